/*
 * Backs a migratable-target table that loads no rows itself: callers pass the rows to act on. It
 * offers a localized link to the WebLogic console, the candidate hosting servers for given rows,
 * and doTask, which runs a control command through MigratableTargetTaskHandler. doTask temporarily
 * swaps the model context's edit connection for a bulk wrapper and wraps the work in a
 * ChangeCenterManager edit session. The session is started, the command is run, and the edit is
 * ended, or undone if ending fails. In every case the manager is refreshed and the original
 * connection is put back.
 */
package oracle.sysman.as.wlsc.model.env.migration;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTableModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.env.utils.MigratableTargetTaskHandler;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterManager;
import oracle.sysman.emSDK.util.logging.Logger;

public class MigratableTargetTableModelBean extends
		BaseTableModelBean {

	private static final Logger LOG = Logger
			.getLogger(
					MigratableTargetTableModelBean.class,
					"oracle.sysman.as.wlsc.model.rsc.env.migration.EnvMigrationMsg");

	public static final String VIEW_KEY_TABLE_MODEL = "view_key_MigratableTargetTableModelBean_table_model";

	public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_env_migration_MigratableTargetTableModelBean";


	public MigratableTargetTableModelBean() {
		super();
	}


	/* (non-Javadoc)
	 * @see oracle.sysman.as.wlsc.model.BaseTableModelBean#getCollection()
	 */
	@Override
	public List<ConsoleValueObject> getCollection() {
		// The collection is always empty, so the table's rows come only from what callers pass in.
		return Collections.emptyList();
	}

	public String getWLSConsoleURL() {
		try {
			// The anchor is built from the object name in the JMX handle and formatted into
			// localized link text; on any failure a warning is logged and the previous value, or
			// null, is returned.
			String anchor = ConsoleUtils.getWLSConsoleURL(getMasConn(), new ObjectName(getJMXHandle().getObjectIdentifier()));
			m_wlsConsoleURL = MessageFormat.format(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.migration.EnvMigrationMsg", "migratabletarget.link.to.wls.console"), 
					                                                               anchor);
		}
		catch(Exception e) {
			LOG.warning("Exception while getWLSConsoleURL() ", e);
		}
		return m_wlsConsoleURL;
	}

	/**
	 * Runs the given command on the given migratable target rows inside an edit session.
	 */
	public List[] doTask(List<ConsoleValueObject> rows, MigratableTargetTaskHandler.ControlCommands command, String newHostingServer) throws Exception {

		List[] s = null;

		//start edit session
		try {
			MBeanServerConnection editConn = getEditMBeanConnection();
			if(editConn == null)
				throw new IllegalArgumentException("Unable to get edit connection.");

			ChangeCenterManager manager = getChangeCenterManager();

			if(manager == null)
				throw new IllegalArgumentException("Unable to get ChangeCenterManager.");
			WLSModelContext cxt = getWLSModelContext();
			// The context's current edit connection is saved so that each exit path can restore it
			// after the bulk wrapper is installed.
			MBeanServerConnection oldEditConn = cxt.getDomainEditMBeanServerConnection();

			//Turn on bulk
            BulkMBeanServerConnection bulkEditConn = new BulkMBeanServerConnection(editConn);
            
			cxt.setDomainEditMBeanServerConnection(bulkEditConn);

			try
			{
				manager.startEdit();
			}catch(Exception e)
			{
				// startEdit failed before the try/finally below takes over, so the saved
				// connection has to be restored here before rethrowing.
				cxt.setDomainEditMBeanServerConnection(oldEditConn);
				throw e;
			}
			try
			{			
				WLSModelContext context = getWLSModelContext();
				try{
					MigratableTargetTaskHandler taskHandler = new MigratableTargetTaskHandler();
					s = taskHandler.doTask(rows, command, context, newHostingServer);
				} catch (Exception e) {
					// Handler failures are logged and swallowed, so endEdit still runs and the
					// method returns null.
					LOG.warning("Exception while MigratableTargetTableModelBean.doTask() ", e);
				}
				manager.endEdit();
			}
			catch(Exception e)
			{
				//undo
				try {
					// Only an endEdit failure reaches here: the edit is undone, an undo failure is
					// only logged, and the original exception is rethrown.
					manager.undoEdit();
				}
				catch(Exception ex)
				{
					LOG.warning("Exception occurs when undo the changes", ex);
				}
				throw e;	
			}finally
			{
				// Runs after either commit or undo, refreshing the manager and putting back the
				// saved edit connection.
				manager.refresh();
				cxt.setDomainEditMBeanServerConnection(oldEditConn);
			}
		} catch(Exception e1) {
			// Every failure, including a failed startEdit, is logged once more and rethrown to the
			// caller.
			LOG.warning("Exception occurs while calling saveChanges.", e1);
			throw e1;
		}
		return s; 
	}

	public List<ConsoleValueObject> getSelectedRows() {
		return selectedRows;
	}

	public void setSelectedRows(List<ConsoleValueObject> selectedRows) {
		this.selectedRows = selectedRows;
	}

	public ArrayList<LabelValueBean> getAvailableServers(List<ConsoleValueObject> rows){
		ArrayList<LabelValueBean> availableServers = null;
		WLSModelContext context = getWLSModelContext();

		try {
			MigratableTargetTaskHandler taskHandler = new MigratableTargetTaskHandler();
			availableServers = taskHandler.getAvailableServers(rows, context);
		} catch (Exception e) {
			LOG.warning("Exception while MigratableTargetTableModelBean.getAvailableServers() ", e);
		}
		// Null when the handler throws.
		return availableServers;
	}
		
	private List<ConsoleValueObject> selectedRows = null;
	private String m_wlsConsoleURL;

}
