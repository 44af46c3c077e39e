/*
 * JSF view bean for a table of standalone Coherence clusters, offering delete, edit navigation and
 * console link texts. Delete uses the table's selected row for the cluster name and the model for
 * the actual removal. After a successful delete it reloads the model data, re-renders the page and
 * resets the table state. Edit passes the selected cluster to the next page through
 * InterPageMessageBean parameters.
 */
package oracle.sysman.as.wlsc.ui.view.env.coherence;

import java.text.MessageFormat;
import java.util.Map;

import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.env.coherence.CoherenceManagementClusterConfigTableBean;
import oracle.sysman.as.wlsc.model.env.coherence.CoherenceStandaloneClustersTableModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTableTxViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.changemgmt.view.ChangeCenterViewUtil;

public class CoherenceStandaloneClustersTableViewBean extends BaseTableTxViewBean {
  private static final Logger LOG = Logger.getLogger(CoherenceStandaloneClustersTableViewBean.class,
      "oracle.sysman.as.wlsc.model.rsc.WLSCommon");

  public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_env_coherence_CoherenceStandaloneClustersTableViewBean";

  @Override
  public String getPageHeader() {
    // The localized cluster-type pattern is filled with the JMX handle's display name as its
    // single argument.
    return MessageFormat
        .format(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "coherence.cluster.type.coherencecluster"),
            getJMXHandle().getDisplayName());
  }

  /**
   * Get the model bean name
   *
   * @return - the model bean name
   */
  @Override
  public String getModelBeanName() {
    return "viewScope.oracle_sysman_as_wlsc_model_env_coherence_CoherenceStandaloneClustersTableModelBean";
  }
  
  public void delete( DialogEvent event )
  {
    // Choosing "no" in the confirmation dialog does nothing, and any other outcome goes ahead with
    // the delete.
    if( event.getOutcome().equals(DialogEvent.Outcome.no) )
    {
    }
    else
    {
      CoherenceStandaloneClustersTableModelBean model = (CoherenceStandaloneClustersTableModelBean) getModel();
      try
      {
        String name = "";
        // The name is read before deleting so the success message can still name the cluster
        // afterwards, and it stays "" if no row is selected.
        ConsoleValueObject cvo = getTable().getSelectedRow();
        if( cvo != null )
        {
          CoherenceManagementClusterConfigTableBean bean = (CoherenceManagementClusterConfigTableBean) cvo;
          name = bean.getName();
        }
        
        // The model performs the delete; its result picks between the success and error messages.
        boolean result = model.delete();
        String confirmMessage = "";
        if( result )
        {
          // add deleted cluster name to the message.
          confirmMessage = getLocalizedMessage( "oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
            "coherence.deletecluster.successconfirm", new Object[] {name} );
          
          GeneralViewUtils.showConfirmationMessage(confirmMessage, ChangeCenterViewUtil.getPageTempleteID());
          // The model data is reloaded before re-rendering and initPage so the table no longer
          // shows the deleted cluster, and the table's collection model and status are cleared
          // last.
          model.initializeData();
          renderUIComponent(getPageRootUIComponent());
          initPage();
          
          getTable().clearCollectionModelAndTableStatus();
        }
        else
        {
          String errorMsg = getLocalizedMessage( "oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
            "coherence.deletecluster.error" );
          GeneralViewUtils.showErrorMessage( "Error", errorMsg, null );
        }        
      }
      catch( Exception e )
      {
        // Any exception, including a failed cast of the selected row, ends in a generic error
        // message and is not logged.
        String errorMsg = getLocalizedMessage( "oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
          "coherence.deletecluster.errorunknown" );
        GeneralViewUtils.showErrorMessage( "Error", errorMsg, null );
      }
    }
  }
  
  public String edit( ActionEvent actionEvent )
  {
    CoherenceStandaloneClustersTableModelBean model = (CoherenceStandaloneClustersTableModelBean) getModel();
    // This outcome is returned in every case, so navigation happens even if no row is selected or
    // setting the parameters fails.
    String outcome = "goto_as_wlsc_domain_add_standalone_cluster";

    try
    {
      ConsoleValueObject cvo = getTable().getSelectedRow();
      if( cvo != null )
      {
        CoherenceManagementClusterConfigTableBean bean = (CoherenceManagementClusterConfigTableBean) cvo;
        InterPageMessageBean ipmb = InterPageMessageBean.getCurrentInstance();
        Map ipmbMap = ipmb.getParams();
        // Target, type and cluster name are passed to the add/edit page through the inter-page
        // parameters, and only when a row is selected.
        ipmbMap.put( "target", model.getTargetName() );
        ipmbMap.put( "type", model.getTargetType() );
        ipmbMap.put( "clusterName", bean.getName() );
      }
    }
    catch( Exception e )
    {
    }

    return outcome;
  }
  
 
  /**
   * Get the preferred resource bundle for current view bean.
   *
   * @return - preferred resource bundle for current view bean
   */
  @Override
  public String getMsgResourceClassName() {
    
    return "oracle.sysman.as.wlsc.model.rsc.coherence";
  }

  /**
   * @return Link text to Weblogic console, or null if it cannot be obtained
   */
  public String getWebLogicConsoleText() {
    // Returns null when the model is missing or the lookup throws, with the exception text logged
    // as a warning.
    String url = null;
    try {
      CoherenceStandaloneClustersTableModelBean model = (CoherenceStandaloneClustersTableModelBean) getModel();
      if(model == null) {
        return null;
      }

      url = model.getWLSConsoleURL();
    } catch(Exception e) {
      LOG.warning(e.getMessage());
      return null;
    }

    return url;
  }


  public String getWLSCHoppingLinkText() {
    // Falls back to "" when the cast or the model call fails.
    String result = "";
    try {
      result = ((CoherenceStandaloneClustersTableModelBean) this.getModel()).getWLSCHoppingLinkText();
    } catch(Exception e) {
      LOG.warning("Error in getWLSCHoppingLinkText : " + e.getMessage());
    }

    return result;
  }

  
 

}
