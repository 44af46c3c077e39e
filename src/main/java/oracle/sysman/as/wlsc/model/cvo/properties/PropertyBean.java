package oracle.sysman.as.wlsc.model.cvo.properties;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * One name/value row of an editable properties table. The key tells the rows apart when a row
 * is deleted (rows may share a name while they are being edited).
 */
public class PropertyBean extends ConsoleValueObject
{
    private static final long serialVersionUID = 1L;

    private String _value;
    private long _key;

    public PropertyBean()
    {
    }

    public PropertyBean(String name, String value)
    {
        setName(name);
        _value = value;
    }

    public String getValue()
    {
        return _value;
    }

    public void setValue(String value)
    {
        _value = value;
    }

    public long getKey()
    {
        return _key;
    }

    public void setKey(long key)
    {
        _key = key;
    }
}
