/*
 * Backs a host summary region that lists middleware targets. It reads raw target maps from a
 * page-flow-scoped page model and wraps each one in a MiddleWareTargetInfo, rebuilding the list on
 * every getMiddleWareTargets call. The count is updated as a side effect of that call, so
 * getMiddleWareTargetCount reflects the last list fetched. URLs for the target home, configuration
 * change, availability status and metric details pages are built from page model fields through
 * IntegrationManager. Table filtering reads name, status and type from the query descriptor,
 * passes them to the region model and refreshes every table with id mwmTargetsTable.
 */
package oracle.sysman.emas.view.mwm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;

import oracle.adf.view.rich.event.QueryEvent;
import oracle.adf.view.rich.model.FilterableQueryDescriptor;
import oracle.adf.view.rich.model.QueryDescriptor;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.mwm.MWMHostSummaryRegionModel;
import oracle.sysman.emas.model.mwm.MWMUtil;
import oracle.sysman.emas.model.mwm.MiddleWareTargetInfo;
import oracle.sysman.emas.pagemodel.mwm.MWMHostSummaryRegionPageModel;

public class MWMHostSummaryRegionView
{

  private static final LoggerWrapper s_log = LoggerWrapper.getLogger(MWMHostSummaryRegionView.class);

  /**
   * Both models are page-flow scoped and looked up lazily on first use, then cached.
   */
  private MWMHostSummaryRegionPageModel m_MWMHostSummaryRegionPageModel;
  private MWMHostSummaryRegionModel m_MWMHostSummaryRegionModel;

  /**
   * Replaced with a new list by each initialize call.
   */
  private List<MiddleWareTargetInfo> m_middleWareTargets;
  /**
   * Set only in getMiddleWareTargets and stays 0 until that method has run.
   */
  private int m_middleWareTargetCount;

  private MWMHostSummaryRegionPageModel getMWMHostSummaryRegionPageModel()
  {
    if (this.m_MWMHostSummaryRegionPageModel == null)
    {
      this.m_MWMHostSummaryRegionPageModel = (MWMHostSummaryRegionPageModel) EMObjectUtil.
                                             getEMObject(
                                                         "pageFlowScope.emas_pagemodel_mwm_MWMHostSummaryRegionPageModel");
    }
    return this.m_MWMHostSummaryRegionPageModel;
  }

  public MWMHostSummaryRegionModel getMWMHostSummaryRegionModel()
  {
    if (this.m_MWMHostSummaryRegionModel == null)
    {
      this.m_MWMHostSummaryRegionModel = (MWMHostSummaryRegionModel) EMObjectUtil.
                                         getEMObject("pageFlowScope.emas_model_mwm_MWMHostSummaryRegionModel");
    }
    return this.m_MWMHostSummaryRegionModel;
  }

  public List<MiddleWareTargetInfo> getMiddleWareTargets()
  {
    // The list is rebuilt from the page model on every call, so changes in the page model show up
    // without a separate reset.
    this.initialize();
    s_log.debug("Middleware targets count: " + this.m_middleWareTargets.size());
    this.m_middleWareTargetCount = this.m_middleWareTargets.size();
    return this.m_middleWareTargets;
  }

  /**
   * A null list from the page model yields an empty list; otherwise each map becomes one
   * MiddleWareTargetInfo, in the same order.
   */
  public void initialize()
  {
    final List<HashMap> middleWareTargets = this.getMWMHostSummaryRegionPageModel().getMiddleWareTargets();
    this.m_middleWareTargets = new ArrayList<MiddleWareTargetInfo>();
    if (middleWareTargets != null)
    {
      for (int itr0 = 0; itr0 < middleWareTargets.size(); itr0++)
      {
        final HashMap middleWareTargetMap = middleWareTargets.get(itr0);
        final MiddleWareTargetInfo root = new MiddleWareTargetInfo(middleWareTargetMap);
        this.m_middleWareTargets.add(root);
      }
    }
  }

  public int getMiddleWareTargetCount()
  {
    return this.m_middleWareTargetCount;
  }

  /**
   * Returns a new map on each call with keys target, type and ctxType, holding the page model
   * values as read, nulls included.
   */
  public HashMap<String, String> getMiddleWareTragetHomePageUrlMap()
  {
    final String m_middleWareTargetName = this.getMWMHostSummaryRegionPageModel().getMiddleWareTargetName();
    final String m_middleWareTargetType = this.getMWMHostSummaryRegionPageModel().getMiddleWareTargetType();
    final String m_ctxType = this.getMWMHostSummaryRegionPageModel().getCtxType();
    Map<String, String> m_middleWareTragetHomePageUrlMap;
    m_middleWareTragetHomePageUrlMap = new HashMap<String, String>();
    m_middleWareTragetHomePageUrlMap.put("target", m_middleWareTargetName);
    m_middleWareTragetHomePageUrlMap.put("type", m_middleWareTargetType);
    m_middleWareTragetHomePageUrlMap.put("ctxType", m_ctxType);
    return (HashMap<String, String>) m_middleWareTragetHomePageUrlMap;

  }

  /**
   * The target type both chooses the homepage and is passed again as the "type" entry next to
   * "target".
   */
  public String getMiddleWareTargetHomePageUrl()
  {
    Map pageUrlMap = new HashMap();

    pageUrlMap.put("target", this.getMWMHostSummaryRegionPageModel().getMiddleWareTargetName());
    pageUrlMap.put("type", this.getMWMHostSummaryRegionPageModel().getMiddleWareTargetType());

    String middleWareTargetHomePageUrl = IntegrationManager.
                                         getTargetHomepageURL(this.getMWMHostSummaryRegionPageModel().
                                                              getMiddleWareTargetType(),
                                                              pageUrlMap);
    return middleWareTargetHomePageUrl;

  }

  /**
   * Returns the configuration URL stored in the page model unchanged.
   */
  public String getMiddleWareTargetConfigChgPageUrl()
  {
    String middleWareTargetConfigChgPageUrl = this.getMWMHostSummaryRegionPageModel().getConfigUrl();
    return middleWareTargetConfigChgPageUrl;
  }

  /**
   * Reads the servlet request and context from the current FacesContext, so it must run inside a
   * JSF request. It asks for the "AVAILABILITY" page with target, type and pageType.
   */
  public String getMiddleWareTargetStatusPageUrl()
  {
    FacesContext fContext = FacesContext.getCurrentInstance();
    ServletRequest request = (ServletRequest) fContext.getExternalContext().getRequest();
    ServletContext context = (ServletContext) fContext.getExternalContext().getContext();

    Map statusPageUrlMap = new HashMap();

    statusPageUrlMap.put("target", this.getMWMHostSummaryRegionPageModel().getMiddleWareTargetName());
    statusPageUrlMap.put("type", this.getMWMHostSummaryRegionPageModel().getMiddleWareTargetType());
    statusPageUrlMap.put("pageType", this.getMWMHostSummaryRegionPageModel().getPageType());

    String statusPageUrl = IntegrationManager.
                           getPageURL(context, request, "AVAILABILITY", statusPageUrlMap);

    return statusPageUrl;
  }

  /**
   * The descriptor belongs to the region model, which also applies the filter in
   * processTableFilter.
   */
  public QueryDescriptor getQueryDescriptor()
  {
    return this.getMWMHostSummaryRegionModel().getTableDescriptor();
  }

  /**
   * Any criterion that is absent stays "" rather than null, and unknown keys are only logged at
   * debug level. For example, the criteria {name: "wls1"} lead to filterMWTargets("wls1", "", "").
   */
  public void processTableFilter(final QueryEvent event)
  {
    final FilterableQueryDescriptor descriptor = (FilterableQueryDescriptor) event.getDescriptor();
    final Map<String, Object> filterCriteria = descriptor.getFilterCriteria();
    String name = "";
    String status = "";
    String type = "";

    if (filterCriteria != null && !filterCriteria.isEmpty())
    {
      final Set<String> keySet = filterCriteria.keySet();
      for (final String key : keySet)
      {
        final Object filterValue = filterCriteria.get(key);
        if (key.equals("name"))
        {
          name = (String) filterValue;
        }
        else if (key.equals("status"))
        {
          status = (String) filterValue;
        }
        else if (key.equals("type"))
        {
          type = (String) filterValue;
        }
        else
        {
          if (s_log.isDebugEnabled())
          {
            s_log.debug("Key Not Found");
          }
        }
      }
    }
    // Runs even when there are no criteria at all, in which case all three values are empty
    // strings.
    this.getMWMHostSummaryRegionModel().filterMWTargets(name, status, type);

    // Every component with this id in the view is refreshed.
    final List<UIComponent> tables = MWMUtil.findComponent(FacesContext.getCurrentInstance().getViewRoot(),
                                                           "mwmTargetsTable");
    for (final UIComponent table : tables)
    {
      AdfUtil.addPartialTarget(table);
    }
  }

  /**
   * Uses the link target and link type rather than the middleware target name and type, plus
   * pageType, metric, metricColumn and event, to ask for the "METRIC_DETAILS" page.
   */
  public String getMemoryCpuUrl()
  {
    FacesContext fContext = FacesContext.getCurrentInstance();
    ServletRequest request = (ServletRequest) fContext.getExternalContext().getRequest();
    ServletContext context = (ServletContext) fContext.getExternalContext().getContext();

    Map<String, String> memoryCpuUrlMap = new HashMap<String, String>();
    memoryCpuUrlMap.put("target", this.getMWMHostSummaryRegionPageModel().getLinkTarget());
    memoryCpuUrlMap.put("type", this.getMWMHostSummaryRegionPageModel().getLinkType());
    memoryCpuUrlMap.put("pageType", this.getMWMHostSummaryRegionPageModel().getPageType());
    memoryCpuUrlMap.put("metricColumn", this.getMWMHostSummaryRegionPageModel().getMetricColumn());
    memoryCpuUrlMap.put("metric", this.getMWMHostSummaryRegionPageModel().getMetric());
    memoryCpuUrlMap.put("event", this.getMWMHostSummaryRegionPageModel().getEvent());
    String metricDetailsPageUrl = IntegrationManager.getPageURL(context, request,
                                                                "METRIC_DETAILS",
                                                                memoryCpuUrlMap);
    return metricDetailsPageUrl;
  }
}
