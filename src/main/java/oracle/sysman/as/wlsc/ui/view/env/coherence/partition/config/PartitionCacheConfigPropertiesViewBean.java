package oracle.sysman.as.wlsc.ui.view.env.coherence.partition.config;

import javax.faces.event.ActionEvent;

import oracle.sysman.as.wlsc.model.env.coherence.partition.config.PartitionCacheConfigPropertiesModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTableTxViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * View bean for the editable name/value property table of a partition cache. Adding and deleting
 * rows reset the table state so the rows shown match the model.
 */
public class PartitionCacheConfigPropertiesViewBean extends BaseTableTxViewBean {

    private static final Logger LOG = Logger.getLogger(PartitionCacheConfigPropertiesViewBean.class);

    public static String BEAN_NAME = "backingBeanScope.oracle_sysman_as_wlsc_ui_view_env_coherence_partition_config_PartitionCacheConfigPropertiesViewBean";

    public PartitionCacheConfigPropertiesViewBean() {
        super();
    }

    @Override
    public String getModelBeanName() {
        return "pageFlowScope.oracle_sysman_as_wlsc_model_env_coherence_partition_config_PartitionCacheConfigPropertiesModelBean";
    }

    /**
     * Override the base class save method to perform input validation in addition to
     * validation done by UI components.
     *
     * @param event
     */
    @Override
    public void doSave(ActionEvent event) {
        PartitionCacheConfigPropertiesModelBean model = (PartitionCacheConfigPropertiesModelBean)getModel();

        /* Validate the entered name/value properties. */
        boolean isValid = model.validate();

        // On invalid input nothing is saved. The error pairs a generic title from the global
        // bundle with a name/value message from the partition bundle.
        if (!isValid) {
            String errorTitle = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global",
                                                    "updateaction.errors");

            String errorMsg = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                                                  "NAME_VALUE_ERROR");

            GeneralViewUtils.showErrorMessage(errorTitle, errorMsg, null);
            return;
        } else {
            // Reached only when every entered name/value pair passed the model's check.
            super.doSave();
        }
    }

    /**
     * Adds a row to the table and additionally clears the Table.
     *
     * @param event
     */
    public void doAddRow(ActionEvent event) throws Exception {
        //------------------------------------------------------------------
        // Lets the table add the row.
        //------------------------------------------------------------------
        super.getTable().goAddRow(event);
        // Clearing after the add makes the table rebuild its collection model, so the new row
        // appears on the next render.
        super.getTable().clearCollectionModelAndTableStatus();
        renderUIComponent(super.getTable().getTableUIComponent());
    }

    /**
     * Deletes the selected rows and additionally clears the Table.
     *
     * @param event
     */
    public void doDeleteRow(ActionEvent event) throws Exception {
        //------------------------------------------------------------------
        // Lets the table delete the selected rows.
        //------------------------------------------------------------------
        super.getTable().goDeleteRows(event);
        super.getTable().clearCollectionModelAndTableStatus();
        renderUIComponent(super.getTable().getTableUIComponent());
        // Unlike adding a row, deleting rows also re-renders the page root, not only the table.
        _renderPageRootUIComponent();
    }
}
