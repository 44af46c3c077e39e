// Stand-in for oracle.security.jps.service.policystore.info: a principal by class and name.
package oracle.security.jps.service.policystore.info;

public class BasicPrincipalEntry implements PrincipalEntry {
    private final String className;
    private final String name;

    public BasicPrincipalEntry(String className, String name) {
        this.className = className;
        this.name = name;
    }

    public String getClassName() { return className; }
    public String getName() { return name; }

    public boolean equals(Object o) {
        return o instanceof PrincipalEntry && java.util.Objects.equals(((PrincipalEntry) o).getClassName(), className)
            && java.util.Objects.equals(((PrincipalEntry) o).getName(), name);
    }

    public int hashCode() { return java.util.Objects.hash(className, name); }
}
