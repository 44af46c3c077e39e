package oracle.sysman.emas.pagemodel.security.policy;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.security.DataAdminBean;
import oracle.sysman.emas.model.security.EMJpsASObject;
import oracle.sysman.emas.model.security.JpsMXBeanUtil;
import oracle.sysman.emas.model.security.JpsOpenTypeUtil;
import oracle.sysman.emas.model.security.policy.Policy;
import oracle.sysman.emas.model.security.policy.PolicyFilter;
import oracle.sysman.emas.rsc.security.SecurityMsg;

/**
 * Page model of the system policies page: the grants of the domain's system policy, read from the
 * global policy store (attribute SystemPolicy) with their code base or principals and permissions,
 * the selected grant and its removal (revokeFromSystemPolicy, then persist). The row selected is
 * remembered for the user (DataAdminBean's selectedSysPolicyIndex), so the page shown again selects
 * it again.
 */
public class SysPoliciesMainPageModel extends EMJpsASObject
{
  public static final String BEAN_NAME = "viewScope.emas_pagemodel_security_SysPolicies";
  private static Logger s_log = Logger.getLogger("oracle.sysman.emas.security", "oracle.sysman.emas.rsc.security.SecurityLogMsg");

  private ResourceBundle rscBundle;
  private List<Policy> sysPolicyList = new ArrayList<Policy>();
  private Policy selectedObj;

  @Override
  public void initializeData()
  {
    super.initializeData();
    rscBundle = loadResourceBundle(SecurityMsg.class.getName());
    searchSysPolicies();
    DataAdminBean d = DataAdminBean.getInstance();
    if (d != null && d.getSelectedSysPolicyIndex() >= 0 && d.getSelectedSysPolicyIndex() < sysPolicyList.size())
      selectedObj = sysPolicyList.get(d.getSelectedSysPolicyIndex());
  }

  /** Reads the grants of the system policy. */
  public void searchSysPolicies()
  {
    MBeanServerConnection conn = getMasConn();
    sysPolicyList = JpsMXBeanUtil.findSystemPoliciesFull(conn,
        JpsMXBeanUtil.queryGlobalPolicyObjectName(conn, getTargetName(), getTargetType()), new PolicyFilter("", "", "", "", ""));
    selectedObj = null;
  }

  /** Revokes the selected grant from the system policy and saves the store; the grant leaves the list. */
  public void deleteSysPolicy()
  {
    String msg = rscBundle.getString("ERROR_MSG_REVOKE_SYSTEM_POLICIES");
    if (selectedObj == null)
      throwsEMSystemException(String.format(msg, "", "", ""), new IllegalArgumentException("No system policy grant selected"));
    MBeanServerConnection mbconn = getMasConn();
    ObjectName objName = null;
    try
    {
      objName = JpsMXBeanUtil.queryGlobalPolicyObjectName(mbconn, getTargetName(), getTargetType());
      JpsMXBeanUtil.beginTransaction(mbconn);
      mbconn.invoke(objName, "revokeFromSystemPolicy",
                    new Object[] { new CompositeData[] { JpsOpenTypeUtil.constructOldPortableGrantCompositeData(selectedObj) } },
                    new String[] { "[Ljavax.management.openmbean.CompositeData;" });
      mbconn.invoke(objName, "persist", new Object[0], new String[0]);
      JpsMXBeanUtil.commitTransaction(mbconn);
    }
    catch (Exception e)
    {
      if (objName != null)
        JpsMXBeanUtil.rollbackTransaction(mbconn);
      msg = String.format(msg, selectedObj.getCodebase(), selectedObj.getPrincipalList(), selectedObj.getPermissionList());
      s_log.severe(msg, e);
      throwsEMSystemException(msg, e);
    }
    sysPolicyList.remove(selectedObj);
    setSelectedObj(null);
    String done = rscBundle.getString("INFO_MSG_POLICY_DELETED");
    AdfUtil.passMessage(AdfUtil.MESSAGE_TYPE.INFORMATION, done, done, true);
  }

  public List<Policy> getSysPolicyList()
  {
    return sysPolicyList;
  }

  public Policy getSelectedObj()
  {
    return selectedObj;
  }

  /** Selects a grant of the list; the row is remembered for the user's later visits of the page. */
  public void setSelectedObj(Policy selectedObj)
  {
    this.selectedObj = selectedObj;
    DataAdminBean d = DataAdminBean.getInstance();
    if (d != null)
      d.setSelectedSysPolicyIndex(sysPolicyList.indexOf(selectedObj));
  }

  public ResourceBundle getRscBundle()
  {
    return rscBundle;
  }
}
