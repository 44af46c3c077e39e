/*
 * Lists the supported authorization grant types by their wire names and resolves such a name back
 * to its constant, ignoring case.
 */
package oracle.sysman.emInternalSDK.webservices.rs.api.auth.token;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * The Authorization grant types supported.
 */
public enum AuthorizationGrantType {

    /**
     * Resource owner password credentials grant.
     */
    OAUTH2_RESOURCE_OWNER_PASSWORD_CREDENTIALS_GRANT ("password"),

    /**
     * Client credentials grant
     */
    OAUTH2_CLIENT_CREDENTIALS_GRANT ("client_credentials"),

    /**
     * JWT bearer grant
     */
    OAUTH2_JWT_BEARER_GRANT ("urn:ietf:params:oauth:grant-type:jwt-bearer"),

    /**
     * Authorization grant for Nimbula token
     */
    ORACLE_NIMBULA_AUTHORIZATION_GRANT ("oracle_nimbula_credentials_grant"),

    /**
     * Authorization grant for Identity Management cloud service token
     */
    ORACLE_IDC_TOKEN_AUTHORIZATION_GRANT ("oracle_idc_token_credentials_grant");

    private String name;

    /**
     * Filled once from every constant, keyed by its name string, for example "client_credentials"
     * to OAUTH2_CLIENT_CREDENTIALS_GRANT.
     */
    private static final Map<String, AuthorizationGrantType> map;

    static {
        map = new HashMap<String, AuthorizationGrantType>();
        for (AuthorizationGrantType type : EnumSet.allOf(AuthorizationGrantType.class)) {
            map.put(type.getName(), type);
        }
    }

    private AuthorizationGrantType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static AuthorizationGrantType get(String authorizationGrantType) throws AuthorizationGrantTypeNotSupportedException {

        // Compares case-insensitively, so "CLIENT_CREDENTIALS" also resolves. Unlike
        // AccessTokenType.get, a null argument matches nothing and ends in the not-supported
        // exception rather than a NullPointerException.
        for (String type : map.keySet()) {
            if (type.equalsIgnoreCase(authorizationGrantType))
                return map.get(type);
        }

        throw new AuthorizationGrantTypeNotSupportedException(authorizationGrantType);
    }

    @Override
    public String toString() {
        // Returns the name string, which for the JWT bearer grant is the full URN.
        return name;
    }

}
