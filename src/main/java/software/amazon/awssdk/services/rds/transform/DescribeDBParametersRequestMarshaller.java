/*
 * Turns a DescribeDBParametersRequest into a POST Query request for the RDS service. The fixed
 * Action and Version parameters are added first, then each optional field that is set.
 */
package software.amazon.awssdk.services.rds.transform;

import software.amazon.awssdk.core.DefaultRequest;
import software.amazon.awssdk.core.Request;
import software.amazon.awssdk.core.exception.SdkClientException;
import software.amazon.awssdk.core.http.HttpMethodName;
import software.amazon.awssdk.core.runtime.transform.Marshaller;
import software.amazon.awssdk.services.rds.model.DescribeDBParametersRequest;

/**
 * Writes a DescribeDBParameters request as Query parameters; fields left null are not sent.
 */
public class DescribeDBParametersRequestMarshaller
        implements Marshaller<Request<DescribeDBParametersRequest>, DescribeDBParametersRequest> {

    /**
     * Null input is rejected with SdkClientException rather than producing an empty request. Each
     * call builds a new DefaultRequest, so the marshaller keeps no state between calls.
     */
    @Override
    public Request<DescribeDBParametersRequest> marshall(DescribeDBParametersRequest describeDBParametersRequest) {
        if (describeDBParametersRequest == null) {
            throw new SdkClientException("Invalid argument passed to marshall(...)");
        }

        Request<DescribeDBParametersRequest> request = new DefaultRequest<>(describeDBParametersRequest, "RDSClient");
        request.addParameter("Action", "DescribeDBParameters");
        request.addParameter("Version", "2014-10-31");
        request.setHttpMethod(HttpMethodName.POST);

        if (describeDBParametersRequest.dbParameterGroupName() != null) {
            request.addParameter("DBParameterGroupName", describeDBParametersRequest.dbParameterGroupName());
        }
        if (describeDBParametersRequest.marker() != null) {
            request.addParameter("Marker", describeDBParametersRequest.marker());
        }
        // MaxRecords is an Integer and is sent as its decimal text, so 50 becomes the value "50".
        // A null count leaves the parameter out entirely, like the two string fields above.
        if (describeDBParametersRequest.maxRecords() != null) {
            request.addParameter("MaxRecords", String.valueOf(describeDBParametersRequest.maxRecords()));
        }

        return request;
    }
}
