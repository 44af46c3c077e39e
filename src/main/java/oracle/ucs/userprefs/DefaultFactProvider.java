package oracle.ucs.userprefs;

import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import oracle.ucs.userprefs.spi.FactProvider;
import oracle.ucs.userprefs.spi.FactProviderContext;

/**
 * A fact provider implementation. The default provider looks up the user data in
 * the backing store using a JNDI call. The JNDI name is
 * ucs/ejb/UserPrefsDefaultFactStore#oracle.ucs.userprefs.DefaultFactStore.
 * Usage:<pre>
 * FactProvider provider = new DefaultFactProvider();
 *
 * Object value = provider.getFact(new FactProviderContext() {
 *     public String getBusinessTermName() {
 *         // get business term name
 *     }
 *
 *     public String getUserName() {
 *         // get user name
 *     }
 * });
 * </pre>
 *
 * @see oracle.ucs.userprefs.spi.FactProvider
 */
public class DefaultFactProvider implements FactProvider {
    /**
     * Serial version UID
     */
    private static final long serialVersionUID = -3106974226818772712L;

    private Hashtable properties;

    private InitialContext context;

    private static final String MAPPED_NAME =
        "ucs/ejb/UserPrefsDefaultFactStore";

    /**
     * Default constructor.
     */
    public DefaultFactProvider() {
        init(null);
    }

    /**
     * Constructor that takes an environment.
     *
     * @param env Hashtable containing the environment
     */
    public DefaultFactProvider(Hashtable env) {
        init(env);
    }

    /**
     * The JNDI context is built once per provider and reused for every lookup. NamingException is
     * rethrown unchecked so the constructors need no throws clause.
     */
    private void init(Hashtable env) {
        this.properties = env;

        try {
            // A null environment uses the platform's default JNDI settings; otherwise the given
            // table is the environment.
            if (env == null) {
                context = new InitialContext();
            } else {
                context = new InitialContext(properties);
            }
        } catch (NamingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Gets a fact.
     *
     * @param factCtx the fact provider context data
     *
     * @return fact value
     *
     * @throws IllegalArgumentException if the provider context is null
     */
    @Override
    public Object getFact(FactProviderContext factCtx) {
        if (factCtx == null) {
            throw new IllegalArgumentException("FactProviderContext is null.");
        }

        try {
            String userId = factCtx.getUserName();
            String businessTermName = factCtx.getBusinessTermName();

            // The store is looked up on every call and not cached, so each fact costs one JNDI
            // lookup.
            DefaultFactStore factStore = getFactStore();
            return factStore.getBusinessFactValue(userId, businessTermName);
        } catch (Exception e) {
            // Lookup and store failures, including UserPrefsException, reach the caller as a
            // RuntimeException wrapping the cause.
            throw new RuntimeException(e);
        }
    }

    private DefaultFactStore getFactStore() throws NamingException {
        // Yields "ucs/ejb/UserPrefsDefaultFactStore#oracle.ucs.userprefs.DefaultFactStore": the
        // mapped name, then '#', then the remote interface name.
        String mappedName = MAPPED_NAME + "#" +
                            DefaultFactStore.class.getName();
        Object object = context.lookup(mappedName);
        return (DefaultFactStore) object;
    }
}
