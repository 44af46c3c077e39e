package oracle.sysman.emSDK.swlib.storage;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * One file of a software library entity: its name in the entity and the stored file that holds
 * its bytes.
 */
public class FileEntry
{
  private final String m_fileName;
  private final File m_storedFile;

  public FileEntry(String fileName, File storedFile)
  {
    m_fileName = fileName;
    m_storedFile = storedFile;
  }

  public String getFileName()
  {
    return m_fileName;
  }

  /** Size of the stored file in bytes, 0 when it does not exist. */
  public long getSize()
  {
    return m_storedFile == null ? 0L : m_storedFile.length();
  }

  /** The stored bytes; the caller closes the stream. */
  public InputStream getInputStream() throws StorageException
  {
    if (m_storedFile == null)
      throw new StorageException("no stored file for " + m_fileName);
    try
    {
      return new FileInputStream(m_storedFile);
    }
    catch (IOException e)
    {
      throw new StorageException("cannot read the stored file of " + m_fileName, e);
    }
  }
}
