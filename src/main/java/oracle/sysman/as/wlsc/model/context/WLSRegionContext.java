package oracle.sysman.as.wlsc.model.context;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import oracle.sysman.as.wlsc.model.handles.Handle;

/**
 * What a console region is given by the page that holds it: the handle of the object the region
 * shows (URL-escaped string, as pages pass it), the menu context that selects the region's menu,
 * and a cache of values the region's view keeps between requests.
 */
public class WLSRegionContext implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String _menuContext;
    private String _handle;
    private final Map<String, Object> _regionViewCache = new HashMap<String, Object>();

    public WLSRegionContext()
    {
    }

    public String getMenuContext()
    {
        return _menuContext;
    }

    public void setMenuContext(String menuContext)
    {
        _menuContext = menuContext;
    }

    public String getHandle()
    {
        return _handle;
    }

    public void setHandle(String handle)
    {
        _handle = handle;
    }

    /** @return the region's object as a handle, or null when none was set */
    public Handle getJMXHandle()
    {
        return Handle.fromEscapedString(_handle);
    }

    public Map<String, Object> getRegionViewCache()
    {
        return _regionViewCache;
    }
}
