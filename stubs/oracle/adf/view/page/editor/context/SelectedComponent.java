// Stand-in for oracle.adf.view.page.editor.context: the composer's reference to a selected component.
package oracle.adf.view.page.editor.context;

import javax.faces.component.UIComponent;

public class SelectedComponent
{
  private final UIComponent m_component;

  public SelectedComponent(UIComponent component)
  {
    m_component = component;
  }

  public UIComponent getUIComponent()
  {
    return m_component;
  }
}
