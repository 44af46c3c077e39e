/*
 * Configures the JAX-RS application for the policy manager REST service: getClasses registers
 * Jersey's Jackson feature for JSON, and getSingletons supplies the resource objects that serve
 * requests.
 */
package oracle.wsm.policymanager.rest;

import java.util.HashSet;
import java.util.Set;

import javax.ws.rs.core.Application;

import oracle.wsm.agent.handler.jaxrs.annotation.ApplicationType;
import oracle.wsm.policymanager.rest.resources.ConfigOverrideResource;
import oracle.wsm.policymanager.rest.resources.ConfigurationResource;
import oracle.wsm.policymanager.rest.resources.IssuerResource;
import oracle.wsm.policymanager.rest.resources.KeyIdentifierResource;
import oracle.wsm.policymanager.rest.resources.PolicyReferenceResource;
import oracle.wsm.policymanager.rest.resources.PolicySetResource;
import oracle.wsm.policymanager.rest.resources.RelyingPartyResource;
import oracle.wsm.policymanager.rest.resources.RepositoryResource;
import oracle.wsm.policymanager.rest.resources.TrustResource;
import oracle.wsm.policymanager.rest.resources.TrustedKeyResource;

import org.glassfish.jersey.jackson.JacksonFeature;

@ApplicationType(1157831318)
public class WSMPMRESTApplication extends Application {
    
    @Override
    public Set<Class<?>> getClasses() {
        // JacksonFeature is registered by class, so the runtime creates its instance itself.
        Set<Class<?>> classes = new HashSet<Class<?>>();
        classes.add(JacksonFeature.class);
        return classes;
    }
    
    /**
     * Each call builds a new instance of each of the ten resources. Because the runtime uses these
     * as singletons, any state a resource keeps is shared by every request it serves.
     */
    @Override
    public Set<Object> getSingletons() {
        HashSet<Object> set = new HashSet<Object>();
        PolicySetResource polsetRes = new PolicySetResource();
        PolicyReferenceResource polrefRes = new PolicyReferenceResource();
        ConfigOverrideResource configORRes = new ConfigOverrideResource();
        ConfigurationResource cfRes = new ConfigurationResource();
        RepositoryResource rpRes = new RepositoryResource();
        TrustResource trustRes = new TrustResource();
        IssuerResource issuerRes = new IssuerResource();
        TrustedKeyResource tKeyRes = new TrustedKeyResource();
        KeyIdentifierResource kidRes = new KeyIdentifierResource();
        RelyingPartyResource relyingPartyRes = new RelyingPartyResource();
        
        // The set is a HashSet, so the order of these adds has no effect; a resource created above
        // but not added here would never be served.
        set.add(polsetRes);
        set.add(polrefRes);
        set.add(configORRes);
        set.add(cfRes);
        set.add(rpRes);
        set.add(trustRes);
        set.add(issuerRes);
        set.add(tKeyRes);
        set.add(relyingPartyRes);
        set.add(kidRes);
        return set;
    }
}
