package oracle.sysman.emas.model.wsmmt.builder.fmw;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.node.WLWebService;

/**
 * Builds the JRF web services tab of a server: only the JRF web services (all but WLWebService nodes) are shown.
 */
public class JRFWebServicesTabBuilder extends ServerWebServicesTabBuilder
{
  public JRFWebServicesTabBuilder(EMASObject emasObject)
  {
    super(emasObject);
  }

  @Override
  protected boolean isShown(WSMMTNode webService)
  {
    return !(webService instanceof WLWebService);
  }
}
