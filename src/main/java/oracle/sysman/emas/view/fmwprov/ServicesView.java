/*
 * Backs the editable services table, whose rows are the ServicesBean list read from page flow
 * scope at construction. When the target dialog closes with OK, the selected row takes the comma
 * separated string held by the ServerSelectorView bean as its targets, and the table is refreshed.
 */
package oracle.sysman.emas.view.fmwprov;

import java.util.List;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.emas.model.fmwprov.ServicesBean;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;

/**
 * View handler for FMWServices
 */
public class ServicesView extends TableViewHandler {
  public ServicesView() {
    setCollectionReference((List)CommonCode.getManagedBeanValue("pageFlowScope.ServiceModel.servicesList"));
    setPartialRefresh(true);
    setSkipRemoveProperty("isOld");
  }
  
  /**
   * A true isOldBean would protect the row from removal; createRow always passes false.
   */
  private ServicesBean createNewRow(boolean isOldBean) {
    ServicesBean sb = new ServicesBean("", "", "");
    sb.setOld(isOldBean);
    return sb;
  }


  @Override
  public Object createRow() {
    return createNewRow(false);
  }
  
  public void targetDialogListener(DialogEvent dialogEvent) {
    if(dialogEvent.getOutcome() == DialogEvent.Outcome.ok) {
      ServicesBean sb = (ServicesBean)getSelectedRowData();
      String selectedString = (String)CommonCode.getManagedBeanValue("ServerSelectorView.selectedString");
      sb.setTargets(selectedString);
      
      // refresh the table so the new targets are shown
      CommonCode.partiallyTrigger(getTableBackingBean());
    }
  }
  
}
