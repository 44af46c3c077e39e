// Stand-in for oracle.wsm.schema.federation: a JAXB type of WS-Federation metadata.
package oracle.wsm.schema.federation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;
import oracle.wsm.schema.saml2.metadata.RoleDescriptorType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ApplicationServiceType")
public class ApplicationServiceType extends RoleDescriptorType {
    @XmlElement(name = "ApplicationServiceEndpoint")
    protected List<EndpointType> applicationServiceEndpoint;

    public List<EndpointType> getApplicationServiceEndpoint() {
        if (applicationServiceEndpoint == null) {
            applicationServiceEndpoint = new ArrayList<EndpointType>();
        }
        return applicationServiceEndpoint;
    }
}
