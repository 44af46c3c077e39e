/*
 * Pairs a WS-Transfer action with a WS-Management message and a username and password; dispatch
 * yields a WSTransferResponse or throws.
 */
package oracle.sysman.emInternalSDK.muws.wsman.api.transfer;

import oracle.sysman.emInternalSDK.muws.wsman.api.message.WSManagementMessage;

/**
 * The WS-Transfer request.
 */
public interface WSTransferRequest {

    public WSTransferAction getActionURI();
    
    public WSManagementMessage getMessage();

    public void setCredential(String username, String password);

    public WSTransferResponse dispatch() throws Exception;

}
