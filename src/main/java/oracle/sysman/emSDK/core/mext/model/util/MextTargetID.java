package oracle.sysman.emSDK.core.mext.model.util;

/**
 * A target (or an agent, type oracle_emd) that metric extensions are deployed to or attached to,
 * named by its type and name. Two ids are equal when both match.
 */
public class MextTargetID
{
    private final String m_targetType;
    private final String m_targetName;

    public MextTargetID(String targetType, String targetName)
    {
        m_targetType = targetType;
        m_targetName = targetName;
    }

    public String getTargetType()
    {
        return m_targetType;
    }

    public String getTargetName()
    {
        return m_targetName;
    }

    @Override
    public boolean equals(Object o)
    {
        if (!(o instanceof MextTargetID))
            return false;
        MextTargetID other = (MextTargetID) o;
        return java.util.Objects.equals(m_targetType, other.m_targetType)
            && java.util.Objects.equals(m_targetName, other.m_targetName);
    }

    @Override
    public int hashCode()
    {
        return java.util.Objects.hash(m_targetType, m_targetName);
    }

    /** "name (type)", as messages name the target. */
    @Override
    public String toString()
    {
        return m_targetName + " (" + m_targetType + ")";
    }
}
