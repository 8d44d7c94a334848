/*
 * Turns a DescribeClustersRequest into a POST Request for the Query protocol. It names the action
 * and API version, then adds the marker and page size only when they are set.
 */
package software.amazon.awssdk.services.redshift.transform;

import software.amazon.awssdk.core.DefaultRequest;
import software.amazon.awssdk.core.Request;
import software.amazon.awssdk.core.exception.SdkClientException;
import software.amazon.awssdk.core.http.HttpMethodName;
import software.amazon.awssdk.core.runtime.transform.Marshaller;
import software.amazon.awssdk.services.redshift.model.DescribeClustersRequest;

/**
 * Writes a DescribeClusters call as Query parameters; fields left null are not sent.
 */
public class DescribeClustersRequestMarshaller
        implements Marshaller<Request<DescribeClustersRequest>, DescribeClustersRequest> {

    @Override
    public Request<DescribeClustersRequest> marshall(DescribeClustersRequest describeClustersRequest) {
        // A null request is rejected at once with SdkClientException, before any Request is made.
        if (describeClustersRequest == null) {
            throw new SdkClientException("Invalid argument passed to marshall(...)");
        }

        Request<DescribeClustersRequest> request =
                new DefaultRequest<DescribeClustersRequest>(describeClustersRequest, "RedshiftClient");
        // Action and Version are always sent, whatever the request holds.
        request.addParameter("Action", "DescribeClusters");
        request.addParameter("Version", "2012-12-01");
        request.setHttpMethod(HttpMethodName.POST);

        if (describeClustersRequest.marker() != null) {
            request.addParameter("Marker", describeClustersRequest.marker());
        }

        // The page size goes out in its string form, for example 100 becomes "100".
        if (describeClustersRequest.maxRecords() != null) {
            request.addParameter("MaxRecords", String.valueOf(describeClustersRequest.maxRecords()));
        }

        return request;
    }
}
