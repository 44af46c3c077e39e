package oracle.sysman.as.wlsc.model.context;

import java.io.Serializable;

import oracle.sysman.as.wlsc.model.handles.Handle;

/**
 * What a console region is given by the page that holds it: the handle of the object the region
 * shows and the menu context that selects the region's menu.
 */
public class WLSRegionContext implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String _menuContext;
    private Handle _handle;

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

    public Handle getHandle()
    {
        return _handle;
    }

    public void setHandle(Handle handle)
    {
        _handle = handle;
    }
}
