/*
 * Reads a server's service table and the setup of two JDBC data sources over a JMX connection, and
 * keeps the results in fields that the getters expose to a view. initializeData must run first: it
 * sets the MBean connection and the service table MBean, probes the local and shared data sources,
 * then fills the local and shared entry lists. The fetch methods turn each query result from
 * CompositeData into library entries, then into this package's ServiceTableEntry, EndPoint,
 * Connection and Policy objects. Failures are logged rather than thrown, so fields keep their
 * defaults or partial contents. shareEndPoint and deleteEndPoint invoke operations on the service
 * table MBean, and deleteEndPoint also replaces which MBean that field points at.
 */
package oracle.sysman.emas.model.ccw;

import com.oracle.cie.servicetable.external.EndPointConnection;
import com.oracle.cie.servicetable.external.Filter;
import com.oracle.cie.servicetable.external.FilterCustomOpenTypeMapper;
import com.oracle.cie.servicetable.external.ServiceTableEntryCustomOpenTypeMapper;
import com.oracle.cie.servicetable.external.ServiceTableException;
import com.oracle.cie.servicetable.external.ServiceTableFactory;

import java.io.IOException;
import java.net.URI;
import java.sql.DatabaseMetaData;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.management.openmbean.CompositeData;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.sql.DataSource;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.rsc.ccw.CCWMsg;

/**
 * Model bean whose state comes only from initializeData and the fetch methods; the getters do no
 * work of their own.
 */
public class ServiceTablesModel extends EMASObject {
    public static final String BEAN_NAME = "viewScope.emas_model_ccw_ServiceTablesModel";

    private static final Logger m_log = Logger.getLogger(ServiceTablesModel.class);

    /**
     * Both set in initializeData; every fetch, share and delete call dereferences them, so calling
     * those first fails on a null connection or MBean name.
     */
    private MBeanServerConnection m_mbeanServerConn; 
    private ObjectName m_svcTableMBean;
    
    /**
     * Each fetch replaces its list with a new one before querying, so the getters return null
     * until the matching fetch has run, and an empty or partial list after a failed fetch.
     */
    private ArrayList< ServiceTableEntry > m_localSvcTableEntries;
    private ArrayList< ServiceTableEntry > m_sharedSvcTableEntries;
    
    /**
     * Set to true only when the data source is found and never reset, so a later initializeData
     * that finds nothing still reports true.
     */
    private boolean m_localSvcTableDS = false;
    private static String m_localSvcTableDSName = "LocalSvcTblDataSource";
    private String m_localSvcTableDSBeanName = "";
    private String m_localSvcTableDSURL = "";
    private String m_localSvcTableDSState = "";

    private boolean m_sharedSvcTableDS = false;
    private static String m_sharedSvcTableDSName = "SharedSvcTblDataSource";
    private String m_sharedSvcTableDSBeanName = "";
    private String m_sharedSvcTableDSURL = "";
    private String m_sharedSvcTableDSState = "";
    
    /**
     * Maps the runtime MBean's State attribute to a message key in the CCWMsg bundle; a state
     * outside these five gives a null key, the bundle lookup throws, and the calling check method
     * logs it, leaving its state string empty.
     */
    private static final HashMap< String, String > m_dbStateMap = new HashMap<String, String >();
    
    static {
        // Mapping from DataSource status string to status message key.
        m_dbStateMap.put("Running", "RUNNING");
        m_dbStateMap.put("Suspended", "SUSPENDED");
        m_dbStateMap.put("Shutdown", "SHUTDOWN");
        m_dbStateMap.put("Overloaded", "OVERLOADED");
        m_dbStateMap.put("Unknown", "UNKNOWN");
    }
    
    /**
     * The order matters: checks and fetches need the connection and service table MBean from the
     * first steps. One exception stops every later step; for example, a missing target instance
     * leaves both entry lists null.
     */
    public void initializeData()
    {
        try {
            super.initializeData();
            m_mbeanServerConn = getMasConn();
            String targetType = super.getTargetType();
            String targetName = super.getTargetName();
            TargetInstance inst = TargetManager.getInstance().getTargetInstance(targetName, targetType);
            String partitionName = inst.getProperty("partitionName");

            m_svcTableMBean = CCWUtil.getServiceTableMBean(m_mbeanServerConn, partitionName);
            checkLocalDataSources();
            checkSharedDataSources();

            fetchLocalServiceTable();
            fetchSharedServiceTable();
        } catch (Exception e) {
            m_log.severe("Exception caught in initializeData(): ", e);
        }
    }

    /**
     * Looks for the data source's JDBCSystemResource MBean first and falls back to a JNDI lookup
     * only when that MBean is absent. On success it sets the found flag, the URL and the localized
     * state; any exception is logged and leaves the remaining fields unchanged.
     */
    private void checkLocalDataSources()
    {
        try {
            ResourceBundle m_bundle = ResourceBundle.getBundle(CCWMsg.class.getName(), getLocale());

            ObjectName localSvcTableDSMBean = 
                    CCWUtil.getMBean(m_mbeanServerConn ,
                    "com.bea:Name=" + m_localSvcTableDSName + ",Type=JDBCSystemResource");
            Context context = new InitialContext();
            DataSource dataSource = null;
            // A JNDI name that is not bound makes lookup throw, so control jumps to the catch and
            // m_localSvcTableDS stays false.
            if (localSvcTableDSMBean == null) {
                dataSource  = (DataSource)context.lookup("jdbc/LocalSvcTblDataSource");
                // Null, not the initial empty string, marks that the data source came from JNDI
                // rather than from an MBean.
                m_localSvcTableDSBeanName = null;
            } else {
                m_localSvcTableDSBeanName = localSvcTableDSMBean.toString();
            }
            
            if (dataSource != null || localSvcTableDSMBean != null) {
                m_localSvcTableDS = true;
                
                ObjectName jdbcDriverMBean = CCWUtil.getMBean(m_mbeanServerConn, 
                        "com.bea:Name=" + m_localSvcTableDSName + ",Type=weblogic.j2ee.descriptor.wl.JDBCDriverParamsBean,*");
                // The URL comes from the driver params MBean's Url attribute when that MBean
                // exists; otherwise it is read from the metadata of a live connection, which
                // try-with-resources closes.
                if (jdbcDriverMBean != null) {
                    Object urlObj = m_mbeanServerConn.getAttribute(jdbcDriverMBean, "Url");
                    m_localSvcTableDSURL = urlObj.toString();
                } else {
                    try (java.sql.Connection dbConn = dataSource.getConnection()) {
                        DatabaseMetaData met = dbConn.getMetaData();
                        if (met.getURL() != null) {
                            m_localSvcTableDSURL = met.getURL();
                        } else {
                            // Falls back to the localized "NA" text when the driver reports no
                            // URL.
                            m_localSvcTableDSURL = m_bundle.getString("NA");
                        }
                    }
                }

                m_localSvcTableDSState = getDataSourceState(m_localSvcTableDSName, m_bundle);
            }
        } catch (Exception e) {
            m_log.warning("Exception caught in checkLocalDataSources(): ", e);
        }
    }

    /**
     * Unlike the local check, this one has no JNDI fallback: the data source counts as present
     * only if its JDBCSystemResource MBean exists, and the URL stays empty when no driver params
     * MBean matches.
     */
    private void checkSharedDataSources() 
    {
        try {
            ResourceBundle m_bundle = ResourceBundle.getBundle(CCWMsg.class.getName(), getLocale());
            ObjectName sharedSvcTableDSMBean = CCWUtil.getMBean(m_mbeanServerConn, "com.bea:Name=" + m_sharedSvcTableDSName + ",Type=JDBCSystemResource");
            
            if (sharedSvcTableDSMBean != null) {
                m_sharedSvcTableDS = true;
                m_sharedSvcTableDSBeanName = sharedSvcTableDSMBean.toString();

                ObjectName jdbcDriverMBean = CCWUtil.getMBean(m_mbeanServerConn,
                        "com.bea:Name=" + m_sharedSvcTableDSName + ",Type=weblogic.j2ee.descriptor.wl.JDBCDriverParamsBean,*");
                if (jdbcDriverMBean != null) {
                    Object urlObj = m_mbeanServerConn.getAttribute(jdbcDriverMBean, "Url");
                    m_sharedSvcTableDSURL = urlObj.toString();
                }
                
                m_sharedSvcTableDSState = getDataSourceState(m_sharedSvcTableDSName, m_bundle);
            } 
        } catch (Exception e) {
            m_log.warning("Exception caught in checkSharedDataSources(): ", e);
        }
    }

    /** The localized state of the data source's runtime MBean, or UNKNOWN when it has none. */
    private String getDataSourceState(String dsName, ResourceBundle bundle) throws Exception
    {
        // The trailing ",*" makes this a pattern match on name and type, with any other key
        // properties allowed.
        ObjectName jdbcRuntimeMBean =
                CCWUtil.getMBean(m_mbeanServerConn, "com.bea:Name=" + dsName + ",Type=JDBCDataSourceRuntime,*");
        if (jdbcRuntimeMBean == null)
            return bundle.getString("UNKNOWN");
        Object stateObj = m_mbeanServerConn.getAttribute(jdbcRuntimeMBean, "State");
        return bundle.getString(m_dbStateMap.get(stateObj.toString()));
    }
    
    /**
     * The filter's maximum last-published date is the moment of the call, and it is serialized to
     * CompositeData because the JMX invoke takes only open types. The one-argument query overload
     * is used, and each entry is converted in two passes.
     */
    public void fetchLocalServiceTable() {
        m_localSvcTableEntries = new ArrayList< ServiceTableEntry >();
 
        try {
            Filter filter = ServiceTableFactory.createFilter();
            filter.setMaxLastPublishedDate(new Date());
            FilterCustomOpenTypeMapper filterMapper = new FilterCustomOpenTypeMapper();
            CompositeData filterCompData = filterMapper.toCompositeData(filter);
            
            CompositeData[] tableEntries =
                (CompositeData[])
                    m_mbeanServerConn.invoke(m_svcTableMBean, "query", new Object [] { filterCompData },
                    new String[] { CompositeData.class.getName() });
            
            ServiceTableEntryCustomOpenTypeMapper entryMapper = new ServiceTableEntryCustomOpenTypeMapper();
            ArrayList< com.oracle.cie.servicetable.external.ServiceTableEntry> cieSvcTableEntries = 
                new ArrayList< com.oracle.cie.servicetable.external.ServiceTableEntry >();
            
            // Each entry is converted on its own so that one bad entry is logged and skipped, not
            // fatal to the rest.
            for (CompositeData entry : tableEntries) {
                try {
                    com.oracle.cie.servicetable.external.ServiceTableEntry cieSvcTblEntry = 
                            entryMapper.from(entry);
                    cieSvcTableEntries.add(cieSvcTblEntry);
                } catch(Exception e) {
                    m_log.severe("Exception caught in fetchLocalServiceTable() - Service Table Entry Mapper Conversion: ", e);
                }
            }

            // An exception in this loop lands in the outer catch, which keeps the entries already
            // added and drops the rest.
            for (com.oracle.cie.servicetable.external.ServiceTableEntry cieSvcTableEntry : cieSvcTableEntries) {
                com.oracle.cie.servicetable.external.EndPoint cieSvcTableEndPoint = cieSvcTableEntry.getEndPoint();
                EndPointConnection cieSvcTableConnection = cieSvcTableEndPoint.getConnection();
                com.oracle.cie.servicetable.external.Policy[] cieSvcTablePolies = cieSvcTableEndPoint.getPolicies();
                
                // Keyed by policy name, so if two policies share a name, the later one replaces
                // the earlier.
                HashMap<String, Policy> svcTablePolicies = new HashMap<String, Policy>();
                if (cieSvcTablePolies != null) {
                    for (com.oracle.cie.servicetable.external.Policy cieSvcTablePolicy : cieSvcTablePolies) {
                        Policy svcTablePolicy = new Policy();
                        svcTablePolicy.setPolicyName(cieSvcTablePolicy.getPolicyName());
                        svcTablePolicy.setProperties(cieSvcTablePolicy.getProperties());
                        svcTablePolicies.put(cieSvcTablePolicy.getPolicyName(), svcTablePolicy);
                    }
                }
                
                Connection svcTableConnection = new Connection();
                svcTableConnection.setPlainURL(cieSvcTableConnection.getPlainURL());
                svcTableConnection.setSSLURL(cieSvcTableConnection.getSSLURL());
                svcTableConnection.setDefaultURL(cieSvcTableConnection.getURL());
                svcTableConnection.setClusterURL(cieSvcTableConnection.getClusterURL());
                // A null property set is replaced with an empty Properties, so readers of the
                // Connection never get null.
                svcTableConnection.setProperties(cieSvcTableConnection.getProperties() == null ? new Properties() : cieSvcTableConnection.getProperties());
                if (cieSvcTableConnection.getURL().contains("t3")) {
                    svcTableConnection.setType(Connection.Type.T3Connection);
                } else {
                    svcTableConnection.setType(Connection.Type.JaxWSConnection);
                }
                
                EndPoint localSvcTableEndPoint = new EndPoint();
                localSvcTableEndPoint.setServiceId(cieSvcTableEndPoint.getServiceId().toString());
                localSvcTableEndPoint.setServiceType(cieSvcTableEndPoint.getServiceType());
                localSvcTableEndPoint.setConnection(svcTableConnection);
                localSvcTableEndPoint.setPolicies(svcTablePolicies);
                
                ServiceTableEntry svcTableEntry = new ServiceTableEntry();
                // Only local entries record the promoted flag as shared; the shared fetch leaves
                // it unset.
                svcTableEntry.setShared(cieSvcTableEntry.isPromoted());
                svcTableEntry.setValid(cieSvcTableEntry.isValid());
                setMtScopeStr(cieSvcTableEndPoint.getServiceId().toString(), svcTableEntry);
                svcTableEntry.setLastPublished(cieSvcTableEntry.getLastPublishedDate());
                svcTableEntry.setEndPoint(localSvcTableEndPoint);
                
                m_localSvcTableEntries.add(svcTableEntry);   
            }
            
        } catch (Exception e) {
            m_log.severe("Exception caught in fetchLocalServiceTable(): ", e);
        }
    }

    /**
     * Uses the two-argument query overload with the scope string "SHARED". Unlike the local fetch,
     * conversion is not guarded per entry: one failing entry aborts the whole method, and because
     * the list is filled only in the second loop, it stays empty.
     */
    public void fetchSharedServiceTable() {
        m_sharedSvcTableEntries = new ArrayList< ServiceTableEntry >();
        
        try {
            Filter filter = ServiceTableFactory.createFilter();
            filter.setMaxLastPublishedDate(new Date());
            FilterCustomOpenTypeMapper filterMapper = new FilterCustomOpenTypeMapper();
            CompositeData filterCompData = filterMapper.toCompositeData(filter);
            
            CompositeData[] tableEntries = 
                (CompositeData[])
                    m_mbeanServerConn.invoke(m_svcTableMBean, "query", new Object [] { "SHARED", filterCompData },
                    new String[] { String.class.getName(), CompositeData.class.getName() });
            
            ServiceTableEntryCustomOpenTypeMapper entryMapper = new ServiceTableEntryCustomOpenTypeMapper();
            
            // Sized to the query result, so a null result throws here and is logged by the catch.
            com.oracle.cie.servicetable.external.ServiceTableEntry cieSvcTableEntries[] = new com.oracle.cie.servicetable.external.ServiceTableEntry[tableEntries.length];
            for (int i = 0; i < tableEntries.length; ++i) {
                cieSvcTableEntries[i] = entryMapper.from(tableEntries[i]);
            }
            
            for (com.oracle.cie.servicetable.external.ServiceTableEntry cieSvcTableEntry : cieSvcTableEntries) {
                com.oracle.cie.servicetable.external.EndPoint cieSvcTableEndPoint = cieSvcTableEntry.getEndPoint();
                EndPointConnection cieSvcTableConnection = cieSvcTableEndPoint.getConnection();
                com.oracle.cie.servicetable.external.Policy[] cieSvcTablePolies = cieSvcTableEndPoint.getPolicies();
                
                HashMap<String, Policy> svcTablePolicies = new HashMap<String, Policy>();
                if (cieSvcTablePolies != null) {
                    for (com.oracle.cie.servicetable.external.Policy cieSvcTablePolicy : cieSvcTablePolies) {
                        Policy svcTablePolicy = new Policy();
                        svcTablePolicy.setPolicyName(cieSvcTablePolicy.getPolicyName());
                        svcTablePolicy.setProperties(cieSvcTablePolicy.getProperties());
                        svcTablePolicies.put(cieSvcTablePolicy.getPolicyName(), svcTablePolicy);
                    }
                }
                
                Connection svcTableConnection = new Connection();
                svcTableConnection.setPlainURL(cieSvcTableConnection.getPlainURL());
                svcTableConnection.setSSLURL(cieSvcTableConnection.getSSLURL());
                svcTableConnection.setDefaultURL(cieSvcTableConnection.getURL());
                svcTableConnection.setClusterURL(cieSvcTableConnection.getClusterURL());
                svcTableConnection.setProperties((cieSvcTableConnection.getProperties() == null) ? new Properties() : cieSvcTableConnection.getProperties());
                if (cieSvcTableConnection.getURL().contains("t3")) {
                    svcTableConnection.setType(Connection.Type.T3Connection);
                } else {
                    svcTableConnection.setType(Connection.Type.JaxWSConnection);
                }
                
                EndPoint localSvcTableEndPoint = new EndPoint();
                localSvcTableEndPoint.setServiceId(cieSvcTableEndPoint.getServiceId().toString());
                localSvcTableEndPoint.setServiceType(cieSvcTableEndPoint.getServiceType());
                localSvcTableEndPoint.setConnection(svcTableConnection);
                localSvcTableEndPoint.setPolicies(svcTablePolicies);
                
                ServiceTableEntry svcTableEntry = new ServiceTableEntry();
                svcTableEntry.setValid(cieSvcTableEntry.isValid());
                setMtScopeStr(cieSvcTableEndPoint.getServiceId().toString(), svcTableEntry);
                svcTableEntry.setLastPublished(cieSvcTableEntry.getLastPublishedDate());
                svcTableEntry.setEndPoint(localSvcTableEndPoint);
                
                m_sharedSvcTableEntries.add(svcTableEntry); 
            }
        } catch (Exception e) {
            m_log.severe("Exception caught in fetchSharedServiceTable()", e);
        }   
    }

    protected static boolean promoted = true;
    protected static boolean valided = true; 
    
    /**
     * The signature names the primitive type "boolean", which Boolean.TYPE.getName() yields, so
     * JMX matches a primitive parameter; the autoboxed argument is unboxed. Exceptions from the
     * invoke propagate to the caller.
     */
    public void shareEndPoint(URI serviceId, boolean share) throws ServiceTableException, InstanceNotFoundException, MBeanException, ReflectionException, IOException {
        m_mbeanServerConn.invoke(m_svcTableMBean, "share", new Object [] {serviceId, share},
            new String[] { URI.class.getName(), Boolean.TYPE.getName() });
    }

    /**
     * For each map key it picks the service table MBean: the literal key "Global" uses the
     * overload without a partition, and any other key is passed as the partition name. It then
     * deletes that key's URIs, with or without the scope argument. Only the last invocation's
     * result is returned, so the map's iteration order decides which one it is, and an empty map
     * returns false.
     */
    public boolean deleteEndPoint(String scope, Map<String, URI[]> serviceMap) throws InstanceNotFoundException, MBeanException, ReflectionException, IOException, MalformedObjectNameException {
        Boolean deleteEP = false;
        for (Map.Entry<String, URI[]> entry : serviceMap.entrySet()) {
            String mtScopeStr = entry.getKey();
            URI[] urnToDelete = entry.getValue();
            if("Global".equals(mtScopeStr)) {
                // Reassigning the shared field means later fetch and share calls use the MBean of
                // the last key handled here, not the one from initializeData.
                m_svcTableMBean = CCWUtil.getServiceTableMBean(m_mbeanServerConn);
            } else {
                m_svcTableMBean = CCWUtil.getServiceTableMBean(m_mbeanServerConn, mtScopeStr);
            }
            if(scope == null) {
                deleteEP = (Boolean)m_mbeanServerConn.invoke(m_svcTableMBean, "delete", new Object [] {urnToDelete}, new String[] { URI[].class.getName() });
            } else {
                deleteEP = (Boolean)m_mbeanServerConn.invoke(m_svcTableMBean, "delete", new Object [] {scope, urnToDelete}, new String[] { String.class.getName(), URI[].class.getName() });
                System.out.println("ServiceTablesModel: deleteEP2 = " + deleteEP);
            }
        }
        return deleteEP;
    }

	/**
	 * The split pattern escapes '?', so "svc?p=part1" gives ["svc", "part1"] and the scope is
	 * "part1". With no marker, there is a single piece and the localized Global text is used. With
	 * several markers, the last piece wins. A trailing "?p=" gives one piece too, because split
	 * drops trailing empty strings.
	 */
	private void setMtScopeStr(String serviceIdString, ServiceTableEntry tableEntry) {
		// filter what we need only from ServiceId
		// i.e. only string after ?p=
		String[] splits = serviceIdString.split("\\?p=");
		String partitionName = null;
		int splitLen = splits.length;
		if (splitLen > 1) {
			partitionName = splits[splitLen - 1];
		}

		String mtScopeStr = "";
		if (partitionName != null) {
			mtScopeStr = partitionName;
		} else {
			// global scope
            ResourceBundle scopeBundle = ResourceBundle.getBundle("oracle.sysman.emas.sdk.model.wls.mt.WLSMTScopeMsg");
            String globalStr =  scopeBundle.getString("Global");
            mtScopeStr = globalStr;
		}
		tableEntry.setMtScopeStr(mtScopeStr);
	}
	
    /**
     * Returns the field itself, so callers see and can change the list this model holds.
     */
    public ArrayList< ServiceTableEntry > getLocalSvcTableEntries() {
            return m_localSvcTableEntries;
    }

    public ArrayList< ServiceTableEntry > getSharedSvcTableEntries() {
            return m_sharedSvcTableEntries;
    }

    public boolean isLocalSvcTableDS() {
        return m_localSvcTableDS;
    }

    public String getLocalSvcTableDSName() {
        return m_localSvcTableDSName;
    }

    /**
     * Null when the data source was found through JNDI, and empty when it was not found or its
     * check failed early.
     */
    public String getLocalSvcTableDSBeanName() {
        return m_localSvcTableDSBeanName;
    }

    public String getLocalSvcTableDSURL() {
        return m_localSvcTableDSURL;
    }

    public String getLocalSvcTableDSState() {
        return m_localSvcTableDSState;
    }

    public boolean isSharedSvcTableDS() {
        return m_sharedSvcTableDS;
    }

    public String getSharedSvcTableDSName() {
        return m_sharedSvcTableDSName;
    }

    public String getSharedSvcTableDSBeanName() {
        return m_sharedSvcTableDSBeanName;
    }

    /**
     * Empty when the shared data source or its driver params MBean was not found.
     */
    public String getSharedSvcTableDSURL() {
        return m_sharedSvcTableDSURL;
    }

    /**
     * Holds localized text, either a mapped runtime state or UNKNOWN, or empty if the check
     * failed.
     */
    public String getSharedSvcTableDSState() {
        return m_sharedSvcTableDSState;
    }    
}
