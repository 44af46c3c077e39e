/*
 * Moves UMS user preferences between domains over JMX. doDownload uses the admin server's runtime
 * connection to list the servers targeted by the UMS application, connects to the first that
 * answers and has UcsDownload write the preferences to a file. doUpload connects to a given
 * managed server and has UcsUpload load a file with the OVERWRITE action. Both choose the server's
 * port through getManagedServerRuntimeServerConnection. Failed connection attempts are gathered as
 * UserPrefsConnectData for the error message.
 */
package oracle.ucsinternal.messaging.t2p;

import java.util.ArrayList;
import java.util.List;

import javax.management.MBeanServerConnection;

import oracle.as.t2p.sdk.model.bean.CopyArgumentBean;
import oracle.as.t2p.sdk.model.bean.FMWT2PCopyBean;
import oracle.as.t2p.sdk.model.bean.FMWT2PPasteBean;
import oracle.as.t2p.sdk.model.bean.PasteArgumentBean;
import oracle.as.t2p.sdk.model.bean.ServerBean;
import oracle.as.t2p.sdk.util.WLSUtil;
import oracle.ucs.userprefs.command.UcsDownload;
import oracle.ucs.userprefs.command.UcsUpload;
import oracle.ucsinternal.userprefs.UserPrefsAdministrationMXBean;

public class UserPrefsT2p {

	public static void doDownload(FMWT2PCopyBean fmwT2PCopyBean, String fileName) 
	throws Exception {
		CopyArgumentBean args = fmwT2PCopyBean.getCopyArgumentBean();

		MBeanServerConnection mbeanServerConn = findAnyUserPrefsServer(args.getDomainHostname(), 
				args.getDomainPort(), args.getDomainAdminUsername(), args.getDomainPassword()); 

		UcsDownload cmd = new UcsDownload(mbeanServerConn);
		cmd.setFileName(fileName);
		cmd.doDownload();
	}

	public static void doUpload(FMWT2PPasteBean fmwT2pPasteBean, String fileName,
			ServerBean mgdSvrBean) throws Exception {
		PasteArgumentBean args = fmwT2pPasteBean.getPasteArgumentBean();
		// The host is the domain hostname from the paste arguments, not the server's listen
		// address; only the port choice comes from the server bean.
		MBeanServerConnection mbeanServerConn = 
			getManagedServerRuntimeServerConnection(args.getDomainHostname(),
					args.getDomainAdminUsername(), args.getDomainPassword(), mgdSvrBean);
		UcsUpload cmd = new UcsUpload(mbeanServerConn, fileName);
		UserPrefsAdministrationMXBean.Action action = UserPrefsAdministrationMXBean.Action.OVERWRITE;
		cmd.doUpLoad(action);
	}


	private static MBeanServerConnection findAnyUserPrefsServer(String domainAdminHost,
			int domainAdminPort, String userName, String pwd) 
	throws Exception {
		MBeanServerConnection mbeanServerConn = null;
		// use the domain adminserver mbean connection for checking which managed
		// servers contain user prefs or not
		MBeanServerConnection domainMBeanServerConnection = WLSUtil.getRunTimeMBeanServerConnection(
				domainAdminHost, domainAdminPort, userName, pwd);

		List<String> mgdServers = WLSUtil.getServerTargetsOfApplication(domainMBeanServerConnection, 
				UmsT2pConstants.UMS_APPLICATION_NAME);
		// With no targets, no server can hold user preferences, so this fails before any server is
		// tried.
		if (mgdServers.isEmpty()) {
			throw new Exception("Found no UMS server using WlsUtil.getServerTargetsOfApplication for " + UmsT2pConstants.UMS_APPLICATION_NAME); 
		}

		List<ServerBean> serverList = WLSUtil.getServers(domainMBeanServerConnection);

		List<UserPrefsConnectData> excpList = new ArrayList<UserPrefsConnectData>();
		// Servers the UMS application does not target are skipped. The first server that connects
		// ends the loop, and each failure is recorded with its ports and message instead of
		// aborting.
		for (ServerBean curServer : serverList) {
			if (!mgdServers.contains(curServer.getServerName())) {
				continue;
			}
			String svrName = curServer.getServerName();
			String host = curServer.getListenAddress();
			// A blank listen address falls back to the admin host.
			if (host == null || host.trim().length() == 0) {
				host = domainAdminHost;
			}

			try {
				mbeanServerConn = getManagedServerRuntimeServerConnection(host, 
					userName, pwd, curServer);
				break;
			} catch (Exception e) {
				UserPrefsConnectData connectData = new UserPrefsConnectData(host, svrName,
						curServer.getAdministrationPort(), curServer.getListenPort(), curServer.getSslPort(), 
						userName, e.getMessage());
				excpList.add(connectData);
			}
		}
		// Null here means every targeted server failed; the recorded attempts are appended through
		// their toString.
		if (mbeanServerConn == null) {
			throw new Exception("Cannot connect to any mbean server where UMS UCP is running. " + excpList);
		}
		return mbeanServerConn; 
	}

	private static MBeanServerConnection getManagedServerRuntimeServerConnection(String host,
			String userName, String pwd, ServerBean curServer)
	throws Exception {
		// The administration port is used if positive, else the listen port, else the SSL port;
		// the flag passed on is true in the administration and SSL cases. Example: admin 0, listen
		// 0, SSL 7002 gives 7002 and true; admin 0, listen 7001 gives 7001 and false.
		int managedServerPort = -1;
		boolean isAdminServer = false;
		managedServerPort = curServer.getAdministrationPort();
		if (managedServerPort > 0) {
			isAdminServer = true;
		}
		else {
			managedServerPort = curServer.getListenPort();
			if (managedServerPort < 1) {
				managedServerPort = curServer.getSslPort();
				isAdminServer = true;
			}
		}
		MBeanServerConnection mbeanServerConn = WLSUtil.getManagedServerRuntimeServerConnection(host, 
				managedServerPort, userName, pwd, isAdminServer);
		return mbeanServerConn;
	}


	/**
	 * Details of one failed connection attempt, kept only for the error thrown by
	 * findAnyUserPrefsServer; the password is not among them.
	 */
	private static class UserPrefsConnectData {
		public UserPrefsConnectData(String mHost, String mServerName,
				int mAdminPort, int mListenPort, int mSslListenPort, String mDomainAdminUser,
				String mExceptionMsg) {
		
			this.mHost = mHost;
			this.mServerName = mServerName;
			this.mAdminPort = mAdminPort;
			this.mListenPort = mListenPort;
			this.mSslListenPort = mSslListenPort;
			this.mDomainAdminUser = mDomainAdminUser;
			this.mExceptionMsg = mExceptionMsg;
		}
		private final String mHost;
		private final String mServerName;
		private final int mAdminPort;
		private final int mListenPort;
		private final int mSslListenPort;
		private final String mDomainAdminUser;
		private final String mExceptionMsg;

		@Override
		public String toString() {
			StringBuilder strBuilder = new StringBuilder();
			strBuilder.append("ConnectData:");
			strBuilder.append("host=").append(mHost);
			strBuilder.append(" serverName=").append(mServerName);
			strBuilder.append(" adminPort=").append(mAdminPort);
			strBuilder.append(" listenPort=").append(mListenPort);
			strBuilder.append(" sslListenPort=").append(mSslListenPort);
			strBuilder.append(" domainAdminUser=").append(mDomainAdminUser);
			// only the exception message.
			strBuilder.append(" exceptionMsg=").append(mExceptionMsg);

			return strBuilder.toString();
		}
	}
}
