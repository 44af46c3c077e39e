/*
 * Holds the French labels for tree node keys, served through ListResourceBundle. When getBundle is
 * asked for fr, or a regional variant such as fr_CA with no closer class, it instantiates this
 * class. The first getString or getObject call then triggers one read of getContents into an
 * internal map, which later lookups reuse. Several values, such as Business Intelligence or SOA,
 * read the same as in other languages but are still served from this class rather than the parent.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.rsc.tree;

import java.util.ListResourceBundle;

/**
 * If a key were listed twice, the later row would replace the earlier one when the map is built,
 * since ListResourceBundle puts the rows in order into a hash map.
 */
public class TreeMsg_fr extends ListResourceBundle
{
  // Translation Text
  //---------------------------------------------------------------------------

  static final Object[][] contents =
    {
      {"F_GROUPS", "Groupes"},
      {"F_APPLICATIONS", "D\u00e9ploiements d'application"},
      {"F_APPLICATIONS_INTERNAL", "Applications internes"},
      {"F_APPLICATIONS_RA", "Adaptateurs de ressources"},
      {"F_BI", "Business Intelligence"},
      {"F_BEAM", "Business Activity Monitoring"},
      {"F_CONTENTMANAGEMENT", "Gestion de contenu"},
      {"F_CONTENTMGMT_UCM", "Contenu"},
      {"F_CONTENTMGMT_UCM_CS", "Content Server"},
      {"F_DISCOVERER", "Discoverer"},
      {"F_FORMS", "Forms"},
      {"F_FUSIONAPPS", "Fusion Applications"},
      {"ANNOTATED_FUSIONAPPS", "Fusion Applications ({0})"},
      {"F_GLASSFISHDOMAIN", "Domaine GlassFish"},
      {"F_GOP", "Global Order Promising"},
      {"F_IDEN", "Identit\u00e9 et acc\u00e8s"},
      {"F_IDEN_ACCESS", "Acc\u00e8s"},
      {"F_IDEN_DIRECTORY", "R\u00e9pertoire"},
      {"F_IDEN_IDENTITY", "Identit\u00e9"},
      {"F_JBOSS", "Domaine JBoss"},
      {"F_JVMPOOL", "Pools de Java Virtual Machines (JVM)"},
      {"F_META", "R\u00e9f\u00e9rentiels de m\u00e9tadonn\u00e9es"},
      {"F_MFT", "MFT"},
      {"F_MIDDLEWARE", "Middleware"},
      {"F_ODI", "ODI"},
      {"F_OHS", "Serveur HTTP"},
      {"F_OTD", "Traffic Director"},
      {"F_PORTAL", "Portal"},
      {"F_PRODUCTS", "Produits"},
      {"F_REPORTS", "Rapports"},
      {"F_SCHEDULER", "Services de programmation"},
      {"SOA", "SOA"},
      {"F_WEBCENTER", "WebCenter"},
      {"F_WEBCENTER_CONTENT", "Content"},
      {"F_WEBCENTER_SITES", "Sites"},
      {"F_WEBLOGICDOMAIN", "Domaine WebLogic"},
      {"F_WEBSPHERE", "Cellule WebSphere"},
      {"F_WEBTIER", "Niveau Web"},
      {"F_PARTITION", "Partitions de domaine"},
      {"F_PARTITION_CACHE", "Caches Coherence de partition de domaine"},
      {"F_COHERENCE_CLUSTER", "Clusters Coherence"},
      {"F_SHARED_CACHE", "Caches partag\u00e9s"},
      {"bogus_final_line_to_ease_merging", ""}
    };

  //---------------------------------------------------------------------------

  // -----------------------------------------------------
  // Overridden Methods
  // -----------------------------------------------------
  public Object[][] getContents()
  {
    // Returns the static table itself. A null key or value in any row makes ListResourceBundle
    // throw NullPointerException while building its map. Formatting ANNOTATED_FUSIONAPPS with
    // MessageFormat and argument X gives Fusion Applications (X).
    return (contents);
  }
};
