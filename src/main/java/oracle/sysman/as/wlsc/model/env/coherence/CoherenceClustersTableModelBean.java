/*
 * Builds the rows of a table of Coherence cluster configurations for a WebLogic domain, and adds
 * each row's status and links to the console. Loading swaps the context's runtime and edit MBean
 * connections for bulk wrappers. It then prefetches the cluster system-resource attributes and
 * turns each cluster MBean into a table bean. A row is linked to an EM target of type
 * oracle_coherence when a target named "<target>/<cluster>" exists. The original connections are
 * restored in a finally block. After an optional sort by name, response metrics for the linked
 * targets set each row's status.
 */
package oracle.sysman.as.wlsc.model.env.coherence;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.env.coherence.CoherenceClusterConfigTableBean;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.CoherenceUtils;
import oracle.sysman.as.wlsc.model.utils.ConsoleBeanComparator;
import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.emInternalSDK.core.metricabs.MetricTargetDetail;
import oracle.sysman.emInternalSDK.core.metricabs.MetricUtil;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.management.configuration.CoherenceClusterSystemResourceMBean;

/**
 * \addtogroup as_wlsc_redwood
 *
 * <pre>
 * 
 * Backing bean class for viewing, adding, and deleting Coherence clusters.
 * 
 * </pre>
 *
 **/
public class CoherenceClustersTableModelBean 
	extends BaseTableTxModelBean
{
	
	private final static Logger LOG = Logger.getLogger(CoherenceClustersTableModelBean.class,
	    "oracle.sysman.as.wlsc.model.rsc.coherence");
	

	public static final String VIEW_KEY_TABLE_MODEL = "view_key_CoherenceClustersTableModelBean_table_model";  
	/**
	 * Scoped bean name: viewScope, a dot, then the class's package path and name with dots
	 * replaced by underscores.
	 */
	public static final String BEAN_NAME            = "viewScope" + "." + "oracle_sysman_as_wlsc_model_env_coherence_CoherenceClustersTableModelBean";


	// WLS console
	private String m_wlsConsoleURL;
	
    /**
     * Runs after construction; any exception from the base initialization is logged at SEVERE and
     * swallowed, so the bean is still created when its data failed to load.
     */
    @Override
    @PostConstruct
    public void initializeData()
    {
    	try
    	{
    		 super.initializeData();
    	}
    	catch(Exception e)
    	{
    		if(LOG.isLoggable(Level.SEVERE))
  		  LOG.severe(e.getMessage(), e );
    	}
      
    }

			
    // Initialize all the Coherence clusters table data
    @Override
    protected List<ConsoleValueObject> initializeTableData() throws Exception
	{
    	final List<ConsoleValueObject> result; 
    	
    	try
    	{
    	  result = _initializeCoherenceClusterTableData(); 
    	}
    	catch (Exception e)
    	{
    	  LOG.warning("Exception occurred while initiating Coheence cluster List from CoherenceServerTableModelBean.getCollection()-", e);
    	  
    	  // Any failure, including the EMSystemException thrown by the loader, is logged as a
    	  // warning and becomes an empty table instead of propagating.
    	  return new ArrayList<ConsoleValueObject>();
    	} 

		return result;
	}

	
	/**
	 * Asks the bulk edit connection to fetch the listed attributes of every
	 * CoherenceClusterSystemResource MBean in one pass, ahead of the per-cluster reads in the
	 * loader.
	 */
	private void _prefetch() throws Exception
	{		
		String[] attrs = { "CoherenceClusterResource", "CompatibilityName",
				"CustomClusterConfigurationFileName", "DeploymentOrder",
				"DeploymentPrincipalName", "DescriptorFileName", "ModuleType",
				"Name", "Notes", "Parent", "Resource", "SourcePath",
				"SubDeployments", "Targets", "Type",
				"UsingCustomClusterConfigurationFile" };
		// Column-to-attribute mapping handed to getVisibleAttributesArray together with the full
		// attribute list; its result replaces attrs.
		Map<String, String> colAttrMap = new HashMap<String, String>();
		colAttrMap.put(
				"Name",
				"CoherenceClusterResource");
		attrs = getVisibleAttributesArray(attrs, colAttrMap);

		final MBeanServerConnection conn = getWLSModelContext()
				.getDomainEditMBeanServerConnection();
		// Only a BulkMBeanServerConnection offers prefetch; with any other connection type nothing
		// is prefetched.
		if (conn instanceof BulkMBeanServerConnection)
		{
			((BulkMBeanServerConnection) conn).prefetch(new ObjectName(
					"com.bea:Type=CoherenceClusterSystemResource,*"), attrs);
		}
		
	}


    public List<ConsoleValueObject> _initializeCoherenceClusterTableData()  throws Exception
    {
		WLSModelContext context = getWLSModelContext();

		BulkMBeanServerConnection bulkRuntimeConn = 
			new BulkMBeanServerConnection(getMasConn());
			
		BulkMBeanServerConnection bulkEditConn = 
			new BulkMBeanServerConnection(getEditMBeanConnection());

        List<ConsoleValueObject> result = null;

		// The original connections are saved so the finally block can put them back; otherwise the
		// context would keep the bulk wrappers after this call or after a failure.
		final MBeanServerConnection origRuntimeConn = context.getDomainRuntimeMBeanServerConnection();
		final MBeanServerConnection origEditConn = context.getDomainEditMBeanServerConnection();

		try 
		{
			// Installed before _prefetch so that its getDomainEditMBeanServerConnection call
			// returns the bulk wrapper and the prefetch actually runs.
			context.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
			context.setDomainEditMBeanServerConnection(bulkEditConn);	
			
		    _prefetch();
		    
            CoherenceClusterSystemResourceMBean[] systemResourceMBeans = null;

            // query for each CoherenceClusterResource
            systemResourceMBeans = CoherenceUtils.getGlobalConfigurations(context);
            
            // get all the chosen attributes/columns for each coherence server
            List<String> chosenColumns = getChosenColumns();

			// this list will contain the collection of records of server instances
			// that will be added to utm table model
			TargetManager tm = TargetManager.getInstance(); 

			// Sized to the number of cluster MBeans; clusters for which no table bean is built are
			// skipped, so the list can be shorter.
			result = new ArrayList<ConsoleValueObject>(
					                         systemResourceMBeans.length);
			CoherenceClusterConfigTableBean tableBean = null;
			
			for (int i = 0; i < systemResourceMBeans.length; i++)
			{
			    tableBean = CoherenceUtils.getCoherenceClusterConfigTableBean(
			    		context, systemResourceMBeans[i],
			    		chosenColumns, getTargetName());

			    if (tableBean != null)
			    {
			    	String name = tableBean.getName();
			    	// The EM target name is the page's target name, a slash and the cluster name;
			    	// for example, target domainA and cluster cl1 give domainA/cl1.
			    	String emTgt = getTargetName()+"/"+name;
			    	TargetInstance inst = null;
			    	try
			    	{
			    		inst = tm.getTargetInstance(emTgt, "oracle_coherence");			    		
			    	} 
			    	catch(TargetException e)
			    	{
			    		// cluster is not known as an EM target; leave the EM target name unset
			    	}
			    	// Only a cluster whose EM target exists gets an EM target name, and
			    	// initClusterStatuses uses that name to fetch its status.
			    	if ( inst != null )
			    	{
			    		tableBean.setEmTargetName(emTgt);	    		
			    	}	    			
			    	result.add(tableBean);
			    }
			}
			
		} 
		catch (Exception e)
		{
		    LOG.warning("Exception occurs while adding coherence cluster results", e);
		    
		    // The failure's message is used for both localized messages; the finally block still
		    // restores the original connections before the exception leaves.
		    throw new EMSystemException(MessageType.ERROR,
		                                new LocalizedMessage(
		                                        e.getMessage()),
		                                new LocalizedMessage(
		                                        e.getMessage()),
		                                e);
		}
		finally
		{
			context.setDomainRuntimeMBeanServerConnection(origRuntimeConn);
			context.setDomainEditMBeanServerConnection(origEditConn);
		}

		// When the name column is hidden, the rows stay in the order the cluster MBeans were
		// returned.
		if (isVisibleColumn("name"))
        {
           	Collections.sort(result, 
				ConsoleBeanComparator.getInstance(1,
						                          "name"));
        }

		// result is non-null here, because any failure before its assignment leaves the method
		// through the catch block; statuses are fetched only when there is at least one row.
		if(result != null && result.size() > 0)
		{			
			initClusterStatuses(result);			
		}
		
		return result;
    }

    /**
     * Builds one metric request per row with a non-empty EM target name and fetches all their
     * response metrics in one call. It then copies each value onto the row whose EM target name
     * matches.
     */
    private void initClusterStatuses(List<ConsoleValueObject> clusters)
    {    	    	
    	List<MetricTargetDetail> targetList = new ArrayList<>();
    	Set<String> incTypes = new HashSet<>();

    	incTypes.add("oracle_coherence");
    	// Keyed by target name; if two responses carry the same name, the later one wins.
    	Map<String, Integer> statusMap = new HashMap<>();
    	
    	for(ConsoleValueObject cluster : clusters)
    	{
    		String targetName = ((CoherenceClusterConfigTableBean)cluster).getEmTargetName();
        	if ( targetName  != null && !targetName.equals("") )
        	{
        		MetricTargetDetail mtd = new MetricTargetDetail(targetName, "oracle_coherence");
        		targetList.add(mtd);
        	}
    	}
    	
        	try
        	{
        		Map<MetricTargetDetail, Integer> responses = MetricUtil.getResponseMetrics(targetList);
        		
        		if ( responses != null)
        		{
        			Integer stat = null;
        			for(Map.Entry<MetricTargetDetail, Integer> entry : responses.entrySet())
        			{
        				stat = entry.getValue();
        				String name = entry.getKey().getTargetName();
        				statusMap.put(name, stat);
        			}
        			for(ConsoleValueObject cluster : clusters)
        			{
        				CoherenceClusterConfigTableBean entryVal = 
        					(CoherenceClusterConfigTableBean) cluster;
        				 // Rows without an EM target name find no entry and keep their current
        				 // status.
        				 stat = statusMap.get(entryVal.getEmTargetName()); 
        				if ( stat != null )
        				{
        					entryVal.setStatus(stat);
        				}
        			}
        		}

        	}
        	// failures while fetching the response metrics are ignored
        	catch(Exception e)
        	{
        		if(LOG.isFineEnabled())
        		  LOG.fine("Error getting Cluster Response metrics", e);
        	}    	
    }
        
	/**
	 * Fills the console anchor for this bean's JMX handle object name into a localized message
	 * pattern. On failure the warning is logged and the previously stored URL, initially null, is
	 * returned.
	 */
	public String getWLSConsoleURL()
	{
	    try
	    {
	    	String anchor = ConsoleUtils.getWLSConsoleURL(getMasConn(), 
        		    new ObjectName(this.getJMXHandle().getObjectIdentifier()));   
	    	m_wlsConsoleURL = MessageFormat.format(MessageUtils.getLocalizedMessage(
		        	"oracle.sysman.as.wlsc.model.rsc.WLSCommon", "coherence.cluster.link.to.wls.console"), anchor);
	    }    
	    catch (Exception e)
	    {
	    	LOG.warning("Exception while CoherenceServerTableModelBean.getWLSConsoleURL() ", e);
	    	
	    }
	
	    return m_wlsConsoleURL;
	}
	
	/**
	 * Unlike getWLSConsoleURL, this method lets failures propagate to the caller. The text
	 * combines the localized Coherence-clusters label with the console anchor for the global
	 * clusters page.
	 */
	public String getWLSCHoppingLinkText() throws Exception
	{
		String entity = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model"
    			+ ".rsc.global", "home.link.coherenceclusters");
		String anchor =  ConsoleUtils.getWLSConsoleAnchor(this
        		.getWLSModelContext().getDomainRuntimeMBeanServerConnection(),"CoherenceGlobalCoherenceClustersPage");
			
		return  MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model"
        		+ ".rsc.WLSCommon", "link.to.wls.console", entity, anchor);
	}

	@SuppressWarnings("PMD.UnnecessaryOverride")
    @Override
    protected String getDeleteOperationName()
    {
        // Operation name given to the base class for deleting cluster rows.
        return "destroyCoherenceClusterSystemResource";
    }
}
