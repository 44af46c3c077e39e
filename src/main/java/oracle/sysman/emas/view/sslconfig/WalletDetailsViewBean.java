/*
 * Backs the wallet details page of an SSL configuration UI. It lists certificates from a page
 * model, reacts to row selection by enabling toolbar buttons, and drives the export, import,
 * delete and certificate request popups. The constructor pulls the wallet model and page model
 * from view scope and loads a message bundle for the client locale, and later handlers rely on all
 * three. Most actions start from the single row selected in emT:walletDetailsTable, call the
 * wallet model, then refresh the table or a popup with a partial target and a client script.
 * Errors either queue a FacesMessage and throw AbortProcessingException, which several handlers
 * rethrow untouched, or go to ViewUtilBean.handleException.
 */
package oracle.sysman.emas.view.sslconfig;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.input.RichInputFile;
import oracle.adf.view.rich.component.rich.nav.RichCommandToolbarButton;
import oracle.adf.view.rich.context.AdfFacesContext;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.adf.view.rich.event.PopupFetchEvent;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.TargetUtil;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.model.cnfdlg.ConfirmationData;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.cnfdlg.ConfirmationDlgListener;
import oracle.sysman.emSDK.view.cnfdlg.util.ConfirmationDlgUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.sslconfig.CertificateInfo;
import oracle.sysman.emas.model.sslconfig.WalletModel;
import oracle.sysman.emas.model.sslconfig.WalletUtil;
import oracle.sysman.emas.pagemodel.sslconfig.CreateWalletAddCRPageModel;
import oracle.sysman.emas.pagemodel.sslconfig.WalletDetailsPageModel;
import oracle.sysman.emas.rsc.sslconfig.WalletManagementMsg;
import oracle.sysman.emas.sdk.view.ViewUtilBean;

import org.apache.myfaces.trinidad.context.RequestContext;
import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.UploadedFile;

/**
 * Implements ConfirmationDlgListener so the delete confirmation dialog opened in
 * showDeleteCertQuestion has a listener; handleConfirmation acts on the button that was pressed.
 */
public class WalletDetailsViewBean implements ConfirmationDlgListener 
{
    /**
     * Name passed to ConfirmationDlgUtil.showConfirmationDlg as the bean that handles the delete
     * dialog.
     */
    public final static String BEAN_NAME = "emas_view_sslconfig_WalletDetailsViewBean";

    private static final Logger s_log = Logger.getLogger("oracle.sysman.emas.sslconfig", "oracle.sysman.emas.rsc.sslconfig.SSLLogMsg");

    /**
     * Wallet model taken from view scope at construction; it supplies the wallet name, default key
     * size and default DN, while certificate actions use the wallet model held by the page model
     * instead.
     */
    private WalletModel m_model;
    private WalletDetailsPageModel m_pagemodel;
    /**
     * Bundle resolved for the client locale; every user-visible string in this bean is read from
     * it.
     */
    private ResourceBundle m_rscBundle;
    /**
     * Holds the formatted WALLET_DETAILS_HEADER text, not the bare wallet name, and that text is
     * what getWalletName returns.
     */
    private String m_walletName;
    
    /**
     * default constructor of the view bean
     */
    public WalletDetailsViewBean() 
    {
        super();
        // Both models are looked up by name in view scope, so they are shared with other beans in
        // the same view and may come back null.
        m_model = (WalletModel) EMObjectUtil.getEMObject("viewScope." + "emas_model_sslconfig_WalletModel");
        m_pagemodel = (WalletDetailsPageModel) EMObjectUtil.getEMObject("viewScope." + "emas_pagemodel_sslconfig_WalletDetailsPageModel");
        m_rscBundle = ResourceBundle.getBundle(WalletManagementMsg.class.getName(), NLSUtil.getClientLocale());
        
        // The page model null check runs only while the target is up; the wallet model, which
        // the header lookup below dereferences, is checked in either case.
        if(!TargetUtil.currentTargetIsDown() || (m_model == null))
        {
            if( (m_model == null) || (m_pagemodel == null) )
            {
                // The error is queued on the FacesContext before aborting, so the page can still
                // show the message although construction fails.
                String errorMsg = m_rscBundle.getString("MODEL_BEAN_ACCESS_ERROR");
                FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_ERROR ,
                    errorMsg, null);
                FacesContext.getCurrentInstance().addMessage(null, message);
    
                throw new AbortProcessingException(message.getSummary());            
            }
        }
        
        // Reached only with a non-null m_model, because a null one makes the check above throw
        // whether or not the target is down.
        String walletName = m_model.getWalletMetaDataInfo().getWalletName();
    
        Object[] messageArguments = {walletName};      
                // The formatter gets the client locale before the pattern is applied, so arguments
                // are formatted for that locale; the wallet name fills {0} of the header pattern.
                MessageFormat formatter = new MessageFormat("", NLSUtil.getClientLocale());
        formatter.applyPattern(m_rscBundle.getString("WALLET_DETAILS_HEADER"));
        m_walletName = formatter.format(messageArguments);
    }
    
    /*
     * Handler for export action
     */
    public void export() 
    {
        
    }


    /**
     * Process the export operation depending on the type of certificate.
     */
    public void processExportToFile() 
    {
     
     String certString = null;
     String filename = null;
     try{    
     // Reads the selection directly rather than through getTableSelection, so an empty selection
     // just leaves nothing to export instead of raising an error.
     List<CertificateInfo> selectedObjects = getSelectedObjects((RichTable)FacesContext.getCurrentInstance().getViewRoot().findComponent("emT:walletDetailsTable"));
     // A certificate request string left in page flow scope under exportedCertRequest takes
     // precedence over the table row and is saved under the name CertificateRequest.
     certString = (String)RequestContext.getCurrentInstance().getPageFlowScope().get("exportedCertRequest");
     if(certString != null )
     {
            filename = "CertificateRequest";
     } 
     else if ( selectedObjects != null && selectedObjects.size() > 0 )
     {
        // Only the first row is exported; getSelectedObjects yields at most one.
        CertificateInfo certInfo = selectedObjects.get(0);
        WalletModel walletModel  = m_pagemodel .getWalletModel();    

        // The displayed certificate type picks both the export call and the download name; a type
        // matching none of the three leaves certString null, so nothing is sent.
        if("Certificate Request".equals(certInfo.getCertificateType())) 
        {
            certString = walletModel.exportCertificateRequest(certInfo);
            filename = "CertificateRequest";

        }else if("Trusted Certificate".equals(certInfo.getCertificateType()))
        {
            certString = walletModel.exportTrustpoint(certInfo);
            filename = "TrustedCertificate";
        }else if("Certificate".equals(certInfo.getCertificateType()))
        {
               certString = walletModel.exportUserCertificate(certInfo); 
            filename = "Certificate";
        }
 
     }
     
     // Both values must be set; otherwise the response is left untouched and normal page rendering
     // goes on.
     if((certString != null ) && filename != null)
      {
               s_log.finest("file name " + filename);
       HttpServletResponse httpServletResponse = 
                (HttpServletResponse)FacesContext.getCurrentInstance().getExternalContext().getResponse();
       ServletOutputStream servletOutputStream = httpServletResponse.getOutputStream();
       // The attachment disposition makes the browser save the text as a file, e.g.
       // TrustedCertificate, with no extension added.
       httpServletResponse.setHeader("Content-disposition","attachment; filename=" + filename); 
       httpServletResponse.setContentType("application/x-download");
       // println writes the certificate text followed by a line separator.
       servletOutputStream.println(certString);
       servletOutputStream.flush();
       servletOutputStream.close();
       // Tells JSF the response is already written, so it skips rendering the page over the
       // download.
       FacesContext.getCurrentInstance().responseComplete(); 

   
        }
    }catch(Exception e)
     {
        // Any failure, including I/O on the output stream, is passed to the shared handler instead
        // of propagating.
        ViewUtilBean.handleException(e);
     }
    }
    /**
     * Get seleted rows from the table in an array list
     * @param table
     * @return
     */
    private List<CertificateInfo> getSelectedObjects(RichTable table) 
    {
      
      // Never returns null. The list is empty when the table is missing or no row is selected;
      // otherwise it holds only the row from getSelectedRowData, even if the table allows more.
      List<CertificateInfo> selObjs = new ArrayList<CertificateInfo>();
      if (table != null) 
      {
          CertificateInfo certificate 
              = (CertificateInfo)table.getSelectedRowData();
          if (certificate != null) 
              selObjs.add(certificate);
      }
      return selObjs;
    }
    
    /**
     * Delete the selected certificates 
     * @param event
     */
    public void handleConfirmation(ActionEvent event) 
    {
        // Id of the dialog button that fired. Only the yes button, sdk_cnf_yes_id, deletes; any
        // other id ends the method with no change.
        String fid =  event.getComponent().getId();

        if ( fid.equals("sdk_cnf_yes_id") )
        {
            try
            { 
                // Re-reads the current selection; with none selected getTableSelection queues an
                // error and throws, and the catch below hands that to handleException rather than
                // rethrowing it.
                List<CertificateInfo> selectedObjects = getTableSelection();
                if ( selectedObjects != null && selectedObjects.size() > 0 )
                {                
                    WalletModel walletModel = m_pagemodel .getWalletModel(); 
                    // Deletes the selected entries, reloads the certificate list from the wallet,
                    // then queues the table for partial refresh so the removed rows disappear.
                    walletModel.deleteCertificate(selectedObjects);             
                    walletModel.loadCertificates();
                    AdfUtil.addPartialTarget("emT:walletDetailsTable");  
                
                    
                    // The success message follows the first row's type, e.g. Trusted Certificate
                    // gives TRUSTPOINT_DELETED.
                    String certificateType = selectedObjects.get(0).getCertificateType();
                    String msg = null;
                    if("Trusted Certificate".equals(certificateType))
                    {
                        msg = m_rscBundle.getString("TRUSTPOINT_DELETED");
                    }else if("Certificate".equals(certificateType))
                    {
                        msg = m_rscBundle.getString("CERTIFICATE_DELETED");
                    }else if("Certificate Request".equals(certificateType))
                    {
                        msg = m_rscBundle.getString("CERTIFICATE_REQ_DELETED");
                    }
                        
                    // Shown inline inside emT:inlineMsgParentLayout, with the same text as summary
                    // and detail.
                    AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.CONFIRMATION,
                                             msg, msg,true,"emT:inlineMsgParentLayout");                    
                }            
            }catch(Exception e)
            {
                ViewUtilBean.handleException(e);
            }
            
        }
        
    }    
    
    /**
     * Value change listener for the upload field. It keeps the uploaded file's input stream in the
     * page model so returnFromImportCertDialog can import it later.
     */
    public void fileUploaded(ValueChangeEvent event) throws AbortProcessingException
    {
    
        try
        {
            UploadedFile file = (UploadedFile)event.getNewValue();

            // A null value means no file was chosen, so an error is queued and processing is
            // aborted.
            if(file == null)
            {
                s_log.finest("file.getInputStream is null");        
                
                String errorMsg = null;               
                errorMsg = m_rscBundle.getString("SELECT_CERTIFICATE_ERR");
                FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_ERROR ,
                    errorMsg, null);
                FacesContext.getCurrentInstance().addMessage(null, message);
                throw new AbortProcessingException(message.getSummary());
            }
            // Only the stream is stored, not the UploadedFile; it is consumed when
            // importCertificate runs.
            m_pagemodel.setCertificateStringStream(file.getInputStream());
     
        }catch(Exception e)
        {
            // AbortProcessingException is rethrown as is so the event stops with the queued
            // message; other failures go to the shared handler.
            if( e instanceof AbortProcessingException )
                throw ((AbortProcessingException)e);
            ViewUtilBean.handleException(e);
        }

    }

    /**
     * Processes import certificate action
     * @param de
     */
    public void returnFromImportCertDialog(DialogEvent de)
    {
        // Only the ok outcome imports anything; any other outcome returns with the form left as
        // entered.
        if (de.getOutcome() == DialogEvent.Outcome.ok)
        {        
            try
            {              
                // Replaces the page model's wallet model with the one in page flow scope, so the
                // import and the reload below both act on that instance.
                m_pagemodel.setWalletModel((WalletModel)(RequestContext.getCurrentInstance().getPageFlowScope().get("walletModel")));     
                 
                // Paste mode needs pasted text. Null text aborts with CERT_NOT_PASTED_ERR before
                // anything is imported.
                if(m_pagemodel.getPasteCertificateFlag() && (m_pagemodel.getCertificateStringPasted() == null))    
                {
                    String errorMsg = null;
                    errorMsg = m_rscBundle.getString("CERT_NOT_PASTED_ERR");
                
                    FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_ERROR ,
                        errorMsg, null);
                    FacesContext.getCurrentInstance().addMessage(null, message);
                    throw new AbortProcessingException(message.getSummary()); 
                }
                               
                // File mode needs the stream stored earlier by fileUploaded; without it the import
                // aborts with SELECT_CERTIFICATE_ERR.
                if(m_pagemodel.isFileCertificateFlag() && (m_pagemodel.getCertificateStringStream() == null))    
                {
                    String errorMsg = null;
                    errorMsg = m_rscBundle.getString("SELECT_CERTIFICATE_ERR");
                
                    FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_ERROR ,
                        errorMsg, null);
                    FacesContext.getCurrentInstance().addMessage(null, message);
                    throw new AbortProcessingException(message.getSummary());             
                }                               
                    
                // Import, then reload the certificate list, then queue a table refresh so the new
                // entry appears.
                m_pagemodel.importCertificate();              
                WalletModel walletModel = m_pagemodel.getWalletModel();
                walletModel.loadCertificates();
                AdfUtil.addPartialTarget("emT:walletDetailsTable");          
            
                // This type comes from the import form (set by valueChangeAction or by the reset
                // default) and uses values without spaces, unlike the table types such as Trusted
                // Certificate.
                String certificateType = m_pagemodel.getCertificateType();
                s_log.finest("certificateType " + certificateType);
            
                ResourceBundle messages = ResourceBundle.getBundle(WalletManagementMsg.class.getName(), 
                                                           NLSUtil.getClientLocale());
            
                // The value is trimmed before comparison; a type other than these two shows no
                // confirmation.
                if("TrustedCertificate".equals(certificateType.trim()))
                {
                    CreateWalletView.showConfirmationInline(messages.getString("TRUSTPOINT_IMPORTED"));
                }else if("Certificate".equals(certificateType.trim()))
                {
                    CreateWalletView.showConfirmationInline(messages.getString("CERTIFICATE_IMPORTED"));
                }    
                
                // Form defaults are restored only after a successful import; an exception above
                // skips this, so the user's entries stay for a retry.
                resetImportCertFields();
            } catch(Exception e)
            {
                if( e instanceof AbortProcessingException )
                    throw ((AbortProcessingException)e);
                ViewUtilBean.handleException(e);
            }
        }
    }

    /**
     * Restores the import form to its start state: paste mode with type TrustedCertificate, no
     * pasted text or stream, user certificate flag off, and for Java components no alias.
     */
    private void resetImportCertFields()
    {
        m_pagemodel.setCertificateStringPasted(null);
        
        // The stream setter is guarded on its own so a failure there is reported and the remaining
        // defaults are still applied.
        try
        {
            m_pagemodel.setCertificateStringStream(null);
        }
        catch(Exception e)
        {
            ViewUtilBean.handleException(e);
        }

        m_pagemodel.setCertificateType("TrustedCertificate");
        m_pagemodel.setUserCertificateFlag(false);
        m_pagemodel.setPasteCertificateFlag(true);
        m_pagemodel.setFileCertificateFlag(false);
        if(m_pagemodel.isJavaComponent())
            m_pagemodel.setAlias(null);
        
        // Resets the file input component with id ipFile so a previously chosen file is not shown
        // or submitted again.
        RichInputFile inputFile = (RichInputFile)FacesContext.getCurrentInstance().getViewRoot()
        .findComponent("ipFile");

        inputFile.resetValue();
    }
    
    public void showCertificateExportPopup(ActionEvent event) 
    {
         try {
                // The fromAddCR flag is removed before it is tested, so a value of "true"
                // suppresses exactly one call and the next call proceeds.
                String fromAddCRFlag = (String) AdfUtil.pageFlowScope().get("fromAddCR");
                
                AdfUtil.pageFlowScope().remove("fromAddCR");
                
                if(fromAddCRFlag != null && ("true").equals(fromAddCRFlag))
                    return;
                    
                String certString = null;
                List<CertificateInfo> selectedObjects = getTableSelection();
    
                String certType = null;
                String translatedCertType = null;
                
                // Clears any certificate request stored by another flow, so a later
                // processExportToFile falls back to the table selection.
                RequestContext.getCurrentInstance().getPageFlowScope().remove("exportedCertRequest");
                
                if(selectedObjects != null  && selectedObjects.size() >0)
                {
                    CertificateInfo certInfo = selectedObjects.get(0);
                    
                    WalletModel walletModel = m_pagemodel.getWalletModel();
 
                    // Same type dispatch as processExportToFile. certType keeps the matched type
                    // for the header choice below and stays null for other types.
                    if("Certificate Request".equals(certInfo.getCertificateType())) 
                    {
                        certString = walletModel.exportCertificateRequest(certInfo);
                        certType = "Certificate Request";
              
                    }else if("Trusted Certificate".equals(certInfo.getCertificateType()))
                    {
                        certString = walletModel.exportTrustpoint(certInfo);
                        certType = "Trusted Certificate";
                       
                    }else if("Certificate".equals(certInfo.getCertificateType()))
                    {
                        certString = walletModel.exportUserCertificate(certInfo); 
                        certType = "Certificate";
                       
                    }
                    
                // Stored for the popup to display; it is null when the row's type matched none of
                // the three.
                m_pagemodel.setExportedCertificate(certString);
                    
                // The button label comes from EXPORT_CERTIFICATE_BTN_TXT with the row's getType
                // value as {0}.
                Object[] messageArguments = {certInfo.getType()};
        
                MessageFormat formatter = new MessageFormat("", NLSUtil.getClientLocale());
                formatter.applyPattern(m_rscBundle.getString("EXPORT_CERTIFICATE_BTN_TXT"));
                String btnText = formatter.format(messageArguments);
                m_pagemodel.setExportButtonText(btnText);
                
                // The success pattern gets three arguments in order: type as {0}, distinguished
                // name as {1}, and type again as {2}.
                Object[] sucMessageArguments = {certInfo.getType(), certInfo.getDistName(), certInfo.getType()};      
                MessageFormat sucMsgformatter = new MessageFormat("", NLSUtil.getClientLocale());
                sucMsgformatter.applyPattern(m_rscBundle.getString("EXPORT_CERT_SUCCESS_TXT"));
                String successText = sucMsgformatter.format(sucMessageArguments);  
                m_pagemodel.setExportSuccessText(successText);
                String exportHdrMsg = null;
                // Header key by type: Certificate uses CERTIFICATE, Trusted Certificate uses
                // TRUSTPOINT, Certificate Request uses CERTIFICATE_REQUEST; any other type sets a
                // null header.
                if("Certificate".equals(certType))
                {
                    exportHdrMsg = m_rscBundle.getString("CERTIFICATE");
                 }
                 else if("Trusted Certificate".equals(certType)) 
                 {
                   exportHdrMsg = m_rscBundle.getString("TRUSTPOINT");

                }
                else if("Certificate Request".equals(certType))
                {
                  exportHdrMsg = m_rscBundle.getString("CERTIFICATE_REQUEST");
                }

                m_pagemodel.setExportHeader(exportHdrMsg);
                // Marks the popup for partial rendering with the new texts, then adds a client
                // script call that opens it.
                AdfUtil.addPartialTarget("exportCertificatePopup");
                AdfUtil.addScript("SSLConfig.showCertificateExportPopup();");
                }
        

            }catch(Exception e)
            {
                // Selection errors from getTableSelection are rethrown so their queued message
                // stands.
                if( e instanceof AbortProcessingException )
                throw ((AbortProcessingException)e);
                ViewUtilBean.handleException(e);
            }              
    }
    
    
    public void showKeySignRequestPopup(ActionEvent event) 
    {
         try {

                    
                String certString = null;
                List<CertificateInfo> selectedObjects = getTableSelection();
    
                String certType = null;
                
                // Clears the stored request, as in showCertificateExportPopup.
                RequestContext.getCurrentInstance().getPageFlowScope().remove("exportedCertRequest");
                
                if(selectedObjects != null  && selectedObjects.size() >0)
                {
                    CertificateInfo certInfo = selectedObjects.get(0);
                    
                    WalletModel walletModel = m_pagemodel.getWalletModel();
 
                    // Only a row of type Certificate yields a request, produced by
                    // exportCertificateRequest from that entry; for any other type null is stored.
                    if("Certificate".equals(certInfo.getCertificateType()))
                    {
                        certString = walletModel.exportCertificateRequest(certInfo); 
                    }
                    
                m_pagemodel.setExportedCertificate(certString);
                // Button and header texts are fixed keys; only the success text takes an argument,
                // the row's distinguished name as {0}.
                m_pagemodel.setExportButtonText(m_rscBundle.getString("EXPORT_KEY_SIGN_REQUEST"));
                Object[] sucMessageArguments = {certInfo.getDistName()};      
                MessageFormat sucMsgformatter = new MessageFormat("", NLSUtil.getClientLocale());
                sucMsgformatter.applyPattern(m_rscBundle.getString("EXPORT_KEY_SIGN_REQ_SUCCESS_TXT"));
                String successText = sucMsgformatter.format(sucMessageArguments);       
                m_pagemodel.setExportSuccessText(successText);
                m_pagemodel.setExportHeader(m_rscBundle.getString("JKS_CERT_REQ_BTN_TXT"));
                // Refreshes and opens the key sign request popup, not the general export popup.
                AdfUtil.addPartialTarget("exportKeySignRequestPopup");
                AdfUtil.addScript("SSLConfig.showExportKSRPopup();");
                }
        

            }catch(Exception e)
            {
                if( e instanceof AbortProcessingException )
                throw ((AbortProcessingException)e);
                ViewUtilBean.handleException(e);
            }              
    }    
    
    /**
     * Returns the selection only when it holds a row. Otherwise it queues CERT_NOT_SELECTED_ERROR
     * and throws AbortProcessingException, so any list it returns is non-empty.
     */
    private List<CertificateInfo> getTableSelection() throws Exception
    {
        
        List<CertificateInfo> selectedObjects = getSelectedObjects((RichTable)FacesContext.getCurrentInstance().getViewRoot().findComponent("emT:walletDetailsTable"));
        if ((selectedObjects == null) || (selectedObjects.size() == 0))
        {
            String errorMsg = m_rscBundle.getString("CERT_NOT_SELECTED_ERROR");

            FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_ERROR, errorMsg, null);
            FacesContext.getCurrentInstance().addMessage(null, message);

            throw new AbortProcessingException(message.getSummary());
        }
        return selectedObjects;
    }
    
    /**
     * Handler for a new popup call  
     * @param pfe - PopupFetchEvent
     */
    public void initializeAddCRPopup(PopupFetchEvent pfe) 
    {
        // Clears the shared add-request page model so values from an earlier use of the popup do
        // not carry over, before defaults are filled in below.
        CreateWalletAddCRPageModel pageModel = (CreateWalletAddCRPageModel)EMObjectUtil.getEMObject("viewScope." + "emas_pagemodel_sslconfig_CreateWalletAddCRPageModel");
        pageModel.setCommonName("");
        pageModel.setOrganizationalUnit("");
        pageModel.setOrganization("");
        pageModel.setCity("");
        pageModel.setState("");
        pageModel.setCountry("");
        pageModel.setKeySize("");


    try
    {
             // The key size stays the empty string unless the wallet returns a default, e.g. an
             // Integer 2048 becomes "2048".
             Integer defaultKeySize = m_model.getDefaultKeySize();

            if(defaultKeySize != null) 
                pageModel.setKeySize(defaultKeySize.toString());

    }catch(Exception e)
    { 
            s_log.severe("WalletDetailsViewBean: Failed to set default keysize.",e);
            // An EMSystemException passes through unchanged. Any other failure is logged and
            // wrapped in one with DEFAULT_CERT_DETAILS_ERROR_MSG as the message and the cause's
            // text as the detail.
            if( e instanceof EMSystemException )
                throw ((EMSystemException)e);

            LocalizedMessage msg = new LocalizedMessage(m_rscBundle.getString("DEFAULT_CERT_DETAILS_ERROR_MSG"));
            LocalizedMessage detailedMsg = new LocalizedMessage(WalletUtil.getExceptionMessage(e)); 
            throw new EMSystemException(MessageType.ERROR,msg,detailedMsg,e);
    }
   
    try
    {
        String defaultDN = m_model.getDefaultDN(); 
        if(defaultDN != null)
        {
            // Uses the value of the first DN component as common name: for CN=host1,OU=dev the
            // indexes are 2 and 7, so substring(3, 7) gives host1.
            int idxCNStart =  defaultDN.indexOf("=");
            int idxCNEnd = defaultDN.indexOf(",");
            // a DN with a single component has no comma
            if(idxCNEnd < 0)
                idxCNEnd = defaultDN.length();
            // A first '=' at index 0, or none at all (-1), leaves the common name empty.
            if(idxCNStart > 0) 
                pageModel.setCommonName(defaultDN.substring(idxCNStart + 1,idxCNEnd));
        }
    }catch(Exception e)
    {
        s_log.severe("WalletDetailsView: Failed to set default DN",e);
        // Same pass-through and wrapping as for the key size.
        if( e instanceof EMSystemException )
            throw ((EMSystemException)e);

        LocalizedMessage msg = new LocalizedMessage(m_rscBundle.getString("DEFAULT_CERT_DETAILS_ERROR_MSG"));
        LocalizedMessage detailedMsg = new LocalizedMessage(WalletUtil.getExceptionMessage(e)); 
        throw new EMSystemException(MessageType.ERROR,msg,detailedMsg,e);
    }

        
        
    }
    
    public void showCertificateDeatilsPopup() 
    {       
        // Opens the details popup on the client only; what it shows is whatever
        // initializeCertDetailsPopup placed in the page model.
        AdfUtil.addScript("SSLConfig.showCertificateDetailsPopup();");      
    }
    

       
    public void initializeImportCertPopup(PopupFetchEvent pfe) 
    {
        // Each fetch of the import popup starts from the reset defaults.
        resetImportCertFields();
    }
     
    /**
     * Handler for a new popup call  for certificate details
     * @param pfe - PopupFetchEvent
     */
    public void initializeCertDetailsPopup(PopupFetchEvent pfe) 
    {
        try
        {
            // Finds the table relative to the popup component that raised the fetch.
            RichTable comp = (RichTable) ( ( UIComponent ) pfe.getSource() ).findComponent("emT:walletDetailsTable");    
            CertificateInfo certInfo = (CertificateInfo)comp.getSelectedRowData();

            // Details are loaded lazily: fillCertificate runs only while the row's object is still
            // empty, and that object then becomes the popup's current certificate.
            if(certInfo.isEmpty())           
                m_pagemodel.fillCertificate(certInfo);

            m_pagemodel.setCertificateInfo(certInfo);

        }
        catch(Exception e)
        {
                ViewUtilBean.handleException(e);    
        }
        
    }

     /**
      * Clears the add-request page model's name fields and alias for the generate key popup;
      * unlike initializeAddCRPopup it neither resets the key size nor loads defaults.
      */
     public void initializeGenNewKeyPopup(PopupFetchEvent pfe) 
     {
        CreateWalletAddCRPageModel pageModel = (CreateWalletAddCRPageModel)EMObjectUtil.getEMObject("viewScope." + "emas_pagemodel_sslconfig_CreateWalletAddCRPageModel");
        pageModel.setCommonName("");
        pageModel.setOrganizationalUnit("");
        pageModel.setOrganization("");
        pageModel.setCity("");
        pageModel.setState("");
        pageModel.setCountry("");
        pageModel.setAlias("");
    }


    public void showDeletePopup(ActionEvent event) throws Exception 
    {

        // With no selection, the AbortProcessingException from getTableSelection propagates to the
        // caller, since this method declares throws Exception.
        List<CertificateInfo> selectedObjects = getTableSelection();

        if ( selectedObjects != null && selectedObjects.size() > 0 )
        {    
            // Passes the first row's certificate type for the title, its DN, and its getType value
            // as the displayed type.
            showDeleteCertQuestion(selectedObjects.get(0).getCertificateType(), selectedObjects.get(0).getDistName(),selectedObjects.get(0).getType());        
        }            
    }
    /**
     * Builds and shows the delete confirmation. The title depends on the certificate type and
     * stays unset for other types; the question fills DELETE_CERT_CONFIRM with {0} the displayed
     * type and {1} the DN.
     */
    public void showDeleteCertQuestion(String certType, String dn, String translatedCertType)
    {
        ConfirmationData deleteCertData = new ConfirmationData(AdfUtil.MESSAGE_TYPE.CONFIRMATION,
                                            WalletManagementMsg.class.getName(), null, null,
                                            NLSUtil.getClientLocale());

        if("Trusted Certificate".equals(certType))
        {
            deleteCertData.setConfirmationDlgTitle(m_rscBundle.getString("DELETE_TRUSTPOINT"));
        }else if("Certificate".equals(certType))
        {
            deleteCertData.setConfirmationDlgTitle(m_rscBundle.getString("DELETE_CERTIFICATE"));
        }else if("Certificate Request".equals(certType))
        {
            deleteCertData.setConfirmationDlgTitle(m_rscBundle.getString("DELETE_CERTIFICATE_REQUEST"));
        }
        
        Object[] messageArguments = {translatedCertType, dn};

        MessageFormat formatter = new MessageFormat("");
        formatter.setLocale(NLSUtil.getClientLocale());       
        formatter.applyPattern(m_rscBundle.getString("DELETE_CERT_CONFIRM"));        
    
        deleteCertData.setQuestionText(formatter.format(messageArguments) );

        // Label keys rather than texts; the ConfirmationData was given the WalletManagementMsg
        // bundle name to resolve them.
        deleteCertData.setYesButtonLabelKey("DELETE");
        deleteCertData.setNoButtonLabelKey("CANCEL");

        // Passes this bean's name so the dialog's buttons are handled by this listener, where
        // handleConfirmation checks for the yes id.
        ConfirmationDlgUtil.showConfirmationDlg(
                deleteCertData,
                BEAN_NAME);
    }

    
    /**
     * Handler for table row selection.
     * 
     * Enables the export and delete toolbar buttons for the selected row and,
     * for Java keystores, enables or disables the key sign request button
     * depending on the selected certificate type.
     */
    public void processSelection(SelectionEvent event)
    {
        List<CertificateInfo> selObjs = null;
        RichTable table = (RichTable)event.getComponent();
        // Reads the row through getSelectedObjects, so at most one row is considered.
        if (table != null)
            selObjs = getSelectedObjects(table);

        try
        {
            // With no selection nothing changes, and buttons that are already enabled stay
            // enabled.
            if(selObjs != null && selObjs.size() > 0)
            {
                FacesContext context=FacesContext.getCurrentInstance();

                UIComponent editRRButton = context.getViewRoot().findComponent("emT:exportCommand");
                if (editRRButton != null)
                {
                    RichCommandToolbarButton rb = (RichCommandToolbarButton)editRRButton;
                    // Only ever enables; the enabled icon set is applied on every selection.
                    if(rb.isDisabled())
                    {
                        rb.setDisabled(false);       
                    }
                    rb.setIcon("/images/export_ena.png");
                    rb.setHoverIcon("/images/export_ovr.png");
                    rb.setDepressedIcon("/images/export_dwn.png");
                }
                
                // For Java components the key sign request button follows the row type:
                // Certificate enables it, Trusted Certificate disables it with the disabled icon,
                // and other types such as Certificate Request leave it as it was.
                if(m_pagemodel.isJavaComponent())
                {
                    if("Certificate".equals((selObjs.get(0)).getCertificateType()))
                    {
                        UIComponent keySignRequestButton = context.getViewRoot().findComponent
                            ("emT:keySignRequestCommand");
                        if(keySignRequestButton != null)
                        {
                            RichCommandToolbarButton rb = (RichCommandToolbarButton)keySignRequestButton;
                            if(rb.isDisabled())
                                rb.setDisabled(false);
                            rb.setIcon("/images/export_ena.png");
                            rb.setHoverIcon("/images/export_ovr.png");
                            rb.setDepressedIcon("/images/export_dwn.png");
                        } 
                    }
                    else if ("Trusted Certificate".equals((selObjs.get(0)).getCertificateType()))
                    {
                       
                        UIComponent keySignRequestButton = context.getViewRoot().findComponent("emT:keySignRequestCommand");
                        if (keySignRequestButton != null)
                        {
                            RichCommandToolbarButton rb = (RichCommandToolbarButton)keySignRequestButton;
                            // Icons switch to the disabled set only when the button was enabled
                            // before.
                            if (!rb.isDisabled())
                            {
                                rb.setDisabled(true);

                                rb.setIcon("/images/export_dis.png");
                                rb.setHoverIcon("/images/export_ovr.png");
                                rb.setDepressedIcon("/images/export_dwn.png");
                            }
                        }
                    }
                }

                UIComponent deleteRRButton = context.getViewRoot().findComponent("emT:deleteCommand"); 
                if(deleteRRButton != null)
                {
                    RichCommandToolbarButton rb = (RichCommandToolbarButton)deleteRRButton;
                    if(rb.isDisabled())
                        rb.setDisabled(false);
                    rb.setIcon("/images/delete_ena.png");             
                    rb.setHoverIcon("/images/delete_ovr.png");              
                    rb.setDepressedIcon("/images/delete_dwn_2.png");              
                }
        
                // Server-side changes to the disabled state and icons reach the browser only when
                // the toolbar is rendered again, hence the partial target.
                UIComponent rrToolbar = context.getViewRoot().findComponent("emT:manageCertificatesToolbar");
                if(rrToolbar != null)
                {
                    AdfFacesContext.getCurrentInstance().addPartialTarget(rrToolbar);
                }                 
            }   
        }catch(Exception e)
        {
          ViewUtilBean.handleException(e);
        }
    } 


    public void valueChangeAction(ValueChangeEvent vce) 
    {
        // Stores the import form's chosen type as submitted; returnFromImportCertDialog later
        // compares it with TrustedCertificate and Certificate.
        String selectedCertType = (String)vce.getNewValue();
        m_pagemodel.setCertificateType(selectedCertType);
    }
    
    public String getCertReqBtnTxt() 
    {
        String headerText = null;
        // Java components get the JKS_ label; wallets get ADD_CERT_REQ.
        if(m_pagemodel.isJavaComponent())
            headerText = m_rscBundle.getString("JKS_CERT_REQ_BTN_TXT");
        else
            headerText = m_rscBundle.getString("ADD_CERT_REQ");
                    
        return headerText;
    }
    
    public String getCertReqBtnTxtDesc() 
    {
        String headerText = null;
        // Same component-kind switch as getCertReqBtnTxt, for the button description.
        if(m_pagemodel.isJavaComponent())
            headerText = m_rscBundle.getString("JKS_CERT_REQ_BTN_TXT_DESC");
        else
            headerText = m_rscBundle.getString("ADD_CERT_REQ_DESC");
                            
        return headerText;
    }
    
    public String getKeystoreDetailsDesc() 
    {
        String headerText = null;
        // Java components get the JKS details description; wallets get the MANAGE_CERTIFICATE_HELP
        // text.
        if(m_pagemodel.isJavaComponent())
            headerText = m_rscBundle.getString("JKS_DETAILS_DESC_TEXT");
        else
            headerText = m_rscBundle.getString("MANAGE_CERTIFICATE_HELP");
                            
        return headerText;
    }
    
    
    public String getKeystoreDetailsSummaryText() 
    {
        String headerText = null;
        // Summary text chosen by the same Java component check.
        if(m_pagemodel.isJavaComponent())
            headerText = m_rscBundle.getString("JKS_DETAILS_SUMMARY_TEXT");
        else
            headerText = m_rscBundle.getString("WALLET_DETAILS_SUMMARY_TEXT");
        return headerText;  
    }

    public String getCertReqPopupTitle() 
    {
        String headerText = null;
        // Popup title chosen by the same Java component check.
        if(m_pagemodel.isJavaComponent())
            headerText = m_rscBundle.getString("JKS_ADD_CERTIFICATE_REQUEST");
        else
            headerText = m_rscBundle.getString("ADD_CERTIFICATE_REQUEST");
        return headerText;  
    }

    public void setCertificateInfos(List<CertificateInfo> certificateInfoList)
    {
        m_pagemodel.setCertificateInfos(certificateInfoList);
    } 

    public List<CertificateInfo> getCertificateInfos()
    {
        // Returns null when the page model throws, after the error has been passed to the shared
        // handler.
        List<CertificateInfo> certInfoList = null;
        try{
        certInfoList = m_pagemodel.getCertificateInfos();
            }catch(Exception e)
        {
            ViewUtilBean.handleException(e);
        }
        return certInfoList;
    }   
    

    public void setWalletName(String m_walletName)
    {
        // Replaces the formatted header text that the constructor stored.
        this.m_walletName = m_walletName;
    }

    public String getWalletName()
    {
        return m_walletName;
    }
}
