// Stand-in for oracle.as.t2p.sdk.util: starts and stops managed servers; the host's lifecycle is not rebuilt, so the requests are recorded.
package oracle.as.t2p.sdk.util;

import java.util.ArrayList;
import java.util.List;

public class ServerStartUtility {

    private static final List<String> REQUESTS = new ArrayList<String>();

    public static synchronized void startManagedServer(String serverName) {
        REQUESTS.add("start " + serverName);
    }

    public static synchronized void stopManagedServer(String serverName) {
        REQUESTS.add("stop " + serverName);
    }

    public static synchronized List<String> getRequests() {
        return new ArrayList<String>(REQUESTS);
    }
}
