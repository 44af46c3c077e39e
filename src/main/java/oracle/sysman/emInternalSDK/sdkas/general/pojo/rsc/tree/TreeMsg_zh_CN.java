/*
 * Supplies Simplified Chinese labels for the tree's folder keys. ResourceBundle.getBundle picks
 * this class for the zh_CN locale, and any key missing here is looked up in the parent bundles
 * instead.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.rsc.tree;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass, only getContents has to be written; the base class builds its
 * key lookup from the returned array the first time a key is requested.
 */
public class TreeMsg_zh_CN
extends ListResourceBundle
{
  /**
   * Each row is a key followed by its label, and several product names stay in English.
   * ANNOTATED_FUSIONAPPS keeps a {0} slot in MessageFormat syntax, so it needs one argument when
   * it is formatted. The field is package-private, so other classes in this package can read the
   * table directly.
   */
  static final Object[][] contents =
  {
    { "F_GROUPS", "组" },
    { "F_APPLICATIONS", "应用程序部署" },
    { "F_APPLICATIONS_INTERNAL", "内部应用程序" },
    { "F_APPLICATIONS_RA", "资源适配器" },
    { "F_BI", "Business Intelligence" },
    { "F_BEAM", "业务活动监控" },
    { "F_CONTENTMANAGEMENT", "内容管理" },
    { "F_CONTENTMGMT_UCM", "内容" },
    { "F_CONTENTMGMT_UCM_CS", "Content Server" },
    { "F_DISCOVERER", "Discoverer" },
    { "F_FORMS", "Forms" },
    { "F_FUSIONAPPS", "Fusion Applications" },
    { "ANNOTATED_FUSIONAPPS", "Fusion Applications ({0})" },
    { "F_GLASSFISHDOMAIN", "GlassFish 域" },
    { "F_GOP", "全球订单承诺" },
    { "F_IDEN", "身份和访问" },
    { "F_IDEN_ACCESS", "访问" },
    { "F_IDEN_DIRECTORY", "目录" },
    { "F_IDEN_IDENTITY", "身份" },
    { "F_JBOSS", "JBoss 域" },
    { "F_JVMPOOL", "Java 虚拟机池" },
    { "F_META", "元数据资料档案库" },
    { "F_MFT", "MFT" },
    { "F_MIDDLEWARE", "中间件" },
    { "F_ODI", "ODI" },
    { "F_OHS", "HTTP 服务器" },
    { "F_OTD", "Traffic Director" },
    { "F_PORTAL", "Portal" },
    { "F_PRODUCTS", "产品" },
    { "F_REPORTS", "Reports" },
    { "F_SCHEDULER", "调度服务" },
    { "SOA", "SOA" },
    { "F_WEBCENTER", "WebCenter" },
    { "F_WEBCENTER_CONTENT", "Content" },
    { "F_WEBCENTER_SITES", "站点" },
    { "F_WEBLOGICDOMAIN", "WebLogic 域" },
    { "F_WEBSPHERE", "WebSphere 单元" },
    { "F_WEBTIER", "Web 层" },

    // coherence cache folders
    { "F_PARTITION", "域分区" },
    { "F_PARTITION_CACHE", "域分区 Coherence 高速缓存" },
    { "F_COHERENCE_CLUSTER", "Coherence 集群" },
    { "F_SHARED_CACHE", "共享高速缓存" },
    
    { "bogus_final_line_to_ease_merging", "" }
  };

  @Override
  public Object[][] getContents()
  {
    // Hands back the shared static array itself, so every call sees the same rows.
    return contents;
  }
}
