/*
 * Makes read-only lists of user profile summaries for model objects. copy() collects the input
 * into a new list and wraps it as unmodifiable. copyFromBuilder() builds each builder and then
 * passes the results through copy(). Null input returns null, and an empty collection returns an
 * empty read-only list.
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
final class UserProfilesListCopier {
    static List<UserProfileSummary> copy(Collection<UserProfileSummary> userProfilesListParam) {
        if (userProfilesListParam == null) {
            return null;
        }

        List<UserProfileSummary> userProfilesListParamCopy = userProfilesListParam.stream().collect(Collectors.toList());
        return Collections.unmodifiableList(userProfilesListParamCopy);
    }

    static List<UserProfileSummary> copyFromBuilder(Collection<? extends UserProfileSummary.Builder> userProfilesListParam) {
        if (userProfilesListParam == null) {
            return null;
        }

        // Building every builder before copy() runs means the list reflects the builders as they
        // were at this call; changing them afterwards has no effect on it.
        return copy(userProfilesListParam.stream().map(SdkBuilder::build).collect(Collectors.toList()));
    }
}
