/*
 * Supplies the Italian user-interface text for the user messaging preferences screens as a
 * list-based resource bundle. The platform's ResourceBundle machinery calls getContents, turns the
 * returned key/value rows into a lookup table, and answers getString and getObject calls from it.
 * Keys not found here fall through to the parent bundle, if one is chained. The class keeps no
 * other state: every instance reads the same static table. That table is the single place to add,
 * rename or reword a label, and the keys must match exactly what the calling screens ask for.
 */
package oracle.ucsinternal.userprefs.ui;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means this class only has to supply the row array. Key lookup,
 * getKeys and parent fallback come from the superclass. When ResourceBundle.getBundle loads a base
 * name of Labels for a locale whose language is Italian, this class is found through its _it
 * suffix. If a key is missing here and in every parent, getObject throws MissingResourceException.
 * Looking up a null key throws NullPointerException.
 */
public class Labels_it extends ListResourceBundle
{
  /**
   * Called by the ListResourceBundle superclass, not by screen code. The superclass copies each
   * row into its own lookup map, keyed by the first element, the first time a key is looked up or
   * listed. Each row must hold exactly two elements, a String key and then its value. If any key
   * or value is null, building that map throws NullPointerException. When two rows share a key,
   * the row that comes later in the array replaces the earlier one.
   */
  @Override
public Object[][] getContents()
  {
    // Hands back the shared static array itself, so every instance of this bundle sees the same
    // rows. If code changed an element of the returned array before the first lookup, it would
    // change what every instance reports. Once an instance has built its lookup map, later edits
    // to the array no longer reach that instance.
    return contents;
  }

  /**
   * Rows are grouped by screen: frame, login, buttons, home, settings, channels, filters,
   * conditions, actions, help, drop-down lists and errors. The grouping is only a reading aid,
   * because lookup goes by key and not by position. Adjacent string literals joined with + are
   * folded into one constant, so each fragment must carry its own spacing; for example, "fare
   * clic" + " qui" yields "fare clic qui". Every value is a String, so getString works for every
   * key. Some keys are meant to be built from numbers. DAY_OF_WEEK_1 to DAY_OF_WEEK_7 follow
   * Calendar numbering, where SUNDAY is 1, so "DAY_OF_WEEK_" + 2 gives "Lunedì". WEEK_OF_MONTH_-1
   * uses a negative number for the last week. The final row is an ordinary entry, so getKeys lists
   * it and getString returns the text "true".
   */
  static final Object[][] contents = {
  /********************************************************************************
   --- TOP FRAME ---
  ********************************************************************************/
    {"FRAME_TITLE",   "Preferenze comunicazione utente"},
    {"FRAME_VERSION", "User Messaging Services versione: " +
                      "12.1.3.0.0"},
    {"FRAME_HOME_TEXT", "Home"},
    {"FRAME_HOME_DESC", "Fare clic qui per accedere alla home page."},
    {"FRAME_CHANNELS_TEXT", "Canali comunicazione"},
    {"FRAME_CHANNELS_DESC", "Fare clic qui per accedere alla pagina di " +
                            "gestione dei canali."},
    {"FRAME_FILTERS_TEXT",  "Filtri di messaggistica"},
    {"FRAME_FILTERS_DESC",  "Fare clic qui per accedere alla pagina di " +
                            "gestione dei filtri di messaggistica."},
    {"FRAME_CONTROLS_TEXT", "Filtri controllo chiamate"},
    {"FRAME_CONTROLS_DESC", "Fare clic qui per accedere alla pagina di " +
                            "gestione dei filtri di controllo chiamate."},
    {"FRAME_SETT_TEXT", "Impostazioni"},
    {"FRAME_SETT_DESC", "Fare clic qui per modificare le impostazioni delle " +
                        "preferenze."},
    {"FRAME_HELP_TEXT", "Guida"},
    {"FRAME_HELP_DESC", "Fare clic qui per visualizzare la Guida."},
    {"FRAME_LOUT_TEXT", "Logout"},
    {"FRAME_LOUT_TIP",  "È necessario chiudere tutti i browser per eseguire " +
                        "il logout."},
    {"FRAME_LOUT_DESC", "Fare clic qui per eseguire il logout."},
    {"FRAME_COPYRIGHT", "Copyright © 2009-2015, Oracle e/o relative " +
                        "consociate. Tutti i diritti riservati."},
    {"FRAME_TRADEMARK", "Oracle è un marchio registrato di " +
                        "Oracle Corporation e/o delle relative consociate. " +
                        "Altri nomi possono essere marchi dei rispettivi " +
                        "proprietari."},
    {"FRAME_LOGIN_AS", "Collegato come"},


  /********************************************************************************
   --- LOGIN BUTTON ---
  ********************************************************************************/
    {"LOGIN_TITLE",  "Login preferenze comunicazione utente"},
    {"LOGIN_HEADER", "Preferenze utente di login"},
    {"LOGIN_NAME",   "Nome utente"},
    {"LOGIN_PASS",   "Password"},
    {"LOGIN_BUTTON", "Login"},
    {"LOGIN_ERROR",  "Nome utente/password non validi"},

  /********************************************************************************
   --- BUTTONS ---
  ********************************************************************************/
    {"BUTTON_OK",     "OK"},
    {"BUTTON_CANCEL", "Annulla"},
    {"BUTTON_CREATE", "Crea"},
    {"BUTTON_MODIFY", "Modifica"},
    {"BUTTON_DELETE", "Elimina"},
    {"BUTTON_MOVE_UP",   "Sposta in alto"},
    {"BUTTON_MOVE_DOWN", "Sposta in basso"},
    {"BUTTON_ENABLE",  "Abilita/disabilita filtro"},
    {"BUTTON_ADD",     "Aggiungi"},
    {"BUTTON_DEFAULT_MESSAGE", "Imposta canale di messaggistica predefinito"},
    {"BUTTON_DEFAULT_VOICE",   "Imposta canale controllo chiamate predefinito"},

  /********************************************************************************
   --- HOME PAGE ---
  ********************************************************************************/
    // left frame: accessibility
    {"ACCESSIBILITY_TEXT", "Modalità di accesso facilitato"},
    {"ACCESSIBILITY_DESC", "Selezionare l'elemento appropriato in questa " +
                           "lista per modificare la modalità di accesso " +
                           "facilitato."},
    {"ACCESSIBILITY_default", "Standard"},
    {"ACCESSIBILITY_screenReader", "Lettore di schermo"},

    {"LOCALE_TEXT", "Origine impostazioni nazionali"},
    {"LOCALE_DESC", "Selezionare l'elemento appropriato in questa lista per " +
                    "modificare la priorità dell'origine delle impostazioni " +
                    "nazionali."},
    {"LOCALE_browser",  "Dal browser"},
    {"LOCALE_identity", "Da area di memorizzazione identità"},

    {"CONTRAST_LABEL", "Contrasto elevato"},
    {"CONTRAST_DESC",  "Evidenzia il testo"},

    {"FONT_LABEL", "Caratteri grandi"},
    {"FONT_DESC",  "Testo di dimensioni maggiori"},

    {"PROFILE_LABEL", "Nome profilo"},
    {"PROFILE_DESC",  "Consente di cambiare il profilo predefinito per " +
                      "l'applicazione."},

    // right frame
    {"APPLCORE_TAB", "Comunicazione utente"},
    {"APPLCORE_NAV", "Preferenze generali"},

  /********************************************************************************
   --- SETTINGS PAGE ---
  ********************************************************************************/
    {"SETTINGS_TITLE", "Impostazioni preferenze comunicazione utente"},
    {"SETTINGS_DESC",  "Impostazioni preferenze personali"},
    {"SETTINGS_RESET_TEXT", "Ripristina valori predefiniti"},
    {"SETTINGS_RESET_DESC", "Fare clic qui per ripristinare i valori " +
                            "predefiniti delle impostazioni."},
    {"SETTINGS_SUBMIT_TEXT", "Salva le modifiche"},
    {"SETTINGS_SUBMIT_DESC", "Fare clic qui per salvare le modifiche."},

  /********************************************************************************
   --- FILTER CHANNELS PAGE ---
  ********************************************************************************/
    // Channels page
    {"CHANNELS_TITLE", "Canali disponibili"},
    {"CHANNELS_SUMMARY", "Questa tabella elenca i canali di comunicazione " +
                         "personali."},
    {"CHANNELS_CREATE_TEXT", "Crea canale"},
    {"CHANNELS_CREATE_DESC", "Fare clic qui per creare un nuovo canale."},
    {"CHANNELS_DELETE_TEXT", "Elimina canale"},
    {"CHANNELS_DELETE_DESC", "Selezionare un canale di seguito e fare clic" +
                             " qui per eliminarlo."},
    {"CHANNELS_DELETE_MESG", "Si è certi di voler eliminare il canale " +
                             "selezionato?"},
    {"CHANNELS_MODIFY_TEXT", "Modifica canale"},
    {"CHANNELS_MODIFY_DESC", "Selezionare un canale di seguito e fare clic" +
                             " qui per modificarlo."},
    {"CHANNELS_DEFAULT_MESSAGE", "Selezionare un canale di seguito per " +
                                 "impostarlo come canale di messaggistica " +
                                 "predefinito o annullarne l'impostazione."},
    {"CHANNELS_DEFAULT_VOICE", "Selezionare un canale vocale di seguito per " +
                               "impostarlo come canale di controllo chiamate " +
                               "predefinito o annullarne l'impostazione."},
    {"CHANNELS_HELP", "Fare clic qui per ottenere assistenza per le " +
                      "domande relative ai canali."},

    {"CHANNEL_NAME_TEXT",   "Nome"},
    {"CHANNEL_TYPE_TEXT",   "Tipo"},
    {"CHANNEL_ADDRESS_TEXT", "Indirizzo"},
    {"CHANNEL_DEFAULT_TEXT", "Predefinito"},
    {"CHANNEL_MESSAGE_TEXT", "Predefinito"},
    {"CHANNEL_VOICE_TEXT",   "Controllo chiamate predefinito"},
    {"CHANNEL_NOTE_TEXT", "NOTA"},
    {"CHANNEL_NOTE_VAL1", "Non utilizzare questo canale per la notifica " +
                          "utente BPEL o Human Workflow."},
    {"CHANNEL_NOTE_VAL2", "Non è memorizzato nel sistema di gestione delle " +
                          "identità e non funzionerà."},

  /********************************************************************************
   --- CHANNEL PAGE ---
  ********************************************************************************/
    {"CHANNEL_NAME_DESC", "Immettere un nome univoco per questo canale."},
    {"CHANNEL_NAME_REQU", "È necessario un nome univoco per il canale."},

    {"CHANNEL_TYPE_DESC", "Selezionare il tipo per questo canale"},
    {"CHANNEL_TYPE_REQU", "È necessario selezionare un tipo di consegna per " +
                          "questo canale."},

    {"CHANNEL_ADDRESS_DESC", "Immettere un indirizzo per questo canale"},
    {"CHANNEL_ADDRESS_REQU", "È necessario un indirizzo di consegna per " +
                             "questo canale."},
    {"ERROR_CHANNEL_INVALID_ADDRESS", "Valore non valido"},

    {"CHANNEL_DEFAULT_MESSAGE", "Imposta come canale di messaggistica " +
                                "predefinito"},
    {"CHANNEL_DEFAULT_VOICE",   "Imposta come canale di controllo " +
                                "chiamate predefinito"},
    {"CHANNEL_MESSAGE_DESC", "I messaggi utilizzano per impostazione " +
                             "predefinita questo canale in assenza di un " +
                             "filtro di messaggistica corrispondente."},
    {"CHANNEL_VOICE_DESC",   "Le chiamate utilizzano per impostazione " +
                             "predefinita questo canale in assenza di un " +
                             "filtro di controllo chiamate corrispondente."},
    {"CHANNEL_UNSUPPORTED", "Questo canale non verrà utilizzato poiché il " +
                            "servizio non è disponibile al momento."},

  /********************************************************************************
   --- FILTERS PAGE ---
  ********************************************************************************/
    {"FILTERS_MESSAGE_TITLE", "Filtri di messaggistica"},
    {"FILTERS_SUMMARY_MESSAGE", "Questa tabella elenca i filtri di " +
                                "messaggistica."},
    {"FILTERS_VOICE_TITLE",   "Filtri controllo chiamate"},

    {"FILTERS_CREATE_TEXT", "Crea filtro"},
    {"FILTERS_CREATE_DESC", "Fare clic qui per creare un nuovo filtro."},

    {"FILTERS_DELETE_TEXT", "Elimina filtro"},
    {"FILTERS_DELETE_DESC", "Selezionare un filtro di seguito e fare clic qui" +
                            " per eliminarlo."},
    {"FILTERS_DELETE_MESG", "Si è certi di voler eliminare il filtro selezionato?"},

    {"FILTERS_MODIFY_TEXT", "Modifica filtro"},
    {"FILTERS_MODIFY_DESC", "Selezionare un filtro di seguito e fare clic qui" +
                            " per modificarlo."},

    {"FILTERS_MOVE_UP", "Selezionare un filtro di seguito e fare clic qui per" +
                        " spostarlo in alto."},
    {"FILTERS_MOVE_DOWN", "Selezionare un filtro di seguito e fare clic qui " +
                          "per spostarlo in basso."},

    {"FILTERS_ACTIVE_ENABLE", "Fare clic qui per abilitare il filtro selezionato."},
    {"FILTERS_ACTIVE_DISABLE", "Fare clic qui per disabilitare il filtro selezionato."},
    {"FILTERS_ACTIVE_CHOICE", "Selezionare un filtro di seguito e fare clic qui " +
                              "per disabilitarlo."},

    {"FILTERS_HELP", "Fare clic qui per ottenere assistenza per le domande " +
                     "relative ai filtri."},

  /********************************************************************************
   --- FILTER TABLE ---
  ********************************************************************************/

    {"FILTER_NAME_TEXT", "Nome"},
    {"FILTER_NAME_REQU", "È necessario un nome univoco per questo filtro."},
    {"FILTER_NAME_DESC", "Immettere un nome univoco per questo filtro."},
    {"FILTER_NAME_AUTO",    "Filtro personale"},
    {"FILTER_NAME_MESSAGE", "Filtro di messaggistica personale"},
    {"FILTER_NAME_VOICE",   "Filtro controllo chiamate personale"},

    {"FILTER_DESC_TEXT", "Descrizione"},
    {"FILTER_DESC_DESC", "Immettere commenti descrittivi per questo filtro."},

    {"FILTER_ENABLED_TEXT", "Abilitato"},
    {"FILTER_ENABLED_INFO", "Filtro abilitato. I filtri disabilitati non " +
                            "vengono utilizzati nella gestione della " +
                            "messaggistica."},
    {"FILTER_ENABLED_DESC", "Fare clic qui per abilitare questo filtro."},

    {"FILTER_TIME_TEXT", "Fuso orario di riferimento"},
    {"FILTER_TIME_DESC", "Le condizioni sensibili al tempo sono basate su " +
                         "questo fuso orario."},

    {"FILTER_CONDITION_ALL_TEXT", "corrispondenza con tutte le seguenti condizioni"},
    {"FILTER_CONDITION_ANY_TEXT", "corrispondenza con una qualsiasi delle seguenti condizioni"},
    {"FILTER_CONDITION_HELP", "Fare clic qui per ottenere assistenza per le " +
                              "domande relative alle condizioni."},
    {"FILTER_CONDITION_IF_TEXT", "Se"},
    {"FILTER_CONDITION_DESC", "Condizioni di questo filtro."},
    {"FILTER_CONDITION_SELECT", "Selezionare un tipo di condizione per questo filtro."},
    {"FILTER_CONDITION_SUMMARY", "Questa tabella elenca le condizioni del filtro."},
    {"FILTER_CONDITION_EMPTY", "Aggiungi condizioni per questo filtro."},
    {"FILTER_CONDITION_EMPTY_ANY", "In assenza di condizioni non verrà mai " +
                                   "selezionato questo filtro."},
    {"FILTER_CONDITION_EMPTY_ALL", "In assenza di condizioni verrà selezionato " +
                                   "questo filtro se non verrà trovato alcun " +
                                   "filtro precedente corrispondente."},

    {"FILTER_CONDITION_ATTR", "Attributo"},
    {"FILTER_CONDITION_ATTR_REQU", "È necessario selezionare un attributo per " +
                                   "questa condizione."},
    {"FILTER_CONDITION_ATTR_DESC", "Selezionare un attributo da valutare per " +
                                   "questa condizione."},

    {"FILTER_CONDITION_OPER", "Operatore"},
    {"FILTER_CONDITION_OPER_REQU", "È necessario selezionare un operatore per " +
                                   "questa condizione."},
    {"FILTER_CONDITION_OPER_DESC", "Selezionare un operatore per la valutazione " +
                                   "di questa condizione."},

    {"FILTER_CONDITION_CREATE_DESC", "Fare clic qui per creare una nuova " +
                                     "condizione del filtro."},
    {"FILTER_CONDITION_CREATE_TEXT", "Crea condizione"},

    {"FILTER_CONDITION_MODIFY_DESC", "Selezionare una condizione di seguito e " +
                                     "fare clic qui per modificarla."},
    {"FILTER_CONDITION_MODIFY_TEXT", "Modifica condizione"},

    {"FILTER_CONDITION_DELETE_DESC", "Selezionare una condizione di seguito e " +
                                     "fare clic qui per eliminarla."},
    {"FILTER_CONDITION_DELETE_MESG", "Si è certi di voler eliminare la " +
                                     "condizione selezionata?"},
    {"FILTER_CONDITION_DELETE_TEXT", "Elimina condizione"},

    {"FILTER_CONDITION_VALUE",  "Operando"},
    {"FILTER_CONDITION_VALUE2", "Operando 2"},
    {"FILTER_CONDITION_VALUE_ALLOWED_REQU", "È necessario selezionare un valore " +
                                   "per questa condizione."},
    {"FILTER_CONDITION_VALUE_ALLOWED_DESC", "Selezionare un valore rispetto " +
                                   "al quale valutare questa condizione."},
    {"FILTER_CONDITION_VALUE_REQU", "È necessario un valore rispetto al quale " +
                                    "valutare questa condizione."},
    {"FILTER_CONDITION_VALUE_DESC", "Immettere un valore rispetto al quale " +
                                    "valutare questa condizione."},
    {"FILTER_CONDITION_VALUE2_ALLOWED_REQU", "È necessario selezionare un " +
                                    "secondo valore per questa condizione."},
    {"FILTER_CONDITION_VALUE2_ALLOWED_DESC", "Selezionare un secondo valore " +
                                "rispetto al quale valutare questa condizione."},
    {"FILTER_CONDITION_VALUE2_REQU", "È necessario un secondo valore rispetto " +
                                     "al quale valutare questa condizione."},
    {"FILTER_CONDITION_VALUE2_DESC", "Immettere un secondo valore rispetto al " +
                                     "quale valutare questa condizione."},

    {"FILTER_CONDITION_VALUE_DAYOFWEEKS_REQU", "È necessario selezionare un " +
                                     "giorno per questa condizione."},
    {"FILTER_CONDITION_VALUE_DAYOFWEEKS_DESC", "Selezionare un giorno rispetto " +
                                     "al quale valutare questa condizione."},
    {"FILTER_CONDITION_VALUE_DAYOFMONTHS_REQU", "È necessario selezionare un " +
                                     "giorno per questa condizione."},
    {"FILTER_CONDITION_VALUE_DAYOFMONTHS_DESC", "Selezionare un giorno rispetto " +
                                     "al quale valutare questa condizione."},
    {"FILTER_CONDITION_VALUE_WEEKOFMONTHS_REQU", "È necessario selezionare una " +
                                     "settimana per questa condizione."},
    {"FILTER_CONDITION_VALUE_WEEKOFMONTHS_DESC", "Selezionare una settimana " +
                                     "rispetto alla quale valutare questa condizione."},


    {"FILTER_CONDITION_DATE",  "Data"},
    {"FILTER_CONDITION_DATE2", "Data 2"},
    {"FILTER_CONDITION_TIME",  "Ora"},
    {"FILTER_CONDITION_TIME2", "Ora 2"},

    {"FILTER_CONDITION_DATE_REQU", "È necessaria una data rispetto alla quale " +
                                   "valutare questa condizione."},
    {"FILTER_CONDITION_DATE_DESC", "Selezionare o immettere una data rispetto " +
                                   "alla quale valutare questa condizione."},
    {"FILTER_CONDITION_DATE2_REQU", "È necessaria una seconda data rispetto " +
                                    "alla quale valutare questa condizione."},
    {"FILTER_CONDITION_DATE2_DESC", "Selezionare o immettere una seconda data " +
                                    "rispetto alla quale valutare questa condizione."},

    {"FILTER_CONDITION_TIME_HOUR_REQU", "È necessario selezionare un'ora per " +
                                        "questa condizione."},
    {"FILTER_CONDITION_TIME_HOUR_DESC", "Selezionare un'ora rispetto alla quale " +
                                        "valutare questa condizione."},
    {"FILTER_CONDITION_TIME2_HOUR_REQU", "È necessario selezionare una " +
                                         "seconda ora per questa condizione."},
    {"FILTER_CONDITION_TIME2_HOUR_DESC", "Selezionare una seconda ora rispetto " +
                                         "alla quale valutare questa condizione."},

    {"FILTER_CONDITION_TIME_MIN_REQU", "È necessario selezionare un minuto per " +
                                       "questa condizione."},
    {"FILTER_CONDITION_TIME_MIN_DESC", "Selezionare un minuto rispetto al quale " +
                                       "valutare questa condizione."},
    {"FILTER_CONDITION_TIME2_MIN_REQU", "È necessario selezionare un secondo " +
                                        "minuto per questa condizione."},
    {"FILTER_CONDITION_TIME2_MIN_DESC", "Selezionare un secondo minuto rispetto " +
                                        "al quale valutare questa condizione."},

    {"FILTER_ACTION_CONTROL_FORWARD", "inoltra la chiamata al primo numero disponibile"},
    {"FILTER_ACTION_CONTROL_BUSY", "restituisci segnale di occupato al chiamante"},
    {"FILTER_ACTION_CONTROL_RINGALL", "chiama tutti i numeri elencati di seguito"},

    {"FILTER_ACTION_MESSAGE_DO_NOT_SEND", "non inviare il messaggio"},
    {"FILTER_ACTION_MESSAGE_FAILOVER", "invia al primo canale disponibile"},
    {"FILTER_ACTION_MESSAGE_BROADCAST", "invia a tutti i canali selezionati"},

    {"FILTER_ACTION_DESC", "Selezionare un tipo di azione per questo filtro"},
    {"FILTER_ACTION_THEN_TEXT", "Quindi"},

    {"FILTER_CHANNEL_NAME_TEXT", "Canale"},
    {"FILTER_CHANNEL_ADDRESS_TEXT", "Indirizzo"},

    {"FILTER_CHANNEL_DESC", "Canali di destinazione per questo filtro."},
    {"FILTER_CHANNEL_SUMMARY", "Lista di canali per questo filtro."},
    {"FILTER_CHANNEL_EMPTY",  "Aggiungere canali a questo filtro se necessario."},

    {"FILTER_CHANNEL_SEL_DESC", "Selezionare un canale da aggiungere alla lista " +
                                "di canali dell'azione per questo filtro."},
    {"FILTER_CHANNEL_ADD_DESC",  "Fare clic qui per aggiungere il canale " +
                                 "selezionato dall'elenco a discesa a questo " +
                                 "filtro."},

    {"FILTER_CHANNEL_DELETE_DESC", "Selezionare un canale di seguito e fare clic" +
                                   " qui per rimuoverlo dal filtro."},

    {"FILTER_CHANNEL_UP_DESC", "Selezionare un canale di seguito e fare clic qui" +
                               " per spostarlo in alto nella lista."},

    {"FILTER_CHANNEL_DOWN_DESC", "Selezionare un canale di seguito e fare clic " +
                                 "qui per spostarlo in basso nella lista."},

    {"FILTER_CHANNEL_HELP", "Fare clic qui per ottenere assistenza per le " +
                            "domande relative ai canali."},

  /********************************************************************************
   --- HELP ---
  ********************************************************************************/

    {"HELP_TITLE", "Guida su Preferenze comunicazione utente"},

    // help: general info
    {"HELP_INFO",  "Le preferenze di comunicazione utente consentono di " +
                   "impostare le preferenze per la consegna dei messaggi. È " +
                   "possibile fare clic sull'icona della Guida con il punto " +
                   "interrogativo per ottenere informazioni della Guida " +
                   "specifiche di un determinato argomento su qualsiasi " +
                   "pagina che si sta utilizzando per le preferenze."},

    // help: channels
    {"HELP_CHANNELS_DEFAULT_MESSAGE",       "Il canale di messaggistica predefinito viene " +
                                            "utilizzato se non esiste alcun filtro corrispondente " +
                                            "per un dato messaggio in entrata. Per impostare o " +
                                            "annullare l'impostazione di un canale di messaggistica " +
                                            "predefinito, selezionare il canale e fare clic " +
                                            "sull'icona di impostazione predefinita."},
    {"HELP_CHANNELS_DEFAULT_VOICE",         "Il canale di controllo chiamate predefinito viene " +
                                            "utilizzato se non esiste alcun filtro corrispondente " +
                                            "per un dato messaggio vocale in entrata. Per impostare " +
                                            "o annullare l'impostazione di un canale di messaggistica " +
                                            "predefinito, selezionare il canale e fare clic " +
                                            "sull'icona di impostazione predefinita."},
    {"HELP_CHANNELS_MESSAGE",               "I canali di comunicazione consentono di instradare " +
                                            "i messaggi a numeri o indirizzi specifici. Possono " +
                                            "esserci alcuni canali preconfigurati, che vengono " +
                                            "recuperati automaticamente dal sistema Oracle " +
                                            "Identity Management. Tali canali sono gestiti dal " +
                                            "sistema Identity Management. Non è possibile modificarli, " +
                                            "ma solo impostarli come predefiniti."},
    {"HELP_CHANNELS_CREATE",                "È anche possibile creare canali aggiuntivi. Fare clic " +
                                            "sull'icona di creazione. Viene visualizzata la finestra " +
                                            "di dialogo Crea canale. Immettere un nome, ad esempio " +
                                            "Posta ufficio. Dalla lista Tipo selezionare il tipo di " +
                                            "consegna per il canale di comunicazione. Immettere il " +
                                            "numero o l'indirizzo appropriato al tipo di " +
                                            "comunicazione. Ad esempio, se è stato selezionato Posta " +
                                            "elettronica dalla lista Tipo, immettere un indirizzo di " +
                                            "posta elettronica. Se necessario, fare clic su Predefinito " +
                                            "per designare il canale di comunicazione come " +
                                            "instradamento predefinito per i messaggi in entrata. Fare " +
                                            "clic su OK per completare il canale di comunicazione."},
    {"HELP_CHANNELS_MODIFY", "È possibile modificare solo i canali creati qui. " +
                             "L'icona di modifica consente di modificare il " +
                             "tipo di consegna, l'indirizzo o lo stato predefinito per un canale " +
                             "selezionato. Ad esempio, per aggiornare un canale selezionare " +
                             "un canale di comunicazione e fare clic sull'icona di modifica. " +
                             "Viene visualizzata la finestra di dialogo Modifica canale. " +
                             "Modificare le proprietà appropriate del canale di " +
                             "comunicazione. Fare clic su OK per completare la modifica."},
    {"HELP_CHANNELS_DELETE", "Se necessario, è possibile rimuovere i canali creati. " +
                             "Per eliminare un canale, selezionare innanzitutto " +
                             "il canale di comunicazione, quindi fare clic sull'icona di eliminazione. " +
                             "Viene visualizzata una finestra di dialogo in cui viene richiesto " +
                             "di confermare l'eliminazione."},

    // help: filters
    {"HELP_FILTERS_TITLE",    "Gestisci filtri di comunicazione"},
    {"HELP_FILTERS_MESSAGE",  "I filtri definiscono le regole che consentono di controllare " +
                              "il modo in cui gestire i messaggi in entrata. Un filtro è costituito da " +
                              "alcune condizioni e azioni. Quando c'è un messaggio in entrata, i filtri " +
                              "vengono valutati secondo l'ordine della tabella dei filtri finché non si trova " +
                              "una corrispondenza con la condizione di un filtro. L'azione del filtro viene " +
                              "applicata per gestire il messaggio. È possibile disabilitare o abilitare un " +
                              "filtro. Solo i filtri abilitati vengono utilizzati nella valutazione. Con le " +
                              "icone degli strumenti è possibile creare, modificare, eliminare, abilitare, " +
                              "disabilitare, spostare in alto o spostare in basso un filtro."},
    {"HELP_FILTERS_VOICE",    "I filtri di controllo delle chiamate definiscono regole solo per " +
                              "l'instradamento delle chiamate vocali in entrata. Vengono applicati e " +
                              "gestiti in modo simile ai filtri di messaggistica. Tuttavia, soltanto i canali vocali " +
                              "possono essere designati come canali di azione."},
    {"HELP_FILTERS_CREATE",   "Per creare un filtro, fare clic sull'icona Crea. Viene visualizzata " +
                              "la finestra di dialogo popup Crea filtro. Per creare il filtro, seguire le " +
                              "istruzioni visualizzate."},
    {"HELP_FILTERS_MODIFY",   "Per modificare un filtro, selezionarlo nella tabella dei filtri e fare clic " +
                              "sull'icona di modifica. Viene visualizzata la finestra di dialogo popup Modifica " +
                              "filtro. Per modificare il filtro, seguire le istruzioni visualizzate."},
    {"HELP_FILTERS_MOVE_UP",  "Per spostare un filtro in alto, selezionarlo nella tabella dei filtri e " +
                              "fare clic sull'icona Sposta in alto. Se il filtro non è il primo, verrà " +
                              "spostato in alto di una posizione."},
    {"HELP_FILTERS_MOVE_DOWN", "Per spostare un filtro in basso, selezionarlo nella tabella dei filtri e " +
                              "fare clic sull'icona Sposta in basso. Se il filtro non è l'ultimo, verrà " +
                              "spostato in basso di una posizione."},
    {"HELP_FILTERS_ENABLE",   "Per abilitare o disabilitare un filtro, selezionarlo nella tabella dei filtri e " +
                              "fare clic sull'icona di abilitazione/disabilitazione. Se il filtro è disabilitato, verrà " +
                              "abilitato. In caso contrario, verrà disabilitato."},
    {"HELP_FILTERS_DELETE",   "Per eliminare un filtro, selezionarlo nella tabella dei filtri e fare clic " +
                              "sull'icona di eliminazione. Viene visualizzata una finestra di dialogo popup " +
                              "per confermare l'eliminazione. Fare clic su OK per confermare o su Annulla " +
                              "per interrompere l'operazione."},

    // help: filter conditions
    {"HELP_CONDITION_TITLE",   "Gestisci condizioni filtro"},
    {"HELP_CONDITION_MESSAGE", "Le condizioni vengono utilizzate per la corrispondenza " +
                               "di un filtro per i messaggi in entrata. Ogni condizione " +
                               "restituisce true o false. Una condizione è costituita " +
                               "da un attributo, un operatore e zero o più operandi. " +
                               "Durante la valutazione, il valore dell'attributo del " +
                               "messaggio in entrata viene estratto e valutato rispetto " +
                               "agli operandi utilizzando l'operatore specificato. " +
                               "Quando c'è un messaggio in entrata, le condizioni nel " +
                               "filtro vengono valutate secondo l'ordine della tabella delle " +
                               "condizioni finché non è possibile determinare il risultato in " +
                               "base al tipo di corrispondenza (tutte le condizioni o qualsiasi condizione) " +
                               "selezionato per il filtro."},
    {"HELP_CONDITION_CREATE", "Per creare una condizione, fare clic sull'icona Crea. Viene " +
                              "visualizzata la finestra di dialogo popup Crea condizione. " +
                              "Selezionare un attributo dalla lista. Selezionare un operatore " +
                              "dalla lista. Se richiesto, immettere o selezionare i valori " +
                              "dell'operando. Fare clic su OK per completare la condizione. " +
                              "Se necessario, ripetere questi passi per creare condizioni " +
                              "aggiuntive."},
    {"HELP_CONDITION_MODIFY", "Per modificare una condizione, selezionarla dalla tabella " +
                              "delle condizioni e fare clic sull'icona di modifica. Nel popup " +
                              "Modifica condizione selezionare il nuovo attributo e l'operatore. " +
                              "Se necessario, immettere o selezionare gli operandi. Fare clic su " +
                              "OK per salvare le modifiche."},
    {"HELP_CONDITION_DELETE", "Per eliminare una condizione, selezionarla dalla tabella " +
                              "delle condizioni e fare clic sull'icona di eliminazione. Viene " +
                              "visualizzata una finestra di conferma. Fare clic su OK per " +
                              "confermare l'eliminazione o su Annulla per interrompere l'operazione."},

    // help: channel actions
    {"HELP_CHANNEL_TITLE",   "Gestisci canali filtro"},
    {"HELP_CHANNEL_MESSAGE", "La parte relativa all'azione di un filtro determina come gestire " +
                             "il messaggio in entrata se si trova una corrispondenza con il filtro. " +
                             "Assicurarsi di selezionare il tipo di azione appropriato. I canali " +
                             "nella tabella dei canali di azione vengono utilizzati per designare i " +
                             "messaggi in entrata. A seconda del tipo di azione selezionato, il " +
                             "messaggio in entrata può essere eliminato, instradato al primo canale " +
                             "disponibile o trasmesso a tutti i canali. Utilizzando le icone delle " +
                             "azioni, è possibile aggiungere, eliminare e spostare in alto o in basso " +
                             "un canale."},
    {"HELP_CHANNEL_ADD",     "Per aggiungere un canale, selezionarlo dalla lista dei canali disponibili " +
                             "e fare clic sull'icona di aggiunta."},
    {"HELP_CHANNEL_DELETE",  "Per eliminare un canale, selezionarlo dalla tabella dei canali e " +
                             "fare clic sull'icona di eliminazione."},
    {"HELP_CHANNEL_MOVE_UP", "Per spostare un canale in alto, selezionarlo dalla tabella dei " +
                             "canali e fare clic sull'icona Sposta in alto. Se il canale " +
                             "selezionato non è il primo nella tabella, verrà spostato in alto di " +
                             "una posizione."},
    {"HELP_CHANNEL_MOVE_DOWN", "Per spostare un canale in basso, selezionarlo dalla tabella dei " +
                             "canali e fare clic sull'icona Sposta in basso. Se il canale " +
                             "selezionato non è l'ultimo nella tabella, verrà spostato in basso di " +
                             "una posizione."},
  /********************************************************************************
   --- DROP DOWN LISTS ---
  ********************************************************************************/
    // Channel
    {"ICON_SMS",  "Icona del canale SMS"},
    {"ICON_EMS",  "Icona del canale EMS"},
    {"ICON_MMS",  "Icona del canale MMS"},
    {"ICON_VOICE",  "Icona del canale messaggi vocali"},
    {"ICON_EMAIL",  "Icona del canale di posta elettronica"},
    {"ICON_FAX",   "Icona del canale fax"},
    {"ICON_MOBILE_PUSH",   "Icona del canale Mobile Push"},
    {"ICON_TWO_WAY_PAGER",   "Icona del canale cercapersone bidirezionale"},
    {"ICON_ONE_WAY_PAGER",   "Icona del canale cercapersone unidirezionale"},
    {"ICON_WORKLIST",   "Icona del canale Worklist"},
    {"ICON_URI",   "Icona del canale URI"},
    {"ICON_WAP_PUSH",   "Icona del canale WAP push"},
    {"ICON_IM",   "Icona del canale Instant Messaging"},

    // Error
    {"ERROR_CHANNEL_USED_ADDRESS_CAUSE",   "Il canale è utilizzato nel filtro:"},
    {"ERROR_CHANNEL_USED_ADDRESS_ACTION",   "Rilasciare l'utilizzo prima di " +
                                            "eliminare il canale."},

    // day of week
    {"DAY_OF_WEEK_1",   "Domenica"},
    {"DAY_OF_WEEK_2",   "Lunedì"},
    {"DAY_OF_WEEK_3",   "Martedì"},
    {"DAY_OF_WEEK_4",   "Mercoledì"},
    {"DAY_OF_WEEK_5",   "Giovedì"},
    {"DAY_OF_WEEK_6",   "Venerdì"},
    {"DAY_OF_WEEK_7",   "Sabato"},

    // week of month
    {"WEEK_OF_MONTH_1",   "prima"},
    {"WEEK_OF_MONTH_2",   "seconda"},
    {"WEEK_OF_MONTH_3",   "terza"},
    {"WEEK_OF_MONTH_4",   "quarta"},
    {"WEEK_OF_MONTH_5",   "quinta"},
    {"WEEK_OF_MONTH_-1",   "ultima"},

    // preferred channels
    {"idm_business_mobile", "Telefono cellulare aziendale"},
    {"idm_home_phone",      "Telefono abitazione"},
    {"idm_business_phone",  "Telefono aziendale"},
    {"idm_business_email",  "Posta elettronica aziendale"},

    {"idm_business_mobile_voice", "Telefono cellulare aziendale (voce)"},
    {"idm_home_phone_voice",      "Telefono abitazione (voce)"},
    {"idm_business_phone_voice",  "Telefono aziendale (voce)"},

    {"idm_business_mobile_sms",   "Telefono cellulare aziendale (SMS)"},
    {"idm_home_phone_sms",        "Telefono abitazione (SMS)"},
    {"idm_business_phone_sms",    "Telefono aziendale (SMS)"},

    {"idm_im",                    "Instant Messaging"},

    {"default_worklist_channel",  "Lista di lavoro"},
    {"default_popup_channel",     "Popup browser"},

    // error
    {"PROFILE_ID_UNKNOWN", "Nessun profilo di questo tipo:"},
    {"PROFILE_ID_ACTION",  "Contattare l'amministratore di sistema per aggiungere " +
                           "il profilo necessario."},
    {"ERROR_FILTERHANDLER_EXISTFILTERSET_CAUSE", "L'applicazione UCP non può creare " +
                                  "il set di filtri."},
    {"ERROR_FILTERHANDLER_EXISTFILTERSET_ACTION", "Per assistenza, contattare " +
                                   "l'amministratore di sistema."},

    {"ERROR_FILTERHANDLER_EXISTFILTERNAME_CAUSE", "Il nome è stato utilizzato " +
                                  "in un altro filtro."},
    {"ERROR_FILTERHANDLER_EXISTFILTERNAME_ACTION", "Modificare il nome del filtro " +
                                  "e riprovare."},

    {"ERROR_UTILS_NAMINGEXCEPTION_CAUSE",  "L'applicazione UCP non può accedere " +
                                  "al servizio per le preferenze."},
    {"ERROR_UTILS_NAMINGEXCEPTION_ACTION",  "Per assistenza, contattare " +
                                                          "l'amministratore di sistema."},
    {"ERROR_UTILS_PERSISTENT_CAUSE",  "L'applicazione UCP non può accedere " +
                                  "alla memorizzazione di dati persistente."},
    {"ERROR_UTILS_PERSISTENT_ACTION", "Per assistenza, contattare " +
                                  "l'amministratore di sistema."},

    {"ERROR_CONDITIONBEAN_FILTERVALIDATION_CAUSE", "Condizione filtro non valida."},
    {"ERROR_CONDITIONBEAN_FILTERVALIDATION_ACTION", "Assicurarsi che gli " +
                                  "attributi della condizione siano coerenti."},

    // channel saving error
    {"ERROR_CHANNELBEAN_ADDRESSEXCEPTION_CAUSE",  "L'indirizzo del canale è " +
                                  "stato utilizzato in un altro canale."},
    {"ERROR_CHANNELBEAN_ADDRESSEXCEPTION_ACTION",  "Un indirizzo può essere " +
                                  "utilizzato una sola volta nello stesso tipo di " +
                                  "canale."},
    {"ERROR_CHANNELBEAN_USERPREFSEXCEPTION_CAUSE",  "L'applicazione UCP non " +
                                  "può accedere" +
                                  " alla memorizzazione di dati persistente."},
    {"ERROR_CHANNELBEAN_USERPREFSEXCEPTION_ACTION", "Per assistenza, contattare " +
                                  "l'amministratore di sistema."},
    {"ERROR_CHANNELBEAN_EXISTEXCEPTION_CAUSE",  "Il nome del canale è stato " +
                                  "utilizzato in un canale esistente."},
    {"ERROR_CHANNELBEAN_EXISTEXCEPTION_ACTION",  "Modificare il nome del canale " +
                                  "e riprovare."},

  /********************************************************************************
   *  Marks this bundle as keyed by message id for the logging framework
  ********************************************************************************/
    {"oracle.core.ojdl.logging.MessageIdKeyResourceBundle",  "true"},

};}
