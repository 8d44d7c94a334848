/*
 * Turns the reply to a bucket-website delete into a DeleteBucketWebsiteResponse. The unmarshall
 * method looks only at the context's depth and start-of-document flag, reads no events from it and
 * leaves every field unset. getInstance returns one shared instance.
 */
package software.amazon.awssdk.services.s3.transform;

import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.s3.model.DeleteBucketWebsiteResponse;

public class DeleteBucketWebsiteResponseUnmarshaller implements
        Unmarshaller<DeleteBucketWebsiteResponse, StaxUnmarshallerContext> {

    @Override
    public DeleteBucketWebsiteResponse unmarshall(StaxUnmarshallerContext context) throws Exception {
        // No setter is called on this builder before the result is built.
        DeleteBucketWebsiteResponse.Builder deleteBucketWebsiteResponse = DeleteBucketWebsiteResponse.builder();

        int originalDepth = context.getCurrentDepth();
        int targetDepth = originalDepth + 1;
        if (context.isStartOfDocument()) {
            targetDepth += 1;
        }

        return deleteBucketWebsiteResponse.build();
    }

    /**
     * The class has no changing state, so a single shared instance is enough.
     */
    private static final DeleteBucketWebsiteResponseUnmarshaller INSTANCE = new DeleteBucketWebsiteResponseUnmarshaller();

    public static DeleteBucketWebsiteResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
