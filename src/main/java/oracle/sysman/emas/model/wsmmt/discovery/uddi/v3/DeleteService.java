/*
 * Request body for delete_service: an optional authInfo, then one serviceKey element per string in
 * the list.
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
@XmlType(name = "delete_service", namespace = "urn:uddi-org:api_v3", propOrder = {"authInfo", "serviceKey"
})
@XmlRootElement(name = "delete_service", namespace = "urn:uddi-org:api_v3")
public class DeleteService {

    @XmlElement(namespace = "urn:uddi-org:api_v3")
    protected String authInfo;

    // Marked required, so at least one key is expected; the list itself stays null until
    // getServiceKey is called.
    @XmlElement(namespace = "urn:uddi-org:api_v3", required = true)
    protected List<String> serviceKey;

    public String getAuthInfo() {
        return authInfo;
    }

    public void setAuthInfo(String value) {
        authInfo = value;
    }

    // Never null after this call, and the same list instance is returned each time.
    public List<String> getServiceKey() {
        if (serviceKey == null) {
            serviceKey = new ArrayList<>();
        }
        return serviceKey;
    }

}
