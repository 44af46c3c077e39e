package oracle.sysman.emInternalSDK.fmw.provcommon.pojo;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.util.List;
import java.util.Properties;

import oracle.sysman.emInternalSDK.fmw.provcommon.pojo.util.FmwProvCommonPojoUtil;
import oracle.sysman.emInternalSDK.sdkas.fmwprov.exception.FMWProvException;

/**
 * Metadata of the middleware provisioning procedures that ships with them: the application
 * server versions whose domains the procedures work on (FmwProvCommonMetadata.properties).
 */
public class FmwProvCommonMetadataManager
{
  private static final String METADATA = "FmwProvCommonMetadata.properties";

  private FmwProvCommonMetadataManager()
  {
  }

  /**
   * The manager for the request's repository connection; the metadata ships with the
   * procedures, so the connection is not read.
   */
  public static FmwProvCommonMetadataManager getInstance(Connection conn)
  {
    return new FmwProvCommonMetadataManager();
  }

  /** The supported application server versions, in the order the metadata lists them. */
  public List<String> getSupportedWlsVersions() throws FMWProvException
  {
    Properties metadata = new Properties();
    try (InputStream in = FmwProvCommonMetadataManager.class.getResourceAsStream(METADATA))
    {
      if (in == null)
        throw new FMWProvException("Missing provisioning metadata " + METADATA);
      metadata.load(in);
    }
    catch (IOException e)
    {
      throw new FMWProvException("Cannot read provisioning metadata " + METADATA, e);
    }
    return FmwProvCommonPojoUtil.explodeString(metadata.getProperty("supportedWlsVersions"), ",");
  }
}
