/*
 * Immutable value holding a parameter group's name, family and description.
 * DBParameterGroupUnmarshaller fills a Builder element by element and calls build(), which copies
 * the three strings into final fields. Any field the builder never set stays null, and later
 * changes to the builder don't affect an object already built.
 */
package software.amazon.awssdk.services.rds.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

/**
 * A DB parameter group: its name, the engine family it applies to and its description.
 */
public class DBParameterGroup {
    private final String dbParameterGroupName;
    private final String dbParameterGroupFamily;
    private final String description;

    /**
     * Private, so instances come only from BuilderImpl.build(); it copies the builder's current
     * values.
     */
    private DBParameterGroup(BuilderImpl builder) {
        this.dbParameterGroupName = builder.dbParameterGroupName;
        this.dbParameterGroupFamily = builder.dbParameterGroupFamily;
        this.description = builder.description;
    }

    public String dbParameterGroupName() {
        return dbParameterGroupName;
    }

    public String dbParameterGroupFamily() {
        return dbParameterGroupFamily;
    }

    public String description() {
        return description;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, DBParameterGroup> {
        Builder dbParameterGroupName(String dbParameterGroupName);

        Builder dbParameterGroupFamily(String dbParameterGroupFamily);

        Builder description(String description);
    }

    /**
     * Mutable and not synchronized; each setter overwrites the previous value and returns this for
     * chaining.
     */
    static final class BuilderImpl implements Builder {
        private String dbParameterGroupName;
        private String dbParameterGroupFamily;
        private String description;

        @Override
        public Builder dbParameterGroupName(String dbParameterGroupName) {
            this.dbParameterGroupName = dbParameterGroupName;
            return this;
        }

        @Override
        public Builder dbParameterGroupFamily(String dbParameterGroupFamily) {
            this.dbParameterGroupFamily = dbParameterGroupFamily;
            return this;
        }

        @Override
        public Builder description(String description) {
            this.description = description;
            return this;
        }

        @Override
        public DBParameterGroup build() {
            // Can be called more than once; each call makes a new object from the values set so
            // far.
            return new DBParameterGroup(this);
        }
    }
}
