/*
 * Reports a target the agent does not monitor as a TARGET-subsystem exception, built from a type
 * and a name, from a TargetID, from free text, or empty. Only the type-and-name constructor, which
 * the TargetID constructor reaches through this(), records the type and name fields; the others
 * leave them null.
 */
package oracle.sysman.emSDK.agent.client.exception;

import oracle.sysman.emSDK.agent.TargetID;
import oracle.sysman.gcagent.common.HardcodedMessage;
import oracle.sysman.gcagent.common.TranslatedMessage;
import oracle.sysman.gcagent.common.cxl.Bindable;

/**
 * The agent does not monitor the named target.
 */
public class NoSuchTargetException extends TMSubsystemException
{
   public NoSuchTargetException( String targetType, String targetName )
   {
      // The translated NO_TARGET message takes the type as its first argument and the name as its
      // second.
      super( Subsystem.TARGET, new TranslatedMessage<ExchangeErrorMsgID.Code>( ExchangeErrorMsgID.Code.NO_TARGET, targetType, targetName ) );
      m_targetType = targetType;
      m_targetName = targetName;
   }

   public NoSuchTargetException( TargetID target )
   {
      this( target.getTypeName(), target.getName() );
   }

   /**
    * A target the agent could not find, described by the text given.
    */
   public NoSuchTargetException( String detail )
   {
      // Leaves target type and name null, since only the free text describes the target.
      super( Subsystem.TARGET, new HardcodedMessage( detail ) );
   }

   public NoSuchTargetException()
   {
      super( Subsystem.TARGET );
   }

   @Bindable(optional = true)
   public String getTargetType()
   {
      return m_targetType;
   }

   @Bindable(optional = true)
   public void setTargetType( String targetType )
   {
      m_targetType = targetType;
   }

   @Bindable(optional = true)
   public String getTargetName()
   {
      return m_targetName;
   }

   @Bindable(optional = true)
   public void setTargetName( String targetName )
   {
      m_targetName = targetName;
   }

   private String m_targetType;
   private String m_targetName;
}
