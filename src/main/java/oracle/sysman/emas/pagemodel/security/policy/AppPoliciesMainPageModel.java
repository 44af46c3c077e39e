package oracle.sysman.emas.pagemodel.security.policy;

import java.util.ArrayList;
import java.util.List;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.security.JpsMXBeanUtil;
import oracle.sysman.emas.model.security.JpsOpenTypeUtil;
import oracle.sysman.emas.model.security.policy.PermissionInfo;
import oracle.sysman.emas.model.security.policy.Policy;
import oracle.sysman.emas.model.security.policy.Principal;
import oracle.sysman.emas.pagemodel.security.AppRolesMainPageModel;

/**
 * Page model of the application policies page: the grants of the chosen application stripe, read
 * from the application policy store (getApplicationPolicy) with their principals and permissions,
 * the selected grant and its removal (revokeFromApplicationPolicy). The stripe comes as a page flow
 * parameter (selectedAppStripeId, as the roles and edit policy pages hand it; "NoAppStripe" means
 * none is chosen). The row selected is remembered for the user; the edit policy page sets it back
 * to the first row when it returns here.
 */
public class AppPoliciesMainPageModel extends PoliciesMainPageModel
{
  public static final String BEAN_NAME = "viewScope.emas_pagemodel_security_AppPolicies";

  private String selectedAppStripeId = AppRolesMainPageModel.NO_APP_STRIPE;

  /** The stripe handed to the page, then its grants. */
  @Override
  protected void searchPolicies()
  {
    Object stripe = AdfUtil.pageFlowScope().get("selectedAppStripeId");
    if (stripe != null)
      selectedAppStripeId = (String) stripe;
    searchAppPolicies();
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
        ObjectName jpsAppObj = policyStore(mbconn);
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
    policyList = policies;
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
    revokeSelected(rscBundle.getString("ERROR_MSG_REVOKE_APP_POLICIES"), selectedAppStripeId, "application");
  }

  @Override
  protected ObjectName policyStore(MBeanServerConnection mbconn)
  {
    return JpsMXBeanUtil.queryAppPolicyObjectName(mbconn, getTargetName(), getTargetType());
  }

  @Override
  protected void revokeGrant(MBeanServerConnection mbconn, ObjectName objName) throws Exception
  {
    // the grant as read, with no code source, as the edit policy page revokes it
    CompositeData grant = JpsOpenTypeUtil.constructPortableGrantCompositeData(null, selectedObj.getPrincipals(), selectedObj.getPermissions());
    mbconn.invoke(objName, "revokeFromApplicationPolicy", new Object[] { selectedAppStripeId, new CompositeData[] { grant } },
                  new String[] { "java.lang.String", "[Ljavax.management.openmbean.CompositeData;" });
  }

  public List<Policy> getAppPolicyList()
  {
    return policyList;
  }

  public String getSelectedAppStripeId()
  {
    return selectedAppStripeId;
  }
}
