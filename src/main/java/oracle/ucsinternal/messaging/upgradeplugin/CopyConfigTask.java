/*
 * Copies a managed server's old configuration directory from its remote host into the local dir,
 * for components listed in the host map. run looks up the host without removing it, shows progress
 * text, makes sure the local parent directories exist, then has JschUtil.scp copy the remote
 * directory at dir plus OLD_CONFIG_DIR recursively.
 */
package oracle.ucsinternal.messaging.upgradeplugin;

import com.jcraft.jsch.JSchException;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.UpgradeLogger;
import oracle.ias.update.plugin.UpgradePlugin;

public class CopyConfigTask implements Task {
	private final UpgradeLogger mLogger;
	private final Map<String, String> mRemoteManagedServersListenAddresses;
	private String mUser;
	private String mPassword;
	private final UpgradePlugin mPlugin;

	private static final String COPY_CONFIGURATION = "COPY_CONFIGURATION";

	public CopyConfigTask(UpgradePlugin plugin, UpgradeLogger logger,
			Map<String, String> remoteManagedServersListenAddresses, String user, String password) {
		mPlugin = plugin;
		mLogger = logger;
		mRemoteManagedServersListenAddresses = remoteManagedServersListenAddresses;
		mUser = user;
		mPassword = password;
	}

	@Override
	public boolean run(String product, String componentId, String dir) {
		boolean success = true;

		final String oldLocation = dir + UmsUpgradeConfigurationPlugin.OLD_CONFIG_DIR;

		String remoteHost = mRemoteManagedServersListenAddresses.get(componentId);
		try {
			// Components without a remote host are skipped and count as success.
			if (remoteHost != null) {
				mPlugin.setProgressText(mPlugin.getPluginsString(COPY_CONFIGURATION,
						new Object[] { product, componentId, remoteHost }));
				createParentDirectories(dir);
				JschUtil.scp(mUser, mPassword, remoteHost, oldLocation, dir, true);
			}
		} catch (JSchException e) {
			success = false;
			mLogger.log(ODLLevel.ERROR, "SDP_25825_ERROR", componentId, e);
		} catch (IOException e) {
			success = true;
			mLogger.log(ODLLevel.INFO, "Could not copy files from " + dir
					+ " Probably due to targeted driver without configuration files. " + e.getMessage()
					+ ", cause " + e.getCause());
		}
		return success;
	};

	/**
	 * Creates the parent and then the grandparent of dir, grandparent first because mkdir makes
	 * one level only, so dir must have both. Directories made here are registered for deletion on
	 * JVM exit, which only succeeds if they are empty by then.
	 */
	private void createParentDirectories(String dir) {
		File localDir = new File(dir);

		File fOracle = localDir.getParentFile();
		File fCommon = fOracle.getParentFile();

		if (!fCommon.exists()) {
			boolean oracleDirCreated = fCommon.mkdir();
			if (oracleDirCreated) {
				fCommon.deleteOnExit();
			}
		}
		if (!fOracle.exists()) {
			boolean commonDirCreated = fOracle.mkdir();
			if (commonDirCreated) {
				fOracle.deleteOnExit();
			}
		}
	}
}
