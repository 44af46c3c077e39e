package oracle.sysman.core.aplop.ui;

import java.util.HashMap;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.nav.RichCommandToolbarButton;
import oracle.sysman.core.aplop.model.ApplyOperationsModel;
import oracle.sysman.core.aplop.table.ApplyOperationsTableData;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.util.logging.log4j.Log4jLogger;

import org.apache.myfaces.trinidad.event.ReturnEvent;
import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;

/**
 * This class the view bean for Apply Templates
 * It contains all UI related processing like
 * disabling/enabling buttons based on row selection
 * show by filter attribute change
 * passing link parameters (pass/fail/ etc) to popup
 */
public class ApplyOperationsViewBean {
  // Link parameter keys
  private static final String TARGET_NAME     = "targetName";
  private static final String TEMPLATE_NAME   = "templateName";

  /**
   * This constant is public and its value is "searchChoice". The status parameter of a link is
   * read under this key and passed to setSearchChoice.
   */
  public static final String OPSTATUS        = "searchChoice";
  private static final String TGTTYPE         = "targetType";

  // Partial Target Identifiers
  private static final String PS12_ID         = "emT:dc_ps12";
  /**
   * All three button IDs sit under tabv1, the same tab as UI_TABLE_ID1.
   */
  private static final String DELETE_BTID     = "emT:tabv1:pncl:tbar:pgdt1";
  private static final String STOP_BTID       = "emT:tabv1:pncl:tbar:pgst1";
  private static final String DIAG_BTID       = "emT:tabv1:pncl:tbar:diag";
  private static final String SRCH_BX_ID      = "emT:searv:ph1";
  /**
   * Same ID as PS12_ID.
   */
  private static final String PANEL_STRETCH_ID = "emT:dc_ps12";

  // Status Tags
  private static final String PASSED          = "Passed";
  /**
   * These tags are matched with equals against getOpStatus, so the status text must match them
   * exactly, case included.
   */
  private static final String FAILED          = "Failed";
  private static final String ABORTED         = "Aborted";
  private static final String STOPPED         = "Stopped";
  private static final String EXECUTING       = "Executing";
  private static final String PENDING         = "Pending";
  private static final String SUSPENDED       = "Suspended";

  private HashMap        templateUrlParameters = new HashMap();
  private HashMap        subparam = new HashMap();

  private boolean        rowSelected;
  private HashMap<String, String> m_opDetails=null; 

  /**
   * reference to Logger to log error/warning/trace logs.
   */
  private static final Log4jLogger s_log =
    Log4jLogger.getLogger(ApplyOperationsViewBean.class);

  // Operation list table identifiers
  public static final String UI_TABLE_ID1  = "emT:tabv1:pncl:tmpTb";
  /**
   * ID1 goes with DEFAULT_FILTER, ID2 with COMPLETED_FILTER, and ID3 with any other filter value.
   * getSelectedRowData reads only ID1.
   */
  public static final String UI_TABLE_ID2  = "emT:tabv2:pncl:tmpTb";
  public static final String UI_TABLE_ID3  = "emT:tabv3:pncl:tmpTb";

 

  /**
  * Method called in case of search
  */
 public void handleSearch(ActionEvent ae) 
 {
 
   String showByFilter = OperationsUtil.getModel().getShowByFilter();
   // parseInt throws NumberFormatException if the filter is null or not numeric.
   int filterInt = Integer.parseInt(showByFilter);
 
   if (filterInt == OperationsUtil.getModel().DEFAULT_FILTER) 
   {
       // clear the selection
  OperationsUtil.clearTableRowSelection(UI_TABLE_ID1) ;
  OperationsUtil.handleChange(showByFilter);
  // Only the default view disables the toolbar buttons here, because its selection was just
  // cleared.
  toggleStopAndDeleteIcons(true);
}
else if (filterInt == OperationsUtil.getModel().COMPLETED_FILTER)
{
          // clear the selection
 OperationsUtil.clearTableRowSelection(UI_TABLE_ID2) ;
 OperationsUtil.handleChange(showByFilter);
}
else {
          // clear the selection   
 OperationsUtil.clearTableRowSelection(UI_TABLE_ID3) ;
 OperationsUtil.handleChange(showByFilter);
}
}

  /**
   * Method called in case of change in Show By filter.
   * @param vce
   */
  public void handleShowByFilterAttrChng(ValueChangeEvent vce)
  {
    String showByFilter = (String)vce.getNewValue();
    //reset filters
    OperationsUtil.getModel().clearSearch();
    // This runs after clearSearch, so the reload sees no search criteria left over from before.
    OperationsUtil.handleChange(showByFilter);
  }

  /*
   * Setter for ApplyTemplateUrl Link parameters
   */
  public void setTemplateUrlParameters(HashMap templateUrlParameters)
  {
    this.templateUrlParameters = templateUrlParameters;
  }

  /**
   * Getter for ApplyTemplateUrl Link parameters
   * @return
   */
  public HashMap getTemplateUrlParameters()
  {
    return templateUrlParameters;
  }

  /**
   * Action listener for handling status count link clicks
   */
  public void hndlPsCntSeln(ActionEvent actionEvent)
  {
    // get the parameters from link
    String tgtName = (String) subparam.get(TARGET_NAME);
    String tmpName = (String) subparam.get(TEMPLATE_NAME);

    // Names are overwritten only when the link carries them, so a missing key keeps the previous
    // search value. Status and target type below are always set, to null when absent.
    if (tgtName != null) {
      OperationsUtil.getModel().setSearchTargetName(tgtName);
    }
    if (tmpName != null) {
      OperationsUtil.getModel().setSearchTemplateName(tmpName);
    }

    // A count link always switches to the current-operations view and fetches that list directly.
    OperationsUtil.getModel().setShowByFilter(new Integer(OperationsUtil.getModel().CURRENT_FILTER).toString());
    OperationsUtil.getModel().setSearchChoice((String) subparam.get(OPSTATUS));
    OperationsUtil.getModel().setSearchTargetType((String)subparam.get(TGTTYPE));
    OperationsUtil.getModel().fetchOpList(OperationsUtil.getModel().CURRENT_FILTER);

     // reset the ui to active filter
     AdfUtil.addPartialTarget(PS12_ID) ;
     // Update Show By Filter box
     AdfUtil.addPartialTarget(SRCH_BX_ID) ;
  }

  /**
   * Handle row selection - enables/disables buttons
   * based on row status
   * by refreshing the concerned UI elements
   * @param selEvent
   */
  public void processSelection(SelectionEvent selEvent)
  {
      String showByFilter = OperationsUtil.getModel().getShowByFilter();
      // This is a string compare, and the buttons are touched only when the filter is "1". Each
      // button that is found is set and re-rendered whichever way it goes. A button that is not
      // found is skipped.
      if (showByFilter.equals("1"))
      {
            // Diagnosis Button
          
            RichCommandToolbarButton button1 = (RichCommandToolbarButton)AdfUtil.findComponent(DIAG_BTID);
            if (button1 != null)
             {
            // enable if one row selection
            if (!isDiagDisabled())
             {
              button1.setDisabled(false);
              AdfUtil.addPartialTarget(DIAG_BTID) ;
                    
              } else {
              button1.setDisabled(true);
              AdfUtil.addPartialTarget(DIAG_BTID) ;
                  }
              }
            
        // Delete Button
        RichCommandToolbarButton button = (RichCommandToolbarButton)AdfUtil.findComponent(DELETE_BTID);

        if (button != null)
        {
        // enable if one row selection
        if (!isDisableDeleteIcon())
        {
        button.setDisabled(false);
        AdfUtil.addPartialTarget(DELETE_BTID) ;

      } else {
        button.setDisabled(true);
        AdfUtil.addPartialTarget(DELETE_BTID) ;
      }
      }

        //Stop Button
       
        button = (RichCommandToolbarButton)AdfUtil.findComponent(STOP_BTID);
        if (button != null)
        {
        // enable if one row selection
        if (!isDisableStopIcon())
        {
        button.setDisabled(false);
        AdfUtil.addPartialTarget(STOP_BTID) ;

        } else {
        button.setDisabled(true);
        AdfUtil.addPartialTarget(STOP_BTID) ;
        }
    }
      }
    }
  
 private void toggleStopAndDeleteIcons(boolean status)
 {
   rowSelected = !status;
   RichCommandToolbarButton button = (RichCommandToolbarButton)AdfUtil.findComponent(DELETE_BTID);
   if (button != null)
   {
     button.setDisabled(status);
     AdfUtil.addPartialTarget(DELETE_BTID) ;
   }
   
   button = (RichCommandToolbarButton)AdfUtil.findComponent(STOP_BTID);
   if (button != null)
   {
     button.setDisabled(status);
     AdfUtil.addPartialTarget(STOP_BTID) ;
   }
   button = (RichCommandToolbarButton)AdfUtil.findComponent(DIAG_BTID);
   if (button != null)
   {
     button.setDisabled(status);
     AdfUtil.addPartialTarget(DIAG_BTID) ;
   }   
 }
    
  public ApplyOperationsTableData getSelectedRowData()
  {
    ApplyOperationsTableData data=null;
    // Only the first table is read. As a side effect, rowSelected is set to match whether a row
    // was found, so each isDisable call also updates it.
    FacesContext context = FacesContext.getCurrentInstance();
    RichTable oTable = (RichTable)context.getViewRoot().findComponent(UI_TABLE_ID1);
      if (oTable != null)
        {
          RowKeySet state = oTable.getSelectedRowKeys();
          if(state != null && state.getSize() > 0  ){
               data = (ApplyOperationsTableData)oTable.getSelectedRowData();
          }
        }
        if(data != null){
          rowSelected = true;
        }
        else{
           rowSelected =false;
        }
         return data;
  }

  public void setSubparam(HashMap subparam)
  {
    this.subparam = subparam;
  }

  public HashMap getSubparam()
  {
    return subparam;
  }

  public void setRowSelected(boolean rowSelected)
  {
    this.rowSelected = rowSelected;
  }

  public boolean isRowSelected()
  {
    return rowSelected;
  }

  //Methods called by actual UI buttons
  /**
   * Method to decide whether to disable
   * Stop button or not
   * based on row status selection
   * Selected row needs to be 1 and selection
   * is allowed in Executing, Pending and Suspended
   * State
   * @return
   */
  public boolean isDisableStopIcon()
  {
     boolean ret = false;
    // Stop is enabled only for a Pending, Executing or Suspended row. Any other status, or no
    // selection, disables it.
    if (!rowSelected)
    {
      //Send disabling
      ret = true;
    }
    else
    {
       ApplyOperationsTableData rowData=getSelectedRowData();
       if(rowData == null)
       {
         ret = true;
       }
       else{
      //Now check the status of the row
      //get row
               String opState = getSelectedRowData().getOpStatus();
              if (opState.equals(PENDING))
              {
                ret = false;
              }
              else if (opState.equals(EXECUTING))
                    {
                    ret = false;
                    }
                         // SUSPENDED
                     else if (opState.equals(SUSPENDED))
                     {
                       ret = false;
                     }
                         else
                         {
                           ret = true;
                         }
                    }
    }
    return ret;
    }

  public boolean isDisableStopAllIcon()
  {
    return StopOperations.isDisableStopAllIcon();
  }
  
  /**
   * Method to decide whether to disable
   * Delete button or not
   * based on row status selection
   * Selected row needs to be 1 and selection
   * is allowed in Passed,Aborted, Failed and Stopped
   * State
   * @return
   */
  public boolean isDisableDeleteIcon()
  {
    boolean ret = false;

    // Delete is enabled only for a Passed, Failed, Aborted or Stopped row. This set and the Stop
    // set do not overlap, so one row never enables both buttons.
    if (!rowSelected)
    {
      ret = true;
    }
    else
    {
      ApplyOperationsTableData rowData = getSelectedRowData();
      if(rowData == null)
       {
         ret = true;
      }
      else
      {
        // get row
        String opState = getSelectedRowData().getOpStatus();
            if (opState.equals(PASSED))
            {
              ret = false;
            }            // Failed
            else if (opState.equals(FAILED))
            {
              ret = false;
            }
            else if (opState.equals(ABORTED))
            {
              ret = false;
            }
            else if (opState.equals(STOPPED))
            {
              ret = false;
            }
            else
            {
              ret = true;
            }
      }
    }
    return ret;
  }

  public boolean isDisableDeleteAllIcon()
  {
    return DeleteOperations.isDisableDeleteAllIcon();
  }

  /**
   * Return event from the popup
   * @param returnEvent
   */
  public void returnFromPopUp(ReturnEvent returnEvent)
  {
    // clear the selection
    String showByFilter = OperationsUtil.getModel().getShowByFilter();
    // Same filter-to-table mapping as handleSearch, but no button is toggled here.
    int filterInt = Integer.parseInt(showByFilter);
    if (filterInt == OperationsUtil.getModel().DEFAULT_FILTER)
    {
      // clear the selection
      OperationsUtil.clearTableRowSelection(UI_TABLE_ID1);
    }
    else
    if (filterInt == OperationsUtil.getModel().COMPLETED_FILTER)
    {
      OperationsUtil.clearTableRowSelection(UI_TABLE_ID2);
    }
    else
    {
      OperationsUtil.clearTableRowSelection(UI_TABLE_ID3);
    }
    
    // handleChange
    OperationsUtil.handleChange(showByFilter);

    FacesContext context = FacesContext.getCurrentInstance();
    UIComponent uic = context.getViewRoot().findComponent(PS12_ID);
    // A new millisecond string is stored on each call, so the value always differs from the
    // previous one.
    OperationsUtil.getModel().setPassDummy(new Long(System.currentTimeMillis()).toString());
    AdfUtil.addPartialTarget(uic) ;
  }
    
    
  public boolean isDiagDisabled()
{
boolean diagDisabled = true;
  // Diagnosis is enabled for Executing, Pending, Failed or Suspended. Failed is the one status
  // that also enables Delete.
  if (getSelectedRowData() == null)
{
return true;
}
  
  if (getSelectedRowData() != null) {
          //Enable Diagnosis icon if row status is "Executing", "Pending", "Failed" or "Suspended"
            if(getSelectedRowData().getOpStatus().equals(EXECUTING) || getSelectedRowData().getOpStatus().equals(PENDING) || getSelectedRowData().getOpStatus().equals(FAILED) || getSelectedRowData().getOpStatus().equals(SUSPENDED))
            {
                diagDisabled = false;

           }
         }
       return diagDisabled;
     }

   public boolean isDiagRendered()
   {
        //Render Diagnosis icon only for current operations
       int filter = Integer.parseInt(OperationsUtil.getModel().getShowByFilter());
        // parseInt fails on a non-numeric filter. Only CURRENT_FILTER renders the icon.
        if (filter == OperationsUtil.getModel().CURRENT_FILTER)
         {
           return true;
         }
        else
         {
             return false;
         }
      }

    /**
     * This method returns a hash map which contains important key value pair representing
     * a selected row data. This is useful when calling the operation detail pop up
     * @return
     */
    public HashMap<String, String> getOpDetails() {
             // The same map is reused and overwritten on every call, so a map returned earlier
             // changes too. A row must be selected in the first table, because getSelectedRowData
             // returns null otherwise.
             if(m_opDetails==null) {
                m_opDetails = new HashMap<String, String>();
             }
             String targetType = getSelectedRowData().getTargetType();
             String targetName = getSelectedRowData().getTargetName();
             String templName  = getSelectedRowData().getTemplateName();
             String executionID = getSelectedRowData().getExecutionId();

             m_opDetails.put("execution_id", executionID);
             // The template name goes under "name", not "template_name".
             m_opDetails.put("name", templName);
             m_opDetails.put("target_name", targetName);
             m_opDetails.put("target_type", targetType);

             return m_opDetails;

    } 
}
