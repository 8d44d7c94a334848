/*
 * Drives each IAM XML response reader and two exception readers on hand-built documents, and
 * compares what they produce with the values used to write them. check builds a List reply whose
 * members come from fields and value. It runs that reply through parse, flattens the reader's
 * items with the given accessor, and compares the result as strings; paging fields are checked by
 * reflection. parse feeds any XML string through a StaxResponseHandler as a 200 reply, and error
 * builds the DOM documents the exception readers take. The same value function fills both the
 * document and the expectations, so the two cannot drift apart.
 */
package software.amazon.awssdk.services.iam;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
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

/** Every iam/transform reader on a reply with two items and, where the reply has them, the paging fields. */
class IamTransformTest {

    @Test
    void responseReadersReadItemsAndPaging() throws Exception {
        // Each call names the reader, the list element the reply holds, and the response accessor
        // for that list. It then gives a function that pulls the checked values off one item, in
        // the same order as the field names after it.
        check(new ListEntitiesForPolicyResponseUnmarshaller(), "PolicyGroups", ListEntitiesForPolicyResponse::policyGroups,
                g -> List.of(g.groupName(), g.groupId()), "GroupName", "GroupId");
        check(new ListEntitiesForPolicyResponseUnmarshaller(), "PolicyUsers", ListEntitiesForPolicyResponse::policyUsers,
                u -> List.of(u.userName(), u.userId()), "UserName", "UserId");
        check(new ListEntitiesForPolicyResponseUnmarshaller(), "PolicyRoles", ListEntitiesForPolicyResponse::policyRoles,
                r -> List.of(r.roleName(), r.roleId()), "RoleName", "RoleId");
        check(new ListAttachedUserPoliciesResponseUnmarshaller(), "AttachedPolicies", ListAttachedUserPoliciesResponse::attachedPolicies,
                p -> List.of(p.policyName(), p.policyArn()), "PolicyName", "PolicyArn");
        check(new ListGroupsResponseUnmarshaller(), "Groups", ListGroupsResponse::groups,
                g -> List.of(g.groupName(), g.groupId(), g.arn()), "GroupName", "GroupId", "Arn");
        check(new ListGroupsForUserResponseUnmarshaller(), "Groups", ListGroupsForUserResponse::groups,
                g -> List.of(g.groupName(), g.groupId(), g.arn()), "GroupName", "GroupId", "Arn");
        check(new ListInstanceProfilesResponseUnmarshaller(), "InstanceProfiles", ListInstanceProfilesResponse::instanceProfiles,
                p -> List.of(p.instanceProfileName(), p.instanceProfileId(), p.arn()), "InstanceProfileName", "InstanceProfileId", "Arn");
        check(new ListInstanceProfilesForRoleResponseUnmarshaller(), "InstanceProfiles",
                ListInstanceProfilesForRoleResponse::instanceProfiles,
                p -> List.of(p.instanceProfileName(), p.instanceProfileId(), p.arn()), "InstanceProfileName", "InstanceProfileId", "Arn");
        // EnableDate ends in Date, so value supplies Instants here, and the reader must turn the
        // element text into an Instant whose toString matches the written form.
        check(new ListMFADevicesResponseUnmarshaller(), "MFADevices", ListMFADevicesResponse::mfaDevices,
                d -> List.of(d.userName(), d.serialNumber(), d.enableDate()), "UserName", "SerialNumber", "EnableDate");
        check(new ListPoliciesResponseUnmarshaller(), "Policies", ListPoliciesResponse::policies,
                p -> List.of(p.policyName(), p.policyId(), p.arn()), "PolicyName", "PolicyId", "Arn");
        // IsDefaultVersion starts with Is, so item 1 is written as true and item 2 as false, and
        // the reader's Booleans must print the same way.
        check(new ListPolicyVersionsResponseUnmarshaller(), "Versions", ListPolicyVersionsResponse::versions,
                v -> List.of(v.versionId(), v.isDefaultVersion()), "VersionId", "IsDefaultVersion");
        check(new ListRolesResponseUnmarshaller(), "Roles", ListRolesResponse::roles,
                r -> List.of(r.roleName(), r.roleId(), r.arn()), "RoleName", "RoleId", "Arn");
        check(new ListSSHPublicKeysResponseUnmarshaller(), "SSHPublicKeys", ListSSHPublicKeysResponse::sshPublicKeys,
                k -> List.of(k.userName(), k.sshPublicKeyId(), k.status()), "UserName", "SSHPublicKeyId", "Status");
        check(new ListServerCertificatesResponseUnmarshaller(), "ServerCertificateMetadataList",
                ListServerCertificatesResponse::serverCertificateMetadataList,
                c -> List.of(c.serverCertificateName(), c.serverCertificateId(), c.arn()),
                "ServerCertificateName", "ServerCertificateId", "Arn");
        check(new ListSigningCertificatesResponseUnmarshaller(), "Certificates", ListSigningCertificatesResponse::certificates,
                c -> List.of(c.userName(), c.certificateId(), c.status()), "UserName", "CertificateId", "Status");
        // The widest item shape: five fields per user, compared in the order the lambda lists
        // them, including a CreateDate Instant.
        check(new ListUsersResponseUnmarshaller(), "Users", ListUsersResponse::users,
                u -> List.of(u.path(), u.userName(), u.userId(), u.arn(), u.createDate()), "Path", "UserName", "UserId", "Arn", "CreateDate");
        check(new ListVirtualMFADevicesResponseUnmarshaller(), "VirtualMFADevices", ListVirtualMFADevicesResponse::virtualMFADevices,
                d -> List.of(d.serialNumber(), d.enableDate()), "SerialNumber", "EnableDate");
        // Lists of names: each member is the name itself.
        check(new ListGroupPoliciesResponseUnmarshaller(), "PolicyNames", ListGroupPoliciesResponse::policyNames, List::of);
        check(new ListRolePoliciesResponseUnmarshaller(), "PolicyNames", ListRolePoliciesResponse::policyNames, List::of);
        check(new ListUserPoliciesResponseUnmarshaller(), "PolicyNames", ListUserPoliciesResponse::policyNames, List::of);
        // Replies without paging fields.
        check(new ListOpenIDConnectProvidersResponseUnmarshaller(), "OpenIDConnectProviderList",
                ListOpenIDConnectProvidersResponse::openIDConnectProviderList, p -> List.of(p.arn()), "Arn");
        // These replies still get the IsTruncated and Marker elements that check always appends,
        // so passing them also shows the readers ignore elements they don't map. The marker
        // assertion is skipped because these response types have no marker method.
        check(new ListSAMLProvidersResponseUnmarshaller(), "SAMLProviderList", ListSAMLProvidersResponse::samlProviderList,
                p -> List.of(p.arn()), "Arn");
        check(new ListServiceSpecificCredentialsResponseUnmarshaller(), "ServiceSpecificCredentials",
                ListServiceSpecificCredentialsResponse::serviceSpecificCredentials,
                c -> List.of(c.userName(), c.serviceSpecificCredentialId(), c.serviceName()),
                "UserName", "ServiceSpecificCredentialId", "ServiceName");

        // A document whose root is the profile itself.
        LoginProfile profile = parse(new LoginProfileUnmarshaller(), "<LoginProfile>" + fields(1, "UserName", "CreateDate")
                + "<PasswordResetRequired>true</PasswordResetRequired></LoginProfile>");
        // fields(1, ...) wrote UserName1 and the item-1 date, so the expected list repeats exactly
        // those, and the boolean comes from the literal element appended after them.
        assertEquals(List.of("UserName1", Instant.parse("2017-01-01T00:00:00Z"), true),
                List.of(profile.userName(), profile.createDate(), profile.passwordResetRequired()));
    }

    @Test
    void exceptionReadersTakeOnlyTheirCode() throws Exception {
        // Both documents are built once, and each reader is tried on its own code and on the other
        // reader's code.
        Document certificate = error("MalformedCertificate");
        Document policy = error("MalformedPolicyDocument");
        SdkServiceException e = new MalformedCertificateExceptionUnmarshaller().unmarshall(certificate);
        assertInstanceOf(MalformedCertificateException.class, e);
        // The error code comes from the Code element and the message from Message, both as error()
        // writes them.
        assertEquals("MalformedCertificate bad", e.errorCode() + " " + e.getMessage());
        // Given a document with a different error code, a reader returns null instead of an
        // exception, which is how a non-matching reader declines.
        assertNull(new MalformedCertificateExceptionUnmarshaller().unmarshall(policy));
        e = new MalformedPolicyDocumentExceptionUnmarshaller().unmarshall(policy);
        assertInstanceOf(MalformedPolicyDocumentException.class, e);
        assertEquals("MalformedPolicyDocument bad", e.errorCode() + " " + e.getMessage());
        assertNull(new MalformedPolicyDocumentExceptionUnmarshaller().unmarshall(certificate));
    }

    /**
     * Reads two members of listName (each with the given fields, or a bare name when none are given)
     * and, when the reply has a marker, IsTruncated and Marker.
     */
    private static <R, T> void check(Unmarshaller<R, StaxUnmarshallerContext> unmarshaller, String listName,
            Function<R, List<T>> items, Function<T, List<?>> itemValues, String... fields) throws Exception {
        // The action is derived from the reader's class name; for example,
        // ListGroupsResponseUnmarshaller gives ListGroups, so the root becomes ListGroupsResponse
        // wrapping ListGroupsResult. A reader whose class name breaks that pattern would get a
        // wrongly named root.
        String action = unmarshaller.getClass().getSimpleName().replace("ResponseUnmarshaller", "");
        List<String> expected = new ArrayList<>();
        StringBuilder xml = new StringBuilder("<" + action + "Response><" + action + "Result><" + listName + ">");
        // Exactly two members are written. With no field names, each member is the bare text name1
        // or name2; otherwise it holds one child element per field.
        for (int item = 1; item <= 2; item++) {
            xml.append("<member>").append(fields.length == 0 ? "name" + item : fields(item, fields)).append("</member>");
            // In the bare case the single-entry array makes the inner loop add one expected value
            // per member, matching List::of, which yields one value per item.
            for (String field : fields.length == 0 ? new String[] {"name"} : fields) {
                // Expected values go through String.valueOf just as the actual ones do, so an
                // Instant compares by its toString form and a Boolean as true or false.
                expected.add(fields.length == 0 ? "name" + item : String.valueOf(value(item, field)));
            }
        }
        // The paging elements are appended to every reply, including those whose response type has
        // no paging fields.
        xml.append("</" + listName + "><IsTruncated>true</IsTruncated><Marker>m2</Marker></" + action + "Result></" + action + "Response>");
        R response = parse(unmarshaller, xml.toString());
        List<String> actual = new ArrayList<>();
        // Items are flattened in reply order, so a reader that reorders, drops or duplicates a
        // member fails; the action name labels the failure message.
        items.apply(response).forEach(item -> itemValues.apply(item).forEach(v -> actual.add(String.valueOf(v))));
        assertEquals(expected, actual, action);
        // Paging is checked only when the response class has a public method named marker.
        // isTruncated is then looked up by name as well, and getMethod throws
        // NoSuchMethodException if it is absent.
        if (Arrays.stream(response.getClass().getMethods()).anyMatch(m -> m.getName().equals("marker"))) {
            assertEquals("true m2", response.getClass().getMethod("isTruncated").invoke(response) + " "
                    + response.getClass().getMethod("marker").invoke(response), action);
        }
    }

    private static <R> R parse(Unmarshaller<R, StaxUnmarshallerContext> unmarshaller, String xml) throws Exception {
        // The XML becomes a status-200 reply with no headers, encoded with the platform default
        // charset; the test documents are plain ASCII, so the charset doesn't change the bytes.
        return new StaxResponseHandler<>(unmarshaller).handle(new HttpResponse(200, Map.of(), xml.getBytes()));
    }

    /** Field text: a date for *Date, true/false for Is*, otherwise the field name and the item number. */
    private static String fields(int item, String... fields) {
        // Each field becomes one element whose text is value(item, field); for example, item 2
        // with GroupName gives GroupName2 inside a GroupName element.
        StringBuilder xml = new StringBuilder();
        for (String field : fields) {
            xml.append("<" + field + ">" + value(item, field) + "</" + field + ">");
        }
        return xml.toString();
    }

    private static Object value(int item, String field) {
        // Names ending in Date get a midnight UTC Instant whose day of month is the item number.
        // The single-digit slot in the literal holds only items 1 to 9, which the two-item loop
        // keeps to. This test runs first, so a name that both starts with Is and ends with Date
        // gets a date.
        if (field.endsWith("Date")) {
            return Instant.parse("2017-01-0" + item + "T00:00:00Z");
        }
        // Names starting with Is get true for item 1 and false otherwise; any other name gets the
        // field name plus the item number, for example Arn1.
        return field.startsWith("Is") ? (Object) (item == 1) : field + item;
    }

    private static Document error(String code) throws Exception {
        // The document uses the ErrorResponse layout, with Type, Code and Message under Error and
        // a RequestId beside it; only Code and Message are asserted.
        String xml = "<ErrorResponse><Error><Type>Sender</Type><Code>" + code + "</Code><Message>bad</Message></Error>"
                + "<RequestId>r1</RequestId></ErrorResponse>";
        // Exception readers take a DOM Document, unlike the response readers, which go through the
        // StAX context, so this parses with a default DocumentBuilderFactory.
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes()));
    }
}
