/*
 * Supplies the Brazilian Portuguese display text for the apply-operations keys. For a pt_BR
 * locale, getBundle tries this class before any pt-only or base bundle, and those it finds become
 * parents for keys that are missing here. The pairs are read once through getContents into the map
 * of ListResourceBundle. Accented letters are written as Unicode escapes, so the file stays ASCII.
 */
package oracle.sysman.core.aplop.resource;

import java.util.ListResourceBundle;

/**
 * The class name must remain the base name plus _pt_BR exactly, because getBundle derives the
 * candidate class names from the locale's language and country.
 */
public class ApplyOperationsMsg_pt_BR extends ListResourceBundle {

	/**
	 * getBundle instantiates the class reflectively, so this constructor must stay public with no
	 * parameters.
	 */
	public ApplyOperationsMsg_pt_BR() {
	}

	/**
	 * Returns the static array itself, and ListResourceBundle reads it only once. Changing the
	 * table therefore means editing the initializer, not the array at runtime.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Has the same 53 rows as the Japanese and Korean tables, in the same order, so a key added to
	 * one bundle should be added to each locale that is meant to translate it. The two AGENT rows
	 * hold the same text and collapse to one map entry. A null in any pair makes loading fail with
	 * NullPointerException.
	 */
	static final Object contents[][] = { {
			"TEMPLATE", "Modelo"
		},
		{
			"APPLIED_BY", "Aplicado Por"
		},
		{
			"MESSAGE", "Mensagem"
		},
		{
			"AGENT", "Agente"
		},
		{
			"APPLIED_ON", "Aplicado A"
		},
		{
			"MWKS", "M\u00e9tricas com Defini\u00e7\u00f5es de Valor de Chave"
		},
		{
			"REPLACE_METRICS", "Substituir M\u00e9tricas"
		},
		{
			"OPSTATUS", "Status da Opera\u00e7\u00e3o"
		},
		{
			"AGENT", "Agente"
		},
		{
			"TARGETNAME", "Nome do Alvo"
		},
		{
			"TARGETTYPE", "Tipo de Alvo"
		},
		{
			"MONITORING_TEMPLATES", "Modelos de Monitoramento"
		},
		{
			"APPLY_OPERATIONS", "Opera\u00e7\u00f5es de Aplica\u00e7\u00e3o"
		},
		{
			"TEMPLATE_DETAILS", "Nenhum"
		},
		{
			"TARGET", "Alvos"
		},
		{
			"OPERATION", "Opera\u00e7\u00e3o de Aplica\u00e7\u00e3o"
		},
		{
			"STATUS", "Status"
		},
		{
			"DETAILS", "Detalhes"
		},
		{
			"OSOT", "Status da Opera\u00e7\u00e3o"
		},
		{
			"PASSED", "Aprovado"
		},
		{
			"PENDING", "Pendente"
		},
		{
			"EXECUTING", "Executando"
		},
		{
			"FAILED", "Falhou"
		},
		{
			"ABORTED", "Abortado"
		},
		{
			"OPERATION_NAME", "Nome da Opera\u00e7\u00e3o"
		},
		{
			"TEMPLATE_NAME", "Nome do Modelo"
		},
		{
			"EMPTY_TEXT", "Nenhum Modelo Correspondente encontrado para a pesquisa"
		},
		{
			"DELETED_TEMPLATE_STRING", "<Excluir Modelo>"
		},
		{
			"DELETE_PAST_APPLY_OPERATIONS_CONFIRMATION_MESSAGE", "Voc\u00ea optou por excluir as Opera\u00e7\u00f5es de Aplica\u00e7\u00e3o Passadas."
		},
		{
			"DO_YOU_WANT_TO_CONTINUE", "Deseja continuar?"
		},
		{
			"DELETE_APPLY_OPERATION_CONFIRMATION_TIP", "Para excluir uma Opera\u00e7\u00e3o de Aplica\u00e7\u00e3o Passada, voc\u00ea precisa ter o privil\u00e9gio Gerenciar M\u00e9tricas do Alvo no alvo de destino."
		},
		{
			"DELETE_ALL_PAST_APPLY_OPERATIONS_CONFIRMATION_MESSAGE", "Voc\u00ea optou por excluir todas as Opera\u00e7\u00f5es de Aplica\u00e7\u00e3o Passadas."
		},
		{
			"STOP_APPLY_OPERATION_CONFIRMATION_MESSAGE_SIMPLE", "Voc\u00ea optou por interromper as Opera\u00e7\u00f5es de Aplica\u00e7\u00e3o Pendentes."
		},
		{
			"STOP_APPLY_OPERATION_CONFIRMATION_TIP", "Voc\u00ea s\u00f3 pode interromper Opera\u00e7\u00f5es de Aplica\u00e7\u00e3o no estado Programado e precisa ter o privil\u00e9gio Gerenciar M\u00e9tricas do Alvo nos alvos de destino."
		},
		{
			"STOP_ALL_APPLY_OPERATIONS_CONFIRMATION_MESSAGE", "Voc\u00ea optou por interromper todas as Opera\u00e7\u00f5es de Aplica\u00e7\u00e3o Pendentes."
		},
		{
			"DELETE", "Excluir"
		},
		{
			"DELETE_ALL", "Excluir Todos"
		},
		{
			"DIAGNOSE", "Diagnosticar"
		},
		{
			"STOP", "Interromper"
		},
		{
			"STOP_ALL", "Interromper Todos"
		},
		{
			"SHOW_BY", "Mostrar Por"
		},
		{
			"SHOW_BY_SRTDSC", "Mostrar por Detalhes do Alvo, da Opera\u00e7\u00e3o, do Modelo"
		},
		{
			"ADVANCED_SETTINGS", "Defini\u00e7\u00f5es Avan\u00e7adas"
		},
		{
			"EDIT_ADVANCED_SETTINGS", "Editar Defini\u00e7\u00f5es Avan\u00e7adas"
		},
		{
			"TEMPLATE_COLL_SYNC_AT", "Sincroniza\u00e7\u00e3o de Coleta-modelo em"
		},
		{
			"GLOBAL_SYNC_AT", "Sincroniza\u00e7\u00e3o Global em"
		},
		{
			"BY", "por"
		},
		{
			"FROM", "De"
		},
		{
			"TO", "At\u00e9"
		},
		{
			"SHOW_ONLY_TEMPLATE_COLLECTION_OPERATIONS", "Mostrar Somente Opera\u00e7\u00f5es de Coleta-modelo"
		},
		{
			"CONFIRMATION", "Confirma\u00e7\u00e3o"
		},
		{
			"CONTINUE", "Deseja Continuar com a Opera\u00e7\u00e3o?"
		},
		{
			"CLOSE", "Fechar"
		}
	};
}
