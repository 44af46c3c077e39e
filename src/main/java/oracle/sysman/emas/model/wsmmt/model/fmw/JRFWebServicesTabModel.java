/*
 * Provides the Oracle web services tab through IWSTab, rebuilding its tree with
 * JRFWebServicesTabBuilder on each initialization. getRoot returns null before initialization and
 * after a reset, since concreteReset drops the builder. The title comes from Util by message key.
 */
package oracle.sysman.emas.model.wsmmt.model.fmw;

import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.builder.fmw.JRFWebServicesTabBuilder;
import oracle.sysman.emas.model.wsmmt.model.AbstractModel;
import oracle.sysman.emas.model.wsmmt.util.Util;
import oracle.sysman.emas.sdk.wsm.intg.IWSTab;

/**
 * This is the model class for webservices Tab.
 * 
 */
public class JRFWebServicesTabModel extends AbstractModel implements IWSTab
{
  public static final String        BEAN_NAME = "viewScope.emas_model_wsmmt_jrf_webservices_tab_model";

  private JRFWebServicesTabBuilder m_builder = null;

  @Override
  public void concreteInitializeData() throws Exception
  {
    // A new builder is made on every initialization, so no state carries over from an earlier
    // build.
    m_builder = new JRFWebServicesTabBuilder(this);
    m_builder.build();
  }

  @Override
  public WSMMTNode getRoot()
  {
    if (m_builder == null) {
      return null;
    }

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
    return Util.getMsg("TAB_ORACLE_WEB_SERVICES");
  }

  public int getRecordCount()
  {
    // The record count is fixed at zero and does not depend on the built tree.
    return 0;
  }

  @Override
  public boolean isTabRendered()
  {
    // The tab is rendered unconditionally.
    return true;
  }

}
