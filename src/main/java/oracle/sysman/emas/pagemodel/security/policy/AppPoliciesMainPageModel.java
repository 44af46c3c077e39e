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
import oracle.sysman.emas.model.security.policy.PermissionInfo;
import oracle.sysman.emas.model.security.policy.Policy;
import oracle.sysman.emas.model.security.policy.Principal;
import oracle.sysman.emas.pagemodel.security.AppRolesMainPageModel;
import oracle.sysman.emas.rsc.security.SecurityMsg;

/**
 * Page model of the application policies page: the grants of the chosen application stripe, read
 * from the application policy store (getApplicationPolicy) with their principals and permissions,
 * the selected grant and its removal (revokeFromApplicationPolicy). The stripe comes as a page flow
 * parameter (selectedAppStripeId, as the roles and edit policy pages hand it; "NoAppStripe" means
 * none is chosen). The row selected is remembered for the user in the index the policy tables share
 * (DataAdminBean's selectedSysPolicyIndex, which the edit policy page sets back to the first row
 * when it returns here).
 */
public class AppPoliciesMainPageModel extends EMJpsASObject
{
  public static final String BEAN_NAME = "viewScope.emas_pagemodel_security_AppPolicies";
  private static Logger s_log = Logger.getLogger("oracle.sysman.emas.security", "oracle.sysman.emas.rsc.security.SecurityLogMsg");

  private ResourceBundle rscBundle;
  private String selectedAppStripeId = AppRolesMainPageModel.NO_APP_STRIPE;
  private List<Policy> appPolicyList = new ArrayList<Policy>();
  private Policy selectedObj;

  @Override
  public void initializeData()
  {
    super.initializeData();
    rscBundle = loadResourceBundle(SecurityMsg.class.getName());
    Object stripe = AdfUtil.pageFlowScope().get("selectedAppStripeId");
    if (stripe != null)
      selectedAppStripeId = (String) stripe;
    searchAppPolicies();
    DataAdminBean d = DataAdminBean.getInstance();
    if (d != null && d.getSelectedSysPolicyIndex() >= 0 && d.getSelectedSysPolicyIndex() < appPolicyList.size())
      selectedObj = appPolicyList.get(d.getSelectedSysPolicyIndex());
  }

  /** Reads the grants of the chosen stripe; none when no stripe is chosen. */
  public void searchAppPolicies()
  {
    List<Policy> policies = new ArrayList<Policy>();
    if (selectedAppStripeId != null && !AppRolesMainPageModel.NO_APP_STRIPE.equals(selectedAppStripeId))
    {
      try
      {
        MBeanServerConnection mbconn = getMasConn();
        ObjectName jpsAppObj = JpsMXBeanUtil.queryAppPolicyObjectName(mbconn, getTargetName(), getTargetType());
        CompositeData policy = (CompositeData) mbconn.invoke(jpsAppObj, "getApplicationPolicy",
            new Object[] { selectedAppStripeId }, new String[] { "java.lang.String" });
        CompositeData[] grants = policy == null ? null : (CompositeData[]) policy.get("grants");
        if (grants != null)
          for (CompositeData grant : grants)
            policies.add(toPolicy(grant));
      }
      catch (Exception e)
      {
        String msg = String.format(rscBundle.getString("ERROR_MSG_RETRIEVE_APP_POLICIES"), selectedAppStripeId);
        s_log.severe(msg, e);
        throwsEMSystemException(msg, e);
      }
    }
    appPolicyList = policies;
    selectedObj = null;
  }

  /** A grant of the stripe: its principals (by name) and permissions. */
  private Policy toPolicy(CompositeData grant)
  {
    Policy pol = new Policy();
    pol.setAppName(selectedAppStripeId);
    pol.setAppStripeName(selectedAppStripeId);
    pol.setPolicyType(Policy.PolicyType.PRINCIPAL);
    CompositeData grantee = (CompositeData) grant.get("grantee");
    CompositeData[] prins = grantee == null ? null : (CompositeData[]) grantee.get("principals");
    if (prins != null)
      for (CompositeData op : prins)
        pol.addPrincipal(new Principal(null, selectedAppStripeId, (String) op.get("principalName")));
    CompositeData[] perms = (CompositeData[]) grant.get("permissions");
    if (perms != null)
      for (CompositeData op : perms)
      {
        PermissionInfo pi = JpsMXBeanUtil.generatePermissionInfo(op);
        if (pi != null)
          pol.addPermissionInfo(pi);
      }
    return pol;
  }

  /** Revokes the selected grant from the stripe's policy; the grant leaves the list. */
  public void deleteAppPolicy()
  {
    String msg = rscBundle.getString("ERROR_MSG_REVOKE_APP_POLICIES");
    if (selectedObj == null)
      throwsEMSystemException(String.format(msg, selectedAppStripeId, "", ""), new IllegalArgumentException("No application policy grant selected"));
    MBeanServerConnection mbconn = getMasConn();
    ObjectName objName = null;
    try
    {
      objName = JpsMXBeanUtil.queryAppPolicyObjectName(mbconn, getTargetName(), getTargetType());
      JpsMXBeanUtil.beginTransaction(mbconn);
      // the grant as read, with no code source, as the edit policy page revokes it
      CompositeData grant = JpsOpenTypeUtil.constructPortableGrantCompositeData(null, selectedObj.getPrincipals(), selectedObj.getPermissions());
      mbconn.invoke(objName, "revokeFromApplicationPolicy", new Object[] { selectedAppStripeId, new CompositeData[] { grant } },
                    new String[] { "java.lang.String", "[Ljavax.management.openmbean.CompositeData;" });
      JpsMXBeanUtil.commitTransaction(mbconn);
    }
    catch (Exception e)
    {
      if (objName != null)
        JpsMXBeanUtil.rollbackTransaction(mbconn);
      msg = String.format(msg, selectedAppStripeId, selectedObj.getPrincipalList(), selectedObj.getPermissionList());
      s_log.severe(msg, e);
      throwsEMSystemException(msg, e);
    }
    appPolicyList.remove(selectedObj);
    setSelectedObj(null);
    String done = rscBundle.getString("INFO_MSG_POLICY_DELETED");
    AdfUtil.passMessage(AdfUtil.MESSAGE_TYPE.INFORMATION, done, done, true);
  }

  public List<Policy> getAppPolicyList()
  {
    return appPolicyList;
  }

  public String getSelectedAppStripeId()
  {
    return selectedAppStripeId;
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
      d.setSelectedSysPolicyIndex(appPolicyList.indexOf(selectedObj));
  }

  public ResourceBundle getRscBundle()
  {
    return rscBundle;
  }
}
