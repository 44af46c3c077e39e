/*
 * Backs a table region that lists the redirections of one WTC server and supports creating and
 * deleting them over JMX. Rows come from the server MBean's WTCtBridgeRedirects array, one per
 * redirection, each copying ten string attributes, and are sorted by name when that column is
 * visible. A new row starts with a generated name; validateNameField and isUniqueName check a
 * typed name by querying the edit MBean server for a redirection with that name under the same
 * server. commitCreate passes the name to createWTCtBridgeRedirect and then sets the other
 * attributes, while doDeletion destroys a redirection by its ObjectName; both reload the list
 * afterwards.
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
import oracle.sysman.as.wlsc.model.cvo.wtc.WTCServerConfigRedirectionsTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.ConsoleBeanComparator;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class WTCServerRedirectionsTableRegionModelBean extends BaseTableTxModelBean {
	private static final Logger LOG = Logger.getLogger(WTCServerRedirectionsTableRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");
	public static final String BEAN_NAME = "pageFlowScope.as_wlsc_wtc_WTCServerRedirectionsTableRegionModelBean";
	/**
	 * Table rows, replaced by a new list on every load and sorted in place when the name column is
	 * shown.
	 */
	private List<ConsoleValueObject> _wtcServerRedirectionsList = null;
	/**
	 * Pending row for a create: getNewRedirectionBean and beginCreate set it, and commitCreate
	 * reads it.
	 */
	private WTCServerConfigRedirectionsTableBean _newRowEntry;
	
	public WTCServerRedirectionsTableRegionModelBean() {
		
	}

	@Override
	protected List<ConsoleValueObject> initializeTableData() throws Exception {
		// Each call re-reads the MBeans and re-sorts, so the table never gets back a cached list.
		_initializeWTCServerRedirectionsTableData();		
		return _wtcServerRedirectionsList;
	}
	
	private void _initializeWTCServerRedirectionsTableData() {
		_wtcServerRedirectionsList = new ArrayList<ConsoleValueObject>();

		try {
			WLSModelContext context = getWLSModelContext();
			// Both connections are wrapped and stored on the shared model context before the
			// lookup, because getMBean reads through that context.
			BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection (getMasConn());
			BulkMBeanServerConnection bulkEditConn = new BulkMBeanServerConnection (getEditMBeanConnection ());
			context.setDomainRuntimeMBeanServerConnection (bulkRuntimeConn);
			context.setDomainEditMBeanServerConnection (bulkEditConn);

			JMXHandle handle = (JMXHandle)this.getJMXHandle();
			if (handle == null) {
				throw new IllegalArgumentException("handle must be specified");
			}
			WLSMBeanWrapper wtcServerMBean = JMXMBeanUtils.getMBean(context, handle);
			WLSMBeanWrapper[] redirectionsMBeans = wtcServerMBean.getAttributeMBeanArray("WTCtBridgeRedirects");
				
			// An empty array gives an empty table; each element becomes one row keyed by its own
			// ObjectName.
			for (int i=0;i<redirectionsMBeans.length; i++) {				
				WLSMBeanWrapper redirectionsMBean = redirectionsMBeans[i];
				WTCServerConfigRedirectionsTableBean tableBean = new WTCServerConfigRedirectionsTableBean();
				tableBean.setHandle(new JMXHandle(redirectionsMBean.getObjectName()));
				tableBean.setName(redirectionsMBean.getAttributeString("Name"));
				tableBean.setDirection(redirectionsMBean.getAttributeString("Direction"));
				tableBean.setTranslateFML(redirectionsMBean.getAttributeString("TranslateFML"));
				tableBean.setReplyQ(redirectionsMBean.getAttributeString("ReplyQ"));
				tableBean.setSourceAccessPoint(redirectionsMBean.getAttributeString("SourceAccessPoint"));
				tableBean.setSourceQspace(redirectionsMBean.getAttributeString("SourceQspace"));
				tableBean.setSourceName(redirectionsMBean.getAttributeString("SourceName"));
				tableBean.setTargetAccessPoint(redirectionsMBean.getAttributeString("TargetAccessPoint"));
				tableBean.setTargetQspace(redirectionsMBean.getAttributeString("TargetQspace"));
				tableBean.setTargetName(redirectionsMBean.getAttributeString("TargetName"));
				
				_wtcServerRedirectionsList.add(tableBean);
			}
		} catch (Exception e) {
			// Any failure, including a missing handle, is rethrown as an EMSystemException with
			// the original message and cause; the sort below is then skipped.
			throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(e.getMessage()), new LocalizedMessage(e.getMessage()), e);
		}
        
        // The sort runs only when the name column is shown; otherwise rows keep the order of the
        // MBean array.
        if (this.isVisibleColumn("name")){
            Collections.sort(_wtcServerRedirectionsList, ConsoleBeanComparator.getInstance(1,"name"));
        }       

	}
	/**
	 * Created lazily with a generated name; later calls return the same object until beginCreate
	 * replaces it.
	 */
	public WTCServerConfigRedirectionsTableBean getNewRedirectionBean() throws Exception {
		if (_newRowEntry == null) {
			_newRowEntry = createNGetNewRedirection();			
		}
		return _newRowEntry;
	}
	public WTCServerConfigRedirectionsTableBean beginCreate() throws Exception {
		// This always replaces any earlier pending row, so each create starts from a fresh
		// generated name.
		_newRowEntry = createNGetNewRedirection();		
		return _newRowEntry;
	}
	/**
	 * Returns null when the name is unique, which means the field is valid; otherwise it returns
	 * the localized duplicate-name message.
	 */
	public String validateNameField(String name)
	{
		if(!isUniqueName(name))
		{
			return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg","wtcserver.config.redirections.create.validate.duplicate.message");
		}
		return null;
	}
	private WTCServerConfigRedirectionsTableBean createNGetNewRedirection() throws Exception {
		WTCServerConfigRedirectionsTableBean newWtc = new WTCServerConfigRedirectionsTableBean();		
		// The name is seeded through getUniqueName so a new row starts with a name the user may
		// keep.
		newWtc.setName(getUniqueName());
		return newWtc;
		}
	protected String getUniqueName()
	{
		// Delegates to the base class with this region's seed key and message bundle.
		return super.getUniqueName("wtcserver.config.redirections.create.name.seed", "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");
	}
	/**
	 * Holds the domain and type part of the query pattern; isUniqueName appends the server, the
	 * name and a wildcard.
	 */
	private static String WTC_QUERY  = "com.bea:Type=WTCtBridgeRedirect" ;	
	@Override
	protected boolean isUniqueName(String name)
	{
		try
		{
			String wtcServer = this.getJMXHandle().getDisplayName();
      		// For example, server "wtc1" and name "R1" give the pattern
      		// com.bea:Type=WTCtBridgeRedirect,WTCServer=wtc1,Name=R1,* on the edit connection.
      		ObjectName query = new ObjectName(WTC_QUERY+",WTCServer="+wtcServer+",Name="+name+",*");
     		Set<ObjectName> beans = getEditMBeanConnection().queryNames (query, null);
			// A null or empty result means no redirection with that name exists under this server.
			return (beans== null || beans.size()==0);
		}
		catch (Exception e)
		{
			LOG.warning("Exception occured", e);
			// Any exception here, including a name that makes the ObjectName malformed, counts the
			// name as unique.
			return true;
		}
	}
	@Override
	protected void commitCreate() throws Exception {
		try {
			WTCServerConfigRedirectionsTableBean newEntry = _newRowEntry;
			if (newEntry == null)
				return;
		
			JMXHandle handle = (JMXHandle)this.getJMXHandle();
			WLSModelContext context = this.getWLSModelContext();

			if (handle == null) {
				throw new IllegalArgumentException("handle must be specified");
			}
			if (LOG.isFineEnabled()) {
				LOG.fine ("commitCreate Redirection called for handle " + handle);
			}
			WLSMBeanWrapper wtcServerMBean = JMXMBeanUtils.getMBean(context, handle);
			// The redirection is created under the pending row's name, and the MBean it returns is
			// then configured below.
			WLSMBeanWrapper redirectionMBean = (WLSMBeanWrapper)wtcServerMBean.invokeOperation("createWTCtBridgeRedirect", newEntry.getName());
			
			// Direction and TranslateFML are always written; the remaining strings are written
			// only when non-empty.
			redirectionMBean.setAttribute("Direction", newEntry.getDirection());
			redirectionMBean.setAttribute("TranslateFML", newEntry.getTranslateFML());
			if (!StringUtils.isEmptyString(newEntry.getReplyQ())) {
				redirectionMBean.setAttribute("ReplyQ", newEntry.getReplyQ());
			}
			if (!StringUtils.isEmptyString(newEntry.getSourceAccessPoint())) {
				redirectionMBean.setAttribute("SourceAccessPoint", newEntry.getSourceAccessPoint());
			}
			if (!StringUtils.isEmptyString(newEntry.getSourceQspace())) {
				redirectionMBean.setAttribute("SourceQspace", newEntry.getSourceQspace());
			}
			if (!StringUtils.isEmptyString(newEntry.getSourceName())) {
				redirectionMBean.setAttribute("SourceName", newEntry.getSourceName());
			}
			if (!StringUtils.isEmptyString(newEntry.getTargetAccessPoint())) {
				redirectionMBean.setAttribute("TargetAccessPoint", newEntry.getTargetAccessPoint());
			}
			if (!StringUtils.isEmptyString(newEntry.getTargetQspace())) {
				redirectionMBean.setAttribute("TargetQspace", newEntry.getTargetQspace());
			}
			if (!StringUtils.isEmptyString(newEntry.getTargetName())) {
				redirectionMBean.setAttribute("TargetName", newEntry.getTargetName());
			}
			// JmsQ2JmsQ redirections always get an empty target name
			if ("JmsQ2JmsQ".equals(newEntry.getDirection())) {
				// This must stay after the TargetName branch above, so that for this direction it
				// overrides any target name the user typed.
				redirectionMBean.setAttribute("TargetName", "");
			}
			// Reloads and re-sorts the rows so the new redirection appears.
			this._initializeWTCServerRedirectionsTableData();
			
		} catch (Exception e) {
			LOG.warning("Exception occurs while creating Redirection", e);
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
	protected void doDeletion(ObjectName componentMBean) throws Exception {
		try {
			// A null component means there is no selected row, so the call returns without doing
			// anything.
			if (componentMBean == null)
				return;
			JMXHandle handle = (JMXHandle)this.getJMXHandle();
			WLSModelContext context = this.getWLSModelContext();

			if (handle == null) {
				throw new IllegalArgumentException("handle must be specified");
			}
			if (LOG.isFineEnabled()) {
				LOG.fine ("doDelete Redirection called for handle " + handle);
			}
			WLSMBeanWrapper wtcServerMBean = JMXMBeanUtils.getMBean(context, handle);
			
			// References to componentMBean are cleared before the redirection itself is destroyed.
			JMXMBeanUtils.removeReferences(context, componentMBean);
			
			// The destroy call takes the selected row's ObjectName, which picks out one of the
			// server's redirections.
			wtcServerMBean.invokeOperation("destroyWTCtBridgeRedirect", componentMBean);
			
			this._initializeWTCServerRedirectionsTableData();
			
		} catch (Exception e) {
			LOG.warning("Exception occurs while deleting WTC Server Redirection", e);
			throw e;
		}
	}
}
