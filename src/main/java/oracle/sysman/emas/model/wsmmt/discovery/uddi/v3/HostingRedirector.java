package oracle.sysman.emas.model.wsmmt.discovery.uddi.v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for hostingRedirector element declaration.
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "hostingRedirector", namespace = "urn:uddi-org:api_v3")
@XmlRootElement(name = "hostingRedirector", namespace = "urn:uddi-org:api_v3")
public class HostingRedirector {

    /**
     * The whole element is this one attribute. required = true is not checked when marshalling, so
     * a null bindingKey yields an empty hostingRedirector element.
     */
    @XmlAttribute(required = true)
    protected String bindingKey;

    /**
     * Gets the value of the bindingKey property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBindingKey() {
        return bindingKey;
    }

    /**
     * Sets the value of the bindingKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBindingKey(String value) {
        this.bindingKey = value;
    }

}
