/*
 * Backs the console page that lists deployment procedures and system profiles. Table selection,
 * dialog and menu events arrive here and are passed to DeploymentProcedurePageModel or
 * SystemProfilePageModel, each fetched per call through getCurrentInstance. The affected tables
 * and toolbar buttons are then queued as ADF partial targets so they re-render. For procedures the
 * view pushes disabled flags onto the bound buttons itself, while the profile buttons read their
 * state through isDeleteProfBtnDisabled and isDeployProfBtnDisabled. Component fields are filled
 * through the setters, and the handlers expect them to be set before events arrive.
 */
package oracle.sysman.emas.view.fmwprov;

import java.util.List;

import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.nav.RichCommandToolbarButton;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.emSDK.model.RefreshListener;
import oracle.sysman.emSDK.view.table.RowKeyPropertyModel;
import oracle.sysman.emSDK.view.table.TableUtilBean;
import oracle.sysman.emSDK.view.train.AbstractTrainViewBean;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.fmwprov.DeploymentProcedureBean;
import oracle.sysman.emas.model.fmwprov.SystemProfileBean;
import oracle.sysman.emas.pagemodel.fmwprov.DeploymentProcedurePageModel;
import oracle.sysman.emas.pagemodel.fmwprov.SystemProfilePageModel;

import org.apache.myfaces.trinidad.event.SelectionEvent;

public class FMWConsoleView extends AbstractTrainViewBean implements
		RefreshListener
{
	/**
	 * The procedure handlers touch procTable and the five procedure buttons, while the profile
	 * handlers touch profileTable, deleteProfileBtn and deployProfileBtn.
	 */
	private RichTable procTable;
	private RichTable profileTable;
	private RichCommandToolbarButton createLikeBtn;
	private RichCommandToolbarButton editProcBtn;
	private RichCommandToolbarButton editPermBtn;
	private RichCommandToolbarButton deleteBtn;
	private RichCommandToolbarButton launchBtn;
	private RichCommandToolbarButton deleteProfileBtn;
	private RichCommandToolbarButton deployProfileBtn;

	public FMWConsoleView()
	{
		super();
	}

	/**
	 * Handler to keep the Deployment Procedure page model in sync with the state of the table
	 * selection. Once synced, grab state from page model to configure the toolbar correctly.
	 * 
	 * @param se
	 */
	public void onChangeDPTableSelection(SelectionEvent se) {
		// Only the first selected row is used. A null or empty selection, or a first row that is
		// not a DeploymentProcedureBean, changes nothing, so the page model keeps its previous
		// selection and the buttons keep their flags.
		List selection = TableUtilBean.getSelectedRowData(se);
        DeploymentProcedureBean dpb = null;
        if (null != selection && selection.size() > 0) {
            if(selection.get(0) instanceof DeploymentProcedureBean) {
                //Get selected row from event object to stay in sync with selection
                dpb = (DeploymentProcedureBean)selection.get(0);
                //Retrieve page model
                DeploymentProcedurePageModel dppm = DeploymentProcedurePageModel.getCurrentInstance();
                //Set selected deployment procedure in page model
                dppm.selectDP(dpb);
                //Trigger toolbar configuration change
                configureDPToolbarForSelectedDP();
            }
        }
    }

	/**
	 * Method to configure toolbar buttons according to the state of the selected deployment
	 * procedure.
	 */
	public void configureDPToolbarForSelectedDP() {
        //Retrieve state from page model
        DeploymentProcedurePageModel dppm = DeploymentProcedurePageModel.getCurrentInstance();
        // Each button is disabled exactly when the matching page-model check is false. For
        // example, a procedure that is launchable but not deletable leaves Launch enabled and
        // Delete disabled. All five buttons must be bound, since each one is dereferenced here.
        launchBtn.setDisabled(!dppm.isSelectedDPLaunchable());
        editProcBtn.setDisabled(!dppm.isSelectedDPEditable());
        editPermBtn.setDisabled(!dppm.isSelectedDPPermissionsEditable());
        deleteBtn.setDisabled(!dppm.isSelectedDPDeletable());
        createLikeBtn.setDisabled(!dppm.isSelectedDPCreateLikeable());
        //Refresh state.
        refreshDPToolbar();
    }

	/**
	 * Method to update appearance of DP tool bar buttons. Must invoke whenever button is enabled
	 * disabled.
	 */
	public void refreshDPToolbar() {
		// Calling setDisabled on the server does not by itself update the page. Queuing each
		// button as a partial target makes ADF re-render it in the current response. The profile
		// buttons are not included.
		AdfUtil.addPartialTarget(createLikeBtn);
        AdfUtil.addPartialTarget(editProcBtn);
		AdfUtil.addPartialTarget(editPermBtn);
		AdfUtil.addPartialTarget(deleteBtn);
		AdfUtil.addPartialTarget(launchBtn);
	}

	/**
	 * Handler method to invoke for the command button
	 * 
	 * @param actionEvent
	 */
	public void launchDP(ActionEvent actionEvent) {
        //Retrieve page model
        DeploymentProcedurePageModel procModel = DeploymentProcedurePageModel.getCurrentInstance();
        //Launch the selected procedure.
        procModel.launchSelectedProc();
    }

	/**
	 * Handler method for delete dialog
	 * 
	 * @param dialogEvent
	 */
	public void conDelDialogListener(DialogEvent dialogEvent) {
		// Any outcome other than yes returns without touching the page model or the page.
		if (dialogEvent.getOutcome() == DialogEvent.Outcome.yes) {

			DeploymentProcedurePageModel dppm = DeploymentProcedurePageModel.getCurrentInstance();
			// The delete runs before the refresh so that the table drops the row. The buttons'
			// disabled flags are recomputed from the page model, and the buttons re-rendered, by
			// configureDPToolbarForSelectedDP.
			dppm.deleteSelectedProc();
			configureDPToolbarForSelectedDP();
			AdfUtil.addPartialTarget(procTable);
		}
	}

	public void setProcTable(RichTable procTable) {
		this.procTable = procTable;
	}

	public RichTable getProcTable() {
		return procTable;
	}
 
	public void setProfileTable(RichTable profTable) {
			this.profileTable = profTable;
	}

	public RichTable getProfileTable() {
				return profileTable;
	}

	public void setCreateLikeBtn(RichCommandToolbarButton createLikeBtn) {
		this.createLikeBtn = createLikeBtn;
	}

	public RichCommandToolbarButton getCreateLikeBtn() {
		return createLikeBtn;
	}

	public void setEditProcBtn(RichCommandToolbarButton editProcBtn) {
		this.editProcBtn = editProcBtn;
	}

	public RichCommandToolbarButton getEditProcBtn() {
		return editProcBtn;
	}

	public void setEditPermBtn(RichCommandToolbarButton editPermBtn) {
		this.editPermBtn = editPermBtn;
	}

	public RichCommandToolbarButton getEditPermBtn() {
		return editPermBtn;
	}

	public void setDeleteBtn(RichCommandToolbarButton deleteBtn) {
		this.deleteBtn = deleteBtn;
	}

	public RichCommandToolbarButton getDeleteBtn() {
		return deleteBtn;
	}

	public void setLaunchBtn(RichCommandToolbarButton launchBtn) {
		this.launchBtn = launchBtn;
	}

	public RichCommandToolbarButton getLaunchBtn() {
		return launchBtn;
	}

	@Override
	public Object getResult()
	{
		return null;
	}

	@Override
	public void processCancel(ActionEvent actionEvent)
	{
	}

	@Override
	public void processSubmit(ActionEvent actionEvent)
	{
	}

	@Override
	public String getProcessName()
	{
		return null;
	}

	public void setDeleteProfileBtn(RichCommandToolbarButton deleteBtn) {
		this.deleteProfileBtn = deleteBtn;
	}

	public RichCommandToolbarButton getDeleteProfileBtn() {
		return deleteProfileBtn;
	}

	public void setDeployProfileBtn(RichCommandToolbarButton deployProfileBtn) {
		this.deployProfileBtn = deployProfileBtn;
	}

	public RichCommandToolbarButton getDeployProfileBtn() {
		return deployProfileBtn;
	}

	public void deleteProfile(DialogEvent de) {
		// Only a yes outcome deletes. Afterwards the table and the delete button are re-rendered,
		// but the deploy button is not.
		if(de.getOutcome().equals(DialogEvent.Outcome.yes)) {
			SystemProfilePageModel.getCurrentInstance().deleteSelectedProfile();
			AdfUtil.addPartialTarget(getProfileTable());
			AdfUtil.addPartialTarget(getDeleteProfileBtn());
		}
	}

	public void deployProfile(ActionEvent actionEvent) {
		SystemProfilePageModel spm = SystemProfilePageModel.getCurrentInstance();
		// Deploys whatever profile the page model holds as selected, and no component is
		// re-rendered afterwards.
		spm.deployProfile();
	}

	public void createProfile(ActionEvent ae) {
		String type = null;
		String compId = ae.getComponent().getId();
		// The menu item is told apart by a substring of its component id, and the first match
		// wins: an id containing cmi2 yields oracle_home. An id that matches none leaves type
		// null, and that null is passed on to the page model unchanged.
		if (compId.contains("cmi1")) {
			type = "weblogic_domain";
		} else if (compId.contains("cmi2")) {
			type = "oracle_home";
		} else if (compId.contains("cmi3")) {
			type = "host";
		}
		SystemProfilePageModel.getCurrentInstance().launchCreateProfileInterview(type);
	}

	public void showProfiles(ActionEvent ae) {
		SystemProfileBean.PROFILE_TYPE type = null;
		String compId = ae.getComponent().getId();
		// Uses the same substring dispatch as createProfile: an id containing cmi7 selects
		// WEBLOGIC_DOMAIN, and an unmatched id leaves type null.
		if (compId.contains("cmi6")) {
			type = SystemProfileBean.PROFILE_TYPE.ALL;
		} else if (compId.contains("cmi7")) {
			type = SystemProfileBean.PROFILE_TYPE.WEBLOGIC_DOMAIN;
		} else if (compId.contains("cmi8")) {
			type = SystemProfileBean.PROFILE_TYPE.MIDDLEWARE_HOME;
		} else if (compId.contains("cmi9")) {
			type = SystemProfileBean.PROFILE_TYPE.INSTALL_MEDIA;
		}
		AdfUtil.addPartialTarget(getProfileTable());
		AdfUtil.addPartialTarget(getDeleteProfileBtn());
		AdfUtil.addPartialTarget(getDeployProfileBtn());
		// The table's data comes from the view-scoped RowKeyPropertyModel. The filter is therefore
		// applied by swapping that model's wrapped data for the collection the page model computes
		// for the type, not by replacing the table's value.
		RowKeyPropertyModel model = AdfUtil.evaluateExpression("#{viewScope.emas_fmwprov_ProfileCollection}", RowKeyPropertyModel.class);
		model.setWrappedData(SystemProfilePageModel.getCurrentInstance().computeCollectionReference(type));
	}

	public void processSelectionProfile(SelectionEvent selectionEvent) {
		SystemProfilePageModel spm =  SystemProfilePageModel.getCurrentInstance();
		// The page model consumes the selection event itself. Both profile buttons are then
		// re-rendered so they pick up the state that the two Disabled getters below read.
		spm.processSelection(selectionEvent);
		AdfUtil.addPartialTarget(getDeleteProfileBtn());
		AdfUtil.addPartialTarget(getDeployProfileBtn());
	}

	 public void reset()
	 {		
		 // Reload the procedure table from the deployment procedure page model.
		 procTable.setValue(DeploymentProcedurePageModel.getCurrentInstance().getCollectionModel());
	 }

	 public boolean isDeleteProfBtnDisabled() {
		// Read from the page model on every call, since the view keeps no copy of this state.
		return SystemProfilePageModel.getCurrentInstance().isDisableDeleteProfile();
	 }

	 public boolean isDeployProfBtnDisabled() {
		return SystemProfilePageModel.getCurrentInstance().isDisableDeployProfile();
	 }
}
