/*
 * Supplies Traditional Chinese labels for the same tree folder keys as the zh_CN table, in the
 * same order. ResourceBundle.getBundle selects this class for the zh_TW locale, and parent bundles
 * answer any key left out.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.rsc.tree;

import java.util.ListResourceBundle;

public class TreeMsg_zh_TW
extends ListResourceBundle
{
  /**
   * Keeps the key set in step with the zh_CN table, so both locales can label every folder. Here
   * more product names, such as F_BEAM and F_GOP, stay in English. The {0} in ANNOTATED_FUSIONAPPS
   * must be filled by MessageFormat with one argument before display.
   */
  static final Object[][] contents =
  {
    { "F_GROUPS", "群組" },
    { "F_APPLICATIONS", "應用程式部署項目" },
    { "F_APPLICATIONS_INTERNAL", "內部應用程式" },
    { "F_APPLICATIONS_RA", "資源轉接器" },
    { "F_BI", "Business Intelligence" },
    { "F_BEAM", "Business Activity Monitoring" },
    { "F_CONTENTMANAGEMENT", "內容管理" },
    { "F_CONTENTMGMT_UCM", "內容" },
    { "F_CONTENTMGMT_UCM_CS", "Content Server" },
    { "F_DISCOVERER", "Discoverer" },
    { "F_FORMS", "Forms" },
    { "F_FUSIONAPPS", "Fusion Applications" },
    { "ANNOTATED_FUSIONAPPS", "Fusion Applications ({0})" },
    { "F_GLASSFISHDOMAIN", "GlassFish 網域" },
    { "F_GOP", "Global Order Promising" },
    { "F_IDEN", "識別與存取" },
    { "F_IDEN_ACCESS", "存取" },
    { "F_IDEN_DIRECTORY", "目錄" },
    { "F_IDEN_IDENTITY", "識別" },
    { "F_JBOSS", "JBoss 網域" },
    { "F_JVMPOOL", "Java 虛擬機器集區" },
    { "F_META", "描述資料儲存區域" },
    { "F_MFT", "MFT" },
    { "F_MIDDLEWARE", "中介軟體" },
    { "F_ODI", "ODI" },
    { "F_OHS", "HTTP 伺服器" },
    { "F_OTD", "Traffic Director" },
    { "F_PORTAL", "Portal" },
    { "F_PRODUCTS", "產品" },
    { "F_REPORTS", "Reports" },
    { "F_SCHEDULER", "排程服務" },
    { "SOA", "SOA" },
    { "F_WEBCENTER", "WebCenter" },
    { "F_WEBCENTER_CONTENT", "內容" },
    { "F_WEBCENTER_SITES", "網站" },
    { "F_WEBLOGICDOMAIN", "WebLogic 網域" },
    { "F_WEBSPHERE", "WebSphere 單元" },
    { "F_WEBTIER", "Web 層" },

    // coherence cache folders
    { "F_PARTITION", "網域分割區" },
    { "F_PARTITION_CACHE", "網域分割區 Coherence 快取" },
    { "F_COHERENCE_CLUSTER", "Coherence 叢集" },
    { "F_SHARED_CACHE", "共用快取" },

    { "bogus_final_line_to_ease_merging", "" }
  };

  /**
   * The base ListResourceBundle calls this lazily and builds its lookup once from the rows.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the static table itself rather than a copy.
    return contents;
  }
}
