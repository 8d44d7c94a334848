/*
 * Turns a DescribeDBSecurityGroupsRequest into a POST Query request for RDS. It adds the fixed
 * Action and Version parameters and only those paging fields that are set.
 */
package software.amazon.awssdk.services.rds.transform;

import software.amazon.awssdk.core.DefaultRequest;
import software.amazon.awssdk.core.Request;
import software.amazon.awssdk.core.exception.SdkClientException;
import software.amazon.awssdk.core.http.HttpMethodName;
import software.amazon.awssdk.core.runtime.transform.Marshaller;
import software.amazon.awssdk.services.rds.model.DescribeDBSecurityGroupsRequest;

/**
 * Writes a DescribeDBSecurityGroups request as Query parameters; fields left null are not sent.
 */
public class DescribeDBSecurityGroupsRequestMarshaller
        implements Marshaller<Request<DescribeDBSecurityGroupsRequest>, DescribeDBSecurityGroupsRequest> {

    /**
     * Rejects null input with SdkClientException. Every call builds a fresh DefaultRequest, so one
     * marshaller can serve many requests.
     */
    @Override
    public Request<DescribeDBSecurityGroupsRequest> marshall(
            DescribeDBSecurityGroupsRequest describeDBSecurityGroupsRequest) {
        if (describeDBSecurityGroupsRequest == null) {
            throw new SdkClientException("Invalid argument passed to marshall(...)");
        }

        Request<DescribeDBSecurityGroupsRequest> request =
                new DefaultRequest<>(describeDBSecurityGroupsRequest, "RDSClient");
        request.addParameter("Action", "DescribeDBSecurityGroups");
        request.addParameter("Version", "2014-10-31");
        request.setHttpMethod(HttpMethodName.POST);

        // Marker and MaxRecords are the only fields sent, and each is skipped when null.
        // MaxRecords is sent as decimal text, so 20 becomes "20".
        if (describeDBSecurityGroupsRequest.marker() != null) {
            request.addParameter("Marker", describeDBSecurityGroupsRequest.marker());
        }
        if (describeDBSecurityGroupsRequest.maxRecords() != null) {
            request.addParameter("MaxRecords", String.valueOf(describeDBSecurityGroupsRequest.maxRecords()));
        }

        return request;
    }
}
