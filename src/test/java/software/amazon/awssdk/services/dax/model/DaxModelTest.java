package software.amazon.awssdk.services.dax.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static software.amazon.awssdk.services.codestar.model.ModelAssertions.elementCopier;
import static software.amazon.awssdk.services.codestar.model.ModelAssertions.listCopier;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.Test;

class DaxModelTest {
    @Test
    void copiers() {
        listCopier(ParameterGroupNameListCopier::copy, "pg-1", "pg-2");
        listCopier(SecurityGroupIdentifierListCopier::copy, "sg-1", "sg-2");
        listCopier(SubnetGroupNameListCopier::copy, "sn-1", "sn-2");
        listCopier(SubnetIdentifierListCopier::copy, "subnet-1", "subnet-2");
        elementCopier(NodeListCopier::copy, NodeListCopier::copyFromBuilder, x -> () -> x,
                () -> Node.builder().build());
        elementCopier(NodeTypeSpecificValueListCopier::copy, NodeTypeSpecificValueListCopier::copyFromBuilder,
                x -> () -> x, () -> NodeTypeSpecificValue.builder().build());
        elementCopier(ParameterGroupListCopier::copy, ParameterGroupListCopier::copyFromBuilder, x -> () -> x,
                () -> ParameterGroup.builder().build());
        elementCopier(ParameterListCopier::copy, ParameterListCopier::copyFromBuilder, x -> () -> x,
                () -> Parameter.builder().build());
        elementCopier(ParameterNameValueListCopier::copy, ParameterNameValueListCopier::copyFromBuilder,
                x -> () -> x, () -> ParameterNameValue.builder().build());
        elementCopier(SecurityGroupMembershipListCopier::copy, SecurityGroupMembershipListCopier::copyFromBuilder,
                x -> () -> x, () -> SecurityGroupMembership.builder().build());
        elementCopier(SubnetGroupListCopier::copy, SubnetGroupListCopier::copyFromBuilder, x -> () -> x,
                () -> SubnetGroup.builder().build());
        elementCopier(SubnetListCopier::copy, SubnetListCopier::copyFromBuilder, x -> () -> x,
                () -> Subnet.builder().build());
        elementCopier(TagListCopier::copy, TagListCopier::copyFromBuilder, x -> () -> x,
                () -> Tag.builder().build());
    }

    @Test
    void updateParameterGroupResponseCarriesTheGroup() {
        ParameterGroup group = ParameterGroup.builder().build();
        UpdateParameterGroupResponse response = UpdateParameterGroupResponse.builder().parameterGroup(group).build();
        UpdateParameterGroupResponse empty = UpdateParameterGroupResponse.builder().build();
        assertSame(group, response.toBuilder().build().parameterGroup());
        assertEquals(response, response.toBuilder().build());
        assertEquals(31 + group.hashCode(), response.hashCode());
        assertNotEquals(response, empty);
        assertEquals(31, empty.hashCode());
        assertEquals("UpdateParameterGroupResponse(ParameterGroup=" + group + ")", response.toString());
        assertEquals("UpdateParameterGroupResponse()", empty.toString());
        assertEquals(Optional.of(group), response.getValueForField("ParameterGroup", ParameterGroup.class));
        assertEquals(Optional.empty(), response.getValueForField("SubnetGroup", ParameterGroup.class));

        List<ParameterGroup.Builder> seen = new ArrayList<>();
        ParameterGroup fromConsumer = response.toBuilder().parameterGroup(seen::add).build().parameterGroup();
        assertEquals(1, seen.size());
        assertNotNull(fromConsumer);
        assertNotSame(group, fromConsumer);
    }

    @Test
    void updateSubnetGroupResponseCarriesTheGroup() {
        SubnetGroup group = SubnetGroup.builder().build();
        UpdateSubnetGroupResponse response = UpdateSubnetGroupResponse.builder().subnetGroup(group).build();
        UpdateSubnetGroupResponse empty = UpdateSubnetGroupResponse.builder().build();
        assertSame(group, response.toBuilder().build().subnetGroup());
        assertEquals(response, response.toBuilder().build());
        assertEquals(31 + group.hashCode(), response.hashCode());
        assertNotEquals(response, empty);
        assertEquals(31, empty.hashCode());
        assertEquals("UpdateSubnetGroupResponse(SubnetGroup=" + group + ")", response.toString());
        assertEquals("UpdateSubnetGroupResponse()", empty.toString());
        assertEquals(Optional.of(group), response.getValueForField("SubnetGroup", SubnetGroup.class));
        assertEquals(Optional.empty(), response.getValueForField("subnetGroup", SubnetGroup.class));

        List<SubnetGroup.Builder> seen = new ArrayList<>();
        SubnetGroup fromConsumer = response.toBuilder().subnetGroup(seen::add).build().subnetGroup();
        assertEquals(1, seen.size());
        assertNotNull(fromConsumer);
        assertNotSame(group, fromConsumer);
    }
}
