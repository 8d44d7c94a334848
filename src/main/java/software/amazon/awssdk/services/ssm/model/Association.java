/*
 * Holds no data at all: the builder has nothing to set, and build() returns a new, empty
 * Association on every call.
 */
package software.amazon.awssdk.services.ssm.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class Association {
    private Association(BuilderImpl builder) {
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, Association> {
    }

    static final class BuilderImpl implements Builder {
        @Override
        public Association build() {
            return new Association(this);
        }
    }
}
