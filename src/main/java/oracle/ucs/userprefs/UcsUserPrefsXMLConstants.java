/*
 * Holds, as static string constants, the namespace URI, the default encoding, the attribute and
 * element names, and the namespace prefix for user preference XML. It has no instance state.
 * Serializable is the only interface it implements.
 */
package oracle.ucs.userprefs;

import java.io.Serializable;

/**
 * This class contains constant UCS User Prefs XML strings.
 *
 *
 */
public class UcsUserPrefsXMLConstants implements Serializable {

    /**
     * Pins the serial form so that a change to the class does not alter the computed version.
     */
    private static final long serialVersionUID = 3501540966664470061L;

    /**
     * The UCS existing namespace
     *
     */
    final public static String UCS_NS_URI =
        "http://xmlns.oracle.com/ucs/userprefs/v1";

    /**
     * Names the character encoding by its standard charset name, so it can be passed to JDK
     * charset lookups.
     */
    public static final String DEFAULT_ENCODING = "UTF-8";

    /**
     * Attributes.
     *
     */
    public static final String ATTR_GUID = "guid";
    /**
     * Attribute names are all lowercase with no separators. ATTR_CREATE and ATTR_CREATED differ by
     * one letter, so pick the right one carefully.
     */
    public static final String ATTR_ID = "id";
    public static final String ATTR_NAME = "name";
    public static final String ATTR_ADDRESS = "address";
    public static final String ATTR_CARRIER = "carrier";
    public static final String ATTR_CREATED = "created";
    public static final String ATTR_CREATE = "create";
    public static final String ATTR_ENCODING = "encoding";
    public static final String ATTR_LASTMODIFIED = "lastmodified";
    public static final String ATTR_OPERATION = "operation";
    public static final String ATTR_VALID = "valid";
    public static final String ATTR_VERSION = "version";
    public static final String ATTR_DELIVERYMODE = "deliverymode";
    public static final String ATTR_PROFILEID = "profileid";
    public static final String ATTR_MEDIATYPE = "mediatype";
    public static final String ATTR_DELIVERYTYPE = "deliverytype";
    public static final String ATTR_DESCRIPTION = "description";
    public static final String ATTR_TYPE = "type";
    public static final String ATTR_REFERENCEKEY = "referencekey";		
    /**
     * ATTR_VALUE and ATTR_NAMESPACE share their text with no element constant, so they can be
     * reused on any element.
     */
    public static final String ATTR_VALUE = "value";
    public static final String ATTR_NAMESPACE = "namespace";

    /**
     * Elements.
     *
     */
    public static final String ELEM_USER = "user";
    public static final String ELEM_USERS = "users";
    public static final String ELEM_DEVICES = "devices";
    /**
     * ELEM_ADDRESS has the same text as ATTR_ADDRESS. Which one applies depends only on whether
     * the string is used as an element name or an attribute name.
     */
    public static final String ELEM_ADDRESS = "address";
    public static final String ELEM_PROFILE = "profile";
    public static final String ELEM_FILTER = "filter";
    public static final String ELEM_FILTERSET = "filterset";
    public static final String ELEM_METADATA = "metadata";
    public static final String ELEM_ENTRY = "entry";
    
    public static final String ELEM_ATTRIBUTES = "attributes";
    public static final String ELEM_ATTRIBUTE = "attribute";
    /**
     * Plural container and singular child names come in pairs, such as users and user, or
     * defaultaddresses and defaultaddress.
     */
    public static final String ELEM_DEFAULT_ADDRESSES = "defaultaddresses";
    public static final String ELEM_DEFAULT_ADDRESS = "defaultaddress";

    /**
     * Namespace prefix for userprefs.
     */
    public static final String NAMESPACE_PREFIX = "userprefs";


}
