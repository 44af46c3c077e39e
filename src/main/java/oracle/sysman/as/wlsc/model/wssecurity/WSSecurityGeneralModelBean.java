/*
 * Loads and saves two general Web Service security settings of a domain through one security
 * MBean: the policy selection preference and the default credential provider STS URI. After
 * construction, initializeData copies both attribute strings into a
 * DomainWebServiceSecurityGeneralBean. If that fails, the field is left null and
 * getDomainWebServiceSecurityGeneralBean fetches it on demand. update looks the MBean up again and
 * writes the listed properties from that cached bean back to it. Every remote access builds its
 * context through _getContext, which installs a new bulk connection before the MBean is found by
 * the page's JMX handle.
 */
package oracle.sysman.as.wlsc.model.wssecurity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.StringTokenizer;

import javax.annotation.PostConstruct;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.wssecurity.DomainWebServiceSecurityGeneralBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

/**
 * Model bean fetching the WebService Security General info.
 */
public class WSSecurityGeneralModelBean extends BaseTableTxModelBean {
  private static final Logger LOG =
    Logger.getLogger(WSSecurityGeneralModelBean.class, "oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg");
  /**
   * Scoped lookup name: the view scope prefix followed by the fully qualified class name with dots
   * replaced by underscores.
   */
  public static final String BEAN_NAME =
    "viewScope.oracle_sysman_as_wlsc_model_wssecurity_WSSecurityGeneralModelBean";

  //General page
  private static final String MBEAN_ATTRIBUTE_POLICYPREFERENCES = "PolicySelectionPreference";
  private static final String MBEAN_ATTRIBUTE_DEFAULTCREDENTIALPROVIDER_STSURI =
    "DefaultCredentialProviderSTSUri";
  /**
   * Six comma-separated orderings of the letters S, C and P, split into a list by the public
   * getPolicySelectionPreferences.
   */
  private static final String VALUES_POLICY_SELECTION_PREFERENCE = "SCP,SPC,CSP,CPS,PCS,PSC";
  /**
   * Property names copied by update; the same array is passed as both name lists, so each name is
   * used unchanged on both sides of the copy.
   */
  private static final String[] PROPERTIES_WSS_GENERAL =
  { "DefaultCredentialProviderSTSURI", "PolicySelectionPreference" };
  
  private boolean _bulkConnProfiling = false;
  private DomainWebServiceSecurityGeneralBean _domainWebServiceSecurityGeneralBean;

  //Fetches the data upfront and stores it in local variables; declared as post-construct
  @Override
  @PostConstruct
  public void initializeData() {
    // Exceptions are logged, not rethrown, so construction never fails here. The fetch assigns a
    // new, empty bean before it reads the MBean, so a failure partway drops that bean again and
    // the lazy getter fetches it.
    try {
      super.initializeData();
      _fetchWSSecurityGeneralBean();
    }
    catch (Exception e) {
      LOG.severe(e.getMessage(), e);
      _domainWebServiceSecurityGeneralBean = null;
    }
  }

  /**
   * Collects each wrapper's name in array order and turns the list into select-choice UI data,
   * passing null as the second argument.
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
   * Returns a new list on each call, split from the constant in order, so the first entry is SCP
   * and the last is PSC. Null is returned only if the constant held no tokens.
   */
  public List<String> getPolicySelectionPreferences () {
    List<String> policySelPrefs = null;
    StringTokenizer tokenizer = new StringTokenizer(VALUES_POLICY_SELECTION_PREFERENCE, ",");
    if (tokenizer.countTokens() > 0) {
      policySelPrefs = new ArrayList<String>();
      while (tokenizer.hasMoreTokens()) {
        policySelPrefs.add(tokenizer.nextToken());
      }
    }
    return policySelPrefs;
  }
  
  /**
   * Replaces the cached bean with a new, empty one before any remote read, then fills it from the
   * MBean's two string attributes. If a read throws when called from the getter, that partly
   * filled bean stays assigned, and later getter calls return it without a new fetch.
   */
  private void _fetchWSSecurityGeneralBean() throws Exception {
    long start = System.currentTimeMillis();
    _domainWebServiceSecurityGeneralBean = new DomainWebServiceSecurityGeneralBean();
    final WLSModelContext context = _getContext();
    final WLSMBeanWrapper webServiceSecurityMBean =
      JMXMBeanUtils.getMBean(context, _getHandle());
    final String strPolicySelPref =
      webServiceSecurityMBean.getAttributeString(MBEAN_ATTRIBUTE_POLICYPREFERENCES);
    _domainWebServiceSecurityGeneralBean.setPolicySelectionPreference(strPolicySelPref);
    final String strDefCredProvider =
      webServiceSecurityMBean.getAttributeString(MBEAN_ATTRIBUTE_DEFAULTCREDENTIALPROVIDER_STSURI);
    _domainWebServiceSecurityGeneralBean.setDefaultCredentialProviderSTSURI(strDefCredProvider);
    // Elapsed time in milliseconds since the start of the fetch, logged at fine level.
    LOG.fine("Fetching the WSS General Bean  took: " + (System.currentTimeMillis() - start));
  }

  /**
   * Wraps the MAS connection in a new BulkMBeanServerConnection on each call and sets it as the
   * domain runtime connection on the context from getWLSModelContext, replacing any connection set
   * by an earlier call.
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
  public DomainWebServiceSecurityGeneralBean getDomainWebServiceSecurityGeneralBean() throws Exception {
      // Unlike initializeData, this path lets fetch exceptions reach the caller.
      if (_domainWebServiceSecurityGeneralBean == null) {
        _fetchWSSecurityGeneralBean();
      }
      return _domainWebServiceSecurityGeneralBean;
  }

	/**
	 * Update operation to be executed.     
	 */
  @Override
  protected void update(Object context) throws Exception {
    // Builds a fresh context and looks the MBean up again rather than keeping the one used by the
    // fetch.
    long start = System.currentTimeMillis();
    WLSModelContext wlsContext = _getContext();
    final WLSMBeanWrapper webServiceSecurityMBean =
      JMXMBeanUtils.getMBean(wlsContext, _getHandle());      
    // Reads the field directly, not through the getter, so update never triggers a fetch of a
    // missing bean.
    JMXMBeanUtils.updateProperties(wlsContext, webServiceSecurityMBean,
                                    _domainWebServiceSecurityGeneralBean,
                                    PROPERTIES_WSS_GENERAL,PROPERTIES_WSS_GENERAL,null);
    LOG.fine("Updating the WSS General info  took: " + (System.currentTimeMillis() - start));
  }
  
}
