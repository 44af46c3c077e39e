package oracle.sysman.emas.model.wsmmt.builder.gc;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emas.model.wsmmt.builder.fmw.JEEClientTabBuilder;

/**
 * The Java EE web service clients tab of an application in the repository-based console: the
 * same tree of clients and client ports as the application's client tab builder makes from the
 * client runtime beans of the server.
 */
public class GCJEEClientTabBuilder extends JEEClientTabBuilder
{
  public GCJEEClientTabBuilder(EMASObject emasObject)
  {
    super(emasObject);
  }
}
