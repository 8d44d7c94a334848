/*
 * Turns a DescribeEventSubscriptionsRequest into a POST Request for the Query protocol with fixed
 * Action and Version parameters. It adds Marker and MaxRecords only when the request has them.
 */
package software.amazon.awssdk.services.redshift.transform;

import software.amazon.awssdk.core.DefaultRequest;
import software.amazon.awssdk.core.Request;
import software.amazon.awssdk.core.exception.SdkClientException;
import software.amazon.awssdk.core.http.HttpMethodName;
import software.amazon.awssdk.core.runtime.transform.Marshaller;
import software.amazon.awssdk.services.redshift.model.DescribeEventSubscriptionsRequest;

/**
 * Writes a DescribeEventSubscriptions call as Query parameters; fields left null are not sent.
 */
public class DescribeEventSubscriptionsRequestMarshaller
        implements Marshaller<Request<DescribeEventSubscriptionsRequest>, DescribeEventSubscriptionsRequest> {

    @Override
    public Request<DescribeEventSubscriptionsRequest> marshall(
            DescribeEventSubscriptionsRequest describeEventSubscriptionsRequest) {
        // Null input is refused with SdkClientException.
        if (describeEventSubscriptionsRequest == null) {
            throw new SdkClientException("Invalid argument passed to marshall(...)");
        }

        Request<DescribeEventSubscriptionsRequest> request =
                new DefaultRequest<DescribeEventSubscriptionsRequest>(describeEventSubscriptionsRequest, "RedshiftClient");
        // These two are added on every call, so even an empty request names the action and API
        // version.
        request.addParameter("Action", "DescribeEventSubscriptions");
        request.addParameter("Version", "2012-12-01");
        request.setHttpMethod(HttpMethodName.POST);

        if (describeEventSubscriptionsRequest.marker() != null) {
            request.addParameter("Marker", describeEventSubscriptionsRequest.marker());
        }

        // MaxRecords goes out as the Integer's text, for example 50 as "50"; a null page size
        // sends nothing.
        if (describeEventSubscriptionsRequest.maxRecords() != null) {
            request.addParameter("MaxRecords", String.valueOf(describeEventSubscriptionsRequest.maxRecords()));
        }

        return request;
    }
}
