/*
 * Opens the general-information popup for a target by filling the view-scoped general info dialog
 * model and then queuing client scripts that close the current dialog and open a popup.
 * processGeneralRegion always uses the target held by the context header service. execute is the
 * menu-command entry point and uses the target of the current page context. It opens a normal
 * popup when that target matches the header's target and a centered popup when it differs, then
 * hands on to the parent command. In both paths the model is filled before the scripts are queued,
 * so the dialog content is set by the time the browser runs them.
 */
package oracle.sysman.sdkimpl.core.uifwk.view.template.ctxHeader;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

import oracle.sysman.core.model.ctxHeader.ContextHeaderTemplateObject;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuCommandResult;
import oracle.sysman.emSDK.pagemodel.menu.EMNavigationMenuCommand;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.sdkimpl.core.uifwk.model.template.genRegion.GeneralInfoDialogModel;

import org.apache.myfaces.trinidad.context.RequestContext;

public class ContextHeaderViewBean extends EMNavigationMenuCommand {

    /**
     * Unlike execute, this listener does not mark the popup dialog for partial refresh.
     */
    public void processGeneralRegion(ActionEvent ae) {
        ContextHeaderTemplateObject ctxObj =
            (ContextHeaderTemplateObject)EMObjectUtil.getEMObject("viewScope.context_header_service", true);
        String ctxName = ctxObj.getTargetName();
        String ctxType = ctxObj.getTargetType();
        bindTargetNameAndType(ctxName, ctxType);
        bindGeneralRegionDialog();
        AdfUtil.addScript("SDKheader.hideDialog();");
        AdfUtil.addScript("SDKheader.showPopup();");
    }

    public EMMenuCommandResult execute(EMContext emContext) {
        String type = emContext.getPageContext().getType();
        String name = emContext.getPageContext().getName();
        ContextHeaderTemplateObject ctxObj =
            (ContextHeaderTemplateObject)EMObjectUtil.getEMObject("viewScope.context_header_service", true);
        String ctxName = ctxObj.getTargetName();
        String ctxType = ctxObj.getTargetType();
        // Both branches bind the page's name and type; only the popup script differs. For example,
        // a page for host "h1" under a header showing database "db1" gets showCenterPopup.
        if (type.equals(ctxType) && name.equals(ctxName)) {
            bindTargetNameAndType(name, type);
            bindGeneralRegionDialog();
            AdfUtil.addScript("SDKheader.hideDialog();");
            // Re-renders the popup dialog in this response so it shows the newly bound target;
            // this is skipped if the id is not found.
            addPartialTarget("emT:genInfoPopupDialog");
            AdfUtil.addScript("SDKheader.showPopup();");
        } else {
            bindTargetNameAndType(name, type);
            bindGeneralRegionDialog();
            AdfUtil.addScript("SDKheader.hideDialog();");
            addPartialTarget("emT:genInfoPopupDialog");
            AdfUtil.addScript("SDKheader.showCenterPopup();");
        }
        return super.execute(emContext);
    }

    /**
     * Points the shared dialog model at the general-region task flow and switches it to the
     * general info dialog, so the popup loads that region.
     */
    private void bindGeneralRegionDialog() {
        GeneralInfoDialogModel genObj =
            (GeneralInfoDialogModel)EMObjectUtil.getEMObject("viewScope.general_info_dialog_model", true);
        genObj.setRegionBound("/WEB-INF/config/adfc/emcore-uifwk-generalRegion_task_flow#uifwk-generalRegion_task_flow");
        genObj.setGeneralInfoDialog();
    }

    /**
     * Both binders fetch the same view-scoped model, so the name and type set here are what the
     * dialog shows.
     */
    private void bindTargetNameAndType(String targetName, String targetType) {
        GeneralInfoDialogModel genObj =
            (GeneralInfoDialogModel)EMObjectUtil.getEMObject("viewScope.general_info_dialog_model", true);
        genObj.setTargetName(targetName);
        genObj.setTargetType(targetType);
    }

    /**
     * Searches the view tree from the root for the id and does nothing when no component matches.
     */
    private static void addPartialTarget(String id) {
        FacesContext facesContext = FacesContext.getCurrentInstance();
        UIComponent c = facesContext.getViewRoot().findComponent(id);
        if (c != null)
            RequestContext.getCurrentInstance().addPartialTarget(c);
    }
}
