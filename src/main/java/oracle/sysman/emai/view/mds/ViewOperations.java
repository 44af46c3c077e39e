package oracle.sysman.emai.view.mds;

import javax.faces.component.UIComponent;

import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * Base of the views of the repository pages that run operations: looks up the components of the
 * page they refresh.
 */
public abstract class ViewOperations
{
  /** The component of that id in the current view, or null. */
  protected UIComponent findComponent(String id)
  {
    return AdfUtil.findComponent(id);
  }
}
