/*
 * Drives a health region that diagnoses one symptom for a target. regionPreTask sets the region
 * title and turns diagnosis off for anyone who is not a super user. When the user launches
 * diagnosis, launchDiagSummaryPage runs the analyzer on the symptom name and input parameters. It
 * then builds localized header titles, stores the result in the HTTP session and opens the summary
 * task flow in a separate browser window through a script sent with the response.
 */
package oracle.sysman.sdkImpl.core.regions.ui.health;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.adf.controller.ControllerContext;
import oracle.adf.controller.TaskFlowId;
import oracle.sysman.emSDK.core.uifwk.view.region.RegionUtil;
import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emdrep.diag.engine.DiagAnalysisResult;
import oracle.sysman.emdrep.diag.engine.DiagManager;
import oracle.sysman.eml.health.HealthUtil;
import oracle.sysman.util.logging.log4j.Log4jLogger;

import org.apache.myfaces.trinidad.render.ExtendedRenderKitService;
import org.apache.myfaces.trinidad.util.Service;

public class SymptomDianosisRegionBean extends EMObject

{

  /**
   * Used only to log analyzer failures in launchDiagSummaryPage.
   */
  private Log4jLogger mLog = Log4jLogger.getLogger(SymptomDianosisRegionBean.class);

  public SymptomDianosisRegionBean()
  {
    super();

  }

  private String symptomName;
  private Map<String, Object> inputParams;
  private Boolean enableSymptomDiagnosis;
  private String symptomDesc;
  private String symptomImpactDesc;

  /**
   * Bundle that supplies the region title and both diagnosis page headers.
   */
  private String healthResourceBundle = "oracle.sysman.resources.health.HealthMonitorMsg";

  /**
   * Runs after the bean is constructed and only hands its current state to printMsg.
   */
  @PostConstruct
  public void initializeData()
  {
    printMsg("inside initalizeData...tgt_name:" + getTargetName() + " -- sympName:" + getSymptomName() + " -- tgt_type:" +
             getTargetType() + " -- enableSymptomDiag:" + getEnableSymptomDiagnosis() + "-- params:" + getInputParams());


  }

  /**
   * Returns the navigation outcome "symptomDiagPage"; the state it reports comes from the bean's
   * fields.
   */
  public String regionPreTask(String symptomName, Boolean isSymptomFound, Map<String, Object> inputParams)
  {
    printMsg("inside regionPreTask...");
    String outCome = "symptomDiagPage";
    RegionUtil.setRegionTitle(HealthUtil.getTextFromResourceBundle("SYMPTOM_DIAG_REGION_TITLE", healthResourceBundle, null,
                                                                   "NOT_SET", getLocale()));
    // Super users keep whatever enableSymptomDiagnosis was already set to, which may be null.
    if (!EMSecurityContext.getSecurityContext().isSuperUser())
      setEnableSymptomDiagnosis(false);

    printMsg("symptomName:" + getSymptomName() + "...isSymptomFound:" + getEnableSymptomDiagnosis() + "...inputParams:" +
             getInputParams());
    return outCome;
  }

  private static final void printMsg(String pMsg)
  {
  }


  public void setSymptomName(String symptomName)
  {
    this.symptomName = symptomName;
  }

  public String getSymptomName()
  {
    return symptomName;
  }

  public void setInputParams(Map<String, Object> inputParams)
  {
    this.inputParams = inputParams;
  }

  public Map<String, Object> getInputParams()
  {
    return inputParams;
  }

  public void setSymptomDesc(String symptomDesc)
  {
    this.symptomDesc = symptomDesc;
  }

  public String getSymptomDesc()
  {
    return symptomDesc;
  }

  public void setSymptomImpactDesc(String symptomImpactDesc)
  {
    this.symptomImpactDesc = symptomImpactDesc;
  }

  public String getSymptomImpactDesc()
  {
    return symptomImpactDesc;
  }

  public void setEnableSymptomDiagnosis(Boolean enableSymptomDiagnosis)
  {
    this.enableSymptomDiagnosis = enableSymptomDiagnosis;
  }

  public Boolean getEnableSymptomDiagnosis()
  {
    return enableSymptomDiagnosis;
  }

  /**
   * Failed and timed-out evaluations share one image, and a cleared step uses the same image as a
   * successful evaluation.
   */
  public static final String IMG_EVAL_NOT_STARTED = "/images/notexecuted_sm_qualifier.png";
  public static final String IMG_EVAL_STARTED = "/images/bluecheckmark_ena.png";
  public static final String IMG_EVAL_IN_PROGRESS = "/images/processWind_ena.png";
  public static final String IMG_EVAL_FAILED = "/images/metric_collection_error_16.png";
  public static final String IMG_EVAL_TIMED_OUT = "/images/metric_collection_error_16.png";
  public static final String IMG_EVAL_SUCCESS = "/images/checkmark.png";

  public static final String IMG_STEP_CLEAR = "/images/checkmark.png";
  public static final String IMG_STEP_WARNING = "/images/title_warning.png";
  public static final String IMG_STEP_CRITICAL = "/images/title_error.png";

  /**
   * Result of the latest launch, or null when analysis failed; the same object is published to the
   * session.
   */
  private DiagAnalysisResult diagAnalysisResult;

  public void launchDiagSummaryPage(ActionEvent evt)
  {
    try {
      // Stays null when no input parameters were set. Otherwise the analyzer receives its own
      // HashMap copy rather than the bean's map.
      HashMap<String, Object> passingMap = null;
      if (inputParams != null)
        passingMap = new HashMap<String, Object>(inputParams);
      diagAnalysisResult =
          DiagManager.getInstance().analyzeSymptom(getSymptomName(), null, getLocale(), passingMap, getConnection());

    } catch (Exception e) {
      // An analysis failure is logged and diagAnalysisResult is cleared, so no earlier result
      // is shown for this launch.
      diagAnalysisResult = null;
      printMsg("Error from analyzer=" + e);
      e.printStackTrace(System.out);
      mLog.error(e);
    }
    printMsg("diagAnalysisResult=" + diagAnalysisResult);

    String symptomTitle = null;
    // symptomDesc is replaced only when a result exists. After a failure, the titles fall back to
    // the description set earlier.
    if (diagAnalysisResult != null && diagAnalysisResult.getResult() != null) {
      setSymptomDesc(diagAnalysisResult.getResult().getSymptomDisplayName());
      symptomTitle = diagAnalysisResult.getResult().getSymptomTitle();
    }
    // The two titles differ only in message key. Both use the symptom title when there is one and
    // otherwise the description, with "NOT_SET" as the default text.
    String bTitle =
        HealthUtil.getTextFromResourceBundle("SYMPTOM_ANALYSIS_HEADER", healthResourceBundle,
                                             new Object[] { symptomTitle != null ? symptomTitle : getSymptomDesc() },
                                             "NOT_SET", getLocale());
    String pTitle =
        HealthUtil.getTextFromResourceBundle("CHECKS_HEADER_SYMPTOM", healthResourceBundle,
                                             new Object[] { symptomTitle != null ? symptomTitle : getSymptomDesc() },
                                             "NOT_SET", getLocale());

    Map<String, Object> params = new HashMap<String, Object>();
    params.put("bTitle", bTitle);
    params.put("pTitle", pTitle);

    // pass results object in session 
    FacesContext context = FacesContext.getCurrentInstance();
    HttpServletRequest request = (HttpServletRequest) context.getExternalContext().getRequest();
    HttpSession sess = request.getSession();
    // Overwritten on every launch, including with null, so the summary page reads only this
    // launch's result.
    sess.setAttribute("diagAnalysisResult", diagAnalysisResult);

    String taskflowDocument = "/WEB-INF/sdkImpl/core/regions/health/symptom-diag-page-task-flow.xml";
    String taskflowId = "symptom-diag-page-task-flow";
    String taskflowURL =
          ControllerContext.getInstance().getTaskFlowURL(false, new TaskFlowId(taskflowDocument, taskflowId), params);
    
    ExtendedRenderKitService service =
        (ExtendedRenderKitService) Service.getRenderKitService(context, ExtendedRenderKitService.class);
    StringBuilder script = new StringBuilder();
    // The fixed window name "symp_diag" makes repeated launches load into the same browser window
    // instead of opening new ones.
    script.append("window.open(\"" + taskflowURL + "\",\"symp_diag\");");
    service.addScript(FacesContext.getCurrentInstance(), script.toString());
  }
}
