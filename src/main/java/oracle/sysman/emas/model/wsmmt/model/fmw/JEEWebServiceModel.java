/*
 * Builds one web service and its ports through JEEWebServiceBuilder from an MBean object name, and
 * exposes the service, its child port nodes and the server base URL. The name comes from
 * setMbeanObjectName or, when it is unset at initialization, from Util. Initialization builds even
 * if the name is still null, passing it to the builder unchanged. concreteReset clears only the
 * name; the builder from the last initialization stays until the next one replaces it.
 */
package oracle.sysman.emas.model.wsmmt.model.fmw;

import java.util.List;

import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.builder.fmw.JEEWebServiceBuilder;
import oracle.sysman.emas.model.wsmmt.model.AbstractModel;
import oracle.sysman.emas.model.wsmmt.node.WLWebService;
import oracle.sysman.emas.model.wsmmt.util.Util;

public class JEEWebServiceModel extends AbstractModel
{

  public static final String BEAN_NAME      = "viewScope.emas_model_wsmmt_jee_ws_service_model";

  private JEEWebServiceBuilder m_builder        = null;

  private String                  m_mbeanObjectName = null;

  public String getBeanName()
  {
    return BEAN_NAME;
  }

  @Override
  public WSMMTNode getRoot()
  {
    if (m_builder == null) {
      return null;
    }

    return m_builder.getResult();
  }

  public WLWebService getWebService()
  {
    return m_builder.getWebService();
  }

  public List<WSMMTNode> getPorts()
  {
    // The ports are the child nodes of the service node.
    return m_builder.getWebService().getChildren();
  }

  @Override
  public void concreteInitializeData() throws Exception
  {
    if (m_mbeanObjectName == null) {
      m_mbeanObjectName = Util.getMBeanObjectName();
    }

    m_builder = new JEEWebServiceBuilder(this, m_mbeanObjectName);
    m_builder.build();

    return;
  }

  @Override
  public void concreteReset()
  {
    m_mbeanObjectName = null;
  }

  public String getMbeanObjectName()
  {
    // Falls back to Util while no name is cached.
    if (m_mbeanObjectName == null) {
      m_mbeanObjectName = Util.getMBeanObjectName();
    }
    return m_mbeanObjectName;
  }

  public void setMbeanObjectName(String mbeanObjectName)
  {
    // Null is ignored, so neither the field nor Util is cleared by it.
    if (mbeanObjectName != null) {
      this.m_mbeanObjectName = mbeanObjectName;
      Util.setMBeanObjectName(mbeanObjectName);
    }
  }
  
  /**
   * Before any initialization there is no builder, so an empty string is returned in place of a
   * URL.
   */
  public String getBaseURL() {
    if (m_builder != null) {
      return m_builder.getServerURL();
    }
    
    return "";
  }

}
