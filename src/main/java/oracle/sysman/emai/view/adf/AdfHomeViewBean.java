/*
 * Backs the ADF home page. Action and disclosure handlers pass the chosen application module pool
 * to the view-scoped home model and switch the page help topic. A query listener clears the pool
 * table's selection and redraws it. Setting the chart panel ties it to the time selector. Two
 * flags report whether the page's target sits under a domain partition and whether the server
 * connection names a partition.
 */
package oracle.sysman.emai.view.adf;

import java.util.Collection;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.event.QueryEvent;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.help.EMPageReferenceHelpUtil;
import oracle.sysman.emSDK.sec.targetauth.emas.AppServerLogin;
import oracle.sysman.emSDK.sec.targetauth.emas.EMASConnectionFactory;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.view.corrChart.UIChartPanel;
import oracle.sysman.emSDK.view.timeSelector.TimeSelectorCorrChartUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emai.model.adf.AdfHomeModel;

import org.apache.log4j.Logger;
import org.apache.myfaces.trinidad.event.DisclosureEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;

public class AdfHomeViewBean{
  
  /**
   * Lookup name for this bean; it must match the view name registered for the ADF home page.
   */
  public static final String BEAN_NAME = "emai_adf_home_view";
    
  private UIChartPanel m_chartPanel;
  
  private static final Logger _adfLog = Logger.getLogger(AdfHomeViewBean.class);
  
  public AdfHomeViewBean() {

  }
  public void processAction(ActionEvent actionEvent){
    UIComponent cmp = actionEvent.getComponent();    
    // The firing component must carry a "poolName" attribute; if it is absent, null is passed to
    // the model.
    String amPoolName = (String)cmp.getAttributes().get("poolName");
    getModel().setSelectedAmPoolName(amPoolName);
  }
  
  public void processAmpoolTabShown(DisclosureEvent evt){
     EMPageReferenceHelpUtil.setPageReferenceHelpTopic("adf_appmodule");
  }
  
  public void processTaskflowTabShown(DisclosureEvent evt){
      EMPageReferenceHelpUtil.setPageReferenceHelpTopic("adf_taskflow");
  }

  private AdfHomeModel getModel(){
    // The model is resolved by its EL name on each call, so it is the one in the current view
    // scope.
    return (AdfHomeModel)EMObjectUtil.getEMObject("viewScope.emai_adf_home_model");
  }
  
  /**
   * Get the Chart Panel
   * @return chart panel
   */
  public UIChartPanel getChartPanel() {
      return m_chartPanel;
  }

  /**
   * Set the Chart Panel and hook it up to the time selector
   * @param chartPanel - the chart panel to set
   */
  public void setChartPanel( UIChartPanel chartPanel ) {
    m_chartPanel = chartPanel;
    // The id passed here must be the panel's client id on the page for the time selector to drive
    // this chart.
    TimeSelectorCorrChartUtil.hookup( chartPanel, "emT:chartPanel" );
  }
  
  

  public void processAMSearchQuery(QueryEvent e){
    //when search query fires, the selected rows are not visible, we should clear selection.
    String tabid = "emT:ampc1:amt";   
    // The selection is cleared before the partial refresh so the redrawn table shows no stale
    // selection.
    this.clearTableSelection(tabid);    
    RichTable amTable = (RichTable) AdfUtil.findComponent(tabid);
    AdfUtil.addPartialTarget(amTable);
  }
  
  /**
   * Returns null when no table has the given id and an empty string otherwise; the caller ignores
   * the result.
   */
  private String clearTableSelection(String tableId){
    RichTable table = (RichTable)AdfUtil.findComponent(tableId);
    if (table == null)
      return null;
    table.setRowIndex(-1);
    RowKeySet rks = table.getSelectedRowKeys();
    rks.removeAll();  
    rks.add();
    table.setSelectedRowKeys(rks);    
    return "";
  }

    // Provide the info whether the target is partition or not
    public boolean isPartitionTarget() {
        boolean partitionTarget = false;
        try {
            TargetManager targetManager = TargetManager.getInstance();
            // Looks at the composites of the page's current target. If any of them has type
            // "weblogic_domain_partition", the result is true. On any exception it logs a warning
            // and returns false.
            Collection<TargetInstance> c = targetManager.getComposites(EMContext.getCurrentEMContext().getPageContext().getName(),EMContext.getCurrentEMContext().getPageContext().getType());
            for (TargetInstance ti : c) {
               if (ti.getType().equals("weblogic_domain_partition"))
                   partitionTarget = true;
            }
        } catch (Exception e) {
            _adfLog.warn("Exception when checking if target is partition target" + e.getMessage());
        }
        return partitionTarget;
    }
    
    // Provide the info if the user is a partition admin
    public boolean isPartitionAdmin(){
        EMASConnectionFactory factory=AppServerLogin.getEMASConnectionFactory();
        // Returns true only if the connection's extra map has a non-empty "PartitionName". A
        // missing map, a missing key, a null value or an empty string all give false.
        if (factory.getExtraMap() !=null && factory.getExtraMap().containsKey("PartitionName")) {
            String partitionName = (String)factory.getExtraMap().get("PartitionName");
            if (partitionName == null || partitionName.isEmpty())
                return false;
            else
                return true;    
        }      
        return false;
    }

}
