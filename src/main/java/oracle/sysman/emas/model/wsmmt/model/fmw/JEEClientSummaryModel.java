/*
 * Builds the summary of one JEE client from an MBean object name, and exposes the root node, the
 * JeeClient and its JeeClientPort. Initialization takes the name from the field or, when that is
 * null, from Util. It returns without a builder if neither has a name, and then the three node
 * getters return null. concreteReset clears both the builder and the name, so the next
 * initialization falls back to Util.
 */
package oracle.sysman.emas.model.wsmmt.model.fmw;

import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.builder.fmw.JEEClientSummaryBuilder;
import oracle.sysman.emas.model.wsmmt.model.AbstractModel;
import oracle.sysman.emas.model.wsmmt.node.JeeClient;
import oracle.sysman.emas.model.wsmmt.node.JeeClientPort;
import oracle.sysman.emas.model.wsmmt.util.Util;

public class JEEClientSummaryModel extends AbstractModel
{

  public static final String BEAN_NAME      = "viewScope.emas_model_wsmmt_jee_client_summary_model";

  private JEEClientSummaryBuilder m_builder        = null;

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

  public JeeClient getJeeClient()
  {
    if (m_builder != null) {
      return m_builder.getJeeClient();
    }
    else {
      return null;
    }
  }

  public JeeClientPort getJeeClientPort()
  {
    if (m_builder != null) {
      return m_builder.getJeeClientPort();
    }
    else {
      return null;
    }
  }

  @Override
  public void concreteInitializeData() throws Exception
  {
    // Initialization builds only when a name is available; otherwise it leaves the builder null.
    if (m_mbeanObjectName == null) {
      m_mbeanObjectName = Util.getMBeanObjectName();
      if (m_mbeanObjectName == null) {
        return;
      }
    }

    if (m_mbeanObjectName != null) {
      m_builder = new JEEClientSummaryBuilder(this, m_mbeanObjectName);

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
    // Fills the field lazily from Util, retrying on each call while the result is still null.
    if (m_mbeanObjectName == null) {
      m_mbeanObjectName = Util.getMBeanObjectName();
    }
    return m_mbeanObjectName;
  }

  public void setMbeanObjectName(String mbeanObjectName)
  {
    // Null is ignored, so it cannot erase a name already stored here or in Util.
    if (mbeanObjectName != null) {
      this.m_mbeanObjectName = mbeanObjectName;
      Util.setMBeanObjectName(mbeanObjectName);
    }
  }

}
