/*
 * A fieldless model: builder() supplies a BuilderImpl, and its build() hands the builder to the
 * private constructor, which takes nothing from it.
 */
package software.amazon.awssdk.services.config.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class SourceDetail {
    private SourceDetail(BuilderImpl builder) {
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, SourceDetail> {
    }

    static final class BuilderImpl implements Builder {
        @Override
        public SourceDetail build() {
            return new SourceDetail(this);
        }
    }
}
