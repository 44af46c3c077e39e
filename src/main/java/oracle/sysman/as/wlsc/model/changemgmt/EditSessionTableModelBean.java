package oracle.sysman.as.wlsc.model.changemgmt;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.changemgmt.EditSessionTableBean;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterManager;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.changemgmt.ConfigurationSessionManager;
import oracle.sysman.emas.sdk.changemgmt.ConfigurationSessionManagerFactory;
import oracle.sysman.emas.sdk.changemgmt.internal.MBeanUtil;
import oracle.sysman.emas.sdk.util.GeneralUtil;

/********
 * Data model for table of edit sessions.
 */
public class EditSessionTableModelBean extends BaseTableTxModelBean
{
    private final static Logger                     LOG                   = Logger
                                                                            .getLogger(EditSessionTableModelBean.class);
    public final static String                      BEAN_NAME             = "pageFlowScope.as_wlsc_model_changemgmt_EditSessionTableModelBean";

    private EditSessionTableBean                    _newRowEntry;
    private EditSessionTableBean                    _activeEditSession;

    private String                                  domainName            = null;

    /***************************************************
     * Retrieves the edit session manager MBean
     * 
     * @return edit session manager MBean
     * @throws Exception
     */
    private ObjectName _getEditSessionManagerMBean () throws Exception
    {
        String partitionName = getPartitionName();
        // A null or empty partition name means domain scope. The same flag tells MBeanUtil which
        // kind of manager name to build.
        boolean isPartition = !GeneralUtil.isEmpty(partitionName);
        if (isPartition) {
            return MBeanUtil.getEditSessionManagerMBean(partitionName, isPartition);
        }
        else {
            // The domain name is looked up once and then cached for the life of this bean. The
            // partition branch keeps no cache, so a changed partition name takes effect on the
            // next call.
            if (domainName == null) {
                domainName = JMXMBeanUtils.getDomainMBean(getWLSModelContext()).getName();
            }
            return MBeanUtil.getEditSessionManagerMBean(domainName, isPartition);
        }
    }

    /*******
     * Override to add an extra cleanup step.
     */
    @Override
    @PostConstruct
    public void initializeData ()
    {
        try {
            // Exceptions from the reload are logged and not rethrown. If super.initializeData
            // throws, _newRowEntry is not reset.
            super.initializeData();

            // Set the new row entry to null so it gets reinitialized next time around
            _newRowEntry = null;

        }
        catch (Exception e) {
            LOG.warning("Exception occurs during initializeData", e); //$NLS-EditSessionTableModelBean.EXCEPTIONOCCURSDURINGINITIALIZEDATA-01$
        }
    }

    /***********************************************************************
     * Get the list of the edit sessions in the system
     */
    @Override
    protected List<ConsoleValueObject> initializeTableData () throws Exception
    {
        long start = System.currentTimeMillis();
        MBeanServerConnection conn = this.getMasConn();
        List<ConsoleValueObject> result = new ArrayList<ConsoleValueObject>();

        // The attribute is expected to hold an ObjectName array, one entry per edit session.
        ObjectName[] editSessions = (ObjectName[]) conn.getAttribute(_getEditSessionManagerMBean(),
                "EditSessionConfigurations");
        ChangeCenterManager manager = getChangeCenterManager();
        // The sessions have already been read, but without a manager the active one cannot be
        // marked, so the load fails.
        if (manager == null) {
            throw new IllegalArgumentException("Change Center Manager cannot be null");
        }
        String activeEditSession = manager.getCurrentEditSessionName();
        String currentUser = ChangeCenterManager.getCurrentLoginUser();
        _activeEditSession = null;
        // A null attribute value gives an empty list rather than an error.
        if (editSessions != null) {
            for (int i = 0; i < editSessions.length; i++) {
                EditSessionTableBean infoBean = new EditSessionTableBean();

                //create a wrapper to access diverse info on the mbean
                WLSMBeanWrapper editSessioMBean = new WLSMBeanWrapper(conn, editSessions[i]);

                //name
                infoBean.setName(editSessioMBean.getAttributeString("EditSessionName"));

                //Save MBeanName
                infoBean.setMBeanObjectName(editSessions[i]);

                //is this the active one?
                infoBean.setActiveEditSession(
                        (infoBean.getName() != null) && infoBean.getName().equals(activeEditSession));

                //creator
                infoBean.setCreator((String) conn.getAttribute(editSessions[i], "Creator"));

                //owner
                infoBean.setOwner(editSessioMBean.getAttributeString("CurrentEditor"));

                //Description
                infoBean.setDescription(editSessioMBean.getAttributeString("Description"));

                // is this edit session needing a merge
                infoBean.setMergeRequired(editSessioMBean.getAttributeBoolean("MergeNeeded"));

                // does this edit session has pending changes to be activated
                Boolean pendingChanges = (Boolean) editSessioMBean.invokeOperation("containsUnactivatedChanges");
                // A null result from the operation is treated as having no pending changes.
                infoBean.setHavePendingChanges(pendingChanges == null ? false : pendingChanges);

                // is this edit session created by the current user
                infoBean.setCreatedByCurrentUser(!GeneralUtil.valueChangedIgnorNull(currentUser, infoBean.getCreator()));

                result.add(infoBean);
                // _activeEditSession is cleared before each load and assigned here. A reload with no
                // matching row leaves it null. If several rows matched, the last one would
                // win.
                if (infoBean.isActiveEditSession()) {
                    _activeEditSession = infoBean;
                }
            }
        }

        if (LOG.isFineEnabled())
            LOG.info("_initializeTableData for edit session table page took: " + (System.currentTimeMillis() - start)); //$NLS-EditSessionTableModelBean.INITIALIZETABLEDATAFOREDITSESSIONTABLEPAGETOOK-01$

        return result;
    }

    protected String getUniqueName ()
    {
        return super.getUniqueName("session.create.name.seed",
                "oracle.sysman.as.wlsc.model.rsc.changemgmt.ChangeCenterMsg");
    }

    @Override
    protected boolean isUniqueName (String name)
    {
        try {
            // The String signature must match the single name argument for the lookup to resolve.
            ObjectName editSessionRuntimeMBean = (ObjectName) getMasConn().invoke(_getEditSessionManagerMBean(),
                    "lookupEditSessionConfiguration", new Object[] { name }, new String[] { String.class.getName() });
            // A null result means no session has this name, so the name is free.
            return (editSessionRuntimeMBean == null);
        }
        catch (Exception e) {
            if (LOG.isFineEnabled())
                LOG.fine(e.getMessage(), e);

            // Any lookup failure counts as unique, so name generation never fails here. The cause
            // is logged only at fine level.
            return true;
        }
    }

    /**********************************************
     * Starts a new row entry with a unique default name.
     */
    public EditSessionTableBean beginCreate ()
    {
        // Unlike getNewRowEntry, this always discards any entry in progress and starts over.
        _newRowEntry = new EditSessionTableBean();
        _newRowEntry.setName(getUniqueName());
        return _newRowEntry;
    }

    @Override
    public EditSessionTableBean getNewRowEntry ()
    {
        // The entry is built lazily. After initializeData nulls it, the next call gets a freshly
        // generated unique name.
        if (_newRowEntry == null) {
            _newRowEntry = new EditSessionTableBean();
            _newRowEntry.setName(getUniqueName());
        }

        return _newRowEntry;
    }

    /**
     * Returns the current active edit session info bean
     * 
     * @return EditSessionTableBean current active edit session info.
     */
    public EditSessionTableBean getActiveEditSessionInfo ()
    {
        return _activeEditSession;
    }

    /**
     * Returns the current active edit session name
     * 
     * @return String current active edit session name.
     */
    public String getActiveEditSessionName ()
    {
        // Returns an empty string instead of null so it can go straight into message arguments.
        return (_activeEditSession == null) ? "" : _activeEditSession.getName();
    }

    /*****************
     * Returns the confirmation message for edit session deletion.
     * 
     * @return message
     */
    public String getDeleteEditSessionMsg ()
    {
        EditSessionTableBean selected = (EditSessionTableBean) getCurrentSelectedRow();
        // With no selection, the message is built with empty name and creator, and no list items
        // are added.
        String name = (selected == null) ? "" : selected.getName();
        String creator = (selected == null) ? "" : selected.getCreator();

        String msg = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.changemgmt.ChangeCenterMsg",
                "session.delete.confim.msg.concise", name);

        // The result is HTML. When neither condition holds, an empty <ul></ul> is still appended.
        msg += "<ul>"; //$NON-NLS-1$

        if (selected != null && selected.isHavePendingChanges()) {
            String msg2 = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.changemgmt.ChangeCenterMsg",
                    "session.delete.confim.msg.detailed.1", name);
            msg += "<li>" + msg2 + "</li>"; //$NON-NLS-1$ //$NON-NLS-2$
        }

        if (selected != null && !selected.isCreatedByCurrentUser()) {
            String msg2 = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.changemgmt.ChangeCenterMsg",
                    "session.delete.confim.msg.detailed.2", name, creator);
            msg += "<li>" + msg2 + "</li>"; //$NON-NLS-1$ //$NON-NLS-2$
        }

        msg += "</ul>"; //$NON-NLS-1$

        return msg;
    }

    /*****************
     * Returns the confirmation message for switching active edit session.
     * 
     * @return message
     */
    public String getSwitchActiveEditSessionMsg ()
    {
        String fromEditSession = getActiveEditSessionName();

        String toEditSession = "";
        List<ConsoleValueObject> selected = getCurrentSelectedRows();
        if ((selected != null) && (selected.size() > 0)) {
            // Only the first selected row is named, matching the row switchActiveEditSession acts
            // on.
            toEditSession = selected.get(0).getName();
        }

        // An empty partition name means the edit session is at domain scope.
        if (GeneralUtil.isEmpty(this.getPartitionName())) {
            return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.changemgmt.ChangeCenterMsg",
                    "session.switch.confim.domain.msg", fromEditSession, toEditSession);
        }
        else {
            return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.changemgmt.ChangeCenterMsg",
                    "session.switch.confim.partition.msg", fromEditSession, toEditSession);
        }
    }

    // //////////////////////////////////////////////////////////////////////////////
    // Get called when committing the current uncommited information in the model
    // ///////////////////////////////////////////////////////////////////////////////

    /*****
     * Creates the new edit session that has been filled up in the current row entry.
     * 
     * @see oracle.sysman.as.wlsc.model.BaseTableTxModelBean#commitCreate()
     */
    @Override
    public void commitCreate () throws Exception
    {
        try {
            EditSessionTableBean newEntry = _newRowEntry;
            // If no row was started, nothing is created and no error is raised.
            if (newEntry == null) {
                return;
            }

            String name = newEntry.getName();
            String desc = newEntry.getDescription();

            // create the edit session
            ObjectName editSessionRuntimeMBean = (ObjectName) getMasConn().invoke(_getEditSessionManagerMBean(),
                    "createEditSessionConfiguration", new Object[] { name, desc },
                    new String[] { String.class.getName(), String.class.getName() });

        }
        catch (Exception e) {
            LOG.warning("Exception occurs while creating the resource group template", e); //$NLS-EditSessionTableModelBean.EXCEPTIONOCCURSDURINGCOMMITCREATE-01$
            throw e;
        }
    }

    /**********
     * Deletes all selected edit sessions
     * 
     * (non-Javadoc)
     * @see oracle.sysman.as.wlsc.model.BaseTableTxModelBean#commitDelete()
     */
    @Override
    public void commitDelete () throws Exception
    {
        try {
            List<ConsoleValueObject> selected = getCurrentSelectedRows();
            if (selected == null) {
                return;
            }

            // Each session is destroyed with its own invoke. If one call throws, the loop stops
            // and sessions already destroyed stay destroyed.
            for (int i = 0; i < selected.size(); i++) {
                EditSessionTableBean entry = (EditSessionTableBean) selected.get(i);

                // delete the selected edit
                ObjectName selectedEditSessionMBean = entry.getMBeanObjectName();
                // These flags come from the last table load, not from a fresh read of the server.
                // A row with pending changes, or one created by someone else, takes the forced
                // destroy.
                if (entry.isHavePendingChanges() || !entry.isCreatedByCurrentUser()) {
                    // sessions with pending changes or created by another user need a forced delete
                    getMasConn().invoke(_getEditSessionManagerMBean(), "forceDestroyEditSessionConfiguration",
                            new Object[] { selectedEditSessionMBean }, new String[] { ObjectName.class.getName() });

                }
                else {
                    getMasConn().invoke(_getEditSessionManagerMBean(), "destroyEditSessionConfiguration",
                            new Object[] { selectedEditSessionMBean }, new String[] { ObjectName.class.getName() });

                }
            }
        }
        catch (Exception e) {
            throw e;
        }
    }

    /**********
     * Switches the active edit session to the first selected one
     */
    public void switchActiveEditSession () throws Exception
    {
        try {
            List<ConsoleValueObject> selected = getCurrentSelectedRows();
            // With several rows selected, only the first is used. This matches the target named in
            // getSwitchActiveEditSessionMsg.
            if ((selected == null) || (selected.size() == 0)) {
                return;
            }

            String name = selected.get(0).getName();

            ConfigurationSessionManager sessionMgr = ConfigurationSessionManagerFactory.getConfigurationSessionManager();
            sessionMgr.switchActiveEditSession(name);
            // Refresh so the manager's current edit session name reflects the switch on the next
            // table load.
            getChangeCenterManager().refresh();
        }
        catch (Exception e) {
            throw e;
        }
    }
}
