// Stand-in for oracle.wsm.security.policy.schema: an enumerated attribute of the assertion XML; one instance per XML value.
package oracle.wsm.security.policy.schema;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class KeytypeEnumType
{
    private static final Map<String, KeytypeEnumType> VALUES = new ConcurrentHashMap<String, KeytypeEnumType>();

    private final String value;

    private KeytypeEnumType(String value)
    {
        this.value = value;
    }

    public static final KeytypeEnumType BEARER = fromValue("Bearer");

    /** The one instance for this XML value; null has none. */
    public static KeytypeEnumType fromValue(String v)
    {
        if (v == null)
            throw new IllegalArgumentException("null");
        return VALUES.computeIfAbsent(v, KeytypeEnumType::new);
    }

    public String value() { return value; }

    public String toString() { return value; }
}
