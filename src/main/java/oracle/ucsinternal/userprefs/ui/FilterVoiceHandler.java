/*
 * Filter handler for voice calls: VOICE_CALL selects voice filter sets, call-control labels and
 * voice-only channels.
 */
package oracle.ucsinternal.userprefs.ui;

import oracle.ucs.userprefs.MediaType;

public class FilterVoiceHandler extends FilterHandler
{
  private static final long serialVersionUID = -4915578135857972220L;

  @Override
  public MediaType getMediaType() 
  {
    return MediaType.VOICE_CALL;
  }
}
