// Stand-in for oracle.wsm.policy.util: converts policy names to and from the form used in metric names, where "/" is escaped.
package oracle.wsm.policy.util;

public class PolicyNameUtil
{
    public static String encodeForDMS(String name)
    {
        return name == null ? null : name.replace("%", "%25").replace("/", "%2F");
    }

    public static String decodeForDMS(String name)
    {
        return name == null ? null : name.replace("%2F", "/").replace("%25", "%");
    }
}
