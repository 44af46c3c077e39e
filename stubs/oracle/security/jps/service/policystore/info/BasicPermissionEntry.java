// Stand-in for oracle.security.jps.service.policystore.info: a Java permission by class, target and actions.
package oracle.security.jps.service.policystore.info;

public class BasicPermissionEntry implements PermissionEntry {
    private final String className;
    private final String targetName;
    private final String actions;

    public BasicPermissionEntry(String className, String targetName, String actions) {
        this.className = className;
        this.targetName = targetName;
        this.actions = actions;
    }

    public String getClassName() { return className; }
    public String getTargetName() { return targetName; }
    public String getActions() { return actions; }
}
