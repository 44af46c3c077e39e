/*
 * Supplies Slovak display strings as a fixed table of key/value pairs, which
 * java.util.ResourceBundle serves when a lookup for this package's Messages base name is made with
 * a Slovak locale. ListResourceBundle calls getContents to get the table and answers getString and
 * getObject from it. Keys not listed here are passed on to the parent bundle in the standard
 * lookup chain. The dotted keys name MBean descriptions, operations, parameters and composite-type
 * items, while the bare upper-case keys label query fields, query conditions, and status or
 * operation values.
 */
package oracle.sdpinternal.messaging.management.runtime.resources;

import java.util.ListResourceBundle;

/**
 * Slovak texts for the messaging runtime MBeans.
 */
public class Messages_sk extends ListResourceBundle
{
  /**
   * Returns the shared static table itself rather than a copy. ListResourceBundle reads the table
   * into its own lookup map the first time the bundle is queried. Each row must therefore be a
   * two-element array whose first element is a non-null String key and whose second is a non-null
   * value; a row that breaks this makes loading fail with an exception (ClassCastException or
   * NullPointerException) instead of being skipped.
   */
  public Object[][] getContents()
  {
    // For example, getString("EQUALS") on this bundle finds the row {"EQUALS", "Rovná sa"} and
    // returns that value. A key absent from the table is sought in the parent bundle, and if no
    // bundle in the chain has it, MissingResourceException is thrown.
    return messages_;
  }

  /**
   * Built once when the class is initialised and shared by every instance. Row order has no effect
   * on lookups, but if a key appeared twice the later row would replace the earlier one in the
   * loaded map. The Slovak text uses literal non-ASCII characters, so this source must be compiled
   * with an encoding that matches how it is saved; otherwise the letters come out garbled without
   * any compile error. The infoResendStrScheduled value holds four %s placeholders: one before the
   * parenthesis, then one each before the hour, minute and second units. A translation that
   * reorders or drops one changes which argument lands where. The maxResults value embeds double
   * quotes escaped with a backslash.
   */
  private static final Object[][] messages_ =
  {
    { "oracle.sdp.messaging.ComponentAdministration.description", "Runtime MBean poskytujúci všeobecné informácie o komponentoch služby SDP Messaging" },
    { "oracle.sdp.messaging.ComponentAdministration.listDriverInstances", "Zoznam inštancií ovládača pre spracovanie správ" },
    { "oracle.sdp.messaging.ComponentAdministration.unregisterDriverInstance", "Zrušiť registráciu ovládača pre spracovanie správ" },
    { "oracle.sdp.messaging.ComponentAdministration.driverInstanceName", "Názov inštancie ovládača spracovania správ" },
    { "oracle.sdp.messaging.ComponentAdministration.listClientApplications", "Zoznam klientskych aplikácií pre spracovanie správ" },
    { "oracle.sdp.messaging.ComponentAdministration.unregisterClientApplication", "Zrušiť registráciu klientskej aplikácie pre spracovanie správ" },
    { "oracle.sdp.messaging.ComponentAdministration.clientApplicationName", "Názov inštancie klientskej aplikácie pre spracovanie správ" },

    { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.type", "Klientske aplikácie pre spracovanie správ" },
    { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.clientName", "Názov aplikácie" },
    { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.instanceNames", "Názvy inštancií" },
    { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.version", "Verzia" },
    { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.clientType", "Typ" },
    { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.receivingQueues", "Prijímajúce fronty" },
    { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.listenerEndpoint", "Koncový bod prijímača" },
    { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.accessPoints", "Registrované prístupové body" },

    { "oracle.sdp.messaging.ComponentAdministration.DriverInstance.type", "Inštancie ovládača spracovania správ" },
    { "oracle.sdp.messaging.ComponentAdministration.DriverInstance.driverName", "Názov ovládača" },

    { "oracle.sdp.messaging.MessageAdministration.description", "Runtime MBean na spravovanie správ v službe SDP Messaging" },
    { "oracle.sdp.messaging.MessageAdministration.resendMessage", "Znovu odoslať správu" },
    { "oracle.sdp.messaging.MessageAdministration.cancelAllLocalResends", "Zrušiť všetky časovače opakovaného odoslania na tomto serveri" },
    { "oracle.sdp.messaging.MessageAdministration.messageId", "ID správy" },
    { "oracle.sdp.messaging.MessageAdministration.recipient", "Príjemca" },
    { "oracle.sdp.messaging.MessageAdministration.recipientId", "ID príjemcu" },
    { "oracle.sdp.messaging.MessageAdministration.operation", "Operácia" },
    { "oracle.sdp.messaging.MessageAdministration.deleteMessage", "Odstrániť správu" },
    { "oracle.sdp.messaging.MessageAdministration.deleteMessages", "Odstrániť správy pomocou voľby" },
    { "oracle.sdp.messaging.MessageAdministration.countMessagesForDeletion", "Počet správ, ktoré sa majú odstrániť pomocou voľby" },
    { "oracle.sdp.messaging.MessageAdministration.option", "Voľba odstránenia" },
    { "oracle.sdp.messaging.MessageAdministration.optionDetails", "Hodnota parametra pre vybranú voľbu odstránenia" },
    { "oracle.sdp.messaging.MessageAdministration.queryMessages", "Správy s dopytom" },
    { "oracle.sdp.messaging.MessageAdministration.queryParameters", "Parametre dopytu" },
    { "oracle.sdp.messaging.MessageAdministration.maxResults", "Maximálny počet vrátených výsledkov. Zadajte \"0\" na získanie všetkých dostupných výsledkov." },
    { "oracle.sdp.messaging.MessageAdministration.getQueryParameterList", "Načítať informácie o parametroch dopytu" },

    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.type", "Stavy správy" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.messageId", "ID správy" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.recipient", "Príjemca" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.recipientId", "ID príjemcu" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.operation", "Operácia" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.operationCode", "Kód operácie" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.applicationName", "Názov aplikácie" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.applicationInstanceName", "Názov inštancie aplikácie" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.overallStatus", "Celkový stav" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.currentResend", "Aktuálne por. číslo aut. opakovaného odoslania" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.maxResend", "Max. počet aut. opakovaných odoslaní" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.delaySecsResend", "Čas. odstup opätovného odoslania (s)" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResend", "Informácie o opätovnom odoslaní" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.serverInstanceName", "Názov inštancie servera" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.driverInstanceNames", "Názvy inštancií ovládača" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.senders", "Odosielatelia" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.addresses", "Adresy" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.statusCodes", "Stavové kódy" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.statusMessages", "Stavové hlásenia" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.gatewayMessageIds", "ID správ pre gateway" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.timeStamps", "Časové značky" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResendStrScheduled", "Naplánované na opätovné odoslanie o %s (o %s h %s min %s s)" },
    { "oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResendStrNotScheduled", "Nie je naplánované žiadne opätovné odoslanie." },

    { "oracle.sdp.messaging.MessageAdministration.QueryParameter.type", "Parameter dopytu" },
    { "oracle.sdp.messaging.MessageAdministration.QueryParameter.queryField", "Pole dopytu" },
    { "oracle.sdp.messaging.MessageAdministration.QueryParameter.queryCondition", "Podmienka dopytu" },
    { "oracle.sdp.messaging.MessageAdministration.QueryParameter.queryValue", "Hodnota dopytu" },

    { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.type", "Typ parametra dopytu" },
    { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldName", "Pole dopytu" },
    { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldLabel", "Návesť poľa dopytu" },
    { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldType", "Typ poľa dopytu" },
    { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.conditions", "Podmienky dopytu" },
    { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.conditionLabels", "Návesti podmienok dopytu" },
    { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.values", "Hodnoty dopytu" },
    { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.valueLabels", "Návesti hodnôt dopytu" },

    { "MESSAGE_ID", "ID správy" },
    { "GATEWAY_MESSAGE_ID", "ID správy pre gateway" },
    { "OPERATION", "Operácia" },
    { "OVERALL_STATUS", "Celkový stav" },
    { "STATUS_CODE", "Stavový kód" },
    { "STATUS_MESSAGE", "Hlásenie o stave" },
    { "DELIVERY_TYPE", "Typ doručenia" },
    { "DRIVER", "Názov inštancie ovládača" },
    { "APPLICATION", "Názov aplikácie" },
    { "APPLICATION_INSTANCE", "Názov inštancie aplikácie" },
    { "SENDER", "Odosielateľ" },
    { "RECIPIENT", "Príjemca" },
    { "TIMESTAMP", "Časová značka" },
    { "EQUALS", "Rovná sa" },
    { "CONTAINS", "Obsahuje" },
    { "STARTS_WITH", "Začína čím" },
    { "ENDS_WITH", "Končí čím" },
    { "BEFORE", "Pred" },
    { "AFTER", "Po" },
    { "SUCCESS", "Úspešné" },
    { "FAILURE", "Neúspešné" },
    { "PENDING", "Čakajúce" },
    { "SEND", "Odoslať" },
    { "RECEIVE", "Prijať" },
  };
}
