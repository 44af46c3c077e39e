// Stand-in for oracle.security.jps.service.policystore: an application role as a principal.
package oracle.security.jps.service.policystore;

public interface ApplicationRole extends java.security.Principal {
    String getName();
}
