/*
 * Backs the deployments page by binding the table handler to
 * pageFlowScope.DeploymentsModel.deploymentsList, with new rows created as DeploymentsBean objects
 * marked not old. When the target dialog closes with OK, the selected string is copied from
 * ServerSelectorView into the selected deployment.
 */
package oracle.sysman.emas.view.fmwprov;

import java.util.List;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.emas.model.fmwprov.DeploymentsBean;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;

/**
 * This class services the deployments page
 */
public class DeploymentsView extends TableViewHandler {
    public DeploymentsView() {

        setCollectionReference((List)CommonCode.getManagedBeanValue("pageFlowScope.DeploymentsModel.deploymentsList"));

        // set the auto creation/removal of rows after this
        setPartialRefresh(true);
        // Names the flag that createNewDeployment sets through setOld.
        setSkipRemoveProperty("isOld");
    }

    @Override
    public Object createRow() {

        return createNewDeployment(false);
    }

    public DeploymentsBean createNewDeployment(boolean old) {

        DeploymentsBean db = new DeploymentsBean();
        db.setOld(old);
        return db;
    }

    public void targetDialogListener(DialogEvent dialogEvent) {
        // Any outcome other than ok leaves the row's targets unchanged.
        if (dialogEvent.getOutcome() == DialogEvent.Outcome.ok) {
            DeploymentsBean db = (DeploymentsBean)getSelectedRowData();
            // The selection is read as a String from the ServerSelectorView bean, and the table is
            // triggered afterwards.
            String selectedString = (String)CommonCode.getManagedBeanValue("ServerSelectorView.selectedString");
            db.setTargets(selectedString);
            CommonCode.partiallyTrigger(getTableBackingBean());
        }
    }
}
