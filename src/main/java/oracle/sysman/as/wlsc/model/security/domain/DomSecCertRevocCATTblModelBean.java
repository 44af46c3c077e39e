package oracle.sysman.as.wlsc.model.security.domain;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.security.domain.CertRevocCATableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.as.wlsc.model.utils.mt.WLSMTUtils;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Table model with one row per CertRevocCas entry of the domain's CertRevoc configuration. It also
 * deletes the selected rows while skipping inherited entries.
 */
public class DomSecCertRevocCATTblModelBean extends BaseTableTxModelBean
{
  private static final Logger LOG = Logger.getLogger(DomSecCertRevocCATTblModelBean.class, "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

  public static final String BEAN_NAME = "viewScope.as_wlsc_DomSecCertRevocCATTblModelBean";

  protected boolean _bulkConnProfiling = false;

  /*
   * Names of inherited certificate authorities excluded from deletion
   */
  private List<String> _deletionExcludedItems; 
  
  /*
   * Names of certificate authorities that were deleted
   */
  private List<String> _deletionIncludedItems; 
  
  
  public DomSecCertRevocCATTblModelBean()
  {
    super();
  }

  /**
   *  Initialize the certificate authorities for certificate revocations table data
   *
   *  @return list<ConsoleValueObject> of certificate authorities for certificate revocations table beans
   *  @throws Exception when table data cannot be initialized
   * @see BaseTableTxModelBean#initializeTableData()
   */
  protected List<ConsoleValueObject> initializeTableData() throws Exception
  {
    long start = System.currentTimeMillis();
    if (LOG.isLoggable(Level.INFO)) LOG.info("_initializeTableData start.");

  //Create a BulkMBeanServerConnection over the MAS connection
    WLSModelContext modelContext = this.getWLSModelContext();
    JMXHandle handle = JMXMBeanUtils.getDomainHandle(modelContext);

    if (handle == null) {
      throw new  IllegalArgumentException("Handle is null");
    }

    // From here on, the context's domain runtime connection is a bulk wrapper over the MAS
    // connection. The profiling cast below relies on this.
    BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(this.getMasConn());
    modelContext.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);

    // Measured from start, so this also includes the domain handle lookup.
    if (LOG.isLoggable(Level.INFO)) LOG.info("Bulk prefetch took: " + (System.currentTimeMillis() - start));

    WLSMBeanWrapper domainMBean = JMXMBeanUtils.getMBean(modelContext, handle);
    WLSMBeanWrapper securityConfigurationMBean = domainMBean.getAttributeMBean("SecurityConfiguration");
    WLSMBeanWrapper certRevocMBean = securityConfigurationMBean.getAttributeMBean("CertRevoc");
    WLSMBeanWrapper certRevocCasMBeans[] = certRevocMBean.getAttributeMBeanArray("CertRevocCas");

    //Create the return data list
    List<ConsoleValueObject> tableBeans = new ArrayList<ConsoleValueObject>();
    for(WLSMBeanWrapper mbean: certRevocCasMBeans)
    {
      CertRevocCATableBean row = new CertRevocCATableBean();
      JMXMBeanUtils.fetchProperties(modelContext, row, mbean);
      // Each row keeps a handle built from its MBean's ObjectName. commitDelete resolves the
      // selected rows back to MBeans through it.
      JMXHandle jh = new JMXHandle(mbean.getObjectName());
      row.setHandle(jh);
      tableBeans.add(row);
    }
    long end = System.currentTimeMillis();
    LOG.info("Fetching the HealthStateTree table took: " + (end - start));
    // The cast holds only while the connection installed above is still the context's domain
    // runtime connection.
    if (_bulkConnProfiling && LOG.isLoggable(Level.INFO)) {
    	String report = ((BulkMBeanServerConnection)modelContext.getDomainRuntimeMBeanServerConnection()).getProfileReport();
        LOG.info(report);
    }
    return tableBeans;
  }

  /**
   * Deletes the selected certificate authorities, skipping inherited ones.
   */
  @Override
  public void commitDelete() throws Exception {

	WLSModelContext context = this.getWLSModelContext();
	_deletionIncludedItems = null;
	// Reset on each commit, so the list reports only this call's skips. It is null when nothing
	// was skipped.
	_deletionExcludedItems = null; 
	for (ConsoleValueObject deleteBean : this.getCurrentSelectedRows()) 
	{
		JMXHandle handleToDelete = (JMXHandle) deleteBean.getHandle();
		WLSMBeanWrapper systemResource =  JMXMBeanUtils.getMBean(context, handleToDelete);
        String moduleName = systemResource.<String>getAttributeString("Name");
		// The parent is read first because the destroy operation runs on the parent and takes the
		// CA's own MBean as its argument.
		WLSMBeanWrapper parentMBean = systemResource.getAttributeMBean("Parent");
		
	    //Don't delete inherited certificate authorities
		boolean isInherited =  WLSMTUtils.isInherited(systemResource.getObjectName(), this.getEditMBeanConnection());
		if(isInherited)
		{
		  if(_deletionExcludedItems == null)
		  {
			_deletionExcludedItems = new ArrayList<String>();
		  }
		  _deletionExcludedItems.add(moduleName);
		}
		else
		{
		  if(_deletionIncludedItems == null)
		  {
			_deletionIncludedItems = new ArrayList<String>();
		  }
		  // This list is reset when a commit starts, so it holds only this commit's deleted names.
		  _deletionIncludedItems.add(moduleName);
		  parentMBean.<Object>invokeOperation("destroyCertRevocCa", systemResource);
		}

	}
	
  }

  /**
   * Gets the names of the certificate authorities excluded from deletion.
   * @return the List of certificate authority names
   */
  @Override
  public List<String> getDeletionExcludedItems() {
    // Null when the last commit skipped nothing.
    return _deletionExcludedItems;
  }

  /**
   * Gets the names of the deleted certificate authorities.
   * @return the List of certificate authority names
   */
  @Override
  public List<String> getDeletionIncludedItems() {
    return _deletionIncludedItems;
  }
 
}
