// Stand-in for oracle.security.jps.service.policystore.info: a Java permission of a grant.
package oracle.security.jps.service.policystore.info;

public interface PermissionEntry {
    String getClassName();
    String getTargetName();
    String getActions();
}
