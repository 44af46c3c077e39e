// Stand-in for oracle.adf.view.rich.component.rich.fragment: the page template component of the page framework; its attributes (view id, template parameters) are kept in its Trinidad faces bean.
package oracle.adf.view.rich.component.rich.fragment;

import org.apache.myfaces.trinidad.component.UIXComponentBase;

public class RichPageTemplate extends UIXComponentBase
{
  public static final String COMPONENT_FAMILY = "oracle.adf.PageTemplate";

  @Override
  public String getFamily()
  {
    return COMPONENT_FAMILY;
  }
}
