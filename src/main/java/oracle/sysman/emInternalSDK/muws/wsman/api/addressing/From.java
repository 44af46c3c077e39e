package oracle.sysman.emInternalSDK.muws.wsman.api.addressing;

/**
 * This is the WS-Addressing From element.
 * 
 */
public interface From extends EndpointReference {}
