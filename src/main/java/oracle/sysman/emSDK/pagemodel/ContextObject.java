package oracle.sysman.emSDK.pagemodel;

import java.util.HashMap;
import java.util.Map;

/**
 * The object a page or menu is about: its context type ("target" for a target), name and type,
 * and any further parameters the page framework passes with it.
 */
public class ContextObject
{
  public static final String TARGET_CONTEXT = "target";

  private String m_contextType = TARGET_CONTEXT;
  private String m_name;
  private String m_type;
  private Map<String, Object> m_params = new HashMap<String, Object>();

  public ContextObject()
  {
  }

  public ContextObject(String name, String type)
  {
    m_name = name;
    m_type = type;
  }

  public String getContextType()
  {
    return m_contextType;
  }

  public void setContextType(String contextType)
  {
    m_contextType = contextType;
  }

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public String getType()
  {
    return m_type;
  }

  public void setType(String type)
  {
    m_type = type;
  }

  public String getTargetName()
  {
    return m_name;
  }

  public String getTargetType()
  {
    return m_type;
  }

  public Map<String, Object> getParams()
  {
    return m_params;
  }

  public void setParams(Map<String, Object> params)
  {
    m_params = params == null ? new HashMap<String, Object>() : params;
  }

  public Map<String, Object> getParamMap()
  {
    return m_params;
  }

  public String toString()
  {
    return m_contextType + ":" + m_type + ":" + m_name;
  }
}
