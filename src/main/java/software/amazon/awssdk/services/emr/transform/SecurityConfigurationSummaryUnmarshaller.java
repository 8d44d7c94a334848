/*
 * Builds a SecurityConfigurationSummary from a JSON object by reading its Name as a string and its
 * CreationDateTime as an Instant. One stateless instance is handed out by getInstance to every
 * caller.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.emr.model.SecurityConfigurationSummary;

public class SecurityConfigurationSummaryUnmarshaller implements Unmarshaller<SecurityConfigurationSummary, JsonUnmarshallerContext> {

    @Override
    public SecurityConfigurationSummary unmarshall(JsonUnmarshallerContext context) throws Exception {
        // Each field is read by its JSON key from the context's current object. Turning the
        // timestamp into an Instant is left to readInstant.
        return SecurityConfigurationSummary.builder()
                .name(context.readString("Name"))
                .creationDateTime(context.readInstant("CreationDateTime"))
                .build();
    }

    private static final SecurityConfigurationSummaryUnmarshaller INSTANCE = new SecurityConfigurationSummaryUnmarshaller();

    public static SecurityConfigurationSummaryUnmarshaller getInstance() {
        return INSTANCE;
    }
}
