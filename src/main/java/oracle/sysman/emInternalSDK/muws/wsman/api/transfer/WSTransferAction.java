/*
 * Enumerates the WS-Transfer request and response actions, and each constant carries its action
 * URI in the 2004/09 transfer namespace. A request action and its reply differ only by the
 * Response suffix, as in Get and GetResponse.
 */
package oracle.sysman.emInternalSDK.muws.wsman.api.transfer;

/**
 * Transfer actions supported by the WS-Transfer specification.
 */
public enum WSTransferAction {

    GET("http://schemas.xmlsoap.org/ws/2004/09/transfer/Get"),
    GET_RESPONSE("http://schemas.xmlsoap.org/ws/2004/09/transfer/GetResponse"),
    PUT("http://schemas.xmlsoap.org/ws/2004/09/transfer/Put"),
    PUT_RESPONSE("http://schemas.xmlsoap.org/ws/2004/09/transfer/PutResponse"),
    CREATE("http://schemas.xmlsoap.org/ws/2004/09/transfer/Create"),
    CREATE_RESPONSE("http://schemas.xmlsoap.org/ws/2004/09/transfer/CreateResponse"),
    DELETE("http://schemas.xmlsoap.org/ws/2004/09/transfer/Delete"),
    DELETE_RESPONSE("http://schemas.xmlsoap.org/ws/2004/09/transfer/DeleteResponse");
    String actionURI;

    /**
     * Each constant passes its URI here once, and getActionURI hands it back unchanged.
     */
    WSTransferAction(String actionURI) {
        this.actionURI = actionURI;
    }

    public String getActionURI() {
        return actionURI;
    }
    
}
