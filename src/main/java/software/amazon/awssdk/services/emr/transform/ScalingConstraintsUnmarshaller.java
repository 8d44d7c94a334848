/*
 * Turns a JSON scaling-constraints object into an immutable ScalingConstraints by reading its two
 * integer fields through the shared context. The class keeps no state, so one instance serves all
 * callers.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.emr.model.ScalingConstraints;

public class ScalingConstraintsUnmarshaller implements Unmarshaller<ScalingConstraints, JsonUnmarshallerContext> {

    @Override
    public ScalingConstraints unmarshall(JsonUnmarshallerContext context) throws Exception {
        // Reads MinCapacity and MaxCapacity by their JSON keys. Nothing here checks that the
        // minimum is at most the maximum; the values are passed through as read.
        return ScalingConstraints.builder()
                .minCapacity(context.readInteger("MinCapacity"))
                .maxCapacity(context.readInteger("MaxCapacity"))
                .build();
    }

    private static final ScalingConstraintsUnmarshaller INSTANCE = new ScalingConstraintsUnmarshaller();

    public static ScalingConstraintsUnmarshaller getInstance() {
        return INSTANCE;
    }
}
