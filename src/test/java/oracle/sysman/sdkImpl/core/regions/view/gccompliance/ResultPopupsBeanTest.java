/*
 * Fills the violation popup of one rule for target db1 and checks the incident table it builds. An
 * in-memory H2 database holds the rule row and a message whose text becomes a column label. The
 * application module gets that connection, a French-locale session and three view objects, filled
 * with one column definition and three violation values over two targets. A data control over the
 * module, a dialog request context carrying the rule GUID and target name, and a current
 * FacesContext are set up before the popup action runs.
 */
package oracle.sysman.sdkImpl.core.regions.view.gccompliance;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.Locale;

import javax.faces.context.ExternalContext;
import javax.faces.context.ExternalContextWrapper;
import javax.faces.context.FacesContext;
import javax.faces.context.FacesContextWrapper;

import oracle.adf.model.BindingContext;
import oracle.adf.model.binding.DCBindingContainer;
import oracle.adf.model.binding.DCDataControl;
import oracle.jbo.Row;
import oracle.jbo.Session;
import oracle.jbo.domain.Raw;
import oracle.jbo.server.ViewAttributeDefImpl;
import oracle.sysman.core.security.ui.pdp.DialogRequestContext;
import oracle.sysman.sdkImpl.core.regions.model.gccompliance.applicationModule.GccomplianceRegionsAMImpl;
import oracle.sysman.sdkImpl.core.regions.model.gccompliance.target.view.IncidentTableVOImpl;
import oracle.sysman.sdkImpl.core.regions.model.gccompliance.target.view.PopupRuleViolCtxtVOImpl;
import oracle.sysman.sdkImpl.core.regions.model.gccompliance.target.view.PopupRuleViolCtxtVORowImpl;
import oracle.sysman.sdkImpl.core.regions.model.gccompliance.target.view.RuleViolCtxtDefVOImpl;
import oracle.sysman.sdkImpl.core.regions.model.gccompliance.target.view.RuleViolCtxtDefVORowImpl;

import org.junit.jupiter.api.Test;

/** The violation popup of a compliance rule on a target, filled as the popup's action runs it. */
class ResultPopupsBeanTest
{
  @Test
  void violationPopupBuildsOneRowPerViolationOfTheTarget() throws Exception
  {
    Connection conn = DriverManager.getConnection("jdbc:h2:mem:ResultPopupsBeanTest;MODE=Oracle;DB_CLOSE_DELAY=-1");
    try (Statement st = conn.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/sdkImpl/core/regions/model/gccompliance/compliance.sql'");
      st.execute("INSERT INTO em_rule VALUES ('0A0B', 1)");
      // The column definition below refers to this message by PORT_NLS, and its text is the source
      // of the expected column label.
      st.execute("INSERT INTO mgmt_messages VALUES ('POLICY', 'PORT_NLS', 'en', ' ', 'Port @ Host')");
    }
    GccomplianceRegionsAMImpl am = new GccomplianceRegionsAMImpl();
    am.setConnection(conn);
    am.setSession(new Session()
    {
      public Hashtable getEnvironment() { return new Hashtable(); }

      // The session locale is French while the only message row is English, yet the label
      // assertion below still expects this text.
      public Locale getLocale() { return Locale.FRANCE; }
    });
    RuleViolCtxtDefVOImpl defs = new RuleViolCtxtDefVOImpl();
    PopupRuleViolCtxtVOImpl values = new PopupRuleViolCtxtVOImpl();
    am.addViewObject("RuleViolCtxtDefVO1", defs);
    am.addViewObject("PopupRuleViolCtxtVO1", values);
    am.addViewObject("IncidentTable1", new IncidentTableVOImpl());
    RuleViolCtxtDefVORowImpl def = (RuleViolCtxtDefVORowImpl) defs.createRow();
    // The column's internal name contains @, and the table attribute is expected as port_host,
    // with @ replaced by _.
    def.setColumnIname("port@host");
    def.setColumnDnameNlsid("PORT_NLS");
    defs.insertRow(def);
    value(values, "01", "db1", "port@host", "1521@h1");
    value(values, "02", "db2", "port@host", "1522@h2");
    // Violations 01 and 03 belong to db1 and 02 to db2. Only db1's are expected in the table, in
    // insertion order.
    value(values, "03", "db1", "port@host", "1523@h3");

    DCDataControl dc = new DCDataControl(ResultPopupsBean.GCREGIONS_DATA_CONTROLLER);
    dc.setDataProvider(am);
    DCBindingContainer bc = new DCBindingContainer();
    bc.addDataControl(dc);
    BindingContext.getCurrent().setCurrentBindingsEntry(bc);
    DialogRequestContext rc = new DialogRequestContext();
    rc.getPageFlowScope().put("ruleGuid", new Raw("0A0B"));
    rc.getPageFlowScope().put("targetName", "db1");
    final ExternalContext external = new ExternalContextWrapper((ExternalContext) null)
    {
      public Object getRequest() { return null; }
    };
    // The instance initializer makes this wrapper the current FacesContext as soon as it is built,
    // and its release clears that again.
    new FacesContextWrapper((FacesContext) null)
    {
      { setCurrentInstance(this); }

      public ExternalContext getExternalContext() { return external; }

      public void release() { setCurrentInstance(null); }
    };
    try
    {
      // Runs the popup action with a null event after all the scopes and bindings above are in
      // place.
      new ResultPopupsBean().getCSViols(null);
    }
    finally
    {
      // Both contexts are released before the assertions, so a failing assertion leaves no current
      // context behind.
      rc.release();
      FacesContext.getCurrentInstance().release();
    }

    IncidentTableVOImpl table = am.getIncidentTable1();
    // The label is the message text with @ replaced by _.
    assertEquals("Port _ Host", ((ViewAttributeDefImpl) table.findAttributeDef("port_host")).getProperty("LABEL"));
    table.executeQuery();
    Row first = table.next();
    assertEquals("1521@h1", first.getAttribute("port_host"));
    assertEquals("1523@h3", table.next().getAttribute("port_host"));
    // A third call finds no row, so db2's violation 02 was left out.
    assertEquals(null, table.next());
    conn.close();
  }

  private static void value(PopupRuleViolCtxtVOImpl vo, String violation, String target, String column, String value) throws Exception
  {
    PopupRuleViolCtxtVORowImpl row = (PopupRuleViolCtxtVORowImpl) vo.createRow();
    row.setViolationGuid(new Raw(violation));
    row.setTargetName(target);
    row.setColumnName(column);
    row.setValue(value);
    vo.insertRow(row);
  }
}
