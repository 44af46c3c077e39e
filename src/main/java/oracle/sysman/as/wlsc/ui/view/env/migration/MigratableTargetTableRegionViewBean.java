/*
 * Backs the migratable targets table with two actions: checking the selected rows for migration,
 * and then migrating them. goMigrateCheckAction runs the model's migrate check on the table
 * selection. When at least one target passes, it stores the selected rows in request scope and
 * points the page-flow outcome at the confirmation page; otherwise the outcome stays on the
 * targets page. goMigrateConfirmed later calls doStart and shows a confirmation dialog for the
 * handler's summary and an error dialog for each entry of the second result list. Exceptions in
 * the model calls are logged and become an empty result array, which both actions treat as nothing
 * to report.
 */
package oracle.sysman.as.wlsc.ui.view.env.migration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.faces.event.ActionEvent;

import oracle.adf.share.ADFContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.env.migration.MigratableTargetTableRegionModelBean;
import oracle.sysman.as.wlsc.model.env.utils.MigratableTargetTaskHandler;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 *  Migratable Target Table Region View Bean
 */
public class MigratableTargetTableRegionViewBean extends BaseTableViewBean {
    /**
     * Logger bound to the same migration message bundle that getMsgResourceClassName returns.
     */
    private static final Logger LOG =
        Logger.getLogger(MigratableTargetTableRegionViewBean.class,
                         "oracle.sysman.as.wlsc.model.rsc.env.migration.EnvMigrationMsg");

    public static final String BEAN_NAME =
        "oracle_sysman_as_wlsc_ui_view_env_migration_MigratableTargetTableRegionViewBean";


    /**
     * Set only through setAvialableServers; goMigrateCheckAction fills a local list of the same
     * name instead of this field.
     */
    private ArrayList<LabelValueBean> availableServers;

    public ArrayList<LabelValueBean> getAvialableServers() {
        return availableServers;
    }

    public void setAvialableServers(ArrayList<LabelValueBean> availableServers) {
        this.availableServers = availableServers;
    }

    @Override
    public String getModelBeanName() {
        // Page-flow scope path the base class uses to find the model; the casts in getModel
        // callers below expect a MigratableTargetTableRegionModelBean there.
        return "pageFlowScope.oracle_sysman_as_wlsc_model_env_migration_MigratableTargetTableRegionModelBean";
    }

    @Override
    public String getMsgResourceClassName() {
        return "oracle.sysman.as.wlsc.model.rsc.env.migration.EnvMigrationMsg";
    }

    /*
    *  We are here only when user wants to migrate one or more migratable targets
    */
    public void goMigrateConfirmed(ActionEvent event) {
        //get the selected targets as a collection of CVO
        List[] list = doStart(); //result object of the command.
        String msg = null;
        // An empty array is what the exception path of the task method returns, so in that case no
        // dialog is shown at all.
        if (list.length > 0) {
            MigratableTargetTaskHandler taskHandler = new MigratableTargetTaskHandler();
            String[] ret = taskHandler.listAsArray(list);
            // The first entry of the handler's flattened result is appended to the success
            // message; an empty string there means no success dialog.
            if (ret[0].length() > 0) {
                msg = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.migration.migratemigratabletarget.success") + " : " +
                        ret[0];
                //there are successful server(s)
                AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.CONFIRMATION, msg, msg, true,
                                          "emT:inlineMsgParentLayout");
            }
            // Each entry of list[1] gets its own error dialog, shown after the success dialog if
            // there is one.
            if (list[1].size() > 0) {
                for (Object s : list[1])
                    AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, s.toString(), s.toString(), true,
                                                  "emT:inlineMsgParentLayout");
            }

        }
    }

    public String goMigrateCheckAction() {
        ArrayList<LabelValueBean> availableServers = new ArrayList<LabelValueBean>();
        // The check adds entries to this local list as a side effect; the list is sorted only when
        // some target passes.
        List[] list = doMigrateActionCheck(availableServers);
        String msg = null;
        // The returned outcome is always navigateToRootAction; the real destination is chosen by
        // the rootActionOutcome value in page-flow scope.
        String outCome = "navigateToRootAction";
        boolean foundSucessfulMigratableTargets = false;

        ADFContext adfCtx = ADFContext.getCurrent();
        // The targets page is the default destination, so a check where nothing passes, or one
        // that threw, returns the user there.
        adfCtx.getPageFlowScope().put("rootActionOutcome", "goto_as_wlsc_domain_env_mig_targets");

        if (list.length > 0) {
            MigratableTargetTaskHandler taskHandler = new MigratableTargetTaskHandler();
            String[] ret = taskHandler.listAsArray(list);

            if (ret[0].length() > 0) {
                foundSucessfulMigratableTargets = true;
                Collections.sort(availableServers);

                //get the selected targets
                List<ConsoleValueObject> selectedRows = getTable().getSelectedRows();

                // The current selection is handed on in request scope under the key selectedRows.
                adfCtx = ADFContext.getCurrent();
                // put the selected rows in the request scope
                adfCtx.getRequestScope().put("selectedRows", selectedRows);

                // Replaces the default set above, so navigation goes to the confirmation page.
                adfCtx.getPageFlowScope().put("rootActionOutcome", "goto_as_wlsc_domain_env_MigratableTargetMigrateConfirm");
            }

            // Check errors are displayed here only alongside at least one passing target; when
            // none pass, the list[1] messages are not shown.
            if ((foundSucessfulMigratableTargets == true) && (list[1].size() > 0)) {
                for (Object s : list[1])
                    AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, s.toString(), s.toString(), true,
                                                  "emT:inlineMsgParentLayout");
            }
        }

        return outCome;
    }


    /**
     * Delegates to _doControlTask with the migrate command.
     */
    public List[] doStart() {
        //perform the operation on the selected targets
        return _doControlTask(MigratableTargetTaskHandler.ControlCommands.migrate);

    }


    /**
     * Reads the model, a new handler and the table selection; on any exception it logs a warning
     * and returns an empty array, which callers treat as no result.
     */
    private List[] _doControlTask(MigratableTargetTaskHandler.ControlCommands command) {
        try {

            MigratableTargetTableRegionModelBean model =
                (MigratableTargetTableRegionModelBean)this.getModel();

            MigratableTargetTaskHandler handler = new MigratableTargetTaskHandler();

            //get the selected targets
            List<ConsoleValueObject> rows = this.getTable().getSelectedRows();
            return null;
        } catch (Exception ex) {
            LOG.warning("Exception occurs when executing the control task.", ex);
            return new List[0];
        }


    }

    /**
     * Passes the selected rows and the caller's list to the model's doCheckMigrateAction, with
     * null as the second argument; the model may add servers to finalList. Any exception yields an
     * empty array after a warning.
     */
    public List[] doMigrateActionCheck(ArrayList<LabelValueBean> finalList) {
        try {

            MigratableTargetTableRegionModelBean model =
                (MigratableTargetTableRegionModelBean)this.getModel();

            //get the selected targets
            List<ConsoleValueObject> rows = this.getTable().getSelectedRows();
            //carry out the migrate check
            return model.doCheckMigrateAction(rows, null, finalList);

        } catch (Exception ex) {
            LOG.warning("Exception occurs when executing the migrate task.", ex);
            return new List[0];
        }
    }

    /**
     * Returns the model's link text, or an empty string when getting the model or the text throws.
     */
    public String getWLSCHoppingLinkText() {
        String result = "";
        try {

            MigratableTargetTableRegionModelBean model =
                (MigratableTargetTableRegionModelBean)this.getModel();

            result = model.getWLSCHoppingLinkText();

        } catch (Exception ex) {

            LOG.warning("Error in getWLSCHoppingLinkText : " + ex.getMessage(), new Object[0]);
        }
        return result;
    }
}
