package oracle.sysman.emas.model.wsmmt.builder.fmw;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.node.WLWebService;

/**
 * Builds the Java EE web services tab of a server: only the Java EE web services (WLWebService nodes) are shown.
 */
public class WLSWebServicesSummaryBuilder extends ServerWebServicesTabBuilder
{
  public WLSWebServicesSummaryBuilder(EMASObject emasObject)
  {
    super(emasObject);
  }

  @Override
  protected boolean isShown(WSMMTNode webService)
  {
    return webService instanceof WLWebService;
  }
}
