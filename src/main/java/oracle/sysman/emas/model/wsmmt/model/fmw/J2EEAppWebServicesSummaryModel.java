/*
 * Builds and exposes the web services summary tree for one J2EE application, choosing the builder
 * by the MBean server type reported by AbstractModel. concreteInitializeData creates and runs the
 * builder; getRoot and the boolean getters then read from it. concreteReset drops the builder, so
 * the next initialization builds a fresh one. The boolean getters return false while no builder
 * exists, so a page can call them before initialization or after a reset.
 */
package oracle.sysman.emas.model.wsmmt.model.fmw;

import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.builder.fmw.J2EEAppWebServicesSummaryBuilder;
import oracle.sysman.emas.model.wsmmt.builder.fmw.JBossAppSummaryBuilder;
import oracle.sysman.emas.model.wsmmt.builder.fmw.WASAppSummaryBuilder;
import oracle.sysman.emas.model.wsmmt.model.AbstractModel;
import oracle.sysman.emas.model.wsmmt.node.J2EEApp;
import oracle.sysman.emas.sdk.wsm.common.WsmUtil;

public class J2EEAppWebServicesSummaryModel extends AbstractModel
{
  public static final String BEAN_NAME      = "viewScope.emas_model_wsmmt_j2ee_app_webservices_summary_model";

  private J2EEAppWebServicesSummaryBuilder m_builder = null;
  /**
   * Starts true and is only read and written through its accessors; nothing in this class changes
   * it on its own.
   */
  private boolean needsRefesh = true;

  @Override
  public void concreteInitializeData() throws Exception
  {
    try
    {
      // WebLogic, WebSphere and JBoss each get their own builder, and all three can be assigned to
      // the J2EEAppWebServicesSummaryBuilder field.
      if (super.getMbeanServerType() == WsmUtil.MBeanServerType.weblogic) {
        m_builder = new J2EEAppWebServicesSummaryBuilder(this);
      }else if (super.getMbeanServerType() == WsmUtil.MBeanServerType.websphere) {
        m_builder = new WASAppSummaryBuilder(this);
      }else if (super.getMbeanServerType() == WsmUtil.MBeanServerType.jboss) {
        m_builder = new JBossAppSummaryBuilder(this);
      }
      
      m_builder.build();
    }
    catch (Exception exp)
    {
      // Any failure, including one from build, is rethrown unchecked with the original exception
      // as its cause, so its message and stack are kept.
      throw new RuntimeException("Model initialization failed with error: [" + exp.toString() + " ]", exp);
    }
  }

  @Override
  public WSMMTNode getRoot()
  {
    return m_builder.getResult();
  }

  public boolean getIsWeblogicWS()
  {
    if (m_builder == null) {
      return false;
    }
    
    // The cast assumes that the builder's root is a J2EEApp node; a null root gives false rather
    // than an exception.
    J2EEApp appNode = (J2EEApp) m_builder.getResult();
    if (appNode == null) {
      return false;
    }

    return appNode.getIsWebLogicWS();
  }
  
  public boolean getIsJrfWS() {
    if (m_builder == null) {
      return false;
    }

    J2EEApp appNode = (J2EEApp) m_builder.getResult();
    if (appNode == null) {
      return false;
    }

    return appNode.getIsJrfWS();
  }

  @Override
  public void concreteReset()
  {
    // Clearing the builder makes the boolean getters return false until initialization runs again.
    m_builder = null;
  }

  public boolean isInRepoMode()
  {
    // Repository mode is the inverse of EMServletUtil's repositoryless flag.
    return !EMServletUtil.isEMRepositoryless();
  }
  
  public boolean getHasJeeClientRuntime() {
    if (m_builder == null) {
      return false;
    }
    
    return m_builder.hasJeeClientRuntime();
  }
  
  public boolean getHasJeeClientPortConfig() {
    if (m_builder == null) {
      return false;
    }

    return m_builder.hasJeeClientPortConfig();
  }
  
  public void setNeedsRefesh(boolean needsRefesh) {
    this.needsRefesh = needsRefesh;
  }
  
  public boolean isNeedsRefesh() {
    return this.needsRefesh;
  }
}
