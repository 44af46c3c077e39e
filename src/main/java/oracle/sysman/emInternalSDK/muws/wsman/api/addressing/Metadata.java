package oracle.sysman.emInternalSDK.muws.wsman.api.addressing;

/**
 * This is the WS-Addressing Metadata EndpointReference property.
 * 
 */
public interface Metadata extends AddressingHeaderList {
}
