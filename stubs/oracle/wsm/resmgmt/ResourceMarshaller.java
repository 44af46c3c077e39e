// Stand-in for oracle.wsm.resmgmt: reads and writes resource documents.
package oracle.wsm.resmgmt;

import javax.xml.bind.JAXBException;

public class ResourceMarshaller {
    public ResourceMarshaller() throws JAXBException {
    }
}
