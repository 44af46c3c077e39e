/*
 * Loads the global properties and each named property set from the target's security configuration
 * MBean into insertion-ordered maps. saveChanges compares the page's new maps against these, sends
 * only removals and updates, then persists. The loaded maps are the baseline for that comparison,
 * so they are replaced by the new maps only after persist returns. Any failure is logged and
 * raised as a system exception with a page message.
 */
package oracle.sysman.emas.model.security.config;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.security.EMJpsASObject;
import oracle.sysman.emas.model.security.JpsMXBeanUtil;
import oracle.sysman.emas.model.security.JpsOpenTypeUtil;
import oracle.sysman.emas.rsc.security.config.SecurityConfigMsg;

/**
 * Model of the security properties page: the global properties ("Properties", a portable map) and
 * the global property sets ("AllPropertySetNames", each read by getPropertySet as its "Options")
 * of the domain's security configuration MBean, and the writing of their changes there.
 */
public class PropertiesAdminBean extends EMJpsASObject
{
  public static final String BEAN_NAME = "viewScope.emas_model_security_properties";
  private static Logger s_log = Logger.getLogger("oracle.sysman.emas.security", "oracle.sysman.emas.rsc.security.SecurityLogMsg");

  /**
   * Signature of the operations that take one set or property name: getPropertySet, removeProperty
   * and removePropertySet.
   */
  private static final String[] SIG_NAME = { "java.lang.String" };

  private Map<String, String> globalProperties = new LinkedHashMap<String, String>();
  private Map<String, Map<String, String>> propertySets = new LinkedHashMap<String, Map<String, String>>();

  @Override
  public void initializeData()
  {
    super.initializeData();
    // Loaded before the try so the catch block can log and show it.
    String msg = loadResourceBundle(SecurityConfigMsg.class.getName()).getString("ERROR_MSG_GET_GLOBAL_PROPS");
    try
    {
      MBeanServerConnection mbconn = getMasConn();
      ObjectName objName = JpsMXBeanUtil.queryJPSConfigObjectName(mbconn, getTargetName(), getTargetType());
      globalProperties = toMap((CompositeData) mbconn.getAttribute(objName, "Properties"));
      // Reset so that calling this again keeps no set the MBean no longer lists.
      propertySets = new LinkedHashMap<String, Map<String, String>>();
      String[] names = (String[]) mbconn.getAttribute(objName, "AllPropertySetNames");
      if (names != null)
        for (String name : names)
        {
          CompositeData set = (CompositeData) mbconn.invoke(objName, "getPropertySet", new Object[] { name }, SIG_NAME);
          // A set the MBean returns as null, or one without "Options", becomes an empty map, so
          // every listed name gets an entry.
          propertySets.put(name, toMap(set == null ? null : (CompositeData) set.get("Options")));
        }
    }
    catch (Exception e)
    {
      s_log.severe(msg, e);
      throwsEMSystemException(msg, e);
    }
  }

  private static Map<String, String> toMap(CompositeData portableMap)
  {
    Map<String, String> map = new LinkedHashMap<String, String>();
    // A portable map keeps its entries in an "options" array of composites, each with a Key and a
    // Value. Entries with a null key are skipped, and a repeated key keeps its last value.
    CompositeData[] opts = portableMap == null ? null : (CompositeData[]) portableMap.get("options");
    if (opts != null)
      for (CompositeData opt : opts)
        if (opt.get("Key") != null)
          map.put((String) opt.get("Key"), (String) opt.get("Value"));
    return map;
  }

  /** The global properties as read, by key. */
  public Map<String, String> getGlobalProperties()
  {
    return globalProperties;
  }

  /** The global property sets as read: their properties by set name. */
  public Map<String, Map<String, String>> getPropertySets()
  {
    return propertySets;
  }

  /**
   * Writes what differs from what was read: removed properties and sets are removed, new or
   * changed ones updated, and the configuration is persisted.
   */
  public void saveChanges(Map<String, String> newProperties, Map<String, Map<String, String>> newPropertySets)
  {
    String msg = loadResourceBundle(SecurityConfigMsg.class.getName()).getString("ERROR_MSG_ADD_GLOBAL_PROP");
    try
    {
      MBeanServerConnection mbconn = getMasConn();
      ObjectName objName = JpsMXBeanUtil.queryJPSConfigObjectName(mbconn, getTargetName(), getTargetType());
      // Removals come first. For example, with a baseline {a=1, b=2} and new {a=3, c=4}, this
      // removes b, and the loop below updates a and adds c.
      for (String key : globalProperties.keySet())
        if (!newProperties.containsKey(key))
          mbconn.invoke(objName, "removeProperty", new Object[] { key }, SIG_NAME);
      // A key absent from the baseline gets null from get, never equals its value, and is
      // therefore sent as an update.
      for (Map.Entry<String, String> e : newProperties.entrySet())
        if (!e.getValue().equals(globalProperties.get(e.getKey())))
          mbconn.invoke(objName, "updateProperty", new Object[] { e.getKey(), e.getValue() },
                        new String[] { "java.lang.String", "java.lang.String" });
      for (String name : propertySets.keySet())
        if (!newPropertySets.containsKey(name))
          mbconn.invoke(objName, "removePropertySet", new Object[] { name }, SIG_NAME);
      // Whole set maps are compared, so any changed, added or removed key in a set rewrites the
      // full set as a portable map.
      for (Map.Entry<String, Map<String, String>> e : newPropertySets.entrySet())
        if (!e.getValue().equals(propertySets.get(e.getKey())))
          mbconn.invoke(objName, "updatePropertySet",
                        new Object[] { e.getKey(), JpsOpenTypeUtil.createPortablMapCompositeData(e.getValue()) },
                        new String[] { "java.lang.String", CompositeData.class.getName() });
      mbconn.invoke(objName, "persist", new Object[0], new String[0]);
      // The outer maps are copied, but each set's inner map is still the caller's own object.
      globalProperties = new LinkedHashMap<String, String>(newProperties);
      propertySets = new LinkedHashMap<String, Map<String, String>>(newPropertySets);
    }
    catch (Exception e)
    {
      s_log.severe(msg, e);
      throwsEMSystemException(msg, e);
    }
  }
}
