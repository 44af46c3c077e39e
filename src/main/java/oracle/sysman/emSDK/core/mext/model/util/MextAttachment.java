package oracle.sysman.emSDK.core.mext.model.util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A file shipped with a metric extension version (a script its collection
 * runs): its name and contents, read once through openFileContents.
 */
public class MextAttachment
{
  private final String m_name;
  private final byte[] m_contents;
  private InputStream m_open;

  public MextAttachment(String name, byte[] contents)
  {
    m_name = name;
    m_contents = contents.clone();
  }

  public String getName()
  {
    return m_name;
  }

  public InputStream openFileContents() throws IOException
  {
    m_open = new ByteArrayInputStream(m_contents);
    return m_open;
  }

  public void closeFileContents() throws IOException
  {
    if (m_open != null)
      m_open.close();
    m_open = null;
  }
}
