/*
 * Builds one IAM client for the endpoint given on the command line, prints each user the paginator
 * yields, and closes the client once the loop ends or fails.
 */
package example;

import java.net.URI;

import software.amazon.awssdk.services.iam.IAMClient;
import software.amazon.awssdk.services.iam.model.ListUsersRequest;
import software.amazon.awssdk.services.iam.model.User;

/**
 * Prints every IAM user, one line each, reading page after page through the paginator.
 * Argument: the service endpoint, e.g. the stand-in's http://127.0.0.1:PORT.
 */
public class ListIamUsers {
    public static void main(String[] args) {
        // With no argument, args[0] throws before any client exists, so there is nothing to close
        // yet.
        IAMClient iam = IAMClient.builder().endpointOverride(URI.create(args[0])).build();
        try {
            for (User user : iam.listUsersPaginator(ListUsersRequest.builder().build()).users()) {
                // Fields are joined by single spaces, and a null field prints as the word null.
                System.out.println(user.userName() + " " + user.userId() + " " + user.path() + " " + user.createDate());
            }
        } finally {
            iam.close();
        }
    }
}
