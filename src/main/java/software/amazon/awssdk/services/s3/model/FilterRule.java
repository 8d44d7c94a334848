/*
 * Immutable name and value pair of strings. BuilderImpl's chained setters store each string
 * without checks, so a null is kept and a second call replaces the first. build() copies both
 * values into a new FilterRule, so later builder changes leave it unaffected.
 */
package software.amazon.awssdk.services.s3.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class FilterRule {
    private final String name;
    private final String value;

    private FilterRule(BuilderImpl builder) {
        this.name = builder.name;
        this.value = builder.value;
    }

    public String name() {
        return name;
    }

    public String value() {
        return value;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, FilterRule> {
        Builder name(String name);

        Builder value(String value);
    }

    static final class BuilderImpl implements Builder {
        private String name;
        private String value;

        @Override
        public Builder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        public Builder value(String value) {
            this.value = value;
            return this;
        }

        @Override
        public FilterRule build() {
            return new FilterRule(this);
        }
    }
}
