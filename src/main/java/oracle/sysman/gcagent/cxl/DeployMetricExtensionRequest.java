package oracle.sysman.gcagent.cxl;

import java.io.InputStream;
import java.io.OutputStream;

import oracle.sysman.gcagent.comm.streams.ExclusiveStreamOnlyAttachment;
import oracle.sysman.gcagent.comm.streams.PacketSink;
import oracle.sysman.gcagent.comm.streams.PacketSource;
import oracle.sysman.gcagent.cxl.streams.TMStreamedRequest;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Deploys a metric extension for a target type; the extension's archive follows the request as
 * the plain bytes of its attachment.
 */
public class DeployMetricExtensionRequest extends TMStreamedRequest
{
  public void setName(String name)
  {
    m_name = name;
  }

  public void setVersion(String version)
  {
    m_version = version;
  }

  public void setTargetTypeName(String targetTypeName)
  {
    m_targetTypeName = targetTypeName;
  }

  /** The archive goes out as the plain bytes of the output, after the request. */
  public void prepareAttachment(OutputStream os)
  {
    m_attachment = new ExclusiveStreamOnlyAttachment(os);
  }

  /** Only plain stream attachments carry an archive. */
  public void prepareAttachment(PacketSource source)
  {
    throw new UnsupportedOperationException("packet-based archives are not supported");
  }

  public void prepareAttachment(InputStream is)
  {
    m_attachment = new ExclusiveStreamOnlyAttachment(is);
  }

  public void prepareAttachment(PacketSink sink)
  {
    throw new UnsupportedOperationException("packet-based archives are not supported");
  }

  @Override
  protected String contentString()
  {
    return m_name + " " + m_version + " for " + m_targetTypeName; //$NON-NLS-1$ //$NON-NLS-2$
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    CxlUtils.setStringProperty(entry, NAME, m_name);
    CxlUtils.setStringProperty(entry, VERSION, m_version);
    CxlUtils.setStringProperty(entry, TARGET_TYPE_NAME, m_targetTypeName);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    m_name = CxlUtils.getStringProperty(entry, NAME);
    m_version = CxlUtils.getStringProperty(entry, VERSION);
    m_targetTypeName = CxlUtils.getStringProperty(entry, TARGET_TYPE_NAME);
  }

  private String m_name;
  private String m_version;
  private String m_targetTypeName;

  private static final String NAME = "name"; //$NON-NLS-1$
  private static final String VERSION = "version"; //$NON-NLS-1$
  private static final String TARGET_TYPE_NAME = "targetTypeName"; //$NON-NLS-1$
}
