/*
 * Supplies the Italian text for the same message keys, covering library configuration, privileges,
 * folders, credentials, storage options and file uploads for Java EE application components.
 * ResourceBundle.getBundle picks this class for an Italian locale through its _it suffix.
 * ListResourceBundle then turns the table from getContents into a lookup map the first time a key
 * is requested. The static table is shared by all instances and is the class's only state.
 */
package oracle.sysman.emas.model.jeeappcomp.emcli;

import java.util.ListResourceBundle;

/**
 * Relies entirely on ListResourceBundle for lookup. A key missing from the table is searched for
 * in any parent bundle that getBundle attached. If no bundle has the key, MissingResourceException
 * is thrown. The implicit public no-argument constructor is what lets getBundle instantiate the
 * class.
 */
public class JEEAppCompOmsSideMsg_it extends ListResourceBundle{

     /**
      * Rows pair a String key with its Italian text, and every key and every text must be non-null
      * for the bundle to load. Texts containing {0}, {1} or {2} take that many arguments in order.
      * Inside them, a doubled quote stands for one apostrophe under java.text.MessageFormat, so
      * '';'' in UNABLE_PARSE_UPLD_STRG_OPT prints as ';'. INVALID_HOST_TARGET with "host1" gives
      * "L'host specificato 'host1' non è una destinazione host valida.". The \n in ENTITY_CREATED
      * splits that message over two lines.
      */
     static final Object[][] contents =
    {
        {"ERROR", "Errore: "},
        {"INTERNAL_ERROR", "Errore interno: "},
        {"SWLIB_NOT_CONFIGURED", "Libreria software non configurata per l'uso. Configurare almeno una posizione per il caricamento dei file."},
        {"NO_CREATE_PRIV", "Privilegi insufficienti. Verificare che all'utente sia stato concesso il privilegio 'Crea qualsiasi entità libreria software'."},
        {"ORACLE_OWNED_FOLDER", "Tentativo di creare un'entità in una cartella di proprietà di Oracle."},
        {"INVALID_FOLDER_URN", "Formato non valido per l'identificativo della cartella."},
        {"FOLDER_DOES_NOT_EXIST", "La cartella specificata non esiste. L'identificativo della cartella è errato o la cartella è stata eliminata."},
        {"DUPLICATE_ENTITY", "Un 'entità con il nome specificato esiste già. Il nome dell'entità deve essere univoco nella cartella specificata."},
        {"ENT_PROP_DOES_NOT_EXIST", "Attributo ''{0}'' non trovato."},
        {"ENT_PROP_VAL_FORMAT", "Un attributo o il relativo valore non è stato specificato correttamente."},
        {"CONF_PROP_VAL_FORMAT", "Una proprietà di configurazione o il relativo valore non è stato specificato correttamente."},
        {"SECRET_PROP_DOES_NOT_EXIST", "Proprietà di configurazione segreta ''{0}'' non trovata."},
        {"CRED_INFO_REQD", "È necessario specificare l'opzione credential_set_name oppure entrambe le opzioni credential_name e credential_owner."},
        {"CRED_NAME_OWNER_REQD", "Se l'opzione credential_set_name non viene utilizzata, è necessario specificare i valori di entrambe le opzioni credential_name e credential_owner."},
        {"INVALID_HOST_TARGET", "L''host specificato ''{0}'' non è una destinazione host valida."},
        {"PREF_CRED_NOT_SET", "La credenziale preferenziale per il set di credenziali ''{0}'' dell''host ''{1}'' non è stata impostata."},
        {"PREF_CRED_NOT_FOUND", "La credenziale preferenziale per il set di credenziali ''{0}'' dell''host ''{1}'' non è stata trovata. Controllare che la credenziale preferenziale sia stata impostata."},
        {"NAMED_CRED_NOT_FOUND", "Credenziale ''{0}'' di proprietà di ''{1}'' non trovata. Verificare che la credenziale esista e che l''utente collegato disponga almeno del privilegio di visualizzazione sulla credenziale."},
        {"UNABLE_PARSE_UPLD_STRG_OPT", "La memorizzazione per il file di caricamento di destinazione specificata, ''{0}'', non è valida. Specificare sia il nome della posizione che il tipo di memorizzazione di caricamento separati da '';''. Ad esempio, -upload_storage=\"myTemplates;OmsShared\". Per ulteriori dettagli, fare riferimento alla Guida sul verbo."},
        {"UNABLE_PARSE_REF_STRG_OPT", "La memorizzazione per il file di riferimento specificata, ''{0}'', non è valida. Specificare sia il nome della posizione che il tipo di memorizzazione di riferimento separati da '';''. Ad esempio, -refer_storage=\"myScripts;Http\". Per ulteriori dettagli, fare riferimento alla Guida sul verbo."},
        {"INVALID_STRG_TYPE", "L'identificativo del tipo di memorizzazione ha un formato non valido."},
        {"INVALID_STRG_LOC", "Il tipo di memorizzazione ''{0}'' non dispone di una posizione attiva denominata ''{1}''."},
        {"UNABLE_PARSE_FILE_OPT", "Impossibile analizzare il file specificato per il caricamento."},
        {"INVALID_ENTITY_URN", "Formato non valido per l'identificativo di revisione entità."},
        {"COMP_NOT_FOUND", "Impossibile recuperare l'entità. Controllare i file di log per i dettagli."},
        {"ORACLE_OWNED_ENTITY", "Tentativo di caricare i file in un'entità di proprietà di Oracle."},
        {"NO_EDIT_PRIV", "Privilegi insufficienti. Verificare che all'utente sia stato concesso il privilegio Modifica entità."},
        {"ERR_DIFF_STGTYPE", "La posizione esistente ''{0}'' e la posizione specificata ''{1}'' sono diverse. Per mantenere tutti o alcuni dei file esistenti, è necessario che la posizione di memorizzazione sia la stessa."},
        {"ERR_STGLOCFETCH", "Errore durante il recupero della posizione di memorizzazione."},
        {"ERR_DIFF_STGLOC", "Il tipo di memorizzazione esistente ''{0}'' e il tipo di memorizzazione specificata ''{1}'' sono diversi. Per mantenere tutti o alcuni dei file esistenti, è necessario che il tipo di memorizzazione sia lo stesso."},
        {"WRONGEXTARCHIVE", "È richiesto un file con estensione '.ear', '.war', '.jar', '.rar' o '.gar' per il tipo file 'archive'."},
        {"WRONGEXTPLAN", "È richiesto un file con estensione '.xml' per il tipo file 'plan'."},
        {"WRONGEXTSCRIPT", "È richiesto un file con estensione ''{0}'' per il tipo file ''{1}''."},
        {"OTHERFILEBEFOREARCHIVE", "Caricare un archivio o un file ZIP prima di caricare un file con tipo file ''{0}''."},
        {"FILETYPEINVALID", "Il tipo file ''{0}'' non è valido. I valori validi sono ''archive'', ''plan'', ''pre_deployment_script'', ''post_deployment_script'', ''target_execution_script'', ''additional_file'', ''zip''."},
        {"FILETYPEALREADYPRESENT", "Caricamento non consentito: un file con tipo file ''{0}'' è già presente."},
        {"SUBTYPE_NOT_SUPPORTED", "È richiesta un'entità con sottotipo 'Applicazione Java EE' per 'upload_jeeappcomp_file'."},
        {"FILENAME_NOT_VALID", "Il nome file deve avere l'estensione del file caricato nonché iniziare con un valore alfanumerico."},
        {"ARCHIVE_ALREADY_PRESENT", "Impossibile caricare un file ZIP in quanto è già presente un archivio."},
        {"INVALID_ZIP_FILE", "Il file 'JavaEEAppComp.manifest' deve contenere una voce per il 'filetype' ARCHIVE."},
        {"INVALID_ZIP_MANIFEST_ABS", "Il file ZIP deve contenere un file 'JavaEEAppComp.manifest'."},
        {"INVALID_ZIP_MANIFEST", "Il file ZIP caricato non è conforme alla struttura definita per il componente dell'applicazione Java EE. Caricare il file ZIP appropriato."},
        {"FILESET_UPDATED", "L''entità ''{0}'' nella cartella ''{1}'' è stata creata. L''identificativo è ''{2}''."},
        {"ENTITY_CREATED", "L''entità ''{0}'' è stata creata nella cartella ''{1}''. L''identificativo ''{2}''.\nPer usare questo componente, caricare un file di archivio o ZIP utilizzando ''upload_jeeappcomp_file''."},
        {"UPLOAD_DONE", "Caricamento dei file completato e riuscito."},
        {"SHOW_REV_GUID", "Il GUID revisione è ''{0}''."}
    };

    /**
    *   @see java.util.ListResourceBundle
    */
    public Object[][] getContents()
    {
        // Hands back the shared table unchanged. ListResourceBundle reads it once to fill its
        // lookup map, so edits made to the array after the first lookup would not be seen.
        return contents;
    }
}
