/*
 * Holds one set of SOAP, WS-Addressing and WS-Management bindings and hands it to object factories
 * and WS-Transfer requests, so every object made through one manager shares the same BindingInfo.
 * Instances come only from newInstance.
 */
package oracle.sysman.emInternalSDK.muws.wsman.core;

import java.net.URISyntaxException;

import oracle.sysman.emInternalSDK.muws.wsman.api.Namespace.SOAP;
import oracle.sysman.emInternalSDK.muws.wsman.api.Namespace.WSAddressing;
import oracle.sysman.emInternalSDK.muws.wsman.api.Namespace.WSMAN;
import oracle.sysman.emInternalSDK.muws.wsman.api.NamespaceMap;
import oracle.sysman.emInternalSDK.muws.wsman.api.WSManagementObjectFactory;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.EndpointReference;
import oracle.sysman.emInternalSDK.muws.wsman.api.transfer.WSTransferRequest;
import oracle.sysman.emInternalSDK.muws.wsman.core.transfer.WSTransferRequestImpl;

public final class WSManagementServiceManager
{
	private BindingInfo bindingInfo;
	
	/**
	 * Private, so newInstance is the only way to obtain a manager.
	 */
	private WSManagementServiceManager(SOAP soap, WSAddressing wsa, WSMAN wsman)
	{
		bindingInfo=new BindingInfo(soap,wsa,wsman);
	}
	
	public static final WSManagementServiceManager newInstance(SOAP soap,WSAddressing wsa,WSMAN wsman)
	{
		return new WSManagementServiceManager(soap,wsa,wsman);
	}
	
	/**
	 * An inner class with a private constructor, so only its enclosing manager can create one.
	 */
	public class BindingInfo
	{
		private SOAP soap;
		private WSAddressing wsa;
		private WSMAN wsman;
		
		private BindingInfo(SOAP soap, WSAddressing wsa, WSMAN wsman)
		{
			this.soap=soap;
			this.wsa=wsa;
			this.wsman=wsman;
		}
		
		public SOAP getSOAPBinding()
		{
			return soap;
		}
		
		public WSAddressing getWSAddressingBinding()
		{
			return wsa;
		}
		
		public WSMAN getWSMANBinding()
		{
			return wsman;
		}
	}
	
	/**
	 * Each call returns a new factory, but all of them share this manager's BindingInfo.
	 */
	public WSManagementObjectFactory getObjectFactory()
	{
		return new WSManagementObjectFactoryImpl(bindingInfo);
	}
	
	public WSTransferRequest createTransferRequest() throws URISyntaxException{
		return new WSTransferRequestImpl(bindingInfo);
	}
	
	/**
	 * The endpoint reference is passed with the shared bindings, and no URISyntaxException is
	 * declared here.
	 */
	public WSTransferRequest createTransferRequest(EndpointReference epRef){
		return new WSTransferRequestImpl(bindingInfo,epRef);
	}
	
	/**
	 * Static and independent of any bindings, so it needs no manager instance.
	 */
	public static NamespaceMap createNamespaceMap()
	{
		return new NamespaceManager();
	}
}
