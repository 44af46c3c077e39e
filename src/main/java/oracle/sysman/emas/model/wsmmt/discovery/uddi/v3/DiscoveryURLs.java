/*
 * Container for one or more discoveryURL elements, held by a BusinessEntity.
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
@XmlType(name = "discoveryURLs", namespace = "urn:uddi-org:api_v3", propOrder = {"discoveryURL"})
@XmlRootElement(name = "discoveryURLs", namespace = "urn:uddi-org:api_v3")
public class DiscoveryURLs {

    @XmlElement(namespace = "urn:uddi-org:api_v3", required = true)
    protected List<DiscoveryURL> discoveryURL;

    // Returns the live field list, creating an empty one on the first call, so it is never null
    // and additions are marshalled.
    public List<DiscoveryURL> getDiscoveryURL() {
        if (discoveryURL == null) {
            discoveryURL = new ArrayList<DiscoveryURL>();
        }
        return this.discoveryURL;
    }
}
