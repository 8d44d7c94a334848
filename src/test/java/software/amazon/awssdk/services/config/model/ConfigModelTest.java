package software.amazon.awssdk.services.config.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static software.amazon.awssdk.services.codestar.model.ModelAssertions.elementCopier;
import static software.amazon.awssdk.services.codestar.model.ModelAssertions.fieldlessResponse;
import static software.amazon.awssdk.services.codestar.model.ModelAssertions.listCopier;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.Test;

import software.amazon.awssdk.core.AwsRequestOverrideConfig;

class ConfigModelTest {
    @Test
    void copiers() {
        listCopier(DeliveryChannelNameListCopier::copy, "default", "backup");
        listCopier(ReevaluateConfigRuleNamesCopier::copy, "rule-1", "rule-2");
        listCopier(RelatedEventListCopier::copy, "e1", "e2");
        listCopier(ResourceIdListCopier::copy, "i-1", "i-2");
        listCopier(ResourceTypeListCopier::copy, "AWS::EC2::Instance", "AWS::S3::Bucket");
        listCopier(ResourceTypesCopier::copy, "AWS::EC2::Instance", "AWS::S3::Bucket");
        elementCopier(DeliveryChannelListCopier::copy, DeliveryChannelListCopier::copyFromBuilder, x -> () -> x,
                () -> DeliveryChannel.builder().build());
        elementCopier(DeliveryChannelStatusListCopier::copy, DeliveryChannelStatusListCopier::copyFromBuilder,
                x -> () -> x, () -> DeliveryChannelStatus.builder().build());
        elementCopier(EvaluationsCopier::copy, EvaluationsCopier::copyFromBuilder, x -> () -> x,
                () -> Evaluation.builder().build());
        elementCopier(EvaluationResultsCopier::copy, EvaluationResultsCopier::copyFromBuilder, x -> () -> x,
                () -> EvaluationResult.builder().build());
        elementCopier(RelationshipListCopier::copy, RelationshipListCopier::copyFromBuilder, x -> () -> x,
                () -> Relationship.builder().build());
        elementCopier(ResourceCountsCopier::copy, ResourceCountsCopier::copyFromBuilder, x -> () -> x,
                () -> ResourceCount.builder().build());
        elementCopier(ResourceIdentifierListCopier::copy, ResourceIdentifierListCopier::copyFromBuilder,
                x -> () -> x, () -> ResourceIdentifier.builder().build());
        elementCopier(SourceDetailsCopier::copy, SourceDetailsCopier::copyFromBuilder, x -> () -> x,
                () -> SourceDetail.builder().build());
    }

    @Test
    void responsesWithoutFields() {
        fieldlessResponse(() -> DeleteDeliveryChannelResponse.builder().build());
        fieldlessResponse(() -> PutConfigRuleResponse.builder().build());
        fieldlessResponse(() -> PutConfigurationRecorderResponse.builder().build());
        fieldlessResponse(() -> PutDeliveryChannelResponse.builder().build());
    }

    @Test
    void complianceSummaryRequestCarriesOnlyTheOverrideConfig() {
        AwsRequestOverrideConfig config = AwsRequestOverrideConfig.builder().build();
        GetComplianceSummaryByConfigRuleRequest request = GetComplianceSummaryByConfigRuleRequest.builder()
                .requestOverrideConfig(config).build();
        assertSame(config, request.requestOverrideConfig().get());

        List<AwsRequestOverrideConfig.Builder> seen = new ArrayList<>();
        GetComplianceSummaryByConfigRuleRequest.BuilderImpl builder =
                (GetComplianceSummaryByConfigRuleRequest.BuilderImpl) GetComplianceSummaryByConfigRuleRequest.builder();
        GetComplianceSummaryByConfigRuleRequest viaConsumer = builder.requestOverrideConfig(seen::add).build();
        assertEquals(1, seen.size());
        assertTrue(viaConsumer.requestOverrideConfig().isPresent());

        GetComplianceSummaryByConfigRuleRequest plain = GetComplianceSummaryByConfigRuleRequest.builder().build();
        assertEquals(plain, request);
        assertEquals(1, request.hashCode());
        assertEquals("GetComplianceSummaryByConfigRuleRequest()", request.toString());
        assertEquals(Optional.empty(), request.getValueForField("ConfigRuleName", String.class));
        assertNotSame(plain, plain.toBuilder().build());
        assertEquals(plain, plain.toBuilder().build());
    }
}
