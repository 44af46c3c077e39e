/*
 * Builds the model behind a JMS server page. It hands out lazily looked-up child table models and
 * creates the link text to the WebLogic console. It also lists the message log files of every
 * running server the JMS server is targeted to and prepares the request that opens one of those
 * files in the log viewer. A JMX handle must be set before any of the server, file or link methods
 * run. Whether the user logged in through a partition is read once, when the bean is constructed,
 * and it decides the target type used in every log-file lookup.
 */
package oracle.sysman.as.wlsc.model.jms.server;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logmgmt.GenLogMgmtUtil;
import oracle.sysman.emSDK.logmgmt.TargetInstance;
import oracle.sysman.emSDK.logmgmt.ipmbean.LogFileIpmBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class JMSServerModelBean extends BaseModelBean 
{
	/**
	 * Messages are resolved against the JMS message bundle named here.
	 */
	private static final Logger LOG = Logger.getLogger( JMSServerModelBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");  


	public static final String BEAN_NAME                           = "viewScope.oracle_sysman_as_wlsc_model_jms_server_JMSServerModelBean";

    private JMSServerMonitorTableModelBean _jMSServerMonitorTableModelBean;
    private JMSServerMonitorPagingTableModelBean _jMSServerMonitorPagingTableModelBean;
    private JMSServerMonitorSessionPoolsTableModelBean _jMSServerMonitorSessionPoolsTableModelBean;
    private JMSServerMonitorPooledConnectionsTableModelBean _jMSServerMonitorPooledConnectionsTableModelBean;
    private JMSServerControlTableModelBean _jMSServerControlTableModelBean;
    /**
     * Computed once at construction and not re-read by cleanupState or initializeData, so it holds
     * for the whole life of the bean.
     */
    private boolean _partitionUserLogin = isPartitionUserLogin();

    /**
     * Looks up the child model by its scoped name on first call and caches it until cleanupState
     * clears the field.
     */
    public JMSServerMonitorTableModelBean getJMSServerMonitorTableModelBean()
    {
      if (_jMSServerMonitorTableModelBean==null)
      {
        _jMSServerMonitorTableModelBean =
          (JMSServerMonitorTableModelBean)getModel("viewScope.oracle_sysman_as_wlsc_model_jms_server_JMSServerMonitorTableModelBean");
      }
      return _jMSServerMonitorTableModelBean;
    }

    public JMSServerMonitorPagingTableModelBean getJMSServerMonitorPagingTableModelBean()
    {
      if (_jMSServerMonitorPagingTableModelBean==null)
      {
        _jMSServerMonitorPagingTableModelBean =
          (JMSServerMonitorPagingTableModelBean)getModel(JMSServerMonitorPagingTableModelBean.BEAN_NAME);
      }
      return _jMSServerMonitorPagingTableModelBean;
    }

    public JMSServerMonitorSessionPoolsTableModelBean
    getJMSServerMonitorSessionPoolsTableModelBean()
    {
      if (_jMSServerMonitorSessionPoolsTableModelBean==null)
      {
        _jMSServerMonitorSessionPoolsTableModelBean =
          (JMSServerMonitorSessionPoolsTableModelBean)getModel("viewScope.oracle_sysman_as_wlsc_model_jms_server_JMSServerMonitorSessionPoolsTableModelBean");
      }
      return _jMSServerMonitorSessionPoolsTableModelBean;
    }

    /**
     * Unlike the other child models, this one is looked up under a pageFlowScope name rather than
     * a viewScope name.
     */
    public JMSServerMonitorPooledConnectionsTableModelBean
    getJMSServerMonitorPooledConnectionsTableModelBean()
    {
      if (_jMSServerMonitorPooledConnectionsTableModelBean==null)
      {
        _jMSServerMonitorPooledConnectionsTableModelBean =
          (JMSServerMonitorPooledConnectionsTableModelBean)getModel("pageFlowScope.as_wlsc_JMSServerMonitorPooledConnectionsTableModelBean");
      }
      return _jMSServerMonitorPooledConnectionsTableModelBean;
    }

    public JMSServerControlTableModelBean getJMSServerControlTableModelBean()
    {
      if (_jMSServerControlTableModelBean==null)
      {
        _jMSServerControlTableModelBean =
          (JMSServerControlTableModelBean)getModel("viewScope.oracle_sysman_as_wlsc_model_jms_server_JMSServerControlTableModelBean");
      }
      return _jMSServerControlTableModelBean;
    }

    /**
     * Drops every cached child model so the next getter call looks it up again by name; the cached
     * server-runtime list is not touched.
     */
    @Override
    public void cleanupState() {

        _jMSServerMonitorTableModelBean = null;

        _jMSServerMonitorPagingTableModelBean = null;

        _jMSServerMonitorSessionPoolsTableModelBean = null;

        _jMSServerMonitorPooledConnectionsTableModelBean = null;

        _jMSServerControlTableModelBean = null;

    }
    
    /**
     * Errors from the base initialization are logged and swallowed, so cleanupState is skipped
     * when super.initializeData throws.
     */
    @Override
    @PostConstruct
	public void initializeData()
	{		
		try
		{
			super.initializeData();
			cleanupState();
		}
		catch (Exception e) 
		{
			LOG.severe(e.getMessage(), e);
		}
	}

	/**
	 * Combines the localized JMS server table caption with a console anchor built from the
	 * handle's object name into one localized link message; any lookup or ObjectName failure
	 * propagates to the caller.
	 */
	public String getWLSCHoppingLinkText() throws Exception
	{

		String wlcsEntityName = oracle.sysman.as.wlsc.model.utils.MessageUtils.getLocalizedMessage( "oracle.sysman.as.wlsc.model.rsc.jms", "jms.server.control.table.caption" );
		String contextPath    = oracle.sysman.as.wlsc.model.utils.ConsoleUtils.getWLSConsoleAnchor( getWLSModelContext().getDomainRuntimeMBeanServerConnection(), new ObjectName(getJMXHandle().getObjectIdentifier()) );		
		return oracle.sysman.as.wlsc.model.utils.MessageUtils.getLocalizedMessage( "oracle.sysman.as.wlsc.model.rsc.WLSCommon", "link.to.wls.console.this", wlcsEntityName, contextPath );
		    
	}
	
    /**
     * Returns one map per log file, with serverName, filePath, fileName and label keys, for every
     * running server reachable through the JMS server's targets; the list is empty when there are
     * no targets.
     */
    public ArrayList<LinkedHashMap<String, String>> getServerMembers() throws Exception
    {
    	ArrayList<LinkedHashMap<String, String>> serverMembers = new ArrayList<LinkedHashMap<String, String>>();
    	WLSModelContext context= getWLSModelContext();
        JMXHandle handle = (JMXHandle)getJMXHandle();
        if (handle == null) 
        {
            throw new IllegalArgumentException("handle must be specified");
        }
    	WLSMBeanWrapper targetMBeans[] = null;
        WLSMBeanWrapper jMSServerMBean = JMXMBeanUtils.getMBean(context, handle);
        // A JMS server inside a resource group takes its deployment from the group, so the group's
        // targets are used instead of the server's own.
        if( jMSServerMBean.getAttributeMBean("Parent").isTypeOf("ResourceGroup") )
        	targetMBeans = jMSServerMBean.getAttributeMBean("Parent").getTargets();
        else
        	targetMBeans = jMSServerMBean.getTargets();
    	if(targetMBeans != null && targetMBeans.length > 0)
    	{
    		for( WLSMBeanWrapper targetMBean : targetMBeans) 
    			addServerMembers( targetMBean, serverMembers ); 
    	}
        return serverMembers;
    }

    
    /**
     * Expands one target into running servers by type, case-insensitively: a server stands for
     * itself, a cluster for each member, a migratable target for its hosting server, and a virtual
     * target is expanded recursively through its own targets. Any other type adds nothing. No
     * de-duplication is done, so a server reached through two targets contributes its rows once
     * per path.
     */
    private void addServerMembers( WLSMBeanWrapper targetMBean, ArrayList<LinkedHashMap<String, String>> serverMembers) throws Exception
    {
    	WLSModelContext context= getWLSModelContext();
    	
    	if( targetMBean.getType().equalsIgnoreCase("Server") )
    	{
        	if( isServerRunning( context, targetMBean.getName() ) )
        		getServerMemberMapElement( targetMBean.getName(), serverMembers);
    	}
    	else if( targetMBean.getType().equalsIgnoreCase("Cluster") )
    	{
    		WLSMBeanWrapper servers[] = targetMBean.getAttributeMBeanArray( "Servers" );
    		for ( WLSMBeanWrapper server : servers )
    		{
        		String serverName = server.getName();
            	if( isServerRunning( context, serverName ) )
            		getServerMemberMapElement( serverName, serverMembers);    			
    		}
    	
    	}
    	else if( targetMBean.getType().equalsIgnoreCase("MigratableTarget") )
    	{
    		// Only the current hosting server is checked, so the migratable target's files are
    		// listed under wherever it runs now.
    		if( isServerRunning( context, targetMBean.getAttributeMBean( "HostingServer" ).getName() ) )
    			getServerMemberMapElement( targetMBean.getAttributeMBean( "HostingServer" ).getName(), serverMembers);
    	}
    	else if( targetMBean.getType().equalsIgnoreCase("VirtualTarget") )
    	{
    		for ( WLSMBeanWrapper nestedTargetMBean : targetMBean.getTargets() ) 
    			addServerMembers( nestedTargetMBean, serverMembers );
    	}
    		

    	
    }
   
    /**
     * Despite the name, this appends every log-file entry found for the server to the list.
     */
    private void getServerMemberMapElement( String serverName, ArrayList<LinkedHashMap<String, String>> serverList ) 
    {
    	serverList.addAll(getFileList( serverName ));
    }
    

	/**
	 * Names of servers with a runtime MBean, filled on the first isServerRunning call and reused
	 * afterwards, because cleanupState does not reset it.
	 */
	private List<String> _serverRuntimes = null;
	private boolean isServerRunning( WLSModelContext context, String serverName ) throws Exception
	{
		if( _serverRuntimes == null )
		{
			_serverRuntimes = new ArrayList<String>();
			WLSMBeanWrapper serverRTs[] = JMXMBeanUtils.getServerRuntimeMBeans( context );
			for ( WLSMBeanWrapper serverRuntime : serverRTs ) 
				_serverRuntimes.add(serverRuntime.getName());
		}
		// Running means a server runtime MBean with exactly this name was present when the cache
		// was filled.
		return _serverRuntimes.contains( serverName ); 
	}
	
    /**
     * Looks up the JMS server's message log file name, asks log management for the matching files
     * on one target, and makes one entry per file. Failures are logged and whatever entries were
     * built before the failure are returned.
     */
    private ArrayList<LinkedHashMap<String, String>> getFileList( String serverName ) 
    {
    	ArrayList<LinkedHashMap<String, String>> fileList = new ArrayList<LinkedHashMap<String, String>>();
    	WLSModelContext context = getWLSModelContext();
        JMXHandle handle = (JMXHandle)getJMXHandle();
        if (handle == null) 
        {
            throw new IllegalArgumentException("handle must be specified");
        }
        String targetType = null;
    	String targetName = null;
        // A partition login queries the partition target, which can return files of several
        // servers, while a normal login queries the one server's target.
        if(_partitionUserLogin)
        {
        	targetType = "weblogic_domain_partition";
        	targetName = JMXMBeanUtils.getTargetName( getPartitionName(), targetType);
        }
        else 
        {
        	targetType = "weblogic_j2eeserver";
        	targetName = JMXMBeanUtils.getTargetName( serverName, targetType);
        }
        try 
        {
            WLSMBeanWrapper jMSServerMBean = JMXMBeanUtils.getMBean(context, handle);
        	WLSMBeanWrapper logFileMBean = jMSServerMBean.getAttributeMBean( "JMSMessageLogFile" );
        	String logFileName = logFileMBean.getAttributeString( "FileName" );
        
            java.util.List<TargetInstance>  targets = new ArrayList<TargetInstance>();
            targets.add( new TargetInstance( targetType, targetName ) );
    	    // The JMS server's MBean name is passed as the component name.
    	    List<String> logFileList = GenLogMgmtUtil.getComponentLogFiles( targets, logFileName, jMSServerMBean.getName());
    	    for ( String filePath : logFileList) 
    	    {
    	    	// In partition mode only paths under that server's directory are kept; for server
    	    	// ms1, a path containing servers/ms1/ is kept and one under servers/ms2/ is
    	    	// skipped.
    	    	if( _partitionUserLogin && ! filePath.contains("servers"+File.separator+serverName+File.separator) )
    	    		continue;
    	    	// Takes the text after the last separator, so with a slash separator the path
    	    	// a/b/jms.log yields jms.log; a path without a separator is used whole.
    	    	String file = filePath.substring( filePath.lastIndexOf(File.separator) + 1 );
    	    	LinkedHashMap<String, String> mapEntry = new LinkedHashMap<String, String>();
    	    	mapEntry.put("serverName", serverName);
    	    	mapEntry.put("filePath", filePath);
    	    	mapEntry.put("fileName", file);
    	    	mapEntry.put("label", 
    	    			MessageUtils.getLocalizedMessage( "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jmsserver.log.viewlogfile.link", file,  serverName) );
    	    	fileList.add( mapEntry );   	    	
    	    }
    	} catch(Exception e) {
    		LOG.severe(e.getMessage(), e);
    	}
    	return fileList;
    }

    public static final String VIEW_LOG_FILE_PAGE_ID = "goto_logmgmt/files/viewGenLogFile";
    /**
     * Fills a log-file bean with the given path, file name and JMS server name, then stores it
     * together with the target name and type in the shared parameter map used by the log viewer.
     * Returns the viewer page id, or an empty string when the map is unavailable or setup fails.
     */
    public String getViewLogFileLink(String selectedServer, String filePath, String logFileName) throws Exception
    {
    	StringBuilder link = new StringBuilder();
    	
    	WLSModelContext context= getWLSModelContext();
    	JMXHandle handle = (JMXHandle)getJMXHandle();

    	// The handle check and MBean lookup sit outside the try block, so their failures reach the
    	// caller instead of producing an empty link.
    	if (handle == null)
    	{
    		throw new IllegalArgumentException("handle must be specified");
    		
    	}
    	WLSMBeanWrapper jMSServerMBean = JMXMBeanUtils.getMBean(context, handle);
    	
    	String jmsServerName = jMSServerMBean.getName();
    	try
    	{
    		
    		String targetType = null;
    		String targetName = null;
    		if (_partitionUserLogin)
    		{
    			targetType = "weblogic_domain_partition";
    			targetName = JMXMBeanUtils.getTargetName(getPartitionName(), targetType);
    		}
    		else
    		{
    			targetType = "weblogic_j2eeserver";
    			targetName = JMXMBeanUtils.getTargetName(selectedServer,targetType);
    		}
    		
    		LogFileIpmBean logFileIpmBean = new LogFileIpmBean();

    	    logFileIpmBean.setLogFileName(logFileName);
     	    logFileIpmBean.setCompName(jmsServerName);
    	    logFileIpmBean.setGenericComponent(true);
    	    logFileIpmBean.setODL(true);
    	    logFileIpmBean.setLogFilePath(filePath);
    	    
    	    logFileIpmBean.setLogFileRegistered(true);
    	    logFileIpmBean.setLogFileTargetName(targetName);
    	    logFileIpmBean.setLogFileTargetType(targetType);
   	  	    	   	    
    	    // The bean and target are passed to the viewer page through this static map rather
    	    // than through the returned string.
    	    HashMap paramsMap = LogFileIpmBean.getIpmBeanParamsMap();
    	    
    	    if (paramsMap != null)
    	    {
    	    	paramsMap.put("logFileIpmBean", logFileIpmBean);
    	    	paramsMap.put("target", targetName);
    	    	paramsMap.put("type", targetType);
    	    	link.append(VIEW_LOG_FILE_PAGE_ID);
    	    }
    	} 
    	catch (Exception e)
    	{
    		LOG.severe(e.getMessage(), e);
    	}
    	// The link is empty unless the page id was appended inside the map branch.
    	return link.toString();
    }
    
    private String getFilePath( WLSMBeanWrapper mBean, LogFileIpmBean logFileIpmBean, String selectedServer ) throws Exception
    {
    	StringBuilder  filePath = new StringBuilder();
		
		WLSMBeanWrapper parentMBean = mBean.getAttributeMBean("Parent");
		
		if (parentMBean.isTypeOf("Domain"))
		{
			filePath.append(parentMBean.getAttributeString("RootDirectory"));
		}
		else if (parentMBean.isTypeOf("ResourceGroup"))
		{
			WLSMBeanWrapper rgParent = parentMBean.getAttributeMBean("Parent");
			if (rgParent.isTypeOf("Domain"))
			{
				filePath.append(rgParent.getAttributeString("RootDirectory"));
			}
			else
			{
				// Assume its a partition
				WLSMBeanWrapper partitionMBean = rgParent.getAttributeMBean("Parent");
				filePath.append(partitionMBean.getAttributeString("RootDirectory"));
				filePath.append("/partitions/");
				filePath.append(rgParent.getName());
				
				filePath.append("/system");
			}
		}
		
		filePath.append("/servers/");
		filePath.append(selectedServer);
		filePath.append("/");
		filePath.append(logFileIpmBean.getLogFileName());
    
		return filePath.toString();
    	
    }
}
