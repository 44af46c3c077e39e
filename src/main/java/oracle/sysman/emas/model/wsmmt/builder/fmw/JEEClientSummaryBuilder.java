/*
 * Builds a partial model for one client. Given the MBean name of a single client runtime, it
 * resolves that MBean for the target and hangs a client, its port and the port's operations under
 * an application node, through a web or EJB component. build() runs only when the target was found
 * in the constructor. buildAppNode() fills m_jeeClient and m_jeeClientPort as side effects, so
 * getJeeClient() and getJeeClientPort() are meaningful only after build(). Operation counters are
 * summed into the port through JEEClientTabBuilder.rollupclientdata, and the port's policy
 * configuration is found from the port's own MBean key properties.
 */
package oracle.sysman.emas.model.wsmmt.builder.fmw;

import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.repoless.TargetManager;
import oracle.sysman.emSDK.repoless.TargetNotFoundException;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.builder.AbstractBuilder;
import oracle.sysman.emas.model.wsmmt.config.JeeClientConfig;
import oracle.sysman.emas.model.wsmmt.config.JeeClientOperationConfig;
import oracle.sysman.emas.model.wsmmt.config.JeeClientPortConfig;
import oracle.sysman.emas.model.wsmmt.config.WseePortPolicyConfig;
import oracle.sysman.emas.model.wsmmt.node.AppComponent;
import oracle.sysman.emas.model.wsmmt.node.EjbComponent;
import oracle.sysman.emas.model.wsmmt.node.J2EEApp;
import oracle.sysman.emas.model.wsmmt.node.JeeClient;
import oracle.sysman.emas.model.wsmmt.node.JeeClientOperation;
import oracle.sysman.emas.model.wsmmt.node.JeeClientPort;
import oracle.sysman.emas.model.wsmmt.util.Util;

/**
 * JEEClientSummaryBuilder class is used to build a subset of data model for
 * clients.
 *
 */
public class JEEClientSummaryBuilder extends AbstractBuilder
{
  /**
   * Target information looked up once in the constructor; it is null when the target is unknown,
   * which makes build() return null.
   */
  private TargetInstance m_inst = null;
  /**
   * Name handed to Util.getObjectName to find the client MBean; only the two-argument constructor
   * sets it, so the one-argument constructor leaves it null.
   */
  private String m_mbeanName = null;
  /**
   * Client and port nodes built by the last build(); they stay null until a client MBean is
   * resolved.
   */
  private JeeClient m_jeeClient = null;
  private JeeClientPort m_jeeClientPort = null;

  public JEEClientSummaryBuilder(EMASObject emasObject)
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

  /**
   * Delegates the target lookup to the one-argument constructor, then records the client MBean
   * name.
   */
  public JEEClientSummaryBuilder(EMASObject emasObject, String clientMbeanName)
  {
    this(emasObject);
    m_mbeanName = clientMbeanName;
  }

  /**
   * Returns the application node and stores it with setResult, or returns null without storing
   * anything when the target was not found.
   */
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
    ObjectName mbean = null;
    String clientName = null;
    String appCompName = null;
    String ejbCompName = null;
    AppComponent appComp = null;
    EjbComponent ejbComp = null;
    JeeClientOperation jeeClientOperation = null;

    String targetName = super.getEMASObject().getTargetName();
    String targetType = super.getEMASObject().getTargetType();

    // The app node is built before the MBean lookup, so a failed or empty lookup still yields a
    // non-null node carrying only its name, display name and runtime name.
    appNode = new J2EEApp(m_inst.getProperty("appName"));
    appNode.setDisplayName(m_inst.getDisplayName());
    appNode.setAppRuntimeName(Util.getAppRuntimeNameForJeeAppTarget(targetType, targetName));

    // try to load the mbean of the client
    try
    {
      // Any Throwable from the lookup is logged as severe, and the partial app node is returned.
      mbean = Util.getObjectName(super.getEMASObject().getMasConn(), m_mbeanName, targetName, targetType);
    }
    catch (Throwable t)
    {
      Util.getLogger().severe(t.toString());
      return appNode;
    }
    if (mbean == null)
    {
      return appNode;
    }

    // The client node takes its name from the Name key of the resolved MBean.
    clientName = mbean.getKeyProperty("Name");

    // get app/ejb component and add apoCompNode or ejbCompNode to appNode
    appCompName = mbean.getKeyProperty("WebAppComponentRuntime");
    // Find-or-create keeps one component node per name under the app node; when both the web and
    // EJB keys are present, the client ends up under both components.
    if (appCompName != null)
    {
      appComp = (AppComponent)appNode.getChildByName(appCompName);
      if (appComp == null)
      {
        appComp = new AppComponent(appCompName);
        appNode.addChild(appComp);
      }
    }
    ejbCompName = mbean.getKeyProperty("EJBComponentRuntime");
    if (ejbCompName != null)
    {
      ejbComp = (EjbComponent)appNode.getChildByName(ejbCompName);
      if (ejbComp == null)
      {
        ejbComp = new EjbComponent(ejbCompName);
        appNode.addChild(ejbComp);
      }
    }

    // set server name
    appNode.setServerName(mbean.getKeyProperty("ServerRuntime"));

    // create jee client node
    m_jeeClient = new JeeClient(clientName, new JeeClientConfig(super.getMBeanServerConnection(), mbean));

    // set jee client port runtime
    ObjectName objName = null;
    // The port MBean name comes from the client's own config, not from a query.
    objName = m_jeeClient.getJeeClientPort();
    m_jeeClientPort = new JeeClientPort(new JeeClientPortConfig(super.getMBeanServerConnection(), objName));
    m_jeeClient.addChild(m_jeeClientPort);

    // add a jee client node to app component or ejb component node
    if (appComp != null)
    {
      appComp.addChild(m_jeeClient);
    }
    if (ejbComp != null)
    {
      ejbComp.addChild(m_jeeClient);
    }

    // create operations
    String operationName = null;
    // Operations are added before the rollup below, which reads the port's children.
    ObjectName[] objNameList = m_jeeClientPort.getJeeClientOperations();
    for (int j = 0; j < objNameList.length; j++)
    {
      operationName = objNameList[j].getKeyProperty("Name");

      jeeClientOperation = new JeeClientOperation(new JeeClientOperationConfig(super.getMBeanServerConnection(),
                                                                               objNameList[j]));
      m_jeeClientPort.addChild(jeeClientOperation);
    }

    //roll up operation data to port node so we have a good summary in the port node
    JEEClientTabBuilder.rollupclientdata(m_jeeClientPort);

    // WseePortPolicyRuntime
    ObjectName portPolicyMbean = getWseePortPolicyRuntime(objName);
    //Config object
    WseePortPolicyConfig wlPolicyConfig = new WseePortPolicyConfig(getEMASObject().getMasConn(), portPolicyMbean);
    // The policy config is set before initPortPolicyConfig runs on the port.
    m_jeeClientPort.setWseePortPolicyConfig(wlPolicyConfig);
    m_jeeClientPort.initPortPolicyConfig();

    return appNode;
  }

  public JeeClient getJeeClient()
  {
    return m_jeeClient;
  }


  public JeeClientPort getJeeClientPort()
  {
    return m_jeeClientPort;
  }

  /**
   * Derives the policy runtime name pattern from the client port MBean name. Example: a port named
   * with ServerRuntime=s1, Name=p1, ApplicationRuntime=a1 and WseeClientRuntime=c1 gives
   * "com.bea:ServerRuntime=s1,WseeClientPortRuntime=p1,ApplicationRuntime=a1,WseeClientRuntime=c1,Type=WseePortPolicyRuntime,*",
   * where the trailing * lets other keys match. Any exception while forming or resolving the name
   * is logged at fine level and yields null.
   */
  private ObjectName getWseePortPolicyRuntime(ObjectName objName)
  {
    ObjectName weblogicPolicyObjectName = null;

    try
    {
      //form complete mbean name
      String wseePortPolicyRuntime =
        ("com.bea:" + "ServerRuntime=" + objName.getKeyProperty("ServerRuntime") + "," + "WseeClientPortRuntime=" +
          objName.getKeyProperty("Name") + "," + "ApplicationRuntime=" + objName.getKeyProperty("ApplicationRuntime") +
          "," + "WseeClientRuntime=" + objName.getKeyProperty("WseeClientRuntime") + "," +
          "Type=WseePortPolicyRuntime" + ",*");

      //get objectname for config
      weblogicPolicyObjectName =
          Util.getObjectName(super.getMBeanServerConnection(), wseePortPolicyRuntime,
                                          super.getEMASObject().getTargetName(), super.getEMASObject().getTargetType());

      return weblogicPolicyObjectName;
    }
    //If mbean is not found then it will give Instance not found exception
    catch (Exception e)
    {
      Util.getLogger().fine("Config object not found with name" + objName, e);
      return null;
    }
  }

}
