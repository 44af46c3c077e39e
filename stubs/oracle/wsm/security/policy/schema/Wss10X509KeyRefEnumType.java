// Stand-in for oracle.wsm.security.policy.schema: an enumerated attribute of the assertion XML; one instance per XML value.
package oracle.wsm.security.policy.schema;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Wss10X509KeyRefEnumType
{
    private static final Map<String, Wss10X509KeyRefEnumType> VALUES = new ConcurrentHashMap<String, Wss10X509KeyRefEnumType>();

    private final String value;

    private Wss10X509KeyRefEnumType(String value)
    {
        this.value = value;
    }


    /** The one instance for this XML value; null has none. */
    public static Wss10X509KeyRefEnumType fromValue(String v)
    {
        if (v == null)
            throw new IllegalArgumentException("null");
        return VALUES.computeIfAbsent(v, Wss10X509KeyRefEnumType::new);
    }

    public String value() { return value; }

    public String toString() { return value; }
}
