package oracle.sysman.emInternalSDK.muws.wsman.api.addressing;

import oracle.sysman.emInternalSDK.muws.wsman.api.MustUnderstand;

/**
 * This is the WS-Addressing RelatesTo element.
 * 
 */
public interface RelatesTo extends AddressingHeader, SimpleAddressingURI, MustUnderstand {}
