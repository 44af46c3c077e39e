/*
 * Fills an in-memory H2 table, created by a classpath script, with three OpenSearch descriptions.
 * It then sets up a servlet context whose context path is /em and an execution context on the
 * connection, and builds the search box. The chooser must list only engines that have an HTML
 * template not marked as suggestions, with a_docs first even though it was inserted second, and
 * with {emUrl} in image paths replaced by the context path. A second box built after the rows are
 * deleted still lists two engines, so the list does not follow the table. The finally block clears
 * that cached lookup and both contexts.
 */
package oracle.sysman.sdkimpl.core.uifwk.view.template.ssc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.junit.jupiter.api.Test;

/**
 * The header search box of the page template as a console session builds it: its engines are the
 * OpenSearch descriptions in the H2 repository's EM_TGTNAV_OPEN_SEARCH_XML, read once a session.
 */
class SimpleSearchComponentViewTest
{
  private static final String URL = "jdbc:h2:mem:emrep_ssc;MODE=Oracle;DB_CLOSE_DELAY=-1";

  /**
   * Wraps the parts in a description element. A null image leaves out the Image element, and urls
   * is inserted as given. The leading spaces and trailing newline are stored with the text, so the
   * reading code has to accept the surrounding whitespace.
   */
  private static String description(String shortName, String image, String urls)
  {
    return "  <OpenSearchDescription xmlns=\"http://a9.com/-/spec/opensearch/1.1/\">"
           + "<ShortName>" + shortName + "</ShortName><LongName>Search " + shortName + "</LongName>"
           + (image == null ? "" : "<Image height=\"16\" width=\"16\">" + image + "</Image>")
           + urls + "</OpenSearchDescription>\n";
  }

  @Test
  void listsTheRepositoryEnginesOncePerSession() throws Exception
  {
    // Only getContextPath answers, with /em, which replaces {emUrl} in the Targets image; all
    // other calls return null.
    AdfUtil.setServletContext((ServletContext) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] { ServletContext.class }, (p, m, a) -> m.getName().equals("getContextPath") ? "/em" : null));
    // The connection comes straight from DriverManager with an empty user and password, not
    // through the security context.
    try (Connection conn = DriverManager.getConnection(URL, "", ""); Statement st = conn.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/sdkImpl/core/uifwk/view/template/ssc/opensearch.sql'");
      // The first two columns take the id and the XML; the third is set to the insert time.
      try (PreparedStatement ins = conn.prepareStatement(
               "INSERT INTO EM_TGTNAV_OPEN_SEARCH_XML VALUES (?, ?, CURRENT_TIMESTAMP)"))
      {
        // b_targets has a suggestions template and an adfc results template, a_docs has only a
        // results template, and c_suggest has only a JSON suggestions template, so it has no
        // results template at all.
        String[][] rows = {
          { "b_targets", description("Targets", "{emUrl}/images/target.png",
                "<Url type=\"text/html\" rel=\"suggestions\" template=\"{emUrl}/suggest?q={searchTerms}\"/>"
                + "<Url type=\"text/html\" template=\"adfc://goto_search?scope=all&amp;q={searchTerms}\"/>") },
          { "a_docs", description("Docs", null, "<Url type=\"text/html\" template=\"http://docs.invalid/?q={searchTerms}\"/>") },
          { "c_suggest", description("Suggest", null, "<Url type=\"application/json\" rel=\"suggestions\" template=\"/s\"/>") } };
        for (String[] row : rows)
        {
          ins.setString(1, row[0]);
          ins.setString(2, row[1]);
          ins.execute();
        }
      }
      EMExecutionContext ctx = new EMExecutionContext();
      ctx.setConnection(conn);
      EMExecutionContext.setExecutionContext(ctx);

      SimpleSearchComponentView box = new SimpleSearchComponentView();
      assertTrue(box.isRendered());
      List<String> engines = new ArrayList<String>();
      for (SearchChooserItemView engine : box.getChooserItems())
        engines.add(engine.getId() + " " + engine.getShortName() + " " + engine.getImageSource() + " "
                    + engine.getResultsDestination());
      // The adfc template's &amp; comes back decoded as &, the suggestions URL is not used as the
      // results destination, and c_suggest is missing.
      assertEquals(List.of("a_docs Docs null http://docs.invalid/?q={searchTerms}",
                           "b_targets Targets /em/images/target.png adfc://goto_search?scope=all&q={searchTerms}"),
                   engines);
      // a_docs, first in the list, is the selected engine.
      assertEquals("a_docs", box.getSelectedEngine().getId());

      st.execute("DELETE FROM EM_TGTNAV_OPEN_SEARCH_XML");
      // A new box still sees two engines after the delete, so it reads the cached list and not the
      // table.
      assertEquals(2, new SimpleSearchComponentView().getChooserItems().size());
    }
    finally
    {
      // Clears the cached chooser lookup so later tests read the repository again.
      SimpleSearchComponentSessionCache.instance().setChooserLookup(null);
      EMExecutionContext.setExecutionContext(null);
      AdfUtil.setServletContext(null);
    }
  }
}
