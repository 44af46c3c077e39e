/*
 * Creates WS-Management and WS-Addressing header objects, each tied to the single BindingInfo
 * given at construction, which holds the SOAP, WS-Addressing and WS-Management bindings in use.
 * Most methods pass their arguments straight to a matching core element constructor along with
 * that BindingInfo. Valueless headers such as ReferenceParameters, Metadata, From and FaultTo get
 * a QName built from the WS-Addressing binding's namespace URI and prefix plus a fixed local name,
 * so one element class can serve several header names. newAddressingHeader works the other way,
 * rebuilding typed objects from a parsed SOAP header tree by reflection.
 */
package oracle.sysman.emInternalSDK.muws.wsman.core;

import java.lang.reflect.Constructor;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.datatype.Duration;
import javax.xml.namespace.QName;
import javax.xml.soap.Node;
import javax.xml.soap.SOAPHeaderElement;

import oracle.sysman.emInternalSDK.muws.wsman.api.HeaderElementType;
import oracle.sysman.emInternalSDK.muws.wsman.api.WSManagementObjectFactory;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.Action;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.Address;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.AddressingHeader;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.CustomHeader;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.EndpointReference;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.FaultTo;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.From;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.MessageID;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.Metadata;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.PortType;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.ReferenceParameters;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.ReferenceProperties;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.RelatesTo;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.ReplyTo;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.ResourceURI;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.Selector;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.SelectorSet;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.ServiceName;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.To;
import oracle.sysman.emInternalSDK.muws.wsman.api.message.header.Locale;
import oracle.sysman.emInternalSDK.muws.wsman.api.message.header.MaxEnvelopeSize;
import oracle.sysman.emInternalSDK.muws.wsman.api.message.header.OperationTimeout;
import oracle.sysman.emInternalSDK.muws.wsman.api.message.header.Option;
import oracle.sysman.emInternalSDK.muws.wsman.api.message.header.OptionSet;
import oracle.sysman.emInternalSDK.muws.wsman.core.WSManagementServiceManager.BindingInfo;
import oracle.sysman.emInternalSDK.muws.wsman.core.addressing.ActionElement;
import oracle.sysman.emInternalSDK.muws.wsman.core.addressing.AddressElement;
import oracle.sysman.emInternalSDK.muws.wsman.core.addressing.AddressingHeaderElement;
import oracle.sysman.emInternalSDK.muws.wsman.core.addressing.AddressingHeaderListElement;
import oracle.sysman.emInternalSDK.muws.wsman.core.addressing.CustomHeaderElement;
import oracle.sysman.emInternalSDK.muws.wsman.core.addressing.EndpointReferenceElemenet;
import oracle.sysman.emInternalSDK.muws.wsman.core.addressing.MessageIDElement;
import oracle.sysman.emInternalSDK.muws.wsman.core.addressing.PortTypeElement;
import oracle.sysman.emInternalSDK.muws.wsman.core.addressing.RelatesToElement;
import oracle.sysman.emInternalSDK.muws.wsman.core.addressing.ReplyToElement;
import oracle.sysman.emInternalSDK.muws.wsman.core.addressing.ResourceURIElement;
import oracle.sysman.emInternalSDK.muws.wsman.core.addressing.SelectorElement;
import oracle.sysman.emInternalSDK.muws.wsman.core.addressing.SelectorSetElement;
import oracle.sysman.emInternalSDK.muws.wsman.core.addressing.ServiceNameElement;
import oracle.sysman.emInternalSDK.muws.wsman.core.addressing.ToElement;
import oracle.sysman.emInternalSDK.muws.wsman.core.message.header.LocaleHeaderImpl;
import oracle.sysman.emInternalSDK.muws.wsman.core.message.header.MaxEnvelopeSizeHeaderImpl;
import oracle.sysman.emInternalSDK.muws.wsman.core.message.header.OperationTimeoutHeaderImpl;
import oracle.sysman.emInternalSDK.muws.wsman.core.message.header.OptionHeaderImpl;
import oracle.sysman.emInternalSDK.muws.wsman.core.message.header.OptionSetHeaderImpl;

public final class WSManagementObjectFactoryImpl implements WSManagementObjectFactory
{
	/**
	 * Shared by every object this factory creates and only assigned in the constructor, so all
	 * headers from one factory agree on namespaces and prefixes.
	 */
	private BindingInfo bindingInfo;
	
	/**
	 * Not null-checked here; with a null BindingInfo the QName-building methods throw
	 * NullPointerException as soon as they call getWSAddressingBinding.
	 */
	public WSManagementObjectFactoryImpl(BindingInfo bindingInfo)
	{
		this.bindingInfo=bindingInfo;
	}

	/**
	 * The URI is handed over unchanged; any URISyntaxException comes from the element constructor,
	 * not from this method.
	 */
	public To newTo(URI toValue) throws URISyntaxException {
		return new ToElement(bindingInfo,toValue);
	}

	public Action newAction(URI actionValue) throws URISyntaxException {
		return new ActionElement(bindingInfo,actionValue);
	}

	public Address newAddress(URI addressValue) throws URISyntaxException {
		return new AddressElement(bindingInfo,addressValue);
	}

	public MessageID newMessageID(URI messageIDValue) throws URISyntaxException {
		return new MessageIDElement(bindingInfo,messageIDValue);
	}

	public RelatesTo newRelatesTo(URI relatesToValue) throws URISyntaxException {
		return new RelatesToElement(bindingInfo,relatesToValue);
	}

	/**
	 * Takes an Address object rather than a URI, so callers build it first with newAddress.
	 */
	public ReplyTo newReplyTo(Address address) throws URISyntaxException {
		return new ReplyToElement(bindingInfo,address);
	}

	/**
	 * The service QName and the port name are passed together, and the port name is kept as a
	 * plain string.
	 */
	public ServiceName newServiceName(QName serviceQName,String portName)throws URISyntaxException {
		return new ServiceNameElement(bindingInfo,serviceQName,portName);
	}

	public PortType newPortType(QName portTypeQName) throws URISyntaxException {
		return new PortTypeElement(bindingInfo,portTypeQName);
	}
	
	public oracle.sysman.emInternalSDK.muws.wsman.api.addressing.AddressingHeader newAddressingElement(QName addressingElementQName) throws URISyntaxException
	{
        return new AddressingHeaderElement(bindingInfo,addressingElementQName);
	}
	
	/**
	 * Example: with a WS-Addressing binding of namespace N and prefix p, the element is named p
	 * plus the WSA_REFERENCE_PARAMETERS local name, in namespace N.
	 */
	public ReferenceParameters newReferenceParameters() throws URISyntaxException
	{
		QName wsaRP=new QName(bindingInfo.getWSAddressingBinding().getNamespaceURI(),HeaderElementType.WSA_REFERENCE_PARAMETERS,bindingInfo.getWSAddressingBinding().getPrefix());
		
        return new AddressingHeaderListElement(bindingInfo,wsaRP);
	}
	
	/**
	 * Uses the same list class as newReferenceParameters, so the two results differ only in the
	 * local name of their QName.
	 */
	public ReferenceProperties newReferenceProperties() throws URISyntaxException
	{
		QName wsaRP=new QName(bindingInfo.getWSAddressingBinding().getNamespaceURI(),HeaderElementType.WSA_REFERENCE_PROPERTIES,bindingInfo.getWSAddressingBinding().getPrefix());
		
		return new AddressingHeaderListElement(bindingInfo,wsaRP);
	}
	
	/**
	 * Metadata is another AddressingHeaderListElement, told apart from the reference lists only by
	 * the WSA_METADATA local name.
	 */
	public Metadata newMetadata() throws URISyntaxException
	{
		QName wsaM=new QName(bindingInfo.getWSAddressingBinding().getNamespaceURI(),HeaderElementType.WSA_METADATA,bindingInfo.getWSAddressingBinding().getPrefix());
		return new AddressingHeaderListElement(bindingInfo,wsaM);
	}
	
	/**
	 * newFrom and newFaultTo reuse this same class, each under its own QName.
	 */
	public EndpointReference newEndpointReference() throws URISyntaxException
	{
		QName wsaER=new QName(bindingInfo.getWSAddressingBinding().getNamespaceURI(),HeaderElementType.WSA_ENDPOINT_REFERENCE,bindingInfo.getWSAddressingBinding().getPrefix());
		return new EndpointReferenceElemenet(bindingInfo,wsaER);
	}

	/**
	 * The selector's name is a plain string and its type a URI, both passed through unchanged.
	 */
	public Selector newSelector(String name, java.net.URI type)throws URISyntaxException{
		return new SelectorElement(bindingInfo,name,type);
	}
	  
	/**
	 * Starts empty; selectors are added to it after creation.
	 */
	public SelectorSet newSelectorSet() throws URISyntaxException
	{
		return new SelectorSetElement(bindingInfo);
	}

	public Locale newLocale(String lang) throws URISyntaxException {
		return new LocaleHeaderImpl(bindingInfo, lang);
	}

	/**
	 * The size is passed as given, with no range check in this method.
	 */
	public MaxEnvelopeSize newMaxEnvelopeSize(int value) throws URISyntaxException {
		return new MaxEnvelopeSizeHeaderImpl(bindingInfo,value);
	}

	public OperationTimeout newOperationTimeout(Duration value) throws URISyntaxException {
		return new OperationTimeoutHeaderImpl(bindingInfo,value);
	}

	/**
	 * Name and value are both plain strings and are passed unchanged.
	 */
	public Option newOption(String name, String value)throws URISyntaxException{
		return new OptionHeaderImpl(bindingInfo,name,value);
	}
	
	/**
	 * Starts empty; options are added to it after creation.
	 */
	public OptionSet newOptionSet() throws URISyntaxException {
		return new OptionSetHeaderImpl(bindingInfo);
	}

	public ResourceURI newResourceURI(URI resourceURI) throws URISyntaxException {
		return new ResourceURIElement(bindingInfo,resourceURI);
	}

	/**
	 * From is built as an endpoint reference named with the WSA_FROM local name in the
	 * WS-Addressing namespace.
	 */
	public From newFrom()throws URISyntaxException{
		QName wsaF=new QName(bindingInfo.getWSAddressingBinding().getNamespaceURI(),HeaderElementType.WSA_FROM,bindingInfo.getWSAddressingBinding().getPrefix());
		return new EndpointReferenceElemenet(bindingInfo,wsaF);
	}

	/**
	 * FaultTo is likewise an endpoint reference, differing from From only in the WSA_FAULTTO local
	 * name.
	 */
	public FaultTo newFaultTo()throws URISyntaxException{
		QName wsaFT=new QName(bindingInfo.getWSAddressingBinding().getNamespaceURI(),HeaderElementType.WSA_FAULTTO,bindingInfo.getWSAddressingBinding().getPrefix());
		return new EndpointReferenceElemenet(bindingInfo,wsaFT);
	}
	
	/**
	 * The QName is chosen by the caller, so the header can sit in any namespace, unlike the fixed
	 * WS-Addressing names above.
	 */
	public CustomHeader newCustomHeader(QName name, URI value)throws URISyntaxException{
		return new CustomHeaderElement(bindingInfo,name,value);
	}
	
	/**
	 * Rebuilds a typed header tree from a parsed SOAP header element. The class is chosen by local
	 * name only, so the namespace plays no part in the lookup. Names absent from
	 * HeaderElementType.Mapper become CustomHeaderElement. Returns null if the chosen class, or the
	 * class of any child, cannot be instantiated.
	 */
	public AddressingHeader newAddressingHeader(SOAPHeaderElement headerElement) {
		// Only the local part is used for the lookup below; the namespace URI and prefix are
		// ignored.
		QName key=headerElement.getElementQName();
		Class obj = HeaderElementType.Mapper.get(key.getLocalPart());
		if(obj == null) {
			// Unknown names still yield an object, so parsing does not stop at unrecognised
			// headers.
			obj = CustomHeaderElement.class;
		}
		List<AddressingHeader> childList = new ArrayList<AddressingHeader>();
		// Children are converted first, depth-first, so the parent constructor receives fully
		// built child headers. Only SOAPHeaderElement children are kept, and text and other nodes
		// are skipped. If a child fails to build, null is returned for this element as well.
		Iterator iter = headerElement.getChildElements();
		while(iter.hasNext()) {
			Node node = (Node) iter.next();
			// Text and other non-header nodes are skipped.
			if(node instanceof SOAPHeaderElement) {
				AddressingHeader child = newAddressingHeader((SOAPHeaderElement) node);
				if(child == null) {
					return null;
				}
				childList.add(child);
			}
		}
		try {
			// getConstructor finds only a public constructor with exactly these three parameter
			// types in this order, so every class in Mapper and CustomHeaderElement must declare
			// one.
			Constructor objConstructor=obj.getConstructor(new Class[] {SOAPHeaderElement.class, List.class, BindingInfo.class});
			// A leaf element receives an empty child list, never null.
			return (AddressingHeader)objConstructor.newInstance(headerElement, childList, bindingInfo);
		} catch (Exception e) {

			// Any reflective failure, such as a missing constructor, an abstract class or an
			// exception thrown inside the constructor, is printed to standard error instead of
			// being passed to the caller.
			e.printStackTrace();
		}
		
		// Reached only after the catch block, so callers must treat null as a failed build.
		return null;
	}

}
