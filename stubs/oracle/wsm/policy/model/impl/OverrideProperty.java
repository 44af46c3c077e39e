// Stand-in for oracle.wsm.policy.model.impl: an override property holding the name and value it was made with.
package oracle.wsm.policy.model.impl;

import java.util.Objects;

import oracle.wsm.policy.model.IOverrideProperty;

public class OverrideProperty implements IOverrideProperty
{
    private final String name;
    private final String value;

    public OverrideProperty(String name, String value)
    {
        this.name = name;
        this.value = value;
    }

    public String getName() { return name; }

    public String getValue() { return value; }

    @Override
    public boolean equals(Object o)
    {
        return o instanceof OverrideProperty && Objects.equals(name, ((OverrideProperty) o).name)
            && Objects.equals(value, ((OverrideProperty) o).value);
    }

    @Override
    public int hashCode() { return Objects.hash(name, value); }
}
