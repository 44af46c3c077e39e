package oracle.sysman.emInternalSDK.sdkas.general.pojo.rsc.tree;

import java.util.ListResourceBundle;

/**
 * Lookups are exact and case-sensitive, so the key without a prefix, SOA, must be requested as
 * SOA. A key absent from contents falls back to the parent bundle rather than failing here.
 */
public class TreeMsg_es  extends ListResourceBundle
{
  // Translation Text
  //---------------------------------------------------------------------------

  static final Object[][] contents =
    {
      {"F_GROUPS", "Grupos"},
      {"F_APPLICATIONS", "Despliegues de Aplicaciones"},      
      {"F_APPLICATIONS_INTERNAL", "Aplicaciones Internas"},
      {"F_APPLICATIONS_RA", "Adaptadores de Recursos"},
      {"F_BI", "Business Intelligence"},
      {"F_BEAM", "Business Activity Monitoring"},
      {"F_CONTENTMANAGEMENT", "Gesti\u00f3n de Contenido"},
      {"F_CONTENTMGMT_UCM", "Contenido"},
      {"F_CONTENTMGMT_UCM_CS", "Content Server"},
      {"F_DISCOVERER", "Discoverer"},
      {"F_FORMS", "Forms"},
      {"F_FUSIONAPPS", "Fusion Applications"},
      {"ANNOTATED_FUSIONAPPS", "Fusion Applications ({0})"},
      {"F_GLASSFISHDOMAIN", "Dominio de GlassFish"},
      {"F_GOP", "Global Order Promising"},
      {"F_IDEN", "Identidad y Acceso"},
      {"F_IDEN_ACCESS", "Acceso"},
      {"F_IDEN_DIRECTORY", "Directorio"},
      {"F_IDEN_IDENTITY", "Identidad"},
      {"F_JBOSS", "Dominio de JBoss"},
      {"F_JVMPOOL", "Pools de Java Virtual Machine"},
      {"F_META", "Repositorios de Metadatos"},
      {"F_MFT", "MFT"},
      {"F_MIDDLEWARE", "Middleware"},
      {"F_ODI", "ODI"},
      {"F_OHS", "Servidor HTTP"},
      {"F_OTD", "Traffic Director"},
      {"F_PORTAL", "Portal"},
      {"F_PRODUCTS", "Productos"},
      {"F_REPORTS", "Reports"},
      {"F_SCHEDULER", "Servicios de Planificaci\u00f3n"},
      {"SOA", "SOA"},
      {"F_WEBCENTER", "WebCenter"},
      {"F_WEBCENTER_CONTENT", "Content"},
      {"F_WEBCENTER_SITES", "Sitios"},
      {"F_WEBLOGICDOMAIN", "Dominio de WebLogic"},
      {"F_WEBSPHERE", "Celda de WebSphere"},
      {"F_WEBTIER", "Capa Web"},
      {"F_PARTITION", "Particiones de Dominio"},
      {"F_PARTITION_CACHE", "Cach\u00e9 de Particiones de Dominio de Coherence"},
      {"F_COHERENCE_CLUSTER", "Clusters de Coherence"},
      {"F_SHARED_CACHE", "Cach\u00e9s Compartidas"},
      {"bogus_final_line_to_ease_merging", ""}
    };

  //---------------------------------------------------------------------------

  // -----------------------------------------------------
  // Overridden Methods
  // -----------------------------------------------------
  public Object[][] getContents()
  {
    // Returns the static array without copying it. The last row maps its key to an empty string,
    // so getString on that key returns "" rather than throwing MissingResourceException.
    return (contents);
  }
};
