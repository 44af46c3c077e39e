package oracle.sysman.emas.pagemodel.security.policy;

import java.util.List;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import oracle.sysman.emas.model.security.JpsMXBeanUtil;
import oracle.sysman.emas.model.security.JpsOpenTypeUtil;
import oracle.sysman.emas.model.security.policy.Policy;
import oracle.sysman.emas.model.security.policy.PolicyFilter;

/**
 * Page model of the system policies page: the grants of the domain's system policy, read from the
 * global policy store (attribute SystemPolicy) with their code base or principals and permissions,
 * the selected grant and its removal (revokeFromSystemPolicy, then persist). The row selected is
 * remembered for the user, so the page shown again selects it again.
 */
public class SysPoliciesMainPageModel extends PoliciesMainPageModel
{
  public static final String BEAN_NAME = "viewScope.emas_pagemodel_security_SysPolicies";

  @Override
  protected void searchPolicies()
  {
    searchSysPolicies();
  }

  /** Reads the grants of the system policy. */
  public void searchSysPolicies()
  {
    MBeanServerConnection conn = getMasConn();
    policyList = JpsMXBeanUtil.findSystemPoliciesFull(conn, policyStore(conn), new PolicyFilter("", "", "", "", ""));
    selectedObj = null;
  }

  /** Revokes the selected grant from the system policy and saves the store; the grant leaves the list. */
  public void deleteSysPolicy()
  {
    revokeSelected(rscBundle.getString("ERROR_MSG_REVOKE_SYSTEM_POLICIES"), selectedObj == null ? "" : selectedObj.getCodebase(), "system");
  }

  @Override
  protected ObjectName policyStore(MBeanServerConnection mbconn)
  {
    return JpsMXBeanUtil.queryGlobalPolicyObjectName(mbconn, getTargetName(), getTargetType());
  }

  @Override
  protected void revokeGrant(MBeanServerConnection mbconn, ObjectName objName) throws Exception
  {
    mbconn.invoke(objName, "revokeFromSystemPolicy",
                  new Object[] { new CompositeData[] { JpsOpenTypeUtil.constructOldPortableGrantCompositeData(selectedObj) } },
                  new String[] { "[Ljavax.management.openmbean.CompositeData;" });
    mbconn.invoke(objName, "persist", new Object[0], new String[0]);
  }

  public List<Policy> getSysPolicyList()
  {
    return policyList;
  }
}
