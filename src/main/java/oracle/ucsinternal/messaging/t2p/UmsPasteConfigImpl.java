/*
 * Applies the UMS part of a move plan when a domain is pasted. doPrePasteConfig must run first: it
 * opens a runtime MBean connection to the domain admin server and keeps it in a static field.
 * doPasteConfig then pushes each UMS child component's config properties through that connection.
 * Next it extracts the user-preferences file from the archive into a temporary directory, starts
 * the managed server that hosts the UMS application and uploads the file. Whatever the outcome, it
 * then deletes the file and stops the server. The started server's name is kept in an instance
 * field, which pairs startServer with stopRunningServer.
 */
package oracle.ucsinternal.messaging.t2p;

import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.ReflectionException;

import oracle.as.t2p.sdk.model.bean.FMWT2PPasteBean;
import oracle.as.t2p.sdk.model.bean.PasteArgumentBean;
import oracle.as.t2p.sdk.model.bean.ServerBean;
import oracle.as.t2p.sdk.model.exception.FMWT2PPasteConfigException;
import oracle.as.t2p.sdk.model.interfaces.FMWT2PPasteConfig;
import oracle.as.t2p.sdk.model.jaxb.moveplan.ConfigProperty;
import oracle.as.t2p.sdk.model.jaxb.moveplan.MovableComponent;
import oracle.as.t2p.sdk.model.jaxb.moveplan.MovePlan;
import oracle.as.t2p.sdk.util.PasswordUtil;
import oracle.as.t2p.sdk.util.ServerStartUtility;
import oracle.as.t2p.sdk.util.WLSUtil;

public class UmsPasteConfigImpl extends FMWT2PPasteConfig {

	/**
	 * Shared by all instances and null until doPrePasteConfig runs; setProperties needs it set.
	 */
	private static MBeanServerConnection mDomainMBeanServerConnection = null;  

	@Override
	public void doPasteConfigValidation(FMWT2PPasteBean fmwT2pPasteBean) {
		UmsLoggingUtil.logInfoId(this.getPluginLogger(), "CLONE_92103_NOTIFICATION");
	}

	@Override
	public void doPrePasteConfig(FMWT2PPasteBean fmwT2pPasteBean)
			throws FMWT2PPasteConfigException {
		UmsLoggingUtil.logInfoId(this.getPluginLogger(), "CLONE_92104_NOTIFICATION");
		PasteArgumentBean pasteArgBean = fmwT2pPasteBean.getPasteArgumentBean();
		mDomainMBeanServerConnection = WLSUtil.getRunTimeMBeanServerConnection(pasteArgBean.getDomainHostname(),
				pasteArgBean.getDomainPort(), pasteArgBean.getDomainAdminUsername(), pasteArgBean.getDomainPassword());
	}

	@Override
	public void doPasteConfig(FMWT2PPasteBean fmwT2pPasteBean)
			throws FMWT2PPasteConfigException {
		UmsLoggingUtil.logInfoId(this.getPluginLogger(), "CLONE_92105_NOTIFICATION");
		try {
			// if UMS app wasn't paste'd, just log and return
			if (!WLSUtil.isApplicationPresentInDomain(UmsT2pConstants.UMS_APPLICATION_NAME)) {
				UmsLoggingUtil.logInfoId(this.getPluginLogger(), "CLONE_92116_NOTIFICATION");
				return;
			}
			// Null when the move plan has no UMS component below a J2EEDomain root; only a log
			// line follows then, and the user-prefs step still runs.
			MovableComponent movableComponent = getUmsMovableComponent(fmwT2pPasteBean);
			if (movableComponent == null) {
				UmsLoggingUtil.logInfoId(this.getPluginLogger(), "CLONE_92112_NOTIFICATION");
			} else {
				// Each child's id is used as a JMX object name, so a malformed id throws
				// MalformedObjectNameException, which the catch below logs and wraps.
				for (MovableComponent child : movableComponent.getMovableComponent()) {
					String objectName = child.getId();
					Object[] args = {objectName};
					UmsLoggingUtil.logInfoId(this.getPluginLogger(), "CLONE_92113_NOTIFICATION", args);
					ObjectName driverObjName = new ObjectName(objectName);
					setProperties(child, driverObjName);
				}
			}

			UmsLoggingUtil.logInfoId(this.getPluginLogger(), "CLONE_92119_NOTIFICATION");
			// A new private directory under the temp directory takes the extracted file.
			File archiveDir = java.nio.file.Files.createTempDirectory("umst2p").toFile();
			String userPrefsFileName = extractFileFromRepository(fmwT2pPasteBean.getPasteArgumentBean().getArchiveLocation(),
					UmsT2pConstants.ARCHIVE_DIR,
					UmsT2pConstants.USER_PREFS_FILENAME, archiveDir.getPath());
			// A null name means no user-prefs file was extracted, so only the temporary directory
			// is removed and the upload is skipped.
			if(userPrefsFileName == null) {
				archiveDir.delete();
				UmsLoggingUtil.logInfoId(this.getPluginLogger(), "CLONE_92122_NOTIFICATION");
			} else {
				try {
					// The server comes from the UMS application's targets and must be running
					// before doUpload can reach its MBean server.
					ServerBean mgdServerBean = WLSUtil.getManagedServer(UmsT2pConstants.UMS_APPLICATION_NAME);
					startServer(mgdServerBean.getServerName());
					UmsLoggingUtil.logInfoId(this.getPluginLogger(), "CLONE_92114_NOTIFICATION");
					UserPrefsT2p.doUpload(fmwT2pPasteBean, userPrefsFileName, mgdServerBean);
				} finally {
					// delete the extracted user prefs file
					File userprefsFile = new File(userPrefsFileName);
					userprefsFile.delete();
					// The directory goes after the file because File.delete fails on a non-empty
					// directory.
					archiveDir.delete();
					// Runs even when the upload throws, so a server started here is not left
					// running; it does nothing if no server was started.
					stopRunningServer();
				}
			}
		} catch (Throwable e) {
			// Only the top stack frame is logged with the message; an empty stack trace yields the
			// fixed placeholder text.
			String stackTrace = "No stack trace available";
			StackTraceElement[] stackElems = e.getStackTrace();
			if (stackElems.length > 0) {
				StackTraceElement stackElem = stackElems[0];
				stackTrace = stackElem.toString();
			}
			Object[] args = {e.getMessage(), stackTrace};
			UmsLoggingUtil.logErrorCauseActionId(this.getPluginLogger(), "CLONE_92301_ERROR", args, null, null);
			// Every failure, Errors included, leaves as a FMWT2PPasteConfigException with the
			// original as its cause.
			throw new FMWT2PPasteConfigException(e);
		}

	}

	private void setProperties(MovableComponent child,
			ObjectName driverObjName) throws MalformedObjectNameException,
			InstanceNotFoundException, MBeanException, ReflectionException,
			IOException {
		// Each property of the child's move descriptor becomes one setProperty(name, value) call
		// on the driver MBean, with both arguments typed as String.
		for (ConfigProperty prop : child.getMoveDescriptor().getConfigProperty()) {
			String propVal = prop.getValue();
			boolean isPassword = prop.getItemMetadata().isPassword();
			// Password values are not sent as stored: a non-blank one is replaced by what
			// PasswordUtil.extractPasswordFromFile returns for it, and a blank one is skipped.
			if (isPassword) {
				if(propVal == null || propVal.trim().length() == 0) {
					// skip this password prop, no password was provided at publish time
					continue;
				}
				// if it's a password, handle it appropriately
				propVal = PasswordUtil.extractPasswordFromFile(prop.getValue(), null);
			}
			Object params[] = {prop.getName(), propVal};  
			String signature[] = {"java.lang.String","java.lang.String"};  
			// propVal could be null; if so then just don't call setProperty
			if (propVal != null) {
				mDomainMBeanServerConnection.invoke(driverObjName,"setProperty",params,signature);  
			}
		}
	}

	@Override
	public void doPostPasteConfig(FMWT2PPasteBean fmwT2pPasteBean)
			throws FMWT2PPasteConfigException {
		UmsLoggingUtil.logInfoId(this.getPluginLogger(), "CLONE_92106_NOTIFICATION");
	}

	/**
	 * Returns the first child whose type equals UMS, ignoring case; a missing plan, a missing root
	 * or a root of another type gives null. Example: a root of type j2eedomain with children JDBC
	 * and ums returns the ums child.
	 */
	private MovableComponent getUmsMovableComponent(FMWT2PPasteBean fmwT2pPasteBean) {
		MovePlan movePlan = fmwT2pPasteBean.getMovePlan();
		if (movePlan == null) {
			return null;
		}
		MovableComponent movableComponent = movePlan.getMovableComponent();
		if (movableComponent == null) {
			return null;
		}
		// the UMS component is looked for directly below the top-level J2EEDomain component
		MovableComponent umsComp = null;
		if (movableComponent.getComponentType().equalsIgnoreCase("J2EEDomain")) {
			List<MovableComponent> compList = movableComponent.getMovableComponent();
			if (compList != null) {
				for (MovableComponent movComp : compList) {
					if (movComp.getComponentType().equalsIgnoreCase(UmsT2pConstants.TOPLEVEL_MOVABLE_COMPONENT_TYPE)) {
						umsComp = movComp;
						break;
					}
				}
			}
		}
		return umsComp;
	}

	/**
	 * Start the managed server with the provided name.
	 * 
	 * If a server has already been started here, it is first stopped
	 * and then the new one is started.
	 * 
	 * 
	 * @param serverName
	 * @throws Exception
	 */
	private void startServer(String serverName) throws Exception {
		if(mRunningServer != null) {
			UmsLoggingUtil.logTraceMessage(this.getPluginLogger(),
					"Server " + mRunningServer + " already started, stopping it before starting " + serverName);
			stopRunningServer();
		}
		// Recorded before the start call, so if the start throws, the finally block in
		// doPasteConfig still tries to stop this server.
		this.mRunningServer = serverName;
		Object[] args = {mRunningServer};
		UmsLoggingUtil.logInfoId(this.getPluginLogger(), "CLONE_92117_NOTIFICATION", args);
		ServerStartUtility.startManagedServer(serverName);
	}

	/**
	 * Stop the server started via startServer
	 * 
	 * @throws Exception
	 */
	private void stopRunningServer() throws Exception {
		if(mRunningServer == null) {
			return;
		}
		Object[] args = {mRunningServer};
		UmsLoggingUtil.logInfoId(this.getPluginLogger(), "CLONE_92118_NOTIFICATION", args);
		ServerStartUtility.stopManagedServer(mRunningServer);
		// Clearing the name makes a second stopRunningServer call a no-op.
		mRunningServer = null;
	}

	/**
	 * Name of the server this instance started, or null when none was started from here.
	 */
	private String mRunningServer = null;
}
