/*
 * Shows the MDS connections menu item on application partition pages, and on application pages
 * only when the application is not in a partition. The item is hidden for every other target type.
 * If anything throws, the error is logged and the item keeps the visibility the superclass gave
 * it, because setVisible is never reached.
 */
package oracle.sysman.emas.view.j2eeApplication.admin;

import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.TargetUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuItem;
import oracle.sysman.emSDK.pagemodel.menu.EMNavigationMenuCommand;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;
import oracle.sysman.emas.sdk.util.GeneralUtil;

/**
 * Manage menu visibility on the application homepage.
 */


public class  ConfigureMDSConnectionsMenuCommand extends EMNavigationMenuCommand
{
  private static Logger   log           =  Logger.getLogger(ConfigureMDSConnectionsMenuCommand.class);

  @Override
  public EMMenuItem getMenuItem(EMContext emContext)
  {
    EMMenuItem menuItem = super.getMenuItem(emContext);

    try
    {
      String targetName = emContext.getPageContext().getName();
      String targetType = emContext.getPageContext().getType();

      boolean visible = false;

      // if on application partition page, visible is true;
      if ("j2ee_application_partition".equals(targetType))
      {
        visible = true;
      }

      // if on application page, visible only when the application is not in a partition
      if ("j2ee_application".equals(targetType))
      {
        TargetInstance inst = TargetUtil.getTargetInstance(targetName, targetType);
        String appObjectNameStr = inst.getProperty("appObjectName");
        // The object name falls back to the ObjectName property when appObjectName is absent. A
        // name that cannot be parsed throws MalformedObjectNameException, which is caught below.
        if (appObjectNameStr == null)
          appObjectNameStr = inst.getProperty("ObjectName");
        ObjectName appObjectName = new ObjectName(appObjectNameStr);
        String partition = ScopeUtil.getPartitionKey(appObjectName);

        // A blank or missing partition key means the application is not scoped to a partition, so
        // the item is shown.
        visible = GeneralUtil.isEmpty(partition);
      }

      menuItem.setVisible(visible);
    }
    catch(Exception e)
    {
      log.severe("Exception occurs while calling getMenuItem() for ConfigureMDSConnectionsMenuCommand.", e);
    }

    return menuItem;
  }


}
