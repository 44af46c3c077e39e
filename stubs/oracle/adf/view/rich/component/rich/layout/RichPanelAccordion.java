// Stand-in for oracle.adf.view.rich.component.rich.layout: a panel of disclosable items of the page framework, one shown at a time; properties are kept in its Trinidad faces bean.
package oracle.adf.view.rich.component.rich.layout;

import org.apache.myfaces.trinidad.component.UIXShowOne;

public class RichPanelAccordion extends UIXShowOne
{
  public static final String COMPONENT_FAMILY = "oracle.adf.PanelAccordion";

  @Override
  public String getFamily()
  {
    return COMPONENT_FAMILY;
  }
}
