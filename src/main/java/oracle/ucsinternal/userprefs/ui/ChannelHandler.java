package oracle.ucsinternal.userprefs.ui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.ucs.userprefs.DeviceAddress;
import oracle.ucs.userprefs.Filter;

import org.apache.myfaces.trinidad.event.SelectionEvent;

/**
 * Backing bean for the list of user's channels (devices).
 * 
 */
public class ChannelHandler implements Serializable{

	private static final long serialVersionUID = -5793898678409116009L;

	/**
	 * Builds one ChannelBean per device address of the current user and current profile. If the
	 * service raises HandledException, whatever was built so far is returned, which may be an
	 * empty list.
	 */
	public static List<ChannelBean> getAllChannels(){

		List<ChannelBean> channels = new ArrayList<ChannelBean>();
		try {
			Set<DeviceAddress> deviceAddresses = Utils.getService().getDeviceAddresses(Utils.getGuid(), Profile.getProfile().getCurrentId());
			for ( DeviceAddress deviceAddress : deviceAddresses){
				channels.add( new ChannelBean(deviceAddress) );
			}
		} catch (HandledException e) {
		}

		return channels;
	}

	/**
	 * Selection sort by name: the smallest-named bean is taken out of the list on each pass, so
	 * the list passed in is left empty. Example: names b, a, c come out as a, b, c.
	 */
	public static List<ChannelBean> sort ( List<ChannelBean> list ){
		List<ChannelBean> ordered = new ArrayList<ChannelBean>();
		int pos;
		while ( list.size() > 0 ){
			pos = top(list);
			ordered.add(list.remove(pos));
		}
		return ordered;
	}

	/**
	 * Returns the index of the first bean with the smallest name. Equal names keep their original
	 * order because the index moves only on a strictly smaller name.
	 */
	private static int top ( List<ChannelBean> list ){
		int pos = 0;
		for ( int i = 1; i < list.size(); i++){
			if ( list.get(i).getName().compareTo(list.get(pos).getName()) < 0 ) pos = i;	
		}
		return pos;
	}

	/**
	 * Returns the user's channels.
	 * 
	 * @return Channels
	 */
	public List<ChannelBean> getChannels(){
		// Channels are fetched and sorted again on every call, so nothing is cached between
		// renders.
		return sort(getAllChannels());
	}

	/**
	 * Occurs when the 'Create Channel' dialog is dismissed. Creates the new
	 * channel and prepares an empty one for the next creation.
	 * 
	 * @param event The dialog event.
	 */
	public void createAction( DialogEvent event ){
		try {
			// A fresh blank bean replaces the dialog's bean only after create succeeds. If create
			// fails, the user's entries stay in the dialog.
			getNewChannel().create();
			newChannel = new ChannelBean();
		} catch (HandledException e) {
		}
	}

	protected ChannelBean getNewChannel() {
		return newChannel;
	}

	private ChannelBean newChannel = new ChannelBean();

	/**
	 * Occurs when the 'Modify Channel' dialog is dismissed. Saves the
	 * modifications of the selected channel.
	 * 
	 * @param event The dialog event.
	 */
	public void modifyAction( DialogEvent event ){
		try {
			ChannelBean selected = getSelectedChannel();
			if (selected != null) {
				selected.modify();
			}
		} catch (HandledException e) {
		}
	}

	/**
	 * Deletes the selected channel, unless it is used by a filter.
	 * 
	 * @param event The dialog event.
	 */
	public void deleteAction( DialogEvent event ){
		try {
			DeviceAddress address = getSelectedChannel().getDevice();
			// check if address is being used in any message filters
			FilterHandler fmh = (FilterHandler)Utils.getManagedBean("filterCreateMessageHandler");
			// Each filter set is scanned separately. The first filter that references the address
			// stops the delete, and its name is reported between the cause message and the action
			// message.
			Iterator<Filter> it = fmh.getFilterSet().getFilters().iterator();
			while (it.hasNext()) {
				Filter filter = it.next();
				if (filter.getDeviceAddressList().contains(address)) {
					Utils.appendLocalizedMessage("ERROR_CHANNEL_USED_ADDRESS_CAUSE");
					Utils.appendMessage(filter.getName());
					Utils.appendLocalizedMessage("ERROR_CHANNEL_USED_ADDRESS_ACTION");
					return;
				}
			}
			// check if address is being used in any voice filters
			FilterHandler fvh = (FilterHandler)Utils.getManagedBean("filterCreateVoiceHandler");
			it = fvh.getFilterSet().getFilters().iterator();
			while (it.hasNext()) {
				Filter filter = it.next();
				if (filter.getDeviceAddressList().contains(address)) {
					Utils.appendLocalizedMessage("ERROR_CHANNEL_USED_ADDRESS_CAUSE");
					Utils.appendMessage(filter.getName());
					Utils.appendLocalizedMessage("ERROR_CHANNEL_USED_ADDRESS_ACTION");
					return;
				}
			}
			//address is not being used - safe to delete
			getSelectedChannel().delete();
			// Clears the table selection so it no longer points at the deleted row.
			Utils.clearSelections( getChannelsTable() );
		} catch( HandledException e ){
		} catch( Exception e ){
			Utils.appendMessage( e.toString() );
		}
	}

	/**
	 * Occurs when the 'Default' button is pressed for a message channel. Toggles
	 * the default status for the channel row. 
	 * 
	 * @param event The default button pressed event.
	 */
	public void targgleDefaultMessage( ActionEvent event ){
		try {
			ChannelBean channel = getSelectedChannel();
			// The flag is flipped and saved right away; there is no separate confirm step.
			channel.setDefaultMessage(!channel.isDefaultMessage());
			channel.saveDefaultMessage();
		} catch (HandledException e) {
		}
	}

	/**
	 * Occurs when the 'Default' button is pressed for a voice channel. Toggles
	 * the default status for the channel row. 
	 * 
	 * @param event The default button pressed event.
	 */
	public void targgleDefaultVoice( ActionEvent event ){
		try {
			ChannelBean channel = getSelectedChannel();
			channel.setDefaultVoice(!channel.isDefaultVoice());
			channel.saveDefaultVoice();
		} catch (HandledException e) {
		}
	}

	/**
	 * Occurs when a row in the 'Channel' table is selected.
	 * 
	 * @param event Channel selected event.
	 */
	public void channelSelected(SelectionEvent event){
		Utils.reloadParent(event);
	}

	/**
	 * Returns the currently selected channel. The selected channel is the
	 * channel that belongs to the current selected table row.
	 * 
	 * @return Selected channel, or null if it cannot be determined
	 */
	protected ChannelBean getSelectedChannel(){
		try {
			ChannelBean channel = (ChannelBean)getChannelsTable().getSelectedRowData();
			// The stored instance is replaced only when the row data is not equal to it, so an
			// equal bean keeps the instance already being edited. Any failure, such as no table
			// being bound, returns null.
			if (selectedChannel == null || !selectedChannel.equals(channel)) {
				selectedChannel = channel;
			}
			return selectedChannel;
		} catch (Exception e) {
			return null;
		}
	}


	private ChannelBean selectedChannel = null;
	/**
	 * Transient, so the component binding is not serialized; it stays null until setChannelsTable
	 * is called again.
	 */
	private transient RichTable channelsTable;

	/**
	 * Returns the table which displays the channels.
	 * 
	 * @return Channels table.
	 */
	public RichTable getChannelsTable() {
		return channelsTable;
	}

	/**
	 * Sets the table which displays the channels.
	 * 
	 * @param channelsTable Channels table
	 */
	public void setChannelsTable(RichTable channelsTable) {
		this.channelsTable = channelsTable;
	}
}
