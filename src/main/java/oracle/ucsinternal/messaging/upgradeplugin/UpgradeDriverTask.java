package oracle.ucsinternal.messaging.upgradeplugin;

import java.io.File;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.UpgradeLogger;
import oracle.ias.update.plugin.DomainConfig;

import org.w3c.dom.Document;

/**
 * Upgrades an individual driver
 */
public class UpgradeDriverTask implements Task {

   private final UpgradeLogger mLogger;
   private final Document mNewConfigDoc;
   private final DomainConfig mDomainConfig;

   private static final String DRIVER_APPLICATION_NAME_PREFIX = "usermessagingdriver";

   /**
    * Class constructor
    * 
    * @param logger
    *           Upgrade logger
    * @param newConfigDoc
    *           XML Document containing existing driver configuration data
    * @param domainConfig
    *           Domain configuration data
    */
   public UpgradeDriverTask(UpgradeLogger logger, Document newConfigDoc, DomainConfig domainConfig) {
      this.mLogger = logger;
      this.mNewConfigDoc = newConfigDoc;
      this.mDomainConfig = domainConfig;
   }

   /**
    * Merges the old driver configuration of a user messaging driver application into the new configuration
    * 
    * @param applicationName
    *           Name of the driver application
    * @param serverName
    *           Name of the managed server
    * @param oracleHome
    *           Oracle home holding the old driver configuration
    * @return Always true
    */
   public boolean run(String applicationName, String serverName, String oracleHome) {
      // Only deal with user messaging drivers!
      if (!applicationName.startsWith(DRIVER_APPLICATION_NAME_PREFIX)) {
         // Applications that are not drivers are left alone and still count as success.
         return true;
      }

      // Find the driver type from the application name
      String driverType = UpgradeConfiguration.getDriverType(applicationName);

      // Skip extension driver
      if (driverType.equalsIgnoreCase("extension")) {
         // The extension driver type, matched ignoring case, is never merged.
         return true;
      }

      // Get the name of the cluster this server belongs to
      String clusterName = mDomainConfig.getManagedServer(serverName).getClusterName();

      // The cluster name is null if the server isn't in a cluster
      if (clusterName != null) {
         // Don't duplicate drivers, perhaps the user has
         // manually upgraded it or it has already been upgraded
         if (!UpgradeConfiguration.configurationExistsForCluster(mNewConfigDoc, applicationName, driverType, clusterName)) {
            // A cluster shares one configuration, so a merge happens only when none exists yet for
            // that cluster.
            mergeDriver(applicationName, oracleHome, clusterName, null);
         }
      } else {
         // A standalone server merges under its own name with a null cluster. mergeDriver still
         // checks driverExists before adding it.
         mergeDriver(applicationName, oracleHome, null, serverName);
      }
      return true;
   }

   private void mergeDriver(String applicationName, String oracleHome, String clusterName, String serverName) {
      // The constant is appended to oracleHome as is, with no separator added.
      String xmlFile = oracleHome + UmsUpgradeConfigurationPlugin.DRIVER_OLD_CONFIG_FILE_LOCATION;

      // Only merge if the old driver configuration file exists in this Oracle home
      if (new File(xmlFile).exists()) {
         // Merge the new driver if it doesn't
         // already exist
         if (!UpgradeConfiguration.driverExists(mNewConfigDoc, applicationName, clusterName)) {
            mLogger.log(ODLLevel.NOTIFICATION, "SDP_25801_NOTIFICATION", new Object[]{ applicationName, xmlFile });
            try {
                Document driverConfig = UpgradeConfiguration.parseXMLDocument(xmlFile);
                UpgradeConfiguration.addDriver(applicationName, clusterName, serverName, mNewConfigDoc, driverConfig);
            } catch (Exception e) {
               mLogger.log(ODLLevel.ERROR, "SDP_25824_ERROR", xmlFile);
               // A parse or merge failure is logged with the file name and rethrown unchecked,
               // which ends this run instead of returning false.
               throw new RuntimeException(e);
            }
            mLogger.log(ODLLevel.NOTIFICATION, "SDP_25802_NOTIFICATION", new Object[]{ applicationName, xmlFile });
         }
         // The new driver already exists, the file won't be used
         else {
            mLogger.log(ODLLevel.NOTIFICATION, "SDP_25803_NOTIFICATION", new Object[]{ applicationName, xmlFile });
         }
      } else {
         mLogger.log(ODLLevel.NOTIFICATION, "SDP_25811_NOTIFICATION", new Object[]{ applicationName, xmlFile });
      }
   }
}
