/*
 * Holds the schedule page state: a Schedule, the procedure instance name, and the procedure's
 * steps with their break-after flags. The instance name lives on the shared procedure config bean,
 * so reads and writes here go straight through to it. initializeData sets a default instance name
 * from the procedure's display name, loads the step details from the repository and clears every
 * break point. setBreakPoints then marks the steps chosen in the UI. setScheduleForProcedure
 * copies the schedule into the procedure configuration and has to be called for that to happen.
 */
package oracle.sysman.emas.wsm.ui.pagemodel;

import java.sql.SQLException;
import java.util.List;
import java.util.ResourceBundle;

import oracle.sysman.emInternalSDK.fmw.provcommon.pojo.api.ProvAppInstanceStepDetails;
import oracle.sysman.emInternalSDK.fmw.provcommon.pojo.beans.InstanceStepData;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.FmwProvCommonProcedureConfigData;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.ProvAppInstanceDataManager;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.util.FmwProvCommonUIUtil;
import oracle.sysman.emSDK.core.job.procedure.exception.PAFException;
import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.fmw.provcommon.model.util.FmwProvCommonUtil;
import oracle.sysman.emas.wsm.ui.rb.WebLogicWsmMsg;

public class WebLogicWsmSchedulePageModel extends EMObject
{

  private Schedule                    schedule          = null;
  FmwProvCommonProcedureConfigData    procDataBean      = null;
  private String                      hiddenComponents  = "REPEAT";
  
  /**
   * Loaded by fetchBreakPoints; stays null until a load succeeds.
   */
  List< InstanceStepData>             stepDataList      = null;
  private boolean                     breakPointEnabled = false;
  
  
  private List<InstanceStepData> selectedSteps = null;
  
  private static final Logger logger            = Logger.getLogger(WebLogicWsmCredentialsPageModel.class);

  /**
   * The config bean is looked up once here and reused by every later call, and the schedule starts
   * as an empty Schedule.
   */
  public WebLogicWsmSchedulePageModel()
  {
    procDataBean = (FmwProvCommonProcedureConfigData) FmwProvCommonUIUtil
        .getEMObject("fmw_provcommon_configprop_pagemodel", true);
    
    schedule = new Schedule();
  }

  public void initializeData()
  {
    // Every call replaces any instance name already on the bean with the default built from the
    // procedure's display name.
    procDataBean.setProcedureInstanceName(FmwProvCommonUtil.getDefaultInstanceName(procDataBean.getIntwCtx().getCurrentProcedure()
        .getDisplayName().getString()));

    initializeData(true);
  }
  
  /**
   * With reset false, the steps and break points stay as they are and only the train flag is
   * cleared.
   */
  public void initializeData(boolean reset) {
    if (reset) {
        fetchBreakPoints();
    }
    setResetFlag();
  }

  private void setResetFlag() {
    WebLogicWsmTrainPageModelBean trainBean = (WebLogicWsmTrainPageModelBean) FmwProvCommonUIUtil.getEMObject(
        "trainBean", true);
    trainBean.setReinitializeValue("wls-wsm-schedule", false);
  }
  private void fetchBreakPoints()
  {
    if (null != procDataBean)
    {
      // getConnection is inherited from EMObject and supplies the repository connection for the
      // manager.
      ProvAppInstanceDataManager manager = ProvAppInstanceDataManager.instance(getConnection());
      try
      {
        // Step names come from the WebLogicWsmMsg bundle in the client's locale.
        ProvAppInstanceStepDetails instDetails = manager.getProvAppProcedureDetails(procDataBean.getProcedure(),
            ResourceBundle.getBundle(WebLogicWsmMsg.class.getName(), FmwProvCommonUIUtil.getClientLocale()));
        stepDataList = instDetails.getStepDetails();
        // Freshly loaded steps start with no break points, and the enabled flag is reset to match.
        removeBreakPoints();
        breakPointEnabled = false;

      }
      catch (SQLException e)
      {
        // Both failures are only logged. stepDataList and breakPointEnabled keep their previous
        // values because the assignments after the failing call are skipped.
        logger.severe("Exception occured while fetching data from repos." + e.getMessage(), e);
      }
      catch (PAFException e)
      {
        logger.severe("Exception occured while procedure information. " + e.getMessage(), e);
      }
    }
  }

  /**
   * @return the stepDataList
   */
  public List<InstanceStepData> getStepDataList()
  {
    return stepDataList;
  }

  /**
   * A null or empty selection clears all break points. Otherwise each loaded step's flag is set
   * from membership in the selection, checked with contains and so with InstanceStepData equality.
   */
  public void setBreakPoints(List<InstanceStepData> steps)
  {
    if(steps == null || steps.size() == 0)
    {
      removeBreakPoints();
      return;
    }
    if(stepDataList != null && stepDataList.size() > 0)
    {
        for(InstanceStepData data:stepDataList)
        {
          // For example, with steps A, B and C loaded and a selection holding only B, B gets true
          // and A and C get false. Selected steps that are not loaded are ignored.
          data.setBreakAfter(steps.contains(data));
          logger.fine("new break point is: " + data.getStepName());
        }
    }
  }
  
  /**
   * Sets break-after to false on every loaded step and does nothing before the steps are loaded.
   */
  private void removeBreakPoints()
  {
    // Steps are not loaded yet
    if(this.stepDataList == null)
    {
      return ;
    }
    for(InstanceStepData data:this.stepDataList)
    {
      data.setBreakAfter(false);
    }

  }
  
  public void setBreakPointEnabled(boolean breakPointEnabled)
  {
    this.breakPointEnabled = breakPointEnabled;
  }

  /**
   * @return the breakPointEnabled
   */
  public boolean isBreakPointEnabled()
  {
    return breakPointEnabled;
  }

  public void setInstanceName(String instanceName)
  {
    // A null config bean makes the setter do nothing and the getter return null.
    if (procDataBean != null) procDataBean.setProcedureInstanceName(instanceName);
  }

  public String getInstanceName()
  {
    if (procDataBean != null) return procDataBean.getProcedureInstanceName();
    return null;
  }

  /**
   * @param schedule the schedule to set
   */
  public void setSchedule(Schedule schedule)
  {
    this.schedule = schedule;
  }

  /**
   * @return the schedule
   */
  public Schedule getSchedule()
  {
    return schedule;
  }

  public void setHiddenComponents(String hiddenComponents)
  {
    this.hiddenComponents = hiddenComponents;
  }

  public String getHiddenComponents()
  {
    return hiddenComponents;
  }

  /**
   * @param selectedSteps the selectedSteps to set
   */
  public void setSelectedSteps(List<InstanceStepData> selectedSteps)
  {
    this.selectedSteps = selectedSteps;
  }

  /**
   * @return the selectedSteps
   */
  public List<InstanceStepData> getSelectedSteps()
  {
    return selectedSteps;
  }

  public void setScheduleForProcedure()
  {
    // The current schedule goes into the procedure configuration only here. Unlike the
    // instance-name accessors, this method does not check the config bean for null.
    procDataBean.getProcConfig().setSchedule(schedule);
  }
}
