package oracle.ias.update.plugin.syscomp.r11.topology;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ias-instance" type="ias-instanceType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "iasInstance"
})
@XmlRootElement(name = "topology")
public class Topology {

    // topology is the root element, with ias-instance children and no wrapper. The anonymous type
    // (name "") means this class appears only as that root element.
    @XmlElement(name = "ias-instance")
    protected List<IasInstanceType> iasInstance;

    /**
     * Gets the value of the iasInstance property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the iasInstance property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIasInstance().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link IasInstanceType }
     *
     *
     */
    public List<IasInstanceType> getIasInstance() {
        // Created on first read, so a topology with no ias-instance elements gives an empty list
        // rather than null.
        if (iasInstance == null) {
            iasInstance = new ArrayList<IasInstanceType>();
        }
        return this.iasInstance;
    }

}
