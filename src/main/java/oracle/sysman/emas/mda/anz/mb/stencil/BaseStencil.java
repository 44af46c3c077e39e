/*
 * Base for stencils defined in XML. The constructor builds a JAXB unmarshaller from the subclass's
 * package, attaches a schema found beside the class when one exists, logs validation events and
 * parses the stream into _definition. apply first runs the protocols, then writes rows for this
 * stencil into its table through DBArchitect using the fabric found for the definition and
 * parents. After that it applies each child depth-first. Subclasses supply the schema file name,
 * the table and the children.
 */
package oracle.sysman.emas.mda.anz.mb.stencil;

import java.io.InputStream;
import java.net.URL;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.ValidationEvent;
import javax.xml.bind.ValidationEventHandler;
import javax.xml.bind.ValidationEventLocator;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.SAXException;

import oracle.sysman.emas.mda.anz.mb.fabric.DBArchitect;
import oracle.sysman.emas.mda.anz.mb.fabric.DBFabric;
import oracle.sysman.emas.mda.anz.mb.fabric.DBFabricFinder;
import oracle.sysman.emas.mda.anz.mb.protocol.Protocols;
import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.env.db.TableDescriptor;
import oracle.sysman.emas.mda.fwk.env.rules.DataSetPointer;
import oracle.sysman.emas.mda.fwk.log.MDALogger;
import oracle.sysman.emas.mda.fwk.perfstat.PerformanceStatistics;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

public abstract class BaseStencil extends DataSetPointer {

	/**
	 * Returning true tells JAXB to continue after each event, so every problem in a document is
	 * logged instead of unmarshalling stopping at the first one.
	 */
	public class StencilErrorHandler implements ValidationEventHandler {

		public boolean handleEvent(ValidationEvent event) {
			_logger.error(format(event.getLocator()) + " : " + event.getMessage() + ":" + translate(event.getSeverity()));
			_logger.fatal("", event.getLinkedException());
			return true;
		}
		
		/**
		 * Unknown severities map to an empty string.
		 */
		private String translate(int severity) {
			String val = "";
			switch (severity) {
			case ValidationEvent.WARNING:
				val = "Warning";
				break;
			case ValidationEvent.ERROR:
				val = "Error";
				break;
			case ValidationEvent.FATAL_ERROR:
				val = "Fatal";
				break;
			default:
				break;
			}
			return val;
		}

		/**
		 * URL and node parts are dropped when null, but line and column are always appended, e.g.
		 * " : Node: item : Line: 3 : Column: 7".
		 */
		private String format(ValidationEventLocator loc) {
			String format = (loc.getURL()!=null) ? "URL: " + loc.getURL().toString() : "";
			format += (loc.getNode()!=null) ? " : Node: " + loc.getNode().getNodeName() : "";
			format += (" : Line: " + loc.getLineNumber() + " : Column: " + loc.getColumnNumber());
			return format;
		}
	}

	
	/**
	 * Static and shared by all stencils; named after the nested handler class.
	 */
	protected static MDALogger _logger = new MDALogger(StencilErrorHandler.class.getName());
	protected PerformanceStatistics _stats;
	protected MDAEnvironment _env;
	
	private JAXBContext _context;
	private Unmarshaller _unmarshaller;
	protected Object _definition;
	protected Object[] _parents;
	protected String _version;

	/**
	 * getContextPath, getSchema and getSchemaFile run during construction, before subclass fields
	 * are set, so they must not rely on subclass instance state.
	 */
	protected BaseStencil(MDAEnvironment env, InputStream stream, Object[] parents, String ver) throws InternalException {
		try {
			_context = JAXBContext.newInstance(getContextPath());
			_stats = new PerformanceStatistics();
			SchemaFactory factory = SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema");
			_unmarshaller = _context.createUnmarshaller();
			URL schemaUrl = getSchema();
			// Without a schema resource, documents are parsed without validation.
			if (schemaUrl != null)
				_unmarshaller.setSchema(factory.newSchema(schemaUrl));
			_unmarshaller.setEventHandler(new StencilErrorHandler());
		} catch (JAXBException e) {
			e.printStackTrace();
			throw new InternalException(e);
		} catch (SAXException e) {
			e.printStackTrace();
			throw new InternalException(e);
		}
		_env = env;
		_parents = parents;
		// Parsing needs the unmarshaller built above; a null result is rejected so later calls can
		// rely on a definition.
		_definition = getObject(stream);
		if (_definition == null)
			throw new InternalException("Error??");
		_version = ver;
	}

	/**
	 * Turns package dots into slashes and appends the schema file name, e.g. package a.b with
	 * s.xsd becomes "a/b/s.xsd", resolved through the class loader; null if absent.
	 */
	protected URL getSchema() {
		String pack = getClass().getPackage().getName();
		pack = pack.replaceAll("\\.", "\\/");
		String resource = pack + "/" + getSchemaFile();
		return getClass().getClassLoader().getResource(resource);
	}
	
	/**
	 * The JAXB context comes from the subclass's own package, so its bound classes must live
	 * there.
	 */
	protected String getContextPath() {
		return getClass().getPackage().getName();
	}

	protected DBFabric getFabric() throws InternalException {
		return DBFabricFinder.FINDER.fabric(_definition, _parents);
	}

	public Object getDefinition() {
		return _definition;
	}
	
	public Object[] getParents() {
		return _parents;
	}
	
	/**
	 * Protocols run before rows are fabricated, and children are applied only after their parent.
	 * The returned count covers this stencil alone; children's counts are discarded.
	 */
	public int apply() throws InternalException, MDAException {
		Protocols checks = new Protocols(_env, this);
		checks.assertaffliated();
		DBArchitect arch = new DBArchitect(_env);
		int rows = arch.fabricate(table(), getFabric());
		BaseStencil [] children = getStencils();
		if (children != null) {
			_logger.debug("Stencil: "+table()+" has "+children.length+" children");
			for (int i=0 ; i<children.length ; i++) {
				children[i].apply();
			}
		} else {
			_logger.debug("Stencil: "+table()+" has no children");
		}
		return rows;
	}
	
	protected Object getObject(InputStream stream) throws InternalException {
		Object ret = null;
		try {
			ret = _unmarshaller.unmarshal(stream);
		} catch (JAXBException e) {
			throw new InternalException(e);
		}
		return ret;
	}
	
	protected abstract String getSchemaFile();
	
	protected abstract TableDescriptor table();
	
	public abstract BaseStencil [] getStencils() throws InternalException, MDAException;	
}
