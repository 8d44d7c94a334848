/*
 * Builds a ListSecurityConfigurationsResponse from a JSON response context. It reads the
 * SecurityConfigurations array with the shared SecurityConfigurationSummaryUnmarshaller as the
 * element reader, then reads the Marker string used for paging.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.emr.model.ListSecurityConfigurationsResponse;

public class ListSecurityConfigurationsResponseUnmarshaller implements Unmarshaller<ListSecurityConfigurationsResponse, JsonUnmarshallerContext> {

    @Override
    public ListSecurityConfigurationsResponse unmarshall(JsonUnmarshallerContext context) throws Exception {
        return ListSecurityConfigurationsResponse.builder()
                .securityConfigurations(context.readList("SecurityConfigurations", SecurityConfigurationSummaryUnmarshaller.getInstance()))
                .marker(context.readString("Marker"))
                .build();
    }

    /**
     * One shared instance; the class keeps no fields, so sharing it holds no state.
     */
    private static final ListSecurityConfigurationsResponseUnmarshaller INSTANCE = new ListSecurityConfigurationsResponseUnmarshaller();

    public static ListSecurityConfigurationsResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
