/*
 * Wraps an abort request in a request envelope of its own so it can be forwarded to a peer agent
 * through the TMForwardingRequest interface. The constructor that takes an abort request adds 300
 * to that request's timeout and places the request in a new envelope. getPeerRequest marshals that
 * envelope into bytes once and caches them, while setPeerRequest can supply the bytes directly.
 * inheritAttributes copies sender, priority, send time and the peer form of execution id and name
 * from an outer envelope onto the wrapped one. packEntry and unpackEntry carry only the peer agent
 * id and the two peer timeouts, beyond what the superclass packs.
 */
package oracle.sysman.gcagent.cxl;

import oracle.sysman.gcagent.comm.TMMessage;
import oracle.sysman.gcagent.cxl.streams.ForwardedEnvelopeAttachment;
import oracle.sysman.gcagent.cxl.streams.TMForwardingRequest;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

public class AbortPipedOperationRequest extends AbortOperationRequest implements TMForwardingRequest
{
   public AbortPipedOperationRequest(AbortOperationRequest abortRequest)
   {
      // The forwarding request gets 300 more than the wrapped abort's own timeout; for example, a
      // wrapped timeout of 60 gives 360.
      m_timeout= 300 + abortRequest.getTimeout();
      m_abortEnvelope= new TMRequestEnvelope();
      m_abortEnvelope.add(abortRequest);
   }
   
   public AbortPipedOperationRequest()
   {
      // The final envelope field must be assigned here. With a null envelope, getPeerRequest can
      // only return bytes given to setPeerRequest, inheritAttributes does nothing, and
      // contentString leaves out the braces.
      m_abortEnvelope= null;
   }
   
   /**
    * @see oracle.sysman.gcagent.cxl.streams.TMForwardingRequest.getPeerAgentId
    */
   public String getPeerAgentId()
   {
      return m_peerAgentId;
   }
   
   /**
    * @see oracle.sysman.gcagent.cxl.streams.TMForwardingRequest.setPeerAgentId
    */
   public void setPeerAgentId(String peerAgentId)
   {
      m_peerAgentId= peerAgentId;
   }

   /**
    * @see oracle.sysman.gcagent.cxl.streams.TMForwardingRequest.getPeerConnectTimeout
    */
   public int getPeerConnectTimeout()
   {
      return m_peerConnectTimeout;
   }
   
   /**
    * @see oracle.sysman.gcagent.cxl.streams.TMForwardingRequest.setPeerConnectTimeout
    */
   public void setPeerConnectTimeout(int peerConnectTimeout)
   {
      m_peerConnectTimeout= peerConnectTimeout;
   }

   /**
    * @see oracle.sysman.gcagent.cxl.streams.TMForwardingRequest.getPeerReadTimeout
    */
   public int getPeerReadTimeout()
   {
      return m_peerReadTimeout;
   }
   
   /**
    * @see oracle.sysman.gcagent.cxl.streams.TMForwardingRequest.setPeerReadTimeout
    */
   public void setPeerReadTimeout(int peerReadTimeout)
   {
      m_peerReadTimeout= peerReadTimeout;
   }

   /**
    * @see oracle.sysman.gcagent.cxl.streams.TMForwardingRequest.getPeerRequest
    */
   public byte[] getPeerRequest() throws Exception
   {
      // Marshalling happens only while nothing is cached, so bytes from setPeerRequest or an
      // earlier call win. Any change to the envelope after the first call, such as one made by
      // inheritAttributes, is not reflected, so inheritAttributes must run before the first
      // getPeerRequest.
      if (m_abortOperationRequest == null && m_abortEnvelope != null)
      {
         m_abortOperationRequest= ForwardToPeerRequest.marshalPeerRequest(m_abortEnvelope);
         assert(m_abortOperationRequest != null);
      }

      return m_abortOperationRequest;
   }
   
   /**
    * @see oracle.sysman.gcagent.cxl.streams.TMForwardingRequest.setPeerRequest
    */
   public void setPeerRequest(byte[] peerRequest) 
   {
      m_abortOperationRequest= peerRequest;
   }
   
   /**
    * @see oracle.sysman.gcagent.cxl.streams.TMForwardingRequest.getPeerRequestEnvelope
    */
   public TMRequestEnvelope getPeerRequestEnvelope()
   {
      return m_abortEnvelope;
   }
   
   /**
    * @see oracle.sysman.gcagent.cxl.streams.TMForwardingRequest.inheritAttributes
    */
   public void inheritAttributes(TMRequestEnvelope envelope)
   {
      if (envelope == null)
         throw new IllegalArgumentException("envelope == null");
      
      // Without an envelope there is nothing to copy onto, so the call silently does nothing.
      if (m_abortEnvelope != null)
      {
         m_abortEnvelope.setSender(envelope.getSender());
         m_abortEnvelope.setPriority(envelope.getPriority());
         m_abortEnvelope.setTimeSent(envelope.getTimeSent());
   
         // The execution id and name are overwritten only when the outer envelope has them, and
         // each is first converted to its peer form by ForwardedEnvelopeAttachment.
         if (envelope.getExecutionId() != null)
            m_abortEnvelope.setExecutionId(ForwardedEnvelopeAttachment.toPeerExecutionId(envelope.getExecutionId()));
         if (envelope.getExecutionName() != null)
            m_abortEnvelope.setExecutionName(ForwardedEnvelopeAttachment.toPeerExecutionName(envelope.getExecutionName()).toString());
      }
   }
   
   @Override
   protected String contentString()
   {
      StringBuffer content= new StringBuffer(super.contentString());
      
      // Appended even when no peer id is set, which then prints as "peer-agent@null".
      content.append(" peer-agent@").append(m_peerAgentId);
      
      if (m_abortEnvelope != null && m_abortEnvelope.size() > 0)
      {
         content.append(" {");
         boolean first= true;
         // Each wrapped message is shown as =>msg<= with ", " between them; for example, two
         // messages a and b give " {=>a<=, =>b<=}".
         for (TMMessage request : m_abortEnvelope)
         {
            if (!first)
               content.append(", ");
            else 
               first= false;
            
            content.append("=>").append(request.toString()).append("<=");
         }
         content.append('}');
      }
      
      return content.toString();
   }
   
   @Override
   protected void packEntry(JaxbEntry entry)
   {
      super.packEntry(entry);
      
      // These property names must match the ones read back in unpackEntry.
      CxlUtils.setStringProperty(entry, "peerAgentId", m_peerAgentId);
      CxlUtils.setIntegerProperty(entry, "peerConnectTimeout", m_peerConnectTimeout);
      CxlUtils.setIntegerProperty(entry, "peerReadTimeout", m_peerReadTimeout);
   }

   @Override
   protected void unpackEntry(JaxbEntry entry)
   {
      super.unpackEntry(entry);

      m_peerAgentId= CxlUtils.getStringProperty(entry, "peerAgentId");
      m_peerConnectTimeout= CxlUtils.getIntegerProperty(entry, "peerConnectTimeout");
      m_peerReadTimeout= CxlUtils.getIntegerProperty(entry, "peerReadTimeout");
   }
   
   private String m_peerAgentId;
   /**
    * -1 marks a timeout that was never set; the same applies to the read timeout below.
    */
   private int m_peerConnectTimeout= -1;
   private int m_peerReadTimeout= -1;
   private final TMRequestEnvelope m_abortEnvelope;
   /**
    * Cached marshalled envelope, filled lazily by getPeerRequest or directly by setPeerRequest.
    */
   private byte[] m_abortOperationRequest;
}
