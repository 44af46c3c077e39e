/*
 * Backs the page that creates, copies, edits or views a policy assertion template. Listeners read
 * values straight from named page components, change the AssertionInfo of the template selected in
 * the page-flow TemplateManagerModelBean, and queue partial refreshes of the components they
 * touch. Transient UI state such as table selections, dialog fields and show/hide flags lives in
 * the view-scoped TemplatePageModel, which is looked up afresh on every call. Request and response
 * message-security settings each have sign and encrypt header and element lists, served by
 * near-identical select, add, edit and delete listeners that share the duplicate and wildcard
 * checks near the end of the class. saveEdit copies page values into the template and persists it,
 * cancelEdit discards or restores it, and the WSDL listeners fill the service, port and client
 * policy choices.
 */
package oracle.sysman.emas.view.policymgr;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;
import javax.wsdl.Definition;
import javax.wsdl.WSDLException;
import javax.wsdl.factory.WSDLFactory;
import javax.wsdl.xml.WSDLReader;
import javax.wsdl.xml.WSDLWriter;
import javax.xml.namespace.QName;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.input.RichInputText;
import oracle.adf.view.rich.component.rich.input.RichSelectBooleanRadio;
import oracle.adf.view.rich.component.rich.input.RichSelectOneChoice;
import oracle.adf.view.rich.component.rich.output.RichOutputText;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.mds.naming.DocumentName;
import oracle.sysman.emInternalSDK.webservices.api.ParsedWSDL;
import oracle.sysman.emInternalSDK.webservices.impl.ParsedWSDLFactory;
import oracle.sysman.emSDK.model.errPopup.ErrorPopupData;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.errPopup.ErrorPopupUtil;
import oracle.sysman.emSDK.view.table.TableUtilBean;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.policymgr.AssertionInfo;
import oracle.sysman.emas.model.policymgr.AssertionTemplateInfo;
import oracle.sysman.emas.model.policymgr.ConfigPropertyInfo;
import oracle.sysman.emas.model.policymgr.ElementInfo;
import oracle.sysman.emas.model.policymgr.HeaderInfo;
import oracle.sysman.emas.model.policymgr.PolicyManagerModelBean;
import oracle.sysman.emas.model.policymgr.PolicyMgrException;
import oracle.sysman.emas.model.policymgr.PolicyMgrUtil;
import oracle.sysman.emas.model.policymgr.RoleInfo;
import oracle.sysman.emas.model.policymgr.SignEncryptionSettingInfo;
import oracle.sysman.emas.model.policymgr.SignedEncryptedPartsInfo;
import oracle.sysman.emas.model.policymgr.TemplateCreationException;
import oracle.sysman.emas.model.policymgr.TemplateManagerModelBean;
import oracle.sysman.emas.model.policymgr.TemplateMgrException;
import oracle.sysman.emas.model.policymgr.TemplateUpdateException;
import oracle.sysman.emas.model.policymgr.WsServiceInfo;
import oracle.sysman.emas.model.policymgr.WsServicePortInfo;
import oracle.sysman.emas.model.security.DialogAdminBean;
import oracle.sysman.emas.model.wsm.GpaUtil;
import oracle.sysman.emas.pagemodel.policymgr.TemplateManagerPageModel;
import oracle.sysman.emas.pagemodel.policymgr.TemplatePageModel;
import oracle.wsm.policy.model.IAssertion;
import oracle.wsm.policy.model.IAssertionTemplate;
import oracle.wsm.policy.model.IPolicy;
import oracle.wsm.policy.model.IProperty;
import oracle.wsm.policy.parser.IPolicyReader;
import oracle.wsm.policy.util.PolicySerializerDeSerializerFactory;
import oracle.wsm.policymanager.PolicyManagerException;

import org.apache.myfaces.trinidad.context.RequestContext;
import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.model.RowKeySetImpl;

/**
 * TemplateViewBean.java
 *
 * Overview
 * This class represents the ViewBean for the Create/Edit/View Policy Template
 */

public class TemplateViewBean extends PolicyMgrViewBeanBase
{
  /**
   * Shared by every instance and returned by getLogger, so inherited helpers that log through
   * getLogger write under this class's name.
   */
  static Logger s_log = Logger.getLogger(TemplateViewBean.class);

  /**
   * Lookup key, including its view-scope prefix, under which this bean can be resolved by name
   * from expression-based lookups such as EMObjectUtil.getEMObject.
   */
  public static final String BEAN_NAME = "viewScope.emas_view_policymgr_TemplateViewBean";

  /**
   * Wildcard header or element name standing for every name in a namespace. isHdrInfoValid forbids
   * mixing it with specific names in one namespace, and resetTempHdrNameFields puts it back into
   * the temporary name fields.
   */
  private static final String ALL = "*";

  /**
   * Only read and written through getTemplate and setTemplate; the listeners below work on the
   * template manager's selected template instead.
   */
  AssertionTemplateInfo m_template = null;
  /**
   * Cached by getTemplateManagerModel after the first successful page-flow lookup and kept for the
   * life of this bean.
   */
  TemplateManagerModelBean m_templateManager = null;
  /**
   * Cleared after every cancel and after a successful save, so the role dialog is treated as
   * uninitialized the next time the page is used.
   */
  boolean m_isRoleDialogInitialized = false;

  /**
   * Gets the AssertionTemplateInfo managed bean
   *
   * @return AssertionTemplateInfo The AssertionTemplateInfo managed bean
   */
  public AssertionTemplateInfo getTemplate()
  {
    return m_template;
  }

  /**
   * Sets the AssertionTemplateInfo managed bean
   *
   * @param ati The AssertionTemplateInfo to set
   */
  public void setTemplate(AssertionTemplateInfo ati)
  {
    m_template = ati;
  }

  /**
   * Gets the Policy Template manger model bean
   */
  @Override
  public TemplateManagerModelBean getTemplateManagerModel()
  {
    // Lazy lookup: the model is fetched from the page-flow scope under the key "templateManager"
    // only while the cached field is still null, so a missing entry is simply looked up again on
    // the next call.
    if (m_templateManager == null) {
      RequestContext requestContext = RequestContext.getCurrentInstance();
      m_templateManager = (TemplateManagerModelBean)requestContext.getPageFlowScope().get("templateManager");
    }

    return m_templateManager;
  }

  public AssertionTemplateInfo getSelectedTemplate()
  {
    // Nearly every listener in this class starts from this selection; the getAssertion helper and
    // most listeners dereference it without a null check, so the page relies on a template having
    // been selected first.
    return getTemplateManagerModel().getSelectedTemplate();
  }

  /**
   * Toggles between short and full detail display mode.
   *
   * @param event
   */
  public void toggleDetailDisplayModeActionListener(ActionEvent event)
  {
    // Read-negate-write on the view-scoped page model: each click flips the stored flag, two
    // clicks restore it, and the state lasts for as long as the view does.
    getPageModel().setShowingAdvancedFields(!getPageModel().isShowingAdvancedFields());
  }

  /**
   * toggle Requests Info List Show/Hide
   */
  public void toggleRequestsInfoListShowHideActionListener(ActionEvent event)
  {
    // Like the other toggle listeners below, this flips one show/hide flag in the page model and
    // queues no partial target of its own.
    getPageModel().setShowRequestsInfoList(!getPageModel().getShowRequestsInfoList());
  }

  /**
   * toggle Requests Sign Info List Show/Hide
   */
  public void toggleRequestsSignInfoListShowHideActionListener(ActionEvent event)
  {
    getPageModel().setShowRequestsSignInfoList(!getPageModel().getShowRequestsSignInfoList());
  }

  /**
   * toggle Requests Encrypt Info List Show/Hide
   */
  public void toggleRequestsEncryptInfoListShowHideActionListener(ActionEvent event)
  {
    getPageModel().setShowRequestsEncryptInfoList(!getPageModel().getShowRequestsEncryptInfoList());
  }

  /**
   * toggle Responses Info List Show/Hide
   */
  public void toggleResponsesInfoListShowHideActionListener(ActionEvent event)
  {
    getPageModel().setShowResponsesInfoList(!getPageModel().getShowResponsesInfoList());
  }

  /**
   * toggle Responses Sign Info List Show/Hide
   */
  public void toggleResponsesSignInfoListShowHideActionListener(ActionEvent event)
  {
    getPageModel().setShowResponsesSignInfoList(!getPageModel().getShowResponsesSignInfoList());
  }

  /**
   * toggle Responses Encrypt Info List Show/Hide
   */
  public void toggleResponsesEncryptInfoListShowHideActionListener(ActionEvent event)
  {
    getPageModel().setShowResponsesEncryptInfoList(!getPageModel().getShowResponsesEncryptInfoList());
  }

  /**
   * toggle Faults Info List Show/Hide
   */
  public void toggleFaultsInfoListShowHideActionListener(ActionEvent event)
  {
    getPageModel().setShowFaultsInfoList(!getPageModel().getShowFaultsInfoList());
  }

  /**
   * toggle Faults Sign Info List Show/Hide
   */
  public void toggleFaultsSignInfoListShowHideActionListener(ActionEvent event)
  {
    getPageModel().setShowFaultsSignInfoList(!getPageModel().getShowFaultsSignInfoList());
  }

  /**
   * toggle Faults Encrypt Info List Show/Hide
   */
  public void toggleFaultsEncryptInfoListShowHideActionListener(ActionEvent event)
  {
    getPageModel().setShowFaultsEncryptInfoList(!getPageModel().getShowFaultsEncryptInfoList());
  }

  /**
   * Cancel changes
   * @return String
   */
  public String cancelEdit() {
    // The outcome is always "cancel", even when restoring fails, so navigation away from the page
    // is never blocked by an error here.
    String actionResult = "cancel";
    try {
    	TemplateManagerModelBean model = this.getTemplateManagerModel();
        AssertionTemplateInfo ati = model.getSelectedTemplate();

        if (ati != null) {
            // Modes are compared by enum name because the info object stores its page mode as a
            // string. Templates in copy, create or read-from-file mode exist only as this
            // in-memory selection, so clearing the selection discards them.
            if (ati.getPageMode().equals(AssertionTemplateInfo.PAGE_MODE.COPY.name())
            			|| ati.getPageMode().equals(AssertionTemplateInfo.PAGE_MODE.CREATE.name())
            			|| ati.getPageMode().equals(AssertionTemplateInfo.PAGE_MODE.READ_FROM_FILE.name())
            		 ) {
            	// Just throw away the template.
            	model.setSelectedTemplate(null);
            }
            // In edit mode the selection is kept but its live IAssertionTemplate is swapped for
            // the backup held by the info object, and cleanUpEditChanges then drops the edit-time
            // state, so the table shows the unedited template again.
            if (ati.getPageMode().equals(AssertionTemplateInfo.PAGE_MODE.EDIT.name())) {
            	// restore the template from its backup
                ati.setIAssertionTemplate(ati.getBackup());
                ati.cleanUpEditChanges();
            }
        }
    }
    catch (TemplateMgrException exp)
    {
    	// A failure is logged and shown as a non-blocking warning; control still falls through to
    	// the cleanup steps below.
    	getLogger().severe(pmeBundle.getString(exp.getMessageKey()), exp);
        AdfUtil.passMessage(AdfUtil.MESSAGE_TYPE.WARNING,
                            pmeBundle.getString(exp.getMessageKey()),
                            MessageFormat.format(getLocalizedErrorMessage(exp.getDetailMessageKey()), exp.getLocalizedMessage()),
                            true);
    }
    // Cleanup runs on every path: it clears the config-table selection, the selection state of the
    // assertion detail tables and the role dialog flag, then repaints the config toolbar so its
    // buttons match the now empty selection.
    resetPageModelFlags();
    resetTableStatusForAssertionDetailsLists();
    setIsRoleDialogInitialized(false);
    updateConfigTableToolbarState();
    return actionResult;

  }

  /**
   * Save changes
   * @return String
   */
  public String saveEdit() {
    // Stays "error" unless persisting succeeds. Every failure branch returns early with it, so the
    // cleanup at the end of the method runs only after a successful save.
    String actionResult = "error";
    AssertionTemplateInfo ati = null;
    try {
        TemplateManagerModelBean model = this.getTemplateManagerModel();
        ati = model.getSelectedTemplate();

        // The name is checked as an absolute document name by prefixing "/", so "custom/my_tpl" is
        // tested as "/custom/my_tpl". This is the name already held by ati; updateTemplate below
        // replaces it with the page field's value in create, copy and read-from-file modes, where
        // validateTemplateName checks the typed value.
        if(!DocumentName.isValidAbsoluteDocName("/" + ati.getName())) {
            // Builds the popup from the title, message and detail keys of the update messages,
            // with no underlying throwable attached.
            ErrorPopupData error = new ErrorPopupData(PME_BUNDLE,
                    "TMR_UPDATE_TEMPLATE_EXCEPTION_TITLE",
                    "TMR_INVALID_TEMPLATE_NAME_EXCEPTION",
                    "TMR_UPDATE_TEMPLATE_EXCEPTION_DETAIL",
                    null, // no associated throwable
                    NLSUtil.getClientLocale());
            ResourceBundle rb =
                ResourceBundle.getBundle(PME_BUNDLE, NLSUtil.getClientLocale());
            String tmp = rb.getString("PMR_TEMPLATE_NAME_IS_NOT_VALID_DOCUMENT_NAM");
            // The concise message pattern has its {0} filled with the template name.
            String concise = MessageFormat.format(tmp, new String[] {ati.getName() });
            error.setEmErrorConciseMsg(concise);
            addTargetNameTargetTypeToErrorPopupData(error);

            ErrorPopupUtil.showErrorPopup(error);
            return actionResult;
        }

        // Must run before the model call: it pushes page edits, and for new templates the typed
        // name and id, into both ati and its IAssertionTemplate, so the object persisted below
        // carries them.
        updateTemplate(ati);
        // The same "false" string goes to the template model and to both page models, so all three
        // hold one refresh state after the save.
        String needsRefresh = "false";

        model.updateTemplate(ati, needsRefresh);  // Persist
        model.setNeedsRefresh(needsRefresh);
        //Update the needsRefresh flag of table data model accordingly
        getTemplateManagerPageModel().setNeedsRefresh(needsRefresh);
        getPageModel().setNeedsRefresh(needsRefresh);
        actionResult = "success";
    }
    catch (TemplateUpdateException exp)
    {
        // Handler for update failures. The text shown prefers the localized message of a wrapped
        // PolicyManagerException in the client locale and falls back to the exception's own
        // localized message.
        getLogger().severe(pmeBundle.getString(exp.getMessageKey()), exp);
        String policyManagerExceptionStr = null;
        // Try to extract the local exception message
        if (exp.getParent() instanceof PolicyManagerException) {
            policyManagerExceptionStr = ((PolicyManagerException)exp.getParent()).getLocalizedMessage(AdfUtil.getClientLocale());
        } else {
            policyManagerExceptionStr = exp.getLocalizedMessage(AdfUtil.getClientLocale());
        }

        // The chosen text is wrapped in a fresh Throwable so the popup shows it as the cause
        // instead of the full exception chain.
        ErrorPopupData error = new ErrorPopupData(PME_BUNDLE,
                "TMR_UPDATE_TEMPLATE_EXCEPTION_TITLE",
                exp.getMessageKey(),
                exp.getDetailMessageKey(),
                new Throwable(policyManagerExceptionStr), // use the message string to create a parent exception
                NLSUtil.getClientLocale());
        ResourceBundle rb =
          ResourceBundle.getBundle(PME_BUNDLE, NLSUtil.getClientLocale());
        String tmp = rb.getString(exp.getMessageKey());
        String concise = MessageFormat.format(tmp, new String[] {ati.getName() });
        error.setEmErrorConciseMsg(concise);

        addTargetNameTargetTypeToErrorPopupData(error);

        ErrorPopupUtil.showErrorPopup(error);
        return actionResult;
    }
    catch (TemplateCreationException exp)
    {
        // Handles creation failures exactly as update failures, including the update title key, so
        // both cases look the same to the user.
        getLogger().severe(pmeBundle.getString(exp.getMessageKey()), exp);
        String policyManagerExceptionStr = null;
        // Try to extract the local exception message
        if (exp.getParent() instanceof PolicyManagerException) {
            policyManagerExceptionStr = ((PolicyManagerException)exp.getParent()).getLocalizedMessage(AdfUtil.getClientLocale());
        } else {
            policyManagerExceptionStr = exp.getLocalizedMessage(AdfUtil.getClientLocale());
        }
        ErrorPopupData error = new ErrorPopupData(PME_BUNDLE,
                "TMR_UPDATE_TEMPLATE_EXCEPTION_TITLE",
                exp.getMessageKey(),
                exp.getDetailMessageKey(),
                new Throwable(policyManagerExceptionStr), // use the message string to create a parent exception
                NLSUtil.getClientLocale());
        ResourceBundle rb =
          ResourceBundle.getBundle(PME_BUNDLE, NLSUtil.getClientLocale());
        String tmp = rb.getString(exp.getMessageKey());
        String concise = MessageFormat.format(tmp, new String[] {ati.getName() });
        error.setEmErrorConciseMsg(concise);

        addTargetNameTargetTypeToErrorPopupData(error);

        ErrorPopupUtil.showErrorPopup(error);
        return actionResult;
    }
    catch(TemplateMgrException exp)
    {
        // General template-manager failures are caught after the two more specific handlers, and
        // the exception itself is handed to the popup as its cause.
        getLogger().severe(pmeBundle.getString(exp.getMessageKey()), exp);
        ErrorPopupData error = new ErrorPopupData(PME_BUNDLE,
                "TMR_UPDATE_TEMPLATE_EXCEPTION_TITLE",
                exp.getMessageKey(),
                exp.getDetailMessageKey(),
                exp,
                NLSUtil.getClientLocale());
        ResourceBundle rb =
          ResourceBundle.getBundle(PME_BUNDLE, NLSUtil.getClientLocale());
        String tmp = rb.getString(exp.getMessageKey());
        String concise = MessageFormat.format(tmp, new String[] {ati.getName() });
        error.setEmErrorConciseMsg(concise);

        addTargetNameTargetTypeToErrorPopupData(error);

        ErrorPopupUtil.showErrorPopup(error);
        return actionResult;
    }
    // Reached only after a successful persist; clears selections and the role dialog flag just as
    // cancelEdit does.
    resetPageModelFlags();
    resetTableStatusForAssertionDetailsLists();
    setIsRoleDialogInitialized(false);
    return actionResult;
  }

  /**
   * Copies the page state into ati and its underlying IAssertionTemplate without persisting
   * anything. It throws TemplateUpdateException, which saveEdit reports with its update-specific
   * handler, when a custom assertion's text cannot be parsed.
   */
  private void updateTemplate(AssertionTemplateInfo ati) throws TemplateMgrException
  {
      IAssertionTemplate iat = ati.getIAssertionTemplate();
      RichInputText inputComp = null;
      RichSelectOneChoice choiceComp = null;
      // In edit mode these values stay as loaded; only new templates replace name and id from the
      // page below.
      String templateName = ati.getName();
      String templateId = ati.getId();
      String templateCategory = ati.getCategory();

      // Copy, create and read-from-file templates take their name from the page field. It is
      // trimmed, and the id is whatever PolicyMgrUtil.getLeafName derives from the trimmed name.
      if ((ati.getPageMode().equals(AssertionTemplateInfo.PAGE_MODE.READ_FROM_FILE.name())) ||
          (ati.getPageMode().equals(AssertionTemplateInfo.PAGE_MODE.COPY.name())) ||
          (ati.getPageMode().equals(AssertionTemplateInfo.PAGE_MODE.CREATE.name()))) {
    	  // For read from file, copy, and create, the template name field is taken from the page.
          inputComp = (RichInputText)findComponent("emT:template_name");
          templateName = (String)inputComp.getValue();
          templateName = templateName.trim();
          templateId = PolicyMgrUtil.getLeafName(templateName);

          choiceComp = (RichSelectOneChoice)findComponent("emT:category_choice");
          templateCategory = (String)choiceComp.getValue();
          // set name and id on both the info and the template
          ati.setName(templateName);
          iat.setName(ati.getName());
          ati.setId(templateId);
          iat.setTemplateId(ati.getId());
      }

      AssertionInfo ai = ati.getAssertion();

      // A custom assertion is edited as raw text, so the text area is reparsed into a new
      // IAssertion, which replaces ai's assertion; initializeAssertionInfo then rebuilds ai's
      // fields from it so the info and the parsed model agree.
      if (ai.getIsCustomAssertion())
      {
    	try {
          String assertionContent = (String)((RichInputText)findComponent("emT:custom-assertion-textInput")).getValue();
          // Encoding explicitly as UTF-8 keeps the bytes the reader sees independent of the
          // platform default charset.
          ByteArrayInputStream bais = new ByteArrayInputStream(assertionContent.getBytes("utf-8"));
          IPolicyReader policyReader = PolicySerializerDeSerializerFactory.getPolicyReader(1);
          IAssertion nia = policyReader.parseAssertion(bais);
          ai.setIAssertion(nia);
          ati.initializeAssertionInfo(nia, ai);
    	  }
          catch (Exception exp)
          {
            // Any failure here, whether reading the component, encoding or parsing, is logged and
            // rethrown as a TemplateUpdateException that carries the formatted message and the
            // original cause.
            String errMsg = getLocalizedErrorMessage("TMR_UPDATE_TEMPLATE_EXCEPTION");
            errMsg = MessageFormat.format(errMsg, exp.getLocalizedMessage());
            getLogger().severe(errMsg, exp);
            throw new TemplateUpdateException(errMsg, exp);
          }
      }
      else
      {
          // Non-custom assertions are form-backed; the inherited updateAssertion pushes the
          // form-bound fields of ai into its IAssertion.
          updateAssertion(ai);
      }

      // Template outer components updated
      ati.getIAssertionTemplate().setAssertion(ai.getIAssertion());
  }


  /**
   * Handles the confirmation dialog for an algorithm suite change. On yes, the suite name pending
   * in the page model is copied into the assertion when it is non-null and differs, and the shown
   * value is repainted. On any other outcome the pending name is reset from the assertion, so the
   * selector shows the unchanged suite again.
   */
  public void changeAlgorithmDialogEventListener(DialogEvent event)
  {
    if (event == null) {
      return;
    }
    TemplatePageModel pageModel = getPageModel();
    if (pageModel == null) {
      return;
    }
    // Outcomes are compared by enum name, so "no" and "cancel" both take the reset branch.
    String yesNo = event.getOutcome().name();
    if (yesNo.equals(DialogEvent.Outcome.yes.name())) {
      String newValue = pageModel.getCurrentAlgorithmSuiteName();
      TemplateManagerModelBean model = this.getTemplateManagerModel();
      AssertionInfo ai = getAssertion();

      if ((newValue != null) && (!newValue.equals(ai.getAlgorithmSuite()))) {
        ai.setAlgorithmSuite(newValue);
      }

      addPartialTarget("emT:algorithm-value");
    }
    else {
      pageModel.setCurrentAlgorithmSuiteName(this.getCurrentAssertion().getAlgorithmSuite());
    }
  }

  /**
   * Same confirm-or-revert flow as changeAlgorithmDialogEventListener, applied to the TLS
   * algorithm suite and its own page-model field.
   */
  public void changeTlsAlgorithmDialogEventListener(DialogEvent event)
  {
    if (event == null) {
      return;
    }
    TemplatePageModel pageModel = getPageModel();
    if (pageModel == null) {
      return;
    }
    String yesNo = event.getOutcome().name();
    if (yesNo.equals(DialogEvent.Outcome.yes.name())) {
      String newValue = pageModel.getTlsAlgorithmSuiteName();
      TemplateManagerModelBean model = this.getTemplateManagerModel();
      AssertionInfo ai = getAssertion();

      if ((newValue != null) && (!newValue.equals(ai.getTlsAlgorithmSuite()))) {
        ai.setTlsAlgorithmSuite(newValue);
      }

      addPartialTarget("emT:tls-algorithm-value");
    }
    else {
      pageModel.setTlsAlgorithmSuiteName(this.getCurrentAssertion().getTlsAlgorithmSuite());
    }
  }

  /**
   * Adds a set of roles to the role table
   *
   * @param event
   */
  public void addRolesActionListener(DialogEvent event)
  {
    // Merges the role names picked in the shared role dialog into the assertion's role set,
    // skipping names already present. For example, with roles {A} and picks [A, B], only B is
    // added.
    entering("addRolesActionListener(event)");
    AssertionInfo ai = null;
    try {
      AssertionTemplateInfo ati = getTemplateManagerModel().getSelectedTemplate();
      ai = ati.getAssertion();

      // The role dialog bean is looked up by name in view scope, so it holds the choices made in
      // the dialog that just closed.
      DialogAdminBean dialog = (DialogAdminBean)EMObjectUtil.getEMObject("viewScope.emas_model_security_dialog");
      List<String> newRoles = dialog.getSelectedRoleNameList();

      if (newRoles != null)
      {
    	Iterator itr = newRoles.iterator();
    	while (itr.hasNext())
    	{
    	  String roleName = (String)itr.next();
    	  if (!ai.roleSetContains(roleName)) {
    	    ai.getRoleSet().add(new RoleInfo(roleName));
    	  }
    	}
      }

      // Resets the dialog's search text, role type and selection, so the next time it opens it
      // starts empty with the default type.
      dialog.setSearchRoleName("");
      dialog.setSelectedRoleType("WLS_GROUP");
      dialog.setSelectedRoleNameList(new ArrayList<String>());
      addPartialTarget("emT:role-table");
    } catch (Exception exp) {
            // Any failure is logged and shown in an error popup whose concise message names the
            // assertion.
            getLogger().severe("Failed in adding roles ...", exp);
            ErrorPopupData error = new ErrorPopupData(PME_BUNDLE,
                    "PMR_ADD_ROLES_FAILED_TITLE",
                    "PMR_ADD_ROLES_FAILED",
                    "PMR_ADD_ROLES_FAILED_DETAIL",
                    exp,
        		NLSUtil.getClientLocale());

            ResourceBundle rb =
              ResourceBundle.getBundle(PME_BUNDLE, NLSUtil.getClientLocale());
            String tmp = rb.getString("PMR_ADD_ROLES_FAILED");
            String concise = MessageFormat.format(tmp, new String[] {ai.getName() });
            error.setEmErrorConciseMsg(concise);

            addTargetNameTargetTypeToErrorPopupData(error);

            ErrorPopupUtil.showErrorPopup(error);

    }
    exiting("addRolesActionListener(event)");
  }


  /**
   * Removes a set of roles from the role table
   *
   * @param event
   */
  public void removeRolesActionListener(DialogEvent event)
  {
	// Removes each role chosen in the role table through List.remove(Object), so matching depends
	// on RoleInfo equality with the role set's entries. The page-model selection is then emptied
	// so no removed role stays selected.
	entering("removeRolesActionListener(event)");
	AssertionInfo ai = null;
	try {
        AssertionTemplateInfo ati = getTemplateManagerModel().getSelectedTemplate();
	    ai = ati.getAssertion();

		List<RoleInfo> selectedRoles = getPageModel().getSelectedRoles();
		if ((selectedRoles != null) && (selectedRoles.size() > 0))
		{
	      Iterator itr = selectedRoles.iterator();
	      while (itr.hasNext())
	      {
	    	RoleInfo roleInfo = (RoleInfo)itr.next();
	    	ai.getRoleSet().remove(roleInfo);
		  }
		}

		// Runs even when nothing was selected, so the table and the selection always agree after
		// the dialog.
		getPageModel().setSelectedRoles(new ArrayList<RoleInfo>());
		addPartialTarget("emT:role-table");
	} catch (Exception exp) {
            getLogger().severe("Failed in removing roles ...", exp);
            ErrorPopupData error = new ErrorPopupData(PME_BUNDLE,
                    "PMR_REMOVE_ROLES_FAILED_TITLE",
                    "PMR_REMOVE_ROLES_FAILED",
                    "PMR_REMOVE_ROLES_FAILED_DETAIL",
                    exp,
        		    NLSUtil.getClientLocale());

            ResourceBundle rb =
              ResourceBundle.getBundle(PME_BUNDLE, NLSUtil.getClientLocale());
            String tmp = rb.getString("PMR_REMOVE_ROLES_FAILED");
            String concise = MessageFormat.format(tmp, new String[] {ai.getName() });
            error.setEmErrorConciseMsg(concise);

            addTargetNameTargetTypeToErrorPopupData(error);

            ErrorPopupUtil.showErrorPopup(error);

	}
	exiting("removeRolesActionListener(event)");
  }

  /**
   * Any permission type other than "permit-selected" (case-insensitive) replaces the role set with
   * an empty list, since only that type uses explicit roles. A null new value leaves the roles
   * untouched, and the role details region is repainted either way.
   */
  public void permissionTypeChanged(ValueChangeEvent event)
  {
      String newPermissionType = (String)event.getNewValue();
      AssertionTemplateInfo ati = null;
      AssertionInfo ai = null;
      try {
          ati = getTemplateManagerModel().getSelectedTemplate();
          ai = ati.getAssertion();

          if ((newPermissionType != null) && (!newPermissionType.equalsIgnoreCase("permit-selected"))) {
              // Force clear roleSet
              ai.setRoleSet(new ArrayList<RoleInfo>());
          }
          addPartialTarget("emT:role-set-details");
      } catch (Exception exp) {
          // Failures are logged and shown in a popup whose concise message names the assertion.
          getLogger().severe("Encounter exception during permission role access.", exp);
          ErrorPopupData error = new ErrorPopupData(PME_BUNDLE,
                       "PMR_ACCESS_ROLES_FAILED_TITLE",
                       "PMR_ACCESS_ROLES_FAILED",
                       "PMR_ACCESS_ROLES_FAILED_DETAIL",
                       exp,
                       NLSUtil.getClientLocale());

               ResourceBundle rb =
                    ResourceBundle.getBundle(PME_BUNDLE, NLSUtil.getClientLocale());
               String tmp = rb.getString("PMR_ACCESS_ROLES_FAILED");
               String concise = MessageFormat.format(tmp, new String[] {ai.getName() });
               error.setEmErrorConciseMsg(concise);
               addTargetNameTargetTypeToErrorPopupData(error);
               ErrorPopupUtil.showErrorPopup(error);
      }
  }

  /**
   * Selection listener used by the roles table.  This method
   * sets the selected roles in the table page model object.
   *
   * @param event A SelectionEvent object
   */
  public void rolesSelectionListener(SelectionEvent event)
  {
	  // Copies the selected row objects into the page model for removeRolesActionListener. An
	  // empty selection leaves the previous stored selection unchanged.
	  List selectedRoles = TableUtilBean.getSelectedRowData(event);

	  if ((selectedRoles != null) && (selectedRoles.size() > 0)) {

		  TemplatePageModel pageModel = getPageModel();
		  if (pageModel != null) {

			  pageModel.setSelectedRoles(selectedRoles);
		  } else {

			  getLogger().severe("Failed to get the TemplatePageModel object..");
		  }
	  }
  }

  /**
   * Adds a configuration property to the table
   *
   * @param event
   */
  public void addPropertyActionListener(DialogEvent event)
  {
    // Builds a ConfigPropertyInfo from the six add-dialog fields and appends it to the list
    // returned by ai.getConfigs(). Duplicate set and name pairs are not checked here;
    // validateConfigPropertyName rejects them while the dialog is still being filled in.
    AssertionTemplateInfo ati = null;
    AssertionInfo ai = null;
    try {
      if (getTemplateManagerModel() != null) {
	    ati = getTemplateManagerModel().getSelectedTemplate();
	    ai = ati.getAssertion();

		List<ConfigPropertyInfo> list = ai.getConfigs();
		String setName = (String)((RichInputText)findComponent("emT:add-property-set-name-inputText")).getValue();
		String propName = (String)((RichInputText)findComponent("emT:add-property-name-inputText")).getValue();
		String propDesc = (String)((RichInputText)findComponent("emT:add-property-desc-inputText")).getValue();
		String propValue = (String)((RichInputText)findComponent("emT:add-property-value-inputText")).getValue();
		String propDefault = (String)((RichInputText)findComponent("emT:add-property-default-inputText")).getValue();
		// The content type comes from a choice list; the other values are free text taken as
		// entered.
		String contentType = (String)((RichSelectOneChoice)findComponent("emT:add-property-content-type-choice")).getValue();

		ConfigPropertyInfo conf = new ConfigPropertyInfo();
		conf.setPropsetName(setName);
		conf.setPropName(propName);
		conf.setPropDesc(propDesc);
		conf.setValue(propValue);
		conf.setDefaultValue(propDefault);
		conf.setContentType(contentType);

		list.add(conf);

        // reset the add property fields
        getPageModel().setAddPropsetName(new String());
        getPageModel().setAddPropName(new String());
        getPageModel().setAddPropDesc(new String());
        getPageModel().setAddPropValue(new String());
        getPageModel().setAddPropDefault(new String());
        getPageModel().setAddPropContentType(IProperty.CONTENT_TYPE_ENUM.optional.name());

		// Repaints both the table, to show the new row, and the dialog, to show its cleared
		// fields.
		addPartialTarget("emT:config-table");
		addPartialTarget("emT:add-property-dialog");
      }
    } catch (Exception exp) {
       getLogger().severe("Failed in add configure property ..", exp);
       ErrorPopupData error = new ErrorPopupData(PME_BUNDLE,
                "PMR_ADD_PROPERTY_EXCEPTION_TITLE",
                "PMR_ADD_PROPERTY_EXCEPTION",
                "PMR_ADD_PROPERTY_EXCEPTION_DETAIL",
                exp,
                NLSUtil.getClientLocale());

         ResourceBundle rb =
              ResourceBundle.getBundle(PME_BUNDLE, NLSUtil.getClientLocale());
         String tmp = rb.getString("PMR_ADD_PROPERTY_EXCEPTION");
         String concise = MessageFormat.format(tmp, new String[] {ai.getName() });
         error.setEmErrorConciseMsg(concise);
         addTargetNameTargetTypeToErrorPopupData(error);
         ErrorPopupUtil.showErrorPopup(error);
    }
  }

  /**
   * Edits a configuration property in the table
   *
   * @param event
   */
  public void editPropertyActionListener(DialogEvent event)
  {
	// Updates in place the property chosen earlier by propertySelectionListener. The set name and
	// property name are shown in read-only outputs and only identify the row; description, value,
	// default and content type are copied over.
	entering("editPropertyActionListener(event)");
    AssertionTemplateInfo ati = null;
    AssertionInfo ai = null;
    try {
    	  if (getTemplateManagerModel() != null) {
		    ati = getTemplateManagerModel().getSelectedTemplate();
		    ai = ati.getAssertion();

			ConfigPropertyInfo conf =  ai.getSelectedConfigProperty();

			String setName = (String)((RichOutputText)findComponent("emT:edit-property-set-name-outputText")).getValue();
			String propName = (String)((RichOutputText)findComponent("emT:edit-property-name-outputText")).getValue();
			String propDesc = (String)((RichInputText)findComponent("emT:edit-property-desc-inputText")).getValue();
			String propValue = (String)((RichInputText)findComponent("emT:edit-property-value-inputText")).getValue();
			String propDefault = (String)((RichInputText)findComponent("emT:edit-property-default-inputText")).getValue();
			String contentType = (String)((RichSelectOneChoice)findComponent("emT:edit-property-content-type-choice")).getValue();

			conf.setPropDesc(propDesc);
			conf.setValue(propValue);
			conf.setDefaultValue(propDefault);
			conf.setContentType(contentType);

			// The table is repainted only when the template manager model was found.
			addPartialTarget("emT:config-table");
    	}
    } catch (Exception exp) {
            // Failures are logged and shown in a popup whose concise message names the assertion.
            getLogger().severe("Failed in edit configure property ..", exp);
            ErrorPopupData error = new ErrorPopupData(PME_BUNDLE,
                     "PMR_EDIT_PROPERTY_EXCEPTION_TITLE",
                     "PMR_EDIT_PROPERTY_EXCEPTION",
                     "PMR_EDIT_PROPERTY_EXCEPTION_DETAIL",
                     exp,
                     NLSUtil.getClientLocale());

            ResourceBundle rb =
                 ResourceBundle.getBundle(PME_BUNDLE, NLSUtil.getClientLocale());
            String tmp = rb.getString("PMR_EDIT_PROPERTY_EXCEPTION");
            String concise = MessageFormat.format(tmp, new String[] {ai.getName() });
            error.setEmErrorConciseMsg(concise);
            addTargetNameTargetTypeToErrorPopupData(error);
            ErrorPopupUtil.showErrorPopup(error);
    }
  }

  /**
   * Deletes a configuration property from the table
   *
   * @param event
   */
  public void deletePropertyActionListener(DialogEvent event)
  {
	// Deletes the selected property by rebuilding the config list without every entry whose set
	// and name both match it, then installs the new list with setConfigs. For example, with
	// configs (s1,a), (s1,b), (s2,a) and (s1,a) selected, the result is (s1,b), (s2,a).
	entering("deletePropertyActionListener(event)");
    AssertionTemplateInfo ati = null;
    AssertionInfo ai = null;
    try {
	    ati = getTemplateManagerModel().getSelectedTemplate();
	    ai = ati.getAssertion();

		ConfigPropertyInfo conf = ai.getSelectedConfigProperty();

		if (conf != null)
		{
		  List<ConfigPropertyInfo> list = ai.getConfigs();
		  String setName = conf.getPropsetName();
		  String propName = conf.getPropName();
		  getLogger().info("About to remove the seleted property with set name: " + conf.getPropsetName() + " and prop name: " + conf.getPropName());

		  // Rebuilding into a new list avoids removing entries from the list while iterating over
		  // it.
		  List<ConfigPropertyInfo> newList = new ArrayList<ConfigPropertyInfo>();
          Iterator itr = list.iterator();
		  while (itr.hasNext())
		  {
			conf = (ConfigPropertyInfo)itr.next();
			if (!conf.getPropsetName().equals(setName) || !conf.getPropName().equals(propName))
			{
			  newList.add(conf);
			}
		  }

		  ai.setConfigs(newList);

		  // Clearing the assertion's selected property keeps a later edit from targeting the
		  // deleted row.
		  ai.setSelectedConfigProperty(null);
		}

		// The table's own row-key set is cleared too, or a fresh empty set is installed when it
		// has none, so the table shows no selection once its row is gone.
		RichTable configTable = (RichTable)findComponent("emT:config-table");
		if (configTable!=null) {
		  getPageModel().setSelectedConfigProperties(new ArrayList<ConfigPropertyInfo>());
		    RowKeySet s = configTable.getSelectedRowKeys();
		    if (s != null) {
		        s.clear();
		    } else {
		        s = new RowKeySetImpl();
		    }
		    configTable.setSelectedRowKeys(s);
		}
    } catch (Exception exp) {
           getLogger().severe("Failed in delete configure property ..", exp);
           ErrorPopupData error = new ErrorPopupData(PME_BUNDLE,
                    "PMR_DELETE_PROPERTY_EXCEPTION_TITLE",
                    "PMR_DELETE_PROPERTY_EXCEPTION",
                    "PMR_DELETE_PROPERTY_EXCEPTION_DETAIL",
                    exp,
                    NLSUtil.getClientLocale());

           ResourceBundle rb =
                ResourceBundle.getBundle(PME_BUNDLE, NLSUtil.getClientLocale());
           String tmp = rb.getString("PMR_DELETE_PROPERTY_EXCEPTION");
           String concise = MessageFormat.format(tmp, new String[] {ai.getName() });
           error.setEmErrorConciseMsg(concise);
           addTargetNameTargetTypeToErrorPopupData(error);
           ErrorPopupUtil.showErrorPopup(error);
      }

	// Runs after the catch, so the table and toolbar are repainted even when deletion failed.
	addPartialTarget("emT:config-table");
	updateConfigTableToolbarState();
  }

  /**
   * Selection listener used by the property table
   *
   * @param event A SelectionEvent object
   */
  public void propertySelectionListener(SelectionEvent selectionEvent)
  {
	  // Only the first selected row drives the edit dialog. Its set and name are used to find the
	  // matching entry in the assertion's own config list, which becomes the selected property.
	  List selectedProperties = TableUtilBean.getSelectedRowData(selectionEvent);

	  if ((selectedProperties != null) && (selectedProperties.size() > 0)) {

		  ConfigPropertyInfo conf = (ConfigPropertyInfo)selectedProperties.get(0);
		  String propsetName = conf.getPropsetName();
		  String propName = conf.getPropName();

	      AssertionTemplateInfo ati = getTemplateManagerModel().getSelectedTemplate();
          AssertionInfo ai = ati.getAssertion();

		  List<ConfigPropertyInfo> list = ai.getConfigs();
          Iterator itr = list.iterator();
		  while (itr.hasNext())
		  {
			conf = (ConfigPropertyInfo)itr.next();
			if (conf.getPropsetName().equals(propsetName) && conf.getPropName().equals(propName))
			{
		      ai.setSelectedConfigProperty(conf);
		      break;
			}
		  }

	      // The edit fields are filled from the assertion's selected property after the search;
	      // when no entry matched, that is whatever property was selected before.
	      getPageModel().setEditPropsetName(trim(ai.getSelectedConfigProperty().getPropsetName()));
          getPageModel().setEditPropName(trim(ai.getSelectedConfigProperty().getPropName()));
          getPageModel().setEditPropDesc(trim(ai.getSelectedConfigProperty().getPropDesc()));
          getPageModel().setEditPropValue(trim(ai.getSelectedConfigProperty().getValue()));
          getPageModel().setEditPropDefault(trim(ai.getSelectedConfigProperty().getDefaultValue()));
          getPageModel().setEditPropContentType(trim(ai.getSelectedConfigProperty().getContentType()));

		  // The full selection is stored, so the toolbar getters can tell one selected row from
		  // several.
		  getPageModel().setSelectedConfigProperties(selectedProperties);
	  } else {
	      // An empty selection clears the stored selection and every edit field.
	      getPageModel().setSelectedConfigProperties(new ArrayList<ConfigPropertyInfo>());
	      getPageModel().setEditPropsetName("");
	      getPageModel().setEditPropName("");
	      getPageModel().setEditPropDesc("");
	      getPageModel().setEditPropValue("");
	      getPageModel().setEditPropDefault("");
	      getPageModel().setEditPropContentType("");
	  }
      // The edit dialog and toolbar are repainted on both paths so button states follow the new
      // selection.
      addPartialTarget("emT:edit-property-dialog");
      updateConfigTableToolbarState();
  }

    /**
     * Repaints the toolbar and its edit and delete buttons, whose icons the config-icon getters
     * below compute from the current selection count, along with the edit dialog.
     */
    protected void updateConfigTableToolbarState() {
        addPartialTarget("emT:config-table-toolbar");
        addPartialTarget("emT:config-table-toolbar-btn-delete");
        addPartialTarget("emT:config-table-toolbar-btn-edit");
    	addPartialTarget("emT:edit-property-dialog");
    }

    /**
     * Indicates if there are selected Config Properties.
     *
     * @return true if there are selected Config Properties.
     */
    @Override
    public boolean getHasConfPropSelection() {

        // True for one or more selected properties; drives the delete buttons. With two rows
        // selected this returns true while getHasSingleConfPropSelection returns false.
        return (getPageModel().getSelectedConfigProperties() != null && getPageModel().getSelectedConfigProperties().size() > 0);
    }


    /**
     * Indicates if there is 1 select Config Property.
     *
     * @return true if there is 1 Config Property.
     */
    @Override
    public boolean getHasSingleConfPropSelection() {

        // True only for exactly one selected property; drives the edit buttons, since the edit
        // dialog shows a single row.
        return (getPageModel().getSelectedConfigProperties() != null && getPageModel().getSelectedConfigProperties().size() == 1);
    }

    public boolean isNullSelectedConfigProperty()
    {
    	// Reflects the assertion's selected property, not the table's row selection; after a
    	// delete it is null until another row is selected.
    	return this.getTemplateManagerModel().getSelectedTemplate().getAssertion().getSelectedConfigProperty()==null;
    }

  private TemplatePageModel getPageModel()
  {
    // Looked up by name on every call rather than cached, so each listener works with the page
    // model of the current view.
    return (TemplatePageModel)EMObjectUtil.getEMObject("viewScope.emas_pagemodel_policymgr_TemplatePageModel");
  }

  private TemplateManagerPageModel getTemplateManagerPageModel()
  {
    // Looked up by name on every call; saveEdit uses it to pass the refresh flag to the template
    // manager's table model.
    return (TemplateManagerPageModel)EMObjectUtil.getEMObject("viewScope.emas_pagemodel_policymgr_TemplateManagerPageModel");
  }

  public void requestsInfoSelectionListener(SelectionEvent selectionEvent)
  {

	  // The request operation rows are read as maps through getSelectedOperationNames, unlike the
	  // response table, which yields typed row objects.
	  RichTable table = (RichTable)selectionEvent.getComponent();
	  // Captured before the selection changes, because which component is repainted below depends
	  // on whether the details box was already showing.
	  boolean currentlyHasSelectedInfo = getPageModel().getHavingSelectedRequestInfo();
      List selectedRequestInfos = getSelectedOperationNames(selectionEvent);

	  // Acts only when exactly one operation is selected; with none or several, the previously
	  // selected operation stays in place.
	  if ((selectedRequestInfos != null) && (selectedRequestInfos.size() == 1)) {

		  String name = (String)selectedRequestInfos.get(0);
	      AssertionTemplateInfo ati = getTemplateManagerModel().getSelectedTemplate();
          AssertionInfo ai = ati.getAssertion();

		  List<SignedEncryptedPartsInfo> list = ai.getRequestList();
          Iterator itr = list.iterator();
          SignedEncryptedPartsInfo info = null;
		  while (itr.hasNext())
		  {
  		    info = (SignedEncryptedPartsInfo)itr.next();
  			// The first request entry whose operation name equals the selected name becomes the
  			// assertion's selected request parts info, and the page model records that one is
  			// selected.
  			if (info.getOperationName().equals(name))
  			{
  			  ai.setSelectedRequestSignedEncryptedPartsInfo(info);
  			  getPageModel().setHavingSelectedRequestInfo(true);
  		      break;
  			}
		  }
	  }

	  addPartialTarget("emT:msg_security_assertion_request:requests-sign-enc-info-table");
	  addPartialTarget("emT:msg_security_assertion_request:requests-default-sign-option-oneChoice");
	  // A box that is already rendered can be repainted directly. When it was not showing, its
	  // parent is repainted instead, because under partial page rendering a component that is not
	  // yet rendered cannot be a refresh target itself.
	  if (currentlyHasSelectedInfo) {
		  addPartialTarget("emT:msg_security_assertion_request:requests-operator-details-box");
	  } else {
		  addPartialTarget("emT:msg_security_assertion_request:parent-of-requests-operator-details-box");
	  }
  }

  public void requestsSignHeaderInfoSelectionListener(SelectionEvent selectionEvent)
  {
      // Only the first selected header is used; the match is looked up by equal name and namespace
      // in the selected request operation's sign header list.
      List selectedHeaderNames = TableUtilBean.getSelectedRowData(selectionEvent);

	  if ((selectedHeaderNames != null) && (selectedHeaderNames.size() > 0)) {

		  HeaderInfo info = (HeaderInfo)selectedHeaderNames.get(0);
		  String name = info.getName();
		  String namespace = info.getNamespace();

	      AssertionInfo ai = getAssertion();

		  SignedEncryptedPartsInfo separtsInfo = getSelectedRequestSignedEncryptedPartsInfo();
		  List<HeaderInfo> list = separtsInfo.getSignSettingInfo().getHeaderList();
          Iterator itr = list.iterator();
		  while (itr.hasNext())
		  {
			info = (HeaderInfo)itr.next();
			if (info.getName().equals(name) && info.getNamespace().equals(namespace))
			{
		      ai.setSelectedRequestSignHeaderInfo(info);
		      getPageModel().setHavingSelectedRequestSignHeaderInfo(true);
		      break;
			}
		  }

		  // The namespace is read from info after the loop, which is the matched entry when one
		  // was found. Both the primary and the second pair of edit fields get the trimmed values.
		  name = trim(name);
          namespace = trim(info.getNamespace());
          getPageModel().setEditRequestSignHeaderName(name);
          getPageModel().setEditRequestSignHeaderNamespace(namespace);
          getPageModel().setEditRequestSignHeaderName2(name);
          getPageModel().setEditRequestSignHeaderNamespace2(namespace);

          // Loads the header name choices for this namespace, so the edit dialog's name choice
          // list fits the header being edited.
          PolicyMgrUtil.setHeaderNamesforSelectedNamespace(namespace);

	  }

	  addPartialTarget("emT:msg_security_assertion_request:requests-edit-sign-header-dialog");
	  addPartialTarget("emT:msg_security_assertion_request:requests-sign-header-list-toolbar");
  }

  /**
   * On yes, the namespace and the name each come from either a choice list or a text field,
   * depending on which radio the page model records as selected. The pair is added to the selected
   * request operation's sign headers only when isHdrInfoValid accepts it, and the new header
   * becomes the selected one.
   */
  public void addRequestsSignHeaderDialogListener(DialogEvent event)
  {
      String lnamespace = null;
      String lname = null;

      if (event == null) {
        return;
      }
      String yesNo = event.getOutcome().name();

      if (yesNo.equals(DialogEvent.Outcome.yes.name())) {
        if (getPageModel().isSelectedExistingNamespace())
        {
      	lnamespace = (String)((RichSelectOneChoice)findComponent("emT:msg_security_assertion_request:requests-add-sign-header-namespace_selectOneChoice")).getValue();
        } else {
      	lnamespace = (String)((RichInputText)findComponent("emT:msg_security_assertion_request:requests-add-sign-header-namespace-inputText")).getValue();
        }

        if (getPageModel().isSelectedExistingName())
        {
      	lname = (String)((RichSelectOneChoice)findComponent("emT:msg_security_assertion_request:requests-add-sign-header-name_selectOneChoice")).getValue();
        } else {
      	lname = (String)((RichInputText)findComponent("emT:msg_security_assertion_request:requests-add-sign-header-name-inputText")).getValue();
        }

        AssertionInfo ai = getAssertion();
        SignedEncryptedPartsInfo separtsInfo = getSelectedRequestSignedEncryptedPartsInfo();
        List<HeaderInfo> lHdrInfoList = separtsInfo.getSignSettingInfo().getHeaderList();

        if (isHdrInfoValid(lHdrInfoList, lnamespace, lname))
        {
          // HeaderInfo takes the name first and the namespace second.
          HeaderInfo newHeaderInfo = new HeaderInfo(lname, lnamespace);
          lHdrInfoList.add(newHeaderInfo);
          ai.setSelectedRequestSignHeaderInfo(newHeaderInfo);
        }
      }
      // Runs for every outcome, so the dialog reopens with the default namespace and the wildcard
      // name, and the list shows any header just added.
      resetTempHdrFields();  // reset temporary fields
      refreshRequestsSignHeaderList();
      addPartialTarget("emT:msg_security_assertion_request:requests-add-sign-header-dialog");
  }

  public void addRequestsSignHdrNamespaceValueChangeListener(ValueChangeEvent valueChangeEvent)
  {
      // Picking a namespace reloads the name choices for it, and the name choice list is repainted
      // to show them.
      RichSelectOneChoice lSelectOneChoice = (RichSelectOneChoice)findComponent("emT:msg_security_assertion_request:requests-add-sign-header-namespace_selectOneChoice");
      PolicyMgrUtil.setHeaderNamesforSelectedNamespace((String)(lSelectOneChoice.getValue()));
      addPartialTarget("emT:msg_security_assertion_request:requests-add-sign-header-name_selectOneChoice");
  }

  public void hdrNamespaceRadioValueChangeListener(ValueChangeEvent valueChangeEvent)
  {
      // Resets both temporary header fields and switches to entering a new name.
      resetTempHdrFields();
      getPageModel().setSelectedNewName(true);
  }

  public void addRequestsSignHdrNamespaceRadioValueChangeListener(ValueChangeEvent valueChangeEvent)
  {
      // The first radio means an existing namespace and the second a new one; both flags are
      // stored as the radios report them. Changing the namespace mode resets the temporary fields
      // and switches the name back to new-name entry.
      boolean bIsRadio1Selected = ((RichSelectBooleanRadio)(findComponent("emT:msg_security_assertion_request:requests-add-sign-header-namespace_radio1"))).isSelected();
      boolean bIsRadio2Selected = ((RichSelectBooleanRadio)(findComponent("emT:msg_security_assertion_request:requests-add-sign-header-namespace_radio2"))).isSelected();
      getPageModel().setSelectedExistingNamespace(bIsRadio1Selected);
      getPageModel().setSelectedNewNamespace(bIsRadio2Selected);
      resetTempHdrFields();
      getPageModel().setSelectedNewName(true);
      addPartialTarget("emT:msg_security_assertion_request:requests-add-sign-header-name_radio1");
      addPartialTarget("emT:msg_security_assertion_request:requests-add-sign-header-name_selectOneChoice");
  }

  public void addRequestsSignHdrNameRadioValueChangeListener(ValueChangeEvent valueChangeEvent)
  {
      // Name radios: the first means an existing name chosen from a list, the second a typed name.
      // Only the temporary name fields are reset, so the namespace already entered is kept.
      boolean bIsRadio1Selected = ((RichSelectBooleanRadio)(findComponent("emT:msg_security_assertion_request:requests-add-sign-header-name_radio1"))).isSelected();
      boolean bIsRadio2Selected = ((RichSelectBooleanRadio)(findComponent("emT:msg_security_assertion_request:requests-add-sign-header-name_radio2"))).isSelected();
      getPageModel().setSelectedExistingName(bIsRadio1Selected);
      getPageModel().setSelectedNewName(bIsRadio2Selected);
      resetTempHdrNameFields();
      addPartialTarget("emT:msg_security_assertion_request:requests-add-sign-header-name_selectOneChoice");
  }

  public void hdrNameRadioValueChangeListener(ValueChangeEvent valueChangeEvent)
  {
      // Empties only the temporary name field, leaving the namespace as it is.
      resetTempNameFieldsToEmpty();
  }

  /**
   * Edits the selected request sign header in place; without a selected header the dialog closes
   * with no effect.
   */
  public void editRequestsSignHeaderDialogListener(DialogEvent event)
  {
      if (event == null) {
        return;
      }

      AssertionInfo ai = getAssertion();
      SignedEncryptedPartsInfo separtsInfo = getSelectedRequestSignedEncryptedPartsInfo();
      HeaderInfo headerInfo = ai.getSelectedRequestSignHeaderInfo();
      if (headerInfo == null) //Then fallout of this edit dialog silently without doing anything.
      {
          return;
      }

      String yesNo = event.getOutcome().name();
      String lnamespace = null;
      String lname = null;

      if (yesNo.equals(DialogEvent.Outcome.yes.name())) {
          if (getPageModel().isSelectedExistingNamespace())
          {
        	lnamespace = (String)((RichSelectOneChoice)findComponent("emT:msg_security_assertion_request:requests-edit-sign-header-namespace_selectOneChoice")).getValue();
          } else {
        	lnamespace = (String)((RichInputText)findComponent("emT:msg_security_assertion_request:requests-edit-sign-header-namespace-inputText")).getValue();
          }

          if (getPageModel().isSelectedExistingName())
          {
        	lname = (String)((RichSelectOneChoice)findComponent("emT:msg_security_assertion_request:requests-edit-sign-header-name_selectOneChoice")).getValue();
          } else {
        	lname = (String)((RichInputText)findComponent("emT:msg_security_assertion_request:requests-edit-sign-header-name-inputText")).getValue();
          }

          // Validation runs against a copy of the list without the header being edited, so keeping
          // its current values is not a duplicate of itself. With headers (ns,A) and (ns,B),
          // editing A to (ns,A) passes, while editing A to (ns,B) is rejected as a duplicate.
          List<HeaderInfo> lHdrInfoList = separtsInfo.getSignSettingInfo().getHeaderList();
          List<HeaderInfo> lHdrInfoListTmp = new ArrayList<HeaderInfo>();
          lHdrInfoListTmp.addAll(lHdrInfoList);
          lHdrInfoListTmp.remove(headerInfo);
          if (isHdrInfoValid(lHdrInfoListTmp, lnamespace, lname))
          {
            headerInfo.setNamespace(lnamespace);
            headerInfo.setName(lname);
          }
          refreshRequestsSignHeaderList();
      }
      else
      {
        // On cancel the edit fields and the name choices are restored from the stored header,
        // discarding whatever was typed.
        lnamespace = headerInfo.getNamespace();
        lname = headerInfo.getName();

        getPageModel().setEditRequestSignHeaderName(lname);
        getPageModel().setEditRequestSignHeaderNamespace(lnamespace);
        getPageModel().setEditRequestSignHeaderName2(lname);
        getPageModel().setEditRequestSignHeaderNamespace2(lnamespace);
        PolicyMgrUtil.setHeaderNamesforSelectedNamespace(lnamespace);
      }
      resetTempHdrFields();  // reset temporary fields
      addPartialTarget("emT:msg_security_assertion_request:requests-edit-sign-header-dialog");
  }

  public void editRequestsSignHdrNamespaceValueChangeListener(ValueChangeEvent valueChangeEvent)
  {
	  // Reloads the name choices for the namespace chosen in the edit dialog and repaints its name
	  // list.
	  RichSelectOneChoice lSelectOneChoice = (RichSelectOneChoice)findComponent("emT:msg_security_assertion_request:requests-edit-sign-header-namespace_selectOneChoice");
      PolicyMgrUtil.setHeaderNamesforSelectedNamespace((String)(lSelectOneChoice.getValue()));
      addPartialTarget("emT:msg_security_assertion_request:requests-edit-sign-header-name_selectOneChoice");
  }

  public void editRequestsSignHdrNamespaceRadioValueChangeListener(ValueChangeEvent valueChangeEvent)
  {
      // Same radio handling as the add dialog, but the name choices are also reloaded for the
      // namespace held in the edit fields, so an existing name can be picked right away.
      boolean bIsRadio1Selected = ((RichSelectBooleanRadio)(findComponent("emT:msg_security_assertion_request:requests-edit-sign-header-namespace_radio1"))).isSelected();
      boolean bIsRadio2Selected = ((RichSelectBooleanRadio)(findComponent("emT:msg_security_assertion_request:requests-edit-sign-header-namespace_radio2"))).isSelected();
      getPageModel().setSelectedExistingNamespace(bIsRadio1Selected);
      getPageModel().setSelectedNewNamespace(bIsRadio2Selected);
      PolicyMgrUtil.setHeaderNamesforSelectedNamespace(getPageModel().getEditRequestSignHeaderNamespace());
      resetTempHdrFields();
      getPageModel().setSelectedNewName(true);
      addPartialTarget("emT:msg_security_assertion_request:requests-edit-sign-header-name_radio1");
      addPartialTarget("emT:msg_security_assertion_request:requests-edit-sign-header-name_selectOneChoice");
  }

  public void editRequestsSignHdrNameRadioValueChangeListener(ValueChangeEvent valueChangeEvent)
  {
      // Records the edit dialog's name mode from its two radios and repaints the name choice list.
      boolean bIsRadio1Selected = ((RichSelectBooleanRadio)(findComponent("emT:msg_security_assertion_request:requests-edit-sign-header-name_radio1"))).isSelected();
      boolean bIsRadio2Selected = ((RichSelectBooleanRadio)(findComponent("emT:msg_security_assertion_request:requests-edit-sign-header-name_radio2"))).isSelected();
      getPageModel().setSelectedExistingName(bIsRadio1Selected);
      getPageModel().setSelectedNewName(bIsRadio2Selected);
      addPartialTarget("emT:msg_security_assertion_request:requests-edit-sign-header-name_selectOneChoice");
  }

  public void deleteRequestsSignHeaderDialogListener(DialogEvent event)
  {
      // Removes the selected header by object identity or equality through List.remove, clears the
      // selection and the edit fields, and resets the table's row selection so no removed row
      // stays highlighted.
      AssertionInfo ai = getAssertion();
      SignedEncryptedPartsInfo separtsInfo = getSelectedRequestSignedEncryptedPartsInfo();
      HeaderInfo headerInfo = ai.getSelectedRequestSignHeaderInfo();
      if (headerInfo == null) //Then fallout of this delete dialog silently without doing anything.
      {
          return;
      }
      separtsInfo.getSignSettingInfo().getHeaderList().remove(headerInfo);
      ai.setSelectedRequestSignHeaderInfo(null);
      getPageModel().resetEditRequestSignHeaderFields();
      resetTableStatus("emT:msg_security_assertion_request:requests-sign-header-list");

      refreshRequestsSignHeaderList();
      addPartialTarget("emT:msg_security_assertion_request:requests-sign-header-list-toolbar");
  }

  /**
   * Unset the selected flag for the Assertion Requests Sign Header List table
   */
  protected void resetRequestsSignHeaderListStatus() {
      // Clears the table's selected row keys, or installs an empty set when there is none; does
      // nothing when the table is not in the view.
      RichTable requestsSignHeaderList = (RichTable)findComponent("emT:msg_security_assertion_request:requests-sign-header-list");
      if(requestsSignHeaderList != null) {
          RowKeySet s = requestsSignHeaderList.getSelectedRowKeys();
          if (s != null) {
              s.clear();
          } else {
              s = new RowKeySetImpl();
          }
          requestsSignHeaderList.setSelectedRowKeys(s);
      }
  }


  void refreshRequestsSignHeaderList() {
    // Repainting the list picks up additions, edits and removals made to the underlying header
    // list.
    addPartialTarget("emT:msg_security_assertion_request:requests-sign-header-list");
  }

  public void requestsSignElementInfoSelectionListener(SelectionEvent selectionEvent)
  {
	  // Only the first selected element is used. An entry with a null namespace never matches; two
	  // null names match whatever the namespaces are; otherwise name and namespace must both be
	  // equal.
	  List selectedNames = TableUtilBean.getSelectedRowData(selectionEvent);


	  if ((selectedNames != null) && (selectedNames.size() > 0)) {

		  ElementInfo info = (ElementInfo)selectedNames.get(0);
		  String name = info.getName();
		  String namespace = info.getNamespace();

	      AssertionInfo ai = getAssertion();

		  SignedEncryptedPartsInfo separtsInfo = getSelectedRequestSignedEncryptedPartsInfo();
		  List<ElementInfo> list = separtsInfo.getSignSettingInfo().getElementList();
          Iterator itr = list.iterator();
		  while (itr.hasNext())
		  {
			info = (ElementInfo)itr.next();
			if (info.getNamespace() != null && (((info.getName() == null) && (name == null)) ||
                ((info.getName() != null) && (info.getName().equals(name)) && (info.getNamespace().equals(namespace)))))
			{
		      ai.setSelectedRequestSignElementInfo(info);
		      getPageModel().setHavingSelectedRequestSignElementInfo(true);
			  break;
			}
		  }

		  // The namespace and value are read from info after the loop, which is the matched entry
		  // when one was found.
		  getPageModel().setEditRequestSignElementName(trim(name));
		  getPageModel().setEditRequestSignElementNamespace(trim(info.getNamespace()));
          getPageModel().setEditRequestSignElementValue(trim(info.getValue()));
	  }
	  addPartialTarget("emT:msg_security_assertion_request:requests-edit-sign-element-dialog");
	  addPartialTarget("emT:msg_security_assertion_request:requests-sign-element-list-toolbar");
  }

  /**
   * On yes, an element is added only when its namespace is non-empty; the name may be empty. The
   * value is always "n/a". isDuplicateElementInfo shows its own error for duplicates, and a
   * missing namespace shows the required-field error.
   */
  public void addRequestsSignElementDialogListener(DialogEvent event)
  {
      if (event == null) {
          return;
      }
      String yesNo = event.getOutcome().name();

      if (yesNo.equals(DialogEvent.Outcome.yes.name())) {
          String name = (String)((RichInputText)findComponent("emT:msg_security_assertion_request:requests-add-sign-element-name-inputText")).getValue();
          String namespace = (String)((RichInputText)findComponent("emT:msg_security_assertion_request:requests-add-sign-element-namespace-inputText")).getValue();
          if ((namespace != null) && (!namespace.isEmpty())) {
            String value = "n/a";

            AssertionInfo ai = getAssertion();
            SignedEncryptedPartsInfo separtsInfo = getSelectedRequestSignedEncryptedPartsInfo();
            ElementInfo newElementInfo = new ElementInfo(name, namespace, value);
            List<ElementInfo> lElemInfoList = separtsInfo.getSignSettingInfo().getElementList();

            if(!isDuplicateElementInfo(lElemInfoList, newElementInfo)){
              lElemInfoList.add(newElementInfo);
              ai.setSelectedRequestSignElementInfo(newElementInfo);
            }
          } else {
              showErrorMessage("REQUIRED_FIELD_EXCEPTION",
                      "REQUIRED_FIELD_EXCEPTION_DETAIL");
          }
      }
      // Runs for every outcome, emptying the temporary fields so the dialog reopens blank, and
      // repaints the list.
      resetTempFieldsToEmpty();
      refreshRequestsSignElementList();
      addPartialTarget("emT:msg_security_assertion_request:requests-add-sign-element-dialog");
  }

  /**
   * Edits the selected request sign element in place; without a selected element the dialog closes
   * with no effect.
   */
  public void editRequestsSignElementDialogListener(DialogEvent event)
  {
      if (event == null) {
          return;
      }

      AssertionInfo ai = getAssertion();
      SignedEncryptedPartsInfo separtsInfo = getSelectedRequestSignedEncryptedPartsInfo();
      List<ElementInfo> lElemInfoList = separtsInfo.getSignSettingInfo().getElementList();
      ElementInfo elementInfo = ai.getSelectedRequestSignElementInfo();
      if (elementInfo == null) {
        return;
      }
      String yesNo = event.getOutcome().name();
      String name = null;
      String namespace = null;

      if (yesNo.equals(DialogEvent.Outcome.yes.name())) {
          name = (String)((RichOutputText)findComponent("emT:msg_security_assertion_request:requests-edit-sign-element-name-inputText")).getValue();
          namespace = (String)((RichInputText)findComponent("emT:msg_security_assertion_request:requests-edit-sign-element-namespace-inputText")).getValue();

          // Only the namespace can change. The duplicate check runs against a copy of the list
          // without the element itself, so saving unchanged values passes, and the value is reset
          // to "n/a".
          if ((namespace != null) && (!namespace.isEmpty())) {
              String value = "n/a";

              // The name cannot be changed here; ignore the edit if it differs from the original.
              if (!(elementInfo.getName().equals(name))) {
                  return;
              }
              List<ElementInfo> lElemInfoListTmp = new ArrayList<ElementInfo>();
              lElemInfoListTmp.addAll(lElemInfoList);

              lElemInfoListTmp.remove(elementInfo);
              if(!isDuplicateElementInfo(lElemInfoListTmp, new ElementInfo(name,namespace, value))){
            	    elementInfo.setNamespace(namespace);
                    elementInfo.setValue(value);
              }
          } else {
              showErrorMessage("REQUIRED_FIELD_EXCEPTION",
                      "REQUIRED_FIELD_EXCEPTION_DETAIL");
          }
          // The early return when the name differs skips this repaint and the field reset below.
          refreshRequestsSignElementList();
      }
      else {
          namespace = elementInfo.getNamespace();
          name = elementInfo.getName();
          getPageModel().setEditRequestSignElementName(name);
          getPageModel().setEditRequestSignElementNamespace(namespace);
      }
      resetTempFieldsToEmpty();
      addPartialTarget("emT:msg_security_assertion_request:requests-edit-sign-element-dialog");
  }

  public void deleteRequestsSignElementDialogListener(DialogEvent event)
  {
      // Removes the selected request sign element, clears the selection and edit fields, and
      // resets the table's selection.
      AssertionInfo ai = getAssertion();
      SignedEncryptedPartsInfo separtsInfo = getSelectedRequestSignedEncryptedPartsInfo();
      ElementInfo elementInfo = ai.getSelectedRequestSignElementInfo();
      if (elementInfo == null) //Then fallout of this delete dialog silently without doing anything.
      {
          return;
      }
      separtsInfo.getSignSettingInfo().getElementList().remove(elementInfo);
      ai.setSelectedRequestSignElementInfo(null);
      getPageModel().resetEditRequestSignElementFields();
      resetTableStatus("emT:msg_security_assertion_request:requests-sign-element-list");
      refreshRequestsSignElementList();
      addPartialTarget("emT:msg_security_assertion_request:requests-sign-element-list-toolbar");
  }

  void refreshRequestsSignElementList() {
    // Repaints the request sign element list after a change to its underlying list.
    addPartialTarget("emT:msg_security_assertion_request:requests-sign-element-list");
  }

  public void requestsEncryptHeaderInfoSelectionListener(SelectionEvent selectionEvent)
  {
	  // Same matching and field filling as the sign header listener, applied to the selected
	  // request operation's encryption headers and stored in the encrypt-specific selection and
	  // edit fields.
	  List selectedHeaderNames = TableUtilBean.getSelectedRowData(selectionEvent);

	  if ((selectedHeaderNames != null) && (selectedHeaderNames.size() > 0)) {


		  HeaderInfo info = (HeaderInfo)selectedHeaderNames.get(0);
		  String name = info.getName();
		  String namespace = info.getNamespace();

	      AssertionInfo ai = getAssertion();

		  SignedEncryptedPartsInfo separtsInfo = getSelectedRequestSignedEncryptedPartsInfo();
		  List<HeaderInfo> list = separtsInfo.getEncryptionSettingInfo().getHeaderList();
          Iterator itr = list.iterator();
		  while (itr.hasNext())
		  {
			info = (HeaderInfo)itr.next();
			if ((info.getName().equals(name)) && (info.getNamespace().equals(namespace)))
			{
		      ai.setSelectedRequestEncryptHeaderInfo(info);
		      getPageModel().setHavingSelectedRequestEncryptHeaderInfo(true);
		      break;
			}
		  }

		  name = trim(name);
          namespace = trim(info.getNamespace());
          getPageModel().setEditRequestEncryptHeaderName(name);
          getPageModel().setEditRequestEncryptHeaderNamespace(namespace);
          getPageModel().setEditRequestEncryptHeaderName2(name);
          getPageModel().setEditRequestEncryptHeaderNamespace2(namespace);
          PolicyMgrUtil.setHeaderNamesforSelectedNamespace(namespace);
	  }

	  addPartialTarget("emT:msg_security_assertion_request:requests-edit-encrypt-header-dialog");
	  addPartialTarget("emT:msg_security_assertion_request:requests-encrypt-header-list-toolbar");
  }

  public void addRequestsEncryptHeaderDialogListener(DialogEvent event)
  {
      // Records entry into the listener at info level, with the class name as message and the
      // method name as argument.
      getLogger().info(getClass().getName(), "addRequestsEncryptHeaderDialogListener()");

      String lnamespace = null;
      String lname = null;

      if (event == null) {
        return;
      }

      String yesNo = event.getOutcome().name();

      // Same add flow as the sign header dialog, but reading the encrypt dialog's fields and
      // appending to the operation's encryption header list.
      if (yesNo.equals(DialogEvent.Outcome.yes.name())) {
        if (getPageModel().isSelectedExistingNamespace())
        {
      	lnamespace = (String)((RichSelectOneChoice)findComponent("emT:msg_security_assertion_request:requests-add-encrypt-header-namespace_selectOneChoice")).getValue();
        } else {
      	lnamespace = (String)((RichInputText)findComponent("emT:msg_security_assertion_request:requests-add-encrypt-header-namespace-inputText")).getValue();
        }

        if (getPageModel().isSelectedExistingName())
        {
      	lname = (String)((RichSelectOneChoice)findComponent("emT:msg_security_assertion_request:requests-add-encrypt-header-name_selectOneChoice")).getValue();
        } else {
      	lname = (String)((RichInputText)findComponent("emT:msg_security_assertion_request:requests-add-encrypt-header-name-inputText")).getValue();
        }

        AssertionInfo ai = getAssertion();
        SignedEncryptedPartsInfo separtsInfo = getSelectedRequestSignedEncryptedPartsInfo();
        List<HeaderInfo> lHdrInfoList = separtsInfo.getEncryptionSettingInfo().getHeaderList();

        if (isHdrInfoValid(lHdrInfoList, lnamespace, lname))
        {
          HeaderInfo newHeaderInfo = new HeaderInfo(lname, lnamespace);
          lHdrInfoList.add(newHeaderInfo);
          ai.setSelectedRequestEncryptHeaderInfo(newHeaderInfo);
        }
      }

      resetTempHdrFields();  // reset temporary fields
      refreshRequestsEncryptHeaderList();
      addPartialTarget("emT:msg_security_assertion_request:requests-add-encrypt-header-dialog");
  }

  public void addRequestsEncryptHdrNamespaceValueChangeListener(ValueChangeEvent valueChangeEvent)
  {
      // Reloads header name choices for the namespace picked in the encrypt add dialog.
      RichSelectOneChoice lSelectOneChoice = (RichSelectOneChoice)findComponent("emT:msg_security_assertion_request:requests-add-encrypt-header-namespace_selectOneChoice");
      PolicyMgrUtil.setHeaderNamesforSelectedNamespace((String)(lSelectOneChoice.getValue()));
      addPartialTarget("emT:msg_security_assertion_request:requests-add-encrypt-header-name_selectOneChoice");
  }

  public void addRequestsEncryptHdrNamespaceRadioValueChangeListener(ValueChangeEvent valueChangeEvent)
  {
      // Stores the namespace mode from the encrypt add dialog's radios, resets the temporary
      // fields and switches the name back to new-name entry.
      boolean bIsRadio1Selected = ((RichSelectBooleanRadio)(findComponent("emT:msg_security_assertion_request:requests-add-encrypt-header-namespace_radio1"))).isSelected();
      boolean bIsRadio2Selected = ((RichSelectBooleanRadio)(findComponent("emT:msg_security_assertion_request:requests-add-encrypt-header-namespace_radio2"))).isSelected();
      getPageModel().setSelectedExistingNamespace(bIsRadio1Selected);
      getPageModel().setSelectedNewNamespace(bIsRadio2Selected);
      resetTempHdrFields();
      getPageModel().setSelectedNewName(true);
      addPartialTarget("emT:msg_security_assertion_request:requests-add-encrypt-header-name_radio1");
      addPartialTarget("emT:msg_security_assertion_request:requests-add-encrypt-header-name_selectOneChoice");
  }

  public void addRequestsEncryptHdrNameRadioValueChangeListener(ValueChangeEvent valueChangeEvent)
  {
      // Stores the name mode from the encrypt add dialog's radios and resets only the temporary
      // name fields.
      boolean bIsRadio1Selected = ((RichSelectBooleanRadio)(findComponent("emT:msg_security_assertion_request:requests-add-encrypt-header-name_radio1"))).isSelected();
      boolean bIsRadio2Selected = ((RichSelectBooleanRadio)(findComponent("emT:msg_security_assertion_request:requests-add-encrypt-header-name_radio2"))).isSelected();
      getPageModel().setSelectedExistingName(bIsRadio1Selected);
      getPageModel().setSelectedNewName(bIsRadio2Selected);
      resetTempHdrNameFields();
      addPartialTarget("emT:msg_security_assertion_request:requests-add-encrypt-header-name_selectOneChoice");
  }

  /**
   * Same in-place edit as the sign header dialog, applied to the selected request encrypt header;
   * the copy without the edited header keeps unchanged values from counting as duplicates.
   */
  public void editRequestsEncryptHeaderDialogListener(DialogEvent event)
  {
      getLogger().info(getClass().getName(), "editRequestsEncryptHeaderDialogListener()");

      if (event == null) {
        return;
      }

      AssertionInfo ai = getAssertion();
      SignedEncryptedPartsInfo separtsInfo = getSelectedRequestSignedEncryptedPartsInfo();
      HeaderInfo headerInfo = ai.getSelectedRequestEncryptHeaderInfo();
      if (headerInfo == null) //Then fallout of this edit dialog silently without doing anything.
      {
          return;
      }

      String yesNo = event.getOutcome().name();
      String lnamespace = null;
      String lname = null;

      if (yesNo.equals(DialogEvent.Outcome.yes.name())) {
          if (getPageModel().isSelectedExistingNamespace())
          {
        	lnamespace = (String)((RichSelectOneChoice)findComponent("emT:msg_security_assertion_request:requests-edit-encrypt-header-namespace_selectOneChoice")).getValue();
          } else {
        	lnamespace = (String)((RichInputText)findComponent("emT:msg_security_assertion_request:requests-edit-encrypt-header-namespace-inputText")).getValue();
          }

          if (getPageModel().isSelectedExistingName())
          {
        	lname = (String)((RichSelectOneChoice)findComponent("emT:msg_security_assertion_request:requests-edit-encrypt-header-name_selectOneChoice")).getValue();
          } else {
        	lname = (String)((RichInputText)findComponent("emT:msg_security_assertion_request:requests-edit-encrypt-header-name-inputText")).getValue();
          }

          List<HeaderInfo> lHdrInfoList = separtsInfo.getEncryptionSettingInfo().getHeaderList();
          List<HeaderInfo> lHdrInfoListTmp = new ArrayList<HeaderInfo>();
          lHdrInfoListTmp.addAll(lHdrInfoList);
          lHdrInfoListTmp.remove(headerInfo);
          if (isHdrInfoValid(lHdrInfoListTmp, lnamespace, lname))
          {
            headerInfo.setNamespace(lnamespace);
            headerInfo.setName(lname);
          }
          refreshRequestsEncryptHeaderList();
      }
      else
      {
        lnamespace = headerInfo.getNamespace();
        lname = headerInfo.getName();
        getPageModel().setEditRequestEncryptHeaderName(lname);
        getPageModel().setEditRequestEncryptHeaderNamespace(lnamespace);
        getPageModel().setEditRequestEncryptHeaderName2(lname);
        getPageModel().setEditRequestEncryptHeaderNamespace2(lnamespace);
        PolicyMgrUtil.setHeaderNamesforSelectedNamespace(lnamespace);
      }
      resetTempHdrFields();  // reset temporary fields
      addPartialTarget("emT:msg_security_assertion_request:requests-edit-encrypt-header-dialog");
  }

  public void editRequestsEncryptHdrNamespaceValueChangeListener(ValueChangeEvent valueChangeEvent)
  {
	  // Reloads name choices for the namespace picked in the encrypt edit dialog.
	  RichSelectOneChoice lSelectOneChoice = (RichSelectOneChoice)findComponent("emT:msg_security_assertion_request:requests-edit-encrypt-header-namespace_selectOneChoice");
      PolicyMgrUtil.setHeaderNamesforSelectedNamespace((String)(lSelectOneChoice.getValue()));
      addPartialTarget("emT:msg_security_assertion_request:requests-edit-encrypt-header-name_selectOneChoice");
  }

  public void editRequestsEncryptHdrNamespaceRadioValueChangeListener(ValueChangeEvent valueChangeEvent)
  {
      // Stores the namespace mode from the encrypt edit dialog's radios, reloads name choices and
      // resets the temporary fields.
      boolean bIsRadio1Selected = ((RichSelectBooleanRadio)(findComponent("emT:msg_security_assertion_request:requests-edit-encrypt-header-namespace_radio1"))).isSelected();
      boolean bIsRadio2Selected = ((RichSelectBooleanRadio)(findComponent("emT:msg_security_assertion_request:requests-edit-encrypt-header-namespace_radio2"))).isSelected();
      getPageModel().setSelectedExistingNamespace(bIsRadio1Selected);
      getPageModel().setSelectedNewNamespace(bIsRadio2Selected);
      PolicyMgrUtil.setHeaderNamesforSelectedNamespace(getPageModel().getEditRequestSignHeaderNamespace());
      resetTempHdrFields();
      getPageModel().setSelectedNewName(true);
      addPartialTarget("emT:msg_security_assertion_request:requests-edit-encrypt-header-name_radio1");
      addPartialTarget("emT:msg_security_assertion_request:requests-edit-encrypt-header-name_selectOneChoice");
  }

  public void editRequestsEncryptHdrNameRadioValueChangeListener(ValueChangeEvent valueChangeEvent)
  {
      // Stores the name mode from the encrypt edit dialog's radios.
      boolean bIsRadio1Selected = ((RichSelectBooleanRadio)(findComponent("emT:msg_security_assertion_request:requests-edit-encrypt-header-name_radio1"))).isSelected();
      boolean bIsRadio2Selected = ((RichSelectBooleanRadio)(findComponent("emT:msg_security_assertion_request:requests-edit-encrypt-header-name_radio2"))).isSelected();
      getPageModel().setSelectedExistingName(bIsRadio1Selected);
      getPageModel().setSelectedNewName(bIsRadio2Selected);
      addPartialTarget("emT:msg_security_assertion_request:requests-edit-encrypt-header-name_selectOneChoice");
  }

  public void deleteRequestsEncryptHeaderDialogListener(DialogEvent event)
  {
      // Removes the selected request encrypt header, clears its selection and edit fields, and
      // resets the table's selection.
      AssertionInfo ai = getAssertion();
      SignedEncryptedPartsInfo separtsInfo = getSelectedRequestSignedEncryptedPartsInfo();
      HeaderInfo headerInfo = ai.getSelectedRequestEncryptHeaderInfo();
      if (headerInfo == null) //Then fallout of this delete dialog silently without doing anything.
      {
          return;
      }
      separtsInfo.getEncryptionSettingInfo().getHeaderList().remove(headerInfo);
      ai.setSelectedRequestEncryptHeaderInfo(null);
      getPageModel().resetEditRequestEncryptHeaderFields();
      resetTableStatus("emT:msg_security_assertion_request:requests-encrypt-header-list");

      refreshRequestsEncryptHeaderList();
      addPartialTarget("emT:msg_security_assertion_request:requests-encrypt-header-list-toolbar");
  }

  /**
   * Unset the selected flag for the Assertion Requests Encrypt Header List table
   */
  protected void resetRequestsEncryptHeaderListStatus() {
      RichTable requestsEncryptHeaderList = (RichTable)findComponent("emT:msg_security_assertion_request:requests-encrypt-header-list");
      if(requestsEncryptHeaderList != null) {
          RowKeySet s = requestsEncryptHeaderList.getSelectedRowKeys();
          if (s != null) {
              s.clear();
          } else {
              s = new RowKeySetImpl();
          }
          requestsEncryptHeaderList.setSelectedRowKeys(s);
      }
  }


  private void refreshRequestsEncryptHeaderList() {
    addPartialTarget("emT:msg_security_assertion_request:requests-encrypt-header-list");
  }

  public void requestsEncryptElementInfoSelectionListener(SelectionEvent selectionEvent)
  {
	  // Same element matching rules as the sign element listener, applied to the operation's
	  // encryption element list and the encrypt-specific fields.
	  List selectedNames = TableUtilBean.getSelectedRowData(selectionEvent);

	  if ((selectedNames != null) && (selectedNames.size() > 0)) {

		  ElementInfo info = (ElementInfo)selectedNames.get(0);
		  String name = info.getName();
		  String namespace = info.getNamespace();

	      AssertionInfo ai = getAssertion();

		  SignedEncryptedPartsInfo separtsInfo = getSelectedRequestSignedEncryptedPartsInfo();
		  List<ElementInfo> list = separtsInfo.getEncryptionSettingInfo().getElementList();
          Iterator itr = list.iterator();
		  while (itr.hasNext())
		  {
			info = (ElementInfo)itr.next();
			if ((info.getNamespace() != null) && (((info.getName() == null) && (name == null)) ||
                ((info.getName() != null) && (info.getName().equals(name)) && (info.getNamespace().equals(namespace)))))
			{
		      ai.setSelectedRequestEncryptElementInfo(info);
		      getPageModel().setHavingSelectedRequestEncryptElementInfo(true);
		      break;
			}
		  }

		  getPageModel().setEditRequestEncryptElementName(trim(name));
		  getPageModel().setEditRequestEncryptElementNamespace(trim(info.getNamespace()));
          getPageModel().setEditRequestEncryptElementValue(trim(info.getValue()));
	  }
	  addPartialTarget("emT:msg_security_assertion_request:requests-edit-encrypt-element-dialog");
	  addPartialTarget("emT:msg_security_assertion_request:requests-encrypt-element-list-toolbar");
  }

  /**
   * Same add rules as the sign element dialog: non-empty namespace required, value fixed to "n/a",
   * duplicates rejected by isDuplicateElementInfo.
   */
  public void addRequestsEncryptElementDialogListener(DialogEvent event)
  {
      if (event == null) {
          return;
      }
      String yesNo = event.getOutcome().name();

      if (yesNo.equals(DialogEvent.Outcome.yes.name())) {
          String name = (String)((RichInputText)findComponent("emT:msg_security_assertion_request:requests-add-encrypt-element-name-inputText")).getValue();
          String namespace = (String)((RichInputText)findComponent("emT:msg_security_assertion_request:requests-add-encrypt-element-namespace-inputText")).getValue();
          if ((namespace != null) && (!namespace.isEmpty())) {
            String value = "n/a";

            AssertionInfo ai = getAssertion();
            SignedEncryptedPartsInfo separtsInfo = getSelectedRequestSignedEncryptedPartsInfo();
            ElementInfo newElementInfo = new ElementInfo(name, namespace, value);
            List<ElementInfo> lElemInfoList = separtsInfo.getEncryptionSettingInfo().getElementList();

            if(!isDuplicateElementInfo(lElemInfoList, newElementInfo)){
              lElemInfoList.add(newElementInfo);
              ai.setSelectedRequestEncryptElementInfo(newElementInfo);
            }
          } else {
              showErrorMessage("REQUIRED_FIELD_EXCEPTION",
                      "REQUIRED_FIELD_EXCEPTION_DETAIL");
          }
      }
      resetTempFieldsToEmpty();
      refreshRequestsEncryptElementList();
      addPartialTarget("emT:msg_security_assertion_request:requests-add-encrypt-element-dialog");
  }

  /**
   * Same namespace-only edit as the sign element dialog, applied to the selected request encrypt
   * element.
   */
  public void editRequestsEncryptElementDialogListener(DialogEvent event)
  {
      if (event == null) {
          return;
      }

      AssertionInfo ai = getAssertion();
      SignedEncryptedPartsInfo separtsInfo = getSelectedRequestSignedEncryptedPartsInfo();
      List<ElementInfo> lElemInfoList = separtsInfo.getEncryptionSettingInfo().getElementList();
      ElementInfo elementInfo = ai.getSelectedRequestEncryptElementInfo();
      if (elementInfo == null) {
        return;
      }
      String name = null;
      String namespace = null;
      String yesNo = event.getOutcome().name();

      if (yesNo.equals(DialogEvent.Outcome.yes.name())) {
          name = (String)((RichOutputText)findComponent("emT:msg_security_assertion_request:requests-edit-encrypt-element-name-inputText")).getValue();
          namespace = (String)((RichInputText)findComponent("emT:msg_security_assertion_request:requests-edit-encrypt-element-namespace-inputText")).getValue();

          if ((namespace != null) && (!namespace.isEmpty())) {
              String value = "n/a";

              // The name cannot be changed here; ignore the edit if it differs from the original.
              if (!(elementInfo.getName().equals(name))) {
                  return;
              }
              List<ElementInfo> lElemInfoListTmp = new ArrayList<ElementInfo>();
              lElemInfoListTmp.addAll(lElemInfoList);

              lElemInfoListTmp.remove(elementInfo);
              if(!isDuplicateElementInfo(lElemInfoListTmp, new ElementInfo(name,namespace, value))){
            	    elementInfo.setNamespace(namespace);
                    elementInfo.setValue(value);
              }
          } else {
              showErrorMessage("REQUIRED_FIELD_EXCEPTION",
                      "REQUIRED_FIELD_EXCEPTION_DETAIL");
          }
          refreshRequestsEncryptElementList();
      }
      else {
          namespace = elementInfo.getNamespace();
          name = elementInfo.getName();
          getPageModel().setEditRequestEncryptElementName(name);
          getPageModel().setEditRequestEncryptElementNamespace(namespace);
      }
      resetTempFieldsToEmpty();
      addPartialTarget("emT:msg_security_assertion_request:requests-edit-encrypt-element-dialog");
  }

  public void deleteRequestsEncryptElementDialogListener(DialogEvent event)
  {
      // Removes the selected request encrypt element, clears the selection and edit fields, and
      // resets the table's selection.
      AssertionInfo ai = getAssertion();
      SignedEncryptedPartsInfo separtsInfo = getSelectedRequestSignedEncryptedPartsInfo();
      ElementInfo elementInfo = ai.getSelectedRequestEncryptElementInfo();
      if (elementInfo == null) //Then fallout of this delete dialog silently without doing anything.
      {
          return;
      }
      separtsInfo.getEncryptionSettingInfo().getElementList().remove(elementInfo);
      ai.setSelectedRequestEncryptElementInfo(null);
      getPageModel().resetEditRequestEncryptElementFields();
      resetTableStatus("emT:msg_security_assertion_request:requests-encrypt-element-list");
      refreshRequestsEncryptElementList();
      addPartialTarget("emT:msg_security_assertion_request:requests-encrypt-element-list-toolbar");
  }

  private void refreshRequestsEncryptElementList() {
    addPartialTarget("emT:msg_security_assertion_request:requests-encrypt-element-list");
  }

  public void responsesInfoSelectionListener(SelectionEvent selectionEvent)
  {

	  // Captured before the change so the right component can be repainted below.
	  boolean currentlyHasSelectedInfo = getPageModel().getHavingSelectedResponseInfo();
      // Unlike the request table, response rows come back as typed parts-info objects, and any
      // non-empty selection acts on its first row.
      List selectedResponseInfos = TableUtilBean.getSelectedRowData(selectionEvent);

	  if ((selectedResponseInfos != null) && (selectedResponseInfos.size() > 0)) {

		  SignedEncryptedPartsInfo info = (SignedEncryptedPartsInfo)selectedResponseInfos.get(0);
		  String name = info.getOperationName();
	      AssertionTemplateInfo ati = getTemplateManagerModel().getSelectedTemplate();
          AssertionInfo ai = ati.getAssertion();

		  List<SignedEncryptedPartsInfo> list = ai.getResponseList();
          Iterator itr = list.iterator();
		  while (itr.hasNext())
		  {
			info = (SignedEncryptedPartsInfo)itr.next();
			// The live response entry with the same operation name becomes the selected response
			// parts info.
			if (info.getOperationName().equals(name))
			{
		      ai.setSelectedResponseSignedEncryptedPartsInfo(info);
		      getPageModel().setHavingSelectedResponseInfo(true);
		      break;
			}
		  }
	  }

	  addPartialTarget("emT:msg_security_assertion_response:responses-sign-enc-info-table");
	  // As for requests, the box is repainted directly only when it was already showing, otherwise
	  // its parent is.
	  if (currentlyHasSelectedInfo) {
		  addPartialTarget("emT:msg_security_assertion_response:responses-operator-details-box");
	  } else {
		  addPartialTarget("emT:msg_security_assertion_response:parent-of-responses-operator-details-box");
	  }
  }

  public void responsesSignHeaderInfoSelectionListener(SelectionEvent selectionEvent)
  {
	  boolean currentlyHasSelectedResponseSignHeaderInfo = getPageModel().isHavingSelectedResponseSignHeaderInfo();
      // Same header matching and field filling as the request listener, against the selected
      // response operation's sign header list.
      List selectedHeaderNames = TableUtilBean.getSelectedRowData(selectionEvent);

	  if ((selectedHeaderNames != null) && (selectedHeaderNames.size() > 0)) {

		  HeaderInfo info = (HeaderInfo)selectedHeaderNames.get(0);
		  String name = info.getName();
		  String namespace = info.getNamespace();

	      AssertionInfo ai = getAssertion();

		  SignedEncryptedPartsInfo separtsInfo = getSelectedResponseSignedEncryptedPartsInfo();
		  List<HeaderInfo> list = separtsInfo.getSignSettingInfo().getHeaderList();
          Iterator itr = list.iterator();
		  while (itr.hasNext())
		  {
			info = (HeaderInfo)itr.next();
			if (info.getName().equals(name) && info.getNamespace().equals(namespace))
			{
		      ai.setSelectedResponseSignHeaderInfo(info);
		      getPageModel().setHavingSelectedResponseSignHeaderInfo(true);
		      break;
			}
		  }

		  name = trim(name);
          namespace = trim(info.getNamespace());
          getPageModel().setEditResponseSignHeaderName(name);
          getPageModel().setEditResponseSignHeaderNamespace(namespace);
          getPageModel().setEditResponseSignHeaderName2(name);
          getPageModel().setEditResponseSignHeaderNamespace2(namespace);
          PolicyMgrUtil.setHeaderNamesforSelectedNamespace(namespace);

	  }

	  addPartialTarget("emT:msg_security_assertion_response:responses-edit-sign-header-dialog");
	  addPartialTarget("emT:msg_security_assertion_response:responses-sign-header-list-toolbar");
  }

  public void addResponsesSignHeaderDialogListener(DialogEvent event)
  {
      getLogger().info(getClass().getName(), "addResponsesSignHeaderDialogListener()");

      String lnamespace = null;
      String lname = null;

      if (event == null) {
        return;
      }

      String yesNo = event.getOutcome().name();

      // Same add flow as the request sign header dialog, using the response dialog's fields and
      // list.
      if (yesNo.equals(DialogEvent.Outcome.yes.name())) {
        if (getPageModel().isSelectedExistingNamespace())
        {
      	lnamespace = (String)((RichSelectOneChoice)findComponent("emT:msg_security_assertion_response:responses-add-sign-header-namespace_selectOneChoice")).getValue();
        } else {
      	lnamespace = (String)((RichInputText)findComponent("emT:msg_security_assertion_response:responses-add-sign-header-namespace-inputText")).getValue();
        }

        if (getPageModel().isSelectedExistingName())
        {
      	lname = (String)((RichSelectOneChoice)findComponent("emT:msg_security_assertion_response:responses-add-sign-header-name_selectOneChoice")).getValue();
        } else {
      	lname = (String)((RichInputText)findComponent("emT:msg_security_assertion_response:responses-add-sign-header-name-inputText")).getValue();
        }

        AssertionInfo ai = getAssertion();
        SignedEncryptedPartsInfo separtsInfo = getSelectedResponseSignedEncryptedPartsInfo();
        List<HeaderInfo> lHdrInfoList = separtsInfo.getSignSettingInfo().getHeaderList();

        if (isHdrInfoValid(lHdrInfoList, lnamespace, lname))
        {
          HeaderInfo newHeaderInfo = new HeaderInfo(lname, lnamespace);
          lHdrInfoList.add(newHeaderInfo);
          ai.setSelectedResponseSignHeaderInfo(newHeaderInfo);
        }
      }
      resetTempHdrFields();  // reset temporary fields
      refreshResponsesSignHeaderList();
      addPartialTarget("emT:msg_security_assertion_response:responses-add-sign-header-dialog");
  }

  public void addResponsesSignHdrNamespaceValueChangeListener(ValueChangeEvent valueChangeEvent)
  {
      // Reloads header name choices for the namespace picked in the response sign add dialog.
      RichSelectOneChoice lSelectOneChoice = (RichSelectOneChoice)findComponent("emT:msg_security_assertion_response:responses-add-sign-header-namespace_selectOneChoice");
      PolicyMgrUtil.setHeaderNamesforSelectedNamespace((String)(lSelectOneChoice.getValue()));
      addPartialTarget("emT:msg_security_assertion_response:responses-add-sign-header-name_selectOneChoice");
  }

  public void addResponsesSignHdrNamespaceRadioValueChangeListener(ValueChangeEvent valueChangeEvent)
  {
      // Stores the namespace mode from the response sign add dialog's radios and resets the
      // temporary fields.
      boolean bIsRadio1Selected = ((RichSelectBooleanRadio)(findComponent("emT:msg_security_assertion_response:responses-add-sign-header-namespace_radio1"))).isSelected();
      boolean bIsRadio2Selected = ((RichSelectBooleanRadio)(findComponent("emT:msg_security_assertion_response:responses-add-sign-header-namespace_radio2"))).isSelected();
      getPageModel().setSelectedExistingNamespace(bIsRadio1Selected);
      getPageModel().setSelectedNewNamespace(bIsRadio2Selected);
      resetTempHdrFields();
      getPageModel().setSelectedNewName(true);
      addPartialTarget("emT:msg_security_assertion_response:responses-add-sign-header-name_radio1");
      addPartialTarget("emT:msg_security_assertion_response:responses-add-sign-header-name_selectOneChoice");
  }

  public void addResponsesSignHdrNameRadioValueChangeListener(ValueChangeEvent valueChangeEvent)
  {
      // Stores the name mode from the response sign add dialog's radios and resets only the name
      // fields.
      boolean bIsRadio1Selected = ((RichSelectBooleanRadio)(findComponent("emT:msg_security_assertion_response:responses-add-sign-header-name_radio1"))).isSelected();
      boolean bIsRadio2Selected = ((RichSelectBooleanRadio)(findComponent("emT:msg_security_assertion_response:responses-add-sign-header-name_radio2"))).isSelected();
      getPageModel().setSelectedExistingName(bIsRadio1Selected);
      getPageModel().setSelectedNewName(bIsRadio2Selected);
      resetTempHdrNameFields();
      addPartialTarget("emT:msg_security_assertion_response:responses-add-sign-header-name_selectOneChoice");
  }

  /**
   * Same in-place edit as the request sign header dialog, applied to the selected response sign
   * header.
   */
  public void editResponsesSignHeaderDialogListener(DialogEvent event)
  {
      getLogger().info(getClass().getName(), "editResponsesSignHeaderDialogListener()");

      if (event == null) {
        return;
      }

      AssertionInfo ai = getAssertion();
      SignedEncryptedPartsInfo separtsInfo = getSelectedResponseSignedEncryptedPartsInfo();
      HeaderInfo headerInfo = ai.getSelectedResponseSignHeaderInfo();
      if (headerInfo == null) //Then fallout of this edit dialog silently without doing anything.
      {
          return;
      }

      String yesNo = event.getOutcome().name();
      String lnamespace = null;
      String lname = null;

      if (yesNo.equals(DialogEvent.Outcome.yes.name())) {
          if (getPageModel().isSelectedExistingNamespace())
          {
        	lnamespace = (String)((RichSelectOneChoice)findComponent("emT:msg_security_assertion_response:responses-edit-sign-header-namespace_selectOneChoice")).getValue();
          } else {
        	lnamespace = (String)((RichInputText)findComponent("emT:msg_security_assertion_response:responses-edit-sign-header-namespace-inputText")).getValue();
          }

          if (getPageModel().isSelectedExistingName())
          {
        	lname = (String)((RichSelectOneChoice)findComponent("emT:msg_security_assertion_response:responses-edit-sign-header-name_selectOneChoice")).getValue();
          } else {
        	lname = (String)((RichInputText)findComponent("emT:msg_security_assertion_response:responses-edit-sign-header-name-inputText")).getValue();
          }

          List<HeaderInfo> lHdrInfoList = separtsInfo.getSignSettingInfo().getHeaderList();
          List<HeaderInfo> lHdrInfoListTmp = new ArrayList<HeaderInfo>();
          lHdrInfoListTmp.addAll(lHdrInfoList);
          lHdrInfoListTmp.remove(headerInfo);
          if (isHdrInfoValid(lHdrInfoListTmp, lnamespace, lname))
          {
            headerInfo.setNamespace(lnamespace);
            headerInfo.setName(lname);
          }
          refreshResponsesSignHeaderList();
      }
      else
      {
        lnamespace = headerInfo.getNamespace();
        lname = headerInfo.getName();

        getPageModel().setEditResponseSignHeaderName(lname);
        getPageModel().setEditResponseSignHeaderNamespace(lnamespace);
        getPageModel().setEditResponseSignHeaderName2(lname);
        getPageModel().setEditResponseSignHeaderNamespace2(lnamespace);
        PolicyMgrUtil.setHeaderNamesforSelectedNamespace(lnamespace);
      }
      resetTempHdrFields();  // reset temporary fields
      addPartialTarget("emT:msg_security_assertion_response:responses-edit-sign-header-dialog");
  }

  public void editResponsesSignHdrNamespaceValueChangeListener(ValueChangeEvent valueChangeEvent)
  {
      // Reloads name choices for the namespace picked in the response sign edit dialog.
      RichSelectOneChoice lSelectOneChoice = (RichSelectOneChoice)findComponent("emT:msg_security_assertion_response:responses-edit-sign-header-namespace_selectOneChoice");
      PolicyMgrUtil.setHeaderNamesforSelectedNamespace((String)(lSelectOneChoice.getValue()));
      addPartialTarget("emT:msg_security_assertion_response:responses-edit-sign-header-name_selectOneChoice");
  }

  public void editResponsesSignHdrNamespaceRadioValueChangeListener(ValueChangeEvent valueChangeEvent)
  {
      // Stores the namespace mode from the response sign edit dialog's radios, reloads name
      // choices and resets the temporary fields.
      boolean bIsRadio1Selected = ((RichSelectBooleanRadio)(findComponent("emT:msg_security_assertion_response:responses-edit-sign-header-namespace_radio1"))).isSelected();
      boolean bIsRadio2Selected = ((RichSelectBooleanRadio)(findComponent("emT:msg_security_assertion_response:responses-edit-sign-header-namespace_radio2"))).isSelected();
      getPageModel().setSelectedExistingNamespace(bIsRadio1Selected);
      getPageModel().setSelectedNewNamespace(bIsRadio2Selected);
      PolicyMgrUtil.setHeaderNamesforSelectedNamespace(getPageModel().getEditRequestSignHeaderNamespace());
      resetTempHdrFields();
      getPageModel().setSelectedNewName(true);
      addPartialTarget("emT:msg_security_assertion_response:responses-edit-sign-header-name_radio1");
      addPartialTarget("emT:msg_security_assertion_response:responses-edit-sign-header-name_selectOneChoice");
  }

  public void editResponsesSignHdrNameRadioValueChangeListener(ValueChangeEvent valueChangeEvent)
  {
      // Stores the name mode from the response sign edit dialog's radios.
      boolean bIsRadio1Selected = ((RichSelectBooleanRadio)(findComponent("emT:msg_security_assertion_response:responses-edit-sign-header-name_radio1"))).isSelected();
      boolean bIsRadio2Selected = ((RichSelectBooleanRadio)(findComponent("emT:msg_security_assertion_response:responses-edit-sign-header-name_radio2"))).isSelected();
      getPageModel().setSelectedExistingName(bIsRadio1Selected);
      getPageModel().setSelectedNewName(bIsRadio2Selected);
      addPartialTarget("emT:msg_security_assertion_response:responses-edit-sign-header-name_selectOneChoice");
  }

  public void deleteResponsesSignHeaderDialogListener(DialogEvent event)
  {
      // Removes the selected response sign header, clears its selection and edit fields, and
      // resets the table's selection.
      AssertionInfo ai = getAssertion();
      SignedEncryptedPartsInfo separtsInfo = getSelectedResponseSignedEncryptedPartsInfo();
      HeaderInfo headerInfo = ai.getSelectedResponseSignHeaderInfo();
      if (headerInfo == null) //Then fallout of this delete dialog silently without doing anything.
      {
          return;
      }
      separtsInfo.getSignSettingInfo().getHeaderList().remove(headerInfo);
      ai.setSelectedResponseSignHeaderInfo(null);
      getPageModel().resetEditResponseSignHeaderFields();
      resetTableStatus("emT:msg_security_assertion_response:responses-sign-header-list");

      refreshResponsesSignHeaderList();
      addPartialTarget("emT:msg_security_assertion_response:responses-sign-header-list-toolbar");
  }

  private void refreshResponsesSignHeaderList() {
    addPartialTarget("emT:msg_security_assertion_response:responses-sign-header-list");
  }

  public void responsesSignElementInfoSelectionListener(SelectionEvent selectionEvent)
  {
	  // Same element matching rules as the request element listeners, applied to the response sign
	  // element list.
	  List selectedNames = TableUtilBean.getSelectedRowData(selectionEvent);

	  if ((selectedNames != null) && (selectedNames.size() > 0)) {

		  ElementInfo info = (ElementInfo)selectedNames.get(0);
		  String name = info.getName();
		  String namespace = info.getNamespace();

	      AssertionInfo ai = getAssertion();

		  SignedEncryptedPartsInfo separtsInfo = getSelectedResponseSignedEncryptedPartsInfo();
		  List<ElementInfo> list = separtsInfo.getSignSettingInfo().getElementList();
          Iterator itr = list.iterator();
		  while (itr.hasNext())
		  {
			info = (ElementInfo)itr.next();
			if ((info.getNamespace() != null) && (((info.getName() == null) && (name == null)) ||
                ((info.getName() != null) && (info.getName().equals(name)) && (info.getNamespace().equals(namespace)))))
			{
		      ai.setSelectedResponseSignElementInfo(info);
		      getPageModel().setHavingSelectedResponseSignElementInfo(true);
		      break;
			}
		  }

		  getPageModel().setEditResponseSignElementName(trim(name));
		  getPageModel().setEditResponseSignElementNamespace(trim(namespace));
          getPageModel().setEditResponseSignElementValue(trim(info.getValue()));
	  }
	  addPartialTarget("emT:msg_security_assertion_response:responses-edit-sign-element-dialog");
	  addPartialTarget("emT:msg_security_assertion_response:responses-sign-element-list-toolbar");
  }

  /**
   * Same add rules as the other element dialogs: non-empty namespace required, value fixed to
   * "n/a".
   */
  public void addResponsesSignElementDialogListener(DialogEvent event)
  {
      if (event == null) {
          return;
      }
      String yesNo = event.getOutcome().name();

      if (yesNo.equals(DialogEvent.Outcome.yes.name())) {
          String name = (String)((RichInputText)findComponent("emT:msg_security_assertion_response:responses-add-sign-element-name-inputText")).getValue();
          String namespace = (String)((RichInputText)findComponent("emT:msg_security_assertion_response:responses-add-sign-element-namespace-inputText")).getValue();
          if ((namespace != null) && (!namespace.isEmpty())) {
            String value = "n/a";

            AssertionInfo ai = getAssertion();
            SignedEncryptedPartsInfo separtsInfo = getSelectedResponseSignedEncryptedPartsInfo();
            ElementInfo newElementInfo = new ElementInfo(name, namespace, value);
            List<ElementInfo> lElemInfoList = separtsInfo.getSignSettingInfo().getElementList();

            if(!isDuplicateElementInfo(lElemInfoList, newElementInfo)){
              lElemInfoList.add(newElementInfo);
              ai.setSelectedResponseSignElementInfo(newElementInfo);
            }
          } else {
              showErrorMessage("REQUIRED_FIELD_EXCEPTION",
                      "REQUIRED_FIELD_EXCEPTION_DETAIL");
          }
      }
      resetTempFieldsToEmpty();
      refreshResponsesSignElementList();
      addPartialTarget("emT:msg_security_assertion_response:responses-add-sign-element-dialog");
  }

  /**
   * Same namespace-only edit as the other element dialogs, applied to the selected response sign
   * element.
   */
  public void editResponsesSignElementDialogListener(DialogEvent event)
  {
      if (event == null) {
          return;
      }

      AssertionInfo ai = getAssertion();
      SignedEncryptedPartsInfo separtsInfo = getSelectedResponseSignedEncryptedPartsInfo();
      List<ElementInfo> lElemInfoList = separtsInfo.getSignSettingInfo().getElementList();
      ElementInfo elementInfo = ai.getSelectedResponseSignElementInfo();
      if (elementInfo == null) {
        return;
      }
      String yesNo = event.getOutcome().name();
      String name = null;
      String namespace = null;

      if (yesNo.equals(DialogEvent.Outcome.yes.name())) {
          name = (String)((RichOutputText)findComponent("emT:msg_security_assertion_response:responses-edit-sign-element-name-inputText")).getValue();
          namespace = (String)((RichInputText)findComponent("emT:msg_security_assertion_response:responses-edit-sign-element-namespace-inputText")).getValue();

          if ((namespace != null) && (!namespace.isEmpty())) {
              String value = "n/a";

              // The name cannot be changed here; ignore the edit if it differs from the original.
              if (!(elementInfo.getName().equals(name))) {
                  return;
              }
              List<ElementInfo> lElemInfoListTmp = new ArrayList<ElementInfo>();
              lElemInfoListTmp.addAll(lElemInfoList);

              lElemInfoListTmp.remove(elementInfo);
              if(!isDuplicateElementInfo(lElemInfoListTmp, new ElementInfo(name,namespace, value))){
            	    elementInfo.setNamespace(namespace);
                    elementInfo.setValue(value);
              }
          } else {
              showErrorMessage("REQUIRED_FIELD_EXCEPTION",
                      "REQUIRED_FIELD_EXCEPTION_DETAIL");
          }
          refreshResponsesSignElementList();
      }
      else {
          namespace = elementInfo.getNamespace();
          name = elementInfo.getName();
          getPageModel().setEditResponseSignElementName(name);
          getPageModel().setEditResponseSignElementNamespace(namespace);
      }
      resetTempFieldsToEmpty();
      addPartialTarget("emT:msg_security_assertion_response:responses-edit-sign-element-dialog");
  }

  public void deleteResponsesSignElementDialogListener(DialogEvent event)
  {
      // Removes the selected response sign element and clears its selection state.
      AssertionInfo ai = getAssertion();
      SignedEncryptedPartsInfo separtsInfo = getSelectedResponseSignedEncryptedPartsInfo();
      ElementInfo elementInfo = ai.getSelectedResponseSignElementInfo();
      if (elementInfo == null) //Then fallout of this delete dialog silently without doing anything.
      {
          return;
      }
      separtsInfo.getSignSettingInfo().getElementList().remove(elementInfo);
      ai.setSelectedResponseSignElementInfo(null);
      getPageModel().resetEditResponseSignElementFields();
      resetTableStatus("emT:msg_security_assertion_response:responses-sign-element-list");
      refreshResponsesSignElementList();
      addPartialTarget("emT:msg_security_assertion_response:responses-sign-element-list-toolbar");
  }

  private void refreshResponsesSignElementList() {
    addPartialTarget("emT:msg_security_assertion_response:responses-sign-element-list");
  }

  public void responsesEncryptHeaderInfoSelectionListener(SelectionEvent selectionEvent)
  {
	  // Same header matching as the other header listeners, applied to the response encryption
	  // header list.
	  List selectedHeaderNames = TableUtilBean.getSelectedRowData(selectionEvent);

	  if ((selectedHeaderNames != null) && (selectedHeaderNames.size() > 0)) {

		  HeaderInfo info = (HeaderInfo)selectedHeaderNames.get(0);
		  String name = info.getName();
		  String namespace = info.getNamespace();

	      AssertionInfo ai = getAssertion();

		  SignedEncryptedPartsInfo separtsInfo = getSelectedResponseSignedEncryptedPartsInfo();
		  List<HeaderInfo> list = separtsInfo.getEncryptionSettingInfo().getHeaderList();
          Iterator itr = list.iterator();
		  while (itr.hasNext())
		  {
			info = (HeaderInfo)itr.next();
			if ((info.getName().equals(name)) && (info.getNamespace().equals(namespace)))
			{
		      ai.setSelectedResponseEncryptHeaderInfo(info);
		      getPageModel().setHavingSelectedResponseEncryptHeaderInfo(true);
		      break;
			}
		  }

		  name = trim(name);
          namespace = trim(info.getNamespace());
          getPageModel().setEditResponseEncryptHeaderName(name);
          getPageModel().setEditResponseEncryptHeaderNamespace(namespace);
          getPageModel().setEditResponseEncryptHeaderName2(name);
          getPageModel().setEditResponseEncryptHeaderNamespace2(namespace);
          PolicyMgrUtil.setHeaderNamesforSelectedNamespace(namespace);
	  }

	  addPartialTarget("emT:msg_security_assertion_response:responses-edit-encrypt-header-dialog");
	  addPartialTarget("emT:msg_security_assertion_response:responses-encrypt-header-list-toolbar");
  }

  /**
   * Same add flow as the other header dialogs, using the response encrypt dialog's fields and
   * list.
   */
  public void addResponsesEncryptHeaderDialogListener(DialogEvent event)
  {
      getLogger().info(getClass().getName(), "addResponsesEncryptHeaderDialogListener()");

      String lnamespace = null;
      String lname = null;

      if (event == null) {
        return;
      }

      String yesNo = event.getOutcome().name();

      if (yesNo.equals(DialogEvent.Outcome.yes.name())) {
        if (getPageModel().isSelectedExistingNamespace())
        {
      	lnamespace = (String)((RichSelectOneChoice)findComponent("emT:msg_security_assertion_response:responses-add-encrypt-header-namespace_selectOneChoice")).getValue();
        } else {
      	lnamespace = (String)((RichInputText)findComponent("emT:msg_security_assertion_response:responses-add-encrypt-header-namespace-inputText")).getValue();
        }

        if (getPageModel().isSelectedExistingName())
        {
      	lname = (String)((RichSelectOneChoice)findComponent("emT:msg_security_assertion_response:responses-add-encrypt-header-name_selectOneChoice")).getValue();
        } else {
      	lname = (String)((RichInputText)findComponent("emT:msg_security_assertion_response:responses-add-encrypt-header-name-inputText")).getValue();
        }

        AssertionInfo ai = getAssertion();
        SignedEncryptedPartsInfo separtsInfo = getSelectedResponseSignedEncryptedPartsInfo();
        List<HeaderInfo> lHdrInfoList = separtsInfo.getEncryptionSettingInfo().getHeaderList();

        if (isHdrInfoValid(lHdrInfoList, lnamespace, lname))
        {
          HeaderInfo newHeaderInfo = new HeaderInfo(lname, lnamespace);
          lHdrInfoList.add(newHeaderInfo);
          ai.setSelectedResponseEncryptHeaderInfo(newHeaderInfo);
        }
      }

      resetTempHdrFields();  // reset temporary fields
      refreshResponsesEncryptHeaderList();
      addPartialTarget("emT:msg_security_assertion_response:responses-add-encrypt-header-dialog");
  }

  public void addResponsesEncryptHdrNamespaceValueChangeListener(ValueChangeEvent valueChangeEvent)
  {
      // Reloads header name choices for the namespace picked in the response encrypt add dialog.
      RichSelectOneChoice lSelectOneChoice = (RichSelectOneChoice)findComponent("emT:msg_security_assertion_response:responses-add-encrypt-header-namespace_selectOneChoice");
      PolicyMgrUtil.setHeaderNamesforSelectedNamespace((String)(lSelectOneChoice.getValue()));
      addPartialTarget("emT:msg_security_assertion_response:responses-add-encrypt-header-name_selectOneChoice");
  }

  public void addResponsesEncryptHdrNamespaceRadioValueChangeListener(ValueChangeEvent valueChangeEvent)
  {
      // Stores the namespace mode from the response encrypt add dialog's radios and resets the
      // temporary fields.
      boolean bIsRadio1Selected = ((RichSelectBooleanRadio)(findComponent("emT:msg_security_assertion_response:responses-add-encrypt-header-namespace_radio1"))).isSelected();
      boolean bIsRadio2Selected = ((RichSelectBooleanRadio)(findComponent("emT:msg_security_assertion_response:responses-add-encrypt-header-namespace_radio2"))).isSelected();
      getPageModel().setSelectedExistingNamespace(bIsRadio1Selected);
      getPageModel().setSelectedNewNamespace(bIsRadio2Selected);
      resetTempHdrFields();
      getPageModel().setSelectedNewName(true);
      addPartialTarget("emT:msg_security_assertion_response:responses-add-encrypt-header-name_radio1");
      addPartialTarget("emT:msg_security_assertion_response:responses-add-encrypt-header-name_selectOneChoice");
  }

  public void addResponsesEncryptHdrNameRadioValueChangeListener(ValueChangeEvent valueChangeEvent)
  {
      // Stores the name mode from the response encrypt add dialog's radios and resets only the
      // name fields.
      boolean bIsRadio1Selected = ((RichSelectBooleanRadio)(findComponent("emT:msg_security_assertion_response:responses-add-encrypt-header-name_radio1"))).isSelected();
      boolean bIsRadio2Selected = ((RichSelectBooleanRadio)(findComponent("emT:msg_security_assertion_response:responses-add-encrypt-header-name_radio2"))).isSelected();
      getPageModel().setSelectedExistingName(bIsRadio1Selected);
      getPageModel().setSelectedNewName(bIsRadio2Selected);
      resetTempHdrNameFields();
      addPartialTarget("emT:msg_security_assertion_response:responses-add-encrypt-header-name_selectOneChoice");
  }

  /**
   * Same in-place edit as the other header dialogs, applied to the selected response encrypt
   * header.
   */
  public void editResponsesEncryptHeaderDialogListener(DialogEvent event)
  {
      getLogger().info(getClass().getName(), "editResponsesEncryptHeaderDialogListener()");

      if (event == null) {
        return;
      }

      AssertionInfo ai = getAssertion();
      SignedEncryptedPartsInfo separtsInfo = getSelectedResponseSignedEncryptedPartsInfo();
      HeaderInfo headerInfo = ai.getSelectedResponseEncryptHeaderInfo();
      if (headerInfo == null) //Then fallout of this edit dialog silently without doing anything.
      {
          return;
      }

      String yesNo = event.getOutcome().name();
      String lnamespace = null;
      String lname = null;

      if (yesNo.equals(DialogEvent.Outcome.yes.name())) {
          if (getPageModel().isSelectedExistingNamespace())
          {
        	lnamespace = (String)((RichSelectOneChoice)findComponent("emT:msg_security_assertion_response:responses-edit-encrypt-header-namespace_selectOneChoice")).getValue();
          } else {
        	lnamespace = (String)((RichInputText)findComponent("emT:msg_security_assertion_response:responses-edit-encrypt-header-namespace-inputText")).getValue();
          }

          if (getPageModel().isSelectedExistingName())
          {
        	lname = (String)((RichSelectOneChoice)findComponent("emT:msg_security_assertion_response:responses-edit-encrypt-header-name_selectOneChoice")).getValue();
          } else {
        	lname = (String)((RichInputText)findComponent("emT:msg_security_assertion_response:responses-edit-encrypt-header-name-inputText")).getValue();
          }

          List<HeaderInfo> lHdrInfoList = separtsInfo.getEncryptionSettingInfo().getHeaderList();
          List<HeaderInfo> lHdrInfoListTmp = new ArrayList<HeaderInfo>();
          lHdrInfoListTmp.addAll(lHdrInfoList);
          lHdrInfoListTmp.remove(headerInfo);
          if (isHdrInfoValid(lHdrInfoListTmp, lnamespace, lname))
          {
            headerInfo.setNamespace(lnamespace);
            headerInfo.setName(lname);
          }
          refreshResponsesEncryptHeaderList();
      }
      else
      {
          lnamespace = headerInfo.getNamespace();
          lname = headerInfo.getName();
          getPageModel().setEditResponseEncryptHeaderName(lname);
          getPageModel().setEditResponseEncryptHeaderNamespace(lnamespace);
          getPageModel().setEditResponseEncryptHeaderName2(lname);
          getPageModel().setEditResponseEncryptHeaderNamespace2(lnamespace);
          PolicyMgrUtil.setHeaderNamesforSelectedNamespace(lnamespace);
      }
      resetTempHdrFields();  // reset temporary fields
      addPartialTarget("emT:msg_security_assertion_response:responses-edit-encrypt-header-dialog");
  }

  public void editResponsesEncryptHdrNamespaceValueChangeListener(ValueChangeEvent valueChangeEvent)
  {
      // Reloads name choices for the namespace picked in the response encrypt edit dialog.
      RichSelectOneChoice lSelectOneChoice = (RichSelectOneChoice)findComponent("emT:msg_security_assertion_response:responses-edit-encrypt-header-namespace_selectOneChoice");
      PolicyMgrUtil.setHeaderNamesforSelectedNamespace((String)(lSelectOneChoice.getValue()));
      addPartialTarget("emT:msg_security_assertion_response:responses-edit-encrypt-header-name_selectOneChoice");
  }

  public void deleteResponsesEncryptHeaderDialogListener(DialogEvent event)
  {
      // Removes the selected response encrypt header and clears its selection state.
      AssertionInfo ai = getAssertion();
      SignedEncryptedPartsInfo separtsInfo = getSelectedResponseSignedEncryptedPartsInfo();
      HeaderInfo headerInfo = ai.getSelectedResponseEncryptHeaderInfo();
      if (headerInfo == null) //Then fallout of this delete dialog silently without doing anything.
      {
          return;
      }
      separtsInfo.getEncryptionSettingInfo().getHeaderList().remove(headerInfo);
      ai.setSelectedResponseEncryptHeaderInfo(null);
      getPageModel().resetEditResponseEncryptHeaderFields();
      resetTableStatus("emT:msg_security_assertion_response:responses-encrypt-header-list");
      refreshResponsesEncryptHeaderList();
      addPartialTarget("emT:msg_security_assertion_response:responses-encrypt-header-list-toolbar");
  }

  private void refreshResponsesEncryptHeaderList() {
    addPartialTarget("emT:msg_security_assertion_response:responses-encrypt-header-list");
  }

  public void responsesEncryptElementInfoSelectionListener(SelectionEvent selectionEvent)
  {
	  // Same element matching rules as the other element listeners, applied to the response
	  // encryption element list.
	  List selectedNames = TableUtilBean.getSelectedRowData(selectionEvent);

	  if ((selectedNames != null) && (selectedNames.size() > 0)) {

		  ElementInfo info = (ElementInfo)selectedNames.get(0);
		  String name = info.getName();
          String namespace = info.getNamespace();

	      AssertionInfo ai = getAssertion();

		  SignedEncryptedPartsInfo separtsInfo = getSelectedResponseSignedEncryptedPartsInfo();
		  List<ElementInfo> list = separtsInfo.getEncryptionSettingInfo().getElementList();
          Iterator itr = list.iterator();
		  while (itr.hasNext())
		  {
			info = (ElementInfo)itr.next();
			if ((info.getNamespace() != null) && (((info.getName() == null) && (name == null)) ||
                ((info.getName() != null) && (info.getName().equals(name)) && (info.getNamespace().equals(namespace)))))
			{
		      ai.setSelectedResponseEncryptElementInfo(info);
		      getPageModel().setHavingSelectedResponseEncryptElementInfo(true);
		      break;
			}
		  }

		  getPageModel().setEditResponseEncryptElementName(trim(name));
		  getPageModel().setEditResponseEncryptElementNamespace(trim(info.getNamespace()));
		  getPageModel().setEditResponseEncryptElementValue(trim(info.getValue()));
	  }
	  addPartialTarget("emT:msg_security_assertion_response:responses-edit-encrypt-element-dialog");
	  addPartialTarget("emT:msg_security_assertion_response:responses-encrypt-element-list-toolbar");
  }

  /**
   * Same add rules as the other element dialogs, appending to the response encryption element
   * list.
   */
  public void addResponsesEncryptElementDialogListener(DialogEvent event)
  {
      if (event == null) {
          return;
      }
      String yesNo = event.getOutcome().name();

      if (yesNo.equals(DialogEvent.Outcome.yes.name())) {
          String name = (String)((RichInputText)findComponent("emT:msg_security_assertion_response:responses-add-encrypt-element-name-inputText")).getValue();
          String namespace = (String)((RichInputText)findComponent("emT:msg_security_assertion_response:responses-add-encrypt-element-namespace-inputText")).getValue();
          if ((namespace != null) && (!namespace.isEmpty())) {
            String value = "n/a";

            AssertionInfo ai = getAssertion();
            SignedEncryptedPartsInfo separtsInfo = getSelectedResponseSignedEncryptedPartsInfo();
            ElementInfo newElementInfo = new ElementInfo(name, namespace, value);
            List<ElementInfo> lElemInfoList = separtsInfo.getEncryptionSettingInfo().getElementList();

            if(!isDuplicateElementInfo(lElemInfoList, newElementInfo)){
              lElemInfoList.add(newElementInfo);
              ai.setSelectedResponseEncryptElementInfo(newElementInfo);
            }
          } else {
              showErrorMessage("REQUIRED_FIELD_EXCEPTION",
                      "REQUIRED_FIELD_EXCEPTION_DETAIL");
          }
      }
      resetTempFieldsToEmpty();
      refreshResponsesEncryptElementList();
      addPartialTarget("emT:msg_security_assertion_response:responses-add-encrypt-element-dialog");
  }

  /**
   * Same namespace-only edit as the other element dialogs, applied to the selected response
   * encrypt element.
   */
  public void editResponsesEncryptElementDialogListener(DialogEvent event)
  {
      if (event == null) {
          return;
      }

      AssertionInfo ai = getAssertion();
      SignedEncryptedPartsInfo separtsInfo = getSelectedResponseSignedEncryptedPartsInfo();
      List<ElementInfo> lElemInfoList = separtsInfo.getEncryptionSettingInfo().getElementList();
      ElementInfo elementInfo = ai.getSelectedResponseEncryptElementInfo();
      if (elementInfo == null) {
        return;
      }
      String name = null;
      String namespace = null;
      String yesNo = event.getOutcome().name();

      if (yesNo.equals(DialogEvent.Outcome.yes.name())) {
          name = (String)((RichOutputText)findComponent("emT:msg_security_assertion_response:responses-edit-encrypt-element-name-inputText")).getValue();
          namespace = (String)((RichInputText)findComponent("emT:msg_security_assertion_response:responses-edit-encrypt-element-namespace-inputText")).getValue();

          if ((namespace != null) && (!namespace.isEmpty())) {
              String value = "n/a";

              // The name cannot be changed here; ignore the edit if it differs from the original.
              if (!(elementInfo.getName().equals(name))) {
                  return;
              }
              List<ElementInfo> lElemInfoListTmp = new ArrayList<ElementInfo>();
              lElemInfoListTmp.addAll(lElemInfoList);

              lElemInfoListTmp.remove(elementInfo);
              if(!isDuplicateElementInfo(lElemInfoListTmp, new ElementInfo(name,namespace, value))){
            	    elementInfo.setNamespace(namespace);
                    elementInfo.setValue(value);
              }
          } else {
              showErrorMessage("REQUIRED_FIELD_EXCEPTION",
                      "REQUIRED_FIELD_EXCEPTION_DETAIL");
          }
          refreshResponsesEncryptElementList();
      }
      else {
          namespace = elementInfo.getNamespace();
          name = elementInfo.getName();
          getPageModel().setEditResponseEncryptElementName(name);
          getPageModel().setEditResponseEncryptElementNamespace(namespace);
      }
      resetTempFieldsToEmpty();
      addPartialTarget("emT:msg_security_assertion_response:responses-edit-encrypt-element-dialog");
  }

  public void editResponsesEncryptHdrNamespaceRadioValueChangeListener(ValueChangeEvent valueChangeEvent)
  {
      // Stores the namespace mode from the response encrypt edit dialog's radios, reloads name
      // choices and resets the temporary fields.
      boolean bIsRadio1Selected = ((RichSelectBooleanRadio)(findComponent("emT:msg_security_assertion_response:responses-edit-encrypt-header-namespace_radio1"))).isSelected();
      boolean bIsRadio2Selected = ((RichSelectBooleanRadio)(findComponent("emT:msg_security_assertion_response:responses-edit-encrypt-header-namespace_radio2"))).isSelected();
      getPageModel().setSelectedExistingNamespace(bIsRadio1Selected);
      getPageModel().setSelectedNewNamespace(bIsRadio2Selected);
      PolicyMgrUtil.setHeaderNamesforSelectedNamespace(getPageModel().getEditResponseSignHeaderNamespace());
      resetTempHdrFields();
      getPageModel().setSelectedNewName(true);
      addPartialTarget("emT:msg_security_assertion_response:responses-edit-encrypt-header-name_radio1");
      addPartialTarget("emT:msg_security_assertion_response:responses-edit-encrypt-header-name_selectOneChoice");
  }

  public void editResponsesEncryptHdrNameRadioValueChangeListener(ValueChangeEvent valueChangeEvent)
  {
      // Stores the name mode from the response encrypt edit dialog's radios.
      boolean bIsRadio1Selected = ((RichSelectBooleanRadio)(findComponent("emT:msg_security_assertion_response:responses-edit-encrypt-header-name_radio1"))).isSelected();
      boolean bIsRadio2Selected = ((RichSelectBooleanRadio)(findComponent("emT:msg_security_assertion_response:responses-edit-encrypt-header-name_radio2"))).isSelected();
      getPageModel().setSelectedExistingName(bIsRadio1Selected);
      getPageModel().setSelectedNewName(bIsRadio2Selected);
      addPartialTarget("emT:msg_security_assertion_response:responses-edit-encrypt-header-name_selectOneChoice");
  }

  public void deleteResponsesEncryptElementDialogListener(DialogEvent event)
  {
      // Removes the selected response encrypt element and clears its selection state.
      AssertionInfo ai = getAssertion();
      SignedEncryptedPartsInfo separtsInfo = getSelectedResponseSignedEncryptedPartsInfo();
      ElementInfo elementInfo = ai.getSelectedResponseEncryptElementInfo();
      if (elementInfo == null) //Then fallout of this delete dialog silently without doing anything.
      {
          return;
      }
      separtsInfo.getEncryptionSettingInfo().getElementList().remove(elementInfo);
      ai.setSelectedResponseEncryptElementInfo(null);
      getPageModel().resetEditResponseEncryptElementFields();
      resetTableStatus("emT:msg_security_assertion_response:responses-encrypt-element-list");
      refreshResponsesEncryptElementList();
      addPartialTarget("emT:msg_security_assertion_response:responses-encrypt-element-list-toolbar");
  }

  private void refreshResponsesEncryptElementList() {
    addPartialTarget("emT:msg_security_assertion_response:responses-encrypt-element-list");
  }

  private void refreshFaultsSignHeaderList() {
    // Repaints the fault sign header list.
    addPartialTarget("emT:msg_security_assertion_fault:faults-sign-header-list");
  }

  /**
   * Collects the "operationName" value of each selected row. Each key is made the table's current
   * row so getRowData returns that row as a map; null keys are skipped. A missing table or key set
   * yields an empty list.
   */
  private List getSelectedOperationNames(SelectionEvent event) {

      List result = new ArrayList(0);

      RichTable table = (RichTable)event.getComponent();

      if(table != null) {
          RowKeySet rowKeySet = table.getSelectedRowKeys();

          if(rowKeySet != null) {

              Object oldRowKey = table.getRowKey();

              try {

                  for(Iterator itr = rowKeySet.iterator();itr.hasNext();) {

                      Object rowKey = itr.next();

                      if(rowKey != null) {

                          table.setRowKey(rowKey);

                          Map obj = (Map)table.getRowData();

                          String name = (String)obj.get("operationName");

                          result.add(name);
                      }

                    }
              }
              finally {
                  // Restoring the original current row in finally leaves the table's row currency
                  // unchanged for later rendering, even if a row's data fails to cast.
                  table.setRowKey(oldRowKey);
              }

          }

      }

      return result;
  }

  @Override
  protected AssertionInfo getCurrentAssertion()
  {
    // Lets inherited code, such as the algorithm-dialog revert paths, reach the same assertion the
    // listeners edit.
    return getAssertion();
  }

  private AssertionInfo getAssertion()
  {
	  // Performs no null checks, so callers depend on a selected template holding an assertion.
	  TemplateManagerModelBean model = this.getTemplateManagerModel();
      AssertionTemplateInfo ati = model.getSelectedTemplate();
      AssertionInfo ai = ati.getAssertion();

      return ai;
  }

  /**
   * Same row walk as getSelectedOperationNames, collecting each selected row's "name" value.
   */
  private List getSelectedHeaders(SelectionEvent event) {

      List result = new ArrayList(0);

      RichTable table = (RichTable)event.getComponent();

      if(table != null) {

          RowKeySet rowKeySet = table.getSelectedRowKeys();

          if(rowKeySet != null) {

              Object oldRowKey = table.getRowKey();

              try {

                  for(Iterator itr = rowKeySet.iterator();itr.hasNext();) {

                      Object rowKey = itr.next();

                      if(rowKey != null) {

                          table.setRowKey(rowKey);

                          Map obj = (Map)table.getRowData();

                          String name = (String)obj.get("name");

                          result.add(name);
                      }

                    }
              }
              finally {
                  table.setRowKey(oldRowKey);
              }

          }

      }

      return result;
  }

  /**
   * Same row walk again, collecting the "name" value of each selected element row.
   */
  private List getSelectedElements(SelectionEvent event) {

      List result = new ArrayList(0);

      RichTable table = (RichTable)event.getComponent();

      if(table != null) {
          RowKeySet rowKeySet = table.getSelectedRowKeys();

          if(rowKeySet != null) {

              Object oldRowKey = table.getRowKey();

              try {

                  for(Iterator itr = rowKeySet.iterator();itr.hasNext();) {

                      Object rowKey = itr.next();

                      if(rowKey != null) {

                          table.setRowKey(rowKey);

                          Map obj = (Map)table.getRowData();

                          String name = (String)obj.get("name");

                          result.add(name);
                      }

                    }
              }
              finally {
                  table.setRowKey(oldRowKey);
              }

          }

      }
      return result;
  }

  private void updateSignInfoSetting(int signEncOptionIndex, SignEncryptionSettingInfo sesInfo) {
        // Maps the option label at the given index to two flags: "None" sets neither, "Body Only"
        // sets the body only, and any other label sets both. An index outside the option list
        // makes List.get throw.
        String option = getSignOptions().get(signEncOptionIndex);

        if(option.equals("None")){
          sesInfo.setIncludeBody(false);
          sesInfo.setIncludeHeader(false);
        }
        else if (option.equals("Body Only")){
          sesInfo.setIncludeBody(true);
          sesInfo.setIncludeHeader(false);
        }
        else{
          sesInfo.setIncludeBody(true);
          sesInfo.setIncludeHeader(true);
        }
  }

  private void updateEncInfoSetting(int signEncOptionIndex, SignEncryptionSettingInfo sesInfo) {
      // Same label-to-flag mapping as updateSignInfoSetting, using the encryption option list.
      String option = getEncryptionOptions().get(signEncOptionIndex);

      if(option.equals("None")){
        sesInfo.setIncludeBody(false);
        sesInfo.setIncludeHeader(false);
      }
      else if (option.equals("Body Only")){
        sesInfo.setIncludeBody(true);
        sesInfo.setIncludeHeader(false);
      }
      else{
        sesInfo.setIncludeBody(true);
        sesInfo.setIncludeHeader(true);
      }
  }

  void resetTempFields() {
    // Delegates to the page model's own reset.
    getPageModel().resetTempFields();
  }

  void resetTempFieldsToNull() {
    // Sets the temporary element namespace and name to null rather than empty.
    getPageModel().setTempNamespaceField(null);
    resetTempNameFieldsToNull();
  }

  void resetTempFieldsToEmpty() {
    // Sets the temporary element namespace and name to empty strings; the element dialogs call
    // this after every outcome.
    getPageModel().setTempNamespaceField("");
    resetTempNameFieldsToEmpty();
  }

  void resetTempHdrFields() {
    // Puts the primary namespace back to a fixed default namespace, empties the second one, and
    // sets both names to the wildcard, which is the add dialogs' starting state.
    getPageModel().setTempHdrNamespaceField("http://www.w3.org/2005/08/addressing");
    getPageModel().setTempHdrNamespaceField2("");
    resetTempHdrNameFields();
  }

  void resetTempNameFieldsToNull() {
    getPageModel().setTempNameField(null);
  }

  void resetTempNameFieldsToEmpty() {
      getPageModel().setTempNameField("");
  }

  void resetTempHdrNameFields() {
      // Both name fields go back to the wildcard, so an untouched name field adds an entry
      // covering every header in the namespace.
      getPageModel().setTempHdrNameField(ALL);
      getPageModel().setTempHdrNameField2(ALL);
  }

  /**
   * Sets both field pairs at once and reloads the name choices, so the dialog opens on this
   * namespace and name.
   */
  void setTempHdrNamespaceNameFields(String pNamespace, String pName) {
      getPageModel().setTempHdrNamespaceField(pNamespace);
      getPageModel().setTempHdrNameField(pName);
      getPageModel().setTempHdrNamespaceField2(pNamespace);
      getPageModel().setTempHdrNameField2(pName);
      PolicyMgrUtil.setHeaderNamesforSelectedNamespace(pNamespace);
  }

  void resetPageModelFlags() {
  	  	  // Clears only the config-property selection, both in the page model and in the table's
  	  	  // row keys; does nothing when the table is not in the view.
  	  	  RichTable configTable = (RichTable)findComponent("emT:config-table");
	      if (configTable!=null) {
  		  getPageModel().setSelectedConfigProperties(new ArrayList<ConfigPropertyInfo>());
  		    RowKeySet s = configTable.getSelectedRowKeys();
  		    if (s != null) {
  		        s.clear();
  		    } else {
  		        s = new RowKeySetImpl();
  		    }
  		    configTable.setSelectedRowKeys(s);
  		}
  }


  /**
   * JSF validator for the template name. A null value is accepted. After trimming, the checks run
   * in order: name present, leaf name non-empty, valid absolute document name with "/" prefixed,
   * and not already in use. The first failure goes to throwValidatorException with its message key
   * and the name.
   */
  public void validateTemplateName(FacesContext facesContext,
                                   UIComponent uiComponent,
                                   Object value)
  {
    if (value == null) {
      return;
    }

    String templateName = ((String)value).trim();

    TemplateManagerModelBean model = getTemplateManagerModel();

    if ((templateName == null) || (templateName.length() < 1))
    {
      throwValidatorException("PMR_INVALID_TEMPLATE_NAME_EXCEPTION",
        "PMR_TEMPLATE_NAME_IS_NOT_SPECIFIED", null);
    }

    // Compares the name against the one the PolicyMgrUtil.getLeafName would derive, so a name
    // whose leaf part is empty fails the separator check.
    String templateId = PolicyMgrUtil.getLeafName(templateName);

    if ((templateId == null) || (templateId.length() < 1))
    {
      throwValidatorException("PMR_INVALID_TEMPLATE_NAME_EXCEPTION",
        "PMR_TEMPLATE_NAME_CANNOT_END_WITH_PATH_SEPARATOR", new Object[] {templateName});
    }

    if (!DocumentName.isValidAbsoluteDocName("/" + templateName))
    {
      throwValidatorException("PMR_INVALID_TEMPLATE_NAME_EXCEPTION",
        "PMR_TEMPLATE_NAME_IS_NOT_VALID_DOCUMENT_NAM", new Object[] {templateName});
    }

    // Checked last, so the in-use test only sees names that passed the format checks.
    if (model.isTemplateNameInUse(templateName))
    {
      throwValidatorException("PMR_INVALID_TEMPLATE_NAME_EXCEPTION",
        "PMR_TEMPLATE_NAME_HAS_ALREADY_BEEN_USED", new Object[] {templateName});
    }


  }

  public void validateConfigPropertyName(FacesContext facesContext,
                                   UIComponent uiComponent,
                                   Object value)
  {
    // A validator receives only its own component's value, so the set name is read directly from
    // the add dialog's field.
    String propertySetName = (String)((RichInputText)findComponent("emT:add-property-set-name-inputText")).getValue();

    String propertyName = ((String)value).trim();

    TemplateManagerModelBean model = getTemplateManagerModel();
    AssertionTemplateInfo ati = model.getSelectedTemplate();
    AssertionInfo ai = ati.getAssertion();
    ConfigPropertyInfo ci = null;

    // Check duplication
    boolean nameAlreadyUsed = false;
    // Duplicate test is case-insensitive on both parts. With an existing (s1, Alias), typing
    // "alias" while the set field reads "S1" is rejected. Only the property name is trimmed before
    // the comparison.
    Iterator itr = ai.getConfigs().iterator();
    while (itr.hasNext())
    {
      ci = (ConfigPropertyInfo)itr.next();
      if (ci.getPropName().equalsIgnoreCase(propertyName) &&
            ci.getPropsetName().equalsIgnoreCase(propertySetName))
      {
        nameAlreadyUsed = true;
        break;
      }
    }
    if (nameAlreadyUsed) {
      throwValidatorException("PMR_INVALID_CONFIG_PROPERTY_NAME_EXCEPTION",
        "PMR_CONFIG_PROPERTY_NAME_HAS_ALREADY_BEEN_USED", new Object[] {propertyName});
    }

  }

  /**
   * Show Advanced Fields Listener
   */
  public void showHideAdvFieldsModeChanged(ValueChangeEvent event) {
      String showHide = (String) event.getNewValue();


      // Repaints the properties tab whatever the new value, so it redraws under the new show/hide
      // mode.
      addPartialTarget("emT:properties-tab");

  }


  @Override
  protected Logger getLogger()
  {
    // Hands the class-wide logger to inherited helpers.
    return s_log;
  }

  //Overriden functions for toolbar button icons
  @Override
  public String getAddConfigIcon() {
      // The add buttons are always enabled; the getters below enable edit only for exactly one
      // selected property and delete for one or more.
      return getAddIcon(true);
  }
  @Override
  public String getAddConfigDepressedIcon() {
      return getAddDepressedIcon(true);
  }
  @Override
  public String getAddConfigHoverIcon() {
      return getAddHoverIcon(true);
  }

  @Override
  public String getEditConfigIcon() {
      return getEditIcon(getHasSingleConfPropSelection());
  }

  @Override
  public String getEditConfigDepressedIcon() {
      return getEditDepressedIcon(getHasSingleConfPropSelection());
  }

  @Override
  public String getEditConfigHoverIcon() {
      return getEditHoverIcon(getHasSingleConfPropSelection());
  }

  @Override
  public String getDeleteConfigIcon() {
      return getDeleteIcon(getHasConfPropSelection());
  }

  @Override
  public String getDeleteConfigDepressedIcon() {
      return getDeleteDepressedIcon(getHasConfPropSelection());
  }

  @Override
  public String getDeleteConfigHoverIcon() {
      return getDeleteHoverIcon(getHasConfPropSelection());
  }

  /**
   * Exact, case-sensitive match on both namespace and name. It shows no message; isHdrInfoValid
   * reports the duplicate itself.
   */
  protected boolean isDuplicateHeaderInfo(List<HeaderInfo> pHdrInfoList, HeaderInfo pHdrInfo){
	  String lnamespace = pHdrInfo.getNamespace();
	  String lname = pHdrInfo.getName();

	  for (HeaderInfo lHdrInfo: pHdrInfoList)
	  {
		  if (lHdrInfo.getNamespace().equals(lnamespace) && lHdrInfo.getName().equals(lname))
		  {
			  return true;
		  }
	  }
	  return false;
  }

  /**
   * Unlike the header check, this shows the duplicate-row error itself before returning true, so
   * callers only need to skip the add.
   */
  protected boolean isDuplicateElementInfo(List<ElementInfo> pElemInfoList, ElementInfo pElemInfo){
	  String lnamespace = pElemInfo.getNamespace();
	  String lname = pElemInfo.getName();

	  for (ElementInfo lElemInfo: pElemInfoList)
	  {
		  if (lElemInfo.getNamespace().equals(lnamespace) && lElemInfo.getName().equals(lname))
		  {
			  showErrorMessage("DUPLICATE_DATA_ROW_EXCEPTION", "DUPLICATE_DATA_ROW_EXCEPTION_DETAIL");
			  return true;
		  }
	  }
	  return false;
  }

/**
 * True when the namespace already has a wildcard entry, which rules out adding a specific name
 * there.
 */
private boolean isAllHdrNameAlreadyAdded(List<HeaderInfo> pNamespaceNameList, String pNamespace) {
	for (HeaderInfo lNamespaceName: pNamespaceNameList) {
	if (lNamespaceName.getNamespace().equals(pNamespace) && lNamespaceName.getName().equals(ALL)) {
	return true;
	}
	}
	return false;
	}

/**
 * True when the namespace has any entry at all, which rules out adding a wildcard there.
 */
private boolean isAnyHdrNameAlreadyAdded(List<HeaderInfo> pNamespaceNameList, String pNamespace) {
	for (HeaderInfo lNamespaceName: pNamespaceNameList) {
	if (lNamespaceName.getNamespace().equals(pNamespace)) {
	return true;
	}
	}
	return false;
	}

/**
 * Element counterpart of isAllHdrNameAlreadyAdded.
 */
private boolean isAllElemNameAlreadyAdded(List<ElementInfo> pNamespaceNameList, String pNamespace) {
	for (ElementInfo lNamespaceName: pNamespaceNameList) {
	if (lNamespaceName.getNamespace().equals(pNamespace) && lNamespaceName.getName().equals(ALL)) {
	return true;
	}
	}
	return false;
	}

/**
 * Element counterpart of isAnyHdrNameAlreadyAdded.
 */
private boolean isAnyElemNameAlreadyAdded(List<ElementInfo> pNamespaceNameList, String pNamespace) {
	for (ElementInfo lNamespaceName: pNamespaceNameList) {
	if (lNamespaceName.getNamespace().equals(pNamespace)) {
	return true;
	}
	}
	return false;
	}

private void showErrorMessage(String pException, String pExceptionDetail){
	// Both keys are resolved from the shared message bundle; the message text is logged at severe
	// level and then shown in an error dialog.
	getLogger().severe(pmeBundle.getString(pException));
	AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR,pmeBundle.getString(pException),
      pmeBundle.getString(pExceptionDetail),
    true);
}

/**
 * Checks run in order and each failure shows exactly one message: namespace non-blank, name
 * non-blank, no exact duplicate, then wildcard conflicts. With (ns,To) present, adding (ns,*) is
 * refused because the namespace already has names; with (ns,*) present, adding (ns,To) is refused
 * because the wildcard already covers it; adding (ns2,To) passes.
 */
private boolean isHdrInfoValid(List<HeaderInfo> pHdrInfoList, String pns, String pname){
String lname = ALL;
// A whitespace-only namespace is rejected, but an accepted namespace is stored untrimmed.
if ((pns != null) && (!pns.isEmpty() && (!(pns.trim()).equals(""))))
{
  String lnamespace = pns;
  if((pname != null) && (!pname.isEmpty()) && !(pname.trim().equals("")))
  {
	// The wildcard default is always overwritten or the method returns, so a wildcard entry arises
	// only when "*" itself is the given name.
	lname = pname;
  } else {
	showErrorMessage("PMR_INVALID_MSG_SEC_NAME_EXCEPTION",
			    "PMR_VALID_NAME_IS_NOT_SPECIFIED");
	return false;
  }
  HeaderInfo lnewHeaderInfo = new HeaderInfo(lname, lnamespace);
  if(!isDuplicateHeaderInfo(pHdrInfoList, lnewHeaderInfo))//valid hdr Info
  {
    if (lname.equals(ALL) && isAnyHdrNameAlreadyAdded(pHdrInfoList, lnamespace))//any name already exists, so cannot add all
    {
    	showErrorMessage("PMR_HEADERNAME_CONFLICT_ALL_NOT_ALLOWED_EXCEPTION",
            "PMR_HEADERNAME_CONFLICT_ALL_NOT_ALLOWED_EXCEPTION_DETAIL");
    	return false;
    }
    if (!lname.equals(ALL) && isAllHdrNameAlreadyAdded(pHdrInfoList, lnamespace))//all name already exists
    {
    	showErrorMessage("PMR_HEADERNAME_CONFLICT_ALL_EXISTS_EXCEPTION",
            "PMR_HEADERNAME_CONFLICT_ALL_EXISTS_EXCEPTION_DETAIL");
    	return false;
    }
    return true;
  } else {
	  showErrorMessage("DUPLICATE_DATA_ROW_EXCEPTION",
              "DUPLICATE_DATA_ROW_EXCEPTION_DETAIL");
	  return false;
  }
} else {
  showErrorMessage("PMR_INVALID_MSG_SEC_NAMESPACE_EXCEPTION",
		  "PMR_VALID_NAMESPACE_IS_NOT_SPECIFIED");
  return false;
}
}

  public List<String> getKeyRefMechanismOptionList()
  {
	// When the assertion's WSS version is "10", the last option is dropped through a subList view
	// of the page model's list; with four options only the first three are offered.
	TemplatePageModel pm = getPageModel();
	List<String> list = pm.getKeyRefMechanismOptionList();
	AssertionInfo ai = getAssertion();
	if ((ai != null) && ai.getWssVersion().equals("10"))
	{
		list = list.subList(0, list.size()-1);
	}
	return list;
  }

  /**
   * Private accessors for the role dialog flag that cancelEdit and saveEdit clear.
   */
  private boolean isRoleDialogInitialized() { return m_isRoleDialogInitialized; }
  private void setIsRoleDialogInitialized(boolean boolVal) { m_isRoleDialogInitialized = boolVal; }


  // * Template Info *

  public void assertionTemplateDescriptionValueChanged(ValueChangeEvent event) {

      String newValue = (String)event.getNewValue();
      AssertionTemplateInfo ati = getSelectedTemplate();
      IAssertionTemplate iat = ati.getIAssertionTemplate();
      // A null or empty description is stored as a single space on both the info and the policy
      // model object.
      newValue = ((newValue == null) || (newValue.isEmpty())) ? " " : newValue;
      ati.setDescription(newValue);
      iat.setDescription(newValue);
  }

  // * Assertions Info *

  public void assertionDescriptionValueChanged(ValueChangeEvent event) {

      // Delegates to the inherited overload with the selected template's assertion.
      assertionDescriptionValueChanged(event, getSelectedTemplate().getAssertion());
  }

  // * Assertion General Info *
  public List<String> getSamlNameIdFormatList()
  {
      String samlVersion = getAssertion().getSamlVersion();
      // Only a SAML version of exactly "2.0" gets the 2.0 name-ID formats; any other value,
      // including null, gets the 1.1 list.
      if ((samlVersion != null) && (samlVersion.equals("2.0")))
      {
        return PolicyMgrUtil.getSaml20NameIdFormatList();
      }
      return PolicyMgrUtil.getSaml11NameIdFormatList();
  }

  public void wsdlExistsOptionValueChanged(ValueChangeEvent event) {

      String newValue = (String)event.getNewValue();

      if( (newValue != null) && (newValue.equals("yes")) ){
      }
      // The WSDL yes/no region is repainted whatever the new value.
      addPartialTarget("emT:wsdl-yes-no");
  }


  /**
   * Parses the WSDL at the assertion's URI. The first service becomes the selected service, the
   * ports of that service become the port list with "namespace/local" URIs, and the first port is
   * selected; compatible client policies are then fetched. Any exception is only logged, and the
   * partial targets inside the try are then skipped.
   */
  public void parseWsdlActionListener(ActionEvent event) {


      TemplatePageModel pageModel = getPageModel();

      List<String> portUriList = new ArrayList<String>();

      AssertionTemplateInfo ati = getSelectedTemplate();
      AssertionInfo ai = ati.getAssertionInfo();

      String newURL = ai.getWsdlUri();
      ParsedWSDL wsdl = null;
      List services = null;
      WsServiceInfo serviceInfo = null;
      List<WsServiceInfo> serviceInfoList = new ArrayList<WsServiceInfo>();
      QName selectedServiceQName = null;
      List<WsServicePortInfo> portInfoList = new ArrayList<WsServicePortInfo>();


      try{
       // Parsing wsdl for DropDown Lists
        wsdl = ParsedWSDLFactory.newInstance().getParsedWSDL(newURL);
        services = wsdl.getServiceNames();

        // All services are wrapped into WsServiceInfo objects, but only the first one is stored in
        // the page model.
        if (services != null && services.size() > 0 ) {

            // Build the list of services
            Iterator serviceItr = services.iterator();
            while(serviceItr.hasNext()){
              QName serviceQName = (QName)serviceItr.next();
              serviceInfoList.add(new WsServiceInfo(serviceQName));
            }

            // Get selectedService (the first one)
            serviceInfo = serviceInfoList.get(0);
            selectedServiceQName = serviceInfo.getServiceName();
            pageModel.setStsService(selectedServiceQName.getLocalPart());
            pageModel.setServiceInfo(serviceInfo);

            // get ports for service
            List ports = wsdl.getPortNames((QName)services.get(0));

            if (ports != null && ports.size() > 0){
                Iterator portItr = ports.iterator();
                while(portItr.hasNext()){
                  QName portQName = (QName)portItr.next();
                  portInfoList.add(new WsServicePortInfo(portQName));
                  // PortUri list...
                  portUriList.add(portQName.getNamespaceURI() + "/" + portQName.getLocalPart());
                }

                pageModel.setPortInfoList(portInfoList);
                pageModel.setStsPortUriList(portUriList);

                // Get Selected port (the first one)
                pageModel.setPortInfo(portInfoList.get(0));
            }

          //Fetch Client compatible Policies
          this.setClientCompatiblePolicies();
        }

      // Process partial targets
      addPartialTarget("emT:porturi-sts");
      addPartialTarget("emT:sts-service");
      addPartialTarget("sts-policyuri");

      } catch(Exception e){
          getLogger().severe(e.getLocalizedMessage(), e);
      }

  }

  /**
   * Finds the port whose "namespace/local" string equals the chosen value, stores it and its local
   * name, and sets the assertion's endpoint to namespace + "#wsdl.endpoint(" + service + "/" +
   * port + ")". For namespace ns, service S and port P that gives "ns#wsdl.endpoint(S/P)".
   * Policies are refetched whether or not a port matched.
   */
  public void portUriValueChangeListener(ValueChangeEvent event){

      String newValue = (String)event.getNewValue();
      String portQName = null;
      String portEndpoint = "";

      TemplatePageModel pageModel = getPageModel();
      AssertionTemplateInfo ati = getSelectedTemplate();
      AssertionInfo ai = ati.getAssertionInfo();

      //Set selected Port in model
      for(WsServicePortInfo portInfo:pageModel.getPortInfoList()){
          portQName = portInfo.getPortName().getNamespaceURI() + "/" + portInfo.getPortName().getLocalPart();

          if(portQName.equals(newValue)){
              // set port info
              pageModel.setPortInfo(portInfo);
              pageModel.setStsPort(portInfo.getPortName().getLocalPart());

              // set Port endpoint
              portEndpoint =
              portInfo.getPortName().getNamespaceURI()
              + "#wsdl.endpoint("
              + pageModel.getStsService() // Endpoints are based on Service names, not Port names.
              + "/"
              + portInfo.getPortName().getLocalPart()
              + ")";
              ai.setPortEndpoint(portEndpoint);
              break;
          }
        }

      //Fetch Client compatible Policies
      this.setClientCompatiblePolicies();

      addPartialTarget("emT:sts-port");
      addPartialTarget("emT:sts-portendpoint");
      addPartialTarget("sts-policyuri");
   }

  /**
   * "no" limits the policy list to those compatible with the parsed WSDL; any other non-null value
   * lists the policies PolicyMgrUtil returns for the fixed category and subject arguments; null
   * changes nothing.
   */
  public void showClientPoliciesOptionValueChanged(ValueChangeEvent event) {

      String newValue = (String)event.getNewValue();

      if((newValue != null)){
        if(newValue.equals("no")){
            setClientCompatiblePolicies();

        } else {
            TemplatePageModel pageModel = getPageModel();

            List<String> policyrefList =  PolicyMgrUtil.getClientCompatiblePolicies(null, "security",
                    "service-clients", null);
            pageModel.setClientPolicyUriList(policyrefList);

        }
        addPartialTarget("sts-policyuri");
    }
  }

  /**
   * Fills the client policy list with the names of policies GpaUtil finds compatible with the
   * WSDL, service and port. It needs parseWsdlActionListener to have stored a service and port in
   * the page model, since both are dereferenced without checks.
   */
  private void setClientCompatiblePolicies(){
      PolicyManagerModelBean model = this.getPolicyManagerModel();
      TemplatePageModel pageModel = getPageModel();
      AssertionTemplateInfo ati = getSelectedTemplate();

      if(ati != null){
          AssertionInfo ai = ati.getAssertionInfo();

          if(ai != null){
              String wsdlUri = ai.getWsdlUri();

              if (pageModel != null && wsdlUri != null) {
                  String wsdlString = null;
                  Definition wsdlDef = null;

                  try{
                      WSDLReader reader = WSDLFactory.newInstance().newWSDLReader();
                      // The WSDL is read and written back out so GpaUtil receives the document as
                      // a string. If reading fails, the string stays null and the lookup below
                      // still runs with it.
                      wsdlDef = reader.readWSDL(wsdlUri);
                      WSDLWriter writer = WSDLFactory.newInstance().newWSDLWriter();
                      OutputStream os = new ByteArrayOutputStream();
                      writer.writeWSDL(wsdlDef, os);
                      //Valid WSDL string
                      wsdlString = os.toString();
                  } catch (WSDLException e) {
                      s_log.warning("WSDLException has been thrown while using WSDLReader/WSDLWriter to extract wsdl string...", e);
                  }

                  QName serviceQName = pageModel.getServiceInfo().getServiceName();
                  String portName = pageModel.getPortInfo().getPortName().getLocalPart();

                  List<IPolicy> allCompatiblePolicies = null;
                  List<String> policyrefList =  new ArrayList<String>();

                  try {
                      // On PolicyMgrException the previous policy list is kept and only a warning
                      // is logged.
                      allCompatiblePolicies = GpaUtil.retrieveCompatibleClientPolicies(model.getMasConn(), wsdlString, serviceQName.toString(), portName);
                      if((allCompatiblePolicies != null) && (allCompatiblePolicies.size() > 0)){
                          Iterator itr = allCompatiblePolicies.iterator();
                          while(itr.hasNext()){
                              IPolicy ip = (IPolicy)itr.next();
                              policyrefList.add(ip.getPolicyName());
                          }
                      }
                      pageModel.setClientPolicyUriList(policyrefList); // Valid List of Policy Uri's
                  } catch (PolicyMgrException e) {
                      s_log.warning("PolicyMgrException has been thrown while accessing IPolicyService...", e);
                  }
              } else {
                  s_log.warning("TemplatePageModel object is null");
              }
          }
      }

  }

  // * Assertions Security Info *
  public void secureConversationStatusChanged(ValueChangeEvent event)
  {
      // The new value is unboxed to a boolean and applied to the current assertion through the
      // inherited overload.
      boolean statusFlag = (Boolean)event.getNewValue();
      secureConversationStatusChanged(getAssertion(), statusFlag);
  }

  public void conversationMsgSecurityChanged(ValueChangeEvent event)
  {
	      // Passes the chosen inheritance value to the inherited overload for the current
	      // assertion.
	      String inheritFromAppFlag = (String)event.getNewValue();
          conversationMsgSecurityChanged(getAssertion(), inheritFromAppFlag);
  }
}
