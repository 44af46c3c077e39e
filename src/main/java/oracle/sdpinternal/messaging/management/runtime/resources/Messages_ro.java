/*
 * Supplies Romanian text for the same management keys: MBean descriptions, operation and parameter
 * names, result field labels, and the bare upper-case labels for query fields, conditions and
 * outcomes. The class name has only the language suffix _ro, so getBundle can choose it for any
 * Romanian locale, such as ro or ro_RO, when no class with a country suffix is found. Its single
 * static table is the whole of its data. ListResourceBundle reads that table through getContents
 * on first lookup and caches it in its own map.
 */
package oracle.sdpinternal.messaging.management.runtime.resources;

import java.util.ListResourceBundle;

/**
 * getBundle derives the class name Messages_ro from the base name and the locale's language, so
 * the name and package must stay as they are for Romanian lookups to find this class. A key absent
 * from this table is looked up in the parent bundle chain, if getBundle built one. If the key is
 * found nowhere, getString throws MissingResourceException.
 */
public class Messages_ro extends ListResourceBundle {

    /**
     * The override is the one method ListResourceBundle needs. Each row must be a two-element
     * array with a String key first and a non-null value second. A null in either slot causes a
     * NullPointerException, and a key of another type causes a ClassCastException. Both errors
     * occur when the superclass builds its map on the first lookup, not when the class is loaded.
     */
    @Override
    public Object[][] getContents() {
        // Hands back the shared static array itself on every call. The superclass reads it once
        // per bundle instance and keeps its own map of the pairs, so edits made to this array
        // after that first read do not change lookups on that instance.
        return messages_;
    }

    /**
     * The keys here must match the other locale bundles character for character, because lookup is
     * exact and case-sensitive. Note that the QueryParameterType entries sit under the
     * ComponentAdministration prefix, unlike the MessageAdministration QueryParameter entries
     * before them. The scheduled-resend value keeps four positional %s placeholders in Formatter
     * style, so the caller must pass four arguments in order. For example, "10:00", "1", "2", "3"
     * renders as "Programat pt. retrimitere la 10:00 (în 1 ore 2 m 3 s)". The Romanian letters are
     * stored directly as Unicode characters in the source.
     */
    private static final Object[][] messages_ = {
        { "oracle.sdp.messaging.ComponentAdministration.description", "MBean runtime pentru furnizarea de informaţii generale despre componentele SDP Messaging" },
        { "oracle.sdp.messaging.ComponentAdministration.listDriverInstances", "Lista de instanţe de driver pentru Messaging" },
        { "oracle.sdp.messaging.ComponentAdministration.unregisterDriverInstance", "Anulare înregistrare driver pentru Messaging" },
        { "oracle.sdp.messaging.ComponentAdministration.driverInstanceName", "Nume instanţă driver pentru mesagerie" },
        { "oracle.sdp.messaging.ComponentAdministration.listClientApplications", "Lista aplicaţiilor client Messaging" },
        { "oracle.sdp.messaging.ComponentAdministration.unregisterClientApplication", "Anulare înregistrare aplicaţie client Messaging" },
        { "oracle.sdp.messaging.ComponentAdministration.clientApplicationName", "Nume instanţă aplicaţie client Messaging" },
        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.type", "Aplicaţii client pentru Messaging" },
        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.clientName", "Nume aplicaţie" },
        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.instanceNames", "Nume de instanţe" },
        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.version", "Versiune" },
        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.clientType", "Tip" },
        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.receivingQueues", "Cozi de aşteptare de primire" },
        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.listenerEndpoint", "Punct final listener" },
        { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.accessPoints", "Puncte de acces înregistrate" },
        { "oracle.sdp.messaging.ComponentAdministration.DriverInstance.type", "Instanţe driver Messaging" },
        { "oracle.sdp.messaging.ComponentAdministration.DriverInstance.driverName", "Nume driver" },
   
        { "oracle.sdp.messaging.MessageAdministration.description", "MBean runtime pentru administrarea mesajelor din SDP Messaging" },
        { "oracle.sdp.messaging.MessageAdministration.resendMessage", "Retrimitere mesaj" },
        { "oracle.sdp.messaging.MessageAdministration.cancelAllLocalResends", "Anulaţi toate contoarele de retrimitere de pe acest server" },
        { "oracle.sdp.messaging.MessageAdministration.messageId", "ID mesaj" },
        { "oracle.sdp.messaging.MessageAdministration.recipient", "Destinatar" },
        { "oracle.sdp.messaging.MessageAdministration.recipientId", "ID destinatar" },
        { "oracle.sdp.messaging.MessageAdministration.operation", "Operaţie" },
        { "oracle.sdp.messaging.MessageAdministration.deleteMessage", "Ştergere mesaj" },
        { "oracle.sdp.messaging.MessageAdministration.deleteMessages", "Ştergere mesaje cu opţiune" },
        { "oracle.sdp.messaging.MessageAdministration.countMessagesForDeletion", "Total mesaje de şters cu opţiune" },
        { "oracle.sdp.messaging.MessageAdministration.option", "Ştergere - Opţiune" },
        { "oracle.sdp.messaging.MessageAdministration.optionDetails", "Valoare parametru pt. opţiune de ştergere selectată" },
        { "oracle.sdp.messaging.MessageAdministration.queryMessages", "Interogare mesaje" },
        { "oracle.sdp.messaging.MessageAdministration.queryParameters", "Parametri interogare" },
        { "oracle.sdp.messaging.MessageAdministration.maxResults", "Numărul maxim de rezultate returnate. Specificaţi \"0\" pentru a prelua toate rezultatele disponibile." },
        { "oracle.sdp.messaging.MessageAdministration.getQueryParameterList", "Preluare informaţii pentru parametri interogare" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.type", "Stări mesaj" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.messageId", "ID mesaj" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.recipient", "Destinatar" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.recipientId", "ID destinatar" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.operation", "Operaţie" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.operationCode", "Cod de operare" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.applicationName", "Nume aplicaţie" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.applicationInstanceName", "Nume instanţă aplicaţie" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.overallStatus", "Stare globală" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.currentResend", "Nr. de secvenţă curent pt. retrimitere automată" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.maxResend", "Nr. max. de retrimiteri automate" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.delaySecsResend", "Întârziere retrimitere (sec.)" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResend", "Informaţii retrimitere" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.serverInstanceName", "Nume instanţă server" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.driverInstanceNames", "Nume de instanţe driver" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.senders", "Expeditori" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.addresses", "Adrese" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.statusCodes", "Coduri de stări" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.statusMessages", "Mesaje de stare" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.gatewayMessageIds", "ID-uri de mesaje poartă" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.timeStamps", "Marcaje temporale" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResendStrScheduled", "Programat pt. retrimitere la %s (în %s ore %s m %s s)" },
        { "oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResendStrNotScheduled", "Nu a fost programată nicio retrimitere." },
        { "oracle.sdp.messaging.MessageAdministration.QueryParameter.type", "Parametru interogare" },
        { "oracle.sdp.messaging.MessageAdministration.QueryParameter.queryField", "Câmp de interogare" },
       { "oracle.sdp.messaging.MessageAdministration.QueryParameter.queryCondition", "Condiţie de interogare" },
        { "oracle.sdp.messaging.MessageAdministration.QueryParameter.queryValue", "Valoare de interogare" },
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.type","Tip parametru interogare" },
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldName","Câmp de interogare" },
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldLabel","Etichetă câmp de interogare" },
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldType","Tip câmp de interogare" },
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.conditions","Condiţii de interogare" },
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.conditionLabels","Etichete pentru condiţii de interogare" },
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.values","Valori de interogare" },
        { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.valueLabels","Etichete pentru valori de interogare" },
        
        { "MESSAGE_ID", "ID mesaj" },
        { "GATEWAY_MESSAGE_ID", "ID mesaj poartă" },
        { "OPERATION", "Operaţie" },
        { "OVERALL_STATUS", "Stare globală" },
        { "STATUS_CODE", "Cod stare" },
        { "STATUS_MESSAGE", "Mesaj pentru stare" },
        { "DELIVERY_TYPE", "Tip trimitere" },
        { "DRIVER", "Nume instanţă driver" },
        { "APPLICATION", "Nume aplicaţie" },
        { "APPLICATION_INSTANCE", "Nume instanţă aplicaţie" },
        { "SENDER", "Expeditor" },
        { "RECIPIENT", "Destinatar" },
        { "TIMESTAMP", "Marcaj temporal" },
        { "EQUALS", "Este egal cu" },
        { "CONTAINS", "Conţine" },
        { "STARTS_WITH", "Începe cu" },
        { "ENDS_WITH", "Se termină cu" },
        { "BEFORE", "Înainte de" },
        { "AFTER", "După" },
        { "SUCCESS", "Reuşită" },
        { "FAILURE", "Eşec" },
        { "PENDING", "În aşteptare" },
        { "SEND", "Trimitere" },
        { "RECEIVE", "Primire" }
    };

}
