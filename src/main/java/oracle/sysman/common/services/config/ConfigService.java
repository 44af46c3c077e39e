package oracle.sysman.common.services.config;

/**
 * Provides a config-service singleton that serves as a source of configuration / deployment dependent values.
 * Requests are delegated to the {@link ConfigSource} set by calling {@link #setSource}, or to the
 * system properties if no source has been set.
 * @see ConfigSource
 */
public class ConfigService implements ConfigSource
{

    private final static ConfigService instance;
    private ConfigSource source;

    static {
        // Created eagerly at class load, so getInstance needs no locking.
        instance = new ConfigService();
    }

    private ConfigService()
    {
        super();
    }

    public static ConfigService getInstance()
    {
        return instance;
    }

    public synchronized void setSource(ConfigSource source)
    {
        // Passing null restores the system-properties fallback.
        this.source = source;
    }

    /**
     * Returns the value with the given name from the active source or null if it is missing
     */
    public String getProperty(String name)
    {
        return this.getSource().getProperty(name);
    }

    private ConfigSource getSource()
    {
        // The field is read once, so the null check and the call use the same source even if
        // setSource runs meanwhile.
        ConfigSource l_source = source;

        if (l_source == null) {
            l_source = defaultSource;
        }

        return l_source;
    }

    private final static ConfigSource defaultSource = new SystemPropertiesSource();

    private static class SystemPropertiesSource implements ConfigSource{
        /**
         * Returns the value of the system property with the given name or null if it has not been set
         */
        public String getProperty(String name)
        {
            return System.getProperty(name);
        }
    }
}
