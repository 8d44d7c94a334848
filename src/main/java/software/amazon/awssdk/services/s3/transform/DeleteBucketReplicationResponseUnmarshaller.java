/*
 * Turns the reply to a bucket-replication delete into a DeleteBucketReplicationResponse.
 * unmarshall reads the context's depth and start-of-document flag but pulls no XML event and sets
 * no field before building. One shared instance is returned by getInstance.
 */
package software.amazon.awssdk.services.s3.transform;

import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.s3.model.DeleteBucketReplicationResponse;

public class DeleteBucketReplicationResponseUnmarshaller implements
        Unmarshaller<DeleteBucketReplicationResponse, StaxUnmarshallerContext> {

    @Override
    public DeleteBucketReplicationResponse unmarshall(StaxUnmarshallerContext context) throws Exception {
        // Nothing is set on this builder, so the result carries only what the builder itself
        // supplies.
        DeleteBucketReplicationResponse.Builder deleteBucketReplicationResponse = DeleteBucketReplicationResponse.builder();

        int originalDepth = context.getCurrentDepth();
        int targetDepth = originalDepth + 1;
        if (context.isStartOfDocument()) {
            targetDepth += 1;
        }

        return deleteBucketReplicationResponse.build();
    }

    /**
     * The unmarshaller holds no changing state, so this single instance is shared by all callers.
     */
    private static final DeleteBucketReplicationResponseUnmarshaller INSTANCE = new DeleteBucketReplicationResponseUnmarshaller();

    public static DeleteBucketReplicationResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
