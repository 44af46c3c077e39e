/*
 * Supplies the Brazilian Portuguese help text for the emcli diagnostic snapshot verbs: a help
 * group title, plus a one-line summary and a full usage page for each of the delete and create
 * verbs. The text lives as key/value rows in a static table. The standard ListResourceBundle
 * machinery reads that table through getContents and serves each string by key. A key that is
 * missing here is looked up in the parent bundle that ResourceBundle.getBundle chains in for a
 * less specific locale.
 */
package oracle.sysman.emas.sdk.offlinediag.emcli;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by the _pt_BR suffix on its name when the requested
 * locale is Brazilian Portuguese, so renaming the class breaks that lookup. Callers use the
 * inherited getString or getObject rather than calling members here directly.
 */
public class DiagnosticSnapshotClientSideMsg_pt_BR extends ListResourceBundle
{

   /**
    * Each row must hold exactly two elements: a String key, then a non-null value.
    * ListResourceBundle throws NullPointerException on a null key or value when it builds its
    * lookup map. If a key appears twice, the later row replaces the earlier one in that map. Keys
    * must match the ones the calling code asks for, so only the values should be translated. For
    * example, DELETE_DIAGNOSTIC_SNAPSHOT_USAGE must keep its exact spelling or lookups fall back
    * to the parent bundle. The summary values begin with a tab and spaces before the dashes; that
    * whitespace is part of the string and is returned unchanged. The usage values use embedded \n
    * breaks and escaped quotes to lay out a multi-line page. The verb names, option flags such as
    * -diag_type_odl_offline_logs, and target type names inside the examples stay untranslated
    * because they are literal command syntax. The time placeholder in the create usage is
    * descriptive text only and does no date parsing here.
    */
   static final Object[][] contents =
   {
      {"DIAGNOSTIC_SNAPSHOT_HELP_GROUP",
       "Verbos de Snapshot de Diagnóstico"},

      {"DELETE_DIAGNOSTIC_SNAPSHOT_SUMMARY",
       "	  -- obter resumo do Verbo Excluir Snapshot de Diagnóstico"},
      {"DELETE_DIAGNOSTIC_SNAPSHOT_USAGE",
       "  emcli delete_diag_snapshot\n" +
       "        -name=\"<name>\"\n" +
       "        [-debug]\n\n" +
       "  Descrição:\n" +
       "  Usado para excluir o snapshot de diagnóstico especificado. \n\n" +
       "  Opções:\n" +
       "  -name=diag_snapshot_name \n" +
       "          Nome do snapshot de diagnóstico a ser excluído. Verifique se o \n" +
       "          snapshot de diagnóstico existe para o nome especificado. \n" +
       "  -debug\n" +
       "          Executa o verbo no modo detalhado para fins de depuração. \n\n\n" +
       "  Exemplos: \n" +
       "  emcli delete_diag_snapshot \n" +
       "  -name=\"Snapshot1\" \n\n" +
       "  O exemplo anterior exclui o snapshot de diagnóstico com o nome Snapshot1 \n" +
       "  do Cloud Control. \n"},

      {"CREATE_DIAGNOSTIC_SNAPSHOT_SUMMARY",
       "	  -- obter resumo do Verbo Criar Snapshot de Diagnóstico"},
      {"CREATE_DIAGNOSTIC_SNAPSHOT_USAGE",
       "  emcli create_diag_snapshot\n" +
       "        -name=\"<name>\"\n" +
       "        -desc=\"<description>\"\n" +
       "        -start_time=\"<aaaa/MM/dd HH:mm>\"\n" +
       "        -end_time=\"<aaaa/MM/dd HH:mm>\"\n" +
       "        -targets=\"<type1:name1;type2:name2;>\"\n" +
       "        [-diag_type_odl_target_types=\"<type1;type2; ...>\"]\n" +
       "        [-diag_type_odl_online_logs=\"<true/false>\"]\n" +
       "        [-diag_type_odl_offline_logs=\"<true/false>\"]\n" +
       "        [-diag_type_jvmd_target_types=\"<type1;type2; ...>\"]\n" +
       "        [-diag_type_jvmd_properties=\"<pname1:pval1;pname2:pval2;>\"]\n" +
       "        [-debug]\n\n" +
       "  Descrição:\n" +
       "  Crie snapshot de diagnóstico para alvos especificados. A estrutura \n" +
       "  de diagnóstico fornece suporte para os tipos de diagnóstico ODL e JVMD. \n" +
       "  Os integradores podem adicionar tipos de diagnóstico e associar tipos de alvo \n" +
       "  à estrutura. O snapshot pode ser criado para essas instâncias \n" +
       "  de alvo. \n" +
       "  Por padrão, é possível criar snapshots para todos os alvos fornecidos na \n" +
       "  lista. Esses tipos de alvo devem pertencer a um dos tipos de \n" +
       "  diagnóstico suportados. O usuário pode optar por selecionar os tipos de alvo \n" +
       "  especificando parâmetros opcionais, como -diag_type_odl_target_types \n" +
       "  ou -diag_type_jvmd_target_types. O snapshot será criado para o subconjunto \n" +
       "  de alvos da lista. \n" +
       "  Por padrão, os snapshots serão criados para logs on-line. Os logs de archive \n" +
       "  podem ser usados para criar snapshots do tipo de diagnóstico ODL. O usuário pode \n" +
       "  optar por incluir/excluir logs off-line/on-line, especificando parâmetros \n" +
       "  opcionais, como -diag_type_odl_online_logs e \n" +
       "  -diag_type_odl_offline_logs. O tipo de diagnóstico JVMD suporta \n" +
       "  propriedades adicionais. Essas propriedades podem ser usadas especificando \n" +
       "  o parâmetro opcional -diag_type_jvmd_properties. \n\n" +
       "  Opções:\n" +
       "  -name=diag_snapshot_name \n" +
       "          Nome do snapshot de diagnóstico a ser criado. Certifique-se de que o \n" +
       "          snapshot de diagnóstico não exista para o nome especificado. \n" +
       "  -desc=diag_snapshot_description \n" +
       "          Descrição do snapshot de diagnóstico. \n" +
       "  -start_time=diag_snapshot_start_time \n" +
       "          Horário de início da coleta de logs. O snapshot conterá todos os \n" +
       "          logs entre os horários de início de término. Certifique-se de que a duração seja \n" +
       "          válida para o snapshot. \n" +
       "  -end_time=diag_snapshot_end_time \n" +
       "          Horário de término da coleta de logs. O snapshot conterá todos os \n" +
       "          logs entre os horários de início de término. Certifique-se de que a duração seja \n" +
       "          válida para o snapshot. \n" +
       "  -targets=diag_snapshot_target_list \n" +
       "          Forneça a lista de tipo e nome do alvo para snapshot. Essa \n" +
       "          lista pode conter todos os alvos do sistema específico. O usuário pode \n" +
       "          escolher determinados tipos de alvo nos parâmetros opcionais dos \n" +
       "          tipos de diagnóstico selecionados. \n" +
       "  -diag_type_odl_target_types=odl_target_type_list \n" +
       "          Forneça a lista de tipos de alvo para o tipo de diagnóstico ODL. O usuário pode \n" +
       "          selecionar o subconjunto de tipos de alvo na lista de alvos para a criação \n" +
       "          da captura instantânea. \n" +
       "  -diag_type_odl_online_logs=enable_odl_online_logs \n" +
       "          Por padrão, serão coletados logs on-line para snapshot. O usuário \n" +
       "          pode optar pela coleta de logs on-line e/ou off-line do tipo de \n" +
       "          diagnóstico ODL.\n" +
       "  -diag_type_odl_offline_logs=enable_odl_offline_logs \n" +
       "          Por padrão, não serão coletados logs off-line/archive para \n" +
       "          snapshot. O usuário pode optar por coletar logs on-line e/ou off-line \n" +
       "          para o tipo de diagnóstico ODL.\n" +
       "  -diag_type_jvmd_target_types=jvmd_target_type_list \n" +
       "          Forneça a lista de tipos de alvo para o tipo de diagnóstico JVMD. O usuário pode \n" +
       "          selecionar o subconjunto de tipos de alvo na lista de alvos para a criação \n" +
       "          da captura instantânea. \n" +
       "  -diag_type_jvmd_properties=jvmd_property_list        \n" +
       "          Forneça a lista de propriedades para coleta de logs do tipo de diagnóstico \n" +
       "          JVMD.\n" +
       "  -debug\n" +
       "          Executa o verbo no modo detalhado para fins de depuração. \n\n\n" +
       "  Exemplos: \n\n" +
       "  Crie snapshot de alvos especificados com logs on-line; esses \n" +
       "  tipos de alvo pertencem ao tipo de diagnóstico ODL. \n\n" +
       "  emcli create_diag_snapshot name=Snapshot1 desc=\"Snapshot de \n" +
       "   alvos EMGC\" start_time=\"2012/10/02 10:30\" end_time= \n" +
       "  \"2012/10/03 22:30\" -targets=\"weblogic_j2eeserver: \n" +
       "  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_ADMINSERVER;weblogic_j2eeserver: \n" +
       "  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_OMS1;oracle_apache: \n" +
       "  /EMGC_EMGC_DOMAIN/instance1/ohs1;j2ee_application: \n" +
       "  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_OMS1/emgc;j2ee_application: \n" +
       "  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_OMS1/empbs\" \n\n\n" +
       "  Crie snapshot do tipo de alvo weblogic_j2eeserver com logs off-line e \n" +
       "  on-line. O usuário pode selecionar o subconjunto de tipos de alvo na lista de \n" +
       "  alvos para o tipo de diagnóstico ODL. \n\n" +
       "  emcli create_diag_snapshot name=Snapshot2 desc=\"Snapshot do \n" +
       "  WebLogic Server\" start_time=\"2012/10/02 10:30\" end_time= \n" +
       "  \"2012/10/03 22:30\" -targets=\"weblogic_j2eeserver: \n" +
       "  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_ADMINSERVER;weblogic_j2eeserver: \n" +
       "  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_OMS1;oracle_apache: \n" +
       "  /EMGC_EMGC_DOMAIN/instance1/ohs1;j2ee_application: \n" +
       "  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_OMS1/emgc;j2ee_application: \n" +
       "  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_OMS1/empbs\" \n" +
       "   -diag_type_odl_target_types=\"weblogic_j2eeserver\" \n" +
       "  -diag_type_odl_offline_logs=true \n"},
   };

   /**
    * ListResourceBundle calls this the first time a key is requested from the bundle. It copies
    * the rows into its own map and answers every later lookup from that map.
    */
   public Object[][] getContents()
   {
      // Returns the shared static array itself, not a copy. Because the bundle copies the rows
      // into its own map on first use, editing the array after that point does not change what
      // that bundle instance returns.
      return contents;
   }
}
