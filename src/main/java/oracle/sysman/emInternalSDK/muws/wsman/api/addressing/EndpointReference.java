package oracle.sysman.emInternalSDK.muws.wsman.api.addressing;

import oracle.sysman.emInternalSDK.muws.wsman.api.exception.WSAElementNotSupportedException;

/**
 * End Point Reference, as defined in WS-Addressing
 * 
 */
public interface EndpointReference extends AddressingHeader
{


    /**
     * Address and reference parameters never throw WSAElementNotSupportedException, so every
     * WS-Addressing profile supports them.
     */
    public Address getAddress();

    public void setAddress(Address address);

    /**
     * Return parameters. Elements are of type AddressingHeader.
     */
    public ReferenceParameters getReferencePrameters();

    public void setReferencePrameters(ReferenceParameters parameters);

    /**
     * Return properties. Elements are of type AddressingHeader.
     * @throws WSAElementNotSupportedException if not defined in this profile of
     *             WS-Addressing
     */
    public ReferenceProperties getReferenceProperties() throws WSAElementNotSupportedException;

    /**
     * Like its getter, this throws when the active WS-Addressing profile has no
     * ReferenceProperties.
     */
    public void setReferenceProperties(ReferenceProperties properties)
        throws WSAElementNotSupportedException;

    /**
     * @return The Metadata element value
     * @throws WSAElementNotSupportedException if not defined in this profile of
     *             WS-Addressing
     */
    public Metadata getMetadata() throws WSAElementNotSupportedException;

    /**
     * Throws when the profile in use has no Metadata element.
     */
    public void setMetadata(Metadata data) throws WSAElementNotSupportedException;

    /**
     * 
     * @return the PortType element value
     * @throws WSAElementNotSupportedException if not defined in this profile of
     *             WS-Addressing
     */
    public PortType getPortType() throws WSAElementNotSupportedException;

    /**
     * Throws when the profile in use has no PortType element.
     */
    public void setPortType(PortType portType) throws WSAElementNotSupportedException;

    /**
     * 
     * @return the ServiceName element value
     * @throws WSAElementNotSupportedException if not defined in this profile of
     *             WS-Addressing
     */
    public ServiceName getServiceName() throws WSAElementNotSupportedException;

    /**
     * Throws when the profile in use has no ServiceName element.
     */
    public void setServiceName(ServiceName service) throws WSAElementNotSupportedException;
}
