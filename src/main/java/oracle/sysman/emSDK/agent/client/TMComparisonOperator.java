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
   MATCH
}
