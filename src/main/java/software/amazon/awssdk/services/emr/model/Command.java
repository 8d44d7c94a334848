/*
 * Builds an immutable command made of a name, a script path string and an argument list. Setters
 * store values and return the builder, and build() hands it to the private constructor, which
 * copies all three. The path and the arguments are held as given and are not parsed or checked.
 */
package software.amazon.awssdk.services.emr.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class Command {
    private final String name;
    private final String scriptPath;
    private final List<String> args;

    private Command(BuilderImpl builder) {
        this.name = builder.name;
        this.scriptPath = builder.scriptPath;
        // The argument list keeps the caller's order and entries, because it is the same list
        // object.
        this.args = builder.args;
    }

    public String name() {
        return name;
    }

    public String scriptPath() {
        return scriptPath;
    }

    public List<String> args() {
        return args;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, Command> {
        Builder name(String name);

        Builder scriptPath(String scriptPath);

        Builder args(List<String> args);
    }

    static final class BuilderImpl implements Builder {
        private String name;
        private String scriptPath;
        private List<String> args;

        @Override
        public Builder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        public Builder scriptPath(String scriptPath) {
            this.scriptPath = scriptPath;
            return this;
        }

        @Override
        public Builder args(List<String> args) {
            // Passing null clears any list set before, since the field is overwritten without a
            // check.
            this.args = args;
            return this;
        }

        @Override
        public Command build() {
            return new Command(this);
        }
    }
}
