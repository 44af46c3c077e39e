package oracle.sysman.as.wlsc.model.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.StringTokenizer;

import javax.management.InstanceNotFoundException;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.deployment.AppConfigProperty;
import oracle.sysman.as.wlsc.model.cvo.deployment.jdbc.config.JDBCDataSourceConfigBean;
import oracle.sysman.as.wlsc.model.cvo.deployment.jdbc.config.JDBCDataSourceConfigConnectionPoolBean;
import oracle.sysman.as.wlsc.model.exceptions.ManagementException;
import oracle.sysman.as.wlsc.model.handles.AppDeploymentHandle;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.handles.ModuleHandle;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.j2ee.descriptor.wl.JDBCConnectionPoolParamsBean;
import weblogic.j2ee.descriptor.wl.JDBCDataSourceBean;
import weblogic.j2ee.descriptor.wl.JDBCDataSourceParamsBean;
import weblogic.j2ee.descriptor.wl.JDBCDriverParamsBean;
import weblogic.j2ee.descriptor.wl.JDBCOracleParamsBean;
import weblogic.j2ee.descriptor.wl.JDBCPropertyBean;
import weblogic.jdbc.common.internal.DataSourceUtil;
import weblogic.management.configuration.AppDeploymentMBean;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.JDBCSystemResourceMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.runtime.JDBCDataSourceRuntimeMBean;
import weblogic.management.runtime.JDBCServiceRuntimeMBean;
import weblogic.management.runtime.ServerRuntimeMBean;

public class JDBCUtils
{

	private static final Logger LOG = Logger.getLogger(MBeanUtils.class, "oracle.sysman.as.wlsc.model.rsc.WLSCommon");

	/**
	 * Returns the runtime MBeans, across all running servers, of the JDBC data source
	 * the given handle refers to.
	 * 
	 * @param modelContext
	 * @param handle
	 * @return array of JDBCDataSourceRuntimeMBeans
	 * @throws Exception
	 */
	public static JDBCDataSourceRuntimeMBean[] getJDBCDataSourceRuntimes(final WLSModelContext modelContext,
			final Handle handle) throws Exception
	{
		// A null descriptor is not an error here: the caller gets an empty array instead.
		JDBCDataSourceBean dataSource = getJdbcDataSourceBean(modelContext, handle);
		if (dataSource != null)
		{
			// Application-scoped data sources are matched by their "app@module@name" runtime name,
			// so the handle is passed on along with the bean.
			return getJDBCDataSourceRuntimes(modelContext, handle, dataSource);
		}
		return new JDBCDataSourceRuntimeMBean[0];
	}

	/**
	 * This method is for accessing a JDBC datasource given its handle to it.
	 * 2 different code paths : 
	 * 1. Module or application deployment handle : Uses the deployment configuration
	 *    helper to get the datasource object from the descriptors.
	 * 2. Other handles : Gets the datasource from the JDBCSystemResource MBean, either
	 *    the one the handle points to or the parent of the descriptor bean.
	 * 
	 * @param modelContext
	 * @param handle
	 * @return the JDBCDataSourceBean object
	 * @throws Exception
	 */

	public static JDBCDataSourceBean getJdbcDataSourceBean(final WLSModelContext modelContext, final Handle handle)
			throws Exception
	{
		if ((handle instanceof ModuleHandle) || (handle instanceof AppDeploymentHandle))
		{
			AppDeploymentMBean appDeploymentMBean = DeploymentUtils.getAppDeploymentMBean(modelContext, handle);
			DeploymentConfigurationHelper helper = DeploymentConfigurationManager.getInstance()
					.getDeploymentConfiguration(appDeploymentMBean, modelContext);
			if (helper == null)
			{
				throw new ManagementException("No helper found");
			}
			String moduleUri = DeploymentUtils.getModuleUri(modelContext, handle);
			JDBCDataSourceBean jdbcDataSourceBean = null;
			try
			{
				// Only a module handle with a known URI selects a specific module's descriptor; an
				// application handle, or a module whose URI is null, gets the helper's default
				// descriptor.
				if ((moduleUri != null) && (handle instanceof ModuleHandle))
				{
					jdbcDataSourceBean = helper.getJdbcDataSourceDescriptorBean(moduleUri);
				}
				else
				{
					jdbcDataSourceBean = helper.getJdbcDataSourceDescriptorBean();
				}
				return jdbcDataSourceBean;
			}
			catch (Exception e)
			{
				throw new ManagementException(e);
			}
		}
		else if (handle.isObjectType("JDBCSystemResource"))
		{
			JDBCSystemResourceMBean mdsSystemResource = (JDBCSystemResourceMBean) MBeanUtils.getMBean(modelContext,
					(JMXHandle) handle);
			return mdsSystemResource.getJDBCResource();
		}
		final JDBCSystemResourceMBean jdbcSystemResource = MBeanUtils.lookupJDBCSystemResource(modelContext,
				MBeanUtils.getDescriptorBeanParentName((JMXHandle) handle));

		// An unknown parent name is rejected rather than returned as null, unlike the empty result
		// for deployments.
		if (jdbcSystemResource == null)
		{
			throw new IllegalArgumentException("JDBCSystemResourceMBean cannot be null.");
		}

		return jdbcSystemResource.getJDBCResource();
	}

	/**
	 * This method is used for accessing the runtime JDBC datasources given a handle and
	 * a datasource bean. It iterates over the different servers and for each running server it
	 * collects the datasource runtime objects matching the datasource bean (all of them when
	 * the datasource name is "*"). It's called by the other overloaded method variant of the
	 * same name.
	 * 
	 * @param modelContext
	 * @param handle
	 * @param dataSource
	 * @return the JDBCDataSourceRuntimeMBean 
	 * @throws Exception
	 */
	public static JDBCDataSourceRuntimeMBean[] getJDBCDataSourceRuntimes(final WLSModelContext modelContext, final Handle handle,
			final JDBCDataSourceBean dataSource) throws Exception
	{
		Collection runtimes = new ArrayList();
		DomainMBean domainMBean = MBeanUtils.getDomainMBean(modelContext);
		ServerMBean[] serverMBeans = domainMBean.getServers();

		for (int i = 0; i < serverMBeans.length; i++)
		{
			ServerRuntimeMBean serverRuntime = null;
			try
			{
				serverRuntime = MBeanUtils.getServerRuntimeMBean(modelContext, serverMBeans[i].getName());
			}
			catch (InstanceNotFoundException e)
			{
				// There is no ServerRuntimeMBean corresponds to the ServerMBean.
				// In this case, the ServerMBean represents a server
				// that is not started, so continue to the next server.
				continue;
			}

			if (serverRuntime != null)
			{
				JDBCServiceRuntimeMBean jdbcServerRuntime = serverRuntime.getJDBCServiceRuntime();
				if (jdbcServerRuntime != null)
				{
					JDBCDataSourceRuntimeMBean[] dataSourceRuntimes = jdbcServerRuntime.getJDBCDataSourceRuntimeMBeans();
					for (int j = 0; (dataSourceRuntimes != null) && (j < dataSourceRuntimes.length); j++)
					{
						JDBCDataSourceRuntimeMBean dataSourceRuntime = dataSourceRuntimes[j];

						// A data source named "*" matches every runtime on every running server.
						// Results keep server order, then runtime order within each server.
						if (dataSource.getName().equals("*")
								|| matchedDataSourceRuntimeMBean(modelContext, handle, dataSource, dataSourceRuntime))
						{
							runtimes.add(dataSourceRuntime);
						}
					}
				}
			}
		}

		JDBCDataSourceRuntimeMBean[] result = new JDBCDataSourceRuntimeMBean[runtimes.size()];
		runtimes.toArray(result);

		return result;
	}

	/**
	 * Compares the runtime MBean's name with the name a runtime for this descriptor would carry.
	 * Application-scoped descriptors under an application or JDBC handle are prefixed with the
	 * deployment and module.
	 */
	public static boolean matchedDataSourceRuntimeMBean(final WLSModelContext modelContext, final Handle handle,
			final JDBCDataSourceBean dataSource, final JDBCDataSourceRuntimeMBean dataSourceRuntime) throws Exception
	{
		String runtimeName = dataSource.getName();

		if (handle.isObjectType("AppDeployment") || handle.isObjectType("JDBC"))
		{
			String scope = dataSource.getJDBCDataSourceParams().getScope();
			if ("Application".equals(scope))
			{
				AppDeploymentMBean appDeploymentMBean = DeploymentUtils.getAppDeploymentMBean(modelContext, handle);
				// The literal text "null" stands in when the handle is not a module handle, and it
				// is part of the match key. For example, application MyApp with data source MyDS
				// gives "MyApp@null@MyDS".
				String moduleUri = "null";
				if (handle instanceof ModuleHandle)
				{
					moduleUri = DeploymentUtils.getModuleUri(modelContext, handle);
				}
				runtimeName = appDeploymentMBean.getName() + "@" + moduleUri + "@" + runtimeName;
			}
		}
		return runtimeName.equals(dataSourceRuntime.getName());
	}

	/**
	 * This method will take a JDBCSystemResourceMbean and determine whether it is a nontransactional data source by verifying that the 
	 * global transactions protocol is set to none. For single-data sources, this is set per data source. For multi-data sources, if all
	 * underlying data sources are nontransactional,  this is deemed to be nontransactional.
	 * 
	 *  @param modelContext Model context
	 *  @param ds Data source to be checked
	 *  
	 * @return A boolean stating whether this data source is nontransactional.
	 * @throws ManagementException if there is an issue retrieving the DomainMBean
	 */
	public static boolean isNonTransactionalDataSource(WLSModelContext modelContext, JDBCSystemResourceMBean ds)
			throws ManagementException
	{
		// A multi data source counts as nontransactional only if every member does. Members are
		// checked recursively, so nested multi data sources are handled the same way. An empty
		// member list yields true.
		if (isMultiDS(ds))
		{
			StringTokenizer st = new StringTokenizer(ds.getJDBCResource().getJDBCDataSourceParams().getDataSourceList(), ",");
			while (st.hasMoreTokens())
			{
				// Member names are split on commas and trimmed; "ds1, ds2" checks "ds1" and then
				// "ds2". Members that no longer exist are skipped.
				String dsName = st.nextToken().trim();
				JDBCSystemResourceMBean realDs = MBeanUtils.getDomainMBean(modelContext).lookupJDBCSystemResource(dsName);
				if (realDs == null)
				{
					continue;
				}
				if (!isNonTransactionalDataSource(modelContext, realDs))
				{
					return false;
				}
				else
				{
					continue;
				}
			}
			// If we handled all of the data sources without returning false, then we know this to be a nontransactional multi-data source.
			return true;
		}
		else
		{
			// An XA driver is always treated as transactional, whatever the global transactions
			// protocol says.
			if (isXADriver(ds))
			{
				return false;
			}
			else
			{
				return "None".equals(ds.getJDBCResource().getJDBCDataSourceParams().getGlobalTransactionsProtocol());
			}
		}
	}


	public static boolean isMultiDS(JDBCSystemResourceMBean resourceMBean) {
		boolean IsMultidsDS = false;
		JDBCDataSourceBean dataSourceBean = resourceMBean.getJDBCResource();
		IsMultidsDS = JDBCUtils.isMultiDS(dataSourceBean);
		return IsMultidsDS;
	}

	/**
	 * Any non-null data source list, even an empty string, marks the bean as a multi data source.
	 * A null bean or null params gives false.
	 */
	public static boolean isMultiDS(JDBCDataSourceBean dataSourceBean) {
		boolean IsMultidsDS = false;
		if (dataSourceBean != null) {
			JDBCDataSourceParamsBean dataSourceParamsBean = dataSourceBean
					.getJDBCDataSourceParams();
			if (dataSourceParamsBean != null) {
				String list = dataSourceParamsBean.getDataSourceList();
				if (list != null) {
					IsMultidsDS = true;
				}
			}
		}
		return IsMultidsDS;
	}

	public static boolean isXADriver(JDBCSystemResourceMBean jdbcSystemResource) {
		boolean IsXADriver = false;
		JDBCDataSourceBean dataSourceBean = jdbcSystemResource.getJDBCResource();
		JDBCDriverParamsBean driverParamsBean = dataSourceBean.getJDBCDriverParams();
		String driverName = driverParamsBean.getDriverName();
		IsXADriver = DataSourceUtil.isXADataSource(driverName);
		return IsXADriver;
	}

	/**
	 * Retrieve a array of non-transactional data sources configured in a domain 
	 * @return array of JDBCSystemResourceMBeans
	 */
	public static JDBCSystemResourceMBean[] getGlobalNonTransactionalDataSources(WLSModelContext context)
	{
		try
		{
			ArrayList result = new ArrayList();
			// A failure on any resource discards the partial list and yields an empty array, never
			// null.
			for (JDBCSystemResourceMBean ds : MBeanUtils.getDomainMBean(context).getJDBCSystemResources())
			{
				if (isNonTransactionalDataSource(context, ds))
				{
					result.add(ds);
				}
			}
			return (JDBCSystemResourceMBean[]) result.toArray(new JDBCSystemResourceMBean[result.size()]);
		}
		catch (Exception e)
		{
			LOG.severe(e.getMessage(), e);
		}
		return new JDBCSystemResourceMBean[0];
	}

	/**
	 * Returns every non-multi data source in the domain. Entries with no descriptor or no data
	 * source params are left out. Returns null, not an empty array, if the domain lookup fails.
	 */
	public static JDBCSystemResourceMBean[] getGlobalDataSources(WLSModelContext context)
	{
		ArrayList result = new ArrayList();
		JDBCDataSourceBean dataSourceBean;
		JDBCDataSourceParamsBean dataSourceParamsBean;
		JDBCSystemResourceMBean[] systemResourceMBeans;
		try
		{
			DomainMBean domainMBean = MBeanUtils.getDomainMBean(context);

			systemResourceMBeans = domainMBean.getJDBCSystemResources();

			for (int i = 0; i < systemResourceMBeans.length; i++)
			{
				dataSourceBean = systemResourceMBeans[i].getJDBCResource();
				if (dataSourceBean != null)
				{
					dataSourceParamsBean = dataSourceBean.getJDBCDataSourceParams();
					if (dataSourceParamsBean != null)
					{
						String list = dataSourceParamsBean.getDataSourceList();

						if (list == null)
						{
							result.add(systemResourceMBeans[i]);
						}
					}
				}
			}

			JDBCSystemResourceMBean[] finalResult = new JDBCSystemResourceMBean[result.size()];
			return (JDBCSystemResourceMBean[]) result.toArray(finalResult);
		}

		catch (Exception e)
		{
			if (LOG.isLoggable(Level.SEVERE))
				LOG.severe(e.getMessage(), e);
		}
		return null;
	}

	/**
	 * Same filter as above, narrowed to data sources whose driver is XA when isXADriver is true,
	 * or non-XA when it is false.
	 */
	public static JDBCSystemResourceMBean[] getGlobalDataSources(WLSModelContext context, boolean isXADriver)
	{
		ArrayList result = new ArrayList();
		JDBCDataSourceBean dataSourceBean;
		JDBCDataSourceParamsBean dataSourceParamsBean;
		JDBCDriverParamsBean driverParamsBean;
		JDBCSystemResourceMBean[] systemResourceMBeans;
		try
		{

			DomainMBean domainMBean = MBeanUtils.getDomainMBean(context);

			systemResourceMBeans = domainMBean.getJDBCSystemResources();

			for (int i = 0; i < systemResourceMBeans.length; i++)
			{
				dataSourceBean = systemResourceMBeans[i].getJDBCResource();
				if (dataSourceBean != null)
				{
					dataSourceParamsBean = dataSourceBean.getJDBCDataSourceParams();
					driverParamsBean = dataSourceBean.getJDBCDriverParams();
					if (dataSourceParamsBean != null)
					{
						String list = dataSourceParamsBean.getDataSourceList();

						if (list == null)
						{
							String driverName = driverParamsBean.getDriverName();
							if (DataSourceUtil.isXADataSource(driverName) == isXADriver)
							{
								result.add(systemResourceMBeans[i]);
							}
						}
					}
				}
			}

			JDBCSystemResourceMBean[] finalResult = new JDBCSystemResourceMBean[result.size()];
			return (JDBCSystemResourceMBean[]) result.toArray(finalResult);
		}

		catch (Exception e)
		{
			if (LOG.isLoggable(Level.SEVERE))
				LOG.severe(e.getMessage(), e);
		}
		return null;
	}

	public static final String DSTYPE_GENERIC_INMBEAN = "GENERIC";
	public static final String DSTYPE_GRIDLINK_INMBEAN = "AGL";
	public static final String DSTYPE_MULTIDS_INMBEAN = "MDS";
	public static final String DSTYPE_UCP_INMBEAN = "UCP";
	public static final String DSTYPE_PROXY_INMBEAN = "PROXY";
	public static final String DSTYPE_UNKNOWN = "UNKNOWN";

	/**
	 * An explicitly stored type wins. Without one, only GridLink or generic can be inferred. Multi
	 * data source, UCP and proxy come back only when set explicitly. Any exception yields UNKNOWN.
	 */
	public static String getDataSourceType(JDBCDataSourceBean dataSourceBean)
	{
		try
		{
			String dsType = dataSourceBean.getDatasourceType();
			if (!StringUtils.isEmptyString(dsType))
			{
				return dsType;
			}
			else
			{
				if (!JDBCUtils.isGridLinkDS(dataSourceBean))
				{
					return DSTYPE_GENERIC_INMBEAN;
				}
				else
				{
					return DSTYPE_GRIDLINK_INMBEAN;
				}
			}
		}
		catch (Exception e)
		{
			LOG.warning("Exception occurs when calling getDataSourceType.", e);
		}
		return DSTYPE_UNKNOWN;
	}

	/**
	 * Determine whether a JDBC data source is a gridlink based data source or not.
	 * It is a gridlink data source when it uses an Oracle driver and its
	 * ONSNodeList property value is set.
	 *
	 * @param dataSourceBean the JDBCDataSourceBean to check.
	 * @return a boolean stating whether this is a gridlink data source or not.
	 */
	public static boolean isGridLinkDS(JDBCDataSourceBean dataSourceBean)
	{
		boolean isOracleDriver = false;
		boolean isONSNodeListOK = false;
		JDBCDriverParamsBean driverParamsBean = dataSourceBean.getJDBCDriverParams();
		if (driverParamsBean != null)
		{
			String driverName = driverParamsBean.getDriverName();
			if (driverName != null && driverName.startsWith("oracle.jdbc."))
			{
				isOracleDriver = true;
			}
		}
		JDBCOracleParamsBean oracleParamsBean = dataSourceBean.getJDBCOracleParams();
		if (oracleParamsBean != null)
		{
			String onsNodeList = oracleParamsBean.getOnsNodeList();
			isONSNodeListOK = onsNodeList != null && onsNodeList.length() > 0;
		}
		if (isONSNodeListOK && isOracleDriver)
		{
			return true;
		}
		return false;
	}

	/**
	 * Strips the "app@module@" prefix that application-scoped runtimes carry. "MyApp@null@MyDS"
	 * gives "MyDS", and a name without '@' is returned unchanged. Null input gives null.
	 */
	public static String getDataSourceName(JDBCDataSourceRuntimeMBean dataSourceRuntimeMBean)
	{
		String result = null;
		if (dataSourceRuntimeMBean != null)
		{
			result = dataSourceRuntimeMBean.getName();
			int delim = result.lastIndexOf('@');
			// Greater than zero, so a name whose only '@' is the first character keeps it.
			if (delim > 0)
			{
				result = result.substring(delim + 1);
			}
		}
		return result;
	}

	public static boolean isGridLinkDS(JDBCSystemResourceMBean resourceMBean) {
		boolean isGriLinkDs = false;

		JDBCDataSourceBean dataSourceBean = resourceMBean.getJDBCResource();
		isGriLinkDs = JDBCUtils.isGridLinkDS(dataSourceBean);

		return isGriLinkDs;
	}

	/**
	 * Turn an array of JNDI names into persistable string representation.
	 * 
	 * @param  names     array of JNDI names.
	 * @return           string containing JNDI names.
	 */
	public static String getJNDINamesAsString(final String[] names)
	{
		return StringUtils.stringArrayToString(names);
	}

	/**
	 * Recreate an array of JNDI names from a persisted string representation.
	 * 
	 * @param  names     string containing JNDI names.
	 * @return           array of JNDI names.
	 */
	public static String[] getJNDINamesFromString(final String names)
	{
		return StringUtils.stringToNonBlankStringArray(names);
	}

	/**
	 * @param context
	 * @param multiDSName
	 * @return list of data source names for a given multi data source.
	 */
	public static List<String> getMultiDSDataSources(WLSModelContext context,
			String multiDSName) throws Exception {
		DomainMBean domainMBean = MBeanUtils
				.getDomainMBean(context);
		JDBCDataSourceBean dsBean;

		JDBCSystemResourceMBean[] jdbcSysResources = domainMBean
				.getJDBCSystemResources();
		List<String> dataSrcList = null;
		if (jdbcSysResources != null) {
			for (int i = 0; i < jdbcSysResources.length; i++) {
				JDBCSystemResourceMBean systemResource = jdbcSysResources[i];
				if (systemResource.getName().equals(multiDSName)
						&& systemResource != null) {
					dsBean = systemResource.getJDBCResource();
					if (dsBean != null) {
						JDBCDataSourceParamsBean dsParamsBean = dsBean
								.getJDBCDataSourceParams();
						if (dsParamsBean != null) {
							String list = dsParamsBean.getDataSourceList();
							dataSrcList = new ArrayList<String>(Arrays
									.asList(list.split(",")));
						}
					}
				}
			}
		}
		return dataSrcList;
	}

	public static void fetchProperties(final WLSModelContext context, JDBCDataSourceBean dataSourceBean, final JDBCDataSourceConfigConnectionPoolBean valueBean){
		fetchDataSourceConnectionPoolProperties(context,valueBean,dataSourceBean);
}
	public static void fetchProperties(final WLSModelContext context, JDBCDataSourceBean dataSourceBean, final JDBCDataSourceConfigBean valueBean){
		fetchDataSourceProperties(context,valueBean,dataSourceBean);
}
private static void fetchDataSourceProperties(final WLSModelContext context, final JDBCDataSourceConfigBean valueBean, final JDBCDataSourceBean doRootBean){
	JDBCDataSourceParamsBean dataSourceParamsBean = doRootBean
	.getJDBCDataSourceParams();
	valueBean.setName(doRootBean.getName());
	try {
		MBeanUtils.fetchProperties(context,valueBean, dataSourceParamsBean);	
		MBeanUtils.fetchPropertyMetadata(context,valueBean, Class.forName("weblogic.j2ee.descriptor.wl.JDBCDataSourceParamsBeanImpl"));	
	} catch (Exception e) {
		LOG.warning("Exception occurs when fetching data source properties.", e);
	}
	
	String[] jndiNames = null;	
	// JNDI names are read even when the property fetch above failed, so the bean always gets its
	// name and JNDI string.
	jndiNames = dataSourceParamsBean.getJNDINames();		
	String jndiNamString = JDBCUtils.getJNDINamesAsString(jndiNames);
	valueBean.setJndiName(jndiNamString);
}

	/**
	 * This method fetches the property values from JDBCDataSourceBean And sets
	 * them in JDBCDataSourceConfigConnectionPoolBean
	 * 
	 * @param context
	 * @param dataSourceBean
	 * @param valueBean
	 */
	private static void fetchDataSourceConnectionPoolProperties(
			final WLSModelContext context,
			final JDBCDataSourceConfigConnectionPoolBean valueBean,
			JDBCDataSourceBean dataSourceBean) {

		JDBCDriverParamsBean driverParamsBean = dataSourceBean
				.getJDBCDriverParams();
		JDBCConnectionPoolParamsBean connectionPoolParamsBean = dataSourceBean
				.getJDBCConnectionPoolParams();
		valueBean.setName(dataSourceBean.getName());
		try {
			MBeanUtils.fetchProperties(context, valueBean, driverParamsBean);
			MBeanUtils
					.fetchPropertyMetadata(context, valueBean, Class
							.forName("weblogic.j2ee.descriptor.wl.JDBCDriverParamsBeanImpl"));

			// Must follow the driver-params fetch, because only then does the value bean hold the
			// password being copied.
			valueBean.setConfirmPassword(valueBean.getPassword());

			String properties = "";
			String systemProperties = "";
			JDBCPropertyBean[] props = driverParamsBean.getProperties()
					.getProperties();
			for (int i = 0; i < props.length; i++) {
				// A property with a direct value is a JDBC property. One without a value is taken
				// as a system property and reports its system-property value instead. Each gives a
				// "name=value\n" line, e.g. "user=app\n".
				if (props[i].getValue() != null) {
					properties += props[i].getName() + "="
							+ props[i].getValue() + "\n";
					// The lists are appended to, not cleared, so fetching twice into the same bean
					// repeats entries.
					valueBean.getJdbcPropertiesList().add(
							new AppConfigProperty(props[i].getName(), props[i]
									.getValue()));
				} else {
					systemProperties += props[i].getName() + "="
							+ props[i].getSysPropValue() + "\n";
					valueBean.getSystemPropertiesList().add(
							new AppConfigProperty(props[i].getName(), props[i]
									.getSysPropValue()));
				}
			}
			valueBean.setJdbcProperties(properties);
			valueBean.setSystemProperties(systemProperties);

			MBeanUtils.fetchProperties(context, valueBean,
					connectionPoolParamsBean);
			MBeanUtils
					.fetchPropertyMetadata(context, valueBean, Class.forName("weblogic.j2ee.descriptor.wl.JDBCConnectionPoolParamsBeanImpl"));

		} catch (Exception e) {
			LOG.warning("Exception occurs when fetching data source connection pool properties.", e);
		}
	}


}
