// Stand-in for oracle.wsm.policy.schema.xmldsig: a JAXB type of XML Signature.
package oracle.wsm.policy.schema.xmldsig;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KeyInfoType")
public class KeyInfoType {
    /**
     * Only X509Data is bound; other KeyInfo children, such as KeyName, unmarshal as DOM elements.
     */
    @XmlElementRefs({@XmlElementRef(name = "X509Data", namespace = "http://www.w3.org/2000/09/xmldsig#", type = JAXBElement.class, required = false)})
    @XmlAnyElement(lax = true)
    protected List<Object> content;

    public List<Object> getContent() { if (content == null) { content = new ArrayList<Object>(); } return content; }
}
