// Stand-in for oracle.security.jps: a security context: its name and the services (identity store, policy store, key store...) the host put in it.
package oracle.security.jps;

import java.util.HashMap;
import java.util.Map;

public class JpsContext {
    private final String name;
    private final Map<Class<?>, Object> services = new HashMap<Class<?>, Object>();

    public JpsContext() {
        this(JpsContextFactory.DEFAULT_CONTEXT);
    }

    public JpsContext(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public <T> T getServiceInstance(Class<T> type) {
        return type.cast(services.get(type));
    }

    public <T> void setServiceInstance(Class<T> type, T instance) {
        services.put(type, instance);
    }
}
