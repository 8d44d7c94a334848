/*
 * Runs the synchronous and asynchronous Lambda paginators through built clients pointed at a
 * StandIn endpoint and checks that every item arrives across pages in order. It then checks that a
 * bad marker surfaces as a LambdaException, both thrown directly and passed to a subscriber. The
 * StandIn is seeded from one JSON description before either client is built.
 */
package software.amazon.awssdk.services.lambda;

import static org.junit.jupiter.api.Assertions.*;
import static standin.StandInFixture.*;

import org.junit.jupiter.api.Test;

import software.amazon.awssdk.services.lambda.model.*;
import software.amazon.awssdk.services.lambda.paginators.*;
import standin.StandIn;

/** The paginators through the built clients against the in-process stand-in, two items a page. */
class LambdaPaginatorsTest {
    @Test
    void paginatorsPageResumeAndFail() throws Exception {
        // u1..u3 feed f1, u4 feeds f2: the function filter must stay on every page.
        try (StandIn standIn = startStandIn("{'lambda':{'functions':[{'FunctionName':'f1'},{'FunctionName':'f2'},"
                + "{'FunctionName':'f3'}],'eventSourceMappings':[{'UUID':'u1','FunctionArn':'a:function:f1'},{'UUID':'u2',"
                + "'FunctionArn':'a:function:f1'},{'UUID':'u4','FunctionArn':'a:function:f2'},{'UUID':'u3','FunctionArn':'a:function:f1'}]}}")) {
            // Both clients share the one endpoint and are closed before the try block closes the
            // StandIn.
            LambdaClient client = LambdaClient.builder().endpointOverride(standIn.endpoint()).build();
            LambdaAsyncClient async = LambdaAsyncClient.builder().endpointOverride(standIn.endpoint()).build();
            ListEventSourceMappingsRequest f1 = ListEventSourceMappingsRequest.builder().functionName("f1").build();
            // assertPages receives the paginator, its item view, its resume accessor, a mapper to
            // a comparable value, and the expected values in order. Three functions at two a page
            // force a second page.
            assertPages(client.listFunctionsPaginator(ListFunctionsRequest.builder().build()), ListFunctionsIterable::functions,
                    ListFunctionsIterable::resume, FunctionConfiguration::functionName, "f1", "f2", "f3");
            // The request filters on f1, so u4 must never appear even though it sits between u2
            // and u3 in the seeded data.
            assertPages(client.listEventSourceMappingsPaginator(f1), ListEventSourceMappingsIterable::eventSourceMappings,
                    ListEventSourceMappingsIterable::resume, EventSourceMappingConfiguration::uuid, "u1", "u2", "u3");
            assertPublished(async.listEventSourceMappingsPaginator(f1), ListEventSourceMappingsPublisher::eventSourceMappings,
                    ListEventSourceMappingsPublisher::resume, EventSourceMappingConfiguration::uuid, "u1", "u2", "u3");

            LambdaException error = assertThrows(LambdaException.class,
                    () -> client.listFunctions(ListFunctionsRequest.builder().marker("bad").build()));
            // Error code and HTTP status are joined into one string so that a mismatch shows both.
            assertEquals("InvalidParameterValue 400", error.errorCode() + " " + error.statusCode());
            // The subscriber's onError gets the exception itself, as the synchronous call throws it.
            assertThrows(LambdaException.class, () -> collect(async.listEventSourceMappingsPaginator(
                    ListEventSourceMappingsRequest.builder().marker("bad").build())));
            client.close();
            async.close();
        }
    }
}
