// Stand-in for oracle.jbo.domain: the business-components domain for BLOB values, holding the bytes written to it.
package oracle.jbo.domain;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;

public class BlobDomain
{
  private ByteArrayOutputStream m_bytes = new ByteArrayOutputStream();

  public BlobDomain()
  {
  }

  public BlobDomain(byte[] bytes)
  {
    m_bytes.write(bytes, 0, bytes.length);
  }

  /** A stream that replaces the bytes. */
  public OutputStream getBinaryOutputStream() throws SQLException
  {
    m_bytes = new ByteArrayOutputStream();
    return m_bytes;
  }

  public InputStream getBinaryStream()
  {
    return new ByteArrayInputStream(m_bytes.toByteArray());
  }

  public byte[] toByteArray()
  {
    return m_bytes.toByteArray();
  }

  public long getLength()
  {
    return m_bytes.size();
  }
}
