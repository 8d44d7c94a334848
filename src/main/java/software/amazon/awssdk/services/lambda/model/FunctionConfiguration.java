/*
 * An immutable summary of one function with its name, reference and runtime as strings, created
 * only through its builder. Build copies the builder's current values, so the builder can keep
 * changing and build again without touching earlier objects.
 */
package software.amazon.awssdk.services.lambda.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class FunctionConfiguration {
    private final String functionName;
    private final String functionArn;
    /**
     * A plain string; no set of allowed runtimes is checked here.
     */
    private final String runtime;

    /**
     * Reads the builder's fields directly, because the nested class's private fields are visible
     * to the enclosing class.
     */
    private FunctionConfiguration(BuilderImpl builder) {
        this.functionName = builder.functionName;
        this.functionArn = builder.functionArn;
        this.runtime = builder.runtime;
    }

    public String functionName() {
        return functionName;
    }

    public String functionArn() {
        return functionArn;
    }

    public String runtime() {
        return runtime;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, FunctionConfiguration> {
        Builder functionName(String functionName);

        Builder functionArn(String functionArn);

        Builder runtime(String runtime);
    }

    /**
     * Setters replace earlier values and return this builder; a field that is never set stays null
     * in the built object.
     */
    static final class BuilderImpl implements Builder {
        private String functionName;
        private String functionArn;
        private String runtime;

        @Override
        public Builder functionName(String functionName) {
            this.functionName = functionName;
            return this;
        }

        @Override
        public Builder functionArn(String functionArn) {
            this.functionArn = functionArn;
            return this;
        }

        @Override
        public Builder runtime(String runtime) {
            this.runtime = runtime;
            return this;
        }

        @Override
        public FunctionConfiguration build() {
            return new FunctionConfiguration(this);
        }
    }
}
