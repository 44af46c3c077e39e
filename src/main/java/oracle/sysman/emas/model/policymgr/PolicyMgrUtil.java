/*
 * Static helpers for the policy manager screens and model. They cover localized message lookup
 * from two bundles loaded at class load, option lists for select controls built on first request
 * and cached in static fields, and two-way mapping between attach-to strings and scope and
 * protocol labels. They also split policy paths into folder and leaf parts, build subject-type
 * items labeled from a bundle cached per locale, compare dotted version strings, read a policy
 * accessor XML config file, and make JMX calls to convert resource patterns and to gather policy
 * usage records. Most state is in static fields: each getter fills its own list once and hands
 * back the same shared list on later calls, so a caller that changes a returned list changes it
 * for every later caller.
 */
package oracle.sysman.emas.model.policymgr;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.TabularData;

import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.wsm.GpaUtil;
import oracle.sysman.emas.rsc.policymgr.PolicymgrErrorMsg;
import oracle.sysman.emas.rsc.policymgr.PolicymgrMsg;
import oracle.sysman.emas.rsc.wsm.WsmMsg;
import oracle.wsm.common.sdk.WSMExecutionConstants;
import oracle.wsm.policy.model.IPolicy;
import oracle.wsm.xml.XMLUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Every member except setSecurityHeaderNames is static, so the class is used through its static
 * methods and the shared static fields.
 */
public class PolicyMgrUtil
{
  /**
   * The logger takes the error message class name as its bundle name; it records, at fine level,
   * the exceptions that getClientCompatiblePolicies and convertResourcePattern catch and do not
   * rethrow.
   */
  static final Logger s_log = Logger.getLogger(PolicyMgrUtil.class, 
                                          PolicymgrErrorMsg.class.getName());

  /**
   * The name of resource which provides i18n messages.
   */
  static final String DEFAULT_MSG_RESOURCE_CLASS_NAME = PolicymgrMsg.class.getName();

  /**
   * The name of resource which provides i18n error messages.
   */
  static final String PMR_ERROR_MSG_RESOURCE_CLASS_NAME = PolicymgrErrorMsg.class.getName();

  /**
   * Resource bundle for default text messages.
   */
  static ResourceBundle pmBundle = null;

  /**
   * Error message bundle read by getLocalizedErrorMessage, loaded in the static block for the same
   * default locale as pmBundle.
   */
  static ResourceBundle pmeBundle = null;


  static {
      // Both bundles are resolved once, for the JVM default locale at class load, so a later
      // change of default locale has no effect on these lookups; getBundle throws
      // MissingResourceException when a bundle cannot be found, which makes class initialisation
      // fail.
      Locale locale = Locale.getDefault();
      // Initialize message bundles.
      pmBundle = java.util.ResourceBundle.getBundle(DEFAULT_MSG_RESOURCE_CLASS_NAME, locale);
      pmeBundle = java.util.ResourceBundle.getBundle(PMR_ERROR_MSG_RESOURCE_CLASS_NAME, locale);
  }

  /**
   * Returns localized message for resource key
   * @param msgID id for i18n message
   * @return text constrained by Locale
   */
  public static String getLocalizedMessage(String msgID) 
  {
      // Passing a null default means a key absent from the bundle yields null instead of a
      // MissingResourceException.
      return getLocalizedMessage(msgID, null);
  }

  /**
   * Returns localized message for resource key
   * This method is similar to getLocalizedMessage(String) method, except it allows 
   * to pass default value for cases when resource bundle doesn't contain 
   * appropriate value for requested parameter
   * @param msgID id for i18n message
   * @param defaultMsg default value which will be returned if resource bundle 
   *                   doesn't contain value for requested key
   * @return text constrained by Locale
   */
  public static String getLocalizedMessage(String msgID, String defaultMsg) 
  {
      // Both the null check and the catch fall back to defaultMsg, so a missing key never throws
      // here; for example an unknown key with default "Save" returns "Save".
      if(pmBundle != null) {
          try {
              return pmBundle.getString(msgID);
          }
          catch(MissingResourceException exp) {
              return defaultMsg;
          }
      }

      return defaultMsg;
  }

  /**
   * Returns localized error message for resource key
   * @param msgID id for i18n message
   * @return text constrained by Locale
   */
  public static String getLocalizedErrorMessage(String msgID) 
  {
      // Same null fallback as getLocalizedMessage, but against the error message bundle.
      return getLocalizedErrorMessage(msgID, null);
  }

  /**
   * Returns localized error message for resource key
   * This method is similar to getLocalizedErrorMessage(String) method, except 
   * it allows to pass default value for cases when resource bundle doesn't 
   * contain appropriate value for requested parameter
   * @param msgID id for i18n message
   * @param defaultMsg default value which will be returned if resource bundle 
   *                   doesn't contain value for requested key
   * @return text constrained by Locale
   */
  public static String getLocalizedErrorMessage(String msgID, String defaultMsg) 
  {
      // Mirrors getLocalizedMessage step for step, reading pmeBundle instead of pmBundle.
      if(pmeBundle != null) {
          try {
              return pmeBundle.getString(msgID);
          }
          catch(MissingResourceException exp) {
              return defaultMsg;
          }
      }

      return defaultMsg;
  }

  /**
   * Cache behind getCategoryDisplayNameList; null until the first call, after which that one list
   * object is returned every time.
   */
  static List<String> _CATEGORY_DISPLAY_NAME_LIST = null;

  static List<String> _PROPERTY_CONTENT_TYPE_LIST = null;

  static List<String> _APPLY_TO_VALUE_LIST = null;
  
  static List<String> _APPLY_TO_DISPLAY_NAME_LIST = null;
  
  /**
   * Cache behind getPolicyValidationLevels; it only ever holds the single level from that method's
   * option string.
   */
  static List<String> _POLICY_VALIDATION_LEVEL_LIST = null;
 
  // all, management, mtom, security, wsrm, addressing
  static List _CATEGORY_NAME_LIST = null;
  // Any, Service Endpoints, Service Clients, SOA Component
  static List _APPLY_TO_NAME_LIST = null;

  // display only for attachment scope select items.
  static List<Item> _ATTACHMENT_SCOPE_LIST = null;
  
  // All, Generic, SOA Component, Server, Client
  static List<String> _SCOPE_VALUE_LIST = null;

  static List<String> _SCOPE_TYPE_LIST = null;

  static List _PROTOCOL_TYPE_LIST = null;
  
  static List<String> _PROTOCOL_VALUE_LIST = null;

  static List<String> _MSG_LOGGING_VALUE_LIST = null;
  
  
  // Password type selection list.
  static List<String> _PASSWORD_TYPE_LIST = null;
  
  static List<String> _HTTP_AUTH_HEADER_MECH_TYPE_LIST = null;

  static List<String> _SECURE_CONVERSATION_VERSION_LIST = null;

  static List<String> _SECURE_CONVERSATION_INCLUDE_TOKEN_LIST = null;

  static List<String> _SAML_VERSION_10_OPTION_LIST = null;

  static List<String> _SAML_VERSION_11_OPTION_LIST = null;

  static List<String> _SAML_CONFIRMATION_TYPE_LIST = null;
  
  static List<String> _SAML_11_NAMEID_FORMAT_LIST = null;

  static List<String> _SAML_20_NAMEID_FORMAT_LIST = null;

  static List<String> _ALGORITHM_SUITE_OPTION_LIST = null;

  static List<String> _KEY_REF_MECHANISM_OPTION_LIST = null;

  static List<String> _LOCAL_OPTIMIZATION_LIST = null;

  static List<Item> _SECURITY_HEADER_NAMESPACES = null;

  /**
   * Used both as value and as label of the only security header namespace item, and compared
   * ignoring case in setHeaderNamesforSelectedNamespace.
   */
  final static String WSADDRESSING_NAMESPACE = "http://www.w3.org/2005/08/addressing";

  static List<Item> _WS_ADDRESSING_HEADER_NAMES = null;
  // WS Addressing header names.
  final static String[] WS_ADDRESSING_HDRS = WSMExecutionConstants.WSADDRESSING_HEADERS;
  
  /**
   * Not filled lazily like the other caches: setHeaderNamesforSelectedNamespace replaces it with a
   * new list and setSecurityHeaderNames appends to it or resets it.
   */
  static List<Item> _SECURITY_HEADER_NAMES = null;

  static List<String> _STS_RSTT_KEY_TYPES = null;

  static List<String> _STS_RSTT_TOKEN_TYPES = null;

  /**
   * Filled by getClientCompatiblePolicies; once non-null it is returned whatever search arguments
   * a later call passes.
   */
  static List<String> _CLIENT_COMPATIBLE_POLICIES = null;
  
  /**
   * Order here is the order of the items fetchSubjectTypeItemList produces, and each constant
   * serves both as the item value and as the suffix of the bundle key for its label.
   */
  static final String[] SUBJECT_TYPES = 
  {
    PolicyMgrConstants.SUBJECT_TYPE_DOCUMENT,
    PolicyMgrConstants.SUBJECT_TYPE_JOB_CALLBACK,
    PolicyMgrConstants.SUBJECT_TYPE_JOB_INVOKE,
    PolicyMgrConstants.SUBJECT_TYPE_BIZ_JCA_SERVICE,
    PolicyMgrConstants.SUBJECT_TYPE_PROXY_JCA_SERVICE,
    PolicyMgrConstants.SUBJECT_TYPE_BIZ_REST_SERVICE,
    PolicyMgrConstants.SUBJECT_TYPE_PROXY_REST_SERVICE,
    PolicyMgrConstants.SUBJECT_TYPE_BIZ_SERVICE,
    PolicyMgrConstants.SUBJECT_TYPE_PROXY_SERVICE,
    PolicyMgrConstants.SUBJECT_TYPE_REST_CLIENT,
    PolicyMgrConstants.SUBJECT_TYPE_REST_RESOURCE,
    PolicyMgrConstants.SUBJECT_TYPE_SCA_COMPONENT,
    PolicyMgrConstants.SUBJECT_TYPE_SCA_JCA_REFERENCE,
    PolicyMgrConstants.SUBJECT_TYPE_SCA_JCA_SERVICE,
    PolicyMgrConstants.SUBJECT_TYPE_SCA_REST_REFERENCE,
    PolicyMgrConstants.SUBJECT_TYPE_SCA_REST_SERVICE,
    PolicyMgrConstants.SUBJECT_TYPE_SCA_REFERENCE,
    PolicyMgrConstants.SUBJECT_TYPE_SCA_SERVICE,
    PolicyMgrConstants.SUBJECT_TYPE_WS_CALLBACK,
    PolicyMgrConstants.SUBJECT_TYPE_WS_CONNECTION,
    PolicyMgrConstants.SUBJECT_TYPE_WS_CLIENT,
    PolicyMgrConstants.SUBJECT_TYPE_WS_SERVICE
  };

  /**
   * An entry's position is its numeric subject-type code: getDmsSubjectType(i) returns entry i and
   * getCodedSubjectTypeItemList offers those codes as values, so inserting or reordering an entry
   * shifts every later code; for example code 2 gives "COMPONENTs" and code 23 gives
   * "WEBSERVICEs", with 26 entries in all (codes 0 to 25).
   */
  final static String[] SUBJECT_TYPE_DMS_STR_MAP = 
  {
    "all",
    "DOCUMENT",
    "COMPONENTs",
    "COMPOSITEs",
    "JCAREFERENCEs",
    "JCASERVICEs",
    "RESTREFERENCEs",
    "RESTSERVICEs",
    "REFERENCEs",
    "SERVICEs",
    "JOBCALLBACKs",
    "JOBINVOKEs",
    "JCABIZs",
    "JCAPROXYs",
    "RESTBIZs",
    "RESTPROXYs",
    "BIZ",
    "PROXY",
    "RESTCLIENTs",
    "RESTAPPLICATIONs",
    "CALLBACKCLIENTs",
    "WEBSERVICECONNECTIONs",
    "WEBSERVICECLIENTs",
    "WEBSERVICEs",
    "WLSWEBSERVICECLIENTs", 
    "WLSWEBSERVICEs"
  };

  /**
   * The +1 skips the leading "Any" entry: index 0 gives "Service Endpoints" and 2 gives "SOA
   * Component", while 3 runs past the four entries and throws IndexOutOfBoundsException.
   */
  static public String getApplyToName(int applyToIndex) {
    return (String)getApplyToNameList().get(applyToIndex+1);
  }

  /**
   * The display list and the name list hold the same four strings in the same order, so a known
   * name comes back unchanged; an unknown one gives indexOf -1 and get throws
   * IndexOutOfBoundsException.
   */
  static public String convertToApplyToSearchName(String displayName) {
    int index = getApplyToDisplayNameList().indexOf(displayName);
    return (String)getApplyToNameList().get(index);
  }

  /**
   * No offset, unlike getApplyToName, so index 0 gives "Any".
   */
  static public String getApplyToSearchName(int applyToIndex) {
    return (String)getApplyToNameList().get(applyToIndex);
  }

  /**
   * Same +1 offset as getApplyToName: index 0 gives "Service Endpoints".
   */
  static public String getDisplayApplyToName(int applyToIndex) {
    return getApplyToDisplayNameList().get(applyToIndex+1);
  }
  
  /**
   * Reverse lookup by shared position in the two lists; a name not in getApplyToNameList gives -1
   * and the get throws.
   */
  static public String getDisplayApplyToName(String applyToName) {
    int index = getApplyToNameList().indexOf(applyToName);
    return getApplyToDisplayNameList().get(index);
  }

  /**
   * The +1 skips "all": index 0 gives "management" and 4 gives "addressing".
   */
  static public String getCategoryName(int categoryIndex) {
    return (String)getCategoryNameList().get(categoryIndex+1);
  }

  /**
   * No offset, so index 0 gives "all" and 5 gives "addressing".
   */
  static public String getCategorySearchName(int categoryIndex) {
    return (String)getCategoryNameList().get(categoryIndex);
  }
 
  /**
   * Relies on the six display names lining up by position with the six category names; index 0
   * gives "Management".
   */
  static public String getDisplayCategoryName(int categoryIndex) {
    return getCategoryDisplayNameList().get(categoryIndex+1);
  }

  /**
   * Looks up the position of the internal name and reads the same position from the display list,
   * for example "wsrm" at position 4 gives "Reliable Messaging"; an unknown name gives -1 and the
   * get throws.
   */
  static public String getDisplayCategoryName(String categoryName) {
    int index = getCategoryNameList().indexOf(categoryName);
    return getCategoryDisplayNameList().get(index);
  }

  /**
   * Cache behind getCategoryDisplayNameItemList, kept apart from the plain-string cache so each
   * getter returns its own list.
   */
  static List<Item> _CATEGORY_DISPLAY_NAME_ITEM_LIST = null;

  /**
   * Builds one Item per English category name, setting only its value; the names are fixed
   * strings, not bundle lookups, so they stay the same in every locale.
   */
  static public List<Item> getCategoryDisplayNameItemList() {
    if (_CATEGORY_DISPLAY_NAME_ITEM_LIST == null) {
       _CATEGORY_DISPLAY_NAME_ITEM_LIST = new ArrayList<Item>();
       String listString = "All,Management,MTOM Attachments,Security,Reliable Messaging,WS-Addressing";
       List items = Arrays.asList(listString.split(","));
       Iterator itr = items.iterator();
       while (itr.hasNext()) {
         Item item = new Item();
         item.setValue((String)itr.next());
         _CATEGORY_DISPLAY_NAME_ITEM_LIST.add(item);
       }
    }
    return _CATEGORY_DISPLAY_NAME_ITEM_LIST;
  }

  /**
   * Same six English names as the item list, in the order getCategoryNameList uses, which the
   * index-based category helpers depend on.
   */
  static public List<String> getCategoryDisplayNameList() {
    if (_CATEGORY_DISPLAY_NAME_LIST == null) {
       _CATEGORY_DISPLAY_NAME_LIST = new ArrayList<String>();
       String listString = "All,Management,MTOM Attachments,Security,Reliable Messaging,WS-Addressing";
       List items = Arrays.asList(listString.split(","));
       Iterator itr = items.iterator();
       while (itr.hasNext()) {
         _CATEGORY_DISPLAY_NAME_LIST.add((String)itr.next());
       }
    }
    return _CATEGORY_DISPLAY_NAME_LIST;
  }

  /**
   * Split on commas in order, giving three entries.
   */
  public static List<String> getPropertyContentTypeList() {
    if (_PROPERTY_CONTENT_TYPE_LIST == null) {
       _PROPERTY_CONTENT_TYPE_LIST = new ArrayList<String>();
       String listString = "constant,optional,required";
       List items = Arrays.asList(listString.split(","));
       Iterator itr = items.iterator();
       while (itr.hasNext()) {
         _PROPERTY_CONTENT_TYPE_LIST.add((String)itr.next());
       }
    }
    return _PROPERTY_CONTENT_TYPE_LIST;

  }

  /**
   * Lowercase hyphenated apply-to values; the last three are the strings
   * convertToAttachToListFromApplyTo matches, and "any" falls to its generic branch.
   */
  public static List<String> getApplyToValueList() {
    if (_APPLY_TO_VALUE_LIST == null) {
       _APPLY_TO_VALUE_LIST = new ArrayList<String>();
       String listString = "any,service-endpoints,service-clients,soa-component";
       List items = Arrays.asList(listString.split(","));
       Iterator itr = items.iterator();
       while (itr.hasNext()) {
         _APPLY_TO_VALUE_LIST.add((String)itr.next());
       }
    }
    return _APPLY_TO_VALUE_LIST;

  }
  
  /**
   * Positions match getApplyToNameList entry for entry, which the display-name lookups above
   * depend on.
   */
  public static List<String> getApplyToDisplayNameList() {
    if (_APPLY_TO_DISPLAY_NAME_LIST == null) {
       _APPLY_TO_DISPLAY_NAME_LIST = new ArrayList<String>();
       String listString = "Any,Service Endpoints,Service Clients,SOA Component";
       List items = Arrays.asList(listString.split(","));
       Iterator itr = items.iterator();
       while (itr.hasNext()) {
         _APPLY_TO_DISPLAY_NAME_LIST.add((String)itr.next());
       }
    }
    return _APPLY_TO_DISPLAY_NAME_LIST;
  }
  
  /**
   * With no comma in the string, split returns the whole string as the list's single element.
   */
  public static List<String> getPolicyValidationLevels() {
    if (_POLICY_VALIDATION_LEVEL_LIST == null) {
      _POLICY_VALIDATION_LEVEL_LIST = new ArrayList<String>();
      String optionList = "ORACLE_WSPOLICY_LEVEL";
       List items = Arrays.asList(optionList.split(","));
       Iterator itr = items.iterator();
       while (itr.hasNext()) {
         _POLICY_VALIDATION_LEVEL_LIST.add((String)itr.next());
       }
    }
    return _POLICY_VALIDATION_LEVEL_LIST;
  }
  
  /**
   * Raw list of internal category names; the first entry "all" is the one the +1 offsets in
   * getCategoryName and getDisplayCategoryName skip.
   */
  static public List getCategoryNameList() {
    if (_CATEGORY_NAME_LIST == null) {
       _CATEGORY_NAME_LIST = new ArrayList();
       String listString = "all,management,mtom,security,wsrm,addressing";
       List items = Arrays.asList(listString.split(","));
       Iterator itr = items.iterator();
       while (itr.hasNext()) {
         _CATEGORY_NAME_LIST.add((String)itr.next());
       }
    }
    return _CATEGORY_NAME_LIST;
  }

  /**
   * Holds the same strings as getApplyToDisplayNameList, so the two lists stay aligned by
   * position.
   */
  static public List getApplyToNameList() {
    if (_APPLY_TO_NAME_LIST == null) {
       _APPLY_TO_NAME_LIST = new ArrayList();
       String listString = "Any,Service Endpoints,Service Clients,SOA Component";
       List items = Arrays.asList(listString.split(","));
       Iterator itr = items.iterator();
       while (itr.hasNext()) {
         _APPLY_TO_NAME_LIST.add((String)itr.next());
       }
    }
    return _APPLY_TO_NAME_LIST;
  }

  /**
   * Six scope labels wrapped as Items; "Server Bindings", "Client Bindings" and "All Bindings"
   * differ from the "Server" and "Client" strings that getAttachToString matches.
   */
  static public List<Item> getAttachmentScopeList() {
    if (_ATTACHMENT_SCOPE_LIST == null) {
       _ATTACHMENT_SCOPE_LIST = new ArrayList<Item>();
       String listString = "All,Generic,SOA Component,Server Bindings,Client Bindings,All Bindings";
       List items = Arrays.asList(listString.split(","));
       Iterator itr = items.iterator();
       while (itr.hasNext()) {
         Item item = new Item();
         item.setValue((String)itr.next());
         _ATTACHMENT_SCOPE_LIST.add(item);
       }
    }
    return _ATTACHMENT_SCOPE_LIST;
  }

  /**
   * These five strings are the ones getScope can return and getAttachToString accepts.
   */
  static public List<String> getScopeValueList() {
    if (_SCOPE_VALUE_LIST == null) {
       _SCOPE_VALUE_LIST = new ArrayList<String>();
       String listString = "All,Generic,SOA Component,Server,Client";
       List items = Arrays.asList(listString.split(","));
       Iterator itr = items.iterator();
       while (itr.hasNext()) {
         _SCOPE_VALUE_LIST.add((String)itr.next());
       }
    }
    return _SCOPE_VALUE_LIST;
  }

  /**
   * Same six labels as getAttachmentScopeList, but as plain strings added one by one.
   */
  static public List<String> getScopeSearchTypeList() {
    if (_SCOPE_TYPE_LIST == null) {
       _SCOPE_TYPE_LIST = new ArrayList<String>();
       _SCOPE_TYPE_LIST.add("All");
       _SCOPE_TYPE_LIST.add("Generic");
       _SCOPE_TYPE_LIST.add("SOA Component");
       _SCOPE_TYPE_LIST.add("Server Bindings");
       _SCOPE_TYPE_LIST.add("Client Bindings");
       _SCOPE_TYPE_LIST.add("All Bindings");
    }
    return _SCOPE_TYPE_LIST;
  }
  
  /**
   * Protocol search labels; they are not the strings getProtocol returns or getAttachToString
   * accepts.
   */
  static public List getProtocolSearchTypeList() {
    if (_PROTOCOL_TYPE_LIST == null) {
       _PROTOCOL_TYPE_LIST = new ArrayList();
       _PROTOCOL_TYPE_LIST.add("All");
       _PROTOCOL_TYPE_LIST.add("Http Only");
       _PROTOCOL_TYPE_LIST.add("Https Only");
       _PROTOCOL_TYPE_LIST.add("All Soap");
       _PROTOCOL_TYPE_LIST.add("Soap/Http Only");
       _PROTOCOL_TYPE_LIST.add("Soap/Https Only");
    }
    return _PROTOCOL_TYPE_LIST;
  }

  /**
   * Matches the six results getProtocol can return, with "N/A" for component and generic
   * attachments.
   */
  public static List<String> getProtocolValueList() {
    if (_PROTOCOL_VALUE_LIST == null) {
       _PROTOCOL_VALUE_LIST = new ArrayList<String>();
       String listString = "N/A,Http,Https,Soap,Soap/Http,Soap/Https";
       List items = Arrays.asList(listString.split(","));
       Iterator itr = items.iterator();
       while (itr.hasNext()) {
         _PROTOCOL_VALUE_LIST.add((String)itr.next());
       }
    }
    return _PROTOCOL_VALUE_LIST;
  }
  
  /**
   * Split in order into four message logging values.
   */
  public static List<String> getMessageLoggingValueList() {
    if (_MSG_LOGGING_VALUE_LIST == null) {
       _MSG_LOGGING_VALUE_LIST = new ArrayList<String>();
       String listString = "all,header,soap_body,soap_envelope";
       List items = Arrays.asList(listString.split(","));
       Iterator itr = items.iterator();
       while (itr.hasNext()) {
         _MSG_LOGGING_VALUE_LIST.add((String)itr.next());
       }
    }
    return _MSG_LOGGING_VALUE_LIST;       
  }
  
  
  /**
   * Split into two password type values, "none" first.
   */
  public static List<String> getPasswordTypeList() {
    if (_PASSWORD_TYPE_LIST == null) {
       _PASSWORD_TYPE_LIST = new ArrayList<String>();
       String listString = "none,plaintext";
       List items = Arrays.asList(listString.split(","));
       Iterator itr = items.iterator();
       while (itr.hasNext()) {
         _PASSWORD_TYPE_LIST.add((String)itr.next());
       }
    }
    return _PASSWORD_TYPE_LIST;       
  }
  
  /**
   * Full set of seven mechanisms; the overload taking a policy type narrows this to one entry or
   * falls back to a shorter list of four.
   */
  public static List<String> getHttpAuthHeaderMechanismTypeList()
  {
    if (_HTTP_AUTH_HEADER_MECH_TYPE_LIST == null)
    {
      _HTTP_AUTH_HEADER_MECH_TYPE_LIST = new ArrayList<String>();
      String listString = "basic,cert,custom,digest,saml20-bearer,oam,spnego";
      List items = Arrays.asList(listString.split(","));
      Iterator itr = items.iterator();
      while (itr.hasNext())
      {
        _HTTP_AUTH_HEADER_MECH_TYPE_LIST.add((String)itr.next());
      }
    }
    return _HTTP_AUTH_HEADER_MECH_TYPE_LIST;       
  }

  /**
   * Returns list of HTTP Auth Header Mechanism for given auth/id assertion policy type.
   * 
   * @param type the policy type
   * @return the mechanism names allowed for the type
   */
  public static List<String> getHttpAuthHeaderMechanismTypeList(String type)
  {
    List<String> items = new ArrayList<String>();          
    // Matching is exact and case-sensitive, and a null type throws NullPointerException here; for
    // example "http-oam-security" gives a list holding only "oam".
    if (type.equals("http-security"))
    {
      items.add("basic");
    }
    else if (type.equals("http-oam-security"))
    {
      items.add("oam");
    }
    else if (type.equals("http-saml20-bearer-security"))
    {
      items.add("saml20-bearer");
    }
    else if (type.equals("spnego-http-security"))
    {
      items.add("spnego");
    }
    else
    {
      // The fallback is the fixed-size view from Arrays.asList rather than the ArrayList of the
      // other branches, so add or remove on the returned list throws UnsupportedOperationException
      // in this case only.
      String listString = "basic,digest,cert,custom";
      items = Arrays.asList(listString.split(","));
    }
                    
    return items;
  }

  /**
   * A single version entry, since the string has no comma.
   */
  public static List<String> getSecureConversationVersionList()
  {
    if (_SECURE_CONVERSATION_VERSION_LIST == null) {
       _SECURE_CONVERSATION_VERSION_LIST = new ArrayList<String>();
       String listString = "1.3";
       List items = Arrays.asList(listString.split(","));
       Iterator itr = items.iterator();
       while (itr.hasNext()) {
         _SECURE_CONVERSATION_VERSION_LIST.add((String)itr.next());
       }
    }
    return _SECURE_CONVERSATION_VERSION_LIST;
  }

  /**
   * Two include-token options, in this order.
   */
  public static List<String> getSecureConversationIncludeTokenList()
  {
    if (_SECURE_CONVERSATION_INCLUDE_TOKEN_LIST == null) {
       _SECURE_CONVERSATION_INCLUDE_TOKEN_LIST = new ArrayList<String>();
       String listString = "AlwaysToRecipient,Always";
       List items = Arrays.asList(listString.split(","));
       Iterator itr = items.iterator();
       while (itr.hasNext()) {
         _SECURE_CONVERSATION_INCLUDE_TOKEN_LIST.add((String)itr.next());
       }
    }
    return _SECURE_CONVERSATION_INCLUDE_TOKEN_LIST;
  }

  /**
   * Same two options as getSamlVersion11OptionList but a separate list, so a change to one list
   * leaves the other as it is.
   */
  public static List<String> getSamlVersion10OptionList()
  {
    if (_SAML_VERSION_10_OPTION_LIST == null) {
       _SAML_VERSION_10_OPTION_LIST = new ArrayList<String>();
       String listString = "1.1,2.0";
       List items = Arrays.asList(listString.split(","));
       Iterator itr = items.iterator();
       while (itr.hasNext()) {
         _SAML_VERSION_10_OPTION_LIST.add((String)itr.next());
       }
    }
    return _SAML_VERSION_10_OPTION_LIST;
  }

  /**
   * Separate list with the same content as the version 1.0 option list.
   */
  public static List<String> getSamlVersion11OptionList()
  {
    if (_SAML_VERSION_11_OPTION_LIST == null) {
       _SAML_VERSION_11_OPTION_LIST = new ArrayList<String>();
       String listString = "1.1,2.0";
       List items = Arrays.asList(listString.split(","));
       Iterator itr = items.iterator();
       while (itr.hasNext()) {
         _SAML_VERSION_11_OPTION_LIST.add((String)itr.next());
       }
    }
    return _SAML_VERSION_11_OPTION_LIST;
  }

  /**
   * Three confirmation methods in this order.
   */
  public static List<String> getSamlConfirmationTypeList()
  {
    if (_SAML_CONFIRMATION_TYPE_LIST == null) {
       _SAML_CONFIRMATION_TYPE_LIST = new ArrayList<String>();
       String listString = "bearer,sender-vouches,holder-of-key";
       List items = Arrays.asList(listString.split(","));
       Iterator itr = items.iterator();
       while (itr.hasNext()) {
         _SAML_CONFIRMATION_TYPE_LIST.add((String)itr.next());
       }
    }
    return _SAML_CONFIRMATION_TYPE_LIST;
  }

  /**
   * Four name ID formats; the SAML 2.0 list repeats them and adds one more.
   */
  public static List<String> getSaml11NameIdFormatList()
  {
    if (_SAML_11_NAMEID_FORMAT_LIST == null) {
       _SAML_11_NAMEID_FORMAT_LIST = new ArrayList<String>();
       _SAML_11_NAMEID_FORMAT_LIST.add("unspecified");
       _SAML_11_NAMEID_FORMAT_LIST.add("emailAddress");
       _SAML_11_NAMEID_FORMAT_LIST.add("X509SubjectName");
       _SAML_11_NAMEID_FORMAT_LIST.add("WindowsDomainQualifiedName");
    }
    return _SAML_11_NAMEID_FORMAT_LIST;
  }

  /**
   * Same four formats as the 1.1 list followed by "kerberos", five in all.
   */
  public static List<String> getSaml20NameIdFormatList()
  {
    if (_SAML_20_NAMEID_FORMAT_LIST == null) {
       _SAML_20_NAMEID_FORMAT_LIST = new ArrayList<String>();
       _SAML_20_NAMEID_FORMAT_LIST.add("unspecified");
       _SAML_20_NAMEID_FORMAT_LIST.add("emailAddress");
       _SAML_20_NAMEID_FORMAT_LIST.add("X509SubjectName");
       _SAML_20_NAMEID_FORMAT_LIST.add("WindowsDomainQualifiedName");
       _SAML_20_NAMEID_FORMAT_LIST.add("kerberos");
    }
    return _SAML_20_NAMEID_FORMAT_LIST;
  }

  
  
  /**
   * Eight suites split from one comma-separated string in this fixed order.
   */
  public static List<String> getAlgorithmSuiteOptionList() {
    if (_ALGORITHM_SUITE_OPTION_LIST == null) {
       _ALGORITHM_SUITE_OPTION_LIST = new ArrayList<String>();
       String listString = "Basic128,Basic192,Basic256,TripleDes,Basic128Rsa15,Basic192Rsa15,Basic256Rsa15,TripleDesRsa15";
       List items = Arrays.asList(listString.split(","));
       Iterator itr = items.iterator();
       while (itr.hasNext()) {
         _ALGORITHM_SUITE_OPTION_LIST.add((String)itr.next());
       }
    }
    return _ALGORITHM_SUITE_OPTION_LIST;
  }
  
  /**
   * Four mechanisms appended through initStringList instead of an inline loop.
   */
  public static List<String> getKeyRefMechanismOptionList() {
    if (_KEY_REF_MECHANISM_OPTION_LIST == null) {
       _KEY_REF_MECHANISM_OPTION_LIST = new ArrayList<String>();
       String listString = "direct,ski,issuerserial,thumbprint";
       
       initStringList(_KEY_REF_MECHANISM_OPTION_LIST, listString);
    }
    return _KEY_REF_MECHANISM_OPTION_LIST;
  }
  
  /**
   * Returns the same cached list instance as getEncKeyRefMechanismOptionList, so signing and
   * encryption share one list object.
   */
  public static List<String> getSignKeyRefMechanismOptionList() {
    return getKeyRefMechanismOptionList();
  }
  
  /**
   * Same shared instance as getSignKeyRefMechanismOptionList.
   */
  public static List<String> getEncKeyRefMechanismOptionList() {
    return getKeyRefMechanismOptionList();
  }
  
  /**
   * Three options appended through initStringList.
   */
  public static List<String> getLocalOptimizationOptionList() {
    if (_LOCAL_OPTIMIZATION_LIST == null) {
       _LOCAL_OPTIMIZATION_LIST = new ArrayList<String>();
       String listString = "off,on,check-identity";
       initStringList(_LOCAL_OPTIMIZATION_LIST, listString);
    }
    return _LOCAL_OPTIMIZATION_LIST;
  }
  
  /**
   * Appends each comma-separated token in order and keeps any entries already present; tokens are
   * not trimmed, so "a, b" would add " b" with its space.
   */
  private static void initStringList(List<String> optionList, String optionListString) {
    List items = Arrays.asList(optionListString.split(","));
    Iterator itr = items.iterator();
    while (itr.hasNext()) {
      optionList.add((String)itr.next());
    }
  }

  /**
   * Any value that matches no branch, including the binding.server values also named below, ends
   * as "Server": "binding.any.http" gives "All", "component" gives "SOA Component", and an
   * unrecognised string gives "Server"; a null argument throws NullPointerException on the first
   * equals.
   */
  static public String getScope(String attachToValue) {
    String result = "Server";
    if (attachToValue.equals("component")) result = "SOA Component";
    else if (attachToValue.equals("generic")) result = "Generic";
    else if (attachToValue.equals("binding.any.soap") ||
             attachToValue.equals("binding.any.http") ||
             attachToValue.equals("binding.any.https") ||
             attachToValue.equals("binding.any.soap.http") ||
             attachToValue.equals("binding.any.soap.https")) {
      result = "All";      
    }
    else if (attachToValue.equals("binding.server.soap") ||
             attachToValue.equals("binding.server.http") ||
             attachToValue.equals("binding.server.https") ||
             attachToValue.equals("binding.server.soap.http") ||
             attachToValue.equals("binding.server.soap.https")) {
      result = "Server";
    }
    else if (attachToValue.equals("binding.client.soap") ||
             attachToValue.equals("binding.client.http") ||
             attachToValue.equals("binding.client.https") ||
             attachToValue.equals("binding.client.soap.http") ||
             attachToValue.equals("binding.client.soap.https")) {
      result = "Client";
    }

    return result;
  }

  /**
   * The protocol comes from what follows the any, server or client segment, with "Http" as the
   * default for unmatched values: "binding.client.soap.https" gives "Soap/Https", and "generic"
   * gives "N/A".
   */
  static public String getProtocol(String attachToValue) {
    String result = "Http";
    if (attachToValue.equals("component") ||
        attachToValue.equals("generic")) {
      result = "N/A";
    }
    else if (attachToValue.equals("binding.any.soap")  ||
             attachToValue.equals("binding.server.soap") ||
             attachToValue.equals("binding.client.soap")) {
      result = "Soap";
    }
    else if (attachToValue.equals("binding.any.http") ||
             attachToValue.equals("binding.server.http") ||
             attachToValue.equals("binding.client.http")) {
      result = "Http";
    }
    else if (attachToValue.equals("binding.any.https") ||
             attachToValue.equals("binding.server.https") ||
             attachToValue.equals("binding.client.https")) {
      result = "Https";
    }
    else if (attachToValue.equals("binding.any.soap.http") ||
             attachToValue.equals("binding.server.soap.http") ||
             attachToValue.equals("binding.client.soap.http")) {
      result = "Soap/Http";
    }
    else if (attachToValue.equals("binding.any.soap.https") ||
             attachToValue.equals("binding.server.soap.https") ||
             attachToValue.equals("binding.client.soap.https")) {
      result = "Soap/Https";
    }

    return result;
  }

  /**
   * Chooses one of four labels from the two flags: body and header gives "Body and WS Addressing
   * Headers", body only "Body Only", header only "WS Addressing Headers", and neither "None".
   */
  static public String getSignEncryptionOption(SignEncryptionSettingInfo info) {
    String option = "None";
    if (info.isIncludeBody() && info.isIncludeHeader()) option = "Body and WS Addressing Headers";
    else if (info.isIncludeBody() &&
             !info.isIncludeHeader()) option = "Body Only";
    else if (!info.isIncludeBody() &&
             info.isIncludeHeader()) option = "WS Addressing Headers";

    return option;
  }
  
  /**
   * Inverse of getScope plus getProtocol for the values they return: getAttachToString("Client",
   * "Soap/Http") gives "binding.client.soap.http", and feeding getScope and getProtocol of any
   * binding value back in rebuilds it; "Generic" and "SOA Component" ignore the protocol, while an
   * unmatched scope or protocol (such as "Server Bindings", or "All" with "N/A") leaves the empty
   * result.
   */
  static public String getAttachToString(String attachmentScope, String attachmentProtocol) {
      String result = "";
      if (attachmentScope.equals("Generic")) result = "generic";
      else if (attachmentScope.equals("SOA Component")) result = "component"; 
      else if (attachmentScope.equals("All")) {
        if (attachmentProtocol.equals("Http")) {
          result = "binding.any.http";
        }
        else if (attachmentProtocol.equals("Https")) {
          result = "binding.any.https";
        }
        else if (attachmentProtocol.equals("Soap")) {
          result = "binding.any.soap";
        }
        else if (attachmentProtocol.equals("Soap/Http")) {
          result = "binding.any.soap.http";
        }
        else if (attachmentProtocol.equals("Soap/Https")) {
          result = "binding.any.soap.https";
        }
      }
      else if (attachmentScope.equals("Server")) {
        if (attachmentProtocol.equals("Http")) {
          result = "binding.server.http";
        }
        else if (attachmentProtocol.equals("Https")) {
          result = "binding.server.https";
        }
        else if (attachmentProtocol.equals("Soap")) {
          result = "binding.server.soap";
        }
        else if (attachmentProtocol.equals("Soap/Http")) {
          result = "binding.server.soap.http";
        }
        else if (attachmentProtocol.equals("Soap/Https")) {
          result = "binding.server.soap.https";
        }
      }
      else if (attachmentScope.equals("Client")) {
        if (attachmentProtocol.equals("Http")) {
          result = "binding.client.http";
        }
        else if (attachmentProtocol.equals("Https")) {
          result = "binding.client.https";
        }
        else if (attachmentProtocol.equals("Soap")) {
          result = "binding.client.soap";
        }
        else if (attachmentProtocol.equals("Soap/Http")) {
          result = "binding.client.soap.http";
        }
        else if (attachmentProtocol.equals("Soap/Https")) {
          result = "binding.client.soap.https";
        }
      }
      return result;
  }

  /**
   * Pure delegation to getPathName.
   */
  static public String getPolicyPath(String policyName) {
    return getPathName(policyName);
  }

  static public String getPathName(String nameString)
  {
    // Return a folder path corresponding to a given policy URI.
    // If PolicyPathRef = /oracle/wss/_policy_folder/_xxxx1_xxxx2_xxxx3,
    // this outputs /oracle/wss/_policy_folder/
    if (nameString != null && nameString.contains("/"))
    {
      // lastIndexOf plus one keeps the trailing slash: "/a/b" gives "/a/", and "/" gives "/"; a
      // name with no slash gives null.
      int index = nameString.lastIndexOf("/");
      return nameString.substring(0, index+1);
    }
    return null;
  }

  /**
   * Pure delegation to getLeafName.
   */
  static public String getPolicyLeafName(String policyName) {
        return getLeafName(policyName);
  }

  static public String getLeafName(String nameString)
  {
    // Return a leaf name portion corresponding to a given policy URI.
    // If PolicyPathRef = /oracle/wss/_policy_folder/_xxxx1_xxxx2_xxxx3,
    // this outputs _xxxx1_xxxx2_xxxx3
    if (nameString != null && nameString.contains("/"))
    {
      // "/a/b" gives "b", while a name ending in a slash such as "/a/" has nothing after it and
      // gives null; a name without any slash is returned as it is.
      int index = nameString.lastIndexOf("/");
      if (index+1 < nameString.length()) {
        return nameString.substring(index+1);
      }
      else
      // no leaf there
        return null;
    }
  // no "/" existing in nameString
    return nameString;
  }
  
  /**
   * Holds a single Item whose value and label are both the WS-Addressing namespace.
   */
  public static List<Item> getSecurityHeaderNamespaces() {
    if (_SECURITY_HEADER_NAMESPACES == null)
    { 
      _SECURITY_HEADER_NAMESPACES = new ArrayList<Item>();
      _SECURITY_HEADER_NAMESPACES.add(new Item(WSADDRESSING_NAMESPACE, WSADDRESSING_NAMESPACE));
    }
    return _SECURITY_HEADER_NAMESPACES;
  }

  /**
   * A "*" wildcard item goes first, then one item per header name from the WS-Addressing header
   * constant, each with equal value and label.
   */
  public static List<Item> getWSAddressingHeaderNames() {
    if (_WS_ADDRESSING_HEADER_NAMES == null)
    { 
      _WS_ADDRESSING_HEADER_NAMES = new ArrayList<Item>();
      _WS_ADDRESSING_HEADER_NAMES.add(new Item("*","*"));
      for(String lHdr:WS_ADDRESSING_HDRS)
      {
        _WS_ADDRESSING_HEADER_NAMES.add(new Item(lHdr, lHdr));
      }
     }
    return _WS_ADDRESSING_HEADER_NAMES;
  }

  /**
   * Every call discards the previous list; a namespace equal to the WS-Addressing one, ignoring
   * case, gets the addressing header items copied in, and any other or null namespace leaves an
   * empty list, so the Item objects end up shared with the addressing cache.
   */
  public static void setHeaderNamesforSelectedNamespace(String pNamespace)
  {
    _SECURITY_HEADER_NAMES = new ArrayList<Item>();
    if ((pNamespace != null) && ((pNamespace.equalsIgnoreCase(WSADDRESSING_NAMESPACE))))
    {
      _SECURITY_HEADER_NAMES.addAll(getWSAddressingHeaderNames());
    }
   }

  /**
   * Calling getWSAddressingHeaderNames only fills its own cache; the list returned is whatever
   * setHeaderNamesforSelectedNamespace or setSecurityHeaderNames last left in the field.
   */
  public static List<Item> getSecurityHeaderNames() {
    if (_SECURITY_HEADER_NAMES == null)
    { 
      getWSAddressingHeaderNames();
    }
    return _SECURITY_HEADER_NAMES;
  }

  /**
   * Although an instance method, it changes the static list that every caller shares: a non-null
   * argument is appended to the current entries and null replaces them with an empty list.
   */
  protected void setSecurityHeaderNames(List<Item> pSecurityHeaderNames) {
    if (pSecurityHeaderNames != null)
      _SECURITY_HEADER_NAMES.addAll(pSecurityHeaderNames);
    else
      _SECURITY_HEADER_NAMES = new ArrayList<Item>();
  }


  /**
   * Three key types split in order.
   */
  public static List<String> getStsRsttKeyTypes() {
    if (_STS_RSTT_KEY_TYPES == null) {
       _STS_RSTT_KEY_TYPES = new ArrayList<String>();
       String listString = "Symmetric,Public,Bearer";
       initStringList(_STS_RSTT_KEY_TYPES, listString);
    }
    return _STS_RSTT_KEY_TYPES;
  }

  /**
   * "Bearer" gives ["Bearer"], "Public" or "Symmetric" gives ["Symmetric", "Public"], and null or
   * any other value gives an empty list; each call builds a new list.
   */
  public static List<String> getStsRsttKeyTypes(String keyType) {
    List<String> keyTypeList = new ArrayList<String>();
    if (keyType != null) {
      
      if (keyType.equals("Bearer")) {
        keyTypeList.add("Bearer");
        return keyTypeList;
      }
      else if (keyType.equals("Public") ||
               keyType.equals("Symmetric")) {
        keyTypeList.add("Symmetric");
        keyTypeList.add("Public");
      }
    }

    return keyTypeList;
  }

  
  /**
   * Two token types split in order.
   */
  public static List<String> getStsRsttTokenTypes() {
    if (_STS_RSTT_TOKEN_TYPES == null) {
       _STS_RSTT_TOKEN_TYPES = new ArrayList<String>();
       String listString = "SAML11,SAML20";
       initStringList(_STS_RSTT_TOKEN_TYPES, listString);
    }
    return _STS_RSTT_TOKEN_TYPES;
  }

  // This util method is implemented by obtaining PolicyManagerModelBean directly.
  static public List<String> getClientCompatiblePolicies(String pathNameStr,
                                             String categorySearchStr,
                                             String applyToSearchStr,
                                             String policySearchStr) {
    // The list is filled only on the first call and is then returned for every later call, so the
    // arguments of later calls have no effect. A null model, or a null or empty result, leaves the
    // list empty, and that list is kept. An exception discards the list, so a later call searches again.
    if (_CLIENT_COMPATIBLE_POLICIES == null) {
      _CLIENT_COMPATIBLE_POLICIES = new ArrayList<String>();
      PolicyManagerModelBean model = getPolicyManagerModel();
      if (model == null) return _CLIENT_COMPATIBLE_POLICIES;
      List<PolicyInfo> policyList;
      try {
        // The apply-to value becomes a one-element attach-to list, for example "service-clients"
        // gives ["binding.client.soap.http"].
        ArrayList<String> attachToList = convertToAttachToListFromApplyTo(applyToSearchStr);
        policyList = model.getPolicies(pathNameStr, 
                     categorySearchStr, attachToList, policySearchStr);
      if (policyList == null || policyList.isEmpty()) 
        return _CLIENT_COMPATIBLE_POLICIES;
      for (PolicyInfo pol : policyList) {
        // Only policy names are kept from the search results, in the order the model returns them.
        _CLIENT_COMPATIBLE_POLICIES.add(pol.getName());
      }
      }
      catch (Exception ex) {
        s_log.fine("Error encountered while searching client compatible policies.", ex);
        _CLIENT_COMPATIBLE_POLICIES = null;
        return new ArrayList<String>();
      }
    }
    return _CLIENT_COMPATIBLE_POLICIES;
  }

  /**
   * Returns true or throws, never false: null or blank input throws with the "not specified" key,
   * and otherwise the trimmed, lowercased value must end with "?orawsdl", so a value ending in
   * "?OraWsdl" with surrounding spaces passes.
   */
  static public boolean isWsdlUrlValid(String wsdlUrlStr) throws PolicyMgrException
  {
    boolean wsdlUrlValid = true;
    if (wsdlUrlStr == null || wsdlUrlStr.trim().length() < 1) 
    {
      wsdlUrlValid = false;
      throw new PolicyMgrException("PMR_INVALID_WSDL_URL_EXCEPTION",
          "PMR_WSDL_URL_IS_NOT_SPECIFIED", "", null);
    }
    else
    {
      String url = wsdlUrlStr.trim().toLowerCase();
      if (! url.endsWith("?orawsdl"))
      {
        wsdlUrlValid = false;
        throw new PolicyMgrException("PMR_INVALID_WSDL_URL_EXCEPTION",
            "PMR_WSDL_URL_SHOULD_END_IN_QMARK_ORAWSDL", "", null);
      }
    }
    return wsdlUrlValid;
  }

  
  static public PolicyManagerModelBean getPolicyManagerModel()
  {
    // Fetches the bean registered under its bean name and casts it; getClientCompatiblePolicies
    // checks the result for null before use.
    return ((PolicyManagerModelBean)EMObjectUtil.getEMObject(PolicyManagerModelBean.BEAN_NAME));
  }
 
  static public TemplateManagerModelBean getTemplateManagerModel() 
  {
    // Same lookup as getPolicyManagerModel, for the template manager bean.
    return ((TemplateManagerModelBean)EMObjectUtil.getEMObject(TemplateManagerModelBean.BEAN_NAME));
  }

  /**
   * System property naming the base directory that parsePolicyAccessorConfig resolves the config
   * file against.
   */
  public static final String  J2EE_HOME_SYSTEM_PROPERTY = "oracle.j2ee.home";

  /**
   * Relative to the directory in the system property and appended after File.separator; the slash
   * inside it is kept as written.
   */
  public static final String POLICY_ACCESSOR_CONFIG_LOC = "config/policy-accessor-config.xml";
  public static final String POLICY_ACCESSOR_ELEM = "policy-accessor";
  public static final String PROPERTIES_ELEM = "properties";
  public static final String PROPERTY_ELEM = "property";
  public static final String PROP_NAME_ATTR = "name";
  public static final String ACTIVE_PROTOCOL = "active.protocol";
  public static final String LOOKUP_MODE = "oc4j.jndi.lookupMode";
  public static final String JNDI_URL_PROP = "java.naming.provider.url";

  /**
   * Returns name-to-text pairs from the property elements of the config file, or an empty map when
   * the property is unset, the file cannot be read, or the expected elements are not found.
   */
  static public Map<String, String> parsePolicyAccessorConfig() {
    Map<String, String> props = new HashMap<String, String>();
    // get the policy-accessor-config.xml
    String j2eeHome = System.getProperty(J2EE_HOME_SYSTEM_PROPERTY);
    // An unset or whitespace-only property skips file access entirely and yields the empty map.
    if (null != j2eeHome && 0 < j2eeHome.trim().length()) { 
      String fileLoc = j2eeHome + File.separator + POLICY_ACCESSOR_CONFIG_LOC; 
      InputStream in = null;
      try {
        in = new FileInputStream(fileLoc); 
        // getElementsByTagName below searches descendants at any depth, not only direct children.
        Document doc = XMLUtils.parseXMLDocument(in);
        Element rootElement = doc.getDocumentElement();
        //Parse the policy-accessor elememnt
        NodeList nl = rootElement.getElementsByTagName(POLICY_ACCESSOR_ELEM);
        // Exactly one policy-accessor element and exactly one properties element are required;
        // none or several of either leave the map empty.
        if (null != nl && 1 == nl.getLength()) {
          Element policyAccessorElem = (Element)nl.item(0);  
          NodeList nl2 = policyAccessorElem.getElementsByTagName(PROPERTIES_ELEM);
          if (null != nl2 && 1 == nl2.getLength()) {
            Element propertiesElem = (Element)nl2.item(0);
            NodeList propsNL = propertiesElem.getElementsByTagName(PROPERTY_ELEM);
            for (int i = 0; i < propsNL.getLength(); i++) {
              Element propElem = (Element)propsNL.item(i);
              String name = propElem.getAttribute(PROP_NAME_ATTR);
              String value = XMLUtils.getText(propElem);
              // A property name that repeats overwrites the earlier value, so the last occurrence
              // in document order wins.
              props.put(name, value); 
            } //property
          } //properties
        } //policy-accessor
      } //main try block
      catch (IOException ioe) {
        //ignore                                                                                                                                 
      } finally {
        // Closing in finally releases the stream whether parsing succeeded or threw an
        // IOException, and an error on close is ignored so the collected map is still returned.
        if (null != in) {
          try {
            in.close();
          } catch (IOException ioe) {
            // ignore         
          } //inner try catch block
        } // if 
      } //finally block
    } //check for null and empty string.
    return props;
  } 

  static public String getCategoryDisplayName(String category, Locale locale) {
    // The map and the bundle are rebuilt on every call; "all" and any category not among these
    // five give null, and a key missing from the bundle throws MissingResourceException.
    Map<String, String> map = new HashMap<String, String>();
    ResourceBundle msgBundle = ResourceBundle.getBundle(WsmMsg.class.getName(), locale);

    map.put("management", msgBundle.getString("POL_CATEGORY_MANAGEMENT"));
    map.put("mtom", msgBundle.getString("POL_CATEGORY_MTOM"));
    map.put("security", msgBundle.getString("POL_CATEGORY_SECURITY"));
    map.put("wsrm", msgBundle.getString("POL_CATEGORY_WSRM"));
    map.put("addressing", msgBundle.getString("POL_CATEGORY_ADDRESSING"));

    return map.get(category);
  }

  static public ArrayList<String> convertToAttachToListFromApplyTo(String applyToString)
  {
    ArrayList<String> attachToList = new ArrayList<String>();
    // Null and "service-endpoints" both give the server SOAP over HTTP binding; any value not
    // matched, including "any", falls to "generic", so the list always has exactly one entry.
    if (applyToString == null || applyToString.equals("service-endpoints"))
    {
      attachToList.add("binding.server.soap.http");
    }
    else if (applyToString.equals("service-clients")) {
      attachToList.add("binding.client.soap.http");
    }
    else if (applyToString.equals("soa-component")) {
      attachToList.add("component");
    }
    else // any option.
    {
      attachToList.add("generic");
    }
    return attachToList;
  }

  /**
   * Linear search returning the label of the first item whose value matches; when none matches the
   * value itself is returned, so callers can show it as its own label.
   */
  public static String getItemLabel(List<Item> items, String itemValue)
  {
    for (Item item : items)
    {
      if (item.getValue().equals(itemValue))
      {
        return item.getLabel();
      }
    }
    return itemValue;
  }

  static public List<Item> getSubjectTypeBaseItemListWithAny(Locale locale)
  {
    // Pure delegation; the three "any" entries come first.
    return fetchSubjectTypeItemWithAnyList(locale);
  }

  static public List<Item> getSubjectTypeBaseItemList(Locale locale)
  {
    // The map is a new local on each call, so every call fetches a fresh list for the locale.
    Map<Locale, List<Item>> _SUBJECT_TYPE_ITEM_MAP = new HashMap<Locale, List<Item>>();
    // No any included.
    if (_SUBJECT_TYPE_ITEM_MAP.get(locale) == null)
    {
      _SUBJECT_TYPE_ITEM_MAP.put(locale, fetchSubjectTypeItemList(locale));
    }
    return _SUBJECT_TYPE_ITEM_MAP.get(locale);
  }
  
  static public List<Item> fetchSubjectTypeItemList(Locale locale)
  {
    // One Item per SUBJECT_TYPES entry in array order, 22 in all; a bundle key missing for any
    // type throws MissingResourceException from getOWSMSubjectTypeLabel.
    List<Item> resultList = new ArrayList<Item>();
    List<BacktracingRecord> list = null;
    for (int i = 0; i<SUBJECT_TYPES.length; i++) 
    {
      String typeName = SUBJECT_TYPES[i];
      String label = null;
      label = getOWSMSubjectTypeLabel(typeName, locale);
      resultList.add(new Item(typeName, label));
    }
    return resultList;
  }

  static public List<Item> fetchSubjectTypeItemWithAnyList(Locale locale)
  {
    List<Item> resultList = new ArrayList<Item>();
    String subjectTypeName = null;
    String label = null;
    // The three "any" entries come first, each with its label from the locale bundle, so the
    // result is 3 + 22 = 25 items.
    subjectTypeName = "SUBJECT_TYPE_ANY_SUBJECT";
    label = PolicyMgrUtil.getWsmMsgBundleForLocale(locale).getString(subjectTypeName);
    
    resultList.add(new Item("ANY_SUBJECT", label));
    subjectTypeName = "SUBJECT_TYPE_ANY_SOA_SUBJECT";
    label = PolicyMgrUtil.getWsmMsgBundleForLocale(locale).getString(subjectTypeName);
    resultList.add(new Item("ANY_SOA_SUBJECT", label));
    
    subjectTypeName = "SUBJECT_TYPE_ANY_OSB_SUBJECT";
    label = PolicyMgrUtil.getWsmMsgBundleForLocale(locale).getString(subjectTypeName);
    resultList.add(new Item("ANY_OSB_SUBJECT", label));

    // The per-type items follow the three "any" entries.
    resultList.addAll(PolicyMgrUtil.fetchSubjectTypeItemList(locale));
    return resultList;
  }

  static public List<Item> getWsTypeSubjectTypeSelectionItemList(Locale locale)
  {
    // Pure delegation to getWsTypeSubjectTypeItemList.
    return getWsTypeSubjectTypeItemList(locale);
  }

  static public List<Item> getWsTypeSubjectTypeItemList(Locale locale)
  {
    List<Item> list = new ArrayList<Item>();
    // Item values are DMS strings taken from SUBJECT_TYPE_DMS_STR_MAP by position, such as index
    // 10 for "JOBCALLBACKs", with labels from the locale bundle; 21 items in all.
    list.add(new Item(SUBJECT_TYPE_DMS_STR_MAP[10], getOWSMSubjectTypeLabel("JOB_CALLBACK", locale)));
    list.add(new Item(SUBJECT_TYPE_DMS_STR_MAP[11], getOWSMSubjectTypeLabel("JOB_INVOKE", locale)));
    list.add(new Item(SUBJECT_TYPE_DMS_STR_MAP[12], getOWSMSubjectTypeLabel("BIZ_JCA_SERVICE", locale)));
    list.add(new Item(SUBJECT_TYPE_DMS_STR_MAP[13], getOWSMSubjectTypeLabel("PROXY_JCA_SERVICE", locale)));
    list.add(new Item(SUBJECT_TYPE_DMS_STR_MAP[14], getOWSMSubjectTypeLabel("BIZ_REST_SERVICE", locale)));
    list.add(new Item(SUBJECT_TYPE_DMS_STR_MAP[15], getOWSMSubjectTypeLabel("PROXY_REST_SERVICE", locale)));
    list.add(new Item(SUBJECT_TYPE_DMS_STR_MAP[16], getOWSMSubjectTypeLabel("BIZ_SERVICE", locale)));
    list.add(new Item(SUBJECT_TYPE_DMS_STR_MAP[17], getOWSMSubjectTypeLabel("PROXY_SERVICE", locale)));
    list.add(new Item(SUBJECT_TYPE_DMS_STR_MAP[18], getOWSMSubjectTypeLabel("REST_CLIENT", locale)));
    // This value is a literal rather than an array entry; the array has no "RESTRESOURCEs" entry.
    list.add(new Item("RESTRESOURCEs", getOWSMSubjectTypeLabel("REST_RESOURCE", locale)));
    list.add(new Item(SUBJECT_TYPE_DMS_STR_MAP[2], getOWSMSubjectTypeLabel("SCA_COMPONENT", locale)));
    list.add(new Item(SUBJECT_TYPE_DMS_STR_MAP[4], getOWSMSubjectTypeLabel("SCA_JCA_REFERENCE", locale)));
    list.add(new Item(SUBJECT_TYPE_DMS_STR_MAP[5], getOWSMSubjectTypeLabel("SCA_JCA_SERVICE", locale)));
    list.add(new Item(SUBJECT_TYPE_DMS_STR_MAP[6], getOWSMSubjectTypeLabel("SCA_REST_REFERENCE", locale)));
    list.add(new Item(SUBJECT_TYPE_DMS_STR_MAP[7], getOWSMSubjectTypeLabel("SCA_REST_SERVICE", locale)));
    list.add(new Item(SUBJECT_TYPE_DMS_STR_MAP[8], getOWSMSubjectTypeLabel("SCA_REFERENCE", locale)));
    list.add(new Item(SUBJECT_TYPE_DMS_STR_MAP[9], getOWSMSubjectTypeLabel("SCA_SERVICE", locale)));
    list.add(new Item(SUBJECT_TYPE_DMS_STR_MAP[20], getOWSMSubjectTypeLabel("WS_CALLBACK", locale)));
    list.add(new Item(SUBJECT_TYPE_DMS_STR_MAP[21], getOWSMSubjectTypeLabel("WS_CONNECTION", locale)));
    list.add(new Item(SUBJECT_TYPE_DMS_STR_MAP[22], getOWSMSubjectTypeLabel("WS_CLIENT", locale)));
    list.add(new Item(SUBJECT_TYPE_DMS_STR_MAP[23], getOWSMSubjectTypeLabel("WS_SERVICE", locale)));
    return list;
  } 

  static public String getDmsSubjectType(int subjectTypeCode)
  {
    // Valid codes are 0 to 25, for example 22 gives "WEBSERVICECLIENTs"; any other code throws
    // ArrayIndexOutOfBoundsException.
    return SUBJECT_TYPE_DMS_STR_MAP[subjectTypeCode];
  }

  static public List<Item> getCodedSubjectTypeSelectionItemList(Locale locale)
  {
    // Pure delegation to getCodedSubjectTypeItemList.
    return getCodedSubjectTypeItemList(locale);
  }

  static public List<Item> getCodedSubjectTypeItemList(Locale locale)
  {
    List<Item> list = new ArrayList<Item>();
    // Item values are decimal strings of the codes getDmsSubjectType resolves, so parsing a
    // selected value gives its DMS string; code 0 is labeled from the "ALL" key, and codes 1, 3,
    // 24 and 25 are not offered, leaving 22 items.
    list.add(new Item(String.valueOf(0), getWsmMsgBundleForLocale(locale).getString("ALL")));
    list.add(new Item(String.valueOf(2), getOWSMSubjectTypeLabel("SCA_COMPONENT", locale)));
    list.add(new Item(String.valueOf(4), getOWSMSubjectTypeLabel("SCA_JCA_REFERENCE", locale)));
    list.add(new Item(String.valueOf(5), getOWSMSubjectTypeLabel("SCA_JCA_SERVICE", locale)));
    list.add(new Item(String.valueOf(6), getOWSMSubjectTypeLabel("SCA_REST_REFERENCE", locale)));
    list.add(new Item(String.valueOf(7), getOWSMSubjectTypeLabel("SCA_REST_SERVICE", locale)));
    list.add(new Item(String.valueOf(8), getOWSMSubjectTypeLabel("SCA_REFERENCE", locale)));
    list.add(new Item(String.valueOf(9), getOWSMSubjectTypeLabel("SCA_SERVICE", locale)));
    list.add(new Item(String.valueOf(10), getOWSMSubjectTypeLabel("JOB_CALLBACK", locale)));
    list.add(new Item(String.valueOf(11), getOWSMSubjectTypeLabel("JOB_INVOKE", locale)));
    list.add(new Item(String.valueOf(12), getOWSMSubjectTypeLabel("BIZ_JCA_SERVICE", locale)));
    list.add(new Item(String.valueOf(13), getOWSMSubjectTypeLabel("PROXY_JCA_SERVICE", locale)));
    list.add(new Item(String.valueOf(14), getOWSMSubjectTypeLabel("BIZ_REST_SERVICE", locale)));
    list.add(new Item(String.valueOf(15), getOWSMSubjectTypeLabel("PROXY_REST_SERVICE", locale)));
    list.add(new Item(String.valueOf(16), getOWSMSubjectTypeLabel("BIZ_SERVICE", locale)));
    list.add(new Item(String.valueOf(17), getOWSMSubjectTypeLabel("PROXY_SERVICE", locale)));
    list.add(new Item(String.valueOf(18), getOWSMSubjectTypeLabel("REST_CLIENT", locale)));
    // Code 19 carries the REST_RESOURCE label, while getDmsSubjectType(19) returns
    // "RESTAPPLICATIONs".
    list.add(new Item(String.valueOf(19), getOWSMSubjectTypeLabel("REST_RESOURCE", locale)));
    list.add(new Item(String.valueOf(20), getOWSMSubjectTypeLabel("WS_CALLBACK", locale)));
    list.add(new Item(String.valueOf(21), getOWSMSubjectTypeLabel("WS_CONNECTION", locale)));
    list.add(new Item(String.valueOf(22), getOWSMSubjectTypeLabel("WS_CLIENT", locale)));
    list.add(new Item(String.valueOf(23), getOWSMSubjectTypeLabel("WS_SERVICE", locale)));
    return list;
  }
 
  static public String getOWSMSubjectTypeLabel(String typeName, Locale locale)
  {
    // Builds the bundle key by prefix, for example "WS_CLIENT" gives "SUBJECT_TYPE_WS_CLIENT"; a
    // missing key throws MissingResourceException.
    String subjectTypeRscName = "SUBJECT_TYPE_" + typeName;
    return getWsmMsgBundleForLocale(locale).getString(subjectTypeRscName);
  }
  
  /**
   * A single cached bundle for the last requested locale; calls that alternate between two locales
   * reload it each time.
   */
  static ResourceBundle wsmBundle = null;
  /**
   * Synchronized so that reading and replacing the shared wsmBundle field do not interleave
   * between threads.
   */
  public static synchronized ResourceBundle getWsmMsgBundleForLocale(Locale locale)
  {
    // The check uses the locale of the bundle actually found, so a fallback bundle whose locale
    // differs from the request compares unequal and is fetched again on the next call.
    if (wsmBundle == null || !areLocalesEqual(wsmBundle.getLocale(), locale))
    { 
      wsmBundle = ResourceBundle.getBundle(WsmMsg.class.getName(), locale);
    }
    return wsmBundle;
  }
  
  protected static boolean areLocalesEqual(Locale pLocaleA, Locale pLocaleB)
  {
    // Variant is ignored and a null locale throws NullPointerException; en and en_US compare equal
    // because "US" and a blank country are grouped, while en_GB and en_US, or fr and en, do not.
    String lCountryA = pLocaleA.getCountry();
    String lLanguageA = pLocaleA.getLanguage();
    String lCountryB = pLocaleB.getCountry();
    String lLanguageB = pLocaleB.getLanguage();
    // The US, English and blank can be consolidated into English.
    if (((lCountryA.equalsIgnoreCase("US") || lCountryA.equalsIgnoreCase("")) &&
         (lCountryB.equalsIgnoreCase("US") || lCountryB.equalsIgnoreCase(""))) ||
         lCountryA.equalsIgnoreCase(lCountryB))
    {
      // And obviously based on language being the same.
      if (lLanguageA.equalsIgnoreCase(lLanguageB))
      {
        return true;
      }
    }
    return false;
  }            

  static public boolean isSameOrNewerVersionThan(String thisVersion, String startVersion)
  {
    // Identical strings return true at once, before any parsing.
    boolean result = thisVersion.equals(startVersion);
    if (result) return result;
    
    List<String>thisVersionNumbers = parseVersionNumbers(thisVersion);
    List<String>startVersionNumbers = parseVersionNumbers(startVersion);
    // Only the shorter list's length is compared segment by segment.
    int commonSize = (thisVersionNumbers.size()>=startVersionNumbers.size()) ? 
                      startVersionNumbers.size() : thisVersionNumbers.size();
    // Example traces: "1.10" against "1.9" compares 10 with 9 and returns true, since segments are
    // compared as numbers, not as text; "1.2.0" against "1.2" matches over two segments and then
    // returns true because it has more segments.
    for (int i=0; i<commonSize; i++) {
      // Integer.valueOf throws NumberFormatException for a segment that is not a plain integer,
      // such as "1a" or the empty segment in "1..2".
      int thisNumber = Integer.valueOf(thisVersionNumbers.get(i)).intValue();
      int startNumber = Integer.valueOf(startVersionNumbers.get(i)).intValue();
      if (thisNumber != startNumber) {
        return (thisNumber>startNumber);
      }
    }
    // If here, thisVersion and startVersion are equal over their common size. Then,
    // return the result based on the whole version sizes.
    return (thisVersionNumbers.size() > startVersionNumbers.size());
  }
  
  public static List<String> parseVersionNumbers(String versionNumberStr)
  {
    // Null gives an empty list, and everything else gives at least one element.
    List<String> versions = new ArrayList<String>();
    if (versionNumberStr != null) 
    {
      // remove all leading and tailing spaces
      String trimmed = versionNumberStr.trim();
      int preIndex = 0;
      // Splits by hand on each dot: "11.1.1" gives ["11", "1", "1"], "1." gives ["1", ""], and ""
      // gives [""].
      int index = trimmed.indexOf(".");
      while (index > -1)
      {
        String ver = trimmed.substring(preIndex, index);
        versions.add(ver);
        preIndex = index+1; 
        index = trimmed.indexOf(".",preIndex);
      }
      // The text after the last dot, or the whole string if it has none, is always added as the
      // final segment.
      versions.add(trimmed.substring(preIndex)); 
    }
    return versions;
  } 

  /**
   * The trailing "*" is a JMX property-list wildcard, so any MBean having these two key properties
   * matches, whatever other properties it has.
   */
  static final String ALG_PROCESSOR_MBEAN_OBJ_NAME = "oracle.wsm:name=WSMAlgorithmProcessor,type=Engine,*";

  public static Map<String, String> convertResourcePattern(MBeanServerConnection conn, String subResourcePattern)
  {
    Map<String, String> rscTerms = new HashMap<String, String>();
    ObjectName algProcessorObjectName = null; 
    try
    { 
      ObjectName queryObjName = new ObjectName(ALG_PROCESSOR_MBEAN_OBJ_NAME);
      Set names = conn.queryNames(queryObjName, null);
      // The first name the iterator yields is used; when nothing matches, next throws
      // NoSuchElementException, which the catch turns into an empty result.
      algProcessorObjectName = (ObjectName) names.iterator().next(); 
    }
    // Instance not found with the algorithm processor object name
    catch (Exception e)
    {
      s_log.fine("Instance not found with query string " + ALG_PROCESSOR_MBEAN_OBJ_NAME, e);
      return rscTerms;
    }

    try
    {
      // Invokes the operation by name with one String argument and its signature; each row of the
      // TabularData is a CompositeData read through its "key" and "value" items.
      TabularData resultTD = (TabularData)conn.invoke(algProcessorObjectName, 
                                "convertResourcePattern", new Object[]{subResourcePattern}, new String[]{String.class.getName()});
      Iterator itr = resultTD.values().iterator();
      if (itr != null) {
        while (itr.hasNext()) {
          CompositeData cds = (CompositeData)itr.next();
          String key = (String)cds.get("key");
          String value = (String)cds.get("value");
          // A failure partway through keeps the rows already copied, and the partial map is
          // returned.
          rscTerms.put(key, value);
        }
      }
    }
    catch (Exception e)
    {
      // Error encounterred during data access.
      s_log.fine("Error encounterred during data access.", e);
    }
    return rscTerms;
  } 

  public static PolicyInfo getPolicyInfoFromPolicyName(MBeanServerConnection mbeanServerConnection,
                                                       String policyName) throws PolicyMgrException {
    // Returns null when GpaUtil finds no policy for the name, and a PolicyInfo built from the
    // policy otherwise.
    IPolicy ip = GpaUtil.getIPolicyFromPolicyRef(mbeanServerConnection, policyName);
    if (ip != null)
      return new PolicyInfo(ip);
    else
      return null;
  }

  public static PolicyUsageInfo getUsageInfo(MBeanServerConnection mbeanServerConnection,
                                             PolicyInfo pi) throws PolicyMgrException{
    // Delegates by policy name, so pi must not be null.
    return getUsageInfo(mbeanServerConnection, pi.getName());
  }

  public static PolicyUsageInfo getUsageInfo(MBeanServerConnection mbeanServerConnection,
                                             String policyName) throws PolicyMgrException{
    // Created before the lookup so that a policy with no usages still yields a non-null result
    // holding an empty record list.
    PolicyUsageInfo info = new PolicyUsageInfo(policyName);
    List<BacktracingRecord> backtracingRecords = new ArrayList<BacktracingRecord>();

    // Each map in the set describes one usage; the renaming below writes into these maps in place.
    Set<Map<String, String>> policyUsageObjectSet = GpaUtil.getPolicyUsageListFromPolicyRef(mbeanServerConnection, policyName);
    if (policyUsageObjectSet != null && !policyUsageObjectSet.isEmpty()) {
      for (Map<String, String> termMap : policyUsageObjectSet) {
        String subjectType = termMap.get("SUBJECT_TYPE");
        // Map WLS subject types to their WS equivalents.
        if (subjectType != null && subjectType.equals("WLS_SERVICE")) {
          termMap.put("SUBJECT_TYPE", "WS_SERVICE");
        }
        else if (subjectType != null && subjectType.equals("WLS_REFERENCE")) {
          termMap.put("SUBJECT_TYPE", "WS_CLIENT");
        }
        // One record per usage map, in the set's iteration order, built after any subject-type
        // renaming.
        backtracingRecords.add(new BacktracingRecord(termMap));
      }
    }
    info.setBacktracingRecords(backtracingRecords);
    return info;
  } 


}
