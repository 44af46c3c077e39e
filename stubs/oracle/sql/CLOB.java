// Stand-in for oracle.sql: the driver's CLOB, a java.sql.Clob of the connection it was made on; a temporary one is made with the connection's createClob and freed with free.
package oracle.sql;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.SQLException;

public class CLOB implements Clob
{
  public static final int DURATION_SESSION = 10;
  public static final int DURATION_CALL = 12;

  private final Clob m_clob;
  private final boolean m_temporary;
  private boolean m_freed;

  public CLOB(Clob clob)
  {
    this(clob, false);
  }

  private CLOB(Clob clob, boolean temporary)
  {
    m_clob = clob;
    m_temporary = temporary;
  }

  /** A new empty temporary CLOB on the connection; the cache flag and duration are the database's business. */
  public static CLOB createTemporary(Connection conn, boolean cache, int duration) throws SQLException
  {
    return new CLOB(conn.createClob(), true);
  }

  /**
   * In this stub this only tells whether createTemporary made this object and it is not yet freed;
   * the driver's CLOB asks the LOB locator itself.
   */
  public boolean isTemporary() throws SQLException
  {
    return m_temporary && !m_freed;
  }

  public void freeTemporary() throws SQLException
  {
    free();
  }

  public long length() throws SQLException { return m_clob.length(); }
  public String getSubString(long pos, int length) throws SQLException { return m_clob.getSubString(pos, length); }
  public Reader getCharacterStream() throws SQLException { return m_clob.getCharacterStream(); }
  public InputStream getAsciiStream() throws SQLException { return m_clob.getAsciiStream(); }
  public long position(String searchstr, long start) throws SQLException { return m_clob.position(searchstr, start); }
  public long position(Clob searchstr, long start) throws SQLException { return m_clob.position(searchstr, start); }
  public int setString(long pos, String str) throws SQLException { return m_clob.setString(pos, str); }
  public int setString(long pos, String str, int offset, int len) throws SQLException { return m_clob.setString(pos, str, offset, len); }
  public OutputStream setAsciiStream(long pos) throws SQLException { return m_clob.setAsciiStream(pos); }
  public Writer setCharacterStream(long pos) throws SQLException { return m_clob.setCharacterStream(pos); }
  public void truncate(long len) throws SQLException { m_clob.truncate(len); }
  public Reader getCharacterStream(long pos, long length) throws SQLException { return m_clob.getCharacterStream(pos, length); }

  public void free() throws SQLException
  {
    m_freed = true;
    m_clob.free();
  }
}
