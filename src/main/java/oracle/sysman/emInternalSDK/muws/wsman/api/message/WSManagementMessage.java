package oracle.sysman.emInternalSDK.muws.wsman.api.message;

import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.EndpointReference;

/**
 * A WS-Management message, made of an endpoint reference, a header and a body.
 *
 */
public interface WSManagementMessage
{

    public EndpointReference getEndpointReference();

    public WSManagementHeader getHeader();

    public WSManagementBody getBody();
    
    /**
     * Serializing may throw any checked exception, so callers need a broad catch.
     */
    public String toXMLString() throws Exception;

}
