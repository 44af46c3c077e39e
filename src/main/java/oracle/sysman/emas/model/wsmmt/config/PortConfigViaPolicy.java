package oracle.sysman.emas.model.wsmmt.config;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emas.model.wsm.SubjectPolicySetHelper;
import oracle.sysman.emas.model.wsmmt.node.Policy;

/**
 * Port configuration whose settings live partly in the policies attached to the port (decoupled
 * mode): the overridden properties of the attached policies are read as port attributes, and
 * the plain port attributes are written to the port's config MBean.
 */
public class PortConfigViaPolicy extends PortConfig
{
  public PortConfigViaPolicy(MBeanServerConnection connection, ObjectName objectName)
  {
    super(connection, objectName);
  }

  /**
   * The overridden properties of the attached policies, property name to value. Global policies
   * come first, then local ones, then those attached without a constraint, so a later list wins
   * for a property set by more than one policy.
   */
  public Hashtable<String, Object> getPolicyAttributeMap(List<Policy> gpaPolicies, List<Policy> lpaPolicies,
                                                         List<Policy> nonePolicies, EMASObject emasObject,
                                                         boolean isJrfWs)
  {
    Hashtable<String, Object> result = new Hashtable<String, Object>();
    addOverrides(result, gpaPolicies);
    addOverrides(result, lpaPolicies);
    addOverrides(result, nonePolicies);
    return result;
  }

  private static void addOverrides(Hashtable<String, Object> result, List<Policy> policies)
  {
    if (policies == null)
      return;
    for (Policy p : policies)
    {
      Map<String, String> props = p.getCurrentOverridenProperties();
      if (props == null)
        continue;
      for (Map.Entry<String, String> e : props.entrySet())
      {
        if (e.getKey() != null && e.getValue() != null)
          result.put(e.getKey(), e.getValue());
      }
    }
  }

  /**
   * Writes the port's own write attributes that the map holds to its config MBean; the policy
   * based settings are written by the port through the policy set helper. Returns how many
   * attributes were written.
   */
  public int writeDecouplingAttributes(Hashtable<String, Object> map, String subjectResourcePattern, String appName,
                                       SubjectPolicySetHelper helper, String targetName, String targetType)
  {
    Hashtable<String, Object> toWrite = new Hashtable<String, Object>();
    for (String attr : getWriteAttrsName())
    {
      if (map.containsKey(attr))
        toWrite.put(attr, map.get(attr));
    }
    if (toWrite.isEmpty())
      return 0;
    super.writeAttributes(toWrite, targetName, targetType);
    return toWrite.size();
  }
}
