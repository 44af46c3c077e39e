// Stand-in for oracle.security.jps.service.policystore.info: an application role.
package oracle.security.jps.service.policystore.info;

public interface AppRoleEntry extends PrincipalEntry {
    String getName();
    String getDisplayName();
    String getDescription();
    void setDisplayName(String displayName);
    void setDescription(String description);
    String getRoleCategory();
    void setRoleCategory(String roleCategory);
}
