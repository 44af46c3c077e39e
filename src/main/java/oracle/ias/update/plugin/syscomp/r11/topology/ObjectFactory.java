package oracle.ias.update.plugin.syscomp.r11.topology;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the oracle.ias.update.plugin.syscomp.r11.topology package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * JAXB may create this registry itself, so the public no-argument constructor must stay.
     */
    public ObjectFactory() {
    }

    /**
     * Create a new IasComponentType object.
     * @return new IasComponentType object
     */
    public IasComponentType createIasComponentType() {
        // Each factory method returns a new object with every field null. List fields are created
        // only on the first call to their getter.
        return new IasComponentType();
    }

    /**
     * Create a new PropertyType object.
     * @return new PropertyType object
     */
    public PropertyType createPropertyType() {
        return new PropertyType();
    }

    /**
     * Create a new MemberType object.
     * @return new MemberType object
     */
    public MemberType createMemberType() {
        return new MemberType();
    }

    /**
     * Create a new PropertiesType object.
     * @return new PropertiesType object
     */
    public PropertiesType createPropertiesType() {
        return new PropertiesType();
    }

    /**
     * Create a new Topology object.
     * @return new Topology object
     */
    public Topology createTopology() {
        return new Topology();
    }

    /**
     * Create a new IasInstanceType object.
     * @return new IasInstanceType object
     */
    public IasInstanceType createIasInstanceType() {
        return new IasInstanceType();
    }

}
