package oracle.sysman.emas.model.wsmmt.discovery.uddi.v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for listDescription element declaration.
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "listDescription", namespace = "urn:uddi-org:api_v3", propOrder = {
    "includeCount",
    "actualCount",
    "listHead"
})
@XmlRootElement(name = "listDescription", namespace = "urn:uddi-org:api_v3")
public class ListDescription {

    // These are primitive ints, so the elements are always written, as 0 when never set, and a
    // missing element unmarshals to 0. For example, a fresh ListDescription marshals includeCount
    // 0, actualCount 0 and listHead 0. No check ties the three values together or limits their
    // range.
    @XmlElement(namespace = "urn:uddi-org:api_v3")
    protected int includeCount;
    @XmlElement(namespace = "urn:uddi-org:api_v3")
    protected int actualCount;
    @XmlElement(namespace = "urn:uddi-org:api_v3")
    protected int listHead;

    /**
     * Gets the value of the includeCount property.
     * 
     */
    public int getIncludeCount() {
        return includeCount;
    }

    /**
     * Sets the value of the includeCount property.
     * 
     */
    public void setIncludeCount(int value) {
        this.includeCount = value;
    }

    /**
     * Gets the value of the actualCount property.
     * 
     */
    public int getActualCount() {
        return actualCount;
    }

    /**
     * Sets the value of the actualCount property.
     * 
     */
    public void setActualCount(int value) {
        this.actualCount = value;
    }

    /**
     * Gets the value of the listHead property.
     * 
     */
    public int getListHead() {
        return listHead;
    }

    /**
     * Sets the value of the listHead property.
     * 
     */
    public void setListHead(int value) {
        this.listHead = value;
    }

}
