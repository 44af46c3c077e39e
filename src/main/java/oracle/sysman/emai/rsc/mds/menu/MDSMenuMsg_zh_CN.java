/*
 * Gives the Simplified Chinese text for the same eight menu keys, found by ResourceBundle for the
 * zh_CN locale; getContents returns the static table as it is.
 */
package oracle.sysman.emai.rsc.mds.menu;

import java.util.ListResourceBundle;

public class MDSMenuMsg_zh_CN
  extends ListResourceBundle
{
   static final Object[][] contents =
   {
      {"MDS_MENU_MAIN_LABEL", "元数据资料档案库"},
      {"MDS_REGISTER", "注册"},
      {"MDS_DEREGISTER", "注销"},
      {"MDS_REGISTER_DEREGISTER", "注册/注销"},
      {"MDS_CHANGE_PASSWORD", "更改口令"},
      {"MDS_PATCH", "打补丁"},
      {"MDS_BACKUP_RECOVERY", "备份/恢复"},
      {"MDS_ADMINISTRATION_LABEL", "管理"}
   };
   protected Object[][] getContents()
   {
      return contents;
   }
}
