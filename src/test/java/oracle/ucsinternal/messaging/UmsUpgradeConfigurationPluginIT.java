/*
 * Builds a minimal domain tree in a temporary directory, runs the upgrade over it, and reads the
 * rewritten files back as text to check single attributes. The first test places the messaging
 * configuration and the user preferences configuration under config/fmwconfig. After one upgrade,
 * it checks that a second examine and upgrade leave the file exactly the same. The second test
 * drives the user preferences task directly on parsed documents, with an older terms file under
 * the directory passed to run.
 */
package oracle.ucsinternal.messaging;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.ias.update.UpgradeLogger;
import oracle.ias.update.plan.PlanStep;
import oracle.ias.update.plugin.DomainConfig;
import oracle.ias.update.plugin.UpgradePlugin.PluginStatus;
import oracle.ucsinternal.messaging.upgradeplugin.UmsUpgradeConfigurationPlugin;
import oracle.ucsinternal.messaging.upgradeplugin.UpgradeConfiguration;
import oracle.ucsinternal.messaging.upgradeplugin.UpgradeUserPrefsTask;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The configuration upgrade plug-in brings a domain's messaging configuration up to date and
 * stamps it with the release the built jar carries, so a second run finds it upgraded. (The test
 * stays out of the plug-in's package: a class of it loaded from the test classes first would
 * define the package without the jar's version.)
 */
class UmsUpgradeConfigurationPluginIT {

    @Test
    void upgradesDriverAndUserPrefsConfiguration(@TempDir Path domain) throws Exception {
        Path config = domain.resolve("config/fmwconfig/usermessagingconfig.xml");
        Files.createDirectories(config.getParent());
        // Old release 12.1.3: an SMPP driver with the two encoding properties to be replaced, and
        // an email driver with a property to be dropped.
        Files.write(config, ("<MessagingConfiguration xmlns='http://www.oracle.com/ucs/messaging/config' version='12.1.3'>"
            + "<Server/>"
            + "<Driver name='smpp1' type='smpp' enabled='true'>"
            + "<Property name='DefaultEncoding' value='UCS-2'/><Property name='EncodingAutoDetect' value='true'/></Driver>"
            + "<Driver name='email1' type='email' enabled='true'><Property name='Capability' value='BOTH'/><Property name='IncomingMailServer' value='imap.example.com'/><Property name='OutgoingMailServer' value='smtp.example.com'/><Property name='MailDelFreq' value='30'/></Driver>"
            + "</MessagingConfiguration>").getBytes(StandardCharsets.UTF_8));

        Path prefs = domain.resolve("config/fmwconfig/ums-userprefs-config.xml");
        Files.write(prefs, "<Config xmlns='http://www.oracle.com/sdp/messaging/config/site'/>".getBytes(StandardCharsets.UTF_8));

        // the upgrade assistant's part: the plan step and the domain being upgraded
        UmsUpgradeConfigurationPlugin plugin = new UmsUpgradeConfigurationPlugin(new PlanStep("UCSUMS"));
        plugin.setDomainConfig(new DomainConfig(domain.toString()));

        assertEquals(PluginStatus.SUCCESS, plugin.upgrade());

        String upgraded = new String(Files.readAllBytes(config), StandardCharsets.UTF_8);
        // The SMPP driver keeps its UCS-2 value under PreferredEncoding, gains SMSCDefaultAlphabet
        // false and loses EncodingAutoDetect.
        assertTrue(upgraded.contains("name=\"PreferredEncoding\" value=\"UCS-2\""), upgraded);
        assertTrue(upgraded.contains("name=\"SMSCDefaultAlphabet\" value=\"false\""), upgraded);
        assertFalse(upgraded.contains("EncodingAutoDetect"), upgraded);
        // The email driver gains DisconnectAfterPoll false and loses MailDelFreq.
        assertTrue(upgraded.contains("name=\"DisconnectAfterPoll\" value=\"false\""), upgraded);
        assertFalse(upgraded.contains("MailDelFreq"), upgraded);
        String prefsUpgraded = new String(Files.readAllBytes(prefs), StandardCharsets.UTF_8);
        // The preferences file, an empty Config element before, gains the case-sensitivity
        // attribute.
        assertTrue(prefsUpgraded.contains("userNameCaseSensitive=\"true\""), prefsUpgraded);
        assertTrue(upgraded.contains("version=\"12.2.1.0.0\""), upgraded);

        // run again: examine says it is upgraded, and the drivers stay
        assertEquals(PluginStatus.ALREADY_UPGRADED, plugin.examine());
        // Upgrading again still succeeds, and the next assertion requires it to rewrite nothing,
        // so converted drivers are neither converted again nor duplicated.
        assertEquals(PluginStatus.SUCCESS, plugin.upgrade());
        assertEquals(upgraded, new String(Files.readAllBytes(config), StandardCharsets.UTF_8));
    }

    @Test
    void changedTermTypeKeepsNewDescription(@TempDir Path dir) throws Exception {
        // All three files share this namespace; the namespace-aware lookup at the end would find
        // nothing under another one.
        String ns = "http://www.oracle.com/sdp/messaging/config/site";
        Path terms = dir.resolve("terms.xml");
        Files.write(terms, ("<businessRuleMap xmlns='" + ns + "'><businessRuleMapEntry term='Department'"
            + " termtype='STRING' termdescription='Department of the user'/></businessRuleMap>").getBytes(StandardCharsets.UTF_8));
        Path profiles = dir.resolve("profiles.xml");
        Files.write(profiles, ("<profiles xmlns='" + ns + "'/>").getBytes(StandardCharsets.UTF_8));
        // The older terms file sits under configuration/ in the directory given to run as its last
        // argument. It declares the same term with type INTEGER and no description.
        Path old = dir.resolve("configuration/businessterms.xml");
        Files.createDirectories(old.getParent());
        Files.write(old, ("<businessRuleMap xmlns='" + ns + "'><businessRuleMapEntry term='Department'"
            + " termtype='INTEGER'/></businessRuleMap>").getBytes(StandardCharsets.UTF_8));

        Document termsDoc = UpgradeConfiguration.parseXMLDocument(terms.toString());
        // run changes termsDoc in place; the result is read from that same document object, not
        // from any file.
        new UpgradeUserPrefsTask(new UpgradeLogger("test"), termsDoc,
            UpgradeConfiguration.parseXMLDocument(profiles.toString())).run("usermessagingserver", "ums_server1", dir.toString());

        Element entry = (Element) termsDoc.getElementsByTagNameNS(ns, "businessRuleMapEntry").item(0);
        // The type comes from the older file, while the description, present only in the new one,
        // is kept.
        assertEquals("INTEGER", entry.getAttribute("termtype"));
        assertEquals("Department of the user", entry.getAttribute("termdescription"));
    }
}
