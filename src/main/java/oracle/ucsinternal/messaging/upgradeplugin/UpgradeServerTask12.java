/*
 * Copies the entry for one managed server inside the shared new configuration document, using the
 * server's cluster name from the domain model. It reads no old file. Any failure is logged and
 * rethrown as RuntimeException, and otherwise run returns true.
 */
package oracle.ucsinternal.messaging.upgradeplugin;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.UpgradeLogger;
import oracle.ias.update.plugin.DomainConfig;

import org.w3c.dom.Document;

public class UpgradeServerTask12 implements Task {
  private final UpgradeLogger mLogger;
  private final Document mNewConfigDoc;
  private final DomainConfig mDomainConfig;

  public UpgradeServerTask12(UpgradeLogger logger, Document newConfigDoc,
                             DomainConfig domainConfig) {
    mLogger = logger;
    mNewConfigDoc = newConfigDoc;
    mDomainConfig = domainConfig;
  }

  public boolean run(String applicationName, String serverName,
                     String outputDir) {
    String clusterName =
      mDomainConfig.getManagedServer(serverName).getClusterName();

    try {
      UpgradeConfiguration.duplicateServer(mNewConfigDoc, clusterName,
                                           serverName);
    } catch (Exception e) {
      mLogger.log(ODLLevel.ERROR, "SDP_25820_INCIDENT_ERROR", e);
      // The error is logged before wrapping so it is recorded even if the caller drops the
      // exception.
      throw new RuntimeException(e);
    }

    return true;
  }
}
