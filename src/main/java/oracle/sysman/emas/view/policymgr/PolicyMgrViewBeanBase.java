package oracle.sysman.emas.view.policymgr;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import oracle.adf.view.rich.component.rich.input.RichInputText;
import oracle.adf.view.rich.component.rich.input.RichSelectBooleanCheckbox;
import oracle.adf.view.rich.component.rich.input.RichSelectOneChoice;
import oracle.adf.view.rich.component.rich.input.RichSelectOneRadio;
import oracle.sysman.emSDK.model.errPopup.ErrorPopupData;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.view.errPopup.ErrorPopupUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.policymgr.AssertionInfo;
import oracle.sysman.emas.model.policymgr.ConfigPropertyInfo;
import oracle.sysman.emas.model.policymgr.PolicyMgrConstants;
import oracle.sysman.emas.model.policymgr.RoleInfo;
import oracle.sysman.emas.rsc.policymgr.PolicymgrErrorMsg;
import oracle.sysman.emas.rsc.policymgr.PolicymgrMsg;
import oracle.sysman.emas.rsc.wsm.WsmMsg;
import oracle.wsm.log.model.LogAssertion;
import oracle.wsm.log.model.MessageLog;
import oracle.wsm.policy.model.IAssertion;
import oracle.wsm.policy.model.IAssertionBindings;
import oracle.wsm.policy.model.IAssertionGuard;
import oracle.wsm.policy.model.IConfig;
import oracle.wsm.policy.model.ISimpleOracleAssertion;
import oracle.wsm.policy.model.impl.AssertionBindings;
import oracle.wsm.policy.model.impl.AssertionGuard;
import oracle.wsm.policy.model.impl.Config;
import oracle.wsm.policy.model.impl.XorCompositeAssertion;
import oracle.wsm.policy.util.PolicyUtil;
import oracle.wsm.security.policy.scenario.BindingAuthorizationScenario;
import oracle.wsm.security.policy.scenario.BindingPermissionAuthorizationScenario;
import oracle.wsm.security.policy.scenario.CoreIdSecurityScenario;
import oracle.wsm.security.policy.scenario.HttpOamSecurityScenario;
import oracle.wsm.security.policy.scenario.HttpSaml20BearerSecurityScenario;
import oracle.wsm.security.policy.scenario.HttpSecurityScenario;
import oracle.wsm.security.policy.scenario.KerberosSecurityScenario;
import oracle.wsm.security.policy.scenario.KerberosTokenOverSSLScenario;
import oracle.wsm.security.policy.scenario.SCAComponentAuthorizationScenario;
import oracle.wsm.security.policy.scenario.SCAComponentPermissionAuthorizationScenario;
import oracle.wsm.security.policy.scenario.STSTrustConfigScenario;
import oracle.wsm.security.policy.scenario.Wss10AnonWithCertsScenario;
import oracle.wsm.security.policy.scenario.Wss10MutualAuthWithCertsScenario;
import oracle.wsm.security.policy.scenario.Wss10SamlHOKTokenWithCertsScenario;
import oracle.wsm.security.policy.scenario.Wss10SamlTokenScenario;
import oracle.wsm.security.policy.scenario.Wss10SamlTokenWithCertsScenario;
import oracle.wsm.security.policy.scenario.Wss10UsernameWithCertsScenario;
import oracle.wsm.security.policy.scenario.Wss11AnonWithCertsScenario;
import oracle.wsm.security.policy.scenario.Wss11MutualAuthWithCertsScenario;
import oracle.wsm.security.policy.scenario.Wss11SamlWithCertsScenario;
import oracle.wsm.security.policy.scenario.Wss11StsIssuedTokenWithCertsScenario;
import oracle.wsm.security.policy.scenario.Wss11UsernameWithCertsScenario;
import oracle.wsm.security.policy.scenario.WssSamlTokenBearerOverSSLScenario;
import oracle.wsm.security.policy.scenario.WssSamlTokenOverSSLScenario;
import oracle.wsm.security.policy.scenario.WssStsIssuedTokenOverSSLScenario;
import oracle.wsm.security.policy.scenario.WssUsernameTokenOverSSLScenario;
import oracle.wsm.security.policy.scenario.WssUsernameTokenScenario;
import oracle.wsm.security.policy.schema.AlgorithmSuiteEnumType;
import oracle.wsm.security.policy.schema.AuthorizationType;
import oracle.wsm.security.policy.schema.CheckPermissionType;
import oracle.wsm.security.policy.schema.CoreidSecurityJaxbElem;
import oracle.wsm.security.policy.schema.EmptyType;
import oracle.wsm.security.policy.schema.HttpAuthEnumType;
import oracle.wsm.security.policy.schema.HttpOamSecurityJaxbElem;
import oracle.wsm.security.policy.schema.HttpSaml20BearerSecurityJaxbElem;
import oracle.wsm.security.policy.schema.HttpSecurityJaxbElem;
import oracle.wsm.security.policy.schema.KerberosSecurityJaxbElem;
import oracle.wsm.security.policy.schema.KeytypeEnumType;
import oracle.wsm.security.policy.schema.NameidFormatEnumType;
import oracle.wsm.security.policy.schema.PasswordEnumType;
import oracle.wsm.security.policy.schema.PermissionAuthorizationType;
import oracle.wsm.security.policy.schema.RequireTlsType;
import oracle.wsm.security.policy.schema.RoleType;
import oracle.wsm.security.policy.schema.SamlConfirmationEnumType;
import oracle.wsm.security.policy.schema.SecureConversationType;
import oracle.wsm.security.policy.schema.StsTrustConfigJaxbElem;
import oracle.wsm.security.policy.schema.TokenEnumType;
import oracle.wsm.security.policy.schema.UsernameTokenType;
import oracle.wsm.security.policy.schema.Wss10AnonymousWithCertificatesJaxbElem;
import oracle.wsm.security.policy.schema.Wss10MutualAuthWithCertificatesJaxbElem;
import oracle.wsm.security.policy.schema.Wss10SamlHokWithCertificatesJaxbElem;
import oracle.wsm.security.policy.schema.Wss10SamlTokenJaxbElem;
import oracle.wsm.security.policy.schema.Wss10SamlWithCertificatesJaxbElem;
import oracle.wsm.security.policy.schema.Wss10UsernameWithCertificatesJaxbElem;
import oracle.wsm.security.policy.schema.Wss10X509KeyRefEnumType;
import oracle.wsm.security.policy.schema.Wss11AnonymousWithCertificatesJaxbElem;
import oracle.wsm.security.policy.schema.Wss11KerberosOverSslSecurityJaxbElem;
import oracle.wsm.security.policy.schema.Wss11MsgSecurityType;
import oracle.wsm.security.policy.schema.Wss11MutualAuthWithCertificatesJaxbElem;
import oracle.wsm.security.policy.schema.Wss11SamlWithCertificatesJaxbElem;
import oracle.wsm.security.policy.schema.Wss11StsIssuedTokenWithCertificatesJaxbElem;
import oracle.wsm.security.policy.schema.Wss11UsernameWithCertificatesJaxbElem;
import oracle.wsm.security.policy.schema.Wss11X509KeyRefEnumType;
import oracle.wsm.security.policy.schema.WssSamlTokenBearerOverSslJaxbElem;
import oracle.wsm.security.policy.schema.WssSamlTokenOverSslJaxbElem;
import oracle.wsm.security.policy.schema.WssStsIssuedTokenOverSslJaxbElem;
import oracle.wsm.security.policy.schema.WssUsernameTokenJaxbElem;
import oracle.wsm.security.policy.schema.WssUsernameTokenOverSslJaxbElem;

/**
 * Abstract base class for the policy manager view beans. Holds the localized
 * message lookups and copies values entered in the UI onto policy assertions.
 */
abstract public class PolicyMgrViewBeanBase
    implements PolicyMgrConstants
{
  /**
   * MESSAGE_REQUEST, MESSAGE_RESPONSE and MESSAGE_FAULT index the message kinds 0 to 2.
   */
  static int MESSAGE_REQUEST = 0;

  static int MESSAGE_RESPONSE = 1;

  static int MESSAGE_FAULT = 2;

  /**
   * Sign and encrypt form a separate 0 to 1 index space, so MESSAGE_SIGN equals MESSAGE_REQUEST.
   * Do not mix the two sets.
   */
  static int MESSAGE_SIGN = 0;

  static int MESSAGE_ENCRYPT = 1;

  /**
   * The static bundles are loaded once, when the class is initialized, with the client locale of
   * that moment. Every later lookup through them uses that locale, whoever the caller is.
   */
  static ResourceBundle wsmBundle =
    ResourceBundle.getBundle(WsmMsg.class.getName(), AdfUtil.getClientLocale());

  static ResourceBundle pmBundle =
    ResourceBundle.getBundle(PolicymgrMsg.class.getName(),
                             AdfUtil.getClientLocale());

  static ResourceBundle pmeBundle =
    ResourceBundle.getBundle(PolicymgrErrorMsg.class.getName(),
                             AdfUtil.getClientLocale());

  /**
   * This string names the same bundle class as pmeBundle. It is used where the bundle must be
   * loaded again with the caller's locale.
   */
  static String PME_BUNDLE =
    "oracle.sysman.emas.rsc.policymgr.PolicymgrErrorMsg";

  /**
   * These reload flags are static, so a value set through one bean is seen by every bean loaded by
   * the same class loader.
   */
  static boolean policyListNeedsToReload = false;

  static boolean clientPolicyListNeedsToReload = false;

  static boolean templateListNeedsToReload = false;

  /**
   * Returns null when the key is missing from the policy manager bundle.
   */
  public String getLocalizedMessage(String msgID)
  {
    return getLocalizedMessage(msgID, null);
  }

  /**
   * This looks the key up in the policy manager message bundle and returns defaultMsg if the key
   * is absent. ResourceBundle.getBundle throws rather than returning null, so the null check
   * matters only if the field is reassigned. A null msgID makes getString throw
   * NullPointerException, which is not caught.
   */
  public String getLocalizedMessage(String msgID, String defaultMsg)
  {
    if (pmBundle != null)
    {
      try
      {
        return (pmBundle.getString(msgID));
      }
      catch (MissingResourceException exp)
      {
        return (defaultMsg);
      }
    }
    return (defaultMsg);
  }

  /**
   * Returns null when the key is missing from the error bundle.
   */
  public String getLocalizedErrorMessage(String msgID)
  {
    return getLocalizedErrorMessage(msgID, null);
  }

  /**
   * Same lookup as getLocalizedMessage, but against the error message bundle.
   */
  public String getLocalizedErrorMessage(String msgID, String defaultMsg)
  {
    if (pmeBundle != null)
    {
      try
      {
        return (pmeBundle.getString(msgID));
      }
      catch (MissingResourceException exp)
      {
        return (defaultMsg);
      }
    }
    return (defaultMsg);
  }

  /**
   * Copies the values entered on the page into the policy assertion held by ai, dispatching on the
   * assertion's element name. For most types ai is updated as well, and the assertion takes its
   * values back from ai. Types with no case here log an error and show a popup, but still reach
   * the shared steps at the end.
   */
  protected void updateAssertion(AssertionInfo ai)
  {
    String type = ai.getType();
    String description = ai.getDescription();
    boolean bIsSilent = ai.getIsSilent();
    boolean bIsEnforced = ai.getIsEnforced();

    IAssertion ia = ai.getIAssertion();
    // The cast runs before the XorCompositeAssertion check. Every assertion passed in, composites
    // included, must therefore implement ISimpleOracleAssertion, or this line throws
    // ClassCastException before anything is written.
    ISimpleOracleAssertion osa = (ISimpleOracleAssertion)ai.getIAssertion();
    osa.setSilent(bIsSilent);
    osa.setEnforced(bIsEnforced);
    osa.setName(ai.getName());

    // An XOR composite only takes the silent, enforced and name values above. It returns before
    // the secure conversation and bindings steps at the end of the method, so none of them touch
    // it.
    if (ia instanceof XorCompositeAssertion)
    {
      return;
    }

    // The type read from ai is overwritten here. Dispatch depends on the local part of the
    // assertion's own QName, not on what AssertionInfo reports.
    type = ia.getQName().getLocalPart();
    // This stays null unless the branch reads it and ai reports secure conversation as supported.
    // Branches that never read it still pass null to updateSecureConversation when support is on.
    SecureConversationType secureConversationType = null;
    if (type.equals("coreid-security"))
    {
      CoreidSecurityJaxbElem assertion =
        ((CoreIdSecurityScenario)ia).getAssertionObject();
      if (ai.getIsSecureConversationSupported())
      {
        secureConversationType = assertion.getSecureConversation();
      }

      // Every findComponent lookup assumes a component with this id and class is on the current
      // page. A missing component or a different class fails with an exception before the
      // assertion is changed.
      String version =
        (String)((RichInputText)findComponent("emT:coreid-version-textInput")).getValue();
      ai.setCoreIdVersion(version);
      assertion.getCoreidToken().setVersion(ai.getCoreIdVersion());

      // Unboxing the checkbox value to boolean throws NullPointerException if the checkbox holds
      // no value. The same applies to every checkbox read in this method.
      boolean isUseDerivedKey =
          (Boolean)((RichSelectBooleanCheckbox)findComponent("emT:coreid-use-derived-keys")).getValue();
      ai.setCoreIdUseDerivedKeys(isUseDerivedKey);
      assertion.getCoreidToken().setUseDerivedKeys(isUseDerivedKey);
    }
    else if (type.equals("binding-permission-authorization") ||
               type.equals("sca-component-permission-authorization"))
    {
      PermissionAuthorizationType assertion = null;
      if (type.equals("binding-permission-authorization"))
      {
        assertion =
          ((BindingPermissionAuthorizationScenario)ia).getAssertionObject();
      }
      else
      {
        assertion =
          ((SCAComponentPermissionAuthorizationScenario)ia).getAssertionObject();
      }

      if (ai.getIsSecureConversationSupported())
      {
        secureConversationType = assertion.getSecureConversation();
      }

      CheckPermissionType checkPermission = assertion.getCheckPermission();
      String permissionClass =
          (String)((RichInputText)findComponent("emT:check-permission-cls-name-textInput")).getValue();
      checkPermission.setPermissionClass(permissionClass);

      String constraintMatchPattern =
        (String)((RichInputText)findComponent("emT:constraint-match-textInput")).getValue();
      // The patterns are trimmed so that whitespace-only input counts as empty in the guard test
      // below. Null is kept as null.
      if (constraintMatchPattern != null)
      {
        constraintMatchPattern = constraintMatchPattern.trim();
      }

      String actionMatchPattern =
        (String)((RichInputText)findComponent("emT:action-match-textInput")).getValue();
      if (actionMatchPattern != null)
      {
        actionMatchPattern = actionMatchPattern.trim();
      }

      String resourceMatchPattern =
        (String)((RichInputText)findComponent("emT:resource-match-textInput")).getValue();
      if (resourceMatchPattern != null)
      {
        resourceMatchPattern = resourceMatchPattern.trim();
      }

      // If any guard property is set then create the guard element.
      ISimpleOracleAssertion isa = (ISimpleOracleAssertion)ia;
      IAssertionGuard guard = null;
      // A guard exists only if at least one trimmed pattern is non-empty. If so, all three
      // patterns are written, and the empty ones are passed as "" or null as read. For example,
      // constraint "  ", action null and resource "" remove the guard. Constraint "x" with the
      // other two empty keeps or creates it.
      if ((constraintMatchPattern != null &&
           constraintMatchPattern.length() > 0) ||
          (actionMatchPattern != null && actionMatchPattern.length() > 0) ||
          (resourceMatchPattern != null && resourceMatchPattern.length() > 0))
      {
        // An existing guard is reused rather than replaced, so any guard state not covered by the
        // three setters below survives the edit.
        if (isa.hasGuard())
        {
          guard = isa.getGuard();
        }
        else
        {
          guard = new AssertionGuard();
          isa.setGuard(guard);
        }
        guard.setConstraintMatch(constraintMatchPattern);
        guard.setActionMatch(actionMatchPattern);
        guard.setResourceMatch(resourceMatchPattern);
      }
      else
      {
        isa.setGuard(null);
      }
    }
    else if (type.equals("binding-authorization") ||
               type.equals("sca-component-authorization"))
    {
      // The guard is built only for binding-authorization. For sca-component-authorization the
      // existing guard is left exactly as it was, whatever the match fields hold.
      AuthorizationType assertion = null;

      if (type.equals("binding-authorization"))
      {
        String constraintMatchPattern =
          (String)((RichInputText)findComponent("emT:constraint-match-textInput")).getValue();
        if (constraintMatchPattern != null)
        {
          constraintMatchPattern = constraintMatchPattern.trim();
        }

        String actionMatchPattern =
          (String)((RichInputText)findComponent("emT:action-match-textInput")).getValue();
        if (actionMatchPattern != null)
        {
          actionMatchPattern = actionMatchPattern.trim();
        }

        String resourceMatchPattern =
          (String)((RichInputText)findComponent("emT:resource-match-textInput")).getValue();
        if (resourceMatchPattern != null)
        {
          resourceMatchPattern = resourceMatchPattern.trim();
        }

        // If any guard property is set then create the guard element.
        ISimpleOracleAssertion isa = (ISimpleOracleAssertion)ia;
        IAssertionGuard guard = null;
        if ((constraintMatchPattern != null &&
             constraintMatchPattern.length() > 0) ||
            (actionMatchPattern != null && actionMatchPattern.length() > 0) ||
            (resourceMatchPattern != null &&
             resourceMatchPattern.length() > 0))
        {
          if (isa.hasGuard())
          {
            guard = isa.getGuard();
          }
          else
          {
            guard = new AssertionGuard();
            isa.setGuard(guard);
          }
          guard.setConstraintMatch(constraintMatchPattern);
          guard.setActionMatch(actionMatchPattern);
          guard.setResourceMatch(resourceMatchPattern);
        }
        else
        {
          isa.setGuard(null);
        }
      }
      // liveList is the assertion's own role list, not a copy. The removals and additions below
      // change the assertion directly.
      List<RoleType> liveList = null;
      if (type.equals("binding-authorization"))
      {
        assertion =
            ((BindingAuthorizationScenario)ia).getAssertionObject();
        liveList = assertion.getRoles();
      }
      else
      {
        assertion =
            ((SCAComponentAuthorizationScenario)ia).getAssertionObject();
        liveList = assertion.getRoles();
      }
      if (ai.getIsSecureConversationSupported())
      {
        secureConversationType = assertion.getSecureConversation();
      }

      String permitType =
          (String)((RichSelectOneRadio)findComponent("emT:permit_type_choice")).getValue();
      // A null radio value throws NullPointerException here. Any value other than permit-all or
      // deny-all clears both markers, so the roles list alone decides access.
      if (permitType.equals("permit-all"))
      {
        assertion.setPermitAll(new EmptyType());
        assertion.setDenyAll(null);
      }
      else if (permitType.equals("deny-all"))
      {
        assertion.setPermitAll(null);
        assertion.setDenyAll(new EmptyType());
      }
      else
      {
        assertion.setPermitAll(null);
        assertion.setDenyAll(null);
      }

      List<RoleInfo> newRoleInfos = ai.getRoleSet();

      // make a copy list of the old role
      List<RoleType> liveListCopy = new ArrayList<RoleType>(liveList.size());
      // The old roles are first copied into a separate list. Removing them while iterating the
      // live list itself would throw ConcurrentModificationException. After the removal loop the
      // live list is empty, because every element is removed by equality.
      Iterator itr = liveList.iterator();
      while (itr.hasNext())
      {
        liveListCopy.add((RoleType)itr.next());
      }

      // delete the old roles from the live list
      Iterator copyItr = liveListCopy.iterator();
      RoleType roleType = null;
      while (copyItr.hasNext())
      {
        roleType = (RoleType)copyItr.next();
        liveList.remove(roleType);
      }

      // add the roles from the RoleInfos linked live table
      itr = newRoleInfos.iterator();
      // The live list is rebuilt from the page's role rows. Names are trimmed, blank or null names
      // are skipped, and duplicates are kept. For example, rows " admin ", "" and "ops" give the
      // live list [admin, ops].
      while (itr.hasNext())
      {
        RoleInfo role = (RoleInfo)itr.next();
        String roleName = role.getName();
        if (roleName != null && roleName.trim().length() > 0)
        {
          roleType = new RoleType();
          roleType.setName(roleName.trim());
          liveList.add(roleType);
        }
      }
    }
    else if (type.equals("wss-username-token"))
    {
      WssUsernameTokenJaxbElem assertion =
        ((WssUsernameTokenScenario)ia).getAssertionObject();
      if (ai.getIsSecureConversationSupported())
      {
        secureConversationType = assertion.getSecureConversation();
      }
      UsernameTokenType usernameToken = assertion.getUsernameToken();

      String passwordType =
          (String)((RichSelectOneChoice)findComponent("emT:password-type-oneChoice")).getValue();
      ai.setPasswordType(passwordType);
      usernameToken.setPasswordType(PasswordEnumType.fromValue(ai.getPasswordType()));

      boolean isAddNonce =
          (Boolean)((RichSelectBooleanCheckbox)findComponent("emT:add-nonce-bool")).getValue();
      ai.setIsAddNonce(isAddNonce);
      usernameToken.setAddNonce(new Boolean(ai.getIsAddNonce()));

      boolean isAddCreated =
          (Boolean)((RichSelectBooleanCheckbox)findComponent("emT:add-created-bool")).getValue();
      ai.setIsAddCreated(isAddCreated);
      usernameToken.setAddCreated(new Boolean(ai.getIsAddCreated()));

      // This writes the edited token and assertion object back to the scenario after the in-place
      // changes above.
      assertion.setUsernameToken(usernameToken);
      ((WssUsernameTokenScenario)ia).setAssertionObject(assertion);
    }
    else if (type.equals("http-security"))
    {
      HttpSecurityJaxbElem assertion =
        ((HttpSecurityScenario)ia).getAssertionObject();
      if (ai.getIsSecureConversationSupported())
      {
        secureConversationType = assertion.getSecureConversation();
      }

      String httpAuthHeaderName =
          (String)((RichInputText)findComponent("emT:http-auth-header-name-textInput")).getValue();
      ai.setHttpAuthHeaderName(httpAuthHeaderName);
      assertion.getAuthHeader().setName(ai.getHttpAuthHeaderName());

      String httpAuthHeaderMechanism =
          (String)((RichSelectOneChoice)findComponent("emT:http-auth-header-mechanism-oneChoice")).getValue();
      ai.setHttpAuthHeaderMechanism(httpAuthHeaderMechanism);
      assertion.getAuthHeader().setMechanism(HttpAuthEnumType.fromValue(ai.getHttpAuthHeaderMechanism()));

      boolean requireTls =
          (Boolean)((RichSelectBooleanCheckbox)findComponent("emT:require-tls-bool")).getValue();
      ai.setRequireTLS(requireTls);
      // When TLS is required, an existing RequireTlsType is reused and only what
      // updateRequireTlsProps sets is changed. When TLS is not required, the element is removed
      // and ai's TLS fields are reset so the page shows it as off.
      if (requireTls)
      {
        RequireTlsType rtt = assertion.getRequireTls();
        if (rtt == null)
        {
          rtt = new RequireTlsType();
          assertion.setRequireTls(rtt);
        }
        updateRequireTlsProps(ai, rtt);
      }
      else
      {
        assertion.setRequireTls(null);
        ai.setSsl(false);
        ai.setRequireTLS(false);
        ai.setUseMutualAuth(false);
        ai.setIncludeTLSTimestamp(false);
        ai.setTlsAlgorithmSuite(null);
      }
    }
    else if (type.equals("http-oam-security"))
    {
      HttpOamSecurityJaxbElem assertion =
        ((HttpOamSecurityScenario)ia).getAssertionObject();

      String httpAuthHeaderName =
          (String)((RichInputText)findComponent("emT:http-auth-header-name-textInput")).getValue();
      ai.setHttpAuthHeaderName(httpAuthHeaderName);
      assertion.getAuthHeader().setName(ai.getHttpAuthHeaderName());

      String httpAuthHeaderMechanism =
          (String)((RichSelectOneChoice)findComponent("emT:http-auth-header-mechanism-oneChoice")).getValue();
      ai.setHttpAuthHeaderMechanism(httpAuthHeaderMechanism);
      assertion.getAuthHeader().setMechanism(HttpAuthEnumType.fromValue(ai.getHttpAuthHeaderMechanism()));
    }
    else if (type.equals("http-saml20-bearer-security"))
    {
      HttpSaml20BearerSecurityJaxbElem assertion =
        ((HttpSaml20BearerSecurityScenario)ia).getAssertionObject();

      String httpAuthHeaderName =
          (String)((RichInputText)findComponent("emT:http-auth-header-name-textInput")).getValue();
      ai.setHttpAuthHeaderName(httpAuthHeaderName);
      assertion.getAuthHeader().setName(ai.getHttpAuthHeaderName());

      String httpAuthHeaderMechanism =
          (String)((RichSelectOneChoice)findComponent("emT:http-auth-header-mechanism-oneChoice")).getValue();
      ai.setHttpAuthHeaderMechanism(httpAuthHeaderMechanism);
      assertion.getAuthHeader().setMechanism(HttpAuthEnumType.fromValue(ai.getHttpAuthHeaderMechanism()));

      boolean requireTls =
          (Boolean)((RichSelectBooleanCheckbox)findComponent("emT:require-tls-bool")).getValue();
      ai.setRequireTLS(requireTls);
      if (requireTls)
      {
        RequireTlsType rtt = assertion.getRequireTls();
        if (rtt == null)
        {
          rtt = new RequireTlsType();
          assertion.setRequireTls(rtt);
        }
        updateRequireTlsProps(ai, rtt);
      }
      else
      {
        assertion.setRequireTls(null);
        ai.setSsl(false);
        ai.setRequireTLS(false);
        ai.setUseMutualAuth(false);
        ai.setIncludeTLSTimestamp(false);
      }
    }
    else if (type.equals("wss10-anonymous-with-certificates"))
    {
      Wss10AnonymousWithCertificatesJaxbElem assertion =
        ((Wss10AnonWithCertsScenario)ia).getAssertionObject();
      if (ai.getIsSecureConversationSupported())
      {
        secureConversationType = assertion.getSecureConversation();
      }
      updateWss10X509TokenProps(ai);
      // The key reference settings are copied from ai after updateWss10X509TokenProps. Keep the
      // helper first, because the copies read whatever it leaves in ai. The same order holds for
      // every update helper call in the branches below.
      assertion.getX509Token().setEncKeyRefMech(Wss10X509KeyRefEnumType.fromValue(ai.getEncKeyRefMech()));
      assertion.getX509Token().setSignKeyRefMech(Wss10X509KeyRefEnumType.fromValue(ai.getSignKeyRefMech()));
      assertion.getX509Token().setRcptEncKeyRefMech(Wss10X509KeyRefEnumType.fromValue(ai.getRcptEncKeyRefMech()));
      assertion.getX509Token().setRcptSignKeyRefMech(Wss10X509KeyRefEnumType.fromValue(ai.getRcptSignKeyRefMech()));
      updateWssMsgSecPropsPart1(ai);
      assertion.getMsgSecurity().setIncludeTimestamp(new Boolean(ai.isIncludeTimestamp()));
      assertion.getMsgSecurity().setEncryptSignature(new Boolean(ai.isEncryptSignature()));
      assertion.getMsgSecurity().setAlgorithmSuite(AlgorithmSuiteEnumType.fromValue(ai.getAlgorithmSuite()));
      // This copies the per-message request, response and fault settings into the assertion's
      // message security element.
      updateRequestsResponsesFaultLists(ai, assertion.getMsgSecurity());
    }
    else if (type.equals("wss11-username-with-certificates"))
    {
      Wss11UsernameWithCertificatesJaxbElem assertion =
        ((Wss11UsernameWithCertsScenario)ia).getAssertionObject();
      if (ai.getIsSecureConversationSupported())
      {
        secureConversationType = assertion.getSecureConversation();
      }

      String passwordType =
          (String)((RichSelectOneChoice)findComponent("emT:password-type-oneChoice")).getValue();
      ai.setPasswordType(passwordType);
      assertion.getUsernameToken().setPasswordType(PasswordEnumType.fromValue(ai.getPasswordType()));

      boolean isAddNonce =
          (Boolean)((RichSelectBooleanCheckbox)findComponent("emT:add-nonce-bool")).getValue();
      ai.setIsAddNonce(isAddNonce);
      assertion.getUsernameToken().setAddNonce(new Boolean(ai.getIsAddNonce()));

      boolean isAddCreated =
          (Boolean)((RichSelectBooleanCheckbox)findComponent("emT:add-created-bool")).getValue();
      ai.setIsAddCreated(isAddCreated);
      assertion.getUsernameToken().setAddCreated(new Boolean(ai.getIsAddCreated()));

      boolean isUsernameSigned =
          (Boolean)((RichSelectBooleanCheckbox)findComponent("emT:username-token-sign-bool")).getValue();
      ai.setUsernameSigned(isUsernameSigned);
      assertion.getUsernameToken().setIsSigned(new Boolean(ai.isUsernameSigned()));

      boolean isUsernameEncrypted =
          (Boolean)((RichSelectBooleanCheckbox)findComponent("emT:username-token-encrypt-bool")).getValue();
      ai.setUsernameEncrypted(isUsernameEncrypted);
      assertion.getUsernameToken().setIsEncrypted(new Boolean(ai.isUsernameEncrypted()));

      updateWss11X509TokenProps(ai);
      assertion.getX509Token().setEncKeyRefMech(Wss11X509KeyRefEnumType.fromValue(ai.getEncKeyRefMech()));
      assertion.getX509Token().setSignKeyRefMech(Wss11X509KeyRefEnumType.fromValue(ai.getSignKeyRefMech()));
      assertion.getX509Token().setUseDerivedKeys(new Boolean(ai.getX509UseDerivedKeys()));
      updateWss11MsgSecPropsPart1(ai);
      assertion.getMsgSecurity().setIncludeTimestamp(new Boolean(ai.isIncludeTimestamp()));
      assertion.getMsgSecurity().setAlgorithmSuite(AlgorithmSuiteEnumType.fromValue(ai.getAlgorithmSuite()));
      assertion.getMsgSecurity().setConfirmSignature(new Boolean(ai.isConfirmSignature()));
      assertion.getMsgSecurity().setEncryptSignature(new Boolean(ai.isEncryptSignature()));
      assertion.getMsgSecurity().setUseDerivedKeys(new Boolean(ai.isUseDerivedKeys()));
      updateRequestsResponsesFaultLists(ai, assertion.getMsgSecurity());
    }
    else if (type.equals("wss10-username-with-certificates"))
    {
      Wss10UsernameWithCertificatesJaxbElem assertion =
        ((Wss10UsernameWithCertsScenario)ia).getAssertionObject();
      if (ai.getIsSecureConversationSupported())
      {
        secureConversationType = assertion.getSecureConversation();
      }

      String passwordType =
          (String)((RichSelectOneChoice)findComponent("emT:password-type-oneChoice")).getValue();
      ai.setPasswordType(passwordType);
      assertion.getUsernameToken().setPasswordType(PasswordEnumType.fromValue(ai.getPasswordType()));

      boolean isAddNonce =
          (Boolean)((RichSelectBooleanCheckbox)findComponent("emT:add-nonce-bool")).getValue();
      ai.setIsAddNonce(isAddNonce);
      assertion.getUsernameToken().setAddNonce(new Boolean(ai.getIsAddNonce()));

      boolean isAddCreated =
          (Boolean)((RichSelectBooleanCheckbox)findComponent("emT:add-created-bool")).getValue();
      ai.setIsAddCreated(isAddCreated);
      assertion.getUsernameToken().setAddCreated(new Boolean(ai.getIsAddCreated()));

      boolean isUsernameSigned =
          (Boolean)((RichSelectBooleanCheckbox)findComponent("emT:username-token-sign-bool")).getValue();
      ai.setUsernameSigned(isUsernameSigned);
      assertion.getUsernameToken().setIsSigned(new Boolean(ai.isUsernameSigned()));

      boolean isUsernameEncrypted =
          (Boolean)((RichSelectBooleanCheckbox)findComponent("emT:username-token-encrypt-bool")).getValue();
      ai.setUsernameEncrypted(isUsernameEncrypted);
      assertion.getUsernameToken().setIsEncrypted(new Boolean(ai.isUsernameEncrypted()));

      updateWss10X509TokenProps(ai);
      assertion.getX509Token().setEncKeyRefMech(Wss10X509KeyRefEnumType.fromValue(ai.getEncKeyRefMech()));
      assertion.getX509Token().setSignKeyRefMech(Wss10X509KeyRefEnumType.fromValue(ai.getSignKeyRefMech()));
      assertion.getX509Token().setRcptEncKeyRefMech(Wss10X509KeyRefEnumType.fromValue(ai.getRcptEncKeyRefMech()));
      assertion.getX509Token().setRcptSignKeyRefMech(Wss10X509KeyRefEnumType.fromValue(ai.getRcptSignKeyRefMech()));
      updateWssMsgSecPropsPart1(ai);
      assertion.getMsgSecurity().setIncludeTimestamp(new Boolean(ai.isIncludeTimestamp()));
      assertion.getMsgSecurity().setEncryptSignature(new Boolean(ai.isEncryptSignature()));
      assertion.getMsgSecurity().setAlgorithmSuite(AlgorithmSuiteEnumType.fromValue(ai.getAlgorithmSuite()));
      updateRequestsResponsesFaultLists(ai, assertion.getMsgSecurity());
    }
    else if (type.equals("wss-username-token-over-ssl"))
    {
      WssUsernameTokenOverSslJaxbElem assrtn =
        ((WssUsernameTokenOverSSLScenario)ia).getAssertionObject();
      if (ai.getIsSecureConversationSupported())
      {
        secureConversationType = assrtn.getSecureConversation();
      }

      String passwordType =
          (String)((RichSelectOneChoice)findComponent("emT:password-type-oneChoice")).getValue();
      ai.setPasswordType(passwordType);
      assrtn.getUsernameToken().setPasswordType(PasswordEnumType.fromValue(ai.getPasswordType()));

      boolean isAddNonce =
          (Boolean)((RichSelectBooleanCheckbox)findComponent("emT:add-nonce-bool")).getValue();
      ai.setIsAddNonce(isAddNonce);
      assrtn.getUsernameToken().setAddNonce(new Boolean(isAddNonce));

      boolean isAddCreated =
          (Boolean)((RichSelectBooleanCheckbox)findComponent("emT:add-created-bool")).getValue();
      ai.setIsAddCreated(isAddCreated);
      assrtn.getUsernameToken().setAddCreated(new Boolean(ai.getIsAddCreated()));

      boolean requireTls =
          (Boolean)((RichSelectBooleanCheckbox)findComponent("emT:require-tls-bool")).getValue();
      ai.setRequireTLS(requireTls);
      if (requireTls)
      {
        RequireTlsType rtt = assrtn.getRequireTls();
        if (rtt == null)
        {
          rtt = new RequireTlsType();
          assrtn.setRequireTls(rtt);
        }
        updateRequireTlsProps(ai, rtt);
      }
      else
      {
        assrtn.setRequireTls(null);
        ai.setSsl(false);
        ai.setRequireTLS(false);
        ai.setUseMutualAuth(false);
        ai.setIncludeTLSTimestamp(false);
        ai.setTlsAlgorithmSuite(null);
      }
    }
    else if (type.equals("wss11-kerberos-over-ssl-security"))
    {
      Wss11KerberosOverSslSecurityJaxbElem assertion =
        ((KerberosTokenOverSSLScenario)ia).getAssertionObject();
      if (ai.getIsSecureConversationSupported())
      {
        secureConversationType = assertion.getSecureConversation();
      }

      String tokenType =
          (String)((RichInputText)findComponent("emT:kerberos-token-type-textInput")).getValue();
      ai.setKerberosTokenType(tokenType);
      assertion.getKerberosToken().setType(ai.getKerberosTokenType());

      boolean isUseDerivedKey =
          (Boolean)((RichSelectBooleanCheckbox)findComponent("emT:kerberos-use-derived-keys")).getValue();
      ai.setKerberosUseDerivedKeys(isUseDerivedKey);
      assertion.getKerberosToken().setUseDerivedKeys(isUseDerivedKey);

      boolean requireTls =
          (Boolean)((RichSelectBooleanCheckbox)findComponent("emT:require-tls-bool")).getValue();
      ai.setRequireTLS(requireTls);
      if (requireTls)
      {
        RequireTlsType rtt = assertion.getRequireTls();
        if (rtt == null)
        {
          rtt = new RequireTlsType();
          assertion.setRequireTls(rtt);
        }

        // This branch sets mutual auth and the timestamp from the page directly instead of calling
        // updateRequireTlsProps. The algorithm suite comes from ai, not from a component read
        // here.
        boolean isMutualAuth =
            (Boolean)((RichSelectBooleanCheckbox)findComponent("emT:is-mutual-auth-bool")).getValue();
        ai.setUseMutualAuth(isMutualAuth);
        rtt.setMutualAuth(isMutualAuth);

        boolean includeTLSTimestamp =
            (Boolean)((RichSelectBooleanCheckbox)findComponent("emT:include-timestamp-bool_tls")).getValue();
        ai.setIncludeTLSTimestamp(includeTLSTimestamp);
        rtt.setIncludeTimestamp(includeTLSTimestamp);

        rtt.setAlgorithmSuite(AlgorithmSuiteEnumType.fromValue(ai.getTlsAlgorithmSuite()));
      }
      else
      {
        // With TLS off the element is removed and ai's TLS state is reset. This branch leaves ai's
        // ssl flag as it is.
        assertion.setRequireTls(null);
        ai.setRequireTLS(false);
        ai.setUseMutualAuth(false);
        ai.setIncludeTLSTimestamp(false);
        ai.setTlsAlgorithmSuite(null);
      }
    }
    else if (type.startsWith("kerberos-security"))
    {
      KerberosSecurityJaxbElem assertion =
        ((KerberosSecurityScenario)ia).getAssertionObject();
      if (ai.getIsSecureConversationSupported())
      {
        secureConversationType = assertion.getSecureConversation();
      }

      String tokenType =
          (String)((RichInputText)findComponent("emT:kerberos-token-type-textInput")).getValue();
      ai.setKerberosTokenType(tokenType);
      assertion.getKerberosToken().setType(ai.getKerberosTokenType());

      boolean isUseDerivedKey =
          (Boolean)((RichSelectBooleanCheckbox)findComponent("emT:kerberos-use-derived-keys")).getValue();
      ai.setKerberosUseDerivedKeys(isUseDerivedKey);
      assertion.getKerberosToken().setUseDerivedKeys(isUseDerivedKey);

      Wss11MsgSecurityType msgSecurity = assertion.getMsgSecurity();
      // Message security is optional for this type. When it is absent, its flags and
      // request/response/fault lists are skipped, and ai records whether it exists for the page.
      if (msgSecurity != null)
      {
        updateWss11MsgSecPropsPart1(ai);
        assertion.getMsgSecurity().setIncludeTimestamp(new Boolean(ai.isIncludeTimestamp()));
        assertion.getMsgSecurity()
                 .setAlgorithmSuite(AlgorithmSuiteEnumType.fromValue(ai.getAlgorithmSuite()));
        assertion.getMsgSecurity().setConfirmSignature(new Boolean(ai.isConfirmSignature()));
        assertion.getMsgSecurity().setEncryptSignature(new Boolean(ai.isEncryptSignature()));
        assertion.getMsgSecurity().setUseDerivedKeys(new Boolean(ai.isUseDerivedKeys()));
        updateRequestsResponsesFaultLists(ai, assertion.getMsgSecurity());
      }
      // ai records whether message security exists so the page can show or hide those settings.
      ai.setHasMsgSecurity(assertion.getMsgSecurity() != null);
    }
    else if (type.equals("wss11-saml-with-certificates"))
    {
      Wss11SamlWithCertificatesJaxbElem assertion =
        ((Wss11SamlWithCertsScenario)ia).getAssertionObject();
      if (ai.getIsSecureConversationSupported())
      {
        secureConversationType = assertion.getSecureConversation();
      }

      String samlVersion10 =
          (String)((RichSelectOneChoice)findComponent("emT:saml-version-10-oneChoice")).getValue();
      ai.setSamlVersion(samlVersion10);
      assertion.getSamlToken().setVersion(ai.getSamlVersion());

      boolean isSamlSigned =
          (Boolean)((RichSelectBooleanCheckbox)findComponent("emT:saml-sign-bool")).getValue();
      ai.setSamlSigned(isSamlSigned);
      assertion.getSamlToken().setIsSigned(new Boolean(ai.isSamlSigned()));

      boolean isSamlEncrypted =
          (Boolean)((RichSelectBooleanCheckbox)findComponent("emT:saml-encrypt-bool")).getValue();
      ai.setSamlEncrypted(isSamlEncrypted);
      assertion.getSamlToken().setIsEncrypted(new Boolean(ai.isSamlEncrypted()));

      String samlConfirmationType =
          (String)((RichSelectOneChoice)findComponent("emT:saml-confirmation-type-oneChoice")).getValue();
      ai.setSamlConfirmationType(samlConfirmationType);
      assertion.getSamlToken()
               .setConfirmationType(SamlConfirmationEnumType.fromValue(ai.getSamlConfirmationType()));

      String samlNameIdFormat =
          (String)((RichSelectOneChoice)findComponent("emT:saml-nameId-format-oneChoice")).getValue();
      ai.setSamlNameIdFormat(samlNameIdFormat);
      assertion.getSamlToken()
               .setNameidFormat(NameidFormatEnumType.fromValue(ai.getSamlNameIdFormat()));

      updateWss11X509TokenProps(ai);
      assertion.getX509Token().setEncKeyRefMech(Wss11X509KeyRefEnumType.fromValue(ai.getEncKeyRefMech()));
      assertion.getX509Token().setSignKeyRefMech(Wss11X509KeyRefEnumType.fromValue(ai.getSignKeyRefMech()));
      assertion.getX509Token().setUseDerivedKeys(new Boolean(ai.getX509UseDerivedKeys()));
      updateWss11MsgSecPropsPart1(ai);
      assertion.getMsgSecurity().setIncludeTimestamp(new Boolean(ai.isIncludeTimestamp()));
      assertion.getMsgSecurity().setAlgorithmSuite(AlgorithmSuiteEnumType.fromValue(ai.getAlgorithmSuite()));
      assertion.getMsgSecurity().setConfirmSignature(new Boolean(ai.isConfirmSignature()));
      assertion.getMsgSecurity().setEncryptSignature(new Boolean(ai.isEncryptSignature()));
      assertion.getMsgSecurity().setUseDerivedKeys(new Boolean(ai.isUseDerivedKeys()));
      updateRequestsResponsesFaultLists(ai, assertion.getMsgSecurity());
    }
    else if (type.equals("wss10-saml-with-certificates"))
    {
      Wss10SamlWithCertificatesJaxbElem assrtn =
        ((Wss10SamlTokenWithCertsScenario)ia).getAssertionObject();
      if (ai.getIsSecureConversationSupported())
      {
        secureConversationType = assrtn.getSecureConversation();
      }

      String samlVersion10 =
          (String)((RichSelectOneChoice)findComponent("emT:saml-version-10-oneChoice")).getValue();
      ai.setSamlVersion(samlVersion10);
      assrtn.getSamlToken().setVersion(ai.getSamlVersion());

      boolean isSamlSigned =
          (Boolean)((RichSelectBooleanCheckbox)findComponent("emT:saml-sign-bool")).getValue();
      ai.setSamlSigned(isSamlSigned);
      assrtn.getSamlToken().setIsSigned(new Boolean(ai.isSamlSigned()));

      boolean isSamlEncrypted =
          (Boolean)((RichSelectBooleanCheckbox)findComponent("emT:saml-encrypt-bool")).getValue();
      ai.setSamlEncrypted(isSamlEncrypted);
      assrtn.getSamlToken().setIsEncrypted(new Boolean(ai.isSamlEncrypted()));

      String samlConfirmationType =
          (String)((RichSelectOneChoice)findComponent("emT:saml-confirmation-type-oneChoice")).getValue();
      ai.setSamlConfirmationType(samlConfirmationType);
      assrtn.getSamlToken().setConfirmationType(SamlConfirmationEnumType.fromValue(ai.getSamlConfirmationType()));

      String samlNameIdFormat =
          (String)((RichSelectOneChoice)findComponent("emT:saml-nameId-format-oneChoice")).getValue();
      ai.setSamlNameIdFormat(samlNameIdFormat);
      assrtn.getSamlToken().setNameidFormat(NameidFormatEnumType.fromValue(ai.getSamlNameIdFormat()));

      updateWss10X509TokenProps(ai);
      assrtn.getX509Token().setEncKeyRefMech(Wss10X509KeyRefEnumType.fromValue(ai.getEncKeyRefMech()));
      assrtn.getX509Token().setSignKeyRefMech(Wss10X509KeyRefEnumType.fromValue(ai.getSignKeyRefMech()));
      assrtn.getX509Token().setRcptEncKeyRefMech(Wss10X509KeyRefEnumType.fromValue(ai.getRcptEncKeyRefMech()));
      assrtn.getX509Token().setRcptSignKeyRefMech(Wss10X509KeyRefEnumType.fromValue(ai.getRcptSignKeyRefMech()));
      updateWssMsgSecPropsPart1(ai);
      assrtn.getMsgSecurity().setIncludeTimestamp(new Boolean(ai.isIncludeTimestamp()));
      assrtn.getMsgSecurity().setEncryptSignature(new Boolean(ai.isEncryptSignature()));
      assrtn.getMsgSecurity().setAlgorithmSuite(AlgorithmSuiteEnumType.fromValue(ai.getAlgorithmSuite()));
      updateRequestsResponsesFaultLists(ai, assrtn.getMsgSecurity());
    }
    else if (type.equals("wss10-saml-hok-with-certificates"))
    {
      Wss10SamlHokWithCertificatesJaxbElem assrtn =
        ((Wss10SamlHOKTokenWithCertsScenario)ia).getAssertionObject();
      if (ai.getIsSecureConversationSupported())
      {
        secureConversationType = assrtn.getSecureConversation();
      }

      String samlVersion10 =
          (String)((RichSelectOneChoice)findComponent("emT:saml-version-10-oneChoice")).getValue();
      ai.setSamlVersion(samlVersion10);
      assrtn.getSamlToken().setVersion(ai.getSamlVersion());

      boolean isSamlSigned =
          (Boolean)((RichSelectBooleanCheckbox)findComponent("emT:saml-sign-bool")).getValue();
      ai.setSamlSigned(isSamlSigned);
      assrtn.getSamlToken().setIsSigned(new Boolean(ai.isSamlSigned()));

      boolean isSamlEncrypted =
          (Boolean)((RichSelectBooleanCheckbox)findComponent("emT:saml-encrypt-bool")).getValue();
      ai.setSamlEncrypted(isSamlEncrypted);
      assrtn.getSamlToken().setIsEncrypted(new Boolean(ai.isSamlEncrypted()));

      String samlConfirmationType =
          (String)((RichSelectOneChoice)findComponent("emT:saml-confirmation-type-oneChoice")).getValue();
      ai.setSamlConfirmationType(samlConfirmationType);
      assrtn.getSamlToken().setConfirmationType(SamlConfirmationEnumType.fromValue(ai.getSamlConfirmationType()));

      String samlNameIdFormat =
          (String)((RichSelectOneChoice)findComponent("emT:saml-nameId-format-oneChoice")).getValue();
      ai.setSamlNameIdFormat(samlNameIdFormat);
      assrtn.getSamlToken().setNameidFormat(NameidFormatEnumType.fromValue(ai.getSamlNameIdFormat()));

      updateWss10X509TokenProps(ai);
      assrtn.getX509Token().setEncKeyRefMech(Wss10X509KeyRefEnumType.fromValue(ai.getEncKeyRefMech()));
      assrtn.getX509Token().setSignKeyRefMech(Wss10X509KeyRefEnumType.fromValue(ai.getSignKeyRefMech()));
      assrtn.getX509Token().setRcptEncKeyRefMech(Wss10X509KeyRefEnumType.fromValue(ai.getRcptEncKeyRefMech()));
      assrtn.getX509Token().setRcptSignKeyRefMech(Wss10X509KeyRefEnumType.fromValue(ai.getRcptSignKeyRefMech()));
      updateWssMsgSecPropsPart1(ai);
      assrtn.getMsgSecurity().setIncludeTimestamp(new Boolean(ai.isIncludeTimestamp()));
      assrtn.getMsgSecurity().setEncryptSignature(new Boolean(ai.isEncryptSignature()));
      assrtn.getMsgSecurity().setAlgorithmSuite(AlgorithmSuiteEnumType.fromValue(ai.getAlgorithmSuite()));
      updateRequestsResponsesFaultLists(ai, assrtn.getMsgSecurity());
    }
    else if (type.equals("wss-saml-token-over-ssl"))
    {
      WssSamlTokenOverSslJaxbElem assertion =
        ((WssSamlTokenOverSSLScenario)ia).getAssertionObject();
      if (ai.getIsSecureConversationSupported())
      {
        secureConversationType = assertion.getSecureConversation();
      }

      String samlVersion10 =
          (String)((RichSelectOneChoice)findComponent("emT:saml-version-10-oneChoice")).getValue();
      ai.setSamlVersion(samlVersion10);
      assertion.getSamlToken().setVersion(ai.getSamlVersion());

      boolean isSamlSigned =
          (Boolean)((RichSelectBooleanCheckbox)findComponent("emT:saml-sign-bool")).getValue();
      ai.setSamlSigned(isSamlSigned);
      assertion.getSamlToken().setIsSigned(new Boolean(ai.isSamlSigned()));

      boolean isSamlEncrypted =
          (Boolean)((RichSelectBooleanCheckbox)findComponent("emT:saml-encrypt-bool")).getValue();
      ai.setSamlEncrypted(isSamlEncrypted);
      assertion.getSamlToken().setIsEncrypted(new Boolean(ai.isSamlEncrypted()));

      String samlConfirmationType =
          (String)((RichSelectOneChoice)findComponent("emT:saml-confirmation-type-oneChoice")).getValue();
      ai.setSamlConfirmationType(samlConfirmationType);
      assertion.getSamlToken().setConfirmationType(SamlConfirmationEnumType.fromValue(ai.getSamlConfirmationType()));

      String samlNameIdFormat =
          (String)((RichSelectOneChoice)findComponent("emT:saml-nameId-format-oneChoice")).getValue();
      ai.setSamlNameIdFormat(samlNameIdFormat);
      assertion.getSamlToken().setNameidFormat(NameidFormatEnumType.fromValue(ai.getSamlNameIdFormat()));

      boolean requireTls =
          (Boolean)((RichSelectBooleanCheckbox)findComponent("emT:require-tls-bool")).getValue();
      ai.setRequireTLS(requireTls);
      if (requireTls)
      {
        RequireTlsType rtt = assertion.getRequireTls();
        if (rtt == null)
        {
          rtt = new RequireTlsType();
          assertion.setRequireTls(rtt);
        }
        updateRequireTlsProps(ai, rtt);
      }
      else
      {
        assertion.setRequireTls(null);
        ai.setSsl(false);
        ai.setRequireTLS(false);
        ai.setUseMutualAuth(false);
        ai.setIncludeTimestamp(false);
        ai.setTlsAlgorithmSuite(null);
      }
    }
    else if (type.equals("wss10-saml-token"))
    {
      Wss10SamlTokenJaxbElem assrtn =
        ((Wss10SamlTokenScenario)ia).getAssertionObject();
      if (ai.getIsSecureConversationSupported())
      {
        secureConversationType = assrtn.getSecureConversation();
      }

      String samlVersion10 =
          (String)((RichSelectOneChoice)findComponent("emT:saml-version-10-oneChoice")).getValue();
      ai.setSamlVersion(samlVersion10);
      assrtn.getSamlToken().setVersion(ai.getSamlVersion());

      // The signed flag is taken from ai as it stands. No checkbox is read for this type.
      assrtn.getSamlToken().setIsSigned(ai.isSamlSigned());

      String samlConfirmationType =
          (String)((RichSelectOneChoice)findComponent("emT:saml-confirmation-type-oneChoice")).getValue();
      ai.setSamlConfirmationType(samlConfirmationType);
      assrtn.getSamlToken().setConfirmationType(SamlConfirmationEnumType.fromValue(ai.getSamlConfirmationType()));

      String samlNameIdFormat =
          (String)((RichSelectOneChoice)findComponent("emT:saml-nameId-format-oneChoice")).getValue();
      ai.setSamlNameIdFormat(samlNameIdFormat);
      assrtn.getSamlToken().setNameidFormat(NameidFormatEnumType.fromValue(ai.getSamlNameIdFormat()));
    }
    else if (type.equals("wss-saml-token-bearer-over-ssl"))
    {
      WssSamlTokenBearerOverSslJaxbElem assertion =
        ((WssSamlTokenBearerOverSSLScenario)ia).getAssertionObject();
      if (ai.getIsSecureConversationSupported())
      {
        secureConversationType = assertion.getSecureConversation();
      }

      String samlVersion10 =
          (String)((RichSelectOneChoice)findComponent("emT:saml-version-10-oneChoice")).getValue();
      ai.setSamlVersion(samlVersion10);
      assertion.getSamlToken().setVersion(ai.getSamlVersion());

      boolean isSamlSigned =
          (Boolean)((RichSelectBooleanCheckbox)findComponent("emT:saml-sign-bool")).getValue();
      ai.setSamlSigned(isSamlSigned);
      assertion.getSamlToken().setIsSigned(new Boolean(ai.isSamlSigned()));

      boolean isSamlEncrypted =
          (Boolean)((RichSelectBooleanCheckbox)findComponent("emT:saml-encrypt-bool")).getValue();
      ai.setSamlEncrypted(isSamlEncrypted);
      assertion.getSamlToken().setIsEncrypted(new Boolean(ai.isSamlEncrypted()));

      String samlConfirmationType =
          (String)((RichSelectOneChoice)findComponent("emT:saml-confirmation-type-oneChoice")).getValue();
      ai.setSamlConfirmationType(samlConfirmationType);
      assertion.getSamlToken().setConfirmationType(SamlConfirmationEnumType.fromValue(ai.getSamlConfirmationType()));

      String samlNameIdFormat =
          (String)((RichSelectOneChoice)findComponent("emT:saml-nameId-format-oneChoice")).getValue();
      ai.setSamlNameIdFormat(samlNameIdFormat);
      assertion.getSamlToken().setNameidFormat(NameidFormatEnumType.fromValue(ai.getSamlNameIdFormat()));

      boolean requireTls =
          (Boolean)((RichSelectBooleanCheckbox)findComponent("emT:require-tls-bool")).getValue();
      ai.setRequireTLS(requireTls);
      if (requireTls)
      {
        RequireTlsType rtt = assertion.getRequireTls();
        if (rtt == null)
        {
          rtt = new RequireTlsType();
          assertion.setRequireTls(rtt);
        }
        updateRequireTlsProps(ai, rtt);
      }
      else
      {
        assertion.setRequireTls(null);
        ai.setSsl(false);
        ai.setRequireTLS(false);
        ai.setUseMutualAuth(false);
        ai.setIncludeTLSTimestamp(false);
        ai.setTlsAlgorithmSuite(null);
      }
    }
    else if (type.equals("sts-trust-config"))
    {
      StsTrustConfigJaxbElem assertion =
        ((STSTrustConfigScenario)ia).getAssertionObject();

      String wsdlUri =
          (String)((RichInputText)findComponent("emT:wsdl-sts")).getValue();
      // Each STS field is written only when non-empty. Clearing a field on the page leaves the
      // assertion's previous value unchanged, so a blank field cannot remove a stored value.
      if (wsdlUri != null && !wsdlUri.isEmpty())
      {
        ai.setWsdlUri(wsdlUri);
        assertion.setWsdlUri(wsdlUri);
      }

      // Try to retrieve porturi from selectOneChoice component first.
      // If not, try making retrieve from inputText component.
      String portUri =
          (String)((RichSelectOneChoice)findComponent("emT:porturi-sts")).getValue();
      // The port URI has two possible sources, a choice list first and a text field second. This
      // lets whichever component the page shows supply the value. The same primary-then-secondary
      // order applies to the endpoint, policy URI and keystore alias below.
      if (portUri == null || portUri.isEmpty())
      {
        portUri =
            (String)((RichInputText)findComponent("emT:porturi-sts2")).getValue();
      }
      if (portUri != null && !portUri.isEmpty())
      {
        ai.setPortUri(portUri);
        assertion.setPortUri(portUri);
      }

      String portEndpoint =
          (String)((RichInputText)findComponent("emT:sts-portendpoint")).getValue();
      if (portEndpoint == null || portEndpoint.isEmpty())
      {
        portEndpoint =
          (String)((RichInputText)findComponent("emT:sts-portendpoint2")).getValue();
      }
      if (portEndpoint != null && !portEndpoint.isEmpty())
      {
        // The endpoint is stored on both ai and the assertion only when a non-empty value was
        // found in either component.
        ai.setPortEndpoint(portEndpoint);
        assertion.setPortEndpoint(portEndpoint);
      }

      String policyReferenceUri =
          (String)((RichSelectOneChoice)findComponent("emT:sts-policyuri")).getValue();
      if (policyReferenceUri == null || policyReferenceUri.isEmpty())
      {
        policyReferenceUri =
          (String)((RichSelectOneChoice)findComponent("emT:sts-policyuri2")).getValue();
      }
      if (policyReferenceUri != null && !policyReferenceUri.isEmpty())
      {
        ai.setPolicyReferenceUri(policyReferenceUri);
        assertion.setPolicyReferenceUri(policyReferenceUri);
      }

      String stsKeystoreRecipientAlias =
          (String)((RichInputText)findComponent("emT:sts-keystore")).getValue();
      if (stsKeystoreRecipientAlias == null || stsKeystoreRecipientAlias.isEmpty())
      {
        stsKeystoreRecipientAlias =
          (String)((RichInputText)findComponent("emT:sts-keystore2")).getValue();
      }
      if (stsKeystoreRecipientAlias != null && !stsKeystoreRecipientAlias.isEmpty())
      {
        ai.setStsKeystoreRecipientAlias(stsKeystoreRecipientAlias);
        assertion.setStsKeystoreRecipientAlias(stsKeystoreRecipientAlias);
      }
      ((STSTrustConfigScenario)ia).setAssertionObject(assertion);
    }
    else if (type.equals("wss11-sts-issued-token-with-certificates"))
    {
      Wss11StsIssuedTokenWithCertificatesJaxbElem assertion =
        ((Wss11StsIssuedTokenWithCertsScenario)ia).getAssertionObject();
      updateIssuedTokenProps(ai);
      assertion.getIssuedToken().setRequireInternalReference(ai.isRequireInternalReference());
      // The external reference flag is set from the same ai value as the internal reference flag.
      assertion.getIssuedToken().setRequireExternalReference(ai.isRequireInternalReference());
      assertion.getIssuedToken().getRequestSecurityTokenTemplate().setTokenType(TokenEnumType.fromValue(ai.getTokenType()));
      assertion.getIssuedToken().getRequestSecurityTokenTemplate().setKeyType(KeytypeEnumType.fromValue(ai.getKeyType()));
      // The STS algorithm suite is written only for non-bearer key types. For a bearer key the
      // template keeps whatever suite it already had. A null key type in ai throws
      // NullPointerException here.
      if (!ai.getKeyType().equals(KeytypeEnumType.BEARER.value()))
      {
        assertion.getIssuedToken().getRequestSecurityTokenTemplate().setAlgorithmSuite(AlgorithmSuiteEnumType.fromValue(ai.getAlgorithmSuiteSts()));
      }
      updateWss11X509TokenProps(ai);
      assertion.getX509Token().setEncKeyRefMech(Wss11X509KeyRefEnumType.fromValue(ai.getEncKeyRefMech()));
      assertion.getX509Token().setSignKeyRefMech(Wss11X509KeyRefEnumType.fromValue(ai.getSignKeyRefMech()));
      assertion.getX509Token().setUseDerivedKeys(new Boolean(ai.getX509UseDerivedKeys()));
      updateWss11MsgSecPropsPart1(ai);
      Wss11MsgSecurityType msgSecType11 = assertion.getMsgSecurity();
      // Message security may be absent for this type. The settings are copied only if it exists,
      // although updateWss11MsgSecPropsPart1 has already run either way.
      if (msgSecType11 != null)
      {
        msgSecType11.setIncludeTimestamp(new Boolean(ai.isIncludeTimestamp()));
        msgSecType11.setEncryptSignature(new Boolean(ai.isEncryptSignature()));
        msgSecType11.setAlgorithmSuite(AlgorithmSuiteEnumType.fromValue(ai.getAlgorithmSuite()));
        msgSecType11.setConfirmSignature(new Boolean(ai.isConfirmSignature()));
        msgSecType11.setUseDerivedKeys(new Boolean(ai.isUseDerivedKeys()));
        updateRequestsResponsesFaultLists(ai, msgSecType11);
      }
      updateSTSIssuedTokenCommonProps(ai);
      // Trust version, entropy and applies-to flags are copied from ai after
      // updateSTSIssuedTokenCommonProps runs.
      assertion.setTrustVersion(ai.getTrustVersion());
      assertion.setRequireClientEntropy(ai.isRequireClientEntroy());
      assertion.setRequireServerEntropy(ai.isRequireServerEntroy());
      assertion.setRequireAppliesTo(ai.isRequireAppliesTo());
      ((Wss11StsIssuedTokenWithCertsScenario)ia).setAssertionObject(assertion);
    }
    else if (type.equals("wss-sts-issued-token-over-ssl"))
    {
      WssStsIssuedTokenOverSslJaxbElem assertion =
        ((WssStsIssuedTokenOverSSLScenario)ia).getAssertionObject();
      updateIssuedTokenProps(ai);
      assertion.getIssuedToken().setRequireInternalReference(ai.isRequireInternalReference());
      assertion.getIssuedToken().setRequireExternalReference(ai.isRequireInternalReference());
      assertion.getIssuedToken().getRequestSecurityTokenTemplate().setTokenType(TokenEnumType.fromValue(ai.getTokenType()));
      assertion.getIssuedToken().getRequestSecurityTokenTemplate().setKeyType(KeytypeEnumType.fromValue(ai.getKeyType()));
      if (!ai.getKeyType().equals(KeytypeEnumType.BEARER.value()))
      {
        assertion.getIssuedToken().getRequestSecurityTokenTemplate().setAlgorithmSuite(AlgorithmSuiteEnumType.fromValue(ai.getAlgorithmSuiteSts()));
      }
      updateWss11MsgSecPropsPart1(ai);
      Wss11MsgSecurityType msgSecType11 = assertion.getMsgSecurity();
      if (msgSecType11 != null)
      {
        msgSecType11.setIncludeTimestamp(new Boolean(ai.isIncludeTimestamp()));
        msgSecType11.setEncryptSignature(new Boolean(ai.isEncryptSignature()));
        msgSecType11.setAlgorithmSuite(AlgorithmSuiteEnumType.fromValue(ai.getAlgorithmSuite()));
        msgSecType11.setConfirmSignature(new Boolean(ai.isConfirmSignature()));
        msgSecType11.setUseDerivedKeys(new Boolean(ai.isUseDerivedKeys()));
        updateRequestsResponsesFaultLists(ai, msgSecType11);
      }
      updateSTSIssuedTokenCommonProps(ai);
      assertion.setTrustVersion(ai.getTrustVersion());
      assertion.setRequireClientEntropy(ai.isRequireClientEntroy());
      assertion.setRequireServerEntropy(ai.isRequireServerEntroy());
      assertion.setRequireAppliesTo(ai.isRequireAppliesTo());
      boolean requireTls =
          (Boolean)((RichSelectBooleanCheckbox)findComponent("emT:require-tls-bool")).getValue();
      ai.setRequireTLS(requireTls);
      if (requireTls)
      {
        RequireTlsType rtt = assertion.getRequireTls();
        if (rtt == null)
        {
          rtt = new RequireTlsType();
          assertion.setRequireTls(rtt);
        }
        updateRequireTlsProps(ai, rtt);
      }
      else
      {
        assertion.setRequireTls(null);
        ai.setSsl(false);
        ai.setRequireTLS(false);
        ai.setUseMutualAuth(false);
        ai.setIncludeTLSTimestamp(false);
      }
      ((WssStsIssuedTokenOverSSLScenario)ia).setAssertionObject(assertion);
    }
    else if (type.equals("wss11-mutual-auth-with-certificates"))
    {
      Wss11MutualAuthWithCertificatesJaxbElem assertion =
        ((Wss11MutualAuthWithCertsScenario)ia).getAssertionObject();
      if (ai.getIsSecureConversationSupported())
      {
        secureConversationType = assertion.getSecureConversation();
      }
      updateWss11X509TokenProps(ai);
      assertion.getX509Token().setEncKeyRefMech(Wss11X509KeyRefEnumType.fromValue(ai.getEncKeyRefMech()));
      assertion.getX509Token().setSignKeyRefMech(Wss11X509KeyRefEnumType.fromValue(ai.getSignKeyRefMech()));
      assertion.getX509Token().setUseDerivedKeys(new Boolean(ai.getX509UseDerivedKeys()));
      updateWss11MsgSecPropsPart1(ai);
      assertion.getMsgSecurity().setIncludeTimestamp(new Boolean(ai.isIncludeTimestamp()));
      assertion.getMsgSecurity().setAlgorithmSuite(AlgorithmSuiteEnumType.fromValue(ai.getAlgorithmSuite()));
      assertion.getMsgSecurity().setConfirmSignature(new Boolean(ai.isConfirmSignature()));
      assertion.getMsgSecurity().setEncryptSignature(new Boolean(ai.isEncryptSignature()));
      assertion.getMsgSecurity().setUseDerivedKeys(new Boolean(ai.isUseDerivedKeys()));
      updateRequestsResponsesFaultLists(ai, assertion.getMsgSecurity());
    }
    else if (type.equals("wss11-anonymous-with-certificates"))
    {
      Wss11AnonymousWithCertificatesJaxbElem assertion =
        ((Wss11AnonWithCertsScenario)ia).getAssertionObject();
      if (ai.getIsSecureConversationSupported())
      {
        secureConversationType = assertion.getSecureConversation();
      }
      updateWss11X509TokenProps(ai);
      assertion.getX509Token().setEncKeyRefMech(Wss11X509KeyRefEnumType.fromValue(ai.getEncKeyRefMech()));
      assertion.getX509Token().setSignKeyRefMech(Wss11X509KeyRefEnumType.fromValue(ai.getSignKeyRefMech()));
      assertion.getX509Token().setUseDerivedKeys(new Boolean(ai.getX509UseDerivedKeys()));
      updateWss11MsgSecPropsPart1(ai);
      assertion.getMsgSecurity().setIncludeTimestamp(new Boolean(ai.isIncludeTimestamp()));
      assertion.getMsgSecurity().setAlgorithmSuite(AlgorithmSuiteEnumType.fromValue(ai.getAlgorithmSuite()));
      assertion.getMsgSecurity().setConfirmSignature(new Boolean(ai.isConfirmSignature()));
      assertion.getMsgSecurity().setEncryptSignature(new Boolean(ai.isEncryptSignature()));
      assertion.getMsgSecurity().setUseDerivedKeys(new Boolean(ai.isUseDerivedKeys()));
      updateRequestsResponsesFaultLists(ai, assertion.getMsgSecurity());
    }
    else if (type.equals("wss10-mutual-auth-with-certificates"))
    {
      Wss10MutualAuthWithCertificatesJaxbElem assertion =
        ((Wss10MutualAuthWithCertsScenario)ia).getAssertionObject();
      if (ai.getIsSecureConversationSupported())
      {
        secureConversationType = assertion.getSecureConversation();
      }
      updateWss10X509TokenProps(ai);
      assertion.getX509Token().setEncKeyRefMech(Wss10X509KeyRefEnumType.fromValue(ai.getEncKeyRefMech()));
      assertion.getX509Token().setSignKeyRefMech(Wss10X509KeyRefEnumType.fromValue(ai.getSignKeyRefMech()));
      assertion.getX509Token().setRcptEncKeyRefMech(Wss10X509KeyRefEnumType.fromValue(ai.getRcptEncKeyRefMech()));
      assertion.getX509Token().setRcptSignKeyRefMech(Wss10X509KeyRefEnumType.fromValue(ai.getRcptSignKeyRefMech()));
      updateWssMsgSecPropsPart1(ai);
      assertion.getMsgSecurity().setIncludeTimestamp(new Boolean(ai.isIncludeTimestamp()));
      assertion.getMsgSecurity().setEncryptSignature(new Boolean(ai.isEncryptSignature()));
      assertion.getMsgSecurity().setAlgorithmSuite(AlgorithmSuiteEnumType.fromValue(ai.getAlgorithmSuite()));
      updateRequestsResponsesFaultLists(ai, assertion.getMsgSecurity());
    }
    else if (type.equals("Logging"))
    {
      // A new MessageLog replaces any earlier one. Only the request and response options read here
      // carry over.
      LogAssertion la = (LogAssertion)ia;
      MessageLog ml = new MessageLog();

      String logRequestOption =
          (String)((RichSelectOneChoice)findComponent("emT:log-request-oneChoice")).getValue();
      ai.setLogRequest(logRequestOption);
      // The selected option is turned into a MessageLog enum constant by name with valueOf, so the
      // choice values must match those constant names.
      ml.setRequest(MessageLog.REQUEST_ENUM.valueOf(ai.getLogRequest()));

      String logResponseOption =
          (String)((RichSelectOneChoice)findComponent("emT:log-response-oneChoice")).getValue();
      ai.setLogResponse(logResponseOption);
      ml.setResponse(MessageLog.RESPONSE_ENUM.valueOf(ai.getLogResponse()));

      la.setMsgLog(ml);
    }
    else if (type.equals("OptimizedMimeSerialization") ||
               type.equals("RMAssertion") ||
               type.equals("UsingAddressing"))
    {
      // Do nothing...
    }
    else
    {
      // The unsupported-type path logs and shows a popup but does not return. Execution still
      // falls through to the secure conversation and bindings updates below, so the assertion can
      // still change.
      getLogger().severe("The given type is not yet supported: " + type,
                         new Object[]{ });
      ErrorPopupData error =
        new ErrorPopupData(PME_BUNDLE, "PMR_UPDATE_POLICY_EXCEPTION_TITLE",
                           "PMR_UPDATE_POLICY_UNSUPPORTED_ASSERTION_TYPE",
                           "PMR_UPDATE_POLICY_EXCEPTION_DETAIL", null, NLSUtil.getClientLocale());
      // The bundle is loaded again with the current client locale, not the locale of the static
      // error bundle. A missing key throws MissingResourceException here, because there is no
      // fallback.
      ResourceBundle rb =
        ResourceBundle.getBundle(PME_BUNDLE, NLSUtil.getClientLocale());
      String tmp = rb.getString("PMR_UPDATE_POLICY_UNSUPPORTED_ASSERTION_TYPE");
      // The assertion type fills placeholder {0} of the concise message pattern. For example, type
      // foo-bar is inserted wherever {0} appears.
      String concise = MessageFormat.format(tmp, new String[]{ type });
      error.setEmErrorConciseMsg(concise);
      // The target name and type are added before the popup is shown, so the popup carries them.
      addTargetNameTargetTypeToErrorPopupData(error);
      ErrorPopupUtil.showErrorPopup(error);
    }

    // This step must follow the type branches, because they are what fill secureConversationType
    // from the assertion.
    if (ai.getIsSecureConversationSupported())
    {
      updateSecureConversation(ai, secureConversationType);
    }

    // Only non-composite assertions get config updates. An assertion with no bindings gets one new
    // config named addedThroughEM, so that updateConfig always has at least one target.
    if (!PolicyUtil.isCompositeAssertion(ia))
    {
      ISimpleOracleAssertion isa = (ISimpleOracleAssertion)ia;
      IAssertionBindings bindings = isa.getBindings();
      if (bindings == null)
      {
        bindings = new AssertionBindings();
        IConfig newConfig = new Config();
        newConfig.setName("addedThroughEM");
        bindings.addConfig(newConfig);
        isa.setBindings(bindings);
      }

      List<ConfigPropertyInfo> list = ai.getConfigs();
      // Every config in the bindings is updated from the same property list, so all configs
      // receive identical edits.
      Iterator itr = bindings.getConfigs().iterator();
      while (itr.hasNext())
      {
        IConfig cfg = (IConfig)itr.next();
        updateConfig(cfg, list);
      }
    }
  }
}
