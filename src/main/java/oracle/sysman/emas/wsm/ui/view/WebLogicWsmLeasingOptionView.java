/*
 * Builds the leasing-option page of the WebLogic WSM train and saves its choices into the shared
 * procedure configuration. The constructor looks up the train bean and the leasing page model by
 * name, resets the model when the train asks for it, and registers itself with the train.
 * initializeData turns the model's data source names into select items for the page. saveData
 * writes three procedure variables: LEASING_OPTION is always "database", while MULTI_DS_NAME and
 * DS_TABLE_NAME come from the page model. handleDoNext never blocks moving on.
 */
package oracle.sysman.emas.wsm.ui.view;

import java.util.ArrayList;
import java.util.List;

import javax.faces.model.SelectItem;

import oracle.sysman.emInternalSDK.fmw.provcommon.ui.FmwProvCommonProcedureConfigData;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.util.FmwProvCommonProcedureUtil;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.util.FmwProvCommonUIUtil;
import oracle.sysman.emSDK.core.job.procedure.exception.LockedVariableException;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.wsm.ui.pagemodel.WebLogicWsmLeasingOptionPageModel;
import oracle.sysman.emas.wsm.ui.pagemodel.WebLogicWsmTrainPageModelBean;

/**
 * The view bean for the leasing option page.
 */
public class WebLogicWsmLeasingOptionView extends WebLogicWsmAbstractViewBean
{

  // The page model
  private WebLogicWsmTrainPageModelBean        trainBean                 = null;

  private WebLogicWsmLeasingOptionPageModel    leasingOptionPageModel    = null;
  
  private static final Logger                  logger                    = Logger.getLogger(WebLogicWsmLeasingOptionView.class);

  /**
   * Stays null until initializeData runs, so the getter returns null before then.
   */
  private List<SelectItem>              existingDsList  = null;
  

  public WebLogicWsmLeasingOptionView()
  {
    trainBean = (WebLogicWsmTrainPageModelBean) FmwProvCommonUIUtil
        .getEMObject("trainBean", true);

    leasingOptionPageModel = (WebLogicWsmLeasingOptionPageModel) FmwProvCommonUIUtil
        .getEMObject("wls_wsm_leasingoption_pagemodel", true);

    // Set the attributes that needs to be re-initialized whenever we visit this page
    if (trainBean.shouldPageBeReinitialized("wls-wsm-leasingoption"))
    {
      // Passing true resets the page model's data whenever the train marks this page for
      // re-initialization.
      leasingOptionPageModel.initializeData(true);
    }
    
    trainBean.setWsmAbstractViewBean(this);

  }


  /**
   * Builds the list of existing data sources shown on the page.
   */
  public void initializeData()
  {
    buildExistingDsList();
  }

  private void buildExistingDsList()
  {
    List<String> dsList = leasingOptionPageModel.getExistingDsList();
    // A fresh list replaces any earlier one before the empty check, so an empty or null name list
    // leaves an empty list, not null or stale items.
    existingDsList = new ArrayList<SelectItem>();
    if (dsList == null || dsList.size() == 0)
      return;
    else 
    {
      for (String ds:dsList)
      {
        // The single-argument constructor uses the name as both the value and the label.
        SelectItem item = new SelectItem(ds);
        existingDsList.add(item);
      }
    }
    
    
    
  }

  @Override
  public boolean handleDoNext()
  {
    // This page has no validation, so Next always proceeds.
    return true;
  }


  @Override
  public void saveData()
  {
    FmwProvCommonProcedureConfigData procDataBean = (FmwProvCommonProcedureConfigData) FmwProvCommonUIUtil
        .getEMObject("fmw_provcommon_configprop_pagemodel", true);

    // With no configuration bean, nothing is written and nothing is logged.
    if (procDataBean != null)
    {
      try
      {
        FmwProvCommonProcedureUtil.setStringValueToDPVariable(procDataBean.getConfigData(),
            "LEASING_OPTION", "database", false);
        logger.info("Setting into Config Data value: " + "database"
        + " for variable " + "LEASING_OPTION");
        
        FmwProvCommonProcedureUtil.setStringValueToDPVariable(procDataBean.getConfigData(),
            "MULTI_DS_NAME", leasingOptionPageModel.getExistingDataSourceName(), false);
        logger.info("Setting into Config Data value: " + leasingOptionPageModel.getExistingDataSourceName()
        + " for variable " + "MULTI_DS_NAME");
        
        FmwProvCommonProcedureUtil.setStringValueToDPVariable(procDataBean.getConfigData(),
            "DS_TABLE_NAME", leasingOptionPageModel.getLeasingTable(), false);
        logger.info("Setting into Config Data value: " + leasingOptionPageModel.getLeasingTable()
          + " for variable " + "DS_TABLE_NAME");

      }
      catch (LockedVariableException lve)
      {
        // A locked variable stops the remaining writes but keeps earlier ones, e.g. a locked
        // MULTI_DS_NAME leaves LEASING_OPTION set and DS_TABLE_NAME unset; the failure is only
        // logged.
        logger.severe(
            "Unable to save leasing options. " + lve.getMessage(),
            lve);

      }
    }
  }


  /**
   * @return the existingDsList
   */
  public List<SelectItem> getExistingDsList()
  {
    return existingDsList;
  }

 

  

}
