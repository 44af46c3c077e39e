package oracle.sysman.emInternalSDK.muws.wsman.api.addressing;

import oracle.sysman.emInternalSDK.muws.wsman.api.MustUnderstand;

/**
 * This is the WS-Addressing MessageID element.
 * 
 */
public interface MessageID extends AddressingHeader, SimpleAddressingURI, MustUnderstand {}
