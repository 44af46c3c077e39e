package oracle.sysman.emSDK.agent.client.exception;

import oracle.sysman.emSDK.agent.Message;
import oracle.sysman.gcagent.common.cxl.Bindable;

/**
 * The agent could not read or save one of its metadata files; the type tells which.
 */
public class MetadataException extends TMSubsystemException
{
   public enum MetadataType
   {
      TARGETS,
      BLACKOUTS
   }

   public MetadataException( MetadataType type, Message message )
   {
      super( Subsystem.METADATA, message );
      m_type = type;
   }

   public MetadataException()
   {
      super( Subsystem.METADATA );
   }

   @Bindable
   public MetadataType getMetadataType()
   {
      return m_type;
   }

   @Bindable
   public void setMetadataType( MetadataType type )
   {
      m_type = type;
   }

   private MetadataType m_type;
}
