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
import oracle.wsm.policymanager.IDocumentManager;
import oracle.wsm.policymanager.repositoryvalidator.RelyingPartyValidator;
import oracle.wsm.policymanager.rest.WSMRestException;
import oracle.wsm.policymanager.rest.mappers.JSONRelyingPartyMapper;
import oracle.wsm.policymanager.rest.util.RestUtil;
import oracle.wsm.policymanager.rest.util.ResultStatusHelper;
import oracle.wsm.security.schema.trust.Issuer;
import oracle.wsm.security.schema.trust.RPType;
import oracle.wsm.security.schema.trust.TokenIssuerTrust;
import oracle.wsm.security.schema.trust.TrustedRPType;

/**
 *  RelyingParty resource management operations.
 */
public class RelyingPartyMgmtService extends IssuerMgmtService {
  private static final String CLASSNAME =
    RelyingPartyMgmtService.class.getName();

  private static final Logger LOGGER = Logger.getLogger(CLASSNAME);

  // RP Validator
  private RelyingPartyValidator repoValidator = null;

  /**
   * @param dm IDocumentManager
   */
  public RelyingPartyMgmtService(IDocumentManager dm) {
    super(dm);
  }

  /**
   * Validate RPs Json
   *
   * @param vdCtx         validation context
   * @param jsonRPs       a list of RPs in the Json array
   * @param tokenType     token type
   *
   * @return the boolean value to indicate if all the RPs is valid or not
   *
   * @throws WSMRestException
   */
  protected boolean validateRPsJson(IValidationContext vdCtx,
                                    String tokenType,
                                    ArrayNode jsonRPs) 
    throws WSMRestException {
    // Keys are rptype followed directly by rpvalue, added only for entries that pass validation;
    // the duplicate check compares the array size with the number of distinct keys.
    Set<String> uniqueCombo = new HashSet<String>();
    boolean isValid = true;
    for (int ii = 0; ii < jsonRPs.size(); ii++) {
      ObjectNode jsonRP = RestUtil.getObjectNodeOfArray(jsonRPs, ii);
      String rpType = RestUtil.getString(jsonRP, "rptype");
      String rpValue = RestUtil.getString(jsonRP, "rpvalue");

      if (getRPValidator().
        validateRelyingParty(vdCtx, tokenType, rpType, rpValue)) {
        // Two entries with the same type and value give the same key, so the set ends up smaller
        // than the array.
        final String combo = rpType + rpValue;
        uniqueCombo.add(combo);
      } else {
        isValid = false;
      }
    }
    // Runs only when every entry passed validation, because failed entries never reach the set and
    // would be miscounted as duplicates.
    if (isValid && (jsonRPs.size() > uniqueCombo.size())) {
      // there are duplicate RPs in the array
      getRPValidator().handleValidationError(vdCtx, "WSM-27865",
                                             jsonRPs);
      isValid = false;
    }
    // addRPs ignores this result and reads the errors collected in vdCtx instead.
    return isValid;
  }

  /**
   * Add RelyingParties to a TokenIssuerTrust document (resource)
   * If there are any overlap (identical token type+value) found,
   * an error will be thrown without any post processing
   *
   * @param trustName    TokenIssuerTrust document name
   * @param issuerName   Issuer name in the IPTT
   * @param tokenType    SecurityTokenServiceTokenType in the IPTT
   * @param tobeAddedRPs JSONRelyingPartyType array
   *
   * @return the result status listing the RPs added for the given
   * TokenIssuerTrust/Issuer/TokenType combination
   *
   * @throws WSMRestException
   */
  public ObjectNode addRPs(String trustName, String issuerName,
                           String tokenType, ArrayNode tobeAddedRPs)
    throws WSMRestException {
    final String METHOD = "addRPs";

    LOGGER.entering(CLASSNAME, METHOD,
                    new Object[] { trustName, issuerName,
                                   tokenType, tobeAddedRPs });

    IValidationContext vdCtx = RestUtil.
      createValidationContext("TokenIssuerTrust");
    TokenIssuerTrust trust = null;
    ObjectNode statusObjNode = null;
    try {
      // The trust and issuer lookups come first, so an unknown trust or issuer is reported before
      // the JSON is validated.
      trust = locateTheTrust(trustName);

      Issuer theIssuer = locateTheIssuer(trust, issuerName, tokenType);

      // The return value is not used; every failure is recorded in vdCtx and checked below.
      validateRPsJson(vdCtx, tokenType, tobeAddedRPs);

      List<IValidationError> vErrors = vdCtx.getValidationErrors();
      if ((vErrors != null) && (!vErrors.isEmpty())) {
        // Error(s) detected in the Json input
        WSMRestException ex =
          createExceptionFromValidations("WSM-27802",
                                         vErrors);

        throw ex;
      }

      // The overlap check runs before anything is appended, so if any requested RP already exists
      // the request adds nothing and nothing is written.
      TrustedRPType tRP = theIssuer.getTrustedRP();
      if (tRP != null) {
        List<RPType> existingRPs = tRP.getRP();
        List<String> overlaps = findOverlappedRPs(existingRPs, tobeAddedRPs);
        if (!overlaps.isEmpty()) {
          throw new WSMRestException("WSM-27867",
                                     new Object[] { overlaps });
        }
      } else {
        // tRP is null, there is no RP in the repository
        tRP = new TrustedRPType();
        // With no TrustedRP element there is nothing to overlap, so the overlap check is skipped
        // and an empty container is attached for the append below.
        theIssuer.setTrustedRP(tRP);
      }

      // The new RPs are appended to the issuer's list in the loaded trust, so the change is only
      // kept once the trust is written back below.
      tRP.getRP().addAll(JSONRelyingPartyMapper.
        mapRPsFromJSONToSCA(tobeAddedRPs));

      // If the repository write fails it throws, and no success status is built.
      updateTrustToRepository(trust);
      List<String> comboMsg = new ArrayList<String>();
      // The status lists every requested RP in input order, for example "rptype:a, rpvalue:b".
      for (int ii = 0; ii < tobeAddedRPs.size(); ii++) {
        comboMsg.add(formMessage(RestUtil.
                                 getString(tobeAddedRPs.get(ii),
                                           "rptype"),
                                 RestUtil.
                                 getString(tobeAddedRPs.get(ii),
                                           "rpvalue")));

      }
      statusObjNode = ResultStatusHelper.
        createStatusObjNode("20091", "RP_MSG_SUCCEEDED_POST",
                            comboMsg);
    } finally {
      // On an exception statusObjNode is still null, so the exit is logged with null.
      LOGGER.exiting(CLASSNAME, METHOD, statusObjNode);
    }
    return statusObjNode;
  }

  /**
   * Get a list of RelyingParties Json that match the given rpType/rpValue
   * for the matching TokenIssuerTrust, Issuer and SecurityTokenServiceTokenType
   *
   * @param trustName   TokenIssuerTrust document name
   * @param issuerName  Issuer name of the SCA TokenIssuerTrust
   * @param tokenType   SecurityTokenServiceTokenType in the SCA TokenIssuerTrust
   * @param rpType      The type of the RelyingParty to look for
   * @param rpValue     The value of the RelyingParty to look for
   *
   * @return A JSON array of RelyingParty objects with the given
   * rpType/rpValue for the matching TokenIssuerTrust, Issuer
   * and SecurityTokenServiceTokenType
   *
   * @throws WSMRestException
   */
  public ArrayNode getMatchingRPsNode(String trustName, String issuerName,
                                      String tokenType, String rpType,
                                      String rpValue) 
                                        throws WSMRestException {
    final String METHOD = "findMatchingRPsNode";
    LOGGER.entering(CLASSNAME, METHOD,
                    new Object[] { trustName, issuerName, tokenType,
                                   rpType, rpValue });

    ArrayNode matchingRPsNode = null;
    try {
      // A null rpType or rpValue matches any value in that field; both null returns every RP of
      // the issuer.
      List<RPType> matchingRPs = findMatchingRPsJaxb(trustName, issuerName,
                                                     tokenType, rpType, rpValue);
      matchingRPsNode = JSONRelyingPartyMapper.
        mapRPsFromSCAToJSON(matchingRPs);
    } finally {
      LOGGER.exiting(CLASSNAME, METHOD, matchingRPsNode);
    }
    return matchingRPsNode;
  }

  /**
   * Find all RelyingParties that match the given rpType/rpValue for the
   * matching TokenIssuerTrust, Issuer and SecurityTokenServiceTokenType
   *
   * @param trustName   TokenIssuerTrust document name
   * @param issuerName  Issuer name in the IPTT
   * @param tokenType   SecurityTokenServiceTokenType in the IPTT
   * @param rpType      The type of the RelyingParty to look for
   * @param rpValue     The value of the RelyingParty to look for
   *
   * @return A list of RelyingParty objects with the given rpType/rpValue
   *
   * @throws WSMRestException
   */
  protected List<RPType> findMatchingRPsJaxb(String trustName, String issuerName,
                                             String tokenType, String rpType,
                                             String rpValue) 
    throws WSMRestException {
    final String METHOD = "findMatchingRPsJaxb";
    LOGGER.entering(CLASSNAME, METHOD, new Object[] { trustName, issuerName,
                                                      tokenType,  rpType,
                                                      rpValue });
    TokenIssuerTrust trust = locateTheTrust(trustName);
    Issuer theIssuer = locateTheIssuer(trust, issuerName, tokenType);


    List<RPType> matchingRPs = new ArrayList<RPType>();
    try {
      TrustedRPType tRP = theIssuer.getTrustedRP();
      // A missing TrustedRP and an empty RP list both give an empty result, never null.
      if ((tRP == null) || (tRP.getRP().isEmpty())) {
        // tRP is null or no RP in the
        // document store for the 'tokenType' of the 'issuerName' in the 'trust'
        return matchingRPs;
      }
      List<RPType> existingRPs = tRP.getRP();
      if ((rpType == null) && (rpValue == null)) {
        // With no filter the issuer's own list is returned, not a new list.
        return existingRPs;
      }

      for (RPType rp : existingRPs) {
        // A null argument matches anything in that field; a non-null argument must equal the
        // stored field.
        if (rpType == null) {
          if (rpValue.equals(rp.getValue())) {
            matchingRPs.add(rp);
          }
        } else if (rpValue == null) {
          if (rpType.equals(rp.getType())) {
            matchingRPs.add(rp);
          }
        } else {
          if ((rpType.equals(rp.getType())) && (rpValue.equals(rp.getValue()))) {
            matchingRPs.add(rp);
           }
        }
      }

    } finally {
      LOGGER.exiting(CLASSNAME, METHOD, matchingRPs);
    }
    return matchingRPs;
  }

  /**
   * Delete all RelyingParties found for the matching TokenIssuerTrust,
   * Issuer and SecurityTokenServiceTokenType
   *
   * @param trustName   TokenIssuerTrust document name
   * @param issuerName  Issuer name in the IPTT
   * @param tokenType   SecurityTokenServiceTokenType in the IPTT
   *
   * @return the result status
   *
   * @throws WSMRestException
   */
  public ObjectNode deleteAllExistingRPs(String trustName, String issuerName, 
                                         String tokenType) 
    throws WSMRestException {
    final String METHOD = "deleteAllExistingRPs";
    LOGGER.entering(CLASSNAME, METHOD,
                    new Object[] { trustName, issuerName, tokenType });
    TokenIssuerTrust trust = null;
    ObjectNode statusObjNode = null;
    try {
      trust = locateTheTrust(trustName);
      Issuer theIssuer = locateTheIssuer(trust, issuerName, tokenType);

      TrustedRPType tRP = theIssuer.getTrustedRP();
      List<RPType> existingRPs = null;
      // Having no RPs to delete is an error (WSM-27868), not a successful no-op.
      if ((tRP != null) && (!tRP.getRP().isEmpty())) {
        existingRPs = tRP.getRP();
      } else {
        // tRP is null, or there is no RP in the trust Issuer
        // of the TokenType
        throw new WSMRestException("WSM-27868",
                                   new Object[] { issuerName, tokenType });
      }

      // Removes the whole TrustedRP element rather than emptying its list; existingRPs still holds
      // the removed entries for the status below.
      theIssuer.setTrustedRP(null);
      updateTrustToRepository(trust);

      // Unlike the other operations, this status carries the RPType objects rather than
      // "rptype:..., rpvalue:..." strings.
      statusObjNode = ResultStatusHelper.createStatusObjNode("20094",
        "RP_MSG_SUCCEEDED_DELETE",
        existingRPs);
    } finally {
      LOGGER.exiting(CLASSNAME, METHOD, statusObjNode);
    }
    return statusObjNode;
  }

  /**
   * Delete RelyingParty objects that match the given rpType/rpValue
   * for the matching TokenIssuerTrust, Issuer and SecurityTokenServiceTokenType
   *
   * If both rpType and rpValue are null, delete all RPs.
   *
   * @param trustName   TokenIssuerTrust document name
   * @param issuerName  Issuer name in the IPTT
   * @param tokenType   SecurityTokenServiceTokenType in the IPTT
   * @param rpType      The type of the RelyingParty to look for
   * @param rpValue     The value of the RelyingParty to look for
   *
   * @throws WSMRestException
   */
  public ObjectNode deleteRPsByTypeAndValue(String trustName, String issuerName,
                                            String tokenType, String rpType,
                                            String rpValue) 
    throws WSMRestException {
    final String METHOD = "deleteRPsByTypeAndValue";
    LOGGER.entering(CLASSNAME, METHOD,
                    new Object[] { trustName, issuerName, tokenType,
                                   rpType, rpValue });

    // Both filters null means delete everything; the exit is then logged by deleteAllExistingRPs
    // under its own method name.
    if ((rpType == null) && (rpValue == null)) {
      return deleteAllExistingRPs(trustName, issuerName, tokenType);
    }

    TokenIssuerTrust trust = null;
    ObjectNode statusObjNode = null;
    try {
      trust = locateTheTrust(trustName);
      Issuer theIssuer = locateTheIssuer(trust, issuerName, tokenType);

      TrustedRPType tRP = theIssuer.getTrustedRP();
      if ((tRP == null) || (tRP.getRP().isEmpty())) {
        // tRP is null, or there is no RP in the trust Issuer
        // of the TokenType
        throw new WSMRestException("WSM-27868",
                                   new Object[] { issuerName, tokenType });
      }

      List<RPType> existingRPs = theIssuer.getTrustedRP().getRP();
      // Checks first that at least one RP matches, so a filter with no match throws WSM-27866 and
      // nothing is written.
      if (locateFirstMatchedRP(existingRPs, rpType, rpValue) == null) {
        throw new WSMRestException("WSM-27866",
                                   new Object[] { rpType, rpValue });
      }

      String existingRPType = null;
      String existingRPValue = null;
      List<String> deletedRPs = new ArrayList<String>();
      // Walks the list backwards so that remove(ii) shifts only elements already visited; the
      // deleted messages therefore come out in reverse list order.
      for (int ii = existingRPs.size() - 1; ii >= 0; ii--) {
        RPType existingTKey = existingRPs.get(ii);
        existingRPType = existingTKey.getType();
        existingRPValue = existingTKey.getValue();

        // A null filter field is a wildcard; the message uses the stored value for that field.
        if (rpType == null) {
          if (existingRPValue.equals(rpValue)) {
            existingRPs.remove(ii);
            deletedRPs.add(formMessage(existingRPType, rpValue));
          }
        } else if (rpValue == null) {
          if (existingRPType.equals(rpType)) {
            existingRPs.remove(ii);
            deletedRPs.add(formMessage(rpType, existingRPValue));
          }
        } else {

          if ((existingRPType.equals(rpType)) &&
               (existingRPValue.equals(rpValue))) {
            existingRPs.remove(ii);
            deletedRPs.add(formMessage(rpType, rpValue));
            }

          }

      }

      // Written once after all removals. If every RP was removed, the TrustedRP element stays with
      // an empty list.
      updateTrustToRepository(trust);

      statusObjNode = ResultStatusHelper.createStatusObjNode("20094",
        "RP_MSG_SUCCEEDED_DELETE",
        deletedRPs);
    } finally {
      LOGGER.exiting(CLASSNAME, METHOD, statusObjNode);
    }
    return statusObjNode;
  }

  /**
   * Form the message to return client
   *
   * @param rpType
   * @param rpValue
   *
   * @return the "rptype:..., rpvalue:..." message
   */
  private String formMessage(String rpType, String rpValue) {
    // formMessage("a", "b") gives "rptype:a, rpvalue:b"; a null argument is appended as "null".
    return new StringBuilder().
        append("rptype").append(":").append(rpType).
      append(", ").
      append("rpvalue").append(":").append(rpValue).toString();
  }

  /**
   * Find the first RelyingParty that matches the given rpType/rpValue
   *
   * @param existingRPs The list RPs to be searched
   * @param rpType      The type of the RelyingParty to look for
   * @param rpValue     The value of the RelyingParty to look for
   *
   * @return A RelyingParty objects with the given rpType/rpValue
   *
   * @throws WSMRestException
   */
  private RPType locateFirstMatchedRP(List<RPType> existingRPs,
                                      String rpType, String rpValue)
                                        throws WSMRestException {
    // Returns null when both filters are null, so that case cannot be told apart from "no match";
    // deleteRPsByTypeAndValue handles it before calling this.
    if ((rpType == null) && (rpValue == null)) {
      return null;
    }

    RPType matchingRP = null;
    if ((existingRPs == null) || (existingRPs.isEmpty())) {
      return matchingRP;
    }

    // Stops at the first RP that matches both non-null filters; null fields act as wildcards, as
    // in findMatchingRPsJaxb.
    for (RPType existingRP : existingRPs) {
      if (rpType == null) {
        if (rpValue.equals(existingRP.getValue())) {
          matchingRP = existingRP;
          break;
        }
      } else if (rpValue == null) {
        if (rpType.equals(existingRP.getType())) {
          matchingRP = existingRP;
          break;
        }
      } else {
        if ((rpType.equals(existingRP.getType())) &&
             (rpValue.equals(existingRP.getValue()))) {
          matchingRP = existingRP;
          break;
          }
        }

    }

    return matchingRP;
  }

  /**
   * Find the existing RPs that overlap with the given RPs
   *
   * @param existingRPs  existing RPs in the document store
   * @param tobeAddedRPs The RPs to add to the document store
   *
   * @return List<String> represent the overlapped token type & value
   *
   * @throws WSMRestException
   */
  private List<String> findOverlappedRPs(List<RPType> existingRPs,
                                         ArrayNode tobeAddedRPs)
                                           throws WSMRestException {
    List<String> overlappedRPs = new ArrayList<String>();
    // With no existing RPs nothing can overlap, and the input is not read at all.
    if ((existingRPs == null) || (existingRPs.isEmpty())) {
      return overlappedRPs;
    }

    // An input entry that equals several existing RPs adds one message for each of them.
    for (int ii = 0; ii < tobeAddedRPs.size(); ii++) {
      ObjectNode tobeAddedRP = RestUtil.getObjectNodeOfArray(tobeAddedRPs, ii);
      String rpType = RestUtil.getString(tobeAddedRP, "rptype");
      String rpValue = RestUtil.getString(tobeAddedRP, "rpvalue");

      for (RPType existingRP : existingRPs) {
        // Only an exact match on both type and value counts as an overlap.
        if ((rpType.equals(existingRP.getType())) &&
             (rpValue.equals(existingRP.getValue()))) {

            overlappedRPs.add(formMessage(rpType, rpValue));

         }
      }

    }

    return overlappedRPs;
  }

  /**
   * Returns RelyingPartyValidator
   *
   * @return RelyingPartyValidator object
   */
  protected RelyingPartyValidator getRPValidator() {
    // Created on first use and reused by this service instance afterwards.
    if (repoValidator == null) {
      repoValidator = new RelyingPartyValidator(getDocManager());
    }
    return repoValidator;
  }

}
