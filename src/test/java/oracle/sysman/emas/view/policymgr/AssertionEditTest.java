/*
 * Checks PolicyUsageViewBean.updateAssertion in two ways. For a plain assertion, the
 * AssertionInfo's configuration rows are written back into the bindings' config grouped by
 * property set name: existing sets keep only their rows, and a set named by a row but missing from
 * the config is appended. For security scenario assertions, the values come from components on the
 * current faces page. save builds those components inside Page, a wrapped FacesContext whose
 * application drops system events, and restores the original context afterwards.
 */
package oracle.sysman.emas.view.policymgr;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import javax.faces.application.Application;
import javax.faces.application.ApplicationWrapper;
import javax.faces.component.UIComponent;
import javax.faces.component.UINamingContainer;
import javax.faces.component.ValueHolder;
import javax.faces.context.FacesContext;
import javax.faces.context.FacesContextWrapper;
import javax.faces.event.SystemEvent;
import javax.xml.namespace.QName;

import oracle.adf.view.rich.component.rich.input.RichInputText;
import oracle.adf.view.rich.component.rich.input.RichSelectBooleanCheckbox;
import oracle.adf.view.rich.component.rich.input.RichSelectOneChoice;
import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emas.model.policymgr.AssertionInfo;
import oracle.sysman.emas.model.policymgr.ConfigPropertyInfo;
import oracle.wsm.policy.model.IProperty;
import oracle.wsm.policy.model.IPropertySet;
import oracle.wsm.policy.model.impl.AssertionBindings;
import oracle.wsm.policy.model.impl.Config;
import oracle.wsm.policy.model.impl.Property;
import oracle.wsm.policy.model.impl.PropertySet;
import oracle.wsm.policy.model.impl.SimpleAssertion;
import oracle.wsm.security.policy.scenario.Wss11MutualAuthWithCertsScenario;
import oracle.wsm.security.policy.scenario.WssStsIssuedTokenOverSSLScenario;
import oracle.wsm.security.policy.schema.IssuedTokenType;
import oracle.wsm.security.policy.schema.RequestSecurityTokenTemplateType;
import oracle.wsm.security.policy.schema.Wss11MsgSecurityType;
import oracle.wsm.security.policy.schema.Wss11MutualAuthWithCertificatesJaxbElem;
import oracle.wsm.security.policy.schema.Wss11X509TokenType;
import oracle.wsm.security.policy.schema.WssStsIssuedTokenOverSslJaxbElem;

import org.junit.jupiter.api.Test;

/** Saving an edited assertion of a policy: the page's configuration rows go back into the assertion's property sets. */
class AssertionEditTest
{
  @Test
  void putsEachConfigurationRowIntoItsOwnPropertySet()
  {
    // The config starts with sets delivery and sequence, each holding a property named old that
    // the update must replace.
    SimpleAssertion rm = new SimpleAssertion(new QName("http://docs.oasis-open.org/ws-rx/wsrmp/200702", "RMAssertion"));
    Config config = new Config();
    config.setName("rm");
    for (String set : new String[] { "delivery", "sequence" })
    {
      PropertySet ps = new PropertySet();
      ps.setName(set);
      ps.addProperty(new Property("old", "string"));
      config.addPropertySet(ps);
    }
    AssertionBindings bindings = new AssertionBindings();
    bindings.addConfig(config);
    rm.setBindings(bindings);

    AssertionInfo ai = new AssertionInfo(rm);
    ai.setName("reliable messaging");
    ai.getConfigs().add(row("delivery", "assurance", "ExactlyOnce"));
    ai.getConfigs().add(row("sequence", "expiry", "PT1H"));
    // The retry row names a set the config does not have.
    ai.getConfigs().add(row("retry", "count", "3"));

    new PolicyUsageViewBean().updateAssertion(ai);

    List<IPropertySet> sets = config.getPropertySets();
    // The two existing sets keep their order and now hold only their rows, without the old
    // property. The retry set comes third.
    assertEquals(3, sets.size());
    assertEquals("[assurance=ExactlyOnce]", contents(sets.get(0)));
    assertEquals("[expiry=PT1H]", contents(sets.get(1)));
    assertEquals("retry", sets.get(2).getName());
    assertEquals("[count=3]", contents(sets.get(2)));
    // The info's name is copied onto the assertion itself.
    assertEquals("reliable messaging", rm.getName());
  }

  @Test
  void stsIssuedTokenTakesTheFormsReferenceEntropyAndAppliesToChoices() throws Exception
  {
    WssStsIssuedTokenOverSSLScenario sts =
      new WssStsIssuedTokenOverSSLScenario(new QName("http://schemas.oracle.com/ws/2006/01/securitypolicy", "wss-sts-issued-token-over-ssl"));
    WssStsIssuedTokenOverSslJaxbElem elem = new WssStsIssuedTokenOverSslJaxbElem();
    elem.setIssuedToken(new IssuedTokenType());
    elem.getIssuedToken().setRequestSecurityTokenTemplate(new RequestSecurityTokenTemplateType());
    sts.setAssertionObject(elem);
    AssertionInfo ai = new AssertionInfo(sts);

    // the form as the user left it
    save(ai, "sts-req-int-ref", true, "sts-req-ext-ref", false, "req-clnt-entr", false,
         "req-srvr-entr", true, "req-applies-to", true, "include-timestamp-bool", true,
         "encrypt-signature-bool", false, "confirm-signature-bool", false,
         "use-derived-keys-bool", false, "require-tls-bool", false,
         "rstt-token-type", "http://docs.oasis-open.org/wss/oasis-wss-saml-token-profile-1.1#SAMLV2.0",
         "rstt-key_type", "Bearer", "trust_ver", "1.3");

    // The flags are joined into one string so a failure shows all five at once. For example,
    // sts-req-int-ref true gives internal=true and req-clnt-entr false gives clientEntropy=false.
    assertEquals("internal=true external=false clientEntropy=false serverEntropy=true appliesTo=true",
                 "internal=" + elem.getIssuedToken().isRequireInternalReference()
                 + " external=" + elem.getIssuedToken().isRequireExternalReference()
                 + " clientEntropy=" + elem.isRequireClientEntropy() + " serverEntropy=" + elem.isRequireServerEntropy()
                 + " appliesTo=" + elem.isRequireAppliesTo());
  }

  /** Saves the assertion from a page holding these fields (id, value), as the user left them. */
  private static void save(AssertionInfo ai, Object... fields) throws Exception
  {
    ConsoleStart.underFaces(() -> {
      // The fields sit in a naming container with id emT, so each field's client id carries that
      // prefix.
      UINamingContainer form = new UINamingContainer();
      form.setId("emT");
      // Page must be current before the form joins the view root. Attaching it publishes events
      // through the application, and Page's application drops them.
      Page page = new Page();
      for (int i = 0; i < fields.length; i += 2)
      {
        // The value and id choose the component. true gives a checkbox, trust_ver with "1.3" gives
        // a text input, and a string such as Bearer gives a select-one choice.
        UIComponent c = fields[i + 1] instanceof Boolean ? new RichSelectBooleanCheckbox()
          : fields[i].equals("trust_ver") ? new RichInputText() : new RichSelectOneChoice();
        c.setId((String) fields[i]);
        ((ValueHolder) c).setValue(fields[i + 1]);
        form.getChildren().add(c);
      }
      page.getViewRoot().getChildren().add(form);
      try
      {
        new PolicyUsageViewBean().updateAssertion(ai);
      }
      finally
      {
        // The finally block restores the console's context even when updateAssertion throws, so
        // the next faces request starts from it.
        page.close();
      }
      // underFaces takes a block that returns a value, and nothing is needed here.
      return null;
    });
  }

  @Test
  void wss11CertificatesTakeTheX509DerivedKeysChoiceOnAPageWithoutTheStsFields() throws Exception
  {
    Wss11MutualAuthWithCertsScenario mutual =
      new Wss11MutualAuthWithCertsScenario(new QName("http://schemas.oracle.com/ws/2006/01/securitypolicy", "wss11-mutual-auth-with-certificates"));
    Wss11MutualAuthWithCertificatesJaxbElem elem = new Wss11MutualAuthWithCertificatesJaxbElem();
    elem.setX509Token(new Wss11X509TokenType());
    elem.setMsgSecurity(new Wss11MsgSecurityType());
    mutual.setAssertionObject(elem);
    AssertionInfo ai = new AssertionInfo(mutual);
    ai.setAlgorithmSuite("Basic128");

    // Unlike the STS case, this page has no STS field ids. Only the X509 derived-keys checkbox and
    // the shared flags are present.
    save(ai, "enc-key-ref-mech-oneChoice", "direct", "sign-key-ref-mech-oneChoice", "direct",
         "x509-use-derived-keys", true, "include-timestamp-bool", true, "encrypt-signature-bool", false,
         "confirm-signature-bool", false, "use-derived-keys-bool", false);

    // The X509 token's derived-keys flag follows the x509-use-derived-keys checkbox.
    assertEquals(Boolean.TRUE, elem.getX509Token().getUseDerivedKeys());
  }

  /** The faces request of the console start, with an application that takes the events of the components put on its page. */
  private static final class Page extends FacesContextWrapper
  {
    Page()
    {
      // Wraps the request that is current now and installs this wrapper in its place.
      // setCurrentInstance is a protected static method of FacesContext, reachable from this
      // subclass.
      super(FacesContext.getCurrentInstance());
      setCurrentInstance(this);
    }

    public Application getApplication()
    {
      // Each call returns a new wrapper that delegates everything to the real application except
      // publishEvent, which does nothing.
      return new ApplicationWrapper(getWrapped().getApplication())
      {
        public void publishEvent(FacesContext context, Class<? extends SystemEvent> event, Object source) { }
      };
    }

    void close()
    {
      // Puts the wrapped context back as current.
      setCurrentInstance(getWrapped());
    }
  }

  private static ConfigPropertyInfo row(String set, String name, String value)
  {
    // Each row is typed string with content type optional, and carries the set, name and value the
    // update groups by.
    ConfigPropertyInfo row = new ConfigPropertyInfo();
    row.setPropsetName(set);
    row.setPropName(name);
    row.setPropType("string");
    row.setValue(value);
    row.setContentType("optional");
    return row;
  }

  private static String contents(IPropertySet set)
  {
    // Lists name=value in the set's own property order, as in [count=3].
    List<String> l = new ArrayList<String>();
    for (IProperty p : set.getProperties())
      l.add(p.getName() + "=" + p.getValue());
    return l.toString();
  }
}
