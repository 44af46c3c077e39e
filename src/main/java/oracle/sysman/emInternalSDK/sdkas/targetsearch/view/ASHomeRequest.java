/*
 * Backs a target-search page: it holds ADF component bindings, and a search runs the model's
 * search through the subclass's view before it marks the affected components as partial targets so
 * only they re-render. Subclasses supply the view and the request-scope name of the bean. A hidden
 * command button is built at runtime with a custom server listener, so client script can queue a
 * "performSearch" event that resets pie colors and repeats the full search refresh. Context menus
 * are rebuilt from the target name and type of the row they are opened on.
 */
package oracle.sysman.emInternalSDK.sdkas.targetsearch.view;

import java.util.HashMap;
import java.util.Map;

import javax.el.ELContext;
import javax.el.MethodExpression;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;

import oracle.adf.view.rich.component.rich.RichMenu;
import oracle.adf.view.rich.component.rich.RichPopup;
import oracle.adf.view.rich.component.rich.RichSubform;
import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.data.RichTree;
import oracle.adf.view.rich.component.rich.data.RichTreeTable;
import oracle.adf.view.rich.component.rich.layout.RichPanelGroupLayout;
import oracle.adf.view.rich.component.rich.nav.RichCommandButton;
import oracle.adf.view.rich.context.AdfFacesContext;
import oracle.adf.view.rich.event.ClientListenerSet;
import oracle.adf.view.rich.render.ClientEvent;
import oracle.sysman.emInternalSDK.core.uifwk.menu.MenuUtil;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASModel;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASRow;
import oracle.sysman.emSDK.pagemodel.menu.EMMenu;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.view.util.AdfUtil;

public abstract class ASHomeRequest
{
  private static final LoggerWrapper s_log = LoggerWrapper.getInstance(ASHomeRequest.class);

  private RichTreeTable m_treeTableBinding;
  private RichPanelGroupLayout m_search_group_binding;
  private RichPanelGroupLayout m_filter_bar_binding;
  private RichTree m_search_tree_binding;
  private RichTable m_seeMoreTableBinding;
  RichSubform m_richSubformCommandButton = null;
  /**
   * Keeps the parameters of the last custom event; it is only replaced when an event carries
   * parameters, so a later event without parameters still sees this old map but has a null type.
   */
  private Map<String,Object> m_mapClientEventParameters = null;
  private RichPopup m_seeMorePopupBinding;
  private RichMenu m_contextMenu = null;

  // for sub classes
  public abstract ASHomeView getASHomeView();
  /**
   * Must match the attribute name under which the subclass is stored in request scope, because the
   * listener expression built below resolves the bean through it.
   */
  public abstract String getBeanName();

  public void setTreeTableBinding(RichTreeTable treeTableBinding) {
    this.m_treeTableBinding = treeTableBinding;
  }

  public RichTreeTable getTreeTableBinding() {
    return m_treeTableBinding;
  }

  public void setSearch_tree_binding(RichTree search_tree_binding) {
    this.m_search_tree_binding = search_tree_binding;
  }

  public RichTree getSearch_tree_binding() {
    return m_search_tree_binding;
  }

  public void setSeeMorePopupBinding(RichPopup seeMorePopupBinding) {
    this.m_seeMorePopupBinding = seeMorePopupBinding;
  }

  public RichPopup getSeeMorePopupBinding() {
    return m_seeMorePopupBinding;
  }

  public void setSeeMoreTableBinding(RichTable seeMoreTableBinding) {
    this.m_seeMoreTableBinding = seeMoreTableBinding;
  }

  public RichTable getSeeMoreTableBinding() {
    return m_seeMoreTableBinding;
  }


  public void setPieChartsRegionBinding(RichPanelGroupLayout search_group_binding) {
    this.m_search_group_binding = search_group_binding;
  }

  public RichPanelGroupLayout getPieChartsRegionBinding() {
    return m_search_group_binding;
  }

  public void setFilterBarBinding(RichPanelGroupLayout filter_bar_binding) {
    this.m_filter_bar_binding = filter_bar_binding;
  }

  public RichPanelGroupLayout getFilterBarBinding() {
    return m_filter_bar_binding;
  }


  /**
   * The tree table binding must be set before this runs, since its parent is dereferenced; the
   * parent container is re-rendered rather than the table alone.
   */
  public void hierarchyFlip(ValueChangeEvent valueChangeEvent) {
    getASHomeView().showHierarchy((Boolean)valueChangeEvent.getNewValue());
    AdfFacesContext.getCurrentInstance().addPartialTarget(m_treeTableBinding.getParent());
  }

  /**
   * The event argument is never read, which lets customEventListener call this with null.
   */
  public void advancedSearch_SearchButton(ActionEvent actionEvent) {
    doSearch();
    AdfFacesContext.getCurrentInstance().addPartialTarget(m_search_tree_binding);
    AdfFacesContext.getCurrentInstance().addPartialTarget(m_search_group_binding);
    AdfFacesContext.getCurrentInstance().addPartialTarget(m_filter_bar_binding);
    AdfFacesContext.getCurrentInstance().addPartialTarget(m_treeTableBinding.getParent());
  }

  /**
   * Only the search tree is refreshed here, not the tree table or the pie and filter regions.
   */
  public void expandNodeSearch() {
    doSearch();
    AdfFacesContext.getCurrentInstance().addPartialTarget(m_search_tree_binding);
  }

  public void addRemovePieSearch() {
    doSearch();
    refreshPieRegion();
  }

  public void refreshPieRegion() {
    AdfFacesContext.getCurrentInstance().addPartialTarget(m_search_group_binding);
  }

  public void nameSearchEnter(ClientEvent clientEvent) {
    getASHomeView().createSearchEvent();
  }

  /**
   * The model search runs first, so the view's clearCacheForSearch call on the tree table comes
   * after the new results exist.
   */
  private void doSearch() {
    ASHomeView asHomeView = getASHomeView();
    ASModel asModel = asHomeView.getASModel();
    asModel.performSearch();
    asHomeView.clearCacheForSearch(m_treeTableBinding);
  }

  /**
   * Each call builds a new subform with a new hidden button and replaces the stored one, so
   * repeated calls discard the earlier subform.
   */
  public RichSubform getRichSubformCommandButtonsBinding() {
    m_richSubformCommandButton = new RichSubform();
    initRichSubformCommandButtons(m_richSubformCommandButton);
    return m_richSubformCommandButton;
  }

  public void setRichSubformCommandButtonsBinding(RichSubform richSubform) {
    this.m_richSubformCommandButton = richSubform;
  }

  /**
   * Returns the stored subform without building anything; it is null until a getter or setter has
   * assigned it.
   */
  public RichSubform getRichSubformCommandButtonsBindingInternal() {
    return m_richSubformCommandButton;
  }

  private void initRichSubformCommandButtons(RichSubform richSubformCommandButtons) {

    //
    // Create commandButton Event.
    //
    RichCommandButton richCommandButtonEvent = new RichCommandButton();
    // This fixed id is the one named in the completion script sent by customEventListener.
    richCommandButtonEvent.setId("batchCheckbox_btn");
    // Hidden but rendered, immediate and partial-submit, so client code can use it to deliver
    // events in an early phase without a full page submit.
    richCommandButtonEvent.setVisible(false);
    richCommandButtonEvent.setImmediate(true);
    richCommandButtonEvent.setPartialSubmit(true);
    richCommandButtonEvent.setRendered(true);

    FacesContext facesContext = FacesContext.getCurrentInstance();
    ELContext elContext = facesContext.getELContext();

    Class[] classParamTypes = new Class[1];
    classParamTypes[0] = ClientEvent.class;

    //
    // Method expression for this bean's customEventListener
    //

    MethodExpression methodExpression = facesContext.getApplication().getExpressionFactory().createMethodExpression(elContext, "#{requestScope." + getBeanName() + ".customEventListener}", null, classParamTypes);
    ClientListenerSet customListener = null;

    // Create custom listener and add it to the button
    customListener = new ClientListenerSet();
    // Client code must queue events of type "customEventListener" on this button to reach the
    // server method.
    customListener.addCustomServerListener("customEventListener", methodExpression);
    richCommandButtonEvent.setClientListeners(customListener);

    getRichSubformCommandButtonsBindingInternal().getChildren().add(richCommandButtonEvent);

    richCommandButtonEvent.setParent(getRichSubformCommandButtonsBindingInternal());
  }

  public void customEventListener(ClientEvent ce) {
    String strEventType = null;

    // capture the client event parameters if any
    if (ce.getParameters() != null) {
      m_mapClientEventParameters = new HashMap<String, Object>(ce.getParameters());

      // manage the client event types
      strEventType = (String)m_mapClientEventParameters.get("m_type");
    }

    // manage the client event based upon the type of event
    if (m_mapClientEventParameters == null ||
        m_mapClientEventParameters.size() == 0 ||
        strEventType == null) {
      s_log.error("invalid custom event");
    }
    else {
      // Only "performSearch" is acted on; any other type falls through with nothing done and
      // nothing logged.
      if (strEventType.compareTo("performSearch") == 0) {
        try {
          ASHomeView asHomeView = getASHomeView();
          // Pie colors are reset before the search so the refreshed pie region is drawn from the
          // new results.
          asHomeView.resetAllPieColors();
          advancedSearch_SearchButton(null);
        }
        catch (Exception e) {
          s_log.error("filter item update failed.", e);
        }
        finally {
          // Runs whether the search succeeded or threw, so the client is always told that
          // processing of 'batchCheckbox_btn' has finished.
          AdfUtil.addScript("EmValueChangeUtil.prototype.itemProcessingComplete('batchCheckbox_btn')");
        }
      }
    }

  }

  public void setContextMenu(RichMenu contextMenu) {
    m_contextMenu = contextMenu; 
  }

  public RichMenu getContextMenu() {
    return m_contextMenu;
  }

  /**
   * Sets the rowData to the contextual menu.
   * @param rowData
   */
  public void setContextMenuRowData(Object rowData) {
    setMenuRowData(rowData, getContextMenu());
  }

  public void setMenuRowData(Object rowData, RichMenu menu) {

    // An ASRow gets a menu rebuilt for its target; any other value, including null, leaves the
    // menu with no items, and a null menu is left alone.
    if (rowData instanceof ASRow) {
      ASRow asRow = (ASRow)rowData;
      String targetName = asRow.getTargetName();
      String targetType = asRow.getTargetType();
      updateMenu(targetName, targetType, menu);
    }
    else {
      if (null != menu) {
        // remove children from the menu
        try {
          menu.getChildren().clear();
        }
        catch (Exception ex) {
          s_log.debug("Unexpected exception!", ex);
        }
      }
    }
  }

  private void updateMenu(String targetName, String targetType, RichMenu menu) {
    if (null != menu) {
      // remove children from the menu
      try {
        // Old items are cleared first so entries from a previously clicked row never remain; if no
        // menu is found for the target, the menu stays empty.
        menu.getChildren().clear();

        // build the context menu for the target
        EMMenu xmlTargetMenu = EMMenuUtil.getContextMenu(targetName, targetType);
        if (null != xmlTargetMenu) {
          MenuUtil.populateRichMenu(menu, xmlTargetMenu, targetName, targetType);
        }
      }
      catch (Exception ex) {
        // Failures are only logged at debug level, so the menu may be left empty or partly filled.
        s_log.debug("Unexpected exception!", ex);
      }
    }
  }

}
