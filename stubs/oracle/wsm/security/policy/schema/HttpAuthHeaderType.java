// Stand-in for oracle.wsm.security.policy.schema: an element bean of the assertion XML; keeps what is set.
package oracle.wsm.security.policy.schema;

public class HttpAuthHeaderType
{
    private String name;
    private HttpAuthEnumType mechanism;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public HttpAuthEnumType getMechanism() { return mechanism; }
    public void setMechanism(HttpAuthEnumType mechanism) { this.mechanism = mechanism; }
}
