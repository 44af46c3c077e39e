/*
 * Defines two parallel sets of policy intent identifiers in nested interfaces. IntentQNames holds
 * each intent as a namespace-qualified QName, and IntentNames holds the bare local name of the
 * same intent as a String. The two sets are paired by field name and value, so code can match a
 * parsed intent either by its full QName or by its local part alone. Intents fall into two
 * namespaces, one written with the prefix sca11 and one with orawsp, and no local name appears in
 * both. All fields are implicitly public static final and are built once when the interface is
 * initialized.
 */
package oracle.sysman.wsm.attachment.policy.constants;

import javax.xml.namespace.QName;

/**
 * Some of these constants come from the SCA spec, some are Oracle proprietary.
 */
public interface IntentConstants {
    /**
     * Holds 54 QName constants. QName equality compares namespace URI and local part but not
     * prefix, so a QName read from a document with any prefix still equals the matching constant
     * here. The same local part under another namespace does not.
     */
    public interface IntentQNames {
        /**
         * The arguments are namespace URI, local part and prefix. Every constant down to
         * SCA_NOLISTENER shares this namespace and the sca11 prefix.
         */
        public static final QName SCA_SERVER_AUTHENTICATION = new QName("http://docs.oasis-open.org/ns/opencsa/sca/200912", "serverAuthentication", "sca11");
        public static final QName SCA_SERVER_AUTHENTICATION_TRANSPORT = new QName("http://docs.oasis-open.org/ns/opencsa/sca/200912","serverAuthentication.transport", "sca11");
        /**
         * A local name that contains a dot qualifies the name before the dot, so
         * serverAuthentication.message pairs with the unqualified serverAuthentication above.
         * Splitting a local part at its first dot yields an existing base intent for every dotted
         * entry here except xml.jca.
         */
        public static final QName SCA_SERVER_AUTHENTICATION_MESSAGE = new QName("http://docs.oasis-open.org/ns/opencsa/sca/200912", "serverAuthentication.message", "sca11");
        public static final QName SCA_CLIENT_AUTHENTICATION = new QName("http://docs.oasis-open.org/ns/opencsa/sca/200912" , "clientAuthentication", "sca11");
        public static final QName SCA_CLIENT_AUTHENTICATION_TRANSPORT = new QName("http://docs.oasis-open.org/ns/opencsa/sca/200912" , "clientAuthentication.transport", "sca11");
        public static final QName SCA_CLIENT_AUTHENTICATION_MESSAGE = new QName("http://docs.oasis-open.org/ns/opencsa/sca/200912" , "clientAuthentication.message", "sca11");
        public static final QName SCA_AUTHENTICATION = new QName("http://docs.oasis-open.org/ns/opencsa/sca/200912" , "authentication", "sca11");
        public static final QName SCA_MUTUAL_AUTHENTICATION = new QName("http://docs.oasis-open.org/ns/opencsa/sca/200912", "mutualAuthentication", "sca11");
        public static final QName SCA_CONFIDENTIALITY = new QName("http://docs.oasis-open.org/ns/opencsa/sca/200912", "confidentiality", "sca11");
        public static final QName SCA_CONFIDENTIALITY_TRANSPORT = new QName("http://docs.oasis-open.org/ns/opencsa/sca/200912","confidentiality.transport", "sca11");
        public static final QName SCA_CONFIDENTIALITY_MESSAGE = new QName("http://docs.oasis-open.org/ns/opencsa/sca/200912","confidentiality.message", "sca11");
        public static final QName SCA_INTEGRITY = new QName("http://docs.oasis-open.org/ns/opencsa/sca/200912", "integrity", "sca11");
        public static final QName SCA_INTEGRITY_TRANSPORT = new QName("http://docs.oasis-open.org/ns/opencsa/sca/200912", "integrity.transport", "sca11");
        public static final QName SCA_INTEGRITY_MESSAGE = new QName("http://docs.oasis-open.org/ns/opencsa/sca/200912", "integrity.message", "sca11");
        public static final QName SCA_AUTHORIZATION = new QName("http://docs.oasis-open.org/ns/opencsa/sca/200912", "authorization", "sca11");
        public static final QName SCA_AUTHORIZATION_FINE_GRAIN = new QName("http://docs.oasis-open.org/ns/opencsa/sca/200912", "authorization.fineGrain", "sca11");
        /**
         * The delivery names atLeastOnce, atMostOnce and exactlyOnce, and also ordered, are
         * separate undotted entries, so no split at a dot links them to one another.
         */
        public static final QName SCA_AT_LEAST_ONCE = new QName("http://docs.oasis-open.org/ns/opencsa/sca/200912", "atLeastOnce", "sca11");
        public static final QName SCA_AT_MOST_ONCE = new QName("http://docs.oasis-open.org/ns/opencsa/sca/200912", "atMostOnce", "sca11");
        public static final QName SCA_EXACTLY_ONCE = new QName("http://docs.oasis-open.org/ns/opencsa/sca/200912", "exactlyOnce", "sca11");
        public static final QName SCA_ORDERED = new QName("http://docs.oasis-open.org/ns/opencsa/sca/200912", "ordered", "sca11");
        /**
         * managedTransaction has two qualified forms, global and local. noManagedTransaction and
         * managedSharedTransaction are distinct local names that do not start with
         * managedTransaction, so a prefix test on the base name will not catch them.
         */
        public static final QName SCA_MANAGED_TRANSACTION = new QName("http://docs.oasis-open.org/ns/opencsa/sca/200912", "managedTransaction", "sca11");
        public static final QName SCA_MANAGED_TRANSACTION_GLOBAL = new QName("http://docs.oasis-open.org/ns/opencsa/sca/200912", "managedTransaction.global", "sca11");
        public static final QName SCA_MANAGED_TRANSACTION_LOCAL = new QName("http://docs.oasis-open.org/ns/opencsa/sca/200912", "managedTransaction.local", "sca11");
        public static final QName SCA_NO_MANAGED_TRANSACTION = new QName("http://docs.oasis-open.org/ns/opencsa/sca/200912", "noManagedTransaction", "sca11");
        public static final QName SCA_TRANSACTED_ONE_WAY = new QName("http://docs.oasis-open.org/ns/opencsa/sca/200912", "transactedOneWay", "sca11");
        public static final QName SCA_IMMEDIATE_ONE_WAY = new QName("http://docs.oasis-open.org/ns/opencsa/sca/200912", "immediateOneWay", "sca11");
        public static final QName SCA_PROPAGATES_TRANSACTION = new QName("http://docs.oasis-open.org/ns/opencsa/sca/200912", "propagatesTransaction", "sca11");
        /**
         * This field name differs from its String partner in IntentNames,
         * SCA_SUSPENDS_TRANSACTION, but both carry the local part suspendsTransaction, so pair the
         * two by value when searching.
         */
        public static final QName SCA_SUSPENDE_TRANSACTION = new QName("http://docs.oasis-open.org/ns/opencsa/sca/200912", "suspendsTransaction", "sca11");
        public static final QName SCA_MANAGED_SHARED_TRANSACTION = new QName("http://docs.oasis-open.org/ns/opencsa/sca/200912", "managedSharedTransaction", "sca11");
        public static final QName SCA_ASYNC_INVOCATION = new QName("http://docs.oasis-open.org/ns/opencsa/sca/200912", "asyncInvocation", "sca11");
        /**
         * The base SOAP is distinct from the orawsp SOAP_HTTP and SOAP_JMS. Those use an
         * underscore and no dot, so splitting at a dot leaves them whole, while SOAP.1_1 splits
         * into SOAP and 1_1.
         */
        public static final QName SCA_SOAP = new QName("http://docs.oasis-open.org/ns/opencsa/sca/200912", "SOAP", "sca11");
        public static final QName SCA_SOAP_11 = new QName("http://docs.oasis-open.org/ns/opencsa/sca/200912", "SOAP.1_1", "sca11");
        public static final QName SCA_SOAP_12 = new QName("http://docs.oasis-open.org/ns/opencsa/sca/200912", "SOAP.1_2", "sca11");
        public static final QName SCA_JMS = new QName("http://docs.oasis-open.org/ns/opencsa/sca/200912", "JMS", "sca11");
        public static final QName SCA_NOLISTENER = new QName("http://docs.oasis-open.org/ns/opencsa/sca/200912", "noListener", "sca11");
        /**
         * Every constant from here on uses the orawsp namespace and prefix. Because equality
         * ignores the prefix, only the namespace URI separates these from the sca11 entries.
         */
        public static final QName ORAWSP_ANONYMOUS = new QName("http://schemas.oracle.com/ws/2006/01/policy" , "anonymous", "orawsp");
        public static final QName ORAWSP_MESSAGE_PROTECTION = new QName("http://schemas.oracle.com/ws/2006/01/policy" , "messageProtection", "orawsp");
        public static final QName ORAWSP_SOAP_HTTP = new QName("http://schemas.oracle.com/ws/2006/01/policy" , "SOAP_HTTP", "orawsp");
        public static final QName ORAWSP_SOAP_JMS = new QName("http://schemas.oracle.com/ws/2006/01/policy" , "SOAP_JMS", "orawsp");
        public static final QName ORAWSP_REST_HTTP = new QName("http://schemas.oracle.com/ws/2006/01/policy" , "REST_HTTP", "orawsp");
        /**
         * token is the base for every later orawsp name that starts with token and a dot. The
         * token.http entries add a second dotted level, so for token.http.spnego, splitting at the
         * first dot gives token and splitting at the last dot gives spnego.
         */
        public static final QName ORAWSP_TOKEN = new QName("http://schemas.oracle.com/ws/2006/01/policy" , "token", "orawsp");
        public static final QName ORAWSP_TOKEN_CUSTOM = new QName("http://schemas.oracle.com/ws/2006/01/policy", "token.custom", "orawsp");
        /**
         * These four token.http constants appear here in the order basicAuth, oam, saml20Bearer,
         * spnego, and in IntentNames in the reverse order. Pairing goes by field name, not by
         * position.
         */
        public static final QName ORAWSP_HTTP_TOKEN_BASIC_AUTH = new QName("http://schemas.oracle.com/ws/2006/01/policy", "token.http.basicAuth", "orawsp");
        public static final QName ORAWSP_HTTP_TOKEN_OAM = new QName("http://schemas.oracle.com/ws/2006/01/policy", "token.http.oam", "orawsp");
        public static final QName ORAWSP_HTTP_TOKEN_SAML20_BEARER = new QName("http://schemas.oracle.com/ws/2006/01/policy", "token.http.saml20Bearer", "orawsp");
        public static final QName ORAWSP_HTTP_TOKEN_SPNEGO = new QName("http://schemas.oracle.com/ws/2006/01/policy", "token.http.spnego", "orawsp");
        public static final QName ORAWSP_TOKEN_KERBEROS = new QName("http://schemas.oracle.com/ws/2006/01/policy", "token.kerberos", "orawsp");
        public static final QName ORAWSP_TOKEN_SAML_BEARER = new QName("http://schemas.oracle.com/ws/2006/01/policy", "token.samlBearer", "orawsp");
        public static final QName ORAWSP_TOKEN_SAML_HOLDER_OF_KEY = new QName("http://schemas.oracle.com/ws/2006/01/policy", "token.samlHolderOfKey", "orawsp");
        public static final QName ORAWSP_TOKEN_SAML_SENDER_VOUCHES = new QName("http://schemas.oracle.com/ws/2006/01/policy", "token.samlSenderVouches", "orawsp");
        public static final QName ORAWSP_TOKEN_USERNAME_NO_PASSWORD = new QName("http://schemas.oracle.com/ws/2006/01/policy", "token.usernameNoPassword", "orawsp");
        public static final QName ORAWSP_TOKEN_USERNAME_PASSWORD = new QName("http://schemas.oracle.com/ws/2006/01/policy", "token.usernamePassword", "orawsp");
        public static final QName ORAWSP_TOKEN_X509 = new QName("http://schemas.oracle.com/ws/2006/01/policy", "token.x509", "orawsp");

        /**
         * xml.jca is the only dotted local name here whose part before the dot has no constant of
         * its own.
         */
        public static final QName ORAWSP_XML_JCA = new QName("http://schemas.oracle.com/ws/2006/01/policy", "xml.jca", "orawsp");
    }

    /**
     * Holds 54 String constants, one per QName in IntentQNames. Each value equals getLocalPart()
     * of the same-named QName there, apart from the suspendsTransaction pair, whose field names
     * differ. Comparing a QName's local part against these strings ignores its namespace, which
     * tells the intents apart only because no local name is shared between the two namespaces.
     */
    public interface IntentNames {
        /**
         * Values are case-sensitive as written, so serverAuthentication does not match
         * ServerAuthentication under String.equals.
         */
        public static final String SCA_SERVER_AUTHENTICATION = "serverAuthentication";
        public static final String SCA_SERVER_AUTHENTICATION_TRANSPORT = "serverAuthentication.transport";
        public static final String SCA_SERVER_AUTHENTICATION_MESSAGE = "serverAuthentication.message";
        public static final String SCA_CLIENT_AUTHENTICATION = "clientAuthentication";
        public static final String SCA_CLIENT_AUTHENTICATION_TRANSPORT = "clientAuthentication.transport";
        public static final String SCA_CLIENT_AUTHENTICATION_MESSAGE = "clientAuthentication.message";
        public static final String SCA_AUTHENTICATION = "authentication";
        public static final String SCA_MUTUAL_AUTHENTICATION = "mutualAuthentication";
        public static final String SCA_CONFIDENTIALITY = "confidentiality";
        public static final String SCA_CONFIDENTIALITY_TRANSPORT = "confidentiality.transport";
        public static final String SCA_CONFIDENTIALITY_MESSAGE = "confidentiality.message";
        public static final String SCA_INTEGRITY = "integrity";
        public static final String SCA_INTEGRITY_TRANSPORT = "integrity.transport";
        public static final String SCA_INTEGRITY_MESSAGE = "integrity.message";
        public static final String SCA_AUTHORIZATION = "authorization";
        public static final String SCA_AUTHORIZATION_FINE_GRAIN = "authorization.fineGrain";
        public static final String SCA_AT_LEAST_ONCE = "atLeastOnce";
        public static final String SCA_AT_MOST_ONCE = "atMostOnce";
        public static final String SCA_EXACTLY_ONCE = "exactlyOnce";
        public static final String SCA_ORDERED = "ordered";
        public static final String SCA_MANAGED_TRANSACTION = "managedTransaction";
        public static final String SCA_MANAGED_TRANSACTION_GLOBAL = "managedTransaction.global";
        public static final String SCA_MANAGED_TRANSACTION_LOCAL = "managedTransaction.local";
        public static final String SCA_NO_MANAGED_TRANSACTION = "noManagedTransaction";
        public static final String SCA_TRANSACTED_ONE_WAY = "transactedOneWay";
        public static final String SCA_IMMEDIATE_ONE_WAY = "immediateOneWay";
        public static final String SCA_PROPAGATES_TRANSACTION = "propagatesTransaction";
        /**
         * Paired with SCA_SUSPENDE_TRANSACTION in IntentQNames.
         */
        public static final String SCA_SUSPENDS_TRANSACTION = "suspendsTransaction";
        public static final String SCA_MANAGED_SHARED_TRANSACTION = "managedSharedTransaction";
        public static final String SCA_ASYNC_INVOCATION = "asyncInvocation";
        public static final String SCA_SOAP = "SOAP";
        public static final String SCA_SOAP_11 = "SOAP.1_1";
        public static final String SCA_SOAP_12 = "SOAP.1_2";
        public static final String SCA_JMS = "JMS";
        public static final String SCA_NOLISTENER = "noListener";
        /**
         * The orawsp local names start here. They carry no namespace in this form, so a caller
         * that needs the QName must use the IntentQNames field of the same name.
         */
        public static final String ORAWSP_ANONYMOUS = "anonymous";
        public static final String ORAWSP_MESSAGE_PROTECTION = "messageProtection";
        public static final String ORAWSP_SOAP_HTTP = "SOAP_HTTP";
        public static final String ORAWSP_SOAP_JMS = "SOAP_JMS";
        public static final String ORAWSP_REST_HTTP = "REST_HTTP";
        public static final String ORAWSP_TOKEN = "token";
        public static final String ORAWSP_TOKEN_CUSTOM = "token.custom";
        public static final String ORAWSP_HTTP_TOKEN_SPNEGO = "token.http.spnego";
        public static final String ORAWSP_HTTP_TOKEN_SAML20_BEARER = "token.http.saml20Bearer";
        public static final String ORAWSP_HTTP_TOKEN_OAM = "token.http.oam";
        public static final String ORAWSP_HTTP_TOKEN_BASIC_AUTH = "token.http.basicAuth";
        public static final String ORAWSP_TOKEN_KERBEROS = "token.kerberos";
        public static final String ORAWSP_TOKEN_SAML_BEARER = "token.samlBearer";
        public static final String ORAWSP_TOKEN_SAML_HOLDER_OF_KEY = "token.samlHolderOfKey";
        public static final String ORAWSP_TOKEN_SAML_SENDER_VOUCHES = "token.samlSenderVouches";
        public static final String ORAWSP_TOKEN_USERNAME_NO_PASSWORD = "token.usernameNoPassword";
        public static final String ORAWSP_TOKEN_USERNAME_PASSWORD = "token.usernamePassword";
        public static final String ORAWSP_TOKEN_X509 = "token.x509";
        /**
         * Adding an intent means adding a QName in IntentQNames and a String here with the same
         * field name and local part, so that both lookups stay in step.
         */
        public static final String ORAWSP_XML_JCA = "xml.jca";
    }
}
