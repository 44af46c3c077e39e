/*
 * Holds the Italian text of the discover_wls command help and exposes it through the
 * ListResourceBundle contract: getContents returns a fixed table of key/value pairs, and the
 * inherited lookup answers getString calls by key. Under the ResourceBundle naming rule, the _it
 * suffix marks the variant that getBundle picks for an Italian locale when the base name is the
 * class name minus that suffix. Keys absent here fall back to the parent bundle. Nothing in the
 * class changes after loading.
 */
package oracle.sysman.emas.sdk.discovery.emcli;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle means handleGetObject and getKeys need no code here. The accented
 * letters in the values depend on the source being compiled with the encoding it was saved in.
 */
public class DiscoveryClientSideMsg_it extends ListResourceBundle
{
   /**
    * Three key/value pairs, each a non-null String key followed by a non-null value, as
    * ListResourceBundle demands. The DISCOVER_PUSH_USAGE text gives two CSV layouts. The 9.x/10.x
    * layout names 16 fields; its sample rows fill the first 10 (version 10, host, port 7001, user,
    * password, three empty fields, my_farm_01, agent URL) and then vary field 11 as absent, empty,
    * true and false. The 7.x/8.x layout names 10 fields, and its sample row, starting with 8,
    * fills all 10 with the sixth left empty.
    */
   static final Object[][] contents=
   {

       {"DISCOVER_PUSH_HELP_GROUP", "Verbi per ricerca automatica e PUSH degli agenti"},
       {"DISCOVER_PUSH_SUMMARY", "	  -- Consente di trovare un dominio Oracle Fusion Middleware/WebLogic"},
       {"DISCOVER_PUSH_USAGE", "  emcli discover_wls\n"
       + "        -input_file=domain_discovery_file:file_path\n"
       +"        [-input_file=host_agent_mapping_file:file_path]\n"
       + "        [-debug]\n\n"
       + "  Descrizione:\n"
       + "  utilizzato per trovare uno o più domini WebLogic e per specificare quale \n"
       + "  Management Agent deve monitorare i server gestiti degli host. Tenere\n"
       + "  presente che se si tenta di trovare un dominio WLS già trovato, il dominio \n"
       + "  WLS trovato verrà aggiornato.\n"
       + "  Per ulteriori dettagli sull'uso del verbo EMCLI discover_wls,\n"
       + "  fare riferimento alla documentazione per l'interfaccia di riga di comando\n"
       + "  di Oracle Enterprise Manager, disponibile su Oracle Technology Network.\n\n"
       + "  Opzioni:\n"
       + "  -input_file=domain_discovery_file\n"
       + "          Percorso completamente qualificato di un file in formato CSV che \n"
       + "          contiene una riga di dettagli per singolo dominio da aggiungere.\n"
       + "          Le versioni valide di WebLogic Server sono la 10, la 9, la 8 e la 7. \n\n"

       + "          La struttura del file CSV per WLS versione 9.x e 10.x è la seguente:\n"
       + "          <versione di WebLogic Server>,\n"
       + "          <nome computer host del server di amministrazione>,\n"
       + "          <porta di ascolto del server di amministrazione>,\n"
       + "          <nome utente del server di amministrazione>,\n"
       + "          <password del server di amministrazione>,\n"
       + "          <parametri esterni - facoltativi>,\n"
       + "          <protocollo JMX - obbligatorio solo se SSL è abilitato>,\n"
       + "          <URL servizio JMX - obbligatorio solo se SSL è abilitato>,\n"
       + "          <identificativo univoco dominio>,\n"
       + "          <URL agente>,\n"
       + "          <Trova server inattivi - facoltativo - L'impostazione predefinita è false se non specificato>,\n"
       + "          <Usa area di memorizzazione credenziali - facoltativo - L'impostazione predefinita è false se non specificato>\n"
       + "          <Trova versioni applicazioni - facoltativo - L'impostazione predefinita è true se non specificato>,\n"
       + "          <Abilita job di aggiornamento - facoltativo - L'impostazione predefinita è false se non specificato>,\n"
       + "          <Usa nome host nell'URL di servizio - facoltativo - L'impostazione predefinita è false se non specificato>,\n"
       + "          <Crea incidente per errore di ricerca automatica - facoltativo - L'impostazione predefinita è false se non specificato>,\n"
       + "          Ad esempio:\n"
       + "          ----------------\n"
       + "          10,mco01.mycompany.com,7001,user_name,abcd1234,,,,my_farm_01,https://mco01.mycompany.com:3872/emd/main/ \n"
       + "          10,mco01.mycompany.com,7001,user_name,abcd1234,,,,my_farm_01,https://mco01.mycompany.com:3872/emd/main/, \n"
       + "          10,mco01.mycompany.com,7001,user_name,abcd1234,,,,my_farm_01,https://mco01.mycompany.com:3872/emd/main/,true \n"
       + "          10,mco01.mycompany.com,7001,user_name,abcd1234,,,,my_farm_01,https://mco01.mycompany.com:3872/emd/main/,false \n\n"

       + "          La struttura del file CSV per WLS versione 7.x e 8.x (verrà utilizzato lo \n"
       + "          stesso agente per trovare e monitorare le destinazioni) è la seguente:\n"
       + "          <versione di WebLogic Server>,\n"
       + "          <nome computer host del server di amministrazione>,\n"
       + "          <porta di ascolto del server di amministrazione>,\n"
       + "          <nome utente del server di amministrazione>,\n"
       + "          <password del server di amministrazione>,\n"
       + "          <nome file keystore sicuro - obbligatorio solo se SSL è abilitato>,\n"
       + "          <directory home del server di amministrazione>,\n"
       + "          <host agente>,\n"
       + "          <nome utente dell'host agente>,\n"
       + "          <password dell'host agente>\n"
	   + "          Ad esempio:\n"
       + "          ----------------\n"
       + "          8,mco02.mycompany.com,7001,user_name,abcd1234,,/u01/wls/,mco02.mycompany.com,oracle,oracle\n\n"
       + "  -input_file=host_agent_mapping_file\n"
       + "          Percorso completamente qualificato di un file in formato CSV che contiene più righe\n"
       + "          di nomi di computer host in cui devono essere monitorati più server gestiti e \n"
       + "          l'agente da utilizzare per monitorare ogni server gestito degli host. Valido solo \n"
       + "          per WebLogic Server versioni 10 e 9. \n\n"
       + "  -debug\n"
       + "          Esegue il verbo in modalità descrittiva per il debug. \n\n\n"
       + "  Esempi:\n"
       + "  emcli discover_wls \n"
       + "  -input_file=domain_discovery_file:c:\\emcli\\my_domains_info.csv \n"
       + "  -input_file=host_agent_mapping_file:c:\\emcli\\my_agent_mapping.csv \n\n"
       + "  In questo esempio il file my_domains_info.csv viene letto per determinare i domini \n"
       + "  da aggiungere a Cloud Control e il file my_agent_mapping.csv viene letto \n"
       + "  per determinare gli agenti che devono monitorare i server gestiti degli host.\n"
       }

      };

   /**
    * The ListResourceBundle base class invokes this when it builds its key table; callers of the
    * bundle read values by key instead.
    */
   public Object[][] getContents()
   {
      // Returns the one static array, not a copy, so every instance shares it. The usage string is
      // a compile-time constant built from literals, so no concatenation happens at run time.
      return contents;
   }
}
