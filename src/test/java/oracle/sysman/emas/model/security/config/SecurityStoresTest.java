/*
 * Tests for the security store pages of the console, each run against a weblogic server started on
 * a domain file written into a fresh temporary folder. Before each test the server is started on a
 * free port, and its JMX address and administrator login are put into three system properties
 * before a ConsoleStart is started. Tests then either open a page and read its beans through
 * AdfUtil.resolveVariable, or run page actions in one ConsoleStart.run call and check the exit
 * code and printed output. Saved changes are checked by rereading the file with DomainFile. After
 * each test the console and the server are stopped and the properties cleared, so every test
 * begins from the same file.
 */
package oracle.sysman.emas.model.security.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.management.remote.JMXConnectorServer;

import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.security.DialogAdminBean;
import oracle.sysman.emas.model.security.policy.Principal;
import oracle.sysman.emas.pagemodel.security.config.ChangeProviderPageModel;
import oracle.sysman.emas.pagemodel.security.identity.EditAppRolePageModel;
import oracle.sysman.emas.sdk.model.LabelValuePair;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import weblogic.DomainFile;

/**
 * The security store pages, opened from the console start on the stand-in administration server
 * of a domain file, as its administrator: the trust service's keystores and settings, the farm
 * store's and its services' properties, the reassociation of the store to a data source, and the
 * principal search of the role dialog over the domain realm's users and groups.
 */
class SecurityStoresTest
{
  /**
   * The domain every page is opened on; its last path segment, dom1, is the farm name the
   * reassociation test expects to find recorded.
   */
  private static final String TARGET = "/Farm01/dom1";
  private static final String TYPE = "weblogic_domain";

  /**
   * JUnit makes a new folder for each test and removes it afterwards, so no test sees another's
   * saved changes.
   */
  @TempDir
  Path dir;
  private Path file;
  private JMXConnectorServer server;
  private ConsoleStart console;

  @BeforeEach
  void startServer() throws Exception
  {
    file = dir.resolve("domain.txt");
    // One line per attribute, in the form "kind/name/attribute = value", and the trailing empty
    // string ends the file with a newline. Service values override property defaults on the pages:
    // TRUST's clockSkew is 120 against a default of 60. The validity period has only its default
    // of 1800, so that is what the trust page shows.
    Files.writeString(file, String.join("\n",
        "securityStore/farm/server.type = DB_ORACLE",
        "securityStore/farm/datasource.jndi.name = jdbc/OpssDS",
        "securityStore/farm/oracle.security.jps.ldap.root.name = cn=opssRoot",
        "serviceProperty/PDP:oracle.security.jps.policystore.rolemember.cache.size/defaultValue = 1000",
        "serviceProperty/PDP:oracle.security.jps.ldap.cache.enable/dataType = BOOLEAN",
        "service/default.PDP/prop.oracle.security.jps.policystore.rolemember.cache.size = 2000",
        "service/default.PDP/prop.oracle.security.jps.ldap.cache.enable = false",
        "serviceProperty/IDENTITY_STORE:username.attr/defaultValue = uid",
        "serviceProperty/IDENTITY_STORE:virtualize/dataType = BOOLEAN",
        "service/default.IDENTITY_STORE/prop.username.attr = cn",
        "keyStore/system:trust/file = " + Path.of(getClass().getResource("trust.p12").toURI()),
        "keyStore/system:trust/password = welcome1",
        "keyStore/orders:ordersks/permissionProtected = false",
        "serviceProperty/TRUST:trust.clockSkew/defaultValue = 60",
        "serviceProperty/TRUST:trust.token.validityPeriod/defaultValue = 1800",
        "serviceProperty/TRUST:trust.token.includeCertificate/defaultValue = false",
        "serviceProperty/TRUST:trust.keyStoreName/dataType = STRING",
        "serviceProperty/TRUST:trust.trustStoreName/dataType = STRING",
        "serviceProperty/TRUST:trust.aliasName/dataType = STRING",
        "serviceProperty/TRUST:trust.issuerName/dataType = STRING",
        "service/default.TRUST/prop.trust.keyStoreName = kss://system/trust",
        "service/default.TRUST/prop.trust.trustStoreName = kss://system/trust",
        "service/default.TRUST/prop.trust.aliasName = orakey",
        "service/default.TRUST/prop.trust.issuerName = CN=base",
        "service/default.TRUST/prop.trust.clockSkew = 120",
        "jdbcSystemResource/opssDS/jndiNames = jdbc/OpssDS",
        "jdbcSystemResource/opssDS/url = jdbc:h2:mem:opss",
        "jdbcSystemResource/lostDS/jndiNames = jdbc/LostDS",
        "jdbcSystemResource/lostDS/url = jdbc:h2:tcp://127.0.0.1:1/lost",
        "group/Deployers/members = joe",
        "group/Auditors/members = ann, Deployers",
        "group/Auditors/description = Audit team", ""));
    // Binding port 0 lets the system choose a free port, and the try block closes the socket so
    // the server can bind that port next.
    int port;
    try (ServerSocket free = new ServerSocket(0))
    {
      port = free.getLocalPort();
    }
    // The same admin login is handed to the console through the properties below.
    server = weblogic.Server.start("-port", String.valueOf(port), "-user", "admin", "-password", "secret1", "-domainFile", file.toString());
    // These are JVM-wide properties, set before the console is created and started.
    System.setProperty("console.target.jmx", server.getAddress().toString());
    System.setProperty("console.target.user", "admin");
    System.setProperty("console.target.password", "secret1");
    console = new ConsoleStart();
    console.start();
  }

  @AfterEach
  void stopServer() throws Exception
  {
    // The console is stopped before the server it is connected to.
    console.stop();
    server.stop();
    // Clearing the properties keeps this server's address and login from reaching later tests in
    // the same JVM.
    System.clearProperty("console.target.jmx");
    System.clearProperty("console.target.user");
    System.clearProperty("console.target.password");
  }

  /**
   * Keeps only the values of a choice list, in list order, so they can be compared with List.of.
   */
  private static List<String> values(List<LabelValuePair> items)
  {
    return items.stream().map(LabelValuePair::getValue).collect(Collectors.toList());
  }

  /**
   * Renders rows as "key=value" joined by ", " in list order, for example "username.attr=cn".
   */
  private static String properties(List<PropertyKeyValuePair> properties)
  {
    return properties.stream().map(p -> p.getKey() + "=" + p.getValue()).collect(Collectors.joining(", "));
  }

  @Test
  void trustServicePageShowsTheKeystoresAndTrustSettingsAndSavesThem() throws Exception
  {
    console.openPage("/as/security/tssConfig", TARGET, TYPE);
    TSSConfigAdminBean trust = (TSSConfigAdminBean) AdfUtil.resolveVariable("emas_model_security_TSSConfig");
    assertTrue(trust.isTrustStoreConfigured());
    // NoAppStripe comes first, then the stripes in the order their keyStore lines appear in the
    // file: system, then orders.
    assertEquals(List.of("NoAppStripe", "system", "orders"), values(trust.getStripeValues()));
    assertEquals(List.of("trust"), values(trust.getKeystoreValues()));
    assertEquals(List.of("orakey"), values(trust.getAliasValues()));
    // CN=base and 120 come from the service's own values. The validity period has no service value
    // and falls back to its default of 1800, and the certificate flag keeps its default of false.
    assertEquals("CN=base 120 1800 false", trust.getJksIssuerName() + " " + trust.getJksClockSkew().getDefaultValue() + " "
                 + trust.getJksValidityPeriod().getDefaultValue() + " " + trust.isJksCertificate());
    assertFalse(trust.getCertExpiry().isEmpty());

    trust.setJksCertificate(true);
    // Saving writes the flag as true and also writes a keystoreType of KSS, which the seeded file
    // did not hold, while keeping the keystore name.
    trust.updateTrustService();
    Map<String, String> saved = DomainFile.read(file).attributes("service", "default.TRUST");
    assertEquals("true KSS kss://system/trust", saved.get("prop.trust.token.includeCertificate") + " " + saved.get("prop.trust.keystoreType")
                 + " " + saved.get("prop.trust.keyStoreName"));
  }

  @Test
  void storeConfigurationPagesShowTheFarmStoreAndItsPolicySettings() throws Exception
  {
    // Both configuration pages show the same farm store, so the same checks run on each; the page
    // id is passed as the failure message.
    for (String pageId : new String[] { "/as/security/policyConfig", "/as/security/credConfig" })
    {
      console.openPage(pageId, TARGET, TYPE, Map.of("editing", "true"));
      ChangeProviderPageModel page = (ChangeProviderPageModel) AdfUtil.resolveVariable("emas_pagemodel_security_ChangeProvider");
      // The cache size shows the service's 2000, not the default of 1000.
      assertEquals("DB_ORACLE jdbc/OpssDS cn=opssRoot 2000", page.getServerType() + " " + page.getDatasourceName() + " "
                   + page.getJpsRootName() + " " + page.getRoleMemberCacheSize().getDefaultValue(), pageId);
      // The role member cache size has its own field, so only the LDAP cache flag appears among
      // the custom properties.
      assertEquals("oracle.security.jps.ldap.cache.enable=false", properties(page.getCustProperties()), pageId);
    }

    console.openPage("/as/security/securityConf", TARGET, TYPE);
    SecurityConfigAdminBean config = (SecurityConfigAdminBean) AdfUtil.resolveVariable("emas_model_security_securityConfig");
    // The security configuration page lists the farm store as its first provider, with the data
    // source as its single location.
    SecurityProviderInfo store = config.fetchStoreProviderList().get(0);
    assertEquals("DB_ORACLE cn=opssRoot [jdbc/OpssDS]", store.getStoreName() + " " + store.getJpsRoot() + " " + store.getAllLocations());
  }

  @Test
  void policyStorePageSavesATypedCacheSize() throws Exception
  {
    String m = "emas_pagemodel_security_ChangeProvider.";
    // Arguments are page, action, target and type, then a page parameter and a typed bean field.
    // An exit code of 0 means the action succeeded, and the typed 4321 replaces the file's 2000.
    assertEquals(0, ConsoleStart.run(new String[] { "/as/security/policyConfig", m + "applyPolicyEditChanges", TARGET, TYPE, "editing=true",
                                                    m + "roleMemberCacheSize.defaultValue=4321" }, System.out, System.err));
    assertEquals("4321", DomainFile.read(file).get("service", "default.PDP", "prop.oracle.security.jps.policystore.rolemember.cache.size"));
  }

  @Test
  void identityStoreCustomPropertiesAreAddedAndRemovedInTheFile() throws Exception
  {
    console.openPage("/as/security/idstoreConf", TARGET, TYPE);
    IdstoreConfigAdminBean idstore = (IdstoreConfigAdminBean) AdfUtil.resolveVariable("emas_model_security_idstoreConfig");
    // username.attr is the only IDENTITY_STORE property the service sets.
    assertEquals("username.attr=cn", properties(idstore.getCustProperties()));
    // Only properties the store declares but does not yet set can be added, so virtualize is
    // offered and username.attr is not.
    assertEquals(List.of("virtualize"), idstore.getValidPropertySelects().stream().map(s -> s.getValue()).collect(Collectors.toList()));

    idstore.setNewProperty("virtualize");
    idstore.setNewPropertyValue("true");
    idstore.addNewCustomProperty();
    // Row 0 is still username.attr=cn after the add, so removing it leaves rows [virtualize=true].
    // Applying then writes exactly that one property.
    idstore.setSelectedProperty(idstore.getCustProperties().get(0));
    idstore.removeCustomProperty();
    idstore.applyChange();
    assertEquals(Map.of("prop.virtualize", "true"), DomainFile.read(file).attributes("service", "default.IDENTITY_STORE"));

    // removed after that apply, in the same view, the property leaves the file too
    idstore.setSelectedProperty(idstore.getCustProperties().get(0));
    idstore.removeCustomProperty();
    idstore.applyChange();
    // The service entry is now empty: the removed virtualize property is gone from the file.
    assertEquals(Map.of(), DomainFile.read(file).attributes("service", "default.IDENTITY_STORE"));
  }

  @Test
  void reassociationChecksTheDataSourceAndRecordsItAsTheFarmStore() throws Exception
  {
    // Prefix for typed fields and actions of the page model; actions are comma-separated and run
    // in order.
    String m = "emas_pagemodel_security_ChangeProvider.";
    // a data source that cannot be reached, one the domain lacks, a directory that cannot be reached:
    // the task fails with the messages it reported on its progress handler, and nothing is recorded
    String[][] stores = { { "serverType=DB_ORACLE", "datasourceName=jdbc/LostDS" }, { "serverType=DB_ORACLE", "datasourceName=jdbc/NoDS" },
                          { "serverType=OID", "ldapHost=localhost", "ldapPort=1", "ldapUserDN=cn=admin", "ldapPwd=secret1" } };
    // Every failing store runs checkConnection and then reassociatePolicyStore against a new root
    // of cn=newRoot.
    for (String[] store : stores)
    {
      List<String> args = new ArrayList<String>(List.of("/as/security/changeProviders", m + "checkConnection," + m + "reassociatePolicyStore",
                                                        TARGET, TYPE, m + "jpsRootName=cn=newRoot"));
      Arrays.stream(store).forEach(p -> args.add(m + p));
      // The directory store fails already at checkConnection; the two data source cases pass that
      // check and fail at reassociatePolicyStore, so the expected messages differ.
      boolean directory = store[0].endsWith("OID");
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      ByteArrayOutputStream err = new ByteArrayOutputStream();
      // A failing action makes run return exit code 1; the argument list serves as the failure
      // message.
      assertEquals(1, ConsoleStart.run(args.toArray(new String[0]), new PrintStream(out, true), new PrintStream(err, true)), args.toString());
      assertTrue(out.toString().contains(directory ? "Progress: Authentication to the LDAP server ldap://localhost:1 failed."
                                         : "Progress: An error occurred during the service setup."), out.toString());
      assertTrue(err.toString().contains((directory ? "checkConnection" : "reassociatePolicyStore") + " failed"), err.toString());
      // The farm's data source is still the seeded jdbc/OpssDS after each failure.
      assertEquals("jdbc/OpssDS", DomainFile.read(file).get("securityStore", "farm", "datasource.jndi.name"));
    }

    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // A reachable data source present in the domain: both actions succeed and the output reports
    // "Result: true".
    assertEquals(0, ConsoleStart.run(new String[] { "/as/security/changeProviders", m + "checkConnection," + m + "reassociatePolicyStore",
                                                    TARGET, TYPE, m + "serverType=DB_ORACLE", m + "jpsRootName=cn=newRoot",
                                                    m + "datasourceName=jdbc/OpssDS" }, new PrintStream(out, true), System.err));
    assertTrue(out.toString().contains("Result: true"), out.toString());
    // The farm record now holds exactly these four attributes: the new root replaces cn=opssRoot,
    // and the farm name dom1 is added.
    assertEquals(Map.of("server.type", "DB_ORACLE", "datasource.jndi.name", "jdbc/OpssDS", "oracle.security.jps.ldap.root.name", "cn=newRoot",
                        "oracle.security.jps.farm.name", "dom1"),
                 DomainFile.read(file).attributes("securityStore", "farm"));
    // The PDP service still holds both seeded properties after the reassociation.
    assertEquals(2, DomainFile.read(file).attributes("service", "default.PDP").size());
  }

  /** A keystore typed by its file name alone, with no folder before it, is taken and the reassociation goes on. */
  @Test
  void reassociationTakesAKeystoreTypedWithoutAFolder() throws Exception
  {
    String m = "emas_pagemodel_security_ChangeProvider.";
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // ksName carries a bare file name; the exit code of 0 and the recorded root show the
    // reassociation completed.
    assertEquals(0, ConsoleStart.run(new String[] { "/as/security/changeProviders", m + "checkConnection," + m + "reassociatePolicyStore",
                                                    TARGET, TYPE, m + "serverType=DB_ORACLE", m + "jpsRootName=cn=newRoot",
                                                    m + "datasourceName=jdbc/OpssDS", m + "ksName=ewallet.p12" },
                                     new PrintStream(out, true), System.err), out.toString());
    assertEquals("cn=newRoot", DomainFile.read(file).get("securityStore", "farm", "oracle.security.jps.ldap.root.name"));
  }

  /** The reassociation hands the page's custom property and typed cache size to the new store, whose page then shows them. */
  @Test
  void reassociationSavesTheCustomPropertyAndTypedSizeInTheNewStore() throws Exception
  {
    String m = "emas_pagemodel_security_ChangeProvider.";
    // addNewCustomProperty runs first so the typed property is on the page before
    // reassociatePolicyStore carries it to the new store.
    assertEquals(0, ConsoleStart.run(new String[] { "/as/security/changeProviders",
                                                    m + "addNewCustomProperty," + m + "checkConnection," + m + "reassociatePolicyStore",
                                                    TARGET, TYPE, m + "serverType=DB_ORACLE", m + "jpsRootName=cn=newRoot",
                                                    m + "datasourceName=jdbc/OpssDS", m + "newProperty=my.reassoc.prop",
                                                    m + "newPropertyValue=val77", m + "roleMemberCacheSize.defaultValue=2222" }, System.out, System.err));
    console.openPage("/as/security/policyConfig", TARGET, TYPE, Map.of("editing", "true"));
    ChangeProviderPageModel page = (ChangeProviderPageModel) AdfUtil.resolveVariable("emas_pagemodel_security_ChangeProvider");
    assertEquals("2222", page.getRoleMemberCacheSize().getDefaultValue());
    // The new property is listed before the seeded LDAP cache flag.
    assertEquals("my.reassoc.prop=val77, oracle.security.jps.ldap.cache.enable=false", properties(page.getCustProperties()));
  }

  @Test
  void principalSearchFindsTheRealmsUsersAndGroups() throws Exception
  {
    // The role dialog is opened for the Approver role of the payroll stripe.
    console.openPage("/as/security/editAppRole", TARGET, TYPE, Map.of("selectedAppStripeId", "payroll", "selectedAppRole", "Approver"));
    EditAppRolePageModel page = (EditAppRolePageModel) AdfUtil.resolveVariable("emas_pagemodel_security_EditAppRole");
    DialogAdminBean dialog = (DialogAdminBean) AdfUtil.resolveVariable("emas_model_security_dialog");
    dialog.setSelectedRoleType(Principal.PrincipalType.WLS_USER.name());
    page.searchPrincipal();
    // Users come from the realm: admin is the server's own login, and ann and joe are named as
    // group members in the file.
    assertEquals(List.of("admin", "ann", "joe"), dialog.getPrincipalNameList().stream().map(Principal::getPrincipalName).collect(Collectors.toList()));

    dialog.setSelectedRoleType(Principal.PrincipalType.WLS_GROUP.name());
    page.searchPrincipal();
    // Deployers has no description line in the file, so its description is null.
    assertEquals("Auditors (Audit team), Deployers (null)", dialog.getPrincipalNameList().stream()
                   .map(p -> p.getPrincipalName() + " (" + p.getDescription() + ")").collect(Collectors.joining(", ")));
  }
}
