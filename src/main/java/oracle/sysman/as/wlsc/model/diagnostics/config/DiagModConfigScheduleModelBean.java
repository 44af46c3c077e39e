/*
 * Backs a diagnostics policy schedule page by wrapping a DiagPolicyScheduleBean built from the
 * model context and this bean's JMX handle. initializeData builds the wrapper at construction, and
 * getScheduleBean builds it later if it is still null. update then asks the wrapper to write
 * itself back through updateScheduleBean and posts a success message that names the module.
 */
package oracle.sysman.as.wlsc.model.diagnostics.config;

import javax.annotation.PostConstruct;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class DiagModConfigScheduleModelBean extends BaseTxModelBean 
{
	private final static Logger LOG = Logger.getLogger(DiagModConfigScheduleModelBean.class, "oracle.sysman.as.wlsc.model.rsc.diagnostics");
	
	public static final String BEAN_NAME = "as_wlsc_DiagModConfigScheduleModelBean";

	private DiagPolicyScheduleBean _scheduleBean;

	/**
	 * Errors are only logged, so _scheduleBean stays null until getScheduleBean builds it.
	 */
	@Override
	@PostConstruct
	public void initializeData() {
		try {
			super.initializeData();
			WLSModelContext context = getWLSModelContext();
			JMXHandle handle = (JMXHandle) this.getJMXHandle();
			_scheduleBean = new DiagPolicyScheduleBean(context, handle);
		} catch (Exception e) {
			LOG.severe(e.getMessage(), e);
		}
	}

	/**
	 * Once built, the same instance is returned on every call, so edits made through it are what
	 * update later writes.
	 */
	public DiagPolicyScheduleBean getScheduleBean() {
		if (_scheduleBean == null) {
			WLSModelContext context = getWLSModelContext();
			JMXHandle handle = (JMXHandle) this.getJMXHandle();
			_scheduleBean = new DiagPolicyScheduleBean(context, handle);
		}
		return _scheduleBean;
	}

	/**
	 * Reads _scheduleBean directly, not through getScheduleBean. An error is logged and rethrown,
	 * so the save fails.
	 */
	@Override
	public void update(Object ctx) {
		try {
			WLSModelContext context = getWLSModelContext();
			JMXHandle handle = (JMXHandle) this.getJMXHandle();
			_scheduleBean.updateScheduleBean(context, handle);
			// The handle's display name fills the placeholder of the updateaction.success message.
			String modName = handle.getDisplayName();
			addMessage(
					1,
					getLocalizedMessage(
							"oracle.sysman.as.wlsc.model.rsc.WLSCommonMsg",
							"updateaction.success", new Object[] { modName }));
		} catch (Exception e) {
			LOG.severe(e.getMessage(), e);
			// The original exception's message becomes the detail text, and the exception is kept
			// as the cause.
			throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("Error updating Diagnostic Policy Schedule."), new LocalizedMessage(e.getMessage()), e);
		}
	}

}
