package oracle.sysman.emInternalSDK.muws.wsman.api.addressing;

import oracle.sysman.emInternalSDK.muws.wsman.api.MustUnderstand;

/**
 * WS-Addressing To header: the URI of the endpoint the message is sent to.
 */
public interface To extends AddressingHeader, SimpleAddressingURI, MustUnderstand {}
