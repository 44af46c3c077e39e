/*
 * Adds no rows, so it returns exactly the UpgradePluginLabels table.
 */
package oracle.ucsinternal.messaging.upgradeplugin.resources;

public class UpgradePluginLabels_en extends UpgradePluginLabels {
}
