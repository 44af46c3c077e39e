package oracle.sysman.emas.model.wsmmt.discovery.uddi.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The binding templates (access points) of a business service.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "bindingTemplates", namespace = "urn:uddi-org:api_v3", propOrder =
{ "bindingTemplate" })
public class BindingTemplates
{

	@XmlElement(required = true)
	protected List<BindingTemplate> bindingTemplate;

	/**
	 * The live list; callers add to it.
	 */
	public List<BindingTemplate> getBindingTemplate()
	{
		if (bindingTemplate == null)
			bindingTemplate = new ArrayList<BindingTemplate>();
		return this.bindingTemplate;
	}
}
