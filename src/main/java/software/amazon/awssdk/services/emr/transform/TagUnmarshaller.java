/*
 * Reads a JSON tag object into a Tag by taking its Key and Value as strings. One stateless
 * instance is shared through getInstance.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.emr.model.Tag;

public class TagUnmarshaller implements Unmarshaller<Tag, JsonUnmarshallerContext> {

    @Override
    public Tag unmarshall(JsonUnmarshallerContext context) throws Exception {
        // Both members are read by their JSON keys and passed to the builder as they are.
        return Tag.builder()
                .key(context.readString("Key"))
                .value(context.readString("Value"))
                .build();
    }

    private static final TagUnmarshaller INSTANCE = new TagUnmarshaller();

    public static TagUnmarshaller getInstance() {
        return INSTANCE;
    }
}
