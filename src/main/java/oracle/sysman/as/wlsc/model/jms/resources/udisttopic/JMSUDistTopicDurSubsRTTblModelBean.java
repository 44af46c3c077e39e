/*
 * Builds the durable-subscriber runtime table for a uniform distributed topic. It finds the JMS
 * destination runtime MBeans that are members of the topic across every server runtime, then reads
 * the durable subscribers of the members the user selected. getCollection and
 * isDestRuntimeAvailable build the table lazily. Member discovery runs once and is cached in
 * _memberTopicMbeans, while initializeData only drops the row list so the next read rebuilds it.
 * Each build installs a bulk connection in the model context, prefetches subscriber attributes
 * with one wildcard query per member, reads them through the same context and sorts rows by
 * destination name.
 */
package oracle.sysman.as.wlsc.model.jms.resources.udisttopic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.annotation.PostConstruct;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.JMSDurSubsRTTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.modules.utils.JMXJMSUtils;
import oracle.sysman.as.wlsc.model.jms.resources.JMSResourceBaseRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.ConsoleBeanComparator;
import oracle.sysman.as.wlsc.model.utils.JMXDeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.jms.extensions.JMSModuleHelper;
import weblogic.management.WebLogicObjectName;

public class JMSUDistTopicDurSubsRTTblModelBean extends JMSResourceBaseRegionModelBean {

	private final static Logger LOG = Logger.getLogger(JMSUDistTopicDurSubsRTTblModelBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

	public final static String VIEW_KEY_TABLE_MODEL = "view_key_JMSUDistTopicDurSubsRTTblModelBean_table_model";

	public final static String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_jms_resources_udisttopic_JMSUDistTopicDurSubsRTTblModelBean";

	/**
	 * Table rows; null means not built yet, and each build starts it as a new empty list.
	 */
	private List<ConsoleValueObject> _durSubsList = null;

	/**
	 * Object names of the member destination runtimes, filled on first use and not cleared by
	 * initializeData.
	 */
	private List<ObjectName> _memberTopicMbeans = null;

	/**
	 * Member names chosen in the dialog; it starts empty, so no rows are produced until the setter
	 * supplies names.
	 */
	private List<String> _selectedMemberTopicNames = new ArrayList<String>();

	/**
	 * Set true only when discovery finds at least one member; nothing here sets it back to false.
	 */
	private boolean _destRuntimeAvailable = false;

	private boolean _bulkConnProfiling = false;

	@Override
	public List<ConsoleValueObject> getCollection() {
		// If the build fails before the list is created, null is returned and the next call tries
		// again; a later failure leaves a partial list cached.
		if (_durSubsList == null) {
			try {
				_initializeUDistTDurSubsRTData();
			} catch (Exception e) {
				LOG.warning("Exception occurred while initiating Uniform Distribued Topic Durable Subscriber table.", e);
			}
		}
		return _durSubsList;
	}

	@Override
	@PostConstruct
	public void initializeData() {
		try {
			super.initializeData();

			// clear the collection so it will be fetched again.
			_durSubsList = null;
		} catch (Exception e) {
			if (LOG.isLoggable(Level.SEVERE)) {
				LOG.severe(e.getMessage(), e);
			}
		}
	}

	/**
	 * Rebuilds at once with the current selection, ignoring any cached rows.
	 */
	public void reinitializeUDistTDurSubsRTTable() {
		_initializeUDistTDurSubsRTData();
	}

	private void _initializeUDistTDurSubsRTData() {
		long start = System.currentTimeMillis();
		if (LOG.isLoggable(Level.FINEST)) {
			LOG.finest("_initializeUDistTDurSubsRTData start.");
		}

		// Installing the bulk wrapper in the context means _prefetch finds a
		// BulkMBeanServerConnection and the reads below use that same connection.
		BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(getMasConn());
		WLSModelContext cxt = getWLSModelContext();
		cxt.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);

		_durSubsList = new ArrayList<ConsoleValueObject>();
		// Get destination runtime MBeans for all the Topic Members.
		for (ObjectName currentMemberDestRuntime : _getMemberTopicMbeans()) {
			// check if current Topic member mbean is selected in ViewDurable
			// Subscribers dialog
			if (_isSelected(currentMemberDestRuntime)) {
				// Prefetch the durable susbscriber mbeans
				_prefetch(currentMemberDestRuntime);
				// The time is measured from the start of the build, so with several selected
				// members it is cumulative.
				if (LOG.isLoggable(Level.FINEST)) {
					LOG.finest("Bulk prefetch took: " + (System.currentTimeMillis() - start));
				}

				// A failure on one member is logged and the loop goes on to the next member.
				try {
					WLSMBeanWrapper currentMemberDestRuntimeMBean = JMXMBeanUtils.getMBean(cxt, currentMemberDestRuntime);

					WLSMBeanWrapper[] durSubsRuntimeBeans = currentMemberDestRuntimeMBean.getAttributeMBeanArray("DurableSubscribers");
					for (WLSMBeanWrapper subscriber : durSubsRuntimeBeans) {
						JMSDurSubsRTTableBean tableBean = new JMSDurSubsRTTableBean();

						tableBean.setName(subscriber.getName());
						tableBean.setDestinationName(currentMemberDestRuntimeMBean.getName());
						tableBean.setHandle(new JMXHandle(subscriber.getObjectName()));

						fetchProperties(tableBean, subscriber);

						// Derived columns are computed only when visible, matching the attribute
						// list _prefetch requests.
						if (isVisibleColumn("LastMessagesReceivedDateString")) {
							tableBean.setLastMessagesReceivedDateString(MBeanUtils.getDateString(subscriber.getAttributeLong("LastMessagesReceivedTime")));
						}
						if (isVisibleColumn("IdleTimeInSecs")) {
							// Idle time is in whole seconds, truncated by integer division: a last
							// receive 90,500 ms ago gives 90.
							tableBean.setIdleTimeInSecs((System.currentTimeMillis() - subscriber.getAttributeLong("LastMessagesReceivedTime")) / 1000);
						}
						_durSubsList.add(tableBean);
					}
				} catch (Throwable e) {
					if (LOG.isLoggable(Level.SEVERE)) {
						LOG.severe(e.getMessage(), e);
					}
				}
			}
		}

		// Collections.sort is stable, so rows with the same destination name keep their insertion
		// order.
		Collections.sort(_durSubsList, ConsoleBeanComparator.getInstance(1, "destinationName"));

	}

	private void _prefetch(ObjectName destRuntime) {
		MBeanServerConnection conn = getWLSModelContext().getDomainRuntimeMBeanServerConnection();
		// With any connection other than a bulk one this method does nothing.
		if (conn instanceof BulkMBeanServerConnection) {

			BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection) conn;
			bulkConn.setDoProfiling(_bulkConnProfiling);

			// get ready to prefetch, modified jmsserver bean's dest runtime
			// name to wildcard
			// so all durable subscriber runtime mbeans have preloaded data
			WebLogicObjectName objName = (WebLogicObjectName) destRuntime;
			Hashtable<String, String> objTable = objName.getKeyPropertyList();
			// The three puts turn the destination's key list into a pattern for its children,
			// because put returns the replaced value. The old type becomes a key holding the old
			// name. Example: Type=JMSDestinationRuntime, Name=MyTopic becomes
			// Type=JMSDurableSubscriberRuntime, Name=*, JMSDestinationRuntime=MyTopic.
			String key = objTable.put("Type", "JMSDurableSubscriberRuntime");
			String value = objTable.put("Name", "*");
			objTable.put(key, value);

			String[] attrs = new String[] { "Active", "BytesCurrentCount", "BytesPendingCount", "ClientID", "ClientIDPolicy", "LastMessagesReceivedTime",
					"MessagesCurrentCount", "MessagesPendingCount", "Name", "NoLocal", "Selector", "SubscribersCurrentCount", "SubscribersHighCount",
					"SubscribersTotalCount", "SubscriptionName", "SubscriptionSharingPolicy" };

			Map<String, String> colAttrMap = new HashMap<String, String>();
			colAttrMap.put("LastMessagesReceivedDateString", "LastMessagesReceivedTime");
			colAttrMap.put("IdleTimeInSecs", "LastMessagesReceivedTime");
			// The map ties both derived table columns to LastMessagesReceivedTime, the attribute
			// they are computed from.
			attrs = getVisibleAttributesArray(attrs, colAttrMap);

			try {
				// A failed prefetch is only logged, and the caller still reads the subscribers
				// afterwards.
				bulkConn.prefetch(new ObjectName(objName.getDomain(), objTable), attrs);
			} catch (Exception e) {
				if (LOG.isLoggable(Level.SEVERE)) {
					LOG.severe(e.getMessage(), e);
				}
			}
		}
	}

	private List<ObjectName> _getMemberTopicMbeans() {
		// Discovery runs once; if it throws midway, the partial list stays cached and is returned.
		if (_memberTopicMbeans == null) {
			try {
				_initializeMemberTopicMbeans();
			} catch (Exception e) {
				LOG.warning("Exception occurred while initiating Uniform Distribued Member Topics.", e);
			}
		}
		return _memberTopicMbeans;
	}

	public String[] getMemberTopicNames() {
		// The TreeSet yields the names sorted and without duplicates, and an empty array when no
		// members were found.
		Set<String> result = new TreeSet<String>();
		List<ObjectName> members = _getMemberTopicMbeans();
		if (members != null) {
			for (ObjectName member : members) {
				result.add(member.getKeyProperty("Name"));
			}
		}
		return result.toArray(new String[result.size()]);
	}

	/**
	 * The list is stored as given; a null list makes _isSelected select nothing.
	 */
	public void setSelectedMemberTopicNames(List<String> selectedMemberTopicNames) {
		_selectedMemberTopicNames = selectedMemberTopicNames;
	}

	public List<String> getSelectedMemberTopicNames() {
		return _selectedMemberTopicNames;
	}

	/**
	 * Matching uses only the Name key property, so every member runtime whose Name is in the list
	 * is selected.
	 */
	private boolean _isSelected(ObjectName memberDestRuntime) {
		boolean found = false;
		if (_selectedMemberTopicNames != null) {
			found = _selectedMemberTopicNames.contains(memberDestRuntime.getKeyProperty("Name"));
		}
		return found;
	}

	private void _initializeMemberTopicMbeans() throws Exception {
		_memberTopicMbeans = new ArrayList<ObjectName>();
		WLSModelContext cxt = getWLSModelContext();
		JMXHandle uddHandle = (JMXHandle) getJMXHandle();
		WLSMBeanWrapper scopeMBean = getScopeMBean();

		String distDestName = uddHandle.getObjectName().getKeyProperty("Name");

		// try to get the jms system module name which could be used to
		// construct the JMS Server destination runtime name.
		String moduleName = null;
		String appName = null;
		boolean interop = false;
		String partitionName = null;

		// check if Local or Application scoped
		boolean isApplicationModule = false;
		// An ApplicationName key marks an application-scoped module, resolved by application name
		// and module URI instead of a system resource.
		if (uddHandle.getObjectName().getKeyPropertyList().containsKey("ApplicationName"))
			isApplicationModule = true;

		// descriptor bean parent name is not null
		String jmsSystemResourceName = MBeanUtils.getDescriptorBeanParentName(uddHandle);
		if (jmsSystemResourceName != null && !isApplicationModule) {
			WLSMBeanWrapper jmsSystemResourceTemp = JMXMBeanUtils.lookupJMSSystemResource(cxt, MBeanUtils.getDescriptorBeanParentName(uddHandle), scopeMBean);
			WLSMBeanWrapper jmsSystemResource = JMXMBeanUtils.getMBean(cxt, jmsSystemResourceTemp.getObjectName());
			// The partition comes from the scope MBean's Partition key; when it is empty, the
			// server's own JMS runtime is searched instead of a partition runtime.
			partitionName = scopeMBean.getObjectName().getKeyProperty("Partition");
			if (jmsSystemResource != null) {
				moduleName = jmsSystemResource.getName();
				if (jmsSystemResource.isInstanceOf("weblogic.management.configuration.JMSInteropModuleMBean"))
					interop = true;
			}
		} else {
			appName = JMXMBeanUtils.getHandleValue(uddHandle, "ApplicationName");
			moduleName = JMXDeploymentUtils.getModuleUri(cxt, uddHandle);
		}

		// get all the server runtime MBeans
		for (WLSMBeanWrapper srmw : JMXMBeanUtils.getServerRuntimeMBeans(cxt)) {
			WLSMBeanWrapper srm = JMXMBeanUtils.getRuntimeMBean(cxt, srmw.getObjectName());
			WLSMBeanWrapper jrm = null;
			if (StringUtils.isEmptyString(partitionName) == false) {
				// A server on which lookupPartitionRuntime finds no partition contributes no
				// members.
				WLSMBeanWrapper partitionRT = srm.invokeOperationMBean("lookupPartitionRuntime", partitionName);
				if (partitionRT != null)
					jrm = partitionRT.getAttributeMBean("JMSRuntime");
			} else {
				jrm = srm.getAttributeMBean("JMSRuntime");
			}

			if (jrm != null) {
				for (WLSMBeanWrapper jsr : jrm.getAttributeMBeanArray("JMSServers")) {
					if (jsr != null) {
						//get the name of Uniform Distributed Topic Member Destination
						String destName = JMSModuleHelper.uddMakeName(jsr.getName(), distDestName);
						for (WLSMBeanWrapper destRuntime : jsr.getAttributeMBeanArray("Destinations")) {
							try {
								if (JMXJMSUtils.matchName(destRuntime, interop, destName, appName, moduleName)) {
									_memberTopicMbeans.add(destRuntime.getObjectName());
								}
							} catch (Exception ex) {
								if (LOG.isLoggable(Level.SEVERE)) {
									LOG.severe(ex.getMessage(), ex);
								}
							}
						}
					}
				}
			}
		}
		
		if(_memberTopicMbeans.size() > 0)
		{
			setDestRuntimeAvailable(true);
		}
	}

	protected String getScopingObjectType() {
		return "weblogic.j2ee.descriptor.wl.UniformDistributedQueueBean|weblogic.j2ee.descriptor.wl.UniformDistributedTopicBean";
	}
	
	/**
	 * @param destRuntimeAvailable the _destRuntimeAvailable to set
	 */
	private void setDestRuntimeAvailable(boolean destRuntimeAvailable) {
		this._destRuntimeAvailable = destRuntimeAvailable;
	}

	/**
	 * @return the _destRuntimeAvailable
	 */
	public boolean isDestRuntimeAvailable() {
		// The flag is set only during member discovery, which the table build triggers, so the
		// table is built first if it has not been.
		if (_durSubsList == null) {
			try {
				_initializeUDistTDurSubsRTData();
			} catch (Exception e) {
				LOG.warning("Exception occurred while initiating Uniform Distribued Topic Durable Subscriber table.", e);
			}
		}
		return _destRuntimeAvailable;
	}

}
