package oracle.sysman.gcagent.jaxb.cxl;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.bind.annotation.adapters.XmlAdapter;

import oracle.sysman.gcagent.cxl.XmlSchemaDocument;

/**
 * Carries an XmlSchemaDocument as the text of its element: the document's XML as it is; its name
 * is read back from the document's root element.
 */
public class Adapter4 extends XmlAdapter<String, XmlSchemaDocument>
{
	private static final Pattern ROOT = Pattern.compile( "<\\s*([A-Za-z_][\\w.:-]*)" );

	public XmlSchemaDocument unmarshal( String value )
	{
		if ( value == null )
			return null;
		// The root is the first element start that is not a declaration, comment or instruction.
		Matcher m = ROOT.matcher( value.replaceAll( "(?s)<\\?.*?\\?>|<!--.*?-->|<!.*?>", "" ) );
		return new XmlSchemaDocument( m.find() ? m.group( 1 ) : null, value );
	}

	public String marshal( XmlSchemaDocument value )
	{
		return value == null ? null : value.getContent();
	}
}
