/*
 * A checked MDS exception whose message is localized from the MDSCommonMsg key
 * INVALID_MDS_REPOSITORY, with the repository name as its only argument.
 */
package oracle.sysman.emai.model.mds.exception;

import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emai.rsc.mds.MDSCommonMsg;

public class InvalidMDSRepositoryException extends MDSEMException {
  public InvalidMDSRepositoryException(String reposName) {
    super();
    LocalizedMessage msg = new LocalizedMessage(MDSCommonMsg.class.getName(),
                                                "INVALID_MDS_REPOSITORY", new Object[] {reposName});
    setMessage(msg);
  }
}
