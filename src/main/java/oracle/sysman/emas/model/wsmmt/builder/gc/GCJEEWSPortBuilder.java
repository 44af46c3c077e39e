/*
 * Builds a small monitoring tree for one web-service port of a JEE application: an application
 * node holding a service node, which holds the port, which holds one node per operation. build()
 * reads operation metrics as either realtime totals or summed deltas, then adds OWSM and WLS
 * policy-violation counts and the port's transport and address properties. The chosen duration is
 * kept in a field and steers every metric query. Each query matches rows by service and port name
 * and fills the node in place. The service node becomes the builder's result.
 */
package oracle.sysman.emas.model.wsmmt.builder.gc;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.sysman.emInternalSDK.core.metricabs.MetricUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.builder.AbstractBuilder;
import oracle.sysman.emas.model.wsmmt.model.gc.GCWLPortModel;
import oracle.sysman.emas.model.wsmmt.node.GCWLOperation;
import oracle.sysman.emas.model.wsmmt.node.J2EEApp;
import oracle.sysman.emas.model.wsmmt.node.WLPort;
import oracle.sysman.emas.model.wsmmt.node.WLWebService;
import oracle.sysman.emas.model.wsmmt.node.WebService;
import oracle.sysman.emas.model.wsmmt.util.Util;

public class GCJEEWSPortBuilder extends AbstractBuilder 
{

	/**
	 * Shared empty array passed as the last key argument of each Util.getMetrics call in this
	 * class.
	 */
	private static final String[] NO_KEYS = new String[] {};
	/**
	 * Variables
	 */
	private String 		 m_appName			= null;
	private String		 m_serviceName		= null;
	private String		 m_portName			= null;
	private String		 m_serverPublicURL	= null;
	/**
	 * Chooses the realtime branch or the delta branch in build() and in the policy loaders. It is
	 * set in both constructors and can be replaced later by setDuration.
	 */
	private MetricUtil.Duration	 m_duration 		= null;
	private WLPort		 m_port				= null;
	
	/**
	 * Constructor - takes the duration from the port model
	 * @param emasObject
	 */
	public GCJEEWSPortBuilder(EMASObject emasObject) 
	{
		// Only the duration is set here; the application, service and port names stay null, unlike
		// in the three-argument constructor.
		super(emasObject);
		GCWLPortModel m = (GCWLPortModel)emasObject;
		// Enum.valueOf throws IllegalArgumentException for an unknown name and
		// NullPointerException for null, so the model's duration string must match a constant
		// exactly.
		m_duration = MetricUtil.Duration.valueOf(m.getDuration());	
	}
	
	/**
	 * Constructor - used to create leaf node provider
	 * @param emasObject
	 * @param serviceName
	 * @param portName
	 */
	public GCJEEWSPortBuilder(EMASObject emasObject, String serviceName, String portName) 
	{
		super(emasObject);
		// The application name is derived from the target name, so the port tree is attached to
		// the application the target belongs to.
		m_appName	 	= Util.getJ2eeAppName(super.getEMASObject().getTargetName());
		m_serviceName 	= serviceName;;
		m_portName 		= portName;
		// Keeps getServerURL from returning null when loadJEEWSProperties finds no matching row.
		m_serverPublicURL = "";  // Placeholder until the port properties are loaded

		// The cast throws ClassCastException unless the object is a GCWLPortModel.
		GCWLPortModel m = (GCWLPortModel)emasObject;
		m_duration = MetricUtil.Duration.valueOf(m.getDuration());
	}
	
	@Override
	public WSMMTNode build() 
	{
		// The service node is attached under the application node first, and the port is then
		// added under the service. loadJEEWSProperties casts the port's parent to WLWebService, so
		// this order must be kept.
		WLWebService ws = new WLWebService(m_serviceName);
		J2EEApp app_node = new J2EEApp(m_appName);
		app_node.addChild(ws);
		
		m_port = new WLPort(m_portName);
		ws.addChild(m_port);
		
		// Any duration other than REALTIME goes through the delta loader, which sums values over
		// that duration.
		if (m_duration == MetricUtil.Duration.REALTIME) 
			loadJeeOperationRealtime(m_port);
		else
			loadJeeOperationDelta(m_port);
		
		// Operations are loaded first; the policy loaders then fill counters on the same port node
		// and match rows by this service's short name.
		GCJRFWSPortBuilder.loadOWSMPolicyEnforcementData(super.getEMASObject(), m_duration,
				m_port, ws.getShortName());
		loadWLSPolicyEnforcementData(super.getEMASObject(), m_duration, m_port, ws.getShortName());  // gc extension
		loadJEEWSProperties(m_port);  // gc extension
				
		// The service node, not the application node, is stored as the result. getWebService reads
		// it back, so it is only meaningful after build().
		super.setResult(ws);
		return ws;
	}
	
	/**
	 * Return the port
	 * @return
	 */
	public WLPort getPort()
	{
		return m_port;
	}
	
	/**
	 * Return the web service node
	 * @return
	 */
	public WebService getWebService() 
	{
		// The cast relies on build() having stored a WLWebService; before build() this returns
		// whatever the base class holds.
		return (WebService)super.getResult();
	}
	
	/**
	 * Set the duration from its name
	 * @param duration
	 */
	public void setDuration(String duration)
	{
		// Same parsing rules as the constructors; getDuration returns the constant's name, so the
		// two round-trip.
		m_duration = MetricUtil.Duration.valueOf(duration);
	}
	
	/**
	 * Return the duration of the query
	 * @return
	 */
	public String getDuration()
	{
		// Throws NullPointerException if the duration was never set.
		return m_duration.name();
	}
	
	/**
	 * Load in the JEE WS Port properties
	 * @param port
	 */
	private void loadJEEWSProperties(WLPort port)
	{
		String value = null;
		String ws_name = null;
		String pt_name = null;
		
		// Fetches every port-property row for the target, then keeps only the row whose service
		// and port names both match this builder's names.
		List<Map<String,Object>> properties = GCJ2EESummaryBuilder.getJeeWsPortProperties(super.getEMASObject(), 
																						  Util.getLogger(), m_duration );	
		for (int i = 0 ; i < properties.size() ; i++) 
		{
			Map<String,Object> row = properties.get(i);
			ws_name = (String)row.get("WseeRuntime");
			
			if (ws_name.equals(m_serviceName)) 
			{
				pt_name = (String)row.get("Name");
				if (pt_name.equals(m_portName))
				{
					// The public server URL is looked up only when a row matches, so
					// m_serverPublicURL keeps its empty placeholder if no row matches.
					m_serverPublicURL = GCJ2EESummaryBuilder.getServerPublicURL(super.getEMASObject()) ;
					
					value = (String)row.get("TransportProtocolType");
					// The transport goes on the port, while URI, endpoint and implementation type
					// go on the parent service node.
					port.setTransport(value);
					
					value = (String)row.get("URI");
					((WLWebService)port.getParent()).setUri(value);
					
					((WLWebService)port.getParent()).setEndpointAddress(m_serverPublicURL+value);
					
					value = (String)row.get("ImplementationType");
					((WLWebService)port.getParent()).setImplementationType(value);
				}
			}
		} 
	}
	
	public String getServerURL()
	{
		return m_serverPublicURL;
	}
	
	/**
	 * Reads realtime running totals for every operation of the target and converts them to
	 * per-invocation averages. It returns the number of children the port has afterwards; build()
	 * ignores that value.
	 */
	private int loadJeeOperationRealtime(WLPort port_node) 
	{
		GCWLOperation oper_node  = null;
		String webserviceName  	= null;
		String portName  		= null;
		String operName  		= null;
		long invocations 		= 0;
		float avgResponseTime 	= 0;
		float avgExecutionTime 	= 0;
		float avgDispatchTime 	= 0;
		float avgInvocationTime	= 0;
		long faults 			= 0;
		String guid				= null;
		String[] keys 			= new String[] {};
		
		float totalResponseTime 	= 0;
		float totalExecutionTime 	= 0;
		float totalDispatchTime		= 0;
		
		final String J2EEAPP_JEE_OPERATION_REALTIME = "j2ee_app_jee_ws_operation_realtime";
	  	final String[] J2EEAPP_JEE_OPERATION_REALTIME_NUM_COL = new String[] {"InvocationCount", "ResponseErrorCount", 
				  													  			"TotalResponseTime", "TotalExecutionTime", "TotalDispatchTime"};
		final String[] J2EEAPP_JEE_OPERATION_REALTIME_KEY_COL = new String[] {"WseeRuntime", "WseePortRuntime", "Name"};
		List<Map<String,Object>> opers = null;
		try
		{
			// This call always asks for REALTIME, whatever m_duration holds.
			opers = Util.getMetrics(super.getEMASObject(), J2EEAPP_JEE_OPERATION_REALTIME, 
					J2EEAPP_JEE_OPERATION_REALTIME_NUM_COL, J2EEAPP_JEE_OPERATION_REALTIME_KEY_COL, NO_KEYS, MetricUtil.Duration.REALTIME);
		}
		catch (EMSystemException ex)
		{
			// A failed query leaves the port without operation nodes; build() still goes on to the
			// policy and property steps.
			Util.getLogger().warning("Application target " + super.getEMASObject().getTargetName() + " is down.", new Object[0]);
			return 0;
		}
		if (opers == null)
			return 0;

		for(int i = 0 ; i < opers.size() ; i++) 
		{
			Map<String,Object> row = opers.get(i);
			webserviceName = (String)row.get("WseeRuntime");
			// Rows without a service or port name are skipped before any string comparison.
			if (webserviceName == null)
				continue;
			if (webserviceName.equals(m_serviceName)) 
			{
				portName = (String)row.get("WseePortRuntime");
				if (portName == null)
					continue;
				if (portName.equals(m_portName)) 
				{
					operName 			= (String)row.get("Name");
					// Metric values arrive as Float; longValue truncates the counts toward zero,
					// so 12.9 becomes 12.
					invocations 		= ((Float)row.get("InvocationCount")).longValue();
					faults   			= ((Float)row.get("ResponseErrorCount")).longValue();
					totalResponseTime 	= ((Float)row.get("TotalResponseTime")).floatValue();
					totalExecutionTime 	= ((Float)row.get("TotalExecutionTime")).floatValue();
					totalDispatchTime	= ((Float)row.get("TotalDispatchTime")).floatValue();

					if (invocations > 0) 
					{
						// Example: totals of 300, 120 and 30 over 10 invocations give averages of
						// 30, 12 and 3. The invocation time is their sum, 45.
						avgResponseTime 	= totalResponseTime / invocations;
						avgExecutionTime 	= totalExecutionTime / invocations;
						avgDispatchTime  	= totalDispatchTime / invocations;
						avgInvocationTime   = avgResponseTime + avgExecutionTime + avgDispatchTime;
					}
					else
					{
						// A zero or negative count resets both the count and the fault total to 0,
						// so the operation shows no faults when it has no invocations.
						invocations 		= 0 ;
						faults   			= 0;
						avgResponseTime 	= 0;
						avgExecutionTime 	= 0;
						avgDispatchTime		= 0;
						avgInvocationTime   = 0;
					}
					// An existing child with the same name is reused, so a repeated operation row
					// overwrites the earlier values instead of adding a second node.
					oper_node = (GCWLOperation)port_node.getChildByName(operName);
					
					if (oper_node == null) 
					{ 
						oper_node = new GCWLOperation(operName);
						port_node.addChild(oper_node);
					}
					
					oper_node.setTotalFaultCount(faults);
					oper_node.setInvocationCount(invocations);
					oper_node.setAvgResponseTime(avgResponseTime);
					oper_node.setAvgInvocationTime(avgInvocationTime);
					oper_node.setAvgExecutionTime(avgExecutionTime);
					oper_node.setAvgDispatchTime(avgDispatchTime);
				    // The keys are service name, port name and operation name, because the
				    // operation's parent is the port and the port's parent is the service.
				    keys = new String[] {oper_node.getParent().getParent().getName(),oper_node.getParent().getName(), oper_node.getName()};
			    	guid = Util.getCompositeKeyGUID(super.getEMASObject(), keys);
			    	oper_node.setCompositeKeyGUID(guid);
				}
			}
		}
	
		return port_node.getChildCount();
	}

	/**
	 * Delta counterpart of the realtime loader. It queries the operation metric over m_duration
	 * with summed values and derives averages from the summed time deltas.
	 */
	private int loadJeeOperationDelta(WLPort port_node) 
	{
	
		GCWLOperation oper_node  = null;
		String webserviceName  	= null;
		String portName  = null;
		String operName  = null;
		float  totalResponseTimeDelta = 0;
		float  totalExecutionTimeDelta = 0;
		float  totalDispatchTimeDelta = 0;
		float  totalInvocationTimeDelta = 0;
		String guid		= null;
		long invocations = 0;
		long faults   = 0;
		String[] keys  = new String[] {};
	
		final String J2EEAPP_JEE_OPERATION                = "j2ee_app_jee_ws_operation";
		final String[] J2EEAPP_JEE_OPERATION_NUM_COL      = new String[] {"InvocationCount", "ResponseErrorCount", 
				                                                          "TotalDispatchTimeDelta", "TotalExecutionTimeDelta", "TotalResponseTimeDelta"};

		final String[] J2EEAPP_JEE_OPERATION_KEY_COL      = new String[] {"WseeRuntime", "WseePortRuntime", "Name"};
	
		List<Map<String,Object>> opers = null;
		
		try
		{
			opers = Util.getMetrics(super.getEMASObject(), J2EEAPP_JEE_OPERATION, J2EEAPP_JEE_OPERATION_NUM_COL,
					J2EEAPP_JEE_OPERATION_KEY_COL, NO_KEYS, m_duration, MetricUtil.ValueComputation.SUM);
		}
		catch (EMSystemException ex)
		{
			Util.getLogger().severe(MessageFormat.format("METRICS_ERROR: metric {0}, target {1}", 
					J2EEAPP_JEE_OPERATION, super.getEMASObject().getTargetName()), new Object[0]);
			return 0;
		}
		
		if (opers == null)
			return 0;
		
		for(int i = 0 ; i < opers.size() ; i++) 
		{
			Map<String,Object> row = opers.get(i);
			webserviceName = (String)row.get("WseeRuntime");
			if (webserviceName == null)
				continue;
			if (webserviceName.equals(m_serviceName)) 
			{
				portName = (String)row.get("WseePortRuntime");
				if (portName == null)
					continue;
				if (portName.equals(m_portName)) 
				{
					operName   = (String)row.get("Name");
					// Rows with no invocation count are skipped entirely, so no node is created
					// for them.
					if (row.get("InvocationCount") != null)
					{
						invocations = ((Float)row.get("InvocationCount")).longValue();
						faults   = ((Float)row.get("ResponseErrorCount")).longValue();
						totalResponseTimeDelta = ((Float)row.get("TotalResponseTimeDelta")).floatValue();
						totalExecutionTimeDelta = ((Float)row.get("TotalExecutionTimeDelta")).floatValue();
						totalDispatchTimeDelta = ((Float)row.get("TotalDispatchTimeDelta")).floatValue();
						// The invocation time is the sum of the three deltas divided by the count.
						// For example, 300 + 120 + 30 over 10 invocations gives 45, the same
						// result as the realtime path.
						totalInvocationTimeDelta = totalResponseTimeDelta + totalExecutionTimeDelta + totalDispatchTimeDelta;
				
						oper_node = (GCWLOperation)port_node.getChildByName(operName);
						
						if (oper_node == null) 
						{ 
							oper_node = new GCWLOperation(operName);
							port_node.addChild(oper_node);
						}
						
						oper_node.setTotalFaultCount(faults);
						oper_node.setInvocationCount(invocations);
						
						// With zero invocations the averages are not set, so the node keeps
						// whatever average values it already had.
						if (invocations > 0)
						{
							oper_node.setAvgResponseTime(totalResponseTimeDelta / invocations);
							oper_node.setAvgInvocationTime(totalInvocationTimeDelta / invocations);
							oper_node.setAvgExecutionTime(totalExecutionTimeDelta  / invocations);
							oper_node.setAvgDispatchTime(totalDispatchTimeDelta / invocations);
						}
						
					    keys = new String[] {oper_node.getParent().getParent().getName(),oper_node.getParent().getName(), oper_node.getName()};
					    guid = Util.getCompositeKeyGUID(super.getEMASObject(), keys);
					    oper_node.setCompositeKeyGUID(guid);
					}
				}
			}
		}
	
		return port_node.getChildCount();
	}

	/**
	 * WLS extension to the OWSM policy violations for GC
	 * @param emasObject
	 * @param duration
	 * @param port
	 * @param webServiceName
	 */
	public static void loadWLSPolicyEnforcementData(EMASObject emasObject, MetricUtil.Duration duration,  
																			 WLPort port, String webServiceName) 
	{
		// Dispatches on duration like build(). Both branches read the same realtime policy metric.
		if (duration == MetricUtil.Duration.REALTIME)
			loadWLSMPolicyRealtime(emasObject  ,port, webServiceName);
		else
			loadWLSPolicyDelta(emasObject, duration, port, webServiceName);
	}
	
	/**
	 * Realtime version of WLS Policy Enforcement Data
	 * @param emasObject
	 * @param port
	 * @param webServiceName
	 */
	private static void loadWLSMPolicyRealtime(EMASObject emasObject, WLPort port, String webServiceName) 
	{
		String   		   		wsName  = null;
		String                 portName = null;
		List<Map<String,Object>> policy = null;
		long total_fault_count  			= 0;
		long policy_fault_count 			= 0;
		long total_violation_count  		= 0;
		long authentication_fault_count 	= 0;
		long authorization_fault_count 		= 0;
		long confidentiality_fault_count 	= 0;
		long integrity_fault_count 			= 0;

		
		// Never null: the helper returns an empty list on error or on no data, so the loop simply
		// runs zero times.
		policy = getJeeWlsPolicyViolationsRealtime(emasObject, Util.getLogger());
		
		for(int i = 0 ; i < policy.size() ; i++) 
		{
			// A row with a missing column or a non-Float value throws inside this block and is
			// logged and skipped; the remaining rows are still processed.
			try
			{
				Map<String,Object> row = policy.get(i);
				portName = (String)row.get("Name");
				// Rows are matched on port name first and then service name. A null name throws
				// inside the try and the row is skipped.
				if (portName.equals(port.getName())) 
				{
					wsName = (String)row.get("WseeRuntime");
					
					if (wsName.equals(webServiceName)) 
					{
						// Float.intValue truncates toward zero and clamps values beyond the int
						// range to the int limits before widening to long.
						total_fault_count  					  = ((Float)row.get("TotalFaults")).intValue();
						policy_fault_count 					  = ((Float)row.get("PolicyFaults")).intValue();
						total_violation_count  				  = ((Float)row.get("TotalViolations")).intValue();
						authentication_fault_count 			  = ((Float)row.get("AuthenticationViolations")).intValue();
						authorization_fault_count 	  		  = ((Float)row.get("AuthorizationViolations")).intValue();
						confidentiality_fault_count 		  = ((Float)row.get("ConfidentialityViolations")).intValue();
						integrity_fault_count 				  = ((Float)row.get("IntegrityViolations")).intValue();
								
						port.setGcWlAuthenticationViolation(authentication_fault_count);
						port.setGcWlAuthorizationViolation(authorization_fault_count);
						port.setGcWlConfidentialityViolation(confidentiality_fault_count);
						port.setGcWlIntegrityViolation(integrity_fault_count);
						port.setGcWlPolicyFaults(policy_fault_count);
						port.setGcWlTotalFault(total_fault_count);
						port.setGcWlTotalViolation(total_violation_count);
				
						// The port key is the service and port name pair from the matched row,
						// which equal the names it was matched against.
						String[] keys = new String[] {wsName, portName};
						String guid = Util.getCompositeKeyGUID(emasObject, keys);
						port.setCompositeKeyGUID(guid);
					}
				}
			}
			catch (Throwable t)
			{
				Util.getLogger().warning("Skipping WLS policy row " + i + " for port " + port.getName() + ": " + t, new Object[0]);
			}
		}
	} 

	/**
	 * Non-realtime version of WLS Policy Enforcement Data;
	 * the duration is ignored and the realtime metric is read
	 * @param emasObject
	 * @param duration
	 * @param port
	 * @param webServiceName
	 */
	private static void loadWLSPolicyDelta(EMASObject emasObject, MetricUtil.Duration duration,  
			 						   			 WLPort port, String webServiceName) 
	{
		String   		   		wsName  = null;
		String                 portName = null;
		List<Map<String,Object>> policy = null;
		long total_fault_count  			= 0;
		long policy_fault_count 			= 0;
		long total_violation_count  		= 0;
		long authentication_fault_count 	= 0;
		long authorization_fault_count 		= 0;
		long confidentiality_fault_count 	= 0;
		long integrity_fault_count 			= 0;

		duration = null;
		// Uses the same realtime query as the realtime branch, so both branches produce identical
		// counters for a given moment.
		policy = getJeeWlsPolicyViolationsRealtime(emasObject, Util.getLogger());
		
		for(int i = 0 ; i < policy.size() ; i++) 
		{
			try
			{
				Map<String,Object> row = policy.get(i);
				portName = (String)row.get("Name");
				if (portName.equals(port.getName())) 
				{
					wsName = (String)row.get("WseeRuntime");
					
					if (wsName.equals(webServiceName)) 
					{
						// Same conversion as the realtime branch: truncation toward zero, clamped
						// to the int range.
						total_fault_count  					  = ((Float)row.get("TotalFaults")).intValue();
						policy_fault_count 					  = ((Float)row.get("PolicyFaults")).intValue();
						total_violation_count  				  = ((Float)row.get("TotalViolations")).intValue();
						authentication_fault_count 			  = ((Float)row.get("AuthenticationViolations")).intValue();
						authorization_fault_count 	  		  = ((Float)row.get("AuthorizationViolations")).intValue();
						confidentiality_fault_count 		  = ((Float)row.get("ConfidentialityViolations")).intValue();
						integrity_fault_count 				  = ((Float)row.get("IntegrityViolations")).intValue();
								
						port.setGcWlAuthenticationViolation(authentication_fault_count);
						port.setGcWlAuthorizationViolation(authorization_fault_count);
						port.setGcWlConfidentialityViolation(confidentiality_fault_count);
						port.setGcWlIntegrityViolation(integrity_fault_count);
						port.setGcWlPolicyFaults(policy_fault_count);
						port.setGcWlTotalFault(total_fault_count);
						port.setGcWlTotalViolation(total_violation_count);
				
						String[] keys = new String[] {wsName, portName};
						String guid = Util.getCompositeKeyGUID(emasObject, keys);
						port.setCompositeKeyGUID(guid);
					}
				}
			}
			catch (Throwable t)
			{
				Util.getLogger().warning("Skipping WLS policy row " + i + " for port " + port.getName() + ": " + t, new Object[0]);
			}
		}
	}
	
	/**
	 * Metric name and columns for the WLS policy-violation query. The string-column list is empty,
	 * so only the seven numeric columns and the two key columns are requested.
	 */
	private static final String JEE_WLS_POLICY_REALTIME = "j2ee_app_wls_policy_violation_realtime";
	
	private static final String[] JEE_WLS_POLICY_REALTIME_NUM_COL  = new String[] {"AuthenticationViolations", "AuthorizationViolations", 
				"ConfidentialityViolations", "IntegrityViolations", "PolicyFaults", "TotalFaults", "TotalViolations"};
	private static final String[] JEE_WLS_POLICY_REALTIME_STRING_COL  = new String[] {};
	private static final String[] JEE_WLS_POLICY_REALTIME_KEY_COL   = new String[] {"WseeRuntime", "Name"};
	
	/**
	 * Wraps the realtime policy query so that callers always receive a non-null list. A query
	 * exception is logged as a severe metrics error and is not rethrown.
	 */
	private static List<Map<String,Object>> getJeeWlsPolicyViolationsRealtime(EMASObject emasObject, Logger log)
	{
		List<Map<String,Object>>portMetric = null; 
		try
		{
			portMetric = Util.getMetrics(emasObject, JEE_WLS_POLICY_REALTIME, JEE_WLS_POLICY_REALTIME_NUM_COL, 
							JEE_WLS_POLICY_REALTIME_STRING_COL, JEE_WLS_POLICY_REALTIME_KEY_COL, NO_KEYS, MetricUtil.Duration.REALTIME);
		}
		catch (EMSystemException ex)
		{
			log.severe(MessageFormat.format("METRICS_ERROR: metric {0}, target {1}", 
					JEE_WLS_POLICY_REALTIME, emasObject.getTargetName()), new Object[0]);
			// A fresh empty list is returned rather than null, so the loops in both policy loaders
			// can call size() without a null check.
			return new ArrayList<Map<String,Object> >();
		}
		if (portMetric == null)
			return new ArrayList<Map<String,Object> >();

		return portMetric;
	}

}
