// Stand-in for oracle.adf.view.rich.component.fragment: a declarative (page-fragment) component; the attributes the page sets on it are kept in its Trinidad faces bean.
package oracle.adf.view.rich.component.fragment;

import org.apache.myfaces.trinidad.component.UIXComponentBase;

public class UIXDeclarativeComponent extends UIXComponentBase
{
  public static final String COMPONENT_FAMILY = "oracle.adf.DeclarativeComponent";

  @Override
  public String getFamily()
  {
    return COMPONENT_FAMILY;
  }

  /** The view id of the page fragment that defines the component. */
  public String getViewId()
  {
    return (String) getAttributes().get("viewId");
  }

  public void setViewId(String viewId)
  {
    getAttributes().put("viewId", viewId);
  }
}
