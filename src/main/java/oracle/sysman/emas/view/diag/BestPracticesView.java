/*
 * Backs the entry page of the best-practices flow. The constructor loads the diagnostics message
 * bundle and initializes the view-scoped model. Submit records the middleware type in the
 * inter-page parameters and moves to step 1. Cancel returns to the target's home page when the
 * parameters name both a target and a type, and otherwise goes to the middleware home through an
 * old-page navigation.
 */
package oracle.sysman.emas.view.diag;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.faces.context.FacesContext;
import javax.servlet.ServletContext;

import oracle.sysman.emInternalSDK.as.fmw.discovery.util.JUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.diag.BestPracticesModel;
import oracle.sysman.emas.model.discovery.AddWLStep2Model;

public class BestPracticesView extends EMASObject
{
  // Resource Bundle
  private ResourceBundle m_DiagRB = null;

  // Logger
  private static final Logger slog = Logger.getLogger(BestPracticesView.class);
  private static String sCls = BestPracticesView.class.getName();

  // Model
  private BestPracticesModel model;

  // Model bean name
  public static final String BEAN_NAME_MODEL = "viewScope.emas_model_diag_BestPracticesModel";

  /**
   * Constructor
   */
  public BestPracticesView()
  {
    Locale lLocale = super.getLocale();
    // The bundle uses the locale supplied by the superclass.
    m_DiagRB = BestPracticesView.getDiagRB(lLocale);
    initializeData();
  }

  /**
   * To set the data to The page
   */
  @Override
  public void initializeData()
  {
    if (model == null)
    {
      // Only the first call fetches the model, and every call re-runs its initialization.
      model = (BestPracticesModel) EMObjectUtil.getEMObject(BEAN_NAME_MODEL);
    }
    model.initializeData();
  }

  
  /**
   * Handle the Cancel Event
   * 
   * @return
   */
  public String doCancel()
  {
    String retu = null;
    InterPageMessageBean lIpmBean = (InterPageMessageBean) AdfUtil.resolveVariable("sdk_ipmbean");
    Map lParams = lIpmBean.getParams();

    String lTName = (String) lParams.get("target");
    String lType = (String) lParams.get("type");
    // Both values must be present. For example, target "d1" with an empty type still goes to the
    // middleware page.
    if (JUtil.isNullOrEmpty(lTName) || JUtil.isNullOrEmpty(lType))
    	retu = goToMiddlewarePage();
    else
    	retu = AddWLStep2Model.getHomePage(lType);
    
    return retu;
  }

  /**
   * Get ResBundle
   */
  protected static ResourceBundle getDiagRB(Locale pLocale)
  {
    ResourceBundle retu = ResourceBundle.getBundle("oracle.sysman.emInternalSDK.sdkas.general.pojo.rsc.diag.DiagMsg", pLocale);
    return retu;
  }

  /**
   * Handle the Middleware page navi
   * 
   * @return
   */
  static public String goToMiddlewarePage()
  {
    HashMap properties = new HashMap();
    properties.put("ctxType", "applicationServers");

    FacesContext lFacesContext = FacesContext.getCurrentInstance();
    ServletContext lSrvltCntxt = (ServletContext) lFacesContext.getExternalContext().getContext();
    String lServletPath = EMServletUtil.getFacesContextUrl(lSrvltCntxt);
    String lMWHome = URLUtil.getURL("/as-fmwhome-fmwHome", properties);
    // Prefixes the faces servlet path only when the URL does not already start with it, so it is
    // never added twice.
    if (!lMWHome.startsWith(lServletPath))
      lMWHome = (lServletPath + lMWHome);

    return goToUIXPages(lMWHome);
  }
  
  /**
   * UI navigation.
   * 
   * @param pURL
   * @return
   */
  static private String goToUIXPages(String pURL)
  {
    InterPageMessageBean ipmb = InterPageMessageBean.getCurrentInstance();
    Map ipmbMap = ipmb.getParams();
    // Clearing drops any earlier parameters, such as target or type, so only the three navigation
    // keys remain.
    ipmbMap.clear();
    ipmbMap.put("sdk_navi_param_activity_type", "OLD_PAGE");
    ipmbMap.put("sdk_navi_param_page_encoding", "JSP");
    ipmbMap.put("sdk_navi_param_oldpage_path", pURL);
    return "navigateToLogicalActivity";
  }
  
  /**
   * Submit the changes for Best Practices
   * @return
   */
  public String submitChanges()
  {
    String retu = null;
    
    InterPageMessageBean lIpmBean = (InterPageMessageBean) AdfUtil.resolveVariable("sdk_ipmbean");
    Map lParams = lIpmBean.getParams();
    String lMwType = "weblogic_domain";
    
    // Overwrites any earlier "mwType" value and keeps the other inter-page parameters for step 1.
    lParams.put("mwType", lMwType);
    retu = "goto_as_fmwDiagnostics_step1";
      
    return retu;
  }
}
