// Stand-in for oracle.wsm.schema.addressing: a JAXB type of WS-Addressing.
package oracle.wsm.schema.addressing;

public class EndpointReferenceType {
    protected AttributedURIType address;

    public AttributedURIType getAddress() { return address; }
    public void setAddress(AttributedURIType v) { this.address = v; }
}
