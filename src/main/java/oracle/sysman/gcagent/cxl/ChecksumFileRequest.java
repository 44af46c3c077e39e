package oracle.sysman.gcagent.cxl;

import oracle.sysman.emSDK.agent.auth.TMNativeAgentAuthScheme;
import oracle.sysman.emSDK.agent.client.TMEnvironment;
import oracle.sysman.emSDK.agent.jobs.InternalCommandType;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Requests a checksum of the entire content of the specified file and,
 * optionally, of the first n blocks of the file, where the block size
 * and the number of blocks are specified as part of the request.
 */
public class ChecksumFileRequest extends PerformOperationRequest
{
   /** 
    * Time in seconds this request is allowed to complete.
    */
   public static final int TIME_TO_COMPLETION = 300;
   
   /**
    * Returns the path name of the file for which to compute checksum 
    * values.
    */
   public String getFileName()
   {
      return m_fileName;
   }

   /**
    * Sets the path name of the file for which to compute checksum 
    * values.
    */
   public void setFileName(String fileName)
   {
      this.m_fileName= fileName;
   }

   /**
    * Returns the block size in bytes used for the prefix checksum
    * computation. The default value is -1, indicating that no prefix
    * summary is to be included.
    */
   public int getBlockSize()
   {
      return m_blockSize;
   }

   /**
    * @see getBlockSize
    */
   public void setBlockSize(int blockSize)
   {
      this.m_blockSize= blockSize;
   }

   /**
    * Returns the number of blocks from the beginning of the file to
    * include in a prefix checksum computation. The default value is -1.
    */
   public int getPrefixBlocks()
   {
      return m_prefixBlocks;
   }

   /**
    * @see getPrefixBlocks
    */
   public void setPrefixBlocks(int prefixBlocks)
   {
      this.m_prefixBlocks= prefixBlocks;
   }

   public ChecksumFileRequest()
   {
      m_timeout= TIME_TO_COMPLETION;
      m_command= InternalCommandType.CHECKSUM_FILE.name();
      // Each instance starts with a fresh, empty environment.
      setEnvironment(new TMEnvironment());
   }

   @Override
   protected String contentString()
   {
      StringBuffer content= new StringBuffer(m_fileName);
      // The product is computed in long because it can exceed int. For example, 1048576 * 4096 =
      // 4294967296, which is beyond the int range.
      if (m_blockSize > 0 && m_prefixBlocks >= 0)
      {
         long prefixSize= (long)m_blockSize * (long)m_prefixBlocks;
         content.append(" prefix bytes=").append(prefixSize).append("b (block size=").append(m_blockSize).append(" & prefix blocks=").append(m_prefixBlocks).append(')');
      }
      if (getAuthScheme() instanceof TMNativeAgentAuthScheme)
         content.append(" owner=").append(((TMNativeAgentAuthScheme)getAuthScheme()).getUsername());

      return content.toString();
   }

   @Override
   protected void packEntry(JaxbEntry entry)
   {
      // A file name is required before packing.
      if (m_fileName == null)
         throw new IllegalStateException("m_fileName == null");
      
      // Arguments are rebuilt on every pack as [file], [file, blockSize] or [file, blockSize,
      // prefixBlocks]. Meaning is positional, so prefix blocks are only sent after a positive
      // block size.
      m_arguments.clear();
      m_arguments.add(m_fileName);
      if (m_blockSize > 0)
      {
         m_arguments.add(Integer.toString(m_blockSize));
         if (m_prefixBlocks >= 0)
            m_arguments.add(Integer.toString(m_prefixBlocks));
      }

      super.packEntry(entry);
   }

   @Override
   protected void unpackEntry(JaxbEntry entry)
   {
      super.unpackEntry(entry);

      if (m_arguments.size() < 1)
         throw new IllegalStateException("m_arguments.size() < 1");

      m_fileName= m_arguments.get(0);
      // Decoding mirrors packEntry by position. Missing items keep the -1 defaults, and
      // non-numeric text throws NumberFormatException.
      if (m_arguments.size() > 1)
      {
         m_blockSize= Integer.parseInt(m_arguments.get(1));
         if (m_arguments.size() > 2)
            m_prefixBlocks= Integer.parseInt(m_arguments.get(2));
      }
   }

   private String m_fileName;
   private int m_blockSize= -1;
   private int m_prefixBlocks= -1;
}
