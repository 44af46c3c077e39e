/*
 * JAXB uses this registry to find the bindable types of this package. createAttributedDateTime and
 * createTimestampType each return a new, empty instance, and NAMESPACE holds the namespace string.
 */
package oracle.sysman.wsm.attachment.policy.schema.wsu10;

import javax.xml.bind.annotation.XmlRegistry;

/** Creates the Java objects of the wsu10 schema package (http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd). */
@XmlRegistry
public class ObjectFactory
{
    public static final String NAMESPACE = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd";

    public ObjectFactory()
    {
    }

    public AttributedDateTime createAttributedDateTime()
    {
        return new AttributedDateTime();
    }

    public TimestampType createTimestampType()
    {
        return new TimestampType();
    }
}
