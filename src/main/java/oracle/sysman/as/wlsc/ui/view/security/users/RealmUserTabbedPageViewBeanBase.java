package oracle.sysman.as.wlsc.ui.view.security.users;

import java.util.HashMap;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.as.wlsc.ui.view.BaseViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.view.util.EmasViewUtil;

import org.apache.myfaces.trinidad.event.DisclosureEvent;

/**
 * The viewBean class for tabbed page for User.
 */
public abstract class RealmUserTabbedPageViewBeanBase extends BaseViewBean
{
  //////////////////////////////////////////////
  // Constants
  //////////////////////////////////////////////
  /** Logger. */
  private static final Logger LOG = Logger.getLogger(RealmUserTabbedPageViewBeanBase.class);


  //////////////////////////////////////////////
  // Abstract Methods Implementations
  //////////////////////////////////////////////
  /**
   * Gets a HashMap of tabs with corresponding html help topic ID's.
   * @return HashMap of tabs and corresponding html help topic ID's.
   */
  public Map<String, String> getHelpIdMap()
  {
    // By default no tab has a help topic, so _setPageReferenceId sets nothing unless a subclass
    // supplies entries.
    return new HashMap<String, String>();
  }


  /**
   * Get the default tab.
   *
   * @return The default tab id.
   */
  String getDefaultTab()
  {
    // This is package-private, so only subclasses in this package can supply a default tab.
    return "";
  }


  //////////////////////////////////////////////
  // Utilities
  //////////////////////////////////////////////
  /**
   * Get the selected tab from the model scope.
   *
   * @param model The page model.
   *
   * @return The selected tab.
   */
  private String _getSelectedTab(BaseModelBean model)
  {
    String result = null;
    if (model != null)
    {
      // A null scope value falls back to the default tab below.
      result = (String) model.getScopeParameter("selected_tab");
    }
    if (result == null)
    {
      result = getDefaultTab();
    }
    return result;
  }


  /**
   * Set the selected tab to the model scope.
   *
   * @param model The page model.
   * @param selectedTab The selected tab.
   */
  private void _setSelectedTab(BaseModelBean model, String selectedTab)
  {
    if (model != null)
    {
      model.setScopeParameter("selected_tab", selectedTab);
    }
  }


  /**
   * Get the page reference help ID from the model scope.
   *
   * @param model The page model.
   *
   * @return The reference ID.
   */
  private String _getPageReferenceId(BaseModelBean model)
  {
    if (model != null)
    {
      return (String) model.getScopeParameter("page_reference_id");
    }
    return null;
  }


  /**
   * This method sets the html Help topic for the given tab in the model
   * scope. If no html help topic is found, nothing is set.
   * @param model The model bean.
   * @param tabId tab id.
   */
  void _setPageReferenceId(BaseModelBean model, String tabId)
  {
    if (model != null)
    {
      String helpId = getHelpIdMap().get(tabId);
      // A tab without a help topic returns before the scope is touched, so any earlier reference
      // id stays.
      if (helpId == null)
      {
        return;
      }
      model.setScopeParameter("page_reference_id", helpId);

      // set page reference help topic for this page.
      UIComponent currentComponent = GeneralViewUtils.getCurrentUIComponent();

      // find the containing region if any.
      UIComponent region = GeneralViewUtils.findContainingRegion(currentComponent);
      // By this point the scope parameter is already set; a failure to push the topic is only
      // logged.
      try
      {
        if (region != null)
        {
          // call RealmDetailsViewBean on the region to set the help topic
          String elExpr =
            "#{as_wlsc_ui_view_security_realm_RealmDetailsViewBean.setPageReferenceHelpTopic}";
          // Inside a region, the help topic is set on that region's component by its client id;
          // outside one, it is set for the whole console.
          GeneralViewUtils.executeELMethodOnComponent(elExpr, region.getClientId(),
            new Class[] { String.class }, new String[] { helpId });
        }
        else
        {
          // this is not within a region
          ConsoleUtils.setPageReferenceHelpId(helpId);
        }

      }
      catch (Exception e)
      {
        LOG.warning(e.getMessage(), e);
      }

    }
  }


  /**
   * This method initializes the page reference help topic in the model scope.
   * @param model The model bean.
   */
  void initializePageReferenceId(BaseModelBean model)
  {
    // The default tab's topic is applied only when no reference id exists yet, so one chosen
    // earlier is not overwritten.
    if (model != null && _getPageReferenceId(model) == null)
    {
      _setPageReferenceId(model, getDefaultTab());
    }
  }


  //////////////////////////////////////////////
  // EL Callback
  //////////////////////////////////////////////
  /**
   * Get the selected tab from the model.
   *
   * @return The selected tab.
   */
  public String getSelectedTab()
  {
    return _getSelectedTab(getModel());
  }


  /**
   * Set the selected tab to the model.
   *
   * @param data The selected tab.
   */
  public void setSelectedTab(String data)
  {
    _setSelectedTab(getModel(), data);
  }


  /**
   * Verify if the requested tab is active or not.
   * @return true if this tab is active, false otherwise.
   */
  public boolean isTabSelected()
  {
    AdfUtil.viewRoot();
    // The component being rendered is the tab under test, and its id is compared with the stored
    // selected tab.
    UIComponent c = UIViewRoot.getCurrentComponent(AdfUtil.facesContext());
    if (c != null)
    {
      BaseModelBean model = getModel();
      if (model != null)
      {
        String id = c.getId();
        String selectedTab = _getSelectedTab(model);
        // A null id or null selection counts as not selected.
        return id != null && selectedTab != null && id.equals(selectedTab);
      }
    }
    return false;
  }


  /**
   * Update the selected tab.
   *
   * @param event The disclosure event.
   */
  @Override
  public void goTabSelected(DisclosureEvent event)
  {
    BaseModelBean model = getModel();
    if (model != null)
    {
      if (!event.isExpanded())
      {
        // Collapsing clears the stored tab, so getSelectedTab then falls back to the default tab.
        _setSelectedTab(model, null);
      }
      else
      {
        UIComponent component = event.getComponent();
        String id = component.getId();
        // The expanded tab's id sets both the help topic and the stored selection.
        _setPageReferenceId(model, id);
        _setSelectedTab(model, id);
        EmasViewUtil.refreshInLineMessage();
      }
    }
  }

}
