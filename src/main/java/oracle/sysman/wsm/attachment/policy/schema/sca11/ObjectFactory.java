/*
 * Acts as the JAXB registry for this package. A JAXBContext built on it creates each schema type
 * through the no-argument factory methods and learns the two global elements from the annotated
 * wrapper methods. Those wrappers pair a value with a fixed qualified name, so marshalling a
 * wrapped Intent, for example, writes an intent element in the SCA namespace.
 */
package oracle.sysman.wsm.attachment.policy.schema.sca11;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Creates the Java objects of the SCA 1.1 schema package, and the JAXBElements of its global
 * intent and policySet elements.
 */
@XmlRegistry
public class ObjectFactory
{
    /**
     * Shared by the element declarations and by the qualified names below, so the annotations and
     * the wrappers always name the same namespace.
     */
    public static final String NAMESPACE = "http://docs.oasis-open.org/ns/opencsa/sca/200912";
    private static final QName INTENT_QNAME = new QName(NAMESPACE, "intent");
    private static final QName POLICY_SET_QNAME = new QName(NAMESPACE, "policySet");

    public ObjectFactory()
    {
    }

    public Intent createIntent()
    {
        return new Intent();
    }

    public PolicySet createPolicySet()
    {
        return new PolicySet();
    }

    public Requires createRequires()
    {
        return new Requires();
    }

    public PolicySetAttachment createPolicySetAttachment()
    {
        return new PolicySetAttachment();
    }

    public Extensions createExtensions()
    {
        return new Extensions();
    }

    public Documentation createDocumentation()
    {
        return new Documentation();
    }

    public Component createComponent()
    {
        return new Component();
    }

    public ComponentType createComponentType()
    {
        return new ComponentType();
    }

    public ComponentService createComponentService()
    {
        return new ComponentService();
    }

    public ComponentTypeReference createComponentTypeReference()
    {
        return new ComponentTypeReference();
    }

    public PropertyValue createPropertyValue()
    {
        return new PropertyValue();
    }

    public Property createProperty()
    {
        return new Property();
    }

    /**
     * Overloads the no-argument createIntent. The null scope marks the element as global, and the
     * value is wrapped exactly as given.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "intent")
    public JAXBElement<Intent> createIntent(Intent value)
    {
        return new JAXBElement<Intent>(INTENT_QNAME, Intent.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "policySet")
    public JAXBElement<PolicySet> createPolicySet(PolicySet value)
    {
        return new JAXBElement<PolicySet>(POLICY_SET_QNAME, PolicySet.class, null, value);
    }
}
