/*
 * Turns a ListTopicsRequest into a Query-style POST request with fixed Action and Version
 * parameters, plus the page token when it is set. The original request object travels inside the
 * returned Request.
 */
package software.amazon.awssdk.services.sns.transform;

import software.amazon.awssdk.core.DefaultRequest;
import software.amazon.awssdk.core.Request;
import software.amazon.awssdk.core.exception.SdkClientException;
import software.amazon.awssdk.core.http.HttpMethodName;
import software.amazon.awssdk.core.runtime.transform.Marshaller;
import software.amazon.awssdk.services.sns.model.ListTopicsRequest;

/**
 * Writes a ListTopics request as Query parameters; fields left null are not sent.
 */
public class ListTopicsRequestMarshaller implements Marshaller<Request<ListTopicsRequest>, ListTopicsRequest> {

    @Override
    public Request<ListTopicsRequest> marshall(ListTopicsRequest listTopicsRequest) {
        // A null input is rejected with SdkClientException instead of producing a request with no
        // source object.
        if (listTopicsRequest == null) {
            throw new SdkClientException("Invalid argument passed to marshall(...)");
        }

        Request<ListTopicsRequest> request = new DefaultRequest<>(listTopicsRequest, "SNSClient");
        request.addParameter("Action", "ListTopics");
        request.addParameter("Version", "2010-03-31");
        request.setHttpMethod(HttpMethodName.POST);

        // With a null token, only Action and Version are sent, and the returned request still uses
        // POST.
        if (listTopicsRequest.nextToken() != null) {
            request.addParameter("NextToken", listTopicsRequest.nextToken());
        }

        return request;
    }
}
