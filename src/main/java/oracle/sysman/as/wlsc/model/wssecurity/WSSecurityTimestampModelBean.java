/*
 * Loads and saves the timestamp settings of a domain's Web Service security configuration. These
 * settings live in a child MBean, reached through the WebserviceTimestamp attribute of the
 * security MBean. initializeData fills a DomainWebServiceTimestampBean from that child with
 * JMXMBeanUtils.fetchProperties. On failure the field is left null and
 * getDomainWebServiceTimestampBean fetches it on demand. update resolves the security MBean and
 * its child again and writes the four properties named in PROPERTIES_TIMESTAMP_BEAN from the
 * cached bean.
 */
package oracle.sysman.as.wlsc.model.wssecurity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.PostConstruct;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.wssecurity.DomainWebServiceTimestampBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

/**
 * Model bean fetching the WebService Security Timestamp info.
 */
public class WSSecurityTimestampModelBean extends BaseTableTxModelBean {
  private static final Logger LOG =
    Logger.getLogger(WSSecurityTimestampModelBean.class, "oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg");
  /**
   * Scoped lookup name: the view scope prefix followed by the class name with dots replaced by
   * underscores.
   */
  public static final String BEAN_NAME =
    "viewScope.oracle_sysman_as_wlsc_model_wssecurity_WSSecurityTimestampModelBean";
  
  /**
   * Attribute of the security MBean whose value is the child MBean holding the timestamp settings;
   * both fetch and update resolve it by this name.
   */
  private static final String ATTRIBUTE_MBEAN_TIMESTAMP = "WebserviceTimestamp";
  /**
   * The four properties update writes; the same array is passed as both name lists. The fetch does
   * not use this list and reads properties through fetchProperties instead.
   */
  private static final String[] PROPERTIES_TIMESTAMP_BEAN =
  { "ClockSynchronized", "ClockSkew", "MaxProcessingDelay", "ValidityPeriod" };
  
  private DomainWebServiceTimestampBean _domainWebServiceTimestampBean;
  private boolean _bulkConnProfiling = false;

  //Fetches the data upfront and stores it in local variables; declared as post-construct
  @Override
  @PostConstruct
  public void initializeData() {
    // Exceptions are logged, not rethrown. A failure after the new bean is assigned drops it
    // again, so the lazy getter refetches it.
    try {
      super.initializeData();
      _fetchWSSecurityTimestampBean();
    }
    catch (Exception e) {
      LOG.severe(e.getMessage(), e);
      _domainWebServiceTimestampBean = null;
    }
  }

  /**
   * Collects each wrapper's name in array order and returns select-choice UI data built from that
   * list, with null as the second argument.
   */
  private Object getPolicySelectionPreferences(WLSMBeanWrapper[] policyPreferences) {
    int size = 0;
    if (policyPreferences != null) {
      size = policyPreferences.length;
    }
    final List<Object> values = new ArrayList<Object>();
    for (WLSMBeanWrapper mBeanWrapper : policyPreferences) {
      values.add(mBeanWrapper.getName());
    }
    return GeneralUtil.getSelectChoiceUIData(values, null);
  }

  /**
   * Assigns a new, empty bean first, then goes from the security MBean to its timestamp child and
   * copies the child's properties into the bean. If a step throws when called from the getter, the
   * new bean stays assigned and is not fetched again.
   */
  private void _fetchWSSecurityTimestampBean() throws Exception {
    long start = System.currentTimeMillis();
    _domainWebServiceTimestampBean = new DomainWebServiceTimestampBean();
    final WLSModelContext context = _getContext();
    final WLSMBeanWrapper webServiceSecurityMBean =
      JMXMBeanUtils.getMBean(context, _getHandle());
    final WLSMBeanWrapper webserviceTimestampBean =
      webServiceSecurityMBean.getAttributeMBean(ATTRIBUTE_MBEAN_TIMESTAMP);
    JMXMBeanUtils.fetchProperties(context,_domainWebServiceTimestampBean,webserviceTimestampBean);  
    LOG.fine("Fetching the WSS Timestamp Bean  took: " + (System.currentTimeMillis() - start));
  }

  /**
   * Installs a new BulkMBeanServerConnection over the MAS connection as the domain runtime
   * connection on each call, replacing the one set by any earlier call.
   */
  private WLSModelContext _getContext() {
    BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(getMasConn());
    WLSModelContext context = getWLSModelContext();
    context.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
    return context;
  }

  /**
   * The cast throws ClassCastException if the base class holds a handle of another type.
   */
  private JMXHandle _getHandle() {
    return (JMXHandle) getJMXHandle();
  }

  /**
	 * No table data is used on this page.
	 * @return an empty list.     
	 */
  @Override
  protected List<ConsoleValueObject> initializeTableData() throws Exception {
    return Collections.emptyList();
  }

  /**
	 * getter for the model bean.
     * The bean is fetched on first use; later calls return the already fetched bean.
     *  
	 * @return the model bean.     
	 */
  public DomainWebServiceTimestampBean getDomainWebServiceTimestampBean() throws Exception {
      // Fetch exceptions propagate to the caller here, unlike in initializeData.
      if (_domainWebServiceTimestampBean == null) {
        _fetchWSSecurityTimestampBean();
      }
      return _domainWebServiceTimestampBean;
  }

	/**
	 * Update operation to be executed.     
	 */
  @Override
  protected void update(Object context) throws Exception {
    long start = System.currentTimeMillis();
    WLSModelContext wlsContext = _getContext();
    final WLSMBeanWrapper webServiceSecurityMBean =
      JMXMBeanUtils.getMBean(wlsContext, _getHandle());
    // The child MBean is resolved again on every update instead of being kept from the fetch.
    final WLSMBeanWrapper webserviceTimestampBean =
      webServiceSecurityMBean.getAttributeMBean(ATTRIBUTE_MBEAN_TIMESTAMP);
    // Uses the field directly, so a bean that was never fetched is not loaded here.
    JMXMBeanUtils.updateProperties(wlsContext, webserviceTimestampBean,
                                    _domainWebServiceTimestampBean,
                                    PROPERTIES_TIMESTAMP_BEAN,PROPERTIES_TIMESTAMP_BEAN,null);
    LOG.fine("Updating the WSS Timestamp Bean  took: " + (System.currentTimeMillis() - start));
 
  }
}
