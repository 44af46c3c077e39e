package oracle.ucs.messaging.ws;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import javax.activation.DataHandler;
import javax.mail.internet.ContentType;
import javax.mail.internet.ParameterList;

import oracle.sdp.messaging.util.StringDataSource;
import oracle.sdpinternal.messaging.MimeType;
import oracle.sdpinternal.messaging.util.StringUtil;
import oracle.security.jps.runtime.AppSecurityContext;
import oracle.ucs.messaging.ws.types.AccessPoint;
import oracle.ucs.messaging.ws.types.AccessPointType;
import oracle.ucs.messaging.ws.types.Address;
import oracle.ucs.messaging.ws.types.AddressType;
import oracle.ucs.messaging.ws.types.DeliveryType;
import oracle.ucs.messaging.ws.types.FilterActionType;
import oracle.ucs.messaging.ws.types.FilterFieldType;
import oracle.ucs.messaging.ws.types.Message;
import oracle.ucs.messaging.ws.types.MessageFilter;
import oracle.ucs.messaging.ws.types.MessageInfo;
import oracle.ucs.messaging.ws.types.MessageQuery;
import oracle.ucs.messaging.ws.types.MessagingObject;
import oracle.ucs.messaging.ws.types.MetadataEntry;
import oracle.ucs.messaging.ws.types.ObjectFactory;
import oracle.ucsinternal.messaging.ws.TypeAdapter;

/**
 * This class creates instances of MessagingObjects.
 */
public class MessagingFactory {

  /**
   * Separates a type prefix from the address value; only the first occurrence splits, so
   * "EMAIL:a:b" gives type "EMAIL" and value "a:b".
   */
  private static final char ADDRESS_DT_SEPARATOR = ':';

  private static ObjectFactory objFactory = new ObjectFactory();

  /** Returns the supplied string unchanged. */
  private static String getString(String s) {
    // All messages in this class pass through here, so they have one place to be changed.
    return s;
  }

  /**
   * Creates an AccessPoint.
   * @param type AccessPoint type.
   * @param deliveryType delivery type for the address represented by the AccessPoint.
   * @param value address.
   * @return AccessPoint instance.
   */
  public static AccessPoint createAccessPoint(AccessPointType type, DeliveryType deliveryType, String value) {
    return createAccessPoint(type, deliveryType, value, null);
  }

  /**
   * Creates an AccessPoint.
   * @param type  AccessPoint type.
   * @param deliveryType delivery type for the address represented by the AccessPoint.
   * @param value address.
   * @param keyword keyword for the AccessPoint
   * @return AccessPoint instance.
   */
  public static AccessPoint createAccessPoint(AccessPointType type, DeliveryType deliveryType, String value, String keyword) {
    AccessPoint ap = objFactory.createAccessPoint();
    ap.setType(type);
    ap.setDeliveryType(deliveryType);
    ap.setValue(value);
    ap.setKeyword(keyword);
    return ap;
  }

  /**
   * Creates an AccessPoint from the supplied Address.
   * @param address supplied Address.
   * @return AccessPoint instance.
   */
  public static AccessPoint createAccessPoint(Address address) {
    return createAccessPoint(address, null);
  }


  /**
   * Creates an AccessPoint from the supplied Address.
   * @param address supplied Address.
   * @param keyword keyword for the AccessPoint
   * @return AccessPoint instance.
   */
  public static AccessPoint createAccessPoint(Address address, String keyword) {
    if (address == null) {
      throw new IllegalArgumentException(getString("Address is null."));
    }

    DeliveryType deliveryType = address.getDeliveryType();
    String value = address.getValue();

    if (deliveryType == null) {
      throw new IllegalArgumentException(getString("DeliveryType of Address is null."));
    }

    if (value == null) {
      throw new IllegalArgumentException(getString("Address value of Address is null."));
    }

    return createAccessPoint(AccessPointType.SINGLE_ADDRESS, deliveryType, value, keyword);
  }

  /**
   * Creates an Address instance from the supplied String.
   * @param str string representing address.
   * @return Address instance.
   * @throws IllegalArgumentException if the <code>str</code> argument is null
   * or empty.
   */
  public static Address createAddress(String str) {
    if (str == null) {
      throw new IllegalArgumentException(getString("Supplied argument cannot be null."));
    }

    if (str.trim().equals("")) {
      throw new IllegalArgumentException(getString("Supplied argument cannot be empty."));
    }

    // Each element becomes one address in a failover chain, in array order.
    String[] addressStrings = StringUtil.toArray(str);

    Address addressHead = null;
    Address address = null;

    // "address" tracks the tail of the chain, so each new address is linked after the previous
    // one. The head is returned, and if the array is empty the result is null.
    for (String addressString : addressStrings) {
      Address addr = createSingleAddress(addressString);
      if (addressHead == null) {
        addressHead = addr;
        address = addressHead;
      } else {
        // set the failover address
        address.setFailoverAddress(addr);
        address = addr;
      }
    }

    return addressHead;
  }

  /**
   * Creates a single address with no failover addresses.
   * @param str string representing address.
   * @throws IllegalArgumentException if the <code>str</code> argument is null
   * or empty.
   */
  private static Address createSingleAddress(String str) {
    if (str == null) {
      throw new IllegalArgumentException(getString("Supplied argument cannot be null."));
    }

    if (str.trim().equals("")) {
      throw new IllegalArgumentException(getString("Supplied argument cannot be empty."));
    }

    int separatorIndex = str.indexOf(ADDRESS_DT_SEPARATOR);
    if (separatorIndex != -1) {
      String typeString = str.substring(0, separatorIndex);

      // ADDRESS_PAIR
      str = str.substring(separatorIndex + 1);
      return buildAddress(str, typeString, null);
    } else {
      // ADDRESS
      AddressType addressType = AddressType.USER;
      return buildAddress(str, addressType.toString(), null);
    }
  }

  /**
   * buildAddress checks for this marker to decide whether an APPROLE value already carries an
   * application ID.
   */
  public static final String APPROLE_APPID_PREFIX = getString(";appId=");

  public static Address createAppRoleAddress(String roleName, String appId) {
    if (roleName == null) {
      throw new IllegalArgumentException(getString("RoleName cannot be null."));
    }

    // Builds the APPROLE type, a colon, the role and optionally ";appId=<appId>", then parses it
    // like any other address string. Role "approver" with appId "hr" gives a value of
    // "approver;appId=hr".
    StringBuilder temp = new StringBuilder("" + AddressType.APPROLE);
    temp.append(":").append(roleName);
    if (appId != null) {
      temp.append(APPROLE_APPID_PREFIX).append(appId);
    }
    return createAddress(temp.toString());
  }

  /**
   * Creates an array of Addresses from an array of Strings.
   * @param strs the array of strings.
   * @return an array of addresses.
   */
  public static Address[] createAddress(String[] strs) {
    // Each element may itself produce a failover chain. A null array throws NullPointerException,
    // and a null or blank element throws IllegalArgumentException.
    Address[] addresses = new Address[strs.length];
    for (int i = 0; i < strs.length; i++) {
      addresses[i] = createAddress(strs[i]);
    }
    return addresses;
  }

  /**
   * Creates an address with several options.
   * @param value address.
   * @param type address type.
   * @param keyword address keyword.
   * @return Address instance.
   */
  public static Address buildAddress(String value, String type, String keyword) {
    Address address = null;

    if (value == null) {
      throw new IllegalArgumentException(getString("Address cannot be null."));
    }

    // Upper-casing makes the type match regardless of the caller's case. A null type matches none
    // of the branches below and goes to the delivery-type lookup.
    if (type != null) {
      type = type.toUpperCase();
    }

    if (AddressType.USER.toString().equals(type)) {
      address = buildAddress(value, AddressType.USER, null, keyword);
    } else if (AddressType.GROUP.toString().equals(type)) {
      address = buildAddress(value, AddressType.GROUP, null, keyword);
    } else if (AddressType.APPROLE.toString().equals(type)) {
      // An APPROLE value without an appId gets the current application's ID from the security
      // context. Creation fails if no application ID is configured.
      if (!value.contains(APPROLE_APPID_PREFIX)) {
        // force check for applicationID
        String appIdName = AppSecurityContext.getApplicationID();
        if (appIdName == null || appIdName.trim().length() == 0) {
          throw new IllegalArgumentException("APPROLE address must contain an appId or the application must configure the application.name property in JpsFilter (web.xml) or JpsInterceptor (ejb-jar.xml)");
        }
        value = value + APPROLE_APPID_PREFIX + appIdName;
      }
      address = buildAddress(value, AddressType.APPROLE, null, keyword);
    } else {
      // type argument is not a known "wsType", so we treat it as a deliveryType
      try {
        address = buildAddress(value, DeliveryType.fromValue(type), keyword);
      } catch (IllegalArgumentException ex) {
        // type is neither "user", "group" nor a supported valid DeliveryType, so we treat it
        // as the URI scheme which will be prefixed to the 'value' argument with a ":" between them. 
        String addressString = type + ADDRESS_DT_SEPARATOR + value;
        address = buildAddress(addressString, DeliveryType.URI, keyword);
      }
    }

    return address;
  }

  /**
   * Creates an address with several options.
   * @param value address.
   * @param deliveryType address delivery type.
   * @param keyword address keyword
   */
  public static Address buildAddress(String value, DeliveryType deliveryType, String keyword) {
    Address address = null;

    if (value == null) {
      throw new IllegalArgumentException(getString("Address cannot be null"));
    }

    // Only this overload trims. USER, GROUP and APPROLE values keep any surrounding whitespace.
    value = value.trim();

    // A null deliveryType throws NullPointerException here. The keyword is kept only for EMAIL and
    // URI and dropped for every other type.
    switch (deliveryType) {
    case EMAIL:
      address = buildAddress(value, AddressType.EMAIL, DeliveryType.EMAIL, keyword);
      break;
    case SMS:
      address = buildAddress(value, AddressType.MSISDN, DeliveryType.SMS, null);
      break;
    case EMS:
      address = buildAddress(value, AddressType.MSISDN, DeliveryType.EMS, null);
      break;
    case MMS:
      address = buildAddress(value, AddressType.MSISDN, DeliveryType.MMS, null);
      break;
    case FAX:
      address = buildAddress(value, AddressType.MSISDN, DeliveryType.FAX, null);
      break;
    case ONE_WAY_PAGER:
      address = buildAddress(value, AddressType.UNKNOWN, DeliveryType.ONE_WAY_PAGER, null);
      break;
    case TWO_WAY_PAGER:
      address = buildAddress(value, AddressType.UNKNOWN, DeliveryType.TWO_WAY_PAGER, null);
      break;
    case IM:
      address = buildAddress(value, AddressType.IM, DeliveryType.IM, null);
      break;
    case WAP_PUSH:
      address = buildAddress(value, AddressType.MSISDN, DeliveryType.WAP_PUSH, null);
      break;
    case MOBILE_PUSH:
      address = buildAddress(value, AddressType.MSISDN, DeliveryType.MOBILE_PUSH, null);
      break;
    case VOICE:
      address = buildAddress(value, AddressType.MSISDN, DeliveryType.VOICE, null);
      break;
    case WORKLIST:
      address = buildAddress(value, AddressType.UNKNOWN, DeliveryType.WORKLIST, null);
      break;
    case URI:
      // URIs also include "mailto" (e.g., "mailto:jane.doe@mail.example"), along with
      // other scheme URIs (e.g., "custom:someone@host.example")
      String scheme = null;
      String ssp = null; //scheme specific part

      // Strip a leading "URI:" prefix, ignoring case.
      String uriPrefix = "URI" + ADDRESS_DT_SEPARATOR;
      String tmpValue = trimPrefix(value, uriPrefix);

      try {
        // URI is a java.net.URI implementation.
        // It throws a URISyntaxException if the String supplied as a constructor argument does not 
        // have the form of a valid URI.
        URI uri = new URI(tmpValue);
        if ((scheme = uri.getScheme()) != null) {
          ssp = scheme.toLowerCase() + ADDRESS_DT_SEPARATOR + uri.getSchemeSpecificPart();
          String frag = uri.getFragment();
          ssp = (frag != null) ? ssp + '#' + frag : ssp;
          address = buildAddress(ssp, AddressType.URI, DeliveryType.URI, keyword);
        } else {
          // A value with no scheme is stored unchanged.
          address = buildAddress(tmpValue, AddressType.URI, DeliveryType.URI, keyword);
        }
      } catch (URISyntaxException e) {
        throw new IllegalArgumentException(getString("Illegal URI address found: ") + tmpValue);
      }
      break;
    }

    return address;
  }

  /**
   * Returns the supplied string with the supplied upper-case prefix removed, the prefix
   * being matched ignoring case.
   * Note: if the search string is not the prefix of the supplied string, the supplied 
   * string is returned unmodified. 
   * @param str string to be modified.
   * @param strToRemove upper-case string to remove from str.
   */
  private static String trimPrefix(String str, String strToRemove) {
    if (str.toUpperCase().startsWith(strToRemove)) {
      return str.substring(strToRemove.length());
    }
    return str;
  }


  /**
   * Creates a minimally initialized Address instance.
   */
  private static Address buildAddress(String value, AddressType type, DeliveryType deliveryType, String keyword) {
    Address address = objFactory.createAddress();

    address.setValue(value);
    address.setType(type);
    address.setDeliveryType(deliveryType);
    if (keyword != null) {
      // The keyword is stored as address metadata, which getRecipientType reads back.
      setMetadata(address, "SDPM", "_NS_ADDRESS_EMAIL_MODE", keyword);
    }
    return address;
  }

  /**
   * @return the recipient type: to, cc, or bcc. */
  public static String getRecipientType(Address addr) {
    String type = getMetadata(addr, "SDPM", "_NS_ADDRESS_EMAIL_MODE");
    // An address with no keyword entry is treated as a "To" recipient.
    if (type == null) {
      type = "To";
    }

    return type;
  }

  /**
   * Search for the metadata and returns the matching entry value.
   * @param name metadata entry name.
   * @return the value of the metadata entry.
   */
  public static String getMetadata(MessagingObject sdpobj, String ns, String name) {

    if (sdpobj.getMetadata() != null) {
      // The first entry matching both namespace and name wins. ns and name must be non-null, but
      // an entry's own namespace may be null.
      for (MetadataEntry me : (List<MetadataEntry>) (List) sdpobj.getMetadata().getEntries()) {
        if (ns.equals(me.getNamespace()) && name.equals(me.getName())) {
          return me.getValue();
        }
      }
    }

    return null;
  }

  /**
   * Sets the metadata entry, adding it if it does not exist yet.
   * @param name metadata entry name.
   * @param value metadata entry value.
   */
  public static void setMetadata(MessagingObject sdpobj, String ns, String name, String value) {
    if (sdpobj.getMetadata() == null) {
      sdpobj.setMetadata(new MessagingObject.Metadata());
    }

    boolean found = false;

    // Every matching entry is updated, so duplicates stay consistent. A new entry is added only
    // when none match.
    for (MetadataEntry me : (List<MetadataEntry>) (List) sdpobj.getMetadata().getEntries()) {
      if (ns.equals(me.getNamespace()) && name.equals(me.getName())) {
        me.setValue(value);
        found = true;
      }
    }

    if (!found) {
      MetadataEntry me = objFactory.createMetadataEntry();
      me.setNamespace(ns);
      me.setName(name);
      me.setValue(value);
      sdpobj.getMetadata().getEntries().add(me);
    }
  }


  /**
   * Creates a Message.
   */
  public static Message createMessage()  {
    return objFactory.createMessage();
  }

  /**
   * Creates a text/plain Message instance.
   * @param content the content of the message.
   * @exception MessagingException if the operation was unsuccessful.
   */
  public static Message createTextMessage(String content) throws MessagingException {
    try {
      Message msg = createMessage();
      msg.setContent(new DataHandler(new StringDataSource(content, MimeType.TEXT_PLAIN.toString())));
      return msg;
    } catch (Exception e) {
      // Any failure while building the content, including from the DataHandler or data source, is
      // converted to a MessagingException.
      throw TypeAdapter.toException(e);
    }
  }

  /**
   * Creates a text/plain Message instance with the supplied character encoding.
   * @param content the content of the message.
   * @param charset the message character encoding.
   * @exception MessagingException if the operation was unsuccessful.
   */
  public static Message createTextMessage(String content, String charset) throws MessagingException {
    try {
      // The charset becomes a content-type parameter, e.g. "utf-8" gives "text/plain;
      // charset=utf-8".
      ParameterList list = new ParameterList();
      list.set("charset", charset);
      ContentType ct = new ContentType("text", "plain", list);

      Message msg = createMessage();
      msg.setContent(new DataHandler(new StringDataSource(content, ct.toString())));
      return msg;
    } catch (Exception e) {
      throw TypeAdapter.toException(e);
    }
  }

  /**
   * Creates a MessageInfo.
   * @return the MessageInfo.
   */
  public static MessageInfo createMessageInfo() {
    return objFactory.createMessageInfo();
  }

  /**
   * Creates a MessageQuery.
   * @see MessageQuery
   * @return a MessageQuery.
   */
  public static MessageQuery createMessageQuery() {
    return objFactory.createMessageQuery();
  }

  /**
   * fieldValue is stored as the field name. The blacklist and whitelist filters below match on the
   * sender and leave it null.
   */
  public static MessageFilter createMessageFilter(String pattern, FilterFieldType type, String fieldValue,
                                                  FilterActionType action) {
    MessageFilter filterCriteria = objFactory.createMessageFilter();
    filterCriteria.setPattern(pattern);
    filterCriteria.setFieldType(type);
    filterCriteria.setFieldName(fieldValue);
    filterCriteria.setAction(action);

    return filterCriteria;
  }

  public static MessageFilter createBlacklistFilter(String pattern) {
    return createMessageFilter(pattern, FilterFieldType.SENDER, null, FilterActionType.REJECT);
  }

  public static MessageFilter createWhitelistFilter(String pattern) {
    return createMessageFilter(pattern, FilterFieldType.SENDER, null, FilterActionType.ACCEPT);
  }
}
