package oracle.sysman.as.wlsc.model.utils.security;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;

/**
 * Security checks that pages outside the security area use.
 */
public class SecurityUtils
{
    private SecurityUtils()
    {
    }

    /**
     * @return whether the admin server runs with JACC (its security runtime's JACCEnabled), so
     *         that applications' security models do not apply
     */
    public static boolean isJACCEnabled(WLSModelContext context) throws Exception
    {
        WLSMBeanWrapper server = JMXMBeanUtils.getAdminServerRuntimeMBean(context);
        if (server == null) return false;
        WLSMBeanWrapper security = server.getAttributeMBean("ServerSecurityRuntime");
        return security != null && security.getAttributeBoolean("JACCEnabled");
    }

    /** @return whether the password and its confirmation are the same (both unset counts as the same) */
    public static boolean passwordsMatch(String password, String confirmation)
    {
        return JMXSecurityUtils.passwordsMatch(password, confirmation);
    }
}
