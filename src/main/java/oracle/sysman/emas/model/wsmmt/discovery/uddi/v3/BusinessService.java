/*
 * JAXB field-bound form of a businessService element, written as names, descriptions, binding
 * templates, category bag and signatures, with serviceKey and businessKey as attributes. The three
 * repeated children (name, description, signature) are live, lazily created lists without setters.
 * The single children and the keys use plain setters and stay null until set. Instances are what
 * BusinessServices collects inside a BusinessEntity.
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
@XmlType(name = "businessService", namespace = "urn:uddi-org:api_v3", propOrder = {"name", "description", "bindingTemplates", "categoryBag", "signature"})
@XmlRootElement(name = "businessService", namespace = "urn:uddi-org:api_v3")
public class BusinessService {

    // Unlike in BusinessEntity and BusinessInfo, name is not marked required here.
    @XmlElement(namespace = "urn:uddi-org:api_v3")
    protected List<Name> name;

    @XmlElement(namespace = "urn:uddi-org:api_v3")
    protected List<Description> description;

    @XmlElement(namespace = "urn:uddi-org:api_v3")
    protected BindingTemplates bindingTemplates;

    @XmlElement(namespace = "urn:uddi-org:api_v3")
    protected CategoryBag categoryBag;

    // As in BusinessEntity, signatures are bound to the xmldsig namespace under the element name
    // Signature.
    @XmlElement(name = "Signature", namespace = "http://www.w3.org/2000/09/xmldsig#")
    protected List<SignatureType> signature;

    // Both key attributes are optional and have no namespace; a null key is simply left out when
    // written.
    @XmlAttribute
    protected String serviceKey;

    @XmlAttribute
    protected String businessKey;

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

    public BindingTemplates getBindingTemplates() {
        return bindingTemplates;
    }

    public void setBindingTemplates(BindingTemplates value) {
        bindingTemplates = value;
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

    public String getServiceKey() {
        return serviceKey;
    }

    public void setServiceKey(String value) {
        serviceKey = value;
    }

    public String getBusinessKey() {
        return businessKey;
    }

    public void setBusinessKey(String value) {
        businessKey = value;
    }

}
