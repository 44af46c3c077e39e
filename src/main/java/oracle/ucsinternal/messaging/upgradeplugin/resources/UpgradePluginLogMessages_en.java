/*
 * English bundle that adds no entries, inheriting everything from UpgradePluginLogMessages.
 */
package oracle.ucsinternal.messaging.upgradeplugin.resources;

public class UpgradePluginLogMessages_en extends UpgradePluginLogMessages
{}
