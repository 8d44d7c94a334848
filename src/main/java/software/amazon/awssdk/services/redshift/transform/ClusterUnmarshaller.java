/*
 * Pulls the ClusterIdentifier and ClusterStatus children of one Cluster element from a StAX event
 * stream into a Cluster. DescribeClustersResponseUnmarshaller calls it for each Clusters/Cluster
 * element, with the context positioned at that element, and it consumes events until that element
 * closes.
 */
package software.amazon.awssdk.services.redshift.transform;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.redshift.model.Cluster;

/**
 * Reads one Cluster element. It holds no state, so a single instance is shared.
 */
public class ClusterUnmarshaller implements Unmarshaller<Cluster, StaxUnmarshallerContext> {

    @Override
    public Cluster unmarshall(StaxUnmarshallerContext context) throws Exception {
        Cluster.Builder cluster = Cluster.builder();

        // The depth at entry marks this element, and its direct fields are looked for one level
        // deeper: called at depth 4, fields are tested at depth 5. When called at the start of a
        // document, one more level is added.
        int originalDepth = context.getCurrentDepth();
        int targetDepth = originalDepth + 1;
        if (context.isStartOfDocument())
            targetDepth += 1;

        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            if (xmlEvent.isEndDocument()) {
                return cluster.build();
            }

            // Start elements not matched below, including deeper children, are skipped by going
            // round the loop again.
            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {

                if (context.testExpression("ClusterIdentifier", targetDepth)) {
                    cluster.clusterIdentifier(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance()
                            .unmarshall(context));
                    continue;
                }

                if (context.testExpression("ClusterStatus", targetDepth)) {
                    cluster.clusterStatus(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance()
                            .unmarshall(context));
                    continue;
                }
            } else if (xmlEvent.isEndElement()) {
                // An end element that takes the depth below the entry depth means this element is
                // finished, so the built Cluster is returned and the caller resumes after it.
                if (context.getCurrentDepth() < originalDepth) {
                    return cluster.build();
                }
            }
        }
    }

    private static final ClusterUnmarshaller INSTANCE = new ClusterUnmarshaller();

    public static ClusterUnmarshaller getInstance() {
        return INSTANCE;
    }
}
