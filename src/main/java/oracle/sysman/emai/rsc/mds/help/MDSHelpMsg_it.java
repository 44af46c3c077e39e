/*
 * Supplies the Italian labels for the MDS resource center help pages, chosen by
 * ResourceBundle.getBundle for an Italian locale through the _it suffix on the class name. On the
 * first lookup, ListResourceBundle reads getContents into a key table, and getString or getObject
 * then answers from that table. Keys that are not listed here fall through to the parent bundle,
 * and a lookup that finds a key nowhere in the chain throws MissingResourceException.
 */
package oracle.sysman.emai.rsc.mds.help;

import java.util.ListResourceBundle;

/**
 * Stays public and relies on the implicit no-argument constructor so that getBundle can
 * instantiate it reflectively.
 */
public class MDSHelpMsg_it extends ListResourceBundle
{
  /**
   * Holds 26 two-element rows of key then Italian text, using the same key strings as the other
   * locale bundles so callers look up one set of keys. Every value is a String, so getString on
   * any of these keys returns it without a ClassCastException.
   */
  static final Object[][] contents =
  { {"MDS_RESOURCE_CENTER_TITLE",   "Centro risorse di Oracle Metadata Services"},
    {"LABEL_ABOUT_MIGRATE",         "Guida all'operazione di migrazione"},
    {"LABEL_ABOUT_PURGE",           "Guida all'operazione di rimozione"},
    {"LABEL_ABOUT_MDS",             "Introduzione a Metadata Services"},
    {"LABEL_ABOUT_IMPORT",          "Guida all'operazione di importazione"},
    {"LABEL_ABOUT_EXPORT",          "Guida all'operazione di esportazione"},
    {"LABEL_ABOUT_DELETE",          "Guida all'operazione di eliminazione"},
    {"BEFORE_YOU_BEGIN",            "Prima di iniziare"},
    {"ABOUT_METADATA_MGMT",         "Informazioni sul repository MDS"},
    {"TYPICAL_TASKS",               "Task di amministrazione tipici"},
    {"REGISTER_REPOSITORY",         "Registrazione e annullamento della registrazione di un repository MDS basato su database"},
    {"DEPLOY_APPLICATIONS",         "Registrazione e annullamento della registrazione di un repository MDS basato su file"},
    {"MR_REASSOCIATION",            "Configurazione di un'applicazione in modo che utilizzi un Metadata Repository diverso"},
    {"REPOSITORY_CONVERTION",       "Passaggio da un repository basato su file a uno basato su database"},
    {"APP_MIGRATION",               "Passaggio dei metadati da un sistema di test a uno di produzione"},
    {"MR_BACKUP_RECOVERY",          "Gestione delle etichette dei metadati nel repository MDS"},
    {"OTHER_RESOURCES",             "Altre risorse"},
    {"AS_DEVELOPERS_GUIDE",         "Oracle Fusion Middleware Fusion Developer's Guide for Oracle Application Development Framework"},
    {"WC_DEVELOPERS_GUIDE",         "Oracle Fusion Middleware Fusion Developer's Guide for Oracle Webcenter Suite"},
    {"INSTALL_GUIDE",               "Oracle Fusion Middleware Installation Guide"},
    {"OC4J_ADMIN_GUIDE",            "OC4J Administration and Deployment Guide"},
    {"ASCTL_USER_GUIDE",            "Oracle Fusion Middleware asctl User's Guide and Reference"},
    {"APP_CONFIGURATION",           "Configurazione applicazione MDS"},
    {"APP_CUSTOMIZATION",           "Personalizzazione delle applicazioni con MDS"},
    {"OTN_RESOURCES",               "Risorse Oracle Fusion Middleware su OTN"},
    {"AS_FORUMS",                   "Forum Oracle Fusion Middleware"}
  };
  
  /**
   * Gives the base class the static array unchanged. The base class reads each row once while
   * filling its lookup table.
   */
  protected Object[][] getContents()
  {
    return contents;
  }

}
