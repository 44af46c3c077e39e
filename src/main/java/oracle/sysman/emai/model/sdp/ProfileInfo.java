package oracle.sysman.emai.model.sdp;

import java.util.ArrayList;
import java.util.List;

/**
 * A messaging preference profile of the user messaging service: its id, texts, where the locale
 * comes from, which channels and filters it allows, and the business terms it offers.
 */
public class ProfileInfo {
	private String id="";
	private String name="";
	private String description="";
	private String localeSource="";
	private Boolean idmChannel=Boolean.FALSE;
	private Boolean userChannel=Boolean.FALSE;
	private Boolean messagingFilter=Boolean.FALSE;
	private Boolean voicecallFilter=Boolean.FALSE;
	private boolean defaultProfile=false;
	private List<BusinessTermInfo> businessTerms=new ArrayList<BusinessTermInfo>();

	/** Back to the empty profile of the "new profile" form. */
	public void reset()
	{
		id="";
		name="";
		description="";
		localeSource="";
		idmChannel=Boolean.FALSE;
		userChannel=Boolean.FALSE;
		messagingFilter=Boolean.FALSE;
		voicecallFilter=Boolean.FALSE;
		defaultProfile=false;
		businessTerms.clear();
	}

	/** A copy with its own term list; the terms themselves are shared. */
	public ProfileInfo clone()
	{
		ProfileInfo p=new ProfileInfo();
		p.id=id;
		p.name=name;
		p.description=description;
		p.localeSource=localeSource;
		p.idmChannel=idmChannel;
		p.userChannel=userChannel;
		p.messagingFilter=messagingFilter;
		p.voicecallFilter=voicecallFilter;
		p.defaultProfile=defaultProfile;
		p.businessTerms=new ArrayList<BusinessTermInfo>(businessTerms);
		return p;
	}

	public void addBusinessTerm(BusinessTermInfo term)
	{
		businessTerms.add(term);
	}

	public List<BusinessTermInfo> getBusinessTerms() { return businessTerms; }
	public void setBusinessTerms(List<BusinessTermInfo> terms) { businessTerms=new ArrayList<BusinessTermInfo>(terms); }
	public String getId() { return id; }
	public void setId(String id) { this.id=id; }
	public String getName() { return name; }
	public void setName(String name) { this.name=name; }
	public String getDescription() { return description; }
	public void setDescription(String description) { this.description=description; }
	public String getLocaleSource() { return localeSource; }
	public void setLocaleSource(String localeSource) { this.localeSource=localeSource; }
	public Boolean getIdmChannel() { return idmChannel; }
	public void setIdmChannel(Boolean idmChannel) { this.idmChannel=idmChannel; }
	public Boolean getUserChannel() { return userChannel; }
	public void setUserChannel(Boolean userChannel) { this.userChannel=userChannel; }
	public Boolean getMessagingFilter() { return messagingFilter; }
	public void setMessagingFilter(Boolean messagingFilter) { this.messagingFilter=messagingFilter; }
	public Boolean getVoicecallFilter() { return voicecallFilter; }
	public void setVoicecallFilter(Boolean voicecallFilter) { this.voicecallFilter=voicecallFilter; }
	/** Whether this is the profile that users get by default. */
	public boolean getDefaultProfile() { return defaultProfile; }
	public void setDefaultProfile(boolean defaultProfile) { this.defaultProfile=defaultProfile; }
}
