/*
 * Handles the topology viewer's menu commands and keeps their menu items in step with the stored
 * settings. execute dispatches on the command id to expand or collapse groups, switch the layout
 * flow, reload the diagram, toggle status, incident and link-label annotations, pick a metric
 * display mode, open the choose-metrics popup, show metric charts or print. It then resyncs the
 * menus and hands off to the superclass. getMenuItem reads the same settings back to mark toggle
 * items selected. Apart from the find flag, settings live outside the instance: layout flow in the
 * component bean's graph flow info, annotations in per-model session properties. Both are stored
 * as strings and parsed as booleans with per-key defaults.
 */
package oracle.sysman.sdkImpl.core.topology.ui.adfintg;

import oracle.sysman.emSDK.core.topology.model.adfintg.ModelImpl;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuCommandResult;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuItem;
import oracle.sysman.emSDK.pagemodel.menu.EMNavigationMenuCommand;
import oracle.sysman.emSDK.pagemodel.menu.EMToggleMenuItem;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.ConfigReaderImpl;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.ModelBaseImpl;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.UIModelUtilEx;

/**
 * Menu command handling the topology viewer's layout, annotation and view options.
 *
 */
public class TopologyMenuCommand extends EMNavigationMenuCommand
{
  private static Logger s_log = Logger.getLogger(TopologyMenuCommand.class);

  /**
   * Only setting held on the instance itself; getMenuItem reads it for the find toggle, and
   * execute never changes it.
   */
  private boolean       m_bShowFind = false;
  
  /**
   * Command ids matched against getId() in both execute and getMenuItem by exact string equality.
   */
  static final String TOPOLOGY_COMPONENT_FLOW_LEFTRIGHT_ID          = "topology_viewer_hierarchical_leftright";
  static final String TOPOLOGY_COMPONENT_FLOW_TOPDOWN_ID           = "topology_viewer_hierarchical_topdown";
  static final String TOPOLOGY_COMPONENT_SHOW_LINK_LABEL_ID       = "topology_annotation_link_labels";
  static final String TOPOLOGY_COMPONENT_SHOW_STATUS_ID             = "topology_annotation_status";
  static final String TOPOLOGY_COMPONENT_SHOW_METRIC_VALUES_ID     = "topology_annotation_metric_values";
  static final String TOPOLOGY_COMPONENT_SHOW_METRIC_NAMES_ID      = "topology_annotation_metric_names";
  static final String TOPOLOGY_COMPONENT_SHOW_METRIC_NONE_ID       = "topology_annotation_metrics_none";
  static final String TOPOLOGY_COMPONENT_METRICS_SUBMENU_ID        = "topology_annotations_metrics_submenu";
  static final String TOPOLOGY_COMPONENT_SHOW_INCIDENTS_ID         = "topology_annotation_alerts";
  static final String TOPOLOGY_COMPONENT_EXPAND_ALL_ID             = "topology_viewer_expandAll";
  static final String TOPOLOGY_COMPONENT_COLLAPSE_ALL_ID           = "topology_viewer_collapseAllGroups";
  static final String TOPOLOGY_COMPONENT_CHOOSE_METRICS             = "topology_viewer_chooseMetrics";

  static final String TOPOLOGY_COMPONENT_FLOW_SEP = "topology_viewer_layout_sep";
  
  /**
   * Storage keys: the two flow keys go to the component bean's graph flow info, the rest to
   * session properties scoped to a model.
   */
  static final String TOP_DOWN_PROPERTY         = "TOP_DOWN_PROPERTY";
  static final String LEFT_RIGHT_PROPERTY        = "LEFT_RIGHT_PROPERTY";
  static final String SHOW_METRIC_VALUES_PROPERTY      = "SHOW_METRIC_VALUES_PROPERTY";
  static final String SHOW_METRIC_NAME_VALUES_PROPERTY   = "SHOW_METRIC_NAME_VALUES_PROPERTY";
  static final String SHOW_LINK_LABELS_PROPERTY      = "SHOW_LINK_LABELS_PROPERTY";
  static final String SHOW_STATUS_PROPERTY       = "SHOW_STATUS_PROPERTY";
  static final String SHOW_INCIDENTS_PROPERTY      = "SHOW_INCIDENTS_PROPERTY";

  static final String TOPOLOGY_METRIC_HISTORY = "topology_metric_history";
  static final String TOPOLOGY_VIEWER_PRINT = "topology_viewer_print";

  /**
   * Both print ids call the same client function; this one passes false where the plain print id
   * passes true.
   */
  static final String TOPOLOGY_VIEWER_PRINT_VISIBLE = "topology_viewer_print_visible";

  /**
   * Every setting accessor and execute resolve the model through here, so an override changes
   * which model's session properties are read and written.
   */
  protected ModelImpl getModel()
  {

    return UIUtil.getInstance().getModel();

  }

  /**
   * Runs at most one branch, chosen by id; an id matching none still gets the menu resync and the
   * superclass call.
   */
  @Override
  public EMMenuCommandResult execute(EMContext emContext)
  {
    ModelImpl modelImpl = getModel();
    String strCommandID = getId();

    if (strCommandID.compareTo(TOPOLOGY_COMPONENT_EXPAND_ALL_ID) == 0)
    {
      // ExpandCollapseNodes reports whether anything changed; only then is the client told to
      // center the graph on its next load and the graph refreshed, so a no-op click causes no
      // redraw.
      if(UIUtil.getInstance().ExpandCollapseNodes(true)) {
        AdfUtil.addScript("TopoSysman_setNextLoadCenterGraph('"+UIUtil.getInstance().getTopologyInstanceId()+"');");
        UIUtil.getInstance().refreshGraph();
      }
    }
    else if (strCommandID.compareTo(TOPOLOGY_COMPONENT_COLLAPSE_ALL_ID) == 0)
    {
      if(UIUtil.getInstance().ExpandCollapseNodes(false)) {
        AdfUtil.addScript("TopoSysman_setNextLoadCenterGraph('"+UIUtil.getInstance().getTopologyInstanceId()+"');");
        UIUtil.getInstance().refreshGraph();
      }
    }
    else if (strCommandID.compareTo(TOPOLOGY_COMPONENT_FLOW_TOPDOWN_ID) == 0)
    {
      // Acts only when top-down is not already set, and writes both flow flags so exactly one
      // stays true. The flip is applied client-side by script, with no refreshGraph call.
      if(!getShowTopdown()) {
        setShowTopdown(true);
        setShowLeftright(false);
        AdfUtil.addScript("TopoSysman_ChangeFlow('"+UIUtil.getInstance().getTopologyInstanceId()+"', 'topdown');");
      }
    }
    else if (strCommandID.compareTo(TOPOLOGY_COMPONENT_FLOW_LEFTRIGHT_ID) == 0)
    {
      if(!getShowLeftright()) {
        setShowTopdown(false);
        setShowLeftright(true);
        AdfUtil.addScript("TopoSysman_ChangeFlow('"+UIUtil.getInstance().getTopologyInstanceId()+"', 'leftright');");
      }
    }
    else if (strCommandID.compareTo("topology_viewer_refresh_diagram") == 0) {
      // Drops the session object stored under the ConfigReaderImpl class name before
      // reloadTopology, so the reload cannot pick up that stored object.
      UIUtil.getInstance().removeGlobalSessionObject(ConfigReaderImpl.class.getName());
      
      UIUtil.getInstance().reloadTopology();
    }
    else if(strCommandID.compareTo(TOPOLOGY_COMPONENT_SHOW_STATUS_ID) == 0) {
      // Toggle by reading, negating and writing, then reading again for the icon call. Status
      // defaults to "true" when unset, so the first click stores false and hides status icons.
      this.setShowStatus(modelImpl, !this.getShowStatus(modelImpl));
      UIUtil.getInstance().setStatusIconVisible(this.getShowStatus(modelImpl));
      // Only repository-less mode marks the model changed; with a repository the refresh alone
      // follows.
      if (EMServletUtil.isEMRepositoryless()){
        UIModelUtilEx.getInstance().setModelChanged(modelImpl, true);
      }
      
      UIUtil.getInstance().refreshGraph();
    }
    else if(strCommandID.compareTo(TOPOLOGY_COMPONENT_SHOW_METRIC_VALUES_ID) == 0) {
      // The setter also writes the names-values key as false, so the two metric modes exclude each
      // other.
      this.setShowMetricValues(modelImpl, true);
      modelImpl.getTVView().setDisplayOnlyMetricValues(true);
      
      // Load state is reset before fetching so values for visible nodes are loaded again; the
      // fetch itself runs only with a repository.
      UIModelUtilEx.getInstance().resetMetricLoadState(modelImpl);
      if(!EMServletUtil.isEMRepositoryless())
        ((ModelBaseImpl)modelImpl).fetchPriorityMetricValuesVisibleNodes();
      if (EMServletUtil.isEMRepositoryless()){
        UIModelUtilEx.getInstance().setModelChanged(modelImpl, true);
      }
      UIUtil.getInstance().refreshGraph();

    }
    else if(strCommandID.compareTo(TOPOLOGY_COMPONENT_SHOW_METRIC_NAMES_ID) == 0) {
      this.setShowMetricNamesValues(modelImpl, true);
      
      UIModelUtilEx.getInstance().resetMetricLoadState(modelImpl);
      if(!EMServletUtil.isEMRepositoryless())
        ((ModelBaseImpl)modelImpl).fetchPriorityMetricValuesVisibleNodes();
      // Names mode turns off values-only display and turns metric display on.
      modelImpl.getTVView().setDisplayOnlyMetricValues(false);
      
      modelImpl.getTVView().setDisplayMetrics(true);
      if (EMServletUtil.isEMRepositoryless()){
        UIModelUtilEx.getInstance().setModelChanged(modelImpl, true);
      }
      UIUtil.getInstance().refreshGraph();
    }
    else if(strCommandID.compareTo(TOPOLOGY_COMPONENT_SHOW_METRIC_NONE_ID) == 0) {
      // Writes both keys directly because each metric setter stores the opposite value in the
      // other key and so cannot clear both; with both false, getMenuItem marks "none" selected.
      UIUtil.getInstance().setSessionProperty(modelImpl, SHOW_METRIC_NAME_VALUES_PROPERTY, String.valueOf(false));
      UIUtil.getInstance().setSessionProperty(modelImpl, SHOW_METRIC_VALUES_PROPERTY, String.valueOf(false));
      modelImpl.getTVView().setDisplayMetrics(false);
       
      modelImpl.getTVView().setDisplayOnlyMetricValues(false);
      
      UIUtil.getInstance().refreshGraph();
    }
    else if(strCommandID.compareTo(TOPOLOGY_COMPONENT_SHOW_INCIDENTS_ID) == 0) {
      // Incidents default to shown; setShowIncidents also updates the model's incident icon
      // rendering before the view icon flag is set.
      this.setShowIncidents(modelImpl, !this.getShowIncidents(modelImpl));
      UIUtil.getInstance().setIncidentIconVisible(this.getShowIncidents(modelImpl));
      
      UIUtil.getInstance().refreshGraph();
    }
    else if(strCommandID.compareTo(TOPOLOGY_COMPONENT_SHOW_LINK_LABEL_ID) == 0) {
      this.setShowLinkLabels(modelImpl, !this.getShowLinkLabels(modelImpl));
      UIUtil.getInstance().setLinkLabelsVisible(this.getShowLinkLabels(modelImpl));
      
      UIUtil.getInstance().refreshGraph();
    }
    else if (strCommandID.compareTo(TOPOLOGY_COMPONENT_CHOOSE_METRICS) == 0) {
      // Copies the currently selected target type into the choose-metrics target so the popup
      // opens for that type, then shows the popup by its client id.
      UIUtil.getInstance().getComponentBean().setChooseMetricsTargetType(UIUtil.getInstance().getComponentBean().getTargetTypeSelected());
      AdfUtil.addScript("AdfPage.PAGE.findComponentByAbsoluteId('"+UIUtil.getInstance().getClientIdChooseMetricsPopup()+"').show();");
    }
    else if (strCommandID.compareTo(TOPOLOGY_METRIC_HISTORY) == 0) {
      UIUtil.getInstance().getComponentBean().showChartsForNodes();
    }
    else if (strCommandID.compareTo(TOPOLOGY_VIEWER_PRINT) == 0) {
      AdfUtil.addScript("TopoSysman_Print('"+UIUtil.getInstance().getTopologyInstanceId()+"', true);");
    }
    else if (strCommandID.compareTo(TOPOLOGY_VIEWER_PRINT_VISIBLE) == 0) {
      AdfUtil.addScript("TopoSysman_Print('"+UIUtil.getInstance().getTopologyInstanceId()+"', false);");
    }
    //keep the options menu and the menus in step with the current settings
    if (!UIUtil.getInstance().getComponentBean().isSimpleComponent()) {
      // Skipped for simple components; for others it runs after every command, matched or not.
      UIUtil.getInstance().getComponentBean().syncPropertiesOptionsMenu();
      UIUtil.getInstance().customizeMenus(modelImpl);
    }
       
    // The command's own work is already queued before the superclass call, whose result is
    // returned.
    return super.execute(emContext);

  }

  /**
   * Starts from the item the superclass builds and adjusts its selected or disabled state from the
   * stored settings. Toggle ids not listed here keep the superclass state, and so do the incident
   * toggle and any null item.
   */
  @Override
  public EMMenuItem getMenuItem(EMContext emContext)
  {
    EMMenuItem menuItem = super.getMenuItem(emContext);
    ModelImpl modelImpl = getModel();
    String strCommandID = getId();

    if (menuItem instanceof EMToggleMenuItem)
    {
      EMToggleMenuItem emToggleMenuItem = (EMToggleMenuItem) menuItem;

      if (strCommandID.compareTo("topology_viewer_find") == 0)
      {
        emToggleMenuItem.setSelected(getShowFind());
      }
      else if (strCommandID.compareTo(TopologyMenuCommand.TOPOLOGY_COMPONENT_FLOW_TOPDOWN_ID) == 0)
      {
        emToggleMenuItem.setSelected(getShowTopdown());
      }
      else if (strCommandID.compareTo(TopologyMenuCommand.TOPOLOGY_COMPONENT_FLOW_LEFTRIGHT_ID) == 0)
      {
        emToggleMenuItem.setSelected(getShowLeftright());
      }
      
      else if (strCommandID.compareTo(TopologyMenuCommand.TOPOLOGY_COMPONENT_SHOW_METRIC_VALUES_ID) == 0)
      {
        emToggleMenuItem.setSelected(getShowMetricValues(modelImpl));
      }
      else if (strCommandID.compareTo(TopologyMenuCommand.TOPOLOGY_COMPONENT_SHOW_METRIC_NAMES_ID) == 0)
      {
        emToggleMenuItem.setSelected(getShowMetricNamesValues(modelImpl));
      }
      else if (strCommandID.compareTo(TopologyMenuCommand.TOPOLOGY_COMPONENT_SHOW_METRIC_NONE_ID) == 0)
      {
        // Selected only when neither metric mode is stored; with nothing set both default to
        // false, so "none" starts selected.
        emToggleMenuItem.setSelected(!getShowMetricNamesValues(modelImpl) && !getShowMetricValues(modelImpl));
      }
      else if (strCommandID.compareTo(TopologyMenuCommand.TOPOLOGY_COMPONENT_SHOW_LINK_LABEL_ID) == 0)
      {
        emToggleMenuItem.setSelected(getShowLinkLabels(modelImpl));
      }
      else if (strCommandID.compareTo(TopologyMenuCommand.TOPOLOGY_COMPONENT_SHOW_STATUS_ID) == 0)
      {
        emToggleMenuItem.setSelected(getShowStatus(modelImpl));
      }
      
    }
    else if (menuItem instanceof EMMenuItem)
    {
      if (strCommandID.compareTo(TopologyMenuCommand.TOPOLOGY_COMPONENT_CHOOSE_METRICS) == 0)
      {
        // Disabled when the model has no EM target nodes or when running without a repository.
        menuItem.setDisabled(!getShowChooseMetrics(modelImpl));
      }
    }

    return menuItem;
    
    
  }

  public TopologyMenuCommand()
  {
    super();
  }
  
  /**
   * True only when the model has EM target nodes and a repository is present.
   */
  public boolean getShowChooseMetrics(ModelImpl modelImpl)
  {
    return modelImpl.hasEMTargetNodes() && !EMServletUtil.isEMRepositoryless();

  }

  public void setShowTopdown(boolean showTopDown)
  {

    // Stores the flag as the string "true" or "false" under the top-down key in the component
    // bean's graph flow info.
    UIUtil.getInstance().getComponentBean().writeGraphFlowInfo(TopologyMenuCommand.TOP_DOWN_PROPERTY, String.valueOf(showTopDown));

  }

  public boolean getShowTopdown()
  {
    
    // Defaults to false, while left-right defaults to true, so with nothing stored the layout
    // reads as left-to-right.
    return Boolean.parseBoolean(UIUtil.getInstance().getComponentBean().readGraphFlowInfo(TopologyMenuCommand.TOP_DOWN_PROPERTY, "false"));
    
  }

  public void setShowLeftright(boolean showLeftRight)
  {
    UIUtil.getInstance().getComponentBean().writeGraphFlowInfo(TopologyMenuCommand.LEFT_RIGHT_PROPERTY, String.valueOf(showLeftRight));
  }

  public boolean getShowLeftright()
  {
    return Boolean.parseBoolean(UIUtil.getInstance().getComponentBean().readGraphFlowInfo(TopologyMenuCommand.LEFT_RIGHT_PROPERTY, "true"));
  }

  /**
   * Writes both keys with opposite values: passing true stores values "true" and names "false";
   * passing false therefore selects names mode, not "none".
   */
  public void setShowMetricValues(ModelImpl modelImpl, boolean bShowMetricValues)
  {
    UIUtil.getInstance().setSessionProperty(modelImpl, SHOW_METRIC_VALUES_PROPERTY, String.valueOf(bShowMetricValues));
    UIUtil.getInstance().setSessionProperty(modelImpl, SHOW_METRIC_NAME_VALUES_PROPERTY, String.valueOf(!bShowMetricValues));
  }

  public boolean getShowMetricValues(ModelImpl modelImpl)
  {
    // Defaults to false when unset.
    return Boolean.parseBoolean(UIUtil.getInstance().getSessionProperty(modelImpl, SHOW_METRIC_VALUES_PROPERTY, "false"));
  }

  /**
   * Mirror of setShowMetricValues: the names key gets the argument and the values key its
   * negation.
   */
  public void setShowMetricNamesValues(ModelImpl modelImpl, boolean bShowMetricNamesValues)
  {
    UIUtil.getInstance().setSessionProperty(modelImpl, SHOW_METRIC_NAME_VALUES_PROPERTY, String.valueOf(bShowMetricNamesValues));       
    UIUtil.getInstance().setSessionProperty(modelImpl, SHOW_METRIC_VALUES_PROPERTY, String.valueOf(!bShowMetricNamesValues));

  }

  public boolean getShowMetricNamesValues(ModelImpl modelImpl)
  {
    return Boolean.parseBoolean(UIUtil.getInstance().getSessionProperty(modelImpl, SHOW_METRIC_NAME_VALUES_PROPERTY, "false"));
  }
  
  public boolean getShowLinkLabels(ModelImpl modelImpl)
  {
    // Link labels default to hidden; status and incidents default to shown.
    return Boolean.parseBoolean(UIUtil.getInstance().getSessionProperty(modelImpl, SHOW_LINK_LABELS_PROPERTY, "false"));
  }

  public void setShowLinkLabels(ModelImpl modelImpl, boolean bShowLinkLabels)
  {
    UIUtil.getInstance().setSessionProperty(modelImpl,SHOW_LINK_LABELS_PROPERTY, String.valueOf(bShowLinkLabels));
  }

  public boolean getShowStatus(ModelImpl modelImpl)
  {
    return Boolean.parseBoolean(UIUtil.getInstance().getSessionProperty(modelImpl, SHOW_STATUS_PROPERTY, "true"));
  }

  public void setShowStatus(ModelImpl modelImpl, boolean bShowStatus)
  {
    UIUtil.getInstance().setSessionProperty(modelImpl,SHOW_STATUS_PROPERTY, String.valueOf(bShowStatus));    
  }
  
  
  public boolean getShowIncidents(ModelImpl modelImpl)
  {
    return Boolean.parseBoolean(UIUtil.getInstance().getSessionProperty(modelImpl, SHOW_INCIDENTS_PROPERTY, "true"));
  }
  
  public void setShowIncidents(ModelImpl modelImpl, boolean bShowIncidents)
  {
    UIUtil.getInstance().setSessionProperty(modelImpl, SHOW_INCIDENTS_PROPERTY, String.valueOf(bShowIncidents));
    // Besides the session property, pushes the setting into the model's incident icon rendering so
    // both stay in step.
    UIModelUtilEx.getInstance().setIncidentIconRendered(modelImpl,bShowIncidents);
  }

  /**
   * Updates only this instance's flag, which getMenuItem reads for the find toggle.
   */
  public void setShowFind(boolean showFind)
  {
    m_bShowFind = showFind;
  }

  public boolean getShowFind()
  {
    return m_bShowFind;
  }
  
  
}
