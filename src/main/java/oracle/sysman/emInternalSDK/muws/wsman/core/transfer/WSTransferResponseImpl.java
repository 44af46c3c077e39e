/*
 * Wraps the outcome of a WS-Transfer Get: the received SOAP message, rebuilt as a
 * WSManagementMessage, and an optional fault. Either part may be null, because the client passes
 * no message when no reply was captured and no fault on success. hasFault only reports whether a
 * fault object was given.
 */
package oracle.sysman.emInternalSDK.muws.wsman.core.transfer;

import java.net.URISyntaxException;

import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

import oracle.sysman.emInternalSDK.muws.wsman.api.Namespace;
import oracle.sysman.emInternalSDK.muws.wsman.api.message.WSManagementMessage;
import oracle.sysman.emInternalSDK.muws.wsman.api.transfer.WSTransferFault;
import oracle.sysman.emInternalSDK.muws.wsman.api.transfer.WSTransferResponse;
import oracle.sysman.emInternalSDK.muws.wsman.core.message.WSManagementMessageImpl;

class WSTransferResponseImpl implements WSTransferResponse {

	private WSManagementMessage message;
	
	private WSTransferFault fault;
	
	WSTransferResponseImpl(SOAPMessage soapMessage,WSTransferFault fault) throws SOAPException, URISyntaxException
	{
      if(soapMessage != null)
      {
      Namespace.SOAP soapBinding;
      // The SOAP version is chosen by whether the header declares a prefix for the SOAP 1.2
      // namespace, and every other case is treated as SOAP 1.1.
      if(soapMessage.getSOAPHeader().lookupPrefix(Namespace.SOAP.VER_1_2.getNamespaceURI()) != null)
      {
        soapBinding = Namespace.SOAP.VER_1_2;
      }
      else
      {
        soapBinding = Namespace.SOAP.VER_1_1;
      }
	   
      message = new WSManagementMessageImpl(soapBinding, soapMessage);
      }
      // The fault is stored even when soapMessage is null, which happens when no reply was
      // captured.
      this.fault = fault;
	}

	/*
	 * (non-Javadoc)
	 * @see oracle.sysman.emInternalSDK.muws.wsman.api.transfer.WSTransferResponse#getResponseMessage()
	 */
	@Override
	public WSManagementMessage getResponseMessage() {
      return message;
	}

	/*
	 * (non-Javadoc)
	 * @see oracle.sysman.emInternalSDK.muws.wsman.api.transfer.WSTransferResponse#hasFault()
	 */
	@Override
	public boolean hasFault() {
      return fault != null;
	}

	/*
	 * (non-Javadoc)
	 * @see oracle.sysman.emInternalSDK.muws.wsman.api.transfer.WSTransferResponse#getFault()
	 */
	@Override
	public WSTransferFault getFault() {
		return fault;
}
}
