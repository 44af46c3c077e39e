package oracle.sysman.sdkImpl.core.swlib.ui.pagemodel;

import java.io.IOException;
import java.io.InputStream;

import org.apache.myfaces.trinidad.model.UploadedFile;

/**
 * Row of the files to upload: the path the file gets in the entity, its size and kind, where it
 * comes from and, for a file sent from the browser or read from a host, its content.
 */
public class UIFileEntry
{
  private final String m_path;
  private final long m_length;
  private final String m_mimetype;
  private final String m_srcPath;
  private final InputStream m_inputStream;

  public UIFileEntry(String path, long length, String mimetype, String srcPath, InputStream inputStream)
  {
    m_path = path;
    m_length = length;
    m_mimetype = mimetype;
    m_srcPath = srcPath;
    m_inputStream = inputStream;
  }

  /** A file sent from the browser, kept under the path. */
  public UIFileEntry(UploadedFile file, String path) throws IOException
  {
    this(path, file.getLength(), file.getContentType(), file.getFilename(), file.getInputStream());
  }

  public String getPath()
  {
    return m_path;
  }

  public long getLength()
  {
    return m_length;
  }

  public String getMimetype()
  {
    return m_mimetype;
  }

  public String getSrcPath()
  {
    return m_srcPath;
  }

  public InputStream getInputStream()
  {
    return m_inputStream;
  }
}
