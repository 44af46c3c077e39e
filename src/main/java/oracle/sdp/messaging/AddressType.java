package oracle.sdp.messaging;

/**
 * The kinds of address a message can carry.
 */
public enum AddressType {
    UNKNOWN, MSISDN, EMAIL, SHORTCODE, IPV4, IPV6, SIP, IMPS, IM, USER, GROUP, URL, URI, APPROLE
}
