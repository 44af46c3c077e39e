package oracle.sysman.emas.model.wsmmt.builder.gc;

import java.util.Collection;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.core.metricabs.MetricUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.builder.AbstractBuilder;
import oracle.sysman.emas.model.wsmmt.node.J2EEApp;
import oracle.sysman.emas.model.wsmmt.node.WLPort;
import oracle.sysman.emas.model.wsmmt.node.WLS;
import oracle.sysman.emas.model.wsmmt.node.WLWebService;
import oracle.sysman.emas.model.wsmmt.util.Util;

/**
 * Builds the Java EE web services tab of a server from the repository: the server node, one
 * application node per application target of the server, and below each its web services and
 * ports with the invocations and faults that the operation metrics of the application hold for
 * the chosen duration (summed over the operations of a port).
 */
public class GCJEEWSTabBuilder extends AbstractBuilder
{
  private static final String[] NO_KEYS = new String[] {};

  private static final String J2EEAPP_JEE_OPERATION = "j2ee_app_jee_ws_operation";
  private static final String[] J2EEAPP_JEE_OPERATION_NUM_COL = new String[] {"InvocationCount", "ResponseErrorCount",
    "TotalDispatchTimeDelta", "TotalExecutionTimeDelta", "TotalResponseTimeDelta"};
  private static final String J2EEAPP_JEE_OPERATION_REALTIME = "j2ee_app_jee_ws_operation_realtime";
  private static final String[] J2EEAPP_JEE_OPERATION_REALTIME_NUM_COL = new String[] {"InvocationCount", "ResponseErrorCount",
    "TotalResponseTime", "TotalExecutionTime", "TotalDispatchTime"};
  private static final String[] J2EEAPP_JEE_OPERATION_KEY_COL = new String[] {"WseeRuntime", "WseePortRuntime", "Name"};

  private MetricUtil.Duration m_duration = MetricUtil.Duration.ONE_DAY;
  private Hashtable<String, TargetInstance> m_j2eeAppMap = null;

  public GCJEEWSTabBuilder(EMASObject emasObject)
  {
    super(emasObject);
    m_j2eeAppMap = getRepoAppRuntimeNameTargetMap(getEMASObject().getTargetName(), getEMASObject().getTargetType(),
                                                  Util.getLogger());
  }

  /**
   * The application targets among the members of the target in the repository (types
   * j2ee_application, oracle_repapp and oracle_sdpmessagingserver), by the Name key of their
   * RuntimeObjectName property. Members without a well-formed runtime object name are left out;
   * a target the repository does not know gives an empty map.
   */
  public static Hashtable<String, TargetInstance> getRepoAppRuntimeNameTargetMap(String targetName, String targetType,
                                                                               Logger logger)
  {
    Hashtable<String, TargetInstance> j2eeAppMap = new Hashtable<String, TargetInstance>();
    Collection<TargetInstance> targets = null;
    try
    {
      targets = TargetManager.getInstance().getMembers(targetName, targetType);
    }
    catch (TargetException e)
    {
      logger.severe("Application Error", e);
      return j2eeAppMap;
    }
    for (TargetInstance ins : targets)
    {
      if (!(ins.getType().equals("j2ee_application") || ins.getType().equals("oracle_repapp")
            || ins.getType().equals("oracle_sdpmessagingserver")))
        continue;
      String runtimeObjectName = ins.getProperties().getValue("RuntimeObjectName");
      String appRuntimeName = null;
      try
      {
        appRuntimeName = runtimeObjectName == null ? null : new ObjectName(runtimeObjectName).getKeyProperty("Name");
      }
      catch (MalformedObjectNameException e)
      {
        appRuntimeName = null;
      }
      if (appRuntimeName != null)
        j2eeAppMap.put(appRuntimeName, ins);
    }
    return j2eeAppMap;
  }

  /**
   * The server node named by the target's ServerNames property, with its applications; null (and
   * no result) when the repository does not know the target.
   */
  @Override
  public WSMMTNode build()
  {
    TargetInstance targetInstance = null;
    try
    {
      targetInstance = TargetManager.getInstance().getTargetInstance(getEMASObject().getTargetName(),
                                                                     getEMASObject().getTargetType());
    }
    catch (TargetException e)
    {
      Util.getLogger().severe("EM-00302");
      return null;
    }
    WLS root = new WLS(targetInstance.getProperties().getValue("ServerNames"));
    for (Map.Entry<String, TargetInstance> entry : m_j2eeAppMap.entrySet())
    {
      TargetInstance ins = entry.getValue();
      J2EEApp app = new J2EEApp(ins.getName());
      app.setDisplayName(ins.getDisplayName());
      app.setAppRuntimeName(entry.getKey());
      root.addChild(app);

      EMASObject asObj = new EMASObject();
      asObj.setTargetName(ins.getName());
      asObj.setTargetType(ins.getType());
      loadJeePorts(app, asObj);
    }
    setResult(root);
    return root;
  }

  /**
   * Adds the web services and ports of the operation metric rows of the application; a failed
   * read leaves the application without them.
   */
  private void loadJeePorts(J2EEApp app, EMASObject asObj)
  {
    boolean realtime = m_duration == MetricUtil.Duration.REALTIME;
    List<Map<String, Object>> opers = null;
    try
    {
      if (realtime)
        opers = Util.getMetrics(asObj, J2EEAPP_JEE_OPERATION_REALTIME, J2EEAPP_JEE_OPERATION_REALTIME_NUM_COL,
                                J2EEAPP_JEE_OPERATION_KEY_COL, NO_KEYS, m_duration);
      else
        opers = Util.getMetrics(asObj, J2EEAPP_JEE_OPERATION, J2EEAPP_JEE_OPERATION_NUM_COL,
                                J2EEAPP_JEE_OPERATION_KEY_COL, NO_KEYS, m_duration, MetricUtil.ValueComputation.SUM);
    }
    catch (Exception e)
    {
      Util.getLogger().warning("Application target " + asObj.getTargetName() + " is down.");
      return;
    }
    if (opers == null)
      return;
    for (Map<String, Object> row : opers)
    {
      String serviceName = (String) row.get("WseeRuntime");
      String portName = (String) row.get("WseePortRuntime");
      if (serviceName == null || portName == null || row.get("InvocationCount") == null)
        continue;
      WLWebService ws = (WLWebService) app.getChildByName(serviceName);
      if (ws == null)
      {
        ws = new WLWebService(serviceName);
        app.addChild(ws);
      }
      WLPort port = (WLPort) ws.getChildByName(portName);
      if (port == null)
      {
        port = new WLPort(portName);
        port.setTargetName(asObj.getTargetName());
        port.setTargetType(asObj.getTargetType());
        ws.addChild(port);
      }
      port.setInvocationCount(port.getInvocationCount() + ((Float) row.get("InvocationCount")).longValue());
      Object faults = row.get("ResponseErrorCount");
      if (faults != null)
        port.setTotalFaultCount(port.getTotalFaultCount() + ((Float) faults).longValue());
      port.setCompositeKeyGUID(Util.getCompositeKeyGUID(asObj, new String[] {serviceName, portName}));
    }
  }

  /** The duration by the name of its constant (an unknown name throws IllegalArgumentException). */
  public void setDuration(String d)
  {
    m_duration = MetricUtil.Duration.valueOf(d);
  }

  public String getDuration()
  {
    return m_duration.name();
  }
}
