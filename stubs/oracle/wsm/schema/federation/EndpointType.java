// Stand-in for oracle.wsm.schema.federation: a JAXB type of WS-Federation metadata.
package oracle.wsm.schema.federation;

import java.util.ArrayList;
import java.util.List;

public class EndpointType {
    protected List<oracle.wsm.schema.addressing.EndpointReferenceType> endpointReference;

    public List<oracle.wsm.schema.addressing.EndpointReferenceType> getEndpointReference() {
        if (endpointReference == null) {
            endpointReference = new ArrayList<oracle.wsm.schema.addressing.EndpointReferenceType>();
        }
        return endpointReference;
    }
}
