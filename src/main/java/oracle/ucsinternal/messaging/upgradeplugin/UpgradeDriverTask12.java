package oracle.ucsinternal.messaging.upgradeplugin;

import java.util.HashSet;
import java.util.Set;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.UpgradeLogger;
import oracle.ias.update.plugin.DomainConfig;
import oracle.ias.update.plugin.ManagedServer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Upgrades an individual driver
 */
public class UpgradeDriverTask12 implements Task {

   private final static String EMAIL_DRIVER_TYPE = "email";

   /**
    * For a configuration at this version, other email drivers survive the first pass.
    */
   private final static String VERSION_12_1_3_0_0 = "12.1.3.0.0";

   private final UpgradeLogger mLogger;
   private final Document mNewConfigDoc;
   private final DomainConfig mDomainConfig;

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
   public UpgradeDriverTask12(UpgradeLogger logger, Document newConfigDoc, DomainConfig domainConfig) {
      this.mLogger = logger;
      this.mNewConfigDoc = newConfigDoc;
      this.mDomainConfig = domainConfig;
   }

   /**
    * Removes any drivers where
    * <ol>
    * <li>Another configuration with a different name exists for the same driver type</li>
    * <li>The driver is configured for a cluster the application is not targeted to</li>
    * </ol>
    * 
    * Drivers of this type without a cluster are duplicated once for each target cluster and each target server outside
    * a cluster, and the original configuration is removed.
    * 
    * @param driverName
    *           Name of the driver application
    * @param serverName
    *           Name of the managed server
    * @param oracleHome
    *           Oracle home
    * @return True if no issues were found, false otherwise
    */
   public boolean run(String driverName, String serverName, String oracleHome) {
      // Search for current drivers that match the pattern
      String version = UpgradeConfiguration.getVersion(mNewConfigDoc);
      // There are three passes: remove other names of the same type, remove untargeted clusters,
      // then replace cluster-less entries with copies. The list is reloaded after each removal, so
      // no pass walks removed elements.
      NodeList configuredDrivers = UpgradeConfiguration.getDrivers(mNewConfigDoc);
      Set<Element> driversToRemove = new HashSet<Element>();
      for (int i = 0; i < configuredDrivers.getLength(); i++) {
         Element currentRow = (Element) configuredDrivers.item(i);
         String configuredDriverName = currentRow.getAttribute("name");
         String configuredDriverType = currentRow.getAttribute("type");
         // Get the driver type using the driver file name (or by finding it in the map)
         String driverType = UpgradeConfiguration.getDriverType(driverName);
         // Matching is by the type of driverName, and the configuration named driverName itself is
         // always kept. Outside the email exception, every other name of that type is removed.
         if (configuredDriverType.equalsIgnoreCase(driverType) && !driverName.equalsIgnoreCase(configuredDriverName)) {
            // For a 12.1.3.0.0 configuration, other email drivers are kept
            if (!VERSION_12_1_3_0_0.equalsIgnoreCase(version) || !driverType.equalsIgnoreCase(EMAIL_DRIVER_TYPE)) {
               // Multiple configurations for the same driver type,
               // will mark this configuration for removal
               driversToRemove.add(currentRow);
            }
         }
      }
      // Remove all conflicting configurations
      UpgradeConfiguration.removeDrivers(driversToRemove);
      // Reload all drivers
      configuredDrivers = UpgradeConfiguration.getDrivers(mNewConfigDoc);
      Set<Element> driversToRemoveTargetToClusterName = new HashSet<Element>();

      // Remove drivers configured for a cluster the application isn't targeted to

      for (int i = 0; i < configuredDrivers.getLength(); i++) {
         Element driver = (Element) configuredDrivers.item(i);
         String type = driver.getAttribute("type");
         String name = driver.getAttribute("name");
         // Get the driver type using the driver file name (or by finding it in the map)
         String driverType = UpgradeConfiguration.getDriverType(driverName);
         // A driver of this type with a cluster attribute is removed if the application is not
         // targeted to that cluster, and enabled otherwise. An absent attribute reads as empty and
         // is left for the third pass.
         if (driverType.equalsIgnoreCase(type)) {
            String clusterName = driver.getAttribute("cluster");
            if (clusterName != null && !clusterName.isEmpty()) {
               if (!UpgradeConfiguration.isTargetedToCluster(driverName, clusterName, mDomainConfig)) {
                  driversToRemoveTargetToClusterName.add(driver);
               } else {
                  // The driver is targeted to this cluster, so enable it
                  UpgradeConfiguration.setEnabled(mNewConfigDoc, name, driverType, clusterName);
               }
            }
         }
      }

      // now remove all the conflicting configurations
      UpgradeConfiguration.removeDrivers(driversToRemoveTargetToClusterName);
      configuredDrivers = UpgradeConfiguration.getDrivers(mNewConfigDoc);
      Set<Element> driversToRemoveCopy = new HashSet<Element>();
      // DriverInfo defines no equals, so this set holds every instance added.
      Set<DriverInfo> driversToDuplicate = new HashSet<DriverInfo>();
      for (int i = 0; i < configuredDrivers.getLength(); i++) {
         Element currentRow = (Element) configuredDrivers.item(i);
         String configuredDriverName = currentRow.getAttribute("name");
         String configuredDriverType = currentRow.getAttribute("type");
         // Get the driver type using the driver file name (or by finding it in the map)
         String driverType = UpgradeConfiguration.getDriverType(driverName);
         if (driverType.equalsIgnoreCase(configuredDriverType)) {
            String clusterName = currentRow.getAttribute("cluster");
            // only check drivers configured for the server if not
            // configured for the cluster
            if (clusterName == null || clusterName.isEmpty()) {
               // mark this row for removal
               driversToRemoveCopy.add(currentRow);
               // A cluster-less configuration gets one copy per target cluster and one per
               // standalone target server, skipping any target that already has this name and
               // type. Example: targets C1 and standalone S1 produce two copies, and the original
               // is removed.
               for (String memberOfCluster : UpgradeConfiguration.getTargetClusters(driverName, mDomainConfig)) {
                  // check if a driver for this name & type has already
                  // been added for this cluster
                  boolean contains = UpgradeConfiguration.configurationExistsForCluster(mNewConfigDoc, configuredDriverName,
                     configuredDriverType, memberOfCluster);
                  if (!contains) {
                     // Add an upgrade case for each cluster
                     try {
                        driversToDuplicate.add(new DriverInfo(currentRow, memberOfCluster, null));
                     } catch (Exception e) {
                        mLogger.log(ODLLevel.ERROR, "SDP_25820_INCIDENT_ERROR", e);
                        // Returning here skips all duplication and removal from this pass;
                        // removals from the first two passes have already happened.
                        return false;
                     }
                  }
               }
               for (ManagedServer ms : UpgradeConfiguration.getTargetManagedServers(driverName, mDomainConfig)) {
                  // Clustered servers are covered by the cluster copies above.
                  if (ms.getClusterName() == null || ms.getClusterName().isEmpty()) {
                     // check if a driver for this name & type has already
                     // been added for this server
                     String memberOfServer = ms.getServerName();
                     boolean contains = UpgradeConfiguration.configurationExistsForServer(mNewConfigDoc, configuredDriverName,
                        configuredDriverType, memberOfServer);
                     if (!contains) {
                           // Add an upgrade case for each server
                           driversToDuplicate.add(new DriverInfo(currentRow, null, memberOfServer));
                     }
                  }
               }
            }
         }
      }
      // Write the duplicated drivers to config
      duplicateDrivers(driversToDuplicate);
      // Copies are written before the originals are removed because each copy is made from the
      // original element.
      UpgradeConfiguration.removeDrivers(driversToRemoveCopy);
      return true;
   }

   /**
    * Adds a copy of each driver for its cluster or server to the new configuration
    * 
    * @param driversToDuplicate
    *           Drivers to duplicate together with their cluster or server
    */
   private void duplicateDrivers(Set<DriverInfo> driversToDuplicate) {
      for (DriverInfo driverInfo : driversToDuplicate) {
         try {
            UpgradeConfiguration.duplicateDriver(driverInfo.getDriver(), driverInfo.getCluster(), driverInfo.getServer(), mNewConfigDoc);
         } catch (Exception e) {
            // A failed copy is logged and the remaining copies still proceed. run still returns
            // true, and the original is still removed.
            mLogger.log(ODLLevel.ERROR, "SDP_25820_INCIDENT_ERROR", e);
         }
      }
   }

   /**
    * Info on where to assign each driver to
    */
   private class DriverInfo {
      private Element mDriver;
      private String mCluster;
      private String mServer;

      public DriverInfo(Element driver, String cluster, String server) {
         mDriver = driver;
         mCluster = cluster;
         mServer = server;
      }

      public Element getDriver() {
         return mDriver;
      }

      public String getCluster() {
         return mCluster;
      }

      public String getServer() {
         return mServer;
      }
   }
}
