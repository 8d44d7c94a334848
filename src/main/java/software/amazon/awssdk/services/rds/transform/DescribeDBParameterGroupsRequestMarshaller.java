/*
 * Converts a DescribeDBParameterGroupsRequest into a POST request with Action and Version
 * parameters, then adds Marker and MaxRecords only when they are set. It builds a new request
 * object on each call and keeps no state.
 */
package software.amazon.awssdk.services.rds.transform;

import software.amazon.awssdk.core.DefaultRequest;
import software.amazon.awssdk.core.Request;
import software.amazon.awssdk.core.exception.SdkClientException;
import software.amazon.awssdk.core.http.HttpMethodName;
import software.amazon.awssdk.core.runtime.transform.Marshaller;
import software.amazon.awssdk.services.rds.model.DescribeDBParameterGroupsRequest;

/**
 * Writes a DescribeDBParameterGroups request as Query parameters; fields left null are not sent.
 */
public class DescribeDBParameterGroupsRequestMarshaller
        implements Marshaller<Request<DescribeDBParameterGroupsRequest>, DescribeDBParameterGroupsRequest> {

    @Override
    public Request<DescribeDBParameterGroupsRequest> marshall(
            DescribeDBParameterGroupsRequest describeDBParameterGroupsRequest) {
        // Null input fails at once as a client-side error instead of producing an empty request.
        if (describeDBParameterGroupsRequest == null) {
            throw new SdkClientException("Invalid argument passed to marshall(...)");
        }

        Request<DescribeDBParameterGroupsRequest> request =
                new DefaultRequest<>(describeDBParameterGroupsRequest, "RDSClient");
        // Action names the operation and Version fixes the API version; both are sent with every
        // call.
        request.addParameter("Action", "DescribeDBParameterGroups");
        request.addParameter("Version", "2014-10-31");
        request.setHttpMethod(HttpMethodName.POST);

        if (describeDBParameterGroupsRequest.marker() != null) {
            request.addParameter("Marker", describeDBParameterGroupsRequest.marker());
        }
        if (describeDBParameterGroupsRequest.maxRecords() != null) {
            // The Integer is written in decimal, so maxRecords 50 becomes the parameter
            // MaxRecords=50.
            request.addParameter("MaxRecords", String.valueOf(describeDBParameterGroupsRequest.maxRecords()));
        }

        return request;
    }
}
