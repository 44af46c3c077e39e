/*
 * Binds a businessList element: an optional listDescription, then a businessInfos container, plus
 * a truncated attribute. Each field has a plain getter and setter, so unset children stay null.
 */
package oracle.sysman.emas.model.wsmmt.discovery.uddi.v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "businessList", namespace = "urn:uddi-org:api_v3", propOrder = {"listDescription", "businessInfos"})
@XmlRootElement(name = "businessList", namespace = "urn:uddi-org:api_v3")
public class BusinessList {

    @XmlElement(namespace = "urn:uddi-org:api_v3")
    protected ListDescription listDescription;

    @XmlElement(namespace = "urn:uddi-org:api_v3")
    protected BusinessInfos businessInfos;

    // A Boolean rather than a boolean lets the attribute be absent: null means it was not in the
    // XML or will not be written, which is distinct from false.
    @XmlAttribute
    protected Boolean truncated;

    public ListDescription getListDescription() {
        return listDescription;
    }

    public void setListDescription(ListDescription value) {
        this.listDescription = value;
    }

    public BusinessInfos getBusinessInfos() {
        return businessInfos;
    }

    public void setBusinessInfos(BusinessInfos value) {
        this.businessInfos = value;
    }

    // Can return null; unboxing it directly into a boolean throws NullPointerException.
    public Boolean isTruncated() {
        return truncated;
    }

    public void setTruncated(Boolean value) {
        this.truncated = value;
    }

}
