/*
 * Supplies Brazilian Portuguese display text for a fixed set of English business-term keys, which
 * ResourceBundle.getBundle loads for the pt_BR locale by matching this class name's suffix.
 */
package oracle.ucsinternal.userprefs.messages;

import java.util.ListResourceBundle;

/**
 * Message catalog for business Terms
 */
public class BusinessTermsCatalog_pt_BR extends ListResourceBundle
{
  /**
   * ListResourceBundle builds its key lookup from the returned pairs on first use. This override
   * widens the inherited protected access to public, which Java permits.
   */
  public Object[][] getContents()
  {
    return messages_;
  }

  /**
   * Each row is a String key followed by its text; for example getString("Due Date") on this
   * bundle returns "Data de Vencimento". "Status" maps to the same word, but its row still answers
   * the lookup here instead of falling back to a parent bundle.
   */
  static final Object[][] messages_ = {
    { "Date", "Data" },
    { "Time", "Horário" },
    { "Priority", "Prioridade" },
    { "Application", "Aplicativo" },
    { "Application Type", "Tipo de Aplicativo" },
    { "Expiration Date", "Data de Expiração" },
    { "From", "De" },
    { "To", "Até" },
    { "Subject", "Assunto" },
    { "Organization", "Organização" },
    { "Customer Name", "Nome do Cliente" },
    { "Customer Type", "Tipo de Cliente" },
    { "Status", "Status" },
    { "Amount", "Quantia" },
    { "Due Date", "Data de Vencimento" },
    { "Process Type", "Tipo de Processo" },
    { "Expense Type", "Tipo de Despesa" },
    { "Total Cost", "Custo Total" },
    { "Processing Time", "Tempo de Processamento" },
    { "Order Type", "Tipo de Ordem" },
    { "Service Request Type", "Tipo de Solicitação de Serviço" },
    { "Group Name", "Nome do Grupo" },
    { "Source", "Origem" },
    { "Classification", "Classificação" },
    { "Duration", "Duração" },
    { "User", "Usuário" },
    { "Role", "Atribuição" },
    { "Service Name", "Nome do Serviço" },
    { "Process Name", "Nome do Processo" },
    { "System Code", "Código do Sistema" },
    { "Error Code", "Código de Erro" },
    { "Occurrence Count", "Contagem de Ocorrências" },
    { "Presence", "Presença" },
    { "Presence.Available", "Disponível" },
    { "Presence.Busy", "Ocupado" },
    { "Presence.Unknown", "Desconhecido" },
  };
}
