/*
 * Turns the reply to a bucket-tagging delete into a DeleteBucketTaggingResponse. unmarshall reads
 * the context's current depth and start-of-document flag, but it reads no XML event and calls no
 * setter before build. The same instance is handed out by getInstance.
 */
package software.amazon.awssdk.services.s3.transform;

import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.s3.model.DeleteBucketTaggingResponse;

public class DeleteBucketTaggingResponseUnmarshaller implements
        Unmarshaller<DeleteBucketTaggingResponse, StaxUnmarshallerContext> {

    @Override
    public DeleteBucketTaggingResponse unmarshall(StaxUnmarshallerContext context) throws Exception {
        // The builder is built without any setter being called.
        DeleteBucketTaggingResponse.Builder deleteBucketTaggingResponse = DeleteBucketTaggingResponse.builder();

        int originalDepth = context.getCurrentDepth();
        int targetDepth = originalDepth + 1;
        if (context.isStartOfDocument()) {
            targetDepth += 1;
        }

        return deleteBucketTaggingResponse.build();
    }

    /**
     * This instance has no changing fields, so every caller can share it.
     */
    private static final DeleteBucketTaggingResponseUnmarshaller INSTANCE = new DeleteBucketTaggingResponseUnmarshaller();

    public static DeleteBucketTaggingResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
