/*
 * Declares a visitor over the WSMMT node model, with one visit method per node class, so a
 * traversal can hand each node to type-specific handling without instanceof checks. The node types
 * cover providers, ports and operations, their WL-prefixed counterparts, JEE clients, JAX-RS
 * applications, resources, methods and statistics with GC-prefixed parallels, and policies and
 * categories. An implementer must supply every method, even for node types it ignores.
 */
package oracle.sysman.emas.model.wsmmt;

import oracle.sysman.emas.model.wsmmt.node.AppComponent;
import oracle.sysman.emas.model.wsmmt.node.Category;
import oracle.sysman.emas.model.wsmmt.node.EjbComponent;
import oracle.sysman.emas.model.wsmmt.node.GCJaxRsApplication;
import oracle.sysman.emas.model.wsmmt.node.GCJaxRsResource;
import oracle.sysman.emas.model.wsmmt.node.GCJaxRsResourceMethod;
import oracle.sysman.emas.model.wsmmt.node.J2EEApp;
import oracle.sysman.emas.model.wsmmt.node.JaxRsApplication;
import oracle.sysman.emas.model.wsmmt.node.JaxRsResource;
import oracle.sysman.emas.model.wsmmt.node.JaxRsResourceMethod;
import oracle.sysman.emas.model.wsmmt.node.JaxRsResourceMethodStatistics;
import oracle.sysman.emas.model.wsmmt.node.JaxRsResourceStatistics;
import oracle.sysman.emas.model.wsmmt.node.JeeClient;
import oracle.sysman.emas.model.wsmmt.node.JeeClientOperation;
import oracle.sysman.emas.model.wsmmt.node.JeeClientPort;
import oracle.sysman.emas.model.wsmmt.node.Operation;
import oracle.sysman.emas.model.wsmmt.node.Policy;
import oracle.sysman.emas.model.wsmmt.node.PolicyRef;
import oracle.sysman.emas.model.wsmmt.node.PolicyVersion;
import oracle.sysman.emas.model.wsmmt.node.Port;
import oracle.sysman.emas.model.wsmmt.node.PortInfo;
import oracle.sysman.emas.model.wsmmt.node.ProviderPort;
import oracle.sysman.emas.model.wsmmt.node.ServiceRef;
import oracle.sysman.emas.model.wsmmt.node.WLOperation;
import oracle.sysman.emas.model.wsmmt.node.WLPort;
import oracle.sysman.emas.model.wsmmt.node.WLPortInfo;
import oracle.sysman.emas.model.wsmmt.node.WLS;
import oracle.sysman.emas.model.wsmmt.node.WLWebService;
import oracle.sysman.emas.model.wsmmt.node.WebService;

public interface IWSMMTNodeVisitor
{
	/**
	 * Each visit method receives the node itself, so a visitor reads node state directly and keeps
	 * any accumulated result in its own fields.
	 */
	public void visitServiceRef( ServiceRef serviceRef );
	
	public void visitPortInfo( PortInfo portInfo );

	public void visitJ2EEApp( J2EEApp j2eeApp );
	
	public void visitPort( Port fps );
	
	public void visitProviderPort( ProviderPort fpps );
	
	public void visitOperation( Operation o );
	
	/**
	 * WL-prefixed types have their own methods instead of sharing the plain ones, so a visitor
	 * that treats Operation and WLOperation alike must implement both.
	 */
	public void visitWLOperation( WLOperation o );
	public void visitPolicy( Policy policy );
	public void visitPolicyVersion( PolicyVersion policyVersion );
	
	public void visitWebService( WebService ws );

	public void visitWLWebService( WLWebService ws );
	
	public void visitWLPortInfo( WLPortInfo portInfo );

	public void visitWLPort( WLPort wlp );
	
	public void visitWLS( WLS wls );
	
	public void visitAppComponent( AppComponent ac );
	
	public void visitEjbComponent( EjbComponent ejbc );
	
	public void visitJeeClient( JeeClient jeeClient );
	
	public void visitJeeClientPort( JeeClientPort jeeClientPort );
	
	public void visitJeeClientOperation( JeeClientOperation jeeClientOperation );
	
	public void visitJaxRsApplication( JaxRsApplication ac );
	
	public void visitJaxRsResource( JaxRsResource jaxRsResource );
	
	/**
	 * The GC-prefixed JAX-RS methods parallel the plain JAX-RS ones; which one is called depends
	 * on the node's class, not on its contents.
	 */
	public void visitGCJaxRsApplication( GCJaxRsApplication gcJaxRsApplication );
	public void visitGCJaxRsResource( GCJaxRsResource gcJaxRsResource );
	public void visitGCJaxRsResourceMethod( GCJaxRsResourceMethod gcJaxRsResourceMethod );
	
	public void visitJaxRsResourceMethod( JaxRsResourceMethod jaxRsResourceMethod );
	/**
	 * Statistics nodes are visited apart from the resource and method nodes they describe, so
	 * per-node figures arrive in their own callback.
	 */
	public void visitJaxRsResourceMethodStatistics( JaxRsResourceMethodStatistics statistics );
	
	public void visitJaxRsResourceStatistics( JaxRsResourceStatistics statistics );
	
	/**
	 * Category and PolicyRef nodes each have a dedicated callback, separate from Policy and
	 * PolicyVersion.
	 */
	public void visitCategory( Category category );
	public void visitPolicyRef( PolicyRef policyRef );
}
