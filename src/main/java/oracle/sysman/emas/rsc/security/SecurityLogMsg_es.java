/*
 * Supplies the Spanish text for the security log and error messages through
 * java.util.ListResourceBundle. Each public String constant is a lookup key, and the private
 * contents table pairs those keys with message text. getContents hands that table to
 * ListResourceBundle, which reads it when the bundle is first queried and from then on answers
 * getString or getObject by key. Several messages carry a {0} slot that the caller fills with a
 * name when the message is formatted. Looking entries up through the constants rather than typed
 * literals avoids the two key spellings described below.
 */
package oracle.sysman.emas.rsc.security;

import java.util.ListResourceBundle;

/**
 * The Class SecurityLogMsg_es.
 */
public class SecurityLogMsg_es extends ListResourceBundle
{
	/**
	 * Keys EM_01051 through EM_01079 hold a hyphen in their value (EM-01051) even though the
	 * constant name has an underscore. A typed lookup of "EM_01051" therefore finds no row, and
	 * getString then throws MissingResourceException unless a parent bundle holds that key.
	 */
	public static final String EM_01051="EM-01051";
	public static final String EM_01052="EM-01052";
	/**
	 * CAUSE and ACTION keys exist only for 01052, 01053, 01055 and 01061. Each pair adds the
	 * probable cause and the corrective step for the EM message with the same number; every other
	 * message has only its EM text.
	 */
	public static final String CAUSE01052="CAUSE-01052";
	public static final String ACTION01052="ACTION-01052";
	public static final String EM_01053="EM-01053";
	public static final String CAUSE01053="CAUSE-01053";
	public static final String ACTION01053="ACTION-01053";
	public static final String EM_01054="EM-01054";
	public static final String EM_01055="EM-01055";
	/**
	 * CAUSE01052, CAUSE01055 and CAUSE01061 map to the same sentence, as do the three matching
	 * ACTION keys. Each is a separate row, so changing the wording of one leaves the other two
	 * unchanged unless each row is edited.
	 */
	public static final String CAUSE01055="CAUSE-01055";
	public static final String ACTION01055="ACTION-01055";
	public static final String EM_01056="EM-01056";
	public static final String EM_01057="EM-01057";
	public static final String EM_01058="EM-01058";
	public static final String EM_01059="EM-01059";
	public static final String EM_01060="EM-01060";
	public static final String EM_01061="EM-01061";
	public static final String CAUSE01061="CAUSE-01061";
	public static final String ACTION01061="ACTION-01061";
	public static final String EM_01062="EM-01062";
	public static final String EM_01063="EM-01063";
	public static final String EM_01064="EM-01064";
	public static final String EM_01065="EM-01065";
	public static final String EM_01066="EM-01066";
	public static final String EM_01067="EM-01067";
	public static final String EM_01068="EM-01068";
	public static final String EM_01069="EM-01069";
	public static final String EM_01070="EM-01070";
	public static final String EM_01071="EM-01071";
	public static final String EM_01072="EM-01072";
	public static final String EM_01073="EM-01073";
	public static final String EM_01074="EM-01074";
	public static final String EM_01075="EM-01075";
	public static final String EM_01076="EM-01076";
	public static final String EM_01077="EM-01077";
	public static final String EM_01078="EM-01078";
	public static final String EM_01079="EM-01079";
	/**
	 * From EM_01101 onward the value keeps the underscore of the constant name (EM_01101), unlike
	 * the hyphenated keys above. The French bundle declares the same constants with the same
	 * values and has a row for each, so the key sets of the two bundles match entry for entry.
	 */
	public static final String EM_01101="EM_01101";
	public static final String EM_01102="EM_01102";
	public static final String EM_01103="EM_01103";
	public static final String EM_01104="EM_01104";
	public static final String EM_01105="EM_01105";
	public static final String EM_01106="EM_01106";
	public static final String EM_01107="EM_01107";
	public static final String EM_01108="EM_01108";
	public static final String EM_01109="EM_01109";
	public static final String EM_01110="EM_01110";
	public static final String EM_01111="EM_01111";
	public static final String EM_01112="EM_01112";
	public static final String EM_01113="EM_01113";
	public static final String EM_01114="EM_01114";
	public static final String EM_01115="EM_01115";
	public static final String EM_01116="EM_01116";
	public static final String EM_01117="EM_01117";
	public static final String EM_01118="EM_01118";
	public static final String EM_01119="EM_01119";
	public static final String EM_01120="EM_01120";
	public static final String EM_01121="EM_01121";
	public static final String EM_01122="EM_01122";
	public static final String EM_01123="EM_01123";
	public static final String EM_01124="EM_01124";
	public static final String EM_01125="EM_01125";
	public static final String EM_01126="EM_01126";
	/**
	 * EM_01127 is the last key. A new message needs both a constant here and a matching row in
	 * contents; a constant without a row makes getString throw MissingResourceException unless a
	 * parent bundle supplies the key.
	 */
	public static final String EM_01127="EM_01127";


    /*
     * (non-Javadoc)
     * 
     * @see java.util.ListResourceBundle#getContents()
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static table itself, not a copy, so the same array is returned on
        // every call. ListResourceBundle reads these rows into its lookup map on first use, and a
        // later row with a repeated key would replace an earlier one there. The first row's key is
        // a class name rather than one of the constants above. For message rows such as EM_01053,
        // formatting with java.text.MessageFormat and one argument puts that argument where {0}
        // stands.
        return contents;
    }

	/**
	 * Message resources.
	 */
	private static final Object[][] contents =
		{
			{"oracle.core.ojdl.logging.MessageIdKeyResourceBundle", ""},
			{EM_01051,"Se ha producido un error al inicializar el objeto de modelo."},
			{EM_01052,"Error al consultar el nombre de objeto de MBean de política de aplicación OPSS."},
			{CAUSE01052,"El servidor gestionado por WebLogic está caído."},
			{ACTION01052,"Verifique que el servidor gestionado está activo y en ejecución."},
			{EM_01053,"La entrada de segmento de aplicación {0} no existe en el almacén de políticas."},
			{CAUSE01053,"El identificador del segmento de aplicación utilizado para acceder a las políticas del almacén de políticas no tiene ningún dato."},
			{ACTION01053,"Compruebe los datos del identificador de segmento de aplicación proporcionados al configurar la tarea de seguridad del asistente de despliegue de aplicación de Fussion MiddleWare Control."},
			{EM_01054,"Error al consultar las políticas de aplicación para la aplicación {0}."},
			{EM_01055,"Error al consultar el nombre de objeto de MBean de política de sistema OPSS."},
			{CAUSE01055,"El servidor gestionado por WebLogic está caído."},
			{ACTION01055,"Verifique que el servidor gestionado está activo y en ejecución."},
			{EM_01056,"Error al consultar políticas de sistema del almacén de políticas."},
			{EM_01057,"Error al revocar una política de aplicación de la aplicación {0}."},
			{EM_01058,"Error al revocar una política de sistema"},
			{EM_01059,"Error al consultar roles de aplicación para la aplicación {0}."},
			{EM_01060,"Error al eliminar un rol de aplicación {0} de la política de aplicación."},
			{EM_01061,"Error al consultar el nombre de objeto de MBean del almacén de credenciales de OPSS."},
			{CAUSE01061,"El servidor gestionado por WebLogic está caído."},
			{ACTION01061,"Verifique que el servidor gestionado está activo y en ejecución."},
			{EM_01062,"Error al consultar credenciales del almacén de credenciales."},
			{EM_01063,"Error al crear una nueva asignación de credenciales {0}."},
			{EM_01064,"Error al crear una nueva clave de credenciales {0}."},
			{EM_01065,"La clave de credenciales {0} ya existe en el almacén de credenciales."},
			{EM_01066,"Error al consultar asignaciones de credenciales del almacén de credenciales."},
			{EM_01067,"La clave de credenciales {0} no existe en el almacén de credenciales."},
			{EM_01068,"Error al suprimir la clave de credenciales {0}."},
			{EM_01069,"Error al actualizar la clave de credenciales {0}."},
			{EM_01070,"Error al suprimir la asignación de credenciales {0}."},
			{EM_01071,"La asignación de credenciales {0} no existe en el almacén de credenciales."},
			{EM_01072,"Error al validar una asignación de credenciales."},
			{EM_01073,"Error al validar una clave de credenciales."},
			{EM_01074,"Error al consultar un rol de aplicación {0} del almacén de políticas. "},
			{EM_01075,"Error al actualizar la descripción y el nombre mostrado de un rol de aplicación existente."},
			{EM_01076,"Error al actualizar los miembros de un rol de aplicación existente {0}."},
			{EM_01077,"Error al recuperar todos los nombres de módulos de conexión de la configuración de JPS."},
			{EM_01078,"Error al obtener el contexto de seguridad por defecto."},
			{EM_01079,"Se ha producido un error durante la coincidencia de patrones."},
			{EM_01101,"Error al instanciar el nombre de objeto de MBean del almacén de claves OPSS."},
			{EM_01102,"Error al consultar si el almacén de claves está configurado o no."},
			{EM_01103,"Resultados no válidos de la lista de almacenes de claves."},
			{EM_01104,"Error al consultar la lista de almacenes de claves."},
			{EM_01105,"Error al suprimir un almacén de claves."},
			{EM_01106,"Error al cambiar la contraseña."},
			{EM_01107,"Se ha producido un error al validar la contraseña."},
			{EM_01108,"Error al crear un almacén de claves."},
			{EM_01109,"Error al otorgar permiso al almacén de claves."},
			{EM_01110,"Error al comprobar si la contraseña es válida."},
			{EM_01111,"Error al obtener los tamaños de clave soportados."},
			{EM_01112,"Error al recuperar los alias."},
			{EM_01113,"Error al obtener la huella."},
			{EM_01114,"Error al recuperar los certificados."},
			{EM_01115,"Error al recuperar el certificado."},
			{EM_01116,"Error al generar el par de claves."},
			{EM_01117,"Error al generar la solicitud de firma de certificado."},
			{EM_01118,"Error al importar el certificado"},
			{EM_01119,"Error al exportar el certificado"},			
			{EM_01120,"Error al suprimir el certificado"},
			{EM_01121,"Error al cambiar la contraseña de clave."},
			{EM_01122,"Error al obtener los certificados que van a caducar o que han caducado."},
			{EM_01123,"Error al recuperar el nombre del emisor de los certificados firmados por CA de demostración."},
			{EM_01124,"Error al instanciar el nombre de objeto de MBean del componente."},
			{EM_01125,"Error al exportar el almacén de claves a la cartera."},
			{EM_01126,"Error al definir/anular definición de la contraseña de cartera."},
			{EM_01127,"Fallo al determinar si la cartera está protegida por contraseña."}
		};
}
