// Stand-in for oracle.cabo.share.io: turns resource names into stream providers.
package oracle.cabo.share.io;

import java.io.IOException;

public interface NameResolver
{
  InputStreamProvider getProvider(String name) throws IOException;

  /** The resolver for names found inside the named resource. */
  NameResolver getResolver(String name);
}
