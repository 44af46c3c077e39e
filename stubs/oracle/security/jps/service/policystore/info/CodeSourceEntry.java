// Stand-in for oracle.security.jps.service.policystore.info: the code source of a grant.
package oracle.security.jps.service.policystore.info;

public interface CodeSourceEntry {
    String getURL();
}
