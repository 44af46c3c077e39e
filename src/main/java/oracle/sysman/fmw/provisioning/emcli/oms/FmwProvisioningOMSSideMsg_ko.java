package oracle.sysman.fmw.provisioning.emcli.oms;

import java.util.ListResourceBundle;

public class FmwProvisioningOMSSideMsg_ko extends ListResourceBundle
{
  /**
   * Spaces between words sit outside the escapes, and several are kept at the end of a literal
   * before the + join; removing a trailing space would run two words together in the joined
   * message.
   */
  private final Object[][] messages = {
      { "INVALID_CREATE_PROFILE_INPUT", "\uC624\uB958: \uD504\uB85C\uD30C\uC77C\uC744 \uC0DD\uC131\uD558\uB294 "
                                        + "\uB370 \uBD80\uC801\uD569\uD55C \uC785\uB825\uC774 \uC81C\uACF5\uB418\uC5C8\uC2B5\uB2C8\uB2E4. "
                                        + "\uC790\uC138\uD55C \uB0B4\uC6A9\uC740 \uB85C\uADF8\uB97C \uD655\uC778\uD558\uC2ED\uC2DC\uC624."
      },
      { "DEFAULT_SCH", "\uC77C\uC815\uC774 \uC9C0\uC815\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4. \uAE30\uBCF8\uAC12\uC5D0 "
                       + "\uB530\uB77C \uC989\uC2DC \uC2E4\uD589\uB429\uB2C8\uB2E4."
      },
      { "INVALID_TIMEZONE", "\uC624\uB958: \uC2DC\uAC04\uB300\uAC00 \uBD80\uC801\uD569\uD569\uB2C8\uB2E4." },
      { "NO_START_DATE", "\uC624\uB958: \uC2DC\uC791 \uB0A0\uC9DC\uB97C \uC81C\uACF5\uD558\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4." },
      { "INVALID_DATE", "\uC624\uB958: \uB0A0\uC9DC\uAC00 \uBD80\uC801\uD569\uD569\uB2C8\uB2E4." },
      { "INVALID_GRACE_PERIOD", "\uC624\uB958: \uC720\uC608 \uAE30\uAC04\uC774 \uBD80\uC801\uD569\uD569\uB2C8\uB2E4." },
      { "INVALID_TIME", "\uC624\uB958: \uC2DC\uAC04\uC774 \uBD80\uC801\uD569\uD569\uB2C8\uB2E4." }
    };
  
  /**
   * ListResourceBundle fails with an exception on its first lookup if any key or value in this
   * array is null, so every row needs both a key and a text.
   */
  @Override
  public Object[][] getContents()
  {
    return messages;
  }  
}
