/*
 * Supplies the Simplified Chinese text for the discovery command's help group label, one-line
 * summary and full usage screen. ResourceBundle.getBundle selects these strings when the requested
 * locale is zh_CN.
 */
package oracle.sysman.as.coherencecli.pojo;

import java.util.ListResourceBundle;

/**
 * Only three keys are localized here. A lookup for any other key goes through the parent bundles
 * that getBundle links, such as a zh or base bundle if one exists, so each key must be spelled
 * exactly as in the base bundle.
 */
public class DiscoveryClientSideMsg_zh_CN extends ListResourceBundle
{
  /**
   * The usage value is one concatenated string whose embedded \n breaks and leading spaces fix the
   * printed layout. Its example rows show the comma-separated input fields, with optional
   * positions left empty between commas.
   */
  static final Object contents[][] = {
    {"DISCOVER_PUSH_HELP_GROUP", "搜索并推送到代理命令动词"},
    {"DISCOVER_PUSH_SUMMARY",    "\t  -- 搜索 Oracle Coherence 集群"},
    {"DISCOVER_PUSH_USAGE",
"  emcli discover_coherence\n" +
  "        -input_file=coherence_discovery_file:file_path\n" +     
  "        [-debug]\n" +  
  "\n"+            
  "  说明:\n" +
  "  搜索一个或多个 Oracle Coherence 集群。这将搜索 Coherence 集群, 节点和 \n" +
  "  高速缓存并将其作为目标添加到 Oracle Enterprise Manager 中。有关如何使用 "
                + "discover_coherence EMCLI 命令动词的更多详细信息,\n"+
  "  请参阅 Oracle 技术网上提供的\n" +
  "  Oracle Enterprise Manager 命令行界面文档。\n" + 
"\n" +
  "  选项:\n" +
  "  -input_file=coherence_discovery_file:\n" +
  "          CSV 格式文件的全限定路径, 该文件对于每个 \n" + 
  "          Coherence 集群都包含一行详细信息。\n" +
  "\n" +
  "          CSV 文件的结构如下所示:\n" +
  "          <管理节点主机名>,\n" +
  "          <管理节点监听端口>,\n" +
  "          <管理节点用户名 - 可选>,\n" +
  "          <管理节点口令 - 可选>,\n" +
  "          <管理节点服务名 - 可选>,\n" + 
  "          <代理 URL >\n" +  
  "          <Coherence 集群名 - 可选>\n" +  
  "          例如:\n" +           
  "          -----------------\n" + 
  "          host1.companyA.com,9910,,,,https://host1.companyA.com:3872/emd/main/, \n" + 
  "          host2.companyA.com,34000,,,,https://host2.companyA.com:1838/emd/main,Cluster1\n" +
  "          host3.companyA.con,35000,user,<weblogic_cred>,,https://host3.companyA.com:1938/emd/main,Cluster2\n" +
  "  -debug\n" +
  "          在详细模式下运行命令动词, 以便进行调试。\n" +
  "\n" +
  "\n" +  
  "  示例:\n" +
  "  emcli discover_coherence \n" +
  "  -input_file=coherence_discovery_file:\"/opt/oracle/emcli/coh_disc_input.csv\" \n\n" + 
  "  上述示例通过读取 coh_disc_input.csv 文件来确定要添加到 \n" +
  "  Oracle Enterprise Manager 中的 Coherence 集群。"}
  };
  
  public Object[][] getContents()
  {
    return contents;
  }
}
