/*
 * Runs ModelAssertions over the DAX list copiers and checks that UpdateParameterGroupResponse and
 * UpdateSubnetGroupResponse each hold one nested group whose own fields feed equals, hashCode and
 * toString.
 */
package software.amazon.awssdk.services.dax.model;

import static org.junit.jupiter.api.Assertions.*;
import static software.amazon.awssdk.services.codestar.model.ModelAssertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class DaxModelTest {
    @Test
    void copiers() {
        // The string copiers need only two different sample names.
        listCopier(ParameterGroupNameListCopier::copy, "pg-1", "pg-2");
        listCopier(SecurityGroupIdentifierListCopier::copy, "sg-1", "sg-2");
        listCopier(SubnetGroupNameListCopier::copy, "sn-1", "sn-2");
        listCopier(SubnetIdentifierListCopier::copy, "subnet-1", "subnet-2");
        elementCopier(NodeListCopier::copy, NodeListCopier::copyFromBuilder, x -> () -> x, () -> Node.builder().build());
        elementCopier(NodeTypeSpecificValueListCopier::copy, NodeTypeSpecificValueListCopier::copyFromBuilder, x -> () -> x,
                () -> NodeTypeSpecificValue.builder().build());
        // Here builderOf is the real toBuilder, so copyFromBuilder must build a new group from
        // each builder that still equals the original element.
        elementCopier(ParameterGroupListCopier::copy, ParameterGroupListCopier::copyFromBuilder, ParameterGroup::toBuilder,
                () -> ParameterGroup.builder().build());
        elementCopier(ParameterListCopier::copy, ParameterListCopier::copyFromBuilder, x -> () -> x, () -> Parameter.builder().build());
        elementCopier(ParameterNameValueListCopier::copy, ParameterNameValueListCopier::copyFromBuilder, x -> () -> x,
                () -> ParameterNameValue.builder().build());
        elementCopier(SecurityGroupMembershipListCopier::copy, SecurityGroupMembershipListCopier::copyFromBuilder, x -> () -> x,
                () -> SecurityGroupMembership.builder().build());
        elementCopier(SubnetGroupListCopier::copy, SubnetGroupListCopier::copyFromBuilder, SubnetGroup::toBuilder,
                () -> SubnetGroup.builder().build());
        elementCopier(SubnetListCopier::copy, SubnetListCopier::copyFromBuilder, x -> () -> x, () -> Subnet.builder().build());
        elementCopier(TagListCopier::copy, TagListCopier::copyFromBuilder, x -> () -> x, () -> Tag.builder().build());
    }

    @Test
    void updateResponsesCarryTheirGroup() throws Exception {
        // Two fields are set so that the later checks can show each of them counts.
        ParameterGroup parameterGroup = ParameterGroup.builder().parameterGroupName("pg-1").description("tuned").build();
        UpdateParameterGroupResponse parameters = UpdateParameterGroupResponse.builder().parameterGroup(parameterGroup).build();
        // Unlike in CodeStar, the lookup key is the same as the toString label; the expected hash
        // is 31 + parameterGroup.hashCode().
        oneField(parameters, UpdateParameterGroupResponse.builder().build(), "ParameterGroup", "ParameterGroup", parameterGroup);
        SubnetGroup subnetGroup = SubnetGroup.builder().subnetGroupName("sn-1").description("private").build();
        UpdateSubnetGroupResponse subnets = UpdateSubnetGroupResponse.builder().subnetGroup(subnetGroup).build();
        oneField(subnets, UpdateSubnetGroupResponse.builder().build(), "SubnetGroup", "SubnetGroup", subnetGroup);

        // The group's values are read back, and responses from equal groups are equal; the name and description both count.
        ParameterGroup readParameters = parameters.toBuilder().build().parameterGroup();
        // Both responses go through toBuilder().build() before reading, so the copy must keep the
        // nested group's values.
        SubnetGroup readSubnets = subnets.toBuilder().build().subnetGroup();
        assertEquals(List.of("pg-1", "tuned", "sn-1", "private"),
                List.of(readParameters.parameterGroupName(), readParameters.description(), readSubnets.subnetGroupName(), readSubnets.description()));
        // The Consumer setter builds the group from the values the lambda sets; the result must
        // equal the response that was built from a prebuilt group.
        UpdateParameterGroupResponse sameParameters = UpdateParameterGroupResponse.builder()
                .parameterGroup(g -> g.parameterGroupName("pg-1").description("tuned")).build();
        UpdateSubnetGroupResponse sameSubnets = UpdateSubnetGroupResponse.builder().subnetGroup(g -> g.subnetGroupName("sn-1").description("private")).build();
        assertEquals(List.of(parameters, subnets), List.of(sameParameters, sameSubnets));
        assertEquals(List.of(parameters.hashCode(), subnets.hashCode()), List.of(sameParameters.hashCode(), sameSubnets.hashCode()));
        // A group with only the name set differs, so the description takes part in equality; the
        // next line shows the same for the subnet group's name.
        assertNotEquals(parameters, parameters.toBuilder().parameterGroup(g -> g.parameterGroupName("pg-1")).build());
        assertNotEquals(subnets, subnets.toBuilder().subnetGroup(g -> g.description("private")).build());
        // A nested model prints in full inside the outer toString, in Name(Field=value) form with
        // fields separated by a comma and a space.
        assertEquals("UpdateParameterGroupResponse(ParameterGroup=ParameterGroup(ParameterGroupName=pg-1, Description=tuned))",
                parameters.toString());
        assertTrue(subnets.toString().contains("SubnetGroupName=sn-1"));

        // The Consumer setters build a new group from the builder they hand out.
        List<Object> seen = new ArrayList<>();
        // seen gathers the builders passed to the Consumers, and the boolean that seen::add
        // returns is dropped by the Consumer type; assertInstanceOf returns the built group cast
        // to its type, and it must not be the original group, because the setter builds a new one
        // from its own builder.
        assertNotSame(parameterGroup, assertInstanceOf(ParameterGroup.class,
                parameters.toBuilder().parameterGroup(seen::add).build().parameterGroup()));
        assertNotSame(subnetGroup, assertInstanceOf(SubnetGroup.class, subnets.toBuilder().subnetGroup(seen::add).build().subnetGroup()));
        // Each of the two setters handed out one builder, which gives two entries.
        assertEquals(2, seen.size());
    }
}
