/*
 * Backing bean for a software-library upload region. Each handler takes a UI event (dialog close,
 * table selection, value change or popup return), updates the upload region state of the page
 * model resolved from pageFlowScope, and then marks components for partial refresh by id. Several
 * handlers look up this bean by its managed-bean name to reach the bound OK buttons. Those buttons
 * are enabled by the contextual selection handler and disabled when a storage location changes or
 * a selector dialog closes or is cancelled. Location changes and dialog closes also queue a
 * reset-selected-row contextual event through the ADF binding container. A local upload takes two
 * steps: handleLocalFileSelection records the chosen file, and handleReturnFromUploadDialog adds
 * it as a file entry.
 */
package oracle.sysman.sdkImpl.core.swlib.ui.view;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.event.FacesEvent;
import javax.faces.event.ValueChangeEvent;

import oracle.adf.model.BindingContext;
import oracle.adf.model.binding.DCBindingContainer;
import oracle.adf.model.events.EventProducer;
import oracle.adf.view.rich.component.rich.RichPopup;
import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.input.RichInputFile;
import oracle.adf.view.rich.component.rich.nav.RichCommandButton;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.emSDK.pagemodel.tgtsel.TargetSelectorSearchBean;
import oracle.sysman.emSDK.pagemodel.tgtsel.TargetSelectorUIBean;
import oracle.sysman.emSDK.view.table.TableUtilBean;
import oracle.sysman.emSDK.view.tgtsel.TargetSelectorUtils;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.sdkImpl.core.swlib.ui.pagemodel.UIFileEntry;
import oracle.sysman.sdkImpl.core.swlib.ui.pagemodel.UploadFilesPageModel;

import org.apache.myfaces.trinidad.context.RequestContext;
import org.apache.myfaces.trinidad.event.ReturnEvent;
import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.UploadedFile;

public class UploadFilesViewBean
{
    /**
     * EL expression that getPageModel resolves on every call, so the bean keeps no copy of the
     * page model and always reads the one in the current page flow scope.
     */
    private String 	m_pgModelName = "pageFlowScope.core_swlib_upload_pageModel";

    /**
     * Managed-bean name of this view bean; handlers resolve it instead of using this, so the OK
     * buttons are read from whatever instance that name resolves to.
     */
    private String m_pgViewName = "core_swlib_upload_view";

    /**
     * Component bindings set through the setters below; they are null until bound, and every
     * reader checks for null before disabling or refreshing them.
     */
    private RichCommandButton m_okBtn;
    private RichCommandButton m_okRfrBtn;

    public UploadFilesViewBean()
    {
    }
  
    private UploadFilesPageModel getPageModel()
    {
        return (UploadFilesPageModel)AdfUtil.resolveVariable(m_pgModelName);
    }

    /**
     * Copies the stream in 4096-byte chunks until read returns -1, so a 10,000-byte file is
     * written as 4096, 4096 and 1808 bytes. The input is closed in finally even if a write fails;
     * the output stream is not closed here.
     */
    public void downLoadFiles(FacesContext context, OutputStream out) throws IOException
    {
        UploadFilesPageModel pm = getPageModel();
        InputStream input = pm.getUploadRegionState().getInputStreamOfFileToBeDownload();

        byte[] buffer = new byte[4096];
        int count = 0;
        int n = 0;
        try {
            while (-1 != (n = input.read(buffer))) {
                out.write(buffer, 0, n);
                count += n;
            }
        }
        finally {
            input.close();
        }
    }

    /**
     * Adds the referenced files from the region state, then refreshes "pgl22", which is looked up
     * relative to the dialog component.
     */
    public void handleAddExternalFiles(DialogEvent event)
    {
        getPageModel().getUploadRegionState().addReferFiles();
        UIComponent comp = event.getComponent();
        comp = comp.findComponent("pgl22");
        AdfUtil.addPartialTarget(comp);
    }
   
    public void handleAddExtAgentLoc(ReturnEvent event)
    {
        // The popup's return value is cast to a raw ArrayList of selected files, which is handed
        // unchanged to the region state.
        ArrayList selFiles = (ArrayList)event.getReturnValue();
        getPageModel().getUploadRegionState().addExtFilesOnEXTAgent(selFiles);

        UIComponent comp = event.getComponent();
        comp = comp.findComponent("pgl22");
        AdfUtil.addPartialTarget(comp);
    }

    public void handleRemoveExternalFiles(ActionEvent event)
    {
        getPageModel().getUploadRegionState().removeReferFiles();

        UIComponent comp = event.getComponent();
        RichTable refTB = (RichTable)comp.findComponent("refT");
        // Selected row keys are cleared after removal, so the table holds no selection for rows
        // that have just been removed.
        refTB.getSelectedRowKeys().clear();

        comp = comp.findComponent("pgl22");
        AdfUtil.addPartialTarget(comp);
    }

    public void handleSelectionEventRefTable(SelectionEvent event)
    {
        getPageModel().getUploadRegionState().setselectedReferredFiles(TableUtilBean.getSelectedRowData(event));

        UIComponent comp = event.getComponent();
        // The lookup starts from the table's parent, so "t2" is found as a sibling of the table.
        comp = comp.getParent();
        comp = comp.findComponent("t2");
        AdfUtil.addPartialTarget(comp);
    }

    /**
     * The payload is ignored; any delivery enables both OK buttons that are bound.
     */
    public void handleSelectionContextualEvent(Object payload)
    {
        UploadFilesViewBean ub = (UploadFilesViewBean)AdfUtil.resolveVariable(m_pgViewName);
        RichCommandButton comp = ub.getOkBtn();
       
        if (null != comp) {
            comp.setDisabled(false);
            AdfUtil.addPartialTarget(comp);
        }

        comp = ub.getOkRfrBtn();
        
        if (null != comp) {
            comp.setDisabled(false);
            AdfUtil.addPartialTarget(comp);
        }
    }

    public void handleSelectExternalLocation(DialogEvent event) throws Exception
    {
        getPageModel().getUploadRegionState().setSelectedExternalStorageLocation();
        UIComponent comp = event.getComponent();
        comp = comp.findComponent("pgl22");
        AdfUtil.addPartialTarget(comp);
    }

    public void handleWritableStorageTypeChange(ValueChangeEvent event)
    {
        // The new storage type is passed to the region state so the writable-location selector is
        // refreshed for it. OK stays disabled until a later selection event enables it again.
        String newValue = (String)event.getNewValue();

        getPageModel().getUploadRegionState().setWritbaleLocSelectorRefresh(newValue);

        UIComponent comp = event.getComponent();

        UploadFilesViewBean ub = (UploadFilesViewBean)AdfUtil.resolveVariable(m_pgViewName);
        RichCommandButton buttoncomp = ub.getOkBtn();
       
        if (null != buttoncomp) {
            buttoncomp.setDisabled(true);
            AdfUtil.addPartialTarget(buttoncomp);
        }
           
        comp = comp.findComponent("wlocpg");

        if (null != comp)
            AdfUtil.addPartialTarget(comp);

        dispatchContextualEvent(event, "SDK_CORE_SWLIB_RESET_SELECTED_ROW_EVT");
    }

    public void dispatchContextualEvent(FacesEvent event, String eventname)
    {
        // Takes the binding container of the current page; eventname must name an event binding
        // defined in it.
        DCBindingContainer bc = (DCBindingContainer)BindingContext.getCurrent().getCurrentBindingsEntry();

        //create an actual method binding for our event key
        EventProducer actionBnd = (EventProducer)bc.get(eventname);

        //push the event
        bc.getEventDispatcher().queueEvent(actionBnd, event);
        // Processing right after queuing delivers the contextual event to its subscribers within
        // this same request.
        bc.getEventDispatcher().processContextualEvents();
    }

    public void handleExternalLocationChange(ValueChangeEvent event)
    {
        String newValue = (String)event.getNewValue();

        // Stores the new external location for the selector, refreshes "pgl02" and disables the
        // refer OK button, then resets the selected row through a contextual event.
        getPageModel().getUploadRegionState().setExtLocSelectorRefresh(newValue);

        UIComponent comp = event.getComponent();
        comp = comp.findComponent("pgl02");
        AdfUtil.addPartialTarget(comp);

        UploadFilesViewBean ub = (UploadFilesViewBean)AdfUtil.resolveVariable(m_pgViewName);
        RichCommandButton buttoncomp = ub.getOkRfrBtn();

        if (null != buttoncomp)
        {
            buttoncomp.setDisabled(true);
            AdfUtil.addPartialTarget(buttoncomp);
        }

        dispatchContextualEvent(event, "SDK_CORE_SWLIB_RESET_SELECTED_ROW_EVT");
    }

    //Popups that are invoked from the Popup should return targetselector Ui bean as part of the return value. 
    public void returnFromTargetSelector(ReturnEvent re)
    {
        // extract the return value
        TargetSelectorUIBean bean = (TargetSelectorUIBean)re.getReturnValue();

        // Nothing is changed when the popup returns no bean or an empty selection.
        if(null != bean)
        {
            List hosts = bean.getSelectedTargets();

            if((null != hosts) && (hosts.size() > 0))
            {
                //Since single select will be restricted, the selected targets will only have one target. Return the target name.
                getPageModel().getUploadRegionState().setSelectedHost(bean.getSelectedTargets().get(0).getTargetName());

                UIComponent comp = re.getComponent();
                comp = comp.findComponent("pgl2");

                AdfUtil.addPartialTarget(comp);
            }
        }
    }

    /**
     * Builds a single-select simple search limited to the "host" target type and passes it to
     * TargetSelectorUtils; the popup's result is handled by returnFromTargetSelector.
     */
    public void prepareTargetSelector(ActionEvent event)
    {
        //Creating a TargetSelectorUIBean and populating the base search values
        TargetSelectorUIBean m_targetSelectorUIBean = new TargetSelectorUIBean();
                
        m_targetSelectorUIBean.setPageHeader("Search and Select: Hosts");
        m_targetSelectorUIBean.setSimpleSearchFilters(1); // to enable a simple search interface.

        TargetSelectorSearchBean tsSearchBean = new TargetSelectorSearchBean();

        List<String> types = new ArrayList<String>();
        types.add("host");

        tsSearchBean.setTargetTypes(types);
        tsSearchBean.setTargetTypesToChooseFrom(types);

        m_targetSelectorUIBean.setSearchBean(tsSearchBean);

        m_targetSelectorUIBean.setSingleSelect(true);

        TargetSelectorUtils.setTargetSelectorParameters(m_targetSelectorUIBean);
    }

    public void handleUploadMechanismChange(ValueChangeEvent event)
    {
        UIComponent comp = event.getComponent();
        comp = comp.findComponent("pgl2");
        RequestContext.getCurrentInstance().addPartialTarget(comp);

        // This lookup starts from the "pgl2" component found above, not from the event source.
        comp = comp.findComponent("toolbar");
        RequestContext.getCurrentInstance().addPartialTarget(comp);
    }

    /**
     * Overload for the dialog-event close. It only stores the chosen writable location and
     * refreshes "ph1" and "ph0"; the ActionEvent overload below does more.
     */
    public void handleReturnDialog(DialogEvent event)
    {
        getPageModel().getUploadRegionState().setSelectedWritableStorageLocation();
        UIComponent comp = event.getComponent();

        comp = comp.findComponent("ph1");
        RequestContext.getCurrentInstance().addPartialTarget(comp);

        comp = comp.findComponent("ph0");
        RequestContext.getCurrentInstance().addPartialTarget(comp);
    }

    public void handleReturnFromUploadDialog(DialogEvent event)
    {
        UIComponent comp = event.getComponent();
        RichInputFile inputFile = (RichInputFile)comp.findComponent("uploadInputFile");
        UploadFilesPageModel pageModel = getPageModel();
        UIFileEntry oldUfe;
        UIFileEntry ufe;

        // A chosen file from handleLocalFileSelection takes precedence over the input component's
        // own value.
        oldUfe = pageModel.getChosenFile();

        if (null != oldUfe)
        {
            // Re-create the chosen entry under the currently entered upload path
            ufe = new UIFileEntry(pageModel.getUploadRegionState().getUploadFilePath(),
                    oldUfe.getLength(), oldUfe.getMimetype(), oldUfe.getSrcPath(), oldUfe.getInputStream());

            pageModel.getUploadRegionState().addFileEntry(ufe);
            // Clearing the chosen file keeps the next dialog close from adding the same entry
            // again.
            pageModel.setChosenFile(null);
        }
        else
        {
            // Fallback when no chosen entry exists, for example when building it failed in
            // handleLocalFileSelection.
            pageModel.getUploadRegionState().addFileEntry((UploadedFile)inputFile.getValue());
        }

        // Resetting the input component leaves the upload field empty for the next dialog.
        inputFile.resetValue();

        comp = comp.findComponent("pgl1");
        RequestContext.getCurrentInstance().addPartialTarget(comp);

        comp = comp.findComponent("pgl2");
        RequestContext.getCurrentInstance().addPartialTarget(comp);
    }
       
    public void handleLocalFileSelection(ValueChangeEvent vcEvent)
    {
        UploadedFile  file = (UploadedFile)vcEvent.getNewValue();
        // The uploaded file's name becomes the default upload path shown to the user.
        String newFileName = file.getFilename();

        UploadFilesPageModel pm = getPageModel();
        pm.getUploadRegionState().setUploadFilePath(newFileName);

        try
        {
            pm.setChosenFile(new UIFileEntry(file, newFileName));
        }
        catch (IOException e)
        {
            // On an IOException the chosen file is left null, so the dialog return falls back to
            // the input component's value.
            pm.setChosenFile(null);
        }

        UIComponent comp = vcEvent.getComponent();
        comp = comp.findComponent("pfl1");

        AdfUtil.addPartialTarget(comp);
    }

    public void handleFileEntrySelectionEvent(SelectionEvent event)
    {
        UploadFilesPageModel pageModel = getPageModel();

        pageModel.getUploadRegionState().setSelectedFileEntries(TableUtilBean.getSelectedRowData(event));

        UIComponent comp = event.getComponent();
        comp = comp.getParent();
        // The toolbar "ctb2" is found through the table's parent and refreshed so its actions
        // match the new selection.
        comp = comp.findComponent("ctb2");

        RequestContext.getCurrentInstance().addPartialTarget(comp);
    }

    public void handleFileEntriesRemoveEvent(ActionEvent event)
    {
        UploadFilesPageModel pageModel = getPageModel();

        pageModel.getUploadRegionState().removeFileEntries();

        UIComponent comp = event.getComponent();
        RichTable upTB = (RichTable)comp.findComponent("upldTbl");
        // Clears the selection so no row keys remain for the removed entries before "upldF" is
        // refreshed.
        upTB.getSelectedRowKeys().clear();

        comp = comp.findComponent("upldF");

        RequestContext.getCurrentInstance().addPartialTarget(comp);
    }

    public void returnListener(ReturnEvent event)
    {
        ArrayList selFiles = (ArrayList)event.getReturnValue();
        getPageModel().getUploadRegionState().addRemoteFiles(selFiles);

        UIComponent comp = event.getComponent();
        comp = comp.findComponent("upldF");
        RequestContext.getCurrentInstance().addPartialTarget(comp);
    }

    /**
     * Overload for the OK action. It stores the writable location, removes "SELECTED_LOCS" from
     * the selector input map, refreshes the headers and resets the selected row. It then disables
     * OK and hides popup "p1", which is looked up relative to "ph0".
     */
    public void handleReturnDialog(ActionEvent actionEvent)
    {
        getPageModel().getUploadRegionState().setSelectedWritableStorageLocation();
        getPageModel().getUploadRegionState().getWritableStorageSelectorInputMap().remove("SELECTED_LOCS");

        UIComponent comp = actionEvent.getComponent();

        comp = comp.findComponent("ph1");
        RequestContext.getCurrentInstance().addPartialTarget(comp);

        comp = comp.findComponent("ph0");
        RequestContext.getCurrentInstance().addPartialTarget(comp);

        dispatchContextualEvent(actionEvent, "SDK_CORE_SWLIB_RESET_SELECTED_ROW_EVT");

        UploadFilesViewBean ub = (UploadFilesViewBean)AdfUtil.resolveVariable(m_pgViewName);
        RichCommandButton buttoncomp = ub.getOkBtn();
       
        if (null != buttoncomp) {
            buttoncomp.setDisabled(true);
            AdfUtil.addPartialTarget(buttoncomp);
        }
        UIComponent popup = comp.findComponent("p1");
        if (null != popup)
            ((RichPopup)popup).hide();
    }

    /**
     * Cancel path: discards the pending "SELECTED_LOCS" input, resets the selected row, cancels
     * popup "p1", and disables both OK buttons. It then also cancels popup "p12" if one is found.
     */
    public void cancelEvent(ActionEvent event)
    {
        UIComponent comp = event.getComponent();
        UIComponent popup = comp.findComponent("p1");

        getPageModel().getUploadRegionState().getWritableStorageSelectorInputMap().remove("SELECTED_LOCS");

        dispatchContextualEvent(event, "SDK_CORE_SWLIB_RESET_SELECTED_ROW_EVT");

        ((RichPopup)popup).cancel();

        UploadFilesViewBean ub = (UploadFilesViewBean)AdfUtil.resolveVariable(m_pgViewName);
        RichCommandButton buttoncomp = ub.getOkRfrBtn();
       
        if (null != buttoncomp)
        {
            buttoncomp.setDisabled(true);
            AdfUtil.addPartialTarget(buttoncomp);
        }

        buttoncomp = ub.getOkBtn();

        if (null != buttoncomp)
        {
            buttoncomp.setDisabled(true);
            AdfUtil.addPartialTarget(buttoncomp);
        }

        popup = comp.findComponent("p12");
    
        if (null != popup)
            ((RichPopup)popup).cancel();
    }
    
    /**
     * Setter the page uses to bind the writable-location OK button.
     */
    public void setOkBtn(RichCommandButton okBtn)
    {
        this.m_okBtn = okBtn;
    }

    public RichCommandButton getOkBtn()
    {
        return m_okBtn;
    }

    /**
     * Setter the page uses to bind the OK button of the external (refer) location dialog.
     */
    public void setOkRfrBtn(RichCommandButton okRfrBtn)
    {
        this.m_okRfrBtn = okRfrBtn;
    }

    public RichCommandButton getOkRfrBtn()
    {
        return m_okRfrBtn;
    }

    /**
     * Action-event close of the refer dialog. It stores the chosen external location, refreshes
     * "pgl22", resets the selected row, disables the refer OK button and hides popup "p12" if
     * found.
     */
    public void handleReturnFromReferDialog(ActionEvent actionEvent) throws Exception
    {
        getPageModel().getUploadRegionState().setSelectedExternalStorageLocation();
        UIComponent comp = actionEvent.getComponent();
        comp = comp.findComponent("pgl22");
        AdfUtil.addPartialTarget(comp);
        dispatchContextualEvent(actionEvent, "SDK_CORE_SWLIB_RESET_SELECTED_ROW_EVT");

        UploadFilesViewBean ub = (UploadFilesViewBean)AdfUtil.resolveVariable(m_pgViewName);
        RichCommandButton buttoncomp = ub.getOkRfrBtn();

        if (null != buttoncomp)
        {
            buttoncomp.setDisabled(true);
            AdfUtil.addPartialTarget(buttoncomp);
        }

        UIComponent popup = comp.findComponent("p12");
        if (null != popup)
            ((RichPopup)popup).hide();
    }
}
