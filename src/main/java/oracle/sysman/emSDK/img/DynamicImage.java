package oracle.sysman.emSDK.img;

/**
 * An image a factory returns for the console to write: its content type and bytes.
 */
public class DynamicImage
{
  private final String m_contentType;
  private final byte[] m_data;

  public DynamicImage(String contentType, byte[] data)
  {
    m_contentType = contentType;
    m_data = data;
  }

  public String getContentType()
  {
    return m_contentType;
  }

  public byte[] getData()
  {
    return m_data;
  }
}
