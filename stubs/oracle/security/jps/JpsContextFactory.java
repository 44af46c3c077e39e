// Stand-in for oracle.security.jps: hands out the security contexts of this process by name (the default one when none is named).
package oracle.security.jps;

import java.util.HashMap;
import java.util.Map;

public class JpsContextFactory {
    public static final String DEFAULT_CONTEXT = "default";

    private static final JpsContextFactory FACTORY = new JpsContextFactory();

    private final Map<String, JpsContext> contexts = new HashMap<String, JpsContext>();

    public static JpsContextFactory getContextFactory() throws JpsException {
        return FACTORY;
    }

    public synchronized JpsContext getContext() throws JpsException {
        return contexts.computeIfAbsent(DEFAULT_CONTEXT, JpsContext::new);
    }

    /** The named context, or null when there is none. */
    public synchronized JpsContext getContext(String name) throws JpsException {
        return contexts.get(name);
    }

    public synchronized void addContext(JpsContext context) {
        contexts.put(context.getName(), context);
    }
}
