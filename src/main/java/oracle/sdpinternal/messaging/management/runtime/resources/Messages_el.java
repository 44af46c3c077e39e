/*
 * Maps lookup keys to Greek display text for the messaging management runtime. The text covers
 * descriptions of administration operations and their parameters, and labels for client
 * applications, driver instances, message statuses and query parameters. Short uppercase keys name
 * query fields, match conditions, statuses and operations. ResourceBundle.getBundle picks this
 * class for a Greek locale by its "_el" suffix. The library calls getContents once, loads the rows
 * into its own map, and answers later getString calls from that map, going to the parent bundle
 * for any key not found here.
 */
package oracle.sdpinternal.messaging.management.runtime.resources;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle leaves getContents as the only code to write, since key
 * enumeration, lookup and parent fallback all come from the base class. A key missing here but
 * present in a parent bundle resolves to the parent's text. A key missing from every bundle in the
 * chain makes getString throw MissingResourceException.
 */
public class Messages_el extends ListResourceBundle {

  /**
   * The base class calls this when it first needs its lookup table, not on every getString call.
   * So whatever it returns is read once and becomes the bundle's fixed contents for the life of
   * the bundle instance.
   */
  public Object [][] getContents() {
      // Returns the same static array on every call instead of building a new one. The base class
      // copies the pairs into its own map in array order, so later lookups never read this array
      // again. If a key were repeated in the array, only its later value would survive in that
      // map.
      return messages_;
  }  
 
  /**
   * Each row is a two-element {key, value} pair. The key must be a String and neither element may
   * be null, or the base class throws while loading the rows. Keys are matched exactly, including
   * the full dotted prefix, so a key that differs by one character from the caller's is never
   * found. Text repeated under several keys is stored separately for each key, so editing one row
   * leaves the others unchanged. The scheduled-resend text has four %s placeholders: a time, then
   * hours, minutes and seconds. A translation may reword it but must keep four placeholders in
   * that order.
   */
  static private final Object[][] messages_ = {
    {"oracle.sdp.messaging.ComponentAdministration.description", "MBean χρόνου εκτέλεσης για την παροχή γενικών πληροφοριών σχετικά με τα συστατικά στοιχεία της υπηρεσίας SDP Messaging"},
    {"oracle.sdp.messaging.ComponentAdministration.listDriverInstances", "Λίστα με τα στιγμιότυπα του προγράμματος οδήγησης της υπηρεσίας ανταλλαγής μηνυμάτων"},
    {"oracle.sdp.messaging.ComponentAdministration.unregisterDriverInstance", "Αναίρεση καταχώρισης του προγράμματος οδήγησης της υπηρεσίας ανταλλαγής μηνυμάτων"},
    {"oracle.sdp.messaging.ComponentAdministration.driverInstanceName", "Όνομα στιγμιότυπου προγράμματος οδήγησης για την υπηρεσία ανταλλαγής μηνυμάτων"},
    {"oracle.sdp.messaging.ComponentAdministration.listClientApplications", "Λίστα με τις εφαρμογές client της υπηρεσίας ανταλλαγής μηνυμάτων"},
    {"oracle.sdp.messaging.ComponentAdministration.unregisterClientApplication", "Αναίρεση καταχώρισης εφαρμογής client της υπηρεσίας ανταλλαγής μηνυμάτων"},
    {"oracle.sdp.messaging.ComponentAdministration.clientApplicationName", "Όνομα στιγμιότυπου εφαρμογής client της υπηρεσίας ανταλλαγής μηνυμάτων"},  
    {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.type", "Εφαρμογές client ανταλλαγής μηνυμάτων"},      
    {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.clientName", "Όνομα εφαρμογής"},  
    {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.instanceNames", "Ονόματα στιγμιότυπου"},    
    {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.version", "Έκδοση"},        
    {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.clientType", "Τύπος"},  
    {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.receivingQueues", "Ουρές λήψης"},  
    {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.listenerEndpoint", "Τελικό σημείο διεργασίας ακρόασης"},  
    {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.accessPoints", "Καταχωρημένα σημεία πρόσβασης"},  
    {"oracle.sdp.messaging.ComponentAdministration.DriverInstance.type", "Στιγμιότυπα προγράμματος οδήγησης ανταλλαγής μηνυμάτων"},          
    {"oracle.sdp.messaging.ComponentAdministration.DriverInstance.driverName", "Όνομα προγράμματος οδήγησης"}, 
    
    {"oracle.sdp.messaging.MessageAdministration.description", "MBean χρόνου εκτέλεσης για τη διαχείριση μηνυμάτων στην υπηρεσία ανταλλαγής μηνυμάτων SDP"},
    {"oracle.sdp.messaging.MessageAdministration.resendMessage", "Επανάληψη αποστολής μηνύματος"},   
    {"oracle.sdp.messaging.MessageAdministration.cancelAllLocalResends", "Ακύρωση όλων των χρονομετρητών επανάληψης αποστολής σε αυτόν το server"},   
    {"oracle.sdp.messaging.MessageAdministration.messageId", "Αναγνωριστικό μηνύματος"},
    {"oracle.sdp.messaging.MessageAdministration.recipient", "Παραλήπτης"},
    {"oracle.sdp.messaging.MessageAdministration.recipientId", "Αναγνωριστικό παραλήπτη"},
    {"oracle.sdp.messaging.MessageAdministration.operation", "Λειτουργία"},
    {"oracle.sdp.messaging.MessageAdministration.deleteMessage", "Διαγραφή μηνύματος"},    
    {"oracle.sdp.messaging.MessageAdministration.deleteMessages", "Διαγραφή μηνυμάτων με επιλογή"},    
    {"oracle.sdp.messaging.MessageAdministration.countMessagesForDeletion", "Πλήθος μηνυμάτων προς διαγραφή με επιλογή"},  
    {"oracle.sdp.messaging.MessageAdministration.option", "Επιλογή διαγραφής"},   
    {"oracle.sdp.messaging.MessageAdministration.optionDetails", "Τιμή παραμέτρου για ενεργοποιημένη επιλογή διαγραφής"},
    {"oracle.sdp.messaging.MessageAdministration.queryMessages", "Μηνύματα λειτουργίας ερωτημάτων"},    
    {"oracle.sdp.messaging.MessageAdministration.queryParameters", "Παράμετροι λειτουργίας ερωτημάτων"},   
    {"oracle.sdp.messaging.MessageAdministration.maxResults", "Ο ελάχιστος αριθμός επιστρεφόμενων αποτελεσμάτων. Καθορίστε τιμή \"0\" για λήψη όλων των διαθέσιμων αποτελεσμάτων."},
    {"oracle.sdp.messaging.MessageAdministration.getQueryParameterList", "Λήψη των πληροφοριών παραμέτρων της λειτουργίας ερωτημάτων"},  
    {"oracle.sdp.messaging.MessageAdministration.MessageStatus.type", "Καταστάσεις μηνύματος"},   
    {"oracle.sdp.messaging.MessageAdministration.MessageStatus.messageId", "Αναγνωριστικό μηνύματος"},
    {"oracle.sdp.messaging.MessageAdministration.MessageStatus.recipient", "Παραλήπτης"},
    {"oracle.sdp.messaging.MessageAdministration.MessageStatus.recipientId", "Αναγνωριστικό παραλήπτη"},  
    {"oracle.sdp.messaging.MessageAdministration.MessageStatus.operation", "Λειτουργία"},
    {"oracle.sdp.messaging.MessageAdministration.MessageStatus.operationCode", "Κωδικός λειτουργίας"},   
    {"oracle.sdp.messaging.MessageAdministration.MessageStatus.applicationName", "Όνομα εφαρμογής"},  
    {"oracle.sdp.messaging.MessageAdministration.MessageStatus.applicationInstanceName", "Όνομα παρουσίας εφαρμογής"},
    {"oracle.sdp.messaging.MessageAdministration.MessageStatus.overallStatus", "Συνολική κατάσταση"},  
    {"oracle.sdp.messaging.MessageAdministration.MessageStatus.currentResend", "Τρέχων αριθμός ακολουθίας αυτόματης επανάληψη αποστολής"},   
    {"oracle.sdp.messaging.MessageAdministration.MessageStatus.maxResend", "Μέγιστος αριθμός αυτόματων επαναλήψεων αποστολής"}, 
    {"oracle.sdp.messaging.MessageAdministration.MessageStatus.delaySecsResend", "Υστέρηση επανάληψης αποστολής (secs)"}, 
    {"oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResend", "Επανάληψη αποστολής πληροφοριών"},
    {"oracle.sdp.messaging.MessageAdministration.MessageStatus.serverInstanceName", "Όνομα στιγμιότυπου server"},
    {"oracle.sdp.messaging.MessageAdministration.MessageStatus.driverInstanceNames", "Ονόματα στιγμιότυπου προγράμματος οδήγησης"},
    {"oracle.sdp.messaging.MessageAdministration.MessageStatus.senders", "Αποστολείς"},
    {"oracle.sdp.messaging.MessageAdministration.MessageStatus.addresses", "Διευθύνσεις"},
    {"oracle.sdp.messaging.MessageAdministration.MessageStatus.statusCodes", "Κωδικοί κατάστασης"},
    {"oracle.sdp.messaging.MessageAdministration.MessageStatus.statusMessages", "Μηνύματα κατάστασης"},
    {"oracle.sdp.messaging.MessageAdministration.MessageStatus.gatewayMessageIds", "Αναγνωριστικά μηνύματος πύλης"},
    {"oracle.sdp.messaging.MessageAdministration.MessageStatus.timeStamps", "Χρονικές ενδείξεις"},
    {"oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResendStrScheduled", "Προγραμματίστηκε για επανάληψη αποστολής στις %s (σε %s h %s m %s s)"},
    {"oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResendStrNotScheduled", "Δεν έχει προγραμματιστεί επανάληψη αποστολής."},  
    {"oracle.sdp.messaging.MessageAdministration.QueryParameter.type", "Παράμετρος λειτουργίας ερωτημάτων"},   
    {"oracle.sdp.messaging.MessageAdministration.QueryParameter.queryField", "Πεδίο ερωτήματος"},
    {"oracle.sdp.messaging.MessageAdministration.QueryParameter.queryCondition", "Συνθήκη ερωτήματος"},  
    {"oracle.sdp.messaging.MessageAdministration.QueryParameter.queryValue", "Τιμή ερωτήματος"},  
    {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.type", "Τύπος παραμέτρου ερωτημάτων"},   
    {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldName", "Πεδίο ερωτήματος"},
    {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldLabel", "Ετικέτα πεδίου ερωτήματος"},  
    {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldType", "Τύπος παραμέτρου ερωτήματος"},
    {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.conditions", "Συνθήκες ερωτήματος"},  
    {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.conditionLabels", "Ετικέτες συνθήκης ερωτήματος"},  
    {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.values", "Τιμές ερωτήματος"},  
    {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.valueLabels", "Ετικέτες τιμής ερωτήματος"},   
    
    {"MESSAGE_ID", "Αναγνωριστικό μηνύματος"},
    {"GATEWAY_MESSAGE_ID", "Αναγνωριστικό μηνύματος πύλης"},   
    {"OPERATION", "Λειτουργία"},
    {"OVERALL_STATUS", "Συνολική κατάσταση"},
    {"STATUS_CODE", "Κωδικός κατάστασης"},
    {"STATUS_MESSAGE", "Μήνυμα κατάστασης"},  
    {"DELIVERY_TYPE", "Τύπος παράδοσης"},     
    {"DRIVER", "Όνομα στιγμιότυπου προγράμματος οδήγησης"}, 
    {"APPLICATION", "Όνομα εφαρμογής"}, 
    {"APPLICATION_INSTANCE", "Όνομα παρουσίας εφαρμογής"},   

    {"SENDER", "Αποστολέας"},
    {"RECIPIENT", "Παραλήπτης"},
    {"TIMESTAMP", "Χρονική ένδειξη (Timestamp)"},
    {"EQUALS", "Ίσο με"},
    {"CONTAINS", "Περιλαμβάνει"},
    {"STARTS_WITH", "Αρχίζει από"},
    {"ENDS_WITH", "Τελειώνει με"},
    {"BEFORE", "Πριν από"},
    {"AFTER", "Μετά"},
    {"SUCCESS", "Επιτυχία"},
    {"FAILURE", "Αποτυχία"},
    {"PENDING", "Σε εκκρεμότητα"},
    {"SEND", "Αποστολή"},
    {"RECEIVE", "Λήψη"},

  };
}
