/*
 * Supplies Italian label texts for the upgrade plugin's remote-server pages, prerequisite checks
 * and progress messages as key and text pairs. The class keeps 31 rows of its own in a static
 * array. When its contents are requested, it joins them with the superclass's getContents result
 * into one new array, own rows first. Because the superclass is queried on every call, the
 * combined table follows whatever that call returns.
 */
package oracle.ucsinternal.messaging.upgradeplugin.resources;

public class UpgradePluginLabels_it extends UpgradePluginLogMessages_it  {
    /**
     * Key and text pairs owned by this class. Each row has exactly two elements, which the copy in
     * getContents assumes. Texts with {0}-style markers are stored and returned unchanged.
     */
    private static final Object[][] sContents =  {

        {"CUSTOM_PAGE_REMOTE_COPY_CHOICE_LABEL", "Server remoti UMS"},
        {"CUSTOM_PAGE_REMOTE_COPY_CHOICE_DESC", "Il servizio UMS (User Messaging Service) ha rilevato che " + 
        "uno o più server gestiti di questo dominio potrebbero trovarsi su un server remoto. I server remoti " + 
        "sono server gestiti che si trovano in un computer diverso da quello che funge da host per il server " + 
        "di amministratore di questo dominio." },
        {"REMOTE_COPY_CHOICE", "È esatto?"}, 
        {"REMOTE_COPY_CHOICE1", "<html>Sì, includi questi server nell'aggiornamento."}, 
        {"REMOTE_COPY_CHOICE2", "<html>Sì, ma non includere questi server nell'aggiornamento."}, 
        {"REMOTE_COPY_CHOICE3", "<html>No. Non esistono server remoti per questo dominio."},

        {"CUSTOM_PAGE_REMOTE_COPY_LABEL", "Login al server remoto UMS"},
        {"CUSTOM_PAGE_REMOTE_COPY_DESC", "Immettere le credenziali di login per il server o i server remoti in cui " + 
        "si trovano i file di configurazione di UMS 11g." },
        {"USERNAME", "Nome &utente:"},
        {"PASSWORD", "&Password:"},
        {"MANAGED_SERVER", "Server gestito"},
        {"MANAGED_SERVER_LISTEN_ADDRESS", "Indirizzo server gestito"},
        {"MANAGED_SERVER_TOOLTIP", "Nome del server gestito remoto."},
        {"MANAGED_SERVER_LISTEN_ADDRESS_TOOLTIP", "Nome host o indirizzo IP completo per il nodo in esecuzione il " + 
        "server gestito remoto."},
        {"MANAGED_SERVER_TABLE_LABEL", "Server gestiti"},
        {"MANAGED_SERVER_TABLE_DESC", "Il nome host e l'indirizzo IP non sono disponibili per i server gestiti riportati " + 
        "di seguito. Immettere il nome host o l'indirizzo IP completo per ogni server gestito nella colonna " + 
         "Indirizzo server gestito."},
        {"ILLEGAL_VALUE", "Valore non valido immesso per il parametro {0}"},
        {"UPGRADE_CONFIGURATION", "Aggiornamento della configurazione"},
        {"COPY_CONFIGURATION", "Copia dei file di configurazione {0} UMS 11g da {1} in {2}"},

        {"TEST_USERMESSAGINGCONFIG_DESC", "Test per verificare se il file di configurazione usermessagingconfig.xml è accessibile, si trova nel posto giusto ed è valido."},
        {"TEST_USERMESSAGINGCONFIG_PASS", "Il file di configurazione usermessagingconfig.xml è accessibile, si trova nel posto giusto ed è valido."},
        {"TEST_USERMESSAGINGCONFIG_FAIL", "Il file di configurazione usermessagingconfig.xml non è accessibile e non si trova nel posto giusto o non è valido."},
        {"TEST_ALREADY_UPGRADED_DESC", "Test per verificare che la configurazione non sia stata già aggiornata."},
        {"TEST_ALREADY_UPGRADED_PASS", "La configurazione non è stata già aggiornata."},
        {"TEST_ALREADY_UPGRADED_FAIL", "La configurazione è stata già aggiornata."},
        {"TEST_REMOTE_MANAGED_SERVER_ADDRESS_DESC", "Test per verificare se gli indirizzi di ascolto di tutti i server gestiti remoti sono disponibili."},
        {"TEST_REMOTE_MANAGED_SERVER_ADDRESS_PASS", "Gli indirizzi di ascolto di tutti i server gestiti remoti sono disponibili."},
        {"TEST_REMOTE_MANAGED_SERVER_ADDRESS_FAIL", "Gli indirizzi di ascolto di tutti i server gestiti remoti non sono disponibili."},
        {"TEST_REMOTE_MANAGED_SERVER_CONNECT_DESC", "Test per verificare se è possibile connettersi a tutti i server gestiti remoti."},
        {"TEST_REMOTE_MANAGED_SERVER_CONNECT_PASS", "È possibile connettersi a tutti i server gestiti remoti."},
        {"TEST_REMOTE_MANAGED_SERVER_CONNECT_FAIL", "Non è possibile connettersi a tutti i server gestiti remoti."}
    };

    /**
     * Allocates a new array on each call, so changes a caller makes to the result affect neither
     * this class's table nor the superclass's returned array.
     */
    @Override
    public Object[][] getContents() {
        // Read first because its length decides the size of the result; a null return fails
        // immediately on the length access.
        Object[][] baseContents = super.getContents();
        // Two columns per row for both tables combined; for example, 31 own rows and 5 base rows
        // give 36 rows. A base row with more than two elements keeps only its first two, and one
        // with fewer throws an index error.
        Object[][] myContents = new Object[baseContents.length + sContents.length][2];
        // Own rows occupy indexes 0 to 30 in declaration order.
        for (int i=0; i<sContents.length; i++) {
            myContents[i][0] = sContents[i][0];
            myContents[i][1] = sContents[i][1];
        }
        // Base rows are appended from index 31 onward. Duplicate keys across the two tables are
        // not removed, so such a key occurs twice, with this class's text first.
        int offset = sContents.length;
        for (int i=0; i<baseContents.length; i++) {
            myContents[offset+i][0] = baseContents[i][0];
            myContents[offset+i][1] = baseContents[i][1];
        }
        return myContents;
    }
}
