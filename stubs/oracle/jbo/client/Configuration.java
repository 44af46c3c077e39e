// Stand-in for oracle.jbo.client: creates root application modules by definition and configuration name; the host registers the module each pair gives, else the definition's Impl class is created.
package oracle.jbo.client;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import oracle.jbo.ApplicationModule;
import oracle.jbo.JboException;

public class Configuration {
    private static final Map<String, Supplier<? extends ApplicationModule>> modules =
        new HashMap<String, Supplier<? extends ApplicationModule>>();

    /** What the host's configuration file says: the module a definition and configuration give. */
    public static synchronized void register(String amDefName, String configName,
                                             Supplier<? extends ApplicationModule> module) {
        modules.put(amDefName + "/" + configName, module);
    }

    public static ApplicationModule createRootApplicationModule(String amDefName, String configName) {
        Supplier<? extends ApplicationModule> module;
        synchronized (Configuration.class) {
            module = modules.get(amDefName + "/" + configName);
        }
        if (module != null)
            return module.get();
        try {
            return (ApplicationModule) Class.forName(amDefName + "Impl").getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new JboException(e);
        }
    }

    public static void releaseRootApplicationModule(ApplicationModule appModule, boolean remove) {
    }
}
