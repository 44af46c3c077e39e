// Stand-in for oracle.mds.lcm.client: the server (and, on a cell-based platform, its node and cell) an application runs on.
package oracle.mds.lcm.client;

public class TargetInfo
{
    private final String server;
    private final String node;
    private final String cell;

    public TargetInfo(String server)
    {
        this(server, null, null);
    }

    public TargetInfo(String server, String node, String cell)
    {
        this.server = server;
        this.node = node;
        this.cell = cell;
    }

    public String getServer() { return server; }
    public String getNode() { return node; }
    public String getCell() { return cell; }
}
