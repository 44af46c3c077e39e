/*
 * Reports a metric extension archive problem by an Objection, and each constant of that enum
 * carries the ExchangeErrorMsgID code its message is built from. The objection can be read and set
 * as a @Bindable property.
 */
package oracle.sysman.emSDK.agent.client.exception;

import oracle.sysman.emSDK.agent.client.TMExchangeException;
import oracle.sysman.gcagent.common.TranslatedMessage;
import oracle.sysman.gcagent.common.cxl.Bindable;

/**
 * A metric extension archive is missing, inconsistent or invalid; the objection tells which.
 */
public class ExtensionArchiveException extends TMExchangeException
{
   public enum Objection
   {
      MISSING( ExchangeErrorMsgID.Code.ME_ARCHIVE_MISSING ),
      INCONSISTENT( ExchangeErrorMsgID.Code.ME_ARCHIVE_INCONSISTENT ),
      INVALID( ExchangeErrorMsgID.Code.ME_ARCHIVE_INVALID );

      Objection( ExchangeErrorMsgID.Code code )
      {
         m_code = code;
      }

      /**
       * Read directly by the outer class's constructor, since the enum offers no getter for it.
       */
      private final ExchangeErrorMsgID.Code m_code;
   }

   public ExtensionArchiveException( Objection objection, Throwable cause )
   {
      // The message is a TranslatedMessage of the objection's code with no arguments, so INVALID
      // yields a message from ME_ARCHIVE_INVALID; objection must not be null, as its code is read
      // here.
      super( new TranslatedMessage<ExchangeErrorMsgID.Code>( objection.m_code ), cause );
      m_objection = objection;
   }

   public ExtensionArchiveException()
   {
   }

   @Bindable
   public Objection getObjection()
   {
      return m_objection;
   }

   @Bindable
   public void setObjection( Objection objection )
   {
      m_objection = objection;
   }

   private Objection m_objection;
}
