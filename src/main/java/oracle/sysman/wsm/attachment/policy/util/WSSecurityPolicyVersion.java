/*
 * Maps each supported WS-SecurityPolicy namespace to the qualified names of the policy assertions
 * that version accepts, and converts between namespace and local-name pairs and token constants.
 * WSSPVersionEnum holds, for each version, its namespace URI, default prefix, the IncludeToken
 * attribute values built by appending suffixes to that URI, and an unmodifiable token-to-QName map
 * filled when the enum is initialized. XmlToken lists the known local names, and resolveToken
 * turns a string into a constant or UNKNOWN. The static resolve methods first pick a version by
 * namespace, ignoring case, and then look the token up in that version's map, so a name counts
 * only if that version lists it. An instance binds one version and hands out QNames from that
 * version's shared map.
 */
package oracle.sysman.wsm.attachment.policy.util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * A class which represents a specific version of the WS-SecurityPolicy
 * standards.
 */
public class WSSecurityPolicyVersion {

    /**
     * Each constant passes a namespace URI, a prefix, five IncludeToken suffixes and the tokens
     * that version accepts. The constructor turns these into absolute include values and a QName
     * map, so all per-version data is fixed once the enum class is initialized and is never
     * changed afterwards.
     */
    public static enum WSSPVersionEnum {
        /**
         * wssp1_1 passes null as its fifth suffix, AlwaysToInitiator, so that include value is
         * null for this version. Its list lacks HashPassword, NoPassword,
         * SignedEncryptedSupportingTokens, HttpBasicAuthentication, Attachments, Created, Nonce,
         * SecureConversationToken, BootstrapPolicy and MustNotSendAmend, so these names resolve to
         * UNKNOWN or null under this namespace.
         */
        wssp1_1("http://schemas.xmlsoap.org/ws/2005/07/securitypolicy",
                "sp",
                "/IncludeToken/Once",
                "/IncludeToken/Never",
                "/IncludeToken/AlwaysToRecipient",
                "/IncludeToken/Always",
                null,
                XmlToken.AlgorithmSuite,
                XmlToken.AsymmetricBinding,
                XmlToken.SymmetricBinding,
                XmlToken.Lax,
                XmlToken.Strict,
                XmlToken.LaxTsFirst,
                XmlToken.LaxTsLast,
                XmlToken.Layout,
                XmlToken.TransportBinding,
                XmlToken.TransportToken,
                XmlToken.WssUsernameToken10,
                XmlToken.WssUsernameToken11,
                XmlToken.SupportingTokens,
                XmlToken.RecipientToken,
                XmlToken.InitiatorToken,
                XmlToken.EncryptToken,
                XmlToken.SignatureToken,
                XmlToken.ProtectionToken,
                XmlToken.UsernameToken,
                XmlToken.HttpsToken,
                XmlToken.KerberosToken,
                XmlToken.RequireClientCertificate,
                XmlToken.RequireDerivedKeys,
                XmlToken.RequireEmbeddedTokenReference,
                XmlToken.RequireExternalReference,
                XmlToken.RequireInternalReference,
                XmlToken.RequireIssuerSerialReference,
                XmlToken.RequireKeyIdentifierReference,
                XmlToken.RequireSignatureConfirmation,
                XmlToken.X509Token,
                XmlToken.EndorsingSupportingTokens,
                XmlToken.SignedSupportingTokens,
                XmlToken.SamlToken,
                XmlToken.Wss10,
                XmlToken.Wss11,
                XmlToken.SignedParts,
                XmlToken.SignedElements,
                XmlToken.EncryptedParts,
                XmlToken.EncryptedElements,
                XmlToken.RequiredElements,
                XmlToken.XPath,
                XmlToken.IssuedToken,
                XmlToken.Trust13,
                XmlToken.IncludeToken,
                XmlToken.WssSamlV20Token11,
                XmlToken.WssSamlV11Token11,
                XmlToken.WssSamlV11Token10,
                XmlToken.WssX509V3Token10,
                XmlToken.WssX509V3Token11,
                XmlToken.WssX509PkiPathV1Token10,
                XmlToken.WssX509PkiPathV1Token11,
                XmlToken.WssGssKerberosV5ApReqToken11,
                XmlToken.InclusiveC14N,
                XmlToken.SOAPNormalization10,
                XmlToken.STRTransform10,
                XmlToken.IncludeTimestamp,
                XmlToken.OnlySignEntireHeadersAndBody,
                XmlToken.EncryptSignature,
                XmlToken.ProtectTokens,
                XmlToken.MustSupportIssuedTokens,
                XmlToken.RequireClientEntropy,
                XmlToken.RequireServerEntropy,
                XmlToken.RequireAppliesTo,
                XmlToken.MustSupportRefEmbeddedToken,
                XmlToken.MustSupportRefExternalURI,
                XmlToken.MustSupportRefIssuerSerial,
                XmlToken.MustSupportRefKeyIdentifier,
                XmlToken.MustSupportRefEncryptedKey,
                XmlToken.MustSupportRefThumbprint,
                XmlToken.TripleDes,
                XmlToken.Basic256,
                XmlToken.Basic128,
                XmlToken.Basic192,
                XmlToken.Basic256Rsa15,
                XmlToken.Basic192Rsa15,
                XmlToken.Basic128Rsa15,
                XmlToken.TripleDesRsa15,
                XmlToken.Basic256Sha256,
                XmlToken.Basic192Sha256,
                XmlToken.Basic128Sha256,
                XmlToken.TripleDesSha256, 
                XmlToken.Basic256Sha256Rsa15,
                XmlToken.Basic192Sha256Rsa15,
                XmlToken.Basic128Sha256Rsa15,
                XmlToken.TripleDesSha256Rsa15,
                XmlToken.XPath10,
                XmlToken.XPathFilter20,
                XmlToken.RequireThumbprintReference
                ) {

            // Every constant body implements the getters the same way, by returning the public
            // final field set in the constructor, so a getter and its field always agree.
            @Override
            public String getIncludeTokenAlways() {
                return includeTokenAlways;
            }

            @Override
            public String getIncludeTokenAlwaysToRecipient() {
                return includeTokenAlwaysToRecipient;
            }

            // Returns null for wssp1_1, because no AlwaysToInitiator suffix was passed for it.
            @Override
            public String getIncludeTokenAlwaysToInitiator() {
                return includeTokenAlwaysToInitiator;
            }

            @Override
            public String getIncludeTokenNever() {
                return includeTokenNever;
            }

            @Override
            public String getIncludeTokenOnce() {
                return includeTokenOnce;
            }

            @Override
            public String getNamespaceURI() {
                return namespaceUri;
            }
        },
        /**
         * wssp1_2 supplies all five suffixes. Compared with wssp1_1, it adds HashPassword,
         * NoPassword, SignedEncryptedSupportingTokens, HttpBasicAuthentication, Attachments,
         * SecureConversationToken, BootstrapPolicy and MustNotSendAmend.
         */
        wssp1_2("http://docs.oasis-open.org/ws-sx/ws-securitypolicy/200702",
                "sp",
                "/IncludeToken/Once",
                "/IncludeToken/Never",
                "/IncludeToken/AlwaysToRecipient",
                "/IncludeToken/Always",
                "/IncludeToken/AlwaysToInitiator",
                XmlToken.AlgorithmSuite,
                XmlToken.AsymmetricBinding,
                XmlToken.SymmetricBinding,
                XmlToken.Lax,
                XmlToken.Strict,
                XmlToken.LaxTsFirst,
                XmlToken.LaxTsLast,
                XmlToken.Layout,
                XmlToken.TransportBinding,
                XmlToken.TransportToken,
                XmlToken.WssUsernameToken10,
                XmlToken.WssUsernameToken11,
                XmlToken.SupportingTokens,
                XmlToken.RecipientToken,
                XmlToken.InitiatorToken,
                XmlToken.EncryptToken,
                XmlToken.SignatureToken,
                XmlToken.ProtectionToken,
                XmlToken.UsernameToken,
                XmlToken.HttpsToken,
                XmlToken.KerberosToken,
                XmlToken.RequireClientCertificate,
                XmlToken.RequireDerivedKeys,
                XmlToken.RequireEmbeddedTokenReference,
                XmlToken.RequireExternalReference,
                XmlToken.RequireInternalReference,
                XmlToken.RequireIssuerSerialReference,
                XmlToken.RequireKeyIdentifierReference,
                XmlToken.RequireSignatureConfirmation,
                XmlToken.X509Token,
                XmlToken.EndorsingSupportingTokens,
                XmlToken.SignedSupportingTokens,
                XmlToken.SamlToken,
                XmlToken.Wss10,
                XmlToken.Wss11,
                XmlToken.SignedParts,
                XmlToken.SignedElements,
                XmlToken.EncryptedParts,
                XmlToken.EncryptedElements,
                XmlToken.RequiredElements,
                XmlToken.XPath,
                XmlToken.IssuedToken,
                XmlToken.Trust13,
                XmlToken.IncludeToken,
                XmlToken.HashPassword,
                XmlToken.NoPassword,
                XmlToken.SignedEncryptedSupportingTokens,
                XmlToken.WssSamlV20Token11,
                XmlToken.WssSamlV11Token11,
                XmlToken.WssX509V3Token10,
                XmlToken.WssX509V3Token11,
                XmlToken.WssX509PkiPathV1Token10,
                XmlToken.WssX509PkiPathV1Token11,
                XmlToken.HttpBasicAuthentication,
                XmlToken.Attachments,
                XmlToken.WssGssKerberosV5ApReqToken11,
                XmlToken.WssSamlV11Token10,
                XmlToken.InclusiveC14N,
                XmlToken.SOAPNormalization10,
                XmlToken.STRTransform10,
                XmlToken.IncludeTimestamp,
                XmlToken.OnlySignEntireHeadersAndBody,
                XmlToken.EncryptSignature,
                XmlToken.ProtectTokens,
                XmlToken.MustSupportIssuedTokens,
                XmlToken.RequireClientEntropy,
                XmlToken.RequireServerEntropy,
                XmlToken.RequireAppliesTo,
                XmlToken.MustSupportRefEmbeddedToken,
                XmlToken.MustSupportRefExternalURI,
                XmlToken.MustSupportRefIssuerSerial,
                XmlToken.MustSupportRefKeyIdentifier,
                XmlToken.MustSupportRefEncryptedKey,
                XmlToken.MustSupportRefThumbprint,
                XmlToken.TripleDes,
                XmlToken.Basic256,
                XmlToken.Basic128,
                XmlToken.Basic192,
                XmlToken.Basic256Rsa15,
                XmlToken.Basic192Rsa15,
                XmlToken.Basic128Rsa15,
                XmlToken.TripleDesRsa15,
                XmlToken.Basic256Sha256,
                XmlToken.Basic192Sha256,
                XmlToken.Basic128Sha256,
                XmlToken.TripleDesSha256,
                XmlToken.Basic256Sha256Rsa15,
                XmlToken.Basic192Sha256Rsa15,
                XmlToken.Basic128Sha256Rsa15,
                XmlToken.TripleDesSha256Rsa15,
                XmlToken.XPath10,
                XmlToken.XPathFilter20,
                XmlToken.RequireThumbprintReference,
                XmlToken.SecureConversationToken,
                XmlToken.BootstrapPolicy,
                XmlToken.MustNotSendAmend
                ) {

            @Override
            public String getIncludeTokenAlways() {
                return includeTokenAlways;
            }

            @Override
            public String getIncludeTokenAlwaysToRecipient() {
                return includeTokenAlwaysToRecipient;
            }

            @Override
            public String getIncludeTokenAlwaysToInitiator() {
                return includeTokenAlwaysToInitiator;
            }

            @Override
            public String getIncludeTokenNever() {
                return includeTokenNever;
            }

            @Override
            public String getIncludeTokenOnce() {
                return includeTokenOnce;
            }

            @Override
            public String getNamespaceURI() {
                return namespaceUri;
            }
        },
        /**
         * wssp1_3 lists every token that wssp1_2 lists, plus Created, Nonce,
         * AttachmentCompleteSignatureTransform and ContentSignatureTransform. getLatestVersion
         * returns this constant.
         */
        wssp1_3("http://docs.oasis-open.org/ws-sx/ws-securitypolicy/200802",
                "sp",
                "/IncludeToken/Once",
                "/IncludeToken/Never",
                "/IncludeToken/AlwaysToRecipient",
                "/IncludeToken/Always",
                "/IncludeToken/AlwaysToInitiator",
                XmlToken.AlgorithmSuite,
                XmlToken.AsymmetricBinding,
                XmlToken.SymmetricBinding,
                XmlToken.Lax,
                XmlToken.Strict,
                XmlToken.LaxTsFirst,
                XmlToken.LaxTsLast,
                XmlToken.Layout,
                XmlToken.TransportBinding,
                XmlToken.TransportToken,
                XmlToken.WssUsernameToken10,
                XmlToken.WssUsernameToken11,
                XmlToken.SupportingTokens,
                XmlToken.RecipientToken,
                XmlToken.InitiatorToken,
                XmlToken.EncryptToken,
                XmlToken.SignatureToken,
                XmlToken.ProtectionToken,
                XmlToken.UsernameToken,
                XmlToken.HttpsToken,
                XmlToken.KerberosToken,
                XmlToken.RequireClientCertificate,
                XmlToken.RequireDerivedKeys,
                XmlToken.RequireEmbeddedTokenReference,
                XmlToken.RequireExternalReference,
                XmlToken.RequireInternalReference,
                XmlToken.RequireIssuerSerialReference,
                XmlToken.RequireKeyIdentifierReference,
                XmlToken.RequireSignatureConfirmation,
                XmlToken.X509Token,
                XmlToken.EndorsingSupportingTokens,
                XmlToken.SignedSupportingTokens,
                XmlToken.SamlToken,
                XmlToken.Wss10,
                XmlToken.Wss11,
                XmlToken.SignedParts,
                XmlToken.SignedElements,
                XmlToken.EncryptedParts,
                XmlToken.EncryptedElements,
                XmlToken.RequiredElements,
                XmlToken.XPath,
                XmlToken.IssuedToken,
                XmlToken.Trust13,
                XmlToken.IncludeToken,
                XmlToken.HashPassword,
                XmlToken.NoPassword,
                XmlToken.SignedEncryptedSupportingTokens,
                XmlToken.Created,
                XmlToken.Nonce,
                XmlToken.WssSamlV20Token11,
                XmlToken.WssSamlV11Token11,
                XmlToken.WssSamlV11Token10,
                XmlToken.WssX509V3Token10,
                XmlToken.WssX509V3Token11,
                XmlToken.WssX509PkiPathV1Token10,
                XmlToken.WssX509PkiPathV1Token11,
                XmlToken.HttpBasicAuthentication,
                XmlToken.Attachments,
                XmlToken.AttachmentCompleteSignatureTransform,
                XmlToken.ContentSignatureTransform,
                XmlToken.WssGssKerberosV5ApReqToken11,
                XmlToken.InclusiveC14N,
                XmlToken.SOAPNormalization10,
                XmlToken.STRTransform10,
                XmlToken.IncludeTimestamp,
                XmlToken.OnlySignEntireHeadersAndBody,
                XmlToken.EncryptSignature,
                XmlToken.ProtectTokens,
                XmlToken.MustSupportIssuedTokens,
                XmlToken.RequireClientEntropy,
                XmlToken.RequireServerEntropy,
                XmlToken.RequireAppliesTo,
                XmlToken.MustSupportRefEmbeddedToken,
                XmlToken.MustSupportRefExternalURI,
                XmlToken.MustSupportRefIssuerSerial,
                XmlToken.MustSupportRefKeyIdentifier,
                XmlToken.MustSupportRefEncryptedKey,
                XmlToken.MustSupportRefThumbprint,
                XmlToken.TripleDes,
                XmlToken.Basic256,
                XmlToken.Basic128,
                XmlToken.Basic192,
                XmlToken.Basic256Rsa15,
                XmlToken.Basic192Rsa15,
                XmlToken.Basic128Rsa15,
                XmlToken.TripleDesRsa15,
                XmlToken.Basic256Sha256,
                XmlToken.Basic192Sha256,
                XmlToken.Basic128Sha256,
                XmlToken.TripleDesSha256,
                XmlToken.Basic256Sha256Rsa15,
                XmlToken.Basic192Sha256Rsa15,
                XmlToken.Basic128Sha256Rsa15,
                XmlToken.TripleDesSha256Rsa15,
                XmlToken.XPath10,
                XmlToken.XPathFilter20,
                XmlToken.RequireThumbprintReference,
                XmlToken.SecureConversationToken,
                XmlToken.BootstrapPolicy,
                XmlToken.MustNotSendAmend
                ) {

            @Override
            public String getIncludeTokenAlways() {
                return includeTokenAlways;
            }

            @Override
            public String getIncludeTokenAlwaysToRecipient() {
                return includeTokenAlwaysToRecipient;
            }

            @Override
            public String getIncludeTokenAlwaysToInitiator() {
                return includeTokenAlwaysToInitiator;
            }

            @Override
            public String getIncludeTokenNever() {
                return includeTokenNever;
            }

            @Override
            public String getIncludeTokenOnce() {
                return includeTokenOnce;
            }

            @Override
            public String getNamespaceURI() {
                return namespaceUri;
            }
        },
        /**
         * osp1_1 passes null for every suffix, so all five include values and their getters are
         * null. Its map holds a single entry, HttpSPNEGOAuthentication, with the "osp" prefix. Any
         * wssp token looked up under this namespace gives null from resolveAsQName and UNKNOWN
         * from resolveAsToken.
         */
        osp1_1("http://schemas.oracle.com/ws/2012/01/wssecuritypolicy",
               "osp",
               null,
               null,
               null,
               null,
               null,
               XmlToken.HttpSPNEGOAuthentication) {

            @Override
            public String getIncludeTokenAlways() {
                return includeTokenAlways;
            }

            @Override
            public String getIncludeTokenAlwaysToRecipient() {
                return includeTokenAlwaysToRecipient;
            }

            @Override
            public String getIncludeTokenAlwaysToInitiator() {
                return includeTokenAlwaysToInitiator;
            }

            @Override
            public String getIncludeTokenNever() {
                return includeTokenNever;
            }

            @Override
            public String getIncludeTokenOnce() {
                return includeTokenOnce;
            }

            @Override
            public String getNamespaceURI() {
                return namespaceUri;
            }
        },;
        /**
         * The prefix is only placed into the built QNames and returned by getPrefix. QName.equals
         * compares the namespace URI and local part but not the prefix, so the prefix never
         * affects lookups or equality.
         */
        private final String defaultNsPrefix;
        /**
         * Membership in this map's key set defines which tokens a version supports. The outer
         * class's static resolvers read the map directly, and every WSSecurityPolicyVersion
         * instance for this version shares the same map object.
         */
        private final Map<XmlToken, QName> tokenToQNameCache;
        /**
         * This is also what toString returns, so resolveVersion matches incoming namespaces
         * against this value.
         */
        public final String namespaceUri;
        /**
         * Each include value is the namespace URI with a suffix appended, or null when the
         * constant passed no suffix. For example, wssp1_2's includeTokenNever is its namespace URI
         * followed by "/IncludeToken/Never".
         */
        public final String includeTokenOnce;
        public final String includeTokenNever;
        public final String includeTokenAlwaysToRecipient;
        public final String includeTokenAlways;
        public final String includeTokenAlwaysToInitiator;

        /**
         * The five strings arrive in the order Once, Never, AlwaysToRecipient, Always,
         * AlwaysToInitiator, which is not the order in which the fields are declared. All five are
         * Strings, so swapping two arguments in a constant would compile and silently mislabel the
         * values.
         */
        private WSSPVersionEnum(String nsUri, String prefix, String includeOnce, String includeNever,
                                final String includeAlwaysToRecipient, final String includeAlways,
                                final String includeAlwaysToInitiator, final XmlToken... supportedTokens) {
            this.namespaceUri = nsUri;
            this.defaultNsPrefix = prefix;
            // This relies on namespaceUri having been assigned just above. The null check keeps a
            // missing suffix as null, instead of the namespace followed by "null" that string
            // concatenation would produce.
            if (null != includeOnce)
                this.includeTokenOnce = this.namespaceUri + includeOnce;
            else
                this.includeTokenOnce = null;
            if (null != includeNever)
                this.includeTokenNever = this.namespaceUri + includeNever;
            else
                this.includeTokenNever = null;
            if (null != includeAlwaysToRecipient)
                this.includeTokenAlwaysToRecipient = this.namespaceUri + includeAlwaysToRecipient;
            else
                this.includeTokenAlwaysToRecipient = null;
            if (null != includeAlwaysToInitiator)
                this.includeTokenAlwaysToInitiator = this.namespaceUri + includeAlwaysToInitiator;
            else
                this.includeTokenAlwaysToInitiator = null;
            if (null != includeAlways)
                this.includeTokenAlways = this.namespaceUri + includeAlways;
            else
                this.includeTokenAlways = null;
            // Entries are collected in a local HashMap first and wrapped only once the map is
            // complete, so the exposed map is never seen half-filled.
            Map<XmlToken, QName> temp = new HashMap<XmlToken, QName>();

            for (final XmlToken token : supportedTokens) {
                // Each QName's local part is token.toString(), the token's name. A token listed
                // twice would simply overwrite its entry with an equal QName, so duplicates do no
                // harm.
                temp.put(token, new QName(this.namespaceUri, token.toString(), this.defaultNsPrefix));
            }
            // Only the read-only view escapes and temp is not kept anywhere else, so the map
            // cannot change after construction.
            this.tokenToQNameCache = Collections.unmodifiableMap(temp);
        }

        /**
         * These abstract getters force each constant body to implement them. For osp1_1, all five
         * include getters return null.
         */
        public abstract String getIncludeTokenAlways();

        public abstract String getIncludeTokenAlwaysToRecipient();

        public abstract String getIncludeTokenAlwaysToInitiator();

        public abstract String getIncludeTokenNever();

        public abstract String getIncludeTokenOnce();

        /**
         * Returns the same value as toString and the namespaceUri field.
         */
        public abstract String getNamespaceURI();

        /**
         * Returns "sp" for the three wssp constants and "osp" for osp1_1.
         */
        public String getPrefix() {
            return this.defaultNsPrefix;
        }

        /**
         * Returns the namespace URI instead of the constant name, so logging or concatenating a
         * constant shows the URI, and resolveVersion compares against it. name() still gives the
         * constant identifier.
         */
        public String toString() {
            return this.namespaceUri;
        }
    }

    /**
     * Each constant pairs a local name with an element flag. The local name is what resolveToken
     * matches and what becomes the QName local part in each version's map. For every constant
     * except UNKNOWN, the local name matches the constant identifier.
     */
    public static enum XmlToken {
        AsymmetricBinding("AsymmetricBinding", true),
        SymmetricBinding("SymmetricBinding", true),
        TransportBinding("TransportBinding", true),
        SupportingTokens("SupportingTokens", true),
        RecipientToken("RecipientToken", true),
        InitiatorToken("InitiatorToken", true),
        EncryptToken("EncryptToken", true),


        ProtectionToken("ProtectionToken", true),
        SignatureToken("SignatureToken", true),
        UsernameToken("UsernameToken", true),
        TransportToken("TransportToken", true),
        HttpsToken("HttpsToken", true),
        KerberosToken("KerberosToken", true),
        HttpBasicAuthentication("HttpBasicAuthentication", true),
        HttpDigestAuthentication("HttpDigestAuthentication", true),
        RequireClientCertificate("RequireClientCertificate", true),
        WssUsernameToken10("WssUsernameToken10", true),
        WssUsernameToken11("WssUsernameToken11", true),

        AlgorithmSuite("AlgorithmSuite", true),
        RequireDerivedKeys("RequireDerivedKeys", true),
        Layout("Layout", true),
        Strict("Strict", true),
        Lax("Lax", true),
        RequireThumbprintReference("RequireThumbprintReference", true),
        RequireIssuerSerialReference("RequireIssuerSerialReference", true),
        RequireKeyIdentifierReference("RequireKeyIdentifierReference", true),
        RequireEmbeddedTokenReference("RequireEmbeddedTokenReference", true),
        RequireSignatureConfirmation("RequireSignatureConfirmation", true),
        RequireInternalReference("RequireInternalReference", true),
        RequireExternalReference("RequireExternalReference", true),
        LaxTsLast("LaxTsLast", true),
        LaxTsFirst("LaxTsFirst", true),
        X509Token("X509Token", true),
        EndorsingSupportingTokens("EndorsingSupportingTokens", true),
        SignedSupportingTokens("SignedSupportingTokens", true),
        SamlToken("SamlToken", true),
        Wss11("Wss11", true),
        Wss10("Wss10", true),
        SignedParts("SignedParts", true),
        SignedElements("SignedElements", true),
        EncryptedParts("EncryptedParts", true),
        EncryptedElements("EncryptedElements", true),
        RequiredElements("RequiredElements", true),
        XPath("XPath", true),
        IssuedToken("IssuedToken", true),
        Trust13("Trust13", true),
        /**
         * This is the only constant whose element flag is false.
         */
        IncludeToken("IncludeToken", false),
        NoPassword("NoPassword", true),
        HashPassword("HashPassword", true),
        SignedEncryptedSupportingTokens("SignedEncryptedSupportingTokens", true),
        Created("Created", true),
        Nonce("Nonce", true),
        WssSamlV11Token10("WssSamlV11Token10", true),
        WssSamlV11Token11("WssSamlV11Token11", true),
        WssSamlV20Token11("WssSamlV20Token11", true),
        WssX509V3Token10("WssX509V3Token10", true),
        WssX509V3Token11("WssX509V3Token11", true),
        WssX509PkiPathV1Token10("WssX509PkiPathV1Token10", true),
        WssX509PkiPathV1Token11("WssX509PkiPathV1Token11", true),

        Attachments("Attachments", true),
        AttachmentCompleteSignatureTransform("AttachmentCompleteSignatureTransform", true),
        ContentSignatureTransform("ContentSignatureTransform", true),

        WssGssKerberosV5ApReqToken11("WssGssKerberosV5ApReqToken11", true),
        InclusiveC14N("InclusiveC14N", true),
        SOAPNormalization10("SOAPNormalization10", true),
        STRTransform10("STRTransform10", true),
        IncludeTimestamp("IncludeTimestamp", true),
        OnlySignEntireHeadersAndBody("OnlySignEntireHeadersAndBody", true),
        EncryptSignature("EncryptSignature", true),
        ProtectTokens("ProtectTokens", true),
        MustSupportIssuedTokens("MustSupportIssuedTokens", true),
        RequireClientEntropy("RequireClientEntropy", true),
        RequireServerEntropy("RequireServerEntropy", true),
        RequireAppliesTo("RequireAppliesTo", true),
        MustSupportRefEmbeddedToken("MustSupportRefEmbeddedToken", true),
        MustSupportRefExternalURI("MustSupportRefExternalURI", true),
        MustSupportRefIssuerSerial("MustSupportRefIssuerSerial", true),
        MustSupportRefKeyIdentifier("MustSupportRefKeyIdentifier", true),
        MustSupportRefEncryptedKey("MustSupportRefEncryptedKey", true),
        MustSupportRefThumbprint("MustSupportRefThumbprint", true),
        TripleDes("TripleDes", true),
        Basic256("Basic256", true),
        Basic128("Basic128", true),
        Basic192("Basic192", true),
        Basic256Rsa15("Basic256Rsa15", true),
        Basic192Rsa15("Basic192Rsa15", true),
        Basic128Rsa15("Basic128Rsa15", true),
        TripleDesRsa15("TripleDesRsa15", true),
        Basic256Sha256("Basic256Sha256", true),
        Basic192Sha256("Basic192Sha256", true),
        Basic128Sha256("Basic128Sha256", true),
        TripleDesSha256("TripleDesSha256", true),
        Basic256Sha256Rsa15("Basic256Sha256Rsa15", true),
        Basic192Sha256Rsa15("Basic192Sha256Rsa15", true),
        Basic128Sha256Rsa15("Basic128Sha256Rsa15", true),
        TripleDesSha256Rsa15("TripleDesSha256Rsa15", true),
        XPath10("XPath10", true),
        XPathFilter20("XPathFilter20", true),

        SecureConversationToken("SecureConversationToken", true),
        BootstrapPolicy("BootstrapPolicy", true),
        MustNotSendAmend("MustNotSendAmend", true),
        HttpSPNEGOAuthentication("HttpSPNEGOAuthentication", true),

        /**
         * UNKNOWN is the fallback that resolveToken and resolveAsToken return. No version lists
         * it, so looking it up in any version's map gives null.
         */
        UNKNOWN("", true);

        /**
         * Scans every constant in declaration order and compares names with a case-sensitive
         * equals. It never returns null: a null or unmatched name gives UNKNOWN. For example,
         * "Nonce" gives Nonce, but "nonce" gives UNKNOWN.
         */
        public static XmlToken resolveToken(String name) {
            for (XmlToken token : XmlToken.values()) {
                if (token.toString().equals(name))
                    return token;
            }
            return XmlToken.UNKNOWN;
        }

        /**
         * Set once in the constructor and used as the QName local part by every version that lists
         * this token.
         */
        private String tokenName;
        /**
         * Exposed through isElement and not consulted anywhere else in this class.
         */
        private boolean element;

        XmlToken(String name, boolean element) {
            this.tokenName = name;
            this.element = element;
        }

        /**
         * Returns false only for IncludeToken, and true for every other constant, including
         * UNKNOWN.
         */
        public boolean isElement() {
            return element;
        }

        /**
         * Returns the local name rather than the constant identifier, so resolveToken and the
         * QName maps both depend on it.
         */
        public String toString() {
            return tokenName;
        }

    }

    /*
     * Returns the most recent version of the WS-Security Policy Standard known
     * to this utility.
     */
    public static WSSecurityPolicyVersion.WSSPVersionEnum getLatestVersion() {
        // Callers that need the newest version's tokens receive wssp1_3, whose list is the largest
        // of the four.
        return WSSecurityPolicyVersion.WSSPVersionEnum.wssp1_3;
    }

    /**
     * Performs two independent lookups. The namespace is matched ignoring case, while the element
     * name must match a token name exactly, including case.
     */
    public static QName resolveAsQName(String nsUri, String element) {

        WSSecurityPolicyVersion.WSSPVersionEnum wsspVersionEnum = WSSecurityPolicyVersion.resolveVersion(nsUri);
        XmlToken token = XmlToken.resolveToken(element);
        // For an nsUri other than the four namespaces, resolveVersion
        // returns null and the result is null. For a known version, the result is null when
        // the element name is unknown or is not listed for that version. For example, "Created"
        // under the 200702 namespace gives null, because only wssp1_3 lists Created.
        return wsspVersionEnum == null ? null : wsspVersionEnum.tokenToQNameCache.get(token);

    }

    /**
     * Returns a token only when the QName's namespace is one of the four versions and that
     * version's map contains the token. It never returns null. For example, local part
     * "SecureConversationToken" gives UNKNOWN under the wssp1_1 namespace but
     * SecureConversationToken under wssp1_2.
     */
    public static XmlToken resolveAsToken(final QName name) {
        WSSPVersionEnum nsVersion = WSSecurityPolicyVersion.resolveVersion(name);
        if (nsVersion != null) {
            XmlToken token = XmlToken.resolveToken(name.getLocalPart());
            // This check is needed because resolveToken matches names regardless of namespace.
            // UNKNOWN is never a key, so unrecognized local parts also end up at the UNKNOWN
            // return.
            if (nsVersion.tokenToQNameCache.containsKey(token)) {
                return token;
            }
        }
        return XmlToken.UNKNOWN;
    }

    /**
     * Uses only the QName's namespace URI; the prefix and local part play no part in choosing the
     * version.
     */
    public static WSSPVersionEnum resolveVersion(QName name) {
        return resolveVersion(name.getNamespaceURI());
    }

    /**
     * Compares uri with each constant's namespace through toString, ignoring case. It returns null
     * when nothing matches, including when uri is null, since equalsIgnoreCase(null) is false.
     * resolveAsQName and resolveAsToken both check for that null.
     */
    public static WSSPVersionEnum resolveVersion(String uri) {
        for (WSSPVersionEnum namespaceVersion : WSSPVersionEnum.values()) {
            if (namespaceVersion.toString().equalsIgnoreCase(uri)) {
                return namespaceVersion;
            }
        }
        return null;
    }

    /**
     * Null only when the String constructor found no matching namespace.
     */
    private WSSPVersionEnum wsspVersion;
    /**
     * Holds the same map object as the bound version, with no copy made, and is read only by
     * asQName.
     */
    private Map<XmlToken, QName> tokenToQNameCache;

    /**
     * A null URI is rejected with IllegalArgumentException. Matching here uses a case-sensitive
     * equals on namespaceUri, unlike resolveVersion, so a URI differing only in case matches no
     * version. An unmatched URI leaves both fields null, so getCurrentVersion then returns null
     * and asQName throws NullPointerException.
     */
    public WSSecurityPolicyVersion(String nsUri) {
        if (nsUri == null)
            throw new IllegalArgumentException();

        for (WSSPVersionEnum wsspVersionEnum : WSSPVersionEnum.values()) {
            if (wsspVersionEnum.namespaceUri.equals(nsUri)) {
                this.wsspVersion = wsspVersionEnum;
                break;
            }
        }
        // The guard keeps an unmatched URI from failing here; the failure is deferred to the first
        // asQName call.
        if (this.wsspVersion != null)
            this.tokenToQNameCache = this.wsspVersion.tokenToQNameCache;

    }

    /**
     * Null is rejected with IllegalArgumentException. Enum constants are singletons, so the loop
     * always finds the argument itself and wsspVersion is never null afterwards. That is why the
     * map is assigned without a guard.
     */
    public WSSecurityPolicyVersion(WSSPVersionEnum wsspVersion) {
        if (wsspVersion == null)
            throw new IllegalArgumentException();
        for (WSSPVersionEnum wsspVersionEnum : WSSPVersionEnum.values()) {
            if (wsspVersionEnum.equals(wsspVersion)) {
                this.wsspVersion = wsspVersionEnum;
                break;
            }
        }
        this.tokenToQNameCache = this.wsspVersion.tokenToQNameCache;
    }

    /**
     * Returns the QName from the bound version's map, or null when that version does not list the
     * token. Examples are Created on a wssp1_2 instance, UNKNOWN, or a null token.
     */
    public QName asQName(XmlToken token) throws IllegalArgumentException {
        return this.tokenToQNameCache.get(token);
    }

    /**
     * Returns the version bound at construction; this is null only after the String constructor
     * found no match.
     */
    public WSSPVersionEnum getCurrentVersion() {
        return this.wsspVersion;
    }

}
