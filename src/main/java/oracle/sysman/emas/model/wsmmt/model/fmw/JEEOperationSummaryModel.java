/*
 * Builds the summary of one web service operation and its port through JEEOperationSummaryBuilder,
 * keyed by m_mbeanObjectName. That name is set by setMbeanObjectName2, which also publishes it to
 * Util, or is taken from Util at initialization when it is unset. With no name, no builder is made
 * and the operation, port and root getters return null. getMbeanObjectName and setMbeanObjectName
 * handle a separate port name in m_portObjectName, which the builder does not use.
 */
package oracle.sysman.emas.model.wsmmt.model.fmw;

import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.builder.fmw.JEEOperationSummaryBuilder;
import oracle.sysman.emas.model.wsmmt.model.AbstractModel;
import oracle.sysman.emas.model.wsmmt.node.WLOperation;
import oracle.sysman.emas.model.wsmmt.node.WLPort;
import oracle.sysman.emas.model.wsmmt.util.Util;

public class JEEOperationSummaryModel extends AbstractModel
{

  public static final String       BEAN_NAME = "viewScope.emas_model_wsmmt_jee_operation_summary_model";

  private JEEOperationSummaryBuilder m_builder        = null;

  /**
   * The name the builder is created with; concreteReset clears it.
   */
  private String                     m_mbeanObjectName       = null;
  
  /**
   * A port name held only for its accessors; concreteReset leaves it in place.
   */
  private String                   m_portObjectName       = null;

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

  public WLOperation getJeeOperation()
  {
    if (m_builder != null)
      return m_builder.getJeeOperation();
    else
      return null;
  }

  public WLPort getJeePort()
  {
  if (m_builder != null)
    return m_builder.getJeePort();
  else
    return null;
  }

  @Override
  public void concreteInitializeData() throws Exception
  {
    // There is no early return here; the null check below is what skips the build when no name is
    // found.
    if (m_mbeanObjectName == null) {
      m_mbeanObjectName = Util.getMBeanObjectName();
    }

    if (m_mbeanObjectName != null) {
      m_builder = new JEEOperationSummaryBuilder(this, m_mbeanObjectName);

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
    return m_portObjectName;
  }

  public void setMbeanObjectName(String portObjectName)
  {
    // Null is ignored, so a stored port name can only be replaced, never cleared, through this
    // setter.
    if (portObjectName != null) {
     this.m_portObjectName = portObjectName;
     }
  }
  
  public String getMbeanObjectName2()
  {
    return m_mbeanObjectName;
  }
  
  public void setMbeanObjectName2(String mbeanObjectName)
  {
    if (mbeanObjectName != null) {
    this.m_mbeanObjectName = mbeanObjectName;
    Util.setMBeanObjectName(mbeanObjectName);
    }
  }
}
