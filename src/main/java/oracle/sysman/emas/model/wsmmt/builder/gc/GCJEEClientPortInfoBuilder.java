package oracle.sysman.emas.model.wsmmt.builder.gc;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emas.model.wsmmt.builder.fmw.JEEClientPortInfoBuilder;

/**
 * The port information of one Java EE web service client (named by its client bean) in the
 * repository-based console: the same port and port information as the client port builder reads
 * from the server.
 */
public class GCJEEClientPortInfoBuilder extends JEEClientPortInfoBuilder
{
  public GCJEEClientPortInfoBuilder(EMASObject emasObject, String clientMbeanName)
  {
    super(emasObject, clientMbeanName);
  }
}
