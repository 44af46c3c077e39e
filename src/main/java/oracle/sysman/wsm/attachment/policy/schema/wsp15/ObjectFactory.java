/*
 * JAXB reads this registry to find the bindable types of this package. Each create method returns
 * a new, empty instance, and NAMESPACE holds the policy namespace string.
 */
package oracle.sysman.wsm.attachment.policy.schema.wsp15;

import javax.xml.bind.annotation.XmlRegistry;

/** Creates the Java objects of the wsp15 schema package (http://www.w3.org/ns/ws-policy). */
@XmlRegistry
public class ObjectFactory
{
    public static final String NAMESPACE = "http://www.w3.org/ns/ws-policy";

    public ObjectFactory()
    {
    }

    public Policy createPolicy()
    {
        return new Policy();
    }

    public OperatorContentType createOperatorContentType()
    {
        return new OperatorContentType();
    }

    public PolicyReference createPolicyReference()
    {
        return new PolicyReference();
    }
}
