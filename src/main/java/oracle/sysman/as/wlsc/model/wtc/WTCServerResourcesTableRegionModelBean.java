/*
 * Shows the WTC resources child of one WTC server MBean as a table of at most one row and lets the
 * user delete it. Each reload installs bulk runtime and edit connections on the shared model
 * context, resolves the server from the page's JMX handle and reads its WTCResources attribute.
 * doDeletion clears references to the chosen MBean, asks the server MBean to destroy it, then
 * reloads the list.
 */
package oracle.sysman.as.wlsc.model.wtc;

import java.util.ArrayList;
import java.util.List;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.wtc.WTCServerConfigResourcesTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class WTCServerResourcesTableRegionModelBean extends BaseTableTxModelBean {

	
	private final static Logger LOG =
		Logger.getLogger(WTCServerResourcesTableRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");

	public static final String BEAN_NAME =	"pageFlowScope.as_wlsc_wtc_WTCServerResourcesTableRegionModelBean";

	/**
	 * Table rows; every reload assigns a new list.
	 */
	private List<ConsoleValueObject> _wtcServerResourcesList = null;
	
	@Override
	protected List<ConsoleValueObject> initializeTableData() throws Exception {
		_initializeWTCServerResourcesTableData();
		return _wtcServerResourcesList;
	}

	private void _initializeWTCServerResourcesTableData() {


		// Assigned before the lookup, so a failed reload leaves an empty table instead of stale
		// rows.
		_wtcServerResourcesList = new ArrayList<ConsoleValueObject>();


		try {
			WLSModelContext context = getWLSModelContext();
			BulkMBeanServerConnection bulkRuntimeConn =
				new BulkMBeanServerConnection(getMasConn());
			BulkMBeanServerConnection bulkEditConn =
				new BulkMBeanServerConnection(getEditMBeanConnection());
			context.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
			context.setDomainEditMBeanServerConnection(bulkEditConn);

			JMXHandle handle = (JMXHandle)getJMXHandle();

			if (handle == null) {
				throw new IllegalArgumentException("handle must be specified");
			}

			WLSMBeanWrapper wtcServerMBean = JMXMBeanUtils.getMBean(context,handle);

			// A single child, not an array; when it is null the table stays empty.
			WLSMBeanWrapper resourcesMBean = wtcServerMBean.getAttributeMBean("WTCResources");

			if(resourcesMBean != null){
				
				WTCServerConfigResourcesTableBean tableBean = new WTCServerConfigResourcesTableBean();
				tableBean.setHandle(new JMXHandle(resourcesMBean.getObjectName()));
				tableBean.setName((String)resourcesMBean.getAttribute("Name"));
				// The display name comes from a localized message filled in with the WTC server
				// handle's display name, while the row's Name stays the MBean's own Name.
				tableBean.setDisplayName(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg", 
						"wtcserver.config.resources.table.name.value", getJMXHandle().getDisplayName()));
				_wtcServerResourcesList.add(tableBean);
			}
		} catch (Exception e) {
			// Any failure, including a missing handle, surfaces as an EMSystemException carrying
			// the original message twice and the cause.
			throw new EMSystemException(MessageType.ERROR,
					new LocalizedMessage(e.getMessage()),
					new LocalizedMessage(e.getMessage()),
					e);
		}
	}
	
	
	
	@Override
	protected void doDeletion(ObjectName componentMBean) throws Exception {
		try { 
			// A null name means nothing to delete, so the call returns without error.
			if (componentMBean == null) return;
			JMXHandle handle =(JMXHandle) getJMXHandle();
			WLSModelContext context = getWLSModelContext();

			if (handle == null) {
				throw new IllegalArgumentException("handle must be specified");
			}
			if (LOG.isFineEnabled()) {
				LOG.fine("doDelete Resource called for handle " + handle);
			}		
			WLSMBeanWrapper wtcServerMBean = JMXMBeanUtils.getMBean(context, handle);
			// References are removed before the destroy operation runs on the WTC server MBean.
			JMXMBeanUtils.removeReferences(context, componentMBean);
			wtcServerMBean.invokeOperation("destroyWTCResources",componentMBean);
			//refresh the table in order to remove the dead mbean
			_initializeWTCServerResourcesTableData();
			return;
		} catch(Exception e) {
			LOG.warning("Exception occurs while deleting WTC Server Resource", e);
			// Logged, then rethrown unchanged.
			throw e;
		}
	}
	
}
