// Stand-in for oracle.jdeveloper.java.filter: decides which package names a class locator reports.
package oracle.jdeveloper.java.filter;

public interface PackageNameFilter {
    boolean acceptPackageName(String packageName);
}
