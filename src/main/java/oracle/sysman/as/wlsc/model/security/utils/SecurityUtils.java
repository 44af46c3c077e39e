/*
 * Static helpers that find WebLogic security realms and their providers over JMX, and read or
 * change provider data through them. Realm lookups pick a partition realm from the login, from the
 * resource's ObjectName or from an explicit partition name, and otherwise use the domain default
 * realm from the SecurityConfiguration MBean. Provider methods turn the int type codes into
 * attribute and operation names, so one code path lists, creates, destroys and replaces providers
 * of each type. Capability checks test a provider MBean for particular operation signatures, and
 * the credential-mapping methods use those checks to choose between the extended and the plain
 * argument lists. Role and policy table beans are built by asking each role mapper or authorizer
 * in turn, and any provider whose call fails is skipped.
 */
package oracle.sysman.as.wlsc.model.security.utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.faces.model.SelectItem;
import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.security.policies.PolicyTableBean;
import oracle.sysman.as.wlsc.model.cvo.security.providers.ProviderTableBean;
import oracle.sysman.as.wlsc.model.cvo.security.roles.PolicyRoleTreeNode;
import oracle.sysman.as.wlsc.model.cvo.security.roles.RoleTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.handles.SecurityResourceHandle;
import oracle.sysman.as.wlsc.model.security.policies.PolicyModelHelper;
import oracle.sysman.as.wlsc.model.security.policies.PolicyModelHelperImplBase;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emas.sdk.changemgmt.internal.MBeanUtil;
import oracle.sysman.emas.sdk.model.tree.AbstractTreeNode;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;
import oracle.sysman.emas.sdk.util.GeneralUtil;

import weblogic.utils.application.WarDetector;

public class SecurityUtils
{
  /**
   * Marker that getRealmUsedBys adds in place of a partition name when the realm is the domain
   * default realm, so callers can list the domain alongside partitions.
   */
  public static final String DOMAIN_PARTITION = "DOMAIN";

  /**
   * Shared logger. Lookups that fail are mostly logged here and turned into null or empty results
   * rather than thrown.
   */
  private static final oracle.sysman.emSDK.util.logging.Logger LOG = oracle.sysman.emSDK.util.logging.Logger
      .getLogger(SecurityUtils.class);

  public static final String INDEX_FILE_NAME = "exportIndex.dat";

  public static final String REALMNAMEDESIGNATOR = "REALMNAME";

  /**
   * Provider type codes. Each code from AUTHENTICATOR (0) to PASSWORDVALIDATOR (7) is a case in
   * _getProviderAttributeName. UNKNOWN matches no case, so it maps to null attribute names.
   */
  public static final int UNKNOWN = -1;
  public static final int AUTHENTICATOR = 0;
  public static final int AUTHORIZER = 1;
  public static final int ADJUDICATOR = 2;
  public static final int AUDITOR = 3;
  public static final int CREDENTIALMAPPER = 4;
  public static final int ROLEMAPPER = 5;
  public static final int CERTPATH = 6;
  public static final int PASSWORDVALIDATOR = 7;

  /**
   * Sets the order in which getProviderObjectNames(realm) joins providers of all types into one
   * array. The field is public and not final, so changing its contents changes that set and order
   * for every caller.
   */
  public static int[] PROVIDERTYPES =
      new int[] { AUTHENTICATOR, AUTHORIZER, ADJUDICATOR, AUDITOR, CREDENTIALMAPPER, ROLEMAPPER, CERTPATH,
          PASSWORDVALIDATOR };

  /**
   * Prefix for messages logged by the web-app table builders and the expression loaders.
   */
  private static String logPrefix = "## SecurityUtils ##";

  /**
   * Get the Default Realm MBean
   */
  public static ObjectName getDefaultRealm(MBeanServerConnection editConn) throws Exception
  {
    // A wildcard pattern finds the SecurityConfiguration MBean whatever its Name key is.
    Set<ObjectName> securityConfigMBeans =
        editConn.queryNames(new ObjectName("com.bea:Type=SecurityConfiguration,*"), null);
    if ((securityConfigMBeans != null) && securityConfigMBeans.size() > 0)
    {
      Iterator iterator = securityConfigMBeans.iterator();
      // Only the first match is used, and its DefaultRealm attribute is the realm's ObjectName.
      // With no match, or a null result set, the method returns null.
      if (iterator.hasNext())
      {
        ObjectName securityConfigMBean = (ObjectName) iterator.next();
        return (ObjectName) editConn.getAttribute(securityConfigMBean, "DefaultRealm");
      }
    }

    return null;
  }

  /**
   * Get the Realm for a partition
   */
  public static ObjectName getPartitionRealm(MBeanServerConnection conn, String partitionName) throws Exception
  {
    // Reads the Realm attribute of the Partition MBean directly. If no partition has this name,
    // the JMX connection throws instead of returning null.
    return (ObjectName) conn.getAttribute(new ObjectName("com.bea:Type=Partition,Name=" + partitionName), "Realm");
  }

  /**
   * Given a resource MBean object name to get its realm mbean. It could be either partition level or
   * domain level
   */
  public static ObjectName getRealmForResouece(ObjectName resourceMBeanName, WLSModelContext context) throws Exception
  {
    // Partitions are checked in priority order: the login partition first, then the resource
    // itself when it is a Partition MBean (its Name key), then the resource's Partition key. For
    // example, a resource with Partition=p1 under a domain login reads p1's Realm.
    String partitionName = null;
    if (context.isPartitionUserLogin())
    {// Under partition user login, use the only partition that the user is
     // associated with
      partitionName = context.getLoginPartitionName();
    }
    else if ((resourceMBeanName != null) && ScopeUtil.isPartitionType(resourceMBeanName))
    {// for partition type to use partition level realm.
      partitionName = resourceMBeanName.getKeyProperty("Name");
    }
    // resources scoped to a partition use the realm of the partition named by their "Partition" key
    else if ((resourceMBeanName != null) && !GeneralUtil.isEmpty(resourceMBeanName.getKeyProperty("Partition")))
    {
      partitionName = resourceMBeanName.getKeyProperty("Partition");
    }

    ObjectName result = null;
    // With no partition name, or when that partition's Realm attribute is null, control falls
    // through to the domain default realm. A domain-scoped resource therefore always ends at
    // getDefaultRealm.
    if (!GeneralUtil.isEmpty(partitionName))
    {
      result = SecurityUtils.getPartitionRealm(context.getDomainEditMBeanServerConnection(), partitionName);
    }

    if (result == null)
    {
      result = SecurityUtils.getDefaultRealm(context.getDomainEditMBeanServerConnection());
    }

    return result;

  }

  /**
   * Given a realm mbean to get list of names of partitions that uses such realm, DOMAIN_PARTITION for
   * the default realm
   */
  public static List<String> getRealmUsedBys(ObjectName realmMBeanName, WLSModelContext context) throws Exception
  {
    // The result may hold DOMAIN_PARTITION first and then partition names, in the order the bulk
    // query returns partitions. A null realm gives an empty list.
    List<String> result = new ArrayList<String>();

    if (realmMBeanName == null)
    {
      return result;
    }

    // A partition login skips the domain lookup and reports only its own partition. It does not
    // check whether that partition uses this realm.
    if (context.isPartitionUserLogin())
    {// Under partition user login, use the only partition that the user is
     // associated with
      result.add(context.getLoginPartitionName());
      return result;
    }

    // The Boolean attribute is unboxed here, so it must be non-null. A realm whose DefaultRealm is
    // true is reported as used by the domain, and it may also be used by partitions found below.
    boolean isDefaultRealm =
        (Boolean) context.getDomainEditMBeanServerConnection().getAttribute(realmMBeanName, "DefaultRealm");

    if (isDefaultRealm)
    {
      result.add(DOMAIN_PARTITION);
    }

    // list partitions that use the realm mbean
    String[] attributes = new String[] { "Realm" };
    ObjectName partitionPattern = new ObjectName("com.bea:Type=Partition,*");
    // One bulk call fetches the Realm of every partition. In each entry, the Result:ObjectName key
    // holds the partition MBean name and the Result:ReturnValue key holds an AttributeList with
    // the requested attributes.
    Map<String, Object>[] results =
        MBeanUtil.getBulkAttributes(context.getDomainEditMBeanServerConnection(), partitionPattern, attributes);
    for (int i = 0; i < results.length; i++)
    {
      ObjectName partitionMBean = (ObjectName) results[i].get("Result:ObjectName");
      AttributeList aList = (AttributeList) results[i].get("Result:ReturnValue");
      // Entries with no list, an empty list or a null first element are skipped. Only Realm was
      // requested, so index 0 is that attribute.
      if (aList != null && aList.size() >= 1 && aList.get(0) != null)
      {
        Attribute attr = (Attribute) aList.get(0);
        ObjectName aValue = (ObjectName) attr.getValue();

        // ObjectName.equals compares canonical names, so key order in the two names does not
        // affect the match.
        if (realmMBeanName.equals(aValue))
        {
          result.add(partitionMBean.getKeyProperty("Name"));
        }
      }
    }

    return result;
  }

  /**
   * Returns the providers of every type in PROVIDERTYPES order, as one flat array.
   */
  public static WLSMBeanWrapper[] getProviderMBeans(WLSMBeanWrapper realm)
  {
    return getProviderObjectNames(realm);
  }

  private static WLSMBeanWrapper[] getProviderObjectNames(WLSMBeanWrapper realm)
  {
    ArrayList providersList = new ArrayList();
    // A type whose lookup failed returns null and adds nothing, so a failure for one type shortens
    // the result instead of aborting it.
    for (int i = 0; i < PROVIDERTYPES.length; i++)
    {
      WLSMBeanWrapper[] providers = getProviderObjectNames(realm, PROVIDERTYPES[i]);
      if (providers != null)
      {
        for (int j = 0; j < providers.length; j++)
        {
          providersList.add(providers[j]);
        }
      }
    }

    return (WLSMBeanWrapper[]) providersList.toArray(new WLSMBeanWrapper[providersList.size()]);

  }

  /**
   * Builds one table row per provider of the given type. A provider whose attributes cannot be
   * read is logged and left out, and the rest of the list is still built.
   */
  public static List<ProviderTableBean> getProviderTableBeans(WLSMBeanWrapper realmMBean, int type) throws Exception
  {
    WLSMBeanWrapper[] providers = getProviderObjectNames(realmMBean, type);
    String currentBuilderName = null;
    // The current cert path builder is looked up once, before the loop, so each cert-path row can
    // be flagged by comparing names.
    if (type == CERTPATH)
    {
      WLSMBeanWrapper currentBuilder = getCertPathBuilder(realmMBean);
      currentBuilderName = (currentBuilder != null) ? currentBuilder.getName() : null;
    }

    List<ProviderTableBean> result = new ArrayList<ProviderTableBean>();
    if (providers != null)
    {
      for (int i = 0; i < providers.length; i++)
      {
        try
        {
          ProviderTableBean tableBean = new ProviderTableBean();

          tableBean.setName(providers[i].getAttributeString("Name"));
          tableBean.setDescription(providers[i].getAttributeString("Description"));
          tableBean.setVersion(providers[i].getAttributeString("Version"));
          tableBean.setHandle(new JMXHandle(providers[i].getObjectName()));
          tableBean.setMBeanObjectName(providers[i].getObjectName());
          // The row stores the singular type name, for example AUTHORIZER gives Authorizer.
          tableBean.setProviderType(_getProviderAttributeName(type));

          if (type == CERTPATH)
          {
            boolean isValidator = isCertPathValidatorMBean(providers[i]);
            boolean isBuilder = isCertPathBuilderMBean(providers[i]);
            // currentBuilderName may be null, and then equals returns false for every row, so no
            // row is marked as the current builder.
            boolean isCurrentBuilder = providers[i].getName().equals(currentBuilderName);

            tableBean.setValidator(isValidator);
            tableBean.setBuilder(isBuilder);
            tableBean.setCurrentBuilder(isCurrentBuilder);
          }

          result.add(tableBean);
        }
        catch (Exception e)
        {
          LOG.warning(e.getMessage(), e);
        }
      }
    }

    return result;
  }

  /**
   * Reads the realm attribute that holds the providers of the given type. Any exception is logged
   * and gives null, so callers must allow for null.
   */
  public static WLSMBeanWrapper[] getProviderObjectNames(WLSMBeanWrapper realmMBean, int type)
  {
    WLSMBeanWrapper[] result = null;
    try
    {
      String providersAttributeName = _getProvidersAttributeName(type);
      // The adjudicator attribute holds one MBean, not an array. It is wrapped in a one-element
      // array so callers can loop over every type the same way. The element is whatever
      // getAttributeMBean returned.
      if (type == ADJUDICATOR)
      {
        WLSMBeanWrapper provider = realmMBean.getAttributeMBean(providersAttributeName);
        result = new WLSMBeanWrapper[1];
        result[0] = provider;
      }
      else
      {
        result = realmMBean.getAttributeMBeanArray(providersAttributeName);
      }
    }
    catch (Exception e)
    {
      LOG.warning(e.getMessage(), e);
    }
    return result;
  }

  /**
   * Maps a type code to the singular name used for the realm attributes and for the create,
   * destroy and lookup operations. Codes outside 0 to 7 give null.
   */
  private static String _getProviderAttributeName(int type)
  {
    switch (type)
    {
    case AUTHENTICATOR:
      return "AuthenticationProvider";
    case AUTHORIZER:
      return "Authorizer";
    case ADJUDICATOR:
      return "Adjudicator";
    case AUDITOR:
      return "Auditor";
    case CREDENTIALMAPPER:
      return "CredentialMapper";
    case ROLEMAPPER:
      return "RoleMapper";
    case CERTPATH:
      return "CertPathProvider";
    case PASSWORDVALIDATOR:
      return "PasswordValidator";
    }
    return null;
  }

  /**
   * Builds the plural attribute name. For example, AUTHENTICATOR gives AuthenticationProviders and
   * CERTPATH gives CertPathProviders, while ADJUDICATOR stays Adjudicator because it is a
   * singleton. An unknown type returns null.
   */
  private static String _getProvidersAttributeName(int type)
  {
    String name = _getProviderAttributeName(type);
    if (name == null)
    {
      return null;
    }

    if (isSingletonProvider(type))
    {
      return name;
    }

    return name + "s";
  }

  /**
   * Only the adjudicator is a single-valued realm attribute. createProvider,
   * _getProvidersAttributeName and getProviderObjectNames all branch on this.
   */
  public static boolean isSingletonProvider(int type)
  {
    return type == ADJUDICATOR;
  }

  /**
   * Builds select choices from the realm's list of available provider class names for the type.
   * Each label is the text after the last '.', so a.b.DefaultAuthenticator gives the label
   * DefaultAuthenticator, and the full name is the value.
   */
  public static List<SelectItem> getProviderSelectItems(WLSMBeanWrapper realmMBean, int type)
  {

    List<String> labels = new ArrayList<String>();
    List<Object> values = new ArrayList<Object>();

    // If reading the types fails, the choices are built from whatever was collected, which is
    // normally an empty list.
    try
    {
      String[] subTypes = getProviderSubTypes(realmMBean, type);
      for (String subType : subTypes)
      {
        String label = subType.substring(subType.lastIndexOf('.') + 1);
        labels.add(label);
        values.add(subType);
      }
    }
    catch (Exception e)
    {
      LOG.warning(e.getMessage(), e);
    }
    return oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil.constuctSelectChoiceUIData(labels, values);
  }

  private static String[] getProviderSubTypes(WLSMBeanWrapper realmMBean, int type) throws Exception
  {
    // For example, AUTHENTICATOR reads the AuthenticationProviderTypes attribute of the realm.
    String attrName = _getProviderAttributeName(type) + "Types";
    return realmMBean.getAttributeStringArray(attrName);
  }

  /**
   * Create a provider with the display name specified and MBean type, and return the created provider.
   */
  public static WLSMBeanWrapper createProvider(WLSMBeanWrapper realmMBean, int type, String dispName,
      String providerMbeanType) throws Exception
  {

    // Operation names are built from the type name. For example, ROLEMAPPER calls
    // createRoleMapper(dispName, providerMbeanType) and returns the new provider MBean.
    String attrName = _getProviderAttributeName(type);
    // For the adjudicator, the destroy call runs before create and is not undone if the create
    // call throws.
    if (isSingletonProvider(type))
    {
      // singleton provider has to destroy current target first.
      realmMBean.invokeOperation("destroy" + attrName);
    }

    return realmMBean.invokeOperationMBean("create" + attrName, dispName, providerMbeanType);
  }

  public static void deleteProvider(WLSMBeanWrapper realmMBean, int type, ObjectName provider) throws Exception
  {
    // Calls, for example, destroyAuthorizer with the provider ObjectName to remove that one
    // provider from the realm.
    realmMBean.invokeOperation("destroy" + _getProviderAttributeName(type), provider);

  }

  public static void setProviders(WLSModelContext modelContext, WLSMBeanWrapper realmMBean, int type,
      ObjectName[] providers) throws Exception
  {
    // Writes the given array as the new value of the plural attribute, for example Authorizers,
    // through JMXMBeanUtils with the model context.
    JMXMBeanUtils.updatePropertyValue(modelContext, realmMBean, providers, _getProvidersAttributeName(type));
  }

  /**
   * Callback run by lookupProvider while the descriptor class loader is the thread context loader.
   */
  private interface ProviderLookup
  {
    public Object lookupProvider(WLSMBeanWrapper realm, String providerName);
  }

  /**
   * Callback run by getProviders while the descriptor class loader is the thread context loader.
   */
  private interface ProviderGetter
  {
    public Object getProviders(WLSMBeanWrapper realm) throws Exception;
  }

  /**
   * Sets the thread context class loader to WebLogic's descriptor loader for the callback, then
   * restores the earlier loader in finally, even when the callback throws. Exceptions are logged
   * and give null.
   */
  private static Object lookupProvider(WLSMBeanWrapper realm, String providerName, ProviderLookup providerLookup)
  {
    // Saved before the swap so that the finally block can restore it.
    ClassLoader currentLoader = Thread.currentThread().getContextClassLoader();
    try
    {
      ClassLoader descriptorLoader = weblogic.descriptor.DescriptorClassLoader.getClassLoader();
      Thread.currentThread().setContextClassLoader(descriptorLoader);
      return providerLookup.lookupProvider(realm, providerName);
    }
    catch (Exception e)
    {
      LOG.warning(e.getMessage(), e);
    }
    finally
    {
      Thread.currentThread().setContextClassLoader(currentLoader);
    }
    return null;
  }

  /**
   * Same loader swap as lookupProvider, used by the typed provider getters below. A failure
   * returns null, which those getters cast and pass on unchanged.
   */
  private static Object getProviders(WLSMBeanWrapper realm, ProviderGetter getter)
  {
    ClassLoader currentLoader = Thread.currentThread().getContextClassLoader();
    try
    {
      ClassLoader descriptorLoader = weblogic.descriptor.DescriptorClassLoader.getClassLoader();
      Thread.currentThread().setContextClassLoader(descriptorLoader);
      return getter.getProviders(realm);
    }
    catch (Exception e)
    {
      LOG.warning(e.getMessage(), e);
    }
    finally
    {
      Thread.currentThread().setContextClassLoader(currentLoader);
    }
    return null;
  }

  /**
   * Returns null if reading Authorizers fails.
   */
  public static WLSMBeanWrapper[] getAuthorizers(WLSMBeanWrapper realm)
  {

    return (WLSMBeanWrapper[]) getProviders(realm, new ProviderGetter()
    {
      public Object getProviders(WLSMBeanWrapper realm) throws Exception
      {
        return realm.getAttributeMBeanArray("Authorizers");
      }
    });
  }

  /**
   * Returns null if reading RoleMappers fails.
   */
  public static WLSMBeanWrapper[] getRoleMappers(WLSMBeanWrapper realm)
  {
    return (WLSMBeanWrapper[]) getProviders(realm, new ProviderGetter()
    {
      public Object getProviders(WLSMBeanWrapper realm) throws Exception
      {
        return realm.getAttributeMBeanArray("RoleMappers");
      }
    });
  }

  /**
   * Unlike the getters above, this is not wrapped in the class-loader swap, and exceptions reach
   * the caller.
   */
  public static WLSMBeanWrapper getCertPathBuilder(WLSMBeanWrapper realm) throws Exception
  {
    return realm.getAttributeMBean("CertPathBuilder");
  }

  /**
   * Keeps only the authorizers that expose the policy-editing operations. If Authorizers has no
   * value, the result is an empty array; if reading fails, it is null.
   */
  public static WLSMBeanWrapper[] getPolicyEditors(WLSMBeanWrapper realm)
  {
    return (WLSMBeanWrapper[]) getProviders(realm, new ProviderGetter()
    {
      public Object getProviders(WLSMBeanWrapper realm) throws Exception
      {
        WLSMBeanWrapper[] authorizers = realm.getAttributeMBeanArray("Authorizers");
        List<WLSMBeanWrapper> policyEditorList = new ArrayList<WLSMBeanWrapper>();
        if (authorizers != null)
        {
          for (int i = 0; i < authorizers.length; i++)
          {
            if (isPolicyEditor(authorizers[i]))
            {
              policyEditorList.add(authorizers[i]);
            }
          }
        }

        return policyEditorList
            .toArray(new WLSMBeanWrapper[policyEditorList.size()]);
      }
    });
  }

  /**
   * Keeps only the role mappers that expose the role-editing operations. If RoleMappers has no
   * value, the result is an empty array; if reading fails, it is null.
   */
  public static WLSMBeanWrapper[] getRoleEditors(WLSMBeanWrapper realm)
  {
    return (WLSMBeanWrapper[]) getProviders(realm, new ProviderGetter()
    {
      public Object getProviders(WLSMBeanWrapper realm) throws Exception
      {
        WLSMBeanWrapper[] roleMappers = realm.getAttributeMBeanArray("RoleMappers");
        List<WLSMBeanWrapper> roleEditorList = new ArrayList<WLSMBeanWrapper>();
        if (roleMappers != null)
        {
          for (int i = 0; i < roleMappers.length; i++)
          {
            if (isRoleEditor(roleMappers[i]))
            {
              roleEditorList.add(roleMappers[i]);
            }
          }
        }

        return roleEditorList
            .toArray(new WLSMBeanWrapper[roleEditorList.size()]);
      }
    });
  }

  /**
   * Gets auxiliary authorizer without a realm, so the result is always null
   */
  public static Object getPolicyAuxiliaryAuthorizer() throws Exception
  {
    return getPolicyAuxiliaryAuthorizer(true);
  }

  /**
   * Gets auxiliary authorizer without a realm, so the result is always null
   */
  public static Object getPolicyAuxiliaryAuthorizer(boolean isRuntime) throws Exception
  {
    return getPolicyAuxiliaryAuthorizer(null, isRuntime);
  }

  /**
   * Gets auxiliary authorizer from a realm
   */
  public static Object getPolicyAuxiliaryAuthorizer(WLSMBeanWrapper realm, boolean isRuntime) throws Exception
  {
    // Returns the first authorizer, in Authorizers order, that passes isPolicyAuxiliaryAuthorizer.
    if (realm == null)
    {
      return null;
    }

    WLSMBeanWrapper[] atzs = getAuthorizers(realm);
    // getAuthorizers returns null when reading fails, so that case also gives null here.
    if (atzs == null)
    {
      return null;
    }

    for (int i = 0; i < atzs.length; i++)
    {
      if (isPolicyAuxiliaryAuthorizer(atzs[i]))
      {
        return atzs[i];
      }
    }

    return null;
  }

  /**
   * Get auxiliary authorizer provider from realm, null for non-exist
   */
  public static Object getPolicyAuxiliaryAuthorizer(WLSMBeanWrapper realm, String atzName, boolean isRuntime)
      throws Exception
  {
    if (realm == null)
    {
      return null;
    }

    // Looks the authorizer up by name through the realm's lookupAuthorizer operation, under the
    // descriptor class loader. A failed call is logged inside the callback and gives null.
    WLSMBeanWrapper atz = (WLSMBeanWrapper) lookupProvider(realm, atzName, new ProviderLookup()
    {
      public Object lookupProvider(WLSMBeanWrapper realm, String providerName)
      {
        try
        {
          return realm.invokeOperationMBean("lookupAuthorizer", providerName);
        }
        catch (Exception e)
        {
          LOG.warning(e.getMessage(), e);
          return null;
        }
      }
    });

    // A named authorizer without the auxiliary operations is treated as not found.
    if (atz != null && isPolicyAuxiliaryAuthorizer(atz))
    {
      return atz;
    }

    return null;
  }

  /**
   * Capability test by signature: an authorizer counts as a policy editor only when all three
   * operations exist with exactly these parameter types.
   */
  private static boolean isPolicyEditor(WLSMBeanWrapper authorizer)
  {
    return authorizer.isOperationAvailable("setPolicyExpression", new String[] { String.class.getName(),
        String.class.getName() })
        && authorizer.isOperationAvailable("createPolicy", new String[] { String.class.getName(),
            String.class.getName() })
        && authorizer.isOperationAvailable("removePolicy", new String[] { String.class.getName() });
  }

  /**
   * The role operations take one more String than the matching policy operations, and removeRole
   * takes two. All three must exist.
   */
  private static boolean isRoleEditor(WLSMBeanWrapper roleMapper)
  {
    return roleMapper.isOperationAvailable("setRoleExpression", new String[] { String.class.getName(),
        String.class.getName(), String.class.getName() })
        && roleMapper.isOperationAvailable("createRole", new String[] { String.class.getName(),
            String.class.getName(), String.class.getName() })
        && roleMapper.isOperationAvailable("removeRole", new String[] { String.class.getName(), String.class.getName() });
  }

  /**
   * Told apart from a plain policy editor by listAllURIs(String, String), the operation
   * getWebAppPolicyTableBeans calls with an application name and a context root.
   */
  private static boolean isPolicyAuxiliaryAuthorizer(WLSMBeanWrapper authorizer)
  {
    return authorizer.isOperationAvailable("setPolicyExpression", new String[] { String.class.getName(),
        String.class.getName() })
        && authorizer.isOperationAvailable("listAllURIs", new String[] { String.class.getName(),
            String.class.getName() });
  }

  /**
   * True when the provider offers exportData(String, String, Properties).
   */
  public static boolean isExportMBean(WLSMBeanWrapper providerMBean)
  {
    return providerMBean.isOperationAvailable("exportData", new String[] { String.class.getName(),
        String.class.getName(), java.util.Properties.class.getName() });
  }

  /**
   * True when the provider offers importData(String, String, Properties).
   */
  public static boolean isImportMBean(WLSMBeanWrapper providerMBean)
  {
    return providerMBean.isOperationAvailable("importData", new String[] { String.class.getName(),
        String.class.getName(), java.util.Properties.class.getName() });
  }

  /**
   * Looks up msgID in the security message bundle.
   */
  public static String getLocalizedMessage(String msgID)
  {
    return BaseModelBean.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", msgID);
  }

  /**
   * Same bundle, with args filled into the message.
   */
  public static String getLocalizedMessage(String msgID, Object[] args)
  {
    return BaseModelBean.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", msgID, args);
  }

  /**
   * Returns null if reading CredentialMappers fails.
   */
  public static WLSMBeanWrapper[] getCredentialMappers(WLSMBeanWrapper realm)
  {
    return (WLSMBeanWrapper[]) getProviders(realm, new ProviderGetter()
    {
      public Object getProviders(WLSMBeanWrapper realm) throws Exception
      {
        return realm.getAttributeMBeanArray("CredentialMappers");
      }
    });
  }

  /**
   * The extended reader is recognised by listMappingsByPattern(String, Integer). The PKI reader
   * check uses a three-argument operation with the same name.
   */
  public static boolean isUserPasswordCredentialMapExtendedReaderMBean(WLSMBeanWrapper mapper)
  {
    boolean isMapper =
        mapper.isOperationAvailable("listMappingsByPattern", new String[] { String.class.getName(),
            Integer.class.getName() });
    return isMapper;
  }

  /**
   * The V2 reader has a three-argument getRemoteUserName that takes an identity domain.
   * getRemoteUserName below chooses the call form from this test.
   */
  public static boolean isUserPasswordCredentialMapExtendedV2ReaderMBean(WLSMBeanWrapper mapper)
  {
    boolean isMapper =
        mapper.isOperationAvailable("getRemoteUserName", new String[] { String.class.getName(), String.class.getName(),
            String.class.getName() });
    return isMapper;
  }

  /**
   * The extended and plain editors differ only in how many arguments
   * setUserPasswordCredentialMapping takes: four Strings instead of three.
   * setUserPasswordCredentialMapping below passes the identity domain as the third one.
   */
  public static boolean isUserPasswordCredentialMapExtendedEditorMBean(WLSMBeanWrapper mapper)
  {
    boolean isMapper =
        mapper.isOperationAvailable("setUserPasswordCredentialMapping", new String[] { String.class.getName(),
            String.class.getName(), String.class.getName(), String.class.getName() });
    return isMapper;
  }

  /**
   * Plain form, with three Strings. The extended editor is tried first where both could match.
   */
  public static boolean isUserPasswordCredentialMapEditorMBean(WLSMBeanWrapper mapper)
  {
    boolean isMapper =
        mapper.isOperationAvailable("setUserPasswordCredentialMapping", new String[] { String.class.getName(),
            String.class.getName(), String.class.getName() });
    return isMapper;
  }

  /**
   * Seven parameters against six for the plain form. The extra String is third, where
   * setKeypairCredential below passes the identity domain.
   */
  public static boolean isPKICredentialMapExtendedEditorMBean(WLSMBeanWrapper mapper)
  {
    boolean isMapper =
        mapper.isOperationAvailable(
            "setKeypairCredential",
            new String[]
            { String.class.getName(), String.class.getName(), String.class.getName(), Boolean.class.getName(),
                String.class.getName(), String.class.getName(), char[].class.getName() });
    return isMapper;
  }

  public static boolean isPKICredentialMapEditorMBean(WLSMBeanWrapper mapper)
  {
    boolean isMapper =
        mapper.isOperationAvailable("setKeypairCredential", new String[]
        { String.class.getName(), String.class.getName(), Boolean.class.getName(), String.class.getName(),
            String.class.getName(), char[].class.getName() });
    return isMapper;
  }

  /**
   * All five reader operations must exist. If any one is missing, the mapper is not a PKI reader.
   */
  public static boolean isPKICredentialMapReaderMBean(WLSMBeanWrapper mapper)
  {
    boolean isMapper =
        mapper.isOperationAvailable("getCurrentInitiatorName", new String[] { String.class.getName() })
            && mapper.isOperationAvailable("isInitiatorUserName", new String[] { String.class.getName() })
            && mapper.isOperationAvailable("getCurrentCredential", new String[] { String.class.getName() })
            && mapper.isOperationAvailable("getCertificate", new String[] { String.class.getName() })
            && mapper.isOperationAvailable("listMappingsByPattern", new String[] { String.class.getName(),
                Integer.class.getName(), String.class.getName() });
    return isMapper;
  }

  /**
   * An extended reader must also pass the plain reader test. The six-argument getKeystoreAlias
   * alone is not enough.
   */
  public static boolean isPKICredentialMapExtendedReaderMBean(WLSMBeanWrapper mapper)
  {
    boolean isReader = isPKICredentialMapReaderMBean(mapper);
    boolean isMapper =
        mapper.isOperationAvailable("getKeystoreAlias", new String[] { String.class.getName(), String.class.getName(),
            String.class.getName(), Boolean.class.getName(), String.class.getName(), String.class.getName() });
    return isReader && isMapper;
  }

  /**
   * Checked on its own, apart from the builder test, so one cert-path provider can have both flags
   * set in its table row.
   */
  public static boolean isCertPathValidatorMBean(WLSMBeanWrapper providerMBean) throws InstanceNotFoundException,
      IOException
  {
    return providerMBean.isInstanceOf("weblogic.management.security.pk.CertPathValidatorMBean");
  }

  /**
   * Uses the same isInstanceOf check as the validator test, against the builder interface.
   */
  public static boolean isCertPathBuilderMBean(WLSMBeanWrapper providerMBean) throws InstanceNotFoundException,
      IOException
  {
    return providerMBean.isInstanceOf("weblogic.management.security.pk.CertPathBuilderMBean");
  }

  /**
   * Returns the first credential mapper, in CredentialMappers order, that is an extended
   * user/password reader, or null.
   */
  public static WLSMBeanWrapper getUserPasswordCredentialMapExtendedReader(WLSMBeanWrapper realm) throws Exception
  {
    if (realm == null)
    {
      return null;
    }

    WLSMBeanWrapper[] credentialMappers = getCredentialMappers(realm);
    if (credentialMappers == null)
    {
      return null;
    }

    for (int i = 0; i < credentialMappers.length; i++)
    {
      if (isUserPasswordCredentialMapExtendedReaderMBean(credentialMappers[i]))
      {
        return credentialMappers[i];
      }
    }

    return null;
  }

  /**
   * Checks for an extended user/password credential map editor first; if none is found, falls back
   * to a plain user/password credential map editor
   */
  public static WLSMBeanWrapper getUserPasswordCredentialMapEditor(WLSMBeanWrapper realm) throws Exception
  {
    // Two passes keep the order of preference: an extended editor anywhere in the list wins over a
    // plain editor that comes before it. For example, mappers [plain, extended] return the second.
    if (realm == null)
    {
      return null;
    }

    WLSMBeanWrapper[] credentialMappers = getCredentialMappers(realm);
    if (credentialMappers == null)
    {
      return null;
    }

    for (int i = 0; i < credentialMappers.length; i++)
    {
      if (isUserPasswordCredentialMapExtendedEditorMBean(credentialMappers[i]))
      {
        return credentialMappers[i];
      }
    }

    for (int i = 0; i < credentialMappers.length; i++)
    {
      if (isUserPasswordCredentialMapEditorMBean(credentialMappers[i]))
      {
        return credentialMappers[i];
      }
    }

    return null;
  }

  /**
   * Returns the first credential mapper, in list order, that passes the full PKI reader test, or
   * null.
   */
  public static WLSMBeanWrapper getPKICredentialMapReader(WLSMBeanWrapper realm) throws Exception
  {
    if (realm == null)
    {
      return null;
    }

    WLSMBeanWrapper[] credentialMappers = getCredentialMappers(realm);
    if (credentialMappers == null)
    {
      return null;
    }

    for (int i = 0; i < credentialMappers.length; i++)
    {
      if (isPKICredentialMapReaderMBean(credentialMappers[i]))
      {
        return credentialMappers[i];
      }
    }

    return null;
  }

  /**
   * Checks for an extended PKI credential map editor first; if none is found, falls back to a plain
   * PKI credential map editor
   */
  public static WLSMBeanWrapper getPKICredentialMapEditor(WLSMBeanWrapper realm) throws Exception
  {
    // Two passes, as in getUserPasswordCredentialMapEditor: an extended PKI editor is chosen over
    // an earlier plain one.
    if (realm == null)
    {
      return null;
    }

    WLSMBeanWrapper[] credentialMappers = getCredentialMappers(realm);
    if (credentialMappers == null)
    {
      return null;
    }

    for (int i = 0; i < credentialMappers.length; i++)
    {
      if (isPKICredentialMapExtendedEditorMBean(credentialMappers[i]))
      {
        return credentialMappers[i];
      }
    }

    for (int i = 0; i < credentialMappers.length; i++)
    {
      if (isPKICredentialMapEditorMBean(credentialMappers[i]))
      {
        return credentialMappers[i];
      }
    }

    return null;
  }

  /**
   * Returns the empty string it started with when the call fails. The exception is logged only
   * when fine logging is on.
   */
  public static String getRemoteUserName(WLSMBeanWrapper editor, String resourceID, String wlsUser, String identityDomain)
  {
    String remoteUser = "";
    try
    {
      // The V2 reader gets the identity domain as its third argument. Otherwise the identity
      // domain is left out.
      if (isUserPasswordCredentialMapExtendedV2ReaderMBean(editor))
      {
        remoteUser = (String) editor.invokeOperation("getRemoteUserName", resourceID, wlsUser, identityDomain);
      }
      else
      {
        remoteUser = (String) editor.invokeOperation("getRemoteUserName", resourceID, wlsUser);
      }
    }
    catch (Exception ex)
    {
      if (LOG.isFineEnabled())
      {
        LOG.fine(ex.getMessage(), ex);
      }
    }
    return remoteUser;
  }

  public static void setUserPasswordCredential(WLSMBeanWrapper mapper, String eisResourceId, String eisUserName,
      String eisPassword) throws Exception
  {
    // Passes the three values straight to the mapper's setUserPasswordCredential operation. Errors
    // reach the caller.
    mapper.invokeOperation("setUserPasswordCredential", eisResourceId, eisUserName, eisPassword);
  }

  public static void removeUserPasswordCredential(WLSMBeanWrapper mapper, String eisResourceId, String eisUserName)
      throws Exception
  {
    mapper.invokeOperation("removeUserPasswordCredential", eisResourceId, eisUserName);
  }

  public static void setUserPasswordCredentialMapping(WLSMBeanWrapper mapper, String eisResourceId, String wlsUserName,
      String eisUserName, String identityDomain) throws Exception
  {
    // The argument order differs from this method's parameters: the extended editor takes the
    // identity domain before the remote user name, for example (res, wlsUser, domain, eisUser).
    if (isUserPasswordCredentialMapExtendedEditorMBean(mapper))
    {
      mapper.invokeOperation("setUserPasswordCredentialMapping", eisResourceId, wlsUserName, identityDomain, eisUserName);
    }
    else
    {
      mapper.invokeOperation("setUserPasswordCredentialMapping", eisResourceId, wlsUserName, eisUserName);
    }
  }

  public static void removeUserPasswordCredentialMapping(WLSMBeanWrapper mapper, String eisResourceId,
      String wlsUserName, String identityDomain) throws Exception
  {
    // identityDomain is passed only to the extended editor. The plain form takes just the resource
    // and the user.
    if (isUserPasswordCredentialMapExtendedEditorMBean(mapper))
    {
      mapper.invokeOperation("removeUserPasswordCredentialMapping", eisResourceId, wlsUserName, identityDomain);
    }
    else
    {
      mapper.invokeOperation("removeUserPasswordCredentialMapping", eisResourceId, wlsUserName);
    }
  }

  public static void setKeypairCredential(WLSMBeanWrapper mapper, String resourceId, String principalName,
      String identityDomain, boolean isInitiatorUserName, String credAction, String keystoreAlias, char[] password)
      throws Exception
  {
    // identityDomain goes third for the extended editor and is left out otherwise. The boolean is
    // boxed to match the Boolean parameter the capability check looks for.
    if (isPKICredentialMapExtendedEditorMBean(mapper))
    {
      mapper.invokeOperation("setKeypairCredential", resourceId, principalName, identityDomain, isInitiatorUserName,
          credAction, keystoreAlias, password);
    }
    else
    {
      mapper.invokeOperation("setKeypairCredential", resourceId, principalName, isInitiatorUserName, credAction,
          keystoreAlias, password);
    }
  }

  public static void setCertificateCredential(WLSMBeanWrapper mapper, String resourceId, String principalName,
      String identityDomain, boolean isInitiatorUserName, String credAction, String keystoreAlias) throws Exception
  {
    // The extended keypair-editor test also decides the argument form here, and identityDomain is
    // again placed third.
    if (isPKICredentialMapExtendedEditorMBean(mapper))
    {
      mapper.invokeOperation("setCertificateCredential", resourceId, principalName, identityDomain, isInitiatorUserName,
          credAction, keystoreAlias);
    }
    else
    {
      mapper.invokeOperation("setCertificateCredential", resourceId, principalName, isInitiatorUserName, credAction,
          keystoreAlias);
    }
  }

  public static void removePKICredentialMapping(WLSMBeanWrapper mapper, String resourceId, String principalName,
      String identityDomain, boolean isInitiatorUserName, String credAction, String credType) throws Exception
  {
    // Chosen by the same extended keypair-editor test, and identityDomain is passed only in the
    // extended form.
    if (isPKICredentialMapExtendedEditorMBean(mapper))
    {
      mapper.invokeOperation("removePKICredentialMapping", resourceId, principalName, identityDomain,
          isInitiatorUserName, credAction, credType);
    }
    else
    {
      mapper.invokeOperation("removePKICredentialMapping", resourceId, principalName,
          isInitiatorUserName, credAction, credType);
    }
  }

  public static String getKeystoreAlias(WLSMBeanWrapper mapper, String resourceId, String principalName,
      String identityDomain, boolean isInitiatorUserName, String credAction, String credType) throws Exception
  {
    // Chosen by the extended reader test, which also needs all the plain PKI reader operations.
    // Otherwise the five-argument form is used.
    if (isPKICredentialMapExtendedReaderMBean(mapper))
    {
      return (String) mapper.invokeOperation("getKeystoreAlias", resourceId, principalName, identityDomain,
          isInitiatorUserName, credAction, credType);
    }

    return (String) mapper.invokeOperation("getKeystoreAlias", resourceId, principalName, isInitiatorUserName,
        credAction, credType);
  }

  /**
   * Get the role table beans for a given resource and its type
   */
  public static List<RoleTableBean> getRoleTableBeans(WLSMBeanWrapper realmMBean, String resourceID,
      PolicyModelHelper helper) throws Exception
  {
    // Same as the four-argument form with readOnly false.
    return getRoleTableBeans(realmMBean, resourceID, helper, false);
  }

  /**
   * Get the role table beans for a given resource and its type
   */
  public static List<RoleTableBean> getRoleTableBeans(WLSMBeanWrapper realmMBean, String resourceID,
      PolicyModelHelper helper, boolean readOnly) throws Exception
  {
    // Collects, across every role mapper, the roles listed for resourceID. A mapper whose call
    // fails is skipped after a fine log, so one failing mapper does not empty the list. The same
    // role name from two mappers gives two rows.
    ArrayList<RoleTableBean> result = new ArrayList<RoleTableBean>();

    WLSMBeanWrapper[] roleMappers = getRoleMappers(realmMBean);
    ResourceInfo info = helper.getResourceInfo();

    RoleTableBean rowBean = null;
    for (int i = 0; i < roleMappers.length; i++)
    {
      WLSMBeanWrapper roleMapper = roleMappers[i];
      if (LOG.isFineEnabled())
      {
        LOG.fine("RoleMapperMBean = " + ((roleMapper != null) ? roleMapper.getObjectName() : ""));
      }
      try
      {
        String[] roleNames = (String[]) roleMapper.invokeOperation("listRolesForResource", resourceID);
        if (roleNames != null)
        {
          for (int j = 0; j < roleNames.length; j++)
          {
            String roleName = roleNames[j];

            if (LOG.isFineEnabled())
            {
              LOG.fine("SecurityUtils::getRoleTableBean Role = " + roleName + " resourceID = " + resourceID);
            }

            // A new handle for the parent resource info is built for each role row.
            SecurityResourceHandle handle = ResourceInfo.toHandle(info);

            rowBean = new RoleTableBean(roleName);

            rowBean.setHandle(handle);
            rowBean.setName(roleName);
            rowBean.setRoleName(roleName);
            rowBean.setResourceID(resourceID);
            rowBean.setResourceInfo(info);
            rowBean.setProviderName(roleMapper.getName());
            rowBean.setProviderMBeanName(roleMapper.getObjectName());
            // The description is the helper's role-type label, the same for every row.
            rowBean.setDescription(helper.getRoleTypeDisplayString());

            result.add(rowBean);
          }
        }
      }
      catch (Exception e)
      {
        if (LOG.isFineEnabled())
        {
          LOG.fine("SecurityUtils:: getting roles from roleMapper " + roleMapper.getObjectName()
              + " failed. Try next roleMapper.");
        }
      }
    }

    return result;
  }

  /**
   * Get the role table beans for the URL patterns of a web application
   */
  public static List<RoleTableBean> getWebAppRoleTableBean(WLSModelContext context, WLSMBeanWrapper realmMBean, PolicyModelHelper helper, boolean readOnly,
      boolean mergeNames) throws Exception
  {
    // Lists roles scoped to the URL patterns of a web application. Each mapper's
    // listAllRolesAndURIs is called with the scoped application name and the normalized context
    // root.
    ArrayList<RoleTableBean> result = new ArrayList<RoleTableBean>();

    ResourceInfo info = helper.getResourceInfo();
    WLSMBeanWrapper[] roleMappers = getRoleMappers(realmMBean);
    // For example, context root shop becomes /shop, while / and an empty root both become the
    // empty string.
    String normalizedContextRoot = normalizeContextRoot(info.getContextRoot());
    String appNameWithVersion = ResourceUtils.getAppOrResourcesNameWithScope(new ObjectName(info.getResourceMBeanName()), info.getPartitionName(), context);

    // Without an application name there is nothing to query, so an empty list is returned.
    if (appNameWithVersion == null)
    {
      return result;
    }

    RoleTableBean rowBean = null;
    for (int i = 0; i < roleMappers.length; i++)
    {
      WLSMBeanWrapper roleMapper = roleMappers[i];
      if (LOG.isFineEnabled())
      {
        LOG.fine(logPrefix + " RoleMapperMBean = " + ((roleMapper != null) ? roleMapper.getObjectName() : ""));
      }

      try
      {
        String[] rolesAndURIs = (String[]) roleMapper.invokeOperation("listAllRolesAndURIs", appNameWithVersion, normalizedContextRoot);
        if (rolesAndURIs != null)
        {
          for (int j = 0; j < rolesAndURIs.length; j++)
          {

            // each entry is "roleName,uri"
            String rolesAndURI = rolesAndURIs[j];
            int ind = rolesAndURI.indexOf(',') + 1;
            String uriName = rolesAndURI.substring(ind).trim();
            String roleName = rolesAndURI.substring(0, ind - 1);
            String resourceID = helper.getResourceID(context, uriName);

            // A missing ID is only logged. The row's resource ID comes from the URL-pattern helper
            // below.
            if (resourceID == null)
            {
              LOG.fine(logPrefix + " no able to get resource id for " + uriName);
            }

            // A URL-pattern resource info built from the application's info, together with its own
            // helper, gives the resource ID stored in the row.
            ResourceInfo urlResourceInfo = ResourceUtils.createNewURLPatternResourceInfo(info, uriName);

            PolicyModelHelper urlPatternHelper = PolicyModelHelperImplBase.getHelper(context, urlResourceInfo);
            String urlPatternResourceID = urlPatternHelper.getResourceID(context, null);

            SecurityResourceHandle handle = ResourceInfo.toHandle(info);

            rowBean = new RoleTableBean(roleName);

            rowBean.setHandle(handle);
            rowBean.setName(uriName);
            rowBean.setRoleName(roleName);
            rowBean.setResourceID(urlPatternResourceID);
            rowBean.setResourceInfo(urlResourceInfo);
            rowBean.setProviderName(roleMapper.getName());
            rowBean.setProviderMBeanName(roleMapper.getObjectName());
            rowBean.setDescription(PolicyRoleUtils.getRoleTypeDisplayString(ResourceUtils.WEBAPPURLPATTERNS));

            // With mergeNames, the name becomes a localized message that combines the URI and the
            // role. Otherwise the values set above are set again.
            if (mergeNames)
            {
              rowBean.setName(getLocalizedMessage("generic.urlpattern.role.name", new Object[] { uriName, roleName }));
            }
            else
            {
              rowBean.setName(uriName);
              rowBean.setRoleName(roleName);
            }

            result.add(rowBean);
          }
        }
      }
      catch (Exception e)
      {
        if (LOG.isFineEnabled())
        {
          LOG.fine(logPrefix + " SecurityUtils:: getting roles from roleMapper " + roleMapper.getObjectName()
              + " failed. Try next roleMapper.");
        }
      }
    }

    return result;
  }

  /**
   * Get the policy table beans for the URL patterns of a web application
   */
  public static List<PolicyTableBean> getWebAppPolicyTableBeans(WLSModelContext context, WLSMBeanWrapper realmMBean,
      PolicyModelHelper helper) throws Exception
  {
    // One row per URL pattern that each authorizer lists for the application. An authorizer whose
    // call throws is skipped after a fine log.
    ArrayList<PolicyTableBean> result = new ArrayList<PolicyTableBean>();

    WLSMBeanWrapper[] authorizers = getAuthorizers(realmMBean);
    ResourceInfo info = helper.getResourceInfo();
    String normalizedContextRoot = normalizeContextRoot(info.getContextRoot());

    String appNameWithVersion = ResourceUtils.getAppOrResourcesNameWithScope(new ObjectName(info.getResourceMBeanName()), info.getPartitionName(), context);
    if (appNameWithVersion == null)
    {
      return result;
    }

    PolicyTableBean rowBean = null;
    for (int i = 0; i < authorizers.length; i++)
    {
      WLSMBeanWrapper authorizer = authorizers[i];
      if (LOG.isFineEnabled())
      {
        LOG.fine(logPrefix + " authorizer = " + ((authorizer != null) ? authorizer.getObjectName() : ""));
      }

      try
      {
        // Every authorizer is asked, not only the auxiliary ones. Any that cannot answer throws
        // here and goes to the catch below.
        String[] uris = (String[]) authorizer.invokeOperation("listAllURIs", appNameWithVersion, normalizedContextRoot);

        if (uris != null)
        {
          for (int j = 0; j < uris.length; j++)
          {
            ResourceInfo urlResourceInfo = ResourceUtils.createNewURLPatternResourceInfo(info, uris[j]);

            PolicyModelHelper urlPatternHelper = PolicyModelHelperImplBase.getHelper(context, urlResourceInfo);
            String urlPatternResourceID = urlPatternHelper.getResourceID(context, null);

            // The handle is built from the URL-pattern info, so each row points at its own
            // pattern.
            SecurityResourceHandle handle = ResourceInfo.toHandle(urlResourceInfo);
            rowBean = new PolicyTableBean();
            rowBean.setHandle(handle);
            rowBean.setName(uris[j]);
            rowBean.setUrlPattern(uris[j]);
            rowBean.setResourceID(urlPatternResourceID);
            rowBean.setResourceInfo(urlResourceInfo);
            rowBean.setProviderName(authorizer.getName());
            rowBean.setProviderMBeanName(authorizer.getObjectName());
            rowBean.setDescription(SecurityUtils.getLocalizedMessage("webapp.module.urlpattern.policies.table.label.name"));

            result.add(rowBean);
          }
        }
      }
      catch (Exception e)
      {
        if (LOG.isFineEnabled())
        {
          LOG.fine("SecurityUtils:: getting roles from roleMapper " + authorizer.getObjectName()
              + " failed. Try next roleMapper.");
        }
      }
    }

    return result;
  }

  /**
   * Get a list PolicyRoleTreeNode
   */
  public static List<PolicyRoleTreeNode> getRoleTreeNode(AbstractTreeNode parentNode, List<RoleTableBean> roleTableBeans)
  {
    // Wraps each role bean in a tree node, adding it as a child of parentNode when one is given.
    // Nodes are marked as policy-role nodes and not navigatable, and are returned in input order.
    List<PolicyRoleTreeNode> result = new ArrayList<PolicyRoleTreeNode>();
    for (RoleTableBean roleTableBean : roleTableBeans)
    {
      PolicyRoleTreeNode node = new PolicyRoleTreeNode(roleTableBean);

      if (parentNode != null)
      {
        parentNode.addChild(node);
      }

      node.setPolicyRoleNode(true);
      node.setNavigatable(false);

      result.add(node);
    }

    return result;
  }

  /**
   * Builds a wrapper on the runtime connection from the provider name stored in the row and fills
   * in the role conditions. On failure the bean keeps its old value and a warning is logged.
   */
  public static void loadRoleExpression(MBeanServerConnection runtimeConn, RoleTableBean roleTableBean)
  {
    try
    {
      WLSMBeanWrapper providerMBean = new WLSMBeanWrapper(runtimeConn, roleTableBean.getProviderMBeanName());
      String expression =
          (String) providerMBean.invokeOperation("getRoleExpression", roleTableBean.getResourceID(),
              roleTableBean.getRoleName());

      roleTableBean.setRoleConditions(expression);
    }
    catch (Exception e)
    {
      LOG.warning(logPrefix + " loadRoleExpression failed for " + roleTableBean.getResourceID() + " / " + roleTableBean.getName(), e);
    }
  }

  /**
   * Same pattern as loadRoleExpression: getPolicyExpression on the row's provider fills in the
   * policy expression, and a failure leaves the bean unchanged.
   */
  public static void loadPolicyExpression(MBeanServerConnection runtimeConn, PolicyTableBean policyTableBean)
  {
    try
    {
      WLSMBeanWrapper providerMBean = new WLSMBeanWrapper(runtimeConn, policyTableBean.getProviderMBeanName());
      String expression = (String) providerMBean.invokeOperation("getPolicyExpression", policyTableBean.getResourceID());
      policyTableBean.setPolicyExpression(expression);
    }
    catch (Exception e)
    {
      LOG.warning(logPrefix + " loadRoleExpression failed for " + policyTableBean.getResourceID(), e);
    }
  }

  /**
   * The result is either empty or starts with '/': app becomes /app, /app is unchanged, and /
   * becomes the empty string.
   */
  public static String normalizeContextRoot(String contextRoot)
  {
    if (StringUtils.isEmptyString(contextRoot))
    {
      return "";
    }

    if (contextRoot.equals("/"))
    {
      return "";
    }

    if (contextRoot.startsWith("/"))
    {
      return contextRoot;
    }

    return "/" + contextRoot;
  }

  /**
   * Strips the last four characters when the name ends in .jar or .rar, or when WarDetector
   * reports a web-archive suffix, so ejb.jar gives ejb. A null name throws.
   */
  public static String normalizeModuleName(String moduleName)
  {
    if (moduleName.endsWith(".jar") || moduleName.endsWith(".rar"))
    {
      return moduleName.substring(0, moduleName.length() - 4);
    }

    if (WarDetector.instance.suffixed(moduleName))
    {
      return moduleName.substring(0, moduleName.length() - 4);
    }

    return moduleName;
  }

  public static String[] stringToStringArray(String string)
  {
    // Splits the text into lines on the newline character through StringUtils.
    return StringUtils.stringToStringArray(string, "\n");
  }

  /**
   * A partition login overrides the partition argument. With a partition, that partition's
   * PrimaryIdentityDomain is returned; otherwise the domain SecurityConfiguration's
   * AdministrativeIdentityDomain.
   */
  public static String getContextIdentityDomain(WLSModelContext context, String partitionName) throws Exception
  {
    if (context.isPartitionUserLogin())
    {
      partitionName = context.getLoginPartitionName();
    }

    MBeanServerConnection conn = context.getDomainEditMBeanServerConnection();

    if (!GeneralUtil.isEmpty(partitionName))
    {
      return (String) conn.getAttribute(new ObjectName("com.bea:Type=Partition,Name=" + partitionName),
          "PrimaryIdentityDomain");
    }

    WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean(context);

    WLSMBeanWrapper securityConfigMBean = domainMBean.getAttributeMBean("SecurityConfiguration");
    return securityConfigMBean.getAttributeString("AdministrativeIdentityDomain");
  }

  /**
   * Same precedence as getContextIdentityDomain. Unlike getRealmForResouece, a partition whose
   * Realm is null returns null here instead of the default realm.
   */
  public static ObjectName getContextRealm(WLSModelContext context, String partitionName) throws Exception
  {
    if (context.isPartitionUserLogin())
    {
      partitionName = context.getLoginPartitionName();
      return SecurityUtils.getPartitionRealm(context.getDomainEditMBeanServerConnection(), partitionName);
    }

    if (!GeneralUtil.isEmpty(partitionName))
    {
      return SecurityUtils.getPartitionRealm(context.getDomainEditMBeanServerConnection(), partitionName);
    }

    return SecurityUtils.getDefaultRealm(context.getDomainEditMBeanServerConnection());
  }
}
