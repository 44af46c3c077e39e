/*
 * Supplies Swedish display strings for the same kinds of keys, again as a ListResourceBundle table
 * that ResourceBundle serves for a Swedish locale under this package's Messages base name. The
 * table is a static array built when the class is initialised, and getContents hands it to
 * ListResourceBundle. ListResourceBundle loads it into a lookup map on the first query, and later
 * lookups go straight to that map. Keys missing here continue to the parent bundle. Non-ASCII
 * letters are written as backslash-u escapes, so the strings come out the same whatever source
 * encoding the compiler is told to use.
 */
package oracle.sdpinternal.messaging.management.runtime.resources;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so the only member it has to provide is getContents. Locale matching
 * comes from the _sv suffix of the class name, which ResourceBundle.getBundle appends to the base
 * name when it resolves a Swedish locale. Renaming the class or moving it to another package would
 * stop that lookup from finding it.
 */
public class Messages_sv extends ListResourceBundle
{
  
  /**
   * Each row pairs a key with its Swedish value. The key must be a String, and neither element may
   * be null, because ListResourceBundle rejects such rows when it loads the table. The backslash-u
   * escapes are turned into characters before the source is even parsed, so each one is a single
   * letter in the running string. If a key were listed twice, the later row would replace the
   * earlier one when loaded. The infoResendStrScheduled value keeps four %s placeholders, as the
   * Slovak table does: one for the moment of the resend, then one each before the hour, minute and
   * second units. The maxResults value embeds double quotes escaped with a backslash.
   */
  private static final Object[][] messages_ =
  {
      {"oracle.sdp.messaging.ComponentAdministration.description", "MBean f\u00F6r k\u00F6rtid som ger allm\u00E4n information om komponenter f\u00F6r SDP-meddelandehantering"},
      {"oracle.sdp.messaging.ComponentAdministration.listDriverInstances", "Lista \u00F6ver drivrutinsinstanser f\u00F6r meddelandehantering"},
      {"oracle.sdp.messaging.ComponentAdministration.unregisterDriverInstance", "Avregistrera drivrutin f\u00F6r meddelandehantering"},
      {"oracle.sdp.messaging.ComponentAdministration.driverInstanceName", "Instansnamn f\u00F6r meddelandedrivrutin"},
      {"oracle.sdp.messaging.ComponentAdministration.listClientApplications", "Lista \u00F6ver klientapplikationer f\u00F6r meddelandehantering"},
      {"oracle.sdp.messaging.ComponentAdministration.unregisterClientApplication", "Avregistrera klientapplikation f\u00F6r meddelandehantering"},
      {"oracle.sdp.messaging.ComponentAdministration.clientApplicationName", "Instansnamn f\u00F6r klientapplikation f\u00F6r meddelandehantering"},
      {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.type", "Klientapplikation f\u00F6r meddelandehantering"},
      {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.clientName", "Applikation"},
      {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.instanceNames", "Instansnamn"},
      {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.version", "Version"},
      {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.clientType", "Typ"},
      {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.receivingQueues", "Mottagningsk\u00F6er"},
      {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.listenerEndpoint", "Avlyssnarslutpunkt"},
      {"oracle.sdp.messaging.ComponentAdministration.ClientApplication.accessPoints", "Registrerade \u00E5tkomstpunkter"},
      {"oracle.sdp.messaging.ComponentAdministration.DriverInstance.type", "Instanser av drivrutin f\u00F6r meddelandehantering"},
      {"oracle.sdp.messaging.ComponentAdministration.DriverInstance.driverName", "Drivrutin"},
      {"oracle.sdp.messaging.MessageAdministration.description", "MBean f\u00F6r k\u00F6rtid f\u00F6r att hantera meddelanden i SDP-meddelandetj\u00E4nst"},
      {"oracle.sdp.messaging.MessageAdministration.resendMessage", "Skicka meddelande igen"},
      {"oracle.sdp.messaging.MessageAdministration.cancelAllLocalResends", "Avbryt alla tidsinst\u00E4llningar p\u00E5 servern f\u00F6r f\u00F6rs\u00F6k att skicka igen"},
      {"oracle.sdp.messaging.MessageAdministration.messageId", "Meddelande-id"},
      {"oracle.sdp.messaging.MessageAdministration.recipient", "Mottagare"},
      {"oracle.sdp.messaging.MessageAdministration.recipientId", "Mottagar-id"},
      {"oracle.sdp.messaging.MessageAdministration.operation", "\u00C5tg\u00E4rd"},
      {"oracle.sdp.messaging.MessageAdministration.deleteMessage", "Ta bort meddelande"},
      {"oracle.sdp.messaging.MessageAdministration.deleteMessages", "Ta bort meddelanden med alternativ"},
      {"oracle.sdp.messaging.MessageAdministration.countMessagesForDeletion", "R\u00E4kna meddelanden att ta bort med alternativ"},
      {"oracle.sdp.messaging.MessageAdministration.option", "Borttagningsalternativ"},
      {"oracle.sdp.messaging.MessageAdministration.optionDetails", "Parameterv\u00E4rde f\u00F6r valt borttagningsalternativ"},
      {"oracle.sdp.messaging.MessageAdministration.queryMessages", "Fr\u00E5ga om meddelanden"},
      {"oracle.sdp.messaging.MessageAdministration.queryParameters", "Fr\u00E5geparametrar"},
      {"oracle.sdp.messaging.MessageAdministration.maxResults", "Maximalt antal returnerade resultat. Ange \"0\" f\u00F6r att h\u00E4mta alla tillg\u00E4ngliga resultat."},
      {"oracle.sdp.messaging.MessageAdministration.getQueryParameterList", "H\u00E4mta information om fr\u00E5geparametrar"},
      {"oracle.sdp.messaging.MessageAdministration.MessageStatus.type", "Meddelandestatusar"},
      {"oracle.sdp.messaging.MessageAdministration.MessageStatus.messageId", "Meddelande-id"},
      {"oracle.sdp.messaging.MessageAdministration.MessageStatus.recipient", "Mottagare"},
      {"oracle.sdp.messaging.MessageAdministration.MessageStatus.recipientId", "Mottagar-id"},
      {"oracle.sdp.messaging.MessageAdministration.MessageStatus.operation", "\u00C5tg\u00E4rd"},
      {"oracle.sdp.messaging.MessageAdministration.MessageStatus.operationCode", "\u00C5tg\u00E4rdskod"},
      {"oracle.sdp.messaging.MessageAdministration.MessageStatus.applicationName", "Applikation"},
      {"oracle.sdp.messaging.MessageAdministration.MessageStatus.applicationInstanceName", "Applikationens instansnamn"},
      {"oracle.sdp.messaging.MessageAdministration.MessageStatus.overallStatus", "Allm\u00E4n status"},
      {"oracle.sdp.messaging.MessageAdministration.MessageStatus.currentResend", "Aktuellt sekv.nr. f\u00F6r autom. f\u00F6rs\u00F6k att skicka igen"},
      {"oracle.sdp.messaging.MessageAdministration.MessageStatus.maxResend", "Max autom. f\u00F6rs\u00F6k att skicka igen"},
      {"oracle.sdp.messaging.MessageAdministration.MessageStatus.delaySecsResend", "F\u00F6rdr\u00F6jning f\u00F6r att skicka igen (sek.)"},
      {"oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResend", "Skicka information igen"},
      {"oracle.sdp.messaging.MessageAdministration.MessageStatus.serverInstanceName", "Serverinstansnamn"},
      {"oracle.sdp.messaging.MessageAdministration.MessageStatus.driverInstanceNames", "Drivrutinsinstansnamn"},
      {"oracle.sdp.messaging.MessageAdministration.MessageStatus.senders", "Avs\u00E4ndare"},
      {"oracle.sdp.messaging.MessageAdministration.MessageStatus.addresses", "Adresser"},
      {"oracle.sdp.messaging.MessageAdministration.MessageStatus.statusCodes", "Statuskoder"},
      {"oracle.sdp.messaging.MessageAdministration.MessageStatus.statusMessages", "Statusmeddelanden"},
      {"oracle.sdp.messaging.MessageAdministration.MessageStatus.gatewayMessageIds", "N\u00E4tslussmeddelande-id:n"},
      {"oracle.sdp.messaging.MessageAdministration.MessageStatus.timeStamps", "Tidsst\u00E4mplar"},
      {"oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResendStrScheduled", "Schemalagt f\u00F6r att skickas igen %s (om %s tim. %s min. %s sek.)"},
      {"oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResendStrNotScheduled", "Ingen oms\u00E4ndning schemalagd."},
      {"oracle.sdp.messaging.MessageAdministration.QueryParameter.type", "Fr\u00E5geparameter"},
      {"oracle.sdp.messaging.MessageAdministration.QueryParameter.queryField", "Fr\u00E5gef\u00E4lt"},
      {"oracle.sdp.messaging.MessageAdministration.QueryParameter.queryCondition", "Fr\u00E5gevillkor"},
      {"oracle.sdp.messaging.MessageAdministration.QueryParameter.queryValue", "Fr\u00E5gev\u00E4rde"},
      {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.type", "Fr\u00E5geparametertyp"},
      {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldName", "Fr\u00E5gef\u00E4lt"},
      {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldLabel", "Etikett f\u00F6r fr\u00E5gef\u00E4lt"},
      {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldType", "Typ av fr\u00E5gef\u00E4lt"},
      {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.conditions", "Fr\u00E5gevillkor"},
      {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.conditionLabels", "Etiketter f\u00F6r fr\u00E5gevillkor"},
      {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.values", "Fr\u00E5gev\u00E4rden"},
      {"oracle.sdp.messaging.ComponentAdministration.QueryParameterType.valueLabels", "Etiketter f\u00F6r fr\u00E5gev\u00E4rde"},
      {"MESSAGE_ID", "Meddelande-id"},
      {"GATEWAY_MESSAGE_ID", "N\u00E4tslussmeddelande-id"},
      {"OPERATION", "\u00C5tg\u00E4rd"},
      {"OVERALL_STATUS", "Allm\u00E4n status"},
      {"STATUS_CODE", "Statuskod"},
      {"STATUS_MESSAGE", "Statusmeddelande"},
      {"DELIVERY_TYPE", "Leveranstyp"},
      {"DRIVER", "Instansnamn f\u00F6r drivrutin"},
      {"APPLICATION", "Applikation"},
      {"APPLICATION_INSTANCE", "Applikationens instansnamn"},
      {"SENDER", "Avs\u00E4ndare"},
      {"RECIPIENT", "Mottagare"},
      {"TIMESTAMP", "Tidsst\u00E4mpel"},
      {"EQUALS", "Lika med"},
      {"CONTAINS", "Inneh\u00E5ller"},
      {"STARTS_WITH", "B\u00F6rjar med"},
      {"ENDS_WITH", "Slutar med"},
      {"BEFORE", "F\u00F6re"},
      {"AFTER", "Efter"},
      {"SUCCESS", "Utf\u00F6rt"},
      {"FAILURE", "Ej utf\u00F6rt"},
      {"PENDING", "Avvaktande"},
      {"SEND", "Skicka"},
      {"RECEIVE", "Ta emot"},
  };

  /**
   * Declared after the field it returns, which causes no problem. A static final field is
   * initialised when the class is initialised, before any instance exists to call this method, so
   * the table is never null here.
   */
  public Object[][] getContents()
  {
    // Returns the shared array without copying it. For example, a Swedish-locale
    // getString("SUCCESS") resolves to "Utfört" from this table. A key not listed here falls
    // through to the parent bundle, and if no bundle in the chain has it, the lookup ends in
    // MissingResourceException.
    return messages_;
  }

}
