/*
 * Immutable holder of a subnet group name and a description: BuilderImpl gathers the two strings,
 * build() fixes them in final fields, and toBuilder() reverses the path to start an edited copy.
 * Null is accepted for either field throughout, since equality, hashing and text output all read
 * the fields through null-tolerant helpers.
 */
package software.amazon.awssdk.services.dax.model;

import java.util.Objects;

import software.amazon.awssdk.utils.ToString;
import software.amazon.awssdk.utils.builder.CopyableBuilder;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

public class SubnetGroup implements ToCopyableBuilder<SubnetGroup.Builder, SubnetGroup> {
    private final String subnetGroupName;

    private final String description;

    private SubnetGroup(BuilderImpl builder) {
        this.subnetGroupName = builder.subnetGroupName;
        this.description = builder.description;
    }

    public String subnetGroupName() {
        return subnetGroupName;
    }

    public String description() {
        return description;
    }

    @Override
    public Builder toBuilder() {
        // Gives a new builder holding both current values; building from it yields a separate
        // object, never a change to this one.
        return new BuilderImpl(this);
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    @Override
    public int hashCode() {
        // Each step is 31 times the running value plus the field's hash, with null counting as 0;
        // for name "a" (hash 97) and a null description: 31 * (31 * 1 + 97) + 0 = 3968.
        int hashCode = 1;
        hashCode = 31 * hashCode + Objects.hashCode(subnetGroupName());
        hashCode = 31 * hashCode + Objects.hashCode(description());
        return hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof SubnetGroup))
            return false;
        SubnetGroup other = (SubnetGroup) obj;
        // Compares both fields with null counted equal to null, matching the fields hashCode uses,
        // so equal objects hash alike.
        return Objects.equals(subnetGroupName(), other.subnetGroupName()) && Objects.equals(description(), other.description());
    }

    @Override
    public String toString() {
        // Each field appears under its own label, so a null value still shows up in the text.
        return ToString.builder("SubnetGroup").add("SubnetGroupName", subnetGroupName()).add("Description", description()).build();
    }

    public interface Builder extends CopyableBuilder<Builder, SubnetGroup> {
        Builder subnetGroupName(String subnetGroupName);

        Builder description(String description);
    }

    static final class BuilderImpl implements Builder {
        private String subnetGroupName;

        private String description;

        private BuilderImpl() {
        }

        /**
         * Copies straight from the model's private fields, which a nested class is allowed to
         * read.
         */
        private BuilderImpl(SubnetGroup model) {
            subnetGroupName(model.subnetGroupName);
            description(model.description);
        }

        @Override
        public final Builder subnetGroupName(String subnetGroupName) {
            this.subnetGroupName = subnetGroupName;
            return this;
        }

        @Override
        public final Builder description(String description) {
            this.description = description;
            return this;
        }

        @Override
        public SubnetGroup build() {
            // Builds a new instance from the current values on each call; the builder stays usable
            // afterwards.
            return new SubnetGroup(this);
        }
    }
}
