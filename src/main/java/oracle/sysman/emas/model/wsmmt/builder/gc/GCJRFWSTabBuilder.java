/*
 * Builds a tree of WebLogic server, Java EE application, web service and port nodes, with request,
 * fault and response-time figures for each port. The constructor looks up the applications of the
 * configured target once. build() then walks them, turns each application's RuntimeObjectName into
 * a runtime name, and fills its web service and port children from a metric query. m_duration,
 * which can be changed through setDuration before build(), picks the query: REALTIME reads live
 * port values, and any other duration reads deltas summed over that window.
 */
package oracle.sysman.emas.model.wsmmt.builder.gc;

import java.net.URLDecoder;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.core.metricabs.MetricUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.builder.AbstractBuilder;
import oracle.sysman.emas.model.wsmmt.node.J2EEApp;
import oracle.sysman.emas.model.wsmmt.node.Port;
import oracle.sysman.emas.model.wsmmt.node.WLS;
import oracle.sysman.emas.model.wsmmt.node.WebService;
import oracle.sysman.emas.model.wsmmt.util.Util;

public class GCJRFWSTabBuilder extends AbstractBuilder {

	/**
	 * Empty array passed as the extra-keys argument of both metric queries.
	 */
	private static final String[] NO_KEYS = new String[]{};

	/**
	 * Root of the tree; build() replaces it with a new WLS node after the target lookup succeeds,
	 * and stores it with setResult only when the loop finishes.
	 */
	private WSMMTNode m_root = null;
	private MetricUtil.Duration m_duration = null;
	/**
	 * Maps an application target name to its TargetInstance; filled once in the constructor and
	 * only read by build().
	 */
	private Hashtable<String, TargetInstance> m_j2eeAppMap = null;
	
	public GCJRFWSTabBuilder(EMASObject emasObject) {
		super(emasObject);
		// Default window when setDuration is never called, which sends build() down the delta
		// path.
		m_duration =  MetricUtil.Duration.ONE_DAY;
		m_j2eeAppMap = GCJEEWSTabBuilder.getRepoAppRuntimeNameTargetMap(getEMASObject().getTargetName(),
					getEMASObject().getTargetType(),
					Util.getLogger());
	}

	/**
	 * Returns the root, which is also stored with setResult. Returns null, storing nothing, if the
	 * target lookup fails or an exception escapes the application loop.
	 */
	@Override
	public WSMMTNode build() {

		String serverName = null;
		TargetInstance targetInstance = null;
		try {
			targetInstance = TargetManager.getInstance().getTargetInstance(
					super.getEMASObject().getTargetName(),
					super.getEMASObject().getTargetType());

		} catch (TargetException e) {
			Util.getLogger().severe("EM-00302");
			return null;
		}

		// The server name comes from the target's ServerNames property and names the root node.
		serverName = targetInstance.getProperties().getValue("ServerNames");
		m_root = new WLS(serverName);
		try {
			//Initianlize member
			Set<String> keys = m_j2eeAppMap.keySet();
	    	Iterator<String> _it = keys.iterator();
	    	String targetName = null;
	    	TargetInstance ins = null;
	    	String appRuntimeObj = null;
	    	String appRuntimeName = null;
	    	EMASObject asObj = null;
	    	
		    // Applications are handled one at a time: a bad RuntimeObjectName skips just that
		    // application, and a delta-load failure is logged while the application stays in the
		    // tree with whatever ports were loaded before the failure.
		    while (_it.hasNext()) {
		    	targetName = _it.next();
		    	ins = m_j2eeAppMap.get(targetName);
		    	
		    	J2EEApp app = new J2EEApp(targetName);
		    	app.setDisplayName(ins.getDisplayName());
		    	appRuntimeObj = ins.getProperties().getValue("RuntimeObjectName");
		    	try {
		    		// RuntimeObjectName is parsed as a JMX ObjectName, and its Name key gives the
		    		// runtime name; a null or malformed value throws here, while a missing Name
		    		// key yields null, which is stored as is.
		    		ObjectName runtimeObject = new ObjectName(appRuntimeObj);
			    	appRuntimeName = runtimeObject.getKeyProperty("Name");
		    	} catch (Exception e) {
		    		Util.getLogger().severe("Invalid RuntimeObjectName for application target " + targetName + ": " + e.getMessage(), e);
		    		continue;
		    	}
			    app.setAppRuntimeName(appRuntimeName);
		    	// Added only after the runtime name is resolved, so skipped applications never
		    	// appear under the root.
		    	m_root.addChild(app);
		    	
		    	// Prepare the data for iteration
				asObj = new EMASObject();
				// Metric queries run against the application target itself, not the server target.
				asObj.setTargetName(ins.getName());
				asObj.setTargetType(ins.getType());
		    	
				// Realtime errors are handled inside its loader; delta errors are caught here, per
				// application.
				if (m_duration == MetricUtil.Duration.REALTIME) {
					_loadJRFPortRealtimeData(app, asObj);
				} else {
					//load port delta data
					try {
						loadJRFPortDelta(app, asObj, m_duration);
					} catch (Exception e) {
						Util.getLogger().severe("Failed to load port data for application target " + asObj.getTargetName() + ": " + e.getMessage(), e);
					}

				}
		    }
 
		} catch (Exception e1) {

			// Any other exception while building aborts the whole build and returns
			// null without storing a result. A malformed or missing RuntimeObjectName
			// or a failure out of loadJRFPortDelta affects only that application.
			Util.getLogger().severe(e1.getMessage(), e1);
			return null;
		}
		super.setResult(m_root);
		return m_root;
	}

	/**
	 * Fills appNode from the live port metric. Returns the number of web service children of
	 * appNode, or 0 when the query throws or returns no rows.
	 */
	private int _loadJRFPortRealtimeData(
			J2EEApp appNode,
			EMASObject asObj) {
		
		WebService ws_node = null;
		Port port_node = null;
		String webserviceName = null;
		String portName = null;
		long requests = 0;
		float requestTotalTime = 0L;
		float requests_avgTime = 0;
		long faults = 0;
		int processRequest_active = 0;
		List<Map<String, Object>> ports = null;
		String[] keys = new String[]{};
		String guid = null;
		long startTime = 0;
		
		final String J2EEAPP_JRF_PORT_REALTIME = "j2ee_app_jrf_ws_port_realtime";
		final String[] J2EEAPP_JRF_PORT_REALTIME_KEY_COL = {
			"webserviceName",
			"portName"
		};

		final String[] J2EEAPP_JRF_PORT_REALTIME_NUM_COL = {
			"Faults",
			"Requests",
			"Requests.totalTime",
			"startTime"
		};
		
		// *******************************
		// J2eeApp Port realtime data
		// Type: j2ee_app_jrf_ws_port_realtime	
		//         key: webserviceName
		//         key: portName
		//	number: requests
		//      number: requestsTotalTime
		//         number: faults
		//         number: startTime
		//*******************************
		try {
			// A throwing query is treated as the application being down: a warning is logged and
			// no nodes are added.
			ports = Util.getMetrics(
					asObj,
					J2EEAPP_JRF_PORT_REALTIME,
					J2EEAPP_JRF_PORT_REALTIME_NUM_COL,
					J2EEAPP_JRF_PORT_REALTIME_KEY_COL,
					NO_KEYS, m_duration);
		} catch (Exception e) {
			Util.getLogger().warning("Application target " + asObj.getTargetName() + " is down.");
			return 0;
		}

		if ((ports == null) || (ports.size() == 0)) {
			return 0;
		}
		for (int i = 0; i < ports.size(); i++) {
			Map<String, Object> row = ports.get(i);
			try {
				// first decode it.
				webserviceName = URLDecoder.decode((String) row.get("webserviceName"), "UTF-8");
			} catch (Exception e) {
				// If decoding fails, the raw name is used, so the service node is keyed by the
				// undecoded string.
				Util.getLogger().severe(e.getMessage(), e);
				webserviceName = (String) row.get("webserviceName");
			}
			portName    = (String) row.get("portName");
			// Metric values are cast to Float; a missing or non-Float value throws, and the catch
			// below skips the whole row.
			try {
				requests = ((Float) row.get("Requests")).longValue();
				faults = ((Float) row.get("Faults")).intValue();
				// Total time is truncated to a whole number before the division: Requests 4 and
				// Requests.totalTime 10.7 give 10 / 4 = 2.5.
				requestTotalTime = ((Float) row.get("Requests.totalTime")).intValue();
				// Zero requests give an average of 0 instead of a division by zero.
				if (requests > 0 ) {
					requests_avgTime = requestTotalTime / requests;
				} else {
					requests_avgTime = 0;
				}

				startTime = ((Float) row.get("startTime")).longValue();
			}catch (Throwable ee) {
				continue;
			}
			// webServiceNode
			ws_node = (WebService)appNode.getChildByName(webserviceName);
			if (ws_node == null) {
				ws_node = new WebService(webserviceName);
				appNode.addChild(ws_node);
			}
			// portNode
			port_node = (Port)ws_node.getChildByName(portName);
			if (port_node == null) {
				port_node = new Port(portName);
				port_node.setTargetName(asObj.getTargetName()); 
				port_node.setTargetType(asObj.getTargetType());

				ws_node.addChild(port_node);
			}
			// set data
			port_node.setStartTime(startTime);
			port_node.setTotalFaultCount(faults);
			port_node.setInvocationCount(requests);
			port_node.setResponseTime(Util.trimPrecision(requests_avgTime));
			// Always 0 on this path, since nothing here assigns an active-request value.
			port_node.setProcessRequestActive(processRequest_active);

			// set guid node
			keys = new String[]{port_node.getParent().getName(), port_node.getName()};
			guid = Util.getCompositeKeyGUID(asObj, keys);
			port_node.setCompositeKeyGUID(guid);

		}

		if (ports == null) {
			return 0;
		} else {
			// Counts web service children, not ports: two ports under one service give 1.
			return appNode.getChildCount();
		}
	}


	/**
	 * Static and free of builder state: it sums the port delta metric over the given duration.
	 * Unlike the realtime loader, it does not catch an exception from the query, which reaches the
	 * caller.
	 */
	public static int loadJRFPortDelta(
			J2EEApp appNode,
			EMASObject asObj,
			MetricUtil.Duration duration) {

		WebService ws_node = null;
		Port port_node = null;
		String webserviceName = null;
		String portName = null;
		long requests = 0;
		float requests_avgTime = 0;
		long faults = 0;
		List<Map<String, Object>> ports = null;
		String[] keys = new String[]{};
		String guid = null;
		final String J2EEAPP_WEBSERVICE_PORT = "j2ee_app_jrf_ws_port";
		final String[] J2EEAPP_PORT_KEY_COL = {
			"webserviceName",
			"portName"
		};

		final String[] J2EEAPP_PORT_NUM_COL = {
			"FaultDelta",
			"InvocationDelta",
			"InvocationTimeDelta",
			"startTime"
		};
		
		// *******************************
		// J2eeApp portName delta data  :
		//           key: webserviceName
		//           key: portName
		//         number: faults
		//         number: requests
		//         number: requestsTotalTime
		//*******************************
		ports = Util.getMetrics(asObj,
				J2EEAPP_WEBSERVICE_PORT,
				J2EEAPP_PORT_NUM_COL,
				J2EEAPP_PORT_KEY_COL,
				NO_KEYS,
				duration,
				MetricUtil.ValueComputation.SUM);


		// A null or empty result adds nothing and returns 0.
		if ((ports == null) || (ports.size() == 0)) {
			return 0;
		}

		for (int i = 0; i < ports.size(); i++) {

			Map<String, Object> row = ports.get(i);
			try {
				// first decode it.
				webserviceName = URLDecoder.decode((String) row.get("webserviceName"), "UTF-8");
			} catch (Exception e) {
				Util.getLogger().severe(e.getMessage(), e);
				webserviceName = (String) row.get("webserviceName");
			}
			portName    = (String) row.get("portName");
			try {
				// Rows without an invocation delta are skipped, so a port seen only in such rows
				// gets no node.
				if (row.get("InvocationDelta") == null){
					continue;
				}
				requests = ((Float) row.get("InvocationDelta")).longValue();
				faults = ((Float) row.get("FaultDelta")).intValue();
				// Reset for each row, so a row with zero invocations does not keep the previous
				// row's average.
				requests_avgTime = 0;
				if (requests > 0 ) {
					// The delta time is not truncated: InvocationDelta 4 and InvocationTimeDelta
					// 10.7 give 2.675 before trimPrecision. A null time with requests above 0
					// throws on unboxing and skips the row.
					requests_avgTime = (Float) row.get("InvocationTimeDelta") / requests;
				}
			}catch (Throwable ee) {
				continue;
			}
			// webServiceNode
			ws_node = (WebService)appNode.getChildByName(webserviceName);
			if (ws_node == null) {
				ws_node = new WebService(webserviceName);
				appNode.addChild(ws_node);
			}
			// portNode
			port_node = (Port)ws_node.getChildByName(portName);
			if (port_node == null) {
				port_node = new Port(portName);
				port_node.setTargetName(asObj.getTargetName());
				port_node.setTargetType(asObj.getTargetType());

				ws_node.addChild(port_node);
			}
			// set data
			port_node.setTotalFaultCount(faults);
			port_node.setInvocationCount(requests);
			port_node.setResponseTime(Util.trimPrecision(requests_avgTime));

			// set guid node
			keys = new String[]{port_node.getParent().getName(), port_node.getName()};
			guid = Util.getCompositeKeyGUID(asObj, keys);
			port_node.setCompositeKeyGUID(guid);

		}

		if (ports == null) {
			return 0;
		} else {
			// Returns the number of web service nodes under appNode, as the realtime loader does.
			return appNode.getChildCount();
		}
	}


	/**
	 * Takes an enum constant name such as ONE_DAY or REALTIME; Enum.valueOf throws
	 * IllegalArgumentException for an unknown name and NullPointerException for null, leaving the
	 * previous duration in place. Call it before build() to change which loader is used.
	 */
	public void setDuration(String d) {
		m_duration = MetricUtil.Duration.valueOf(d);
	}
	/**
	 * Returns the constant's name, in the same form setDuration accepts.
	 */
	public String getDuration() {
		return m_duration.name();
	}

}
