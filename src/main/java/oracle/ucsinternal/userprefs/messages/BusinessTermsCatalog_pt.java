/*
 * Holds the pt translations of the business-term catalog as a ListResourceBundle. getBundle
 * chooses it by the pt suffix, and each getString call then matches the English key exactly
 * against the map built from this table.
 */
package oracle.ucsinternal.userprefs.messages;

import java.util.ListResourceBundle;

public class BusinessTermsCatalog_pt extends ListResourceBundle {
	/**
	 * Supplies the table to ListResourceBundle, which reads it lazily and keeps its own copy of
	 * the pairs.
	 */
	public Object[][] getContents() {
		return messages_;
	}

	/**
	 * Each inner array must have exactly two elements, key first and value second, because the
	 * superclass reads each row as a key at index 0 and a value at index 1.
	 */
	static final Object[][] messages_ = {
			{"Date","Data"},
			{"Time","Hora"},
			{"Priority","Prioridade"},
			{"Application","Aplicação"},
			{"Application Type","Tipo de Aplicação"},
			{"Expiration Date","Data de Expiração"},
			{"From","De"},
			{"To","Para"},
			{"Subject","Assunto"},
			{"Organization","Organização"},
			{"Customer Name","Nome do Cliente"},
			{"Customer Type","Tipo de Cliente"},
			{"Status","Estado"},
			{"Amount","Quantidade"},
			{"Due Date","Data Limite"},
			{"Process Type","Tipo de Processo"},
			{"Expense Type","Tipo de Despesa"},
			{"Total Cost","Custo Total"},
			{"Processing Time","Tempo de Processamento"},
			{"Order Type","Tipo de Encomenda"},
			{"Service Request Type","Tipo de Pedido de Serviço"},
			{"Group Name","Nome do Grupo"},
            {"Source","Origem"},
            {"Classification","Classificação"},
            {"Duration","Duração"},
            {"User","Utilizador"},
            {"Role","Perfil de Grupo"},            
            {"Service Name","Nome do Serviço"},
            {"Process Name","Nome do Processo"},
            {"System Code","Código do Sistema"},
            {"Error Code","Código de Erro"},
            {"Occurrence Count","Número de Ocorrências"}, 
            {"Presence","Presença"},
            {"Presence.Available","Disponível"},
            {"Presence.Busy","Ocupado"},
            {"Presence.Unknown","Desconhecido"},
	};
}
