/*
 * Spanish messages for the emcli refresh_wls verb. They are selected by ResourceBundle when a
 * Spanish locale is requested for the RefreshClientSideMsg base name. One static two-column table
 * maps three keys to their localized strings: the help-group heading, a one-line summary and the
 * multi-line usage description. ListResourceBundle obtains the table through getContents and
 * answers getString lookups from it, so this class only supplies data and keeps no other state.
 */
package oracle.sysman.emas.sdk.discovery.emcli.refresh;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class by appending the _es suffix to the base name, so that suffix must
 * stay as it is. Lookups for keys not defined here go on to the parent bundles in the chain that
 * getBundle builds.
 */
public class RefreshClientSideMsg_es extends ListResourceBundle {
    /**
     * Each row is a key followed by its value, and both must be non-null for ListResourceBundle to
     * load the table. The three keys must be spelled exactly as in the other language variants,
     * because lookup is by exact string. In the usage text, a sample line such as
     * /Farm02_base_domain/base_domain,E splits at its single comma into exactly two tokens, the
     * target name and the option E. The leading tab and dashes of the summary are part of its
     * value.
     */
    static final Object[][] contents = {
        {"REFRESH_HELP_GROUP",
                "Refrescar Verbos de Dominio de WLS"
        }
        , {"REFRESH_SUMMARY",
                "\t  -- Refrescar Dominio de WebLogic/Oracle Fusion Middleware"
        }
        , {"REFRESH_USAGE",
                "  emcli refresh_wls\n"
                + "        -input_file=domain_refresh_file:file_path\n"
                + "        [-debug]\n\n"
                + "  Descripci\u00f3n:\n"
                + "    Se utiliza para activar/desactivar el refrescamiento de uno o varios dominios\n"
                + "    del servidor de Oracle WebLogic (tipo de destino --> weblogic_domain). El verbo EMCLI \n"
                + "    refresh_wls lee un archivo etiquetado domain_refresh_file \n"
                + "    para refrescar el servidor de WebLogic. \n"
                + "    El archivo domain_refresh_file es necesario; el refrescamiento no se puede producir sin \u00e9l.\n"
                + "    El administrador debe crear el archivo antes de realizar el refrescamiento.\n"
                + "  Opciones:\n"
                + "    -domain_refresh_file\n"
                + "        ruta de acceso totalmente cualificada del archivo CSV (valores separados por comas) que \n"
                + "        contiene varias l\u00edneas del nombre del destino y la acci\u00f3n de refrescamiento \n"
                + "        (Activa/desactiva el refrescamiento de las granjas/dominios WLS que hay que refrescar). \n"
                + "    -debug\n"
                + "        Si se especifica, ejecuta el verbo en el modo Verbose para fines de depuraci\u00f3n. \n\n"
                + "  Ejemplo 1:\n\n"
                + "    $emcli refresh_wls \n"
                + "          -input_file=domain_refresh_file:/tmp/refresh/emcli/domain_refresh_file.csv -debug\n\n"
                + "  Estructura de domain_refresh_file de ejemplo para el servidor de WebLogic de WLS. \n\n"
                + "   <nombre de destino>,<opci\u00f3n de refrescamiento>\n"
                + "   <nombre de destino>,<opci\u00f3n de refrescamiento>\n\n"
                + "   Es importante observar el formato de domain_refresh_file:\n"
                + "   1) El nombre de destino debe ser un nombre totalmente cualificado del destino del dominio. \n"
                + "   2) Todos los destinos se tratar\u00e1n como si fueran del tipo \"weblogic_domain\".\n"
                + "   3) Los valores v\u00e1lidos de la opci\u00f3n de refrescamiento son \"E\", \"D\" y \"R\". \"E\" activar\u00e1 \n"
                + "      el refrescamiento para el dominio de WLS y \"D\" desactivar\u00e1 el refrescamiento para el dominio de WLS,\n"
                + "      y \"R\" suprimir\u00e1 los destinos que se hayan eliminado del dominio de WebLogic.\n"
                + "   4) El delimitador que se utiliza es una coma (,). \n"
                + "   5) El n\u00famero total de tokens de cada l\u00ednea se corrige debe ser igual a 2. \n"
                + "   6) Se corrige el orden de los par\u00e1metros. Debe proporcionar los par\u00e1metros en el mismo orden \n"
                + "      que se ha especificado anteriormente en la estructura del archivo de ejemplo. \n"
                + "   7) Una estructura de ejemplo de domain_refresh_file podr\u00eda ser: - \n"
                + "   -----------------------------------------------------\n"
                + "   \t/Farm01_base_domain/base_domain,D\n"
                + "   \t/Farm02_base_domain/base_domain,E\n"
                + "   \t/Farm03_base_domain/base_domain,R\n"
                + "   -----------------------------------------------------\n"
                + "   \t - La primera entrada desactiva el refrescamiento de target /Farm01_base_domain/base_domain\n"
                + "   \t - La segunda entrada activa el refrescamiento del destino /Farm02_base_domain/base_domain\n"
                + "   \t - La tercera entrada suprimir\u00e1 los destinos de Enterprise Manager que se hayan suprimido de /Farm03_base_domain/base_domain\n\n"
        }
    };

    /**
     * Supplies the pairs from which ListResourceBundle builds its lookup map; user code reads
     * messages through getString instead of calling this.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array directly, without copying it, so repeated calls return
        // the same instance.
        return contents;
    }
}
