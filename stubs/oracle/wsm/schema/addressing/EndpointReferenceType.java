// Stand-in for oracle.wsm.schema.addressing: a JAXB type of WS-Addressing.
package oracle.wsm.schema.addressing;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EndpointReferenceType")
public class EndpointReferenceType {
    @XmlElement(name = "Address", required = true)
    protected AttributedURIType address;

    public AttributedURIType getAddress() { return address; }
    public void setAddress(AttributedURIType v) { this.address = v; }
}
