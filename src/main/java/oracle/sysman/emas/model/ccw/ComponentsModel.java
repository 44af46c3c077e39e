/*
 * Builds the view model for a page that lists components with their services and clients, read
 * over JMX from a service-table MBean and from CCW services and clients MBeans. initializeData
 * resolves the three MBean names for the target's partition. fetchComponentServices and
 * fetchComponentClients then each fill a map keyed by component name and add the components they
 * meet to one shared set. Each service or client becomes an EndPoint holding a Connection and a
 * policy map, plus a localized status and a scope label. The selected-entry fields hold what the
 * page picked, and the publish and bind methods pass those actions on to the MBeans.
 */
package oracle.sysman.emas.model.ccw;

import com.oracle.cie.servicetable.external.BindingMetadata;
import com.oracle.cie.servicetable.external.BindingMetadataCustomOpenTypeMapper;
import com.oracle.cie.servicetable.external.EndPointConnection;
import com.oracle.cie.servicetable.external.EndPointConnectionCustomOpenTypeMapper;
import com.oracle.cie.servicetable.external.EndPointCustomOpenTypeMapper;
import com.oracle.cie.servicetable.external.Filter;
import com.oracle.cie.servicetable.external.FilterCustomOpenTypeMapper;
import com.oracle.cie.servicetable.external.ServiceTableEntryCustomOpenTypeMapper;
import com.oracle.cie.servicetable.external.ServiceTableException;
import com.oracle.cie.servicetable.external.ServiceTableFactory;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.management.openmbean.CompositeData;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.rsc.ccw.CCWMsg;
import oracle.sysman.emas.sdk.model.wls.mt.MTUtil;

/**
 * Target name, target type, locale and the MBean connection come from the superclass chain through
 * getTargetName, getTargetType, getLocale and getMasConn.
 */
public class ComponentsModel extends EMASObject {
	
	public static final String BEAN_NAME = "viewScope.emas_model_ccw_ComponentsModel";
	
	private static final Logger m_log = Logger.getLogger(ComponentsModel.class);
	
	/**
	 * Set only by initializeData, and every MBean call in this class goes through it, so
	 * initializeData must run before any fetch, query, publish or bind method.
	 */
	private MBeanServerConnection m_mbeanServerConn;
	/**
	 * Resolved for the target's partition in initializeData and only read afterwards;
	 * queryServices sends its query calls here.
	 */
	private ObjectName m_svcTableMBean;
	/**
	 * Supplies the component list, service ids, service end points, validation and publish for
	 * services.
	 */
	private ObjectName m_ccwServicesMBean;	
	/**
	 * Supplies the component list, client ids, binding metadata, client connections, validation
	 * and bind for clients.
	 */
	private ObjectName m_ccwClientsMBean;
	
	// list of all components in the domain
	private HashSet<ComponentEntry> m_components;
	
	// key represents the component name, value represents the list of services of that component
	private HashMap<String,ArrayList<ComponentServiceEntry>> m_allComponentServices;
	
	// key represents the component name, value represents the list of clients of that component
	private HashMap<String,ArrayList<ComponentClientEntry>> m_allComponentClients;
	
	private ComponentEntry							m_selectedComponent;
	private ComponentServiceEntry					m_selectedComponentService;
	private ComponentClientEntry					m_selectedComponentClient;
	private ComponentServiceEntry					m_selectedComponentBindService;

	/**
	 * Maps a status string returned by validateService or validateClient to a key in the CCWMsg
	 * bundle; the key is then looked up for the text shown, for example "OutOfSync" becomes
	 * OUT_OF_SYNC and then its localized message.
	 */
	private static final HashMap<String, String> m_endPointStatusMap;
	
	static {
		m_endPointStatusMap = new HashMap<String, String>();
		m_endPointStatusMap.put("NotConfigured", "NOT_CONFIGURED");
		m_endPointStatusMap.put("NotPublished", "NOT_PUBLISHED");
		m_endPointStatusMap.put("OutOfSync", "OUT_OF_SYNC");
		m_endPointStatusMap.put("PolicyMismatch", "POLICY_MISMATCH");
		m_endPointStatusMap.put("Published", "PUBLISHED");
		m_endPointStatusMap.put("Unknown", "UNKNOWN");
		m_endPointStatusMap.put("Wired", "WIRED");
	}
	
	@Override
	public void initializeData() {
		try {
			
			super.initializeData();

			m_mbeanServerConn = getMasConn();
			// The set is created here and not in the fetch methods, which only add to it, so
			// calling a fetch method before this line has run fails on a null set.
			m_components = new HashSet<ComponentEntry>();
			
			String targetType = super.getTargetType();
			String targetName =   super.getTargetName();
			 
			TargetManager targetMgr = TargetManager.getInstance();
			TargetInstance inst = targetMgr.getTargetInstance(targetName, targetType);
			// The target's partitionName property is passed to CCWUtil so that it picks the MBeans
			// of that partition.
			String partitionName = inst.getProperty("partitionName");
			
			m_svcTableMBean   = CCWUtil.getServiceTableMBean(m_mbeanServerConn, partitionName);					
			m_ccwServicesMBean   = CCWUtil.getCCWServicesMBean(m_mbeanServerConn, partitionName);					
			m_ccwClientsMBean = CCWUtil.getCCWClientssMBean(m_mbeanServerConn, partitionName);
			// Services are read before clients. Both calls add to m_components, and each one
			// catches and logs its own failures, so a failure in one does not stop the other.
			fetchComponentServices();
			fetchComponentClients();
			processComponents();						
		}catch (Exception e) {
			// Any failure here, including a failed MBean lookup, is only logged. Fields set after
			// the failing step stay null, and the getters below then see a null map.
			m_log.severe("Exception caught in initializeData(): ", e);
		}
	}

	// get the list of services for each component
	public void fetchComponentServices() {
		// The map is replaced on every call, so a refetch drops the old service lists, while
		// m_components keeps the entries added earlier.
		m_allComponentServices = new HashMap<String, ArrayList<ComponentServiceEntry>>();		
		try {

			String mtScopeStr = "";
			// The scope label is the partition name when one is found; otherwise it is the
			// localized "Global" text from the WLS MT scope bundle.
			String partitionName = getPartitionName(m_ccwServicesMBean);
			if (partitionName != null) {
				mtScopeStr = partitionName;
			} else {
				ResourceBundle scopeBundle = ResourceBundle.getBundle("oracle.sysman.emas.sdk.model.wls.mt.WLSMTScopeMsg");
				String		globalStr = scopeBundle.getString("Global");
				mtScopeStr = globalStr;
			}

			// The attribute is cast to Object[] and each element to String, so the MBean must
			// return component names as strings.
			Object[] components = (Object[])m_mbeanServerConn.getAttribute(m_ccwServicesMBean, "Components");
			for (Object component: components) {
				URI[] serviceIds = (URI[]) m_mbeanServerConn.invoke(
						m_ccwServicesMBean, 
						"getServiceIds", 
						new Object[] {(String)component}, 
						new String[] {String.class.getName()});
				ArrayList<ComponentServiceEntry> compSvcList = new ArrayList<ComponentServiceEntry>();
				for (URI uri: serviceIds) {
					// get the details of each service
					try {
						ComponentServiceEntry serviceEntry = getComponentService(uri.toString());
						serviceEntry.setMtScopeStr(mtScopeStr);
						compSvcList.add(serviceEntry);					
					} catch (Exception e) {
						m_log.severe("Exception caught in getComponentService(): ", e);
					}					
				}
				
				// The component is recorded even when none of its services could be read, and then
				// it maps to an empty list.
				m_allComponentServices.put((String)component, compSvcList);
				m_components.add(new ComponentEntry((String)component));	
				
			}
		}catch (Exception e) {
			m_log.severe("Exception caught in fetchComponentServices(): ", e);
		}
	}


	/**
	 * Looks up one service id in the service table rather than through the CCW services MBean. The
	 * filter holds only that id, and the query goes first to the default table and then to the
	 * shared table. The result carries the end point, a localized status and the scope label
	 * passed in. The method throws when neither table has an entry.
	 */
	public ComponentServiceEntry queryServices(String serviceId,String mtScopeStr) 
		throws ServiceTableException, URISyntaxException, InstanceNotFoundException, MBeanException, ReflectionException, IOException, Exception {

		ResourceBundle m_bundle = ResourceBundle.getBundle(CCWMsg.class.getName(), getLocale());
		// this represents the return type.
		ComponentServiceEntry serviceEntry = new ComponentServiceEntry();
		boolean sharedServiceTable = false;

		URI serviceURI = new URI(serviceId);

		Filter filter = ServiceTableFactory.createFilter();
		filter.setServiceIds(new URI[] { serviceURI });

		FilterCustomOpenTypeMapper filterMapper = new FilterCustomOpenTypeMapper();
		CompositeData filterCompData = filterMapper.toCompositeData(filter);

		CompositeData[] tableEntries = (CompositeData[]) m_mbeanServerConn.invoke(
				m_svcTableMBean, 
				"query", 
				new Object[] {filterCompData}, 
				new String[] {CompositeData.class.getName()});

		// A null or empty result from the default table triggers a second query through the
		// overload that takes "SHARED" as its first argument, with the same filter.
		if (tableEntries == null || tableEntries.length <1) {
			//try again with shared service table
			sharedServiceTable = true;
			tableEntries = (CompositeData[]) m_mbeanServerConn.invoke(
					m_svcTableMBean, 
					"query", 
					new Object[] {"SHARED" , filterCompData}, 
					new String[] {String.class.getName(), CompositeData.class.getName()});
		}

		if (tableEntries != null && tableEntries.length > 0 ) {
			// Each entry overwrites the end point and status on the same serviceEntry, so when
			// several entries match, the last one is the one returned.
			for (CompositeData entry : tableEntries) {
				ServiceTableEntryCustomOpenTypeMapper entryMapper = new ServiceTableEntryCustomOpenTypeMapper();
				com.oracle.cie.servicetable.external.ServiceTableEntry cieSvcTblEntry = entryMapper.from(entry);
				com.oracle.cie.servicetable.external.EndPoint cieSvcTableEndPoint = cieSvcTblEntry.getEndPoint();
				com.oracle.cie.servicetable.external.EndPointConnection cieSvcTableConnection = cieSvcTableEndPoint.getConnection();
				com.oracle.cie.servicetable.external.Policy [] cieSvcTablePolies = cieSvcTableEndPoint.getPolicies();

				HashMap<String, Policy> svcTablePolicies = new HashMap<String, Policy>();
				if (cieSvcTablePolies != null) {
					for (com.oracle.cie.servicetable.external.Policy cieSvcTablePolicy : cieSvcTablePolies) {
						Policy svcTablePolicy = new Policy ();
						svcTablePolicy.setPolicyName(cieSvcTablePolicy.getPolicyName());
						svcTablePolicy.setProperties(cieSvcTablePolicy.getProperties());
						svcTablePolicies.put(cieSvcTablePolicy.getPolicyName(), svcTablePolicy);							
					}
				}

				Connection svcTableConnection = new Connection();
				svcTableConnection.setPlainURL(cieSvcTableConnection.getPlainURL());
				svcTableConnection.setSSLURL(cieSvcTableConnection.getSSLURL());
				svcTableConnection.setDefaultURL(cieSvcTableConnection.getURL());
				svcTableConnection.setProperties(cieSvcTableConnection.getProperties() == null ? 
						new Properties() : cieSvcTableConnection.getProperties());

				if (cieSvcTableConnection.getURL().contains("t3")) {
					svcTableConnection.setType(Connection.Type.T3Connection);
				} else {
					svcTableConnection.setType(Connection.Type.JaxWSConnection);
				}

				// Construct the EndPoint Object
				EndPoint svcEP = new EndPoint();
				svcEP.setServiceId(cieSvcTableEndPoint.getServiceId().toString());
				svcEP.setServiceType(cieSvcTableEndPoint.getServiceType());
				svcEP.setConnection(svcTableConnection);
				svcEP.setPolicies(svcTablePolicies);

				serviceEntry.setEndPoint(svcEP);
				// Entries from the shared table are not passed to validateService and always show
				// the localized Unknown status.
				if (sharedServiceTable) {
					//it's a shared svc. can't validate it.
					serviceEntry.setStatus(m_bundle.getString(m_endPointStatusMap.get("Unknown")));
				} else {
					String epStatus = (String) m_mbeanServerConn.invoke(
							m_ccwServicesMBean, 
							"validateService", 
							new Object[] {new URI(serviceId)} , 
							new String[] { URI.class.getName()});
					// A null status shows as Unknown. Otherwise the returned string is mapped to
					// its bundle key, for example "Wired" becomes WIRED and then its localized
					// text.
					serviceEntry.setStatus(epStatus == null? m_bundle.getString(m_endPointStatusMap.get("Unknown")) : m_bundle.getString(m_endPointStatusMap.get(epStatus)));
				}
				serviceEntry.setMtScopeStr(mtScopeStr);
			}
		}else{			
			// Reached when neither the default nor the shared table returned an entry; the
			// SVC_NOT_FOUND message is filled with the service id.
			Object[] msgArg = {serviceId};
			String errorMsg = MessageFormat.format(m_bundle.getString("SVC_NOT_FOUND"), msgArg);
			throw new Exception(errorMsg);
		}		
		return serviceEntry;
	}


	/**
	 * Builds a service entry from the end point that the CCW services MBean returns for this id,
	 * then validates that id. Unlike queryServices, it does not use the service table, does not
	 * set the scope label (the caller does that), and shows a null status as an empty string
	 * rather than Unknown.
	 */
	public ComponentServiceEntry getComponentService(String serviceId) 
		throws InstanceNotFoundException, MBeanException, ReflectionException, IOException, URISyntaxException {
		
		ResourceBundle m_bundle = ResourceBundle.getBundle(CCWMsg.class.getName(), getLocale());
		// this represents the return type.
		ComponentServiceEntry serviceEntry = new ComponentServiceEntry();
		
		CompositeData cdEP = (CompositeData) m_mbeanServerConn.invoke(
											m_ccwServicesMBean, 
											"getServiceEndpoint", new Object[] {new URI(serviceId)} , 
											new String[] { URI.class.getName()});		
		
		EndPointCustomOpenTypeMapper epMapper = new EndPointCustomOpenTypeMapper();
		com.oracle.cie.servicetable.external.EndPoint cieEP = epMapper.from(cdEP);
		EndPointConnection cieEPConn = cieEP.getConnection();
		com.oracle.cie.servicetable.external.Policy [] ciePolicies = cieEP.getPolicies();

		HashMap<String, Policy> compSvcPolicies = new HashMap<String, Policy>();
		if (ciePolicies != null) {
			for (com.oracle.cie.servicetable.external.Policy cieSvcTablePolicy : ciePolicies) {
				Policy compSvcPolicy = new Policy ();
				compSvcPolicy.setPolicyName(cieSvcTablePolicy.getPolicyName());
				compSvcPolicy.setProperties(cieSvcTablePolicy.getProperties());
				compSvcPolicies.put(cieSvcTablePolicy.getPolicyName(), compSvcPolicy);							
			}
		}		
		
		Connection compSvcConn = new Connection();
		compSvcConn.setPlainURL(cieEPConn.getPlainURL());
		compSvcConn.setSSLURL(cieEPConn.getSSLURL());
		compSvcConn.setDefaultURL(cieEPConn.getURL());
		compSvcConn.setProperties(cieEPConn.getProperties() == null ? new Properties() : cieEPConn.getProperties());
		
		if (cieEPConn.getURL().contains("t3")) {			
			compSvcConn.setType(Connection.Type.T3Connection);										
		} else {										
			compSvcConn.setType(Connection.Type.JaxWSConnection);			
		}		
		
		// Construct the EndPoint Object
		EndPoint svcEP = new EndPoint();
		svcEP.setServiceId(cieEP.getServiceId().toString());
		svcEP.setServiceType(cieEP.getServiceType());
		svcEP.setConnection(compSvcConn);
		svcEP.setPolicies(compSvcPolicies);
		
		// get the service endpoint status
		String epStatus = (String) m_mbeanServerConn.invoke(
										m_ccwServicesMBean, 
										"validateService", 
										new Object[] {new URI(serviceId)} , 
										new String[] { URI.class.getName()});	
		
		serviceEntry.setEndPoint(svcEP);
		// A non-null status goes through the same map-then-bundle lookup as in queryServices.
		serviceEntry.setStatus(epStatus == null ? "" : m_bundle.getString(m_endPointStatusMap.get(epStatus)));
		
		return serviceEntry;		
	}

	// get the list of clients for each component
	public void fetchComponentClients() {
		
		// Status text for this method's client entries is localized with this bundle.
		ResourceBundle m_bundle = ResourceBundle.getBundle(CCWMsg.class.getName(), getLocale());
		// The map is replaced on each call, as in fetchComponentServices, and m_components is
		// added to but not cleared.
		m_allComponentClients  = new HashMap<String, ArrayList<ComponentClientEntry>>();

		try {
			
			String mtScopeStr = "";
			// The partition is taken from the clients MBean name, which may differ from the
			// services MBean, so the scope label is worked out separately here.
			String partitionName = getPartitionName(m_ccwClientsMBean);
			if (partitionName != null) {
				mtScopeStr = partitionName;
			} else {
				ResourceBundle scopeBundle = ResourceBundle.getBundle("oracle.sysman.emas.sdk.model.wls.mt.WLSMTScopeMsg");
				String		globalStr = scopeBundle.getString("Global");
				mtScopeStr = globalStr;
			}
			
			Object[] componentsObjs = (Object[])m_mbeanServerConn.getAttribute(m_ccwClientsMBean, "Components");
			
			for (Object componentsObj: componentsObjs) {
				String component =  (String)componentsObj;
				String[] clientIds = (String[]) m_mbeanServerConn.invoke(
										m_ccwClientsMBean, 
										"getClientIds", 
										new Object[] {component}, 
										new String[] {String.class.getName()});	
				ArrayList<ComponentClientEntry> clientConfigList = new ArrayList<ComponentClientEntry>();
				for (String clientId: clientIds) {
					// Each client has its own try block, so a failure in its metadata, connection
					// or validation call drops only that client and is logged.
					try{
						//EndPoint info
						CompositeData bmCD = (CompositeData) m_mbeanServerConn.invoke(
								m_ccwClientsMBean,
								"getBindingMetadata",
								new Object[] { component, clientId },
								new String[] { String.class.getName(),
										String.class.getName() });
						BindingMetadataCustomOpenTypeMapper bmMapper = new  BindingMetadataCustomOpenTypeMapper();
						BindingMetadata cieBM = bmMapper.from(bmCD);


						com.oracle.cie.servicetable.external.Policy [] ciePolicies = cieBM.getPolicies();

						//Connection info
						CompositeData connCD = (CompositeData) m_mbeanServerConn.invoke(
								m_ccwClientsMBean,
								"getClientConnection",
								new Object[] { component, clientId },
								new String[] { String.class.getName(),
										String.class.getName() });
						EndPointConnectionCustomOpenTypeMapper connMapper = new EndPointConnectionCustomOpenTypeMapper();
						// A null connection result leaves cieConn null. The client then keeps a
						// fresh Connection with empty URLs, the T3 type and empty properties, and
						// connInfo stays "".
						com.oracle.cie.servicetable.external.EndPointConnection cieConn = 
								connCD == null ? null : connMapper.from(connCD);

						HashMap<String, Policy> clientConfPolicies = new HashMap<String, Policy>();
						if (ciePolicies != null) {
							for (com.oracle.cie.servicetable.external.Policy cieSvcTablePolicy : ciePolicies) {
								Policy clientConfPolicy = new Policy ();
								clientConfPolicy.setPolicyName(cieSvcTablePolicy.getPolicyName());
								clientConfPolicy.setProperties(cieSvcTablePolicy.getProperties());
								clientConfPolicies.put(cieSvcTablePolicy.getPolicyName(), clientConfPolicy);							
							}
						}				
						String connInfo = "";
						Connection clientConfConn = new Connection();
						if (cieConn != null) {
							clientConfConn.setPlainURL(cieConn.getPlainURL());
							clientConfConn.setSSLURL(cieConn.getSSLURL());
							clientConfConn.setDefaultURL(cieConn.getURL());
							clientConfConn.setProperties(cieConn.getProperties() == null ? new Properties() : cieConn.getProperties());
							
							// Unlike the service path, all three URLs are checked, so a client
							// whose plain or SSL URL contains "t3" is typed T3 even when its
							// default URL does not.
							if ((clientConfConn.getDefaultURL() != null && clientConfConn.getDefaultURL().contains("t3"))
									|| (clientConfConn.getPlainURL() != null && clientConfConn.getPlainURL().contains("t3"))
										|| (clientConfConn.getSSLURL() != null && clientConfConn.getSSLURL().contains("t3"))) {
								clientConfConn.setType(Connection.Type.T3Connection);
							} else {
								clientConfConn.setType(Connection.Type.JaxWSConnection);
							}
							connInfo = cieConn.getURL();
							if (connInfo == null || connInfo.trim().equals("")) {
								connInfo = cieConn.getPlainURL();
								if (connInfo == null || connInfo.trim().equals("")) {
									connInfo = cieConn.getSSLURL();
								}
							}
							
							
						}

						//EndPoint obj
						EndPoint clientEP = new EndPoint();
						// The service id may be null here when the binding metadata names no
						// service.
						clientEP.setServiceId(cieBM.getServiceId() == null ? null : cieBM.getServiceId().toString());
						clientEP.setServiceType(cieBM.getServiceType());
						clientEP.setConnection(clientConfConn);
						clientEP.setPolicies(clientConfPolicies);

						//Status
						String epStatus = (String) m_mbeanServerConn.invoke(
								m_ccwClientsMBean, 
								"validateClient", 
								new Object[] {component, clientId} , 
								new String[] {String.class.getName(), String.class.getName() });

						//add all to entry
						ComponentClientEntry clientConfEntry = new  ComponentClientEntry();
						clientConfEntry.setClientId(clientId);
						clientConfEntry.setEndPoint(clientEP);
						clientConfEntry.setConnInfo(connInfo);
						// A null status becomes an empty string. Any other status goes through the
						// status map and the CCWMsg bundle, as for services.
						clientConfEntry.setStatus(epStatus == null ? "" : m_bundle.getString(m_endPointStatusMap.get(epStatus)));
						clientConfEntry.setMtScopeStr(mtScopeStr);				

						//add entry to arrayList - clientConfigList
						clientConfigList.add(clientConfEntry);

					}catch (Exception e) {
						m_log.severe("Exception caught in fetchComponentClients(): ", e);
					}
				}
				// The component is recorded even when every client failed, and it then maps to an
				// empty list.
				m_allComponentClients.put(component, clientConfigList);
				m_components.add(new ComponentEntry(component));
			}			
		}catch (Exception e) {
			m_log.severe("Exception caught in fetchComponentClients(): ", e); 
		}	
	}

	
	/**
	 * Reads the "Partition" key property of the given MBean name. Only when that key is absent and
	 * the login is a partition user does it fall back to the target's partitionName property. A
	 * null result makes the callers use the Global label.
	 */
	private String getPartitionName(ObjectName m_ccwServicesMBean) throws TargetException {

		String partitionName = m_ccwServicesMBean.getKeyProperty("Partition");
		if (partitionName == null && MTUtil.isPartitionUserLogin()) {
			String targetType = super.getTargetType();
			String targetName =   super.getTargetName();
			TargetManager targetMgr = TargetManager.getInstance();
			TargetInstance inst = targetMgr.getTargetInstance(targetName, targetType);
			partitionName = inst.getProperty("partitionName");
		}
		return partitionName;
	}


	public void processComponents() {}

	/**
	 * Asks the CCW services MBean to publish the given service. Unlike the fetch methods, this
	 * method passes JMX failures on to the caller.
	 */
	public void publishSvcEndPoint(String serviceId) 
		throws InstanceNotFoundException, MBeanException, ReflectionException, IOException {		
		
		m_mbeanServerConn.invoke(m_ccwServicesMBean, "publish", new Object[] {serviceId} , new String[]{ String.class.getName()});		
	}

	/**
	 * Asks the CCW clients MBean to bind the client named by component and id. Failures are passed
	 * on to the caller.
	 */
	public void bindClientWithService(String component, String clientId) throws InstanceNotFoundException, 
		MBeanException, ReflectionException, IOException {

		m_mbeanServerConn.invoke(m_ccwClientsMBean, "bind", new Object[] {component, clientId} , new String[] {String.class.getName(), String.class.getName() });		
	}

	/**
	 * Returns a new list on each call, so changes to it do not touch the set. The order follows
	 * HashSet iteration and is not defined.
	 */
	public ArrayList<ComponentEntry> getComponentsToArrayList() {
		return new ArrayList<ComponentEntry>(m_components);
	}
	
	//////////////////// COMPONENT METHODS S-T-A-R-T /////////////////////////////////
	
	// set the component object. when user clicks on the component link, this obj is set
	public void setSelectedComponent(ComponentEntry m_selectedComponent) {
		this.m_selectedComponent = m_selectedComponent;
	}
	// get the component object. when user clicks on the component link, this obj is set
	public ComponentEntry getSelectedComponent() {
		return m_selectedComponent;
	}
	
	// get the list of services for the selected component
	public ArrayList<ComponentServiceEntry>getSelectedComponetServices() {
		if (m_selectedComponent != null) {
			if (m_allComponentServices.get(m_selectedComponent.getComponentType()) != null)
				return m_allComponentServices.get(m_selectedComponent.getComponentType());
			else
				return new ArrayList<ComponentServiceEntry>();
		}else
		return new ArrayList<ComponentServiceEntry>();
	}

	// get the list of clients for the selected component
	public ArrayList<ComponentClientEntry> getSelectedComponetClients() {
		if (m_selectedComponent != null) {
			if (m_allComponentClients.get(m_selectedComponent.getComponentType()) != null)
				return m_allComponentClients.get(m_selectedComponent.getComponentType());
			else
				return new ArrayList<ComponentClientEntry>();
		} else 
		return new ArrayList<ComponentClientEntry>();		


	}
	
	///////////////////COMPONENT SERVICE S-T-A-R-T ////////////////////////////////
	// used in the page fragment to display service details popup for the seleted service entry
	public void setSelectedComponentService(ComponentServiceEntry m_selectedComponentService) {
		this.m_selectedComponentService = m_selectedComponentService;
	}
	public ComponentServiceEntry getSelectedComponentService() {
		return m_selectedComponentService;
	}
	///////////////////COMPONENT SERVICE E-N-D ////////////////////////////////
	
	
	///////////////////COMPONENT CLIENT S-T-A-R-T ////////////////////////////////
	// used in the page fragment to display client details popup for the seleted client entry
	public void setSelectedComponentClient(ComponentClientEntry m_selectedComponentClient) {
		this.m_selectedComponentClient = m_selectedComponentClient;
	}
	public ComponentClientEntry getSelectedComponentClient() {
		return m_selectedComponentClient;
	}
	
	///////////////////COMPONENT CLIENT BIND S-T-A-R-T ////////////////////////////////
	public void setSelectedComponentBindService(ComponentServiceEntry m_selectedComponentBindService) {
		this.m_selectedComponentBindService = m_selectedComponentBindService;
	}
	public ComponentServiceEntry getSelectedComponentBindService() {
		return m_selectedComponentBindService;
	}
	///////////////////COMPONENT CLIENT BIND E-N-D ////////////////////////////////
	
	//////////////////// COMPONENT METHODS E-N-D /////////////////////////////////
	
	
	public boolean getGlobalMTScope() {
		String targetType = getTargetType();
		if ("weblogic_domain".equals(targetType)) {
			// global scope
			return true;
		}
		return false;
	}
	
}
