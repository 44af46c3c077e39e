package oracle.sysman.gcagent.oms;

public class ResumableCopyFileFromPeerHandle
{
}
