package oracle.sysman.as.wlsc.model.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.faces.model.SelectItem;
import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.diagnostics.CollectedMetricBean;
import oracle.sysman.as.wlsc.model.cvo.diagnostics.MetricInstanceTableBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.targets.utils.TargetUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.MTUtil;
import oracle.sysman.emas.sdk.util.GeneralUtil;

/**
 * Utility methods for WLDF related autmation.
 */
public class JMXWLDFUtils
{
	/**
	 * Log handler for this class
	 */
	private static final Logger LOG = Logger.getLogger(JMXWLDFUtils.class,
			"oracle.sysman.as.wlsc.model.rsc.diagnostics");

	/**
	 * Known package for MBeans that can be harvested
	 */
	private static final String WL_RUNTIME_PACKAGE = "weblogic.management.runtime.";

	/**
	 * Returns the SystemResourceControl MBean
	 * 
	 * @param context
	 *            the mbean context
	 * @param server
	 *            the managed server to look at
	 * @param module
	 *            the module name to lookup
	 * @return the SystemResourceControl MBean or null if not found
	 * @throws Exception
	 */
	static public WLSMBeanWrapper getSystemResourceControlRuntime(
			WLSModelContext context, String server, String module)
			throws Exception
	{
		// Any failure in the server runtime lookup yields null. A missing WLDF runtime or control
		// runtime also yields null, so callers cannot tell these cases apart.
		WLSMBeanWrapper serverRuntime;
		try
		{
			serverRuntime = JMXMBeanUtils.getServerRuntimeMBean(
				context,
				server);
		}
		catch (Exception e)
		{
			return null;
		}

		if (serverRuntime != null)
		{
			WLSMBeanWrapper wldfRuntime = serverRuntime
					.getAttributeMBean("WLDFRuntime");
			if (wldfRuntime == null)
			{
				return null;
			}

			WLSMBeanWrapper controlMBean = wldfRuntime
					.getAttributeMBean("WLDFControlRuntime");
			if (controlMBean == null)
			{
				return null;
			}

			return controlMBean.invokeOperationMBean(
				"lookupSystemResourceControl",
				module);
		}

		return null;
	}

	/**
	 * Returns scoped ScopedWatchNotification
	 * 
	 * @param context
	 *            the mbean context
	 * @param targetType
	 *            the standard target type, splat represents all targets
	 * @param handle
	 *            the cvo handle being processed by this wizard
	 * 
	 * @return the WatchNotification MBEAN from WLDF system resource for the
	 *         scoped target
	 */
	public static WLSMBeanWrapper getScopedWatchNotification(
			WLSModelContext context, String targetType, JMXHandle handle)
			throws Exception
	{
		// Whether a module may be created here follows getScopedDiagnosticModule.
		WLSMBeanWrapper resourceBean = getWLDFResource(
			context,
			targetType,
			handle);
		return resourceBean.getAttributeMBean(
			"WatchNotification");
	}

	/**
	 * Returns scoped WLDFResource
	 * 
	 * @param context
	 *            the mbean context
	 * @param targetType
	 *            the standard target type, splat represents all targets
	 * @param handle
	 *            the handle of CVO being processed by this wizard
	 * 
	 * @return the WLDFResource MBEAN from WLDF system resource for the scoped
	 *         target
	 */
	public static WLSMBeanWrapper getWLDFResource(WLSModelContext context,
			String targetType, JMXHandle handle) throws Exception
	{
		WLSMBeanWrapper systemResource = getScopedDiagnosticModule(
			context,
			targetType,
			handle);
		WLSMBeanWrapper wldfResource = systemResource
				.getAttributeMBean("WLDFResource");
		return wldfResource;

	}

	/**
	 * Returns scoped WLDFDiagnosticModule
	 * 
	 * @param context
	 *            the mbean context
	 * @param targetType
	 *            the standard target type, splat represents all targets
	 * @param handle
	 *            the handle of the CVO being processed by this wizard
	 * 
	 * @return the WLDF system resource for the scoped target
	 */
	public static WLSMBeanWrapper getScopedDiagnosticModule(
			WLSModelContext context, String targetType, JMXHandle handle)
			throws Exception
	{
		WLSMBeanWrapper systemResource = null;
		// For cluster target types the shared elasticity module is used and is created if absent,
		// so this lookup may change the domain configuration. Other target types resolve the
		// handle directly.
		if (TargetUtils.isClusterTargetType(targetType))
		{
			systemResource = getElasticityDiagnosticModule(context);
		}
		else
		{
			systemResource = JMXMBeanUtils.getMBean(
				context,
				handle);
		}
		return systemResource;
	}

	/**
	 * Returns WLDF System Resource MBean. If the handle is for one of the
	 * watch/notifications, then the parent system resource is extracted from
	 * the parent and returned.
	 * 
	 * @param context
	 *            the mbean context
	 * 
	 * @param handle
	 *            the handle to be used to look up the system resource.
	 * 
	 * @return WLDFSystemResourceMBeanWrapper
	 * @throws Exception
	 */
	public static WLSMBeanWrapper getWLDFSystemResource(
			WLSModelContext context, Handle handle) throws Exception
	{

		WLSMBeanWrapper systemResource = null;

		// Watch, notification, scaling action and harvested type handles are resolved to their
		// parent system resource through the Parent key of their ObjectName. Any other object type
		// returns null.
		if (handle.isObjectType("WLDFSystemResource"))
		{
			systemResource = JMXMBeanUtils.getMBean(
				context,
				new JMXHandle(handle.getObjectIdentifier()));
		}
		else if (handle.isObjectType("weblogic.diagnostics.descriptor.WLDFWatchBean"))
		{
			WLSMBeanWrapper watchBean = JMXMBeanUtils.getMBean(
				context,
				new JMXHandle(handle.getObjectIdentifier()));
			systemResource = whipUpSystemResourceBean(
				context,
				watchBean);
		}
		else if (handle
				.isObjectType("weblogic.diagnostics.descriptor.WLDFImageNotificationBean")
				|| handle
						.isObjectType("weblogic.diagnostics.descriptor.WLDFJMSNotificationBean")
				|| handle
						.isObjectType("weblogic.diagnostics.descriptor.WLDFJMXNotificationBean")
				|| handle
						.isObjectType("weblogic.diagnostics.descriptor.WLDFSMTPNotificationBean")
				|| handle
						.isObjectType("weblogic.diagnostics.descriptor.WLDFSNMPNotificationBean")
				|| handle
						.isObjectType("weblogic.diagnostics.descriptor.WLDFRESTNotificationBean")
				|| handle
						.isObjectType("weblogic.diagnostics.descriptor.WLDFScalingActionBean"))
		{
			WLSMBeanWrapper notificationBean = JMXMBeanUtils.getMBean(
				context,
				new JMXHandle(handle.getObjectIdentifier()));
			systemResource = whipUpSystemResourceBean(
				context,
				notificationBean);
		}
		else if (handle
				.isObjectType("weblogic.diagnostics.descriptor.WLDFHarvestedTypeBean"))
		{
			WLSMBeanWrapper watchBean = JMXMBeanUtils.getMBean(
				context,
				new JMXHandle(handle.getObjectIdentifier()));
			systemResource = whipUpSystemResourceBean(
				context,
				watchBean);
		}
		return systemResource;
	}

	/**
	 * Get the system resource MBean from a watch MBean.
	 * 
	 * @param context
	 *            the mbean context
	 * 
	 * @param watchBean
	 *            the watch MBean.
	 * 
	 * @return the system resource MBean
	 * 
	 * @throws Exception
	 */
	public static WLSMBeanWrapper whipUpSystemResourceBean(
			WLSModelContext context, WLSMBeanWrapper watchBean) throws Exception
	{
		ObjectName obj = watchBean.getObjectName();

		String objNameStr = whipUpSystemResourceObjName(obj);

		return JMXMBeanUtils.getMBean(
			context,
			new ObjectName(
					objNameStr));
	}

	/**
	 * Get system resource MBean ObjectName string from a watch MBean
	 * ObjectName.
	 * 
	 * @param objectName
	 *            watch object name
	 * 
	 * @return system resource mbean object name
	 */
	public static String whipUpSystemResourceObjName(ObjectName objectName)
			throws Exception
	{
		// The system resource name is built only from the Parent key of the given name, and no
		// other key is carried over. A name without a Parent key gets null from getKeyProperty, so
		// the first contains call fails.
		StringBuilder mbeanObjectName = new StringBuilder();

		String cObjName = objectName
				.getKeyProperty("Parent");

		mbeanObjectName.append("com.bea:Name=");

		// The offsets 21, 16, 12 and 24 are the lengths of the markers "/WLDFSystemResources[",
		// "/ResourceGroups[", "/Partitions[" and "/ResourceGroupTemplates[". Each value runs from
		// just after its marker to the first "]" that follows it. For example, a Parent of
		// "/WLDFSystemResources[mod1]" gives "com.bea:Name=mod1,Type=WLDFSystemResource".
		if (cObjName.contains("/WLDFSystemResources[")){

			mbeanObjectName.append( cObjName
				.substring(
					cObjName.indexOf("/WLDFSystemResources[") + 21,
					cObjName.indexOf(
						"]",
						cObjName
								.indexOf("/WLDFSystemResources[") + 21)));

			mbeanObjectName.append(",");
			mbeanObjectName.append("Type=WLDFSystemResource");
		}
		if (cObjName.contains("/ResourceGroups[")){
			mbeanObjectName.append(",");
			mbeanObjectName.append("ResourceGroup=");
			mbeanObjectName.append(cObjName.substring(cObjName
					.indexOf("/ResourceGroups[") + 16, cObjName
					.indexOf(
						"]",
						cObjName.indexOf("/ResourceGroups[") + 16)));
			// Partition is read only when a resource group marker was found, so it always follows
			// ResourceGroup in the result.
			if (cObjName.contains("/Partitions[")){
				mbeanObjectName.append(",");
				mbeanObjectName.append("Partition=");
				mbeanObjectName.append(cObjName.substring(cObjName
						.indexOf("/Partitions[") + 12, cObjName
						.indexOf(
							"]",
							cObjName.indexOf("/Partitions[") + 12)));

			}
		}
		else if (cObjName.contains("/ResourceGroupTemplates["))
		{
			// Resource group and resource group template are exclusive. The template marker is
			// looked at only when no resource group marker is present.
			mbeanObjectName.append(",");
			mbeanObjectName.append("ResourceGroupTemplate=");
			mbeanObjectName.append(cObjName.substring(cObjName
					.indexOf("/ResourceGroupTemplates[") + 24,
					cObjName.indexOf(
						"]",
						cObjName.indexOf("/ResourceGroupTemplates[") + 24)));

		}


		return mbeanObjectName.toString();
	}

	/**
	 * Returns all scoped WLDF Notification Beans
	 * 
	 * @param context
	 *            the mbean context
	 * @param targetType
	 *            the standard target type, splat represents all targets
	 * @param handle
	 *            the handle of the CVO being processed by this wizard.
	 * 
	 * @return all Notification MBEAN from WLDF system resource for the scoped
	 *         target
	 */
	public static WLSMBeanWrapper[] getScopedWLDFNotificationBeans(
			WLSModelContext context, String targetType, JMXHandle handle)
			throws Exception
	{
		WLSMBeanWrapper[] notificationBeans = null;

		// For a watch handle, only that watch's notifications are returned. Otherwise all
		// notifications under the scoped module's WatchNotification are returned.
		if (handle
				.isObjectType("weblogic.diagnostics.descriptor.WLDFWatchBean"))
		{
			WLSMBeanWrapper watchNotificationBean = JMXMBeanUtils.getMBean(
				context,
				handle);
			notificationBeans = watchNotificationBean
					.getAttributeMBeanArray("Notifications");
		}
		else
		{
			WLSMBeanWrapper systemResource = getScopedDiagnosticModule(
				context,
				targetType,
				handle);
			WLSMBeanWrapper resourceBean = systemResource
					.getAttributeMBean("WLDFResource");
			WLSMBeanWrapper watchNotificationBean = resourceBean
					.getAttributeMBean("WatchNotification");
			notificationBeans = watchNotificationBean
					.getAttributeMBeanArray("Notifications");
		}
		return notificationBeans;
	}

	/**
	 * Returns the scope's diagnostics module that represents cluster internal
	 * objects, elasticity policies. It will create a new module if one does
	 * not already exist.
	 * 
	 * @param context
	 *            the mbean context
	 * @return the module representing a cluster's internal objects
	 * @throws Exception
	 * 
	 */
	public static WLSMBeanWrapper getElasticityDiagnosticModule(
			WLSModelContext context)
			throws Exception
	{
		return getElasticityDiagnosticModule(context, true);
	}

	/**
	 * returns the scope's diagnostics module that represents cluster internal
	 * objects, like elasticity policies.
	 * 
	 * @param context
	 *            the mbean context
	 * @param createIfNotExist
	 *            true to autocreate elasticity module if one does not already
	 *            exist.
	 * @return the module representing a cluster's internal objects
	 * @throws Exception
	 */
	public static WLSMBeanWrapper getElasticityDiagnosticModule(
			WLSModelContext context, boolean createIfNotExist)
			throws Exception
	{
		WLSMBeanWrapper domain = JMXMBeanUtils.getDomainMBean(context);
		WLSMBeanWrapper[] systemResources = domain
			.getAttributeMBeanArray("WLDFSystemResources");

		for (WLSMBeanWrapper sysRes : systemResources)
		{
			String modName = sysRes
					.getAttributeString("Name");
			// The module is found by this fixed name only, and the first match is returned.
			if ("wls_elasticity_diagnostic_module"
					.equals(modName))
			{
				return sysRes;
			}
		}
		if (!createIfNotExist)
		{
			return null;
		}
		// A new module is targeted only to the admin server and gets a localized description. Its
		// targets are set after creation.
		WLSMBeanWrapper systemResource = domain.invokeOperationMBean(
			"createWLDFSystemResource",
			"wls_elasticity_diagnostic_module");
		WLSMBeanWrapper adminSrvr = JMXMBeanUtils
				.getAdminServerMBean(context);
		WLSMBeanWrapper[] adminServer =
		{ adminSrvr };
		systemResource.setAttribute(
			"Targets",
			adminServer);
		systemResource
			.setAttribute(
				"Description",
				MessageUtils.getLocalizedMessage(
					"oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg",
					"elasticitypolicies.module.description"));
		return systemResource;
	}

	/**
	 * Returns the default namespace of the Diagnostic Framework Harvester.
	 * 
	 * @param context
	 *            the mbean context
	 * @return the default namespace if exists
	 * 
	 * @throws Exception
	 */
	public static String getDefaultNamespace(WLSModelContext context)
			throws Exception
	{
		// The harvester namespace is always read from the admin server runtime, not from the
		// scoped server.
		WLSMBeanWrapper adminServerRuntime = JMXMBeanUtils
				.getAdminServerRuntimeMBean(context);
		WLSMBeanWrapper wldfRuntime = adminServerRuntime
				.getAttributeMBean("WLDFRuntime");
		WLSMBeanWrapper harvesterRuntime = wldfRuntime
				.getAttributeMBean("WLDFHarvesterRuntime");
		return harvesterRuntime
				.getAttributeString("DefaultNamespace");
	}

	/**
	 * Returns configured namespaces of the Diagnostic Framework Harvester.
	 * 
	 * @param context
	 *            the mbean context
	 * @return the configured namespaces
	 * @throws Exception
	 */
	public static String[] getConfiguredNamespaces(WLSModelContext context)
			throws Exception
	{
		WLSMBeanWrapper adminServerRuntime = JMXMBeanUtils
				.getAdminServerRuntimeMBean(context);
		WLSMBeanWrapper wldfRuntime = adminServerRuntime
				.getAttributeMBean("WLDFRuntime");
		WLSMBeanWrapper harvesterRuntime = wldfRuntime
				.getAttributeMBean("WLDFHarvesterRuntime");
		return harvesterRuntime
				.getAttributeStringArray("ConfiguredNamespaces");
	}

	/**
	 * Return a WLDFHarvester MBeanWrapper from the system resource MBean.
	 * 
	 * @param context
	 *            the mbean context
	 * 
	 * @param handle
	 *            the JMXHandle used to identified the system resource.
	 * 
	 * @return WLDFHarvesterMBeanWrapper
	 * @throws Exception
	 */
	public static WLSMBeanWrapper getHarvester(WLSModelContext context,
			Handle handle) throws Exception
	{
		WLSMBeanWrapper systemResource = getWLDFSystemResource(
			context,
			handle);
		WLSMBeanWrapper resource = systemResource
				.getAttributeMBean("WLDFResource");
		WLSMBeanWrapper harvester = resource
				.getAttributeMBean("Harvester");
		return harvester;
	}

	/**
	 * Returns all harvester runtimes from all running servers.
	 * 
	 * @param context
	 *            the mbean context
	 * @return WLDFHarvesterRuntime list from all running sevres
	 * 
	 * @throws Exception
	 */
	public static WLSMBeanWrapper[] getWLDFHarvesterRuntimes(
			WLSModelContext context) throws Exception
	{
		WLSMBeanWrapper[] wldfRuntimes = getWLDFRuntimes(context);
		// The result has one slot per running server, in the same order as the WLDF runtimes.
		// Callers here skip null slots.
		int size = (wldfRuntimes != null) ? wldfRuntimes.length
				: 0;
		WLSMBeanWrapper[] harvesterRuntimes = new WLSMBeanWrapper[size];
		for (int i = 0; i < size; i++)
		{
			harvesterRuntimes[i] = wldfRuntimes[i]
					.getAttributeMBean("WLDFHarvesterRuntime");
		}
		return harvesterRuntimes;
	}

	/**
	 * Returns all WLDFRuntimes from all running servers.
	 * 
	 * @param context
	 *            the mbean context
	 * @return the WLDF runtimes
	 * @throws Exception
	 */
	public static WLSMBeanWrapper[] getWLDFRuntimes(WLSModelContext context)
			throws Exception
	{
		WLSMBeanWrapper[] serverRuntimes = JMXMBeanUtils
			.getServerRuntimeMBeans(context);
		// When there are no server runtimes, this yields an empty array rather than null.
		int size = (serverRuntimes != null) ? serverRuntimes.length
				: 0;
		WLSMBeanWrapper[] wldfRuntimes = new WLSMBeanWrapper[size];
		for (int i = 0; i < size; i++)
		{
			wldfRuntimes[i] = serverRuntimes[i]
					.getAttributeMBean("WLDFRuntime");
		}
		return wldfRuntimes;
	}

	/**
	 * Get the union of harvestable types
	 * 
	 * @param context
	 *            the mbean context
	 * 
	 * @param namespace
	 *            the namespace in question
	 * 
	 * @return array of harvestable types. A zero length array is returned if
	 *         none are found
	 * @throws Exception
	 */
	public static String[] getKnownHarvestableTypes(WLSModelContext context,
			String namespace)
			throws Exception
	{
		WLSMBeanWrapper[] harvesterRuntimes = getWLDFHarvesterRuntimes(context);
		int size = (harvesterRuntimes != null) ? harvesterRuntimes.length
				: 0;
		// Types from all servers are merged. The set drops duplicates, and the sort below gives a
		// stable alphabetical order.
		HashSet<String> metricsSet = new HashSet<String>();
		for (int i = 0; i < size; i++)
		{
			WLSMBeanWrapper harvester = harvesterRuntimes[i];
			String[] types = null;
			if (harvester != null)
			{
				// The overload with the partition argument is used only when a partition name
				// applies. Otherwise only the namespace is passed.
				String partitionName = getPartitionNameForDiagAPI(context);
				if (partitionName != null)
				{
					types = (String[]) harvester.invokeOperation(
						"getKnownHarvestableTypes",
						namespace,
						partitionName);
				}
				else
				{
					types = (String[]) harvester.invokeOperation(
						"getKnownHarvestableTypes",
						namespace);
				}

				// A server that reports no types adds nothing.
				int cnt = (types != null) ? types.length : 0;
				for (int j = 0; j < cnt; j++)
				{
					metricsSet.add(types[j]);
				}
			}
		}

		String[] typeNames = new String[metricsSet.size()];
		int cnt = 0;
		for (Iterator it = metricsSet.iterator(); it.hasNext();)
			typeNames[cnt++] = (String) it.next();

		Arrays.sort(typeNames);
		return typeNames;
	}

	/**
	 * Gets a list of harvestable attributes for a metric type
	 * 
	 * @param context
	 *            the mbean context
	 * @param metricType
	 *            the type name to match
	 * @return the list containing attributes followed by description. See
	 *         "weblogic.diagnostics.descriptor.WLDFAttributeDescriptor" for
	 *         formatting description
	 * @throws Exception
	 * 
	 */
	public static String[][] getHarvestableAttributes(WLSModelContext context,
			String metricType)
			throws Exception
	{
		WLSMBeanWrapper[] harvesterRuntimes = getWLDFHarvesterRuntimes(context);
		return getHarvestableAttributes(
			context,
			harvesterRuntimes,
			metricType);
	}

	/**
	 * Returns a harvester-type from an mbean-metric-type. eg. If WebAppComp is
	 * a mbean-metric-type, it removes the package and returns only the type.
	 * 
	 * @param metricType
	 *            the metric type, possibly with package
	 * @return the metric type without the runtime package
	 */
	public static String getShortMetricType(String metricType)
	{
		// Only the runtime package prefix is removed. For example,
		// "weblogic.management.runtime.WebAppComponentRuntimeMBean" becomes
		// "WebAppComponentRuntimeMBean". Other names, and null, pass through unchanged.
		if (metricType != null
				&& metricType.startsWith(WL_RUNTIME_PACKAGE))
		{
			return metricType.substring(
				WL_RUNTIME_PACKAGE.length(),
				metricType.length());
		}
		return metricType;

	}

	/**
	 * Get the list of harvestable attributes for a metric type given the
	 * list of harvesterRuntimes
	 * 
	 * @param context
	 *            the mbean context
	 * 
	 * @param harvesterRuntimes
	 *            the harvester runtimes to use when getting attributes
	 * 
	 * @param metricType
	 *            the metric type to use to when getting attributes
	 * 
	 * @return a list containing the attribute name and description. See
	 *         "weblogic.diagnostics.descriptor.WLDFAttributeDescriptor" for
	 *         more details
	 * @throws Exception
	 */
	public static String[][] getHarvestableAttributes(WLSModelContext context,
			WLSMBeanWrapper[] harvesterRuntimes, String metricType) throws Exception
	{
		// The first harvester that returns a non-empty array wins, and the remaining harvesters
		// are not asked. Exceptions from earlier harvesters are dropped when a later one succeeds.
		// If none succeeds, the last exception is rethrown wrapped. An empty array is returned
		// only when every harvester answered without error and with nothing.
		Exception ex = null;
		for (WLSMBeanWrapper harvester : harvesterRuntimes)
		{
			try
			{
				if (harvester == null)
				{
					continue;
				}
				String[][] attributes = null;
				String partitionName = getPartitionNameForDiagAPI(context);
				if (partitionName != null)
				{
					attributes = (String[][]) harvester.invokeOperation(
						"getHarvestableAttributes",
						metricType,
						partitionName);
				}
				else
				{
					attributes = (String[][]) harvester.invokeOperation(
						"getHarvestableAttributes",
						metricType);
				}
				if (attributes != null && attributes.length > 0)
				{
					// Rows are sorted by attribute name, the first element of each row.
					Arrays.sort(
						attributes,
						new AttributeNameComparator());
					return attributes;
				}
			}
			catch (Exception e)
			{
				ex = e;
			}

		}
		if (ex != null)
		{
			throw new Exception(ex);
		}
		return new String[0][0];
	}

	/**
	 * Comparator class for comparing string arrays.
	 */
	@SuppressWarnings("all")
	private static class AttributeNameComparator implements Comparator
	{
		@Override
		public int compare(Object o1, Object o2)
		{
			if (o1 instanceof String[] && o2 instanceof String[])
			{
				String[] a1 = (String[]) o1;
				String[] a2 = (String[]) o2;
				// An empty row counts as "" and so sorts before any named row.
				String aName1 = (a1.length > 0) ? a1[0] : "";
				String aName2 = (a2.length > 0) ? a2[0] : "";
				return aName1.compareTo(aName2);
			}
			return 1;
		}
	}

	/**
	 * Returns list of all known harvestable instances for a metric
	 * 
	 * @param context
	 *            the mbean context
	 * @param harvesterRuntimes
	 *            list of harvesters to query
	 * @param metricType
	 *            name of metric type
	 * 
	 * @return list of all harvestable instance
	 */
	public static List<SelectItem> getKnownHarvestableInstances(
			WLSModelContext context, WLSMBeanWrapper[] harvesterRuntimes,
			String metricType)
	{
		List<SelectItem> availItems = new ArrayList<SelectItem>();

		// Unlike the map variant, an instance reported by several servers is added once per
		// server. A failing server is logged and contributes nothing.
		for (WLSMBeanWrapper harvester : harvesterRuntimes)
		{
			try
			{
				if (harvester != null)
				{
					String[] instances = null;
					String partitionName = getPartitionNameForDiagAPI(context);
					if (partitionName != null)
					{
						instances = (String[]) harvester.invokeOperation(
							"getKnownHarvestableInstances",
							metricType,
							partitionName);
					}
					else
					{

						instances = (String[]) harvester.invokeOperation(
							"getKnownHarvestableInstances",
							metricType);
					}

					int availableSize = instances.length;
					for (int i = 0; i < availableSize; i++)
					{
						String name = instances[i];
						SelectItem item = new SelectItem(name, name);
						availItems.add(item);
					}
				}
			}
			catch (Exception e)
			{
				LOG.severe(
					"Found unexpected exception",
					e);
			}

		}
		return availItems;
	}

	/**
	 * @param context
	 *            the mbean context
	 * @param namespace
	 *            String
	 * @param metricType
	 *            String
	 * @param instanceMap
	 *            Map<String,MetricInstanceTableBean>
	 * @throws Exception
	 */
	public static void getKnownHarvestableInstances(WLSModelContext context,
			String namespace, String metricType,
			Map<String, MetricInstanceTableBean> instanceMap)
			throws Exception
	{
		// Fills instanceMap in place and adds to what it already holds. An error while querying
		// one server is logged, and that server is skipped. The loop therefore ends normally even
		// when every server fails.
		WLSMBeanWrapper[] harvesterRuntimes = getWLDFHarvesterRuntimes(context);
		for (WLSMBeanWrapper harvester : harvesterRuntimes)
		{
			try
			{
				if (harvester != null)
				{
					String[] instances = null;
					String partitionName = getPartitionNameForDiagAPI(context);
					if (partitionName != null)
					{
						instances = (String[])harvester.invokeOperation(
							"getKnownHarvestableInstances",
							namespace, metricType, partitionName);
					}
					else
					{
						instances = (String[])harvester.invokeOperation(
							"getKnownHarvestableInstances",
							namespace, metricType);
					}

					int cnt = (instances != null) ? instances.length : 0;
					for (int j = 0; j < cnt; j++)
					{
						try
						{
							MetricInstanceTableBean instanceBean = parseInstanceName(
								instances[j]);
							// The map is keyed by canonical name, so an instance seen on several
							// servers keeps the bean from the last server that reported it.
							instanceMap.put(
								instanceBean.getHandle().getObjectIdentifier(),
								instanceBean);
						}
						catch (MalformedObjectNameException mfe)
						{
							// A malformed name skips only that one entry. The remaining instances
							// of this server are still added.
							LOG.fine("Found malformed instance: " + instances[j]);
						}
					}
				}
			}
			catch (Exception e)
			{
				LOG.severe(
					"Found unexpected exception",
					e);
			}
		}
	}

	/**
	 * Converts and instance name to a MetricInstanceTableBean object
	 * 
	 * @param instanceName
	 *            name of instance
	 * 
	 * @return MMetricInstanceTableBean to be used for displaying the instance
	 * @throws MalformedObjectNameException
	 */
	public static MetricInstanceTableBean parseInstanceName(
			String instanceName) throws MalformedObjectNameException
	{
		// A string that is not a valid ObjectName throws MalformedObjectNameException here, before
		// any bean is built.
		ObjectName objectName = new ObjectName(
			instanceName);
		// The canonical form sorts the key properties. "com.bea:Type=X,Name=a" and
		// "com.bea:Name=a,Type=X" therefore both become "com.bea:Name=a,Type=X", and one instance
		// reported by several servers ends up under one handle.
		instanceName = objectName.getCanonicalName();

		MetricInstanceTableBean instanceBean = new MetricInstanceTableBean();

		instanceBean.setName(instanceName);
		instanceBean.setHandle(new JMXHandle(
				instanceName));
		return instanceBean;
	}

	/**
	 * Populates the select lists for available and chosen items.
	 * 
	 * @param availableArr
	 *            list of the available items
	 * @param chosenArr
	 *            current choices
	 * @param availableList
	 *            out parameter for the available list
	 * @param chosenList
	 *            out parameter for the chosen list
	 */
	public static void populateChooserLists(
			MetricInstanceTableBean[] availableArr,
			MetricInstanceTableBean[] chosenArr,
			List<SelectItem> availableList,
			List<SelectItem> chosenList)
	{
		int availableSize = (availableArr != null) ? availableArr.length : 0;
		int chosenSize = (chosenArr != null) ? chosenArr.length : 0;
		for (int i = 0; i < availableSize; i++)
		{
			MetricInstanceTableBean ele = availableArr[i];

			// Each available item goes into exactly one of the two lists, decided by equals
			// against every chosen item.
			boolean chosen = false;

			// check if selected
			for (int j = 0; !chosen && j < chosenSize; j++)
			{
				if (ele.equals(chosenArr[j]))
				{
					chosen = true;
				}
			}

			// SelectItem takes the value first and then the label. The value is the item's
			// toString, and the label is its object identifier.
			SelectItem item = new SelectItem(
				ele.toString(),
				ele.getObjectIdentifier());
			if (chosen)
			{
				chosenList.add(item);
			}
			else
			{
				availableList.add(item);
			}
		}
	}

	/**
	 * Populates the select lists for available and chosen items.
	 * 
	 * @param availableArr
	 *            list of the available items
	 * @param chosenArr
	 *            current choices
	 * @param availableList
	 *            out parameter for the available list
	 * @param chosenList
	 *            out parameter for the chosen list
	 */
	@SuppressWarnings("all")
	public static void populateChooserLists(String[][] availableArr,
			String[] chosenArr, List availableList, List chosenList)
	{
		int size = (availableArr != null) ? availableArr.length : 0;
		String[] availableItems = new String[size];
		for (int i = 0; i < size; i++)
		{
			// Only the first column, the attribute name, is used, so each row needs at least one
			// element.
			availableItems[i] = availableArr[i][0];
		}
		populateChooserLists(
			availableItems,
			chosenArr,
			availableList,
			chosenList);
	}

	/**
	 * Populates the select lists for available and chosen items.
	 * 
	 * @param availableArr
	 *            list of the available items
	 * @param chosenArr
	 *            current choices
	 * @param availableList
	 *            out parameter for the available list
	 * @param chosenList
	 *            out parameter for the chosen list
	 */
	public static void populateChooserLists(String[] availableArr,
			String[] chosenArr, List<SelectItem> availableList,
			List<String> chosenList)
	{
		int availableSize = (availableArr != null) ? availableArr.length : 0;
		List<String> tempList = (chosenArr != null) ? Arrays.asList(chosenArr) : null;

		for (int i = 0; i < availableSize; i++)
		{
			String name = availableArr[i];
			// Unlike the bean overload, every name stays in availableList, and chosen names are
			// also copied to chosenList. Chosen names missing from the available array are
			// dropped.
			if (tempList != null && tempList.contains(name))
			{
				chosenList.add(name);
			}
			SelectItem item = new SelectItem(
				name,
				name);
			availableList.add(item);
		}

	}

	/**
	 * Constructs a newline separated list of all attribute expressions
	 * specified by the user that are not in the available list in the
	 * Metrics Wizard.
	 * 
	 * @param availableArr
	 *            list of all attributes
	 * @param chosenArr
	 *            current choices
	 * 
	 * @return String newline separated string of all attribute expressions
	 */
	@SuppressWarnings("all")
	public static String getAttributeExpressions(String[][] availableArr,
			String[] chosenArr)
	{

		String attributeExpressions = "";

		int size = (availableArr != null) ? availableArr.length : 0;
		String[] availableItems = new String[size];
		for (int i = 0; i < size; i++)
		{
			availableItems[i] = availableArr[i][0];
		}

		int availableSize = (availableItems != null) ? availableItems.length
				: 0;
		int chosenSize = (chosenArr != null) ? chosenArr.length : 0;
		// Chosen entries that match no available attribute name are treated as user-written
		// expressions. With available names A and B and choices A and X.y, the result is "X.y\n".
		// Every expression, including the last, ends in a newline, and when there are no such
		// entries the result is "".
		for (int i = 0; i < chosenSize; i++)
		{
			String name = chosenArr[i];
			boolean isAttExpr = true;
			for (int j = 0; j < availableSize; j++)
			{
				if (name.equals(availableItems[j]))
				{
					isAttExpr = false;
					break;
				}
			}
			if (isAttExpr)
			{
				attributeExpressions = attributeExpressions + name
						+ "\n";
			}
		}

		return attributeExpressions;
	}

	/**
	 * Splits the String type valueList and converts it to an string array
	 * 
	 * @param valueList
	 *            String type list
	 * 
	 * @return the string array
	 */
	public static String[] getSelectedValues(String valueList)
	{
		String[] values = new String[0];
		if (valueList == null)
		{
			return values;
		}
		// Values are tab-separated. Each value is trimmed and blank ones are dropped, so "a\t b
		// \t\t" gives {"a", "b"}. A null list gives an empty array.
		values = valueList.split("\t");
		ArrayList<String> list = new ArrayList<String>();
		int size = (values != null) ? values.length : 0;
		for (int i = 0; i < size; i++)
		{
			String val = values[i];
			if (val != null && val.trim()
				.length() > 0)
			{
				list.add(val.trim());
			}
		}
		values = new String[list.size()];
		values = list.toArray(values);
		return values;
	}

	/**
	 * Returns all chosen attributes and attribute expressions of the
	 * CollectedMetricBean
	 * 
	 * @param bean
	 *            CollectedMetricBean
	 * 
	 * @return all chosen attributes and attribute expressions
	 */
	public static String[] getAllAttributes(CollectedMetricBean bean)
	{
		ArrayList<String> attributes = (ArrayList) bean.getChosenAttributes();
		String[] attrArr = null;
		if (attributes != null)
		{
			attrArr = attributes.toArray(new String[attributes.size()]);
		}
		String[] attributeExpressions = null;

		String attrExprStr = bean.getAttributeExpressions();
		// Blank expression text is not split, which leaves the expressions null before the two
		// arrays are joined.
		if (attrExprStr != null && attrExprStr.trim()
			.length() > 0)
		{
			attributeExpressions = ArrayUtils
				.removeEmptyStrings(StringUtils.splitOnNewLine(attrExprStr));
		}

		String[] attrs = ArrayUtils.copyArrays(
			attrArr,
			attributeExpressions);

		return attrs;
	}

	/**
	 * Returns all chosen instances and instance expressions of the
	 * CollectedMetricBean
	 * 
	 * @param bean
	 *            CollectedMetricBean
	 * 
	 * @return all chosen instances and instance expressions
	 */

	public static String[] getAllInstances(CollectedMetricBean bean)
	{
		ArrayList<String> instances = (ArrayList) bean.getChosenInstances();
		String[] insArr = null;
		if (instances != null)
		{
			insArr = instances.toArray(new String[instances.size()]);
		}

		String[] instanceExpressions = null;

		// Instances follow the same rule as attributes: blank expression text leaves the instance
		// expressions null.
		String insExprStr = bean.getInstanceExpressions();
		if (insExprStr != null && insExprStr.trim()
			.length() > 0)
		{
			instanceExpressions = ArrayUtils
				.removeEmptyStrings(StringUtils.splitOnNewLine(insExprStr));
		}

		String[] insts = ArrayUtils.copyArrays(
			insArr,
			instanceExpressions);

		return insts;
	}

	/**
	 * Fetch the WLDFImageRuntimeMBean
	 * 
	 * @param context
	 *            the mbean context
	 * @param server
	 *            the name of the server to be looked up for image information
	 * 
	 * @param partitionName
	 *            the name of the partition
	 * 
	 * @return the WLDF image runtime MBean
	 * @throws Exception
	 */
	public static WLSMBeanWrapper getWLDFImageRuntimeMBean(
			WLSModelContext context, String server, String partitionName)
			throws Exception
	{
		WLSMBeanWrapper serverRuntime = null;
		// Any failure to find the server runtime is reported with the localized "server not
		// running" message. The original exception is not kept.
		try
		{
			serverRuntime = JMXMBeanUtils.getServerRuntimeMBean(
				context,
				server);
		}
		catch (Exception e)
		{
			throw new Exception(
					MessageUtils
						.getLocalizedMessage(
							"oracle.sysman.as.wlsc.model.rsc.diagnostics",
							"diagnostics.captureimage.servernotrunning"));
		}

		// Without a partition, the server-wide image runtime is used. With one, the image runtime
		// of that partition on this server is used.
		if (partitionName == null)
		{
			WLSMBeanWrapper wldfRuntime = serverRuntime
					.getAttributeMBean("WLDFRuntime");

			return wldfRuntime
					.getAttributeMBean("WLDFImageRuntime");

		}
		else
		{

			WLSMBeanWrapper partitionRuntime = serverRuntime
					.invokeOperationMBean(
						"lookupPartitionRuntime",
						partitionName);

			// A partition that is not running on this server is reported as an error rather than
			// returned as null.
			if (partitionRuntime == null)
			{
				throw new Exception(
						MessageUtils
							.getLocalizedMessage(
								"oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg",
								"diagnostics.captureimage.partitionnotrunning"));
			}

			WLSMBeanWrapper wldfPartRuntime = partitionRuntime
					.getAttributeMBean("WLDFPartitionRuntime");

			return wldfPartRuntime
					.getAttributeMBean("WLDFPartitionImageRuntime");
		}
	}

	/**
	 * Fetch the WLDFParitiotnImageRuntimeMBean List.
	 * 
	 * @param context
	 *            the mbean context
	 * @param conn
	 *            the MBeanServerConnection to be used
	 * @param partitionName
	 *            the name of the partition
	 * 
	 * @return the WLDFParitiotnImageRuntimeMBean List
	 * @throws Exception
	 */
	public static List<WLSMBeanWrapper> getWLDFPartitionImageRuntimeMBeans(
			WLSModelContext context, MBeanServerConnection conn, String partitionName)
			throws Exception
	{

		List<WLSMBeanWrapper> partitions = new ArrayList<WLSMBeanWrapper>();
		// A null partition name yields an empty list without querying the connection.
		if (partitionName != null)
		{
			// The pattern matches every PartitionRuntime with that Name under any further keys, so
			// there is one match per server running the partition. The TreeSet keeps the names in
			// ObjectName order, which fixes which runtime the image lookup finds first. The
			// partition name goes into the pattern as it stands.
			Set<ObjectName> result = new TreeSet<ObjectName>();
			String PARTITION_QUERY = "com.bea:Type=PartitionRuntime,Name="
					+ partitionName + ",*";
			result.addAll(conn.queryNames(
				new ObjectName(
						PARTITION_QUERY),
				null));
			for (ObjectName obj : result)
			{

				WLSMBeanWrapper partitionRuntime = new WLSMBeanWrapper(
						conn, obj);

				WLSMBeanWrapper wldfPartRuntime = partitionRuntime
						.getAttributeMBean("WLDFPartitionRuntime");

				WLSMBeanWrapper partImgRuntime = wldfPartRuntime
						.getAttributeMBean("WLDFPartitionImageRuntime");

				partitions.add(partImgRuntime);
			}
		}
		return partitions;

	}

	/**
	 * Fetch the WLDFParitiotnImageRuntimeMBean for the specific imageName.
	 * 
	 * @param context
	 *            the mbean context
	 * @param conn
	 *            the MBeanServerConnection to be used
	 * @param imageName
	 *            the name of the image
	 * @param partitionName
	 *            the name of the partition
	 * 
	 * @return the WLDFParitiotnImageRuntimeMBean
	 * @throws Exception
	 */
	public static WLSMBeanWrapper getWLDFPartitionImageRuntimeMBean(
			WLSModelContext context, MBeanServerConnection conn,
			String imageName, String partitionName) throws Exception
	{

		// A null image name returns null without querying the server.
		if (imageName == null)
		{
			return null;
		}

		List<WLSMBeanWrapper> partitions = getWLDFPartitionImageRuntimeMBeans(
			context,
			conn,
			partitionName);

		// Returns the first runtime, in ObjectName order, whose captured images include imageName.
		// Returns null when none does.
		for (WLSMBeanWrapper partImgRuntime : partitions)
		{
			String[] images = partImgRuntime
					.getAttributeStringArray(
						"AvailableCapturedImages");

			for (String img : images)
			{
				if (imageName.equals(img))
				{
					return partImgRuntime;
				}
			}
		}

		return null;
	}

	/**
	 * Returns the partition name to pass to the diagnostic APIs, or null when
	 * the user is a partition user or the resource is not partition scoped.
	 */
	private static String getPartitionNameForDiagAPI(WLSModelContext context)
			throws Exception
	{

		// The model's handle must be a JMXHandle. Partition users, and resources without a
		// Partition key, get null, and callers then use the operation overloads without a
		// partition argument. For a partition resource the model's partition name wins. The
		// handle's Partition key is used when that name is null or empty.
		ObjectName objName = ((JMXHandle) context.getModelBean().getJMXHandle())
				.getObjectName();
		String partitionName = null;

		boolean isPartitionResource = !GeneralUtil.isEmpty(objName.
			getKeyProperty("Partition"));
		boolean isPartitionUser = MTUtil.isPartitionUserLogin();
		if (!isPartitionUser)
		{
			if (isPartitionResource)
			{
				partitionName = context.getModelBean().getPartitionName();
				if (partitionName == null || partitionName.length() == 0)
				{
					partitionName = objName
							.getKeyProperty("Partition");
				}
			}
		}
		return partitionName;

	}

}
