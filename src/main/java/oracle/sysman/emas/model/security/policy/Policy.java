/*
 * Holds one security policy as shown in lists: its type, application, stripe, code base,
 * principals and permissions, plus display strings that summarize them. addPermissionInfo and
 * addPrincipal append to the lists, extend the comma-separated summaries and increase the size
 * counters. setPermissions and setPrincipals replace a list and regenerate only the plain summary,
 * in a shorter form, without changing the counters or principalTypeList. setPolicyType also sets a
 * localized type description from the bundle loaded at construction.
 */
package oracle.sysman.emas.model.security.policy;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.rsc.security.SecurityMsg;

public class Policy 
{
  public static enum PolicyType {ALL,USER,CODEBASE,ENT_ROLE,
                                           APP_ROLE,WLS_GROUP,CUSTOM,PRINCIPAL};
      
  /**
   * The type defaults to USER, but policyTypeDesc stays "" until setPolicyType is called.
   */
  private PolicyType policyType = PolicyType.USER;
  private String policyTypeDesc = "";   
  private String appName = "";
  private String appStripeName = "";//Unique Id
  private String description = "" ;
  private String codebase = "";
  /**
   * The setters store the caller's list reference, so later changes to that list show up here
   * without updating the summaries.
   */
  private List<PermissionInfo> permissions ;
  private List<Principal> principals;
  private String permissionList = "";
  private String principalList = "";  
  /**
   * Built by addPrincipal as name, " (", type text and ") "; two principals give "p1 (d1) , p2
   * (d2) ".
   */
  private String principalTypeList = "";//principal(type)
  /**
   * Both counters change only through the add methods or their own setters, never through
   * setPermissions or setPrincipals.
   */
  private int sizePermissionList;
  private int sizePrincipalList;
  
  private ResourceBundle rb ;

  public Policy()
  {
	  permissions = new ArrayList<PermissionInfo>();
    principals = new ArrayList<Principal>();
    sizePermissionList = 0;
    // Loads the bundle for the client locale, so the type descriptions set later are in that
    // locale.
    rb =  ResourceBundle.getBundle(SecurityMsg.class.getName(), AdfUtil.getClientLocale());
  }
  
  public String toString() {
    // Prints the summary strings, not the lists, so it reflects whichever of the add methods or
    // setters last built them.
    return String.format("Type: %s, Principals: %s, Permissoins: %s",policyType.name(), this.principalList, this.permissionList); 
  }

  public void addPermissionInfo(PermissionInfo pInfo)
  {
  	if(pInfo != null)
  	{
  	  permissions.add(pInfo);
  	  
  	  // The separator is decided by whether the summary string is empty, not by the size of the
  	  // list.
  	  if(!permissionList.equals(""))
  	    permissionList += ", ";
  		
  	  permissionList += pInfo.getPermissionClass();
  	  permissionList += "(";
  	  permissionList += pInfo.getTargetUrl();
  	  permissionList += " ";
  	  permissionList += pInfo.getActions();
  	  permissionList += ")";
      sizePermissionList++;
  	}
  	
  }

  public void addPrincipal(Principal pInfo)
  {
    if(pInfo != null)
    {
      principals.add(pInfo);
      
      // Only principalList is tested, and the separator is added to both summary strings.
      if(!principalList.equals(""))
      {
        principalList += ", ";
        principalTypeList += ", ";
      }
      
      principalList += pInfo.getPrincipalName();
      principalTypeList += pInfo.getPrincipalName();
      principalTypeList += " (";
      principalTypeList += pInfo.getPrincipalTypeDesc();
      principalTypeList += ") ";
      sizePrincipalList++;
    }
    
  }
  
  
  /**
   * Policies match when the application name and code base are equal, whatever their type,
   * principals or permissions. A null po, or a null appName on this object, throws.
   */
  public boolean equals(Policy po)
  {
    if(this.appName.equals(po.getAppName()) && this.codebase.equals(po.getCodebase()))
  	  return true;
  	else
  	  return false;
  }
  
  // generate the delimiter string for permissionClasses
  private String generatePermissionList()
  {
    // Lists only permission classes, unlike addPermissionInfo, which also adds the target and
    // actions.
    String result = "";
    for (PermissionInfo pinfo : this.permissions)
    {
      if(!result.equals(""))
        result += ", ";
  	  result += pinfo.getPermissionClass();  	        
    }
    return result;
  }
  
  // generate the delimiter string for principal names
  private String generatePrincipalList()
  {
    String result = "";
    for (Principal pinfo : this.principals)
    {
      if(!result.equals(""))
        result += ", ";
  	  result += pinfo.getPrincipalName();  	        
    }
    return result;
  }
  
  public void setAppName(String appName)
  {
    this.appName = appName;
  }

  public String getAppName()
  {
    return appName;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public String getDescription()
  {
    return description;
  }

  public void setPermissions(List<PermissionInfo> permissions)
  {
    this.permissions = permissions;
    // Regenerates the summary in the class-only format and leaves sizePermissionList unchanged; a
    // null list makes the regeneration throw.
    this.permissionList = this.generatePermissionList(); 
  }

  public List<PermissionInfo> getPermissions()
  {
    return permissions;
  }
  
  /**
   * Keeps only entries whose permission-set name is null or blank. It returns a new list, which is
   * empty when permissions is null or empty.
   */
  public List<PermissionInfo> getDirectPermissions()
  {
    List<PermissionInfo> result = new ArrayList();
    
    if (this.permissions != null && this.permissions.size() > 0) 
    { 
       for( PermissionInfo info : this.permissions) 
       {
         if (info.getPermissionSetName() == null || info.getPermissionSetName().trim().isEmpty()) 
         {
           result.add(info);
         }
       }
    }
    return result;
  }

  public void setPrincipals(List<Principal> principals)
  {
    this.principals = principals;
    // Regenerates principalList from the names only; principalTypeList and sizePrincipalList keep
    // their old values.
    this.principalList = this.generatePrincipalList();
  }

  public List<Principal> getPrincipals()
  {
    return principals;
  }  
  
	public void setPolicyType(PolicyType pType)
	{
		this.policyType = pType;
    // ENT_ROLE shares the WLS_GROUP text, and both ALL and CODEBASE fall to the default case and
    // get the CODEBASE text.
    switch(this.policyType)
    {
      case USER:
        this.policyTypeDesc = rb.getString("USER");
        break;
      case ENT_ROLE:
      case WLS_GROUP:
        this.policyTypeDesc = rb.getString("WLS_GROUP");
        break;
      case APP_ROLE:
        this.policyTypeDesc = rb.getString("APPLICATION_ROLE");
        break;
      case CUSTOM:
        this.policyTypeDesc = rb.getString("CUSTOM_ROLE");
        break;
      case PRINCIPAL:
        this.policyTypeDesc = rb.getString("PRINCIPAL");
        break;
      default:
        this.policyTypeDesc = rb.getString("CODEBASE");
    }
	}
	
  public void setPolicyType(String policyType)
  {
	  // valueOf needs the exact constant name, such as "APP_ROLE". Any other string, including
	  // lowercase, throws IllegalArgumentException, and null throws NullPointerException.
	  setPolicyType(PolicyType.valueOf(policyType));
	}
      
  public PolicyType getPolicyType()
  {
  	return this.policyType;
  }

  public void setCodebase(String codebase)
  {
    this.codebase = codebase;
  }

  public String getCodebase()
  {
    return codebase;
  }
  
  // delimiter string of the permission classes
  public void setPermissionList(String permissionList)
  {
    // Stored as given; it is not checked against the permissions list.
    this.permissionList = permissionList;
  }

  public String getPermissionList()
  {
    return permissionList;
  }

  public void setPrincipalList(String principalList)
  {
    this.principalList = principalList;
  }

  public String getPrincipalList()
  {
    return principalList;
  }

  public void setSizePermissionList(int param) {
    this.sizePermissionList = param;
  }

  public int getSizePermissionList() {
    return sizePermissionList;
  }

  public void setSizePrincipalList(int param) {
    this.sizePrincipalList = param;
  }

  public int getSizePrincipalList() {
    return sizePrincipalList;
  }
  
  public String getPrincipalTypeList(){
    return this.principalTypeList;
  }

  public void setPolicyTypeDesc(String newpolicyTypeDesc) {
    this.policyTypeDesc = newpolicyTypeDesc;
  }

  public String getPolicyTypeDesc() {
    return policyTypeDesc;
  }

  public void setAppStripeName(String newappStripeName) {
    this.appStripeName = newappStripeName;
  }

  public String getAppStripeName() {
    return appStripeName;
  }
}
