/*
 * Lists, creates and deletes the local access points (WTCLocalTuxDom MBeans) of one WTC server,
 * which is found through the JMX handle supplied by the base table model. Loading reads the
 * server's WTCLocalTuxDoms attribute into row beans and sorts them by access point. A pending new
 * row is kept in _newRowEntry until commitCreate turns it into an MBean through the server's
 * createWTCLocalTuxDom operation. doDeletion removes references and then calls
 * destroyWTCLocalTuxDom. Both commitCreate and doDeletion reload the whole list afterwards, so the
 * table matches the edit tree.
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
import oracle.sysman.as.wlsc.model.cvo.wtc.WTCServerConfigLocalAPSTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.ConsoleBeanComparator;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class WTCServerLocalAPSTableRegionModelBean extends
    BaseTableTxModelBean 
{
    private static final Logger LOG = Logger.getLogger(
            WTCServerLocalAPSTableRegionModelBean.class,
            "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");

    public static final String BEAN_NAME =
        "pageFlowScope.as_wlsc_wtc_WTCServerLocalAPSTableRegionModelBean";

    /**
     * Holds the rows from the latest load; every reload replaces it with a new list instead of
     * updating it.
     */
    private List<ConsoleValueObject>  _wtcServerLocalAPSList = null;
    /**
     * Pending row for the create flow; it is read by commitCreate and stays set after a commit.
     */
    private WTCServerConfigLocalAPSTableBean _newRowEntry;

    public WTCServerLocalAPSTableRegionModelBean() 
    {
        super();
    }

    @Override
    protected List<ConsoleValueObject> initializeTableData() 
        throws Exception
    {
        _initializeWTCServerLocalAPSTableData();
        return _wtcServerLocalAPSList;
    }

    private void _initializeWTCServerLocalAPSTableData() 
    {
        // The list is replaced before reading, so rows from an earlier load are gone even if this
        // load fails partway.
        _wtcServerLocalAPSList = new ArrayList<ConsoleValueObject>();

        try
        {
            WLSModelContext           context    = getWLSModelContext();
            // Both connections are wrapped and installed on the shared model context, so the
            // JMXMBeanUtils lookups below, and later ones through this context, go through them.
            BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(getMasConn());
            BulkMBeanServerConnection bulkEditConn    = new BulkMBeanServerConnection(getEditMBeanConnection());
            context.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
            context.setDomainEditMBeanServerConnection(bulkEditConn);

            JMXHandle handle = (JMXHandle)getJMXHandle();
            if (handle == null)
                throw new IllegalArgumentException("handle must be specified");

            WLSMBeanWrapper wtcServerMBean = JMXMBeanUtils.getMBean(context, handle);
            // Each element is wrapped as one table row; an empty array gives an empty table.
            WLSMBeanWrapper[] localTuxDomMBeans = wtcServerMBean.getAttributeMBeanArray("WTCLocalTuxDoms");
            for (int i=0; i<localTuxDomMBeans.length; i++)
            {
                WLSMBeanWrapper localTuxDomMBean = localTuxDomMBeans[i];
                WTCServerConfigLocalAPSTableBean tableBean = new WTCServerConfigLocalAPSTableBean();
                tableBean.setHandle(new JMXHandle(localTuxDomMBean.getObjectName()));
                tableBean.setAccessPoint((String)localTuxDomMBean.getAttribute("AccessPoint"));
                tableBean.setAccessPointId((String)localTuxDomMBean.getAttribute("AccessPointId"));
                // The row name is set to the access point value, so name-based handling of the row
                // sees the access point.
                tableBean.setName(tableBean.getAccessPoint());
                _wtcServerLocalAPSList.add(tableBean);
            }
        }
        catch (Exception e) {
            // The method declares no checked exceptions, so any failure is rethrown as
            // EMSystemException, with the cause's message used for both messages.
            throw new EMSystemException(MessageType.ERROR,
                                        new LocalizedMessage(e.getMessage()),
                                        new LocalizedMessage(e.getMessage()),
                                        e);
        }

        // Sorting runs only after a successful load, and only while the accessPoint column is
        // visible; otherwise rows keep the MBean attribute order.
        if (isVisibleColumn("accessPoint"))
            Collections.sort(_wtcServerLocalAPSList,
                             ConsoleBeanComparator.getInstance(1,
                                                               "accessPoint"));
    }

    //=============================================================================

    /**
     * Returns the pending new WTC Local APS entry, creating it on first use.
     *
     * @return   - the new Local APS entry
     */

    public WTCServerConfigLocalAPSTableBean getNewLocalApsBean() 
    {
        // The pending row is created lazily, so repeated calls return the same bean until
        // beginCreate replaces it.
        if (_newRowEntry == null)
            _newRowEntry = createNGetNewLocalAps();
        return _newRowEntry;
    }

    public WTCServerConfigLocalAPSTableBean beginCreate() 
    {
        // Always discards any earlier pending row, including values the user had already entered.
        _newRowEntry = createNGetNewLocalAps();
        return _newRowEntry;
    }

    public String validateNameField(String name) 
    {
        // Returns null when no MBean has this name, else the localized duplicate message; a failed
        // lookup counts as unique.
        if (!isUniqueName(name))
	    return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg",
                                       "wtcserver.config.localaps.create.validate.duplicate.message");
        return null;
    }

    private WTCServerConfigLocalAPSTableBean createNGetNewLocalAps() {
        WTCServerConfigLocalAPSTableBean newWtc = new WTCServerConfigLocalAPSTableBean();

        // Only the access point is seeded, using a generated name; AccessPointId and NWAddr start
        // unset.
        newWtc.setAccessPoint(getUniqueName());
        return newWtc;
    }

    protected String getUniqueName()
    {
       // Delegates to the base generator, passing the seed message key and the resource bundle
       // that holds it.
       return super.
           getUniqueName("wtcserver.config.localaps.create.accesspoint.seed", 
                         "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");
    }
    
    /**
     * Key prefix that isUniqueName extends into a query pattern.
     */
    private static String WTC_QUERY = "com.bea:Type=WTCLocalTuxDom";

    @Override
    protected boolean isUniqueName(String name) {
        try
        {
            String  wtcServer =
                    getJMXHandle().getDisplayName();

            // For a server display name "wtc1" and the name "LAP1", the query becomes
            // com.bea:Type=WTCLocalTuxDom,WTCServer=wtc1,Name=LAP1,* and the trailing * lets
            // MBeans with extra keys match.
            ObjectName query = new ObjectName(WTC_QUERY + 
                                              ",WTCServer=" + wtcServer + ",Name=" + name + ",*");

            Set<ObjectName> beans = getEditMBeanConnection().queryNames(query, null);

            return beans == null || beans.size() == 0;
        } catch (Exception e)
        {
            LOG.warning("Exception occured", e);
            // Any query failure is logged, and the name is then treated as unique.
            return true;
        }
    }

    @Override
    protected void commitCreate()
        throws Exception 
    {
        try
        {
            WTCServerConfigLocalAPSTableBean newEntry = _newRowEntry;
            // With no pending row, there is nothing to commit.
            if (newEntry == null)
                return;

            JMXHandle handle = (JMXHandle)getJMXHandle();
            WLSModelContext context = getWLSModelContext();
            if (handle == null)
                throw new IllegalArgumentException("handle must be specified");
        
            if (LOG.isFineEnabled())
                LOG.fine("commitCreate Local APS called for handle " + handle);

            WLSMBeanWrapper wtcServerMBean = JMXMBeanUtils.getMBean(context, handle);
            // The new MBean is named after the access point, and its attributes are set on the
            // returned wrapper.
            WLSMBeanWrapper localApsMBean = (WLSMBeanWrapper) wtcServerMBean.invokeOperation("createWTCLocalTuxDom", newEntry.getAccessPoint());

            localApsMBean.setAttribute("AccessPoint", newEntry.getAccessPoint());
            // A null or whitespace-only id is stored as an empty string; for example "  " becomes
            // "".
            if (newEntry.getAccessPointId() != null && 
                newEntry.getAccessPointId().trim().length() != 0)
                localApsMBean.setAttribute("AccessPointId", newEntry.getAccessPointId()); 
            else
                localApsMBean.setAttribute("AccessPointId", "");
            // NWAddr is written only when it is non-blank; otherwise the value from creation is
            // left in place.
            if (newEntry.getNWAddr() != null && 
                newEntry.getNWAddr().trim().length() != 0)
                localApsMBean.setAttribute("NWAddr", newEntry.getNWAddr());

            // Reloads so the table shows the new access point.
            _initializeWTCServerLocalAPSTableData();
        }
        catch (Exception e) {
            LOG.warning("Exception occurs while creating Local Access Point", e);
            throw e;
        }
    }

    @Override
    protected void doDeletion(ObjectName componentMBean)
        throws Exception
    {
        try
        {
            // A null target makes deletion a no-op.
            if (componentMBean == null)
                return;

            JMXHandle handle = (JMXHandle) getJMXHandle();
            WLSModelContext context = getWLSModelContext();
            if (handle == null)
                throw new IllegalArgumentException("handle must be specified");
        
            if (LOG.isFineEnabled()) LOG.fine("doDelete Local APS called for handle "+handle);

            WLSMBeanWrapper wtcServerMBean = JMXMBeanUtils.getMBean(context, handle);

            // References to the access point are cleared before the server destroys it.
            JMXMBeanUtils.removeReferences(context, componentMBean);
            wtcServerMBean.invokeOperation("destroyWTCLocalTuxDom", componentMBean);

            // Reloads so the deleted row disappears from the table.
            _initializeWTCServerLocalAPSTableData();
        }
        catch (Exception e) {
            LOG.warning("Exception occurs while deleting WTC Server Local APS", e);
            throw e;
        }
    }
}
