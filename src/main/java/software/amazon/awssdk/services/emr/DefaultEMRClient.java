/*
 * Implements the synchronous EMR client by turning each typed request into a JSON-protocol HTTP
 * call, and each reply back into a typed response or exception. The constructor builds one client
 * handler and one JSON protocol factory, and every operation shares them. Each operation method
 * asks the factory for a success handler wrapping that operation's unmarshaller, and gets the
 * common error mapping from createErrorResponseHandler. It then passes both, together with the
 * request and a matching marshaller, to clientHandler.execute. The paged list operations also get
 * a paginator method that returns an iterable bound to this same client, and close releases the
 * client handler when the caller is done.
 */
package software.amazon.awssdk.services.emr;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.client.ClientExecutionParams;
import software.amazon.awssdk.core.client.ClientHandler;
import software.amazon.awssdk.core.client.SdkClientHandler;
import software.amazon.awssdk.core.config.ClientConfiguration;
import software.amazon.awssdk.core.config.SyncClientConfiguration;
import software.amazon.awssdk.core.exception.SdkClientException;
import software.amazon.awssdk.core.exception.SdkServiceException;
import software.amazon.awssdk.core.http.HttpResponseHandler;
import software.amazon.awssdk.core.protocol.json.JsonClientMetadata;
import software.amazon.awssdk.core.protocol.json.JsonErrorResponseMetadata;
import software.amazon.awssdk.core.protocol.json.JsonErrorShapeMetadata;
import software.amazon.awssdk.core.protocol.json.JsonOperationMetadata;
import software.amazon.awssdk.core.protocol.json.SdkJsonProtocolFactory;
import software.amazon.awssdk.services.emr.model.AddInstanceFleetRequest;
import software.amazon.awssdk.services.emr.model.AddInstanceFleetResponse;
import software.amazon.awssdk.services.emr.model.AddInstanceGroupsRequest;
import software.amazon.awssdk.services.emr.model.AddInstanceGroupsResponse;
import software.amazon.awssdk.services.emr.model.AddJobFlowStepsRequest;
import software.amazon.awssdk.services.emr.model.AddJobFlowStepsResponse;
import software.amazon.awssdk.services.emr.model.AddTagsRequest;
import software.amazon.awssdk.services.emr.model.AddTagsResponse;
import software.amazon.awssdk.services.emr.model.CancelStepsRequest;
import software.amazon.awssdk.services.emr.model.CancelStepsResponse;
import software.amazon.awssdk.services.emr.model.CreateSecurityConfigurationRequest;
import software.amazon.awssdk.services.emr.model.CreateSecurityConfigurationResponse;
import software.amazon.awssdk.services.emr.model.DeleteSecurityConfigurationRequest;
import software.amazon.awssdk.services.emr.model.DeleteSecurityConfigurationResponse;
import software.amazon.awssdk.services.emr.model.DescribeClusterRequest;
import software.amazon.awssdk.services.emr.model.DescribeClusterResponse;
import software.amazon.awssdk.services.emr.model.DescribeJobFlowsRequest;
import software.amazon.awssdk.services.emr.model.DescribeJobFlowsResponse;
import software.amazon.awssdk.services.emr.model.DescribeSecurityConfigurationRequest;
import software.amazon.awssdk.services.emr.model.DescribeSecurityConfigurationResponse;
import software.amazon.awssdk.services.emr.model.DescribeStepRequest;
import software.amazon.awssdk.services.emr.model.DescribeStepResponse;
import software.amazon.awssdk.services.emr.model.EMRException;
import software.amazon.awssdk.services.emr.model.InternalServerErrorException;
import software.amazon.awssdk.services.emr.model.InternalServerException;
import software.amazon.awssdk.services.emr.model.InvalidRequestException;
import software.amazon.awssdk.services.emr.model.ListBootstrapActionsRequest;
import software.amazon.awssdk.services.emr.model.ListBootstrapActionsResponse;
import software.amazon.awssdk.services.emr.model.ListClustersRequest;
import software.amazon.awssdk.services.emr.model.ListClustersResponse;
import software.amazon.awssdk.services.emr.model.ListInstanceFleetsRequest;
import software.amazon.awssdk.services.emr.model.ListInstanceFleetsResponse;
import software.amazon.awssdk.services.emr.model.ListInstanceGroupsRequest;
import software.amazon.awssdk.services.emr.model.ListInstanceGroupsResponse;
import software.amazon.awssdk.services.emr.model.ListInstancesRequest;
import software.amazon.awssdk.services.emr.model.ListInstancesResponse;
import software.amazon.awssdk.services.emr.model.ListSecurityConfigurationsRequest;
import software.amazon.awssdk.services.emr.model.ListSecurityConfigurationsResponse;
import software.amazon.awssdk.services.emr.model.ListStepsRequest;
import software.amazon.awssdk.services.emr.model.ListStepsResponse;
import software.amazon.awssdk.services.emr.model.ModifyInstanceFleetRequest;
import software.amazon.awssdk.services.emr.model.ModifyInstanceFleetResponse;
import software.amazon.awssdk.services.emr.model.ModifyInstanceGroupsRequest;
import software.amazon.awssdk.services.emr.model.ModifyInstanceGroupsResponse;
import software.amazon.awssdk.services.emr.model.PutAutoScalingPolicyRequest;
import software.amazon.awssdk.services.emr.model.PutAutoScalingPolicyResponse;
import software.amazon.awssdk.services.emr.model.RemoveAutoScalingPolicyRequest;
import software.amazon.awssdk.services.emr.model.RemoveAutoScalingPolicyResponse;
import software.amazon.awssdk.services.emr.model.RemoveTagsRequest;
import software.amazon.awssdk.services.emr.model.RemoveTagsResponse;
import software.amazon.awssdk.services.emr.model.RunJobFlowRequest;
import software.amazon.awssdk.services.emr.model.RunJobFlowResponse;
import software.amazon.awssdk.services.emr.model.SetTerminationProtectionRequest;
import software.amazon.awssdk.services.emr.model.SetTerminationProtectionResponse;
import software.amazon.awssdk.services.emr.model.SetVisibleToAllUsersRequest;
import software.amazon.awssdk.services.emr.model.SetVisibleToAllUsersResponse;
import software.amazon.awssdk.services.emr.model.TerminateJobFlowsRequest;
import software.amazon.awssdk.services.emr.model.TerminateJobFlowsResponse;
import software.amazon.awssdk.services.emr.paginators.ListBootstrapActionsIterable;
import software.amazon.awssdk.services.emr.paginators.ListClustersIterable;
import software.amazon.awssdk.services.emr.paginators.ListInstanceFleetsIterable;
import software.amazon.awssdk.services.emr.paginators.ListInstanceGroupsIterable;
import software.amazon.awssdk.services.emr.paginators.ListInstancesIterable;
import software.amazon.awssdk.services.emr.paginators.ListStepsIterable;
import software.amazon.awssdk.services.emr.transform.AddInstanceFleetRequestMarshaller;
import software.amazon.awssdk.services.emr.transform.AddInstanceFleetResponseUnmarshaller;
import software.amazon.awssdk.services.emr.transform.AddInstanceGroupsRequestMarshaller;
import software.amazon.awssdk.services.emr.transform.AddInstanceGroupsResponseUnmarshaller;
import software.amazon.awssdk.services.emr.transform.AddJobFlowStepsRequestMarshaller;
import software.amazon.awssdk.services.emr.transform.AddJobFlowStepsResponseUnmarshaller;
import software.amazon.awssdk.services.emr.transform.AddTagsRequestMarshaller;
import software.amazon.awssdk.services.emr.transform.AddTagsResponseUnmarshaller;
import software.amazon.awssdk.services.emr.transform.CancelStepsRequestMarshaller;
import software.amazon.awssdk.services.emr.transform.CancelStepsResponseUnmarshaller;
import software.amazon.awssdk.services.emr.transform.CreateSecurityConfigurationRequestMarshaller;
import software.amazon.awssdk.services.emr.transform.CreateSecurityConfigurationResponseUnmarshaller;
import software.amazon.awssdk.services.emr.transform.DeleteSecurityConfigurationRequestMarshaller;
import software.amazon.awssdk.services.emr.transform.DeleteSecurityConfigurationResponseUnmarshaller;
import software.amazon.awssdk.services.emr.transform.DescribeClusterRequestMarshaller;
import software.amazon.awssdk.services.emr.transform.DescribeClusterResponseUnmarshaller;
import software.amazon.awssdk.services.emr.transform.DescribeJobFlowsRequestMarshaller;
import software.amazon.awssdk.services.emr.transform.DescribeJobFlowsResponseUnmarshaller;
import software.amazon.awssdk.services.emr.transform.DescribeSecurityConfigurationRequestMarshaller;
import software.amazon.awssdk.services.emr.transform.DescribeSecurityConfigurationResponseUnmarshaller;
import software.amazon.awssdk.services.emr.transform.DescribeStepRequestMarshaller;
import software.amazon.awssdk.services.emr.transform.DescribeStepResponseUnmarshaller;
import software.amazon.awssdk.services.emr.transform.ListBootstrapActionsRequestMarshaller;
import software.amazon.awssdk.services.emr.transform.ListBootstrapActionsResponseUnmarshaller;
import software.amazon.awssdk.services.emr.transform.ListClustersRequestMarshaller;
import software.amazon.awssdk.services.emr.transform.ListClustersResponseUnmarshaller;
import software.amazon.awssdk.services.emr.transform.ListInstanceFleetsRequestMarshaller;
import software.amazon.awssdk.services.emr.transform.ListInstanceFleetsResponseUnmarshaller;
import software.amazon.awssdk.services.emr.transform.ListInstanceGroupsRequestMarshaller;
import software.amazon.awssdk.services.emr.transform.ListInstanceGroupsResponseUnmarshaller;
import software.amazon.awssdk.services.emr.transform.ListInstancesRequestMarshaller;
import software.amazon.awssdk.services.emr.transform.ListInstancesResponseUnmarshaller;
import software.amazon.awssdk.services.emr.transform.ListSecurityConfigurationsRequestMarshaller;
import software.amazon.awssdk.services.emr.transform.ListSecurityConfigurationsResponseUnmarshaller;
import software.amazon.awssdk.services.emr.transform.ListStepsRequestMarshaller;
import software.amazon.awssdk.services.emr.transform.ListStepsResponseUnmarshaller;
import software.amazon.awssdk.services.emr.transform.ModifyInstanceFleetRequestMarshaller;
import software.amazon.awssdk.services.emr.transform.ModifyInstanceFleetResponseUnmarshaller;
import software.amazon.awssdk.services.emr.transform.ModifyInstanceGroupsRequestMarshaller;
import software.amazon.awssdk.services.emr.transform.ModifyInstanceGroupsResponseUnmarshaller;
import software.amazon.awssdk.services.emr.transform.PutAutoScalingPolicyRequestMarshaller;
import software.amazon.awssdk.services.emr.transform.PutAutoScalingPolicyResponseUnmarshaller;
import software.amazon.awssdk.services.emr.transform.RemoveAutoScalingPolicyRequestMarshaller;
import software.amazon.awssdk.services.emr.transform.RemoveAutoScalingPolicyResponseUnmarshaller;
import software.amazon.awssdk.services.emr.transform.RemoveTagsRequestMarshaller;
import software.amazon.awssdk.services.emr.transform.RemoveTagsResponseUnmarshaller;
import software.amazon.awssdk.services.emr.transform.RunJobFlowRequestMarshaller;
import software.amazon.awssdk.services.emr.transform.RunJobFlowResponseUnmarshaller;
import software.amazon.awssdk.services.emr.transform.SetTerminationProtectionRequestMarshaller;
import software.amazon.awssdk.services.emr.transform.SetTerminationProtectionResponseUnmarshaller;
import software.amazon.awssdk.services.emr.transform.SetVisibleToAllUsersRequestMarshaller;
import software.amazon.awssdk.services.emr.transform.SetVisibleToAllUsersResponseUnmarshaller;
import software.amazon.awssdk.services.emr.transform.TerminateJobFlowsRequestMarshaller;
import software.amazon.awssdk.services.emr.transform.TerminateJobFlowsResponseUnmarshaller;

/**
 * Package-private and final, so code outside this package reaches it only through the EMRClient
 * interface. A protected constructor on a final class is in effect package access, because no
 * subclass can exist.
 */
@SdkInternalApi
final class DefaultEMRClient implements EMRClient {

    /**
     * Runs every operation: it applies the marshaller to the input, sends the request, and routes
     * the reply to the success or error handler supplied in the ClientExecutionParams. One
     * instance serves all calls, and close shuts it down.
     */
    private final ClientHandler clientHandler;

    /**
     * Built once by init and shared by every call. It produces the success handlers and the error
     * handler, and it is passed into each marshaller's constructor, so serialization and parsing
     * follow the same protocol settings and error mappings.
     */
    private final SdkJsonProtocolFactory protocolFactory;

    /**
     * Keeps the configuration the client was created with, held under the broader
     * ClientConfiguration type.
     */
    private final ClientConfiguration clientConfiguration;

    /**
     * Sets the handler first and the protocol factory second. init reads no instance fields, so
     * these two could be swapped. Both must be assigned before any operation runs, because every
     * operation uses them without a null check.
     */
    protected DefaultEMRClient(SyncClientConfiguration clientConfiguration) {
        this.clientHandler = new SdkClientHandler(clientConfiguration, null);
        // The error code mappings are fixed here at construction. A new modeled exception has to
        // be registered in init, after which every operation picks it up through the shared error
        // handler.
        this.protocolFactory = init();
        this.clientConfiguration = clientConfiguration;
    }

    /**
     * Returns a constant service identifier; it does not vary with the configuration passed to the
     * constructor.
     */
    @Override
    public final String serviceName() {
        return "elasticmapreduce";
    }

    /**
     * Shows the pattern used by every non-paginator operation: build a success handler from the
     * operation's unmarshaller, fetch the shared error handler, then execute with the matching
     * marshaller. This one declares InternalServerException and InvalidRequestException, two of
     * the three codes registered in init.
     */
    @Override
    public AddInstanceFleetResponse addInstanceFleet(AddInstanceFleetRequest addInstanceFleetRequest)
            throws InternalServerException, InvalidRequestException, SdkServiceException, SdkClientException, EMRException {
        // payloadJson(true) tells the factory that the success body is a JSON document to
        // unmarshal. withHasStreamingSuccessResponse(false) means the whole body is read into the
        // response object rather than handed back as a stream. A fresh handler is made per call,
        // so nothing carries over between calls.
        HttpResponseHandler<AddInstanceFleetResponse> responseHandler = protocolFactory.createResponseHandler(
                new JsonOperationMetadata().withPayloadJson(true).withHasStreamingSuccessResponse(false),
                new AddInstanceFleetResponseUnmarshaller());

        // Made per call, but always from the same empty JsonErrorResponseMetadata, so this
        // operation maps error codes exactly as all the others do.
        HttpResponseHandler<SdkServiceException> errorResponseHandler = createErrorResponseHandler();

        // The marshaller receives the shared protocolFactory, so the request body uses the same
        // JSON settings the handlers expect. The unmarshaller above and this marshaller must
        // belong to the same operation, or a reply would be parsed as the wrong response type.
        return clientHandler.execute(new ClientExecutionParams().withResponseHandler(responseHandler)
                .withErrorResponseHandler(errorResponseHandler).withInput(addInstanceFleetRequest)
                .withMarshaller(new AddInstanceFleetRequestMarshaller(protocolFactory)));
    }

    /**
     * Declares InternalServerErrorException rather than InternalServerException. The error handler
     * is the same for every operation, so the exception raised for a given error code comes from
     * the mappings in init, not from this throws list.
     */
    @Override
    public AddInstanceGroupsResponse addInstanceGroups(AddInstanceGroupsRequest addInstanceGroupsRequest)
            throws InternalServerErrorException, SdkServiceException, SdkClientException, EMRException {
        // Success replies are parsed by AddInstanceGroupsResponseUnmarshaller. Swapping in another
        // operation's unmarshaller would still compile, because the factory is generic, but the
        // response fields would not be filled correctly.
        HttpResponseHandler<AddInstanceGroupsResponse> responseHandler = protocolFactory.createResponseHandler(
                new JsonOperationMetadata().withPayloadJson(true).withHasStreamingSuccessResponse(false),
                new AddInstanceGroupsResponseUnmarshaller());

        HttpResponseHandler<SdkServiceException> errorResponseHandler = createErrorResponseHandler();

        // Returns whatever clientHandler.execute produces. No retry, caching or post-processing
        // happens in this method; any of that lives behind the client handler.
        return clientHandler.execute(new ClientExecutionParams().withResponseHandler(responseHandler)
                .withErrorResponseHandler(errorResponseHandler).withInput(addInstanceGroupsRequest)
                .withMarshaller(new AddInstanceGroupsRequestMarshaller(protocolFactory)));
    }

    /**
     * Sends the steps request through AddJobFlowStepsRequestMarshaller and parses success with the
     * matching unmarshaller. Among the EMR-specific types, only InternalServerErrorException is
     * declared.
     */
    @Override
    public AddJobFlowStepsResponse addJobFlowSteps(AddJobFlowStepsRequest addJobFlowStepsRequest)
            throws InternalServerErrorException, SdkServiceException, SdkClientException, EMRException {
        HttpResponseHandler<AddJobFlowStepsResponse> responseHandler = protocolFactory.createResponseHandler(
                new JsonOperationMetadata().withPayloadJson(true).withHasStreamingSuccessResponse(false),
                new AddJobFlowStepsResponseUnmarshaller());

        // Same shared mapping as every other call. An InvalidRequestException-coded reply to this
        // operation is still converted, because the registrations in init are not per operation.
        HttpResponseHandler<SdkServiceException> errorResponseHandler = createErrorResponseHandler();

        return clientHandler.execute(new ClientExecutionParams().withResponseHandler(responseHandler)
                .withErrorResponseHandler(errorResponseHandler).withInput(addJobFlowStepsRequest)
                .withMarshaller(new AddJobFlowStepsRequestMarshaller(protocolFactory)));
    }

    /**
     * Same three-step flow. The result comes straight from execute, already typed as
     * AddTagsResponse by the success handler, so any extra handling of tags would have to follow
     * the return of execute.
     */
    @Override
    public AddTagsResponse addTags(AddTagsRequest addTagsRequest) throws InternalServerException, InvalidRequestException,
            SdkServiceException, SdkClientException, EMRException {
        HttpResponseHandler<AddTagsResponse> responseHandler = protocolFactory.createResponseHandler(
                new JsonOperationMetadata().withPayloadJson(true).withHasStreamingSuccessResponse(false),
                new AddTagsResponseUnmarshaller());

        HttpResponseHandler<SdkServiceException> errorResponseHandler = createErrorResponseHandler();

        // The request object is passed as input unchanged; the marshaller, not this method,
        // decides how its fields become the JSON body.
        return clientHandler.execute(new ClientExecutionParams().withResponseHandler(responseHandler)
                .withErrorResponseHandler(errorResponseHandler).withInput(addTagsRequest)
                .withMarshaller(new AddTagsRequestMarshaller(protocolFactory)));
    }

    /**
     * The only operation in this class whose throws clause names both InternalServerErrorException
     * and InvalidRequestException. The runtime mapping is still the one from init.
     */
    @Override
    public CancelStepsResponse cancelSteps(CancelStepsRequest cancelStepsRequest) throws InternalServerErrorException,
            InvalidRequestException, SdkServiceException, SdkClientException, EMRException {
        HttpResponseHandler<CancelStepsResponse> responseHandler = protocolFactory.createResponseHandler(
                new JsonOperationMetadata().withPayloadJson(true).withHasStreamingSuccessResponse(false),
                new CancelStepsResponseUnmarshaller());

        HttpResponseHandler<SdkServiceException> errorResponseHandler = createErrorResponseHandler();

        // Execution goes through the same client handler as every other operation, so cancellation
        // requests share its configuration and lifecycle; after close they run against a closed
        // handler.
        return clientHandler.execute(new ClientExecutionParams().withResponseHandler(responseHandler)
                .withErrorResponseHandler(errorResponseHandler).withInput(cancelStepsRequest)
                .withMarshaller(new CancelStepsRequestMarshaller(protocolFactory)));
    }

    /**
     * Request and response handling match the other operations. Creating a configuration records
     * nothing in this client, so later describe or delete calls do not depend on local state.
     */
    @Override
    public CreateSecurityConfigurationResponse createSecurityConfiguration(
            CreateSecurityConfigurationRequest createSecurityConfigurationRequest) throws InternalServerException,
            InvalidRequestException, SdkServiceException, SdkClientException, EMRException {
        HttpResponseHandler<CreateSecurityConfigurationResponse> responseHandler = protocolFactory.createResponseHandler(
                new JsonOperationMetadata().withPayloadJson(true).withHasStreamingSuccessResponse(false),
                new CreateSecurityConfigurationResponseUnmarshaller());

        HttpResponseHandler<SdkServiceException> errorResponseHandler = createErrorResponseHandler();

        // The marshaller is built per call from the shared factory, so no serialized state is kept
        // between successive create calls.
        return clientHandler.execute(new ClientExecutionParams().withResponseHandler(responseHandler)
                .withErrorResponseHandler(errorResponseHandler).withInput(createSecurityConfigurationRequest)
                .withMarshaller(new CreateSecurityConfigurationRequestMarshaller(protocolFactory)));
    }

    /**
     * Each call stands alone. The client tracks no configurations it created, so deleting a name
     * it never created is passed on as an ordinary request, and any error comes back through the
     * shared error handler.
     */
    @Override
    public DeleteSecurityConfigurationResponse deleteSecurityConfiguration(
            DeleteSecurityConfigurationRequest deleteSecurityConfigurationRequest) throws InternalServerException,
            InvalidRequestException, SdkServiceException, SdkClientException, EMRException {
        HttpResponseHandler<DeleteSecurityConfigurationResponse> responseHandler = protocolFactory.createResponseHandler(
                new JsonOperationMetadata().withPayloadJson(true).withHasStreamingSuccessResponse(false),
                new DeleteSecurityConfigurationResponseUnmarshaller());

        HttpResponseHandler<SdkServiceException> errorResponseHandler = createErrorResponseHandler();

        return clientHandler.execute(new ClientExecutionParams().withResponseHandler(responseHandler)
                .withErrorResponseHandler(errorResponseHandler).withInput(deleteSecurityConfigurationRequest)
                .withMarshaller(new DeleteSecurityConfigurationRequestMarshaller(protocolFactory)));
    }

    /**
     * A read operation with the same non-streaming JSON handling. The parsed
     * DescribeClusterResponse is returned directly, with no local caching, so repeated calls each
     * send a request.
     */
    @Override
    public DescribeClusterResponse describeCluster(DescribeClusterRequest describeClusterRequest) throws InternalServerException,
            InvalidRequestException, SdkServiceException, SdkClientException, EMRException {
        HttpResponseHandler<DescribeClusterResponse> responseHandler = protocolFactory.createResponseHandler(
                new JsonOperationMetadata().withPayloadJson(true).withHasStreamingSuccessResponse(false),
                new DescribeClusterResponseUnmarshaller());

        HttpResponseHandler<SdkServiceException> errorResponseHandler = createErrorResponseHandler();

        return clientHandler.execute(new ClientExecutionParams().withResponseHandler(responseHandler)
                .withErrorResponseHandler(errorResponseHandler).withInput(describeClusterRequest)
                .withMarshaller(new DescribeClusterRequestMarshaller(protocolFactory)));
    }

    /**
     * Declares only InternalServerErrorException among EMR types, and this class offers no
     * paginator for it, unlike the List operations. Each call therefore yields exactly one
     * response object.
     */
    @Override
    public DescribeJobFlowsResponse describeJobFlows(DescribeJobFlowsRequest describeJobFlowsRequest)
            throws InternalServerErrorException, SdkServiceException, SdkClientException, EMRException {
        HttpResponseHandler<DescribeJobFlowsResponse> responseHandler = protocolFactory.createResponseHandler(
                new JsonOperationMetadata().withPayloadJson(true).withHasStreamingSuccessResponse(false),
                new DescribeJobFlowsResponseUnmarshaller());

        HttpResponseHandler<SdkServiceException> errorResponseHandler = createErrorResponseHandler();

        return clientHandler.execute(new ClientExecutionParams().withResponseHandler(responseHandler)
                .withErrorResponseHandler(errorResponseHandler).withInput(describeJobFlowsRequest)
                .withMarshaller(new DescribeJobFlowsRequestMarshaller(protocolFactory)));
    }

    /**
     * Same flow as describeCluster, reading back a single named configuration. Success parsing is
     * done entirely by DescribeSecurityConfigurationResponseUnmarshaller.
     */
    @Override
    public DescribeSecurityConfigurationResponse describeSecurityConfiguration(
            DescribeSecurityConfigurationRequest describeSecurityConfigurationRequest) throws InternalServerException,
            InvalidRequestException, SdkServiceException, SdkClientException, EMRException {
        HttpResponseHandler<DescribeSecurityConfigurationResponse> responseHandler = protocolFactory.createResponseHandler(
                new JsonOperationMetadata().withPayloadJson(true).withHasStreamingSuccessResponse(false),
                new DescribeSecurityConfigurationResponseUnmarshaller());

        HttpResponseHandler<SdkServiceException> errorResponseHandler = createErrorResponseHandler();

        return clientHandler.execute(new ClientExecutionParams().withResponseHandler(responseHandler)
                .withErrorResponseHandler(errorResponseHandler).withInput(describeSecurityConfigurationRequest)
                .withMarshaller(new DescribeSecurityConfigurationRequestMarshaller(protocolFactory)));
    }

    /**
     * Returns one step's description through the shared execute path. Its declared exceptions
     * match describeCluster, both using InternalServerException rather than the
     * InternalServerError variant.
     */
    @Override
    public DescribeStepResponse describeStep(DescribeStepRequest describeStepRequest) throws InternalServerException,
            InvalidRequestException, SdkServiceException, SdkClientException, EMRException {
        HttpResponseHandler<DescribeStepResponse> responseHandler = protocolFactory.createResponseHandler(
                new JsonOperationMetadata().withPayloadJson(true).withHasStreamingSuccessResponse(false),
                new DescribeStepResponseUnmarshaller());

        HttpResponseHandler<SdkServiceException> errorResponseHandler = createErrorResponseHandler();

        return clientHandler.execute(new ClientExecutionParams().withResponseHandler(responseHandler)
                .withErrorResponseHandler(errorResponseHandler).withInput(describeStepRequest)
                .withMarshaller(new DescribeStepRequestMarshaller(protocolFactory)));
    }

    /**
     * Returns a single page. listBootstrapActionsPaginator below wraps the same request type for
     * callers that want every page.
     */
    @Override
    public ListBootstrapActionsResponse listBootstrapActions(ListBootstrapActionsRequest listBootstrapActionsRequest)
            throws InternalServerException, InvalidRequestException, SdkServiceException, SdkClientException, EMRException {
        HttpResponseHandler<ListBootstrapActionsResponse> responseHandler = protocolFactory.createResponseHandler(
                new JsonOperationMetadata().withPayloadJson(true).withHasStreamingSuccessResponse(false),
                new ListBootstrapActionsResponseUnmarshaller());

        HttpResponseHandler<SdkServiceException> errorResponseHandler = createErrorResponseHandler();

        return clientHandler.execute(new ClientExecutionParams().withResponseHandler(responseHandler)
                .withErrorResponseHandler(errorResponseHandler).withInput(listBootstrapActionsRequest)
                .withMarshaller(new ListBootstrapActionsRequestMarshaller(protocolFactory)));
    }

    /**
     * Builds no handler or marshaller and sends nothing itself; it only constructs the iterable.
     * It passes this client so that page fetches go through the same handler and protocol factory
     * as direct calls.
     */
    @Override
    public ListBootstrapActionsIterable listBootstrapActionsPaginator(ListBootstrapActionsRequest listBootstrapActionsRequest)
            throws InternalServerException, InvalidRequestException, SdkServiceException, SdkClientException, EMRException {
        return new ListBootstrapActionsIterable(this, listBootstrapActionsRequest);
    }

    /**
     * One page of clusters per call. The caller must carry any continuation value from the
     * response into the next request by hand, or use listClustersPaginator.
     */
    @Override
    public ListClustersResponse listClusters(ListClustersRequest listClustersRequest) throws InternalServerException,
            InvalidRequestException, SdkServiceException, SdkClientException, EMRException {
        HttpResponseHandler<ListClustersResponse> responseHandler = protocolFactory.createResponseHandler(
                new JsonOperationMetadata().withPayloadJson(true).withHasStreamingSuccessResponse(false),
                new ListClustersResponseUnmarshaller());

        HttpResponseHandler<SdkServiceException> errorResponseHandler = createErrorResponseHandler();

        return clientHandler.execute(new ClientExecutionParams().withResponseHandler(responseHandler)
                .withErrorResponseHandler(errorResponseHandler).withInput(listClustersRequest)
                .withMarshaller(new ListClustersRequestMarshaller(protocolFactory)));
    }

    /**
     * Same shape as the other paginator methods: the request is handed to the iterable as given.
     * Because this client is captured, closing the client also affects iteration that has not
     * finished.
     */
    @Override
    public ListClustersIterable listClustersPaginator(ListClustersRequest listClustersRequest) throws InternalServerException,
            InvalidRequestException, SdkServiceException, SdkClientException, EMRException {
        return new ListClustersIterable(this, listClustersRequest);
    }

    /**
     * Lists a cluster's instance fleets one page at a time through the shared execute path. The
     * matching marshaller and unmarshaller pair is selected by operation name.
     */
    @Override
    public ListInstanceFleetsResponse listInstanceFleets(ListInstanceFleetsRequest listInstanceFleetsRequest)
            throws InternalServerException, InvalidRequestException, SdkServiceException, SdkClientException, EMRException {
        HttpResponseHandler<ListInstanceFleetsResponse> responseHandler = protocolFactory.createResponseHandler(
                new JsonOperationMetadata().withPayloadJson(true).withHasStreamingSuccessResponse(false),
                new ListInstanceFleetsResponseUnmarshaller());

        HttpResponseHandler<SdkServiceException> errorResponseHandler = createErrorResponseHandler();

        return clientHandler.execute(new ClientExecutionParams().withResponseHandler(responseHandler)
                .withErrorResponseHandler(errorResponseHandler).withInput(listInstanceFleetsRequest)
                .withMarshaller(new ListInstanceFleetsRequestMarshaller(protocolFactory)));
    }

    /**
     * Returns a ListInstanceFleetsIterable bound to this client and the starting request; the
     * throws clause documents errors that may surface while pages are fetched.
     */
    @Override
    public ListInstanceFleetsIterable listInstanceFleetsPaginator(ListInstanceFleetsRequest listInstanceFleetsRequest)
            throws InternalServerException, InvalidRequestException, SdkServiceException, SdkClientException, EMRException {
        return new ListInstanceFleetsIterable(this, listInstanceFleetsRequest);
    }

    /**
     * Single-page listing of instance groups. Note that the modifyInstanceGroups call further down
     * declares different exceptions from this one, though both use the same error handler.
     */
    @Override
    public ListInstanceGroupsResponse listInstanceGroups(ListInstanceGroupsRequest listInstanceGroupsRequest)
            throws InternalServerException, InvalidRequestException, SdkServiceException, SdkClientException, EMRException {
        HttpResponseHandler<ListInstanceGroupsResponse> responseHandler = protocolFactory.createResponseHandler(
                new JsonOperationMetadata().withPayloadJson(true).withHasStreamingSuccessResponse(false),
                new ListInstanceGroupsResponseUnmarshaller());

        HttpResponseHandler<SdkServiceException> errorResponseHandler = createErrorResponseHandler();

        return clientHandler.execute(new ClientExecutionParams().withResponseHandler(responseHandler)
                .withErrorResponseHandler(errorResponseHandler).withInput(listInstanceGroupsRequest)
                .withMarshaller(new ListInstanceGroupsRequestMarshaller(protocolFactory)));
    }

    /**
     * Paginated form of listInstanceGroups; it returns immediately with the iterable and performs
     * no validation of the request here.
     */
    @Override
    public ListInstanceGroupsIterable listInstanceGroupsPaginator(ListInstanceGroupsRequest listInstanceGroupsRequest)
            throws InternalServerException, InvalidRequestException, SdkServiceException, SdkClientException, EMRException {
        return new ListInstanceGroupsIterable(this, listInstanceGroupsRequest);
    }

    /**
     * Lists instances one page per call. Filtering is whatever the request carries through the
     * marshaller; this method adds none.
     */
    @Override
    public ListInstancesResponse listInstances(ListInstancesRequest listInstancesRequest) throws InternalServerException,
            InvalidRequestException, SdkServiceException, SdkClientException, EMRException {
        HttpResponseHandler<ListInstancesResponse> responseHandler = protocolFactory.createResponseHandler(
                new JsonOperationMetadata().withPayloadJson(true).withHasStreamingSuccessResponse(false),
                new ListInstancesResponseUnmarshaller());

        HttpResponseHandler<SdkServiceException> errorResponseHandler = createErrorResponseHandler();

        return clientHandler.execute(new ClientExecutionParams().withResponseHandler(responseHandler)
                .withErrorResponseHandler(errorResponseHandler).withInput(listInstancesRequest)
                .withMarshaller(new ListInstancesRequestMarshaller(protocolFactory)));
    }

    /**
     * Paginated form of listInstances, built the same way as the other iterables from this client
     * and the caller's request.
     */
    @Override
    public ListInstancesIterable listInstancesPaginator(ListInstancesRequest listInstancesRequest) throws InternalServerException,
            InvalidRequestException, SdkServiceException, SdkClientException, EMRException {
        return new ListInstancesIterable(this, listInstancesRequest);
    }

    /**
     * Returns one response per call. This class defines no paginator method for security
     * configurations, so callers wanting more than one page must repeat the call themselves.
     */
    @Override
    public ListSecurityConfigurationsResponse listSecurityConfigurations(
            ListSecurityConfigurationsRequest listSecurityConfigurationsRequest) throws InternalServerException,
            InvalidRequestException, SdkServiceException, SdkClientException, EMRException {
        HttpResponseHandler<ListSecurityConfigurationsResponse> responseHandler = protocolFactory.createResponseHandler(
                new JsonOperationMetadata().withPayloadJson(true).withHasStreamingSuccessResponse(false),
                new ListSecurityConfigurationsResponseUnmarshaller());

        HttpResponseHandler<SdkServiceException> errorResponseHandler = createErrorResponseHandler();

        return clientHandler.execute(new ClientExecutionParams().withResponseHandler(responseHandler)
                .withErrorResponseHandler(errorResponseHandler).withInput(listSecurityConfigurationsRequest)
                .withMarshaller(new ListSecurityConfigurationsRequestMarshaller(protocolFactory)));
    }

    /**
     * Lists steps one page per call. Its counterpart listStepsPaginator builds on the same request
     * type.
     */
    @Override
    public ListStepsResponse listSteps(ListStepsRequest listStepsRequest) throws InternalServerException,
            InvalidRequestException, SdkServiceException, SdkClientException, EMRException {
        HttpResponseHandler<ListStepsResponse> responseHandler = protocolFactory.createResponseHandler(
                new JsonOperationMetadata().withPayloadJson(true).withHasStreamingSuccessResponse(false),
                new ListStepsResponseUnmarshaller());

        HttpResponseHandler<SdkServiceException> errorResponseHandler = createErrorResponseHandler();

        return clientHandler.execute(new ClientExecutionParams().withResponseHandler(responseHandler)
                .withErrorResponseHandler(errorResponseHandler).withInput(listStepsRequest)
                .withMarshaller(new ListStepsRequestMarshaller(protocolFactory)));
    }

    /**
     * Paginated form of listSteps. It is the last of the six paginator methods, each one built by
     * passing this client and the request to an iterable constructor.
     */
    @Override
    public ListStepsIterable listStepsPaginator(ListStepsRequest listStepsRequest) throws InternalServerException,
            InvalidRequestException, SdkServiceException, SdkClientException, EMRException {
        return new ListStepsIterable(this, listStepsRequest);
    }

    /**
     * Changes an instance fleet through the usual flow. The success handler is still requested
     * with a JSON payload, so the unmarshaller is used even when the reply carries little data.
     */
    @Override
    public ModifyInstanceFleetResponse modifyInstanceFleet(ModifyInstanceFleetRequest modifyInstanceFleetRequest)
            throws InternalServerException, InvalidRequestException, SdkServiceException, SdkClientException, EMRException {
        HttpResponseHandler<ModifyInstanceFleetResponse> responseHandler = protocolFactory.createResponseHandler(
                new JsonOperationMetadata().withPayloadJson(true).withHasStreamingSuccessResponse(false),
                new ModifyInstanceFleetResponseUnmarshaller());

        HttpResponseHandler<SdkServiceException> errorResponseHandler = createErrorResponseHandler();

        return clientHandler.execute(new ClientExecutionParams().withResponseHandler(responseHandler)
                .withErrorResponseHandler(errorResponseHandler).withInput(modifyInstanceFleetRequest)
                .withMarshaller(new ModifyInstanceFleetRequestMarshaller(protocolFactory)));
    }

    /**
     * Declares InternalServerErrorException, unlike modifyInstanceFleet above, which declares
     * InternalServerException and InvalidRequestException. The mapping shared through init is the
     * same for both.
     */
    @Override
    public ModifyInstanceGroupsResponse modifyInstanceGroups(ModifyInstanceGroupsRequest modifyInstanceGroupsRequest)
            throws InternalServerErrorException, SdkServiceException, SdkClientException, EMRException {
        HttpResponseHandler<ModifyInstanceGroupsResponse> responseHandler = protocolFactory.createResponseHandler(
                new JsonOperationMetadata().withPayloadJson(true).withHasStreamingSuccessResponse(false),
                new ModifyInstanceGroupsResponseUnmarshaller());

        HttpResponseHandler<SdkServiceException> errorResponseHandler = createErrorResponseHandler();

        return clientHandler.execute(new ClientExecutionParams().withResponseHandler(responseHandler)
                .withErrorResponseHandler(errorResponseHandler).withInput(modifyInstanceGroupsRequest)
                .withMarshaller(new ModifyInstanceGroupsRequestMarshaller(protocolFactory)));
    }

    /**
     * Declares no EMR-modeled exception, only the base types. The shared error handler still maps
     * the three codes from init, so a modeled exception can arise here as a subtype of
     * EMRException.
     */
    @Override
    public PutAutoScalingPolicyResponse putAutoScalingPolicy(PutAutoScalingPolicyRequest putAutoScalingPolicyRequest)
            throws SdkServiceException, SdkClientException, EMRException {
        HttpResponseHandler<PutAutoScalingPolicyResponse> responseHandler = protocolFactory.createResponseHandler(
                new JsonOperationMetadata().withPayloadJson(true).withHasStreamingSuccessResponse(false),
                new PutAutoScalingPolicyResponseUnmarshaller());

        HttpResponseHandler<SdkServiceException> errorResponseHandler = createErrorResponseHandler();

        return clientHandler.execute(new ClientExecutionParams().withResponseHandler(responseHandler)
                .withErrorResponseHandler(errorResponseHandler).withInput(putAutoScalingPolicyRequest)
                .withMarshaller(new PutAutoScalingPolicyRequestMarshaller(protocolFactory)));
    }

    /**
     * Mirrors putAutoScalingPolicy in its declarations and flow. The marshaller and unmarshaller
     * pair is the only part specific to this operation.
     */
    @Override
    public RemoveAutoScalingPolicyResponse removeAutoScalingPolicy(RemoveAutoScalingPolicyRequest removeAutoScalingPolicyRequest)
            throws SdkServiceException, SdkClientException, EMRException {
        HttpResponseHandler<RemoveAutoScalingPolicyResponse> responseHandler = protocolFactory.createResponseHandler(
                new JsonOperationMetadata().withPayloadJson(true).withHasStreamingSuccessResponse(false),
                new RemoveAutoScalingPolicyResponseUnmarshaller());

        HttpResponseHandler<SdkServiceException> errorResponseHandler = createErrorResponseHandler();

        return clientHandler.execute(new ClientExecutionParams().withResponseHandler(responseHandler)
                .withErrorResponseHandler(errorResponseHandler).withInput(removeAutoScalingPolicyRequest)
                .withMarshaller(new RemoveAutoScalingPolicyRequestMarshaller(protocolFactory)));
    }

    /**
     * Same flow as addTags, using the remove marshaller and unmarshaller. The declared exceptions
     * are identical to addTags.
     */
    @Override
    public RemoveTagsResponse removeTags(RemoveTagsRequest removeTagsRequest) throws InternalServerException,
            InvalidRequestException, SdkServiceException, SdkClientException, EMRException {
        HttpResponseHandler<RemoveTagsResponse> responseHandler = protocolFactory.createResponseHandler(
                new JsonOperationMetadata().withPayloadJson(true).withHasStreamingSuccessResponse(false),
                new RemoveTagsResponseUnmarshaller());

        HttpResponseHandler<SdkServiceException> errorResponseHandler = createErrorResponseHandler();

        return clientHandler.execute(new ClientExecutionParams().withResponseHandler(responseHandler)
                .withErrorResponseHandler(errorResponseHandler).withInput(removeTagsRequest)
                .withMarshaller(new RemoveTagsRequestMarshaller(protocolFactory)));
    }

    /**
     * Starts a job flow through the shared execute path. The returned response is whatever
     * RunJobFlowResponseUnmarshaller builds from the JSON body.
     */
    @Override
    public RunJobFlowResponse runJobFlow(RunJobFlowRequest runJobFlowRequest) throws InternalServerErrorException,
            SdkServiceException, SdkClientException, EMRException {
        HttpResponseHandler<RunJobFlowResponse> responseHandler = protocolFactory.createResponseHandler(
                new JsonOperationMetadata().withPayloadJson(true).withHasStreamingSuccessResponse(false),
                new RunJobFlowResponseUnmarshaller());

        HttpResponseHandler<SdkServiceException> errorResponseHandler = createErrorResponseHandler();

        return clientHandler.execute(new ClientExecutionParams().withResponseHandler(responseHandler)
                .withErrorResponseHandler(errorResponseHandler).withInput(runJobFlowRequest)
                .withMarshaller(new RunJobFlowRequestMarshaller(protocolFactory)));
    }

    /**
     * Sends the protection flag through its marshaller; this client keeps no local copy of the
     * flag, so each call reflects only the request passed in.
     */
    @Override
    public SetTerminationProtectionResponse setTerminationProtection(
            SetTerminationProtectionRequest setTerminationProtectionRequest) throws InternalServerErrorException,
            SdkServiceException, SdkClientException, EMRException {
        HttpResponseHandler<SetTerminationProtectionResponse> responseHandler = protocolFactory.createResponseHandler(
                new JsonOperationMetadata().withPayloadJson(true).withHasStreamingSuccessResponse(false),
                new SetTerminationProtectionResponseUnmarshaller());

        HttpResponseHandler<SdkServiceException> errorResponseHandler = createErrorResponseHandler();

        return clientHandler.execute(new ClientExecutionParams().withResponseHandler(responseHandler)
                .withErrorResponseHandler(errorResponseHandler).withInput(setTerminationProtectionRequest)
                .withMarshaller(new SetTerminationProtectionRequestMarshaller(protocolFactory)));
    }

    /**
     * Same shape as setTerminationProtection, differing only in the request, marshaller and
     * unmarshaller types.
     */
    @Override
    public SetVisibleToAllUsersResponse setVisibleToAllUsers(SetVisibleToAllUsersRequest setVisibleToAllUsersRequest)
            throws InternalServerErrorException, SdkServiceException, SdkClientException, EMRException {
        HttpResponseHandler<SetVisibleToAllUsersResponse> responseHandler = protocolFactory.createResponseHandler(
                new JsonOperationMetadata().withPayloadJson(true).withHasStreamingSuccessResponse(false),
                new SetVisibleToAllUsersResponseUnmarshaller());

        HttpResponseHandler<SdkServiceException> errorResponseHandler = createErrorResponseHandler();

        return clientHandler.execute(new ClientExecutionParams().withResponseHandler(responseHandler)
                .withErrorResponseHandler(errorResponseHandler).withInput(setVisibleToAllUsersRequest)
                .withMarshaller(new SetVisibleToAllUsersRequestMarshaller(protocolFactory)));
    }

    /**
     * The last operation, following the same three steps. Its declared EMR exception is
     * InternalServerErrorException, like the other older job-flow operations in this class.
     */
    @Override
    public TerminateJobFlowsResponse terminateJobFlows(TerminateJobFlowsRequest terminateJobFlowsRequest)
            throws InternalServerErrorException, SdkServiceException, SdkClientException, EMRException {
        HttpResponseHandler<TerminateJobFlowsResponse> responseHandler = protocolFactory.createResponseHandler(
                new JsonOperationMetadata().withPayloadJson(true).withHasStreamingSuccessResponse(false),
                new TerminateJobFlowsResponseUnmarshaller());

        HttpResponseHandler<SdkServiceException> errorResponseHandler = createErrorResponseHandler();

        return clientHandler.execute(new ClientExecutionParams().withResponseHandler(responseHandler)
                .withErrorResponseHandler(errorResponseHandler).withInput(terminateJobFlowsRequest)
                .withMarshaller(new TerminateJobFlowsRequestMarshaller(protocolFactory)));
    }

    /**
     * Shared by every operation, so any change to error metadata here alters exception mapping for
     * all calls at once.
     */
    private HttpResponseHandler<SdkServiceException> createErrorResponseHandler() {
        // Passes empty metadata, leaving the factory to apply what init configured: the three
        // registered error shapes, with EMRException as the base class. A reply whose code has no
        // registered shape still comes back as an SdkServiceException subtype, because the
        // handler's type is fixed to that.
        return protocolFactory.createErrorResponseHandler(new JsonErrorResponseMetadata());
    }

    /**
     * Called once, from the constructor. It builds a protocol factory whose settings apply to
     * every operation's handlers and marshallers.
     */
    private SdkJsonProtocolFactory init() {
        // Uses JSON protocol version 1.1 with CBOR and Ion disabled, so bodies are plain JSON.
        // Error codes map to classes, for example: a code of InvalidRequestException yields
        // InvalidRequestException, and InternalServerException yields InternalServerException.
        // However, the code InternalServerError yields InternalServerErrorException, so there the
        // wire code and the class name differ.
        return new SdkJsonProtocolFactory(new JsonClientMetadata().withProtocolVersion("1.1").withSupportsCbor(false)
                .withSupportsIon(false).withBaseServiceExceptionClass(EMRException.class)
                .addErrorMetadata(
                        new JsonErrorShapeMetadata().withErrorCode("InvalidRequestException").withModeledClass(InvalidRequestException.class))
                .addErrorMetadata(
                        new JsonErrorShapeMetadata().withErrorCode("InternalServerException").withModeledClass(InternalServerException.class))
                .addErrorMetadata(
                        new JsonErrorShapeMetadata().withErrorCode("InternalServerError").withModeledClass(InternalServerErrorException.class)));
    }

    /**
     * Closes the shared client handler. The operation methods and paginators all use that handler,
     * so the client should not be used after close.
     */
    @Override
    public void close() {
        clientHandler.close();
    }
}
