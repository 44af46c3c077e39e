/*
 * Backing bean for a table of partition caches and for a popup that edits one cache's name/value
 * properties. It works with two model beans. The table model from getModelBeanName drives create,
 * delete and the new-row entry. The property table model, looked up by its own page-flow name,
 * drives editing. In the edit flow, doBeginEdit copies the selected row's name and JMX handle into
 * the property model and begins the edit. doSave then validates and saves and refreshes the cache
 * table, while cancelEdit clears the name and handle instead. Creating a cache takes
 * doBeginCreate, which prepares the entry, followed by doCreate. doAddRow and doDeleteRow act on
 * the property table rather than the cache table.
 */
package oracle.sysman.as.wlsc.ui.view.env.coherence.partition;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.adf.view.rich.event.PopupCanceledEvent;
import oracle.adf.view.rich.event.PopupFetchEvent;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.coherence.PartitionCachesTableBean;
import oracle.sysman.as.wlsc.model.env.coherence.partition.PartitionCachesPropertyTableModelBean;
import oracle.sysman.as.wlsc.model.env.coherence.partition.PartitionCachesTableModelBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTableTxViewBean;
import oracle.sysman.as.wlsc.ui.view.TableUIBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.app.exception.EMApplicationException;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.changemgmt.view.ChangeCenterViewUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class PartitionCachesTableViewBean extends BaseTableTxViewBean {
    private static final Logger LOG =
        Logger.getLogger(PartitionCachesTableViewBean.class);

    public static final String BEAN_NAME =
        "backingBeanScope.oracle_sysman_as_wlsc_ui_view_coherence_partition_PartitionCachesTableViewBean";

    /**
     * Property table helper, created on the first getPartitionCachesProperties call. doAddRow and
     * doDeleteRow read this field directly, so they depend on the getter having run first.
     */
    private TableUIBean partitionCachesProperties = null;
    /**
     * Component handed in through setEditPropUIComponent. doDeleteRow re-renders it after removing
     * property rows.
     */
    private UIComponent editPropUIComponent;
    public PartitionCachesTableViewBean() {
    }

    public String getModelBeanName() {
        return "pageFlowScope.oracle_sysman_as_wlsc_model_coherence_partition_PartitionCachesTableModelBean";
    }

    /**
     * Runs when the create popup is fetched. It prepares the model's new row entry, which
     * getNewRowEntry exposes to the form and doCreate later reads.
     */
    public void doBeginCreate(PopupFetchEvent event) {
        PartitionCachesTableModelBean model =
            (PartitionCachesTableModelBean)getModel();
        model.beginCreate();
    }

    public PartitionCachesTableBean getNewRowEntry() {
        PartitionCachesTableModelBean model =
            (PartitionCachesTableModelBean)getModel();
        return model.getNewRowEntry();
    }

    /**
     * Steps run in order: validate, save with "create", reset the table data, clear the table's
     * cached state, then confirm using the entry's name. EMApplicationException is rethrown
     * unchanged. EMSystemException is shown with its own concise and detail messages. Any other
     * exception, including the missing-model IllegalArgumentException, is shown as
     * COH_CACHES_CREATE_FAILURE with the text from GeneralUtil.getMessage.
     */
    public void doCreate(ActionEvent event) {
        try {
            PartitionCachesTableModelBean model =
                (PartitionCachesTableModelBean)getModel();
            if (model == null) {
                throw new IllegalArgumentException(getLocalizedMessage("init.error.no.model.bean"));
            }
            model.validateChanges();
            model.saveChanges("create");
            model.resetTableData();
            getTable().clearCollectionModelAndTableStatus();
            PartitionCachesTableBean entryBean =
                model.getNewRowEntry();
            String confirmMessage =
                MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                                                 "COH_CACHES_CREATE_SUCCESS",
                                                 new Object[] { entryBean.getName() });
            GeneralViewUtils.showConfirmationMessage(confirmMessage);
        } catch (EMApplicationException e) {
            throw e;
        } catch (EMSystemException e) {
            LOG.warning("Exception ocurred when saving changes.", e);
            LocalizedMessage concise = e.getConciseMessage();
            LocalizedMessage details = e.getDetailMessage();
            GeneralViewUtils.showErrorMessage(concise.toString(),
                                              details.toString(), e);
        } catch (Exception e) {
            LOG.warning("Exception ocurred when committing change to MBean.",
                        e);
            String concise = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                                                 "COH_CACHES_CREATE_FAILURE");
            String details = GeneralUtil.getMessage(e);
            GeneralViewUtils.showErrorMessage(concise, details, e);
        }
    }

    /**
     * A "no" outcome returns at once; every other outcome goes ahead with the delete. Every
     * exception, including the missing-model one, ends in a COH_CACHES_DELETE_FAILURE message
     * built from GeneralUtil.getMessage.
     */
    public void doDelete(DialogEvent event) {
        if (event.getOutcome().equals(DialogEvent.Outcome.no))
            return;
        PartitionCachesTableModelBean model = null;
        try {
            model = (PartitionCachesTableModelBean)getModel();
            if (model == null) {
                throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                                  "init.error.no.model.bean"));
            }
            // The selected row is fetched before the save, and its name fills the success message.
            // A missing selection fails here, before anything is saved.
            ConsoleValueObject row =
                getTable().getSelectedRow();
            model.saveChanges("delete");
            String confirmMessage = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                                                              "COH_CACHES_DELETE_SUCCESS",
                                                              new Object[] { row.getName() });
            GeneralViewUtils.showConfirmationMessage(confirmMessage,
                                                     ChangeCenterViewUtil.getPageTempleteID());
            // After the delete, the table model reloads its data. The page root is then
            // re-rendered, the page is re-initialised, and the table's cached state is cleared so
            // the deleted row disappears.
            PartitionCachesTableModelBean tableModel =
                (PartitionCachesTableModelBean)getModel();
            tableModel.initializeData();
            _renderPageRootUIComponent();
            initPage();
            getTable().clearCollectionModelAndTableStatus();
        } catch (Exception e) {
            LOG.warning("Exception ocurred when committing change to MBean.",
                        e);
            String concise = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                                                 "COH_CACHES_DELETE_FAILURE");
            String details = GeneralUtil.getMessage(e);
            GeneralViewUtils.showErrorMessage(concise, details, e);
        }

    }

    /**
     * Creates the helper on first use, bound to the same property model name that doBeginEdit,
     * doSave and the setters use.
     */
    public TableUIBean getPartitionCachesProperties() {
        if (this.partitionCachesProperties == null)
            this.partitionCachesProperties =
                    new TableUIBean("pageFlowScope.oracle_sysman_as_wlsc_model_coherence_partition_PartitionCachesPropertyTableModelBean");
        return this.partitionCachesProperties;
    }


    /**
     * Needs a selected row whose handle is a JMXHandle. The name and handle are stored on the
     * property model before beginEdit, so the edit starts against that cache.
     */
    public void doBeginEdit(PopupFetchEvent event) {
        ConsoleValueObject row =
            getTable().getSelectedRow();

        setCurrentCacheName(row.getName());
        setCurrentHandle((JMXHandle)row.getHandle());
        PartitionCachesPropertyTableModelBean model =
            (PartitionCachesPropertyTableModelBean)getModel("pageFlowScope.oracle_sysman_as_wlsc_model_coherence_partition_PartitionCachesPropertyTableModelBean");
        model.beginEdit();
    }

    /**
     * Each setter looks up the property model again by name, so no model reference is held between
     * requests.
     */
    private void setCurrentCacheName(String cacheName) {

        PartitionCachesPropertyTableModelBean model =
            (PartitionCachesPropertyTableModelBean)getModel("pageFlowScope.oracle_sysman_as_wlsc_model_coherence_partition_PartitionCachesPropertyTableModelBean");
        model.setPartitionCacheName(cacheName);

    }

    private void setCurrentHandle(JMXHandle handle) {

        PartitionCachesPropertyTableModelBean model =
            (PartitionCachesPropertyTableModelBean)getModel("pageFlowScope.oracle_sysman_as_wlsc_model_coherence_partition_PartitionCachesPropertyTableModelBean");
        model.setPartitionCacheHandle(handle);
    }


    /**
     * Clears both values to null so a later edit does not start from the cancelled cache.
     */
    public void cancelEdit(PopupCanceledEvent event) {
        setCurrentCacheName(null);
        setCurrentHandle(null);
    }

    /**
     * Invalid properties show NAME_VALUE_ERROR and return before anything is saved. Property
     * changes are saved in "create" mode. EMApplicationException and EMSystemException propagate
     * to the caller. Other exceptions produce COH_CACHES_PROPERTIES_UPDATE_FAILURE.
     */
    public void doSave(ActionEvent event) {
        // Starts empty, so a failure before the name is read below fills the failure message with
        // an empty cache name.
        String cacheName = "";
        try {
            PartitionCachesPropertyTableModelBean model =
                (PartitionCachesPropertyTableModelBean)getModel("pageFlowScope.oracle_sysman_as_wlsc_model_coherence_partition_PartitionCachesPropertyTableModelBean");
            if (model == null) {
                throw new IllegalArgumentException(getLocalizedMessage("init.error.no.model.bean"));
            }
            if (!model.validate()) {
                String concise = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global",
                                                     "updateaction.errors");
                String details = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                                                     "NAME_VALUE_ERROR");
                GeneralViewUtils.showErrorMessage(concise, details, null);
                return;
            }
            model.saveChanges("create");
            // The name is read only after the save succeeds. It comes from the cache table's
            // current selection.
            cacheName = getTable().getSelectedRow().getName();
            String confirmMessage = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                                                                     "COH_CACHES_PROPERTIES_UPDATE_SUCCESS",
                                                                     new Object[] { cacheName });
            GeneralViewUtils.showConfirmationMessage(confirmMessage);
            ((PartitionCachesTableModelBean)getModel()).resetTableData();
            getTable().clearCollectionModelAndTableStatus();
            _renderPageRootUIComponent();
        } catch (EMApplicationException e) {
            throw e;
        } catch (EMSystemException e) {
            throw e;
        } catch (Exception e) {
            LOG.warning("Exception ocurred when committing change to MBean.",
                        e);
            String concise = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                                                              "COH_CACHES_PROPERTIES_UPDATE_FAILURE",
                                                              new Object[] { cacheName });
            String details = GeneralUtil.getMessage(e);
            GeneralViewUtils.showErrorMessage(concise, details, e);
        }
    }

    /**
     * Adds a row to the property table, clears its cached state, and re-renders the property table
     * so the new row appears.
     */
    public void doAddRow(ActionEvent event) throws Exception {
        partitionCachesProperties.goAddRow(event);
        partitionCachesProperties.clearCollectionModelAndTableStatus();
        renderUIComponent(partitionCachesProperties.getTableUIComponent());
    }

    /**
     * After removing rows, both the property table and the bound edit component are re-rendered.
     */
    public void doDeleteRow(ActionEvent event) throws Exception {
        partitionCachesProperties.goDeleteRows(event);
        partitionCachesProperties.clearCollectionModelAndTableStatus();
        renderUIComponent(partitionCachesProperties.getTableUIComponent());
        renderUIComponent(getEditPropUIComponent());
    }

    /**
     * These three overrides return target name, target type and handle from the cache table model
     * rather than from this bean.
     */
    @Override
    public String getTargetName() {
        return getModel().getTargetName();
    }

    @Override
    public String getTargetType() {
        return getModel().getTargetType();
    }

    @Override
    public String getHandle() {
        return getModel().getHandle();
    }

    public void setEditPropUIComponent(UIComponent editPropUIComponent) {
        this.editPropUIComponent = editPropUIComponent;
    }

    public UIComponent getEditPropUIComponent() {
        return editPropUIComponent;
    }
    
}
