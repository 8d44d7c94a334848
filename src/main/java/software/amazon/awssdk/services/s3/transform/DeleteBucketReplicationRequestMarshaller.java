/*
 * Builds the HTTP DELETE request that removes a bucket's replication setup. marshall rejects a
 * null input, wraps the input in a DefaultRequest named "S3Client", and processes the path
 * template's static query part. It then fills in the bucket name and stores the finished path on
 * the request.
 */
package software.amazon.awssdk.services.s3.transform;

import software.amazon.awssdk.core.DefaultRequest;
import software.amazon.awssdk.core.Request;
import software.amazon.awssdk.core.exception.SdkClientException;
import software.amazon.awssdk.core.http.HttpMethodName;
import software.amazon.awssdk.core.runtime.transform.Marshaller;
import software.amazon.awssdk.core.runtime.transform.PathMarshallers;
import software.amazon.awssdk.core.util.UriResourcePathUtils;
import software.amazon.awssdk.services.s3.model.DeleteBucketReplicationRequest;

public class DeleteBucketReplicationRequestMarshaller implements
        Marshaller<Request<DeleteBucketReplicationRequest>, DeleteBucketReplicationRequest> {

    @Override
    public Request<DeleteBucketReplicationRequest> marshall(DeleteBucketReplicationRequest deleteBucketReplicationRequest) {

        // A null request fails at once with SdkClientException rather than producing a request
        // with no bucket.
        if (deleteBucketReplicationRequest == null) {
            throw new SdkClientException("Invalid argument passed to marshall(...)");
        }

        Request<DeleteBucketReplicationRequest> request = new DefaultRequest<DeleteBucketReplicationRequest>(
                deleteBucketReplicationRequest, "S3Client");
        request.setHttpMethod(HttpMethodName.DELETE);

        String uriResourcePath = "/{Bucket}?replication";

        // This step runs on the raw template while it still ends in ?replication, before any
        // caller value is put into it. The returned string replaces the template.
        uriResourcePath = UriResourcePathUtils.addStaticQueryParametersToRequest(request, uriResourcePath);

        // NON_GREEDY replaces the {Bucket} placeholder with the value of bucket(), such as "logs".
        uriResourcePath = PathMarshallers.NON_GREEDY.marshall(uriResourcePath, "Bucket", deleteBucketReplicationRequest.bucket());

        request.setResourcePath(uriResourcePath);

        return request;
    }
}
