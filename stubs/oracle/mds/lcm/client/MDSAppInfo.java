// Stand-in for oracle.mds.lcm.client: the application (name, version, partition) whose metadata is moved.
package oracle.mds.lcm.client;

public class MDSAppInfo
{
    private final String name;
    private final String version;
    private String partition;

    public MDSAppInfo(String name)
    {
        this(name, null);
    }

    public MDSAppInfo(String name, String version)
    {
        this.name = name;
        this.version = version;
    }

    public String getName() { return name; }
    public String getVersion() { return version; }
    public String getPartition() { return partition; }
    public void setPartition(String partition) { this.partition = partition; }
}
