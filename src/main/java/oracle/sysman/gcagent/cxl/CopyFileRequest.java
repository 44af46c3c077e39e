/*
 * Request for the COPY_FILE command whose source and destination travel as exactly two arguments,
 * in that order. packEntry checks that both are set and rewrites the argument list, and
 * unpackEntry requires exactly two arguments back.
 */
package oracle.sysman.gcagent.cxl;

import oracle.sysman.emSDK.agent.client.TMEnvironment;
import oracle.sysman.emSDK.agent.jobs.InternalCommandType;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

public class CopyFileRequest extends PerformOperationRequest
{
   public String getSourceFileName()
   {
      return m_sourceFileName;
   }

   public void setSourceFileName(String sourceFileName)
   {
      this.m_sourceFileName= sourceFileName;
   }

   public String getDestinationFileName(String destinationFileName)
   {
      return m_destinationFileName;
   }

   public void setDestinationFileName(String destinationFileName)
   {
      this.m_destinationFileName= destinationFileName;
   }

   public CopyFileRequest()
   {
      m_command= InternalCommandType.COPY_FILE.name();
      setEnvironment(new TMEnvironment());
   }

   @Override
   protected String contentString()
   {
      StringBuffer content= new StringBuffer(super.contentString());               
      // Appended straight after the superclass text, in the form "src=>dst".
      content.append(m_sourceFileName).append("=>").append(m_destinationFileName);
                     
      return content.toString();
   }

   @Override
   protected void packEntry(JaxbEntry entry)
   {
      if (m_sourceFileName == null)
         throw new IllegalStateException("m_sourceFileName == null");
      
      if (m_destinationFileName == null)
         throw new IllegalStateException("m_destinationFileName == null");
      
      // Clearing first means packing twice does not add the names again.
      m_arguments.clear();
      m_arguments.add(m_sourceFileName);
      m_arguments.add(m_destinationFileName);

      super.packEntry(entry);
   }

   @Override
   protected void unpackEntry(JaxbEntry entry)
   {
      super.unpackEntry(entry);

      // Any argument count other than two is rejected, because position alone identifies source
      // and destination.
      if (m_arguments.size() != 2)
         throw new IllegalStateException("m_arguments.size() != 2");

      m_sourceFileName= m_arguments.get(0);
      m_destinationFileName= m_arguments.get(1);
   }

   private String m_sourceFileName;
   private String m_destinationFileName;
}
