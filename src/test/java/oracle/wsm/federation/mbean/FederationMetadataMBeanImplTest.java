package oracle.wsm.federation.mbean;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.StandardMBean;

import oracle.wsm.policymanager.bean.DocumentManagerBean;
import oracle.wsm.resmgmt.constants.ResourceConstants.Property;
import oracle.wsm.security.policy.scenario.util.ScenarioUtils;
import oracle.wsm.security.schema.trust.TokenIssuerTrust;
import oracle.wsm.security.util.TokenIssuerTrustMarshaller;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The federation MBean, registered as the JMX framework does, imports and revokes a JWK issuer trust. */
class FederationMetadataMBeanImplTest {

    @Test
    void importsAndRevokesJwkIssuerTrustOverJmx(@TempDir Path dir) throws Exception {
        ScenarioUtils.setConfigPropertyValue(Property.TOKENISSUERTRUST_NAME, "fedtrust");
        TokenIssuerTrust trust = new TokenIssuerTrust();
        trust.setName("fedtrust");
        DocumentManagerBean docs = new DocumentManagerBean();
        docs.writeDocuments(null, List.of(new TokenIssuerTrustMarshaller().marshal(trust)), "WRITE_NEW");
        Path jwks = dir.resolve("jwks.json");
        Files.writeString(jwks, "{\"keys\":[{\"kty\":\"oct\",\"kid\":\"key-7\"}]}");

        MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
        ObjectName name = new ObjectName("oracle.wsm:type=FederationMetadata,name=test");
        mbs.registerMBean(new StandardMBean(new FederationMetadataMBeanImpl(), IFederationMetadataMBean.class), name);
        try {
            String[] sig = {String.class.getName(), String.class.getName(), String.class.getName(), String.class.getName(),
                List.class.getName(), String.class.getName(), String.class.getName(), String.class.getName()};
            List<?> messages = (List<?>) mbs.invoke(name, "importJWKConfiguration",
                new Object[] {"jwk.jwt", "idp.example.com", jwks.toString(), null, null, null, null, "3600000"}, sig);
            assertTrue(messages.contains("JWK_CONFIGURATION_SUCESSS"), messages.toString());
            String doc = docs.retrieveDocuments("type(tokenissuertrust)&uri=fedtrust", new HashMap<>()).values().iterator().next();
            assertTrue(doc.contains("<name>idp.example.com</name>") && doc.contains("<value>key-7</value>")
                && doc.contains("<refreshInterval>3600000</refreshInterval>"), doc);

            mbs.invoke(name, "revokeJWKConfiguration", new Object[] {"jwk.jwt", "idp.example.com", jwks.toString()},
                new String[] {String.class.getName(), String.class.getName(), String.class.getName()});
            doc = docs.retrieveDocuments("type(tokenissuertrust)&uri=fedtrust", new HashMap<>()).values().iterator().next();
            assertFalse(doc.contains("<keys>"), doc);
        } finally {
            mbs.unregisterMBean(name);
        }
    }
}
