/*
 * Builds a partial model for one operation. Given an operation runtime MBean name, it resolves
 * that MBean for the target and derives the names of its enclosing web service and port from the
 * operation's key properties, giving the chain app, web service, port, operation. Any lookup can
 * fail; buildAppNode() then stops and returns the app node with what it has built so far, and the
 * getters return null for every level not reached. build() runs only when the target was found in
 * the constructor.
 */
package oracle.sysman.emas.model.wsmmt.builder.fmw;

import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.repoless.TargetManager;
import oracle.sysman.emSDK.repoless.TargetNotFoundException;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.builder.AbstractBuilder;
import oracle.sysman.emas.model.wsmmt.config.WLOperationConfig;
import oracle.sysman.emas.model.wsmmt.config.WLPortConfig;
import oracle.sysman.emas.model.wsmmt.config.WLWebServiceConfig;
import oracle.sysman.emas.model.wsmmt.node.J2EEApp;
import oracle.sysman.emas.model.wsmmt.node.WLOperation;
import oracle.sysman.emas.model.wsmmt.node.WLPort;
import oracle.sysman.emas.model.wsmmt.node.WLWebService;
import oracle.sysman.emas.model.wsmmt.util.Util;

/**
 * JEEOperationSummaryBuilder class is used to build a subset of data
 * model for operation.
 *
 */
public class JEEOperationSummaryBuilder extends AbstractBuilder
{
  /**
   * Null when the target is unknown; build() then returns null.
   */
  private TargetInstance m_inst = null;
  /**
   * Set only by the two-argument constructor.
   */
  private String m_mbeanName = null;
  /**
   * Filled by build(); null before it runs or when the chain stops above that level.
   */
  private WLWebService m_jeeWebService = null;
  private WLOperation m_jeeOperation = null;
  private WLPort m_jeePort = null;

  public JEEOperationSummaryBuilder(EMASObject emasObject)
  {
    super(emasObject);
    try
    {
      m_inst = TargetManager.getInstance().getTargetInfo(emasObject.getTargetName(), emasObject.getTargetType());
    }
    catch (TargetNotFoundException ex)
    {
      // target not found, m_inst stays null and build() returns null
    }
  }

  public JEEOperationSummaryBuilder(EMASObject emasObject, String operationMbeanName)
  {
    this(emasObject);
    m_mbeanName = operationMbeanName;
  }

  @Override
  public WSMMTNode build()
  {
    J2EEApp application = null;

    if (m_inst != null)
    {
      application = buildAppNode();
    }

    if (application != null)
    {
      setResult(application);
      return application;
    }
    else
    {
      return null;
    }
  }

  private J2EEApp buildAppNode()
  {
    J2EEApp appNode = null;
    ObjectName operMbean = null;
    ObjectName portMbean = null;
    ObjectName wsMbean = null;
    String operName = null;
    String portName = null;
    String wsName = null;

    String targetName = super.getEMASObject().getTargetName();
    String targetType = super.getEMASObject().getTargetType();

    // Created before any lookup, so a failed lookup still yields a non-null app node.
    appNode = new J2EEApp(m_inst.getProperty("appName"));
    appNode.setDisplayName(m_inst.getDisplayName());
    appNode.setAppRuntimeName(Util.getAppRuntimeNameForJeeAppTarget(targetType, targetName));

    // try to load the mbean of the operation
    try
    {
      // Any Throwable is logged as severe, and the bare app node is returned.
      operMbean = Util.getObjectName(super.getEMASObject().getMasConn(), m_mbeanName, targetName, targetType);
    }
    catch (Throwable t)
    {
      Util.getLogger().severe(t.toString());
      return appNode;
    }
    if (operMbean == null)
    {
      return appNode;
    }

    // set server name
    appNode.setServerName(operMbean.getKeyProperty("ServerRuntime"));

    // set web service runtime
    wsMbean = getJeeWebServiceMbean(operMbean);
    // The web service is resolved first; without it, neither the port nor the operation is built.
    if (wsMbean == null)
    {
      return appNode;
    }
    wsName = wsMbean.getKeyProperty("Name");
    m_jeeWebService = new WLWebService(wsName, new WLWebServiceConfig(super.getMBeanServerConnection(), wsMbean));
    appNode.addChild(m_jeeWebService);

    portMbean = getJeePortMbean(operMbean);
    // Without the port, the web service node stays under the app node with no children.
    if (portMbean == null)
    {
      return appNode;
    }
    portName = portMbean.getKeyProperty("Name");
    m_jeePort = new WLPort(portName, new WLPortConfig(super.getMBeanServerConnection(), portMbean));
    m_jeeWebService.addChild(m_jeePort);

    // The operation node is added last, only after both of its parents exist.
    operName = operMbean.getKeyProperty("Name");
    m_jeeOperation = new WLOperation(operName, new WLOperationConfig(super.getMBeanServerConnection(), operMbean));
    m_jeePort.addChild(m_jeeOperation);

    return appNode;
  }

  public WLOperation getJeeOperation()
  {
    return m_jeeOperation;
  }

  public WLPort getJeePort()
  {
    return m_jeePort;
  }

  public WLWebService getJeeWebService()
  {
    return m_jeeWebService;
  }

  /**
   * Forms the port runtime pattern from the operation's keys, reusing the server name as Location
   * and the WseePortRuntime key as Name. Example: ServerRuntime=s1, WseePortRuntime=p1,
   * ApplicationRuntime=a1 and WseeRuntime=w1 give
   * "com.bea:ServerRuntime=s1,Location=s1,Name=p1,ApplicationRuntime=a1,WseeRuntime=w1,Type=WseePortRuntime,*".
   * Exceptions are logged at fine level and yield null.
   */
  private ObjectName getJeePortMbean(ObjectName operMbean)
  {
    ObjectName jeePortObjectName = null;

    try
    {

    //form wseeport mbean prefix
    String portRuntime = "com.bea:" + "ServerRuntime=" + operMbean.getKeyProperty("ServerRuntime") + "," + "Location=" +
                           operMbean.getKeyProperty("ServerRuntime") + "," + "Name=" +
                           operMbean.getKeyProperty("WseePortRuntime") + "," + "ApplicationRuntime=" +
                           operMbean.getKeyProperty("ApplicationRuntime") + "," + "WseeRuntime=" +
                           operMbean.getKeyProperty("WseeRuntime") + "," + "Type=WseePortRuntime" + ",*";


    //get object name for the wseeport runtime
    jeePortObjectName = Util.getObjectName(super.getMBeanServerConnection(), portRuntime,
                                            super.getEMASObject().getTargetName(), super.getEMASObject().getTargetType());


    return jeePortObjectName;
    }
    //If mbean is not found then it will give Instance not found exception
    catch(Exception e)
    {
      Util.getLogger().fine("Config object not found with name" + operMbean, e);
      return null;
    }

  }

  /**
   * Forms the web service runtime pattern the same way, with the WseeRuntime key as Name. Example:
   * the keys above give
   * "com.bea:ServerRuntime=s1,Location=s1,Name=w1,ApplicationRuntime=a1,Type=WseeRuntime,*".
   * Exceptions are logged at fine level and yield null.
   */
  private ObjectName getJeeWebServiceMbean(ObjectName operMbean)
  {

    ObjectName jeePortObjectName = null;
    try
    {
    //form wsee web service mbean prefix
    String portRuntime = "com.bea:" + "ServerRuntime=" + operMbean.getKeyProperty("ServerRuntime") + "," + "Location=" +
                           operMbean.getKeyProperty("ServerRuntime") + "," + "Name=" +
                           operMbean.getKeyProperty("WseeRuntime") + "," + "ApplicationRuntime=" +
                           operMbean.getKeyProperty("ApplicationRuntime") + "," + "Type=WseeRuntime" + ",*";


    //get object name for the wsee runtime
    jeePortObjectName = Util.getObjectName(super.getMBeanServerConnection(), portRuntime,
                                            super.getEMASObject().getTargetName(), super.getEMASObject().getTargetType());


    return jeePortObjectName;
    }
    //If mbean is not found then it will give Instance not found exception
    catch(Exception e)
    {
      Util.getLogger().fine("Config object not found with name" + operMbean, e);
      return null;
    }
  }

}
