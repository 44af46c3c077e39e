/*
 * Loads the edited partition cache's values at construction to build the page title and the shared
 * flag, tracks which tabs are selected, and stores breadcrumb parameters in the HTTP session.
 * initializeData looks up the cache MBean through the model context as it is already set up, fills
 * partitionCacheBean, and then calls initBreadcrumbParams. initBreadcrumbParams uses
 * getPageHeader, which needs the bean filled first. Breadcrumb data goes into a session map under
 * "breadcrumbParams", in the entry "wlsc_mt_edit_pc_breadcrumb_params". setBreadcrumbParam only
 * changes that entry after initBreadcrumbParams has created it.
 */
package oracle.sysman.as.wlsc.model.env.coherence.partition.config;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.servlet.http.HttpSession;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.coherence.PartitionCachesTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * Model bean for managing tabs and title for the Edit Coherence Partition Caches pages.
 */
public class PartitionCacheConfigMainModelBean
  extends BaseTxModelBean
{
  private static final Logger LOG= Logger.getLogger(PartitionCacheConfigMainModelBean.class);

  public static final String BEAN_NAME= "viewScope.oracle_sysman_as_wlsc_model_env_coherence_partition_config_PartitionCacheConfigMainModelBean";

  /**
   * Stays null until setSelectedTabs gets a non-null value or getSelectedTabSet creates it empty.
   */
  private Set<String> _selectedTabSet= null;

  private PartitionCachesTableBean partitionCacheBean;

  @Override
  @PostConstruct
  public void initializeData()
  {
    LOG.fine("Initialized PartitionCacheConfigMainModelBean "+getTargetName()+" : "
      +getJMXHandle());

    LOG.fine("Initialized PartitionCacheConfigMainModelBean "+getTargetType());

    try {
      final JMXHandle handle= (JMXHandle) getJMXHandle();

      if (handle == null)
        throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                                               "handle.mustbe.specified"));

      if (LOG.isFineEnabled())
        LOG.fine("Entered PartitonCachestableModelBean Partition name"+handle.getDisplayName());

      // No connection wrappers are installed here, unlike the General and Properties beans; the
      // lookup uses whatever connections the context already holds.
      WLSModelContext modelContext= getWLSModelContext();

      final WLSMBeanWrapper partitionCacheMBean=
        JMXMBeanUtils.getMBean(modelContext, handle.getObjectName());

      partitionCacheBean= new PartitionCachesTableBean();

      if (partitionCacheMBean != null) {
        partitionCacheBean.setName(partitionCacheMBean.getName());
        partitionCacheBean.setCacheName(partitionCacheMBean.getAttributeString("CacheName"));
        partitionCacheBean.setApplicationName(partitionCacheMBean.getAttributeString("ApplicationName"));
        partitionCacheBean.setShared(partitionCacheMBean.getAttributeBoolean("Shared"));
      }
      // Runs only after the bean is filled, so the breadcrumb label includes the cache name; if
      // anything above throws, no breadcrumb entry is written.
      initBreadcrumbParams();

    }
    catch (Exception e) {
      LOG.severe("Error in retrieving MBean data for partion cache target", e);
    }
  }

  /**
   * Takes a comma-separated list: "general, properties,," gives "general" and " properties",
   * because split drops trailing empty strings. A null argument leaves the current set unchanged.
   */
  public void setSelectedTabs(String selectedTabsStringValue)
  {

    // no selectedTabs specified

    if (selectedTabsStringValue == null)
      return;

    String tabs[]= selectedTabsStringValue.split(",");
    if (tabs != null) {
      // An existing set is cleared and reused, so each call replaces the previous selection
      // instead of adding to it.
      if (_selectedTabSet == null)
        _selectedTabSet= new HashSet<String>();
      else
        _selectedTabSet.clear();

      for (int i= 0; i < tabs.length; i++) {
        // Blank entries are skipped by the trimmed test, but the untrimmed text is stored, so "
        // properties" keeps its leading space.
        if (tabs[i] != null && tabs[i].trim().length() > 0)
          _selectedTabSet.add(tabs[i]);
      }
    }

  }

  public Set<String> getSelectedTabSet()
  {
    if (_selectedTabSet == null) {
      _selectedTabSet= new HashSet<String>();
    }
    return _selectedTabSet;
  }

  public void initBreadcrumbParams()
  {
    // getSession(true) creates a session if there is none, so the lookup below always has a
    // session to read.
    HttpSession session= (HttpSession) AdfUtil.externalContext().getSession(true);

    Map<String, Object> paramcrubmParams=
      (Map<String, Object>) session.getAttribute("breadcrumbParams");
    // The map is stored in the session by reference, so the put at the end of this method is
    // visible to later requests without storing it again.
    if (paramcrubmParams == null) {
      paramcrubmParams= new HashMap<String, Object>();
      session.setAttribute("breadcrumbParams", paramcrubmParams);
    }

    // A new map on every call replaces the earlier entry rather than merging into it.
    Map<String, Object> params= new HashMap<String, Object>();

    // Add type and target name values to context page param
    ContextObject pageCtx= EMContext.getCurrentEMContext().getPageContext();

    // Without a page context, an empty map is still stored under the key.
    if (pageCtx != null) {
      // The page parameters are copied first, so the three explicit keys below override any page
      // parameters with the same names.
      params.putAll(pageCtx.getParamMap());
      params.put("breadcrumbLabel", getPageHeader());
      params.put("type", pageCtx.getType());
      params.put("target", pageCtx.getName());
    }

    paramcrubmParams.put("wlsc_mt_edit_pc_breadcrumb_params", params);
  }

  /**
   * Does nothing if the session map or the edit-cache entry is missing, for example before
   * initBreadcrumbParams has run.
   */
  public void setBreadcrumbParam(String key, String value)
  {
    HttpSession session= (HttpSession) AdfUtil.externalContext().getSession(true);

    Map<String, Object> paramcrubmParams=
      (Map<String, Object>) session.getAttribute("breadcrumbParams");
    if (paramcrubmParams != null) {
      Map<String, Object> params= (Map<String, Object>) paramcrubmParams.get("wlsc_mt_edit_pc_breadcrumb_params");
      if (params != null) {
        params.put(key, value);
      }

    }
  }

  public String getPageHeader()
  {
    // Falls back to an empty name while the bean is null, so the header can be built before
    // loading.
    return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                                            "COH_CACHE",
                                            partitionCacheBean != null ? partitionCacheBean.getName() :
                                                "");
  }

  public String getNotesPageMessage()
  {
    return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                                            "NOTES_INTRO");
  }

  public boolean isCacheShared()
  {
    // Reports false both when the bean has not been loaded and when the cache is not shared.
    return partitionCacheBean != null && partitionCacheBean.isShared();
  }
}
