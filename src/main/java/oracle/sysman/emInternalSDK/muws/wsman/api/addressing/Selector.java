package oracle.sysman.emInternalSDK.muws.wsman.api.addressing;

import oracle.sysman.emInternalSDK.muws.wsman.api.TransferSerializable;

/**
 * A selector used to identify an instance, either by a URI value or by an
 * EndpointReference.
 * 
 */
public interface Selector extends SimpleAddressingURI, TransferSerializable
{

    /**
     * Get the Selector name (used to identify an instance)
     */
    public String getName();

    /**
     * Set the Selector name (used to identify an instance)
     * @param name
     */
    public void setName(String name);

    /**
     * For EPR
     */
    public EndpointReference getEndpointReference();

    /**
     * For EPR
     * @param ref
     */
    public void setEndpointReference(EndpointReference ref);
}
