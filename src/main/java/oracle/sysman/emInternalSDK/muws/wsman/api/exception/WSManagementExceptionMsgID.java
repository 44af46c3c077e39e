/*
 * Holds the key string linking the exception to its bundle message.
 */
package oracle.sysman.emInternalSDK.muws.wsman.api.exception;

public class WSManagementExceptionMsgID
{
    public static final String WSA_ELEMENT_NOT_SUPPORTED = "WSA_ELEMENT_NOT_SUPPORTED"; 

}
