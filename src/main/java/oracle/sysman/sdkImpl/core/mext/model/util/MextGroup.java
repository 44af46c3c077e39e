package oracle.sysman.sdkImpl.core.mext.model.util;

/**
 * All versions of one metric extension: its target type and name.
 */
public class MextGroup
{
    private final String m_targetType;
    private final String m_name;

    public MextGroup(String targetType, String name)
    {
        m_targetType = targetType;
        m_name = name;
    }

    public String getTargetType()
    {
        return m_targetType;
    }

    public String getName()
    {
        return m_name;
    }
}
