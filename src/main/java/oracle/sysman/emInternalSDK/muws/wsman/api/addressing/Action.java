/*
 * Action header type: an addressing header carrying one URI, also MustUnderstand.
 */
package oracle.sysman.emInternalSDK.muws.wsman.api.addressing;

import oracle.sysman.emInternalSDK.muws.wsman.api.MustUnderstand;

public interface Action extends AddressingHeader, SimpleAddressingURI, MustUnderstand
{

}
