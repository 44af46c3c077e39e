package oracle.sysman.emInternalSDK.muws.wsman.api.addressing;

import oracle.sysman.emInternalSDK.muws.wsman.api.MustUnderstand;

/**
 * The ResourceURI SOAP header.
 */
public interface ResourceURI extends AddressingHeader, SimpleAddressingURI, MustUnderstand {}
