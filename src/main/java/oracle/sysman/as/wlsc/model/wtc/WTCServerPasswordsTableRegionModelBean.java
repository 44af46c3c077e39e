/*
 * Lists, creates and deletes the password entries (WTCPassword MBeans) of one WTC server, which is
 * found through the JMX handle of the base table model. Loading reads the server's WTCPasswords
 * into row beans sorted by name. A new entry is prepared in _newRowEntry with a generated name and
 * with select-choice data built from the server's current local and remote access points.
 * commitCreate turns that entry into an MBean via createWTCPassword and copies the pairing and
 * password fields onto it. doDeletion clears references and then calls destroyWTCPassword. Both
 * commitCreate and doDeletion reload the whole list, so the table follows the edit tree.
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
import oracle.sysman.as.wlsc.model.cvo.wtc.WTCServerConfigPasswordsTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.ConsoleBeanComparator;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class WTCServerPasswordsTableRegionModelBean extends
    BaseTableTxModelBean 
{
    private static final Logger LOG = Logger.getLogger(
            WTCServerPasswordsTableRegionModelBean.class,
            "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");

    public static final String BEAN_NAME =
        "pageFlowScope.as_wlsc_wtc_WTCServerPasswordsTableRegionModelBean";

    /**
     * Rows from the latest load; each reload replaces the list object.
     */
    private List<ConsoleValueObject>  _wtcServerPasswordsList = null;
    /**
     * Pending entry for the create flow; commitCreate reads it and does not clear it.
     */
    private WTCServerConfigPasswordsTableBean _newRowEntry;

    public WTCServerPasswordsTableRegionModelBean() 
    {
        super();
    }

    @Override
    protected List<ConsoleValueObject> initializeTableData() 
        throws Exception
    {
        _initializeWTCServerPasswordsTableData();
        return _wtcServerPasswordsList;
    }

    private void _initializeWTCServerPasswordsTableData() 
    {
        // The list is replaced before reading, so a failed load leaves only the rows read before
        // the failure.
        _wtcServerPasswordsList = new ArrayList<ConsoleValueObject>();

        try
        {
            WLSModelContext           context    = getWLSModelContext();
            // The wrapped runtime and edit connections are installed on the shared model context,
            // which the MBean lookups below then use.
            BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(getMasConn());
            BulkMBeanServerConnection bulkEditConn    = new BulkMBeanServerConnection(getEditMBeanConnection());
            context.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
            context.setDomainEditMBeanServerConnection(bulkEditConn);

            JMXHandle handle = (JMXHandle)getJMXHandle();
            if (handle == null)
                throw new IllegalArgumentException("handle must be specified");

            WLSMBeanWrapper wtcServerMBean = JMXMBeanUtils.getMBean(context, handle);
            // Each password MBean becomes one row; an empty array yields an empty table.
            WLSMBeanWrapper[] passwordsMBeans = wtcServerMBean.getAttributeMBeanArray("WTCPasswords");
            for (int i=0; i<passwordsMBeans.length; i++)
            {
                WLSMBeanWrapper passwordsMBean = passwordsMBeans[i];
                WTCServerConfigPasswordsTableBean tableBean = new WTCServerConfigPasswordsTableBean();
                tableBean.setHandle(new JMXHandle(passwordsMBean.getObjectName()));
                // Unlike access point rows, the row name comes straight from the MBean's Name
                // attribute.
                tableBean.setName((String)passwordsMBean.getAttribute("Name"));
                tableBean.setLocalAccessPoint((String)passwordsMBean.getAttribute("LocalAccessPoint"));
                tableBean.setRemoteAccessPoint((String)passwordsMBean.getAttribute("RemoteAccessPoint"));
                _wtcServerPasswordsList.add(tableBean);
            }
        }
        catch (Exception e) {
            // Because the method declares no checked exceptions, failures are rethrown as
            // EMSystemException, with the cause's message used twice.
            throw new EMSystemException(MessageType.ERROR,
                                        new LocalizedMessage(e.getMessage()),
                                        new LocalizedMessage(e.getMessage()),
                                        e);
        }

        // Rows are sorted by name only after a successful load and only while the name column is
        // visible.
        if (isVisibleColumn("name"))
            Collections.sort(_wtcServerPasswordsList,
                             ConsoleBeanComparator.getInstance(1,
                                                               "name"));
    }

    //=============================================================================

    /**
     * Returns the pending new WTC Password entry, creating it on first use.
     *
     * @return   - the new Password entry
     */

    public WTCServerConfigPasswordsTableBean getNewPasswordBean() 
        throws Exception
    {
        // Building the pending entry reads MBeans, so this getter can throw; the same bean is
        // returned until beginCreate replaces it.
        if (_newRowEntry == null)
            _newRowEntry = createNGetNewPassword();
        return _newRowEntry;
    }

    public WTCServerConfigPasswordsTableBean beginCreate() 
        throws Exception
    {
        // Always starts over with a fresh entry, dropping any earlier pending values.
        _newRowEntry = createNGetNewPassword();
        return _newRowEntry;
    }

    public String validateNameField(String name) 
    {
        // A null result means no WTCPassword with this name exists for the server; a failed lookup
        // also yields null.
        if (!isUniqueName(name))
	    return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg",
                                       "wtcserver.config.passwords.create.validate.duplicate.message");
        return null;
    }

    private WTCServerConfigPasswordsTableBean createNGetNewPassword() 
        throws Exception
    {
        WTCServerConfigPasswordsTableBean newWtc = new WTCServerConfigPasswordsTableBean();

        // Only the name is generated; the access point choices are filled in below, and the
        // password fields start empty.
        newWtc.setName(getUniqueName());

        WLSModelContext context = getWLSModelContext();
        JMXHandle       handle  = (JMXHandle)getJMXHandle();

        // The handle is reused to fetch the server MBean, whose access point lists become the
        // selectable options.
        WLSMBeanWrapper wtcServerMBean = JMXMBeanUtils.getMBean(context, handle);
        WLSMBeanWrapper[] localTuxDomMBeans = wtcServerMBean.getAttributeMBeanArray("WTCLocalTuxDoms");
        List<String> localApsLabels = new ArrayList<String>();
        List<Object> localApsValues = new ArrayList<Object>();
        // Each local access point string serves as both label and value, so the two lists stay
        // parallel; for example, ["LAP1","LAP2"] gives the same two lists.
        for (int i=0; i<localTuxDomMBeans.length; i++)
        {
            WLSMBeanWrapper localTuxDomMBean = localTuxDomMBeans[i];
            String ap = localTuxDomMBean.getAttributeString("AccessPoint");
            localApsLabels.add(ap);
            localApsValues.add(ap);
        }
        // The label and value lists are combined into select-choice data that the form uses to
        // pick the local access point.
        Object localApsList = GeneralUtil.constuctSelectChoiceUIData(localApsLabels,localApsValues);
        newWtc.setAvailableLocalAccessPoints(localApsList);

        // Remote access points are collected the same way, from the WTCRemoteTuxDoms attribute.
        WLSMBeanWrapper[] remoteTuxDomMBeans = wtcServerMBean.getAttributeMBeanArray("WTCRemoteTuxDoms");
        List<String> remoteApsLabels = new ArrayList<String>();
        List<Object> remoteApsValues = new ArrayList<Object>();
        for (int i=0; i<remoteTuxDomMBeans.length; i++)
        {
            WLSMBeanWrapper remoteTuxDomMBean = remoteTuxDomMBeans[i];
            String ap = remoteTuxDomMBean.getAttributeString("AccessPoint");
            remoteApsLabels.add(ap);
            remoteApsValues.add(ap);
        }
        Object remoteApsList = GeneralUtil.constuctSelectChoiceUIData(remoteApsLabels,remoteApsValues);
        newWtc.setAvailableRemoteAccessPoints(remoteApsList);

        return newWtc;
    }

    protected String getUniqueName()
    {
       return super.
           getUniqueName("wtcserver.config.passwords.create.name.seed", 
                         "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");
    }
    
    /**
     * Key prefix for WTCPassword lookups, which isUniqueName extends with server and name keys.
     */
    private static String WTC_QUERY = "com.bea:Type=WTCPassword";

    @Override
    protected boolean isUniqueName(String name) {
        try
        {
            String  wtcServer =
                    getJMXHandle().getDisplayName();

            // For server "wtc1" and name "pw1", the pattern becomes
            // com.bea:Type=WTCPassword,WTCServer=wtc1,Name=pw1,* and the trailing * allows extra
            // keys.
            ObjectName query = new ObjectName(WTC_QUERY + 
                                              ",WTCServer=" + wtcServer + ",Name=" + name + ",*");

            Set<ObjectName> beans = getEditMBeanConnection().queryNames(query, null);

            // Unique means no MBean matched, or the query returned null.
            return beans == null || beans.size() == 0;
        } catch (Exception e)
        {
            LOG.warning("Exception occured", e);
            // Query failures are logged, and the name is then considered unique.
            return true;
        }
    }

    @Override
    protected void commitCreate()
        throws Exception 
    {
        try
        {
            WTCServerConfigPasswordsTableBean newEntry = _newRowEntry;
            // Without a pending entry, the commit does nothing.
            if (newEntry == null)
                return;

            JMXHandle handle = (JMXHandle)getJMXHandle();
            WLSModelContext context = getWLSModelContext();
            if (handle == null)
                throw new IllegalArgumentException("handle must be specified");
        
            if (LOG.isFineEnabled())
                LOG.fine("commitCreate Password called for handle " + handle);

            WLSMBeanWrapper wtcServerMBean = JMXMBeanUtils.getMBean(context, handle);
            // The MBean is created under the entry's generated or edited name.
            WLSMBeanWrapper passwordMBean = (WLSMBeanWrapper) wtcServerMBean.invokeOperation("createWTCPassword", newEntry.getName());

            // All six fields are written exactly as held on the entry, with no blank checks.
            passwordMBean.setAttribute("LocalAccessPoint", newEntry.getLocalAccessPoint());
            passwordMBean.setAttribute("RemoteAccessPoint", newEntry.getRemoteAccessPoint()); 
            passwordMBean.setAttribute("LocalPassword", newEntry.getLocalPassword());
            passwordMBean.setAttribute("LocalPasswordIV", newEntry.getLocalPasswordIV());
            passwordMBean.setAttribute("RemotePassword", newEntry.getRemotePassword());
            passwordMBean.setAttribute("RemotePasswordIV", newEntry.getRemotePasswordIV());

            // Reloads so the new password entry shows in the table.
            _initializeWTCServerPasswordsTableData();
        }
        catch (Exception e) {
            // The failure is logged and rethrown unchanged to the caller.
            LOG.warning("Exception occurs while creating Password", e);
            throw e;
        }
    }

    @Override
    protected void doDeletion(ObjectName componentMBean)
        throws Exception
    {
        try
        {
            // A null target returns without touching the server.
            if (componentMBean == null)
                return;

            JMXHandle handle = (JMXHandle) getJMXHandle();
            WLSModelContext context = getWLSModelContext();
            if (handle == null)
                throw new IllegalArgumentException("handle must be specified");
        
            if (LOG.isFineEnabled()) LOG.fine("doDelete Password called for handle "+handle);

            WLSMBeanWrapper wtcServerMBean = JMXMBeanUtils.getMBean(context, handle);

            // References to the password entry are removed before the server destroys it.
            JMXMBeanUtils.removeReferences(context, componentMBean);
            wtcServerMBean.invokeOperation("destroyWTCPassword", componentMBean);

            // Reloads so the deleted entry leaves the table.
            _initializeWTCServerPasswordsTableData();
        }
        catch (Exception e) {
            LOG.warning("Exception occurs while deleting WTC Server Password", e);
            throw e;
        }
    }
}
