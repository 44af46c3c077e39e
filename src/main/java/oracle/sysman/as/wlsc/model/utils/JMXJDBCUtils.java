package oracle.sysman.as.wlsc.model.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.sql.XADataSource;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;

/**
 * Helpers that read JDBC system resource configuration MBeans through WLSMBeanWrapper and resolve
 * driver classes to tell XA from non-XA data sources.
 */
public class JMXJDBCUtils {
	
	private static final Logger LOG = Logger.getLogger(MBeanUtils.class, "oracle.sysman.as.wlsc.model.rsc.WLSCommon");

	/**
	 * A multi data source counts as non-transactional only if every member does, and an empty
	 * member list yields true. Otherwise an XA driver is always transactional, and any other
	 * source needs a GlobalTransactionsProtocol of exactly "None".
	 */
	public static boolean isNonTransactionalDataSource(WLSModelContext modelContext, WLSMBeanWrapper ds) throws Exception {
		// The multi check must come first, because a multi data source is judged by its members,
		// not by its own driver.
		if(isMultiDS(ds)==true) {
			StringTokenizer st = new StringTokenizer(
					ds.getAttributeMBean("JDBCResource").getAttributeMBean("JDBCDataSourceParams").getAttributeString("DataSourceList"),
					",");
			// StringTokenizer skips empty entries, so "a,,b" checks only a and b.
			while(st.hasMoreTokens()) {
				String dsName = st.nextToken();
				WLSMBeanWrapper realDs = JMXMBeanUtils.getDomainMBean(modelContext).invokeOperationMBean("lookupJDBCSystemResource", dsName);
				if(isNonTransactionalDataSource(modelContext, realDs)==false) {
					return false;
				}
			}
			return true;
		} else if(isXADriver(ds)==true) {
			return false;
		}
		return "None".equals(ds.getAttributeMBean("JDBCResource").
									getAttributeMBean("JDBCDataSourceParams").getAttributeString("GlobalTransactionsProtocol"));
	}
	
	/**
	 * Get all the global JDBC data sources configured for the given MBean.
	 * 
	 * @param scopeBean The MBean for which global data sources must be returned.
	 * @param isXADriver If <i>true</i> - returns only the XA data sources. Else returns only the non-XA data sources.
	 * @return An array of the JDBCSystemResource MBeans configuration for the given scope.
	 */
	public static WLSMBeanWrapper[] getGlobalDataSources(WLSMBeanWrapper scopeBean, boolean isXADriver) {
		ArrayList result = new ArrayList();
		WLSMBeanWrapper systemResourceMBeans[] = null;
		try {
			systemResourceMBeans = scopeBean.getAttributeMBeanArray("JDBCSystemResources");
			for(int i=0; i<systemResourceMBeans.length; i++) {
				WLSMBeanWrapper dataSourceBean = systemResourceMBeans[i].getAttributeMBean("JDBCResource");
				if(dataSourceBean!=null) {
					WLSMBeanWrapper dataSourceParamsBean = dataSourceBean.getAttributeMBean("JDBCDataSourceParams");
					WLSMBeanWrapper driverParamsBean= dataSourceBean.getAttributeMBean("JDBCDriverParams");
					// ignore multi-datasources
					if (dataSourceParamsBean!=null && dataSourceParamsBean.getAttributeString("DataSourceList")==null) {
						String driverName = driverParamsBean.getAttributeString("DriverName");
						// A missing or unloadable driver class counts as non-XA, so such sources
						// land in the non-XA result.
						if(isXADataSource(driverName, null)==isXADriver) {
							result.add(systemResourceMBeans[i]);
						}
					}
				}
			}
			WLSMBeanWrapper finalResult[] = new WLSMBeanWrapper[result.size()];
			finalResult = (WLSMBeanWrapper[])result.toArray(finalResult);
			return finalResult;
		} catch(Exception e) {
			LOG.severe(e.getMessage(), e);
			return null;
		}
	}

	/**
	 * Check whether the given MBean is a multiDS.
	 * @param sourceMBean The JDBCSystemResource MBean or its JDBCResource MBean.
	 * @return Boolean value indicating whether the MBean is a multiDS
	 * @throws Exception
	 */
	public static boolean isMultiDS(WLSMBeanWrapper sourceMBean) throws Exception {
		// Accepts either a JDBCSystemResource or its JDBCResource bean. A missing JDBCResource
		// yields false.
		if(sourceMBean.isTypeOf("JDBCSystemResource")) {
			sourceMBean = sourceMBean.getAttributeMBean("JDBCResource");
		}
		if(sourceMBean!=null) {
			WLSMBeanWrapper dataSourceParamsBean = sourceMBean.getAttributeMBean("JDBCDataSourceParams");
			if(dataSourceParamsBean!=null && dataSourceParamsBean.getAttributeString("DataSourceList")!=null) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Check whether the given jdbcSystemResource represents an XA driver
	 * @param jdbcSystemResource The JDBCSystemResource MBean
	 * @return Boolean value indicating whether the JDBCSystemResource is an XA driver
	 * @throws Exception
	 */
	public static boolean isXADriver(WLSMBeanWrapper jdbcSystemResource) throws Exception {
		WLSMBeanWrapper dataSourceBean = jdbcSystemResource.getAttributeMBean("JDBCResource");
		WLSMBeanWrapper driverParamsBean= dataSourceBean.getAttributeMBean("JDBCDriverParams");
		String driverName = driverParamsBean.getAttributeString("DriverName");
		return isXADataSource(driverName, null);
	}
	
    /**
     * Check whether the given driver is an XA Driver.
     * 
     * @param driver The name of the driver class.
     * @param classLoader The classloader to be used to load this driver.
     * @return Boolean indicating whether the given driver is a XA driver
     * @see {@link #loadDriverClass(String, ClassLoader)}
     */
	public static boolean isXADataSource(String driver, ClassLoader classLoader) {
		// A null driver name (NullPointerException) or an unknown class yields false. Linkage
		// errors from loading or initializing the class still propagate.
		boolean isXA = false;
        try {
			isXA = (XADataSource.class.isAssignableFrom(loadDriverClass(driver, classLoader)));
		} catch (ClassNotFoundException | NullPointerException e) {
			// ignore and return default value: isXA = false
		}
		return isXA;
	}
	
	/**
	 * Load the given class using the classloader.
	 * @param className The name of the class to be loaded.
	 * @param classLoader If <i>null</i> this method tries to load the class using Thread.currentThread().getContextClassLoader().
	 * @return The loaded class.
	 * @throws ClassNotFoundException
	 */
    public static Class loadDriverClass(String className, ClassLoader classLoader) throws ClassNotFoundException{
    	Class obj=null;
    	try{
	    	if (classLoader!=null)
	    		 obj=Class.forName(className, true, classLoader);
	    	else
	    		 obj = Class.forName(className, true, Thread.currentThread().getContextClassLoader());
    	}catch(ClassNotFoundException cnfe){
    		obj = Class.forName(className );
    		if (obj==null) throw cnfe;
    	}
    	   return obj;
    }


	/**
	 * Get all the global non-transactional JDBC data sources found under the "JDBCSystemResources"
	 * attribute of the given MBean.
	 * 
	 * @param parentMBean  The parent MBean from which the JDBCSystemResources must be returned.
	 * @param context The {@link WLSModelContext} instance for the current context.
	 * @return The non-transactional JDBC data sources as a WLSMBeanWrapper[].
	 */
	public static WLSMBeanWrapper[] getGlobalNonTransactionalDataSources(WLSMBeanWrapper parentMBean, WLSModelContext context) {
		try {
			ArrayList result = new ArrayList();
			WLSMBeanWrapper systemResourceMBeans[] = parentMBean.getAttributeMBeanArray("JDBCSystemResources");
			// One failing resource discards the whole result and an empty array is returned.
			for(WLSMBeanWrapper ds : systemResourceMBeans)
				if(isNonTransactionalDataSource(context, ds)) {
					result.add(ds);
				}
			return (WLSMBeanWrapper[]) result.toArray(new WLSMBeanWrapper[result.size()]);
		} catch(Exception e) {
			LOG.severe(e.getMessage(), e);
			return new WLSMBeanWrapper[0];
		}
	}
	
	public static ObjectName getJDBCSystemResourceByRuntimeMBean(WLSModelContext context, ObjectName dsRuntimeMBean) {
		if(dsRuntimeMBean==null)
			return null;
		try {
			// For Name=myDS and PartitionRuntime=p1 the pattern is
			// "com.bea:Type=JDBCSystemResource,Name=myDS,Partition=p1,*". The trailing ",*" lets
			// other key properties match.
			String pattern = "com.bea:Type=JDBCSystemResource,Name="+dsRuntimeMBean.getKeyProperty("Name");
			String partitionName = dsRuntimeMBean.getKeyProperty("PartitionRuntime");
			if(partitionName!=null)
				pattern += ","+"Partition"+"="+partitionName;
			pattern += ",*";
			MBeanServerConnection conn = context.getDomainEditMBeanServerConnection();
			Set<ObjectName> mbeans = conn.queryNames(new ObjectName(pattern), null);
			if (mbeans != null && mbeans.size() > 0) {
				// Without a partition, the pattern also matches same-named partition-scoped
				// resources, so those are skipped.
				if(partitionName != null) {
					return mbeans.iterator().next();
				} else {
					for(ObjectName mbean : mbeans) {
						if(!ScopeUtil.isPartitionResource(mbean)) {
							return mbean;
						}
					}
				}
			}
			return null;
		} catch(Exception e) {
			// Errors are logged and reported as null, the same as no match.
			LOG.warning(e.getMessage(), e);
			return null;
		}
	}
	
	/**
	 * Get the list of data sources that a multi-datasource points to.
	 * @param context The {@link WLSModelContext} instance for the current context.
	 * @param multiDSMBean The JDBCSystemResource MBean of the multi-ds.
	 * @return List of data sources
	 * @throws Exception
	 */
	public static List<String> getMultiDSDataSources(WLSModelContext context, ObjectName multiDSMBean) throws Exception {
		// Returns null for null input, for a source with no DataSourceList, and on any error.
		if(multiDSMBean== null) {
			return null;
		}
		List<String> dataSrcList = null;
		try {
			WLSMBeanWrapper systemResourceMBean = new WLSMBeanWrapper(context.getDomainEditMBeanServerConnection(), multiDSMBean); 
			WLSMBeanWrapper dsBean = systemResourceMBean.getAttributeMBean("JDBCResource");
			if(dsBean!=null) {
				WLSMBeanWrapper dsParamsBean = dsBean.getAttributeMBean("JDBCDataSourceParams");
				if(dsParamsBean!=null) {
					String list = dsParamsBean.getAttributeString("DataSourceList");
					if(list!=null) {
						// Unlike the tokenizer above, split keeps surrounding spaces and empty
						// middle entries. Copying into an ArrayList lets callers add or remove
						// names.
						dataSrcList = new ArrayList<String>(Arrays.asList(list.split(",")));
					}
				}
			}
		}  catch (Exception e) {
			LOG.warning(e.getMessage(), e);
		}
		return dataSrcList;
	}
}
