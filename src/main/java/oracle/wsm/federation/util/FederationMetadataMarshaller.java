/*
 * Converts entity descriptors between XML and JAXB objects: marshal writes one to a string and
 * unmarshal reads one from a DOM node, both through the single context that the constructor
 * builds.
 */
package oracle.wsm.federation.util;

import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;

import oracle.wsm.schema.federation.ApplicationServiceType;
import oracle.wsm.schema.federation.SecurityTokenServiceType;
import oracle.wsm.schema.saml2.metadata.EntityDescriptorType;

import org.w3c.dom.Node;

/**
 * Reads and writes SAML 2.0 entity descriptors (with the WS-Federation role types) with JAXB.
 */
public class FederationMetadataMarshaller {

    private final JAXBContext context;

    public FederationMetadataMarshaller() throws JAXBException {
        // The role types and the xmldsig object factory are listed so that the context can bind
        // those elements when they appear inside a descriptor.
        context = JAXBContext.newInstance(EntityDescriptorType.class, SecurityTokenServiceType.class,
                                          ApplicationServiceType.class,
                                          oracle.wsm.policy.schema.xmldsig.ObjectFactory.class);
    }

    public String marshal(JAXBElement<EntityDescriptorType> descriptor) throws JAXBException {
        StringWriter writer = new StringWriter();
        // Each call creates its own marshaller from the shared context, because a JAXB context can
        // be shared across threads but a marshaller cannot.
        context.createMarshaller().marshal(descriptor, writer);
        return writer.toString();
    }

    public EntityDescriptorType unmarshal(Node node) throws JAXBException {
        // Binding by declared type accepts the node whatever its element name, and getValue drops
        // the JAXBElement wrapper.
        return context.createUnmarshaller().unmarshal(node, EntityDescriptorType.class).getValue();
    }
}
