/*
 * Manages the key identifiers stored in an issuer's trusted keys inside a token issuer trust: it
 * validates JSON requests, then adds, lists, deletes or updates entries and writes the changed
 * trust back. Each public operation first finds the trust and the issuer with inherited helpers.
 * It then changes the list returned by TrustedKeysType.getKeyIdentifier in place, calls
 * updateTrustToRepository, and returns a status node from ResultStatusHelper. Validation problems
 * collect in an IValidationContext, and callers turn them into a WSMRestException after the check.
 * Requests that would add, change or remove an entry whose keytype is the public-key type are
 * refused.
 */
package oracle.wsm.policymanager.rest.mgmtservices;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import oracle.wsm.policy.validation.IValidationContext;
import oracle.wsm.policy.validation.IValidationError;
import oracle.wsm.policy.validation.impl.ValidationError;
import oracle.wsm.policymanager.IDocumentManager;
import oracle.wsm.policymanager.repositoryvalidator.KeyIdentifierValidator;
import oracle.wsm.policymanager.rest.WSMRestException;
import oracle.wsm.policymanager.rest.mappers.JSONKeyIdentifierMapper;
import oracle.wsm.policymanager.rest.util.RestUtil;
import oracle.wsm.policymanager.rest.util.ResultStatusHelper;
import oracle.wsm.security.schema.trust.Issuer;
import oracle.wsm.security.schema.trust.KeyIdentifierType;
import oracle.wsm.security.schema.trust.TokenIssuerTrust;
import oracle.wsm.security.schema.trust.TrustedKeysType;
import oracle.wsm.security.util.TokenIssuerTrustValidator.KeyType;

/**
 * Relies on the superclass for locateTheTrust, locateTheIssuer, locateTheTrustedKey,
 * updateTrustToRepository, createExceptionFromValidations and getDocManager, none of which are
 * defined in this class.
 */
public class KeyIdentifierMgmtService extends TrustedKeyMgmtService {

  private final static String CLASSNAME =
    KeyIdentifierMgmtService.class.getName();

  private final static Logger LOGGER =
    Logger.getLogger(CLASSNAME);

  /**
   * Stays null until getKeyIdentifierRepoValidator first runs, and is then reused for the life of
   * this service instance, so read it only through that getter.
   */
  private KeyIdentifierValidator repoValidator = null;


  /**
   * The document manager given here is what getDocManager later hands to the lazily built
   * KeyIdentifierValidator.
   */
  public KeyIdentifierMgmtService(IDocumentManager dm) {
    super(dm);
  }


  /**
   * Validates that keyidentifiers json array, including checking for duplicate
   * tuples of entries {keytype, valuetype, value}.
   *
   * @param vdCtx
   * @param tokenType
   * @param mdurl
   * @param kIdsArray
   * @return
   * @throws WSMRestException
   */
  protected boolean validateKeyIdentifiersJson(IValidationContext vdCtx,
                                               String tokenType,
                                               String mdurl,
                                               ArrayNode kIdsArray) throws WSMRestException {

    LOGGER.entering(CLASSNAME, "validateKeyIdentifiersJson",
                    new Object[] { vdCtx, tokenType, mdurl, kIdsArray });

    // Stays true unless an entry fails the repository validator or the duplicate check; the
    // public-key case returns false directly without touching it.
    boolean isValid = true;
    try {
      // A null or empty array counts as valid and records no errors, so adding an empty list goes
      // on to persist an unchanged trust.
      if(kIdsArray == null || kIdsArray.size() == 0)
        return true;

      IValidationError ve = null;
      // Holds one string per valid entry, made by joining keytype, valuetype and value, so
      // repeated tuples collapse into one element.
      Set<String> uniqueCombo = new HashSet();

      String keyType;
      String valueType;
      String value;
      String enabled;
      for(int ii = 0; ii < kIdsArray.size(); ii++) {
        ObjectNode jsonTKey = RestUtil.getObjectNodeOfArray(kIdsArray, ii);

        keyType = RestUtil.getString(jsonTKey, "keytype");
        valueType = RestUtil.getString(jsonTKey, "valuetype");
        value = RestUtil.getString(jsonTKey, "value");
        enabled = RestUtil.getString(jsonTKey, "enabled");
        // A missing enabled flag defaults to "true" and is written back into the caller's JSON
        // node. The same array later passed to the mapper in addKeyIdentifiers therefore carries
        // the default.
        if(enabled == null) {
          enabled = "true";
          jsonTKey.put("enabled", enabled);
        }

        // An entry with the public-key keytype records WSM-01878, with the issuer's metadata URL
        // as its argument, and ends validation at once. Later entries and the duplicate check are
        // skipped.
        if(keyType != null && keyType.equals(KeyType.PublicKey.getKeyType())) {
          ve = new ValidationError("WSM-01878",
                                   null,
                                   vdCtx.getProcessingContext(),
                                   new Object[] { "mdurl:" + mdurl });
          vdCtx.addError(ve);
          return false;
        }

        // A failing entry only clears isValid and the loop goes on, so every bad entry gets its
        // error recorded in vdCtx; only entries that pass are counted for duplicates.
        if(getKeyIdentifierRepoValidator().validateKeyIdentifier(vdCtx, tokenType, keyType, valueType, enabled)) {

          /*--- Collect each keytype/valuetype/value combination to detect duplicates */
          uniqueCombo.add(keyType+valueType+value);
        }
        else {
          isValid = false;
        }
      }

      // The duplicate check runs only when every entry passed, because failed entries were never
      // added to the set and would make the size comparison meaningless.
      if(isValid) {
        // For example, three valid entries of which two share keytype, valuetype and value give a
        // set of size 2, and 3 > 2 raises WSM-27860.
        if(kIdsArray.size() > uniqueCombo.size()) {

          getKeyIdentifierRepoValidator().handleValidationError(vdCtx, 
                                                                "WSM-27860", 
                                                                kIdsArray);
          isValid = false;
        }
      }

    }

    finally {
      LOGGER.exiting(CLASSNAME, "validateKeyIdentifiersJson", isValid);
    }
    return isValid;
  }

  /**
   * Validates the key identifiers of an update request. Imported public keys
   * cannot be changed.
   *
   * @param vdCtx
   * @param tokenType
   * @param jsonKeyIdentifiers
   * @throws WSMRestException
   */
  protected void validateKeyIdentifiersJsonDiff(IValidationContext vdCtx, 
                                                String tokenType,
                                                ArrayNode jsonKeyIdentifiers) throws WSMRestException {

    LOGGER.entering(CLASSNAME, "validateKeyIdentifiersJsonDiff", new Object[] { vdCtx, tokenType, jsonKeyIdentifiers });

    try {
      // The array must not be null, since its size is read without a check.
      for(int ii = 0; ii < jsonKeyIdentifiers.size(); ii++) {
        ObjectNode jsonTKey = RestUtil.getObjectNodeOfArray(jsonKeyIdentifiers, ii);

        String keyType = RestUtil.getString(jsonTKey, "keytype");
        String valueType = RestUtil.getString(jsonTKey, "valuetype");
        String enabled = RestUtil.getString(jsonTKey, "enabled");
        String value = RestUtil.getString(jsonTKey, "value");

        // Unlike validateKeyIdentifiersJson, a public-key entry here throws WSM-27864 at once
        // instead of being recorded in the validation context.
        if(keyType != null && keyType.equals(KeyType.PublicKey.getKeyType())) {
          Object[] arg = { "keytype" + ":" + keyType + ", " +
                           "valuetype" + ":" + valueType + ", " +
                           "value" + ":" + value };

          throw new WSMRestException("WSM-27864", arg);
        }
        // The boolean result is ignored; any problems stay in vdCtx, which
        // updateKIdsByKeyAndValueType inspects after this returns.
        getKeyIdentifierRepoValidator().validateKeyIdentifier(vdCtx, tokenType, keyType, valueType, enabled);
      }

    }

    finally {
      LOGGER.exiting(CLASSNAME, "validateKeyIdentifiersJsonDiff");
    }
  }

  /**
   * Adds the given key identifiers to the trust/issuer/tokenType node.
   * @param trustName
   * @param issuerName
   * @param tokenType
   * @param tobeAddedKeyIdentifiers
   * @return
   * @throws WSMRestException
   */
  public ObjectNode addKeyIdentifiers(String trustName, 
                                      String issuerName, 
                                      String tokenType, 
                                      ArrayNode tobeAddedKeyIdentifiers) throws WSMRestException {

    LOGGER.entering(CLASSNAME, "addKeyIdentifiers", new Object[] { trustName, issuerName, tokenType, tobeAddedKeyIdentifiers });

    // A fresh context per request, so errors from one call never leak into another.
    IValidationContext vdCtx = RestUtil.createValidationContext("TokenIssuerTrust");
    TokenIssuerTrust trust =  null;
    ObjectNode statusObjNode = null;

    try {
      trust = locateTheTrust(trustName);

      Issuer theIssuer = locateTheIssuer(trust, issuerName, tokenType);
      // The metadata URL is used only as an argument of the public-key validation error; it stays
      // null when the issuer has no trusted keys yet.
      String mdurl = null;
      if(null != theIssuer.getTrustedKeys()) {
        mdurl = theIssuer.getTrustedKeys().getMdURL();
      }
      // The boolean result is discarded; the request is rejected only if vdCtx holds errors after
      // the call.
      validateKeyIdentifiersJson(vdCtx, tokenType, mdurl, tobeAddedKeyIdentifiers);
      List<IValidationError> vErrors = vdCtx.getValidationErrors();
      if(vErrors != null && !vErrors.isEmpty()) {
        WSMRestException ex = createExceptionFromValidations("WSM-27802", vErrors);
        throw ex;
      }

      TrustedKeysType tKey = null;

      // With no trusted keys yet, a new container is attached to the issuer and no overlap check
      // is needed, because nothing exists to collide with.
      if(theIssuer.getTrustedKeys() == null) {
        /*-- instantiate tKey and add in new elements*/
        tKey = new TrustedKeysType();
        theIssuer.setTrustedKeys(tKey);
      }
      else {
        tKey = theIssuer.getTrustedKeys();

        /*-- Trusted keys already exist. Check that no overlaps, else throw exception*/
        List<KeyIdentifierType> existingKeyIdentifiers = tKey.getKeyIdentifier();

        // Every incoming entry whose full tuple already exists produces one message, and all of
        // them are reported together in a single WSM-27862.
        List<String> overlaps = findOverlappedKIds(existingKeyIdentifiers, tobeAddedKeyIdentifiers);
        if(!overlaps.isEmpty()) {
          throw new WSMRestException("WSM-27862", 
                                     new Object[] { overlaps }); 
        }
      }

      // Mapping and appending happen only after validation and the overlap check have passed; the
      // new entries are added to the end of the existing list.
      List<KeyIdentifierType> tobeAddedKIds = JSONKeyIdentifierMapper.mapKeyIdentifiersFromJSONToSCA(tobeAddedKeyIdentifiers);
      tKey.getKeyIdentifier().addAll(tobeAddedKIds);
      updateTrustToRepository(trust);

      // Success messages are built from the request JSON, one per entry in request order, not from
      // the mapped objects.
      List<String> comboMsg = new ArrayList<String>();
      for(int ii = 0; ii < tobeAddedKeyIdentifiers.size(); ii++) {
        comboMsg.add(formMessage(RestUtil.getString(tobeAddedKeyIdentifiers.get(ii), "keytype"),
                                 RestUtil.getString(tobeAddedKeyIdentifiers.get(ii), "valuetype"),
                                 RestUtil.getString(tobeAddedKeyIdentifiers.get(ii), "value")));
      }

      statusObjNode = ResultStatusHelper.createStatusObjNode("20081", "KEYIDENTIFIER_MSG_SUCCEEDED_POST", comboMsg);
    }

    finally {
      LOGGER.exiting(CLASSNAME, "addKeyIdentifiers", statusObjNode);
    }
    return statusObjNode;
  }

  /**
   * Returns, as json, all KeyIdentifierType instances in the trust/issuer/tokenType specified
   * that match the given keyType and/or valueType.
   *
   * @param trustName
   * @param issuerName
   * @param tokenType
   * @param keyType may be null
   * @param valueType may be null
   * @return
   * @throws WSMRestException
   */
  public ArrayNode getMatchingKeyIdentifiersNode(String trustName, 
                                                 String issuerName, 
                                                 String tokenType, 
                                                 String keyType,
                                                 String valueType) throws WSMRestException {

    LOGGER.entering(CLASSNAME, "findMatchingKeyIdentifiersNode", new Object[] { trustName, issuerName, tokenType, keyType, valueType });

    ArrayNode matchingKIdsNode = null;

    try {
      // Null keyType and valueType act as wildcards; the filtering rules are in
      // findMatchingKeyIdentifiersJaxb.
      List<KeyIdentifierType> matchingKIds = findMatchingKeyIdentifiersJaxb(trustName, issuerName, tokenType, keyType, valueType);

      matchingKIdsNode = JSONKeyIdentifierMapper.mapKeyIdentifiersFromSCAToJSON(matchingKIds);
    }
    finally {
      LOGGER.exiting(CLASSNAME, "findMatchingKeyIdentifiersNode", matchingKIdsNode);
    }

    return matchingKIdsNode;
  }

  /**
   * Find in that exact issuer/tokenType all the kIds that has that keyType and/or valueType.
   * 
   *
   * @param trustName
   * @param issuerName
   * @param tokenType
   * @param keyType (may be null)
   * @param valueType (may be null)
   * @return list of JAXB KeyIdentifierType objects 
   * @throws WSMRestException
   */
  protected List<KeyIdentifierType> findMatchingKeyIdentifiersJaxb(String trustName, 
                                                                   String issuerName,
                                                                   String tokenType, 
                                                                   String keyType, 
                                                                   String valueType) throws WSMRestException {

    LOGGER.entering(CLASSNAME, "findMatchingKeyIdentifiersJaxb", new Object[] { trustName, issuerName, tokenType });

    List<KeyIdentifierType> matchingKIds = new ArrayList<KeyIdentifierType>();

    // The trust and issuer are looked up before the try block, so a failed lookup throws without
    // the exit log entry.
    TokenIssuerTrust trust =  locateTheTrust(trustName);
    Issuer theIssuer = locateTheIssuer(trust, issuerName, tokenType);

    try {

      TrustedKeysType tKey = theIssuer.getTrustedKeys();
      // No trusted keys, or an empty list, gives an empty result rather than an error.
      if(tKey == null || tKey.getKeyIdentifier() == null || tKey.getKeyIdentifier().isEmpty()) {
        return matchingKIds;
      }

      /*--- If both keyType and valueType are null, return the full list of keyidentifier
       *    kids in trust/issuer/tokenType.
       *--*/
      if(keyType == null && valueType == null) {
        // With both filters null, the list held by the TrustedKeysType itself is returned, not the
        // new matchingKIds list.
        return tKey.getKeyIdentifier();
      }

      List<KeyIdentifierType> existingKIds =  tKey.getKeyIdentifier();
      for(KeyIdentifierType kId : existingKIds) {

        // A null filter matches anything. For example, keyType "k" with valueType null keeps every
        // entry whose keytype equals "k", whatever its valuetype.
        if(keyType == null) {
          if(valueType.equals(kId.getValuetype())) {
            matchingKIds.add(kId);
          }
        }
        else if(valueType == null) {
          if(keyType.equals(kId.getKeytype())) {
            matchingKIds.add(kId);
          }
        }
        else {
          if(keyType.equals(kId.getKeytype()) && valueType.equals(kId.getValuetype())) {
            matchingKIds.add(kId);
          }
        }
      }
    }

    finally {
      LOGGER.exiting(CLASSNAME, "findMatchingKeyIdentifiersJaxb", matchingKIds);
    }

    return matchingKIds;
  }


  /**
   * Delete all children under trust/issuer/tokenType
   * @param trustName
   * @param issuerName
   * @param tokenType
   * @return
   * @throws WSMRestException
   */
  public ObjectNode deleteAllExistingKIds(String trustName, String issuerName, String tokenType) throws WSMRestException {

    LOGGER.entering(CLASSNAME, "deleteAllExistingKIds", new Object[] { trustName, issuerName, tokenType });

    TokenIssuerTrust trust = null;
    ObjectNode statusObjNode = null;

    try {
      trust =  locateTheTrust(trustName);

      Issuer theIssuer = locateTheIssuer(trust, issuerName, tokenType);
      TrustedKeysType tKey = theIssuer.getTrustedKeys();
      List<KeyIdentifierType> existingKeyIdentifiers = null;

      // Deleting from an empty or absent list fails with WSM-27863 instead of reporting success.
      if(tKey == null || tKey.getKeyIdentifier() == null|| tKey.getKeyIdentifier().isEmpty()) {
        throw new WSMRestException("WSM-27863", 
                                   new Object[] { issuerName, tokenType }); 
      }

      // Every entry is checked before anything is removed, so a single public-key entry leaves the
      // whole list untouched.
      for(KeyIdentifierType kid : tKey.getKeyIdentifier()) {
        if(KeyType.PublicKey.getKeyType().equals(kid.getKeytype())) {
          throw new WSMRestException("WSM-27864", 
                                     new Object[] { "keytype" + ":" + kid.getKeytype() + ", " +
                                                    "valuetype" + ":" + kid.getValuetype() + ", " +
                                                    "value" + ":" + kid.getValue() }); 
        }
      }

      // Clearing works on the list held by the trusted keys, so the change reaches the trust
      // object that is then persisted.
      tKey.getKeyIdentifier().clear();
      updateTrustToRepository(trust);
      
      statusObjNode = ResultStatusHelper.createStatusObjNode("20084", "KEYIDENTIFIER_MSG_SUCCEEDED_DELETE");
    }
    finally {
      LOGGER.exiting(CLASSNAME, "deleteAllExistingKIds", statusObjNode);
    }
    return statusObjNode;
  }

  /**
   * Delete all kid-subelements whose keyType and valueType match those given.
   * 
   * @param trustName
   * @param issuerName
   * @param tokenType
   * @param keyType
   * @param valueType
   * @return
   * @throws WSMRestException
   */
  public ObjectNode deleteKIdsByKeyAndValueType(String trustName, 
                                                String issuerName, 
                                                String tokenType, 
                                                String keyType,
                                                String valueType) throws WSMRestException {

    LOGGER.entering(CLASSNAME, "deleteKIdsByKeyAndValueType", new Object[] { trustName, issuerName, tokenType, keyType, valueType});

    /*-- If both are null, delete all kids in the trust/issuer/tokenType node*/
    if (keyType == null && valueType == null) {

      return deleteAllExistingKIds(trustName, issuerName, tokenType);
    }

    TokenIssuerTrust trust = null;
    ObjectNode statusObjNode = null;

    try {
      trust =  locateTheTrust(trustName);

      Issuer theIssuer = locateTheIssuer(trust, issuerName, tokenType);
      TrustedKeysType tKey = theIssuer.getTrustedKeys();
      // At least one entry must match the given keyType and valueType, otherwise WSM-27861 is
      // thrown and nothing is removed.
      if(tKey == null || tKey.getKeyIdentifier() == null|| tKey.getKeyIdentifier().isEmpty()
         || locateFirstMatchedKeyIdentifier(tKey.getKeyIdentifier(), keyType, valueType, null) == null) {
        throw new WSMRestException("WSM-27861", new Object[] { keyType, valueType });
      }

      String existingTKeyKeyType = null;
      String existingTKeyValueType = null;
      String existingTKeyValue = null;

      List<String> deletedKeys = new ArrayList<String>();
      List<KeyIdentifierType> existingKeyIdentifiers = tKey.getKeyIdentifier();
      // Walking backwards lets remove(ii) run without shifting entries not yet visited. For
      // example, with [A, B, C], removing index 2 and then 1 still leaves A at index 0.
      for(int ii = existingKeyIdentifiers.size()-1; ii >= 0; ii--) {
        KeyIdentifierType existingTKey = existingKeyIdentifiers.get(ii);
        existingTKeyKeyType = existingTKey.getKeytype();
        existingTKeyValueType = existingTKey.getValuetype();
        existingTKeyValue = existingTKey.getValue();

        Object[] args = null;

        // When only valueType is given, the public-key check applies only to matching entries.
        // Entries removed before such an exception stay removed in memory, but
        // updateTrustToRepository is never reached, so nothing is written.
        if(keyType == null) {
          if(existingTKeyValueType.equals(valueType)) {
            if(existingTKeyKeyType.equals(KeyType.PublicKey.getKeyType())) {
              args = new Object[] { "keytype" + ":" + existingTKeyKeyType + ", " +
                                    "valuetype" + ":" + existingTKeyValueType + ", " +
                                    "value" + ":" + existingTKeyValue };

              throw new WSMRestException("WSM-27864", args);
            }

            existingKeyIdentifiers.remove(ii);
            deletedKeys.add(formMessage(existingTKeyKeyType, valueType, existingTKeyValue));
          }
        }   
        else if(valueType == null) {
          // When keyType names the public-key type, the first iteration throws before any removal.
          if(keyType.equals(KeyType.PublicKey.getKeyType())) {
            args = new Object[] { "keytype" + ":" + existingTKeyKeyType + ", " +
                                  "valuetype" + ":" + existingTKeyValueType + ", " +
                                  "value" + ":" + existingTKeyValue };

            throw new WSMRestException("WSM-27864", args);
          }

          if(existingTKeyKeyType.equals(keyType)) {
            existingKeyIdentifiers.remove(ii);
            deletedKeys.add(formMessage(keyType, existingTKeyValueType, existingTKeyValue));
          }
        }
        else {
          if(keyType.equals(KeyType.PublicKey.getKeyType())) {
            args = new Object[] { "keytype" + ":" + existingTKeyKeyType + ", " +
                                  "valuetype" + ":" + existingTKeyValueType + ", " +
                                  "value" + ":" + existingTKeyValue };

            throw new WSMRestException("WSM-27864", args);
          }

          if(existingTKeyKeyType.equals(keyType)) {
            if(existingTKeyValueType.equals(valueType)) {
              existingKeyIdentifiers.remove(ii);
              deletedKeys.add(formMessage(keyType, valueType, existingTKeyValue));
            }
          }
        }
      }

      // Reached only when no exception was thrown, so only a fully successful pass is written to
      // the repository.
      updateTrustToRepository(trust);
      statusObjNode = ResultStatusHelper.createStatusObjNode("20084", "KEYIDENTIFIER_MSG_SUCCEEDED_DELETE");
    }

    finally {

      LOGGER.exiting(CLASSNAME, "deleteKIdsByKeyAndValueType", statusObjNode);
    }
    return statusObjNode;
  }

  /**
   * Produces text such as "keytype:a, valuetype:b, value:c" for ("a", "b", "c"); a null argument
   * appears as "null" through string concatenation.
   */
  private String formMessage(String keyType, String valueType, String value) {

    return "keytype" + ":" + keyType + ", " +
           "valuetype" + ":" + valueType + ", " +
           "value" + ":" + value;

  }

  /**
   * Updates existing key identifiers. Each entry of kIdsDiffArray looks like
   *       {
   *         "keytype" : "...", 
   *         "valuetype" : "...", 
   *         "value" : "...", 
   *         "enabled": "true" | "false"
   *       }
   * where keytype, valuetype and value identify the existing key identifier to update
   * and "enabled" is the field that gets changed.
   *
   * @param trustName
   * @param issuerName
   * @param tokenType
   * @param kIdsDiffArray
   * @return
   * @throws WSMRestException
   */
  public ObjectNode updateKIdsByKeyAndValueType(String trustName, 
                                                String issuerName, 
                                                String tokenType, 
                                                ArrayNode kIdsDiffArray) throws WSMRestException {

    LOGGER.entering(CLASSNAME, "updateKIdsByKeyAndValueType", new Object[] { trustName, issuerName, tokenType, kIdsDiffArray });

    // The trust and trusted keys are resolved before the try block, so a failed lookup throws
    // without the exit log entry.
    TokenIssuerTrust trust = locateTheTrust(trustName);
    TrustedKeysType tKey = locateTheTrustedKey(trust, issuerName, tokenType);
    List<KeyIdentifierType> existingKeyIdentifiers = tKey.getKeyIdentifier();

    IValidationContext vdCtx = RestUtil.createValidationContext("TokenIssuerTrust");
    ObjectNode statusObjNode = null;

    try {

      // A public-key entry throws from inside this call; any other problems collect in vdCtx and
      // are raised together as WSM-27802.
      validateKeyIdentifiersJsonDiff(vdCtx, tokenType, kIdsDiffArray);
      List<IValidationError> vErrors = vdCtx.getValidationErrors();
      if(vErrors != null && !vErrors.isEmpty()) {
        WSMRestException ex = createExceptionFromValidations("WSM-27802", vErrors);
        throw ex;
      }

      List<String> comboMsg = new ArrayList<String>();
      for(int ii = 0; ii < kIdsDiffArray.size(); ii++) {
        ObjectNode tKeyDiff = RestUtil.getObjectNodeOfArray(kIdsDiffArray, ii);

        String keyType = RestUtil.getString(tKeyDiff, "keytype");
        String valueType = RestUtil.getString(tKeyDiff, "valuetype");
        String value = RestUtil.getString(tKeyDiff, "value");

        // Fields missing from the diff act as wildcards. For example, a diff with only a value
        // updates the first existing entry having that value.
        KeyIdentifierType theTKey =  locateFirstMatchedKeyIdentifier(existingKeyIdentifiers, keyType, valueType, value);
        if(theTKey == null) {
          // An unmatched diff aborts the request; changes already applied to earlier entries in
          // memory are not written, because updateTrustToRepository comes later.
          throw new WSMRestException("WSM-27861", new Object[] { keyType, valueType, value});
        }

        // Only entries whose enabled flag actually changed get a message, but the trust is written
        // back even when none did.
        if(keyIdentifierResetExistingWithDiff(theTKey, tKeyDiff) != null) {
          comboMsg.add(formMessage(keyType, valueType, value));
        }
      }

      updateTrustToRepository(trust);
      statusObjNode = ResultStatusHelper.createStatusObjNode("20082", "KEYIDENTIFIER_MSG_SUCCEEDED_PUT", comboMsg);
    }

    finally {

      LOGGER.exiting(CLASSNAME, "updateKIdsByKeyAndValueType", statusObjNode);
    }

    return statusObjNode;
  }

  /**
   * Applies the "enabled" field of the diff node to the existing key identifier.
   *
   * @return the existing key identifier if it was changed, otherwise null
   */
  private KeyIdentifierType keyIdentifierResetExistingWithDiff(KeyIdentifierType existingKId, 
                                                               ObjectNode diffKIdNode) throws WSMRestException {

    // Only the enabled flag is compared and copied; keytype, valuetype and value in the diff serve
    // only to find the entry.
    boolean changed = false;

    /*--  Only the enabled flag can be changed */
    if(diffKIdNode.has("enabled")) {
      // The existing entry's getEnabled() must be non-null, since equals is called on it. For
      // example, existing "true" with diff "false" sets "false" and returns the entry.
      if(!existingKId.getEnabled().equals(RestUtil.getString(diffKIdNode, "enabled"))) {
        existingKId.setEnabled(RestUtil.getString(diffKIdNode, "enabled"));
        changed = true;
      }
    }

    return changed ? existingKId : null;
  }

  /**
   * Returns the first key identifier that matches all of the given non-null
   * keyType, valueType and value, or null if none matches.
   *
   * @param existingKeyIdentifiers the key identifiers to search
   * @param keyType may be null
   * @param valueType may be null
   * @param value may be null
   * @return
   * @throws WSMRestException
   */
  private KeyIdentifierType locateFirstMatchedKeyIdentifier(List<KeyIdentifierType> existingKeyIdentifiers, 
                                                          String keyType, 
                                                          String valueType, 
                                                          String value) throws WSMRestException {

    // With no criteria at all, no entry counts as a match.
    if(keyType == null && valueType == null && value == null) {
      return null;
    }

    KeyIdentifierType matchingTKey = null;

    if(existingKeyIdentifiers == null || existingKeyIdentifiers.isEmpty()) {
      return matchingTKey;
    }
    // Each of the seven combinations of non-null arguments selects its own comparison, and the
    // first entry that satisfies it wins. For example, keyType "k", valueType null and value "v"
    // match the first entry with keytype "k" and value "v". Since equals is called on the
    // argument, entries with null fields simply fail to match.
    for(KeyIdentifierType existingTKey : existingKeyIdentifiers) {
      if(keyType == null) {
        if(valueType == null) {

          /*--- Match on value only*/
          if(value.equals(existingTKey.getValue())) {
            matchingTKey = existingTKey;
            break;
          }
        }
        else if(value == null) {

          /*--- Match on valueType only*/
          if(valueType.equals(existingTKey.getValuetype())) {
            matchingTKey = existingTKey;
            break;
          }
        }
        else {

          /*--- Match on valueType and value*/
          if(valueType.equals(existingTKey.getValuetype())) {
            if(value.equals(existingTKey.getValue())) {
              matchingTKey = existingTKey;
              break;
            }
          }
        }
      }
      else if(valueType == null) {
        if(value != null) {

          /*--- Match on keyType and value*/
          if(keyType.equals(existingTKey.getKeytype())) {
            if(value.equals(existingTKey.getValue())) {
              matchingTKey = existingTKey;
              break;
            }
          } 
        }
        else {

          /*--- Match on keyType only*/
          if(keyType.equals(existingTKey.getKeytype())) {
            matchingTKey = existingTKey;
            break;
          } 
        }
      }
      else if(value == null) {

        /*--- Match on keyType and valueType only*/
        if(keyType.equals(existingTKey.getKeytype())) {
          if(valueType.equals(existingTKey.getValuetype())) {
            matchingTKey = existingTKey;
            break;
          }
        } 
      }
      else {

        /*--- Match on all 3*/
        if(keyType.equals(existingTKey.getKeytype())) {
          if(valueType.equals(existingTKey.getValuetype())) {
            if(value.equals(existingTKey.getValue())) {
              matchingTKey = existingTKey;
              break;
            }
          }
        } 
      }
    }

    return matchingTKey;
  }

  /**
   * Returns messages for the entries of tobeAddedKeyIdentifiers whose keytype, valuetype
   * and value already exist in existingKeyIdentifiers.
   * @param existingKeyIdentifiers the key identifiers already in the trust
   * @param tobeAddedKeyIdentifiers The list of keyids to check against existingKeyIdentifiers
   * @return
   * @throws WSMRestException
   */
  private List<String> findOverlappedKIds(List<KeyIdentifierType> existingKeyIdentifiers, ArrayNode tobeAddedKeyIdentifiers) throws WSMRestException {

    String keyType = null;;
    String valueType = null;
    String value = null;

    List<String> overlappedKIds = new ArrayList();

    // With nothing existing there can be no overlap, so the incoming array is not examined.
    if(existingKeyIdentifiers == null || existingKeyIdentifiers.isEmpty()) {
      return overlappedKIds;
    }

    for(int ii = 0; ii < tobeAddedKeyIdentifiers.size(); ii++) {
      ObjectNode tobeAddedTKey = RestUtil.getObjectNodeOfArray(tobeAddedKeyIdentifiers, ii);

      keyType = RestUtil.getString(tobeAddedTKey, "keytype");
      valueType = RestUtil.getString(tobeAddedTKey, "valuetype");
      value = RestUtil.getString(tobeAddedTKey, "value");

      for(KeyIdentifierType existingTKey : existingKeyIdentifiers) {
        // Each incoming entry must have non-null keytype, valuetype and value, since equals is
        // called on them. An incoming entry matching several existing entries yields one message
        // per match.
        if(keyType.equals(existingTKey.getKeytype())) {
          if(valueType.equals(existingTKey.getValuetype())) {
            if(value.equals(existingTKey.getValue())) {
              overlappedKIds.add(formMessage(keyType, valueType, value));
            }
          }
        }
      }
    }

    return overlappedKIds;
  }

  /**
   * Builds the validator on first call from the inherited document manager and returns the cached
   * one afterwards.
   */
  protected KeyIdentifierValidator getKeyIdentifierRepoValidator() {
    if(repoValidator == null) {
      repoValidator = new KeyIdentifierValidator(getDocManager());
    }

    return repoValidator;
  }
}
