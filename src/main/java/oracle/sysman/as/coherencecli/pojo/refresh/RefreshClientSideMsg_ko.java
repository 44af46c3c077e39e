/*
 * Korean help texts for the refresh_coherence verb: a verb group label, a one-line summary and the
 * usage screen, under three fixed keys. ResourceBundle.getBundle picks this class for a Korean
 * locale from its _ko suffix.
 */
package oracle.sysman.as.coherencecli.pojo.refresh;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle directly, so parent bundles for fallback come from getBundle's
 * candidate chain.
 */
public class RefreshClientSideMsg_ko extends ListResourceBundle {
    
    /**
     * The input file described in REFRESH_USAGE lists one Coherence cluster target per line, as in
     * the ClusterA and ClusterB example.
     */
    static final Object[][] contents = new Object[][] { 
    {
        // Summary section
        "REFRESH_HELP_GROUP", "Coherence 새로고침 동사"
    },
    {
        "REFRESH_SUMMARY", "\t  -- Oracle Coherence 클러스터를 새로고침합니다."
    },    
    {
        // Usage section
        "REFRESH_USAGE", "  emcli refresh_coherence\n" +
         "        -input_file=coherence_refresh_file:file_path\n" +
         "        [-debug]\n\n" +
         "  설명:\n" +
         "  하나 이상의 Oracle Coherence 클러스터를 새로고침합니다. \n" +
         "  refresh_coherence EMCLI 동사를 사용하는 방법에 대한 자세한 내용은\n" +
         "  Oracle Technology Network에서 제공되는 Oracle Enterprise Manager\n" +
         "   Command Line Interface 설명서를 참조하십시오.\n\n" +
         "  옵션:\n" +
         "  -input_file=coherence_refresh_file:\n" +
         "          Coherence 클러스터 대상을 한 줄에 하나씩 나열하는 \n" +
         "          CSV 형식의 파일에 대한 전체 경로입니다. \n\n" +
         "          예:\n" +
         "          -----------------\n" +
         "          ClusterA \n" +
         "          ClusterB \n\n" +
         "  -debug\n" +
         "          디버깅 용도로 동사를 상세 모드로 실행합니다. \n\n\n" +
         "  예:\n" +
         "  emcli refresh_coherence \n" +
         "  -input_file=coherence_refresh_file:\"/opt/oracle/emcli/coh_refresh_input.csv\" \n\n"   +  
         "  위 예에서는 coh_refresh_input.csv 파일을 읽어 Oracle Enterprise Manager에서 새로 고칠 \n" +
         "  Coherence 클러스터를 확인합니다. \n"
    }
  };
  /**
   * Returns the shared array, which ListResourceBundle loads lazily on the first lookup.
   */
  public Object[][] getContents() { return contents; }
}
