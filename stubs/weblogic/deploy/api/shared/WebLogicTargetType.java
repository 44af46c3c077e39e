// Stand-in for weblogic.deploy.api.shared: the kinds of deployment target, named as the target beans' Type reports them.
package weblogic.deploy.api.shared;

public final class WebLogicTargetType
{
    public static final WebLogicTargetType SERVER = new WebLogicTargetType("Server");
    public static final WebLogicTargetType CLUSTER = new WebLogicTargetType("Cluster");
    public static final WebLogicTargetType JMSSERVER = new WebLogicTargetType("JMSServer");
    public static final WebLogicTargetType VIRTUALHOST = new WebLogicTargetType("VirtualHost");
    public static final WebLogicTargetType SAFAGENT = new WebLogicTargetType("SAFAgent");

    private final String _name;

    private WebLogicTargetType(String name)
    {
        _name = name;
    }

    @Override
    public String toString()
    {
        return _name;
    }
}
