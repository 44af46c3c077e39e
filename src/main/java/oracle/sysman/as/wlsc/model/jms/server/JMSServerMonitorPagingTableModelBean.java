/*
 * Supplies the JMS server paging table. On the first request for the collection, it lists the JMS
 * server runtime MBeans under the current handle and turns each one into a row of paging counters.
 * Before the rows are read, it switches the context's domain runtime connection to a bulk wrapper
 * and prefetches the needed attributes with one pattern query. Only columns reported visible are
 * prefetched or copied into rows. initializeData clears the cached list, so the next getCollection
 * call rebuilds it.
 */
package oracle.sysman.as.wlsc.model.jms.server;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTableModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.jms.server.JMSServerMonitorPagingBean;
import oracle.sysman.as.wlsc.model.exceptions.ManagementException;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.management.WebLogicObjectName;
import weblogic.management.runtime.JMSServerRuntimeMBean;

public class JMSServerMonitorPagingTableModelBean extends BaseTableModelBean
{

	private static final Logger LOG = Logger.getLogger( JMSServerMonitorPagingTableModelBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");  


	public static final String VIEW_KEY_TABLE_MODEL= "view_key_JMSServerMonitorPagingTableModelBean_table_model";
	public static final String BEAN_NAME           = "viewScope.oracle_sysman_as_wlsc_model_jms_server_JMSServerMonitorPagingTableModelBean";
	
	/* The collection that is returned to JSF; lazily built on first access
	 */
	private List<ConsoleValueObject>                  _pageList = null;
	
	/*
	 * Enables profiling of the bulk connection.
	 */
    private boolean                                   _bulkConnProfiling = false;
	

    /**
     * Builds the list once and then returns the cached one. If setup fails before the list is
     * created, null is returned and the next call tries again.
     */
    @Override
	public List<ConsoleValueObject> getCollection() throws ManagementException
	{
		if (_pageList==null)
		{
			try
			{
				_initializeJMSPagingData();
			}
			catch (Exception e)
			{        	
				LOG.warning("Exception occurred while initiating JMS Server Paging table.",e );
			}		
		}			
		return _pageList;
	}

	//----------------------------------------------------
	// Initialization and Cleanup
	//----------------------------------------------------
		
    @Override
    @PostConstruct
	public void initializeData()
	{
		try
		{
			super.initializeData();
            
            // Resetting the list forces the next getCollection call to query the server again.
            _pageList             = null;
		}
		catch (Exception e)
		{
			if (LOG.isLoggable( Level.SEVERE ) )
			{
				LOG.severe(e.getMessage(), e);
			}		
		}
	}
	
	/**
	 * Builds one paging row per JMS server runtime found under the handle's scope; with no
	 * runtimes the list stays empty and no prefetch is made.
	 */
	private void _initializeJMSPagingData() throws Exception
	{
		long start = System.currentTimeMillis();
        // The context keeps this bulk connection after the method returns, so later domain runtime
        // calls made through the same context go through it as well.
        BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(getMasConn());
        WLSModelContext cxt = getWLSModelContext();
		/*
		 * Route domain runtime calls through the bulk connection.
		 */
		cxt.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
		/*
		 * Fetch the JMSServerRuntimeMBeans from this parent
		 */ 
        JMXHandle serverHandle = (JMXHandle) getJMXHandle();   
		// The runtimes are looked up through the context, which now holds the bulk connection.
		List<JMSServerRuntimeMBean> jmsRuntimes = MBeanUtils.getJMSServerRuntimeMBeans(
                                                                                    cxt,
                                                                                    serverHandle,
				                                                                    _getQueryScopeMBeanName());
		//----------------------------------------------------
		// Construct the View Beans (PagingAttr)
		//----------------------------------------------------
		_pageList             = new ArrayList<ConsoleValueObject>(1);
		// The prefetch runs only when there is at least one runtime to read.
		if(jmsRuntimes != null && jmsRuntimes.size() > 0)
		{
			if (LOG.isLoggable( Level.FINEST ) )
			{
			    LOG.finest( "After getting JMSServerRuntimeMBean; Before bulk prefetch: " +  (System.currentTimeMillis() - start) );
			}		
	 	    // perform the bulk load / prefetch here.
			_prefetch(serverHandle);

			if (LOG.isLoggable( Level.FINEST ) )
			{
			    LOG.finest( "After Bulk prefetch: " +  (System.currentTimeMillis() - start) );
			}		
			
            // Each row gets the runtime's name and the parent handle, plus only the attributes of
            // visible columns, so hidden columns keep the bean's default values.
            for (JMSServerRuntimeMBean jmsRuntime : jmsRuntimes)
			{
                JMSServerMonitorPagingBean tableBean = new JMSServerMonitorPagingBean();
                
                tableBean.setName(jmsRuntime.getName());
                
                tableBean.setHandle(serverHandle);

				//-------------------------------------------
				// Set the attributes
				//-------------------------------------------
                
                if(isVisibleColumn("PagingPhysicalReadCount"))
                    tableBean.setPagingPhysicalReadCount(jmsRuntime.getPagingPhysicalReadCount());
                
                if(isVisibleColumn("PagingPhysicalWriteCount"))
                    tableBean.setPagingPhysicalWriteCount(jmsRuntime.getPagingPhysicalWriteCount());

                if(isVisibleColumn("PagingAllocatedWindowBufferBytes"))
                    tableBean.setPagingAllocatedWindowBufferBytes(jmsRuntime.getPagingAllocatedWindowBufferBytes());

                if(isVisibleColumn("PagingAllocatedIoBufferBytes"))
                    tableBean.setPagingAllocatedIoBufferBytes(jmsRuntime.getPagingAllocatedIoBufferBytes());
                
				//add to the collection!
				_pageList.add(tableBean);
			}
		}

		long end = System.currentTimeMillis();
		
		if (LOG.isLoggable( Level.FINEST ) )
		{
			LOG.finest( "Fetching the JMS Server Paging table took: " +  (end - start) );
		}

		
		// The profile report is logged only when profiling was turned on and FINEST logging is
		// enabled.
		if (_bulkConnProfiling)
		{
			if (LOG.isLoggable( Level.FINEST ) )
	        {
	            LOG.finest(((BulkMBeanServerConnection)cxt.getDomainRuntimeMBeanServerConnection()).getProfileReport());
	        }
		}
	}

    /**
     * Does nothing unless the context's connection is a bulk connection; profiling on that
     * connection is set from this bean's flag before the prefetch.
     */
    private void _prefetch(JMXHandle serverHandle) throws Exception
    {
        MBeanServerConnection conn = getWLSModelContext().getDomainRuntimeMBeanServerConnection();
        if (conn instanceof BulkMBeanServerConnection)
        {
            BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection)conn;
            bulkConn.setDoProfiling(_bulkConnProfiling);
            // warm up the connection for the attributes we're about to fetch
            String[] attrs = new String[]
                             {
                                "PagingPhysicalReadCount",
                                "PagingPhysicalWriteCount",
                                "PagingAllocatedWindowBufferBytes",
                                "PagingAllocatedIoBufferBytes"
                                                    
            };
            
            // The attribute list is narrowed to visible columns, so hidden ones are not fetched.
            attrs=getVisibleAttributesArray(attrs);
            WebLogicObjectName objName=serverHandle.getWebLogicObjectName();
            Hashtable<String,String> objTable=objName.getKeyPropertyList();
            // The Name key of the handle's object name is used as a prefix for the pattern.
            String name=objTable.get("Name");
            StringBuilder objectNameString=new StringBuilder();
            objectNameString.append("com.bea:Name=");
            objectNameString.append(name);
            // For the name JMSServer-0 the pattern becomes
            // com.bea:Name=JMSServer-0*,Type=JMSServerRuntime,*, which matches every JMS server
            // runtime whose name starts with that prefix.
            objectNameString.append("*,Type=JMSServerRuntime,*");
            bulkConn.prefetch(new ObjectName(objectNameString.toString()), attrs);
        }
        
    }

    /**
     * Names the object type the table is scoped to.
     */
    public String getScopingObjectType() {
        return "JMSServer";
    }

}
