// Stand-in for oracle.cabo.servlet: a UIX page.
package oracle.cabo.servlet;

public interface Page {
    String getName();
}
