/*
 * Turns a ListSubscriptionsRequest into a Query-style POST request. It fixes the Action and
 * Version parameters, then adds the page token when one is present. The returned Request keeps the
 * original request object inside it.
 */
package software.amazon.awssdk.services.sns.transform;

import software.amazon.awssdk.core.DefaultRequest;
import software.amazon.awssdk.core.Request;
import software.amazon.awssdk.core.exception.SdkClientException;
import software.amazon.awssdk.core.http.HttpMethodName;
import software.amazon.awssdk.core.runtime.transform.Marshaller;
import software.amazon.awssdk.services.sns.model.ListSubscriptionsRequest;

/**
 * Writes a ListSubscriptions request as Query parameters; fields left null are not sent.
 */
public class ListSubscriptionsRequestMarshaller
        implements Marshaller<Request<ListSubscriptionsRequest>, ListSubscriptionsRequest> {

    @Override
    public Request<ListSubscriptionsRequest> marshall(ListSubscriptionsRequest listSubscriptionsRequest) {
        // A null argument fails here with SdkClientException, before any request is built.
        if (listSubscriptionsRequest == null) {
            throw new SdkClientException("Invalid argument passed to marshall(...)");
        }

        Request<ListSubscriptionsRequest> request = new DefaultRequest<>(listSubscriptionsRequest, "SNSClient");
        request.addParameter("Action", "ListSubscriptions");
        request.addParameter("Version", "2010-03-31");
        request.setHttpMethod(HttpMethodName.POST);

        // Only a non-null token is added; with a null one the request carries just Action and
        // Version.
        if (listSubscriptionsRequest.nextToken() != null) {
            request.addParameter("NextToken", listSubscriptionsRequest.nextToken());
        }

        return request;
    }
}
