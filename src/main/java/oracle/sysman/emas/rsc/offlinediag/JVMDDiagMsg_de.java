/*
 * Supplies German display strings for the JVM diagnostics type as a java.util.ListResourceBundle,
 * which ResourceBundle.getBundle picks for a German locale by its _de suffix.
 */
package oracle.sysman.emas.rsc.offlinediag;

import java.util.ListResourceBundle;

public class JVMDDiagMsg_de extends ListResourceBundle
{
  @Override
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row pairs a lookup key with its German text, and callers find values only by key, so keys
   * must match the other locale bundles exactly.
   */
  static final Object[][] contents = {
    {"TYPE_DISPLAY_NAME", "Oracle JVM Diagnostics"}, 
    {"CREATE_DESCRIPTION", "In der folgenden Tabelle werden die unterstützten Zieltypen angezeigt"}, 
    {"VIEW_DESCRIPTION", "In der folgenden Tabelle werden die für diesen Diagnosetyp gewählten Zieltypen angezeigt"}, 
    {"ANALYZE_SUMMARY_DESCRIPTION", "Die folgenden zusammengefassten Daten bieten einen Überblick über die aktuelle Collection."}, 
    {"MORE_DETAILS_LINK_NAME", "Weitere Details..."}, 
    {"INCIDENT_ERROR_MSG_COUNT", "Meldungen gesamt - Vorfallfehler-Logebene"}, 
    {"ERROR_MSG_COUNT", "Meldungen gesamt - Fehlerlogebene"}, 
    {"WARNING_MSG_COUNT", "Meldungen gesamt - Warnungslogebene"}, 
    {"TRACE_MSG_COUNT", "Meldungen gesamt - Tracelogebene"}, 
    {"UNKNOWN_MSG_COUNT", "Meldungen gesamt - Unbekannte Logebene"}, 
  };
}
