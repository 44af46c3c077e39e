package oracle.sysman.as.wlsc.ui.view;

import java.io.Serializable;

/**
 * What a view bean shows of its page's target: name and type, as the page sets them.
 */
public class TargetUIBean implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String _targetName;
    private String _targetType;

    public String getTargetName()
    {
        return _targetName;
    }

    public void setTargetName(String targetName)
    {
        _targetName = targetName;
    }

    public String getTargetType()
    {
        return _targetType;
    }

    public void setTargetType(String targetType)
    {
        _targetType = targetType;
    }
}
