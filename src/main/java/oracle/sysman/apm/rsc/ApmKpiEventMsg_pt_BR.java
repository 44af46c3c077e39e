/*
 * Supplies the Brazilian Portuguese text for the APM KPI alert event as a ListResourceBundle.
 * ResourceBundle selects this class by its _pt_BR suffix when the requested locale is Portuguese
 * with country BR. It reads the rows through getContents and resolves labels, descriptions and
 * entity-type names by key. Any key absent here falls back to a less specific parent bundle under
 * the usual ResourceBundle search order.
 */
package oracle.sysman.apm.rsc;

import java.util.ListResourceBundle;

/**
 * <B>Description:</B>
 * <br>ApmKpiEventMsg_pt_BR is the resource bundle of Brazilian Portuguese translation strings for the Application Performance Management KPI alert event
 */
public class ApmKpiEventMsg_pt_BR extends ListResourceBundle
{
    static final Object[][] contents = {
    {"APM_KPI_ALERT_EVENT", "Alerta de KPI de Gerenciamento de Desempenho do Aplicativo"},
    {"APM_KPI_ALERT_DESC", "Um evento de alerta do Indicador de Desempenho Principal (KPI) de Gerenciamento de Desempenho do Aplicativo (APM) \u00E9 gerado quando um alerta de viola\u00E7\u00E3o de KPI ocorre com rela\u00E7\u00E3o a uma m\u00E9trica em uma entidade gerenciada pelo APM associada a um alvo de Aplicativo de Neg\u00F3cios"},
    {"APM_KPI_TYPE_NLSID", "Tipo de KPI"},
    {"APM_KPI_TYPE_DESC", "O tipo de Indicador de Desempenho Principal de Gerenciamento de Desempenho do Aplicativo configurado no APM"},
    {"APM_KPI_NAME_NLSID", "Nome do KPI"},
    {"APM_KPI_NAME_DESC", "O nome do Indicador de Desempenho Principal de Gerenciamento de Desempenho do Aplicativo"},
    {"APM_ENTITY_TYPE_NLSID", "Tipo de Entidade Gerenciada pelo APM"},
    {"APM_ENTITY_TYPE_DESC", "O tipo da entidade gerenciada pelo Gerenciamento de Desempenho do Aplicativo ao qual o Indicador de Desempenho Principal se aplica"},
    {"APM_ENTITY_NAME_NLSID", "Nome da Entidade Gerenciada pelo APM"},
    {"APM_ENTITY_NAME_DESC", "O nome da entidade gerenciada pelo Gerenciamento de Desempenho do Aplicativo ao qual o Indicador de Desempenho Principal se aplica"},
    {"APM_KPI_METRIC_NAME_NLSID", "Nome da M\u00E9trica KPI"},
    {"APM_KPI_METRIC_NAME_DESC", "O nome da m\u00E9trica do Indicador de Desempenho Principal de Gerenciamento de Desempenho do Aplicativo"},
    {"REAL_USER_KPI_NLSID", "Usu\u00E1rio Real"},
    {"BUSINESS_TRANSACTION_KPI_NLSID", "Transa\u00E7\u00E3o de Neg\u00F3cios"},
    {"RUEI_SUITE_APM_ENTITY_NLSID", "RUEI Suite"},
    {"RUEI_SUITE_FUS_APM_ENTITY_NLSID", "RUEI Suite - Fusion framework"},
    {"RUEI_SUITE_FCUB_APM_ENTITY_NLSID", "RUEI Suite - FLEXCUBE Universal Banking"},
    {"RUEI_SUITE_JDE_APM_ENTITY_NLSID", "RUEI Suite - JD Edwards"},
    {"RUEI_SUITE_WLP_APM_ENTITY_NLSID", "RUEI Suite - WebLogic Portal"},
    {"RUEI_SUITE_EBS_APM_ENTITY_NLSID", "RUEI Suite - E-Business Suite"},
    {"RUEI_SUITE_PSFT_APM_ENTITY_NLSID", "RUEI Suite - PeopleSoft"},
    {"RUEI_SUITE_ADF_APM_ENTITY_NLSID", "RUEI Suite - ADF framework"},
    {"RUEI_SUITE_SBL_APM_ENTITY_NLSID", "RUEI Suite - Siebel"},
    {"RUEI_SUITE_FCDB_APM_ENTITY_NLSID", "RUEI Suite - FLEXCUBE Direct Banking"},
    {"RUEI_APPLICATION_APM_ENTITY_NLSID", "Aplicativo RUEI"},
    {"RUEI_SERVICE_APM_ENTITY_NLSID", "Servi\u00E7o RUEI"},
    {"BUSINESS_TRNSACTION_APM_ENTITY_NLSID", "Transa\u00E7\u00E3o de Neg\u00F3cios"},
    {"SERVICE_APM_ENTITY_NLSID", "Servi\u00E7o"},
    {"SERVICE_ENDPOINT_APM_ENTITY_NLSID", "Ponto Final do Servi\u00E7o"},
    {"WILDCARD_TYPE", "Qualquer um"},
    {"WILDCARD_TIP_MSG", "% pode ser usado como caractere curinga."},
    {"RULES_LIST_TITLE", "Alertas de KPI de Gerenciamento de Desempenho do Aplicativo"},
    {"RULES_LIST_MSG", "Eventos selecionados do tipo Alerta de KPI de Gerenciamento de Desempenho do Aplicativo."},
    {"RULES_POPUP_TITLE", "Regra de KPI de Gerenciamento de Desempenho do Aplicativo"},
    {"RULES_POPUP_MSG", "Selecione os Eventos de Alerta de KPI de Gerenciamento de Desempenho do Aplicativo."},
    {"EMPTY_TABLE_MSG", "Nenhum dado a ser exibido."},
    {"CREATE_LABEL", "Adicionar..."},
    {"EDIT_LABEL", "Editar..."},
    {"REMOVE_LABEL", "Remover"},
    {"RUEI_KPI_ALERT_LINK", "Diagnosticar incidente no RUEI"},
    {"RUEI_KPI_DIAGNOSTIC_LINK", "M\u00E9tricas de RUEI"},
    {"ALERT_INCIDENT_OOB_RULENAME_NLSID", "Criar incidentes para alertas cr\u00EDticos ou fatais do aplicativo de neg\u00F3cios"},
    {"ALERT_INCIDENT_OOB_RULEDESC_NLSID", "Regra para criar incidentes para alertas cr\u00EDticos ou fatais do aplicativo de neg\u00F3cios do RUEI."},
    {"RUEI_KPI_METRIC_NAME_NLSID", "Nome da M\u00E9trica KPI"},
    {"RUEI_KPI_CALCULATE_FUNC_NLSID", "Calcular Fun\u00E7\u00E3o"},
    {"RUEI_KPI_TARGET_TYPE_NLSID", "Tipo de Limite do KPI"},
    {"RUEI_KPI_TARGET_FIX_NLSID", "Valor Fixo"},
    {"RUEI_KPI_TARGET_AUTO_NLSID", "Valor Autom\u00E1tico"},
    {"RUEI_KPI_FILTER_NLSID", "Filtro KPI"},
    };


    /**
     * getContents returns key/value pairs
     * @return Object[][] contents
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself. ListResourceBundle calls this once, on the first
        // lookup or key listing, and builds its own map from the rows. After that, replacing an
        // element of the array has no effect on the values the bundle returns.
        return contents;
    }

};
