/*
 * Collects the string constants of the policy manager REST interface: the versioned root path, one
 * path segment per resource type, and, in nested interfaces, the member names for each kind of
 * object, plus the status strings used in results.
 */
package oracle.wsm.policymanager.rest;

public interface WSMRestConstants {
    /**
     * Unlike the single segments below, the root already holds two segments including the version.
     * Each segment value starts with a slash and has no trailing one.
     */
    public static final String WSMPM_REST_ROOT = "/wsm-pmrest/v2";
    public static final String PATH_POLICYSET = "/policyset";
    public static final String PATH_POLICYREFERENCE = "/policyreference";
    public static final String PATH_CONFIGOVERRIDE = "/configoverride";
    public static final String PATH_CONFIGURATION = "/configuration";
    public static final String PATH_PROPERTY = "/property";
    public static final String PATH_REPOSITORY = "/repository";
    public static final String PATH_TRUST = "/trust";
    public static final String PATH_ISSUER = "/issuer";
    public static final String PATH_TRUSTEDKEY = "/trustedkey";
    public static final String PATH_RELYINGPARTY = "/relyingparty";
    public static final String PATH_KEYIDENTIFIER = "/keyidentifier";
    /**
     * A source value, not a path, so it has no leading slash.
     */
    public static final String CONFIGURATION_SOURCE_DEFAULT = "default";
    
    /**
     * Member names are case-sensitive and mixed in style: configOverrides and policyReferences are
     * camelCase while the rest here are lower case.
     */
    public interface PolicySetKey {
        public static final String NAME = "name";
        public static final String TYPE = "type";
        public static final String SCOPE = "scope";
        public static final String DESCRIPTION = "description";
        public static final String STATUS = "status";
        public static final String CONSTRAINT = "constraint";
        public static final String CONFIGOVERRIDES = "configOverrides";
        public static final String POLICYREFERENCES = "policyReferences";
    }
    
    /**
     * PROPNAME maps to the same string as PolicySetKey.NAME; only the enclosing object tells them
     * apart.
     */
    public interface ConfigOverrideKey {
        public static final String PROPNAME = "name";
        public static final String PROPVALUE = "value";
    }

    /**
     * Shares status and configOverrides with PolicySetKey; a policy reference also carries its
     * source and category.
     */
    public interface PolicyReferenceKey {
        public static final String URI = "uri";
        public static final String STATUS = "status";
        public static final String CONFIGOVERRIDES = "configOverrides";
        public static final String SOURCE = "source";
        public static final String CATEGORY = "category";
    }
    
    public interface ConfigurationKey {
        public static final String PLATFORM = "platform";
        public static final String DOMAIN = "domain";
        public static final String PROPERTIES = "properties";
    }
    public interface ConfigurationPropertyKey {
        public static final String NAME = "name";
        public static final String CATEGORY = "category";
        public static final String VALUES = "values";
        public static final String SOURCE = "source";
        public static final String GROUP = "group";
    }
    
    /**
     * The trust, issuer, trusted key, key identifier and relying party keys are all lower case,
     * except tokenAttributeRules.
     */
    public interface TrustKey {
        public static final String TRUSTNAME =  "trustname";
        public static final String DISPLAYNAME =  "displayname";
        public static final String ISSUERS =  "issuers";
        public static final String TOKEN_ATTRIBUTE_RULES =  "tokenAttributeRules";
        public static final String DETAIL =  "detail";
    }

    public interface IssuerKey {
        public static final String ISSUERNAME =  "issuername";
        public static final String TOKENTYPE =  "tokentype";
        public static final String ENABLED =  "enabled";
        public static final String TRUSTEDKEY =  "trustedkey";
        public static final String RELYINGPARTIES =  "relyingparties";
    }

    /**
     * The mdurl and refreshinterval strings match the prefixes TrustedKeyRepositoryValidator puts
     * in its error arguments, such as refreshinterval:0. Changing one without the other makes
     * messages name a different field.
     */
    public interface TrustedKeyKey {
        public static final String MDURL =  "mdurl";
        public static final String KEYSTYPE =  "keystype";
        public static final String KEYS =  "keys";
        public static final String REFRESHINTERVAL =  "refreshinterval";
        public static final String KEYIDENTIFIERS =  "keyidentifiers";
    }
    
    public interface KeyIdentifierKey {
        public static final String KEYTYPE =  "keytype";
        public static final String VALUETYPE =  "valuetype";
        public static final String ENABLED =  "enabled";
        public static final String VALUE =  "value";
    }   
    
    public interface RelyingPartyKey {
        public static final String RPTYPE =  "rptype";
        public static final String RPVALUE =  "rpvalue";
    } 
    
    public interface AttributeRuleKey {
        public static final String NAMEID =  "nameid";
        public static final String VIRTUALUSER =  "virtualuser";
        public static final String ATTRIBUTES =  "attributes";
    }    
    
    public interface AttributeKey {
        public static final String NAME =  "name";
        public static final String NAMEIDATTRIBUTE =  "nameidattribute";
        public static final String MAPPING =  "mapping";
        public static final String FILTER =  "filter";
    }  
    
    /**
     * Unlike the other trust-related keys, both of these are camelCase.
     */
    public interface MappingKey {
        public static final String USER_ATTRIBUTE =  "userAttribute";
        public static final String USERMAPPING_ATTRIBUTE =  "userMappingAttribute";
    }      
    
    /**
     * Holds both member names (STATUS, MESSAGE) and the value strings SUCCEEDED and FAILED.
     */
    public interface Result {
        public static final String STATUS = "status";
        public static final String SUCCEEDED = "succeeded";
        public static final String FAILED = "failed";
        public static final String MESSAGE = "message";
    }
    
    /**
     * Reuses name and adds sources, in the plural.
     */
    public interface PolicySetNameListKey {
        public static final String NAME = "name";
        public static final String SOURCES = "sources";
    }   
    
}
