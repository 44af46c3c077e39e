/*
 * Moves one managed server's old server configuration into the shared new configuration document.
 * It builds the old file's path from the output directory and stops at once if that file is
 * absent. It then looks up the server's cluster and checks whether the new document already holds
 * an entry for that cluster and server. If there is no entry, it parses the old file and adds the
 * server from it. Parse or add failures are logged and rethrown as RuntimeException.
 */
package oracle.ucsinternal.messaging.upgradeplugin;

import java.io.File;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.UpgradeLogger;
import oracle.ias.update.plugin.DomainConfig;

import org.w3c.dom.Document;

public class UpgradeServerTask implements Task {
  private final UpgradeLogger mLogger;
  private final Document mNewConfigDoc;
  private final DomainConfig mDomainConfig;

  public UpgradeServerTask(UpgradeLogger logger, Document newConfigDoc,
                           DomainConfig domainConfig) {
    mLogger = logger;
    mNewConfigDoc = newConfigDoc;
    mDomainConfig = domainConfig;
  }

  public boolean run(String applicationName, String serverName,
                     String outputDir) {
    // The path is built by plain concatenation, and no separator is inserted between the directory
    // and the constant.
    String oldConfig =
      outputDir + UmsUpgradeConfigurationPlugin.SERVER_OLD_CONFIG_FILE_LOCATION;

    //check that the config file exists (same as for user prefs)
    if (!(new File(oldConfig)).exists()) {
      //return early if not found
      return false;
    }

    // The cluster name may be null. It is passed on unchanged to both the existence check and
    // addServer.
    String clusterName =
      mDomainConfig.getManagedServer(serverName).getClusterName();

    // The existence check keeps repeated runs for the same server from adding it twice.
    if (!UpgradeConfiguration.serverExists(mNewConfigDoc, clusterName,
                                           serverName)) {
      mLogger.log(ODLLevel.NOTIFICATION, "SDP_25804_NOTIFICATION",
                  new Object[] { applicationName, oldConfig });

      try {
        Document oldConfigurationDoc =
          UpgradeConfiguration.parseXMLDocument(oldConfig);
        UpgradeConfiguration.addServer(mNewConfigDoc, oldConfigurationDoc,
                                       clusterName, serverName);
      } catch (Exception e) {
        mLogger.log(ODLLevel.ERROR, "SDP_25824_ERROR", oldConfig);
        // Failures are not reported through the boolean. They leave run as an unchecked exception
        // wrapping the cause.
        throw new RuntimeException(e);
      }

      mLogger.log(ODLLevel.NOTIFICATION, "SDP_25805_NOTIFICATION",
                  new Object[] { applicationName, oldConfig });
    } else {
      mLogger.log(ODLLevel.NOTIFICATION, "SDP_25806_NOTIFICATION",
                  new Object[] { applicationName, oldConfig });
    }
    return false;
  }
}
