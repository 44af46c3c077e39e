/*
 * Holds the Spanish labels, headings and messages shown by the WebSocket monitoring view.
 * ResourceBundle.getBundle with a Spanish locale resolves to this class by its _es suffix.
 * ListResourceBundle calls getContents once, on the first lookup, and caches the pairs in a map
 * for later getString calls.
 */
package oracle.sysman.emas.rsc.wsmon;

import java.util.ListResourceBundle;

public class WebSocketMonitoringMsg_es extends ListResourceBundle {

    /**
     * Rows pair a lookup key with its Spanish text. The keys must be the same strings the other
     * locale tables use, including RECEIEVED as spelled, or that label falls back to the parent
     * bundle. For example, a lookup of CNT_PER_SEC under a Spanish locale yields "Recuento de
     * Mensajes por Segundo".
     */
    final static Object[][] contents = {
    

            { "WS_MON_HEADER", "Supervisión de WebSocket" },
            { "SUMMARY", "Resumen" },
            { "SERVER_NAME", "Nombre del Servidor" },
            { "TOTAL_NO_ENDPT", "Puntos Finales" },
            { "STATISTICS", "Estadísticas de WebSocket" },
            { "SESS_STATISTICS", "Sesión" },
            { "ERR_STATISTICS", "Error" },
            { "MSG_STATISTICS", "Mensaje" },
            { "TXT_MSG_STATISTICS", "Mensaje de Texto" },
            { "BIN_MSG_STATISTICS", "Mensaje Binario" },
            { "CTRL_MSG_STATISTICS", "Mensaje de Control" },
            { "ENDPOINTS", "Puntos Finales" },
            { "NAME", "Nombre" },
            { "TEST", "Probar" },
            { "TEST_ENDPOINT", "Probar punto final" },
            { "OPEN_SESS", "Sesiones Abiertas" },
            { "MAX_OPEN_SESS", "Máximo de Sesiones Abiertas" },
            { "THROWABLE_CLASS_NAME", "Nombre de Clase para Devolver" },
            { "ERROR_COUNT", "Recuento de Errores" },
            { "SENT", "Enviado" },
            { "RECEIEVED", "Recibido" },
            { "MSG_COUNT", "Recuento de Mensajes" },
            { "MSG_SIZE", "Tamaño del Mensaje" },
            { "CNT_PER_SEC", "Recuento de Mensajes por Segundo" },
            { "MIN", "Mínimo" },
            { "MAX", "Máximo" },
            { "AVG", "Media" },
            { "EMPTY_SESS_STATISTICS", "No hay estadísticas de sesión disponibles." },
            { "EMPTY_ERR_STATISTICS", "No hay estadísticas de error disponibles." },
            { "EMPTY_MSG_STATISTICS", "No hay estadísticas de mensajes disponibles." },
            { "EMPTY_TXT_MSG_STATISTICS", "No hay estadísticas de mensajes de texto disponibles." },
            { "EMPTY_BIN_MSG_STATISTICS", "No hay estadísticas de mensajes binarios disponibles." },
            { "EMPTY_CTRL_MSG_STATISTICS", "No hay estadísticas de mensajes de control disponibles." },
            { "ERROR_MESSAGE_1", "Se ha producido una excepción al inicializar los datos de supervisión de WebSocket" },


    
    };

    /**
     * Returns the static table itself, which ListResourceBundle reads when it builds its cache.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }
}
