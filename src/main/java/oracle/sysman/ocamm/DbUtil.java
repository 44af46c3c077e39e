package oracle.sysman.ocamm;

import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Checks on ADP managers.
 */
public class DbUtil
{
  private static final int CONNECT_TIMEOUT_MS = 5000;

  /** True when the manager accepts a connection at its host and port. */
  public static boolean testConnectToManager(OcammManagerPropertiesImpl manager) throws Exception
  {
    try (Socket s = new Socket())
    {
      s.connect(new InetSocketAddress(manager.getHost(), manager.getPort()), CONNECT_TIMEOUT_MS);
      return true;
    }
    catch (java.io.IOException e)
    {
      return false;
    }
  }
}
