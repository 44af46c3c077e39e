/*
 * Backs a table region that shows the queuing bridge settings of one WTC server and lets the user
 * create or delete them over JMX. Rows are read from the server MBean's WTCtBridgeGlobal child,
 * which gives zero or one row, labelled with a localized message built from the server handle's
 * display name. The page fills a pending row object in _newRowEntry, and commitCreate copies its
 * fields onto the MBean returned by createWTCtBridgeGlobal. Both commitCreate and doDeletion
 * rebuild _wtcServerQBridgeList after changing the MBean.
 */
package oracle.sysman.as.wlsc.model.wtc;

import java.util.ArrayList;
import java.util.List;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.wtc.WTCServerConfigQBridgeTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class WTCServerQBridgeTableRegionModelBean extends BaseTableTxModelBean
{
	private static final Logger LOG = Logger.getLogger(WTCServerQBridgeTableRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");
	public static final String BEAN_NAME = "pageFlowScope.as_wlsc_wtc_WTCServerQBridgeTableRegionModelBean";
	/**
	 * Table rows, replaced by a new list on every load; holds at most one entry because the bridge
	 * is a single child of the server.
	 */
	private List<ConsoleValueObject> _wtcServerQBridgeList = null;
	/**
	 * Pending row for a create: it stays set across calls until beginCreate replaces it, and
	 * commitCreate reads it.
	 */
	private WTCServerConfigQBridgeTableBean _newRowEntry;
	
	public WTCServerQBridgeTableRegionModelBean()
	{
	}

	@Override
	protected List<ConsoleValueObject> initializeTableData() throws Exception
	{
		// Each call rebuilds the list from the MBean, so the table never gets back a cached list.
		_initializeWTCServerQBridgeTableData();
		return _wtcServerQBridgeList;
	}
	
	private void _initializeWTCServerQBridgeTableData()
	{
		// The list is reset before the lookup, so if the lookup fails the field holds an empty
		// list rather than stale rows.
		_wtcServerQBridgeList = new ArrayList<ConsoleValueObject>();

		try
		{
			WLSModelContext context = getWLSModelContext();
			// Both connections are wrapped and stored on the shared model context before any
			// lookup, because getMBean below reads through that context.
			BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection (getMasConn());
			BulkMBeanServerConnection bulkEditConn = new BulkMBeanServerConnection (getEditMBeanConnection ());
			context.setDomainRuntimeMBeanServerConnection (bulkRuntimeConn);
			context.setDomainEditMBeanServerConnection (bulkEditConn);

			JMXHandle handle = (JMXHandle)this.getJMXHandle();
			if (handle == null) {
				throw new IllegalArgumentException("handle must be specified");
			}
			WLSMBeanWrapper wtcServerMBean = JMXMBeanUtils.getMBean(context, handle);
			// Read as a single attribute, not an array; null means the server has no bridge, and
			// the table stays empty.
			WLSMBeanWrapper qBridgeMBean = wtcServerMBean.getAttributeMBean("WTCtBridgeGlobal");
				
			if (qBridgeMBean != null)
			{
				WTCServerConfigQBridgeTableBean tableBean = new WTCServerConfigQBridgeTableBean();
				tableBean.setHandle(new JMXHandle(qBridgeMBean.getObjectName()));
				tableBean.setName(qBridgeMBean.getAttributeString("Name"));
				// The label comes from a localized pattern filled with the server handle's display
				// name, not from the bridge's own Name attribute.
				tableBean.setDisplayName(MessageUtils
						.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg","wtcserver.config.qbridge.table.name.value",
        						this.getJMXHandle().getDisplayName()));
				_wtcServerQBridgeList.add(tableBean);
			}
			
		}
		catch (Exception e)
		{
			// Any failure, including the missing-handle check above, is rethrown as an
			// EMSystemException that carries the original message as both texts and keeps the
			// cause.
			throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(e.getMessage()), new LocalizedMessage(e.getMessage()), e);
		}
	}
	public WTCServerConfigQBridgeTableBean getNewQBridgeBean()
	{
		// Created lazily on first access; later calls return the same object until beginCreate
		// replaces it.
		if (_newRowEntry == null)
		{
			_newRowEntry = createNGetNewQBridge();
		}
		return _newRowEntry;
	}
	public WTCServerConfigQBridgeTableBean beginCreate()
	{
		// Unlike getNewQBridgeBean, this always discards any earlier pending row and starts a
		// fresh one.
		_newRowEntry = createNGetNewQBridge();
		return _newRowEntry;
	}
	private WTCServerConfigQBridgeTableBean createNGetNewQBridge()
	{
		WTCServerConfigQBridgeTableBean newWtc = new WTCServerConfigQBridgeTableBean();

		return newWtc;
	}

	@Override
	protected void commitCreate() throws Exception
	{
		try
		{
			WTCServerConfigQBridgeTableBean newEntry = _newRowEntry;
			// There is nothing to commit when no pending row was ever created.
			if (newEntry == null)
				return;
		
			JMXHandle handle = (JMXHandle)this.getJMXHandle();
			WLSModelContext context = this.getWLSModelContext();

			if (handle == null)
			{
				throw new IllegalArgumentException("handle must be specified");
			}
			if (LOG.isFineEnabled())
			{
				LOG.fine ("commitCreate Local APS called for handle " + handle);
			}
			// The name is set on the pending row only; createWTCtBridgeGlobal below takes no
			// argument, so the name is not passed to the server.
			newEntry.setName(MessageUtils
					.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg","wtcserver.config.qbridge.table.name.value",
 						this.getJMXHandle().getDisplayName()));

			WLSMBeanWrapper wtcServerMBean = JMXMBeanUtils.getMBean(context, handle);
			
			// The create operation returns the new bridge MBean, and the steps below configure it
			// one attribute at a time.
			WLSMBeanWrapper qBridgeMBean = (WLSMBeanWrapper)wtcServerMBean.invokeOperation("createWTCtBridgeGlobal");
			// The boolean fields are written as the strings "Yes" or "No", never as booleans.
			if (newEntry.isTransactional())
			{
				qBridgeMBean.setAttribute("Transactional", "Yes");
			}
			else
			{
				qBridgeMBean.setAttribute("Transactional", "No");
			}
			// Optional strings are written only when non-empty, so a blank field leaves the new
			// MBean's value as it was created.
			if (!StringUtils.isEmptyString(newEntry.getWlsErrorDestination()))
			{
				qBridgeMBean.setAttribute("WlsErrorDestination", newEntry.getWlsErrorDestination());
			}
			if (!StringUtils.isEmptyString(newEntry.getTuxErrorQueue()))
			{
				qBridgeMBean.setAttribute("TuxErrorQueue", newEntry.getTuxErrorQueue());
			}
			// Both delivery-mode values are written every time, whatever the pending row holds,
			// including empty values.
			qBridgeMBean.setAttribute("DeliveryModeOverride", newEntry.getDeliveryModeOverride());
			qBridgeMBean.setAttribute("DefaultReplyDeliveryMode", newEntry.getDefaultReplyDeliveryMode());
			if (!StringUtils.isEmptyString(newEntry.getUserId()))
			{
				qBridgeMBean.setAttribute("UserId", newEntry.getUserId());
			}
			if (newEntry.isAllowNonStandardTypes())
			{
				qBridgeMBean.setAttribute("AllowNonStandardTypes", "Yes");
			}
			else
			{
				qBridgeMBean.setAttribute("AllowNonStandardTypes", "No");
			}
			// Reloads the rows so the new bridge appears in _wtcServerQBridgeList.
			this._initializeWTCServerQBridgeTableData();
			
		}
		catch (Exception e)
		{
			LOG.warning("Exception occurs while creating Queuing Bridge", e);
			// The failure is logged and then rethrown unchanged to the caller.
			throw e;
		}
	}

	////////////////////////////////
	//
	//  DELETE
	//
	////////////////////////////////
	@Override
	protected void doDeletion(ObjectName componentMBean) throws Exception
	{
		try
		{
			// A null component means there is no selected row, so the call returns without doing
			// anything.
			if (componentMBean == null)
				return;
			JMXHandle handle = (JMXHandle)this.getJMXHandle();
			WLSModelContext context = this.getWLSModelContext();

			if (handle == null)
			{
				throw new IllegalArgumentException("handle must be specified");
			}
			if (LOG.isFineEnabled ())
			{
				LOG.fine ("doDelete QBridge called for handle " + handle);
			}
			WLSMBeanWrapper wtcServerMBean = JMXMBeanUtils.getMBean(context, handle);
			
			// References to componentMBean are cleared before the bridge itself is destroyed.
			JMXMBeanUtils.removeReferences(context, componentMBean);
			
			// The destroy call needs no argument because the bridge is the server's single
			// WTCtBridgeGlobal child; componentMBean is used only for the reference cleanup above.
			wtcServerMBean.invokeOperation("destroyWTCtBridgeGlobal");
			
			this._initializeWTCServerQBridgeTableData();
			
		}
		catch (Exception e)
		{
			LOG.warning("Exception occurs while deleting WTC Server Queuing Bridge", e);
			throw e;
		}
	}
}
