/*
 * Builds a tree for one JEE web service from WebLogic runtime MBeans: a J2EEApp node for the
 * target holds one WLWebService node, which holds a WLPort per port MBean and a WLOperation per
 * operation MBean under each port. The constructor resolves the given MBean name to a WseeRuntime
 * MBean and looks up the target instance, and build returns null if either is missing. After the
 * structure is built, port metric rows from WsmMetrics are copied onto the matching port nodes.
 * Operation counters are then summed onto the service, which becomes the builder result, and the
 * server's http URL is recorded as a side value.
 */
package oracle.sysman.emas.model.wsmmt.builder.fmw;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.repoless.TargetManager;
import oracle.sysman.emSDK.repoless.TargetNotFoundException;
import oracle.sysman.emas.model.wsm.WsmMetrics;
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
import oracle.sysman.emas.sdk.wsm.common.WsmUtil;

/**
 * This class provides builder service, to create the JEE webservice object from the MBean server. The input object
 * is an MBean object name, resolved to the matching WseeRuntime MBean.
 * The JEE service object is WLWebService node.
 * There are two data sources used to build the WLWebService object:
 * 1. The WseeRuntime MBean and its port and operation MBeans, which give the structure of the WLWebService node, but not the metrics data
 * 2. The port metric data returned by WsmMetrics, which is loaded into the port nodes
 *
 * The WLWebService node is placed under a J2EE application node for the target.
 *
 */
public class JEEWebServiceBuilder extends AbstractBuilder {

    /**
     * Name of the WseeRuntime MBean the service is built from, resolved in the constructor; null
     * when the input name was null or malformed, and then build returns null.
     */
    private String m_mbeanObjectName = null;
    /**
     * The service node created by the latest build call; it is also the value passed to setResult.
     */
    private WLWebService m_service = null;
    /**
     * http URL of the server hosting the service, set during build; stays null if the
     * ServerRuntime getURL call fails.
     */
    private String m_serverURL=null;
    /**
     * Target instance for the builder's target name and type; it supplies the application name and
     * display name, and stays null when the target is unknown.
     */
    private TargetInstance m_inst = null;

    /**
     * Constructor: To build the JEE service node based on the input service info from the JMX
     *
     */
    public JEEWebServiceBuilder(EMASObject emasObject, String mbeanObjectName) {
        super(emasObject);
        // Resolution runs here, before any build, so a name of another runtime type under the same
        // server and application is swapped for the matching WseeRuntime MBean.
        m_mbeanObjectName = findWseeRuntimeMbean(mbeanObjectName);
        try {
            // A TargetNotFoundException is swallowed and leaves m_inst null; build checks for that
            // and returns null instead of failing.
            m_inst=TargetManager.getInstance().getTargetInfo(emasObject.getTargetName(), emasObject.getTargetType());
        } catch (TargetNotFoundException e) {
        }
    }

    @Override
    public WSMMTNode build() {

        J2EEApp appNode = null;
        ObjectName[] operObjNames = null;
        ObjectName objName = null;
        WLOperation operation = null;
        try {
            if (m_mbeanObjectName == null)
                return null;
            // Parsing turns the stored string into an ObjectName; its ServerRuntime, Name and
            // ApplicationRuntime keys drive every later query.
            objName = new ObjectName(m_mbeanObjectName);
        } catch (MalformedObjectNameException e) {
            Util.getLogger().fine("Config object not found with name" + m_mbeanObjectName, e);
            return null;
        }
        //make the J2EE application node
        if (m_inst == null) {
            Util.getLogger().fine("Target not found with name " + super.getEMASObject().getTargetName());
            return null;
        }
        // The app node takes its name from the target's appName property and its runtime name from
        // Util; loadWeblogicPortMetricData compares that runtime name against each metric row's
        // ApplicationRuntime.
        appNode=new J2EEApp(m_inst.getProperty("appName"));
        appNode.setDisplayName(m_inst.getDisplayName());
        appNode.setAppRuntimeName(Util.getAppRuntimeNameForJeeAppTarget(super.getEMASObject().getTargetType(),super.getEMASObject().getTargetName()));


        // Stores the server URL as a side effect; a failure there only leaves getServerURL
        // returning null and does not stop the build.
        this.setServerURL(objName);
        //make the webservice node
        WLWebServiceConfig wsConfig = new WLWebServiceConfig(getEMASObject().getMasConn(), objName);
        // The service node is named after the MBean's Name key and attached to appNode at once,
        // because loadWeblogicPortMetricData later finds it by that name under appNode.
        String wsName = objName.getKeyProperty("Name");
        m_service = new WLWebService(wsName, wsConfig);
        appNode.addChild(m_service);

        Set<ObjectName> ports = findJEEWebServicePortConfig(objName);
        Iterator<ObjectName> it = ports.iterator();
        ObjectName portObjectName = null;
        String portName = null;
        WLPortConfig portConfig = null;
        WLPort port = null;

        // Each matching port MBean becomes a WLPort, and the operation MBeans listed by that
        // port's config become WLOperation children of it.
        while (it.hasNext()) {
            portObjectName = it.next();
            portName = portObjectName.getKeyProperty("Name");
            portConfig = new WLPortConfig(getEMASObject().getMasConn(), portObjectName);
            port = new WLPort(portName, portConfig);
            port.initConfig();
            m_service.addChild(port);

            operObjNames = portConfig.getChildConfigMBean();

            for (int k = 0; k < operObjNames.length; k++) {
                String operName = operObjNames[k].getKeyProperty("Name");
                WLOperationConfig operConfig = new WLOperationConfig(getEMASObject().getMasConn(), operObjNames[k]);
                operation = new WLOperation(operName, operConfig);
                port.addChild(operation);
            }
        }
        // Order matters: metrics can only be copied onto ports that already exist, and the roll-up
        // reads the finished tree, so both run after the loop.
        this.loadWeblogicPortMetricData(appNode);
        this.rollupInvocationData(m_service);
        super.setResult(m_service);
        return m_service;

    }

    /**
     * Returns the node stored by setResult in build, cast to WLWebService.
     */
    public WLWebService getWebService() {
        return (WLWebService)super.getResult();
    }

    /**
     * Finds the WseePortRuntime MBeans that belong to the given WseeRuntime MBean.
     *
     * @param objName ObjectName of the WseeRuntime MBean
     */
    private Set<ObjectName> findJEEWebServicePortConfig(ObjectName objName) {
        // Builds a pattern query whose trailing ",*" lets port MBeans carry further key
        // properties, so any WseePortRuntime under the same server, service and application
        // matches, e.g. ServerRuntime=s1, WseeRuntime=Svc, ApplicationRuntime=App.
        String serverName=objName.getKeyProperty("ServerRuntime");
        String serviceName=objName.getKeyProperty("Name");
        String appName=objName.getKeyProperty("ApplicationRuntime");
        String queryAll = "com.bea:ServerRuntime="+serverName+",WseeRuntime="+serviceName+",ApplicationRuntime=" +
                appName+",Type=WseePortRuntime,*";
        return Util.queryNames(super.getMBeanServerConnection(), queryAll);


    }


    public String getServerURL(){
        return this.m_serverURL;
    }


    /**
     * Finds the ServerRuntime MBean whose Name and Location both equal the service's ServerRuntime
     * key, then invokes its getURL operation with the protocol "http".
     */
    private void setServerURL(ObjectName objName){
        String url =null;
        String serverName=objName.getKeyProperty("ServerRuntime");
        ObjectName serverRuntime = Util.getObjectName(super.getMBeanServerConnection(),"com.bea:Name="+serverName+",Location="+serverName+",Type=ServerRuntime,*",super.getEMASObject().getTargetName(), super.getEMASObject().getTargetType());
        try {
            url= (String)super.getMBeanServerConnection().invoke(serverRuntime, "getURL", new Object[]{"http"}, new String[] { "java.lang.String" });
        } catch (Exception e) {
            // Any exception from the invoke leaves m_serverURL unchanged.
            return ;
        }
        this.m_serverURL = url;
    }

    /**
     * Returns the input unchanged when it already names a WseeRuntime MBean; otherwise it searches
     * the WseeRuntime MBeans of the same server and application for one whose Name contains the
     * input's Name.
     */
    private String findWseeRuntimeMbean(String mbean) {
        ObjectName objName = null;
        String mbeanName=null;
        String wseeruntimeName = null;
        try {
            if (mbean == null)
                return null;
            objName = new ObjectName(mbean);
        } catch (MalformedObjectNameException e) {
            Util.getLogger().fine("Config object not found with name" + mbean, e);
            return null;
        }
        // A null input or a malformed name has already returned null by this point, which build
        // treats as nothing to build.
        String type = objName.getKeyProperty("Type");
        if (type.equals("WseeRuntime"))
        	return mbean;
        else {
        	String serverName=objName.getKeyProperty("ServerRuntime");
        	String serviceName=objName.getKeyProperty("Name");
        	String appName=objName.getKeyProperty("ApplicationRuntime");
        	String queryAll = "com.bea:ServerRuntime="+serverName+",ApplicationRuntime=" +appName+",Type=WseeRuntime,*";
            Set <ObjectName> wseeruntimes=Util.queryNames(super.getMBeanServerConnection(),queryAll);
            if (wseeruntimes!=null && wseeruntimes.size()>0){
            	Iterator <ObjectName> it = wseeruntimes.iterator();
            	while(it!=null && it.hasNext()){
            		objName=it.next();
            		wseeruntimeName=objName.getKeyProperty("Name");
            		// indexOf must be greater than zero, so serviceName must appear after the
            		// first character of the WseeRuntime name; e.g. "xSvc" with serviceName "Svc"
            		// gives index 1 and matches, while "Svc" itself gives 0 and is passed over.
            		// The first match in the set's iteration order wins.
            		if (wseeruntimeName.indexOf(serviceName)>0){
            			mbeanName=objName.getCanonicalName();
            			return mbeanName;
            		}
            	}
            }
        }
        // With no match, or no WseeRuntime MBeans at all, the original name is returned as is.
        return mbean;
    }

    /**
     * Reads port metric rows for the app runtime name and copies six counters onto the port node
     * found under appNode, first by service name and then by port name; rows naming no known
     * service or port are dropped.
     */
    protected void loadWeblogicPortMetricData(J2EEApp appNode){
        WLWebService ws_node=null;
        WLPort port_node=null;
        String webserviceName=null,portName=null,appRuntime=null;
        long responses =0, invocations=0, responseTotalTime=0,executionTotalTime=0,dispatchTimeTotal=0, faults=0;
        List <Map<String,Object>> ports=null;
        EMASObject emas=new EMASObject();
        emas.setTargetName(WsmUtil.getJEEServerTargetName(super.getEMASObject()));
        if (WsmUtil.getMbeanServerType(super.getMBeanServerConnection())==WsmUtil.MBeanServerType.weblogic)
        	emas.setTargetType("weblogic_j2eeserver");
        else if (WsmUtil.getMbeanServerType(super.getMBeanServerConnection())==WsmUtil.MBeanServerType.websphere)
        	emas.setTargetType("websphere_j2eeserver");
        else if (WsmUtil.getMbeanServerType(super.getMBeanServerConnection())==WsmUtil.MBeanServerType.jboss)
        	emas.setTargetType("jboss_j2eeserver");

        EMASObject emasObject = this.getEMASObject();
        // Partition of the builder's target, or null when there is no EMAS object; it filters the
        // rows below.
        String partitionName = emasObject != null ? WsmUtil
                .getNodePartitionName(emasObject.getTargetName(),
                        emasObject.getTargetType()) : null;

        ports=WsmMetrics.getWeblogicWebServicePortData(emasObject,appNode.getAppRuntimeName(),Util.getLogger());

        for(int i=0;i<ports.size();i++){
            Map<String,Object> row=ports.get(i);
            String rowPartitionName = (String) row.get("partitionName");

            // Partition filter: with a target partition "p1", a row for "p2" is skipped while a
            // row with no partition is kept; with no target partition, any row that names a
            // partition is skipped.
            if (partitionName!=null && !partitionName.isEmpty()) {
                if (rowPartitionName!=null && !rowPartitionName.isEmpty()) {
                    // both partition names not null or empty
                    if (!partitionName.equals(rowPartitionName)) {
                        continue;
                    }
                }
            } else {
                // partitionName null or empyt
                if (rowPartitionName!=null && !rowPartitionName.isEmpty()) {
                    continue;
                }
            }

            // For targets other than j2ee_application, a row must also belong to the same
            // application runtime as appNode.
            if (!super.getEMASObject().getTargetType().equals("j2ee_application")) {
                appRuntime =(String)row.get("ApplicationRuntime");
                if (!appRuntime.equals(appNode.getAppRuntimeName()))
                    continue;
            }
            webserviceName =(String)row.get("webserviceName");
            if (webserviceName !=null){
                portName = (String)row.get("portName");
                // Metric values arrive as Float and longValue truncates them toward zero, e.g.
                // 12.9 becomes 12.
                invocations=((Float)row.get("InvocationCount")).longValue();
                responses=((Float)row.get("ResponseCount")).longValue();
                faults=((Float)row.get("ResponseErrorCount")).longValue();
                responseTotalTime=((Float)row.get("ResponseTimeTotal")).longValue();
                executionTotalTime=((Float)row.get("ExecutionTimeTotal")).longValue();
                dispatchTimeTotal=((Float)row.get("DispatchTimeTotal")).longValue();

                ws_node=(WLWebService)appNode.getChildByName(webserviceName);
                if (ws_node!=null){
                    port_node=(WLPort)ws_node.getChildByName(portName);
                    if (port_node!=null){
                        port_node.setTotalFaultCount(faults);
                        port_node.setInvocationCount(invocations);
                        port_node.setResponseCount(responses);
                        port_node.setResponseTimeTotal(responseTotalTime);
                        port_node.setExecutionTimeTotal(executionTotalTime);
                        port_node.setDispatchTimeTotal(dispatchTimeTotal);

                    }
                }
            }
        }
    }

    /**
     * Sums each operation's counters into the service, across every child of type
     * web_service_port, then derives per-invocation averages from the totals.
     */
    private void rollupInvocationData(WLWebService JeeService) {
        WLOperation oper = null;
        WSMMTNode node = null;
        List operList = null;
        List portList = JeeService.getChildren();

        for (int i = 0; i < portList.size(); i++) {

            node = (WSMMTNode) portList.get(i);

            if(node.getType().equals("web_service_port")) {
                operList = node.getChildren();

                for (int j = 0; j < operList.size(); j++) {
                    oper = (WLOperation) operList.get(j);
                    // add each operation's counts to the service
                    JeeService.addInvocationCount(oper.getInvocationCount());
                    // The error count is read as a String and parsed, so a non-numeric value
                    // throws NumberFormatException out of build.
                    JeeService.addErrorCount(Long.parseLong(oper.getErrorCount()));
                    JeeService.addResponseErrorCount(oper.getResponseErrorCount());
                    JeeService.addResponseCount(oper.getResponseCount());
                    JeeService.addDispatchTimeTotal(oper.getDispatchTimeTotal());
                    JeeService.addExecutionTimeTotal(oper.getExecutionTimeTotal());
                    JeeService.addResponseTimeTotal(oper.getResponseTimeTotal());
                }
            }
        }

        // Averages use integer division, e.g. a dispatch total of 1000 over 3 invocations gives
        // 333; with zero invocations all three averages are set to 0 instead of dividing.
        if(JeeService.getInvocationCount() > 0) {
            JeeService.setAverageDispatchTime(JeeService.getDispatchTimeTotal() / JeeService.getInvocationCount());
            JeeService.setAverageExecutionTime(JeeService.getExecutionTimeTotal() / JeeService.getInvocationCount());
            JeeService.setAverageResponseTime(JeeService.getResponseTimeTotal() / JeeService.getInvocationCount());
        }
        else {
            JeeService.setAverageDispatchTime(0);
            JeeService.setAverageExecutionTime(0);
            JeeService.setAverageResponseTime(0);
        }
    }

}
