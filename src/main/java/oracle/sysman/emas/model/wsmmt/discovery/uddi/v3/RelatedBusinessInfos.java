package oracle.sysman.emas.model.wsmmt.discovery.uddi.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "relatedBusinessInfos", namespace = "urn:uddi-org:api_v3", propOrder = {
    "relatedBusinessInfo"
})
@XmlRootElement(name = "relatedBusinessInfos", namespace = "urn:uddi-org:api_v3")
public class RelatedBusinessInfos {

    // Marked required, yet the getter below hands back an empty list when none were read, and an
    // empty relatedBusinessInfos marshals with no children.
    @XmlElement(required = true)
    protected List<RelatedBusinessInfo> relatedBusinessInfo;

    /**
     * Gets the value of the relatedBusinessInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the relatedBusinessInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRelatedBusinessInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RelatedBusinessInfo }
     * 
     * 
     */
    public List<RelatedBusinessInfo> getRelatedBusinessInfo() {
        // Null until first call, so code that reads the field directly rather than through this
        // getter must still handle null.
        if (relatedBusinessInfo == null) {
            relatedBusinessInfo = new ArrayList<RelatedBusinessInfo>();
        }
        return this.relatedBusinessInfo;
    }

}
