// Stand-in for oracle.wsm.resmgmt: reads and writes resource documents.
package oracle.wsm.resmgmt;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

public class ResourceMarshaller {
    public ResourceMarshaller() throws JAXBException {
    }

    /** Reads a document of the given JAXB type. */
    public <T> T unmarshal(String document, Class<T> type) throws JAXBException {
        return type.cast(JAXBContext.newInstance(type).createUnmarshaller().unmarshal(new java.io.StringReader(document)));
    }

    /** Writes a JAXB object as a document. */
    public String marshal(Object object) throws JAXBException {
        java.io.StringWriter out = new java.io.StringWriter();
        JAXBContext.newInstance(object.getClass()).createMarshaller().marshal(object, out);
        return out.toString();
    }
}
