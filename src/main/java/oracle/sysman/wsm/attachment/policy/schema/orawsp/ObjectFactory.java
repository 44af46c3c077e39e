/*
 * Gives JAXB a factory for the policy-namespace types and declares five global elements:
 * OverrideProperty, Config, guard, AssertionTemplate and assertion. The plain create methods only
 * call no-argument constructors, so any defaults, such as ConfigType's DECLARATIVE kind, come from
 * those constructors. Each element method wraps a value in a JAXBElement under its fixed QName, so
 * the value can be marshalled as a root element.
 */
package oracle.sysman.wsm.attachment.policy.schema.orawsp;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory
{

    /**
     * Each QName pairs the policy namespace with a local name that must match the name in its
     * XmlElementDecl exactly, case included: guard and assertion are lowercase while the others
     * are capitalised.
     */
    private static final QName _OverrideProperty_QNAME = new QName ("http://schemas.oracle.com/ws/2006/01/policy", "OverrideProperty");
    private static final QName _Config_QNAME = new QName ("http://schemas.oracle.com/ws/2006/01/policy", "Config");
    private static final QName _Guard_QNAME = new QName ("http://schemas.oracle.com/ws/2006/01/policy", "guard");
    private static final QName _AssertionTemplate_QNAME = new QName ("http://schemas.oracle.com/ws/2006/01/policy", "AssertionTemplate");
    private static final QName _Assertion_QNAME = new QName ("http://schemas.oracle.com/ws/2006/01/policy", "assertion");

    public ObjectFactory ()
    {
    }

    public OverridePropertyType createOverridePropertyType ()
    {
        return new OverridePropertyType ();
    }

    public AssertionTemplateType createAssertionTemplateType ()
    {
        return new AssertionTemplateType ();
    }

    public ConfigType createConfigType ()
    {
        return new ConfigType ();
    }

    public GuardType createGuardType ()
    {
        return new GuardType ();
    }

    public WsmAssembly createWsmAssembly ()
    {
        return new WsmAssembly ();
    }

    public ValidationError createValidationError ()
    {
        return new ValidationError ();
    }

    public BindingsType createBindingsType ()
    {
        return new BindingsType ();
    }

    public PropertyType createPropertyType ()
    {
        return new PropertyType ();
    }

    public PropertySetType createPropertySetType ()
    {
        return new PropertySetType ();
    }

    @XmlElementDecl(namespace="http://schemas.oracle.com/ws/2006/01/policy", name="OverrideProperty")
    public JAXBElement<OverridePropertyType> createOverrideProperty (OverridePropertyType value)
    {
        return new JAXBElement<OverridePropertyType> (_OverrideProperty_QNAME, OverridePropertyType.class, null, value);
    }

    @XmlElementDecl(namespace="http://schemas.oracle.com/ws/2006/01/policy", name="Config")
    public JAXBElement<ConfigType> createConfig (ConfigType value)
    {
        return new JAXBElement<ConfigType> (_Config_QNAME, ConfigType.class, null, value);
    }

    @XmlElementDecl(namespace="http://schemas.oracle.com/ws/2006/01/policy", name="guard")
    public JAXBElement<GuardType> createGuard (GuardType value)
    {
        return new JAXBElement<GuardType> (_Guard_QNAME, GuardType.class, null, value);
    }

    @XmlElementDecl(namespace="http://schemas.oracle.com/ws/2006/01/policy", name="AssertionTemplate")
    public JAXBElement<AssertionTemplateType> createAssertionTemplate (AssertionTemplateType value)
    {
        return new JAXBElement<AssertionTemplateType> (_AssertionTemplate_QNAME, AssertionTemplateType.class, null, value);
    }

    @XmlElementDecl(namespace="http://schemas.oracle.com/ws/2006/01/policy", name="assertion")
    public JAXBElement<ScenarioAssertionType> createAssertion (ScenarioAssertionType value)
    {
        return new JAXBElement<ScenarioAssertionType> (_Assertion_QNAME, ScenarioAssertionType.class, null, value);
    }
}
