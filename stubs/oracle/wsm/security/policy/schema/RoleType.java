// Stand-in for oracle.wsm.security.policy.schema: an element bean of the assertion XML; keeps what is set.
package oracle.wsm.security.policy.schema;

public class RoleType
{
    private String name;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
