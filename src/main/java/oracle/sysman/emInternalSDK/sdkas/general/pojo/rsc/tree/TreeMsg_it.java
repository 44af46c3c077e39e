/*
 * Supplies Italian labels for the tree node keys. getBundle chooses this class for locale it, or
 * for it_CH when no TreeMsg_it_CH exists, and creates it reflectively. getContents is read once to
 * build the lookup map that later calls on that bundle instance share. Entries such as Resource
 * Adapter or Metadata Repository keep English wording but are still answered from this class, not
 * from the parent.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.rsc.tree;

import java.util.ListResourceBundle;

/**
 * A key missing from contents is resolved through the parent chain that getBundle sets up, so
 * dropping a row changes the label silently instead of raising an error. Only if no bundle in the
 * chain has the key does getString throw MissingResourceException.
 */
public class TreeMsg_it extends ListResourceBundle
{
  // Translation Text
  //---------------------------------------------------------------------------

  static final Object[][] contents =
    {
      {"F_GROUPS", "Gruppi"},
      {"F_APPLICATIONS", "Distribuzioni applicazioni"},
      {"F_APPLICATIONS_INTERNAL", "Applicazioni interne"},
      {"F_APPLICATIONS_RA", "Resource Adapter"},
      {"F_BI", "Business Intelligence"},
      {"F_BEAM", "Business Activity Monitoring"},
      {"F_CONTENTMANAGEMENT", "Content Management"},
      {"F_CONTENTMGMT_UCM", "Contenuto"},
      {"F_CONTENTMGMT_UCM_CS", "Content Server"},
      {"F_DISCOVERER", "Discoverer"},
      {"F_FORMS", "Forms"},
      {"F_FUSIONAPPS", "Fusion Applications"},
      {"ANNOTATED_FUSIONAPPS", "Fusion Applications ({0})"},
      {"F_GLASSFISHDOMAIN", "Dominio GlassFish"},
      {"F_GOP", "Global Order Promising"},
      {"F_IDEN", "Identity and Access"},
      {"F_IDEN_ACCESS", "Accesso"},
      {"F_IDEN_DIRECTORY", "Directory"},
      {"F_IDEN_IDENTITY", "Identit\u00E0"},
      {"F_JBOSS", "Dominio JBoss"},
      {"F_JVMPOOL", "Pool di Java Virtual Machine"},
      {"F_META", "Metadata Repository"},
      {"F_MFT", "MFT"},
      {"F_MIDDLEWARE", "Middleware"},
      {"F_ODI", "ODI"},
      {"F_OHS", "Server HTTP"},
      {"F_OTD", "Traffic Director"},
      {"F_PORTAL", "Portal"},
      {"F_PRODUCTS", "Prodotti"},
      {"F_REPORTS", "Reports"},
      {"F_SCHEDULER", "Servizi di pianificazione"},
      {"SOA", "SOA"},
      {"F_WEBCENTER", "WebCenter"},
      {"F_WEBCENTER_CONTENT", "Content"},
      {"F_WEBCENTER_SITES", "Sites"},
      {"F_WEBLOGICDOMAIN", "Dominio WebLogic"},
      {"F_WEBSPHERE", "Cella WebSphere"},
      {"F_WEBTIER", "Livello Web"},
      {"F_PARTITION", "Partizioni di dominio"},
      {"F_PARTITION_CACHE", "Cache Coherence partizioni di dominio"},
      {"F_COHERENCE_CLUSTER", "Cluster Coherence"},
      {"F_SHARED_CACHE", "Cache condivise"},
      {"bogus_final_line_to_ease_merging", ""}
    };

  //---------------------------------------------------------------------------

  // -----------------------------------------------------
  // Overridden Methods
  // -----------------------------------------------------
  public Object[][] getContents()
  {
    // Returns the shared static array, not a copy. The {0} in ANNOTATED_FUSIONAPPS is a
    // MessageFormat slot: argument X gives Fusion Applications (X).
    return (contents);
  }
};
