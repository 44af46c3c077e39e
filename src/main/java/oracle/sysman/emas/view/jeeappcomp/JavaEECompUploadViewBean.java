package oracle.sysman.emas.view.jeeappcomp;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.input.RichInputFile;
import oracle.adf.view.rich.component.rich.input.RichInputText;
import oracle.adf.view.rich.component.rich.input.RichSelectOneChoice;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.emSDK.app.exception.EMApplicationException;
import oracle.sysman.emSDK.pagemodel.tgtsel.TargetSelectorSearchBean;
import oracle.sysman.emSDK.pagemodel.tgtsel.TargetSelectorUIBean;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.view.table.TableUtilBean;
import oracle.sysman.emSDK.view.tgtsel.TargetSelectorUtils;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.pagemodel.jeeappcomp.JavaEECompUploadPageModel;
import oracle.sysman.emas.rsc.jeeappcomp.JavaEEAppCompMsg;

import org.apache.myfaces.trinidad.context.RequestContext;
import org.apache.myfaces.trinidad.event.ReturnEvent;
import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.UploadedFile;

/**
 * View-side handlers for the upload region. All state lives in the page model's upload region
 * state; this bean only forwards values and picks which components to re-render.
 */
public class JavaEECompUploadViewBean
{
    private String m_pgModelName = "pageFlowScope.jee_app_comp_upload_pageModel";

    /**
     * Resolved on every call rather than cached, so each handler works on the page model of the
     * current page flow.
     */
    private JavaEECompUploadPageModel getPageModel()
    {
        return (JavaEECompUploadPageModel) AdfUtil.resolveVariable(m_pgModelName);
    }

    /*
     * 
     * To download the selected File to the local file system.
     * 
     */
    public void downLoadFiles(FacesContext context, OutputStream out)
            throws IOException
    {
        /*
		 * Get the stream of the file to be downloaded from the UI state
		 */
        JavaEECompUploadPageModel pm = getPageModel();
        // The source stream is taken from the UI state prepared earlier; this method only copies
        // it.
        InputStream input = pm.getUploadRegionState()
                .getInputStreamOfFileToBeDownload();

        /*
		 * Create a temp byte array, read the bytes from the file and then write
		 * it to the output stream
		 */
        final byte[] buffer = new byte[4096];

        int count = 0;

        // read may return fewer bytes than the buffer holds, so only n bytes are written each
        // pass. For example, a 10000-byte file is written as 4096, 4096 and 1808, and the loop
        // ends when read returns -1.
        try {
            for ( int n = 0 ; -1 != (n = input.read(buffer)) ; ) {
                out.write(buffer, 0, n);
                count += n;
            }
        }
        finally {
            input.close();
        }

    }

    /* This method is being called when user has selected the OMS and path from the external location dialog */
    public void handleSelectExternalLocation(DialogEvent event)
    {

        /* Get the values selected by the user from the status object in JavaEECompUploadRegionState */
        getPageModel().getUploadRegionState().setSelectedExternalStorageLocation();
        // The selection is stored before pgl22 is re-rendered, so the refreshed panel shows the
        // new location.
        UIComponent comp = event.getComponent();
        comp = comp.findComponent("pgl22");
        AdfUtil.addPartialTarget(comp);
    }

    /* This  method is invoked when the user selects a new location from the combo box on the writeable location dialog */
    public void handleWritableStorageTypeChange(ValueChangeEvent event)
    {
        String newValue = (String) event.getNewValue();
        // The selector state is updated before wlocpg is re-rendered, so the refresh reflects the
        // new storage type.
        getPageModel().getUploadRegionState().setWritbaleLocSelectorRefresh(newValue);
        UIComponent comp = event.getComponent();
        comp = comp.findComponent("wlocpg");
        AdfUtil.addPartialTarget(comp);

    }

    /* This  method is invoked when the user selects the location type for the external storage location type*/
    public void handleExternalLocationChange(ValueChangeEvent event)
    {
        String newValue = (String) event.getNewValue();
        /* Set the UI state of the search and select component of the external stoarge location
		 * to control the list of target types to be displayed for the search
		 */
        getPageModel().getUploadRegionState().setExtLocSelectorRefresh(newValue);
        UIComponent comp = event.getComponent();
        comp = comp.findComponent("pgl02");
        AdfUtil.addPartialTarget(comp);

    }

    /* This method is invoked when the user selects and closes the search and select component of the external storage location */
    public void returnFromTargetSelector(ReturnEvent re)
    {
        // A null return value or an empty selection leaves the stored host unchanged and
        // re-renders nothing.
        TargetSelectorUIBean bean = (TargetSelectorUIBean) re.getReturnValue();
        if (bean != null) {
            /* Get the list of hosts selected and their names */
            List hosts = bean.getSelectedTargets();
            // Only the first target is kept. prepareTargetSelector turns on single selection, so
            // normally there is just one.
            if (hosts != null && hosts.size() > 0) {
                /*Pick up the first host selected and store it in the uistate of the bean */
                getPageModel().getUploadRegionState().setSelectedHost(
                        bean.getSelectedTargets().get(0).getTargetName());
                /*  Mark the component as dirty */
                UIComponent comp = re.getComponent();
                comp = comp.findComponent("pgl2");
                AdfUtil.addPartialTarget(comp);
            }
        }
    }

    /*  Set parameters for the Search and Select component to display a list of host targets for the user to select */
    public void prepareTargetSelector(ActionEvent event)
    {
        // A new bean is built on each call, so no settings carry over from an earlier search.
        TargetSelectorUIBean m_targetSelectorUIBean = new TargetSelectorUIBean();
        /* Set Parameters - header and title */
        m_targetSelectorUIBean.setPageHeader("Search and Select: Hosts");
        m_targetSelectorUIBean.setSimpleSearchFilters(1);

        TargetSelectorSearchBean tsSearchBean = new TargetSelectorSearchBean();
        final List<String> types = new ArrayList<String>();
        // The same one-entry list limits both the searched types and the choices offered to
        // "host".
        types.add("host");
        /* Display only hosts in the Type drop down list */
        tsSearchBean.setTargetTypes(types);
        /* Displays only those types mentioned in the types list */
        tsSearchBean.setTargetTypesToChooseFrom(types);

        m_targetSelectorUIBean.setSearchBean(tsSearchBean);
        /* Only a single selection is allowed */
        m_targetSelectorUIBean.setSingleSelect(true);

        TargetSelectorUtils.setTargetSelectorParameters(m_targetSelectorUIBean);
    }

    /* Respond to user changing the upload mechanism from the Dropdown list on the main Upload page */
    public void handleUploadMechanismChange(ValueChangeEvent event)
    {
        /*  Mark the component as dirty */
        UIComponent comp = event.getComponent();
        comp = comp.findComponent("pgl2");
        RequestContext.getCurrentInstance().addPartialTarget(comp);
        // This lookup starts from pgl2, not from the event source, so the toolbar is resolved
        // relative to that panel.
        comp = comp.findComponent("toolbar");
        RequestContext.getCurrentInstance().addPartialTarget(comp);
    }

    /* Respond to user selecting a writeable location to upload to from the dialog box */
    public void handleReturnAddExternalDialog(DialogEvent event)
    {
        /*  Mark the component as dirty */
        UIComponent comp = event.getComponent();
        comp = comp.findComponent("pgl22");
        RequestContext.getCurrentInstance().addPartialTarget(comp);
    }

    /* Respond to selection of Ok button on the upload writeable locations search and select dialog */
    public void handleReturnDialog(DialogEvent event)
    {
        String location = getPageModel().getUploadRegionState().getSelectedWritableStorageLocation();
        // A null, empty or whitespace-only location shows an error and commits nothing.
        if (location == null || location.trim().length() == 0) {
            AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, null,
                    ResourceBundle.getBundle(JavaEEAppCompMsg.class.getName(),
                            NLSUtil.getClientLocale()).getString("SELECT_UPLOAD_LOCATION"));
        }
        else {
            /*  Get the selected value for the location */
            getPageModel().getUploadRegionState().setSelectedWritableStorageLocation();
            /*  Mark the component as dirty */
            UIComponent comp = event.getComponent();
            comp = comp.findComponent("ph1");
            RequestContext.getCurrentInstance().addPartialTarget(comp);
            // ph0 is looked up relative to ph1.
            comp = comp.findComponent("ph0");
            RequestContext.getCurrentInstance().addPartialTarget(comp);

            // The pending selection is reset only after it has been committed.
            getPageModel().getUploadRegionState().resetStorageLocationSelection();
        }
    }

    /* Respond to selection of a file by the user from the local file system to be uploaded */
    public void handleUploadEvent(ValueChangeEvent event)
    {

        UIComponent comp = event.getComponent();
        UploadedFile uploadFile = (UploadedFile) event.getNewValue();
    }

    /* Respond to selection of the ok button by the user on the dialog meant for uploading files to be absorbed into an EAR component */
    public void handleReturnFromUploadDialog(DialogEvent event)
    {

        UIComponent comp = event.getComponent();
        RichInputFile inputFile = (RichInputFile) comp.findComponent("uploadInputFile");
        JavaEECompUploadPageModel pageModel = getPageModel();
        try {

            // addFileEntry may throw EMApplicationException. On both paths the file input is
            // cleared afterwards so it no longer holds the submitted file.
            pageModel.getUploadRegionState().addFileEntry((UploadedFile) inputFile.getValue());
            inputFile.setValue(null);
            RequestContext.getCurrentInstance().addPartialTarget(inputFile);

            comp = comp.findComponent("pgl2");
            RequestContext.getCurrentInstance().addPartialTarget(comp);
        }
        catch (EMApplicationException e) {

            // On failure the text field it1 is also blanked. Both the dialog component and pgl2
            // are re-rendered before the message is shown.
            String statusMsg = e.getExceptionMessage().getConciseMessage().getLocalizedMessage();
            inputFile.setValue(null);
            RichInputText inputText = (RichInputText) comp.findComponent("it1");
            inputText.setValue("");
            // This targets the dialog component itself; comp is reassigned to pgl2 just after.
            RequestContext.getCurrentInstance().addPartialTarget(comp);
            comp = comp.findComponent("pgl2");
            RequestContext.getCurrentInstance().addPartialTarget(comp);
            AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, null, statusMsg);
        }

    }

    /* Respond to the selection event when the user selects one or more files from the table containing the file set to be uploaded */
    public void handleFileEntrySelectionEvent(SelectionEvent event)
    {
        JavaEECompUploadPageModel pageModel = getPageModel();
        pageModel.getUploadRegionState().setSelectedFileEntries(TableUtilBean.getSelectedRowData(event));
        /* Freshen up the toolbar based on whether or not a file has been selected */
        UIComponent comp = event.getComponent();
        // A relative findComponent starts at the nearest naming container, which can be the source
        // itself. Starting from the parent moves the lookup out of the table.
        comp = comp.getParent();
        comp = comp.findComponent("ctb2");
        RequestContext.getCurrentInstance().addPartialTarget(comp);
    }

    /* Respond to the selection of the remove button from the file upload toolbar  to remove file selections from the selected list */
    public void handleFileEntriesRemoveEvent(ActionEvent event)
    {
        JavaEECompUploadPageModel pageModel = getPageModel();
        pageModel.getUploadRegionState().removeFileEntries();
        UIComponent comp = event.getComponent();
        RichTable upTB = (RichTable) comp.findComponent("upldTbl");
        // The table's selected row keys are cleared after the entries are removed, so no selection
        // still refers to rows that are gone.
        upTB.getSelectedRowKeys().clear();
        comp = comp.findComponent("upldF");
        RequestContext.getCurrentInstance().addPartialTarget(comp);
    }

    /* Respond to the selection of the Edit button by the user on the file upload page */
    public void handleEditFileSetEvent(ActionEvent event)
    {

        JavaEECompUploadPageModel pageModel = getPageModel();
        pageModel.getUploadRegionState().setEditFileSet(true);
        UIComponent comp = event.getComponent();
        comp = comp.findComponent("upldF");
    }

    /* Respond to the selection of the Done button by the user on the file upload page */
    public void handleUndoFileSetChangesEvent(ActionEvent event)
    {
        JavaEECompUploadPageModel pageModel = getPageModel();
        pageModel.getUploadRegionState().setEditFileSet(false);

    }

    public void returnListener(ReturnEvent event)
    {
        // The returned list is passed to the region state unchanged.
        ArrayList selFiles = (ArrayList) event.getReturnValue();
        getPageModel().getUploadRegionState().addRemoteFiles(selFiles);
        UIComponent comp = event.getComponent();
        comp = comp.findComponent("upldF");
        RequestContext.getCurrentInstance().addPartialTarget(comp);
    }

    public void handleFileUploadTypeEvent(ValueChangeEvent event)
    {

        String newValue = (String) event.getNewValue();
        // The upload type is stored before upldF is re-rendered, so the panel shows the matching
        // input.
        getPageModel().getUploadRegionState().setUploadType(newValue);
        UIComponent comp = event.getComponent();
        comp = comp.findComponent("upldF");
        RequestContext.getCurrentInstance().addPartialTarget(comp);
    }

    public void handleFileTypeChange(ValueChangeEvent event)
    {
        String newType = (String) event.getNewValue();;
        String oldType = (String) event.getOldValue();
        String statusMsg = getPageModel().getUploadRegionState().updateFileType(newType, oldType);
        // A null status or "SUCCESS" accepts the new type. Any other string is treated as the
        // error text: the choice is set back to oldType and re-rendered before the dialog is
        // shown.
        if (statusMsg != null && !statusMsg.equals("SUCCESS")) {
            RichSelectOneChoice choice  = (RichSelectOneChoice)event.getComponent();
            choice.setValue(oldType);
            RequestContext.getCurrentInstance().addPartialTarget(choice);
            AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, null, statusMsg);

        }
    }
}
