/*
 * Lists the access token types by the name used on the wire and maps such a name back to its
 * constant, ignoring case.
 */
package oracle.sysman.emInternalSDK.webservices.rs.api.auth.token;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * The supported access token types.
 */
public enum AccessTokenType {

    /**
     * Bearer token type.
     */
    OAUTH2_BEARER_TOKEN ("Bearer"),

    /**
     * Nimbula token.
     */
    ORACLE_NIMBULA_TOKEN ("oracle_nimbula_token"),

    /**
     * Identity Management cloud service token.
     */
    ORACLE_IDC_TOKEN ("oracle_idc_token");

    private String name;

    /**
     * Built once in the static block, keyed by each constant's wire name, for example "Bearer" to
     * OAUTH2_BEARER_TOKEN.
     */
    private static final Map<String, AccessTokenType> map;

    static {
        map = new HashMap<String, AccessTokenType>();
        for (AccessTokenType type : EnumSet.allOf(AccessTokenType.class)) {
            map.put(type.getName(), type);
        }
    }

    private AccessTokenType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static AccessTokenType get(String accessTokenType) throws AccessTokenTypeNotSupportedException {

        if (accessTokenType == null)
            throw new NullPointerException();

        // The scan is linear and case-insensitive, so "bearer" also returns OAUTH2_BEARER_TOKEN;
        // an unknown name throws AccessTokenTypeNotSupportedException.
        for (String type : map.keySet()) {
            if (type.equalsIgnoreCase(accessTokenType))
                return map.get(type);
        }

        throw new AccessTokenTypeNotSupportedException(accessTokenType);
    }

    @Override
    public String toString() {
        // Returns the wire name, not the constant name.
        return name;
    }
}
