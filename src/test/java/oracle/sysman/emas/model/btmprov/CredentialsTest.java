package oracle.sysman.emas.model.btmprov;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Vector;

import oracle.sysman.core.sec.credstore.EMCredentialServiceImpl;
import oracle.sysman.emInternalSDK.core.provcommon.dp.ProcedureStepRunner;
import oracle.sysman.emInternalSDK.core.provcommon.util.ProvCommonProcedureUtil;
import oracle.sysman.emSDK.core.job.procedure.Procedure;
import oracle.sysman.emSDK.core.job.procedure.execution.ExecutionData;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialAttribute;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialInfo;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialObjectFactory;

import org.junit.jupiter.api.Test;

/**
 * The credentials step of the transaction-monitoring provisioning procedure, run as the
 * provisioning engine runs it: the named alias credential becomes the RUEI user and password.
 */
class CredentialsTest
{
  @Test
  void publishesTheUserAndPasswordOfTheNamedAliasCredential() throws Exception
  {
    Vector<EMCredentialAttribute> atts = new Vector<EMCredentialAttribute>();
    atts.add(EMCredentialObjectFactory.createCredentialAttribute("Alias", "rueiadmin".toCharArray()));
    atts.add(EMCredentialObjectFactory.createCredentialAttribute("Password", "secret2".toCharArray()));
    EMCredentialInfo info = new EMCredentialInfo();
    info.setCredName("RUEI_NC");
    new EMCredentialServiceImpl().createCredential(null, info,
        EMCredentialObjectFactory.createCredential("ruei", "AliasCredential", atts));

    ExecutionData data = new ExecutionData();
    ProvCommonProcedureUtil.setConfigDataStr(data, "RUEI_URL", "https://ruei.example:443");
    ProvCommonProcedureUtil.setConfigDataStr(data, "RUEI_CRED_OWNER", "SYSMAN");
    ProvCommonProcedureUtil.setConfigDataStr(data, "RUEI_CRED_NAME", "RUEI_NC");
    ProcedureStepRunner.run(Credentials.class.getName(), new Procedure("BTM_PROV"), data, null, null);
    assertEquals("rueiadmin", ProvCommonProcedureUtil.getConfigDataStr(data, "RUEI_USER"));
    assertEquals("secret2", ProvCommonProcedureUtil.getConfigDataStr(data, "RUEI_PWD"));
  }
}
