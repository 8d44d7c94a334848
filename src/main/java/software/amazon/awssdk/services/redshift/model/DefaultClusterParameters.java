/*
 * Built only through Builder. BuilderImpl collects the three values, and each build call copies
 * them into a new instance whose fields are final.
 */
package software.amazon.awssdk.services.redshift.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.SdkBuilder;

/**
 * The default parameters of one parameter group family, with the marker of the next page.
 */
public class DefaultClusterParameters {
    private final String parameterGroupFamily;
    /**
     * Null when the builder never received a marker.
     */
    private final String marker;
    /**
     * Holds the same List object the builder was given, so changes made to that list after build
     * show through parameters().
     */
    private final List<Parameter> parameters;

    /**
     * Copies field references only, so a null list stays null rather than becoming empty.
     */
    private DefaultClusterParameters(BuilderImpl builder) {
        this.parameterGroupFamily = builder.parameterGroupFamily;
        this.marker = builder.marker;
        this.parameters = builder.parameters;
    }

    public String parameterGroupFamily() {
        return parameterGroupFamily;
    }

    public String marker() {
        return marker;
    }

    public List<Parameter> parameters() {
        return parameters;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, DefaultClusterParameters> {
        Builder parameterGroupFamily(String parameterGroupFamily);

        Builder marker(String marker);

        Builder parameters(List<Parameter> parameters);
    }

    static final class BuilderImpl implements Builder {
        private String parameterGroupFamily;
        private String marker;
        private List<Parameter> parameters;

        @Override
        public Builder parameterGroupFamily(String parameterGroupFamily) {
            this.parameterGroupFamily = parameterGroupFamily;
            return this;
        }

        @Override
        public Builder marker(String marker) {
            this.marker = marker;
            return this;
        }

        /**
         * Stores the caller's list reference without copying it. A later call replaces the list
         * rather than appending to it.
         */
        @Override
        public Builder parameters(List<Parameter> parameters) {
            this.parameters = parameters;
            return this;
        }

        @Override
        public DefaultClusterParameters build() {
            return new DefaultClusterParameters(this);
        }
    }
}
