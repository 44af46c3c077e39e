/*
 * Pairs the resource an authorization request is sent to with its request data as a string; both
 * stay mutable and may be replaced through the setters.
 */
package oracle.sysman.emInternalSDK.webservices.rs.api.auth.token;

import oracle.sysman.emInternalSDK.webservices.rs.api.request.Resource;

/**
 * The AuthRequest encapsulates Resource and data.
 */
public class AuthRequest {

    private Resource resource;
    private String data;

    public AuthRequest(Resource resource, String data) {
        this.resource = resource;
        this.data = data;
    }

    public void setResource(Resource resource) {
        this.resource = resource;
    }

    public Resource getResource() {
        return resource;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
