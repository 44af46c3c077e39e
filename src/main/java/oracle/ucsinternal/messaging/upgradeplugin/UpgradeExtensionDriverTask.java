/*
 * Handles one application on one server during the upgrade, and only acts on "extension" messaging
 * drivers. It copies the domain-level driver element into a cluster-level or server-level driver
 * element in the new configuration document. The constructor stores the logger, the shared
 * document and the domain model. Every call to run edits that same document, so each call can see
 * copies made by earlier calls. Every skip path returns true, and false is returned only when a
 * copy throws.
 */
package oracle.ucsinternal.messaging.upgradeplugin;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.UpgradeLogger;
import oracle.ias.update.plugin.DomainConfig;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class UpgradeExtensionDriverTask implements Task {
  private final UpgradeLogger mLogger;
  private final Document mNewConfigDoc;
  private final DomainConfig mDomainConfig;

  private static final String DRIVER_APPLICATION_NAME_PREFIX = "usermessagingdriver";

  public UpgradeExtensionDriverTask(UpgradeLogger logger, Document newConfigDoc,
                                    DomainConfig domainConfig) {
    mLogger = logger;
    mNewConfigDoc = newConfigDoc;
    mDomainConfig = domainConfig;
  }

  public boolean run(String applicationName, String serverName,
                     String outputDir) {
    // Applications whose names lack the driver prefix are not drivers. They are skipped with true,
    // as if nothing failed.
    if (!applicationName.startsWith(DRIVER_APPLICATION_NAME_PREFIX)) {
      return true;
    }

    // The driver type comes from the application name. Only a type equal to "extension", ignoring
    // case, goes further.
    String driverName = UpgradeConfiguration.getDriverType(applicationName);

    if (!driverName.equalsIgnoreCase("extension")) {
      return true;
    }

    // The domain-scoped element serves as the template for every cluster or server copy made
    // below.
    Element driverElementToDuplicate =
      UpgradeConfiguration.getDomainDriverConfiguration(mNewConfigDoc,
                                                        applicationName,
                                                        driverName);

    //return early if no driver configuration exists under domain
    if (driverElementToDuplicate == null)
      return true;

    // A null cluster name means the server stands alone, and this decides which branch runs.
    String clusterName =
      mDomainConfig.getManagedServer(serverName).getClusterName();

    if (clusterName != null) {
      // For a cluster, the copy is made only once. Later servers in the same cluster find the
      // cluster's configuration already present and add nothing.
      if (!UpgradeConfiguration.configurationExistsForCluster(mNewConfigDoc,
                                                              applicationName,
                                                              driverName,
                                                              clusterName)) {
        try {
          UpgradeConfiguration.duplicateDriver(driverElementToDuplicate,
                                               clusterName, null,
                                               mNewConfigDoc);
        } catch (Exception ex) {
          mLogger.log(ODLLevel.ERROR, "SDP_25820_INCIDENT_ERROR", ex);
          return false;
        }
      }
    } else {
      try {
        // A standalone server gets its own copy keyed by server name, and no existence check is
        // made first.
        UpgradeConfiguration.duplicateDriver(driverElementToDuplicate, null,
                                             serverName, mNewConfigDoc);
      } catch (Exception ex) {
        mLogger.log(ODLLevel.ERROR, "SDP_25820_INCIDENT_ERROR", ex);
        return false;
      }
    }
    return true;
  }
}
