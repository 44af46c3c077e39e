package oracle.sdpinternal.messaging;

/**
 * This is a utility class which helps in creating IMAddresses. This is used for interpreting
 * addresses in the receive path and constructing Addresses in the send path
 *
 */
public class IMAddress
{

    public static final String IM_YAHOO_TYPE = "yahoo";
    public static final String IM_MSN_TYPE = "msn";
    public static final String IM_AIM_TYPE = "aim";
    public static final String IM_ICQ_TYPE = "icq";
    public static final String IM_JABBER_TYPE = "jabber";

    private static final char FIELD_SEPARATOR       = '|';

    /**
     * Matches case-insensitively and returns the lowercase constant, so "Yahoo" gives "yahoo".
     * Jabber is deliberately not matched: it and any unknown, null or empty name give null.
     */
    private static String getNormalizedNetwork(String network) {
        String ret;
        if (network != null && !network.equals("")) {
            if (network.equalsIgnoreCase(IM_YAHOO_TYPE)) {
                ret = IM_YAHOO_TYPE;
            } else if (network.equalsIgnoreCase(IM_MSN_TYPE)) {
                ret = IM_MSN_TYPE;
            } else if (network.equalsIgnoreCase(IM_AIM_TYPE)) {
                ret = IM_AIM_TYPE;
            } else if (network.equalsIgnoreCase(IM_ICQ_TYPE)) {
                ret = IM_ICQ_TYPE;
            } else {
                ret = null;
            }
        } else {
            ret = null;
        }
        return ret;
    }
    
    /**
     * Given an id and network. create an IM style address
     *
     * @param id - The id
     * @param network - Name of the network like Yahoo, MSN, AIM, ICQ, Jabber etc
     * @return an IMAddress
     */
    public static String constructIMAddress(String id, String network)
    {
        String normNetwork = getNormalizedNetwork(network);
        // A recognised network is prefixed with its separator, so ("user1", "AIM") gives
        // "aim|user1". Otherwise the id is returned unchanged, so ("user1", "jabber") gives
        // "user1". That unprefixed form is what getNetwork reads back as Jabber.
        return (normNetwork == null) ? id : normNetwork + FIELD_SEPARATOR + id;
    }


    /**
     * Get the network name from an IM style address
     *
     * @param imAddress - IM style address
     * @return networkName
     */
    public static String getNetwork(String imAddress) {
       String ret;
       // Splits at the first '|' only. The prefix is returned as written and is not normalised. A
       // null address throws NullPointerException.
       int index = imAddress.indexOf(FIELD_SEPARATOR);
       if (index < 0)
             // Assume Jabber in the absence of network.
             ret = IM_JABBER_TYPE;
        else
             ret = imAddress.substring(0,index);
  
       return ret; 
   } 
   
    /**
     * Get the IM id from an IM style address
     *
     * @param imAddress - IM style address
     * @return Id
     */
    public static String getID(String imAddress) {
      String ret;
      // Everything after the first '|' is the id, so "aim|a|b" gives "a|b". An address with no '|'
      // is returned whole.
      int index = imAddress.indexOf(FIELD_SEPARATOR);
      if (index < 0)
            ret = imAddress;
      else
         ret = imAddress.substring(index+1);
      return ret; 
    }

}
