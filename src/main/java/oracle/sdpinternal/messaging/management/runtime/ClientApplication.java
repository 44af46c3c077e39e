/*
 * Snapshot of one registered messaging client application, carried over JMX as open data with
 * seven items: name, instance names, version, client type, receiving queues, listener endpoint and
 * access points. The ClientInfo constructor flattens the client's details into strings and string
 * arrays. toCompositeData packs them into a CompositeData whose type comes from toCompositeType,
 * with descriptions localized from the Messages bundle, and the static from method reverses the
 * mapping. The MXBean framework converts instances to and from open data through two hooks: the
 * CompositeDataView interface inherited from the base class, and a public static
 * from(CompositeData). The three static item arrays are index-aligned, so an item added to one
 * must go at the same position in all of them and in the values built by toCompositeData.
 */
package oracle.sdpinternal.messaging.management.runtime;

import java.util.Collection;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;

import oracle.as.jmx.framework.PortableMBeanFactory;
import oracle.sdpinternal.messaging.ClientInfo;
import oracle.sdpinternal.messaging.ClientType;
import oracle.sdpinternal.messaging.management.runtime.resources.Messages;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

public class ClientApplication extends CompositeManagementObject {
    
    private static final Logger<CoreLogMessages> sLogger = LogFactory.getLogger(ClientApplication.class);
    
    /**
     * The bundle is looked up under the Messages class's fully qualified name, and the type and
     * item descriptions are resolved from it.
     */
    private static final String RESOURCE_BUNDLE_BASENAME = Messages.class.getName();
    /**
     * Name of the open type, also passed as the log argument when building the type fails.
     */
    private static final String TYPE_NAME = "ClientApplications";
    private static final String TYPE_KEY 
        = "oracle.sdp.messaging.ComponentAdministration.ClientApplication.type";
    
    private static final String ITEM_NAME_APPLICATION_NAME = "name";
    private static final String ITEM_NAME_INSTANCE_NAMES = "instanceNames";
    private static final String ITEM_NAME_VERSION = "version";
    private static final String ITEM_NAME_CLIENT_TYPE = "clientType";
    private static final String ITEM_NAME_RECEIVING_QUEUES = "receivingQueues";
    private static final String ITEM_NAME_LISTENER_ENDPOINT = "listenerEndpoint";
    private static final String ITEM_NAME_ACCESS_POINTS = "accessPoints";
    
    /**
     * Item keys inside the CompositeData; from reads back the same strings, so renaming one breaks
     * decoding of data written under the old name.
     */
    private static final String[] ITEM_NAMES = {
        ClientApplication.ITEM_NAME_APPLICATION_NAME,
        ClientApplication.ITEM_NAME_INSTANCE_NAMES,
        ClientApplication.ITEM_NAME_VERSION,
        ClientApplication.ITEM_NAME_CLIENT_TYPE,
        ClientApplication.ITEM_NAME_RECEIVING_QUEUES,
        ClientApplication.ITEM_NAME_LISTENER_ENDPOINT,
        ClientApplication.ITEM_NAME_ACCESS_POINTS
    };

    /**
     * Open types index-aligned with ITEM_NAMES: the three array-valued items (instance names,
     * receiving queues, access points) use the shared one-dimensional String array type from the
     * base class, and the rest are plain strings.
     */
    private static final OpenType[] ITEM_TYPES = {
        SimpleType.STRING,
        ClientApplication.STRING_ARRAY,
        SimpleType.STRING,
        SimpleType.STRING,
        ClientApplication.STRING_ARRAY,
        SimpleType.STRING,
        ClientApplication.STRING_ARRAY
    };
    
    /**
     * Bundle keys for item descriptions, index-aligned with ITEM_NAMES; getLocalizedItemNames
     * resolves them in this order, and a key absent from the bundle makes the type fail to build.
     */
    private static final String[] ITEM_DESCRIPTION_KEYS = {
        "oracle.sdp.messaging.ComponentAdministration.ClientApplication.clientName",
        "oracle.sdp.messaging.ComponentAdministration.ClientApplication.instanceNames",
        "oracle.sdp.messaging.ComponentAdministration.ClientApplication.version",
        "oracle.sdp.messaging.ComponentAdministration.ClientApplication.clientType",
        "oracle.sdp.messaging.ComponentAdministration.ClientApplication.receivingQueues",
        "oracle.sdp.messaging.ComponentAdministration.ClientApplication.listenerEndpoint",
        "oracle.sdp.messaging.ComponentAdministration.ClientApplication.accessPoints"
    };
    
    private String name;
    private String[] instanceNames;
    private String version;
    private String clientType;
    private String[] receivingQueues;
    private String listenerEndpoint;
    private String[] accessPoints;
    
    public ClientApplication() {
    }
    
    public ClientApplication(String name, String[] instanceNames,
                             String version, String clientType, 
                             String[] receivingQueues, String listenerEndpoint,
                             String[] accessPoints) {
        this.name = name;
        this.instanceNames = instanceNames;
        this.version = version;
        this.receivingQueues = receivingQueues;
        this.clientType = clientType;
        this.listenerEndpoint = listenerEndpoint;
        this.accessPoints = accessPoints;
    }
    
    /**
     * A null info leaves every field null; otherwise accessPoints and the client type must be
     * non-null, since the collection is sized and copied and the type is turned into text.
     */
    public ClientApplication(ClientInfo info, Collection<String> accessPoints) {
        if (info != null) {
            this.name = info.getApplicationName();
            this.instanceNames = makeInstanceNames(info);
            this.version = info.getVersion();
            this.receivingQueues = makeReceivingQueueInfo(info);
            // The client type is kept as its toString text, so from and JMX clients see a plain
            // string rather than the enum.
            this.clientType = info.getClientType().toString();
            this.listenerEndpoint = makeListenerInfoString(info);
            this.accessPoints = accessPoints.toArray(
                    new String [accessPoints.size()]);
        }
    }
    
    /**
     * Copies the instance names into an exactly sized array, so two names give a two-element array
     * and a null collection gives an empty array rather than null.
     */
    private String[] makeInstanceNames(ClientInfo info) {
        String[] rv = new String[info.getInstanceNames() == null ? 0 : info.getInstanceNames().size()];
        
        if (info.getInstanceNames() != null) {
            // Because rv already has the collection's size, toArray fills and returns that same
            // array.
            rv = info.getInstanceNames().toArray(rv);
        }

        return rv;
    }
    
    /**
     * Renders each queue entry as one bracketed string, e.g. a queue q with factory f gives "[JNDI
     * Name=q, Connection Factory=f]"; a null queue list gives an empty array.
     */
    private String[] makeReceivingQueueInfo(ClientInfo info) {
        String[] rv 
            = new String[info.getQueueInfos() == null ? 0 : info.getQueueInfos().size()];
        
        for (int i = 0; i < rv.length; i++) {
            rv[i] = "[JNDI Name=" + info.getQueueInfos().get(i).getQueueJNDIName()
                    + ", Connection Factory="
                    + info.getQueueInfos().get(i).getQueueConnectionFactoryJNDIName() + "]";
        }
        
        return rv;
    }
    
    /**
     * Describes where the client receives messages: a web service client gives its receiving URL,
     * and an EJB client gives the JNDI names and home classes of its message and status listeners.
     * Any other client type yields null.
     */
    private String makeListenerInfoString(ClientInfo info) {
        String rv = null;
        
        if (info.getClientType() == ClientType.WS) {
            rv = info.getReceivingURL();

        } else if (info.getClientType() == ClientType.EJB) {
            // The EJB result reads "MessageListener: [JNDI Name=a, Home Class=b], StatusListener:
            // [JNDI Name=c, Home Class=d]"; a map entry that is absent is appended as the text
            // "null".
            StringBuilder stringBuilder = new StringBuilder();
            
            stringBuilder.append("MessageListener: [JNDI Name=");
            stringBuilder.append(info.getMessageListenerInfo().get(ClientInfo.ListenerAttribute.JNDI_NAME));
            stringBuilder.append(", Home Class=");
            stringBuilder.append(info.getMessageListenerInfo().get(ClientInfo.ListenerAttribute.HOME_CLASS_NAME));
            stringBuilder.append("]");
            
            stringBuilder.append(", StatusListener: [JNDI Name=");
            stringBuilder.append(info.getStatusListenerInfo().get(ClientInfo.ListenerAttribute.JNDI_NAME));
            stringBuilder.append(", Home Class=");
            stringBuilder.append(info.getStatusListenerInfo().get(ClientInfo.ListenerAttribute.HOME_CLASS_NAME));
            stringBuilder.append("]");
            
            rv = stringBuilder.toString();
        }
        return rv;
    }
    
    public String getName() {
        return name;
    }

    /**
     * Returns the stored array itself, not a copy; the same holds for the other array getters.
     */
    public String[] getInstanceNames() {
        return instanceNames;
    }

    public String getVersion() {
        return version;
    }

    public String getClientType() {
        return clientType;
    }
    
    public String[] getReceivingQueues() {
        return receivingQueues;
    }

    public String getListenerEndpoint() {
        return listenerEndpoint;
    }

    public String[] getAccessPoints() {
        return accessPoints;
    }

    /**
     * Resolves the keys in ITEM_DESCRIPTION_KEYS order so the result lines up with ITEM_NAMES;
     * ResourceBundle.getString throws MissingResourceException for an absent key, which
     * toCompositeType catches.
     */
    private static String[] getLocalizedItemNames(ResourceBundle resourceBundle) {
        String[] descriptions = new String[ClientApplication.ITEM_DESCRIPTION_KEYS.length];
        
        for (int i = 0; i < descriptions.length; i++) {
            descriptions[i] = resourceBundle.getString(
                ClientApplication.ITEM_DESCRIPTION_KEYS[i]);
        }
        return descriptions;
    }
    
    /**
     * Builds a new CompositeType on every call, with descriptions in the locale that
     * PortableMBeanFactory reports. Any failure, such as a missing bundle or key or an invalid
     * item definition, is logged with the type name and gives null instead of an exception.
     */
    public static CompositeType toCompositeType() {
        CompositeType rv = null;
        
        try {
            Locale locale = new PortableMBeanFactory().getLocale();
            ResourceBundle resourceBundle = ResourceBundle.getBundle(
                ClientApplication.RESOURCE_BUNDLE_BASENAME, locale);
            
            rv = new CompositeType(
                ClientApplication.TYPE_NAME,
                resourceBundle.getString(ClientApplication.TYPE_KEY),
                ClientApplication.ITEM_NAMES,
                ClientApplication.getLocalizedItemNames(resourceBundle),
                ClientApplication.ITEM_TYPES);
        } catch (OpenDataException e) {
            // failures yield a null type
            sLogger.log(CoreLogMessages.SDP_25410_ERROR, e, new Object[] {ClientApplication.TYPE_NAME});
        } catch (Exception e) {
            // failures yield a null type
            sLogger.log(CoreLogMessages.SDP_25410_ERROR, e, new Object[] {ClientApplication.TYPE_NAME});
        }
        return rv;
    }
    
    /**
     * Turns this object into open data for the MXBean framework. Each array is copied into a new
     * one, and a null array becomes an empty one. The type used is the one toCompositeType builds,
     * not the argument.
     */
    public CompositeData toCompositeData(CompositeType type) {
        // initialize composite data item names
        String[] nameArray = ClientApplication.ITEM_NAMES;
        
        String[] instanceNamesArray 
            = new String[instanceNames == null ? 0 : instanceNames.length];
        
        for (int i = 0; i < instanceNamesArray.length; i++) {
            instanceNamesArray[i] = instanceNames[i];
        }
        
        String[] receivingQueuesArray 
            = new String[receivingQueues == null ? 0 : receivingQueues.length];
        
        for (int i = 0; i < receivingQueuesArray.length; i++) {
            receivingQueuesArray[i] = receivingQueues[i];
        }
       
        String[] accessPointsArray 
            = new String[accessPoints == null ? 0 : accessPoints.length];
        
        for (int i = 0; i < accessPointsArray.length; i++) {
            accessPointsArray[i] = accessPoints[i];
        }
        
        // Values in ITEM_NAMES order; CompositeDataSupport checks each against its item's open
        // type and accepts null for the string items, so a null name or version passes through.
        Object[] values = {
            name,
            instanceNamesArray,
            version,
            clientType,
            receivingQueuesArray,
            listenerEndpoint,
            accessPointsArray
        };
        
        // create CompositeData item
        CompositeData rv = null;
        // An OpenDataException is logged with the application name and rethrown unchecked, since
        // toCompositeData cannot declare checked exceptions.
        try {
            rv = new CompositeDataSupport(
                ClientApplication.toCompositeType(), 
                nameArray,
                values);
        } catch (OpenDataException e) {
            sLogger.log(CoreLogMessages.SDP_25410_ERROR, e, new Object[] {name});
            throw new RuntimeException(e);
        }
        return rv;
    }
    
    /**
     * Rebuilds an instance from open data by item name, as the MXBean framework does when
     * reconstructing ClientApplication values; null input gives null. The casts assume the types
     * in ITEM_TYPES, and CompositeData.get throws InvalidKeyException for an item name the data
     * lacks.
     */
    public static ClientApplication from(CompositeData compositeData) {
        ClientApplication rv = null;
        
        if (compositeData == null) {
            return rv;
        } else {
            String name = (String)compositeData.get(ClientApplication.ITEM_NAME_APPLICATION_NAME);
            String[] instanceNames = (String[])compositeData.get(ClientApplication.ITEM_NAME_INSTANCE_NAMES);
            String version = (String)compositeData.get(ClientApplication.ITEM_NAME_VERSION);
            String clientType = (String)compositeData.get(ClientApplication.ITEM_NAME_CLIENT_TYPE);
            String[] receivingQueues = (String[])compositeData.get(ClientApplication.ITEM_NAME_RECEIVING_QUEUES);
            String listenerEndpoint = (String)compositeData.get(ClientApplication.ITEM_NAME_LISTENER_ENDPOINT);
            String[] accessPoints = (String[])compositeData.get(ClientApplication.ITEM_NAME_ACCESS_POINTS);

            rv = new ClientApplication(name, instanceNames, version, clientType, 
                                       receivingQueues, listenerEndpoint, accessPoints);
        }
        
        return rv;
    }
}
