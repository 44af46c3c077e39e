/*
 * Base for the credential data behind an authorization grant: subclasses pass their identifying
 * values to the constructor, and equality and hash codes are derived from those values in order,
 * while scope is kept aside and plays no part in either.
 */
package oracle.sysman.emInternalSDK.webservices.rs.api.auth.token;

import java.util.Map;

import oracle.sysman.emInternalSDK.muws.common.api.credential.AliasCredential;

/**
 * The underlying data for the AuthorizationGrant.
 */
public abstract class SecurityAssertion {

    private static final int HASH_PRIME = 786433;

    private final Object[] attributes;

    private String scope;

    public SecurityAssertion(Object... args) {
        this.attributes = args;
    }

    @Override
    public int hashCode() {
        int result = 0;
        for (Object attribute : attributes) {
            if (attribute != null) {
                // Null attributes are skipped, so they add nothing to the hash; each non-null one
                // multiplies the running result by HASH_PRIME before its own hash is added.
                result = HASH_PRIME * result + attribute.hashCode();
            }
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Requiring the exact same class keeps two different subclasses with equal attribute
        // values from comparing equal.
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }

        SecurityAssertion otherObj = (SecurityAssertion) obj;

        try {
            for (int i = 0; i < attributes.length; ++i) {
                if (attributes[i] == null && otherObj.attributes[i] != null) {
                    return false;
                }

                if (attributes[i] != null && !attributes[i].equals(otherObj.attributes[i])) {
                    return false;
                }
            }
        }
        catch (Exception e) {
            // If the other object has fewer attributes, the index error lands here and the objects
            // count as unequal.
            return false;
        }

        return true;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public abstract String getGrantType();

    public abstract Map<String, String> getParameterMap() throws AuthException;

    /**
     * Returns authentication {@code AliasCredential} objects created for the service access authorization.
     *
     * @return AliasCredentials for the authentication.
     */
    public abstract AliasCredential getAuthCredentials();

}
