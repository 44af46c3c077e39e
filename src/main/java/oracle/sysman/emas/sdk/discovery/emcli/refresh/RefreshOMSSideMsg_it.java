/*
 * Supplies the Italian texts of the refresh command's messages as a ListResourceBundle. The static
 * table of key/text pairs reaches the bundle through getContents, and lookups are then answered by
 * key. ResourceBundle.getBundle selects this class from its _it suffix for an Italian locale, so a
 * key that is missing or misspelled here cannot be found under that locale. The keys match the
 * French and Japanese bundles one for one.
 */
package oracle.sysman.emas.sdk.discovery.emcli.refresh;

import java.util.ListResourceBundle;

/**
 * Messages of refreshing EMCLI commands.
 * 
 */
public class RefreshOMSSideMsg_it extends ListResourceBundle 
{
  /**
   * Texts with numbered placeholders are MessageFormat patterns whose arguments the caller
   * supplies. For instance, REFRESH_DOMAIN_WRONG_TOKEN_COUNT with arguments 2, 2 and 3 formats to
   * "2) Errore di conteggio dei token del file. Conteggio dei token previsto: 2. Conteggio dei
   * token trovato: "3". ". The escaped double quotes around {2} stay literal in the output.
   * Doubled apostrophes, as in l''aggiornamento, print as one apostrophe after formatting. Rows
   * without placeholders, such as ERRORS, are returned exactly as stored.
   */
  static final Object[][] contents = 
  {
    {"REFRESH_DOMAIN_SUCCESS_MSG", "Aggiornamento riuscito. L'aggiornamento di tutti i domini WLS è stato completato correttamente."},
    {"REFRESH_DOMAIN_FAILURE_MSG", "{0}) Causa: \"{1}\"."},  
    {"REFRESH_DOMAIN_FILE_FORMAT_ERROR", "domain_refresh_file - Formato corretto:  \n\t<nome destinazione>,<azione di aggiornamento>\n"},
    {"REFRESH_DOMAIN_EMCLI_EXECUTION_FAILURE", "Errore di esecuzione EMCLI: <emcli refresh_wls> non riuscito a causa degli errori riportati in precedenza. Correggere i problemi segnalati ed eseguire di nuovo il comando."},
    {"REFRESH_DOMAIN_WRONG_TOKEN_COUNT", "{0}) Errore di conteggio dei token del file. Conteggio dei token previsto: {1}. Conteggio dei token trovato: \"{2}\". "},  
    {"REFRESH_DOMAIN_WRONG_REFRESH_OPTION", "{0}) Errore di opzione di aggiornamento non valida: le opzioni di aggiornamento valide sono \"E\" (per abilitare l''aggiornamento) OPPURE \"D\" (per disabilitare l''aggiornamento) OPPURE \"R\" (per rimuovere le destinazioni eliminate dal dominio WebLogic). È stato trovato \"{1}\". "},  
    {"REFRESH_DOMAIN_ERROR", "{0}) Rilevato errore in: {1}"}, 
    {"REFRESH_DOMAIN_MESSAGE", "{0}"}, 
    {"REFRESH_DOMAIN_UNEXPECTED_ERROR", "{0}) Errore imprevisto: controllare i valori delle opzioni obbligatorie <nome destinazione> <azione di aggiornamento>"},
    {"REFRESH_DOMAIN_FILE_NO_ERROR", "Nessun errore trovato nel file di aggiornamento del dominio. Avrà inizio l'aggiornamento delle destinazioni specificate..."},
    {"END_LINE_MESSAGE", "Inizio della lettura della voce di dominio WLS per la riga numero {0}"},
    {"BEGIN_LINE_MASSAGE", "Inizio della lettura della voce di dominio WLS per la riga numero {0}"},
    {"LINE_ERROR_MESSAGE", "{0}) Errore imprevisto: controllare i valori delle opzioni obbligatorie <nome destinazione> <azione di aggiornamento>"},
    {"SYNTAX_CHECK_MESSAGE", "Verifica della presenza di errori di sintassi nel file {0} in corso..."},
    {"REFRESH_ENABLE_SUCCESS", "Il job aggiornato è stato abilitato per la destinazione [{0}]"},
    {"REFRESH_ENABLE_FAILURE", "Abilitazione del job aggiornato non riuscita per la destinazione [{0}]"}, 
    {"REFRESH_DISABLE_SUCCESS", "Il job aggiornato è stato disabilitato per la destinazione [{0}]"},
    {"REFRESH_DISABLE_FAILURE", "Disabilitazione del job aggiornato non riuscita per la destinazione [{0}]"},
    {"TARGET_NOT_FOUND", "{0}) Destinazione [{1}] non trovata. Controllare il nome completamente classificato della destinazione specificata."},
    {"ERRORS", "ERRORS:"},
    {"WARNINGS", "WARNINGS:"},
    {"CAN_NOT_DETERMINE_DELETE", "Enterprise Manager non è in grado di determinare se le seguenti destinazioni possono essere o meno eliminate."},
    {"NO_SYNC_REQUIRED", "Nessuna destinazione eliminata. Non sono state trovate destinazioni che è possibile eliminare."},
    {"SYNC_START", "Avvio dell''aggiornamento (Rimuovi destinazioni) per {0}"},
    {"SYNC_FINISH", "Aggiornamento terminato (Rimuovi destinazioni) per {0}"}, 
  };
  
  /**
   * Return the localized messages.
   * 
   * @return the messages
   */
  public Object[][] getContents() 
  { 
    // ListResourceBundle reads this array once, on the first key lookup, and builds its own map
    // from it. The method returns the shared static array itself rather than a copy.
    return contents;
  }
}
