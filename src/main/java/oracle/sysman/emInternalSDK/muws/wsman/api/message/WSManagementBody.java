/*
 * Gives access to the SOAP body of a WS-Management message.
 */
package oracle.sysman.emInternalSDK.muws.wsman.api.message;

import javax.xml.soap.SOAPBody;

public interface WSManagementBody
{
    public SOAPBody getSOAPBody();
}
