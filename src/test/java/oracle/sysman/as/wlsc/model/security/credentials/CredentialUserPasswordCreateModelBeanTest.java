package oracle.sysman.as.wlsc.model.security.credentials;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.DynamicMBean;
import javax.management.MBeanInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.cvo.security.credentials.UserPasswordCredentialMapTableBean;
import oracle.sysman.as.wlsc.model.jms.StandInDomain;

import org.junit.jupiter.api.Test;

/**
 * New cross-domain credential mapping: the remote user's password is stored for the remote
 * domain's resource and the mapping is written through the realm's credential mapper, with the
 * identity domain of the domain's security configuration in the extended editor's order.
 */
class CredentialUserPasswordCreateModelBeanTest
{
    /** Stand-in credential mapper offering the extended editor's operations; records the calls. */
    static final class Mapper implements DynamicMBean
    {
        final List<String> calls = new ArrayList<>();

        public Object getAttribute(String a) { return null; }
        public void setAttribute(Attribute a) { }
        public AttributeList getAttributes(String[] names) { return new AttributeList(); }
        public AttributeList setAttributes(AttributeList l) { return l; }

        public Object invoke(String op, Object[] p, String[] s)
        {
            calls.add(op + Arrays.asList(p).subList(1, p.length));
            return null;
        }

        private static MBeanOperationInfo op(String name, int strings)
        {
            MBeanParameterInfo[] sig = new MBeanParameterInfo[strings];
            for (int i = 0; i < strings; i++) sig[i] = new MBeanParameterInfo("p" + i, String.class.getName(), "");
            return new MBeanOperationInfo(name, "", sig, "void", MBeanOperationInfo.ACTION);
        }

        public MBeanInfo getMBeanInfo()
        {
            return new MBeanInfo(getClass().getName(), "", null, null, new MBeanOperationInfo[] {
                op("setUserPasswordCredential", 3), op("setUserPasswordCredentialMapping", 4) }, null);
        }
    }

    @Test
    void crossDomainMappingIsWrittenWithTheIdentityDomain() throws Exception
    {
        try (StandInDomain domain = new StandInDomain())
        {
            ObjectName security = StandInDomain.served("SecurityConfiguration", "dom");
            ObjectName realm = StandInDomain.served("Realm", "myrealm");
            ObjectName mapperName = StandInDomain.name("Security:Name=myrealmDefaultCredentialMapper");
            Mapper mapper = new Mapper();
            domain.mbs.registerMBean(mapper, mapperName);
            domain.values(realm).set("CredentialMappers", new ObjectName[] { mapperName });
            domain.values(security).set("AdministrativeIdentityDomain", "idd1");

            MBeanServerConnection conn = domain.connect();
            CredentialUserPasswordCreateModelBean model = new CredentialUserPasswordCreateModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            model.setSelectedRealm(realm.toString());
            model.initializeData();
            UserPasswordCredentialMapTableBean entry = model.getDataBean();
            entry.setInternDomain(true);
            entry.setRemoteDomain("remoteDom");
            entry.setRemoteUserName("bridge");
            entry.setRemoteUserPassword("secret");
            model.processStep(1);
            model.commitCreate();

            assertEquals(List.of("setUserPasswordCredential[bridge, secret]",
                                 "setUserPasswordCredentialMapping[cross-domain, idd1, bridge]"), mapper.calls);
        }
    }
}
