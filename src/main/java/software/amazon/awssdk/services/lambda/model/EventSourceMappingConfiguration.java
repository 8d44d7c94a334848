/*
 * An immutable record of one event source mapping: an id, the function and event source
 * references, and a state, all held as strings. Instances come only from the builder, which can be
 * filled field by field in any order and built more than once. Each build takes a snapshot of the
 * builder's values at that moment.
 */
package software.amazon.awssdk.services.lambda.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class EventSourceMappingConfiguration {
    private final String uuid;
    private final String functionArn;
    private final String eventSourceArn;
    /**
     * Kept as a plain string, so whatever value the service sends is stored without checking.
     */
    private final String state;

    /**
     * Any field never set on the builder stays null.
     */
    private EventSourceMappingConfiguration(BuilderImpl builder) {
        this.uuid = builder.uuid;
        this.functionArn = builder.functionArn;
        this.eventSourceArn = builder.eventSourceArn;
        this.state = builder.state;
    }

    public String uuid() {
        return uuid;
    }

    public String functionArn() {
        return functionArn;
    }

    public String eventSourceArn() {
        return eventSourceArn;
    }

    public String state() {
        return state;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, EventSourceMappingConfiguration> {
        Builder uuid(String uuid);

        Builder functionArn(String functionArn);

        Builder eventSourceArn(String eventSourceArn);

        Builder state(String state);
    }

    /**
     * Each setter overwrites the previous value and returns the same builder for chaining; with no
     * copy constructor, this builder always starts empty.
     */
    static final class BuilderImpl implements Builder {
        private String uuid;
        private String functionArn;
        private String eventSourceArn;
        private String state;

        @Override
        public Builder uuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        @Override
        public Builder functionArn(String functionArn) {
            this.functionArn = functionArn;
            return this;
        }

        @Override
        public Builder eventSourceArn(String eventSourceArn) {
            this.eventSourceArn = eventSourceArn;
            return this;
        }

        @Override
        public Builder state(String state) {
            this.state = state;
            return this;
        }

        @Override
        public EventSourceMappingConfiguration build() {
            return new EventSourceMappingConfiguration(this);
        }
    }
}
