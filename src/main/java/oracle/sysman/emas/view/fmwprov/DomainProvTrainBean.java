/*
 * Backs the page-flow-scoped train (multi-step wizard) that gathers a domain provisioning request.
 * It decides which provisioning flow applies, validates each step before the user moves on, and
 * saves or submits the result. The constructor reads the launch action from the interview context,
 * or infers it from the page models, and sets the flow flags on the shared SelectSourceModel;
 * every later method reads those flags back. doNext, processTrainListener, handleProgress and
 * processSave all go through performChecks, which validates the current step by number and copies
 * values between the singleton page models (source, targets, domain, machines, servers, JDBC, JMS,
 * credentials). processSave writes the models into the procedure configuration and stores a
 * normalized configuration plan, while processSubmit submits the procedure and redirects to its
 * tracking page, recording any failure in a flag that doSubmit checks.
 */
package oracle.sysman.emas.view.fmwprov;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emInternalSDK.core.provcommon.ui.ProvCommonUtil;
import oracle.sysman.emInternalSDK.core.provcommon.util.ProvCommonProcedureUtil;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.FmwProvCommonProcedureConfigData;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.FmwProvCommonProcedureManager;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.util.FmwProvCommonUIUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.FMWDiscoveryBase;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.core.job.procedure.ProcedureManagerFactory;
import oracle.sysman.emSDK.core.job.procedure.exception.PAFErrorCode;
import oracle.sysman.emSDK.core.job.procedure.exception.PAFException;
import oracle.sysman.emSDK.core.job.procedure.execution.ProcedureExecutionInfo;
import oracle.sysman.emSDK.core.job.procedure.execution.ProcedureExecutionManager;
import oracle.sysman.emSDK.core.job.procedure.ui.InterviewContext;
import oracle.sysman.emSDK.core.job.procedure.ui.InterviewParams;
import oracle.sysman.emSDK.core.job.procedure.ui.ProcedureUIManager;
import oracle.sysman.emSDK.core.uifwk.ui.progress.ProgressHandler;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.train.AbstractTrainViewBean;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.fmwprov.AdminServerBean;
import oracle.sysman.emas.model.fmwprov.DomainBean;
import oracle.sysman.emas.model.fmwprov.MachinesBean;
import oracle.sysman.emas.model.fmwprov.ServerBean;
import oracle.sysman.emas.model.fmwprov.Validable;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;
import oracle.sysman.emas.model.fmwprov.common.FMWConstants;
import oracle.sysman.emas.model.fmwprov.exceptions.DPArtifactCreateException;
import oracle.sysman.emas.pagemodel.fmwprov.ChooseExistingInstallationMedia;
import oracle.sysman.emas.pagemodel.fmwprov.CredentialModel;
import oracle.sysman.emas.pagemodel.fmwprov.DomainDetails;
import oracle.sysman.emas.pagemodel.fmwprov.DomainDetailsForFMW;
import oracle.sysman.emas.pagemodel.fmwprov.DomainTopologyReader;
import oracle.sysman.emas.pagemodel.fmwprov.FMWProvResourceMapper;
import oracle.sysman.emas.pagemodel.fmwprov.GenericWriter;
import oracle.sysman.emas.pagemodel.fmwprov.GoldSelectorModel;
import oracle.sysman.emas.pagemodel.fmwprov.JDBCModel;
import oracle.sysman.emas.pagemodel.fmwprov.JMSModel;
import oracle.sysman.emas.pagemodel.fmwprov.MachineModel;
import oracle.sysman.emas.pagemodel.fmwprov.RegistryThread;
import oracle.sysman.emas.pagemodel.fmwprov.ScheduleModel;
import oracle.sysman.emas.pagemodel.fmwprov.SelectSourceModel;
import oracle.sysman.emas.pagemodel.fmwprov.ServerModel;
import oracle.sysman.emas.pagemodel.fmwprov.TargetSelectorBean;
import oracle.sysman.emas.rsc.fmwprov.FMWProvMsg;
import oracle.sysman.emas.view.browser.PageUtil;

import org.apache.myfaces.trinidad.event.ReturnEvent;

public class DomainProvTrainBean extends AbstractTrainViewBean {
  /**
   * Set to true when processSubmit fails. While it is true, doSubmit adds an error message and
   * stays on the page, until a later processSubmit resets it to false.
   */
  private boolean error_flag = false;
  /**
   * Cleared whenever a step-1 check fails and set again when step 1 passes. While it is false, the
   * next step-1 check in a domain flow re-reads the domain topology even when the domain name has
   * not changed.
   */
  private boolean error_flag_for_source = true;
  /**
   * Set by the constructor when the chosen profile cannot be turned into provisioning artifacts.
   * Step 1 of a software-library profile flow then fails with an invalid-profile message.
   */
  private boolean not_a_good_profile = false;
  /**
   * EL name the bean is bound under. getCurrentInstance resolves this name, and launchProgress
   * builds its method expression on the same scope and name, so the two must change together.
   */
  public static final String BEAN_NAME = "pageFlowScope.trainBean";
  /**
   * Same key that getLocalizedString writes as a literal when it caches the resource bundle in
   * page flow scope.
   */
  public static final String PAGEFLOW_MAP_FMW_RSC = "fmw_res_bundle";
  /**
   * Static, so each new bean overwrites the single value shared by every instance. processSubmit
   * redirects here when no execution tracking URL can be built.
   */
  private static String PROV_ADVISOR_URL;
  /**
   * Read from the session and then removed from it, so it applies to one launch only. The domain
   * and home actions replace it with a map that holds a fixed RETURN_URL.
   */
  private Map returnUrlParamsMap;
  private Map<String, Object> m_result;
  private Logger logger;
  /**
   * Procedure configuration taken from ScheduleModel. processSave writes every page model into its
   * config data and persists it through its manager factory.
   */
  private FmwProvCommonProcedureConfigData configDataBean = null;
  /**
   * Inverse of the interview context's modifiable flag; it stays false when there is no interview
   * context or it has no parameters.
   */
  private boolean saveDisabled = false;
  /**
   * Starts as true (locks disabled) unless the interview context says locks are modifiable. Step 2
   * passes it on to DomainBean.
   */
  private boolean lockDisabled = true;
  private boolean renderSave = true;
  
  /**
   * firstEntry and targetNames let step 2 notice when the selected target list differs from the
   * one seen on an earlier pass.
   */
  private boolean firstEntry = true;
  private List targetNames = new ArrayList();
  /**
   * Outcome of the last performChecks run inside the progress dialog.
   */
  private boolean performCheck = true;

  public DomainProvTrainBean() {
    // The config data bean, and through it the interview context, comes from ScheduleModel, so
    // ScheduleModel must already be available when this bean is created.
    ScheduleModel sm = ScheduleModel.getCurrentInstance();
    configDataBean = sm.getConfigDataBean();
    logger = Logger.getLogger(DomainProvTrainBean.class);
    String action = null;
    FacesContext context = FacesContext.getCurrentInstance();
    HttpServletRequest req = (HttpServletRequest)context.getExternalContext().getRequest();
    InterviewContext intwCtx = configDataBean.getIntwCtx();
    SelectSourceModel ssm = SelectSourceModel.getCurrentInstance();
    // Loads the source model from the stored configuration before the flow flags below are
    // changed.
    ssm.updateBeanFromDP();
    returnUrlParamsMap = (HashMap)req.getSession().getAttribute("FMW_PROV_INPUT_PARAMS");
    // Removed right after it is read, so a later construction in the same session does not see the
    // same parameters again.
    req.getSession().removeAttribute("FMW_PROV_INPUT_PARAMS");
    DomainSelectorView dsv = DomainSelectorView.getCurrentInstance();
    ChooseExistingInstallationMedia media = ChooseExistingInstallationMedia.getCurrentInstance();
    try {
      Connection conn = EMExecutionContext.getExecutionContext().getConnection();
      ProcedureManagerFactory factory =
        ProcedureManagerFactory.instance(conn);
      ProcedureUIManager uiMgr = factory.getUIManager();
      if (intwCtx != null) {
        InterviewParams intwParams = intwCtx.getInterviewParams();
        if (intwParams != null) {
          // The save and lock switches are taken from the interview context only when it carries
          // parameters; otherwise the field defaults stand.
          saveDisabled = !intwCtx.isModifiable();
          logger.finest("log 1 operator value is" + saveDisabled);
          lockDisabled = !intwCtx.isLockModifiable();
          logger.finest("log 1 lockDisabled value is" + lockDisabled);
          action = (String)intwParams.get("fmwProvAction");
          String targetName = (String)intwParams.get("fmwTargetName");
          String compName = (String)intwParams.get("swlibCompName");
          String compPath = (String)intwParams.get("swlibCompPath");
          logger.finest("In context action = " + action);
          logger.finest("In context targetName = " + targetName);
          logger.finest("In context compName = " + compName);
          logger.finest("In context compPath = " + compPath);
          // A launch action first clears all five flow flags, so at most one of them is set by the
          // branches below. An action that matches none of the four names leaves all five false.
          if (action != null) {
            ssm.setDomainFlow(false);
            ssm.setHomeFlow(false);
            ssm.setSwlibProfileFlow(false);
            ssm.setSwlibHomeFlow(false);
            ssm.setInstMediaFlow(false);
            if (sm.isIndividualDomainTypeSupported()) {
              DomainBean db = DomainBean.getCurrentInstance();
              db.setIndividualDomainTypeSupported(true);
            }
            // The comparisons ignore case, so "provision_domain" also selects this branch. The
            // domain flow fills the domain info from the target name alone and returns to the
            // middleware home page.
            if (action.equalsIgnoreCase("PROVISION_DOMAIN")) {
              ssm.setDomainFlow(true);
              dsv.populateDomainInfo(null, null, null, null, null,
                                     targetName);
              ssm.checkForPrefCreds();
              returnUrlParamsMap = new HashMap();
              returnUrlParamsMap.put("RETURN_URL",
                                     "/em/faces/as-fmwhome-fmwHome");
            } else if (action.equalsIgnoreCase("PROVISION_MWH")) {
              ssm.setHomeFlow(true);
              dsv.populateHomeInfo(null, null, null, targetName, null);
              ssm.checkForPrefCreds();
              if (sm.isIndividualDomainTypeSupported()) {
                DomainBean db = DomainBean.getCurrentInstance();
                db.setIndividualDomainTypeSupported(true);
              }
              returnUrlParamsMap = new HashMap();
              returnUrlParamsMap.put("RETURN_URL",
                                     "/em/faces/as-fmwhome-fmwHome");
            } else if (action.equalsIgnoreCase("PROVISION_SWLIB_PROFILE")) {
              // Profile and installation-media actions both fill gold image info from the
              // software-library component name and path; they differ only in the flag they set.
              ssm.setSwlibProfileFlow(true);
              dsv.populateGoldImageInfo(compName, compPath);
            } else if (action.equalsIgnoreCase("PROVISION_INST_MEDIA")) {
              ssm.setInstMediaFlow(true);
              dsv.populateGoldImageInfo(compName, compPath);
            }
          }
        }
      }
      // With no launch action and outside CDP mode, the profile selector is shown. The
      // installation-media options stay visible only when the config data holds an EXTEND_DOMAIN
      // variable.
      if (action == null && !configDataBean.isCDP()) {
        if (configDataBean.getConfigData().getVar("EXTEND_DOMAIN") == null) {
          media.setRenderInstMediaOptions(false);
        }
        media.setRenderProfileSelector(true);
        GoldSelectorModel.getCurrentInstance().initSearchFilter();
      }
      // With no launch action, the flow is inferred from the page models: a domain target name
      // wins, then a home target name, else the software-library profile flow unless a
      // software-library home flow is already set. Example: domain target "" and home target "h1"
      // give the home flow.
      if (action == null) {
        DomainDetails dd = DomainDetails.getCurrentInstance();
        DomainDetailsForFMW ddfmw =
          DomainDetailsForFMW.getCurrentInstance();
        if (dd.getDomainTargetName() != null &&
            dd.getDomainTargetName().length() != 0) {
          ssm.setSwlibProfileFlow(false);
          ssm.setInstMediaFlow(false);
          ssm.setDomainFlow(true);
          dsv.populateDomainInfo(null, null, null, null, null,
                                 dd.getDomainTargetName());
          ssm.checkForPrefCreds();
          if (sm.isIndividualDomainTypeSupported()) {
            DomainBean db = DomainBean.getCurrentInstance();
            db.setIndividualDomainTypeSupported(true);
          }
        } else if (ddfmw.getTargetName() != null &&
                   ddfmw.getTargetName().length() != 0) {
          ssm.setSwlibProfileFlow(false);
          ssm.setInstMediaFlow(false);
          ssm.setHomeFlow(true);
          dsv.populateHomeInfo(null, null, null, ddfmw.getTargetName(),
                               null);
          ssm.checkForPrefCreds();
          if (sm.isIndividualDomainTypeSupported()) {
            DomainBean db = DomainBean.getCurrentInstance();
            db.setIndividualDomainTypeSupported(true);
          }
        } else {
          if (!(ssm.isSwlibHomeFlow()))
            ssm.setSwlibProfileFlow(true);
          GoldSelectorModel.getCurrentInstance().initSearchFilter();
        }
      }
      // Stored in the static field, so the most recently constructed bean decides the fallback URL
      // for all instances.
      PROV_ADVISOR_URL =
          uiMgr.getProcedureManagerURL(req.getSession().getServletContext());
    } catch (SQLException e) {
      // A database failure adds an error message, and the bean is left with whatever flags were
      // set before the failure.
      e.printStackTrace();
      FacesMessage fm = new FacesMessage();
      fm.setSummary(getLocalizedString("DOMAIN_PROVISIONING_MSG"));
      fm.setSeverity(FacesMessage.SEVERITY_ERROR);
      fm.setDetail(e.getMessage());
      FacesContext.getCurrentInstance().addMessage(null, fm);
    } catch (DPArtifactCreateException dpce) {
      // An unusable profile is recorded for performChecks, and the profile components are
      // refreshed so the page reflects it.
      setNotAGoodProfile(true);
      dsv.refreshProfileUIComponents();
      FacesMessage fm = new FacesMessage();
      fm.setSummary(getLocalizedString("INVALID_PROFILE_ERROR"));
      fm.setSeverity(FacesMessage.SEVERITY_ERROR);
      fm.setDetail(getLocalizedString("UNABLE_TO_SELECT_PROFILE"));

      FacesContext.getCurrentInstance().addMessage(null, fm);
    }
  }


  /**
   * Resolves the bean through BEAN_NAME; returns whatever object is bound there, cast to this
   * type.
   */
  public static DomainProvTrainBean getCurrentInstance() {
    return (DomainProvTrainBean)CommonCode.getManagedBeanValue(BEAN_NAME);
  }

  public Object getResult() {
    return m_result;
  }

  /**
   * Runs only when the dialog returns a retVal equal to SAVE; any other value saves nothing.
   * Source, target and machine models are written first, and ScheduleModel last, before the whole
   * configuration is persisted.
   */
  public void processSave(ReturnEvent actionEvent) {
    //save the config
    if (actionEvent.getReturnParameters().get("retVal").equals(FMWConstants.SAVE_ACTIONS.SAVE)) {
      SelectSourceModel ssm = SelectSourceModel.getCurrentInstance();
      if (ssm != null) {
        ssm.saveBeanToDP(configDataBean.getConfigData());
      }
      TargetSelectorBean tsb = TargetSelectorBean.getCurrentInstance();
      if (tsb != null) {
        tsb.saveBeanToDP(configDataBean.getConfigData());
      }
      MachineModel mm = MachineModel.getCurrentInstance();
      if (mm != null) {
        mm.saveBeanToDP(configDataBean.getConfigData());
      }
      // A configuration plan is produced only for the domain flow, or for a profile flow that is
      // not a home-profile flow.
      if (ssm.isDomainFlow() ||
          (ssm.isSwlibProfileFlow() && !ssm.isSwlibHomeProfileFlow())) {
        DomainBean db = DomainBean.getCurrentInstance();
        if (db != null) {
          db.saveBeanToDP(configDataBean.getConfigData());
        }
        // performChecks validates only the step currently shown, and may add messages or apply
        // locks as a side effect. When it fails, the rest of the configuration is still saved, but
        // no new plan is written.
        if (performChecks()) { //generating the config plan only when all validation checks pass
          StringBuffer configPlan = null;
          configPlan = GenericWriter.writeDomain();
          if (configPlan != null) {
            // The plan is stored as a secure string after newlines become <BR> and encrypted
            // password values become numbered placeholders.
            ProvCommonProcedureUtil.setConfigDataSecureStr(configDataBean.getConfigData(),
                                                           FMWConstants.SAVE_DP_VARIABLE.CONFIG_PLAN_OBJECT_DP_VARIABLE.name(),
                                                           normalizeConfigPlan(configPlan));
          }
        }
      }
      ScheduleModel sm = ScheduleModel.getCurrentInstance();
      if (null != sm) {
        sm.saveBeanToDP(configDataBean.getConfigData());
        try {
          // Persisting can fail with a duplicate-name error, which gets its own detail text; any
          // other PAF or SQL failure gets the generic failure text.
          configDataBean.getManagerFactory().getManager().saveProcedureConfiguration(configDataBean.getProcConfig());
          FacesMessage fm = new FacesMessage();
          fm.setSummary(getLocalizedString("FMWPROV_SAVE_CONFIG_TXT"));
          fm.setSeverity(FacesMessage.SEVERITY_INFO);
          fm.setDetail(getLocalizedString("FMWPROV_SAVE_MESSAGE_COMMON").concat(sm.getConfigDataBean().getProcConfig().getName()));
          FacesContext.getCurrentInstance().addMessage(null, fm);
        } catch (PAFException e) {
          FacesMessage fm = new FacesMessage();
          fm.setSummary(getLocalizedString("FMWPROV_SAVE_CONFIG_FAILED_CONCISE"));
          fm.setSeverity(FacesMessage.SEVERITY_ERROR);
          if (e.getErrorCode() == PAFErrorCode.UNIQUE_NAME_ERROR) {
            fm.setDetail(getLocalizedString("FMWPROV_SAVE_CONFIG_FAILED_DUPLICATE_NAME"));
          } else {
            fm.setDetail(getLocalizedString("FMWPROV_SAVE_CONFIG_FAILED_DETAILED"));
          }
          FacesContext.getCurrentInstance().addMessage(null, fm);
        } catch (SQLException e) {
          FacesMessage fm = new FacesMessage();
          fm.setSummary(getLocalizedString("FMWPROV_SAVE_CONFIG_FAILED_CONCISE"));
          fm.setSeverity(FacesMessage.SEVERITY_ERROR);
          fm.setDetail(getLocalizedString("FMWPROV_SAVE_CONFIG_FAILED_DETAILED"));
          FacesContext.getCurrentInstance().addMessage(null, fm);
        }
      }
    }
  }

  /**
   * Delegates cancellation to the shared procedure manager. "emT" is the same id prefix that
   * performChecks uses for the inline message layout.
   */
  public void processCancel(ActionEvent actionEvent) {
    FmwProvCommonProcedureManager procManager =
      new FmwProvCommonProcedureManager();
    procManager.processCancel("emT");
  }

  public String getProcessName() {
    String dpName = DomainDetails.getCurrentInstance().getProcessName();
    return dpName;
  }

  /**
   * The first call in a page flow loads FMWProvMsg for the client locale and caches it in page
   * flow scope; later calls reuse that bundle. ResourceBundle.getString throws
   * MissingResourceException for a key the bundle lacks.
   */
  public static String getLocalizedString(String msgKey) {

    ResourceBundle rscBundle =
      (ResourceBundle)PageUtil.getPageFlowScopeParam("fmw_res_bundle");
    if (rscBundle == null) {
      rscBundle =
          ResourceBundle.getBundle(FMWProvMsg.class.getName(), NLSUtil.getClientLocale());
      PageUtil.setPageFlowScopeParam("fmw_res_bundle", rscBundle);
    }
    return rscBundle.getString(msgKey);

  }

  public String getLaunchingPageName() {
    return getLocalizedString("MENU_LIFE_CYCLE_OPERATIONS");
  }

  public boolean isCancelImmediate() {
    return true;
  }

  /**
   * Blocks submission while error_flag holds a failure recorded by processSubmit. Returning null
   * keeps the current view instead of navigating.
   */
  public String doSubmit() {
    if (error_flag == true) {
      FacesMessage fm = new FacesMessage();
      fm.setSummary(getLocalizedString("SUBMIT_ERROR"));
      fm.setSeverity(FacesMessage.SEVERITY_ERROR);

      fm.setDetail(getLocalizedString("UNABLE_TO_SUBMIT_DP"));
      FacesContext.getCurrentInstance().addMessage(null, fm);

      return null;
    }
    return super.doSubmit();
  }

  /**
   * Submits through the view-scoped SubmitDPView. It then looks up the executions created by that
   * submission and redirects to the tracking page of the first one.
   */
  public void processSubmit(ActionEvent actionEvent) {

    try {

      SubmitDPView v =
        (SubmitDPView)CommonCode.getManagedBeanValue("viewScope.SubmitDPView");
      error_flag = false;
      // submitDP returns the submission id that the execution lookup below is keyed on.
      String guid = v.submitDP();
      error_flag = false;
      FacesContext context = FacesContext.getCurrentInstance();
      HttpServletRequest request =
        (HttpServletRequest)context.getExternalContext().getRequest();
      Connection conn = ProvCommonUtil.getConnection(request);
      ProcedureManagerFactory.instance(conn).getManager();
      ProcedureManagerFactory pmFactory =
        ProcedureManagerFactory.instance(conn);


      ProcedureExecutionManager pem = pmFactory.getExecutionManager();
      List<ProcedureExecutionInfo> procInfoList =
        pem.getExecutionInfosBySubmissionID(guid);
      String url = null;
      // Only the first execution of the submission is used. With none, url stays null and the
      // static advisor URL is used instead.
      if (procInfoList != null && procInfoList.size() > 0) {
        ProcedureExecutionInfo execInfo = procInfoList.get(0);
        String execGuid = execInfo.getGUID();

        url =
            pmFactory.getUIManager().getExecutionTrackingURL(execGuid, FmwProvCommonUIUtil.getRequest().getSession().getServletContext());


      }
      if (url == null) url = PROV_ADVISOR_URL;
      try {
        FacesContext.getCurrentInstance().getExternalContext().redirect(url);
      } catch (IOException e) {
        // A failed redirect is wrapped in an EMSystemException together with the IOException text.
        throw new EMSystemException(MessageType.ERROR,
                                    new LocalizedMessage("Exception encountered while Submitting NG data" +
                                                         e.getMessage()),
                                    new LocalizedMessage(e.getMessage()), e);
      }

    } catch (Exception e) {
      // Any exception raised inside the outer try block ends here. It adds a submit error message
      // and sets error_flag so that doSubmit refuses to proceed.
      e.printStackTrace();
      FacesMessage fm = new FacesMessage();
      fm.setSummary(getLocalizedString("SUBMIT_ERROR"));
      fm.setSeverity(FacesMessage.SEVERITY_ERROR);

      fm.setDetail(getLocalizedString("UNABLE_TO_SUBMIT_DP_NO_MS"));
      FacesContext.getCurrentInstance().addMessage(null, fm);
      error_flag = true;
    }
  }

  /**
   * Same cancellation as processCancel. Returning null leaves navigation to the procedure manager
   * rather than to a JSF outcome.
   */
  public String doCancel() {
    FmwProvCommonProcedureManager procManager =
      new FmwProvCommonProcedureManager();

    procManager.processCancel("emT");

    return null;
  }

  /**
   * Refreshes the train before stepping back, so the previous step is shown against the current
   * train state.
   */
  public String doPrev() {
    super.getCurrentStep();
    super.refreshTrain();
    return super.doPrev();
  }

  public String trainAction() {
    return super.trainAction();
  }

  public String getTrainAction() {
    return super.getTrainAction();
  }

  public void refreshTrain() {
    super.refreshTrain();
  }

  /**
   * Validates the step returned by getCurrentStep: step 1 checks the source model, step 2 checks
   * the target selector, and step 3 checks the domain configuration in flows that produce a
   * domain. Each failing check adds a message and returns false at once. The credentials step is
   * checked by name at the end.
   */
  private boolean performChecks() {
    int step = super.getCurrentStep();
    // The train is refreshed before the flow flags are read, so the checks see its current state.
    super.refreshTrain();
    SelectSourceModel ssm = SelectSourceModel.getCurrentInstance();
    ChooseExistingInstallationMedia media =
      ChooseExistingInstallationMedia.getCurrentInstance();


    if (step == 1) {
      DomainTopologyReader dtr = DomainTopologyReader.getCurrentInstance();
      if (ssm instanceof Validable) {
        Validable validable = (Validable)ssm;
        boolean valid = validable.validate();
        if (!valid) {
          String message = validable.getMessage();
          // In the domain flow the error is shown as a dialog inside the inline message layout;
          // other flows add a plain faces message.
          if (ssm.isDomainFlow())
            AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR,
                                      getLocalizedString("DOMAIN_PROVISIONING_MSG"),
                                      message, true,
                                      "emT:inlineMsgParentLayout");
          else {
            FacesMessage fm = new FacesMessage();
            fm.setSummary("Domain Provisioning");
            fm.setSeverity(FacesMessage.SEVERITY_ERROR);
            fm.setDetail(message);
            FacesContext.getCurrentInstance().addMessage(null, fm);
          }
          this.error_flag_for_source = false;
          return false;
        }
      }
      // Failures while creating the RegistryThread or reading the Java home are only printed, and
      // the checks continue with registry left null if construction failed.
      RegistryThread registry = null;
      try{
        registry = new RegistryThread();
      }
      catch(Exception e){
        e.printStackTrace();
      }
      try{  
      if(registry!=null)
        registry.readJavaHome();
      }
      catch(Exception e){
        e.printStackTrace();
      }
      if (ssm.isDomainFlow()) {
        // The topology is re-read when it was never read, when the domain name changed (compared
        // ignoring case), or when the last step-1 check failed. Example: old "dom1" and current
        // "DOM1" do not trigger a re-read. oldDomain is updated before the read, so after a failed
        // read it is error_flag_for_source that forces a retry.
        if ((media.getOldDomain() == null) ||
            !media.getDomain().equalsIgnoreCase(media.getOldDomain()) ||
            !this.error_flag_for_source) {
          media.setOldDomain(media.getDomain());
          if(registry!=null)
            registry.setResetJavaHome(true);
          String result = dtr.getThread();
          // Any result other than "Success" (in any case) fails the step, showing the reader's own
          // message.
          if (!result.equalsIgnoreCase("Success")) {
            FacesMessage fm = new FacesMessage();
            String message =
              DomainTopologyReader.getCurrentInstance().getMessage();
            fm.setSummary("Domain Topology Reader");
            fm.setSeverity(FacesMessage.SEVERITY_ERROR);
            fm.setDetail(message);
            FacesContext.getCurrentInstance().addMessage(null, fm);
            this.error_flag_for_source = false;
            return false;
          }
        }
        // When locks are supported, the target selector reloads from stored data before applying
        // locks, so the locks act on the saved values.
        if (ssm.getIsLockSupported()) {
          TargetSelectorBean tsb =
            TargetSelectorBean.getCurrentInstance();
          tsb.updateBeanFromDP();
          tsb.applyLocks();
        }
      }
      if (ssm.isHomeFlow()) {
        if (ssm.getIsLockSupported()) {
          TargetSelectorBean tsb =
            TargetSelectorBean.getCurrentInstance();
          tsb.updateBeanFromDP();
          tsb.applyLocks();
        }
      }
      DomainBean db = DomainBean.getCurrentInstance();
      if (ssm.isSwlibHomeProfileFlow())
        db.setSwlibProfileHomeFlow(ssm.isSwlibHomeProfileFlow());
      // Profile flows that do not provision a middleware home, and any flow that reuses an
      // existing home, force the target selector into "existing" mode.
      if (ssm.isSwlibProfileFlow()) {
        if (!media.isProvisionMwh()) {
          TargetSelectorBean.getCurrentInstance().setTargetMode("existing");
        }
      }
      if (media.isUseMWHome()) {
        TargetSelectorBean.getCurrentInstance().setTargetMode("existing");
        db.setUseMWHome(true);
      }
      // The OSB and SOA checks are applied in this order. If both conditions hold, the SOA block
      // runs last, so SOA ends up selected and OSB cleared.
      if ((media.isCreateNewDomain() && media.isOsbSelectedCreate()) ||
          (media.isExtendDomain() && media.isOsbSelectedExtend())) {
        media.setOsbSelected(true);
        media.setSoaSelected(false);
      }
      if ((media.isCreateNewDomain() && media.isSoaSelectedCreate()) ||
          (media.isExtendDomain() && media.isSoaSelectedExtend())) {
        media.setSoaSelected(true);
        media.setOsbSelected(false);
      }
      // Flows built from installation media, a software-library home, a home profile or an
      // existing home get the default topology plan for installation media.
      if (ssm.isInstMediaFlow() || ssm.isSwlibHomeFlow() || ssm.isSwlibHomeProfileFlow() || db.isUseMWHome()) {
        dtr.setDefaultPlanForInstMedia();
      }
      if (ssm.isSwlibProfileFlow()) {
        // A profile rejected by the constructor blocks step 1 every time until
        // setNotAGoodProfile(false) is called.
        if (not_a_good_profile) {
          FacesMessage fmg = new FacesMessage();
          fmg.setSummary(getLocalizedString("INVALID_PROFILE_ERROR"));
          fmg.setSeverity(FacesMessage.SEVERITY_ERROR);

          fmg.setDetail(getLocalizedString("UNABLE_TO_SELECT_PROFILE"));
          FacesContext.getCurrentInstance().addMessage(null, fmg);

          return false;
        }
        if (ssm.getIsLockSupported()) {
          TargetSelectorBean tsb =
            TargetSelectorBean.getCurrentInstance();
          tsb.updateBeanFromDP();
          tsb.applyLocks();
        }
      }
      if (ssm.isSwlibHomeFlow()) {
        if (ssm.getIsLockSupported()) {
          TargetSelectorBean tsb =
            TargetSelectorBean.getCurrentInstance();
          tsb.updateBeanFromDP();
          tsb.applyLocks();
        }
      }
      // Reached only when every step-1 check passed, which re-enables skipping the topology
      // re-read for an unchanged domain.
      this.error_flag_for_source = true;
    }
    if (step == 2) {
      TargetSelectorBean tsb =
        TargetSelectorBean.getCurrentInstance();
      if (tsb instanceof Validable) {

        Validable validable = (Validable)tsb;
        boolean valid = validable.validate();
        if (!valid) {

          String message = validable.getMessage();
          FacesMessage fm = new FacesMessage();
          fm.setSummary("Select Targets");
          fm.setSeverity(FacesMessage.SEVERITY_ERROR);
          fm.setDetail(message);
          FacesContext.getCurrentInstance().addMessage(null, fm);

          return false;
        }
        // The first pass records the target list. Later passes compare with List.equals, so order
        // matters: [h1,h2] followed by [h2,h1] counts as a change and repopulates the host
        // credential parameters. If either list is null, no comparison is made.
        if(firstEntry)
          targetNames = tsb.getTargetNames();
        if(!firstEntry){
          List newTarList = tsb.getTargetNames();
          if(newTarList!=null && targetNames!=null && !targetNames.equals(newTarList)){
            CredentialModel cm = CredentialModel.getCurrentInstance();
            if(cm!=null)
              cm.populateHostCredRegionParam();
            targetNames = newTarList;
          }
        }
        firstEntry = false;
        DomainBean db = DomainBean.getCurrentInstance();
        // The target home location seeds the node manager homes and the domain bean. The flow, RCU
        // and extend flags are copied into DomainBean for the later steps.
        MachineModel.getCurrentInstance().defaultNmHomes(tsb.getTargetFMWHomeLocation());
        db.setFMWHome(tsb.getTargetFMWHomeLocation());
        db.setLockDisabled(this.lockDisabled);
        db.setSwlibFlow(ssm.isSwlibFlow());
        db.setInstMediaFlow(ssm.isInstMediaFlow());
        db.setDomainFlow(ssm.isDomainFlow());
        db.setRcuAvailable(!media.isRcuDisabled());
        db.setExtendDomain(media.isExtendDomain());
        // SOA implies Coherence; these domain types are set only in flows that build from media or
        // homes rather than from an existing domain.
        if (ssm.isInstMediaFlow() || ssm.isSwlibHomeFlow() ||
            ssm.isSwlibHomeProfileFlow() || media.isUseMWHome()) {
          if (media.isSoaSelected()) {
            db.setSoaType(true);
            db.setCoherenceEnabled(true);
          }
          if (media.isOsbSelected()) {
            db.setOsbType(true);
          }
        }
        // When locks are supported, DomainBean reloads from stored data before locks are applied;
        // otherwise locking is switched off explicitly.
        if (ssm.getIsLockSupported()) {
          db.setIsLockSupported(true);
          db.updateBeanFromDP(configDataBean.getConfigData());
          db.applyLocks(configDataBean.getConfigData());
        } else
          db.setIsLockSupported(false);
      }
    }
    // Step-3 checks run only for the domain flow, or for a software-library or installation-media
    // flow that provisions a domain.
    if (((ssm.isDomainFlow() ||
          ((ssm.isSwlibFlow() || ssm.isInstMediaFlow()) &&
           media.isProvisionDomain())))) {
      if (step == 3) {
        FMWProvResourceMapper mapper = new FMWProvResourceMapper();
        Object[] beansList = mapper.getAllDomainConfigBeans();
        for (int objIter = 0; objIter < beansList.length; objIter++) {
          Object obj = beansList[objIter];
          // When an existing domain is extended, the domain and admin server beans are not
          // validated; every other config bean that implements Validable is.
          if (media.isExtendDomain() &&
              ((obj instanceof DomainBean) ||
               (obj instanceof AdminServerBean)))
            continue;
          if (obj instanceof Validable) {
            Validable validable = (Validable)obj;
            boolean valid = validable.validate();
            if (!valid) {
              String message = validable.getMessage();
              FacesMessage fm = new FacesMessage();
              fm.setSummary("Domain Provisioning");
              fm.setSeverity(FacesMessage.SEVERITY_ERROR);
              fm.setDetail(message);
              FacesContext.getCurrentInstance().addMessage(null, fm);

              return false;
            }
          }
        }
        JDBCModel jdbcm = JDBCModel.getCurrentInstance();
        if (jdbcm != null) {
          jdbcm.updateDataSourceList();
          if (jdbcm.isPasswordEmpty()) {
            FacesMessage fm = new FacesMessage();
            fm.setSummary(getLocalizedString("DOMAIN_PROVISIONING_MSG"));
            fm.setSeverity(FacesMessage.SEVERITY_ERROR);
            fm.setDetail(getLocalizedString("PASSWORD_FIELD_EMPTY_ERROR_MSG"));
            FacesContext.getCurrentInstance().addMessage(null, fm);

            return false;
          } else {
            // gonext lets the user pass a failed JDBC check on the next attempt. Example: RCU
            // disabled and validation fails, so a warning is shown, gonext becomes true and false
            // is returned; the next attempt skips JDBC validation. With RCU enabled and schemas
            // being created, the message is an error and gonext stays false, so every attempt
            // revalidates.
            if (!jdbcm.getGonext()) {
              if (!jdbcm.validateJDBC()) {
                FacesMessage.Severity sev = FacesMessage.SEVERITY_WARN;
                if (!media.isRcuDisabled() &&
                    jdbcm.isCreateSchemas()) {
                  sev = FacesMessage.SEVERITY_ERROR;
                }
                String message_jdbc = jdbcm.getMessage();
                FacesMessage fm = new FacesMessage();
                fm.setSummary("Domain Provisioning");
                fm.setSeverity(sev);
                fm.setDetail(message_jdbc);
                FacesContext.getCurrentInstance().addMessage(null,
                        fm);
                if (!media.isRcuDisabled() &&
                    jdbcm.isCreateSchemas()) {
                  jdbcm.setGonext(false);
                } else {
                  jdbcm.setGonext(true);
                }
                return false;
              }
            }
          }
        }
        JMSModel jmsm = JMSModel.getCurrentInstance();
        if (jmsm != null) {
          // JMS store and server errors are gathered into one message, so both lists are reported
          // together before returning.
          String errormsg = "";
          jmsm.updatePersistenceStoresList();
          jmsm.updateServersList();
          String errormsg_ps = jmsm.validatePersistenceStores();
          if (!errormsg_ps.equals(""))
            errormsg +=
                "Delete JMSPersistent Store: " + errormsg_ps + "\n";

          String errormsg_js = jmsm.validateJMSServers();
          if (!errormsg_js.equals(""))
            errormsg +=
                "Delete JMSServers: " + errormsg_js + "\n";

          if (!errormsg.equals("")) {
            FacesMessage fm = new FacesMessage();
            fm.setSummary(getLocalizedString("DOMAIN_PROVISIONING_MSG"));
            fm.setSeverity(FacesMessage.SEVERITY_ERROR);

            fm.setDetail(errormsg);
            FacesContext.getCurrentInstance().addMessage(null, fm);

            return false;
          }
        }
        // Duplicate-port check: portMap values are "address:port" strings, and each new endpoint
        // is tested against all values so far. A clash is appended to portList, otherwise the
        // endpoint is registered. Example: admin "host1:7001" and server ms1 "host1:7001" append
        // "ms1 : 7001,".
        TargetSelectorBean tm =
          TargetSelectorBean.getCurrentInstance();
        List targetNamesList = tm.getTargetNames();
        ArrayList targetsNotUsed = new ArrayList();
        AdminServerBean asb = AdminServerBean.getCurrentInstance();
        DomainBean db = DomainBean.getCurrentInstance();
        HashMap portMap = new HashMap();
        if (db.getAdminPortEnabled()) {
          portMap.put("Administration Port",
                      asb.getAdminServerListenAddress() + ":" +
                      db.getAdminPort());
        }
        DomainDetails dd = DomainDetails.getCurrentInstance();
        // For OSB domains the Coherence port value is added to the map as returned by DomainBean.
        if (dd.getDomainType().equals("OSB")) {
          portMap.put("Coherence Port", db.getCoherencePort());
        }
        Boolean checkPort = false;
        String portList = "";
        portList = getLocalizedString("DUPLICATE_PORTS_ERROR_MSG");
        String farm = db.getFarm();
        String adminServerHost = asb.getAdminServerInstanceHost();
        String adminPort = asb.getAdminServerPort();

        try {
          if (!media.isExtendDomain()) {
            // Only new domains are checked against the farm, admin host and port. A SQLException
            // is just printed and the checks go on; any other exception stops here with its
            // message as the summary.
            FMWDiscoveryBase.validateNewDomainParam(farm,
                                                    adminServerHost,
                                                    adminPort,
                                                    EMExecutionContext.getExecutionContext().getConnection(),
                                                    EMExecutionContext.getExecutionContext().getLocale());
          }
        } catch (SQLException sqle) {
          sqle.printStackTrace();
        } catch (Exception e) {
          String msg = e.getMessage();
          FacesMessage fm = new FacesMessage();
          fm.setSummary(msg);
          fm.setSeverity(FacesMessage.SEVERITY_ERROR);
          fm.setDetail(getLocalizedString("NEW_DOMAIN_PARAM_VALIDATION_ERR"));
          FacesContext.getCurrentInstance().addMessage(null, fm);
          return false;
        }

        // When a domain is extended, the admin listen endpoint is registered without being checked
        // for a clash.
        if (!media.isExtendDomain() &&
            portMap.containsValue(asb.getAdminServerListenAddress() +
                                  ":" +
                                  asb.getAdminServerPort())) {
          checkPort = true;
          portList +=
              asb.getAdminServerName() + " : " + asb.getAdminServerPort() +
              ",";
        } else {
          portMap.put(asb.getAdminServerName() +
                      ":Listen port",
                      asb.getAdminServerListenAddress() + ":" +
                      asb.getAdminServerPort());
        }
        if (!media.isExtendDomain()) {
          // The admin SSL port is checked only for new domains with SSL enabled on the admin
          // server.
          if (asb.getAdminServerEnableSSL()) {
            if (portMap.containsValue(asb.getAdminServerListenAddress() +
                                      ":" +
                                      asb.getAdminServerSSLPort())) {
              checkPort = true;
              portList +=
                  asb.getAdminServerName() + " : " + asb.getAdminServerSSLPort() +
                  ",";
            } else {
              portMap.put(asb.getAdminServerName() +
                          ":SSL Listen port",
                          asb.getAdminServerListenAddress() + ":" +
                          asb.getAdminServerSSLPort());
            }
          }
        }
        MachineModel mm = MachineModel.getCurrentInstance();
        List machinesList = new ArrayList();
        machinesList = mm.getMachinesList();
        // Node manager endpoints of every machine take part in the same duplicate check.
        if (machinesList != null && machinesList.size() != 0) {
          for (int i = 0; i < machinesList.size(); i++) {
            MachinesBean mb = (MachinesBean)machinesList.get(i);
            if (portMap.containsValue(mb.getNMListenAddress() + ":" +
                                      mb.getNMListenPort())) {
              checkPort = true;
              portList +=
                  "Machine " + mb.getName() + " : " + mb.getNMListenPort() +
                  ",";
            } else {
              portMap.put(mb.getName(), mb.getNMListenAddress() + ":" +
                          mb.getNMListenPort());
            }
          }
        }
        ServerModel sm = ServerModel.getCurrentInstance();
        sm.updateServerList();
        List serverList = sm.getServerList();
        // serverHostNameMap is keyed by a running counter, and only its values are read: the
        // distinct host names, starting with the admin server host.
        int j = 1;
        HashMap serverHostNameMap = new HashMap();
        serverHostNameMap.put(j, adminServerHost);
        for (int i = 0; i < serverList.size(); i++) {
          ServerBean sb = (ServerBean)serverList.get(i);
          String serverHostName = sb.getInstanceHost();
          if (!serverHostNameMap.containsValue(serverHostName)) {
            j++;
            serverHostNameMap.put(j, serverHostName);
          }
          if (portMap.containsValue(sb.getListenAddress() + ":" +
                                    sb.getListenPort())) {
            checkPort = true;
            portList +=
                sb.getServerName() + " : " + sb.getListenPort() + ",";
          } else {
            portMap.put(sb.getServerName() + ":Listen port",
                        sb.getListenAddress() + ":" + sb.getListenPort());
          }

          // The local admin port override is checked only when the domain-wide admin port is
          // enabled.
          if (db.getAdminPortEnabled()) {
            if (portMap.containsValue(sb.getListenAddress() + ":" +
                                      sb.getLocalAdminPortOverride())) {
              // Once any clash has been recorded, possibly for an earlier server, this entry omits
              // the server name and adds only the port.
              if (checkPort) {
                portList +=
                    " : " + sb.getLocalAdminPortOverride() + ",";
              } else {
                portList +=
                    sb.getServerName() + " : " + sb.getLocalAdminPortOverride() +
                    ",";
              }
              checkPort = true;
            } else {
              portMap.put(sb.getServerName() +
                          ":LocalAdminPortOverride",
                          sb.getListenAddress() + ":" +
                          sb.getLocalAdminPortOverride());
            }
          }

          if (sb.getSSLEnabled()) {
            if (portMap.containsValue(sb.getListenAddress() + ":" +
                                      sb.getListenSSLPort())) {
              if (checkPort) {
                portList += sb.getListenSSLPort() + ",";
              } else {
                portList +=
                    sb.getServerName() + " : " + sb.getListenSSLPort() + ",";
              }
              checkPort = true;
            } else {
              portMap.put(sb.getServerName() + ":SSL Listen Port",
                          sb.getListenAddress() + ":" +
                          sb.getListenSSLPort());
            }
          }
        }
        // Every append to portList ends with a comma, so dropping the last character removes the
        // trailing comma before the message text is appended.
        if (checkPort) {
          FacesMessage fm = new FacesMessage();
          fm.setSummary(getLocalizedString("DOMAIN_PROVISIONING_MSG"));
          fm.setSeverity(FacesMessage.SEVERITY_ERROR);
          int len = portList.length();
          portList = portList.substring(0, len - 1);
          portList +=
                getLocalizedString("DUPLICATE_PORTS_ERROR_MSG");
          fm.setDetail(portList + "\n");
          FacesContext.getCurrentInstance().addMessage(null, fm);
          return false;

        }
        // Lists the selected targets that host neither the admin server nor any managed server.
        // Example: targets [h1,h2,h3], admin on h1 and servers on h1 and h2 report h3.
        for (int k = 0; k < targetNamesList.size(); k++) {
          String targetName = (String)targetNamesList.get(k);
          if (!serverHostNameMap.containsValue(targetName)) {
            targetsNotUsed.add(targetName);
          }
        }
        if (!targetsNotUsed.isEmpty()) {
          String errorMessage =
            getLocalizedString("INVALID_HOSTS_SERVERS_MAPPING");
          FacesMessage fm = new FacesMessage();
          fm.setSummary("Domain Provisioning");
          fm.setSeverity(FacesMessage.SEVERITY_ERROR);

          for (int l = 0; l < targetsNotUsed.size(); l++) {
            errorMessage = errorMessage.concat("    ");
            String targetName =
              (String)targetsNotUsed.get(l);
            errorMessage = errorMessage.concat(targetName);
            errorMessage = errorMessage.concat("    ");

          }
          fm.setDetail(errorMessage + "\n");

          FacesContext.getCurrentInstance().addMessage(null, fm);

          return false;

        }

        // Reached only after every step-3 check passed; fills in the database credential
        // parameters.
        CredentialModel.getCurrentInstance().populateDbCredRegionParam();
      }
    }

    // The credentials step is matched by its localized label, and this check runs after the
    // numbered checks of any step.
    if (this.getCurrentStepName().equals(this.getCredential())) {
      CredentialModel cm = CredentialModel.getCurrentInstance();
      return cm.validateCred();
    }

    return true;
  }

  /**
   * Stops the train only when component validation ran and performChecks failed.
   */
  public void processTrainListener(boolean componentValidationInvoked) {
    if (componentValidationInvoked && (!performChecks())) {
      this.setStopTrain(true);
    }
  }

  public String doNext() {
    //launching a progress bar when leaving the first step of domain provisioning
    if (super.getCurrentStep() == 1 &&
        SelectSourceModel.getCurrentInstance().isDomainFlow()) {
      // super.doNext() is evaluated here, and its outcome becomes the progress handler's success
      // action. The step-1 checks themselves run later in handleProgress.
      launchProgress(super.doNext());
      return null;
    } else {
      if (!performChecks()) {
        return null;
      }
      return super.doNext();
    }
  }


  /**
   * Runs performChecks inside the progress dialog and reports the result through the stored
   * handler. A failed check leaves the base page unrefreshed.
   */
  public void handleProgress() {

    ProgressHandler ph = ProgressHandler.getStoredProgressHandler();
    this.performCheck = performChecks();
    ph.setValue(0L);
    if (this.performCheck) {
      ph.setStatus(ProgressHandler.Status.COMPLETED);
    } else {
      ph.setStatus(ProgressHandler.Status.FAILED);
      ph.setRefreshBasePage(false);
    }
  }


  private void launchProgress(String action) {
    ProgressHandler ph = new ProgressHandler();
    //the progress handler runs the train bean's handleProgress method
    ph.setMethod("#{pageFlowScope.trainBean.handleProgress}");
    String message = getLocalizedString("LOADING_DESTINATIONS_PAGE");
    ph.setTaskName(message);
    ph.setSuccessAction(action);
    ph.setCloseDlgBehavior(ProgressHandler.CloseDlgBehavior.CLOSE_ON_COMPLETE);
    ph.launchProgress();

  }

  /**
   * These label getters return localized step names; performChecks compares getCredential with the
   * current step name.
   */
  public String getSelectSource() {
    return getLocalizedString("SELECT_SOURCE");
  }

  public String getCredential() {
    return getLocalizedString("CREDENTIALS");
  }

  public String getSelectDestination() {
    return getLocalizedString("TARGET_SELECTOR");
  }

  public String getConfigDomain() {
    return getLocalizedString("CONFIGURE_DOMAIN");
  }

  public String getCustomProps() {
    return getLocalizedString("CUSTOM_PROPS");
  }

  public String getScheduleDeployment() {
    return getLocalizedString("SCHEDULE_DEPLOYMENT");
  }

  public String getReview() {
    return getLocalizedString("REVIEW");
  }


  public void setNotAGoodProfile(boolean not_a_good_profile) {
    this.not_a_good_profile = not_a_good_profile;
  }

  public FmwProvCommonProcedureConfigData getConfigDataBean() {
    return configDataBean;
  }

  public void setSaveDisabled(boolean saveDisabled) {
    this.saveDisabled = saveDisabled;
  }

  public boolean isSaveDisabled() {
    return saveDisabled;
  }

  public void setLockDisabled(boolean lockDisabled) {
    this.lockDisabled = lockDisabled;
  }

  public boolean isLockDisabled() {
    return lockDisabled;
  }

  public void setRenderSave(boolean renderSave) {
    this.renderSave = renderSave;
  }

  public boolean isRenderSave() {
    return renderSave;
  }


  /**
   * Rewrites the plan in two passes. First every newline becomes <BR>, so "a\nb" becomes "a<BR>b".
   * Then each value after ".PasswordEncrypted:" is replaced by <V1>, <V2> and so on, in order of
   * appearance.
   */
  private String normalizeConfigPlan(StringBuffer configPlan) {
    int i = 0;
    int count = 1;
    while (i < configPlan.length()) {
      // indexOf returns -1 once there are no matches left; -1 is still less than the length, so
      // this break is what ends the loop.
      if (i == -1) {
        break;
      }
      i = configPlan.indexOf("\n", i);
      if (i >= 0) {
        configPlan.deleteCharAt(i);
        configPlan.insert(i, "<BR>");
      }
    }
    String patternString = ".PasswordEncrypted:";
    int psize = patternString.length();
    String securePropertyString = patternString;
    i = 0;
    while (i < configPlan.length()) {
      if (i == -1) {
        break;
      }
      i = configPlan.indexOf(patternString, i);
      if (i >= 0) {
        if (count > 1) {
          securePropertyString = securePropertyString + ",";
        }
        int end = -1;
        int start = i + psize;
        // A closing "]" is searched first, and a comma only when no "]" follows at all. Example:
        // "a.PasswordEncrypted:p1,b=2]" replaces the whole "p1,b=2". When neither is found, the
        // method throws RuntimeException.
        if ((end = configPlan.indexOf("]", start)) < 0) {
          if ((end = configPlan.indexOf(",", start)) < 0) {
            throw new RuntimeException("Configuration plan format violation.");
          }
        }
        securePropertyString =
            securePropertyString + configPlan.substring(start, end);
        configPlan.delete(i + psize, end);
        configPlan.insert(i + psize, "<V" + count + ">");
        count++;
        // Moves past the start of the current match, so the next search finds the following
        // occurrence rather than the same one.
        i++;
      }
    }
    return configPlan.toString();
  }
}
