/*
 * Holds the local names of WS-Addressing and WS-Management header elements as string constants.
 * The nested Mapper resolves a received header's local name to the element class that parses it.
 * It does this through a map filled once in a static initializer. Lookup uses the local name
 * alone, so a header called To resolves to ToElement whatever namespace or addressing version it
 * comes from. Five WS-Management names (Locale, MaxEnvelopeSize, OperationTimeout, Option,
 * OptionSet) have constants but no Mapper entry, so get returns null for them.
 */
package oracle.sysman.emInternalSDK.muws.wsman.api;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emInternalSDK.muws.wsman.core.addressing.ActionElement;
import oracle.sysman.emInternalSDK.muws.wsman.core.addressing.AddressElement;
import oracle.sysman.emInternalSDK.muws.wsman.core.addressing.AddressingHeaderListElement;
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

/**
 * Local names of the WS-Addressing and WS-Management header elements, and the element classes
 * that parsed headers of each name become.
 */
public final class HeaderElementType
{
    /**
     * Bare local names with no prefix or namespace, shared by both WS-Addressing versions listed
     * in Namespace.WSAddressing.
     */
    public static final String WSA_TO = "To";
    public static final String WSA_ACTION = "Action";
    public static final String WSA_ADDRESS = "Address";
    public static final String WSA_MESSAGE_ID = "MessageID";
    public static final String WSA_RELATES_TO = "RelatesTo";
    public static final String WSA_REPLY_TO = "ReplyTo";
    public static final String WSA_FROM = "From";
    public static final String WSA_FAULTTO = "FaultTo";
    public static final String WSA_ENDPOINT_REFERENCE = "EndpointReference";
    public static final String WSA_REFERENCE_PARAMETERS = "ReferenceParameters";
    public static final String WSA_REFERENCE_PROPERTIES = "ReferenceProperties";
    public static final String WSA_METADATA = "Metadata";
    public static final String WSA_PORT_TYPE = "PortType";
    public static final String WSA_SERVICE_NAME = "ServiceName";

    /**
     * Of these names, only ResourceURI, Selector and SelectorSet are put into the Mapper.
     */
    public static final String WSMAN_RESOURCE_URI = "ResourceURI";
    public static final String WSMAN_SELECTOR = "Selector";
    public static final String WSMAN_SELECTOR_SET = "SelectorSet";
    public static final String WSMAN_LOCALE = "Locale";
    public static final String WSMAN_MAX_ENVELOPE_SIZE = "MaxEnvelopeSize";
    public static final String WSMAN_OPERATION_TIMEOUT = "OperationTimeout";
    public static final String WSMAN_OPTION = "Option";
    public static final String WSMAN_OPTION_SET = "OptionSet";

    /**
     * The namespace family a header element belongs to.
     */
    public enum Category
    {
        WSA_ELEMENT,
        WSMAN_ELEMENT
    }

    /**
     * Maps the local name of a received header to the element class that parses it.
     */
    public static final class Mapper
    {
        /**
         * Written only while the class initializes and only read through get afterwards.
         */
        private static final Map<String, Class> s_map = new HashMap<String, Class>();

        static
        {
            s_map.put(WSA_TO, ToElement.class);
            s_map.put(WSA_ACTION, ActionElement.class);
            s_map.put(WSA_ADDRESS, AddressElement.class);
            s_map.put(WSA_MESSAGE_ID, MessageIDElement.class);
            s_map.put(WSA_RELATES_TO, RelatesToElement.class);
            s_map.put(WSA_REPLY_TO, ReplyToElement.class);
            // From, FaultTo and EndpointReference all map to EndpointReferenceElemenet, so the
            // class alone does not tell which of the three headers was parsed; the local name
            // does.
            s_map.put(WSA_FROM, EndpointReferenceElemenet.class);
            s_map.put(WSA_FAULTTO, EndpointReferenceElemenet.class);
            s_map.put(WSA_ENDPOINT_REFERENCE, EndpointReferenceElemenet.class);
            // The three list-shaped headers share one class, AddressingHeaderListElement.
            s_map.put(WSA_REFERENCE_PARAMETERS, AddressingHeaderListElement.class);
            s_map.put(WSA_REFERENCE_PROPERTIES, AddressingHeaderListElement.class);
            s_map.put(WSA_METADATA, AddressingHeaderListElement.class);
            s_map.put(WSA_PORT_TYPE, PortTypeElement.class);
            s_map.put(WSA_SERVICE_NAME, ServiceNameElement.class);
            s_map.put(WSMAN_RESOURCE_URI, ResourceURIElement.class);
            s_map.put(WSMAN_SELECTOR, SelectorElement.class);
            s_map.put(WSMAN_SELECTOR_SET, SelectorSetElement.class);
        }

        private Mapper()
        {
        }

        /**
         * @return the element class for localName, or null for a header of any other name
         */
        public static Class get(String localName)
        {
            // Exact, case-sensitive match: "wsa:To" or "to" gives null, and so does a null name,
            // because no null key is ever put.
            return s_map.get(localName);
        }
    }

    private HeaderElementType()
    {
    }
}
