/*
 * Manages JMX connections and configuration edit sessions for an "oracle_apache" target.
 * initializeModelData resolves the target's proxy MBean name into ohsGlobalConfigMbean, then
 * obtains the edit connection. Both connections are fetched lazily from the superclass once and
 * cached in fields for later calls. The start, end and undo helpers act on a caller-supplied
 * ChangeCenterManager, and end and undo refresh it afterwards. getAttribute reads attributes
 * through the cached edit connection.
 */
package oracle.sysman.emas.model.vs;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterManager;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.EMASConfigSessionObject;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.repoless.TargetManager;
import oracle.sysman.emSDK.util.logging.Logger;

public class SessionEditBaseObjectVS extends EMASConfigSessionObject
{
	public static final String BEAN_NAME = "emas_model_ohs_SessionEditBaseObject";

	/**
	 * Filled on first call to getEditMBeanConnection and reused afterwards, so a non-null value is
	 * never fetched again.
	 */
	protected MBeanServerConnection editMBeanConn;

	protected MBeanServerConnection domainRuntimeMBeanConn;

	/**
	 * Stays null if no target info is returned for the target name.
	 */
	protected ObjectName ohsGlobalConfigMbean;

	protected boolean render = true;

	protected boolean down = false;
	private static final Logger s_log = Logger
			.getLogger(SessionEditBaseObjectVS.class);

	public SessionEditBaseObjectVS() {
		super();
	}

	public void initializeModelData() {
		s_log.entering(getClass().getName(), "initializeData()", new Object[0]);

		String target = getTargetName();

		try {
			TargetInstance ti = null;

			// Any failure here, including an unparseable ProxyMBeanObjectName value, is rethrown
			// as a TARGET_NOT_FOUND EMSystemException.
			ti = TargetManager.getInstance().getTargetInfo(target, "oracle_apache");
			if (ti != null) {
				String configMbeanName = ti
						.getProperty("ProxyMBeanObjectName");
				ohsGlobalConfigMbean = new ObjectName(configMbeanName);
			}
		} catch (Exception te) {
			throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(
					"TARGET_NOT_FOUND"), null, te);
		}

		try {
			editMBeanConn = getEditMBeanConnection();

			if (editMBeanConn == null) {
				// A null edit connection is only logged; initialization still returns normally.
				s_log.severe("OBSOLETE", new Object[0]);
			}

		}
		catch (EMSystemException e){
			throw e;
		}
	}

	public MBeanServerConnection getMasConn() {
		// The first non-null connection from the superclass is cached; a null result is requested
		// again on the next call.
		if (domainRuntimeMBeanConn == null) {
			domainRuntimeMBeanConn = super.getMasConn();
		}

		return domainRuntimeMBeanConn;
	}

	public MBeanServerConnection getEditMBeanConnection() {
		if (editMBeanConn == null) {
			editMBeanConn = super.getEditMBeanConnection();
		}

		return editMBeanConn;
	}

	public void setRender(boolean render) {
		this.render = render;
	}

	public boolean isRender() {
		return true;
	}

	public void startEditSession(ChangeCenterManager manager) throws Exception {
		if (manager == null) {
			throw new IllegalArgumentException(
					"Unable to get ChangeCenterManager.");
		}

		try {
			manager.startEdit();
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * complete the edit session
	 * 
	 * @throws Exception
	 */
	public void endEditSession(ChangeCenterManager manager)
			throws Exception {
		if (manager == null) {
			throw new IllegalArgumentException(
					"Unable to get ChangeCenterManager.");
		}

		try {
			manager.endEdit();
		} catch (Exception e) {
			throw e;
		} finally {
			// Refresh runs whether endEdit succeeds or throws; if refresh itself throws, that
			// exception replaces the one from endEdit.
			manager.refresh();
		}
	}

	public void undoEditSession(ChangeCenterManager manager) {
		if (manager != null) {
			try {
				try {
					// A failed undo is logged and swallowed, so the caller is not told the changes
					// may remain.
					manager.undoEdit();
				} catch (Exception ex) {
					s_log.warning("Exception occurs when undo the changes", ex);
				}
			} catch (Exception e) {
				throw emSystemException(e, null);
			} finally {
				try {
					// Refresh failures are ignored so that undo never throws from cleanup.
					manager.refresh();
				} catch (Exception ee) {
				}
			}
		}
	}

	/**
	 * utility to generate EMSystemException instance
	 */
	protected EMSystemException emSystemException(Throwable tr, String rbMsgId) {
		LocalizedMessage errMsg = null;
		LocalizedMessage detailedMsg = null;
		// With no resource key, the throwable's own message becomes the main text; otherwise the
		// key is looked up in the OHSMsg bundle.
		if (rbMsgId == null) {
			errMsg = new LocalizedMessage(tr.getMessage());
		} else {
			errMsg = new LocalizedMessage("oracle.sysman.emas.rsc.ohs.OHSMsg",
					rbMsgId);
		}
		if (tr != null) {
			detailedMsg = new LocalizedMessage(tr.getMessage());
		}
		return new EMSystemException(MessageType.ERROR, errMsg, detailedMsg);
	}

	public void setDown(boolean down) {
		this.down = down;
	}

	public boolean isDown() {
		return false;
	}

	public Object getAttribute(ObjectName objName, String attribute) {
		try {
			// Any failure, such as an unknown MBean or attribute, is logged and yields null, which
			// cannot be told apart from an attribute whose value is null.
			return getEditMBeanConnection().getAttribute(objName, attribute);
		} catch (Exception e) {
			s_log.severe("Error while retrieving " + attribute, e);
			return null;
		}
	}

}
