/*
 * Builds the connections table for a WTC server MBean and starts or stops single connections.
 * Initialization installs bulk runtime and edit connections on the shared model context, walks the
 * WTC server's targets that are servers, asks each server's WTCRuntime for its configured
 * connections, and keeps those whose local and remote access point ids both belong to this WTC
 * server. Each kept row carries a WTCConnectionHandle made from the target and the two ids, and
 * performOperation later uses that handle to reach the same server's WTCRuntime. The start and
 * stop disabled flags are plain page state that only their setters change.
 */
package oracle.sysman.as.wlsc.model.wtc;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.ReflectionException;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.wtc.WTCServerConfigConnectionsTableBean;
import oracle.sysman.as.wlsc.model.exceptions.ManagementException;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.handles.WTCConnectionHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.wtc.gwt.DSessConnInfo;

public class WTCServerConnectionsTableRegionModelBean extends BaseTableTxModelBean
{

	private static final Logger LOG = Logger.getLogger(WTCServerConnectionsTableRegionModelBean.class,
			"oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");

	public static final String BEAN_NAME = "pageFlowScope.as_wlsc_wtc_WTCServerConnectionsTableRegionModelBean";

	/**
	 * Replaced with a new list on each table initialization and returned directly as the table
	 * rows.
	 */
	private List<ConsoleValueObject> _wtcServerConnectionsList = null;
	/**
	 * Both flags start true and are changed only through their setters.
	 */
	private boolean startDisabled = true;
	private boolean stopDisabled = true;

	/**
	 * Collects the configured connections of the WTC server on its targeted servers.
	 */
	@Override
	protected List<ConsoleValueObject> initializeTableData() throws Exception
	{
		// Rebuilds the list on every call, so the table reflects the live runtime state at that
		// moment.
		_initializeWTCServerConnectionsTableData();
		return _wtcServerConnectionsList;
	}

	private void _initializeWTCServerConnectionsTableData()
	{
		_wtcServerConnectionsList = new ArrayList<ConsoleValueObject>();
		try
		{
			WLSModelContext context = getWLSModelContext();
			// Bulk wrappers around the runtime and edit connections are set on the shared context,
			// so every lookup below through the context goes through them.
			BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(
					getMasConn());
			BulkMBeanServerConnection bulkEditConn = new BulkMBeanServerConnection(
					getEditMBeanConnection());
			context.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
			context.setDomainEditMBeanServerConnection(bulkEditConn);

			JMXHandle handle = (JMXHandle) getJMXHandle();
			// This check sits inside the try, so a missing handle also surfaces as an
			// EMSystemException.
			if (handle == null)
				throw new IllegalArgumentException("handle must be specified");
			WLSMBeanWrapper wtcServerMBean = JMXMBeanUtils.getMBean(context, handle);

			// Targets that are not servers, such as clusters, fail the type check below and add no
			// rows.
			WLSMBeanWrapper[] targets = wtcServerMBean.getAttributeMBeanArray("Targets");
			for (int i = 0; i < targets.length; i++)
			{

				if (targets[i].isInstanceOf("weblogic.management.configuration.ServerMBean"))
				{

					// When no server runtime or no WTCRuntime is found for a target, that target
					// contributes no rows and the loop moves on.
					WLSMBeanWrapper serverRuntimeMBean = JMXMBeanUtils.getServerRuntimeMBean(context,
							targets[i].getName());
					WLSMBeanWrapper wtcRuntimeMBean = null;

					if (serverRuntimeMBean != null)
						wtcRuntimeMBean = serverRuntimeMBean.getAttributeMBean("WTCRuntime");

					if (wtcRuntimeMBean != null)
					{
						// The operation result is cast directly to an array of session info
						// objects, one per configured connection on that server.
						DSessConnInfo[] sessions = (DSessConnInfo[]) wtcRuntimeMBean
								.invokeOperation("listConnectionsConfigured");

						for (int j = 0; j < sessions.length; j++)
						{
							// A session is kept only when both ids match; for example local L1
							// with remote R1 is kept if a local Tux dom has AccessPointId L1 and a
							// remote one has R1, but dropped if only L1 matches.
							if (isLocalRelated(wtcServerMBean, sessions[j])
									&& isRemoteRelated(wtcServerMBean, sessions[j]))
							{
								WTCServerConfigConnectionsTableBean connBean = new WTCServerConfigConnectionsTableBean();
								// The handle records the target server plus both ids, which
								// performOperation relies on to find the same runtime later.
								connBean.setHandle(new WTCConnectionHandle(targets[i], sessions[j]
										.getLocalAccessPointId(), sessions[j].getRemoteAccessPointId()));
								// The row name is the WTC server's name, so every row of this
								// table shares it.
								connBean.setName(wtcServerMBean.getName());
								connBean.setLocalAccessPointId(sessions[j].getLocalAccessPointId());
								connBean.setRemoteAccessPointId(sessions[j].getRemoteAccessPointId());
								connBean.setConnected(sessions[j].getConnected());
								_wtcServerConnectionsList.add(connBean);
							}
						}
					}
				}
			}

		} catch (Exception e)
		{
			// Any failure, including JMX errors, is rethrown with the same message as both summary
			// and detail, and rows gathered so far are not returned.
			throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(e.getMessage()),
					new LocalizedMessage(e.getMessage()), e);
		}

	}

	// True if the session's local access point belongs to this WTC server.
	private boolean isLocalRelated(WLSMBeanWrapper wtcServerMBean, DSessConnInfo sessionInfo)
			throws Exception
	{
		String localPointID = sessionInfo.getLocalAccessPointId();
		// An empty or missing local id rejects the session without reading the MBean.
		if (StringUtils.isEmptyString(localPointID))
			return false;

		// Read again for every session; the comparison below is exact and case-sensitive, and only
		// matches when the attribute is a String equal to the id.
		WLSMBeanWrapper[] locals = wtcServerMBean.getAttributeMBeanArray("WTCLocalTuxDoms");

		for (int i = 0; i < locals.length; i++)
		{
			if (localPointID.equals(locals[i].getAttribute("AccessPointId")))
				return true;
		}
		return false;
	}

	// True if the session's remote access point belongs to this WTC server.
	private boolean isRemoteRelated(WLSMBeanWrapper wtcServerMBean, DSessConnInfo sessionInfo)
			throws Exception
	{
		String remotePointID = sessionInfo.getRemoteAccessPointId();
		// An empty or missing remote id rejects the session before the remote list is read.
		if (StringUtils.isEmptyString(remotePointID))
			return false;

		// Same scheme as the local check, against the remote Tux doms, read again for each
		// session.
		WLSMBeanWrapper[] remotes = wtcServerMBean.getAttributeMBeanArray("WTCRemoteTuxDoms");

		for (int i = 0; i < remotes.length; i++)
		{
			if (remotePointID.equals(remotes[i].getAttribute("AccessPointId")))
				return true;
		}
		return false;
	}

	public void setStartDisabled(boolean startDisabled)
	{
		this.startDisabled = startDisabled;
	}

	public boolean isStartDisabled()
	{
		return startDisabled;
	}

	public void setStopDisabled(boolean stopDisabled)
	{
		this.stopDisabled = stopDisabled;
	}

	public boolean isStopDisabled()
	{
		return stopDisabled;
	}

	/**
	 * Starts or stops one connection on the server that owns the row, using the two access point
	 * ids stored on the row bean.
	 */
	public void performOperation(WTCServerConfigConnectionsTableBean connBean, String operation)
			throws ManagementException, InstanceNotFoundException, MBeanException,
			AttributeNotFoundException, ReflectionException, IOException
	{
		WLSModelContext context = getWLSModelContext();
		// Only the runtime connection is swapped in here, since only runtime MBeans are read or
		// invoked.
		BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(
				getMasConn());
		context.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);

		// The handle's display name is passed where the server name is expected, in the same role
		// as the target name used when the row was built.
		WLSMBeanWrapper serverRuntimeMBean = JMXMBeanUtils.getServerRuntimeMBean(context,
				connBean.getHandle().getDisplayName());
		WLSMBeanWrapper wtcRuntimeMBean = null;

		if (serverRuntimeMBean != null)
			wtcRuntimeMBean = serverRuntimeMBean.getAttributeMBean("WTCRuntime");
		// If the server runtime or its WTCRuntime cannot be found, the method returns without
		// invoking anything and without reporting it.
		if (wtcRuntimeMBean != null)
		{
			// Only the exact string "start" starts the connection; any other value, null included,
			// stops it.
			if ("start".equals(operation))
			{
				wtcRuntimeMBean.invokeOperation("startConnection", connBean.getLocalAccessPointId(),
						connBean.getRemoteAccessPointId());

			} else
			{
				wtcRuntimeMBean.invokeOperation("stopConnection", connBean.getLocalAccessPointId(),
						connBean.getRemoteAccessPointId());

			}
		}

	}
}
