/*
 * String constants naming deployment kinds: top-level archive types, module types ending in
 * MODULE, an EJB component marker, the UNKNOWN and LIBRARY kinds, and EJB bean kinds. Every value
 * equals its constant's name except the five EJB bean kinds, whose values are lowercase words.
 */
package oracle.sysman.as.wlsc.model.utils;

public class DeploymentTypes {
    public static final String EAR = "EAR";
    public static final String EXPLODEDEAR = "EXPLODEDEAR";
    public static final String CONFIGURATION = "CONFIGURATION";
    public static final String EJB = "EJB";
    public static final String EJB_IN_WAR = "EJB_IN_WAR";
    public static final String CONNECTOR = "CONNECTOR";
    public static final String WEBAPP = "WEBAPP";
    public static final String WEBSERVICE = "WEBSERVICE";
    public static final String JMS = "JMS";
    public static final String JDBC = "JDBC";
    public static final String DATASOURCE = "DATASOURCE";
    public static final String SCA_COMPOSITE = "SCA_COMPOSITE";
    public static final String SCA_JAVA = "SCA_JAVA";
    public static final String SCA_SPRING = "SCA_SPRING";
    public static final String SCA_BPEL = "SCA_BPEL";
    public static final String SCA_EXTENSION = "SCA_EXTENSION";
    public static final String GAR = "GAR";
    public static final String CAR = "CAR";


    /**
     * These are module-level counterparts to some of the archive types above; only eight kinds
     * have one, so, for example, EAR and the SCA types have no MODULE constant.
     */
    public static final String CONFIGURATIONMODULE = "CONFIGURATIONMODULE";
    public static final String EJBMODULE = "EJBMODULE";
    public static final String CONNECTORMODULE = "CONNECTORMODULE";
    public static final String WEBAPPMODULE = "WEBAPPMODULE";
    public static final String WEBSERVICEMODULE = "WEBSERVICEMODULE";
    public static final String JMSMODULE = "JMSMODULE";
    public static final String JDBCMODULE = "JDBCMODULE";
    public static final String GARMODULE = "GARMODULE";

    public static final String EJBCOMPONENT = "EJBCOMPONENT";

    public static final String UNKNOWN = "UNKNOWN";

    public static final String LIBRARY = "LIBRARY";

    /**
     * Unlike the uppercase values above, these bean kinds are lowercase, so a case-sensitive
     * comparison against them only matches lowercase input.
     */
    public static final String EJB_STATELESS = "stateless";
    public static final String EJB_STATEFUL = "stateful";
    public static final String EJB_SINGLETON = "singleton";
    public static final String EJB_ENTITY = "entity";
    public static final String EJB_MDB = "mdb";
}
