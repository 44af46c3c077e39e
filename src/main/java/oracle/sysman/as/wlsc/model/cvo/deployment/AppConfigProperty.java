package oracle.sysman.as.wlsc.model.cvo.deployment;

import java.io.Serializable;

/**
 * One configuration property (name and value) of a resource, as a row of a properties table.
 * Two properties are equal when both their names and their values are.
 */
public class AppConfigProperty implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String _name;
    private String _value;

    public AppConfigProperty(String name, String value)
    {
        _name = name;
        _value = value;
    }

    public String getName()
    {
        return _name;
    }

    public void setName(String name)
    {
        _name = name;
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
    public boolean equals(Object o)
    {
        if (!(o instanceof AppConfigProperty)) return false;
        AppConfigProperty p = (AppConfigProperty) o;
        return java.util.Objects.equals(_name, p._name) && java.util.Objects.equals(_value, p._value);
    }

    @Override
    public int hashCode()
    {
        return java.util.Objects.hash(_name, _value);
    }
}
