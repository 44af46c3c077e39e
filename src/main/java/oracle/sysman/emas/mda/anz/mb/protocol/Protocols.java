/*
 * Runs the assertion protocols for one stencil, ImmutablesProtocol first and then
 * FindingsProtocol, calling assertprotocol only on those whose shouldconform accepts the stencil.
 */
package oracle.sysman.emas.mda.anz.mb.protocol;

import oracle.sysman.emas.mda.anz.mb.stencil.BaseStencil;
import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

public class Protocols {

	private AssertProtocol [] _protocols;
	private BaseStencil _stencil;
	
	public Protocols(MDAEnvironment env, BaseStencil stencil) {
		_protocols = new AssertProtocol[]{new ImmutablesProtocol(env), new FindingsProtocol(env)}; 
		_stencil = stencil;
	}
	
	/**
	 * Results of assertprotocol are ignored; the method returns true unless a protocol throws.
	 */
	public boolean assertaffliated() throws InternalException, MDAException {
		for (int i=0 ; i<_protocols.length ; i++) {
			if (_protocols[i].shouldconform(_stencil)) {
				_protocols[i].assertprotocol(_stencil);
			}
		}
		return true;
	}
	
	interface AssertProtocol {

		public boolean shouldconform(BaseStencil stencil);

		public boolean assertprotocol(BaseStencil stencil) throws InternalException, MDAException;
	}

}
