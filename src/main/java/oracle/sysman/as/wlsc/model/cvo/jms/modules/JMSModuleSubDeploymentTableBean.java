/*
 * Holds one JMS module sub-deployment row: two display strings for resources and targets, and a
 * raw map of parent key attributes. Each setter stores its argument and each getter returns it.
 */
package oracle.sysman.as.wlsc.model.cvo.jms.modules;

import java.util.Map;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class JMSModuleSubDeploymentTableBean extends ConsoleValueObject
{
    private String _resources;
    private String _targets;

    private Map    _parentKeyAttr;

    public JMSModuleSubDeploymentTableBean()
    {
    }

    /**
     * Stores the caller's map reference itself, so later changes to that map show through
     * getParentKeyAttr.
     */
    public void setParentKeyAttr(final Map value)
    {
        _parentKeyAttr = value;
    }

    public Map getParentKeyAttr()
    {
        return _parentKeyAttr;
    }

    public String getResources()
    {
        return _resources;
    }

    public void setResources(final String value)
    {
        _resources = value;
    }

    public String getTargets()
    {
        return _targets;
    }

    public void setTargets(final String value)
    {
        _targets = value;
    }

}
