/*
 * Provides the REST services tab through IWSTab, building its tree with JaxRsWebServicesTabBuilder
 * on each initialization with no server-type check. concreteReset drops the builder, and getRoot
 * reads it with no null check.
 */
package oracle.sysman.emas.model.wsmmt.model.fmw;

import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.builder.fmw.JaxRsWebServicesTabBuilder;
import oracle.sysman.emas.model.wsmmt.model.AbstractModel;
import oracle.sysman.emas.model.wsmmt.util.Util;
import oracle.sysman.emas.sdk.wsm.intg.IWSTab;

/**
 * This is the model class for web Services.
 * 
 */
public class JaxRsWebServicesTabModel extends AbstractModel implements IWSTab
{

  public static final String BEAN_NAME = "viewScope.emas_model_wsmmt_jax_rs_ws_tab_model";

  private JaxRsWebServicesTabBuilder   m_builder = null;

  @Override
  public void concreteInitializeData() throws Exception
  {
    m_builder = new JaxRsWebServicesTabBuilder(this);
    m_builder.build();
  }

  @Override
  public WSMMTNode getRoot()
  {
    return m_builder.getResult();
  }

  @Override
  public void concreteReset()
  {
    m_builder = null;
  }

  @Override
  public String getTabName()
  {
    // The title is a localized message looked up by key through Util.
    return Util.getMsg("REST_SERVICES");
  }

  public int getRecordCount()
  {
    // The record count is fixed at zero and does not depend on the built tree.
    return 0;
  }

  @Override
  public boolean isTabRendered()
  {
    return true;
  }

}
