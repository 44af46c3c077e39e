package oracle.sysman.emas.rsc.wsmgt;

import java.util.ListResourceBundle;

/**
 * Spanish messages for the web service test page.
 */
public class WSTestMsg_es extends ListResourceBundle
{

  /**
   * Values holding {0} or {1} are java.text.MessageFormat patterns when formatted that way. In
   * such a pattern a single apostrophe starts a quoted literal, so a literal apostrophe has to be
   * written twice.
   */
  static final Object[][] contents =
  {
      { "TITLE", "Probar Servicio Web" }, // Web Service Test
      { "TITLE_2", "Probar Servicio Web" }, // Web Service Test
      { "TITLE_CONTEXT", "Página de Prueba de Servicio Web" }, // Web Service Test Page
      { "SAVETITLE", "Pruebas Guardadas" }, // Saved Tests
      { "TITLE_WEB_SERVICES_ENDPOINT", "Punto Final de Servicio Web" }, // Web Services Endpoints
      { "GO_BUTTON", "Analizar WSDL o WADL" }, // Parse WSDL or WADL
      { "WSDL", "WSDL o WADL" },
      { "SERVICE", "Servicio" }, // Service
      { "PORT", "Puerto" }, // Port
      { "PORTNAME", "Nombre de Puerto" }, // Port Name
      { "OPERATION", "Operación" }, // Operation
      { "OPERATIONNAME", "Nombre de la Operación" }, // Operation Name
      { "EPOINTURL", "URL de Punto Final" }, // Endpoint URL
      { "RESOURCE", "Recurso" }, // Resource
      { "METHOD", "Método" }, // HTTP Method
      { "REQUEST_MEDIA_TYPE", "Tipo de Medio de Representación para Solicitud" }, // Request Media Type
      { "RESPONSE_MEDIA_TYPE", "Tipo de Medio de Representación para Respuesta" }, // Response Media Type
      { "NO_MEDIA_TYPE", "Ningún Tipo de Medio" }, // No Media Type
      { "SAVE", "Guardar" }, // Save
      { "SAVE_TEST", "Guardar Prueba" }, // Save Test
      { "HTTPAUTH", "Autenticación HTTP Básica" }, // Basic HTTP Authentication
      { "HTTPAUTH_OPTION", "Opción Autenticación HTTP Básica para Acceso WSDL o WADL" }, // Basic HTTP Authentication For WSDL or WADL Access
      { "CUSTOM_POLICY", "Política Personalizada" }, // Custom Policy
      { "ADVANCED", "Avanzado" }, // Advanced
      { "STRESS", "Esfuerzo" }, // Stress
      { "TESTNAME", "Nombre de la Prueba" }, // Test Name
      { "TESTDESC", "Descripción de la Prueba" }, // Test Description
      { "USRNAME", "Usuario" }, // Username
      { "PASSWD", "Contraseña" }, // Password
      { "NUMTHR", "Threads Simultáneos" }, // Number of Concurrent Threads
      { "NUMLOOPS", "Bucles por Thread" }, // Number of Loops Per Thread
      { "DELAY", "Retraso en Milisengundos" }, // Delay Between Loops (msecs)
      { "ASYNC_RESPONSE", "Respuesta de Prueba Asíncrona" }, // Test Asynchronous Response
      { "ASYNC_RESPONSE_DESC", "Active esta opción para obtener una respuesta asíncrona." }, // Check this option to receive an asynchronous response.
      { "ASYNC_RESPONSE_HEADER", "Introduzca la clave de respuesta correspondiente a la solicitud y haga clic en Mostrar Respuesta para localizar la respuesta asíncrona correspondiente." },
      { "RESPONSE_KEY", "Clave de Respuesta" }, // Response Key
      { "RESPONSE_KEY_DESC", "La clave de respuesta se utiliza para correlacionar esta solicitud con la respuesta asíncrona. Se utilizará más adelante para buscar la respuesta a esta solicitud." }, // Response Key
      { "RESPONSE_KEY_LIST", "Lista de Clave de Respuesta" }, // Response key list
      { "SEARCH_RESPONSE_KEY", "Clave de Respuesta de Búsqueda" }, // Search response key
      { "SEARCH", "Mostrar Respuesta" }, // Show Response
      { "NO_RESPONSE", "No hay ninguna respuesta asíncrona para la clave ''{0}''. Normalmente se debe a que la solicitud no se ha terminado aún. Vuelva a intentarlo más tarde. Si sigue sin haber respuesta, asegúrese de que la clave de respuesta es válida y de que no se ha reiniciado el servidor desde el envío de la solicitud." }, // unable to find asynchronous response
      { "RESPONSE_KEY_EXIST_TITLE", "Existe la clave de respuesta" }, // response key exists
      { "RESPONSE_KEY_EXIST", "La clave de respuesta ya existe. Seleccione otra clave de respuesta." }, // response key exists
      { "INPARGS", "Argumentos de Entrada" }, // Input Arguments
      { "INPARGS_SD", "Carga Útil de Llamada de Servicio Web en Formato XML" }, // Web Service Call Payload in XML Format
      { "SOAP_HEADER", "Cabecera SOAP" }, // SOAP Header
      { "SOAP_BODY", "Cuerpo SOAP" }, // SOAP Body
      { "HTTP_HEADERS", "Cabeceras HTTP" }, // HTTP Headers
      { "QUERY_PARAMETERS", "Parámetros de Consulta" }, // Query Parameters
      { "REQUEST", "Solicitud" }, // Request
      { "RESPONSE", "Respuesta" }, // Response
      { "RESPONSE_EMPTY", "La llamada del servicio web ha sido correcta." }, // Response Empty
      { "TRACE_RESPONSE", "Respuesta de Rastreo" }, // Trace Response
      { "INVOKE", "Probar Servicio Web" }, // Invoke Web Service
      { "DELETE", "Suprimir" }, // Delete
      { "NEW", "Nuevo" }, // New
      { "TREEVIEW", "Vista de Árbol" }, // Tree View
      { "XMLVIEW", "Vista XML" }, // XML View
      { "RAWVIEW", "Vista Raw" }, // Raw View
      { "NORAWSTRING", "Los datos no procesados no están disponibles." }, // No raw data available.
      { "SAVEDTESTS", "Pruebas Guardadas" }, // Saved Tests
      { "NOSAVEDTESTS", "Pruebas No Guardadas" }, // No Saved Tests
      { "ALL_TESTS", "Mostrar Todas las Pruebas" }, // Display All Tests
      { "SOAP_TESTS", "Mostrar Sólo Pruebas de SOAP" }, // Display Only SOAP Tests
      { "REST_TESTS", "Mostrar Sólo Pruebas de REST" }, // Display Only REST Tests
      { "RESPATH", "Ruta de Acceso de Recurso" }, // Resource Path
      { "METHOD_ID", "Nombre de Método" }, // Method Name
      { "REQUEST_CONTENT_TYPE", "Tipo de Contenido de Solicitud" }, // Request Content-Type
      { "NAME", "Nombre" }, // Name
      { "TYPE", "Tipo" }, // Type
      { "TESTS", "Pruebas" }, // Tests
      { "VALUE", "Valor" }, // Value

      { "NUMEXEC", "Número de Pruebas Ejecutadas" }, // Number of Tests Executed
      { "STRESS_EXEC_STATUS", "Estado de la Prueba de Esfuerzo" }, // Stress Test Execution Status
      { "MINTIME", "Tiempo Mínimo (ms)" }, // Minimum Execution Time (ms)
      { "MAXTIME", "Tiempo Máximo (ms)" }, // Maximum Execution Time (ms)
      { "AVGTIME", "Tiempo Medio (ms)" }, // Average Execution Time (ms)
      { "MINTIME_2", "Tiempo Mínimo de Respuesta (ms) " }, // Minimum Response Time (ms)
      { "MAXTIME_2", "Tiempo Máximo de Respuesta (ms) " }, // Maximum Response Time (ms)
      { "AVGTIME_2", "Tiempo Medio de Respuesta (ms) " }, // Average Response Time (ms)
      { "THREADID", "Identificador de Thread" }, // Thread ID
      { "THREADID_2", "Thread" }, // Thread
      { "LOOP", "Bucle" }, // Loop
      { "INVOCATIONS", "Llamadas" }, // Invocations
      { "DETAILS", "Detalles" }, // Details
      { "TESTDATA", "Datos de Prueba" }, // Test Data
      { "STARTTIME", "Hora de Inicio" }, // Start Time
      { "ENDTIME", "Hora de Finalización" }, // End Time
      { "DURATION", "Duración (ms)" }, // Duration (ms)
      { "FAULTS", "Fallos" }, // Faults
      { "ERRORS", "Errores" }, // Errors
      { "FAULTS_2", "Fallos" }, // Faults
      { "ERRORS_2", "Número de Pruebas con Errores " }, // Number of Tests with Errors
      { "EXECTIME", "Tiempo de Respuesta (ms) " }, // Response Time (ms)
      { "APPNAME", "Nombre de la aplicación" }, // Application Name
      { "INVALWSDL", "La dirección URL de WSDL/WADL no es válida o el archivo WSDL/WADL no es válido o correcto." }, // WSDL or WADL location is invalid, or does not contain valid WSDL/WADL file.
      { "INVALWSDL_BASICAUTH",
          "WSDL o WADL está protegido con la autenticación básica HTTP. Introduzca el nombre de usuario y la contraseña con el enlace 'Opción Autenticación HTTP Básica para Acceso WSDL o WADL'." },
      { "MSGTRC", "Enlace de la Pista de Auditoría de Mensajes" }, // Message Audit Trail Link
      { "MSGTRC_2", "Iniciar Rastreo de Flujo" }, // Start Flow Trace
      { "MSGTRC_3", "Se ha generado una instancia de flujo." }, // A flow instance has been generated.
      { "MSGTRC_4", "Rastreo de ID de Mensaje" }, // Message ID Trace
      { "POLSEC", "Políticas de Servicios Web" }, // Web Service Policies
      { "POLREFS", "Seleccione los atributos QoS aplicables a esta prueba." }, // Select applicable Quality of Service (QoS) attributes for this test.
      { "HTTPREFS", "Seleccione las opciones de transporte HTTP aplicables a esta prueba." }, // Select applicable HTTP transport options for this test.
      { "POLCATURI", "Categoría de Política\nURI de Política" }, // Policy Category\nPolicy URI
      { "SECPOLICY", "Introduzca la contraseña y nombre de usuario de WS-Security" }, // Enter WS-Security username and password
      { "WSSEC", "Token de Nombre de Usuario WSS" }, // WSS Username Token
      { "OWSMSEC", "Políticas de Seguridad de OWSM" }, // OWSM Security Policies
      { "NONE", "Ninguno" }, // None
      { "SECURITYMETHOD", "Método de Seguridad" }, // Security Method
      { "CONFIG_PROPERTIES", "Propiedades de Configuración" }, // Configuration Properties
      { "COMPATIBLE_POLICIES", "Políticas de Cliente Compatibles" }, // Compatible Client Policies
      { "OTHER_POLICIES", "Otras Políticas de Cliente" }, // Other Client Policies
      { "REST_CLIENT_POLICIES", "Políticas de Cliente" }, // Client Policies
      { "KEYSTORE_LOCATION", "Ubicación del Almacén de Claves JKS" }, // Key Store Location (JKS)
      { "KEYSTORE_PASSWORD", "Contraseña del Almacén de Claves JKS" }, // Key Store Password (JKS)
      { "KEY_ALIAS", "Alias de Clave" }, // KeyAlias
      { "LOAD_KEYS", "Cargar Claves" }, // Load Keys
      { "ADVANCED_OPTIONS", "Opciones Avanzadas" }, // Advanced Options
      { "SIGNATURE_KEY_ALIAS", "Alias de Clave de Firma" }, // Signature Key Alias
      { "SIGNATURE_KEY_PASSWORD", "Contraseña de Clave de Firma" }, // Signature Key Password
      { "ENCRYPTION_KEY_ALIAS", "Alias de Clave de Cifrado" }, // Encryption Key Alias
      { "ENCRYPTION_KEY_PASSWORD", "Contraseña de Clave de Cifrado" }, // Encryption Key Password
      { "RECIPIENT_KEY_ALIAS", "Alias de Clave de Destinatario" }, // Recipient Key Alias
      { "SAML_ISSUER_NAME", "Nombre del Emisor de SAML" }, // SAML Issuer
      { "SAML_AUDIENCE_URI", "URI de Destinatarios de SAML" }, // SAML Audience URI
      { "INCLUDE_USER_ROLES", "Incluir Roles de Usuario" }, //Include User Roles
      { "ATTESTING_MAPPING_ATTRIBUTE", "Atributo de Asignación de Acreditación" }, // Attesting Mapping Attribute
      { "USER_ATTRIBUTES", "Atributos de Usuario" }, // User Attributes
      { "NVPAIR_DESC", "Agregar/suprimir pares de nombre/valor de sustitución de configuración." }, // Add/remove configuration override name/value pairs.
      { "NO_POLICY_ATTACHED", "No se ha encontrado ninguna política" }, // No Policy Attached
      { "SVCNAME", "Nombre del Servicio" }, // Service Name
      { "USER_ROLES_INCLUDE", "Roles de Usuario Incluidos" }, // User Roles to Include
      { "SUBJECT_PRECEDENCE", "Prioridad de Asunto" }, // Subject Precedence
      { "SAML_ENVELOPE_SIG_REQUIRED", "Firma de Elemento Envelope de SAML Necesaria" }, // SAML Envelope Signature Required
      { "PROPAGATE_IDENTIY_CTX", "Propagar Contexto de Identidad" }, // Propagate Identity Context
      { "TOP_TEXT", "Para probar un servicio web, introduzca WSDL o WADL y haga clic en el botón \"Analizar WSDL o WADL\"." },
      { "TOP_TEXT_LINE2", "Seleccione el servicio, puerto y operación que desea probar." }, // Select the Service, Port, and the Operation you would like to test
      { "SECURITY_TEXT", "Seleccione las opciones de seguridad para la prueba." }, // Select applicable security options for this test.
      { "BAD_XML_INPUT", "XML de entrada no válido. Compruebe los datos." },
      { "ARRAY_SIZE", "Tamaño de la Matriz: " }, // Array size is
      { "WSDL_HELP", "Introduzca la URL de WSDL o WADL y haga clic en el botón \"Analizar WSDL o WADL\"." }, // Enter the WSDL or WADL location, and click the Parse WSDL or WADL button.
      { "WSDL_LOOKUP_HELP", "Seleccione WSDL de los servicios registrados" }, // Select WSDL from registered services
      { "STRESS_HELP", "Implantación sencilla de una prueba de esfuerzo que llamará al servicio varias veces de forma simultánea. Las respuestas asíncronas no se guardarán ni se tratarán como una llamada unidireccional." }, // A simple implementation of a stress test, which will invoke the service multiple times concurrently.  Asynchronous responses will not be saved or treated as a one-way message.
      { "EDIT", "Editar" }, // Edit
      { "POLICY_AUTO", "WSDL por Defecto" }, // Default WSDL
      { "POLICY_NONE", "Ninguno" }, // None
      { "POLICY_CUSTOM", "Personalizar" }, // Customize
      { "SECURITY", "Seguridad" }, // Security
      { "SECURITY_NONE", "Ninguno" }, // None
      { "QOS", "Calidad del Servicio" }, // Quality of Service
      { "USERNAME", "Usuario" }, // Username
      { "PASSWORD", "Contraseña" }, // Password
      { "POLICYNAME", "Nombre de la Política" }, // Policy Name
      { "POLICYURI", "URI de Política" }, // Policy URI
      { "RM", "WS-RM" }, // Support for Reliable Messaging
      { "RMFULL", "Mensajes Fiables de WS" }, // WS Reliable Messaging
      { "MTOM", "MTOM" }, // Optimized MIME Message Support
      { "WS_ADDR", "WS-Addressing" }, // WS-Addressing
      { "WS_ADDR_MSG_TRC_URL", "URL de Rastreo de Mensaje" }, // Message Trace Url
      { "WS_SAVEDTEST_DELETE_CONFIRM", "La prueba seleccionada se suprimirá del repositorio. Haga clic en Aceptar para continuar." },
      { "WS_SAVEDTEST_DELETE_CONFIRM_TITLE", "Confirmación de Supresión" }, // Deletion Confirmation
      { "WS_SAVEDTEST_EXIST_TITLE", "Prueba Existente" }, // Test exist
      { "WS_SAVEDTEST_EXIST",
          "La prueba ya existe con el mismo nombre. Se va a actualizar la prueba existente. Para evitar que se sobrescriba, proporcione otro nombre de prueba distinto" },
      { "HTTP_OPTIONS", "Cabecera HTTP" }, // HTTP Header
      { "SOAP_ACTION", "Acción de SOAP" }, // SOAP Action
      { "HTTP_HEADER_NVPAIR_DESC", "Agregar/suprimir pares de nombre/valor de cabecera HTTP." }, // Add/remove HTTP Header name/value pairs.
      { "CONV_ID", "Identificador de Conversación" }, // Conversation Id
      { "ENABLE", "Activar" }, // Enable
      { "DISABLE", "Desactivar" }, // Disable
      { "UPDATE", "Actualizar" }, // Update
      { "TEST_STATUS", "Estado de la Prueba " }, // Test Status
      { "TEST_NOTEXEC", "No Ejecutado Aún" }, // Not Executed Yet
      { "TEST_COMPLETE", "La solicitud se ha recibido correctamente." }, // Successfully Received Request
      { "TEST_PASS", "Aprobado" }, // Passed
      { "TEST_FAIL", "Fallo" }, // Failed
      { "ADDITIONAL_OPTIONS", "Opciones de Prueba Adicionales" }, // Additional Test Options
      { "STRESS_ENABLE", "Prueba de Esfuerzo" }, // Stress Test
      { "SAVE_ENABLE", "Guardar Prueba" }, // Save Test
      { "STAR_IND", "* - Indica un campo necesario" }, // * - indicates a required field
      { "XSD_CHOICE_LABEL", "Incluir Datos en Solicitud" }, // Include Data in Request
      { "WSCALL_ERROR_TITLE", "Fallo de llamada de servicio Web" }, // Web Service Call Failure
      { "WSCALL_ERROR_SHORT", "No se ha podido llamar a la operación seleccionada {0}." },
      { "WSCALL_ERROR_LONG", "Se ha producido una excepción al llamar a la operación del servicio Web. Consulte los logs para obtener más información." }, // Exception happened when invoking the Web service operation. Please refer to the logs for details.
      { "WSCALL_FAULT_LONG", "Se ha producido un fallo al llamar a la operación del servicio Web. El fallo es: {0}" }, // Fault happened when invoking the Web service operation. Fault message is: {0}
      { "WSCALL_ERROR_SUM", "Se ha producido un error al llamar al servicio Web." }, // Error invoking the web service.
      { "WSCALL_ERROR_DET", "Se ha producido un error con el siguiente mensaje.\n {0} \nConsulte el archivo log para obtener más información." }, // Following error message is encountered.\n {0} \nRefer to log file for details.
      { "WSCALL_INVALID_SECURITY", "Seguridad no válida. Haga clic en el botón Editar para introducir la información de seguridad." }, // Invalid Security.  Please click on the Edit button to enter security information.
      { "NO_SELECT", "No se ha seleccionado ninguna prueba guardada." }, // No saved test was selected.
      { "NO_TESTNAME", "No se ha introducido el nombre de la prueba. Inténtelo de nuevo." }, // Empty test name. Please try again.
      { "NO_REPOS_HEADER_ERR", "Error" }, // Error
      { "NO_REPOS_TEXT_ERR", "No hay ningún repositorio instalado, por lo que no habrá ninguna prueba guardada." }, // There is no repository installed. There will be no saved tests.
      { "NO_REPOS_MSG_ERR", "Advertencia: No hay ningún repositorio instalado, por lo que no se puede guardar ninguna prueba." }, // Warning: There is no repository installed. It will not be possible to save any tests.
      { "SAVE_ERR", "Se ha producido un error al guardar la prueba." }, // Error saving the test.
      { "SAVE_SUC", "La prueba se ha guardado correctamente. Pero la información de la opción de prueba adicional no estaba incluida en los datos de prueba guardados." }, // Successfully saved test. But additional test options information will not be saved with the test data.
      { "DELETE_ERROR_TITLE", "Fallo en la operación de supresión." }, // Delete operation failed.
      { "DELETE_ERROR_SUM", "Error al suprimir la prueba guardada: {0}." }, // Error deleting this saved test: {0}.
      { "DELETE_ERROR_DET", "Se ha producido una excepción al suprimir la prueba guardada. Consulte los logs para obtener más información." }, // Can't delete this saved test. Refer to log file for details.
      { "INVOKE_STATUS", "Estado de la Llamada" }, // Invocation status
      { "ENABLE_VALIDATION", "Activar Validación" }, // Enable validation
      { "VALIDATION_FAILED", "Fallo de validación de argumentos de entrada" }, // Input args validation failed
      { "VALIDATION_FAILED_LONG", "No se ha ejecutado la prueba. Argumentos de entrada no válidos para los siguientes campos:" }, // Test Not Executed. Invalid input args on the following fields:
      { "VALIDATION_FIELD_NAME", "El nombre de campo " }, // The Field Name
      { "VALIDATION_POSITION", " en la posición " }, // at position
      { "VALIDATION_HASERROR", " tiene el error: " }, // has the error
      { "VALIDATION_REQUIRED", "valor necesario" }, // Required value
      { "VALIDATION_INTEGER_EXPECTED", "valor entero necesario" }, // Integer value
      { "VALIDATION_LONG_EXPECTED", "valor largo necesario" }, // Long value
      { "VALIDATION_FLOAT_EXPECTED", "valor flotante necesario" }, // Float value
      { "VALIDATION_DOUBLE_EXPECTED", "valor doble necesario" }, // Double value
      { "VALIDATION_BYTE_EXPECTED", "byte necesario" }, // Byte value.
      { "VALIDATION_BOOLEAN_EXPECTED", "valor booleano (true|false|0|1) necesario" }, // Boolean value (true|false|0|1)
      { "VALIDATION_DATE_EXPECTED", "valor de fecha necesario. El formato de xsd:date es 'AAAA-MM-dd'" }, // Date value.  The format of xsd:date is 'yyyy-MM-dd'
      { "VALIDATION_TIME_EXPECTED", "valor de hora necesario. El formato de xsd:time es 'HH:mm:ss'" }, // Time value.  The format of xsd:time is 'HH:mm:ss'
      { "VALIDATION_DATETIME_EXPECTED", "valor de fecha y hora necesario. El formato de xsd:dateTime es 'AAAA-MM-ddTHH:mm:ss'" }, // Date-time value.  The format of xsd:dateTime is 'yyyy-MM-ddTHH:mm:ss'
      { "VALIDATION_DECIMAL_EXPECTED", "valor decimal necesario" }, // Decimal value.
      { "VALIDATION_USERNAME_PASSWORD_REQUIRED", "Se necesitan un nombre de usuario y una contraseña para la política seleccionada." }, // Username and password required for selected policies.
      { "VALIDATION_RESPONSEKEY_REQUIRED", "Se necesita una clave de respuesta para realizar una prueba asíncrona." }, // Response key required to execute an asynchronous test.
      { "NO_TEXT", " " }, // Blank
      { "WEB_SERVICES", "Servicios Web" }, // Web Services
      { "PAGE_HELPTEXT_WSMGT_WEB_SERVICE_TEST",
          "Utilice esta página para probar cualquier WSDL o WADL, incluidos WSDL o WADL que no están en la granja. Para probar un servicio web, introduzca el WSDL o WADL y haga clic en Analizar WSDL o WADL. Cuando se refresque la página con los detalles de WSDL o WADL, seleccione primero el servicio/recurso, a continuación, el puerto/método y, por último, la operación/el medio que desea probar. Especifique cualquier parámetro de entrada y haga clic en Probar Servicio Web." } // "Use this page to test any WSDL or WADL, including WSDL/WADLs that do not exist in the farm.  To test a
                                                                                                                                                                                                                                                                                                                                                                                                       // web service, enter the WSDL/WADL and press Parse WSDL or WADL.  When the page refreshes with the WSDL/WADL details, first
                                                                                                                                                                                                                                                                                                                                                                                                       // select the service/resource, then port/method, and finally the operation/media type you wish to test.
                                                                                                                                                                                                                                                                                                                                                                                                       // Specify any input arguments and click Invoke Web Service."
      ,
      { "OK", "Correcto" }, // OK
      { "SAVED_TEST_DATA", "datos de prueba guardados" }, // Saved Test Data
      { "TEST_NAME", "Nombre de la Prueba" }, // Test Name
      { "STRESS_TEST_LABEL", "Estado de Ejecución de la Prueba de Esfuerzo" }, // Stress Test Run Status
      { "STRESS_TEST_START", "Ejecución Iniciada" }, // Started Successfully
      { "STRESS_TEST_FAIL", "Fallo de Ejecución" }, // Failed to Execute
      { "STRESS_TEST_COMPLETE", "Ejecución Terminada Correctamente" }, // Completed Successfully
      { "STRESS_TEST_PROGRESS", "{0} de {1} Pruebas Ejecutadas" }, // {0} of {1} tests executed
      { "WS_TEST_OF", "No se utiliza este valor" }, // do not use this value
      { "WS_TEST_PARSEERR_TITLE", "Error al Cargar WSDL o WADL" }, // Error Loading WSDL/WADL
      { "WS_TEST_PARSEERR_SHORT", "No se ha podido analizar el documento WSDL o WADL." }, // Failed to parse the WSDL or WADL document.
      { "WS_TEST_PARSEERR_LONG", "Se ha producido el siguiente error al analizar la ubicación WSDL o WADL:" }, // The following error occurred while parsing the WSDL or WADL location:
      { "WS_TEST_KEYSTOREERR_TITLE", "Error al cargar alias de clave desde el almacén de claves" }, // Failed to load key alias from keystore
      { "WS_TEST_KEYSTOREERR_SHORT", "No se ha podido acceder al almacén de claves." }, // Failed to access the keystore.
      { "WS_TEST_KEYSTOREERR_LONG", "Los valores introducidos en los campos relacionados con el almacén de claves deben proporcionar la ubicación y contraseña de un almacén de claves temporal creado por el usuario y accesible mediante NFS. Se ha producido el siguiente error al cargar alias de clave de la ubicación del almacén de claves:" },
      { "COLLECTION_FREQUENCY", "Frecuencia de Recopilación (Minutos)" }, // Collection Frequency (Minutes)
      { "CREATE", "Crear" },
      { "CREATE_WS_BEACON_TEST", "Crear Servicio Genérico" }, // Create Generic Service
      { "CREATE_WS_BEACON_TEST_TITLE", "Crear Servicio Genérico a Partir de Prueba Guardada" }, // Create Generic Service From Saved Test
      { "WS_BEACON_TEST_NAME", "Nombre de Prueba de Baliza de WS" }, // Name Of WS Beacon Test
      { "LOAD_XML", "Realizar Carga Útil" }, // Load Payload
      { "LOAD_PAYLOAD_FAILED_SHORT", "Se ha producido un fallo al intentar realizar la carga útil XML del archivo {0}" },
      { "LOAD_PAYLOAD_FAILED_LONG", "Se ha producido el siguiente error al intentar realizar la carga útil XML desde el archivo" }, // The following error occurred while trying to load the XML Payload from the file
      { "LOAD_PAYLOAD_FAILED_TITLE", "Fallo en la carga" }, // Load Failure
      { "SAVE_XML", "Guardar Carga Útil" }, // Save Payload
      { "SAVE_PAYLOAD_FAILED_SHORT", "Se ha producido un fallo al intentar guardar la carga útil XML en el archivo {0}" },
      { "SAVE_PAYLOAD_FAILED_LONG", "Se ha producido el siguiente error al intentar guardar la carga útil XML en el archivo" }, // The following error occurred while trying to save the XML Payload to the file
      { "SAVE_PAYLOAD_FAILED_TITLE", "Fallo al guardar" }, // Save Failure
      { "BAD_RESPONSEKEY", "La clave de respuesta asíncrona tiene caracteres no válidos" }, // Contains illegal characters for response key.
      { "ARG_TYPE_RECURSION_WARNING", "Se ha encontrado un componente de tipo de argumento de entrada recursiva. La operación Ampliar Todo no está permitida" }, // Recursive input arg type component found.  Full expand operation is not allowed.
      { "LOAD_REST_CONTENT", "Cargar Contenido" }, // Load Content
      { "LOAD_REST_CONTENT_FAILED_SHORT", "Se ha producido un fallo al intentar la carga del contenido de solicitud del archivo {0}" },
      { "LOAD_REST_CONTENT_FAILED_LONG", "Se ha producido el siguiente error al intentar la carga del contenido de solicitud desde el archivo" }, // The following error occurred while trying to load the request content from the file
      { "LOAD_REST_CONTENT_FAILED_TITLE", "Fallo en la carga" }, // Load Failure
      { "SAVE_REST_CONTENT", "Guardar Contenido" }, // Save Content
      { "SAVE_REST_CONTENT_FAILED_SHORT", "Se ha producido un fallo al intentar guardar el contenido de solicitud en el archivo {0}" },
      { "SAVE_REST_CONTENT_FAILED_LONG", "Se ha producido el siguiente error al intentar guardar el contenido de solicitud en el archivo" }, // The following error occurred while trying to save the request content to the file
      { "SAVE_REST_CONTENT_FAILED_TITLE", "Fallo al guardar" }, // Save Failure
      { "ORACLE_SYSMAN_EMAS_WSMGT_HTTP_PROXYHOST", "Host de Proxy para Página de Prueba" }, // Proxy Host for Test Page
      { "ORACLE_SYSMAN_EMAS_WSMGT_HTTP_PROXYPORT", "Puerto de Proxy para Página de Prueba" }, // Proxy Port for Test Page
      { "CREATE_WS_BEACON_TEST_INST_TEXT", "Definir la prueba de servicio para supervisar la disponibilidad de este servicio" }, // Define the service test to monitor the availability of this service
      { "BEACON", "Agregar Baliza" }, // Add Beacon
      { "BEACON_INST_TEXT", "Especifique las balizas que ejecutarán las pruebas de servicio." }, // Specify the Beacons that will run the service tests.
      { "NO_BEACONS_ADDED", "Todavía no se ha agregado ninguna baliza." }, // No Beacons added yet
      { "LIST_MON_BEACONS", "Lista de balizas de supervisión." }, // List of monitoring beacons.
      { "STATUS", "Estado" }, // Status
      { "CREATE_SERVICE_HEADER_TEXT", "Crear Servicio Genérico a Partir de Prueba de Servicio Web Guardada: {0}" },
      { "TEST_NAME_EMPTY", "Se necesita el nombre de la prueba." }, // Test name is required
      { "TEST_NAME_ERRORS_SHORT", "El nombre de la prueba no es válido." }, // Invalid test name
      { "TEST_NAME_INVALID_LEN", "El nombre de la prueba debe tener menos de 64 caracteres" }, // Test name must have fewer than 64 characters.
      { "TEST_NAME_INVALID_CHAR", "El nombre de la prueba contiene caracteres no válidos. Puede contener solo caracteres alfanuméricos, espacios, '-', '_', '.', ':' o caracteres multibyte." }, // Test name has invalid characters.
      { "COLL_FREQ_SHORT", "La frecuencia de recopilación especificada no es válida." }, // Invalid collection frequency specified
      { "COLL_FREQ_INVALID", " Debe ser un entero positivo." }, // Should be positive integer
      { "CREATE_SERVICE_CONFIRMATION_TEXT", "Se ha creado {0}." }, // {0} was created.
      { "CREATE_SERVICE_ERROR_TEXT", "Fallo al crear el servicio genérico {0}. Motivo: {1}" }, // Failed to create the generic service
      { "CANCEL", "Cancelar" }, // Cancel button
      { "SERVICE_ALREADY_EXISTSMSG", "Ya existe un servicio genérico con el mismo nombre {0}." }, // A generic service with same name {0} already exists
      { "SERVICE_NAME_INVALID_LEN", "El nombre de la prueba debe tener menos de 256 caracteres" }, //Service name has more than 256 characters.
      { "SERVICE_NAME_ERRORS_SHORT", "El nombre de servicio no es válido." }, // Invalid service name
      { "SERVICE_NAME_BLANK", "El nombre del servicio es necesario." }, // Service name is not provided.
      { "SERVICE_NAME_INVALID_CHAR", "El nombre de servicio contiene caracteres no válidos. Puede contener solo caracteres alfanuméricos, espacios, '-', '_', '.', ':' o caracteres multibyte." }, // Service name has invalid characters.
      { "BEACON_ERROR", "Seleccione al menos un baliza para supervisar la prueba de servicio." }, // Please select at least one beacon to monitor the service test.
      { "WSDL_URL_ERROR", "No se ha podido conectar a la dirección URL de WSDL. Código de Error HTTP: " }, // Cannot connect to the WSDL URL.  HTTP Error Code :
      { "WSDL_URL_ERROR_404", "No Encontrado" },
      { "WSDL_URL_ERROR_500", "Error Interno del Servidor" },
      { "WSDL_URL_ERROR_502", "Gateway Erróneo" }, // Bad Gateway
      { "WSDL_URL_ERROR_401", "No autorizado. La autenticación para la dirección URL de WSDL no está soportada." }, // Not authorized.  Authentication for WSDL URL is currently not supported.
      { "MALFORMED_URL", "Dirección URL de WSDL con formato incorrecto. Introduzca la dirección URL de WSDL correcta y haga clic en Ir para continuar." }, // The WSDL URL is malformed. Correct it and click on the GO button to continue.
      { "WSDL_URL_SSL_ERROR", "No se ha podido conectar a la dirección URL de WSDL. Fallo al negociar el nivel deseado de seguridad." }, // Cannot connect to the WSDL URL. SSL negotiation failed to establish the desired security level
      { "WADL_URL_CONNECTION_ERROR", "Fallo al analizar. No se ha podido conectar a la URL de WADL. Verifique esta URL. Introduzca el nombre de usuario y la contraseña si es necesario realizar una conexión segura." }, // Parse failed. Cannot connect to the WADL URL.
      { "WSDL_URL_CONNECTION_ERROR", "No se ha podido conectar a la dirección URL de WSDL" }, // "Cannot connect to the WSDL URL."
      { "CREATE_GS_NO_ROW_SELECTED_ERROR", "Seleccione una fila para crear un servicio genérico." }, // "Select a row to create a generic service."
      { "INVALID_WADL_METHOD_ERROR", "Las pruebas guardadas contienen un método no soportado para crear el servicio genérico. Sólo los métodos GET, POST y HEAD están soportados actualmente." },
      { "PARAM_STYLE", "Estilo" }, // Style
      { "REST_CONTENT", "Contenido" }, // Content
      { "CREATE_BODY_PART", "Crear Parte de Cuerpo" }, // Create Body Part
      { "RESTINPUT_CONTENT", "Contenido de Parte" }, // "Part Content"
      { "RESTINPUT_CONTENT_FILE", "Contenido de Parte de Archivo" }, // "Part Content File"
      { "RESTINPUT_CONTENT_DESC", "Introducir Detalles de Cuerpo de Solicitud REST" }, // Enter REST Request Body Details
      { "RESTBODYPART_DETAIL", "Detalle de Parte de Cuerpo" }, // Body Part Details
      { "PART_HEADER_NAME", "Nombre" }, // Name
      { "PART_HEADER_VALUE", "Valor" }, // Value
      { "ADD_PART_HDR", "Agregar" }, // Add
      { "REMOVE_PART_HDR", "Eliminar" }, // Remove
      { "PART_INPUT_MODE_INLINE", "En Línea" }, // Inline
      { "PART_INPUT_MODE_FILE", "Archivo" }, // File
      { "MEDIA_TYPE", "Tipo de Medio de Parte" }, // Part Media Type
      { "PART_CTE", "Codificación de Transferencia de Contenido" }, // Part Content Transfer Encoding
      { "CTE_7BIT", "7 BITS" }, // 7_BIT
      { "CTE_8BIT", "8 BITS" }, // 8_BIT
      { "PART_CONTENT", "Contenido de Parte" }, // Part Content
      { "PART_CONTENT_FILE", "Archivo de Contenido de Parte" }, // Part Content File
      { "PART_NAME", "Nombre de Parte" }, // "Part Name"
      { "INPUT_MODE", "Modo de Entrada" }, // "Input Mode"
      { "PART_CREATE", "Crear" }, // "Create"
      { "PART_CANCEL", "Cancelar" }, // Cancel
      { "PART_HEADER", "Cabecera de Parte de Cuerpo" }, // Body Part Header
      { "MULTIPART_CONTENT", "Tabla de Contenido de Varias Partes" }, // Multipart Content Table
      { "MPART_NAME", "Nombre de Parte" }, // "Part Name"
      { "INVALID_MPART_NAME", "Nombre de parte no válido" }, // Invalid part name
      { "MPART_MEDIA_TYPE", "Tipo de Medio" }, // Media Type
      { "INVALID_MPART_MEDIA_TYPE", "Tipo de medio no válido" }, // Invalid Media Type
      { "MPART_CTE", "Codificación de Transferencia de Contenido" }, // Content Transfer Encoding
      { "MPART_CONTENT_DISPOSITION", "Disposición del Contenido" }, // Content Disposition
      { "MPART_MENU_ACTIONS", "Acciones" }, // Actions
      { "MPART_ADD_PART", "Agregar Parte" }, // Add Part
      { "MPART_REMOVE_PART", "Eliminar Parte" }, // Remove Part
      { "MPART_EDIT_PART", "Editar Parte" }, // Edit Part
      { "MPART_MOVE_UP", "Mover Arriba" }, // Move Up
      { "MPART_MOVE_DOWN", "Mover Abajo" }, // Move Down
      { "MPART_FILE_LOAD_FAILED_SHORT", "Se ha producido un fallo al intentar cargar la parte de cuerpo del archivo {0}" },
      { "MPART_FILE_LOAD_FAILED_LONG", "Se ha producido el siguiente error al intentar cargar la parte de cuerpo desde el archivo" }, // The following error occurred while trying to load the body part from the file
      { "MPART_FILE_LOAD_FAILED_TITLE", "Fallo de Carga de Parte de Cuerpo" }, // Body Part Load Failure
      { "REQUEST_CONTENT_INPUTFILE", "Archivo de Contenido" },
      { "RESPONSE_FILE_DIR", "Haga clic para descargar el contenido de respuesta" }, // Click to download the response content
      { "INVALID_RESPONSE_DIR", "Directorio no válido para la salida de respuesta" }, // Invalid response output directory
      { "RESPONSE_WRITTEN_TO_FILE", "Se ha recibido la respuesta." }, // Response received
      { "RESPONSE_DIR_INVALID", "Directorio de salida de respuesta no válido. La respuesta se ignorará y no se escribirá en el archivo" }, // Response output directory invalid, response will be ignored and not written to file.
      { "FILE_TYPE_NOT_CONTENT_TYPE", "El tipo de archivo seleccionado no coincide con el tipo de medio de la solicitud. Es posible que el servicio no funcione como se esperaba" },
      { "COLLECTION_FREQUECY", "Frecuencia de Recopilación" }, // Collection Frequency
  };

  /**
   * ListResourceBundle calls this to build its table. Code that needs a message uses getString or
   * getObject with a key instead.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the same array, not a copy.
    return contents;
  }
}
