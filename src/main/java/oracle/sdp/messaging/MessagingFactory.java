package oracle.sdp.messaging;

import java.util.List;
import java.util.Map;

import oracle.sdp.messaging.filter.MessageFilter;

/**
 * Static entry to the messaging API's factory: every call goes to the one MessagingFactory2
 * implementation of this process.
 */
public class MessagingFactory
{
    /** Marks the application ID part of an application role address value. */
    public static final String APPROLE_APPID_PREFIX = ";appId=";

    private static final String FACTORY_CLASS = "oracle.sdpinternal.messaging.MessagingFactory2Impl";

    private static MessagingFactory2 factory;

    private MessagingFactory()
    {
    }

    /**
     * Returns the factory implementation, created on first use.
     */
    public static synchronized MessagingFactory2 getInstance()
    {
        if (factory == null)
        {
            try
            {
                factory = (MessagingFactory2)Class.forName(FACTORY_CLASS).getDeclaredConstructor().newInstance();
            }
            catch (ReflectiveOperationException e)
            {
                throw new IllegalStateException("Could not instantiate " + FACTORY_CLASS, e);
            }
        }
        return factory;
    }

    public static MessagingClient createMessagingClient(Map<String, Object> props) throws MessagingException
    {
        return getInstance().createMessagingClient(props);
    }

    public static void remove(MessagingClient messagingClient)
    {
        getInstance().remove(messagingClient);
    }

    public static ApplicationInfo createApplicationInfo()
    {
        return getInstance().createApplicationInfo();
    }

    public static AccessPoint createAccessPoint(AccessPoint.AccessPointType type, DeliveryType deliveryType, String value)
    {
        return getInstance().createAccessPoint(type, deliveryType, value);
    }

    public static AccessPoint createAccessPoint(AccessPoint.AccessPointType type, DeliveryType deliveryType,
                                                String value, String keyword)
    {
        return getInstance().createAccessPoint(type, deliveryType, value, keyword);
    }

    public static AccessPoint createAccessPoint(Address address)
    {
        return getInstance().createAccessPoint(address);
    }

    public static AccessPoint createAccessPoint(Address address, String keyword)
    {
        return getInstance().createAccessPoint(address, keyword);
    }

    /**
     * The addresses an access point stands for, in their string form (the list is declared as a
     * list of addresses, its entries are the address strings).
     */
    @SuppressWarnings("unchecked")
    public static List<Address> expandAccessPoint(AccessPoint accessPoint)
    {
        return (List<Address>)(List<?>)getInstance().expandAccessPoint(accessPoint);
    }

    @SuppressWarnings("unchecked")
    public static List<Address> expandAccessPoint(AccessPoint accessPoint, boolean displaySchemeSpecificPart)
    {
        return (List<Address>)(List<?>)getInstance().expandAccessPoint(accessPoint, displaySchemeSpecificPart);
    }

    public static Address createAddress(String addressString)
    {
        return getInstance().createAddress(addressString);
    }

    public static Address[] createAddress(String[] addresses)
    {
        return getInstance().createAddress(addresses);
    }

    public static Address createAppRoleAddress(String appName, String roleName)
    {
        return getInstance().createAppRoleAddress(appName, roleName);
    }

    public static Address buildAddress(String namespace, String address, String driverName)
    {
        return getInstance().buildAddress(namespace, address, driverName);
    }

    public static Address buildAddress(String namespace, DeliveryType deliveryType, String address)
    {
        return getInstance().buildAddress(namespace, deliveryType, address);
    }

    public static String getRecipientType(Address address)
    {
        return getInstance().getRecipientType(address);
    }

    public static Message createMessage()
    {
        return getInstance().createMessage();
    }

    public static Message createTextMessage(String messageText) throws MessagingException
    {
        return getInstance().createTextMessage(messageText);
    }

    public static Message createTextMessage(String subject, String messageText) throws MessagingException
    {
        return getInstance().createTextMessage(subject, messageText);
    }

    public static MessageInfo createMessageInfo()
    {
        return getInstance().createMessageInfo();
    }

    public static MessageQuery createMessageQuery()
    {
        return getInstance().createMessageQuery();
    }

    public static MessageFilter createMessageFilter(String pattern, MessageFilter.FieldType fieldType,
                                                    String fieldName, MessageFilter.Action action)
    {
        return getInstance().createMessageFilter(pattern, fieldType, fieldName, action);
    }

    public static MessageFilter createBlacklistFilter(String regex)
    {
        return getInstance().createBlacklistFilter(regex);
    }

    public static MessageFilter createWhitelistFilter(String regex)
    {
        return getInstance().createWhitelistFilter(regex);
    }
}
