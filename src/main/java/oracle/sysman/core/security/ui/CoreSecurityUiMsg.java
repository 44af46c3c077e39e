/*
 * Supplies the security pages' English texts as a list resource bundle; getContents hands the
 * key/text table to ListResourceBundle, which looks each key up in it.
 */
package oracle.sysman.core.security.ui;

import java.util.ListResourceBundle;

/**
 * UI texts of the security pages (credentials, privilege delegation, enterprise user search).
 */
public class CoreSecurityUiMsg extends ListResourceBundle
{
  /**
   * In SUCC_APPLIED_MSG, {0} and {1} are MessageFormat placeholders that the caller fills.
   */
  private static final Object[][] contents =
  {
    { "OPERATION_SYSTEM", "Operating System" },
    { "SUCC_APPLIED_MSG", "The privilege delegation setting {0} has been submitted for {1}." },
    { "LDAPATTR_PARSING_ERROR", "The LDAP attribute mapping could not be parsed: " },
    { "LDAPATTR_PARSING_ERROR_3", "The selected user has no LDAP value for " },
    { "LDAPATTR_PARSING_ERROR_4", "An external user id is mapped, but user name mapping is not enabled. " },
    { "LDAPATTR_PARSING_ERROR_SUG", "Check the OMS property oracle.sysman.core.security.auth.ldapuserattributes_emuserattributes_mappings." },
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
