// Stand-in for oracle.wsm.schema.federation: a JAXB type of WS-Federation metadata.
package oracle.wsm.schema.federation;

import java.util.ArrayList;
import java.util.List;
import oracle.wsm.schema.saml2.metadata.RoleDescriptorType;

public class ApplicationServiceType extends RoleDescriptorType {
    protected List<EndpointType> applicationServiceEndpoint;

    public List<EndpointType> getApplicationServiceEndpoint() {
        if (applicationServiceEndpoint == null) {
            applicationServiceEndpoint = new ArrayList<EndpointType>();
        }
        return applicationServiceEndpoint;
    }
}
