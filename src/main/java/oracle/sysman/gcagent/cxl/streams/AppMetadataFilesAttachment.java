package oracle.sysman.gcagent.cxl.streams;

import oracle.sysman.gcagent.comm.streams.PacketSink;
import oracle.sysman.gcagent.comm.streams.PacketSource;
import oracle.sysman.gcagent.comm.streams.StreamedAttachment;

/**
 * The contents of the application metadata files of a put request, as packets following the
 * request and tagged with its id.
 */
public class AppMetadataFilesAttachment extends StreamedAttachment<AppMetadataFilePacket>
{
  public AppMetadataFilesAttachment(byte messageId, PacketSource packetSource)
  {
    super(messageId, packetSource);
  }

  public AppMetadataFilesAttachment(byte messageId, PacketSink packetSink)
  {
    super(messageId, packetSink);
  }

  @Override
  protected AppMetadataFilePacket newPacket()
  {
    return new AppMetadataFilePacket();
  }
}
