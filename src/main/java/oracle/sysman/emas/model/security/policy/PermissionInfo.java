/*
 * Holds one permission entry (class, target, actions, resource type, description and an optional
 * permission-set name) exchanged between the policy pages and the grant-building calls. The
 * argument constructors trim their inputs and turn null into "". The no-argument constructor
 * leaves targetUrl and resourceType null, and most setters store values unchanged. So fields may
 * be null or untrimmed depending on how the object was filled.
 */
package oracle.sysman.emas.model.security.policy;

public class PermissionInfo
{
    private String permissionClass; //class name of the permission
    private String targetUrl; //target url. like /web/* or <<SYSTEM>> etc.
    private String resourceType; //resource type. like url
    private String description; //description of this permission
    private String actions; //actions. like GET PUT
    private String permissionSetName;

    /**
     * targetUrl and resourceType start as null here; equals replaces a null targetUrl before
     * comparing.
     */
    public PermissionInfo()
    {
      permissionClass = "";
      targetUrl = null;
      resourceType = null;
      description = "";
      actions = ""; 
    }
  /**
   * This form leaves resourceType null, while the five-argument form sets a missing one to "".
   */
  public PermissionInfo(String perm, String target, String desc, String actions) 
  { 
    permissionClass = (perm == null) ? "" : perm.trim();
    targetUrl = (target == null) ? "" : target.trim();
    this.description = (desc == null) ? "" : desc.trim(); 
    this.actions = (actions == null) ? "" : actions.trim();
  }  
  
  public PermissionInfo(String perm, String target, String desc, String resourceType, String actions) 
  { 
    permissionClass = (perm == null) ? "" : perm.trim();
    targetUrl = (target == null) ? "" : target.trim();
    this.description = (desc == null) ? "" : desc.trim(); 
    this.actions = (actions == null) ? "" : actions.trim();
    this.resourceType = (resourceType == null) ? "" : resourceType.trim();
  }  
  
  /**
   * Matches on permission class, target and actions only, ignoring description, resource type and
   * set name. As a side effect, a null targetUrl in either object is replaced by "" first. A null
   * pi, or null actions on this object, makes the comparison throw.
   */
  public boolean equals(PermissionInfo pi)
  {
    if(targetUrl == null)
    {
      targetUrl = "";
    }
    if(pi.getTargetUrl() == null)
      pi.setTargetUrl("");
    
    if(permissionClass.equals(pi.getPermissionClass()) &&
       targetUrl.equals(pi.getTargetUrl()) &&
       actions.equals(pi.getActions())) 
      return true;
      
    return false;
  }

    public void setPermissionSetName (String strValue) 
    {
        permissionSetName = strValue;
    }

    public String getPermissionSetName () 
    {
        return permissionSetName;
    }

    public void setPermissionClass(String permissionClass)
  {
    // Only this setter and setDescription replace null with ""; the other setters store null as
    // given.
    this.permissionClass = (permissionClass != null ) ? permissionClass : "";
  }

  public String getPermissionClass()
  {
    return permissionClass;
  }

  public void setTargetUrl(String targetUrl)
  {
    this.targetUrl = targetUrl;
  }

  public String getTargetUrl()
  {
    return targetUrl;
  }

  public void setDescription(String description)
  {
    if ( description == null )
      this.description = "";
    else
      this.description = description;
  }

  public String getDescription()
  {
    return description;
  }

  public void setActions(String actions)
  {
    this.actions = actions;
  }

  public String getActions()
  {
    return actions;
  }
  
  public void setResourceType(String resourceType)
  {
    this.resourceType = resourceType;
  }

  public String getResourceType()
  {
    return resourceType;
  }  
}
