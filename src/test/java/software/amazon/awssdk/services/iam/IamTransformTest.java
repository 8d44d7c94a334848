package software.amazon.awssdk.services.iam;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;

import software.amazon.awssdk.core.exception.SdkServiceException;
import software.amazon.awssdk.core.http.HttpResponse;
import software.amazon.awssdk.core.http.StaxResponseHandler;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.iam.model.*;
import software.amazon.awssdk.services.iam.transform.*;

/** Every iam/transform reader on a document with two items and the paging fields. */
class IamTransformTest {

    @Test
    void responseReadersReadItemsAndPaging() throws Exception {
        List<String> entities = read(new ListEntitiesForPolicyResponseUnmarshaller(), "ListEntitiesForPolicy",
                list("PolicyGroups", "GroupName", "GroupId") + list("PolicyUsers", "UserName", "UserId")
                        + list("PolicyRoles", "RoleName", "RoleId") + paging(), response -> {
                    List<String> all = new ArrayList<>(values(response.policyGroups(), g -> Arrays.asList(g.groupName(), g.groupId())));
                    all.addAll(values(response.policyUsers(), u -> Arrays.asList(u.userName(), u.userId())));
                    all.addAll(values(response.policyRoles(), r -> Arrays.asList(r.roleName(), r.roleId())));
                    all.add(response.isTruncated() + " " + response.marker());
                    return all;
                });
        List<String> expected = new ArrayList<>(expected("GroupName", "GroupId"));
        expected.addAll(expected("UserName", "UserId"));
        expected.addAll(expected("RoleName", "RoleId"));
        expected.add("true m2");
        assertEquals(expected, entities);

        check(new ListAttachedUserPoliciesResponseUnmarshaller(), "ListAttachedUserPolicies", "AttachedPolicies", true,
                ListAttachedUserPoliciesResponse::attachedPolicies, r -> r.isTruncated() + " " + r.marker(),
                p -> Arrays.asList(p.policyName(), p.policyArn()), "PolicyName", "PolicyArn");
        check(new ListGroupsResponseUnmarshaller(), "ListGroups", "Groups", true, ListGroupsResponse::groups,
                r -> r.isTruncated() + " " + r.marker(), g -> Arrays.asList(g.groupName(), g.groupId(), g.arn()),
                "GroupName", "GroupId", "Arn");
        check(new ListGroupsForUserResponseUnmarshaller(), "ListGroupsForUser", "Groups", true, ListGroupsForUserResponse::groups,
                r -> r.isTruncated() + " " + r.marker(), g -> Arrays.asList(g.groupName(), g.groupId(), g.arn()),
                "GroupName", "GroupId", "Arn");
        check(new ListInstanceProfilesResponseUnmarshaller(), "ListInstanceProfiles", "InstanceProfiles", true,
                ListInstanceProfilesResponse::instanceProfiles, r -> r.isTruncated() + " " + r.marker(),
                p -> Arrays.asList(p.instanceProfileName(), p.instanceProfileId(), p.arn()),
                "InstanceProfileName", "InstanceProfileId", "Arn");
        check(new ListInstanceProfilesForRoleResponseUnmarshaller(), "ListInstanceProfilesForRole", "InstanceProfiles", true,
                ListInstanceProfilesForRoleResponse::instanceProfiles, r -> r.isTruncated() + " " + r.marker(),
                p -> Arrays.asList(p.instanceProfileName(), p.instanceProfileId(), p.arn()),
                "InstanceProfileName", "InstanceProfileId", "Arn");
        check(new ListMFADevicesResponseUnmarshaller(), "ListMFADevices", "MFADevices", true, ListMFADevicesResponse::mfaDevices,
                r -> r.isTruncated() + " " + r.marker(), d -> Arrays.asList(d.userName(), d.serialNumber(), d.enableDate()),
                "UserName", "SerialNumber", "EnableDate");
        check(new ListPoliciesResponseUnmarshaller(), "ListPolicies", "Policies", true, ListPoliciesResponse::policies,
                r -> r.isTruncated() + " " + r.marker(), p -> Arrays.asList(p.policyName(), p.policyId(), p.arn()),
                "PolicyName", "PolicyId", "Arn");
        check(new ListPolicyVersionsResponseUnmarshaller(), "ListPolicyVersions", "Versions", true, ListPolicyVersionsResponse::versions,
                r -> r.isTruncated() + " " + r.marker(), v -> Arrays.asList(v.versionId(), v.isDefaultVersion()),
                "VersionId", "IsDefaultVersion");
        check(new ListRolesResponseUnmarshaller(), "ListRoles", "Roles", true, ListRolesResponse::roles,
                r -> r.isTruncated() + " " + r.marker(), r -> Arrays.asList(r.roleName(), r.roleId(), r.arn()),
                "RoleName", "RoleId", "Arn");
        check(new ListSSHPublicKeysResponseUnmarshaller(), "ListSSHPublicKeys", "SSHPublicKeys", true,
                ListSSHPublicKeysResponse::sshPublicKeys, r -> r.isTruncated() + " " + r.marker(),
                k -> Arrays.asList(k.userName(), k.sshPublicKeyId(), k.status()), "UserName", "SSHPublicKeyId", "Status");
        check(new ListServerCertificatesResponseUnmarshaller(), "ListServerCertificates", "ServerCertificateMetadataList", true,
                ListServerCertificatesResponse::serverCertificateMetadataList, r -> r.isTruncated() + " " + r.marker(),
                c -> Arrays.asList(c.serverCertificateName(), c.serverCertificateId(), c.arn()),
                "ServerCertificateName", "ServerCertificateId", "Arn");
        check(new ListSigningCertificatesResponseUnmarshaller(), "ListSigningCertificates", "Certificates", true,
                ListSigningCertificatesResponse::certificates, r -> r.isTruncated() + " " + r.marker(),
                c -> Arrays.asList(c.userName(), c.certificateId(), c.status()), "UserName", "CertificateId", "Status");
        check(new ListUsersResponseUnmarshaller(), "ListUsers", "Users", true, ListUsersResponse::users,
                r -> r.isTruncated() + " " + r.marker(), u -> Arrays.asList(u.path(), u.userName(), u.userId(), u.arn(), u.createDate()),
                "Path", "UserName", "UserId", "Arn", "CreateDate");
        check(new ListVirtualMFADevicesResponseUnmarshaller(), "ListVirtualMFADevices", "VirtualMFADevices", true,
                ListVirtualMFADevicesResponse::virtualMFADevices, r -> r.isTruncated() + " " + r.marker(),
                d -> Arrays.asList(d.serialNumber(), d.enableDate()), "SerialNumber", "EnableDate");
        // Lists of names: each member is the name itself.
        check(new ListGroupPoliciesResponseUnmarshaller(), "ListGroupPolicies", "PolicyNames", true,
                ListGroupPoliciesResponse::policyNames, r -> r.isTruncated() + " " + r.marker(), Collections::singletonList);
        check(new ListRolePoliciesResponseUnmarshaller(), "ListRolePolicies", "PolicyNames", true,
                ListRolePoliciesResponse::policyNames, r -> r.isTruncated() + " " + r.marker(), Collections::singletonList);
        check(new ListUserPoliciesResponseUnmarshaller(), "ListUserPolicies", "PolicyNames", true,
                ListUserPoliciesResponse::policyNames, r -> r.isTruncated() + " " + r.marker(), Collections::singletonList);
        // Replies without paging fields.
        check(new ListOpenIDConnectProvidersResponseUnmarshaller(), "ListOpenIDConnectProviders", "OpenIDConnectProviderList",
                false, ListOpenIDConnectProvidersResponse::openIDConnectProviderList, r -> null,
                p -> Collections.singletonList(p.arn()), "Arn");
        check(new ListSAMLProvidersResponseUnmarshaller(), "ListSAMLProviders", "SAMLProviderList", false,
                ListSAMLProvidersResponse::samlProviderList, r -> null, p -> Collections.singletonList(p.arn()), "Arn");
        check(new ListServiceSpecificCredentialsResponseUnmarshaller(), "ListServiceSpecificCredentials",
                "ServiceSpecificCredentials", false, ListServiceSpecificCredentialsResponse::serviceSpecificCredentials,
                r -> null, c -> Arrays.asList(c.userName(), c.serviceSpecificCredentialId(), c.serviceName()),
                "UserName", "ServiceSpecificCredentialId", "ServiceName");

        // A document whose root is the profile itself.
        LoginProfile profile = parse(new LoginProfileUnmarshaller(), "<LoginProfile>" + fields(1, "UserName", "CreateDate")
                + "<PasswordResetRequired>true</PasswordResetRequired></LoginProfile>");
        assertEquals(Arrays.asList("UserName1", Instant.parse("2017-01-01T00:00:00Z"), true),
                Arrays.asList(profile.userName(), profile.createDate(), profile.passwordResetRequired()));
    }

    @Test
    void exceptionReadersTakeOnlyTheirCode() throws Exception {
        Document certificate = error("MalformedCertificate");
        Document policy = error("MalformedPolicyDocument");
        SdkServiceException e = new MalformedCertificateExceptionUnmarshaller().unmarshall(certificate);
        assertInstanceOf(MalformedCertificateException.class, e);
        assertEquals("MalformedCertificate bad", e.errorCode() + " " + e.getMessage());
        assertNull(new MalformedCertificateExceptionUnmarshaller().unmarshall(policy));

        e = new MalformedPolicyDocumentExceptionUnmarshaller().unmarshall(policy);
        assertInstanceOf(MalformedPolicyDocumentException.class, e);
        assertEquals("MalformedPolicyDocument bad", e.errorCode() + " " + e.getMessage());
        assertNull(new MalformedPolicyDocumentExceptionUnmarshaller().unmarshall(certificate));
    }

    /**
     * Reads the two items of listName (each with the given fields, or a bare name when none are
     * given) and, when paged, the paging fields as "isTruncated marker"; unpaged replies give null there.
     */
    private static <R, T> void check(Unmarshaller<R, StaxUnmarshallerContext> unmarshaller, String action, String listName,
            boolean paged, Function<R, List<T>> items, Function<R, String> paging, Function<T, List<?>> itemValues,
            String... fields) throws Exception {
        String list = fields.length == 0 ? "<" + listName + "><member>name1</member><member>name2</member></" + listName + ">"
                : list(listName, fields);
        List<String> actual = read(unmarshaller, action, list + (paged ? paging() : ""), response -> {
            List<String> all = new ArrayList<>(values(items.apply(response), itemValues));
            all.add(paging.apply(response));
            return all;
        });
        List<String> expected = fields.length == 0 ? new ArrayList<>(Arrays.asList("name1", "name2")) : expected(fields);
        expected.add(paged ? "true m2" : null);
        assertEquals(expected, actual, action);
    }

    private static <R> List<String> read(Unmarshaller<R, StaxUnmarshallerContext> unmarshaller, String action, String result,
            Function<R, List<String>> values) throws Exception {
        String xml = "<" + action + "Response><" + action + "Result>" + result + "</" + action + "Result><ResponseMetadata>"
                + "<RequestId>r1</RequestId></ResponseMetadata></" + action + "Response>";
        return values.apply(parse(unmarshaller, xml));
    }

    private static <R> R parse(Unmarshaller<R, StaxUnmarshallerContext> unmarshaller, String xml) throws Exception {
        return new StaxResponseHandler<>(unmarshaller).handle(new HttpResponse(200, Collections.emptyMap(),
                xml.getBytes(StandardCharsets.UTF_8)));
    }

    private static String paging() {
        return "<IsTruncated>true</IsTruncated><Marker>m2</Marker>";
    }

    private static String list(String listName, String... fields) {
        return "<" + listName + "><member>" + fields(1, fields) + "</member><member>" + fields(2, fields) + "</member></"
                + listName + ">";
    }

    /** Field text: a date for *Date, true/false for Is*, otherwise the field name and the item number. */
    private static String fields(int item, String... fields) {
        StringBuilder xml = new StringBuilder();
        for (String field : fields) {
            xml.append("<").append(field).append(">").append(value(item, field)).append("</").append(field).append(">");
        }
        return xml.toString();
    }

    private static Object value(int item, String field) {
        if (field.endsWith("Date")) {
            return Instant.parse("2017-01-0" + item + "T00:00:00Z");
        }
        return field.startsWith("Is") ? (Object) (item == 1) : field + item;
    }

    private static List<String> expected(String... fields) {
        List<String> expected = new ArrayList<>();
        for (int item = 1; item <= 2; item++) {
            for (String field : fields) {
                expected.add(String.valueOf(value(item, field)));
            }
        }
        return expected;
    }

    private static <T> List<String> values(List<T> items, Function<T, List<?>> itemValues) {
        List<String> values = new ArrayList<>();
        items.forEach(item -> itemValues.apply(item).forEach(value -> values.add(String.valueOf(value))));
        return values;
    }

    private static Document error(String code) throws Exception {
        String xml = "<ErrorResponse><Error><Type>Sender</Type><Code>" + code + "</Code><Message>bad</Message></Error>"
                + "<RequestId>r1</RequestId></ErrorResponse>";
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(
                xml.getBytes(StandardCharsets.UTF_8)));
    }
}
