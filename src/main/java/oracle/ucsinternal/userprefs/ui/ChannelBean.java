package oracle.ucsinternal.userprefs.ui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ValueChangeEvent;
import javax.faces.validator.ValidatorException;
import javax.mail.internet.InternetAddress;

import oracle.adf.view.rich.component.rich.input.RichSelectOneChoice;
import oracle.ucs.userprefs.AddressAlreadyInUseException;
import oracle.ucs.userprefs.DeliveryType;
import oracle.ucs.userprefs.DeviceAddress;
import oracle.ucs.userprefs.DeviceAddressType;
import oracle.ucs.userprefs.MediaType;
import oracle.ucs.userprefs.ObjectAlreadyExistsException;
import oracle.ucs.userprefs.UserPrefsException;

/**
 * Managed bean for communication channels.
 */
public class ChannelBean implements Serializable {

	private static final long serialVersionUID = -7569017965535303154L;

	/** Icon map. */
	private static final HashMap<String, String> iconMap = new HashMap<String, String>();

	static {
		// Keys are DeliveryType.toString() values, matched against getType() in getIconReso; types
		// not listed fall back to the URI icon.
		iconMap.put(DeliveryType.WORKLIST.toString(), "/images/worklist_ena.png");
		iconMap.put(DeliveryType.EMAIL.toString(), "/images/email_ena.png");
		iconMap.put(DeliveryType.VOICE.toString(), "/images/phone_ena.png");
		iconMap.put(DeliveryType.URI.toString(), "/images/htmlfile_ena.png");
		iconMap.put(DeliveryType.FAX.toString(), "/images/fax_ena.png");
		iconMap.put(DeliveryType.IM.toString(), "/images/im_ena.png");
		iconMap.put(DeliveryType.SMS.toString(), "/images/mobilemms_ena.png");
		iconMap.put(DeliveryType.EMS.toString(), "/images/mobilemms_ena.png");
		iconMap.put(DeliveryType.MMS.toString(), "/images/mobilemms_ena.png");
		iconMap.put(DeliveryType.WAP_PUSH.toString(), "/images/htmlfile_ena.png");
		iconMap.put(DeliveryType.MOBILE_PUSH.toString(), "/images/mobilemms_ena.png");
		iconMap.put(DeliveryType.ONE_WAY_PAGER.toString(), "/images/pager_ena.png");
		iconMap.put(DeliveryType.TWO_WAY_PAGER.toString(), "/images/pager_ena.png");
	}

	/**
	 * Default constructor.
	 */
	public ChannelBean() {
	}

	/**
	 * Constructor. Initializes this managed bean with the specified
	 * communication channel.
	 * 
	 * @param device
	 *            the communication channel.
	 * @throws HandledException
	 *             on error.
	 */
	public ChannelBean(DeviceAddress device) throws HandledException {
		// Order matters: setType may reset the address, so the device address is applied after it.
		// The device must be non-null, and the defaults are read from the provision store for the
		// current profile.
		this.device = device;
		this.exist = true;
		setName(this.device.getName());
		setType(this.device.getDeliveryType().toString());
		setAddress(this.device.getAddress());
		setDefaultMessage(wasDefault(MediaType.MESSAGING));
		setDefaultVoice(wasDefault(MediaType.VOICE_CALL));
	}

	/**
	 * Gets the communication channel.
	 * 
	 * @return the communication channel.
	 */
	public DeviceAddress getDevice() {
		return this.device;
	}

	/**
	 * Indicates whether this communication channel was set as the default one.
	 * 
	 * @return true if this communication channel is currently set as the default
	 *         one, and false otherwise.
	 * @throws HandledException
	 *             on error.
	 */
	private boolean wasDefault(MediaType mediaType) throws HandledException {
		return Utils.getProvision().isDefaultAddress(Utils.getGuid(), Profile.getProfile().getCurrentId(),
				mediaType, this.device);
	}

	/**
	 * Saves the current value of <code>defaultMessage</code>.
	 * 
	 * @throws HandledException
	 *             on error.
	 */
	public void saveDefaultMessage() throws HandledException {
		try {
			// Writes on every call: an unchecked flag removes this device as the default rather
			// than leaving it unchanged.
			if (isDefaultMessage()) {
				Utils.getProvision().addDefaultAddress(Utils.getGuid(), Profile.getProfile().getCurrentId(),
						MediaType.MESSAGING, this.device);
			} else {
				Utils.getProvision().removeDefaultAddress(Utils.getGuid(), Profile.getProfile().getCurrentId(),
						MediaType.MESSAGING, this.device);
			}
		} catch (UserPrefsException e) {
			Utils.log(e);
			Utils.appendLocalizedMessage("ERROR_CHANNELBEAN_USERPREFSEXCEPTION_CAUSE");
			Utils.appendLocalizedMessage("ERROR_CHANNELBEAN_USERPREFSEXCEPTION_ACTION");
			throw new HandledException();
		}
	}

	/**
	 * Saves the current value of <code>defaultVoice</code>.
	 * 
	 * @throws HandledException
	 *             on error.
	 */
	public void saveDefaultVoice() throws HandledException {
		try {
			if (isDefaultVoice()) {
				Utils.getProvision().addDefaultAddress(Utils.getGuid(), Profile.getProfile().getCurrentId(),
						MediaType.VOICE_CALL, this.device);
			} else {
				Utils.getProvision().removeDefaultAddress(Utils.getGuid(), Profile.getProfile().getCurrentId(),
						MediaType.VOICE_CALL, this.device);
			}
		} catch (UserPrefsException e) {
			Utils.log(e);
			Utils.appendLocalizedMessage("ERROR_CHANNELBEAN_USERPREFSEXCEPTION_CAUSE");
			Utils.appendLocalizedMessage("ERROR_CHANNELBEAN_USERPREFSEXCEPTION_ACTION");
			throw new HandledException();
		}
	}

	/**
	 * Creates a new instance of {@link DeviceAddress} and calls <code>save</code>
	 * method.
	 * 
	 * @throws HandledException
	 *             on error.
	 */
	public void create() throws HandledException {
		try {
			// Must run before createDeviceAddress, because it fills deliveryType and
			// deliveryAddress from the bean's type and address.
			convertAddressType();
			this.device = Utils.getService().createDeviceAddress(Utils.getGuid(), getName(),
					this.deliveryType, this.deliveryAddress);
			save();
		} catch (IllegalArgumentException e) {
			Utils.appendLocalizedMessage("ERROR_CHANNEL_INVALID_ADDRESS");
			throw new HandledException();
		} catch (ObjectAlreadyExistsException e) {
			Utils.appendLocalizedMessage("ERROR_CHANNELBEAN_EXISTEXCEPTION_CAUSE");
			Utils.appendLocalizedMessage("ERROR_CHANNELBEAN_EXISTEXCEPTION_ACTION");
			throw new HandledException();
		} catch (AddressAlreadyInUseException e) {
			Utils.appendLocalizedMessage("ERROR_CHANNELBEAN_ADDRESSEXCEPTION_CAUSE");
			Utils.appendLocalizedMessage("ERROR_CHANNELBEAN_ADDRESSEXCEPTION_ACTION");
			throw new HandledException();
		} catch (UserPrefsException e) {
			Utils.log(e);
			Utils.appendLocalizedMessage("ERROR_CHANNELBEAN_USERPREFSEXCEPTION_CAUSE");
			Utils.appendLocalizedMessage("ERROR_CHANNELBEAN_USERPREFSEXCEPTION_ACTION");
			throw new HandledException();
		}
	}

	/**
	 * Modifies the communication channel.
	 * 
	 * @throws HandledException
	 *             on error.
	 */
	public void modify() throws HandledException {
		// Only for existing channels, since device must be non-null. Other UserPrefsExceptions are
		// already turned into HandledException inside save.
		try {
			convertAddressType();
			this.device.setDeliveryType(this.deliveryType);
			this.device.setAddress(this.deliveryAddress);
			save();
		} catch (IllegalArgumentException e) {
			Utils.appendLocalizedMessage("ERROR_CHANNEL_INVALID_ADDRESS");
			throw new HandledException();
		} catch (AddressAlreadyInUseException e) {
			Utils.appendLocalizedMessage("ERROR_CHANNELBEAN_ADDRESSEXCEPTION_CAUSE");
			Utils.appendLocalizedMessage("ERROR_CHANNELBEAN_ADDRESSEXCEPTION_ACTION");
			throw new HandledException();
		} catch (ObjectAlreadyExistsException e) {
			Utils.appendLocalizedMessage("ERROR_CHANNELBEAN_EXISTEXCEPTION_CAUSE");
			Utils.appendLocalizedMessage("ERROR_CHANNELBEAN_EXISTEXCEPTION_ACTION");
			throw new HandledException();
		}
	}

	/**
	 * Deletes the communication channel.
	 * 
	 * @throws HandledException
	 *             on error.
	 */
	public void delete() throws HandledException {
		try {
			Utils.getService().delete(this.device);
		} catch (UserPrefsException e) {
			Utils.log(e);
			Utils.appendLocalizedMessage("ERROR_CHANNELBEAN_USERPREFSEXCEPTION_CAUSE");
			Utils.appendLocalizedMessage("ERROR_CHANNELBEAN_USERPREFSEXCEPTION_ACTION");
			throw new HandledException();
		}
	}

	/**
	 * Saves this communication channel (and <code>defaultMessage</code> and
	 * <code>defaultVoice</code>).
	 * 
	 * @throws HandledException
	 *             on error.
	 * @throws ObjectAlreadyExistsException
	 *             when a {@link DeviceAddress} with the same name already exists.
	 * @throws AddressAlreadyInUseException
	 *             when a {@link DeviceAddress} with the same address and type
	 *             already exists.
	 * 
	 */
	private void save() throws HandledException, ObjectAlreadyExistsException, AddressAlreadyInUseException {
		try {
			// Validates the stored device's type, so non-standard types converted to URI skip
			// validation.
			validateAddress(this.device.getDeliveryType().toString(), this.device.getAddress());
			Utils.getService().save(this.device);
			// Defaults are written only after the device itself is saved. If a default update
			// fails, the saved device stays saved.
			saveDefaultMessage();
			saveDefaultVoice();
		} catch (ValidatorException e) {
			Utils.appendLocalizedMessage("ERROR_CHANNEL_INVALID_ADDRESS");
			throw new HandledException();
		} catch (ObjectAlreadyExistsException e) {
			// Rethrown unchanged so create and modify can show their own specific messages instead
			// of the generic one.
			throw e;
		} catch (AddressAlreadyInUseException e) {
			throw e;
		} catch (UserPrefsException e) {
			Utils.log(e);
			Utils.appendLocalizedMessage("ERROR_CHANNELBEAN_USERPREFSEXCEPTION_CAUSE");
			Utils.appendLocalizedMessage("ERROR_CHANNELBEAN_USERPREFSEXCEPTION_ACTION");
			throw new HandledException();
		}
	}

	/**
	 * Gets the icon resource for this communication channel.
	 * 
	 * @return the icon resource for this communication channel.
	 */
	public String getIconReso() {
		// Known supported delivery type
		String result = iconMap.get(getType());
		if (result != null) {
			return result;
		}

		// Unknown supported delivery type
		return iconMap.get(DeliveryType.URI.toString());
	}

	/**
	 * Gets the icon description for this communication channel.
	 * 
	 * @return the icon description for communication channel.
	 */
	public String getIconDesc() {
		try {
			// Any lookup failure for the type-specific key falls back to the URI description.
			return Utils.getLocalizedMessage("ICON_" + getType());
		} catch (Exception e) {
		}

		return Utils.getLocalizedMessage("ICON_" + DeliveryType.URI.toString());
	}

	/**
	 * Gets the localized name of this communication channel. IDM channels and
	 * default channels have their names localized.
	 * 
	 * @return the the localized name of this communication channel.
	 */
	public String getLocalizedName() {
		if (isIdmChannel() || getName().startsWith("default_")) {
			return Utils.getLocalizedMessage(getName());
		} else {
			return getName();
		}
	}

	/**
	 * Gets the name of this communication channel.
	 * 
	 * @return the name of this communication channel.
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * Sets the name of this communication channel.
	 * 
	 * @param name
	 *            the name of this communication channel.
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Gets the type of this communication channel.
	 * 
	 * @return the type of this communication channel.
	 */
	public String getType() {
		return this.type;
	}

	/**
	 * Sets the type of this communication channel. For Worklist and Popup channel
	 * types, force the address to be guid.
	 * 
	 * @param type
	 *            the type of this communication channel.
	 */
	public void setType(String type) {
		this.type = type;
		// Worklist and popup addresses are always the user's GUID. For other types
		// setAddress(null) returns at once, so the previous address is kept.
		if(isWorklist() || isPopup()) {
			setAddress(Utils.getGuid());
		}
		else {
			setAddress(null);
		}

	}

	/**
	 * Gets the address of this communication channel.
	 * 
	 * @return the address of this communication channel.
	 */
	public String getAddress() {
		return this.address;
	}

	/**
	 * Sets the address of this communication channel.
	 * 
	 * @param address
	 *            the address of this communication channel.
	 */
	public void setAddress(String address) {
		if (address == null) {
			return;
		}

		// Only the first colon splits, and the prefix becomes the type: "twitter:joe" gives type
		// "TWITTER" and address "joe", and "sip:a:b" gives "SIP" and "a:b". setType runs before
		// the address is stored, so the remainder overwrites any GUID it set.
		int colon = address.indexOf(":");
		if(colon != -1) {
			setType(address.substring(0, colon).toUpperCase());
			this.address = address.substring(colon + 1);
		}
		else {
			this.address = address;
		}
	}

	/**
	 * Converts address type from external format to internal format.
	 * <p>
	 * Converts the type and address of this {@link ChannelBean} into standard
	 * delivery type and address.
	 */
	private void convertAddressType() {
		// Unknown types are stored as URI with the type kept as a prefix: type "TWITTER", address
		// "joe" becomes URI "TWITTER:joe", the reverse of the split in setAddress.
		try {
			// For standard address type
			this.deliveryType = DeliveryType.getDeliveryTypeFromExternalFormat(getType());
			this.deliveryAddress = getAddress();
		} catch (Exception e) {
			// For non-standard address type
			this.deliveryType = DeliveryType.URI;
			this.deliveryAddress = getType() + ":" + getAddress();
		}
	}

	/**
	 * Gets whether this {@link ChannelBean} is default message channel.
	 * 
	 * @return the <code>true</code> if this {@link ChannelBean} is default message
	 *         channel.
	 */
	public boolean isDefaultMessage() {
		return this.defaultMessage;
	}

	/**
	 * Sets whether this {@link ChannelBean} is default message channel.
	 * 
	 * @param defaultMessage
	 *            the <code>true</code> if this {@link ChannelBean} is default
	 *            message channel.
	 */
	public void setDefaultMessage(boolean defaultMessage) {
		this.defaultMessage = defaultMessage;
	}

	/**
	 * Gets whether this {@link ChannelBean} is default voice channel.
	 * 
	 * @return the <code>true</code> if this {@link ChannelBean} is default voice
	 *         channel.
	 */
	public boolean isDefaultVoice() {
		return this.defaultVoice;
	}

	/**
	 * Sets whether this {@link ChannelBean} is default voice channel.
	 * 
	 * @param defaultVoice
	 *            the <code>true</code> if this {@link ChannelBean} is default
	 *            voice channel.
	 */
	public void setDefaultVoice(boolean defaultVoice) {
		this.defaultVoice = defaultVoice;
	}

	/**
	 * Indicates whether this communication channel already exists.
	 * 
	 * @return true if this communication channel already exists.
	 */
	public boolean isExist() {
		return this.exist;
	}

	/** The communication channel. */
	private DeviceAddress device;

	/** The name of this communication channel. */
	private String name;

	/** The type of this communication channel. */
	private String type = DeliveryType.EMAIL.toString();

	/** The address of this communication channel. */
	private String address;

	/** The delivery type of this communication channel. */
	private DeliveryType deliveryType;

	/** The delivery address of this communication channel. */
	private String deliveryAddress;

	/** Indicates this communication channel is default message channel. */
	private boolean defaultMessage = false;

	/** Indicates this communication channel is default voice channel. */
	private boolean defaultVoice = false;

	/** Indicates whether or not this communication channel already exists. */
	private boolean exist = false;

	/**
	 * Valid phone number characters. (a number may also have leading plus)
	 */
	private static final String phoneNumber = "(.,-) 0123456789";

	/**
	 * Invalid email address characters, such as brackets, angle brackets, and so
	 * forth.
	 */
	private static final String invalidChars = "[\\[\\]\\(\\)<>@:;,\\\\\\\"\\s]+";
	/**
	 * Compiled once and shared. It finds any run of brackets, parentheses, angle brackets, @,
	 * colon, semicolon, comma, backslash, double quote or whitespace.
	 */
	private static final Pattern invalidPattern = Pattern.compile(invalidChars);

	/**
	 * Indicates whether or not this communication channel is read only, i.e. an
	 * IDM, worklist or popup channel.
	 * 
	 * @return true if this communication channel is read only.
	 */
	public boolean isReadOnly() {
		return isIdmChannel() || isWorklist() || isPopup();
	}

	/**
	 * Indicates whether or not this communication channel is an IDM channel.
	 * 
	 * @return true if this communication channel is an IDM channel.
	 */
	public boolean isIdmChannel() {
		// A new bean has no device, so it is never an IDM channel.
		return this.device != null && this.device.getType() == DeviceAddressType.IDM;
	}

	/**
	 * Indicates whether or not this communication channel is a voice channel.
	 * 
	 * @return true if this communication channel is a voice channel.
	 */
	public boolean isVoice() {
		return DeliveryType.VOICE.toString().equalsIgnoreCase(getType());
	}

	/**
	 * Indicates whether or not this communication channel is a worklist channel.
	 * 
	 * @return true if this communication channel is a worklist channel.
	 */
	public boolean isWorklist() {
		return DeliveryType.WORKLIST.toString().equalsIgnoreCase(getType());
	}

	/**
	 * Indicates whether or not this communication channel is a popup channel.
	 * 
	 * @return true if this communication channel is a popup channel.
	 */
	public boolean isPopup() {
		// POPUP is not a DeliveryType constant, so it is compared as a plain string.
		return "POPUP".toString().equalsIgnoreCase(getType());
	}

	/**
	 * Indicates whether the type of this communication channel is among the
	 * supported delivery types.
	 * 
	 * @return true if this communication channel is supported; false
	 *         otherwise.
	 */
	public boolean isSupported() {
		// The service lists non-standard types with a URI prefix, so "TWITTER" is looked up as
		// "URI:TWITTER".
		String type = getType();
		try {
			DeliveryType.getDeliveryTypeFromExternalFormat(getType());
		} catch (Exception e) {
			type = DeliveryType.URI.name() + ":" + getType();
		}
		Set<String> deliveryTypes = Utils.getDeliveryTypes();
		if (deliveryTypes == null) {
			return getDeliveryTypes().contains(getType());
		}
		return deliveryTypes.contains(type);
	}

	/**
	 * Gets the reference key.
	 * 
	 * @return the reference key.
	 */
	public String getReferenceKey() {
		if (this.device == null) {
			return null;
		}
		return this.device.getReferenceKey();
	}

	/**
	 * @see #getName()
	 * @see Object#equals(Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}

		// Equality is by name only, and the cast throws for objects that are not a ChannelBean.
		return ((ChannelBean) obj).getName().equals(getName());
	}

	/**
	 * Action listener for the change of communication channel type.
	 * 
	 * @param e
	 *            the event object.
	 */
	public void typeChanged(ValueChangeEvent e) {
		// Set the type
		RichSelectOneChoice menu = (RichSelectOneChoice) e.getComponent();
		setType((String) menu.getValue());
	}

	/**
	 * Gets the delivery types offered for this communication channel, including
	 * its current type if it already exists.
	 * 
	 * @return the delivery types.
	 */
	public List<String> getTypes() {
		// An existing channel's own type is added back even when the offered list filters it out,
		// e.g. WORKLIST, so the menu can still show it. Order follows the HashSet and is not
		// fixed.
		Set<String> types = getDeliveryTypes();
		if (isExist()) {
			types.add(getType());
		}
		return new ArrayList<String>(types);
	}

	/**
	 * Gets the delivery types. A URI prefix of a delivery type is filtered out.
	 * 
	 * @return the delivery types.
	 */
	private static Set<String> getDeliveryTypes() {
		Set<String> types = new HashSet<String>();

		Set<String> deliveryTypes = Utils.getDeliveryTypes();
		if (deliveryTypes != null) {
			// Get supported delivery types from Delivery Service
			for (String t : deliveryTypes) {
				// Strips the URI prefix, so "URI:TWITTER" is offered as "TWITTER".
				int colon = t.indexOf(":");
				if (colon != -1) {
					t = t.substring(colon + 1);
				}
				types.add(t);
			}

			// Worklist and popup are not offered in the UI
			types.remove(DeliveryType.WORKLIST.name());
			types.remove("POPUP");
		} else {
			// No delivery types available, use all known delivery types
			DeliveryType[] t = DeliveryType.values();
			for (DeliveryType aT : t) {
				types.add(aT.toString());
			}
			// Add non-standard channel types
			types.add("TWITTER");
			types.add("POPUP");
			types.add("IOS");

		}

		return types;
	}

	/**
	 * Validates for valid address, depending on channel type.
	 * 
	 * @param context
	 *            the current request information.
	 * @param component
	 *            the component to be validated.
	 * @param value
	 *            the value of the component to be validated.
	 */
	public void validateAddress(FacesContext context, UIComponent component, Object value) {
		// Check the address depending on type
		RichSelectOneChoice menu = (RichSelectOneChoice) component.getParent().getChildren().get(1);
		String type = (String) menu.getValue();
		String address = (String) value;
		validateAddress(type, address);
	}

	/**
	 * Validates for valid address, depending on channel type.
	 * 
	 * @param type
	 *            the type of this ChannelBean.
	 * @param address
	 *            the address of this ChannelBean.
	 */
	private static void validateAddress(String type, String address) {
		try {
			// Types that cannot be parsed stay URI and are therefore not validated.
			DeliveryType deliveryType = DeliveryType.URI;
			try {
				deliveryType = DeliveryType.getDeliveryTypeFromExternalFormat(type);

			} catch (Exception e2) {
			}
			if (DeliveryType.WORKLIST == deliveryType) {
				// No need to validate Worklist because all Strings are allowed.
				return;
			} else if (DeliveryType.URI == deliveryType) {
				// No need to validate URI because all Strings are allowed.
				return;
			} else if (DeliveryType.EMAIL == deliveryType || DeliveryType.IM == deliveryType) {
				validateEmailAddressRFC822(address);
				validateEmailAddressRFC2822(address);
			} else {
				validatePhoneNumber(address);
			}
		} catch (Exception e) {
			// Any failure, including a null address, is reported as one localized invalid-address
			// message.
			throw new ValidatorException(
					new FacesMessage(FacesMessage.SEVERITY_ERROR, null, Utils.getLocalizedMessage("ERROR_CHANNEL_INVALID_ADDRESS") + ": " + address));
		}
	}

	/**
	 * Validate phone number.
	 * 
	 * @param number
	 *            the phone number.
	 * @throws Exception
	 *             if the phone number is invalid.
	 */
	private static void validatePhoneNumber(String number) throws Exception {
		int i = 0;

		// Allow one optional leading plus
		String plus = "";
		// Allows only a single leading plus: "+1 (555) 123-4567" passes and "++1" fails. An empty
		// number passes.
		if (number.length() > 0 && number.startsWith("+")) {
			plus = "+";
			i++;
		}

		// All other characters should be valid
		for (; i < number.length(); i++) {
			if (phoneNumber.indexOf(number.charAt(i)) == -1) {
				throw new Exception("Invalid phone number.");
			}
		}
	}

	/**
	 * Validates the address as a strict RFC822 email address.
	 * 
	 * @param address
	 *            the address to be validated.
	 * @throws Exception
	 *             if the address has invalid characters.
	 */
	private static void validateEmailAddressRFC822(String address) throws Exception {
		// The true flag asks JavaMail for strict RFC822 parsing.
		new InternetAddress(address, true);
	}

	/**
	 * Validates RFC2822 email address.
	 * <p>
	 * Email address must conform to RFC2822. For example, if there is a space
	 * character in email address it is invalid.
	 * 
	 * @param address
	 *            the address to be validated.
	 * @throws Exception
	 *             if the address has invalid characters.
	 */
	private static void validateEmailAddressRFC2822(String address) throws Exception {
		if (address.indexOf(' ') != -1) {
			throw new Exception("White space is not allowed in email address.");
		}

		// If there is anything other than one at character, then it's invalid.
		String[] parts = address.split("@");
		// split drops trailing empty strings, so "a@" yields one part and needs the endsWith
		// check. "@a" yields two parts and needs the startsWith check. "a@@b" yields three and
		// fails.
		if (address.endsWith("@") || address.startsWith("@") || parts.length != 2) {
			throw new Exception("There is invalid character in email address.");
		}

		if (invalidPattern.matcher(parts[0]).find()) {
			throw new Exception("There is invalid character in email address.");
		}

		String dns = parts[1];
		if (invalidPattern.matcher(dns).find()) {
			throw new Exception("There is invalid character in email address.");
		}

		// Check if top-level and second-level domain names are valid.
		String[] dnsParts = dns.split("\\.");
		// localhost is the only domain allowed without a dot.
		if (dns.equalsIgnoreCase("localhost")) {
			return;
		} else if ((dnsParts.length < 2) || dns.endsWith(".") || dns.startsWith(".")) {
			throw new Exception("Invalid domain name is in email address.");
		} else {
			// Check if sub-domain are not empty.
			for (int i = 0; i < (dnsParts.length - 2); i++) {
				if (dnsParts[i].length() < 1) {
					throw new Exception("Sub-domain name cannot be empty.");
				}
			}

			// Check if top-level and second-level domain names are valid.
			int lastTwoIdx = dnsParts.length - 2;
			// The last two labels need at least two characters each: "ab.cd" passes, "a.com"
			// fails.
			for (int i = lastTwoIdx; i < dnsParts.length; i++) {
				if (dnsParts[i].length() < 2) {
					throw new Exception("Invalid top and second level domain name.");
				}
			}
		}
	}
}
