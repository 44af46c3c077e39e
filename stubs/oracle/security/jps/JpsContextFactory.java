// Stand-in for oracle.security.jps: gives the security context of this process.
package oracle.security.jps;

public class JpsContextFactory {
    private static final JpsContextFactory FACTORY = new JpsContextFactory();
    private final JpsContext context = new JpsContext();

    public static JpsContextFactory getContextFactory() throws JpsException {
        return FACTORY;
    }

    public JpsContext getContext() throws JpsException {
        return context;
    }
}
