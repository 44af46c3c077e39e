package oracle.sysman.emas.model.wsmmt.discovery.uddi.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Bound through fields, so JAXB reads and writes operationalInfo and truncated directly and never
 * goes through the accessors below.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "operationalInfos", namespace = "urn:uddi-org:api_v3", propOrder = {
    "operationalInfo"
})
@XmlRootElement(name = "operationalInfos", namespace = "urn:uddi-org:api_v3")
public class OperationalInfos {

    // No annotation, yet field access still maps this to repeated operationalInfo elements named
    // after the field.
    protected List<OperationalInfo> operationalInfo;
    @XmlAttribute
    protected Boolean truncated;

    /**
     * Gets the value of the operationalInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the operationalInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOperationalInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OperationalInfo }
     * 
     * 
     */
    public List<OperationalInfo> getOperationalInfo() {
        // The field stays null until first asked for; an empty list and null both marshal to no
        // child elements.
        if (operationalInfo == null) {
            operationalInfo = new ArrayList<OperationalInfo>();
        }
        return this.operationalInfo;
    }

    /**
     * Gets the value of the truncated property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isTruncated() {
        // Null when the truncated attribute was absent, so callers must not unbox it blindly.
        return truncated;
    }

    /**
     * Sets the value of the truncated property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setTruncated(Boolean value) {
        this.truncated = value;
    }

}
