/*
 * Italian messages for the emcli refresh_wls verb, loaded by ResourceBundle when an Italian locale
 * is requested for the RefreshClientSideMsg base name. A single static table maps three keys to
 * their Italian text: the help-group name, a one-line summary and the multi-line usage guide for
 * the domain refresh input file. ListResourceBundle reads the table through getContents and serves
 * getString calls from the lookup it builds, so no other state is involved.
 */
package oracle.sysman.emas.sdk.discovery.emcli.refresh;

import java.util.ListResourceBundle;

/**
 * The _it suffix is the part of the class name that getBundle matches to Italian locales. Any key
 * not present here is searched for in the parent bundles that getBundle chains behind this one.
 */
public class RefreshClientSideMsg_it extends ListResourceBundle {
    static final Object[][] contents = {
        {"REFRESH_HELP_GROUP",
                "Aggiorna verbi dominio WLS"
        }
        , {"REFRESH_SUMMARY",
                "\t  -- Consente di aggiornare un dominio Oracle Fusion Middleware/WebLogic"
        }
        , {"REFRESH_USAGE",
                "  emcli refresh_wls\n"
                + "        -input_file=domain_refresh_file:file_path\n"
                + "        [-debug]\n\n"
                + "  Descrizione:\n"
                + "    utilizzato per abilitare o disabilitare uno o pi\u00f9 domini di\n"
                + "    Oracle WebLogic Server (tipo di destinazione --> weblogic_domain). Il verbo EMCLI\n"
                + "    refresh_wls legge un file denominato domain_refresh_file \n"
                + "    per aggiornare WebLogic Server. \n"
                + "    Il file domain_refresh_file \u00e8 obbligatorio per effettuare l'aggiornamento.\n"
                + "    L'amministratore deve creare il file prima di eseguire l'aggiornamento.\n"
                + "  Opzioni:\n"
                + "    -domain_refresh_file\n"
                + "        Percorso completamente qualificato del file CSV( Comma Separated Values) che\n"
                + "    contiene pi\u00f9 righe del nome destinazione e dell'azione di aggiornamento\n"
                + "    (abilita/disabilita l'aggiornamento dei domini o degli insiemi WLS da aggiornare). \n"
                + "    -debug\n"
                + "        Se specificato, esegue il verbo in modalit\u00e0 descrittiva ai fini di debug. \n\n"
                + "  Esempio1:\n\n"
                + "    $emcli refresh_wls \n"
                + "          -input_file=domain_refresh_file:/tmp/refresh/emcli/domain_refresh_file.csv -debug\n\n"
                + "  Struttura di domain_refresh_file di esempio per WLS WebLogic Server. \n\n"
                + "   <nome destinazione>,<opzione di aggiornamento>\n"
                + "   <nome destinazione>,<opzione di aggiornamento>\n\n"
                + "   Informazioni importanti sul formato di domain_refresh_file:\n"
                + "   1) Il nome della destinazione deve essere il nome completamente qualificato della destinazione del dominio. \n"
                + "   2) Ogni destinazione sar\u00e0 di tipo \"weblogic_domain\".\n"
                + "   3) I valori validi per l'opzione di aggiornamento sono \"E\", \"D\" e \"R\". \"E\"\n"
                + "      abilita l'aggiornamento per il dominio WLS, mentre \"D\" disabilita l'aggiornamento per il dominio WLS\n"
                + "      e \"R\" rimuove le destinazioni eliminate dal dominio WebLogic.\n"
                + "   4) Il delimitatore utilizzato \u00e8 la virgola (,), \n"
                + "   5) Il numero totale di token in ogni riga \u00e8 fisso e deve essere uguale a 2. \n"
                + "   6) L'ordine dei parametri \u00e8 fisso. Occorre specificare i parametri nello stesso\n"
                + "      ordine specificato in precedenza nella struttura del file di esempio. \n"
                + "   7) Struttura di esempio di domain_refresh_file: - \n"
                + "   -----------------------------------------------------\n"
                + "   \t/Farm01_base_domain/base_domain,D\n"
                + "   \t/Farm02_base_domain/base_domain,E\n"
                + "   \t/Farm03_base_domain/base_domain,R\n"
                + "   -----------------------------------------------------\n"
                + "   \t - La prima immissione disabilita l'aggiornamento per la destinazione /Farm01_base_domain/base_domain\n"
                + "   \t - La seconda immissione abilita l'aggiornamento per la destinazione /Farm02_base_domain/base_domain\n"
                + "   \t - La terza immissione rimuove da Enterprise Manager le destinazioni eliminate da /Farm03_base_domain/base_domain\n\n"
        }
    };

    /**
     * Called by ListResourceBundle, not by code that reads messages, to supply the pairs for its
     * key map.
     */
    @Override
    public Object[][] getContents() {
        // Returns the static table itself instead of a copy.
        return contents;
    }
}
