package oracle.sysman.emas.model.credstore;

import oracle.sysman.emSDK.core.sec.credstore.EMCredential;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialException;
import oracle.sysman.emSDK.core.sec.credstore.EMTestResult;
import oracle.sysman.emas.fmw.provcommon.model.dao.FmwProvcommonDao;
import oracle.sysman.emas.fmw.provcommon.model.util.FmwProvCommonUtil;

/**
 * Tests an application-server administrator credential by logging in to the admin server of the
 * domain target over JMX. Exit code 0 means the login worked.
 */
public class TestWebLogicCredential
{
  static final String ATTR_USERNAME = "WLUserName";
  static final String ATTR_PASSWORD = "WLPassword";

  public TestWebLogicCredential()
  {
  }

  /**
   * Looks the admin server's protocol, host and port of the domain target up in the repository
   * and connects with the credential. A missing or unreadable credential, a domain the repository
   * cannot read and a failed login give exit code 1.
   */
  public EMTestResult testCredential(String targetName, String targetType, EMCredential credential)
  {
    if (credential == null)
      return new EMTestResult(1, null, "no credential to test");
    FmwProvcommonDao domain;
    try
    {
      domain = new FmwProvcommonDao(targetName);
    }
    catch (RuntimeException e)
    {
      return new EMTestResult(1, null, "cannot read " + targetName + " (" + targetType + "): " + e.getMessage());
    }
    char[] user;
    char[] password;
    try
    {
      user = credential.getAttributeValue(ATTR_USERNAME);
      password = credential.getAttributeValue(ATTR_PASSWORD);
    }
    catch (EMCredentialException e)
    {
      return new EMTestResult(1, null, "cannot read the credential: " + e.getMessage());
    }
    boolean valid = FmwProvCommonUtil.validateWLSCredential(domain.getProtocol(), domain.getAdminHostName(),
                                                            domain.getPort(),
                                                            user == null ? null : new String(user),
                                                            password == null ? null : new String(password));
    return valid ? new EMTestResult(0, null, null)
                 : new EMTestResult(1, null, "login to " + domain.getAdminHostName() + ":" + domain.getPort() + " failed");
  }
}
