/*
 * Supplies German text for patch prerequisite checks, each keyed by a check prefix plus a suffix,
 * and is picked by ResourceBundle lookup for German locales. Keys missing here fall back to the
 * parent bundle with the same base name.
 */
package oracle.sysman.ias.patch.check;

import java.util.ListResourceBundle;

import oracle.sysman.emInternalSDK.core.patch.prereq.PrereqType;

public class ASCheckMsg_de extends ListResourceBundle
{
  /**
   * Each row is a key and a value. The _TYPE rows hold PrereqType objects rather than strings, so
   * getString throws ClassCastException on them and getObject must be used. The _CLASS rows are
   * untranslated class names, identical in the Japanese bundle.
   */
  static final Object[][] contents = {

  {"CHECK_USER_HAVE_OPERATOR_PRIVILEGE_GENERIC_NAME", "Benutzer ben\u00f6tigt Operatorberechtigungen f\u00fcr gew\u00e4hlte Ziele"},
  {"CHECK_USER_HAVE_OPERATOR_PRIVILEGE_GENERIC_DESC", "Es wird gepr\u00fcft, ob der Benutzer \"Operator\"-Berechtigungen auf den gew\u00e4hlten Zielen hat."},
  {"CHECK_USER_HAVE_OPERATOR_PRIVILEGE_GENERIC_TYPE", PrereqType.APPLICABILITY},
  {"CHECK_USER_HAVE_OPERATOR_PRIVILEGE_GENERIC_PASS", "Der aktuelle Benutzer hat \"Operator\"-Berechtigungen auf den gew\u00e4hlten Zielen."},
  {"CHECK_USER_HAVE_OPERATOR_PRIVILEGE_GENERIC_CLASS", "oracle.sysman.ias.patch.check.CheckUserHaveOperatorPrivilegeGeneric"},

  {"CHECK_FOR_PATCH_AND_PATCHSET_COMBINATION_NAME", "Patchset und One-off"},
  {"CHECK_FOR_PATCH_AND_PATCHSET_COMBINATION_DESC", "Es wird gepr\u00fcft, ob Patch und Patchset gemeinsam gew\u00e4hlt wurden."},
  {"CHECK_FOR_PATCH_AND_PATCHSET_COMBINATION_TYPE", PrereqType.UNSUPPORTED_CONFIGURATION},
  {"CHECK_FOR_PATCH_AND_PATCHSET_COMBINATION_PASS", "Die ausgew\u00e4hlten Patches sind entweder Interimpatches oder Patchsets."},
  {"CHECK_FOR_PATCH_AND_PATCHSET_COMBINATION_CLASS", "oracle.sysman.ias.patch.check.CheckForPatchAndPatchsetCombination"},
  
  {"CG_TARGET_CHECKS_NAME", "Zieleigenschaften pr\u00fcfen"},
  {"CG_TARGET_CHECKS_PASS", "Die gew\u00e4hlten Ziele verf\u00fcgen \u00fcber alle erforderlichen Zieleigenschaften."},
  {"CG_TARGET_CHECKS_FAIL", "Die Voraussetzungspr\u00fcfungen waren f\u00fcr einige der gew\u00e4hlten Ziele nicht erfolgreich."}
                                                                                       };
  /**
   * Returns the shared array itself, and ListResourceBundle copies it into its lookup map on first
   * use.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
