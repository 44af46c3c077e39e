/*
 * Shows errors for the virtual-server pages in the shared error popup. handleEMSystemException
 * localizes a system exception's concise message and forwards it to showErrorPopup, which builds
 * the popup data and, when a farm is found for the target, points the popup at that farm.
 */
package oracle.sysman.emas.view.vs;

import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.model.errPopup.ErrorPopupData;
import oracle.sysman.emSDK.sec.targetauth.emas.EMASConnectionHandler;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.view.errPopup.ErrorPopupUtil;
import oracle.sysman.emas.rsc.vs.VirtualServerMsg;

/**
 *  Util class for displaying exception in error popup dialog.
 */
public class ViewUtils
{
  public ViewUtils()
  {
    super();
  }

  /**
   * A null detail message is sent as an empty string. The farm replaces the target only when its
   * id is non-blank; otherwise the popup data keeps the target fields it was constructed with.
   */
  public static void showErrorPopup
        (String targetName, String targetType, String conciseMessage, 
        String detailMessage){


        ErrorPopupData popupData =    
            new ErrorPopupData(VirtualServerMsg.class.getName(), null, null,
                                null,
                               null , NLSUtil.getClientLocale());
        String farmTargetName =
            EMASConnectionHandler.getFarmID(targetName, targetType);
        String farmTargetType = "oracle_ias_farm";
        /* Use the farm as the popup target when one is found. */

        if (farmTargetName != null && farmTargetName.trim().length() > 0) {
            popupData.setTargetName(farmTargetName);
            popupData.setTargetType(farmTargetType);
        }

        popupData.setEmErrorConciseMsg(conciseMessage);
        popupData.setEmErrorDetailMsg((detailMessage == null) ? ""
                                                             : detailMessage);

        ErrorPopupUtil.showErrorPopup(popupData);
    }

    /**
     * The exception must be an EMSystemException or the cast throws. The concise text is localized
     * with the execution context's locale, while the detail message is passed through toString
     * rather than localized, and a missing detail is sent as an empty string.
     */
    public static void handleEMSystemException(String targetName, 
                                      String targetType, Exception e) {
        EMSystemException es = (EMSystemException)e;
        LocalizedMessage conciseMsg = es.getConciseMessage();
        LocalizedMessage detailMsg = es.getDetailMessage();
        String conciseMsgStr = null;
        if(conciseMsg != null){
            conciseMsgStr = conciseMsg.getValue(EMExecutionContext.getExecutionContext().getLocale());
        }
        ViewUtils.showErrorPopup(targetName, targetType, 
                                  conciseMsg != null ? conciseMsgStr : null,
                                  detailMsg != null ? detailMsg.toString() :
                                 "");
    }



   

  public static void showConfigNotAvailableMessage(String targetName) {
  }
}
