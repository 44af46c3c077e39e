package oracle.sysman.gcagent.cxl;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.agent.client.TMApplicationMetadataFileSpec;
import oracle.sysman.gcagent.comm.streams.PacketSink;
import oracle.sysman.gcagent.comm.streams.PacketSource;
import oracle.sysman.gcagent.cxl.streams.AppMetadataFilesAttachment;
import oracle.sysman.gcagent.cxl.streams.TMStreamedRequest;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Puts application metadata files on the agent's host: the application, the names of the files
 * (their ids are their positions), and how long the agent waits for the application to quiesce.
 * The contents follow as packets of an {@link AppMetadataFilesAttachment}.
 */
public class PutAppMetadataFilesRequest extends TMStreamedRequest
{
  public void setApplicationId(String applicationId)
  {
    m_applicationId = applicationId;
  }

  public void setQuiesceTimeout(int quiesceTimeout)
  {
    m_quiesceTimeout = quiesceTimeout;
  }

  public void addFileSpec(TMApplicationMetadataFileSpec fileSpec)
  {
    m_fileNames.add(fileSpec.getFileName());
  }

  /** The attachment prepared last, or null before one is prepared. */
  @Override
  public AppMetadataFilesAttachment getAttachment()
  {
    return (AppMetadataFilesAttachment)m_attachment;
  }

  /** The attachment goes out as packets on the output, after the request. */
  public void prepareAttachment(OutputStream os)
  {
    m_attachment = new AppMetadataFilesAttachment(getId(), new PacketSource(os));
  }

  public void prepareAttachment(PacketSource source)
  {
    m_attachment = new AppMetadataFilesAttachment(getId(), source);
  }

  public void prepareAttachment(InputStream is)
  {
    m_attachment = new AppMetadataFilesAttachment(getId(), new PacketSink(is));
  }

  public void prepareAttachment(PacketSink sink)
  {
    m_attachment = new AppMetadataFilesAttachment(getId(), sink);
  }

  @Override
  protected String contentString()
  {
    return m_applicationId + " " + m_fileNames; //$NON-NLS-1$
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    CxlUtils.setStringProperty(entry, APPLICATION_ID, m_applicationId);
    CxlUtils.setIntegerProperty(entry, QUIESCE_TIMEOUT, m_quiesceTimeout);
    CxlUtils.setStringListProperty(entry, FILE_NAMES, m_fileNames);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    m_applicationId = CxlUtils.getStringProperty(entry, APPLICATION_ID);
    m_quiesceTimeout = CxlUtils.getIntegerProperty(entry, QUIESCE_TIMEOUT);
    List<String> fileNames = CxlUtils.getStringListProperty(entry, FILE_NAMES);
    m_fileNames = fileNames == null ? new ArrayList<String>() : fileNames;
  }

  private String m_applicationId;
  private int m_quiesceTimeout;
  private List<String> m_fileNames = new ArrayList<String>();

  private static final String APPLICATION_ID = "applicationId"; //$NON-NLS-1$
  private static final String QUIESCE_TIMEOUT = "quiesceTimeout"; //$NON-NLS-1$
  private static final String FILE_NAMES = "fileNames"; //$NON-NLS-1$
}
