/*
 * Provides Korean text for the WLST script job, used by ResourceBundle.getBundle when the
 * requested locale's language is ko.
 */
package oracle.sysman.as.wls.pojo.rsc;

import java.util.ListResourceBundle;

/**
 * Korean resource strings for running WLST scripts
 */
public class WLSTScriptMsg_ko extends ListResourceBundle
{
    /**
     * Keys are case-sensitive and identical to the other bundles; the values here are Korean
     * labels, descriptions and input hints for the script, JVM options and parameters.
     */
    final static Object[][] contents = {
          { "HostCredentialUsage", "호스트 인증서"},
          { "HostCredentialDescription", "명령 또는 스크립트 실행을 위해 호스트에서 인증할 인증서입니다."},
          { "WLCredentialUsage", "WebLogic 인증서"},
          { "WLCredentialDescription", "WLST에서 접속하는 데 사용할 인증서입니다."},
          { "var_wlst_script", "원격 호스트에 제공된 WLST 스크립트 또는 스크립트 이름입니다(예: execfile('/tmp/script.py'))."},
          { "var_wlst_jvm_options", "WLST에 대한 JVM 옵션입니다."},
          { "var_wlst_params", "WLST 스크립트에 대한 선택적 매개변수입니다(예: -loadProperties propertyFilename)."},
          { "WLSTScriptName", "WLST 스크립트"},
          { "param_wlst_script", "WLST 스크립트"},
          { "param_wlst_script_hint",
            "원격 호스트에 대한 WLST 명령 또는 전체 스크립트 이름을 입력하십시오(예: execfile('/tmp/script.py'))."},
          { "param_jvm_options", "WLST JVM 옵션"},
          { "param_jvm_options_hint", "WLST에 대한 JVM 옵션을 입력하십시오."},
          { "param_wlst_params", "매개변수"},
          { "param_wlst_params_hint", "WLST 스크립트에 대한 선택적 매개변수를 입력하십시오(예: -loadProperties propertyFilename)."},
          { "WLSTScript_Command", "WLST 스크립트"}
    };

    /**
     * Returns the shared static rows for ListResourceBundle to index on first lookup.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
