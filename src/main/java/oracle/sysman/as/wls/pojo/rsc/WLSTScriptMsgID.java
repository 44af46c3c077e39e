/*
 * Holds the key strings for the WLST script messages in WLSTScriptMsg, so callers and the bundle
 * name each entry by the same constant.
 */
package oracle.sysman.as.wls.pojo.rsc;

public class WLSTScriptMsgID {
    /**
     * Each value is spelled exactly as its field name, so a key given as a plain string finds the
     * same entry; the Usage keys label a credential and the Description keys explain it.
     */
    public static final String HostCredentialUsage = "HostCredentialUsage";
    public static final String HostCredentialDescription = "HostCredentialDescription";
    public static final String WLCredentialUsage = "WLCredentialUsage";
    public static final String WLCredentialDescription = "WLCredentialDescription";
    public static final String var_wlst_script = "var_wlst_script";
    public static final String var_wlst_jvm_options = "var_wlst_jvm_options";
    public static final String var_wlst_params = "var_wlst_params";
    public static final String WLSTScriptName = "WLSTScriptName";
    public static final String param_wlst_script = "param_wlst_script";
    public static final String param_wlst_script_hint = "param_wlst_script_hint";
    public static final String param_jvm_options = "param_jvm_options";
    public static final String param_jvm_options_hint = "param_jvm_options_hint";
    public static final String param_wlst_params = "param_wlst_params";
    public static final String param_wlst_params_hint = "param_wlst_params_hint";
    public static final String WLSTScript_Command = "WLSTScript_Command";
}
