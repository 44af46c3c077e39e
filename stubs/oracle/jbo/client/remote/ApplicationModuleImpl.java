// Stand-in for oracle.jbo.client.remote: the client proxy of an application module, forwarding exported methods to the module set on it.
package oracle.jbo.client.remote;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import oracle.jbo.ApplicationModule;
import oracle.jbo.JboException;
import oracle.jbo.Session;
import oracle.jbo.Transaction;

public class ApplicationModuleImpl implements ApplicationModule {
    private ApplicationModule serverModule;

    /** The application module the proxy's calls go to; the host sets it when it binds the proxy. */
    public void setServerModule(ApplicationModule serverModule) {
        this.serverModule = serverModule;
    }

    private ApplicationModule server() {
        if (serverModule == null) {
            throw new JboException("no application module bound to " + getClass().getName(), (Throwable[]) null);
        }
        return serverModule;
    }

    public Session getSession() { return server().getSession(); }

    public ApplicationModule findApplicationModule(String name) { return server().findApplicationModule(name); }

    public Transaction getTransaction() { return server().getTransaction(); }

    public oracle.jbo.ViewObject findViewObject(String name) { return server().findViewObject(name); }

    /**
     * Calls the exported method of the given name and parameter types on the proxy's module, with
     * the values given, and returns what it returns. Failures come back as JboException.
     */
    protected static Object riInvokeExportedMethod(ApplicationModuleImpl proxy, String methodName,
                                                   String[] typeNames, Object[] args) {
        Object target = proxy.server();
        try {
            Class<?>[] types = new Class<?>[typeNames.length];
            for (int i = 0; i < typeNames.length; i++) {
                types[i] = Class.forName(typeNames[i], false, target.getClass().getClassLoader());
            }
            Method m = target.getClass().getMethod(methodName, types);
            return m.invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new JboException(cause);
        } catch (ReflectiveOperationException e) {
            throw new JboException(e);
        }
    }
}
