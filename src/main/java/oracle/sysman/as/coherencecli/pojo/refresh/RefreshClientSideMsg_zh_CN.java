/*
 * Simplified Chinese help texts for the refresh_coherence verb, chosen by getBundle for the zh_CN
 * locale. Callers read the group label, summary and usage screen by key with getString.
 */
package oracle.sysman.as.coherencecli.pojo.refresh;

import java.util.ListResourceBundle;

/**
 * A zh locale without country CN does not select this class, and zh_TW has its own class.
 */
public class RefreshClientSideMsg_zh_CN extends ListResourceBundle {
    
    /**
     * Each row pairs a String key with its text; the \n breaks inside REFRESH_USAGE fix where its
     * lines wrap.
     */
    static final Object[][] contents = new Object[][] { 
    {
        // Summary section
        "REFRESH_HELP_GROUP", "刷新 Coherence 命令动词"
    },
    {
        "REFRESH_SUMMARY", "\t  -- 刷新 Oracle Coherence 集群"
    },    
    {
        // Usage section
        "REFRESH_USAGE", "  emcli refresh_coherence\n" +
         "        -input_file=coherence_refresh_file:file_path\n" +
         "        [-debug]\n\n" +
         "  说明:\n" +
         "  刷新一个或多个 Oracle Coherence 集群。\n" +
         "  有关如何使用 refresh_coherence EMCLI 命令动词的详细信息,\n" +
         "  请参阅 Oracle 技术网上提供的\n" +
         "  Oracle Enterprise Manager 命令行界面文档。\n\n" +
         "  选项:\n" +
         "  -input_file=coherence_refresh_file:\n" +
         "          CSV 格式文件的全限定路径, 该文件中\n" +
         "          的每行列出一个 Coherence 集群目标。\n\n" +
         "          例如:\n" +
         "          -----------------\n" +
         "          ClusterA \n" +
         "          ClusterB \n\n" +
         "  -debug\n" +
         "          在详细模式下运行命令动词, 以便进行调试。\n\n\n" +
         "  示例:\n" +
         "  emcli refresh_coherence \n" +
         "  -input_file=coherence_refresh_file:\"/opt/oracle/emcli/coh_refresh_input.csv\" \n\n"   +  
         "  上述示例读取 coh_refresh_input.csv 文件以确定要在 Oracle Enterprise Manager \n" +
         "  中刷新的 Coherence 集群。\n"
    }
  };
  /**
   * Returns the static array, not a copy, and it is loaded into a lookup map on first use.
   */
  public Object[][] getContents() { return contents; }
}
