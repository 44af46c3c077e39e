package oracle.sysman.as.wlsc.model.cvo.deployment.jms;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page (jmsresources bean): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class JMSResourcesBean extends ConsoleValueObject
{
    private static final long serialVersionUID = 1L;

    private String _routerResourceName;
    private String _targets;
    private String _type;

    public String getRouterResourceName()
    {
        return _routerResourceName;
    }

    public void setRouterResourceName(String routerResourceName)
    {
        _routerResourceName = routerResourceName;
    }

    public String getTargets()
    {
        return _targets;
    }

    public void setTargets(String targets)
    {
        _targets = targets;
    }

    public String getType()
    {
        return _type;
    }

    public void setType(String type)
    {
        _type = type;
    }
}
