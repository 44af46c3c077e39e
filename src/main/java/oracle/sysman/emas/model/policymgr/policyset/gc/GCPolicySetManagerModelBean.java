package oracle.sysman.emas.model.policymgr.policyset.gc;

import oracle.sysman.emas.model.policymgr.policyset.PolicySetManagerModelBean;

/**
 * Model of the gc policy set pages: the policy set manager model, which their page model looks up
 * under PolicySetManagerModelBean.BEAN_NAME; the console registers it for those pages under
 * BEAN_NAME, that same name.
 */
public class GCPolicySetManagerModelBean extends PolicySetManagerModelBean
{
  public static final String BEAN_NAME = PolicySetManagerModelBean.BEAN_NAME;
}
