/*
 * Container element that holds the repeated businessService children of a BusinessEntity; its one
 * list is created on demand.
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
@XmlType(name = "businessServices", namespace = "urn:uddi-org:api_v3", propOrder = {"businessService"})
@XmlRootElement(name = "businessServices", namespace = "urn:uddi-org:api_v3")
public class BusinessServices {

    @XmlElement(namespace = "urn:uddi-org:api_v3", required = true)
    protected List<BusinessService> businessService;

    // Never returns null: an empty ArrayList is stored on the first call and the same list is
    // returned after that, so additions show up when marshalled.
    public List<BusinessService> getBusinessService() {
        if (businessService == null) {
            businessService = new ArrayList<>();
        }
        return businessService;
    }
}
