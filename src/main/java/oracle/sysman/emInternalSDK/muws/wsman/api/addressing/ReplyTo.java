package oracle.sysman.emInternalSDK.muws.wsman.api.addressing;

import oracle.sysman.emInternalSDK.muws.wsman.api.MustUnderstand;

/**
 * This is the WS-Addressing ReplyTo element.
 */
public interface ReplyTo extends AddressingHeader, MustUnderstand
{
    /**
     * ReplyTo exposes only an Address, not a full EndpointReference like FaultTo.
     */
    public Address getAddress();

    public void setAddress(Address addr);
}
