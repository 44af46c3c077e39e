package oracle.sysman.gcagent.addon.ocheck.jaxb.diaggroup;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Registry for the diaggroup package; JAXB can only create the types that have a factory method
 * here.
 */
@XmlRegistry
public class ObjectFactory
{
    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: oracle.sysman.gcagent.addon.ocheck.jaxb.diaggroup
     *
     */
    public ObjectFactory()
    {
    }

    /**
     * Create an instance of {@link DiagGroup }
     *
     */
    public DiagGroup createDiagGroup()
    {
        return new DiagGroup();
    }

    /**
     * Create an instance of {@link TargetVersionRule }
     *
     */
    public TargetVersionRule createTargetVersionRule()
    {
        return new TargetVersionRule();
    }

    /**
     * Create an instance of {@link DiagMetadata }
     *
     */
    public DiagMetadata createDiagMetadata()
    {
        return new DiagMetadata();
    }

}
