/*
 * The test gives setMailSessionMBean a form with one mail property and a wrapper whose
 * setAttribute throws IOException for Properties and quietly accepts every other attribute. It
 * then expects that exception to come out of the call.
 */
package oracle.sysman.as.wlsc.model.mailsession.config;

import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.as.wlsc.model.cvo.deployment.AppConfigProperty;
import oracle.sysman.as.wlsc.model.cvo.mailsession.MailSessionConfigBean;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;

import org.junit.jupiter.api.Test;

/** Saving a mail session: a failed write of its mail properties fails the save. */
class MailSessionConfigGeneralRegionModelBeanTest
{
    @Test
    void aFailedWriteOfThePropertiesFailsTheSave()
    {
        MailSessionConfigBean form = new MailSessionConfigBean();
        form.setMailProperties(new ArrayList<>(List.of(new AppConfigProperty("mail.host", "smtp.local"))));
        // The wrapper is built with two nulls, so the overridden setAttribute replaces the real
        // MBean writes.
        WLSMBeanWrapper session = new WLSMBeanWrapper(null, null)
        {
            @Override
            public void setAttribute(String attrName, Object value) throws IOException
            {
                if ("Properties".equals(attrName))
                    throw new IOException("connection lost");
            }
        };
        // assertThrows requires an IOException, so the failure has to reach the caller rather than
        // being logged and dropped.
        assertThrows(IOException.class, () -> new MailSessionConfigGeneralRegionModelBean().setMailSessionMBean(session, form));
    }
}
