/*
 * Supplies the German texts for the MAS group pages as key/value pairs, which Java's
 * ResourceBundle lookup serves for a German locale. ListResourceBundle reads the table once and
 * builds a key map from it. getString then answers from that map. A key missing here falls back to
 * any parent bundle that getBundle linked; with no parent holding it, getString throws
 * MissingResourceException.
 */
package oracle.sysman.emas.rsc.group;

import java.util.ListResourceBundle;

public class MasGroupMsg_de
  extends ListResourceBundle
{
  static final Object[][] contents = {
  
    {
      "MAS_GROUPS_HEADER", "MAS-Gruppen"
    },
    {
      "NO_GROUPS", "Keine MAS-Gruppen gefunden"
    },
    {
      "MAS_GROUPS", "MAS-Gruppen"
    },
    {
      "CREATE_MAS_GROUP", "MAS-Gruppe erstellen"
    },
    {
      "TARGET_TYPE", "Zieltyp"
    },
    {
      "FAILED_GETTING_TARGETS", "Ziele nicht gefunden."
    },
    {
      "MAS_GROUP_MEMBERS", "Mitglieder"
    },
    {
      "NO_MEMBERS_SELECTED", "Keine MAS-Gruppenmitglieder gew\u00e4hlt"
    },
    {
      "ADD_MEMBERS", "MAS-Gruppenmitglieder hinzuf\u00fcgen"
    },
    {
      "SELECT_TO_ADD", "W\u00e4hlen Sie die hinzuzuf\u00fcgenden MAS-Gruppenmitglieder."
    },
    {
      "REALLY_CHANGE_TYPE", "M\u00f6chten Sie den Typ wirklich \u00e4ndern? Dadurch werden alle derzeit aufgef\u00fchrten Mitglieder entfernt."
    },
    {
      "MEMBER_SEP", "{0}, {1}"
    },
    {
      "MAS_GROUPS_INSTRUCTION_TEXT", "Eine MAS-Gruppe ist eine Gruppe von Zielen mit demselben Typ. Sie k\u00f6nnen eine MAS-Gruppe zur \u00dcberwachung und zur Routing-Konfiguration verwenden. Sie k\u00f6nnen eine MAS-Gruppe auf der Homepage f\u00fcr die jeweilige Gruppe bearbeiten."
    },
    {
      "DELETE_TITLE", "MAS-Gruppe l\u00f6schen"
    },
    {
      "DELETE_QUESTION", "M\u00f6chten Sie die gew\u00e4hlten MAS-Gruppen wirklich l\u00f6schen?"
    },
    {
      "MAS_GROUP_CREATED", "Die MAS-Gruppe wurde erstellt."
    },
    {
      "MISSING_NAME", "Der MAS-Gruppenname ist erforderlich."
    },
    {
      "GROUP_NOT_NEW", "Dieser MAS-Gruppenname ist bereits vorhanden"
    },
    {
      "CHANGE_GROUP", "MAS-Gruppentyp \u00e4ndern"
    }

  };

  public Object[][] getContents() {
    return contents;
  }
}
