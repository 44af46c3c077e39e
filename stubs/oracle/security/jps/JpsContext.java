// Stand-in for oracle.security.jps: the security services of the running application; returns the instances set on it.
package oracle.security.jps;

import java.util.HashMap;
import java.util.Map;

public class JpsContext {
    private final Map<Class<?>, Object> services = new HashMap<Class<?>, Object>();

    public <T> T getServiceInstance(Class<T> type) {
        return type.cast(services.get(type));
    }

    public <T> void setServiceInstance(Class<T> type, T instance) {
        services.put(type, instance);
    }
}
