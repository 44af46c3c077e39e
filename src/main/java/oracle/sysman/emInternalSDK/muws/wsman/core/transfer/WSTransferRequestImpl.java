/*
 * Builds and sends a WS-Transfer Get request. A WSManagementMessage is created from the binding
 * settings, with either a given endpoint reference or a default one. Callers fill its header and
 * body through getMessage and may set credentials. dispatch then writes the Get action into the
 * header and passes the request and the stored username and password to WSTransferServiceClient,
 * which returns the response.
 */
package oracle.sysman.emInternalSDK.muws.wsman.core.transfer;

import java.net.URI;
import java.net.URISyntaxException;

import oracle.sysman.emInternalSDK.muws.wsman.api.WSManagementObjectFactory;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.Action;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.EndpointReference;
import oracle.sysman.emInternalSDK.muws.wsman.api.message.WSManagementMessage;
import oracle.sysman.emInternalSDK.muws.wsman.api.transfer.WSTransferAction;
import oracle.sysman.emInternalSDK.muws.wsman.api.transfer.WSTransferRequest;
import oracle.sysman.emInternalSDK.muws.wsman.api.transfer.WSTransferResponse;
import oracle.sysman.emInternalSDK.muws.wsman.core.WSManagementObjectFactoryImpl;
import oracle.sysman.emInternalSDK.muws.wsman.core.WSManagementServiceManager;
import oracle.sysman.emInternalSDK.muws.wsman.core.message.WSManagementMessageImpl;

public class WSTransferRequestImpl implements WSTransferRequest {
	 
	 private WSManagementServiceManager.BindingInfo bindingInfo;
	 
	 private WSManagementMessage message;
	 
	 /**
	  * The username and password stay null until setCredential runs, and dispatch passes on
	  * whatever they hold.
	  */
	 private String username;
	 
	 private String password;
	 
	 public WSTransferRequestImpl(WSManagementServiceManager.BindingInfo bindingInfo,EndpointReference endpointReference)
	 { 
		this.bindingInfo = bindingInfo;
	    // Unlike the other constructor, this one throws no URISyntaxException because it builds no
	    // default endpoint reference.
	    message = new WSManagementMessageImpl(bindingInfo,endpointReference);
	 }
	
	 public WSTransferRequestImpl(WSManagementServiceManager.BindingInfo bindingInfo) throws URISyntaxException
	 {
 	   this.bindingInfo = bindingInfo;
	   message = new WSManagementMessageImpl(bindingInfo);	
	 }
	 
	/**
	 * (non-Javadoc)
	 * @see oracle.sysman.emInternalSDK.muws.wsman.api.transfer.WSTransferRequest#getMessage()
	 */
	 @Override
   public WSManagementMessage getMessage()
	{
	   return message;
	}
	 
	/**
	 * (non-Javadoc)
	 * @throws Exception 
	 * @see oracle.sysman.emInternalSDK.muws.wsman.api.transfer.WSTransferRequest#dispatch()
   */
	@Override
	public WSTransferResponse dispatch() throws Exception {
	  // The action is set before the client serializes the message, so the Get action header is
	  // part of what is sent.
	  setAction();	
	  // A new client is created for each dispatch, and it keeps only the binding info.
	  WSTransferServiceClient wsmanClient = new WSTransferServiceClient(bindingInfo);
      return wsmanClient.invokeGet(this,username,password);
	}
	
	/*
	 * (non-Javadoc)
	 * @see oracle.sysman.emInternalSDK.muws.wsman.api.transfer.WSTransferRequest#setCredential(java.lang.String, java.lang.String)
	 * @{Seting the credential details to the WSTransferRequestImpl object}
	 */
	@Override
	public void setCredential(String username, String password) {
        // Null becomes the empty string, and surrounding whitespace is trimmed from the
        // username, so " admin " becomes "admin". The password is kept as given.
        this.username = (username == null) ? "" : username.trim();
        this.password = (password == null) ? "" : password;
	}
	
	private void setAction() throws URISyntaxException
	{
	  WSManagementObjectFactory wsmObjFactory = new WSManagementObjectFactoryImpl(bindingInfo);
	  
	  // The factory uses the same binding info as the message, and parsing the action text into a
	  // URI can throw URISyntaxException.
	  Action action = wsmObjFactory.newAction(new URI(getActionURI().getActionURI()));
	  
	  // Marked mustUnderstand, so under SOAP rules the receiver must process this header or return
	  // a fault.
	  action.setMustUnderstand(true);
	  
	  getMessage().getHeader().setAction(action);
	}
  
  @Override
	public WSTransferAction getActionURI()
    {
		// Always GET, so this request type only ever sends a Get.
		return WSTransferAction.GET;
    }
}
