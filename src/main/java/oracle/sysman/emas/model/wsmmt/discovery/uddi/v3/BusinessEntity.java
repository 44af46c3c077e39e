/*
 * Maps one businessEntity element in the urn:uddi-org:api_v3 namespace to and from Java through
 * JAXB field access, so the annotated fields, not the accessors, decide what is read and written.
 * The propOrder list fixes the order in which child elements are written: discovery URLs, names,
 * descriptions, contacts, services, identifier bag, category bag, then signatures. Single-valued
 * children have plain getters and setters and stay null until set. Repeated children (name,
 * description, signature) have only getters, which create an empty list on first call and return
 * the live list, so callers add items to it. The businessKey travels as an attribute rather than
 * as a child element.
 */
package oracle.sysman.emas.model.wsmmt.discovery.uddi.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "businessEntity", namespace = "urn:uddi-org:api_v3", propOrder = {"discoveryURLs", "name", "description", "contacts", "businessServices", "identifierBag", "categoryBag", "signature"})
@XmlRootElement(name = "businessEntity", namespace = "urn:uddi-org:api_v3")
public class BusinessEntity {
    @XmlElement(namespace = "urn:uddi-org:api_v3")
    protected DiscoveryURLs discoveryURLs;

    // Name is the only child marked required = true here, so an entity built for output is
    // expected to carry at least one Name added through getName().
    @XmlElement(namespace = "urn:uddi-org:api_v3", required = true)
    protected List<Name> name;

    @XmlElement(namespace = "urn:uddi-org:api_v3")
    protected List<Description> description;

    @XmlElement(namespace = "urn:uddi-org:api_v3")
    protected Contacts contacts;

    @XmlElement(namespace = "urn:uddi-org:api_v3")
    protected BusinessServices businessServices;

    @XmlElement(namespace = "urn:uddi-org:api_v3")
    protected IdentifierBag identifierBag;

    @XmlElement(namespace = "urn:uddi-org:api_v3")
    protected CategoryBag categoryBag;

    // Signature elements belong to the XML digital signature namespace, not the UDDI one, and use
    // the capitalised element name Signature. The field name stays lowercase because propOrder
    // refers to the field.
    @XmlElement(name = "Signature", namespace = "http://www.w3.org/2000/09/xmldsig#")
    protected List<SignatureType> signature;

    // With no name given, the attribute takes the field name businessKey and has no namespace; a
    // null value leaves the attribute out when written.
    @XmlAttribute
    protected String businessKey;

    public DiscoveryURLs getDiscoveryURLs() {
        return discoveryURLs;
    }

    public void setDiscoveryURLs(DiscoveryURLs value) {
        discoveryURLs = value;
    }

    // Lazy creation means this getter never returns null. The returned list is the field itself,
    // so adding to it changes what gets marshalled, and there is no setter to replace it.
    public List<Name> getName() {
        if (name == null) {
            name = new ArrayList<>();
        }
        return name;
    }

    public List<Description> getDescription() {
        if (description == null) {
            description = new ArrayList<>();
        }
        return description;
    }

    public Contacts getContacts() {
        return contacts;
    }

    public void setContacts(Contacts value) {
        contacts = value;
    }

    public BusinessServices getBusinessServices() {
        return businessServices;
    }

    public void setBusinessServices(BusinessServices value) {
        businessServices = value;
    }

    public IdentifierBag getIdentifierBag() {
        return identifierBag;
    }

    public void setIdentifierBag(IdentifierBag value) {
        identifierBag = value;
    }

    public CategoryBag getCategoryBag() {
        return categoryBag;
    }

    public void setCategoryBag(CategoryBag value) {
        categoryBag = value;
    }

    public List<SignatureType> getSignature() {
        if (signature == null) {
            signature = new ArrayList<>();
        }
        return signature;
    }

    public String getBusinessKey() {
        return businessKey;
    }

    public void setBusinessKey(String value) {
        businessKey = value;
    }

}
