/*
 * Name and value of one parameter, as returned in a DescribeDBParameters page. It is created only
 * through its Builder; build() copies both strings into final fields, and either one stays null if
 * never set.
 */
package software.amazon.awssdk.services.rds.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

/**
 * One parameter of a DB parameter group and its value.
 */
public class Parameter {
    private final String parameterName;
    private final String parameterValue;

    private Parameter(BuilderImpl builder) {
        this.parameterName = builder.parameterName;
        this.parameterValue = builder.parameterValue;
    }

    public String parameterName() {
        return parameterName;
    }

    /**
     * A string as given; nothing here parses or checks it.
     */
    public String parameterValue() {
        return parameterValue;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, Parameter> {
        Builder parameterName(String parameterName);

        Builder parameterValue(String parameterValue);
    }

    /**
     * Each setter replaces the earlier value and returns the same builder, so calls chain and the
     * last one wins.
     */
    static final class BuilderImpl implements Builder {
        private String parameterName;
        private String parameterValue;

        @Override
        public Builder parameterName(String parameterName) {
            this.parameterName = parameterName;
            return this;
        }

        @Override
        public Builder parameterValue(String parameterValue) {
            this.parameterValue = parameterValue;
            return this;
        }

        @Override
        public Parameter build() {
            return new Parameter(this);
        }
    }
}
