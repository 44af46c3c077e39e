/*
 * Backs the page that lists a cluster's servers. It reads the page data from the view-scoped
 * configuration model bean and lazily wraps the view-scoped table model bean in a TableUIBean.
 * Table data is initialized on render. Adding and removing servers go through the table model's
 * saveChanges with "create" or "delete"; after each, the table data is reset and the cached table
 * state is cleared, so the table reloads, and a localized confirmation is shown. Failures are
 * logged and rethrown as EMSystemException, and a commit is checked against the model's
 * maximum-server rule.
 */
package oracle.sysman.as.wlsc.ui.view.env.cluster.config;

import java.util.ArrayList;
import java.util.List;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;
import javax.faces.model.SelectItem;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.env.cluster.config.ClusterConfigServersBean;
import oracle.sysman.as.wlsc.model.env.cluster.config.ClusterConfigServersModelBean;
import oracle.sysman.as.wlsc.model.env.cluster.config.ClusterConfigServersTableModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.as.wlsc.ui.view.TableUIBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;
import oracle.sysman.emas.sdk.view.util.EmasViewUtil;

/**
 * View Bean for Cluster Configuration Server page
 */
public class ClusterConfigServersViewBean extends BaseTableViewBean
{

	private static final Logger LOG = Logger.getLogger(ClusterConfigServersViewBean.class,
			"oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg");

	public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_env_cluster_config_ClusterConfigServersViewBean";

	/**
	 * Starts empty rather than null, so the page header renders as blank until a value is set.
	 */
	private String _pageHeader = "";

	@Override
	public String getPageHeader()
	{
		return _pageHeader;
	}

	public void setPageHeader(String param)
	{
		this._pageHeader = param;
	}

	public ClusterConfigServersBean getClusterConfigServersBean()
	{

		// Returns null both when no model bean is in view scope and when reading it throws; in the
		// second case a warning is logged.
		try
		{
			ClusterConfigServersModelBean modelBean = (ClusterConfigServersModelBean) getModel("viewScope.oracle_sysman_as_wlsc_model_env_cluster_config_ClusterConfigServersModelBean");
			if (null == modelBean)
			{
				return null;
			}
			else
			{
				return modelBean
						.getClusterConfigServersBean();
			}
		}
		catch (Exception e)
		{
			LOG.warning(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
					"data.retrieve.error"), e);
			return null;
		}
	}

	private TableUIBean _clusterConfigServersTable = null;

	public TableUIBean getClusterConfigServersTable()
	{
		try
		{
			// Created on first access and then reused for this view bean instance, so the
			// selection and table status clears below all act on the same TableUIBean.
			if (null == _clusterConfigServersTable)
			{
				_clusterConfigServersTable = new TableUIBean(
						"viewScope.oracle_sysman_as_wlsc_model_env_cluster_config_ClusterConfigServersTableModelBean");
			}
			return _clusterConfigServersTable;
		}
		catch (Exception e)
		{
			LOG.warning(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
					"data.retrieve.error"), e);
			return null;
		}
	}

	/**
	 * @see oracle.sysman.as.wlsc.ui.view.BaseViewBean#getModelBeanName()
	 */
	@Override
	public String getModelBeanName()
	{
		return "viewScope.oracle_sysman_as_wlsc_model_env_cluster_config_ClusterConfigServersModelBean";
	}

	@Override
	public String getMsgResourceClassName()
	{
		return "oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg";
	}

	/**
	 * Initializes the table model data.
	 */
	@Override
	public void renderUIComponent(UIComponent component)
	{
		// The superclass rendering runs first; then the table model loads its rows, so data is
		// initialized each time the component is rendered.
		super.renderUIComponent(component);

		ClusterConfigServersTableModelBean modelBean = (ClusterConfigServersTableModelBean) getModel("viewScope.oracle_sysman_as_wlsc_model_env_cluster_config_ClusterConfigServersTableModelBean");
		modelBean.initializeData();
	}

	
	/**
	 * getTypes() - return the server type options: empty, dynamic and configured.
	 * @return options
	 */
	public List<SelectItem> getTypes()
	{
		// The blank entry comes first, so the selector can show no type. The other two entries use
		// the localized label as both value and label, so their values depend on the locale's
		// text.
		List<SelectItem> options = new ArrayList<SelectItem>();
		options.add(new SelectItem("",""));
		
		String dynamic = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg", "server.table.servertype.dynamic");
		String configured = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg", "server.table.servertype.configured");
				
		options.add(new SelectItem(dynamic, dynamic));
		options.add(new SelectItem(configured, configured));
		return options;
	}
	
	/**
	 * getWLSCHoppingLinkText() - retrieve the text for the hopping link in WLSC page
	 * @return String
	 */
	public String getWLSCHoppingLinkText()
	{
		String result = "";
		// On any failure the empty string is kept and the error is logged only at fine level, so
		// the page still renders without the link text.
		try
		{
			result = this.getModel().getWLSCHoppingLinkTextPl(	
				"oracle.sysman.as.wlsc.model.rsc.core",
				"core.cluster.clusterconfigservers.table.caption",
				"CoreClusterClusterConfigServersPage");
		}
		catch (Exception e)
		{
			LOG.fine("Error in getWLSCHoppingLinkText : " + e.getMessage());
		}

		return result;
	}

	/**
	 * Holds a UI component reference that is only stored and returned here.
	 */
	private UIComponent _machineNameMatchExpressionUIComponent = null;
	public UIComponent getMachineNameMatchExpressionUIComponent()
	{
		return _machineNameMatchExpressionUIComponent;
	}
	public void setMachineNameMatchExpressionUIComponent(UIComponent data)
	{
		_machineNameMatchExpressionUIComponent = data;
	}
	
	/**
	 * Add more validation for the commit changes process.
	 */
	@Override
	public boolean validateChanges()
	{   	
		boolean flag;
		// The error text is looked up before the model check, so it is ready for the
		// validation-failure branch.
		String msg = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core",
		"core.cluster.clusterconfigservers.notemplatenoservice");
		
		try
		{
			ClusterConfigServersModelBean modelBean = (ClusterConfigServersModelBean) getModel("viewScope.oracle_sysman_as_wlsc_model_env_cluster_config_ClusterConfigServersModelBean");
			if (null == modelBean)
			{
				// With no model bean the commit is refused.
				return false;
			}
			
			
			flag = modelBean.validateMaxServers();
			if ( flag == true)
			{
				return true;
			}
			else
			{
				// On a max-server failure the error is attached to the component with ID CCSF23,
				// so it shows next to that field, and the commit is refused.
				UIComponent compo = AdfUtil.findComponent("CCSF23");
				EmasViewUtil.addFaceMessage(compo, msg, null, FacesMessage.SEVERITY_ERROR);
				return false;
				
			}
			
		}
		catch (Exception e)
		{
			// Any exception during the check lets the commit proceed.
			return true;
		}
		
		
	}

	//add the selected server to the cluster
	public void doCreate(ActionEvent  event)
	   {
			
			try
			{
				   ClusterConfigServersTableModelBean model = (ClusterConfigServersTableModelBean) GeneralViewUtils
			               .getModel("viewScope.oracle_sysman_as_wlsc_model_env_cluster_config_ClusterConfigServersTableModelBean");
			       if (model == null)
			       {
			           // This exception is caught by the catch below, so a missing model also
			           // surfaces as an EMSystemException with the add-failure message.
			           throw new IllegalArgumentException(getLocalizedMessage(
			           		"oracle.sysman.as.wlsc.model.rsc.WLSCommon",
			               "init.error.no.model.bean"));
			       }
			       
			       // The order is: save, reset the model's rows, then clear the table's collection
			       // model and status, so the next render reloads the table with the added server.
			       model.saveChanges("create");
			       
			       //update the status table
			   	   model.resetTableData();
			   	   this.getClusterConfigServersTable().clearCollectionModelAndTableStatus();
			       
			       //display a success message.
			       String serverName = model.getSelelectedServerToAddName();
			       String confirmationMessage = MessageUtils.getLocalizedMessage(
						"oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg", "cluster.addserver.suc.msg", new Object[] {serverName });
			       
			       GeneralViewUtils.showConfirmationMessage(confirmationMessage);
			   
			}
			catch (Exception e)
			{			
			   // The concise text is fixed and the details come from the exception, so the user
			   // sees both the general failure and its cause.
			   LOG.warning("Exception ocurred when adding server to cluster.", e);
			   String concise = MessageUtils.getLocalizedMessage(
			   "oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg","cluster.addserver.fail.msg");
			   String details = GeneralUtil.getMessage(e);
			   throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(concise),
			           new LocalizedMessage(details), e);
			   
			}
	   	
		
	   }
	
	//  removes the selected servers from the cluster
	public void doDelete(DialogEvent event)
    {
		 try
		 {
	       ClusterConfigServersTableModelBean model = (ClusterConfigServersTableModelBean) GeneralViewUtils
	                .getModel("viewScope.oracle_sysman_as_wlsc_model_env_cluster_config_ClusterConfigServersTableModelBean");
	       
	       
	        if (model == null)
	        {
	            throw new IllegalArgumentException(MessageUtils.getLocalizedMessage(
	            		"oracle.sysman.as.wlsc.model.rsc.WLSCommon",
	                "init.error.no.model.bean"));
	        }
	        
	        
	        // After saving, the model splits the selected servers into included items (removed)
	        // and excluded items (not removed). The branches below pick a message from whether
	        // each list is null. With no included items the all-excluded message is used. With
	        // only included items, it is the all-success message, or its deleted variant when the
	        // removed servers were also deleted from the domain. With both, it is the partial
	        // message, which lists the succeeded and failed names.
	        model.saveChanges("delete");
	       String confirmationMessage  = null; 
	       if (model.getDeletionExcludedItems() == null)
	       {
	    	  if (model.getDeletionIncludedItems() == null)
	    	  {
	  	          confirmationMessage = BaseModelBean.getLocalizedMessage(
	  	      				"oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg", "cluster.removeserver.all.excluded.msg");
	    	  } else 
	    	  {
	    		  String successfulElements = GeneralUtil.getConcatenateString(model.getDeletionIncludedItems());
			       if( !model.isDeleteRemovedServersFromDomain())
			       {
			       confirmationMessage = BaseModelBean.getLocalizedMessage(
			    		  "oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg", "cluster.removeserver.all.success.msg", new Object[] {successfulElements });
			       }
			       else
			       {
			    	   confirmationMessage = BaseModelBean.getLocalizedMessage(
			    			   "oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg", "cluster.removeserver.all.success.deleted.msg", new Object[] {successfulElements });
			       }
	    	  }
	       } else
	       {
	    	  if (model.getDeletionIncludedItems() == null)
	    	  {
	  	          confirmationMessage = BaseModelBean.getLocalizedMessage(
	  	      				"oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg", "cluster.removeserver.all.excluded.msg");
	    	  } else 
	    	  {
	    		   String successfulElements = GeneralUtil.getConcatenateString(model.getDeletionIncludedItems());
			       String failedElements = GeneralUtil.getConcatenateString(model.getDeletionExcludedItems());
			      
			       if( !model.isDeleteRemovedServersFromDomain())
			       {
				       confirmationMessage = BaseModelBean.getLocalizedMessage(
				  		      		"oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg", "cluster.removeserver.partial.excluded.msg", new Object[] {successfulElements, failedElements });
			       }
			       else
			    	   confirmationMessage = BaseModelBean.getLocalizedMessage(
					  		      		"oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg", "cluster.removeserver.partial.excluded.deleted.msg", new Object[] {successfulElements, failedElements });
	    	  }
	       }
	       
	
	       // The confirmation is shown before the table is reset and cleared, and those steps run
	       // only if the save and message building succeed.
	       GeneralViewUtils.showConfirmationMessage(confirmationMessage);
		   
		   model.resetTableData();
		   this.getClusterConfigServersTable().clearCollectionModelAndTableStatus();
		   
		 }
		catch (Exception e)
		{			
		   // Any failure, including a missing model, is logged and rethrown as an
		   // EMSystemException with the removal-failure message.
		   LOG.warning("Exception ocurred when committing change to MBean.", e);
		   String concise = MessageUtils.getLocalizedMessage(
		       "oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg",
		       "cluster.removeserver.fail.msg");
		   String details = GeneralUtil.getMessage(e);
		   throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(concise),
		           new LocalizedMessage(details), e);
		}
    }
	

	
	public String getDeleteConfirmMsg()
	{
	    TableUIBean tableBean = getClusterConfigServersTable();
	    List selectedRowsValueObjects = tableBean.getSelectedRows();
	    
	    // With no rows selected, a "no row selected" text is returned in place of a confirmation
	    // prompt.
	    if( selectedRowsValueObjects==null || selectedRowsValueObjects.size()==0)
	    {
	    	return BaseModelBean.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon","no.row.selected");
	    }
	    	    
	    StringBuffer sb = new StringBuffer();
	    // Row names are joined in selection order with commas; for example, rows named ms1 and ms3
	    // give "ms1, ms3" for the message placeholder.
	    for( int i=0; i<selectedRowsValueObjects.size(); i++)
	    {
	    	if(i>0)
	    	{
	    		sb.append(", ");
	    	}
	    	
	    	ConsoleValueObject cvo = (ConsoleValueObject)selectedRowsValueObjects.get(i);
	        sb.append(cvo.getName());
	    }
	    
	    String rowNames = sb.toString();
	    String confirmationMessage = BaseModelBean.getLocalizedMessage(
	        "oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg",
	        "cluster.removeserver.confirm.msg", new Object[] { rowNames });

	    return confirmationMessage;
	}
	
}
