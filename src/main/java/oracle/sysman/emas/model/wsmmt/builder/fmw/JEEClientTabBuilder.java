/*
 * Builds the full client model for one application target from two MBean queries. Port
 * configuration MBeans are read first and become component, service reference and port-info nodes.
 * Client runtime MBeans are read second and become client, port and operation nodes, and each
 * runtime port is linked to the port-info node from the first pass that has the same component,
 * reference and port name. That order matters, because the linking step only looks nodes up and
 * never creates them. The static query helpers and rollupclientdata accept any builder or port, so
 * other builders can reuse them, and hasJeeClientRuntime() reports whether the second pass found
 * anything.
 */
package oracle.sysman.emas.model.wsmmt.builder.fmw;

import java.util.List;
import java.util.Set;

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
import oracle.sysman.emas.model.wsmmt.node.AppComponent;
import oracle.sysman.emas.model.wsmmt.node.EjbComponent;
import oracle.sysman.emas.model.wsmmt.node.J2EEApp;
import oracle.sysman.emas.model.wsmmt.node.JeeClient;
import oracle.sysman.emas.model.wsmmt.node.JeeClientOperation;
import oracle.sysman.emas.model.wsmmt.node.JeeClientPort;
import oracle.sysman.emas.model.wsmmt.node.ServiceRef;
import oracle.sysman.emas.model.wsmmt.node.WLPortInfo;
import oracle.sysman.emas.model.wsmmt.util.Util;

public class JEEClientTabBuilder extends AbstractBuilder
{
  /**
   * Domain used by the port configuration query; the runtime query spells the same domain as a
   * literal.
   */
  private static String MBEAN_DOMAIN = "com.bea";

  private TargetInstance m_inst = null;
  /**
   * Set to true only when the runtime query returns at least one MBean; it stays false otherwise,
   * including when build() never runs.
   */
  private boolean m_hasJeeClientRuntime = false;
  public static String DOMAIN_VERSION_10_3_5_0 = "10.3.5.0";

  public JEEClientTabBuilder(EMASObject emasObject)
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
   * Returns null only when the target lookup in the constructor failed; otherwise the app node is
   * returned and stored with setResult, even if both queries match nothing.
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

  public boolean hasJeeClientRuntime()
  {
    return m_hasJeeClientRuntime;
  }

  private J2EEApp buildAppNode()
  {
    J2EEApp appNode = null;

    appNode = new J2EEApp(m_inst.getProperty("appName"));
    appNode.setDisplayName(m_inst.getDisplayName());
    appNode.setAppRuntimeName(Util.getAppRuntimeNameForJeeAppTarget(super.getEMASObject().getTargetType(),
                                                                    super.getEMASObject().getTargetName()));

    // Both sets are expected to be non-null; an empty set skips its pass.
    Set<ObjectName> portConfigs = getJeeClientPortConfigMbeans(this);
    if (portConfigs.size() > 0)
    {
      buildJeeClientPortConfigNodes(portConfigs, appNode);
    }

    Set<ObjectName> portRuntimes = getJEEClientPortRuntimeMbeans(this);
    if (portRuntimes.size() > 0)
    {
      buildJeeClientPortRuntimeNodes(portRuntimes, appNode);
    }

    return appNode;
  }

  /**
   * Forms an MBean pattern scoped to the target's application runtime and, when known, its server.
   * Example: server s1 and runtime a1 give
   * "com.bea:ServerRuntime=s1,ApplicationRuntime=a1,Type=WseePortConfigurationRuntime,*". A null
   * or empty server name drops the ServerRuntime key, so the pattern matches on any server.
   */
  public static Set<ObjectName> getJeeClientPortConfigMbeans(AbstractBuilder builder)
  {
    String serverName = Util.getServerNameForJeeAppTarget(builder.getEMASObject().getTargetType(), builder.getEMASObject().getTargetName());

    String queryString =
      MBEAN_DOMAIN + ":" + ((serverName != null && !serverName.isEmpty()) ? ("ServerRuntime=" + serverName + ",") : "") +
      "ApplicationRuntime=" + Util.getAppRuntimeNameForJeeAppTarget(builder.getEMASObject().getTargetType(),
                                                                    builder.getEMASObject().getTargetName()) +
      ",Type=WseePortConfigurationRuntime,*";

      return builder.queryNames(queryString);
  }


  /**
   * Turns each port configuration MBean name into a WLPortInfo node under its service reference.
   * Component and reference nodes are created on first sight, so several ports of one reference in
   * one component share a single reference node.
   */
  private void buildJeeClientPortConfigNodes(Set<ObjectName> clients, J2EEApp appNode)
  {
    ObjectName[] nameArray = new ObjectName[0];
    String name = null;
    String serviceRefName = null;
    WSMMTNode serviceref = null;
    WLPortInfo portInfo = null;
    String ejbModuleName = null;
    String webModuleNAme = null;
    String moduleName = null;
    String moduleType = null;
    AppComponent appComp = null;
    EjbComponent ejbComp = null;

    nameArray = clients.toArray(new ObjectName[0]);
    for (int i = 0; i < nameArray.length; i++)
    {
      // Per-entry state is reset so the components of the previous MBean are not reused for one
      // that lacks those keys.
      ejbModuleName = null;
      webModuleNAme = null;
      moduleName = null;
      moduleType = null;
      appComp = null;
      ejbComp = null;

      name = nameArray[i].getKeyProperty("Name"); // this name says the client port here
      serviceRefName = nameArray[i].getKeyProperty("WseeClientConfigurationRuntime");

      // only port configurations that belong to a service reference are shown
      if (serviceRefName != null)
      {
        // Overwritten on every accepted entry, so the app node keeps the server of the last one.
        appNode.setServerName(nameArray[i].getKeyProperty("ServerRuntime"));
        ejbModuleName = nameArray[i].getKeyProperty("EJBComponentRuntime");
        webModuleNAme = nameArray[i].getKeyProperty("WebAppComponentRuntime");
        if (webModuleNAme != null)
        {
          appComp = (AppComponent)appNode.getChildByName(webModuleNAme);
          if (appComp == null)
          {
            appComp = new AppComponent(webModuleNAme);
            appNode.addChild(appComp);
          }
        }
        if (ejbModuleName != null)
        {
          ejbComp = (EjbComponent)appNode.getChildByName(ejbModuleName);
          if (ejbComp == null)
          {
            ejbComp = new EjbComponent(ejbModuleName);
            appNode.addChild(ejbComp);
          }
        }

        // Looks for an existing reference under the EJB component first, then under the web
        // component, then under the app node itself.
        serviceref = (ejbComp != null) ? ejbComp.getChildByName(serviceRefName)
                   : (appComp != null) ? appComp.getChildByName(serviceRefName)
                   : appNode.getChildByName(serviceRefName);
        if (serviceref == null)
        {
          serviceref = new ServiceRef(serviceRefName);

          // A new reference is added under every component present, so an MBean that carries both
          // keys places it under both.
          if (appComp != null)
          {
            appComp.addChild(serviceref);
          }

          if (ejbComp != null)
          {
            ejbComp.addChild(serviceref);
          }
        }

        // The port-info node is named by the Name key; addPortRuntimeAssociation later finds it by
        // the same key.
        portInfo = new WLPortInfo(name, nameArray[i].getCanonicalName());
        serviceref.addChild(portInfo);
      }
    }
  }

  /**
   * For each client runtime MBean, builds a client with its port and operations and attaches the
   * client to its web and/or EJB component. It also links the port to its configuration node and
   * sums operation counters into the port.
   */
  private void buildJeeClientPortRuntimeNodes(Set<ObjectName> clients, J2EEApp appNode)
  {
    if (appNode == null)
    {
      return;
    }

    ObjectName[] nameArray = new ObjectName[0];
    if (clients.size() > 0)
    {
      String clientName = null;
      String appCompName = null;
      String ejbCompName = null;
      AppComponent appComp = null;
      EjbComponent ejbComp = null;
      JeeClient jeeClient = null;
      JeeClientPort jeeClientPort = null;
      JeeClientOperation jeeClientOperation = null;
      m_hasJeeClientRuntime = true;

      nameArray = clients.toArray(new ObjectName[0]);
      for (int i = 0; i < nameArray.length; i++)
      {
        // Components are reset per entry so that a client without a component key is not attached
        // to the previous client's component.
        appComp = null;
        ejbComp = null;
        clientName = nameArray[i].getKeyProperty("Name");

        // get app/ejb component and add apoCompNode or ejbCompNode to appNode
        appCompName = nameArray[i].getKeyProperty("WebAppComponentRuntime");
        ejbCompName = nameArray[i].getKeyProperty("EJBComponentRuntime");

        if (appCompName != null)
        {
          appComp = (AppComponent)appNode.getChildByName(appCompName);
          if (appComp == null)
          {
            appComp = new AppComponent(appCompName);
            appNode.addChild(appComp);
          }
        }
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
        appNode.setServerName(nameArray[i].getKeyProperty("ServerRuntime"));

        // create jee client node
        jeeClient = new JeeClient(clientName, new JeeClientConfig(super.getMBeanServerConnection(), nameArray[i]));

        // set jee client port runtime
        ObjectName objName = null;
        // The port MBean name is read from the client config rather than queried.
        objName = jeeClient.getJeeClientPort();
        jeeClientPort = new JeeClientPort(new JeeClientPortConfig(super.getMBeanServerConnection(), objName));
        jeeClient.addChild(jeeClientPort);

        // associate jeeclientruntime to jeeport info runtime node
        addPortRuntimeAssociation(appNode, jeeClientPort);

        // add a jee client node to app component or ejb component node
        if (appComp != null)
        {
          appComp.addChild(jeeClient);
         } if (ejbComp != null)
            {
             ejbComp.addChild(jeeClient);
            }
        // create operations
        String operationName = null;
        ObjectName[] objNameList = jeeClientPort.getJeeClientOperations();
        // All operations must be added before rollupclientdata, which reads them back from the
        // port's children.
        for (int j = 0; j < objNameList.length; j++)
        {
          operationName = objNameList[j].getKeyProperty("Name");

          jeeClientOperation = new JeeClientOperation(new JeeClientOperationConfig(super.getMBeanServerConnection(), objNameList[j]));
          jeeClientPort.addChild(jeeClientOperation);
        }

        //roll up operation data to port node so we have a good summary in the port node
        rollupclientdata(jeeClientPort);
      }
    }
  }

  /**
   * Links a runtime port to the WLPortInfo node created from its configuration MBean. The EJB
   * component is tried before the web component. The path runs from the component to the service
   * reference, found by its WseeClientConfigurationRuntime key, and then to the port info, found
   * by Name. When the port has no configuration MBean, lacks a reference key, or a node on that
   * path is not found, nothing is linked.
   */
  private void addPortRuntimeAssociation(J2EEApp appNode, JeeClientPort clientPort)
  {
    ObjectName portConfigObj = null;
    ServiceRef srevNode = null;
    AppComponent webAppComp = null;
    EjbComponent ejbComp = null;
    WLPortInfo portConfigNode = null;

    portConfigObj = clientPort.getWseePortConfigurationRuntimeMBean();
    if (portConfigObj == null)
    {
      return;
    }
    // find the port config node under the ejb or web module's service reference
    String ejbModuleName = portConfigObj.getKeyProperty("EJBComponentRuntime");
    String webModuleName = portConfigObj.getKeyProperty("WebAppComponentRuntime");
    String servRefName = portConfigObj.getKeyProperty("WseeClientConfigurationRuntime");
    if (ejbModuleName != null && servRefName != null)
    {
      ejbComp = (EjbComponent)appNode.getChildByName(ejbModuleName);
      srevNode = (ServiceRef)ejbComp.getChildByName(servRefName);
    }
    else if (webModuleName != null && servRefName != null)
    {
      webAppComp = (AppComponent)appNode.getChildByName(webModuleName);
      srevNode = (ServiceRef)webAppComp.getChildByName(servRefName);
    }
    else
    {
      return;
    }

    String portConfigName = portConfigObj.getKeyProperty("Name");
    if (null != srevNode)
    {
      portConfigNode = (WLPortInfo)srevNode.getChildByName(portConfigName);
    }
    if (portConfigNode != null)
    {
      portConfigNode.addJeeClientPortRuntimeNode(clientPort);
    }
  }

  /**
   * Same pattern as the configuration query, but with Type=WseeClientRuntime. Example: server s1
   * and runtime a1 give "com.bea:ServerRuntime=s1,ApplicationRuntime=a1,Type=WseeClientRuntime,*".
   */
  public static Set<ObjectName> getJEEClientPortRuntimeMbeans(AbstractBuilder builder)
  {
    String serverName = Util.getServerNameForJeeAppTarget(builder.getEMASObject().getTargetType(), builder.getEMASObject().getTargetName());

    String queryString =
      "com.bea:" + ((serverName != null && !serverName.isEmpty()) ? ("ServerRuntime=" + serverName + ",") : "") +
      "ApplicationRuntime=" + Util.getAppRuntimeNameForJeeAppTarget(builder.getEMASObject().getTargetType(),
                                                                    builder.getEMASObject().getTargetName()) +
      ",Type=WseeClientRuntime,*";

    return builder.queryNames(queryString);
  }


  /**
   * Feeds seven values from every child into the port's add methods: the error, invocation,
   * response error and response counts, and the dispatch, execution and response time totals.
   * Example: two operations with 3 and 5 invocations pass 3 and then 5 to addInvocationCount.
   * Every child is cast to JeeClientOperation, so this must run only while the port holds nothing
   * but operation nodes.
   */
  public static void rollupclientdata(JeeClientPort clientPort)
  {
    JeeClientOperation operation = null;
    List<WSMMTNode> operationList = clientPort.getChildren();

    for (int i = 0; i < operationList.size(); i++)
    {
      operation = (JeeClientOperation)operationList.get(i);
      clientPort.addErrorCount(operation.getErrorCount());
      clientPort.addInvocationCount(operation.getInvocationCount());
      clientPort.addResponseErrorCount(operation.getResponseErrorCount());
      clientPort.addResponseCount(operation.getResponseCount());
      clientPort.addDispatchTimeTotal(operation.getDispatchTimeTotal());
      clientPort.addExecutionTimeTotal(operation.getExecutionTimeTotal());
      clientPort.addResponseTimeTotal(operation.getResponseTimeTotal());
    }
  }

}
