package oracle.sdpinternal.messaging;

import java.util.logging.Logger;

public final class LoggerFactory {
 
  private static final String IAS = ".ias.";
  private static final String IASINTERNAL = ".iasinternal.";
  private static final String SDP = ".sdp.";
  private static final String SDPINTERNAL = ".sdpinternal.";
  private static final String INTERNAL = ".internal.";
  private static final String MESSAGING = ".messaging";
  private static final String NS = ".notificationservice";
  private static final String ORACLE_MESSAGING = "oracle.messaging";
  private static final String SDP_MESSAGING = ".sdp.messaging";
  private static final String PREFIX = "oracle.sdp.messaging";
  
  public static Logger getLogger(String name) {
    
    // Map the given name into the oracle.sdp.messaging logger tree
    String actual = null;  
    if(name.startsWith(PREFIX)){
      actual = name; //already a good looking logger, name conventions correct
    } else {
        
      //actual references that must be translated to SDP tree for logging:
      //  fully qualified class name while in package  oracle.sdpinternal.messaging
      //  fully qualified class name while in notification service: oracle.messaging
      if(name.contains(IAS)) {    
        actual = name.replace(IAS, SDP);  
      } else if(name.contains(IASINTERNAL)) {    
        actual = name.replace(IASINTERNAL, SDP);  
      } else if(name.contains(SDPINTERNAL)) {    
        actual = name.replace(SDPINTERNAL, SDP); 
      } else if(name.contains(INTERNAL)) {
        actual = name.replace(INTERNAL, ".");
      }else{ // no internal package
        actual = name; 
      }
      
      // oracle.messaging is the notification service package name
      if(actual.contains(ORACLE_MESSAGING)) {
        actual = actual.replace(ORACLE_MESSAGING, PREFIX);
      }
      // a class or enum located in the notification service package is renamed to .sdp.messaging.*
      if(actual.contains(NS)) {
        actual = actual.replaceFirst(NS, SDP_MESSAGING);
      }
      
      if(!actual.startsWith(PREFIX)) { //in case of non-standard logger name
        actual = PREFIX + "." + actual;
      }
    }
    
    return Logger.getLogger(actual, null);
  }
}
