/*
 * Identifies a target by its type name and name, both non-null, built only through generateID.
 * Equality compares both parts. hashCode and compareTo work on the "type:name" text, so ids sort
 * by type first and then by name, character by character.
 */
package oracle.sysman.emSDK.agent;

/**
 * Identity of a target on an agent: its type and name. Two ids are equal when type and name are;
 * the text form is "type:name".
 */
public final class TargetID implements Comparable<TargetID>
{
    private final String m_typeName;
    private final String m_name;

    private TargetID(String typeName, String name)
    {
        // Rejecting null here lets equals, hashCode and toString use the fields with no null
        // checks.
        if (typeName == null || name == null) {
            throw new IllegalArgumentException("typeName == " + typeName + ", name == " + name);
        }
        m_typeName = typeName;
        m_name = name;
    }

    public static TargetID generateID(String typeName, String name)
    {
        return new TargetID(typeName, name);
    }

    public String getTypeName()
    {
        return m_typeName;
    }

    public String getName()
    {
        return m_name;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof TargetID)) {
            return false;
        }
        TargetID other = (TargetID) obj;
        return m_typeName.equals(other.m_typeName) && m_name.equals(other.m_name);
    }

    @Override
    public int hashCode()
    {
        // Equal ids give equal text, so this hash agrees with equals.
        return toString().hashCode();
    }

    @Override
    public String toString()
    {
        return m_typeName + ':' + m_name;
    }

    @Override
    public int compareTo(TargetID o)
    {
        return toString().compareTo(o.toString());
    }
}
