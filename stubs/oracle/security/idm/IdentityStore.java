// Stand-in for oracle.security.idm: an identity store instance (no members are called here).
package oracle.security.idm;

public interface IdentityStore {
}
