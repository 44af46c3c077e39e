/*
 * Holds the reply message of a dispatched transfer; hasFault tells whether getFault carries a
 * WS-Transfer fault.
 */
package oracle.sysman.emInternalSDK.muws.wsman.api.transfer;

import oracle.sysman.emInternalSDK.muws.wsman.api.message.WSManagementMessage;

/**
 * The WS-Transfer response.
 */
public interface WSTransferResponse {

    public WSManagementMessage getResponseMessage();

    public boolean hasFault();

    public WSTransferFault getFault();
}
