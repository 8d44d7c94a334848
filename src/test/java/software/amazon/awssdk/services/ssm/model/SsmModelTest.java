/*
 * Checks the SSM model's copiers and fieldless responses through the shared helpers in
 * ModelAssertions. Each string-list copier gets two sample values. Each model-list copier gets
 * copy, copyFromBuilder, a lambda that turns a model into an object returning that same model, and
 * a factory for an empty model. AutomationParameterMapCopier is traced by hand, because it copies
 * a map of lists and both levels must come out independent of the source.
 */
package software.amazon.awssdk.services.ssm.model;

import static org.junit.jupiter.api.Assertions.*;
import static software.amazon.awssdk.services.codestar.model.ModelAssertions.*;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class SsmModelTest {
    @Test
    void copiers() {
        listCopier(AccountIdListCopier::copy, "111122223333", "444455556666");
        listCopier(AutomationExecutionFilterValueListCopier::copy, "Success", "Failed");
        listCopier(AutomationParameterValueListCopier::copy, "v1", "v2");
        listCopier(ComplianceResourceIdListCopier::copy, "i-1", "i-2");
        listCopier(ComplianceResourceTypeListCopier::copy, "ManagedInstance", "Document");
        listCopier(ComplianceStringFilterValueListCopier::copy, "COMPLIANT", "NON_COMPLIANT");
        // x -> () -> x lets copyFromBuilder be fed built models: the outer lambda takes a model,
        // and the inner one hands that same model back.
        elementCopier(ActivationListCopier::copy, ActivationListCopier::copyFromBuilder, x -> () -> x,
                () -> Activation.builder().build());
        elementCopier(AssociationDescriptionListCopier::copy, AssociationDescriptionListCopier::copyFromBuilder,
                x -> () -> x, () -> AssociationDescription.builder().build());
        elementCopier(AssociationFilterListCopier::copy, AssociationFilterListCopier::copyFromBuilder,
                x -> () -> x, () -> AssociationFilter.builder().build());
        elementCopier(AssociationListCopier::copy, AssociationListCopier::copyFromBuilder, x -> () -> x,
                () -> Association.builder().build());
        elementCopier(AssociationVersionListCopier::copy, AssociationVersionListCopier::copyFromBuilder,
                x -> () -> x, () -> AssociationVersionInfo.builder().build());
        elementCopier(AutomationExecutionFilterListCopier::copy, AutomationExecutionFilterListCopier::copyFromBuilder,
                x -> () -> x, () -> AutomationExecutionFilter.builder().build());
        elementCopier(AutomationExecutionMetadataListCopier::copy,
                AutomationExecutionMetadataListCopier::copyFromBuilder, x -> () -> x,
                () -> AutomationExecutionMetadata.builder().build());
        elementCopier(CommandFilterListCopier::copy, CommandFilterListCopier::copyFromBuilder, x -> () -> x,
                () -> CommandFilter.builder().build());
        elementCopier(CommandInvocationListCopier::copy, CommandInvocationListCopier::copyFromBuilder,
                x -> () -> x, () -> CommandInvocation.builder().build());
        elementCopier(CommandListCopier::copy, CommandListCopier::copyFromBuilder, x -> () -> x,
                () -> Command.builder().build());
        elementCopier(CommandPluginListCopier::copy, CommandPluginListCopier::copyFromBuilder, x -> () -> x,
                () -> CommandPlugin.builder().build());
        elementCopier(ComplianceItemEntryListCopier::copy, ComplianceItemEntryListCopier::copyFromBuilder,
                x -> () -> x, () -> ComplianceItemEntry.builder().build());
        elementCopier(ComplianceItemListCopier::copy, ComplianceItemListCopier::copyFromBuilder, x -> () -> x,
                () -> ComplianceItem.builder().build());
        elementCopier(ComplianceStringFilterListCopier::copy, ComplianceStringFilterListCopier::copyFromBuilder,
                x -> () -> x, () -> ComplianceStringFilter.builder().build());
    }

    @Test
    void automationParameterMapCopierCopiesEachValueList() {
        // A null map is copied as null, not as an empty map.
        assertNull(AutomationParameterMapCopier.copy(null));
        List<String> values = new ArrayList<>(List.of("a"));
        // HashMap and ArrayList are used because Map.of and List.of cannot be changed, and the
        // test mutates both the source map and its InstanceId list after copying.
        Map<String, List<String>> source = new HashMap<>(Map.of("InstanceId", values, "Empty", new ArrayList<>()));
        Map<String, List<String>> copied = AutomationParameterMapCopier.copy(source);
        // Adding b to the source list and an Other key to the source map after copying must change
        // neither copy: the result still holds only InstanceId [a] and Empty [].
        values.add("b");
        source.put("Other", values);
        assertEquals(Map.of("InstanceId", List.of("a"), "Empty", List.of()), copied);
        // Both the copied value lists and the copied map refuse changes.
        assertThrows(UnsupportedOperationException.class, () -> copied.get("InstanceId").add("c"));
        assertThrows(UnsupportedOperationException.class, () -> copied.remove("Empty"));

        // A null value list is refused, while a null map above gives null; the map is declared
        // with Collection values, which the copier accepts.
        Map<String, Collection<String>> withNull = new HashMap<>();
        withNull.put("InstanceId", null);
        assertThrows(NullPointerException.class, () -> AutomationParameterMapCopier.copy(withNull));
    }

    @Test
    void responsesWithoutFields() throws Exception {
        // Responses with no fields of their own, checked by the shared fieldless helper.
        fieldless(AddTagsToResourceResponse.builder().build());
        fieldless(CancelCommandResponse.builder().build());
    }
}
