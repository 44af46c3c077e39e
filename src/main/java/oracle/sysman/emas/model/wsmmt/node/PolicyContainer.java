/*
 * Keeps, for a node that policies attach to, one map per constraint from policy name to policy
 * node, filled from a subject policy set helper and read through the constraint that helper
 * reports as selected. When no helper is set, or the helper reports policy support not ready,
 * reads fall back to the "None" constraint and the GPA and LPA lists come back empty. Fault counts
 * move in both directions between the policy nodes of the selected constraint and flat stats
 * records. Override-property calls pass straight to the helper. Setting the helper is what fills
 * the maps, so reads made before it see only policies added by hand.
 */
package oracle.sysman.emas.model.wsmmt.node;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.sysman.emas.model.wsm.EffectivePolicySetInfo;
import oracle.sysman.emas.model.wsm.PolicyStatsRecord;
import oracle.sysman.emas.model.wsm.SubjectPolicySetHelper;
import oracle.sysman.emas.model.wsmmt.ViolationSummaryDelegate;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.config.OverridePropertyInfo;
import oracle.sysman.emas.model.wsmmt.config.PolicyRefConfig;

/**
 * Node that policies are attached to (ports, port infos, JAX-RS applications). It keeps the
 * effective policies per constraint, taken from its subject's policy set helper, the violation
 * summaries per policy and the override properties. "None" is the constraint used when policy
 * support is not ready.
 */
public abstract class PolicyContainer extends MetricDataNode
{
  /**
   * Held only to be handed back by getConfigObject; PortInfo sets it from its port info config.
   */
  private PolicyRefConfig m_configPolicyContainer = null;
  /**
   * Source of the effective policies, the selected constraint and the override properties. It is
   * null until setSubjectPolicySetHelper is given a helper, and each helper-backed read checks for
   * null first.
   */
  private SubjectPolicySetHelper m_spsHelper = null;
  /**
   * Set only through setSubjectResourcePattern; nothing else in this class reads it.
   */
  private String m_subjectResourcePattern = null;
  /**
   * Maps a constraint name to a map from policy name to policy. A constraint gets an entry the
   * first time getConstraintPolicyMap, getPolicy or addPolicy touches it, and nothing here removes
   * entries.
   */
  private HashMap<String, HashMap<String, Policy>> m_effectivePolicyMaps =
    new HashMap<String, HashMap<String, Policy>>();
  /**
   * Maps a policy name key to its violation summary; getViolationSummaryDelegate fills it lazily,
   * and no other method here reads it.
   */
  private HashMap<String, ViolationSummaryDelegate> m_policyStats =
    new HashMap<String, ViolationSummaryDelegate>();

  public PolicyContainer()
  {
  }

  public PolicyContainer(String name)
  {
    super(name);
  }

  public void setConfigObject(PolicyRefConfig config)
  {
    m_configPolicyContainer = config;
  }

  public PolicyRefConfig getConfigObject()
  {
    return m_configPolicyContainer;
  }

  public String getSubjectResourcePattern()
  {
    return m_subjectResourcePattern;
  }

  public void setSubjectResourcePattern(String pattern)
  {
    m_subjectResourcePattern = pattern;
  }

  /**
   * Both checks are needed because a helper may exist before its policy support is ready. The
   * selected-constraint calls below are made only once this holds.
   */
  private boolean isPolicySupportReady()
  {
    return getPolicySetHelper() != null && getPolicySetHelper().getIsPolicySupportReady();
  }

  private String getSelectedConstraint()
  {
    if (isPolicySupportReady())
    {
      EffectivePolicySetInfo psi = getPolicySetHelper().getSelectedConstraintPolicySetInfo();
      // When support is not ready this line is never reached, so callers get "None", the same key
      // that addPolicy(Policy) writes to.
      return psi.getConstraint();
    }
    return "None";
  }

  /**
   * The not-ready branch registers and returns an empty "None" map, so it never returns null. The
   * ready branch returns null when nothing was added under the selected constraint.
   */
  public HashMap<String, Policy> getPolicyMap()
  {
    if (isPolicySupportReady())
      return getPolicyMap(getSelectedConstraint());
    return getConstraintPolicyMap("None");
  }

  public HashMap<String, Policy> getPolicyMap(String constraint)
  {
    // A plain lookup with no registration, so an unknown constraint gives null.
    return m_effectivePolicyMaps.get(constraint);
  }

  /** All (LPA and GPA) policies of the selected constraint. */
  public List<Policy> getPolicyList()
  {
    return getPolicyList(getSelectedConstraint());
  }

  /**
   * Returns a new list on each call; an unknown constraint gives an empty list without registering
   * a map. For example, with p1 and p2 under "c1", the result holds both in the map's iteration
   * order, which HashMap does not fix.
   */
  public List<Policy> getPolicyList(String constraint)
  {
    List<Policy> result = new ArrayList<Policy>();
    HashMap<String, Policy> map = m_effectivePolicyMaps.get(constraint);
    if (map != null)
      result.addAll(map.values());
    return result;
  }

  /**
   * These lists come from the helper's selected policy set info, not from the maps here, so they
   * can differ from getPolicyList when policies were added by hand.
   */
  public List<Policy> getGpaPolicyList()
  {
    if (isPolicySupportReady())
      return getPolicySetHelper().getSelectedConstraintPolicySetInfo().getGpaPolicyList();
    return new ArrayList<Policy>();
  }

  public List<Policy> getLpaPolicyList()
  {
    if (isPolicySupportReady())
      return getPolicySetHelper().getSelectedConstraintPolicySetInfo().getLpaPolicyList();
    return new ArrayList<Policy>();
  }

  /** The map of the constraint; an empty one is registered on first access. */
  public HashMap<String, Policy> getConstraintPolicyMap(String constraint)
  {
    HashMap<String, Policy> map = m_effectivePolicyMaps.get(constraint);
    if (map == null)
    {
      map = new HashMap<String, Policy>();
      m_effectivePolicyMaps.put(constraint, map);
    }
    return map;
  }

  /**
   * Goes through getConstraintPolicyMap, so looking up a policy in an unknown constraint registers
   * an empty map for it as a side effect and returns null.
   */
  public Policy getPolicy(String constraint, String policyName)
  {
    return getConstraintPolicyMap(constraint).get(policyName);
  }

  public Policy getPolicy(String policyName)
  {
    return getPolicy(getSelectedConstraint(), policyName);
  }

  /** Policies are keyed by name, so a second policy of the same name replaces the first. */
  public void addPolicy(String constraint, Policy policy)
  {
    getConstraintPolicyMap(constraint).put(policy.getName(), policy);
  }

  /**
   * Files the policy under "None", the key that reads use while policy support is not ready.
   */
  public void addPolicy(Policy policy)
  {
    addPolicy("None", policy);
  }

  /** Creates and caches a delegate on a miss, so this never returns null. */
  public ViolationSummaryDelegate getViolationSummaryDelegate(String policyNameKey)
  {
    ViolationSummaryDelegate rec = m_policyStats.get(policyNameKey);
    if (rec == null)
    {
      rec = new ViolationSummaryDelegate(policyNameKey);
      m_policyStats.put(policyNameKey, rec);
    }
    return rec;
  }

  /**
   * One record per attached policy of the selected constraint, holding the fault counts read
   * into the policy node.
   */
  public ArrayList<PolicyStatsRecord> getRawOwsmPolicyStats()
  {
    // Each record copies the eleven fault counters one to one. The list follows getPolicyList
    // order and is empty when the selected constraint has no policies.
    ArrayList<PolicyStatsRecord> result = new ArrayList<PolicyStatsRecord>();
    for (Policy p : getPolicyList())
    {
      PolicyStatsRecord record = new PolicyStatsRecord(p.getName());
      record.setAuthenticationFaultCount(p.getAuthenticationFaultCount());
      record.setAuthorizationFaultCount(p.getAuthorizationFaultCount());
      record.setConfidentialityFaultCount(p.getConfidentialityFaultCount());
      record.setIntegrityFaultCount(p.getIntegrityFaultCount());
      record.setSecurityFaultCount(p.getSecurityFaultCount());
      record.setOtherSecurityFaultCount(p.getOtherSecurityFaultCount());
      record.setMtomFaultCount(p.getMtomFaultCount());
      record.setRmFaultCount(p.getRmFaultCount());
      record.setAddressingFaultCount(p.getAddressingFaultCount());
      record.setMgmtFaultCount(p.getMgmtFaultCount());
      record.setTotalPolicyFaultCount(p.getTotalPolicyFaultCount());
      result.add(record);
    }
    return result;
  }

  /**
   * Reads the fault counts of the records into the attached policies of the same name (of the
   * selected constraint); a policy without a record keeps its counts.
   */
  public void setRawOwsmPolicyStats(ArrayList<PolicyStatsRecord> stats)
  {
    // Every record is compared by exact name against every policy, so the cost grows with records
    // times policies. If two records share a name, the later record's counts are the ones left.
    for (PolicyStatsRecord record : stats)
    {
      for (Policy p : getPolicyList())
      {
        // A record whose name is not attached under the selected constraint matches nothing and
        // changes nothing.
        if (!p.getName().equals(record.getPolicyName()))
          continue;
        p.setAuthenticationFaultCount(record.getAuthenticationFaultCount());
        p.setAuthorizationFaultCount(record.getAuthorizationFaultCount());
        p.setConfidentialityFaultCount(record.getConfidentialityFaultCount());
        p.setIntegrityFaultCount(record.getIntegrityFaultCount());
        p.setSecurityFaultCount(record.getSecurityFaultCount());
        p.setOtherSecurityFaultCount(record.getOtherSecurityFaultCount());
        p.setMtomFaultCount(record.getMtomFaultCount());
        p.setRmFaultCount(record.getRmFaultCount());
        p.setAddressingFaultCount(record.getAddressingFaultCount());
        p.setMgmtFaultCount(record.getMgmtFaultCount());
        p.setTotalPolicyFaultCount(record.getTotalPolicyFaultCount());
      }
    }
  }

  public SubjectPolicySetHelper getPolicySetHelper()
  {
    return m_spsHelper;
  }

  /**
   * Copies every GPA and LPA policy of every constraint into that constraint's map. LPA nodes
   * come after GPA nodes, so an LPA policy of the same name replaces the GPA entry.
   */
  public void setSubjectPolicySetHelper(SubjectPolicySetHelper helper)
  {
    // The helper is stored before the null check, so passing null clears it and leaves the maps as
    // they were.
    m_spsHelper = helper;
    if (helper == null)
      return;
    // Existing map entries are not cleared first, so a policy from an earlier helper stays unless
    // a policy of the same name replaces it.
    for (String constraint : helper.getEffectivePolicySetInfoMap().keySet())
    {
      EffectivePolicySetInfo psi = helper.getEffectivePolicySetInfo(constraint);
      for (Iterator it = psi.getGpaTreeNodes().iterator(); it.hasNext();)
      {
        // Top-level tree nodes are categories, and only their direct children are added. Each
        // child must be a Policy, or the cast throws ClassCastException.
        WSMMTNode cat = (WSMMTNode) it.next();
        for (WSMMTNode node : cat.getChildren())
          addPolicy(constraint, (Policy) node);
      }
      // The flag passed is true only when the helper's local policy display option equals "all";
      // any other value passes false.
      for (Iterator it = psi.getLpaTreeNodes(helper.getLocalPolicyDisplayOption().equals("all")).iterator(); it.hasNext();)
      {
        WSMMTNode cat = (WSMMTNode) it.next();
        for (WSMMTNode node : cat.getChildren())
          addPolicy(constraint, (Policy) node);
      }
    }
  }

  /**
   * With no helper, the override getters return a new empty map or list (null for a single
   * property) and the setters do nothing. These calls need only a helper, not ready policy
   * support.
   */
  public Map<String, Map<String, OverridePropertyInfo>> getAllOverrideProperties()
  {
    if (getPolicySetHelper() != null)
      return getPolicySetHelper().getAllOverrideProperties();
    return new HashMap<String, Map<String, OverridePropertyInfo>>();
  }

  public void setAllOverrideProperties(Map<String, Map<String, OverridePropertyInfo>> opiMap)
  {
    if (getPolicySetHelper() != null)
      getPolicySetHelper().setAllOverrideProperties(opiMap);
  }

  public OverridePropertyInfo getOverridePropertyInfo(String polName, String attrName)
  {
    if (getPolicySetHelper() != null)
      return getPolicySetHelper().getOverridePropertyInfo(polName, attrName);
    return null;
  }

  public void addOverridePropertyInfo(String polName, String attrName, OverridePropertyInfo opi)
  {
    if (getPolicySetHelper() != null)
      getPolicySetHelper().addOverridePropertyInfo(polName, attrName, opi);
  }

  public List<OverridePropertyInfo> getOverrideProperties()
  {
    if (getPolicySetHelper() != null)
      return getPolicySetHelper().getOverrideProperties();
    return new ArrayList<OverridePropertyInfo>();
  }

  public void setOverrideProperties(List<OverridePropertyInfo> opiList)
  {
    if (getPolicySetHelper() != null)
      getPolicySetHelper().setOverrideProperties(opiList);
  }

  public boolean getHasOverrideProperties()
  {
    // Unlike the other override methods, this one also requires policy support to be ready, so it
    // reads false for a helper that is set but not ready.
    return isPolicySupportReady() && getPolicySetHelper().getHasOverrideProperties();
  }

  @Override
  public boolean isContainer()
  {
    return true;
  }
}
