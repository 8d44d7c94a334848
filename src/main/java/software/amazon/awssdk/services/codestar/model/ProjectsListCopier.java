/*
 * Turns collections of project summaries into read-only lists for model objects. copy() collects
 * the elements into a new list and wraps it as unmodifiable. copyFromBuilder() first calls build()
 * on each builder and then passes the results to copy(). A null collection gives null, not an
 * empty list.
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
final class ProjectsListCopier {
    static List<ProjectSummary> copy(Collection<ProjectSummary> projectsListParam) {
        if (projectsListParam == null) {
            return null;
        }

        // Collecting into a fresh list means later adds or removes on the caller's collection do
        // not reach the result; the elements themselves are the same references.
        List<ProjectSummary> projectsListParamCopy = projectsListParam.stream()
                .collect(Collectors.toList());
        return Collections.unmodifiableList(projectsListParamCopy);
    }

    static List<ProjectSummary> copyFromBuilder(
            Collection<? extends ProjectSummary.Builder> projectsListParam) {
        if (projectsListParam == null) {
            return null;
        }

        return copy(projectsListParam.stream().map(SdkBuilder::build).collect(Collectors.toList()));
    }
}
