/*
 * Builds the HTTP DELETE request that removes a whole bucket. marshall checks the input for null,
 * wraps it in a DefaultRequest named "S3Client", and fills the bucket name into the "/{Bucket}"
 * template. It then sets that template as the resource path.
 */
package software.amazon.awssdk.services.s3.transform;

import software.amazon.awssdk.core.DefaultRequest;
import software.amazon.awssdk.core.Request;
import software.amazon.awssdk.core.exception.SdkClientException;
import software.amazon.awssdk.core.http.HttpMethodName;
import software.amazon.awssdk.core.runtime.transform.Marshaller;
import software.amazon.awssdk.core.runtime.transform.PathMarshallers;
import software.amazon.awssdk.services.s3.model.DeleteBucketRequest;

public class DeleteBucketRequestMarshaller implements Marshaller<Request<DeleteBucketRequest>, DeleteBucketRequest> {

    @Override
    public Request<DeleteBucketRequest> marshall(DeleteBucketRequest deleteBucketRequest) {

        // A null argument is turned into an SdkClientException instead of failing later on
        // bucket().
        if (deleteBucketRequest == null) {
            throw new SdkClientException("Invalid argument passed to marshall(...)");
        }

        Request<DeleteBucketRequest> request = new DefaultRequest<DeleteBucketRequest>(deleteBucketRequest, "S3Client");
        request.setHttpMethod(HttpMethodName.DELETE);

        // There is no query suffix here, so the template goes straight to placeholder filling with
        // no static-parameter step.
        String uriResourcePath = "/{Bucket}";

        // For bucket "logs" the {Bucket} placeholder is replaced, giving a path for that bucket.
        uriResourcePath = PathMarshallers.NON_GREEDY.marshall(uriResourcePath, "Bucket", deleteBucketRequest.bucket());

        request.setResourcePath(uriResourcePath);

        return request;
    }
}
