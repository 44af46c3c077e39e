package oracle.sysman.as.wlsc.model.utils;

import java.io.Serializable;

/**
 * One choice of a page's select list: the text shown and the value submitted.
 */
public class LabelValueBean implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String _label;
    private String _value;

    public LabelValueBean()
    {
    }

    public LabelValueBean(String label, String value)
    {
        _label = label;
        _value = value;
    }

    public String getLabel()
    {
        return _label;
    }

    public void setLabel(String label)
    {
        _label = label;
    }

    public String getValue()
    {
        return _value;
    }

    public void setValue(String value)
    {
        _value = value;
    }

    @Override
    public String toString()
    {
        return _label + "=" + _value;
    }
}
