// Stand-in for oracle.jdeveloper.java.filter: decides which class names a class locator reports.
package oracle.jdeveloper.java.filter;

public interface ClassNameFilter {
    boolean acceptClassName(String className, String packageName);
}
