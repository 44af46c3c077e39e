package oracle.sysman.emInternalSDK.core.provcommon.dp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import oracle.sysman.emSDK.core.job.procedure.Procedure;
import oracle.sysman.emSDK.core.job.procedure.configuration.Target;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;

/**
 * What the provisioning engine tells a running step: the procedure it belongs to, the target it
 * runs for, and the file transfer to a host.
 */
public class StepExecutionContext
{
  private final Procedure m_procedure;
  private final Target m_currentTarget;

  public StepExecutionContext(Procedure procedure, Target currentTarget)
  {
    m_procedure = procedure;
    m_currentTarget = currentTarget;
  }

  public Procedure getCurrentProcedure()
  {
    return m_procedure;
  }

  public Target getCurrentTarget()
  {
    return m_currentTarget;
  }

  /**
   * Writes length bytes of the stream to the path on the host, creating missing parent folders
   * (whatever createParents says); the hosts the engine reaches are those whose file system is
   * mounted here.
   */
  public void putFile(oracle.sysman.emSDK.job.model.Target host, InputStream in, long length, String path,
                      EMCredentialReference credential, boolean createParents) throws IOException
  {
    File file = new File(path);
    if (file.getParentFile() != null && !file.getParentFile().exists())
    {
      if (!file.getParentFile().mkdirs())
        throw new IOException("Cannot create folder " + file.getParent() + " on " + host.getName());
    }
    try (OutputStream out = new FileOutputStream(file))
    {
      byte[] buf = new byte[8192];
      long left = length;
      while (left > 0)
      {
        int n = in.read(buf, 0, (int) Math.min(buf.length, left));
        if (n < 0)
          throw new IOException("Stream ended after " + (length - left) + " of " + length + " bytes for " + path);
        out.write(buf, 0, n);
        left -= n;
      }
    }
  }
}
