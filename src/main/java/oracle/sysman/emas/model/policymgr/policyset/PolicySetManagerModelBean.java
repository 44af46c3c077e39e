package oracle.sysman.emas.model.policymgr.policyset;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.policymgr.ManagerModelBase;
import oracle.sysman.emas.model.policymgr.PolicyMgrException;
import oracle.sysman.emas.model.wsm.GpaUtil;

/**
 * Model of the policy set pages: the search filters (the resource type the sets apply to and a
 * name pattern) and the policy sets the last search found in the policy manager of the target's
 * domain.
 */
public class PolicySetManagerModelBean extends ManagerModelBase
{
  static final Logger s_log =
    Logger.getLogger(PolicySetManagerModelBean.class, "oracle.sysman.emas.rsc.policymgr.PolicymgrErrorMsg");

  public static final String BEAN_NAME = "viewScope.emas_model_policymgr_policyset_PolicySetManagerModelBean";

  private String m_applyToExpString = null;
  private String m_policysetSearchString = null;
  private List<PolicySetInfo> m_policySets = new ArrayList<PolicySetInfo>();

  /** The resource type filter; null for all types. */
  public String getApplyToExpString()
  {
    return m_applyToExpString;
  }

  public void setApplyToExpString(String applyToExpString)
  {
    m_applyToExpString = applyToExpString;
  }

  /** The name pattern filter; null for all names. */
  public String getPolicysetSearchString()
  {
    return m_policysetSearchString;
  }

  public void setPolicysetSearchString(String policysetSearchString)
  {
    m_policysetSearchString = policysetSearchString;
  }

  /**
   * Searches the policy sets of the target's domain by the filters (names match without regard
   * to case) and keeps what is found.
   */
  public void searchPolicySets(String applyToExpString, String attachToExpString, String policysetSearchString)
    throws PolicyMgrException
  {
    m_policySets = GpaUtil.searchPolicySets(applyToExpString, attachToExpString, policysetSearchString, getMasConn(),
                                            true, getTargetName(), getTargetType());
  }

  /** The policy sets the last search found (sorted); empty before the first search. */
  public List<PolicySetInfo> getPolicySets()
  {
    return m_policySets;
  }

  @Override
  public Logger getLogger()
  {
    return s_log;
  }
}
