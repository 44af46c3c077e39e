/*
 * Supplies the Spanish wording that emcli prints for the diagnostic snapshot verbs. That wording
 * is a title for the help group, plus a one-line summary and a full usage screen for each of
 * delete_diag_snapshot and create_diag_snapshot. All pairs sit in one constant table, and
 * getContents hands it to ListResourceBundle, which turns it into a key map on the first lookup.
 * ResourceBundle.getBundle finds this class through the _es suffix on its name. So for Locale "es"
 * or "es_MX", getString("DELETE_DIAGNOSTIC_SNAPSHOT_SUMMARY") returns the text beginning with a
 * tab and "  -- obtener resumen". The class keeps no other state.
 */
package oracle.sysman.emas.sdk.offlinediag.emcli;

import java.util.ListResourceBundle;

/**
 Spanish resource bundle for client side message resources.
 */
public class DiagnosticSnapshotClientSideMsg_es extends ListResourceBundle
{	
      /**
       * Five rows, each a String key followed by its Spanish value. Keys must match the other
       * locale bundles exactly, because lookup is by key and only the value is translated; option
       * names such as -name= and the emcli command lines keep their command-line form. Accented
       * letters are written as Unicode escapes that the compiler turns into real characters, so
       * "Descripción" is one word at run time. Each usage value is a chain of constant literals
       * joined with +, which the compiler folds into a single String whose embedded newlines split
       * the screen into lines.
       */
      static final Object[][] contents =
      {
        /**
         * Verbs related to the help messages
         */
        {"DIAGNOSTIC_SNAPSHOT_HELP_GROUP",
                "Verbos de Instant\u00e1neas de Diagn\u00f3stico"},

        /**
         * Verbs related to  'DELETE_DIAGNOSTIC_SNAPSHOT'
         */
        {"DELETE_DIAGNOSTIC_SNAPSHOT_SUMMARY",
                "\t  -- obtener resumen para el verbo de supresi\u00f3n de instant\u00e1nea de diagn\u00f3stico"},

        {"DELETE_DIAGNOSTIC_SNAPSHOT_USAGE",
                "  emcli delete_diag_snapshot\n" +
                "        -name=\"<nombre>\"\n" +
                "        [-debug]\n" +
                "\n" +
                "  Descripci\u00f3n:\n" +
                "  Se utiliza para suprimir la instant\u00e1nea de diagn\u00f3stico especificada. \n" +
                "\n" +
                "  Opciones:\n"
                + "  -name=diag_snapshot_name \n" +
                "          Nombre de la instant\u00e1nea de diagn\u00f3stico que se va a suprimir. Aseg\u00farese de que \n" +
                "          existe la instant\u00e1nea de diagn\u00f3stico para el nombre especificado. \n" +
                "  -debug\n" +
                "          Ejecuta el verbo en modo detallado para la depuraci\u00f3n. \n" +
                "\n" +
                "\n" +
                "  Ejemplos: \n" +
                "  emcli delete_diag_snapshot \n" +
                "  -name=\"Snapshot1\" \n" +
                "\n" +
                "  El ejemplos anterior suprime la instant\u00e1nea de diagn\u00f3stico con el nombre Snapshot1 de \n" +
                "  Cloud Control. \n"},
        /**
         * Verbs related to  'CREATE_DIAGNOSTIC_SNAPSHOT'
         */
        {"CREATE_DIAGNOSTIC_SNAPSHOT_SUMMARY",
                        "\t  -- obtener resumen para el verbo de creaci\u00f3n de instant\u00e1nea de diagn\u00f3stico"},
                {"CREATE_DIAGNOSTIC_SNAPSHOT_USAGE",
                        "  emcli create_diag_snapshot\n" +
                        "        -name=\"<nombre>\"\n" +
                        "        -desc=\"<descripci\u00f3n>\"\n" +
                        "        -start_time=\"<aaaa/MM/dd HH:mm>\"\n" +
                        "        -end_time=\"<aaaa/MM/dd HH:mm>\"\n" +
                        "        -targets=\"<tipo1:nombre1;tipo2:nombre2;>\"\n" +
                        "        [-diag_type_odl_target_types=\"<tipo1;tipo2; ...>\"]\n" +
                        "        [-diag_type_odl_online_logs=\"<true/false>\"]\n" +
                        "        [-diag_type_odl_offline_logs=\"<true/false>\"]\n" +
                        "        [-diag_type_jvmd_target_types=\"<tipo1;tipo2; ...>\"]\n" +
                        "        [-diag_type_jvmd_properties=\"<pname1:pval1;pname2:pval2;>\"]\n" +
                        "        [-debug]\n" +
                        "\n" +
                        "  Descripci\u00f3n:\n" +
                        "  Crea instant\u00e1nea de diagn\u00f3stico para los destinos especificados. El marco \n" +
                        "  de diagn\u00f3stico proporciona soporte para los tipos de diagn\u00f3stico de ODL y JVMD. \n" +
                        "  Los integrados pueden agregar tipos de diagn\u00f3stico y asociar tipos de destino \n" +
                        "  al marco. La instant\u00e1nea se puede crear para estas instancias \n" +
                        "  de destino. \n" +
                        "  Por defecto, las instant\u00e1neas se pueden crear para todos los destinos proporcionados en la \n" +
                        "  lista. Estos tipos de destino deben pertenecer a uno de los tipos \n" +
                        "  de diagn\u00f3stico soportados. El usuario puede optar por seleccionar tipos de destino espec\u00edficos \n" +
                        "  proporcionando par\u00e1metros opcionales, por ejemplo, -diag_type_odl_target_types \n" +
                        "  o -diag_type_jvmd_target_types. La instant\u00e1nea se crear\u00e1 para el subjuego \n" +
                        "  de destinos de la lista. \n" +
                        "  Por defecto, las instant\u00e1neas se crear\u00e1n para los logs en l\u00ednea. Los logs de archivo \n" +
                        "  se pueden usar para crear instant\u00e1neas para el tipo de diagn\u00f3stico de ODL. El usuario puede \n" +
                        "  optar por incluir o excluir logs fuera de l\u00ednea/en l\u00ednea, proporcionando par\u00e1metros \n" +
                        "  opcionales, por ejemplo, -diag_type_odl_online_logs y \n" +
                        "  -diag_type_odl_offline_logs. El tipo de diagn\u00f3stico JVMD soporta \n" +
                        "  m\u00e1s propiedades. Estas propiedades se pueden usar proporcionando \n" +
                        "  un par\u00e1metro opcional, por ejemplo, -diag_type_jvmd_properties. \n" +
                        "\n" +
                        "  Opciones:\n" +
                        "  -name=diag_snapshot_name \n" +
                        "          Nombre de la instant\u00e1nea de diagn\u00f3stico que se va a crear. Aseg\u00farese de que \n" +
                        "          la instant\u00e1nea de diagn\u00f3stico no existe para el nombre especificado. \n" +
                        "  -desc=diag_snapshot_description \n" +
                        "          Descripci\u00f3n de la instant\u00e1nea de diagn\u00f3stico. \n" +
                        "  -start_time=diag_snapshot_start_time \n" +
                        "          Hora de inicio de la recopilaci\u00f3n de logs. La instant\u00e1nea contendr\u00e1 todos \n" +
                        "          los logs entre la hora de inicio y de finalizaci\u00f3n. Aseg\u00farese de que la duraci\u00f3n es \n" +
                        "          v\u00e1lida para la instant\u00e1nea. \n" +
                        "  -end_time=diag_snapshot_end_time \n" +
                        "          Hora de finalizaci\u00f3n de la recopilaci\u00f3n de logs. La instant\u00e1nea contendr\u00e1 todos \n" +
                        "          los logs entre la hora de inicio y de finalizaci\u00f3n. Aseg\u00farese de que la duraci\u00f3n es \n" +
                        "          v\u00e1lida para la instant\u00e1nea. \n" +
                        "  -targets=diag_snapshot_target_list \n" +
                        "          Proporcione la lista de nombres de destinos y de tipos de destinos para la instant\u00e1nea. Esta \n" +
                        "          lista puede contener todos los destinos para un sistema espec\u00edfico. El usuario puede \n" +
                        "          elegir tipos de destino espec\u00edficos en par\u00e1metros opcionales para \n" +
                        "          los tipos de diagn\u00f3stico seleccionados. \n" +
                        "  -diag_type_odl_target_types=odl_target_type_list \n" +
                        "          Proporcione una lista de tipos de destino para el tipo de diagn\u00f3stico de ODL. El usuario puede \n" +
                        "          seleccionar un subjuego de tipos de destinos de la lista de destinos para la creaci\u00f3n \n" +
                        "          de la instant\u00e1nea. \n" +
                        "  -diag_type_odl_online_logs=enable_odl_online_logs \n" +
                        "          Por defecto, los logs en l\u00ednea se recopilar\u00e1n para la instant\u00e1nea. El usuario \n" +
                        "          puede optar por recopilar logs en l\u00ednea, fuera de l\u00ednea, o de ambas formas para el tipo \n" +
                        "          de diagn\u00f3stico ODL.\n" +
                        "  -diag_type_odl_offline_logs=enable_odl_offline_logs \n" +
                        "          Por defecto, no se recopilar\u00e1n logs en l\u00ednea o de archivo para \n" +
                        "          la instant\u00e1nea. El usuario puede optar por recopilar logs en l\u00ednea, fuera de l\u00ednea, o de ambas formas \n" +
                        "          para el tipo de diagn\u00f3stico de ODL.\n" +
                        "  -diag_type_jvmd_target_types=jvmd_target_type_list \n" +
                        "          Proporcione una lista de tipos de destino para el tipo de diagn\u00f3stico de JVMD. El usuario puede \n" +
                        "          seleccionar un subjuego de tipos de destinos de la lista de destinos para la creaci\u00f3n \n" +
                        "          de instant\u00e1nea. \n" +
                        "  -diag_type_jvmd_properties=jvmd_property_list        \n" +
                        "          Proporcione la lista de propiedades para recopilar logs para el tipo de diagn\u00f3stico de \n" +
                        "          JVMD.\n" +
                        "  -debug\n" +
                        "          Ejecuta el verbo en modo detallado para la depuraci\u00f3n. \n" +
                        "\n" +
                        "\n" +
                        "  Ejemplos: \n" +
                        "\n" +
                        "  Cree una instant\u00e1nea para los destinos especificados con logs en l\u00ednea. Estos \n" +
                        "  tipos de destino pertenecen al tipo de diagn\u00f3stico de ODL. \n" +
                        "\n" +
                        "  emcli create_diag_snapshot name=Snapshot1 desc=\"Instant\u00e1nea para \n" +
                        "   destinos de EMGC\" start_time=\"2012/10/02 10:30\" end_time= \n" +
                        "  \"2012/10/03 22:30\" -targets=\"weblogic_j2eeserver: \n" +
                        "  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_ADMINSERVER;weblogic_j2eeserver: \n" +
                        "  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_OMS1;oracle_apache: \n" +
                        "  /EMGC_EMGC_DOMAIN/instance1/ohs1;j2ee_application: \n" +
                        "  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_OMS1/emgc;j2ee_application: \n" +
                        "  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_OMS1/empbs\" \n" +
                        "\n" +
                        "\n" +
                        "  Cree una instant\u00e1nea para el tipo de destino weblogic_j2eeserver con logs en l\u00ednea y \n" +
                        "  fuera de l\u00ednea. El usuario puede seleccionar un subjuego de tipos de destinos de la lista \n" +
                        "  de destino para el tipo de diagn\u00f3stico de ODL. \n" +
                        "\n" +
                        "  emcli create_diag_snapshot name=Snapshot2 desc=\"Instant\u00e1nea para \n" +
                        "  Weblogic Server\" start_time=\"2012/10/02 10:30\" end_time= \n" +
                        "  \"2012/10/03 22:30\" -targets=\"weblogic_j2eeserver: \n" +
                        "  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_ADMINSERVER;weblogic_j2eeserver: \n" +
                        "  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_OMS1;oracle_apache: \n" +
                        "  /EMGC_EMGC_DOMAIN/instance1/ohs1;j2ee_application: \n" +
                        "  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_OMS1/emgc;j2ee_application: \n" +
                        "  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_OMS1/empbs\" " + "\n" + 
                        "   -diag_type_odl_target_types=\"weblogic_j2eeserver\" \n" +
                        "  -diag_type_odl_offline_logs=true \n"}
    };

	/**
	 * ListResourceBundle calls this when the first key is requested and copies every row into its
	 * lookup map. Each row must hold a non-null String key and a non-null value, or that load
	 * throws: NullPointerException for a null, ClassCastException for a key that is not a String.
	 * A key missing from this table makes ResourceBundle look in the parent bundle of the locale
	 * chain and throw MissingResourceException if none has it.
	 */
	public Object[][] getContents()
	{
		// Returns the same static array on every call, not a copy, so any code that writes into
		// its rows changes what every later caller of getContents receives. The final modifier
		// fixes only which array the field refers to, not the elements inside it.
		return contents;
	}


}
