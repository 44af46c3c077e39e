package oracle.sysman.emInternalSDK.muws.wsman.api.addressing;

import oracle.j2ee.ws.common.addressing.api.AttributeExtensible;

/**
 * A non-standard header, possibly provided by SOAP bindings.
 */
public interface CustomHeader extends AddressingHeader, SimpleAddressingURI, AttributeExtensible {}
