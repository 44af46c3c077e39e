package oracle.ias.update.plugin.syscomp.r11.topology;

import java.io.File;
import java.io.FileInputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;
import javax.xml.transform.stream.StreamSource;

/**
 * Class to handle the reading of a topology document
 *
 */
public class TopologyDocument {
    /**
     * The topology object that the input xml is unmarshalled into
     */
    private Topology m_topology ;


    /**
     * Constructor
     * @param topology_xml - input xml file that needs to be unmarshalled
     */
    public TopologyDocument(File topology_xml)
        throws Exception {
        // The whole file is read here, and any parse or binding error propagates out of the
        // constructor.
        this.m_topology =  readTopology(topology_xml);
    }

    /**
     * Returns the nested topology object for this document
     * @return - The topology object
     */
    public Topology getTopology() {
        return this.m_topology;
    }

    // Unmarshals the topology file with DTD support disabled
    private Topology readTopology(File topology_xml)
        throws Exception {
        XMLInputFactory xif = XMLInputFactory.newFactory();
        // With DTD support off, a DOCTYPE in the file is not processed, so entities declared in it
        // are not expanded.
        xif.setProperty(XMLInputFactory.SUPPORT_DTD, false);
        FileInputStream in = new FileInputStream(topology_xml);
        try {
            XMLStreamReader xsr =
                xif.createXMLStreamReader(new StreamSource(in, topology_xml.toURI().toASCIIString()));
            try {
                JAXBContext jaxbContext = JAXBContext.newInstance(Topology.class);
                Unmarshaller jaxbUnmarshaller = jaxbContext.createUnmarshaller();
                // The root element must be topology, since that is the only root bound to Topology.
                return (Topology)jaxbUnmarshaller.unmarshal(xsr);
            } finally {
                xsr.close();
            }
        } finally {
            in.close();
        }
    }   


}
