/*
 * Holds the addressing and WS-Management headers of one message as typed fields and flattens them
 * into a single list. It is built either for an outgoing message, from binding info and an
 * endpoint reference, or from a received SOAPHeader, whose deserialized headers are dispatched by
 * type to the setters. To, ResourceURI and SelectorSet are not stored as fields: they are read
 * from and written to the endpoint reference's address and reference parameters. getAllHeaders
 * collects the headers that are set in a fixed order, skipping nulls and repeated QNames, then
 * adds endpoint-reference parts chosen by the WS-Addressing version.
 */
package oracle.sysman.emInternalSDK.muws.wsman.core.message;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPHeader;

import oracle.sysman.emInternalSDK.muws.wsman.api.HeaderElementType;
import oracle.sysman.emInternalSDK.muws.wsman.api.Namespace;
import oracle.sysman.emInternalSDK.muws.wsman.api.WSManagementObjectFactory;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.Action;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.Address;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.AddressingHeader;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.AddressingHeaderList;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.EndpointReference;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.FaultTo;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.From;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.MessageID;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.ReferenceParameters;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.RelatesTo;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.ReplyTo;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.ResourceURI;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.SelectorSet;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.To;
import oracle.sysman.emInternalSDK.muws.wsman.api.exception.WSAElementNotSupportedException;
import oracle.sysman.emInternalSDK.muws.wsman.api.message.WSManagementHeader;
import oracle.sysman.emInternalSDK.muws.wsman.api.message.header.Locale;
import oracle.sysman.emInternalSDK.muws.wsman.api.message.header.MaxEnvelopeSize;
import oracle.sysman.emInternalSDK.muws.wsman.api.message.header.OperationTimeout;
import oracle.sysman.emInternalSDK.muws.wsman.api.message.header.OptionSet;
import oracle.sysman.emInternalSDK.muws.wsman.core.ElementDeserializer;
import oracle.sysman.emInternalSDK.muws.wsman.core.WSManagementObjectFactoryImpl;
import oracle.sysman.emInternalSDK.muws.wsman.core.WSManagementServiceManager;

public class WSManagementHeaderImpl implements WSManagementHeader {
    /**
     * Set only by the public constructor; getQName reads it to build lookup keys.
     */
    private WSManagementServiceManager.BindingInfo bindingInfo;
    private WSManagementObjectFactory objFactory;
    /**
     * Backs To, ResourceURI and SelectorSet; it may stay null until setTo creates it.
     */
    private EndpointReference endpointReference;
    private Action action;
    private FaultTo faultTo;
    private From from;
    private MessageID messageID;
    private RelatesTo relatesTo;
    private ReplyTo replyTo;
    private MaxEnvelopeSize envelopeSize;
    private Locale locale;
    private OperationTimeout operationTimeout;
    private OptionSet optionSet;
    /**
     * Assigned only by the parsing constructor.
     */
    private Namespace.SOAP soapBinding;
    /**
     * Chooses which endpoint-reference parts getAllHeaders emits.
     */
    private Namespace.WSAddressing wsaBinding;


    public WSManagementHeaderImpl(WSManagementServiceManager.BindingInfo bindingInfo,
            EndpointReference endpointReference) {
        this.bindingInfo = bindingInfo;
        this.wsaBinding = bindingInfo.getWSAddressingBinding();
        // The factory is built from the same binding, so headers it creates use that binding's
        // namespaces.
        this.objFactory = new WSManagementObjectFactoryImpl(bindingInfo);
        this.endpointReference = endpointReference;
    }
    

    protected WSManagementHeaderImpl (Namespace.SOAP soapBinding, SOAPHeader header) throws URISyntaxException
    {
        this.soapBinding = soapBinding;
        // The factory matches the received header, so headers created later follow its namespaces.
        this.objFactory = ElementDeserializer.getObjectFactory(header);
        List<AddressingHeader> headerList = ElementDeserializer.deserialize(header);
        // Each header goes to the first type it matches, and a later header of the same type
        // overwrites an earlier one. Headers that match none of the listed types are not kept.
        for (AddressingHeader h : headerList) {
            if (h instanceof Action) {
                setAction((Action)h);
            }
            else if (h instanceof FaultTo) {
                setFaultTo((FaultTo)h);
            }
            else if (h instanceof From) {
                setFrom((From)h);
            }
            else if (h instanceof MessageID) {
                setMessageID((MessageID)h);
            }
            else if (h instanceof RelatesTo) {
                setRelatesTo((RelatesTo)h);
            }
            else if (h instanceof ReplyTo) {
                setReplyTo((ReplyTo)h);
            }
            else if (h instanceof MaxEnvelopeSize) {
                setMaxEnvelopeSize((MaxEnvelopeSize)h);
            }
            else if (h instanceof Locale) {
                setLocale((Locale)h);
            }
            else if (h instanceof OperationTimeout) {
                setOperationTimeout((OperationTimeout)h);
            }
            else if (h instanceof OptionSet) {
                setOptionSet((OptionSet)h);
            }
            else if (h instanceof To) {
                // setTo creates the endpoint reference on demand and stores the URI as its
                // address.
                setTo((To)h);
            }
        }
        // The version is 1.0 only if the header has a prefix bound to the 1.0 namespace; otherwise
        // 2004/08 is assumed.
        if (header.lookupPrefix(Namespace.WSAddressing.VER_1_0.getNamespaceURI()) != null){
            wsaBinding = Namespace.WSAddressing.VER_1_0;
        } else {
            wsaBinding = Namespace.WSAddressing.VER_2004_08;
        }
    }


    @Override
    public Action getAction() {
        return action;
    }
    
    @Override
    public void setAction(Action action) {
        this.action = action;
    }

    @Override
    public FaultTo getFaultTo() {
        return faultTo;
    }

    @Override
    public void setFaultTo(FaultTo faultTo) {
        this.faultTo = faultTo;
    }

    @Override
    public From getFrom() {
        return from;
    }

    @Override
    public void setFrom(From from) {
        this.from = from;
    }

    @Override
    public MessageID getMessageID() {
        return messageID;
    }

    @Override
    public void setMessageID(MessageID messageID) {
        this.messageID = messageID;
    }

    @Override
    public RelatesTo getRelatesTo() {
        return relatesTo;
    }

    @Override
    public void setRelatesTo(RelatesTo relatesTo) {
        this.relatesTo = relatesTo;
    }

    @Override
    public ReplyTo getReplyTo() {
        return replyTo;
    }

    @Override
    public void setReplyTo(ReplyTo replyTo) {
        this.replyTo = replyTo;
    }

    @Override
    public To getTo() throws URISyntaxException {
        // A new To is built from the address on every call, so changes to the returned object do
        // not reach the endpoint reference. A missing endpoint reference gives null.
        Address address = endpointReference == null ? null : endpointReference.getAddress();
        if (address != null) {
            return objFactory.newTo(address.getURI());
        }
        return null;
    }

    @Override
    public void setTo(To to) throws URISyntaxException {
        // Unlike setResourceURI, this creates the endpoint reference when it is missing.
        if (endpointReference == null) {
            endpointReference = objFactory.newEndpointReference();
        }
        Address address = endpointReference.getAddress();
        // An existing Address is updated in place, so anything else holding that Address sees the
        // new URI.
        if (address == null) {
            address = objFactory.newAddress(to.getURI());
        } else {
            address.setURI(to.getURI());
        }
        // Needed when a new Address was just created, so that it is attached to the reference.
        endpointReference.setAddress(address);
    }

    @Override
    public MaxEnvelopeSize getMaxEnvelopeSize() {
        return envelopeSize;
    }

    @Override
    public void setMaxEnvelopeSize(MaxEnvelopeSize maxEnvelopeSize) {
        this.envelopeSize = maxEnvelopeSize;
    }

    @Override
    public Locale getLocale() {
        return locale;
    }

    @Override
    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    @Override
    public OperationTimeout getOperationTimeout() {
        return operationTimeout;
    }

    @Override
    public void setOperationTimeout(OperationTimeout operationTimeout) {
        this.operationTimeout = operationTimeout;
    }

    @Override
    public OptionSet getOptionSet() {
        return optionSet;
    }

    @Override
    public void setOptionSet(OptionSet optionSet) {
        this.optionSet = optionSet;
    }

    @Override
    public ResourceURI getResourceURI() {
        ReferenceParameters referenceParameters = endpointReference == null ? null : endpointReference.getReferencePrameters();
        // An empty parameter list returns null without building a lookup key.
        if (referenceParameters == null || referenceParameters.size() == 0) {
            return null;
        }
        // The key uses the WS-Management namespace and prefix of bindingInfo.
        QName qname = getQName(HeaderElementType.WSMAN_RESOURCE_URI, HeaderElementType.Category.WSMAN_ELEMENT);
        return (ResourceURI)referenceParameters.get(qname);
    }

    @Override
    public void setResourceURI(ResourceURI resourceURI) throws URISyntaxException {
        // The endpoint reference must already exist, from the public constructor or setTo;
        // otherwise this throws NullPointerException.
        ReferenceParameters referenceParameters = endpointReference.getReferencePrameters();
        if (referenceParameters == null) {
            // Missing parameters are created and attached before adding, so later getters find the
            // entry.
            referenceParameters = objFactory.newReferenceParameters();
            endpointReference.setReferencePrameters(referenceParameters);
        }
        referenceParameters.add(resourceURI);
    }

    @Override
    public SelectorSet getSelectorSet() {
        ReferenceParameters referenceParameters = endpointReference == null ? null : endpointReference.getReferencePrameters();
        if (referenceParameters == null || referenceParameters.size() == 0) {
            return null;
        }
        QName qname = getQName(HeaderElementType.WSMAN_SELECTOR_SET, HeaderElementType.Category.WSMAN_ELEMENT);
        return (SelectorSet)referenceParameters.get(qname);
    }

    @Override
    public void setSelectorSet(SelectorSet selectorSet) throws URISyntaxException {
        // Same precondition as setResourceURI: the endpoint reference must be non-null.
        ReferenceParameters referenceParameters = endpointReference.getReferencePrameters();
        if (referenceParameters == null) {
            referenceParameters = objFactory.newReferenceParameters();
            endpointReference.setReferencePrameters(referenceParameters);
        }
        referenceParameters.add(selectorSet);
    }
    
    /**
     * WSA_ELEMENT and WSMAN_ELEMENT select the matching namespace. Any other category leaves the
     * namespace and prefix empty. Example: (WSMAN_SELECTOR_SET, WSMAN_ELEMENT) gives a QName in
     * the WS-Management namespace with that binding's prefix.
     */
    private QName getQName(String name, HeaderElementType.Category category) {
        String namespaceURI = "";
        String nsprefix = "";
        if (category == HeaderElementType.Category.WSA_ELEMENT) {
            namespaceURI = bindingInfo.getWSAddressingBinding().getNamespaceURI();
            nsprefix = bindingInfo.getWSAddressingBinding().getPrefix();
        } else if (category == HeaderElementType.Category.WSMAN_ELEMENT) {
            namespaceURI = bindingInfo.getWSMANBinding().getNamespaceURI();
            nsprefix = bindingInfo.getWSMANBinding().getPrefix();
        }
        
        return new QName(namespaceURI, name, nsprefix);
    }
    
    /**
     * Keeps only the first header seen for each QName; null headers are ignored.
     */
    private void getHeader (AddressingHeader addressingHeader, List<AddressingHeader> headerList, Set<QName> headerQNameList) {
        if (addressingHeader == null) {
            return;
        }
        if (headerQNameList.contains(addressingHeader.getQName())) {
            return;
        }
        headerQNameList.add(addressingHeader.getQName());
        headerList.add(addressingHeader);
    }
    
    /**
     * Walks the list by index and applies the same QName check to each entry.
     */
    private void getHeader (AddressingHeaderList addressingHeaderList, List<AddressingHeader> headerList, Set<QName> headerQNameList) {
        if (addressingHeaderList == null) {
            return;
        }
        for (int i = 0; i < addressingHeaderList.size(); i++) {
            getHeader(addressingHeaderList.get(i), headerList, headerQNameList);
        }
    }
    
    @Override
    public List<AddressingHeader> getAllHeaders() throws URISyntaxException, WSAElementNotSupportedException {
        List<AddressingHeader> headerList = new ArrayList<AddressingHeader>();
        Set<QName> headerQNameList = new HashSet<QName>();
        
        // Order matters: whichever header with a given QName comes first is the one kept. getTo
        // builds a fresh To from the endpoint address.
        getHeader(getTo(), headerList, headerQNameList);
        // ResourceURI and SelectorSet come from the reference parameters. Listing them here fixes
        // their position in the output.
        getHeader(getResourceURI(), headerList, headerQNameList);
        getHeader(getReplyTo(), headerList, headerQNameList);
        getHeader(getAction(), headerList, headerQNameList);
        getHeader(getMessageID(), headerList, headerQNameList);
        getHeader(getRelatesTo(), headerList, headerQNameList);
        getHeader(getSelectorSet(), headerList, headerQNameList);
        getHeader(getFrom(), headerList, headerQNameList);
        getHeader(getFaultTo(), headerList, headerQNameList);
        getHeader(getLocale(), headerList, headerQNameList);
        getHeader(getMaxEnvelopeSize(), headerList, headerQNameList);
        getHeader(getOperationTimeout(), headerList, headerQNameList);
        getHeader(getOptionSet(), headerList, headerQNameList);
        
        // Without an endpoint reference, only the top-level headers above are returned.
        EndpointReference epr = endpointReference;
        if (epr == null) {
            return headerList;
        }
        // Under 2004/08, PortType, ServiceName and ReferenceProperties are emitted; under 1.0,
        // Metadata is emitted instead.
        if (wsaBinding == Namespace.WSAddressing.VER_2004_08) {
            getHeader(epr.getPortType(), headerList, headerQNameList);
            getHeader(epr.getServiceName(), headerList, headerQNameList);
        }
        // Any ResourceURI or SelectorSet already added above is skipped here because its QName is
        // already recorded.
        getHeader(epr.getReferencePrameters(), headerList, headerQNameList);
        if (wsaBinding == Namespace.WSAddressing.VER_2004_08) {
            getHeader(epr.getReferenceProperties(), headerList, headerQNameList);
        } else {
            getHeader(epr.getMetadata(), headerList, headerQNameList);
        }
        return headerList;
    }
}
