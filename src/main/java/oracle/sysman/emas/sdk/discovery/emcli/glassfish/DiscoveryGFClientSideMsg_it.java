/*
 * Gives the Italian help text for the emcli discover_gf command as three key/message pairs: the
 * help group label, the indented summary and the usage description. ResourceBundle.getBundle
 * selects this class for an Italian locale because of its _it suffix. ListResourceBundle answers
 * lookups from the array that getContents returns, and a key not found here is resolved through
 * the parent bundle chain.
 */
package oracle.sysman.emas.sdk.discovery.emcli.glassfish;

import java.util.ListResourceBundle;

public class DiscoveryGFClientSideMsg_it extends ListResourceBundle
{

  /**
   * ResourceBundle.getBundle creates bundles through a public no-argument constructor, which this
   * supplies.
   */
  public DiscoveryGFClientSideMsg_it() { super(); }

  /**
   * The usage string is built by joining literals with +, and two literals can share a source line
   * without changing the result; only the \n escapes decide where printed lines break. Keys must
   * stay identical to those in the other locale classes so that lookups resolve here. The sample
   * CSV line supplies six of the ten described fields: host name, port 7001, user, password,
   * domain identifier and the https agent URL. The later optional fields, such as the down-server
   * flag that defaults to false, are omitted.
   */
  static final Object[][] contents =
  {
    { "DISCOVER_PUSH_HELP_GROUP", "Verbi per ricerca automatica e PUSH degli agenti" },
    { "DISCOVER_PUSH_SUMMARY", 	 "	  -- Consente di trovare un dominio Oracle GlassFish" },
    { "DISCOVER_PUSH_USAGE", 
 "  emcli discover_gf\n" + 
 "        -input_file=domain_discovery_file:file_path\n" +  
 "        [-input_file=host_agent_mapping_file:file_path]\n" +  
 "        [-debug]\n\n" +   "  Descrizione:\n" +  
 "  consente di trovare uno o più domini GlassFish e di specificare quale \n" +  
 "  Management Agent deve monitorare specifici server gestiti degli host.\n" +  
 "  Tenere presente che se si prova a eseguire la ricerca automatica di un \n" +  
 "  dominio GlassFish già trovato, tale dominio GlassFish verrà aggiornato.\n" +  
 "  Per ulteriori dettagli su come usare il verbo EMCLI discover_gf, fare riferimento\n" + 
 "  alla documentazione dell'interfaccia CLI (Command Line Interface) di Oracle\n" + 
 "  Enterprise Manager disponibile su Oracle Technology Network.\n\n" + 
 "  Opzioni:\n" +  
 "  -input_file=domain_discovery_file\n" +  
 "          Percorso completamente qualificato di un file in formato CSV \n" +  
 "          che contiene una riga di dettagli per ogni dominio da aggiungere. \n" + 
 "          Il file CSV ha la struttura seguente:\n" +  
 "          <nome computer host del server di amministrazione>,\n" +  
 "          <porta di ascolto del server di amministrazione>,\n" +  
 "          <nome utente del server di amministrazione>,\n" +  
 "          <password del server di amministrazione>,\n" + 
 "          <identificativo dominio univoco>,\n" +  
 "          <URL agente - facoltativo>,\n" +  
 "          <protocollo - facoltativo>,\n" + 
 "          <URL servizio - facoltativo>,\n" + 
 "          <parametri esterni - facoltativi>,\n" + 
 "          <Trova server inattivi - facoltativo - L'impostazione predefinita è false se non specificato>,\n" + 
 "          Ad esempio:\n" +  
 "          -----------------\n" +  
 "          mco01.mycompany.com,7001,admin,welcome1,my_farm_01,https://mco01.mycompany.com:3872/emd/main \n" + 
 "  -input_file=host_agent_mapping_file\n" + 
 "          Percorso completamente qualificato di un file in formato CSV che contiene\n" +  
 "          più righe di nomi dei computer host in cui i server gestiti verranno monitorati \n" + 
 "          e l'agente da usare per monitorare ciascun server gestito degli host. \n\n" +  
 "  -debug\n" +  
 "          Esegue il verbo in modalità descrittiva a scopo di debug. \n\n\n" +  
 "  Esempi:\n" +  
 "  emcli discover_gf \n" +  
 "  -input_file=domain_discovery_file:c:\\emcli\\my_domains_info.csv \n" +  
 "  -input_file=host_agent_mapping_file:c:\\emcli\\my_agent_mapping.csv \n\n" +  
 "  L'esempio precedente legge il file my_domains_info.csv per determinare i domini \n" + 
 "  da aggiungere a Cloud Control e legge il file my_agent_mapping.csv per \n" + 
 "  determinare gli agenti che devono monitorare gli specifici server gestiti degli host.\n" },
  };

  /**
   * ListResourceBundle calls this to build its lookup; a null key or value in the array would make
   * that throw NullPointerException.
   */
  @Override
  public Object[][] getContents() { return contents; }
}
