/*
 * Round-trips WS-Policy documents through the DOM reader and writer from the serializer factory. A
 * shared policy holds a transport binding with one nested timestamp assertion, plus a simple
 * logging assertion. Variants add a config reference binding, an assertion holding both a nested
 * policy and plain content, or a default-namespace document. An attachment test covers resource
 * patterns and policy references. Each written result is parsed again and checked, writing the
 * same policy twice must keep its content, and an assertion with two nested policies must fail to
 * parse.
 */
package oracle.sysman.wsm.attachment.policy.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;

import oracle.sysman.wsm.attachment.policy.parser.IPolicyReader;
import oracle.sysman.wsm.attachment.policy.parser.IPolicyWriter;
import oracle.wsm.policy.model.IAssertion;
import oracle.wsm.policy.model.INestedAssertion;
import oracle.wsm.policy.model.IPolicy;
import oracle.wsm.policy.model.IPolicyAttachment;
import oracle.wsm.policy.model.ISimpleOracleAssertion;
import oracle.wsm.policy.parser.PolicyParseFailedException;

import org.junit.jupiter.api.Test;

/** The policy library reads a policy document, writes it back, and reads the result again. */
class PolicyParserTest
{
  /**
   * Named test/transport. Assertion 0 is TransportBinding nesting IncludeTimestamp, and assertion
   * 1 is the simple Logging assertion, as check() expects. Other tests build variants with
   * String.replace on exact substrings of this text, so changing it can leave a replace with no
   * effect.
   */
  private static final String POLICY =
      "<wsp:Policy xmlns:wsp='http://schemas.xmlsoap.org/ws/2004/09/policy'"
    + " xmlns:orawsp='http://schemas.oracle.com/ws/2006/01/policy'"
    + " xmlns:sp='http://docs.oasis-open.org/ws-sx/ws-securitypolicy/200702' name='test/transport'>"
    + "<sp:TransportBinding><wsp:Policy><sp:IncludeTimestamp/></wsp:Policy></sp:TransportBinding>"
    + "<orawsp:Logging orawsp:category='management'/>"
    + "</wsp:Policy>";

  @Test
  void readsWritesAndRereadsAPolicy() throws Exception
  {
    // The DOM reader constant picks the implementation; the writer is obtained the same way.
    IPolicyReader reader = PolicySerializerDeSerializerFactory.getPolicyReader(PolicySerializerDeSerializerFactory.DOM_POLICY_READER);
    IPolicy policy = reader.parsePolicy(POLICY);
    // check runs on the parsed model before any writing, so a failure here comes from reading.
    check(policy);

    IPolicyWriter writer = PolicySerializerDeSerializerFactory.getPolicyWriter(PolicySerializerDeSerializerFactory.DOM_POLICY_WRITER);
    StringWriter out = new StringWriter();
    writer.writePolicy(policy, out);
    // contains only shows that the nested assertion was written; the reparse and check verify the
    // structure.
    assertTrue(out.toString().contains("IncludeTimestamp"), out.toString());
    check(reader.parsePolicy(out.toString()));
  }

  @Test
  void readsWritesAndRereadsAnAttachment() throws Exception
  {
    IPolicyReader reader = PolicySerializerDeSerializerFactory.getPolicyReader(PolicySerializerDeSerializerFactory.DOM_POLICY_READER);
    // The attachment is read from a Reader, and the resource pattern is kept as raw text, quotes
    // included.
    IPolicyAttachment attachment = reader.parsePolicyAttachment(new StringReader(
        "<wsp:PolicyAttachment xmlns:wsp='http://schemas.xmlsoap.org/ws/2004/09/policy'"
      + " xmlns:orawsp='http://schemas.oracle.com/ws/2006/01/policy'>"
      + "<wsp:AppliesTo><orawsp:ResourcePattern>domain(\"d1\")</orawsp:ResourcePattern></wsp:AppliesTo>"
      + "<wsp:PolicyReference URI='test/transport'/></wsp:PolicyAttachment>"));
    // One policy subject and one reference, each read at index 0.
    assertEquals("domain(\"d1\")", attachment.getPolicySubjectsObj().get(0).getResourcePattern());
    assertEquals("test/transport", attachment.getPolicyReferences().get(0).getPolicyURI());

    IPolicyWriter writer = PolicySerializerDeSerializerFactory.getPolicyWriter(PolicySerializerDeSerializerFactory.DOM_POLICY_WRITER);
    StringWriter out = new StringWriter();
    writer.writePolicyAttachment(attachment, out);
    IPolicyAttachment again = reader.parsePolicyAttachment(new StringReader(out.toString()));
    // The written text is the failure message, so a broken round trip shows what was produced.
    assertEquals("domain(\"d1\")", again.getPolicySubjectsObj().get(0).getResourcePattern(), out.toString());
    assertEquals("test/transport", again.getPolicyReferences().get(0).getPolicyURI());
  }

  @Test
  void writesAPolicyInTheDefaultNamespace() throws Exception
  {
    IPolicyReader reader = PolicySerializerDeSerializerFactory.getPolicyReader(PolicySerializerDeSerializerFactory.DOM_POLICY_READER);
    // No prefixes here: Policy, ExactlyOne and All are in the default policy namespace, and
    // IncludeTimestamp declares its own prefix inline.
    IPolicy policy = reader.parsePolicy("<Policy xmlns='http://schemas.xmlsoap.org/ws/2004/09/policy' name='test/default'>"
      + "<ExactlyOne><All><sp:IncludeTimestamp xmlns:sp='http://docs.oasis-open.org/ws-sx/ws-securitypolicy/200702'/></All></ExactlyOne></Policy>");

    IPolicyWriter writer = PolicySerializerDeSerializerFactory.getPolicyWriter(PolicySerializerDeSerializerFactory.DOM_POLICY_WRITER);
    StringWriter out = new StringWriter();
    writer.writePolicy(policy, out);
    IPolicy again = reader.parsePolicy(out.toString());
    // The policy name must survive writing from a default-namespace source.
    assertEquals("test/default", again.getPolicyName(), out.toString());
    assertTrue(out.toString().contains("IncludeTimestamp"), out.toString());
  }

  @Test
  void writesAConfigReferenceThatReadsBack() throws Exception
  {
    IPolicyReader reader = PolicySerializerDeSerializerFactory.getPolicyReader(PolicySerializerDeSerializerFactory.DOM_POLICY_READER);
    // Replaces the empty Logging element with one whose bindings hold a ConfigRef.
    IPolicy policy = reader.parsePolicy(POLICY.replace("<orawsp:Logging orawsp:category='management'/>",
      "<orawsp:Logging orawsp:category='management'><orawsp:bindings><orawsp:ConfigRef URI='logging/config'/></orawsp:bindings></orawsp:Logging>"));

    IPolicyWriter writer = PolicySerializerDeSerializerFactory.getPolicyWriter(PolicySerializerDeSerializerFactory.DOM_POLICY_WRITER);
    StringWriter out = new StringWriter();
    writer.writePolicy(policy, out);
    IPolicy again = reader.parsePolicy(out.toString());
    // Logging stays at index 1; the cast to ISimpleOracleAssertion reaches its bindings and the
    // URI of the first config reference.
    assertEquals("logging/config", ((ISimpleOracleAssertion) again.getAssertions().get(1)).getBindings().getConfigReferences().get(0).getConfigURI(),
                 out.toString());
  }

  @Test
  void writesAnAssertionWithPolicyAndOtherChildrenTwice() throws Exception
  {
    IPolicyReader reader = PolicySerializerDeSerializerFactory.getPolicyReader(PolicySerializerDeSerializerFactory.DOM_POLICY_READER);
    // Audit holds a nested policy and a Store element with text, mixing nested-assertion content
    // with plain child content.
    IPolicy policy = reader.parsePolicy(POLICY.replace("<orawsp:Logging orawsp:category='management'/>",
      "<orawsp:Audit><wsp:Policy><orawsp:Events/></wsp:Policy><orawsp:Store>file</orawsp:Store></orawsp:Audit>"));

    IPolicyWriter writer = PolicySerializerDeSerializerFactory.getPolicyWriter(PolicySerializerDeSerializerFactory.DOM_POLICY_WRITER);
    // This first write's output is thrown away; the point is that writing once still lets a second
    // write keep Store's text.
    writer.writePolicy(policy, new StringWriter());
    StringWriter out = new StringWriter();
    writer.writePolicy(policy, out);
    // Matching "Store>file</" works whatever prefix the writer chooses for the element.
    assertTrue(out.toString().contains("Store>file</"), out.toString());
  }

  @Test
  void twoPolicyChildrenFailTheParse()
  {
    IPolicyReader reader = PolicySerializerDeSerializerFactory.getPolicyReader(PolicySerializerDeSerializerFactory.DOM_POLICY_READER);
    // Adds an empty second wsp:Policy inside TransportBinding, right after the first one.
    String twoPolicies = POLICY.replace("<sp:IncludeTimestamp/></wsp:Policy>", "<sp:IncludeTimestamp/></wsp:Policy><wsp:Policy/>");
    // The reader must throw rather than accept either of the two.
    assertThrows(PolicyParseFailedException.class, () -> reader.parsePolicy(twoPolicies));
  }

  /**
   * Structural check for the base policy: its name, two assertions, the first nested with
   * IncludeTimestamp first, and the second a simple Logging. It compares local names only, so
   * namespace prefixes in rewritten output do not matter.
   */
  private static void check(IPolicy policy)
  {
    assertEquals("test/transport", policy.getPolicyName());
    List<IAssertion> assertions = policy.getAssertions();
    assertEquals(2, assertions.size());
    assertEquals("TransportBinding", assertions.get(0).getQName().getLocalPart());
    assertTrue(PolicyUtil.isNestedAssertion(assertions.get(0)));
    List<IAssertion> nested = ((INestedAssertion) assertions.get(0)).getAssertions();
    assertEquals("IncludeTimestamp", nested.get(0).getQName().getLocalPart());
    assertTrue(PolicyUtil.isSimpleAssertion(assertions.get(1)));
    assertEquals("Logging", assertions.get(1).getQName().getLocalPart());
  }
}
