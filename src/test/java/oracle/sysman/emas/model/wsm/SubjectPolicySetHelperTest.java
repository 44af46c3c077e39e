/*
 * Registers MBeans built from a temporary domain file, then drives SubjectPolicySetHelper against
 * them. Each updatePolicyRefStatus call rewrites the file, and the test reads both the file and
 * the helper's attached references back after every call. The status words cover a lowercase
 * negative word, mixed-case booleans and the empty string, and every round checks that the
 * reference's override property survives the switch.
 */
package oracle.sysman.emas.model.wsm;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import oracle.wsm.policy.schema.wsp15.PolicyReference;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import weblogic.DomainFile;

/**
 * A subject's policy reference switched by the status word the pages hand the helper, written
 * to the application's policy MBean as a policy set document and read back (the stand-in
 * server's, over a domain file).
 */
class SubjectPolicySetHelperTest
{
  /**
   * Subject path the helper is built for; the same path ties the application entry to the local
   * policy set "orders" in the domain file.
   */
  private static final String SUBJECT = "/base/AdminServer/app2/WEBs/mod2/WEBSERVICEs/OrderService/PORTs/OrderPort";

  @Test
  void statusWordSwitchesTheReferenceAndKeepsItsOverrides(@TempDir Path dir) throws Exception
  {
    MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
    Path file = dir.resolve("domain.txt");
    Files.writeString(file, String.join("\n",
        "policyApplication/app2/subjects = " + SUBJECT,
        "localPolicySet/orders/subject = " + SUBJECT,
        "localPolicySet/orders/policy.oracle/log_policy = true",
        "localPolicySet/orders/policy.oracle/log_policy.override.log.level = FINE",
        "wsmPolicy/oracle/log_policy/category = management", ""));
    // The returned names are kept so finally can unregister them; the platform MBean server
    // outlives the test and would keep them for later tests otherwise.
    List<ObjectName> names = DomainFile.read(file).register(mbs);
    try
    {
      SubjectPolicySetHelper helper = new SubjectPolicySetHelper(mbs, (String) null, "app2", SUBJECT);
      assertEquals("WS_SERVICE", helper.getPolicySubjectTypeName());
      // Each pair is the word handed in and the value expected in the file: "disabled" and "False"
      // give false, "TRUE" gives true, and the empty word gives true.
      for (String[] word : new String[][] { { "disabled", "false" }, { "TRUE", "true" }, { "False", "false" }, { "", "true" } })
      {
        helper.updatePolicyRefStatus("oracle/log_policy", "management", word[0]);
        // Re-read from disk on every round, so the assertions see what the helper wrote rather
        // than the first reading.
        DomainFile written = DomainFile.read(file);
        assertEquals(word[1], written.get("localPolicySet", "orders", "policy.oracle/log_policy"), word[0]);
        assertEquals("FINE", written.get("localPolicySet", "orders", "policy.oracle/log_policy.override.log.level"));
        // The reference as read back through the helper must show enabled or disabled to match the
        // file value, with its category and override still present.
        PolicyReference effective = helper.getAttachedLpaPolicyRefs().get(0);
        assertEquals("oracle/log_policy " + (word[1].equals("true") ? "enabled" : "disabled") + " management log.level=FINE",
                     effective.getURI() + " " + effective.getStatus() + " " + effective.getCategory() + " "
                     + effective.getOverrideProperty().get(0).getName() + "=" + effective.getOverrideProperty().get(0).getValue());
      }
    }
    finally
    {
      for (ObjectName n : names)
        mbs.unregisterMBean(n);
    }
  }
}
