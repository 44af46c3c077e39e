/*
 * Backs a page that views, adds or edits one service table entry and publishes it over JMX.
 * initializeData opens the management connection and calls prepareData. prepareData builds the
 * dropdown and policy-name lists according to m_mode, and reads the default URL type and the
 * initial shared flag from the selected entry. publishEndPoint finds the service table MBean for
 * the entry's scope, invokes "share" when the shared flag changed during an edit, converts the
 * entry's EndPoint with toCIEEndPoint into CompositeData, and invokes "publish". Mode and selected
 * entry should be set before initializeData runs, because prepareData reads both.
 */
package oracle.sysman.emas.model.ccw;

import com.oracle.cie.servicetable.external.EndPointConnection;
import com.oracle.cie.servicetable.external.EndPointCustomOpenTypeMapper;
import com.oracle.cie.servicetable.external.JaxWSPolicy;
import com.oracle.cie.servicetable.external.ServiceTableException;
import com.oracle.cie.servicetable.external.ServiceTableFactory;
import com.oracle.cie.servicetable.external.T3Policy;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeSet;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.management.openmbean.CompositeData;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.rsc.ccw.CCWMsg;
import oracle.sysman.emas.sdk.model.LabelValuePair;

public class ServiceTableEntryModel extends EMASObject {
	public static final String BEAN_NAME = "viewScope.emas_model_ccw_ServiceTableEntryModel";
	private static final Logger m_log = Logger.getLogger(ServiceTableEntryModel.class);
	private MBeanServerConnection m_mbeanServerConn;
	private ObjectName m_serviceTableMBean;
	private List<LabelValuePair> m_connectionTypeList;
	private List<LabelValuePair> m_defaultURLTypeList;
	private List<LabelValuePair> m_mtScopeList;
	/**
	 * These two values fill the URL type dropdown and are what m_defaultURLType holds.
	 * toCIEEndPoint treats any value other than "plain" as SSL.
	 */
	private final String m_plainURL = "plain";
	private final String m_sslURL = "ssl";
	public static final String NAME = "Name";
	private String m_defaultURLType = "plain";
	private List<String> m_t3PolicyList;
	private List<String> m_wsPolicyList;
  private ServiceTableEntry m_selectedEntry;
  /**
   * The code compares this with "view", "add" and "edit".
   */
  private String m_mode = "view";
  /**
   * publishEndPoint treats "LOCAL" as a publish with no scope argument.
   */
  private String m_scope = "LOCAL";
  /**
   * Records the shared flag as prepareData found it, so that publishEndPoint can tell whether the
   * user changed it.
   */
  private boolean m_initShared = false;
	private Map<String, Object> m_viewScopeParameter;

  /**
   * Every exception is caught and logged here, so a failure leaves the lists from prepareData
   * unset (null) instead of breaking the page.
   */
  public void initializeData() {
    try {
      super.initializeData();
			m_viewScopeParameter = new HashMap<String, Object>();
			//members that need reinitialization for every request when in viewScope
      m_mbeanServerConn = getMasConn();
      String partitionName = null;
      String mtScopeStr = null;
      if (getSelectedEntry() != null)
      {
        mtScopeStr = getSelectedEntry().getMtScopeStr();
      }
      // "Global" maps to a null partition. Any other value is passed through as is, including null
      // when no entry is selected. For example, "P1" gives partitionName "P1".
      if ("Global".equals(mtScopeStr))
      {
        partitionName = null;
      } else
      {
        partitionName = mtScopeStr;
      }

      CCWUtil.getServiceTableMBean(m_mbeanServerConn, partitionName);
			prepareData();
    } catch (Exception e) {
      m_log.severe("Exception caught in initializeData(): ", e);
    }
  }

	/**
	 * Reads m_mode, so the mode must be non-null before this runs.
	 */
	private void prepareData() {
		ResourceBundle m_bundle = ResourceBundle.getBundle(CCWMsg.class.getName(), getLocale());

		if( getMode().equals("add") ) {
			//connection type list
			m_connectionTypeList = new ArrayList<LabelValuePair>();
			LabelValuePair labelValuePair = new LabelValuePair();
			// Create the T3 connection label/value pair
			labelValuePair = new LabelValuePair();
			labelValuePair.setLabel(m_bundle.getString("T3CONN"));
			labelValuePair.setValue(Connection.Type.T3Connection.toString());
			m_connectionTypeList.add(labelValuePair);
			// Create the JAX-WS connection label/value pair
			labelValuePair = new LabelValuePair();
			labelValuePair.setLabel(m_bundle.getString("WSCONN"));
			labelValuePair.setValue(Connection.Type.JaxWSConnection.toString());
			m_connectionTypeList.add(labelValuePair);

			//MTScope list
			m_mtScopeList = new ArrayList<LabelValuePair>();
			// Fills the scope list with "Global" first, then the partitions reachable through the
			// edit connection.
			getMtScopeList(getEditMBeanConnection(), m_mtScopeList);
			//select global scope by default
			// In add mode a selected entry must already be set, or this throws
			// NullPointerException.
			getSelectedEntry().setMtScopeStr("Global");
		}

		// Runs in both "add" and "edit" modes, offering plain and SSL choices.
		if( !getMode().equals("view") ) {
			//default connection type
			m_defaultURLTypeList = new ArrayList<LabelValuePair>();
			LabelValuePair labelValuePair = new LabelValuePair();
			labelValuePair.setLabel(m_bundle.getString("PLAIN_URL"));
			labelValuePair.setValue(m_plainURL);
			m_defaultURLTypeList.add(labelValuePair);

			labelValuePair = new LabelValuePair();
			labelValuePair.setLabel(m_bundle.getString("SSL_URL"));
			labelValuePair.setValue(m_sslURL);
			m_defaultURLTypeList.add(labelValuePair);
		}

		//policy lists
		m_wsPolicyList = new ArrayList<String>();
		for (JaxWSPolicy.JaxWSPolicyName policyName : JaxWSPolicy.JaxWSPolicyName.values())
			m_wsPolicyList.add(policyName.name());

		m_t3PolicyList = new ArrayList<String>();
		for (T3Policy.T3PolicyName policyName : T3Policy.T3PolicyName.values())
			m_t3PolicyList.add(policyName.name());

		// With no entry selected, the default is plain and m_initShared stays false.
		if( getSelectedEntry() == null ){
			setDefaultURLType(m_plainURL);
		} else {
			if (getSelectedEntry().getEndPoint().getConnection().getDefaultURL().equals(getSelectedEntry().getEndPoint().getConnection().getPlainURL()))
				setDefaultURLType(m_plainURL);
			else
				setDefaultURLType(m_sslURL);
			m_initShared = getSelectedEntry().isShared();
		}
	}

	/**
	 * Copies the page's endpoint into the service table library's EndPoint. URI.create throws
	 * IllegalArgumentException on a malformed service id. The active URL follows m_defaultURLType
	 * rather than the entry. Each policy key must name a constant of the enum that matches the
	 * type, and the type must be JaxWSConnection or T3Connection.
	 */
	private com.oracle.cie.servicetable.external.EndPoint toCIEEndPoint(EndPoint endPoint, Connection.Type type) throws ServiceTableException {
		URI uri = URI.create(endPoint.getServiceId());
		String serviceType = endPoint.getServiceType();
		com.oracle.cie.servicetable.external.EndPoint cieEndpoint = ServiceTableFactory.createEndPoint(uri, serviceType);
		EndPointConnection cieEndPointConnection = ServiceTableFactory.createConnection();
		cieEndPointConnection.setPlainURL(endPoint.getConnection().getPlainURL());
		cieEndPointConnection.setSSLURL(endPoint.getConnection().getSSLURL());
		if (getDefaultURLType().equals(m_plainURL))
			cieEndPointConnection.setURL(endPoint.getConnection().getPlainURL());
		else
			cieEndPointConnection.setURL(endPoint.getConnection().getSSLURL());
		// The cluster URL is copied only when present; plain and SSL URLs are copied even if null.
		if (endPoint.getConnection().getClusterURL() != null)
			cieEndPointConnection.setClusterURL(endPoint.getConnection().getClusterURL());
		cieEndPointConnection.setProperties(endPoint.getConnection().getProperties());
		cieEndpoint.setConnection(cieEndPointConnection);

		ArrayList<com.oracle.cie.servicetable.external.Policy> ciePolicyList = new ArrayList<com.oracle.cie.servicetable.external.Policy>();
		Object o = null;
		for (String policyName : endPoint.getPolicies().keySet()) {
			if (type.equals(Connection.Type.JaxWSConnection))
				o = ServiceTableFactory.createJaxWSPolicy(JaxWSPolicy.JaxWSPolicyName.valueOf(policyName)
				);
			else if (type.equals(Connection.Type.T3Connection))
				o = ServiceTableFactory.createT3Policy(T3Policy.T3PolicyName.valueOf(policyName));
			((com.oracle.cie.servicetable.external.Policy) o).setProperties(endPoint.getPolicies().get(policyName).getProperties());
			ciePolicyList.add((com.oracle.cie.servicetable.external.Policy) o);
		}
		// Copies the list into an array in the same order, since setPolicies takes an array.
		com.oracle.cie.servicetable.external.Policy[] policyArr = new com.oracle.cie.servicetable.external.Policy[ciePolicyList.size()];
		for (int i = 0; i < policyArr.length; i++)
			policyArr[i] = ciePolicyList.get(i);
		cieEndpoint.setPolicies(policyArr);

		return cieEndpoint;
	}

  /**
   * Throws the JMX and URI exceptions of its steps instead of catching them, so the caller handles
   * failures.
   */
  public void publishEndPoint(String scope, boolean shared, EndPoint endPoint, Connection.Type type,
			String mtScopeStr) throws ServiceTableException, URISyntaxException, InstanceNotFoundException, MBeanException,
			ReflectionException, IOException, MalformedObjectNameException {
	/*
	If the mt scope is global publish it to ST MBean
	If it is a partition, publish it to ST MBean deployed in the partition.
	 */
    if ("Global".equals(mtScopeStr))
      m_serviceTableMBean = CCWUtil.getServiceTableMBean(m_mbeanServerConn);
    else
      m_serviceTableMBean = CCWUtil.getServiceTableMBean(m_mbeanServerConn, mtScopeStr);

    // Sharing is changed only for LOCAL scope in edit mode, and only when the flag differs from
    // m_initShared. The XOR is true just then: initial false and now true invokes share(uri,
    // true); false and false skips the call.
    if (scope.equals("LOCAL")) {
			//update sharing if the shared attribute changed while editing
			if ( getMode().equals("edit") && m_initShared ^ shared )
      	m_mbeanServerConn.invoke(m_serviceTableMBean, "share", new Object[]
          {new URI(endPoint.getServiceId()), shared},
          new String[]
          {URI.class.getName(), Boolean.TYPE.getName()});
		}

    // The library endpoint is mapped to CompositeData because the MBean invoke call takes
    // open-type arguments.
    com.oracle.cie.servicetable.external.EndPoint cieEndPoint = toCIEEndPoint(endPoint, type);
    EndPointCustomOpenTypeMapper endPointMapper = new EndPointCustomOpenTypeMapper();
    CompositeData endPointCompData = endPointMapper.toCompositeData(cieEndPoint);
    // scope must be non-null, since it was already compared above. "LOCAL" uses the one-argument
    // publish; any other scope is passed as the first argument of the two-argument publish.
    if( scope.equals("LOCAL") || scope == null)
      m_mbeanServerConn.invoke(m_serviceTableMBean, "publish", new Object[]
          {endPointCompData},
          new String[]
          {CompositeData.class.getName()});
    else
      m_mbeanServerConn.invoke(m_serviceTableMBean, "publish", new Object[]
        {scope, endPointCompData},
        new String[]
        {String.class.getName(), CompositeData.class.getName()});
  }


  /**
   * Appends to the given list, without clearing it, and returns that same list. "Global" comes
   * first. Partitions follow in ObjectName sort order through the TreeSet, each using its Name key
   * as both label and value. If the query fails, the error is swallowed and the list holds only
   * the entries added so far.
   */
  public static List<LabelValuePair> getMtScopeList(MBeanServerConnection conn, List<LabelValuePair> m_mtScopeList) {
	// Need to populate with the existing scopes i.e. partitions if exists
	LabelValuePair labelValuePair = new LabelValuePair();

	ResourceBundle scopeBundle = ResourceBundle.getBundle("oracle.sysman.emas.sdk.model.wls.mt.WLSMTScopeMsg");
	String globalStr = scopeBundle.getString("Global");
	// Create the global label/value pair
	labelValuePair.setLabel(globalStr);
	labelValuePair.setValue("Global");
	m_mtScopeList.add(labelValuePair);

	try {
	  TreeSet<ObjectName> partitions = new TreeSet<ObjectName>(getPartitions(conn));
	  for (ObjectName partition : partitions) {
		// Create the partition label/value pair
		labelValuePair = new LabelValuePair();
		String partitionName = partition.getKeyProperty(NAME);
		labelValuePair.setLabel(partitionName);
		labelValuePair.setValue(partitionName);
		m_mtScopeList.add(labelValuePair);
	  }
	}
	catch (Exception e) {
	  // The error is written only when fine logging is enabled.
	  if (m_log.isFineEnabled()) {
		m_log.info(e.getMessage(), new Object[]
			{e});
	  }
	}
	return m_mtScopeList;
  }

  /**
   * Matches every MBean in the com.bea domain whose Type key is Partition, whatever its other keys
   * are.
   */
  private static String PARTITION_QUERY = "com.bea:Type=Partition,*";

  public static Set<ObjectName> getPartitions(MBeanServerConnection conn)
      throws Exception {
    return conn.queryNames(new ObjectName(PARTITION_QUERY), null);
  }

  public void setSelectedEntry(ServiceTableEntry m_selectedEntry) {
    this.m_selectedEntry = m_selectedEntry;
  }


  public ServiceTableEntry getSelectedEntry() {
    return m_selectedEntry;
  }


  public void setMode(String m_mode) {
    this.m_mode = m_mode;
  }


  public String getMode() {
    return m_mode;
  }


  public void setScope(String m_scope) {
    this.m_scope = m_scope;
  }


  public String getScope() {
    return m_scope;
  }

	public void setDefaultURLType(String m_defaultURLType) {
		this.m_defaultURLType = m_defaultURLType;
	}

	public String getDefaultURLType() {
		return m_defaultURLType;
	}

	public List<LabelValuePair> getConnectionTypeList() {
		return m_connectionTypeList;
	}

	public List<LabelValuePair> getMtScopeList() {
		return m_mtScopeList;
	}

	public List<LabelValuePair> getDefaultURLTypeList() {
		return m_defaultURLTypeList;
	}

	/**
	 * The map is created in initializeData, so these accessors throw NullPointerException before
	 * it runs. Each new initializeData call replaces the map and drops earlier entries.
	 */
	public void setViewScopeParameter(String key, Object val)  {
		m_viewScopeParameter.put(key, val);
	}

	public Map<String, Object> getViewScopeParameters()  {
		return m_viewScopeParameter;
	}

	public Object getViewScopeParameter(String key)  {
		return m_viewScopeParameter.get(key);
	}

	public void removeViewScopeParameter(String key)  {
		m_viewScopeParameter.remove(key);
	}

	public void clearViewScopeParameters()  {
		m_viewScopeParameter.clear();
	}

	public List<String> getT3PolicyList() {
		return m_t3PolicyList;
	}

	public List<String> getWsPolicyList() {
		return m_wsPolicyList;
	}

	/*
	This method determines if scope dropdown component should be rendered.
	It is shown only for WebLogic domain targets.
	 */
	public boolean getGlobalMTScope(){

		// Returns true only for the exact target type "weblogic_domain"; a null target type gives
		// false.
		String targetType = getTargetType();
		if("weblogic_domain".equals(targetType)) {
			return true;
		}
		return false;
	}
}
