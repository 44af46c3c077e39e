package oracle.sdpinternal.messaging.management.config;

import java.io.File;

/**
 * Gives the business terms, read from businessterms.xml. The document is read again when the file
 * has changed since the map was read; without the file there is no map (null).
 */
public class BusinessRuleTermsProviderImpl {

  public static final String FILE_NAME = "businessterms.xml";

  private static final BusinessRuleTermsProviderImpl sInstance = new BusinessRuleTermsProviderImpl();

  private BusinessRuleMap mMap;
  private long mLoadedModified = -1L;

  private BusinessRuleTermsProviderImpl() {
  }

  public static BusinessRuleTermsProviderImpl getInstance() {
    return sInstance;
  }

  private static long modified(File f) {
    return (f != null && f.isFile()) ? f.lastModified() : -1L;
  }

  public synchronized BusinessRuleMap getBusinessRuleMap() {
    File f = ConfigDocuments.file(FILE_NAME);
    long m = modified(f);
    if (mMap == null || m != mLoadedModified) {
      mMap = ConfigDocuments.read(f, BusinessRuleMap.class);
      mLoadedModified = m;
    }
    return mMap;
  }

  /** True when the map is the one last read and the file has not changed since. */
  public synchronized boolean isCurrent(BusinessRuleMap map) {
    return map != null && map == mMap && modified(ConfigDocuments.file(FILE_NAME)) == mLoadedModified;
  }
}
