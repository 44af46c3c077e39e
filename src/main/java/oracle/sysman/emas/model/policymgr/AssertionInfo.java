/*
 * Holds the editable state of one policy assertion for the policy editor pages: the assertion
 * object from the policy store plus a set of string settings, boolean flags, lists and selected
 * rows that the pages read and write through bean accessors. The constructor sets only the
 * assertion, so every setting keeps its default until a caller sets it. Three methods compute a
 * result instead of returning a field. getIsCustomAssertion and getWssVersion look only at the
 * assertion's runtime class, and roleSetContains scans the role list. Replacing the assertion
 * changes what those two class-based methods return, but it leaves all the other fields as they
 * are.
 */
package oracle.sysman.emas.model.policymgr;

import java.util.ArrayList;
import java.util.List;

import oracle.wsm.policy.model.IAssertion;

/**
 * One assertion of a policy being edited.
 */
public class AssertionInfo
{
  /**
   * Every string setting starts as null. Nothing in this class reads them from m_iAssertion, so
   * they stay null until a setter is called.
   */
  private String m_algorithmSuite;
  private String m_algorithmSuiteSts;
  private String m_coreIdVersion;
  private String m_description;
  private String m_encKeyRefMech;
  private String m_httpAuthHeaderMechanism;
  private String m_httpAuthHeaderName;
  private String m_kerberosTokenType;
  private String m_keyType;
  private String m_logRequest;
  private String m_logResponse;
  private String m_name;
  private String m_passwordType;
  private String m_rcptEncKeyRefMech;
  private String m_rcptSignKeyRefMech;
  private String m_samlConfirmationType;
  private String m_samlNameIdFormat;
  private String m_samlVersion;
  private String m_signKeyRefMech;
  private String m_tlsAlgorithmSuite;
  private String m_tokenType;
  private String m_trustVersion;
  private String m_type;
  private String m_policyReferenceUri;
  private String m_portEndpoint;
  private String m_portUri;
  private String m_stsKeystoreRecipientAlias;
  private String m_wsdlUri;
  /**
   * The four default option settings are split by message direction (request or response) and by
   * operation (sign or encryption); like the other strings, they are stored exactly as given.
   */
  private String m_defaultRequestSignOption;
  private String m_defaultRequestEncryptionOption;
  private String m_defaultResponseSignOption;
  private String m_defaultResponseEncryptionOption;
  /**
   * Every boolean flag starts as false, and the constructor does not change it; a page that never
   * sets a flag reads false.
   */
  private boolean m_isAddCreated;
  private boolean m_isAddNonce;
  private boolean m_isEnforced;
  private boolean m_isSecureConversationSupported;
  private boolean m_isSilent;
  private boolean m_hasAppMsgSecurity;
  private boolean m_hasMsgSecurity;
  private boolean m_x509UseDerivedKeys;
  private boolean m_confirmSignature;
  private boolean m_encryptSignature;
  private boolean m_includeTimestamp;
  private boolean m_requireAppliesTo;
  private boolean m_requireClientEntroy;
  private boolean m_requireInternalReference;
  private boolean m_requireServerEntroy;
  private boolean m_samlEncrypted;
  private boolean m_samlSigned;
  private boolean m_useDerivedKeys;
  private boolean m_usernameEncrypted;
  private boolean m_usernameSigned;
  private boolean m_requireExternalReference;
  private boolean m_requireTLS;
  private boolean m_ssl;
  private boolean m_useMutualAuth;
  private boolean m_includeTLSTimestamp;
  private boolean m_coreIdUseDerivedKeys;
  private boolean m_kerberosUseDerivedKeys;
  /**
   * The lists start as empty ArrayLists, so their getters return a non-null list until a setter
   * puts null in its place. The getters hand out the list object itself, so adding to or removing
   * from the returned list changes this info.
   */
  private List<ConfigPropertyInfo> m_configs = new ArrayList<ConfigPropertyInfo>();
  /**
   * roleSetContains iterates this list, so it must not be set to null while that method can be
   * called.
   */
  private List<RoleInfo> m_roleSet = new ArrayList<RoleInfo>();
  /**
   * Request and response parts are kept in separate lists, one for each message direction.
   */
  private List<SignedEncryptedPartsInfo> m_requestList = new ArrayList<SignedEncryptedPartsInfo>();
  private List<SignedEncryptedPartsInfo> m_responseList = new ArrayList<SignedEncryptedPartsInfo>();
  /**
   * Unlike the lists, this starts as null, so callers must check it before reading its values.
   */
  private SecureConversationInfo m_secureConversationInfo;
  /**
   * The selection fields start as null and hold whatever object a page last set; nothing in this
   * class ties them to the contents of the lists.
   */
  private SignedEncryptedPartsInfo m_selectedRequestSignedEncryptedPartsInfo;
  private SignedEncryptedPartsInfo m_selectedResponseSignedEncryptedPartsInfo;
  private ConfigPropertyInfo m_selectedConfigProperty;
  /**
   * The eight header and element selections cover each combination of direction (request or
   * response), operation (sign or encrypt) and kind (header or element); each one is set and read
   * on its own.
   */
  private HeaderInfo m_selectedRequestSignHeaderInfo;
  private ElementInfo m_selectedRequestSignElementInfo;
  private HeaderInfo m_selectedRequestEncryptHeaderInfo;
  private ElementInfo m_selectedRequestEncryptElementInfo;
  private HeaderInfo m_selectedResponseSignHeaderInfo;
  private ElementInfo m_selectedResponseSignElementInfo;
  private HeaderInfo m_selectedResponseEncryptHeaderInfo;
  private ElementInfo m_selectedResponseEncryptElementInfo;

  /**
   * The only field the constructor sets. getIsCustomAssertion and getWssVersion work from its
   * runtime class, not from any of the fields above.
   */
  private IAssertion m_iAssertion;
  /** Package of the security scenarios that the template and policy forms edit. */
  private static final String SCENARIO_PACKAGE = "oracle.wsm.security.policy.scenario.";

  /**
   * A null assertion is accepted. getIsCustomAssertion then returns true and getWssVersion returns
   * "".
   */
  public AssertionInfo(IAssertion iAssertion)
  {
    m_iAssertion = iAssertion;
  }

  /**
   * Returns the object last given to the constructor or to setIAssertion.
   */
  public IAssertion getIAssertion()
  {
    return m_iAssertion;
  }

  /** Replaces the assertion the info stands for (after its XML was edited). */
  public void setIAssertion(IAssertion iAssertion)
  {
    // The string, flag and list fields are not refreshed from the new assertion, so a caller that
    // needs them to match it must set them again.
    m_iAssertion = iAssertion;
  }

  /**
   * Whether the assertion is edited as XML: it is none of the security scenarios the page's forms
   * edit.
   */
  public boolean getIsCustomAssertion()
  {
    // Matches on the fully qualified class name. A class in oracle.wsm.security.policy.scenario
    // (or a subpackage, since this is a prefix test) gives false and is edited on the forms. Any
    // other class, or a null assertion, gives true.
    return m_iAssertion == null || !m_iAssertion.getClass().getName().startsWith(SCENARIO_PACKAGE);
  }

  /**
   * The WS-Security version of the assertion's scenario: "10" or "11" for the scenarios of that
   * version, "" for the others.
   */
  public String getWssVersion()
  {
    // Uses the simple class name, so the package plays no part. Example: a class named
    // Wss11Something gives "11", Wss10Something gives "10", and SomethingWss11 gives "", because
    // only a leading match counts and the test is case-sensitive.
    String scenario = m_iAssertion == null ? "" : m_iAssertion.getClass().getSimpleName();
    if (scenario.startsWith("Wss10"))
      return "10";
    if (scenario.startsWith("Wss11"))
      return "11";
    return "";
  }

  /** Whether the authorization's role set names this role. */
  public boolean roleSetContains(String roleName)
  {
    // A linear scan with an exact, case-sensitive match. Roles with a null name are skipped; a
    // null roleName or an empty list gives false.
    for (RoleInfo role : m_roleSet)
      if (role.getName() != null && role.getName().equals(roleName))
        return true;
    return false;
  }

  /**
   * From here on the accessors store and return values unchanged, with no checks, so null and
   * empty strings pass through as given.
   */
  public String getAlgorithmSuite()
  {
    return m_algorithmSuite;
  }

  public void setAlgorithmSuite(String algorithmSuite)
  {
    m_algorithmSuite = algorithmSuite;
  }

  public String getAlgorithmSuiteSts()
  {
    return m_algorithmSuiteSts;
  }

  public void setAlgorithmSuiteSts(String algorithmSuiteSts)
  {
    m_algorithmSuiteSts = algorithmSuiteSts;
  }

  public String getCoreIdVersion()
  {
    return m_coreIdVersion;
  }

  public void setCoreIdVersion(String coreIdVersion)
  {
    m_coreIdVersion = coreIdVersion;
  }

  public String getDescription()
  {
    return m_description;
  }

  public void setDescription(String description)
  {
    m_description = description;
  }

  public String getEncKeyRefMech()
  {
    return m_encKeyRefMech;
  }

  public void setEncKeyRefMech(String encKeyRefMech)
  {
    m_encKeyRefMech = encKeyRefMech;
  }

  public String getHttpAuthHeaderMechanism()
  {
    return m_httpAuthHeaderMechanism;
  }

  public void setHttpAuthHeaderMechanism(String httpAuthHeaderMechanism)
  {
    m_httpAuthHeaderMechanism = httpAuthHeaderMechanism;
  }

  public String getHttpAuthHeaderName()
  {
    return m_httpAuthHeaderName;
  }

  public void setHttpAuthHeaderName(String httpAuthHeaderName)
  {
    m_httpAuthHeaderName = httpAuthHeaderName;
  }

  public String getKerberosTokenType()
  {
    return m_kerberosTokenType;
  }

  public void setKerberosTokenType(String kerberosTokenType)
  {
    m_kerberosTokenType = kerberosTokenType;
  }

  public String getKeyType()
  {
    return m_keyType;
  }

  public void setKeyType(String keyType)
  {
    m_keyType = keyType;
  }

  public String getLogRequest()
  {
    return m_logRequest;
  }

  public void setLogRequest(String logRequest)
  {
    m_logRequest = logRequest;
  }

  public String getLogResponse()
  {
    return m_logResponse;
  }

  public void setLogResponse(String logResponse)
  {
    m_logResponse = logResponse;
  }

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public String getPasswordType()
  {
    return m_passwordType;
  }

  public void setPasswordType(String passwordType)
  {
    m_passwordType = passwordType;
  }

  public String getRcptEncKeyRefMech()
  {
    return m_rcptEncKeyRefMech;
  }

  public void setRcptEncKeyRefMech(String rcptEncKeyRefMech)
  {
    m_rcptEncKeyRefMech = rcptEncKeyRefMech;
  }

  public String getRcptSignKeyRefMech()
  {
    return m_rcptSignKeyRefMech;
  }

  public void setRcptSignKeyRefMech(String rcptSignKeyRefMech)
  {
    m_rcptSignKeyRefMech = rcptSignKeyRefMech;
  }

  public String getSamlConfirmationType()
  {
    return m_samlConfirmationType;
  }

  public void setSamlConfirmationType(String samlConfirmationType)
  {
    m_samlConfirmationType = samlConfirmationType;
  }

  public String getSamlNameIdFormat()
  {
    return m_samlNameIdFormat;
  }

  public void setSamlNameIdFormat(String samlNameIdFormat)
  {
    m_samlNameIdFormat = samlNameIdFormat;
  }

  public String getSamlVersion()
  {
    return m_samlVersion;
  }

  public void setSamlVersion(String samlVersion)
  {
    m_samlVersion = samlVersion;
  }

  public String getSignKeyRefMech()
  {
    return m_signKeyRefMech;
  }

  public void setSignKeyRefMech(String signKeyRefMech)
  {
    m_signKeyRefMech = signKeyRefMech;
  }

  public String getTlsAlgorithmSuite()
  {
    return m_tlsAlgorithmSuite;
  }

  public void setTlsAlgorithmSuite(String tlsAlgorithmSuite)
  {
    m_tlsAlgorithmSuite = tlsAlgorithmSuite;
  }

  public String getTokenType()
  {
    return m_tokenType;
  }

  public void setTokenType(String tokenType)
  {
    m_tokenType = tokenType;
  }

  public String getTrustVersion()
  {
    return m_trustVersion;
  }

  public void setTrustVersion(String trustVersion)
  {
    m_trustVersion = trustVersion;
  }

  public String getType()
  {
    return m_type;
  }

  public void setType(String type)
  {
    m_type = type;
  }

  /**
   * The URI, endpoint and WSDL strings are held as text only; nothing here checks their format.
   */
  public String getPolicyReferenceUri()
  {
    return m_policyReferenceUri;
  }

  public void setPolicyReferenceUri(String policyReferenceUri)
  {
    m_policyReferenceUri = policyReferenceUri;
  }

  public String getPortEndpoint()
  {
    return m_portEndpoint;
  }

  public void setPortEndpoint(String portEndpoint)
  {
    m_portEndpoint = portEndpoint;
  }

  public String getPortUri()
  {
    return m_portUri;
  }

  public void setPortUri(String portUri)
  {
    m_portUri = portUri;
  }

  public String getStsKeystoreRecipientAlias()
  {
    return m_stsKeystoreRecipientAlias;
  }

  public void setStsKeystoreRecipientAlias(String stsKeystoreRecipientAlias)
  {
    m_stsKeystoreRecipientAlias = stsKeystoreRecipientAlias;
  }

  public String getWsdlUri()
  {
    return m_wsdlUri;
  }

  public void setWsdlUri(String wsdlUri)
  {
    m_wsdlUri = wsdlUri;
  }

  public String getDefaultRequestSignOption()
  {
    return m_defaultRequestSignOption;
  }

  public void setDefaultRequestSignOption(String defaultRequestSignOption)
  {
    m_defaultRequestSignOption = defaultRequestSignOption;
  }

  public String getDefaultRequestEncryptionOption()
  {
    return m_defaultRequestEncryptionOption;
  }

  public void setDefaultRequestEncryptionOption(String defaultRequestEncryptionOption)
  {
    m_defaultRequestEncryptionOption = defaultRequestEncryptionOption;
  }

  public String getDefaultResponseSignOption()
  {
    return m_defaultResponseSignOption;
  }

  public void setDefaultResponseSignOption(String defaultResponseSignOption)
  {
    m_defaultResponseSignOption = defaultResponseSignOption;
  }

  public String getDefaultResponseEncryptionOption()
  {
    return m_defaultResponseEncryptionOption;
  }

  public void setDefaultResponseEncryptionOption(String defaultResponseEncryptionOption)
  {
    m_defaultResponseEncryptionOption = defaultResponseEncryptionOption;
  }

  /**
   * Flags with getIs or getHas getters appear to the pages as properties that keep that prefix,
   * for example isAddCreated or hasMsgSecurity, because the bean property name is whatever follows
   * "get".
   */
  public boolean getIsAddCreated()
  {
    return m_isAddCreated;
  }

  public void setIsAddCreated(boolean isAddCreated)
  {
    m_isAddCreated = isAddCreated;
  }

  public boolean getIsAddNonce()
  {
    return m_isAddNonce;
  }

  public void setIsAddNonce(boolean isAddNonce)
  {
    m_isAddNonce = isAddNonce;
  }

  public boolean getIsEnforced()
  {
    return m_isEnforced;
  }

  public void setIsEnforced(boolean isEnforced)
  {
    m_isEnforced = isEnforced;
  }

  public boolean getIsSecureConversationSupported()
  {
    return m_isSecureConversationSupported;
  }

  public void setIsSecureConversationSupported(boolean isSecureConversationSupported)
  {
    m_isSecureConversationSupported = isSecureConversationSupported;
  }

  public boolean getIsSilent()
  {
    return m_isSilent;
  }

  public void setIsSilent(boolean isSilent)
  {
    m_isSilent = isSilent;
  }

  public boolean getHasAppMsgSecurity()
  {
    return m_hasAppMsgSecurity;
  }

  public void setHasAppMsgSecurity(boolean hasAppMsgSecurity)
  {
    m_hasAppMsgSecurity = hasAppMsgSecurity;
  }

  public boolean getHasMsgSecurity()
  {
    return m_hasMsgSecurity;
  }

  public void setHasMsgSecurity(boolean hasMsgSecurity)
  {
    m_hasMsgSecurity = hasMsgSecurity;
  }

  /**
   * This flag uses a plain get prefix without Is, so its bean property is x509UseDerivedKeys.
   */
  public boolean getX509UseDerivedKeys()
  {
    return m_x509UseDerivedKeys;
  }

  public void setX509UseDerivedKeys(boolean x509UseDerivedKeys)
  {
    m_x509UseDerivedKeys = x509UseDerivedKeys;
  }

  /**
   * From here the flags use "is" getters, so the bean property drops the prefix; for example,
   * isConfirmSignature is read as confirmSignature.
   */
  public boolean isConfirmSignature()
  {
    return m_confirmSignature;
  }

  public void setConfirmSignature(boolean confirmSignature)
  {
    m_confirmSignature = confirmSignature;
  }

  public boolean isEncryptSignature()
  {
    return m_encryptSignature;
  }

  public void setEncryptSignature(boolean encryptSignature)
  {
    m_encryptSignature = encryptSignature;
  }

  public boolean isIncludeTimestamp()
  {
    return m_includeTimestamp;
  }

  public void setIncludeTimestamp(boolean includeTimestamp)
  {
    m_includeTimestamp = includeTimestamp;
  }

  public boolean isRequireAppliesTo()
  {
    return m_requireAppliesTo;
  }

  public void setRequireAppliesTo(boolean requireAppliesTo)
  {
    m_requireAppliesTo = requireAppliesTo;
  }

  public boolean isRequireClientEntroy()
  {
    return m_requireClientEntroy;
  }

  public void setRequireClientEntroy(boolean requireClientEntroy)
  {
    m_requireClientEntroy = requireClientEntroy;
  }

  public boolean isRequireInternalReference()
  {
    return m_requireInternalReference;
  }

  public void setRequireInternalReference(boolean requireInternalReference)
  {
    m_requireInternalReference = requireInternalReference;
  }

  public boolean isRequireServerEntroy()
  {
    return m_requireServerEntroy;
  }

  public void setRequireServerEntroy(boolean requireServerEntroy)
  {
    m_requireServerEntroy = requireServerEntroy;
  }

  public boolean isSamlEncrypted()
  {
    return m_samlEncrypted;
  }

  public void setSamlEncrypted(boolean samlEncrypted)
  {
    m_samlEncrypted = samlEncrypted;
  }

  public boolean isSamlSigned()
  {
    return m_samlSigned;
  }

  public void setSamlSigned(boolean samlSigned)
  {
    m_samlSigned = samlSigned;
  }

  public boolean isUseDerivedKeys()
  {
    return m_useDerivedKeys;
  }

  public void setUseDerivedKeys(boolean useDerivedKeys)
  {
    m_useDerivedKeys = useDerivedKeys;
  }

  public boolean isUsernameEncrypted()
  {
    return m_usernameEncrypted;
  }

  public void setUsernameEncrypted(boolean usernameEncrypted)
  {
    m_usernameEncrypted = usernameEncrypted;
  }

  public boolean isUsernameSigned()
  {
    return m_usernameSigned;
  }

  public void setUsernameSigned(boolean usernameSigned)
  {
    m_usernameSigned = usernameSigned;
  }

  public boolean isRequireExternalReference()
  {
    return m_requireExternalReference;
  }

  public void setRequireExternalReference(boolean requireExternalReference)
  {
    m_requireExternalReference = requireExternalReference;
  }

  public boolean isRequireTLS()
  {
    return m_requireTLS;
  }

  public void setRequireTLS(boolean requireTLS)
  {
    m_requireTLS = requireTLS;
  }

  public boolean isSsl()
  {
    return m_ssl;
  }

  public void setSsl(boolean ssl)
  {
    m_ssl = ssl;
  }

  public boolean isUseMutualAuth()
  {
    return m_useMutualAuth;
  }

  public void setUseMutualAuth(boolean useMutualAuth)
  {
    m_useMutualAuth = useMutualAuth;
  }

  public boolean isIncludeTLSTimestamp()
  {
    return m_includeTLSTimestamp;
  }

  public void setIncludeTLSTimestamp(boolean includeTLSTimestamp)
  {
    m_includeTLSTimestamp = includeTLSTimestamp;
  }

  public boolean isCoreIdUseDerivedKeys()
  {
    return m_coreIdUseDerivedKeys;
  }

  public void setCoreIdUseDerivedKeys(boolean coreIdUseDerivedKeys)
  {
    m_coreIdUseDerivedKeys = coreIdUseDerivedKeys;
  }

  public boolean isKerberosUseDerivedKeys()
  {
    return m_kerberosUseDerivedKeys;
  }

  public void setKerberosUseDerivedKeys(boolean kerberosUseDerivedKeys)
  {
    m_kerberosUseDerivedKeys = kerberosUseDerivedKeys;
  }

  /**
   * This setter replaces the list object itself, so a page still holding the old list no longer
   * changes this info.
   */
  public List<ConfigPropertyInfo> getConfigs()
  {
    return m_configs;
  }

  public void setConfigs(List<ConfigPropertyInfo> configs)
  {
    m_configs = configs;
  }

  public List<RoleInfo> getRoleSet()
  {
    return m_roleSet;
  }

  /**
   * Passing null here makes a later roleSetContains call throw a NullPointerException, because
   * that method iterates the list without checking for null.
   */
  public void setRoleSet(List<RoleInfo> roleSet)
  {
    m_roleSet = roleSet;
  }

  public List<SignedEncryptedPartsInfo> getRequestList()
  {
    return m_requestList;
  }

  public void setRequestList(List<SignedEncryptedPartsInfo> requestList)
  {
    m_requestList = requestList;
  }

  public List<SignedEncryptedPartsInfo> getResponseList()
  {
    return m_responseList;
  }

  public void setResponseList(List<SignedEncryptedPartsInfo> responseList)
  {
    m_responseList = responseList;
  }

  public SecureConversationInfo getSecureConversationInfo()
  {
    return m_secureConversationInfo;
  }

  public void setSecureConversationInfo(SecureConversationInfo secureConversationInfo)
  {
    m_secureConversationInfo = secureConversationInfo;
  }

  /**
   * The selection setters accept any object, and null clears the selection; none of them checks
   * the matching list.
   */
  public SignedEncryptedPartsInfo getSelectedRequestSignedEncryptedPartsInfo()
  {
    return m_selectedRequestSignedEncryptedPartsInfo;
  }

  public void setSelectedRequestSignedEncryptedPartsInfo(SignedEncryptedPartsInfo selectedRequestSignedEncryptedPartsInfo)
  {
    m_selectedRequestSignedEncryptedPartsInfo = selectedRequestSignedEncryptedPartsInfo;
  }

  public SignedEncryptedPartsInfo getSelectedResponseSignedEncryptedPartsInfo()
  {
    return m_selectedResponseSignedEncryptedPartsInfo;
  }

  public void setSelectedResponseSignedEncryptedPartsInfo(SignedEncryptedPartsInfo selectedResponseSignedEncryptedPartsInfo)
  {
    m_selectedResponseSignedEncryptedPartsInfo = selectedResponseSignedEncryptedPartsInfo;
  }

  public ConfigPropertyInfo getSelectedConfigProperty()
  {
    return m_selectedConfigProperty;
  }

  public void setSelectedConfigProperty(ConfigPropertyInfo selectedConfigProperty)
  {
    m_selectedConfigProperty = selectedConfigProperty;
  }

  public HeaderInfo getSelectedRequestSignHeaderInfo()
  {
    return m_selectedRequestSignHeaderInfo;
  }

  public void setSelectedRequestSignHeaderInfo(HeaderInfo selectedRequestSignHeaderInfo)
  {
    m_selectedRequestSignHeaderInfo = selectedRequestSignHeaderInfo;
  }

  public ElementInfo getSelectedRequestSignElementInfo()
  {
    return m_selectedRequestSignElementInfo;
  }

  public void setSelectedRequestSignElementInfo(ElementInfo selectedRequestSignElementInfo)
  {
    m_selectedRequestSignElementInfo = selectedRequestSignElementInfo;
  }

  public HeaderInfo getSelectedRequestEncryptHeaderInfo()
  {
    return m_selectedRequestEncryptHeaderInfo;
  }

  public void setSelectedRequestEncryptHeaderInfo(HeaderInfo selectedRequestEncryptHeaderInfo)
  {
    m_selectedRequestEncryptHeaderInfo = selectedRequestEncryptHeaderInfo;
  }

  public ElementInfo getSelectedRequestEncryptElementInfo()
  {
    return m_selectedRequestEncryptElementInfo;
  }

  public void setSelectedRequestEncryptElementInfo(ElementInfo selectedRequestEncryptElementInfo)
  {
    m_selectedRequestEncryptElementInfo = selectedRequestEncryptElementInfo;
  }

  public HeaderInfo getSelectedResponseSignHeaderInfo()
  {
    return m_selectedResponseSignHeaderInfo;
  }

  public void setSelectedResponseSignHeaderInfo(HeaderInfo selectedResponseSignHeaderInfo)
  {
    m_selectedResponseSignHeaderInfo = selectedResponseSignHeaderInfo;
  }

  public ElementInfo getSelectedResponseSignElementInfo()
  {
    return m_selectedResponseSignElementInfo;
  }

  public void setSelectedResponseSignElementInfo(ElementInfo selectedResponseSignElementInfo)
  {
    m_selectedResponseSignElementInfo = selectedResponseSignElementInfo;
  }

  public HeaderInfo getSelectedResponseEncryptHeaderInfo()
  {
    return m_selectedResponseEncryptHeaderInfo;
  }

  public void setSelectedResponseEncryptHeaderInfo(HeaderInfo selectedResponseEncryptHeaderInfo)
  {
    m_selectedResponseEncryptHeaderInfo = selectedResponseEncryptHeaderInfo;
  }

  /**
   * The last of the eight header and element selections; it is independent of the other seven and
   * of m_responseList.
   */
  public ElementInfo getSelectedResponseEncryptElementInfo()
  {
    return m_selectedResponseEncryptElementInfo;
  }

  public void setSelectedResponseEncryptElementInfo(ElementInfo selectedResponseEncryptElementInfo)
  {
    m_selectedResponseEncryptElementInfo = selectedResponseEncryptElementInfo;
  }
}
