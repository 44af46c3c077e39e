/*
 * Wraps the repeated businessInfo elements in a businessInfos container element, the child that
 * BusinessList holds.
 */
package oracle.sysman.emas.model.wsmmt.discovery.uddi.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "businessInfos", namespace = "urn:uddi-org:api_v3", propOrder = {"businessInfo"
})
@XmlRootElement(name = "businessInfos", namespace = "urn:uddi-org:api_v3")
public class BusinessInfos {

    @XmlElement(namespace = "urn:uddi-org:api_v3", required = true)
    protected List<BusinessInfo> businessInfo;

    // Creates the list on first call and hands back the live field, so callers fill it in place;
    // it is never null.
    public List<BusinessInfo> getBusinessInfo() {
        if (businessInfo == null) {
            businessInfo = new ArrayList<BusinessInfo>();
        }
        return this.businessInfo;
    }
}
