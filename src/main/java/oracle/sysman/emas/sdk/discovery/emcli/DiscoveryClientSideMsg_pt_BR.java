/*
 * Supplies Brazilian Portuguese text for emcli's discover_wls verb under the same three keys the
 * Korean bundle uses: a help group label, a one-line summary and the usage text.
 * ResourceBundle.getBundle matches the _pt_BR suffix on both language and country, so a Portuguese
 * locale with another country skips this class. The lookup map is built from getContents on first
 * use and serves later requests by key. The usage text documents two CSV layouts chosen by
 * WebLogic Server version. In the 9.x/10.x rows, the unique domain identifier and agent URL are
 * fields nine and ten. The 7.x/8.x rows end with the agent host and its login fields.
 */
package oracle.sysman.emas.sdk.discovery.emcli;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass, this class only has to provide getContents; key lookup,
 * enumeration and parent fallback come from the superclass.
 */
public class DiscoveryClientSideMsg_pt_BR extends ListResourceBundle {
  /**
   * Each row is a key/value pair, and the values are printed as-is, so spacing and trailing blanks
   * inside the literals show up in the help output. In the first sample row, the four commas after
   * the password leave fields six to eight empty, which puts my_farm_01 in field nine as the
   * domain identifier. The next three rows show that an empty or true/false eleventh field is
   * accepted for the optional discover-down-servers flag.
   */
  static final Object[][] contents = {
   {"DISCOVER_PUSH_HELP_GROUP", "Descobrir e Submeter Verbos do Agente"},


   {"DISCOVER_PUSH_SUMMARY", 
    "\t  -- Descobrir Domínio do Oracle Fusion Middleware/WebLogic"},

   {"DISCOVER_PUSH_USAGE",
    "  emcli discover_wls\n" +
    "        -input_file=domain_discovery_file:file_path\n" +
    "        [-input_file=host_agent_mapping_file:file_path]\n" +
    "        [-debug]\n\n" +

    "  Descrição:\n" +
    "  Usado para descobrir um ou mais Domínios do WebLogic e para especificar qual \n" +
    "  Agente de Gerenciamento deve monitorar os Servidores Gerenciados dos hosts. Observe que\n" +
    "  se você tentar descobrir um domínio do WLS já descoberto, esse domínio \n" +
    "  do WLS descoberto será atualizado.\n" +
    "  Para ver detalhes adicionais sobre como usar o verbo EMCLI discover_wls,\n" +
    "  consulte a documentação da Interface de Linha de Comando do Oracle Enterprise Manager\n" +
    "  disponível na Oracle Technology Network.\n\n" +

    "  Opções:\n" +
    "  -input_file=domain_discovery_file\n" +
    "          Caminho totalmente qualificado para um arquivo em formato CSV contendo uma \n" +
    "          linha de detalhes por Domínio a ser adicionado. As versões válidas do \n" +
    "          WebLogic Server são 10, 9, 8 e 7. \n\n" +
    "          Esta é a estrutura do arquivo CSV para a versão 9.x e 10.x do WLS:\n" +
    "          <Versão do WebLogic Server>,\n" +
    "          <Nome da máquina host do Servidor de Administração>,\n" +
    "          <Porta de listening do Servidor de Administração>,\n" +
    "          <Nome de usuário do Servidor de Administração>,\n" +
    "          <Senha do Servidor de Administração>,\n" +
    "          <Parâmetros Externos - opcional>,\n" +
    "          <Protocolo JMX - só será obrigatório se o SSL estiver ativado>,\n" +
    "          <URL do Serviço JMX - só será obrigatório se a SSL estiver ativada>,\n" +
    "          <Identificador de Domínio Exclusivo>,\n" +
    "          <Url do Agente>,\n" +
    "          <Descobrir Servidores Desligados - opcional - Padrão, se não for especificado, será falso>,\n" +
    "          <Usar Armazenamento de Credenciais - opcional - Padrão, se não for especificado, será falso>\n" +
    "          <Descobrir Versões de Aplicativos - opcional - Padrão, se não for especificado, será verdadeiro>,\n" +
    "          <Ativar Job de Atualização - opcional - Padrão, se não for especificado, será falso>,\n" +
    "          <Usar Nome do Host no URL de Serviço - opcional - Padrão, se não for especificado, será falso>,\n" +
    "          <Criar Incidente para Falha de Descoberta - opcional - Padrão, se não for especificado, será falso>,\n" +
    "          Por exemplo:\n" +
    "          -----------------\n" +
    "          10,mco01.mycompany.com,7001,weblogic,welcome1,,,,my_farm_01,https://mco01.mycompany.com:3872/emd/main \n" +
    "          10,mco01.mycompany.com,7001,weblogic,welcome1,,,,my_farm_01,https://mco01.mycompany.com:3872/emd/main, \n" +
    "          10,mco01.mycompany.com,7001,weblogic,welcome1,,,,my_farm_01,https://mco01.mycompany.com:3872/emd/main,true \n" +
    "          10,mco01.mycompany.com,7001,weblogic,welcome1,,,,my_farm_01,https://mco01.mycompany.com:3872/emd/main,false \n\n" +

    "          A estrutura do arquivo CSV para a versão 7.x e 8.x do WLS (o mesmo agente \n" +
    "          será usado para descobrir e monitorar os alvos) é a seguinte:\n" +
    "          <Versão do WebLogic Server>,\n" +
    "          <Nome da máquina host do Servidor de Administração>,\n" +
    "          <Porta de listening do Servidor de Administração>,\n" +
    "          <Nome de usuário do Servidor de Administração>,\n" +
    "          <Senha do Servidor de Administração>,\n" +
    "          <Nome do Arquivo do Armazenamento de Chaves Confiável - só será obrigatório se a SSL estiver ativada>,\n" +
    "          <Diretório Home do Servidor de Administração>,\n" +
    "          <Host do Agente>,\n" +
    "          <Nome de usuário do Host do Agente>,\n" +
    "          <Senha do Host do Agente>\n" +
    "          Por exemplo:\n" +
    "          -----------------\n" +
    "          8,mco02.mycompany.com,7001,weblogic,welcome1,,/u01/wls/,mco02.mycompany.com,oracle,oracle\n\n" +

    "  -input_file=host_agent_mapping_file\n" +
    "          Caminho totalmente qualificado para um arquivo em formato CSV contendo várias linhas\n" +
    "          de nomes da máquina host na qual os Servidores Gerenciados devem ser monitorados e o \n" +
    "          agente a ser usado para monitorar cada um dos Servidores Gerenciados pelos hosts. Só é válido \n" +
    "          no WebLogic Server versão 10 e 9. \n\n" +

    "  -debug\n" +
    "          Executa o verbo no modo detalhado para fins de depuração. \n\n\n" +

    "  Exemplos:\n" +
    "  emcli discover_wls \n" +
    "  -input_file=domain_discovery_file:c:\\emcli\\my_domains_info.csv \n" +
    "  -input_file=host_agent_mapping_file:c:\\emcli\\my_agent_mapping.csv \n\n" +

    "  O exemplo acima lê o arquivo my_domains_info.csv para determinar os Domínios \n" +
    "  a serem adicionados ao Cloud Control e lê o arquivo my_agent_mapping.csv para \n" +
    "  determinar quais Agentes devem monitorar quais Servidores Gerenciados pelos hosts.\n"}
  };

  /**
   * Hands ListResourceBundle the shared static array itself. Lookups made after the first one go
   * through the superclass's map, so changes to the array after that point would not be seen by
   * getString.
   */
  public Object[][] getContents() {
    return contents;
  }

}
