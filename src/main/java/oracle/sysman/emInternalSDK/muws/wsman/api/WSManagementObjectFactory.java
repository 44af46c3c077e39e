/*
 * Declares one factory per binding for building the header objects of outgoing WS-Management
 * messages. Value headers are built from URIs, strings, QNames, an int or a Duration. Container
 * headers such as ReferenceParameters, SelectorSet, OptionSet, EndpointReference, From and FaultTo
 * are created empty and are filled by the caller afterwards. newAddressingHeader is the only
 * method that starts from an element already in a SOAP header instead of from values. It is also
 * the only method that does not declare URISyntaxException.
 */
package oracle.sysman.emInternalSDK.muws.wsman.api;

import java.net.URI;
import java.net.URISyntaxException;

import javax.xml.datatype.Duration;
import javax.xml.namespace.QName;
import javax.xml.soap.SOAPHeaderElement;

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

/**
 * Creates the addressing and WS-Management header objects of one binding (SOAP, WS-Addressing
 * and WS-Management versions).
 */
public interface WSManagementObjectFactory
{
    public To newTo(URI toValue) throws URISyntaxException;
    public Action newAction(URI actionValue) throws URISyntaxException;
    public Address newAddress(URI addressValue) throws URISyntaxException;
    public MessageID newMessageID(URI messageIDValue) throws URISyntaxException;
    public RelatesTo newRelatesTo(URI relatesToValue) throws URISyntaxException;
    /**
     * Takes an Address object, typically built first with newAddress, rather than a URI.
     */
    public ReplyTo newReplyTo(Address address) throws URISyntaxException;
    /**
     * Built from the service's qualified name together with a plain port name string.
     */
    public ServiceName newServiceName(QName serviceQName,String portName)throws URISyntaxException;
    public PortType newPortType(QName portTypeQName) throws URISyntaxException;
    /**
     * Creates an addressing element of any qualified name without a value, unlike newCustomHeader
     * below, which also takes a URI value.
     */
    public AddressingHeader newAddressingElement(QName addressingElementQName) throws URISyntaxException;
    public ReferenceParameters newReferenceParameters() throws URISyntaxException;
    public ReferenceProperties newReferenceProperties() throws URISyntaxException;
    public Metadata newMetadata() throws URISyntaxException;
    public EndpointReference newEndpointReference() throws URISyntaxException;
    /**
     * A selector has a name and a type URI; its entries are gathered into a SelectorSet built by
     * newSelectorSet.
     */
    public Selector newSelector(String name, URI type)throws URISyntaxException;
    public SelectorSet newSelectorSet() throws URISyntaxException;
    public Locale newLocale(String lang) throws URISyntaxException;
    /**
     * The size is passed as an int, and the timeout below as an XML-schema Duration.
     */
    public MaxEnvelopeSize newMaxEnvelopeSize(int value) throws URISyntaxException;
    public OperationTimeout newOperationTimeout(Duration value) throws URISyntaxException;
    /**
     * Name and value are plain strings; options are gathered into an OptionSet from newOptionSet.
     */
    public Option newOption(String name, String value)throws URISyntaxException;
    public OptionSet newOptionSet() throws URISyntaxException;
    public ResourceURI newResourceURI(URI resourceURI) throws URISyntaxException;
    /**
     * Created without an address, unlike ReplyTo; HeaderElementType parses received From and
     * FaultTo headers as endpoint references.
     */
    public From newFrom()throws URISyntaxException;
    public FaultTo newFaultTo()throws URISyntaxException;
    public CustomHeader newCustomHeader(QName name, URI value)throws URISyntaxException;
    /**
     * Turns an element already found in a SOAP header into a header object; it declares no checked
     * exception.
     */
    public AddressingHeader newAddressingHeader(SOAPHeaderElement headerElement);
}
