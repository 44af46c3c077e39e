/*
 * Spanish message table for the cluster refresh command, supplying key-to-pattern pairs that
 * ResourceBundle.getBundle loads for a Spanish locale, chosen by the _es suffix. After the
 * no-argument constructor runs, the first lookup calls getContents and copies the pairs into a
 * cached map, so later lookups never rebuild the table. Keys absent here fall back to the parent
 * bundle chain, and a key missing everywhere makes getString throw MissingResourceException.
 */
package oracle.sysman.as.coherencecli.pojo.refresh;

import java.util.ListResourceBundle;

/**
 * Kept public with an accessible constructor because getBundle instantiates it by reflection; all
 * lookup behaviour is inherited from ListResourceBundle.
 */
public class RefreshOMSSideMsg_es extends ListResourceBundle {
    /**
     * Required no-argument constructor for reflective creation; there is no per-instance state to
     * set up.
     */
    public RefreshOMSSideMsg_es() {
    }

    /**
     * Hands back the shared static array, not a copy, so every instance sees the same pairs; the
     * base class reads it once into its own map, which is why changes made to the array after the
     * first lookup do not reach a bundle already loaded.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Pairs of key and Spanish text; keys must be spelled exactly as in the other locale bundles,
     * a null key or value fails the first lookup with NullPointerException, and a duplicated key
     * keeps only the later text. Placeholders take arguments by position: formatting
     * REFRESH_COH_CLUSTER_WRONG_TOKEN_COUNT with MessageFormat and 2, 1, 5 yields "2) Error de
     * recuento de tokens de archivo: se esperaba el recuento de tokens 1, pero se ha encontrado el
     * recuento de tokens "5"". FILE_FORMAT_ERROR embeds a line break and a tab, and
     * LINE_ERROR_MESSAGE matches REFRESH_COH_CLUSTER_UNEXPECTED_ERROR word for word.
     */
    static final Object[][] contents = { { "REFRESH_COH_CLUSTER_SUCCESS_MSG",
                                           "Todos los clusters de Coherence se han refrescado correctamente. Cualquier nueva caché y nodo correctamente configurado se agrega como destino en Oracle Enterprise Manager." },
                                         { "REFRESH_COH_CLUSTER_FAILURE_MSG",
                                           "{0}) Causa: \"{1}\"." },
                                         { "REFRESH_COH_CLUSTER_FILE_FORMAT_ERROR",
                                           "coherence_refresh_file: el formato correcto es:  \n"
                                             + "\t<nombre destino>\n" },
                                         { "REFRESH_COH_CLUSTER_EMCLI_EXECUTION_FAILURE",
                                           "Error de ejecución de EMCLI: <emcli refresh_wls> falló debido a los errores anteriores. Corrija los problemas señalados y vuelva a ejecutar el comando." },
                                         { "REFRESH_COH_CLUSTER_WRONG_TOKEN_COUNT",
                                           "{0}) Error de recuento de tokens de archivo: se esperaba el recuento de tokens {1}, pero se ha encontrado el recuento de tokens \"{2}\" " },
                                         { "REFRESH_COH_CLUSTER_ERROR",
                                           "{0}) Se ha encontrado un error en: {1}" },
                                         { "REFRESH_COH_CLUSTER_MESSAGE", "{0}" },
                                         { "REFRESH_COH_CLUSTER_UNEXPECTED_ERROR",
                                           "{0}) Se ha encontrado un error inesperado. compruebe los valores de las opciones obligatorias: <nombre destino>" },
                                         { "REFRESH_COH_CLUSTER_FILE_NO_ERROR",
                                           "No se han encontrado errores en el archivo de refrescamiento de cluster de Coherence. El refrescamiento comenzará ahora..." },
                                         { "END_LINE_MESSAGE",
                                           "Terminar la lectura de la entrada del cluster de Coherence para la línea nº {0}" },
                                         { "BEGIN_LINE_MESSAGE",
                                           "Empezar la lectura de la entrada del cluster de Coherence para la línea nº {0}" },
                                         { "LINE_ERROR_MESSAGE",
                                           "{0}) Se ha encontrado un error inesperado. compruebe los valores de las opciones obligatorias: <nombre destino>" },
                                         { "SYNTAX_CHECK_MESSAGE",
                                           "Comprobando el archivo {0} para ver los errores de sintaxis..." },
                                         { "TARGET_NOT_FOUND",
                                           "{0}) Destino [{1}] no encontrado. Compruebe el nombre del destino de cluster de Coherence especificado." },
                                         { "ERRORS", "ERRORS:" },
                                         { "WARNINGS", "WARNINGS:" },
                                         { "PLUGIN_VER_ERROR",
                                           "{0}) Se ha producido un error al recuperar la versión de plugin de Oracle Fusion Middleware para el agente {1}" },
                                         { "PLUGIN_VER_MISMATCH_ERROR_REDISC",
                                           "{0}) Debido a la gran cantidad de métricas que cambian los destinos de Coherence, el plugin de Oracle Fusion Middleware en el agente {1} se debe actualizar a la versión 12.1.0.3.0 o superior. Si no es así, Management Pack for Oracle Coherence no funcionará correctamente.\n\n"
                                             + "Se deben realizar los siguientes pasos para usar Management Pack for Oracle Coherence\n"
                                             + "1. Suprima este destino de cluster de Coherence de la página de Middleware. Se borrarán todos los datos históricos del repositorio.\n"
                                             + "2. Actualice el agente de Oracle Enterprise Manager {1} a la versión 12.1.0.2.0 o superior\n"
                                             + "3. En el mismo agente, aplique la versión de plugin de Oracle Fusion Middleware 12.1.0.3.0 o superior\n"
                                             + "4. Inicie la detección del cluster de Coherence\n\n"
                                             + "Al suprimir un destino de cluster de Coherence, se suprimirá el destino de cluster así como todos sus destinos de caché y nodo del miembro y sus datos asociados del repositorio de Oracle Enterprise Manager." },
                                         { "PRE12_PLUGIN_VER_MISMATCH_ERROR_REDISC",
                                           "{0}) Debido a la gran cantidad de métricas que cambian los destinos de Coherence, el plugin de Oracle Fusion Middleware en el agente {1} se debe actualizar a la versión 12.1.0.3.0 o superior. Si no es así, Management Pack for Oracle Coherence no funcionará correctamente.\n\n"
                                             + "Se deben realizar los siguientes pasos para usar Management Pack for Oracle Coherence\n"
                                             + "1. Suprima este destino de cluster de Coherence de la página de Middleware. Se borrarán todos los datos históricos del repositorio.\n"
                                             + "2. Asegúrese de que el agente de Oracle Enterprise Manager {1} tiene la versión 12.1.0.2.0 o superior\n"
                                             + "3. En el mismo agente, asegúrese de que la versión de plugin de Oracle Fusion Middleware es 12.1.0.3.0 o superior\n"
                                             + "4. Inicie la detección del cluster de Coherence\n\n"
                                             + "Al suprimir un destino de cluster de Coherence, se suprimirá el destino de cluster así como todos sus datos asociados del repositorio de Oracle Enterprise Manager." } };
}
