package oracle.sysman.emas.rsc.coherence;

import java.util.ListResourceBundle;

/**
 * Japanese locales pick this bundle from the "_ja" suffix. Keys absent here fall back to the
 * parent bundle, if one exists.
 */
public class CoherenceMsg_ja extends ListResourceBundle
{
   /**
    * The Japanese literals are written directly in the source, so the file must be compiled with
    * the encoding it is saved in, or the text comes out garbled. Strings split with + are joined
    * with no separator, which suits Japanese because no spaces are wanted at the breaks.
    * NODE_HEALTH, CACHE_HEALTH and CLUSTER_HEALTH share one text but stay separate keys, so each
    * can change on its own.
    */
   static final Object[][] contents = {
		   
		   {"CONFIRMATION","確認"},
		   {"ERROR_POPUP_TITLE","エラー"},
		   {"OK","OK"},
		   {"NOT_SPECIFIED","指定されていません"},
		   
		   {"COHERENCE_CLUSTER_MENU","Oracle Coherenceクラスタ"},
		   {"COHERENCE_CLUSTER_PERF_MENU","パフォーマンス・サマリー"},
		   {"PERFORMANCE_MENU","パフォーマンス"},
		   {"COHERENCE_NODE_MENU","Oracle Coherenceノード"},
		   {"COHERENCE_CACHE_MENU","Oracle Coherenceキャッシュ"},
		   {"COHERENCE_PARTITION_CACHE_MENU","Oracle Partition Coherenceキャッシュ"},
		   {"COHERENCE_NODE_MENU_JVMD_DIAG","JVM診断"},
		   {"COHERENCE_CACHE_DATA_MGMT_CONSOLE","キャッシュ・データ管理"},
		   // This is the .. button label on the target choser
		   {"ADD_BTN","追加"},
		   {"DELETE_BTN","削除"},
		   {"INIT_ERROR","初期化中にエラーが発生しました"},
		   // The title on the deletion popup
		   {"DELETE_COHERENCE_CLUSTER","Oracle Coherenceの削除: {0}"},
		   {"DELETE_COHERENCE_NODE","Oracle Coherenceノードの削除: {0}"},
		   {"DELETE_COHERENCE_CACHE","Oracle Coherenceキャッシュの削除: {0}"},
		   // The deletion message
		   {"DELETE_COH_TARGET_INST_MSG","Oracle Coherenceクラスタ・ターゲットとともに、関連付けられているすべてのOracle Coherenceノードと" +
				   "Oracle Coherenceキャッシュのターゲットが削除されます。「設定」メニューの「Cloud Controlの管理」にナビゲートして、" +
				   "ターゲットが完全にOracle Enterprise Managerから削除されるようにしてください。削除済のCoherenceターゲットを削除保留にすること" +
				   "はできません。"},
		   // The deletion message
		   {"DELETE_COH_NODE_TARGET_INST_MSG","Oracle Coherenceノード・ターゲットが削除されます。「設定」メニューの「Cloud Controlの管理」に" +
				   "ナビゲートして、ターゲットが完全にOracle Enterprise Managerから削除されるようにしてください。削除済のCoherenceターゲットを" +
				   "削除保留にすることはできません。"},
		   // The deletion message
		   {"DELETE_COH_CACHE_TARGET_INST_MSG","Oracle Coherenceキャッシュ・ターゲットが削除されます。「設定」メニューの「Cloud Controlの管理」に" +
				   "ナビゲートして、ターゲットが完全にOracle Enterprise Managerから削除されるようにしてください。削除済のCoherenceターゲットを" +
				   "削除保留にすることはできません。"},
		   // The label for the number of nodes
		   {"NUMBER_NODES","ノード・ターゲットの数"},
		   // The label for the number of caches
		   {"NUMBER_CACHES","キャッシュ・ターゲットの数"},
		   //A message to be displayed when we try to delete a target that has been or is beeing deleted
		   {"NO_SUCH_TARGET_ERROR","削除用に選択したターゲットは存在しません。"},
		   //The message displayed after a sucessfull deletion
		   {"DELETE_TARGET_SUCCEED","ターゲット{0}は削除されました。"},
		   // A generic error message
		   {"ERROR_IN_DEL","エラーが発生しました。ログ・ファイルで詳細を確認してください。"},

         {"NODE_HEALTH","パフォーマンス・サマリー"},
         {"MEMORY_REPORT","メモリー・レポート"},
         {"CACHE_USAGE","キャッシュ使用率レポート"},
         {"SERVICE_REPORT","サービス・レポート"},
         {"CACHE_SIZE","キャッシュ・サイズ・レポート"},
         {"GC_REPORT","ガベージ・コレクタ・レポート"},
         {"QUERY_OPTIMIZATION","問合せの最適化レポート"},
         {"SERVICE_REQS_TASKS","サービス・リクエストおよびタスク・レポート"},
         {"SERVICE_PARTITIONS_THREADS","サービス・スレッドおよびパーティション・レポート"},
         {"CACHE_HEALTH","パフォーマンス・サマリー"},
         {"CLUSTER_HEALTH","パフォーマンス・サマリー"},
         // Composite templates
         {"COH_CLUSTER_COMP_TEMP_DESC_ID","Oracle Coherenceクラスタ・ターゲット・タイプに対するOracle提供のデフォルト・テンプレート"},
         {"COH_CLUSTER_COMP_TEMP_NAME","Oracle Coherenceクラスタ・テンプレート"},
         {"COH_CLUSTER_NODE_COMP_TEMP_DESC_ID","Oracle Coherenceノード・ターゲット・タイプに対するOracle提供のデフォルト・テンプレート"},
         {"COH_CLUSTER_NODE_COMP_TEMP_NAME","Oracle Coherenceノード・テンプレート"},

         // Troubleshooting Extension
         {"COH_INCIDENT_MGR","Coherenceインシデント・マネージャ"},
         {"INCIDENTS","インシデントと問題"},
         {"GENERAL","一般"},
         {"NOTES_MENU","ノート"}
        
      };
  
   /**
    * Called on the first lookup; the pairs are then copied into the bundle's own table.
    */
   @Override
   public Object[][] getContents()
   {
      // Hands out the shared static array rather than a copy.
      return contents;
   }


}
