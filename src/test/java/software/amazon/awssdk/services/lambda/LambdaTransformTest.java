/*
 * Exercises the Lambda request writers, model marshallers and response readers directly, without a
 * client, using one SdkJsonProtocolFactory configured with the client's settings. Request writers
 * are checked by HTTP method, resource path, query parameters and body text through assertRequest.
 * Model marshallers are driven by hand between startMarshalling and finishMarshalling. Replies go
 * through the factory's response handler in read. A separate test covers the failure rules for
 * missing path members and null inputs.
 */
package software.amazon.awssdk.services.lambda;

import static org.junit.jupiter.api.Assertions.*;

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
import software.amazon.awssdk.services.lambda.model.*;
import software.amazon.awssdk.services.lambda.transform.*;

/** Every lambda/transform class, run as the client runs it, with a factory of the client's settings. */
class LambdaTransformTest {
    /**
     * The ARN contains colons, so it checks how a path member is encoded when it is placed into
     * the URI.
     */
    private static final String ARN = "arn:example:lambda:us-east-1:123456789012:function:my-fn";
    /**
     * ENCODED_ARN is ARN with every colon replaced by %3A, and every other character is unchanged;
     * for example, arn:example becomes arn%3Aexample.
     */
    private static final String ENCODED_ARN = "arn%3Aexample%3Alambda%3Aus-east-1%3A123456789012%3Afunction%3Amy-fn";

    /**
     * Carries protocol version 1.1 and LambdaException as the base exception class. It is built
     * once per test instance and shared by every writer and reader in that test.
     */
    private final SdkJsonProtocolFactory factory = new SdkJsonProtocolFactory(new JsonClientMetadata()
            .withProtocolVersion("1.1").withBaseServiceExceptionClass(LambdaException.class));

    @Test
    void requestWritersFillMethodPathQueryAndBody() {
        // A GET carrying only query members: function name, marker and maxItems all land in the
        // parameter map as strings (the int 2 becomes "2"), and the request has no body, so
        // content is null.
        Request<?> request = new ListEventSourceMappingsRequestMarshaller(factory).marshall(
                ListEventSourceMappingsRequest.builder().functionName("my-fn").marker("4").maxItems(2).build());
        assertRequest(request, HttpMethodName.GET, "/2015-03-31/event-source-mappings/", null);
        assertEquals(Map.of("Marker", List.of("4"), "MaxItems", List.of("2"), "FunctionName", List.of("my-fn")),
                request.getParameters());
        request = new ListFunctionsRequestMarshaller(factory).marshall(ListFunctionsRequest.builder().maxItems(10).build());
        assertRequest(request, HttpMethodName.GET, "/2015-03-31/functions/", null);
        assertEquals(Map.of("MaxItems", List.of("10")), request.getParameters());

        request = new PutFunctionConcurrencyRequestMarshaller(factory).marshall(
                PutFunctionConcurrencyRequest.builder().functionName("my-fn").reservedConcurrentExecutions(5).build());
        // One request splits its members: functionName fills the path, while
        // reservedConcurrentExecutions goes into the JSON body with a JSON content type.
        assertRequest(request, HttpMethodName.PUT, "/2017-10-31/functions/my-fn/concurrency", "{\"ReservedConcurrentExecutions\":5}");
        assertEquals("application/json", request.getHeaders().get("Content-Type"));
        // Path members are encoded into the URI.
        request = new DeleteFunctionConcurrencyRequestMarshaller(factory)
                .marshall(DeleteFunctionConcurrencyRequest.builder().functionName(ARN).build());
        assertRequest(request, HttpMethodName.DELETE, "/2017-10-31/functions/" + ENCODED_ARN + "/concurrency", null);
        // tagKeys is a list, so it becomes a single query parameter holding both values; the map
        // keeps them unencoded, space included, while the resource ARN is encoded into the path.
        request = new UntagResourceRequestMarshaller(factory)
                .marshall(UntagResourceRequest.builder().resource(ARN).tagKeys(List.of("team", "cost center")).build());
        assertRequest(request, HttpMethodName.DELETE, "/2017-03-31/tags/" + ENCODED_ARN, null);
        assertEquals(Map.of("tagKeys", List.of("team", "cost center")), request.getParameters());

        ListTagsRequest listTags = ListTagsRequest.builder().resource(ARN).build();
        // The protocol marshaller is built by hand with the operation's URI template, and the
        // {ARN} placeholder is filled from the request's resource member in encoded form.
        ProtocolRequestMarshaller<ListTagsRequest> tags = factory.createProtocolMarshaller(OperationInfo.builder()
                .protocol(Protocol.REST_JSON).requestUri("/2017-03-31/tags/{ARN}").httpMethodName(HttpMethodName.GET).build(), listTags);
        // startMarshalling must run before the model marshaller writes members, and
        // finishMarshalling after it, since finishMarshalling returns the completed Request.
        tags.startMarshalling();
        ListTagsRequestModelMarshaller.getInstance().marshall(listTags, tags);
        assertRequest(tags.finishMarshalling(), HttpMethodName.GET, "/2017-03-31/tags/" + ENCODED_ARN, null);

        Concurrency concurrency = Concurrency.builder().reservedConcurrentExecutions(7).build();
        // hasPayloadMembers(true) is set because Concurrency's only member belongs in the body,
        // which the assertion reads back as JSON text.
        ProtocolRequestMarshaller<Concurrency> body = factory.createProtocolMarshaller(OperationInfo.builder()
                .protocol(Protocol.REST_JSON).requestUri("/").httpMethodName(HttpMethodName.PUT).hasPayloadMembers(true).build(),
                concurrency);
        body.startMarshalling();
        ConcurrencyMarshaller.getInstance().marshall(concurrency, body);
        assertEquals("{\"ReservedConcurrentExecutions\":7}", content(body.finishMarshalling()));
    }

    @Test
    void aMissingPathMemberOrNullRequestFailsWithItsName() {
        // An empty request leaves the path member unset, and the writer fails with an
        // SdkClientException that names FunctionName.
        SdkClientException missing = assertThrows(SdkClientException.class, () -> new DeleteFunctionConcurrencyRequestMarshaller(factory)
                .marshall(DeleteFunctionConcurrencyRequest.builder().build()));
        assertTrue(missing.getMessage().contains("FunctionName cannot be null"), missing.getMessage());
        // Each key is the name the null check reports. The model marshallers also get a null
        // protocol marshaller, and the failure still names the model object.
        Map<String, Executable> nullRequests = Map.of(
                "listEventSourceMappingsRequest", () -> new ListEventSourceMappingsRequestMarshaller(factory).marshall(null),
                "listFunctionsRequest", () -> new ListFunctionsRequestMarshaller(factory).marshall(null),
                "putFunctionConcurrencyRequest", () -> new PutFunctionConcurrencyRequestMarshaller(factory).marshall(null),
                "deleteFunctionConcurrencyRequest", () -> new DeleteFunctionConcurrencyRequestMarshaller(factory).marshall(null),
                "untagResourceRequest", () -> new UntagResourceRequestMarshaller(factory).marshall(null),
                "listTagsRequest", () -> ListTagsRequestModelMarshaller.getInstance().marshall(null, null),
                "concurrency", () -> ConcurrencyMarshaller.getInstance().marshall(null, null));
        // Every call must throw NullPointerException with the message "<name> must not be null.",
        // for example "listFunctionsRequest must not be null."
        nullRequests.forEach((name, call) -> assertEquals(name + " must not be null.",
                assertThrows(NullPointerException.class, call).getMessage()));
    }

    @Test
    void responseReadersReadTheirReplies() throws Exception {
        // NextMarker and each mapping field are read from the JSON body; read turns the single
        // quotes into double quotes first.
        ListEventSourceMappingsResponse mappings = read(new ListEventSourceMappingsResponseUnmarshaller(), 200,
                "{'NextMarker':'m2','EventSourceMappings':[{'UUID':'u1','FunctionArn':'f','EventSourceArn':'q','State':'Enabled'}]}");
        EventSourceMappingConfiguration mapping = mappings.eventSourceMappings().get(0);
        assertEquals(List.of("m2", "u1", "f", "q", "Enabled"), List.of(mappings.nextMarker(), mapping.uuid(),
                mapping.functionArn(), mapping.eventSourceArn(), mapping.state()));
        ListFunctionsResponse functions = read(new ListFunctionsResponseUnmarshaller(), 200,
                "{'Functions':[{'FunctionName':'my-fn','FunctionArn':'f','Runtime':'java17'},{}]}");
        FunctionConfiguration function = functions.functions().get(0);
        assertEquals(List.of("my-fn", "f", "java17"), List.of(function.functionName(), function.functionArn(), function.runtime()));
        // A reply without NextMarker leaves it null, and the empty second object yields a
        // FunctionConfiguration whose fields are null.
        assertNull(functions.nextMarker());
        assertNull(functions.functions().get(1).functionName());
        // An empty body produces a response whose functions list is null rather than empty.
        assertNull(read(new ListFunctionsResponseUnmarshaller(), 200, "").functions());

        // InvokeAsync takes its status from the reply; the others read nothing from an empty reply.
        assertEquals(202, read(new InvokeAsyncResponseUnmarshaller(), 202, "{'Status':500}").status());
        // Each of these readers gets a 204 reply with an empty body and must still return a
        // response object.
        for (Unmarshaller<?, JsonUnmarshallerContext> empty : List.of(DeleteAliasResponseUnmarshaller.getInstance(),
                DeleteFunctionResponseUnmarshaller.getInstance(), DeleteFunctionConcurrencyResponseUnmarshaller.getInstance(),
                RemovePermissionResponseUnmarshaller.getInstance(), TagResourceResponseUnmarshaller.getInstance(),
                UntagResourceResponseUnmarshaller.getInstance())) {
            assertNotNull(read(empty, 204, ""));
        }
    }

    private <T> T read(Unmarshaller<T, JsonUnmarshallerContext> unmarshaller, int status, String body) throws Exception {
        // Single quotes are swapped for double quotes so test bodies need no escaping, which means
        // a body cannot contain a literal apostrophe. withPayloadJson(true) tells the handler the
        // body holds the JSON payload.
        return factory.createResponseHandler(new JsonOperationMetadata().withPayloadJson(true), unmarshaller)
                .handle(new HttpResponse(status, Map.of(), body.replace('\'', '"').getBytes()));
    }

    private static void assertRequest(Request<?> request, HttpMethodName method, String path, String body) {
        // Method, path and body are joined into one string so a failure shows all three; a request
        // without content shows its body as null.
        assertEquals(method + " " + path + " " + body, request.getHttpMethod() + " " + request.getResourcePath() + " " + content(request));
    }

    private static String content(Request<?> request) {
        // Returns null when the request has no content; otherwise it decodes the content bytes
        // with the default charset.
        return request.getContent() == null ? null : new String(request.getContent());
    }
}
