/*
 * Immutable record of one delete marker: its owner, key, version id, latest flag and modification
 * time. Values are set on a mutable BuilderImpl through chained setters, and build() passes the
 * builder to the private constructor, which copies every field once. A built entry is therefore
 * fixed, while the builder can keep being changed and built again.
 */
package software.amazon.awssdk.services.s3.model;

import java.time.Instant;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class DeleteMarkerEntry {
    private final Owner owner;
    private final String key;
    private final String versionId;
    /**
     * A Boolean rather than a boolean, so it stays null when the builder never set it, and callers
     * must allow for that before unboxing.
     */
    private final Boolean isLatest;
    private final Instant lastModified;

    /**
     * Copies the builder's values one by one, so later setter calls on the same builder never
     * reach this entry. Owner and Instant are themselves immutable, so sharing those references is
     * enough.
     */
    private DeleteMarkerEntry(BuilderImpl builder) {
        this.owner = builder.owner;
        this.key = builder.key;
        this.versionId = builder.versionId;
        this.isLatest = builder.isLatest;
        this.lastModified = builder.lastModified;
    }

    public Owner owner() {
        return owner;
    }

    public String key() {
        return key;
    }

    public String versionId() {
        return versionId;
    }

    public Boolean isLatest() {
        return isLatest;
    }

    public Instant lastModified() {
        return lastModified;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, DeleteMarkerEntry> {
        Builder owner(Owner owner);

        Builder key(String key);

        Builder versionId(String versionId);

        Builder isLatest(Boolean isLatest);

        Builder lastModified(Instant lastModified);
    }

    static final class BuilderImpl implements Builder {
        private Owner owner;
        private String key;
        private String versionId;
        private Boolean isLatest;
        private Instant lastModified;

        @Override
        public Builder owner(Owner owner) {
            this.owner = owner;
            return this;
        }

        @Override
        public Builder key(String key) {
            this.key = key;
            return this;
        }

        @Override
        public Builder versionId(String versionId) {
            this.versionId = versionId;
            return this;
        }

        @Override
        public Builder isLatest(Boolean isLatest) {
            this.isLatest = isLatest;
            return this;
        }

        @Override
        public Builder lastModified(Instant lastModified) {
            this.lastModified = lastModified;
            return this;
        }

        @Override
        public DeleteMarkerEntry build() {
            return new DeleteMarkerEntry(this);
        }
    }
}
