/*
 * Holds the summary of one JAX-RS application on WebLogic, keyed by an MBean object name that is
 * cached in a field and shared through Util. concreteInitializeData takes the name from Util when
 * it is unset, and builds J2EEJaxRsAppSummaryBuilder only for WebLogic. getJaxRsApp builds lazily
 * if no builder exists yet. On other server types the getters return null or an empty list.
 * setMbeanObjectName stores the name both locally and in Util, so code that reads Util afterwards
 * sees it.
 */
package oracle.sysman.emas.model.wsmmt.model.fmw;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.builder.fmw.J2EEJaxRsAppSummaryBuilder;
import oracle.sysman.emas.model.wsmmt.model.AbstractModel;
import oracle.sysman.emas.model.wsmmt.node.JaxRsApplication;
import oracle.sysman.emas.model.wsmmt.util.Util;
import oracle.sysman.emas.sdk.wsm.common.WsmUtil;

public class J2EEJaxRsAppSummaryModel extends AbstractModel
{

  public static final String BEAN_NAME = "viewScope.emas_model_wsmmt_j2ee_jaxrs_app_summary_model";

  private J2EEJaxRsAppSummaryBuilder m_builder = null;

  private String m_mbeanObjectName = null;

  /**
   * Kept only for callers through its accessors; nothing in this class reads it.
   */
  private String m_constraintExpression = null;

  public J2EEJaxRsAppSummaryModel()
  {
  }

  @Override
  public void concreteInitializeData() throws Exception
  {
    // If neither the field nor Util holds a name, initialization stops without a builder, and
    // getRoot then returns null.
    if (m_mbeanObjectName == null) {
      m_mbeanObjectName = Util.getMBeanObjectName();
      if (m_mbeanObjectName == null) {
        return;
      }
    }
    
    if (super.getMbeanServerType() == WsmUtil.MBeanServerType.weblogic) {
      m_builder = new J2EEJaxRsAppSummaryBuilder(this, m_mbeanObjectName);
      m_builder.build();
    }
    
    return;
  }

  @Override
  public WSMMTNode getRoot()
  {
    if (super.getMbeanServerType() == WsmUtil.MBeanServerType.weblogic && m_builder != null) {
      return m_builder.getResult();
    }
    else {
      return null;
    }
  }
  
  public WSMMTNode getJaxRsApp() {
    if (super.getMbeanServerType() == WsmUtil.MBeanServerType.weblogic) {
      // Builds on first access if initialization has not done so, using whatever name is cached at
      // that moment.
      if (m_builder == null)
      {
        m_builder = new J2EEJaxRsAppSummaryBuilder(this, m_mbeanObjectName);
        m_builder.build();
      }
      return m_builder.getJaxRsApp();
    }
    else {
      return null;
    }
  }

  public JaxRsApplication getJaxRsApplication() {
    WSMMTNode app = getJaxRsApp();
    return (JaxRsApplication) app;
  }

  /**
   * Returns the children of the built application node; unlike getJaxRsApp, this method does not
   * create the builder.
   */
  public List<WSMMTNode> getJaxRsResources() {
    if (super.getMbeanServerType() == WsmUtil.MBeanServerType.weblogic) {
      return m_builder.getJaxRsApp().getChildren();
    }
    else {
      return new ArrayList<WSMMTNode>();
    }
  }

  @Override
  public void concreteReset()
  {
    // The cached object name is kept, so the next initialization rebuilds for the same
    // application.
    m_builder = null;
  }

  public boolean isInRepoMode()
  {
    return !EMServletUtil.isEMRepositoryless();
  }

  public String getConstraintExpression()
  {
    return m_constraintExpression;
  }

  public void setConstraintExpression(String strValue)
  {
    this.m_constraintExpression = strValue;
  }

  public String getMbeanObjectName()
  {
    // Fills the field lazily from Util; a null result is not cached, so Util is asked again on the
    // next call.
    if (m_mbeanObjectName == null) {
      m_mbeanObjectName = Util.getMBeanObjectName();
    }
    return m_mbeanObjectName;
  }

  public void setMbeanObjectName(String mbeanObjectName)
  {
    // A null argument is ignored, which leaves both the field and Util unchanged.
    if (mbeanObjectName != null) {
      this.m_mbeanObjectName = mbeanObjectName;
      Util.setMBeanObjectName(mbeanObjectName);
    }
  }

}
