package oracle.sysman.emas.pagemodel.mwm;

import java.util.HashMap;
import java.util.List;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emas.model.mwm.MWMHostSummaryRegionModel;

/**
 * Page model of the host summary region: the rows of the region's model (as its filter leaves
 * them) and the values the region's links set when the user picks a target or a metric.
 */
public class MWMHostSummaryRegionPageModel extends EMASObject
{
  public static final String BEAN_NAME = "pageFlowScope.emas_pagemodel_mwm_MWMHostSummaryRegionPageModel";

  private String m_middleWareTargetName;
  private String m_middleWareTargetType;
  private String m_ctxType;
  private String m_configUrl;
  private String m_pageType;
  private String m_linkTarget;
  private String m_linkType;
  private String m_metricColumn;
  private String m_metric;
  private String m_event;

  /** The middleware targets on the host, one map (name, type, status) each. */
  public List<HashMap> getMiddleWareTargets()
  {
    return ((MWMHostSummaryRegionModel) EMObjectUtil.getEMObject(MWMHostSummaryRegionModel.BEAN_NAME)).getMiddleWareTargets();
  }

  /** The target of the row the user picked. */
  public String getMiddleWareTargetName()
  {
    return m_middleWareTargetName;
  }

  public void setMiddleWareTargetName(String middleWareTargetName)
  {
    m_middleWareTargetName = middleWareTargetName;
  }

  public String getMiddleWareTargetType()
  {
    return m_middleWareTargetType;
  }

  public void setMiddleWareTargetType(String middleWareTargetType)
  {
    m_middleWareTargetType = middleWareTargetType;
  }

  /** The context type its home page opens in. */
  public String getCtxType()
  {
    return m_ctxType;
  }

  public void setCtxType(String ctxType)
  {
    m_ctxType = ctxType;
  }

  /** The URL of the picked target's configuration changes page. */
  public String getConfigUrl()
  {
    return m_configUrl;
  }

  public void setConfigUrl(String configUrl)
  {
    m_configUrl = configUrl;
  }

  /** The page type the status and metric pages open with. */
  public String getPageType()
  {
    return m_pageType;
  }

  public void setPageType(String pageType)
  {
    m_pageType = pageType;
  }

  /** The target and type whose memory and CPU metric the link opens. */
  public String getLinkTarget()
  {
    return m_linkTarget;
  }

  public void setLinkTarget(String linkTarget)
  {
    m_linkTarget = linkTarget;
  }

  public String getLinkType()
  {
    return m_linkType;
  }

  public void setLinkType(String linkType)
  {
    m_linkType = linkType;
  }

  /** The metric, its column and the event of the memory and CPU link. */
  public String getMetricColumn()
  {
    return m_metricColumn;
  }

  public void setMetricColumn(String metricColumn)
  {
    m_metricColumn = metricColumn;
  }

  public String getMetric()
  {
    return m_metric;
  }

  public void setMetric(String metric)
  {
    m_metric = metric;
  }

  public String getEvent()
  {
    return m_event;
  }

  public void setEvent(String event)
  {
    m_event = event;
  }
}
