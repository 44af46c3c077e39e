// Stand-in for oracle.as.t2p.sdk.util: string helpers.
package oracle.as.t2p.sdk.util;

public class StringUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
