/*
 * Copies a configuration Profile's id, name, description, locale source, channel and filter flags,
 * and business-term names into its own fields when constructed. The term names go into a new
 * ArrayList, so later changes to the Profile's list are not seen here.
 */
package oracle.ucsinternal.userprefs.persistence;

import java.util.ArrayList;
import java.util.List;

import oracle.sdpinternal.messaging.management.config.Profile;
import oracle.ucs.userprefs.ReadonlyProfile;

public class ReadonlyProfileImpl implements ReadonlyProfile {
	private static final long serialVersionUID = 7420947728748808630L;

	/**
	 * Needs a non-null Profile whose getBusinessTerms is non-null; an empty list leaves
	 * businessTerms empty.
	 */
	public ReadonlyProfileImpl(Profile p) {
		super();
		this.id = p.getId();
		this.name = p.getName();
		this.description = p.getDescription();
		this.localeSource = p.getLocaleSource();
		this.idmChannel = p.getIdmChannel();
		this.userChannel = p.getUserChannel();
		this.messagingFilter = p.getMessagingFilter();
		this.voicecallFilter = p.getVoicecallFilter();
		this.businessTerms = new ArrayList<String>();
		List<String> bTerms = p.getBusinessTerms();
		for (String term : bTerms) {
			businessTerms.add(term);
		}
	}
	/**
	 * Get the id of the profile .
	 *
	 * @return id, a String.
	 */
	public String getId() { return id;};
	private String id = null;

	/**
	 * Get the name of the profile.
	 *
	 * @return name, a String.
	 */
	public String getName() { return name;};
	private String name = null;


	public String getDescription() { return description;};
	private String description = null;

	public String getLocaleSource() { return localeSource;};
	private String localeSource = null;

	@Override
	public Boolean getIdmChannel() { 
		return idmChannel;
	};
	/**
	 * The constructor overwrites these field defaults, and the primitive booleans are boxed on
	 * return, so the Boolean getters never return null.
	 */
	private boolean idmChannel = false;

	@Override
	public Boolean getUserChannel() { return userChannel;};
	private boolean userChannel = true;

	public Boolean getMessagingFilter() { 
		return messagingFilter;
	};
	private boolean messagingFilter = true;

	public Boolean getVoicecallFilter() { 
		return voicecallFilter;
	};
	private boolean voicecallFilter = false;

	/**
	 * Returns the internal list itself, so a caller who changes it changes this profile's terms.
	 */
	public List<String> getBusinessTerms() { return businessTerms;};
	List<String> businessTerms = null;

}
