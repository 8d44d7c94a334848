/*
 * Builds a POST Request of Query parameters from a ListSigningCertificatesRequest. The Action and
 * Version parameters are always set. UserName, Marker and MaxItems are added only when the request
 * holds them, so leaving UserName null sends no UserName parameter at all. A null request throws
 * SdkClientException before any Request is made.
 */
package software.amazon.awssdk.services.iam.transform;

import software.amazon.awssdk.core.DefaultRequest;
import software.amazon.awssdk.core.Request;
import software.amazon.awssdk.core.exception.SdkClientException;
import software.amazon.awssdk.core.http.HttpMethodName;
import software.amazon.awssdk.core.runtime.transform.Marshaller;
import software.amazon.awssdk.services.iam.model.ListSigningCertificatesRequest;

/**
 * Writes a ListSigningCertificates request as Query parameters; fields left null are not sent.
 */
public class ListSigningCertificatesRequestMarshaller implements Marshaller<Request<ListSigningCertificatesRequest>, ListSigningCertificatesRequest> {

    @Override
    public Request<ListSigningCertificatesRequest> marshall(ListSigningCertificatesRequest listSigningCertificatesRequest) {
        // Checked first, since every later step reads fields from the request.
        if (listSigningCertificatesRequest == null) {
            throw new SdkClientException("Invalid argument passed to marshall(...)");
        }

        Request<ListSigningCertificatesRequest> request = new DefaultRequest<>(listSigningCertificatesRequest, "IAMClient");
        request.addParameter("Action", "ListSigningCertificates");
        request.addParameter("Version", "2010-05-08");
        request.setHttpMethod(HttpMethodName.POST);

        // A null test only; an empty string is still sent as an empty UserName parameter.
        if (listSigningCertificatesRequest.userName() != null) {
            request.addParameter("UserName", listSigningCertificatesRequest.userName());
        }
        if (listSigningCertificatesRequest.marker() != null) {
            request.addParameter("Marker", listSigningCertificatesRequest.marker());
        }
        if (listSigningCertificatesRequest.maxItems() != null) {
            // Turned into text with String.valueOf, so a MaxItems of 100 becomes the parameter
            // value "100".
            request.addParameter("MaxItems", String.valueOf(listSigningCertificatesRequest.maxItems()));
        }

        return request;
    }
}
