package oracle.sysman.gcagent.jaxb.targetcol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 *         Defines the ITEM PROPERTIES element in the ITEM tag of
 *         collection.xml file.
 *
 *         The fields in this class correspond to the fields inside the <code>&lt;ItemProperty></code>
 * tag in the collection.xml file passed.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "content" })
@XmlRootElement(name = "ItemProperty")
public class JaxbItemProperty {
	// Holds the element's text body, which is not collapsed, so line breaks and spacing are kept.
	// It is the only entry in propOrder because a class with a value mapping has no child
	// elements.
	@XmlValue
	protected String content;
	
	@XmlAttribute(name = "NAME", required = true)
	@XmlSchemaType(name = "anySimpleType")
	protected String name;
	
	// Collapsed like the other flags, but its default differs from theirs.
	@XmlAttribute(name = "ENCRYPTED")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected String encrypted;
	
	@XmlAttribute(name = "PRESERVECR")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected String preservecr;
	
	/**
	 * Gets the value of the content property.
	 */
	public String getContent() {
		return content;
	}
	
	/**
	 * Sets the value of the content property.
	 */
	public void setContent(String value) {
		this.content = value;
	}
	
	/**
	 * Checks if content tag is set with value. Returns true if the content is
	 * set with value, false otherwise.
	 */
	public boolean isSetContent() {
		return (this.content != null);
	}
	
	/**
	 * Gets the value of the name property.
	 */
	public String getNAME() {
		return name;
	}
	
	/**
	 * Sets the value of the name property.
	 */
	public void setNAME(String value) {
		this.name = value;
	}
	
	/**
	 * Checks if name tag is set with value. Returns true if the name is set
	 * with value, false otherwise.
	 */
	public boolean isSetNAME() {
		return (this.name != null);
	}
	
	/**
	 * Gets the value of the encrypted property.
	 */
	public String getENCRYPTED() {
		// A missing ENCRYPTED reads as "NA", not "FALSE", so an absent attribute can be told apart
		// from an explicit FALSE. isSetENCRYPTED stays false in that case.
		if (encrypted == null) {
			return "NA";
		} else {
			return encrypted;
		}
	}
	
	/**
	 * Sets the value of the encrypted property.
	 */
	public void setENCRYPTED(String value) {
		this.encrypted = value;
	}
	
	/**
	 * Checks if encrypted tag is set with value. Returns true if the encrypted
	 * is set with value, false otherwise.
	 */
	public boolean isSetENCRYPTED() {
		return (this.encrypted != null);
	}
	
	/**
	 * Gets the value of the preservecr property.
	 */
	public String getPRESERVECR() {
		// A missing PRESERVECR reads as "FALSE". The field stays null, so marshalling leaves the
		// attribute out.
		if (preservecr == null) {
			return "FALSE";
		} else {
			return preservecr;
		}
	}
	
	/**
	 * Sets the value of the preservecr property.
	 */
	public void setPRESERVECR(String value) {
		this.preservecr = value;
	}
	
	/**
	 * Checks if preservecr tag is set with value. Returns true if the
	 * preservecr is set with value, false otherwise.
	 */
	public boolean isSetPRESERVECR() {
		return (this.preservecr != null);
	}
}
