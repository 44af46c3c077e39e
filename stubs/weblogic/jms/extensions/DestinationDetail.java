// Stand-in for weblogic.jms.extensions: describes one member of a distributed destination; plain, returns what it was built with.
package weblogic.jms.extensions;

public class DestinationDetail {

    private final String jndiName;

    public DestinationDetail(String jndiName) {
        this.jndiName = jndiName;
    }

    public String getJNDIName() {
        return jndiName;
    }
}
