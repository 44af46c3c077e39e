/*
 * Backs the application testing region, building a tree of the application's parts and the web app
 * and web service test tables. loadApplicationTree builds a fresh tree from the model on each
 * call. Each table bean is created once, after the model has been asked for the application tree
 * and its nested region model bean. Any failure is logged as a warning and null is returned.
 */
package oracle.sysman.as.wlsc.ui.view.deployment;

import java.util.List;

import javax.faces.component.UIComponent;

import oracle.sysman.as.wlsc.model.deployment.ApplicationTestingRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.TreeTableNode;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.as.wlsc.ui.view.TableUIBean;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.view.browser.GeneralTreeModel;

public class ApplicationTestingRegionViewBean extends BaseTableViewBean
{

   private static final Logger LOG             = Logger.getLogger(ApplicationTestingRegionViewBean.class,
                                                     "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");
   public static final String BEAN_NAME        = "backingBeanScope.as_wlsc_applicationTestingRegionViewBean";

   private TableUIBean        _webAppTableUiBean     = null;
   private TableUIBean        _webserviceTableUiBean = null;

   private GeneralTreeModel   appTestingTree   = null;

   private UIComponent        tableComponent            = null;

   @Override
   public String getModelBeanName()
   {
      return "pageFlowScope.as_wlsc_applicationTestingRegionModelBean";
   }

   public GeneralTreeModel getAppTestingTree()
   {
      return appTestingTree;
   }   

   
   /**
    * Holds the UI component bound to the region's table through the setter and getter below.
    */
   public void setTableComponent(UIComponent tableComponent)
   {
      this.tableComponent = tableComponent;
   }

   public UIComponent getTableComponent()
   {
      return tableComponent;
   }

   /**
    * Returns null when there is no model, when the model has no tree list, or when an exception is
    * caught.
    */
   public GeneralTreeModel loadApplicationTree()
   {
      try
      { 
         ApplicationTestingRegionModelBean model = (ApplicationTestingRegionModelBean) getModel();
         if (model == null)
            return null;
         
         GeneralTreeModel applicationTree = null;

         List<TreeTableNode> list = model.getApplicationTree();

         if (list != null)
         {
            applicationTree = new GeneralTreeModel(list);
            // Sets the starting expand state from the top nodes before the tree is handed to the
            // view.
            applicationTree.initInitialTreeStateFromTop();
         }
         return applicationTree;
      }
      catch(Exception e)
      {
        // The warning uses a localized data-retrieval message from the common bundle, and the
        // exception goes with it.
        LOG.warning(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon","data.retrieve.error"), e);
        return null;
      }
      
   }
   
   
   /**
    * The field is filled only when every step succeeds, so after an exception it stays null and
    * the next call tries again. The application tree is loaded before the nested web app model
    * bean is requested, and the table bean names that bean's page-flow EL key.
    */
   public TableUIBean getWebAppTableUiBean()
   {
	   ApplicationTestingRegionModelBean model  = null;
	   try
	   {
		   if (_webAppTableUiBean == null)
		   {
			   model = (ApplicationTestingRegionModelBean) getModel();
			   model.getApplicationTree();
		
			   model.getWebappTestingRegionModelBean();
			   _webAppTableUiBean = new TableUIBean("pageFlowScope.webappTestingRegionModelBean");
		   }
		   return _webAppTableUiBean;
	   }
	   catch(Exception e)
	   {
		   if (LOG.isLoggable(Level.WARNING)) 
		   {
			   LOG.warning(e.getMessage(), e);
		   }
	   }
	   return null;
   }
   
   
   /**
    * Follows the web app table getter step for step, but requests the web service model bean and
    * binds the table bean to its page-flow key.
    */
   public TableUIBean getWebserviceTableUiBean()
   {
	   ApplicationTestingRegionModelBean model  = null;
	   try
	   {
		   if (_webserviceTableUiBean == null)
		   {
			   model = (ApplicationTestingRegionModelBean) getModel();
			   model.getApplicationTree();
		
			   model.getWebserviceTestingRegionModelBean();
			   _webserviceTableUiBean = new TableUIBean("pageFlowScope.webserviceTestingRegionModelBean");
		   }
		   return _webserviceTableUiBean;
	   }
	   catch(Exception e)
	   {
		   if (LOG.isLoggable(Level.WARNING)) 
		   {
			   LOG.warning(e.getMessage(), e);
		   }
	   }
	   return null;
   }
   
   
}
