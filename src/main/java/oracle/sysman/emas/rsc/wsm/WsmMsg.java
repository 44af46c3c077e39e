/*
 * Maps the keys of the web service policy pages to English texts, in groups told apart by key
 * prefix: plain choice labels such as ALL, ON and REQUIRED, APPLY_TO_ targets, POL_CATEGORY_
 * categories, EFFECTIVE_POLICYSET_STATUS_ states, policy repository errors, ALGORITHM_SUITE_DESC_
 * descriptions and SUBJECT_TYPE_ labels. A caller that builds a key from a name gets a label only
 * when the whole key has a row: category MTOM becomes POL_CATEGORY_MTOM and shows "MTOM
 * Attachments", while a name with no row makes getString throw MissingResourceException.
 */
package oracle.sysman.emas.rsc.wsm;

import java.util.ListResourceBundle;

/**
 * Message bundle for the web service policy pages and models, looked up through
 * ResourceBundle.getBundle by the base name oracle.sysman.emas.rsc.wsm.WsmMsg. Subject type labels
 * are read by "SUBJECT_TYPE_" plus the type name, policy categories by "POL_CATEGORY_" plus the
 * category. Translated copies such as WsmMsg_fr fall back to this class for keys they lack.
 */
public class WsmMsg extends ListResourceBundle
{
  /**
   * Public, wider than the protected getContents of ListResourceBundle, which Java allows for an
   * override; code outside the bundle can therefore read the whole key table. ListResourceBundle
   * itself calls this once per instance, on the first lookup.
   */
  public Object[][] getContents() {
    // The static array is returned as is, not a copy, so every instance and every direct caller
    // reads the same rows.
    return contents;
  }

  /**
   * Lookups match case, so "Any" is found only in that spelling and "ANY" finds nothing. Each
   * ALGORITHM_SUITE_DESC_ text starts with the suite name, then its encryption, digest and key
   * wrap; the Rsa15 suffix changes only the key wrap and Sha256 only the digest, as Basic128
   * against Basic128Rsa15 shows. SUBJECT_TYPE_WS_CLIENT and SUBJECT_TYPE_WSCLIENT carry the same
   * label, as do SUBJECT_TYPE_WS_SERVICE and SUBJECT_TYPE_WSENDPOINT, so both spellings of a type
   * name show alike. FAIL_TO_UPDATE_POL_REF_STATUS is the only text with a {0} slot, where the
   * policy reference goes.
   */
  static final Object[][] contents = new Object[][] {
    // LOCALIZE THIS
    {"ALL",                                    "All"},
    {"Any",                                    "Any"},
    {"ON",                                     "On"},
    {"OFF",                                    "Off"},
    {"CHECK_IDENTITY",                         "Check Identity"},
    {"CONSTANT",                               "Constant"},
    {"OPTIONAL",                               "Optional"},
    {"REQUIRED",                               "Required"},
    {"GENERIC",                                "Generic"},
    {"APPLY_TO_SOA_COMPONENT",                 "SOA Component"},
    {"APPLY_TO_SERVICE_BINDING",               "Service Bindings"},
    {"APPLY_TO_WSCLIENT",                      "Service Clients"},
    {"APPLY_TO_WSENDPOINT",                    "Service Endpoints"},
    {"POL_CATEGORY_SECURITY",                  "Security"},
    {"POL_CATEGORY_MANAGEMENT",                "Management"},
    {"POL_CATEGORY_MTOM",                      "MTOM Attachments"},
    {"POL_CATEGORY_WSRM",                      "Reliable Messaging"},
    {"POL_CATEGORY_ADDRESSING",                "WS-Addressing"},
    {"POL_CATEGORY_WSTX",                      "Atomic Transactions"},
    {"POL_CATEGORY_CONFIG",                    "Configuration"},
    {"POL_CATEGORY_WSSOAPJMS",                 "SOAP over JMS Transport"},
    {"EFFECTIVE_POLICYSET_STATUS_SECURE",      "Secure"},
    {"EFFECTIVE_POLICYSET_STATUS_UNSECURE",    "Not Secure"},
    {"EFFECTIVE_POLICYSET_STATUS_INVALID",     "Invalid"},
    {"PMR_POLICY_NOT_FOUND",                   "The policy could not be found in the policy repository."},
    {"PMR_UPDATE_POLICY_UNSUPPORTED_ASSERTION_TYPE", "The policy cannot be updated: it contains an assertion of an unsupported type."},
    {"FAIL_TO_UPDATE_POL_REF_STATUS",          "Failed to update the status of policy reference {0}."},
    {"ALGORITHM_SUITE_DESC_BASIC_128",         "Basic128: AES-128 encryption, SHA-1 digest, RSA-OAEP key wrap"},
    {"ALGORITHM_SUITE_DESC_BASIC_192",         "Basic192: AES-192 encryption, SHA-1 digest, RSA-OAEP key wrap"},
    {"ALGORITHM_SUITE_DESC_BASIC_256",         "Basic256: AES-256 encryption, SHA-1 digest, RSA-OAEP key wrap"},
    {"ALGORITHM_SUITE_DESC_BASIC128_RSA15",    "Basic128Rsa15: AES-128 encryption, SHA-1 digest, RSA 1.5 key wrap"},
    {"ALGORITHM_SUITE_DESC_BASIC192_RSA15",    "Basic192Rsa15: AES-192 encryption, SHA-1 digest, RSA 1.5 key wrap"},
    {"ALGORITHM_SUITE_DESC_BASIC256_RSA15",    "Basic256Rsa15: AES-256 encryption, SHA-1 digest, RSA 1.5 key wrap"},
    {"ALGORITHM_SUITE_DESC_BASIC128_SHA256",   "Basic128Sha256: AES-128 encryption, SHA-256 digest, RSA-OAEP key wrap"},
    {"ALGORITHM_SUITE_DESC_BASIC192_SHA256",   "Basic192Sha256: AES-192 encryption, SHA-256 digest, RSA-OAEP key wrap"},
    {"ALGORITHM_SUITE_DESC_BASIC256_SHA256",   "Basic256Sha256: AES-256 encryption, SHA-256 digest, RSA-OAEP key wrap"},
    {"ALGORITHM_SUITE_DESC_BASIC128_SHA256_RSA15", "Basic128Sha256Rsa15: AES-128 encryption, SHA-256 digest, RSA 1.5 key wrap"},
    {"ALGORITHM_SUITE_DESC_BASIC192_SHA256_RSA15", "Basic192Sha256Rsa15: AES-192 encryption, SHA-256 digest, RSA 1.5 key wrap"},
    {"ALGORITHM_SUITE_DESC_BASIC256_SHA256_RSA15", "Basic256Sha256Rsa15: AES-256 encryption, SHA-256 digest, RSA 1.5 key wrap"},
    {"ALGORITHM_SUITE_DESC_TRIPLE_DES",        "TripleDes: Triple DES encryption, SHA-1 digest, RSA-OAEP key wrap"},
    {"ALGORITHM_SUITE_DESC_TRIPLE_DES_RSA15",  "TripleDesRsa15: Triple DES encryption, SHA-1 digest, RSA 1.5 key wrap"},
    {"ALGORITHM_SUITE_DESC_TRIPLE_DES_SHA256", "TripleDesSha256: Triple DES encryption, SHA-256 digest, RSA-OAEP key wrap"},
    {"ALGORITHM_SUITE_DESC_TRIPLE_DES_SHA256_RSA15", "TripleDesSha256Rsa15: Triple DES encryption, SHA-256 digest, RSA 1.5 key wrap"},
    {"SUBJECT_TYPE_ANY_SUBJECT",               "Any Subject"},
    {"SUBJECT_TYPE_ANY_SOA_SUBJECT",           "Any SOA Subject"},
    {"SUBJECT_TYPE_ANY_OSB_SUBJECT",           "Any Service Bus Subject"},
    {"SUBJECT_TYPE_DOCUMENT",                  "Document"},
    {"SUBJECT_TYPE_SCA_COMPOSITE",             "SCA Composite"},
    {"SUBJECT_TYPE_SCA_COMPONENT",             "SCA Component"},
    {"SUBJECT_TYPE_SCA_REFERENCE",             "SCA Reference"},
    {"SUBJECT_TYPE_SCA_SERVICE",               "SCA Service"},
    {"SUBJECT_TYPE_SCA_JCA_REFERENCE",         "SCA JCA Reference"},
    {"SUBJECT_TYPE_SCA_JCA_SERVICE",           "SCA JCA Service"},
    {"SUBJECT_TYPE_SCA_REST_REFERENCE",        "SCA REST Reference"},
    {"SUBJECT_TYPE_SCA_REST_SERVICE",          "SCA REST Service"},
    {"SUBJECT_TYPE_SOA_COMPONENT",             "SOA Component"},
    {"SUBJECT_TYPE_SOA_REFERENCE",             "SOA Reference"},
    {"SUBJECT_TYPE_SOA_SERVICE",               "SOA Service"},
    {"SUBJECT_TYPE_JOB_CALLBACK",              "Job Callback"},
    {"SUBJECT_TYPE_JOB_INVOKE",                "Job Invoke"},
    {"SUBJECT_TYPE_REST_CLIENT",               "RESTful Client"},
    {"SUBJECT_TYPE_REST_RESOURCE",             "RESTful Resource"},
    {"SUBJECT_TYPE_WS_CALLBACK",               "Web Service Callback Client"},
    {"SUBJECT_TYPE_WS_CONNECTION",             "Web Service Connection"},
    {"SUBJECT_TYPE_WS_CLIENT",                 "Web Service Client"},
    {"SUBJECT_TYPE_WS_SERVICE",                "Web Service Endpoint"},
    {"SUBJECT_TYPE_WSCLIENT",                  "Web Service Client"},
    {"SUBJECT_TYPE_WSENDPOINT",                "Web Service Endpoint"},
    {"SUBJECT_TYPE_WLS_REFERENCE",             "Application Server Web Service Client"},
    {"SUBJECT_TYPE_WLS_SERVICE",               "Application Server Web Service"},
    {"SUBJECT_TYPE_BIZ_SERVICE",               "Business Service"},
    {"SUBJECT_TYPE_BIZ_JCA_SERVICE",           "JCA Business Service"},
    {"SUBJECT_TYPE_BIZ_REST_SERVICE",          "REST Business Service"},
    {"SUBJECT_TYPE_PROXY_SERVICE",             "Proxy Service"},
    {"SUBJECT_TYPE_PROXY_JCA_SERVICE",         "JCA Proxy Service"},
    {"SUBJECT_TYPE_PROXY_REST_SERVICE",        "REST Proxy Service"},
  };
}
