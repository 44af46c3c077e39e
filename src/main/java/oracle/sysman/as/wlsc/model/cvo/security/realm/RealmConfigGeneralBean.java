/*
 * Carries realm-wide flags and timeouts, plus principal-validator cache settings, as a mutable
 * value object extending ConsoleValueObject. Every field except the two strings starts at a fixed
 * default, so a newly constructed bean already holds values for all of them. Each setter
 * overwrites one field without checks, and each getter or is-method returns it unchanged.
 */
package oracle.sysman.as.wlsc.model.cvo.security.realm;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class RealmConfigGeneralBean extends ConsoleValueObject
{
   // realm attributes
   private String securityDDModel;
   /**
    * securityDDModel and managementIdentityDomain have no initializer, so both getters return null
    * until their setters run.
    */
   private String managementIdentityDomain;
   /**
    * Starts true, unlike delegateMBeanAuthorization, autoRestartOnNonDynamicChanges and
    * deployableProviderSynchronizationEnabled, which all start false.
    */
   private boolean combinedRoleMappingEnabled = true;
   private boolean delegateMBeanAuthorization = false;
   private boolean autoRestartOnNonDynamicChanges = false;
   private boolean deployableProviderSynchronizationEnabled = false;
   /**
    * Defaults to 60; the setter stores any int, so zero or negative values pass through unchanged.
    */
   private int retireTimeoutSeconds = 60;
   /**
    * Defaults to 60000, and the code states no unit; it is independent of retireTimeoutSeconds, so
    * changing one never changes the other.
    */
   private int deployableProviderSynchronizationTimeout = 60000;

   // weblogic principal validator attributes
   private boolean enableWebLogicPrincipalValidatorCache = false;
   /**
    * Defaults to 500 even though the cache flag above defaults to false; the bean never links the
    * two, so the count is kept whether or not the cache is enabled.
    */
   private int maxWebLogicPrincipalsInCache = 500;
   
   public RealmConfigGeneralBean()
   {
   }

   public void setSecurityDDModel(String securityDDModel)
   {
      this.securityDDModel = securityDDModel;
   }

   public String getSecurityDDModel()
   {
      return securityDDModel;
   }

   public void setManagementIdentityDomain(String managementIdentityDomain)
   {
      this.managementIdentityDomain = managementIdentityDomain;
   }

   public String getManagementIdentityDomain()
   {
      return managementIdentityDomain;
   }

   public void setCombinedRoleMappingEnabled(boolean combinedRoleMappingEnabled)
   {
      // As in every setter here, the parameter shadows the field, so this. is needed for the
      // assignment to reach the field.
      this.combinedRoleMappingEnabled = combinedRoleMappingEnabled;
   }

   public boolean isCombinedRoleMappingEnabled()
   {
      return combinedRoleMappingEnabled;
   }

   public void setDelegateMBeanAuthorization(boolean delegateMBeanAuthorization)
   {
      this.delegateMBeanAuthorization = delegateMBeanAuthorization;
   }

   public boolean isDelegateMBeanAuthorization()
   {
      return delegateMBeanAuthorization;
   }

   public void setAutoRestartOnNonDynamicChanges(boolean autoRestartOnNonDynamicChanges)
   {
      this.autoRestartOnNonDynamicChanges = autoRestartOnNonDynamicChanges;
   }

   public boolean isAutoRestartOnNonDynamicChanges()
   {
      return autoRestartOnNonDynamicChanges;
   }

   public void setDeployableProviderSynchronizationEnabled(boolean deployableProviderSynchronizationEnabled)
   {
      this.deployableProviderSynchronizationEnabled = deployableProviderSynchronizationEnabled;
   }

   public boolean isDeployableProviderSynchronizationEnabled()
   {
      return deployableProviderSynchronizationEnabled;
   }

   public void setRetireTimeoutSeconds(int retireTimeoutSeconds)
   {
      this.retireTimeoutSeconds = retireTimeoutSeconds;
   }

   public int getRetireTimeoutSeconds()
   {
      return retireTimeoutSeconds;
   }

   public void setDeployableProviderSynchronizationTimeout(int deployableProviderSynchronizationTimeout)
   {
      this.deployableProviderSynchronizationTimeout = deployableProviderSynchronizationTimeout;
   }

   public int getDeployableProviderSynchronizationTimeout()
   {
      return deployableProviderSynchronizationTimeout;
   }

   public void setEnableWebLogicPrincipalValidatorCache(boolean enableWebLogicPrincipalValidatorCache)
   {
      this.enableWebLogicPrincipalValidatorCache = enableWebLogicPrincipalValidatorCache;
   }

   public boolean isEnableWebLogicPrincipalValidatorCache()
   {
      return enableWebLogicPrincipalValidatorCache;
   }

   public void setMaxWebLogicPrincipalsInCache(int maxWebLogicPrincipalsInCache)
   {
      this.maxWebLogicPrincipalsInCache = maxWebLogicPrincipalsInCache;
   }

   public int getMaxWebLogicPrincipalsInCache()
   {
      return maxWebLogicPrincipalsInCache;
   }
}
