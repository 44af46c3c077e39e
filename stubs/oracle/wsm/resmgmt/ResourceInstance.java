// Stand-in for oracle.wsm.resmgmt: one resource instance of a resource model document.
package oracle.wsm.resmgmt;

public class ResourceInstance {
    private final String name;

    public ResourceInstance(String name) {
        this.name = name;
    }

    public String getName() { return name; }
}
