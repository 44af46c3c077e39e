/*
 * Reports whether dir contains any of the old driver, server or user-preferences configuration
 * files, returning true as soon as one of the three paths exists.
 */
package oracle.ucsinternal.messaging.upgradeplugin;

import java.io.File;

public class CheckConfigTask implements Task {
	@Override
	public boolean run(String product, String target, String dir) {
		String driverOldFile = dir + UmsUpgradeConfigurationPlugin.DRIVER_OLD_CONFIG_FILE_LOCATION;
		String serverOldFile = dir + UmsUpgradeConfigurationPlugin.SERVER_OLD_CONFIG_FILE_LOCATION;
		String userprefsOldFile = dir + UmsUpgradeConfigurationPlugin.USERPREFS_OLD_CONFIG_FILE_LOCATION;

		return new File(driverOldFile).exists() || new File(serverOldFile).exists()
				|| new File(userprefsOldFile).exists();
	}
}
