package oracle.sysman.gcagent.addon.ocheck.jaxb.diagcheck;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB looks up this registry when a context is built for the diagcheck package, so each schema
 * type it unmarshals needs a factory method here. Every method returns a new, empty instance that
 * the caller fills.
 */
@XmlRegistry
public class ObjectFactory
{

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: oracle.sysman.gcagent.addon.ocheck.jaxb.diagcheck
     *
     */
    public ObjectFactory()
    {
    }

    /**
     * Create an instance of {@link Property }
     *
     */
    public Property createProperty()
    {
        // The factory keeps no state, so one instance can serve any number of JAXB contexts.
        return new Property();
    }

    /**
     * Create an instance of {@link PlatformCheck }
     *
     */
    public PlatformCheck createPlatformCheck()
    {
        return new PlatformCheck();
    }

    /**
     * Create an instance of {@link QueryDescriptor }
     *
     */
    public QueryDescriptor createQueryDescriptor()
    {
        return new QueryDescriptor();
    }

    /**
     * Create an instance of {@link Key }
     *
     */
    public Key createKey()
    {
        return new Key();
    }

    /**
     * Create an instance of {@link KeyList }
     *
     */
    public KeyList createKeyList()
    {
        return new KeyList();
    }

    /**
     * Create an instance of {@link DiagnosticCheck }
     *
     */
    public DiagnosticCheck createDiagnosticCheck()
    {
        return new DiagnosticCheck();
    }

    /**
     * Create an instance of {@link DiagnosticChecks }
     *
     */
    public DiagnosticChecks createDiagnosticChecks()
    {
        return new DiagnosticChecks();
    }

    /**
     * Create an instance of {@link Description }
     *
     */
    public Description createDescription()
    {
        return new Description();
    }

    /**
     * Create an instance of {@link VerRange }
     *
     */
    public VerRange createVerRange()
    {
        return new VerRange();
    }

    /**
     * Create an instance of {@link VersionCheck }
     *
     */
    public VersionCheck createVersionCheck()
    {
        return new VersionCheck();
    }

    /**
     * Create an instance of {@link PlatformChoice }
     *
     */
    public PlatformChoice createPlatformChoice()
    {
        return new PlatformChoice();
    }

}
