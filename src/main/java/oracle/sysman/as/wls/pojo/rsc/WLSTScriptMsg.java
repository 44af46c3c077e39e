/*
 * Supplies the English text for a WLST script job: labels, descriptions and input hints for host
 * and WebLogic credentials, the script, its JVM options and its parameters, each stored under a
 * key constant from WLSTScriptMsgID and looked up through the standard ResourceBundle API.
 */
package oracle.sysman.as.wls.pojo.rsc;

import java.util.ListResourceBundle;

public class WLSTScriptMsg extends ListResourceBundle
{
   
   /**
    * Returns the shared array itself; ListResourceBundle reads it on first lookup and caches the
    * pairs.
    */
   @Override
   public Object[][] getContents() {
      return contents;
   }
   /**
    * Each row is {key, text}; three keys here map to the same text, WLST Script.
    */
   static final Object[][] contents = {
       {WLSTScriptMsgID.HostCredentialUsage, "Host Credentials"}, {WLSTScriptMsgID.HostCredentialDescription, "Credentials to authenticate on the host to execute the command or script."},
       {WLSTScriptMsgID.WLCredentialUsage, "WebLogic Credentials"}, {WLSTScriptMsgID.WLCredentialDescription, "Credentials to connect from WLST."},
       {WLSTScriptMsgID.var_wlst_script, "WLST script or script name present on the remote host, like: execfile('/tmp/script.py')."},
       {WLSTScriptMsgID.var_wlst_jvm_options, "JVM options for WLST."},
       {WLSTScriptMsgID.var_wlst_params, "Optional parameters to WLST Script, for example: -loadProperties propertyFilename."},
       {WLSTScriptMsgID.WLSTScriptName, "WLST Script"},
       {WLSTScriptMsgID.param_wlst_script, "WLST Script"}, {WLSTScriptMsgID.param_wlst_script_hint, "Enter WLST commands or a fully qualified script name on the remote hosts, for example: execfile('/tmp/script.py')."},
       {WLSTScriptMsgID.param_jvm_options,"WLST JVM Options"}, {WLSTScriptMsgID.param_jvm_options_hint,"Enter JVM options for WLST."},
       {WLSTScriptMsgID.param_wlst_params,"Parameters"}, {WLSTScriptMsgID.param_wlst_params_hint, "Enter optional parameters to WLST Script, for example -loadProperties propertyFilename."},
       {WLSTScriptMsgID.WLSTScript_Command, "WLST Script"}
       
       };
}
