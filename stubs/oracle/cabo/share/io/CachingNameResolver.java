// Stand-in for oracle.cabo.share.io: keeps the providers of another resolver (and what was parsed from them) in a shared table.
package oracle.cabo.share.io;

import java.io.IOException;
import java.util.Dictionary;

public class CachingNameResolver implements NameResolver
{
  public CachingNameResolver(NameResolver base, Dictionary cache, boolean checkModified)
  {
    _base = base;
    _cache = cache;
  }

  public CachingNameResolver(NameResolver base, Dictionary cache, int timeBetweenChecks)
  {
    this(base, cache, true);
  }

  public InputStreamProvider getProvider(String name) throws IOException
  {
    InputStreamProvider provider = (InputStreamProvider) _cache.get(name);
    if (provider == null)
    {
      provider = _base.getProvider(name);
      _cache.put(name, provider);
    }
    return provider;
  }

  public NameResolver getResolver(String name)
  {
    return this;
  }

  private final NameResolver _base;
  private final Dictionary _cache;
}
