/*
 * Provides the Brazilian Portuguese text for the credential-selection region's labels, column
 * headings, help note and validation messages. ResourceBundle.getBundle matches the _pt_BR suffix,
 * and any key missing here is resolved through the parent chain (_pt, then the base bundle).
 */
package oracle.sysman.emInternalSDK.fmw.provcommon.ui.regions.cred.rb;

import java.util.ListResourceBundle;

/**
 * The class has to stay public with an accessible no-argument constructor, here the default one,
 * so that ResourceBundle.getBundle can instantiate it by name.
 */
public class FmwProvCommonCredRegionMsg_pt_BR
  extends ListResourceBundle
{
  /**
   * Messages containing {0} are patterns. In the NAMED_CRED_INCORRECT and PREFERRED_CRED_INVALID
   * details the argument is a target name, and in PREFERRED_CRED_EMPTY_ERR_MSG_DESC it is a
   * credential set name. When formatted with java.text.MessageFormat, ''{0}'' prints the value in
   * single quotes, for example 'Set1'.
   */
  static final Object[][] contents =
    {

      { "CRED_OPT_DESC", "Selecionar Opção de Credencial"},
      { "PREFERRED_CRED_NAME", "Credenciais Preferenciais" },
      { "NAMED_CRED", "Credenciais com Nome" },
      { "PREFERRED_CRED_SET_NAME", "Conjunto de Credenciais"},
      { "SAME_FOR_ALL", "O mesmo para Todos os Hosts" },
      { "DIFF_FOR_EACH", "Diferente para Cada Host" },
      { "HOST_NAME_COL", "Host" },
      { "TARGET_NAME_COL", "Alvo" },
      { "CREDENTIAL_COL", "Credencial" },
      { "ADD_NEW_CRED_TITLE", "Adicionar novas credenciais" },
      { "ADD_NEW_CRED_DESC", "Se você definir como credenciais preferidas, o job usará essas credenciais para cada alvo quando for executado. Portanto, é necessário executar as credenciais para cada alvo antes da execução do job. Se você não definir credenciais preferidas, o job usará as credenciais nomeadas para todos os alvos de cada tipo de alvo." },
      {"NAMED_CRED_EMPTY_ERR_MSG_SUMM", "As Credenciais com Nome não podem estar vazias."},
      {"NAMED_CRED_EMPTY_ERR_MSG_DESC", "Selecione credenciais com nome válidas."},
      {"NAMED_CRED_INCORRECT_ERR_MSG_SUMM", "Credencial com nome inválida."},
      {"NAMED_CRED_INCORRECT_ERR_MSG_DESC", "A credencial com nome selecionada para o alvo {0} contém valores inválidos. Certifique-se de que um nome de usuário e uma senha válidos sejam fornecidos."},
      {"PREFERRED_CRED_EMPTY_ERR_MSG_SUMM", "As Credenciais Preferenciais não foram definidas."},
      {"PREFERRED_CRED_EMPTY_ERR_MSG_DESC", "As Credenciais Preferenciais não foram definidas para o conjunto de credenciais ''{0}''."},
      {"PREFERRED_CRED_INVALID_ERR_MSG_SUMM", "Credenciais Preferenciais Inválidas."},
      {"PREFERRED_CRED_INVALID_ERR_MSG_DESC", "A credencial preferencial selecionada para o alvo {0} contém valores inválidos. Certifique-se de que um nome de usuário e uma senha válidos sejam fornecidos."},
      {"NAMED_CRED_ALREADY_EXISTS", "Esse nome de credencial já existe. Especifique um nome exclusivo para a credencial."},
    };


  @Override
  protected Object[][] getContents()
  {
    // Returns the same static array on every call, and the base class reads it to build its lookup
    // map.
    return contents;
  }

}
