/*
 * Holds one optional reserved concurrency count, fixed at construction and created only through
 * its builder.
 */
package software.amazon.awssdk.services.lambda.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class Concurrency {
    /**
     * Boxed, so null means the value was never set.
     */
    private final Integer reservedConcurrentExecutions;

    /**
     * Private, so build is the only way to create one; it copies the builder's current value, and
     * later builder changes do not affect it.
     */
    private Concurrency(BuilderImpl builder) {
        this.reservedConcurrentExecutions = builder.reservedConcurrentExecutions;
    }

    public Integer reservedConcurrentExecutions() {
        return reservedConcurrentExecutions;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, Concurrency> {
        Builder reservedConcurrentExecutions(Integer reservedConcurrentExecutions);
    }

    static final class BuilderImpl implements Builder {
        private Integer reservedConcurrentExecutions;

        @Override
        public Builder reservedConcurrentExecutions(Integer reservedConcurrentExecutions) {
            this.reservedConcurrentExecutions = reservedConcurrentExecutions;
            return this;
        }

        @Override
        public Concurrency build() {
            return new Concurrency(this);
        }
    }
}
