/*
 * German display texts for the SDP messaging runtime management beans, kept as a
 * ListResourceBundle that maps fixed string keys to localized strings. The texts cover two groups:
 * component administration (driver instances, client applications and their fields) and message
 * administration (resend, delete, query, status fields and query parameter types). Bare uppercase
 * codes for query fields, query conditions and query values are also mapped to readable German
 * labels. ResourceBundle asks getContents for the table on first lookup and answers all later
 * lookups from that loaded table, so the class holds no other state and needs no call order.
 */
package oracle.sdpinternal.messaging.management.runtime.resources;

import java.util.ListResourceBundle;

/**
 * The _de suffix lets ResourceBundle.getBundle choose this class for German locales when the base
 * name ending in Messages is requested. The class must stay public and keep its implicit public
 * no-argument constructor, because getBundle creates it by reflection. A key that is absent here
 * is passed on to the parent bundle in the locale chain. If no bundle in that chain has the key,
 * lookup ends in MissingResourceException. This means a missing translation shows up either as
 * fallback text or as an exception, never as an empty string.
 */
public class Messages_de extends ListResourceBundle
{
  /**
   * ListResourceBundle is the only caller this class relies on. It calls this method lazily on the
   * first getObject or getKeys and copies each row into a key-to-value lookup table. Each row must
   * have two elements: a String key at index 0 and a non-null value at index 1. A null key or
   * value throws NullPointerException when the table loads, and a key that is not a String throws
   * ClassCastException. The override is public, which widens the protected access of the
   * superclass method. Java allows that.
   */
  public Object[][] getContents()
  {
    // The same static array is handed back on every call, and nothing is copied or built here. It
    // is filled during class initialization, so it is complete before any instance can call this
    // method. For example, getString("SUCCESS") on this bundle resolves through this table to
    // "Erfolgreich", and getString("EQUALS") resolves to "Gleich".
    return messages_;
  }
  
  private static final Object[][] messages_ =
    {
      //
      // ComponentAdministration
      //
      { "oracle.sdp.messaging.ComponentAdministration.description",
        "Runtime MBean zur Angabe von allgemeinen Informationen \u00fcber SDP-Messaging-Komponenten" },
      { "oracle.sdp.messaging.ComponentAdministration.listDriverInstances",
        "Liste der Messaging-Treiberinstanzen" },
      { "oracle.sdp.messaging.ComponentAdministration.unregisterDriverInstance",
        "Registrierung von Messaging-Treiber aufheben" },
      { "oracle.sdp.messaging.ComponentAdministration.driverInstanceName",
        "Messaging-Treiberinstanzname" },
      { "oracle.sdp.messaging.ComponentAdministration.listClientApplications",
        "Liste der Messaging-Client-Anwendungen" },
      { "oracle.sdp.messaging.ComponentAdministration.unregisterClientApplication",
        "Registrierung der Messaging-Client-Anwendung aufheben" },
      { "oracle.sdp.messaging.ComponentAdministration.clientApplicationName",
        "Instanzname der Messaging-Client-Anwendung" },
      { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.type",
        "Messaging-Clientanwendungen" },
      { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.clientName",
        "Anwendungsname" },
      { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.instanceNames",
        "Instanznamen" },
      { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.version",
        "Version" },
      { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.clientType",
        "Typ" },
      { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.receivingQueues",
        "Empfangs-Queues" },
      { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.listenerEndpoint",
        "Listener End Point" },
      { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.accessPoints",
        "Registrierte Zugriffspunkte" },
      { "oracle.sdp.messaging.ComponentAdministration.DriverInstance.type",
        "Messaging-Treiberinstanzen" },
      { "oracle.sdp.messaging.ComponentAdministration.DriverInstance.driverName",
        "Treibername" },
      
      //
      // MessageAdministration
      //
      { "oracle.sdp.messaging.MessageAdministration.description",
        "Runtime MBean zur Verwaltung von Nachrichten f\u00fcr SDP-Messaging" },
      { "oracle.sdp.messaging.MessageAdministration.resendMessage",
        "Nachricht erneut senden" },
      { "oracle.sdp.messaging.MessageAdministration.cancelAllLocalResends",
        "Alle Timer f\u00fcr das erneute Senden auf diesem Server abbrechen" },
      { "oracle.sdp.messaging.MessageAdministration.messageId",
        "Nachrichten-ID" },
      { "oracle.sdp.messaging.MessageAdministration.recipient",
        "Empf\u00e4nger" },
      { "oracle.sdp.messaging.MessageAdministration.recipientId",
        "Empf\u00e4nger-ID" },
      { "oracle.sdp.messaging.MessageAdministration.operation",
        "Vorgang" },
      { "oracle.sdp.messaging.MessageAdministration.deleteMessage",
        "Nachricht l\u00f6schen" },
      { "oracle.sdp.messaging.MessageAdministration.deleteMessages",
        "Nachrichten mit Option l\u00f6schen" },
      { "oracle.sdp.messaging.MessageAdministration.countMessagesForDeletion",
        "Mit Option zu l\u00f6schende Nachrichten z\u00e4hlen" },
      { "oracle.sdp.messaging.MessageAdministration.option",
        "L\u00f6schoption" },
      { "oracle.sdp.messaging.MessageAdministration.optionDetails",
        "Parameterwert f\u00fcr ausgew\u00e4hlte L\u00f6schoption" },
      { "oracle.sdp.messaging.MessageAdministration.queryMessages",
        "Abfragenachrichten" },
      { "oracle.sdp.messaging.MessageAdministration.queryParameters",
        "Abfrageparameter" },
      { "oracle.sdp.messaging.MessageAdministration.maxResults",
        "Maximale Anzahl zur\u00fcckgegebener Ergebnisse. Geben Sie \"0\" an, um alle verf\u00fcgbaren Ergebnisse zu erhalten." },
      { "oracle.sdp.messaging.MessageAdministration.getQueryParameterList",
        "Abfrageparameter-Informationen abrufen" },
      { "oracle.sdp.messaging.MessageAdministration.MessageStatus.type",
        "Statusangaben f\u00fcr Meldung" },
      { "oracle.sdp.messaging.MessageAdministration.MessageStatus.messageId",
        "Nachrichten-ID" },
      { "oracle.sdp.messaging.MessageAdministration.MessageStatus.recipient",
        "Empf\u00e4nger" },
      { "oracle.sdp.messaging.MessageAdministration.MessageStatus.recipientId",
        "Empf\u00e4nger-ID" },
      { "oracle.sdp.messaging.MessageAdministration.MessageStatus.operation",
        "Vorgang" },
      { "oracle.sdp.messaging.MessageAdministration.MessageStatus.operationCode",
        "Vorgangscode" },
      { "oracle.sdp.messaging.MessageAdministration.MessageStatus.applicationName",
        "Anwendungsname" },
      { "oracle.sdp.messaging.MessageAdministration.MessageStatus.applicationInstanceName",
        "Anwendungsinstanzname" },
      { "oracle.sdp.messaging.MessageAdministration.MessageStatus.overallStatus",
        "Gesamtstatus" },
      { "oracle.sdp.messaging.MessageAdministration.MessageStatus.currentResend",
        "Aktuelle Folgenummer f\u00fcr automatische erneute Sendevorg\u00e4nge" },
      { "oracle.sdp.messaging.MessageAdministration.MessageStatus.maxResend",
        "Max. automatische erneute Sendevorg\u00e4nge" },
      { "oracle.sdp.messaging.MessageAdministration.MessageStatus.delaySecsResend",
        "Verz\u00f6gerung beim erneuten Senden (Sekunden)" },
      { "oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResend",
        "Informationen zum erneuten Senden" },
      { "oracle.sdp.messaging.MessageAdministration.MessageStatus.serverInstanceName",
        "Serverinstanzname" },
      { "oracle.sdp.messaging.MessageAdministration.MessageStatus.driverInstanceNames",
        "Treiberinstanzname" },
      { "oracle.sdp.messaging.MessageAdministration.MessageStatus.senders",
        "Absender" },
      { "oracle.sdp.messaging.MessageAdministration.MessageStatus.addresses",
        "Adressen" },
      { "oracle.sdp.messaging.MessageAdministration.MessageStatus.statusCodes",
        "Statuscodes" },
      { "oracle.sdp.messaging.MessageAdministration.MessageStatus.statusMessages",
        "Statusmeldungen" },
      { "oracle.sdp.messaging.MessageAdministration.MessageStatus.gatewayMessageIds",
        "Gateway-Meldungs-IDs" },
      { "oracle.sdp.messaging.MessageAdministration.MessageStatus.timeStamps",
        "Zeitstempel" },
      { "oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResendStrScheduled",
        "Zum erneuten Senden geplant um %s (in %s h %s Min. %s s)" },
      { "oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResendStrNotScheduled",
        "Kein erneutes Senden geplant." },
      { "oracle.sdp.messaging.MessageAdministration.QueryParameter.type",
        "Abfrageparameter" },
      { "oracle.sdp.messaging.MessageAdministration.QueryParameter.queryField",
        "Abfragefeld" },
      { "oracle.sdp.messaging.MessageAdministration.QueryParameter.queryCondition",
        "Abfragebedingung" },
      { "oracle.sdp.messaging.MessageAdministration.QueryParameter.queryValue",
        "Abfragewert" },
      { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.type",
        "Abfrageparametertyp" },
      { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldName",
        "Abfragefeld" },
      { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldLabel",
        "Bezeichnung f\u00fcr Abfragefeld" },
      { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldType",
        "Abfragefeldtyp" },
      { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.conditions",
        "Abfragebedingungen" },
      { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.conditionLabels",
        "Bezeichnungen f\u00fcr Abfragebedingung" },
      { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.values",
        "Abfragewerte" },
      { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.valueLabels",
        "Bezeichnungen f\u00fcr Abfragewerte" },
      
      //
      // Query parameter field names
      //
      { "MESSAGE_ID",
        "Nachrichten-ID" },
      { "GATEWAY_MESSAGE_ID",
        "Gateway-Nachrichten-ID" },
      { "OPERATION",
        "Vorgang" },
      { "OVERALL_STATUS",
        "Gesamtstatus" },
      { "STATUS_CODE",
        "Statuscode" },
      { "STATUS_MESSAGE",
        "Statusmeldung" },
      { "DELIVERY_TYPE",
        "Zustellungstyp" },
      { "DRIVER",
        "Name von Treiberinstanz" },
      { "APPLICATION",
        "Anwendungsname" },
      { "APPLICATION_INSTANCE",
        "Anwendungsinstanzname" },
      { "SENDER",
        "Absender" },
      { "RECIPIENT",
        "Empf\u00e4nger" },
      { "TIMESTAMP",
        "Zeitstempel" },
      
      //
      // Predefined query parameter condition codes
      //
      { "EQUALS",
        "Gleich" },
      { "CONTAINS",
        "Enth\u00e4lt" },
      { "STARTS_WITH",
        "Beginnt mit" },
      { "ENDS_WITH",
        "Endet mit" },
      { "BEFORE",
        "Vor" },
      { "AFTER",
        "Nach" },
        
      //
      // Predefined query parameter value codes
      //
      { "SUCCESS",
        "Erfolgreich" },
      { "FAILURE",
        "Nicht erfolgreich" },
      { "PENDING",
        "Ausstehend" },
      { "SEND",
        "Senden" },
      { "RECEIVE",
        "Empfangen" }
    };
}
