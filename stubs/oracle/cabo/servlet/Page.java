// Stand-in for oracle.cabo.servlet: a UIX page.
package oracle.cabo.servlet;

public class Page {
    public Page(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    private final String name;
}
