/*
 * Checks S3 request marshallers and XML reply unmarshallers with no client or network. Request
 * cases marshal a model request, then assertRequest compares one string made of the method, path
 * and parameter map. Bad input must fail with SdkClientException. Reply cases go through read,
 * which wraps a body and headers in a 200 HttpResponse for StaxResponseHandler. FilterRule is the
 * exception: its test steps an event reader by hand.
 */
package software.amazon.awssdk.services.s3.transform;

import static org.junit.jupiter.api.Assertions.*;

import java.io.StringReader;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.stream.XMLInputFactory;

import org.junit.jupiter.api.Test;

import software.amazon.awssdk.core.Request;
import software.amazon.awssdk.core.exception.SdkClientException;
import software.amazon.awssdk.core.http.HttpMethodName;
import software.amazon.awssdk.core.http.HttpResponse;
import software.amazon.awssdk.core.http.StaxResponseHandler;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.s3.model.*;

/** Every s3/transform class, the readers run through StaxResponseHandler as a client runs them. */
class S3TransformTest {
    @Test
    void requestWritersFillPathAndQuery() {
        // A space in the bucket name becomes %20, and a request with no subresource leaves an
        // empty parameter map, printed {}.
        DeleteBucketRequest deleteBucket = DeleteBucketRequest.builder().bucket("my bucket").build();
        Request<?> request = new DeleteBucketRequestMarshaller().marshall(deleteBucket);
        assertSame(deleteBucket, request.getOriginalRequest());
        assertRequest(request, "/my%20bucket", "{}");
        // A subresource is a parameter name whose value list holds one null, printed [null];
        // SdkClientHandler.encode later sends it bare, as replication with no equals sign.
        assertRequest(new DeleteBucketReplicationRequestMarshaller().marshall(
                DeleteBucketReplicationRequest.builder().bucket("b").build()), "/b", "{replication=[null]}");
        assertRequest(new DeleteBucketTaggingRequestMarshaller().marshall(
                DeleteBucketTaggingRequest.builder().bucket("b").build()), "/b", "{tagging=[null]}");
        // The greedy key keeps its slashes; the space and '+' are encoded; versionId only when set.
        DeleteObjectTaggingRequest.Builder tagging = DeleteObjectTaggingRequest.builder().bucket("b").key("dir/a b+c.txt");
        assertRequest(new DeleteObjectTaggingRequestMarshaller().marshall(tagging.build()), "/b/dir/a%20b%2Bc.txt",
                "{tagging=[null]}");
        // Parameters keep insertion order, so versionId follows tagging; its value stays raw here
        // and is encoded only when sent, as versionId=v%201.
        assertRequest(new DeleteObjectTaggingRequestMarshaller().marshall(tagging.versionId("v 1").build()), "/b/dir/a%20b%2Bc.txt",
                "{tagging=[null], versionId=[v 1]}");
    }

    @Test
    void requestWritersRefuseMissingInput() {
        // Each must fail while marshalling: a null request, an unset bucket, an empty bucket
        // (treated like an unset one), and an object request with no key.
        assertThrows(SdkClientException.class, () -> new DeleteBucketRequestMarshaller().marshall(null));
        assertThrows(SdkClientException.class,
            () -> new DeleteBucketRequestMarshaller().marshall(DeleteBucketRequest.builder().build()));
        assertThrows(SdkClientException.class,
            () -> new DeleteBucketTaggingRequestMarshaller().marshall(DeleteBucketTaggingRequest.builder().bucket("").build()));
        assertThrows(SdkClientException.class,
            () -> new DeleteObjectTaggingRequestMarshaller().marshall(DeleteObjectTaggingRequest.builder().bucket("b").build()));
    }

    @Test
    void responseAndShapeReadersReadTheirDocuments() throws Exception {
        // IsLatest must come back as a Boolean and LastModified as an Instant, or the List.equals
        // below fails.
        DeleteMarkerEntry marker = read(DeleteMarkerEntryUnmarshaller.getInstance(), "<DeleteMarker><Owner><ID>o-1</ID>"
                + "<DisplayName>alice</DisplayName></Owner><Key>dir/a.txt</Key><VersionId>v1</VersionId><IsLatest>true</IsLatest>"
                + "<LastModified>2017-05-01T12:00:00.000Z</LastModified><Other><Key>x</Key></Other></DeleteMarker>", Map.of());
        // The Owner's children and the Key under Other are not taken as the entry's own.
        assertEquals(List.of("o-1", "alice", "dir/a.txt", "v1", true, Instant.parse("2017-05-01T12:00:00Z")), List.of(
                marker.owner().id(), marker.owner().displayName(), marker.key(), marker.versionId(), marker.isLatest(), marker.lastModified()));
        // The newlines and indentation between elements must not end up in either value.
        Destination destination = read(DestinationUnmarshaller.getInstance(),
                "<Destination>\n  <Bucket>arn:example:s3:::dest</Bucket>\n  <StorageClass>STANDARD_IA</StorageClass>\n</Destination>", Map.of());
        assertEquals("arn:example:s3:::dest STANDARD_IA", destination.bucket() + " " + destination.storageClass());
        assertEquals("error.html", read(ErrorDocumentUnmarshaller.getInstance(),
                "<ErrorDocument><Key>error.html</Key></ErrorDocument>", Map.of()).key());

        // Filter rules nested in a reply are read one at a time.
        StaxUnmarshallerContext context = new StaxUnmarshallerContext(XMLInputFactory.newInstance().createXMLEventReader(
                new StringReader("<Filter><S3Key><FilterRule><Name>prefix</Name><Value>logs/</Value></FilterRule>"
                        + "<FilterRule><Name>suffix</Name><Value>.gz</Value></FilterRule></S3Key></Filter>")), Map.of());
        List<String> rules = new ArrayList<>();
        // The depth is 0 both before the root opens and after it closes, so rules.isEmpty() keeps
        // the loop going at the start; after </Filter> it stops with two rules.
        while (context.getCurrentDepth() > 0 || rules.isEmpty()) {
            // Only a FilterRule start element under Filter/S3Key goes to FilterRuleUnmarshaller;
            // Filter and S3Key are just stepped over.
            if (context.nextEvent().isStartElement() && context.testExpression("Filter/S3Key/FilterRule", 1)) {
                FilterRule rule = FilterRuleUnmarshaller.getInstance().unmarshall(context);
                rules.add(rule.name() + "=" + rule.value());
            }
        }
        assertEquals(List.of("prefix=logs/", "suffix=.gz"), rules);

        // The body is empty; versionId comes from the X-Amz-Version-Id header and stays null when
        // the header is absent.
        assertEquals("3/L4kq", read(DeleteObjectTaggingResponseUnmarshaller.getInstance(), "",
                Map.of("X-Amz-Version-Id", "3/L4kq")).versionId());
        assertNull(read(DeleteObjectTaggingResponseUnmarshaller.getInstance(), "", Map.of()).versionId());
        // S3 answers these with 204 and no body.
        for (Unmarshaller<?, StaxUnmarshallerContext> empty : List.of(DeleteBucketPolicyResponseUnmarshaller.getInstance(),
                DeleteBucketReplicationResponseUnmarshaller.getInstance(), DeleteBucketResponseUnmarshaller.getInstance(),
                DeleteBucketTaggingResponseUnmarshaller.getInstance(), DeleteBucketWebsiteResponseUnmarshaller.getInstance())) {
            // An empty 200 body must still give a response object.
            assertNotNull(read(empty, "", Map.of()));
        }
    }

    /**
     * Mirrors SdkClientHandler.execute on a 2xx reply; an empty body string gives a zero-length
     * body.
     */
    private static <T> T read(Unmarshaller<T, StaxUnmarshallerContext> unmarshaller, String body, Map<String, String> headers)
            throws Exception {
        return new StaxResponseHandler<>(unmarshaller).handle(new HttpResponse(200, headers, body.getBytes()));
    }

    /**
     * Joined into one string so a mismatch shows all three parts at once; parameters print through
     * Map.toString, such as {tagging=[null], versionId=[v 1]}.
     */
    private static void assertRequest(Request<?> request, String path, String params) {
        assertEquals(HttpMethodName.DELETE + " " + path + " " + params,
                request.getHttpMethod() + " " + request.getResourcePath() + " " + request.getParameters());
    }
}
