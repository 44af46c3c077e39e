/*
 * Backs step 2 of the best-practices wizard, where tests are run and their results shown.
 * Construction fetches and initializes the view-scoped model. Running tests, the counts and the
 * result list all come from the model. Cancel and back both clean the model up and clear the
 * page's cached data before navigating. Back first restores step 1's inter-page properties.
 */
package oracle.sysman.emas.view.diag;

import java.util.List;
import java.util.ResourceBundle;

import javax.faces.event.ActionEvent;

import oracle.sysman.emInternalSDK.fmw.general.view.diag.TestResultBean;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.diag.BestPracticesStep2Model;

public class BestPracticesStep2View extends EMASObject
{
	/** Variable resolver to resolve this bean from jsf pages*/
    public static final String BEAN_NAME = "emas_view_diag_BestPracticesStep2View" ;
    
    /** Variable resolver to resolve model from jsf pages*/
    public static final String BEAN_NAME_MODEL = "viewScope.emas_model_diag_BestPracticesStep2Model" ;
    
    private static final Logger m_log = Logger.getLogger(BestPracticesStep2View.class) ;
    private BestPracticesStep2Model model ;
    private ResourceBundle m_RBDiagFMW  = ResourceBundle.getBundle("oracle.sysman.emInternalSDK.sdkas.general.pojo.rsc.diag.DiagMsg", NLSUtil.getClientLocale()) ;
    private static String sCls = "oracle.sysman.emas.model.diag.BestPracticesStep2Model";
	
	public BestPracticesStep2View()
	{
	  
        initModel();
        // Initialization runs each time the bean is created, so the counts reflect the model's
        // fresh state.
        model.initializeData();
        
    	
	}

	private void initModel()
	{
	  if(model == null)
    {
          model = (BestPracticesStep2Model)EMObjectUtil.getEMObject(BEAN_NAME_MODEL) ;
    }
	}
	
	public String cancelChanges()
	{
		m_log.log(Level.FINEST, "Cancel Changes called");
		// The model is cleaned up before the page cache is cleared, while it is still reachable.
		model.cleanUp();
		EMObjectUtil.removeCachedDataForCurrentPage() ;
		return "goto_fmw_diagnostics";
	}
	
	public String goBack()
  {
    m_log.log(Level.FINEST, "Cancel Changes called");
    // Restores step 1's parameters before cleanUp, so step 1 can repopulate from them.
    model.setIPMBeanPropForStep1();
    model.cleanUp();
    EMObjectUtil.removeCachedDataForCurrentPage() ;
    return "goto_as_fmwDiagnostics_step1";
  }
	
    /**
     * Registered as an action listener, so it returns no outcome. The model opens the test popup
     * itself.
     */
    public void runTests(ActionEvent ae) throws Exception
	{
      m_log.log(Level.FINEST, "submitChanges in BestPracticesStep1View called");
      model.launchPopUpRunTests();
	}

    /**
     * Test counts and test results taken from the model.
     */
    public int getTestCountAll()
    {
      // The counts are read from the model on each call and are not stored here.
      return model.getTestCountAll();
    }
    
    public int getTestCountFailed()
    {
      return model.getTestCountFailed();
    }
    
    public int getTestCountPassed()
    {
      return model.getTestCountPassed();
    }
    
    public int getTestCountNotRun()
    {
      return model.getTestCountNotRun();
    }
    
    public List<TestResultBean> getTestsResults() throws Exception
    {
      return model.getTestsResults();
    }
    
}
