/*
 * Provides Japanese text for the WLST script job; ResourceBundle.getBundle picks this class for
 * locales with language ja.
 */
package oracle.sysman.as.wls.pojo.rsc;

import java.util.ListResourceBundle;

/**
 * Japanese resource strings for running WLST scripts
 */
public class WLSTScriptMsg_ja extends ListResourceBundle
{
    /**
     * Same fifteen keys as the other language bundles, with Japanese values; a key left out here
     * resolves through the parent bundle instead.
     */
    final static Object[][] contents = {
          { "HostCredentialUsage", "ホスト資格証明"},
          { "HostCredentialDescription", "ホスト上でコマンドまたはスクリプトの実行を認証するための資格証明。"},
          { "WLCredentialUsage", "WebLogic資格証明"},
          { "WLCredentialDescription", "WLSTから接続するための資格証明。"},
          { "var_wlst_script", "WLSTスクリプトまたはexecfile('/tmp/script.py')などのスクリプト名がリモート・ホストに存在します。"},
          { "var_wlst_jvm_options", "WLSTのJVMオプション。"},
          { "var_wlst_params", "WLSTスクリプトに対するオプションのパラメータ(loadProperties propertyFilenameなど)。"},
          { "WLSTScriptName", "WLSTスクリプト"},
          { "param_wlst_script", "WLSTスクリプト"},
          { "param_wlst_script_hint",
            "リモート・ホストでWLSTコマンドまたは完全修飾スクリプト名(execfile('/tmp/script.py')など)を入力します。"},
          { "param_jvm_options", "WLST JVMオプション"},
          { "param_jvm_options_hint", "WLSTのJVMオプションを入力します。"},
          { "param_wlst_params", "パラメータ"},
          { "param_wlst_params_hint", "WLSTスクリプトにオプションのパラメータ(loadProperties propertyFilenameなど)を入力します。"},
          { "WLSTScript_Command", "WLSTスクリプト"}
    };

    /**
     * Handed to ListResourceBundle, which builds its key map from these rows on first use and
     * rejects a null key or value.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
