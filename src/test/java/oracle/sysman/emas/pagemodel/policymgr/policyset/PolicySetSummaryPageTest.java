/*
 * Writes a small domain file with two policy sets and one policy category, registers its MBeans on
 * the platform MBean server before each test and unregisters them after. Each test runs the
 * console launcher on a policy set summary page and inspects what it prints. open builds the
 * launcher arguments and fails the test on a nonzero status. sets cuts each printed set row down
 * to name, appliesTo, enabled flag and domain pattern, so the assertions compare only those
 * columns.
 */
package oracle.sysman.emas.pagemodel.policymgr.policyset;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import oracle.sysman.emSDK.intg.ConsoleStart;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import weblogic.DomainFile;

/**
 * The policy set summaries of a domain, opened from the console start on the stand-in server's
 * policy document manager over a domain file's policy sets: the summary lists them with their
 * references, the gc summary searches them by name and by the resource type they apply to.
 */
class PolicySetSummaryPageTest
{
  /**
   * Key prefix for every property of one set; the second path segment is the set name, printed
   * later as name=secureServices.
   */
  private static final String SECURE = "policySet/secureServices/";

  private final MBeanServer m_mbs = ManagementFactory.getPlatformMBeanServer();
  /**
   * Names added by domain, kept so close can unregister exactly those; the platform server is
   * shared by the whole JVM, and registering an existing ObjectName again throws
   * InstanceAlreadyExistsException.
   */
  private List<ObjectName> m_names;

  @BeforeEach
  void domain(@TempDir Path dir) throws Exception
  {
    Path file = dir.resolve("domain.txt");
    // The expected output is tied to these entries: restLogging has no attachTo and is expected
    // with domain pattern null, the category line gives the username-token policy
    // category=security, and the override line becomes its single csf-key override property; the
    // trailing empty string ends the file with a newline.
    Files.writeString(file, String.join("\n",
        SECURE + "appliesTo = ws-service()",
        SECURE + "attachTo = Domain(\"base\") and Server(\"AdminServer\")",
        SECURE + "description = Username tokens on the domain's services",
        SECURE + "status = enabled",
        SECURE + "policy.oracle/wss_username_token_service_policy = true",
        SECURE + "policy.oracle/wss_username_token_service_policy.override.csf-key = quote.credentials",
        "policySet/restLogging/appliesTo = rest-resource()",
        "policySet/restLogging/status = disabled",
        "policySet/restLogging/policy.oracle/log_policy = false",
        "wsmPolicy/oracle/wss_username_token_service_policy/category = security", ""));
    // register returns the ObjectNames it added, which close unregisters one by one.
    m_names = DomainFile.read(file).register(m_mbs);
  }

  @AfterEach
  void close() throws Exception
  {
    for (ObjectName n : m_names)
      m_mbs.unregisterMBean(n);
  }

  /** Opens the page as README does and answers what it printed; it must succeed. */
  private static String open(String page, String... params)
  {
    // After the page path come the bean method that supplies the sets, the domain target and its
    // type; page parameters such as policysetSearchString=SEC* are appended after them.
    List<String> args = new ArrayList<String>(List.of("/as/policymgr/policyset/" + page,
        "emas_model_policymgr_policyset_PolicySetManagerModelBean.getPolicySets", "/Farm01/base", "weblogic_domain"));
    args.addAll(List.of(params));
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ByteArrayOutputStream err = new ByteArrayOutputStream();
    // Both PrintStreams autoflush, so the byte buffers hold all output when run returns; on a
    // nonzero status the failure message carries stdout and stderr together.
    int status = ConsoleStart.run(args.toArray(new String[0]), new PrintStream(out, true), new PrintStream(err, true));
    assertEquals(0, status, out + "\n" + err);
    return out.toString();
  }

  /** The policy sets listed, one "name appliesTo enabled domain" a line. */
  private static String sets(String printed)
  {
    StringBuilder rows = new StringBuilder();
    // Only lines indented two spaces with an index and then appliesTo= count as set rows; policy
    // rows start with URI= and are skipped. The regex needs the fields in the order appliesTo,
    // domainNamePattern, isEnabled, name, each followed by a space, so appliesTo=ws-service ...
    // domainNamePattern=base ... isEnabled=true ... name=secureServices becomes "secureServices
    // ws-service true base".
    for (String line : printed.split("\n"))
      if (line.matches("  \\d+: appliesTo=.*"))
        rows.append(line.replaceAll(" *\\d+: appliesTo=(\\S+) .* domainNamePattern=(\\S+) .* isEnabled=(\\w+) .* name=(\\S+) .*", "$4 $1 $3 $2"))
            .append('\n');
    return rows.toString();
  }

  @Test
  void summaryListsTheDomainsPolicySets()
  {
    String printed = open("policySetSummary.jspx");
    // restLogging is expected before secureServices, although the file lists secureServices first.
    assertEquals("restLogging rest-resource false null\nsecureServices ws-service true base\n", sets(printed));
    assertTrue(printed.contains("1: URI=oracle/log_policy category=null overrideProperty=[0 rows] source=null status=disabled"), printed);
    assertTrue(printed.contains("1: URI=oracle/wss_username_token_service_policy category=security overrideProperty=[1 rows] source=null status=enabled"),
               printed);
    // overrideProperty=[1 rows] is expanded as its own numbered row under the policy, holding the
    // csf-key override from the domain file.
    assertTrue(printed.contains("1: name=csf-key value=quote.credentials"), printed);
  }

  @Test
  void gcSummarySearchesByNameAndResourceType()
  {
    // SEC* matches secureServices and REST-RESOURCE() matches rest-resource(), so both searches
    // ignore case; a name that matches no set still exits with status 0 and prints no set rows.
    assertEquals("secureServices ws-service true base\n", sets(open("gcPolicySetSummary.jspx", "policysetSearchString=SEC*")));
    assertEquals("restLogging rest-resource false null\n", sets(open("gcPolicySetSummary.jspx", "applyToExpString=REST-RESOURCE()")));
    assertEquals("", sets(open("gcPolicySetSummary.jspx", "policysetSearchString=audit")));
  }
}
