/*
 * Builds and edits the table of remote Tuxedo access points under one WTC server MBean, which the
 * page's JMX handle identifies. Each reload reads the server's WTCRemoteTuxDoms children through
 * bulk connections placed on the shared model context. Creation takes two steps:
 * getNewRemoteApsBean or beginCreate prepares a pending entry seeded with a unique access point
 * name, and commitCreate later turns that entry into a new MBean. commitCreate and doDeletion both
 * rebuild the row list after changing the edit tree, so the table shows the change without a
 * separate reload.
 */
package oracle.sysman.as.wlsc.model.wtc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.wtc.WTCServerConfigRemoteAPSTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.ConsoleBeanComparator;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class WTCServerRemoteAPSTableRegionModelBean extends BaseTableTxModelBean {

	
	private final static Logger LOG =
		Logger.getLogger(WTCServerRemoteAPSTableRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");

	public static final String BEAN_NAME =	"pageFlowScope.as_wlsc_wtc_WTCServerRemoteAPSTableRegionModelBean";
	
	/**
	 * Table rows; every reload assigns a new list rather than clearing this one in place.
	 */
	private List<ConsoleValueObject> _wtcServerRemoteAPSList = null;
	
	/**
	 * Pending entry for the create flow; commitCreate reads it and does nothing while it is null.
	 */
	private WTCServerConfigRemoteAPSTableBean _newRowEntry;
	
	@Override
	protected List<ConsoleValueObject> initializeTableData() throws Exception {
		_initializeWTCServerRemoteAPSTableData();
		return _wtcServerRemoteAPSList;
	}

	private void _initializeWTCServerRemoteAPSTableData() {


		// Assigned before the lookup, so a failed reload leaves an empty table instead of stale
		// rows.
		_wtcServerRemoteAPSList = new ArrayList<ConsoleValueObject>();


		try {
			WLSModelContext context = getWLSModelContext();
			BulkMBeanServerConnection bulkRuntimeConn =
				new BulkMBeanServerConnection(getMasConn());
			BulkMBeanServerConnection bulkEditConn =
				new BulkMBeanServerConnection(getEditMBeanConnection());
			// Both connections are wrapped in bulk connections and installed on the shared context
			// before any MBean lookup below, so the lookups go through them.
			context.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
			context.setDomainEditMBeanServerConnection(bulkEditConn);

			JMXHandle handle = (JMXHandle)getJMXHandle();

			if (handle == null) {
				throw new IllegalArgumentException("handle must be specified");
			}

			WLSMBeanWrapper wtcServerMBean = JMXMBeanUtils.getMBean(context,handle);

			// One row per remote domain child; an empty array gives an empty table.
			WLSMBeanWrapper[] remoteTuxDomMBeans = wtcServerMBean.getAttributeMBeanArray("WTCRemoteTuxDoms");

			for (int i = 0; i < remoteTuxDomMBeans.length; i++){
				WLSMBeanWrapper remoteTuxDomMBean = remoteTuxDomMBeans[i];

				
				WTCServerConfigRemoteAPSTableBean tableBean = new WTCServerConfigRemoteAPSTableBean();
				tableBean.setHandle(new JMXHandle(remoteTuxDomMBean.getObjectName()));
				tableBean.setAccessPoint((String)remoteTuxDomMBean.getAttribute("AccessPoint"));
				tableBean.setAccessPointId((String)remoteTuxDomMBean.getAttribute("AccessPointId"));
				tableBean.setLocalAccessPoint((String)remoteTuxDomMBean.getAttribute("LocalAccessPoint"));

				// The row name mirrors the access point, so naming and the sort below use the same
				// value.
				tableBean.setName(tableBean.getAccessPoint());
				_wtcServerRemoteAPSList.add(tableBean);
			}
		} catch (Exception e) {
			// Any failure, including the missing-handle check above, surfaces as an
			// EMSystemException carrying the original message twice and the original cause.
			throw new EMSystemException(MessageType.ERROR,
					new LocalizedMessage(e.getMessage()),
					new LocalizedMessage(e.getMessage()),
					e);
		}
		// sorted by access point order
		if (isVisibleColumn("accessPoint"))
			Collections.sort(_wtcServerRemoteAPSList,
				ConsoleBeanComparator.getInstance(1, "accessPoint"));
	}

	
	/**
	 * Created lazily and then reused, so repeated calls return the same pending entry until
	 * beginCreate replaces it.
	 */
	public WTCServerConfigRemoteAPSTableBean getNewRemoteApsBean(){
		if(_newRowEntry == null)
			_newRowEntry = createNGetNewRemoteAps();
		return _newRowEntry;
	}

	
	/**
	 * Always replaces the pending entry, discarding any unsaved values and drawing a fresh unique
	 * name.
	 */
	public WTCServerConfigRemoteAPSTableBean beginCreate() {
		_newRowEntry = createNGetNewRemoteAps();
		return _newRowEntry;
	}
	
	/**
	 * Returns null when the name is free, otherwise the localized duplicate message; because
	 * isUniqueName answers true on errors, a failed lookup passes validation.
	 */
	public String validateNameField(String name) {
		if (!isUniqueName(name))
			return 
			getLocalizedMessage ("oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg",
					"wtcserver.config.remoteaps.create.validate.duplicate.message");
		return null;	
	}

	
	private WTCServerConfigRemoteAPSTableBean createNGetNewRemoteAps() {
		WTCServerConfigRemoteAPSTableBean newWtc = new WTCServerConfigRemoteAPSTableBean();
		newWtc.setAccessPoint(getUniqueName());
		return newWtc;
	}

	
	/**
	 * The base class builds the name from this seed key in the WTC message bundle.
	 */
	protected String getUniqueName() {
		return super.getUniqueName("wtcserver.config.remoteaps.create.accesspoint.seed",
				"oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");
	}
	
	private static String WTC_QUERY = "com.bea:Type=WTCRemoteTuxDom";
	
	@Override
	protected boolean isUniqueName(String name) {
		try {
			String wtcServer = getJMXHandle().getDisplayName();
			// For server display name "S1" and name "AP1" the pattern is
			// com.bea:Type=WTCRemoteTuxDom,WTCServer=S1,Name=AP1,* where the trailing wildcard
			// lets any further key properties match.
			ObjectName query = new ObjectName(WTC_QUERY + ",WTCServer="+wtcServer+",Name=" + name + ",*");
			Set<ObjectName> beans = getEditMBeanConnection().queryNames(query, null);
			// Unique when the edit tree returns no match, either a null or an empty set.
			return (beans == null || beans.size() == 0)? true : false;
		} catch (Exception e) {
			LOG.warning("Exception occured", e);
		}
		// Reached only after an exception, which is logged; the name is then treated as unique.
		return true;
	}

	
	@Override
	protected void commitCreate() throws Exception {
		try { 
			WTCServerConfigRemoteAPSTableBean newEntry = this._newRowEntry;
			if(newEntry == null) return;
			
			JMXHandle handle = (JMXHandle)getJMXHandle();
			WLSModelContext context = getWLSModelContext();

			if (handle == null) {
				throw new IllegalArgumentException("handle must be specified");
			}
			if (LOG.isFineEnabled()) {
				LOG.fine("commitCreate Remote APS called for handle " + handle);
			}
			WLSMBeanWrapper wtcServerMBean = JMXMBeanUtils.getMBean(context,handle);
			// The create operation takes the access point as its argument; AccessPoint is still
			// set explicitly right after.
			WLSMBeanWrapper remoteApsMBean = 
				(WLSMBeanWrapper)wtcServerMBean.invokeOperation("createWTCRemoteTuxDom", newEntry.getAccessPoint());

			//set ACCESSPOINT
			remoteApsMBean.setAttribute("AccessPoint", newEntry.getAccessPoint());
			
			//set ACCESSPOINTID
			if (newEntry.getAccessPointId() != null 
					&& newEntry.getAccessPointId().trim().length() != 0) {
				// A blank value, such as "  " which trims to length 0, is stored as an empty
				// string; a non-blank value is stored untrimmed.
				remoteApsMBean.setAttribute("AccessPointId", newEntry.getAccessPointId());
			} else
				remoteApsMBean.setAttribute("AccessPointId", "");

			//set LOCALACCESSPOINT
			if (newEntry.getLocalAccessPoint() != null 
					&& newEntry.getLocalAccessPoint().trim().length() != 0) {
				remoteApsMBean.setAttribute("LocalAccessPoint", newEntry.getLocalAccessPoint());
			} else
				remoteApsMBean.setAttribute("LocalAccessPoint", "");

			// set NETWORKADDRESS
			if (newEntry.getNWAddr() != null 
					&& newEntry.getNWAddr().trim().length() != 0) {
				// NWAddr and both federation fields are written only when non-blank; otherwise the
				// new MBean keeps whatever value creation gave it.
				remoteApsMBean.setAttribute("NWAddr", newEntry.getNWAddr());				
			}

			//set FEDERATION URL
			if (newEntry.getFederationURL() != null 
					&& newEntry.getFederationURL().trim().length() != 0) {

				remoteApsMBean.setAttribute("FederationURL", newEntry.getFederationURL());				
			}
			//set FEDERATION NAME
			if (newEntry.getFederationName() != null 
					&& newEntry.getFederationName().trim().length() != 0) {
				remoteApsMBean.setAttribute("FederationName", newEntry.getFederationName());
			}
		//refresh the table to include the new record
		_initializeWTCServerRemoteAPSTableData();

		return;
		} catch(Exception e) {
			LOG.warning("Exception occurs while creating Remote Access Point", e);
			// Logged, then rethrown unchanged to the caller.
			throw e;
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
				LOG.fine("doDelete Remote APS called for handle " + handle);
			}		
			WLSMBeanWrapper wtcServerMBean = JMXMBeanUtils.getMBean(context, handle);
			// References to the entry are cleared before the WTC server MBean is asked to destroy
			// it.
			JMXMBeanUtils.removeReferences(context, componentMBean);
			wtcServerMBean.invokeOperation("destroyWTCRemoteTuxDom",componentMBean);
			//refresh the table in order to remove the dead mbean
			_initializeWTCServerRemoteAPSTableData();
			return;
		} catch(Exception e) {
			LOG.warning("Exception occurs while deleting WTC Server Remote APS", e);
			throw e;
		}
	}
	
}
