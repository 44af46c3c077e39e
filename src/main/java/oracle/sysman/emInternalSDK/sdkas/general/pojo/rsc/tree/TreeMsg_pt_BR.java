package oracle.sysman.emInternalSDK.sdkas.general.pojo.rsc.tree;

import java.util.ListResourceBundle;

/**
 * A plain pt request does not reach this class, since getBundle matches the country-specific name
 * only when the locale carries country BR.
 */
public class TreeMsg_pt_BR extends ListResourceBundle
{
  // Translation Text
  //---------------------------------------------------------------------------

  static final Object[][] contents =
    {
      {"F_GROUPS", "Grupos"},
      {"F_APPLICATIONS", "Implanta\u00e7\u00f5es de Aplicativos"},
      {"F_APPLICATIONS_INTERNAL", "Aplicativos Internos"},
      {"F_APPLICATIONS_RA", "Adaptadores de Recursos"},
      {"F_BI", "Business Intelligence"},
      {"F_BEAM", "Monitoramento da Atividade de Neg\u00f3cios"},
      {"F_CONTENTMANAGEMENT", "Content Management"},
      {"F_CONTENTMGMT_UCM", "Content"},
      {"F_CONTENTMGMT_UCM_CS", "Content Server"},
      {"F_DISCOVERER", "Discoverer"},
      {"F_FORMS", "Forms"},
      {"F_FUSIONAPPS", "Fusion Applications"},
      {"ANNOTATED_FUSIONAPPS", "Fusion Applications ({0})"},
      {"F_GLASSFISHDOMAIN", "Dom\u00ednio do GlassFish"},
      {"F_GOP", "Global Order Promising"},
      {"F_IDEN", "Identidade e Acesso"},
      {"F_IDEN_ACCESS", "Acesso"},
      {"F_IDEN_DIRECTORY", "Diret\u00f3rio"},
      {"F_IDEN_IDENTITY", "Identidade"},
      {"F_JBOSS", "Dom\u00ednio do JBoss"},
      {"F_JVMPOOL", "Pools de Java Virtual Machines"},
      {"F_META", "Reposit\u00f3rios de Metadados"},
      {"F_MFT", "MFT"},
      {"F_MIDDLEWARE", "Middleware"},
      {"F_ODI", "ODI"},
      {"F_OHS", "Servidor HTTP"},
      {"F_OTD", "Traffic Director"},
      {"F_PORTAL", "Portal"},
      {"F_PRODUCTS", "Produtos"},
      {"F_REPORTS", "Relat\u00f3rios"},
      {"F_SCHEDULER", "Servi\u00e7os de Programa\u00e7\u00e3o"},
      {"SOA", "SOA"},
      {"F_WEBCENTER", "WebCenter"},
      {"F_WEBCENTER_CONTENT", "Content"},
      {"F_WEBCENTER_SITES", "Sites"},
      {"F_WEBLOGICDOMAIN", "Dom\u00ednio do WebLogic"},
      {"F_WEBSPHERE", "C\u00e9lula do WebSphere"},
      {"F_WEBTIER", "Camada Web"},
      {"F_PARTITION", "Parti\u00e7\u00f5es de Dom\u00ednio"},
      {"F_PARTITION_CACHE", "Caches de Parti\u00e7\u00e3o de Dom\u00ednio do Coherence"},
      {"F_COHERENCE_CLUSTER", "Clusters do Coherence"},
      {"F_SHARED_CACHE", "Caches Compartilhados"},
      {"bogus_final_line_to_ease_merging", ""}
    };

  //---------------------------------------------------------------------------

  // -----------------------------------------------------
  // Overridden Methods
  // -----------------------------------------------------
  public Object[][] getContents()
  {
    // Returns the static table itself. The final row maps its key to an empty string, so getString
    // on it returns "". ANNOTATED_FUSIONAPPS formatted with argument X gives Fusion Applications
    // (X).
    return (contents);
  }
};
