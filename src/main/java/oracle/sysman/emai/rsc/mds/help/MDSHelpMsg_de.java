/*
 * Supplies the German labels for the MDS resource center help pages. ResourceBundle.getBundle
 * picks this class for a German locale from the _de suffix on the class name. ListResourceBundle
 * then calls getContents to fill its key lookup table, and getString returns the text for each key
 * from that table. A key missing here is looked up in the parent bundle of the getBundle chain,
 * and a key found nowhere raises MissingResourceException.
 */
package oracle.sysman.emai.rsc.mds.help;

import java.util.ListResourceBundle;

/**
 * Must stay public with an accessible no-argument constructor, here the implicit one, because
 * getBundle creates the bundle by reflection.
 */
public class MDSHelpMsg_de extends ListResourceBundle
{
  /**
   * Each row holds a key followed by its German text, 26 rows in all. A null key or value makes
   * the table build throw NullPointerException. The five guide and reference titles keep their
   * English wording.
   */
  static final Object[][] contents =
  { {"MDS_RESOURCE_CENTER_TITLE",        "Oracle Metadata Services-Ressourcencenter"},
    {"LABEL_ABOUT_MIGRATE",              "Migrationsanleitung"},
    {"LABEL_ABOUT_PURGE",                "Bereinigungsanleitung"},
    {"LABEL_ABOUT_MDS",                  "Einführung in Metadata Services"},
    {"LABEL_ABOUT_IMPORT",               "Importanleitung"},
    {"LABEL_ABOUT_EXPORT",               "Exportanleitung"},
    {"LABEL_ABOUT_DELETE",               "Löschenanleitung"},
    {"BEFORE_YOU_BEGIN",                 "Bevor Sie beginnen"},
    {"ABOUT_METADATA_MGMT",              "MDS-Repository"},
    {"TYPICAL_TASKS",                    "Standardadministrationsaufgaben"},
    {"REGISTER_REPOSITORY",              "Datenbankbasiertes MDS-Repository registrieren und dessen Registrierung aufheben"},
    {"DEPLOY_APPLICATIONS",              "Dateibasiertes MDS-Repository registrieren und dessen Registrierung aufheben"},
    {"MR_REASSOCIATION",                 "Anwendung für die Verwendung eines anderen Metadaten-Repositorys konfigurieren"},
    {"REPOSITORY_CONVERTION",            "Von einem dateibasierten Repository zu einem datenbankbasierten Repository wechseln"},
    {"APP_MIGRATION",                    "Metadaten von einem Testsystem in ein Produktionssystem verschieben"},
    {"MR_BACKUP_RECOVERY",               "Metadatenbeschriftungen im MDS-Repository verwalten"},
    {"OTHER_RESOURCES",                  "Weitere Ressourcen"},
    {"AS_DEVELOPERS_GUIDE",              "Oracle Fusion Middleware Fusion Developer's Guide for Oracle Application Development Framework"},
    {"WC_DEVELOPERS_GUIDE",              "Oracle Fusion Middleware Fusion Developer's Guide for Oracle Webcenter Suite"},
    {"INSTALL_GUIDE",                    "Oracle Fusion Middleware Installation Guide"},
    {"OC4J_ADMIN_GUIDE",                 "OC4J Administration and Deployment Guide"},
    {"ASCTL_USER_GUIDE",                 "Oracle Fusion Middleware asctl User's Guide and Reference"},
    {"APP_CONFIGURATION",                "MDS-Anwendungskonfiguration"},
    {"APP_CUSTOMIZATION",                "Anwendungen mit MDS anpassen"},
    {"OTN_RESOURCES",                    "Oracle Fusion Middleware-Ressourcen auf OTN"},
    {"AS_FORUMS",                        "Oracle Fusion Middleware-Foren"}
  };
  
  /**
   * Returns the shared static array itself. The base class reads it while building its table, and
   * after that first lookup the table answers each request.
   */
  protected Object[][] getContents()
  {
    return contents;
  }

}
