/*
 * Checks that saving the channel security tab untouched keeps the channel's pass phrases. The
 * channel ch1 on ms1 is a Server.Bean subclass answering isSet and unSet and is tied to the
 * domain's MBean server through editedIn. It holds a custom key alias and two pass phrases; the
 * model loads and saves the tab unchanged, and both values must remain with the edit session
 * activated.
 */
package oracle.sysman.as.wlsc.model.env.server.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.management.Attribute;
import javax.management.MBeanException;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.jms.StandInDomain;

import org.junit.jupiter.api.Test;

import weblogic.Server;

/**
 * Server configuration, a channel's security tab: saving the tab without touching its pass phrase
 * fields keeps the pass phrases the channel has, though the form shows them masked.
 */
class ChannelConfigSecurityModelBeanTest
{
    @Test
    void savingTheUnchangedTabKeepsThePassPhrases() throws Exception
    {
        try (StandInDomain domain = new StandInDomain("-servers", "AdminServer,ms1"))
        {
            ObjectName server = StandInDomain.served("Server", "ms1");
            // The server's KeyStores setting is set to custom identity with Java standard trust.
            domain.values(server).set("KeyStores", "CustomIdentityAndJavaStandardTrust");
            ObjectName channel = StandInDomain.name("com.bea:Name=ch1,Type=NetworkAccessPoint,Server=ms1");
            // the channel answers isSet and unSet for its attributes, as a configuration bean does
            Server.Bean bean = new Server.Bean()
            {
                @Override
                public Object invoke(String operation, Object[] params, String[] signature) throws MBeanException
                {
                    // unSet clears the named attribute by writing null to it.
                    if ("unSet".equals(operation))
                    {
                        setAttribute(new Attribute((String) params[0], null));
                        return null;
                    }
                    // isSet is true when the attribute holds a non-null value; any other operation
                    // goes to the base bean.
                    return "isSet".equals(operation) ? held((String) params[0]) != null
                                                     : super.invoke(operation, params, signature);
                }

                // Reads one attribute through getAttributes and returns its value.
                private Object held(String name)
                {
                    return getAttributes(new String[] { name }).asList().get(0).getValue();
                }
            }.editedIn(domain.mbs);
            domain.mbs.registerMBean(bean, channel);
            // Values are set after registration; ChannelIdentityCustomized true marks the
            // channel's identity as its own.
            bean.set("Name", "ch1").set("Parent", server).set("ChannelIdentityCustomized", true)
                .set("CustomPrivateKeyAlias", "chkey").set("CustomPrivateKeyPassPhrase", "keySecret1")
                .set("CustomIdentityKeyStorePassPhrase", "storeSecret1");

            MBeanServerConnection conn = domain.connect();
            ChannelConfigSecurityModelBean model = new ChannelConfigSecurityModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            model.setHandle(channel.toString());
            model.initializeData();
            // Saved with no field changed, so the masked pass phrase fields must not overwrite the
            // held values.
            model.saveChanges();

            assertEquals("keySecret1", domain.mbs.getAttribute(channel, "CustomPrivateKeyPassPhrase"));
            assertEquals("storeSecret1", domain.mbs.getAttribute(channel, "CustomIdentityKeyStorePassPhrase"));
            assertTrue(domain.activated());
        }
    }
}
