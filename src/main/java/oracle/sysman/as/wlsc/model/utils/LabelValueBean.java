package oracle.sysman.as.wlsc.model.utils;

import java.io.Serializable;

/**
 * One choice of a page's select list: the text shown and the value submitted. Choices sort by
 * their text (then value), as the lists show them.
 */
public class LabelValueBean implements Serializable, Comparable<LabelValueBean>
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
    public int compareTo(LabelValueBean other)
    {
        int result = compare(_label, other._label);
        return (result != 0) ? result : compare(_value, other._value);
    }

    /** null before any text */
    private static int compare(String a, String b)
    {
        if (a == null) return (b == null) ? 0 : -1;
        return (b == null) ? 1 : a.compareTo(b);
    }

    @Override
    public String toString()
    {
        return _label + "=" + _value;
    }
}
