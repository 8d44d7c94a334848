/*
 * Holds one page of SSH public key metadata together with the truncation flag and the marker.
 * Values go in through the chained builder setters and become fixed when build() hands the builder
 * to the private constructor. The constructor runs super(builder) first, so the base response
 * state is in place before the three fields are copied.
 */
package software.amazon.awssdk.services.iam.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class ListSSHPublicKeysResponse extends IAMResponse {
    private final List<SSHPublicKeyMetadata> sshPublicKeys;
    private final Boolean isTruncated;
    private final String marker;

    private ListSSHPublicKeysResponse(BuilderImpl builder) {
        super(builder);
        this.sshPublicKeys = builder.sshPublicKeys;
        this.isTruncated = builder.isTruncated;
        this.marker = builder.marker;
    }

    public List<SSHPublicKeyMetadata> sshPublicKeys() {
        return sshPublicKeys;
    }

    /** False when IsTruncated was not given, so an empty response ends paging. */
    public Boolean isTruncated() {
        // The null check runs before the unboxing, so a missing flag gives false instead of a
        // NullPointerException, and Boolean.TRUE gives true. The boolean result is boxed again, so
        // this getter never returns null.
        return isTruncated != null && isTruncated;
    }

    public String marker() {
        return marker;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends IAMResponse.Builder, SdkBuilder<Builder, ListSSHPublicKeysResponse> {
        Builder sshPublicKeys(List<SSHPublicKeyMetadata> sshPublicKeys);

        Builder isTruncated(Boolean isTruncated);

        Builder marker(String marker);
    }

    static final class BuilderImpl extends IAMResponse.BuilderImpl implements Builder {
        private List<SSHPublicKeyMetadata> sshPublicKeys;
        private Boolean isTruncated;
        private String marker;

        @Override
        public Builder sshPublicKeys(List<SSHPublicKeyMetadata> sshPublicKeys) {
            this.sshPublicKeys = sshPublicKeys;
            return this;
        }

        @Override
        public Builder isTruncated(Boolean isTruncated) {
            this.isTruncated = isTruncated;
            return this;
        }

        @Override
        public Builder marker(String marker) {
            // The marker is stored as given, and nothing checks that it is present when
            // isTruncated is true.
            this.marker = marker;
            return this;
        }

        @Override
        public ListSSHPublicKeysResponse build() {
            return new ListSSHPublicKeysResponse(this);
        }
    }
}
