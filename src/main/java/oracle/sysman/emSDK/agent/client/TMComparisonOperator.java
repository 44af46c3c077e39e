package oracle.sysman.emSDK.agent.client;

/**
 * The operators a threshold condition or collection filter compares with. INVALID stands for an
 * operator not set yet.
 */
public enum TMComparisonOperator
{
   INVALID,
   EQ,
   NE,
   GT,
   GE,
   LT,
   LE,
   CONTAINS,
   MATCH;

   /**
    * The id a metric condition keeps for this operator (GT 0, EQ 1, LT 2, LE 3, GE 4,
    * CONTAINS 5, NE 6, MATCH 7), -1 for INVALID.
    */
   public int getOperationId()
   {
      switch( this )
      {
         case GT: return 0;
         case EQ: return 1;
         case LT: return 2;
         case LE: return 3;
         case GE: return 4;
         case CONTAINS: return 5;
         case NE: return 6;
         case MATCH: return 7;
         default: return -1;
      }
   }
}
