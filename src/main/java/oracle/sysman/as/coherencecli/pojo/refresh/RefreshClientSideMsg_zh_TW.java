/*
 * Traditional Chinese help texts for the refresh_coherence verb, loaded by
 * ResourceBundle.getBundle for the zh_TW locale. The three keys match those in the sibling
 * language classes, so one caller can fetch any language with the same keys.
 */
package oracle.sysman.as.coherencecli.pojo.refresh;

import java.util.ListResourceBundle;

/**
 * Its parent for fallback lookups is set by getBundle, not by this class's superclass.
 */
public class RefreshClientSideMsg_zh_TW extends ListResourceBundle {
    
    /**
     * The sample input file shown in REFRESH_USAGE has one cluster target per line.
     */
    static final Object[][] contents = new Object[][] { 
    {
        // Summary section
        "REFRESH_HELP_GROUP", "重新整理 Coherence 動詞"
    },
    {
        "REFRESH_SUMMARY", "\t  -- 重新整理 Oracle Coherence 叢集"
    },    
    {
        // Usage section
        "REFRESH_USAGE", "  emcli refresh_coherence\n" +
         "        -input_file=coherence_refresh_file:file_path\n" +
         "        [-debug]\n\n" +
         "  描述:\n" +
         "  重新整理一或多個 Oracle Coherence 叢集. \n" +
         "  如需有關如何使用 refresh_coherence EMCLI 動詞的其他詳細資訊,\n" +
         "  請參考甲骨文全球開發者技術網路 (OTN) 上的\n" +
         "  Oracle Enterprise Manager Command Line Interface 文件.\n\n" +
         "  選項:\n" +
         "  -input_file=coherence_refresh_file:\n" +
         "          CSV 格式檔案的完整路徑, 其中 \n" +
         "          一行一個 Coherence 叢集目標. \n\n" +
         "          例如:\n" +
         "          -----------------\n" +
         "          ClusterA \n" +
         "          ClusterB \n\n" +
         "  -debug\n" +
         "          以詳細資訊模式執行動詞進行除錯. \n\n\n" +
         "  範例:\n" +
         "  emcli refresh_coherence \n" +
         "  -input_file=coherence_refresh_file:\"/opt/oracle/emcli/coh_refresh_input.csv\" \n\n"   +  
         "  以上範例會讀取 coh_refresh_input.csv 檔案, 以決定 \n" +
         "  Oracle Enterprise Manager 中要重新整理的 Coherence 叢集. \n"
    }
  };
  /**
   * Returns the shared static table, which ListResourceBundle reads once, lazily.
   */
  public Object[][] getContents() { return contents; }
}
