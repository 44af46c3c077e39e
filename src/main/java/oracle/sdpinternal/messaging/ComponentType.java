/*
 * Enumerates three component kinds: CLIENT, ENGINE and DRIVER.
 */
package oracle.sdpinternal.messaging;

public enum ComponentType
{
  CLIENT, 
  ENGINE, 
  DRIVER;
  
  private ComponentType() {}
}
