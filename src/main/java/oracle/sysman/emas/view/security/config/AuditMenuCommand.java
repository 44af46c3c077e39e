package oracle.sysman.emas.view.security.config;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.view.menu.JRFModeBasedEMNavigationMenuCommand;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuItem;
import oracle.sysman.emas.model.security.config.SecurityConfigAdminBean;

public class AuditMenuCommand extends JRFModeBasedEMNavigationMenuCommand{

  @Override
  public EMMenuItem getMenuItem(EMContext emContext)
  {
    EMMenuItem menuItem = super.getMenuItem(emContext);
    
    /* Check if target MBean is registered */
    if(this.isAuditMBeanRegistered(emContext) == false)
    {
      String menuItemStr = menuItem.getId();
      // Only the audit filter item is hidden when the MBean is missing; every other item from this
      // command is returned as the parent built it.
      if("goto_wld_as_auditFilter".equals(menuItemStr))
      {
        menuItem.setVisible(false);

        return menuItem;
      }
    }
    
    return menuItem;
  }
  
  /**
   * Check if the audit MBean of the page's target is registered.
   * Assumes it is registered if the check fails.
   * @param emContext
   * @return true if registered
   */
  private boolean isAuditMBeanRegistered(EMContext emContext)
  {
    boolean isAuditMBeanRegistered = true;
    
    ContextObject co = emContext.getPageContext();
    String targetName = co.getName();
    String targetType = co.getType();
    
    // Any exception from creating or querying the model is swallowed, so the true default stands
    // and the audit filter item stays visible when the check cannot be made.
    try{      
      SecurityConfigAdminBean model = new SecurityConfigAdminBean();
      model.setTargetName(targetName);
      model.setTargetType(targetType); 

      isAuditMBeanRegistered = model.isAuditMBeanRegistered(); 

      return isAuditMBeanRegistered;
      
    }catch (Exception ex){
    } 
    
    return isAuditMBeanRegistered;
  }  
}
