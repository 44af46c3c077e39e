/*
 * Filter handler for messaging: MESSAGING selects message filter sets, action labels and all
 * channel types.
 */
package oracle.ucsinternal.userprefs.ui;

import oracle.ucs.userprefs.MediaType;

public class FilterMessageHandler extends FilterHandler
{
  private static final long serialVersionUID = -3795684653966124241L;

  @Override
  public MediaType getMediaType() 
  {
    return MediaType.MESSAGING;
  }
}
