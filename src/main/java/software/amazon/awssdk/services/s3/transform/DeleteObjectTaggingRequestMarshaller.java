/*
 * Builds the HTTP DELETE request that removes an object's tag set. marshall rejects null and wraps
 * the input in a DefaultRequest named "S3Client". It handles the static "?tagging" part of the
 * template, fills the bucket and then the key into the path, and stores the path. Finally it adds
 * versionId as a request parameter only when one was given.
 */
package software.amazon.awssdk.services.s3.transform;

import software.amazon.awssdk.core.DefaultRequest;
import software.amazon.awssdk.core.Request;
import software.amazon.awssdk.core.exception.SdkClientException;
import software.amazon.awssdk.core.http.HttpMethodName;
import software.amazon.awssdk.core.runtime.transform.Marshaller;
import software.amazon.awssdk.core.runtime.transform.PathMarshallers;
import software.amazon.awssdk.core.util.StringUtils;
import software.amazon.awssdk.core.util.UriResourcePathUtils;
import software.amazon.awssdk.services.s3.model.DeleteObjectTaggingRequest;

public class DeleteObjectTaggingRequestMarshaller implements
        Marshaller<Request<DeleteObjectTaggingRequest>, DeleteObjectTaggingRequest> {

    @Override
    public Request<DeleteObjectTaggingRequest> marshall(DeleteObjectTaggingRequest deleteObjectTaggingRequest) {

        // Null input raises SdkClientException before any request is built.
        if (deleteObjectTaggingRequest == null) {
            throw new SdkClientException("Invalid argument passed to marshall(...)");
        }

        Request<DeleteObjectTaggingRequest> request = new DefaultRequest<DeleteObjectTaggingRequest>(deleteObjectTaggingRequest,
                                                                                                     "S3Client");
        request.setHttpMethod(HttpMethodName.DELETE);

        String uriResourcePath = "/{Bucket}/{Key+}?tagging";

        // This runs on the raw template while "?tagging" is still in it and before bucket or key
        // values are inserted.
        uriResourcePath = UriResourcePathUtils.addStaticQueryParametersToRequest(request, uriResourcePath);

        // The bucket goes in first with NON_GREEDY, the marshaller used for the single-segment
        // {Bucket} placeholder.
        uriResourcePath = PathMarshallers.NON_GREEDY.marshall(uriResourcePath, "Bucket", deleteObjectTaggingRequest.bucket());

        // The + in {Key+} pairs with the GREEDY marshaller, which is used for an object key that
        // may contain slashes, such as a/b.txt.
        uriResourcePath = PathMarshallers.GREEDY.marshall(uriResourcePath, "Key", deleteObjectTaggingRequest.key());

        request.setResourcePath(uriResourcePath);
        // versionId is optional. When it is null no versionId parameter is added at all; otherwise
        // its string form is added to the request alongside the finished path.
        if (deleteObjectTaggingRequest.versionId() != null) {

            request.addParameter("versionId", StringUtils.fromString(deleteObjectTaggingRequest.versionId()));

        }

        return request;
    }
}
