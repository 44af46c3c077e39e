/*
 * Term with no value: it accepts no data, equals nothing and is unequal to everything.
 */
package oracle.sdpinternal.messaging.userprefs.rt.types;

public class EmptyTerm extends BaseRuleTerm
{
   public EmptyTerm()
   {
   }

   @Override
   public boolean testValidData(Object data)
   {
      return false;
   }
   
   @Override
   public boolean isEqual(Object data)
   {
      return false;
   }

   @Override
   public boolean isNotEqual(Object data)
   {
      return true;
   }
}
