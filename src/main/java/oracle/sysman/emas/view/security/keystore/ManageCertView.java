/*
 * Backs a JSF/ADF page that lists the entries of one keystore. It also drives the page's popups
 * for generating key pairs and CSRs, importing, exporting and deleting entries, changing key
 * passwords, and setting or unsetting the keystore password. Every handler looks up the same
 * view-scoped ManageCertPageModel, which holds the form fields, the selected table row and the
 * genKPAndCSR flag, and calls into it for the keystore work. Button handlers set flags and open a
 * dialog by adding a partial target and a client script. The popup's fetch listener then clears or
 * fills model fields, and its dialog listener validates on the ok outcome, makes the change and
 * reports through a message dialog or a FacesMessage. After a change the selection is cleared and
 * the row buttons are disabled, and the table selection listener enables them again to suit the
 * row chosen next.
 */
package oracle.sysman.emas.view.security.keystore;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.regex.Pattern;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ValueChangeEvent;
import javax.faces.validator.ValidatorException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

import oracle.adf.view.rich.component.rich.RichDialog;
import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.input.RichInputFile;
import oracle.adf.view.rich.component.rich.nav.RichCommandToolbarButton;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.adf.view.rich.event.PopupCanceledEvent;
import oracle.adf.view.rich.event.PopupFetchEvent;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.table.TableUtilBean;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emSDK.view.util.AdfUtil.MESSAGE_TYPE;
import oracle.sysman.emas.model.security.keystore.CertificateInfo;
import oracle.sysman.emas.pagemodel.security.keystore.ManageCertPageModel;
import oracle.sysman.emas.rsc.security.keystore.SecurityKeystoreMsg;
import oracle.sysman.emas.view.security.RichTableUtil;

import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.model.UploadedFile;

/**
 * Keeps no form state of its own beyond the bound table. Each method fetches the page model from
 * view scope under the same EL name, and most of them write a severe log entry when that lookup
 * yields null.
 */
public class ManageCertView
{
  public static final String BEAN_NAME = "emas_view_security_keystore_ManageCert";

  /**
   * Table component held through setCertificateTable. The key pair, import and delete dialog
   * listeners clear its disclosed row keys after a successful change, so it must be set before
   * those dialogs complete.
   */
  private RichTable certificateTable = null;
  /**
   * Class-wide logger tied to a message bundle. Here it records severe failures to find the page
   * model and finest traces of export file names.
   */
  private static Logger s_log = Logger.getLogger("oracle.sysman.emas.security", "oracle.sysman.emas.rsc.security.SecurityLogMsg");
  private static final String DOMAIN_NAME_PATTERN = "^((?!-)[A-Za-z0-9-]{1,63}(?<!-)\\.)+[A-Za-z]{2,6}$";

  public ManageCertView()
  {
    super();
  }

  /**
   * Formats the page header resource with the stripe name as the first argument and the keystore
   * name as the second. The page model must be present, because no null check guards it here.
   */
  public String getPageTitle()
  {
    ManageCertPageModel pageModel = (ManageCertPageModel) EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_keystore_ManageCert");
    ResourceBundle rb = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), AdfUtil.getClientLocale());

    String title = String.format(rb.getString("MANAGE_CRT_PAGE_HEADER"), pageModel.getStripeName(), pageModel.getKeystoreName());

    return title;
  }

  /**
   * Runs when the key pair popup is fetched. It picks the title from the genKPAndCSR flag set by
   * the toolbar button handlers, blanks every subject field and the key password, and preselects
   * an algorithm and a key size.
   */
  public void genKP_FetchListener(PopupFetchEvent event)
  {
    // Current faces context.
    FacesContext context = FacesContext.getCurrentInstance();
    // lookup the Dialog.
    RichDialog popup = (RichDialog) context.getViewRoot().findComponent("emT:mngCrtGenKP01");

    ResourceBundle rb = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), AdfUtil.getClientLocale());

    if (popup != null) {
      ManageCertPageModel pageModel = (ManageCertPageModel) EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_keystore_ManageCert");
      if (pageModel != null) {
        if (pageModel.getGenKPAndCSR()) {
          pageModel.setGenKPPopupTitle(rb.getString("MANAGE_CRT_GEN_KP_AND_CSR"));
        }
        else {
          pageModel.setGenKPPopupTitle(rb.getString("MNG_CERT_GEN_KEYPAIR_TITLE"));
        }
        // Clearing every field on each fetch means values from a cancelled or failed earlier
        // attempt never appear in a new one.
        pageModel.setGenKPAlias("");
        pageModel.setGenKPCN("");
        pageModel.setGenKPSAN("");
        pageModel.setGenKPOU("");
        pageModel.setGenKPOrg("");
        pageModel.setGenKPCity("");
        pageModel.setGenKPState("");
        pageModel.setGenKPKeyPwd("");
        pageModel.setGenKPCountry("");
        // Defaults to the first supported algorithm, so the supported list must be non-empty or
        // get(0) throws. fillKeySizeList has to run after this so the key size choices match the
        // chosen algorithm.
        pageModel.setGenKPAlgo(pageModel.getSupportedAlgo().get(0).getValue());
        pageModel.fillKeySizeList();
        // Key size is only defaulted when the list has entries; with a null or empty list the
        // previous value stays. For example, RSA with 2048 available gets 2048, while RSA without
        // it, or any other algorithm, takes the first listed size.
        if (pageModel.getSupportedKeySize() != null && pageModel.getSupportedKeySize().size() > 0) {
          if (pageModel.getGenKPAlgo().equalsIgnoreCase("RSA")) {
            if (pageModel.hasDefault("2048")) {
              pageModel.setGenKPKeySize("2048");
            }
            else {
              pageModel.setGenKPKeySize(pageModel.getSupportedKeySize().get(0).getValue());
            }
          }
          else {
            pageModel.setGenKPKeySize(pageModel.getSupportedKeySize().get(0).getValue());
          }
        }
      }
      else {
        // Without a page model no field is reset and only a severe log entry is written; the popup
        // still has its stale values reset below.
        String msg = String.format(rb.getString("ERROR_MSG_GET_OBJECT"), ManageCertPageModel.class.getName());
        s_log.severe(msg);
      }
      // Reset the stale values in the component.
      RichTableUtil.resetStaleValues(popup);
    }

  }

  /**
   * JSF validator for the subject alternative name field. It accepts host names separated by
   * commas or line breaks, each optionally prefixed by DNS:, and rejects the whole value with a
   * warning when any entry is not a domain name.
   */
  public void validateSAN(FacesContext facesContext, UIComponent uiComponent, Object value)
  {
    // get the page model lazy load it.
    ManageCertPageModel pageModel = (ManageCertPageModel) EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_keystore_ManageCert", true);
    ResourceBundle rb = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), AdfUtil.getClientLocale());
    boolean flag = true;

    if (uiComponent.getId().equals("mngCrtGenKP05a")) {
      flag = true;
    }

    if (pageModel != null) {

      // The cast assumes the component submits a String value.
      String inputSAN = (String) value;

      // A run of CR and LF characters becomes a single comma, so a multi-line value splits the
      // same way as a comma-separated list.
      String repl = inputSAN.replaceAll("(\\r|\\n|\\r\\n)+", "\\,"); // Replace new lines with Commas
      // The removal is case-sensitive and applies anywhere in the string, not just at the start of
      // an entry.
      repl = repl.replaceAll("DNS:", ""); // Remove any "DNS:"
      // For DNS:a.example.com, a line break, then b.example.com, the steps give
      // a.example.com,,b.example.com. That splits into a.example.com, an empty entry and
      // b.example.com; the empty entry is skipped below and the other two pass.
      String[] result = repl.split("\\,");

      for (int x = 0; x < result.length; x++) {
        // Trimming lets spaces around the separators through, as in a.example.com, b.example.com.
        String entry = result[x].trim();

        // Blank entry is valid
        if (entry.isEmpty()) {
          continue;
        }

        // full domain name
        if (!isDomainNameValid(entry)) {
          String msg = rb.getString("ERROR_DOMAINNAME_RULES_SAN");
          FacesMessage message = new FacesMessage();
          message.setDetail(msg);
          message.setSummary(rb.getString("ERROR_ENTER_VALID_SAN"));
          message.setSeverity(FacesMessage.SEVERITY_WARN);
          // ValidatorException marks the input invalid, and JSF then goes straight to rendering
          // the response, skipping the model update for that submit.
          throw new ValidatorException(message);
        }
      }
    }

  }

  // Compile production for later speed
  private static Pattern domainNamePattern = Pattern.compile("^((?!-)[A-Za-z0-9-]{1,63}(?<!-)\\.)+[A-Za-z]{2,6}$");

  // Check if domainName is valid
  public static boolean isDomainNameValid(String domainName)
  {
    // The 255-character total is checked separately because the pattern only limits each label to
    // 63 characters, not the whole name.
    int fqdnLen = domainName.length();
    if (fqdnLen > 255)
      return false;

    // With the ^ and $ anchors, find() behaves as a whole-string match. A null argument would
    // already have thrown at length() above.
    return domainNamePattern.matcher(domainName).find();
  }

  /**
   * Handles the key pair dialog's close, and only the ok outcome creates the key pair. Every
   * outcome, including cancel or a missing model, still clears the table selection, disables the
   * row buttons and re-renders the table and toolbar.
   */
  public void genKP_dialogListener(DialogEvent event)
  {
    if (event == null) {
      return;
    }
    // get the page model.
    ManageCertPageModel pageModel = (ManageCertPageModel) EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_keystore_ManageCert");

    ResourceBundle rb = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), AdfUtil.getClientLocale());

    // Current faces context.
    FacesContext context = FacesContext.getCurrentInstance();
    if (pageModel != null) {
      // name() gives the name of the dialog outcome constant, so only ok matches here. Cancel and
      // other outcomes go straight to the reset at the end.
      String outcome = event.getOutcome().name();
      if (outcome.equals("ok")) {
        // flag records that a specific message was already queued, so the catch block does not add
        // a second, generic message for the same failure.
        boolean flag = false;
        try {

          // The key password is only checked when the keystore is password-protected. The
          // exception thrown after queuing the message just transfers control to the catch block.
          if (pageModel.isPwdProtected()) {
            if (!pageModel.validatePwd(pageModel.getGenKPKeyPwd())) {
              flag = true;
              String msg = rb.getString("ERROR_NOT_VALID_PWD");
              context.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, null, msg));
              throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(msg), null);
            }
          }
          // createKeyPair works from the alias, subject fields, algorithm, size and password that
          // the popup bound into the model.
          pageModel.createKeyPair();
          String msg = String.format(rb.getString("NEW_KEYPAIR_CREATE_CONFIRM"), pageModel.getGenKPAlias());
          AdfUtil.showMessageDialog(MESSAGE_TYPE.INFORMATION, msg, msg, true, "emT:inlineMsgParentLayout");
          // If the gen KP request is from Gen key pair and CSR then generate new CSR after successful Key pair generation
          if (pageModel.getGenKPAndCSR()) {
            // The chained CSR step runs after the confirmation is queued. Its own failures are
            // reported inside generateNewCSR and do not reach the catch block here.
            generateNewCSR();
          }
          // Collapses any rows whose details were disclosed before the keystore changed.
          certificateTable.getDisclosedRowKeys().clear();

        }
        catch (Exception e) {
          if (!flag) {
            // The format arguments are alias, stripe, keystore and the exception text, in that
            // order.
            String msg = String.format(rb.getString("ERROR_MSG_CREATE_KEYPAIR"), pageModel.getGenKPAlias(), pageModel.getStripeName(),
                pageModel.getKeystoreName(), e.getMessage());
            context.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, null, msg));
          }
        }
      }
    }
    else {
      String msg = String.format(rb.getString("ERROR_MSG_GET_OBJECT"), ManageCertPageModel.class.getName());
      s_log.severe(msg);
    }
    // Runs after every outcome, so the user has to select a row again before the row buttons work.
    resetTableSelection();
    AdfUtil.addPartialTarget("emT:mngCrt06:mngCert01");
    AdfUtil.addPartialTarget("emT:mngCrt06:mngCrttoolbar");
  }

  /**
   * When the CSR popup is fetched, fills the model's CSR text. A plain CSR request uses
   * generateCSR on the selected entry, and a combined key pair and CSR request uses generateNewCSR
   * for the new alias. Errors become a page message naming the selected alias.
   */
  public void genCSR_FetchListener(PopupFetchEvent event)
  {
    // Current faces context.
    FacesContext context = FacesContext.getCurrentInstance();
    // lookup the Dialog.
    RichDialog popup = (RichDialog) context.getViewRoot().findComponent("emT:mngCrtGenCSR01");

    ResourceBundle rb = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), AdfUtil.getClientLocale());

    if (popup != null) {
      ManageCertPageModel pageModel = (ManageCertPageModel) EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_keystore_ManageCert");
      if (pageModel != null) {
        try {
          // If action is from Gen KP and CSR then generate New CSR
          if (!pageModel.getGenKPAndCSR()) {
            pageModel.generateCSR();
          }
          else {
            pageModel.generateNewCSR();
          }
        }
        catch (Exception e) {
          String msg = String.format(rb.getString("ERROR_MSG_GEN_CSR"), pageModel.getSelectedAlias(), pageModel.getStripeName(), pageModel
              .getKeystoreName(), e.getMessage());
          context.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, null, msg));
        }
      }
      else {
        String msg = String.format(rb.getString("ERROR_MSG_GET_OBJECT"), ManageCertPageModel.class.getName());
        s_log.severe(msg);
      }
      // Reset the stale values in the component.
      RichTableUtil.resetStaleValues(popup);
    }
  }

  /**
   * Toggles whether all certificate extensions are shown and sets the link text to the opposite
   * action. While the extensions are expanded the link offers less, and while collapsed it offers
   * more.
   */
  public void processExtensionCommand()
  {
    ManageCertPageModel pageModel = (ManageCertPageModel) EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_keystore_ManageCert");
    ResourceBundle rb = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), AdfUtil.getClientLocale());

    if (pageModel != null) {

      if (pageModel.isShowMoreExtension()) {
        pageModel.setShowMoreExtension(false);
        pageModel.setExtLinkText(rb.getString("MORE_LINK_TEXT"));
      }
      else {
        pageModel.setShowMoreExtension(true);
        pageModel.setExtLinkText(rb.getString("LESS_LINK_TEXT"));
      }

    }

  }

  /**
   * Streams the generated CSR text held in the model as a download named Certificate. When that
   * text is null or empty, nothing is written and the normal page response proceeds.
   */
  public void processExportToFile()
  {
    String filename = null;
    ManageCertPageModel pageModel = (ManageCertPageModel) EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_keystore_ManageCert");
    ResourceBundle rb = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), AdfUtil.getClientLocale());
    if (pageModel != null) {
      try {
        if (pageModel.getGenCSRExportedCrt() != null && pageModel.getGenCSRExportedCrt().length() > 0) {
          filename = "Certificate";
          s_log.finest("file name " + filename);
          // The external context's response is cast to a servlet response, so this only works when
          // the page runs in a servlet container.
          final HttpServletResponse httpServletResponse = (HttpServletResponse) FacesContext.getCurrentInstance().getExternalContext()
              .getResponse();

          final ServletOutputStream servletOutputStream = httpServletResponse.getOutputStream();

          // Headers are set before any bytes are written, because they cannot change once the
          // response is committed.
          httpServletResponse.setHeader("Content-disposition", "attachment; filename=" + filename);
          httpServletResponse.setContentType("application/x-download");

          // println appends a line separator after the text.
          servletOutputStream.println(pageModel.getGenCSRExportedCrt());

          servletOutputStream.flush();
          servletOutputStream.close();
          // responseComplete stops JSF from rendering the page into the response that now carries
          // the file.
          FacesContext.getCurrentInstance().responseComplete();
        }
      }
      catch (Exception e) {
        // Failures, including I/O errors while writing, are shown in a message dialog rather than
        // as a page message.
        RichTableUtil.showMessageDialog(e);
      }
    }
    else {
      String msg = String.format(rb.getString("ERROR_MSG_GET_OBJECT"), ManageCertPageModel.class.getName());
      s_log.severe(msg);
    }
  }

  /**
   * Prepares the import popup each time it opens. It selects type Certificate, reloads the alias
   * list, empties the alias, password and certificate text fields, and selects paste mode over
   * file mode.
   */
  public void impCrt_FetchListener(PopupFetchEvent event)
  {
    // Current faces context.
    FacesContext context = FacesContext.getCurrentInstance();
    // lookup the Dialog.
    RichDialog popup = (RichDialog) context.getViewRoot().findComponent("emT:mngCrtImport01");

    ResourceBundle rb = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), AdfUtil.getClientLocale());

    if (popup != null) {
      ManageCertPageModel pageModel = (ManageCertPageModel) EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_keystore_ManageCert");
      if (pageModel != null) {
        // Certificate is the type that the dialog listener treats as a user certificate, and it
        // needs the key password on a protected keystore.
        pageModel.setImpCertType("Certificate");

        pageModel.fillCertificateAliases(); // Fill up the list of certificate aliases every time the popup is launched.
        pageModel.setImpCertAlias("");
        pageModel.setImpCertAliasDD("");
        pageModel.setImpCertPwd("");
        pageModel.setPasteCertificateFlag(true);
        pageModel.setFileCertificateFlag(false);
        pageModel.setCertificateStringPasted("");
        pageModel.setCertificateStringFiled("");
      }
      else {
        String msg = String.format(rb.getString("ERROR_MSG_GET_OBJECT"), ManageCertPageModel.class.getName());
        s_log.severe(msg);
      }
      // Reset the stale values in the component.
      RichTableUtil.resetStaleValues(popup);
    }
  }

  /**
   * On ok, checks in order that an alias was typed or chosen, and that the enabled source (pasted
   * text or uploaded file) has content. For a Certificate type on a protected keystore it also
   * checks that the password is valid. Only then does it import. As with the other dialog
   * listeners, the selection and toolbar are reset for every outcome.
   */
  public void impCrt_dialogListener(DialogEvent event)
  {
    if (event == null) {
      return;
    }
    // get the page model.
    ManageCertPageModel pageModel = (ManageCertPageModel) EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_keystore_ManageCert");

    ResourceBundle rb = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), AdfUtil.getClientLocale());

    // Current faces context.
    FacesContext context = FacesContext.getCurrentInstance();
    if (pageModel != null) {
      String outcome = event.getOutcome().name();
      if (outcome.equals("ok")) {
        boolean flag = false;
        try {

          // Either the typed alias or the drop-down alias is enough; the check fails only when
          // both are null or empty.
          if ((pageModel.getImpCertAlias() == null || pageModel.getImpCertAlias().length() == 0)
              && (pageModel.getImpCertAliasDD() == null || pageModel.getImpCertAliasDD().length() == 0)) {
            flag = true;
            String msg = rb.getString("ERROR_VALID_ALIAS_REQD");
            context.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, null, msg));
            throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(msg), null);
          }
          // Paste and file modes are checked independently, so each mode that is on must have
          // content.
          if (pageModel.isPasteCertificateFlag() && pageModel.getCertificateStringPasted().length() <= 0) {
            flag = true;
            String msg = rb.getString("ERROR_VALID_CERT_STRING_REQUIRED");
            context.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, null, msg));
            throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(msg), null);
          }

          if (pageModel.isFileCertificateFlag() && pageModel.getCertificateStringFiled().length() <= 0) {
            flag = true;
            String msg = rb.getString("ERROR_SELECT_A_FILE");
            context.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, null, msg));
            throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(msg), null);
          }
          // Only the Certificate type, compared without case, enters this branch, so trusted
          // certificates skip the password check even on a protected keystore.
          if (pageModel.isPwdProtected() && pageModel.getImpCertType().equalsIgnoreCase("Certificate")) {
            if (!pageModel.validatePwd(pageModel.getImpCertPwd())) {
              flag = true;
              String msg = rb.getString("ERROR_VALID_PWD_REQD");
              context.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, null, msg));
              throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(msg), null);
            }
          }
          pageModel.importCertificate();
          // The label defaults to trusted and switches to user only for the Certificate type; the
          // comparison ignores case.
          String type = rb.getString("TRUSTED_CERTIFICATE");
          if (pageModel.getImpCertType().equalsIgnoreCase("Certificate")) {
            type = rb.getString("USER_CERTIFICATE");
          }
          String msg = String.format(rb.getString("IMPORT_CERT_CONFIRM"), type);
          AdfUtil.showMessageDialog(MESSAGE_TYPE.INFORMATION, msg, msg, true, "emT:inlineMsgParentLayout");
          certificateTable.getDisclosedRowKeys().clear();

        }
        catch (Exception e) {
          // The file input is reset on any failure, including the validation failures above, so a
          // retry needs the file to be chosen again.
          clearInputFile();
          if (!flag) {
            String impAlias = "";
            // The typed alias is preferred over the drop-down alias in the message. When both are
            // empty strings, the alias slot in the message is blank.
            if (!"".equals(pageModel.getImpCertAlias())) {
              impAlias = pageModel.getImpCertAlias();
            }
            else if (!"".equals(pageModel.getImpCertAliasDD())) {
              impAlias = pageModel.getImpCertAliasDD();
            }
            String msg = String.format(rb.getString("ERROR_MSG_IMPORT_CERT"), impAlias, pageModel.getStripeName(), pageModel.getKeystoreName(),
                e.getMessage());
            context.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, null, msg));
          }

        }
      }
    }
    else {
      String msg = String.format(rb.getString("ERROR_MSG_GET_OBJECT"), ManageCertPageModel.class.getName());
      s_log.severe(msg);
    }

    resetTableSelection();
    AdfUtil.addPartialTarget("emT:mngCrt06:mngCert01");
    AdfUtil.addPartialTarget("emT:mngCrt06:mngCrttoolbar");
  }

  /**
   * Expects the file input to exist under this client id. resetValue drops its submitted and local
   * values.
   */
  private void clearInputFile()
  {
    FacesContext context = FacesContext.getCurrentInstance();
    // lookup the input File and reset it.
    RichInputFile inputFile = (RichInputFile) context.getViewRoot().findComponent("emT:mngCrtIPFile");
    inputFile.resetValue();
  }

  /**
   * Loads the export text for the selected entry when the export popup is fetched. An error
   * becomes a page message naming the selected alias.
   */
  public void exportCert_FetchListener(PopupFetchEvent event)
  {
    // Current faces context.
    FacesContext context = FacesContext.getCurrentInstance();
    // lookup the Dialog.
    RichDialog popup = (RichDialog) context.getViewRoot().findComponent("emT:exportCert01");

    ResourceBundle rb = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), AdfUtil.getClientLocale());

    if (popup != null) {
      ManageCertPageModel pageModel = (ManageCertPageModel) EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_keystore_ManageCert");
      if (pageModel != null) {
        try {
          pageModel.exportCertificate();
        }
        catch (Exception e) {
          String msg = String.format(rb.getString("ERROR_MSG_EXPORT_CERT"), pageModel.getSelectedAlias(), pageModel.getStripeName(), pageModel
              .getKeystoreName(), e.getMessage());
          context.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, null, msg));
        }
      }
      else {
        String msg = String.format(rb.getString("ERROR_MSG_GET_OBJECT"), ManageCertPageModel.class.getName());
        s_log.severe(msg);
      }
      // Reset the stale values in the component.
      RichTableUtil.resetStaleValues(popup);
    }

  }

  /**
   * Uses the same download steps as processExportToFile but with the exported certificate text.
   * The file is named Certificate when isSelectedCert is true and TrustedCertificate otherwise.
   */
  public void processExportCertToFile()
  {
    String filename = null;
    ManageCertPageModel pageModel = (ManageCertPageModel) EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_keystore_ManageCert");
    ResourceBundle rb = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), AdfUtil.getClientLocale());
    if (pageModel != null) {
      try {
        if (pageModel.getExportCrtString() != null && pageModel.getExportCrtString().length() > 0) {
          if (pageModel.isSelectedCert()) {
            filename = "Certificate";
          }
          else {
            filename = "TrustedCertificate";
          }

          s_log.finest("file name " + filename);
          final HttpServletResponse httpServletResponse = (HttpServletResponse) FacesContext.getCurrentInstance().getExternalContext()
              .getResponse();

          final ServletOutputStream servletOutputStream = httpServletResponse.getOutputStream();

          httpServletResponse.setHeader("Content-disposition", "attachment; filename=" + filename);
          httpServletResponse.setContentType("application/x-download");

          servletOutputStream.println(pageModel.getExportCrtString());

          servletOutputStream.flush();
          servletOutputStream.close();
          FacesContext.getCurrentInstance().responseComplete();
        }
      }
      catch (Exception e) {
        RichTableUtil.showMessageDialog(e);
      }
    }
    else {
      String msg = String.format(rb.getString("ERROR_MSG_GET_OBJECT"), ManageCertPageModel.class.getName());
      s_log.severe(msg);
    }

  }

  /**
   * Clears the delete password each time the delete popup opens.
   */
  public void delCert_FetchListener(PopupFetchEvent event)
  {
    // Current faces context.
    FacesContext context = FacesContext.getCurrentInstance();
    // lookup the Dialog.
    RichDialog popup = (RichDialog) context.getViewRoot().findComponent("emT:mngCrtDel01");

    ResourceBundle rb = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), AdfUtil.getClientLocale());

    if (popup != null) {
      ManageCertPageModel pageModel = (ManageCertPageModel) EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_keystore_ManageCert");
      if (pageModel != null) {
        pageModel.setDelPassword("");
      }
      else {
        String msg = String.format(rb.getString("ERROR_MSG_GET_OBJECT"), ManageCertPageModel.class.getName());
        s_log.severe(msg);
      }
      // Reset the stale values in the component.
      RichTableUtil.resetStaleValues(popup);
    }
  }

  /**
   * On ok, deletes the selected entry unless the target type blocks it, then confirms with a
   * message dialog. The selection and toolbar are reset for every outcome.
   */
  public void delCert_dialogListener(DialogEvent event)
  {
    if (event == null) {
      return;
    }
    // get the page model.
    ManageCertPageModel pageModel = (ManageCertPageModel) EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_keystore_ManageCert");

    ResourceBundle rb = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), AdfUtil.getClientLocale());

    // Current faces context.
    FacesContext context = FacesContext.getCurrentInstance();
    if (pageModel != null) {
      String outcome = event.getOutcome().name();
      if (outcome.equals("ok")) {
        try {

          // Needs a selected row; the stripe and keystore names come from that entry, not from the
          // page.
          String selectedObjStripeName = pageModel.getSelectedObject().getStripeName();
          String selectedObjKeystoreName = pageModel.getSelectedObject().getKeystoreName();
          // Either condition is enough. For example, stripe system with keystore app is caught,
          // and so is stripe app with keystore trust.
          boolean systemTrustCertSelected = ("system".equals(selectedObjStripeName) || "trust".equals(selectedObjKeystoreName));
          // Deleting those entries is refused only for the cluster target type compared here, and
          // an error dialog appears instead; on other targets they are deleted normally.
          if (pageModel.getTargetType().equalsIgnoreCase("oracle_otd_cluster") && systemTrustCertSelected) {
            String msg = String.format(rb.getString("DELETE_TRUST_CERTS_ERROR_MSG"), pageModel.getSelectedAlias());
            AdfUtil.showMessageDialog(MESSAGE_TYPE.ERROR, msg, msg, true, "emT:inlineMsgParentLayout");
          }
          else {
            pageModel.deleteCertificate();
            // The alias is read after the delete, from the model's selection, which is still set.
            String msg = String.format(rb.getString("DELETE_ALIAS_CONFIRM"), pageModel.getSelectedAlias());

            AdfUtil.showMessageDialog(MESSAGE_TYPE.INFORMATION, msg, msg, true, "emT:inlineMsgParentLayout");
            certificateTable.getDisclosedRowKeys().clear();
          }
        }
        catch (Exception e) {
          String msg = String.format(rb.getString("ERROR_MSG_DELETE_CERT"), pageModel.getSelectedAlias(), pageModel.getStripeName(), pageModel
              .getKeystoreName(), e.getMessage());
          context.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, null, msg));
        }
      }
    }
    else {
      String msg = String.format(rb.getString("ERROR_MSG_GET_OBJECT"), ManageCertPageModel.class.getName());
      s_log.severe(msg);
    }

    resetTableSelection();
    AdfUtil.addPartialTarget("emT:mngCrt06:mngCert01");
    AdfUtil.addPartialTarget("emT:mngCrt06:mngCrttoolbar");
  }

  /**
   * Blanks the old, new and confirm password fields whenever the change password popup opens.
   */
  public void chgPwd_FetchListener(PopupFetchEvent event)
  {
    // Current faces context.
    FacesContext context = FacesContext.getCurrentInstance();
    // lookup the Dialog.
    RichDialog popup = (RichDialog) context.getViewRoot().findComponent("emT:mngCrtChgPwd01");

    ResourceBundle rb = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), AdfUtil.getClientLocale());

    if (popup != null) {
      ManageCertPageModel pageModel = (ManageCertPageModel) EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_keystore_ManageCert");
      if (pageModel != null) {
        pageModel.setOldPassword("");
        pageModel.setNewPassword("");
        pageModel.setConfirmPassword("");
      }
      else {
        String msg = String.format(rb.getString("ERROR_MSG_GET_OBJECT"), ManageCertPageModel.class.getName());
        s_log.severe(msg);
      }
      // Reset the stale values in the component.
      RichTableUtil.resetStaleValues(popup);
    }
  }

  /**
   * Validates the new password and its confirmation before calling changePassword. Unlike the
   * other dialog listeners, it leaves the table selection and toolbar untouched.
   */
  public void chgPwd_dialogListener(DialogEvent event)
  {
    if (event == null) {
      return;
    }
    // get the page model.
    ManageCertPageModel pageModel = (ManageCertPageModel) EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_keystore_ManageCert");

    ResourceBundle rb = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), AdfUtil.getClientLocale());

    // Current faces context.
    FacesContext context = FacesContext.getCurrentInstance();
    if (pageModel != null) {
      String outcome = event.getOutcome().name();
      if (outcome.equals("ok")) {
        boolean flag = false;
        try {
          // Only the new password's validity is checked in this method; the old password is not
          // checked here.
          if (!pageModel.validatePwd(pageModel.getNewPassword())) {
            flag = true;
            String msg = rb.getString("ERROR_NOT_VALID_PWD");
            context.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, null, msg));
            throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(msg), new LocalizedMessage(msg));
          }

          // The result of validateCnfPwd picks the message. 0 shows the empty new password error,
          // 1 shows the mismatch error, and any other value lets the change proceed.
          int confirmPwdMatch = pageModel.validateCnfPwd(pageModel.getNewPassword(), pageModel.getConfirmPassword());
          if (confirmPwdMatch == 0) {
            flag = true;
            String msg = rb.getString("ERROR_NEW_PWD_NULL");
            context.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, null, msg));
            throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(msg), new LocalizedMessage(msg));
          }
          else if (confirmPwdMatch == 1) {
            flag = true;
            String msg = rb.getString("ERROR_CNF_PWD_NO_MATCH");
            context.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, null, msg));
            throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(msg), new LocalizedMessage(msg));
          }
          // Reached only after both checks pass. The confirmation names the selected alias.
          pageModel.changePassword();
          String msg = String.format(rb.getString("CHANGE_KEY_PWD_CONFIRM"), pageModel.getSelectedAlias());

          AdfUtil.showMessageDialog(MESSAGE_TYPE.INFORMATION, msg, msg, true, "emT:inlineMsgParentLayout");
        }
        catch (Exception e) {
          if (!flag) {
            String msg = String.format(rb.getString("ERROR_MSG_CHANGE_KEY_PASSWORD"), pageModel.getSelectedAlias(), pageModel.getStripeName(),
                pageModel.getKeystoreName(), e.getMessage());
            context.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, null, msg));
          }
        }
      }
    }
    else {
      String msg = String.format(rb.getString("ERROR_MSG_GET_OBJECT"), ManageCertPageModel.class.getName());
      s_log.severe(msg);
    }

  }

  /**
   * Clears the wallet password field when the set-password popup opens.
   */
  public void getExpPwd_FetchListener(PopupFetchEvent event)
  {
    // Current faces context.
    FacesContext context = FacesContext.getCurrentInstance();
    // lookup the Dialog.
    RichDialog popup = (RichDialog) context.getViewRoot().findComponent("emT:mngCrtGetExpPwd01");

    ResourceBundle rb = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), AdfUtil.getClientLocale());

    if (popup != null) {
      ManageCertPageModel pageModel = (ManageCertPageModel) EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_keystore_ManageCert");
      if (pageModel != null) {
        pageModel.setWalletPassword("");

      }
      else {
        String msg = String.format(rb.getString("ERROR_MSG_GET_OBJECT"), ManageCertPageModel.class.getName());
        s_log.severe(msg);
      }

    }
    RichTableUtil.resetStaleValues(popup);
  }

  /**
   * On ok, sets the keystore password from the model field and then marks the model as
   * password-protected. The protection flag changes only when setWalletPassword did not throw, and
   * the error message is the exception text alone.
   */
  public void getExpPwd_dialogListener(DialogEvent event)
  {
    if (event == null) {
      return;
    }

    // get the page model.
    ManageCertPageModel pageModel = (ManageCertPageModel) EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_keystore_ManageCert");

    ResourceBundle rb = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), AdfUtil.getClientLocale());

    // Current faces context.
    FacesContext context = FacesContext.getCurrentInstance();
    if (pageModel != null) {
      String outcome = event.getOutcome().name();
      if (outcome.equals("ok")) {
        try {
          pageModel.setWalletPassword();
          pageModel.setWalletPwdProtected(true);

          String msg = String.format(rb.getString("SET_PWD_CONFIRM"), pageModel.getStripeName(), pageModel.getKeystoreName());
          AdfUtil.showMessageDialog(MESSAGE_TYPE.INFORMATION, msg, msg, true, "emT:inlineMsgParentLayout");
        }
        catch (Exception e) {
          String msg = e.getMessage();
          FacesMessage fm = new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);
          context.addMessage(null, fm);
        }
      }
    }

  }

  /**
   * Clears the password stored on the selected entry when the key password popup opens. With no
   * selected entry, nothing is cleared.
   */
  public void getPwd_FetchListener(PopupFetchEvent event)
  {
    // Current faces context.
    FacesContext context = FacesContext.getCurrentInstance();
    // lookup the Dialog.
    RichDialog popup = (RichDialog) context.getViewRoot().findComponent("emT:mngCrtGetPwd01");

    ResourceBundle rb = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), AdfUtil.getClientLocale());

    if (popup != null) {
      ManageCertPageModel pageModel = (ManageCertPageModel) EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_keystore_ManageCert");
      if (pageModel != null) {
        if (pageModel.getSelectedObject() != null) {
          pageModel.getSelectedObject().setPassword("");
        }
      }
      else {
        String msg = String.format(rb.getString("ERROR_MSG_GET_OBJECT"), ManageCertPageModel.class.getName());
        s_log.severe(msg);
      }
      // Reset the stale values in the component.
      RichTableUtil.resetStaleValues(popup);
    }

  }

  /**
   * Second step of generating a CSR for a password-protected keystore. On ok the CSR is generated,
   * and the CSR dialog is re-rendered and opened by script; on failure the dialog stays closed.
   */
  public void getPwd_dialogListener(DialogEvent event)
  {
    if (event == null) {
      return;
    }

    // get the page model.
    ManageCertPageModel pageModel = (ManageCertPageModel) EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_keystore_ManageCert");

    FacesContext context = FacesContext.getCurrentInstance();

    ResourceBundle rb = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), AdfUtil.getClientLocale());

    if (pageModel != null) {
      String outcome = event.getOutcome().name();
      if (outcome.equals("ok")) {
        try {
          pageModel.generateCSR();
          AdfUtil.addPartialTarget("emT:genCSRDialog");
          AdfUtil.addScript("showGenCSRDialog();");
        }
        catch (Exception e) {
          String msg = String.format(rb.getString("ERROR_MSG_GEN_CSR"), pageModel.getSelectedAlias(), pageModel.getStripeName(),
              pageModel.getKeystoreName(), e.getMessage());
          context.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, null, msg));
        }

      }
    }
  }

  /**
   * Clears the combined flag so the key pair popup acts as a plain key pair request, then
   * re-renders the popup and opens it from the client.
   */
  public void processGenKPButton()
  {
    ManageCertPageModel pageModel = (ManageCertPageModel) EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_keystore_ManageCert");
    if (pageModel != null) {
      pageModel.setGenKPAndCSR(false);
    }
    AdfUtil.addPartialTarget("emT:genKPDialog");
    AdfUtil.addScript("showGenKeypairDialog();");
  }

  /**
   * For the selected entry, asks for the key password first through the password popup when the
   * keystore is password-protected. Otherwise it generates the CSR right away and opens the CSR
   * dialog. With no selected entry, nothing happens beyond clearing the combined flag.
   */
  public void processGenCSRButton()
  {
    ManageCertPageModel pageModel = (ManageCertPageModel) EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_keystore_ManageCert");
    FacesContext context = FacesContext.getCurrentInstance();
    ResourceBundle rb = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), AdfUtil.getClientLocale());
    if (pageModel != null) {
      pageModel.setGenKPAndCSR(false);
      if (pageModel.getSelectedObject() != null) {
        if (pageModel.isPwdProtected()) {
          // Ask for the key password before generating the CSR.
          AdfUtil.addPartialTarget("emT:getPwdDialog");
          AdfUtil.addScript("showGetPwdDialog();");
        }
        else {
          try {
            pageModel.generateCSR();
            AdfUtil.addPartialTarget("emT:genCSRDialog");
            AdfUtil.addScript("showGenCSRDialog();");
          }
          catch (Exception e) {
            String msg = String.format(rb.getString("ERROR_MSG_GEN_CSR"), pageModel.getSelectedAlias(), pageModel.getStripeName(), pageModel
                .getKeystoreName(), e.getMessage());
            context.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, null, msg));
          }
        }
      }
    }
  }

  /**
   * Called after a key pair was created in combined mode. It generates a CSR for the new alias,
   * opens the CSR dialog, and reports errors with the new alias rather than the selected one.
   */
  private void generateNewCSR()
  {
    ManageCertPageModel pageModel = (ManageCertPageModel) EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_keystore_ManageCert");
    FacesContext context = FacesContext.getCurrentInstance();
    ResourceBundle rb = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), AdfUtil.getClientLocale());

    if (pageModel != null) {
      try {
        pageModel.generateNewCSR();
        AdfUtil.addPartialTarget("emT:genCSRDialog");
        AdfUtil.addScript("showGenCSRDialog();");
      }
      catch (Exception e) {
        String msg = String.format(rb.getString("ERROR_MSG_GEN_CSR"), pageModel.getGenKPAlias(), pageModel.getStripeName(), pageModel
            .getKeystoreName(), e.getMessage());
        context.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, null, msg));
      }
    }

  }

  /**
   * Sets the combined flag that the key pair fetch and dialog listeners and the CSR fetch listener
   * read, then opens the key pair popup. The page model must exist here.
   */
  public void processGenKPAndCSRButton()
  {
    ManageCertPageModel pageModel = (ManageCertPageModel) EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_keystore_ManageCert");
    pageModel.setGenKPAndCSR(true);
    AdfUtil.addPartialTarget("emT:genKPDialog");
    AdfUtil.addScript("showGenKeypairDialog();");
  }

  /**
   * Removes the keystore password and clears the protection flag only after the unset succeeds.
   * Errors show the exception text as both summary and detail.
   */
  public void processUnsetPwdButton()
  {
    ManageCertPageModel pageModel = (ManageCertPageModel) EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_keystore_ManageCert");
    ResourceBundle rb = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), AdfUtil.getClientLocale());
    FacesContext context = FacesContext.getCurrentInstance();
    if (pageModel != null) {
      try {
        pageModel.unsetWalletPassword();
        pageModel.setWalletPwdProtected(false);
        String msg = String.format(rb.getString("UNSET_PWD_CONFIRM"), pageModel.getStripeName(), pageModel.getKeystoreName());
        AdfUtil.showMessageDialog(MESSAGE_TYPE.INFORMATION, msg, msg, true, "emT:inlineMsgParentLayout");
      }
      catch (Exception e) {
        String msg = e.getMessage();
        FacesMessage fm = new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);
        context.addMessage(null, fm);
      }
    }
  }

  /**
   * Exports the whole keystore when it has entries. An empty keystore gets an error message and no
   * export call.
   */
  public void processExportKSButton()
  {
    ManageCertPageModel pageModel = (ManageCertPageModel) EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_keystore_ManageCert");
    ResourceBundle rb = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), AdfUtil.getClientLocale());
    FacesContext context = FacesContext.getCurrentInstance();
    if (pageModel != null) {
      try {
        if (!pageModel.isKeystoreEmpty()) {
          pageModel.exportKeystore();
          String msg = String.format(rb.getString("EXPORT_KS_CONFIRM"), pageModel.getStripeName(), pageModel.getKeystoreName());
          AdfUtil.showMessageDialog(MESSAGE_TYPE.INFORMATION, msg, msg, true, "emT:inlineMsgParentLayout");
        }
        else {
          String msg = rb.getString("ERROR_EMPTY_KS");
          context.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, null, msg));
        }
      }
      catch (Exception e) {
        String msg = String.format(rb.getString("ERROR_MSG_EXPORT_KEYSTORE"), e.getMessage());
        context.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, null, msg));
      }

    }
  }

  /**
   * Prepares the selected entry's export text and opens the export dialog. On failure the dialog
   * is not opened and a page message names the selected alias.
   */
  public void processExportButton()
  {
    ManageCertPageModel pageModel = (ManageCertPageModel) EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_keystore_ManageCert");
    ResourceBundle rb = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), AdfUtil.getClientLocale());
    FacesContext context = FacesContext.getCurrentInstance();
    if (pageModel != null) {
      try {
        pageModel.exportCertificate();
        AdfUtil.addPartialTarget("emT:exportCertDialog");
        AdfUtil.addScript("showExportDialog();");
      }
      catch (Exception e) {
        String msg = String.format(rb.getString("ERROR_MSG_EXPORT_CERT"), pageModel.getSelectedAlias(), pageModel.getStripeName(), pageModel
            .getKeystoreName(), e.getMessage());
        context.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, null, msg));
      }
    }
  }

  /**
   * Cancelling the key password popup abandons the CSR request and resets the selection and
   * toolbar, the same as after a finished dialog.
   */
  public void getPwd_CancelListener(PopupCanceledEvent event)
  {
    if (event == null) {
      return;
    }
    // get the page model.
    ManageCertPageModel pageModel = (ManageCertPageModel) EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_keystore_ManageCert");
    ResourceBundle rb = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), AdfUtil.getClientLocale());

    if (pageModel != null) {
      resetTableSelection();
      AdfUtil.addPartialTarget("emT:mngCrt06:mngCert01");
      AdfUtil.addPartialTarget("emT:mngCrt06:mngCrttoolbar");
    }
    else {
      String msg = String.format(rb.getString("ERROR_MSG_GET_OBJECT"), ManageCertPageModel.class.getName());
      s_log.severe(msg);
    }
  }

  /**
   * Sets up the details popup for the selected entry: a title with its alias, both fingerprints
   * shown in hex, and extensions collapsed with the more link text.
   */
  public void certDet_FetchListener(PopupFetchEvent event)
  {
    // Current faces context.
    FacesContext context = FacesContext.getCurrentInstance();
    // lookup the Dialog.
    RichDialog popup = (RichDialog) context.getViewRoot().findComponent("emT:mngCrtDetail01");

    ResourceBundle rb = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), AdfUtil.getClientLocale());

    if (popup != null) {
      ManageCertPageModel pageModel = (ManageCertPageModel) EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_keystore_ManageCert");
      if (pageModel != null) {

        // A selected entry is required, because its alias fills the title's format argument.
        String certDetailsPopupTitle = String.format(rb.getString("CERTIFICATE_DETAILS"), pageModel.getSelectedObject().getAlias());
        pageModel.setCertDetailsPopupTitle(certDetailsPopupTitle);
        pageModel.setSha1FingerPrintFormat("hex");
        pageModel.setMd5FingerPrintFormat("hex");
        pageModel.setShowMoreExtension(false);
        pageModel.setExtLinkText(rb.getString("MORE_LINK_TEXT"));
      }
      else {
        String msg = String.format(rb.getString("ERROR_MSG_GET_OBJECT"), ManageCertPageModel.class.getName());
        s_log.severe(msg);
      }
      // Reset the stale values in the component.
      RichTableUtil.resetStaleValues(popup);
    }

  }

  /**
   * Stores the chosen SHA-1 fingerprint format as soon as the value changes, without waiting for a
   * submit of the whole popup.
   */
  public void valueChangeSha1Format(ValueChangeEvent event)
  {
    String value = (String) event.getNewValue();
    ManageCertPageModel pageModel = (ManageCertPageModel) EMObjectUtil
        .getEMObject("viewScope.emas_pagemodel_security_keystore_ManageCert", true);
    if (pageModel != null) {
      pageModel.setSha1FingerPrintFormat(value);
    }
  }

  /**
   * Stores the chosen MD5 fingerprint format as soon as the value changes, in the same way as the
   * SHA-1 handler.
   */
  public void valueChangeMd5Format(ValueChangeEvent event)
  {
    String value = (String) event.getNewValue();
    ManageCertPageModel pageModel = (ManageCertPageModel) EMObjectUtil
        .getEMObject("viewScope.emas_pagemodel_security_keystore_ManageCert", true);
    if (pageModel != null) {
      pageModel.setMd5FingerPrintFormat(value);
    }
  }

  /**
   * Repeats the key size defaulting of the key pair fetch listener for a newly chosen algorithm.
   * It then re-renders the component with this id so the new choices show.
   */
  public void selectAlgorithm(ValueChangeEvent event)
  {
    String value = (String) event.getNewValue();
    ManageCertPageModel pageModel = (ManageCertPageModel) EMObjectUtil
        .getEMObject("viewScope.emas_pagemodel_security_keystore_ManageCert", true);
    if (pageModel != null) {
      pageModel.setGenKPAlgo(value);
      pageModel.fillKeySizeList();
      if (pageModel.getSupportedKeySize() != null && pageModel.getSupportedKeySize().size() > 0) {
        if (pageModel.getGenKPAlgo().equalsIgnoreCase("RSA")) {
          if (pageModel.hasDefault("2048")) {
            pageModel.setGenKPKeySize("2048");
          }
          else {
            pageModel.setGenKPKeySize(pageModel.getSupportedKeySize().get(0).getValue());
          }
        }
        else {
          pageModel.setGenKPKeySize(pageModel.getSupportedKeySize().get(0).getValue());
        }
      }
    }
    AdfUtil.addPartialTarget("emT:mngCrtGenKP18");
  }

  /**
   * Stores the chosen import type, which the import dialog listener later uses for its password
   * check and confirmation label, then re-renders the component with this id.
   */
  public void selectCertType(ValueChangeEvent event)
  {
    String value = (String) event.getNewValue();
    ManageCertPageModel pageModel = (ManageCertPageModel) EMObjectUtil
        .getEMObject("viewScope.emas_pagemodel_security_keystore_ManageCert", true);
    if (pageModel != null) {
      pageModel.setImpCertType(value);
    }
    AdfUtil.addPartialTarget("emT:mngCrtAliasSw");
  }

  /**
   * Reads an uploaded file into the model's certificate text when the file input changes.
   */
  public void fileUploaded(ValueChangeEvent event) throws AbortProcessingException
  {
    ManageCertPageModel pageModel = (ManageCertPageModel) EMObjectUtil
        .getEMObject("viewScope.emas_pagemodel_security_keystore_ManageCert", true);
    ResourceBundle rb = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), AdfUtil.getClientLocale());
    if (pageModel != null) {
      try {
        UploadedFile file = (UploadedFile) event.getNewValue();
        // A null value means no file was given. The AbortProcessingException stops further
        // processing of this event.
        if (file == null) {
          s_log.finest("file.getInputStream is null");
          String msg = rb.getString("ERROR_GET_STRING_FROM_FILE");
          throw new AbortProcessingException(msg);
        }
        else {
          // The upload's stream is handed to the model, which reads it.
          pageModel.setCertificateString(file.getInputStream());
        }
      }
      catch (Exception e) {
        // An abort is rethrown unchanged so JSF sees it. Any other failure, such as reading the
        // stream, is shown in a message dialog instead.
        if (e instanceof AbortProcessingException) {
          throw (AbortProcessingException) e;
        }
        RichTableUtil.showMessageDialog(e);
      }
    }
    else {
      String msg = String.format(rb.getString("ERROR_MSG_GET_OBJECT"), ManageCertPageModel.class.getName());
      s_log.severe(msg);
    }
  }

  /**
   * Stores the clicked row in the model and enables or disables the row buttons to suit it.
   */
  public void certTable_selectionListener(SelectionEvent selectionEvent)
  {
    if (selectionEvent == null) {
      return;
    }

    // The first selected row becomes the model's selected object; this is null when the selection
    // is empty.
    CertificateInfo infoObject = getSelectedObject(selectionEvent);
    ManageCertPageModel pageModel = (ManageCertPageModel) EMObjectUtil
        .getEMObject("viewScope.emas_pagemodel_security_keystore_ManageCert", true);
    boolean ksPwdProtect = false;
    if (pageModel != null) {
      // A null selection is stored too, so the model reflects a cleared selection.
      pageModel.setSelectedObject(infoObject);
      ksPwdProtect = pageModel.isPwdProtected();
    }
    else {
      ResourceBundle rb = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), AdfUtil.getClientLocale());
      String msg = String.format(rb.getString("ERROR_MSG_GET_OBJECT"), ManageCertPageModel.class.getName());
      s_log.severe(msg);
    }

    FacesContext context = FacesContext.getCurrentInstance();
    RichCommandToolbarButton genCSRButton = (RichCommandToolbarButton) context.getViewRoot().findComponent("emT:mngCrt06:mngCrtGenCSRButton");
    RichCommandToolbarButton exportButton = (RichCommandToolbarButton) context.getViewRoot().findComponent("emT:mngCrt06:mngCrtExportButton");
    RichCommandToolbarButton removeButton = (RichCommandToolbarButton) context.getViewRoot().findComponent("emT:mngCrt06:mngCrtDeleteButton");
    RichCommandToolbarButton changePwdButton = (RichCommandToolbarButton) context.getViewRoot().findComponent("emT:mngCrt06:mngCrtChgPwdButton");

    if (infoObject != null) {

      // Only entries of type Certificate, ignoring case, can have a CSR generated or a password
      // changed. Export and delete apply to any entry.
      boolean isCert = infoObject.getCertType().equalsIgnoreCase("Certificate");

      if (genCSRButton != null) {
        // Buttons are toggled only on a state change checked with isDisabled, so icons are set
        // once per change. A selected Certificate enables CSR generation, and any other type
        // disables it.
        if (genCSRButton.isDisabled() && pageModel.isRowSelected() && isCert) {
          genCSRButton.setDisabled(false);
          genCSRButton.setIcon("/images/export_ena.png");
          genCSRButton.setHoverIcon("/images/export_ovr.png");
          genCSRButton.setDepressedIcon("/images/export_dwn.png");
        }
        else if (!genCSRButton.isDisabled() && pageModel.isRowSelected() && !isCert) {
          genCSRButton.setDisabled(true);
          genCSRButton.setIcon("/images/export_dis.png");
        }
      }

      // Export and delete are only ever enabled in this branch; nothing here disables them.
      if (exportButton != null && exportButton.isDisabled() && pageModel.isRowSelected()) {
        exportButton.setDisabled(false); // Enable the Export Button
        exportButton.setIcon("/images/export_ena.png");
        exportButton.setHoverIcon("/images/export_ovr.png");
        exportButton.setDepressedIcon("/images/export_dwn.png");
      }
      if (removeButton != null && removeButton.isDisabled() && pageModel.isRowSelected()) {
        removeButton.setDisabled(false); // Enable the Delete Button
        removeButton.setIcon("/images/delete_ena.png");
        removeButton.setHoverIcon("/images/delete_ovr.png");
        removeButton.setDepressedIcon("/images/delete_dwn_2.png");
      }
      if (changePwdButton != null) {
        // Change password also needs a password-protected keystore. It is enabled for a
        // Certificate on a protected keystore and disabled when either condition fails.
        if (changePwdButton.isDisabled() && pageModel.isRowSelected() && ksPwdProtect && isCert) {
          changePwdButton.setDisabled(false); // Enable the Change Password Button
          changePwdButton.setIcon("/images/update_ena.png");
          changePwdButton.setHoverIcon("/images/update_ovr.png");
          changePwdButton.setDepressedIcon("/images/update_dwn.png");
        }
        else if (!changePwdButton.isDisabled() && pageModel.isRowSelected() && (!isCert || !ksPwdProtect)) {
          changePwdButton.setDisabled(true);
          changePwdButton.setIcon("/images/update_dis.png");
        }
      }
    }
    else {
      // An empty selection disables all four buttons whatever their current state.
      if (removeButton != null) {
        removeButton.setDisabled(true);
        removeButton.setIcon("/images/delete_dis.png");
      }
      if (exportButton != null) {
        exportButton.setDisabled(true);
        exportButton.setIcon("/images/export_dis.png");
      }
      if (genCSRButton != null) {
        genCSRButton.setDisabled(true);
        genCSRButton.setIcon("/images/export_dis.png");
      }
      if (changePwdButton != null) {
        changePwdButton.setDisabled(true);
        changePwdButton.setIcon("/images/update_dis.png");
      }
    }
    // Re-renders the toolbar so the client sees the new enabled states and icons.
    AdfUtil.addPartialTarget("emT:mngCrt06:mngCrttoolbar");
  }

  /**
   * Get the selected row in the table.
   * 
   * @param event , SelectionEvent.
   * @return , <code>CertificateInfo</code> current selected row.
   */
  @SuppressWarnings("rawtypes")
  private CertificateInfo getSelectedObject(SelectionEvent event)
  {
    // Only the first selected row is used, and an empty selection yields null.
    List items = TableUtilBean.getSelectedRowData(event);
    if (items.size() > 0) {
      return (CertificateInfo) items.get(0);
    }
    return null;
  }

  /**
   * Returns the model's certificate list. It falls back to a new empty list only when the page
   * model is missing.
   */
  public List<CertificateInfo> getCertificateTableModel()
  {
    ManageCertPageModel pageModel = (ManageCertPageModel) EMObjectUtil
        .getEMObject("viewScope.emas_pagemodel_security_keystore_ManageCert", true);
    List<CertificateInfo> certificates = new ArrayList<CertificateInfo>();
    if (pageModel != null) {
      certificates = pageModel.getCertificateList();
    }
    return certificates;
  }

  /**
   * Puts the page back into its no-selection state. It disables whichever of the four row buttons
   * are enabled and clears the table's selected row keys, but it does not clear the model's
   * selected object.
   */
  private void resetTableSelection()
  {
    FacesContext context = FacesContext.getCurrentInstance();
    RichCommandToolbarButton genCSRButton = (RichCommandToolbarButton) context.getViewRoot().findComponent("emT:mngCrt06:mngCrtGenCSRButton");
    RichCommandToolbarButton exportButton = (RichCommandToolbarButton) context.getViewRoot().findComponent("emT:mngCrt06:mngCrtExportButton");
    RichCommandToolbarButton removeButton = (RichCommandToolbarButton) context.getViewRoot().findComponent("emT:mngCrt06:mngCrtDeleteButton");
    RichCommandToolbarButton changePwdButton = (RichCommandToolbarButton) context.getViewRoot().findComponent("emT:mngCrt06:mngCrtChgPwdButton");

    if (removeButton != null && !removeButton.isDisabled()) {
      removeButton.setDisabled(true);
      removeButton.setIcon("/images/delete_dis.png");
    }
    if (exportButton != null && !exportButton.isDisabled()) {
      exportButton.setDisabled(true);
      exportButton.setIcon("/images/export_dis.png");
    }
    if (genCSRButton != null && !genCSRButton.isDisabled()) {
      genCSRButton.setDisabled(true);
      genCSRButton.setIcon("/images/export_dis.png");
    }
    if (changePwdButton != null && !changePwdButton.isDisabled()) {
      changePwdButton.setDisabled(true);
      changePwdButton.setIcon("/images/update_dis.png");
    }

    UIComponent polTable = context.getViewRoot().findComponent("emT:mngCrt06:mngCert01");

    if (polTable != null) {
      RichTable table = (RichTable) polTable;
      // Keys are cleared only when the table reports selected row data.
      if (TableUtilBean.getSelectedRowData(table) != null) {
        RowKeySet keySet = table.getSelectedRowKeys();
        keySet.clear();
      }
    }
  }

  /**
   * Validates an import alias through the model's validateAlias. The boolean passed is false only
   * for the mngCrtImport04 component; mngCrtImport03 and any other id pass true.
   */
  public void validateImpAlias(FacesContext facesContext, UIComponent uiComponent, Object value)
  {
    // get the page model lazy load it.
    ManageCertPageModel pageModel = (ManageCertPageModel) EMObjectUtil
        .getEMObject("viewScope.emas_pagemodel_security_keystore_ManageCert", true);
    ResourceBundle rb = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), AdfUtil.getClientLocale());
    boolean flag = true;

    if (uiComponent.getId().equals("mngCrtImport03")) {
      flag = true;
    }
    else if (uiComponent.getId().equals("mngCrtImport04")) {
      flag = false;
    }
    if (pageModel != null) {
      String aliasValue = (String) value;
      boolean isAliasValid = pageModel.validateAlias(aliasValue, flag);
      if (!isAliasValid) {
        String msg = rb.getString("ERROR_VALID_ALIAS_REQD");
        FacesMessage message = new FacesMessage();
        message.setDetail(msg);
        message.setSummary(rb.getString("ERROR_VALID_ALIAS_REQD"));
        message.setSeverity(FacesMessage.SEVERITY_WARN);
        throw new ValidatorException(message);
      }
    }
  }

  /**
   * Checks a key password with validatePwd only when the keystore is password-protected; otherwise
   * every value passes.
   */
  public void validateKeyPassword(FacesContext facesContext, UIComponent uiComponent, Object value)
  {
    // get the page model lazy load it.
    ManageCertPageModel pageModel = (ManageCertPageModel) EMObjectUtil
        .getEMObject("viewScope.emas_pagemodel_security_keystore_ManageCert", true);
    ResourceBundle rb = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), AdfUtil.getClientLocale());
    if (pageModel != null) {
      String pwdValue = (String) value;
      if (pageModel.isPwdProtected()) {
        boolean isPwdValid = pageModel.validatePwd(pwdValue);
        if (!isPwdValid) {
          String msg = rb.getString("ERROR_VALID_PWD_REQD");
          FacesMessage message = new FacesMessage();
          message.setDetail(msg);
          message.setSummary(rb.getString("ERROR_VALID_PWD_REQD"));
          message.setSeverity(FacesMessage.SEVERITY_WARN);
          throw new ValidatorException(message);
        }
      }
    }
  }

  /**
   * @param certificateTable the certificateTable to set
   */
  public void setCertificateTable(RichTable certificateTable)
  {
    this.certificateTable = certificateTable;
  }

  /**
   * @return the certificateTable
   */
  public RichTable getCertificateTable()
  {
    return certificateTable;
  }

}
