/*
 * Supplies Spanish text for the Wsmmt log messages as a ListResourceBundle, chosen by
 * ResourceBundle.getBundle for a Spanish locale through the _es suffix. Key constants name the
 * entries, the contents table holds key-text pairs, and getContents passes that table to
 * ListResourceBundle. ListResourceBundle turns the table into a map on first use, and keys absent
 * here are looked up in the parent bundles that getBundle chains on.
 */
package oracle.sysman.emas.rsc.wsmmt;

import java.util.ListResourceBundle;

public class WsmmtLogMsg_es extends ListResourceBundle
{

    /**
     * These three constants equal the literal keys in the first table rows, so either form reaches
     * the same message.
     */
    public static final String EM_00301 = "EM-00301";
    public static final String EM_00302 = "EM-00302";
    public static final String EM_00303 = "EM-00303";


    /**
     * Cause keys share their number with an EM key; CAUSE-00302, for example, sits beside EM-00302
     * and ACTION-00302.
     */
    public static final String CAUSE00301 = "CAUSE-00301";
    public static final String CAUSE00302 = "CAUSE-00302";
    public static final String CAUSE00303 = "CAUSE-00303";


    public static final String ACTION00301 = "ACTION-00301";
    public static final String ACTION00302 = "ACTION-00302";
    public static final String ACTION00303 = "ACTION-00303";

    /**
     * These seventeen constants all hold "OBSOLETE", so the rows that use them all share that one
     * key. Loading proceeds row by row into a map, so the last of them wins: getString("OBSOLETE")
     * returns the port-search text, and the earlier rows are not reachable by key.
     */
    public static final String EM_00304 = "OBSOLETE";
    public static final String EM_00305 = "OBSOLETE";
    public static final String EM_00306 = "OBSOLETE";
    public static final String EM_00307 = "OBSOLETE";
    public static final String EM_00308 = "OBSOLETE";
    public static final String EM_00309 = "OBSOLETE";
    public static final String EM_00310 = "OBSOLETE";
    public static final String EM_00311 = "OBSOLETE";
    public static final String EM_00312 = "OBSOLETE";
    public static final String EM_00313 = "OBSOLETE";
    public static final String EM_00314 = "OBSOLETE";
    public static final String EM_00315 = "OBSOLETE";
    public static final String EM_00316 = "OBSOLETE";
    public static final String EM_00317 = "OBSOLETE";
    public static final String EM_00318 = "OBSOLETE";
    public static final String EM_00319 = "OBSOLETE";
    public static final String EM_00320 = "OBSOLETE";

    /**
     * Stored with itself as the value, so a lookup by this key yields the class name.
     */
    public static final String OJDL = "oracle.core.ojdl.logging.MessageIdKeyResourceBundle";

    /**
     * Each row is a {key, text} pair, and a null in either slot makes ListResourceBundle throw
     * NullPointerException when it loads. Numbered placeholders like {0} receive arguments by
     * position when a message is formatted.
     */
    private static final Object contents[][] = {

			{ "EM-00301", "Error al recuperar los datos de la aplicación de destino."},
			{"EM-00302", "Error al recuperar datos del servidor de destino en el domino de Oracle WebLogic Server."},
			{ "EM-00303", "Error al detectar los puntos finales del servicio Web para la aplicación de destino."},

			{EM_00304, "Error al llamar la operación {0} en el MBean {1} en MAS."},
			{EM_00305, "Error al realizar la consulta para el MBean {0} en MAS."},
			{EM_00306, "Error al actualizar el atributo MBean {0} para el MBean {1}."},
			{EM_00307, "Error al recuperar los datos de métrica de la tabla de métricas {0} de la aplicación {1}"},
			{EM_00308, "Error al iniciar el control de servicios Web."},
			{EM_00309, "Error al activar/desactivar la referencia a la política {0}."},
			{EM_00310, "Error al recuperar la información de política para el puerto de servicios Web {0} en la aplicación {1}."},
			{EM_00311, "Error al recuperar la información de versión de política para la política {0} en el puerto de servicios Web {1} de la aplicación {2}."},
			{EM_00312, "Cambio de configuración del atributo {0} en el puerto {1} correcto. valor Anterior: {1}  Valor Nuevo: {2}"},
			{EM_00313, "La referencia a la política {0} en el puerto {1} para la aplicación {2} está desactivada."},
			{EM_00314, "La referencia a la política {0} en el puerto {1} para la aplicación {2} está desactivada."},
			{EM_00315, "Iniciar destino de control {0} con el tipo {1}"},
			{EM_00316, "Error al controlar los servicios Web."},
			{EM_00317, "Error al controlar los servicios Web para la aplicación {0}."},
			{EM_00318, "Error al obtener la información de destino."},
			{EM_00319, "Error al obtener el objeto de mbean con el nombre {0}."},
			{EM_00320, "Error al actualizar el atributo {0}."},
			{EM_00312, "Error al obtener el permiso."},
			{EM_00313, "Error al buscar el puerto con el nombre {0}."},

            // Higher layer cause
            { "CAUSE-00301", "La aplicación de destino está caída."},
            { "CAUSE-00302", "El WebLogic Server de destino está caído."},
            { "CAUSE-00303", "La aplicación de destino está caída."},

            // Higher layer action
            { "ACTION-00301", "Asegúrese de que la aplicación de destino está en ejecución."},
            { "ACTION-00302", "Asegúrese de que el servidor de destino está activo y en ejecución."},
            { "ACTION-00303", "Asegúrese de que la aplicación de destino está en ejecución."},

            /* Do not translate the following value */
            {OJDL, "oracle.core.ojdl.logging.MessageIdKeyResourceBundle"}

		                            };

    /**
     * Hands back the shared static array, which ListResourceBundle reads once to fill its lookup
     * map.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
