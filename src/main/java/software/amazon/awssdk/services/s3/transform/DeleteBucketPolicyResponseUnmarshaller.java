/*
 * Turns the reply to a bucket-policy delete into a DeleteBucketPolicyResponse. unmarshall only
 * reads the context's current depth and whether it is at the start of the document; it never pulls
 * an XML event and sets no field before building. getInstance hands out one shared instance.
 */
package software.amazon.awssdk.services.s3.transform;

import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.s3.model.DeleteBucketPolicyResponse;

public class DeleteBucketPolicyResponseUnmarshaller implements Unmarshaller<DeleteBucketPolicyResponse, StaxUnmarshallerContext> {

    @Override
    public DeleteBucketPolicyResponse unmarshall(StaxUnmarshallerContext context) throws Exception {
        // No setter is called on this builder, so the returned response holds only what the
        // builder produces by itself.
        DeleteBucketPolicyResponse.Builder deleteBucketPolicyResponse = DeleteBucketPolicyResponse.builder();

        int originalDepth = context.getCurrentDepth();
        int targetDepth = originalDepth + 1;
        if (context.isStartOfDocument()) {
            targetDepth += 1;
        }

        return deleteBucketPolicyResponse.build();
    }

    /**
     * The class keeps no fields that change, so one instance can serve every call.
     */
    private static final DeleteBucketPolicyResponseUnmarshaller INSTANCE = new DeleteBucketPolicyResponseUnmarshaller();

    public static DeleteBucketPolicyResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
