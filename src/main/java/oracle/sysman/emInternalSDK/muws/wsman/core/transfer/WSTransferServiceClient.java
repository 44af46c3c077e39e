/*
 * Sends a serialized WS-Management request as a WS-Transfer Get and packs the outcome into a
 * WSTransferResponse. TransferOperation extends the library's TransferGet to keep the raw reply
 * and the values passed to its fault methods. invokeGet serializes the request and sends it to the
 * header's To address with the given credentials. Any exception raised while sending becomes a
 * fault built from what the operation captured, so the caller gets a response object instead of
 * that exception.
 */
package oracle.sysman.emInternalSDK.muws.wsman.core.transfer;

import java.net.URL;

import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFault;
import javax.xml.soap.SOAPMessage;

import oracle.j2ee.ws.common.addressing.api.AddressingException;
import oracle.sysman.emInternalSDK.muws.wsman.api.transfer.WSTransferRequest;
import oracle.sysman.emInternalSDK.muws.wsman.api.transfer.WSTransferResponse;
import oracle.sysman.emInternalSDK.muws.wsman.core.ElementSerializer;
import oracle.sysman.emInternalSDK.muws.wsman.core.WSManagementServiceManager;
import oracle.webservices.transfer.TransferGet;
import oracle.webservices.transfer.TransferGetResponse;

final class WSTransferServiceClient {

  private WSManagementServiceManager.BindingInfo bindingInfo;

  class TransferOperation extends TransferGet {

    /**
     * Assigned in processResponse before the library parses the reply, so the catch blocks can
     * still read the reply when parsing fails.
     */
    protected SOAPMessage response;
    protected boolean     soap12Fault;
    protected String code;
    protected String subcode;
    protected String reason;
    protected String detail;

    public TransferOperation(SOAPMessage msg)
        throws SOAPException
    {
      super(msg);
    }

    @Override
    protected TransferGetResponse processResponse(
            final SOAPMessage response)
            throws SOAPException, AddressingException
    {
      this.response = response;
      return super.processResponse(response);
    }

    protected void process11Fault(
              final String faultCode,
              final String faultString)
              throws AddressingException
    {
       // For SOAP 1.1 the fault code is stored as the subcode, and code and detail stay null.
       soap12Fault = false;
       subcode = faultCode ;
       reason = faultString;
    }

    protected void process12Fault(
              final String code,
              final String subcode,
              final String reason,
              final String detail)
                  throws AddressingException
    {
      soap12Fault = true;
      this.code = code;
      this.subcode = subcode;
      this.reason = reason;
      this.detail = detail;
    }
  }
	
  WSTransferServiceClient(WSManagementServiceManager.BindingInfo bindingInfo)
  {	
     this.bindingInfo = bindingInfo;
  }
  
  public WSTransferResponse invokeGet(WSTransferRequest request,String username,String password) throws Exception
  {
      WSTransferResponse response = null;
    
      // Serialization and operation setup sit outside the try, so their exceptions reach the
      // caller instead of becoming a fault.
      SOAPMessage soapMsg = ElementSerializer.serialize(bindingInfo.getSOAPBinding(),request.getMessage());

      TransferOperation transferGet = new TransferOperation(soapMsg);

      try 
      {
    	// A missing To header, or a URI that is not absolute, throws here inside the try and is
    	// reported as a fault.
    	URL endpointURL = request.getMessage().getHeader().getTo().getURI().toURL();  

        transferGet.send(endpointURL,username, password);

        // On success the fault is null, and the message is the reply that processResponse
        // captured.
        response = new WSTransferResponseImpl(transferGet.response,null);
      } 
      catch (SOAPException e) 
      {
        // No reply was captured, so the fault holds the exception's class name as its reason and
        // the exception message as its detail.
        if(transferGet.response == null)
        {
        response = new WSTransferResponseImpl(null,
                new WSTransferFaultImpl(null,false,null,null,e.getClass().getCanonicalName(),e.getMessage(),e));
        }
        else
        {
          // A reply exists, so the fault gets the body's SOAPFault if there is one, plus the
          // fields set by the fault methods, which stay null or false if none ran.
          SOAPFault soapFault = transferGet.response.getSOAPBody().hasFault() ? transferGet.response.getSOAPBody().getFault() : null;
          response = new WSTransferResponseImpl(transferGet.response,
              new WSTransferFaultImpl(soapFault,transferGet.soap12Fault,transferGet.code,transferGet.subcode,transferGet.reason,transferGet.detail,e));
        }
      }
      catch (Exception e)
      {
        //If the response carries a fault then get the SOAPFault
    	SOAPFault soapFault = null;  
		  
        if(transferGet.response != null)
        {
          if(transferGet.response.getSOAPBody().hasFault())
          {
              soapFault = transferGet.response.getSOAPBody().getFault();
          }
        }
  	
        // Same as the SOAPException case with a reply, but this also covers no reply at all, where
        // the message and the SOAPFault are null.
        response = new WSTransferResponseImpl(transferGet.response,
            new WSTransferFaultImpl(soapFault,transferGet.soap12Fault,transferGet.code,transferGet.subcode,transferGet.reason,transferGet.detail,e));
      }

      return response;
  }
}
