/*
 * Checks that SecurityUtils.getPolicyAuxiliaryAuthorizer takes a wrapper on a realm bean, follows
 * the realm's Authorizers attribute and returns a wrapper on the authorizer of the requested name.
 * The test builds a private MBeanServer. It registers the authorizer first and then the realm that
 * lists it, and compares object names.
 */
package oracle.sysman.as.wlsc.model.security.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.StandardMBean;

import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;

import org.junit.jupiter.api.Test;

import weblogic.Server;

/**
 * Security realm helpers: the auxiliary authorizer is looked up on the realm by its name.
 */
public class SecurityUtilsTest
{
    /**
     * StandardMBean exposes exactly this interface, which the anonymous implementation must
     * implement, so these two methods become the authorizer bean's operations.
     */
    public interface Authorizer
    {
        void setPolicyExpression(String resourceId, String expression);

        String[] listAllURIs(String application, String contextRoot);
    }

    @Test
    void findsTheAuxiliaryAuthorizerByName() throws Exception
    {
        MBeanServer mbs = MBeanServerFactory.newMBeanServer();
        ObjectName realm = new ObjectName("com.bea:Type=Realm,Name=myrealm");
        // The Name key, XACMLAuthorizer, is the name passed to the lookup below, so this is the
        // bean it must find.
        ObjectName atz = new ObjectName("com.bea:Type=XACMLAuthorizer,Name=XACMLAuthorizer,Realm=myrealm");
        mbs.registerMBean(new StandardMBean(new Authorizer()
        {
            public void setPolicyExpression(String resourceId, String expression)
            {
            }

            public String[] listAllURIs(String application, String contextRoot)
            {
                return new String[0];
            }
        }, Authorizer.class), atz);
        mbs.registerMBean(new Server.Bean().set("Authorizers", new ObjectName[] { atz }), realm);

        Object found = SecurityUtils.getPolicyAuxiliaryAuthorizer(new WLSMBeanWrapper(mbs, realm), "XACMLAuthorizer", true);
        // A null result fails the assertion here instead of throwing a NullPointerException on the
        // cast.
        assertEquals(atz, found == null ? null : ((WLSMBeanWrapper) found).getObjectName());
    }
}
