package oracle.sysman.emInternalSDK.sdkas.general.pojo.rsc.tree;

import java.util.ListResourceBundle;

/**
 * Each row is a {key, value} pair, and contents carries the same keys as the other TreeMsg locale
 * classes. A row removed here would fall back to the parent bundle's text rather than fail.
 */
public class TreeMsg_ko extends ListResourceBundle
{
  // Translation Text
  //---------------------------------------------------------------------------

  static final Object[][] contents =
    {
      {"F_GROUPS", "\uadf8\ub8f9"},
      {"F_APPLICATIONS", "\uc560\ud50c\ub9ac\ucf00\uc774\uc158 \ubc30\uce58"},
      {"F_APPLICATIONS_INTERNAL", "\ub0b4\ubd80 \uc560\ud50c\ub9ac\ucf00\uc774\uc158"},
      {"F_APPLICATIONS_RA", "\ub9ac\uc18c\uc2a4 \uc5b4\ub311\ud130"},
      {"F_BI", "Business Intelligence"},
      {"F_BEAM", "Business Activity Monitoring"},
      {"F_CONTENTMANAGEMENT", "Content Management"},
      {"F_CONTENTMGMT_UCM", "\ucf58\ud150\uce20"},
      {"F_CONTENTMGMT_UCM_CS", "Content Server"},
      {"F_DISCOVERER", "Discoverer"},
      {"F_FORMS", "Forms"},
      {"F_FUSIONAPPS", "Fusion Applications"},
      {"ANNOTATED_FUSIONAPPS", "Fusion Applications({0})"},
      {"F_GLASSFISHDOMAIN", "GlassFish \ub3c4\uba54\uc778"},
      {"F_GOP", "Global Order Promising"},
      {"F_IDEN", "Identity and Access"},
      {"F_IDEN_ACCESS", "\uc561\uc138\uc2a4"},
      {"F_IDEN_DIRECTORY", "\ub514\ub809\ud1a0\ub9ac"},
      {"F_IDEN_IDENTITY", "ID"},
      {"F_JBOSS", "JBoss \ub3c4\uba54\uc778"},
      {"F_JVMPOOL", "Java Virtual Machine \ud480"},
      {"F_META", "\uba54\ud0c0\ub370\uc774\ud130 \uc800\uc7a5\uc18c"},
      {"F_MFT", "MFT"},
      {"F_MIDDLEWARE", "\ubbf8\ub4e4\uc6e8\uc5b4"},
      {"F_ODI", "ODI"},
      {"F_OHS", "HTTP \uc11c\ubc84"},
      {"F_OTD", "Traffic Director"},
      {"F_PORTAL", "Portal"},
      {"F_PRODUCTS", "\uc81c\ud488"},
      {"F_REPORTS", "Reports"},
      {"F_SCHEDULER", "\uc77c\uc815 \uc11c\ube44\uc2a4"},
      {"SOA", "SOA"},
      {"F_WEBCENTER", "WebCenter"},
      {"F_WEBCENTER_CONTENT", "Content"},
      {"F_WEBCENTER_SITES", "\uc0ac\uc774\ud2b8"},
      {"F_WEBLOGICDOMAIN", "WebLogic \ub3c4\uba54\uc778"},
      {"F_WEBSPHERE", "WebSphere \uc140"},
      {"F_WEBTIER", "\uc6f9 \uacc4\uce35"},
      {"F_PARTITION", "\ub3c4\uba54\uc778 \ubd84\ud560 \uc601\uc5ed"},
      {"F_PARTITION_CACHE", "\ub3c4\uba54\uc778 \ubd84\ud560 \uc601\uc5ed Coherence \uce90\uc2dc"},
      {"F_COHERENCE_CLUSTER", "Coherence \ud074\ub7ec\uc2a4\ud130"},
      {"F_SHARED_CACHE", "\uacf5\uc720 \uce90\uc2dc"},
      {"bogus_final_line_to_ease_merging", ""}
    };

  //---------------------------------------------------------------------------

  // -----------------------------------------------------
  // Overridden Methods
  // -----------------------------------------------------
  public Object[][] getContents()
  {
    // Returns the static array, not a copy. ANNOTATED_FUSIONAPPS has no space before the
    // parenthesis, so MessageFormat with argument X yields Fusion Applications(X).
    return (contents);
  }
};
