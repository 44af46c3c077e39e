package oracle.sysman.sdkImpl.core.topology.model.adfintg;

import java.util.HashMap;
import java.util.Map;

/**
 * The configuration of one topology type, as its topology configuration file gives it: the
 * model and view (a managed bean or a class), whether the toolbar shows, and per node type
 * its display name (an id in a resource bundle) and icons.
 */
public class ConfigDataImpl
{
  private final String      m_strTopologyId;
  String                    m_strModelBeanName;
  String                    m_strModelClassName;
  String                    m_strViewBeanName;
  String                    m_strViewClassName;
  Boolean                   m_bRenderToolbar;
  final Map<String, String> m_mapNodeTypeNLSId   = new HashMap<String, String>();
  final Map<String, String> m_mapRBNameClass     = new HashMap<String, String>();
  final Map<String, String> m_mapNodeTypeIconsLarge = new HashMap<String, String>();
  final Map<String, String> m_mapNodeTypeIconsSmall = new HashMap<String, String>();

  ConfigDataImpl(String strTopologyId)
  {
    m_strTopologyId = strTopologyId;
  }

  public String getTopologyId()
  {
    return m_strTopologyId;
  }

  /** @return the EL name of the model's managed bean, or null when the model is a class */
  public String getModelBeanName()
  {
    return m_strModelBeanName;
  }

  public String getModelClassName()
  {
    return m_strModelClassName;
  }

  /** @return the EL name of the view's managed bean, such as pageFlowScope.myView */
  public String getViewBeanName()
  {
    return m_strViewBeanName;
  }

  public String getViewClassName()
  {
    return m_strViewClassName;
  }

  /** @return whether the toolbar shows, or null when the file does not say */
  public Boolean getRenderToolbar()
  {
    return m_bRenderToolbar;
  }

  /** @return per node type the id of its display name */
  public Map<String, String> getNodeTypeNLSId()
  {
    return m_mapNodeTypeNLSId;
  }

  /** @return per node type the resource bundle class its display name id is in */
  public Map<String, String> getRBNameClass()
  {
    return m_mapRBNameClass;
  }

  Map<String, String> getNodeTypeIconsLarge()
  {
    return m_mapNodeTypeIconsLarge;
  }

  Map<String, String> getNodeTypeIconsSmall()
  {
    return m_mapNodeTypeIconsSmall;
  }
}
