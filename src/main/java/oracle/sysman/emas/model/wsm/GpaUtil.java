package oracle.sysman.emas.model.wsm;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.faces.context.FacesContext;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.management.RuntimeMBeanException;
import javax.management.openmbean.ArrayType;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;
import javax.management.openmbean.TabularData;
import javax.management.openmbean.TabularDataSupport;
import javax.management.openmbean.TabularType;
import javax.xml.bind.JAXBException;

import oracle.jrf.PortabilityLayerException;
import oracle.jrf.ServerPlatformSupport;
import oracle.jrf.ServerPlatformSupportFactory;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.policyAttachment.WSPolicy;
import oracle.sysman.emas.model.policymgr.PolicyMgrException;
import oracle.sysman.emas.model.policymgr.PolicyMgrUtil;
import oracle.sysman.emas.model.policymgr.policyset.AppliesToExpressionElementInfo;
import oracle.sysman.emas.model.policymgr.policyset.AttachToExpressionElementInfo;
import oracle.sysman.emas.model.policymgr.policyset.ConstraintExpressionElementInfo;
import oracle.sysman.emas.model.policymgr.policyset.PolicySetInfo;
import oracle.sysman.emas.model.wsm.config.OverridePropertyInfo;
import oracle.sysman.emas.model.wsmmt.model.AbstractModel;
import oracle.sysman.emas.model.wsmmt.node.Policy;
import oracle.sysman.emas.rsc.wsmmt.WsmmtLogMsg;
import oracle.sysman.emas.sdk.wsm.common.WsmUtil;
import oracle.wsm.identifier.type.ResourceTypeLibrary;
import oracle.wsm.identifier.type.SubjectResourceType;
import oracle.wsm.policy.model.IAssertion;
import oracle.wsm.policy.model.IAssertionTemplate;
import oracle.wsm.policy.model.IPolicy;
import oracle.wsm.policy.parser.IPolicyReader;
import oracle.wsm.policy.parser.IPolicyWriter;
import oracle.wsm.policy.parser.PolicyParseFailedException;
import oracle.wsm.policy.schema.orawsp.ObjectFactory;
import oracle.wsm.policy.schema.orawsp.OverridePropertyType;
import oracle.wsm.policy.schema.sca11.PolicySet;
import oracle.wsm.policy.schema.sca11.PolicySetReference;
import oracle.wsm.policy.schema.wsp15.PolicyReference;
import oracle.wsm.policy.util.PolicySerializerDeSerializerFactory;
import oracle.wsm.policy.util.ResourcePattern;
import oracle.wsm.resmgmt.ResourceMarshaller;
import oracle.wsm.resmgmt.ResourceModel;
import oracle.wsm.resmgmt.schema.Model;
import oracle.wsm.resmgmt.schema.Resource;
import oracle.wsm.search.SearchConstants;
import oracle.wsm.search.SearchCriterion;
import oracle.wsm.search.SearchExpression;
import oracle.wsm.search.SearchFactory;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLParseException;

import org.apache.myfaces.trinidad.render.ExtendedRenderKitService;
import org.apache.myfaces.trinidad.util.Service;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class GpaUtil {

	/**
	 * Single logger shared by every static method here; it is named after the package of
	 * AbstractModel and resolves its messages through the WsmmtLogMsg bundle.
	 */
	private static final Logger s_log = Logger.getLogger(AbstractModel.class.getPackage().getName(),
			oracle.sysman.emas.rsc.wsmmt.WsmmtLogMsg.class.getName());
	
	/**
	 * Bundle that holds the MAS_CONN_ERROR message, which is logged or thrown whenever the
	 * connection or a required MBean object name is missing.
	 */
	private static final String RSC_BUNDLE = "oracle.sysman.emas.rsc.j2eeApplication.admin.AppAdminMsg";

	/**
	 * Namespace and attribute name that createPolicySetInfoFromPolicySetString looks for on a
	 * policy set's root element; the namespaced form is tried first and the unqualified attribute
	 * second.
	 */
	public static final String ORAWSP_NAMESPACE_URI = "http://schemas.oracle.com/ws/2006/01/policy";
	public static final String ORAWSP_READ_ONLY = "readOnly";

	// To check is a policy is non policy element
	private static boolean isNonPolicyElement(String value) {
		// Returns true only for the strings "true" and "false" in any letter case, so "TRUE" gives
		// true and "#direct" gives false.
		boolean ret = false;
		final String[] nonPolicyValues = { "true", "false" };

		for (String nonPolKey : nonPolicyValues) {
			if (value.equalsIgnoreCase(nonPolKey)) {
				return true;
			}
		}

		return ret;
	}

	/**
	 * Case-sensitive exact match, so "#DIRECT" or " #direct" give false.
	 */
	private static boolean isDirectPolicy(String value) {
		return value.equals("#direct");
	}

	/**
	 * Given policy referenceUri, get the corresponding WSPolicy from the PM store
	 * 
	 */
	public static WSPolicy getWSPolicyFromPolicyRef(MBeanServerConnection mbeanServerConnection, String policyRef)
			throws PolicyMgrException {
		// A null reference or a lookup that finds no policy gives null; otherwise the parsed
		// IPolicy is wrapped in a new WSPolicy.
		if (policyRef != null) {
			IPolicy iPol = getIPolicyFromPolicyRef(mbeanServerConnection, policyRef);
			if (iPol != null) {
				return new WSPolicy(iPol);
			}
		}
		return null;
	}

	/**
	 * Given policy referenceUri, get the corresponding IPolicy from the PM store
	 * 
	 */
	public static IPolicy getIPolicyFromPolicyRef(MBeanServerConnection mbeanServerConnection, String policyRef)
			throws PolicyMgrException {
		if (policyRef != null) {
			List<IPolicy> iPolicyList = new ArrayList<IPolicy>();
			// The criterion built by SearchFactory.getPolicy supplies the query string; the store
			// is always asked through the default-target document manager.
			SearchCriterion sc = SearchFactory.getPolicy(policyRef);
			SearchExpression se = new SearchExpression();
			se.add(sc);
			String polSearchStr = sc.getString();

			// Any failure during the store lookup, PolicyMgrException included, is logged and
			// treated as "no result", so store errors end in a null return here rather than an
			// exception.
			try {
				iPolicyList = getIPoliciesFromWSMStore(mbeanServerConnection,
						getDocumentManagerObjectName(mbeanServerConnection), polSearchStr);
			} catch (Exception e) {
				s_log.severe("Getting Ipolicies from WSM Store failed with error", e);
				iPolicyList = null;
			}

			if (iPolicyList != null && !iPolicyList.isEmpty()) {
				// Since the search critria is policy name, we are expecting only one as return value
				for (IPolicy ipol : iPolicyList) {
					if (ipol.getPolicyName().equals(policyRef)) {
						return ipol;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Given policy referenceUri, get the usage information of the policy from the usage tracker
	 * 
	 */
	public static Set<Map<String, String>> getPolicyUsageListFromPolicyRef(
			MBeanServerConnection mbeanServerConnection, String policyRef) throws PolicyMgrException {
		// The criterion uses the policies document type. If the usage tracker cannot be resolved,
		// its object name stays null and retrievePolicyUsageInfoFromMbean then throws the
		// MAS_CONN_ERROR PolicyMgrException.
		if (policyRef != null) {
			SearchCriterion sc = new SearchCriterion(SearchConstants.DOCUMENT_TYPE_POLICIES, policyRef);
			SearchExpression se = new SearchExpression();
			se.add(sc);
			String polSearchStr = sc.getString();
			ObjectName usageTrackerObjectName = null;
			try {
				usageTrackerObjectName = getUsageTrackerObjectName(mbeanServerConnection);
			} catch (Exception e) {
				s_log.severe("Getting Usage Tracker Object Name failed with exception", e);
			}
			return retrievePolicyUsageInfoFromMbean(mbeanServerConnection, usageTrackerObjectName, polSearchStr);
		}
		return null;
	}

	/**
	 * Builds a WSPolicy from the reference alone, with no store access: the URI fills name,
	 * description and display name, and the category becomes the type. A null reference gives
	 * null.
	 */
	public static WSPolicy convertPolicyRefToWSPolicy(PolicyReference policyRef) {
		if (policyRef != null) {
			WSPolicy policy = new WSPolicy();
			String policyname = policyRef.getURI();

			policy.setName(policyname);
			policy.setDescription(policyname);
			policy.setDisplayName(policyname);
			policy.setType(policyRef.getCategory());
			return policy;
		}
		return null;
	}

	/**
	 * For any non-null exception this logs at severe level and always throws a PolicyMgrException
	 * whose message is a type prefix plus the localized message; an IOException with message
	 * "timeout" becomes "IOException: timeout". Callers that pass a caught exception here
	 * therefore rethrow, and no statement after the call in their catch block runs. Only a null
	 * argument returns normally.
	 */
	public static void handleMBeanExceptions(Exception exp) throws PolicyMgrException {
		if (exp == null) {
			return;
		}
		String errMsg = null;
		if (exp instanceof MBeanException)
			errMsg = "MBeanException: " + exp.getLocalizedMessage();
		else if (exp instanceof IOException)
			errMsg = "IOException: " + exp.getLocalizedMessage();
		else if (exp instanceof ReflectionException)
			errMsg = "ReflectionException: " + exp.getLocalizedMessage();
		else if (exp instanceof InstanceNotFoundException)
			errMsg = "InstanceNotFoundException: " + exp.getLocalizedMessage();
		else if (exp instanceof RuntimeMBeanException)
			errMsg = "javax.management.RuntimeMBeanException: " + exp.getLocalizedMessage();
		else
			// General exception
			errMsg = "General Exception: " + exp.getLocalizedMessage();
		s_log.severe(errMsg);
		throw new PolicyMgrException(errMsg);

	}

	public static Map<String, String> getRetrieveFlags() {
		// A fresh mutable map is built on each call. Callers turn it into TabularData with
		// getTabularDataFromMap and pass it as the flags argument of retrieveDocuments or
		// retrieveDocumentVersions.
		Map<String, String> ret = new HashMap<String, String>();

		ret.put("expand-attachTo", "true");
		ret.put("expand-references", "true");
		ret.put("subject-count", "true");
		ret.put("version-info", "true");
		return ret;
	}

	public static final String getMbeanObjectName(String domain, Map<String, String> keyValueMap, String targetName,
			String targetType) {
		// Turns the target into a partition name through WsmUtil.getNodePartitionName; with a null
		// target and type, that value decides whether a Partition key is added.
		return getMbeanObjectName(domain, keyValueMap, WsmUtil.getNodePartitionName(targetName, targetType));
	}

	/**
	 * Builds a JMX ObjectName pattern string. For example, domain "oracle.wsm", map
	 * {name=WSMDocumentManager, type=Repository} and partition "p1" give
	 * "oracle.wsm:name=WSMDocumentManager,type=Repository,Partition=p1,*". Key order follows the
	 * map's iteration, which does not matter because ObjectName key properties are unordered.
	 */
	public static final String getMbeanObjectName(String domain, Map<String, String> keyValueMap, String partitionName) {
		String mbeanObjectName = "";

		// A null or empty domain or map yields the empty string, and no pattern is built.
		if (domain != null && !domain.isEmpty() && keyValueMap != null && !keyValueMap.isEmpty()) {
			mbeanObjectName += (domain + ":");
			Iterator<String> mapIter = keyValueMap.keySet().iterator();
			while (mapIter.hasNext()) {
				String key = mapIter.next();
				String value = keyValueMap.get(key);
				mbeanObjectName += (key + "=" + value + ",");
			}
			if (partitionName != null && !partitionName.isEmpty()) {
				String partitionKeyValue = "Partition=" + partitionName + ",";
				mbeanObjectName += partitionKeyValue;
			}
			// The trailing "*" makes this a property-list pattern, so MBeans that carry extra keys
			// beyond those listed still match.
			mbeanObjectName += "*";
		}

		return mbeanObjectName;
	}

	public static String getMbeanObjectName(String domain, Map<String, String> keyValueMap) {
		// The casts pick the four-argument overload; null target and type usually mean no
		// Partition key, depending on WsmUtil.getNodePartitionName.
		return getMbeanObjectName(domain, keyValueMap, (String) null, (String) null);
	}

	/**
	 * Item names of every key/value row; the same array also serves as the item descriptions, and
	 * index 0 ("key") is the table index. The static initializer further down reads this array, so
	 * the array must stay declared above that block.
	 */
	static protected final String[] MAP_ITEM_NAMES = { "key", "value" };
	/**
	 * Built once in the static initializer for plain String-to-String maps and used by
	 * retrieveDocsTD; each stays null if its construction failed there.
	 */
	static final CompositeType STRING_MAP_ENTRY_TYPE;
	static final TabularType STRING_MAP_TYPE;

	/**
	 * Selects the open type of the value column: a String, a one-dimensional String array, or a
	 * nested String-to-String table.
	 */
	public enum ValueType {
		STRING, LIST, TABULAR
	};

	/**
	 * Builds a new CompositeType on each call and returns null when OpenDataException is raised.
	 * For TABULAR it calls getTabularType(STRING), which calls back here with STRING, so the
	 * mutual recursion stops after two levels.
	 */
	public static CompositeType getCompositeType(ValueType valueType) {
		CompositeType mapEntryTypeDef = null;
		try {
			switch (valueType) {
			case STRING:
				mapEntryTypeDef = new CompositeType("StringMapEntry", "A Map entry whose value type is String",
						MAP_ITEM_NAMES, MAP_ITEM_NAMES, new OpenType[] { SimpleType.STRING, SimpleType.STRING });
				break;
			case LIST:
				mapEntryTypeDef = new CompositeType("ListMapEntry", "A Map entry whose value type is List",
						MAP_ITEM_NAMES, MAP_ITEM_NAMES,
						new OpenType[] { SimpleType.STRING, new ArrayType<String[]>(1, SimpleType.STRING) });
				break;
			case TABULAR:
				mapEntryTypeDef = new CompositeType("TabularMapEntry",
						"A Map entry whose value type is TabularType",
						MAP_ITEM_NAMES, MAP_ITEM_NAMES, new OpenType[] { SimpleType.STRING,
								getTabularType(ValueType.STRING) });
				break;
			}
		} catch (OpenDataException e) {
		}
		return mapEntryTypeDef;
	}

	/**
	 * Every table type is named "Map" and indexed on the "key" item, so a table can hold only one
	 * row per key. Returns null if the row type or the table type cannot be built.
	 */
	public static TabularType getTabularType(ValueType valueType) {
		TabularType mapTypeDef = null;

		try {
			switch (valueType) {
			case STRING:
				mapTypeDef = new TabularType("Map", "A Map of String keys to String values",
						getCompositeType(ValueType.STRING), new String[] { MAP_ITEM_NAMES[0] });
				break;
			case LIST:
				mapTypeDef = new TabularType("Map", "A Map of String keys to list of String values",
						getCompositeType(ValueType.LIST), new String[] { MAP_ITEM_NAMES[0] });
				break;
			case TABULAR:
				mapTypeDef = new TabularType("Map", "A Map of String keys to TabularType values",
						getCompositeType(ValueType.TABULAR), new String[] { MAP_ITEM_NAMES[0] });
				break;
			}

		} catch (OpenDataException e) {
		}
		return mapTypeDef;
	}

	public static TabularData getTabularDataFromMap(Map keyValMap) throws OpenDataException {
		// Defaults to String values, which is the form of the retrieve flags and of most maps sent
		// to the MBeans.
		return getTabularDataFromMap(keyValMap, GpaUtil.ValueType.STRING);
	}

	/**
	 * Retrieves TabularData from Map
	 * 
	 * @param keyValMap
	 *            input Map
	 * @return retrievedTabularData
	 */
	public static TabularData getTabularDataFromMap(Map keyValMap, GpaUtil.ValueType valueType) throws OpenDataException {
		// Each map entry becomes one row of the selected type. With STRING,
		// {"expand-references":"true"} gives a single row key="expand-references", value="true".
		// Values that do not match the chosen ValueType fail with ClassCastException.
		TabularData td = new TabularDataSupport(getTabularType(valueType));

		for (Object key : keyValMap.keySet()) {

			switch (valueType) {
			case STRING:
				String valueStr = (String) keyValMap.get(key);
				td.put(new CompositeDataSupport(getCompositeType(valueType), MAP_ITEM_NAMES, new String[] { (String) key,
						valueStr }));
				break;
			case LIST:
				// The list is turned into a String array because the LIST row type declares a
				// one-dimensional String array as its value.
				List<String> valueList = (List<String>) keyValMap.get(key);
				Object[] list = valueList.toArray(new String[0]);
				CompositeDataSupport cd = new CompositeDataSupport(getCompositeType(valueType), MAP_ITEM_NAMES,
						new Object[] { key, list });
				td.put(cd);
				break;
			case TABULAR:
				// Nested maps are converted with STRING, so they must map Strings to Strings.
				TabularData valueTab = GpaUtil.getTabularDataFromMap((Map) keyValMap.get(key), ValueType.STRING);
				td.put(new CompositeDataSupport(getCompositeType(valueType), MAP_ITEM_NAMES, new Object[] {
						(String) key, valueTab }));
				break;
			}
		}
		return td;
	}

	/**
	 * Retrieves a Map from TabularData
	 * 
	 * @param td
	 *            TabularData to be converted to a map.
	 * @return retrievedMap
	 */
	public static Map<String, String> getMapForTabularData(TabularData td) {
		// Expects rows that carry String items "key" and "value", which is the STRING row shape.
		// An empty table gives an empty map, and the map keeps no row order.
		Map<String, String> result = new HashMap<String, String>();

		Iterator valueIter = td.values().iterator();
		while (valueIter.hasNext()) {
			CompositeData cd = (CompositeData) valueIter.next();
			result.put((String) cd.get("key"), (String) cd.get("value"));
		}
		return result;
	}

	public static Map<String, String[]> getStringStringArrayMapForTabularData(TabularData td) {
		// Used for document-version tables, where each row's value is a String array holding every
		// stored version of one document.
		Map<String, String[]> result = new HashMap<String, String[]>();

		Iterator valueIter = td.values().iterator();
		while (valueIter.hasNext()) {
			CompositeData cd = (CompositeData) valueIter.next();
			result.put((String) cd.get("key"), (String[]) cd.get("value"));
		}
		return result;
	}

	public static List<WSPolicy> getAllPoliciesFromWSMStore(MBeanServerConnection mbeanServerConnection,
			ObjectName docMBeanObjectName, String srchExpression) throws PolicyMgrException {
		// Each parsed policy is wrapped in a WSPolicy; parse failures reach the caller as
		// PolicyMgrException from getIPoliciesFromWSMStore.
		List<WSPolicy> policyList = new ArrayList<WSPolicy>();
		List<IPolicy> iPolicyList = getIPoliciesFromWSMStore(mbeanServerConnection, docMBeanObjectName, srchExpression);
		if (iPolicyList != null && !iPolicyList.isEmpty()) {
			for (IPolicy iPolicy : iPolicyList) {
				WSPolicy pol = new WSPolicy(iPolicy);
				policyList.add(pol);
			}
		}
		return policyList;
	}

	public static List<IPolicy> getIPoliciesFromWSMStore(MBeanServerConnection mbeanServerConnection,
			ObjectName docMBeanObjectName, String srchExpression) throws PolicyMgrException {
		// Values in the map are document XML strings; entries with a null value are skipped, and
		// the first document that fails to parse aborts the whole call with PolicyMgrException.
		List<IPolicy> iPolicyList = new ArrayList<IPolicy>();

		Map<String, String> policyObjectMap = retriveDocMapFromPMStore(mbeanServerConnection, docMBeanObjectName,
				srchExpression);
		int mapsize = policyObjectMap.size();
		Iterator keyValuePairs = policyObjectMap.entrySet().iterator();
		String polStr = null;
		try {
			for (int i = 0; i < mapsize; i++) {
				Map.Entry entry = (Map.Entry) keyValuePairs.next();
				polStr = (String) entry.getValue();
				if (polStr != null) {
					// A reader is obtained from the factory for each document, using the same
					// reader kind (1) that every parse in this class uses.
					IPolicyReader reader = PolicySerializerDeSerializerFactory.getPolicyReader(1);
					IPolicy policy = reader.parsePolicy(polStr);
					iPolicyList.add(policy);
				}
			}
		} catch (PolicyParseFailedException ppfe) {
			String errMsg = "PolicyParseFailedException: " + ppfe.getLocalizedMessage();
			s_log.severe(errMsg);
			throw new PolicyMgrException(errMsg);
		}
		return iPolicyList;
	}

	public static Map<String, String> retriveDocMapFromPMStore(MBeanServerConnection mbeanServerConnection,
			ObjectName docMBeanObjectName, String srchExpression) throws PolicyMgrException {
		// Null target and type select the default, non-partitioned document manager.
		return retriveDocMapFromPMStore(mbeanServerConnection, docMBeanObjectName, srchExpression, null, null);
	}

	public static Map<String, String> retriveDocMapFromPMStore(MBeanServerConnection mbeanServerConnection,
			ObjectName docMBeanObjectName, String srchExpression, String targetName, String targetType)
			throws PolicyMgrException {
		// The docMBeanObjectName argument is not read; the document manager is resolved again from
		// targetName and targetType. If that fails, or the connection is null, the MAS_CONN_ERROR
		// PolicyMgrException is thrown. A null result table gives an empty map.
		Map<String, String> policyObjectMap = new HashMap<String, String>();
		TabularData policyDocumentFromDocMgrMBean = null;
		ObjectName l_docMBeanObjectName;
		try {
			l_docMBeanObjectName = getDocumentManagerObjectName(mbeanServerConnection, targetName, targetType);
		} catch (Exception e) {
			s_log.severe("Getting Document manager Mbean failed with error", e);
			l_docMBeanObjectName = null;
		}

		if (mbeanServerConnection != null && l_docMBeanObjectName != null) {
			policyDocumentFromDocMgrMBean = retrieveDocumentsFromMbean(mbeanServerConnection, l_docMBeanObjectName,
					srchExpression);
			if (policyDocumentFromDocMgrMBean != null) {
				policyObjectMap = getMapForTabularData(policyDocumentFromDocMgrMBean);
			}
		} else {
			LocalizedMessage msg = new LocalizedMessage(RSC_BUNDLE, "MAS_CONN_ERROR");
			s_log.fine(msg.getLocalizedMessage());
			throw new PolicyMgrException(msg.getLocalizedMessage());
		}
		return policyObjectMap;
	}

	public static TabularData retrieveDocumentsFromMbean(MBeanServerConnection mbeanServerConnection,
			ObjectName docMBeanObjectName, String srchExpression) throws PolicyMgrException {
		// Uses the given object name as is, together with the standard retrieve flags. A null
		// connection or name throws MAS_CONN_ERROR, and an invoke failure is rethrown through
		// handleMBeanExceptions. The returned table maps document keys to XML strings.
		TabularData documentsFromMBean = null;
		TabularData td = null;
		if (mbeanServerConnection != null && docMBeanObjectName != null) {
			try {
				td = GpaUtil.getTabularDataFromMap(GpaUtil.getRetrieveFlags());
			} catch (OpenDataException ode) {
				throw new PolicyMgrException(ode.getLocalizedMessage(), ode);
			}
			try {
				documentsFromMBean = (TabularData) mbeanServerConnection.invoke(docMBeanObjectName,
						"retrieveDocuments", new Object[] { srchExpression, td }, new String[] { String.class.getName(),
								TabularData.class.getName() });
			} catch (Exception exp) {
				GpaUtil.handleMBeanExceptions(exp);
			}
		} else {
			LocalizedMessage msg = new LocalizedMessage(RSC_BUNDLE, "MAS_CONN_ERROR");
			s_log.fine(msg.getLocalizedMessage());
			throw new PolicyMgrException(msg.getLocalizedMessage());
		}
		return documentsFromMBean;
	}

	public static Set<Map<String, String>> retrievePolicyUsageInfoFromMbean(
			MBeanServerConnection mbeanServerConnection, ObjectName policyUsageMBeanObjectName, String srchExpression)
			throws PolicyMgrException {
		// The usage MBean returns an array of tables, one per usage record. Each table is turned
		// into a map, empty maps are dropped, and the HashSet merges records whose maps are equal.
		Set<Map<String, String>> policyUsageObjectSet = new HashSet<Map<String, String>>();
		Map<String, String> policyUsageMap = new HashMap<String, String>();
		Object documentsFromMBean = null;
		if (mbeanServerConnection != null && policyUsageMBeanObjectName != null) {
			try {
				documentsFromMBean = mbeanServerConnection.invoke(policyUsageMBeanObjectName,
						"retrieveDocumentUsage", new Object[] { srchExpression }, new String[] { String.class
								.getName() });
			} catch (Exception exp) {
				GpaUtil.handleMBeanExceptions(exp);
			}
			if (documentsFromMBean != null) {
				// The cast relies on retrieveDocumentUsage returning TabularData[]; any other type
				// raises ClassCastException outside the try block.
				TabularData[] tdSet = ((TabularData[]) documentsFromMBean);
				for (TabularData td : tdSet) {
					policyUsageMap = getMapForTabularData(td);
					if (policyUsageMap != null && !policyUsageMap.isEmpty()) {
						policyUsageObjectSet.add(policyUsageMap);
					}
				}
			}
		} else {
			LocalizedMessage msg = new LocalizedMessage(RSC_BUNDLE, "MAS_CONN_ERROR");
			s_log.fine(msg.getLocalizedMessage());
			throw new PolicyMgrException(msg.getLocalizedMessage());
		}
		return policyUsageObjectSet;
	}

	public static Map<String, String> checkCompatibility(MBeanServerConnection conn, String wsdlDef,
			String serviceQName, String portName, List<String> polRefList) throws PolicyMgrException {
		return checkCompatibility(conn, wsdlDef, serviceQName, portName, polRefList, null, null);
	}

	public static Map<String, String> checkCompatibility(MBeanServerConnection conn, String wsdlDef,
			String serviceQName, String portName, List<String> polRefList, String targetName, String targetType)
			throws PolicyMgrException {
		// An empty or null list is sent as a null array. Each result row becomes one map entry.
		// Lookup and invoke failures are wrapped into PolicyMgrException with the cause kept.
		Map<String, String> result = new HashMap<String, String>();

		String[] polRefListArr = null;
		if (polRefList != null && polRefList.size() > 0) {
			polRefListArr = polRefList.toArray(new String[0]);
		}

		try {
			TabularData resultTD = (TabularData) conn.invoke(
					getAlgorithmProcessObjectName(conn, targetName, targetType), "checkCompatibility", new Object[] {
							wsdlDef, serviceQName, portName, polRefListArr }, new String[] { String.class.getName(),
							String.class.getName(), String.class.getName(), String[].class.getName() });
			Iterator itr = resultTD.values().iterator();
			if (itr != null) {
				while (itr.hasNext()) {
					CompositeData cds = (CompositeData) itr.next();
					String key = (String) cds.get("key");
					String value = (String) cds.get("value");
					result.put(key, value);
				}
			}
		} catch (Exception exp) {
			throw new PolicyMgrException(exp.getLocalizedMessage(), exp);
		}
		return result;
	}

	public static List<IPolicy> retrieveCompatibleClientPolicies(MBeanServerConnection conn, String wsdlDefStr,
			String serviceQName, String portName) throws PolicyMgrException {
		return retrieveCompatibleClientPolicies(conn, wsdlDefStr, serviceQName, portName, null, null);
	}

	public static List<IPolicy> retrieveCompatibleClientPolicies(MBeanServerConnection conn, String wsdlDefStr,
			String serviceQName, String portName, String targetName, String targetType) throws PolicyMgrException {
		// The algorithm processor returns policy XML strings, each parsed into an IPolicy in array
		// order. A null result gives an empty list, and any failure, parsing included, is wrapped
		// into PolicyMgrException.
		List<IPolicy> result = new ArrayList<IPolicy>();
		String[] policyStrArr = null;

		try {
			Object resultObj = conn.invoke(getAlgorithmProcessObjectName(conn, targetName, targetType),
					"retrieveCompatibleClientPolicies", new Object[] { wsdlDefStr, serviceQName, portName },
					new String[] { String.class.getName(), String.class.getName(), String.class.getName() });
			if (resultObj != null) {
				policyStrArr = (String[]) resultObj;

				// iterate through array elements
				for (int i = 0; i < policyStrArr.length; i++) {
					String policyStr = policyStrArr[i];
					IPolicyReader reader = PolicySerializerDeSerializerFactory.getPolicyReader(1);
					IPolicy policy = reader.parsePolicy(policyStr);
					result.add(policy);
				}
			}
		} catch (Exception exp) {
			throw new PolicyMgrException(exp.getLocalizedMessage(), exp);
		}
		return result;
	}

	public static Map<String, Map<String, String>> getDirPoliciesWithOverrides(List<Policy> polList) {
		// Keyed by policy name; a later policy with the same name replaces the earlier entry.
		Map<String, Map<String, String>> dirPoliciesWithOverrides = new HashMap<String, Map<String, String>>();
		for (Policy pol : polList) {
			dirPoliciesWithOverrides.put(pol.getName(), pol.getCurrentOverridenProperties());
		}
		return dirPoliciesWithOverrides;
	}

	public static void hidePopup(String popupid) {
		// Must run during a JSF request, because it reads the current FacesContext and its render
		// kit. The script finds the component by the client id popupid and hides it only when it
		// is visible, so calling this for a closed popup has no effect. Trinidad's
		// ExtendedRenderKitService queues the script to be sent with the response.
		FacesContext context = FacesContext.getCurrentInstance();
		StringBuilder script = new StringBuilder();
		script.append("var popup = AdfPage.PAGE.findComponent('");
		script.append(popupid);
		script.append("');");
		script.append("if (popup.isPopupVisible()) { popup.hide(); }");

		ExtendedRenderKitService etks = Service.getService(context.getRenderKit(),
				ExtendedRenderKitService.class);
		etks.addScript(context, script.toString());
	}

	public static boolean isOwsmMbeanAccessible(MBeanServerConnection mbeanServerConnection) throws PolicyMgrException {
		ObjectName docMgrObjectName = null;
		ObjectName algProcObjectName = null;
		ObjectName usgTrackerObjectName = null;

		// All three lookups use the default target and invoke no operation. The result is true
		// only when every one of them resolves, and a lookup exception is wrapped into
		// PolicyMgrException.
		try {
			docMgrObjectName = getDocumentManagerObjectName(mbeanServerConnection);
			algProcObjectName = getAlgorithmProcessObjectName(mbeanServerConnection);
			usgTrackerObjectName = getUsageTrackerObjectName(mbeanServerConnection);

			// if one of them is null then OWSM is not accessible
			return (docMgrObjectName != null && algProcObjectName != null && usgTrackerObjectName != null);
		} catch (Exception ex) {
			throw new PolicyMgrException(ex.getLocalizedMessage(), ex);
		}
	}

	public static List<AttachToExpressionElementInfo> convertAttachToExpressionToElements(
			MBeanServerConnection mbeanServerConnection, String attachToExpression) {
		return convertAttachToExpressionToElements(mbeanServerConnection, attachToExpression, null, null);
	}

	public static List<AttachToExpressionElementInfo> convertAttachToExpressionToElements(
			MBeanServerConnection mbeanServerConnection, String attachToExpression, String targetName, String targetType) {
		// Sends the expression to the algorithm processor's "convertExpression" and receives a
		// table of term name to value. Each row whose key and value are non-empty becomes an
		// element whose Term is ResourcePattern.Term.valueOf(key), so the key must equal a Term
		// constant name exactly or an IllegalArgumentException escapes. The list is sorted by the
		// elements' natural order.
		List<AttachToExpressionElementInfo> ret = new ArrayList<AttachToExpressionElementInfo>();

		Map<String, String> attchToExprMap = new HashMap<String, String>();
		TabularData attchToExprTdFromMBean = null;
		ObjectName algPrcObjName = null;
		try {
			algPrcObjName = getAlgorithmProcessObjectName(mbeanServerConnection, targetName, targetType);
		} catch (Exception e) {
			s_log.severe("Getting Algorithm Processor Object Name failed with error", e);
		}
		// A missing connection or object name is only logged at fine level. The call below still
		// runs, its failure is also logged at fine level, and the caller receives an empty list.
		if (mbeanServerConnection != null && algPrcObjName != null) {
			;
		} else {
			LocalizedMessage msg = new LocalizedMessage(RSC_BUNDLE, "MAS_CONN_ERROR");
			s_log.fine(msg.getLocalizedMessage());
		}

		try {
			// "convertExpression" is overloaded on the MBean; the single String signature selects
			// the expression-to-table direction.
			attchToExprTdFromMBean = (TabularData) mbeanServerConnection.invoke(algPrcObjName, "convertExpression",
					new Object[] { attachToExpression }, new String[] { String.class.getName() });
		} catch (Exception exp) {
			s_log.fine(exp.getLocalizedMessage());
		}
		if (attchToExprTdFromMBean != null) {
			attchToExprMap.putAll(getMapForTabularData(attchToExprTdFromMBean));
			int mapsize = attchToExprMap.size();
			Iterator keyValuePairIt = attchToExprMap.entrySet().iterator();
			for (int i = 0; i < mapsize; i++) {
				Map.Entry entry = (Map.Entry) keyValuePairIt.next();
				String key = (String) entry.getKey();
				String value = (String) entry.getValue();

				if (key != null && !key.isEmpty() && value != null && !value.isEmpty()) {
					ResourcePattern.Term t = ResourcePattern.Term.valueOf(key);
					AttachToExpressionElementInfo ael = new AttachToExpressionElementInfo(t);
					ael.setKey((String) entry.getKey());
					ael.setValue((String) entry.getValue());

					ret.add(ael);
				}
			}
		}
		Collections.sort(ret);
		return ret;
	}

	public static String convertAttachToElementsToExpression(MBeanServerConnection mbeanServerConnection,
			List<AttachToExpressionElementInfo> attachToElements) {
		return convertAttachToElementsToExpression(mbeanServerConnection, attachToElements, null, null);
	}

	public static String convertAttachToElementsToExpression(MBeanServerConnection mbeanServerConnection,
			List<AttachToExpressionElementInfo> attachToElements, String targetName, String targetType) {
		// The reverse of convertAttachToExpressionToElements. Elements become a map (the last
		// element wins for a duplicate key), then a String table, which is sent to
		// "convertExpression" with a TabularData signature to select the table-to-expression
		// direction. Any failure is logged at fine level and returns "".
		String attchToExprTdFromMBean = "";
		ObjectName algPrcObjName = null;
		try {
			algPrcObjName = getAlgorithmProcessObjectName(mbeanServerConnection, targetName, targetType);
		} catch (Exception e) {
			s_log.severe("Getting Algorithm Processor Object Name failed with error", e);
		}
		if (mbeanServerConnection != null && algPrcObjName != null) {
			;
		} else {
			LocalizedMessage msg = new LocalizedMessage(RSC_BUNDLE, "MAS_CONN_ERROR");
			s_log.fine(msg.getLocalizedMessage());
		}

		try {
			TabularData td = getTabularDataFromMap(convertLisAttachToElementsToMap(attachToElements));
			attchToExprTdFromMBean = (String) mbeanServerConnection.invoke(algPrcObjName, "convertExpression",
					new Object[] { td }, new String[] { TabularData.class.getName() });
		} catch (Exception exp) {
			s_log.fine(exp.getLocalizedMessage());
		}
		return attchToExprTdFromMBean;
	}

	private static Map<String, String> convertLisAttachToElementsToMap(List<AttachToExpressionElementInfo> attachToElements) {
		// Keys are term names; two elements with the same key leave only the last one's value.
		Map<String, String> map = new HashMap<String, String>();
		for (AttachToExpressionElementInfo aeli : attachToElements) {
			map.put(aeli.getKey(), aeli.getValue());
		}
		return map;
	}

	/********************************************************************************************************************/
	/* Start : Code related to Apply, Attach To Expression */
	/********************************************************************************************************************/

	private static Map<String, AppliesToExpressionElementInfo> m_applyToExpStringMap = new HashMap<String, AppliesToExpressionElementInfo>();
	/**
	 * These maps are class-wide, so they are shared by every caller and target, with no
	 * per-connection copy. Each fetch method clears its map before calling the MBean, so after a
	 * failed fetch the map stays empty, and after a successful one it holds only the last loaded
	 * target's data.
	 */
	private static Map<String, String> m_appliesToDescriptionMapFromOWSM = new HashMap<String, String>();
	private static Map<String, String> m_attachToToDescriptionMapFromOWSM = new HashMap<String, String>();
	private static Map<String, String> m_resourceTypePolicySearchExprMapFromOWSM = new HashMap<String, String>();

	private static void fetchAppliesToDescriptionMapFromOWSM(MBeanServerConnection mbeanServerConnection)
			throws PolicyMgrException {
		// Null target and type select the default algorithm processor.
		fetchAppliesToDescriptionMapFromOWSM(mbeanServerConnection, null, null);
	}

	private static void fetchAppliesToDescriptionMapFromOWSM(MBeanServerConnection mbeanServerConnection,
			String targetName, String targetType) throws PolicyMgrException {
		// Cleared first, so the map never mixes entries from two loads.
		if (m_appliesToDescriptionMapFromOWSM.size() > 0) {
			m_appliesToDescriptionMapFromOWSM.clear();
		}

		TabularData resourceTypesFromMBean = null;
		ObjectName algPrcObjName = null;

		try {
			algPrcObjName = getAlgorithmProcessObjectName(mbeanServerConnection, targetName, targetType);
		} catch (Exception e) {
			s_log.severe("Getting Algorithm Processor Object Name failed with error", e);
		}
		// A missing connection or name is only logged; the invoke below is still attempted and its
		// failure goes to handleMBeanExceptions, which throws.
		if (mbeanServerConnection != null && algPrcObjName != null) {
			;
		} else {
			LocalizedMessage msg = new LocalizedMessage(RSC_BUNDLE, "MAS_CONN_ERROR");
			s_log.fine(msg.getLocalizedMessage());
		}

		try {
			// Boxed into the argument array, while the signature names the primitive "boolean" so
			// that it matches the MBean operation's parameter type.
			boolean externalOnly = true;

			resourceTypesFromMBean = (TabularData) mbeanServerConnection.invoke(algPrcObjName,
					"retrieveResourceTypeDescriptions", new Object[] { externalOnly },
					new String[] { boolean.class.getName() });
		} catch (Exception exp) {
			handleMBeanExceptions(exp);
		}
		if (resourceTypesFromMBean != null) {
			// Keys are resource type simple names and values their descriptions;
			// loadApplyToExpStringMap looks up display names by simple name.
			m_appliesToDescriptionMapFromOWSM.putAll(getMapForTabularData(resourceTypesFromMBean));
		}
	}

	private static void fetchAttachToDescriptionMapFromOWSM(MBeanServerConnection mbeanServerConnection)
			throws PolicyMgrException {
		fetchAppliesToDescriptionMapFromOWSM(mbeanServerConnection, null, null);
	}

	private static void fetchAttachToDescriptionMapFromOWSM(MBeanServerConnection mbeanServerConnection,
			String targetName, String targetType) throws PolicyMgrException {
		// Holds resource pattern term name to description; it is filled through the no-argument
		// operation retrieveResourcePatternTermDescriptions.
		if (m_attachToToDescriptionMapFromOWSM.size() > 0) {
			m_attachToToDescriptionMapFromOWSM.clear();
		}

		TabularData resourceTermsDescFromMBean = null;
		ObjectName algPrcObjName = null;
		try {
			algPrcObjName = getAlgorithmProcessObjectName(mbeanServerConnection, targetName, targetType);
		} catch (Exception e) {
			s_log.severe("Getting Algorithm Processor Object Name failed with error", e);
		}
		if (mbeanServerConnection != null && algPrcObjName != null) {
			;
		} else {
			LocalizedMessage msg = new LocalizedMessage(RSC_BUNDLE, "MAS_CONN_ERROR");
			s_log.fine(msg.getLocalizedMessage());
		}

		try {
			resourceTermsDescFromMBean = (TabularData) mbeanServerConnection.invoke(algPrcObjName,
					"retrieveResourcePatternTermDescriptions", new Object[] {}, new String[] {});
		} catch (Exception exp) {
			handleMBeanExceptions(exp);
		}
		if (resourceTermsDescFromMBean != null) {
			m_attachToToDescriptionMapFromOWSM.putAll(getMapForTabularData(resourceTermsDescFromMBean));
		}
	}

	private static void fetchResourceTypePolicySearchExprMapFromOWSM(MBeanServerConnection mbeanServerConnection)
			throws PolicyMgrException {
		fetchResourceTypePolicySearchExprMapFromOWSM(mbeanServerConnection, null, null);
	}

	private static void fetchResourceTypePolicySearchExprMapFromOWSM(MBeanServerConnection mbeanServerConnection,
			String targetName, String targetType) throws PolicyMgrException {
		// Holds resource type to the policy search expression reported by the algorithm processor.
		if (m_resourceTypePolicySearchExprMapFromOWSM.size() > 0) {
			m_resourceTypePolicySearchExprMapFromOWSM.clear();
		}

		TabularData resourceTypesFromMBean = null;
		ObjectName algPrcObjName = null;
		try {
			algPrcObjName = getAlgorithmProcessObjectName(mbeanServerConnection, targetName, targetType);
		} catch (Exception e) {
			s_log.severe("Getting Algorithm Processor Object Name failed with error", e);
		}
		if (mbeanServerConnection != null && algPrcObjName != null) {
			;
		} else {
			LocalizedMessage msg = new LocalizedMessage(RSC_BUNDLE, "MAS_CONN_ERROR");
			s_log.fine(msg.getLocalizedMessage());
		}

		try {
			resourceTypesFromMBean = (TabularData) mbeanServerConnection.invoke(algPrcObjName,
					"retrieveResourceTypePolicyExpressions", new Object[] {}, new String[] {});
		} catch (Exception exp) {
			handleMBeanExceptions(exp);
		}
		if (resourceTypesFromMBean != null) {
			m_resourceTypePolicySearchExprMapFromOWSM.putAll(getMapForTabularData(resourceTypesFromMBean));
		}
	}

	public static void loadApplyToExpStringMap(MBeanServerConnection mbeanServerConnection) {
		// Loads descriptions for the default, non-partitioned target.
		loadApplyToExpStringMap(mbeanServerConnection, null, null);
	}

	public static void loadApplyToExpStringMap(MBeanServerConnection mbeanServerConnection, String targetName,
			String targetType) {
		// The three fetches share one try block, so a failure in the first or second skips the
		// rest. The error is only logged, and the applies-to map below is still rebuilt, with
		// default display names where descriptions are missing.
		try {
			fetchAppliesToDescriptionMapFromOWSM(mbeanServerConnection, targetName, targetType);
			fetchAttachToDescriptionMapFromOWSM(mbeanServerConnection, targetName, targetType);
			fetchResourceTypePolicySearchExprMapFromOWSM(mbeanServerConnection, targetName, targetType);
		} catch (PolicyMgrException exp) {
			s_log.severe(exp.getLocalizedMessage());
		}

		List<AppliesToExpressionElementInfo> appliesToExpressionList = new ArrayList<AppliesToExpressionElementInfo>();
		Set<SubjectResourceType> subjectTypes = ResourceTypeLibrary.getSubjectResourceTypes();
		// Only subject resource types that have a type expression become elements. A display name
		// from OWSM, looked up by the type's simple name, replaces the element's own name when one
		// exists.
		for (SubjectResourceType s : subjectTypes) {
			if (s.getTypeExpression() != null) {
				AppliesToExpressionElementInfo aeli = new AppliesToExpressionElementInfo(s);
				if (m_appliesToDescriptionMapFromOWSM.size() > 0) {
					String appliesToDispStr = m_appliesToDescriptionMapFromOWSM.get(s.getSimpleName());
					if (appliesToDispStr != null) {
						aeli.setDisplayName(appliesToDispStr);
					}
				}
				appliesToExpressionList.add(aeli);
			}
		}
		// The HashMap below keeps no order, so this sort matters only when two elements share the
		// same getAppliesTo key; then the later one in sorted order replaces the earlier one.
		Collections.sort(appliesToExpressionList);

		// Cleared in place rather than replaced, so maps already handed out by
		// getApplyToExpStringMap see the new contents.
		if (m_applyToExpStringMap != null) {
			m_applyToExpStringMap.clear();
		} else {
			m_applyToExpStringMap = new HashMap<String, AppliesToExpressionElementInfo>();
		}

		for (AppliesToExpressionElementInfo aeli : appliesToExpressionList) {
			m_applyToExpStringMap.put(aeli.getAppliesTo(), aeli);
		}

	}

	public static Map<String, AppliesToExpressionElementInfo> getApplyToExpStringMap() {
		// Returns the shared live map, not a copy; it reflects every later reload and any change a
		// caller makes.
		return m_applyToExpStringMap;
	}

	public static AppliesToExpressionElementInfo getApplyToExpFromMap(String appliesTo) {
		// Scans linearly with a case-insensitive key comparison and returns the first match in
		// hash order. It returns null when the map is empty or nothing matches, including when
		// loadApplyToExpStringMap has not run.
		AppliesToExpressionElementInfo aeli = null;
		if (m_applyToExpStringMap != null && m_applyToExpStringMap.size() > 0) {
			for (Map.Entry<String, AppliesToExpressionElementInfo> entry : m_applyToExpStringMap.entrySet()) {
				String key = entry.getKey();
				aeli = entry.getValue();
				if (key != null && key.equalsIgnoreCase(appliesTo)) {
					return aeli;
				}
			}
		}
		return null;
	}

	public static Map<String, String> getAppliesToDescriptionMapFromOWSM() {
		// These getters return the shared live maps described above, not copies.
		return m_appliesToDescriptionMapFromOWSM;
	}

	public static Map<String, String> getAtachToToDescriptionMapFromOWSM() {
		return m_attachToToDescriptionMapFromOWSM;
	}

	public static Map<String, String> getResourceTypePolicySearchExprMapFromOWSM() {
		return m_resourceTypePolicySearchExprMapFromOWSM;
	}

	/********************************************************************************************************************/
	/* END : Code related to Apply, Attach To Expression */
	/********************************************************************************************************************/

	/**
	 * From the key string get policy reference URI, category and name
	 * 
	 * @param policyKeyFromMBean
	 *            key string from the OWSM where policy is identified by reference : category : name , something like
	 *            urn.baseline.jwt|directpolicy|
	 * @return
	 */
	public static String[] getPolicyUri(String policyKeyFromMBean) {
		// Splits on a literal "|" (the character class avoids regex alternation), and trailing
		// empty fields are dropped. "urn.baseline.jwt|directpolicy|" gives two elements, and
		// "a||c" gives "a", "", "c". A null or empty key gives a two-slot array of nulls, so
		// callers reading [0] and [1] see nulls instead of an index error.
		if (policyKeyFromMBean != null && !policyKeyFromMBean.isEmpty()) {
			return policyKeyFromMBean.split("[|]");
		}
		return new String[2];
	}

	/**
	 * From the string get details of the policy reference
	 * 
	 * @param policyrefValueFromMBean
	 *            key string from the OWSM where policy is identified by reference : category : name , something like
	 *            urn.baseline.jwt|directpolicy|
	 * @return
	 */
	public static String[] getPolicyrefDetails(String policyrefValueFromMBean) {
		// Same split rule; a null or empty value gives six nulls. A non-empty value can yield
		// fewer than six fields, for example "a|b" gives two.
		if (policyrefValueFromMBean != null && !policyrefValueFromMBean.isEmpty()) {
			return policyrefValueFromMBean.split("[|]");
		}
		return new String[6];
	}

	public static void overridePolicyInfoWithPolicyRefInfoFromPolicySet(WSPolicy policy, PolicyReference polref) {
		// Only the enabled state of the policy set's reference is copied onto the policy.
		policy.setRefStatus(convertStatusToIsEnabled(polref.getStatus()));
	}

	public static boolean convertStatusToIsEnabled(String status) {
		// Case-sensitive: "enabled" gives true, while "Enabled" or "disabled" give false.
		return status.equals("enabled");
	}

	public static String convertIsEnabledToStatus(boolean isEnabled) {
		// Inverse of convertStatusToIsEnabled for the two values it recognises.
		return isEnabled ? "enabled" : "disabled";
	}

	/**
	 * Get a OverridePropertyInfo from the given options list given selectedName
	 * 
	 * @param opiName
	 * @param optList
	 * @return
	 */
	public static OverridePropertyInfo getOverridePropertyInfoFromName(String opiName,
			List<OverridePropertyType> optList) {
		// Returns a new info object copied from the first option whose name matches exactly, or
		// null if none matches.
		for (OverridePropertyType opt : optList) {
			if (opt.getName().equals(opiName)) {
				return new OverridePropertyInfo(opt.getName(), opt.getValue());
			}
		}
		return null;
	}

	public static PolicyReference getPolicyReferenceFromName(String polName, List<PolicyReference> polRefList) {
		// Matches by exact URI and returns the reference object itself, not a copy.
		for (PolicyReference polref : polRefList) {
			if (polref.getURI().equals(polName)) {
				return polref;
			}
		}
		return null;
	}

	public static void setOverridePolicyReference(PolicyReference polref, List<OverridePropertyInfo> opiList) {
		// Leaves the reference unchanged. Each info instead takes the value of the same-named
		// property already on the reference, so stored values win over what the info held.
		if (polref == null || opiList == null || opiList.isEmpty()) {
			return;
		}

		List<OverridePropertyType> optList = polref.getOverrideProperty();

		for (OverridePropertyInfo opi : opiList) {
			fixOpiAndOptList(opi, optList);
		}
	}

	/**
	 * Override a base line policy given PolicyReference and List of override options
	 * 
	 * @param polref
	 * @param opiList
	 */
	public static void overridePolicyReference(PolicyReference polref, List<OverridePropertyInfo> opiList) {
		// A null reference or a null or empty info list leaves the reference's existing properties
		// untouched; only a non-empty list triggers the replacement below.
		if (polref == null || opiList == null || opiList.isEmpty()) {
			return;
		}

		List<OverridePropertyType> optList = polref.getOverrideProperty();
		// The list from getOverrideProperty is cleared and refilled in place, which replaces the
		// reference's overrides as a whole.
		optList.clear();
		OverridePropertyType opt = null;

		for (OverridePropertyInfo opi : opiList) {
			// Infos with a null or empty value are dropped. Infos {a="x", b=""} leave the
			// reference with the single property a=x.
			if (opi.getValue() != null && opi.getValue().length() > 0) {
				ObjectFactory objFactory = new ObjectFactory();
				opt = objFactory.createOverridePropertyType();
				opt.setName(opi.getName());
				opt.setValue(opi.getValue());
				optList.add(opt);
			}
		}
	}

	private static void fixOpiAndOptList(OverridePropertyInfo opi, List<OverridePropertyType> optList) {
		// The first property with an equal name supplies the value. A null or empty list leaves
		// the info unchanged.
		OverridePropertyType opt = null;
		boolean opiExistsInOptList = false;
		if (optList == null || optList.isEmpty()) {
			return;
		}
		for (OverridePropertyType optTmp : optList) {
			if (optTmp.getName().equals(opi.getName())) {
				// This option exists in optList already, so take it has opi's value
				opi.setValue(optTmp.getValue());
				opiExistsInOptList = true;
				break;
			}
		}
		if (!opiExistsInOptList) {
			// This option exists in opiList but not in optList; the created property is not added to optList
			ObjectFactory objFactory = new ObjectFactory();
			opt = objFactory.createOverridePropertyType();
			opt.setName(opi.getName());
			opt.setValue(opi.getValue());
		}
	}

	public static PolicySetInfo copySelectedPolicySet(PolicySetInfo policySetInfo) {
		// Delegates entirely to PolicySetInfo.clone, so the copy is as deep as that method makes
		// it.
		return policySetInfo.clone();
	}

	public static PolicySetInfo createNewPolicySetInfo(MBeanServerConnection mbeanServerConnection, PolicySetInfo psi)
			throws PolicyMgrException {
		return createNewPolicySetInfo(mbeanServerConnection, psi, null, null);
	}

	public static PolicySetInfo createNewPolicySetInfo(MBeanServerConnection mbeanServerConnection, PolicySetInfo psi,
			String targetName, String targetType) throws PolicyMgrException {
		// Builds a PolicySet from psi, writes it as a new document and reads it back by name, so
		// the returned info reflects what the store holds. A null psi gives null.
		if (psi == null) {
			return null;
		}
		PolicySet ps = null;
		// psi is passed to its own createPolicySet together with the connection and target.
		ps = psi.createPolicySet(psi, mbeanServerConnection, targetName, targetType);

		// Create the policy set in OWSM PM store
		try {
			// A false result means the document manager lookup threw before anything was written;
			// it gives null without an exception.
			if (!createOrUpdatePolicySet(mbeanServerConnection, ps, "WRITE_NEW", targetName, targetType)) {
				return null;
			}
		} catch (PolicyMgrException exp) {
			// The localized PMR_CREATE_POLICYSET_ERROR text is formatted with the cause's message
			// as its argument, logged with the cause, and thrown with both message keys and the
			// cause.
			String errMsg = null;
			PolicyMgrException tobeThrown = null;
			errMsg = PolicyMgrUtil.getLocalizedErrorMessage("PMR_CREATE_POLICYSET_ERROR");
			errMsg = MessageFormat.format(errMsg, exp.getLocalizedMessage());
			tobeThrown = new PolicyMgrException("PMR_CREATE_POLICYSET_ERROR", "PMR_CREATE_POLICYSET_ERROR_DETAILS",
					errMsg, exp);

			s_log.severe(errMsg, exp);
			throw tobeThrown;
		}
		// return newly createdPolicyset
		return getPolicySetInfoFromName(psi.getName(), mbeanServerConnection, targetName, targetType);
	}

	public static PolicySetInfo updatePolicySetInfo(MBeanServerConnection mbeanServerConnection, PolicySetInfo psi)
			throws PolicyMgrException {
		return updatePolicySetInfo(mbeanServerConnection, psi, null, null);
	}

	public static PolicySetInfo updatePolicySetInfo(MBeanServerConnection mbeanServerConnection, PolicySetInfo psi,
			String targetName, String targetType) throws PolicyMgrException {
		// Same flow as createNewPolicySetInfo but writes with "WRITE_EXISTING" and reports
		// PMR_EDIT_POLICYSET_ERROR; the returned info is read back from the store by name.
		if (psi == null) {
			return null;
		}
		PolicySet ps = null;

		ps = psi.createPolicySet(psi, mbeanServerConnection, targetName, targetType);

		// Update the policy set in OWSM PM store
		try {
			if (!createOrUpdatePolicySet(mbeanServerConnection, ps, "WRITE_EXISTING", targetName, targetType)) {
				return null;
			}
		} catch (PolicyMgrException exp) {
			String errMsg = null;
			PolicyMgrException tobeThrown = null;
			errMsg = PolicyMgrUtil.getLocalizedErrorMessage("PMR_EDIT_POLICYSET_ERROR");
			errMsg = MessageFormat.format(errMsg, exp.getLocalizedMessage());
			tobeThrown = new PolicyMgrException("PMR_EDIT_POLICYSET_ERROR", "PMR_EDIT_POLICYSET_ERROR_DETAILS", errMsg,
					exp);

			s_log.severe(errMsg, exp);
			throw tobeThrown;
		}
		// return newly updatedPolicyset
		return getPolicySetInfoFromName(psi.getName(), mbeanServerConnection, targetName, targetType);
	}

	public static PolicyReference createEmptyPolicyReference() {
		PolicyReference polRef = null;
		// Creates an empty reference through the wsp15 JAXB ObjectFactory; the caller fills in
		// URI, category and status.
		oracle.wsm.policy.schema.wsp15.ObjectFactory factory = new oracle.wsm.policy.schema.wsp15.ObjectFactory();
		polRef = factory.createPolicyReference();
		return polRef;
	}

	public static PolicySetReference createEmptyPolicySetReference() {
		PolicySetReference polSetRef = null;
		// Same for a policy set reference, through the sca11 ObjectFactory.
		oracle.wsm.policy.schema.sca11.ObjectFactory factory = new oracle.wsm.policy.schema.sca11.ObjectFactory();
		polSetRef = factory.createPolicySetReference();
		return polSetRef;
	}

	public static boolean createOrUpdatePolicySet(MBeanServerConnection mbeanServerConnection, PolicySet ps,
			String writeMode) throws PolicyMgrException {
		// Null target and type write to the default document manager.
		return createOrUpdatePolicySet(mbeanServerConnection, ps, writeMode, null, null);
	}

	/**
	 * This method takes a Policyset and writemode and stores it into the OWSM PM store and db.
	 * 
	 * @param ps
	 * @param writeMode
	 * @return
	 */
	public static boolean createOrUpdatePolicySet(MBeanServerConnection mbeanServerConnection, PolicySet ps,
			String writeMode, String targetName, String targetType) throws PolicyMgrException {
		// Returns false for a null set or when the document manager lookup throws. Otherwise it
		// returns true, or throws when serialization or the write fails.
		boolean ret = false;

		if (ps == null) {
			return ret;
		}
		String psStr = "";
		ObjectName docMgrObjectName = null;
		try {
			// The lookup result serves only as a precondition here; writeDocuments resolves the
			// document manager again from the same target.
			docMgrObjectName = getDocumentManagerObjectName(mbeanServerConnection, targetName, targetType);
		} catch (Exception e) {
			return false;
		}

		try {
			// Serialization errors are rethrown as PolicyMgrException that keeps only a prefixed
			// message, not the cause.
			IPolicyWriter writer = PolicySerializerDeSerializerFactory.getPolicyWriter(2);
			psStr = writer.write(ps);
		} catch (IllegalArgumentException iae) {
			String errMsg = "IllegalArgumentException: " + iae.getLocalizedMessage();
			s_log.severe(errMsg);
			throw new PolicyMgrException(errMsg);
		} catch (Exception e) {
			String errMsg = "Exception: " + e.getLocalizedMessage();
			s_log.severe(errMsg);
			throw new PolicyMgrException(errMsg);
		}

		String[] documents = { psStr };
		try {
			// The set is sent as a one-element document array with POLICY_SET_TYPE as the document
			// type; a write failure is rethrown through handleMBeanExceptions.
			writeDocuments(mbeanServerConnection, POLICY_SET_TYPE, documents, writeMode, targetName, targetType);
			ret = true;
		} catch (Exception exp) {
			GpaUtil.handleMBeanExceptions(exp);
		}
		return ret;
	}

	public static IPolicy createNewPolicy(MBeanServerConnection mbeanServerConnection, IPolicy ip)
			throws PolicyMgrException {
		// Writes the policy as a new document, then reads it back through getPolicyFromName, which
		// searches by the name's last path segment. A null policy or a false write result gives
		// null.
		if (ip == null) {
			return null;
		}

		// Create the policy in OWSM PM store
		try {
			if (!createOrUpdatePolicy(mbeanServerConnection, ip, "WRITE_NEW")) {
				return null;
			}
		} catch (PolicyMgrException exp) {
			String errMsg = null;
			PolicyMgrException tobeThrown = null;
			errMsg = PolicyMgrUtil.getLocalizedErrorMessage("PMR_CREATE_POLICYSET_ERROR");
			errMsg = MessageFormat.format(errMsg, exp.getLocalizedMessage());
			tobeThrown = new PolicyMgrException("PMR_CREATE_POLICYSET_ERROR", "PMR_CREATE_POLICYSET_ERROR_DETAILS",
					errMsg, exp);

			s_log.severe(errMsg, exp);
			throw tobeThrown;
		}
		// return newly created policy
		return getPolicyFromName(mbeanServerConnection, ip.getPolicyName());
	}

	public static IPolicy updatePolicy(MBeanServerConnection mbeanServerConnection, IPolicy ip) throws PolicyMgrException {
		// Writes with "WRITE_EXISTING", then reads the policy back by name, so the caller receives
		// the stored copy.
		if (ip == null) {
			return null;
		}

		// Update the policy in OWSM PM store
		try {
			if (!createOrUpdatePolicy(mbeanServerConnection, ip, "WRITE_EXISTING")) {
				return null;
			}
		} catch (PolicyMgrException exp) {
			String errMsg = null;
			PolicyMgrException tobeThrown = null;
			errMsg = PolicyMgrUtil.getLocalizedErrorMessage("PMR_EDIT_POLICYSET_ERROR");
			errMsg = MessageFormat.format(errMsg, exp.getLocalizedMessage());
			tobeThrown = new PolicyMgrException("PMR_EDIT_POLICYSET_ERROR", "PMR_EDIT_POLICYSET_ERROR_DETAILS", errMsg,
					exp);

			s_log.severe(errMsg, exp);
			throw tobeThrown;
		}
		// return newly updated policy
		return getPolicyFromName(mbeanServerConnection, ip.getPolicyName());
	}

	/**
	 * This method takes a IPolicy document and writemode and stores it into the OWSM PM store and db.
	 * 
	 * @param policy
	 * @param writeMode
	 * @return
	 */
	public static boolean createOrUpdatePolicy(MBeanServerConnection mbeanServerConnection, IPolicy policy,
			String writeMode) throws PolicyMgrException {
		// Shares createOrUpdateDocument with assertion templates; writes always go to the default
		// target.
		return createOrUpdateDocument(mbeanServerConnection, policy, writeMode);
	}

	public static IAssertionTemplate createNewAssertionTemplate(MBeanServerConnection mbeanServerConnection,
			IAssertionTemplate iat) throws PolicyMgrException {
		// Writes the template as a new document and returns the stored copy found by name; null
		// input or a false write result gives null.
		if (iat == null) {
			return null;
		}

		// Create the assertion template in OWSM PM store
		try {
			if (!createOrUpdateAssertionTemplate(mbeanServerConnection, iat, "WRITE_NEW")) {
				return null;
			}
		} catch (PolicyMgrException exp) {
			String errMsg = null;
			PolicyMgrException tobeThrown = null;
			errMsg = PolicyMgrUtil.getLocalizedErrorMessage("PMR_CREATE_POLICYSET_ERROR");
			errMsg = MessageFormat.format(errMsg, exp.getLocalizedMessage());
			tobeThrown = new PolicyMgrException("PMR_CREATE_POLICYSET_ERROR", "PMR_CREATE_POLICYSET_ERROR_DETAILS",
					errMsg, exp);

			s_log.severe(errMsg, exp);
			throw tobeThrown;
		}
		// return newly created assertion template
		return getAssertionTemplateFromName(mbeanServerConnection, iat.getName());
	}

	public static IAssertionTemplate updateAssertionTemplate(MBeanServerConnection mbeanServerConnection,
			IAssertionTemplate iat) throws PolicyMgrException {
		// Writes with "WRITE_EXISTING" and returns the template read back by name.
		if (iat == null) {
			return null;
		}

		IAssertionTemplate newAt = null;

		// Update the assertion template in OWSM PM store
		try {
			if (!createOrUpdateAssertionTemplate(mbeanServerConnection, iat, "WRITE_EXISTING")) {
				return null;
			}
		} catch (PolicyMgrException exp) {
			String errMsg = null;
			PolicyMgrException tobeThrown = null;
			errMsg = PolicyMgrUtil.getLocalizedErrorMessage("PMR_EDIT_POLICYSET_ERROR");
			errMsg = MessageFormat.format(errMsg, exp.getLocalizedMessage());
			tobeThrown = new PolicyMgrException("PMR_EDIT_POLICYSET_ERROR", "PMR_EDIT_POLICYSET_ERROR_DETAILS", errMsg,
					exp);

			s_log.severe(errMsg, exp);
			throw tobeThrown;
		}
		// return newly updated assertion template
		return getAssertionTemplateFromName(mbeanServerConnection, iat.getName());
	}

	/**
	 * This method takes a IAssertionTemplate document and writemode and stores it into the OWSM PM store and db.
	 * 
	 * @param assertionTemplate
	 * @param writeMode
	 * @return
	 */
	public static boolean createOrUpdateAssertionTemplate(MBeanServerConnection mbeanServerConnection,
			IAssertionTemplate assertionTemplate, String writeMode) throws PolicyMgrException {
		// Delegates to createOrUpdateDocument; the default target is always used.
		return createOrUpdateDocument(mbeanServerConnection, assertionTemplate, writeMode);
	}

	/**
	 * Helper utility method for createOrUpdatePolicy and createOrUpdateAssertionTemplate methods
	 * 
	 * @param document
	 * @param writeMode
	 * @return
	 */
	@SuppressWarnings("resource")
	static boolean createOrUpdateDocument(MBeanServerConnection mbeanServerConnection, Object document, String writeMode)
			throws PolicyMgrException {
		// Returns false for a null document or when the default document manager cannot be
		// resolved. Otherwise the document is serialized by type and written; the method returns
		// true or throws PolicyMgrException.
		boolean ret = false;

		if (document == null) {
			return ret;
		}
		String docStr = "";
		try {
			// A null object name and a lookup exception both end the call with false before
			// anything is serialized.
			if (getDocumentManagerObjectName(mbeanServerConnection) == null) {
				return false;
			}
		} catch (Exception e) {
			return false;
		}

		try {
			IPolicyWriter writer = PolicySerializerDeSerializerFactory.getPolicyWriter(2);
			// PolicySet is serialized straight to a String. The model types are checked in the
			// order IPolicy, IAssertionTemplate, IAssertion and written into a byte stream that is
			// decoded with the platform default charset by ByteArrayOutputStream.toString().
			if (document instanceof PolicySet) {
				docStr = writer.write((PolicySet) document);
			} else {
				OutputStream os = null;
				try {
					if (document instanceof IPolicy) {
						os = new ByteArrayOutputStream();
						IPolicy ip = (IPolicy) document;
						writer.writePolicy(ip, os);
						docStr = os.toString();
						ret = true;
					} else if (document instanceof IAssertionTemplate) {
						os = new ByteArrayOutputStream();
						IAssertionTemplate iat = (IAssertionTemplate) document;
						writer.writeAssertionTemplate(iat, os);
						docStr = os.toString();
						ret = true;
					} else if (document instanceof IAssertion) {
						os = new ByteArrayOutputStream();
						IAssertion ia = (IAssertion) document;
						writer.writeAssertion(ia, os);
						docStr = os.toString();
						ret = true;
					}
				} finally {
					// Closes the stream on both success and failure; for a byte array stream this
					// releases nothing external.
					if (os != null) {
						os.close();
						os = null;
					}
				}
			}
		} catch (IllegalArgumentException iae) {
			String errMsg = "IllegalArgumentException: " + iae.getLocalizedMessage();
			s_log.severe(errMsg);
			throw new PolicyMgrException(errMsg);
		} catch (Exception e) {
			String errMsg = "Exception: " + e.getLocalizedMessage();
			s_log.severe(errMsg);
			throw new PolicyMgrException(errMsg);
		}

		// Every document kind is written as a one-element array with POLICY_SET_TYPE as the
		// document type and the default target.
		String[] documents = { docStr };
		try {
			writeDocuments(mbeanServerConnection, POLICY_SET_TYPE, documents, writeMode);
			ret = true;
		} catch (Exception exp) {
			GpaUtil.handleMBeanExceptions(exp);
		}

		return ret;
	}

	public static void writeDocuments(MBeanServerConnection mbeanServerConnection, String documentType,
			String[] documentArray, String writeFlag) throws Exception {
		// Null target and type use the default document manager.
		writeDocuments(mbeanServerConnection, documentType, documentArray, writeFlag, null, null);
	}

	/**
	 * Write documents of the given type through the document manager MBean.
	 * 
	 * @param documentType
	 * @param documentArray
	 * @param writeFlag
	 */
	public static void writeDocuments(MBeanServerConnection mbeanServerConnection, String documentType,
			String[] documentArray, String writeFlag, String targetName, String targetType) throws Exception {

		// Does no error handling of its own: lookup and invoke exceptions reach the caller
		// unchanged. The operation signature is (String, String[], String) for the type, the
		// documents and the write flag.
		mbeanServerConnection.invoke(getDocumentManagerObjectName(mbeanServerConnection, targetName, targetType),
				"writeDocuments", new Object[] { documentType, documentArray, writeFlag }, new String[] {
						String.class.getName(), String[].class.getName(), String.class.getName() });

	}

	/**
	 * Delete the policy set from the server
	 * 
	 * @param mbeanServerConnection
	 * @param ps
	 * @return
	 */
	public static boolean deletePolicySet(MBeanServerConnection mbeanServerConnection, PolicySet ps)
			throws PolicyMgrException {
		// Wraps the single set in a list so that deletion uses the same path as bulk deletes.
		return deletePolicySet(mbeanServerConnection, ps, null, null);
	}

	public static boolean deletePolicySet(MBeanServerConnection mbeanServerConnection, PolicySet ps, String targetName,
			String targetType) throws PolicyMgrException {
		// A null set is added as is and then skipped by deletePolicySets, which leaves an empty
		// expression to delete.
		List<PolicySet> policySetList = new ArrayList<PolicySet>();
		policySetList.add(ps);
		return deletePolicySets(mbeanServerConnection, policySetList, targetName, targetType);
	}

	/**
	 * Delete the all policy sets mentioned in the list policySetList from the server
	 * 
	 * @param mbeanServerConnection
	 * @param policySetList
	 * @return boolean
	 */
	public static boolean deletePolicySets(MBeanServerConnection mbeanServerConnection, List<PolicySet> policySetList)
			throws PolicyMgrException {
		return deletePolicySets(mbeanServerConnection, policySetList, null, null);
	}

	public static boolean deletePolicySets(MBeanServerConnection mbeanServerConnection, List<PolicySet> policySetList,
			String targetName, String targetType) throws PolicyMgrException {

		// A null or empty list returns false without contacting the server.
		boolean ret = false;
		// Prepare expression for delete
		if (policySetList == null || policySetList.size() == 0) {
			return ret;
		}

		SearchExpression sexpr = new SearchExpression();
		List<SearchCriterion> sCriteria = new ArrayList<SearchCriterion>();
		// Null entries are skipped. All criteria go into one expression, so a single
		// deleteDocuments call removes every listed set.
		for (PolicySet ps : policySetList) {
			if (ps != null) {
				SearchCriterion sc = SearchFactory.getGlobalPolicySet(ps.getName());
				sCriteria.add(sc);
			}
		}
		sexpr.addAll(sCriteria);
		String psStr = sexpr.getString();

		ObjectName docMgrObjectName = null;
		// Resolved only to fail early with false; deleteDocuments resolves the name again.
		try {
			docMgrObjectName = getDocumentManagerObjectName(mbeanServerConnection, targetName, targetType);
		} catch (Exception e) {
			s_log.severe("Getting Document Manager Object Name failed with error", e);
			return false;
		}

		try {
			deleteDocuments(mbeanServerConnection, psStr, targetName, targetType);
			ret = true;
		} catch (Exception exp) {
			GpaUtil.handleMBeanExceptions(exp);
		}

		return ret;
	}

	/**
	 * Delete the given policy from the repository.
	 * 
	 * @param conn
	 * @param policy
	 */
	public static void deletePolicy(MBeanServerConnection conn, IPolicy policy) throws PolicyMgrException {
		// Prefixes bare names, so "p1" becomes "/policies/p1" while "/policies/p1" is used
		// unchanged. The boolean result of deleteDocuments is ignored, so an unresolvable document
		// manager goes unnoticed here.
		if (policy != null) {
			if (policy.getPolicyName().startsWith("/policies/")) {
				deleteDocuments(conn, policy.getPolicyName());
			} else {
				deleteDocuments(conn, "/policies/" + policy.getPolicyName());
			}
		}
	}

	/**
	 * Delete the given assertion template from the repository.
	 * 
	 * @param conn
	 * @param iat
	 */
	public static void deleteAssertionTemplate(MBeanServerConnection conn, IAssertionTemplate iat)
			throws PolicyMgrException {
		// Same prefix rule with "/assertiontemplates/", for example "t1" becomes
		// "/assertiontemplates/t1".
		if (iat != null) {
			if (iat.getName().startsWith("/assertiontemplates/")) {
				deleteDocuments(conn, iat.getName());
			} else {
				deleteDocuments(conn, "/assertiontemplates/" + iat.getName());
			}
		}
	}

	/**
	 * Get the document manager mbean from webserver and delete the documents as specified by queryStr
	 * 
	 * @param queryStr
	 * @return
	 * @throws PolicyMgrException
	 */

	static boolean deleteDocuments(MBeanServerConnection conn, String queryStr) throws PolicyMgrException {
		// Null target and type use the default document manager.
		return deleteDocuments(conn, queryStr, null, null);
	}

	static boolean deleteDocuments(MBeanServerConnection conn, String queryStr, String targetName, String targetType)
			throws PolicyMgrException {
		// A lookup failure is logged and gives false; an invoke failure is rethrown through
		// handleMBeanExceptions, so true means the MBean accepted the query.
		boolean ret = false;
		try {
			// Doc mgr mbean
			ObjectName m_DocMBeanObjectName = null;
			try {
				m_DocMBeanObjectName = getDocumentManagerObjectName(conn, targetName, targetType);
			} catch (Exception e) {
				s_log.severe("Getting Document Manager Object Name failed with error ", e);
			}

			if (m_DocMBeanObjectName == null) {
				return false;
			}

			conn.invoke(m_DocMBeanObjectName, "deleteDocuments", new Object[] { queryStr }, new String[] { String.class
					.getName() });
			ret = true;
		} catch (Exception exp) {
			GpaUtil.handleMBeanExceptions(exp);
		}
		return ret;
	}

	/**
	 * Delete the given policy version from the repository.
	 * 
	 * @param conn
	 * @param policyName
	 * @param versionNumber
	 */
	public static void deletePolicyVersion(MBeanServerConnection conn, String policyName, long versionNumber)
			throws PolicyMgrException {
		// Adds the "/policies/" prefix when missing; a null name does nothing.
		if (policyName != null) {
			String srcExpr = policyName.startsWith("/policies/") ? policyName : "/policies/" + policyName;
			deleteDocumentVersion(conn, srcExpr, versionNumber);
		}
	}

	static boolean deleteDocumentVersion(MBeanServerConnection conn, String queryStr, long versionNumber)
			throws PolicyMgrException {
		// Uses the default target only. The version is boxed and declared as java.lang.Long in the
		// signature, which must match the MBean's parameter type; any failure becomes a
		// PolicyMgrException with an "Exception: " prefix.
		boolean ret = false;
		try {
			// Doc mgr mbean
			ObjectName m_DocMBeanObjectName = null;
			try {
				m_DocMBeanObjectName = getDocumentManagerObjectName(conn);
			} catch (Exception e) {
				s_log.severe("Getting Document Manager Object Name failed with error ", e);
			}

			if (m_DocMBeanObjectName == null) {
				return false;
			}
			conn.invoke(m_DocMBeanObjectName, "deleteDocumentVersion",
					new Object[] { queryStr, new Long(versionNumber) },
					new String[] { String.class.getName(), Long.class.getName() });

			ret = true;
		} catch (Exception e) {
			String errMsg = "Exception: " + e.getLocalizedMessage();
			s_log.severe(errMsg);
			throw new PolicyMgrException(errMsg);
		}
		return ret;
	}

	/**
	 * This method returns all versions of the given policy.
	 * 
	 * @param mbeanServerConnection
	 * @param ip
	 * @return
	 * @throws PolicyMgrException
	 */
	public static List<IPolicy> getPolicyVersionHistory(MBeanServerConnection mbeanServerConnection, IPolicy ip)
			throws PolicyMgrException {
		// Builds the "/policies/" path from the policy's name before delegating; ip must be
		// non-null.
		String srcExp = ip.getPolicyName().startsWith("/policies/") ? ip.getPolicyName() : "/policies/"
				+ ip.getPolicyName();
		return getPolicyVersionHistory(mbeanServerConnection, srcExp);
	}

	/**
	 * This method retrieves all versions of the documents matching srcExpr through the document manager operation
	 * "retrieveDocumentVersions" and returns them as a list of IPolicy.
	 * 
	 * @param mbeanServerConnection
	 * @param srcExpr
	 * @return
	 * @throws PolicyMgrException
	 */
	public static List<IPolicy> getPolicyVersionHistory(MBeanServerConnection mbeanServerConnection, String srcExpr)
			throws PolicyMgrException {
		// Retrieves every stored version of the matching documents, but returns them only when the
		// document manager reports versioning support; otherwise the list is empty.
		ArrayList<IPolicy> versionList = new ArrayList<IPolicy>();
		TabularData policyDocumentsFromDocMgrMBean = null;
		try {
			policyDocumentsFromDocMgrMBean = retrieveDocumentVersionsFromMbean(srcExpr, mbeanServerConnection);
		} catch (PolicyMgrException exp) {
			throw new PolicyMgrException(exp.getLocalizedMessage(), exp);
		}
		// getIsVersioningSupported may return a cached answer from an earlier call.
		if (policyDocumentsFromDocMgrMBean != null && getIsVersioningSupported(mbeanServerConnection)) {
			Map<String, List<IPolicy>> polVersionsMap = getPolicyVersions(policyDocumentsFromDocMgrMBean);

			if (polVersionsMap != null && polVersionsMap.size() > 0) {
				Iterator keyValuePairItr = polVersionsMap.entrySet().iterator();
				while (keyValuePairItr.hasNext()) {
					Map.Entry entry = (Map.Entry) keyValuePairItr.next();
					String polKey = (String) entry.getKey();
					// Versions of all matched documents are flattened into one list, ordered by
					// the map's iteration and then by array order.
					List<IPolicy> list = (List<IPolicy>) entry.getValue();
					versionList.addAll(list);
				}
			}
		}
		return versionList;
	}

	private static Map<String, List<IPolicy>> getPolicyVersions(TabularData policyDocumentsFromDocMgrMBean) {
		// Parses every version string of every document. A single unparseable version makes the
		// whole result null, which leaves the history empty for the caller. Keys whose arrays are
		// empty are left out.
		Map<String, List<IPolicy>> polListMap = new HashMap<String, List<IPolicy>>();
		Map<String, String[]> polArrayMap = new HashMap<String, String[]>();

		polArrayMap = getStringStringArrayMapForTabularData(policyDocumentsFromDocMgrMBean);

		int mapsize = polArrayMap.size();
		Iterator keyValuePairs = polArrayMap.entrySet().iterator();
		String polKey = null;
		String[] polStrArray = null;
		for (int i = 0; i < mapsize; i++) {
			Map.Entry entry = (Map.Entry) keyValuePairs.next();
			polKey = (String) entry.getKey();
			polStrArray = (String[]) entry.getValue();

			if (polStrArray != null && polStrArray.length > 0) {
				List<IPolicy> polListTemp = new ArrayList<IPolicy>();
				for (String polStr : polStrArray) {
					IPolicy ip = null;
					IPolicyReader reader = PolicySerializerDeSerializerFactory.getPolicyReader(1);
					try {
						ip = reader.parsePolicy(polStr);
					} catch (IllegalArgumentException e) {
						String errMsg = "Non-policy document found: IllegalArgumentException: "
								+ e.getLocalizedMessage();
						s_log.info(errMsg, e);
						return null;
					} catch (Exception e) {
						String errMsg = "Passing error encounterred: " + e.getLocalizedMessage();
						s_log.info(errMsg, e);
						return null;
					}

					if (ip != null) {
						polListTemp.add(ip);
					}
				}
				if (polListTemp != null && polListTemp.size() > 0) {
					polListMap.put(polKey, polListTemp);
				}
			}
		}

		return polListMap;
	}

	/**
	 * This method promotes the selected policy version to tip.
	 * 
	 * @param policyName
	 * @param version
	 * @throws PolicyMgrException
	 */
	public static IPolicy promotePolicyToTip(MBeanServerConnection mbeanServerConnection, String policyName,
			long version) throws PolicyMgrException {
		// A null name gives null. The chosen version is promoted, then the policy is read back by
		// name, so the result is the new tip; the boolean result of promoteDocumentToTip is not
		// checked.
		if (policyName == null) {
			return null;
		}
		String srcExp = policyName.startsWith("/policies/") ? policyName : "/policies/" + policyName;
		promoteDocumentToTip(mbeanServerConnection, srcExp, version);
		return getPolicyFromName(mbeanServerConnection, policyName);
	}

	static boolean promoteDocumentToTip(MBeanServerConnection conn, String queryStr, long versionNumber)
			throws PolicyMgrException {
		// Same handling as deleteDocumentVersion: default target, a boxed Long version, false when
		// no document manager is found, and PolicyMgrException on any other failure.
		boolean ret = false;
		try {
			// Doc mgr mbean
			ObjectName m_DocMBeanObjectName = null;
			try {
				m_DocMBeanObjectName = getDocumentManagerObjectName(conn);
			} catch (Exception e) {
				s_log.severe("Getting Document Manager Object Name failed with error ", e);
			}

			if (m_DocMBeanObjectName == null) {
				return false;
			}
			conn.invoke(m_DocMBeanObjectName, "promoteDocumentToTip",
					new Object[] { queryStr, new Long(versionNumber) },
					new String[] { String.class.getName(), Long.class.getName() });

			ret = true;
		} catch (Exception e) {
			String errMsg = "Exception: " + e.getLocalizedMessage();
			s_log.severe(errMsg);
			throw new PolicyMgrException(errMsg);
		}
		return ret;
	}

	/*********************************************************************************************************************/

	/*
	 * This method validates the document through the Algorithm processor operation 'validateDocument'. This method
	 * returns a list containing warnings and errors if any else this is an empty list. This method expects document in
	 * String format and not a document object.
	 */
	public static List<String> validateDocument(MBeanServerConnection mbeanServerConnection, String docString)
			throws PolicyMgrException {
		// Null target and type use the default algorithm processor.
		return validateDocument(mbeanServerConnection, docString, null, null);
	}

	public static List<String> validateDocument(MBeanServerConnection mbeanServerConnection, String docString,
			String targetName, String targetType) throws PolicyMgrException {
		// A null document or a failed algorithm processor lookup gives an empty list. Otherwise
		// the MBean's String array of messages is returned as a fixed-size list backed by that
		// array, and invoke failures become PolicyMgrException.
		List<String> ret = new ArrayList<String>();

		if (docString == null) {
			return new ArrayList<String>();
		}

		ObjectName algPrcObjName = null;
		try {
			algPrcObjName = getAlgorithmProcessObjectName(mbeanServerConnection, targetName, targetType);
		} catch (Exception e) {
			s_log.severe("Getting Algorithm Processor Object Name failed with error", e);
			return ret;
		}
		try {
			Object valMbeanMsg = mbeanServerConnection.invoke(algPrcObjName, "validateDocument",
					new Object[] { docString }, new String[] { String.class.getName() });
			String[] valMbeanMsgs = (String[]) valMbeanMsg;
			ret = Arrays.asList(valMbeanMsgs);
		} catch (Exception exp) {
			String errMsg = "Exception: " + exp.getLocalizedMessage();
			s_log.severe(errMsg);
			throw new PolicyMgrException(errMsg);
		}
		return ret;
	}

	/**************************************************************************************************************************/
	/* Utility methods Started Here */
	/**************************************************************************************************************************/

	public static String getFormattedMsg(String message, Object arguments[]) {
		// Uses the client locale reported by NLSUtil.
		return getFormattedMsg(message, arguments, NLSUtil.getClientLocale());
	}

	/**
	 * A null locale falls back to the default-locale MessageFormat constructor. For example, "{0}
	 * failed" with arguments ["Save"] gives "Save failed".
	 */
	public static String getFormattedMsg(String message, Object arguments[], Locale lc) {
		MessageFormat msgFormat = null;
		if (lc != null) {
			msgFormat = new MessageFormat(message, lc);
		} else {
			msgFormat = new MessageFormat(message);
		}
		return msgFormat.format(arguments);
	}

	// Get messages from localized resourece bundle.
	public static String getMsg(String rscBundleclassName, String messageId) {
		// Uses the client locale reported by NLSUtil.
		return getMsg(rscBundleclassName, messageId, NLSUtil.getClientLocale());
	}

	public static String getMsg(String rscBundleclassName, String messageId, Locale lc) {
		// A null locale returns null without a lookup. If the localized bundle cannot be loaded,
		// the default-locale bundle is tried. A missing key still ends in MissingResourceException
		// from getString.
		if (lc == null) {
			return null;
		}
		ResourceBundle rscBundle = null;
		try {
			rscBundle = ResourceBundle.getBundle(rscBundleclassName, lc);
		} catch (Exception e) {
			rscBundle = ResourceBundle.getBundle(rscBundleclassName);
		}
		return rscBundle.getString(messageId);
	}

	/**
	 * Splits on the words "and" and "or" where they stand alone. The operators themselves
	 * are not recorded on the elements. Example: "fn('ab','10') and !gx('cd','20') or
	 * hz('ef','30')" yields three elements, and only the second is inverted.
	 */
	public static List<ConstraintExpressionElementInfo> getConstraintElemInfoList(String l_constraint) {
		List<ConstraintExpressionElementInfo> l_constraintElemList = new ArrayList<ConstraintExpressionElementInfo>();

		if (l_constraint == null || l_constraint.trim().isEmpty()) {
			return l_constraintElemList;
		}

		// Word boundaries keep "and" inside words such as "brand" from splitting, and matching is
		// case-sensitive, so "AND" is not a separator. In the Javadoc example the first split
		// yields "fn('ab','10') " and " !gx('cd','20') or hz('ef','30')", and the second part is
		// split again on "or".
		String[] constraintParts = l_constraint.split("\\band\\b");
		for (String constraintPart : constraintParts) {
			String[] constraintSubParts = constraintPart.trim().split("\\bor\\b");

			// split returns no elements only when the part consists solely of the word "or"; the
			// whole part is then parsed as it is.
			if (constraintSubParts.length == 0) {
				ConstraintExpressionElementInfo ceei = getConstraintExpressionElementInfo(constraintPart);
				if (ceei != null) {
					l_constraintElemList.add(ceei);
				} else {
					continue;
				}
			} else {
				for (String constraintSubPart : constraintSubParts) {
					// getConstraintExpressionElementInfo returns null only for null input, so
					// every trimmed sub-part adds an element, even one without parentheses.
					ConstraintExpressionElementInfo ceei = getConstraintExpressionElementInfo(constraintSubPart.trim());
					if (ceei != null) {
						l_constraintElemList.add(ceei);
					} else {
						continue;
					}
				}
			}
		}

		return l_constraintElemList;
	}

	/**
	 * Operators and punctuation shared by the constraint parser and builder; the *_REGX forms
	 * escape the parentheses for use with String.split.
	 */
	public static final String AND_OPERATOR = "and";
	public static final String OR_OPERATOR = "or";
	public static final String NOT_OPERATOR = "!";
	public static final String OPEN_PAREN_REGX = "\\(";
	public static final String OPEN_PAREN = "(";
	public static final String CLOSE_PAREN_REGX = "\\)";
	public static final String CLOSE_PAREN = ")";
	public static final String SINGLE_QUOTE = "'";
	public static final String DOUBLE_QUOTES = "\"";
	public static final String COMMA = ",";

	private static ConstraintExpressionElementInfo getConstraintExpressionElementInfo(String constraintPart) {
		// Parses one term such as "!gx('cd','20')": a leading "!" sets inverted, the text before
		// "(" becomes the function name, and the first two comma-separated items inside the
		// parentheses become name and value with their quotes removed.
		ConstraintExpressionElementInfo ceei = null;
		if (constraintPart == null) {
			return ceei;
		}

		ceei = new ConstraintExpressionElementInfo();

		constraintPart = constraintPart.trim();
		if (constraintPart.startsWith(NOT_OPERATOR, 0)) {
			ceei.setInverted(true);
			constraintPart = constraintPart.substring(1);
		} else {
			ceei.setInverted(false);
		}

		// For "fn('ab','10')" the split yields "fn" and "'ab','10')".
		String[] constraintSubParts = constraintPart.split(OPEN_PAREN_REGX);
		if (constraintSubParts.length > 1) {
			String function = constraintSubParts[0].trim();
			String nv = "";
			// A function name longer than one character is taken directly. For a term with a
			// floating parenthesis such as "( fn('a','b')" the split yields "", " fn", "'a','b')",
			// so the second and third pieces are used instead.
			if (function.length() > 1) {
				// no floating parens
				function = constraintSubParts[0].trim();
				nv = constraintSubParts[1].trim();
			} else if (constraintSubParts.length > 2) {
				function = constraintSubParts[1].trim();
				nv = constraintSubParts[2].trim();
			}
			ceei.setFunctionName(function);

			// Without a comma, only the function name is set and the name and value stay unset.
			String[] nvparts = nv.split(",");
			if (nvparts.length > 1) {
				ceei.setName(getStringWOQuotes(nvparts[0].trim()));
				String val = nvparts[1].trim();
				// For "'10')" the index of ")" is 4, the substring is "'10", and quote stripping
				// leaves "10".
				int index = val.indexOf(")");
				// Strip off the trailing ")" together with the character before it
				val = val.substring(0, index - 1);
				ceei.setValue(getStringWOQuotes(val));
			}
		}

		return ceei;

	}

	private static String getStringWOQuotes(String strVal) {
		// Strips single quotes first, then double quotes, one character at each end in each pass.
		String strWOQuotes = strVal;

		strWOQuotes = getStringWOQuotes(strVal, "'");
		strWOQuotes = getStringWOQuotes(strWOQuotes, "\"");
		return strWOQuotes;
	}

	private static String getStringWOQuotes(String strVal, String quote) {
		// Null or empty input gives "". "'ab'" yields begin 1 and end 3, so "ab" is returned. A
		// lone "'" yields begin 1 and end 0 and also returns "".
		if (strVal == null || strVal.isEmpty()) {
			return "";
		}

		String ret = strVal.trim();

		int nBeginStr = 0;
		int nEndStr = ret.length();

		if (ret.startsWith(quote)) {
			nBeginStr = 1;
		}

		if (ret.endsWith(quote)) {
			nEndStr = ret.length() - 1;
		}

		if (nEndStr > nBeginStr) {
			ret = ret.substring(nBeginStr, nEndStr);
		} else {
			return "";
		}

		if (ret == null || ret.isEmpty()) {
			return "";
		} else {
			return ret;
		}
	}

	public static String getConstraintFromConstraintElemInfoList(List<ConstraintExpressionElementInfo> ceeiList) {
		// Elements with a null or empty name are skipped. The "and" operator is left out only
		// while the result is still empty. Elements (and, fn, a, 1) and (and, inverted gx, b, 2)
		// give "fn('a','1') and !gx('b','2')".
		String constraint = "";
		if (ceeiList == null || ceeiList.isEmpty()) {
			return constraint;
		}

		for (ConstraintExpressionElementInfo ceei : ceeiList) {
			if (ceei.getName() == null || ceei.getName().isEmpty()) {
				continue;
			}

			if (!(constraint.isEmpty() && ceei.getAndOrOperator().trim().equals(AND_OPERATOR))) {
				constraint += (" " + ceei.getAndOrOperator() + " ");
			}

			constraint += ((ceei.isInverted() ? NOT_OPERATOR : "") + ceei.getFunctionName() + OPEN_PAREN + SINGLE_QUOTE
					+ ceei.getName() + SINGLE_QUOTE + COMMA + SINGLE_QUOTE + ceei.getValue() + SINGLE_QUOTE + CLOSE_PAREN);
		}

		return constraint;
	}

	/**************************************************************************************************************************/
	/* Utility methods Ended Here */
	/**************************************************************************************************************************/

	private static final String POLICY_SET_TYPE = null;
	private static final String TARGET_NAME_KEY = "target";
	private static final String TARGET_TYPE_KEY = "type";
	private static final String RETR_COMPAT_CLIENT_POLICIES_OPERATION = "retrieveCompatibleClientPolicies";

	static {
		// The opentype representation for an entry in a Map<String,String>
		CompositeType mapEntryTypeDef = null;
		// Runs in textual order with the other static initializers, after MAP_ITEM_NAMES and s_log
		// are set. It builds the same String row and table shapes as getCompositeType(STRING) and
		// getTabularType(STRING), but only once, and a failure leaves the field null after
		// logging.
		try {
			mapEntryTypeDef = new CompositeType("StringMapEntry", "A Map entry whose value type is String",
					MAP_ITEM_NAMES, MAP_ITEM_NAMES, new OpenType[] { SimpleType.STRING, SimpleType.STRING });
		} catch (OpenDataException ex) {
			s_log.severe("Failed to initialize PolicySet access helper", ex);
		}
		STRING_MAP_ENTRY_TYPE = mapEntryTypeDef;

		// The TabularType represntation for a Map<String,String>
		TabularType mapTypeDef = null;
		try {
			mapTypeDef = new TabularType("Map", "A Map of String keys to String values", STRING_MAP_ENTRY_TYPE,
					new String[] { MAP_ITEM_NAMES[0] });
		} catch (OpenDataException ex) {
			s_log.severe("Failed to initialize PolicySet access helper", ex);
		}
		STRING_MAP_TYPE = mapTypeDef;
	}

	/**
	 * A non-null marker means the versioning check has succeeded once; from then on
	 * m_isVersioningSupported holds the cached answer for every caller.
	 */
	private static String m_versionSupportCheck = null;
	private static boolean m_isVersioningSupported = false;

	//
	// Render policy set info from policy set string
	//

	public static PolicySetInfo getPolicySetInfoFromName(String policySetName,
			MBeanServerConnection mbeanServerConnection) {
		// Null target and type search the default document manager.
		return getPolicySetInfoFromName(policySetName, mbeanServerConnection, null, null);
	}

	public static PolicySetInfo getPolicySetInfoFromName(String policySetName,
			MBeanServerConnection mbeanServerConnection, String targetName, String targetType) {
		PolicySetInfo ret = null;
		// Reduces a path to its last segment, so "/policysets/global/ps1" is searched as "ps1".
		String policySetShortName = GpaUtil.getShortDocName(policySetName); // parse out short name
		List<PolicySetInfo> psiList = null;
		try {
			// Runs a case-sensitive name search; a PolicyMgrException is swallowed and yields
			// null, and otherwise the first element of the sorted result is returned.
			psiList = searchPolicySets(null, null, policySetShortName, mbeanServerConnection, false, targetName,
					targetType);
		} catch (PolicyMgrException e) {
		}

		if (psiList != null && !psiList.isEmpty()) {
			return psiList.get(0);
		}
		return ret;
	}

	public static List<PolicySetInfo> searchPolicySets(String applyToExpString, String attachToExpString,
			String policysetSearchString, MBeanServerConnection mbeanServerConnection, boolean caseInsensitive)
			throws PolicyMgrException {
		return searchPolicySets(applyToExpString, attachToExpString, policysetSearchString, mbeanServerConnection,
				caseInsensitive, null, null);
	}

	public static List<PolicySetInfo> searchPolicySets(String applyToExpString, String attachToExpString,
			String policysetSearchString, MBeanServerConnection mbeanServerConnection, boolean caseInsensitive,
			String targetName, String targetType) throws PolicyMgrException {
		// Builds the server search expression, fetches either the latest versions or the tip
		// documents, optionally filters names locally with a case-insensitive regex, then drops
		// nulls and sorts.
		List<PolicySetInfo> psiList = new ArrayList<PolicySetInfo>();
		TabularData policySetDocumentsFromDocMgrMBean = null;
		String srchExpression = null;

		// For case-insensitive searches the name is left out of the server expression, and every
		// set matching the applies-to and attach-to filters is fetched and filtered locally below.
		if (caseInsensitive) {
			srchExpression = createPolicySetSearchExpression(applyToExpString, attachToExpString, null);
		} else {
			srchExpression = createPolicySetSearchExpression(applyToExpString, attachToExpString,
					policysetSearchString);
		}

		try {
			// With versioning, all versions are fetched and only the highest-numbered one per set
			// is kept.
			if (getIsVersioningSupported(mbeanServerConnection, targetName, targetType)) {
				policySetDocumentsFromDocMgrMBean = retrieveDocumentVersionsFromMbean(srchExpression,
						mbeanServerConnection, targetName, targetType);
			} else {
				policySetDocumentsFromDocMgrMBean = retrieveDocumentsFromMbean(srchExpression,
						mbeanServerConnection, targetName, targetType);
			}
		} catch (PolicyMgrException exp) {
			throw new PolicyMgrException(exp.getLocalizedMessage(), exp);
		}

		if (policySetDocumentsFromDocMgrMBean != null) {
			if (getIsVersioningSupported(mbeanServerConnection, targetName, targetType)) {
				psiList.addAll(getPolicySetInfoListLatestVersions(policySetDocumentsFromDocMgrMBean, targetName,
						targetType));
			} else {
				psiList.addAll(getPolicySetInfoList(policySetDocumentsFromDocMgrMBean, targetName, targetType));
			}
		}
		//
		// Refine search as per searchExpression
		//
		List<PolicySetInfo> newList = null;
		PolicySetInfo p = new PolicySetInfo();
		if (caseInsensitive && policysetSearchString != null && policysetSearchString.trim().length() > 0) {
			String l_policysetSearchString = policysetSearchString.trim();
			StringBuffer buf = new StringBuffer();
			// Each "*" becomes a class of digits, letters, "_", "/" and "\"; every other character
			// passes into the regex unchanged, so "." matches any character. find() matches
			// anywhere in the name, so "ps*" matches "myPS1".
			for (int i = 0; i < l_policysetSearchString.length(); i++) {
				char c = l_policysetSearchString.charAt(i);
				if (c == '*') {
					buf.append("[0-9_/a-zA-Z\\\\]*");
				} else {
					buf.append(c);
				}
			}
			l_policysetSearchString = buf.toString();
			newList = new ArrayList<PolicySetInfo>();

			Iterator itr = psiList.iterator();
			try {
				Pattern pattern = Pattern.compile(l_policysetSearchString, Pattern.CASE_INSENSITIVE);
				Matcher matcher = null;
				while (itr.hasNext()) {
					p = (PolicySetInfo) itr.next();
					matcher = pattern.matcher(p.getName());
					if (matcher.find()) {
						newList.add(p);
					}
				}
			} catch (PatternSyntaxException exp) {
				// A search string that is not a valid regex is reported as PolicyMgrException.
				throw new PolicyMgrException(exp.getLocalizedMessage(), exp);
			}
			psiList = newList;
		}
		// Null entries are dropped and the list is sorted by PolicySetInfo's natural order before
		// return.
		newList = new ArrayList<PolicySetInfo>();

		if (psiList.size() > 0) {
			Iterator itr = psiList.iterator();
			while (itr.hasNext()) {
				p = (PolicySetInfo) itr.next();
				if (p != null) {
					newList.add(p);
				}
			}
		}
		Collections.sort(newList);

		return newList;
	}

	/**
	 * create policy set search criteria based on applyToExpString, attachToExpString, and policysetSearchString
	 * parameters
	 * 
	 * @param applyToExpString
	 *            apply to expression search string
	 * @param attachToExpString
	 *            attach to expression search string
	 * @param policysetSearchString
	 *            search string for a policyset's name
	 * @return
	 */
	private static String createPolicySetSearchExpression(String applyToExpString, String attachToExpString,
			String policysetSearchString) {
		// Combines up to three filters. Applies-to "x" and attach-to "y" give
		// "&(@appliesTo=\"x\")(@attachTo=\"y\")", and with no filter the plain
		// all-global-policy-sets expression is returned.
		String ret = "";
		boolean searchExprIsEmpty = true;

		SearchExpression sexprAllPolicySets = new SearchExpression();
		sexprAllPolicySets.add(SearchFactory.getGlobalPolicySets());
		String sexprAllPolicySets_str = sexprAllPolicySets.getString();

		// "all" means no applies-to filter.
		if (applyToExpString != null && applyToExpString.equals("all")) {
			applyToExpString = "";
		}

		if (applyToExpString != null && !applyToExpString.isEmpty()) {
			ret = "(@appliesTo=\"" + applyToExpString + "\")";
			searchExprIsEmpty = false;
		}

		if (attachToExpString != null && !attachToExpString.isEmpty()) {
			ret += ("(@attachTo=\"" + attachToExpString + "\")");
			searchExprIsEmpty = false;
		}

		if (policysetSearchString != null && !policysetSearchString.isEmpty()) {
			// The name filter concatenates the all-sets expression string, the name and "%" inside
			// one parenthesised term.
			ret += ("(" + sexprAllPolicySets_str + policysetSearchString + "%)");
			searchExprIsEmpty = false;
		}

		if (searchExprIsEmpty) {
			ret = sexprAllPolicySets_str;
		} else {
			// The leading "&" joins the parenthesised terms.
			ret = "&" + ret;
		}

		return ret;
	}

	/*************************************************************************************************************************************/

	// Policy Search
	//
	public static IPolicy getPolicyFromName(MBeanServerConnection mbeanServerConnection, String policyName) {
		// Searches case-sensitively by the name's last path segment and returns the first hit, or
		// null when nothing matches or the search throws.
		IPolicy ret = null;
		String policyShortName = GpaUtil.getShortDocName(policyName); // parse out short name
		List<IPolicy> docList = null;
		try {
			docList = searchPolicies(mbeanServerConnection, null, null, policyShortName, false);
		} catch (PolicyMgrException e) {
		}

		if (docList != null && !docList.isEmpty()) {
			return docList.get(0);
		}
		return ret;
	}

	public static List<IPolicy> searchPolicies(MBeanServerConnection mbeanServerConnection, String applyToExpString,
			String attachToExpString, String searchString, boolean caseInsensitive) throws PolicyMgrException {
		// Fetches tip documents for "/policies/<name>", or for all policies, and for
		// case-insensitive searches filters policy names locally with the same "*" translation and
		// find() rule as searchPolicySets.
		List<IPolicy> docList = new ArrayList<IPolicy>();
		TabularData documentsFromDocMgrMBean = null;
		String srchExpression = null;

		if (caseInsensitive) {
			srchExpression = createPolicySearchExpression(applyToExpString, attachToExpString, null);
		} else {
			srchExpression = createPolicySearchExpression(applyToExpString, attachToExpString, searchString);
		}

		try {
			// Both branches fetch tip documents through retrieveDocuments; the versioning check
			// still runs and may fill the cache or throw.
			if (getIsVersioningSupported(mbeanServerConnection)) {
				documentsFromDocMgrMBean = retrieveDocumentsFromMbean(srchExpression, mbeanServerConnection);
			} else {
				documentsFromDocMgrMBean = retrieveDocumentsFromMbean(srchExpression, mbeanServerConnection);
			}
		} catch (PolicyMgrException exp) {
			throw new PolicyMgrException(exp.getLocalizedMessage(), exp);
		}

		// getPolicyList returns null when any document fails to parse, which leaves the result
		// empty.
		List<IPolicy> retrievedList = documentsFromDocMgrMBean != null ? getPolicyList(documentsFromDocMgrMBean) : null;
		if (retrievedList != null) {
			docList.addAll(retrievedList);
		}

		//
		// Refine search as per searchExpression
		//
		List<IPolicy> newList = null;
		IPolicy p = null;
		if (caseInsensitive && searchString != null && searchString.trim().length() > 0) {
			String l_searchString = searchString.trim();
			StringBuffer buf = new StringBuffer();
			for (int i = 0; i < l_searchString.length(); i++) {
				char c = l_searchString.charAt(i);
				if (c == '*') {
					buf.append("[0-9_/a-zA-Z\\\\]*");
				} else {
					buf.append(c);
				}
			}
			l_searchString = buf.toString();
			newList = new ArrayList<IPolicy>();

			Iterator itr = docList.iterator();
			try {
				Pattern pattern = Pattern.compile(l_searchString, Pattern.CASE_INSENSITIVE);
				Matcher matcher = null;
				while (itr.hasNext()) {
					p = (IPolicy) itr.next();

					matcher = pattern.matcher(p.getPolicyName());
					if (matcher.find()) {
						newList.add(p);
					}
				}
			} catch (PatternSyntaxException exp) {
				throw new PolicyMgrException(exp.getLocalizedMessage(), exp);
			}
		}

		// Without refinement the retrieved list is the result
		return newList != null ? newList : docList;
	}

	public static IAssertionTemplate getAssertionTemplateFromName(MBeanServerConnection mbeanServerConnection,
			String templateName) {
		// The full template name is passed to the search, and createTemplateSearchExpression adds
		// the "/assertiontemplates/" prefix when missing. Search errors are swallowed and give
		// null.
		IAssertionTemplate ret = null;
		String policyShortName = GpaUtil.getShortDocName(templateName); // parse out short name
		List<IAssertionTemplate> docList = null;
		try {
			docList = searchAssertionTemplates(mbeanServerConnection, null, null, templateName, false);
		} catch (PolicyMgrException e) {
		}

		if (docList != null && !docList.isEmpty()) {
			return docList.get(0);
		}
		return ret;
	}

	public static List<IAssertionTemplate> searchAssertionTemplates(MBeanServerConnection mbeanServerConnection,
			String applyToExpString, String attachToExpString, String searchString, boolean caseInsensitive)
			throws PolicyMgrException {
		// Works like searchPolicies for assertion templates: the server expression uses only the
		// template name, and case-insensitive matching is done locally on template names.
		List<IAssertionTemplate> docList = new ArrayList<IAssertionTemplate>();
		TabularData documentsFromDocMgrMBean = null;
		String srchExpression = null;

		if (caseInsensitive) {
			srchExpression = createTemplateSearchExpression(applyToExpString, attachToExpString, null);
		} else {
			srchExpression = createTemplateSearchExpression(applyToExpString, attachToExpString, searchString);
		}

		try {
			if (getIsVersioningSupported(mbeanServerConnection)) {
				documentsFromDocMgrMBean = retrieveDocumentsFromMbean(srchExpression, mbeanServerConnection);
			} else {
				documentsFromDocMgrMBean = retrieveDocumentsFromMbean(srchExpression, mbeanServerConnection);
			}
		} catch (PolicyMgrException exp) {
			throw new PolicyMgrException(exp.getLocalizedMessage(), exp);
		}

		// A single unparseable template makes getAssertionTemplateList return null, which leaves
		// the result empty.
		List<IAssertionTemplate> retrievedList = documentsFromDocMgrMBean != null ? getAssertionTemplateList(documentsFromDocMgrMBean) : null;
		if (retrievedList != null) {
			docList.addAll(retrievedList);
		}

		//
		// Refine search as per searchExpression
		//
		List<IAssertionTemplate> newList = null;
		IAssertionTemplate iat = null;
		if (caseInsensitive && searchString != null && searchString.trim().length() > 0) {
			String l_searchString = searchString.trim();
			StringBuffer buf = new StringBuffer();
			for (int i = 0; i < l_searchString.length(); i++) {
				char c = l_searchString.charAt(i);
				if (c == '*') {
					buf.append("[0-9_/a-zA-Z\\\\]*");
				} else {
					buf.append(c);
				}
			}
			l_searchString = buf.toString();
			newList = new ArrayList<IAssertionTemplate>();

			Iterator itr = docList.iterator();
			try {
				Pattern pattern = Pattern.compile(l_searchString, Pattern.CASE_INSENSITIVE);
				Matcher matcher = null;
				while (itr.hasNext()) {
					iat = (IAssertionTemplate) itr.next();

					matcher = pattern.matcher(iat.getName());
					if (matcher.find()) {
						newList.add(iat);
					}
				}
			} catch (PatternSyntaxException exp) {
				throw new PolicyMgrException(exp.getLocalizedMessage(), exp);
			}
		}

		// Without refinement the retrieved list is the result
		return newList != null ? newList : docList;
	}

	public static Map<String, IAssertionTemplate> getAssertionTemplateMap(MBeanServerConnection conn,
			String searchExpression) throws PolicyMgrException {
		// retrieveDocsTD returns null on any failure, which gives an empty map.
		return convertAssertionTemplateTDtoIAssertionTemplateMap(retrieveDocsTD(conn, searchExpression));
	}

	/**
	 * This method returns the assertion template corresponding to the passed in templateName.
	 * 
	 * @param conn
	 * @param templateName
	 * @return
	 * @throws PolicyMgrException
	 */
	public static IAssertionTemplate getAssertionTemplateByName(MBeanServerConnection conn, String templateName)
			throws PolicyMgrException {
		// Looks up the entry keyed "/assertiontemplates/" + name, so it relies on the MBean
		// returning full document paths as keys; null when the template is absent.
		IAssertionTemplate iat = null;
		Map<String, IAssertionTemplate> map = getAssertionTemplateMap(conn, "/assertiontemplates/" + templateName);
		if (map != null && map.size() > 0) {
			iat = map.get("/assertiontemplates/" + templateName);
		}
		return iat;
	}

	/**
	 * This method returns the assertion templates, keyed by name, contained in the passed in tabular data.
	 * 
	 * @param templateDocsTD
	 * @return
	 */
	static Map<String, IAssertionTemplate> convertAssertionTemplateTDtoIAssertionTemplateMap(TabularData templateDocsTD)
			throws PolicyMgrException {
		// Keys are the rows' "key" items and values the parsed templates. The first row that fails
		// to read or parse aborts the call with PolicyMgrException and discards templates already
		// parsed. A null table gives an empty map.
		Map<String, IAssertionTemplate> l_result = new HashMap();

		if (templateDocsTD != null) {
			IPolicyReader policyReader = PolicySerializerDeSerializerFactory.getPolicyReader(1);

			Iterator itr = templateDocsTD.values().iterator();
			while (itr.hasNext()) {
				CompositeDataSupport cDataSupport = (CompositeDataSupport) itr.next();
				try {
					String templateName = (String) cDataSupport.get("key");
					String templateDoc = (String) cDataSupport.get("value");
					// The XML is encoded as UTF-8 before parsing, independent of the platform
					// charset.
					ByteArrayInputStream bais = new ByteArrayInputStream(templateDoc.getBytes("utf-8"));
					IAssertionTemplate iat = policyReader.parseAssertionTemplate(bais);

					l_result.put(templateName, iat);
				} catch (Exception e) {
					String errMsg = "Exception: " + e.getLocalizedMessage();
					s_log.severe(errMsg);
					throw new PolicyMgrException(errMsg);
				}
			}
		}

		return l_result;
	}

	public static List<IAssertionTemplate> getAssertionTemplates(MBeanServerConnection conn, String searchStr)
			throws PolicyMgrException {
		// No path or category filter is applied.
		return getAssertionTemplates(conn, searchStr, null, null);
	}

	public static List<IAssertionTemplate> getAssertionTemplates(MBeanServerConnection conn, String searchStr,
			String pathName, String categoryName) throws PolicyMgrException {
		TabularData templateDocsTD = null;
		// A null search string fetches every assertion template.
		if (searchStr == null) {
			templateDocsTD = retrieveDocsTD(conn, "assertiontemplates::%");
		} else {
			templateDocsTD = retrieveDocsTD(conn, searchStr);
		}

		List<IAssertionTemplate> assertionTemplates = new ArrayList<IAssertionTemplate>();
		Map<String, IAssertionTemplate> map = convertAssertionTemplateTDtoIAssertionTemplateMap(templateDocsTD);
		if (map != null && map.size() > 0) {
			Iterator<IAssertionTemplate> itr = map.values().iterator();
			while (itr.hasNext()) {
				IAssertionTemplate iat = itr.next();
				String templateName = iat.getName();
				// A template is kept only if it matches every non-null filter: its category must
				// equal categoryName exactly and its name must start with pathName.
				if ((categoryName != null && !categoryName.equals(iat.getCategory()))
						|| (pathName != null && !templateName.startsWith(pathName))) {
					continue;
				}

				assertionTemplates.add(iat);
			}
		}

		return assertionTemplates;
	}

	static TabularData retrieveDocsTD(MBeanServerConnection conn, String queryStr) {
		// Unlike the other retrieve calls, this one sends a single flag "light-weight"="false"
		// through the static STRING_MAP_TYPE. A lookup failure is only logged, and any invoke
		// failure is logged and gives null.
		TabularData l_DocsTD = null;

		try {
			// Doc mgr mbean
			ObjectName m_DocMBeanObjectName = null;
			try {
				m_DocMBeanObjectName = getDocumentManagerObjectName(conn);
			} catch (Exception e) {
				s_log.severe("Getting Document Manager Object Name failed with error ", e);
			}
			TabularData l_flagsTD = new TabularDataSupport(STRING_MAP_TYPE);
			l_flagsTD.put(new CompositeDataSupport(STRING_MAP_ENTRY_TYPE, MAP_ITEM_NAMES, new String[] {
					"light-weight", "false" }));
			l_DocsTD = (TabularData) conn.invoke(m_DocMBeanObjectName, "retrieveDocuments", new Object[] { queryStr,
					l_flagsTD }, new String[] { String.class.getName(), TabularData.class.getName() });
		} catch (Exception exp) {
			s_log.severe("Encounter exception accessing OWSM policies.", exp);
		}
		return l_DocsTD;
	}

	private static String createTemplateSearchExpression(String applyToExpString, String attachToExpString,
			String templateSearchString) {
		// Only the template name takes part; the applies-to and attach-to arguments are ignored.
		return createTemplateSearchExpression(templateSearchString);
	}

	/**
	 * A null name gives the all-templates expression, a name with the path is taken as it is, and a
	 * name without the path is prefixed: "x" becomes "/assertiontemplates/x".
	 */
	public static String createTemplateSearchExpression(String templateName) {
		String ret = "assertiontemplates::%";

		if (templateName != null && !templateName.startsWith("/assertiontemplates/")) {
			ret = "/assertiontemplates/" + templateName;
		} else if (templateName != null) {
			ret = templateName;
		}

		return ret;
	}

	public static boolean getIsVersioningSupported(MBeanServerConnection mbeanServerConnection)
			throws PolicyMgrException {
		// Null target and type check the default document manager.
		return getIsVersioningSupported(mbeanServerConnection, null, null);
	}

	// The result is cached after the first successful check
	public static boolean getIsVersioningSupported(MBeanServerConnection mbeanServerConnection, String targetName,
			String targetType) throws PolicyMgrException {
		// Once cached, the answer is returned for every later call, whatever connection or target
		// is passed.
		if (m_versionSupportCheck != null) {
			return m_isVersioningSupported;
		}
		ObjectName docMgrObjectName = null;
		try {
			// A lookup failure returns false without caching, so a later call tries again.
			docMgrObjectName = getDocumentManagerObjectName(mbeanServerConnection, targetName, targetType);
		} catch (Exception e) {
			s_log.severe("Getting Document Manager Object Name failed with error", e);
			return false;
		}
		try {
			// Reads the VersioningSupported attribute. Only a successful read sets the marker; a
			// failure is rethrown by handleMBeanExceptions and leaves the check uncached.
			m_isVersioningSupported = (Boolean) mbeanServerConnection
					.getAttribute(docMgrObjectName, "VersioningSupported");
			m_versionSupportCheck = "checked";
		} catch (Exception exp) {
			handleMBeanExceptions(exp);
		}
		return m_isVersioningSupported;
	}

	private static String createPolicySearchExpression(String applyToExpString, String attachToExpString,
			String policySearchString) {
		// Only the policy name takes part; the applies-to and attach-to arguments are ignored.
		return createPolicySearchExpression(policySearchString);
	}

	private static TabularData retrieveDocumentVersionsFromMbean(String srchExpression,
			MBeanServerConnection mbeanServerConnection) throws PolicyMgrException {
		// Null target and type use the default document manager.
		return retrieveDocumentVersionsFromMbean(srchExpression, mbeanServerConnection, null, null);
	}

	private static TabularData retrieveDocumentVersionsFromMbean(String srchExpression,
			MBeanServerConnection mbeanServerConnection, String targetName, String targetType)
			throws PolicyMgrException {
		// A null or empty expression falls back to "policies::%". A lookup failure returns null;
		// invoke failures are rethrown through handleMBeanExceptions. Rows map each document key
		// to a String array of its versions.
		if (srchExpression == null || srchExpression.isEmpty()) {
			srchExpression = createPolicySearchExpression(null);
		}
		TabularData documentsFromMBean = null;
		TabularData td = null;
		ObjectName docMgrObjectName = null;
		try {
			docMgrObjectName = getDocumentManagerObjectName(mbeanServerConnection, targetName, targetType);
		} catch (Exception e) {
			s_log.severe("Getting Document Manager Object Name failed with error", e);
			return documentsFromMBean;
		}
		try {
			td = GpaUtil.getTabularDataFromMap(GpaUtil.getRetrieveFlags());
		} catch (OpenDataException ode) {
			throw new PolicyMgrException(ode.getLocalizedMessage(), ode);
		}
		try {
			documentsFromMBean = (TabularData) mbeanServerConnection.invoke(docMgrObjectName,
					"retrieveDocumentVersions", new Object[] { srchExpression, td }, new String[] {
							String.class.getName(), TabularData.class.getName() });
		} catch (Exception exp) {
			GpaUtil.handleMBeanExceptions(exp);
		}
		return documentsFromMBean;
	}

	public static String createPolicySearchExpression(String polref) {
		// A null or empty name gives "policies::%"; otherwise the name is appended to
		// "/policies/", so "p1" becomes "/policies/p1".
		String ret = "policies::%";
		if (polref != null && !polref.isEmpty()) {
			ret = "/policies/" + polref;
		}
		return ret;
	}

	public static String createPolicySearchExpressionUsingOwsmApi(String polref) {
		// Returns the reference unchanged.
		return polref;
	}

	private static TabularData retrieveDocumentsFromMbean(String srchExpression,
			MBeanServerConnection mbeanServerConnection) throws PolicyMgrException {
		// Null target and type use the default document manager.
		return retrieveDocumentsFromMbean(srchExpression, mbeanServerConnection, null, null);
	}

	private static TabularData retrieveDocumentsFromMbean(String srchExpression,
			MBeanServerConnection mbeanServerConnection, String targetName, String targetType)
			throws PolicyMgrException {
		// Same flow as retrieveDocumentVersionsFromMbean, but calls "retrieveDocuments", whose
		// rows hold one XML string per key. Unlike the public overload, a lookup failure returns
		// null instead of throwing.
		if (srchExpression == null || srchExpression.isEmpty()) {
			srchExpression = createPolicySearchExpression(null);
		}
		TabularData documentsFromMBean = null;
		TabularData td = null;
		ObjectName docMgrObjectName = null;
		try {
			docMgrObjectName = getDocumentManagerObjectName(mbeanServerConnection, targetName, targetType);
		} catch (Exception e) {
			s_log.severe("Getting Document Manager Object Name failed with error", e);
			return documentsFromMBean;
		}
		try {
			td = GpaUtil.getTabularDataFromMap(GpaUtil.getRetrieveFlags());
		} catch (OpenDataException ode) {
			throw new PolicyMgrException(ode.getLocalizedMessage(), ode);
		}
		try {
			documentsFromMBean = (TabularData) mbeanServerConnection.invoke(docMgrObjectName, "retrieveDocuments",
					new Object[] { srchExpression, td }, new String[] { String.class.getName(),
							TabularData.class.getName() });
		} catch (Exception exp) {
			GpaUtil.handleMBeanExceptions(exp);
		}
		return documentsFromMBean;
	}

	private static List<PolicySetInfo> getPolicySetInfoListLatestVersions(TabularData policySetDocumentsFromDocMgrMBean) {
		return getPolicySetInfoListLatestVersions(policySetDocumentsFromDocMgrMBean, null, null);
	}

	private static List<PolicySetInfo> getPolicySetInfoListLatestVersions(
			TabularData policySetDocumentsFromDocMgrMBean, String targetName, String targetType) {
		// For each policy set key, keeps only the version with the highest integer version number;
		// for versions "1", "3" and "2", version 3 is kept. Versions that are null or empty are
		// skipped, and a key with none yields nothing.
		List<PolicySetInfo> psiList = new ArrayList<PolicySetInfo>();
		Map<String, List<PolicySetInfo>> polSetInfoVersionsMap = getPolicySetVersions(
				policySetDocumentsFromDocMgrMBean, targetName, targetType);

		if (polSetInfoVersionsMap != null && polSetInfoVersionsMap.size() > 0) {
			int mapsize = polSetInfoVersionsMap.size();
			Iterator keyValuePairs = polSetInfoVersionsMap.entrySet().iterator();

			int versionLatest = 0;
			int versionTemp = 0;
			String versionTempStr = "";
			PolicySetInfo psiLatest = null;

			for (int i = 0; i < mapsize; i++) {
				Map.Entry entry = (Map.Entry) keyValuePairs.next();
				List<PolicySetInfo> psiListTemp = (List<PolicySetInfo>) entry.getValue();
				psiLatest = null;

				if (psiListTemp != null && psiListTemp.size() > 0) {
					versionLatest = 0;
					for (PolicySetInfo psi : psiListTemp) {
						versionTempStr = psi.getVersion();
						if (versionTempStr != null && !versionTempStr.isEmpty()) {
							// A version string that is not an integer raises
							// NumberFormatException, which is not caught here.
							versionTemp = Integer.parseInt(versionTempStr.trim());
							if ((versionLatest == 0 || (versionTemp > versionLatest))) {
								versionLatest = versionTemp;
								// A new info is built from the chosen version's policy set and
								// read-only flag with the caller's target, instead of reusing the
								// parsed one.
								psiLatest = new PolicySetInfo(psi.getWsmPolicySet(), targetName, targetType,
										psi.isReadOnly());
							}
						}
					}
				}
				if (psiLatest != null) {
					psiList.add(psiLatest);
				}
			}
		}

		return psiList;
	}

	// This method returns all versions of each policy set, keyed by document name
	private static Map<String, List<PolicySetInfo>> getPolicySetVersions(TabularData policySetDocumentsFromDocMgrMBean) {
		// Null target and type build infos with no target.
		return getPolicySetVersions(policySetDocumentsFromDocMgrMBean, null, null);
	}

	// This method returns all versions of each policy set, keyed by document name
	private static Map<String, List<PolicySetInfo>> getPolicySetVersions(TabularData policySetDocumentsFromDocMgrMBean,
			String targetName, String targetType) {
		// Each key's version strings are parsed one by one; unparseable ones are dropped
		// individually, and keys left with no info are omitted.
		Map<String, List<PolicySetInfo>> polSetInfoMap = new HashMap<String, List<PolicySetInfo>>();
		Map<String, String[]> polSetMap = new HashMap<String, String[]>();

		polSetMap = getStringStringArrayMapForTabularData(policySetDocumentsFromDocMgrMBean);

		int mapsize = polSetMap.size();
		Iterator keyValuePairs = polSetMap.entrySet().iterator();
		String polSetKey = null;
		String[] polSetStrArray = null;
		for (int i = 0; i < mapsize; i++) {
			Map.Entry entry = (Map.Entry) keyValuePairs.next();
			polSetKey = (String) entry.getKey();
			polSetStrArray = (String[]) entry.getValue();

			if (polSetStrArray != null && polSetStrArray.length > 0) {
				List<PolicySetInfo> psiListTemp = new ArrayList<PolicySetInfo>();
				for (String polSetStr : polSetStrArray) {
					PolicySetInfo psi = createPolicySetInfoFromPolicySetString(polSetStr, targetName, targetType);
					if (psi != null) {
						psiListTemp.add(psi);
					}
				}
				if (psiListTemp != null && psiListTemp.size() > 0) {
					polSetInfoMap.put(polSetKey, psiListTemp);
				}
			}
		}

		return polSetInfoMap;
	}

	private static List<PolicySetInfo> getPolicySetInfoList(TabularData policySetDocumentsFromDocMgrMBean) {
		// Null target and type build infos with no target.
		return getPolicySetInfoList(policySetDocumentsFromDocMgrMBean, null, null);
	}

	// This method returns the list of policy sets
	private static List<PolicySetInfo> getPolicySetInfoList(TabularData policySetDocumentsFromDocMgrMBean,
			String targetName, String targetType) {
		// Non-versioned form: each key maps to a single XML string; documents that are not policy
		// sets are skipped.
		List<PolicySetInfo> psiList = new ArrayList<PolicySetInfo>();

		Map<String, String> polSetMap = new HashMap<String, String>();

		polSetMap = getMapForTabularData(policySetDocumentsFromDocMgrMBean);

		int mapsize = polSetMap.size();
		Iterator keyValuePairs = polSetMap.entrySet().iterator();
		String polSetStr = null;
		for (int i = 0; i < mapsize; i++) {
			Map.Entry entry = (Map.Entry) keyValuePairs.next();
			polSetStr = (String) entry.getValue();
			PolicySetInfo psi = createPolicySetInfoFromPolicySetString(polSetStr, targetName, targetType);
			if (psi != null) {
				psiList.add(psi);
			}
		}
		return psiList;
	}

	private static PolicySetInfo createPolicySetInfoFromPolicySetString(String polSetStr) {
		// Null target and type build an info with no target.
		return createPolicySetInfoFromPolicySetString(polSetStr, null, null);
	}

	/*
	 * This method takes a string in polSetStr, the objective of this method is to create a PolicySet using polSetStr,
	 * and is stored in PolicySet object named policySet of local variable. A new PolicySetInfo object is created with
	 * the PolicySet and returned.
	 */
	private static PolicySetInfo createPolicySetInfoFromPolicySetString(String polSetStr, String targetName,
			String targetType) {
		// Parses the string twice: once into a PolicySet, where failure means the document is not
		// a policy set and gives null, and once as DOM to read the root's readOnly attribute.
		PolicySet policySet = null;
		boolean isReadOnly = false;
		IPolicyReader reader = PolicySerializerDeSerializerFactory.getPolicyReader(1);
		try {
			policySet = reader.parsePolicySet(polSetStr);
		} catch (IllegalArgumentException e) {
			String errMsg = "Non-policyset document found: IllegalArgumentException: " + e.getLocalizedMessage();
			s_log.info(errMsg, e);
			return null;
		} catch (JAXBException e) {
			String errMsg = "Non-policyset document found: JAXBException: " + e.getLocalizedMessage();
			s_log.info(errMsg, e);
			return null;
		}

		// Read the read only attribute of the policy set
		try {
			DOMParser parser = new DOMParser();
			parser.parse(new StringReader(polSetStr));

			Document doc = parser.getDocument();
			Element rootElement = doc.getDocumentElement();

			// The namespaced attribute is tried first, then the unqualified one.
			// Boolean.parseBoolean accepts only "true" in any case, so "TRUE" gives read-only and
			// "yes" does not.
			if (rootElement.hasAttributeNS(ORAWSP_NAMESPACE_URI, ORAWSP_READ_ONLY)) {
				isReadOnly = Boolean.parseBoolean(rootElement.getAttributeNS(ORAWSP_NAMESPACE_URI, ORAWSP_READ_ONLY)
						.trim());
			} else if (rootElement.hasAttribute(ORAWSP_READ_ONLY)) {
				isReadOnly = Boolean.parseBoolean(rootElement.getAttribute(ORAWSP_READ_ONLY).trim());
			}
		} catch (IOException e) {
			// A failed DOM parse only logs, and the info is still returned with read-only false.
			String errMsg = "Policy Set String cannot be parsed: IOException: " + e.getLocalizedMessage();
			s_log.info(errMsg, e);
			isReadOnly = false;
		} catch (XMLParseException e) {
			String errMsg = "Policy Set String cannot be parsed: XMLParseException: " + e.getLocalizedMessage();
			s_log.info(errMsg, e);
			isReadOnly = false;
		} catch (SAXException e) {
			String errMsg = "Policy Set String cannot be parsed: SAXException: " + e.getLocalizedMessage();
			s_log.info(errMsg, e);
			isReadOnly = false;
		}

		return new PolicySetInfo(policySet, targetName, targetType, isReadOnly);
	}

	private static String getShortDocName(String docName) {
		// Returns the text after the last "/", so "/policies/oracle/p1" gives "p1"; a name without
		// "/" is returned unchanged.
		int lastIndex = -1;
		lastIndex = docName.lastIndexOf("/");
		if (lastIndex > -1) {
			return docName.substring(lastIndex + 1);
		} else {
			return docName;
		}
	}

	private static List<IPolicy> getPolicyList(TabularData documentsFromDocMgrMBean) {
		// Parses every document value; one parse failure makes the whole result null rather than a
		// partial list.
		List<IPolicy> docList = new ArrayList<IPolicy>();
		Map<String, String> docMap = new HashMap<String, String>();
		docMap = getMapForTabularData(documentsFromDocMgrMBean);
		int mapsize = docMap.size();

		Iterator keyValuePairs = docMap.entrySet().iterator();
		String docStr = null;
		IPolicy ip = null;
		if (mapsize > 0) {
			IPolicyReader reader = PolicySerializerDeSerializerFactory.getPolicyReader(1);
			for (int i = 0; i < mapsize; i++) {
				Map.Entry entry = (Map.Entry) keyValuePairs.next();
				docStr = (String) entry.getValue();
				try {
					ip = reader.parsePolicy(docStr);
				} catch (Exception ex) {
					s_log.info("Exception during document assess.", ex);
					return null;
				}

				docList.add(ip);
			}
		}

		return docList;
	}

	private static List<IAssertionTemplate> getAssertionTemplateList(TabularData documentsFromDocMgrMBean) {
		// Same as getPolicyList for assertion templates, parsing UTF-8 bytes; each input stream is
		// closed, and a close failure is ignored.
		List<IAssertionTemplate> docList = new ArrayList<IAssertionTemplate>();
		Map<String, String> docMap = new HashMap<String, String>();
		docMap = getMapForTabularData(documentsFromDocMgrMBean);
		int mapsize = docMap.size();

		Iterator keyValuePairs = docMap.entrySet().iterator();
		String docStr = null;
		IAssertionTemplate iat = null;
		if (mapsize > 0) {
			IPolicyReader reader = PolicySerializerDeSerializerFactory.getPolicyReader(1);
			for (int i = 0; i < mapsize; i++) {
				Map.Entry entry = (Map.Entry) keyValuePairs.next();
				docStr = (String) entry.getValue();
				ByteArrayInputStream bais = null;
				try {
					bais = new ByteArrayInputStream(docStr.getBytes("utf-8"));
					iat = reader.parseAssertionTemplate(bais);
				} catch (Exception ex) {
					s_log.info("Exception during document assess.", ex);
					return null;
				} finally {
					if (bais != null) {
						try {
							bais.close();
							bais = null;
						} catch (Exception e) {
							bais = null;
						}
					}
				}

				docList.add(iat);
			}
		}

		return docList;
	}

	public static Map<String, String> searchDomainResourceDocs(MBeanServerConnection mbeanServerConnection,
			String domainName, String platformType) throws Exception {
		// Null target and type use the default document manager.
		return searchDomainResourceDocs(mbeanServerConnection, domainName, platformType, null, null);
	}

	public static Map<String, String> searchDomainResourceDocs(MBeanServerConnection mbeanServerConnection,
			String domainName, String platformType, String targetName, String targetType) throws Exception {
		// Finds the "Domain" resource model, asks it for the criterion matching the given platform
		// and domain fields, and returns the matching documents. Entries with a null value or a
		// key containing "#Error#" are left out.
		Map<String, String> resourceDocs = new HashMap<String, String>();
		Map<String, String> docs = new HashMap<String, String>();
		Map<String, String> terms = new HashMap<String, String>();
		terms.put("platform", platformType);
		terms.put("domain", domainName);

		ObjectName docMgrObjectName = getDocumentManagerObjectName(mbeanServerConnection, targetName, targetType);

		ResourceModel rsrcMod = getResourceModel(mbeanServerConnection, docMgrObjectName, "Domain", targetName,
				targetType);
		SearchCriterion searchCriteria = rsrcMod.instances(terms, true);
		docs = retriveDocMapFromPMStore(mbeanServerConnection, docMgrObjectName, searchCriteria.getString(),
				targetName, targetType);

		for (Map.Entry<String, String> me : docs.entrySet()) {
			if (me.getValue() != null && !me.getKey().contains("#Error#")) {
				resourceDocs.put(me.getKey(), me.getValue());
			}
		}
		return resourceDocs;
	}

	private static ResourceModel getResourceModel(MBeanServerConnection mbeanServerConnection,
			ObjectName docMBeanObjectName, String modelName) throws Exception {
		return getResourceModel(mbeanServerConnection, docMBeanObjectName, modelName, null, null);
	}

	private static ResourceModel getResourceModel(MBeanServerConnection mbeanServerConnection,
			ObjectName docMBeanObjectName, String modelName, String targetName, String targetType) throws Exception {
		// Fetches the model documents named modelName and unmarshals each one. The first in map
		// iteration order is returned, or null when none is found; an unmarshal failure propagates
		// as JAXBException.
		SearchCriterion searchCriterion = ResourceModel.criterion(modelName);
		String resourceStr = "";

		Map<String, String> docs = retriveDocMapFromPMStore(mbeanServerConnection, docMBeanObjectName,
				searchCriterion.getString(), targetName, targetType);
		List<ResourceModel> resourceModels = new ArrayList<ResourceModel>();
		for (Map.Entry<String, String> me : docs.entrySet()) {
			if (me.getValue() != null && !me.getKey().contains("#Error#")) {
				resourceStr = me.getValue();
				resourceModels.add(unMarshallerResourceModel(resourceStr));
			}
		}

		if (!resourceModels.isEmpty()) {
			return resourceModels.get(0);
		}
		return null;
	}

	private static ResourceModel unMarshallerResourceModel(String resourceBlob) throws JAXBException {
		ResourceModel resourceModel = null;
		ResourceMarshaller marshaller = new ResourceMarshaller();
		// Unmarshals the XML into the schema Model and wraps it in a ResourceModel.
		Model model = marshaller.unmarshal(resourceBlob, Model.class);
		resourceModel = new ResourceModel(model);
		return resourceModel;
	}

	private static String getMarshalResource(Resource resource) throws Exception {
		// Marshals the resource to its XML string form for writing.
		ResourceMarshaller marshaller = new ResourceMarshaller();
		return marshaller.marshal(resource);
	}

	public static void creeateDomainDocument(MBeanServerConnection mbeanServerConnection, String domainName,
			String platformType) throws Exception {
		// Null target and type use the default document manager.
		creeateDomainDocument(mbeanServerConnection, domainName, platformType, null, null);
	}

	public static void creeateDomainDocument(MBeanServerConnection mbeanServerConnection, String domainName,
			String platformType, String targetName, String targetType) throws Exception {
		// Creates a resource named after the domain from the "Domain" model, with platform and
		// domain fields, marshals it and writes it as a new model document.
		ResourceModel domainModel = getResourceModel(mbeanServerConnection,
				getDocumentManagerObjectName(mbeanServerConnection, targetName, targetType), "Domain",
				targetName, targetType);
		Map<String, String> fields = new HashMap<String, String>();
		fields.put("platform", platformType);
		fields.put("domain", domainName);
		Resource resource = domainModel.newResource(domainName, fields);
		String resourceString = getMarshalResource(resource);
		String[] docs = { resourceString };
		writeDocuments(mbeanServerConnection, SearchConstants.DOCUMENT_TYPE_MODEL, docs, "WRITE_NEW", targetName,
				targetType);
	}

	/**
	 * Fixed object name of the MBean that reports application runtime state; it is resolved
	 * through WsmUtil.getObjectName.
	 */
	public static final String APP_RUNTIME_STATE_RUNTIME_MBEAN_OBJ = "com.bea:Name=AppRuntimeStateRuntime,Type=AppRuntimeStateRuntime";

	public static boolean isJeeAppUp(MBeanServerConnection mbconn, String appname, String server) {
		// Returns true only when getCurrentState for the application on that server returns
		// exactly "STATE_ACTIVE"; any invoke failure is logged at fine level and gives false.
		ObjectName appRuntimeStateRuntimeMBeanObjectName = WsmUtil.getObjectName(mbconn, APP_RUNTIME_STATE_RUNTIME_MBEAN_OBJ, s_log);
		String appState = null;
		try {
			appState = (String) mbconn.invoke(appRuntimeStateRuntimeMBeanObjectName, "getCurrentState", new Object[] { appname,
					server }, new String[] { String.class.getName(), String.class.getName() });
		} catch (Exception exp) {
			s_log.fine(exp.getLocalizedMessage());
		}
		if (appState == null || appState.isEmpty() || !(appState.equals("STATE_ACTIVE"))) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Same pattern that getMbeanObjectName builds from DOC_MGR_MBEAN_OBJ_DOMAIN and
	 * DOC_MGR_MBEAN_KEY_VALUE_MAP when no partition applies.
	 */
	public static final String DOC_MGR_MBEAN_OBJ_NAME = "oracle.wsm:name=WSMDocumentManager,type=Repository,*";
	public static final String DOC_MGR_MBEAN_OBJ_DOMAIN = "oracle.wsm";
	public static final Map<String, String> DOC_MGR_MBEAN_KEY_VALUE_MAP;
	static {
		// Setup the document manager bean key value map
		Map<String, String> docMgrKeyValueMap = new HashMap<String, String>();
		docMgrKeyValueMap.put("name", "WSMDocumentManager");
		docMgrKeyValueMap.put("type", "Repository");
		// Wrapped as unmodifiable so that the shared key map cannot be changed through this
		// constant.
		DOC_MGR_MBEAN_KEY_VALUE_MAP = Collections.unmodifiableMap(docMgrKeyValueMap);
	}

	/**
	 * Returns the document manager mbean object name
	 * 
	 * @param mbeanServerConnection
	 * @return
	 * @throws Exception
	 */
	private static ObjectName getDocumentManagerObjectName(MBeanServerConnection mbeanServerConnection)
			throws Exception {
		// Null target and type use the default, non-partitioned pattern.
		return getDocumentManagerObjectName(mbeanServerConnection, null, null);
	}

	private static ObjectName getDocumentManagerObjectName(MBeanServerConnection mbeanServerConnection,
			String targetName, String targetType) throws Exception {
		// Builds the partition-aware pattern and resolves it through WsmUtil. If nothing is found,
		// platform-specific fixed names are tried: two names in order on WebSphere ND, one on
		// WebSphere AS, and none on JBoss or other platforms. The result may be null.
		ObjectName docMgrObjectName = null;

		// A null connection is logged, but the lookup below still runs.
		if (mbeanServerConnection == null) {
			LocalizedMessage msg = new LocalizedMessage(RSC_BUNDLE, "MAS_CONN_ERROR");
			s_log.severe(msg.getLocalizedMessage());
		}

		try {
			String docMgrObjectNameStr = getMbeanObjectName(DOC_MGR_MBEAN_OBJ_DOMAIN, DOC_MGR_MBEAN_KEY_VALUE_MAP,
					targetName, targetType);
			docMgrObjectName = WsmUtil.getObjectName(mbeanServerConnection, docMgrObjectNameStr, targetName, targetType,
					s_log);
		} catch (Exception exp) {
			throw exp;
		}

		// The fallback runs only when the pattern lookup gave null; a PortabilityLayerException
		// while detecting the platform is logged and leaves the result null.
		if (docMgrObjectName == null) {
			// Get the platform
			try {
				ServerPlatformSupport platform = ServerPlatformSupportFactory.getInstance();
				if (platform != null && platform.isWebSphereND()) {
					try {
						docMgrObjectName = WsmUtil
								.getObjectName(
										mbeanServerConnection,
										"oracle.wsm:cell=dmgrCell,name=WSMDocumentManager,type=Repository,node=jrfServerASNode, process=OracleAdminServer,*",
										s_log);
					} catch (Exception exp) {
						// We are swallowing this exception and continuing processing
					}

					// Second WebSphere ND variant, tried only if the first gave no name or threw.
					if (docMgrObjectName == null) {
						// try( one more variant of MBean ObjectName) for WebSphere
						docMgrObjectName = WsmUtil
								.getObjectName(
										mbeanServerConnection,
										"oracle.wsm:cell=DefaultCell,name=WSMDocumentManager,type=Repository, node=DefaultCellFederatedNode,process=OracleAdminServer,*",
										s_log);
					}
				} else if (platform != null && platform.isWebSphereAS()) {
					docMgrObjectName = WsmUtil
							.getObjectName(
									mbeanServerConnection,
									"oracle.wsm:cell=JrfCell,name=WSMDocumentManager,type=Repository,node=JrfNode, process=JrfServer,*",
									s_log);
				} else if (platform != null && platform.isJBoss()) {
					// No fallback object name for JBoss
				}
			} catch (PortabilityLayerException exp) {
				String errMsg = "PortabilityLayerException: " + exp.getLocalizedMessage();
				s_log.severe(errMsg);
			}
		}
		return docMgrObjectName;
	}

	// Algorithm processor
	public static final String ALG_PRC_MBEAN_OBJ_NAME = "oracle.wsm:name=WSMAlgorithmProcessor,type=Engine,*";
	public static final String ALG_PRC_MBEAN_DOMAIN = "oracle.wsm";
	/**
	 * Key map for the algorithm processor pattern; wrapped as unmodifiable like the document
	 * manager map.
	 */
	public static final Map<String, String> ALG_PRC_MBEAN_KEY_VALUE_MAP;
	static {
		// Setup the algorithm processor bean key value map
		Map<String, String> algPrcKeyValueMap = new HashMap<String, String>();
		algPrcKeyValueMap.put("name", "WSMAlgorithmProcessor");
		algPrcKeyValueMap.put("type", "Engine");
		ALG_PRC_MBEAN_KEY_VALUE_MAP = Collections.unmodifiableMap(algPrcKeyValueMap);
	}

	/**
	 * Returns the algorithm processor mbean object name
	 * 
	 * @param mbeanServerConnection
	 * @return
	 * @throws Exception
	 */
	private static ObjectName getAlgorithmProcessObjectName(MBeanServerConnection mbeanServerConnection)
			throws Exception {
		// Null target and type use the default, non-partitioned pattern.
		return getAlgorithmProcessObjectName(mbeanServerConnection, null, null);
	}

	private static ObjectName getAlgorithmProcessObjectName(MBeanServerConnection mbeanServerConnection,
			String targetName, String targetType) throws Exception {
		// Same resolution and platform fallbacks as getDocumentManagerObjectName, except that a
		// null connection returns null without any lookup.
		ObjectName algPrcObjName = null;
		if (mbeanServerConnection == null) {
			LocalizedMessage msg = new LocalizedMessage(RSC_BUNDLE, "MAS_CONN_ERROR");
			s_log.severe(msg.getLocalizedMessage());
		} else {
			try {
				String algPrcObjNameStr = getMbeanObjectName(ALG_PRC_MBEAN_DOMAIN, ALG_PRC_MBEAN_KEY_VALUE_MAP,
						targetName, targetType);
				algPrcObjName = WsmUtil.getObjectName(mbeanServerConnection, algPrcObjNameStr, targetName, targetType,
						s_log);
			} catch (Exception exp) {
				throw exp;
			}

			if (algPrcObjName == null) {
				// Get the platform
				try {
					ServerPlatformSupport platform = ServerPlatformSupportFactory.getInstance();
					if (platform != null && platform.isWebSphereND()) {
						try {
							algPrcObjName = WsmUtil
									.getObjectName(
											mbeanServerConnection,
											"oracle.wsm:cell=dmgrCell,name=WSMAlgorithmProcessor,type=Engine,node=jrfServerASNode, process=OracleAdminServer,*",
											s_log);
						} catch (Exception exp) {
							// We are swallowing this exception and continuing processing
						}

						if (algPrcObjName == null) {
							// try( one more variant of MBean ObjectName) for WebSphere
							algPrcObjName = WsmUtil
									.getObjectName(
											mbeanServerConnection,
											"oracle.wsm:cell=DefaultCell,name=WSMAlgorithmProcessor,type=Engine, node=DefaultCellFederatedNode,process=OracleAdminServer,*",
											s_log);
						}
					} else if (platform != null && platform.isWebSphereAS()) {
						algPrcObjName = WsmUtil
								.getObjectName(
										mbeanServerConnection,
										"oracle.wsm:cell=JrfCell,name=WSMAlgorithmProcessor,type=Engine,node=JrfNode,process=JrfServer,*",
										s_log);
					} else if (platform != null && platform.isJBoss()) {
						// No fallback object name for JBoss
					}
				} catch (PortabilityLayerException exp) {
					String errMsg = "PortabilityLayerException: " + exp.getLocalizedMessage();
					s_log.severe(errMsg);
				}
			}
		}

		return algPrcObjName;
	}

	// Usage tracker
	public static final String USG_TRK_MBEAN_DOMAIN = "oracle.wsm";
	/**
	 * Key map for the usage tracker pattern; wrapped as unmodifiable like the other key maps.
	 */
	public static final Map<String, String> USG_TRK_MBEAN_KEY_VALUE_MAP;
	static {
		// Setup the usage tracker bean key value map
		Map<String, String> usgTrkKeyValueMap = new HashMap<String, String>();
		usgTrkKeyValueMap.put("name", "WSMUsageTracker");
		usgTrkKeyValueMap.put("type", "Repository");
		USG_TRK_MBEAN_KEY_VALUE_MAP = Collections.unmodifiableMap(usgTrkKeyValueMap);
	}
	/**
	 * Fixed fallback names per MBean and platform variant. The fallback branches of the three
	 * lookup methods use the same text, some through these constants and some as inline literals,
	 * so keep both in step when a name changes.
	 */
	public static final String USAGE_TRACKER_MBEAN_OBJ_NAME = "oracle.wsm:name=WSMUsageTracker,type=Repository,*";
	public static final String DOC_MGR_MBEAN_OBJ_NAME_WAS = "oracle.wsm:cell=dmgrCell,name=WSMDocumentManager,type=Repository,node=jrfServerASNode, process=OracleAdminServer,*";
	public static final String ALG_PRC_MBEAN_OBJ_NAME_WAS = "oracle.wsm:cell=dmgrCell,name=WSMAlgorithmProcessor,type=Engine,node=jrfServerASNode, process=OracleAdminServer,*";
	public static final String USAGE_TRACKER_MBEAN_OBJ_NAME_WAS = "oracle.wsm:cell=dmgrCell,name=WSMUsageTracker,type=Repository,node=jrfServerASNode, process=OracleAdminServer,*";
	public static final String DOC_MGR_MBEAN_OBJ_NAME_WAS_2 = "oracle.wsm:cell=DefaultCell,name=WSMDocumentManager,type=Repository, node=DefaultCellFederatedNode,process=OracleAdminServer,*";
	public static final String ALG_PRC_MBEAN_OBJ_NAME_WAS_2 = "oracle.wsm:cell=DefaultCell,name=WSMAlgorithmProcessor,type=Engine, node=DefaultCellFederatedNode,process=OracleAdminServer,*";
	public static final String USAGE_TRACKER_MBEAN_OBJ_NAME_WAS_2 = "oracle.wsm:cell=DefaultCell,name=WSMUsageTracker,type=Repository, node=DefaultCellFederatedNode,process=OracleAdminServer,*";
	public static final String DOC_MGR_MBEAN_OBJ_NAME_WAS_AS = "oracle.wsm:cell=JrfCell,name=WSMDocumentManager,type=Repository,node=JrfNode, process=JrfServer,*";
	public static final String ALG_PRC_MBEAN_OBJ_NAME_WAS_AS = "oracle.wsm:cell=JrfCell,name=WSMAlgorithmProcessor,type=Engine,node=JrfNode,process=JrfServer,*";
	public static final String USAGE_TRACKER_MBEAN_OBJ_NAME_WAS_AS = "oracle.wsm:cell=JrfCell,name=WSMUsageTracker,type=Repository,node=JrfNode, process=JrfServer,*";

	private static ObjectName getUsageTrackerObjectName(MBeanServerConnection mbeanServerConnection) throws Exception {
		// Null target and type use the default, non-partitioned pattern.
		return getUsageTrackerObjectName(mbeanServerConnection, null, null);
	}

	private static ObjectName getUsageTrackerObjectName(MBeanServerConnection mbeanServerConnection, String targetName,
			String targetType) throws Exception {

		// Same resolution order as the algorithm processor lookup: pattern first, then platform
		// fallbacks. A null connection returns null, and the WebSphere AS fallback reads
		// USAGE_TRACKER_MBEAN_OBJ_NAME_WAS_AS.
		ObjectName usageTrackerObjectName = null;
		if (mbeanServerConnection == null) {
			LocalizedMessage msg = new LocalizedMessage(RSC_BUNDLE, "MAS_CONN_ERROR");
			s_log.severe(msg.getLocalizedMessage());
		} else {
			try {
				String usgTrkObjName = getMbeanObjectName(USG_TRK_MBEAN_DOMAIN, USG_TRK_MBEAN_KEY_VALUE_MAP, targetName,
						targetType);
				usageTrackerObjectName = WsmUtil.getObjectName(mbeanServerConnection, usgTrkObjName, targetName,
						targetType, s_log);
			} catch (Exception exp) {
				throw exp;
			}

			if (usageTrackerObjectName == null) {
				// Get the platform
				try {
					ServerPlatformSupport platform = ServerPlatformSupportFactory.getInstance();
					if (platform != null && platform.isWebSphereND()) {
						try {
							usageTrackerObjectName = WsmUtil
									.getObjectName(
											mbeanServerConnection,
											"oracle.wsm:cell=dmgrCell,name=WSMUsageTracker,type=Repository,node=jrfServerASNode, process=OracleAdminServer,*",
											s_log);
						} catch (Exception exp) {
							// We are swallowing this exception and continuing processing
						}
						if (usageTrackerObjectName == null) {
							// try( one more variant of MBean ObjectName) or WebSphere
							usageTrackerObjectName = WsmUtil
									.getObjectName(
											mbeanServerConnection,
											"oracle.wsm:cell=DefaultCell,name=WSMUsageTracker,type=Repository, node=DefaultCellFederatedNode,process=OracleAdminServer,*",
											s_log);
						}
					} else if (platform != null && platform.isWebSphereAS()) {
						usageTrackerObjectName = WsmUtil.getObjectName(mbeanServerConnection,
								USAGE_TRACKER_MBEAN_OBJ_NAME_WAS_AS, s_log);
					} else if (platform != null && platform.isJBoss()) {
						// No fallback object name for JBoss
					}
				} catch (PortabilityLayerException exp) {
					String errMsg = "PortabilityLayerException: " + exp.getLocalizedMessage();
					s_log.severe(errMsg);
				}
			}
		}
		return usageTrackerObjectName;
	}
}
