/*
 * Builds JMX open-type values for policy references and uses them to switch one reference of a web
 * service port on or off through the server's policy subject manager MBean. The three open types
 * are built once in the static block, and every composite created here uses them. createReference
 * assembles a reference from a URI, a category, a status and an override map.
 * updateWLPolicyRefStatus reads the port's subject pattern, finds the manager, lists the subject's
 * references and rebuilds the matching one with the new status. It then writes that reference back
 * with setPolicyReferenceInfo.
 */
package oracle.sysman.emas.model.policyAttachment;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.management.MBeanServerConnection;
import javax.management.ObjectInstance;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;
import javax.management.openmbean.TabularData;
import javax.management.openmbean.TabularDataSupport;
import javax.management.openmbean.TabularType;

/**
 * Policy references of WebLogic (JAX-WS) web service subjects, kept by the server's policy
 * subject manager MBean: a reference is a composite of the policy URI, its category, whether it
 * is "enabled" or "disabled" (null: as it was), and its overridden properties as a key/value table.
 */
public class PolicyAttachmentUtil
{
  /**
   * The trailing "*" makes this a pattern query, so it matches any MBean whose Type key has this
   * value, whatever its other keys are.
   */
  private static final String WSEE_POLICY_SUBJECT_MGR = "com.bea:Type=WseePolicySubjectManagerRuntime,*";

  private static final CompositeType OVERRIDE_TYPE;
  private static final TabularType OVERRIDES_TYPE;
  private static final CompositeType REFERENCE_TYPE;

  /**
   * The types are created once when the class loads; OVERRIDES_TYPE indexes its rows by "key", so
   * a table built from it holds at most one row per property name.
   */
  static
  {
    try
    {
      OVERRIDE_TYPE = new CompositeType("ConfigOverride", "An overridden property", new String[] { "key", "value" },
                                        new String[] { "property name", "property value" },
                                        new OpenType[] { SimpleType.STRING, SimpleType.STRING });
      OVERRIDES_TYPE = new TabularType("ConfigOverrides", "Overridden properties", OVERRIDE_TYPE, new String[] { "key" });
      REFERENCE_TYPE = new CompositeType("PolicyReferenceInfo", "A policy reference of a subject",
                                         new String[] { "policyReferenceURI", "category", "enabled", "configOverrides" },
                                         new String[] { "policy URI", "policy category", "enabled or disabled", "overridden properties" },
                                         new OpenType[] { SimpleType.STRING, SimpleType.STRING, SimpleType.STRING, OVERRIDES_TYPE });
    }
    catch (OpenDataException e)
    {
      // A static initializer cannot throw the checked OpenDataException, so it is wrapped; after
      // that the class cannot be loaded and every later use fails.
      throw new ExceptionInInitializerError(e);
    }
  }

  /** The policy subject manager MBean of the server; fails when there is none. */
  public static ObjectName getWseePolicySubjectMgrObjectName(MBeanServerConnection conn) throws Exception
  {
    // A null query filter keeps every MBean that matches the name pattern.
    Set<ObjectInstance> found = conn.queryMBeans(new ObjectName(WSEE_POLICY_SUBJECT_MGR), null);
    Iterator<ObjectInstance> it = found.iterator();
    if (!it.hasNext())
      throw new IllegalStateException("Wsee policy subject manager MBean is not available");
    // When several MBeans match, the first one the set's iterator returns is used, and a set does
    // not define that order.
    return it.next().getObjectName();
  }

  /** A reference to the policy with these overridden properties, switched on or off as it was. */
  public static CompositeData createCompositeDataForWseePolicyReference(String policyName, String category,
                                                                       Map<String, String> overrides)
    throws OpenDataException
  {
    // A null status leaves the reference enabled or disabled as it was.
    return createReference(policyName, category, null, overrides);
  }

  private static CompositeData createReference(String policyName, String category, String status,
                                               Map<String, String> overrides) throws OpenDataException
  {
    // The table is empty when overrides is null, so configOverrides is always a table, never null.
    TabularDataSupport table = new TabularDataSupport(OVERRIDES_TYPE);
    if (overrides != null)
    {
      // Each map entry becomes one row; map keys are unique, so no two rows clash on the "key"
      // index.
      for (Map.Entry<String, String> e : overrides.entrySet())
        table.put(new CompositeDataSupport(OVERRIDE_TYPE, new String[] { "key", "value" },
                                           new Object[] { e.getKey(), e.getValue() }));
    }
    // The item names must be exactly those of REFERENCE_TYPE, and the values are matched to them
    // by position.
    return new CompositeDataSupport(REFERENCE_TYPE,
                                    new String[] { "policyReferenceURI", "category", "enabled", "configOverrides" },
                                    new Object[] { policyName, category, status, table });
  }

  /**
   * Enables or disables the port's reference to the policy, keeping its category and overridden
   * properties. Fails when the port has no reference to that policy.
   */
  public static void updateWLPolicyRefStatus(ObjectName port, String policyName, boolean enabled,
                                             MBeanServerConnection conn) throws Exception
  {
    // The subject pattern is the key the manager files the port's references under, and it is
    // passed to both manager calls.
    String subject = (String) conn.getAttribute(port, "PolicySubjectResourcePattern");
    ObjectName mgr = getWseePolicySubjectMgrObjectName(conn);
    // JMX needs the signature array to pick the operation overload; it lists the parameter types
    // in the same order as the arguments.
    TabularData refs = (TabularData) conn.invoke(mgr, "getPolicyReferenceInfos", new Object[] { subject },
                                                 new String[] { String.class.getName() });
    if (refs != null)
    {
      for (Object o : refs.values())
      {
        CompositeData ref = (CompositeData) o;
        if (!policyName.equals(ref.get("policyReferenceURI")))
          continue;
        Map<String, String> overrides = new java.util.HashMap<String, String>();
        // A reference without a configOverrides item is treated as having no overrides; checking
        // containsKey first avoids the exception get throws for an unknown key.
        TabularData od = ref.containsKey("configOverrides") ? (TabularData) ref.get("configOverrides") : null;
        if (od != null)
        {
          for (Object row : od.values())
            overrides.put((String) ((CompositeData) row).get("key"), (String) ((CompositeData) row).get("value"));
        }
        // Only the status changes. Example: a reference with category "security", status
        // "disabled" and overrides {a=1}, updated with enabled true, is rewritten with "security",
        // "enabled" and {a=1}.
        CompositeData updated = createReference(policyName, (String) ref.get("category"),
                                                enabled ? "enabled" : "disabled", overrides);
        conn.invoke(mgr, "setPolicyReferenceInfo", new Object[] { subject, updated },
                    new String[] { String.class.getName(), CompositeData.class.getName() });
        // Only the first reference whose URI equals policyName is updated; any later one with the
        // same URI is left as it was.
        return;
      }
    }
    // Reached when the manager returns null or no reference has this policy URI.
    throw new IllegalArgumentException("No reference to policy " + policyName + " on " + port);
  }
}
