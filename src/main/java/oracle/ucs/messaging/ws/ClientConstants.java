package oracle.ucs.messaging.ws;

/**
 * List of constants used by messaging web service client.
 *
 */
public interface ClientConstants
{
  /**
   * The client configuration parameter for setting the desired decoding rule applied to returned payloads.
   */
  String DECODE_RULE = "oracle.ums.ws.decoderule";
  
  /**
   * Client configuration parameter to constrain the client library to a given implementation.<br/>
   * Possible values: "portable" or "native".<br/>
   * Defaults to "portable".
   */
  String SERVICE_PROVIDER = "oracle.ums.ws.serviceprovider";
  
  /**
   * Array of OWSM policies to attach to client service request.
   */
  String POLICIES = "oracle.ums.ws.policies";
  
  /**
   * OWSM policies to attach to client service request, given as a single string.<br/>
   * Used when {@link #POLICIES} is not set or empty.
   */
  String POLICY_STRING = "oracle.ums.ws.policystring";
  
  /**
   * Optional flag that can be passed by client applications to specify how OWSM security policies should be attached.
   */
  String POLICY_ATTACHMENT_MODE = "oracle.ums.ws.policyattachmentmode";
  
  /**
   * The inbound asserted identity.
   */
  String ASSERTED_IDENTITY = "oracle.ums.ws.assertedidentity";
  
  /**
   * The outbound client request context property containing headers to apply to SAAJ outbound attachments.
   */
  String ATTACHMENT_HEADERS_OUTBOUND = "oracle.ums.ws.attachment.headers.outbound";
  
  /**
   * The inbound client response context property containing headers to apply to SAAJ inbound attachments.
   */
  String ATTACHMENT_HEADERS_INBOUND = "oracle.ums.ws.attachment.headers.inbound";
  
  /**
   * The property key for the request info context property.
   */
  String REQUEST_INFO = "oracle.ums.ws.requestinfo";
}
