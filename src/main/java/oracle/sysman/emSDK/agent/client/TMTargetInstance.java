package oracle.sysman.emSDK.agent.client;

import java.util.List;

import oracle.sysman.emSDK.agent.TargetID;

/**
 * Represents a single managed instance of a target configured for
 * Management Agent monitoring.
 */
public interface TMTargetInstance
{
   /**
    * Gets the identifier of the target instance.
    */
   TargetID getTargetID();

   /**
    * Gets the target type corresponding to this instance.
    */
   String getType();

   /**
    * Sets the target type corresponding to this instance.
    */
   void setType(String type);

   /**
    * @return the name of the target instance
    */
   String getName();

   /**
    * @param name the name of the target instance
    */
   void setName(String name);

   /**
    * Gets the display name of the target instance
    */
   String getDisplayName();

   /**
    * @param displayName the display name of the target instance
    */
   void setDisplayName(String displayName);

   /**
    * Gets the host name on which the target is configured
    */
   String getOnHost();

   /**
    * @param onHost the name of the host on which the target is configured
    */
   void setOnHost(String onHost);

   /**
    * Gets whether the target does not have an EM console URL
    */
   boolean isNoEmdUrl();

   /**
    * @param noEmdUrl whether the target does not have an EM console URL
    */
   void setNoEmdUrl(boolean noEmdUrl);

   /**
    * Gets the Enterprise Manager console URL where a managed target can be accessed.
    */
   String getEmdUrl();

   /**
    * Sets the Enterprise Manager console URL where a managed target can be accessed.
    *
    * @param emdUrl the console URL
    */
   void setEmdUrl(String emdUrl);

   /**
    * Gets the name of the default timezone region for the target.
    */
   String getTimeZoneRegion();

   /**
    * Sets the name of the default timezone region for the target.
    *
    * @param timeZoneRegion string to identify a timezone region for the target
    */
   void setTimeZoneRegion(String timeZoneRegion);

   /**
    * Gets the target status value.
    */
   String getStatus();

   /**
    * Sets the target status value.
    *
    * @param status the target status value
    */
   void setStatus(String status);

   /**
    * Gets the display name of the type of the target
    */
   String getTypeDisplayName();

   /**
    * @param typeDisplayName the display name of the type of the target
    */
   void setTypeDisplayName(String typeDisplayName);

   /**
    * Gets the reason why the target became unavailable (if applicable).
    */
   String getBrokenReason();

   /**
    * Sets the reason why the target became unavailable (if applicable).
    *
    * @param brokenReason the reason a target became unavailable
    */
   void setBrokenReason(String brokenReason);

   /**
    * Gets the code corresponding to the reason why the target is in
    * an unavailable state.
    */
   int getBrokenCode();

   /**
    * Sets the code corresponding to the reason why the target is in
    * an unavailable state.
    *
    * @param brokenCode an integer code corresponding to the reason why the target is in
    * an unavailable state
    */
   void setBrokenCode(int brokenCode);

   /**
    * Gets the criticality level of the target.
    */
   String getLevel();

   /**
    * Sets the criticality level of the target.
    *
    * @param level a value indicating the criticality level of the target
    */
   void setLevel(String level);

   /**
    * Gets whether the target is disabled.
    */
   boolean isDisabled();

   /**
    * Sets whether the target is disabled.
    *
    * @param disabled whether the target is disabled
    */
   void setDisabled(boolean disabled);

   /**
    * Gets the version of the target.
    */
   String getVersion();

   /**
    * Sets the version of the target.
    *
    * @param version the version string to set for the target
    */
   void setVersion(String version);

   /**
    * Sets whether the target is a master.
    */
   void setMaster(boolean master);

   /**
    * Gets the name of the parent Oracle Home of the target instance.
    */
   String getParentOracleHome();

   /**
    * Sets the name of the parent Oracle Home of the target instance.
    *
    * @param parentOracleHome the parent Oracle Home of the target instance
    */
   void setParentOracleHome(String parentOracleHome);

   /**
    * Gets the parent agent home of the target instance.
    */
   String getParentAgentHome();
   
   /**
    * Sets the parent agent home returned by getParentAgentHome.
    */
   void setParentAgentHome(String parentAgentHome);
   /**
    * Gets the ID of the parent agent home of the target instance.
    */
   String getParentAgentHomeId();
   
   /**
    * Sets the identifier of the parent agent home returned by getParentAgentHomeId.
    */
   void setParentAgentHomeId(String parentAgentHomeId);

   /**
    * Adds a property to the target instance.
    */
   void addProperty(TMTargetInstanceProperty property);

   /**
    * Removes a property from the list of properties of the target instance.
    *
    * @param propertyName the name of the property to remove
    */
   void removeProperty(String propertyName);

   /**
    * Gets the properties of the target instance. Entries are added with addProperty and removed by
    * name with removeProperty.
    */
   List<TMTargetInstanceProperty> getProperties();

   /**
    * Adds a credential to the target instance. removeCredential takes it out again by name and
    * returns the removed credential.
    */
   void addCredential(TMTargetCredential credential);

   /**
    * Removes a credential from the list of credentials of the target instance.
    *
    * @param credentialName the name of the credential to remove
    */
   TMTargetCredential removeCredential(String credentialName);

   /**
    * Gets the credentials of the target instance, as added with addCredential.
    */
   List<TMTargetCredential> getCredentials();

   /**
    * Adds a target association to the target instance.
    * Establishes an association between this target and the given target.
    */
   void addTargetAssociation(TMTargetAssociation association);

   /**
    * Gets the collection of all target associations established for this target
    *
    * @return the target associations for this target instance
    */
   List<TMTargetAssociation> getTargetAssociations();

   /**
    * Gets a collection membership of this target
    */
   TMCompositeMembership getCompositeMembership();

   /**
    * Sets a collection membership of this target
    *
    * @param compositeMembership a membership to set
    */
   void setCompositeMembership(TMCompositeMembership compositeMembership);

   /**
    * @param identifier the identifier to set
    */
   void setIdentifier(String identifier);

   /**
    * @return the identifier
    */
   String getIdentifier();

}
