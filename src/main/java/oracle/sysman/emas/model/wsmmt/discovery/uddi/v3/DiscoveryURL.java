/*
 * Binds a discoveryURL element whose text is the URL, with an optional useType attribute.
 */
package oracle.sysman.emas.model.wsmmt.discovery.uddi.v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "discoveryURL", namespace = "urn:uddi-org:api_v3", propOrder = {"value"})
@XmlRootElement(name = "discoveryURL", namespace = "urn:uddi-org:api_v3")
public class DiscoveryURL {

    // @XmlValue maps this field to the element's text content.
    @XmlValue
    protected String value;

    @XmlAttribute
    protected String useType;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    // When useType is null, callers get an empty string instead of null. The field itself stays
    // null, so the attribute is still left out when written.
    public String getUseType() {
        if (useType == null) {
            return "";
        } else {
            return useType;
        }
    }

    public void setUseType(String value) {
        this.useType = value;
    }

}
