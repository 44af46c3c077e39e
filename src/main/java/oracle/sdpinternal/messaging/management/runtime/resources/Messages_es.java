/*
 * Spanish counterpart of the messaging management texts, built as a ListResourceBundle of
 * key/value rows. It supplies Spanish labels and descriptions for driver-instance and
 * client-application administration, for message resend, deletion, query and status reporting, and
 * for the bare query field, condition and value codes. The ResourceBundle framework asks
 * getContents for the rows once and then answers getString calls from the table it builds. Nothing
 * else is stored, so lookups may happen in any order once the bundle is obtained.
 */
package oracle.sdpinternal.messaging.management.runtime.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for Spanish locales because of the _es suffix on the
 * base name. It instantiates the class reflectively, so the class must remain public with an
 * accessible no-argument constructor. A key missing here is searched for in the parent bundles of
 * the locale chain, and it raises MissingResourceException only if no bundle in that chain has it.
 * A new key added only to another locale therefore does not fail here as long as a parent bundle
 * carries it.
 */
public class Messages_es extends ListResourceBundle
{
  /**
   * This override meets the single abstract requirement of ListResourceBundle. The superclass
   * reads the result on the first key lookup and loads each row into its internal table. Each row
   * must be a pair of a String key and a non-null value. A null in either position causes
   * NullPointerException during that load, and a non-String key causes ClassCastException.
   * Declaring the method public widens the protected superclass method, which the language
   * permits.
   */
  public Object[][] getContents()
  {
    // The shared static array is returned directly, with no copy and no recomputation. It is fully
    // built when the class is initialized, before any instance exists. For example, a lookup of
    // "AFTER" yields "Después" and a lookup of "FAILURE" yields "Fallo".
    return messages_;
  }
  
  private static final Object[][] messages_ =
    {
      //
      // ComponentAdministration
      //
      { "oracle.sdp.messaging.ComponentAdministration.description",
        "MBean de tiempo de ejecuci\u00f3n para proporcionar informaci\u00f3n general de componentes de mensajes SDP" },
      { "oracle.sdp.messaging.ComponentAdministration.listDriverInstances",
        "Lista de Instancias del Controlador de Mensajes" },
      { "oracle.sdp.messaging.ComponentAdministration.unregisterDriverInstance",
        "Anular Registro de Controlador de Mensajes" },
      { "oracle.sdp.messaging.ComponentAdministration.driverInstanceName",
        "Nombre de Instancia del Controlador de Mensajes" },
      { "oracle.sdp.messaging.ComponentAdministration.listClientApplications",
        "Lista de Aplicaciones Cliente de Mensajes" },
      { "oracle.sdp.messaging.ComponentAdministration.unregisterClientApplication",
        "Anular Registro de Aplicaci\u00f3n Cliente de Mensajes" },
      { "oracle.sdp.messaging.ComponentAdministration.clientApplicationName",
        "Nombre de Instancia de la Aplicaci\u00f3n Cliente de Mensajes" },
      { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.type",
        "Aplicaciones Cliente de Mensajes" },
      { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.clientName",
        "Nombre de la Aplicaci\u00f3n" },
      { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.instanceNames",
        "Nombre de la Instancia" },
      { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.version",
        "Versi\u00f3n" },
      { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.clientType",
        "Tipo" },
      { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.receivingQueues",
        "Colas de Recepci\u00f3n" },
      { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.listenerEndpoint",
        "Punto Final de Listener" },
      { "oracle.sdp.messaging.ComponentAdministration.ClientApplication.accessPoints",
        "Puntos de Acceso Registrados" },
      { "oracle.sdp.messaging.ComponentAdministration.DriverInstance.type",
        "Instancias del Controlador de Mensajes" },
      { "oracle.sdp.messaging.ComponentAdministration.DriverInstance.driverName",
        "Nombre del Controlador" },
      
      //
      // MessageAdministration
      //
      { "oracle.sdp.messaging.MessageAdministration.description",
        "MBean de tiempo de ejecuci\u00f3n para gestionar mensajes en un mensaje SDP" },
      { "oracle.sdp.messaging.MessageAdministration.resendMessage",
        "Volver a Enviar Mensaje" },
      { "oracle.sdp.messaging.MessageAdministration.cancelAllLocalResends",
        "Cancelar todos los temporizadores de reenv\u00edo en este servidor" },
      { "oracle.sdp.messaging.MessageAdministration.messageId",
        "Identificador de Mensaje" },
      { "oracle.sdp.messaging.MessageAdministration.recipient",
        "Destinatario" },
      { "oracle.sdp.messaging.MessageAdministration.recipientId",
        "Identificador de Destinatario" },
      { "oracle.sdp.messaging.MessageAdministration.operation",
        "Operaci\u00f3n" },
      { "oracle.sdp.messaging.MessageAdministration.deleteMessage",
        "Suprimir Mensaje" },
      { "oracle.sdp.messaging.MessageAdministration.deleteMessages",
        "Suprimir Mensaje con Opci\u00f3n" },
      { "oracle.sdp.messaging.MessageAdministration.countMessagesForDeletion",
        "Recuento de Mensajes que se Suprimir\u00e1n con Opci\u00f3n" },
      { "oracle.sdp.messaging.MessageAdministration.option",
        "Opci\u00f3n de Supresi\u00f3n" },
      { "oracle.sdp.messaging.MessageAdministration.optionDetails",
        "Valor de Par\u00e1metro para la Opci\u00f3n de Supresi\u00f3n Seleccionada" },
      { "oracle.sdp.messaging.MessageAdministration.queryMessages",
        "Mensajes de Consulta" },
      { "oracle.sdp.messaging.MessageAdministration.queryParameters",
        "Par\u00e1metros de Consulta" },
      { "oracle.sdp.messaging.MessageAdministration.maxResults",
        "N\u00famero m\u00e1ximo de resultados devueltos. Especifique \"0\" para obtener todos los resultados disponibles." },
      { "oracle.sdp.messaging.MessageAdministration.getQueryParameterList",
        "Obtener Informaci\u00f3n de Par\u00e1metros de Consulta" },
      { "oracle.sdp.messaging.MessageAdministration.MessageStatus.type",
        "Estados del Mensaje" },
      { "oracle.sdp.messaging.MessageAdministration.MessageStatus.messageId",
        "Identificador de Mensaje" },
      { "oracle.sdp.messaging.MessageAdministration.MessageStatus.recipient",
        "Destinatario" },
      { "oracle.sdp.messaging.MessageAdministration.MessageStatus.recipientId",
        "Identificador de Destinatario" },
      { "oracle.sdp.messaging.MessageAdministration.MessageStatus.operation",
        "Operaci\u00f3n" },
      { "oracle.sdp.messaging.MessageAdministration.MessageStatus.operationCode",
        "C\u00f3digo de Operaci\u00f3n" },
      { "oracle.sdp.messaging.MessageAdministration.MessageStatus.applicationName",
        "Nombre de la Aplicaci\u00f3n" },
      { "oracle.sdp.messaging.MessageAdministration.MessageStatus.applicationInstanceName",
        "Nombre de Instancia de la Aplicaci\u00f3n" },
      { "oracle.sdp.messaging.MessageAdministration.MessageStatus.overallStatus",
        "Estado General" },
      { "oracle.sdp.messaging.MessageAdministration.MessageStatus.currentResend",
        "N\u00famero de secuencia de reenv\u00edo autom\u00e1tico actual" },
      { "oracle.sdp.messaging.MessageAdministration.MessageStatus.maxResend",
        "M\u00e1x. de reenv\u00edos autom\u00e1ticos" },
      { "oracle.sdp.messaging.MessageAdministration.MessageStatus.delaySecsResend",
        "Retraso de Reenv\u00edo (seg)" },
      { "oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResend",
        "Informaci\u00f3n de Reenv\u00edo" },
      { "oracle.sdp.messaging.MessageAdministration.MessageStatus.serverInstanceName",
        "Nombre de Instancia del Servidor" },
      { "oracle.sdp.messaging.MessageAdministration.MessageStatus.driverInstanceNames",
        "Nombres de Instancia del Controlador" },
      { "oracle.sdp.messaging.MessageAdministration.MessageStatus.senders",
        "Remitentes" },
      { "oracle.sdp.messaging.MessageAdministration.MessageStatus.addresses",
        "Direcciones" },
      { "oracle.sdp.messaging.MessageAdministration.MessageStatus.statusCodes",
        "C\u00f3digos de Estado" },
      { "oracle.sdp.messaging.MessageAdministration.MessageStatus.statusMessages",
        "Mensajes de Estado" },
      { "oracle.sdp.messaging.MessageAdministration.MessageStatus.gatewayMessageIds",
        "Identificadores de Mensaje de Gateway" },
      { "oracle.sdp.messaging.MessageAdministration.MessageStatus.timeStamps",
        "Registros de Hora" },
      { "oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResendStrScheduled",
        "Programado para Reenv\u00edo en %s (a las %s h %s m %s s)" },
      { "oracle.sdp.messaging.MessageAdministration.MessageStatus.infoResendStrNotScheduled",
        "Ning\u00fan reenv\u00edo programado." },
      { "oracle.sdp.messaging.MessageAdministration.QueryParameter.type",
        "Par\u00e1metro de Consulta" },
      { "oracle.sdp.messaging.MessageAdministration.QueryParameter.queryField",
        "Campo de Consulta" },
      { "oracle.sdp.messaging.MessageAdministration.QueryParameter.queryCondition",
        "Condici\u00f3n de Consulta" },
      { "oracle.sdp.messaging.MessageAdministration.QueryParameter.queryValue",
        "Valor de Consulta" },
      { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.type",
        "Tipo de Par\u00e1metro de Consulta" },
      { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldName",
        "Campo de Consulta" },
      { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldLabel",
        "Etiqueta de Campo de Consulta" },
      { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.fieldType",
        "Tipo de Campo de Consulta" },
      { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.conditions",
        "Condiciones de Consulta" },
      { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.conditionLabels",
        "Etiquetas de Condiciones de Consulta" },
      { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.values",
        "Valores de Consulta" },
      { "oracle.sdp.messaging.ComponentAdministration.QueryParameterType.valueLabels",
        "Etiquetas de Valores de Consulta" },
      
      //
      // Query parameter field names
      //
      { "MESSAGE_ID",
        "Identificador de Mensaje" },
      { "GATEWAY_MESSAGE_ID",
        "Identificador de Mensaje de Gateway" },
      { "OPERATION",
        "Operaci\u00f3n" },
      { "OVERALL_STATUS",
        "Estado General" },
      { "STATUS_CODE",
        "C\u00f3digo de Estado" },
      { "STATUS_MESSAGE",
        "Mensaje de Estado" },
      { "DELIVERY_TYPE",
        "Tipo de Entrega" },
      { "DRIVER",
        "Nombre de Instancia del Controlador" },
      { "APPLICATION",
        "Nombre de la Aplicaci\u00f3n" },
      { "APPLICATION_INSTANCE",
        "Nombre de Instancia de la Aplicaci\u00f3n" },
      { "SENDER",
        "Remitente" },
      { "RECIPIENT",
        "Destinatario" },
      { "TIMESTAMP",
        "Registro de Hora" },
      
      //
      // Predefined query parameter condition codes
      //
      { "EQUALS",
        "Igual que" },
      { "CONTAINS",
        "Contiene" },
      { "STARTS_WITH",
        "Empieza por" },
      { "ENDS_WITH",
        "Termina en" },
      { "BEFORE",
        "Antes" },
      { "AFTER",
        "Despu\u00e9s" },
        
      //
      // Predefined query parameter value codes
      //
      { "SUCCESS",
        "Correcto" },
      { "FAILURE",
        "Fallo" },
      { "PENDING",
        "Pendiente" },
      { "SEND",
        "Enviar" },
      { "RECEIVE",
        "Recibir" }
    };
}
