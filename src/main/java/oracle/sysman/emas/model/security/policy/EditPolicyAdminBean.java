/*
 * Creates and updates security policy grants on the current target through a JMX MBean server
 * connection, and supplies the permission and principal lists an edit page starts from. Each write
 * method finds the application or global policy MBean for the target with JpsMXBeanUtil. It
 * converts the grants to CompositeData with JpsOpenTypeUtil, opens a transaction, invokes grant or
 * revoke operations and commits. On an exception it rolls back if the MBean was found and raises
 * an EMSystemException whose message comes from rscBundle, so initializeData or setRscBundle must
 * run before any write can fail.
 */
package oracle.sysman.emas.model.security.policy;

import java.net.URL;
import java.security.CodeSource;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.security.EMJpsASObject;
import oracle.sysman.emas.model.security.JpsMXBeanUtil;
import oracle.sysman.emas.model.security.JpsOpenTypeUtil;
import oracle.sysman.emas.rsc.security.SecurityMsg;
import oracle.sysman.emas.sdk.model.LabelValuePair;

public class EditPolicyAdminBean extends EMJpsASObject
{

  private static Logger s_log = Logger.getLogger("oracle.sysman.emas.security",
      "oracle.sysman.emas.rsc.security.SecurityLogMsg");
  /**
   * EL name for editPolicyMgdBean
   */
  public static final String BEAN_NAME           = "viewScope.emas_model_security_EditPolicy";

  /**
   * SecurityMsg bundle read only in the catch blocks of the create and update methods; it is null
   * until initializeData or setRscBundle runs.
   */
  private ResourceBundle     rscBundle;

  public EditPolicyAdminBean()
  {

  }
  
  /**
   * Must run before the create and update methods, whose error paths format their messages from
   * this bundle.
   */
  public void initializeData(){
    rscBundle = loadResourceBundle(SecurityMsg.class.getName());    
  }

  /**
   * Find all deployed/configured applications
   * @return List of all deployed and configured applications
   */
  public List<LabelValuePair> fetchApplicationNames()
  {
     // Looks up by target type and name only; unlike fetchApplicationStripes it does not pass the
     // MBean connection.
     return JpsMXBeanUtil.fetchAllDeployedApplicationNames(getTargetType(),getTargetName());
  }
  
  /**
   * Find all configured application stripes
   * @return List of all configured applications
   */
  public List<LabelValuePair> fetchApplicationStripes() throws Exception
  {
     return JpsMXBeanUtil.fetchConfiguredApplicationNames(getMasConn(), getTargetName(), getTargetType());
  }

  /**
   * Always returns a new list that callers may change without changing the policy. It is empty
   * unless bEdit or bCreateLike is set, and it is also empty when selectedPolicy is null.
   * Otherwise it holds the selected policy's permission objects.
   */
  public List<PermissionInfo> fetchSysPermissionClass(boolean bEdit,boolean bCreateLike, Policy selectedPolicy )
  {
    List<PermissionInfo> permissionList = new ArrayList<PermissionInfo>();

    if (!bEdit && !bCreateLike) 
      return permissionList;
      
    // Existing permission list of the policy
    if (selectedPolicy != null) 
    {
      permissionList.addAll(selectedPolicy.getPermissions());
    }
              
    return permissionList;
  }
  /**
   * Only bEdit is checked here, so in a create-like flow the result is empty even though
   * fetchSysPermissionClass would carry the permissions over.
   */
  public List<Principal> fetchSysPrincipalsList(boolean bEdit, boolean bCreateLike, Policy selectedPolicy )
  {
    List<Principal> results = new ArrayList<Principal>();

    if (!bEdit )   
      return results;
        
    if (selectedPolicy != null) 
    {
      results.addAll(selectedPolicy.getPrincipals());
    }      
    return results;
  }

  /**
   * Queries the live application policy MBean for the principal's stripe. Direct permissions from
   * findPermissions come first, then those found through entitlements are appended. Either lookup
   * may return null. With a null direct list and a non-empty entitlement list, the entitlement
   * list itself is returned. If both are null, the result is null rather than an empty list.
   */
  public List<PermissionInfo> fetchPermissionClass(boolean bEdit, boolean bCreateLike, Principal selectedPolicy )
  {
    List<PermissionInfo> permissionList = new ArrayList<PermissionInfo>() ;

    if (!bEdit && !bCreateLike) {
      return permissionList;
    }
    if (selectedPolicy != null) {
      //search java policy
      MBeanServerConnection mbconn = getMasConn();      
      ObjectName objName = JpsMXBeanUtil.queryAppPolicyObjectName( mbconn, getTargetName(), getTargetType());
      
      permissionList = PoliciesMainAdminBean.findPermissions(
          mbconn,objName,
         selectedPolicy.getAppStripeName(),  selectedPolicy);
      
      //search entitlements
      List<PermissionInfo> permissionFromEntitlements = PoliciesMainAdminBean.findPermissionsInEntitlements(mbconn,objName, 
          selectedPolicy.getAppStripeName(),selectedPolicy);
      
      if (permissionFromEntitlements != null && permissionFromEntitlements.size() > 0) {
        if (permissionList != null) {
          permissionList.addAll(permissionFromEntitlements);
        } else {
          permissionList = permissionFromEntitlements;
        }
      }
    }
    return permissionList;
  }
  
  /**
   * Needs no target state: when editing it returns a one-element list holding the selected
   * principal, otherwise an empty list; bCreateLike is ignored.
   */
  public static List<Principal> fetchPrincipalsList(boolean bEdit, boolean bCreateLike, Principal selectedPolicy )
  {
    List<Principal> results = new ArrayList<Principal>();

    if (!bEdit )   
      return results;
        
    if (selectedPolicy != null) 
    {
      results.add(selectedPolicy);
    }      
    return results;
  }

  /**
   * The stripe id is parsed from appStripeName when bUseAppStripe is false; otherwise
   * selectedAppStripeId is used as given. The application policy is created inside the transaction
   * only when that id is not yet configured, so a later call for the same stripe only adds grants.
   */
  public void createAppPolicy( String appStripeName, String codesrc,
      List<Principal> prinList,
      List<PermissionInfo> permList, boolean bUseAppStripe, String selectedAppStripeId )
        throws EMSystemException
  {
    if (s_log.isFinerEnabled())
    {
      s_log.entering(EditPolicyAdminBean.class.getName(), "createAppPolicy", new Object[] {appStripeName,codesrc,prinList,permList} );
    }
    
    MBeanServerConnection mbconn = getMasConn();
    
    // One grant carries all principals and permissions together; the slot stays null when no
    // usable permission remains, and then no grant call is made.
    CompositeData[] objGrants = new CompositeData[1];
    
    // Drops entries whose permission class is null, empty or blank. For example, entries with
    // classes "  " and a FilePermission class keep only the second. When nothing remains, the
    // policy may still be created, but nothing is granted.
    List<PermissionInfo> filteredPermList = new ArrayList();
    if (permList != null && permList.size() > 0) {
      for(PermissionInfo info : permList) {
        if (info.getPermissionClass() != null && !info.getPermissionClass().trim().isEmpty()) {
          filteredPermList.add(info);
        }
      }
    }
    
    if (filteredPermList.size() > 0) {
      objGrants[0] = JpsOpenTypeUtil.constructPortableGrantCompositeData( codesrc, prinList, filteredPermList );
    }
    ObjectName objName = null;
    try {
      
      objName = JpsMXBeanUtil.queryAppPolicyObjectName( mbconn,getTargetName(),getTargetType());
      // No application policy MBean found: this is only logged, and the method returns normally
      // without opening a transaction.
      if (objName == null ) {
        s_log.severe( "EM-01052", new Object[0] );
      } else {
      
        String appSecureID = null;
        if (!bUseAppStripe) {
           appSecureID = JpsMXBeanUtil.parseSecureAppID(appStripeName);
        } else {
          appSecureID = selectedAppStripeId;
        }  
        
        JpsMXBeanUtil.beginTransaction(mbconn);
        
        // Creation runs inside the same transaction as the grant, so a failed grant rolls back the
        // new policy as well.
        if (! JpsMXBeanUtil.existConfiguredAppName(mbconn, objName,appSecureID))
        {
          try {
            mbconn.invoke(objName,
                "createApplicationPolicy", new Object[] {appSecureID}, new String[] {"java.lang.String"});
          } catch (Exception e) {
            // A failed policy creation is logged as a warning and rethrown so the transaction is rolled back.
            s_log.warning( "EM-01053", new Object[] {appSecureID});
            throw e;
          }
        }        
   
        if (filteredPermList.size() > 0) {
          mbconn.invoke(objName,
              "grantToApplicationPolicy", new Object[] {appSecureID, objGrants}, new String[] {"java.lang.String", "[Ljavax.management.openmbean.CompositeData;"});
        }
              
        JpsMXBeanUtil.commitTransaction(mbconn);
      }

    } catch (Exception e){
      // Rolls back only when the MBean was found; with a null objName no transaction was begun.
      if (objName != null) {
        JpsMXBeanUtil.rollbackTransaction(mbconn);
      }
      // prinList and permList must be non-null here because toString is called on both; the
      // message shows the unfiltered permList.
      String msg = String.format(rscBundle.getString("ERROR_MSG_CREATE_APP_POLICY"),appStripeName, prinList.toString(), permList.toString());
      throwsEMSystemException(msg, e);
    }
    if (s_log.isFinerEnabled())
    {
      s_log.exiting(EditPolicyAdminBean.class.getName(), "createAppPolicy", null );
    }
    return ; 
  }
  
 /**
  * Grants one grant built from all inputs to the system policy and then persists it, both in one
  * transaction. Permissions are not filtered here, and the grant is built before the try block, so
  * anything thrown while building it is not wrapped in an EMSystemException.
  */
 public void createGlobalPolicy( String codesrc, List<Principal> prinList,List<PermissionInfo> permList  )
  throws EMSystemException
 {
   if (s_log.isFinerEnabled())
   {
     s_log.entering(EditPolicyAdminBean.class.getName(), "createGlobalPolicy", new Object[] {codesrc,prinList,permList} );
   }
   
   //map the policy data
   CompositeData[] objGrants = new CompositeData[1];
   objGrants[0] = JpsOpenTypeUtil.constructPortableGrantCompositeData( codesrc, prinList, permList );
 
   MBeanServerConnection mbconn = getMasConn();
   
   ObjectName objName = null;
   try {
     objName = JpsMXBeanUtil.queryGlobalPolicyObjectName( mbconn,getTargetName(),getTargetType());
     if (objName == null) {
      s_log.severe( "EM-01052", new Object[0] );
     } else {
       
       JpsMXBeanUtil.beginTransaction( mbconn );
       
       mbconn.invoke(objName,
              "grantToSystemPolicy", new Object[] {objGrants}, new String[] {"[Ljavax.management.openmbean.CompositeData;"});
       
       // Only the system-policy methods call persist; the application-policy methods commit
       // without it.
       mbconn.invoke(objName, "persist", new Object[]{}, new String[0]);
       
       JpsMXBeanUtil.commitTransaction( mbconn );
     }

   } catch (Exception e){
     if (objName != null) {
       JpsMXBeanUtil.rollbackTransaction( mbconn );
     }
     String msg = String.format(rscBundle.getString("ERROR_MSG_CREATE_SYSTEM_POLICY"),
         codesrc,
         prinList.toString(), permList.toString());
      throwsEMSystemException(msg, e);
   }
   if (s_log.isFinerEnabled())
   {
     s_log.exiting(EditPolicyAdminBean.class.getName(), "createGlobalPolicy", null );
   }
   
 }

  
  /**
   * Replaces an application grant by revoking the old grant and then granting the new one in one
   * transaction, both keyed by selectedAppStripeId. appStripeName appears only in the error
   * message. The old grant is built with a null code source and the new one with codesrc.
   */
  public void updateAppPolicy(String appStripeName, String codesrc,
      List<Principal> prinList,
      List<PermissionInfo> permList, 
      List<Principal> oldPrincipalList, 
      List<PermissionInfo> oldPermList, 
      String selectedAppStripeId)
      throws EMSystemException
  {
    
    // Same filtering rule as createAppPolicy; an empty result skips the grant step.
    List<PermissionInfo> filteredPermList = new ArrayList();
    if (permList != null && permList.size() > 0) {
      for(PermissionInfo info : permList) {
        if (info.getPermissionClass() != null && !info.getPermissionClass().trim().isEmpty()) {
          filteredPermList.add(info);
        }
      }
    }
    
    // The old list is filtered by the same rule; if nothing remains, the revoke step is skipped.
    List<PermissionInfo> filteredOldPermList = new ArrayList();
    if (oldPermList != null && oldPermList.size() > 0) {
      for(PermissionInfo info : oldPermList) {
        if (info.getPermissionClass() != null && !info.getPermissionClass().trim().isEmpty()) {
          filteredOldPermList.add(info);
        }
      }
    }
   
    //map the original policy data
    CompositeData[] objOldGrants = new CompositeData[1];

    if (filteredOldPermList.size() > 0) {
      objOldGrants[0] = JpsOpenTypeUtil.constructPortableGrantCompositeData( null, oldPrincipalList, filteredOldPermList );
    }
    
    //map the policy data
    CompositeData[] objGrants = new CompositeData[1];
    
    if (filteredPermList.size() > 0) {
      objGrants[0] = JpsOpenTypeUtil.constructPortableGrantCompositeData( codesrc, prinList, filteredPermList );
    }
  
    MBeanServerConnection mbconn = getMasConn();
    
    ObjectName objName = null;
    try {
      
      objName = JpsMXBeanUtil.queryAppPolicyObjectName( mbconn,getTargetName(),getTargetType());
      if (objName == null) {
       s_log.severe( "EM-01052", new Object[0] );
      } else {
        JpsMXBeanUtil.beginTransaction( mbconn );
        
        // revoke the original permissions first
        if (filteredOldPermList.size() > 0) {
          mbconn.invoke(objName,
                "revokeFromApplicationPolicy",
                new Object[] {selectedAppStripeId, objOldGrants},
                new String[] {"java.lang.String", "[Ljavax.management.openmbean.CompositeData;"});
        }
        // If granting fails after the revoke, the old grant is granted again before the exception
        // propagates. The outer catch then still rolls back the transaction and wraps the error.
        try {
          //grant new permissions
          if (filteredPermList.size() > 0) {
            mbconn.invoke(objName,
                "grantToApplicationPolicy",
                new Object[] {selectedAppStripeId, objGrants},
                new String[] {"java.lang.String", "[Ljavax.management.openmbean.CompositeData;"});
          }
        } catch (Exception ex) {
          if (filteredOldPermList.size() > 0) {
          //grant original permissions if getting exception
            mbconn.invoke(objName,
                "grantToApplicationPolicy",
                new Object[] {selectedAppStripeId, objOldGrants},
                new String[] {"java.lang.String", "[Ljavax.management.openmbean.CompositeData;"});
          }
          throw ex;
        }
                
        JpsMXBeanUtil.commitTransaction( mbconn );
      }

    } catch (Exception e){
      if (objName != null) {
        JpsMXBeanUtil.rollbackTransaction( mbconn );
      }
      // Unlike the create methods, this message lists the filtered new permissions rather than the
      // raw permList.
      String msg = String.format(rscBundle.getString("ERROR_MSG_UPDATE_APP_POLICY"),appStripeName, prinList.toString(), filteredPermList.toString());
      throwsEMSystemException(msg, e);
    }
    if (s_log.isFinerEnabled()) 
      s_log.exiting(EditPolicyAdminBean.class.getName(), "updateAppPolicy", null);
     return;
 }

  /**
   * Revokes the grant rebuilt from oldPolicy, grants the new one and persists, all in one
   * transaction. Unlike updateAppPolicy, no re-grant is tried when the grant fails. The catch
   * block rolls back and then asks the MBean to refresh.
   */
  public void updateGlobalPolicy(String codesrc, List<Principal> prinList,
                                 List<PermissionInfo> permList, Policy oldPolicy)
          throws EMSystemException {
    if (s_log.isFinerEnabled()) {
      s_log.entering(EditPolicyAdminBean.class.getName(),
                     "updateGlobalPolicy", new Object[]{codesrc, prinList,
                                                        permList, oldPolicy});
    }


    //map the original policy data
    CompositeData[] objOldGrants = new CompositeData[1];
    // The old grant is built from the whole Policy object, not from filtered lists as in
    // updateAppPolicy.
    objOldGrants[0] =
        JpsOpenTypeUtil.constructOldPortableGrantCompositeData(oldPolicy);

    //map the policy data
    CompositeData[] objGrants = new CompositeData[1];
    objGrants[0] =
        JpsOpenTypeUtil.constructPortableGrantCompositeData(codesrc, prinList,
                                                            permList);

    MBeanServerConnection mbconn = getMasConn();

    ObjectName objName = null;
    try {
      objName =
          JpsMXBeanUtil.queryGlobalPolicyObjectName(mbconn, getTargetName(),
                                                    getTargetType());
      if (objName == null) {
        s_log.severe("EM-01052",
                     new Object[0]);
      } else {

        JpsMXBeanUtil.beginTransaction(mbconn);

        //revoke old permission list
        mbconn.invoke(objName, "revokeFromSystemPolicy",
                      new Object[]{objOldGrants},
                      new String[]{"[Ljavax.management.openmbean.CompositeData;"});

        //grant new permission list
        mbconn.invoke(objName, "grantToSystemPolicy",
                      new Object[]{objGrants},
                      new String[]{"[Ljavax.management.openmbean.CompositeData;"});

        mbconn.invoke(objName, "persist", new Object[]{}, new String[0]);

        JpsMXBeanUtil.commitTransaction(mbconn);
      }
    } catch (Exception e) {
      if (objName != null) {
        JpsMXBeanUtil.rollbackTransaction(mbconn);
        
        try {
          // Any exception from refresh is ignored, so the reported error remains the original
          // failure.
          mbconn.invoke(objName, "refresh", new Object[]{}, new String[0]);
        } catch (Exception ex) {
          //do nothing
        }
      }
      String msg = String.format(rscBundle.getString("ERROR_MSG_UPDATE_SYSTEM_POLICY"),codesrc, prinList.toString(), permList.toString());
      throwsEMSystemException(msg, e);
    }
    if (s_log.isFinerEnabled()) {
      s_log.exiting(EditPolicyAdminBean.class.getName(),
                    "updateGlobalPolicy", null);
    }
    return;
  }
  

    /**
     * Returns true only if codeBase parses as a java.net.URL, since the Certificate array is empty
     * and the CodeSource is discarded. For example, "file:/tmp/lib.jar" passes, while
     * "/tmp/lib.jar" has no protocol and fails. A null codeBase also yields false.
     */
    public boolean validateCodeSource(String codeBase)
    {
        try
        {
            new CodeSource(new URL(codeBase), new Certificate[0]) ;
            return true;
        }
        catch (Exception e)
        {
            return false;
        }
    }

  /**
   * Lets a caller supply the bundle directly instead of calling initializeData.
   */
  public void setRscBundle(ResourceBundle param) {
    rscBundle = param;
  }

  public ResourceBundle getRscBundle() {
    return rscBundle;
  }

}
