// Stand-in for oracle.wsm.policy.schema.xmldsig: the element declarations of XML Signature that key info content is read with.
package oracle.wsm.policy.schema.xmldsig;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Declares only X509Data and X509Certificate of the XML Signature elements, not Signature or
 * KeyInfo.
 */
@XmlRegistry
public class ObjectFactory {
    private static final String DS = "http://www.w3.org/2000/09/xmldsig#";

    public ObjectFactory() {
    }

    @XmlElementDecl(namespace = DS, name = "X509Data")
    public JAXBElement<X509DataType> createX509Data(X509DataType value) {
        return new JAXBElement<X509DataType>(new QName(DS, "X509Data"), X509DataType.class, value);
    }

    @XmlElementDecl(namespace = DS, name = "X509Certificate")
    public JAXBElement<byte[]> createX509Certificate(byte[] value) {
        return new JAXBElement<byte[]>(new QName(DS, "X509Certificate"), byte[].class, value);
    }
}
