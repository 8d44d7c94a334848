/*
 * Turns a ListServerCertificatesRequest into a POST Request that carries Query parameters. The
 * Action and Version parameters are always added first. PathPrefix, Marker and MaxItems follow,
 * each only when the request holds a non-null value, so a request with nothing set sends just the
 * two fixed parameters. A null request is rejected before anything is built.
 */
package software.amazon.awssdk.services.iam.transform;

import software.amazon.awssdk.core.DefaultRequest;
import software.amazon.awssdk.core.Request;
import software.amazon.awssdk.core.exception.SdkClientException;
import software.amazon.awssdk.core.http.HttpMethodName;
import software.amazon.awssdk.core.runtime.transform.Marshaller;
import software.amazon.awssdk.services.iam.model.ListServerCertificatesRequest;

/**
 * Writes a ListServerCertificates request as Query parameters; fields left null are not sent.
 */
public class ListServerCertificatesRequestMarshaller implements Marshaller<Request<ListServerCertificatesRequest>, ListServerCertificatesRequest> {

    @Override
    public Request<ListServerCertificatesRequest> marshall(ListServerCertificatesRequest listServerCertificatesRequest) {
        // Fails fast with SdkClientException rather than building a Request around a null
        // original.
        if (listServerCertificatesRequest == null) {
            throw new SdkClientException("Invalid argument passed to marshall(...)");
        }

        // The original request object is kept inside the new Request, and the second argument is
        // the service name that DefaultRequest is given.
        Request<ListServerCertificatesRequest> request = new DefaultRequest<>(listServerCertificatesRequest, "IAMClient");
        request.addParameter("Action", "ListServerCertificates");
        request.addParameter("Version", "2010-05-08");
        request.setHttpMethod(HttpMethodName.POST);

        if (listServerCertificatesRequest.pathPrefix() != null) {
            request.addParameter("PathPrefix", listServerCertificatesRequest.pathPrefix());
        }
        if (listServerCertificatesRequest.marker() != null) {
            request.addParameter("Marker", listServerCertificatesRequest.marker());
        }
        if (listServerCertificatesRequest.maxItems() != null) {
            // String.valueOf writes the value's text form, so a MaxItems of 50 is sent as the
            // parameter value "50".
            request.addParameter("MaxItems", String.valueOf(listServerCertificatesRequest.maxItems()));
        }

        return request;
    }
}
