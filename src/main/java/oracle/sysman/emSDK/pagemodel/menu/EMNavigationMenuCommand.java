package oracle.sysman.emSDK.pagemodel.menu;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;

/**
 * Menu command that navigates to a page. The menu registration sets its id, the page outcome and
 * its parameters; subclasses hide entries in getMenuItem and add parameters, URLs or scripts to
 * the result of execute.
 */
public class EMNavigationMenuCommand implements EMMenuCommand
{
  private String m_id;
  private String m_actionOutcome;
  private String m_viewId;
  private Map<String, String> m_params = new HashMap<String, String>();

  public EMNavigationMenuCommand()
  {
  }

  public EMNavigationMenuCommand(String id, String actionOutcome)
  {
    m_id = id;
    m_actionOutcome = actionOutcome;
  }

  public String getId()
  {
    return m_id;
  }

  public void setId(String id)
  {
    m_id = id;
  }

  public String getActionOutcome()
  {
    return m_actionOutcome;
  }

  public void setActionOutcome(String actionOutcome)
  {
    m_actionOutcome = actionOutcome;
  }

  public String getViewId()
  {
    return m_viewId;
  }

  public void setViewId(String viewId)
  {
    m_viewId = viewId;
  }

  public Map<String, String> getParams()
  {
    return m_params;
  }

  /** A visible, enabled entry for this command. */
  public EMMenuItem getMenuItem(EMContext emContext)
  {
    EMMenuItem item = new EMMenuItem(this);
    item.setVisible(true);
    return item;
  }

  /**
   * Navigation to the command's page, carrying its parameters and the page context's target.
   */
  public EMMenuCommandResult execute(EMContext emContext)
  {
    EMMenuCommandResult result = new EMMenuCommandResult();
    result.setActionOutcome(m_actionOutcome);
    result.setViewId(m_viewId);
    Map<String, String> params = new HashMap<String, String>(m_params);
    ContextObject co = emContext == null ? null : emContext.getPageContext();
    if (co != null && co.getName() != null)
    {
      params.put("target", co.getName());
      params.put("type", co.getType());
    }
    result.setParamsMap(params);
    return result;
  }
}
