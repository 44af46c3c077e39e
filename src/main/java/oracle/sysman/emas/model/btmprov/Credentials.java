/*
 * Looks up a named credential in the credential store using the RUEI_CRED_OWNER and RUEI_CRED_NAME
 * procedure variables, and publishes its user and password as the RUEI_USER and RUEI_PWD
 * variables. execute calls getRueiCred, which builds a named-credential reference and passes it to
 * parseCredentialUsingReference. That method fills the two instance fields, and execute copies
 * them out after getRueiCred returns.
 */
package oracle.sysman.emas.model.btmprov;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emInternalSDK.core.provcommon.dp.ProvCommonComputeStep;
import oracle.sysman.emSDK.core.job.procedure.exception.ProcedureException;
import oracle.sysman.emSDK.core.sec.credstore.EMActivity;
import oracle.sysman.emSDK.core.sec.credstore.EMCredential;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialException;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialObjectFactory;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReferenceForCredName;
import oracle.sysman.emSDK.core.sec.credstore.EMCredsExtraInfo;

public class Credentials extends ProvCommonComputeStep {
    /**
     * Starting at "" means a skipped lookup publishes empty strings rather than null. The fields
     * are never reset, so a reused instance whose lookup is skipped republishes the previous
     * values.
     */
    private String m_rueiUser = "";
    private String m_rueiPwd = "";

    /**
     * Both variables are set here unless getRueiCred throws on a failed lookup; on missing
     * input it only logs, and they stay at their "" defaults.
     */
    public Object execute(Object[] params) throws ProcedureException {
        try {
            getRueiCred();

            setVariableValue("RUEI_PWD", m_rueiPwd);
            setVariableValue("RUEI_USER", m_rueiUser);

            return "Successfully retrieved RUEI Credentials";
        } catch (Exception unexpected) {
            throw new ProcedureException("got an exception in GetRueiCredentials.", unexpected);
        }
    }

    private void getRueiCred() throws oracle.sysman.emSDK.core.job.procedure.exception.ProcedureException {
        String rueiURL = getVariableValueAsString("RUEI_URL");
        String rueiCredOwner = getVariableValueAsString("RUEI_CRED_OWNER");
        String rueiNamedCred = getVariableValueAsString("RUEI_CRED_NAME");

        log("ruei_url:" + rueiURL + ", ruei_named_credential:" + rueiNamedCred +
                ",ruei cred owner:" + rueiCredOwner);
        try {
            // Only the URL and the credential name are checked; an empty owner still goes on to
            // the store lookup. Returning here leaves the fields untouched, and execute still
            // reports success.
            if ((rueiURL == null) || (rueiURL.isEmpty()) || (rueiNamedCred == null) || (rueiNamedCred.isEmpty())) {

                String err = " Some of the required fields are not supplied. Make sure RUEI_URL,RUEI_CRED_OWNER,RUEI_CRED_NAME are not empty.";
                log(err);
                return;
            }

            EMCredentialReferenceForCredName ecr1 = createReferenceUsingCredName(rueiCredOwner, rueiNamedCred);
            parseCredentialUsingReference(ecr1);
            // An empty user or password is only logged, not treated as a failure, so execute still
            // publishes the values and returns its success message.
            if ((m_rueiUser.length() == 0) || (m_rueiPwd.length() == 0)) {
                log("got an invalid ruei user name:" + m_rueiUser + " according to owner:" + rueiCredOwner + " and named credential:" + rueiNamedCred);
            } else {
                log("completed.");
            }
        } catch (oracle.sysman.emSDK.core.job.procedure.exception.ProcedureException pe) {
            log("got a procedure exception.", pe);
            throw pe;
        } catch (Exception e) {
            log("Found an exception " + e.getLocalizedMessage());
            throw new ProcedureException("Found an exception " + e.getLocalizedMessage(), e);
        }
    }

    private EMCredentialReferenceForCredName createReferenceUsingCredName(String credowner, String credname) throws oracle.sysman.emSDK.core.sec.credstore.EMCredentialException {
        Map<String, String> map = new HashMap<>();
        // The reference carries an empty extra-info map and the default activity; the credential
        // itself is fetched later through getCredential.
        EMActivity activity = EMCredentialObjectFactory.createDefaultActivity();
        EMCredsExtraInfo info = EMCredentialObjectFactory.createEMCredsExtraInfo(map);
        EMCredentialReferenceForCredName ecr1 = EMCredentialObjectFactory.createCredentialReferenceUsingNamedCred(credowner, credname, info, activity);
        return ecr1;
    }

    /**
     * Only "AliasCredential" is understood: its Alias attribute becomes the user and Password the
     * password. Any other type throws, which getRueiCred catches, logs and rethrows.
     */
    private void parseCredentialUsingReference(EMCredentialReference ecr) throws Exception {
        EMCredential emc = ecr.getCredential();
        String credType = emc.getCredTypeName();
        if (credType.equals("AliasCredential")) {
            m_rueiUser = new String(emc.getAttributeValue("Alias"));
            m_rueiPwd = new String(emc.getAttributeValue("Password"));

        } else {
            log("This code does not know this credType " + credType);
            throw new Exception("This code does not know this credType " + credType);
        }
    }
}
