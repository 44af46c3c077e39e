/*
 * Reads WebLogic WebSocket runtime MBeans over a JMX connection and turns their counters into the
 * model's statistics, endpoint and error objects. getWebSocketAppRuntimeMbean finds an
 * application's WebSocket runtime MBean by walking ServerRuntime, then ApplicationRuntimes, then
 * ComponentRuntimes, and proxying the web-app component through getMBean. The MBean it returns is
 * the input that every statistics builder here takes. Each builder returns a list holding one
 * application node with one child per endpoint, or an empty list when given null. The remaining
 * helpers resolve a target's server names, look up localized strings in one resource bundle and
 * wrap throwables as EMSystemException, and the static logger is the only shared state.
 */
package oracle.sysman.emas.model.wsmon.util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.ReflectionException;

import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.repoless.TargetManager;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emas.model.wsmon.data.WebSocketEndPoint;
import oracle.sysman.emas.model.wsmon.data.WebSocketErrStats;
import oracle.sysman.emas.model.wsmon.data.WebSocketMsgStats;
import oracle.sysman.emas.model.wsmon.data.WebSocketSessStats;

import weblogic.management.ManagementException;
import weblogic.management.jmx.MBeanServerInvocationHandler;
import weblogic.management.runtime.WebAppComponentRuntimeMBean;
import weblogic.management.runtime.WebsocketApplicationRuntimeMBean;
import weblogic.management.runtime.WebsocketEndpointRuntimeMBean;
import weblogic.management.runtime.WebsocketErrorCount;
import weblogic.management.runtime.WebsocketMessageStatisticsRuntimeMBean;

/**
 * Provides utility functions required for the model
 * 
 */
public class WSMonModelUtil implements WSMonModelConstants{

	/**
	 * Class-wide logger; in this class it is used only when the server-name lookup fails.
	 */
	private static LoggerWrapper s_log;

	/**
	 * Runs once at class load, so the logger is bound before any static method can log through it.
	 */
	static
	{
		s_log = LoggerWrapper.getLogger(WSMonModelUtil.class);
	}

	/**
	 * Copies the application-level message counters into a parent node and each endpoint's
	 * counters into a child node. Every numeric value becomes its decimal string through
	 * Long.toString, so a sent count of 42 is stored as "42". A null MBean returns an empty list
	 * instead of throwing.
	 */
	public static ArrayList<WebSocketMsgStats> getMessageStatistics(
			WebsocketApplicationRuntimeMBean websocketApplicationRuntimeMBean) {

		// The returned list holds at most one element, the application node; endpoints live only
		// as that node's children.
		ArrayList<WebSocketMsgStats> nodes = new ArrayList<WebSocketMsgStats>();
		if (websocketApplicationRuntimeMBean != null) {

			// Parent node values are the application's aggregate counters as reported by the
			// MBean, not sums computed here from the endpoints.
			WebSocketMsgStats parentNode = new WebSocketMsgStats();
			parentNode.setName(websocketApplicationRuntimeMBean.getName());
			parentNode.setSentMsgCount(Long.toString(websocketApplicationRuntimeMBean.getSentMessagesCount()));
			parentNode.setSentMsgCountPerSec(Long.toString(websocketApplicationRuntimeMBean.getSentMessagesCountPerSecond()));
			parentNode.setMinSentMsgSize(Long.toString(websocketApplicationRuntimeMBean.getMinimalSentMessageSize()));
			parentNode.setMaxSentMsgSize(Long.toString(websocketApplicationRuntimeMBean.getMaximalSentMessageSize()));
			parentNode.setAvgSentMsgSize(Long.toString(websocketApplicationRuntimeMBean.getAverageSentMessageSize()));

			parentNode.setRecMsgCount(Long.toString(websocketApplicationRuntimeMBean.getReceivedMessagesCount()));
			parentNode.setRecMsgCountPerSec(Long.toString(websocketApplicationRuntimeMBean.getReceivedMessagesCountPerSecond()));
			parentNode.setMinRecMsgSize(Long.toString(websocketApplicationRuntimeMBean.getMinimalReceivedMessageSize()));
			parentNode.setMaxRecMsgSize(Long.toString(websocketApplicationRuntimeMBean.getMaximalReceivedMessageSize()));
			parentNode.setAvgRecMsgSize(Long.toString(websocketApplicationRuntimeMBean.getAverageReceivedMessageSize()));

			// Endpoints are added as children in the order the MBean returns them, so display
			// order follows the server's array order.
			WebsocketEndpointRuntimeMBean[] endpointRuntimeMBeans = websocketApplicationRuntimeMBean.getEndpointMBeans();
			for (int i = 0; i < endpointRuntimeMBeans.length; i++) {
				WebsocketEndpointRuntimeMBean websocketEndpointRuntimeMBean = endpointRuntimeMBeans[i];
				WebSocketMsgStats endPtNode = new WebSocketMsgStats();
				endPtNode.setName(websocketEndpointRuntimeMBean.getName());
				endPtNode.setSentMsgCount(Long.toString(websocketEndpointRuntimeMBean.getSentMessagesCount()));
				endPtNode.setSentMsgCountPerSec(Long.toString(websocketEndpointRuntimeMBean.getSentMessagesCountPerSecond()));
				endPtNode.setMinSentMsgSize(Long.toString(websocketEndpointRuntimeMBean.getMinimalSentMessageSize()));
				endPtNode.setMaxSentMsgSize(Long.toString(websocketEndpointRuntimeMBean.getMaximalSentMessageSize()));
				endPtNode.setAvgSentMsgSize(Long.toString(websocketEndpointRuntimeMBean.getAverageSentMessageSize()));

				endPtNode.setRecMsgCount(Long.toString(websocketEndpointRuntimeMBean.getReceivedMessagesCount()));
				endPtNode.setRecMsgCountPerSec(Long.toString(websocketEndpointRuntimeMBean.getReceivedMessagesCountPerSecond()));
				endPtNode.setMinRecMsgSize(Long.toString(websocketEndpointRuntimeMBean.getMinimalReceivedMessageSize()));
				endPtNode.setMaxRecMsgSize(Long.toString(websocketEndpointRuntimeMBean.getMaximalReceivedMessageSize()));
				endPtNode.setAvgRecMsgSize(Long.toString(websocketEndpointRuntimeMBean.getAverageReceivedMessageSize()));

				parentNode.addToChildren(endPtNode);
			}
			// The parent is added only after all children are attached, so callers never see a
			// partly built node.
			nodes.add(parentNode);
		}
		return nodes;
	}

	/**
	 * Returns null when no application runtime has the exact name appName or when the match has no
	 * WebAppComponentRuntime component. If several such components exist, each one overwrites the
	 * result, so the last one in array order wins.
	 */
	public static WebsocketApplicationRuntimeMBean getWebSocketAppRuntimeMbean(
			String appName, String targetType, MBeanServerConnection connection, String name) throws ManagementException, MBeanException, AttributeNotFoundException, InstanceNotFoundException, ReflectionException, IOException, MalformedObjectNameException
	{
		WebsocketApplicationRuntimeMBean websocketApplicationRuntimeMBean = null;

		// The server name fills both the Name and Location keys. For name "ms1" this yields
		// com.bea:Name=ms1,Location=ms1,Type=ServerRuntime, which the ObjectName constructor
		// parses or rejects with MalformedObjectNameException.
		String serverRunTimeQuery = "com.bea" + ":Name=" + name + "," + "Location" + "=" + name + "," + "Type" + "=" + "ServerRuntime";
		ObjectName obj = new ObjectName(serverRunTimeQuery);
		// The ApplicationRuntimes attribute is an array of object names, one per deployed
		// application on that server; each is queried separately below.
		ObjectName[] appRT = (ObjectName[])connection.getAttribute(obj , "ApplicationRuntimes");
		int appLength = appRT.length;
		for(int x = 0; x < appLength; x++)
		{
			// The name parameter is reused here to hold each application's name; this is harmless
			// because the server object name was already built from it above.
			name = (String) connection.getAttribute(appRT[x], "Name");
			// Matching is exact and case-sensitive; an application whose name differs only in case
			// is skipped.
			if(name.equals(appName))
			{

				ObjectName[] compRT = (ObjectName[])connection.getAttribute(appRT[x],  "ComponentRuntimes");
				int compLength = compRT.length;
				for(int y = 0; y < compLength; y++)
				{
					// Only components whose Type attribute equals WebAppComponentRuntime are
					// proxied; components of any other type are skipped.
					String componentType = (String) connection.getAttribute(compRT[y], "Type");
					if(componentType.toString().equals("WebAppComponentRuntime"))
					{
						// A typed proxy lets the WebLogic interface getters below run as remote
						// JMX calls on the same connection.
						Object mbeanProxy = getMBean(connection, compRT[y]);
						WebAppComponentRuntimeMBean mbean = (WebAppComponentRuntimeMBean) mbeanProxy;
						websocketApplicationRuntimeMBean = mbean.getWebsocketApplicationRuntimeMBean();
					}

				}

			}
		}
		return websocketApplicationRuntimeMBean;
	}
	/**
	 * Builds the same parent-plus-children shape as the message builder, but for errors. The error
	 * count is the number of WebsocketErrorCount entries, not a sum of their values, so an array
	 * of three entries is reported as "3". A null MBean yields an empty list.
	 */
	public static ArrayList<WebSocketErrStats> getErrorStatistics(
			WebsocketApplicationRuntimeMBean websocketApplicationRuntimeMBean) throws MalformedObjectNameException, MBeanException, AttributeNotFoundException, InstanceNotFoundException, ReflectionException, IOException, ManagementException {

		ArrayList<WebSocketErrStats> nodes = new ArrayList<WebSocketErrStats>();
		if (websocketApplicationRuntimeMBean != null) {

			WebSocketErrStats parentNode = new WebSocketErrStats();
			parentNode.setName(websocketApplicationRuntimeMBean.getName());

			// Application-level error entries; their class names are joined into one display
			// string below.
			WebsocketErrorCount[] cnt = websocketApplicationRuntimeMBean.getErrorCounts();

			parentNode.setErrorCount(Integer.toString(cnt.length));
			parentNode.setThrowableClassName(getThrowableClassNames(cnt));



			WebsocketEndpointRuntimeMBean[] endpointRuntimeMBeans = websocketApplicationRuntimeMBean.getEndpointMBeans();
			for (int i = 0; i < endpointRuntimeMBeans.length; i++) {
				WebsocketEndpointRuntimeMBean websocketEndpointRuntimeMBean = endpointRuntimeMBeans[i];
				WebSocketErrStats endPtNode = new WebSocketErrStats();
				endPtNode.setName(websocketEndpointRuntimeMBean.getName());
				// Each endpoint has its own error entries, processed the same way as the
				// application's.
				WebsocketErrorCount[] ecnt = websocketEndpointRuntimeMBean.getErrorCounts();

				endPtNode.setErrorCount(Integer.toString(ecnt.length));
				endPtNode.setThrowableClassName(getThrowableClassNames(ecnt));

				parentNode.addToChildren(endPtNode);
			}
			nodes.add(parentNode);
		}
		return nodes;
	}

	/**
	 * Joins the throwable class names recorded in the given error-count entries, separated by ", ".
	 */
	private static String getThrowableClassNames(WebsocketErrorCount[] counts) {
		// The separator is added only before the second and later names, so ["A","B"] becomes "A,
		// B". An empty array yields an empty string, which pairs with an error count of "0".
		StringBuilder sb = new StringBuilder();
		for (WebsocketErrorCount count : counts) {
			if (sb.length() > 0) {
				sb.append(", ");
			}
			sb.append(count.getThrowableClassName());
		}
		return sb.toString();
	}

	/**
	 * Reports the current and the maximal open session counts for the application and for each
	 * endpoint, as decimal strings. Returns an empty list for a null MBean.
	 */
	public static ArrayList<WebSocketSessStats> getSessionStatistics(
			WebsocketApplicationRuntimeMBean websocketApplicationRuntimeMBean) throws MalformedObjectNameException, MBeanException, AttributeNotFoundException, InstanceNotFoundException, ReflectionException, IOException, ManagementException {

		ArrayList<WebSocketSessStats> nodes = new ArrayList<WebSocketSessStats>();
		if (websocketApplicationRuntimeMBean != null) {

			WebSocketSessStats parentNode = new WebSocketSessStats() ;
			parentNode.setName(websocketApplicationRuntimeMBean.getName());
			// Stored through a local so the same variables can be reused for each endpoint in the
			// loop below.
			int openSessions = websocketApplicationRuntimeMBean.getOpenSessionsCount();
			parentNode.setOpenSess(Integer.toString(openSessions));
			int maxOpenSessions = websocketApplicationRuntimeMBean.getMaximalOpenSessionsCount();
			parentNode.setMaxOpenSess(Integer.toString(maxOpenSessions));


			WebsocketEndpointRuntimeMBean[] endpointRuntimeMBeans = websocketApplicationRuntimeMBean.getEndpointMBeans();
			for (int i = 0; i < endpointRuntimeMBeans.length; i++) {
				WebsocketEndpointRuntimeMBean websocketEndpointRuntimeMBean = endpointRuntimeMBeans[i];
				WebSocketSessStats endPtNode = new WebSocketSessStats();
				endPtNode.setName(websocketEndpointRuntimeMBean.getName());

				// Reassigning the shared locals is safe because each value is converted to a
				// string before the next read.
				openSessions = websocketEndpointRuntimeMBean.getOpenSessionsCount();
				endPtNode.setOpenSess(Integer.toString(openSessions));
				maxOpenSessions = websocketEndpointRuntimeMBean.getMaximalOpenSessionsCount();
				endPtNode.setMaxOpenSess(Integer.toString(maxOpenSessions));

				parentNode.addToChildren(endPtNode);
			}
			nodes.add(parentNode);
		}
		return nodes;
	}

	/**
	 * Same output shape as getMessageStatistics, but every counter is read from the text-message
	 * statistics sub-MBean of the application and of each endpoint instead of from their overall
	 * totals.
	 */
	public static ArrayList<WebSocketMsgStats> getTextMessageStatistics(
			WebsocketApplicationRuntimeMBean websocketApplicationRuntimeMBean) {

		ArrayList<WebSocketMsgStats> nodes = new ArrayList<WebSocketMsgStats>();
		if (websocketApplicationRuntimeMBean != null) 
		{
			WebSocketMsgStats parentNode = new WebSocketMsgStats();

			// The text sub-MBean supplies every counter of the parent node, while the name still
			// comes from the application MBean.
			WebsocketMessageStatisticsRuntimeMBean textMBean = websocketApplicationRuntimeMBean.getTextMessageStatisticsRuntimeMBean();

			parentNode.setName(websocketApplicationRuntimeMBean.getName());

			parentNode.setSentMsgCount(Long.toString(textMBean.getSentMessagesCount()));
			parentNode.setSentMsgCountPerSec(Long.toString(textMBean.getSentMessagesCountPerSecond()));
			parentNode.setMinSentMsgSize(Long.toString(textMBean.getMinimalSentMessageSize()));
			parentNode.setMaxSentMsgSize(Long.toString(textMBean.getMaximalSentMessageSize()));
			parentNode.setAvgSentMsgSize(Long.toString(textMBean.getAverageSentMessageSize()));

			parentNode.setRecMsgCount(Long.toString(textMBean.getReceivedMessagesCount()));
			parentNode.setRecMsgCountPerSec(Long.toString(textMBean.getReceivedMessagesCountPerSecond()));
			parentNode.setMinRecMsgSize(Long.toString(textMBean.getMinimalReceivedMessageSize()));
			parentNode.setMaxRecMsgSize(Long.toString(textMBean.getMaximalReceivedMessageSize()));
			parentNode.setAvgRecMsgSize(Long.toString(textMBean.getAverageReceivedMessageSize()));

			WebsocketEndpointRuntimeMBean[] endpointRuntimeMBeans = websocketApplicationRuntimeMBean.getEndpointMBeans();
			for (WebsocketEndpointRuntimeMBean websocketEndpointRuntimeMBean : endpointRuntimeMBeans)
			{ 
				WebSocketMsgStats endPtNode = new WebSocketMsgStats();
				// Each endpoint has its own text sub-MBean, so these child values are per endpoint
				// rather than copies of the application's values.
				WebsocketMessageStatisticsRuntimeMBean textEMBean = websocketEndpointRuntimeMBean.getTextMessageStatisticsRuntimeMBean();

				endPtNode.setName(websocketEndpointRuntimeMBean.getName());
				endPtNode.setSentMsgCount(Long.toString(textEMBean.getSentMessagesCount()));
				endPtNode.setSentMsgCountPerSec(Long.toString(textEMBean.getSentMessagesCountPerSecond()));
				endPtNode.setMinSentMsgSize(Long.toString(textEMBean.getMinimalSentMessageSize()));
				endPtNode.setMaxSentMsgSize(Long.toString(textEMBean.getMaximalSentMessageSize()));
				endPtNode.setAvgSentMsgSize(Long.toString(textEMBean.getAverageSentMessageSize()));

				endPtNode.setRecMsgCount(Long.toString(textEMBean.getReceivedMessagesCount()));
				endPtNode.setRecMsgCountPerSec(Long.toString(textEMBean.getReceivedMessagesCountPerSecond()));
				endPtNode.setMinRecMsgSize(Long.toString(textEMBean.getMinimalReceivedMessageSize()));
				endPtNode.setMaxRecMsgSize(Long.toString(textEMBean.getMaximalReceivedMessageSize()));
				endPtNode.setAvgRecMsgSize(Long.toString(textEMBean.getAverageReceivedMessageSize()));

				parentNode.addToChildren(endPtNode);
			}
			nodes.add(parentNode);
		}
		return nodes;
	}

	/**
	 * Binary-message variant of the same builder: the counters come from each binary-message
	 * statistics sub-MBean, while the names come from the application and endpoint MBeans.
	 */
	public static ArrayList<WebSocketMsgStats> getBinMessageStatistics(
			WebsocketApplicationRuntimeMBean websocketApplicationRuntimeMBean) {

		ArrayList<WebSocketMsgStats> nodes = new ArrayList<WebSocketMsgStats>();
		if (websocketApplicationRuntimeMBean != null) 
		{
			WebSocketMsgStats parentNode = new WebSocketMsgStats();

			WebsocketMessageStatisticsRuntimeMBean msgMBean = websocketApplicationRuntimeMBean.getBinaryMessageStatisticsRuntimeMBean();

			parentNode.setName(websocketApplicationRuntimeMBean.getName());

			parentNode.setSentMsgCount(Long.toString(msgMBean.getSentMessagesCount()));
			parentNode.setSentMsgCountPerSec(Long.toString(msgMBean.getSentMessagesCountPerSecond()));
			parentNode.setMinSentMsgSize(Long.toString(msgMBean.getMinimalSentMessageSize()));
			parentNode.setMaxSentMsgSize(Long.toString(msgMBean.getMaximalSentMessageSize()));
			parentNode.setAvgSentMsgSize(Long.toString(msgMBean.getAverageSentMessageSize()));

			parentNode.setRecMsgCount(Long.toString(msgMBean.getReceivedMessagesCount()));
			parentNode.setRecMsgCountPerSec(Long.toString(msgMBean.getReceivedMessagesCountPerSecond()));
			parentNode.setMinRecMsgSize(Long.toString(msgMBean.getMinimalReceivedMessageSize()));
			parentNode.setMaxRecMsgSize(Long.toString(msgMBean.getMaximalReceivedMessageSize()));
			parentNode.setAvgRecMsgSize(Long.toString(msgMBean.getAverageReceivedMessageSize()));

			WebsocketEndpointRuntimeMBean[] endpointRuntimeMBeans = websocketApplicationRuntimeMBean.getEndpointMBeans();
			for (WebsocketEndpointRuntimeMBean websocketEndpointRuntimeMBean : endpointRuntimeMBeans)
			{ 
				WebSocketMsgStats endPtNode = new WebSocketMsgStats();
				// Per-endpoint binary sub-MBean; its values fill only this endpoint's child node.
				WebsocketMessageStatisticsRuntimeMBean eMsgMBean = websocketEndpointRuntimeMBean.getBinaryMessageStatisticsRuntimeMBean();

				endPtNode.setName(websocketEndpointRuntimeMBean.getName());
				endPtNode.setSentMsgCount(Long.toString(eMsgMBean.getSentMessagesCount()));
				endPtNode.setSentMsgCountPerSec(Long.toString(eMsgMBean.getSentMessagesCountPerSecond()));
				endPtNode.setMinSentMsgSize(Long.toString(eMsgMBean.getMinimalSentMessageSize()));
				endPtNode.setMaxSentMsgSize(Long.toString(eMsgMBean.getMaximalSentMessageSize()));
				endPtNode.setAvgSentMsgSize(Long.toString(eMsgMBean.getAverageSentMessageSize()));

				endPtNode.setRecMsgCount(Long.toString(eMsgMBean.getReceivedMessagesCount()));
				endPtNode.setRecMsgCountPerSec(Long.toString(eMsgMBean.getReceivedMessagesCountPerSecond()));
				endPtNode.setMinRecMsgSize(Long.toString(eMsgMBean.getMinimalReceivedMessageSize()));
				endPtNode.setMaxRecMsgSize(Long.toString(eMsgMBean.getMaximalReceivedMessageSize()));
				endPtNode.setAvgRecMsgSize(Long.toString(eMsgMBean.getAverageReceivedMessageSize()));

				parentNode.addToChildren(endPtNode);
			}
			nodes.add(parentNode);
		}
		return nodes;
	}

	/**
	 * Control-message variant of the same builder, reading from the control-message statistics
	 * sub-MBeans. A null application MBean returns an empty list.
	 */
	public static ArrayList<WebSocketMsgStats> getCtrlMessageStatistics(
			WebsocketApplicationRuntimeMBean websocketApplicationRuntimeMBean) {

		ArrayList<WebSocketMsgStats> nodes = new ArrayList<WebSocketMsgStats>();
		if (websocketApplicationRuntimeMBean != null) 
		{
			WebSocketMsgStats parentNode = new WebSocketMsgStats();
			WebsocketMessageStatisticsRuntimeMBean msgMBean = websocketApplicationRuntimeMBean.getControlMessageStatisticsRuntimeMBean();

			parentNode.setName(websocketApplicationRuntimeMBean.getName());

			parentNode.setSentMsgCount(Long.toString(msgMBean.getSentMessagesCount()));
			parentNode.setSentMsgCountPerSec(Long.toString(msgMBean.getSentMessagesCountPerSecond()));
			parentNode.setMinSentMsgSize(Long.toString(msgMBean.getMinimalSentMessageSize()));
			parentNode.setMaxSentMsgSize(Long.toString(msgMBean.getMaximalSentMessageSize()));
			parentNode.setAvgSentMsgSize(Long.toString(msgMBean.getAverageSentMessageSize()));

			parentNode.setRecMsgCount(Long.toString(msgMBean.getReceivedMessagesCount()));
			parentNode.setRecMsgCountPerSec(Long.toString(msgMBean.getReceivedMessagesCountPerSecond()));
			parentNode.setMinRecMsgSize(Long.toString(msgMBean.getMinimalReceivedMessageSize()));
			parentNode.setMaxRecMsgSize(Long.toString(msgMBean.getMaximalReceivedMessageSize()));
			parentNode.setAvgRecMsgSize(Long.toString(msgMBean.getAverageReceivedMessageSize()));

			WebsocketEndpointRuntimeMBean[] endpointRuntimeMBeans = websocketApplicationRuntimeMBean.getEndpointMBeans();
			for (WebsocketEndpointRuntimeMBean websocketEndpointRuntimeMBean : endpointRuntimeMBeans)
			{ 
				WebSocketMsgStats endPtNode = new WebSocketMsgStats();
				// Per-endpoint control sub-MBean, read the same way as the application-level one
				// above.
				WebsocketMessageStatisticsRuntimeMBean eMsgMBean = websocketEndpointRuntimeMBean.getControlMessageStatisticsRuntimeMBean();

				endPtNode.setName(websocketEndpointRuntimeMBean.getName());
				endPtNode.setSentMsgCount(Long.toString(eMsgMBean.getSentMessagesCount()));
				endPtNode.setSentMsgCountPerSec(Long.toString(eMsgMBean.getSentMessagesCountPerSecond()));
				endPtNode.setMinSentMsgSize(Long.toString(eMsgMBean.getMinimalSentMessageSize()));
				endPtNode.setMaxSentMsgSize(Long.toString(eMsgMBean.getMaximalSentMessageSize()));
				endPtNode.setAvgSentMsgSize(Long.toString(eMsgMBean.getAverageSentMessageSize()));

				endPtNode.setRecMsgCount(Long.toString(eMsgMBean.getReceivedMessagesCount()));
				endPtNode.setRecMsgCountPerSec(Long.toString(eMsgMBean.getReceivedMessagesCountPerSecond()));
				endPtNode.setMinRecMsgSize(Long.toString(eMsgMBean.getMinimalReceivedMessageSize()));
				endPtNode.setMaxRecMsgSize(Long.toString(eMsgMBean.getMaximalReceivedMessageSize()));
				endPtNode.setAvgRecMsgSize(Long.toString(eMsgMBean.getAverageReceivedMessageSize()));

				parentNode.addToChildren(endPtNode);
			}
			nodes.add(parentNode);
		}
		return nodes;
	}

	/**
	 *  Creates a proxy for the MBean registered under the given object name.
	 */
	public static Object getMBean(MBeanServerConnection editMSC, ObjectName objectName) throws ManagementException {
		Object obj;
		// Any Throwable raised while creating the proxy, including unchecked errors, is rethrown
		// as ManagementException with the original as its cause, so callers handle a single
		// checked type.
		try {
			obj = MBeanServerInvocationHandler.newProxyInstance(editMSC, objectName);
		} catch (Throwable e) {
			throw new ManagementException(e);
		}
		return obj;
	}

	/**
	 * Looks up the target through TargetManager and returns its ServerNames property. Any
	 * exception in the lookup or the property read, including a null result being dereferenced, is
	 * logged and turned into an empty string, so callers get "" instead of an exception.
	 */
	public static String getServerNameForJeeAppTarget (String targetName, String targetType) {
		TargetInstance inst = null;
		String serverName = null;
		try {
			inst = TargetManager.getInstance().getTargetInfo(targetName, targetType);	
			serverName = inst.getProperties().getValue("ServerNames");
		}
		catch (Exception e) {
			s_log.error("Unable to retrieve server name");
			// The log line does not include the caught exception, so the cause of the failure is
			// not recorded.
			return "";
		}
		return serverName;
	}

	/**
	 * Counts endpoints without building any nodes. Returns 0 both for a null application MBean and
	 * for a null endpoint array, so callers cannot tell those cases from an application with no
	 * endpoints.
	 */
	public static int getTotalEndPoints(WebsocketApplicationRuntimeMBean websocketApplicationRuntimeMBean) {

		int len = 0;
		if (websocketApplicationRuntimeMBean!= null)
		{
			WebsocketEndpointRuntimeMBean[] endpointRuntimeMBeans = websocketApplicationRuntimeMBean.getEndpointMBeans();
			if (endpointRuntimeMBeans!= null) {
				len = endpointRuntimeMBeans.length;
			}		
		}
		return len;

	}

	/**
	 * Builds one WebSocketEndPoint row per endpoint. Each row copies the endpoint name, a fixed
	 * icon path and the target name and type passed in. A null MBean or a null endpoint array
	 * yields an empty list.
	 */
	public static ArrayList<WebSocketEndPoint> getEndPoints(WebsocketApplicationRuntimeMBean websocketApplicationRuntimeMBean,
			String name, String type) {
		ArrayList<WebSocketEndPoint> ep = new ArrayList<WebSocketEndPoint>();
		if (websocketApplicationRuntimeMBean!= null)
		{
			WebsocketEndpointRuntimeMBean[] endpointRuntimeMBeans = websocketApplicationRuntimeMBean.getEndpointMBeans();
			if (endpointRuntimeMBeans!= null) 
			{
				for (WebsocketEndpointRuntimeMBean websocketEndpointRuntimeMBean : endpointRuntimeMBeans)
				{
					WebSocketEndPoint ep1 = new WebSocketEndPoint();
					ep1.setName(websocketEndpointRuntimeMBean.getName());
					// The same icon path is set on every row regardless of the endpoint's state.
					ep1.setTestIcon("/images/details_ena.png");
					// Target name and type come from the caller, not from the MBean, so every row
					// carries the identity of the target being monitored.
					ep1.setTargetName(name);
					ep1.setTargetType(type);
					ep.add(ep1);           
				}

			}
		}
		return ep;	
	}

	/**
	 *  Return the resource bundle string for the key.
	 *  
	 */
	public static String getTranslatedMessage(String key) 
	{
		// Resolves the key against the client's locale from NLSUtil. ResourceBundle.getString
		// throws MissingResourceException when the key is absent, and this method does not catch
		// it.
		String detailTemplate = getBundle(NLSUtil.getClientLocale()).getString(key);
		return detailTemplate;  
	}

	/**
	 *  Return the resource bundle
	 *  
	 */
	public static ResourceBundle getBundle(Locale locale) 
	{
		// Standard ResourceBundle lookup: it falls back from the given locale to less specific
		// ones and then to the base bundle. It throws MissingResourceException if no bundle with
		// this base name can be found.
		return ResourceBundle.getBundle("oracle.sysman.emas.rsc.wsmon.WebSocketMonitoringMsg", locale);
	}

	/**
	 * Always uses the ERROR_MESSAGE_1 entry of the monitoring bundle as the summary. The detail is
	 * the throwable's localized message only when that message is non-null and non-empty;
	 * otherwise the detail is null. A null throwable produces an exception with no cause.
	 */
	public static EMSystemException handleSystemException (Throwable e) {
		LocalizedMessage summaryMsg = null;
		LocalizedMessage detMsg = null;


		// Same bundle base name as getBundle, so summary keys and translated messages come from
		// one resource.
		summaryMsg = new LocalizedMessage("oracle.sysman.emas.rsc.wsmon.WebSocketMonitoringMsg", "ERROR_MESSAGE_1");

		if (e!=null)
		{
			// A message of "" is treated like null, so the exception carries no blank detail text.
			if (e.getLocalizedMessage()!=null && e.getLocalizedMessage().length()>0)
				detMsg = new LocalizedMessage(e.getLocalizedMessage());
			// The original throwable is passed as the cause, keeping its stack trace for logging
			// further up.
			return new EMSystemException(MessageType.ERROR, summaryMsg, detMsg, e);
		}
		else
			return new EMSystemException(MessageType.ERROR, summaryMsg, detMsg);
	}
}
