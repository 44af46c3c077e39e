package oracle.sdp.messaging;

import java.io.Serializable;
import java.util.Set;

/**
 * <b>Intended Audience</b>: This interface is intended for application developers.<br>
 * <br>
 * <b>Description:</b><br>
 * Abstract super interface for messages and other data stuctures that can contain
 * arbitrary metadata. Each of these metadata properties is defined by
 * a pair of namespace and property name/value string couple.
 * <br>
 */
public interface MessagingObject extends Serializable
{

    /**
     * Namespaces are plain strings. Changing one of these values means getMetaData with the
     * constant no longer finds metadata stored under the old string, including in serialized
     * objects.
     */
    public static final String NAMESPACE_UMS = "UMS";
    
    public static final String NAMESPACE_SDPM = "SDPM";

    /**
     * A metadata entry is keyed by namespace and name together. The same name under this namespace
     * and under NAMESPACE_UMS is two separate entries.
     */
    public static final String NAMESPACE_UMS_JMP_PROPS = "UMSJMS_PROPS";

    /**
     * getMetaDataNames with this namespace returns null, not an empty set, when nothing has been
     * stored under it.
     */
    public static final String NAMESPACE_NOTIFICATION_PREFERENCES = "NP";

    /**
     * This is a metadata name, not a namespace. Pass it as the name argument, paired with a
     * namespace.
     */
    public static final String METADATA_APPLICATION_NAME = "ApplicationName";


    /**
     * Set a metadata field. A metadata field may be modeled as a collection of
     * (namespace, name, value) tuple. For example.
     * <p>(UMS,DRIVER_TYPE, JMS_DRIVER)</p>
     * where UMS is the namespace, DRIVER_TYPE is a metadata api name and
     * JMS_DRIVER is the value. The primary purpose of introducing a namespace is
     * to provide a mechanism for segregating metadata related to different apps
     * and components. For example, (MY_APP,DRIVER_TYPE, JMS_DRIVER) would
     * represent an application specific driver type metadata. Since namespace
     * is represented as a string, applications can represent them in
     * hierarchial namespace notation. For example,
     * <p>(SDPMessaging/Driver, TYPE, JMS_DRIVER)</p>
     * would be a namespace for driver
     * metadata related to the SDP messaging component.
     *
     * @param namespace namespace for the metadata field
     * @param name name of the metadata field
     * @param metaValue value of the metadata field
     */
    void setMetaData(String namespace, String name, String metaValue);

    /**
     * Returns the value of the metadata name within the given namespace.
     *
     * @param namespace namespace to look up the metadata
     * @param name name of the metadata to look up
     * @return value of the metadata field if one exists. If the metadata
     * field does not exist, null will be returned.
     */
    String getMetaData(String namespace, String name);

    /**
     * Remove a field from the metadata collection. A metadata field may be
     * modeled as a collection of (namespace, name, value) tuple. For example.
     * (UMS,DRIVER_TYPE, JMS_DRIVER) where UMS is the namespace, DRIVER_TYPE
     * is a metadata api name and JMS_DRIVER is the value. The primary purpose
     * of introducing a namespace is to provide a mechanism for segregating
     * metadata related to different apps and components. For example,
     * (MY_APP,DRIVER_TYPE, JMS_DRIVER) would represent an application specific
     * driver type metadata. Since namespace is represented as a string,
     * applications can represent them in hierarchial namespace notation.
     * For example,(SDPMessaging/Driver, TYPE, JMS_DRIVER) would be a namespace
     *
     * for driver metadata related to the SDP messaging component.
     *
     * @param namespace namespace for the metadata field
     * @param name name of the metadata field
     * @return value of the metadata field being removed, if any. If nothing was
     * removed, null will be returned.
     *
     */
    String removeMetaData(String namespace, String name);

    /**
     * Returns the metadata names within a namespace. If the namespace is not
     * found, {@code null} will be returned.
     *
     * @param namespace namespace to look up the metadata names
     * @return A set of strings representing the metadata names in the given
     * namespace. If the namespace is not found, {@code null} will be returned.
     */
    Set<String> getMetaDataNames(String namespace);

    /**
     * Get the list of all namespaces. These are namespaces that have at least one metadata attached.
     *
     * @return A set of strings representing existing metadata namespaces. If
     * no metadata is attached, method will return empty set.
     *
     */
    Set<String> getAllNamespaces();


    /**
     * Creates a marker with basic keys a first part of metadatas to help with log filtering.
     *
     * The message returned will be in the format:
     * <br> from= sender email address to= recepient email address  subject= message subject
     */
    String logShort();
}
