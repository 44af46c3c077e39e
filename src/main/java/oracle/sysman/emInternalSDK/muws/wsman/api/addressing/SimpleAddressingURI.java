package oracle.sysman.emInternalSDK.muws.wsman.api.addressing;

import java.net.URI;

/**
 * Shared by headers whose whole content is one URI, such as Action, MessageID and ResourceURI.
 */
public interface SimpleAddressingURI
{

    /**
     * Get the URI part of an element with a single URI.
     * @return the URI
     */
    public URI getURI();

    /**
     * Set the URI part of an element. See also getURI
     * @param uri The uri to set.
     */
    public void setURI(URI uri);

}
