package oracle.sysman.emSDK.emd.comm;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * What a remote operation of the agent streams back, such as the contents of a file read on the
 * agent's host.
 */
public class RemoteOperationInputStream extends FilterInputStream
{
  public RemoteOperationInputStream(InputStream in)
  {
    super(in);
  }
}
