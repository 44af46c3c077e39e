/*
 * Menu command that shows or hides the server control jobs menu item, depending on whether a new
 * jobs table model reports itself visible.
 */
package oracle.sysman.as.wlsc.ui.view.env.server;

import oracle.sysman.as.wlsc.model.env.server.ServerControlJobsTableModelBean;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuItem;
import oracle.sysman.emSDK.pagemodel.menu.EMNavigationMenuCommand;
import oracle.sysman.emSDK.util.logging.Logger;

public class ServerControlJobsTableMenuCommand extends EMNavigationMenuCommand
{
  private static Logger log = Logger.getLogger(ServerControlJobsTableMenuCommand.class);

  public ServerControlJobsTableMenuCommand()
  {
  }
  
  public EMMenuItem getMenuItem(EMContext emContext) 
  {
    long start = System.currentTimeMillis();
    boolean visible = true;
    EMMenuItem menuItem = super.getMenuItem(emContext);
    try
    {
    	// A fresh model is built on each call only to ask for visibility. Any exception it throws
    	// hides the item instead of failing the menu.
    	ServerControlJobsTableModelBean model = new ServerControlJobsTableModelBean();
    	visible = model.isVisible();
    }
    catch(Exception ex)
    {
    	log.severe("getMenuItem() for ServerControlJobsTableMenuCommand failed "+ex.getMessage(), ex);
    	visible = false;
    }
    menuItem.setVisible(visible);
  
    return menuItem;
  }
}
