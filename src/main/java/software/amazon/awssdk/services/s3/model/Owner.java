/*
 * Immutable pair of an id and a display name. The values are gathered on a mutable BuilderImpl
 * through chained setters and copied by the private constructor whenever build() runs. No value is
 * checked, so either field may be null, for example when OwnerUnmarshaller finds no matching child
 * element.
 */
package software.amazon.awssdk.services.s3.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class Owner {
    private final String id;
    private final String displayName;

    private Owner(BuilderImpl builder) {
        this.id = builder.id;
        this.displayName = builder.displayName;
    }

    public String id() {
        return id;
    }

    public String displayName() {
        return displayName;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, Owner> {
        Builder id(String id);

        Builder displayName(String displayName);
    }

    static final class BuilderImpl implements Builder {
        private String id;
        private String displayName;

        @Override
        public Builder id(String id) {
            this.id = id;
            return this;
        }

        @Override
        public Builder displayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        @Override
        public Owner build() {
            return new Owner(this);
        }
    }
}
