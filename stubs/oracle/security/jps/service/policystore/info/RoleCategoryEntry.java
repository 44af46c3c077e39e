// Stand-in for oracle.security.jps.service.policystore.info: a role category.
package oracle.security.jps.service.policystore.info;

public interface RoleCategoryEntry {
    String getName();
    String getDisplayName();
    String getDescription();
    void setDisplayName(String displayName);
    void setDescription(String description);
}
