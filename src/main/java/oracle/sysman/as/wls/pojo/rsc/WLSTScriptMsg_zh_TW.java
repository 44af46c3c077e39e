/*
 * Supplies Traditional Chinese text for the WLST script job, picked by ResourceBundle.getBundle
 * for locale zh_TW rather than the zh_CN bundle.
 */
package oracle.sysman.as.wls.pojo.rsc;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese resource strings for running WLST scripts
 */
public class WLSTScriptMsg_zh_TW extends ListResourceBundle
{
    /**
     * Same fifteen keys as the other bundles; a key missing here is looked up next in a zh bundle
     * and then the base bundle, if they exist.
     */
    final static Object[][] contents = {
          { "HostCredentialUsage", "主機證明資料"},
          { "HostCredentialDescription", "需在主機上進行認證以執行命令或命令檔的證明資料."},
          { "WLCredentialUsage", "WebLogic 證明資料"},
          { "WLCredentialDescription", "從 WLST 進行連線時所使用的證明資料."},
          { "var_wlst_script", "遠端主機上的 WLST 命令檔或命令檔名稱, 例如: execfile('/tmp/script.py')."},
          { "var_wlst_jvm_options", "WLST 的 JVM 選項."},
          { "var_wlst_params", "WLST 命令檔的選擇性參數, 例如: -loadProperties propertyFilename."},
          { "WLSTScriptName", "WLST 命令檔"},
          { "param_wlst_script", "WLST 命令檔"},
          { "param_wlst_script_hint",
            "輸入遠端主機上的 WLST 命令或完整的命令檔名稱, 例如: execfile('/tmp/script.py')."},
          { "param_jvm_options", "WLST JVM 選項"},
          { "param_jvm_options_hint", "輸入 WLST 的 JVM 選項."},
          { "param_wlst_params", "參數"},
          { "param_wlst_params_hint", "輸入「WLST 命令檔」的選擇性參數, 例如 -loadProperties propertyFilename."},
          { "WLSTScript_Command", "WLST 命令檔"}
    };

    /**
     * Returns the static rows for ListResourceBundle to index.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
