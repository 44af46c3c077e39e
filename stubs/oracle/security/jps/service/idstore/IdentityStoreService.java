// Stand-in for oracle.security.jps.service.idstore: the identity store service of a context; hands out its directory.
package oracle.security.jps.service.idstore;

import oracle.igf.ids.IdentityDirectory;

public class IdentityStoreService {

    private final IdentityDirectory directory;

    public IdentityStoreService(IdentityDirectory directory) {
        this.directory = directory;
    }

    public IdentityDirectory getIdentityStore() {
        return directory;
    }
}
