/*
 * Turns a DescribeDefaultClusterParametersRequest into a POST Request for the Query protocol.
 * Action and Version are added first. Then the parameter group family, marker and page size are
 * each added only when they are not null, so a request built with nothing set carries just the two
 * fixed parameters.
 */
package software.amazon.awssdk.services.redshift.transform;

import software.amazon.awssdk.core.DefaultRequest;
import software.amazon.awssdk.core.Request;
import software.amazon.awssdk.core.exception.SdkClientException;
import software.amazon.awssdk.core.http.HttpMethodName;
import software.amazon.awssdk.core.runtime.transform.Marshaller;
import software.amazon.awssdk.services.redshift.model.DescribeDefaultClusterParametersRequest;

/**
 * Writes a DescribeDefaultClusterParameters call as Query parameters; fields left null are not sent.
 */
public class DescribeDefaultClusterParametersRequestMarshaller
        implements Marshaller<Request<DescribeDefaultClusterParametersRequest>, DescribeDefaultClusterParametersRequest> {

    @Override
    public Request<DescribeDefaultClusterParametersRequest> marshall(
            DescribeDefaultClusterParametersRequest describeDefaultClusterParametersRequest) {
        // Null input throws SdkClientException before any Request is made.
        if (describeDefaultClusterParametersRequest == null) {
            throw new SdkClientException("Invalid argument passed to marshall(...)");
        }

        Request<DescribeDefaultClusterParametersRequest> request =
                new DefaultRequest<DescribeDefaultClusterParametersRequest>(describeDefaultClusterParametersRequest,
                                                                            "RedshiftClient");
        request.addParameter("Action", "DescribeDefaultClusterParameters");
        request.addParameter("Version", "2012-12-01");
        request.setHttpMethod(HttpMethodName.POST);

        // Family, marker and page size are checked one by one in this order, and each missing
        // field is simply left out.
        if (describeDefaultClusterParametersRequest.parameterGroupFamily() != null) {
            request.addParameter("ParameterGroupFamily", describeDefaultClusterParametersRequest.parameterGroupFamily());
        }

        if (describeDefaultClusterParametersRequest.marker() != null) {
            request.addParameter("Marker", describeDefaultClusterParametersRequest.marker());
        }

        // The page size is sent as the text of the Integer, for example 20 as "20".
        if (describeDefaultClusterParametersRequest.maxRecords() != null) {
            request.addParameter("MaxRecords", String.valueOf(describeDefaultClusterParametersRequest.maxRecords()));
        }

        return request;
    }
}
