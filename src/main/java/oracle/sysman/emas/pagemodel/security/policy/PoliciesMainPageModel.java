package oracle.sysman.emas.pagemodel.security.policy;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.security.DataAdminBean;
import oracle.sysman.emas.model.security.EMJpsASObject;
import oracle.sysman.emas.model.security.JpsMXBeanUtil;
import oracle.sysman.emas.model.security.policy.Policy;
import oracle.sysman.emas.rsc.security.SecurityMsg;

/**
 * What the application and system policies pages' models share: the grants listed, the one
 * selected, whose row is remembered for the user in the index the policy tables share
 * (DataAdminBean's selectedSysPolicyIndex), and the selected grant's removal from its policy store
 * in a transaction.
 */
public abstract class PoliciesMainPageModel extends EMJpsASObject
{
  protected static Logger s_log = Logger.getLogger("oracle.sysman.emas.security", "oracle.sysman.emas.rsc.security.SecurityLogMsg");

  protected ResourceBundle rscBundle;
  protected List<Policy> policyList = new ArrayList<Policy>();
  protected Policy selectedObj;

  /** Reads the page's grants into the list. */
  protected abstract void searchPolicies();

  /** The policy store that keeps the page's grants. */
  protected abstract ObjectName policyStore(MBeanServerConnection mbconn) throws Exception;

  /** Revokes the selected grant from the store. */
  protected abstract void revokeGrant(MBeanServerConnection mbconn, ObjectName store) throws Exception;

  @Override
  public void initializeData()
  {
    super.initializeData();
    rscBundle = loadResourceBundle(SecurityMsg.class.getName());
    searchPolicies();
    DataAdminBean d = DataAdminBean.getInstance();
    if (d != null && d.getSelectedSysPolicyIndex() >= 0 && d.getSelectedSysPolicyIndex() < policyList.size())
      selectedObj = policyList.get(d.getSelectedSysPolicyIndex());
  }

  /**
   * Revokes the selected grant in a transaction on its store; the grant leaves the list. msg tells
   * a failure, formatted with first (the stripe or the grant's code base), the grant's principals
   * and permissions; kind names the policy when no grant is selected.
   */
  protected void revokeSelected(String msg, String first, String kind)
  {
    if (selectedObj == null)
      throwsEMSystemException(String.format(msg, first, "", ""), new IllegalArgumentException("No " + kind + " policy grant selected"));
    MBeanServerConnection mbconn = getMasConn();
    ObjectName objName = null;
    try
    {
      objName = policyStore(mbconn);
      JpsMXBeanUtil.beginTransaction(mbconn);
      revokeGrant(mbconn, objName);
      JpsMXBeanUtil.commitTransaction(mbconn);
    }
    catch (Exception e)
    {
      if (objName != null)
        JpsMXBeanUtil.rollbackTransaction(mbconn);
      msg = String.format(msg, first, selectedObj.getPrincipalList(), selectedObj.getPermissionList());
      s_log.severe(msg, e);
      throwsEMSystemException(msg, e);
    }
    policyList.remove(selectedObj);
    setSelectedObj(null);
    String done = rscBundle.getString("INFO_MSG_POLICY_DELETED");
    AdfUtil.passMessage(AdfUtil.MESSAGE_TYPE.INFORMATION, done, done, true);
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
      d.setSelectedSysPolicyIndex(policyList.indexOf(selectedObj));
  }

  public ResourceBundle getRscBundle()
  {
    return rscBundle;
  }
}
