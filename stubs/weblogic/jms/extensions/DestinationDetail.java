// Stand-in for weblogic.jms.extensions: describes one member of a distributed destination; plain, returns what it was built with.
package weblogic.jms.extensions;

public class DestinationDetail {

    /** A physical destination that is no member of a distributed one. */
    public static final int PHYSICAL = 0;

    private final String jndiName;

    public DestinationDetail(String jndiName) {
        this.jndiName = jndiName;
    }

    public int getType() {
        return PHYSICAL;
    }

    public boolean isLocalCluster() {
        return true;
    }

    public boolean isLocalWLSServer() {
        return true;
    }

    public String getJNDIName() {
        return jndiName;
    }
}
