/*
 * Chosen for English locales; it inherits the default bundle's texts unchanged.
 */
package oracle.sdpinternal.messaging.userprefs.command.message;

public class LogMessages_en extends LogMessages 
{
   public LogMessages_en() {
   }// ...LogMessages_en()
}
