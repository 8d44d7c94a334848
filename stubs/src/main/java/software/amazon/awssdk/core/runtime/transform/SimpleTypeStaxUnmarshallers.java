// Replaces part of the core runtime: readers of element text as simple values.
package software.amazon.awssdk.core.runtime.transform;

import java.time.Instant;
import java.time.OffsetDateTime;

public final class SimpleTypeStaxUnmarshallers {
    private SimpleTypeStaxUnmarshallers() {
    }

    public static class StringUnmarshaller implements Unmarshaller<String, StaxUnmarshallerContext> {
        private static final StringUnmarshaller INSTANCE = new StringUnmarshaller();

        public static StringUnmarshaller getInstance() {
            return INSTANCE;
        }

        @Override
        public String unmarshall(StaxUnmarshallerContext context) throws Exception {
            return context.readText();
        }
    }

    /** An empty element reads as null. */
    public static class BooleanUnmarshaller implements Unmarshaller<Boolean, StaxUnmarshallerContext> {
        private static final BooleanUnmarshaller INSTANCE = new BooleanUnmarshaller();

        public static BooleanUnmarshaller getInstance() {
            return INSTANCE;
        }

        @Override
        public Boolean unmarshall(StaxUnmarshallerContext context) throws Exception {
            String text = context.readText();
            // The public class passes any non-null text to Boolean.parseBoolean, so an empty
            // element gives false there, not null, and the text is not trimmed.
            return text == null || text.isEmpty() ? null : Boolean.valueOf(text.trim());
        }
    }

    /** ISO 8601 with an offset, as the services write times; an empty element reads as null. */
    public static class InstantUnmarshaller implements Unmarshaller<Instant, StaxUnmarshallerContext> {
        private static final InstantUnmarshaller INSTANCE = new InstantUnmarshaller();

        public static InstantUnmarshaller getInstance() {
            return INSTANCE;
        }

        @Override
        public Instant unmarshall(StaxUnmarshallerContext context) throws Exception {
            String text = context.readText();
            return text == null || text.isEmpty() ? null : OffsetDateTime.parse(text.trim()).toInstant();
        }
    }
}
