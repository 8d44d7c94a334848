/*
 * Maps a ListUserPoliciesRequest to a POST Request of Query parameters. Action and Version are
 * added on every call, then UserName, Marker and MaxItems only when they are non-null. A request
 * with only UserName set therefore carries three parameters, and a null request throws
 * SdkClientException before any Request is built.
 */
package software.amazon.awssdk.services.iam.transform;

import software.amazon.awssdk.core.DefaultRequest;
import software.amazon.awssdk.core.Request;
import software.amazon.awssdk.core.exception.SdkClientException;
import software.amazon.awssdk.core.http.HttpMethodName;
import software.amazon.awssdk.core.runtime.transform.Marshaller;
import software.amazon.awssdk.services.iam.model.ListUserPoliciesRequest;

/**
 * Writes a ListUserPolicies request as Query parameters; fields left null are not sent.
 */
public class ListUserPoliciesRequestMarshaller implements Marshaller<Request<ListUserPoliciesRequest>, ListUserPoliciesRequest> {

    @Override
    public Request<ListUserPoliciesRequest> marshall(ListUserPoliciesRequest listUserPoliciesRequest) {
        // Rejects null before the Request is built, so a null request never reaches the
        // DefaultRequest constructor.
        if (listUserPoliciesRequest == null) {
            throw new SdkClientException("Invalid argument passed to marshall(...)");
        }

        Request<ListUserPoliciesRequest> request = new DefaultRequest<>(listUserPoliciesRequest, "IAMClient");
        request.addParameter("Action", "ListUserPolicies");
        request.addParameter("Version", "2010-05-08");
        request.setHttpMethod(HttpMethodName.POST);

        // Only a null value is left out; an empty or blank name is passed on unchanged.
        if (listUserPoliciesRequest.userName() != null) {
            request.addParameter("UserName", listUserPoliciesRequest.userName());
        }
        if (listUserPoliciesRequest.marker() != null) {
            request.addParameter("Marker", listUserPoliciesRequest.marker());
        }
        if (listUserPoliciesRequest.maxItems() != null) {
            // String.valueOf gives the value's text form, so a MaxItems of 10 is sent as "10".
            request.addParameter("MaxItems", String.valueOf(listUserPoliciesRequest.maxItems()));
        }

        return request;
    }
}
