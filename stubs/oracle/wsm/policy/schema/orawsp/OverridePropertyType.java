// Stand-in for oracle.wsm.policy.schema.orawsp: name/value property that overrides a policy setting.
package oracle.wsm.policy.schema.orawsp;

public class OverridePropertyType
{
    private String name;
    private String value;

    public String getName()
    {
        return name;
    }

    public void setName(String value)
    {
        name = value;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }
}
