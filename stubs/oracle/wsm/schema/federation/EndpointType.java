// Stand-in for oracle.wsm.schema.federation: a JAXB type of WS-Federation metadata.
package oracle.wsm.schema.federation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EndpointType")
public class EndpointType {
    @XmlElement(name = "EndpointReference", namespace = "http://www.w3.org/2005/08/addressing")
    protected List<oracle.wsm.schema.addressing.EndpointReferenceType> endpointReference;

    public List<oracle.wsm.schema.addressing.EndpointReferenceType> getEndpointReference() {
        if (endpointReference == null) {
            endpointReference = new ArrayList<oracle.wsm.schema.addressing.EndpointReferenceType>();
        }
        return endpointReference;
    }
}
