/*
 * Extends the user-context menu check so that an item is always hidden while the JRF server
 * platform reports restricted mode.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.view.menu;

import oracle.jrf.PortabilityLayerException;
import oracle.jrf.ServerPlatformSupportFactory;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuItem;

public class JRFModeBasedEMNavigationMenuCommand extends EMASNavigationMenuCommand
        {
        //-----------------------------------------------------------
        // PUBLIC-INTERFACE
        //-----------------------------------------------------------
        public EMMenuItem getMenuItem(EMContext emContext)
        {
        // The parent call already sets visibility from checkContext, so outside restricted mode
        // the context check runs a second time below, and that second result is the one kept.
        EMMenuItem l_objMenuItemToReturn = super.getMenuItem(emContext);
        // Only PortabilityLayerException from the platform query is wrapped here; an
        // EMSystemException from checkContext passes through unchanged.
        try
        {
        // If JRF is on in restricted mode,
        // disable menu item.
        // Else, if there are user contexts necessary,
        // check those.
        if(ServerPlatformSupportFactory.getInstance().isRestricted())
        {
        // Restricted mode overrides whatever visibility the parent call assigned.
        l_objMenuItemToReturn.setVisible(false);
        }
        else
        {
        l_objMenuItemToReturn.setVisible(super.checkContext(l_objMenuItemToReturn));
        }
        }
        catch(PortabilityLayerException l_objExcep_PortabilityIssue)
        {
        // All three message arguments are null here, while the checkContext failure passes the
        // context string as the third.
        LocalizedMessage l_objLocalizedMessage = new LocalizedMessage(
        SDKUIMsg.class.getName(),"CONTEXT_CHECK_ERROR", new Object[] { null, null, null });
        throw new EMSystemException(MessageType.ERROR,l_objLocalizedMessage,l_objLocalizedMessage,l_objExcep_PortabilityIssue);
        }
        return l_objMenuItemToReturn;
        }

        }
