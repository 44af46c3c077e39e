package oracle.sysman.emSDK.agent.client;

/**
 * A file transfer to the agent that stopped before the end: the file it writes to, and where and
 * with which running checksum the transfer resumes.
 */
public interface TMIncompletePutFile
{
  String getFileName();

  int getBlockSize();

  int getNextBlock();

  long getStartingByte();

  long getIncrementalChecksum();
}
