/*
 * Supplies the Traditional Chinese labels for the MDS resource center help pages.
 * ResourceBundle.getBundle chooses it for a Taiwan Chinese locale by the _zh_TW suffix on the
 * class name. ListResourceBundle copies the getContents rows into a lookup table on first access,
 * and getString answers each key from that table. Keys not present fall back along the parent
 * chain, and a key found nowhere ends in MissingResourceException.
 */
package oracle.sysman.emai.rsc.mds.help;

import java.util.ListResourceBundle;

/**
 * Kept public with an implicit no-argument constructor, so getBundle can load it reflectively.
 */
public class MDSHelpMsg_zh_TW extends ListResourceBundle
{
  /**
   * Lists 26 rows of key then Traditional Chinese text, with the five guide titles left in
   * English. Every key and value must be non-null for the table to build.
   */
  static final Object[][] contents =
  { 
    {"MDS_RESOURCE_CENTER_TITLE",        "Oracle Metadata Services 資源中心"},
    {"LABEL_ABOUT_MIGRATE",              "移轉作業指南"},
    {"LABEL_ABOUT_PURGE",                "永久清除作業指南"},
    {"LABEL_ABOUT_MDS",                  "Metadata Services 簡介"},
    {"LABEL_ABOUT_IMPORT",               "匯入作業指南"},
    {"LABEL_ABOUT_EXPORT",               "匯出作業指南"},
    {"LABEL_ABOUT_DELETE",               "刪除作業指南"},
    {"BEFORE_YOU_BEGIN",                 "開始前"},
    {"ABOUT_METADATA_MGMT",              "瞭解 MDS 儲存區域"},
    {"TYPICAL_TASKS",                    "一般管理作業"},
    {"REGISTER_REPOSITORY",              "註冊及取消註冊以資料庫為基礎的 MDS 儲存區域"},
    {"DEPLOY_APPLICATIONS",              "註冊及取消註冊以檔案為基礎的 MDS 儲存區域"},
    {"MR_REASSOCIATION",                 "設定應用程式使用其他描述資料儲存區域"},
    {"REPOSITORY_CONVERTION",            "從以檔案為基礎的儲存區域轉為以資料庫為基礎的儲存區域"},
    {"APP_MIGRATION",                    "將描述資料從測試系統移至生產環境系統"},
    {"MR_BACKUP_RECOVERY",               "管理 MDS 儲存區域中的描述資料標籤"},
    {"OTHER_RESOURCES",                  "其他資源"},
    {"AS_DEVELOPERS_GUIDE",              "Oracle Fusion Middleware Fusion Developer's Guide for Oracle Application Development Framework"},
    {"WC_DEVELOPERS_GUIDE",              "Oracle Fusion Middleware Fusion Developer's Guide for Oracle Webcenter Suite"},
    {"INSTALL_GUIDE",                    "Oracle Fusion Middleware Installation Guide"},
    {"OC4J_ADMIN_GUIDE",                 "OC4J Administration and Deployment Guide"},
    {"ASCTL_USER_GUIDE",                 "Oracle Fusion Middleware asctl User's Guide and Reference"},
    {"APP_CONFIGURATION",                "MDS 應用程式組態"},
    {"APP_CUSTOMIZATION",                "自訂 MDS 的應用程式"},
    {"OTN_RESOURCES",                    "甲骨文全球開發者技術網路 (OTN) 上的 Oracle Fusion Middleware 資源"},
    {"AS_FORUMS",                        "Oracle Fusion Middleware 論壇"}
  };
  
  /**
   * Hands the static array to the base class, which reads it when filling its lookup table.
   */
  protected Object[][] getContents()
  {
    return contents;
  }

}
