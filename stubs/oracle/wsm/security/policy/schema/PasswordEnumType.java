// Stand-in for oracle.wsm.security.policy.schema: an enumerated attribute of the assertion XML; one instance per XML value.
package oracle.wsm.security.policy.schema;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PasswordEnumType
{
    private static final Map<String, PasswordEnumType> VALUES = new ConcurrentHashMap<String, PasswordEnumType>();

    private final String value;

    private PasswordEnumType(String value)
    {
        this.value = value;
    }


    /** The one instance for this XML value; null has none. */
    public static PasswordEnumType fromValue(String v)
    {
        if (v == null)
            throw new IllegalArgumentException("null");
        return VALUES.computeIfAbsent(v, PasswordEnumType::new);
    }

    public String value() { return value; }

    public String toString() { return value; }
}
