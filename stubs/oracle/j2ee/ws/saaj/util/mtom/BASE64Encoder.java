// Stand-in for oracle.j2ee.ws.saaj.util.mtom: Base64 encoding of credentials, through java.util.Base64.
package oracle.j2ee.ws.saaj.util.mtom;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Base64;

public class BASE64Encoder
{
  /** The Base64 text of all bytes the stream holds, on one line. */
  public String encodeDirect(InputStream in) throws IOException
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[4096];
    int n;
    while ((n = in.read(buffer)) > 0)
      out.write(buffer, 0, n);
    return encode(out.toByteArray());
  }

  /** The Base64 text of the bytes, on one line. */
  public String encode(byte[] data)
  {
    return Base64.getEncoder().encodeToString(data);
  }
}
