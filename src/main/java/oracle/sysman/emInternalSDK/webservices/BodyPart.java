package oracle.sysman.emInternalSDK.webservices;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * One body part of a multipart request built on the test page: its name,
 * media type, transfer encoding, disposition, headers and content, which is
 * either the text typed in or the stream of an uploaded file.
 */
public class BodyPart
{
  private String partName;
  private String mediaType;
  private String cte;
  private String contentDisposition;
  private String textContent;
  private InputStream isContent;
  private boolean fileContent;
  private String fileName;
  private final List<PartHeader> partheader = new ArrayList<PartHeader>();

  public String getPartName()
  {
    return partName;
  }

  public void setPartName(String partName)
  {
    this.partName = partName;
  }

  public String getMediaType()
  {
    return mediaType;
  }

  public void setMediaType(String mediaType)
  {
    this.mediaType = mediaType;
  }

  public String getCte()
  {
    return cte;
  }

  public void setCte(String cte)
  {
    this.cte = cte;
  }

  public String getContentDisposition()
  {
    return contentDisposition;
  }

  public void setContentDisposition(String contentDisposition)
  {
    this.contentDisposition = contentDisposition;
  }

  public void setTextContent(String textContent)
  {
    this.textContent = textContent;
  }

  public String getTextContent()
  {
    return textContent;
  }

  public void setIsContent(InputStream isContent)
  {
    this.isContent = isContent;
  }

  public boolean isFileContent()
  {
    return fileContent;
  }

  public void setFileContent(boolean fileContent)
  {
    this.fileContent = fileContent;
  }

  public String getFileName()
  {
    return fileName;
  }

  public void setFileName(String fileName)
  {
    this.fileName = fileName;
  }

  /** The uploaded file's stream for a file part, else the text typed in. */
  public Object getContent()
  {
    return fileContent ? isContent : textContent;
  }

  public List<PartHeader> getPartheader()
  {
    return partheader;
  }

  public void addPartHeader(PartHeader header)
  {
    partheader.add(header);
  }

  public void removePartHeader(PartHeader header)
  {
    partheader.remove(header);
  }
}
