package oracle.sysman.common.services.config;

/**
 *  Source for configuration / deployment dependent values exposed in the form of Key-Value pairs.
 */
public interface ConfigSource
{
    /**
     * Returns the value corresponding to the given name from the source or null if it is missing
     */
    public String getProperty(String name);
}
