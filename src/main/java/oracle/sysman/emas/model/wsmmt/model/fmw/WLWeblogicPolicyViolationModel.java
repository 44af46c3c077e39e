/*
 * Backs a view-scoped bean that builds a WebLogic policy-violation tree for one port MBean with a
 * WeblogicPolicyViolationBuilder and exposes its root and port. The object name comes from
 * setMbeanObjectName or, when unset, from Util, both at build time and in getMbeanObjectName, and
 * concreteReset clears it so the next build rereads Util.
 */
package oracle.sysman.emas.model.wsmmt.model.fmw;

import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.builder.fmw.WeblogicPolicyViolationBuilder;
import oracle.sysman.emas.model.wsmmt.model.AbstractModel;
import oracle.sysman.emas.model.wsmmt.node.WLPort;
import oracle.sysman.emas.model.wsmmt.util.Util;

public class WLWeblogicPolicyViolationModel extends AbstractModel {
  public static final String BEAN_NAME = "viewScope.emas_model_wsmmt_wl_weblogic_policy_violation_model";

  private WeblogicPolicyViolationBuilder m_builder = null;

  private String m_mbeanObjectName = null;

  public WLWeblogicPolicyViolationModel() {
    super();
  }

  public String getBeanName() {
    return BEAN_NAME;
  }

  @Override
  public WSMMTNode getRoot() {
    if (m_builder == null) {
      return null;
    }

    return m_builder.getResult();
  }

  public WLPort getPort() {
    // Null before the first build instead of reaching into a missing builder.
    if (m_builder == null) {
      return null;
    }

    return m_builder.getPort();
  }

  @Override
  public void concreteInitializeData() throws Exception {
    if (m_mbeanObjectName == null) {
      m_mbeanObjectName = Util.getMBeanObjectName();
    }

    m_builder = new WeblogicPolicyViolationBuilder(this, m_mbeanObjectName);
    m_builder.build();
  }

  @Override
  public void concreteReset() {
    // The builder is kept, so getRoot returns the last tree until the next build.
    m_mbeanObjectName = null;
  }

  public String getMbeanObjectName() {
    if (m_mbeanObjectName == null) {
      m_mbeanObjectName = Util.getMBeanObjectName();
    }

    return m_mbeanObjectName;
  }

  /**
   * Sets the m_mbeanObjectName to the specified value
   *
   * @param mbeanObjectName The mbeanObjectName to set.
   */
  public void setMbeanObjectName(String mbeanObjectName) {
    // Null is ignored; a non-null name is also handed to Util.
    if (mbeanObjectName != null) {
      m_mbeanObjectName = mbeanObjectName;
      Util.setMBeanObjectName(mbeanObjectName);
    }
  }
}
