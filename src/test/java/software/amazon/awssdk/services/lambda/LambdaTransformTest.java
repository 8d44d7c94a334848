package software.amazon.awssdk.services.lambda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import software.amazon.awssdk.core.Request;
import software.amazon.awssdk.core.exception.SdkClientException;
import software.amazon.awssdk.core.http.HttpMethodName;
import software.amazon.awssdk.core.http.HttpResponse;
import software.amazon.awssdk.core.protocol.OperationInfo;
import software.amazon.awssdk.core.protocol.Protocol;
import software.amazon.awssdk.core.protocol.ProtocolRequestMarshaller;
import software.amazon.awssdk.core.protocol.json.JsonClientMetadata;
import software.amazon.awssdk.core.protocol.json.JsonOperationMetadata;
import software.amazon.awssdk.core.protocol.json.SdkJsonProtocolFactory;
import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.lambda.model.Concurrency;
import software.amazon.awssdk.services.lambda.model.DeleteFunctionConcurrencyRequest;
import software.amazon.awssdk.services.lambda.model.EventSourceMappingConfiguration;
import software.amazon.awssdk.services.lambda.model.LambdaException;
import software.amazon.awssdk.services.lambda.model.ListEventSourceMappingsRequest;
import software.amazon.awssdk.services.lambda.model.ListEventSourceMappingsResponse;
import software.amazon.awssdk.services.lambda.model.ListFunctionsRequest;
import software.amazon.awssdk.services.lambda.model.ListFunctionsResponse;
import software.amazon.awssdk.services.lambda.model.ListTagsRequest;
import software.amazon.awssdk.services.lambda.model.PutFunctionConcurrencyRequest;
import software.amazon.awssdk.services.lambda.model.UntagResourceRequest;
import software.amazon.awssdk.services.lambda.transform.ConcurrencyMarshaller;
import software.amazon.awssdk.services.lambda.transform.DeleteAliasResponseUnmarshaller;
import software.amazon.awssdk.services.lambda.transform.DeleteFunctionConcurrencyRequestMarshaller;
import software.amazon.awssdk.services.lambda.transform.DeleteFunctionConcurrencyResponseUnmarshaller;
import software.amazon.awssdk.services.lambda.transform.DeleteFunctionResponseUnmarshaller;
import software.amazon.awssdk.services.lambda.transform.InvokeAsyncResponseUnmarshaller;
import software.amazon.awssdk.services.lambda.transform.ListEventSourceMappingsRequestMarshaller;
import software.amazon.awssdk.services.lambda.transform.ListEventSourceMappingsResponseUnmarshaller;
import software.amazon.awssdk.services.lambda.transform.ListFunctionsRequestMarshaller;
import software.amazon.awssdk.services.lambda.transform.ListFunctionsResponseUnmarshaller;
import software.amazon.awssdk.services.lambda.transform.ListTagsRequestModelMarshaller;
import software.amazon.awssdk.services.lambda.transform.PutFunctionConcurrencyRequestMarshaller;
import software.amazon.awssdk.services.lambda.transform.RemovePermissionResponseUnmarshaller;
import software.amazon.awssdk.services.lambda.transform.TagResourceResponseUnmarshaller;
import software.amazon.awssdk.services.lambda.transform.UntagResourceRequestMarshaller;
import software.amazon.awssdk.services.lambda.transform.UntagResourceResponseUnmarshaller;

/** Every lambda/transform class, run as the client runs it, with a factory of the client's settings. */
class LambdaTransformTest {
    private static final String ARN = "arn:aws:lambda:us-east-1:123456789012:function:my-fn";
    private static final String ENCODED_ARN = "arn%3Aaws%3Alambda%3Aus-east-1%3A123456789012%3Afunction%3Amy-fn";

    private final SdkJsonProtocolFactory factory = new SdkJsonProtocolFactory(new JsonClientMetadata()
            .withProtocolVersion("1.1").withBaseServiceExceptionClass(LambdaException.class));

    @Test
    void listRequestsPutTheirSetFieldsInTheQuery() {
        Request<ListEventSourceMappingsRequest> mappings = new ListEventSourceMappingsRequestMarshaller(factory).marshall(
                ListEventSourceMappingsRequest.builder().functionName("my-fn").marker("4").maxItems(2).build());
        assertRequest(mappings, HttpMethodName.GET, "/2015-03-31/event-source-mappings/", null);
        assertEquals(Map.of("Marker", List.of("4"), "MaxItems", List.of("2"), "FunctionName", List.of("my-fn")),
                mappings.getParameters());

        Request<ListFunctionsRequest> functions = new ListFunctionsRequestMarshaller(factory)
                .marshall(ListFunctionsRequest.builder().maxItems(10).build());
        assertRequest(functions, HttpMethodName.GET, "/2015-03-31/functions/", null);
        assertEquals(Map.of("MaxItems", List.of("10")), functions.getParameters());
    }

    @Test
    void pathMembersAreEncodedIntoTheUriAndPayloadMembersIntoTheBody() {
        Request<PutFunctionConcurrencyRequest> put = new PutFunctionConcurrencyRequestMarshaller(factory).marshall(
                PutFunctionConcurrencyRequest.builder().functionName("my-fn").reservedConcurrentExecutions(5).build());
        assertRequest(put, HttpMethodName.PUT, "/2017-10-31/functions/my-fn/concurrency", "{\"ReservedConcurrentExecutions\":5}");
        assertEquals("application/json", put.getHeaders().get("Content-Type"));

        Request<DeleteFunctionConcurrencyRequest> delete = new DeleteFunctionConcurrencyRequestMarshaller(factory)
                .marshall(DeleteFunctionConcurrencyRequest.builder().functionName(ARN).build());
        assertRequest(delete, HttpMethodName.DELETE, "/2017-10-31/functions/" + ENCODED_ARN + "/concurrency", null);

        Request<UntagResourceRequest> untag = new UntagResourceRequestMarshaller(factory)
                .marshall(UntagResourceRequest.builder().resource(ARN).tagKeys(List.of("team", "cost center")).build());
        assertRequest(untag, HttpMethodName.DELETE, "/2017-03-31/tags/" + ENCODED_ARN, null);
        assertEquals(Map.of("tagKeys", List.of("team", "cost center")), untag.getParameters());

        ListTagsRequest listTags = ListTagsRequest.builder().resource(ARN).build();
        ProtocolRequestMarshaller<ListTagsRequest> tags = factory.createProtocolMarshaller(OperationInfo.builder()
                .protocol(Protocol.REST_JSON).requestUri("/2017-03-31/tags/{ARN}").httpMethodName(HttpMethodName.GET).build(), listTags);
        tags.startMarshalling();
        ListTagsRequestModelMarshaller.getInstance().marshall(listTags, tags);
        assertRequest(tags.finishMarshalling(), HttpMethodName.GET, "/2017-03-31/tags/" + ENCODED_ARN, null);

        Concurrency concurrency = Concurrency.builder().reservedConcurrentExecutions(7).build();
        ProtocolRequestMarshaller<Concurrency> body = factory.createProtocolMarshaller(OperationInfo.builder()
                .protocol(Protocol.REST_JSON).requestUri("/").httpMethodName(HttpMethodName.PUT).hasPayloadMembers(true).build(),
                concurrency);
        body.startMarshalling();
        ConcurrencyMarshaller.getInstance().marshall(concurrency, body);
        assertEquals("{\"ReservedConcurrentExecutions\":7}", content(body.finishMarshalling()));
    }

    @Test
    void aMissingPathMemberOrNullRequestFailsWithItsName() {
        SdkClientException missing = assertThrows(SdkClientException.class, () -> new DeleteFunctionConcurrencyRequestMarshaller(factory)
                .marshall(DeleteFunctionConcurrencyRequest.builder().build()));
        assertTrue(missing.getMessage().contains("FunctionName cannot be null"), missing.getMessage());

        Map<String, Executable> nullRequests = Map.of(
                "listEventSourceMappingsRequest", () -> new ListEventSourceMappingsRequestMarshaller(factory).marshall(null),
                "listFunctionsRequest", () -> new ListFunctionsRequestMarshaller(factory).marshall(null),
                "putFunctionConcurrencyRequest", () -> new PutFunctionConcurrencyRequestMarshaller(factory).marshall(null),
                "deleteFunctionConcurrencyRequest", () -> new DeleteFunctionConcurrencyRequestMarshaller(factory).marshall(null),
                "untagResourceRequest", () -> new UntagResourceRequestMarshaller(factory).marshall(null),
                "listTagsRequest", () -> ListTagsRequestModelMarshaller.getInstance().marshall(null, null),
                "concurrency", () -> ConcurrencyMarshaller.getInstance().marshall(null, null));
        nullRequests.forEach((name, call) -> assertEquals(name + " must not be null.",
                assertThrows(NullPointerException.class, call).getMessage()));
    }

    @Test
    void listResponsesReadTheirMarkerAndItems() throws Exception {
        ListEventSourceMappingsResponse mappings = read(new ListEventSourceMappingsResponseUnmarshaller(), 200,
                "{\"NextMarker\":\"m2\",\"EventSourceMappings\":[{\"UUID\":\"u1\",\"FunctionArn\":\"" + ARN
                        + "\",\"EventSourceArn\":\"arn:aws:sqs:us-east-1:123456789012:q\",\"State\":\"Enabled\",\"BatchSize\":10}]}");
        assertEquals("m2", mappings.nextMarker());
        EventSourceMappingConfiguration mapping = mappings.eventSourceMappings().get(0);
        assertEquals(List.of("u1", ARN, "arn:aws:sqs:us-east-1:123456789012:q", "Enabled"),
                List.of(mapping.uuid(), mapping.functionArn(), mapping.eventSourceArn(), mapping.state()));

        ListFunctionsResponse functions = read(new ListFunctionsResponseUnmarshaller(), 200,
                "{\"Functions\":[{\"FunctionName\":\"my-fn\",\"FunctionArn\":\"" + ARN + "\",\"Runtime\":\"java17\"},{}]}");
        assertNull(functions.nextMarker());
        assertEquals(List.of("my-fn", ARN, "java17"), List.of(functions.functions().get(0).functionName(),
                functions.functions().get(0).functionArn(), functions.functions().get(0).runtime()));
        assertNull(functions.functions().get(1).functionName());
        assertNull(read(new ListFunctionsResponseUnmarshaller(), 200, "").functions());
    }

    @Test
    void invokeAsyncTakesItsStatusFromTheReplyAndEmptyResponsesReadNothing() throws Exception {
        assertEquals(202, read(new InvokeAsyncResponseUnmarshaller(), 202, "{\"Status\":500}").status());

        for (Unmarshaller<?, JsonUnmarshallerContext> empty : List.of(DeleteAliasResponseUnmarshaller.getInstance(),
                DeleteFunctionResponseUnmarshaller.getInstance(), DeleteFunctionConcurrencyResponseUnmarshaller.getInstance(),
                RemovePermissionResponseUnmarshaller.getInstance(), TagResourceResponseUnmarshaller.getInstance(),
                UntagResourceResponseUnmarshaller.getInstance())) {
            assertNotNull(read(empty, 204, ""));
        }
    }

    private <T> T read(Unmarshaller<T, JsonUnmarshallerContext> unmarshaller, int status, String body) throws Exception {
        return factory.createResponseHandler(new JsonOperationMetadata().withPayloadJson(true), unmarshaller)
                .handle(new HttpResponse(status, Map.of(), body.getBytes(StandardCharsets.UTF_8)));
    }

    private static void assertRequest(Request<?> request, HttpMethodName method, String path, String body) {
        assertEquals(method, request.getHttpMethod());
        assertEquals(path, request.getResourcePath());
        assertEquals(body, content(request));
    }

    private static String content(Request<?> request) {
        return request.getContent() == null ? null : new String(request.getContent(), StandardCharsets.UTF_8);
    }
}
