/*
 * Backing bean for a web-service test page that loads a WSDL or WADL into a view-scoped
 * WSTestModel, invokes the selected SOAP operation or REST method, and reacts to the page's
 * option, table and upload events. Nearly every handler fetches the model through getWSModel,
 * changes its flags or data, and then adds partial targets so that only the affected components
 * re-render. SOAP invocation first checks the arguments client-side through the recursive
 * validateArg walk; a stress run is queued on a background WorkManager and then followed by
 * pollListener until it finishes. Error paths build an ErrorPopupData and, when the page target is
 * not a domain, attach an associated domain or farm target to it. Mutable state is small: the
 * response flag, the recursion set used during validation, and static date formats that are locked
 * on each use.
 */
package oracle.sysman.emas.view.wsmgt;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;

import javax.el.ValueExpression;
import javax.faces.application.Application;
import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;
import javax.faces.model.SelectItem;
import javax.faces.validator.ValidatorException;
import javax.servlet.http.HttpServletRequest;

import oracle.adf.view.rich.component.rich.RichPoll;
import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.data.RichTreeTable;
import oracle.adf.view.rich.component.rich.input.RichInputFile;
import oracle.adf.view.rich.component.rich.input.RichInputText;
import oracle.adf.view.rich.component.rich.input.RichSelectBooleanCheckbox;
import oracle.adf.view.rich.component.rich.input.RichSelectBooleanRadio;
import oracle.adf.view.rich.component.rich.input.RichSelectOneChoice;
import oracle.adf.view.rich.component.rich.layout.RichPanelTabbed;
import oracle.adf.view.rich.component.rich.layout.RichShowDetailItem;
import oracle.adf.view.rich.component.rich.nav.RichButton;
import oracle.adf.view.rich.component.rich.nav.RichCommandMenuItem;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.TargetUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.progress.MessageStore;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.progress.WorkManager;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.progress.WorkWrapper;
import oracle.sysman.emInternalSDK.webservices.BodyPart;
import oracle.sysman.emInternalSDK.webservices.api.ArgType;
import oracle.sysman.emInternalSDK.webservices.api.ArrayArgType;
import oracle.sysman.emInternalSDK.webservices.api.ComplexArgType;
import oracle.sysman.emInternalSDK.webservices.api.OperationInfo;
import oracle.sysman.emInternalSDK.webservices.rs.api.request.Method;
import oracle.sysman.emInternalSDK.webservices.util.SoapTestException;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.emd.dtd.AssocTargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.model.errPopup.ErrorPopupData;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.jdk.Base64;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.view.errPopup.ErrorPopupUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.wsmgt.AsyncResponseHandler;
import oracle.sysman.emas.model.wsmgt.MethodModel;
import oracle.sysman.emas.model.wsmgt.PortName;
import oracle.sysman.emas.model.wsmgt.RequestModel;
import oracle.sysman.emas.model.wsmgt.ResourceModel;
import oracle.sysman.emas.model.wsmgt.WSTestModel;
import oracle.sysman.emas.model.wsmgt.repo.SavedTest;
import oracle.sysman.emas.model.wsmgt.repo.SavedTests;
import oracle.sysman.emas.model.wsmmt.discovery.ServiceInfo;

import org.apache.myfaces.trinidad.context.RequestContext;
import org.apache.myfaces.trinidad.event.LaunchEvent;
import org.apache.myfaces.trinidad.event.PollEvent;
import org.apache.myfaces.trinidad.event.ReturnEvent;
import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.model.UploadedFile;

public class WSView
{
  // bean and EL definitions
  public static final String BEAN_NAME = "emas_view_wsmgt_wsview";

  /**
   * Client id of the header Invoke button; pollListener looks up the same id as a literal, while
   * the footer button is found through INVOKE_FOOTER.
   */
  public static final String INVOKE = "emT:invoke";

  public static final String INVOKE_FOOTER = "emT:invoke_footer";

  //
  // private variables
  //
  private static LoggerWrapper logger = LoggerWrapper.getLogger(WSView.class);

  /**
   * Message-id logger whose severe entries (EM-00451, EM-00453, EM-00457) are resolved against the
   * log-message bundle named here.
   */
  private static final Logger s_log = Logger.getLogger(WSView.class, "oracle.sysman.emas.rsc.wsmgt.WSTestLogMsg");

  /**
   * Session-map key that every invoke path sets to Boolean.TRUE together with RESTABKEY once a
   * test has run.
   */
  private static String REQTABKEY = "oracle_ws_test_random_key_req";

  private static String RESTABKEY = "oracle_ws_test_random_key_res";

  /**
   * Bundle that supplies every user-facing message key in this class, from dialog texts to
   * validation keys and popup titles.
   */
  private static String WS_BUNDLE = "oracle.sysman.emas.rsc.wsmgt.WSTestMsg";

  /**
   * Separator with two jobs: it ends each child name in the recursion signature built by
   * getRecursivePreventionChildName, and it delimits the four fields of a validation message
   * "name:isArrayElement:index:messageKey" that getTranslatedValidationMessage splits by position.
   */
  private static String RECURSION_SEP = ":";

  /**
   * Set to true by invokeOperation, invokeMethod and invokeOperationFromSave once they go ahead
   * with a call.
   */
  private boolean response = false;

  /**
   * Recursion signatures of the complex types on the current validation path; validateOperands
   * replaces it with an empty set before each run, and validateArg adds a signature on entry and
   * removes it on exit.
   */
  private Set<String> recursive = null;

  /**
   * XSD lexical patterns for the date, time and dateTime simple types; the dateTime pattern has no
   * fraction or time-zone part, so a value such as "2020-01-02T03:04:05" matches.
   */
  private static final String XSD_DATE = "yyyy-MM-dd";//date.

  private static final String XSD_TIME = "HH:mm:ss";//time

  private static final String XSD_DATETIME = "yyyy-MM-dd'T'HH:mm:ss";//dateTime

  /**
   * The three formatters are static and shared by every instance and request, so
   * validateArgValueForType locks each one while setting it non-lenient and parsing.
   */
  private static final DateFormat datefmt = new SimpleDateFormat(XSD_DATE);

  private static final DateFormat timefmt = new SimpleDateFormat(XSD_TIME);

  private static final DateFormat dateTimefmt = new SimpleDateFormat(XSD_DATETIME);

  /**
   * Returns the HTTP session attribute map of the current JSF request; the invoke paths store the
   * tab keys in it.
   */
  private Map getSession()
  {
    FacesContext fc = FacesContext.getCurrentInstance();
    ExternalContext ec = fc.getExternalContext();
    return ec.getSessionMap();
  }

  //
  // public methods
  //
  public String parseWSDL()
  {
    // Always returns null, the JSF outcome that keeps the user on the current view.
    String ret = null;
    WSTestModel model = getWSModel();
    if (model == null)
      return ret;

    // A missing or whitespace-only URL shows an error dialog and skips parsing.
    if ((model.getInputWSDLURL() == null) || (model.getInputWSDLURL().trim().isEmpty()))
    {
      AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, WS_BUNDLE, "INVALWSDL", "INVALWSDL");
      return ret;
    }

    // init parses the entered document into the model; its failure is reported through the
    // parse-error flag and exception rather than thrown.
    model.init();
    if (model.isParseError())
    {
      Throwable th = model.getParseException();
      Locale loc = NLSUtil.getClientLocale();
      // The popup takes the parse exception as its cause, so its detail area shows the underlying
      // parser error.
      ErrorPopupData error = new ErrorPopupData(WS_BUNDLE, "WS_TEST_PARSEERR_TITLE", "WS_TEST_PARSEERR_SHORT",
          "WS_TEST_PARSEERR_LONG", th, loc);
      s_log.severe("EM-00451", new Object[] {});

      // When the page target's type is not "weblogic_domain", the popup is tied to an associated
      // domain target, or else a farm target; any failure while resolving this is swallowed so the
      // popup still appears without a target.
      try
      {
        String type = this.getCurrentTargetInstance().getType();
        if (!("weblogic_domain".equalsIgnoreCase(type)))
        {
          AssocTargetInstance assoc = getAssociatedWeblogicDomainTarget();
          if (assoc == null)
            assoc = getAssociatedFarmTarget();

          if (assoc != null)
          {
            error.setTargetType(assoc.getAssocTgtType());
            error.setTargetName(assoc.getAssocTgtName());
          }
        }
      }
      catch (Exception ex)
      {

      }

      ErrorPopupUtil.showErrorPopup(error);
      // Hides the inline message area so only the popup reports the parse failure.
      model.setShowInlineMsg(false);
      return ret;
    }

    // After a successful parse, the cached request and response tree tables are dropped so they
    // rebuild from the new document.
    WSBindings bind = getWSBindings();
    if (bind != null)
    {
      try
      {
        bind.setDataTreeTable(null);
        bind.setResponseTreeTable(null);
        FacesContext fcon = FacesContext.getCurrentInstance();
        RichPoll uicPoll = (RichPoll) fcon.getViewRoot().findComponent("emT:stress_poll_id");
        if (uicPoll != null)
        {
          // An Integer.MAX_VALUE interval keeps a leftover stress poll from firing again for the
          // newly loaded service; any lookup or cast failure here is ignored.
          uicPoll.setInterval(Integer.MAX_VALUE);
          RequestContext context = RequestContext.getCurrentInstance();
          context.addPartialTarget(uicPoll);
        }
      }
      catch (Exception ex)
      {
      }
    }
    return ret;
  }

  private AssocTargetInstance getAssociatedWeblogicDomainTarget() throws Exception
  {
    // Thin wrappers that choose which associated target type getAssocFarmOrDomain searches for.
    return getAssocFarmOrDomain(false);
  }

  private AssocTargetInstance getAssociatedFarmTarget() throws Exception
  {
    return getAssocFarmOrDomain(true);
  }

  private AssocTargetInstance getAssocFarmOrDomain(boolean farm) throws Exception
  {
    // Scans the current target's associations in order and returns the first whose type equals
    // "oracle_ias_farm" or "weblogic_domain" ignoring case; returns null when none matches.
    AssocTargetInstance ret = null;
    String type = null;
    if (farm)
      type = "oracle_ias_farm";
    else
      type = "weblogic_domain";

    TargetInstance current = getCurrentTargetInstance();
    Vector<AssocTargetInstance> assocs = current.getAssocTargetInstances();
    for (AssocTargetInstance assoc : assocs)
    {
      if (type.equalsIgnoreCase(assoc.getAssocTgtType()))
      {
        ret = assoc;
        break;
      }
    }

    return ret;
  }

  private TargetInstance getCurrentTargetInstance() throws Exception
  {
    TargetInstance ret = null;

    // Resolves the page target from the "target" and "type" request parameters; each caller wraps
    // this in a try block that swallows any exception.
    FacesContext ctx = FacesContext.getCurrentInstance();
    HttpServletRequest req = (HttpServletRequest) ctx.getExternalContext().getRequest();
    String name = req.getParameter("target");
    String type = req.getParameter("type");
    ret = TargetUtil.getTargetInstance(name, type);

    return ret;
  }

  public void invokeTest(ActionEvent event) throws Exception
  {
    // A SOAP run requires a valid WSDL plus both credential and async-key checks; && stops at the
    // first failing check, so at most one error dialog is shown.
    WSTestModel model = getWSModel();
    if (model != null)
    {
      if (model.isValidWSDL() && isValidUsernamePassword() && isValidAsyncResponsekey())
      {
        invokeOperation();
      }
      else if (model.isValidWADL())
      {
        // Reached whenever the WSDL branch is not taken, including when a check above failed; REST
        // invocation then happens only if the model also holds a valid WADL.
        invokeMethod();
      }
    }
  }

  public void loadXML(ValueChangeEvent event)
  {
    WSTestModel model = null;
    UploadedFile file = null;
    String fileName = null;
    InputStream is = null;
    try
    {
      // Any failure, including a null upload (NPE on getFilename) or an unreadable stream, lands
      // in the catch and is shown as a load-payload popup.
      file = (UploadedFile) event.getNewValue();

      fileName = file.getFilename();

      model = getWSModel();

      is = file.getInputStream();

      // The model reads the uploaded XML as the request payload; afterwards the request text box
      // and request tree table are re-rendered to show it.
      model.loadXML(is);

      RichInputText text = (RichInputText) AdfUtil.findComponent("emT:inputboxforrequest");

      RichTreeTable tree = (RichTreeTable) AdfUtil.findComponent("emT:bug_fix:ttrqst");

      // The tree table is refreshed only when the text box was found.
      if (text != null)
      {
        AdfUtil.addPartialTarget(text);
        AdfUtil.addPartialTarget(tree);
      }

    }
    catch (Exception ex)
    {
      // localized message
      Locale loc = NLSUtil.getClientLocale();
      ResourceBundle rb = ResourceBundle.getBundle(WS_BUNDLE, loc);
      String tmp = rb.getString("LOAD_PAYLOAD_FAILED_SHORT");
      MessageFormat.format(tmp, new String[] { fileName });
      ex.printStackTrace();
      // The popup carries the exception so its detail section reports why loading failed.
      ErrorPopupData error = new ErrorPopupData(WS_BUNDLE, "LOAD_PAYLOAD_FAILED_TITLE", "LOAD_PAYLOAD_FAILED_SHORT",
          "LOAD_PAYLOAD_FAILED_LONG", ex, loc);
      ErrorPopupUtil.showErrorPopup(error);
    }
  }

  /**
   * Download listener: writes the current request payload to the response stream supplied by the
   * file-download behavior; failures become a save-payload popup.
   */
  public void saveXML(FacesContext context, OutputStream out)
  {
    WSTestModel model = null;
    String fileName = null;
    try
    {
      model = getWSModel();

      fileName = model.getFileName();

      model.saveXML(out);
    }
    catch (Exception ex)
    {
      Locale loc = NLSUtil.getClientLocale();
      ResourceBundle rb = ResourceBundle.getBundle(WS_BUNDLE, loc);
      String tmp = rb.getString("SAVE_PAYLOAD_FAILED_SHORT");
      MessageFormat.format(tmp, new String[] { fileName });
      ex.printStackTrace();
      ErrorPopupData error = new ErrorPopupData(WS_BUNDLE, "SAVE_PAYLOAD_FAILED_TITLE", "SAVE_PAYLOAD_FAILED_SHORT",
          "SAVE_PAYLOAD_FAILED_LONG", ex, loc);
      ErrorPopupUtil.showErrorPopup(error);
    }
  }

  public String invokeOperation()
  {
    // Returns the outcome from model.invokeOperation for a direct call, and null for stress runs,
    // failed validation or errors.
    String ret = null;

    WSTestModel model = getWSModel();

    WSBindings bind = getWSBindings();

    PortName port = null;

    String opname = null;

    boolean stress = false;

    boolean enableValidation = true;

    try
    {
      // Both flags are read before anything else because they decide how the poller, the
      // validation step and the call itself proceed.
      stress = model.isStress();

      enableValidation = model.isEnableValidation();

      RichPoll poll = bind.getPoll();

      if (stress)
      {
        // During a stress run the poll fires every 30 ms so pollListener can follow progress;
        // otherwise a negative interval stops polling.
        if (poll != null)
          poll.setInterval(30);
      }
      else
      {// turn off poller
        if (poll != null)
          poll.setInterval(-1);
      }

      // Port and operation name are resolved before any work so the catch block can name the
      // operation in its concise message.
      port = model.getSelectedServiceName().getSelectedPortName();

      opname = port.getSelectedOperationInfo().getOperationNameStr();

      if (stress)
      {
        AdfUtil.addScript("focusonstressresponse()");
      }
      else
      {
        AdfUtil.addScript("focusonresponse()");
      }
      // A validation failure returns null with no popup here, because validateOperands has already
      // stored the messages in the model and queued its own popup script.
      if (enableValidation)
      {//validate operation arguments.
        try
        {
          this.validateOperands(port);
        }
        catch (Exception ex)
        {
          return ret;// problem in validation .. abort
        }
      }
      response = true;
      getSession().put(this.REQTABKEY, new Boolean(true));
      getSession().put(this.RESTABKEY, new Boolean(true));
      if (stress)
      {
        // A stress run resets the port's results and registers a message-store entry with a random
        // suffix so concurrent runs get distinct ids.
        port.setTestExecuted(false);
        port.clearStressResults();
        MessageStore store = MessageStore.getInstance();
        String messageStoreId = store.register(
            "WS_TEST_PAGE_INVOKE_" + new Random().nextLong(),
            "internal");
        
        Locale loc = NLSUtil.getClientLocale();
        // The work item later calls model.invokeOperationWithProgressMessage(String, Locale)
        // reflectively on a WorkManager thread with the store id and client locale; this request
        // returns at once and pollListener follows completion.
        WorkWrapper wrapper = new WorkWrapper();
        wrapper.setProcessingObject(model);
        wrapper.setMethod("invokeOperationWithProgressMessage");
        wrapper.setMessageId(messageStoreId);
        wrapper.setArgTypes(new Class[] {String.class, Locale.class});
        wrapper.setArgs(new Object[] {messageStoreId, loc});
        WorkManager.getInstance().addWork(wrapper);

      }
      else
      {
        // A direct call runs synchronously in this request.
        ret = model.invokeOperation();
        // introspect responses
        boolean anytype = responseHasAnyTypeDefined(port);
        if (anytype)
        {
          model.setResponseInputValue("xml");// initialize to XML view.
          port.setResponseTreeView(false);// display XML view.
        }
      }

      // Saving is enabled and the response tab is opened for both stress and direct runs.
      model.setEnableSave(true);
      switchTab(false);
    }
    catch (Exception ex)
    {
      s_log.severe("EM-00453", new Object[] {});
      ex.printStackTrace();
      Locale loc = NLSUtil.getClientLocale();
      ErrorPopupData error = new ErrorPopupData(WS_BUNDLE, "WSCALL_ERROR_TITLE", "WSCALL_ERROR_SHORT",
          "WSCALL_ERROR_LONG", ex, loc);
      // The concise message is the localized WSCALL_ERROR_SHORT text with the operation name
      // filled in.
      ResourceBundle rb = ResourceBundle.getBundle(WS_BUNDLE, loc);
      String tmp = rb.getString("WSCALL_ERROR_SHORT");
      String concise = MessageFormat.format(tmp, new String[] { opname });
      error.setEmErrorConciseMsg(concise);
      if (port != null)
      {
        // For a SOAP fault the detail message quotes the fault string with angle brackets turned
        // into entities so markup shows as text, e.g. "<faultcode>" becomes "&lt;faultcode&gt;".
        if (port.isFault())
        {
          tmp = rb.getString("WSCALL_FAULT_LONG");
          String faultStr = port.getFaultStr();
          if (faultStr != null)
          {
            faultStr = faultStr.replaceAll("<", "&lt;").replaceAll(">", "&gt;");
          }
          String longmsg = MessageFormat.format(tmp, new String[] { faultStr });
          error.setEmErrorDetailMsg(longmsg);
        }
      }

      // Same domain-or-farm target association as in parseWSDL, with resolution errors swallowed.
      try
      {
        String type = this.getCurrentTargetInstance().getType();
        if (!("weblogic_domain".equalsIgnoreCase(type)))
        {
          AssocTargetInstance assoc = getAssociatedWeblogicDomainTarget();
          if (assoc == null)
            assoc = getAssociatedFarmTarget();

          if (assoc != null)
          {
            error.setTargetType(assoc.getAssocTgtType());
            error.setTargetName(assoc.getAssocTgtName());
          }
        }
      }
      catch (Exception ex1)
      {

      }

      ErrorPopupUtil.showErrorPopup(error);
    }
    return ret;
  }

  public void invokeMethod() throws Exception
  {
    // REST path: unlike invokeOperation, exceptions from the model propagate to the caller
    // (invokeTest) instead of becoming a popup.
    WSTestModel model = getWSModel();
    model.invokeMethod();
    AdfUtil.addScript("focusonresponse()");
    response = true;
    // we now want to display request and response
    getSession().put(this.REQTABKEY, new Boolean(true));
    getSession().put(this.RESTABKEY, new Boolean(true));
    this.switchTab(false);
  }

  /**
   * Discloses exactly one of the request and response tabs (request when true) and re-renders the
   * panel; a missing component or wrong type is ignored.
   */
  private void switchTab(boolean request)
  {
    try
    {
      RichPanelTabbed rpt = (RichPanelTabbed) AdfUtil.findComponent("emT:tabbedrequestresponsepanel");
      RichShowDetailItem req = (RichShowDetailItem) AdfUtil.findComponent("emT:requesttab");
      RichShowDetailItem resp = (RichShowDetailItem) AdfUtil.findComponent("emT:responsetab");
      req.setDisclosed(request);
      resp.setDisclosed(!request);
      AdfUtil.addPartialTarget(rpt);
      AdfUtil.addPartialTarget(req);
      AdfUtil.addPartialTarget(resp);
    }
    catch (Exception uix)
    {
    }
  }

  public String invokeOperationFromSave()
  {
    String ret = null;
    try
    {
      WSTestModel model = getWSModel();
      if (model == null)
        return ret;

      /**
       * get the SavedTests bean from EL.
       */
      Object tmp = EMObjectUtil.getEMObject("viewScope.emas_model_wsmgt_repo_savedtests");

      SavedTests tests = (SavedTests) tmp;
      /*
       * default : make sure backing beans are not values created in previous tests
       */
      if ((tests == null) || (tests.getSavedTests().size() == 0))
      {
        /*
         * The Saved Test Bean is not initialized.
         * reset the page to default behavior
         */
        model.resetPageToDefault(false);
      }
      else
      {
        // Copies endpoint, name, description and request XML from the selected saved test into the
        // model before invoking.
        SavedTest test = tests.getSelectedSavedTest();

        /*
         * begin
         * basic information
         */
        model.setInputWSDLURL(test.getEndPoint());
        model.setTestName(test.getTestName());
        model.setDescription(test.getDescription());
        /*
         * end : basic information
         */

        // set payload xml
        model.setInputRequest(test.getRequest());

        /*
         * service,port,op is determined by parsing the WSDL.After parse WSDL : set selected service, port, op based on extracted
         * names
         * list of service, port,op is initialized in "wsdl.parsed" step Trivial : if more than one service,port,op .. then user
         * needs to pick those.
         * abort playback and rty again.
         */
        if ((model.getSelectedServiceName() == null) && (tests.getSavedTests().size() > 1))
        {
          LocalizedMessage det = new LocalizedMessage(this.WS_BUNDLE, "NO_SELECT", (Object[]) null);
          FacesMessage msg = new FacesMessage(FacesMessage.SEVERITY_ERROR, "", det.toString());
          FacesContext.getCurrentInstance().addMessage(null, msg);
          return ret;
        }
        /*
         * end : set selected service, port, op
         */
      }

      AdfUtil.addScript("focusonresponse()");

      // response test is being conducted
      response = true;

      // we now want to display request and response
      getSession().put(this.REQTABKEY, new Boolean(true));
      getSession().put(this.RESTABKEY, new Boolean(true));
      // Runs synchronously; a saved test is never replayed as a stress run by this method.
      ret = model.invokeOperation();

      /*
       * FOr SAVED TEST with Complex Type .. default is to render XML textbox.
       */
      model.setEnableSave(true);
      // Saved tests whose response holds anyType also default to the XML response view.
      PortName port = model.getSelectedServiceName().getSelectedPortName();
      boolean anytype = responseHasAnyTypeDefined(port);
      if (anytype)
      {
        model.setResponseInputValue("xml");// initialize to XML view.
        port.setResponseTreeView(false);// display XML view.
      }

      switchTab(false);
    }
    catch (Exception ex)
    {
      // localized message
      String exMsg = ex.getMessage();
      // An exception message containing "InvalidSecurity" selects a security-specific short
      // message; any other failure uses the generic summary key.
      String shortMsg = null;
      if ((exMsg != null) && (exMsg.indexOf("InvalidSecurity") >= 0))
        shortMsg = "WSCALL_INVALID_SECURITY";
      else
        shortMsg = "WSCALL_ERROR_SUM";

      Locale loc = NLSUtil.getClientLocale();
      ErrorPopupData error = new ErrorPopupData(WS_BUNDLE, "WSCALL_ERROR_TITLE", shortMsg,
          "WSCALL_ERROR_LONG", ex, loc);

      // Same domain-or-farm target association as the other error popups.
      try
      {
        String type = this.getCurrentTargetInstance().getType();
        if (!("weblogic_domain".equalsIgnoreCase(type)))
        {
          AssocTargetInstance assoc = getAssociatedWeblogicDomainTarget();
          if (assoc == null)
            assoc = getAssociatedFarmTarget();

          if (assoc != null)
          {
            error.setTargetType(assoc.getAssocTgtType());
            error.setTargetName(assoc.getAssocTgtName());
          }
        }
      }
      catch (Exception ex1)
      {

      }

      ErrorPopupUtil.showErrorPopup(error);
    }

    return ret;
  }

  /**
   * When the REST resource changes, the file input is reset so it re-renders empty and the model's
   * body-part list is cleared; nothing changes if the input component is not found.
   */
  public void resourceChanged(ValueChangeEvent e)
  {
    RichInputFile loadXML = null;
    loadXML = (RichInputFile) AdfUtil.findComponent("emT:if03");
    if (loadXML != null)
    {
      loadXML.resetValue();//reset value to force re-render.
      WSTestModel model = getWSModel();
      model.clearBodyPartCollection();
      AdfUtil.addPartialTarget(loadXML);
    }
  }

  public boolean isFileResponse()
  {
    // True only for a WADL whose selected response media type the model classifies as file-based.
    boolean retVal = false;
    WSTestModel model = getWSModel();
    if (model.isValidWADL())
    {
      if (model.isResponseMediaTypeFileBased())
      {
        retVal = true;
      }
    }
    return retVal;
  }

  public boolean isFileRequest()
  {
    // Besides answering, each call records the request mode on the selected request model;
    // precedence is multipart, then file-based WADL media type, then plain text.
    boolean retVal = false;
    WSTestModel model = getWSModel();
    ResourceModel resourceModel = null;
    MethodModel methodModel = null;
    RequestModel requestModel = null;

    if (model != null)
    {
      resourceModel = model.getSelectedResourceModel();
      methodModel = (resourceModel != null) ? resourceModel.getSelectedMethodModel() : null;
      requestModel = (methodModel != null) ? methodModel.getSelectedRequestModel() : null;

      if (requestModel != null)
      {
        if (isMimeMultipart())
        {
          requestModel.setMultipartRequest();
          // Multipart requests are edited as a body-part list, so they report false here even
          // though setMultipartRequest is recorded.
          retVal = false;
        }
        else if (model.isValidWADL() && model.isRequestMediaTypeFileBased())
        {
          requestModel.setFileRequest();
          retVal = true;
        }
        else
        {
          requestModel.setPlainTextRequest();
          retVal = false;
        }
      }
    }
    return retVal;
  }

  public void handleContentFileChange(ValueChangeEvent e)
  {
    WSTestModel model = getWSModel();
    ResourceModel resourceModel = null;
    MethodModel methodModel = null;
    RequestModel requestModel = null;

    UploadedFile file = (UploadedFile) e.getNewValue();
    InputStream is = null;
    String contentType = null;
    String warnMsg = null;
    String expectedContentType = null;

    // The request model is resolved step by step; a missing resource or method leaves it null, so
    // the entity is not set and the content type is not checked.
    resourceModel = model.getSelectedResourceModel();
    methodModel = (resourceModel != null) ? resourceModel.getSelectedMethodModel() : null;
    requestModel = (methodModel != null) ? methodModel.getSelectedRequestModel() : null;

    if (model == null || file == null)
    {
      return;
    }

    try
    {
      is = file.getInputStream();

      if (requestModel != null)
      {
        // The uploaded stream becomes the request entity whether or not the content type matches;
        // a mismatch only raises a warning.
        requestModel.setEntity(is);
      }

      contentType = file.getContentType();

      if (contentType != null)
      {
        // Both sides are lowercased before comparing, so "Text/XML" matches "text/xml".
        contentType = contentType.toLowerCase();
      }

      if (requestModel != null)
      {
        expectedContentType = requestModel.getMediaType().getName();
        if (expectedContentType != null)
        {
          expectedContentType = expectedContentType.toLowerCase();

          // Eliminate parameters (if any):
          int semi = expectedContentType.indexOf(";");
          // Media-type parameters are dropped, e.g. "text/plain; charset=utf-8" becomes
          // "text/plain"; semi > 0 leaves a value that starts with ";" unchanged.
          expectedContentType = (semi > 0) ? expectedContentType.substring(0, semi) : expectedContentType;

          if (expectedContentType.endsWith("/*"))
          {
            // Strip off the "*" at the end:
            int starIndex = expectedContentType.indexOf("*");
            expectedContentType = expectedContentType.substring(0, starIndex);

            // Check if uploaded file's content-type starts with that string
            // e.g. "text/":
            if (contentType == null || !contentType.startsWith(expectedContentType))
            {
              warnContentTypeMismatch();
            }
          }
          else
          {
            // Without a wildcard the types must be equal; an upload with no content type always
            // warns.
            if (!expectedContentType.equals(contentType))
            {
              warnContentTypeMismatch();
            }
          }
        }
      }
    }
    catch (IOException ex)
    {
      ex.printStackTrace();
    }
  }

  public void validateResponseDirectory(FacesContext ctx, UIComponent ui, Object val) throws ValidatorException
  {
    // Accepts the value only when the path exists and is a directory; a null value always fails.
    boolean retVal = false;
    String strDir = (val != null) ? (String) val : null;
    File outFile = null;
    boolean isDir = false;
    boolean exists = false;
    boolean writable = false;

    if (strDir != null)
    {
      outFile = new File(strDir);

      exists = outFile.exists();

      isDir = outFile.isDirectory();

      writable = outFile.canWrite();

      if (exists && isDir)
      {
        retVal = true;
      }
    }

    if (!retVal)
    {
      // message
      LocalizedMessage invalidDir = new LocalizedMessage(this.WS_BUNDLE, "INVALID_RESPONSE_DIR", (Object[]) null);
      FacesMessage msg = new FacesMessage(FacesMessage.SEVERITY_WARN, "", invalidDir.toString());
      // Throwing ValidatorException with a warning message marks the field invalid and shows the
      // message next to it.
      throw new ValidatorException(msg);
    }
  }

  private void warnContentTypeMismatch()
  {
    // Added as a global message (null client id) so it shows on the page rather than on one
    // component.
    LocalizedMessage det = new LocalizedMessage(this.WS_BUNDLE, "FILE_TYPE_NOT_CONTENT_TYPE", (Object[]) null);
    FacesMessage msg = new FacesMessage(FacesMessage.SEVERITY_WARN, "", det.toString());
    FacesContext.getCurrentInstance().addMessage(null, msg);
  }

  /**
   * Method for checking status of "Remove/Edit" capability of BodyPart
   * list.
   * 
   * @return - return true if a choice of BodyPart is selected..
   */
  public boolean isSelected()
  {
    boolean val = false;
    WSBindings binding = this.getWSBindings();

    RichTreeTable partTable = (binding != null) ? binding.getPartTable() : null;

    RowKeySet rkSet = (partTable != null) ? partTable.getSelectedRowKeys() : null;

    Iterator iKeySet = (rkSet != null) ? rkSet.iterator() : null;

    Object rowKey = null;

    BodyPart row = null;

    // Selection is judged only by whether getSelectedRowData finds a row.
    row = this.getSelectedRowData();

    val = (row != null) ? true : false;

    return val;

  }

  private BodyPart getSelectedRowData()
  {
    // Only the first selected key is used; setRowKey makes that row current so getRowData returns
    // its BodyPart, and the table is left on that row key afterwards.
    BodyPart retVal = null;

    WSBindings binding = this.getWSBindings();

    RichTreeTable partTable = (binding != null) ? binding.getPartTable() : null;

    RowKeySet rkSet = (partTable != null) ? partTable.getSelectedRowKeys() : null;

    Iterator iKeySet = (rkSet != null) ? rkSet.iterator() : null;

    Object rowKey = null;

    // Returns null when bindings, table or selection are missing or empty.
    if ((iKeySet != null) && iKeySet.hasNext())
    {
      rowKey = iKeySet.next();

      partTable.setRowKey(rowKey);

      retVal = (BodyPart) partTable.getRowData();

    }
    return retVal;
  }

  /**
   * Handle "+" presented on Tree Table
   */
  public void handleAddPart(ActionEvent e)
  {
    // The create/edit popup works on a view-scoped BodyPartView; init clears it so a new part
    // starts empty, and the popup is opened only when the bean exists.
    String val = "viewScope.emas_view_wsmgt_bodypart";
    Object tmp = EMObjectUtil.getEMObject(val);
    BodyPartView bean = (BodyPartView) tmp;
    if (bean != null)
    {
      bean.init();// reset bean
      AdfUtil.addScript("showCreateBodyPartPopup();");
    }
  }

  public void handlePartRowSelection(SelectionEvent e)
  {
    // Re-renders the part menu items so their state follows the new selection.
    refreshBodyPartMenuItem();
  }

  /**
   * Handle "-" presented on Tree Table
   */
  public void handleRemovePart(ActionEvent e)
  {
    WSTestModel model = getWSModel();
    // The selected row may be null when nothing is selected; it is passed to the model unchanged.
    BodyPart row = this.getSelectedRowData();
    if (model != null)
    {
      model.removeBodyPart(row);
    }
    // The body-part tree table and its menu items are re-rendered after every removal or move.
    RichTreeTable tree = (RichTreeTable) AdfUtil.findComponent("emT:pcl01:trtbl01");
    if (tree != null)
    {
      AdfUtil.addPartialTarget(tree);
    }
    refreshBodyPartMenuItem();
  }

  /**
   * Re-renders whichever of the remove, edit, up and down menu items can be found; missing ones
   * are skipped.
   */
  private void refreshBodyPartMenuItem()
  {
    // refresh header menu icon
    RichCommandMenuItem remove = (RichCommandMenuItem) AdfUtil.findComponent("emT:pcl01:mi02");
    RichCommandMenuItem edit = (RichCommandMenuItem) AdfUtil.findComponent("emT:pcl01:mi03");
    RichCommandMenuItem up = (RichCommandMenuItem) AdfUtil.findComponent("emT:pcl01:mi04");
    RichCommandMenuItem down = (RichCommandMenuItem) AdfUtil.findComponent("emT:pcl01:mi05");
    if (remove != null)
    {
      AdfUtil.addPartialTarget(remove);
    }
    if (edit != null)
    {
      AdfUtil.addPartialTarget(edit);
    }
    if (up != null)
    {
      AdfUtil.addPartialTarget(up);
    }
    if (down != null)
    {
      AdfUtil.addPartialTarget(down);
    }
  }

  /**
   * Handle "Edit" icon for BodyPart
   */
  public void handleEditPart(ActionEvent e)
  {
    // The call is kept for getWSModel's side effect of stamping the request character set on the
    // model.
    getWSModel();
    String val = "viewScope.emas_view_wsmgt_bodypart";
    Object tmp = EMObjectUtil.getEMObject(val);
    BodyPartView bean = (BodyPartView) tmp;
    BodyPart selPart = this.getSelectedRowData();
    // Editing reuses the create popup: the bean receives the selected part and an edit flag, and
    // nothing opens without a selection.
    if ((selPart != null) && (bean != null))
    {
      bean.setBodyPart(selPart);
      bean.setEditInProgress(true);
      AdfUtil.addScript("showCreateBodyPartPopup();");
    }
  }

  public void handleMoveUp(ActionEvent e)
  {
    WSTestModel model = getWSModel();
    BodyPart row = this.getSelectedRowData();
    if (model != null)
    {
      // Moves use the same select-act-refresh order as removal; the model gets the selected part,
      // which may be null.
      model.movePartUp(row);
    }
    RichTreeTable tree = (RichTreeTable) AdfUtil.findComponent("emT:pcl01:trtbl01");
    if (tree != null)
    {
      AdfUtil.addPartialTarget(tree);
    }
    refreshBodyPartMenuItem();
  }

  public void handleMoveDown(ActionEvent e)
  {
    WSTestModel model = getWSModel();
    BodyPart row = this.getSelectedRowData();
    if (model != null)
    {
      model.movePartDown(row);
    }
    RichTreeTable tree = (RichTreeTable) AdfUtil.findComponent("emT:pcl01:trtbl01");
    if (tree != null)
    {
      AdfUtil.addPartialTarget(tree);
    }
    refreshBodyPartMenuItem();
  }

  public boolean isCanMoveUp()
  {
    // Both move checks return false without a model; otherwise the model decides, with null passed
    // when nothing is selected.
    boolean retVal = false;
    WSTestModel model = getWSModel();
    BodyPart part = null;
    if (model != null)
    {
      part = this.getSelectedRowData();
      retVal = model.canMoveUp(part);
    }
    return retVal;
  }

  public boolean isCanMoveDown()
  {
    boolean retVal = false;
    WSTestModel model = getWSModel();
    BodyPart part = null;
    if (model != null)
    {
      part = this.getSelectedRowData();
      retVal = model.canMoveDown(part);
    }
    return retVal;
  }

  /**
   * Validator that reports a bad response key by adding an error message on the component and
   * marking it invalid instead of throwing ValidatorException.
   */
  public void validateKeyText(FacesContext context, UIComponent ui, Object obj)
  {
    FacesContext fc = FacesContext.getCurrentInstance();
    String respKey = (String) obj;
    Locale loc = NLSUtil.getClientLocale();
    ResourceBundle rb = ResourceBundle.getBundle(WS_BUNDLE, loc);
    String badKeyMsg = rb.getString("BAD_RESPONSEKEY");
    if (!isValidJavaIdentifier(respKey))
    {
      FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_ERROR, badKeyMsg, badKeyMsg);
      fc.addMessage(ui.getClientId(fc), message);
      ((RichInputText) ui).setValid(false);
    }
  }

  private boolean isValidJavaIdentifier(String val)
  {
    // A valid identifier starts with a Java identifier-start character and continues with
    // identifier-part characters, e.g. "resp_1" passes and "1resp" or "a-b" fail; null and "" fail
    // because the loop never sets retVal.
    boolean retVal = false;
    int len = 0;
    char[] units = null;
    if (val != null)
    {
      len = val.length();
      units = val.toCharArray();
      for (int i = 0; i < len; i++)
      {
        if (units != null)
        {
          if (i == 0)
          {
            retVal = Character.isJavaIdentifierStart(units[i]);
          }
          else
          {
            retVal = Character.isJavaIdentifierPart(units[i]);
          }
          // Stops at the first bad character so a later good one cannot overwrite the false
          // result.
          if (!retVal)
          {
            break;
          }
        }
      }
    }
    return retVal;
  }

  /**
   * Handler for "Endpoint Address" override
   */
  public void handleEndPtURLEnable(ValueChangeEvent event)
  {
    // Copies the checkbox state straight onto the model; the endpoint field's enabled state
    // derives from that flag.
    boolean value = (Boolean) event.getNewValue();
    WSTestModel model = this.getWSModel();
    if (model == null)
      return;
    /**
     * Set it at model level
     */
    model.setEnableEndPtURL(value);
    return;
  }

  private void clearBasicAuthCred(WSTestModel model)
  {
    // Drops the HTTP user, password and basic-auth flag so credentials do not carry over to
    // another security option.
    if (model != null)
    {
      model.setHttpuser(null);
      model.setHttppass(null);
      model.setHttpauth(false);
    }
  }

  /**
   * Handler for "Security Option" selection.
   */
  public void handleSec(ValueChangeEvent event)
  {
    boolean value = (Boolean) event.getNewValue();
    // Radio groups fire a change for the option being deselected as well; returning on false lets
    // only the newly selected radio set the state.
    if (!value)
    {// guard against "deselect" events.
      return;
    }
    WSTestModel model = this.getWSModel();
    if (model == null)
      return;

    // Credentials are cleared before the new option is applied, whichever option was chosen.
    this.clearBasicAuthCred(model);
    RichSelectBooleanRadio src = (RichSelectBooleanRadio) event.getComponent();
    String id = src.getId();

    // Each radio id turns on exactly one of the four security flags and turns off the rest; an
    // unknown id leaves only the cleared basic-auth flag changed.
    if ("wssec".equalsIgnoreCase(id))
    {
      model.setWssec(true);
      model.setHttpauth(false);
      model.setSecnone(false);
      model.setSecpolicy(false);
    }
    else if ("httpauth".equalsIgnoreCase(id))
    {
      model.setWssec(false);
      model.setHttpauth(true);
      model.setSecnone(false);
      model.setSecpolicy(false);
    }
    else if ("secpolicy".equalsIgnoreCase(id))
    {
      model.setWssec(false);
      model.setHttpauth(false);
      model.setSecnone(false);
      model.setSecpolicy(true);
    }
    else if ("secnone".equalsIgnoreCase(id))
    {
      model.setWssec(false);
      model.setHttpauth(false);
      model.setSecnone(true);
      model.setSecpolicy(false);
    }
    /**
     * Initialize Basic Authentication state.
     */
    model.initSecDisplay();

  }

  public void portChanged(ValueChangeEvent e)
  {
    // Choosing another port sends the user back to the request tab.
    this.switchTab(true);
  }

  /**
   * Handler for "Basic Authentication" Option.
   */
  public void handleAuth(ValueChangeEvent event)
  {
    boolean value = (Boolean) event.getNewValue();
    WSTestModel model = this.getWSModel();
    if (model == null)
      return;

    // Checking basic auth selects HTTP auth alone; unchecking falls back to no security, never to
    // WS-Security or a policy.
    if (value)
    {
      model.setWssec(false);
      model.setHttpauth(true);
      model.setSecnone(false);
      model.setSecpolicy(false);
    }
    else
    {
      model.setWssec(false);
      model.setHttpauth(false);
      model.setSecnone(true);
      model.setSecpolicy(false);
    }
    model.initSecDisplay();
  }

  /**
   * Handle "WS Addressing" and "QOS" Option.
   */
  public void handleQoS(ValueChangeEvent event)
  {
    boolean value = (Boolean) event.getNewValue();
    // Same deselect guard as handleSec.
    if (!value)
    {// guard against "deselect" events.
      return;
    }
    WSTestModel model = this.getWSModel();
    if (model == null)
      return;

    RichSelectBooleanRadio src = (RichSelectBooleanRadio) event.getComponent();
    String id = src.getId();
    String grp = src.getGroup();

    // The radio's group picks the feature (reliable messaging, addressing or MTOM); its three
    // flags are cleared and one is set from the id suffix, e.g. an id ending in "custom" sets the
    // custom flag, and an unknown suffix leaves all three false.
    if ("wsrm".equalsIgnoreCase(grp))
    {
      model.setWsrmauto(false);
      model.setWsrmnone(false);
      model.setWsrmcustom(false);
      if (id.endsWith("auto"))
      {
        model.setWsrmauto(true);
      }
      else if (id.endsWith("none"))
      {
        model.setWsrmnone(true);
      }
      else if (id.endsWith("custom"))
      {
        model.setWsrmcustom(true);
      }

    }
    else if ("wsaddr".equalsIgnoreCase(grp))
    {
      model.setWsaddrauto(false);
      model.setWsaddrnone(false);
      model.setWsaddrcustom(false);
      if (id.endsWith("auto"))
      {
        model.setWsaddrauto(true);
      }
      else if (id.endsWith("none"))
      {
        model.setWsaddrnone(true);
      }
      else if (id.endsWith("custom"))
      {
        model.setWsaddrcustom(true);
      }

    }
    else if ("mtom".equalsIgnoreCase(grp))
    {
      model.setMtomauto(false);
      model.setMtomnone(false);
      model.setMtomcustom(false);
      if (id.endsWith("auto"))
      {
        model.setMtomauto(true);
      }
      else if (id.endsWith("none"))
      {
        model.setMtomnone(true);
      }
      else if (id.endsWith("custom"))
      {
        model.setMtomcustom(true);
      }
    }
  }

  public void addEmptyNVPair() throws Exception
  {
    WSTestModel model = this.getWSModel();
    // Adds a blank name-value row to the model and re-renders the table so the row appears.
    model.addEmptyNVPair();
    RichTable rt = (RichTable) AdfUtil.findComponent("emT:nvtbl1");
    AdfUtil.addPartialTarget(rt);
  }

  public void deleteNVPair() throws Exception
  {
    WSTestModel model = this.getWSModel();
    // The model removes the row previously recorded by selectNVPairRow.
    model.deleteNVPair();
  }

  public void selectNVPairRow(SelectionEvent selectionEvent) throws Exception
  {
    WSTestModel model = this.getWSModel();
    RichTable srcTable = (RichTable) selectionEvent.getSource();
    if (srcTable != null)
    {
      // Records the clicked row on the model so deleteNVPair knows which row to remove.
      model.setSelectedNVPair(srcTable.getSelectedRowData());
    }
  }

  @SuppressWarnings("unchecked")
  public void handleCompatiblePolicies(ValueChangeEvent event)
  {
    // The new selection list replaces the model's enabled compatible policies as a whole.
    Object component = event.getComponent();
    WSTestModel model = this.getWSModel();
    if ((component == null) || (model == null))
    {
      return;
    }
    List<String> newValue = (List<String>) event.getNewValue();
    model.setEnabledCompatiblePolicies(newValue);
    return;
  }
  
  @SuppressWarnings("unchecked")
  public void handleOtherPolicies(ValueChangeEvent event)
  {
    Object component = event.getComponent();
    WSTestModel model = this.getWSModel();
    if ((component == null) || (model == null))
    {
      return;
    }
    List<String> newValue = (List<String>) event.getNewValue();
    // Unlike the compatible list, the other-policies change also re-renders the advanced-options
    // checkbox.
    model.setEnabledOtherPolicies(newValue);
    
    // refresh "Advanced Options" checkbox
    RichSelectBooleanCheckbox cbx = (RichSelectBooleanCheckbox) AdfUtil.findComponent("emT:advancedOptionsChkbox");
    if (cbx != null)
    {
      AdfUtil.addPartialTarget(cbx);
    }
    
    // refresh the policy table when all policies are unselected
    if (newValue == null || newValue.isEmpty())
    {
      UIComponent rpt = AdfUtil.findComponent("emT:tl3");
      RequestContext context = RequestContext.getCurrentInstance();
      if (rpt != null)
      {
        context.addPartialTarget(rpt);
      }
      FacesContext.getCurrentInstance().renderResponse();
    }
    return;
  }
  
  public void handleLoadKeys()
  {
    WSTestModel model = this.getWSModel();
    if (model == null)
      return;
    try
    {
      model.loadKeys();
    }
    catch(Exception e)
    {
      // localized message
      Locale loc = NLSUtil.getClientLocale();
      // The popup shows the root cause when there is one, otherwise a Throwable wrapping the
      // message, so the detail is never empty of context.
      Throwable th = e.getCause();
      if(th == null)
      	th = new Throwable(e.getMessage());
      ErrorPopupData error = new ErrorPopupData(WS_BUNDLE, "WS_TEST_KEYSTOREERR_TITLE", "WS_TEST_KEYSTOREERR_SHORT",
          "WS_TEST_KEYSTOREERR_LONG", th, loc);
      s_log.severe("EM-00457", new Object[] {});
      ErrorPopupUtil.showErrorPopup(error);
    }
  }
  
  public void handleAdvancedOptions(ValueChangeEvent event)
  {
    boolean value = (Boolean) event.getNewValue();
    
    WSTestModel model = this.getWSModel();
    if (model == null)
      return;
    RichSelectBooleanCheckbox src = (RichSelectBooleanCheckbox) event.getComponent();
    String id = src.getId();
    
    // Only the checkbox with this exact id (ignoring case) changes the advanced-options flag;
    // other sources are ignored.
    if ("advancedOptionsChkbox".equalsIgnoreCase(id))
    {
      // advanced option checkbox selected
      model.setAdvancedOptions(value);
    }
    
    return;
  }
  
  /**
   * Handle SOAP Action and other HTTP options.
   * @param event
   */
  public void handleHttp(ValueChangeEvent event) throws Exception
  {
    boolean value = (Boolean) event.getNewValue();
    WSTestModel model = this.getWSModel();
    if (model == null)
      return;
    RichSelectBooleanCheckbox src = (RichSelectBooleanCheckbox) event.getComponent();
    String id = src.getId();
    // The checkbox id chooses which HTTP option the value is written to; an unknown id writes
    // nothing but initHttpDisplay still runs.
    if ("soap_action".equalsIgnoreCase(id))
    {
      model.setSoapactionoption(value);
    }
    else if ("conv_id".equalsIgnoreCase(id))
    {
      model.setShowconvID(value);
    }
    else if ("async_enable".equalsIgnoreCase(id))
    {
      model.setAsync(value);
    }
    else if ("stress_enable".equalsIgnoreCase(id))
    {
      model.setStress(value);
    }
    /**
     * Update Model, State of Private Components
     */
    model.initHttpDisplay();

    return;
  }

  /**
   * Handler function for "Additional Options"
   * Async,Stress,None
   * 
   * At any point of time only one option is true.
   */
  public void handleAdditionalOptions(ValueChangeEvent event) throws Exception
  {
    boolean value = (Boolean) event.getNewValue();
    // Same deselect guard as the other radio handlers.
    if (!value)
    {
      return;
    }

    WSTestModel model = this.getWSModel();
    if (model == null)
      return;

    RichSelectBooleanRadio src = (RichSelectBooleanRadio) event.getComponent();
    String id = src.getId();
    // The id turns on exactly one of async, stress and none, and turns off the other two; an
    // unknown id changes nothing.
    if ("async_enable".equalsIgnoreCase(id))
    {
      // Async
      model.setAsync(true);
      model.setStress(false);
      model.setAdditionalnone(false);
    }
    else if ("stress_enable".equalsIgnoreCase(id))
    {
      // Stress
      model.setAsync(false);
      model.setStress(true);
      model.setAdditionalnone(false);
    }
    else if ("additionalnone".equalsIgnoreCase(id))
    {
      // None
      model.setAsync(false);
      model.setStress(false);
      model.setAdditionalnone(true);
    }
    /**
     * Refresh UI Partial.
     */
    AdfUtil.addPartialTarget("emT:showdetstresstest");

    return;
  }

  public void handleSoapAction(ValueChangeEvent event) throws Exception
  {
    boolean value = (Boolean) event.getNewValue();
    WSTestModel model = this.getWSModel();
    if (model == null)
      return;
    // The SOAP action text field is enabled and required only while the option is checked.
    model.setSoapactionoption(value);
    /**
     * Update Model, State of Private Components
     */
    model.initHttpDisplay();

    RichInputText text = (RichInputText) AdfUtil.findComponent("emT:soapactioninput");
    text.setDisabled(!value);
    text.setRequired(value);

    AdfUtil.addPartialTarget(text);

    return;
  }

  public void handleEnableValidation(ValueChangeEvent event) throws Exception
  {
    boolean value = (Boolean) event.getNewValue();
    WSTestModel model = this.getWSModel();
    if (model == null)
      return;
    // Read by invokeOperation to decide whether validateOperands runs before the call.
    model.setEnableValidation(value);

    return;
  }

  public void handleSelectResponseKey(ValueChangeEvent event) throws Exception
  {
    WSTestModel model = this.getWSModel();
    if (model == null)
      return;

    // The key field is cleared first, whatever the new value turns out to be.
    model.setResponsekey(null);
    String responseKey = (String) event.getNewValue();
    if (responseKey != null && responseKey.trim().length() != 0)
    {
      // Stored async responses are looked up by the Base64 of "user:key", which scopes each key to
      // the logged-in EM user; e.g. user u1 with key k1 looks up Base64("u1:k1").
      String username = EMExecutionContext.getExecutionContext().getEMUser();
      Base64 base64 = new Base64();
      String encodedKey = base64.encode(username + ":" + responseKey.trim());
      String responseStr = AsyncResponseHandler.getResponse(encodedKey);
      model.setAsyncresponse(responseStr);
      RichInputText response = (RichInputText) AdfUtil.findComponent("emT:asyncresponsetext");
      if (response != null)
      {
        AdfUtil.addPartialTarget(response);
      }

      // An empty response string means nothing was stored for the key and shows the NO_RESPONSE
      // inline message; a null or non-empty response hides it.
      if (responseStr != null && responseStr.length() == 0)
      {

        Locale loc = NLSUtil.getClientLocale();
        ResourceBundle rb = ResourceBundle.getBundle(WS_BUNDLE, loc);
        String searchError = MessageFormat.format(rb.getString("NO_RESPONSE"), new String[] { responseKey });
        model.setSearchError(searchError);
        model.setShowInlineMsgResponse(true);
        AdfUtil.addPartialTarget("emT:noresponsemsg");
      }
      else
      {
        model.setShowInlineMsgResponse(false);
      }
    }
    return;
  }

  public void handleSearchAsyncResponse()
  {
    WSTestModel model = this.getWSModel();
    if (model == null)
      return;

    String responseKey = model.getResponsekey();

    // A blank key is searched as "", i.e. only the "user:" prefix is encoded.
    if (responseKey == null || responseKey.trim().length() == 0)
    {
      responseKey = "";
    }

    String username = EMExecutionContext.getExecutionContext().getEMUser();
    Base64 base64 = new Base64();
    String encodedKey = base64.encode(username + ":" + responseKey.trim());
    String responseStr = AsyncResponseHandler.getResponse(encodedKey);
    // Empty result shows the not-found message; null or content hides it.
    if (responseStr != null && responseStr.length() == 0)
    {
      Locale loc = NLSUtil.getClientLocale();
      ResourceBundle rb = ResourceBundle.getBundle(WS_BUNDLE, loc);
      String searchError = MessageFormat.format(rb.getString("NO_RESPONSE"), new String[] { responseKey });
      model.setSearchError(searchError);
      model.setShowInlineMsgResponse(true);
        AdfUtil.addPartialTarget("emT:noresponsemsg");
    }
    else
    {
      model.setShowInlineMsgResponse(false);
    }
    // The response stored on the model comes from a second lookup with the same encoded key.
    model.setAsyncresponse(AsyncResponseHandler.getResponse(encodedKey));
    RichInputText response = (RichInputText) AdfUtil.findComponent("emT:asyncresponsetext");
    if (response != null)
    {
      AdfUtil.addPartialTarget(response);
    }

    return;
  }
  
  public void handleSearchAsyncResponseWithUserInput()
  {
    WSTestModel model = this.getWSModel();
    if (model == null)
      return;

    String responseKey = model.getResponsekey();

    /*
     * Clear the textfield
     */
    model.setResponsekey(null);

    if (responseKey == null || responseKey.trim().length() == 0)
    {
      responseKey = "";
    }

    String username = EMExecutionContext.getExecutionContext().getEMUser();
    Base64 base64 = new Base64();
    String encodedKey = base64.encode(username + ":" + responseKey.trim());
    String responseStr = AsyncResponseHandler.getResponse(encodedKey);
    if (responseStr != null && responseStr.length() == 0)
    {
      Locale loc = NLSUtil.getClientLocale();
      ResourceBundle rb = ResourceBundle.getBundle(WS_BUNDLE, loc);
      String searchError = MessageFormat.format(rb.getString("NO_RESPONSE"), new String[] { responseKey });
      model.setSearchError(searchError);
      model.setShowInlineMsgResponse(true);
        AdfUtil.addPartialTarget("emT:noresponsemsg");
    }
    else
    {
      model.setShowInlineMsgResponse(false);
    }
    model.setAsyncresponse(AsyncResponseHandler.getResponse(encodedKey));
    RichInputText response = (RichInputText) AdfUtil.findComponent("emT:asyncresponsetext");
    if (response != null)
    {
      AdfUtil.addPartialTarget(response);
    }

    return;
  }
  
  /**
   * Lookup-only variant: stores and re-renders the response without touching the not-found
   * message.
   */
  private void handleSearchAsyncResponse(String responseKey)
  {
    WSTestModel model = this.getWSModel();
    if (model == null)
      return;

    if (responseKey == null || responseKey.trim().length() == 0)
    {
      responseKey = "";
    }

    String username = EMExecutionContext.getExecutionContext().getEMUser();
    Base64 base64 = new Base64();
    String encodedKey = base64.encode(username + ":" + responseKey.trim());
    model.setAsyncresponse(AsyncResponseHandler.getResponse(encodedKey));
    RichInputText response = (RichInputText) AdfUtil.findComponent("emT:asyncresponsetext");
    if (response != null)
    {
      AdfUtil.addPartialTarget(response);
    }

    return;
  }
  
  /**
   * Handle http header name-value pair changed.
   */
  public void selectHttpHeaderNVPairRow(SelectionEvent selectionEvent) throws Exception
  {
    WSTestModel model = this.getWSModel();
    RichTable srcTable = (RichTable) selectionEvent.getSource();
    if (srcTable != null)
    {
      // Records the clicked header row so deleteHttpHeaderNVPair knows which row to remove.
      model.setSelectedHttpHeaderNVPair(srcTable.getSelectedRowData());
    }
  }

  /**
   * Add http header name-value pair in the last row.
   */
  public void addEmptyHttpHeaderNVPair() throws Exception
  {
    WSTestModel model = this.getWSModel();
    // Adds a blank header row and re-renders its table so it appears.
    model.addEmptyHttpHeaderNVPair();
    RichTable rt = (RichTable) AdfUtil.findComponent("emT:nvtbl2");
    AdfUtil.addPartialTarget(rt);
  }

  /**
   * Delete http header name-value pair.
   */
  public void deleteHttpHeaderNVPair() throws Exception
  {
    WSTestModel model = this.getWSModel();
    model.deleteHttpHeaderNVPair();
  }

  public void toggleTreeXMLView(ValueChangeEvent event) throws Exception
  {
    String value = (String) event.getNewValue();
    WSTestModel model = this.getWSModel();
    if (model == null)
      return;
    RichSelectOneChoice src = (RichSelectOneChoice) event.getComponent();
    String id = src.getId();

    // The choice component's id says which view to flip; the request flip also resets the
    // data-tree node stamp before the model switches.
    if ("request_xml_choice_toggle".equalsIgnoreCase(id))
    {
      boolean current = model.isRequestTreeView();
      // reset merge point when toggling between tree/xml
      this.getWSBindings().resetDataTreeNodeStamp();
      model.setRequestTreeView(!(current));
    }
    else if ("response_xml_choice_toggle".equalsIgnoreCase(id))
    {
      // The response view flag lives on the selected port rather than on the model.
      boolean current = model.getSelectedServiceName().getSelectedPortName().isResponseTreeView();
      model.getSelectedServiceName().getSelectedPortName().setResponseTreeView(!(current));
    }
  }

  public void enumValueChange(ValueChangeEvent event) throws Exception
  {
    /**
     * id:value
     */
    String nodeValue = (String) event.getNewValue();
    if (nodeValue == null)
      return;
    // The value is split at its first colon, so the enum value may itself contain colons, e.g.
    // "n3:a:b" gives id "n3" and value "a:b"; a value with no colon is ignored.
    int separator = nodeValue.indexOf(":");
    if (separator == -1)
      return;
    String id = nodeValue.substring(0, separator);
    String value = nodeValue.substring(separator + 1);
    WSTestModel model = this.getWSModel();
    if (model == null)
      return;
    model.getSelectedServiceName().getSelectedPortName().setEnumValue(id, value);

    return;
  }

  /**
   * Determine if response response arguments contains anyType
   * 
   * @param port
   * @return - true if this is or contains anyType: else false.
   */
  private boolean responseHasAnyTypeDefined(PortName port) throws Exception
  {
    boolean ret = false;
    ArrayList<ArgType> args = port.getReturnOperationArgumentsAsTypes();
    // A null argument list counts as empty, giving false.
    args = (args == null) ? new ArrayList<ArgType>() : args;

    for (ArgType arg : args)
    {
      // Stops at the first argument that is or contains anyType.
      ret = isArgAnyType(arg);
      if (ret)
        break;
    }

    return ret;

  }

  /**
   * Recursively go through arguments and determine if any of them is or contains anyType..
   * 
   * @param arg
   * @return - true if this is or contains anyType: else false
   * @throws Exception
   */
  private boolean isArgAnyType(ArgType arg) throws Exception
  {
    boolean ret = false;
    if (arg == null)
      return ret;
    // Complex and array arguments are searched through their children depth-first; leaves compare
    // their type name to "anyType" ignoring case.
    if (arg.isComplex() || arg.isArray())
    {
      ArrayList<ArgType> args = arg.getAllChildElements();
      args = (args == null) ? new ArrayList<ArgType>() : args;
      for (ArgType child : args)
      {
        ret = isArgAnyType(child);
        if (ret)
          break;
      }
    }
    else
    {
      String type = arg.getType();
      ret = "anyType".equalsIgnoreCase(type);
    }
    return ret;
  }

  /**
   * Client-side validation of operands.
   * 
   * @param port -- The PortName on which Test is being executed..
   * @throws Exception -- throw exception if validation fails. This will abort Test from being executed..
   */
  private void validateOperands(PortName port) throws Exception
  {
    ArrayList<ArgType> args = port.getOperationArgumentsAsTypes();
    ArrayList<String> msgs = new ArrayList<String>();//validation messages..
    ArrayList<SelectItem> translated = new ArrayList<SelectItem>();
    // A fresh recursion set per run, so signatures left from an earlier run cannot cut this one
    // short.
    recursive = new HashSet<String>();
    for (ArgType arg : args)
    {
      // All top-level arguments are checked first so the popup can list every problem at once.
      validateArg(arg, msgs, false, -1);
    }

    int size = msgs.size();
    if (size > 0)
    {
      /*
       * validation error.
       * display popup .. translate messages and prepare for 
       * seeding into target variable.
       */
      ResourceBundle bundle = ResourceBundle.getBundle(WS_BUNDLE, NLSUtil.getClientLocale());
      for (String msg : msgs)
      {
        // Each raw message becomes a SelectItem whose label is the argument name and whose value
        // is the localized text.
        SelectItem trmsg = getTranslatedValidationMessage(msg, bundle);
        translated.add(trmsg);
      }
      SelectItem[] out = new SelectItem[0];
      WSTestModel model = this.getWSModel();
      // The errors are stored on the model for the popup to show, then the exception stops
      // invokeOperation from calling the service.
      model.setArgValidationErrors(translated.toArray(out));
      AdfUtil.addScript("showerrorpopup()");
      throw new Exception("Validation Failed");
    }
  }

  /**
   * Check if username and password for Test is valid. This validation has to be performed while Test Invocation when Client Side
   * security like WS Security, Basic Authentication is not None
   */
  private boolean isValidUsernamePassword()
  {
    WSTestModel model = this.getWSModel();
    if (model == null)
    {
      return false;
    }

    Locale loc = NLSUtil.getClientLocale();
    ResourceBundle rb = ResourceBundle.getBundle(WS_BUNDLE, loc);
    // A username or password is required only when the model flags it as required, and an empty
    // string fails just like null.
    if (((model.isRequiredusername()) && ((model.getUsername() == null) || (model.getUsername().isEmpty())))
        || ((model.isRequiredpassword()) && ((model.getPassword() == null) || (model.getPassword().isEmpty()))))
    {
      AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, rb.getString("VALIDATION_USERNAME_PASSWORD_REQUIRED"),
          rb.getString("VALIDATION_USERNAME_PASSWORD_REQUIRED"));
      return false;
    }

    return true;
  }
  
  private boolean isValidAsyncResponsekey()
  {
    WSTestModel model = this.getWSModel();
    if (model == null)
    {
      return false;
    }

    Locale loc = NLSUtil.getClientLocale();
    ResourceBundle rb = ResourceBundle.getBundle(WS_BUNDLE, loc);
    // The response key is required only for async invocation, since it is used to look the
    // response up later.
    if (model.isAsync() && ((model.getResponsekey() == null) || (model.getResponsekey().isEmpty())))
    {
      AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, rb.getString("VALIDATION_RESPONSEKEY_REQUIRED"),
          rb.getString("VALIDATION_RESPONSEKEY_REQUIRED"));
      return false;
    }

    return true;
  }

  /**
   * This method translates the validation error String. Build a SelectItem whose Label is Argument Name, Value is the Translated
   * validation message.
   * 
   * @param err - a validation error string.
   * @param bundle - the bundle from we load the localized message string.
   * @return SelectItem - whose value is the translated validation
   *         error string and label is the Argument Name.
   */
  private SelectItem getTranslatedValidationMessage(String err, ResourceBundle bundle)
  {
    // Fields are read by position, e.g. "qty:true:2:VALIDATION_INTEGER_EXPECTED" gives label "qty"
    // and the localized VALIDATION_INTEGER_EXPECTED text as value; fields 1 and 2 do not reach the
    // item.
    SelectItem ret = new SelectItem();
    err = (err == null) ? "" : err;
    String[] tokens = err.split(RECURSION_SEP);
    tokens = (tokens == null) ? new String[0] : tokens;
    int i = 0;
    for (String token : tokens)
    {
      boolean array = false;
      switch (i)
      {
      case 0:
        ret.setLabel(token);
        break;
      case 1:
        if ("true".equalsIgnoreCase(token))
        {
          array = true;
        }
        break;
      case 3:
        // The fourth field is a bundle key; a key missing from the bundle makes getString throw
        // MissingResourceException.
        ret.setValue(bundle.getString(token));
        break;
      default:
        break;
      }
      i++;
    }
    return ret;
  }

  /**
   * Recursive method that performs validation of arguments.
   * 
   * @param arg
   *          - The argument that is being validated in this pass..
   * @param msgs
   *          - Arraylist of validation messages to which a validation message is added whenever a language-datatype mismatch is
   *          detected..
   * @param arrayElement
   *          -- If this argument is arrayElement
   * @param index
   *          -- The array index of this element within the overall array.
   * @throws Exception
   */
  private void validateArg(ArgType arg, ArrayList<String> msgs, boolean arrayElement, int index) throws Exception
  {
    // Void arguments carry no value and are skipped.
    if ("void".equalsIgnoreCase(arg.getType()))
    {
      logger.debug("Found type = void .. skipping validation");
      return;
    }
    // Unchosen branches of an xsd:choice are skipped so their empty fields do not raise required
    // errors.
    if ((arg.isInChoice()) && (!arg.isChosen()))
    {
      logger.debug("Found xsd:choice .. not selected .. skipping validation");
      return;
    }
    String type = arg.getType();
    Object value = arg.getValue();
    if (arg.isComplex())
    {
      ComplexArgType cmplx = (ComplexArgType) arg;
      ArrayList<ArgType> children = null;
      // initialize the child elements if not done yet.
      if (!cmplx.isInitDone())
      {
        children = cmplx.getAllChildElements();
      }
      // The signature is the type's child names; finding it already on the current path means the
      // walk has re-entered the same structure, and that subtree is skipped to end the recursion.
      String setentry = getRecursivePreventionChildName(cmplx);
      boolean rec = false;
      if (recursive.contains(setentry))
      {
        rec = true;
        return;
      }
      else
      {
        recursive.add(setentry);
      }
      children = cmplx.getAllChildElements();
      children = (children == null) ? new ArrayList<ArgType>() : children;//prevent NULL pointer.

      for (ArgType child : children)
      {
        if (rec)
          // found recursive argument should arrive at child only via a recursive type
        {
          if (child.isComplex())
          {
            continue;// try validating fields in the next recursive type 
          }
          else
          {
            this.validateArg(child, msgs, false, -1);
          }
        }
        else
        {
          this.validateArg(child, msgs, false, -1);
        }
      }
      // Removing the signature on the way out restricts the guard to the current ancestry, so
      // sibling arguments of the same type are still validated.
      recursive.remove(setentry);
    }
    else if (arg.isArray())
    {
      ArrayArgType array = (ArrayArgType) arg;
      ArrayList<ArgType> children = array.getAllChildElements();
      children = (children == null) ? new ArrayList<ArgType>() : children;//prevent NULL pointer.
      // Array items are validated with their position, which ends up in the message as field 2.
      int size = children.size();
      for (int i = 0; i < size; i++)
      {
        ArgType child = children.get(i);
        this.validateArg(child, msgs, true, i);
      }
    }
    else
    {
      if (arg.isRequired())
      {
        // A required leaf that is null or empty gets only the required error; its type is not
        // checked.
        if ((value == null) || (value.toString().length() == 0))
        {
          msgs.add(arg.getName() + ":" + arrayElement + ":" + index + ":" + "VALIDATION_REQUIRED");
          return;
        }
        this.validateArgValueForType(type, value, arg, msgs, arrayElement, index);
      }
      else
      {
        // An empty optional leaf is accepted without a type check.
        if ((value == null) || (value.toString().length() == 0))
        {
          return;
        }
        this.validateArgValueForType(type, value, arg, msgs, arrayElement, index);
      }
    }
  }

  private void validateArgValueForType(String type, Object value, ArgType arg, ArrayList<String> msgs, boolean arrayElement,
      int index) throws Exception
  {
    // Type names are matched ignoring case, and types not listed below are accepted without a
    // check.
    msgs = (msgs == null) ? new ArrayList<String>() : msgs;//Guard against NULL pointer exception.

    if ("int".equalsIgnoreCase(type))
    {
      try
      {
        // Each numeric type is checked by parsing with the matching Java type, so range counts
        // too, e.g. "200" fails for byte (-128 to 127) and "12a" fails for int.
        int tmp = Integer.parseInt(value.toString());
      }
      catch (Exception ex)
      {
        msgs.add(arg.getName() + ":" + arrayElement + ":" + index + ":" + "VALIDATION_INTEGER_EXPECTED");
      }
    }
    else if ("long".equalsIgnoreCase(type))
    {
      try
      {
        long tmp = Long.parseLong(value.toString());
      }
      catch (Exception ex)
      {
        msgs.add(arg.getName() + ":" + arrayElement + ":" + index + ":" + "VALIDATION_LONG_EXPECTED");
      }
    }
    else if ("decimal".equalsIgnoreCase(type))
    {
      try
      {
        // BigDecimal also accepts exponent forms such as "1.5E3".
        BigDecimal tmp = new BigDecimal(value.toString());
      }
      catch (Exception ex)
      {
        msgs.add(arg.getName() + ":" + arrayElement + ":" + index + ":" + "VALIDATION_DECIMAL_EXPECTED");
      }
    }
    else if ("float".equalsIgnoreCase(type))
    {
      try
      {
        float tmp = Float.parseFloat(value.toString());
      }
      catch (Exception ex)
      {
        msgs.add(arg.getName() + ":" + arrayElement + ":" + index + ":" + "VALIDATION_FLOAT_EXPECTED");
      }
    }
    else if ("double".equalsIgnoreCase(type))
    {
      try
      {
        double tmp = Double.parseDouble(value.toString());
      }
      catch (Exception ex)
      {
        msgs.add(arg.getName() + ":" + arrayElement + ":" + index + ":" + "VALIDATION_DOUBLE_EXPECTED");
      }
    }
    else if ("byte".equalsIgnoreCase(type))
    {
      try
      {
        byte tmp = Byte.parseByte(value.toString());
      }
      catch (Exception ex)
      {
        msgs.add(arg.getName() + ":" + arrayElement + ":" + index + ":" + "VALIDATION_BYTE_EXPECTED");
      }
    }
    else if ("boolean".equalsIgnoreCase(type))
    {
      try
      {
        String tmp = value.toString().trim();
        // After trimming, "true" and "false" in any case and the digits "1" and "0" are accepted,
        // matching the xsd:boolean lexical forms.
        if (!("true".equalsIgnoreCase(tmp) || "false".equalsIgnoreCase(tmp) || "1".equals(tmp) || "0".equals(tmp)))
        {
          throw new IllegalArgumentException(tmp);
        }
      }
      catch (Exception ex)
      {
        msgs.add(arg.getName() + ":" + arrayElement + ":" + index + ":" + "VALIDATION_BOOLEAN_EXPECTED");
      }
    }
    else if ("date".equalsIgnoreCase(type))
    {
      Date tmp = null;
      try
      {
        // The shared formatter is locked and set non-lenient so an impossible date such as
        // "2020-13-01" fails instead of rolling over.
        synchronized (datefmt)
        {
          datefmt.setLenient(false);//enable strict date matching.
          tmp = datefmt.parse(value.toString());
        }
      }
      catch (Exception ex)
      {
        msgs.add(arg.getName() + ":" + arrayElement + ":" + index + ":" + "VALIDATION_DATE_EXPECTED");
      }
    }
    else if ("time".equalsIgnoreCase(type))
    {
      Date tmp = null;
      try
      {
        synchronized (timefmt)
        {
          timefmt.setLenient(false);//enable strict time matching.
          tmp = timefmt.parse(value.toString());
        }
      }
      catch (Exception ex)
      {
        msgs.add(arg.getName() + ":" + arrayElement + ":" + index + ":" + "VALIDATION_TIME_EXPECTED");
      }
    }
    else if ("dateTime".equalsIgnoreCase(type))
    {
      Date tmp = null;
      try
      {
        synchronized (dateTimefmt)
        {
          dateTimefmt.setLenient(false);//enable strict dateTime matching.
          tmp = dateTimefmt.parse(value.toString());
        }
      }
      catch (Exception ex)
      {
        msgs.add(arg.getName() + ":" + arrayElement + ":" + index + ":" + "VALIDATION_DATETIME_EXPECTED");
      }
    }
    return;
  }

  public String getRecursivePreventionChildName(ComplexArgType arg) throws SoapTestException
  {
    // Concatenates child names, each followed by the separator, e.g. children a and b give "a:b:"
    // and no children give ""; types with the same child names share a signature.
    String ret = "";
    ArrayList<ArgType> children = arg.getAllChildElements();
    children = (children == null) ? new ArrayList<ArgType>() : children;//prevent NULL pointer.

    for (ArgType child : children)
    {
      ret = ret + child.getName() + RECURSION_SEP;
    }
    return ret;
  }

  // function to set selected row from saved tests to the selectedSavedTest object
  public static void selectSavedRow(SelectionEvent selectionEvent) throws Exception
  {
    // Static selection listener that copies the chosen saved test into view-scoped beans through
    // EL.
    RichTable srcTable = (RichTable) selectionEvent.getSource();
    if (srcTable != null)
    {
      SavedTest savedTest = (SavedTest) srcTable.getSelectedRowData();
      if (savedTest != null)
      {
        FacesContext ctx = FacesContext.getCurrentInstance();
        if (ctx != null)
        {
          Application app = ctx.getApplication();
          if (app != null)
          {
            // Nothing else is copied unless the selected test could be stored first.
            if (!setELValue(ctx, "#{viewScope.WSSavedTests.selectedSavedTest}", savedTest))
            {
              return;
            }
            // Service, port, operation, request, test name and app name are copied only when the
            // endpoint was set, so they apply to the document named by that endpoint.
            if (setELValue(ctx, "#{viewScope.WSTestModel.inputWSDLURL}", savedTest.getEndPoint()))
            {
              setELValue(ctx, "#{viewScope.WSTestModel.inputServiceNameStr}", savedTest.getServiceName());
              setELValue(ctx, "#{viewScope.WSTestModel.inputPortNameStr}", savedTest.getPortName());
              setELValue(ctx, "#{viewScope.WSTestModel.inputOperationNameStr}", savedTest.getOperationName());
              setELValue(ctx, "#{viewScope.WSTestModel.inputRequest}", savedTest.getRequest());
              setELValue(ctx, "#{viewScope.WSTestModel.selectedServiceName.selectedPortName.testName}", savedTest.getTestName());
              setELValue(ctx, "#{viewScope.WSTestModel.selectedServiceName.selectedPortName.appName}", savedTest.getAppName());
            }
          }
        }
      }
    }
  }

  private static boolean setELValue(FacesContext ctx, String el, Object value)
  {
    // Builds the expression against the current EL context and assigns the value; false is
    // returned only when no expression was created.
    ValueExpression exp = ctx.getApplication().getExpressionFactory().createValueExpression(ctx.getELContext(), el, String.class);
    if (exp != null)
    {
      exp.setValue(ctx.getELContext(), value);
      return true;
    }
    return false;
  }

  /**
   * Polltriggered sensor to hold on the UI while stress test
   * runs to completion. started by invoke test.
   * 
   * @param e
   */
  public void pollListener(PollEvent e)
  {
    // Runs on each poll during a stress test and updates the metrics region, button state and the
    // poll itself from the port's progress.
    FacesContext fcon = FacesContext.getCurrentInstance();
    RequestContext context = RequestContext.getCurrentInstance();
    RichButton invoke = null;
    RichButton invoke_ft = null;

    try
    {
      invoke = (RichButton) AdfUtil.findComponent("emT:invoke");
      invoke_ft = (RichButton) AdfUtil.findComponent(this.INVOKE_FOOTER);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }

    WSTestModel model = this.getWSModel();
    if (model != null)
    {
      PortName port = model.getSelectedServiceName().getSelectedPortName();
      // Completion has to be seen on two polls: the first done poll raises the counter to 1 and
      // still refreshes the metrics, the second raises it to 2, refreshes the result tree, stops
      // the poll with a negative interval and re-enables both Invoke buttons.
      boolean done = port.isStressTestDone();
      int cntr = port.getPollcounter();
      if (done)
      {
        cntr++;
        port.setPollcounter(cntr);
        if (cntr > 1)
        {
          RichPoll uicPoll = (RichPoll) fcon.getViewRoot().findComponent("emT:stress_poll_id");
          if (uicPoll != null)
          {
            UIComponent uicTree = fcon.getViewRoot().findComponent("emT:pstress:tstress");
            if (uicTree != null)
            {
              context.addPartialTarget(uicTree);
            }
            uicPoll.setInterval(-1);
            context.addPartialTarget(uicPoll);
          }
          if (invoke != null)
          {
            invoke.setDisabled(false);
            invoke_ft.setDisabled(false);
            context.addPartialTarget(invoke);
            context.addPartialTarget(invoke_ft);
          }
          return;
        }
      }
      else
      {
        // While the run is in progress both Invoke buttons stay disabled so another test cannot
        // start.
        if (invoke != null)
        {
          invoke.setDisabled(true);
          invoke_ft.setDisabled(true);
          context.addPartialTarget(invoke);
          context.addPartialTarget(invoke_ft);
        }
      }
    }

    // Every poll that does not end the run re-renders the metrics region.
    UIComponent uic = fcon.getViewRoot().findComponent("emT:stress_test_metrics");

    context.addPartialTarget(uic);
  }

  /**
   * Method to handle Operation selection.
   * 
   * @param event
   */
  public void handleOperationChange(ValueChangeEvent event)
  {
    try{
    OperationInfo value = (OperationInfo) event.getNewValue();
      
    WSTestModel model = this.getWSModel();
    if (model == null)
    {
      return;
    }

    // The new operation is applied to the selected port, whose arguments are then rebuilt by
    // refresh.
    PortName port = model.getSelectedServiceName().getSelectedPortName();

    // The refresh always runs with the request tree view on. A port that was in XML view is
    // switched back afterwards, even when the refresh fails. Any failure is printed.
    boolean treeView = port.isRequestTreeView();

    // switch view to textbox
    if (!treeView)
    {
      port.setReqTreeView(true);
    }

    try
    {
      port.setSelectedOperationInfo(value);
      port.refresh();
      // The new operation has not run yet, so earlier results no longer apply.
      port.setTestExecuted(false);
    }
    finally
    {
      // switch back to treeview
      if (!treeView)
      {
        port.setReqTreeView(false);
      }
    }

    // Once the port is refreshed, the model resets its per-operation state and the request tab is
    // shown again.
    model.initOpChange();
    this.switchTab(true);
    }catch(Exception ex){
      ex.printStackTrace();
    }
  }

  /**
   * This method is called when the Launcher is opened.
   * This pops up a service name selector dialog. uses ADF callback
   * objects.
   */
  public void servicePickerLaunch(LaunchEvent event)
  {
    /**
     * Reset Data Tree.
     */
    this.getWSBindings().resetDataTreeNodeStamp();
    RequestContext.getCurrentInstance().getPageFlowScope().put("registered_service_popup_callback", 
      "emas_view_wsmgt_wsview.serviceLauncherCallback");
    AdfUtil.addScript("AdfPage.PAGE.findComponent('emT:wsdl').setValue('WSDL');");
  }

  public void serviceLauncherCallback()
  {
    // Reads the service chosen in the picker and puts its WSDL URL both into the client-side
    // field, as an escaped script string, and into the model.
    ServiceInfo info = (ServiceInfo) EMObjectUtil.getEMObject("viewScope.emas_model_wsmmt_discovery_serviceinfo");
    String wsdl = info.getWsdlURL();
    AdfUtil.addScript("AdfPage.PAGE.findComponent(\"emT:wsdl\").setValue(\"" + escapeJsString(wsdl) + "\");");
    this.getWSModel().setInputWSDLURL(wsdl);
  }

  public void serviceLauncherReturn(ReturnEvent returnEvent)
  {
    // Only a non-null returned value is written into the WSDL field.
    String service = (String) returnEvent.getReturnValue();
    if (service != null)
    {
      AdfUtil.addScript("AdfPage.PAGE.findComponent(\"emT:wsdl\").setValue(\"" + escapeJsString(service) + "\");");
    }
  }

  /**
   * Escapes a value for use inside a double-quoted JavaScript string literal.
   */
  private static String escapeJsString(String value)
  {
    if (value == null)
      return null;
    // Backslashes are replaced first so the backslashes added later are not doubled again, e.g.
    // a"b\c becomes a\"b\\c; "<" becomes \x3C so a closing script tag inside the value cannot end
    // a script block; a null value concatenates as the text "null".
    return value.replace("\\", "\\\\").replace("\"", "\\\"").replace("'", "\\'").replace("<", "\\x3C")
        .replace("\r", "\\r").replace("\n", "\\n");
  }
  
  public boolean isRestMethodWithContent()
  {
    boolean retVal = false;

    WSTestModel model = getWSModel();

    ResourceModel rsModel = null;

    MethodModel methodModel = null;

    String methodTypeId = null;

    if (model != null)
    {
      rsModel = model.getSelectedResourceModel();
      if (rsModel != null)
      {
        methodModel = rsModel.getSelectedMethodModel();
        if (methodModel != null)
        {
          methodTypeId = methodModel.getMethodTypeId();
          if (methodTypeId != null)
          {
            methodTypeId = methodTypeId.toLowerCase();
            // Methods whose lowercased type starts with "post" or "put" carry a body, e.g. "PUT"
            // gives true and "GET" false.
            if (methodTypeId != null && (methodTypeId.startsWith("post") || methodTypeId.startsWith("put")))
            {
              retVal = true;
            }
          }
        }
      }
    }

    return retVal;
  }

  public boolean isMimeMultipart()
  {
    boolean retVal = false;

    WSTestModel model = getWSModel();

    ResourceModel rsModel = null;

    MethodModel methodModel = null;

    Method method = null;

    boolean isWadl = false;

    String reqMimeType = null;

    if (model != null)
    {
      rsModel = model.getSelectedResourceModel();
      isWadl = model.isValidWADL();
      if (rsModel != null)
      {
        methodModel = rsModel.getSelectedMethodModel();
        if (methodModel != null)
        {
          method = methodModel.getMethod();
          if (method != null)
          {
            reqMimeType = method.getType();
            if (reqMimeType != null)
            {
              reqMimeType = reqMimeType.toLowerCase();
              // True only for a WADL whose selected method type starts with "multipart", e.g.
              // "multipart/form-data".
              if (isWadl && reqMimeType.startsWith("multipart"))
              {
                retVal = true;
              }
            }
          }
        }
      }
    }

    return retVal;
  }
  
  /**
   * Download listener that writes the REST plain-text content to the response stream; failures
   * become a popup.
   */
  public void handleSaveRestPlainTextContent(FacesContext context, OutputStream out)
  {
    WSTestModel model = null;
    String fileName = null;
    try
    {
      model = getWSModel();

      fileName = model.getFileName();

      model.handleSaveRestPlainTextContent(out);
    }
    catch (Exception ex)
    {
      Locale loc = NLSUtil.getClientLocale();
      ResourceBundle rb = ResourceBundle.getBundle(WS_BUNDLE, loc);
      String tmp = rb.getString("SAVE_REST_CONTENT_FAILED_SHORT");
      MessageFormat.format(tmp, new String[] { fileName });
      ex.printStackTrace();
      ErrorPopupData error = new ErrorPopupData(WS_BUNDLE, "SAVE_REST_CONTENT_FAILED_TITLE", "SAVE_REST_CONTENT_FAILED_SHORT",
          "SAVE_REST_CONTENT_FAILED_LONG", ex, loc);
      ErrorPopupUtil.showErrorPopup(error);
    }
  }

  public void handleLoadRestPlainTextContent(ValueChangeEvent e)
  {
    WSTestModel model = null;
    UploadedFile file = null;
    String fileName = null;
    InputStream is = null;
    try
    {
      file = (UploadedFile) e.getNewValue();
      // A null upload, as when the file input is cleared, is ignored; otherwise the stream is
      // loaded into the model and the content text box is re-rendered.
      if (file != null)
      {
        fileName = file.getFilename();
        model = getWSModel();
        is = file.getInputStream();
        model.handleLoadRestPlainTextContent(is);
        RichInputText text = (RichInputText) AdfUtil.findComponent("emT:itrs01");
        if (text != null)
        {
          AdfUtil.addPartialTarget(text);
        }
      }
    }
    catch (Exception ex)
    {
      Locale loc = NLSUtil.getClientLocale();
      ResourceBundle rb = ResourceBundle.getBundle(WS_BUNDLE, loc);
      String tmp = rb.getString("LOAD_REST_CONTENT_FAILED_SHORT");
      MessageFormat.format(tmp, new String[] { fileName });
      ex.printStackTrace();
      ErrorPopupData error = new ErrorPopupData(WS_BUNDLE, "LOAD_REST_CONTENT_FAILED_TITLE", "LOAD_REST_CONTENT_FAILED_SHORT",
          "LOAD_REST_CONTENT_FAILED_LONG", ex, loc);
      ErrorPopupUtil.showErrorPopup(error);
    }

  }

  private WSTestModel getWSModel()
  {
    // Every lookup also stamps the current request's character encoding on the model, so the model
    // always holds the latest request's encoding.
    WSTestModel model = (WSTestModel) EMObjectUtil.getEMObject("viewScope.emas_model_wsmgt_wstestmodel");
    model.setRequestCharSet(getCurrentRequestCharacterEncoding());    
    return model;
  }

  private WSBindings getWSBindings()
  {
    // Can return null when the bindings bean is absent; callers such as parseWSDL check for that.
    WSBindings bind = (WSBindings) EMObjectUtil.getEMObject("viewScope.emas_view_wsmgt_wsbindings");
    return bind;
  }
  
  /**
   * Download listener that writes the model's content to the response stream; nothing is written
   * without a model.
   */
  public void handleResponseDir(FacesContext context, OutputStream out)
  {
    WSTestModel model = getWSModel();
    if (model != null)
    {
      model.writeToFile(out);
    }
  }
  
  public static String getCurrentRequestCharacterEncoding()
  {
    // Returns "utf-8" only when there is no FacesContext; otherwise it returns what the external
    // context reports, which can be null when the request declared no encoding.
    String retVal = "utf-8";
    FacesContext fctx = FacesContext.getCurrentInstance();
    ExternalContext extCtx = (fctx != null) ? fctx.getExternalContext() : null;
    if (extCtx != null)
    {
      retVal = extCtx.getRequestCharacterEncoding();
    }
    return retVal;
  }
  
  public static String getCurrentResponseCharacterEncoding()
  {
    // Same fallback as the request variant, applied to the response encoding.
    String retVal = "utf-8";
    FacesContext fctx = FacesContext.getCurrentInstance();
    ExternalContext extCtx = (fctx != null) ? fctx.getExternalContext() : null;
    if (extCtx != null)
    {
      retVal = extCtx.getResponseCharacterEncoding();
    }
    return retVal;
  }
}
