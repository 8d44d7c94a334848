/*
 * Builds the SSM sync and async clients with an endpoint override, checks that each reports the
 * service name ssm, and closes them; building without an endpoint must throw.
 */
package software.amazon.awssdk.services.ssm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.net.URI;

import org.junit.jupiter.api.Test;

class SSMClientBuilderTest {
    /**
     * No test here sends a request, so this address is never contacted.
     */
    private static final URI ENDPOINT = URI.create("http://127.0.0.1:1");

    @Test
    void buildersMakeClientsThatReportTheirServiceAndClose() {
        SSMClient client = SSMClient.builder().endpointOverride(ENDPOINT).build();
        assertEquals("ssm", client.serviceName());
        client.close();

        SSMAsyncClient asyncClient = SSMAsyncClient.builder().endpointOverride(ENDPOINT).build();
        assertEquals("ssm", asyncClient.serviceName());
        asyncClient.close();
    }

    @Test
    void builderWithoutEndpointIsRefused() {
        assertThrows(NullPointerException.class, () -> SSMClient.builder().build());
    }
}
