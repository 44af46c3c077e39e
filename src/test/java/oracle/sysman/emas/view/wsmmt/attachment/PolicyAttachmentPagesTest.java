package oracle.sysman.emas.view.wsmmt.attachment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import oracle.adf.view.rich.component.rich.data.RichTreeTable;
import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.wsm.SubjectPolicySetHelper;
import oracle.sysman.emas.model.wsmmt.config.OverridePropertyInfo;
import oracle.sysman.emas.model.wsmmt.node.Policy;

import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.model.RowKeySetTreeImpl;
import org.apache.myfaces.trinidad.model.TreeModel;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import weblogic.DomainFile;

/**
 * The policy attachment pages of a web-service port subject, opened from the console start with
 * the subject's resource pattern, on the stand-in server's policy services over a domain file:
 * its effective policies listed, a reference switched, an override set, replaced and reverted
 * (on a reference switched off, which stays off), and a policy attached and detached through the
 * configuration page, each written to the file and shown when the page is opened anew.
 */
class PolicyAttachmentPagesTest
{
  private static final String SUBJECT = "/base/AdminServer/app1/WEBs/mod1/WLSWEBSERVICEs/QuoteService/PORTs/QuotePort";
  private static final String PORT = "AdminServer:app1:QuoteService:QuotePort";
  /** A subject of the application's own (not a WebLogic port's): its local policy set is the application's. */
  private static final String ORDERS = "/base/AdminServer/app1/WEBs/mod1/WEBSERVICEs/OrderService/PORTs/OrderPort";
  private static final String TARGET = "/Farm01/base/app1";

  private final MBeanServer m_mbs = ManagementFactory.getPlatformMBeanServer();
  private Path m_file;
  private List<ObjectName> m_names;

  @BeforeEach
  void domain(@TempDir Path dir) throws Exception
  {
    m_file = dir.resolve("domain.txt");
    Files.writeString(m_file, String.join("\n",
        "policyApplication/app1/subjects = " + SUBJECT + "," + ORDERS,
        "webServicePort/" + PORT + "/transport = http",
        "webServicePort/" + PORT + "/policySubject = " + SUBJECT,
        "webServicePort/" + PORT + "/portableExpression = QuoteService|QuotePort",
        "webServicePort/" + PORT + "/policy.oracle/wss_username_token_service_policy = true",
        "webServicePort/" + PORT + "/policy.oracle/log_policy = true",
        "webServicePort/" + PORT + "/policy.oracle/log_policy.override.log.level = FINE",
        "wsmPolicy/oracle/wss_username_token_service_policy/category = security",
        "wsmPolicy/oracle/wss_username_token_service_policy/property.csf-key = basic.credentials",
        "wsmPolicy/oracle/log_policy/category = management",
        "wsmPolicy/oracle/log_policy/property.log.level = INFO",
        "wsmPolicy/oracle/log_policy/property.log.format = text",
        "localPolicySet/orders/subject = " + ORDERS,
        "localPolicySet/orders/policy.oracle/log_policy = true",
        "localPolicySet/orders/policy.oracle/log_policy.override.log.level = FINE",
        "localPolicySet/orders/policy.oracle/log_policy.override.log.format = xml",
        "localPolicySet/orders/policy.oracle/log_policy.override.log.path = /var/log/orders",
        "wsmPolicy/oracle/wsdl_request_processing_service_policy/category = wsconfig", ""));
    m_names = DomainFile.read(m_file).register(m_mbs);
  }

  @AfterEach
  void close() throws Exception
  {
    for (ObjectName n : m_names)
      m_mbs.unregisterMBean(n);
  }

  /** Runs the console start as README does and answers what it printed; it must succeed. */
  private static String run(String page, String action, String... params)
  {
    List<String> args = new ArrayList<String>(List.of(page, action, TARGET, "j2ee_application", "resourcePattern=" + SUBJECT));
    args.addAll(List.of(params));
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ByteArrayOutputStream err = new ByteArrayOutputStream();
    int status = ConsoleStart.run(args.toArray(new String[0]), new PrintStream(out, true), new PrintStream(err, true));
    assertEquals(0, status, out + "\n" + err);
    return out.toString();
  }

  /** The effective policies the page lists, one "name enabled overrides" a line. */
  private static String policies()
  {
    StringBuilder rows = new StringBuilder();
    for (String line : run("/as/wsmmt/attachment/policies", "emas_model_wsmmt_attachment_eff_policies.getPolicyList").split("\n"))
      if (line.contains(" name="))
        rows.append(line.replaceAll(".* currentOverridenProperties=(\\{[^}]*\\}).* name=(\\S+) .* refEnabled=(\\w+).*", "$2 $3 $1")).append('\n');
    return rows.toString();
  }

  private String entry(String attribute) throws Exception
  {
    return DomainFile.read(m_file).get("webServicePort", PORT, attribute);
  }

  /** Opens the policies page on the subject as its caller does, and answers its view bean. */
  private static EffectivePoliciesView open(ConsoleStart console, String subject) throws Exception
  {
    console.start();
    console.openPage("/as/wsmmt/attachment/policies", TARGET, "j2ee_application", Map.of("resourcePattern", subject));
    return (EffectivePoliciesView) AdfUtil.resolveVariable("emas_view_wsmmt_attachment_eff_policies");
  }

  /** Selects the policy's row of the view's local policy tree, as the page's tree table does. */
  private static void select(EffectivePoliciesView view, String policy) throws Exception
  {
    RichTreeTable table = new RichTreeTable();
    ConsoleStart.underFaces(() -> {
      TreeModel tree = view.getLpaTreeModel();
      RowKeySet keys = new RowKeySetTreeImpl();
      keys.setCollectionModel(tree);
      for (int c = 0; c < tree.getRowCount(); c++)
      {
        tree.setRowIndex(c);
        tree.enterContainer();
        for (int p = 0; p < tree.getRowCount(); p++)
        {
          tree.setRowIndex(p);
          if (((Policy) tree.getRowData()).getName().equals(policy))
            keys.add(tree.getRowKey());
        }
        tree.exitContainer();
      }
      table.setValue(tree);
      table.setSelectedRowKeys(keys);
      view.policySelectionListener(new SelectionEvent(table, new RowKeySetTreeImpl(), keys));
      return null;
    });
  }

  @Test
  void policiesPageListsTheSubjectsEffectivePolicies()
  {
    assertEquals("oracle/log_policy true {log.level=FINE}\noracle/wss_username_token_service_policy true {}\n", policies());
  }

  /** Switches the reference of the policy on or off as README does: its row selected, the page's dialog answered Yes. */
  private static void switchReference()
  {
    String view = "emas_view_wsmmt_attachment_eff_policies";
    run("/as/wsmmt/attachment/policies", view + ".enableDisablePolicyRef," + view + ".confirmPolRefDialogListener(yes)",
        view + ".selectedItem=#{" + view + ".selectedConstraintPolicySet.getLpaTreeNodes(true)[1].children[0]}");
  }

  @Test
  void referenceSwitchedOffAndOnIsWrittenAndShownAnew() throws Exception
  {
    for (String enabled : new String[] { "false", "true" })
    {
      switchReference();
      assertEquals(enabled, entry("policy.oracle/wss_username_token_service_policy"));
      assertTrue(policies().contains("oracle/wss_username_token_service_policy " + enabled + " {}"), policies());
    }
  }

  @Test
  void overrideSetReplacedAndRevertedIsWrittenAndShownAnew() throws Exception
  {
    // on a reference switched off, which stays off
    switchReference();
    // typed into the override popup of the selected policy: set, replaced, then cleared to revert to the policy's value
    for (String typed : new String[] { "quote.credentials", "billing.credentials", "" })
    {
      ConsoleStart console = new ConsoleStart();
      try
      {
        EffectivePoliciesView view = open(console, SUBJECT);
        select(view, "oracle/wss_username_token_service_policy");
        List<OverridePropertyInfo> popup = view.getPolicySubjectNode().getOverrideProperties();
        assertEquals("csf-key", popup.get(0).getName());
        popup.get(0).setValue(typed);
        ConsoleStart.underFaces(() -> {
          view.applyConfigChange();
          return null;
        });
      }
      finally
      {
        console.stop();
      }
      assertEquals(typed.isEmpty() ? null : typed, entry("policy.oracle/wss_username_token_service_policy.override.csf-key"));
      assertEquals("false", entry("policy.oracle/wss_username_token_service_policy"));
      assertTrue(policies().contains("oracle/wss_username_token_service_policy false {" + (typed.isEmpty() ? "" : "csf-key=" + typed) + "}"),
                 policies());
    }
  }

  @Test
  void typedOverridesOfTheSelectedPolicyAreKeptReplacedAndRemoved() throws Exception
  {
    // the write-back of the application's own set logs no failure (its reload of the other servers' sets)
    List<String> failures = new ArrayList<String>();
    Handler handler = new Handler()
    {
      public void publish(LogRecord r) { if (r.getLevel() == Level.SEVERE) failures.add(r.getMessage()); }
      public void flush() { }
      public void close() { }
    };
    Logger helperLog = Logger.getLogger(SubjectPolicySetHelper.class.getName());
    helperLog.addHandler(handler);
    ConsoleStart console = new ConsoleStart();
    try
    {
      EffectivePoliciesView view = open(console, ORDERS);
      select(view, "oracle/log_policy");
      List<OverridePropertyInfo> popup = view.getPolicySubjectNode().getOverrideProperties();
      assertEquals("log.format=xml log.level=FINE", popup.stream().map(o -> o.getName() + "=" + o.getValue()).sorted()
                                                         .collect(java.util.stream.Collectors.joining(" ")));
      for (OverridePropertyInfo typed : popup)
        typed.setValue(typed.getName().equals("log.level") ? " " : "json");
      ConsoleStart.underFaces(() -> {
        view.applyConfigChange();
        return null;
      });
    }
    finally
    {
      console.stop();
      helperLog.removeHandler(handler);
    }
    assertEquals(List.of(), failures);
    // the property the popup does not show keeps its override, the one typed anew is replaced, the one cleared is removed
    DomainFile written = DomainFile.read(m_file);
    String overrides = "";
    for (String property : new String[] { "log.format", "log.level", "log.path" })
      overrides += " " + property + "=" + written.get("localPolicySet", "orders", "policy.oracle/log_policy.override." + property);
    assertEquals(" log.format=json log.level=null log.path=/var/log/orders", overrides);
  }

  @Test
  void configurationPageOpensAndAttachesAndDetachesAPolicy() throws Exception
  {
    assertTrue(run("/as/wsmmt/attachment/subjectConfig", "emas_model_wsmmt_attachment_SubjectConfigModel.getConfigAttributes")
                 .contains("PortName=QuotePort"));

    run("/as/wsmmt/attachment/subjectConfig", "emas_view_wsmmt_attachment_SubjectConfigView.applyConfiguration", "ExposeWSDL=true");
    assertEquals("true", entry("policy.oracle/wsdl_request_processing_service_policy"));
    assertTrue(policies().contains("oracle/wsdl_request_processing_service_policy true {}"), policies());

    run("/as/wsmmt/attachment/subjectConfig", "emas_view_wsmmt_attachment_SubjectConfigView.applyConfiguration", "ExposeWSDL=false");
    assertEquals(null, entry("policy.oracle/wsdl_request_processing_service_policy"));
    assertTrue(!policies().contains("wsdl_request_processing"), policies());
  }

  /** A request size typed on the configuration page and reverted gives way to the subject's own. */
  @Test
  void revertShowsTheSubjectsRequestSizeAgain() throws Exception
  {
    for (ObjectName n : m_names)
      m_mbs.unregisterMBean(n);
    Files.writeString(m_file, String.join("\n",
        "webServicePort/" + PORT + "/policy.oracle/max_request_size_policy = true",
        "webServicePort/" + PORT + "/policy.oracle/max_request_size_policy.override.max.request.size = 1024",
        "wsmPolicy/oracle/max_request_size_policy/category = wsconfig",
        "wsmPolicy/oracle/max_request_size_policy/property.max.request.size = -1", ""), java.nio.file.StandardOpenOption.APPEND);
    m_names = DomainFile.read(m_file).register(m_mbs);

    String view = "emas_view_wsmmt_attachment_SubjectConfigView";
    String out = run("/as/wsmmt/attachment/subjectConfig", view + ".revertConfiguration," + view + ".getMaxReqSize",
                     view + ".maxReqSize=5", view + ".unit=MEGABYTES");
    assertTrue(out.contains("Result: 1" + System.lineSeparator()), out);
  }
}
