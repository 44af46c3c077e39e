/*
 * Checks three parts of the agent client API without contacting an agent. newUserDefinedOperation
 * carries the plugin id, arguments and input onto a TMUserDefinedOperation. A native auth scheme
 * with an empty user name fails validation. JobsQuiescingException puts its cause into the
 * exchange bundle text and reports its code and class.
 */
package oracle.sysman.emInternalSDK.agent.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;
import java.util.Locale;

import oracle.sysman.emSDK.agent.auth.InvalidAuthSchemeException;
import oracle.sysman.emSDK.agent.client.TMUserDefinedOperation;
import oracle.sysman.emSDK.agent.client.exception.ExchangeErrorMsgID;
import oracle.sysman.emSDK.agent.client.exception.JobsQuiescingException;

import org.junit.jupiter.api.Test;

/** The agent client API: operations and credentials built for a call, and the errors the agent reports. */
class ClientUtilsTest
{
    @Test
    void operationCarriesPluginArgumentsAndInput() throws Exception
    {
        // The arguments array comes back as a list in the same order, and the trailing newline is
        // kept in the input.
        TMUserDefinedOperation op = ClientUtils.newUserDefinedOperation("oracle.sysman.db", "ls", new String[] { "-l", "/tmp" }, "yes\n");

        assertEquals("oracle.sysman.db", op.getPluginId());
        assertEquals(Arrays.asList("-l", "/tmp"), op.getArguments());
        assertEquals("yes\n", op.input().getAccumulatedInput());
    }

    @Test
    void emptyUserNameIsRejectedBeforeTheCall()
    {
        // The lambda covers both the factory and validate(), so the test passes whichever of the
        // two throws.
        assertThrows(InvalidAuthSchemeException.class, () -> ClientUtils.newNativeAgentAuthScheme("", "pw").validate());
    }

    @Test
    void agentErrorReadsItsTextFromTheExchangeBundle()
    {
        JobsQuiescingException x = new JobsQuiescingException("shutdown");

        // The cause string, shutdown, is placed in the parentheses of the English bundle text.
        assertEquals("The agent is denying new operations at this time because it is aborting (cause: shutdown).",
                     x.getLocalizedMessage(Locale.ENGLISH));
        assertEquals(ExchangeErrorMsgID.Code.JOBS_BEING_QUIESCED, x.getCode(ExchangeErrorMsgID.Code.class));
        // The first entry of the error stack names this exception's own class.
        assertEquals(JobsQuiescingException.class.getName(), x.getErrorStack().get(0).getExceptionClassName());
    }
}
