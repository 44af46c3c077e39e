/*
 * Builds the port configuration of one JEE client from an MBean object name, and exposes its root
 * node and its WLPortInfo. The name comes from setMbeanObjectName or, if it is unset at
 * initialization, from Util. Without a name no builder is made, and getRoot and getPortInfo return
 * null. concreteReset clears both the builder and the name, so the next initialization takes the
 * name from Util again.
 */
package oracle.sysman.emas.model.wsmmt.model.fmw;

import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.builder.fmw.JEEClientPortInfoBuilder;
import oracle.sysman.emas.model.wsmmt.model.AbstractModel;
import oracle.sysman.emas.model.wsmmt.node.WLPortInfo;
import oracle.sysman.emas.model.wsmmt.util.Util;

/**
 * This is the model class for J2EE Client Port Config
 * 
 */
public class JEEClientPortInfoModel extends AbstractModel
{

  public static final String BEAN_NAME = "viewScope.emas_model_wsmmt_jee_client_portinfo_model";

  private JEEClientPortInfoBuilder m_builder = null;

  private String m_mbeanObjectName = null;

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

  public WLPortInfo getPortInfo()
  {
    if (m_builder != null) {
      return m_builder.getPortInfo();
    }
    else {
      return null;
    }
  }

  @Override
  public void concreteInitializeData() throws Exception
  {
    // With no name in the field or in Util, initialization returns before any builder is created.
    if (m_mbeanObjectName == null) {
      m_mbeanObjectName = Util.getMBeanObjectName();
      if (m_mbeanObjectName == null) {
        return;
      }
    }

    if (m_mbeanObjectName != null) {
      m_builder = new JEEClientPortInfoBuilder(this, m_mbeanObjectName);

      m_builder.build();
    }

    return;
  }

  @Override
  public void concreteReset()
  {
    m_builder = null;
    m_mbeanObjectName = null;
  }

  public String getMbeanObjectName()
  {
    // Falls back to Util while no name is cached; a null from Util is retried on the next call.
    if (m_mbeanObjectName == null) {
      m_mbeanObjectName = Util.getMBeanObjectName();
    }
    return m_mbeanObjectName;
  }

  public void setMbeanObjectName(String mbeanObjectName)
  {
    // A null argument is not filtered out: it clears the field and is also passed on to Util.
    this.m_mbeanObjectName = mbeanObjectName;
    Util.setMBeanObjectName(mbeanObjectName);
  }

}
