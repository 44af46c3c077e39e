/*
 * Holds the summary of one JAX-RS resource on WebLogic, built by J2EEJaxRsResourceSummaryBuilder
 * from m_mbeanObjectName. That field is set through setJaxrsResObjectName, or from Util when it is
 * still null at initialization. setMbeanObjectName instead stores a second name in
 * m_jaxrsAppObjectName and publishes it to Util, where initialization picks it up only while
 * m_mbeanObjectName is null. getJaxRsApp and getJaxRsResource read from the builder, and return
 * null on other server types.
 */
package oracle.sysman.emas.model.wsmmt.model.fmw;

import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.builder.fmw.J2EEJaxRsResourceSummaryBuilder;
import oracle.sysman.emas.model.wsmmt.model.AbstractModel;
import oracle.sysman.emas.model.wsmmt.util.Util;
import oracle.sysman.emas.sdk.wsm.common.WsmUtil;

public class J2EEJaxRsResourceSummaryModel extends AbstractModel
{
  public static final String BEAN_NAME            = "viewScope.emas_model_wsmmt_j2ee_jaxrs_resource_summary_model";

  private J2EEJaxRsResourceSummaryBuilder m_builder        = null;

  private String                  m_mbeanObjectName = null;

  private String                           m_jaxrsAppObjectName = null;

  public J2EEJaxRsResourceSummaryModel()
  {
  }

  @Override
  public void concreteInitializeData() throws Exception
  {
    // A missing name in both the field and Util stops initialization with no builder.
    if (m_mbeanObjectName == null) {
      m_mbeanObjectName = Util.getMBeanObjectName();
      if (m_mbeanObjectName == null) {
        return;
      }
    }
    
    if (super.getMbeanServerType() == WsmUtil.MBeanServerType.weblogic) {
      m_builder = new J2EEJaxRsResourceSummaryBuilder(this, m_mbeanObjectName);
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
      // Reads from the builder made by initialization; unlike the application model, this method
      // never creates the builder.
      return m_builder.getJaxRsApp();
    }
    else {
      return null;
    }
  }
  
  public WSMMTNode getJaxRsResource() {
    if (super.getMbeanServerType() == WsmUtil.MBeanServerType.weblogic) {
      return m_builder.getJaxRsResource();
    }
    else {
      return null;
    }
  }

  @Override
  public void concreteReset()
  {
    // The resource name is kept, so re-initialization rebuilds for the same resource.
    m_builder = null;
  }

  public boolean isInRepoMode()
  {
    return !EMServletUtil.isEMRepositoryless();
  }

  /**
   * Returns the name the builder is created with.
   */
  public String getJaxrsResObjectName()
  {
    return m_mbeanObjectName;
  }

  public void setJaxrsResObjectName(String mbeanObjectName)
  {
    if (mbeanObjectName != null) {
      m_mbeanObjectName = mbeanObjectName;
    }
  }

  /**
   * Returns the separately stored application name, not the name the builder uses.
   */
  public String getMbeanObjectName()
  {
    return m_jaxrsAppObjectName;
  }

  public void setMbeanObjectName(String mbeanObjectName)
  {
    if (mbeanObjectName != null) {
      this.m_jaxrsAppObjectName = mbeanObjectName;
      Util.setMBeanObjectName(mbeanObjectName);
    }
  }

}
