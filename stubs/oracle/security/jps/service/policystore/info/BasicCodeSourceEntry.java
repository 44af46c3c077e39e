// Stand-in for oracle.security.jps.service.policystore.info: a code source URL.
package oracle.security.jps.service.policystore.info;

public class BasicCodeSourceEntry implements CodeSourceEntry {
    private final String url;

    public BasicCodeSourceEntry(String url) {
        this.url = url;
    }

    public String getURL() { return url; }
}
