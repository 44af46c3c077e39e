/*
 * Builds and caches a list of Port entries for one monitored target by reading JMX MBeans over the
 * connection given to setMasConnection. getPorts picks a source by target type: WebLogic domains,
 * clusters and servers are read from ServerChannelRuntime MBeans; OHS and OTD components from
 * their configuration MBeans; every other type from the status operation of an opmn MBean. For
 * domain, cluster and oracle_ias targets, getMembers first walks the target hierarchy and fills
 * the member lists that later steps loop over and that getComponents returns. setMasConnection has
 * to be called before getPorts, because the port lookups read through that connection.
 */
package oracle.sysman.emas.model.rds;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.TabularData;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.TargetUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.TargetInfo;

/**
 * Holds the per-target port cache plus the member lists built while filling it; the lists are
 * recreated each time getPorts rebuilds the cache.
 */
public class PortsRegionModel extends EMASObject {

	public static final String BEAN_NAME = "pageFlowScope.emas_model_rds_portsregion";
	/**
	 * Connection used for every MBean query, attribute read and operation call here; nothing in
	 * this class assigns it except setMasConnection.
	 */
	private MBeanServerConnection masConnection;
	/**
	 * Cached result of getPorts; null or empty means the next getPorts call rebuilds it.
	 */
	private ArrayList<Port> ports;
	/**
	 * Key of the target property holding the MBean name whose component and instance keys
	 * getPortsForNonJ2ee reads.
	 */
	public static final String OBJECT_NAME = "ObjectName";
	/**
	 * Key names inside each opmn portUsages entry, compared against in setPortListForNonJ2ee.
	 */
	public static final String PORT = "port";
	public static final String PROTOCOL = "protocol";
	
	private static final String HTTP_PROTOCOL = "HTTP";
	private static final String HTTPS_PROTOCOL = "HTTPS";
	private static final String TCP_PROTOCOL = "TCP";
	
	/**
	 * Target type that routes getPorts and setPortListForCamComponents to the OTD listener lookup.
	 */
	private static final String OTD_CLUSTER_TARGET_TYPE = "oracle_otd_cluster";
	/**
	 * ComponentType value of OTD system components; getPorts maps it to the OTD lookup and any
	 * other type to the OHS lookup.
	 */
	private static final String OTD_COMPONENT_TYPE = "OTD";

	/**
	 * Components offered for selection, filled by getMembers and by the domain branch of getPorts;
	 * returned by getComponents.
	 */
	private ArrayList<NameValuePair> componentList;
	/**
	 * Member names already added, used to skip duplicates and, for clusters, as the list of server
	 * names to query.
	 */
	private ArrayList<String> compList;
	/**
	 * Member targets of an oracle_ias target, filled only when this target's type is oracle_ias.
	 */
	private ArrayList<TargetInfo> targetList;
	private static final Logger s_log = Logger.getLogger(
			PortsRegionModel.class);

	/**
	 * Reads the ServerName attribute of the WebLogic DomainRuntimeService MBean; the name becomes
	 * the Location key of the opmn and Domain MBean names. Every JMX failure becomes an
	 * EMSystemException with the ADMINSERVER_NAME_EXCEPTION summary, so callers see a single
	 * exception type.
	 */
	private String getWeblogicAdminServerName(MBeanServerConnection mbsc) {
		ObjectName domainServiceMbean = null;
		String name = null;
		try {
			domainServiceMbean = new ObjectName(
					"com.bea:Name=DomainRuntimeService,Type=weblogic.management.mbeanservers.domainruntime.DomainRuntimeServiceMBean");
		} catch (MalformedObjectNameException me) {
			LocalizedMessage sumMsg = new LocalizedMessage(
					"oracle.sysman.emas.rsc.rds.RDSMsg",
					"ADMINSERVER_NAME_EXCEPTION");
			throw new EMSystemException(MessageType.ERROR, sumMsg, null, me);

		}
		try {

			name = (String) mbsc.getAttribute(domainServiceMbean,
					"ServerName");
		} catch (MBeanException me) {
			LocalizedMessage detMsg = null;
			// The MBeanException wraps the exception thrown inside the MBean, so its message is
			// used as the detail text when one exists.
			String msg = me.getTargetException().getLocalizedMessage();
			if (msg != null) {
				detMsg = new LocalizedMessage(msg);
			}
			LocalizedMessage sumMsg = new LocalizedMessage(
					"oracle.sysman.emas.rsc.rds.RDSMsg",
					"ADMINSERVER_NAME_EXCEPTION");
			throw new EMSystemException(MessageType.ERROR, sumMsg, detMsg, me);

		} catch (AttributeNotFoundException ae) {
			LocalizedMessage sumMsg = new LocalizedMessage(
					"oracle.sysman.emas.rsc.rds.RDSMsg",
					"ADMINSERVER_NAME_EXCEPTION");
			throw new EMSystemException(MessageType.ERROR, sumMsg, null, ae);

		} catch (InstanceNotFoundException ie) {
			LocalizedMessage sumMsg = new LocalizedMessage(
					"oracle.sysman.emas.rsc.rds.RDSMsg",
					"ADMINSERVER_NAME_EXCEPTION");
			throw new EMSystemException(MessageType.ERROR, sumMsg, null, ie);

		} catch (ReflectionException re) {
			LocalizedMessage sumMsg = new LocalizedMessage(
					"oracle.sysman.emas.rsc.rds.RDSMsg",
					"ADMINSERVER_NAME_EXCEPTION");
			throw new EMSystemException(MessageType.ERROR, sumMsg, null, re);

		} catch (IOException ie) {
			LocalizedMessage sumMsg = new LocalizedMessage(
					"oracle.sysman.emas.rsc.rds.RDSMsg",
					"ADMINSERVER_NAME_EXCEPTION");
			throw new EMSystemException(MessageType.ERROR, sumMsg, null, ie);

		}

		return name;

	}

	/**
	 * Adds the members of tgtName to the lists and recurses into every nested weblogic_cluster, so
	 * servers in clusters within a domain are reached too. Which members are kept depends on this
	 * model's target type, not on the type of the member being walked.
	 */
	private final void getMembers(TargetManager targetManager, String tgtName,
			String tgtType) throws TargetException {

		Collection<TargetInstance> components = targetManager.getMembers(tgtName, tgtType);

		for (TargetInstance inst : components) {
			String compName = inst.getDisplayName();
			// For an oracle_ias target every member, including a nested cluster, is recorded as a
			// TargetInfo before any type test, so getPorts can later query each one.
			if (this.getTargetType()
					.equals("oracle_ias")) {
				TargetInfo targetInfo = new TargetInfo();
				targetInfo.setTargetName(inst.getName());
				targetInfo.setTargetType(inst.getType());
				targetInfo.setDisplayName(compName);
				targetList.add(targetInfo);

			}

			s_log.finest("### getPorts inst.getDisplayName()" + compName);
			s_log.finest("### getPorts type" + inst.getType());

			// A nested cluster's name is not added to the lists; only its members are, through the
			// recursive call.
			if (inst.getType().equals("weblogic_cluster")) {
				getMembers(targetManager, inst.getName(), inst.getType());
			} else if (this.getTargetType()
					.equals("weblogic_cluster")
					|| this.getTargetType()
					.equals("weblogic_domain")) {
				// Domain and cluster targets keep only server members, so other member types add
				// no entry.
				if (inst.getType().equals(
						"weblogic_j2eeserver")) {
					if (!compList.contains(compName)) {
						compList.add(compName);

						NameValuePair pair = new NameValuePair();
						pair.setDisplayName(compName);
						pair.setValue(compName);
						componentList.add(pair);
						s_log.finest("### member" + compName);
					}
				}

			} else if (!compList.contains(compName)) {
				compList.add(compName);

				NameValuePair pair = new NameValuePair();
				pair.setDisplayName(compName);
				pair.setValue(compName);
				componentList.add(pair);
				s_log.finest("### member" + compName);
			}
		}
	}

	/**
	 * Builds the port list on first use and returns the cached list afterwards. If a target yields
	 * no ports, the empty list causes a full re-query on every call.
	 */
	public final ArrayList<Port> getPorts() {

		if (ports == null || ports.size() == 0) {
			s_log.finest("### getPorts beginning");
			// All lists are recreated so that members and ports from an earlier build are not
			// counted twice.
			ports = new ArrayList<Port>();
			compList = new ArrayList<String>();
			componentList = new ArrayList<NameValuePair>();
			targetList = new ArrayList<TargetInfo>();
			ObjectName name = null;

			try {

				if (this.getTargetType()
						.equals("weblogic_domain")) {
					// The wildcard pattern matches channel MBeans of every server in the domain at
					// once.
					name = new ObjectName(
							"com.bea:*,Type=ServerChannelRuntime");

					TargetManager targetManager = TargetManager.getInstance();
					getMembers(targetManager, getTargetName(), getTargetType());

					setPortList(name);

					/* Set the component list for system components */

					TargetInstance inst = TargetUtil
							.getTargetInstance(this.getTargetName(), this.getTargetType());

					// System components come back grouped by ComponentType; each name is also
					// added to componentList.
					Map<String, List<String>> compMap = getSystemComponents(inst.getDisplayName());

					for (String compType: compMap.keySet()){
						boolean isOtd = compType.equals(OTD_COMPONENT_TYPE);
						for (String compName : compMap.get(compType)) {

							NameValuePair pair = new NameValuePair();
							pair.setDisplayName(compName);
							pair.setValue(compName);
							componentList.add(pair);
							// An OTD entry is a configuration name and is read through the OTD
							// listener MBeans; all other component types go through the OHS
							// lookup.
							setPortListForCamComponents(compName, isOtd ? OTD_CLUSTER_TARGET_TYPE : "oracle_apache");
						}
					}
				} else if (this.getTargetType().equals(
						"oracle_apache")) {
					String fullComponentName = this.getTargetName();
					// Only the last path segment names the OHS instance, for example "a/b/ohs1"
					// gives "ohs1".
					String tokens[] = fullComponentName.split("/");
					setPortListForCamComponents(tokens[tokens.length - 1], "oracle_apache");
				} else if (this.getTargetType().equals(
						OTD_CLUSTER_TARGET_TYPE)) {
					TargetInstance inst = TargetUtil
							.getTargetInstance(this.getTargetName(), this.getTargetType());
					// The display name of an OTD cluster target is used as the OTD configuration
					// name.
					String configName = inst.getDisplayName();
					setPortListForCamComponents(configName, OTD_CLUSTER_TARGET_TYPE);
				} else if (this.getTargetType().equals(
						"weblogic_cluster")) {
					TargetManager targetManager = TargetManager.getInstance();
					getMembers(targetManager, getTargetName(), getTargetType());

					// One channel query per member server, for example member "ms1" gives
					// "com.bea:ServerRuntime=ms1,*,Type=ServerChannelRuntime".
					for (String member : compList) {
						StringBuffer obj = new StringBuffer();
						obj.append("com.bea:");
						obj.append("ServerRuntime=");
						obj.append(member);
						obj.append(",*,Type=ServerChannelRuntime");
						name = new ObjectName(obj.toString());
						setPortList(name);
					}
				} else if (this.getTargetType().equals(
						"weblogic_j2eeserver")) {

					String displayname = null;

					TargetManager targetManager = TargetManager.getInstance();

					TargetInstance targetInstance = targetManager
							.getTargetInstance(this.getTargetName(),
									this.getTargetType());

					// The server's display name, not the target name, is what the ServerRuntime
					// key of the channel MBeans is matched against.
					displayname = targetInstance.getDisplayName();

					StringBuffer obj = new StringBuffer();
					obj.append("com.bea:");
					obj.append("ServerRuntime=");
					obj.append(displayname);
					obj.append(",*,Type=ServerChannelRuntime");
					name = new ObjectName(obj.toString());
					setPortList(name);
				} else if (this.getTargetType().equals(
						"oracle_ias")) {
					s_log.finest(
							"### ORACLE_IAS_TARGET_TYPE");

					TargetManager targetManager = TargetManager.getInstance();
					getMembers(targetManager, this.getTargetName(),
							this.getTargetType());

					// Each member recorded by getMembers is read through its own opmn status call.
					for (TargetInfo tgtInfo : targetList) {
						s_log.finest(
								"### tgtInfo.getTargetName()"
										+ tgtInfo.getTargetName());

						getPortsForNonJ2ee(tgtInfo.getTargetName(),
								tgtInfo.getTargetType());
					}

				} else {
					// other targets are read through the opmn MBean
					getPortsForNonJ2ee(this.getTargetName(),
							this.getTargetType());

				}

				s_log.finest("### getPorts end");
			} catch (EMSystemException ese) {
				// The cache is cleared so that ports added before the failure are dropped and the
				// next call retries from scratch; EMSystemException passes through unchanged.
				ports = null;
				throw ese;

			} catch (Throwable e) {
				// Any other failure is logged and wrapped with the ERROR_GETTING_PORTS_SUMM_MSG
				// summary naming the target.
				ports = null;
				s_log.severe("### Error getting ports for " + this.getTargetName(),
						e.getLocalizedMessage(), e);
				LocalizedMessage conciseMesage = new LocalizedMessage(
						"oracle.sysman.emas.rsc.rds.RDSMsg",
						"ERROR_GETTING_PORTS_SUMM_MSG",
						new Object[] { this.getTargetName() });
				LocalizedMessage detailMesage = new LocalizedMessage(
						e.getLocalizedMessage());

				throw new EMSystemException(MessageType.ERROR, conciseMesage,
						detailMesage, e);

			}
		}
		return ports;
	}

	/**
	 * Replaces the cache; a non-empty list stops getPorts from querying.
	 */
	public void setPorts(ArrayList<Port> portList) {
		ports = portList;
	}

	/**
	 * Finds the opmn MBean for a non-J2EE target and asks it for status. The target's ObjectName
	 * property supplies the component and instance keys. The canonical path property selects the
	 * entry passed to getStatus.
	 */
	private void getPortsForNonJ2ee(String tgt, String type)
			throws IOException, InstanceNotFoundException,
			MalformedObjectNameException, ReflectionException, MBeanException,
			AttributeNotFoundException {

		TargetInstance inst = TargetUtil
				.getTargetInstance(tgt, type);
		String objNameStr = inst.getProperty(OBJECT_NAME);

		ObjectName componentObjName = new ObjectName(objNameStr);

		String componentName = componentObjName
				.getKeyProperty("component");

		String instName = componentObjName.getKeyProperty("instance");

		s_log.finest("### getPortsForNonJ2ee" + componentName
				+ "," + type);

		// For example instance "inst1" with admin server "AdminServer" gives
		// "oracle.as.management.mbeans.opmn:type=opmn,name=inst1,Location=AdminServer".
		ObjectName objName = new ObjectName(
				"oracle.as.management.mbeans.opmn:type=opmn,name="
						+ instName
						+ ",Location="
						+ getWeblogicAdminServerName(masConnection));

		String cpath = TargetUtil.getTargetProperty(
				"CanonicalPath", tgt, type);

		s_log.finest("### getPortsForNonJ2ee cpath" + cpath);

		CompositeData cData[] = (CompositeData[]) JMXUtil
				.invokeOperation(this.masConnection, objName,
						"getStatus", new Object[] { cpath },
						new String[] { "java.lang.String" });

		setPortListForNonJ2ee(cData, componentName, type);

	}

	/**
	 * Turns each portUsages entry of each status record into one Port; a null status array adds
	 * nothing.
	 */
	private void setPortListForNonJ2ee(CompositeData[] cData,
			String componentName, String type) throws IOException,
			InstanceNotFoundException, MalformedObjectNameException,
			ReflectionException, MBeanException, AttributeNotFoundException {
		if (cData != null) {

			boolean isWebcache = false;
			// Webcache protocol values carry two parts joined by "_", for example "A_B" sets
			// protocol "A" and port type "B".
			if (type.equals("oracle_webcache")) {
				isWebcache = true;
			}

			for (int i = 0; i < cData.length; i++) {
				s_log.finest("### i=" + i);

				CompositeType cType = cData[i].getCompositeType();
				String name = null;
				Object value = null;
				Port p = null;
				Set keys = cType.keySet();
				Iterator keyIterator = keys.iterator();
				while (keyIterator.hasNext()) {
					name = (String) keyIterator.next();
					s_log.finest("### Name=" + name);
					// Only the portUsages item of a status record is read; its other items are
					// logged and ignored.
					if ("portUsages".equals(name)) {
						Object compValue = cData[i].get(name);
						s_log.finest(
								"###name=" + name + " " + value);

						if (compValue != null) {
							CompositeData usages[] = (CompositeData[]) compValue;

							for (int j = 0; j < usages.length; j++) {
								CompositeType usageType = usages[j]
										.getCompositeType();
								Set usageKeys = usageType.keySet();
								Iterator usageKeyIterator = usageKeys
										.iterator();
								// A new Port per usage entry; it is added even when the entry
								// lacks a port, protocol or host key.
								p = new Port();
								while (usageKeyIterator.hasNext()) {
									name = (String) usageKeyIterator.next();
									value = usages[j].get(name);
									s_log.finest(
											"###name=" + name + " " + value);
									p.setComponent(componentName);
									if (name.equals(PORT)) {
										p.setPortsInUse(Integer.parseInt(value
												.toString()));
									} else if (name.equals(PROTOCOL)) {
										String protocol = (String) value;
										if (isWebcache) {
											String vals[] = protocol
													.split("_");
											p.setProtocol(vals[0]);
											p.setPortType(vals[1]);
										} else {
											p.setProtocol(protocol);
										}
									}
									else if(name.equals("host")){
		        								String host=(String)value;
		        								// A wildcard host is stored as "ALL", the same form
		        								// the OHS and OTD lookups use.
		        								if("*".equals(host))
		        									p.setHost("ALL");
		        								else
		        									p.setHost(host);		
		        							      
		        							}
								}
								ports.add(p);
							}
						}
					}

				}
			}
		}
	}

	/**
	 * Sets the connection that all lookups in this model read through.
	 */
	public void setMasConnection(MBeanServerConnection _masConnection) {
		masConnection = _masConnection;
	}

	/**
	 * Adds ports for a CAM-managed OHS instance or an OTD configuration, chosen by type; any other
	 * type adds nothing.
	 */
	private void setPortListForCamComponents(String componentName, String type) throws IOException,
	InstanceNotFoundException, MalformedObjectNameException,
	ReflectionException{
		if (type.equals("oracle_apache")) {
			// Matches every port configuration MBean of the named OHS instance, one Port per
			// MBean.
			ObjectName name = new ObjectName("oracle.ohs:OHSInstance="+componentName+",type=OHSInstance.PortConfig,*");

			Set<ObjectName> portObjectNames = masConnection.queryNames(name, null);
			s_log.finest("================== Ports for CAM managed OHS instance " + componentName + " ==================");			

			Port p = null;
			final String[] attrArray = {"IPAddress", "Port", "Protocol"};
			for(ObjectName objName:portObjectNames) {
				p = new Port();
				p.setComponent(componentName);
				AttributeList attrList=masConnection.getAttributes(objName, attrArray);
				for(Object att : attrList) {
					Attribute attr = (Attribute)att;

					if(attr.getName().equals("Port")) {
						Integer port = (Integer)attr.getValue();
						if (s_log.isFinestEnabled()) {
							s_log.finest("### port "+port);
						}
						p.setPortsInUse(port);
					}else if(attr.getName().equals("IPAddress")){
						String host = (String)attr.getValue();
						// Both "*" and "ANY" mean every address and are stored as "ALL".
						if (host.equals("*") || host.equals("ANY")) {
							if (s_log.isFinestEnabled()) {
								s_log.finest("### ip ALL");
							}
							p.setHost("ALL");
						} else {
							if (s_log.isFinestEnabled()) {
								s_log.finest("### ip "+host);
							}
							p.setHost(host);
						}
					}else if(attr.getName().equals("Protocol")){
						String protocol = (String)attr.getValue();
						if (s_log.isFinestEnabled()) {
							s_log.finest("### protocol " +protocol);
						}
						p.setProtocol(protocol);
					}
				}
				ports.add(p);
			}
		} else if (type.equals(OTD_CLUSTER_TARGET_TYPE)) {
			// The %s is filled later with each listener kind, for example configuration "cfg1"
			// with HttpListener gives
			// "oracle.otd.admin:*,type=Configuration.HttpListener,configuration=cfg1".
			String sb = new StringBuilder("oracle.otd.admin:*,type=Configuration.%s,configuration=").append(componentName).toString(); 
			List<String> listeners = Arrays.asList("HttpListener",
					"TcpListener");

			for (String listener : listeners) {
				ObjectName objectName = new ObjectName(
						String.format(sb, listener));
				boolean isHttp = listener.equals("HttpListener");
				String[] attrArray = null;
				if(isHttp) {
					// Only HTTP listeners have SSL settings, read to tell HTTP from HTTPS.
					attrArray = new String[]{"Properties", "SslProperties"};
				} else {
					attrArray = new String[]{"Properties"};
				}
				Set<ObjectName> portObjectNames = masConnection.queryNames(
						objectName, null);
				for (ObjectName objName : portObjectNames) {
					Port p = new Port();
					p.setComponent(componentName);
					Map<String, Map<String, Object>> attrMap = getAttributeValues(masConnection
							.getAttributes(objName, attrArray));
					Map<String, Object> propsMap = attrMap.get("Properties");
					// OTD keeps listener settings as string key/value tables, so the port comes
					// back as text and is parsed.
					p.setPortsInUse(Integer
							.parseInt((String) propsMap.get("port")));
					String ip = (String)propsMap.get("ip");
					p.setHost(ip.equals("*") ? "ALL" : ip);
					if(isHttp) {
						Map<String, Object> sslPropsMap = attrMap.get("SslProperties");
						// Boolean.parseBoolean gives true only for "true" in any case, so a
						// missing or other value reports HTTP.
						Boolean isSsl = Boolean.parseBoolean((String)sslPropsMap.get("enabled"));
						p.setProtocol(isSsl ?  HTTPS_PROTOCOL : HTTP_PROTOCOL);
					} else {
						p.setProtocol(TCP_PROTOCOL);
					}
					ports.add(p);
				}
			}
		}
	}
	
	/**
	 * Flattens a list of TabularData attributes whose rows have key and value items into maps
	 * keyed first by attribute name. For example, a Properties row with key "port" and value
	 * "8080" is returned at attrsMap.get("Properties").get("port").
	 */
	private static Map<String, Map<String, Object>> getAttributeValues(AttributeList attrList) {
		Map<String, Map<String, Object>> attrsMap = new HashMap<String, Map<String,Object>>(attrList.size());
		for(Object obj : attrList) {
			Attribute attr = (Attribute)obj;
			TabularData props = (TabularData)attr.getValue();
			Map<String, Object> valueMap = new HashMap<String, Object>();
			for(Object rowObj : props.values()) {
				CompositeData row = (CompositeData)rowObj;
				valueMap.put((String)row.get("key"), row.get("value"));
			}
			attrsMap.put(attr.getName(), valueMap);

		}
		return attrsMap;	
	}

	/**
	 * Reads the SystemComponents of the Domain MBean that the admin server hosts for the named
	 * domain, and groups their Name values by ComponentType. Each component reference costs two
	 * attribute reads.
	 */
	private Map<String, List<String>> getSystemComponents(String domainName) throws MalformedObjectNameException, IOException, InstanceNotFoundException, ReflectionException, MBeanException, AttributeNotFoundException {
		String mbeanName = String.format("com.bea:Type=Domain,Location=%s,Name=%s,*", 
				this.getWeblogicAdminServerName(this.masConnection), domainName);
		Set<ObjectName> domainObjectNames = this.masConnection.queryNames(new ObjectName(mbeanName), null);
		Map<String, List<String>> compMap = new HashMap<String, List<String>>();
		for(ObjectName objName : domainObjectNames) {
			Object[] comObjects = (Object[]) this.masConnection.getAttribute(objName, "SystemComponents");
			for (Object comObject : comObjects) {
				String compType = (String)this.masConnection.getAttribute((ObjectName)comObject, "ComponentType");
				List<String> compNames = new ArrayList<String>();
				// An existing list is reused so that names of the same type accumulate instead of
				// replacing one another.
				if (compMap.containsKey(compType)) {
					compNames = compMap.get(compType);
				}
				String compName = (String)this.masConnection.getAttribute((ObjectName)comObject, "Name");
				compNames.add(compName);
				compMap.put(compType, compNames);
			}	
		}
		
		// OTD component names are reduced to the part between the first and last "_"
		for (String key: compMap.keySet()) {
			if (key.equals("OTD")) {
			 	List<String> newCompList = new ArrayList<String>();
				for (String name : compMap.get(key)) {
		    		// For example "otd_cfg1_host1" gives "cfg1"; several names can reduce to the
		    		// same configuration, hence the duplicate check.
		    		String compName = name.substring(name.indexOf("_") + 1,name.lastIndexOf("_"));
		    		if (!newCompList.contains(compName)) {
		    			newCompList.add(compName);
		    		}
				}
				compMap.put(key, newCompList);
			}
		}
		return compMap;
	}
	
	/**
	 * Adds one Port per channel MBean matching the pattern, taking host, port and protocol from
	 * the channel's public URL.
	 */
	private void setPortList(ObjectName name) throws IOException,
			InstanceNotFoundException, MalformedObjectNameException,
			ReflectionException {

		// set component name, host name and portno in use

		Set<ObjectName> names = masConnection.queryNames(name, null);
		s_log.finest(
				"===============Channels ===========================================");
		for (ObjectName objName : names) {

			Port p = new Port();
			final String[] attrArray = { "Name", "PublicURL", "Parent", "Type",
					"ChannelName" };
			AttributeList attrList = masConnection.getAttributes(objName,
					attrArray);
			for (Object att : attrList) {
				Attribute attr = (Attribute) att;

				if (attr.getName().equals("Name")) {
					s_log.finest(
							"==========================================================");
				} else if (attr.getName().equals("PublicURL")) {

					String url = (String) attr.getValue();
					if (url != null) {

						String portsData = (String) attr.getValue();

						int lastIndex = portsData.lastIndexOf(":");
						String port = portsData.substring(lastIndex + 1);

						int firstIndex = portsData.indexOf("://");
						String protocol = portsData.substring(0, firstIndex);

						String ip = portsData.substring(firstIndex + 3,
								lastIndex);
						s_log.finest("### ip" + ip);
						s_log.finest("### port" + port);
						s_log.finest("### protocol" + protocol);
						p.setPortsInUse(Integer.parseInt(port));
						p.setHost(ip);
						p.setProtocol(protocol);

					}

				} else if (attr.getName().equals("Parent")) {

					// The parent MBean's Name key is the owning server, used as the component.
					ObjectName parent = (ObjectName) attr.getValue();
					String component = parent.getKeyProperty("Name");
					p.setComponent(component);
				} else if (attr.getName()
						.equals("ChannelName")) {
					// The channel name becomes the end point shown for this port.
					p.setEndPoint((String)attr.getValue());
				}
				s_log.finest(
						"###attr name" + attr.getName());
				s_log.finest(
						"###attr value" + attr.getValue());
								

			}
			// The Port is added even when PublicURL was null, in which case it has no host, port
			// or protocol.
			ports.add(p);

		}

	}

	/**
	 * Returns the components gathered by the last getPorts rebuild; it stays null until getPorts
	 * has run once.
	 */
	public ArrayList<NameValuePair> getComponents() {
		return componentList;
	}
	

}
