package oracle.sysman.emas.model.wsmmt.builder.fmw;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.repoless.TargetManager;
import oracle.sysman.emSDK.repoless.TargetNotFoundException;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.builder.AbstractBuilder;
import oracle.sysman.emas.model.wsmmt.node.J2EEApp;
import oracle.sysman.emas.model.wsmmt.node.WLS;
import oracle.sysman.emas.sdk.wsm.common.WsmUtil;
import oracle.sysman.emas.model.wsmmt.util.Util;

/**
 * Builds a web services tab of a server: the server node and, for each application target of the
 * server, the application node that the application's summary builder makes, with only the web
 * services the tab shows. Applications without such web services are left out.
 */
abstract class ServerWebServicesTabBuilder extends AbstractBuilder
{
  private Hashtable<String, TargetInstance> m_j2eeAppMap = null;

  ServerWebServicesTabBuilder(EMASObject emasObject)
  {
    super(emasObject);
    m_j2eeAppMap = WsmUtil.getAppRuntimeNameTargetMap(getEMASObject().getTargetName(),
                                                      getEMASObject().getTargetType(), Util.getLogger());
  }

  /**
   * The server node named by the target's ServerNames property, with its applications; null (and
   * no result) when the target is unknown.
   */
  @Override
  public WSMMTNode build()
  {
    TargetInstance targetInstance = null;
    try
    {
      targetInstance = TargetManager.getInstance().getTargetInfo(getEMASObject().getTargetName(),
                                                                 getEMASObject().getTargetType());
    }
    catch (TargetNotFoundException e)
    {
      Util.getLogger().severe("Not able to find the target", e);
      return null;
    }
    WLS root = new WLS(targetInstance.getProperties().getValue("ServerNames"), getMBeanServerConnection(), null);
    for (Map.Entry<String, TargetInstance> entry : m_j2eeAppMap.entrySet())
    {
      EMASObject appObj = new EMASObject();
      appObj.setTargetName(entry.getValue().getName());
      appObj.setTargetType(entry.getValue().getType());
      WSMMTNode app = null;
      try
      {
        app = new J2EEAppWebServicesSummaryBuilder(appObj).build();
      }
      catch (Exception e)
      {
        Util.getLogger().warning("Application target " + appObj.getTargetName() + " is down.");
      }
      if (!(app instanceof J2EEApp))
        continue;
      for (WSMMTNode node : new ArrayList<WSMMTNode>(app.getChildren()))
      {
        if (!"web_service".equals(node.getType()) || !isShown(node))
          app.getChildren().remove(node);
      }
      if (app.getChildCount() > 0)
        root.addChild(app);
    }
    setResult(root);
    return root;
  }

  /** Whether the tab shows this web service of an application. */
  protected abstract boolean isShown(WSMMTNode webService);
}
