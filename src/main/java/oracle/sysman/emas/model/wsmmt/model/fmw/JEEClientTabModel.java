/*
 * Builds the JEE client tab tree through the IBuilder interface, and only when the MBean server
 * type is WebLogic. getRoot reads the builder only for WebLogic and returns null for other types,
 * which never get a builder. concreteReset drops the builder so that the next initialization
 * builds a fresh one.
 */
package oracle.sysman.emas.model.wsmmt.model.fmw;

import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.builder.IBuilder;
import oracle.sysman.emas.model.wsmmt.builder.fmw.JEEClientTabBuilder;
import oracle.sysman.emas.model.wsmmt.model.AbstractModel;
import oracle.sysman.emas.sdk.wsm.common.WsmUtil;

/**
 * This is the model class for JEE Client
 * 
 */
public class JEEClientTabModel extends AbstractModel
{
  public static final String BEAN_NAME = "viewScope.emas_model_wsmmt_jee_client_tab_model";

  private IBuilder           m_builder = null;

  @Override
  public void concreteInitializeData() throws Exception
  {
    if (super.getMbeanServerType() == WsmUtil.MBeanServerType.weblogic) {
      m_builder = new JEEClientTabBuilder(this);
      m_builder.build();
    }
    return;
  }

  @Override
  public WSMMTNode getRoot()
  {
    if (super.getMbeanServerType() == WsmUtil.MBeanServerType.weblogic) {
      return m_builder.getResult();
    }
    else {
      return null;
    }
  }

  @Override
  public void concreteReset()
  {
    m_builder = null;
  }

  public boolean isInRepoMode()
  {
    // Repository mode is the inverse of EMServletUtil's repositoryless flag.
    return !EMServletUtil.isEMRepositoryless();
  }
}
