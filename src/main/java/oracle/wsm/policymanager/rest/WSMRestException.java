package oracle.wsm.policymanager.rest;

import oracle.wsm.common.util.CommonUtil;

/**
 * A failure of a REST management operation. It carries its message id (WSM-278xx), which
 * RestUtil maps to the HTTP status, and the values of the message; the text comes from the
 * "wsmrest" message bundle.
 */
public class WSMRestException extends Exception {

  private final String errorCode;
  private final Object[] params;

  public WSMRestException(String errorCode, Object[] params) {
    this(errorCode, params, null);
  }

  /** Wraps a cause that carries no message id of its own. */
  public WSMRestException(Throwable cause) {
    super(cause);
    this.errorCode = null;
    this.params = null;
  }

  public WSMRestException(String errorCode, Throwable cause) {
    this(errorCode, null, cause);
  }

  public WSMRestException(String errorCode, Object[] params, Throwable cause) {
    super(CommonUtil.getLocalizedMessage("wsmrest", null, errorCode, true,
                                         params == null ? new Object[0] : params), cause);
    this.errorCode = errorCode;
    this.params = params;
  }

  public String getErrorCode() {
    return errorCode;
  }

  public Object[] getParams() {
    return params;
  }
}
