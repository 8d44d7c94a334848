package software.amazon.awssdk.services.codestar.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static software.amazon.awssdk.services.codestar.model.ModelAssertions.elementCopier;
import static software.amazon.awssdk.services.codestar.model.ModelAssertions.fieldlessResponse;
import static software.amazon.awssdk.services.codestar.model.ModelAssertions.listCopier;

import java.util.Optional;

import org.junit.jupiter.api.Test;

import software.amazon.awssdk.core.exception.SdkServiceException;

class CodeStarModelTest {
    @Test
    void copiers() {
        listCopier(TagKeysCopier::copy, "a", "b");
        elementCopier(ProjectsListCopier::copy, ProjectsListCopier::copyFromBuilder, x -> () -> x,
                () -> ProjectSummary.builder().build());
        elementCopier(ResourcesResultCopier::copy, ResourcesResultCopier::copyFromBuilder, x -> () -> x,
                () -> Resource.builder().build());
        elementCopier(TeamMemberResultCopier::copy, TeamMemberResultCopier::copyFromBuilder, x -> () -> x,
                () -> TeamMember.builder().build());
        elementCopier(UserProfilesListCopier::copy, UserProfilesListCopier::copyFromBuilder, x -> () -> x,
                () -> UserProfileSummary.builder().build());
    }

    @Test
    void associateTeamMemberResponseCarriesItsToken() {
        AssociateTeamMemberResponse response = AssociateTeamMemberResponse.builder().clientRequestToken("t1").build();
        AssociateTeamMemberResponse copy = response.toBuilder().build();
        assertEquals("t1", copy.clientRequestToken());
        assertEquals(response, copy);
        assertEquals(31 + "t1".hashCode(), response.hashCode());
        assertNotEquals(response, response.toBuilder().clientRequestToken("t2").build());
        assertEquals(31, AssociateTeamMemberResponse.builder().build().hashCode());
        assertEquals("AssociateTeamMemberResponse(ClientRequestToken=t1)", response.toString());
        assertEquals(Optional.of("t1"), response.getValueForField("clientRequestToken", String.class));
        assertEquals(Optional.empty(), response.getValueForField("ClientRequestToken", String.class));
    }

    @Test
    void responsesWithoutFields() {
        fieldlessResponse(() -> DisassociateTeamMemberResponse.builder().build());
        fieldlessResponse(() -> UntagProjectResponse.builder().build());
        fieldlessResponse(() -> UpdateProjectResponse.builder().build());
    }

    @Test
    void exceptionKeepsTheServiceMessage() {
        SdkServiceException e = new CodeStarException("Project not found");
        assertEquals("Project not found", e.getMessage());
        assertInstanceOf(RuntimeException.class, e);
    }
}
