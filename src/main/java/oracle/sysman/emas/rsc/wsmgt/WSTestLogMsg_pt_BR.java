/*
 * Supplies the Brazilian Portuguese text for error messages about reaching and parsing a WSDL,
 * invoking SOAP operations, switching payload views, loading keystore aliases, fetching client
 * policies and updating a URL with the server IP address. Each of the numbers 00451 through 00459
 * has three keys: EM- for the error itself, CAUSE- for why it happened and ACTION- for what the
 * user should do. The public constants repeat those key strings so callers can look entries up
 * without typing literals. ResourceBundle.getBundle selects this class by its _pt_BR suffix, and
 * ListResourceBundle calls getContents to build its lookup table before answering getString or
 * getObject.
 */
package oracle.sysman.emas.rsc.wsmgt;

import java.util.ListResourceBundle;

public class WSTestLogMsg_pt_BR
  extends ListResourceBundle
{
  /**
   * Each constant must equal its key in contents exactly; if either spelling changes, the lookup
   * misses and getString throws MissingResourceException unless a parent bundle has the key.
   */
  public static final String EM_00451 = "EM-00451";
  public static final String CAUSE00451 = "CAUSE-00451";
  public static final String ACTION00451 = "ACTION-00451";
  public static final String EM_00452 = "EM-00452";
  public static final String CAUSE00452 = "CAUSE-00452";
  public static final String ACTION00452 = "ACTION-00452";
  public static final String EM_00453 = "EM-00453";
  public static final String CAUSE00453 = "CAUSE-00453";
  public static final String ACTION00453 = "ACTION-00453";
  public static final String EM_00454 = "EM-00454";
  public static final String CAUSE00454 = "CAUSE-00454";
  public static final String ACTION00454 = "ACTION-00454";
  public static final String EM_00455 = "EM-00455";
  public static final String CAUSE00455 = "CAUSE-00455";
  public static final String ACTION00455 = "ACTION-00455";
  public static final String EM_00456 = "EM-00456";
  public static final String CAUSE00456 = "CAUSE-00456";
  public static final String ACTION00456 = "ACTION-00456";
  public static final String EM_00457 = "EM-00457";
  public static final String CAUSE00457 = "CAUSE-00457";
  public static final String ACTION00457 = "ACTION-00457";
  public static final String EM_00458 = "EM-00458";
  public static final String CAUSE00458 = "CAUSE-00458";
  public static final String ACTION00458 = "ACTION-00458";
  public static final String EM_00459 = "EM-00459";
  public static final String CAUSE00459 = "CAUSE-00459";
  public static final String ACTION00459 = "ACTION-00459";
  /**
   * Holds a class name, not a message ID; contents maps this string to itself, so looking it up
   * returns the same name.
   */
  public static final String OJDL = "oracle.core.ojdl.logging.MessageIdKeyResourceBundle";
  /**
   * Each row is a {key, value} pair and every value is a String, so getString works for any key.
   * ListResourceBundle rejects a null key or value with a NullPointerException when it loads the
   * table. EM-00453 and EM-00454 have the same text, as do EM-00455 and EM-00456, so only their
   * CAUSE and ACTION entries tell those pairs apart.
   */
  private static final Object[][] contents = { { "EM-00451", "Falha ao acessar o WSDL" }, { "CAUSE-00451", "Localização de WSDL inválida ou WSDL não acessível" }, { "ACTION-00451", "Certifique-se de que forneceu uma localização de WSDL válida. Se a localização for válida, certifique-se de que ela é acessível. Além disso, certifique-se de que você tem os privilégios adequados para acessar o WSDL com nome de usuário e senha." }, { "EM-00452", "Falha ao fazer parse no arquivo WSDL" }, { "CAUSE-00452", "Conteúdo de WSDL inválido" }, { "ACTION-00452", "Certifique-se de que o WSDL está correto sintática e semanticamente." }, { "EM-00453", "Falha ao chamar a operação" }, { "CAUSE-00453", "Argumentos de entrada inválidos" }, { "ACTION-00453", "Certifique-se de que forneceu os valores do argumento de entrada necessários e que os valores são do tipo adequado (por exemplo, inteiro, string e assim por diante)." }, { "EM-00454", "Falha ao chamar a operação" }, { "CAUSE-00454", "Não é possível ler a ação SOAP da operação selecionada" }, { "ACTION-00454", "Certifique-se de que o valor da Ação SOAP foi definido." }, { "EM-00455", "Falha ao alterar a view de 'View XML' para 'View em Árvore'" }, { "CAUSE-00455", "Conteúdo de payload inválido no formato XML" }, { "ACTION-00455", "Certifique-se de que forneceu um payload válido para fazer parse e verifique se qualquer tag obrigatória está faltando ou está danificada." }, { "EM-00456", "Falha ao alterar a view de 'View XML' para 'View em Árvore'" }, { "CAUSE-00456", "Argumento de entrada inválido" }, { "ACTION-00456", "Certifique-se de que forneceu os valores do argumento de entrada necessários e que os valores são do tipo adequado (por exemplo, inteiro, string e assim por diante)." }, { "EM-00457", "Falha ao carregar os apelidos da chave da área de armazenamento de chaves" }, { "CAUSE-00457", "Informações da área de armazenamento de chaves inválidas" }, { "ACTION-00457", "Certifique-se de fornecer uma localização e senha do armazenamento de chaves válidas." }, { "EM-00458", "Falha ao obter as políticas do cliente compatíveis do WSDL" }, { "CAUSE-00458", "O WSDL não é acessível ou você não tem o privilégio para obter as políticas." }, { "ACTION-00458", "Certifique-se de que tem o privilégio para obter as políticas do cliente." }, { "EM-00459", "Falha ao atualizar o URL com o endereço IP do servidor." }, { "CAUSE-00459", "O endereço IP do servidor não está disponível porque houve uma falha de conexão com o banco de dados ou há informações ausentes sobre o alvo." }, { "ACTION-00459", "Certifique-se de ter descoberto o destino de forma bem-sucedida com o endereço IP do servidor." }, { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "oracle.core.ojdl.logging.MessageIdKeyResourceBundle" } };
  
  /**
   * Returns the shared static array; the base class reads it to fill its lookup map the first time
   * a key is requested.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
