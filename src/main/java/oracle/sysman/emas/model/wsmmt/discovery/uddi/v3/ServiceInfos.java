package oracle.sysman.emas.model.wsmmt.discovery.uddi.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serviceInfos", namespace = "urn:uddi-org:api_v3", propOrder = {
    "serviceInfo"
})
@XmlRootElement(name = "serviceInfos", namespace = "urn:uddi-org:api_v3")
public class ServiceInfos {

    // Repeated serviceInfo elements directly under serviceInfos in the urn:uddi-org:api_v3
    // namespace; required is a schema hint only.
    @XmlElement(required = true, namespace = "urn:uddi-org:api_v3")
    protected List<ServiceInfo> serviceInfo;

    /**
     * Gets the value of the serviceInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the serviceInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getServiceInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ServiceInfo }
     * 
     * 
     */
    public List<ServiceInfo> getServiceInfo() {
        // Null until first call; an empty list and an unset one both marshal with no serviceInfo
        // children.
        if (serviceInfo == null) {
            serviceInfo = new ArrayList<ServiceInfo>();
        }
        return this.serviceInfo;
    }

}
