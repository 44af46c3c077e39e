package oracle.sysman.emas.model.perf;

import java.util.List;
import java.util.Map;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * Base of the performance pages' models. The page opens for a target with the page parameters
 * pageId and key1 to key5 (the metric key values its charts show); the charts of a target type
 * are set in its WEB-INF/config/perfpage/&lt;type&gt;_perfpage.properties file. A subclass gives
 * the charts (one map each: chartType, target, targetType, keys, metrics) and the page title.
 */
public abstract class PerformanceModel extends EMASObject
{
  private String m_pageId;
  private final String[] m_keys = new String[5];
  private List<String> m_multiKeys;
  private Map<String, Object> m_targetComponents;

  @Override
  public void initializeData()
  {
    super.initializeData();
    Map<String, Object> params = AdfUtil.pageFlowScope();
    m_pageId = (String) params.get("pageId");
    for (int i = 0; i < m_keys.length; i++)
      m_keys[i] = (String) params.get("key" + (i + 1));
  }

  /** The charts of the page. */
  public abstract List<Map<String, Object>> getCharts();

  public abstract String getPageTitle();

  /** The chart configuration file of the target's type (in the web application when deployed exploded). */
  public String getPerfPageConfigFile()
  {
    String path = "WEB-INF/config/perfpage/" + getTargetType() + "_perfpage.properties";
    String real = AdfUtil.servletContext() == null ? null : AdfUtil.servletContext().getRealPath("/" + path);
    return real != null ? real : path;
  }

  public String getPageId()
  {
    return m_pageId;
  }

  public String getKey1()
  {
    return m_keys[0];
  }

  public String getKey2()
  {
    return m_keys[1];
  }

  public String getKey3()
  {
    return m_keys[2];
  }

  public String getKey4()
  {
    return m_keys[3];
  }

  public String getKey5()
  {
    return m_keys[4];
  }

  /** The key values a multi-key chart shows one series each of; null when the page has none. */
  public List<String> getMultiKeys()
  {
    return m_multiKeys;
  }

  public void setMultiKeys(List<String> multiKeys)
  {
    m_multiKeys = multiKeys;
  }

  /**
   * The components of the target (type and names) a multi-key chart shows one series each of;
   * null when the page has none.
   */
  public Map<String, Object> getTargetComponents()
  {
    return m_targetComponents;
  }

  public void setTargetComponents(Map<String, Object> targetComponents)
  {
    m_targetComponents = targetComponents;
  }
}
