package oracle.sysman.emSDK.agent.client.exception;

import oracle.sysman.emSDK.agent.Message;
import oracle.sysman.emSDK.agent.TargetID;
import oracle.sysman.gcagent.common.GeneralUtils;
import oracle.sysman.gcagent.common.HardcodedMessage;
import oracle.sysman.gcagent.common.TranslatedMessage;
import oracle.sysman.gcagent.common.cxl.Bindable;

public class InvalidTargetException extends TMSubsystemException
{
   public enum Reason
   {
      INVALID_ATTRIBUTES,
      MISSING_PROPERTIES,
      INVALID_ASSOCIATIONS,
      DUPLICATE_DEFINITION
   }

   public InvalidTargetException(TargetID   target,
                                 Reason     why,
                                 Exception  cause)
   {
      // super must come first, so the superclass is built with the cause before why and target are
      // checked. A null argument is rejected only after that.
      super( Subsystem.TARGET, cause );
      // why is checked before target, so when both are null the failure names why.
      GeneralUtils.checkNullArg( why, "why == null" );
      m_why = why;
      GeneralUtils.checkNullArg( target, "target == null" );
      // Only the type name and name are kept; getTarget rebuilds a TargetID from them.
      m_targetType = target.getTypeName();
      m_targetName = target.getName();

      Message msg;

      switch( why )
      {
      // the attributes of the target are invalid
      case INVALID_ATTRIBUTES:
         // The first three reasons pass the target name first, then the type. That order must
         // match the substitution order of each message code.
         msg = new TranslatedMessage( ExchangeErrorMsgID.Code.INVALID_ATTRIBUTES, new Object[] { target.getName(), target.getTypeName() } );
         break;
         // the agent cannot save a target that is missing its properties
      case MISSING_PROPERTIES:
         msg = new TranslatedMessage( ExchangeErrorMsgID.Code.MISSING_PROPERTIES, new Object[] { target.getName(), target.getTypeName() } );
         break;

      // the agent cannot save a target that has invalid associations
      case INVALID_ASSOCIATIONS:
         msg = new TranslatedMessage( ExchangeErrorMsgID.Code.INVALID_ASSOCIATIONS, new Object[] { target.getName(), target.getTypeName() } );
         break;

      // The agent cannot save a target that already exists in the meta data
      case DUPLICATE_DEFINITION:
         // No substitution arguments are passed, so this text omits the target. The name and type
         // are still available from getTargetName and getTargetType.
         msg = new TranslatedMessage( ExchangeErrorMsgID.Code.SAVE_DUPLICATE_TARGET);
         break;

      // Unreachable while every Reason constant has a case. With assertions enabled this fails;
      // otherwise a hard-coded message using the target's string form is used.
      default:
         assert( false );
         msg = new HardcodedMessage( "The {0} target is invalid", new Object[] { target } );
         break;
      }

      setErrorMessage( msg );
   }

   /**
    * Type, name and why stay null until their setters are called.
    */
   public InvalidTargetException()
   {
      super( Subsystem.TARGET );
   }

   /**
    * Returns the identifier of the target whose definition has failed validation.
    *
    * @return the target whose definition is invalid
    */
   public TargetID getTarget()
   {
      // Builds a new TargetID on every call from the stored type and name, so it reflects later
      // calls to setTargetType or setTargetName.
      return TargetID.generateID( m_targetType, m_targetName );
   }

   /**
    * @return the target name of the target whose definition has failed validation, or
    * <code>null</code> if no known target definition has failed validation.
    */
   @Bindable
   public String getTargetName()
   {
      return m_targetName;
   }

   @Bindable
   public void setTargetName( String targetName )
   {
      m_targetName = targetName;
   }

   /**
    * @return the target type of the target whose definition has failed validation, or
    * <code>null</code> if no known target definition has failed validation.
    */
   @Bindable
   public String getTargetType()
   {
      return m_targetType;
   }
   @Bindable
   public void setTargetType( String targetType )
   {
      m_targetType = targetType;
   }

   /**
    * @return a value indicating exactly what caused the {@link #getErrorMessage error message} that was acquired by
    * the agent in the context of validating a target definition
    */
   @Bindable
   public Reason getWhy()
   {
      return m_why; 
   }

   @Bindable
   public void setWhy( Reason why )
   {
      m_why = why;
   }

   private String m_targetName;
   private String m_targetType;
   private Reason m_why;
}
