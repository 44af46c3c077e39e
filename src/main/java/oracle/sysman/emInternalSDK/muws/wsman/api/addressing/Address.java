/*
 * Address header type: an addressing header whose whole value is one URI.
 */
package oracle.sysman.emInternalSDK.muws.wsman.api.addressing;

public interface Address extends AddressingHeader, SimpleAddressingURI
{

}
