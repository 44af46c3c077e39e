/*
 * Supplies Japanese help text for the command-line diagnostic snapshot verbs as a key-to-string
 * resource bundle. Callers look the text up by key through the standard ResourceBundle lookup.
 * ListResourceBundle calls getContents on the first lookup and copies the pairs into its own map,
 * and every later lookup reads that map. The keys come in groups: one help group title, then a
 * summary and a usage string for each of the delete and create verbs. ResourceBundle.getBundle
 * picks this class for a Japanese locale because of the _ja suffix on the base name.
 */
package oracle.sysman.emas.sdk.offlinediag.emcli;

import java.util.ListResourceBundle;

/**
 * Has no state of its own beyond the static table, so every instance serves the same strings. Any
 * key that is not defined here is looked up in whatever parent bundle getBundle links to this one.
 */
public class DiagnosticSnapshotClientSideMsg_ja extends ListResourceBundle
{

  /**
   * Each row is a two-element pair: a String key first, then its localized String value. The
   * library's lookup rejects a null key or value with NullPointerException. If a key appears
   * twice, the later row overwrites the earlier one in the map. The keys must match the ones the
   * calling code asks for, character for character; a misspelled key is looked up in the parent
   * bundle and can end in MissingResourceException. The usage texts are built from adjacent
   * literals joined with +, which the compiler folds into one constant. Their embedded \n breaks,
   * indentation and trailing spaces are printed as they stand. Both summary values start with a
   * tab character so they line up after the verb name in a listing. In the usage texts, options in
   * square brackets are optional and the rest are required.
   */
  static final Object[][] contents =
  {
      {"DIAGNOSTIC_SNAPSHOT_HELP_GROUP",
       "診断スナップショットの動詞"},
      {"DELETE_DIAGNOSTIC_SNAPSHOT_SUMMARY",
       "	  -- 診断スナップショットの削除動詞のサマリーの取得"},
      {"DELETE_DIAGNOSTIC_SNAPSHOT_USAGE",
       "  emcli delete_diag_snapshot\n" +
           "        -name=\"<name>\"\n" +
           "        [-debug]\n\n" +
           "  説明:\n" +
           "  指定した診断スナップショットを削除するために使用します。 \n\n" +
           "  オプション:\n" +
           "  -name=diag_snapshot_name \n" +
           "          削除する診断スナップショットの名前。指定した名前の \n" +
           "          診断スナップショットが存在することを確認してください。 \n" +
           "  -debug\n" +
           "          デバッグ目的で、冗長モードで動詞を実行します。 \n\n\n" +
           "  例: \n" +
           "  emcli delete_diag_snapshot \n" +
           "  -name=\"Snapshot1\" \n\n" +
           "  前述の例では、Snapshot1という名前の診断スナップショットを \n" +
           "  クラウド・コントロールから削除します。 \n"},
      {"CREATE_DIAGNOSTIC_SNAPSHOT_SUMMARY",
       "	  -- 診断スナップショットの作成動詞のサマリーの取得"},
      {"CREATE_DIAGNOSTIC_SNAPSHOT_USAGE",
       "  emcli create_diag_snapshot\n" +
           "        -name=\"<name>\"\n" +
           "        -desc=\"<description>\"\n" +
           "        -start_time=\"<yyyy/MM/dd HH:mm>\"\n" +
           "        -end_time=\"<yyyy/MM/dd HH:mm>\"\n" +
           "        -targets=\"<type1:name1;type2:name2;>\"\n" +
           "        [-diag_type_odl_target_types=\"<type1;type2; ...>\"]\n" +
           "        [-diag_type_odl_online_logs=\"<true/false>\"]\n" +
           "        [-diag_type_odl_offline_logs=\"<true/false>\"]\n" +
           "        [-diag_type_jvmd_target_types=\"<type1;type2; ...>\"]\n" +
           "        [-diag_type_jvmd_properties=\"<pname1:pval1;pname2:pval2;>\"]\n" +
           "        [-debug]\n\n" +
           "  説明:\n" +
           "  指定したターゲットの診断スナップショットを作成します。 \n" +
           "  診断フレームワークでは、ODLおよびJVMD診断タイプをサポートしています。 \n" +
           "  インテグレータにより、診断タイプを追加して、ターゲット・タイプをフレームワークに関連付けることができます。 \n" +
           "  これらのターゲット・インスタンスにスナップショット \n" +
           "  を作成できます。 \n" +
           "  デフォルトでは、リストのすべてのターゲットにスナップショットを作成できます。 \n" +
           "  これらのターゲット・タイプは、サポートされているいずれかの診断タイプに属している必要があります。 \n" +
           "  オプションのパラメータ \n" +
           "  例: -diag_type_odl_target_types \n" +
           "  、-diag_type_jvmd_target_typesを指定して、特定のターゲット・タイプを選択できます。スナップショットは、 \n" +
           "  リストのサブセットまたはターゲットに対して作成できます。 \n" +
           "  デフォルトでは、オンラインログのスナップショットが作成されます。アーカイブ・ログ \n" +
           "  を使用して、ODL診断タイプのスナップショットを作成できます。 \n" +
           "  オプションのパラメータ \n" +
           "  例: -diag_type_odl_online_logs、 \n" +
           "  -diag_type_odl_offline_logsを指定して、オフライン/オンライン・ログを含める/排除することを選択できます。 \n" +
           "  JVMD診断タイプでは、追加のプロパティをサポートしています。これらのプロパティは、 \n" +
           "  オプションのパラメータ(例: -diag_type_jvmd_properties)を指定して使用できます。 \n\n" +
           "  オプション:\n" +
           "  -name=diag_snapshot_name \n" +
           "          作成する診断スナップショットの名前。 \n" +
           "          指定した名前の診断スナップショットが存在しないことを確認してください。 \n" +
           "  -desc=diag_snapshot_description \n" +
           "          診断スナップショットの説明。 \n" +
           "  -start_time=diag_snapshot_start_time \n" +
           "          ログ収集の開始時間。スナップショットには、 \n" +
           "          開始時間から終了時間までのすべてのログが含まれます。 \n" +
           "          スナップショットの期間が有効であることを確認してください。 \n" +
           "  -end_time=diag_snapshot_end_time \n" +
           "          ログ収集の終了時間。スナップショットには、 \n" +
           "          開始時間から終了時間までのすべてのログが含まれます。 \n" +
           "          スナップショットの期間が有効であることを確認してください。 \n" +
           "  -targets=diag_snapshot_target_list \n" +
           "          スナップショットのターゲット・タイプとターゲット名リストを指定してください。この \n" +
           "          リストには、特定システムのすべてのターゲットが含まれます。 \n" +
           "          選択した診断タイプについて、オプションのパラメータで \n" +
           "          特定のターゲット・タイプを選択できます。 \n" +
           "  -diag_type_odl_target_types=odl_target_type_list \n" +
           "          ODL診断タイプのターゲット・タイプ・リストを指定します。 \n" +
           "          スナップショット作成のために、ターゲット・リストからターゲット・タイプのサブセットを \n" +
           "          選択できます。 \n" +
           "  -diag_type_odl_online_logs=enable_odl_online_logs \n" +
           "          デフォルトでは、スナップショットのオンライン・ログが収集されます。 \n" +
           "          ODL診断タイプについて、オンライン、オフライン、またはその両方のログを収集することを \n" +
           "          選択できます。\n" +
           "  -diag_type_odl_offline_logs=enable_odl_offline_logs \n" +
           "          デフォルトでは、スナップショットのオフライン/アーカイブ・ログは収集されません。 \n" +
           "          ODL診断タイプについて、オンライン、オフラインまたは両方のログを収集することを \n" +
           "          選択できます。\n" +
           "  -diag_type_jvmd_target_types=jvmd_target_type_list \n" +
           "          JVMD診断タイプのターゲット・タイプ・リストを指定します。 \n" +
           "          スナップショット作成のために、ターゲット・リストからターゲット・タイプのサブセットを \n" +
           "          選択できます。 \n" +
           "  -diag_type_jvmd_properties=jvmd_property_list        \n" +
           "          JVMD診断タイプのログを収集するプロパティ・リストを \n" +
           "          指定します。\n" +
           "  -debug\n" +
           "          デバッグを目的として冗長モードで動詞を実行します。 \n\n\n" +
           "  例: \n\n" +
           "  オンライン・ログを使用して、指定したターゲットのスナップショットを作成します。これらの \n" +
           "  ターゲット・タイプはODL診断タイプに属します。 \n\n" +
           "  emcli create_diag_snapshot name=Snapshot1 desc=\"Snapshot for \n   EMGC targets\" start_time=\"2012/10/02 10:30\" end_time= \n  \"2012/10/03 22:30\" -targets=\"weblogic_j2eeserver: \n  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_ADMINSERVER;weblogic_j2eeserver: \n  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_OMS1;oracle_apache: \n  /EMGC_EMGC_DOMAIN/instance1/ohs1;j2ee_application: \n  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_OMS1/emgc;j2ee_application: \n  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_OMS1/empbs\" \n\n\n" +
           "  オフラインおよびオンライン・ログを使用して、weblogic_j2eeserverターゲット・タイプのスナップショットを作成します。 \n" +
           "  ODL診断タイプのターゲット・リストからターゲット・タイプのサブセットを \n" +
           "  選択できます。 \n\n" +
           "  emcli create_diag_snapshot name=Snapshot2 desc=\"Snapshot for \n  Weblogic Server\" start_time=\"2012/10/02 10:30\" end_time= \n  \"2012/10/03 22:30\" -targets=\"weblogic_j2eeserver: \n  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_ADMINSERVER;weblogic_j2eeserver: \n  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_OMS1;oracle_apache: \n  /EMGC_EMGC_DOMAIN/instance1/ohs1;j2ee_application: \n  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_OMS1/emgc;j2ee_application: \n  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_OMS1/empbs\" \n" +
           "   -diag_type_odl_target_types=\"weblogic_j2eeserver\" \n  -diag_type_odl_offline_logs=true \n"}
  };

  /**
   * Invoked by the ListResourceBundle base class when it first needs the table, not by client code
   * for each lookup.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself on each call. Because the base class builds its map
    // only once, changing the array after the first lookup does not change the text that lookups
    // return.
    return contents;
  }
}
