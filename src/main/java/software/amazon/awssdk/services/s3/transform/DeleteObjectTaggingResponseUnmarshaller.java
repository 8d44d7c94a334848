/*
 * Builds the response to an object-tagging delete from a reply header rather than from the XML
 * body. When the context is at the start of the document, unmarshall selects the x-amz-version-id
 * header and reads it as a string into versionId. Otherwise it reads nothing and builds the
 * response with that field unset. getInstance returns one shared instance.
 */
package software.amazon.awssdk.services.s3.transform;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.s3.model.DeleteObjectTaggingResponse;

public class DeleteObjectTaggingResponseUnmarshaller implements
        Unmarshaller<DeleteObjectTaggingResponse, StaxUnmarshallerContext> {

    @Override
    public DeleteObjectTaggingResponse unmarshall(StaxUnmarshallerContext context) throws Exception {
        DeleteObjectTaggingResponse.Builder deleteObjectTaggingResponse = DeleteObjectTaggingResponse.builder();

        int originalDepth = context.getCurrentDepth();
        int targetDepth = originalDepth + 1;
        if (context.isStartOfDocument()) {
            targetDepth += 1;
        }

        // The header is read only when the context is at the start of the document. In any other
        // position versionId stays unset.
        if (context.isStartOfDocument()) {

            // Selecting the header must come before the string read, because that read takes its
            // value from whichever header the context currently has selected.
            context.setCurrentHeader("x-amz-version-id");
            deleteObjectTaggingResponse.versionId(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(
                    context));
        }

        return deleteObjectTaggingResponse.build();
    }

    /**
     * No changing fields are kept, so one instance serves all callers.
     */
    private static final DeleteObjectTaggingResponseUnmarshaller INSTANCE = new DeleteObjectTaggingResponseUnmarshaller();

    public static DeleteObjectTaggingResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
