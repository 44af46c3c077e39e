// Stand-in for oracle.wsm.schema.addressing: a JAXB type of WS-Addressing.
package oracle.wsm.schema.addressing;

public class AttributedURIType {
    protected String value;

    public String getValue() { return value; }
    public void setValue(String v) { this.value = v; }
}
