/*
 * FaultTo header: a full endpoint reference that is also MustUnderstand.
 */
package oracle.sysman.emInternalSDK.muws.wsman.api.addressing;

import oracle.sysman.emInternalSDK.muws.wsman.api.MustUnderstand;

public interface FaultTo extends EndpointReference, MustUnderstand 
{

}
