// Stand-in services: a service that speaks the Query protocol (form POST with Action and Version, XML replies).
package standin;

import java.util.Map;

public interface QueryService {
    /** The Version parameter that the service's clients send. */
    String version();

    /** Returns the XML inside the reply's ActionResult element. */
    String handle(String action, Map<String, String> params) throws StandInError;
}
