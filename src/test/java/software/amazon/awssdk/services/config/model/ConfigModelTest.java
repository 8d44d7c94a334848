/*
 * Runs ModelAssertions over the AWS Config copiers and the field-less responses, then checks how
 * GetComplianceSummaryByConfigRuleRequest carries a request override config that takes no part in
 * its equality.
 */
package software.amazon.awssdk.services.config.model;

import static org.junit.jupiter.api.Assertions.*;
import static software.amazon.awssdk.services.codestar.model.ModelAssertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import software.amazon.awssdk.core.AwsRequestOverrideConfig;

class ConfigModelTest {
    @Test
    void copiers() {
        // The string copiers need only two different sample values; the resource type names just
        // have to differ.
        listCopier(DeliveryChannelNameListCopier::copy, "default", "backup");
        listCopier(ReevaluateConfigRuleNamesCopier::copy, "rule-1", "rule-2");
        listCopier(RelatedEventListCopier::copy, "e1", "e2");
        listCopier(ResourceIdListCopier::copy, "i-1", "i-2");
        listCopier(ResourceTypeListCopier::copy, "AWS::EC2::Instance", "AWS::S3::Bucket");
        listCopier(ResourceTypesCopier::copy, "AWS::EC2::Instance", "AWS::S3::Bucket");
        // The element copiers get lambda builders that return each sample element unchanged.
        elementCopier(DeliveryChannelListCopier::copy, DeliveryChannelListCopier::copyFromBuilder, x -> () -> x,
                () -> DeliveryChannel.builder().build());
        elementCopier(DeliveryChannelStatusListCopier::copy, DeliveryChannelStatusListCopier::copyFromBuilder, x -> () -> x,
                () -> DeliveryChannelStatus.builder().build());
        elementCopier(EvaluationsCopier::copy, EvaluationsCopier::copyFromBuilder, x -> () -> x, () -> Evaluation.builder().build());
        elementCopier(EvaluationResultsCopier::copy, EvaluationResultsCopier::copyFromBuilder, x -> () -> x,
                () -> EvaluationResult.builder().build());
        elementCopier(RelationshipListCopier::copy, RelationshipListCopier::copyFromBuilder, x -> () -> x,
                () -> Relationship.builder().build());
        elementCopier(ResourceCountsCopier::copy, ResourceCountsCopier::copyFromBuilder, x -> () -> x,
                () -> ResourceCount.builder().build());
        elementCopier(ResourceIdentifierListCopier::copy, ResourceIdentifierListCopier::copyFromBuilder, x -> () -> x,
                () -> ResourceIdentifier.builder().build());
        elementCopier(SourceDetailsCopier::copy, SourceDetailsCopier::copyFromBuilder, x -> () -> x, () -> SourceDetail.builder().build());
    }

    @Test
    void responsesAndTheComplianceSummaryRequest() throws Exception {
        // Each of these responses has no fields and must meet every rule that fieldless checks.
        fieldless(DeleteDeliveryChannelResponse.builder().build());
        fieldless(PutConfigRuleResponse.builder().build());
        fieldless(PutConfigurationRecorderResponse.builder().build());
        fieldless(PutDeliveryChannelResponse.builder().build());

        // The request carries only its override config, which equals ignores.
        AwsRequestOverrideConfig config = AwsRequestOverrideConfig.builder().build();
        GetComplianceSummaryByConfigRuleRequest request = GetComplianceSummaryByConfigRuleRequest.builder()
                .requestOverrideConfig(config).build();
        // The accessor returns an Optional holding the very instance that was set, and
        // toBuilder().build() carries that same instance across rather than an equal one.
        assertSame(config, request.requestOverrideConfig().get());
        assertSame(config, request.toBuilder().build().requestOverrideConfig().get());
        assertEquals(GetComplianceSummaryByConfigRuleRequest.builder().build(), request);
        // fieldless still holds with the config set, so the hash stays 1 and toString stays
        // GetComplianceSummaryByConfigRuleRequest().
        fieldless(request);
        // seen records every builder that is handed to the Consumer.
        List<AwsRequestOverrideConfig.Builder> seen = new ArrayList<>();
        // Through BuilderImpl, the Consumer overload passes a builder to the Consumer and then
        // sets a config, so the built request has one present.
        assertTrue(((GetComplianceSummaryByConfigRuleRequest.BuilderImpl) GetComplianceSummaryByConfigRuleRequest.builder())
                .requestOverrideConfig(seen::add).build().requestOverrideConfig().isPresent());
        // The Consumer runs exactly once for each call.
        assertEquals(1, seen.size());
    }
}
