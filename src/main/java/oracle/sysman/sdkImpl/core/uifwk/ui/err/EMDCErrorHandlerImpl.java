package oracle.sysman.sdkImpl.core.uifwk.ui.err;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import oracle.adf.model.BindingContext;
import oracle.adf.model.binding.DCErrorHandlerImpl;
import oracle.adf.share.ADFContext;
import oracle.sysman.core.app.exception.EMRuntimeExceptionHandler;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.model.errPopup.ErrorPopupData;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.view.errPopup.ExcpPopupUtil;

/**
 * This class can be used by ADF Faces UI components to look for exceptions and raise an error popup when there's an exception during
 * invoking ADF methods.
 * 
 */
public class EMDCErrorHandlerImpl extends DCErrorHandlerImpl
{
   private final static String PROCESSED_SET_KEY = "oracle.sysman.sdkImpl.core.uifwk.ui.err.processedSet";

   public EMDCErrorHandlerImpl()
   {
      // The per-request processed set keeps the same failure from raising more than one popup.
      super(true);
   }

   /**
    * Invoked when there is an exception. Get the exception details and popup an error dialog.
    *
    * @param ctx the current {@code BindingContext}
    * @param th an exception
    * @return always {@code null}
    */
   @Override
   public String getDisplayMessage(BindingContext ctx, Exception th)
   {
      // Null is returned for every exception, so the popup is the only report.
      handleException(th);
      return null;
   }

   /**
    * Invoked when there is an exception. Get the exception details and popup an error dialog.
    *
    * @param th an exception
    */
   private void handleException(Exception th)
   {
      // Only the first report of an exception in a request shows a popup.
      if (!isProcessed(th))
      {
         showErrorPopup(th);
      }
   }

   /**
    * Check if this exception has previously been processed, either itself or as the cause of another one
    *
    */
   private static boolean isProcessed(Exception ex)
   {
      // get the previously processed set for the current request
      Set<Object> processedSet = getProcessedSet();

      // if we can find this exception.. then it had been processed once
      boolean processed = processedSet.contains(ex);

      // Only the exception's own identity is checked. A cause reported after its wrapper is
      // skipped, but a wrapper reported after its cause is still shown.
      if (!processed)
      {
         // add the exception and all its causes to the previously processed set
         addToProcessedSet(processedSet, ex);
      }

      return processed;
   }

   /**
    * Retrieve the {@link #PROCESSED_SET_KEY} set stored in the request scope
    */
   @SuppressWarnings("unchecked")
   private static Set<Object> getProcessedSet()
   {
      // get the request map from ADF context
      Map requestMap = ADFContext.getCurrent().getRequestScope();

      // create the processed set if not already existing
      if (!requestMap.containsKey(PROCESSED_SET_KEY))
      {
         // Kept in request scope, so duplicates are suppressed only within one request.
         requestMap.put(PROCESSED_SET_KEY, new HashSet<Object>());
      }

      // return the processed set
      return (Set<Object>) requestMap.get(PROCESSED_SET_KEY);
   }

   /**
    * Add the exception and its causes to the processed set
    */
   private static void addToProcessedSet(Set<Object> processedSet, Exception ex)
   {
      // Throwable does not override equals, so the set matches the same instances only.
      Throwable t = ex;
      while (t != null)
      {
         // now also add this guy to the processed set
         processedSet.add(t);
         //get the cause
         t = t.getCause();
      }
   }

   /**
    * Constructs the {@code ErrorPopupData} and shows the error in a popup through {@code ExcpPopupUtil}.
    * 
    * @param ex - The exception object.
    */
   private void showErrorPopup(Exception ex)
   {
      String msgType = "ERROR";

      String conciseMessageStr = EMRuntimeExceptionHandler.getConciseMessage(ex);
      String detailMessageStr = EMRuntimeExceptionHandler.getDetailMessage(ex);
      
      ErrorPopupData popupData =
         new ErrorPopupData(SDKUIMsg.class.getName(), msgType, null, null, ex, NLSUtil.getClientLocale());
      popupData.setEmErrorConciseMsg(conciseMessageStr);
      popupData.setEmErrorDetailMsg(detailMessageStr);

      //Pass the logging level as well
      Level loggingLevel = EMRuntimeExceptionHandler.getLoggingLevel(ex);
      // Falls back to WARNING when the handler assigns no level to this exception.
      if (loggingLevel == null)
      {
         loggingLevel = Level.WARNING;
      }

      popupData.setLoggingLevel(loggingLevel);

      ExcpPopupUtil.showErrorPopup(popupData);
   }
}
