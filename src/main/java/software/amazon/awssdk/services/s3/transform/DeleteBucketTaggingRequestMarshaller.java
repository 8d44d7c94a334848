/*
 * Builds the HTTP DELETE request that removes a bucket's tag set. marshall refuses a null input
 * and wraps the input in a DefaultRequest named "S3Client". It handles the static "?tagging" part
 * of the template first, then puts the bucket name into the path and stores the result as the
 * resource path.
 */
package software.amazon.awssdk.services.s3.transform;

import software.amazon.awssdk.core.DefaultRequest;
import software.amazon.awssdk.core.Request;
import software.amazon.awssdk.core.exception.SdkClientException;
import software.amazon.awssdk.core.http.HttpMethodName;
import software.amazon.awssdk.core.runtime.transform.Marshaller;
import software.amazon.awssdk.core.runtime.transform.PathMarshallers;
import software.amazon.awssdk.core.util.UriResourcePathUtils;
import software.amazon.awssdk.services.s3.model.DeleteBucketTaggingRequest;

public class DeleteBucketTaggingRequestMarshaller implements
        Marshaller<Request<DeleteBucketTaggingRequest>, DeleteBucketTaggingRequest> {

    @Override
    public Request<DeleteBucketTaggingRequest> marshall(DeleteBucketTaggingRequest deleteBucketTaggingRequest) {

        // Null input is reported as SdkClientException before any request object is made.
        if (deleteBucketTaggingRequest == null) {
            throw new SdkClientException("Invalid argument passed to marshall(...)");
        }

        Request<DeleteBucketTaggingRequest> request = new DefaultRequest<DeleteBucketTaggingRequest>(
                deleteBucketTaggingRequest, "S3Client");
        request.setHttpMethod(HttpMethodName.DELETE);

        String uriResourcePath = "/{Bucket}?tagging";

        // This must run while the template still holds its literal ?tagging suffix and before the
        // bucket value is inserted. The returned string is what the placeholder step works on.
        uriResourcePath = UriResourcePathUtils.addStaticQueryParametersToRequest(request, uriResourcePath);

        // NON_GREEDY puts the value of bucket() in place of {Bucket}.
        uriResourcePath = PathMarshallers.NON_GREEDY.marshall(uriResourcePath, "Bucket", deleteBucketTaggingRequest.bucket());

        request.setResourcePath(uriResourcePath);

        return request;
    }
}
