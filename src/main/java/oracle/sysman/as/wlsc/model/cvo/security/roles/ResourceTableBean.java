package oracle.sysman.as.wlsc.model.cvo.security.roles;

import java.util.Map;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.security.utils.ResourceInfo;

/**
 * A security resource as a row of the policy and role trees: its resource id, what is known of
 * it (its resource info and type), whether it is an EM target, and the parameters that open its
 * page.
 */
public class ResourceTableBean extends ConsoleValueObject
{
    private static final long serialVersionUID = 1L;

    private String _resourceID;
    private ResourceInfo _resourceInfo;
    private int _type;
    private boolean _emTarget;
    private Map<String, String> _navigationParams;

    public ResourceTableBean()
    {
    }

    /** @param name the label of the row */
    public ResourceTableBean(String name)
    {
        setName(name);
    }

    public String getResourceID()
    {
        return _resourceID;
    }

    public void setResourceID(String resourceID)
    {
        _resourceID = resourceID;
    }

    public ResourceInfo getResourceInfo()
    {
        return _resourceInfo;
    }

    public void setResourceInfo(ResourceInfo resourceInfo)
    {
        _resourceInfo = resourceInfo;
    }

    /** @return the resource type (as ResourceInfo numbers them) */
    public int getType()
    {
        return _type;
    }

    public void setType(int type)
    {
        _type = type;
    }

    public boolean isEmTarget()
    {
        return _emTarget;
    }

    public void setEmTarget(boolean emTarget)
    {
        _emTarget = emTarget;
    }

    public Map<String, String> getNavigationParams()
    {
        return _navigationParams;
    }

    public void setNavigationParams(Map<String, String> navigationParams)
    {
        _navigationParams = navigationParams;
    }
}
