/*
 * Checks that an SSH login to a component's remote host works by opening and closing a session,
 * without copying any files.
 */
package oracle.ucsinternal.messaging.upgradeplugin;

import com.jcraft.jsch.JSchException;

import java.io.IOException;
import java.util.Map;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.UpgradeLogger;

public class ConnectTask implements Task {
	private final UpgradeLogger mLogger;
	private final Map<String, String> mRemoteManagedServersListenAddresses;
	private String mUser;
	private String mPassword;

	public ConnectTask(UpgradeLogger logger, Map<String, String> remoteManagedServersListenAddresses, String user,
			String password) {
		mLogger = logger;
		mRemoteManagedServersListenAddresses = remoteManagedServersListenAddresses;
		mUser = user;
		mPassword = password;
	}

	@Override
	public boolean run(String product, String componentId, String dir) {
		boolean success = true;

		final String oldLocation = dir + UmsUpgradeConfigurationPlugin.OLD_CONFIG_DIR;

		// remove consumes the map entry, so a later run for the same component finds no host and
		// returns true without connecting; components with no entry also succeed.
		String remoteHost = mRemoteManagedServersListenAddresses.remove(componentId);
		try {
			if (remoteHost != null) {
				JschUtil.connect(mUser, mPassword, remoteHost, oldLocation, dir, true);
			}
		} catch (JSchException e) {
			success = false;
			mLogger.log(ODLLevel.ERROR, "SDP_25826_ERROR", componentId, e);
		} catch (IOException e) {
			success = true;
			mLogger.log(ODLLevel.INFO, "Could not copy files from " + dir
					+ " Probably due to targeted driver without configuration files.");
		}
		return success;
	};
}
