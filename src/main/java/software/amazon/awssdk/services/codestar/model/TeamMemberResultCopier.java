/*
 * Produces read-only lists of team members for model objects. copy() collects the input into a new
 * list and wraps it as unmodifiable. copyFromBuilder() builds each TeamMember.Builder first and
 * then reuses copy(). A null collection gives null in both methods.
 */
package software.amazon.awssdk.services.codestar.model;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import software.amazon.awssdk.utils.builder.SdkBuilder;

/**
 * Internal utility class to assist with the copying of unmodifiable collections in fluent builders and between model
 * objects.
 */
final class TeamMemberResultCopier {
    static List<TeamMember> copy(Collection<TeamMember> teamMemberResultParam) {
        if (teamMemberResultParam == null) {
            return null;
        }

        // Copying before wrapping keeps the caller's collection out of the result, so changing
        // that collection later leaves the list unchanged.
        List<TeamMember> teamMemberResultParamCopy = teamMemberResultParam.stream().collect(Collectors.toList());
        return Collections.unmodifiableList(teamMemberResultParamCopy);
    }

    static List<TeamMember> copyFromBuilder(Collection<? extends TeamMember.Builder> teamMemberResultParam) {
        if (teamMemberResultParam == null) {
            return null;
        }

        return copy(teamMemberResultParam.stream().map(SdkBuilder::build).collect(Collectors.toList()));
    }
}
