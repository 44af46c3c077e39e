/*
 * Maps any logger name into the oracle.sdp.messaging namespace and returns the java.util.logging
 * Logger for the mapped name; the class keeps no state, so each call is independent of the others.
 */
package oracle.ucsinternal.userprefs.ui;

import java.util.logging.Logger;

public final class LoggerFactory
{
    private final static String IAS = ".ias.";
    private final static String IASINTERNAL = ".iasinternal.";
    private final static String SDP = ".sdp.";
    private final static String SDPINTERNAL = ".sdpinternal.";
    private final static String INTERNAL = ".internal.";
    private final static String MESSAGING = ".messaging";
    private final static String NS = ".notificationservice";
    private final static String ORACLE_MESSAGING = "oracle.messaging";
    private final static String SDP_MESSAGING = ".sdp.messaging";
    private final static String PREFIX = "oracle.sdp.messaging";
    
    public static Logger getLogger(String baseName)
    {
        Logger log;
        String newName;
        
        // Process the base
        if (baseName.startsWith(PREFIX))   //No change
        {
            newName = baseName;
        }
        else                               // Some type of change
        {
            // Process the base name
            if (baseName.contains(IAS))               // Change - is .ias.
            {
                newName = baseName.replace(IAS, SDP);
            }
            else if (baseName.contains(IASINTERNAL))  // Change - is .iasinternal.
            {
                newName = baseName.replace(IASINTERNAL, SDP);
            }
            else if (baseName.contains(SDPINTERNAL))  // Change - is .sdpinternal.
            {
                newName = baseName.replace(SDPINTERNAL, SDP);
            }
            else if (baseName.contains(INTERNAL))     // Change - is .internal.
            {
                newName = baseName.replace(INTERNAL, "."); 
            }
            else                                      // Change - unknown .
            {
                newName = baseName;
            }
            
            // Process the name further
            if (newName.contains(ORACLE_MESSAGING))   // Change - is oracle.messaging
            {
                newName = newName.replace(ORACLE_MESSAGING, PREFIX);
            }
            
            // Unlike the replace calls above, only the first match is rewritten here.
            if (newName.contains(NS))                 // Change - is .notificationservice
            {
                newName = newName.replaceFirst(NS, SDP_MESSAGING);
            }
            // Continuing the example, oracle.sdp.foo.Bar does not start with the prefix, so the
            // logger is named oracle.sdp.messaging.oracle.sdp.foo.Bar.
            if (!newName.startsWith(PREFIX))          // Change - needs prefix
            {
                newName = PREFIX+"."+newName;
            }
        }
        
        // Passing null requests no resource bundle for the logger.
        log = Logger.getLogger(newName, null);
        
        return log;
    }
}
