/*
 * Builds a Query-style POST request for the ListUsers action from a ListUsersRequest. The fixed
 * action and API version parameters are added first, then each optional field that is set.
 */
package software.amazon.awssdk.services.iam.transform;

import software.amazon.awssdk.core.DefaultRequest;
import software.amazon.awssdk.core.Request;
import software.amazon.awssdk.core.exception.SdkClientException;
import software.amazon.awssdk.core.http.HttpMethodName;
import software.amazon.awssdk.core.runtime.transform.Marshaller;
import software.amazon.awssdk.services.iam.model.ListUsersRequest;

/**
 * Writes a ListUsers request as Query parameters; fields left null are not sent.
 */
public class ListUsersRequestMarshaller implements Marshaller<Request<ListUsersRequest>, ListUsersRequest> {

    @Override
    public Request<ListUsersRequest> marshall(ListUsersRequest listUsersRequest) {
        // A null request cannot be marshalled, so it fails at once with a client-side exception
        // instead of producing an empty call.
        if (listUsersRequest == null) {
            throw new SdkClientException("Invalid argument passed to marshall(...)");
        }

        // The request object is kept as the original of the new Request, and the service name
        // given here goes with it.
        Request<ListUsersRequest> request = new DefaultRequest<>(listUsersRequest, "IAMClient");
        request.addParameter("Action", "ListUsers");
        request.addParameter("Version", "2010-05-08");
        request.setHttpMethod(HttpMethodName.POST);

        if (listUsersRequest.pathPrefix() != null) {
            request.addParameter("PathPrefix", listUsersRequest.pathPrefix());
        }
        if (listUsersRequest.marker() != null) {
            request.addParameter("Marker", listUsersRequest.marker());
        }
        if (listUsersRequest.maxItems() != null) {
            // The Integer count is sent as decimal text, so a maxItems of 100 becomes the
            // parameter value "100".
            request.addParameter("MaxItems", String.valueOf(listUsersRequest.maxItems()));
        }

        return request;
    }
}
