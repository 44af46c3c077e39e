/*
 * Backs a page where OHS targets are picked through a target selector, listed in a table and
 * removed from that table. It holds the bound table and delete button, and each handler sets the
 * button's disabled state from the current selection or target list. Targets live in the list from
 * WebtierModel.getCurrentInstance(), and removal changes that list directly. After each change,
 * AdfUtil.addPartialTarget marks only the button or table to be redrawn.
 */
package oracle.sysman.emas.view.fmwprov;

import java.util.Iterator;
import java.util.List;

import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.nav.RichCommandToolbarButton;
import oracle.sysman.emSDK.pagemodel.tgtsel.TargetSelectorUIBean;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.fmwprov.WebtierBean;
import oracle.sysman.emas.pagemodel.fmwprov.WebtierModel;

import org.apache.myfaces.trinidad.event.ReturnEvent;
import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;

public class WebtierView
{
  private RichTable              table;
  private RichCommandToolbarButton deleteButton;

  /**
   * Launch the OHS selector.  This method acts like an action listener.
   * @param ae
   */
  public void launchOhsSelector (ActionEvent ae)
  {
    TargetSelectorUtil.launchTargetSelector(
      WebtierModel.getCurrentInstance().getTargetSelectorUIBean(), ae);
  }

  /**
   * Populate the OHS selections.  This method acts like a return listener
   * for the targets selector.
   * @param re
   */
  public void returnFromOhsSelector (ReturnEvent re)
  {
    WebtierModel wm = WebtierModel.getCurrentInstance();
    // The button is enabled only when a non-null target list was empty before this return adds the
    // picked targets.
    if (wm.getTargets()!=null)
      if (wm.getTargets().size() == 0){
        deleteButton.setDisabled(false);  
        AdfUtil.addPartialTarget(deleteButton);
    }  
    // The selector's return value must be a TargetSelectorUIBean, or this cast throws
    // ClassCastException.
    wm.populateFromTarget(
      (TargetSelectorUIBean)(re.getReturnValue()));
    AdfUtil.addPartialTarget(table);
  }

  public void tableSelectionListener (SelectionEvent selectionEvent)
  {
    if (selectionEvent != null){
      RowKeySet selectedRowKeys = table.getSelectedRowKeys();
      int size = selectedRowKeys.size(); 
      
      // This listener only enables the button and never disables it; isDeleteDisabled and
      // removeTarget do the disabling.
      if(size > 0){
        deleteButton.setDisabled(false);
        AdfUtil.addPartialTarget(deleteButton);
      }
    }
  }

  /**
   * Besides answering, this getter sets the button's disabled state to match, so a null or empty
   * selection gives true and a disabled button.
   */
  public boolean isDeleteDisabled()
  {
    RowKeySet selection = table.getSelectedRowKeys();
    if (selection == null || selection.getSize() == 0){
      deleteButton.setDisabled(true);
      return true;
    }else{
      deleteButton.setDisabled(false);
      return false;
    }
  }

  public void removeTarget (ActionEvent ae)
  {
    List<WebtierBean> targets = WebtierModel.getCurrentInstance().getTargets();
      // A missing or empty target list, or a null event, disables the button and removes nothing.
      if(targets == null|| targets.size() == 0 || ae == null){
          deleteButton.setDisabled(true);
          AdfUtil.addPartialTarget(deleteButton); 
          return;
        }
    Iterator sIterator = table.getSelectedRowKeys().iterator();
    while (sIterator.hasNext())
   { table.setRowKey(sIterator.next());
     targets.remove(table.getRowData());
   }
   // The button stays enabled while any target is left.
   if(targets.size() == 0){
     deleteButton.setDisabled(true);
   }
    AdfUtil.addPartialTarget(deleteButton);
    AdfUtil.addPartialTarget(table);

  }
  public WebtierView(){
    
  }

  public void setTable(RichTable table){
    this.table = table;
  }

  public RichTable getTable(){
   return table;
  }

  public void setDeleteButton(RichCommandToolbarButton deleteButton){
    this.deleteButton = deleteButton;
  }

  public RichCommandToolbarButton getDeleteButton(){
   return deleteButton; 
  }
}
