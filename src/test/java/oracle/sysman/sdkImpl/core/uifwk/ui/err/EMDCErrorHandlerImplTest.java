/*
 * Checks that the binding error handler reports an exception through the error popup instead of a
 * display message. The handler returns null and puts popup data into page-flow scope. That data
 * carries the concise and detail messages, the exception itself and a logging level taken from the
 * message type. A second report of the same exception in the same request adds no new popup data.
 */
package oracle.sysman.sdkImpl.core.uifwk.ui.err;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import oracle.adf.model.BindingContext;
import oracle.adf.share.ADFContext;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.model.errPopup.ErrorPopupData;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.view.errPopup.ErrorPopupUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.junit.jupiter.api.Test;

/** A binding error as the binding layer reports it: shown once in the error popup. */
class EMDCErrorHandlerImplTest
{
  @Test
  void errorIsShownOnceWithItsConciseAndDetailMessages()
  {
    // Request scope and old popup data are cleared, so earlier tests cannot make this exception
    // look already reported or leave data behind.
    ADFContext.getCurrent().getRequestScope().clear();
    AdfUtil.pageFlowScope().remove(ErrorPopupUtil.DATA_KEY);
    EMSystemException ex = new EMSystemException(MessageType.WARNING, new LocalizedMessage("Save failed"),
                                                 new LocalizedMessage("The edit lock is held by weblogic"));
    EMDCErrorHandlerImpl handler = new EMDCErrorHandlerImpl();

    // The handler returns no display message; the report goes only to the popup data read next.
    assertNull(handler.getDisplayMessage(BindingContext.getCurrent(), ex));

    ErrorPopupData data = (ErrorPopupData) AdfUtil.pageFlowScope().get(ErrorPopupUtil.DATA_KEY);
    assertNotNull(data);
    assertEquals("Save failed", data.getEmErrorConciseMsg());
    assertEquals("The edit lock is held by weblogic", data.getEmErrorDetailMsg());
    assertSame(ex, data.getException());
    // MessageType.WARNING becomes logging level WARNING.
    assertEquals(Level.WARNING, data.getLoggingLevel());

    // The same exception, reported again in this request, is not shown again.
    AdfUtil.pageFlowScope().remove(ErrorPopupUtil.DATA_KEY);
    // Popup data was removed just before this call, so a null afterwards proves that the second
    // report wrote nothing.
    handler.getDisplayMessage(BindingContext.getCurrent(), ex);
    assertNull(AdfUtil.pageFlowScope().get(ErrorPopupUtil.DATA_KEY));
  }
}
