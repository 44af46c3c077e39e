/*
 * Peer-pipe sink that issues a PUT_FILE command for the GetFileRequest passed to its superclass,
 * keeping the file name both in a field and as the first command argument. packEntry installs a
 * new TMEnvironment before delegating, and unpackEntry restores the name from the first argument.
 * contentString lists the command, plugin id, arguments, owner, peer agent, each peer message and
 * the job id.
 */
package oracle.sysman.gcagent.cxl;

import oracle.sysman.emSDK.agent.auth.TMNativeAgentAuthScheme;
import oracle.sysman.emSDK.agent.client.TMEnvironment;
import oracle.sysman.emSDK.agent.jobs.InternalCommandType;
import oracle.sysman.gcagent.comm.TMMessage;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

public class CopyFileFromPeerRequest extends PipeSinkOperationRequest
{
   public CopyFileFromPeerRequest(GetFileRequest request)
   {
      super(request);
      // Set after the superclass constructor so the command is PUT_FILE whatever the superclass
      // assigned.
      m_command= InternalCommandType.PUT_FILE.name();
   }
   
   public CopyFileFromPeerRequest()
   {
      this(null);
   }
   
   public String getFileName()
   {
      return m_fileName;
   }

   public void setFileName(String fileName)
   {
      // Overwrites argument 0 if it exists, otherwise appends it, keeping the first argument and
      // m_fileName in step.
      if (m_arguments.size() > 0)
         m_arguments.set(0, fileName);
      else
         m_arguments.add(fileName);
      m_fileName= fileName;
   }

   @Override
   protected String contentString()
   {
      StringBuffer content= new StringBuffer(getCommand());
      if (getPluginId() != null)
         content.append(" (pluginId=").append(getPluginId()).append(')');
      for (String arg : getArguments())
         content.append(' ').append(arg);
      if (getAuthScheme() instanceof TMNativeAgentAuthScheme)
         content.append(" owner=").append(((TMNativeAgentAuthScheme)getAuthScheme()).getUsername());

      content.append(" peer-agent@").append(getPeerAgentId());
      
      if (m_peerRequestEnvelope != null && m_peerRequestEnvelope.size() > 0)
      {
         content.append(" {");
         boolean first= true;
         for (TMMessage request : m_peerRequestEnvelope)
         {
            if (!first)
               content.append(", ");
            else 
               first= false;
            
            content.append("=>").append(request.toString()).append("<=");
         }
         content.append('}');
      }
      
      if (m_jobId != null)
         content.append(" jobId=").append(m_jobId);

      return content.toString();
   }

   @Override
   protected void packEntry(JaxbEntry entry)
   {
      // Every pack replaces any environment set earlier with a new one.
      setEnvironment(new TMEnvironment());
      super.packEntry(entry);
   }

   @Override
   protected void unpackEntry(JaxbEntry entry)
   {
      super.unpackEntry(entry);

      // With no arguments, m_fileName keeps its previous value.
      if (m_arguments.size() > 0)
         m_fileName= m_arguments.get(0);
   }
   
   private String m_fileName;
}
