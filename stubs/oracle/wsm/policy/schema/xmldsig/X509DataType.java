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
@XmlType(name = "X509DataType")
public class X509DataType {
    /**
     * Only X509Certificate is bound here; the schema's other X509Data children unmarshal as DOM
     * elements.
     */
    @XmlElementRefs({@XmlElementRef(name = "X509Certificate", namespace = "http://www.w3.org/2000/09/xmldsig#", type = JAXBElement.class, required = false)})
    @XmlAnyElement(lax = true)
    protected List<Object> x509IssuerSerialOrX509SKIOrX509SubjectName;

    public List<Object> getX509IssuerSerialOrX509SKIOrX509SubjectName() { if (x509IssuerSerialOrX509SKIOrX509SubjectName == null) { x509IssuerSerialOrX509SKIOrX509SubjectName = new ArrayList<Object>(); } return x509IssuerSerialOrX509SKIOrX509SubjectName; }
}
