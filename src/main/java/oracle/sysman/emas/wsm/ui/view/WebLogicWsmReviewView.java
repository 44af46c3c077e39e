/*
 * Supplies the review page with the three credential region parameters from the shared credentials
 * page model. Each getter looks up the model by name, marks its parameter locked, and returns it.
 * resetCredLocks clears the lock on all three parameters as the model returns them. Those are the
 * admin host, admin server and managed server host parameters.
 */
package oracle.sysman.emas.wsm.ui.view;

import oracle.sysman.emInternalSDK.fmw.provcommon.ui.regions.cred.beans.FmwCredRegionInputParam;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.util.FmwProvCommonUIUtil;
import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emas.wsm.ui.pagemodel.WebLogicWsmCredentialsPageModel;

/**
 * The view bean for the review page.
 */
public class WebLogicWsmReviewView  extends EMObject
{
  public WebLogicWsmReviewView()
  {
    
  }
  
  public FmwCredRegionInputParam getAdminHostCredRegionInputParam()
  {
    WebLogicWsmCredentialsPageModel credPageModel = (WebLogicWsmCredentialsPageModel) FmwProvCommonUIUtil
        .getEMObject("wls_wsm_credentials_pagemodel", true);
    FmwCredRegionInputParam inputParam = credPageModel.getAdminHostCredRegionInputParam(); 
    // The lock is set on every call, so each parameter comes back locked until resetCredLocks
    // runs. A missing model or parameter would throw here.
    inputParam.setLocked(true);
    return inputParam;
  }  
  
  public FmwCredRegionInputParam getAdminServerCredRegionInputParam()
  {
    WebLogicWsmCredentialsPageModel credPageModel = (WebLogicWsmCredentialsPageModel) FmwProvCommonUIUtil
        .getEMObject("wls_wsm_credentials_pagemodel", true);
    FmwCredRegionInputParam inputParam = credPageModel.getAdminServerCredRegionInputParam(); 
    inputParam.setLocked(true);
    return inputParam;
  }
  
  public FmwCredRegionInputParam getMsHostCredRegionInputParam()
  {
    WebLogicWsmCredentialsPageModel credPageModel = (WebLogicWsmCredentialsPageModel) FmwProvCommonUIUtil
        .getEMObject("wls_wsm_credentials_pagemodel", true);
    FmwCredRegionInputParam inputParam = credPageModel.getMsHostCredRegionInputParam();
    inputParam.setLocked(true);
    return inputParam;   
  }

  /**
   * Unlocks all three parameters in one pass, undoing what the getters set.
   */
  public void resetCredLocks()
  {
    WebLogicWsmCredentialsPageModel credPageModel = (WebLogicWsmCredentialsPageModel) FmwProvCommonUIUtil
        .getEMObject("wls_wsm_credentials_pagemodel", true);
    
    credPageModel.getAdminHostCredRegionInputParam().setLocked(false);
    credPageModel.getAdminServerCredRegionInputParam().setLocked(false);
    credPageModel.getMsHostCredRegionInputParam().setLocked(false);
  }
}
