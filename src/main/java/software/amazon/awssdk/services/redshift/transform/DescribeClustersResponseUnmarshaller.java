/*
 * Builds a DescribeClustersResponse from the StAX events of a DescribeClusters reply. From the
 * entry depth it looks for Clusters, Clusters/Cluster and Marker at one target depth and gathers
 * Cluster values through ClusterUnmarshaller into a local list. That list is attached just before
 * building, either at document end or when the entry element closes.
 */
package software.amazon.awssdk.services.redshift.transform;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.redshift.model.Cluster;
import software.amazon.awssdk.services.redshift.model.DescribeClustersResponse;

/**
 * Reads a DescribeClusters reply: one page of clusters and the marker of the next.
 */
public class DescribeClustersResponseUnmarshaller
        implements Unmarshaller<DescribeClustersResponse, StaxUnmarshallerContext> {

    @Override
    public DescribeClustersResponse unmarshall(StaxUnmarshallerContext context) throws Exception {
        DescribeClustersResponse.Builder describeClustersResponse = DescribeClustersResponse.builder();

        // Worked case: starting at the document start at depth 0 gives target depth 3, and
        // starting inside an element at depth 2 gives 3 as well.
        int originalDepth = context.getCurrentDepth();
        // From the document start the fields sit inside the Response and Result wrappers.
        int targetDepth = originalDepth + 1;
        if (context.isStartOfDocument())
            targetDepth += 2;

        // Left null when the reply has no list element; an empty one gives an empty list.
        List<Cluster> clusters = null;
        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            if (xmlEvent.isEndDocument()) {
                describeClustersResponse.clusters(clusters);
                return describeClustersResponse.build();
            }

            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {

                // A Clusters start element opens a fresh list, and the Cluster entries that follow
                // are added to it.
                if (context.testExpression("Clusters", targetDepth)) {
                    clusters = new ArrayList<>();
                    continue;
                }
                // ClusterUnmarshaller consumes the whole Cluster element, so its children are
                // never seen by this loop.
                if (context.testExpression("Clusters/Cluster", targetDepth)) {
                    clusters.add(ClusterUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                // The marker stays null in the response if this element never appears.
                if (context.testExpression("Marker", targetDepth)) {
                    describeClustersResponse.marker(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance()
                            .unmarshall(context));
                    continue;
                }
            } else if (xmlEvent.isEndElement()) {
                // The list is set here as well as at document end, so both ways out return the
                // clusters read.
                if (context.getCurrentDepth() < originalDepth) {
                    describeClustersResponse.clusters(clusters);
                    return describeClustersResponse.build();
                }
            }
        }
    }

    private static final DescribeClustersResponseUnmarshaller INSTANCE = new DescribeClustersResponseUnmarshaller();

    public static DescribeClustersResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
