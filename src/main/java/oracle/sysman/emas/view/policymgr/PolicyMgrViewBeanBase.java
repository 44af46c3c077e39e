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
import oracle.sysman.emas.model.policymgr.ElementInfo;
import oracle.sysman.emas.model.policymgr.HeaderInfo;
import oracle.sysman.emas.model.policymgr.SecureConversationInfo;
import oracle.sysman.emas.model.policymgr.SignEncryptionSettingInfo;
import oracle.sysman.emas.model.policymgr.SignedEncryptedPartsInfo;
import oracle.sysman.emas.model.policymgr.Wss10MsgSecurityInfo;
import oracle.wsm.policy.model.IProperty;
import oracle.wsm.policy.model.IPropertySet;
import oracle.wsm.policy.model.impl.Property;
import oracle.wsm.policy.model.impl.PropertySet;
import oracle.wsm.security.policy.schema.AttachmentType;
import oracle.wsm.security.policy.schema.ElementsType;
import oracle.wsm.security.policy.schema.HeaderType;
import oracle.wsm.security.policy.schema.PartsType;
import oracle.wsm.security.policy.schema.SignedEncryptedPartsType;
import oracle.wsm.security.policy.schema.Wss10MsgSecurityType;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import javax.faces.application.Application;
import javax.faces.application.ViewHandler;
import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.el.VariableResolver;
import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.sysman.emas.model.policymgr.Item;
import org.apache.myfaces.trinidad.context.RequestContext;
import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.render.ExtendedRenderKitService;
import org.apache.myfaces.trinidad.util.Service;
import javax.faces.event.ValueChangeEvent;
import java.text.DateFormat;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;
import javax.faces.application.FacesMessage;
import javax.faces.validator.ValidatorException;
import javax.servlet.http.HttpServletRequest;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.TargetUtil;
import oracle.sysman.emSDK.emd.dtd.AssocTargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.policymgr.PolicyInfo;
import oracle.sysman.emas.model.policymgr.PolicyManagerModelBean;
import oracle.sysman.emas.model.policymgr.PolicyMgrUtil;
import oracle.sysman.emas.model.policymgr.TemplateManagerModelBean;
import oracle.wsm.policy.model.IPolicy;
import oracle.wsm.policy.validation.IValidationContext;
import oracle.wsm.policy.validation.IValidationError;
import oracle.wsm.policy.validation.impl.ValidationContext;
import org.apache.myfaces.trinidad.model.RowKeySetImpl;

/**
 * Abstract base class for the policy manager view beans. Holds the localized
 * message lookups and copies values entered in the UI onto policy assertions.
 */
abstract public class PolicyMgrViewBeanBase
    implements PolicyMgrConstants
{
  /**
   * Message-category selector passed to updateSettingInformation. Only the request and response
   * values are tested there; any other value, such as MESSAGE_FAULT, selects the fault component
   * ids.
   */
  static int MESSAGE_REQUEST = 0;

  static int MESSAGE_RESPONSE = 1;

  static int MESSAGE_FAULT = 2;

  /**
   * Second selector for updateSettingInformation, independent of the category codes even though
   * both start at 0. Only MESSAGE_SIGN is tested; any other value selects the encryption component
   * ids.
   */
  static int MESSAGE_SIGN = 0;

  static int MESSAGE_ENCRYPT = 1;

  /**
   * Loaded once, when the class initializes, for the client locale of that first request.
   * getWsmMsgForClientLocale replaces it when a later client locale differs, and every instance
   * sees the replacement because the field is static.
   */
  static ResourceBundle wsmBundle =
    ResourceBundle.getBundle(WsmMsg.class.getName(), AdfUtil.getClientLocale());

  /**
   * Policy-manager message bundle read by getLocalizedMessage as it currently stands. Only
   * getPolicymgrMsgForClientLocale swaps it for another locale.
   */
  static ResourceBundle pmBundle =
    ResourceBundle.getBundle(PolicymgrMsg.class.getName(),
                             AdfUtil.getClientLocale());

  /**
   * Error-message bundle used by getLocalizedErrorMessage, notifyException,
   * throwValidatorException and validatePolicy. It is refreshed only through
   * getPolicymgrErrorMsgForClientLocale.
   */
  static ResourceBundle pmeBundle =
    ResourceBundle.getBundle(PolicymgrErrorMsg.class.getName(),
                             AdfUtil.getClientLocale());

  /**
   * Base name of the error bundle, passed to ErrorPopupData and to ResourceBundle.getBundle in the
   * error paths. Those paths load the bundle for the current client locale directly instead of
   * using pmeBundle.
   */
  static String PME_BUNDLE =
    "oracle.sysman.emas.rsc.policymgr.PolicymgrErrorMsg";

  /**
   * Set to true by getPolicymgrMsgForClientLocale and getPolicymgrErrorMsgForClientLocale whenever
   * they load a bundle for a new client locale. This marks policy, client-policy and template
   * lists built under the earlier locale as stale. Nothing in this class sets them back to false.
   */
  static boolean policyListNeedsToReload = false;

  static boolean clientPolicyListNeedsToReload = false;

  static boolean templateListNeedsToReload = false;

  /**
   * Single-argument form; a missing key yields null instead of an exception.
   */
  public String getLocalizedMessage(String msgID)
  {
    return getLocalizedMessage(msgID, null);
  }

  /**
   * Looks the key up in pmBundle without checking the client locale. Both a missing key and a null
   * bundle return defaultMsg, so callers that pass a fallback always get a displayable string when
   * the key is absent.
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
   * Single-argument form; a missing key yields null.
   */
  public String getLocalizedErrorMessage(String msgID)
  {
    return getLocalizedErrorMessage(msgID, null);
  }

  /**
   * Same lookup rules as getLocalizedMessage, applied to pmeBundle: a missing key or a null bundle
   * returns defaultMsg.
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
   * Copies the UI state of one assertion into its policy object. The name, silent and enforced
   * flags are written first. Then one branch per assertion local name reads that type's
   * components, stores each value on ai and copies it from ai onto the JAXB element, so the
   * AssertionInfo and the assertion stay in step. After the branch, secure-conversation settings
   * are written when supported, and for non-composite assertions every binding config gets its
   * property sets rebuilt from ai's config list.
   */
  protected void updateAssertion(AssertionInfo ai)
  {
    String type = ai.getType();
    String description = ai.getDescription();
    boolean bIsSilent = ai.getIsSilent();
    boolean bIsEnforced = ai.getIsEnforced();

    IAssertion ia = ai.getIAssertion();
    ISimpleOracleAssertion osa = (ISimpleOracleAssertion)ai.getIAssertion();
    // These three settings are applied before the composite check, so an XOR composite still
    // receives its name and flags even though it returns right after.
    osa.setSilent(bIsSilent);
    osa.setEnforced(bIsEnforced);
    osa.setName(ai.getName());

    // XOR composites stop here and skip the type fields, the secure-conversation update and the
    // config rebuild.
    if (ia instanceof XorCompositeAssertion)
    {
      return;
    }

    // The dispatch key is the QName local part, not the type held by ai. Each branch casts ia to
    // the scenario class for that name, so a scenario whose local name does not fit its class
    // raises ClassCastException.
    type = ia.getQName().getLocalPart();
    // Stays null unless the chosen branch captures the assertion's secure-conversation element,
    // which each capturing branch does only when ai reports secure-conversation support. It is
    // consumed after the branch by updateSecureConversation.
    SecureConversationType secureConversationType = null;
    if (type.equals("coreid-security"))
    {
      CoreidSecurityJaxbElem assertion =
        ((CoreIdSecurityScenario)ia).getAssertionObject();
      if (ai.getIsSecureConversationSupported())
      {
        secureConversationType = assertion.getSecureConversation();
      }

      // The version is stored on ai first and then copied from ai onto the token; every branch
      // below uses this read, store and copy order.
      String version =
        (String)((RichInputText)findComponent("emT:coreid-version-textInput")).getValue();
      ai.setCoreIdVersion(version);
      assertion.getCoreidToken().setVersion(ai.getCoreIdVersion());

      // The checkbox value is unboxed to a primitive boolean, so the component must be present and
      // hold a non-null Boolean.
      boolean isUseDerivedKey =
          (Boolean)((RichSelectBooleanCheckbox)findComponent("emT:coreid-use-derived-keys")).getValue();
      ai.setCoreIdUseDerivedKeys(isUseDerivedKey);
      assertion.getCoreidToken().setUseDerivedKeys(isUseDerivedKey);
    }
    else if (type.equals("binding-permission-authorization") ||
               type.equals("sca-component-permission-authorization"))
    {
      // Both permission-authorization names share PermissionAuthorizationType; only the scenario
      // class used for the cast differs.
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

      // The permission class goes onto the assertion's existing check-permission element, which
      // must already be present.
      CheckPermissionType checkPermission = assertion.getCheckPermission();
      String permissionClass =
          (String)((RichInputText)findComponent("emT:check-permission-cls-name-textInput")).getValue();
      checkPermission.setPermissionClass(permissionClass);

      // The three match patterns are trimmed, and null stays null, so whitespace-only input such
      // as "   " becomes "" and counts as unset in the guard test below.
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
          (resourceMatchPattern != null && resourceMatchPattern.length() > 0))
      {
        // An existing guard is reused so it keeps its identity on the assertion; a new
        // AssertionGuard is attached only when none exists.
        if (isa.hasGuard())
        {
          guard = isa.getGuard();
        }
        else
        {
          guard = new AssertionGuard();
          isa.setGuard(guard);
        }
        // All three patterns are written even when only one is set. For example, action "read"
        // with the other two fields blank leaves constraint and resource as "" or null on the
        // guard.
        guard.setConstraintMatch(constraintMatchPattern);
        guard.setActionMatch(actionMatchPattern);
        guard.setResourceMatch(resourceMatchPattern);
      }
      else
      {
        // When all three patterns are null or empty after trimming, the guard is removed from the
        // assertion entirely instead of being left with blank values.
        isa.setGuard(null);
      }
    }
    else if (type.equals("binding-authorization") ||
               type.equals("sca-component-authorization"))
    {
      // Unlike the permission branch, only binding-authorization reads guard patterns;
      // sca-component-authorization leaves any existing guard untouched.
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
      // liveList is the assertion's own role list, not a copy, so the removals and additions below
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

      // "permit-all" sets only the PermitAll marker and "deny-all" only DenyAll. Any other value
      // clears both, leaving the role list to decide. A null radio value would fail on equals.
      String permitType =
          (String)((RichSelectOneRadio)findComponent("emT:permit_type_choice")).getValue();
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

      // The role list is fully replaced. A snapshot is taken first because removing from liveList
      // while iterating it would throw ConcurrentModificationException. Then every old role is
      // removed, and each RoleInfo with a non-blank name is added trimmed. For example, names
      // "admin ", "" and null produce one role, "admin". Duplicate names are kept.
      List<RoleInfo> newRoleInfos = ai.getRoleSet();

      // make a copy list of the old role
      List<RoleType> liveListCopy = new ArrayList<RoleType>(liveList.size());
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
      // The username-token branch sets password type, nonce and created flags on the assertion's
      // existing token.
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
      // The selected string is converted through PasswordEnumType.fromValue, so the choice values
      // must be the enum's wire values, such as those from getPasswordTypes.
      usernameToken.setPasswordType(PasswordEnumType.fromValue(ai.getPasswordType()));

      boolean isAddNonce =
          (Boolean)((RichSelectBooleanCheckbox)findComponent("emT:add-nonce-bool")).getValue();
      ai.setIsAddNonce(isAddNonce);
      usernameToken.setAddNonce(new Boolean(ai.getIsAddNonce()));

      boolean isAddCreated =
          (Boolean)((RichSelectBooleanCheckbox)findComponent("emT:add-created-bool")).getValue();
      ai.setIsAddCreated(isAddCreated);
      usernameToken.setAddCreated(new Boolean(ai.getIsAddCreated()));

      // The token is the instance taken from this assertion, so re-setting it and the assertion
      // object only re-links objects that were already attached.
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

      // The HTTP header name and mechanism go onto the assertion's existing auth-header element.
      String httpAuthHeaderName =
          (String)((RichInputText)findComponent("emT:http-auth-header-name-textInput")).getValue();
      ai.setHttpAuthHeaderName(httpAuthHeaderName);
      assertion.getAuthHeader().setName(ai.getHttpAuthHeaderName());

      String httpAuthHeaderMechanism =
          (String)((RichSelectOneChoice)findComponent("emT:http-auth-header-mechanism-oneChoice")).getValue();
      ai.setHttpAuthHeaderMechanism(httpAuthHeaderMechanism);
      assertion.getAuthHeader().setMechanism(HttpAuthEnumType.fromValue(ai.getHttpAuthHeaderMechanism()));

      // With TLS required, the existing RequireTlsType is reused or a new one is attached, then
      // filled by updateRequireTlsProps. Otherwise the element is removed and ai's SSL,
      // mutual-auth, timestamp and TLS suite fields are reset, so later reads of ai match the
      // policy.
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
    else if (type.equals("http-oam-security"))
    {
      // The OAM branch sets only the header name and mechanism. It captures no secure-conversation
      // element and has no TLS section.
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

      // TLS handling matches http-security, except that the off path leaves ai's TLS algorithm
      // suite as it was.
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
      // WSS 1.0 token settings: the helper reads all four key-reference choices, including the
      // recipient ones, into ai, and each is converted with the WSS 1.0 enum. The message-security
      // helper reads only the timestamp and encrypt-signature flags. The algorithm suite comes
      // from ai and is not read from a component here.
      Wss10AnonymousWithCertificatesJaxbElem assertion =
        ((Wss10AnonWithCertsScenario)ia).getAssertionObject();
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
      // Synchronizes the per-operation request and response sign/encrypt lists with ai's lists;
      // see updateRequestsResponsesFaultLists.
      updateRequestsResponsesFaultLists(ai, assertion.getMsgSecurity());
    }
    else if (type.equals("wss11-username-with-certificates"))
    {
      // WSS 1.1 variant: username-token flags, including signed and encrypted, plus the WSS 1.1
      // X.509 settings (two key references and derived keys) and the 1.1 message-security flags
      // confirm-signature and derived keys.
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

      // The helpers must run before the copy lines that follow, because those lines read the
      // values the helpers just stored on ai.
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
      // Same username-token handling as the WSS 1.1 branch, but with the WSS 1.0 token and
      // message-security helpers and enums.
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
      // Username token over SSL: the token flags as above, followed by the shared TLS handling.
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
      // The nonce flag is copied from the local value rather than from ai; both hold the same
      // value here.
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
      // Kerberos over SSL handles TLS inline instead of through updateRequireTlsProps, so ai's SSL
      // flag is not changed in either path.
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

        boolean isMutualAuth =
            (Boolean)((RichSelectBooleanCheckbox)findComponent("emT:is-mutual-auth-bool")).getValue();
        ai.setUseMutualAuth(isMutualAuth);
        rtt.setMutualAuth(isMutualAuth);

        boolean includeTLSTimestamp =
            (Boolean)((RichSelectBooleanCheckbox)findComponent("emT:include-timestamp-bool_tls")).getValue();
        ai.setIncludeTLSTimestamp(includeTLSTimestamp);
        rtt.setIncludeTimestamp(includeTLSTimestamp);

        // The suite comes from ai's current TLS suite; no component is read for it in this branch.
        rtt.setAlgorithmSuite(AlgorithmSuiteEnumType.fromValue(ai.getTlsAlgorithmSuite()));
      }
      else
      {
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
      ai.setHasMsgSecurity(assertion.getMsgSecurity() != null);
    }
    else if (type.equals("wss11-saml-with-certificates"))
    {
      // SAML with WSS 1.1 certificates: version, signed/encrypted flags, confirmation type and
      // name-id format, then the WSS 1.1 X.509 and message-security settings.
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
      // The confirmation-type and name-id choices must hold values accepted by the respective
      // fromValue conversions.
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
      // Same SAML settings as the WSS 1.1 branch, combined with the WSS 1.0 X.509 and
      // message-security helpers.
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
      // Holder-of-key SAML with WSS 1.0 certificates; the field handling is identical to the
      // preceding SAML branch.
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
      // SAML over SSL: SAML token settings followed by the shared TLS handling.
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
        ai.setIncludeTLSTimestamp(false);
        ai.setTlsAlgorithmSuite(null);
      }
    }
    else if (type.equals("wss10-saml-token"))
    {
      // The plain WSS 1.0 SAML token has no message-security or TLS section.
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

      // The signed flag is taken from ai as it stands; no checkbox is read for it in this branch,
      // and no encrypted flag is written.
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
      // SAML bearer over SSL: the same SAML token fields and TLS handling as the SAML-over-SSL
      // branch.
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
      // STS trust config: each field is written to ai and the assertion only when a non-empty
      // value is found. Empty input keeps the previous values instead of clearing them.
      StsTrustConfigJaxbElem assertion =
        ((STSTrustConfigScenario)ia).getAssertionObject();

      // The WSDL URI has no alternate component; the other fields below fall back to a second
      // component.
      String wsdlUri =
          (String)((RichInputText)findComponent("emT:wsdl-sts")).getValue();
      if (wsdlUri != null && !wsdlUri.isEmpty())
      {
        ai.setWsdlUri(wsdlUri);
        assertion.setWsdlUri(wsdlUri);
      }

      // Try to retrieve porturi from selectOneChoice component first.
      // If not, try making retrieve from inputText component.
      String portUri =
          (String)((RichSelectOneChoice)findComponent("emT:porturi-sts")).getValue();
      // When the primary component is null or empty the alternate is consulted. For example, an
      // empty porturi-sts and "urn:x" in porturi-sts2 give "urn:x".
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
      // updateIssuedTokenProps reads the reference flags and the token and key types into ai
      // before they are copied onto the issued-token template.
      updateIssuedTokenProps(ai);
      assertion.getIssuedToken().setRequireInternalReference(ai.isRequireInternalReference());
      // The external reference flag is set from its own ai value.
      assertion.getIssuedToken().setRequireExternalReference(ai.isRequireExternalReference());
      assertion.getIssuedToken().getRequestSecurityTokenTemplate().setTokenType(TokenEnumType.fromValue(ai.getTokenType()));
      assertion.getIssuedToken().getRequestSecurityTokenTemplate().setKeyType(KeytypeEnumType.fromValue(ai.getKeyType()));
      // The template's algorithm suite is set only for non-bearer key types. With the bearer key
      // type the suite already on the template is left as it is.
      if (!ai.getKeyType().equals(KeytypeEnumType.BEARER.value()))
      {
        assertion.getIssuedToken().getRequestSecurityTokenTemplate().setAlgorithmSuite(AlgorithmSuiteEnumType.fromValue(ai.getAlgorithmSuiteSts()));
      }
      updateWss11X509TokenProps(ai);
      assertion.getX509Token().setEncKeyRefMech(Wss11X509KeyRefEnumType.fromValue(ai.getEncKeyRefMech()));
      assertion.getX509Token().setSignKeyRefMech(Wss11X509KeyRefEnumType.fromValue(ai.getSignKeyRefMech()));
      assertion.getX509Token().setUseDerivedKeys(new Boolean(ai.getX509UseDerivedKeys()));
      // The 1.1 message-security components are read into ai even when the assertion has no
      // message-security element, so ai reflects the UI either way.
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
      // The trust version and the entropy and applies-to flags are read into ai by this helper and
      // then copied onto the assertion.
      updateSTSIssuedTokenCommonProps(ai);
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
      // STS issued token over SSL: the same issued-token handling as above, without an X.509
      // token, followed by TLS handling whose off path leaves ai's TLS suite unchanged.
      updateIssuedTokenProps(ai);
      assertion.getIssuedToken().setRequireInternalReference(ai.isRequireInternalReference());
      assertion.getIssuedToken().setRequireExternalReference(ai.isRequireExternalReference());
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
      // WSS 1.1 mutual authentication: only X.509 and message-security settings apply.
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
      // WSS 1.1 anonymous: handling is identical to the mutual-authentication branch above.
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
      // WSS 1.0 mutual authentication: the four WSS 1.0 key references and 1.0 message-security
      // flags.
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
      // A new MessageLog replaces any existing one on each save, so its only settings are the two
      // read below. The option strings must match the constant names of the message-log enums.
      LogAssertion la = (LogAssertion)ia;
      MessageLog ml = new MessageLog();

      String logRequestOption =
          (String)((RichSelectOneChoice)findComponent("emT:log-request-oneChoice")).getValue();
      ai.setLogRequest(logRequestOption);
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
      // An unknown type is reported instead of thrown. The method logs it, builds an error popup
      // whose concise text names the type, adds target information and shows the popup. It then
      // carries on to the secure-conversation and config steps.
      getLogger().severe("The given type is not yet supported: " + type,
                         new Object[]{ });
      ErrorPopupData error =
        new ErrorPopupData(PME_BUNDLE, "PMR_UPDATE_POLICY_EXCEPTION_TITLE",
                           "PMR_UPDATE_POLICY_UNSUPPORTED_ASSERTION_TYPE",
                           "PMR_UPDATE_POLICY_EXCEPTION_DETAIL", null, NLSUtil.getClientLocale());
      ResourceBundle rb =
        ResourceBundle.getBundle(PME_BUNDLE, NLSUtil.getClientLocale());
      String tmp = rb.getString("PMR_UPDATE_POLICY_UNSUPPORTED_ASSERTION_TYPE");
      // The type is substituted for the message's first placeholder; for example, type "Foo" fills
      // {0} with "Foo".
      String concise = MessageFormat.format(tmp, new String[]{ type });
      error.setEmErrorConciseMsg(concise);
      addTargetNameTargetTypeToErrorPopupData(error);
      ErrorPopupUtil.showErrorPopup(error);
    }

    // This runs after the branch so that any secure-conversation element captured there is written
    // from the sc-* components.
    if (ai.getIsSecureConversationSupported())
    {
      updateSecureConversation(ai, secureConversationType);
    }

    // A non-composite assertion with no bindings gets one config named "addedThroughEM". Then
    // every config is rebuilt from ai's single config list, so with two configs both end up
    // holding the same properties.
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
      Iterator itr = bindings.getConfigs().iterator();
      while (itr.hasNext())
      {
        IConfig cfg = (IConfig)itr.next();
        updateConfig(cfg, list);
      }
    }
  }
	
  
    /**
     * Writes the secure-conversation components onto sct. When the application has message
     * security, inheriting ("true") removes sct's own message security. Otherwise a
     * Wss10MsgSecurityType is created if absent, and the timestamp, encrypt-signature and
     * sign-then-encrypt flags are written to both the info object and sct, with the algorithm
     * suite taken from the info. Without application message security, sct's message security is
     * left untouched.
     */
    void updateSecureConversation(AssertionInfo ai, SecureConversationType sct)
 	{
 		// secureConversationInfo
 		if (ai.getIsSecureConversationSupported()) {
 			SecureConversationInfo sci = ai.getSecureConversationInfo();
 			 	
 			String version = (String)((RichSelectOneChoice)findComponent("emT:sc-soc-version")).getValue();
 	    	Boolean rce = (Boolean)((RichSelectBooleanCheckbox)findComponent("emT:sc-client-entropy-bool")).getValue();
 	    	Boolean rse = (Boolean)((RichSelectBooleanCheckbox)findComponent("emT:sc-server-entropy-bool")).getValue();
 	    	Boolean ra = (Boolean)((RichSelectBooleanCheckbox)findComponent("emT:sc-re-authenticate-bool")).getValue();
 	    	Boolean enabled = (Boolean)((RichSelectBooleanCheckbox)findComponent("emT:sc-enabled-bool")).getValue();
 	    	
 	    	// The Boolean values are passed on as read, so a null checkbox value reaches the
 	    	// setter unchanged.
 	    	sct.setVersion(version);
 	    	sct.setRequireClientEntropy(rce);
 	    	sct.setRequireServerEntropy(rse);
 	    	sct.setReAuthenticate(ra);
 	    	sct.setEnabled(enabled);
 	    	
 	    	if (ai.getHasAppMsgSecurity()) {
 	    		// The inherit setting is stored as a string and compared with "true"; any other
 	    		// value, including "false", selects explicit settings.
 	    		if (sci.getInheritFromApp().equals("true")) {
 	    			sct.setMsgSecurity(null);
 	    		} else {
 	    			Wss10MsgSecurityType wmst = sct.getMsgSecurity();
 	    			if (wmst == null) {
 	    				wmst = new Wss10MsgSecurityType();
 	    				sct.setMsgSecurity(wmst);
 	    			}
 	    			
 	    	    	// Unboxed and reboxed, so these three checkboxes must hold non-null values.
 	    	    	Boolean its = ((Boolean)((RichSelectBooleanCheckbox)findComponent("emT:sc-include-timestamp-bool")).getValue()).booleanValue();
 	    	    	Boolean es = ((Boolean)((RichSelectBooleanCheckbox)findComponent("emT:sc-encrypt-signature-bool")).getValue()).booleanValue();
 	    	    	Boolean ste = ((Boolean)((RichSelectBooleanCheckbox)findComponent("emT:sc-sign-then-encrypt-bool")).getValue()).booleanValue();
 	    	    	Wss10MsgSecurityInfo wmsi = sci.getMessageSecurityInfo();
 	    	    	wmsi.setIncludeTimestamp(its);
 	    	    	wmsi.setEncryptSignature(es);
 	    	    	wmsi.setSignThenEncrypt(ste);
 	    	    	wmst.setAlgorithmSuite(AlgorithmSuiteEnumType.fromValue(wmsi.getAlgorithmSuiteName()));
 	    	    	wmst.setIncludeTimestamp(its);
 	    	    	wmst.setEncryptSignature(es);
 	    	    	wmst.setSignThenEncrypt(ste);
 	    		}
 	    	}
 		}
 	}
 	
    /**
     * Rebuilds a config's property sets from ConfigPropertyInfo entries. Every existing set is
     * first emptied but kept. Each entry is then added as a new Property to the first set with the
     * entry's set name, or to a new set when none matches. For example, entries (ps1,a), (ps2,b),
     * (ps1,c) give ps1 the properties a and c, and give ps2 property b, creating ps2 if missing. A
     * set named by no entry survives, but empty.
     */
    void updateConfig(IConfig _config, List<ConfigPropertyInfo> _confInfoList){
		Iterator psItr = _config.getPropertySets().iterator();
		IPropertySet ps = null;
		while(psItr.hasNext()){
			ps = (IPropertySet)psItr.next();
			ps.setProperties(new ArrayList<IProperty>());
		}
		
		List<ConfigPropertyInfo> confInfoList = new ArrayList<ConfigPropertyInfo>();
		Iterator confPropInfoItr = _confInfoList.iterator();
		ConfigPropertyInfo confPropInfo = null;
		while(confPropInfoItr.hasNext()){
			confPropInfo = (ConfigPropertyInfo)confPropInfoItr.next();
			// The search restarts from the config's current sets for each entry, so a set created
			// for an earlier entry is found by later ones.
			psItr = _config.getPropertySets().iterator();			
			boolean found = false;
			while(psItr.hasNext()){
				ps = (IPropertySet)psItr.next();
				// A set with a null name never matches. An entry whose set name is null therefore
				// creates a new set every time.
				if(ps.getName()!=null && ps.getName().equals(confPropInfo.getPropsetName())){
					found = true;
					break;
				}
			}
			
			if(!found){
				ps = new PropertySet();
				ps.setName(confPropInfo.getPropsetName());
				_config.addPropertySet(ps);
			}
			
			
			
			Property prop = new Property(confPropInfo.getPropName(),confPropInfo.getPropType());
			prop.setValue(confPropInfo.getValue());
			prop.setDefaultValue(confPropInfo.getDefaultValue());
			prop.setDescription(confPropInfo.getPropDesc());
			// The entry's content type string must name a CONTENT_TYPE_ENUM constant for valueOf
			// to accept it.
			prop.setContentType(IProperty.CONTENT_TYPE_ENUM.valueOf(confPropInfo.getContentType()));
			ps.addProperty(prop);		
		}
		
		return;
	}
    
    /**
     * Synchronizes only the request and response lists of the message-security element, with
     * MESSAGE_REQUEST and MESSAGE_RESPONSE selecting the component ids.
     */
    protected void updateRequestsResponsesFaultLists(AssertionInfo ai, Wss10MsgSecurityType msgSecurity)
   	{
   		// requests
   		updateSignedEncryptedPartsTypeList(MESSAGE_REQUEST, msgSecurity.getRequests(), ai.getRequestList());

   		// responses
   		updateSignedEncryptedPartsTypeList(MESSAGE_RESPONSE, msgSecurity.getResponses(), ai.getResponseList());
   	}
    
    /**
     * Reconciles the assertion's per-operation entries with the info list, keyed by operation
     * name, where an entry with a null op matches the info named "*". Matched entries are updated,
     * unmatched entries are removed and unmatched infos are added. For example, entries [null-op,
     * "getQuote"] and infos ["*", "placeOrder"] update the null-op entry, remove getQuote and add
     * placeOrder. A null or empty info list only removes entries whose op is neither null nor "*".
     */
    protected void updateSignedEncryptedPartsTypeList(int msgCategory,List<SignedEncryptedPartsType> targetList, List<SignedEncryptedPartsInfo> newInfoList)
	{
		Iterator itr = null;
		// Snapshot of the live list, so entries can be removed from targetList while walking it
		// without a ConcurrentModificationException.
		List<SignedEncryptedPartsType> targetListCopy = new ArrayList<SignedEncryptedPartsType>(targetList.size());
		itr = targetList.iterator();
		while(itr.hasNext()){
			targetListCopy.add((SignedEncryptedPartsType)itr.next());
		}
		Iterator copyItr = targetListCopy.iterator();
		SignedEncryptedPartsType type = null;
		SignedEncryptedPartsInfo info = null;
		
		if(newInfoList!= null && newInfoList.size() >0){
			while(copyItr.hasNext()){
				type=(SignedEncryptedPartsType)copyItr.next();
				boolean found = false;
				itr = newInfoList.iterator();
				while (itr.hasNext()) {
					info = (SignedEncryptedPartsInfo) itr.next();
					// The info's operation name is dereferenced, so it must not be null.
					if (info.getOperationName().equals(type.getOp())
							|| (type.getOp()==null && info.getOperationName().equals("*"))) {
						found = true;

						updateSignedEncryptedPartsType(msgCategory,type, info);
						break;
					}
				}
				if (!found) {
					// REMOVE
					targetList.remove(type);
				}
			}
			
			// A fresh snapshot of the surviving entries. Entries added in the loop below are not
			// in it, so two infos with the same name each add their own entry.
			targetListCopy = new ArrayList<SignedEncryptedPartsType>(targetList.size());
			itr = targetList.iterator();
			while(itr.hasNext()){
				targetListCopy.add((SignedEncryptedPartsType)itr.next());
			}
			itr = newInfoList.iterator();
			while (itr.hasNext()) {
				info = (SignedEncryptedPartsInfo) itr.next();
				boolean found = false;
				copyItr = targetListCopy.iterator();
				while (copyItr.hasNext()) {
					type = (SignedEncryptedPartsType) copyItr.next();
					if (info.getOperationName().equals(type.getOp())
							|| (type.getOp()==null && info.getOperationName().equals("*"))) {
						found = true;
					}
				}
				if (!found) {
					// UPDATE & ADD
					type = new SignedEncryptedPartsType();
					type.setOp(info.getOperationName());
					targetList.add(type);
					updateSignedEncryptedPartsType(msgCategory,type, info);
				}
			}
		}
		else{
			while(copyItr.hasNext()){
				type=(SignedEncryptedPartsType)copyItr.next();
				if(type.getOp()!= null && !type.getOp().equals("*")){
					targetList.remove(type);
				}
			}
		}
	}
    
    /**
     * Ensures the signed and encrypted parts and elements containers exist, so
     * updateSettingInformation always has objects to fill. It then applies the sign settings with
     * MESSAGE_SIGN and the encryption settings with MESSAGE_ENCRYPT.
     */
    protected void updateSignedEncryptedPartsType(int msgCategory, SignedEncryptedPartsType type, SignedEncryptedPartsInfo info) {
		// Signed parts
		SignEncryptionSettingInfo signSettingInfo = info
				.getSignSettingInfo();
		PartsType signPartsType = type.getSignedParts();
		if (signPartsType == null) {
			signPartsType = new PartsType();
			type.setSignedParts(signPartsType);
		}
		ElementsType signElementsType = type.getSignedElements();
		if (signElementsType == null) {
			signElementsType = new ElementsType();
			type.setSignedElements(signElementsType);
		}
		updateSettingInformation(msgCategory, MESSAGE_SIGN, signPartsType,
				signElementsType, signSettingInfo);

		// Encryption parts
		SignEncryptionSettingInfo encSettingInfo = info
				.getEncryptionSettingInfo();
		PartsType encPartsType = type.getEncryptedParts();
		if (encPartsType == null) {
			encPartsType = new PartsType();
			type.setEncryptedParts(encPartsType);
		}
		ElementsType encElementsType = type.getEncryptedElements();
		if (encElementsType == null) {
			encElementsType = new ElementsType();
			type.setEncryptedElements(encElementsType);
		}
		updateSettingInformation(msgCategory, MESSAGE_ENCRYPT, encPartsType,
				encElementsType, encSettingInfo);
	}
    
    /**
     * Reads three checkboxes chosen by category and sign/encrypt mode, stores them on settingInfo
     * and rewrites the parts and elements to match. It sets the body and attachment markers,
     * reconciles headers with the info's header list and reconciles elements only when the body is
     * excluded. For example, MESSAGE_RESPONSE with MESSAGE_ENCRYPT reads the
     * response-inc-enc-body, -attach and -mime-header checkboxes.
     */
    protected void updateSettingInformation(int msgCategory, int signOrEncrypt, PartsType partsType, ElementsType elementsType, SignEncryptionSettingInfo settingInfo) {
		String includeBodyCompId = null;
		String includeHeaderCompId = null;
		String includeAttachCompId = null;
		String includeMimeHeaderCompId = null;
		if (msgCategory == MESSAGE_REQUEST) {
			if (signOrEncrypt == MESSAGE_SIGN) {
				includeBodyCompId = "emT:msg_security_assertion_request:request-inc-sign-body-bool";
				includeAttachCompId = "emT:msg_security_assertion_request:request-inc-sign-attach-bool";
				includeMimeHeaderCompId = "emT:msg_security_assertion_request:request-inc-sign-mime-header-bool";
			} else {
				includeBodyCompId = "emT:msg_security_assertion_request:request-inc-enc-body-bool";
				includeAttachCompId = "emT:msg_security_assertion_request:request-inc-enc-attach-bool";
				includeMimeHeaderCompId = "emT:msg_security_assertion_request:request-inc-enc-mime-header-bool";
			}
		} else if (msgCategory == MESSAGE_RESPONSE) {
			if (signOrEncrypt == MESSAGE_SIGN) {
				includeBodyCompId = "emT:msg_security_assertion_response:response-inc-sign-body-bool";
				includeAttachCompId = "emT:msg_security_assertion_response:response-inc-sign-attach-bool";
				includeMimeHeaderCompId = "emT:msg_security_assertion_response:response-inc-sign-mime-header-bool";
			} else {
				includeBodyCompId = "emT:msg_security_assertion_response:response-inc-enc-body-bool";
				includeAttachCompId = "emT:msg_security_assertion_response:response-inc-enc-attach-bool";
				includeMimeHeaderCompId = "emT:msg_security_assertion_response:response-inc-enc-mime-header-bool";
			}
		} else {
			if (signOrEncrypt == MESSAGE_SIGN) {
				includeBodyCompId = "emT:msg_security_assertion_fault:fault-inc-sign-body-bool";
				includeAttachCompId = "emT:msg_security_assertion_fault:fault-inc-sign-attach-bool";
				includeMimeHeaderCompId = "emT:msg_security_assertion_fault:fault-inc-sign-mime-header-bool";
			} else {
				includeBodyCompId = "emT:msg_security_assertion_fault:fault-inc-enc-body-bool";
				includeAttachCompId = "emT:msg_security_assertion_fault:fault-inc-enc-attach-bool";
				includeMimeHeaderCompId = "emT:msg_security_assertion_fault:fault-inc-enc-mime-header-bool";
			}
		}

		// findComponent must find these checkboxes and they must hold non-null Booleans; otherwise
		// the cast or the unboxing fails.
		boolean includeBody = ((Boolean) ((RichSelectBooleanCheckbox) findComponent(includeBodyCompId))
				.getValue()).booleanValue();
		boolean includeMimeHeader = ((Boolean) ((RichSelectBooleanCheckbox) findComponent(includeMimeHeaderCompId))
				.getValue()).booleanValue();
		
		// The header flag is always stored as false; header entries are driven by the header list
		// below, not by a checkbox.
		boolean includeHeader = false;
		boolean includeAttachment = false;
		
		if(includeAttachCompId!=null){
			includeAttachment = ((Boolean) ((RichSelectBooleanCheckbox) findComponent(includeAttachCompId))
			.getValue()).booleanValue();	
		}

		settingInfo.setIncludeBody(includeBody);
		settingInfo.setIncludeHeader(includeHeader);
		settingInfo.setIncludeAttachment(includeAttachment);
		settingInfo.setIncludeMimeHeaders(includeMimeHeader);

		// The body is a bare EmptyType marker: present when included, removed otherwise.
		partsType.setBody(settingInfo.isIncludeBody() ? new EmptyType() : null);

		// The mime-header flag is recorded on the attachment element, so it takes effect only
		// while the attachment is included. Excluding the attachment removes the whole element.
		if (settingInfo.isIncludeAttachment()) {
			AttachmentType attachType = partsType.getAttachment();
			if (attachType == null) {
				attachType = new AttachmentType();
				partsType.setAttachment(attachType);
			}

			attachType.setIncludeMimeHeaders(settingInfo
					.isIncludeMimeHeaders() ? Boolean.TRUE : Boolean.FALSE);
		} else {
			partsType.setAttachment(null);
		}

		// Headers match on equal namespace and equal names, with two nulls counting as equal.
		// Existing headers with no matching info are removed, and infos with no matching header
		// are added. Header namespaces must be non-null.
		List<HeaderType> targetTypeList = partsType.getHeaders();
		List<HeaderType> copyList = new ArrayList<HeaderType>(targetTypeList.size());
		Iterator itr = targetTypeList.iterator();
		while(itr.hasNext()){
			copyList.add((HeaderType)itr.next());
		}
		List<HeaderInfo> headerInfoList = settingInfo.getHeaderList();
		Iterator copyItr = copyList.iterator();
		while (copyItr.hasNext()) {
			HeaderType ht = (HeaderType) copyItr.next();
			itr = headerInfoList.iterator();
			boolean found = false;
			while (itr.hasNext()) {
				HeaderInfo hi = (HeaderInfo) itr.next();
				if (ht.getNamespace().equals(hi.getNamespace())) {
					if ((ht.getName() == null && hi.getName() == null)
							|| (ht.getName() != null && ht.getName().equals(
									hi.getName()))
							|| (hi.getName() != null && hi.getName().equals(
									ht.getName()))) {
						found = true;
						break;
					}
				}
			}

			if (!found) {
				targetTypeList.remove(ht);
			}
		}

		itr = headerInfoList.iterator();
		HeaderInfo hi = null;
		HeaderType ht = null;
		while (itr.hasNext()) {
			// New headers are compared against the snapshot taken before removals; a header
			// removed above never matched any info, so the result is the same.
			hi = (HeaderInfo) itr.next();
			ht = null;
			copyItr = copyList.iterator();
			boolean found = false;
			while (copyItr.hasNext()) {
				ht = (HeaderType) copyItr.next();
				if (hi.getNamespace().equals(ht.getNamespace())) {
					if ((ht.getName() == null && hi.getName() == null)
							|| (ht.getName() != null && ht.getName().equals(
									hi.getName()))
							|| (hi.getName() != null && hi.getName().equals(
									ht.getName()))) {
						found = true;
						break;
					}
				}
			}
			if (!found) {
				ht = new HeaderType();
				ht.setNamespace(hi.getNamespace());
				// A null, "*" or empty info name is stored as "". Because "*" never equals "", an
				// existing header "" paired with info "*" is removed above and a new "" header is
				// added here on every call.
				String lhdrName = hi.getName();
				if (lhdrName == null || lhdrName.equals("*")
						|| lhdrName.isEmpty()) {
					lhdrName = "";
				}
				ht.setName(lhdrName);
				targetTypeList.add(ht);
			}
		}

		// Snapshot of the current elements, used both for the matching passes and for the bulk
		// removal.
		List<ElementsType.Element> targetElementList = elementsType
				.getElements();
		List<ElementsType.Element> copyElementList = new ArrayList<ElementsType.Element>(
				targetElementList.size());
		itr = targetElementList.iterator();
		while (itr.hasNext()) {
			copyElementList.add((ElementsType.Element) itr.next());
		}

		ElementsType.Element ee = null;
		// Elements are kept only when the body is not covered, using the same namespace-and-name
		// match as headers. New elements copy name, namespace and value; matched elements keep
		// their existing value.
		if (!settingInfo.isIncludeBody()) {
			List<ElementInfo> elementInfoList = settingInfo.getElementList();
			Iterator copyElemItr = copyElementList.iterator();
			while (copyElemItr.hasNext()) {
				ee = (ElementsType.Element) copyElemItr.next();
				itr = elementInfoList.iterator();
				boolean found = false;
				while (itr.hasNext()) {
					ElementInfo ei = (ElementInfo) itr.next();
					if (ee.getNamespace().equals(ei.getNamespace())) {
						if ((ee.getName() == null && ei.getName() == null)
								|| (ee.getName() != null && ee.getName()
										.equals(ei.getName()))
								|| (ei.getName() != null && ei.getName()
										.equals(ee.getName()))) {
							found = true;
							break;
						}
					}
				}

				if (!found) {
					targetElementList.remove(ee);
				}
			}

			itr = elementInfoList.iterator();
			while (itr.hasNext()) {
				ElementInfo ei = (ElementInfo) itr.next();
				copyElemItr = copyElementList.iterator();
				boolean found = false;
				while (copyElemItr.hasNext()) {
					ee = (ElementsType.Element) copyElemItr.next();
					if (ee.getNamespace().equals(ei.getNamespace())) {
						if ((ee.getName() == null && ei.getName() == null)
								|| (ee.getName() != null && ee.getName()
										.equals(ei.getName()))
								|| (ei.getName() != null && ei.getName()
										.equals(ee.getName()))) {
							found = true;
							break;
						}
					}
				}

				if (!found) {
					ee = new ElementsType.Element();
					ee.setName(ei.getName());
					ee.setNamespace(ei.getNamespace());
					ee.setValue(ei.getValue());
					targetElementList.add(ee);
				}
			}
		} else {
			// With the body included, every element present on entry is removed.
			targetElementList.removeAll(copyElementList);
		}
	}
    
    /**
     * Stores only the timestamp and encrypt-signature checkboxes on ai; the callers then copy them
     * onto whichever message-security type they hold.
     */
    private void updateWssMsgSecPropsPart1(AssertionInfo ai)
  	{
  		boolean includeTimestamp = ((Boolean)((RichSelectBooleanCheckbox)findComponent("emT:include-timestamp-bool")).getValue()).booleanValue();
  		ai.setIncludeTimestamp(includeTimestamp);
  		
  		boolean isEncryptSignature = ((Boolean)((RichSelectBooleanCheckbox)findComponent("emT:encrypt-signature-bool")).getValue()).booleanValue();
  		ai.setEncryptSignature(isEncryptSignature);	
  	}
  	
  	/**
  	 * Adds the WSS 1.1 flags on top of the base helper. The encrypt-signature checkbox is read a
  	 * second time, storing the same value, then confirm-signature and derived keys are read.
  	 */
  	private void updateWss11MsgSecPropsPart1(AssertionInfo ai)
  	{
  		updateWssMsgSecPropsPart1(ai);
  		
  		boolean isEncryptSignature = ((Boolean)((RichSelectBooleanCheckbox)findComponent("emT:encrypt-signature-bool")).getValue()).booleanValue();
  		ai.setEncryptSignature(isEncryptSignature);
  		
  		boolean isConfirmSignature = ((Boolean)((RichSelectBooleanCheckbox)findComponent("emT:confirm-signature-bool")).getValue()).booleanValue();
  		ai.setConfirmSignature(isConfirmSignature);
  		
  		boolean isUseDerivedKeys = ((Boolean)((RichSelectBooleanCheckbox)findComponent("emT:use-derived-keys-bool")).getValue()).booleanValue();
  		ai.setUseDerivedKeys(isUseDerivedKeys);
  	}
    
  	/**
  	 * Marks ai as SSL, reads mutual auth and the TLS timestamp into both ai and rtt, and sets
  	 * rtt's suite from ai's TLS suite. That suite is not read from any component here, so it must
  	 * already be on ai.
  	 */
  	private void updateRequireTlsProps(AssertionInfo ai, RequireTlsType rtt)
  	{
  		ai.setSsl(true);
  		boolean isMutualAuth = ((Boolean)((RichSelectBooleanCheckbox)findComponent("emT:is-mutual-auth-bool")).getValue()).booleanValue();
  		ai.setUseMutualAuth(isMutualAuth);
  		rtt.setMutualAuth(isMutualAuth);

  		boolean includeTLSTimestamp = ((Boolean)((RichSelectBooleanCheckbox)findComponent("emT:include-timestamp-bool_tls")).getValue()).booleanValue();

  		ai.setIncludeTLSTimestamp(includeTLSTimestamp);
  		rtt.setIncludeTimestamp(includeTLSTimestamp);
  		
  		rtt.setAlgorithmSuite(AlgorithmSuiteEnumType.fromValue(ai.getTlsAlgorithmSuite()));
  		
  	}
  	
  	/**
  	 * Stores all four WSS 1.0 key-reference selections on ai; callers convert them with
  	 * Wss10X509KeyRefEnumType.
  	 */
  	private void updateWss10X509TokenProps(AssertionInfo ai)
  	{
  		String encKeyRefMech = (String)((RichSelectOneChoice)findComponent("emT:enc-key-ref-mech-oneChoice")).getValue();
  		ai.setEncKeyRefMech(encKeyRefMech);
  		
  		String signKeyRefMech = (String)((RichSelectOneChoice)findComponent("emT:sign-key-ref-mech-oneChoice")).getValue();
  		ai.setSignKeyRefMech(signKeyRefMech);
  		
  		String rcptEncKeyRefMech = (String)((RichSelectOneChoice)findComponent("emT:rcpt-enc-key-ref-mech-oneChoice")).getValue();
  		ai.setRcptEncKeyRefMech(rcptEncKeyRefMech);
  		
  		String rcptSignKeyRefMech = (String)((RichSelectOneChoice)findComponent("emT:rcpt-sign-key-ref-mech-oneChoice")).getValue();
  		ai.setRcptSignKeyRefMech(rcptSignKeyRefMech);
  	}
  	
  	/**
  	 * WSS 1.1 needs only the encryption and signing references plus the X.509 derived-keys flag.
  	 */
  	private void updateWss11X509TokenProps(AssertionInfo ai)
  	{
  		String encKeyRefMech = (String)((RichSelectOneChoice)findComponent("emT:enc-key-ref-mech-oneChoice")).getValue();
  		ai.setEncKeyRefMech(encKeyRefMech);
  		
  		String signKeyRefMech = (String)((RichSelectOneChoice)findComponent("emT:sign-key-ref-mech-oneChoice")).getValue();
  		ai.setSignKeyRefMech(signKeyRefMech);
  		
  		boolean useDerivedKeys = ((Boolean)((RichSelectBooleanCheckbox)findComponent("emT:x509-use-derived-keys")).getValue()).booleanValue();
  		ai.setX509UseDerivedKeys(useDerivedKeys);
  	}
  	
  	/**
  	 * Reads the internal and external reference flags and the request-template token and key
  	 * types. Callers compare the key type with the bearer value, so it must not be null.
  	 */
  	private void updateIssuedTokenProps(AssertionInfo ai)
  	{
  		boolean requireInternalReference = ((Boolean)((RichSelectBooleanCheckbox)findComponent("emT:sts-req-int-ref")).getValue()).booleanValue();
  		ai.setRequireInternalReference(requireInternalReference);
  		
  		boolean requireExternalReference = ((Boolean)((RichSelectBooleanCheckbox)findComponent("emT:sts-req-ext-ref")).getValue()).booleanValue();
  		ai.setRequireExternalReference(requireExternalReference);
  		
  		String tokenType = (String)((RichSelectOneChoice)findComponent("emT:rstt-token-type")).getValue();
  		ai.setTokenType(tokenType);
  		
  		String keyType = (String)((RichSelectOneChoice)findComponent("emT:rstt-key_type")).getValue();
  		ai.setKeyType(keyType);
  	}

	/**
	 * The trust version is free text; the three entropy and applies-to checkboxes must hold
	 * non-null values because they are unboxed.
	 */
	private void updateSTSIssuedTokenCommonProps(AssertionInfo ai)
	{
		String trustVersion = (String)((RichInputText)findComponent("emT:trust_ver")).getValue();
		ai.setTrustVersion(trustVersion);

		boolean requireClientEntroy = (Boolean)((RichSelectBooleanCheckbox)findComponent("emT:req-clnt-entr")).getValue();
		ai.setRequireClientEntroy(requireClientEntroy);

		boolean requireServerEntroy = (Boolean)((RichSelectBooleanCheckbox)findComponent("emT:req-srvr-entr")).getValue();
		ai.setRequireServerEntroy(requireServerEntroy);

		boolean requireAppliesTo = (Boolean)((RichSelectBooleanCheckbox)findComponent("emT:req-applies-to")).getValue();
		ai.setRequireAppliesTo(requireAppliesTo);
	}

	/**
	 * Finds a JSF component by its component id within the current view.
	 * @param componentID the component id to be searched
	 * @return the component instance found, or null if the component cannot be found within the current view,
	 * by this component id
	 */
	public static final UIComponent findComponent(String componentID)   {

		// JSF search from the view root: a colon-separated id such as "emT:sc-enabled-bool" walks
		// into naming containers, and an id that is not found yields null.
		return viewRoot().findComponent(componentID);
	}

	/**
	 * Queues JavaScript through the render-kit service, to run on the client when the current
	 * response is rendered.
	 */
	public static final void  addScript(String script) {
		renderKitService().addScript(facesContext(), script);
	}

	/**
	 * Adds a component for partial target rendering by Ajax, via component reference
	 * @param component the component to be added
	 */
	public static final void addPartialTarget(UIComponent component) {
		adfFacesContext().addPartialTarget(component);
	}

	/**
	 * Retrieves the RequestContext instance belonging to this thread
	 * @return RequestContext instance belonging to this thread
	 */
	public static final RequestContext adfFacesContext() {
		return RequestContext.getCurrentInstance();
	}

	/**
	 * Retrieves an extended render kit service by using ADF's Service object
	 * @return extended render kit service
	 */
	public static final ExtendedRenderKitService renderKitService() {
		return Service.getRenderKitService(facesContext(), ExtendedRenderKitService.class );
	}

	/**
	 * These static accessors all resolve from the calling thread's FacesContext, so they work only
	 * while a JSF request is being processed.
	 */
	public static final FacesContext  facesContext() {
		return FacesContext.getCurrentInstance();
	}

	public static final ExternalContext  externalContext() {
		return facesContext().getExternalContext();
	}

	public static final ServletContext  servletContext() {
		return (ServletContext) externalContext().getContext();
	}

	public static final ServletRequest servletRequest() {
		return(ServletRequest) externalContext().getRequest();
	}

	public static final Application application() {
		return facesContext().getApplication();
	}

	public static final VariableResolver variableResolver() {
		return application().getVariableResolver();
	}

	public static final UIViewRoot viewRoot() {
		return facesContext().getViewRoot();
	}

	public static final ViewHandler viewHandler() {
		return application().getViewHandler();
	}


	/**
	 * Unlike the static overload, this one takes a client id and silently skips ids that are not
	 * in the view.
	 */
	public void addPartialTarget(String compName) {
		final UIComponent comp = findComponent(compName);
		if (comp != null)
			RequestContext.getCurrentInstance().addPartialTarget(comp);
	}

	/**
	 * The option lists below are built lazily on first use and cached in static fields. Each
	 * getter returns the shared list itself, so a caller that modifies it changes it for every
	 * bean.
	 */
	static List<String> _PASSWORD_TYPE_NAMES = null;

	protected List<String> getPasswordTypes()
	{
		if(_PASSWORD_TYPE_NAMES==null)
		{
			_PASSWORD_TYPE_NAMES = new ArrayList<String>();
			_PASSWORD_TYPE_NAMES.add("none");
			_PASSWORD_TYPE_NAMES.add("plaintext");
			_PASSWORD_TYPE_NAMES.add("digest");
		}
		return _PASSWORD_TYPE_NAMES;
	}

	static List<String> _ENC_KEY_REF_MECH_OPTIONS = null;

	protected List<String> getEncKeyRefMechOptions()
	{
		if(_ENC_KEY_REF_MECH_OPTIONS==null)
		{
			_ENC_KEY_REF_MECH_OPTIONS = new ArrayList<String>();
			_ENC_KEY_REF_MECH_OPTIONS.add("direct");
			_ENC_KEY_REF_MECH_OPTIONS.add("issuerserial");
			_ENC_KEY_REF_MECH_OPTIONS.add("ski");
			_ENC_KEY_REF_MECH_OPTIONS.add("thumbprint");
		}
		return _ENC_KEY_REF_MECH_OPTIONS;
	}

	/**
	 * The signing choices omit "thumbprint", which the encryption choices include.
	 */
	static List<String> _SIGN_KEY_REF_MECH_OPTIONS = null;

	protected List<String> getSignKeyRefMechOptions()
	{
		if(_SIGN_KEY_REF_MECH_OPTIONS==null)
		{
			_SIGN_KEY_REF_MECH_OPTIONS = new ArrayList<String>();
			_SIGN_KEY_REF_MECH_OPTIONS.add("direct");
			_SIGN_KEY_REF_MECH_OPTIONS.add("ski");
			_SIGN_KEY_REF_MECH_OPTIONS.add("issuerserial");
		}
		return _SIGN_KEY_REF_MECH_OPTIONS;
	}

	/**
	 * Eight suite names; the localized description list built in fetchAlgorithmNameDescList offers
	 * sixteen.
	 */
	static List<String> _ALGORITHM_SUITE_OPTIONS = null;

	protected  List<String> getAlgorithmSuiteOptions ()
	{
		if(_ALGORITHM_SUITE_OPTIONS==null)
		{
			_ALGORITHM_SUITE_OPTIONS = new ArrayList<String>();

			_ALGORITHM_SUITE_OPTIONS.add("Basic128");
			_ALGORITHM_SUITE_OPTIONS.add("Basic192");
			_ALGORITHM_SUITE_OPTIONS.add("Basic256");
			_ALGORITHM_SUITE_OPTIONS.add("TripleDes");
			_ALGORITHM_SUITE_OPTIONS.add("Basic128Rsa15");
			_ALGORITHM_SUITE_OPTIONS.add("Basic192Rsa15");
			_ALGORITHM_SUITE_OPTIONS.add("Basic256Rsa15");
			_ALGORITHM_SUITE_OPTIONS.add("TripleDesRsa15");
		}

		return _ALGORITHM_SUITE_OPTIONS;
	}

	/**
	 * A single level, the same string validatePolicy puts in its validation context.
	 */
	static List<String> _VALIDATION_LEVELS = null;

	protected List<String> getValidationLevels()
	{
		if(_VALIDATION_LEVELS==null)
		{
			_VALIDATION_LEVELS = new ArrayList<String>();
			_VALIDATION_LEVELS.add("ORACLE_WSPOLICY_LEVEL");
		}
		return _VALIDATION_LEVELS;
	}

	static List<String> _LOG_REQRES_OPTIONS = null;

	protected List<String> getLogRequestResponseOptions()
	{
		if(_LOG_REQRES_OPTIONS==null)
		{
			_LOG_REQRES_OPTIONS = new ArrayList<String>();
			_LOG_REQRES_OPTIONS.add("all");
			_LOG_REQRES_OPTIONS.add("header");
			_LOG_REQRES_OPTIONS.add("soap_body");
			_LOG_REQRES_OPTIONS.add("soap_envelope");
		}

		return _LOG_REQRES_OPTIONS;
	}

	static List<String> _ATTACH_TO_OPTIONS = null;

	protected List<String> getAttachToOptions()
	{
		if(_ATTACH_TO_OPTIONS==null)
		{
			_ATTACH_TO_OPTIONS = new ArrayList<String>();
			_ATTACH_TO_OPTIONS.add("binding.any.soap");
			_ATTACH_TO_OPTIONS.add("binding.any.soap.http");
			_ATTACH_TO_OPTIONS.add("binding.server.http");
			_ATTACH_TO_OPTIONS.add("binding.client.soap");
			_ATTACH_TO_OPTIONS.add("binding.server.soap");
			_ATTACH_TO_OPTIONS.add("binding.server.soap.http");
			_ATTACH_TO_OPTIONS.add("generic");
		}
		return _ATTACH_TO_OPTIONS;
	}

	static List<String> _HTTP_AUTH_HEADER_MECHANISM_OPTIONS = null;

	protected List<String> getHttpAuthHeaderMechanismOptions()
	{
		if(_HTTP_AUTH_HEADER_MECHANISM_OPTIONS==null)
		{
			_HTTP_AUTH_HEADER_MECHANISM_OPTIONS = new ArrayList<String>();
			_HTTP_AUTH_HEADER_MECHANISM_OPTIONS.add("basic");
			_HTTP_AUTH_HEADER_MECHANISM_OPTIONS.add("digest");
			_HTTP_AUTH_HEADER_MECHANISM_OPTIONS.add("cert");
			_HTTP_AUTH_HEADER_MECHANISM_OPTIONS.add("custom");
			_HTTP_AUTH_HEADER_MECHANISM_OPTIONS.add("spnego");
		}
		return _HTTP_AUTH_HEADER_MECHANISM_OPTIONS;
	}

	static List<String> _SAML_VERSION_10_OPTIONS = null;

	/**
	 * Despite the field name, the list offers versions 1.0, 1.1 and 2.0.
	 */
	protected List<String> getSamlVersion10Options()
	{
		if (_SAML_VERSION_10_OPTIONS==null)
		{
			_SAML_VERSION_10_OPTIONS = new ArrayList<String>();
			_SAML_VERSION_10_OPTIONS.add("1.0");
			_SAML_VERSION_10_OPTIONS.add("1.1");
			_SAML_VERSION_10_OPTIONS.add("2.0");
		}
		return _SAML_VERSION_10_OPTIONS;
	}

	static List<String> _SAML_CONFIRMATION_TYPES = null;
	protected List<String> getSamlConfirmationTypes()
	{
		if (_SAML_CONFIRMATION_TYPES==null)
		{
			_SAML_CONFIRMATION_TYPES = new ArrayList<String>();
			_SAML_CONFIRMATION_TYPES.add("sender-vouches");
			_SAML_CONFIRMATION_TYPES.add("bearer");
		}
		return _SAML_CONFIRMATION_TYPES;
	}

	/**
	 * The order is significant: updateSignInfoSetting uses the change event's value as an index,
	 * so 0 is None, 1 Body Only and 2 Body and WS Addressing Headers.
	 */
	static List<String> _SIGN_OPTIONS = null;

	protected List<String> getSignOptions()
	{
		if(_SIGN_OPTIONS==null)
		{
			_SIGN_OPTIONS = new ArrayList<String>();
			_SIGN_OPTIONS.add("None");
			_SIGN_OPTIONS.add("Body Only");
			_SIGN_OPTIONS.add("Body and WS Addressing Headers");
		}
		return _SIGN_OPTIONS;
	}

	/**
	 * Only two entries, so only indexes 0 and 1 are valid in updateEncInfoSetting.
	 */
	static List<String> _ENC_OPTIONS = null;

	protected List<String> getEncryptionOptions()
	{
		if(_ENC_OPTIONS==null)
		{
			_ENC_OPTIONS = new ArrayList<String>();
			_ENC_OPTIONS.add("None");
			_ENC_OPTIONS.add("Body Only");
		}
		return _ENC_OPTIONS;
	}

	protected String trim(String strValue)
	{
		// Null-safe: null is returned unchanged.
		return strValue==null?strValue:strValue.trim();
	}

	// Maps the current sign option to the option that matches the new
	// include-body setting.
	protected String newSignOptionWithIncBodyChange(String currentOption, boolean incBody)
	{
		// Body Only with body off becomes None, and None with body on becomes Body Only. Body and
		// WS Addressing Headers with body off becomes None. Every other combination keeps the
		// current option. currentOption must not be null.
		String newOption = null;

		if (currentOption.equals("Body Only") )
		{
			if (incBody)
				newOption = currentOption;
			else
				newOption = "None";
		}
		else if (currentOption.equals("None") )
		{
			if (incBody)
				newOption = "Body Only";
			else
				newOption = currentOption;
		}
		else
		{
			//  For "Body and WSA" and value of incBody
			if (incBody)
				newOption = currentOption;
			else
				newOption = "None";
		}
		return newOption;
	}

	protected String newEncOptionWithIncBodyChange(String currentOption, boolean incBody)
	{
		// The same table as for signing: Body Only and any other non-None option fall to None when
		// the body is excluded, and None rises to Body Only when the body is included.
		String newOption = null;

		if (currentOption.equals("Body Only") )
		{
			if (incBody)
				newOption = currentOption;
			else
				newOption = "None";
		}
		else if (currentOption.equals("None") )
		{
			if (incBody)
				newOption = "Body Only";
			else
				newOption = currentOption;
		}
		else
		{
			if (incBody)
				newOption = currentOption;
			else
				newOption = "None";
		}
		return newOption;
	}

	// Maps the current sign option to the option that matches the new
	// include-header setting; "None" with WS Addressing headers is not allowed.
	protected String newSignOptionWithIncHeaderChange(String currentOption, boolean incHeader)
	{
		// Turning headers on moves Body Only or None to Body and WS Addressing Headers. Turning
		// them off moves Body and WS Addressing Headers back to Body Only. Other combinations are
		// unchanged.
		String newOption = null;

		if (currentOption.equals("Body Only") )
		{
			if (incHeader)
				newOption = "Body and WS Addressing Headers";
			else
				newOption = currentOption;
		}
		else if (currentOption.equals("None") )
		{
			if (incHeader)
				newOption = "Body and WS Addressing Headers";
			else
				newOption = currentOption;
		}
		else
		{
			// Body + WSA is set (and not "None")
			if (incHeader)
				newOption = currentOption;
			else
				newOption = "Body Only";
		}
		return newOption;
	}

	/**
	 * Moves a single selection by offSet rows, assuming String row keys that end in three digits.
	 * A 1 is prefixed so leading zeros survive the integer step. For example, "row007" with -1
	 * gives "1007", then 1006, then "row006". Results outside 000 to 999 change the key: 999+1
	 * gives "2000", so the suffix becomes "000", and 001-2 gives 999, so the suffix becomes "99".
	 */
	protected void adjustRowSelection(RichTable table, int offSet){
		RowKeySet rowKeySet=table.getSelectedRowKeys();
		// The table must have at least one selected row; only the first selected key is used.
		String currentRowKey=(String)rowKeySet.toArray()[0];// assume single selection

		final int rangeSize=3; //this is the width of the range of values, assume range of 001 -999
		String prefix=currentRowKey.substring(0, currentRowKey.length()-rangeSize);
		String suffix=currentRowKey.substring(currentRowKey.length()-rangeSize);
		int number=new Integer("1"+suffix); //1 is added to handle values with leading zeros
		number+=offSet;
		String newSuffix =String.valueOf(number).substring(1);
		String newRowKey=prefix.concat(newSuffix);
		rowKeySet.remove(currentRowKey);
		rowKeySet.add(newRowKey);
		table.setSelectedRowKeys(rowKeySet);

	}

	public String getExceptionMessage(Exception ex)
	{
		// Usually returns getMessage, which may be null. The "an <class name>" text is used only
		// if getMessage itself throws.
		String msg = "an " + ex.getClass().getName();

		try
		{
			msg = ex.getMessage();
		}
		catch (Exception oex)
		{
			msg = "an " + ex.getClass().getName();
		}

		return msg;
	}

	/**
	 * Per-locale caches of localized items. The key is the locale of the bundle actually loaded,
	 * not the client locale, so client locales that resolve to the same bundle share one list.
	 */
	static Map<Locale , List<Item>> _APPLYTO_SELECTION_ITEM_MAP = null;

	public List<Item> getApplyToValueList()
	{
		// The lock covers replacing the static wsmBundle and filling the static map. The fetch
		// method reads wsmBundle, so it must run after the refresh and inside the same lock.
		synchronized (PolicyMgrViewBeanBase.class) {
		wsmBundle = getWsmMsgForClientLocale();
		Locale lbundleLocale = wsmBundle.getLocale();
		if(_APPLYTO_SELECTION_ITEM_MAP != null){//if list exists in _APPLYTO_SELECTION_ITEM_MAP , if yes, then return translated value
			if(_APPLYTO_SELECTION_ITEM_MAP.get(lbundleLocale) == null){
				_APPLYTO_SELECTION_ITEM_MAP.put(lbundleLocale, fetchApplyToValueList()); //create a list and add to _APPLYTO_SELECTION_ITEM_MAP
			}

		}
		else{
			_APPLYTO_SELECTION_ITEM_MAP = new HashMap<Locale , List<Item>>();
			_APPLYTO_SELECTION_ITEM_MAP.put(lbundleLocale, fetchApplyToValueList());

		}

		return _APPLYTO_SELECTION_ITEM_MAP.get(lbundleLocale);
		}

	}

	/**
	 * The item values here are fixed English strings such as "Any"; only the labels are localized.
	 */
	private List<Item> fetchApplyToValueList()
	{
		List<Item> _APPLYTO_SELECTION_ITEM_LIST =  new ArrayList<Item>();

		_APPLYTO_SELECTION_ITEM_LIST.add(new Item("Any", wsmBundle.getString("ALL")));
		_APPLYTO_SELECTION_ITEM_LIST.add(new Item("SOA Component", wsmBundle.getString("APPLY_TO_SOA_COMPONENT")));
		_APPLYTO_SELECTION_ITEM_LIST.add(new Item("Service Bindings", wsmBundle.getString("APPLY_TO_SERVICE_BINDING")));

		return _APPLYTO_SELECTION_ITEM_LIST;
	}

	static  Map<Locale , List<Item>> _CATEGORY_SELECTION_ITEM_MAP = null;

	public List<Item> getCategorySelectionItemList()
	{
		synchronized (PolicyMgrViewBeanBase.class) {

		wsmBundle = getWsmMsgForClientLocale();
		Locale lbundleLocale = wsmBundle.getLocale();
		if(_CATEGORY_SELECTION_ITEM_MAP != null){//if list exists in _CATEGORY_SELECTION_ITEM_MAP , if yes, then return translated value
			if(_CATEGORY_SELECTION_ITEM_MAP.get(lbundleLocale) == null){
				_CATEGORY_SELECTION_ITEM_MAP.put(lbundleLocale, fetchLOVCategorySelectionItemList()); //create a list and add to _CATEGORY_SELECTION_ITEM_MAP
			}

		}
		else{
			_CATEGORY_SELECTION_ITEM_MAP = new HashMap<Locale , List<Item>>();
			_CATEGORY_SELECTION_ITEM_MAP.put(lbundleLocale, fetchLOVCategorySelectionItemList());

		}

		return  _CATEGORY_SELECTION_ITEM_MAP.get(lbundleLocale);
		}

	}

	/**
	 * The first item has the value "" and is labelled "all"; isValidCategory therefore accepts the
	 * empty string.
	 */
	private List<Item> fetchLOVCategorySelectionItemList()
	{
		List<Item> _CATEGORY_SELECTION_ITEM_LIST =  new ArrayList<Item>();

		_CATEGORY_SELECTION_ITEM_LIST.add(new Item("", wsmBundle.getString("ALL")));
		_CATEGORY_SELECTION_ITEM_LIST.add(new Item("security", wsmBundle.getString("POL_CATEGORY_SECURITY")));
		_CATEGORY_SELECTION_ITEM_LIST.add(new Item("mtom", wsmBundle.getString("POL_CATEGORY_MTOM")));
		_CATEGORY_SELECTION_ITEM_LIST.add(new Item("wsrm", wsmBundle.getString("POL_CATEGORY_WSRM")));
		_CATEGORY_SELECTION_ITEM_LIST.add(new Item("addressing", wsmBundle.getString("POL_CATEGORY_ADDRESSING")));
		_CATEGORY_SELECTION_ITEM_LIST.add(new Item("management", wsmBundle.getString("POL_CATEGORY_MANAGEMENT")));

		return _CATEGORY_SELECTION_ITEM_LIST;
	}

	static Map<Locale , List<Item>> _CATEGORY_ITEM_MAP = null;


	public List<Item> getCategoryItemList()
	{
		synchronized (PolicyMgrViewBeanBase.class) {
		wsmBundle = getWsmMsgForClientLocale();
		Locale lbundleLocale = wsmBundle.getLocale();

		if(_CATEGORY_ITEM_MAP != null){//if list exists in _CATEGORY_ITEM_MAPr , if yes, then return translated value
			if(_CATEGORY_ITEM_MAP.get(lbundleLocale) == null){
				_CATEGORY_ITEM_MAP.put(lbundleLocale, fetchLOVCategoryItemList()); //create a list and add to _CATEGORY_ITEM_MAP
			}

		}
		else{
			_CATEGORY_ITEM_MAP = new HashMap<Locale , List<Item>>();
			_CATEGORY_ITEM_MAP.put(lbundleLocale, fetchLOVCategoryItemList());

		}
		return  _CATEGORY_ITEM_MAP.get(lbundleLocale);
		}

	}

	/**
	 * Categories without an "all" entry, in a different order from the selection list.
	 */
	private List<Item> fetchLOVCategoryItemList(){

		List<Item> _CATEGORY_ITEM_LIST =  new ArrayList<Item>();

		_CATEGORY_ITEM_LIST.add(new Item("management", wsmBundle.getString("POL_CATEGORY_MANAGEMENT")));
		_CATEGORY_ITEM_LIST.add(new Item("mtom", wsmBundle.getString("POL_CATEGORY_MTOM")));
		_CATEGORY_ITEM_LIST.add(new Item("security", wsmBundle.getString("POL_CATEGORY_SECURITY")));
		_CATEGORY_ITEM_LIST.add(new Item("wsrm", wsmBundle.getString("POL_CATEGORY_WSRM")));
		_CATEGORY_ITEM_LIST.add(new Item("addressing", wsmBundle.getString("POL_CATEGORY_ADDRESSING")));

		return _CATEGORY_ITEM_LIST;
	}

	static Map<Locale , List<Item>> _CATEGORY_ITEM_SHORT_MAP = null;

	public List<Item> getCategoryItemShortList()
	{
		synchronized (PolicyMgrViewBeanBase.class) {
		wsmBundle = getWsmMsgForClientLocale();
		Locale lbundleLocale = wsmBundle.getLocale();

		if(_CATEGORY_ITEM_SHORT_MAP != null){//if list exists in _CATEGORY_ITEM_SHORT_MAPr , if yes, then return translated value
			if(_CATEGORY_ITEM_SHORT_MAP.get(lbundleLocale) == null){
				_CATEGORY_ITEM_SHORT_MAP.put(lbundleLocale, fetchCategoryItemShortList()); //create a list and add to _CATEGORY_ITEM_SHORT_MAP
			}

		}
		else{
			_CATEGORY_ITEM_SHORT_MAP = new HashMap<Locale , List<Item>>();
			_CATEGORY_ITEM_SHORT_MAP.put(lbundleLocale, fetchCategoryItemShortList());

		}
		return  _CATEGORY_ITEM_SHORT_MAP.get(lbundleLocale);
		}

	}

	/**
	 * A short list holding only the management and security categories.
	 */
	private List<Item> fetchCategoryItemShortList(){

		List<Item> _CATEGORY_ITEM_SHORT_LIST =  new ArrayList<Item>();

		_CATEGORY_ITEM_SHORT_LIST.add(new Item("management", wsmBundle.getString("POL_CATEGORY_MANAGEMENT")));
		_CATEGORY_ITEM_SHORT_LIST.add(new Item("security", wsmBundle.getString("POL_CATEGORY_SECURITY")));

		return _CATEGORY_ITEM_SHORT_LIST;
	}

	public String getCategoryDisplayName(String categoryName){

		return getCategoryDisplayName(categoryName, AdfUtil.getClientLocale());
	}

	/**
	 * Gets the localized display name of a category for the given locale.
	 *
	 * @param categoryName the category name
	 * @param locale the locale of the resource bundle
	 * @return the display name, or an empty string for an unknown category
	 */
	public String getCategoryDisplayName(String categoryName, Locale locale){

		// A bundle is loaded on every call instead of using the cache. Matching ignores case, so
		// "SECURITY" resolves to the security label. categoryName must not be null.
		String displayName = "";
		ResourceBundle msgBundle =  ResourceBundle.getBundle(WsmMsg.class.getName(), locale);

		if(categoryName.equalsIgnoreCase("management"))
			displayName = msgBundle.getString("POL_CATEGORY_MANAGEMENT");
		else if(categoryName.equalsIgnoreCase("mtom"))
			displayName = msgBundle.getString("POL_CATEGORY_MTOM");
		else if(categoryName.equalsIgnoreCase("mtom"))
			displayName = msgBundle.getString("POL_CATEGORY_MTOM");
		else if(categoryName.equalsIgnoreCase("security"))
			displayName = msgBundle.getString("POL_CATEGORY_SECURITY");
		else if(categoryName.equalsIgnoreCase("wsrm"))
			displayName = msgBundle.getString("POL_CATEGORY_WSRM");
		else if(categoryName.equalsIgnoreCase("addressing"))
			displayName = msgBundle.getString("POL_CATEGORY_ADDRESSING");
		return displayName;
	}

	/**
	 * Checks whether the name is one of the selectable category values.
	 *
	 * @param categoryName the category name
	 * @return true if the category is valid
	 */
	public boolean isValidCategory(String categoryName)
	{
		// Matching here is exact and case-sensitive against the selection list, "" included. So
		// "Security" is rejected even though getCategoryDisplayName resolves it.
		boolean result = false;

		for (Item item: getCategorySelectionItemList()) {
			if (item.getValue().equals( categoryName))
			{
				result = true;
				break;
			}
		}

		return result;
	}

	static  Map<Locale , List<Item>> _APPLY_TO_ITEM_MAP = null;

	public List<Item> getApplyToItemList() {
		synchronized (PolicyMgrViewBeanBase.class) {

		wsmBundle = getWsmMsgForClientLocale();
		Locale lbundleLocale = wsmBundle.getLocale();

		if(_APPLY_TO_ITEM_MAP != null){//if list exists in _APPLY_TO_ITEM_MAPr , if yes, then return translated value
			if(_APPLY_TO_ITEM_MAP.get(lbundleLocale) == null){
				_APPLY_TO_ITEM_MAP.put(lbundleLocale, fetchApplyToItemList()); //create a list and add to _APPLY_TO_ITEM_MAP
			}

		}
		else{
			_APPLY_TO_ITEM_MAP = new HashMap<Locale , List<Item>>();
			_APPLY_TO_ITEM_MAP.put(lbundleLocale, fetchApplyToItemList());

		}
		return _APPLY_TO_ITEM_MAP.get(lbundleLocale);
		}
	}

	/**
	 * Lazily built per-locale caches, each filled by the getter of the same theme under the class
	 * lock.
	 */
	static  Map<Locale , List<Item>> _ATTACH_TO_ITEM_MAP = null;

	static  Map<Locale , List<Item>> _ATTACH_TO_ITEM_SHORT_MAP = null;

	static  Map<Locale , List<Item>> _SUBJECT_TYPE_ITEM_MAP = null;

	static  Map<Locale , List<Item>> _ALGORITHM_SUITE_NAME_DISC_MAP = null;

	static  Map<Locale , List<Item>> _PROPERTY_CONTENT_TYPE_ITEM_MAP = null;

	static  Map<Locale , List<Item>> _LOCAL_OPTIMIZATION_MAP= null;

    /*
     * Return list of values to apply to list.
     * changes to this method may require updates to method getApplyToDisplayName also.
     */
    private List<Item> fetchApplyToItemList()
    {
        // Apply-to values: "any", the two service types and soa-component.
        List<Item> _APPLY_TO_ITEM_LIST = new ArrayList<Item>();
        _APPLY_TO_ITEM_LIST.add(new Item("any", wsmBundle.getString(
            "ALL")));
        _APPLY_TO_ITEM_LIST.add(new Item("service-endpoints", wsmBundle.getString(
            "APPLY_TO_WSENDPOINT")));
        _APPLY_TO_ITEM_LIST.add(new Item("service-clients", wsmBundle.getString(
            "APPLY_TO_WSCLIENT")));
        _APPLY_TO_ITEM_LIST.add(new Item("soa-component", wsmBundle.getString(
            "APPLY_TO_SOA_COMPONENT")));

        return _APPLY_TO_ITEM_LIST;
    }

    public String getApplyToDisplayName(String applyToName)
    {
        // An exact value match returns its localized label; no match returns "".
        String displayName = "";
        List<Item> targetList = getApplyToItemList();
        for (Item targetItem : targetList)
        {
            if (targetItem.getValue().equals(applyToName))
            {
                displayName = targetItem.getLabel();
                break;
            }
        }
        return displayName;
    }

    /*
     * Return list of values to attach to list.
     */
    public List<Item> getAttachToItemList()
    {
        synchronized (PolicyMgrViewBeanBase.class) {
        wsmBundle = getWsmMsgForClientLocale();
        Locale lbundleLocale = wsmBundle.getLocale();
        if (_ATTACH_TO_ITEM_MAP != null)
        {
            if (_ATTACH_TO_ITEM_MAP.get(lbundleLocale) == null)
            {
                _ATTACH_TO_ITEM_MAP.put(lbundleLocale, fetchAttachToItemList());
            }
        }
        else
        {
            _ATTACH_TO_ITEM_MAP = new HashMap<Locale, List<Item>>();
            _ATTACH_TO_ITEM_MAP.put(lbundleLocale, fetchAttachToItemList());
        }

        return _ATTACH_TO_ITEM_MAP.get(lbundleLocale);
        }
    }

    /*
     * Return list of short version values to attach to list.
     */
    public List<Item> getAttachToItemShortList()
    {
        synchronized (PolicyMgrViewBeanBase.class) {
        wsmBundle = getWsmMsgForClientLocale();
        Locale lbundleLocale = wsmBundle.getLocale();
        if (_ATTACH_TO_ITEM_SHORT_MAP != null)
        {
            if (_ATTACH_TO_ITEM_SHORT_MAP.get(lbundleLocale) == null)
            {
                _ATTACH_TO_ITEM_SHORT_MAP.put(lbundleLocale, fetchAttachToItemShortList());
            }
        }
        else
        {
            _ATTACH_TO_ITEM_SHORT_MAP = new HashMap<Locale, List<Item>>();
            _ATTACH_TO_ITEM_SHORT_MAP.put(lbundleLocale, fetchAttachToItemShortList());
        }
        return _ATTACH_TO_ITEM_SHORT_MAP.get(lbundleLocale);
        }

    }

    /*
     * Return a list of values to attach to.
     * changes to this method may require updates to method getAttachToDisplayName also.
     */
    private List<Item> fetchAttachToItemList()
    {
        // The short list is built anew rather than taken from the cache, so the full and short
        // cached lists never share item lists.
        List<Item> appliesToList = new ArrayList<Item>();

        appliesToList.add(new Item("", wsmBundle.getString(
            "ALL")));

        List<Item> subList = fetchAttachToItemShortList();

        appliesToList.addAll(subList);

        return appliesToList;
    }


    /*
     * Return a short list of values to attach to.
     * changes to this method may require updates to method getAttachToDisplayName also.
     */
    private List<Item> fetchAttachToItemShortList()
    {
        List<Item> appliesToList = new ArrayList<Item>();

        appliesToList.add(new Item("binding.any", wsmBundle.getString(
            "Any")));

        appliesToList.add(new Item("binding.server", wsmBundle.getString(
            "APPLY_TO_WSENDPOINT")));

        appliesToList.add(new Item("binding.client", wsmBundle.getString(
            "APPLY_TO_WSCLIENT")));

        appliesToList.add(new Item("component", wsmBundle.getString(
            "APPLY_TO_SOA_COMPONENT")));

        appliesToList.add(new Item("generic", wsmBundle.getString(
            "GENERIC")));

        return appliesToList;
    }

    /**
     * Unmatched values, as well as "" through the first item, yield the localized "all" label. The
     * fallback uses wsmBundle as refreshed by the getAttachToItemList call.
     */
    public String getAttachToDisplayName(String applyToName)
    {
        List<Item> applyToList = getAttachToItemList();

        for (Item applyTo : applyToList)
        {
            if (applyTo.getValue().equals(applyToName))
                return applyTo.getLabel();
        }

        return wsmBundle.getString(
            "ALL");

    }

    /*
     * Based on category value, it returns filtered attachTo values.
     * if category is not provided(null) it returns all the values.
     */
    public List<Item> getAttachToItemShortList(String category)
    {
        // For a null or non-security category the cached short list itself is returned. For
        // "security", in any case, a new list without the "generic" item is built; for example
        // "SECURITY" gives four items.
        List<Item> ret = new ArrayList<Item>();
        List<Item> items = getAttachToItemShortList();
        if (category == null || !category.equalsIgnoreCase("security"))
        {
            return items;
        }
        for (Item item : items)
        {
            if (category.equalsIgnoreCase("security"))
            {
                if (!item.getValue().equalsIgnoreCase("generic"))
                {
                    ret.add(item);
                }
            }
        }
        return ret;
    }

    /*
     * Return list of subject type values.
     */
    public List<Item> getSubjectTypeItemList()
    {
        synchronized (PolicyMgrViewBeanBase.class) {
        wsmBundle = getWsmMsgForClientLocale();
        Locale lbundleLocale = wsmBundle.getLocale();
        if (_SUBJECT_TYPE_ITEM_MAP != null)
        {
            if (_SUBJECT_TYPE_ITEM_MAP.get(lbundleLocale) == null)
            {
                _SUBJECT_TYPE_ITEM_MAP.put(lbundleLocale, fetchSubjectTypeItemList());
            }
        }
        else
        {
            _SUBJECT_TYPE_ITEM_MAP = new HashMap<Locale, List<Item>>();
            _SUBJECT_TYPE_ITEM_MAP.put(lbundleLocale, fetchSubjectTypeItemList());
        }

        return _SUBJECT_TYPE_ITEM_MAP.get(lbundleLocale);
        }
    }

    public List<Item> fetchSubjectTypeItemList()
    {
        // Subject types: service endpoints, service clients and the three SOA subject kinds.
        List<Item> _SUBJECT_TYPE_ITEM_LIST = new ArrayList<Item>();
        _SUBJECT_TYPE_ITEM_LIST.add(new Item("service-endpoints", wsmBundle.getString(
            "SUBJECT_TYPE_WSENDPOINT")));
        _SUBJECT_TYPE_ITEM_LIST.add(new Item("service-clients", wsmBundle.getString(
            "SUBJECT_TYPE_WSCLIENT")));
        _SUBJECT_TYPE_ITEM_LIST.add(new Item("soa-component", wsmBundle.getString(
            "SUBJECT_TYPE_SOA_COMPONENT")));
        _SUBJECT_TYPE_ITEM_LIST.add(new Item("soa-service", wsmBundle.getString(
            "SUBJECT_TYPE_SOA_SERVICE")));
        _SUBJECT_TYPE_ITEM_LIST.add(new Item("soa-reference", wsmBundle.getString(
            "SUBJECT_TYPE_SOA_REFERENCE")));

        return _SUBJECT_TYPE_ITEM_LIST;
    }

    public String getSubjectTypeDisplayName(String subjectType)
    {
        // An unmatched subject type yields "".
        String displayName = "";
        List<Item> targetList = getSubjectTypeItemList();
        for (Item targetItem : targetList)
        {
            if (targetItem.getValue().equals(subjectType))
            {
                displayName = targetItem.getLabel();
                break;
            }
        }
        return displayName;
    }

    /*
     * Return a description list of algorithm names.
     */
    public List<Item> getAlgorithmNameDescList()
    {
        synchronized (PolicyMgrViewBeanBase.class) {
        wsmBundle = getWsmMsgForClientLocale();
        Locale lbundleLocale = wsmBundle.getLocale();
        if (_ALGORITHM_SUITE_NAME_DISC_MAP != null)
        {
            if (_ALGORITHM_SUITE_NAME_DISC_MAP.get(lbundleLocale) == null)
            {
                _ALGORITHM_SUITE_NAME_DISC_MAP.put(lbundleLocale, fetchAlgorithmNameDescList());
            }
        }
        else
        {
            _ALGORITHM_SUITE_NAME_DISC_MAP = new HashMap<Locale, List<Item>>();
            _ALGORITHM_SUITE_NAME_DISC_MAP.put(lbundleLocale, fetchAlgorithmNameDescList());
        }

        return _ALGORITHM_SUITE_NAME_DISC_MAP.get(lbundleLocale);
        }
    }

    private List<Item> fetchAlgorithmNameDescList()
    {
        // Sixteen suite values, each paired with a localized description used as its label.
        List<Item> _ALGORITHM_SUITE_NAME_DISC_LIST = new ArrayList<Item>();

        _ALGORITHM_SUITE_NAME_DISC_LIST.add(new Item("Basic128", wsmBundle.getString(
            "ALGORITHM_SUITE_DESC_BASIC_128")));

        _ALGORITHM_SUITE_NAME_DISC_LIST.add(new Item("Basic192", wsmBundle.getString(
            "ALGORITHM_SUITE_DESC_BASIC_192")));

        _ALGORITHM_SUITE_NAME_DISC_LIST.add(new Item("Basic256", wsmBundle.getString(
            "ALGORITHM_SUITE_DESC_BASIC_256")));

        _ALGORITHM_SUITE_NAME_DISC_LIST.add(new Item("Basic128Rsa15", wsmBundle.getString(
            "ALGORITHM_SUITE_DESC_BASIC128_RSA15")));

        _ALGORITHM_SUITE_NAME_DISC_LIST.add(new Item("Basic192Rsa15", wsmBundle.getString(
            "ALGORITHM_SUITE_DESC_BASIC192_RSA15")));

        _ALGORITHM_SUITE_NAME_DISC_LIST.add(new Item("Basic256Rsa15", wsmBundle.getString(
            "ALGORITHM_SUITE_DESC_BASIC256_RSA15")));

        _ALGORITHM_SUITE_NAME_DISC_LIST.add(new Item("Basic128Sha256", wsmBundle.getString(
            "ALGORITHM_SUITE_DESC_BASIC128_SHA256")));

        _ALGORITHM_SUITE_NAME_DISC_LIST.add(new Item("Basic192Sha256", wsmBundle.getString(
            "ALGORITHM_SUITE_DESC_BASIC192_SHA256")));

        _ALGORITHM_SUITE_NAME_DISC_LIST.add(new Item("Basic256Sha256", wsmBundle.getString(
            "ALGORITHM_SUITE_DESC_BASIC256_SHA256")));

        _ALGORITHM_SUITE_NAME_DISC_LIST.add(new Item("Basic128Sha256Rsa15", wsmBundle.getString(
            "ALGORITHM_SUITE_DESC_BASIC128_SHA256_RSA15")));

        _ALGORITHM_SUITE_NAME_DISC_LIST.add(new Item("Basic192Sha256Rsa15", wsmBundle.getString(
            "ALGORITHM_SUITE_DESC_BASIC192_SHA256_RSA15")));

        _ALGORITHM_SUITE_NAME_DISC_LIST.add(new Item("Basic256Sha256Rsa15", wsmBundle.getString(
            "ALGORITHM_SUITE_DESC_BASIC256_SHA256_RSA15")));

        _ALGORITHM_SUITE_NAME_DISC_LIST.add(new Item("TripleDes", wsmBundle.getString(
            "ALGORITHM_SUITE_DESC_TRIPLE_DES")));

        _ALGORITHM_SUITE_NAME_DISC_LIST.add(new Item("TripleDesRsa15", wsmBundle.getString(
            "ALGORITHM_SUITE_DESC_TRIPLE_DES_RSA15")));

        _ALGORITHM_SUITE_NAME_DISC_LIST.add(new Item("TripleDesSha256", wsmBundle.getString(
            "ALGORITHM_SUITE_DESC_TRIPLE_DES_SHA256")));

        _ALGORITHM_SUITE_NAME_DISC_LIST.add(new Item("TripleDesSha256Rsa15", wsmBundle.getString(
            "ALGORITHM_SUITE_DESC_TRIPLE_DES_SHA256_RSA15")));


        return _ALGORITHM_SUITE_NAME_DISC_LIST;
    }


    /*
     * Return property content type list.
     */
    public List<Item> getPropertyContentTypeList()
    {
        synchronized (PolicyMgrViewBeanBase.class) {
        wsmBundle = getWsmMsgForClientLocale();
        Locale lbundleLocale = wsmBundle.getLocale();
        if (_PROPERTY_CONTENT_TYPE_ITEM_MAP != null)
        {
            if (_PROPERTY_CONTENT_TYPE_ITEM_MAP.get(lbundleLocale) == null)
            {
                _PROPERTY_CONTENT_TYPE_ITEM_MAP.put(lbundleLocale, fetchPropertyContentTypeList());
            }
        }
        else
        {
            _PROPERTY_CONTENT_TYPE_ITEM_MAP = new HashMap<Locale, List<Item>>();
            _PROPERTY_CONTENT_TYPE_ITEM_MAP.put(lbundleLocale, fetchPropertyContentTypeList());
        }

        return _PROPERTY_CONTENT_TYPE_ITEM_MAP.get(lbundleLocale);
        }
    }


    private List<Item> fetchPropertyContentTypeList()
    {
        // Property content types with localized labels: constant, optional and required.
        List<Item> _PROPERTY_CONTENT_TYPE_ITEM_LIST = new ArrayList<Item>();
        _PROPERTY_CONTENT_TYPE_ITEM_LIST.add(new Item("constant", wsmBundle.getString(
            "CONSTANT")));
        _PROPERTY_CONTENT_TYPE_ITEM_LIST.add(new Item("optional", wsmBundle.getString(
            "OPTIONAL")));
        _PROPERTY_CONTENT_TYPE_ITEM_LIST.add(new Item("required", wsmBundle.getString(
            "REQUIRED")));
        return _PROPERTY_CONTENT_TYPE_ITEM_LIST;
    }

    public String getAlgorithmSuiteDisplayName()
    {
        // Returns "" when there is no current assertion or its suite is not among the described
        // values.
        String displayName = "";
        if (getCurrentAssertion() != null)
        {
            String suiteName = getCurrentAssertion().getAlgorithmSuite();
            List<Item> algorithmSuiteList = getAlgorithmNameDescList();
            for (Item item : algorithmSuiteList)
            {
                if (item.getValue().equals(suiteName))
                {
                    displayName = item.getLabel();
                    break;
                }
            }
        }
        return displayName;
    }

    public void requestSignSettingChangeListener(ValueChangeEvent vcEvent)
    {
        // The event value is an index into getSignOptions, and the setting is applied to the
        // request entry selected on the current assertion. Then the details box is re-rendered.
        int signSettingOptionIndex = (Integer)vcEvent.getNewValue();
        SignedEncryptedPartsInfo info = getSelectedRequestSignedEncryptedPartsInfo();
        SignEncryptionSettingInfo signSettingInfo = info.getSignSettingInfo();
        updateSignInfoSetting(signSettingOptionIndex, signSettingInfo);

        addPartialTarget("emT:parent-of-requests-sign-info-details-box");
    }

    public void requestSignIncludeBodyChangeListener(ValueChangeEvent vcEvent)
    {
        // Recomputes the assertion's default request sign option from the body checkbox, for
        // example Body Only becomes None when unchecked.
        boolean incBody = (Boolean)vcEvent.getNewValue();
        AssertionInfo ai = getCurrentAssertion();
        ai.setDefaultRequestSignOption(
            newSignOptionWithIncBodyChange(ai.getDefaultRequestSignOption(), incBody));

        addPartialTarget("emT:msg_security_assertion_request:request-sign-detail-header");
    }

    public void requestSignIncludeHeaderChangeListener(ValueChangeEvent vcEvent)
    {
        // Recomputes the default request sign option from the header checkbox, then refreshes the
        // option choice and the mime-header checkbox.
        boolean incHeader = (Boolean)vcEvent.getNewValue();
        AssertionInfo ai = getCurrentAssertion();
        ai.setDefaultRequestSignOption(newSignOptionWithIncHeaderChange(ai.getDefaultRequestSignOption(), incHeader));
        addPartialTarget("emT:requests-default-sign-option-oneChoice");
        addPartialTarget("emT:msg_security_assertion_request:request-inc-sign-mime-header-bool");
    }

    public void requestSignIncludeAttachmentChangeListener(ValueChangeEvent vcEvent)
    {
        boolean incAttachment = (Boolean)vcEvent.getNewValue();
        AssertionInfo ai = getCurrentAssertion();
        // Unchecking the attachment also clears the mime-header flag, since
        // updateSettingInformation applies mime headers only to an included attachment.
        if (!incAttachment)
        {
            ai.getSelectedRequestSignedEncryptedPartsInfo().getSignSettingInfo().setIncludeMimeHeaders(false);
        }
        addPartialTarget("emT:msg_security_assertion_request:pf2-request-inc-sign-right");
    }

    public void requestEncryptSettingChangeListener(ValueChangeEvent vcEvent)
    {
        // The encryption index maps through getEncryptionOptions, so only 0 and 1 are valid.
        int encSettingOptionIndex = (Integer)vcEvent.getNewValue();
        SignedEncryptedPartsInfo info = getSelectedRequestSignedEncryptedPartsInfo();
        SignEncryptionSettingInfo encryptSettingInfo = info.getEncryptionSettingInfo();
        updateEncInfoSetting(encSettingOptionIndex, encryptSettingInfo);
        addPartialTarget("emT:parent-of-requests-encrypt-info-details-box");
    }

    public void requestEncryptIncludeBodyChangeListener(ValueChangeEvent vcEvent)
    {
        boolean incBody = (Boolean)vcEvent.getNewValue();
        AssertionInfo ai = getCurrentAssertion();
        ai.setDefaultRequestEncryptionOption(
            newEncOptionWithIncBodyChange(ai.getDefaultRequestEncryptionOption(), incBody));
        addPartialTarget("emT:msg_security_assertion_request:request-encrypt-detail-header");
    }

    public void requestEncryptIncludeAttachmentChangeListener(ValueChangeEvent vcEvent)
    {
        // As with signing, excluding the attachment clears the encryption mime-header flag.
        boolean incAttachment = (Boolean)vcEvent.getNewValue();
        AssertionInfo ai = getCurrentAssertion();
        if (!incAttachment)
        {
            ai.getSelectedRequestSignedEncryptedPartsInfo().getEncryptionSettingInfo().setIncludeMimeHeaders(false);
        }
        addPartialTarget("emT:msg_security_assertion_request:pf2-request-inc-enc-right");
    }

    public void responseSignSettingChangeListener(ValueChangeEvent vcEvent)
    {
        // The response counterpart of the request sign listener, applied to the selected response
        // entry.
        int signSettingOptionIndex = (Integer)vcEvent.getNewValue();
        SignedEncryptedPartsInfo info = getSelectedResponseSignedEncryptedPartsInfo();
        SignEncryptionSettingInfo signSettingInfo = info.getSignSettingInfo();
        updateSignInfoSetting(signSettingOptionIndex, signSettingInfo);
        addPartialTarget("emT:parent-of-responses-sign-info-details-box");
    }

    public void responseSignIncludeBodyChangeListener(ValueChangeEvent vcEvent)
    {
        // The response version also refreshes the default sign choice, besides the detail header.
        boolean incBody = (Boolean)vcEvent.getNewValue();
        AssertionInfo ai = getCurrentAssertion();
        ai.setDefaultResponseSignOption(
            newSignOptionWithIncBodyChange(ai.getDefaultResponseSignOption(), incBody));
        addPartialTarget("emT:responses-default-sign-option-oneChoice");
        addPartialTarget("emT:msg_security_assertion_response:response-sign-detail-header");
    }

    public void responseSignIncludeHeaderChangeListener(ValueChangeEvent vcEvent)
    {
        // Recomputes the default response sign option from the header checkbox.
        boolean incHeader = (Boolean)vcEvent.getNewValue();
        AssertionInfo ai = getCurrentAssertion();
        ai.setDefaultResponseSignOption(newSignOptionWithIncHeaderChange(ai.getDefaultResponseSignOption(), incHeader));
        addPartialTarget("emT:responses-default-sign-option-oneChoice");
    }

    public void responseSignIncludeAttachmentChangeListener(ValueChangeEvent vcEvent)
    {
        // Excluding the response attachment clears its sign mime-header flag.
        boolean incAttachment = (Boolean)vcEvent.getNewValue();
        AssertionInfo ai = getCurrentAssertion();
        if (!incAttachment)
        {
            ai.getSelectedResponseSignedEncryptedPartsInfo().getSignSettingInfo().setIncludeMimeHeaders(false);
        }
        addPartialTarget("emT:msg_security_assertion_response:pf2-response-inc-sign-right");
    }

    public void responseEncryptSettingChangeListener(ValueChangeEvent vcEvent)
    {
        // Encryption index for the selected response entry; valid values are 0 and 1.
        int encSettingOptionIndex = (Integer)vcEvent.getNewValue();
        SignedEncryptedPartsInfo info = getSelectedResponseSignedEncryptedPartsInfo();
        SignEncryptionSettingInfo encryptSettingInfo = info.getEncryptionSettingInfo();
        updateEncInfoSetting(encSettingOptionIndex, encryptSettingInfo);
        addPartialTarget("emT:parent-of-responses-encrypt-info-details-box");
    }

    public void responseEncryptIncludeBodyChangeListener(ValueChangeEvent vcEvent)
    {
        // Recomputes the default response encryption option and refreshes both its choice and the
        // detail header.
        boolean incBody = (Boolean)vcEvent.getNewValue();
        AssertionInfo ai = getCurrentAssertion();
        ai.setDefaultResponseEncryptionOption(
            newEncOptionWithIncBodyChange(ai.getDefaultResponseEncryptionOption(), incBody));
        addPartialTarget("emT:responses-default-encrypt-option-oneChoice");
        addPartialTarget("emT:msg_security_assertion_response:response-encrypt-detail-header");
    }

    public void responseEncryptIncludeAttachmentChangeListener(ValueChangeEvent vcEvent)
    {
        // Excluding the response attachment clears its encryption mime-header flag.
        boolean incAttachment = (Boolean)vcEvent.getNewValue();
        AssertionInfo ai = getCurrentAssertion();
        if (!incAttachment)
        {
            ai.getSelectedResponseSignedEncryptedPartsInfo().getEncryptionSettingInfo().setIncludeMimeHeaders(false);
        }
        addPartialTarget("emT:msg_security_assertion_response:pf2-response-inc-enc-right");
    }


    protected SignedEncryptedPartsInfo getSelectedRequestSignedEncryptedPartsInfo()
    {
        // Both selected-entry helpers return whatever entry the current assertion marks as
        // selected; getCurrentAssertion must not return null here.
        AssertionInfo ai = getCurrentAssertion();
        return ai.getSelectedRequestSignedEncryptedPartsInfo();
    }

    protected SignedEncryptedPartsInfo getSelectedResponseSignedEncryptedPartsInfo()
    {
        AssertionInfo ai = getCurrentAssertion();
        return ai.getSelectedResponseSignedEncryptedPartsInfo();
    }

    private void updateSignInfoSetting(int signEncOptionIndex,
                                       SignEncryptionSettingInfo sesInfo)
    {
        // The index selects the option string, and the string selects the body and header flags:
        // None gives false/false, Body Only true/false, any other option true/true. For example,
        // index 2 sets both flags.
        String option = getSignOptions().get(signEncOptionIndex);
        if (option.equals("None"))
        {
            sesInfo.setIncludeBody(false);
            sesInfo.setIncludeHeader(false);
        }
        else if (option.equals("Body Only"))
        {
            sesInfo.setIncludeBody(true);
            sesInfo.setIncludeHeader(false);
        }
        else
        {
            sesInfo.setIncludeBody(true);
            sesInfo.setIncludeHeader(true);
        }
    }

    private void updateEncInfoSetting(int signEncOptionIndex,
                                      SignEncryptionSettingInfo sesInfo)
    {
        // Same mapping as for signing, but the encryption list has only None and Body Only.
        String option = getEncryptionOptions().get(signEncOptionIndex);
        if (option.equals("None"))
        {
            sesInfo.setIncludeBody(false);
            sesInfo.setIncludeHeader(false);
        }
        else if (option.equals("Body Only"))
        {
            sesInfo.setIncludeBody(true);
            sesInfo.setIncludeHeader(false);
        }
        else
        {
            sesInfo.setIncludeBody(true);
            sesInfo.setIncludeHeader(true);
        }
    }

    /**
     * Supplied by subclasses. Listeners dereference the result directly; only
     * getAlgorithmSuiteDisplayName checks it for null.
     */
    protected abstract AssertionInfo getCurrentAssertion();

    public String getCreateIcon(boolean isEnabled)
    {
        // Icon paths follow "/images/<name>_<state>.png", with the enabled states ena, ovr and
        // dwn. A disabled button always uses the _dis image, whatever its state.
        return "/" + (isEnabled ? "images/new_ena.png" : "images/new_dis.png");
    }

    public String getCreateHoverIcon(boolean isEnabled)
    {
        return "/" + (isEnabled ? "images/new_ovr.png" : "images/new_dis.png");
    }

	public String getCreateDepressedIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/new_dwn.png":"images/new_dis.png");
	}

	public String getCreateLikeIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/createlike_ena.png":"images/createlike_dis.png");
	}

	public String getCreateLikeHoverIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/createlike_ovr.png":"images/createlike_dis.png");
	}

	public String getCreateLikeDepressedIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/createlike_dwn.png":"images/createlike_dis.png");
	}

	public String getAddIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/add_ena.png":"images/add_dis.png");
	}

	public String getAddHoverIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/add_ovr.png":"images/add_dis.png");
	}

	public String getAddDepressedIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/add_dwn.png":"images/add_dis.png");
	}

	public String getDeleteIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/delete_ena.png":"images/delete_dis.png");
	}

	public String getDeleteHoverIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/delete_ovr.png":"images/delete_dis.png");
	}

	public String getDeleteDepressedIcon(boolean isEnabled)
	{
		// The pressed delete icon uses the file delete_dwn_2.png rather than the plain _dwn name.
		return "/" + ((isEnabled)?"images/delete_dwn_2.png":"images/delete_dis.png");
	}

	public String getEditIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/update_ena.png":"images/update_dis.png");
	}

	public String getEditHoverIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/update_ovr.png":"images/update_dis.png");
	}

	public String getEditDepressedIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/update_dwn.png":"images/update_dis.png");
	}

	public String getViewIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/view_ena.png":"images/view_dis.png");
	}

	public String getViewHoverIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/view_ovr.png":"images/view_dis.png");
	}

	public String getViewDepressedIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/view_dwn.png":"images/view_dis.png");
	}

	public String getGoIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/go_ena.png":"images/go_dis.png");
	}

	public String getGoHoverIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/go_ovr.png":"images/go_dis.png");
	}

	public String getGoDepressedIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/go_dwn.png":"images/go_dis.png");
	}

	public String getImportIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/importIcon_ena.png":"images/importIcon_dis.png");
	}

	public String getImportHoverIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/importIcon_ovr.png":"images/importIcon_dis.png");
	}

	public String getImportDepressedIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/importIcon_dwn.png":"images/importIcon_dis.png");
	}

	public String getExportIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/export_ena.png":"images/export_dis.png");
	}

	public String getExportHoverIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/export_ovr.png":"images/export_dis.png");
	}

	public String getExportDepressedIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/export_dwn.png":"images/export_dis.png");
	}

	public String getMoveupIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/shuttlereorderup_ena.png":"images/shuttlereorderup_dis.png");
	}

	public String getMoveupHoverIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/shuttlereorderup_ovr.png":"images/shuttlereorderup_dis.png");
	}

	public String getMoveupDepressedIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/shuttlereorderup_dwn.png":"images/shuttlereorderup_dis.png");
	}

	public String getMovedownIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/shuttlereorderdown_ena.png":"images/shuttlereorderdown_dis.png");
	}

	public String getMovedownHoverIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/shuttlereorderdown_ovr.png":"images/shuttlereorderdown_dis.png");
	}

	public String getMovedownDepressedIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/shuttlereorderdown_dwn.png":"images/shuttlereorderdown_dis.png");
	}

	PolicyManagerModelBean getPolicyManagerModel()
	{
		// Both model getters delegate to PolicyMgrUtil.
		return PolicyMgrUtil.getPolicyManagerModel();
	}

	TemplateManagerModelBean getTemplateManagerModel()
	{
		return PolicyMgrUtil.getTemplateManagerModel();
	}

	/**
	 * Supplied by subclasses; used by the logging helpers, updateAssertion and validatePolicy.
	 */
	abstract Logger getLogger();
	
	public void entering(String methodName)
	{
		entering(methodName, null);
	}

	public void entering(String methodName, String info)
	{
		// Logs the standard entering record, then a warning-level line such as "Entering: save
		// with: [id=3]"; the bracketed part is omitted when info is null.
		getLogger().entering(getClass().getName(), methodName, new Object[0]);
		getLogger().warning("Entering: " + methodName + ((info == null)?"":(" with: [" + info + "]")), new Object[0]);
	}

	public void exiting(String methodName)
	{
		exiting(methodName, null);
	}

	public void exiting(String methodName, String info)
	{
		// The exit trace uses the same format, starting with "Exiting:".
		getLogger().exiting(getClass().getName(), methodName);
		getLogger().warning("Exiting: " + methodName + ((info == null)?"":(" with: [" + info + "]")), new Object[0]);
	}

	public void debug(String message)
	{
		// Debug text is written at warning level.
		getLogger().warning(message, new Object[0]);
	}
	
	public void notifyException(FacesMessage.Severity severity, 
		String summaryMsgKey,
		String detailMsgKey)
	{
		// Keys are resolved in pmeBundle as currently loaded; a missing key raises
		// MissingResourceException. The message is added with no client id, so it is global.
		String summaryMsg = pmeBundle.getString(summaryMsgKey) ;
		String detailMsg = pmeBundle.getString(detailMsgKey);
		
		FacesMessage message = new FacesMessage() ;
		message.setSummary(summaryMsg);
		message.setDetail(detailMsg);
		message.setSeverity(severity);
		FacesContext.getCurrentInstance().addMessage(null, message);
	}
	
	public void notifyException(FacesMessage.Severity msgType, 
		String summaryMsgKey,
		String detailMsgKey,
		Object[] args)
	{
		String summaryMsg = pmeBundle.getString(summaryMsgKey) ;
		// The detail is formatted with args, and a null detail key produces no detail.
		String detailMsg = ((detailMsgKey != null)?MessageFormat.format(pmeBundle.getString(detailMsgKey), args):null);
		FacesMessage message = new FacesMessage(msgType, summaryMsg, detailMsg);
		message.setSummary(summaryMsg);
		FacesContext.getCurrentInstance().addMessage(null, message);
	}
	
	public void throwValidatorException( 
			String summaryMsgKey,
			String detailMsgKey,
			Object[] args)
	{
		// Always throws a warning-severity ValidatorException carrying the formatted message, for
		// use inside a JSF validator.
		String summaryMsg = pmeBundle.getString(summaryMsgKey) ;
		String detailMsg = MessageFormat.format(pmeBundle.getString(detailMsgKey), args);
		
		FacesMessage message = new FacesMessage() ;
		message.setSummary(summaryMsg);
		message.setDetail(detailMsg);
		message.setSeverity(FacesMessage.SEVERITY_WARN);
		throw new ValidatorException(message);
	}
	
	public String getAddConfigIcon()
	{
		// Add is always enabled. Edit needs exactly one selected property and delete needs at
		// least one. The base selection getters return false, so those icons stay disabled unless
		// a subclass overrides them.
		return getAddIcon(true);
	}
	
	public String getAddConfigDepressedIcon()
	{
		return getAddDepressedIcon(true);
	}
	
	public String getAddConfigHoverIcon()
	{
		return getAddHoverIcon(true);
	}

	public String getEditConfigIcon()
	{
		return getEditIcon(getHasSingleConfPropSelection());
	}
	
	public String getEditConfigDepressedIcon()
	{
		return getEditDepressedIcon(getHasSingleConfPropSelection());
	}
	
	public String getEditConfigHoverIcon()
	{
		return getEditHoverIcon(getHasSingleConfPropSelection());
	}
	
	public String getDeleteConfigIcon()
	{
		return getDeleteIcon(getHasConfPropSelection());
	}
	
	public String getDeleteConfigDepressedIcon()
	{
		return getDeleteDepressedIcon(getHasConfPropSelection());
	}
	
	public String getDeleteConfigHoverIcon()
	{
		return getDeleteHoverIcon(getHasConfPropSelection());
	}

	public boolean getHasConfPropSelection()
	{
		return false;
	}

	public boolean getHasSingleConfPropSelection()
	{
		return false;
	}

	public DateFormat getDateTimeFormatter()
	{
		// A new formatter per call, with a long date, a medium time and the client locale.
		return DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.MEDIUM, AdfUtil.getClientLocale());
	}
	                   
	protected ResourceBundle getPolicymgrMsgForClientLocale()
	{
		// When the client locale no longer matches the loaded bundle, the bundle is reloaded and
		// all three list flags are set. If the loaded bundle's locale can never equal the
		// client's, this happens on every call.
		if (!areLocalesEqual(pmBundle.getLocale(), AdfUtil.getClientLocale()))
		{
			pmBundle = ResourceBundle.getBundle(PolicymgrMsg.class.getName(), AdfUtil.getClientLocale());
			policyListNeedsToReload = true;
			clientPolicyListNeedsToReload = true;
			templateListNeedsToReload = true;
		}
		return pmBundle;
	}
	
	protected ResourceBundle getPolicymgrErrorMsgForClientLocale()
	{
		// Same refresh rule as the message bundle, also setting the three list flags.
		if (!areLocalesEqual(pmeBundle.getLocale(), AdfUtil.getClientLocale()))
		{
			pmeBundle = ResourceBundle.getBundle(PolicymgrErrorMsg.class.getName(), AdfUtil.getClientLocale());
			policyListNeedsToReload = true;
			clientPolicyListNeedsToReload = true;
			templateListNeedsToReload = true;
		}
		return pmeBundle;
	}

	protected ResourceBundle getWsmMsgForClientLocale()
	{
		// Refreshes the shared WSM bundle without touching the reload flags; the per-locale item
		// caches key on its locale.
		if (!areLocalesEqual(wsmBundle.getLocale(), AdfUtil.getClientLocale()))
		{
			wsmBundle = ResourceBundle.getBundle(WsmMsg.class.getName(), AdfUtil.getClientLocale());
		}
		return wsmBundle;
	}
	
	// "US" and an empty country are treated as the same country
	protected boolean areLocalesEqual(Locale pLocaleA, Locale pLocaleB)
    {
	    // Variants are ignored. For example, en_US equals en, en_GB does not equal en, and en_US
	    // does not equal fr_US.
	    String lCountryA = pLocaleA.getCountry();
	    String lLanguageA = pLocaleA.getLanguage();
	    String lCountryB = pLocaleB.getCountry();
	    String lLanguageB = pLocaleB.getLanguage();
	    if ((lCountryA.equalsIgnoreCase("US") || lCountryA.equalsIgnoreCase("")) && (lCountryB.equalsIgnoreCase("US") || lCountryB.equalsIgnoreCase("")))
	      return lLanguageA.equalsIgnoreCase(lLanguageB);
	    else
	      return lCountryA.equalsIgnoreCase(lCountryB) && lLanguageA.equalsIgnoreCase(lLanguageB);
    }
 
	
	public List<Item> getLocalOptimizationOptionList() 
	{
		// Same per-locale caching pattern as the other item lists, under the class lock.
		synchronized (PolicyMgrViewBeanBase.class) {
		wsmBundle = getWsmMsgForClientLocale();
		Locale lbundleLocale = wsmBundle.getLocale();

		if(_LOCAL_OPTIMIZATION_MAP != null)
		{
			if(_LOCAL_OPTIMIZATION_MAP.get(lbundleLocale) == null)
			{
				_LOCAL_OPTIMIZATION_MAP.put(lbundleLocale, fetchLOVLocalOptimizationOptionList());
			}
            
		} else 
		{
			_LOCAL_OPTIMIZATION_MAP = new HashMap<Locale, List<Item>>();
			_LOCAL_OPTIMIZATION_MAP.put(lbundleLocale, fetchLOVLocalOptimizationOptionList());
		}
		return _LOCAL_OPTIMIZATION_MAP.get(lbundleLocale);
		}
	}

	private List<Item> fetchLOVLocalOptimizationOptionList() {
		List<Item> _LOCAL_OPTIMIZATION_LIST;
		_LOCAL_OPTIMIZATION_LIST = new ArrayList<Item>();
		// Local optimization options: off, on and check-identity.
		_LOCAL_OPTIMIZATION_LIST.add(new Item("off", wsmBundle.getString("OFF")));
		_LOCAL_OPTIMIZATION_LIST.add(new Item("on", wsmBundle.getString("ON")));
		_LOCAL_OPTIMIZATION_LIST.add(new Item("check-identity", wsmBundle.getString("CHECK_IDENTITY")));
		return _LOCAL_OPTIMIZATION_LIST;
	}

	public void resetTableStatus(String pUIComponentIDForTable)
	{
		// Clears the table's selection. A missing table is ignored, and a null selection is
		// replaced by an empty set.
		RichTable ltable = (RichTable)findComponent(pUIComponentIDForTable);
		if(ltable != null)
		{
			//reset selection
			RowKeySet s = ltable.getSelectedRowKeys();
			if(s != null)
			{
				s.clear();
			} else
			{
				s = new RowKeySetImpl();
			}
			ltable.setSelectedRowKeys(s);
		}
	}

	//Note: zeroBaseRowIndex starts with 0.
	public void setTableRowSelection(String pUIComponentIDForTable, int zeroBaseRowIndex)
	{
		// Clears the selection, makes the zero-based row current and scrolls to it, then adds the
		// current row's key to the cleared set.
		RichTable ltable = (RichTable)findComponent(pUIComponentIDForTable);
		if(ltable != null)
		{
			//reset selection
			RowKeySet s = ltable.getSelectedRowKeys();
			if(s != null)
			{
				s.clear();
			} else
			{
				s = new RowKeySetImpl();
			}
			ltable.setSelectedRowKeys(s);

			ltable.setDisplayRowKey(new Integer(zeroBaseRowIndex));
			ltable.setRowIndex(zeroBaseRowIndex);
			s.add();
		}
	}

	public void resetTableStatusForAssertionDetailsLists()
	{
		// Resets the eight request and response sign/encrypt header and element tables.
		resetTableStatus("emT:msg_security_assertion_request:requests-sign-header-list");
		resetTableStatus("emT:msg_security_assertion_request:requests-encrypt-header-list");
		resetTableStatus("emT:msg_security_assertion_request:requests-sign-element-list");
		resetTableStatus("emT:msg_security_assertion_request:requests-encrypt-element-list");

		resetTableStatus("emT:msg_security_assertion_response:responses-sign-header-list");
		resetTableStatus("emT:msg_security_assertion_response:responses-encrypt-header-list");
		resetTableStatus("emT:msg_security_assertion_response:responses-sign-element-list");
		resetTableStatus("emT:msg_security_assertion_response:responses-encrypt-element-list");
	}
	
	protected void addTargetNameTargetTypeToErrorPopupData(ErrorPopupData error)
	{
		// For targets other than a WebLogic domain, the popup gets the associated domain or,
		// failing that, the farm. A domain target gets no target fields here. Any exception is
		// swallowed, so the popup still shows without target details.
		try
		{		
		   String type = getCurrentTargetInstance().getType();
		   if(!"weblogic_domain".equalsIgnoreCase(type))
		   {
			   AssocTargetInstance assoc = getAssociatedWeblogicDomainTarget();
			   if(assoc == null)
			   {
				   // fall back to the farm target
				   assoc = getAssociatedFarmTarget();
			   }
			   if(assoc != null)
			   {
				   error.setTargetType(assoc.getAssocTgtType());
				   error.setTargetName(assoc.getAssocTgtName());	   
			   }	   
		   }
		}catch(Exception e)
		{
			//ignored to continue working
		}
	}
   
	private AssocTargetInstance getAssociatedWeblogicDomainTarget() throws Exception
	{
		return getAssocFarmOrDomain(false);
	}
	
	private AssocTargetInstance getAssociatedFarmTarget() throws Exception
	{
		return getAssocFarmOrDomain(true);
	}
   
	private AssocTargetInstance getAssocFarmOrDomain(boolean farm) throws Exception
	{
	   // Returns the first associated target whose type equals "oracle_ias_farm" or
	   // "weblogic_domain" ignoring case, or null when none matches.
	   AssocTargetInstance ret = null;
	   String type = null;
	   if(farm) type = "oracle_ias_farm";
	   else type = "weblogic_domain";
	   TargetInstance current = getCurrentTargetInstance();
	   Vector<AssocTargetInstance> assocs = current.getAssocTargetInstances();
	   for(AssocTargetInstance assoc : assocs)
	   {
		   if(type.equalsIgnoreCase(assoc.getAssocTgtType()))
		   {
			   ret = assoc;
			   break;
		   }
	   }
	   return ret;
	}
   
	private TargetInstance getCurrentTargetInstance() throws Exception
	{
		TargetInstance ret = null;
		// The target is identified by the "target" and "type" request parameters of the current
		// request.
		FacesContext ctx = FacesContext.getCurrentInstance();
		HttpServletRequest req = (HttpServletRequest) ctx.getExternalContext().getRequest();
		String name = req.getParameter("target");
		String type = req.getParameter("type");
		ret = TargetUtil.getTargetInstance(name, type);
		return ret;
	}
	   
	public void assertionDescriptionValueChanged(ValueChangeEvent event, AssertionInfo ai)
	{
		String newValue = (String)event.getNewValue();
		ai.getIAssertion();
		// A null or empty description is stored as a single space on both ai and the assertion;
		// for example, "" becomes " ".
		newValue = (newValue == null || newValue.isEmpty())?" ":newValue;
		ai.setDescription(newValue);
		ISimpleOracleAssertion osa = (ISimpleOracleAssertion)ai.getIAssertion();
		osa.setDescription(newValue);
	}

	public void requireTLSChanged(ValueChangeEvent event)
	{
		boolean requireTLS = (Boolean) event.getNewValue(); 
		AssertionInfo ai = getCurrentAssertion();
		// Unchecking TLS resets ai's TLS fields at once. Checking it leaves them, and the
		// transport section is re-rendered either way.
		if(requireTLS == false)
		{
			ai.setRequireTLS(false);
			ai.setUseMutualAuth(false);
			ai.setIncludeTLSTimestamp(false);
			ai.setTlsAlgorithmSuite(null);
		}
		addPartialTarget("emT:transport-layer-support");
   }
   
   /**
    * Validates the whole policy at ORACLE_WSPOLICY_LEVEL. With no errors an info message reports
    * success; otherwise a warning lists each error code once. Any exception during validation is
    * logged and shown as an error popup instead.
    */
   protected void validatePolicy(PolicyInfo pi)
   {
      try 
      {
         HashMap config = new HashMap();
         config.put("level", "ORACLE_WSPOLICY_LEVEL");
         IValidationContext context = new ValidationContext(config);
         IPolicy ip = pi.getIPolicy();
         ip.validate(context);
         
		 boolean hasError = false;
		 String exceptionMsg = new String() ;
		Set<String> reportedErrorCodes = new HashSet<String>();
         for (IValidationError error : context.getValidationErrors())
         {
			 // Only the first error of each code is kept, with parts separated by "\n\r". For
			 // example, codes A, A, B give "\n\rA - first message\n\rB - third message". A null
			 // message text yields an empty message part.
			 if (!reportedErrorCodes.contains(error.getErrorCode())){
				exceptionMsg = exceptionMsg + "\n\r" +error.getErrorCode() + " - " + 
							   ((error.getErrorMessage() == null )? "" : error.getErrorMessage(AdfUtil.getClientLocale()));
				reportedErrorCodes.add(error.getErrorCode());
			 }
            hasError = true;
         }
		 if(!hasError){
			String summaryMsg = pmeBundle.getString("POLICY_VALIDATION_MSG");
			String detailMsg = pmeBundle.getString("MSG_VALIDATION_SUCCESSFUL");					
			FacesMessage message = new FacesMessage();
			message.setSummary(summaryMsg);
			message.setDetail(detailMsg);
			message.setSeverity(FacesMessage.SEVERITY_INFO);
			FacesContext.getCurrentInstance().addMessage(null, message);					
		 }else{
			String summaryMsg = pmeBundle.getString("POLICY_VALIDATION_MSG");					
			FacesMessage message = new FacesMessage();
			message.setSummary(summaryMsg);
			message.setDetail(exceptionMsg);
			message.setSeverity(FacesMessage.SEVERITY_WARN);
			FacesContext.getCurrentInstance().addMessage(null, message);
		 }
       }
	   catch (Exception exp)
	   {
			getLogger().severe(pmeBundle.getString("PMR_UPDATE_POLICY_EXCEPTION") , exp);
			ErrorPopupData error = new ErrorPopupData(PME_BUNDLE,
			"POLICY_VALIDATION_ERROR_TITLE", 
			"PMR_UPDATE_POLICY_EXCEPTION", 
			"PMR_UPDATE_POLICY_EXCEPTION_DETAIL", 
			exp, NLSUtil.getClientLocale());
			addTargetNameTargetTypeToErrorPopupData(error);
			ErrorPopupUtil.showErrorPopup(error);
       }
   }
   
   protected void secureConversationStatusChanged(AssertionInfo ai, boolean statusFlag)
   {
	    // Records the enabled state and re-renders the three secure-conversation controls that
	    // depend on it.
	    ai.getSecureConversationInfo().setIsEnabled(statusFlag);
		addPartialTarget("emT:sc-re-authenticate-bool");
		addPartialTarget("emT:sc-use-derived-keys-bool");
		addPartialTarget("emT:sc-bootstrap_message_security");
   }
   
   protected void conversationMsgSecurityChanged(AssertionInfo ai, String inheritFromApp)
   {
	    // Stores the inherit choice as a string, which updateSecureConversation compares with
	    // "true", and re-renders the dependent message-security controls.
	    ai.getSecureConversationInfo().setInheritFromApp(inheritFromApp);
		addPartialTarget("emT:sc-pgl-003");
		addPartialTarget("emT:sc-plam-algorithm");
		addPartialTarget("emT:sc-include-timestamp-bool");
		addPartialTarget("emT:sc-encrypt-signature-bool");
   }
}
