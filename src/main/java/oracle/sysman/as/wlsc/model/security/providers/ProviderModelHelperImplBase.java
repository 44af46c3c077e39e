/*
 * Turns an integer security provider type into the localized text that a provider page shows: an
 * intro message, a create-page header and message, a reorder-page header and message, and a plural
 * label, plus whether the type is a singleton. getHelper builds an instance bound to one type.
 * Each getter resolves its text through SecurityUtils.getLocalizedMessage the first time it is
 * called and caches it in a field, so later calls return the same string without another lookup.
 * Types that match none of the known constants get empty strings rather than null, but
 * getPageHeader returns null for every type.
 */
package oracle.sysman.as.wlsc.model.security.providers;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.security.utils.SecurityUtils;

/**
 * Implements ProviderModelHelper with one concrete class for all provider types, branching on the
 * stored int inside each getter instead of using subclasses.
 */
public class ProviderModelHelperImplBase
  implements ProviderModelHelper
{

  /**
   * Every branch, including the fallback, constructs the same class with the given context and
   * type, so any int is accepted and nothing here throws; an unknown type only shows up later as
   * empty strings from the getters.
   */
  public static ProviderModelHelperImplBase getHelper(final WLSModelContext wlsModelCtx, final int providerType) throws Exception
  {
    if(providerType == SecurityUtils.AUTHENTICATOR)
    {
      return new ProviderModelHelperImplBase(wlsModelCtx, providerType);
    }
    else if(providerType == SecurityUtils.AUTHORIZER)
    {
      return new ProviderModelHelperImplBase(wlsModelCtx, providerType);
    }
    else if(providerType == SecurityUtils.ADJUDICATOR)
    {
      return new ProviderModelHelperImplBase(wlsModelCtx, providerType);
    }
    else if(providerType == SecurityUtils.AUDITOR)
    {
      return new ProviderModelHelperImplBase(wlsModelCtx, providerType);
    }
    else if(providerType == SecurityUtils.CREDENTIALMAPPER)
    {
      return new ProviderModelHelperImplBase(wlsModelCtx, providerType);
    }
    else if(providerType == SecurityUtils.ROLEMAPPER)
    {
      return new ProviderModelHelperImplBase(wlsModelCtx, providerType);
    }
    else if(providerType == SecurityUtils.CERTPATH)
    {
      return new ProviderModelHelperImplBase(wlsModelCtx, providerType);
    }
    else if(providerType == SecurityUtils.PASSWORDVALIDATOR)
    {
      return new ProviderModelHelperImplBase(wlsModelCtx, providerType);
    }
    else
    {
      return new ProviderModelHelperImplBase(wlsModelCtx, providerType);
    }
  }

  /**
   * Stores the context and type as given, with no check that the type matches any SecurityUtils
   * constant.
   */
  public ProviderModelHelperImplBase(final WLSModelContext wlsModelCtx, final int providerType)
  {
    this.wlsModelContext = wlsModelCtx;
    this.providerType    = providerType;
  }

  private WLSModelContext wlsModelContext;
  /**
   * Selects the branch in every getter and is fixed at construction, which is why each cached
   * string stays valid once computed.
   */
  private int providerType;

  /**
   * Cache for getPageMessage, where null means not yet computed; an empty string is cached too, so
   * an unknown type is resolved only once.
   */
  String pageMessage = null;
  public String getPageHeader()
  {
    return null;
  }

  /**
   * Picks the introduction key for the type, for example ROLEMAPPER resolves the key ending in
   * introText rather than introduction; any other value yields an empty string.
   */
  public String getPageMessage()
  {
    if(pageMessage == null)
    {
      if(providerType == SecurityUtils.AUTHENTICATOR)
      {
        pageMessage = SecurityUtils.getLocalizedMessage("security.providers.authenticationprovider.introduction");
      }
      else if(providerType == SecurityUtils.AUTHORIZER)
      {
        pageMessage = SecurityUtils.getLocalizedMessage("security.providers.authorizer.introduction");
      }
      else if(providerType == SecurityUtils.ADJUDICATOR)
      {
        pageMessage = SecurityUtils.getLocalizedMessage("security.providers.adjudicator.introduction");
      }
      else if(providerType == SecurityUtils.AUDITOR)
      {
        pageMessage = SecurityUtils.getLocalizedMessage("security.providers.auditor.introduction");
      }
      else if(providerType == SecurityUtils.CREDENTIALMAPPER)
      {
        pageMessage = SecurityUtils.getLocalizedMessage("security.providers.credentialmappingprovider.introduction");
      }
      else if(providerType == SecurityUtils.ROLEMAPPER)
      {
        pageMessage = SecurityUtils.getLocalizedMessage("security.providers.rolemapping.introText");
      }
      else if(providerType == SecurityUtils.CERTPATH)
      {
        pageMessage = SecurityUtils.getLocalizedMessage("security.providers.certpathprovider.introduction");
      }
      else if(providerType == SecurityUtils.PASSWORDVALIDATOR)
      {
        pageMessage = SecurityUtils.getLocalizedMessage("security.providers.passwordvalidator.introduction");
      }
      else
        pageMessage = "";
    }
    return pageMessage;
  }

  /**
   * Not cached: each call asks SecurityUtils again with the stored type.
   */
  public boolean isSingleton()
  {
    return SecurityUtils.isSingletonProvider(providerType);
  }

  /**
   * Built from the provider type label, so the first call also fills providerTypeLabel; the
   * formatted result is cached and the label is not read again for this header.
   */
  String createPageHeader = null;
  public String getCreatePageHeader()
  {
    if(createPageHeader == null)
      createPageHeader = SecurityUtils.getLocalizedMessage("security.providers.create.header", new Object[]{getProviderTypeLabel()} );
    return createPageHeader;
  }

  /**
   * Same pattern as the create header but with the create intro key; both share the one cached
   * type label as their single message argument.
   */
  String createPageMsg = null;
  public String getCreatePageMessage()
  {
    if(createPageMsg == null)
      createPageMsg    = SecurityUtils.getLocalizedMessage("security.providers.create.intro",  new Object[]{getProviderTypeLabel()} );
    return createPageMsg;
  }

  String providerTypeLabel = null;
  /**
   * Singular label keyed by type, used only as the message argument for the create header and
   * message; an unknown type gives an empty label, which is then passed into those messages as is.
   */
  private String getProviderTypeLabel()
  {
    if(providerTypeLabel == null)
    {
      if(providerType == SecurityUtils.AUTHENTICATOR)
      {
        providerTypeLabel = SecurityUtils.getLocalizedMessage("realm.tab.providers.authentication.label");
      }
      else if(providerType == SecurityUtils.AUTHORIZER)
      {
        providerTypeLabel = SecurityUtils.getLocalizedMessage("realm.tab.providers.authorication.label");
      }
      else if(providerType == SecurityUtils.ADJUDICATOR)
      {
        providerTypeLabel = SecurityUtils.getLocalizedMessage("realm.tab.providers.ajudication.label");
      }
      else if(providerType == SecurityUtils.AUDITOR)
      {
        providerTypeLabel = SecurityUtils.getLocalizedMessage("realm.tab.providers.audit.label");
      }
      else if(providerType == SecurityUtils.CREDENTIALMAPPER)
      {
        providerTypeLabel = SecurityUtils.getLocalizedMessage("realm.tab.providers.credentialmapping.label");
      }
      else if(providerType == SecurityUtils.ROLEMAPPER)
      {
        providerTypeLabel = SecurityUtils.getLocalizedMessage("realm.tab.providers.rolemapping.label");
      }
      else if(providerType == SecurityUtils.CERTPATH)
      {
        providerTypeLabel = SecurityUtils.getLocalizedMessage("realm.tab.providers.certificationpath.label");
      }
      else if(providerType == SecurityUtils.PASSWORDVALIDATOR)
      {
        providerTypeLabel = SecurityUtils.getLocalizedMessage("realm.tab.providers.password.label");
      }
      else
        providerTypeLabel = "";
    }

    return providerTypeLabel;
  }

  String reorderPageHeader = null;
  /**
   * Unlike the if-chains above, this uses a switch, which compiles only because the SecurityUtils
   * type values are compile-time int constants.
   */
  public String getReorderPageHeader()
  {
    if(reorderPageHeader == null)
    {
      switch(providerType)
      {
        case SecurityUtils.AUTHENTICATOR:
          reorderPageHeader = SecurityUtils.getLocalizedMessage("security.providers.authenticators.reorder.title");
          break;
        case SecurityUtils.AUTHORIZER:
          reorderPageHeader = SecurityUtils.getLocalizedMessage("security.providers.authorizers.reorder.title");
          break;
        // ADJUDICATOR has no case in this switch, so for that type the reorder header falls to the
        // default and is an empty string.
        case SecurityUtils.AUDITOR:
          reorderPageHeader = SecurityUtils.getLocalizedMessage("security.providers.auditors.reorder.title");
          break;
        case SecurityUtils.CREDENTIALMAPPER:
          reorderPageHeader = SecurityUtils.getLocalizedMessage("security.providers.credentialmappers.reorder.title");
          break;
        case SecurityUtils.ROLEMAPPER:
          reorderPageHeader = SecurityUtils.getLocalizedMessage("security.providers.rolemappers.reorder.title");
          break;
        case SecurityUtils.CERTPATH:
          reorderPageHeader = SecurityUtils.getLocalizedMessage("security.providers.certpathproviders.reorder.title");
          break;
        case SecurityUtils.PASSWORDVALIDATOR:
          reorderPageHeader = SecurityUtils.getLocalizedMessage("security.providers.passwordvalidators.reorder.title");
          break;
      default:
          reorderPageHeader = "";
      }
    }
    return reorderPageHeader;
  }

  String reorderPageMsg = null;
  /**
   * Mirrors getReorderPageHeader with the reorder introduction keys; ADJUDICATOR and unknown types
   * both yield an empty string, cached like any other result.
   */
  public String getReorderPageMessage()
  {
    if(reorderPageMsg == null)
    {
      switch(providerType)
      {
        case SecurityUtils.AUTHENTICATOR:
          reorderPageMsg = SecurityUtils.getLocalizedMessage("security.providers.authenticators.reorder.introduction");
          break;
        case SecurityUtils.AUTHORIZER:
          reorderPageMsg = SecurityUtils.getLocalizedMessage("security.providers.authorizers.reorder.introduction");
          break;
        case SecurityUtils.AUDITOR:
          reorderPageMsg = SecurityUtils.getLocalizedMessage("security.providers.auditors.reorder.introduction");
          break;
        case SecurityUtils.CREDENTIALMAPPER:
          reorderPageMsg = SecurityUtils.getLocalizedMessage("security.providers.credentialmappers.reorder.introduction");
          break;
        case SecurityUtils.ROLEMAPPER:
          reorderPageMsg = SecurityUtils.getLocalizedMessage("security.providers.rolemappers.reorder.introduction");
          break;
        case SecurityUtils.CERTPATH:
          reorderPageMsg = SecurityUtils.getLocalizedMessage("security.providers.certpathproviders.reorder.introduction");
          break;
        case SecurityUtils.PASSWORDVALIDATOR:
          reorderPageMsg = SecurityUtils.getLocalizedMessage("security.providers.passwordvalidators.reorder.introduction");
          break;
      default:
          reorderPageMsg = "";
      }
    }
    return reorderPageMsg;
  }

  String providerLabelPlural = null;
  /**
   * Plural label for the type, cached on first call; like the reorder text it has no ADJUDICATOR
   * case, so that type also gets an empty string.
   */
  public String getProviderLabelPlural()
  {
    if(providerLabelPlural == null)
    {
      switch(providerType)
      {
        case SecurityUtils.AUTHENTICATOR:
          providerLabelPlural = SecurityUtils.getLocalizedMessage("security.providers.authenticators.label");
          break;
        case SecurityUtils.AUTHORIZER:
          providerLabelPlural = SecurityUtils.getLocalizedMessage("security.providers.authorizers.label");
          break;
        case SecurityUtils.AUDITOR:
          providerLabelPlural = SecurityUtils.getLocalizedMessage("security.providers.auditors.label");
          break;
        case SecurityUtils.CREDENTIALMAPPER:
          providerLabelPlural = SecurityUtils.getLocalizedMessage("security.providers.credentialmappers.label");
          break;
        case SecurityUtils.ROLEMAPPER:
          providerLabelPlural = SecurityUtils.getLocalizedMessage("security.providers.rolemappers.label");
          break;
        case SecurityUtils.CERTPATH:
          providerLabelPlural = SecurityUtils.getLocalizedMessage("security.providers.certpathproviders.label");
          break;
        case SecurityUtils.PASSWORDVALIDATOR:
          providerLabelPlural = SecurityUtils.getLocalizedMessage("security.providers.passwordvalidators.label");
          break;
      default:
          providerLabelPlural = "";
      }
    }
    return providerLabelPlural;
  }
}
