/*
 * Holds a WS-Management message as a header object and a body object. An outgoing message is built
 * fresh from binding settings, and a received one is built from the header and body of a
 * SOAPMessage. The first constructor makes a default endpoint reference and passes it to the
 * second, which creates an empty body and a header that shares that reference. toXMLString
 * serializes the whole message through ElementSerializer with the stored SOAP binding and renders
 * it as text.
 */
package oracle.sysman.emInternalSDK.muws.wsman.core.message;

import java.net.URISyntaxException;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

import oracle.sysman.emInternalSDK.muws.wsman.api.HeaderElementType;
import oracle.sysman.emInternalSDK.muws.wsman.api.Namespace;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.EndpointReference;
import oracle.sysman.emInternalSDK.muws.wsman.api.message.WSManagementBody;
import oracle.sysman.emInternalSDK.muws.wsman.api.message.WSManagementHeader;
import oracle.sysman.emInternalSDK.muws.wsman.api.message.WSManagementMessage;
import oracle.sysman.emInternalSDK.muws.wsman.core.ElementSerializer;
import oracle.sysman.emInternalSDK.muws.wsman.core.WSManagementServiceManager;
import oracle.sysman.emInternalSDK.muws.wsman.core.addressing.EndpointReferenceElemenet;

public class WSManagementMessageImpl implements WSManagementMessage
{
  private WSManagementServiceManager.BindingInfo bindingInfo;
 
  private Namespace.SOAP soapBinding;	
  
  private EndpointReference endpointReference;
  
  private WSManagementHeader msgHeader ;
  
  private WSManagementBody msgBody ;
  
  public WSManagementMessageImpl(WSManagementServiceManager.BindingInfo bindingInfo) throws URISyntaxException
  {
   // The default endpoint reference element takes its namespace and prefix from the WS-Addressing
   // binding.
   this(bindingInfo,new EndpointReferenceElemenet(bindingInfo,new QName(bindingInfo.getWSAddressingBinding().getNamespaceURI(),HeaderElementType.WSA_ENDPOINT_REFERENCE,bindingInfo.getWSAddressingBinding().getPrefix())));  	
  }
  
  public WSManagementMessageImpl(WSManagementServiceManager.BindingInfo bindingInfo,EndpointReference endpointReference)
  {
	this.bindingInfo = bindingInfo;
	// The SOAP binding is kept in its own field because toXMLString reads soapBinding, not
	// bindingInfo.
	this.soapBinding = this.bindingInfo.getSOAPBinding();
    this.endpointReference = endpointReference;	
    msgBody = new WSManagementBodyImpl(this.bindingInfo);
    msgHeader = new WSManagementHeaderImpl(this.bindingInfo,endpointReference);
  }
  
  /**
   * This is the path for a received message: the SOAP version comes from the caller, and
   * bindingInfo and endpointReference are never set, so getEndpointReference returns null for such
   * a message.
   */
  public WSManagementMessageImpl(Namespace.SOAP soapBinding, SOAPMessage soapMessage) throws SOAPException, URISyntaxException
  {
    this.soapBinding = soapBinding;
    msgBody = new WSManagementBodyImpl(this.soapBinding,soapMessage.getSOAPBody());
    msgHeader = new WSManagementHeaderImpl(this.soapBinding,soapMessage.getSOAPHeader());
  }

  @Override
  public EndpointReference getEndpointReference()
  {
    return endpointReference;
  }
 
  @Override
  public WSManagementHeader getHeader()
  {
	 return msgHeader;
  }
 
  @Override
	public WSManagementBody getBody()
  {
	return msgBody;
  }
  
  /**
   * (non-Javadoc)
   * 
   * @throws Exception 
   * @see oracle.sysman.emInternalSDK.muws.wsman.api.message.WSManagementMessage#toXMLString()
   */
  @Override
  public String toXMLString() throws Exception  {
    String documentXMLContent = null;
    // Every constructor sets soapBinding, so serialization can rely on it being present.
    SOAPMessage soapMessage = ElementSerializer.serialize(soapBinding,this);
    documentXMLContent = ElementSerializer.getSOAPMessageAsString(soapMessage);
    return documentXMLContent;
  }
}
