/*
 * Builds a Command from JSON: the Name and ScriptPath strings and the Args list of strings.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.emr.model.Command;

public class CommandUnmarshaller implements Unmarshaller<Command, JsonUnmarshallerContext> {

    @Override
    public Command unmarshall(JsonUnmarshallerContext context) throws Exception {
        // Args is read as a list of strings, so the builder gets the arguments in the reply's
        // order.
        return Command.builder()
                .name(context.readString("Name"))
                .scriptPath(context.readString("ScriptPath"))
                .args(context.readStringList("Args"))
                .build();
    }

    /**
     * Shared because unmarshall keeps no state between calls.
     */
    private static final CommandUnmarshaller INSTANCE = new CommandUnmarshaller();

    public static CommandUnmarshaller getInstance() {
        return INSTANCE;
    }
}
