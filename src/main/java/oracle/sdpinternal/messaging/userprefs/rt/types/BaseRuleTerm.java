/*
 * Defines the common base for typed rule terms: each subclass holds one value and answers operator
 * queries against a supplied argument. Only the validity test and the equality pair are abstract.
 * Every other operator returns false here unless a subclass overrides it, and getValidOperations
 * reports none by default, so a subclass that supports operators must also list them.
 */
package oracle.sdpinternal.messaging.userprefs.rt.types;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import oracle.sdp.messaging.userprefs.TermOperationType;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

public abstract class BaseRuleTerm
{
   private static final Logger<CoreLogMessages> sLogger =
      LogFactory.getLogger(BaseRuleTerm.class);

   /**
    * Only logs, at finer level, when an argument has the wrong type; the calling operator still
    * decides the result.
    */
   protected void HandleInvalidData(Object data, String data_type)
   {
      if ( sLogger.isFinerLoggable() )
      {
         sLogger.finer("Business Term Type has changed. "+data+" "+data_type);
      }
   }

   /**
    * True when the argument has the type a subclass can compare its stored value with.
    */
   abstract public boolean testValidData(Object data);

   // define binary expression operator
   //
   abstract public boolean isEqual(Object data);

   abstract public boolean isNotEqual(Object data);

   public boolean Between(Object data1, Object data2)
   {
      return false;
   }

   // define contextual expression operator
   //
   public boolean Contains(Object data)
   {
      return false;
   }

   public boolean NotContains(Object data)
   {
      return false;
   }

   // define comparison expression operator
   //
   public boolean isGreaterThan(Object data)
   {
      return false;
   }

   public boolean isGreaterThanOrEqual(Object data)
   {
      return false;
   }

   public boolean isLessThan(Object data)
   {
      return false;
   }

   public boolean isLessThanOrEqual(Object data)
   {
      return false;
   }

   // define date time
   //
   public boolean isWeekday()
   {
      return false;
   }

   public boolean isWeekend()
   {
      return false;
   }

   // define number operator
   //
   public boolean isMultipleOf(Object data)
   {
      return false;
   }

   public boolean isNotMultipleOf(Object data)
   {
      return false;
   }

   // define set operator
   //
   public Iterator<TermOperationType> getValidOperations()
   {
      // Empty iterator: a term that does not override this advertises no supported operators.
      List<TermOperationType> list = new Vector<TermOperationType>(0);
      return list.iterator();
   }
}
