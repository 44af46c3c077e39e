package oracle.ucsinternal.userprefs.ui;

/**
 * Backing bean for the form used to update a channel (device).
 * 
 */
public class ChannelModifyHandler extends ChannelHandler{

	private static final long serialVersionUID = 2438631040807646641L;

	/**
	 * Returns the channel being updated. This will be the
	 * channel for the selected row in the Channels table.
	 * 
	 * @return the channel being updated
	 */
	public ChannelBean getChannel(){
		// The form edits the same instance that modifyAction later saves.
		return getSelectedChannel();
	}
}
