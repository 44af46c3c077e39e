package oracle.ucsinternal.userprefs.ui;

/**
 * Managed bean to add new communication channel.
 */
public class ChannelCreateHandler extends ChannelHandler {

	private static final long serialVersionUID = -2116177686323928981L;

	public ChannelCreateHandler() {
	}

	/**
	 * Always delegates to getNewChannel inherited from ChannelHandler.
	 */
	public ChannelBean getChannel() {
		return getNewChannel();
	}

}
