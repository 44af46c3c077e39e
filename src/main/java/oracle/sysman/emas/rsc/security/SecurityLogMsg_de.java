/*
 * Supplies German text for the security log messages as a ListResourceBundle whose keys are also
 * published as string constants on the class. Each message ID maps to a German message, and a few
 * IDs have companion CAUSE and ACTION keys that carry an explanation and a remedy.
 * ResourceBundle.getBundle selects this class through the _de suffix, and the bundle machinery
 * then calls getContents and builds a lookup table from the pairs. A mistyped key yields
 * MissingResourceException once parent bundles are searched. The messages cover policy-store,
 * credential-store and keystore operations.
 */
package oracle.sysman.emas.rsc.security;

import java.util.ListResourceBundle;

/**
 * Callers can refer to a message through these constants instead of literal strings. A lookup
 * succeeds only with the exact key value, which is what each constant holds.
 */
public class SecurityLogMsg_de extends ListResourceBundle
{
    /**
     * The first group, EM-01051 to EM-01079, covers policy-store and credential-store failures.
     * Its key values use a hyphen after EM, while the field names use an underscore.
     */
    public static final String EM_01051 = "EM-01051"; 
    public static final String EM_01052 = "EM-01052"; 
    /**
     * CAUSE and ACTION keys exist only for 01052, 01053, 01055 and 01061, and each pair shares the
     * number of its EM message. For any other ID, a lookup of a cause or action key finds nothing
     * in this bundle.
     */
    public static final String CAUSE01052 = "CAUSE-01052"; 
    public static final String ACTION01052 = "ACTION-01052"; 
	/**
	 * EM_01053 expects one argument, the application stripe entry, at {0}. Every other
	 * parameterized message in this group likewise takes a single {0}.
	 */
	public static final String EM_01053 = "EM-01053"; 
    public static final String CAUSE01053 = "CAUSE-01053"; 
    public static final String ACTION01053 = "ACTION-01053"; 
	public static final String EM_01054 = "EM-01054"; 
	public static final String EM_01055 = "EM-01055"; 
    public static final String CAUSE01055 = "CAUSE-01055"; 
    public static final String ACTION01055 = "ACTION-01055"; 
	public static final String EM_01056 = "EM-01056"; 
	public static final String EM_01057 = "EM-01057"; 
	public static final String EM_01058 = "EM-01058"; 
	public static final String EM_01059 = "EM-01059"; 
	public static final String EM_01060 = "EM-01060"; 
	public static final String EM_01061 = "EM-01061"; 
    public static final String CAUSE01061 = "CAUSE-01061"; 
    public static final String ACTION01061 = "ACTION-01061"; 
	public static final String EM_01062 = "EM-01062"; 
	public static final String EM_01063 = "EM-01063"; 
	public static final String EM_01064 = "EM-01064"; 
	public static final String EM_01065 = "EM-01065"; 
	public static final String EM_01066 = "EM-01066"; 
	public static final String EM_01067 = "EM-01067"; 
	public static final String EM_01068 = "EM-01068"; 
	public static final String EM_01069 = "EM-01069"; 
	public static final String EM_01070 = "EM-01070"; 
	public static final String EM_01071 = "EM-01071"; 
	public static final String EM_01072 = "EM-01072"; 
	public static final String EM_01073 = "EM-01073"; 
	public static final String EM_01074 = "EM-01074"; 
	public static final String EM_01075 = "EM-01075"; 
	public static final String EM_01076 = "EM-01076"; 
	public static final String EM_01077 = "EM-01077"; 
	public static final String EM_01078 = "EM-01078"; 
	public static final String EM_01079 = "EM-01079"; 

	/**
	 * From EM_01101 on, covering keystore, certificate and wallet operations, the key values keep
	 * the underscore. For example, EM_01101 maps to "EM_01101" whereas EM_01051 maps to
	 * "EM-01051", so code that builds an ID string such as "EM-01101" by hand finds no entry here.
	 */
	public static final String EM_01101 = "EM_01101"; 
	public static final String EM_01102 = "EM_01102"; 
	public static final String EM_01103 = "EM_01103"; 
	public static final String EM_01104 = "EM_01104"; 
	public static final String EM_01105 = "EM_01105"; 
	public static final String EM_01106 = "EM_01106"; 
	public static final String EM_01107 = "EM_01107"; 
	public static final String EM_01108 = "EM_01108"; 
	public static final String EM_01109 = "EM_01109"; 
	public static final String EM_01110 = "EM_01110"; 
	public static final String EM_01111 = "EM_01111"; 
	public static final String EM_01112 = "EM_01112"; 
	public static final String EM_01113 = "EM_01113"; 
	public static final String EM_01114 = "EM_01114"; 
	public static final String EM_01115 = "EM_01115"; 
	public static final String EM_01116 = "EM_01116"; 
	public static final String EM_01117 = "EM_01117"; 
	public static final String EM_01118 = "EM_01118"; 
	public static final String EM_01119 = "EM_01119"; 
	public static final String EM_01120 = "EM_01120"; 
	public static final String EM_01121 = "EM_01121"; 
	public static final String EM_01122 = "EM_01122"; 
	public static final String EM_01123 = "EM_01123"; 
	public static final String EM_01124 = "EM_01124"; 
	public static final String EM_01125 = "EM_01125"; 
	public static final String EM_01126 = "EM_01126"; 
	/**
	 * EM_01127 closes the keystore group. A new message needs both a constant here and a row in
	 * contents, or lookups by that constant fail.
	 */
	public static final String EM_01127 = "EM_01127";

    /**
     * Rows pair a key with its German text, and ListResourceBundle copies them into a hash lookup.
     * Row order therefore does not matter, but a null key or value throws NullPointerException
     * when the table loads. The first row's key is a fully qualified class name rather than a
     * message ID, so it sits in the table beside the messages and is paired with no constant. The
     * CAUSE texts for 01052, 01055 and 01061 are identical, as are their ACTION texts, since all
     * describe a managed server that was down. The trailing comma after the last row is legal
     * Java.
     */
    private static final Object[][] contents = new Object[][]
    {
    	{"oracle.core.ojdl.logging.MessageIdKeyResourceBundle", ""},
    	{EM_01051, "Fehler beim Initialisieren des Modellobjekts."}, 
    	{EM_01052, "Fehler beim Abfragen des MBean-Objektnamens der OPSS-Anwendungs-Policy."}, 
    	{CAUSE01052, "Der WebLogic Managed Server war heruntergefahren."}, 
    	{ACTION01052, "Prüfen Sie, ob der Managed Server hochgefahren und gestartet ist."},    	
    	{EM_01053, "Anwendungs-Stripe-Eintrag {0} ist im Policy-Speicher nicht vorhanden."}, 
    	{CAUSE01053, "Die Anwendungs-Stripe-ID wird verwendet, um auf die Policys im Policy-Speicher zuzugreifen, die keine Daten enthalten haben."}, 
    	{ACTION01053, "Überprüfen Sie die Stripe-Zugangsdaten der Anwendung, die bei der Konfiguration der Sicherheitsaufgabe des Assistenten zur Steuerung des Anwendungs-Deployments von Fusion MiddleWare bereitgestellt werden."},
    	{EM_01054, "Fehler beim Abfragen der Anwendungs-Policys für die Anwendung {0}."}, 
    	{EM_01055, "Fehler beim Abfragen des MBean-Objektnamens der OPSS-System-Policy."}, 
    	{CAUSE01055, "Der WebLogic Managed Server war heruntergefahren."}, 
    	{ACTION01055, "Prüfen Sie, ob der Managed Server hochgefahren und gestartet ist."},    	
    	{EM_01056, "Fehler beim Abfragen der System-Policys aus dem Policy-Speicher."}, 
    	{EM_01057, "Fehler beim Entziehen einer Anwendungs-Policy der Anwendung {0}."}, 
    	{EM_01058, "Fehler beim Entziehen einer System-Policy"}, 
    	{EM_01059, "Fehler beim Abfragen der Anwendungsrollen für die Anwendung {0}."}, 
    	{EM_01060, "Fehler beim Entfernen der Anwendungsrolle {0} aus der Anwendungs-Policy."}, 
    	{EM_01061, "Fehler beim Abfragen des MBean-Objektnamens der OPSS-Zugangsdatenspeichers."}, 
    	{CAUSE01061, "Der WebLogic Managed Server war heruntergefahren."}, 
    	{ACTION01061, "Prüfen Sie, ob der Managed Server hochgefahren und gestartet ist."},
    	{EM_01062, "Fehler beim Abfragen der Zugangsdaten aus dem Zugangsdatenspeicher."}, 
    	{EM_01063, "Fehler beim Erstellen einer neuen Zugangsdatenzuordnung {0}."}, 
    	{EM_01064, "Fehler beim Erstellen eines neuen Zugangsdatenschlüssels {0}."}, 
    	{EM_01065, "Der Zugangsdatenschlüssel {0} ist bereits im Zugangsdatenspeicher vorhanden."}, 
    	{EM_01066, "Fehler beim Abfragen der Zugangsdatenzuordnungen aus dem Zugangsdatenspeicher."}, 
    	{EM_01067, "Der Zugangsdatenschlüssel {0} ist nicht im Zugangsdatenspeicher vorhanden."}, 
    	{EM_01068, "Fehler beim Löschen des Zugangsdatenschlüssels {0}."}, 
    	{EM_01069, "Fehler beim Aktualisieren des Zugangsdatenschlüssels {0}."}, 
    	{EM_01070, "Fehler beim Löschen der Zugangsdatenzuordnung {0}."}, 
    	{EM_01071, "Die Zugangsdatenzuordnung {0} ist nicht im Zugangsdatenspeicher vorhanden."}, 
    	{EM_01072, "Fehler beim Validieren einer Zugangsdatenzuordnung."}, 
    	{EM_01073, "Fehler beim Validieren eines Zugangsdatenschlüssels."}, 
    	{EM_01074, "Fehler beim Abfragen einer Anwendungsrolle {0} aus dem Policy-Speicher."}, 
    	{EM_01075, "Fehler beim Aktualisieren der Beschreibung und des Anzeigenamens einer vorhandenen Anwendungsrolle."}, 
    	{EM_01076, "Fehler beim Aktualisieren der Mitgliedschaft einer vorhandenen Anwendungsrolle {0}."}, 
    	{EM_01077, "Fehler beim Abrufen aller Anmeldemodulnamen aus der JPS-Konfiguration."}, 
    	{EM_01078, "Fehler beim Abrufen des Standardsicherheitkontexts."}, 
    	{EM_01079, "Während des Mustervergleichs ist ein Fehler aufgetreten."},
    	
    	{EM_01101, "Fehler beim Instanziieren des MBean-Objektnamens des OPSS-Keystores."},
    	{EM_01102, "Fehler bei der Abfrage, ob der Keystore konfiguriert ist."},
    	{EM_01103, "Ungültige Ergebnisse von der Liste der Keystores."},
    	{EM_01104, "Fehler bei der Abfrage der Liste von Keystores."},
    	{EM_01105, "Fehler beim Löschen eines Keystores."},
    	{EM_01106, "Fehler beim Ändern des Kennwortes."},
    	{EM_01107, "Beim Validieren des Kennwortes ist ein Fehler aufgetreten."},
    	{EM_01108, "Fehler beim Erstellen eines Keystores."},
    	{EM_01109, "Fehler beim Erteilen der Berechtigung zum Keystore."},
    	{EM_01110, "Fehler beim Prüfen auf ein gültiges Kennwort."},
    	{EM_01111, "Fehler beim Abrufen der unterstützten Schlüsselgrößen."},
    	{EM_01112, "Fehler beim Abrufen von Aliasnamen."},
    	{EM_01113, "Fehler beim Abrufen des Fingerprints."},
    	{EM_01114, "Fehler beim Abrufen von Zertifikaten."},
    	{EM_01115, "Fehler beim Abrufen des Zertifikats."},
    	{EM_01116, "Fehler beim Generieren des Schlüsselpaars."},
    	{EM_01117, "Fehler beim Generieren des Certificate Signing Request."},
    	{EM_01118, "Fehler beim Importieren des Zertifikats."},
    	{EM_01119, "Fehler beim Exportieren des Zertifikats."},
    	{EM_01120, "Fehler beim Löschen des Zertifikats."},
    	{EM_01121, "Fehler beim Ändern des Schlüsselkennwortes."},
    	{EM_01122, "Fehler beim Abrufen der ablaufenden/abgelaufenen Zertifikate."},
    	{EM_01123, "Fehler beim Abrufen von Ausstellername für von CA signierte Demozertifikate"},
    	{EM_01124, "Fehler beim Instanziieren des MBean-Objektnamens der Komponente."},    	
    	{EM_01125, "Fehler beim Exportieren von Keystore in Wallet."},    	
    	{EM_01126, "Fehler beim Festlegen/Aufheben des Wallet-Kennworts."},    	
    	{EM_01127, "Fehler beim Bestimmen, ob Wallet kennwortgeschützt ist."},
    };
    
    /**
     * Returns the private static table itself, so every instance shares it. Each bundle instance
     * builds its lookup from this table once, and changing the array afterwards does not alter
     * lookups already loaded.
     */
    @Override
    public Object[][] getContents() { return contents; }
}
