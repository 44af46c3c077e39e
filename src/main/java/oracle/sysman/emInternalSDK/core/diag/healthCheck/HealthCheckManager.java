package oracle.sysman.emInternalSDK.core.diag.healthCheck;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Registry of the health checks of this process, by full name (owner.name).
 */
@Deprecated
public final class HealthCheckManager
{
    private static final HealthCheckManager s_instance = new HealthCheckManager();

    private final Map<String, HealthCheck> m_checks = new LinkedHashMap<String, HealthCheck>();

    private HealthCheckManager()
    {
    }

    public static HealthCheckManager getInstance()
    {
        return s_instance;
    }

    /**
     * @throws IllegalArgumentException when a check of the same full name is registered
     */
    public synchronized void registerHealthCheck(HealthCheck healthCheck)
    {
        String name = healthCheck.getFullHealthCheckName();
        if (m_checks.containsKey(name)) {
            throw new IllegalArgumentException("Health check already registered: " + name);
        }
        m_checks.put(name, healthCheck);
    }

    public synchronized boolean isHealthCheckRegistered(String healthCheckName)
    {
        return m_checks.containsKey(healthCheckName);
    }

    public synchronized void unregisterHealthCheck(String healthCheckName)
    {
        m_checks.remove(healthCheckName);
    }
}
