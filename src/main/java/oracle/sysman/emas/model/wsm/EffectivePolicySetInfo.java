package oracle.sysman.emas.model.wsm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.management.MBeanServerConnection;

import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.node.Category;
import oracle.sysman.emas.model.wsmmt.node.Policy;
import oracle.sysman.emas.model.wsmmt.node.PolicyContainer;
import oracle.wsm.policy.schema.orawsp.OverridePropertyType;
import oracle.wsm.policy.schema.orawsp.ValidationError;
import oracle.wsm.policy.schema.sca11.PolicySet;
import oracle.wsm.policy.schema.wsp15.PolicyReference;

/**
 * One constrained sub-set of a subject's effective policy set: the policies it attaches through
 * global policy sets (GPA) and directly (LPA), keyed by policy URI, with the validation errors
 * and unscoped overrides found in it. The policy nodes shown for it are built from the
 * references: one Policy per reference, grouped under one Category node per policy category.
 */
public class EffectivePolicySetInfo
{
  /** The state of the set as the pages show it. */
  public enum Status { SECURE, UNSECURE, INVALID }

  private final MBeanServerConnection m_conn;
  private final PolicySet m_policySet;
  private final PolicyContainer m_container;
  private final String m_partitionName;
  private String m_constraint = null;
  private List<ValidationError> m_validationErrors = new ArrayList<ValidationError>();
  private HashMap<String, PolicyReference> m_gpaPolicyRefMap = new HashMap<String, PolicyReference>();
  private HashMap<String, PolicyReference> m_lpaPolicyRefMap = new HashMap<String, PolicyReference>();
  private List<OverridePropertyType> m_unscopedOverrides = new ArrayList<OverridePropertyType>();

  public EffectivePolicySetInfo(MBeanServerConnection conn, PolicySet policySet, PolicyContainer container,
                                String partitionName)
  {
    m_conn = conn;
    m_policySet = policySet;
    m_container = container;
    m_partitionName = partitionName;
  }

  public PolicySet getPolicySet() { return m_policySet; }
  public String getPartitionName() { return m_partitionName; }
  public String getConstraint() { return m_constraint; }
  public void setConstraint(String constraint) { m_constraint = constraint; }
  public List<ValidationError> getValidationErrors() { return m_validationErrors; }
  public void setValidationErrors(List<ValidationError> errors) { m_validationErrors = errors; }
  public HashMap<String, PolicyReference> getGpaPolicyRefMap() { return m_gpaPolicyRefMap; }
  public void setGpaPolicyRefMap(HashMap<String, PolicyReference> map) { m_gpaPolicyRefMap = map; }
  public HashMap<String, PolicyReference> getLpaPolicyRefMap() { return m_lpaPolicyRefMap; }
  public void setLpaPolicyRefMap(HashMap<String, PolicyReference> map) { m_lpaPolicyRefMap = map; }
  public List<OverridePropertyType> getUnscopedOverrides() { return m_unscopedOverrides; }
  public void setUnscopedOverrides(List<OverridePropertyType> overrides) { m_unscopedOverrides = overrides; }

  /**
   * INVALID when validation found errors in the set; else SECURE when an enabled reference
   * (global or direct) attaches a policy of the security category; else UNSECURE.
   */
  public Status getPolicySetStatus()
  {
    if (m_validationErrors != null && !m_validationErrors.isEmpty())
      return Status.INVALID;
    for (Map<String, PolicyReference> refs : List.of(m_gpaPolicyRefMap, m_lpaPolicyRefMap))
      for (PolicyReference ref : refs.values())
        if (!"disabled".equalsIgnoreCase(ref.getStatus()) && ref.getCategory() != null
            && ref.getCategory().contains("security"))
          return Status.SECURE;
    return Status.UNSECURE;
  }

  public List<Policy> getGpaPolicyList()
  {
    return toPolicies(m_gpaPolicyRefMap, false, true);
  }

  public List<Policy> getLpaPolicyList()
  {
    return toPolicies(m_lpaPolicyRefMap, true, true);
  }

  public ArrayList<WSMMTNode> getGpaTreeNodes()
  {
    return toCategories(toPolicies(m_gpaPolicyRefMap, false, true));
  }

  /**
   * With all false only the enabled local references are listed.
   */
  public ArrayList<WSMMTNode> getLpaTreeNodes(boolean all)
  {
    return toCategories(toPolicies(m_lpaPolicyRefMap, true, all));
  }

  private List<Policy> toPolicies(Map<String, PolicyReference> refs, boolean local, boolean all)
  {
    List<Policy> result = new ArrayList<Policy>();
    for (PolicyReference ref : refs.values())
    {
      boolean enabled = !"disabled".equalsIgnoreCase(ref.getStatus());
      if (!all && !enabled)
        continue;
      Policy p = new Policy(ref.getURI());
      p.setCategory(ref.getCategory());
      p.setRefEnabled(enabled);
      p.setIsLocal(local);
      p.setPolicyContainer(m_container);
      Map<String, String> overrides = new HashMap<String, String>();
      for (OverridePropertyType o : ref.getOverrideProperty())
        overrides.put(o.getName(), o.getValue());
      p.setCurrentOverridenProperties(overrides);
      result.add(p);
    }
    return result;
  }

  private static ArrayList<WSMMTNode> toCategories(List<Policy> policies)
  {
    Map<String, Category> categories = new LinkedHashMap<String, Category>();
    for (Policy p : policies)
    {
      String name = p.getCategory() == null ? "" : p.getCategory();
      Category cat = categories.get(name);
      if (cat == null)
      {
        cat = new Category(name);
        categories.put(name, cat);
      }
      cat.addChild(p);
    }
    return new ArrayList<WSMMTNode>(categories.values());
  }
}
