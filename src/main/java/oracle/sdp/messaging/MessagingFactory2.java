package oracle.sdp.messaging;

import java.util.List;
import java.util.Map;

import oracle.sdp.messaging.filter.MessageFilter;

/**
 * Creates every API object a client works with. Only createMessagingClient and the two
 * createTextMessage variants declare MessagingException, so the other creators can report failure
 * only through unchecked exceptions. createAddress(String) and createAddress(String[]) overload on
 * reference types, as do the two buildAddress methods, so passing a bare null literal there is an
 * ambiguous call and does not compile.
 */
public interface MessagingFactory2
{
    /**
     * Method to create a new instance of MessagingClient needs a property for deciding the messageDomain.
     * @param props
     * @return
     * @throws MessagingException
     */
    public MessagingClient createMessagingClient(Map<String, Object> props) throws MessagingException;

    /**
     * Method to remove an instance of MessageClient.
     * @param messagingClient
     */
    public void remove(MessagingClient messagingClient);

    /**
     * Takes no arguments and declares no checked exception. Any failure here can only surface as a
     * runtime exception.
     */
    public ApplicationInfo createApplicationInfo();

    /**
     * Method to create a new instance of AccessPoint.
     * @param type
     * @param deliveryType
     * @param applicationName
     * @return
     */
    public AccessPoint createAccessPoint(AccessPoint.AccessPointType type, DeliveryType deliveryType, String applicationName);

    /**
     * Create an access point on the gateway. The access point may be of type driver,
     * driver type, application role, etc.
     * @return full qualified reference to access point
     */
    public AccessPoint createAccessPoint(AccessPoint.AccessPointType type,
                                         DeliveryType deliveryType,
                                         String address,
                                         String driver);

    /**
     * Method to create an instance of AccessPoint.
     * @param address
     * @return
     */
    public AccessPoint createAccessPoint(Address address);

    /**
     * Method to create an instance of AccessPoint for the given driver.
     * @param address
     * @param driver
     * @return
     */
    public AccessPoint createAccessPoint(Address address, String driver);

    /**
     * Returns the access point set defined by the access point name
     * @param accessPoint the access point to expand
     * @return the members of the access point set
     */
    public List<String> expandAccessPoint(AccessPoint accessPoint);

    /**
     * Returns the dynamic access point set defined by the access point name
     * @param forceRefresh forces the SDP Messaging service to refresh the access point set. If false, the list
     *        from the current cache will be returned.
     * @param accessPoint the access point to expand
     * @return the members of the access point set
     */
    public List<String> expandAccessPoint(AccessPoint accessPoint, boolean forceRefresh);

    /**
     * Method to create an instance of Address.
     * @param addressString
     * @return
     */
    public Address createAddress(String addressString);


    /**
     * Both arguments are plain strings, application name first and role name second. Swapping them
     * still compiles, so the order has to be checked at each call site.
     */
    public Address createAppRoleAddress(String appName, String rolename);

    /**
     * Method to create an array of Address.
     * @param addresses
     * @return
     */
    public Address[] createAddress(String[] addresses);


    /**
     * Method to build an instance of Address which can be used in the receiver field of the
     * message.
     * @param namespace The namespace of the address. The domain will be derived from this namespace
     * @param address The address
     * @param driverName This driver name will be used in the driver field of the new Address object
     * @return an instance of the Address object
     */
    public Address buildAddress(String namespace, String address, String driverName);


    /**
     * Method to build an instance of Address which can be used in the receiver field of the
     * message.
     * @param namespace The namespace of the address. The domain will be derived from this namespace
     * @param driverType The tyep of the driver. This driver type will be use to determine the driver instance to be used for sending
     * @param address The address
     * @return an instance of the Address object
     */
    public Address buildAddress(String namespace, DeliveryType driverType, String address);

    /**
     * Method to get the recipient type of an Address.
     * @return
     */
    public String getRecipientType(Address address);

    /**
     * Method to create a new instance of a Message.
     * @return
     */
    public Message createMessage();

    /**
     * Method to create a new instance of Message with text content.
     * @param messageText
     * @return
     * @throws MessagingException
     */
    public Message createTextMessage(String messageText) throws MessagingException;

    /**
     * Method to create a new instance of Message with text and specified subject.
     * @param subject
     * @param messageText
     * @return
     * @throws MessagingException
     */
    public Message createTextMessage(String subject, String messageText) throws MessagingException;


    /**
     * Parameterless like createMessage, and it declares no checked exception.
     */
    public MessageInfo createMessageInfo();

    /**
     * Parameterless as well, with no checked exception.
     */
    public MessageQuery createMessageQuery();
    /**
     * Method to create a new Filter.
     * @param targetField
     * @param fieldType
     * @param regex
     * @param action
     * @return
     */
    public MessageFilter createMessageFilter(String targetField,
                                             MessageFilter.FieldType fieldType,
                                             String regex,
                                             MessageFilter.Action action);


    /**
     * Method to create a new filter to blacklist a Sender using the regular expression.
     * @param regex
     * @return
     */
    public MessageFilter createBlacklistFilter(String regex);

    /**
     * Method to create a new filter to whitelist sender using the regular expression.
     * @param regex
     * @return
     */
    public MessageFilter createWhitelistFilter(String regex);

}
