package oracle.wsm.policymanager.rest.mgmtservices;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;
import java.util.logging.Logger;

import oracle.wsm.policy.validation.IValidationContext;
import oracle.wsm.policy.validation.IValidationError;
import oracle.wsm.policy.validation.impl.ValidationError;
import oracle.wsm.policymanager.IDocumentManager;
import oracle.wsm.policymanager.repositoryvalidator.TrustedKeyRepositoryValidator;
import oracle.wsm.policymanager.rest.WSMRestException;
import oracle.wsm.policymanager.rest.mappers.JSONTrustedKeyMapper;
import oracle.wsm.policymanager.rest.util.RestUtil;
import oracle.wsm.policymanager.rest.util.ResultStatusHelper;
import oracle.wsm.security.schema.trust.Issuer;
import oracle.wsm.security.schema.trust.TokenIssuerTrust;
import oracle.wsm.security.schema.trust.TrustedKeysType;

/**
 * Provides management services for WSTrust trusted key.
 */
public class TrustedKeyMgmtService extends IssuerMgmtService {
    /**
     * One logger per class name; every public and lookup method logs entering and exiting through
     * it.
     */
    private final static String CLASSNAME =
        TrustedKeyMgmtService.class.getName();
    private final static Logger LOGGER = Logger.getLogger(CLASSNAME);

    /**
     * Built on first call to getTrustedKeyRepoValidator and then reused for the life of this
     * service.
     */
    private TrustedKeyRepositoryValidator repoValidator = null;

    /**
     * Built on first call to getKeyIdentifierMgmtService with this service's document manager,
     * then reused.
     */
    private KeyIdentifierMgmtService keyIdentifierMgmtServ = null;


    /**
     * Constructor.
     * @param dm IDocumentManager instance.
     */
    public TrustedKeyMgmtService(IDocumentManager dm) {
        super(dm);
    }

    /**
     * Returns the KeyIdentifierMgmtService used internally.
     * @return KeyIdentifierMgmtService.
     */
    protected KeyIdentifierMgmtService getKeyIdentifierMgmtService() {
        if (keyIdentifierMgmtServ == null) {
            keyIdentifierMgmtServ = new KeyIdentifierMgmtService(getDocManager());
        }

        return keyIdentifierMgmtServ;
    }

    /**
     * Validates the given JSON representation of the trusted key.
     * 
     * @param vdCtx IValidationContext instance.
     * @param tokenType the token type name specified in the operation.
     * @param jsonTKey JsonNode instance.
     * @return return false if any of validation errors occur.
     * @throws WSMRestException
     * @see RestUtil#getString(com.fasterxml.jackson.databind.JsonNode,
     *      java.lang.String)
     *      <li> also validates the nested key identifiers.
     */
    protected boolean validateTrustedKeyJson(IValidationContext vdCtx,
        String tokenType, JsonNode jsonTKey) throws WSMRestException {
        // Errors build up in vdCtx. The boolean only reflects the validators' own results, so
        // callers should also check the context's error list.
        boolean isValid = true;
        String mdurl = RestUtil.getString(jsonTKey, "mdurl");
        String refreshInterval =
            RestUtil.getString(jsonTKey, "refreshinterval");
        if (!getTrustedKeyRepoValidator().validateTrustedKey(vdCtx, tokenType,
                                                             mdurl,
                                                             refreshInterval)) {
            isValid = false;
        }

        // Any error already in the context stops validation here, including one recorded before
        // this call. Key identifiers are then never checked against an mdurl that failed.
        List<IValidationError> vErrors = vdCtx.getValidationErrors();
        if (vErrors != null && !vErrors.isEmpty()) {
            return false;
        }

        ArrayNode kIds =
            RestUtil.getArrayNode(jsonTKey, "keyidentifiers");
        if (!getKeyIdentifierMgmtService().validateKeyIdentifiersJson(vdCtx, tokenType,
                                                                      mdurl,
                                                                      kIds)) {
            isValid = false;
        }

        return isValid;
    }

    /**
     * Validates partially of the JSON representation of the trusted key.
     * 
     * @param vdCtx IValidationContext instance.
     * @param tokenType the token type name specified in the operation.
     * @param jsonTKeyDiff JsonNode instance.
     * @throws WSMRestException
     * @see RestUtil#getString(com.fasterxml.jackson.databind.JsonNode,
     *      java.lang.String)
     */
    protected void validateTrustedKeyJsonDiff(IValidationContext vdCtx,
                                                 String tokenType,
                                                 JsonNode jsonTKeyDiff) throws WSMRestException {
        // A diff may carry only some fields, so each is validated on its own. Nothing is returned;
        // callers read the errors from vdCtx.
        String mdurl = RestUtil.getString(jsonTKeyDiff, "mdurl");
        getTrustedKeyRepoValidator().validateTrustedKeyMDURL(vdCtx,tokenType, mdurl);

        String refreshInterval =
            RestUtil.getString(jsonTKeyDiff, "refreshinterval");
        getTrustedKeyRepoValidator().validateTrustedKeyRefreshInterval(vdCtx,tokenType, refreshInterval);

        /* for now from rest, key identifiers only supported for post */
        JsonNode kIdsArray =
            RestUtil.getArrayNodeAllowNull(jsonTKeyDiff, "keyidentifiers");
        // A missing or empty array passes. Any entries record WSM-01874, with the field name as
        // its only argument.
        if (kIdsArray != null && kIdsArray.size() > 0) {
            IValidationError ve =
                new ValidationError("WSM-01874", null,
                                    vdCtx.getProcessingContext(),new Object[]{"keyidentifiers"});
            vdCtx.addError(ve);
        }
    }

    /**
     * Adds the trusted key.
     * 
     * @param trustName the trust name specified in the operation.
     * @param issuerName the issuer name specified in the operation.
     * @param tokenType the token type name specified in the operation.
     * @param tobeAddedTrustedKey JsonNode constructed from JSON text.
     * @throws WSMRestException
     * 
     */
    public ObjectNode addTrustedKey(String trustName,
                               String issuerName,
                               String tokenType,
                               JsonNode tobeAddedTrustedKey) throws WSMRestException {
        // Order matters. The trust and issuer are located first, then the body is validated, then
        // an existing trusted key is rejected. Only after that is anything mapped or stored.
        LOGGER.entering(CLASSNAME, "addTrustedKey",
                        new Object[] { trustName, issuerName, tokenType, tobeAddedTrustedKey });
        IValidationContext vdCtx =
            RestUtil.createValidationContext("TokenIssuerTrust");

        TokenIssuerTrust trust = null;
        ObjectNode statusObjNode = null;
        try {
            // Lookups run before validation, so a missing trust or issuer is reported ahead of any
            // body errors.
            trust = locateTheTrust(trustName); 

            Issuer theIssuer = locateTheIssuer(trust,issuerName,tokenType);

            /* to validate the trusted key and key identifiers. */
            validateTrustedKeyJson(vdCtx, tokenType, tobeAddedTrustedKey);
            // The context's error list decides, not the boolean result. All collected errors go
            // out together in one WSM-27802 exception.
            List<IValidationError> vErrors = vdCtx.getValidationErrors();
            if (vErrors != null && !vErrors.isEmpty()) {
                WSMRestException ex = createExceptionFromValidations("WSM-27802", vErrors);
                throw ex;
            }

            TrustedKeysType existingTrustedKey =
                theIssuer.getTrustedKeys();
            // An issuer holds at most one trusted key. POST onto an existing one fails with
            // WSM-27858 rather than replacing it; changes go through updateTrustedKey.
            if (existingTrustedKey != null) {
                throw new WSMRestException("WSM-27858", new Object[]{issuerName});
            }
            
            TrustedKeysType trustedKeysType =
                JSONTrustedKeyMapper.mapTrustedKeyFromJSONToSCA(tobeAddedTrustedKey);
            
            // The issuer is changed in memory only. Nothing is persisted until
            // updateTrustToRepository.
            theIssuer.setTrustedKeys(trustedKeysType);

            updateTrustToRepository(trust);
            // The status node is built only after the store succeeds, so the exiting log shows
            // null whenever a step threw.
            statusObjNode = ResultStatusHelper.createStatusObjNode("20071", "TRUSTEDKEY_MSG_SUCCEEDED_POST");

        } finally {
            LOGGER.exiting(CLASSNAME, "addTrustedKey", statusObjNode);
        }

        return statusObjNode;
    }

    /**
     * Returns the JSON representation of the trusted key for the issuer.
     * @param trustName the trust name specified in the operation.
     * @param issuerName the issuer name specified in the operation.
     * @param tokenType the token type name specified in the operation.
     * @throws WSMRestException
     * @see JSONTrustedKeyMapper#mapTrustedKeyFromSCAToJSON(oracle.wsm.security.schema.trust.TrustedKeysType)
     * 
     */
    public ObjectNode getTrustedKeyNode(String trustName,
                                   String issuerName,
                                   String tokenType) throws WSMRestException {
        LOGGER.entering(CLASSNAME, "getTrustedKeyNode",
                        new Object[] { trustName, issuerName, tokenType });

        ObjectNode tKeyJson = null;
        try {
            TrustedKeysType tKey =
                locateTheTrustedKey(trustName,issuerName,tokenType);
            tKeyJson =
                    JSONTrustedKeyMapper.mapTrustedKeyFromSCAToJSON(tKey);
        } finally {
            LOGGER.exiting(CLASSNAME, "getTrustedKeyNode", tKeyJson);
        }

        return tKeyJson;
    }

    /**
     * Locates the TrustedkeysType instance by trust name and the issuer's name (token type).
     *
     * @param trustName the trust name specified in the operation.
     * @param issuerName the issuer name specified in the operation.
     * @param tokenType the token type name specified in the operation.
     * @see #locateTheTrust(java.lang.String) calls
     * @see #locateTheTrustedKey(oracle.wsm.security.schema.trust.TokenIssuerTrust,
     *      java.lang.String, java.lang.String) calls
     * @return TrustedKeysType instance.
     * @throws WSMRestException if no trusted key found. 
     */
    protected TrustedKeysType locateTheTrustedKey(String trustName,
                                   String issuerName,
                                   String tokenType) throws WSMRestException {
        TokenIssuerTrust trust = locateTheTrust(trustName);

        // Delegates to the overload that takes an already located trust.
        return locateTheTrustedKey(trust,issuerName,tokenType);

    }

    /**
     * Locates the TrustedkeysType instance by issuer's name (token type).
     *
     * @param trust TokenIssuerTrust instance. 
     * @param issuerName the issuer name specified in the operation.
     * @param tokenType the token type name specified in the operation.
     * @see #locateTheIssuer(oracle.wsm.security.schema.trust.TokenIssuerTrust,
     *      java.lang.String, java.lang.String) calls
     * @return TrustedKeysType instance.
     * @throws WSMRestException if no trusted key found. 
     */
    protected TrustedKeysType locateTheTrustedKey(TokenIssuerTrust trust,
                                                  String issuerName,
                                                  String tokenType) throws WSMRestException {
        LOGGER.entering(CLASSNAME, "locateTheTrustedKey",
                        new Object[] { trust, issuerName, tokenType });

        TrustedKeysType theTKey  = null;
        try {
            Issuer theIssuer = locateTheIssuer(trust,issuerName,tokenType);
            theTKey = theIssuer.getTrustedKeys();
            // An issuer without trusted keys raises WSM-27857 with issuer name and token type, so
            // this method never returns null.
            if (theTKey == null) {
                throw new WSMRestException("WSM-27857", new Object[]{issuerName,tokenType});
            }
            // Returning inside try still runs the finally, so the exiting log records the key that
            // was found.
            return theTKey;
        } finally {
            LOGGER.exiting(CLASSNAME, "locateTheTrustedKey", theTKey);
        }

    }

    /**
     * Removes the trusted key for the given issuer.
     *
     * @param trustName the trust name specified in the operation.
     * @param issuerName the issuer name specified in the operation.
     * @param tokenType the token type name specified in the operation.
     * @throws WSMRestException
     */
    public ObjectNode deleteTrustedKey(String trustName,
                                       String issuerName,
                                       String tokenType) throws WSMRestException {
        LOGGER.entering(CLASSNAME, "deleteTrustedKey",
                        new Object[] { trustName, issuerName, tokenType });

        TokenIssuerTrust trust = null;
        ObjectNode statusObjNode = null;
        try {
            trust = locateTheTrust(trustName); 

            Issuer theIssuer = locateTheIssuer(trust,issuerName,tokenType);

            TrustedKeysType existingTrustedKey =
                theIssuer.getTrustedKeys();
            // Deleting where no trusted key exists fails with WSM-27859 instead of succeeding
            // silently.
            if (existingTrustedKey == null) {
                throw new WSMRestException("WSM-27859", new Object[]{issuerName,tokenType});
            }

            // Setting null drops the whole trusted key, including its key identifiers, before the
            // trust is persisted.
            theIssuer.setTrustedKeys(null);
            updateTrustToRepository(trust);
            statusObjNode = ResultStatusHelper.createStatusObjNode("20074", "TRUSTEDKEY_MSG_SUCCEEDED_DELETE");

        } finally {
            LOGGER.exiting(CLASSNAME, "deleteTrustedKey", statusObjNode);
        }

        return statusObjNode;
    }

    /**
     * Updates the trusted key for the given issuer.
     *
     * @param trustName the trust name specified in the operation.
     * @param issuerName the issuer name specified in the operation.
     * @param tokenType the token type name specified in the operation.
     * @param tKeyDiff JsonNode instance constructed from JSON format text.
     * @return the status node after the token issuer trust repository document is updated.
     * @throws WSMRestException
     */
    public ObjectNode updateTrustedKey(String trustName,
                                  String issuerName,
                                  String tokenType,
                                  JsonNode tKeyDiff) throws WSMRestException {
        LOGGER.entering(CLASSNAME, "updateTrustedKey",
                        new Object[] { trustName, issuerName, tokenType, tKeyDiff });

        TokenIssuerTrust trust = locateTheTrust(trustName);

        // Read before validation and merged in place. The change reaches the repository through
        // the same trust object that is saved below.
        TrustedKeysType existingTrustedKey =
                        locateTheTrustedKey(trust,issuerName,tokenType);

        IValidationContext vdCtx =
            RestUtil.createValidationContext("TokenIssuerTrust");

        ObjectNode statusObjNode = null;

        try {
            validateTrustedKeyJsonDiff(vdCtx, tokenType, tKeyDiff);
            List<IValidationError> vErrors = vdCtx.getValidationErrors();
            // No field is merged unless every field in the diff passed. All errors are reported
            // together as WSM-27802.
            if (vErrors != null && !vErrors.isEmpty()) {
              WSMRestException ex =
                  createExceptionFromValidations("WSM-27802", vErrors);
              throw ex;
            } else {
                /* get the values to avoid become later the VE's */

                RestUtil.getString(tKeyDiff, "mdurl");
                RestUtil.getString(tKeyDiff, "keystype");

                /* probe the value for null. */
                RestUtil.getString(tKeyDiff, "keys");

                //merge with diff to be updated.
                trustedKeyResetExistingWithDiff(existingTrustedKey, tKeyDiff);
            }

              //final step:
              updateTrustToRepository(trust);
              statusObjNode = ResultStatusHelper.createStatusObjNode("20072", "TRUSTEDKEY_MSG_SUCCEEDED_PUT");
        } finally {
            LOGGER.exiting(CLASSNAME, "updateTrustedKey", statusObjNode);
        }

        return statusObjNode;
    }

    /**
     * Reset the specified issuer's trusted key with the given diff json node, the fields(attributes, nested node)
     * specified in the tKeyDiff's JSON representation would override the existing ones.
     *
     * @param existingTKey TrustedKeysType instance.
     * @param diffTKeyNode JsonNode constructed from JSON format string text.
     * @return null if no updates.
     * @throws WSMRestException
     * @see RestUtil#getString(com.fasterxml.jackson.databind.JsonNode, java.lang.String)
     */
    private TrustedKeysType trustedKeyResetExistingWithDiff(final TrustedKeysType existingTKey,
                                                            final JsonNode diffTKeyNode) throws WSMRestException {
        LOGGER.entering(CLASSNAME, "trustedKeyResetExistingWithDiff", new Object[] { existingTKey, diffTKeyNode });
        boolean changed = false;
        boolean refetch = false;
        try {
            // Only fields present in the diff are compared with the stored value. Resending the
            // same mdurl changes nothing and keeps the key identifiers. A different mdurl sets
            // refetch, which clears them below.
            if (diffTKeyNode.has("mdurl") && !(existingTKey.getMdURL().equals(RestUtil.getString(diffTKeyNode, "mdurl")))) {
                existingTKey.setMdURL(RestUtil.getString(diffTKeyNode, "mdurl"));

                changed = true;
                refetch = true;
            }

            // A refresh interval change alone sets changed but not refetch, so key identifiers are
            // kept.
            if (diffTKeyNode.has("refreshinterval") &&
                !(existingTKey.getKeys().getRefreshInterval().equals(RestUtil.getString(diffTKeyNode, "refreshinterval")))) {
                existingTKey.getKeys().setRefreshInterval(RestUtil.getString(diffTKeyNode, "refreshinterval"));
                changed = true;
            }

            /* for now from rest, key identifiers only supported for post.
                for its update,
                <li> if null keyidentifiers; remove all ki's.
             */
            if (diffTKeyNode.has("keyidentifiers")) {
                JsonNode kIdsNode =
                    diffTKeyNode.get("keyidentifiers");
                

                // Only an explicit JSON null clears the identifiers here. An empty array leaves
                // them as they are. A non-empty array never gets this far, because
                // validateTrustedKeyJsonDiff already rejected it.
                if (kIdsNode.isNull()) {
                    existingTKey.getKeyIdentifier().clear();
                }
            }
        } finally {
            LOGGER.exiting(CLASSNAME, "trustedKeyResetExistingWithDiff", existingTKey);
        }

        // This clearing runs after the finally, so the exiting log shows the key before its
        // identifiers were dropped.
        if (changed) {
            // a new metadata URL invalidates the key identifiers fetched from the old one
            if (refetch) {
                existingTKey.getKeyIdentifier().clear();
            }

            // The same instance passed in is returned, changed in place. Null means neither mdurl
            // nor refreshinterval differed.
            return existingTKey;
        } else {
            return null;
        }
    }

    /**
     * Returns TrustedKeyRepositoryValidator instance.
     * @return TrustedKeyRepositoryValidator.
     */
    protected TrustedKeyRepositoryValidator getTrustedKeyRepoValidator() {
        if (repoValidator == null) {
            repoValidator = new TrustedKeyRepositoryValidator(getDocManager());
        }

        return repoValidator;
    }

}
