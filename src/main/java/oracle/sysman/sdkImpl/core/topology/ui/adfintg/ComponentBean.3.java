package oracle.sysman.sdkImpl.core.topology.ui.adfintg;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Semaphore;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;
import javax.servlet.http.HttpServletRequest;
import oracle.adf.view.rich.component.rich.input.RichSelectManyChoice;
import oracle.adf.view.rich.component.rich.layout.RichToolbox;
import oracle.sysman.emSDK.core.topology.model.adfintg.ModelImpl;
import oracle.sysman.emSDK.core.topology.model.adfintg.Node;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.tv.TVNode;
import oracle.sysman.emSDK.tv.TVView;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.AdfIntgConfigDataImpl;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.ConfigDataImpl;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.UIModelUtilEx;

/**
 * Backing bean for a topology component. It holds the ADF component bindings, the model, the
 * locale bundles and the background worker.
 */
public class ComponentBean
{
  private ModelImpl m_modelImpl;
  private RichToolbox m_richToolbox;
  private List<AdfIntgConfigDataImpl> m_arrayAdfIntgConfigData;
  ResourceBundle m_rscBundleTopology;
  ResourceBundle m_rscBundleSDKUI;
  RichSelectManyChoice m_richSelectManyChoiceTargetTypes;
  RichSelectManyChoice m_richSelectManyChoiceTargetStatus;
  RichSelectManyChoice m_richSelectManyChoiceHosts;
  RichSelectManyChoice m_richSelectManyChoiceVMGuests;
  RichSelectManyChoice m_richSelectManyChoiceIncidents;
  private long m_timeStartInit = 0;
  private Thread m_threadWorker;
  private TopologyWorker m_runnableWorker;
  private static Logger s_log = Logger.getLogger(ComponentBean.class);
  /**
   * A single permit guards the start of the worker thread.
   */
  Semaphore m_semaphoreTopologyWorker = new Semaphore(1);
  Locale m_localeClient = null;
  Map<String, String> m_mapNodeTypeDisplayNames = null;
  HashMap<String,TVNode> m_hashLayoutInfoSavedEMPageRefresh = null;
  TVView m_tvViewSavedEMPageRefresh = null;

  /**
   * Reuses the existing map by clearing it. Names from the current topology type are added first,
   * then those of the default topology. Both ids must have config data, or the lookup returns null
   * and the next call throws.
   */
  void initNodeTypeDisplayNames(Locale localeClient)
  {
    if (m_mapNodeTypeDisplayNames != null)
      m_mapNodeTypeDisplayNames.clear();
    else
      m_mapNodeTypeDisplayNames = new HashMap<String, String>();

    Map<String, ConfigDataImpl> hashTopologyConfigData = getTopologyConfigData();

    // Display names of the current topology type
    ConfigDataImpl configDataImpl = hashTopologyConfigData.get(getTopologyId());
    Map<String, String> mapNodeTypeNLSId = configDataImpl.getNodeTypeNLSId();
    Map<String, String> mapRBNamesClass = configDataImpl.getRBNameClass();
    updateNodeTypeDisplayNames(localeClient, mapNodeTypeNLSId, mapRBNamesClass, m_mapNodeTypeDisplayNames);

    // Display names of the default topology
    configDataImpl = hashTopologyConfigData.get("emcore_default_topology");
    mapNodeTypeNLSId = configDataImpl.getNodeTypeNLSId();
    mapRBNamesClass = configDataImpl.getRBNameClass();
    updateNodeTypeDisplayNames(localeClient, mapNodeTypeNLSId, mapRBNamesClass, m_mapNodeTypeDisplayNames);
  }

  /**
   * Each locale-dependent accessor calls initLocaleBundles before reading its field.
   */
  private Map<String, String> getNodeTypeDisplayNames()
  {    
    initLocaleBundles();

    return m_mapNodeTypeDisplayNames;
  }

  private Locale getLocaleClient()
  {
    initLocaleBundles();

    return m_localeClient;
  }

  private ResourceBundle getSDKUIBundle()
  {
    initLocaleBundles();

    return m_rscBundleSDKUI;
  }

  ResourceBundle getTopologyBundle()
  {    
    initLocaleBundles();

    return m_rscBundleTopology;
  }

  /**
   * Snapshots the node layout on the request that carries the document title refresh flag. It
   * restores that layout on the next request without the attribute. Errors are logged and never
   * rethrown to the caller.
   */
  private void saveRestoreGraphState()
  {
    try
    {
      FacesContext facesContext = FacesContext.getCurrentInstance();
      ExternalContext ec = facesContext.getExternalContext();
      HttpServletRequest request = (HttpServletRequest)ec.getRequest();
      Boolean bDocRefreshFlag = (Boolean)request.getAttribute("oracle.sysman.core.REFRESH_DOC_TITLE_FLAG");
      
      // Both saved fields must still be null, so a repeated refresh request keeps the first
      // snapshot instead of overwriting it.
      if ((bDocRefreshFlag != null) && (bDocRefreshFlag.booleanValue()) && 
           (m_tvViewSavedEMPageRefresh == null) && (m_hashLayoutInfoSavedEMPageRefresh == null)) 
      {        
         m_tvViewSavedEMPageRefresh = new TVView();
                   
         // Save node layout information
         m_hashLayoutInfoSavedEMPageRefresh = UIModelUtilEx.getInstance().copyNodeLayoutInfo(m_modelImpl, m_tvViewSavedEMPageRefresh);         
      }    
      
      // Restore only when the attribute is absent. A flag present but false neither saves nor
      // restores.
      if ((bDocRefreshFlag == null) && (m_tvViewSavedEMPageRefresh != null) && (m_hashLayoutInfoSavedEMPageRefresh != null))
      {      
        // Restore node layout information
        UIModelUtilEx.getInstance().restoreNodeLayoutInfo(m_modelImpl, m_hashLayoutInfoSavedEMPageRefresh, m_tvViewSavedEMPageRefresh);
         
        // The model is no longer in page refresh state so free the saved state
        m_tvViewSavedEMPageRefresh = null;
        // With both fields cleared, a later refresh can take a fresh snapshot.
        m_hashLayoutInfoSavedEMPageRefresh = null;
      }      
    }
    catch(Exception e)
    {
      s_log.severe("Error restoring graph state.", e); 
    }
  }

  /**
   * A page that is not an EM refresh, is already initialized and has an unchanged model only
   * re-registers the client scripts. Any other case rebuilds the model state and runs the progress
   * work.
   */
  void initComponentState()
  {
    ModelImpl modelImpl = null;
    m_timeStartInit = (new Date().getTime());
    try 
    {
      modelImpl = getModel(true);

      // Client locale formatting with at least two fraction digits and grouping. For example, in
      // an English locale 1234.5 is shown as "1,234.50".
      NumberFormat numberFormatMetrics = NumberFormat.getInstance(getLocaleClient());    
      numberFormatMetrics.setMinimumFractionDigits(2);
      numberFormatMetrics.setGroupingUsed(true);
      UIModelUtilEx.getInstance().setNumberFormatMetrics(modelImpl, numberFormatMetrics);
      
      // Save and restore graph layout if the page is being reloaded due to EM document title refresh
      saveRestoreGraphState();
      
        if ((!isEMPageRefresh()) && (isComponentInitialized()) && 
            (!hasModelChanged())) 
        {
          registerInstanceWithClient();
        } 
        else 
        {
          // The changed flag is cleared before the reload, so the same change does not trigger a
          // second rebuild on the next request.
          UIModelUtilEx.getInstance().setModelChanged(modelImpl, false);

          m_arrayAdfIntgConfigData = getAdfIntgConfigData(true);

          //Reset metric load state before populating or refreshing the topology model  
          UIModelUtilEx.getInstance().resetMetricLoadState(modelImpl); 
                
          //Register the client instance before resetting the progress state
          registerInstanceWithClient();
          UIModelUtilEx.getInstance().setProgressNone(modelImpl);
                
          //Ensure the right popup progress is used                
          getRichPopupProgressBindingInternal();
          processDoProgressWork();  
                
          if (UIModelUtilEx.getInstance().getTooManyNodes(modelImpl)) 
          {
            try
            {
              StringBuffer errorMsg = new StringBuffer();
              errorMsg.append(getTopologyBundle().getString("TOO_MANY_NODES_ERR"));
              // The bundle text's placeholder is filled with the view's maximum topology node
              // count.
              String strTooManyNodesErr = MessageFormat.format(errorMsg.toString(), String.valueOf(m_modelImpl.getTVView().getMaxTopologyNodes()));
              registerInstanceWithClient(); 
              AdfUtil.addScript("TopoSysman_showErrorDialog('" + getTopologyInstanceId() + "', '"+strTooManyNodesErr+"');");
              setComponentInitialized(true);
            }
            catch(Exception e)
            {
              s_log.severe("Error displaying too many nodes error dialog.", e);
            }
          }                
        }
    }
    catch (Exception e) 
    {
      s_log.severe("Error initializing state of topology component with model (" + modelImpl.getClass().getName() + ") and topology type (" + modelImpl.getTopologyId() + ")", e);
    } 
  }

  /**
   * The client listener is registered before the value change hook that routes the custom event to
   * doFiltering.
   */
  private void registerInstanceWithClient()
  {
    registerClientListenerWithClient();
    registerValueChangeUtilWithClient();
  }

  private void registerClientListenerWithClient()
  { 
    AdfUtil.addScript("TopoSysman_RegisterInstance('" + getTopologyId() + "', '" + getTopologyComponentId() + "', '" + 
                      getTopologyInstanceId() + "', '" + isSimpleComponent() + "', '" + getClientIdOptionsMenuPopup() + "', '" + getMenuAlignDivId() + "', '" +EMServletUtil.isEMRepositoryless() + "');");
  }

  private void registerValueChangeUtilWithClient()
  {    
      AdfUtil.addScript("EmValueChangeUtil.prototype.register('1','TopoSysman_CustomEvent_" + getTopologyInstanceId() + "', " + "'" +"doFiltering" + "');");
  }

  private void startTopologyWorker(ModelImpl modelImpl, ConfigDataImpl configDataTopologyType, List<AdfIntgConfigDataImpl> arrayAdfIntgConfigData)
  {
    // tryAcquire does not block, so a second concurrent call logs a warning and returns without
    // starting anything. The permit is only held while the worker is checked and launched, not
    // while it runs.
    if (!m_semaphoreTopologyWorker.tryAcquire())
    {
      s_log.warning("Call to startTopologyWorker for graph already in progress.", new Object[0]);
      return;
    }
    try
    {
      // A worker that has not finished is never replaced. This early return still passes through
      // the finally block, so the permit is released.
      if ((m_runnableWorker != null) && (!m_runnableWorker.isDone()))
        return;

      boolean bShowMetricNamesValues = Boolean.parseBoolean(UIUtil.getInstance().getSessionProperty(modelImpl, "SHOW_METRIC_NAME_VALUES_PROPERTY", "false"));
      boolean bShowMetricValues = Boolean.parseBoolean(UIUtil.getInstance().getSessionProperty(modelImpl, "SHOW_METRIC_VALUES_PROPERTY", "false"));

      // Metric values alone take precedence over names with values. When neither session property
      // is true, only the values-only flag is cleared and setDisplayMetrics is left as it was.
      if (bShowMetricValues)
      {
        modelImpl.getTVView().setDisplayOnlyMetricValues(true);
      }
      else if (bShowMetricNamesValues)
      {
        modelImpl.getTVView().setDisplayOnlyMetricValues(false);
        modelImpl.getTVView().setDisplayMetrics(true);
      }
      else
      {
        modelImpl.getTVView().setDisplayOnlyMetricValues(false);
      }

      m_runnableWorker = new TopologyWorker(modelImpl, configDataTopologyType, arrayAdfIntgConfigData);
      // The thread name carries the start time so concurrent workers can be told apart in thread
      // dumps.
      m_threadWorker = new Thread(m_runnableWorker, "TopologyWorker-" + System.currentTimeMillis());
      m_threadWorker.start();
    }
    catch (Exception e)
    {
      s_log.severe("Error starting topology client listener thread: ", e);
    }
    finally
    {
      m_semaphoreTopologyWorker.release();
    }
  }

  /**
   * Lists only statuses that have at least one target. Entries come out in a fixed order: 1, 0, 2,
   * 3, 5, 4, 6. The array is sized to the entries found, so it is empty when no status has
   * targets.
   */
  public SelectItem[] getStatusTypes()
  {
    HashMap<String, SelectItem> hashSelectItems = new HashMap<String, SelectItem>();
    ResourceBundle rscBundleSDKUI = getSDKUIBundle();

    if (getStatusTargetsSize(1) > 0)
      hashSelectItems.put(Integer.toString(1), new SelectItem(Integer.toString(1), rscBundleSDKUI.getString("AVAIL_UP")));
    if (getStatusTargetsSize(0) > 0)
      hashSelectItems.put(Integer.toString(0), new SelectItem(Integer.toString(0), rscBundleSDKUI.getString("AVAIL_DOWN")));
    if (getStatusTargetsSize(2) > 0)
      hashSelectItems.put(Integer.toString(2), new SelectItem(Integer.toString(2), rscBundleSDKUI.getString("AVAIL_ERROR")));
    if (getStatusTargetsSize(3) > 0)
      hashSelectItems.put(Integer.toString(3), new SelectItem(Integer.toString(3), rscBundleSDKUI.getString("AVAIL_AGENT_DOWN")));
    if (getStatusTargetsSize(5) > 0)
      hashSelectItems.put(Integer.toString(5), new SelectItem(Integer.toString(5), rscBundleSDKUI.getString("AVAIL_BLACKOUT")));
    if (getStatusTargetsSize(4) > 0)
      hashSelectItems.put(Integer.toString(4), new SelectItem(Integer.toString(4), rscBundleSDKUI.getString("AVAIL_UNREACHABLE")));
    if (getStatusTargetsSize(6) > 0)
      hashSelectItems.put(Integer.toString(6), new SelectItem(Integer.toString(6), rscBundleSDKUI.getString("AVAIL_COMBINED_UNKNOWN")));

    SelectItem[] arrayStatusTypes = new SelectItem[hashSelectItems.size()];
    int i = 0;
    // Fill the array in a fixed display order
    if (arrayStatusTypes.length > 0)
    {
      // The map lookups fix the display order regardless of the order of the checks above.
      if (hashSelectItems.get(Integer.toString(1)) != null)
        arrayStatusTypes[i++] = hashSelectItems.get(Integer.toString(1));
      if (hashSelectItems.get(Integer.toString(0)) != null)
        arrayStatusTypes[i++] = hashSelectItems.get(Integer.toString(0));
      if (hashSelectItems.get(Integer.toString(2)) != null)
        arrayStatusTypes[i++] = hashSelectItems.get(Integer.toString(2));
      if (hashSelectItems.get(Integer.toString(3)) != null)
        arrayStatusTypes[i++] = hashSelectItems.get(Integer.toString(3));
      if (hashSelectItems.get(Integer.toString(5)) != null)
        arrayStatusTypes[i++] = hashSelectItems.get(Integer.toString(5));
      if (hashSelectItems.get(Integer.toString(4)) != null)
        arrayStatusTypes[i++] = hashSelectItems.get(Integer.toString(4));
      if (hashSelectItems.get(Integer.toString(6)) != null)
        arrayStatusTypes[i++] = hashSelectItems.get(Integer.toString(6));
    }
    return arrayStatusTypes;
  }

  /**
   * Only incident severities with a nonzero count are offered, in the order 0 to 3. The array is
   * empty when there are no incidents.
   */
  public SelectItem[] getIncidentTypes()
  {
    HashMap<String, SelectItem> hashSelectItems = new HashMap<String, SelectItem>();
    ResourceBundle rscBundleTopology = getTopologyBundle();

    if (getFatalIncidentsSize() > 0)
      hashSelectItems.put(Integer.toString(0), new SelectItem(Integer.toString(0), rscBundleTopology.getString("INCIDENTS_FATAL")));
    if (getCriticalIncidentsSize() > 0)
      hashSelectItems.put(Integer.toString(1), new SelectItem(Integer.toString(1), rscBundleTopology.getString("INCIDENTS_CRITICAL")));
    if (getWarningIncidentsSize() > 0)
      hashSelectItems.put(Integer.toString(2), new SelectItem(Integer.toString(2), rscBundleTopology.getString("INCIDENTS_WARNING")));
    if (getEscalatedIncidentsSize() > 0)
      hashSelectItems.put(Integer.toString(3), new SelectItem(Integer.toString(3), rscBundleTopology.getString("INCIDENTS_ESCALATED")));

    SelectItem[] arrayIncidentTypes = new SelectItem[hashSelectItems.size()];
    int i = 0;
    // Fill the array in a fixed display order
    if (arrayIncidentTypes.length > 0)
    {
      if (hashSelectItems.get(Integer.toString(0)) != null)
        arrayIncidentTypes[i++] = hashSelectItems.get(Integer.toString(0));
      if (hashSelectItems.get(Integer.toString(1)) != null)
        arrayIncidentTypes[i++] = hashSelectItems.get(Integer.toString(1));
      if (hashSelectItems.get(Integer.toString(2)) != null)
        arrayIncidentTypes[i++] = hashSelectItems.get(Integer.toString(2));
      if (hashSelectItems.get(Integer.toString(3)) != null)
        arrayIncidentTypes[i] = hashSelectItems.get(Integer.toString(3));
    }
    return arrayIncidentTypes;
  }

  /**
   * The binding getter always returns null. The bound component is read through the Internal
   * getter, which returns the field set by the setter.
   */
  public RichSelectManyChoice getTargetTypesChoiceBinding()
  {
    return null;
  }

  public RichSelectManyChoice getTargetTypesChoiceBindingInternal()
  {
    return m_richSelectManyChoiceTargetTypes;
  }

  public void setTargetTypesChoiceBinding(RichSelectManyChoice richSelectManyChoiceTargetTypes)
  {
    m_richSelectManyChoiceTargetTypes = richSelectManyChoiceTargetTypes;
  }

  public RichSelectManyChoice getTargetStatusChoiceBinding()
  {
    return null;
  }

  public RichSelectManyChoice getTargetStatusChoiceBindingInternal()
  {
    return m_richSelectManyChoiceTargetStatus;
  }

  public void setTargetStatusChoiceBinding(RichSelectManyChoice richSelectManyChoiceTargetStatus)
  {
    m_richSelectManyChoiceTargetStatus = richSelectManyChoiceTargetStatus;
  }

  public RichSelectManyChoice getTargetIncidentsChoiceBinding()
  {
    return null;
  }

  public RichSelectManyChoice getTargetIncidentsChoiceBindingInternal()
  {
    return m_richSelectManyChoiceIncidents;
  }

  public void setTargetIncidentsChoiceBinding(RichSelectManyChoice richSelectManyChoiceIncidents)
  {
    m_richSelectManyChoiceIncidents = richSelectManyChoiceIncidents;
  }

  public RichSelectManyChoice getHostChoiceBinding()
  {
    return null;
  }

  public RichSelectManyChoice getHostChoiceBindingInternal()
  {
    return m_richSelectManyChoiceHosts;
  }

  public void setHostChoiceBinding(RichSelectManyChoice richSelectManyChoiceHost)
  {
    m_richSelectManyChoiceHosts = richSelectManyChoiceHost;
  }

  public RichSelectManyChoice getVMGuestsChoiceBinding()
  {
    return null;
  }

  public RichSelectManyChoice getVMGuestsChoiceBindingInternal()
  {
    return m_richSelectManyChoiceVMGuests;
  }

  public void setVMGuestsChoiceBinding(RichSelectManyChoice richSelectManyChoiceVMGuests)
  {
    m_richSelectManyChoiceVMGuests = richSelectManyChoiceVMGuests;
  }

  public SelectItem[] getUsedEMTargetTypes()
  {
    return getUsedEMTargetTypes(getModel(true));
  }

  /**
   * Slot 0 is always the "Other" entry for non-target nodes; target types fill slots 1 to n. The
   * array has one slot per used type plus that entry.
   */
  public SelectItem[] getUsedEMTargetTypes(ModelImpl modelImpl)
  {
    Hashtable<String, String> hashUsedTargetTypes = modelImpl.getUsedTargetTypes();
    // First entry is reserved for the "other" (non target) item
    SelectItem[] arrayUsedEMTargetTypes = new SelectItem[hashUsedTargetTypes.size() + 1];
    int nNonTargetFindCount = UIModelUtilEx.getInstance().getNonTargetCount(modelImpl);

    SelectItem selectItem = new SelectItem();
    selectItem.setLabel(getTopologyBundle().getString("OTHER"));
    selectItem.setValue("TARGET_TYPE_OTHER");
    arrayUsedEMTargetTypes[0] = selectItem;
    // The item is already in the array, so setting it disabled here still applies. It is disabled
    // when no non-target nodes were found.
    selectItem.setDisabled(nNonTargetFindCount == 0);

    // Sort target types by display name
    TreeMap<String, String> treeMap = new TreeMap<String, String>();
    for (String strTargetType : hashUsedTargetTypes.keySet())
    {
      String strTargetTypeDisplay = UIModelUtilEx.getInstance().getNodeTypeDisplayName(m_modelImpl, strTargetType);
      // A type without a display name is listed under its raw type id.
      if (strTargetTypeDisplay == null)
        strTargetTypeDisplay = strTargetType;
      treeMap.put(strTargetTypeDisplay, strTargetType);
    }

    int i = 1;
    for (String strTargetTypeDisplay : treeMap.keySet())
    {
      selectItem = new SelectItem();
      selectItem.setLabel(strTargetTypeDisplay);
      selectItem.setValue(treeMap.get(strTargetTypeDisplay));
      arrayUsedEMTargetTypes[i] = selectItem;
      i++;
    }
    return arrayUsedEMTargetTypes;
  }

  /**
   * Values pushed back through this property are ignored; the getter always rebuilds the list from
   * the model.
   */
  public void setUsedEMTargetTypes(SelectItem[] arrayUsedEMTargetTypes)
  {
  }

  public SelectItem[] getUsedHosts()
  {
    return getUsedHosts(getModel());
  }

  /**
   * Distinct, non-empty host names of unfiltered nodes. Order follows HashSet iteration and is not
   * sorted.
   */
  public SelectItem[] getUsedHosts(ModelImpl modelImpl)
  {
    Set<String> hashHosts = new HashSet<String>();
    for (Node node : modelImpl.getNodesInternal().values())
    {
      if ((node.getHost() != null) && (node.getHost().length() > 0) && (!node.isFiltered()))
        hashHosts.add(node.getHost());
    }

    SelectItem[] arraySelectItemHosts = new SelectItem[hashHosts.size()];
    int i = 0;
    for (String strHost : hashHosts)
    {
      SelectItem selectItem = new SelectItem();
      selectItem.setLabel(strHost);
      selectItem.setValue(strHost);
      arraySelectItemHosts[i] = selectItem;
      i++;
    }
    return arraySelectItemHosts;
  }

  public SelectItem[] getUsedVMGuests()
  {
    return getUsedVMGuests(getModel());
  }

  /**
   * Distinct VM guests of unfiltered nodes. Only null is skipped; unlike hosts, an empty string is
   * kept.
   */
  public SelectItem[] getUsedVMGuests(ModelImpl modelImpl)
  {
    Set<String> hashVMGuests = new HashSet<String>();
    for (Node node : modelImpl.getNodesInternal().values())
    {
      if ((node.getVMGuest() != null) && (!node.isFiltered()))
        hashVMGuests.add(node.getVMGuest());
    }

    SelectItem[] arraySelectItemVMGuests = new SelectItem[hashVMGuests.size()];
    int i = 0;
    for (String strVMGuest : hashVMGuests)
    {
      SelectItem selectItem = new SelectItem();
      selectItem.setLabel(strVMGuest);
      selectItem.setValue(strVMGuest);
      arraySelectItemVMGuests[i] = selectItem;
      i++;
    }
    return arraySelectItemVMGuests;
  }

  public RichToolbox getRichToolboxBinding()
  {
    return null;
  }

  public RichToolbox getRichToolboxBindingInternal()
  {
    return m_richToolbox;
  }

  public void setRichToolboxBinding(RichToolbox richToolbox)
  {
    m_richToolbox = richToolbox;
  }
}
