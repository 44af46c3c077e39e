// Stand-in for oracle.ias.update: compares host names by the addresses they resolve to.
package oracle.ias.update;

import java.net.InetAddress;
import java.net.UnknownHostException;

public final class HostNames {
    private HostNames() {
    }

    public static boolean areHostsEqual(String a, String b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a.equalsIgnoreCase(b)) {
            return true;
        }
        try {
            return InetAddress.getByName(a).equals(InetAddress.getByName(b));
        } catch (UnknownHostException e) {
            return false;
        }
    }
}
