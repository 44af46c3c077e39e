/*
 * Supplies French display strings for the JVM diagnostics type; ResourceBundle.getBundle picks
 * this bundle for a French locale and builds its key lookup from getContents.
 */
package oracle.sysman.emas.rsc.offlinediag;

import java.util.ListResourceBundle;

public class JVMDDiagMsg_fr extends ListResourceBundle
{
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static table itself rather than building a new one; ListResourceBundle
    // reads it when it first loads its lookup map.
    return contents;
  }

  /**
   * The trailing comma after the last row is legal in a Java array initializer, so a row can be
   * appended without editing the one before it.
   */
  static final Object[][] contents = {
    {"TYPE_DISPLAY_NAME", "Diagnostic JVM Oracle"}, 
    {"CREATE_DESCRIPTION", "La table suivante indique les types de cible pris en charge"}, 
    {"VIEW_DESCRIPTION", "La table suivante indique les types de cible choisis pour ce type de diagnostic"}, 
    {"ANALYZE_SUMMARY_DESCRIPTION", "Les données récapitulatives suivantes offrent un aperçu de la collecte en cours."}, 
    {"MORE_DETAILS_LINK_NAME", "Plus de détails..."}, 
    {"INCIDENT_ERROR_MSG_COUNT", "Nombre total des messages - Niveau de journalisation des erreurs de type Incident"}, 
    {"ERROR_MSG_COUNT", "Nombre total des messages - Niveau de journalisation des erreurs"}, 
    {"WARNING_MSG_COUNT", "Nombre total des messages - Niveau de journalisation des avertissements"}, 
    {"TRACE_MSG_COUNT", "Nombre total des messages - Niveau de journalisation de trace"}, 
    {"UNKNOWN_MSG_COUNT", "Nombre total des messages - Niveau de journalisation inconnu"}, 
  };
}
