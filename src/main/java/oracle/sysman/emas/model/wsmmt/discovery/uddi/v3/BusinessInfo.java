/*
 * JAXB field-bound form of a businessInfo element: names, descriptions and a nested serviceInfos
 * child, written in that order, plus a businessKey attribute. Repeated children are exposed as
 * lazily created live lists with no setter.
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
@XmlType(name = "businessInfo", namespace = "urn:uddi-org:api_v3", propOrder = {"name", "description", "serviceInfos"})
@XmlRootElement(name = "businessInfo", namespace = "urn:uddi-org:api_v3")
public class BusinessInfo {

    @XmlElement(namespace = "urn:uddi-org:api_v3", required = true)
    protected List<Name> name;

    @XmlElement(namespace = "urn:uddi-org:api_v3")
    protected List<Description> description;

    @XmlElement(namespace = "urn:uddi-org:api_v3")
    protected ServiceInfos serviceInfos;

    // Unlike BusinessEntity, this businessKey attribute is marked required.
    @XmlAttribute(required = true)
    protected String businessKey;

    // Returns the field list itself, creating an empty ArrayList on first access so the result is
    // never null; add names to it directly.
    public List<Name> getName() {
        if (name == null) {
            name = new ArrayList<Name>();
        }
        return this.name;
    }

    public List<Description> getDescription() {
        if (description == null) {
            description = new ArrayList<Description>();
        }
        return this.description;
    }

    public ServiceInfos getServiceInfos() {
        return serviceInfos;
    }

    public void setServiceInfos(ServiceInfos value) {
        this.serviceInfos = value;
    }

    public String getBusinessKey() {
        return businessKey;
    }

    public void setBusinessKey(String value) {
        this.businessKey = value;
    }

}
