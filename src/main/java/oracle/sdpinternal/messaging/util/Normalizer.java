package oracle.sdpinternal.messaging.util;

import oracle.sdp.messaging.AddressType;
import oracle.sdp.messaging.DeliveryType;

public class Normalizer {

    /**
     * Normalize given address based on address type.
     * If address is null, then return null.
     * @param addr      original Address
     * @param addrType  type of Address
     * @return normalized Address
     */
    public static String normalizeAddress(String addr, AddressType addrType) {
        return normalizeAddress(addr, addrType.name().toUpperCase());
    }

    /**
     * Normalize given address based on delivery type.
     * If address is null, then return null.
     * @param addr      original Address
     * @param deliverType  the delivery type from which the address type is inferred
     * @return normalized Address
     */
    public static String normalizeAddress(String addr, DeliveryType deliverType) {
        return normalizeAddress(addr, deliverType.name().toUpperCase());
    }

    /**
     * Normalize given address based on type.
     * If address is null, then return null.
     * @param addr      original Address
     * @param addrType  type of Address
     * @return normalized Address
     */
    private static  String normalizeAddress(String addr, String addrType) {
        if (addr == null) 
            return null;

        // For MMS, an address without any "/type=" specifier is normalized
        // as an email address, and an address with a "/type=plmn" specifier
        // is normalized as a phone number.
        if (addrType.equals("MMS")) {
            addr = addr.toLowerCase();
            if (addr.indexOf("/type=") < 0)
                addrType = "EMAIL";
            else if (addr.indexOf("/type=plmn") > 0) {
                addr = addr.substring(0, addr.indexOf("/type=plmn"));
                addrType = "SMS";
            }
            // Any other peer address specifier is left in the address.
        }

        String normalized = null;
        if (addrType.equals("EMAIL")) {
            normalized = normalizeEmailAddress(addr);
        }
        else if ((addrType.equals("SMS") || addrType.equals("EMS") || addrType.equals("VOICE") || addrType.equals("MSISDN"))
                 && !isAlphaNumericPhoneNumber(addr))
        {
            normalized = normalizePhoneNumber(addr);
        }
        else if (addrType.equals("IM")) {
            normalized = normalizeImAddress(addr);
        }
        else {
            // default: trim and lower-case
            normalized = addr.trim().toLowerCase();
        }

        if (normalized.length() == 0)
            normalized = null;

        return normalized;
    }

    /**
     * Normalize the mime type by removing parameter portion.
     * Example:
     *     "text/plain; charset=us-ascii"  -->  "text/plain"
     * If mimeType is null, then return "text/plain".
     * @param mimeType original mime type
     * @return normalized mime type
     */
    public static String normalizeMimeType(String mimeType) {
        if (mimeType == null) {
            mimeType = "text/plain";
        }
        int newline = mimeType.indexOf((int) ';');
        if (newline > 0)
            mimeType = mimeType.substring(0, newline);
        newline = mimeType.indexOf((int) ',');
        if (newline > 0)
            mimeType = mimeType.substring(0, newline);
        return mimeType.trim().toLowerCase();
    }

    /**
     * Normalize email address to all lower case and make it trimmed.
     * if address contains handle name, then extract the pure addr from it.
     *
     * @param addr  original Address
     * @return normalized Address
     */
    public static String normalizeEmailAddress(String addr) {
        // check handle_name format first
        String pureAddr = StringUtil.substring(addr, '<', '>');
        // if pure addr format, use original addr
        if (pureAddr == null) pureAddr = addr;
        pureAddr = pureAddr.trim().toLowerCase();
        return pureAddr;
    }

    /**
     * Normalize IM address to all lower case and make it trimmed.
     * if address contains resource name, then leave resource portion unchanged.
     *
     * @param addr  original Address
     * @return normalized Address
     */
    public static String normalizeImAddress(String addr) {
        if (StringUtil.isEmpty(addr))
            return "";
        String normAddr = null;
        addr = addr.trim(); // no surrounding whitespace
        int resourceDivider = addr.indexOf('/');
        if (resourceDivider < 0) {
            normAddr = addr.toLowerCase();
        }
        else {
            String bareAddrPart = addr.substring(0, resourceDivider);
            String resourceNamePart = addr.substring(resourceDivider);
            StringBuilder sb = new StringBuilder(bareAddrPart.toLowerCase());
            sb.append(resourceNamePart);
            normAddr = sb.toString();
        }
        return normAddr;
    }

    public static String normalizePhoneNumber(String addr) {
        // just simply strip all non-numbers
        int len = addr.length();
        char [] buf = new char[len];
        int destPos = 0;
        for(int j=0; j<len; j++) {
            char c = addr.charAt(j);
            if (c >= '0' && c <= '9') {
                buf[destPos++] = c;
            }
        }
        // construct a new string
        return new String(buf, 0, destPos);
    }
    
    /**
     * If the given phoneNumber contains any characters other than [0-9],
     * parentheses, hyphens and spaces, ignoring one possible leading "+" sign,
     * then this method returns true, 
     * otherwise false.
     * For example:(123)-4567 returns false
     * @param phoneNumber number to check
     * @return check result
     */
    public static boolean isAlphaNumericPhoneNumber(String phoneNumber) {
        boolean isAlphaNumeric = false;
        if (phoneNumber != null && phoneNumber.length() != 0) {
            // If phone number starts with "+", ignore it in scan below
            if (phoneNumber.startsWith("+")) {
                phoneNumber = phoneNumber.substring(1);
            }
            for (int i =0; i < phoneNumber.length(); i++) {
                char c = phoneNumber.charAt(i);
                if (!(c>='0') || !(c<='9')) {
                    switch (c) {
                    // Parentheses and hyphens will not make it alphanumeric.
                    // Just ignore them.
                    case '(': case ')': case '-': case ' ':
                        continue;
                    default:
                        isAlphaNumeric = true;
                        break;
                    }
                    break;
                }
            }
            
        }
        return isAlphaNumeric;
    }
}
