/*
 * Immutable response holding a list of Command bootstrap actions and a marker string, filled in
 * through a builder whose build() runs the EMRResponse base constructor before copying both
 * fields. It has no toBuilder, unlike ListBootstrapActionsRequest.
 */
package software.amazon.awssdk.services.emr.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class ListBootstrapActionsResponse extends EMRResponse {
    private final List<Command> bootstrapActions;
    private final String marker;

    private ListBootstrapActionsResponse(BuilderImpl builder) {
        super(builder);
        // The list is not copied: the response returns the very list object the builder was given,
        // so later changes to that list are visible through bootstrapActions().
        this.bootstrapActions = builder.bootstrapActions;
        this.marker = builder.marker;
    }

    public List<Command> bootstrapActions() {
        return bootstrapActions;
    }

    public String marker() {
        return marker;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRResponse.Builder, SdkBuilder<Builder, ListBootstrapActionsResponse> {
        Builder bootstrapActions(List<Command> bootstrapActions);

        Builder marker(String marker);
    }

    static final class BuilderImpl extends EMRResponse.BuilderImpl implements Builder {
        private List<Command> bootstrapActions;
        private String marker;

        @Override
        public Builder bootstrapActions(List<Command> bootstrapActions) {
            this.bootstrapActions = bootstrapActions;
            return this;
        }

        @Override
        public Builder marker(String marker) {
            this.marker = marker;
            return this;
        }

        @Override
        public ListBootstrapActionsResponse build() {
            return new ListBootstrapActionsResponse(this);
        }
    }
}
