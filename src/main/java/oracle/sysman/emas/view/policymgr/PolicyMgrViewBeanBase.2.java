package oracle.sysman.emas.view.policymgr;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import oracle.adf.view.rich.component.rich.input.RichSelectBooleanCheckbox;
import oracle.adf.view.rich.component.rich.input.RichSelectOneChoice;
import oracle.sysman.emas.model.policymgr.AssertionInfo;
import oracle.sysman.emas.model.policymgr.ConfigPropertyInfo;
import oracle.sysman.emas.model.policymgr.ElementInfo;
import oracle.sysman.emas.model.policymgr.HeaderInfo;
import oracle.sysman.emas.model.policymgr.PolicyMgrConstants;
import oracle.sysman.emas.model.policymgr.SecureConversationInfo;
import oracle.sysman.emas.model.policymgr.SignEncryptionSettingInfo;
import oracle.sysman.emas.model.policymgr.SignedEncryptedPartsInfo;
import oracle.sysman.emas.model.policymgr.Wss10MsgSecurityInfo;
import oracle.wsm.policy.model.IConfig;
import oracle.wsm.policy.model.IProperty;
import oracle.wsm.policy.model.IPropertySet;
import oracle.wsm.policy.model.impl.Property;
import oracle.wsm.policy.model.impl.PropertySet;
import oracle.wsm.security.policy.schema.AlgorithmSuiteEnumType;
import oracle.wsm.security.policy.schema.AttachmentType;
import oracle.wsm.security.policy.schema.ElementsType;
import oracle.wsm.security.policy.schema.EmptyType;
import oracle.wsm.security.policy.schema.HeaderType;
import oracle.wsm.security.policy.schema.PartsType;
import oracle.wsm.security.policy.schema.RequireTlsType;
import oracle.wsm.security.policy.schema.SecureConversationType;
import oracle.wsm.security.policy.schema.SignedEncryptedPartsType;
import oracle.wsm.security.policy.schema.Wss10MsgSecurityType;

/**
 * Base for policy manager view beans that copy values from UI components, found by client ID
 * through findComponent, into the assertion info model and the policy schema types.
 */
public abstract class PolicyMgrViewBeanBase implements PolicyMgrConstants
{
	/**
	 * Message categories for updateSettingInformation. Any value other than MESSAGE_REQUEST or
	 * MESSAGE_RESPONSE selects the fault component IDs.
	 */
	static int MESSAGE_REQUEST = 0;
	static int MESSAGE_RESPONSE = 1;
	
	/**
	 * Selects the sign or encrypt checkboxes. Any value other than MESSAGE_SIGN is treated as
	 * encrypt.
	 */
	static int MESSAGE_SIGN = 0;
	static int MESSAGE_ENCRYPT = 1;
	
  
    /**
     * Writes the secure conversation checkboxes and version into sct only when the assertion
     * supports secure conversation.
     */
    void updateSecureConversation(AssertionInfo ai, SecureConversationType sct)
 	{
 		// secureConversationInfo
 		if (ai.getIsSecureConversationSupported()) {
 			SecureConversationInfo sci = ai.getSecureConversationInfo();
 			 	
 			String version = (String)((RichSelectOneChoice)findComponent("emT:sc-soc-version")).getValue();
 	    	// These Booleans are passed through unboxed, so a null checkbox value reaches sct as
 	    	// null.
 	    	Boolean rce = (Boolean)((RichSelectBooleanCheckbox)findComponent("emT:sc-client-entropy-bool")).getValue();
 	    	Boolean rse = (Boolean)((RichSelectBooleanCheckbox)findComponent("emT:sc-server-entropy-bool")).getValue();
 	    	Boolean ra = (Boolean)((RichSelectBooleanCheckbox)findComponent("emT:sc-re-authenticate-bool")).getValue();
 	    	Boolean enabled = (Boolean)((RichSelectBooleanCheckbox)findComponent("emT:sc-enabled-bool")).getValue();
 	    	
 	    	sct.setVersion(version);
 	    	sct.setRequireClientEntropy(rce);
 	    	sct.setRequireServerEntropy(rse);
 	    	sct.setReAuthenticate(ra);
 	    	sct.setEnabled(enabled);
 	    	
 	    	if (ai.getHasAppMsgSecurity()) {
 	    		// getInheritFromApp must be non-null. Its value "true" clears sct's own message
 	    		// security.
 	    		if (sci.getInheritFromApp().equals("true")) {
 	    			sct.setMsgSecurity(null);
 	    		} else {
 	    			// An existing Wss10MsgSecurityType is reused so its other contents survive.
 	    			// One is created only when absent.
 	    			Wss10MsgSecurityType wmst = sct.getMsgSecurity();
 	    			if (wmst == null) {
 	    				wmst = new Wss10MsgSecurityType();
 	    				sct.setMsgSecurity(wmst);
 	    			}
 	    			
 	    	    	// The same values go to both the info model and the schema type so the two
 	    	    	// stay consistent.
 	    	    	Boolean its = ((Boolean)((RichSelectBooleanCheckbox)findComponent("emT:sc-include-timestamp-bool")).getValue()).booleanValue();
 	    	    	Boolean es = ((Boolean)((RichSelectBooleanCheckbox)findComponent("emT:sc-encrypt-signature-bool")).getValue()).booleanValue();
 	    	    	Boolean ste = ((Boolean)((RichSelectBooleanCheckbox)findComponent("emT:sc-sign-then-encrypt-bool")).getValue()).booleanValue();
 	    	    	Wss10MsgSecurityInfo wmsi = sci.getMessageSecurityInfo();
 	    	    	wmsi.setIncludeTimestamp(its);
 	    	    	wmsi.setEncryptSignature(es);
 	    	    	wmsi.setSignThenEncrypt(ste);
 	    	    	wmst.setAlgorithmSuite(AlgorithmSuiteEnumType.fromValue(wmsi.getAlgorithmSuiteName()));
 	    	    	wmst.setIncludeTimestamp(its);
 	    	    	wmst.setEncryptSignature(es);
 	    	    	wmst.setSignThenEncrypt(ste);
 	    		}
 	    	}
 		}
 	}
 	
    /**
     * Rebuilds every property set of _config from _confInfoList. All existing properties are
     * cleared first, so sets not named in the list end up empty rather than removed.
     */
    void updateConfig(IConfig _config, List<ConfigPropertyInfo> _confInfoList){
		Iterator psItr = _config.getPropertySets().iterator();
		IPropertySet ps = null;
		while(psItr.hasNext()){
			ps = (IPropertySet)psItr.next();
			ps.setProperties(new ArrayList<IProperty>());
		}
		
		List<ConfigPropertyInfo> confInfoList = new ArrayList<ConfigPropertyInfo>();
		Iterator confPropInfoItr = _confInfoList.iterator();
		ConfigPropertyInfo confPropInfo = null;
		while(confPropInfoItr.hasNext()){
			confPropInfo = (ConfigPropertyInfo)confPropInfoItr.next();
			psItr = _config.getPropertySets().iterator();			
			boolean found = false;
			while(psItr.hasNext()){
				ps = (IPropertySet)psItr.next();
				// Sets with a null name never match.
				if(ps.getName()!=null && ps.getName().equals(confPropInfo.getPropsetName())){
					found = true;
				}
			}
			
			// A set is created for each property set name not yet present in _config.
			if(!found){
				ps = new PropertySet();
				ps.setName(confPropInfo.getPropsetName());
				_config.addPropertySet(ps);
			}
			
			
			
			Property prop = new Property(confPropInfo.getPropName(),confPropInfo.getPropType());
			prop.setValue(confPropInfo.getValue());
			prop.setDefaultValue(confPropInfo.getDefaultValue());
			prop.setDescription(confPropInfo.getPropDesc());
			// Enum valueOf throws IllegalArgumentException for an unknown content type name and
			// NullPointerException for null.
			prop.setContentType(IProperty.CONTENT_TYPE_ENUM.valueOf(confPropInfo.getContentType()));
			ps.addProperty(prop);		
		}
		
		return;
	}
    
    /**
     * Fault messages are not synced here. Only requests and responses are.
     */
    protected void updateRequestsResponsesFaultLists(AssertionInfo ai, Wss10MsgSecurityType msgSecurity)
   	{
   		// requests
   		updateSignedEncryptedPartsTypeList(MESSAGE_REQUEST, msgSecurity.getRequests(), ai.getRequestList());

   		// responses
   		updateSignedEncryptedPartsTypeList(MESSAGE_RESPONSE, msgSecurity.getResponses(), ai.getResponseList());
   	}
    
    /**
     * Syncs targetList in place with newInfoList, keyed by operation name. A null op on an
     * existing entry matches an info named "*". Every info must have a non-null operation name.
     */
    protected void updateSignedEncryptedPartsTypeList(int msgCategory,List<SignedEncryptedPartsType> targetList, List<SignedEncryptedPartsInfo> newInfoList)
	{
		Iterator itr = null;
		// Iterate over a snapshot, because entries are removed from targetList inside the loop.
		// Removing during direct iteration would throw ConcurrentModificationException.
		List<SignedEncryptedPartsType> targetListCopy = new ArrayList<SignedEncryptedPartsType>(targetList.size());
		itr = targetList.iterator();
		while(itr.hasNext()){
			targetListCopy.add((SignedEncryptedPartsType)itr.next());
		}
		Iterator copyItr = targetListCopy.iterator();
		SignedEncryptedPartsType type = null;
		SignedEncryptedPartsInfo info = null;
		
		// With a non-empty info list, matched entries are updated, unmatched entries are removed,
		// and unmatched infos are added.
		if(newInfoList!= null && newInfoList.size() >0){
			while(copyItr.hasNext()){
				type=(SignedEncryptedPartsType)copyItr.next();
				boolean found = false;
				itr = newInfoList.iterator();
				while (itr.hasNext()) {
					info = (SignedEncryptedPartsInfo) itr.next();
					if (info.getOperationName().equals(type.getOp())
							|| (type.getOp()==null && info.getOperationName().equals("*"))) {
						found = true;

						// Only the first matching info is applied to an entry.
						updateSignedEncryptedPartsType(msgCategory,type, info);
						break;
					}
				}
				if (!found) {
					// REMOVE
					targetList.remove(type);
				}
			}
			
			// Take a fresh snapshot after removals so the add pass compares only against surviving
			// entries.
			targetListCopy = new ArrayList<SignedEncryptedPartsType>(targetList.size());
			itr = targetList.iterator();
			while(itr.hasNext()){
				targetListCopy.add((SignedEncryptedPartsType)itr.next());
			}
			itr = newInfoList.iterator();
			while (itr.hasNext()) {
				info = (SignedEncryptedPartsInfo) itr.next();
				boolean found = false;
				copyItr = targetListCopy.iterator();
				while (copyItr.hasNext()) {
					type = (SignedEncryptedPartsType) copyItr.next();
					if (info.getOperationName().equals(type.getOp())
							|| (type.getOp()==null && info.getOperationName().equals("*"))) {
						found = true;
					}
				}
				if (!found) {
					// UPDATE & ADD
					type = new SignedEncryptedPartsType();
					type.setOp(info.getOperationName());
					targetList.add(type);
					updateSignedEncryptedPartsType(msgCategory,type, info);
				}
			}
		}
		else{
			while(copyItr.hasNext()){
				type=(SignedEncryptedPartsType)copyItr.next();
				if(type.getOp()!= null && !type.getOp().equals("*")){
					targetList.remove(type);
				}
			}
		}
	}
    
    /**
     * Creates any missing signed or encrypted parts and elements containers first, so
     * updateSettingInformation always receives non-null targets.
     */
    protected void updateSignedEncryptedPartsType(int msgCategory, SignedEncryptedPartsType type, SignedEncryptedPartsInfo info) {
		// Signed parts
		SignEncryptionSettingInfo signSettingInfo = info
				.getSignSettingInfo();
		PartsType signPartsType = type.getSignedParts();
		if (signPartsType == null) {
			signPartsType = new PartsType();
			type.setSignedParts(signPartsType);
		}
		ElementsType signElementsType = type.getSignedElements();
		if (signElementsType == null) {
			signElementsType = new ElementsType();
			type.setSignedElements(signElementsType);
		}
		updateSettingInformation(msgCategory, MESSAGE_SIGN, signPartsType,
				signElementsType, signSettingInfo);

		// Encryption parts
		SignEncryptionSettingInfo encSettingInfo = info
				.getEncryptionSettingInfo();
		PartsType encPartsType = type.getEncryptedParts();
		if (encPartsType == null) {
			encPartsType = new PartsType();
			type.setEncryptedParts(encPartsType);
		}
		ElementsType encElementsType = type.getEncryptedElements();
		if (encElementsType == null) {
			encElementsType = new ElementsType();
			type.setEncryptedElements(encElementsType);
		}
		updateSettingInformation(msgCategory, MESSAGE_ENCRYPT, encPartsType,
				encElementsType, encSettingInfo);
	}
    
    /**
     * Reads the body, attachment and MIME header checkboxes for the given category and operation.
     * It stores them in settingInfo, then syncs the headers and elements of partsType and
     * elementsType with settingInfo's lists.
     */
    protected void updateSettingInformation(int msgCategory, int signOrEncrypt, PartsType partsType, ElementsType elementsType, SignEncryptionSettingInfo settingInfo) {
		String includeBodyCompId = null;
		String includeHeaderCompId = null;
		String includeAttachCompId = null;
		String includeMimeHeaderCompId = null;
		if (msgCategory == MESSAGE_REQUEST) {
			if (signOrEncrypt == MESSAGE_SIGN) {
				includeBodyCompId = "emT:msg_security_assertion_request:request-inc-sign-body-bool";
				includeAttachCompId = "emT:msg_security_assertion_request:request-inc-sign-attach-bool";
				includeMimeHeaderCompId = "emT:msg_security_assertion_request:request-inc-sign-mime-header-bool";
			} else {
				includeBodyCompId = "emT:msg_security_assertion_request:request-inc-enc-body-bool";
				includeAttachCompId = "emT:msg_security_assertion_request:request-inc-enc-attach-bool";
				includeMimeHeaderCompId = "emT:msg_security_assertion_request:request-inc-enc-mime-header-bool";
			}
		} else if (msgCategory == MESSAGE_RESPONSE) {
			if (signOrEncrypt == MESSAGE_SIGN) {
				includeBodyCompId = "emT:msg_security_assertion_response:response-inc-sign-body-bool";
				includeAttachCompId = "emT:msg_security_assertion_response:response-inc-sign-attach-bool";
				includeMimeHeaderCompId = "emT:msg_security_assertion_response:response-inc-sign-mime-header-bool";
			} else {
				includeBodyCompId = "emT:msg_security_assertion_response:response-inc-enc-body-bool";
				includeAttachCompId = "emT:msg_security_assertion_response:response-inc-enc-attach-bool";
				includeMimeHeaderCompId = "emT:msg_security_assertion_response:response-inc-enc-mime-header-bool";
			}
		} else {
			if (signOrEncrypt == MESSAGE_SIGN) {
				includeBodyCompId = "emT:msg_security_assertion_fault:fault-inc-sign-body-bool";
				includeAttachCompId = "emT:msg_security_assertion_fault:fault-inc-sign-attach-bool";
				includeMimeHeaderCompId = "emT:msg_security_assertion_fault:fault-inc-sign-mime-header-bool";
			} else {
				includeBodyCompId = "emT:msg_security_assertion_fault:fault-inc-enc-body-bool";
				includeAttachCompId = "emT:msg_security_assertion_fault:fault-inc-enc-attach-bool";
				includeMimeHeaderCompId = "emT:msg_security_assertion_fault:fault-inc-enc-mime-header-bool";
			}
		}

		// Unboxing requires each checkbox to hold a non-null Boolean, otherwise this throws
		// NullPointerException.
		boolean includeBody = ((Boolean) ((RichSelectBooleanCheckbox) findComponent(includeBodyCompId))
				.getValue()).booleanValue();
		boolean includeMimeHeader = ((Boolean) ((RichSelectBooleanCheckbox) findComponent(includeMimeHeaderCompId))
				.getValue()).booleanValue();
		
		boolean includeHeader = false;
		boolean includeAttachment = false;
		
		if(includeAttachCompId!=null){
			includeAttachment = ((Boolean) ((RichSelectBooleanCheckbox) findComponent(includeAttachCompId))
			.getValue()).booleanValue();	
		}

		settingInfo.setIncludeBody(includeBody);
		settingInfo.setIncludeHeader(includeHeader);
		settingInfo.setIncludeAttachment(includeAttachment);
		settingInfo.setIncludeMimeHeaders(includeMimeHeader);

		// The body is marked by the presence of an EmptyType. A null value drops it.
		partsType.setBody(settingInfo.isIncludeBody() ? new EmptyType() : null);

		if (settingInfo.isIncludeAttachment()) {
			// An existing AttachmentType is reused, so fields not set here are kept.
			AttachmentType attachType = partsType.getAttachment();
			if (attachType == null) {
				attachType = new AttachmentType();
				partsType.setAttachment(attachType);
			}

			attachType.setIncludeMimeHeaders(settingInfo
					.isIncludeMimeHeaders() ? Boolean.TRUE : Boolean.FALSE);
		} else {
			// The MIME header flag is only stored on an attachment. Without an attachment it is
			// not written to partsType.
			partsType.setAttachment(null);
		}

		List<HeaderType> targetTypeList = partsType.getHeaders();
		// Snapshot so headers can be removed from the live list while iterating.
		List<HeaderType> copyList = new ArrayList<HeaderType>(targetTypeList.size());
		Iterator itr = targetTypeList.iterator();
		while(itr.hasNext()){
			copyList.add((HeaderType)itr.next());
		}
		List<HeaderInfo> headerInfoList = settingInfo.getHeaderList();
		Iterator copyItr = copyList.iterator();
		while (copyItr.hasNext()) {
			HeaderType ht = (HeaderType) copyItr.next();
			itr = headerInfoList.iterator();
			boolean found = false;
			while (itr.hasNext()) {
				HeaderInfo hi = (HeaderInfo) itr.next();
				// Headers match when namespaces are equal and names are equal or both null.
				// Existing headers must have a non-null namespace.
				if (ht.getNamespace().equals(hi.getNamespace())) {
					if ((ht.getName() == null && hi.getName() == null)
							|| (ht.getName() != null && ht.getName().equals(
									hi.getName()))
							|| (hi.getName() != null && hi.getName().equals(
									ht.getName()))) {
						found = true;
						break;
					}
				}
			}

			if (!found) {
				targetTypeList.remove(ht);
			}
		}

		// Compares against the pre-removal snapshot. Removed headers had no matching info, so they
		// cannot match here.
		itr = headerInfoList.iterator();
		HeaderInfo hi = null;
		HeaderType ht = null;
		while (itr.hasNext()) {
			hi = (HeaderInfo) itr.next();
			ht = null;
			copyItr = copyList.iterator();
			boolean found = false;
			while (copyItr.hasNext()) {
				ht = (HeaderType) copyItr.next();
				if (hi.getNamespace().equals(ht.getNamespace())) {
					if ((ht.getName() == null && hi.getName() == null)
							|| (ht.getName() != null && ht.getName().equals(
									hi.getName()))
							|| (hi.getName() != null && hi.getName().equals(
									ht.getName()))) {
						found = true;
						break;
					}
				}
			}
			if (!found) {
				ht = new HeaderType();
				ht.setNamespace(hi.getNamespace());
				String lhdrName = hi.getName();
				// A null, empty or "*" name is stored as "". For example, an info named "*" yields
				// a header with name "".
				if (lhdrName == null || lhdrName.equals("*")
						|| lhdrName.isEmpty()) {
					lhdrName = "";
				}
				ht.setName(lhdrName);
				targetTypeList.add(ht);
			}
		}

		List<ElementsType.Element> targetElementList = elementsType
				.getElements();
		List<ElementsType.Element> copyElementList = new ArrayList<ElementsType.Element>(
				targetElementList.size());
		itr = targetElementList.iterator();
		while (itr.hasNext()) {
			copyElementList.add((ElementsType.Element) itr.next());
		}

		ElementsType.Element ee = null;
		// Explicit elements are kept only when the whole body is not included.
		if (!settingInfo.isIncludeBody()) {
			List<ElementInfo> elementInfoList = settingInfo.getElementList();
			Iterator copyElemItr = copyElementList.iterator();
			while (copyElemItr.hasNext()) {
				ee = (ElementsType.Element) copyElemItr.next();
				itr = elementInfoList.iterator();
				boolean found = false;
				while (itr.hasNext()) {
					ElementInfo ei = (ElementInfo) itr.next();
					// Same matching rule as headers: equal namespace, and equal or both-null
					// names. Existing elements need a non-null namespace.
					if (ee.getNamespace().equals(ei.getNamespace())) {
						if ((ee.getName() == null && ei.getName() == null)
								|| (ee.getName() != null && ee.getName()
										.equals(ei.getName()))
								|| (ei.getName() != null && ei.getName()
										.equals(ee.getName()))) {
							found = true;
							break;
						}
					}
				}

				if (!found) {
					targetElementList.remove(ee);
				}
			}

			itr = elementInfoList.iterator();
			while (itr.hasNext()) {
				ElementInfo ei = (ElementInfo) itr.next();
				copyElemItr = copyElementList.iterator();
				boolean found = false;
				while (copyElemItr.hasNext()) {
					ee = (ElementsType.Element) copyElemItr.next();
					if (ee.getNamespace().equals(ei.getNamespace())) {
						if ((ee.getName() == null && ei.getName() == null)
								|| (ee.getName() != null && ee.getName()
										.equals(ei.getName()))
								|| (ei.getName() != null && ei.getName()
										.equals(ee.getName()))) {
							found = true;
							break;
						}
					}
				}

				if (!found) {
					ee = new ElementsType.Element();
					ee.setName(ei.getName());
					ee.setNamespace(ei.getNamespace());
					ee.setValue(ei.getValue());
					targetElementList.add(ee);
				}
			}
		} else {
			// When the body is included, every existing element is dropped, because the body
			// already covers them.
			targetElementList.removeAll(copyElementList);
		}
	}
    
    private void updateWssMsgSecPropsPart1(AssertionInfo ai)
  	{
  		boolean includeTimestamp = ((Boolean)((RichSelectBooleanCheckbox)findComponent("emT:include-timestamp-bool")).getValue()).booleanValue();
  		ai.setIncludeTimestamp(includeTimestamp);
  		
  		boolean isEncryptSignature = ((Boolean)((RichSelectBooleanCheckbox)findComponent("emT:encrypt-signature-bool")).getValue()).booleanValue();
  		ai.setEncryptSignature(isEncryptSignature);	
  	}
  	
  	/**
  	 * Applies the WSS 1.0 settings first, then adds the WSS 1.1 confirm-signature and derived-keys
  	 * options.
  	 */
  	private void updateWss11MsgSecPropsPart1(AssertionInfo ai)
  	{
  		updateWssMsgSecPropsPart1(ai);
  		
  		boolean isEncryptSignature = ((Boolean)((RichSelectBooleanCheckbox)findComponent("emT:encrypt-signature-bool")).getValue()).booleanValue();
  		ai.setEncryptSignature(isEncryptSignature);
  		
  		boolean isConfirmSignature = ((Boolean)((RichSelectBooleanCheckbox)findComponent("emT:confirm-signature-bool")).getValue()).booleanValue();
  		ai.setConfirmSignature(isConfirmSignature);
  		
  		boolean isUseDerivedKeys = ((Boolean)((RichSelectBooleanCheckbox)findComponent("emT:use-derived-keys-bool")).getValue()).booleanValue();
  		ai.setUseDerivedKeys(isUseDerivedKeys);
  	}
    
  	private void updateRequireTlsProps(AssertionInfo ai, RequireTlsType rtt)
  	{
  		// SSL is always turned on for a require-TLS assertion. The mutual auth and timestamp
  		// values are written to both ai and rtt.
  		ai.setSsl(true);
  		boolean isMutualAuth = ((Boolean)((RichSelectBooleanCheckbox)findComponent("emT:is-mutual-auth-bool")).getValue()).booleanValue();
  		ai.setUseMutualAuth(isMutualAuth);
  		rtt.setMutualAuth(isMutualAuth);

  		boolean includeTLSTimestamp = ((Boolean)((RichSelectBooleanCheckbox)findComponent("emT:include-timestamp-bool_tls")).getValue()).booleanValue();

  		ai.setIncludeTLSTimestamp(includeTLSTimestamp);
  		rtt.setIncludeTimestamp(includeTLSTimestamp);
  		
  		rtt.setAlgorithmSuite(AlgorithmSuiteEnumType.fromValue(ai.getTlsAlgorithmSuite()));
  		
  	}
  	
  	private void updateWss10X509TokenProps(AssertionInfo ai)
  	{
  		String encKeyRefMech = (String)((RichSelectOneChoice)findComponent("emT:enc-key-ref-mech-oneChoice")).getValue();
  		ai.setEncKeyRefMech(encKeyRefMech);
  		
  		String signKeyRefMech = (String)((RichSelectOneChoice)findComponent("emT:sign-key-ref-mech-oneChoice")).getValue();
  		ai.setSignKeyRefMech(signKeyRefMech);
  		
  		String rcptEncKeyRefMech = (String)((RichSelectOneChoice)findComponent("emT:rcpt-enc-key-ref-mech-oneChoice")).getValue();
  		ai.setRcptEncKeyRefMech(rcptEncKeyRefMech);
  		
  		String rcptSignKeyRefMech = (String)((RichSelectOneChoice)findComponent("emT:rcpt-sign-key-ref-mech-oneChoice")).getValue();
  		ai.setRcptSignKeyRefMech(rcptSignKeyRefMech);
  	}
  	
  	private void updateWss11X509TokenProps(AssertionInfo ai)
  	{
  		String encKeyRefMech = (String)((RichSelectOneChoice)findComponent("emT:enc-key-ref-mech-oneChoice")).getValue();
  		ai.setEncKeyRefMech(encKeyRefMech);
  		
  		String signKeyRefMech = (String)((RichSelectOneChoice)findComponent("emT:sign-key-ref-mech-oneChoice")).getValue();
  		ai.setSignKeyRefMech(signKeyRefMech);
  		
  		boolean useDerivedKeys = ((Boolean)((RichSelectBooleanCheckbox)findComponent("emT:sts-req-int-ref")).getValue()).booleanValue();
  		ai.setX509UseDerivedKeys(useDerivedKeys);
  	}
  	
  	private void updateIssuedTokenProps(AssertionInfo ai)
  	{
  		boolean requireInternalReference = ((Boolean)((RichSelectBooleanCheckbox)findComponent("emT:sts-req-int-ref")).getValue()).booleanValue();
  		ai.setRequireInternalReference(requireInternalReference);
  		
  		boolean requireExternalReference = ((Boolean)((RichSelectBooleanCheckbox)findComponent("emT:sts-req-ext-ref")).getValue()).booleanValue();
  		ai.setRequireExternalReference(requireExternalReference);
  		
  		String tokenType = (String)((RichSelectOneChoice)findComponent("emT:rstt-token-type")).getValue();
  		ai.setTokenType(tokenType);
  		
  		String keyType = (String)((RichSelectOneChoice)findComponent("emT:rstt-key_type")).getValue();
  		ai.setKeyType(keyType);
  	}
}
