package oracle.sysman.emSDK.core.sec.credstore;

import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;

/**
 * Tests a host credential by having the agent of the target run a harmless command as that user.
 * Exit code 0 means the agent logged in and ran it.
 */
public class TestHostCredential
{
  static final String ATTR_USERNAME = "HostUserName";
  static final String ATTR_PASSWORD = "HostPassword";

  public TestHostCredential()
  {
  }

  /**
   * Runs "echo -" as the credential's user through the agent of the target. A target without an
   * agent is refused with an EMCredentialException; an agent that cannot be reached, or that
   * refuses the login, gives a non-zero exit code with the reason as the error text.
   */
  public EMTestResult testCredential(String targetName, String targetType, EMCredential credential)
    throws EMCredentialException
  {
    if (credential == null)
      throw new EMCredentialException(EMCredentialException.ErrorCode.InvalidInput, "no credential to test");
    EMDClient client = EMDClient.createRemoteEMDClient(targetName, targetType);
    if (client == null)
      throw new EMCredentialException(EMCredentialException.ErrorCode.InvalidInput,
                                      "no agent monitors " + targetName + " (" + targetType + ")");
    char[] user = credential.getAttributeValue(ATTR_USERNAME);
    char[] password = credential.getAttributeValue(ATTR_PASSWORD);
    try
    {
      RemoteOperationResult result =
        client.remoteOperation(user == null ? null : new String(user),
                               password == null ? null : new String(password),
                               "echo", new String[] { "-" }, "");
      return new EMTestResult(result.getExitVal(), result.getOutput(), null);
    }
    catch (CommException e)
    {
      return new EMTestResult(-1, null, e.getMessage());
    }
    catch (RemoteOperationException e)
    {
      return new EMTestResult(1, null, e.getMessage());
    }
    finally
    {
      client.returnConnection();
    }
  }
}
