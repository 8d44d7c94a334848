package software.amazon.awssdk.services.dax.model;

import static org.junit.jupiter.api.Assertions.*;
import static software.amazon.awssdk.services.codestar.model.ModelAssertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class DaxModelTest {
    @Test
    void copiers() {
        listCopier(ParameterGroupNameListCopier::copy, "pg-1", "pg-2");
        listCopier(SecurityGroupIdentifierListCopier::copy, "sg-1", "sg-2");
        listCopier(SubnetGroupNameListCopier::copy, "sn-1", "sn-2");
        listCopier(SubnetIdentifierListCopier::copy, "subnet-1", "subnet-2");
        elementCopier(NodeListCopier::copy, NodeListCopier::copyFromBuilder, x -> () -> x, () -> Node.builder().build());
        elementCopier(NodeTypeSpecificValueListCopier::copy, NodeTypeSpecificValueListCopier::copyFromBuilder, x -> () -> x,
                () -> NodeTypeSpecificValue.builder().build());
        elementCopier(ParameterGroupListCopier::copy, ParameterGroupListCopier::copyFromBuilder, x -> () -> x,
                () -> ParameterGroup.builder().build());
        elementCopier(ParameterListCopier::copy, ParameterListCopier::copyFromBuilder, x -> () -> x, () -> Parameter.builder().build());
        elementCopier(ParameterNameValueListCopier::copy, ParameterNameValueListCopier::copyFromBuilder, x -> () -> x,
                () -> ParameterNameValue.builder().build());
        elementCopier(SecurityGroupMembershipListCopier::copy, SecurityGroupMembershipListCopier::copyFromBuilder, x -> () -> x,
                () -> SecurityGroupMembership.builder().build());
        elementCopier(SubnetGroupListCopier::copy, SubnetGroupListCopier::copyFromBuilder, x -> () -> x,
                () -> SubnetGroup.builder().build());
        elementCopier(SubnetListCopier::copy, SubnetListCopier::copyFromBuilder, x -> () -> x, () -> Subnet.builder().build());
        elementCopier(TagListCopier::copy, TagListCopier::copyFromBuilder, x -> () -> x, () -> Tag.builder().build());
    }

    @Test
    void updateResponsesCarryTheirGroup() throws Exception {
        ParameterGroup parameterGroup = ParameterGroup.builder().build();
        UpdateParameterGroupResponse parameters = UpdateParameterGroupResponse.builder().parameterGroup(parameterGroup).build();
        oneField(parameters, UpdateParameterGroupResponse.builder().build(), "ParameterGroup", "ParameterGroup", parameterGroup);
        SubnetGroup subnetGroup = SubnetGroup.builder().build();
        UpdateSubnetGroupResponse subnets = UpdateSubnetGroupResponse.builder().subnetGroup(subnetGroup).build();
        oneField(subnets, UpdateSubnetGroupResponse.builder().build(), "SubnetGroup", "SubnetGroup", subnetGroup);

        // The Consumer setters build a new group from the builder they hand out.
        List<Object> seen = new ArrayList<>();
        assertNotSame(parameterGroup, assertInstanceOf(ParameterGroup.class,
                parameters.toBuilder().parameterGroup(seen::add).build().parameterGroup()));
        assertNotSame(subnetGroup, assertInstanceOf(SubnetGroup.class, subnets.toBuilder().subnetGroup(seen::add).build().subnetGroup()));
        assertEquals(2, seen.size());
    }
}
