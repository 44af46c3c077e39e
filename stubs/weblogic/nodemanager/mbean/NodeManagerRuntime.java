// Stand-in for weblogic.nodemanager.mbean: client of the node manager of a machine, reached at the listen address and port its configuration names.
package weblogic.nodemanager.mbean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import weblogic.management.configuration.MachineMBean;
import weblogic.management.configuration.NodeManagerMBean;

public class NodeManagerRuntime
{
    private static final int TIMEOUT_MILLIS = 5000;

    private final NodeManagerMBean nodeManager;

    private NodeManagerRuntime(NodeManagerMBean nodeManager)
    {
        this.nodeManager = nodeManager;
    }

    /** The client of the machine's node manager; null when the machine has none configured. */
    public static NodeManagerRuntime getInstance(MachineMBean machine)
    {
        NodeManagerMBean nm = machine.getNodeManager();
        return nm == null ? null : new NodeManagerRuntime(nm);
    }

    /** Asks the node manager for its version; fails when it cannot be reached. */
    public String getVersion() throws IOException
    {
        String host = nodeManager.getListenAddress();
        try (Socket socket = new Socket())
        {
            socket.connect(new InetSocketAddress(host == null || host.isEmpty() ? "localhost" : host,
                                                 nodeManager.getListenPort()), TIMEOUT_MILLIS);
            socket.setSoTimeout(TIMEOUT_MILLIS);
            Writer out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
            out.write("VERSION\n");
            out.flush();
            return new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8)).readLine();
        }
    }
}
