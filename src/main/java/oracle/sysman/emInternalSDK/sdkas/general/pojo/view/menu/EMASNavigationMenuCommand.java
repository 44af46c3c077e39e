/*
 * Decides whether a navigation menu item is shown by checking the current user against a
 * comma-separated list of contexts held in the command's "paramsMap" value. getMenuItem builds the
 * item through the parent class and then sets its visibility from checkContext. Any failure is
 * reported as an EMSystemException carrying the CONTEXT_CHECK_ERROR message.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.view.menu;

import java.util.Map;

import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuItem;
import oracle.sysman.emSDK.pagemodel.menu.EMNavigationMenuCommand;
import oracle.sysman.emSDK.sec.targetauth.emas.WLSCheckRoleUtil;

public class EMASNavigationMenuCommand extends EMNavigationMenuCommand {

    public EMMenuItem getMenuItem(EMContext emContext) {
        EMMenuItem menuItem = super.getMenuItem(emContext);
        try {
            boolean result = checkContext(menuItem);
            menuItem.setVisible(result);
        }
        catch (Exception ex) {
            // This also catches the EMSystemException that checkContext throws and wraps it again,
            // with all message arguments null, so the context string is not in this message.
            LocalizedMessage message = new LocalizedMessage(SDKUIMsg.class.getName(), "CONTEXT_CHECK_ERROR", new Object[] { null, null, null });
            throw new EMSystemException(MessageType.ERROR, message, message, ex);
        }
        return menuItem;
    }

    public boolean checkContext(EMMenuItem menuItem) {
        Map<String, String> paramsMap = (Map<String, String>) getValue("paramsMap");
        // Having no parameters, or below, no userContext entry, leaves the item visible.
        if (paramsMap==null) {
            return true;
        }
        final String contexts = paramsMap.get("userContext");
        boolean result = false;
        if (contexts==null || contexts.length()==0) {
            return true;
        }
        // Only outer whitespace is trimmed: " admin,monitor " becomes ["admin","monitor"], but
        // "admin, monitor" keeps the leading space on the second entry.
        String[] parsedContexts = contexts.trim().split(",");
        try {
            result = WLSCheckRoleUtil.checkUserContext(parsedContexts);
        }
        catch (Exception e) {
            // The raw context string goes in the third message argument so the error names the
            // contexts that were being checked.
            LocalizedMessage message = new LocalizedMessage(SDKUIMsg.class.getName(), "CONTEXT_CHECK_ERROR", new Object[] { null, null, contexts});
            throw new EMSystemException(MessageType.ERROR, message, message, e);
        }
        return result;
    }


}
