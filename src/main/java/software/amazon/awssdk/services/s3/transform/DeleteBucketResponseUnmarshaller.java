/*
 * Turns the reply to a bucket delete into a DeleteBucketResponse. The unmarshall method checks the
 * context's depth and start-of-document flag, reads no XML events and sets no field. getInstance
 * returns a shared instance.
 */
package software.amazon.awssdk.services.s3.transform;

import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.s3.model.DeleteBucketResponse;

public class DeleteBucketResponseUnmarshaller implements Unmarshaller<DeleteBucketResponse, StaxUnmarshallerContext> {

    @Override
    public DeleteBucketResponse unmarshall(StaxUnmarshallerContext context) throws Exception {
        // No field is ever set on this builder before build is called.
        DeleteBucketResponse.Builder deleteBucketResponse = DeleteBucketResponse.builder();

        int originalDepth = context.getCurrentDepth();
        int targetDepth = originalDepth + 1;
        if (context.isStartOfDocument()) {
            targetDepth += 1;
        }

        return deleteBucketResponse.build();
    }

    /**
     * The class has no changing state, so one instance is reused everywhere.
     */
    private static final DeleteBucketResponseUnmarshaller INSTANCE = new DeleteBucketResponseUnmarshaller();

    public static DeleteBucketResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
