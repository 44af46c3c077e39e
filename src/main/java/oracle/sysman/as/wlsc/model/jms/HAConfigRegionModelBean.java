/*
 * Backs a page region that edits the high-availability settings of a JMS store or messaging
 * bridge, read and written through JMX. initializeData calls _fetchHAConfigBean, which reads the
 * MBean named by the region's handle into an HAConfigBean. It then works out two show flags from
 * the MBean's first target and builds the distribution-policy options, the intro text and the
 * field help map. The getters for the bean, the distribution policies and the intro text refetch
 * whenever their field is still null. getMigrationPolicies builds its options from the bean's
 * current distribution policy and may reset the bean's migration policy. update writes the bean
 * back to the same MBean.
 */
package oracle.sysman.as.wlsc.model.jms;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.sysman.as.wlsc.model.BaseRegionTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.jms.HAConfigBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.modules.utils.JMXJMSUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Region model whose behaviour is chosen by the handle's object type: "JDBCStore", "FileStore",
 * "ReplicatedStore" or "MessagingBridge", compared case-insensitively.
 */
public class HAConfigRegionModelBean extends BaseRegionTxModelBean
{
  /** Logger reference. */
  private static final Logger LOG = Logger.getLogger(HAConfigRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.jms" );
  
  /**
   * Value of unique identifier across all beans.
   */
  public static final String BEAN_NAME = "pageFlowScope.as_wlsc_HAConfigRegionModelBean";  
  /**
   * Stays null until the first fetch, and getDistributionPolicies uses that null to trigger one.
   */
  private List<LabelValueBean> _distributionPolicies  = null;
  /**
   * Rebuilt on every getMigrationPolicies call, so it always matches the bean's distribution
   * policy at the time of that call.
   */
  private List<LabelValueBean> _migrationPolicies  = null;
  /**
   * Default false; set only when the MBean read gets as far as the flag checks.
   */
  private boolean _showRestartSettings = false;
  private boolean _showDPMPDelaySettings = false;
  /**
   * Holds the values the page edits, and update writes them back. It is null until a read
   * succeeds, and getMigrationPolicies may overwrite its migration policy.
   */
  private HAConfigBean _HAConfigBean;
  /**
   * Stays null when the object type matches none of the four known names, so getIntroductionText
   * then refetches on every call.
   */
  private String _introText;
  
  @Override
  public void initializeData()
  {
    // Any exception, including the IllegalArgumentException thrown for a missing handle, is logged
    // and swallowed here, so the region still loads with whatever fields were set.
    try
    {
      super.initializeData();
      _fetchHAConfigBean();
    }
    catch (Exception e)
    {
      LOG.severe(e.getMessage(), e);
    }
  } 

  /**
   * When an earlier read failed, each call retries the fetch and may still return null. A missing
   * handle raises an unchecked exception to the caller, because this path has no catch.
   */
  public HAConfigBean getHAConfigBean() throws Exception
  {
    if (_HAConfigBean == null)
      _fetchHAConfigBean();
    
    return _HAConfigBean;
  }
  
  /**
   * Resolves the MBean from the context and handle, copies its properties into a fresh
   * HAConfigBean, and then rebuilds the derived UI data.
   */
  private void _fetchHAConfigBean()
  {
    final WLSModelContext context = this.getWLSModelContext();
    final JMXHandle          handle  = (JMXHandle) this.getJMXHandle();
    
    // This check runs before anything is read. It also guards initializeIntroText and
    // initializeFieldMap, which call methods on the handle without a null check.
    if ( handle == null )
    {
      throw new IllegalArgumentException("handle must be specified");
    }
    
    if (LOG.isFineEnabled())
    {
      LOG.fine("JMSFileStoreConfigAction called for handle " + handle);
    }
    
    // Failures reading the MBean are logged, not thrown, so the policy list, intro text and help
    // map are still built. _HAConfigBean is then left as before (possibly null), never partly
    // filled, and both show flags keep their last values.
    try
    {
      // Get the ManagedBean
      WLSMBeanWrapper currentMBean = JMXMBeanUtils.getMBean(context, handle);

      HAConfigBean bean = new HAConfigBean();
      // The bean's handle is built from the resolved MBean's object name, so it points at that
      // MBean and not at the region's handle.
      bean.setHandle(new JMXHandle(currentMBean.getObjectName()));
      JMXMBeanUtils.fetchProperties(context, bean, currentMBean);
      _HAConfigBean = bean;
      // The bean is assigned before the flags are computed. If either flag check throws, the new
      // bean stays in place with the old flag values.
      _showRestartSettings = getShowRestartSettings(currentMBean);
      _showDPMPDelaySettings = getShowDPMPDelaySettings(currentMBean);
    }
    catch (Exception e)
    {
      LOG.severe(e.getMessage(), e);
    }    
    
    // The values "Distributed" and "Singleton" are the ones getMigrationPolicies compares against;
    // only the labels are localized.
    _distributionPolicies = new ArrayList<LabelValueBean>();    
    
    _distributionPolicies.add(new LabelValueBean(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.ps.psMsg", "jms.stores.jmsfilestorehaconfig.distributionpolicy.distributed"), "Distributed"));
    _distributionPolicies.add(new LabelValueBean(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.ps.psMsg", "jms.stores.jmsfilestorehaconfig.distributionpolicy.singleton"), "Singleton"));    
    // The intro text and help map depend only on the handle's object type, so they are built even
    // when the MBean read failed.
    initializeIntroText(handle);    
    initializeFieldMap();    
  }  
  
  /**
   * Returns false for a bridge. Otherwise only the first target is examined: because && binds
   * tighter than ||, the test is cluster OR (server AND no Cluster attribute). For example, a
   * standalone server gives true, a server in a cluster gives false, and no targets gives true.
   */
  private boolean getShowRestartSettings(WLSMBeanWrapper mBean) throws Exception {
    if (getJMXHandle().getObjectType().equalsIgnoreCase("MessagingBridge")) {
      return false;     
    }
    
    boolean showRestartSettings = false;
    WLSMBeanWrapper[] targets = mBean.getTargets();
    
    if (targets != null && targets.length > 0) {
        WLSMBeanWrapper target = targets[0];
        //If store is targeted at a cluster or
        //if store is targeted at a server which is not part of any cluster then
        //Show the Restart settings
        showRestartSettings = (target.isClusterMBean() || target.isServerMBean() && target.getAttribute("Cluster") == null);
    } else {
        // If store is not target then we need to show the settings
        showRestartSettings = true;
    }      
    
    return showRestartSettings;    
  }
  
  /**
   * Unlike the restart check, this has no bridge exception. The result is true when the first
   * target is a cluster or there are no targets, and false for any server target.
   */
  private boolean getShowDPMPDelaySettings(WLSMBeanWrapper mBean) throws Exception {
        boolean showRestartSettings = false;
        WLSMBeanWrapper[] targets = mBean.getTargets();
        
        if (targets != null && targets.length > 0) {
            // DPMPDelay settings are shown only if the first
            // target is a cluster.
            WLSMBeanWrapper target = targets[0];
            if (target.isClusterMBean()) {
                showRestartSettings = true;
            }
        } else {
            //If store or bridge is not targeted then we need to show the settings
            showRestartSettings = true;
        }        
        return showRestartSettings;        
  }
  
  /**
   * Lazily fetches once, because the fetch always assigns a new list even when the MBean read
   * fails.
   */
  public List<LabelValueBean> getDistributionPolicies()
  {
    if (_distributionPolicies == null)
      _fetchHAConfigBean();
      
    return _distributionPolicies;
  }
  
  /**
   * Returns a fresh empty list, without fetching, when no bean has been read; _migrationPolicies
   * is left untouched in that case.
   */
  public List<LabelValueBean> getMigrationPolicies()
  {
    if (_HAConfigBean == null)
      return new ArrayList<LabelValueBean>();
    // Any value other than "Distributed", null included, takes the second branch, which offers no
    // "Off".
    if ("Distributed".equals(_HAConfigBean.getDistributionPolicy())) {
      // This set mirrors the option values only to test whether the bean's current policy is still
      // offered.
      Set<String> mpEntries = new HashSet<String>();
      mpEntries.add("Off");
      mpEntries.add("On-Failure");      
      _migrationPolicies = new ArrayList<LabelValueBean>();
      _migrationPolicies.add(new LabelValueBean(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.ps.psMsg", "jms.stores.jmsfilestorehaconfig.migrationpolicy.off"), "Off"));
      _migrationPolicies.add(new LabelValueBean(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.ps.psMsg", "jms.stores.jmsfilestorehaconfig.migrationpolicy.onfailure"), "On-Failure"));
      // Bridges never get "Always" in either branch, so a "Distributed" bridge offers just "Off"
      // and "On-Failure".
      if(!getJMXHandle().getObjectType().equalsIgnoreCase("MessagingBridge"))
      {
        mpEntries.add("Always");
        _migrationPolicies.add(new LabelValueBean(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.ps.psMsg", "jms.stores.jmsfilestorehaconfig.migrationpolicy.always"), "Always"));
      }
      // The reset changes the bean itself, and a later update persists it. For example, a
      // "Distributed" bridge set to "Always" becomes "Off". A null policy is reset as well, since
      // the set never contains null.
      if(!mpEntries.contains(_HAConfigBean.getMigrationPolicy()))
        _HAConfigBean.setMigrationPolicy("Off");
        
    } else {
      Set<String> mpEntries = new HashSet<String>();
      mpEntries.add("On-Failure");
      _migrationPolicies = new ArrayList<LabelValueBean>();
      _migrationPolicies.add(new LabelValueBean(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.ps.psMsg", "jms.stores.jmsfilestorehaconfig.migrationpolicy.onfailure"), "On-Failure"));
      if(!getJMXHandle().getObjectType().equalsIgnoreCase("MessagingBridge"))
      {
        mpEntries.add("Always");
        _migrationPolicies.add(new LabelValueBean(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.ps.psMsg", "jms.stores.jmsfilestorehaconfig.migrationpolicy.always"), "Always"));
      }
      // For example, a "Singleton" store whose policy is "Off" is switched to "On-Failure", the
      // only option present in every non-distributed case.
      if(!mpEntries.contains(_HAConfigBean.getMigrationPolicy()))
        _HAConfigBean.setMigrationPolicy("On-Failure");        
    }
    
    return _migrationPolicies;
  }  
  
  /**
   * Wraps any failure in an EMSystemException that keeps the original message and cause.
   */
  @Override
  public void update(Object context) throws Exception
  {
    try
    {
      this.updateHAConfigBean();
    }
    catch (Exception e)
    {
      throw new EMSystemException(
                  MessageType.ERROR,
                  new LocalizedMessage("Error updating Multi Data Source configuration."),
                  new LocalizedMessage(e.getMessage()), e);
    }    
  }

  
  /**
   * Looks up the MBean again from the current handle, then writes the whole _HAConfigBean to it,
   * including any migration policy reset by getMigrationPolicies.
   */
  private void updateHAConfigBean() throws Exception
  {
    Handle handle = this.getJMXHandle();          
    final WLSModelContext context = this.getWLSModelContext();
    final WLSMBeanWrapper currentMBean = JMXMBeanUtils.getMBean(context, (JMXHandle)handle);
    JMXMBeanUtils.updateProperties(context, currentMBean, _HAConfigBean);
  }  
  
  /**
   * Lazily fetches; for an unknown object type the result stays null after each fetch.
   */
  public String getIntroductionText()
  {
    if (_introText == null)
      _fetchHAConfigBean();
    
    return _introText;
  } 
  
  /**
   * Maps each UI field name to a help page path. The same eight field keys are written for each of
   * the four object types, and an unrecognised type adds nothing. Existing entries for these keys
   * are replaced on each fetch.
   */
  @Override
  public void initializeFieldMap()
  {
    JMXHandle h = (JMXHandle)getJMXHandle();    
    // The tests run in order and the first case-insensitive match wins; the cast assumes the base
    // handle is a JMXHandle.
    if(h.getObjectType().equalsIgnoreCase("JDBCStore"))
    {
      this.getFieldHelpMap().put("distributionPolicy","/helppages/help/?topic=jmsstoresjmsjdbcstorehaconfigtitle-jms.stores.jmsjdbcstorehaconfig.distributionpolicy");
      this.getFieldHelpMap().put("migrationPolicy","/helppages/help/?topic=jmsstoresjmsjdbcstorehaconfigtitle-jms.stores.jmsjdbcstorehaconfig.migrationpolicy");
      this.getFieldHelpMap().put("restartInPlace","/helppages/help/?topic=jmsstoresjmsjdbcstorehaconfigtitle-jms.stores.jmsjdbcstorehaconfig.restartinplace");
      this.getFieldHelpMap().put("numberOfRestartAttempts","/helppages/help/?topic=jmsstoresjmsjdbcstorehaconfigtitle-jms.stores.jmsjdbcstorehaconfig.numberofrestartattempts");
      this.getFieldHelpMap().put("secondsBetweenRestarts","/helppages/help/?topic=jmsstoresjmsjdbcstorehaconfigtitle-jms.stores.jmsjdbcstorehaconfig.secondsbetweenrestarts");
      this.getFieldHelpMap().put("initialBootDelaySeconds","/helppages/help/?topic=jmsstoresjmsjdbcstorehaconfigtitle-jms.stores.jmsjdbcstorehaconfig.initialbootdelayseconds");
      this.getFieldHelpMap().put("failbackDelaySeconds","/helppages/help/?topic=jmsstoresjmsjdbcstorehaconfigtitle-jms.stores.jmsjdbcstorehaconfig.failbackdelayseconds");
      this.getFieldHelpMap().put("partialClusterStabilityDelaySeconds","/helppages/help/?topic=jmsstoresjmsjdbcstorehaconfigtitle-jms.stores.jmsjdbcstorehaconfig.partialclusterstabilitydelayseconds");      
    }
    else if (h.getObjectType().equalsIgnoreCase("FileStore"))
    {
      this.getFieldHelpMap().put("distributionPolicy","/helppages/help/?topic=jmsstoresjmsfilestorehaconfigtitle-jms.stores.jmsfilestorehaconfig.distributionpolicy");
      this.getFieldHelpMap().put("migrationPolicy","/helppages/help/?topic=jmsstoresjmsfilestorehaconfigtitle-jms.stores.jmsfilestorehaconfig.migrationpolicy");
      this.getFieldHelpMap().put("restartInPlace","/helppages/help/?topic=jmsstoresjmsfilestorehaconfigtitle-jms.stores.jmsfilestorehaconfig.restartinplace");
      this.getFieldHelpMap().put("numberOfRestartAttempts","/helppages/help/?topic=jmsstoresjmsfilestorehaconfigtitle-jms.stores.jmsfilestorehaconfig.numberofrestartattempts");
      this.getFieldHelpMap().put("secondsBetweenRestarts","/helppages/help/?topic=jmsstoresjmsfilestorehaconfigtitle-jms.stores.jmsfilestorehaconfig.secondsbetweenrestarts");
      this.getFieldHelpMap().put("initialBootDelaySeconds","/helppages/help/?topic=jmsstoresjmsfilestorehaconfigtitle-jms.stores.jmsfilestorehaconfig.initialbootdelayseconds");
      this.getFieldHelpMap().put("failbackDelaySeconds","/helppages/help/?topic=jmsstoresjmsfilestorehaconfigtitle-jms.stores.jmsfilestorehaconfig.failbackdelayseconds");
      this.getFieldHelpMap().put("partialClusterStabilityDelaySeconds","/helppages/help/?topic=jmsstoresjmsfilestorehaconfigtitle-jms.stores.jmsfilestorehaconfig.partialclusterstabilitydelayseconds");      
    }
    else if(h.getObjectType().equalsIgnoreCase("ReplicatedStore"))
    {
      this.getFieldHelpMap().put("distributionPolicy","/helppages/help/?topic=jmsstoresjmsreplicatedstorehaconfigtitle-jms.stores.jmsreplicatedstorehaconfig.distributionpolicy");
      this.getFieldHelpMap().put("migrationPolicy","/helppages/help/?topic=jmsstoresjmsreplicatedstorehaconfigtitle-jms.stores.jmsreplicatedstorehaconfig.migrationpolicy");
      this.getFieldHelpMap().put("restartInPlace","/helppages/help/?topic=jmsstoresjmsreplicatedstorehaconfigtitle-jms.stores.jmsreplicatedstorehaconfig.restartinplace");
      this.getFieldHelpMap().put("numberOfRestartAttempts","/helppages/help/?topic=jmsstoresjmsreplicatedstorehaconfigtitle-jms.stores.jmsreplicatedstorehaconfig.numberofrestartattempts");
      this.getFieldHelpMap().put("secondsBetweenRestarts","/helppages/help/?topic=jmsstoresjmsreplicatedstorehaconfigtitle-jms.stores.jmsreplicatedstorehaconfig.secondsbetweenrestarts");
      this.getFieldHelpMap().put("initialBootDelaySeconds","/helppages/help/?topic=jmsstoresjmsreplicatedstorehaconfigtitle-jms.stores.jmsreplicatedstorehaconfig.initialbootdelayseconds");
      this.getFieldHelpMap().put("failbackDelaySeconds","/helppages/help/?topic=jmsstoresjmsreplicatedstorehaconfigtitle-jms.stores.jmsreplicatedstorehaconfig.failbackdelayseconds");      
      this.getFieldHelpMap().put("partialClusterStabilityDelaySeconds","/helppages/help/?topic=jmsstoresjmsreplicatedstorehaconfigtitle-jms.stores.jmsreplicatedstorehaconfig.partialclusterstabilitydelayseconds");
    }
    else if(h.getObjectType().equalsIgnoreCase("MessagingBridge"))
    {
      this.getFieldHelpMap().put("distributionPolicy","/helppages/help/?topic=Bridgebridgemessagingbridgehaconfigtitle-bridge.messagingbridgehaconfig.distributionpolicy");
      this.getFieldHelpMap().put("migrationPolicy","/helppages/help/?topic=Bridgebridgemessagingbridgehaconfigtitle-bridge.messagingbridgehaconfig.migrationpolicy");
      this.getFieldHelpMap().put("restartInPlace","/helppages/help/?topic=Bridgebridgemessagingbridgehaconfigtitle-bridge.messagingbridgehaconfig.restartinplace");
      this.getFieldHelpMap().put("numberOfRestartAttempts","/helppages/help/?topic=Bridgebridgemessagingbridgehaconfigtitle-bridge.messagingbridgehaconfig.numberofrestartattempts");
      this.getFieldHelpMap().put("secondsBetweenRestarts","/helppages/help/?topic=Bridgebridgemessagingbridgehaconfigtitle-bridge.messagingbridgehaconfig.secondsbetweenrestarts");
      this.getFieldHelpMap().put("initialBootDelaySeconds","/helppages/help/?topic=Bridgebridgemessagingbridgehaconfigtitle-bridge.messagingbridgehaconfig.initialbootdelayseconds");
      this.getFieldHelpMap().put("failbackDelaySeconds","/helppages/help/?topic=Bridgebridgemessagingbridgehaconfigtitle-bridge.messagingbridgehaconfig.failbackdelayseconds");      
      this.getFieldHelpMap().put("partialClusterStabilityDelaySeconds","/helppages/help/?topic=Bridgebridgemessagingbridgehaconfigtitle-bridge.messagingbridgehaconfig.partialclusterstabilitydelayseconds");
    }
  }
  
  /**
   * Chooses the localized introduction resource key by object type. An unmatched type leaves
   * _introText unchanged.
   */
  private void initializeIntroText(JMXHandle handle)
  {
    if(handle.getObjectType().equalsIgnoreCase("JDBCStore"))
      _introText = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.ps.psMsg", "jms.stores.jmsjdbcstorehaconfig.introduction");
    else if(handle.getObjectType().equalsIgnoreCase("FileStore"))
      _introText = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.ps.psMsg", "jms.stores.jmsfilestorehaconfig.introduction");
    else if(handle.getObjectType().equalsIgnoreCase("ReplicatedStore"))
      _introText = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.ps.psMsg", "jms.stores.jmsreplicatedstorehaconfig.introduction");
    else if(handle.getObjectType().equalsIgnoreCase("MessagingBridge"))
    {
      _introText = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.ps.psMsg", "jms.stores.bridgehaconfig.introduction");      
    }
    
  }
  
  /**
   * Returns the value from the last MBean read that reached the flag checks; it never triggers a
   * fetch itself.
   */
  public boolean isShowRestartSettings() {
      return _showRestartSettings;
  }
  
  /**
   * Like isShowRestartSettings, this defaults to false until a read reaches the flag checks.
   */
  public boolean isShowDPMPDelaySettings() {
      return _showDPMPDelaySettings;
  }
  
  /**
   * Reads the MBean again on each call rather than using the cached bean, and lets lookup failures
   * propagate. When the MBean has no cluster target the result is an empty string; otherwise
   * JMXJMSUtils builds the message for the given migration basis against that cluster.
   */
  public String getIncompatibleMigrationBasisMsg(String migrationBasis) throws Exception {
    String msg = "";
    WLSMBeanWrapper fileStoreMBean = null;
    WLSMBeanWrapper clusterTarget = null;
    // Get the ManagedBean
    fileStoreMBean = JMXMBeanUtils.getMBean(this.getWLSModelContext(), (JMXHandle)this.getJMXHandle());    
    clusterTarget = JMXJMSUtils.getClusterTarget(fileStoreMBean);
    if (clusterTarget != null) {        
        msg = JMXJMSUtils.getIncompatibleMigrationBasisMsg(migrationBasis, clusterTarget);
    }
    return msg;
  }  
}
