// Stand-in for weblogic.deploy.api.shared: the module types of the application server, the standard ones (EAR, WAR, EJB, RAR, CAR) and its own, named as its deployment MBeans report them.
package weblogic.deploy.api.shared;

import javax.enterprise.deploy.shared.ModuleType;

/**
 * Values start at OFFSET 5, past the five standard types, so ModuleType reads each name from NAMES
 * at value minus 5; JMS, value 5, gives "jms".
 */
public class WebLogicModuleType extends ModuleType
{
    private static final long serialVersionUID = 1L;

    private static final int OFFSET = 5;

    public static final WebLogicModuleType JMS = new WebLogicModuleType(5);
    public static final WebLogicModuleType JDBC = new WebLogicModuleType(6);
    public static final WebLogicModuleType WSEE = new WebLogicModuleType(7);
    public static final WebLogicModuleType GAR = new WebLogicModuleType(8);
    public static final WebLogicModuleType SCA_COMPOSITE = new WebLogicModuleType(9);
    public static final WebLogicModuleType SCA_JAVA = new WebLogicModuleType(10);
    public static final WebLogicModuleType SCA_SPRING = new WebLogicModuleType(11);
    public static final WebLogicModuleType SCA_BPEL = new WebLogicModuleType(12);
    public static final WebLogicModuleType SCA_EXTENSION = new WebLogicModuleType(13);
    public static final WebLogicModuleType UNKNOWN = new WebLogicModuleType(14);

    private static final String[] NAMES = {
        "jms", "jdbc", "wsee", "gar", "sca-composite", "sca-java", "sca-spring", "sca-bpel",
        "sca-extension", "unknown" };

    private static final WebLogicModuleType[] VALUES = {
        JMS, JDBC, WSEE, GAR, SCA_COMPOSITE, SCA_JAVA, SCA_SPRING, SCA_BPEL, SCA_EXTENSION, UNKNOWN };

    protected WebLogicModuleType(int value)
    {
        super(value);
    }

    @Override
    protected String[] getStringTable()
    {
        return NAMES.clone();
    }

    @Override
    protected ModuleType[] getEnumValueTable()
    {
        return VALUES.clone();
    }

    @Override
    protected int getOffset()
    {
        return OFFSET;
    }
}
