/*
 * Supplies the Spanish text for the Coherence cluster discovery and refresh screens as a
 * ListResourceBundle, built from one static table of key/value string pairs that the library reads
 * through getContents. When ResourceBundle.getBundle resolves this bundle for a Spanish locale,
 * the library calls getContents once, copies the pairs into its own lookup map, and getString
 * answers from that map. Keys that are not found here are looked up in the parent bundle. Nothing
 * here formats messages: values with {0}-style slots or HTML markup reach callers unchanged.
 */
package oracle.sysman.emas.rsc.coherence.discovery;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class through its name, the base bundle name plus the _es
 * language suffix, so renaming it or moving it out of this package detaches it from lookups under
 * that base name. The library creates it by reflection, so it needs a public no-argument
 * constructor, which the implicit default constructor provides.
 */
public class CohDiscoveryMsg_es extends ListResourceBundle
{
  /**
   * Each row is one {key, value} pair, and row order has no effect on lookup. Keys are
   * case-sensitive and must match the keys callers ask for exactly, including mixed-case ones such
   * as AddCoherenceNodes. A null key or value makes the first lookup throw NullPointerException. A
   * repeated key keeps only its later row. Strings joined with + compile to a single constant, and
   * \n gives line breaks. Values with HTML write literal angle brackets as &lt; and &gt;.
   */
  final static Object[][] contents =
  {
    { "COHERENCE_CLUSTER_TYPE", "Oracle Coherence" },
    { "COHERENCE_CLUSTER", "Cluster de Oracle Coherence" },
    { "COHERENCE_CLUSTER_TGT_NAME", "Nombre de Destino de Cluster de Oracle Coherence" },
    { "COHERENCE_CLUSTER_NAME", "Nombre de Cluster de Oracle Coherence" },
    { "COHERENCE_CLUSTER_VERSION", "Versión de Cluster de Oracle Coherence" },
    { "COHERENCE_CLUSTER_AGENT", "Agente de Supervisión" },
    { "COHERENCE_CLUSTER_DISC", "Detección de Cluster de Oracle Coherence" },
    { "EXTENDED_MBEAN_PARAM", "MBean Ampliado" },
    { "MBEAN_CONN_SECTION", "Conexión del Servidor MBean" },
    { "MBEAN_CONN_MSG",
      "Especifique los detalles de acceso para el servidor MBean de Coherence. Puede especificar la dirección URL de servicio o el host, el puerto y el servicio." },
    { "MBEAN_USE_HOST_PORT", "Introducir Host, Puerto y Servicio" },
    { "MBEAN_USE_SVC_URL", "Introducir URL de Servicio" },
    { "USERNAME_PASSWORD_SECTION", "Credenciales del Servidor MBean" },
    { "USERNAME_PASSWORD_MSG",
      "Si la autenticación de JMX está activada, debe especificar el nombre de usuario y la contraseña para acceder al servidor MBean de Coherence. " },
    {
      "USERNAME_PASSWORD_ERROR",
      "Se deben especificar el nombre de usuario y la contraseña" },
    {
      "USERNAME_PASSWORD_ERROR_DETAILS",
      "Si se utilizan las credenciales (JMX) del servidor de MBean, se deben especificar el nombre de usuario y la contraseña" },
    { "USE_BULK_MBEAN_SECTION", "MBean de Operaciones en bloque" },
    {
      "USE_BULK_MBEAN_MSG",
      "El registro de MBean de operaciones en bloque permite a Enterprise Manager recuperar las métricas de Coherence de forma eficaz. Al iniciar el nodo de gestión, debe agregar el archivo jar que contiene este MBean de operaciones en bloque a classpath y registrar este MBean de operaciones en bloque de forma explícita en el servidor MBean de Coherence. Si no ha registrado este MBean de operaciones en bloque, desactive esta casilla de control." },
    { "USE_BULK_MBEAN", "Operaciones en Bloque Activadas" },
    { "AGENT_SECTION", "Agente de Detección y Supervisión de Cluster de Oracle Coherence" },
    {
      "AGENT_MSG",
      "Seleccione un agente de gestión que se esté ejecutando en el mismo host en el que se está ejecutando el servidor MBean de Coherence. Este agente se utilizará para supervisar el cluster de Coherence." },
    {
      "CORR_ACTION_MSG",
      "Es necesario configurar las acciones correctivas de adición de nodos de Coherence y adición de caché de Coherence para que la supervisión y la gestión del cluster de Oracle Coherence funcionen correctamente. Puede realizarlo desde {0} Configuración de Métricas y Recopilación {1}. Las métricas para definir las acciones correctivas son Cambio de Tamaño de Cluster (para la adición de destinos de nodo en EM) y Cambio en Número de Cachés (para la adición de destinos de caché en EM)" },
    { "METRICS_AND_POLICY_SETTINGS", "Configuración de Métricas y Recopilación" },
    { "COHERENCE_CLUSTER_NODES", "Nodos de Oracle Coherence" },
    {
      "COHERENCE_CLUSTER_NODE_MSG",
      "Los siguientes nodos de Coherence se agregarán como destinos en Oracle Enterprise Manager." },
    { "COHERENCE_CLUSTER_NODE_TABLE", "Tabla de Nodos" },
    { "COHERENCE_CLUSTER_NODE_UPDATED_TABLE", "Tabla de Nodos Actualizada" },
    { "COHERENCE_NODE_SAVE_FAILED_TABLE", "Tabla de Nodos con Fallos" },
    {
      "COHERENCE_NODE_SUCCESSFULLY_SAVED",
      "Los siguientes nodos de Coherence se han agregado correctamente como destinos en Oracle Enterprise Manager." },
    {
      "COHERENCE_NODE_SAVE_FAILED",
      "Los siguientes nodos de Coherence no se han agregado como destinos en Oracle Enterprise Manager. Puede refrescar el cluster para agregar estos destinos." },
    {
      "COHERENCE_CACHE_SAVE_FAILED",
      "Las siguientes cachés de Coherence no se han agregado como destinos en Oracle Enterprise Manager. Puede refrescar el cluster para agregar estos destinos." },
    { "TARGET_NAME", "Nombre del Destino" },
    { "TOTAL_MISCONFIGURED_NODES", "Total de Nodos Configurados Incorrectamente" },
    { "TOTAL_NODE_TARGETS", "Total de Destinos de Nodo" },
    { "TOTAL_UPDATED_NODE_TARGETS", "Total de Destinos de Nodo Actualizados" },
    { "TOTAL_CACHE_TARGETS", "Total de Destinos de Caché" },
    { "COHERENCE_CLUSTER_CACHES", "Cachés de Oracle Coherence" },
    {
      "COHERENCE_CLUSTER_CACHE_MSG",
      "Las siguientes cachés de Coherence se agregarán como destinos en Oracle Enterprise Manager." },
    { "COHERENCE_CLUSTER_CACHE_TABLE", "Tabla de Cachés" },
    { "COHERENCE_CACHE_SAVE_FAILED_TABLE", "Tabla de Cachés con Fallos" },
    { "ADD_COHERENCE_CLUSTER", "Agregar Cluster de Oracle Coherence" },
    {
      "ADD_COH_CLUSTER_INSTRUCTIONS",
      "<P>Antes de detectar un cluster de Oracle Coherence en Oracle Enterprise Manager, debe asegurarse de que se cumplen los siguientes requisitos. </P><P></P><UL><LI>Cualquier nodo, incluido el nodo de gestión de Coherence (nodo MBeanServer), se debe configurar de la siguiente manera</LI>" +
      "<OL><LI>Cada nodo se debe iniciar con la propiedad <B>tangosol.coherence.member</B> (MemberName), donde MemberName debe ser único en todo el cluster de Coherence. </LI>" +
      "<LI>Cada nodo se debe iniciar con la propiedad <B>oracle.coherence.machine</B> (Machine), donde Machine debe tener el mismo valor que el nombre de host usado para detectar el host correspondiente en Oracle Enterprise Manager. </LI>" +
      "<LI>Si la versión de Coherence que está usando soporta la propiedad <B>tangosol.coherence.management.extendedmbeanname</B> (ExtendedMBean), Oracle recomienda usarla para cada uno de los nodos del cluster. Si usa esta propiedad, debe definir su valor en <B>true</B>." +
      "<UL><LI>Si define esta propiedad, el estado de destino del nodo de Coherence se refrescará de forma automática en Oracle Enterprise Manager cuando se reinicie un nodo.</LI> " +
      "<LI>Si no define esta propiedad, tendrá que llamar a una operación Refrescar Cluster de Oracle Enterprise Manager para actualizar el estado del destino de Nodo de Coherence cuando se reinicie un nodo.</LI> " +
      "<LI>Si inicia <B>cualquier</B> nodo del cluster con la propiedad ExtendedMBean, debe iniciar <B>todos</B> los nodos del cluster con esta propiedad. </LI></UL>" +
      "<LI>Cualquier nodo iniciado sin estas directrices se tratará como un nodo con una configuración incorrecta y <B>no</B> se agregará a Oracle Enterprise Manager.</LI></OL><P></P>" +
      "<LI>El nodo de gestión de Coherence (servidor MBean) se debe configurar de la siguiente forma</LI><OL>" +
      "<LI>El nodo de gestión de Coherence debe incluir <B>coherenceEMIntg.jar</B> y <B>bulkoperationsmbean.jar</B> en su classpath. Estos JAR están disponibles en el directorio &lt;PLUGIN_HOME&gt;/&lt;MIDDLEWARE_MONITORING_PLUG-IN_DIRECTORY&gt;/archives/coherence. Oracle recomienda que a este nodo se le <B>desactive el almacenamiento.</B></LI>" +
      "<LI>El nodo de gestión de Coherence se debe iniciar con la clase <B>oracle.sysman.integration.coherence.EMIntegrationServer</B>.</LI>" +
      "<LI>Si el nodo de gestión de Coherence no se ha iniciado según estas directrices, se <B>abortará</B> la detección de cluster.</LI></OL>" +
      "</UL>" },
    { "ADD_COH_CLUSTER_INS_TITLE", "Requisitos de Configuración de Cluster de Oracle Coherence" },
    { "ADD_FAILED", "Fallo al agregar cluster de Oracle Coherence" },
    { "COLUMN_HOST", "Host de Nodo de Gestión" },
    { "PORT", "Puerto Remoto de JMX" },
    { "USERNAME", "Usuario" },
    { "PASSWORD", "Contraseña" },
    { "SERVICE_URL", "URL de Servicio de JMX" },
    { "SERVICE_URL_ERROR", "URL de servicio de JMX no válida: {0}" },
    { "CANCEL_BUTTON", "Cancelar" },
    { "SUBMIT", "Ejecutar" },
    { "CONTINUE", "Continuar" },
    { "COMMUNICATION_PROTOCOL", "Protocolo de Comunicación" },
    { "SERVICE_NAME", "Nombre del Servicio" },
    { "SSL_TRUST_STORE", "Almacén de SSLTrust" },
    { "SSL_TRUST_STORE_PASSWORD", "Contraseña de Almacén de SSLTrust" },
    { "LOOKUP_CLASS", "Clase de Proveedor de Consultas Personalizadas" },
    { "BULK_OPERATION_MBEAN", "MBean de Operaciones en bloque" },
    { "COHERENCE_TARGET_VERSION", "Versión de Destino de Coherence" },
    { "COHERENCE_VERSION", "Versión de Cluster de Coherence" },
    { "COHERENCE_NAME", "Nombre de Cluster de Coherence" },
    { "COHERENCE_TARGET_NAME", "Nombre de Destino de Cluster de Coherence" },
    { "AGENT", "Agente" },
    { "AGENT_CONFIGURED", "Agente para Destino" },
    {
      "PLUGIN_DEPLOYMENT_ERROR",
      "No se puede completar la detección del cluster Oracle Coherence en el agente seleccionado. El plugin Oracle Fusion Middleware no se ha desplegado completamente en el agente {0}. Despliegue el último plugin Fusion Middleware en el agente y reinicie la detección." },
    {
      "PLUGIN_VER_ERROR",
      "Se ha producido un error al recuperar la versión de plugin de Oracle Fusion Middleware para el agente {0}" },

    {
      "PLUGIN_VER_MISMATCH_ERROR_FRESH_DISC",
      "Debido a la gran cantidad de métricas que cambian los destinos de Coherence, el plugin de Oracle Fusion Middleware en el agente {0} se debe actualizar a la versión 12.1.0.3.0 o superior. Si no es así, Management Pack for Oracle Coherence no funcionará correctamente.\n\n"
          + "Se deben realizar los siguientes pasos para usar Management Pack for Oracle Coherence\n"
          + "1. Actualice el agente de Oracle Enterprise Manager {0} a la versión 12.1.0.2.0\n"
          + "2. En el mismo agente, aplique la versión de plugin de Oracle Fusion Middleware 12.1.0.3.0\n"
          + "3. Inicie la detección del cluster de Coherence" },
    { "AGENT_VER_ERROR", "Se ha producido un error al recuperar la versión para el agente {0}" },
    {
      "AGENT_VER_MISMATCH_ERROR_FRESH_DISC",
      "Debido a la gran cantidad de métricas que cambian los destinos de Coherence, el plugin de Oracle Fusion Middleware en el agente {0} se debe actualizar a la versión 12.1.0.3.0 o superior. Si no es así, Management Pack for Oracle Coherence no funcionará correctamente.\n\n"
          + "Se deben realizar los siguientes pasos para usar Management Pack for Oracle Coherence\n"
          + "1. Actualice el agente de Oracle Enterprise Manager {0} a la versión 12.1.0.2.0 o superior\n"
          + "2. Inicie la detección del cluster de Coherence" },
    {
      "PLUGIN_VER_MISMATCH_ERROR_REDISC",
      "Debido a la gran cantidad de métricas que cambian los destinos de Coherence, el plugin de Oracle Fusion Middleware en el agente {0} se debe actualizar a la versión 12.1.0.3.0 o superior. Si no es así, Management Pack for Oracle Coherence no funcionará correctamente.\n\n"
          + "Se deben realizar los siguientes pasos para usar Management Pack for Oracle Coherence\n"
          + "1. Suprima este destino de cluster de Coherence de la página de Middleware. Se borrarán todos los datos históricos del repositorio.\n"
          + "2. Actualice el agente de Oracle Enterprise Manager {0} a la versión 12.1.0.2.0 o superior\n"
          + "3. En el mismo agente, aplique la versión de plugin de Oracle Fusion Middleware 12.1.0.3.0 o superior\n"
          + "4. Inicie la detección del cluster de Coherence\n\n"
          + "Al suprimir un destino de cluster de Coherence, se suprimirá el destino de cluster así como todos sus destinos de caché y nodo del miembro y sus datos asociados del repositorio de Oracle Enterprise Manager." },
    {
      "PRE12_PLUGIN_VER_MISMATCH_ERROR_REDISC",
      "Debido a la gran cantidad de métricas que cambian los destinos de Coherence, el plugin de Oracle Fusion Middleware en el agente {0} se debe actualizar a la versión 12.1.0.3.0 o superior. Si no es así, Management Pack for Oracle Coherence no funcionará correctamente.\n\n"
          + "Se deben realizar los siguientes pasos para usar Management Pack for Oracle Coherence\n"
          + "1. Suprima este destino de cluster de Coherence de la página de Middleware. Se borrarán todos los datos históricos del repositorio.\n"
          + "2. Asegúrese de que el agente de Oracle Enterprise Manager {0} tiene la versión 12.1.0.2.0 o superior\n"
          + "3. En el mismo agente, asegúrese de que la versión de plugin de Oracle Fusion Middleware es 12.1.0.3.0 o superior\n"
          + "4. Inicie la detección del cluster de Coherence\n\n"
          + "Al suprimir un destino de cluster de Coherence, se suprimirá el destino de cluster así como todos sus datos asociados del repositorio de Oracle Enterprise Manager." },
    { "GET_EMD_URL_ERROR_REDISC", "No se ha podido obtener el agente para el destino de Oracle Coherence {0}" },
    { "NOT_NULL_HOST", "Se debe proporcionar un host del servidor MBean de Coherence." },
    { "NOT_NULL_PORT", "Se debe proporcionar el puerto." },
    { "NOT_NULL_USER", "Se debe proporcionar el nombre de usuario." },
    { "NOT_NULL_PSWD", "Se debe proporcionar la contraseña." },
    { "NOT_NULL_AGENT", "Se debe proporcionar el agente." },
    { "COH_SAVE_TARGETS_TO_AGENT", "Guardar Destinos en Agente" },
    { "FAILED_SAVE_ARG1", "Fallo al guardar el destino. Motivo {0}." },
    { "SAVING_TGT_AGENT", "Detección de Caché, Nodo y Cluster de Coherence" },
    { "COH_SUCCESS_ADD_ROOT_TARGET", "Correcto" },
    { "TOTAL_TGTS_ARG1", "Total de destinos = {0}" },
    { "FIND_TARGETS", "Detectar Destinos" },
    { "ASSIGN_AGENTS", "Asignar Agente" },
    { "ADD_TARGETS", "Agregar Destinos" },
    { "RESULTS", "Resultados" },
    { "ADVANCED", "Avanzado" },
    { "NO_TARGETS_DISCOVERED_A1", "El agente {0} no ha detectado ningún destino." },
    {
      "FAILED_FIND_TARGET_CHECK_HOST",
      "\n\nFallo al detectar el cluster de Oracle Coherence.\nCompruebe el host del servidor MBean, el puerto, las credenciales y el protocolo, y asegúrese de que el servidor está en ejecución y es accesible.\nAdemás, asegúrese de que el agente seleccionado para la detección está activo y en ejecución." },
    {
      "DUPLICATE_CLUSTER_FOUND",
      "Ya existe el destino de cluster de Coherence {0} o su nodo miembro o destinos de caché. Proporcione un nombre diferente para un destino de cluster" },
    { "FOUND_TARGETS_N", "Total de componentes de cluster de Coherence encontrados: {0}" },
    { "FOUND_TARGETS_N_DURING_REFRESH", "Total de componentes nuevos/actualizados encontrados durante el refrescamiento: {0}" },
    { "FOUND_CLUSTER_TARGET", "Nombre de Cluster: {0}" },
    { "FOUND_NODE_TARGETS_N", "Nuevos Nodos Configurados Correctamente: {0}" },
    { "FOUND_MISCONFIGURED_NODES_N", "Nuevos Nodos Configurados Incorrectamente: {0}" },
    {
      "FOUND_MISCONFIGURED_MGMT_NODES_N",
      "El nodo de gestión de Coherence (servidor MBean) se ha configurado incorrectamente." },
    { "FOUND_NEW_NODE_TARGETS_N", "Nuevos Nodos Configurados Correctamente: {0}" },
    { "FOUND_UPDATED_NODE_TARGETS_N", "Nodos Actualizados: {0}" },
    { "FOUND_CACHE_TARGETS_N", "Cachés: {0}" },
    { "FOUND_NEW_CACHE_TARGETS_N", "Nuevas Cachés: {0}" },
    { "CLICK_CONT_TO_ASN_TGT", "Haga clic en Cerrar para continuar." },
    { "ADD_COH_STEP1", "Agregar Cluster de Oracle Coherence: Detectar Destinos de Cluster, Nodo y Caché" },
    { "ADD_COH_STEP2", "Agregar Cluster de Oracle Coherence: Detalles de Destino" },
    { "ADD_COH_STEP3", "Agregar Cluster de Oracle Coherence: Resultados" },
    { "DISCOVERING_TARGETS", "Recuperación de Componentes del Nodo de Gestión de Coherence" },
    { "TARGETS_ADDED", "Los destinos del cluster de Oracle Coherence se han agregado correctamente a Oracle Enterprise Manager" },
    { "AGENT_NOTERR_STEP2_FAIL_AGENT_CON_1_FOUND", "No se ha encontrado el agente {0}." },
    { "AGENT_NOT_FOUND_DETAILS", "No se ha encontrado el agente {0}. Motivo: {1}." },
    { "ERR_STEP1_FAIL_AGENT_CON_1", "Fallo al conectar al agente {0}" },
    { "ERR_STEP2_FAIL_AGENT_CON_1", "Fallo al guardar el destino {0} en el agente {1}. Error: {2}" },
    { "AGENT_UNREACHABLE_DETAILS", "Fallo al conectar al agente {0}. Motivo: {1}." },
    { "NOT_WHOLE_NUMBER", "El puerto debe ser un número entero." },
    { "ENTER_WHOLE_NUMBER", "Introduzca un número entero." },
    { "INVALID_CHARACTERS", "Caracteres No Válidos" },
    { "REFRESH_FAILED", "Fallo al refrescar el cluster de Oracle Coherence" },
    { "REFRESH_NO_NEW_NODES", "No se ha detectado ningún nodo nuevo para este cluster." },
    { "REFRESH_NO_NEW_CACHES", "No se ha detectado ninguna caché nueva para este cluster." },
    { "REFRESH_NODES_UPDATED", " nodos actualizados." },
    {
      "REFRESH_NO_NODES_UPDATED",
      "No se ha detectado ningún nodo nuevo ni se ha actualizado ningún nodo para este cluster." },
    {
      "NODES_GENERIC_MESSAGE",
      "Agregar las siguientes propiedades a cada uno de los nodos.\n\n"
          + "Cada nodo debe tener la propiedad tangosol.coherence.member (Nombre de Miembro) con un valor único en todo el cluster. "
          + "Los nodos que no tienen un nombre de miembro o tienen un nombre de miembro duplicado no se detectarán ni serán supervisados por Oracle Enterprise Manager.\n\n"
          + "Si la versión de Coherence que está usando soporta la propiedad tangosol.coherence.management.extendedmbeanname, se recomienda utilizarla para cada uno de los nodos del cluster. De esta manera, Oracle Enterprise Manager podrá realizar un seguimiento perfecto de los nodos por su ciclo de vida, así como refrescar el estado del nodo automáticamente tras el reinicio. "
          + "Sin la propiedad tangosol.coherence.management.extendedmbeanname (ExtendedMBean), el usuario tendrá que refrescar el cluster después de que se reinicien los nodos. Si alguno de los nodos del cluster se ha reiniciado con la propiedad tangosol.coherence.management.extendedmbeanname, todos los nodos del cluster deben reiniciarse con ésta. De lo contrario, Oracle Enterprise Manager no podrá detectar ni supervisar dichos nodos.\n\n"
          + "Además, es recomendable reiniciar los nodos con la propiedad oracle.coherence.machine, un valor que debería coincidir con la cadena del nombre de host utilizada para detectar el destino del host correspondiente." },
    { "NODES_UPDATED", "Se han actualizado los siguientes nodos en el cluster de Coherence" },
    {
      "NODES_DISC_FAILED",
      "Estos nodos tienen una configuración incorrecta y <B>no se pueden</B> agregar como destinos en Oracle Enterprise Manager." },
    {
      "MISCONFIGURATION_MESSAGE",
      "Se han encontrado nodos de Coherence configurados incorrectamente en el cluster de Oracle Coherence. Puede seguir con la detección de nodos configurados correctamente o cancelar el proceso de detección y corregir los nodos mal configurados. Si continúa con la detección, podrá llamar posteriormente a Refrescar Cluster tras corregir los nodos mal configurados." },

    {
      "MISCONFIGURED_MGMT_NODE_MESSAGE",
      "El nodo de gestión de Coherence (servidor MBean) está mal configurado en este cluster de Oracle Coherence. Los detalles de configuración incorrecta están disponibles en la siguiente tabla. Corrija los errores de esta configuración e inténtelo de nuevo." },
    { "NODES_DISC_FAILED_TITLE", "Nodos Configurados Incorrectamente" },
    { "NODES_DISC_SUCCESS_TITLE", "Destinos de Nodo" },
    { "NDOES_UPDATED_TITLE", "Destinos de Nodo Actualizados" },
    { "CACHES_TITLE", "Cachés de Oracle Coherence" },
    { "CACHE_NAME", "Nombre de Caché" },
    { "NODE_ID", "ID" },
    { "PROCESS_ID", "PID" },
    { "NODE_MACHINE_NAME", "Máquina" },
    { "NODE_MEMBER_NAME", "Nombre del Miembro" },
    { "NODE_DISC_FAILURE_REASON", "Motivo del Fallo de Detección" },
    { "INSUFFICIENT_PRIVILEGES", "No hay suficientes privilegios para detectar el cluster de Oracle Coherence." },
    {
      "TIP_PREFIX",
      "El nombre de cluster de Oracle Coherence se utiliza para crear un nombre de destino único. El nombre de cluster sólo puede contener caracteres alfanuméricos y el carácter especial '_' y no puede contener otros caracteres especiales." },
    {
      "TIP_SURL",
      "URL de servicio de JMX que se utilizará para la conexión. Si introduce la URL, los valores especificados en los campos Nombre de Nodo de Gestión, Puerto, Protocolo de Comunicación y Nombre de Servicio se ignorarán" },
    { "TIP_PRTCL", "Protocolo de JMX utilizado para la conexión. El valor por defecto es rmi" },
    { "TIP_SERVICE", "Nombre de servicio utilizado para la conexión. El valor por defecto es jmxrmi" },
    { "TIP_SSL_STORE", "Almacén donde se almacenan los certificados confianza." },
    { "TIP_SSL_STORE_PASSWD", "Contraseña para Almacén de SSL" },
    {
      "TIP_LOOKUP_CLASS",
      "Clase que implanta JMXLookUp. Se utiliza para casos avanzados cuando los campos anteriores son dinámicos y se deben buscar mediante programación en algún servidor LDAP u otros lugares." },
    {
      "TIP_USE_BULK_MBEAN",
      "Nombre de objeto completo para MBean de operaciones en bloque. El MBean en bloque mejora el rendimiento del servidor MBean" },
    { "TIP_USERNAME", "Nombre de usuario para servidor MBean seguro" },
    { "TIP_PASSWORD", "Contraseña para servidor MBean seguro" },
    { "TARGET_EXIST_SAME_PREFIX_SUMMARY", "El nombre de destino de cluster de Oracle Coherence no es único." },
    { "TARGET_EXIST_SAME_PREFIX", "El destino de cluster de Oracle Coherence {0} ya existe." },
    { "DISCOVERY_ERROR_NO_MODEL", "Error al obtener bean del modelo de detección." },
    {
      "TARGET_DISCOVERY_ERROR_FRAMEWORK",
      "Se ha producido un error al detectar el destino del marco de cluster de Coherence {0}." },
    { "DISC_PLUGIN_DEPLOYMENT_ERROR",
      "No se ha podido desplegar el plugin de detección de Oracle Fusion Middleware (FMW) en el agente {0}." },
    {
      "AGENT_COMM_ERROR",
      "Se ha producido un error al detectar los destinos de cluster de Coherence mediante el agente {0}." },
    {
      "SQL_ERROR",
      "Se ha producido un error al acceder al repositorio de Oracle Enterprise Manager para los componentes del cluster de Coherence {0}." },
    {
      "TARGET_EXCEPTION",
      "Se ha producido un error al crear las instancias de destino para los componentes del cluster de Coherence {0}." },
    { "GENERAL_DISCOVERY_EXCEPTION", "Se ha producido un error al detectar el cluster de Coherence {0}." },
    {
      "INVALID_ENTITY_EXCEPTION",
      "No se han podido crear destinos para los componentes del cluster de Coherence {0} en el repositorio de Oracle Enterprise Manager." },
    {
      "INSUFFICIENT_PRIV_EXCEPTION",
      "No se han podido crear destinos para los componentes del cluster de Coherence {0} en el repositorio de Oracle Enterprise Manager por falta de privilegios." },
    {
      "DUPLICATE_ENTITY_EXCEPTION",
      "Se han encontrado destinos duplicados. No se han podido crear destinos para los componentes del cluster de Coherence {0} en el repositorio de Oracle Enterprise Manager." },
    {
      "MON_PLUGIN_DEPLOYMENT_EXCEPTION",
      "No se ha podido desplegar el plugin de supervisión de  Oracle Fusion Middleware (FMW) en el agente {0}." },
    {
      "REFRESH_ERROR_NO_MODEL",
      "Error al obtener bean del modelo de refrescamiento de cluster" },
    { "REFRESH_COHERENCE", "Refrescar Cluster de Oracle Coherence" },
    { "REFRESH_COHERENCE_MENU", "Refrescar Cluster" },
    {
      "REFRESH_COHERENCE_MESSAGE",
      "<P>Esta opción realizará lo siguiente</P><UL><LI>Actualizar los destinos de nodo de Coherence existentes cuyos atributos de clave, como ID de Nodo, hayan cambiado.</LI><LI>Detectar nuevos nodos y cachés del cluster de Coherence y agregarlos como destinos en Oracle Enterprise Manager.</LI></UL><P></P>NOTA: los destinos de nodo y caché anulados <B>no</B> se eliminan cuando se refresca el cluster. Debe eliminarlos manualmente de Oracle Enterprise Manager en la página Todos los Destinos o Middleware." },
    { "REFRESH_STEP2", "Refrescar Cluster de Oracle Coherence: Detalles de Destino" },
    { "REFRESH_STEP3", "Refrescar Cluster de Oracle Coherence: Resultados" },
    { "NODE_ADDITION_CA_JOB_SUCCESS", "Acción correctiva de adición de nodos de Oracle Coherence correcta" },
    { "REFRESH_COH_NODES_JOB_DESC", "Agregar destinos de nodos nuevos de Oracle Coherence o refrescar nodos existentes" },
    { "AddCoherenceNodes", "Detectar Nuevos Nodos de Oracle Coherence" },
    { "CACHE_ADDITION_CA_JOB_SUCCESS", "Acción correctiva de adición de cachés de Oracle Coherence correcta" },
    { "REFRESH_COH_CACHES_JOB_DESC", "Agregar nuevos destinos de caché de Oracle Coherence" },
    { "AddCoherenceCaches", "Detectar Nuevas Cachés de Oracle Coherence" },
    { "COH_UPGRADE_JOB_SUCCESS", "Actualización de Oracle Coherence correcta" },
    { "COH_UPGRADE_JOB_DESC", "Actualizar Oracle Coherence de EM GC versión 11.x.x.x a 12.1.0.0" },
    { "COH_UPGRADE", "Actualizar Oracle Coherence" },
    { "COH_UPGRADE_NOTHING", "No hay actualizaciones" },
    { "NODE_CONFIG_UPDATE_MSG", "Recopilación de configuración para nodos de Coherence reiniciados con nombre de miembro" },
    { "CACHE_TOPOLOGY_DEFAULT", "Dependencias de Caché de Oracle Coherence" },
    { "NODE_TOPOLOGY_DEFAULT", "Dependencias de Nodo de Oracle Coherence" },
    { "TARGET_VER_ERROR", "Se ha producido un error al recuperar la versión de destinos de Oracle Coherence" }

  };

  /**
   * Implements the one abstract method of ListResourceBundle. The library calls it lazily, on the
   * first key lookup or key listing, and not at construction. After that first call the library
   * caches the pairs in a map for that bundle instance.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy. The library only reads it to fill its
    // map, but every instance uses the same rows, so other callers must treat the array as
    // read-only.
    return contents;
  }
}
