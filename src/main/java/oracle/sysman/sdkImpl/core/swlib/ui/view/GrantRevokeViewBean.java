/*
 * Handles the grant and revoke table of users and roles by passing selection, removal and picker
 * returns to GrantRevokePageModel, which it resolves from pageFlowScope, and then refreshing the
 * components that changed through partial-page refresh.
 */
package oracle.sysman.sdkImpl.core.swlib.ui.view;

import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.sysman.emSDK.view.table.TableUtilBean;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.sdkImpl.core.swlib.ui.pagemodel.GrantRevokePageModel;
import oracle.sysman.sdkImpl.core.swlib.ui.pagemodel.UIUserRole;

import org.apache.myfaces.trinidad.event.ReturnEvent;
import org.apache.myfaces.trinidad.event.SelectionEvent;

public class GrantRevokeViewBean
{
  /**
   * Stores the selected user and role rows, then refreshes the sibling "tlBr", looked up from the
   * table's parent, so its state follows the selection.
   */
  public void handleSelectionEvent(SelectionEvent event)
  {
    GrantRevokePageModel pm = getPageModel();
    pm.setSelectedUsrRoles(TableUtilBean.getSelectedRowData(event));
    UIComponent comp = event.getComponent();
    comp = comp.getParent();
    comp = comp.findComponent("tlBr");
    AdfUtil.addPartialTarget(comp);    
  }
  
  /**
   * After removal, clears the row keys of table "usrRl" inside "pc1" so no stale selection
   * remains, then refreshes "pc1".
   */
  public void handleRemove(ActionEvent event)
  {
    GrantRevokePageModel pm = getPageModel();
    pm.removeSelUsrRoles();
    UIComponent comp = event.getComponent();
    comp = comp.findComponent("pc1");
    RichTable tbl = (RichTable) comp.findComponent("usrRl");
    tbl.getSelectedRowKeys().clear();
    AdfUtil.addPartialTarget(comp); 
  }

  /**
   * The returned list is added only when the picker returns a value; a null return, such as a
   * cancelled picker, changes nothing.
   */
  public void returnEMUserRoleSelector(ReturnEvent event)
  {
    GrantRevokePageModel pm = getPageModel();
    event.getReturnParameters();
    List<UIUserRole> usrRoles = (List<UIUserRole>) event.getReturnValue();
    if(usrRoles != null)
    {
      pm.addUsrRoles(usrRoles);
      UIComponent comp = event.getComponent();
      comp = comp.findComponent("usrRl");
      AdfUtil.addPartialTarget(comp);    
    }
  }
  
  public GrantRevokePageModel getPageModel()
  {
    return (GrantRevokePageModel) AdfUtil.resolveVariable("pageFlowScope.sdkimpl_swlib_grant_revoke_pageModel");
  }
 
}
