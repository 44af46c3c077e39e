// Stand-in for oracle.security.jps.service.policystore.info: a principal named in a policy.
package oracle.security.jps.service.policystore.info;

public interface PrincipalEntry {
    String getClassName();
    String getName();
}
