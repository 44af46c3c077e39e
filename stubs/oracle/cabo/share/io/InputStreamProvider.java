// Stand-in for oracle.cabo.share.io: opens one named resource and keeps what was parsed from it.
package oracle.cabo.share.io;

import java.io.IOException;
import java.io.InputStream;

public interface InputStreamProvider
{
  InputStream openInputStream() throws IOException;

  String getDisplayName();

  Object getCachedResult();

  void setCachedResult(Object value);
}
