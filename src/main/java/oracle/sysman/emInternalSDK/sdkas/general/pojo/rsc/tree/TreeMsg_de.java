/*
 * Supplies German display labels for tree node keys through the standard ListResourceBundle
 * lookup. ResourceBundle.getBundle picks this class by its _de suffix, for example for a de_CH
 * request when no TreeMsg_de_CH class exists. It builds the bundle with the implicit public no-arg
 * constructor and calls getContents once, to fill its key map before the first lookup. Keys not
 * listed here are passed on to the parent bundle in the chain.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.rsc.tree;

import java.util.ListResourceBundle;

/**
 * Must stay public with a reachable no-arg constructor, since getBundle creates the bundle by
 * reflection from the class name.
 */
public class TreeMsg_de extends ListResourceBundle
{
  // Translation Text
  //---------------------------------------------------------------------------

  static final Object[][] contents =
    {
      {"F_GROUPS", "Gruppen"},
      {"F_APPLICATIONS", "Anwendungs-Deployments"},
      {"F_APPLICATIONS_INTERNAL", "Interne Anwendungen"},
      {"F_APPLICATIONS_RA", "Ressourcenadapter"},
      {"F_BI", "Business Intelligence"},
      {"F_BEAM", "Business Activity Monitoring"},
      {"F_CONTENTMANAGEMENT", "Content Management"},
      {"F_CONTENTMGMT_UCM", "Content"},
      {"F_CONTENTMGMT_UCM_CS", "Contentserver"},
      {"F_DISCOVERER", "Discoverer"},
      {"F_FORMS", "Forms"},
      {"F_FUSIONAPPS", "Fusion Applications"},
      {"ANNOTATED_FUSIONAPPS", "Fusion Applications ({0})"},
      {"F_GLASSFISHDOMAIN", "GlassFish-Domain"},
      {"F_GOP", "Global Order Promising"},
      {"F_IDEN", "Identity- und Access-System"},
      {"F_IDEN_ACCESS", "Zugriff"},
      {"F_IDEN_DIRECTORY", "Verzeichnis"},
      {"F_IDEN_IDENTITY", "Identit\u00E4t"},
      {"F_JBOSS", "JBoss-Domain"},
      {"F_JVMPOOL", "Java Virtual Machine-Pools"},
      {"F_META", "Metadaten-Repositorys"},
      {"F_MFT", "MFT"},
      {"F_MIDDLEWARE", "Middleware"},
      {"F_ODI", "ODI"},
      {"F_OHS", "HTTP-Server"},
      {"F_OTD", "Traffic Director"},
      {"F_PORTAL", "Portal"},
      {"F_PRODUCTS", "Produkte"},
      {"F_REPORTS", "Berichte"},
      {"F_SCHEDULER", "Planungs-Services"},
      {"SOA", "SOA"},
      {"F_WEBCENTER", "WebCenter"},
      {"F_WEBCENTER_CONTENT", "Content"},
      {"F_WEBCENTER_SITES", "Sites"},
      {"F_WEBLOGICDOMAIN", "WebLogic-Domain"},
      {"F_WEBSPHERE", "WebSphere Cell"},
      {"F_WEBTIER", "Web Tier"},
      {"F_PARTITION", "Domainpartitionen"},
      {"F_PARTITION_CACHE", "Domainpartition - Coherence-Caches"},
      {"F_COHERENCE_CLUSTER", "Coherence-Cluster"},
      {"F_SHARED_CACHE", "Gemeinsame Caches"},
      {"bogus_final_line_to_ease_merging", ""}
    };

  //---------------------------------------------------------------------------

  // -----------------------------------------------------
  // Overridden Methods
  // -----------------------------------------------------
  public Object[][] getContents()
  {
    // Hands back the static table itself, not a copy. Each row is a {key, value} pair, and
    // ListResourceBundle throws NullPointerException on a null in either slot.
    // ANNOTATED_FUSIONAPPS is a MessageFormat pattern, so formatting it with X yields Fusion
    // Applications (X).
    return (contents);
  }
};
