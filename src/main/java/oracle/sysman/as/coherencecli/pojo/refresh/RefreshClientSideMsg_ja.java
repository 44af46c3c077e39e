/*
 * Japanese help texts for the refresh_coherence verb, keyed by REFRESH_HELP_GROUP, REFRESH_SUMMARY
 * and REFRESH_USAGE. For a Japanese locale, ResourceBundle.getBundle loads this class by its _ja
 * suffix and serves each key from the table below.
 */
package oracle.sysman.as.coherencecli.pojo.refresh;

import java.util.ListResourceBundle;

/**
 * Keys not defined here are looked up in the parent bundles that getBundle attaches.
 */
public class RefreshClientSideMsg_ja extends ListResourceBundle {
    
    /**
     * The Japanese description is wrapped by explicit \n breaks inside the strings, so its line
     * widths are set by the text itself.
     */
    static final Object[][] contents = new Object[][] { 
    {
        // Summary section
        "REFRESH_HELP_GROUP", "Coherenceリフレッシュの動詞"
    },
    {
        "REFRESH_SUMMARY", "\t  -- Oracle Coherenceクラスタのリフレッシュ"
    },    
    {
        // Usage section
        "REFRESH_USAGE", "  emcli refresh_coherence\n" +
         "        -input_file=coherence_refresh_file:file_path\n" +
         "        [-debug]\n\n" +
         "  説明:\n" +
         "  1つ以上のOracle Coherenceクラスタをリフレッシュします。 \n" +
         "  refresh_coherence EMCLI動詞の使用方法の詳細は、Oracle Technology\n" +
         "  Networkから入手可能なOracle Enterprise Managerコマンドライン・\n" +
         "  インタフェースのドキュメントを参照してください。\n\n" +
         "  オプション:\n" +
         "  -input_file=coherence_refresh_file:\n" +
         "          Coherenceクラスタ・ターゲットを各行に1つずつリストした \n" +
         "          CSV形式ファイルの完全修飾パス。 \n\n" +
         "          例:\n" +
         "          -----------------\n" +
         "          ClusterA \n" +
         "          ClusterB \n\n" +
         "  -debug\n" +
         "          デバッグを目的として冗長モードで動詞を実行します。 \n\n\n" +
         "  例:\n" +
         "  emcli refresh_coherence \n" +
         "  -input_file=coherence_refresh_file:\"/opt/oracle/emcli/coh_refresh_input.csv\" \n\n"   +  
         "  前述の例では、coh_refresh_input.csvファイルを読み取ってOracle Enterprise Manager \n" +
         "  でリフレッシュするCoherenceクラスタを決定します。 \n"
    }
  };
  /**
   * Returns the static array itself, not a copy.
   */
  public Object[][] getContents() { return contents; }
}
