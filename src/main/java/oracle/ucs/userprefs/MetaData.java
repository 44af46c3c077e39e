package oracle.ucs.userprefs;

import java.io.Serializable;
import java.util.Set;

/**
 * Defines the metadata operations for supported objects.
 *
 */
public interface MetaData extends Serializable {

    /**
     * Sets the named value within the namespace.
     * @param namespace where the nme is unique.
     * @param name of the value.
     * @param value to set.
     */
    void setMetaData(String namespace, String name, String value);

    /**
     * Retrieves the named data from the namespace.
     * @param namespace unique namespace.
     * @param name of the data.
     * @return the data.
     */
    String getMetaData(String namespace, String name);

    /**
     * Returns the set of names for the namespace.
     * @param namespace to get names for.
     * @return set of names.
     */
    Set<String> getMetaDataNames(String namespace);

    /**
     * Returns a list of all namespaces in use.
     * @return set of unique namespace.
     */
    Set<String> getAllNamespaces();
}
