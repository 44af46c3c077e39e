package oracle.sysman.emas.wsm.ui.view;

import java.util.ArrayList;
import java.util.List;

import javax.faces.event.ValueChangeEvent;
import javax.faces.model.SelectItem;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.input.RichSelectManyChoice;
import oracle.sysman.emInternalSDK.fmw.provcommon.pojo.beans.InstanceStepData;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.FmwProvCommonProcedureConfigData;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.util.FmwProvCommonProcedureUtil;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.util.FmwProvCommonUIUtil;
import oracle.sysman.emSDK.core.job.procedure.exception.LockedVariableException;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.fmw.provcommon.model.util.FmwProvCommonUtil;
import oracle.sysman.emas.wsm.ui.pagemodel.WebLogicWsmSchedulePageModel;
import oracle.sysman.emas.wsm.ui.pagemodel.WebLogicWsmTrainPageModelBean;
import oracle.sysman.emas.wsm.ui.util.WebLogicWsmUiUtil;

/**
 * The view bean for schedule page.
 * 
 */
public class WebLogicWsmScheduleView extends WebLogicWsmAbstractViewBean
{
  // The page model
  private WebLogicWsmTrainPageModelBean  trainBean                = null;

  private WebLogicWsmSchedulePageModel   schedulePageModel        = null;
  private final static Logger            logger                   = Logger
                                                                      .getLogger(WebLogicWsmCredentialsView.class);

  // Table component in the page.
  private RichTable                      breakPointsTable;

  // Dropdown present in the page.
  private RichSelectManyChoice           brkPointDropDown;

  // List of SelectItem for breakpoint table
  private List<SelectItem>               breakPoints             = null;

  // List of valid break points
  private static final String            validBreaksPoints       = "INITIALIZE_DP,PREREQ_MS_HOST_PHASE,CONFIGURE_NM_PHASE,RESTART_MS_PHASE";
  /**
   * Only steps whose names are in this list are offered as break points. contains() compares names
   * exactly.
   */
  private static final List<String>      validBreaksPointList    = FmwProvCommonUtil.explodeString(
                                                                     validBreaksPoints,
                                                                     ",");

  /**
   * The page model is reset only when the train marks this page for re-initialization. The view
   * then registers itself with the train bean.
   */
  public WebLogicWsmScheduleView()
  {
    schedulePageModel = (WebLogicWsmSchedulePageModel) FmwProvCommonUIUtil
        .getEMObject("wls_wsm_schedule_pagemodel", true);
    trainBean = (WebLogicWsmTrainPageModelBean) FmwProvCommonUIUtil
        .getEMObject("trainBean", true);

    // Set the attributes that needs to be re-initialized whenever we visit this page
    if (trainBean.shouldPageBeReinitialized("wls-wsm-schedule"))
    {
      schedulePageModel.initializeData(true);
    }
    trainBean.setWsmAbstractViewBean(this);
  }

  /**
   * Initialize the breakpoints shown on the page.
   */
  public void initializeData()
  {
    buildBreakPoints();
  }

  /**
   * Build the break point items from the steps of the procedure that are valid break points.
   */
  private void buildBreakPoints()
  {
    // Steps are matched on getStep().getName(), but the label uses getStepName().
    List<InstanceStepData> stepDetails = schedulePageModel.getStepDataList();
    // With no steps, breakPoints is not rebuilt and keeps its earlier value, which is null the
    // first time.
    if (stepDetails == null || stepDetails.size() <= 0)
    {
      // won't have anything to be constructed.
      return;
    }
    else
    {
      breakPoints = new ArrayList<SelectItem>();
      for (InstanceStepData stepData : stepDetails)
      {
        if (validBreaksPointList.contains(stepData.getStep().getName()))
        {
          String displayText = stepData.getStepName();
          // The item value is the InstanceStepData itself, so the dropdown's selection comes back
          // as InstanceStepData objects.
          SelectItem si = new SelectItem(stepData, displayText);
          breakPoints.add(si);
        }
      }
    }
  }

  /**
   * Event handler for the Breakpoints table selection.
   * 
   * @param vce
   *          the ValueChangeEvent that will be handled.
   */
  public void handleBreakPointSelection(ValueChangeEvent vce)
  {
    if (vce != null)
    {
      // This unchecked cast relies on the item values built in buildBreakPoints.
      List<InstanceStepData> data = (List<InstanceStepData>) vce.getNewValue();
      // The same list is stored both as the selected steps and as the break points.
      schedulePageModel.setSelectedSteps(data);
      schedulePageModel.setBreakPoints(data);
      // Partial target refresh of the table component
      AdfUtil.addPartialTarget(breakPointsTable);
    }
  }

  /**
   * Event handler when the breakpoint check boxes is clicked
   * 
   * @param vce
   *          the ValueChange event that will handled
   */
  public void handleSetBreakPoint(ValueChangeEvent vce)
  {
    // This flips the model flag instead of copying the event value. Any non-null change event
    // inverts the flag once, so the flag and the checkbox must start out in step.
    if (vce != null && vce.getNewValue() != null)
    {
      // Toggle the breakpoint
      schedulePageModel.setBreakPointEnabled(!schedulePageModel.isBreakPointEnabled());
      // Refresh the table and dropdown components
      AdfUtil.addPartialTarget(breakPointsTable);
      AdfUtil.addPartialTarget(brkPointDropDown);

    }

  }

  @Override
  public boolean handleDoNext()
  {
    boolean retval = true;
    // A null or empty selection blocks the next step.
    if (schedulePageModel.isBreakPointEnabled())
    {
      if (schedulePageModel.getSelectedSteps() == null
          || schedulePageModel.getSelectedSteps().isEmpty())
      {
        FmwProvCommonUIUtil.addErrorMessage(
            "emT:ismc1",
            WebLogicWsmUiUtil.getWebLogicWsmResourceString("WLSWSM_NO_STEP_SEL_ERR_MSG_SUMM"),
            WebLogicWsmUiUtil.getWebLogicWsmResourceString("WLSWSM_NO_STEP_SEL_ERR_MSG_DESC"));
        retval = false;
      }
    }
    
    // The schedule is applied only after validation succeeds.
    if (retval)
    {
      schedulePageModel.setScheduleForProcedure();
    }
    return retval;
  }

  /**
   * Fetch the break point condition names out of the selected steps.
   * 
   * @param steps
   *          The steps which has the break points set
   * @return the complete break point condition name.
   */
  private String fetchBreakPointCondition(List<InstanceStepData> steps)
  {
    // Returns null when steps is empty. For conditions c1 and c2 the result is "c1,c2".
    String brkPointCondition = null;
    List<String> breakPoints = new ArrayList<String>(steps.size());
    for (InstanceStepData stepData : steps)
    {
      breakPoints.add(stepData.getBreakPointConditionName());
    }

    if (breakPoints.size() != 0)
    {
      brkPointCondition = FmwProvCommonUtil.implodeList(breakPoints, ",");
    }
    return brkPointCondition;
  }

  @Override
  public void saveData()
  {
    String condName = null;
    List<InstanceStepData> stepDataList = schedulePageModel.getStepDataList();
    // With no procedure steps, BREAK_POINT is not written at all.
    if (stepDataList == null || stepDataList.size() <= 0)
    {
      // won't have anything to be constructed.
      return;
    }
    List<InstanceStepData> selectedSteps = schedulePageModel.getSelectedSteps();
    /*
     * Check whether breakpoint is turned on or not
     */
    if (schedulePageModel.isBreakPointEnabled() && selectedSteps != null)
    {
      condName = fetchBreakPointCondition(selectedSteps);
      logger.fine("selected step condition is: " + condName);
    }
    else
    {
      condName = "ALL_STEPS";
    }

    FmwProvCommonProcedureConfigData procDataBean = (FmwProvCommonProcedureConfigData) FmwProvCommonUIUtil
        .getEMObject("fmw_provcommon_configprop_pagemodel", true);

    try
    {
      FmwProvCommonProcedureUtil.setStringValueToDPVariable(procDataBean.getConfigData(),
          "BREAK_POINT", condName, false);
    }
    catch (LockedVariableException e)
    {
      // A locked variable is reported to the user as well as logged, and BREAK_POINT keeps its
      // earlier value.
      String msg = WebLogicWsmUiUtil
          .getWebLogicWsmResourceString("WLSWSM_LOCK_VAR_MSG_DESC");
      // Display an error message.
      FmwProvCommonUIUtil.addErrorMessage(null, msg + e.getMessage(), msg + e.getMessage());
      logger.severe(msg + e.getMessage(), e);
    }
  }

  /**
   * Sets the table component
   * 
   * @param breakPointsTable
   *          the breakPointsTable to set
   */
  public void setBreakPointsTable(RichTable breakPointsTable)
  {
    this.breakPointsTable = breakPointsTable;
  }

  /**
   * Get the table component
   * 
   * @return the breakPointsTable
   */
  public RichTable getBreakPointsTable()
  {
    return breakPointsTable;
  }

  /**
   * Get the breakpoint select items.
   * 
   * @return the breakPoints
   */
  public List<SelectItem> getBreakPoints()
  {
    return breakPoints;
  }

  /**
   * Sets the dropdown
   * 
   * @param brkPointDropDown
   *          the brkPointDropDown to set
   */
  public void setBrkPointDropDown(RichSelectManyChoice brkPointDropDown)
  {
    this.brkPointDropDown = brkPointDropDown;
  }

  /**
   * Get the dropdown
   * 
   * @return the brkPointDropDown
   */
  public RichSelectManyChoice getBrkPointDropDown()
  {
    return brkPointDropDown;
  }
  
  /**
   * Get the Break Point Image location
   * @return the image location
   */
  public String getBreakPointImage() 
  {
    return "/images/breakpoints.png";
  }

}
