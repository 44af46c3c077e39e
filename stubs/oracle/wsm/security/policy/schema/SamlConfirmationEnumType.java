// Stand-in for oracle.wsm.security.policy.schema: an enumerated attribute of the assertion XML; one instance per XML value.
package oracle.wsm.security.policy.schema;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SamlConfirmationEnumType
{
    private static final Map<String, SamlConfirmationEnumType> VALUES = new ConcurrentHashMap<String, SamlConfirmationEnumType>();

    private final String value;

    private SamlConfirmationEnumType(String value)
    {
        this.value = value;
    }


    /** The one instance for this XML value; null has none. */
    public static SamlConfirmationEnumType fromValue(String v)
    {
        if (v == null)
            throw new IllegalArgumentException("null");
        return VALUES.computeIfAbsent(v, SamlConfirmationEnumType::new);
    }

    public String value() { return value; }

    public String toString() { return value; }
}
