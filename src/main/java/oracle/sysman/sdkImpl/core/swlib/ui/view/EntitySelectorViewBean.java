/*
 * Backs the software-library entity selector region by turning search, selection, quick-create,
 * delete and custom-action events into calls on the EntitySelectorPageModelBean found in
 * pageFlowScope. It keeps the delete button, the delete menu item, the action toolbar and the
 * action menu bar in step through partial-page refresh. The selected rows live in the page model,
 * and searches, search-mode switches and reloads clear them and disable delete. Inside the entity
 * selector task flow, when the EntitySelParam enables contextual events, selection, creation,
 * deletion and custom actions are published as named contextual events through the current binding
 * container.
 */
package oracle.sysman.sdkImpl.core.swlib.ui.view;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.faces.component.NamingContainer;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.event.FacesEvent;

import oracle.adf.controller.ControllerContext;
import oracle.adf.model.BindingContext;
import oracle.adf.model.binding.DCBindingContainer;
import oracle.adf.model.events.EventProducer;
import oracle.adf.share.ADFContext;
import oracle.adf.view.rich.component.rich.RichMenu;
import oracle.adf.view.rich.component.rich.RichPopup;
import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.fragment.RichRegion;
import oracle.adf.view.rich.component.rich.layout.RichToolbar;
import oracle.adf.view.rich.component.rich.nav.RichCommandMenuItem;
import oracle.adf.view.rich.component.rich.nav.RichCommandToolbarButton;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.adf.view.rich.event.PopupCanceledEvent;
import oracle.adf.view.rich.event.PopupFetchEvent;
import oracle.adf.view.rich.event.QueryEvent;
import oracle.adf.view.rich.event.QueryOperationEvent;
import oracle.sysman.emSDK.core.swlib.pojo.EntitySelParam;
import oracle.sysman.emSDK.core.swlib.pojo.MyLibraryCustomAction;
import oracle.sysman.emSDK.core.swlib.pojo.SearchEventListener;
import oracle.sysman.emSDK.model.cnfdlg.ConfirmationData;
import oracle.sysman.emSDK.swlib.URN;
import oracle.sysman.emSDK.swlib.component.ComponentSummary;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.view.cnfdlg.ConfirmationDlgListener;
import oracle.sysman.emSDK.view.cnfdlg.util.ConfirmationDlgUtil;
import oracle.sysman.emSDK.view.table.TableUtilBean;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.sdkImpl.core.swlib.ui.common.SWLibUtil;
import oracle.sysman.sdkImpl.core.swlib.ui.pagemodel.EntitySelectorPageModelBean;
import oracle.sysman.sdkImpl.core.swlib.ui.pagemodel.SearchQueryDescriptor;
import oracle.sysman.sdkImpl.core.swlib.ui.pagemodel.TableNode;

import org.apache.myfaces.trinidad.context.RequestContext;
import org.apache.myfaces.trinidad.event.SelectionEvent;

public class EntitySelectorViewBean implements ConfirmationDlgListener
{

  /**
   * EL expression for the page model, used by the handlers that resolve it through this field;
   * getPageModel resolves the same expression written out as a literal.
   */
  private String                   m_pgModelName       = "pageFlowScope.sdk_regions_swlib_entity_sel_pageBean";
  /**
   * The component fields are bound by the page, and handlers refresh the components they hold or
   * change their disabled state.
   */
  private RichToolbar              m_actionToolBar;
  private RichTable                regionEnitySelectorTable;
  private RichCommandToolbarButton deleteButton;
  private RichCommandMenuItem      deleteMenuItem;
  private RichPopup                richPopup;
  private RichMenu                 m_actionMenuBar;

  /**
   * Resolves the page model afresh on each call, so every handler works on the page-flow-scoped
   * instance rather than a cached reference.
   */
  private EntitySelectorPageModelBean getPageModel()
  {
    return (EntitySelectorPageModelBean) (AdfUtil.resolveVariable("pageFlowScope.sdk_regions_swlib_entity_sel_pageBean"));
  }

  /**
   * Empties the page model's selection and then resets the table and delete controls, so the model
   * and the UI both show nothing selected.
   */
  private void clearSelectedRows(EntitySelectorPageModelBean esPMB)
  {
    esPMB.setSelectedComponents(null);
    resetActionsResultTable();
  }

  /*
   * Retrieve Result Action Table
   * Reset Action menu and Action Toolbar
   * Clear Selected Row Keys
   */
  private void resetActionsResultTable()
  {
    // Reads the components from the view bean registered in pageFlowScope, not from this instance;
    // if that bean cannot be resolved, nothing is reset.
    EntitySelectorViewBean evb = (EntitySelectorViewBean) AdfUtil.resolveVariable("pageFlowScope.sdk_regions_swlib_entity_sel_viewBean");
    RichTable richTable = null;
    if (null != evb)
    {
      richTable = evb.getRegionEnitySelectorTable();
      // Clearing the row keys and adding the table as a partial target makes the browser drop its
      // row highlight to match the cleared model selection.
      if (richTable != null && richTable.getSelectedRowKeys() != null)
      {
        richTable.getSelectedRowKeys().clear();
        AdfUtil.addPartialTarget(richTable);
      }
      RichCommandMenuItem delMenuItem = evb.getDeleteMenuItem();
      RichCommandToolbarButton delButton = evb.getDeleteButton();
      // Don't render buttons/links if it is already disabled
      if (null != delButton && (!delButton.isDisabled()))
      {
        delButton.setDisabled(true);
        AdfUtil.addPartialTarget(delButton);
      }
      // Don't render buttons/links if it is already disabled
      if (null != delMenuItem && (!delMenuItem.isDisabled()))
      {
        delMenuItem.setDisabled(true);
        AdfUtil.addPartialTarget(delMenuItem);
      }
    }
  }

  /**
   * Handles an advanced query: the old selection is cleared first, because its rows may be absent
   * from the new result.
   */
  public void processQuery(QueryEvent event)
  {
    SearchQueryDescriptor descriptor = (SearchQueryDescriptor) event.getDescriptor();
    EntitySelectorPageModelBean pm = getPageModel();
    clearSelectedRows(pm);
    ComponentSummary[] summaries = pm.processQuery(descriptor);
    // Only in search-panel-only mode are the results handed to the caller's listener; the true
    // flag marks the results as coming from an advanced query.
    if (pm.getMode().equals(EntitySelParam.Mode.ONLY_SEARCH_PANEL))
    {
      SearchEventListener listener = pm.getEntitySelParam().getSwlibContext().getUISearchParam().getListener();
      if (listener != null)
      {
        listener.execute(summaries, true, event);
      }
    }
  }

  public void processBasicQuery(QueryEvent event)
  {
    SearchQueryDescriptor descriptor = (SearchQueryDescriptor) event.getDescriptor();
    EntitySelectorPageModelBean pm = getPageModel();
    clearSelectedRows(pm);
    ComponentSummary[] summaries = pm.processBasicQuery(descriptor);
    if (pm.getMode().equals(EntitySelParam.Mode.ONLY_SEARCH_PANEL))
    {
      SearchEventListener listener = pm.getEntitySelParam().getSwlibContext().getUISearchParam().getListener();
      if (listener != null)
      {
        // False here, against true in processQuery, tells the listener that the results come from
        // the basic search.
        listener.execute(summaries, false, event);
      }
    }

  }

  public void processCancel(ActionEvent event)
  {
    // Cancelling drops the EntitySelParam held by the page model.
    getPageModel().setEntitySelParam(null);
  }

  /**
   * Local id of the current task flow, so contextual events are only dispatched from the entity selector task flow.
   * 
   * @return String id
   */
  private String getTaskFlowId()
  {
    return ControllerContext.getInstance().getCurrentViewPort().getTaskFlowContext().getTaskFlowId().getLocalTaskFlowId();
  }

  /**
   * Stores the rows chosen in the table as the page model's selection; the delete controls and the
   * contextual event are handled only inside the entity selector task flow.
   */
  public void handleSelectAction(SelectionEvent event)
  {
    // selection changed
    EntitySelectorPageModelBean pageModel = getPageModel();
    pageModel.setSelectedComponents(TableUtilBean.getSelectedRowData(event));
    List<TableNode> selectedNodes = pageModel.getSelectedComponents();
    String taskFlowId = getTaskFlowId();
    if ("sdkcore-regions-swlib-entity-selector-taskflow".equals(taskFlowId))
    {
      List<ComponentSummary> comps = new ArrayList<ComponentSummary>();
      for (TableNode node : selectedNodes)
      {
        comps.add(node.getComponentSummary());
      }

      EntitySelParam entitySelParam = pageModel.getEntitySelParam();
      RichCommandMenuItem delMenuItem = getDeleteMenuItem();
      RichCommandToolbarButton delButton = getDeleteButton();

      // The enabled state comes from the page model after the new selection is stored; both
      // branches refresh the two controls so the client shows the change.
      if (pageModel.isDeleteEnabled())
      {
        delButton.setDisabled(false);
        delMenuItem.setDisabled(false);
        AdfUtil.addPartialTarget(delButton);
        AdfUtil.addPartialTarget(delMenuItem);
      }
      else if (!pageModel.isDeleteEnabled())
      {
        delButton.setDisabled(true);
        delMenuItem.setDisabled(true);
        AdfUtil.addPartialTarget(delButton);
        AdfUtil.addPartialTarget(delMenuItem);
      }

      // The payload is the list of ComponentSummary objects for every selected row; when nothing
      // is selected, the list is empty.
      if (entitySelParam.isContextualEventsEnabled())
      {
        // Publish all selected comp summary
        dispatchContextualEvent(comps, "SDK_CORE_SWLIB_ENTITYROWSELECTED_EVT");
      }
    }

  }

  /**
   * Reads the selection straight from the bound table and the action id from the "actionId"
   * attribute of the component that fired the event.
   */
  public void handleCustomAction(ActionEvent actionEvent)
  {
    RichTable rt = getRegionEnitySelectorTable();
    List<TableNode> selectedNodes = TableUtilBean.getSelectedRowData(rt);
    List<ComponentSummary> comps = new ArrayList<ComponentSummary>();
    for (TableNode node : selectedNodes)
    {
      comps.add(node.getComponentSummary());
    }
    // The payload map carries the action id under "CUSTOM_ACTION_ID_KEY" and the selected
    // summaries under "SDK_CORE_SWLIB_SELECTED_ROW".
    Map payload = new HashMap();
    UIComponent customActionComp = actionEvent.getComponent();
    String actionId = (String) customActionComp.getAttributes().get("actionId");
    payload.put("CUSTOM_ACTION_ID_KEY", actionId);
    payload.put("SDK_CORE_SWLIB_SELECTED_ROW", comps);

    EntitySelectorPageModelBean espmb = (EntitySelectorPageModelBean) AdfUtil.resolveVariable(m_pgModelName);
    EntitySelParam entitySelParam = espmb.getEntitySelParam();

    String taskFlowId = getTaskFlowId();
    if ("sdkcore-regions-swlib-entity-selector-taskflow".equals(taskFlowId) && entitySelParam.isContextualEventsEnabled())
    {
      dispatchContextualEvent(payload, "SDK_CORE_SWLIB_CUSTOMACTION_EVT");
    }
  }

  /**
   * Looks up the event binding by name in the current binding container, queues the payload on it
   * and processes the queue at once, so consumers receive it during this request.
   */
  private void dispatchContextualEvent(Object payLoad, String eventname)
  {
    DCBindingContainer bc = (DCBindingContainer) BindingContext.getCurrent().getCurrentBindingsEntry();
    EventProducer actionBnd = (EventProducer) bc.get(eventname);
    bc.getEventDispatcher().queueEvent(actionBnd, payLoad);
    bc.getEventDispatcher().processContextualEvents();
  }

  /**
   * Handles the action enabler/disabler event.
   * @param payload A {@link List} of {@link Map} entries: "CUSTOM_ACTION_ID_KEY" holds the custom action id,
   *          "CUSTOM_ACTION_ENABLE_KEY" holds "true" to enable it, anything else disables it
   */
  public void handleCustomActionEvent(List<Map<String, String>> payload)
  {
    EntitySelectorPageModelBean esPMB = (EntitySelectorPageModelBean) (AdfUtil.resolveVariable(m_pgModelName));
    Map<String, MyLibraryCustomAction> tempCustomActionMap = esPMB.getCustomActionMap();

    // Each entry names one custom action; ids missing from the page model's map are skipped. Only
    // the exact string "true" enables an action, so "TRUE", "yes" or null disable it.
    for (Map tempCAMap : payload)
    {
      String key = (String) tempCAMap.get("CUSTOM_ACTION_ID_KEY");
      String value = (String) tempCAMap.get("CUSTOM_ACTION_ENABLE_KEY");
      MyLibraryCustomAction entitySelectorCustomAction = tempCustomActionMap.get(key);
      if (entitySelectorCustomAction != null)
      {
        boolean flag = (null != value && value.equals("true"));
        entitySelectorCustomAction.setEnableCustomAction(flag);
      }

    }

    // update the UI now
    EntitySelectorViewBean evb = (EntitySelectorViewBean) (AdfUtil.resolveVariable("pageFlowScope.sdk_regions_swlib_entity_sel_viewBean"));
    RichToolbar comptoolbar = evb.getActionToolBar();
    if (comptoolbar != null)
    {
      AdfUtil.addPartialTarget(comptoolbar);
    }

    RichMenu menubar = evb.getActionMenuBar();
    if (menubar != null)
    {
      AdfUtil.addPartialTarget(menubar);
    }
  }

  /**
   * Switching to basic search clears the selection and refreshes the layout found by
   * addPartialTarget.
   */
  public void handleSwitchToBasic(ActionEvent event)
  {
    EntitySelectorPageModelBean pm = getPageModel();
    pm.setBasicMode(true);

    // Clear the selected rows when switching search mode.
    clearSelectedRows(pm);
    addPartialTarget(event);
  }

  public void handleSwitchToAdvance(FacesEvent event)
  {
    EntitySelectorPageModelBean pm = getPageModel();
    pm.setBasicMode(false);

    // Clear the selected rows when switching search mode.
    clearSelectedRows(pm);
    // The advanced search is reloaded after the selection is cleared and basic mode is turned off.
    pm.reloadAdvanceSearch();
    addPartialTarget(event);
  }

  public void handleSwitchToAdvance(ActionEvent event)
  {
    // The cast picks the FacesEvent overload; without it the call would resolve to this method and
    // recurse.
    handleSwitchToAdvance(((FacesEvent) event));
  }

  /**
   * Lets the page model react to the changed criterion; on a RESET operation the view also
   * switches to advanced search, passing the event as a FacesEvent.
   */
  public void handleTypeChangeEvent(QueryOperationEvent event)
  {
    EntitySelectorPageModelBean pm = getPageModel();
    pm.processTypeChange(event.getAttributeCriterion(), event.getDescriptor());
    if (event.getOperation().equals(QueryOperationEvent.Operation.RESET))
    {
      handleSwitchToAdvance(event);
    }
  }

  /**
   * Walks up from the event source to the nearest NamingContainer (the source itself if it is
   * one), then to that container's parent, and refreshes the component with id "pgl1" found from
   * there.
   */
  private void addPartialTarget(FacesEvent event)
  {
    UIComponent comp = event.getComponent();
    while (!(comp instanceof NamingContainer))
    {
      comp = comp.getParent();
    }
    comp = comp.getParent();
    comp = comp.findComponent("pgl1");
    RequestContext.getCurrentInstance().addPartialTarget(comp);
  }

  /**
   * Element 0 of the array returned by quickCreateEntity is the contextual event payload, and
   * element 1 fills the success message.
   */
  public void handleQuickCreateEntity(DialogEvent event)
  {
    EntitySelectorPageModelBean pm = getPageModel();
    String returnmsg[] = pm.quickCreateEntity();
    Object[] args = {
      returnmsg[1]
  		};
    String detailMsg = SWLibUtil.getFormattedString(SWLibUtil.SDK_SWLIB_UI_BUNDLE, "ENTITY_CREATE_SUC_MSG_1", args, NLSUtil.getClientLocale());

    AdfUtil.showMessageDialog(null, AdfUtil.MESSAGE_TYPE.CONFIRMATION, null, detailMsg, false, "emT:inlineMsgParentLayout");
    Object payLoad = (Object) returnmsg[0];

    String taskFlowId = getTaskFlowId();
    if ("sdkcore-regions-swlib-entity-selector-taskflow".equals(taskFlowId) && pm.getEntitySelParam().isContextualEventsEnabled())
    {
      dispatchContextualEvent(payLoad, "SDK_CORE_SWLIB_ENTITYCREATED_EVT");

    }

    // A null payload makes handleReloadEvent reinitialize the page model's data, so the new entity
    // can appear; the forceActivate flag set when the popup was fetched is then reset to "false".
    handleReloadEvent(null);
    ADFContext.getCurrent().getPageFlowScope().put("forceActivate", "false");
  }

  /**
   * Builds the delete confirmation, naming the first selected component in the question, so at
   * least one row must be selected.
   */
  public void handleDeleteEntity(ActionEvent event)
  {
    EntitySelectorPageModelBean pm = getPageModel();
    String rb = "oracle.sysman.sdkImpl.core.swlib.ui.SdkcoreSwlibPublicUiMsg";
    Locale locale = NLSUtil.getClientLocale();
    ConfirmationData data = new ConfirmationData(AdfUtil.MESSAGE_TYPE.CONFIRMATION, rb, "DELETE_QUES_ID", "DELETE_POST_QUES_ID", locale);
    Object[] args = {
      pm.getSelectedComponents().get(0).getName()
    };
    String cm = SWLibUtil.getFormattedString(SWLibUtil.SDK_SWLIB_UI_BUNDLE, "DELETE_ENTITY_QUES1", args, NLSUtil.getClientLocale());
    data.setQuestionText(cm);
    UIComponent comp = event.getComponent();
    String regionId = null;
    // The popup id is scoped by the client id of the nearest enclosing RichRegion, giving
    // "<regionClientId>:confirmPopup".
    while (comp.getParent() != null)
    {
      comp = comp.getParent();
      if (comp instanceof RichRegion)
      {
        regionId = comp.getClientId(FacesContext.getCurrentInstance());
        break;
      }
    }
    data.setCompleteId(regionId + ":" + "confirmPopup");
    // Registers this view bean's EL name, so the dialog's answer comes back to handleConfirmation.
    ConfirmationDlgUtil.showConfirmationDlg(data, "pageFlowScope.sdk_regions_swlib_entity_sel_viewBean");
  }

  public void handleConfirmation(ActionEvent event)
  {
    // Only the button with id "sdk_cnf_yes_id" deletes; any other button leaves everything as it
    // is.
    if (event.getComponent().getId().equals("sdk_cnf_yes_id"))
    {
      EntitySelectorPageModelBean pm = getPageModel();
      // The URN is read before deleteEntity is called, so the event payload is taken from the
      // selection as it stood before the deletion.
      URN deletedEntityURN = pm.getEntitySelParam().getSelectedComponents().get(0).getUrn();
      String inlineMsg = pm.deleteEntity();
      AdfUtil.showMessageDialog(null, AdfUtil.MESSAGE_TYPE.CONFIRMATION, null, inlineMsg, false, "emT:inlineMsgParentLayout");
      Object payLoad = (Object) deletedEntityURN;
      String taskFlowId = getTaskFlowId();
      if ("sdkcore-regions-swlib-entity-selector-taskflow".equals(taskFlowId) && pm.getEntitySelParam().isContextualEventsEnabled())
      {
        dispatchContextualEvent(payLoad, "SDK_CORE_SWLIB_ENTITYDELETED_EVT");
      }

      // Passing a string skips reinitializing the data and only resets the table selection and the
      // delete controls.
      handleReloadEvent("resetResultTableOnly");
    }
  }

  /**
   * A String payload such as "resetResultTableOnly" only resets the result table; null or any
   * other non-String payload first reinitializes the page model's data.
   */
  public void handleReloadEvent(Object payload)
  {
    EntitySelectorPageModelBean esPMB = (EntitySelectorPageModelBean) (AdfUtil.resolveVariable(m_pgModelName));
    String pyld = (payload instanceof String) ? (String) payload : null;
    if (null == pyld)
    {
      esPMB.initializeData();
    }
    resetActionsResultTable();
  }

  public void setActionToolBar(RichToolbar actionToolBar)
  {
    m_actionToolBar = actionToolBar;
  }

  public RichToolbar getActionToolBar()
  {
    return m_actionToolBar;
  }

  public void setRegionEnitySelectorTable(RichTable regionEnitySelectorTable)
  {
    this.regionEnitySelectorTable = regionEnitySelectorTable;
  }

  public RichTable getRegionEnitySelectorTable()
  {
    return regionEnitySelectorTable;
  }

  public void setDeleteButton(RichCommandToolbarButton deleteButton)
  {
    this.deleteButton = deleteButton;
  }

  public RichCommandToolbarButton getDeleteButton()
  {
    return deleteButton;
  }

  public void setDeleteMenuItem(RichCommandMenuItem deleteMenuItem)
  {
    this.deleteMenuItem = deleteMenuItem;
  }

  public RichCommandMenuItem getDeleteMenuItem()
  {
    return deleteMenuItem;
  }

  /**
   * Prepares the page model for quick create and sets the pageFlowScope flag forceActivate to
   * "true" while the popup is open.
   */
  public void handleQCreatePopupFetch(PopupFetchEvent event)
  {
    getPageModel().prepareForQuickCreate();
    ADFContext.getCurrent().getPageFlowScope().put("forceActivate", "true");
  }
  
  /**
   * The page model's subtype is the id of the clicked menu item up to its first underscore:
   * "abc_2" gives "abc", while "abc" or "_abc" stay whole because an underscore at position 0 is
   * not cut.
   */
  public void handleSubTypeAction(ActionEvent event)
  {
    String subtype = ((RichCommandMenuItem) event.getSource()).getId();
    if(subtype.indexOf('_')>0)
    {
    	getPageModel().setCsubtype(subtype.substring(0,subtype.indexOf('_')));
    	
    }
    else
    {
    	getPageModel().setCsubtype(subtype);
    }
    
    RichPopup.PopupHints hints = new RichPopup.PopupHints();
    // Opens the bound quick-create popup with default hints once the subtype is set.
    richPopup.show(hints);
  }


  public void setRichPopup(RichPopup richPopup)
  {
    this.richPopup = richPopup;
  }
  public RichPopup getRichPopup()
  {
    return richPopup;
  }
  /**
   * Cancelling the popup puts forceActivate back to "false", just as a finished quick create does.
   */
  public void handlePopupCancel(PopupCanceledEvent popupCanceledEvent)
  {
    ADFContext.getCurrent().getPageFlowScope().put("forceActivate", "false");
  }

  public void setActionMenuBar(RichMenu actionMenuBar)
  {
    m_actionMenuBar = actionMenuBar;
  }

  public RichMenu getActionMenuBar()
  {
    return m_actionMenuBar;
  }
  
}
