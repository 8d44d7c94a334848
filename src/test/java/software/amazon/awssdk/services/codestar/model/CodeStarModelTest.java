/*
 * Runs the shared ModelAssertions checks over the CodeStar list copiers, the response models and
 * the message of CodeStarException.
 */
package software.amazon.awssdk.services.codestar.model;

import static org.junit.jupiter.api.Assertions.*;
import static software.amazon.awssdk.services.codestar.model.ModelAssertions.*;

import java.util.Optional;

import org.junit.jupiter.api.Test;

class CodeStarModelTest {
    @Test
    void copiers() {
        // Tag keys are plain strings, so only the null, order and read-only checks of listCopier
        // apply.
        listCopier(TagKeysCopier::copy, "a", "b");
        // x -> () -> x turns each element into a lambda builder that returns that same element, so
        // copyFromBuilder must give the elements back in the order they were given.
        elementCopier(ProjectsListCopier::copy, ProjectsListCopier::copyFromBuilder, x -> () -> x, () -> ProjectSummary.builder().build());
        elementCopier(ResourcesResultCopier::copy, ResourcesResultCopier::copyFromBuilder, x -> () -> x, () -> Resource.builder().build());
        elementCopier(TeamMemberResultCopier::copy, TeamMemberResultCopier::copyFromBuilder, x -> () -> x,
                () -> TeamMember.builder().build());
        elementCopier(UserProfilesListCopier::copy, UserProfilesListCopier::copyFromBuilder, x -> () -> x,
                () -> UserProfileSummary.builder().build());
    }

    @Test
    void responsesAndException() throws Exception {
        AssociateTeamMemberResponse associate = AssociateTeamMemberResponse.builder().clientRequestToken("t1").build();
        // The toString label here is ClientRequestToken while the lookup key is
        // clientRequestToken; the expected hash is 31 + "t1".hashCode().
        oneField(associate, AssociateTeamMemberResponse.builder().build(), "ClientRequestToken", "clientRequestToken", "t1");
        // The value is found by the camel-case member name only.
        assertEquals(Optional.empty(), associate.getValueForField("ClientRequestToken", String.class));
        // These responses carry no fields, so they must pass every check in fieldless.
        fieldless(DisassociateTeamMemberResponse.builder().build());
        fieldless(UntagProjectResponse.builder().build());
        fieldless(UpdateProjectResponse.builder().build());
        assertEquals("Project not found", new CodeStarException("Project not found").getMessage());
    }
}
