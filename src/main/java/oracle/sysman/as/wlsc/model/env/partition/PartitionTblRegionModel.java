/*
 * Builds and caches the rows of a WebLogic partition table. It reads each partition from the
 * domain MBean, matches it to an EM target by display name, and adds availability status from
 * response metrics plus localized state and substate from the partition_state metric. The rows
 * stay in m_partitionList until resetTableData clears it; getCollection reloads them lazily, and
 * the status and state pie charts are counted from that list. Action predicates compare each row's
 * stored localized state with freshly localized constants. Delete, export and import run on the
 * domain edit MBean server, and export and import poll the returned task until it ends.
 */
package oracle.sysman.as.wlsc.model.env.partition;

import java.awt.Color;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeMap;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServerConnection;
import javax.management.ReflectionException;
import javax.management.openmbean.CompositeData;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.env.partition.PartitionTableBean;
import oracle.sysman.as.wlsc.model.exceptions.ManagementException;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.partition.PartitionRestUtils;
import oracle.sysman.as.wlsc.model.partition.PartitionUtils;
import oracle.sysman.as.wlsc.model.utils.ConsoleBeanComparator;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emInternalSDK.core.metricabs.MetricBatchProvider;
import oracle.sysman.emInternalSDK.core.metricabs.MetricQueryInput;
import oracle.sysman.emInternalSDK.core.metricabs.MetricTargetDetail;
import oracle.sysman.emInternalSDK.core.metricabs.MetricUtil;
import oracle.sysman.emInternalSDK.fmw.regions.filechooser.view.FileChooserValueObjectBean;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.SDKUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.EditSessionInfoBean;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.target.AvailState;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.graph.GraphConstants;
import oracle.sysman.emas.sdk.model.mas.WLTransientTargetProvider;

/**
 * Table model whose row list is built on demand and shared by the table, the pie charts and the
 * action-enablement checks.
 */
public class PartitionTblRegionModel extends BaseTableTxModelBean
{
    /**
     * Logger bound to the partition message bundle, which also supplies the state and status
     * labels.
     */
    private static final Logger LOG = Logger.getLogger(
        PartitionTblRegionModel.class, "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg");

    // bean name.
    public static final String BEAN_NAME = "pageFlowScope."
        + "oracle_sysman_as_wlsc_model_env_partition_PartitionTblRegionModel";

    /**
     * Cached table rows, or null when not loaded. getCollection reloads them only while this is
     * null.
     */
    private List<ConsoleValueObject> m_partitionList = null;
    /**
     * Recomputed on every getCollection call: true only when the list is non-null and non-empty.
     */
    private boolean m_hasPartitions = false;
    /**
     * Both display flags start false and change only when their setters get a non-empty string.
     */
    private boolean m_displayToolbar = false;
    private boolean m_displayPieChart = false; 
    /**
     * Optional key file, appended as the last export or import parameter only when it is
     * non-empty.
     */
    private String m_keyFile;
    /**
     * Optional name for an imported partition, added only when non-null. This shifts overwriteRGT
     * one position later.
     */
    private String m_importPartitionName;
    /**
     * When null, the export call omits this parameter entirely.
     */
    private Boolean m_includeAppBits;
    /**
     * Created eagerly, so getFileChooser and getImportExportFilePath have an object to read the
     * selected path from.
     */
    private FileChooserValueObjectBean m_fileObject = new FileChooserValueObjectBean();

    /**
     * The only column requested by the partition_state metric query.
     */
    private static List<String> s_partitionStateColNames = Collections.singletonList("state");
    /**
     * Loaded once per instance in the client locale. The status definitions and state color lists
     * below read from it while fields initialize, so they must stay declared after this field.
     */
    private ResourceBundle m_bundle = ResourceBundle.getBundle("oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",  NLSUtil.getClientLocale());
    
    /**
     * Starts true and is replaced in initializeData. If that method has not run, initPartitions
     * still fetches OTD information.
     */
    private boolean m_isLcmEnabled = true;
    
    /**
     * Values of the import/export task's State attribute. The polling loop waits while the state
     * is NOT_STARTED or STARTED.
     */
    private static final int IMPORT_EXPORT_STATE_NOT_STARTED = -1;
    private static final int IMPORT_EXPORT_STATE_STARTED = 1;
    private static final int IMPORT_EXPORT_STATE_FINISHED = 2;
    private static final int IMPORT_EXPORT_STATE_FAILED = 3;

    /**
     * Turned on when LCM is disabled. Only the setter can turn it off again.
     */
    boolean m_isLcmMessageVisible = false;
    
    @Override
    public void initializeData() {
    	super.initializeData();
    	// The assignment stores the LCM flag and tests it at once. A disabled LCM shows the
    	// message, but an enabled one leaves the visibility untouched.
    	if (!(m_isLcmEnabled = PartitionUtils.isLCMEnabled(getWLSModelContext()))) {
    		m_isLcmMessageVisible = true;
    	}
    }
    
    @Override
    protected List<ConsoleValueObject> initializeTableData() throws Exception
    {
        // The order matters: status and metric loading both walk m_partitionList and key on the EM
        // target names that initPartitions sets.
        initPartitions();
        initPartitionStatuses();
        initPartitionMetrics();
        return m_partitionList;
    }

    /**
     *  The method resets the run time table data.
     */
    @Override
    public void resetTableData()
    {
    	// Only the row list is cleared. The pie chart lists keep their values until their init
    	// methods run again.
    	m_partitionList = null;
    }

    /**
     *  Initializes the partition information for making up the partition table.
     *  
    */
    protected void initPartitions() throws Exception
    {
        // The start time is taken once, so each per-partition fine log reports the time elapsed
        // since loading began, not the time for that partition.
        long starttime = System.currentTimeMillis();
        WLSModelContext modelContext = getWLSModelContext();
        // A fresh list is assigned before any remote call. If loading later fails, the list is
        // non-null and getCollection will not retry until resetTableData.
        m_partitionList = new ArrayList<ConsoleValueObject> ();

        // All four attributes are fetched in one call. A missing attribute, or one with a null
        // value, just leaves the matching setter uncalled.
        String[] attrForPartitions = {"Realm", "ResourceGroups", "AvailableTargets", "DefaultTargets"};
        WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean(modelContext);

        // If this array is null, the list stays empty and no sorting happens.
        WLSMBeanWrapper[]  partitions = domainMBean.getAttributeMBeanArray("Partitions");
        if (partitions != null)
        {
        	for(int i=0 ; i < partitions.length ; i++)
        	{
        		PartitionTableBean info = new PartitionTableBean();

        		WLSMBeanWrapper partition = partitions[i];
        		// The handle is set before the guarded block, but the bean is kept only if that
        		// block completes.
        		info.setHandle(new JMXHandle(partition.getObjectName()));

        		try
        		{
        			info.setName(partition.getName());

        			AttributeList attrList = partition.getAttributes(attrForPartitions);
        			for(int j = 0; j < attrList.size(); j++)
        			{
        				Attribute attr = (Attribute)attrList.get(j);
        				// Attributes with a null name or value are skipped.
        				if(attr.getName() != null && attr.getValue() != null)
        				{
        					if(attr.getName().equals("Realm"))
        					{
        						// Realm is a single MBean reference, while the other three
        						// attributes are MBean arrays.
        						WLSMBeanWrapper realm = (WLSMBeanWrapper)attr.getValue();
        						String realmName = realm.getName();
        						info.setRealm(realmName);
        					}
        					else if(attr.getName().equals("ResourceGroups"))
        					{
        						WLSMBeanWrapper resourceGrps[] = (WLSMBeanWrapper[])attr.getValue();
        						List<PartitionTblRegionEntry> resrcGrpEntries = PartitionUtils.getPrtnTblRegEntries(resourceGrps);
        						info.setTableResourceGroups(resrcGrpEntries);
        					}
        					else if(attr.getName().equals("AvailableTargets"))
        					{
        						WLSMBeanWrapper[] availTargets = (WLSMBeanWrapper[])attr.getValue();
        						// Available and default targets go through the VT entry builder;
        						// resource groups use the plain one.
        						List<PartitionTblRegionEntry> availTargetNames = PartitionUtils.getPrtnTblRegEntriesVT(availTargets);
        						info.setTableAvailTargets(availTargetNames);
        					}
        					else if(attr.getName().equals("DefaultTargets"))
        					{
        						WLSMBeanWrapper[] defaultTargets = (WLSMBeanWrapper[])attr.getValue();
        						List<PartitionTblRegionEntry> defaultTargetNames = PartitionUtils.getPrtnTblRegEntriesVT(defaultTargets);
        						info.setTableDefaultTargets(defaultTargetNames);
        					}
        				}
        			}

        			//Set the name of the EM target for this partition

        			String tName = null;
        			// The lookup scans every weblogic_domain_partition target for each partition.
        			// Matching is by display name, ignoring case. The last match wins, and the
        			// name stays null when nothing matches.
        			TargetManager tm = TargetManager.getInstance();
        			Collection<TargetInstance> pTargets = tm.getTargetsByType("weblogic_domain_partition");
        			for (TargetInstance t : pTargets)
        			{
        				if(info.getName().equalsIgnoreCase(t.getDisplayName())) {
        					tName =  t.getName();
        				}
        			}

        			info.setEmTargetName(tName);

        			// A row is added only after every step succeeds. An exception logs a warning
        			// and skips just this partition.
        			m_partitionList.add(info);
        		}
        		catch (Exception e)
        		{
        			LOG.warning("Exception occurs while loading partition information", e);
        		}
        		finally
        		{
        		    // The finally block runs for both successful and failed partitions, so the
        		    // timing is logged either way.
        		    if(LOG.isFineEnabled())
        		    {
        		        long end = System.currentTimeMillis();
        		        LOG.fine("Round 1: PERF_PartitionTblRegionModel:  Fetching the partition data for table took: " + (end-starttime));
        		    }
        		}

        		// When LCM is enabled, OTD details are filled into the rows already in
        		// m_partitionList.
        		if (m_isLcmEnabled) {
		        	// set OTD specific information for each record
		        	PartitionRestUtils.getOTDInformationForPartitions(m_partitionList, modelContext);
        		}
        	}
        	// Rows are ordered by their name property once the loop finishes.
        	Collections.sort(m_partitionList, ConsoleBeanComparator.getInstance(1, "name"));
        }
    }
    /**
     * Initialize the partition statuses. This reads the down/up/unknown values from
     * metric 'response' which is collected by the agent.
     */
    private void initPartitionStatuses() 
    {
		// One target detail is added per row, even when the row's EM target name is null.
		List<MetricTargetDetail> targetList = new ArrayList<MetricTargetDetail>();
		Set<String> incTypes = new HashSet<String>();
		incTypes.add("weblogic_domain_partition");
		// Maps an EM target name to its response value, so rows can be matched by name instead of
		// by detail object.
		Map<String, Integer> statusMap = new HashMap<String, Integer>();
		for (ConsoleValueObject partition : m_partitionList) {
			String targetName = ((PartitionTableBean)partition).getEmTargetName();

			MetricTargetDetail mtd = new MetricTargetDetail(targetName, "weblogic_domain_partition");
			targetList.add(mtd);
		}
		// Iterate through all partitions and set the status now.
		// If fetching the response metrics fails, the exception is caught and the
		// status of the partitions is left unset.

		try {
			// A single batch call fetches response metrics for all partition targets.
			Map<MetricTargetDetail, Integer> responses = MetricUtil.getResponseMetrics(targetList);
				if (responses != null) {
					for (Map.Entry<MetricTargetDetail, Integer> entry : responses.entrySet()) {
						Integer stat = entry.getValue();
						String name = entry.getKey().getTargetName();
						// If two entries share a target name, the later one overwrites the
						// earlier.
						statusMap.put(name, stat);
					}
					for (ConsoleValueObject partition : m_partitionList) {
						// Rows with no response entry keep whatever status they already had.
						Integer stat = statusMap.get(((PartitionTableBean)partition).getEmTargetName());
						if (stat != null) {
							// set it based on the status returned by the metric
							PartitionTableBean entryVal = (PartitionTableBean)partition; // cast to respective partition
							entryVal.setStatusInt(stat); 
						}
					}
				}
		}
		catch (Exception e) {
			// Failures are logged only at fine level. Statuses stay unset and the chart then
			// counts those rows as unknown.
			if(LOG.isFineEnabled())
		    {
				LOG.fine("Error getting Partition Response metrics", e); 
		    }
		}
    }

    /**
     * Initialize the partition metrics - state/substate if state = SHUTDOWN
     */
    private void initPartitionMetrics() {
        // One metric query for all partitions
        MetricBatchProvider mbp = MetricUtil.getMetricBatchProvider(MetricUtil.Duration.HOME_PAGE_DEFAULT);
        // A single query object collects every partition target, so the batch provider makes one
        // round trip for all rows.
        MetricQueryInput mqi = new MetricQueryInput("partition_state", s_partitionStateColNames, null);

        for(ConsoleValueObject p : m_partitionList) {
            // Every row built by initPartitions is a PartitionTableBean. The guard only protects
            // against other row types.
            if (p instanceof PartitionTableBean) {
                PartitionTableBean partition = (PartitionTableBean)p;
                mqi.addTarget(partition.getEmTargetName(), "weblogic_domain_partition");
            }
        }
        mbp.addMetricParams(mqi);
        // This runs the combined query. Results are then read back per target in the second loop.
        mbp.queryMultiMetricsOneQuery();
        for(ConsoleValueObject p : m_partitionList) {
            if (p instanceof PartitionTableBean) {
                PartitionTableBean partition = (PartitionTableBean)p;
                List<Map<String, Object>> partitionStateMetricRows = mbp.getMetricRows("partition_state", partition.getEmTargetName(), "weblogic_domain_partition");
                // Exactly one metric row is required. Zero or several rows leave the state null,
                // which the state pie chart counts as STATE_UNKNOWN.
                if(partitionStateMetricRows != null && partitionStateMetricRows.size() == 1) {
                    Map<String, Object> metricRow = partitionStateMetricRows.get(0);
                    String state = (String) metricRow.get("state");

                    //transmit state as localized value 
                    partition.setState(getStateString(state));
                    // The raw metric value is compared here, not the localized text. Substate is
                    // fetched live over JMX only for shut-down partitions.
                    if("SHUTDOWN".equals(state)) {
                        try {
                            WLSMBeanWrapper pLifecycle = JMXMBeanUtils.getDomainPartitionLifecycleRuntimeMBean(getWLSModelContext(),partition.getName());
                            String substate = pLifecycle.getAttributeString("SubState");

                            //transmit substate as localized value 
                            partition.setSubstate(getSubstateString(substate));
                        } catch(Exception e) {
                            // A failed lookup leaves the substate unset. isStopAllowed and
                            // isHaltAllowed then judge the row by state alone.
                            if(LOG.isFineEnabled())
                            {
                                LOG.fine("Error getting substate for partition");
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps a raw state value to localized text. Any value that is not matched, including null and
     * "UNKNOWN", yields the STATE_UNKNOWN text. The action checks rely on that when they call
     * getStateString("UNKNOWN").
     */
    public static String getStateString(String state_val){
        ResourceBundle pBundle = ResourceBundle.getBundle("oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",  NLSUtil.getClientLocale());
    	String stateStr = pBundle.getString("STATE_UNKNOWN");
        if("ADMIN".equals(state_val)){
            stateStr = pBundle.getString("STATE_ADMIN");
        }else if ("FORCE_SUSPENDING".equals(state_val)){
            stateStr = pBundle.getString("STATE_FORCE_SUSPENDING");
        }else if("RESUMING".equals(state_val)){
            stateStr = pBundle.getString("STATE_RESUMING");
        }else if("RUNNING".equals(state_val)){
            stateStr = pBundle.getString("STATE_RUNNING");
        }else if("SHUTDOWN".equals(state_val)){
            stateStr = pBundle.getString("STATE_SHUTDOWN");
        }else if("SHUTTING_DOWN".equals(state_val)){
            stateStr = pBundle.getString("STATE_SHUTTING_DOWN");
        }else if("STARTING".equals(state_val)){
            stateStr = pBundle.getString("STATE_STARTING");
        }else if("SUSPENDING".equals(state_val)){
            stateStr = pBundle.getString("STATE_SUSPENDING");
        }
    	return stateStr;
    }

    /**
     * Only BOOTED and HALTED are translated. Any other value, including null, yields an empty
     * string.
     */
    public static String getSubstateString(String val){
        ResourceBundle pBundle = ResourceBundle.getBundle("oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",  NLSUtil.getClientLocale());
        String stateStr = "";
        if("BOOTED".equals(val)){
            stateStr = pBundle.getString("SUBSTATE_BOOTED");
        }else if("HALTED".equals(val)){
            stateStr = pBundle.getString("SUBSTATE_HALTED");
        }
        return stateStr;
    }


   
    /**
     * Gets the list of all partitions
     * @return
     */
    @Override
    public List<ConsoleValueObject> getCollection()  throws Exception {
    	// Loads rows lazily. A failure here is only logged, and the caller gets whatever list
    	// exists, which can be empty or partly built.
    	if(m_partitionList == null) {
    		try {
    			initializeTableData();
    		} catch (Exception e) {
    			// Not a hard failure - log the exception and return
    			LOG.warning("Exception occurred while initiating partitions table.", e );
    		}
    	}
    	if (m_partitionList != null && !m_partitionList.isEmpty()) {
    		m_hasPartitions = true;
    	} else {
    		m_hasPartitions = false;
    	}
    	return m_partitionList;
    }

    /**
     * Does this domain have any partitions?
     * @return
     */
    public boolean isHasPartitions() throws Exception{
    	// Called for its side effect of refreshing m_hasPartitions.
    	getCollection();
    	return m_hasPartitions;
    }
    
    /**
     * Get values for all partitions on the table
     * @return
     */
    public List<ConsoleValueObject> getTableInfo()
    {
    	// Does not trigger loading, so it returns null before the first getCollection.
    	return m_partitionList;
    }
    
    /**
     * Set if this control should display a toolbar 
     */
    public void setDisplayToolbar(String displayToolbar)
    {
        // Null or empty input leaves the flag unchanged. Any text other than "true"
        // (case-insensitive) sets it to false.
        if(displayToolbar != null && displayToolbar.length() > 0)
        {
        	m_displayToolbar = Boolean.parseBoolean(displayToolbar);
        }
    }
    
    /**
     * should this control should display a toolbar?
     * @return
     */
    public boolean isDisplayToolbar()
    {
    	return m_displayToolbar;
    }


    /**
     * Set if this control should display a Status Pie Chart 
     */
    public void setDisplayPieChart(String displayPieChart)
    {
        if(displayPieChart != null && displayPieChart.length() > 0)
        {
    	    m_displayPieChart = Boolean.parseBoolean(displayPieChart);
        }
    }

    /**
     * should this control display a Status Pie Chart?
     */
    public boolean isDisplayPieChart()
    {
    	return m_displayPieChart;
    }

    /**
     * No update work is done for this table.
     */
    @Override
    protected void update(Object context) throws Exception
    {
    }

    public void deleteWLSPartition() throws EMSystemException, Exception
    {
    	try 
    	{
    		// Only the first selected row is acted on. A null selection returns without doing
    		// anything.
    		List<ConsoleValueObject> selected = getCurrentSelectedRows();
    		WLSModelContext modelContext = getWLSModelContext();
    		if(selected == null)
    			return;

    		PartitionTableBean pb = (PartitionTableBean)selected.get(0);
    		String envName = pb.getEnvironmentName();
    		String pName = pb.getName();
    		// A row with an environment name deletes that whole environment. Otherwise only the
    		// partition is deleted, addressed by its name and the WLS runtime name.
    		if (!SDKUtil.isEmpty(envName))   {
    			PartitionRestUtils.deleteEnvironment(envName, modelContext);
    		} else {
    			String wlsRuntimeName = PartitionRestUtils.getWLSRuntimeName(modelContext);
    			PartitionRestUtils.deletePartition(pName, wlsRuntimeName, modelContext);
    		}
    		// Runs after the delete so that change-center conflicts caused by it are resolved.
    		PartitionUtils.resolveConflictsIfNecessary(getChangeCenterManager());
    	} 
    	catch (EMSystemException e)
    	{
    		// Both catch blocks rethrow unchanged, so callers see the original exception type.
    		throw e;
    	}    	
    	catch (Exception e1) 
    	{
    		throw e1;
    	}

    }
    
	public String getSelectedPartitionName()
	{
		List<ConsoleValueObject> selected = getCurrentSelectedRows();
    	// Returns an empty string when nothing is selected, and the first row's name otherwise.
    	if(selected == null || selected.isEmpty())
    		return "";
    	
    	ConsoleValueObject p = selected.get(0);
    	return p.getName();
    }
	/**
	 * Holds the path chosen for export or import.
	 */
	public FileChooserValueObjectBean getFileChooser() {
		return m_fileObject;
	}
    
    /**
     * Invokes the operation on the portable partition manager with params as positional arguments,
     * then polls the task's State every 100 ms with no time limit. FAILED throws an
     * EMSystemException built from failureMessage, failureArgs and the task's own error text.
     * FINISHED returns, and any other state is logged at fine level and also returns normally.
     */
    private void invokeImportExportOperation(ArrayList<Object> params, String operation, String failureMessage, Object...failureArgs)
            throws MBeanException, IOException, AttributeNotFoundException, InstanceNotFoundException, ReflectionException, InterruptedException, ManagementException {
            WLSMBeanWrapper partitionManager = getPartitionManagerMBean();
            WLSMBeanWrapper taskBean = partitionManager.invokeOperationMBean(operation, params.toArray());
            int state = IMPORT_EXPORT_STATE_NOT_STARTED;
            // The do-while sleeps before the first read, so a task that finishes instantly still
            // costs one 100 ms wait.
            do {
                long WAIT_FOR_OP_TO_EXECUTE = 100;
                Thread.sleep(WAIT_FOR_OP_TO_EXECUTE);
                
                // poll the task state until it is no longer pending or running
                state = taskBean.getAttributeInt("State");
            } while (state == IMPORT_EXPORT_STATE_NOT_STARTED || state == IMPORT_EXPORT_STATE_STARTED);
            if (state == IMPORT_EXPORT_STATE_FAILED) {
                // The task reports its error as composite data, and only its Message item is used.
                CompositeData errorComposite = (CompositeData)taskBean.getAttribute("Error");
                String errorMessage = (String)errorComposite.get("Message");
                throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg", failureMessage, failureArgs), new LocalizedMessage(errorMessage));
            }
            if (state == IMPORT_EXPORT_STATE_FINISHED) {
                //success
                return;
            }
            // An unexpected state returns without an exception, so callers treat it as success.
            LOG.fine(operation + ": unknown state: " + state);
        }
    
	
    public void exportPartition() throws Exception {
    	// A missing path ends the export quietly with a fine log and no error.
    	String exportPath = m_fileObject.getSelectedPath();
    	// Taken from the first selected row, or empty when nothing is selected.
    	String partitionName = getSelectedPartitionName();
        if (m_fileObject == null || exportPath == null)
        {
            LOG.fine("export directory isn't known");
            return;
        }
        try
        {
            // Arguments are ordered name, path, then optional includeAppBits and key file, so the
            // count varies. For example, with no app-bits flag but a key file there are three
            // arguments: name, path, key file.
            ArrayList<Object> params = new ArrayList<Object>();
            params.add(partitionName);
            params.add(exportPath);
            if (m_includeAppBits != null)
                params.add(m_includeAppBits);
            if (!SDKUtil.isEmpty(m_keyFile))
                params.add(m_keyFile);
            // The partition name and export path fill the PARTITION_EXPORT_FAILED message if the
            // task fails.
            invokeImportExportOperation(params,
                                        "exportPartition",
                                        "PARTITION_EXPORT_FAILED",
                                        partitionName, exportPath);
        } catch (Exception e) {
            LOG.fine("Exception occured exporting the partition",e);
            throw e;
        }        
    }

    public void importPartition(Boolean overwriteRGT) throws Exception {
    	String importPath = m_fileObject.getSelectedPath();
        if (m_fileObject == null || importPath == null)
        {
            LOG.fine("import directory isn't known");
            return;
        }
        try
        {
            ArrayList<Object> params = new ArrayList<Object>();
            // Arguments are ordered path, optional new name, overwriteRGT, optional key file.
            params.add(importPath);
            if (m_importPartitionName != null)
                params.add(m_importPartitionName);
            params.add(overwriteRGT);
            if (!SDKUtil.isEmpty(m_keyFile))
                params.add(m_keyFile);
            invokeImportExportOperation(params,
                                        "importPartition",
                                        "PARTITION_IMPORT_FAILED",
                                        importPath);
            // The transient target cache is cleared only after a successful import, so the
            // imported partition can show up as a target.
            WLTransientTargetProvider.clearCache();
        } catch (Exception e) {
            LOG.fine("Exception occured importing the partition",e);
            throw e;
        }        
    }
    
    private WLSMBeanWrapper getPartitionManagerMBean() throws ManagementException, MBeanException, IOException, AttributeNotFoundException, InstanceNotFoundException, ReflectionException  {
        MBeanServerConnection editConn = getEditMBeanConnection();
        WLSModelContext context = getWLSModelContext();
        // The edit connection is stored on the shared context before the edit service lookup,
        // because that lookup reads from the context.
        context.setDomainEditMBeanServerConnection(editConn);
        WLSMBeanWrapper editServiceMBean = JMXMBeanUtils.getEditServiceMBean(context);
        WLSMBeanWrapper partitionManager = editServiceMBean.getAttributeMBean("PortablePartitionManager");
        return partitionManager;
    }
    
    /**
     * Each row holds a status code string, the chart color and the localized label. The last row
     * (unknown) is the fallback in _getStatusPieDefEntry.
     */
    private Object[][] PARTITION_STATUS_DEF = {
			{Integer.toString(AvailState.AVAIL_DOWN.getStatusCode()), GraphConstants.STATE_COLOR_DOWN, m_bundle.getString("STATUS_DOWN")},
			{Integer.toString(AvailState.AVAIL_UP.getStatusCode()), GraphConstants.STATE_COLOR_UP, m_bundle.getString("STATUS_UP")},
			{Integer.toString(AvailState.AVAIL_UNKNOWN.getStatusCode()), GraphConstants.STATE_COLOR_UNKNOWN, m_bundle.getString("UNKNOWN")}
		};

	//localized state values drawn with the up and down colors in the state pie chart
	private ArrayList<String> STATE_PIE_COLOR_UP_MAP = new ArrayList<String>(Arrays.asList(new String[] { m_bundle.getString("STATE_ADMIN"), m_bundle.getString("STATE_RESUMING"),
			m_bundle.getString("STATE_RUNNING"), m_bundle.getString("STATE_STARTING") }));
	private ArrayList<String> STATE_PIE_COLOR_DOWN_MAP = new ArrayList<String>(Arrays.asList(new String[] { m_bundle.getString("STATE_SUSPENDING"),
			m_bundle.getString("STATE_SHUTTING_DOWN"), m_bundle.getString("STATE_SHUTDOWN"), m_bundle.getString("STATE_FORCE_SUSPENDING") }));

	/**
	 * Refers to the same array as PARTITION_STATUS_DEF, not a copy.
	 */
	private Object[][] STATUS_PIE_COLOR_MAP = PARTITION_STATUS_DEF;
	
	/**
	 * the status pie chart data list
	 */
	protected List<Color> _statusPieColors;
	/**
	 * The status lists are rebuilt together, so index i in the data, color and status lists
	 * describes the same slice.
	 */
	protected List<Object[]> _statusPieData;
	protected List<String> _statusList;
	protected HashSet<String> _uniqueStatusList;

	/**
	 * The state lists also share indices per slice. getStateStringByRowIndex reads from them.
	 */
	protected List<Object[]> _statePieData;
	protected List<Color> _statePieColors;
	protected List<String> _stateList;
	protected HashSet<String> _uniqueStateList;



	/**
	 * Built together with the status pie data, so it stays null until that build runs.
	 */
	public HashSet<String> getUniqueStatusList(){
		try {
			if(_uniqueStatusList==null){
				_initPartitionStatusPieData();
			}
		}
		catch (Exception e){
			if ( LOG.isFineEnabled() ) {
				LOG.fine(e.getMessage());
			}
		}
		return _uniqueStatusList;
	}


	/**
	 * Built together with the state pie data.
	 */
	public HashSet<String> getUniqueStateList(){
		try {
			if(_uniqueStateList==null){
				_initializeStatePieData();
			}
		}
		catch (Exception e){
			if ( LOG.isFineEnabled() ) {
				LOG.fine(e.getMessage());
			}
		}
		return _uniqueStateList;
	}


	/**
	 * gets/initializes the status pie chart data for the partitions
	 */
	public List<Object[]>  getStatusPieData(){
		// if table not loaded
		try {
			// Errors during the build are logged at fine level only, and the previous value,
			// possibly null, is returned.
			if (_statusPieData == null) {
				_initPartitionStatusPieData();
			}
		}
		catch (Exception e){
				if ( LOG.isFineEnabled() ) {
					LOG.fine(e.getMessage());
				}
			}

		return _statusPieData;
	}

	/**
	 * gets the status pie chart color list
	 *
	 * @return status pie chart colors
	 */
	public List<Color> getStatusPieColor(){
		try {
			// getCollection does not fill _statusPieColors. This list stays null until
			// getStatusPieData or getUniqueStatusList has built the status chart.
			getCollection();
		}
		catch (Exception e){
			if ( LOG.isFineEnabled() ) {
				LOG.fine(e.getMessage());
			}
		}
		return _statusPieColors;
	}

	/**
	 * Initializes the pie chart data for the partition status.
	 */
	protected void _initPartitionStatusPieData() {
		try{
			// Loads the rows first if the table has not been loaded yet.
			if(m_partitionList == null){
				getCollection();
			}
		}
		catch (Exception e){
			if ( LOG.isFineEnabled() ) {
				LOG.fine(e.getMessage());
			}
		}
		// TreeMap orders slices by the code string, so the chart order is fixed whatever order the
		// rows come in.
		Map<String, Integer> statusMap = new TreeMap<String, Integer>();
		for (ConsoleValueObject partNode : m_partitionList) {
			PartitionTableBean partitionBean = (PartitionTableBean)partNode;
			// Any status other than the up or down code is counted as unknown. For example, rows
			// with up, up, down and some other code give counts up=2, down=1, unknown=1.
			String status = Integer.toString(partitionBean.getStatusInt());
			status = ((status != null) && (status.equals(Integer.toString(AvailState.AVAIL_UP.getStatusCode()))
					|| status.equals(Integer.toString(AvailState.AVAIL_DOWN.getStatusCode()))) )
					? status : Integer.toString(AvailState.AVAIL_UNKNOWN.getStatusCode());

					Integer statusCount = statusMap.get(status);
					if (statusCount == null)
						statusCount = new Integer(0);
					statusMap.put(status, new Integer(statusCount.intValue() + 1) );
		}
		String statusLabel = m_bundle.getString("STATUS");
		ResourceBundle bundle =
				ResourceBundle.getBundle("oracle.sysman.as.wlsc.model.rsc.WLSCommon");

		_statusPieData = new ArrayList<Object[]>();
		_statusPieColors = new ArrayList<Color>();
		_statusList = new ArrayList<String>();
		_uniqueStatusList = new HashSet<String>();
		// Walks each counted status and adds one slice per status.
		Iterator iter = statusMap.keySet().iterator(); //status objects 
		while (iter.hasNext()) {
			String status = (String) iter.next();
			Integer count = statusMap.get(status);
			// Counts are always at least 1 here, because entries are created only when
			// incremented.
			if (count == null || count == 0)
				continue;
			Object[] pieDef = _getStatusPieDefEntry(status);
			if (pieDef == null || pieDef.length < 3)
				continue;
			// Each slice is the series label, the label template filled with the localized status
			// and its count, and the count.
			_statusPieData.add(new Object[]{ statusLabel, MessageFormat.format(bundle.getString("general.piechart.labeltemplate"),
					pieDef[2], count ), count });

			_statusPieColors.add( (Color)pieDef[1] );
			
			//pieDef[0] stores the actual status values (0 ,1 ,2). pieDef[2] stores the EM status value(UP, DOWN, UNKNOWN)
			_statusList.add( pieDef[0].toString() );
			
			_uniqueStatusList.add(pieDef[0].toString());
		}
	}

	/**
	 * Finds the definition row whose code matches. A null or unmatched status returns the last
	 * row, the unknown entry.
	 */
	private Object[] _getStatusPieDefEntry(String status) {

		for (int i = 0; i < STATUS_PIE_COLOR_MAP.length; i++) {
			if (status == null)
				continue;
			if (status.equals(STATUS_PIE_COLOR_MAP[i][0]))
				return STATUS_PIE_COLOR_MAP[i];
		}
		return STATUS_PIE_COLOR_MAP[STATUS_PIE_COLOR_MAP.length - 1];
	}

	/**
	 * gets the state pie chart data list. Data is initialized as necessary.
	 *
	 * @return
	 */
	public List<Object[]> getStatePieData() {
		// Builds the state data lazily. getStatePieColor does not build it, so it must be called
		// after this.
		if (_statePieData == null)
			_initializeStatePieData();

		return _statePieData;

	}

	/**
	 * gets the state pie chart color list.
	 *
	 * @return state pie chart colors
	 */
	public List<Color> getStatePieColor() {
		// Null until the state pie data has been built.
		return _statePieColors;
	}
	/**
	 * Initializes the pie chart data for the partition state.
	 */
	protected void _initializeStatePieData() {
		try {
			// Loads the rows first if the table has not been loaded yet.
			if(m_partitionList == null){
				getCollection();
			}
		}
		catch (Exception e){
			if ( LOG.isFineEnabled() ) {
				LOG.fine(e.getMessage());
			}
		}
		try{
			// should now be populated..
			Map<String, Integer> stateMap = new TreeMap<String, Integer>();
			// Rows are counted by their localized state text, with a null state counted as
			// STATE_UNKNOWN.
			for(ConsoleValueObject partNode:m_partitionList){
				PartitionTableBean partitionBean = (PartitionTableBean)partNode;
				String state = partitionBean.getState();
				if (state==null)
					state = m_bundle.getString("STATE_UNKNOWN");
				Integer count = stateMap.get(state);
				if (count == null){
					count = new Integer(0);
				}
				stateMap.put(state, new Integer(count.intValue() + 1));
			}
			_statePieData = new ArrayList<Object[]>();
			_statePieColors = new ArrayList<Color>();
			_stateList = new ArrayList<String>();
			_uniqueStateList = new HashSet<String>();
			for (String s : stateMap.keySet()) {
				Integer count = stateMap.get(s);
				if (count == null || count == 0)
					continue;
				// The color comes from membership in the localized up or down lists. Anything
				// else, including unknown, gets the unknown color.
				if (s != null && STATE_PIE_COLOR_UP_MAP.contains(s))
					_statePieColors.add(GraphConstants.STATE_COLOR_UP);
				else if (s != null && STATE_PIE_COLOR_DOWN_MAP.contains(s))
					_statePieColors.add(GraphConstants.STATE_COLOR_DOWN);
				else
					_statePieColors.add(GraphConstants.STATE_COLOR_UNKNOWN);
				String stateLabel = m_bundle.getString("STATE");
				// Slice text is the state followed by its count. For example, three rows in the
				// running state show the running text followed by "(3)".
				_statePieData.add(new Object[] { stateLabel, s + "(" + count + ")", count });
				
				// Index matches the slice index. Slices are ordered alphabetically by localized
				// text because stateMap is a TreeMap.
				_stateList.add( s );
				_uniqueStateList.add(s);
			}
		}
		catch (Exception e){
			if ( LOG.isLoggable(Level.WARNING) ) { LOG.warning("Exception occured in _initializeStatePieData. ", e); }

		}
	}
	
	/**
	 * returns the state at the given row index. Ex. ADMIN, RESUMING, SHUTDOWN and So on!
	 */
	public String getStateStringByRowIndex(int rowIndex) {
		// Returns null for an out-of-range index or before the state data has been built.
		if( _stateList != null && rowIndex>=0 && rowIndex<_stateList.size() ){
			return _stateList.get(rowIndex);
		}else{
			return null;
		}
	}
	
	
	public String getEMStatusByRowIndex(int ind){
		// Returns the status code string for a slice index, or null when the index is out of range
		// or the data is not built.
		if( _statusList != null && ind>=0 && ind<_statusList.size() ){
			return _statusList.get(ind).toString();
		}
		else{
			return null;
		}
	}

	public boolean hasPendingChanges() {
		// Reports whether the current edit session has unsaved changes, as seen by the change
		// center.
		EditSessionInfoBean info = getChangeCenterManager().getEditSessionInfo();
		return info.isHavePendingChanges();
	}
	
	public boolean isDeleteAllowed(ConsoleValueObject row)
	{
		// UNKNOWN maps to the STATE_UNKNOWN text. Delete is allowed only when the row's localized
		// state is shut down or unknown; a null state returns false.
		String shutdown = getStateString("SHUTDOWN");
		String unknown = getStateString("UNKNOWN");
		PartitionTableBean  bean = (PartitionTableBean)row;
		String partitionState = bean.getState();
		if(shutdown.equals(partitionState) || unknown.equals(partitionState)) {
			return true;
		}
		return false;
	}
	public boolean isStartAllowed(List<ConsoleValueObject> rows){
		String shutdown = getStateString("SHUTDOWN");
		String unknown = getStateString("UNKNOWN");
		// True as soon as any row is shut down, unknown or has a null state. An empty list returns
		// false.
		for (ConsoleValueObject row : rows)  {
			PartitionTableBean s = (PartitionTableBean)row;
			String stateVal = s.getState();
		    if(null != stateVal && !shutdown.equals(stateVal) && !unknown.equals(stateVal))
		    	continue;
		    return true;
		}
		return false;
	}

	public boolean isResumeAllowed(List<ConsoleValueObject> rows){
		String admin = getStateString("ADMIN");
		for (ConsoleValueObject row : rows)  {
			PartitionTableBean s = (PartitionTableBean)row;
			String stateVal = s.getState();
		    // True when any row is in the ADMIN state or has a null state.
		    if(null != stateVal && !admin.equals(stateVal))
		    	continue;
		    return true;
		}
		return false;
	}

	public boolean isHaltAllowed(List<ConsoleValueObject> rows){
		String shutdown = getStateString("SHUTDOWN");
		String booted = getSubstateString("BOOTED");
		
		for (ConsoleValueObject row : rows)  {
			PartitionTableBean s = (PartitionTableBean)row;
			String stateVal = s.getState();
			String substateVal = s.getSubstate();
		    // True when any row is not shut down, or is shut down with a BOOTED substate. Rows
		    // with a null state never count.
		    if(null != stateVal && !shutdown.equals(stateVal)) {
		    	return true;
		    } else if(null != stateVal && booted.equals(substateVal)){
		    	return true;
		    } 
		}
		return false;
	}

	public boolean isForceStopAllowed(List<ConsoleValueObject> rows){
		String shutdown = getStateString("SHUTDOWN");
		for (ConsoleValueObject row : rows)  {
			PartitionTableBean s = (PartitionTableBean)row;
			String stateVal = s.getState();
		    // True when any row has a non-null state other than shut down.
		    if(null != stateVal && !shutdown.equals(stateVal))
		    	return true;
		}
		return false;
	}

	public boolean isBootAllowed(List<ConsoleValueObject> rows){
		String shutdown = getStateString("SHUTDOWN");
		for (ConsoleValueObject row : rows)  {
			PartitionTableBean s = (PartitionTableBean)row;
			String stateVal = s.getState();
		    // True when any row is shut down or has a null state.
		    if(null != stateVal && !shutdown.equals(stateVal))
		    	continue;
		    //return true if the state is Shutdown.
		    return true;
		}
		return false;
	}

	/**
	 * Same test as isHaltAllowed: any row that is not shut down, or is shut down with a BOOTED
	 * substate.
	 */
	public boolean isStopAllowed(List<ConsoleValueObject> rows){
		String shutdown = getStateString("SHUTDOWN");
		String booted = getSubstateString("BOOTED");
		
		for (ConsoleValueObject row : rows)  {
			PartitionTableBean s = (PartitionTableBean)row;
			String stateVal = s.getState();
			String substateVal = s.getSubstate();
		    if(null != stateVal && !shutdown.equals(stateVal)) {
		    	return true;
		    } else if(null != stateVal && booted.equals(substateVal)){
		    	return true;
		    }
		}
		return false;
	}

	public boolean isForceSuspendAllowed(List<ConsoleValueObject> rows){
		String running = getStateString("RUNNING");
		for (ConsoleValueObject row : rows)  {
			PartitionTableBean s = (PartitionTableBean)row;
			String stateVal = s.getState();
		    // True only when at least one row is in the running state.
		    if(null != stateVal && running.equals(stateVal))
		    	return true;
		}
		return false;
	}
	
	public boolean isLcmEnabled(){
		return m_isLcmEnabled;
	}

    /**
     * The key file persists between operations and is applied to both export and import until it
     * is changed.
     */
    public void setKeyFile(String keyFile)
    {
        m_keyFile = keyFile;
    }

    public String getKeyFile()
    {
        return m_keyFile;
    }

    public void setIncludeAppBits(Boolean includeAppBits)
    {
        m_includeAppBits = includeAppBits;
    }

    public Boolean getIncludeAppBits()
    {
        return m_includeAppBits;
    }

    public void setImportPartitionName(String importPartitionName)
    {
        m_importPartitionName = importPartitionName;
    }

    public String getImportPartitionName()
    {
        return m_importPartitionName;
    }
    
    /**
     * Null until a path has been chosen in the file chooser.
     */
    public String getImportExportFilePath()
    {
        return m_fileObject.getSelectedPath();
    }

    /**
     * Lets the view dismiss the LCM-disabled message.
     */
    public void setLcmMessageVisible(boolean lcmMessageVisible) {
        this.m_isLcmMessageVisible = lcmMessageVisible;
    }

    public boolean isLcmMessageVisible() {
        return m_isLcmMessageVisible;
    }

}
