package oracle.sysman.emSDK.agent.client;

/**
 * The content of a file got from the agent, streamed as it comes, with the file's length.
 */
public class TMFileOutput extends TMStreamingOutput
{
   public long getFileLength()
   {
      return m_fileLength;
   }

   public void setFileLength( long fileLength )
   {
      m_fileLength = fileLength;
   }

   private long m_fileLength;
}
