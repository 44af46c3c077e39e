// Stand-in for weblogic.nodemanager.client: client of a node manager reached at the host and port set on it.
package weblogic.nodemanager.client;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public abstract class NMClient
{
    private static final int TIMEOUT_MILLIS = 5000;

    private final String type;
    private String host;
    private int port;
    private String domainName;
    private boolean verbose;
    private String user;
    private String pass;

    protected NMClient(String type)
    {
        this.type = type;
    }

    /** A client for the given connection type (for instance "plain" or "ssl"). */
    public static NMClient getInstance(String type)
    {
        return new NMClient(type) { };
    }

    public void setHost(String host) { this.host = host; }
    public void setPort(int port) { this.port = port; }
    public void setDomainName(String domainName) { this.domainName = domainName; }
    public void setVerbose(boolean verbose) { this.verbose = verbose; }
    public void setNMUser(String user) { this.user = user; }
    public void setNMPass(String pass) { this.pass = pass; }

    /** Asks the node manager for its version; fails when it cannot be reached. */
    public String getVersion() throws IOException
    {
        try (Socket socket = new Socket())
        {
            socket.connect(new InetSocketAddress(host == null || host.isEmpty() ? "localhost" : host, port),
                           TIMEOUT_MILLIS);
            socket.setSoTimeout(TIMEOUT_MILLIS);
            Writer out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
            out.write("VERSION\n");
            out.flush();
            String line = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8)).readLine();
            if (line == null)
                throw new IOException("No answer from the node manager at " + host + ":" + port);
            return line;
        }
    }
}
