package oracle.sysman.emas.pagemodel.security;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.security.AppRoleInfo;
import oracle.sysman.emas.model.security.DataAdminBean;
import oracle.sysman.emas.model.security.EMJpsASObject;
import oracle.sysman.emas.model.security.JpsMXBeanUtil;
import oracle.sysman.emas.model.security.JpsOpenTypeUtil;
import oracle.sysman.emas.model.security.WLSUtil;
import oracle.sysman.emas.rsc.security.SecurityMsg;

/**
 * Page model of the application roles page: the roles of the chosen application stripe whose
 * name holds the search text, read from the application policy store (getAllApplicationRoles),
 * the table's filtered view of them, the selected role and its removal (removeApplicationRole).
 * The stripe and the stripe-search flag come as page flow parameters (selectedAppStripeId,
 * bUseAppStripe); "NoAppStripe" means none is chosen.
 */
public class AppRolesMainPageModel extends EMJpsASObject
{
  public static final String BEAN_NAME = "viewScope.emas_pagemodel_security_AppRoles";
  public static final String NO_APP_STRIPE = "NoAppStripe";
  private static Logger s_log = Logger.getLogger("oracle.sysman.emas.security", "oracle.sysman.emas.rsc.security.SecurityLogMsg");

  private ResourceBundle rscBundle;
  private String selectedAppStripeId = NO_APP_STRIPE;
  private boolean appStripeSelected;
  private String useAppStripeSearchStr;
  private String searchRoleName = "";
  private List<AppRoleInfo> appRoleList = new ArrayList<AppRoleInfo>();
  private List<AppRoleInfo> filteredAppRoleList;
  private AppRoleInfo selectedObj;
  private String wlsConsoleURL;

  @Override
  public void initializeData()
  {
    super.initializeData();
    rscBundle = loadResourceBundle(SecurityMsg.class.getName());
    Object stripe = AdfUtil.pageFlowScope().get("selectedAppStripeId");
    if (stripe != null)
      setSelectedAppStripeId((String) stripe);
    Object useStripe = AdfUtil.pageFlowScope().get("bUseAppStripe");
    useAppStripeSearchStr = useStripe == null ? null : String.valueOf(useStripe);
    wlsConsoleURL = WLSUtil.getWLSConsoleURL(getMasConn(), getTargetName(), getTargetType());
    if (appStripeSelected)
      searchAppRoles();
  }

  /** Reads the roles of the chosen stripe whose name holds the search text. */
  public void searchAppRoles()
  {
    List<AppRoleInfo> roles = new ArrayList<AppRoleInfo>();
    if (appStripeSelected)
    {
      try
      {
        MBeanServerConnection mbconn = getMasConn();
        ObjectName jpsAppObj = JpsMXBeanUtil.queryAppPolicyObjectName(mbconn, getTargetName(), getTargetType());
        CompositeData[] appRoles = (CompositeData[]) mbconn.invoke(jpsAppObj, "getAllApplicationRoles",
            new Object[] { selectedAppStripeId }, new String[] { "java.lang.String" });
        if (appRoles != null)
          for (CompositeData role : appRoles)
          {
            String name = (String) role.get("principalName");
            if (JpsOpenTypeUtil.searchKeyword(name, searchRoleName == null ? "" : searchRoleName.trim()))
              roles.add(new AppRoleInfo(name, (String) role.get("displayName"), (String) role.get("description"), selectedAppStripeId));
          }
      }
      catch (Exception e)
      {
        String msg = String.format(rscBundle.getString("ERROR_MSG_RETRIEVE_APPROLES"), selectedAppStripeId);
        s_log.severe(msg, e);
        throwsEMSystemException(msg, e);
      }
    }
    appRoleList = roles;
    filteredAppRoleList = null;
  }

  /** Removes the selected role from its stripe; the role stays the selected object. */
  public void deleteAppRole() throws Exception
  {
    MBeanServerConnection mbconn = getMasConn();
    ObjectName jpsAppObj = JpsMXBeanUtil.queryAppPolicyObjectName(mbconn, getTargetName(), getTargetType());
    mbconn.invoke(jpsAppObj, "removeApplicationRole", new Object[] { selectedObj.getAppSecureID(), selectedObj.getRoleName() },
                  new String[] { "java.lang.String", "java.lang.String" });
    appRoleList.remove(selectedObj);
    if (filteredAppRoleList != null)
      filteredAppRoleList.remove(selectedObj);
  }

  /** Forgets the roles read, the table's filter, the selection and the search text. */
  public void resetRoleQuery()
  {
    appRoleList = new ArrayList<AppRoleInfo>();
    filteredAppRoleList = null;
    selectedObj = null;
    searchRoleName = "";
  }

  /** The rows the table shows: the filtered roles, or all roles read when no filter applies. */
  public List getFilteredAppRoleList()
  {
    return filteredAppRoleList != null ? filteredAppRoleList : appRoleList;
  }

  public void setFilteredAppRoleList(List filteredAppRoleList)
  {
    this.filteredAppRoleList = filteredAppRoleList;
  }

  public List getAppRoleList()
  {
    return appRoleList;
  }

  public String getSelectedAppStripeId()
  {
    return selectedAppStripeId;
  }

  /** Chooses the stripe; it is remembered for the user's later visits of the page. */
  public void setSelectedAppStripeId(String selectedAppStripeId)
  {
    this.selectedAppStripeId = selectedAppStripeId;
    appStripeSelected = selectedAppStripeId != null && !NO_APP_STRIPE.equals(selectedAppStripeId);
    DataAdminBean d = DataAdminBean.getInstance();
    if (d != null && appStripeSelected)
      d.setStripeName(selectedAppStripeId);
  }

  public void setAppStripeSelected(boolean appStripeSelected)
  {
    this.appStripeSelected = appStripeSelected;
  }

  public boolean isAppStripeSelected()
  {
    return appStripeSelected;
  }

  public String getUseAppStripeSearchStr()
  {
    return useAppStripeSearchStr;
  }

  public boolean isUseAppStripeSearch()
  {
    return Boolean.parseBoolean(useAppStripeSearchStr);
  }

  public String getSearchRoleName()
  {
    return searchRoleName;
  }

  public void setSearchRoleName(String searchRoleName)
  {
    this.searchRoleName = searchRoleName;
  }

  public AppRoleInfo getSelectedObj()
  {
    return selectedObj;
  }

  public void setSelectedObj(AppRoleInfo selectedObj)
  {
    this.selectedObj = selectedObj;
  }

  public ResourceBundle getRscBundle()
  {
    return rscBundle;
  }

  public String getWLSConsoleURL()
  {
    return wlsConsoleURL;
  }
}
