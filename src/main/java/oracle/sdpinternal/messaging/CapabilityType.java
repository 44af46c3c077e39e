/*
 * Enumerates three capability values: SEND, RECEIVE, and BOTH together.
 */
package oracle.sdpinternal.messaging;

public enum CapabilityType
{
  SEND, 
  RECEIVE, 
  BOTH; 
  
  private CapabilityType() {}
}
