/*
 * Imports, exports and revokes federation trust. Issuer metadata or JWK sets are read through
 * provider factories. Their issuers, trusted key identifiers and name-id mapping rules are written
 * into the configured token issuer trust document, and the matching signing certificates are added
 * to or removed from the configured keystore (KSS or the credential-store-backed alternative).
 * Each trust change fetches the document from the document manager, edits it in memory and writes
 * it back once with writeDocument. Certificate work runs only after that write. Messages collect
 * user-facing progress lines as each step runs. Any failure is wrapped in a FederationException
 * that carries the messages gathered so far.
 */
package oracle.wsm.federation;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;
import javax.xml.bind.JAXBException;

import oracle.security.jps.JpsException;
import oracle.security.jps.service.credstore.PasswordCredential;
import oracle.security.restsec.jwk.JWK;
import oracle.security.restsec.jwk.JWKSet;
import oracle.security.xmlsec.util.Base64;
import oracle.wsm.federation.provider.AbstractMetadataProvider;
import oracle.wsm.federation.provider.FederationMetadataFactory;
import oracle.wsm.federation.provider.jwk.AbstractJWKProvider;
import oracle.wsm.federation.provider.jwk.ByteJWKProvider;
import oracle.wsm.federation.provider.jwk.JWKProvider;
import oracle.wsm.federation.provider.jwk.JWKProviderFactory;
import oracle.wsm.federation.util.FederationException;
import oracle.wsm.policymanager.IDocumentManager;
import oracle.wsm.policymanager.bean.DocumentManagerBean;
import oracle.wsm.policymanager.util.CredentialStoreUtil;
import oracle.wsm.resmgmt.constants.ResourceConstants.Property;
import oracle.wsm.resources.ResourceManager;
import oracle.wsm.search.SearchConstants;
import oracle.wsm.search.SearchCriterion;
import oracle.wsm.search.SearchExpression;
import oracle.wsm.security.jps.WsmKeyStore;
import oracle.wsm.security.policy.scenario.util.ScenarioUtils;
import oracle.wsm.security.schema.trust.AttributeType;
import oracle.wsm.security.schema.trust.FilterType;
import oracle.wsm.security.schema.trust.Issuer;
import oracle.wsm.security.schema.trust.Issuers;
import oracle.wsm.security.schema.trust.KeyIdentifierType;
import oracle.wsm.security.schema.trust.KeysType;
import oracle.wsm.security.schema.trust.MappingType;
import oracle.wsm.security.schema.trust.TokenAttributeRule;
import oracle.wsm.security.schema.trust.TokenAttributeRules;
import oracle.wsm.security.schema.trust.TokenIssuerTrust;
import oracle.wsm.security.schema.trust.TrustedKeysType;
import oracle.wsm.security.util.TokenIssuerTrustMarshaller;
import oracle.wsm.security.util.TokenIssuerTrustValidator;

/**
 * This class is the main API class and implements all the methods of the
 * service.
 */
public class FederationMetadataBean implements IFederationService {

    /**
     * Entry type passed to every KSS export, import and delete call here. Certificates are
     * therefore stored and looked up as trusted-certificate entries under the aliases built by
     * getUniqueAlias or getUniqueJWKAlias.
     */
    private static final String TRUSTED_CERTIFICATE = "TrustedCertificate";
    private static final String CLASSNAME =
        FederationMetadataBean.class.getName();
    private static final Logger LOGGER = Logger.getLogger(CLASSNAME);

    /**
     * Created lazily by getTokenIssuerTrustMarshaller on the first marshal or unmarshal, then
     * reused for the life of this bean instance. It stays null until a trust document is first
     * read or written.
     */
    private TokenIssuerTrustMarshaller trustMarshaller;
    /**
     * Entity ID that exportFederationMetadata puts into generated metadata when the caller passes
     * a null or whitespace-only issuer.
     */
    private static String DEFAULT_ISSUER = "www.issuer.example";

    /**
     * Command type string that selects an entry in tokenTypeMap, keyTypeMap and keyValueTypeMap;
     * it becomes TokenType.SamlSV with X509Certificate keys identified by DN.
     */
    public static final String TYPE_DNS_SV = "dns.sv";

    /**
     * Selects TokenType.SamlHok with X509Certificate keys identified by DN.
     * importFederationMetadata and revokeFederationMetadata always handle this type together with
     * TYPE_DNS_SV.
     */
    public static final String TYPE_DNS_HOK = "dns.hok";

    /**
     * Selects the JWT token type with PublicKey keys identified by key id (KID). It is the only
     * type whose identifiers come from jwkProvider.getKeyIdList rather than certificate subject
     * DNs.
     */
    public static final String TYPE_JWK_JWT = "jwk.jwt";

    /**
     * Selects the JWT token type with X509Certificate keys identified by the subject DN of each
     * JWK signing certificate. It is the only JWT type that also imports or deletes keystore
     * certificates.
     */
    public static final String TYPE_DNS_JWT = "dns.jwt";

    /**
     * 24*60*60*1000 evaluates to 86,400,000, one day in milliseconds. importJWKConfiguration
     * stores it as the string "86400000" when no refresh interval is given.
     */
    public static final int DEFAULT_REFRESH_INTERVAL =24*60*60*1000; //24 hrs

    /**
     * Maps each command type to the token type recorded on an Issuer entry. Both JWT command types
     * map to the same token type, so jwk.jwt and dns.jwt imports for one issuer name update the
     * same Issuer, because addTokenIssuerTrust matches on name plus token type.
     */
    private static Map<String, String> tokenTypeMap = 
        new HashMap<String, String>();
    /**
     * Key type stored on each KeyIdentifierType. Only jwk.jwt maps to PublicKey; the other three
     * map to X509Certificate.
     */
    private static Map<String, String> keyTypeMap = new HashMap<>();
    /**
     * Value type stored on each KeyIdentifierType: KID for jwk.jwt, DN for the others. It tells
     * the trust document how to read the identifier value.
     */
    private static Map<String, String> keyValueTypeMap = 
        new HashMap<String, String>();

    static {
        // Runs once at class load. Lookups use case-sensitive String keys, so a type must equal
        // one of the four constants exactly to receive token, key and value types.
        tokenTypeMap.put(TYPE_DNS_SV, 
                         TokenIssuerTrustValidator.TokenType.SamlSV.getTokenType());
        tokenTypeMap.put(TYPE_DNS_HOK, 
                         TokenIssuerTrustValidator.TokenType.SamlHok.getTokenType());
        tokenTypeMap.put(TYPE_JWK_JWT, TokenIssuerTrustValidator.TokenType.JWT.getTokenType());
        tokenTypeMap.put(TYPE_DNS_JWT, 
                         TokenIssuerTrustValidator.TokenType.JWT.getTokenType());

        keyTypeMap.put(TYPE_DNS_SV, 
                       TokenIssuerTrustValidator.KeyType.X509Certificate.getKeyType());
        keyTypeMap.put(TYPE_DNS_HOK, 
                       TokenIssuerTrustValidator.KeyType.X509Certificate.getKeyType());
        keyTypeMap.put(TYPE_JWK_JWT, 
                       TokenIssuerTrustValidator.KeyType.PublicKey.getKeyType());
        keyTypeMap.put(TYPE_DNS_JWT, 
                       TokenIssuerTrustValidator.KeyType.X509Certificate.getKeyType());
        keyValueTypeMap.put(TYPE_DNS_SV, TokenIssuerTrustValidator.KeyValueType.DN.getValueType());
        keyValueTypeMap.put(TYPE_DNS_HOK, TokenIssuerTrustValidator.KeyValueType.DN.getValueType());
        keyValueTypeMap.put(TYPE_JWK_JWT, TokenIssuerTrustValidator.KeyValueType.KID.getValueType());
        keyValueTypeMap.put(TYPE_DNS_JWT, TokenIssuerTrustValidator.KeyValueType.DN.getValueType());
    }

    /**
     * Defaults to the delegate implementation; the IKeystoreService constructor replaces it, for
     * example with a test double.
     */
    private IKeystoreService ksService = new KeystoreServiceAPIDelegate();
    /**
     * Package-visible so code in this package can swap the repository. Every trust document read
     * and write goes through it.
     */
    IDocumentManager documentManagerBean = new DocumentManagerBean();

    /**
     * Defaults applied by setNameIdFilterAndMapping when both the user attribute and the user
     * mapping attribute are null or blank: user attribute "*", user mapping attribute "uid".
     */
    private static final String DEFAULT_USER_MAPPING_ATTRIBUTE = "uid";
    private static final String DEFAULT_USER_ATTRIBUTE = "*";
    /**
     * Loaded once with the JVM default locale at class initialisation. formatMessage looks up
     * every message key here.
     */
    private static final ResourceBundle BUNDLE =
        ResourceManager.getBundle("federation", Locale.getDefault());


    /**
     * Replaces only the keystore service; documentManagerBean keeps its default
     * DocumentManagerBean.
     */
    public FederationMetadataBean(IKeystoreService ksService) {
        this.ksService = ksService;
    }

    /**
     * Replaces only the document manager; ksService keeps its default delegate.
     */
    public FederationMetadataBean(IDocumentManager documentManager) {
        this.documentManagerBean = documentManager;
    }

    public FederationMetadataBean() {

    }

    /**
     * Loads metadata from metadataPath and checks its signature. It then trusts the entity's STS
     * signing certificate DNs for both SAML token types with the given name-id filter and mapping,
     * and imports those certificates into the keystore. The returned list holds the progress
     * messages in order. Trust is written before certificates are imported, so a keystore failure
     * leaves the document change in place.
     */
    @Override
    public List<String> importFederationMetadata(String metadataPath,
                                                 String nameIdAttribute,
                                                 List<String> filterValues,
                                                 String userAttribute,
                                                 String userMappingAttribute) throws FederationException {

        LOGGER.entering(CLASSNAME, "importFederationMetadata");
        List<String> messages = new ArrayList<String>();

        try {
            // Thrown inside the try, so the catch below wraps it in
            // IMPORT_FEDERATION_METADATA_FAILED with this key as the cause.
            if (metadataPath == null) {
                throw new FederationException(messages, "METADATA_FILE_MISSING");
            }

            LOGGER.log(Level.FINE, 
                       "Importing configuration from metadata url " + metadataPath);
            messages.add(formatMessage("FEDERATION_METADATA_IMPORT", 
                                       metadataPath));
            messages.add(formatMessage("BLANK_LINE"));

            FederationMetadataFactory factory = 
                FederationMetadataFactory.getInstance();
            AbstractMetadataProvider metadataProvider = 
                factory.getMetadataProvider(metadataPath);


            // Runs before any value is read from the provider. A signature that fails verification
            // stops the import before the trust document or keystore is touched, while an unsigned
            // document continues with a notice.
            verifySignature(messages, metadataProvider);

            String entityId = metadataProvider.getEntityID();
            LOGGER.log(Level.FINE, "Issuer configured in the federation metadata file is "+entityId);
            
            if(entityId == null){
                throw new FederationException("ENTITY_NOT_FOUND");
            }
            List<X509Certificate> signingCerts = 
                metadataProvider.getSTSSigningCertificates();

            // No signing certificates means nothing to trust. Failing here happens before
            // configureTrust, so no document is written.
            if (signingCerts.size() == 0) {
                throw new FederationException("SIGNING_CERT_IN_STS_ROLE_NOT_FOUND");
            }


            // The same DN list is registered under both SAML token types, giving the entity one
            // Issuer entry per type in the trust document.
            String[] tokenTypes = {TYPE_DNS_SV, TYPE_DNS_HOK};

            List<String> configureTrustMessages =
                configureTrust(entityId, signingCerts, nameIdAttribute, filterValues,
                               userAttribute, userMappingAttribute, tokenTypes);

            messages.addAll(configureTrustMessages);

            // Uses the same entityId and certificates as configureTrust, so the keystore aliases
            // (entityId_serial) match what revokeFederationMetadata later deletes.
            List<String> configureCertMessages =
                importCertificates(entityId, signingCerts);
            messages.addAll(configureCertMessages);
            messages.add(formatMessage("BLANK_LINE"));
            messages.add(formatMessage("FEDERATION_METADATA_SUCESSS", 
                                       metadataPath));
            LOGGER.log(Level.FINE, "Import configuration from federation metadata successful");
            return messages;
        } catch (Exception ex) {
            // Catches every exception, including the FederationExceptions thrown above. It wraps
            // them all in a single IMPORT_FEDERATION_METADATA_FAILED error that keeps the messages
            // accumulated so far.
            LOGGER.log(Level.SEVERE, "Exception occurred while importing federation metadata configuration", 
                       ex);
            throw new FederationException(messages, "IMPORT_FEDERATION_METADATA_FAILED",
                                          ex);
        } finally {
            LOGGER.exiting(CLASSNAME, "importFederationMetadata");
        }
    }

    /**
     * Only signed documents are verified. A false result throws
     * FEDERATION_METADATA_SIGNATURE_FAILED with the messages so far. Either way a single status
     * message is appended, so callers can see whether verification happened.
     */
    private void verifySignature(List<String> messages,
                                 AbstractMetadataProvider metadataProvider) throws Exception {
        if (metadataProvider.isDocumentSigned()) {
            LOGGER.log(Level.FINE, 
                       "Document is signed . Verifying sigature of the document.");
            if (!metadataProvider.verifySignature()) {
                throw new FederationException(messages,
                                              "FEDERATION_METADATA_SIGNATURE_FAILED");
            }
            messages.add(formatMessage("FEDERATION_METADATA_SIGNATURE_VERIFIED"));
        } else {
            LOGGER.log(Level.FINE, 
                       "Document is not signed . Hence skipping verification of the document.");
            messages.add(formatMessage("FEDERATION_METADATA_NOT_SIGNED"));
        }

    }


    /**
     * Treats pattern as a bundle key and falls back to the key text itself when the bundle has no
     * entry. For example, formatMessage("FEDERATION_ENTITY_ID", "idp1") formats the bundle text
     * with {0} set to "idp1". A missing key with arguments is run through MessageFormat unchanged.
     */
    private static String formatMessage(String pattern,
                                        Object... arguments) {
        try {
            pattern = BUNDLE.getString(pattern);
        } catch (MissingResourceException e) { // not interested

        }
        String message = null;
        // With no arguments the text is returned as stored. MessageFormat quoting and brace rules
        // therefore apply only when arguments are supplied.
        if (0 != arguments.length)
            message = new MessageFormat(pattern).format(arguments);
        else
            message = pattern;

        return message;
    }


    /**
     * Builds the subject DN list from the signing certificates and resolves the configured trust
     * document name, refusing the seeded document. It then adds an Issuer with DN key identifiers
     * for every requested token type, sets the DN-keyed name-id rules, and writes the document
     * once. All changes stay in memory until writeDocument, so a failure before it leaves the
     * repository untouched.
     */
    private List<String> configureTrust(String entityId,
                                        List<X509Certificate> signingCerts,
                                        String nameIdAttribute,
                                        List<String> filterValues,
                                        String userAttribute,
                                        String userMappingAttribute,
                                        String[] tokenTypes) throws FederationException {

        List<String> messages = new ArrayList<String>();
        messages.add(formatMessage("BLANK_LINE"));
        messages.add(formatMessage("FEDERATION_ENTITY_ID", entityId));

        List<String> dnList = new ArrayList<String>();
        // Uses getName() of the subject principal, the RFC 2253 form. These strings become both
        // trusted key identifiers and token attribute rule identifiers.
        for (int i = 0; i < signingCerts.size(); i++) {
            String dnName = 
                signingCerts.get(i).getSubjectX500Principal().getName();
            dnList.add(dnName);
        }

        // get the token issuer
        String tokenIssuerTrust =
            ScenarioUtils.getConfigPropertyValue(null, null, null, null,
                                                 Property.TOKENISSUERTRUST_NAME);
        LOGGER.log(Level.FINE, 
                   "Token issue trust document configured is "+tokenIssuerTrust);
        messages.add(formatMessage("TOKENISSUER_DOCUMENT_CONFIGURATION", 
                                   tokenIssuerTrust));
        messages.add(formatMessage("BLANK_LINE"));
        
      //Dont allow the seeded document to be modified
        if ("oracle-default".equalsIgnoreCase(tokenIssuerTrust)) {
            // The check runs before the document is read, so the seeded document can never be
            // loaded or rewritten by this path; the message list so far is attached to the
            // exception.
            throw new FederationException(messages, 
                                          "SEED_TOKENISSUERTRUST_CANNOT_BE_MODIFIED_OR_DELETED");
        }

        try {
            TokenIssuerTrust trust =
                getTokenIssuerTrustDocument(tokenIssuerTrust);

            // add the issuer with DN values
            for (String tokenType : tokenTypes) {
                // One call per token type. Each adds or reuses the Issuer matching entityId and
                // that type's token type string, and appends only the DNs that are not already
                // present.
                addTokenIssuerTrust(messages, trust, tokenType, entityId, 
                                    dnList);
            }


            LOGGER.log(Level.FINE, "Writing the document in the repository");

            // add name id attribute, filter and mapping
            setTokenIssuerTrustNameIdAttributeFilterMapping(messages,
                                                            trust, dnList,
                                                            nameIdAttribute,
                                                            filterValues,
                                                            userAttribute,
                                                            userMappingAttribute);

            // The single write for this operation. It replaces the stored document with the
            // marshalled in-memory copy carrying both the issuer and the attribute-rule changes.
            writeDocument(trust);
            return messages;
        } catch (Exception ex) {
            // Any failure while fetching, editing or writing, including a missing document, is
            // reported as CONFIGURING_DN_TRUST_FAILED.
            throw new FederationException(messages, 
                                          "CONFIGURING_DN_TRUST_FAILED", ex);
        }
    }

    /**
     * Queries the repository for token issuer trust documents with the given name and unmarshals
     * each non-null result. It returns the first whose own name equals the requested one. The
     * exact check guards against the search returning other documents. If none matches it throws
     * TOKENISSUERTRUST_DOCUMENT_DOES_NOT_EXIST naming the document.
     */
    private TokenIssuerTrust getTokenIssuerTrustDocument(String tokenIssuerTrust) throws Exception {
        SearchExpression expression = new SearchExpression();
        SearchCriterion criterion =
            new SearchCriterion(SearchConstants.DOCUMENT_TYPE_TOKENISSUERTRUST, true, null,
                                tokenIssuerTrust);

        expression.add(criterion);
        Map<String, String> documents =
            documentManagerBean.retrieveDocuments(expression.getString(),
                                                  new HashMap(0));
        for (Map.Entry<String, String> entry : documents.entrySet()) {
            String docString = entry.getValue();
            if (docString != null) {
                TokenIssuerTrustMarshaller trustMarshaller = getTokenIssuerTrustMarshaller();

                TokenIssuerTrust trust =
                    trustMarshaller.unmarshal(docString);
                // Case-sensitive comparison: a stored document named "Trust1" does not satisfy a
                // configured name "trust1", even if the search returned it.
                if (trust.getName().equals(tokenIssuerTrust)) {
                    return trust;
                }
            }
        }
        throw new FederationException("TOKENISSUERTRUST_DOCUMENT_DOES_NOT_EXIST", tokenIssuerTrust);
    }


    /**
     *
     * @param messages         the messages list
     * @param tokenIssuerTrust the tokenIssuerTrust
     * @param dnList           the dn values
     * @param nameIdAttribute  name id attribute from the command.
     * @param filterValues     filter values
     * @param userAttribute    User attribute
     * @param userMappingAttribute user mapping attribute
     * Sets the name id filter values and mapping
     * */
    private void setTokenIssuerTrustNameIdAttributeFilterMapping(List<String> messages,
                                                   TokenIssuerTrust tokenIssuerTrust,
                                                   List<String> dnList,
                                                   String nameIdAttribute,
                                                   List<String> filterValues,
                                                   String userAttribute,
                                                   String userMappingAttribute) {

        LOGGER.log(Level.FINE, 
                   "Adding name id attribute with name id attribute " +
                   nameIdAttribute + " filter values " + filterValues +
                   " user attribute " + userAttribute +
                   " user mapping attribute " + userMappingAttribute);
        // Reuses the document's existing rule set or starts an empty one. The set is assigned back
        // at the end, so a newly created set is attached only after all DNs are processed.
        TokenAttributeRules attributeRules =
            tokenIssuerTrust.getTokenAttributeRules() != null ?
            tokenIssuerTrust.getTokenAttributeRules() : new TokenAttributeRules();

        // Each certificate DN gets its own rule, keyed by the DN as identifier. Several signing
        // certificates therefore produce several rules sharing the same filter and mapping.
        for (String dnValue : dnList) {
            LdapName dnValueLdapName = getLdapName(dnValue);
        
        List<TokenAttributeRule> tokenAttributeRuleList =
            attributeRules.getTokenAttributeRule();
        TokenAttributeRule ruleToBeUpdated = null;

        // Rules without an identifier are skipped. They include none of the DN rules made here;
        // they are the issuer-level rules that setTokenAttributeRule creates with an empty
        // identifier.
        for (TokenAttributeRule rule : tokenAttributeRuleList) {
                if (rule.getIdentifier() == null) {
                    continue;
                }
                // getLdapName returns null for an identifier that does not parse as a DN. Such a
                // rule can then match only through the plain case-insensitive string test.
                LdapName identifier  = getLdapName(rule.getIdentifier().trim());
            if (rule.getIdentifier().trim().equalsIgnoreCase(dnValue)
                //Do LDAP name comparison as well to handle case and white space differences
                    || (null != identifier && identifier.equals(dnValueLdapName))) {
                ruleToBeUpdated = rule;
                break;
            }
        }


        // No rule exists for this DN yet, so a fresh rule and name-id element are built and
        // appended to the live rule list.
        if (null == ruleToBeUpdated) {
            LOGGER.log(Level.FINE, 
                       "Adding new token attribute rule with dn " + dnValue);
            ruleToBeUpdated = new TokenAttributeRule();
            ruleToBeUpdated.setIdentifier(dnValue);
            AttributeType nameId = new AttributeType();
            setNameIdFilterAndMapping(messages, dnValue, nameIdAttribute,
                                      filterValues, userAttribute,
                                      userMappingAttribute, ruleToBeUpdated,
                                      nameId);
            attributeRules.getTokenAttributeRule().add(ruleToBeUpdated);
        } else {
            LOGGER.log(Level.FINE, 
                       "Token attribute rule exists with dn " + dnValue);
            // An existing rule keeps its name-id object when present. Its filter and mapping are
            // still overwritten by setNameIdFilterAndMapping, so repeated imports replace earlier
            // values instead of merging them.
            AttributeType nameId = ruleToBeUpdated.getNameId();
            if (nameId == null) {
                LOGGER.log(Level.FINE, "Adding name id attribute");
                nameId = new AttributeType();
            } 
            setNameIdFilterAndMapping(messages, dnValue, nameIdAttribute,
                                      filterValues, userAttribute,
                                      userMappingAttribute, ruleToBeUpdated,
                                      nameId);
        }
        }
        tokenIssuerTrust.setTokenAttributeRules(attributeRules);
    }


    /**
     *
     * @param dnValue          the dn value
     * @param nameIdAttribute  the name id attribute
     * @param filterValues     filter values
     * @param userAttribute    user attribute
     * @param userMappingAttribute user mapping attribute
     * @param ruleToBeUpdated  the rule to be updated
     * @param nameId           name id
     *
     */
    private void setNameIdFilterAndMapping(List<String> messages, String dnValue, 
                                           String nameIdAttribute,
                                           List<String> filterValues,
                                           String userAttribute,
                                           String userMappingAttribute,
                                           TokenAttributeRule ruleToBeUpdated,
                                           AttributeType nameId) {
        // filter is overwritten with the given values
        FilterType filter = new FilterType();
        // Builds the display form of the filter for the message. For filterValues ["a", "b"] the
        // loop yields "a","b" with quotes and a comma only between entries; null or empty input
        // yields an empty string.
        StringBuffer filterListStr = new StringBuffer();
        
        // A null or empty list leaves a new, empty FilterType. Any filter values the name-id held
        // before are discarded.
        if(null != filterValues && !filterValues.isEmpty()){
        for (int i = 0; i < filterValues.size(); i++) {
            String filterStr = filterValues.get(i);
            filter.getValue().add(filterStr);
            String quotedValue = "\"" + filterStr + "\"";
            if (i < filterValues.size() - 1) {
                filterListStr.append(quotedValue + ",");
            } else {
                filterListStr.append(quotedValue);
            }
        }
        }

        // The name-id attribute is set even when null, and the name-id is attached to the rule
        // here. This is how a newly created AttributeType reaches its rule.
        nameId.setFilter(filter);
        nameId.setTokenNameIdAttribute(nameIdAttribute);
        ruleToBeUpdated.setNameId(nameId);

        // set mapping value.
        MappingType mapping = new MappingType();

        // Either value being non-blank is enough to use both as given. For example, userAttribute
        // "mail" with userMappingAttribute null stores "mail" and null. Defaults apply only when
        // both are null or blank.
        if (!(userAttribute == null || userAttribute.trim().isEmpty()) ||
            !(userMappingAttribute == null || userMappingAttribute.trim().isEmpty())) {
            mapping.setUserAttribute(userAttribute);
            mapping.setUserMappingAttribute(userMappingAttribute);
            messages.add(formatMessage("CONFIGURE_NAME_ID_MAPPING", dnValue, 
                                       filterListStr.toString(), userAttribute,
                                       userMappingAttribute));
        } else {
            // Both blank: falls back to the "*" user attribute and the "uid" mapping attribute,
            // and reports those defaults in the message.
            mapping.setUserAttribute(DEFAULT_USER_ATTRIBUTE);
            mapping.setUserMappingAttribute(DEFAULT_USER_MAPPING_ATTRIBUTE);
            messages.add(formatMessage("CONFIGURE_NAME_ID_MAPPING", dnValue, 
                                       filterListStr.toString(), 
                                       DEFAULT_USER_ATTRIBUTE,
                                       DEFAULT_USER_MAPPING_ATTRIBUTE));
        }
        nameId.setMapping(mapping);
    }
    /**
     * Parses dnValue as an LDAP name and returns null for null input or an unparseable string. The
     * parse failure is logged at FINEST, so callers must handle a null result.
     */
    private LdapName getLdapName(String dnValue)
    {
        LdapName dnValueLdapName = null;
        if(null != dnValue)
        {
            try {
                dnValueLdapName =  new LdapName(dnValue);
            } catch (InvalidNameException e) {
                LOGGER.log(Level.FINEST,"Failed to convert the distinguished name into ldapname", e);
            }
        }
        return dnValueLdapName;
    }

    /**
     * Marshals the whole trust document and hands it to the document manager as a single-item list
     * in WRITE_ALWAYS mode. It is called once per trust-changing operation after every in-memory
     * edit.
     */
    private void writeDocument(TokenIssuerTrust trust) throws Exception,
                                                              IOException,
                                                              JAXBException,
                                                              URISyntaxException,
                                                              RemoteException {
        List<String> toBeWritten = new ArrayList<String>();
        toBeWritten.add(getTokenIssuerTrustMarshaller().marshal(trust));
        documentManagerBean.writeDocuments(null, toBeWritten, 
                                           "WRITE_ALWAYS");
        LOGGER.log(Level.FINE, 
                   "Token issuer trust document " + trust + " written succesfully");
    }

    /**
     * Creates the JAXB-backed marshaller on first use and caches it in the trustMarshaller field.
     * A JAXBException during creation becomes TRUST_MARSHALLER_CREATION_FAILED.
     */
    private TokenIssuerTrustMarshaller getTokenIssuerTrustMarshaller() throws FederationException {
        if (null == trustMarshaller) {
            try {
                trustMarshaller = new TokenIssuerTrustMarshaller();
            } catch (JAXBException e) {
                throw new FederationException("TRUST_MARSHALLER_CREATION_FAILED");
            }
        }
        return trustMarshaller;
    }

    /**
     * Finds the Issuer whose name (case-insensitive) and token type match, or creates and attaches
     * one, and then merges trustedKeyIds into its trusted keys. Each identifier is trimmed and
     * tagged with the value type and key type mapped from type. A message is added only for
     * identifiers actually added, so re-running an import reports nothing for keys already
     * present.
     */
    private void addTokenIssuerTrust(List<String> messages,
                                     TokenIssuerTrust tokenIssuerTrust,
                                     String type, String issuerName,
                                     List<String> trustedKeyIds) {
        LOGGER.log(Level.FINE, 
                   "Configuring trust with issuer "+issuerName+" and DN list "+trustedKeyIds);
        Issuers issuers = null;
        Issuer issuerToBeUpdated = null;
        TrustedKeysType trustedKeys = null;
        if (tokenIssuerTrust.getIssuers() != null) {
            issuers = tokenIssuerTrust.getIssuers();
            for (Issuer issuer : issuers.getIssuer()) {
                // Both name and token type must match. For example, issuer "idp1" already stored
                // for SamlSV does not match a SamlHok request, which gets its own Issuer entry.
                if (issuer.getName().equalsIgnoreCase(issuerName) &&
                    issuer.getTokentype().equalsIgnoreCase(tokenTypeMap.get(type))) {
                    issuerToBeUpdated = issuer;
                    trustedKeys = issuerToBeUpdated.getTrustedKeys();
                    break;
                }
            }

            // The new Issuer has no trusted keys yet; trustedKeys stays null and is created below
            // when identifiers are supplied.
            if (null == issuerToBeUpdated) {
                issuerToBeUpdated = new Issuer();
                issuerToBeUpdated.setName(issuerName);
                issuerToBeUpdated.setTokentype(tokenTypeMap.get(type));
                issuers.getIssuer().add(issuerToBeUpdated);
            }
        } else {
            // First issuer in a document with no Issuers element: the container is created and
            // attached right away.
            issuers = new Issuers();
            issuerToBeUpdated = new Issuer();
            issuerToBeUpdated.setName(issuerName);
            issuerToBeUpdated.setTokentype(tokenTypeMap.get(type));
            issuers.getIssuer().add(issuerToBeUpdated);
            tokenIssuerTrust.setIssuers(issuers);
        }

        // With a null identifier list the Issuer is created or kept without touching its trusted
        // keys.
        if (trustedKeyIds != null) {
            if (trustedKeys == null) {
                trustedKeys = new TrustedKeysType();
            }
            for (String dnValue : trustedKeyIds) {
                String dn = dnValue.trim();

                KeyIdentifierType keyIdType = new KeyIdentifierType();
                keyIdType.setValue(dn);

                // An unknown type string still adds an identifier, but without value type or key
                // type, because neither map has an entry for it.
                if (tokenTypeMap.containsKey(type)) {
                    keyIdType.setValuetype(keyValueTypeMap.get(type));
                    keyIdType.setKeytype(keyTypeMap.get(type));
                }
                // contains relies on KeyIdentifierType equality. A freshly built identifier is
                // skipped only when that equality matches it against a stored entry.
                if (!trustedKeys.getKeyIdentifier().contains(keyIdType)) {
                    trustedKeys.getKeyIdentifier().add(keyIdType);
                    messages.add(formatMessage("CONFIGURE_ISSUER_TRUSTED_DN_TRUST",
                                               type, issuerName, dn));
                }
            }
            // Reassigns the trusted keys so that a container created above is attached to the
            // Issuer.
            issuerToBeUpdated.setTrustedKeys(trustedKeys);
        }
    }

    /**
     * Reads the configured keystore type and location, then adds each signing certificate under
     * the alias entityId_serial unless an entry with that alias can already be exported. KSS
     * stores are addressed by stripe and keystore name taken from the location URI; the other
     * branch uses the JKS-style calls. Any failure after the header messages becomes
     * IMPORT_CERTIFICATE_FAILED.
     */
    private List<String> importCertificates(String entityId,
                                            List<X509Certificate> signingCerts) throws FederationException {
        List<String> messages = new ArrayList<String>();
        String keystoreType =
            ScenarioUtils.getConfigPropertyValue(null, null, null, null,
                                                 Property.KEYSTORECONFIG_KEYSTORE_TYPE);
        LOGGER.log(Level.FINE, "Keystore configured is of type "+keystoreType);
        String keystoreLocation =
            ScenarioUtils.getConfigPropertyValue("keystore.type", null, null,
                                                 null,
                                                 Property.KEYSTORECONFIG_LOCATION);

        LOGGER.log(Level.FINE, "Keystore location is "+keystoreLocation);
        messages.add(formatMessage("BLANK_LINE"));
        messages.add(formatMessage("KEYSTORE_CONFIGURATION", keystoreType));
        messages.add(formatMessage("IMPORT_SIGN_CERTIFICATES", 
                                   keystoreLocation));
        messages.add(formatMessage("BLANK_LINE"));
        String uniqueAlias = null;
        try {
            // Type match is case-insensitive against the KSS enum name. Every other configured
            // type, including null-safe values other than KSS, takes the JKS-style branch; a null
            // type throws before reaching it.
            if (keystoreType.equalsIgnoreCase(WsmKeyStore.KEYSTORE_TYPES_ENUM.KSS.toString())) {
                URI loc = new URI(keystoreLocation);
                String stripe = loc.getAuthority();
                String keystoreName = loc.getPath().substring(1);
                for (X509Certificate signingCert : signingCerts) {
                    String certEntry =
                        new String(new Base64().encode(signingCert.getEncoded()));
                    uniqueAlias = getUniqueAlias(entityId, signingCert);
                    String subjectDN = 
                        signingCert.getSubjectX500Principal().getName();
                    // Existence check by export: success means the alias is already present and
                    // nothing is imported. Any exception, whatever its cause, falls through to an
                    // import attempt under the same alias.
                    try {
                        ksService.exportKSSCertificate(stripe, keystoreName,
                                                       null, uniqueAlias,
                                                       null,
                                                       TRUSTED_CERTIFICATE);
                        messages.add(formatMessage("CERTIFICATE_EXISTS", 
                                                   uniqueAlias));
                    } catch (Exception ex) {
                        // A failure of the import itself is not caught here. It escapes to the
                        // outer catch and ends the loop, leaving earlier certificates imported.
                        messages.add(formatMessage("IMPORTING_CERTIFICATE", 
                                                   subjectDN, uniqueAlias));
                        ksService.importKSSCertificate(stripe, keystoreName,
                                                       null, uniqueAlias,
                                                       null,
                                                       TRUSTED_CERTIFICATE,
                                                       certEntry);
                    }
                }
            } else {
                // The JKS-style service is addressed by alias alone with the "Certificate" entry
                // type; no location parts are needed.
                for (X509Certificate signingCert : signingCerts) {
                    String certEntry =
                        new String(new Base64().encode(signingCert.getEncoded()));
                    uniqueAlias = getUniqueAlias(entityId, signingCert);
                    String subjectDN = 
                        signingCert.getSubjectX500Principal().getName();
                    try {
                        ksService.exportJKSCertificate("Certificate", 
                                                       uniqueAlias);
                        messages.add(formatMessage("CERTIFICATE_EXISTS", 
                                                   uniqueAlias));
                    } catch (Exception ex) {
                        messages.add(formatMessage("IMPORTING_CERTIFICATE", 
                                                   subjectDN, uniqueAlias));
                        ksService.importJKSCertificate(uniqueAlias,
                                                       "Certificate", null,
                                                       certEntry);
                    }
                }
            }

            return messages;
        } catch (Exception ex) {
            throw new FederationException(messages, 
                                          "IMPORT_CERTIFICATE_FAILED", ex);
        }
    }

    /**
     * Alias is the entity ID, an underscore and the certificate serial in decimal. For example,
     * entity "idp1" with serial 4660 gives "idp1_4660". The same certificate therefore always maps
     * to the same alias on import and revoke.
     */
    private String getUniqueAlias(String entityId,
                                  X509Certificate certificate) {
        return entityId + "_" + certificate.getSerialNumber().toString();
    }

    /**
     * Builds metadata for the given type from certificates exported from the keystore and returns
     * the marshalled document, signed when signMetadata is true. A null aliases list means no
     * certificates of that kind. An empty list means the one configured CSF key. Otherwise the
     * given entries are used: as keystore aliases for KSS, or as CSF keys resolved to aliases for
     * the other keystore type.
     */
    @Override
    public String exportFederationMetadata(String type, String issuer,
                                           boolean signMetadata, List<String> signCsfKeys,
                                           List<String> encCsfKeys, List<String> endPointUrls) throws FederationException {

        LOGGER.entering(CLASSNAME, "exportFederationMetadata");
        List<String> messages = new ArrayList<String>();
        List<String> signAliases = new ArrayList<String>();
        List<String> encAliases = new ArrayList<String>();
        String metadata = null;

        try {
            FederationMetadataFactory factory =
                FederationMetadataFactory.getInstance();
            AbstractMetadataProvider metadataProvider =
                factory.getMetadataGenerator(type);

            // The factory returns null for an unknown type. The error lists the accepted values,
            // and the catch below wraps it.
            if (metadataProvider == null) {
                String validValues =
                    FederationMetadataFactory.MetadataType.getValidValues();
                throw new FederationException("INVALID_METADATA_TYPE", 
                                              validValues);
            }

            // Null or blank issuer falls back to DEFAULT_ISSUER before the entity ID is set on the
            // generator.
            if (issuer == null || issuer.trim().isEmpty()) {
                issuer = DEFAULT_ISSUER;
            }
            metadataProvider.setEntityID(issuer);
            LOGGER.log(Level.FINE, "Entity ID provided is "+issuer);
            metadataProvider.setEndPointUrls(endPointUrls);

            List<String> signCerts = new ArrayList<String>();
            List<String> encCerts = new ArrayList<String>();

            String keystoreType =
                ScenarioUtils.getConfigPropertyValue(null, null, null, null,
                                                     Property.KEYSTORECONFIG_KEYSTORE_TYPE);

            String location =
                ScenarioUtils.getConfigPropertyValue(null, null, null, null,
                                                     Property.KEYSTORECONFIG_LOCATION);


            String signCsfKey =
                ScenarioUtils.getConfigPropertyValue(null, null, null, null,
                                                     Property.KEYSTORECONFIG_KEYSTORE_SIG_CSF_KEY);

            String encCsfKey =
                ScenarioUtils.getConfigPropertyValue(null, null, null, null,
                                                     Property.KEYSTORECONFIG_KEYSTORE_ENC_CSF_KEY);

            String csfMapName =
                ScenarioUtils.getConfigPropertyValue("keystore.csf.map",
                                                     null, null, null,
                                                     Property.KEYSTORECONFIG_KEYSTORE_CSF_MAP);

            // A null configured map name falls back to a fixed default map name used for CSF
            // lookups.
            if (csfMapName == null) {
                csfMapName =
                        "oracle.wsm.security";
            }


            // For example, signCsfKeys empty with a configured signing key "sign-key" gives the
            // single alias "sign-key". A null list skips signing certificates entirely.
            if (signCsfKeys != null) {
                if (signCsfKeys.size() == 0) {

                    LOGGER.log(Level.FINE, 
                               "Sign aliases are nor provided. Hence using the configured signing key"+signCsfKey);

                    signAliases.add(signCsfKey);
                } else {
                    signAliases.addAll(signCsfKeys);
                }
            }

            if (encCsfKeys != null) {
                if (encCsfKeys.size() == 0) {

                    LOGGER.log(Level.FINE, 
                               "Encryption aliases are nor provided. Hence using the configured encryption key"+encCsfKey);

                    encAliases.add(encCsfKey);
                } else {
                    encAliases.addAll(encCsfKeys);
                }

            }

            LOGGER.log(Level.FINE, "Keystore configured is of type "+keystoreType);
            messages.add(formatMessage("KEYSTORE_CONFIGURATION", 
                                       keystoreType));
            messages.add(formatMessage("BLANK_LINE"));
            // In the KSS branch each alias is used directly as a keystore alias, and the exported
            // certificate is collected in list order.
            if (keystoreType.equalsIgnoreCase(WsmKeyStore.KEYSTORE_TYPES_ENUM.KSS.toString())) {
                URI loc = new URI(location);
                String stripe = loc.getAuthority();
                String keystoreName = loc.getPath().substring(1);
                
                LOGGER.log(Level.FINE, "Keystore stripe is "+stripe+" and keystore name is "+keystoreName);

                for (String alias : signAliases) {
                    LOGGER.log(Level.FINE, 
                               "Exporting certificate with alias" + alias);
                    messages.add(formatMessage("EXPORTING_CERTIFICATE_ALIAS", 
                                               alias));
                    String cert =
                        ksService.exportKSSCertificate(stripe, keystoreName,
                                                       null, alias, null,
                                                       TRUSTED_CERTIFICATE);
                    signCerts.add(cert);
                }

                for (String alias : encAliases) {
                    LOGGER.log(Level.FINE, 
                               "Exporting certificate with alias" + alias);
                    messages.add(formatMessage("EXPORTING_CERTIFICATE_ALIAS", 
                                               alias));
                    String cert =
                        ksService.exportKSSCertificate(stripe, keystoreName,
                                                       null, alias, null,
                                                       TRUSTED_CERTIFICATE);
                    encCerts.add(cert);
                }
            } else {

                // In the other branch each entry is a CSF key. exportJKSCertificate resolves it to
                // the alias held as the credential's user name before exporting.
                for (String csfKey : signAliases) {
                    LOGGER.log(Level.FINE, "Exporting certificate with csfkey" + csfKey);
                    messages.add(formatMessage("EXPORTING_CERTIFICATE_CSF_KEY", 
                                               csfKey));
                    String cert =
                        exportJKSCertificate(csfMapName, csfKey, "Certificate");
                    signCerts.add(cert);
                }

                for (String csfKey : encAliases) {
                    LOGGER.log(Level.FINE, "Exporting certificate with csfkey" + csfKey);
                    messages.add(formatMessage("EXPORTING_CERTIFICATE_CSF_KEY", 
                                               csfKey));
                    String cert =
                        exportJKSCertificate(csfMapName, csfKey, "Certificate");
                    encCerts.add(cert);
                }
            }


            // Certificates must be set on the generator before marshallMetadata, which builds the
            // document from them.
            metadataProvider.setEncodedSignCerts(signCerts);
            metadataProvider.setEncodedEncCerts(encCerts);

            metadata = metadataProvider.marshallMetadata(signMetadata);
            return metadata;
        } catch (Exception ex) {
            LOGGER.log(Level.SEVERE, "Exception occurred while exporting federation metadata configuration", 
                       ex);
            throw new FederationException(messages,
                                          "EXPORT_FEDERATION_METADATA_FAILED",
                                          ex);
        } finally {
            LOGGER.exiting(CLASSNAME, "exportFederationMetadata");
        }
    }

    /**
     * Looks up the CSF credential for csfKey in csfMap and uses its user name as the keystore
     * alias. A missing credential throws CRED_NOT_FOUND naming both key and map.
     */
    private String exportJKSCertificate(String csfMap, String csfKey,
                                        String type) throws Exception {
        ScenarioUtils.Credentials cred = getCredFromCSF(csfMap, csfKey);
        if (cred == null) {
            throw new FederationException("CRED_NOT_FOUND", csfKey, csfMap);
        }
        String alias = cred.getUsername();
        return ksService.exportJKSCertificate(type, alias);
    }


    /**
     * Reads a password credential from the credential store inside AccessController.doPrivileged,
     * so the lookup runs with this code's permissions. A failed lookup, a missing entry or an
     * empty result ends in null, which callers treat as not found.
     */
    private ScenarioUtils.Credentials getCredFromCSF(final String csfMap,
                                       final String csfKey) {

        String username = null;
        PasswordCredential passwordCredential = null;
        try {
            passwordCredential =
                    AccessController.doPrivileged(new PrivilegedExceptionAction<PasswordCredential>() {
                    @Override
                    public PasswordCredential run() throws JpsException {
                        return CredentialStoreUtil.getCredentialsFromCSF(csfMap,
                                                                         csfKey);
                    }
                });
        } catch (PrivilegedActionException ex) {
            // The failure is logged only at FINE and swallowed. The null return makes
            // exportJKSCertificate report CRED_NOT_FOUND instead of the underlying cause.
            LOGGER.log(Level.FINE, "Unable to get credentials", ex);
        }
        if (passwordCredential != null) {
            username = passwordCredential.getName();
            char[] password = passwordCredential.getPassword();

            return new ScenarioUtils.Credentials(username, password);
        }
        return null;
    }

    /**
     * Reverses importFederationMetadata for the metadata at metadataPath. After the same signature
     * check it removes the entity's DN key identifiers for both SAML token types and clears the
     * name-id on the matching DN rules. It writes the document, then deletes the entity_serial
     * aliases from the keystore. Any failure becomes REVOKE_FEDERATION_METADATA_FAILED with the
     * messages so far.
     */
    @Override
    public List<String> revokeFederationMetadata(String metadataPath) throws FederationException {
        LOGGER.entering(CLASSNAME, "revokeFederationMetadata");
        List<String> messages = new ArrayList<String>();

        try {
            if (metadataPath == null) {
                throw new FederationException(messages, "METADATA_FILE_MISSING");
            }

            LOGGER.log(Level.FINE, 
                       "Revoking configuration from metadata url " + metadataPath);
            messages.add(formatMessage("FEDERATION_METADATA_REVOKE", 
                                       metadataPath));
            messages.add(formatMessage("BLANK_LINE"));

            FederationMetadataFactory factory = 
                FederationMetadataFactory.getInstance();
            AbstractMetadataProvider metadataProvider = 
                factory.getMetadataProvider(metadataPath);

            verifySignature(messages, metadataProvider);

            String entityId = metadataProvider.getEntityID();
          LOGGER.log(Level.FINE, "Issuer configured in the federation metadata file is "+entityId);
            
            if(entityId == null){
                throw new FederationException("ENTITY_NOT_FOUND");
            }
            
            // Unlike import there is no empty check. An empty certificate list revokes nothing but
            // still rewrites the trust document.
            List<X509Certificate> signingCerts = 
                metadataProvider.getSTSSigningCertificates();

            List<String> trustRevokeMessages =
                revokeTrust(entityId, signingCerts);


            messages.addAll(trustRevokeMessages);

            List<String> certRevokeMessages =
                removeCertificates(entityId, signingCerts);
            messages.addAll(certRevokeMessages);

            messages.add(formatMessage("BLANK_LINE"));
            messages.add(formatMessage("REVOKE_FEDERATION_METADATA_SUCESSS", 
                                       metadataPath));

            return messages;
        } catch (Exception ex) {
            LOGGER.log(Level.SEVERE, "Exception occurred while revoking federation metadata configuration", 
                       ex);
            throw new FederationException(messages, "REVOKE_FEDERATION_METADATA_FAILED", 
                                          ex);
        }
    }

    /**
     * Deletes the alias entityId_serial for every signing certificate, using the same location
     * parsing as importCertificates. There is no existence check: a failing delete stops the loop
     * and ends in REMOVE_CERTIFICATE_FAILED, leaving later aliases in place.
     */
    private List<String> removeCertificates(String entityId,
                                            List<X509Certificate> signingCerts) throws FederationException {
        List<String> messages = new ArrayList<>();
        String keystoreType =
            ScenarioUtils.getConfigPropertyValue(null, null, null, null,
                                                 Property.KEYSTORECONFIG_KEYSTORE_TYPE);
        LOGGER.log(Level.FINE, "Keystore configured is of type "+keystoreType);
        String keystoreLocation =
            ScenarioUtils.getConfigPropertyValue("keystore.type", null, null,
                                                 null,
                                                 Property.KEYSTORECONFIG_LOCATION);

        LOGGER.log(Level.FINE, "Keystore location is "+keystoreLocation);
        messages.add(formatMessage("BLANK_LINE"));
        messages.add(formatMessage("KEYSTORE_CONFIGURATION", keystoreType));
        messages.add(formatMessage("REMOVE_SIGN_CERTIFICATES", 
                                   keystoreLocation));
        messages.add(formatMessage("BLANK_LINE"));
        String uniqueAlias = null;
        try {

            if (keystoreType.equalsIgnoreCase(WsmKeyStore.KEYSTORE_TYPES_ENUM.KSS.toString())) {
                URI loc = new URI(keystoreLocation);
                String stripe = loc.getAuthority();
                String keystoreName = loc.getPath().substring(1);
                for (X509Certificate signingCert : signingCerts) {

                    uniqueAlias = getUniqueAlias(entityId, signingCert);
                    ksService.deleteKSSCertificate(stripe, keystoreName, null,
                                                   uniqueAlias, null,
                                                   TRUSTED_CERTIFICATE);
                    messages.add(formatMessage("REMOVING_CERTIFICATE", 
                                               uniqueAlias));
                }
            } else {
                for (X509Certificate signingCert : signingCerts) {
                    uniqueAlias = getUniqueAlias(entityId, signingCert);
                    ksService.deleteJKSCertificate(uniqueAlias);
                    messages.add(formatMessage("REMOVING_CERTIFICATE", 
                                               uniqueAlias));
                }
            }

            messages.add(formatMessage("REMOVE_CERTIFICATE_SUCCESS"));

            return messages;
        } catch (Exception ex) {
            throw new FederationException(messages, 
                                          "REMOVE_CERTIFICATE_FAILED", ex);
        }

    }

    /**
     * Mirror of configureTrust. It refuses the seeded document, removes the DN identifiers from
     * both SAML issuers, clears the name-id of the DN rules, and writes the document once.
     */
    private List<String> revokeTrust(String entityId,
                                     List<X509Certificate> signingCerts) throws FederationException {
        List<String> messages = new ArrayList<String>();
        messages.add(formatMessage("BLANK_LINE"));
        messages.add(formatMessage("FEDERATION_ENTITY_ID", entityId));
        List<String> dnList = new ArrayList<String>();
        for (int i = 0; i < signingCerts.size(); i++) {
            String dnName = 
                signingCerts.get(i).getSubjectX500Principal().getName();
            dnList.add(dnName);
        }

        // get the token issuer
        String tokenIssuerTrust =
            ScenarioUtils.getConfigPropertyValue(null, null, null, null,
                                                 Property.TOKENISSUERTRUST_NAME);
        LOGGER.log(Level.FINE, "Token issue trust document configured is "+tokenIssuerTrust);
        messages.add(formatMessage("TOKENISSUER_DOCUMENT_CONFIGURATION", 
                                   tokenIssuerTrust));
        messages.add(formatMessage("BLANK_LINE"));
        
        if ("oracle-default".equalsIgnoreCase(tokenIssuerTrust)) {
            throw new FederationException(messages, 
                                          "SEED_TOKENISSUERTRUST_CANNOT_BE_MODIFIED_OR_DELETED");
        }
        try {
            TokenIssuerTrust trust =
                getTokenIssuerTrustDocument(tokenIssuerTrust);

            // remove the issuers
            revokeTokenIssuerTrust(messages, trust, TYPE_DNS_SV, entityId, 
                                   dnList);
            revokeTokenIssuerTrust(messages, trust, TYPE_DNS_HOK, entityId, 
                                   dnList);

            LOGGER.log(Level.FINE, "Writing the document in the repository");

            // remove name id attribute, filter and mapping
            removeNameIdFilterMapping(messages, trust, dnList);

            writeDocument(trust);
            return messages;
        } catch (Exception ex) {
            throw new FederationException(messages, 
                                          "CONFIGURING_DN_TRUST_FAILED", ex);
        }
    }

    /**
     *
     * @param tokenIssuerTrust the tokenIssuerTrust
     * @param dnList           the dn values
     * Method to remove naem id rule from the token issuer trust attribute rules.
     * */
    private void removeNameIdFilterMapping(List<String> messages,
                                           TokenIssuerTrust tokenIssuerTrust,
                                           List<String> dnList) {
        // Revocation never creates a rule set; with no rules present there is nothing to clear and
        // only a FINE log is written.
        TokenAttributeRules attributeRules =
            tokenIssuerTrust.getTokenAttributeRules();
        if (attributeRules != null) {
            for (String dnValue : dnList) {
                LdapName dnValueLdapName = getLdapName(dnValue);

                List<TokenAttributeRule> tokenAttributeRuleList =
                    attributeRules.getTokenAttributeRule();
                TokenAttributeRule ruleToBeUpdated = null;

                for (TokenAttributeRule rule : tokenAttributeRuleList) {
                    if (rule.getIdentifier() == null) {
                        continue;
                    }
                    LdapName identifier =
                        getLdapName(rule.getIdentifier().trim());
                    if (rule.getIdentifier().trim().equalsIgnoreCase(dnValue) ||
                        (null != identifier &&
                         identifier.equals(dnValueLdapName))) {
                        ruleToBeUpdated = rule;
                        break;
                    }
                }

                // The rule is found with the same string-or-LdapName test used when it was
                // created, so DNs differing only in case or spacing still match.
                AttributeType nameId = ruleToBeUpdated != null ? ruleToBeUpdated.getNameId() : null;
                if (nameId != null) {
                    // Only the name-id is cleared; the rule stays in the document with its
                    // identifier.
                    ruleToBeUpdated.setNameId(null);
                    messages.add(formatMessage("REMOVE_NAME_ID_MAPPING", 
                                               dnValue));
                } else {
                    LOGGER.log(Level.FINE, "name id attribute is not prsent for dn "+dnValue);
                }
            }
        } else {
            LOGGER.log(Level.FINE, "Token attribute rules are not present.");
        }

    }


    /**
     * Removes the certificate dn from the token issuer tust document trusted key identifier lisr.
     * @param messages the messages list
     * @param tokenIssuerTrust the tokenIssuerTrust
     * @param type  the token type
     * @param issuerName the issuer
     * @param trustedKeyIds the trusted key identifiers.
     * */
    private void revokeTokenIssuerTrust(List<String> messages, 
                                        TokenIssuerTrust tokenIssuerTrust,
                                        String type, String issuerName,
                                        List<String> trustedKeyIds) {
        // Removes trustedKeyIds from the Issuer matching issuerName and the token type mapped from
        // type. It returns early with a message when the document has no issuers, when no Issuer
        // matches, or when that Issuer has no trusted keys. The Issuer entry itself is kept even
        // when its last key identifier is removed.
        LOGGER.log(Level.FINE, 
                   "Revoking trust with issuer "+issuerName+ " of type "+type+" and DN list "+trustedKeyIds);
        Issuers issuers = null;
        Issuer issuerToBeUpdated = null;
        TrustedKeysType trustedKeys = null;
        if (tokenIssuerTrust.getIssuers() != null) {
            issuers = tokenIssuerTrust.getIssuers();
            for (Issuer issuer : issuers.getIssuer()) {
                if (issuer.getName().equalsIgnoreCase(issuerName) &&
                    issuer.getTokentype().equalsIgnoreCase(tokenTypeMap.get(type))) {
                    issuerToBeUpdated = issuer;
                    trustedKeys = issuerToBeUpdated.getTrustedKeys();
                    break;
                }
            }

            if (null == issuerToBeUpdated) {
                messages.add(formatMessage("ISSUER_DOES_NOT_EXISTS", 
                                           issuerName));
                return;
            }

            if (null == trustedKeys) {
                messages.add(formatMessage("TRUSTED_KEYS_NOT_EXISTS"));
                return;
            }
        } else {
            messages.add(formatMessage("ISSUER_DOES_NOT_EXISTS", 
                                       issuerName));
            return;
        }

        if (trustedKeyIds != null) {
            for (String dnValue : trustedKeyIds) {
                String dn = dnValue.trim();

                KeyIdentifierType keyIdType = new KeyIdentifierType();
                keyIdType.setValue(dn);

                if (tokenTypeMap.containsKey(type)) {
                    keyIdType.setValuetype(keyValueTypeMap.get(type));
                    keyIdType.setKeytype(keyTypeMap.get(type));
                }

                // Removal uses the same KeyIdentifierType equality as addTokenIssuerTrust, so the
                // identifier is rebuilt with the same trimmed value and mapped types. Absent
                // identifiers produce no message.
                if (trustedKeys.getKeyIdentifier().contains(keyIdType)) {
                    LOGGER.log(Level.FINE, 
                               "Removed trust with issuer "+issuerName+" and DN "+dn);
                    trustedKeys.getKeyIdentifier().remove(keyIdType);
                    messages.add(formatMessage("REVOKING_ISSUER_TRUSTED_DN_TRUST",
                                               type, issuerName, dn));
                }
            }
            issuerToBeUpdated.setTrustedKeys(trustedKeys);
        }
    }

    /**
     * Validates the file path, issuer, type and refresh interval, then loads the JWK set from
     * filePath. It configures JWT trust for the issuer through configureJWKTrust. For dns.jwt it
     * also imports every certificate in the set into the keystore. Validation failures are thrown
     * inside the try, so each reaches the caller wrapped as JWK_TRUST_FAILED.
     */
    @Override
    public List<String> importJWKConfiguration(String type, String issuer,
                                               String filePath,
                                               String nameIdAttribute,
                                               List<String> filterValues,
                                               String userAttribute,
                                               String userMappingAttribute, String refreshInterval) throws FederationException {
        LOGGER.entering(CLASSNAME, "importJWK");
        List<String> messages = new ArrayList<String>();

        try {
            if (filePath == null) {
                throw new FederationException(messages, "JWK_FILE_MISSING");
            }
            //check issuer
            if (issuer == null) {
                throw new FederationException("ISSUER_NOT_FOUND");
            }
            // Only dns.jwt and jwk.jwt are accepted here. The SAML types are rejected with the
            // list of the two valid values.
            if(!(TYPE_DNS_JWT.equals(type) || TYPE_JWK_JWT.equals(type))){
                String values = TYPE_DNS_JWT+","+TYPE_JWK_JWT;
                throw new FederationException("INVALID_TYPE", values);
            }
            // The value is only checked to parse as an int and is stored as the original string.
            // For example, "3600000" passes unchanged, while "1h" fails with
            // INVALID_REFRESH_INTERVAL.
            if(null != refreshInterval){
                try{
                    Integer.parseInt(refreshInterval);
                }
                catch(Exception ex){
                    LOGGER.log(Level.FINE, "Error parsing refresh interval", ex);
                    throw new FederationException("INVALID_REFRESH_INTERVAL",refreshInterval);
                }
            }
            else{
                // No interval given: the default becomes the string "86400000".
                refreshInterval = String.valueOf(DEFAULT_REFRESH_INTERVAL);
            }
            
            LOGGER.log(Level.FINE, 
                       "Importing configuration from metadata url " + filePath+" for issuer: "+issuer+" nameidAttribute: "+nameIdAttribute+" userAttribure"+userAttribute+" userMapping: "+userMappingAttribute+" filter: "+filterValues);

            JWKProviderFactory factory = JWKProviderFactory.getInstance();
            JWKProvider provider = factory.getJWKProvider(filePath);

            List<String> configureTrustMessages =
                configureJWKTrust(type, issuer, provider, nameIdAttribute,
                                  filterValues, userAttribute,
                                  userMappingAttribute, refreshInterval);
            messages.addAll(configureTrustMessages);
            // Only dns.jwt trusts certificate DNs, so only it needs the certificates in the
            // keystore; jwk.jwt trusts key ids and stores the JWK content in the document instead.
            if (type.equals(TYPE_DNS_JWT)) {
                LOGGER.log(Level.FINE, "Importing certificates in the keystore.");
                List<String> configureCertMessages =
                    importJWKCertificates(provider, issuer);
                messages.addAll(configureCertMessages);
            }
            messages.add(formatMessage("BLANK_LINE"));
            messages.add(formatMessage("JWK_CONFIGURATION_SUCESSS"));
            return messages;
        } catch (Exception ex) {
            LOGGER.log(Level.SEVERE, "Exception occurred while importing jwk metadata configuration", 
                       ex);
            throw new FederationException(messages, "JWK_TRUST_FAILED", ex);
        } finally {
            LOGGER.exiting(CLASSNAME, "importFederationMetadata");
        }
    }

    /**
     * Reverses importJWKConfiguration for one issuer. For dns.jwt the JWK set is reloaded from
     * filePath, which is required. For jwk.jwt it is rebuilt from the JWK bytes stored with the
     * issuer in the trust document, so no file is needed. Trust is revoked and written before any
     * dns.jwt certificates are deleted from the keystore.
     */
    @Override
    public List<String> revokeJWKConfiguration(String type, String issuer,
                                               String filePath) throws FederationException {
        LOGGER.entering(CLASSNAME, "revokeJWKConfiguration");
        List<String> messages = new ArrayList<String>();
        try {
            if (issuer == null) {
                throw new FederationException("ISSUER_NOT_FOUND");
            }
            
            if(!type.equals(TYPE_DNS_JWT) && !type.equals(TYPE_JWK_JWT)){
                String values = TYPE_DNS_JWT+","+TYPE_JWK_JWT;
                throw new FederationException("INVALID_TYPE", values);
            }
            
            LOGGER.log(Level.FINE, "Revoking configuration for issuer "+issuer+" of type"+type);
            // get the token issuer
            String tokenIssuerTrust =
                ScenarioUtils.getConfigPropertyValue(null, null, null, null,
                                                     Property.TOKENISSUERTRUST_NAME);
            LOGGER.log(Level.FINE, "Token issue trust document configured is "+tokenIssuerTrust);
            //Dont allow seeded document for jwt authentication
            if ("oracle-default".equalsIgnoreCase(tokenIssuerTrust)) {
                // Checked before the document is fetched, so the seeded document is never read or
                // rewritten by this path.
                throw new FederationException(messages, 
                                              "SEED_TOKENISSUERTRUST_CANNOT_BE_MODIFIED_OR_DELETED");
            }
            messages.add(formatMessage("TOKENISSUER_DOCUMENT_CONFIGURATION", 
                                       tokenIssuerTrust));
            messages.add(formatMessage("BLANK_LINE"));
            TokenIssuerTrust trust =
                getTokenIssuerTrustDocument(tokenIssuerTrust);

            //Get all the identifiers of DNS or JWK
            JWKProvider jwkProvider = null;
            if (type.endsWith(TYPE_DNS_JWT)){
                if (filePath == null) {
                    throw new FederationException(messages, "JWK_FILE_MISSING");
                }
                JWKProviderFactory factory = JWKProviderFactory.getInstance();
                jwkProvider = factory.getJWKProvider(filePath);
            }
            else{
                // Throws JWK_NOT_CONFIGURED when the trust document holds no stored JWK set for
                // this issuer, which ends the revoke before any change.
                jwkProvider = getJWKProvider(issuer, trust);
            }
            
            List<String> revokeMessages =
                revokeJWKTrust(type, issuer, trust, jwkProvider);
            messages.addAll(revokeMessages);
            // Certificate aliases are rebuilt from the same JWK set with getUniqueJWKAlias, so
            // they match those importJWKCertificates created.
            if (type.equals(TYPE_DNS_JWT)) {
                LOGGER.log(Level.FINE, "Deleting certificates from the keystore.");
                List<String> configureCertMessages =
                    removeJWKCertificates(issuer, jwkProvider);
                messages.addAll(configureCertMessages);
            }
            messages.add(formatMessage("BLANK_LINE"));
            messages.add(formatMessage("REVOKE_JWK_SUCESSS"));
            return messages;
        } catch (Exception ex) {
            LOGGER.log(Level.SEVERE, "Exception occurred while revoking jwk metadata configuration", 
                       ex);
            throw new FederationException(messages, "JWK_REVOKE_FAILED", ex);
        } finally {
            LOGGER.exiting(CLASSNAME, "importFederationMetadata");
        }
    }

    /**
     * Deletes, for each JWK in the provider's set, every certificate alias built by
     * getUniqueJWKAlias. The first certificate of each key is treated as the signing one, as in
     * importJWKCertificates. Deletes are not preceded by an existence check, so the first failure
     * stops the loops and becomes REMOVE_CERTIFICATE_FAILED.
     */
    private List<String> removeJWKCertificates(String issuer,
                                               JWKProvider provider) throws FederationException {
        List<String> messages = new ArrayList<>();
        String keystoreType =
            ScenarioUtils.getConfigPropertyValue(null, null, null, null,
                                                 Property.KEYSTORECONFIG_KEYSTORE_TYPE);
        LOGGER.log(Level.FINE, "Keystore configured is of type "+keystoreType);
        String keystoreLocation =
            ScenarioUtils.getConfigPropertyValue("keystore.type", null, null,
                                                 null,
                                                 Property.KEYSTORECONFIG_LOCATION);
        LOGGER.log(Level.FINE, "Keystore location is "+keystoreLocation);
        messages.add(formatMessage("BLANK_LINE"));
        messages.add(formatMessage("KEYSTORE_CONFIGURATION", keystoreType));
        messages.add(formatMessage("REMOVE_SIGN_CERTIFICATES", 
                                   keystoreLocation));
        messages.add(formatMessage("BLANK_LINE"));
        String uniqueAlias = null;
        // Called outside the try, so anything it throws reaches the caller without the
        // REMOVE_CERTIFICATE_FAILED wrapping.
        JWKSet jwkSet = provider.getJWKSet();
        try {
            if (keystoreType.equalsIgnoreCase(WsmKeyStore.KEYSTORE_TYPES_ENUM.KSS.toString())) {
                URI loc = new URI(keystoreLocation);
                String stripe = loc.getAuthority();
                String keystoreName = loc.getPath().substring(1);
                
                for (JWK jwk : jwkSet.getKeys()) {
                    List<X509Certificate> certificate =
                        AbstractJWKProvider.getCertificates(jwk);
                    // Index 0 must be flagged as the signing certificate, or the alias would
                    // include the serial and would not match the alias created at import.
                    for(int i =0 ;i < certificate.size(); i++){
                       boolean isSigningCert = i==0; 
                    X509Certificate cert = certificate.get(i);
                    uniqueAlias =
                            getUniqueJWKAlias(issuer, cert, jwk, isSigningCert);
                        ksService.deleteKSSCertificate(stripe, keystoreName,
                                                       null, uniqueAlias,
                                                       null,
                                                       TRUSTED_CERTIFICATE);
                        messages.add(formatMessage("REMOVING_CERTIFICATE", 
                                                   uniqueAlias));
                    }
                }
            } else {
                for (JWK jwk : jwkSet.getKeys()) {
                    List<X509Certificate> certificate =
                        AbstractJWKProvider.getCertificates(jwk);
                    for(int i =0 ;i < certificate.size(); i++){
                        boolean isSigningCert = i==0; 
                    X509Certificate cert = certificate.get(i);
                    uniqueAlias =
                            getUniqueJWKAlias(issuer, cert, jwk, isSigningCert);
                        ksService.deleteJKSCertificate(uniqueAlias);
                        messages.add(formatMessage("REMOVING_CERTIFICATE", 
                                                   uniqueAlias));
                    }
                }
            }
            messages.add(formatMessage("REMOVE_CERTIFICATE_SUCCESS"));
            return messages;
        } catch (Exception ex) {
            throw new FederationException(messages, 
                                          "REMOVE_CERTIFICATE_FAILED", ex);
        }
    }

    /**
     * Derives the identifiers to revoke from the provider, removes them from the JWT Issuer, and
     * clears the issuer-level name-id rule. For jwk.jwt it also drops the stored JWK URL and
     * content. The document is written only when at least one identifier was derived; a null
     * provider or an empty list returns without changing anything.
     */
    private List<String> revokeJWKTrust(String type, String issuer,
                                        TokenIssuerTrust trust,
                                        JWKProvider jwkProvider) throws FederationException {
        List<String> messages = new ArrayList<String>();
        try {
            if (jwkProvider != null) {
                List<String> identifiers =
                    getTrustIdentifiers(type, jwkProvider);
                LOGGER.log(Level.FINE, "List of existing trusted key identiers is "+identifiers);

                // An empty identifier list skips the name-id and metadata removal as well, so the
                // issuer-level rule and stored JWK content stay untouched.
                if (!identifiers.isEmpty()) {
                    revokeTokenIssuerTrust(messages, trust, type, issuer, 
                                           identifiers);
                    // remove name id mapping
                    removeNameIdFilterMappingJWK(messages, trust, issuer);

                    // Only jwk.jwt stores JWK metadata on the Issuer, so dns.jwt has nothing
                    // further to clear.
                    if (type.equals(TYPE_JWK_JWT)) {
                        removeJWKMetadata(messages, trust, issuer);
                    }
                    writeDocument(trust);
                    LOGGER.log(Level.FINE, "Writing the document in the repository");
                }
            }

            return messages;
        } catch (Exception ex) {
            throw new FederationException(messages, 
                                          "CONFIGURING_DN_TRUST_FAILED", ex);
        }
    }

    /**
     * Clears the name-id on the issuer-level rule, identified by a case-insensitive issuer match
     * and a null or empty identifier. This is the rule setTokenAttributeRule creates. DN-keyed
     * rules are not touched, and the rule itself stays in the document.
     */
    private void removeNameIdFilterMappingJWK(List<String> messages,
                                              TokenIssuerTrust tokenIssuerTrust,
                                              String issuer) {
        TokenAttributeRules attributeRules =
            tokenIssuerTrust.getTokenAttributeRules();
        if (attributeRules != null) {

            List<TokenAttributeRule> tokenAttributeRuleList =
                attributeRules.getTokenAttributeRule();
            TokenAttributeRule ruleToBeUpdated = null;

            for (TokenAttributeRule rule : tokenAttributeRuleList) {
                if (rule.getIssuer() != null &&
                    rule.getIssuer().equalsIgnoreCase(issuer) &&
                    (rule.getIdentifier() == null ||
                     rule.getIdentifier().isEmpty())) {
                    ruleToBeUpdated = rule;
                    break;
                }
            }
            if (ruleToBeUpdated != null) {
                AttributeType nameId = ruleToBeUpdated.getNameId();
                if (nameId != null) {
                    ruleToBeUpdated.setNameId(null);
                    messages.add(formatMessage("REMOVE_NAME_ID_MAPPING", 
                                               issuer));
                } else {
                    LOGGER.log(Level.FINE, "name id attribute is not prsent for dn "+issuer);
                }
            }
        } else {
            LOGGER.log(Level.FINE, "Token attribute rules are not present.");
        }
    }


    /**
     * Rebuilds a JWK provider from the key bytes stored on the JWT Issuer matching jwkIssuer.
     * Matching issuers whose keys are missing, or whose keys element is not of the JWK type, are
     * passed over. If none yields bytes it throws JWK_NOT_CONFIGURED naming the issuer and the
     * trust document.
     */
    private JWKProvider getJWKProvider(String jwkIssuer,
                                       TokenIssuerTrust trust) throws FederationException {
        Issuers issuers = trust.getIssuers();
        if (issuers != null) {
            for (Issuer issuer : issuers.getIssuer()) {
                if (issuer.getName().equalsIgnoreCase(jwkIssuer) &&
                    issuer.getTokentype().equalsIgnoreCase(TokenIssuerTrustValidator.TokenType.JWT.getTokenType())) {
                    TrustedKeysType trustedKeys = issuer.getTrustedKeys();
                    if (trustedKeys != null &&
                        trustedKeys.getKeys() != null) {
                        KeysType keys = trustedKeys.getKeys();
                        // Only a keys element whose type equals the JWK keys type is used; the
                        // bytes are handed to ByteJWKProvider exactly as stored by addJWKMetadata.
                        if (keys.getType().equals(TokenIssuerTrustValidator.Keys.JWK.getType())) {
                            LOGGER.log(Level.FINE, "JWK Byte array is found.");
                            byte[] jwkSet = keys.getValue();
                            return new ByteJWKProvider(jwkSet);
                        }
                    }
                    else{
                        LOGGER.log(Level.SEVERE, "JWK Byte array is missing with issuer "+jwkIssuer+" inside token issuer trust document "+trust.getName());
                    }
                }
            }
        }
        throw new FederationException("JWK_NOT_CONFIGURED", jwkIssuer,
                                      trust.getName());
    }

    /**
     * Returns the identifiers to trust for a JWT type. For dns.jwt these are the subject DNs of
     * the provider's signing certificates, in the same RFC 2253 form used elsewhere. For jwk.jwt
     * they are the provider's key id list. Any other type, or a null provider, gives an empty
     * list.
     */
    private List<String> getTrustIdentifiers(String type,
                                             JWKProvider jwkProvider) throws FederationException {

        List<String> identifiers = new ArrayList<String>();
        if (jwkProvider != null) {
            if (type.equals("dns.jwt")) {
                List<X509Certificate> signingCerts =
                    jwkProvider.getSigningCertificates();
                for (int i = 0; i < signingCerts.size(); i++) {
                    String dnName = 
                        signingCerts.get(i).getSubjectX500Principal().getName();
                    identifiers.add(dnName);
                }
            } else if (type.equals("jwk.jwt")) {
                identifiers = jwkProvider.getKeyIdList();
            }
        }
        return identifiers;
    }

    /**
     * Adds every certificate of every JWK in the provider's set to the keystore under the alias
     * from getUniqueJWKAlias. A certificate is skipped when an export of that alias succeeds.
     * Location parsing and the export-then-import pattern match importCertificates, and failures
     * become IMPORT_CERTIFICATE_FAILED.
     */
    private List<String> importJWKCertificates(JWKProvider provider,
                                               String issuer) throws FederationException {
        List<String> messages = new ArrayList<>();
        String keystoreType =
            ScenarioUtils.getConfigPropertyValue(null, null, null, null,
                                                 Property.KEYSTORECONFIG_KEYSTORE_TYPE);
        LOGGER.log(Level.FINE, "Keystore configured is of type "+keystoreType);
        String keystoreLocation =
            ScenarioUtils.getConfigPropertyValue("keystore.type", null, null,
                                                 null,
                                                 Property.KEYSTORECONFIG_LOCATION);

        LOGGER.log(Level.FINE, "Keystore location is "+keystoreLocation);
        messages.add(formatMessage("BLANK_LINE"));
        messages.add(formatMessage("KEYSTORE_CONFIGURATION", keystoreType));
        messages.add(formatMessage("IMPORT_SIGN_CERTIFICATES", 
                                   keystoreLocation));
        messages.add(formatMessage("BLANK_LINE"));
        String uniqueAlias = null;
        // Fetched before the try, so a failure here reaches the caller without the
        // IMPORT_CERTIFICATE_FAILED wrapping.
        JWKSet jwkSet = provider.getJWKSet();
        try {
            if (keystoreType.equalsIgnoreCase(WsmKeyStore.KEYSTORE_TYPES_ENUM.KSS.toString())) {
                URI loc = new URI(keystoreLocation);
                String stripe = loc.getAuthority();
                String keystoreName = loc.getPath().substring(1);

                for (JWK jwk : jwkSet.getKeys()) {
                    List<X509Certificate> certificate =
                        AbstractJWKProvider.getCertificates(jwk);
                    // Every certificate in the key's chain is imported, not only the first. The
                    // flag changes only the alias shape: the first certificate is named by kid
                    // alone.
                    for (int i = 0; i < certificate.size(); i++) {
                        boolean isSigningCert = i == 0;
                        X509Certificate cert = certificate.get(i);
                        String certEntry =
                            new String(new Base64().encode(cert.getEncoded()));
                        uniqueAlias =
                                getUniqueJWKAlias(issuer, cert, jwk, isSigningCert);
                        String subjectDN = 
                            cert.getSubjectX500Principal().getName();
                        try {
                            ksService.exportKSSCertificate(stripe, keystoreName,
                                                           null, uniqueAlias,
                                                           null,
                                                           TRUSTED_CERTIFICATE);
                            messages.add(formatMessage("CERTIFICATE_EXISTS", 
                                                       uniqueAlias));
                        } catch (Exception ex) {
                            messages.add(formatMessage("IMPORTING_CERTIFICATE", 
                                                       subjectDN, uniqueAlias));
                            ksService.importKSSCertificate(stripe, keystoreName,
                                                           null, uniqueAlias,
                                                           null,
                                                           TRUSTED_CERTIFICATE,
                                                           certEntry);
                        }
                    }
                }
            } else {
                // the first certificate of each key is the signing one
                for (JWK jwk : jwkSet.getKeys()) {
                    List<X509Certificate> certificate =
                        AbstractJWKProvider.getCertificates(jwk);
                    for (int i = 0; i < certificate.size(); i++) {
                        boolean isSigningCert = i == 0;
                        X509Certificate cert = certificate.get(i);
                        String certEntry =
                            new String(new Base64().encode(cert.getEncoded()));

                       
                        uniqueAlias =
                                getUniqueJWKAlias(issuer, cert, jwk, isSigningCert);
                        String subjectDN = 
                            cert.getSubjectX500Principal().getName();
                        try {
                            ksService.exportJKSCertificate("Certificate", 
                                                           uniqueAlias);
                            messages.add(formatMessage("CERTIFICATE_EXISTS", 
                                                       uniqueAlias));
                        } catch (Exception ex) {
                            messages.add(formatMessage("IMPORTING_CERTIFICATE", 
                                                       subjectDN, uniqueAlias));
                            ksService.importJKSCertificate(uniqueAlias,
                                                           "Certificate", null,
                                                           certEntry);
                        }
                    }

                }
            }

            return messages;
        } catch (Exception ex) {
            throw new FederationException(messages, 
                                          "IMPORT_CERTIFICATE_FAILED", ex);
        }
    }

    /**
     * Builds the keystore alias for a JWK certificate. With issuer "iss1", kid "k7" and serial
     * 255, the signing certificate gets "iss1_k7" and any later certificate gets "iss1_255_k7".
     * With no kid, every certificate gets "iss1_255", so chain certificates stay distinct through
     * their serials.
     */
    private String getUniqueJWKAlias(String entityId,
                                     X509Certificate signingCert, JWK jwk, boolean isSigningCert) {
        String serialNumber = signingCert.getSerialNumber().toString();
        String kid = jwk.getKid();
        if (isSigningCert && kid != null) {
            return entityId + "_" + kid;
        } else if (kid != null) {
            return entityId + "_" + serialNumber + "_" + kid;
        } else {
            return entityId + "_" + serialNumber;
        }
    }


    /**
     * Computes the trusted identifiers for the type and loads the configured trust document,
     * refusing the seeded one. It adds the identifiers to the issuer's JWT Issuer entry and sets
     * the issuer-level name-id rule. For jwk.jwt it stores the JWK source path and content, then
     * writes the document once. The addTokenIssuerTrust call must come before addJWKMetadata,
     * which edits the Issuer it creates.
     */
    private List<String> configureJWKTrust(String type, String issuer,
                                           JWKProvider jwkProvider,
                                           String nameIdAttribute,
                                           List<String> filterValues,
                                           String userAttribute,
                                           String userMappingAttribute,
                                           String refreshInterval) throws Exception {

        List<String> messages = new ArrayList<String>();
        messages.add(formatMessage("BLANK_LINE"));
        messages.add(formatMessage("ISSUER_JWK", issuer));

        // Computed before the seeded-document check, so a provider failure here surfaces directly
        // as the thrown exception rather than as CONFIGURING_DN_TRUST_FAILED.
        List<String> identifiers = getTrustIdentifiers(type, jwkProvider);
        LOGGER.log(Level.FINE, "Type provided is "+type+" and list of identifier is "+identifiers);
        // get the token issuer
        String tokenIssuerTrust =
            ScenarioUtils.getConfigPropertyValue(null, null, null, null,
                                                 Property.TOKENISSUERTRUST_NAME);
        LOGGER.log(Level.FINE, "Token issue trust document configured is "+tokenIssuerTrust);
        messages.add(formatMessage("TOKENISSUER_DOCUMENT_CONFIGURATION", 
                                   tokenIssuerTrust));
        messages.add(formatMessage("BLANK_LINE"));
        //Dont allow seeded document for jwt authentication
        if ("oracle-default".equalsIgnoreCase(tokenIssuerTrust)) {
            throw new FederationException(messages, 
                                          "SEED_TOKENISSUERTRUST_CANNOT_BE_MODIFIED_OR_DELETED");
        }
        try {
            TokenIssuerTrust trust =
                getTokenIssuerTrustDocument(tokenIssuerTrust);

            // add the issuer with the trusted key identifiers
            addTokenIssuerTrust(messages, trust, type, issuer, identifiers);

            // add filter values and user attribute
            setTokenAttributeRule(messages, issuer, trust, jwkProvider, 
                                  nameIdAttribute, filterValues, userAttribute,
                                  userMappingAttribute);
            // If using jwtjwk then add the metadata url and content
            if (type.equals(TYPE_JWK_JWT)) {
                // Relies on addTokenIssuerTrust having attached trusted keys to the JWT Issuer,
                // since addJWKMetadata writes the URL and keys into that object.
                addJWKMetadata(messages, trust, issuer, jwkProvider, refreshInterval);
            }
           
           //Write document 
            writeDocument(trust);
            
            LOGGER.log(Level.FINE, "Document is successfully updated in the repository.");
            return messages;
        } catch (Exception ex) {
            throw new FederationException(messages, 
                                          "CONFIGURING_DN_TRUST_FAILED", ex);
        }
    }

    /**
     * Stores the JWK source path and the key set content on the first JWT Issuer named jwkIssuer.
     * The content is kept as a JWK-type keys element with the refresh interval. Any earlier stored
     * keys are replaced. If the document has no matching Issuer, nothing is stored and no message
     * is added.
     */
    private void addJWKMetadata(List<String> messages,
                                TokenIssuerTrust tokenIssuerTrust,
                                String jwkIssuer, JWKProvider jwkProvider, String refreshInterval) throws FederationException {
        Issuers issuers = null;

        if (tokenIssuerTrust.getIssuers() != null) {
            issuers = tokenIssuerTrust.getIssuers();
            LOGGER.log(Level.FINE, "Existing issuers configure are"+issuers);
            for (Issuer issuer : issuers.getIssuer()) {
                if (issuer.getName().equalsIgnoreCase(jwkIssuer) &&
                    issuer.getTokentype().equalsIgnoreCase(TokenIssuerTrustValidator.TokenType.JWT.getTokenType())) {
                    LOGGER.log(Level.FINE, "Storing the metadata URL and content with issuer "+jwkIssuer+ " and refresh interval"+refreshInterval);
                    
                    TrustedKeysType trustedKeys = issuer.getTrustedKeys();
                    String mdUrl = jwkProvider.getJwkSourcePath();
                    trustedKeys.setMdURL(mdUrl);
                    KeysType keys = new KeysType();
                    keys.setType(TokenIssuerTrustValidator.Keys.JWK.getType());
                    keys.setRefreshInterval(refreshInterval);
                    // The JWK set text is Base64-encoded and the encoded text is stored as bytes;
                    // getJWKProvider later hands these stored bytes to ByteJWKProvider.
                    keys.setValue(new Base64().encode(jwkProvider.getJWKSetContent().getBytes()).getBytes());
                    trustedKeys.setKeys(keys);
                    
                    messages.add(formatMessage("STORING_JWK_CONTENT", mdUrl, jwkIssuer, TokenIssuerTrustValidator.TokenType.JWT.getTokenType()));
                    break;
                }
            }
        }
    }

    /**
     * Clears the stored JWK source path and keys from the first JWT Issuer named jwkIssuer,
     * reporting the old URL in the message. The Issuer and its key identifiers are left as they
     * are.
     */
    private void removeJWKMetadata(List<String> messages,
                                   TokenIssuerTrust tokenIssuerTrust,
                                   String jwkIssuer) throws FederationException {
        Issuers issuers = null;

        if (tokenIssuerTrust.getIssuers() != null) {
            issuers = tokenIssuerTrust.getIssuers();
            for (Issuer issuer : issuers.getIssuer()) {
                if (issuer.getName().equalsIgnoreCase(jwkIssuer) &&
                    issuer.getTokentype().equalsIgnoreCase(TokenIssuerTrustValidator.TokenType.JWT.getTokenType())) {
                    LOGGER.log(Level.FINE, "Storing the metadata URL and content");                
                    TrustedKeysType trustedKeys = issuer.getTrustedKeys();
                    String oldMdURl = trustedKeys.getMdURL();
                    trustedKeys.setMdURL(null);
                    trustedKeys.setKeys(null);
                    messages.add(formatMessage("REMOVED_JWK_CONTENT", oldMdURl, jwkIssuer, TokenIssuerTrustValidator.TokenType.JWT.getTokenType()));
                    break;
                }
            }
        }
    }

    /**
     * Creates or updates the issuer-level attribute rule for a JWT issuer. The rule is keyed by
     * issuer name with an empty identifier, rather than by a DN as in the SAML path. Its name-id
     * filter and mapping are overwritten through setNameIdFilterAndMapping, and the rule set is
     * reattached so a newly created set reaches the document.
     */
    private void setTokenAttributeRule(List<String> messages, String issuer,
                                       TokenIssuerTrust tokenIssuerTrust,
                                       JWKProvider jwkprovider,
                                       String nameIdAttribute,
                                       List<String> filterValues,
                                       String userAttribute,
                                       String userMappingAttribute) throws CertificateException,
                                                                           UnsupportedEncodingException,
                                                                           FederationException {

        LOGGER.log(Level.FINE,
                   "Adding name id attribute with name id attribute " +
                   nameIdAttribute + " filter values " + filterValues +
                   " user attribute " + userAttribute +
                   " user mapping attribute " + userMappingAttribute);
        TokenAttributeRules attributeRules =
            tokenIssuerTrust.getTokenAttributeRules() != null ?
            tokenIssuerTrust.getTokenAttributeRules() : new TokenAttributeRules();

        List<TokenAttributeRule> tokenAttributeRuleList =
            attributeRules.getTokenAttributeRule();
        TokenAttributeRule ruleToBeUpdated = null;

        for (TokenAttributeRule rule : tokenAttributeRuleList) {

            // A rule counts as issuer-level only when its identifier is null or empty. A DN-keyed
            // rule that also carries this issuer is therefore left alone.
            if (rule.getIssuer() != null &&
                rule.getIssuer().equalsIgnoreCase(issuer) &&
                (rule.getIdentifier() == null || rule.getIdentifier().isEmpty())) {
                ruleToBeUpdated = rule;
                break;
            }
        }

        if (null == ruleToBeUpdated) {
            LOGGER.log(Level.FINE, 
                       "Adding new token attribute rule with issuer as "+issuer);
            messages.add(formatMessage("NEW_TOKEN_ATTRIBUTE_RULE", issuer));
            ruleToBeUpdated = new TokenAttributeRule();
            ruleToBeUpdated.setIssuer(issuer);
            // The empty identifier marks the rule as issuer-level. It is what later lookups here
            // and in removeNameIdFilterMappingJWK match on, and the null-identifier skip in the DN
            // path keeps away from it.
            ruleToBeUpdated.setIdentifier("");
            AttributeType nameId = new AttributeType();
            setNameIdFilterAndMapping(messages, issuer, nameIdAttribute,
                                      filterValues, userAttribute,
                                      userMappingAttribute, ruleToBeUpdated,
                                      nameId);
            attributeRules.getTokenAttributeRule().add(ruleToBeUpdated);
        } else {
            LOGGER.log(Level.FINE,
                   "Token attribute rule exists with issuer as "+issuer);
            messages.add(formatMessage("TOKEN_ATTRIBUTE_RULE_EXISTS", issuer));
            AttributeType nameId = ruleToBeUpdated.getNameId();
            if (nameId == null) {
                LOGGER.log(Level.FINE, "Adding name id attribute");
                nameId = new AttributeType();
            } 
            setNameIdFilterAndMapping(messages, issuer, nameIdAttribute,
                                      filterValues, userAttribute,
                                      userMappingAttribute, ruleToBeUpdated,
                                      nameId);
        }
        tokenIssuerTrust.setTokenAttributeRules(attributeRules);

    }
}
