package oracle.sysman.emSDK.tv;

/**
 * What hovering over a node or link does. The action type says how the HTML snippet is shown:
 * 2 as an embedded popup, 3 as a tooltip.
 */
public class TVMouseOverAction
{
  private int m_actionType;
  private String m_htmlSnippet;

  public int getActionType()
  {
    return m_actionType;
  }

  public void setActionType(int actionType)
  {
    m_actionType = actionType;
  }

  public String getHtmlSnippet()
  {
    return m_htmlSnippet;
  }

  public void setHtmlSnippet(String htmlSnippet)
  {
    m_htmlSnippet = htmlSnippet;
  }
}
