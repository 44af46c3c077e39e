/*
 * JAXB reads this registry to learn the bindable types of the xmldsig package. Each of the seven
 * create methods returns a new instance built with its no-arg constructor, and NAMESPACE holds the
 * namespace string of these types.
 */
package oracle.sysman.wsm.attachment.policy.schema.xmldsig;

import javax.xml.bind.annotation.XmlRegistry;

/** Creates the Java objects of the xmldsig schema package (http://www.w3.org/2000/09/xmldsig#). */
@XmlRegistry
public class ObjectFactory
{
    public static final String NAMESPACE = "http://www.w3.org/2000/09/xmldsig#";

    public ObjectFactory()
    {
    }

    public TransformType createTransformType()
    {
        return new TransformType();
    }

    public TransformsType createTransformsType()
    {
        return new TransformsType();
    }

    public ReferenceType createReferenceType()
    {
        return new ReferenceType();
    }

    public DigestMethodType createDigestMethodType()
    {
        return new DigestMethodType();
    }

    public ManifestType createManifestType()
    {
        return new ManifestType();
    }

    public SignaturePropertyType createSignaturePropertyType()
    {
        return new SignaturePropertyType();
    }

    public SignaturePropertiesType createSignaturePropertiesType()
    {
        return new SignaturePropertiesType();
    }
}
