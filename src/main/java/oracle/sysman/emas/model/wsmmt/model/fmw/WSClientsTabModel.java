/*
 * Backs a view-scoped tab bean for web service clients: each initialization creates a new
 * WSClientsBuilder over this model and builds it, and getRoot exposes its tree until concreteReset
 * drops the builder.
 */
package oracle.sysman.emas.model.wsmmt.model.fmw;

import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.builder.fmw.WSClientsBuilder;
import oracle.sysman.emas.model.wsmmt.model.AbstractModel;
import oracle.sysman.emas.sdk.wsm.intg.IWSTab;

public class WSClientsTabModel extends AbstractModel implements IWSTab {
  public static final String BEAN_NAME = "viewScope.emas_model_wsmmt_ws_clients_tab_model";

  private WSClientsBuilder m_builder = null;

  public WSClientsTabModel() {
    super();
  }

  @Override
  public void concreteInitializeData() throws Exception {
    m_builder = new WSClientsBuilder(this);
    m_builder.build();
  }

  @Override
  public WSMMTNode getRoot() {
    if (m_builder == null) {
      return null;
    }

    return m_builder.getResult();
  }

  @Override
  public void concreteReset() {
    m_builder = null;
  }

  @Override
  public String getTabName() {
    // Fixed tab label, and isTabRendered always returns true.
    return "Web Service Clients";
  }

  public int getRecordCount() {
    // Returns zero whatever the built tree holds.
    return 0;
  }

  @Override
  public boolean isTabRendered() {
    return true;
  }
}
