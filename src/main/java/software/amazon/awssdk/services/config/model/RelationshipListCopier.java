/*
 * Creates unmodifiable list copies of Relationship values. copyFromBuilder first builds each
 * builder, then routes the built list through copy, so both entry points return the same kind of
 * list.
 */
package software.amazon.awssdk.services.config.model;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import software.amazon.awssdk.utils.builder.SdkBuilder;

final class RelationshipListCopier {
    static List<Relationship> copy(Collection<Relationship> relationshipListParam) {
        // Returns null for null input instead of an empty list, keeping absent distinct from
        // empty.
        if (relationshipListParam == null) {
            return null;
        }
        List<Relationship> relationshipListParamCopy = relationshipListParam.stream().collect(Collectors.toList());
        return Collections.unmodifiableList(relationshipListParamCopy);
    }

    static List<Relationship> copyFromBuilder(Collection<? extends Relationship.Builder> relationshipListParam) {
        if (relationshipListParam == null) {
            return null;
        }
        // A null builder element makes SdkBuilder::build throw NullPointerException.
        return copy(relationshipListParam.stream().map(SdkBuilder::build).collect(Collectors.toList()));
    }
}
