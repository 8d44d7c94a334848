/*
 * A model type with no fields: builder() returns a BuilderImpl, and its build() hands itself to
 * the private constructor, which ignores it.
 */
package software.amazon.awssdk.services.codestar.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class Resource {
    private Resource(BuilderImpl builder) {
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, Resource> {
    }

    static final class BuilderImpl implements Builder {
        @Override
        public Resource build() {
            return new Resource(this);
        }
    }
}
