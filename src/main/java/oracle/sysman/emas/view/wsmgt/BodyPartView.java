package oracle.sysman.emas.view.wsmgt;

import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;
import javax.faces.validator.ValidatorException;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.output.RichPanelCollection;
import oracle.sysman.emInternalSDK.webservices.BodyPart;
import oracle.sysman.emInternalSDK.webservices.PartHeader;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.model.errPopup.ErrorPopupData;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.view.errPopup.ErrorPopupUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.wsmgt.WSTestModel;

import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.model.UploadedFile;

/**
 * Holds the state of the Add/Edit Body Part dialog: the part being edited, its selected input
 * mode, and its header table.
 */
public class BodyPartView {
    private String selectedInputMode;
    private BodyPart bodyPart;
    private RichTable headerTable;
    private boolean editInProgress;

    public BodyPartView() {
        super();
        init();
    }

    public void init() {
        // defaults to inline input mode
        this.selectedInputMode = inputModes[0];
        bodyPart = new BodyPart();
    }

    public void handleAddPartHeader(ActionEvent evt) {
        // Appends a header with empty name and value. The table is refreshed only if its id
        // resolves.
        PartHeader hdr = new PartHeader("","");
        bodyPart.addPartHeader(hdr);
        RichTable rt = (RichTable) AdfUtil.findComponent("pc01:tbl1");
        if(rt != null) {
            AdfUtil.addPartialTarget(rt);
        }
    }

    public void handleRemovePartHeader(ActionEvent evt) {
        if(headerTable != null) {
            PartHeader selectedHeader = getSelectedRowData();
            bodyPart.removePartHeader(selectedHeader);
            RichTable rt = (RichTable) AdfUtil.findComponent("pc01:tbl1");
            if(rt != null) {
                AdfUtil.addPartialTarget(rt);
            }
        }
    }

    private PartHeader getSelectedRowData() {
        PartHeader retVal = null;
        RowKeySet rkSet = (headerTable != null) ? headerTable.getSelectedRowKeys() : null;
        Iterator iKeySet = (rkSet != null) ? rkSet.iterator() : null;
        Object rowKey = null;

        if(iKeySet != null && iKeySet.hasNext()) {
            // Only the first selected row key is used, even when several rows are selected.
            rowKey = iKeySet.next();
            // setRowKey makes that row current, so getRowData returns that row's data. With no
            // selection the method returns null.
            headerTable.setRowKey(rowKey);
            retVal = (PartHeader) headerTable.getRowData();
        }
        return retVal;
    }

    /**
     * This method is called when a file to be attached for a
     * body part is selected by the user.
     * @param evt
     */
    public void handleContentLoadChanged(ValueChangeEvent evt)
    {
        WSTestModel bean = getTestModel();
        UploadedFile file = null;
        String fileName = null;
        InputStream is = null;

        try {
            file = (UploadedFile) evt.getNewValue();
            if(file != null) {
                fileName = file.getFilename();
                is = file.getInputStream();

                // The stream is set on the part. The UploadedFile itself is kept in the test model
                // keyed by this part, and getUploadedFile reads it from there.
                this.bodyPart.setIsContent(is);
                this.bodyPart.setFileContent(true);
                this.bodyPart.setFileName(fileName);
                
                // keep the uploaded file with the test model for this body part
                bean.setUploadedFile(this.bodyPart, file);
            }
        }
        catch(Exception ex) {
            Locale loc = NLSUtil.getClientLocale();
            ResourceBundle rb = ResourceBundle.getBundle(WS_BUNDLE, loc);
            String tmp = rb.getString("MPART_FILE_LOAD_FAILED_SHORT");
            MessageFormat.format(tmp, new String[] { fileName });
            ex.printStackTrace();
            
            // show error popup to user
            ErrorPopupData error = new ErrorPopupData(WS_BUNDLE,
                                                      "MPART_FILE_LOAD_FAILED_TITLE",
                                                      "MPART_FILE_LOAD_FAILED_SHORT",
                                                      "MPART_FILE_LOAD_FAILED_LONG",
                                                      ex,
                                                      loc);
            // The failure is reported in a popup and not rethrown, so the part keeps whatever
            // state was set before the exception.
            ErrorPopupUtil.showErrorPopup(error);
        }
    }

    /**
     * Returns the UploadedFile object applicable for this
     * body part.  Returns null, if one does not exist or
     * if the part does not have binary contents.
     * @return UploadedFile object
     */
    public UploadedFile getUploadedFile()
    {
        WSTestModel bean = getTestModel();
        return bean.getUploadedFile(this.bodyPart);        
    }

    /**
     * Defines the uploaded file for this body part.
     * @param file the file
     */
    public void setUploadedFile(UploadedFile file)
    {
        WSTestModel bean = getTestModel();
        bean.setUploadedFile(this.bodyPart, file);
    }

    /**
     * This method validates MIME body part names.
     * @param context
     * @param component
     * @param value
     * @throws ValidatorException
     */
    public void validatePartName(FacesContext context, UIComponent component, Object value)
        throws ValidatorException
    {
        // A null value or a missing test model counts as invalid, and the result is a
        // warning-severity ValidatorException.
        String strVal = null;
        boolean valid = false;

        WSTestModel bean = getTestModel();
        if(value != null)
        {
            strVal = (String) value;
            if(bean != null)
                valid = bean.isValidJavaIdentifier(strVal);
        }

        if(!valid)
        {
          LocalizedMessage badPartName =
              new LocalizedMessage(WS_BUNDLE, "INVALID_MPART_NAME", null);
          FacesMessage msg =
            new FacesMessage(FacesMessage.SEVERITY_WARN, "", badPartName.toString());
          throw new ValidatorException(msg);
        }
    }

    /**
     * This method validates MIME body part media types.
     * The type/subtype can be include "*" as a wildcard.
     * @param context
     * @param component
     * @param value
     * @throws ValidatorException
     */
    public void validatePartMediaType(FacesContext context, UIComponent component, Object value)
        throws ValidatorException
    {
        String strVal = null;
        boolean valid = false;
        String type = null,
               subType = null;
        String[] parameters = null;
        String[] keyVal = null;
        int paramLen = 0;
        int i = 0,
            indexOfSlash = 0,
            indexOfSemicolon = 0;

        if(value != null)
        {
            strVal = (String) value;
            indexOfSlash = strVal.indexOf("/");
            indexOfSemicolon = strVal.indexOf(";");

            if(indexOfSlash > 0) {
                type = strVal.substring(0, indexOfSlash);

                if(strVal.length() > indexOfSlash) {
                    if(indexOfSemicolon > 0)
                        subType = strVal.substring(indexOfSlash + 1, indexOfSemicolon);
                    else
                        subType = strVal.substring(indexOfSlash + 1);

                    // Each part must be a media type token. Later checks use
                    // &=, so they can only clear validity, never restore it.
                    valid = isMediaToken(type) || "*".equals(type);
                    if(subType != null && !subType.isEmpty())
                        valid &= isMediaToken(subType) || "*".equals(subType);

                    // if the strVal has more string, over here then assume it to
                    // be parameters in the form prod;key1=val1;key2=val2 etc.
                    if(strVal.length() > indexOfSemicolon && indexOfSemicolon > 0) {
                        strVal = strVal.substring(indexOfSemicolon + 1);
                        parameters = strVal.split(";");
                        paramLen = parameters.length;
                        for(i = 0; i < paramLen; i++) {
                            keyVal = parameters[i].split("=");
                            // Each parameter needs exactly one '='. "a=b=c" splits into three and
                            // fails. "key=" and an empty segment from ";;" or a trailing ';' split
                            // into one element, because split drops trailing empty strings, so
                            // they fail too.
                            if(keyVal.length != 2) {
                                valid = false;
                                break;
                            }
                            valid &= isMediaToken(keyVal[0].trim());
                        }
                    }
                }
            }
        }

        if(!valid)
        {
          LocalizedMessage badMediaType =
              new LocalizedMessage(WS_BUNDLE, "INVALID_MPART_MEDIA_TYPE", null);
          FacesMessage msg =
            new FacesMessage(FacesMessage.SEVERITY_WARN, "", badMediaType.toString());
          throw new ValidatorException(msg);
        }
    }

    /**
     * Invoked when the OK button is clicked on either the Add
     * Body Part or the Edit Body Part dialogs.
     * The edit mode is captured in the editInProgress member of
     * the bean for this dialog.
     * @param evt the UI event
     */
    public void handleCreatePart(ActionEvent evt)
    {
        WSTestModel model = getTestModel();
        if(model != null) {           
            // An edited part is already in the model's list and is changed in place; only new
            // parts are added.
            if(!this.editInProgress) {
                model.addBodyPart(this.bodyPart);
            }

            // update the part list
            RichPanelCollection partsTbl = (RichPanelCollection)
                AdfUtil.findComponent("emT:pcl01");
            if(partsTbl != null)
                AdfUtil.addPartialTarget(partsTbl);
        }
        // Reset even when no model was found, so the next opening starts in add mode.
        this.editInProgress = false;
        cancelDlg();
    }

    /**
     * Invoked when the Cancel button is clicked on either the Add
     * Body Part or the Edit Body Part dialogs.
     * @param evt the UI event
     */
    public void handleCancelCreatePartDialog(ActionEvent evt)
    {
        this.editInProgress = false;
        // A fresh BodyPart discards the cancelled input, so the next dialog starts empty.
        init();
        cancelDlg();
    }

    /**
     * Emit the script to hide the add/edit body part dialog.
     */
    private void cancelDlg()
    {
        // hideCreateBodyPartPopup must be defined by the page's script.
        String pollScript = "hideCreateBodyPartPopup();";
        AdfUtil.addScript(pollScript);
    }

    public void setSelectedInputMode(String selectedInputMode) {
        this.selectedInputMode = selectedInputMode;
        // The content disposition receives the localized mode label itself.
        this.bodyPart.setContentDisposition(selectedInputMode);
    }

    public String getSelectedInputMode() {
        return selectedInputMode;
    }
    
    public void setBodyPart(BodyPart part) {
        this.bodyPart = part;
        BodyPartBinding binding = getPartBinding();
        if(binding != null) {
            // part must be non-null. The binding's select is switched so the edit dialog shows
            // file or inline mode to match the part.
            binding.setPartModeForEdit(part.isFileContent());
        }
    }

    public BodyPart getBodyPart() {
        return bodyPart;
    }

    public boolean isInlineInput() {
        return (selectedInputMode != null) &&
               selectedInputMode.equals(inputModes[0]);
    }

    public void setEditInProgress(boolean editInProgress) {
        this.editInProgress = editInProgress;
    }

    public boolean isEditInProgress() {
        return editInProgress;
    }

    public void setHeaderTable(RichTable headerTable) {
        this.headerTable = headerTable;
    }

    public RichTable getHeaderTable() {
        return headerTable;
    }

    private static boolean isMediaToken(String s)
    {
        if(s == null || s.isEmpty())
            return false;
        for(int k = 0; k < s.length(); k++) {
            char c = s.charAt(k);
            if(c <= ' ' || c >= 127 || "()<>@,;:\\\"/[]?=".indexOf(c) >= 0)
                return false;
        }
        return true;
    }

    private WSTestModel getTestModel()
    {
        WSTestModel model = (WSTestModel) EMObjectUtil.getEMObject("viewScope.emas_model_wsmgt_wstestmodel");
        return model;
    }

    /**
     * Return the binding value for this specific view.
     * @return the body part binding bean
     */
    private BodyPartBinding getPartBinding()
    {
        BodyPartBinding bind = (BodyPartBinding) EMObjectUtil.getEMObject(BodyPartBinding.BEAN_NAME);
        return bind;
    }

    /**
     * A shared static array, filled once at class initialization with labels for the client locale
     * active at that moment. All later instances compare against those same strings.
     */
    public static final String[] inputModes = new String[2];

    private static final String WS_BUNDLE = "oracle.sysman.emas.rsc.wsmgt.WSTestMsg";

    static
    {
        Locale loc = NLSUtil.getClientLocale();
        ResourceBundle rb = ResourceBundle.getBundle(WS_BUNDLE, loc);
        inputModes[0] = rb.getString("PART_INPUT_MODE_INLINE");
        inputModes[1] = rb.getString("PART_INPUT_MODE_FILE");
    }

    /**
     * Returns the shared array itself, not a copy.
     */
    public String[] getInputModes() {
        return inputModes;
    }
    
    public static final String BEAN_NAME = "viewScope.emas_view_wsmgt_bodypart";    
}
