// Stand-in for oracle.adf.view.page.editor.context: which component the composer has selected.
package oracle.adf.view.page.editor.context;

public class SelectionContext
{
  private SelectedComponent m_selected;

  public SelectedComponent getSelectedComponent()
  {
    return m_selected;
  }

  public void setSelectedComponent(SelectedComponent selected)
  {
    m_selected = selected;
  }
}
