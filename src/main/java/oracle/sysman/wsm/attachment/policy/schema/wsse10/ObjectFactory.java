/*
 * JAXB reads this registry to learn the bindable types of the wsse10 package, and each of its four
 * create methods returns a new, empty instance. NAMESPACE holds the namespace string these types
 * belong to, for use wherever a QName in that namespace is built.
 */
package oracle.sysman.wsm.attachment.policy.schema.wsse10;

import javax.xml.bind.annotation.XmlRegistry;

/** Creates the Java objects of the wsse10 schema package (http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd). */
@XmlRegistry
public class ObjectFactory
{
    public static final String NAMESPACE = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd";

    public ObjectFactory()
    {
    }

    public AttributedString createAttributedString()
    {
        return new AttributedString();
    }

    public EncodedString createEncodedString()
    {
        return new EncodedString();
    }

    public BinarySecurityTokenType createBinarySecurityTokenType()
    {
        return new BinarySecurityTokenType();
    }

    public KeyIdentifierType createKeyIdentifierType()
    {
        return new KeyIdentifierType();
    }
}
