package oracle.sysman.emas.rsc.wsmmt;

import java.util.ListResourceBundle;

/**
 * Resource bundle for the WSM MT messages, looked up by the string values of the constants below,
 * with each constant's text held in contents.
 */
public class WsmmtLogMsg extends ListResourceBundle{
	 // Message definitions for WSM MT module
	 public static final String EM_00301 = "EM-00301"; // Error in fetching data from target application.
	 public static final String EM_00302 = "EM-00302"; // Error fetching data from target server.
	 public static final String EM_00303 = "EM-00303"; // "Error in discovering web service endpoints for target application."
	 /**
	  * Cause and action keys share the number of the EM id they go with, so CAUSE00302 and
	  * ACTION00302 explain EM_00302.
	  */
	 public static final String CAUSE00301 = "CAUSE-00301";
	 public static final String CAUSE00302 = "CAUSE-00302";
	 public static final String CAUSE00303 = "CAUSE-00303";
	 public static final String ACTION00301 = "ACTION-00301";
	 public static final String ACTION00302 = "ACTION-00302";
	 public static final String ACTION00303 = "ACTION-00303";
	 
	 /**
	  * EM_00304 through EM_00320 all hold the same value, so they name one bundle key, not
	  * seventeen; the comment beside each repeats the text its row in contents carries.
	  */
	 public static final String EM_00304 = "OBSOLETE"; // "Error in invoking operation {0} on MBean {1} in MAS."
	 public static final String EM_00305 = "OBSOLETE"; // "Error in making query for MBean {0} in MAS."
	 public static final String EM_00306 = "OBSOLETE";   // "Error in updating MBean attribute {0} for MBean {1}." 
	 public static final String EM_00307 = "OBSOLETE";   // "Error in retrieving metrics data on metrics table {0} for application {1}
	 public static final String EM_00308 = "OBSOLETE";	   // "Error in staring Web Service Monitoring."
	 public static final String EM_00309 = "OBSOLETE";   //"Error in disable/enable Policy Reference {0}."
	 public static final String EM_00310 = "OBSOLETE";   //"Error in retrieving policy information for web services port {0} on application {1}."
	 public static final String EM_00311 = "OBSOLETE";   //"Error in retrieving policy version information for policy {0} on web services port {1} of application {2}."
	 public static final String EM_00312 = "OBSOLETE";   // "Configuration change for attribute {0} on port {1} succeeds. Old value:{1}  New value:{2}"
	 public static final String EM_00313 = "OBSOLETE";  // "Policy reference {0} on port {1} for application {2} is disabled."
	 public static final String EM_00314 = "OBSOLETE";  // "Policy reference {0} on port {1} for application {2}  is enabled."
	 public static final String EM_00315 = "OBSOLETE";  //"Start monitoring target {0} with type {1}"
	 public static final String EM_00316 = "OBSOLETE";  // "Error in monitoring Web Services."
	 public static final String EM_00317 = "OBSOLETE";  // "Error in monitoring Web Services for application {0}."
	 public static final String EM_00318 = "OBSOLETE";  //"Error in getting target information."
	 public static final String EM_00319 = "OBSOLETE";   // "Error in getting mbean object with name {0}."
	 public static final String EM_00320 = "OBSOLETE";   // "Error in updating attribute {0}."
	 
	 /**
	  * This key's value is the same class name string, and it is served through contents like any
	  * other message.
	  */
	 public static final String OJDL = "oracle.core.ojdl.logging.MessageIdKeyResourceBundle";
    @Override
    public Object[][] getContents()
    {
      // Returns the shared static table itself, not a copy; ListResourceBundle reads it to build
      // its key lookup.
      return contents;
    }
    
    /**
     * The first column is the key, the second the text, with {0}, {1} and {2} as format
     * placeholders; ListResourceBundle keeps a single value for a key that appears in more than
     * one row.
     */
    private static final Object[][] contents =
    {
     
      { EM_00301, "Error in fetching data from target application." }  ,
      { EM_00302, "Error fetching data from target server in the Oracle WebLogic Server domain." },
      { EM_00303, "Error in discovering web service endpoints for target application." },
      { EM_00304, "Error in invoking operation {0} on MBean {1} in MAS." },
      { EM_00305, "Error in making query for MBean {0} in MAS." },
      { EM_00306, "Error in updating MBean attribute {0} for MBean {1}." },
      { EM_00307, "Error in retrieving metrics data on metrics table {0} for application {1}" },
      { EM_00308, "Error in staring Web Service Monitoring." },
      { EM_00309, "Error in disable/enable Policy Reference {0}." },
      { EM_00310, "Error in retrieving policy information for web services port {0} on application {1}." },
      { EM_00311, "Error in retrieving policy version information for policy {0} on web services port {1} of application {2}." },
      { EM_00312, "Configuration change for attribute {0} on port {1} succeeds. Old value:{1}  New value:{2}" },
      { EM_00313, "Policy reference {0} on port {1} for application {2} is disabled." },
      { EM_00314, "Policy reference {0} on port {1} for application {2}  is enabled." },
      { EM_00315, "Start monitoring target {0} with type {1}" },
      { EM_00316, "Error in monitoring Web Services." },
      { EM_00317, "Error in monitoring Web Services for application {0}." },
      { EM_00318, "Error in getting target information." },
      { EM_00319, "Error in getting mbean object with name {0}." },
      { EM_00320, "Error in updating attribute {0}." },
      { "OBSOLETE", "Error in getting permission." },
      { "OBSOLETE", "Error in finding port with name {0}." },
      { CAUSE00301, "Target application is down." },
      { CAUSE00302, "The target WebLogic server is down." },
      { CAUSE00303, "Target application is down." },
      { ACTION00301, "Ensure target application is running." },
      { ACTION00302, "Make sure the target server is up and running." },
      { ACTION00303, "Ensure target application is running." },
       	 { OJDL, "oracle.core.ojdl.logging.MessageIdKeyResourceBundle"}
    };

}
