package oracle.sysman.emas.model.security;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.management.openmbean.ArrayType;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;

import oracle.sysman.emSDK.emd.dtd.AssocTargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.security.config.PropertyKeyValuePair;
import oracle.sysman.emas.model.security.config.SecurityServiceMetadata;
import oracle.sysman.emas.model.security.policy.PermissionInfo;
import oracle.sysman.emas.model.security.policy.Policy;
import oracle.sysman.emas.model.security.policy.PolicyFilter;
import oracle.sysman.emas.model.security.policy.Principal;
import oracle.sysman.emas.rsc.security.SecurityMsg;
import oracle.sysman.emas.sdk.model.LabelValuePair;

/**
 * Open-type helpers of the security pages: they build and read the composite data that the
 * security MBeans (policy, credential, key and configuration stores) take and return, and tell
 * which application server a target runs on.
 * <p>
 * Items, as the security models read them: a grant holds "grantee" (with "codeSource" {"url"}
 * and "principals" [{"principalName", "type", "principalClazName"}]) and "permissions"
 * [{"permissionClassName", "target", "actions"}]; a service property holds "name" and "values";
 * property metadata holds "name", "dataType", "defaultValue", "description", "readOnly" and
 * "multiple"; a portable map holds "options" [{"Key", "Value"}]; a password credential holds
 * "name", "password", "expiry_time", "description", "type" and "key".
 */
public class JpsOpenTypeUtil
{
  private static final String WLS_USER_CLASS = "weblogic.security.principal.WLSUserImpl";
  private static final String WLS_GROUP_CLASS = "weblogic.security.principal.WLSGroupImpl";

  private static final String[] DOMAIN_TYPES =
    { "weblogic_domain", "weblogic_domain_partition", "websphere_cell", "jboss_domain" };

  private JpsOpenTypeUtil()
  {
  }

  // ---------------------------------------------------------------- server of a target

  public static boolean isWebLogicContext(String targetName, String targetType)
  {
    return "weblogic".equals(serverKind(targetName, targetType));
  }

  public static boolean isWebSphereContext(String targetName, String targetType)
  {
    return "websphere".equals(serverKind(targetName, targetType));
  }

  public static boolean isJBossContext(String targetName, String targetType)
  {
    return "jboss".equals(serverKind(targetName, targetType));
  }

  /**
   * weblogic, websphere or jboss, from the target's type or, for a type of no server (an
   * application, say), from the type of the domain it belongs to; null when neither tells.
   */
  private static String serverKind(String targetName, String targetType)
  {
    String kind = kindOfType(targetType);
    if (kind == null)
    {
      TargetInstance domain = findDomain(targetName, targetType);
      if (domain != null)
        kind = kindOfType(domain.getType());
    }
    return kind;
  }

  private static String kindOfType(String targetType)
  {
    if (targetType == null)
      return null;
    if (targetType.startsWith("weblogic_"))
      return "weblogic";
    if (targetType.startsWith("websphere_"))
      return "websphere";
    if (targetType.startsWith("jboss_"))
      return "jboss";
    return null;
  }

  /**
   * Name of the domain (or cell) the target is or belongs to; null when the target is unknown or
   * has no domain association.
   */
  public static String getDomainName(String targetName, String targetType)
  {
    TargetInstance domain = findDomain(targetName, targetType);
    return domain == null ? null : domain.getName();
  }

  private static TargetInstance findDomain(String targetName, String targetType)
  {
    if (targetName == null || targetType == null)
      return null;
    try
    {
      TargetManager tm = TargetManager.getInstance();
      TargetInstance target = tm.getTargetInstance(targetName, targetType);
      if (target == null)
        return null;
      if (isDomainType(target.getType()))
        return target;
      Vector assocs = target.getAssocTargetInstances();
      if (assocs != null)
      {
        for (Iterator it = assocs.iterator(); it.hasNext(); )
        {
          AssocTargetInstance assoc = (AssocTargetInstance) it.next();
          if (isDomainType(assoc.getAssocTgtType()))
            return tm.getTargetInstance(assoc.getAssocTgtName(), assoc.getAssocTgtType());
        }
      }
    }
    catch (Exception e)
    {
      // unknown target: no domain
    }
    return null;
  }

  private static boolean isDomainType(String type)
  {
    for (String t : DOMAIN_TYPES)
    {
      if (t.equals(type))
        return true;
    }
    return false;
  }

  // ---------------------------------------------------------------- search

  /**
   * Whether the value matches the keyword: criteria STARTS_WITH_STRING asks for a value that
   * starts with it, any other criteria (INCLUDES_STRING) for one that holds it. An empty
   * keyword matches every value.
   */
  public static boolean searchKeyword(String value, String criteria, String keyword)
  {
    if (keyword == null || keyword.length() == 0)
      return true;
    if (value == null)
      return false;
    if (PolicyFilter.SearchType.STARTS_WITH_STRING.name().equals(criteria))
      return value.startsWith(keyword);
    return value.contains(keyword);
  }

  /** Whether the value holds the keyword; an empty keyword matches every value. */
  public static boolean searchKeyword(String value, String keyword)
  {
    return searchKeyword(value, PolicyFilter.SearchType.INCLUDES_STRING.name(), keyword);
  }

  /** The policy types the system policy search offers, labelled in the client's language. */
  public static List<LabelValuePair> fetchPolicyTypeList()
  {
    ResourceBundle rb = ResourceBundle.getBundle(SecurityMsg.class.getName(), AdfUtil.getClientLocale());
    List<LabelValuePair> list = new ArrayList<LabelValuePair>();
    LabelValuePair principal = new LabelValuePair();
    principal.setLabel(rb.getString("PRINCIPAL"));
    principal.setValue(Policy.PolicyType.PRINCIPAL.name());
    list.add(principal);
    LabelValuePair codebase = new LabelValuePair();
    codebase.setLabel(rb.getString("CODEBASE"));
    codebase.setValue(Policy.PolicyType.CODEBASE.name());
    list.add(codebase);
    return list;
  }

  // ---------------------------------------------------------------- service properties

  /** Service properties (name, values) as a map of name to first value. Null gives an empty map. */
  public static Map<String, String> convertToMap(CompositeData[] props)
  {
    Map<String, String> map = new HashMap<String, String>();
    if (props == null)
      return map;
    for (CompositeData prop : props)
    {
      if (prop == null)
        continue;
      String name = (String) prop.get("name");
      String[] values = (String[]) prop.get("values");
      if (name != null)
        map.put(name, values == null || values.length == 0 ? null : values[0]);
    }
    return map;
  }

  /** Property rows as a map of key to value. Null gives an empty map. */
  public static Map<String, String> convertToMap(List<PropertyKeyValuePair> props)
  {
    Map<String, String> map = new LinkedHashMap<String, String>();
    if (props == null)
      return map;
    for (PropertyKeyValuePair prop : props)
      map.put(prop.getKey(), prop.getValue());
    return map;
  }

  /**
   * Property rows to remove: each key maps to null, which the store takes as "remove this
   * property".
   */
  public static Map<String, String> convertToDeletionMap(List<PropertyKeyValuePair> props)
  {
    Map<String, String> map = new LinkedHashMap<String, String>();
    if (props == null)
      return map;
    for (PropertyKeyValuePair prop : props)
      map.put(prop.getKey(), null);
    return map;
  }

  /** Property metadata as a map of name to default value. */
  public static Map<String, String> convertToPropMap(CompositeData[] metadata)
  {
    Map<String, String> map = new HashMap<String, String>();
    if (metadata == null)
      return map;
    for (CompositeData md : metadata)
    {
      if (md != null && md.get("name") != null)
        map.put((String) md.get("name"), (String) md.get("defaultValue"));
    }
    return map;
  }

  /** Property metadata as a map of name to its metadata. */
  public static Map<String, SecurityServiceMetadata> convertToPropMapClass(CompositeData[] metadata)
  {
    Map<String, SecurityServiceMetadata> map = new HashMap<String, SecurityServiceMetadata>();
    if (metadata == null)
      return map;
    for (CompositeData md : metadata)
    {
      if (md == null || md.get("name") == null)
        continue;
      SecurityServiceMetadata s = new SecurityServiceMetadata();
      s.setName((String) md.get("name"));
      s.setDataType((String) md.get("dataType"));
      s.setDefaultValue((String) md.get("defaultValue"));
      s.setDescription((String) md.get("description"));
      s.setReadOnly((Boolean) md.get("readOnly"));
      s.setMultiple((Boolean) md.get("multiple"));
      map.put(s.getName(), s);
    }
    return map;
  }

  /**
   * Service properties to update: one (name, values) entry per map entry; a null value gives a
   * property with no values, which removes it.
   */
  public static CompositeData[] constructCompositeDatas(Map<String, String> props)
  {
    CompositeType type = servicePropertyType();
    List<CompositeData> list = new ArrayList<CompositeData>();
    if (props != null)
    {
      for (Map.Entry<String, String> e : props.entrySet())
      {
        String[] values = e.getValue() == null ? null : new String[] { e.getValue() };
        list.add(data(type, new String[] { "name", "values" },
                                          new Object[] { e.getKey(), values }));
      }
    }
    return list.toArray(new CompositeData[list.size()]);
  }

  private static CompositeType servicePropertyType()
  {
    return compositeType("ServiceProperty", "A property of a security service",
                             new String[] { "name", "values" },
                             new String[] { "name", "values" },
                             new OpenType<?>[] { SimpleType.STRING, stringArray() });
  }

  /** A portable map: "options" holds one (Key, Value) entry per map entry. */
  public static CompositeData createPortablMapCompositeData(Map<String, String> props)
  {
    CompositeType entryType =
      compositeType("PortableMapEntry", "An entry of a portable map",
                        new String[] { "Key", "Value" }, new String[] { "Key", "Value" },
                        new OpenType<?>[] { SimpleType.STRING, SimpleType.STRING });
    CompositeType mapType =
      compositeType("PortableMap", "A portable map", new String[] { "options" },
                        new String[] { "options" },
                        new OpenType<?>[] { arrayOf(entryType) });
    List<CompositeData> entries = new ArrayList<CompositeData>();
    if (props != null)
    {
      for (Map.Entry<String, String> e : props.entrySet())
        entries.add(data(entryType, new String[] { "Key", "Value" },
                                             new Object[] { e.getKey(), e.getValue() }));
    }
    return data(mapType, new String[] { "options" },
                                    new Object[] { entries.toArray(new CompositeData[entries.size()]) });
  }

  /** The type of a portable password credential. */
  public static CompositeType createPortablePasswordCredentialCompositeType()
  {
    String[] items = { "name", "password", "expiry_time", "description", "type", "key" };
    OpenType<?>[] types = new OpenType<?>[items.length];
    for (int i = 0; i < types.length; i++)
      types[i] = SimpleType.STRING;
    return compositeType("PortablePasswordCredential", "A password credential", items, items, types);
  }

  // ---------------------------------------------------------------- grants

  /**
   * One grant to the code source (null or empty: none) and the principals (Principal objects, or
   * plain names of custom principals) of the permissions.
   */
  public static CompositeData constructPortableGrantCompositeData(String codeSource, List<?> principals,
                                                                  List<PermissionInfo> permissions)
  {
    CompositeType principalType =
      compositeType("PortablePrincipal", "A principal of a grant",
                        new String[] { "principalName", "type", "principalClazName" },
                        new String[] { "principalName", "type", "principalClazName" },
                        new OpenType<?>[] { SimpleType.STRING, SimpleType.STRING, SimpleType.STRING });
    CompositeType codeSourceType =
      compositeType("PortableCodeSource", "The code source of a grant", new String[] { "url" },
                        new String[] { "url" }, new OpenType<?>[] { SimpleType.STRING });
    CompositeType granteeType =
      compositeType("PortableGrantee", "The grantee of a grant",
                        new String[] { "codeSource", "principals" },
                        new String[] { "codeSource", "principals" },
                        new OpenType<?>[] { codeSourceType, arrayOf(principalType) });
    CompositeType permissionType =
      compositeType("PortablePermission", "A permission of a grant",
                        new String[] { "permissionClassName", "target", "actions" },
                        new String[] { "permissionClassName", "target", "actions" },
                        new OpenType<?>[] { SimpleType.STRING, SimpleType.STRING, SimpleType.STRING });
    CompositeType grantType =
      compositeType("PortableGrant", "A grant", new String[] { "grantee", "permissions" },
                        new String[] { "grantee", "permissions" },
                        new OpenType<?>[] { granteeType, arrayOf(permissionType) });

    List<CompositeData> prins = new ArrayList<CompositeData>();
    if (principals != null)
    {
      for (Object o : principals)
      {
        String name;
        String type;
        String clazz;
        if (o instanceof Principal)
        {
          Principal p = (Principal) o;
          name = p.getPrincipalName();
          clazz = p.getPrincipalClassName();
          type = p.getPrincipalType().name();
          // the store knows server users and groups as custom principals of their class
          if (p.getPrincipalType() == Principal.PrincipalType.WLS_USER)
          {
            type = Principal.PrincipalType.CUSTOM.name();
            clazz = WLS_USER_CLASS;
          }
          else if (p.getPrincipalType() == Principal.PrincipalType.WLS_GROUP)
          {
            type = Principal.PrincipalType.CUSTOM.name();
            clazz = WLS_GROUP_CLASS;
          }
        }
        else
        {
          name = String.valueOf(o);
          type = Principal.PrincipalType.CUSTOM.name();
          clazz = null;
        }
        prins.add(data(principalType,
                                           new String[] { "principalName", "type", "principalClazName" },
                                           new Object[] { name, type, clazz }));
      }
    }
    CompositeData cs = null;
    if (codeSource != null && codeSource.length() > 0)
      cs = data(codeSourceType, new String[] { "url" }, new Object[] { codeSource });
    CompositeData grantee =
      data(granteeType, new String[] { "codeSource", "principals" },
                               new Object[] { cs, prins.toArray(new CompositeData[prins.size()]) });

    List<CompositeData> perms = new ArrayList<CompositeData>();
    if (permissions != null)
    {
      for (PermissionInfo pi : permissions)
      {
        perms.add(data(permissionType,
                                           new String[] { "permissionClassName", "target", "actions" },
                                           new Object[] { pi.getPermissionClass(), pi.getTargetUrl(),
                                                          pi.getActions() }));
      }
    }
    return data(grantType, new String[] { "grantee", "permissions" },
                                    new Object[] { grantee, perms.toArray(new CompositeData[perms.size()]) });
  }

  /** The grant a policy stands for as it was read: its codebase, principals and permissions. */
  public static CompositeData constructOldPortableGrantCompositeData(Policy policy)
  {
    return constructPortableGrantCompositeData(policy.getCodebase(), policy.getPrincipals(),
                                               policy.getPermissions());
  }

  // ---------------------------------------------------------------- open types
  // The types here are fixed and well formed, so an OpenDataException is a programming error.

  private static CompositeType compositeType(String name, String desc, String[] items, String[] descs,
                                             OpenType<?>[] types)
  {
    try
    {
      return new CompositeType(name, desc, items, descs, types);
    }
    catch (OpenDataException e)
    {
      throw new IllegalStateException(e);
    }
  }

  private static CompositeData data(CompositeType type, String[] items, Object[] values)
  {
    try
    {
      return new CompositeDataSupport(type, items, values);
    }
    catch (OpenDataException e)
    {
      throw new IllegalArgumentException(e.getMessage(), e);
    }
  }

  private static ArrayType<CompositeData[]> arrayOf(CompositeType type)
  {
    try
    {
      return new ArrayType<CompositeData[]>(1, type);
    }
    catch (OpenDataException e)
    {
      throw new IllegalStateException(e);
    }
  }

  private static ArrayType<String[]> stringArray()
  {
    try
    {
      return new ArrayType<String[]>(1, SimpleType.STRING);
    }
    catch (OpenDataException e)
    {
      throw new IllegalStateException(e);
    }
  }
}
