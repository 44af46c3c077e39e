/*
 * The base checked exception for MDS model errors; the no-argument form lets subclasses attach a
 * localized message afterwards through setMessage.
 */
package oracle.sysman.emai.model.mds.exception;

import oracle.sysman.emSDK.app.exception.EMCheckedException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;

public class MDSEMException extends EMCheckedException {
  public MDSEMException() {
    super();
  }
  public MDSEMException(LocalizedMessage msg, Throwable initCause) {
    super(msg, initCause);
  }
  public MDSEMException(LocalizedMessage msg) {
    super(msg);
  }
}
