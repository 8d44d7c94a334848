package software.amazon.awssdk.services.s3.transform;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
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
import software.amazon.awssdk.services.s3.model.DeleteBucketReplicationRequest;
import software.amazon.awssdk.services.s3.model.DeleteBucketRequest;
import software.amazon.awssdk.services.s3.model.DeleteBucketTaggingRequest;
import software.amazon.awssdk.services.s3.model.DeleteMarkerEntry;
import software.amazon.awssdk.services.s3.model.DeleteObjectTaggingRequest;
import software.amazon.awssdk.services.s3.model.Destination;
import software.amazon.awssdk.services.s3.model.FilterRule;

class S3TransformTest {
    private static Map<String, List<String>> params(String... nameValues) {
        Map<String, List<String>> params = new LinkedHashMap<>();
        for (int i = 0; i < nameValues.length; i += 2) {
            params.put(nameValues[i], Collections.singletonList(nameValues[i + 1]));
        }
        return params;
    }

    private static void assertRequest(Request<?> request, String path, Map<String, List<String>> params) {
        assertEquals(HttpMethodName.DELETE, request.getHttpMethod());
        assertEquals(path, request.getResourcePath());
        assertEquals(params, request.getParameters());
    }

    @Test
    void requestWritersFillPathAndQuery() {
        DeleteBucketRequest deleteBucket = DeleteBucketRequest.builder().bucket("my bucket").build();
        Request<DeleteBucketRequest> request = new DeleteBucketRequestMarshaller().marshall(deleteBucket);
        assertSame(deleteBucket, request.getOriginalRequest());
        assertRequest(request, "/my%20bucket", params());

        assertRequest(new DeleteBucketReplicationRequestMarshaller().marshall(
                DeleteBucketReplicationRequest.builder().bucket("b").build()), "/b", params("replication", null));
        assertRequest(new DeleteBucketTaggingRequestMarshaller().marshall(
                DeleteBucketTaggingRequest.builder().bucket("b").build()), "/b", params("tagging", null));

        // The greedy key keeps its slashes; the space and '+' are encoded.
        DeleteObjectTaggingRequest tagging = DeleteObjectTaggingRequest.builder().bucket("b").key("dir/a b+c.txt").build();
        DeleteObjectTaggingRequestMarshaller marshaller = new DeleteObjectTaggingRequestMarshaller();
        assertRequest(marshaller.marshall(tagging), "/b/dir/a%20b%2Bc.txt", params("tagging", null));
        assertRequest(marshaller.marshall(tagging.toBuilder().versionId("v 1").build()), "/b/dir/a%20b%2Bc.txt",
                params("tagging", null, "versionId", "v 1"));
    }

    @Test
    void requestWritersRefuseMissingInput() {
        assertThrows(SdkClientException.class, () -> new DeleteBucketRequestMarshaller().marshall(null));
        assertThrows(SdkClientException.class,
            () -> new DeleteBucketRequestMarshaller().marshall(DeleteBucketRequest.builder().build()));
        assertThrows(SdkClientException.class,
            () -> new DeleteBucketReplicationRequestMarshaller().marshall(DeleteBucketReplicationRequest.builder().build()));
        assertThrows(SdkClientException.class,
            () -> new DeleteBucketTaggingRequestMarshaller().marshall(DeleteBucketTaggingRequest.builder().bucket("").build()));
        assertThrows(SdkClientException.class,
            () -> new DeleteObjectTaggingRequestMarshaller().marshall(DeleteObjectTaggingRequest.builder().key("k").build()));
        assertThrows(SdkClientException.class,
            () -> new DeleteObjectTaggingRequestMarshaller().marshall(DeleteObjectTaggingRequest.builder().bucket("b").build()));
    }

    /** Runs the reader as a client would: a reply through StaxResponseHandler. */
    private static <T> T read(Unmarshaller<T, StaxUnmarshallerContext> unmarshaller, String body,
                              Map<String, String> headers) throws Exception {
        return new StaxResponseHandler<>(unmarshaller).handle(
                new HttpResponse(200, headers, body.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    void shapeReadersReadTheirDocuments() throws Exception {
        DeleteMarkerEntry marker = read(DeleteMarkerEntryUnmarshaller.getInstance(),
                "<DeleteMarker><Owner><ID>o-1</ID><DisplayName>alice</DisplayName></Owner><Key>dir/a.txt</Key>"
                + "<VersionId>v1</VersionId><IsLatest>true</IsLatest>"
                + "<LastModified>2017-05-01T12:00:00.000Z</LastModified><Other><Key>x</Key></Other></DeleteMarker>",
                Collections.emptyMap());
        assertEquals("o-1", marker.owner().id());
        assertEquals("alice", marker.owner().displayName());
        // The Owner's children and the Key under Other are not taken as the entry's own.
        assertEquals("dir/a.txt", marker.key());
        assertEquals("v1", marker.versionId());
        assertEquals(Boolean.TRUE, marker.isLatest());
        assertEquals(Instant.parse("2017-05-01T12:00:00Z"), marker.lastModified());

        Destination destination = read(DestinationUnmarshaller.getInstance(),
                "<Destination>\n  <Bucket>arn:aws:s3:::dest</Bucket>\n  <StorageClass>STANDARD_IA</StorageClass>\n"
                + "</Destination>", Collections.emptyMap());
        assertEquals("arn:aws:s3:::dest", destination.bucket());
        assertEquals("STANDARD_IA", destination.storageClass());

        assertEquals("error.html", read(ErrorDocumentUnmarshaller.getInstance(),
                "<ErrorDocument><Key>error.html</Key></ErrorDocument>", Collections.emptyMap()).key());
    }

    @Test
    void filterRulesNestedInAReplyAreReadOneAtATime() throws Exception {
        StaxUnmarshallerContext context = new StaxUnmarshallerContext(XMLInputFactory.newInstance().createXMLEventReader(
                new StringReader("<Filter><S3Key><FilterRule><Name>prefix</Name><Value>logs/</Value></FilterRule>"
                        + "<FilterRule><Name>suffix</Name><Value>.gz</Value></FilterRule></S3Key></Filter>")),
                Collections.emptyMap());
        List<FilterRule> rules = new ArrayList<>();
        while (context.getCurrentDepth() > 0 || rules.isEmpty()) {
            if (context.nextEvent().isStartElement() && context.testExpression("Filter/S3Key/FilterRule", 1)) {
                rules.add(FilterRuleUnmarshaller.getInstance().unmarshall(context));
            }
        }
        assertEquals(2, rules.size());
        assertEquals(Arrays.asList("prefix", "logs/", "suffix", ".gz"), Arrays.asList(
                rules.get(0).name(), rules.get(0).value(), rules.get(1).name(), rules.get(1).value()));
    }

    @Test
    void responseReadersReadHeadersAndEmptyReplies() throws Exception {
        assertEquals("3/L4kqtJl40Nr8X8gdRQBpUMLUo", read(DeleteObjectTaggingResponseUnmarshaller.getInstance(), "",
                Collections.singletonMap("X-Amz-Version-Id", "3/L4kqtJl40Nr8X8gdRQBpUMLUo")).versionId());
        assertNull(read(DeleteObjectTaggingResponseUnmarshaller.getInstance(), "", Collections.emptyMap()).versionId());

        // S3 answers these with 204 and no body.
        List<Unmarshaller<?, StaxUnmarshallerContext>> empty = Arrays.asList(
                DeleteBucketPolicyResponseUnmarshaller.getInstance(), DeleteBucketReplicationResponseUnmarshaller.getInstance(),
                DeleteBucketResponseUnmarshaller.getInstance(), DeleteBucketTaggingResponseUnmarshaller.getInstance(),
                DeleteBucketWebsiteResponseUnmarshaller.getInstance());
        for (Unmarshaller<?, StaxUnmarshallerContext> unmarshaller : empty) {
            assertNotNull(read(unmarshaller, "", Collections.emptyMap()));
        }
    }
}
