package oracle.sysman.as.wlsc.ui.view.env.partition;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.model.SelectItem;

import oracle.adf.view.faces.bi.component.graph.Series;
import oracle.adf.view.faces.bi.event.ClickEvent;
import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.adf.view.rich.event.QueryEvent;
import oracle.adf.view.rich.model.FilterableQueryDescriptor;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.util.ComponentInfo;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.SeriesComponentInfo;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.env.partition.PartitionTableBean;
import oracle.sysman.as.wlsc.model.env.partition.PartitionTblRegionModel;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.as.wlsc.ui.view.TableUIBean;
import oracle.sysman.as.wlsc.ui.view.env.utils.EnvUtils;
import oracle.sysman.as.wlsc.ui.view.partition.PartitionViewUtils;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emInternalSDK.fmw.regions.filechooser.view.FileChooserValueObjectBean;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.SDKUtil;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.pcs.PCSTask;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;
import oracle.sysman.emas.view.as.WLCommonUtilsView;

/**
 * This class is the associated view for the domain partition table region
 * related UI. This is also responsible for all user interactions involved
 * at this page.
 * 
 */
public class PartitionTblRegionView extends BaseTableViewBean
{

    /**
     * LOG - the logger for PartitionTblRegionView.
     */
    private static final Logger LOG    = Logger
                                               .getLogger(
                                                       PartitionTblRegionView.class,
                                                       "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg");
    /**
     * String - BEAN_NAME: application scope property name for saving the
     * instance of this class.
     */
    public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_env_partition_PartitionTblRegionView";

    // Whether existing objects are overwritten while importing a partition
    private Boolean            m_overwriteRGTOnPartitionImport;

    /** Delete popup component. */
    private UIComponent        deletePopupComponent;
    
    /** Import popup component. */
    private UIComponent        importPopupComponent;

    /**
     * Used to locate this component in views so as to find subcomponents or do other stuff like control the UI.
     * Without this tag in view, it's not possible to do it.
     */
    private UIComponent _chartAreaUIComponent;

    /**
     * Used to locate this component in views so as to find subcomponents or do other stuff like control the UI.
     * Without this tag in view, it's not possible to do it.
     */
    private UIComponent _statusPieChartUIComponent;

    /**
     * Used to locate this component in views so as to find subcomponents or do other 
     * stuff like control the UI. Without this tag in view, it's not possible to do it.
     */
    private UIComponent _mainTableAreaUIComponent;

    /**
     * Used to locate this component in views so as to find subcomponents or do other stuff like control the UI.
     * Without this tag in view, it's not possible to do it.
     */
    private UIComponent  _statePieChartUIComponent;

    /**
     * @return java.lang.String
     * @see oracle.sysman.as.wlsc.ui.view.BaseTableViewBean#getModelBeanName()
     */
    @Override
    public String getModelBeanName()
    {
        // Looked up in pageFlowScope, so the model lives as long as the current page flow. Every
        // getModel() cast in this class assumes that bean is a PartitionTblRegionModel.
        return "pageFlowScope.oracle_sysman_as_wlsc_model_env_partition_PartitionTblRegionModel";
    }

    /**
     * @see oracle.sysman.as.wlsc.ui.view.BaseTableViewBean#getMsgResourceClassName()
     */
    @Override
    public String getMsgResourceClassName()
    {
        // The logger and every partition message in this class use this same bundle, so keys such
        // as DELETE_PARTITION_FAILURE must exist in it.
        return "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg";
    }

    /**
     * @return whether an OTD instance homepage other than the default one is available
     */
    public boolean getOTDStatus()
    {
        // The target is left empty so the looked-up URL can be compared with the fixed default URL
        // below, which also ends in an empty target.
        HashMap<String, String> properties = new HashMap<String, String>();
        properties.put("target", "");
        // Returns true for any other result, including null, because equals on the literal never
        // matches null.
        return !"/em/faces/core-uifwk-defaultTargetHome?type=oracle_otd_instance&target="
                .equals(IntegrationManager
                        .getTargetHomepageURL("oracle_otd_instance",
                                properties));
    }

    /**
     * Method doDelete.
     * 
     * @param event
     *            DialogEvent
     *            <p>
     * 
     *            <p>
     *            <b>Notes:</b><br>
     *            Method to delete a Domain Partition.
     *            </p>
     * 
     */
    public void doDelete(DialogEvent event)
    {
        // Cancel or any other outcome leaves the partition untouched.
        if (event.getOutcome() != DialogEvent.Outcome.ok)
        {
            return;
        }
        // With no model the dialog closes without deleting anything or showing a message.
        PartitionTblRegionModel model = (PartitionTblRegionModel) getModel();
        if (model != null)
        {
            try
            {
                // Pending changes block the delete. The popup is closed, an error is shown
                // instead, and nothing is sent to the model.
                if (model.hasPendingChanges())
                {
                    GeneralViewUtils.hidePopup(this.deletePopupComponent);
                    String errorMsg = MessageUtils.getLocalizedMessage(
                            "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                            "PENDING_CHANGES_EXIST_CANT_PROCEED");
                    GeneralViewUtils.showErrorMessage(errorMsg, null, null);
                }
                else
                {
                    // When the model refuses the selected row, its message goes out through the
                    // confirmation message call and no delete happens.
                    if (!model.isDeleteAllowed(getTable().getSelectedRow()))
                    {
                        final String selectedPartitionName = model
                                .getSelectedPartitionName();
                        final String confirmMessage = MessageUtils
                                .getLocalizedMessage(
                                        "oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                        "delete.all.excluded.msg",
                                        new Object[] { selectedPartitionName });
                        GeneralViewUtils.showConfirmationMessage(confirmMessage);
                    }
                    else
                    {

                        // Read before the delete and reload, which reset the table data, so the
                        // success message still names the removed partition.
                        final String selectedPartitionName = model
                                .getSelectedPartitionName();
                        // delete WLS partition
                        model.deleteWLSPartition();
                        // re-initialize
                        model.resetTableData();
                        // The model data is reset first, then the table's cached collection model
                        // and status are cleared, and only then is the data reloaded. The table is
                        // therefore rebuilt from fresh data rather than from its cached state.
                        getTable().clearCollectionModelAndTableStatus();
                        model.initializeData();

                        // Check if the parent screen (domains page) needs to be refreshed,
                        // as flagged by the model, and navigate accordingly.
                        if (Boolean.TRUE.toString().equalsIgnoreCase(
                                model.getShouldRefreshParentPage()))
                        {
                            // This navigation runs before the success message is queued. Only a
                            // case-insensitive "true" flag triggers it.
                            AdfUtil.facesContext()
                                    .getApplication()
                                    .getNavigationHandler()
                                    .handleNavigation(
                                            AdfUtil.facesContext(),
                                            "",
                                            "refreshParentPage");
                        }
                        // provide user confirmation message
                        final String confirmMessage = MessageUtils
                                .getLocalizedMessage(
                                        "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                                        "DELETE_PARTITION_SUCCESS",
                                        new Object[] { selectedPartitionName });
                        GeneralViewUtils.showConfirmationMessage(confirmMessage);
                    }
                }
            }
            catch (EMSystemException e)
            {
                // The failure is relabelled with the localized delete failure text, and the
                // original detail message and cause are kept.
                LOG.warning("Exception occured when committing change to MBean.",
                        e);
                // Localize the EMSystemException
                String concise = MessageUtils
                        .getLocalizedMessage(
                                "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                                "DELETE_PARTITION_FAILURE");
                // Because this is thrown from a catch clause, the sibling Exception clause below
                // does not catch it again.
                throw new EMSystemException(MessageType.ERROR,
                        new LocalizedMessage(concise), e.getDetailMessage(), e);
            }
            catch (Exception ex)
            {
                // Any other failure becomes an EMSystemException whose details are the text from
                // GeneralUtil.getMessage.
                LOG.warning("Exception occured when committing change to MBean.",
                        ex);
                // Localize the EMSystemException
                String concise = MessageUtils
                        .getLocalizedMessage(
                                "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                                "DELETE_PARTITION_FAILURE");
                final String details = GeneralUtil.getMessage(ex);
                throw new EMSystemException(MessageType.ERROR,
                        new LocalizedMessage(concise),
                        new LocalizedMessage(details), ex);
            }
        }
    }

    /**
     * getter method to retrieve the name of the selected Domain Partition.
     * 
     * @return String
     */
    public String getSelectedPartitionName()
    {
        // Returns null when there is no model or nothing is selected, so the model is never asked
        // for a name without a selection.
        PartitionTblRegionModel model = (PartitionTblRegionModel) getModel();
        if (model == null)
        {
            return null;
        }
        if (model.getCurrentSelectedRows().isEmpty())
        {
            return null;
        }
        return model.getSelectedPartitionName();
    }

    
    public String getKeyFile()
    {
        // Uses the same guards as getSelectedPartitionName: null without a model or a selected
        // row.
        PartitionTblRegionModel model = (PartitionTblRegionModel) getModel();
        if (model == null)
        {
            return null;
        }
        if (model.getCurrentSelectedRows().isEmpty())
        {
            return null;
        }
        return model.getKeyFile();
    }

    public void setKeyFile(String keyFile)
    {
        // Unlike the getter, this assumes a model is present and does not check for a selection.
        PartitionTblRegionModel model = (PartitionTblRegionModel) getModel();
        model.setKeyFile(keyFile);
    }
    
    /**
     * Button press initiation for creating partition
     * 
     * @param event
     *            ActionEvent
     */
    public void doCreatePartition(ActionEvent event)
    {
        PartitionTblRegionModel model = (PartitionTblRegionModel) getModel();
        if (model != null)
        {
            // Creation is refused while changes are pending, as for delete and import.
            if (model.hasPendingChanges())
            {
                String errorMsg = MessageUtils.getLocalizedMessage(
                        "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                        "PENDING_CHANGES_EXIST_CANT_PROCEED");
                GeneralViewUtils.showErrorMessage(errorMsg, null, null);
            }
            else
            {
                // Pass the target to the wizard
                InterPageMessageBean ipmBean = InterPageMessageBean
                        .getCurrentInstance();
                // The wizard receives this page's target name and type through the inter-page
                // message bean, which must be filled before navigating.
                Map<String, Object> values = new HashMap<String, Object>();
                values.put("target", this.getTargetName());
                values.put("type", this.getTargetType());
                ipmBean.setParams(values);

                // Remember the screen we are returning to
                GeneralViewUtils.storeWizardReturnUrl();

                // The from-action is null, so only the outcome string selects the create-partition
                // task flow.
                FacesContext context = AdfUtil.facesContext();
                context.getApplication()
                        .getNavigationHandler()
                        .handleNavigation(
                                context,
                                null,
                                "goto_as-wlsc-emas-create-partition-taskflow");
            }
        }
    }

    /**
     * Return the file chooser used in the import/export popup
     */
    public FileChooserValueObjectBean getFileObject()
    {
        // Shared by the export and import dialogs. Both read their path from this chooser.
        PartitionTblRegionModel model = (PartitionTblRegionModel) getModel();
        if (model == null)
        {
            return null;
        }
        return model.getFileChooser();
    }

    /**
     * Method doExportPartition.
     * 
     * @param event
     *            DialogEvent
     */
    public void doExportPartition(DialogEvent event)
    {
        // Checks run in this order: dialog outcome, model, selected partition, path present, path
        // is an existing directory, directory writable. Each validation failure throws an
        // EMSystemException with a localized message and no details.
        if (event.getOutcome() != DialogEvent.Outcome.ok)
        {
            return;
        }
        final PartitionTblRegionModel model = (PartitionTblRegionModel) getModel();
        if (model == null)
        {
            return;
        }
        final String selectedPartition = model.getSelectedPartitionName();
        // A missing or empty selection ends the export without a message, logged only at fine
        // level.
        if (selectedPartition == null || selectedPartition.isEmpty())
        {
            LOG.fine("no rows were selected during export domain partition");
            return;
        }
        final String path = model.getFileChooser().getSelectedPath();
        // Null and empty paths are rejected alike. A path of only blanks passes this check and is
        // left to the directory test.
        if (path == null || path.isEmpty())
        {
            LOG.warning(
                    "Empty path while exporting partition " + selectedPartition,
                    new Object[0]);
            final String concise = MessageUtils.getLocalizedMessage(
                    "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                    "PARTITION_EXPORT_NOPATH");
            throw new EMSystemException(MessageType.ERROR,
                    new LocalizedMessage(concise), null);
        }
        // Check that this is an existing directory with write permisions.
        final File directory = new File(path);
        // Rejects a path that names a plain file as well as one that does not exist.
        if (!directory.exists() || !directory.isDirectory())
        {
            LOG.warning("Export path " + path
                    + "doesn't exist, or is not a directory for "
                    + selectedPartition, new Object[0]);
            final String concise = MessageUtils.getLocalizedMessage(
                    "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                    "PARTITION_EXPORT_NOTDIR", new Object[] { path });
            throw new EMSystemException(MessageType.ERROR,
                    new LocalizedMessage(concise), null);
        }
        // Only the chosen directory itself is tested for write access.
        if (!directory.canWrite())
        {
            LOG.warning(
                    "Empty path while exporting partition " + selectedPartition,
                    new Object[0]);
            final String concise = MessageUtils.getLocalizedMessage(
                    "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                    "PARTITION_EXPORT_BADPERMS", new Object[] { path });
            throw new EMSystemException(MessageType.ERROR,
                    new LocalizedMessage(concise), null);
        }
        // Export
        try
        {
            // The confirmation is shown only if the model's export returns normally.
            model.exportPartition();
            final String confirmMessage = MessageUtils.getLocalizedMessage(
                    "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                    "PARTITION_EXPORTED", new Object[] { selectedPartition });
            GeneralViewUtils.showConfirmationMessage(confirmMessage);
        }
        catch (final EMSystemException e)
        {
            // Passthrough, for developer exceptions. Else will be wrapped.
            throw e;
        }
        catch (final Exception e)
        {
            // Any other failure is logged and wrapped with the localized export failure text, with
            // the cause's message as details.
            LOG.warning(
                    "Exception occured while exporting partition "
                            + selectedPartition, e);
            // Localize the EMSystemException
            final String concise = MessageUtils.getLocalizedMessage(
                    "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                    "PARTITION_EXPORT_FAILURE");
            final String details = GeneralUtil.getMessage(e);
            throw new EMSystemException(MessageType.ERROR,
                    new LocalizedMessage(concise), new LocalizedMessage(details),
                    e);
        }
    }

    /**
     * @return the m_overwriteRGTOnPartitionImport
     */
    public Boolean getOverwritePartitionImport()
    {
        // Null until the page sets it. doImportPartition treats null as false.
        return m_overwriteRGTOnPartitionImport;
    }

    /**
     * @param overwrite
     *            the m_overwriteRGTOnPartitionImport to set
     */
    public void setOverwritePartitionImport(final Boolean overwrite)
    {
        m_overwriteRGTOnPartitionImport = overwrite;
    }

    /**
     * Method importPartition.
     * 
     * @param event
     *            ActionEvent
     * 
     *            <p>
     *            <b>Notes:</b><br>
     *            Shows the popup.
     *            </p>
     * 
     */
    public void importPartition(ActionEvent event)
    {
        // Only opens the popup. The import itself runs in doImportPartition when the dialog is
        // confirmed.
        PartitionTblRegionModel model = (PartitionTblRegionModel) getModel();
        if (model != null)
        {
            // With changes pending the popup never opens.
            if (model.hasPendingChanges())
            {
                String errorMsg = MessageUtils.getLocalizedMessage(
                        "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                        "PENDING_CHANGES_EXIST_CANT_PROCEED");
                GeneralViewUtils.showErrorMessage(errorMsg, null, null);
            }
            else
            {
                GeneralViewUtils.launchPopup(importPopupComponent);
            }
        }
    }

    /**
     * Method doImportPartition.
     * 
     * @param event
     *            DialogEvent
     * 
     *            <p>
     *            <b>Notes:</b><br>
     *            Imports the partition.
     *            </p>
     * 
     */
    public void doImportPartition(DialogEvent event)
    {
        // Unlike export, no table row has to be selected. The chooser path alone drives the
        // import.
        if (event.getOutcome() != DialogEvent.Outcome.ok)
        {
            return;
        }
        final PartitionTblRegionModel model = (PartitionTblRegionModel) getModel();
        if (model == null)
        {
            return;
        }
        final String path = model.getFileChooser().getSelectedPath();
        if (SDKUtil.isEmpty(path))
        {
            LOG.warning("Empty path while importing partition", new Object[0]);
            final String concise = MessageUtils.getLocalizedMessage(
                    "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                    "PARTITION_IMPORT_NOPATH");
            throw new EMSystemException(MessageType.ERROR,
                    new LocalizedMessage(concise), null);
        }
        // The path may name a file or a directory. Only existence and readability are checked
        // here.
        final File fileOrDirectory = new File(path);
        if (!fileOrDirectory.exists())
        {
            LOG.warning("Import path " + path + "doesn't exist",
                    new Object[0]);
            final String concise = MessageUtils.getLocalizedMessage(
                    "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                    "PARTITION_IMPORT_NOTEXIST", new Object[] { path });
            throw new EMSystemException(MessageType.ERROR,
                    new LocalizedMessage(concise), null);
        }
        if (!fileOrDirectory.canRead())
        {
            LOG.warning("Empty path while importing partition", new Object[0]);
            final String concise = MessageUtils.getLocalizedMessage(
                    "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                    "PARTITION_IMPORT_BADPERMS", new Object[] { path });
            throw new EMSystemException(MessageType.ERROR,
                    new LocalizedMessage(concise), null);
        }
        try
        {
            // A null overwrite choice imports without overwriting.
            model.importPartition(m_overwriteRGTOnPartitionImport != null ? m_overwriteRGTOnPartitionImport
                    .booleanValue() : false);
            // provide user confirmation message
            final String confirmMessage = MessageUtils.getLocalizedMessage(
                    "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                    "PARTITION_IMPORTED",
                    new Object[] { model.getImportExportFilePath() });
            GeneralViewUtils.showConfirmationMessage(confirmMessage);
            // Check if the parent screen (domains page) needs to be refreshed,
            // as flagged by the model, and navigate accordingly.
            if (Boolean.TRUE.toString().equalsIgnoreCase(
                    model.getShouldRefreshParentPage()))
            {
                // The refresh navigation runs after the confirmation message is queued, the
                // reverse of the order in doDelete.
                AdfUtil.facesContext()
                        .getApplication()
                        .getNavigationHandler()
                        .handleNavigation(AdfUtil.facesContext(), "",
                                "refreshParentPage");
            }
        }
        catch (final EMSystemException e)
        {
            // Passthrough, for developer exceptions. Else will be wrapped.
            throw e;
        }
        catch (final Exception e)
        {
            // Failures other than EMSystemException are wrapped with the localized import failure
            // text, with the cause's message as details.
            LOG.warning("Exception occured while importing partition.", e);
            final String concise = MessageUtils.getLocalizedMessage(
                    "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                    "PARTITION_IMPORT_FAILURE");
            final String details = GeneralUtil.getMessage(e);
            throw new EMSystemException(MessageType.ERROR,
                    new LocalizedMessage(concise), new LocalizedMessage(details),
                    e);
        }
    }

    /**
     * @return status List to be used in the search dropdown
     */
    public List<SelectItem> getStatus()
    {
        // The list starts with an empty option so the filter can be cleared. It is followed only
        // by statuses present in the model's unique status list, in the fixed order down, up,
        // unknown, whatever the HashSet's iteration order.
        List<SelectItem> options = new ArrayList<SelectItem>();
        PartitionTblRegionModel model = (PartitionTblRegionModel) getModel();
        HashSet<String> statusList = model.getUniqueStatusList();
        options.add(new SelectItem("", ""));
        // Each option value is the server message text for the number and the label is the
        // matching status text. The model's set must hold those same texts for an option to
        // appear.
        if (statusList.contains(EnvUtils.getServerMessage("servers.integer.zero")))
        {
            options.add(new SelectItem(EnvUtils.getServerMessage("servers.integer.zero"), 
                                       EnvUtils.getServerMessage("servers.status.down")));

        }
        if (statusList.contains(EnvUtils.getServerMessage("servers.integer.one")))
        {
            options.add(new SelectItem(EnvUtils.getServerMessage("servers.integer.one"), 
                                       EnvUtils.getServerMessage("servers.status.up")));

        }
        if (statusList.contains(EnvUtils.getServerMessage("servers.integer.six")))
        {
            options.add(new SelectItem(EnvUtils.getServerMessage("servers.integer.six"), 
                                       EnvUtils.getServerMessage("servers.status.unknown")));

        }
        return options;
    }

    /**
     * @return state List to be used in the search dropdown
     */
    public List<SelectItem> getState()
    {
        // Follows the same pattern as getStatus, but value and label are the same localized state
        // text, so the table filter compares localized state strings. Options follow the fixed
        // order of the nine keys below, from admin to unknown. A state text not among them never
        // gets an option.
        List<SelectItem> options = new ArrayList<SelectItem>();
        PartitionTblRegionModel model = (PartitionTblRegionModel) getModel();
        HashSet<String> stateList = model.getUniqueStateList();
        options.add(new SelectItem("", ""));
        if (stateList
                .contains(MessageUtils
                        .getLocalizedMessage(
                                "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                                "STATE_ADMIN")))
        {
            options.add(new SelectItem(
                    MessageUtils
                            .getLocalizedMessage(
                                    "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                                    "STATE_ADMIN"), 
                    MessageUtils
                            .getLocalizedMessage(
                                    "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                                    "STATE_ADMIN")));
        }
        if (stateList
                .contains(MessageUtils
                        .getLocalizedMessage(
                                "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                                "STATE_FORCE_SUSPENDING")))
        {
            options.add(new SelectItem(
                    MessageUtils
                            .getLocalizedMessage(
                                    "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                                    "STATE_FORCE_SUSPENDING"), 
                    MessageUtils
                            .getLocalizedMessage(
                                    "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                                    "STATE_FORCE_SUSPENDING")));
        }
        if (stateList
                .contains(MessageUtils
                        .getLocalizedMessage(
                                "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                                "STATE_RESUMING")))
        {
            options.add(new SelectItem(
                    MessageUtils
                            .getLocalizedMessage(
                                    "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                                    "STATE_RESUMING"), 
                    MessageUtils
                            .getLocalizedMessage(
                                    "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                                    "STATE_RESUMING")));
        }
        if (stateList
                .contains(MessageUtils
                        .getLocalizedMessage(
                                "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                                "STATE_RUNNING")))
        {
            options.add(new SelectItem(
                    MessageUtils
                            .getLocalizedMessage(
                                    "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                                    "STATE_RUNNING"), 
                    MessageUtils
                            .getLocalizedMessage(
                                    "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                                    "STATE_RUNNING")));
        }
        if (stateList
                .contains(MessageUtils
                        .getLocalizedMessage(
                                "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                                "STATE_SHUTDOWN")))
        {
            options.add(new SelectItem(
                    MessageUtils
                            .getLocalizedMessage(
                                    "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                                    "STATE_SHUTDOWN"), 
                    MessageUtils
                            .getLocalizedMessage(
                                    "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                                    "STATE_SHUTDOWN")));
        }
        if (stateList
                .contains(MessageUtils
                        .getLocalizedMessage(
                                "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                                "STATE_SHUTTING_DOWN")))
        {
            options.add(new SelectItem(
                    MessageUtils
                            .getLocalizedMessage(
                                    "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                                    "STATE_SHUTTING_DOWN"), 
                    MessageUtils
                            .getLocalizedMessage(
                                    "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                                    "STATE_SHUTTING_DOWN")));
        }
        if (stateList
                .contains(MessageUtils
                        .getLocalizedMessage(
                                "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                                "STATE_STARTING")))
        {
            options.add(new SelectItem(
                    MessageUtils
                            .getLocalizedMessage(
                                    "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                                    "STATE_STARTING"), 
                    MessageUtils
                            .getLocalizedMessage(
                                    "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                                    "STATE_STARTING")));
        }
        if (stateList
                .contains(MessageUtils
                        .getLocalizedMessage(
                                "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                                "STATE_SUSPENDING")))
        {
            options.add(new SelectItem(
                    MessageUtils
                            .getLocalizedMessage(
                                    "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                                    "STATE_SUSPENDING"), 
                    MessageUtils
                            .getLocalizedMessage(
                                    "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                                    "STATE_SUSPENDING")));
        }
        if (stateList
                .contains(MessageUtils
                        .getLocalizedMessage(
                                "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                                "STATE_UNKNOWN")))
        {
            options.add(new SelectItem(
                    MessageUtils
                            .getLocalizedMessage(
                                    "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                                    "STATE_UNKNOWN"), 
                    MessageUtils
                            .getLocalizedMessage(
                                    "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                                    "STATE_UNKNOWN")));
        }
        return options;
    }

    /**
     * @return a confirmation message that displays the user-selected Partition Name
     */
    public String getStopConfirmMsg()
    {
        // With no selected row the dialog shows the fixed string "No row selected" instead of a
        // bundle message.
        ConsoleValueObject selected = getTable().getSelectedRow();
        if (null == selected)
        {
            return "No row selected";
        }
        String partitionName = selected.getName();
        final String confirmMessage = MessageUtils.getLocalizedMessage(
                "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                "CONFIRM_STOP", new Object[] { partitionName });
        return confirmMessage;
    }

    /**
     * @return a confirmation message that displays the user-selected Partition Name
     */
    public String getForceStopConfirmMsg()
    {
        // Falls back to the same fixed text as getStopConfirmMsg when nothing is selected.
        ConsoleValueObject selected = getTable().getSelectedRow();
        if (null == selected)
        {
            return "No row selected";
        }
        String partitionName = selected.getName();
        final String confirmMessage = MessageUtils.getLocalizedMessage(
                "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                "CONFIRM_FORCE_STOP", new Object[] { partitionName });
        return confirmMessage;
    }

    /**
     * @return a confirmation message that displays the user-selected Partition Name
     */
    public String getSuspendConfirmMsg()
    {
        // Falls back to the same fixed text as getStopConfirmMsg when nothing is selected.
        ConsoleValueObject selected = getTable().getSelectedRow();
        if (null == selected)
        {
            return "No row selected";
        }
        String partitionName = selected.getName();
        final String confirmMessage = MessageUtils.getLocalizedMessage(
                "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                "CONFIRM_SUSPEND", new Object[] { partitionName });
        return confirmMessage;
    }

    /**
     * @return a confirmation message that displays the user-selected Partition Name
     */
    public String getForceSuspendConfirmMsg()
    {
        // Falls back to the same fixed text as getStopConfirmMsg when nothing is selected.
        ConsoleValueObject selected = getTable().getSelectedRow();
        if (null == selected)
        {
            return "No row selected";
        }
        String partitionName = selected.getName();
        final String confirmMessage = MessageUtils.getLocalizedMessage(
                "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                "CONFIRM_FORCE_SUSPEND", new Object[] { partitionName });
        return confirmMessage;
    }

    /**
     * Method doStart.
     * 
     * <p>
     * <b>Notes:</b><br>
     * Method to start selected partition.
     * </p>
     * 
     */
    public void doStart()
    {
        // Every lifecycle action goes through doStartStop, and the action string is what the
        // lifecycle handler receives.
        doStartStop("start");
    }

    /**
     * @return whether start is allowed
     */
    public boolean isStartAllowed()
    {
        // A null selection means start is not allowed. An empty list is still passed to the model
        // to decide.
        PartitionTblRegionModel model = (PartitionTblRegionModel) getModel();
        List<ConsoleValueObject> rows = getTable().getSelectedRows();
        if (rows != null)
        {
            return model.isStartAllowed(rows);
        }
        else
        {
            return false;
        }
    }

    /**
     * @return a String denoting name of icon file to be used for the Start menu item
     * based on enable/disable status.
     */
    public String getStartMenuIcon()
    {
        // A null selection yields the disabled icon, since the rule is the same as isStartAllowed.
        if (isStartAllowed())
        {
            return getTable().getStartIcon();
        }
        else
        {
            return getTable().getStartDisabledIcon();
        }
    }

    /**
     * Method doSuspend.
     * 
     * <p>
     * <b>Notes:</b> Method to suspend selected partition.
     * </p>
     * 
     */
    public void doSuspend(DialogEvent event)
    {
        // The dialog event is not read here or in the other dialog-based lifecycle handlers below,
        // so the task runs whenever the listener fires.
        doStartStop("suspend");
    }

    /**
     * Method doForceSuspend.
     * 
     * <p>
     * <b>Notes:</b> This method provides the force suspend action for partition.
     * </p>
     * 
     */
    public void doForceSuspend(DialogEvent event)
    {
        doStartStop("forceSuspend");
    }

    /**
     * @return whether Suspend is allowed
     */
    public boolean isSuspendAllowed()
    {
        PartitionTblRegionModel model = (PartitionTblRegionModel) getModel();
        List<ConsoleValueObject> rows = getTable().getSelectedRows();
        if (rows != null)
        {
            return model.isForceSuspendAllowed(rows);
        }
        else
        {
            return false;
        }
    }

    /**
     * Method doStop.
     * 
     * <p>
     * <b>Notes:</b><br>
     * Method to stop selected partition.
     * </p>
     * 
     */
    public void doStop(DialogEvent event)
    {
        doStartStop("shutdown");
    }

    /**
     * This method is the handler for forcefully shutting down selected partition.
     */
    public void doForceStop(DialogEvent event)
    {
        doStartStop("forceShutdown");
    }

    /**
     * This method is the handler for halting the selected partition.
     */
    public void doHalt()
    {
        doStartStop("halt");
    }

    /**
     * Method doBoot.
     * 
     * <p>
     * <b>Notes:</b><br>
     * Method to boot selected partition.
     * </p>
     * 
     */
    public void doBoot()
    {
        doStartStop("boot");
    }

    /**
     * @return whether stop is allowed
     */
    public boolean isStopAllowed()
    {
        PartitionTblRegionModel model = (PartitionTblRegionModel) getModel();
        List<ConsoleValueObject> rows = getTable().getSelectedRows();
        if (rows != null)
        {
            return model.isStopAllowed(rows);
        }
        else
        {
            return false;
        }
    }

    /**
     * @return whether force stop is allowed
     */
    public boolean isForceStopAllowed()
    {
        PartitionTblRegionModel model = (PartitionTblRegionModel) getModel();
        List<ConsoleValueObject> rows = getTable().getSelectedRows();
        if (rows != null)
        {
            return model.isForceStopAllowed(rows);
        }
        else
        {
            return false;
        }
    }

    /**
     * @return whether resume is allowed
     */
    public boolean isResumeAllowed()
    {
        PartitionTblRegionModel model = (PartitionTblRegionModel) getModel();
        List<ConsoleValueObject> rows = getTable().getSelectedRows();
        if (rows != null)
        {
            return model.isResumeAllowed(rows);
        }
        else
        {
            return false;
        }
    }

    /**
     * @return whether halt is allowed
     */
    public boolean isHaltAllowed()
    {
        PartitionTblRegionModel model = (PartitionTblRegionModel) getModel();
        List<ConsoleValueObject> rows = getTable().getSelectedRows();
        if (rows != null)
        {
            return model.isHaltAllowed(rows);
        }
        else
        {
            return false;
        }
    }

    /**
     * @return whether boot is allowed
     */
    public boolean isBootAllowed()
    {
        PartitionTblRegionModel model = (PartitionTblRegionModel) getModel();
        List<ConsoleValueObject> rows = getTable().getSelectedRows();
        if (rows != null)
        {
            return model.isBootAllowed(rows);
        }
        else
        {
            return false;
        }
    }

    /**
     * Method doResume.
     * 
     * <p>
     * <b>Notes:</b><br>
     * Method to resume selected partition.
     * </p>
     * 
     */
    public void doResume()
    {
        doStartStop("resume");
    }

    /**
     * @return a String denoting name of icon file to be used for the Stop menu item
     * based on enable/disable status.
     */
    public String getStopMenuIcon()
    {
        if (isStopAllowed())
        {
            return getTable().getStopIcon();
        }
        else
        {
            return getTable().getStopDisabledIcon();
        }
    }

    /**
     * @return a String denoting name of icon file to be used for the Suspend menu item
     * based on enable/disable status.
     */
    public String getSuspendMenuIcon()
    {
        if (isSuspendAllowed())
        {
            return getTable().getStopIcon();
        }
        else
        {
            return getTable().getStopDisabledIcon();
        }
    }

    /**
     * Method doStartStop.
     * 
     * @param action
     *            String
     *            <p>
     *            <b>Notes:</b><br>
     *            Method to perform a lifecycle operation on the selected partition
     *            </p>
     * 
     */
    private void doStartStop(String action)
    {
        // Acts on the single selected row even when several rows are selected. The row must be a
        // PartitionTableBean.
        ConsoleValueObject row = getTable().getSelectedRow();
        PartitionTableBean partitionInfo = (PartitionTableBean) row;

        Map<String, String> propMap = pctlPropertiesMap(action, partitionInfo);
        // PCSTask runs the lifecycle operation as a progress task described entirely by the
        // property map.
        PCSTask.invokeProgressTask(propMap);
    }

    /**
     * @return Map containing settings for starting or stopping PCS task
     */
    private Map<String, String> pctlPropertiesMap(String action,
            PartitionTableBean partitionInfo)
    {
        // These keys configure the process-control task. The handler class is
        // DomainPartitionLifeCycleHandler, reached through preValidate, handleProcessControl and
        // postValidate.
        Map<String, String> propMap = new HashMap<String, String>();
        propMap.put("target", partitionInfo.getEmTargetName());
        propMap.put("type", "weblogic_domain_partition");
        // The same string is used as both action and actionId; for example, doForceStop puts
        // "forceShutdown" in both.
        propMap.put("action", action);
        propMap.put("actionId", action);
        propMap.put("j2eeapp", "false");
        propMap.put("implClass",
                "oracle.sysman.as.fmwpctl.handlers.DomainPartitionLifeCycleHandler");
        propMap.put("preExecMethod", "preValidate");
        propMap.put("execMethod", "handleProcessControl");
        propMap.put("postExecMethod",
                "postValidate");

        // Uses the partition's own name, whereas "target" above uses its EM target name.
        propMap.put("PartitionName", partitionInfo.getName());
        PartitionTblRegionModel model = (PartitionTblRegionModel) getModel();
        // Check if after the task result is displayed, the parent screen (domains page)
        // needs to be refreshed too, as flagged by the model.
        if (Boolean.TRUE.toString().equalsIgnoreCase(
                model.getShouldRefreshParentPage()))
        {
            // Only a case-insensitive "true" flag adds a refresh step after success. Otherwise no
            // successAction key is set.
            propMap.put("successAction", "refreshParentPage");
        }
        return propMap;
    }

    /**
     * Getter method for the _chartAreaUIComponent attribute.
     */
    public UIComponent getChartAreaUIComponent()
    {
        return _chartAreaUIComponent;
    }

    /**
     * Setter method for the _chartAreaUIComponent attribute.
     */
    public void setChartAreaUIComponent(UIComponent data)
    {
        _chartAreaUIComponent = data;
    }

    /**
     * Getter method for the _statusPieChartUIComponent attribute.
     */
    public UIComponent getStatusPieChartUIComponent()
    {
        return _statusPieChartUIComponent;
    }

    /**
     * Setter method for the _statusPieChartUIComponent attribute.
     */
    public void setStatusPieChartUIComponent(UIComponent data)
    {
        _statusPieChartUIComponent = data;
    }

    /**
     * Getter method for the _mainTableAreaUIComponent attribute.
     */
    public UIComponent getMainTableAreaUIComponent()
    {
        return _mainTableAreaUIComponent;
    }

    /**
     * Setter method for the _mainTableAreaUIComponent attribute.
     */
    public void setMainTableAreaUIComponent(UIComponent data)
    {
        _mainTableAreaUIComponent = data;
    }

    /**
     * @return the partition status data to be used in the pie chart
     */
    public List<Object[]> getStatusPieData()
    {
        PartitionTblRegionModel model = (PartitionTblRegionModel) getModel();
        return model.getStatusPieData();
    }

    /**
     * @return whether there exist partitions or not
     */
    public boolean getDoPartitionsExist()
    {
        List<Object[]> partitions = getStatusPieData();
        // True only for a non-null, non-empty status pie list.
        if (partitions != null && partitions.size() > 0)
        {
            return true;
        }
        return false;
    }

    /**
     * @return a <code>Map</code> of series for the status pie chart.
     */
    public Map<Integer, Series> getStatusPieSeriesList()
    {
        PartitionTblRegionModel model = (PartitionTblRegionModel) getModel();
        return WLCommonUtilsView.getSeriesMap(model
                .getStatusPieColor());
    }

    /**
     * Handle click event on pie slice in this pie chart
     * 
     * @param event
     */
    public void doPieSliceStatusClicked(ClickEvent event)
    {
        // -1 means the click hit neither a data item nor a series, and the click is ignored.
        int rowIndex = getClickedPieSliceRowIndex(event);
        if (rowIndex != -1)
        {

            PartitionTblRegionModel model = (PartitionTblRegionModel) getModel();
            String partitionState = model.getEMStatusByRowIndex(rowIndex);
            // Returning here leaves the table filter and the scroll position untouched.
            if (partitionState == null)
            {
                // no status to filter on for this slice
                return;
            }
           
            // pre-filter the table based on this clicked pie slice's searchable qualities. 
            //do filter at row table model
            TableUIBean tBean = getTable();
            if (tBean != null && tBean.getTableUIComponent() != null)
            {
                if (tBean.getQueryDescriptor() != null)
                {
                    FilterableQueryDescriptor qd = (FilterableQueryDescriptor) tBean
                            .getQueryDescriptor();
                    // Existing criteria are kept, so only the statusInt entry is replaced and any
                    // other column filters stay in effect.
                    Map<String, Object> criteria = qd.getFilterCriteria();

                    // A missing map is replaced and then read back from the descriptor, so the
                    // entry lands in the map the descriptor actually holds.
                    if (criteria == null)
                    {
                        // create new filter map and set it on the model
                        ((FilterableQueryDescriptor) tBean.getQueryDescriptor())
                                .setFilterCriteria(new HashMap<String, Object>());
                        criteria = ((FilterableQueryDescriptor) tBean
                                .getQueryDescriptor()).getFilterCriteria();
                    }
                    String statusInt = partitionState;
                    criteria.put("statusInt", statusInt);
                    
                    // Re-runs the table filter with the updated descriptor, as a query-by-example
                    // submission would.
                    QueryEvent qEvent = new QueryEvent(
                            tBean.getTableUIComponent(),
                            tBean.getQueryDescriptor());
                    tBean.processTableFilter(qEvent);
                }

            }

            
            // scroll to the QBE region and trigger display of query-by-example box
            renderUIComponent(getMainTableAreaUIComponent());
            // The render above and this script both run even when there was no query descriptor to
            // filter with. The script is added only while the filter row is hidden.
            if (!((RichTable) getTable().getTableUIComponent()).isFilterVisible())
            {
                AdfUtil.addScript("clickQBE();");
            }
        }
    }

    /**
     * Setter method for the _statePieChartUIComponent attribute.
     */
    public void setStatePieChartUIComponent(UIComponent _statePieChartUIComponent)
    {
        this._statePieChartUIComponent = _statePieChartUIComponent;
    }

    /**
     * Getter method for the _statePieChartUIComponent attribute.
     */
    public UIComponent getStatePieChartUIComponent()
    {
        return _statePieChartUIComponent;
    }

    /**
     * @return the partition state data to be used in the pie chart
     */
    public List<Object[]> getStatePieData()
    {
        PartitionTblRegionModel model = (PartitionTblRegionModel) getModel();
        return model.getStatePieData();
    }

    /**
     * @return a <code>Map</code> of series for the state pie chart.
     */
    public Map<Integer, Series> getStatePieSeriesList()
    {
        PartitionTblRegionModel model = (PartitionTblRegionModel) getModel();
        return WLCommonUtilsView.getSeriesMap(model
                .getStatePieColor());
    }

    /**
     * Handle click event on pie slice in this pie chart
     * 
     * @param event
     */
    public void doPieSliceStateClicked(ClickEvent event)
    {
        int rowIndex = getClickedPieSliceRowIndex(event);
        if (rowIndex != -1)
        {
            PartitionTblRegionModel model = (PartitionTblRegionModel) getModel();
            // The state chart filters on the slice's state text, while the status chart filters on
            // its statusInt value.
            String partitionState = model.getStateStringByRowIndex(
                    rowIndex);
            // pre-filter the table based on this clicked pie slice's searchable qualities. 
            //do filter at row table model
            TableUIBean tBean = getTable();
            if (tBean != null && tBean.getTableUIComponent() != null)
            {
                if (tBean.getQueryDescriptor() != null)
                {
                    FilterableQueryDescriptor qd = (FilterableQueryDescriptor) tBean
                            .getQueryDescriptor();
                    // As for the status chart, other criteria stay in place and only the state
                    // entry is replaced.
                    Map<String, Object> criteria = qd.getFilterCriteria();

                    if (criteria == null)
                    {
                        // create new filter map and set it on the model
                        ((FilterableQueryDescriptor) tBean.getQueryDescriptor())
                                .setFilterCriteria(new HashMap<String, Object>());
                        criteria = ((FilterableQueryDescriptor) tBean
                                .getQueryDescriptor()).getFilterCriteria();
                    }
                    criteria.put("state", partitionState);

                    QueryEvent qEvent = new QueryEvent(
                            tBean.getTableUIComponent(),
                            tBean.getQueryDescriptor());
                    tBean.processTableFilter(qEvent);
                }

            }

            // scroll to the QBE region and trigger display of query-by-example box
            renderUIComponent(getMainTableAreaUIComponent());
            if (!((RichTable) getTable().getTableUIComponent()).isFilterVisible())
            {
                AdfUtil.addScript("clickQBE();");
            }
        }
    }

    /**
     * @return the row (or series) index of the clicked pie slice, or -1 if none
     */
    private int getClickedPieSliceRowIndex(ClickEvent event)
    {
        ComponentHandle handle = event.getComponentHandle();
        ComponentInfo info = handle.getComponentInfo();
        // Stays -1 when info is null or of neither type.
        int rowIndex = -1;
        // DataComponentInfo is tested first, so an info that is both kinds yields its row.
        if (info != null
                && (DataComponentInfo.class.isAssignableFrom(info.getClass())))
        {
            @SuppressWarnings("unused")
            int column = ((DataComponentInfo) info).getColumn();
            int row = ((DataComponentInfo) info).getRow();
            // A data item gives its row index and a series gives its series index. Callers pass
            // either one to the model as a row index.
            rowIndex = row;
        }
        else if (info != null
                && (SeriesComponentInfo.class
                        .isAssignableFrom(info.getClass())))
        {
            int series = ((SeriesComponentInfo) info).getSeries();
            @SuppressWarnings("unused")
            int edge = ((SeriesComponentInfo) info).getEdge();
            rowIndex = series;
        }

        return rowIndex;
    }
    
    /**
     * Sets the delete popup component.
     * @param deletePopupComponent The delete popup.
     */
    public void setDeletePopupComponent(UIComponent deletePopupComponent)
    {
        this.deletePopupComponent = deletePopupComponent;
    }

    /**
     * Gets the delete popup component.
     * @return UIComponent The delete popup.
     */
    public UIComponent getDeletePopupComponent()
    {
        return deletePopupComponent;
    }
    
    /**
     * Sets the import popup component.
     * @param importPopupComponent The import popup.
     */
    public void setImportPopupComponent(UIComponent importPopupComponent)
    {
        this.importPopupComponent = importPopupComponent;
    }

    /**
     * Gets the import popup component.
     * @return UIComponent The import popup.
     */
    public UIComponent getImportPopupComponent()
    {
        return importPopupComponent;
    }

    /**
     * Sets whether to include application bits while exporting
     * @param includeAppBits
     */
    public void setIncludeAppBits(Boolean includeAppBits)
    {
        PartitionTblRegionModel model = (PartitionTblRegionModel) getModel();
        model.setIncludeAppBits(includeAppBits);
    }

    /**
     * Whether application bits should be provided at export
     */
    public Boolean getIncludeAppBits()
    {
        PartitionTblRegionModel model = (PartitionTblRegionModel) getModel();
        return model.getIncludeAppBits();
    }

    /**
     * Sets the name of the partition to import
     * @param importPartitionName
     */
    public void setImportPartitionName(String importPartitionName)
    {
        PartitionTblRegionModel model = (PartitionTblRegionModel) getModel();
        model.setImportPartitionName(importPartitionName);
    }

    /**
     * Gets the name of the partition to import
     */
    public String getImportPartitionName()
    {
        PartitionTblRegionModel model = (PartitionTblRegionModel) getModel();
        return model.getImportPartitionName();
    }

    /**
     * Method to check if LCM is enabled.
     * 
     * @return A <code>boolean</code> value <code>true</code> if LCM is
     *         enabled, <code>false</code> otherwise.
     */
    public boolean isLcmEnabled()
    {
        PartitionTblRegionModel model = (PartitionTblRegionModel) getModel();
        return model.isLcmEnabled();
    }

    /**
     * Hides the LCM message.
     * @param event
     */
    public void doHideLcmMessage(ActionEvent event)
    {
        PartitionTblRegionModel model = (PartitionTblRegionModel) getModel();
        if (model != null)
        {
            // Only hides the message. The LCM state itself is unchanged.
            model.setLcmMessageVisible(false);
        }
    }
    /**
     * Method to check why LCM is disabled.
     */
    public String getLcmMessage()
    {
        // The comparisons call equals on the constant, so a null type falls through to the generic
        // message.
        final PartitionViewUtils.LCM_DISABLED_TYPE type = PartitionViewUtils.getLcmDisableType(getModel());
        if (PartitionViewUtils.LCM_DISABLED_TYPE.LCM_ACTIVATE_CHANGES.equals(type))
        {
            return MessageUtils
                    .getLocalizedMessage(
                            "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                            "LCM_DISABLED_ACTIVATE_CHANGES");
        }
        if (PartitionViewUtils.LCM_DISABLED_TYPE.LCM_RESTART_NEEDED.equals(type))
        {
            return MessageUtils.getLocalizedMessage(
                    "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                    "LCM_DISABLED_NEED_RESTART");
        }
        // Covers LCM_DISABLED and every other type not handled above.
        return MessageUtils.getLocalizedMessage(
                "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg", "LCM_DISABLED");
    }
    
    /**
     * Enables LCM.
     * @param event
     */
    public void doEnableLCM(ActionEvent event)
    {
        PartitionViewUtils.doEnableLCM(this);
    }
    
    /**
     * @return whether the enable LCM button is visible
     */
    public boolean getLcmButtonVisible()
    {
        PartitionTblRegionModel model = (PartitionTblRegionModel) getModel();
        // The enable button shows only for plain LCM_DISABLED. The activate-changes and restart
        // cases get a message from getLcmMessage but no button.
        if (!model.isLcmEnabled()
                && PartitionViewUtils.LCM_DISABLED_TYPE.LCM_DISABLED
                        .equals(PartitionViewUtils.getLcmDisableType(getModel())))
        {
            return true;
        }
        return false;
    }

}
