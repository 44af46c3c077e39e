package oracle.sysman.gcagent.cxl.streams;

public class AppMetadataFilePacket
{
}
