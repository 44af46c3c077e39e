/*
 * Mutable bean describing one deployment row, with fields for the deployment itself, the target it
 * is deployed on, an integer status and a list of child deployments, so rows nest into a tree
 * through m_childApplications. All accessors are plain get/set pairs with no validation or
 * copying; isContainer is the only derived value.
 */
package oracle.sysman.emas.sdk.model;

import java.util.List;

/**
 * Stores information for deployments from the Farm Deployments page.
 */
public class FarmDeploymentsInfo
{
   private String           m_name;
   private String           m_displayName;
   private String           m_type;
   private String           m_version;
   
   private String m_deployedOnTargetName;
   private String m_deployedOnTargetDisplayName;
   private String m_deployedOnTargetType;
   
   private int              m_status;
   
   private List<FarmDeploymentsInfo> m_childApplications;
   
  

   public void setName(String name)
   {
      m_name = name;
   }

   public String getName()
   {
      return m_name;
   }
   
   public void setVersion(String version)
   {
      m_version = version;
   }

   public String getVersion()
   {
      return m_version;
   }
   
   public void setStatus(int status)
   {
      m_status = status;
   }

   public int getStatus()
   {
      return m_status;
   }
   
   /**
    * The list is stored by reference, so later changes by the caller show up through
    * getChildApplications and isContainer.
    */
   public void setChildApplications(List<FarmDeploymentsInfo> newchildApplications) {
      m_childApplications = newchildApplications;
   }
   
   public List<FarmDeploymentsInfo> getChildApplications() {
      return m_childApplications;
   }

   public void setType(String type)
   {
      m_type = type;
   }

   public String getType()
   {
      return m_type;
   }

   public void setDisplayName(String displayName)
   {
      m_displayName = displayName;
   }

   public String getDisplayName()
   {
      return m_displayName;
   }

   public void setDeployedOnTargetName(String deployedOnTargetName)
   {
      m_deployedOnTargetName = deployedOnTargetName;
   }

   public String getDeployedOnTargetName()
   {
      return m_deployedOnTargetName;
   }

   public void setDeployedOnTargetDisplayName(String deployedOnTargetDisplayName)
   {
      m_deployedOnTargetDisplayName = deployedOnTargetDisplayName;
   }

   public String getDeployedOnTargetDisplayName()
   {
      return m_deployedOnTargetDisplayName;
   }

   public void setDeployedOnTargetType(String deployedOnTargetType)
   {
      m_deployedOnTargetType = deployedOnTargetType;
   }

   public String getDeployedOnTargetType()
   {
      return m_deployedOnTargetType;
   }
   
   /**
    * A row counts as a container when its type is unset or it has at least one child. A row with a
    * null type and no children returns true, while a typed row with a null or empty child list
    * returns false.
    */
   public boolean isContainer()
   {
      return (m_type == null || (m_childApplications != null && !m_childApplications.isEmpty())); 
   }
   

}
