package oracle.sysman.emas.rsc.security;

import java.util.ListResourceBundle;

/**
 * Italian variant of the SecurityLogMsg bundle. ResourceBundle chooses it by the "_it" suffix for
 * an Italian locale. A key absent from its contents is looked up in the parent bundle without the
 * suffix, where one exists. Each message id is both a constant's value and the lookup key, so
 * these strings must match the other locale variants exactly, or a lookup for this locale misses.
 */
public class SecurityLogMsg_it extends ListResourceBundle
{
	/**
	 * The trailing comment on each constant gives the English meaning of the message. The Italian
	 * text lives only in contents below. A new id needs the constant, a matching pair in contents,
	 * and the same pair in every locale variant.
	 */
	public static final String EM_01051 = "EM-01051"; //Error when initializing model object.
	public static final String EM_01052 = "EM-01052"; //Error when querying the name of OPSS application policy MBean.
	/**
	 * CAUSE and ACTION ids exist only for 01052, 01053, 01055 and 01061. Each carries the number
	 * of the EM id it goes with.
	 */
	public static final String CAUSE01052 = "CAUSE-01052"; //Managed WebLogic server is down.
	public static final String ACTION01052 = "ACTION-01052"; //Check that managed server is up and running.
	/**
	 * Ids up to 01079 have a hyphen after the prefix, for example "EM-01053".
	 */
	public static final String EM_01053 = "EM-01053"; //Application striping entry {0} does not exist in the policy store.
	public static final String CAUSE01053 = "CAUSE-01053"; //Application striping ID used to access policies from policy store does not have data.
	public static final String ACTION01053 = "ACTION-01053"; //Please check application stripping ID data provided during configuring security task of Fusion MiddleWare Control application deployment wizard.
	public static final String EM_01054 = "EM-01054"; //Error when querying application policies for application {0}.
	public static final String EM_01055 = "EM-01055"; //Error when querying the name of OPSS system policy MBean.
	public static final String CAUSE01055 = "CAUSE-01055"; //Managed WebLogic server is down.
	public static final String ACTION01055 = "ACTION-01055"; //Check that managed server is up and running.
	public static final String EM_01056 = "EM-01056"; //Error when querying system policies from policy store.
	public static final String EM_01057 = "EM-01057"; //Error when retrieving an application policy of application {0}.
	public static final String EM_01058 = "EM-01058"; //Error when retrieving a system policy.
	public static final String EM_01059 = "EM-01059"; //Error when querying application roles for application {0}.
	public static final String EM_01060 = "EM-01060"; //Error when removing an application role {0} from application policy.
	public static final String EM_01061 = "EM-01061"; //Error when querying the name of OPSS credential store MBean.
	public static final String CAUSE01061 = "CAUSE-01061"; //Managed WebLogic server is down.
	public static final String ACTION01061 = "ACTION-01061"; //Check that managed server is up and running.
	public static final String EM_01062 = "EM-01062"; //Error when querying credentials from credential store.
	public static final String EM_01063 = "EM-01063"; //Error when creating a new credential map {0}.
	public static final String EM_01064 = "EM-01064"; //Error when creating a new credential key {0}.
	public static final String EM_01065 = "EM-01065"; //Credential key {0} already exists in the credential store.
	public static final String EM_01066 = "EM-01066"; //Error when querying credential maps from credential store.
	public static final String EM_01067 = "EM-01067"; //Credential key {0} does not exist in the credential store.
	public static final String EM_01068 = "EM-01068"; //Error when deleting credential key {0}.
	public static final String EM_01069 = "EM-01069"; //Error when updating credential key {0}.
	public static final String EM_01070 = "EM-01070"; //Error when deleting credential map {0}.
	public static final String EM_01071 = "EM-01071"; //Credential map {0} does not exist in the credential store.
	public static final String EM_01072 = "EM-01072"; //Error when validating credential map.
	public static final String EM_01073 = "EM-01073"; //Error when validating credential key.
	public static final String EM_01074 = "EM-01074"; //Error when querying an application role {0} from the policy store.
	public static final String EM_01075 = "EM-01075"; //Error when updating the description and display name of an existing application role.
	public static final String EM_01076 = "EM-01076"; //Error when updating membership of an existing application role {0}.
	public static final String EM_01077 = "EM-01077"; //Error when retreiving all the configured login module names from JPS config.
	public static final String EM_01078 = "EM-01078"; //Error when getting the default security context.
	public static final String EM_01079 = "EM-01079"; //Error when matching the patterns.
	/**
	 * From 01101 on, the key string has an underscore, "EM_01101", where the ids above have a
	 * hyphen. A lookup matches the exact string, so keep this spelling the same in every locale
	 * variant.
	 */
	public static final String EM_01101 = "EM_01101"; //Error when instantiating name of OPSS keystore MBean.
	public static final String EM_01102 = "EM_01102"; //Error when querying whether keystore is configured or not.
	public static final String EM_01103 = "EM_01103"; //Invalid results from keystores list.
	public static final String EM_01104 = "EM_01104"; //Error when querying keystores list.
	public static final String EM_01105 = "EM_01105"; //Error when deleting a keystore.
	public static final String EM_01106 = "EM_01106"; //Error when changing password.
	public static final String EM_01107 = "EM_01107"; //Error when validating password.
	public static final String EM_01108 = "EM_01108"; //Error when creating a keystore.
	public static final String EM_01109 = "EM_01109"; //Error when granting permission to keystore.
	public static final String EM_01110 = "EM_01110"; //Error when checking validity of password.
	public static final String EM_01111 = "EM_01111"; //Error when getting supported key sizes.
	public static final String EM_01112 = "EM_01112"; //Error when retrieving aliases.
	public static final String EM_01113 = "EM_01113"; //Error when getting fingerprint.
	public static final String EM_01114 = "EM_01114"; //Error when retrieving certificates.
	public static final String EM_01115 = "EM_01115"; //Error when retrieving certificate.
	public static final String EM_01116 = "EM_01116"; //Error when generating key pair.
	public static final String EM_01117 = "EM_01117"; //Error when generating certificate signing request.
	public static final String EM_01118 = "EM_01118"; //Error when importing certificate.
	public static final String EM_01119 = "EM_01119"; //Error when exporting certificate.
	public static final String EM_01120 = "EM_01120"; //Error when deleting certificate.
	public static final String EM_01121 = "EM_01121"; //Error when changing key password.
	public static final String EM_01122 = "EM_01122"; //Error when getting expired and expiring certificates.
	public static final String EM_01123 = "EM_01123"; //Error getting issuer name of demo CA-signed certificates.
	public static final String EM_01124 = "EM_01124"; //Error when instantiating component MBean name.
	public static final String EM_01125 = "EM_01125"; //Error when export key store to wallet.
	public static final String EM_01126 = "EM_01126"; //Error when setting/unsetting wallet password.
	public static final String EM_01127 = "EM_01127"; //Error when determining whether wallet is password protected or not.

	/**
	 * Key and message pairs handed to ListResourceBundle. Every key must be a String, and no key
	 * or value may be null, or loading the bundle throws NullPointerException. The pairs go into a
	 * map in order, so if a key repeats, the later pair wins. Messages holding {0} are
	 * MessageFormat patterns, so their apostrophes are doubled. For example, "dell''applicazione
	 * {0}" with "App1" gives "dell'applicazione App1". A single apostrophe would open a quoted
	 * section and leave {0} unreplaced. Messages with no placeholder keep single apostrophes. If
	 * one of them gains a parameter, double its apostrophes in the same edit. The first pair's key
	 * is a literal class name, not one of the message ids.
	 */
	private static final Object[][] contents =
	{	{"oracle.core.ojdl.logging.MessageIdKeyResourceBundle",""},
		{EM_01051, "Si è verificato un errore durante l'inizializzazione dell'oggetto modello."},
		{EM_01052, "Si è verificato un errore durante l'esecuzione della query sul nome dell'oggetto MBean del criterio dell'applicazione OPSS."},
		{CAUSE01052, "Il server gestito WebLogic non è attivo."},
		{ACTION01052, "Verificare che il server gestito sia attivo e in esecuzione."},
		{EM_01053, "La voce di striping {0} dell''applicazione non esiste nell''area di memorizzazione dei criteri."},
		{CAUSE01053, "L'ID striping dell'applicazione usato per accedere ai criteri dall'area di memorizzazione criteri non contiene dati."},
		{ACTION01053, "Verificare i dati relativi all'ID striping dell'applicazione forniti durante la configurazione del task di sicurezza della distribuzione guidata dell'applicazione Fusion MiddleWare Control."},
		{EM_01054, "Si è verificato un errore durante l''esecuzione della query sui criteri applicazione per l''applicazione {0}."},
		{EM_01055, "Si è verificato un errore durante l'esecuzione della query sul nome dell'oggetto MBean dei criteri di sistema OPSS."},
		{CAUSE01055, "Il server gestito WebLogic non è attivo."},
		{ACTION01055, "Verificare che il server gestito sia attivo e in esecuzione."},
		{EM_01056, "Si è verificato un errore durante l'esecuzione della query sui criteri di sistema dall'area di memorizzazione dei criteri."},
		{EM_01057, "Si è verificato un errore durante il richiamo di un criterio applicazione dell''applicazione {0}."},
		{EM_01058, "Si è verificato un errore durante il richiamo di un criterio di sistema."},
		{EM_01059, "Si è verificato un errore durante l''esecuzione della query sui ruoli applicazione per l''applicazione {0}."},
		{EM_01060, "Si è verificato un errore durante la rimozione di un ruolo applicazione {0} dal criterio dell''applicazione."},
		{EM_01061, "Si è verificato un errore durante l'esecuzione della query sul nome oggetto MBean dell'area di memorizzazione delle credenziali OPSS."},
		{CAUSE01061, "Il server gestito WebLogic non è attivo."},
		{ACTION01061, "Verificare che il server gestito sia attivo e in esecuzione."},
		{EM_01062, "Si è verificato un errore durante l'esecuzione della query sulle credenziali dall'area di memorizzazione delle credenziali."},
		{EM_01063, "Si è verificato un errore durante la creazione di una nuova mappa di credenziali {0}."},
		{EM_01064, "Si è verificato un errore durante la creazione di una nuova chiave di credenziale {0}."},
		{EM_01065, "La chiave di credenziale {0} esiste già nell''area di memorizzazione delle credenziali."},
		{EM_01066, "Si è verificato un errore durante l'esecuzione della query sulle mappe delle credenziali dall'area di memorizzazione delle credenziali."},
		{EM_01067, "La chiave di credenziale {0} non esiste nell''area di memorizzazione delle credenziali."},
		{EM_01068, "Si è verificato un errore durante l''eliminazione della chiave di credenziale {0}."},
		{EM_01069, "Si è verificato un errore durante l''aggiornamento della chiave di credenziale {0}."},
		{EM_01070, "Si è verificato un errore durante l''eliminazione della mappa di credenziali {0}."},
		{EM_01071, "La mappa di credenziali {0} non esiste nell''area di memorizzazione delle credenziali."},
		{EM_01072, "Si è verificato un errore durante la convalida di una mappa di credenziali."},
		{EM_01073, "Si è verificato un errore durante la convalida di una chiave di credenziale."},
		{EM_01074, "Si è verificato un errore durante l''esecuzione della query su un ruolo applicazione {0} dall''area di memorizzazione dei criteri. "},
		{EM_01075, "Si è verificato un errore durante l'aggiornamento della descrizione e del nome visualizzato di un ruolo applicazione esistente."},
		{EM_01076, "Si è verificato un errore durante l''aggiornamento dell''appartenenza di un ruolo applicazione {0} esistente."},
		{EM_01077, "Si è verificato un errore durante il recupero di tutti i nomi di modulo di login dalla configurazione JPS."},
		{EM_01078, "Si è verificato un errore durante il recupero del contesto di sicurezza predefinito."},
		{EM_01079, "Si è verificato un errore durante la corrispondenza di pattern."},
        {EM_01101, "Si è verificato un errore durante la creazione di un'istanza del nome dell'oggetto MBean del keystore OPSS."},
        {EM_01102, "Si è verificato un errore durante l'esecuzione della query per stabilire se il keystore è configurato."},
        {EM_01103, "Risultati non validi dalla lista di keystore."},
        {EM_01104, "Si è verificato un errore durante l'esecuzione della query sulla lista di keystore."},
        {EM_01105, "Si è verificato un errore durante l'eliminazione del keystore."},
        {EM_01106, "Si è verificato un errore durante la modifica della password."},
        {EM_01107, "Si è verificato un errore durante la convalida della password."},
        {EM_01108, "Si è verificato un errore durante la creazione di un keystore."},
        {EM_01109, "Si è verificato un errore durante la concessione dell'autorizzazione al keystore."},
        {EM_01110, "Si è verificato un errore durante il controllo della validità della password."},
        {EM_01111, "Si è verificato un errore durante il recupero delle dimensioni delle chiavi supportate."},
		{EM_01112, "Si è verificato un errore durante il recupero degli alias."},
        {EM_01113, "Si è verificato un errore durante il recupero dell'impronta."},
        {EM_01114, "Si è verificato un errore durante il recupero dei certificati."},
        {EM_01115, "Si è verificato un errore durante il recupero del certificato."},
        {EM_01116, "Si è verificato un errore durante la generazione della coppia di chiavi."},
        {EM_01117, "Si è verificato un errore durante la generazione della richiesta di firma del certificato."},
        {EM_01118, "Si è verificato un errore durante l'importazione del certificato."},
        {EM_01119, "Si è verificato un errore durante l'esportazione del certificato."},
        {EM_01120, "Si è verificato un errore durante l'eliminazione del certificato."},
        {EM_01121, "Si è verificato un errore durante la modifica della password della chiave."},
        {EM_01122, "Si è verificato un errore durante il recupero dei certificati in scadenza o scaduti trascorsa."},
        {EM_01123, "Errore durante il recupero del nome dell'emittente per i certificati con firma CA demo."},
        {EM_01124, "Si è verificato un errore durante la creazione di un'istanza del nome dell'oggetto MBean del componente."},
        {EM_01125, "Errore durante l'esportazione del keystore nel wallet."},
        {EM_01126, "Errore durante l'impostazione o l'annullamento dell'impostazione della password del wallet."},
        {EM_01127, "Errore durante il tentativo di determinare se la password del wallet è protetta."}

	};

	/**
	 * Returns the shared static array itself, not a copy. ListResourceBundle calls this once per
	 * bundle instance, on the first lookup, and copies the pairs into its own map. Changes made to
	 * the array after that do not reach lookups.
	 */
	@Override
	public Object[][] getContents()
	{
		return contents;
	}
}
