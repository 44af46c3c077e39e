/*
 * Builds the messaging API's value objects (clients, access points, addresses, messages, queries
 * and filters), mostly by constructing the matching Impl class. The address path carries most of
 * the logic. createAddress hands a raw string to StringUtil.toArray and parses each piece in
 * createSingleAddress by cutting at the first colon. It then links the results into a failover
 * chain. The textual delivery type is resolved in buildAddress(String, String, String), which
 * tries a DeliveryType first and otherwise falls back to user, group, app-role or URI addresses.
 * Email recipient mode travels as address metadata under the SDPM namespace, and getRecipientType
 * reads it back.
 */
package oracle.sdpinternal.messaging;

import java.math.BigInteger;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.sdp.messaging.AccessPoint;
import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.AddressType;
import oracle.sdp.messaging.ApplicationInfo;
import oracle.sdp.messaging.DeliveryType;
import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessageInfo;
import oracle.sdp.messaging.MessageQuery;
import oracle.sdp.messaging.MessagingClient;
import oracle.sdp.messaging.MessagingException;
import oracle.sdp.messaging.MessagingFactory;
import oracle.sdp.messaging.MessagingFactory2;
import oracle.sdp.messaging.filter.MessageFilter;
import oracle.sdpinternal.messaging.filter.MessageFilterImpl;
import oracle.sdpinternal.messaging.util.StringUtil;
import oracle.security.jps.runtime.AppSecurityContext;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

/**
 * Holds no instance state beyond static constants, so each call depends only on its arguments and
 * the objects it creates.
 */
public class MessagingFactory2Impl implements MessagingFactory2 {

  private static final Logger<CoreLogMessages> sLogger  = LogFactory
                                                            .getLogger(MessagingFactory2Impl.class);

  /**
   * Separates the delivery-type prefix from the value in raw address strings, and rejoins an
   * unknown prefix to its value when rebuilding a URI.
   */
  private static final char                    ADDRESS_DT_SEPARATOR = ':';

  @Override
  public MessagingClientInternal createMessagingClient(Map<String, Object> properties)
      throws MessagingException {
    return new MessagingClientImpl(properties);
  }
  
  /**
   * Only MessagingClientImpl instances are released; a null client or any other implementation is
   * ignored without error.
   */
  public void remove(MessagingClient client) {
    if (client == null) {
      return;
    }
    if (client instanceof MessagingClientImpl) {
      ((MessagingClientImpl)client).remove();
    } 
  }

  public ApplicationInfo createApplicationInfo() {
    return new ApplicationInfoImpl();
  }

  public AccessPoint createAccessPoint(AccessPoint.AccessPointType type, DeliveryType deliveryType, String value) {
    return new AccessPointImpl(type, deliveryType, value);
  }

  public AccessPoint createAccessPoint(AccessPoint.AccessPointType type, DeliveryType deliveryType, String value,
                                       String keyword) {
    return new AccessPointImpl(type, deliveryType, value, keyword);
  }

  /**
   * Both the delivery type and the value of the address must be non-null, and the result is always
   * a SINGLE_ADDRESS access point.
   */
  public AccessPoint createAccessPoint(Address address) {
    if (address == null) {
      sLogger.finest("Throw IllegalArgumentException, address is null");
      throw new IllegalArgumentException("Address is null.");
    }
    
    DeliveryType dt = address.getDeliveryType();
    String value = address.getValue();
    if (dt == null) {
      throw new IllegalArgumentException("DeliveryType of Address is null.");
    }
    if (value == null) {
      throw new IllegalArgumentException("Address value of Address is null.");
    }
    
    return new AccessPointImpl(AccessPoint.AccessPointType.SINGLE_ADDRESS, dt, value);
  }

  /**
   * Applies the same checks as the one-argument form; the keyword is passed through unchecked, so
   * it may be null.
   */
  public AccessPoint createAccessPoint(Address address, String keyword) {
    if (address == null) {
      sLogger.finest("Throw IllegalArgumentException, address is null");
      throw new IllegalArgumentException("Address is null.");
    }
    
    DeliveryType dt = address.getDeliveryType();
    String value = address.getValue();
    if (dt == null) {
      throw new IllegalArgumentException("DeliveryType of Address is null.");
    }
    if (value == null) {
      throw new IllegalArgumentException("Address value of Address is null.");
    }
    return new AccessPointImpl(AccessPoint.AccessPointType.SINGLE_ADDRESS, dt, value, keyword);
  }
  
  /**
   * Defaults displaySchemeSpecificPart to true, so entries come from each access point's toString.
   */
  public List<String> expandAccessPoint(AccessPoint accessPoint) {
    return expandAccessPoint(accessPoint, true);
  }
  
  /**
   * Returns one string per address. A SINGLE_ADDRESS gives one entry, a NUMBER_RANGE gives one
   * entry per integer in its inclusive range, and any other type gives an empty list.
   */
  public List<String> expandAccessPoint(AccessPoint accessPoint, boolean displaySchemeSpecificPart) {
    List<String> expandedStr = new ArrayList<String>();
    
    if (accessPoint.getType() == AccessPoint.AccessPointType.SINGLE_ADDRESS) {
      if (displaySchemeSpecificPart) {
        expandedStr.add(accessPoint.toString());
      } else {
        // The cast requires an AccessPointImpl here, while the toString branch accepts any
        // AccessPoint.
        expandedStr.add(((AccessPointImpl)accessPoint).toAddressString());
      }
    } else if (accessPoint.getType() == AccessPoint.AccessPointType.NUMBER_RANGE) {
      // A range value is two decimal integers separated by a comma, start first. For example,
      // "100,103" expands to 100, 101, 102 and 103, and "5,4" expands to nothing. A value without
      // a comma throws ArrayIndexOutOfBoundsException. BigInteger allows numbers longer than a
      // long.
      String[] subStr = accessPoint.getValue().split(",");
      BigInteger start = new BigInteger(subStr[0]);
      BigInteger end = new BigInteger(subStr[1]);
      
      BigInteger step = BigInteger.ONE;
      while (start.compareTo(end) <= 0) {
        // Each number becomes its own SINGLE_ADDRESS access point with the range's delivery type
        // and keyword, so its string forms match those of a directly created single address.
        AccessPointImpl addressPoint =
          new AccessPointImpl(AccessPoint.AccessPointType.SINGLE_ADDRESS,
                              accessPoint.getDeliveryType(),
                              start.toString(),
                              accessPoint.getKeyword());
        if (displaySchemeSpecificPart) {
          expandedStr.add(addressPoint.toString());
        } else {
          expandedStr.add(addressPoint.toAddressString());
        }

        start = start.add(step);
      }
    }
    return expandedStr;
  }

  /**
   * Rejects null or blank input, then turns each element returned by StringUtil.toArray into a
   * single address. The elements are chained in order through setFailoverAddress: the first is the
   * returned head, the second its failover, and so on.
   */
  public Address createAddress(String address) {
    if (address == null) {
      sLogger.finest("Throw IllegalArgumentException, address is null");
      throw new IllegalArgumentException("Supplied argument cannot be null.");
    }
    if (address.trim().equals("")) {
      sLogger.finest("Throw IllegalArgumentException, address is empty");
      throw new IllegalArgumentException("Supplied argument cannot be empty.");
    }
    String[] addresses = StringUtil.toArray(address);

    Address addressHead = null;
    Address current = null;
    for (String addressRaw : addresses) {
      Address ftAddress = createSingleAddress(addressRaw);
      if (addressHead == null) {
        addressHead = ftAddress;
        current = addressHead;
      } else {
        current.setFailoverAddress(ftAddress);
        current = ftAddress;
      }
    }
    return addressHead;
  }

  /**
   * Splits at the first colon only, so later colons stay in the value: "URI:sip:x" gives type
   * "URI" and value "sip:x". A piece with no colon is rejected.
   */
  private Address createSingleAddress(String address) {
    if (address == null) {
      sLogger.finest("Throw IllegalArgumentException, address is null");
      throw new IllegalArgumentException("Supplied argument cannot be null.");
    }
    if (address.trim().equals("")) {
      sLogger.finest("Throw IllegalArgumentException, address is empty");
      throw new IllegalArgumentException("Supplied argument cannot be empty.");
    }

    int dtPrefixidx = address.indexOf(ADDRESS_DT_SEPARATOR);

    if (dtPrefixidx < 0) {
      sLogger.finest("Throw IllegalArgumentException, Deliverytype missing in address");
      throw new IllegalArgumentException("Deliverytype missing in address");
    }

    String deliveryType = address.substring(0, dtPrefixidx);
    address = address.substring(dtPrefixidx + 1);
    return buildAddress(address, deliveryType, null);
  }

  /**
   * Assembles the string form of APPROLE, the separator and the role name, adds
   * APPROLE_APPID_PREFIX and appId when appId is given, and then parses the result through
   * createAddress like any raw string.
   */
  public Address createAppRoleAddress(String roleName, String appId) {
    if (roleName == null) {
      sLogger.finest("Throw IllegalArgumentException, roleName is null");
      throw new IllegalArgumentException("RoleName cannot be null.");
    }
    StringBuilder rawAddress = new StringBuilder("" + AddressType.APPROLE);
    rawAddress.append(ADDRESS_DT_SEPARATOR);
    rawAddress.append(roleName);
    if (appId != null) {
      rawAddress.append(MessagingFactory.APPROLE_APPID_PREFIX);
      rawAddress.append(appId);
    }
    return createAddress(rawAddress.toString());
  }

  /**
   * Parses each string on its own and keeps input order; one bad element throws, and no partial
   * array is returned.
   */
  public Address[] createAddress(String[] addresses) {
    Address[] asAddress = new Address[addresses.length];
    for (int i = 0; i < addresses.length; i++) {
      asAddress[i] = createAddress(addresses[i]);
    }
    return asAddress;
  }

  /**
   * Resolves a textual delivery type. If getDeliveryTypeFromExternalFormat or the typed overload
   * throws IllegalArgumentException (an illegal URI included), the text is matched
   * case-insensitively against the USER, GROUP and APPROLE address types. Those produce addresses
   * with a null delivery type, and any other text is treated as a URI scheme.
   */
  public Address buildAddress(String address, String deliveryType, String parameter) {
    Address asAddress = null;
    DeliveryType dt = null;
    if (address == null) {
      sLogger.finest("Throw IllegalArgumentException, address is null");
      throw new IllegalArgumentException("Address cannot be null.");
    }
    try {
      dt = DeliveryType.getDeliveryTypeFromExternalFormat(deliveryType);
      asAddress = buildAddress(address, dt, parameter);
    } catch (IllegalArgumentException e) {
      if (deliveryType.equalsIgnoreCase(AddressType.USER.toString())) {
        asAddress = new AddressImpl(address, AddressType.USER, null);
        if (parameter != null) {
          asAddress.setMetaData("SDPM", "_NS_ADDRESS_EMAIL_MODE", parameter);
        }
      } else if (deliveryType.equalsIgnoreCase(AddressType.GROUP.toString())) {
        asAddress = new AddressImpl(address, AddressType.GROUP, null);
        if (parameter != null) {
          asAddress.setMetaData("SDPM", "_NS_ADDRESS_EMAIL_MODE", parameter);
        }
      } else if (deliveryType.equalsIgnoreCase(AddressType.APPROLE.toString())) {
        // An app-role address must name an application. When the caller left the ID out, the
        // current ID from AppSecurityContext is appended after APPROLE_APPID_PREFIX, and a missing
        // or blank ID is rejected.
        if (!address.contains(MessagingFactory.APPROLE_APPID_PREFIX)) {
          // appId is not contained in the given address
          // get it from the ApplicationID Provider
          String appId = AppSecurityContext.getApplicationID();
          if (appId == null || appId.trim().length() == 0) {
            String error =
                "APPROLE address must contain an appId or the application must configure "
                  + "the application.name property " + "in JpsFilter (web.xml) or "
                  + "JpsInterceptor (ejb-jar.xml)";
            sLogger.finest("Throw IllegalArgumentException, " + address + " " + error);
            throw new IllegalArgumentException(error);
          }
          address += MessagingFactory.APPROLE_APPID_PREFIX + appId;
        }
        asAddress = new AddressImpl(address, AddressType.APPROLE, null);
        if (parameter != null) {
          asAddress.setMetaData("SDPM", "_NS_ADDRESS_EMAIL_MODE", parameter);
        }
      } else {
        // An unknown prefix is put back in front of the value so the URI parser reads it as a
        // scheme: type "xyz" with value "abc" becomes "xyz:abc" with URI delivery.
        address = deliveryType + ADDRESS_DT_SEPARATOR + address;
        asAddress = buildAddress(address, DeliveryType.URI, parameter);
      }
    }
    // Reached when the typed overload returns null, which its switch does for delivery types that
    // have no case.
    if (asAddress == null) {
      sLogger.finest("Throw IllegalArgumentException, Unsupported delivery type: " + deliveryType);
      throw new IllegalArgumentException("Unsupported delivery type: " + deliveryType);
    }

    return asAddress;
  }

  /**
   * Trims the value and maps each delivery type to an address type: phone channels use MSISDN,
   * pagers and worklist use UNKNOWN, and email, IM and URI use their own. Only EMAIL and URI
   * record the recipient-mode parameter.
   */
  public Address buildAddress(String address, DeliveryType deliveryType, String parameter) {
    Address asAddress = null;
    if (address == null) {
      sLogger.finest("Throw IllegalArgumentException, address is null");
      throw new IllegalArgumentException("Address cannot be null");
    }
    address = address.trim();
    switch (deliveryType) {
    case EMAIL:
      asAddress = new AddressImpl(address, AddressType.EMAIL, DeliveryType.EMAIL);
      if (parameter != null) {
        asAddress.setMetaData("SDPM", "_NS_ADDRESS_EMAIL_MODE", parameter);
      }
      break;
    case SMS:
      asAddress = new AddressImpl(address, AddressType.MSISDN, DeliveryType.SMS);
      break;
    case EMS:
      asAddress = new AddressImpl(address, AddressType.MSISDN, DeliveryType.EMS);
      break;
    case MMS:
      asAddress = new AddressImpl(address, AddressType.MSISDN, DeliveryType.MMS);
      break;
    case FAX:
      asAddress = new AddressImpl(address, AddressType.MSISDN, DeliveryType.FAX);
      break;
    case ONE_WAY_PAGER:
      asAddress = new AddressImpl(address, AddressType.UNKNOWN, DeliveryType.ONE_WAY_PAGER);
      break;
    case TWO_WAY_PAGER:
      asAddress = new AddressImpl(address, AddressType.UNKNOWN, DeliveryType.TWO_WAY_PAGER);
      break;
    case IM:
      asAddress = new AddressImpl(address, AddressType.IM, DeliveryType.IM);
      break;
    case WAP_PUSH:
      asAddress = new AddressImpl(address, AddressType.MSISDN, DeliveryType.WAP_PUSH);
      break;
    case MOBILE_PUSH:
      asAddress = new AddressImpl(address, AddressType.MSISDN, DeliveryType.MOBILE_PUSH);
      break;
    case VOICE:
      asAddress = new AddressImpl(address, AddressType.MSISDN, DeliveryType.VOICE);
      break;
    case WORKLIST:
      asAddress = new AddressImpl(address, AddressType.UNKNOWN, DeliveryType.WORKLIST);
      break;
    case URI:
      String upperCaseAddress = address.toUpperCase();
      // A leading "URI:" is dropped whatever its case, so "uri:mailto:a@b" and "mailto:a@b" give
      // the same address.
      if (upperCaseAddress.startsWith("URI:")) {
        upperCaseAddress = upperCaseAddress.substring(4);
        address = address.substring(4);
      }
      URI uri = null;

      try {
        uri = new URI(address);
      } catch (URISyntaxException e) {
        sLogger.finest("Throw IllegalArgumentException, Illegal URI address found: " + address);
        throw new IllegalArgumentException("Illegal URI address found: " + address);
      }
      // With a scheme, the value is rebuilt with the scheme lower-cased, so "SIP:Bob@Host" becomes
      // "sip:Bob@Host". The scheme-specific part and fragment are read back in decoded form, so
      // percent escapes in them are decoded. A URI without a scheme is kept as given.
      if (uri.getScheme() != null) {
        String schemePart = uri.getScheme().toLowerCase();
        StringBuilder sb = new StringBuilder();
        sb.append(schemePart).append(ADDRESS_DT_SEPARATOR).append(uri.getSchemeSpecificPart());
        if (uri.getFragment() != null) {
          sb.append('#').append(uri.getFragment());
        }
        asAddress =
            new AddressImpl(sb.toString(), AddressType.URI, DeliveryType.URI);
      } else {
        asAddress = new AddressImpl(address, AddressType.URI, DeliveryType.URI);
      }
      if (parameter != null) {
        asAddress.setMetaData("SDPM", "_NS_ADDRESS_EMAIL_MODE", parameter);
      }
      break;
    default:
      break;
    }
    return asAddress;
  }

  /**
   * Reads the mode that buildAddress stored under SDPM and _NS_ADDRESS_EMAIL_MODE, and defaults to
   * "To" when none was set.
   */
  public String getRecipientType(Address addr) {
    String recipientType = addr.getMetaData("SDPM", "_NS_ADDRESS_EMAIL_MODE");
    if (recipientType == null) {
      recipientType = "To";
    }
    return recipientType;
  }

  public Message createMessage() {
    return new MessageImpl();
  }

  /**
   * Any failure while creating or filling the message is wrapped in a MessagingException.
   */
  public Message createTextMessage(String textContent) throws MessagingException {
    try {
      Message message = createMessage();
      message.setContent(textContent, MimeType.TEXT_PLAIN.toString());
      return message;
    } catch (Exception e) {
      throw new MessagingException("Exception while creating Message: ", e);
    }
  }

  public Message createTextMessage(String textContent, String charset) throws MessagingException {
    try {
      Message message = createMessage();
      // Gives a content type such as text/plain; charset="UTF-8", with the charset inserted
      // exactly as passed.
      String mimetype = MimeType.TEXT_PLAIN + "; " + "charset=" + "\"" + charset + "\"";
      message.setContent(textContent, mimetype);
      return message;
    } catch (Exception e) {
      throw new MessagingException("Exception while creating Message: ", e);
    }
  }

  public MessageInfo createMessageInfo() {
    MessageInfoImpl messageInfo  = null;
    return new MessageInfoImpl();
  }

  
  public MessageQuery createMessageQuery() {
    return new MessageQueryImpl();
  }

  /**
   * Create MessageFilter instance
   * 
   * @param value
   *          filtering criteria based on the filtering type
   * @param type
   *          field type
   * @param folder
   *          filter folder
   * @param action
   *          filter action
   * @return MessageFilter
   */
  public MessageFilter createMessageFilter(String value, MessageFilter.FieldType type, String folder,
                                           MessageFilter.Action action) {
    return new MessageFilterImpl(value, type, folder, action);
  }

  /**
   * Blacklist and whitelist filters differ only in action. Both match the sender field with no
   * folder and reject or accept messages from the given id.
   */
  public MessageFilter createBlacklistFilter(String id) {
    return createMessageFilter(id, MessageFilter.FieldType.SENDER, null, MessageFilter.Action.REJECT);
  }

  public MessageFilter createWhitelistFilter(String id) {
    return createMessageFilter(id, MessageFilter.FieldType.SENDER, null, MessageFilter.Action.ACCEPT);
  }

}
