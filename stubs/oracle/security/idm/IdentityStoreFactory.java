// Stand-in for oracle.security.idm: hands out the identity store it was built for.
package oracle.security.idm;

public abstract class IdentityStoreFactory {

    public abstract IdentityStore getIdentityStoreInstance() throws Exception;
}
