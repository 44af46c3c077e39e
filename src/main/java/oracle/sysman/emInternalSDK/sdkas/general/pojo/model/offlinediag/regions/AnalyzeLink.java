package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.regions;

import java.util.Map;

/**
 * A link of the analyze region to a detailed view. An ADF link goes through the console's
 * navigation action (for instance "goto_e2e/ad4j/wlsJvmActivityMonitor") with its query
 * parameters.
 */
public class AnalyzeLink
{
  public enum TYPE
  {
    ADF
  }

  private final TYPE m_type;
  private String m_name;
  private String m_text;
  private String m_adfAction;
  private Map<String, String> m_queryParams;

  public AnalyzeLink(TYPE type)
  {
    m_type = type;
  }

  public TYPE getType()
  {
    return m_type;
  }

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public String getText()
  {
    return m_text;
  }

  public void setText(String text)
  {
    m_text = text;
  }

  public String getAdfAction()
  {
    return m_adfAction;
  }

  public void setAdfAction(String adfAction)
  {
    m_adfAction = adfAction;
  }

  public Map<String, String> getQueryParams()
  {
    return m_queryParams;
  }

  public void setQueryParams(Map<String, String> queryParams)
  {
    m_queryParams = queryParams;
  }
}
