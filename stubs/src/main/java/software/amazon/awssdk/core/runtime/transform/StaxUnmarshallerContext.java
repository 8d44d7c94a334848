// Replaces part of the core runtime: the XML events of a reply, with the open elements as a path.
package software.amazon.awssdk.core.runtime.transform;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.XMLEvent;

/**
 * The root element is at depth 1. testExpression(path, depth) matches when the open elements from
 * depth on, joined by '/', equal path.
 */
public class StaxUnmarshallerContext {
    private final XMLEventReader eventReader;
    private final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final List<String> openElements = new ArrayList<>();
    private String currentHeader;

    public StaxUnmarshallerContext(XMLEventReader eventReader, Map<String, String> headers) {
        this.eventReader = eventReader;
        this.headers.putAll(headers);
    }

    public int getCurrentDepth() {
        return openElements.size();
    }

    public boolean isStartOfDocument() throws XMLStreamException {
        return eventReader.peek() != null && eventReader.peek().isStartDocument();
    }

    public XMLEvent nextEvent() throws XMLStreamException {
        XMLEvent event = eventReader.nextEvent();
        if (event.isStartElement()) {
            openElements.add(event.asStartElement().getName().getLocalPart());
        } else if (event.isEndElement()) {
            openElements.remove(openElements.size() - 1);
        }
        return event;
    }

    public boolean testExpression(String expression, int startingStackDepth) {
        if (startingStackDepth < 1 || startingStackDepth > openElements.size()) {
            return false;
        }
        // Here "." never matches and '@' attribute steps are not understood; the SDK's context
        // treats "." as always matching.
        return String.join("/", openElements.subList(startingStackDepth - 1, openElements.size())).equals(expression);
    }

    /** The next readText() returns this header of the reply instead of element text. */
    public void setCurrentHeader(String currentHeader) {
        this.currentHeader = currentHeader;
    }

    /**
     * The text of the element just opened; its end tag is left for nextEvent(), so the depth
     * stays right.
     */
    public String readText() throws XMLStreamException {
        if (currentHeader != null) {
            String value = headers.get(currentHeader);
            currentHeader = null;
            return value;
        }
        StringBuilder text = new StringBuilder();
        // Any event that is not text ends the text here, while the SDK's readText throws unless
        // the next event is the element's end.
        while (eventReader.peek() != null && eventReader.peek().isCharacters()) {
            text.append(eventReader.nextEvent().asCharacters().getData());
        }
        return text.toString();
    }
}
